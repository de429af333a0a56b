/*
 * Search screen that hands a query string back to its caller with result code 1020 and then
 * closes. A query is returned by the search key, a hot-search tag or a suggestion; tapping a
 * history tag only fills the box. Each edit switches between the default view (history and hot
 * tags) and a suggestion list, and every non-empty edit requests name suggestions. Hot tags are
 * loaded once in initData, and history is read and saved through SearchHistoryUtil.
 */
package com.pellania.mss.view.transaction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.SearchHotRecordBean;
import com.pellania.mss.databinding.ActivitySearchBinding;
import com.pellania.mss.utils.SearchHistoryUtil;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.TransactionFragment;
import com.pellania.mss.view.transaction.adapter.LikeSearchAdapter;
import com.pellania.mss.viewmodel.SearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements TextView.OnEditorActionListener, View.OnClickListener, TextWatcher {

    private SearchViewModel searchViewModel;
    private LikeSearchAdapter likeSearchAdapter;
    /**
     * Inflates the tag views for both the history and the hot flow layouts.
     */
    LayoutInflater mInflater;
    /**
     * Backs the hot tags; tag clicks look up the text by position here.
     */
    private List<SearchHotRecordBean.DataDTO> hotList = new ArrayList<>();
    /**
     * Shared with the suggestion adapter. It is cleared on every text change and refilled by each
     * reply.
     */
    private List<String> likeList = new ArrayList<>();
    @Override
    protected void initView() {
        // The text is set before the watcher is attached, so prefilling the caller's query does
        // not trigger a suggestion request.
        viewBinding.etSearch.setText(getIntent().getStringExtra("queryString"));
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        mInflater = LayoutInflater.from(this);
        viewBinding.etSearch.setOnEditorActionListener(this);
        viewBinding.ivDelete.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.etSearch.addTextChangedListener(this);
        onTagClick();
    }

    @Override
    protected void initData() {
        initHistoryList();
        searchViewModel.getAuctionHotSearchRecords().observe(this,searchHotRecordBean -> {
            if (searchHotRecordBean!=null){
                hotList.clear();
                hotList.addAll(searchHotRecordBean.getData());
                viewBinding.idFlowlayout2.setAdapter(new TagAdapter<SearchHotRecordBean.DataDTO>(hotList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchHotRecordBean.DataDTO mVals) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.layout_hot_search,
                                viewBinding.idFlowlayout2, false);
                        tv.setText(mVals.getText());
                        return tv;
                    }
                });
            }
            hideLoading();
        });
        showLoading();
        // Requests hot records with the argument "s"; the observer registered above builds the hot
        // tag adapter from the reply.
        searchViewModel.getAuctionHotSearchRecords("s");
        searchViewModel.getSearchGoodsNames().observe(this,searchGoodNmaeBean -> {
            if (searchGoodNmaeBean!=null){
                // Each response replaces the suggestions rather than appending to them.
                likeList.clear();
                likeList.addAll(searchGoodNmaeBean.getData());
                // This reply answers a request made in onTextChanged, which creates
                // likeSearchAdapter before it asks.
                likeSearchAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The trimmed query is saved to history and the history tags are rebuilt. The query is
            // then returned with 1020 and the screen closes. The intent only carries the result;
            // its component is not launched here.
            SearchHistoryUtil.savaSearchWord(viewBinding.etSearch.getText().toString().trim());
            initHistoryList();
            viewBinding.idFlowlayout.setVisibility(View.VISIBLE);
            viewBinding.llSearchStr.setVisibility(View.VISIBLE);
            Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
            intent.putExtra("queryString",viewBinding.etSearch.getText().toString().trim());
            setResult(1020,intent);
            finish();
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.tv_cancel){
            // Cancel returns an empty query with 1020 only when the screen was opened with a
            // non-empty query. Otherwise it closes without setting a result.
            if (!StringUtils.isEmpty(getIntent().getStringExtra("queryString"))){
                Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
                intent.putExtra("queryString","");
                setResult(1020,intent);
            }
            finish();
        }else if (id==R.id.iv_delete){
            // Deletes the stored "search_history" entry, rebuilds the history tags and hides the
            // history header and tags.
            SpUtils.getInstance();
            SpUtils.removeValueForKey("search_history");
            initHistoryList();
            viewBinding.llSearchStr.setVisibility(View.GONE);
            viewBinding.idFlowlayout.setVisibility(View.GONE);
        }else if (id==R.id.iv_clear){
            viewBinding.etSearch.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing on every edit removes suggestions for the previous text before the new request
        // is made.
        likeList.clear();
        // Empty text restores the default view: history header, history tags, hot tags and hot
        // title.
        if (charSequence.toString().isEmpty()){
            viewBinding.ivClear.setVisibility(View.GONE);
            viewBinding.rvLikeSearch.setVisibility(View.GONE);
            viewBinding.llSearchStr.setVisibility(View.VISIBLE);
            viewBinding.idFlowlayout.setVisibility(View.VISIBLE);
            viewBinding.idFlowlayout2.setVisibility(View.VISIBLE);
            viewBinding.tvHot.setVisibility(View.VISIBLE);
        }else {
            // A new adapter is built on every non-empty edit, with the shared likeList and the
            // trimmed text.
            likeSearchAdapter = new LikeSearchAdapter(R.layout.item_like_search,likeList,charSequence.toString().trim());
            viewBinding.rvLikeSearch.setAdapter(likeSearchAdapter);
            viewBinding.ivClear.setVisibility(View.VISIBLE);
            viewBinding.rvLikeSearch.setVisibility(View.VISIBLE);
            viewBinding.llSearchStr.setVisibility(View.GONE);
            viewBinding.idFlowlayout.setVisibility(View.GONE);
            viewBinding.idFlowlayout2.setVisibility(View.GONE);
            viewBinding.tvHot.setVisibility(View.GONE);
            likeSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping a suggestion returns that suggestion as the query.
                    Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
                    intent.putExtra("queryString",likeList.get(position));
                    setResult(1020,intent);
                    finish();
                }
            });
            showLoading();
            searchViewModel.getSearchGoodsNames(charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private void initHistoryList() {
        // With no history, the header and tags are hidden. When history exists, only the adapter
        // is rebuilt and visibility is left as it is.
        if (SearchHistoryUtil.getSearchHistory().size()>0){
            viewBinding.idFlowlayout.setAdapter(new TagAdapter<String>(SearchHistoryUtil.getSearchHistory()) {
                @Override
                public View getView(FlowLayout parent, int position, String mVals) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.layout_search_text,
                            viewBinding.idFlowlayout, false);
                    tv.setText(mVals);
                    return tv;
                }
            });
        }else {
            viewBinding.llSearchStr.setVisibility(View.GONE);
            viewBinding.idFlowlayout.setVisibility(View.GONE);
        }
    }
    private void onTagClick(){
        viewBinding.idFlowlayout.setOnTagClickListener((view, position, parent) -> {
            // A history tag only fills the box, and the text watcher then shows suggestions for
            // it.
            viewBinding.etSearch.setText(SearchHistoryUtil.getSearchHistory().get(position));
            return true;
        });
        viewBinding.idFlowlayout2.setOnTagClickListener((view, position, parent) -> {
            // A hot tag returns its text as the query at once.
            Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
            intent.putExtra("queryString",hotList.get(position).getText());
            setResult(1020,intent);
            finish();
            return true;
        });
    }
}
