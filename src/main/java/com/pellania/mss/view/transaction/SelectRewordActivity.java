/*
 * Lets the user pick goods from a paged list, then returns the selection, passes it on or sends it
 * to be locked. Pages arrive through SelectRewordViewModel's LiveData, and openList turns each
 * page into two row lists: one row per kind for the stacked view and one row per unit for the
 * expanded view. Search results get their own pair of lists, and the tab decides which list the
 * adapter shows. routeMap ties each kind key (goodsId joined with goodsLevelId) to its stacked
 * row, its unit rows and its selected count, and each selection path updates that entry and
 * selectProductMap, which holds the chosen kinds and counts. The totals label and the select-all
 * box are recomputed after changes, and the extras "type", "type1" and "tvTraType" decide the 99
 * limits, the special-label blocks and where confirm sends the list.
 */
package com.pellania.mss.view.transaction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.SelectRewordBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivitySelectRewordBinding;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.transaction.adapter.SelectRewordAdapter;
import com.pellania.mss.viewmodel.SelectRewordViewModel;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.exoplayer2.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//奖品列表
public class SelectRewordActivity extends BaseActivity<ActivitySelectRewordBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Supplies both LiveData streams observed in initData: page results and lock results.
     */
    private SelectRewordViewModel selectRewordViewModel;
    //已选择的商品
    public List<LockModel.GoodsDTO> selectProducts = new ArrayList<>();
    /**
     * Expanded rows for normal mode, one row per unit, built in openList. They are the same
     * objects as the "expansion" lists in routeMap, so checking a row here also changes that
     * entry.
     */
    private List<SelectRewordBean.DataDTO> openRewordBeanList = new ArrayList<>();
    /**
     * Stacked rows for normal mode, one row per kind, each the same object as that kind's "stack"
     * entry in routeMap.
     */
    private List<SelectRewordBean.DataDTO> closeRewordBeanList = new ArrayList<>();
    /**
     * Search-mode counterparts of the two lists above. They are cleared on each new search or
     * search-mode refresh, while the normal lists keep their rows.
     */
    private List<SelectRewordBean.DataDTO> searchOpenRewordBeanList = new ArrayList<>();
    private List<SelectRewordBean.DataDTO> searchCloseRewordBeanList = new ArrayList<>();
    private SelectRewordAdapter selectRewordAdapter;
    /**
     * Per-kind state keyed by goodsId + goodsLevelId: "stack" is the stacked row, "expansion" the
     * unit rows, and "selectNum" the Integer count selected. The selection methods unbox
     * "selectNum" directly, so a key needs an entry, created by openList, before its rows are
     * clicked.
     */
    private Map<String, Map<String, Object>> routeMap = new HashMap<>();
    /**
     * Chosen kinds under the same key, each a snapshot with the selected count in goodsListCount.
     * Confirm builds its result from these values, and the map survives refreshes and searches.
     */
    private Map<String, LockModel.GoodsDTO> selectProductMap = new HashMap<>();
    /**
     * Paging tokens for the normal and search lists. An empty value asks for the first page, and
     * the observer stores the token returned with each page.
     */
    private String nextToken = "";
    private String searchNextToken = "";
    /**
     * Text of the last submitted search, sent with refresh and load-more requests. It is cleared
     * when the search box is emptied.
     */
    private String queryString = "";
    private List<LockModel.GoodsDTO> goodsDTOList;
    private String[] mTitles_2 = {"展开", "堆叠"};
    /**
     * The default of 2 matches the tab that initTl selects first.
     */
    private int isShowType = 2; //1展开  2堆叠
    /**
     * Chooses which list pair each handler reads. It is set by the search key and by the text
     * watcher.
     */
    private int isSearch = 0; //1搜索  0非搜索
    /**
     * Total units selected, kept in step with the totals label and shown in the lock confirmation
     * title.
     */
    private int allNums;

    /**
     * Wires views and listeners, preloads any earlier selection and starts the first load.
     * initData relies on the ViewModel created here.
     */
    @Override
    protected void initView() {
        initTl();
        viewBinding.tvSelectConfirm.setOnClickListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        selectRewordViewModel = ViewModelProviders.of(this).get(SelectRewordViewModel.class);
        selectRewordAdapter = new SelectRewordAdapter(R.layout.item_select_reword, new ArrayList<SelectRewordBean.DataDTO>());
        viewBinding.rvSelectReword.setAdapter(selectRewordAdapter);
        selectRewordAdapter.setOnItemClickListener(this);
        viewBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only action code 3 is handled. Returning false for other actions leaves them to
            // default handling.
            if (i == 3) {
                isSearch = 1;
                // A new search starts from its first page with empty search lists, and refresh
                // and load-more keep its text.
                queryString = viewBinding.etSearch.getText().toString().trim();
                searchNextToken = "";
                searchOpenRewordBeanList.clear();
                searchCloseRewordBeanList.clear();
                //点击搜索按键后的操作
                if ("tSelect".equals(getIntent().getStringExtra("type"))) {
                    selectRewordViewModel.getSelectRewordBean(searchNextToken, viewBinding.etSearch.getText().toString().trim(), "0");
                } else {
                    selectRewordViewModel.getSelectRewordBean(searchNextToken, viewBinding.etSearch.getText().toString().trim());
                }
                // The loader is hidden in the page observer, which runs whether or not a result
                // came back.
                showLoading();
                return true;
            }
            return false;
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing anything switches handlers to the search lists. Clearing the box returns
                // them to the normal lists, whose rows were kept, and drops the saved query.
                if (s.length() > 0) {
                    isSearch = 1;
                } else {
                    isSearch = 0;
                    queryString = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击选择数量
        selectRewordAdapter.setOnDeviceItemClickListener(new SelectRewordAdapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(int num, String devId) {
                // devId is the routeMap key. The chosen num replaces the kind's selectNum and
                // checks exactly the first num unit rows: num 2 on a five-unit kind checks rows 0
                // and 1 and unchecks rows 2 to 4.
                Log.e("数量", num + "");
                routeMap.get(devId).put("selectNum", num);
                List<SelectRewordBean.DataDTO> childList = (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(devId).get("expansion");
                for (int i = 0; i < childList.size(); i++) {
                    childList.get(i).setCheck(i < num);
                }
                // The stacked row takes the same count so that the snapshot made by
                // selectProductWithModel, and the totals, use num.
                SelectRewordBean.DataDTO cheildData = (SelectRewordBean.DataDTO) routeMap.get(devId).get("stack");
                cheildData.setGoodsListCount(num);
                selectProductWithModel((SelectRewordBean.DataDTO) routeMap.get(devId).get("stack"));
            }
        });
        // When "type1" is "tSelect", the earlier selection arrives in the "topSelectList" extra
        // and is keyed the way openList keys kinds. Rows loaded later then come up checked with
        // the stored counts.
        if (getIntent().getStringExtra("type1") != null && getIntent().getStringExtra("type1").equals("tSelect")) {
            selectProducts.clear();
            selectProducts.addAll((List<LockModel.GoodsDTO>) getIntent().getExtras().get("topSelectList"));
            for (LockModel.GoodsDTO goodsDTO : selectProducts) {
                selectProductMap.put(goodsDTO.getGoodsId() + goodsDTO.getGoodsLevelId(), goodsDTO);
            }
        }
        //自动刷新
        viewBinding.mainRefreshLayout.autoRefresh();
        // Select-all clicks are handled in onClick under cb_item_reword.
        viewBinding.cbItemReword.setOnClickListener(this);

    }

    /**
     * Registers the page and lock observers and the refresh and load-more listeners. Results come
     * back only through the LiveData here, so the request calls never touch the lists directly.
     */
    @Override
    protected void initData() {
        selectRewordViewModel.getSelectRewordBean().observe(this, selectRewordBean -> {
            if (selectRewordBean != null) {
                // The page is appended to the list pair of the mode active when it arrives, and
                // the adapter is pointed at the list for the current tab.
                if (isSearch == 1) {
                    searchNextToken = selectRewordBean.getNextToken();
                    openList(selectRewordBean.getData());
                    if (isShowType == 1) {
                        selectRewordAdapter.setList(searchOpenRewordBeanList);
                    } else {
                        selectRewordAdapter.setList(searchCloseRewordBeanList);
                    }
                } else {
                    nextToken = selectRewordBean.getNextToken();
                    openList(selectRewordBean.getData());
                    if (isShowType == 1) {
                        selectRewordAdapter.setList(openRewordBeanList);
                        allCheck();
                    } else {
                        selectRewordAdapter.setList(closeRewordBeanList);
                        allCheck();
                    }
                }
                // Both finish calls run so whichever of refresh or load-more started the request
                // is ended.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // The no-more-data footer is set only when the active mode's token is empty and
                // something has loaded.
                if (StringUtils.isEmpty(isSearch == 1 ? searchNextToken : nextToken) && (isSearch == 1 ? searchOpenRewordBeanList : openRewordBeanList).size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Runs for a null result too, so a failed request still clears the loader.
            hideLoading();
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh empties only the active mode's lists and restarts its paging from an empty
            // token.
            if (isSearch == 1) {
                searchNextToken = "";
                searchOpenRewordBeanList.clear();
                searchCloseRewordBeanList.clear();
            } else {
                nextToken = "";
                openRewordBeanList.clear();
                closeRewordBeanList.clear();
                // routeMap is rebuilt from the new first page. The selection map keeps its entries
                // so openList can restore those checks.
                routeMap.clear();
                // The totals label is rebuilt from the kept selection before the page arrives.
                // With an empty selection the label is left as it was.
                if (selectProductMap.size() > 0) {
                    int num = 0;
                    for (LockModel.GoodsDTO goodsDTO : selectProductMap.values()) {
                        num = num + goodsDTO.getGoodsListCount();
                    }
                    viewBinding.tvSelectNum.setText("已选" + num + "个     已选" + selectProductMap.size() + "种");
                }
            }
            // Makes the same request choice as the search key. The token was just reset, so the
            // first page is requested.
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tSelect")) {
                selectRewordViewModel.getSelectRewordBean(isSearch == 1 ? searchNextToken : nextToken, queryString, "0");
            } else {
                selectRewordViewModel.getSelectRewordBean(isSearch == 1 ? searchNextToken : nextToken, queryString);
            }


        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more sends the stored token for the active mode, and the observer appends the
            // next page through openList.
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tSelect")) {
                selectRewordViewModel.getSelectRewordBean(isSearch == 1 ? searchNextToken : nextToken, queryString, "0");
            } else {
                selectRewordViewModel.getSelectRewordBean(isSearch == 1 ? searchNextToken : nextToken, queryString);
            }

        });
        // A non-null lock result means success: a toast is shown and the screen closes. The loader
        // shown by the dialog's confirm is hidden either way.
        selectRewordViewModel.getLock().observe(this, isLock -> {
            if (isLock != null) {
                NewToastUtils.show("锁定成功");
                finish();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_confirm:
                // The result is rebuilt from selectProductMap's values, one snapshot per kind. It
                // includes kinds carried in through "topSelectList" that are not on screen.
                List<LockModel.GoodsDTO> list = new ArrayList<>();
                if (selectProductMap.size() != 0) {//从缓存中取出数据，先去list中
                    for (String key : selectProductMap.keySet()) {
                        list.add(selectProductMap.get(key));
                    }
                }
                // An empty selection stops here with a toast and never reaches the result or lock
                // paths.
                if (list.size() == 0) {
                    NewToastUtils.show("请选择赏品");
                    return;
                }
                // "tvTra" with "tvTraType" "1010" returns result code 1000. Other "tvTra" calls
                // also return the list when "type1" is "tSelect" and otherwise open
                // ReleaseAucActivity with it. "type1" "tSelect" alone returns the list, and any
                // other caller gets a dialog that locks it.
                if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {//是交易平台跳转
                    if (getIntent().getStringExtra("tvTraType") != null && getIntent().getStringExtra("tvTraType").equals("1010")) {
                        //是买单回显，直接返回
                        Intent intent = new Intent(SelectRewordActivity.this, BuyersDetailActivity.class);
                        // The list travels as a Serializable extra named "selectProcut", and
                        // readers must use that exact key.
                        intent.putExtra("selectProcut", (Serializable) list);
                        setResult(1000, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SelectRewordActivity.this, ReleaseAucActivity.class);
                        intent.putExtra("selectProcut", (Serializable) list);
                        if (getIntent().getStringExtra("type1") != null && getIntent().getStringExtra("type1").equals("tSelect")) {
                            setResult(1000, intent);
                        } else {
                            startActivity(intent);

                        }
                        finish();
                    }
                } else if (getIntent().getStringExtra("type1") != null && getIntent().getStringExtra("type1").equals("tSelect")) {
                    Intent intent = new Intent(SelectRewordActivity.this, ReleaseAucActivity.class);
                    intent.putExtra("selectProcut", (Serializable) list);
                    setResult(1000, intent);
                    finish();
                } else {
                    // The title takes its count from allNums. The negative callback carries the
                    // confirm label and sends the lock request, which the getLock observer in
                    // initData handles; the positive callback only closes the dialog.
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setTitle(String.format(getResources().getString(R.string.sure_lock_pro), String.valueOf(allNums)))
                            .setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))  //两个按钮文字
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {//取消
                                    commonDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {//确定
                                    selectRewordViewModel.getLock(list);
                                    showLoading();
                                    commonDialog.dismiss();
                                }
                            }).show();
                }


                break;
            case R.id.cb_item_reword:
                // Select-all always walks the stacked list of the active mode, because it works
                // per kind whichever tab is shown.
                if (isSearch == 1) {
                    allSelectProductWithModel(searchCloseRewordBeanList);
                } else {
                    allSelectProductWithModel(closeRewordBeanList);
                }
                break;
        }


    }

    /**
     * Picks the list behind the tapped position from the current mode and tab. Under "tvTra", rows
     * with specialLabel 1 are refused with a toast before setCheck runs.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (isSearch == 1) {
            if (isShowType == 1) {
                if (searchOpenRewordBeanList.get(position).getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    NewToastUtils.show("此商品不可参与拍卖");
                    return;
                }
                setCheck(searchOpenRewordBeanList, position);
            } else if (isShowType == 2) {
                if (searchCloseRewordBeanList.get(position).getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    NewToastUtils.show("此商品不可参与拍卖");
                    return;
                }
                setCheck(searchCloseRewordBeanList, position);
            }
        } else {
            if (isShowType == 1) {
                if (openRewordBeanList.get(position).getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    NewToastUtils.show("此商品不可参与拍卖");
                    return;
                }
                setCheck(openRewordBeanList, position);
            } else if (isShowType == 2) {
                // In normal stacked mode an already checked special row may still be tapped so it
                // can be unchecked. In the other three list views the block applies to checked
                // rows too.
                if (closeRewordBeanList.get(position).getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    if (!closeRewordBeanList.get(position).isCheck()) {//当前为非选中的状态时，点击
                        NewToastUtils.show("此商品不可参与拍卖");
                        return;
                    }
                }
                setCheck(closeRewordBeanList, position);
            }
        }
    }

    /**
     * Sets up two display tabs: tab 0 shows unit rows and tab 1 stacked rows. Both lists share row
     * objects through routeMap, so a switch only changes which list the adapter shows. Select-all
     * is recomputed because its rule differs per mode.
     */
    private void initTl() {
        viewBinding.tl2.setTabData(mTitles_2);
        // Starts on the stacked tab to match the initial isShowType of 2.
        viewBinding.tl2.setCurrentTab(1);
        viewBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    isShowType = 1;
                    if (isSearch == 1) {
                        selectRewordAdapter.setList(searchOpenRewordBeanList);
                    } else {
                        selectRewordAdapter.setList(openRewordBeanList);
                    }
                    allCheck();
                } else {
                    isShowType = 2;
                    if (isSearch == 1) {
                        selectRewordAdapter.setList(searchCloseRewordBeanList);
                    } else {
                        selectRewordAdapter.setList(closeRewordBeanList);
                    }
                    allCheck();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Appends one page to the active mode's lists. A kind either gets a new routeMap entry (a
     * stacked row plus one unit row per item) or, when its key is known with the same maxCount,
     * reuses the stored rows so their checks carry over between normal and search lists.
     */
    private void openList(List<SelectRewordBean.DataDTO> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            SelectRewordBean.DataDTO dataDTO = dataList.get(i);
            dataDTO.setGoodsListCount(dataDTO.getCount());
            // Under "tvTra" the selectable amount is capped at 99: a kind with count 150 gets
            // maxCount 99 and a stacked count of 99. Other kinds keep their own count.
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra") && dataDTO.getCount() > 99) {//是交易平台，并且商品数量大于99
                dataDTO.setMaxCount(99);
                dataDTO.setGoodsListCount(99);
            } else {
                dataDTO.setMaxCount(dataDTO.getCount());
                dataDTO.setGoodsListCount(dataDTO.getCount());
            }
            String uid = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
            // A changed maxCount also forces a new entry, replacing the stored rows for that key.
            if (routeMap.get(uid) == null || ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).getMaxCount() != dataDTO.getMaxCount()) {
                Map<String, Object> goodsMap = new HashMap<>();
                goodsMap.put("stack", dataDTO);

                LockModel.GoodsDTO goodsDTO = null;
                // A stored selection restores the check and the count. With count 5 and a stored
                // count of 2, selectNum becomes 2, the stacked row is checked and shows 2, and the
                // loop below checks the first two of five unit rows.
                if (selectProductMap.get(uid) != null) {
                    goodsDTO = selectProductMap.get(uid);
                    goodsMap.put("selectNum", goodsDTO.getGoodsListCount());
                    dataDTO.setCheck(true);
                    dataDTO.setGoodsListCount(goodsDTO.getGoodsListCount());
                } else {
                    goodsMap.put("selectNum", 0);
                }
                List<SelectRewordBean.DataDTO> childList = new ArrayList<>();
                // Unit rows follow the full count, not maxCount, so a capped kind can have more
                // unit rows than can be selected. A count of 0 gives no unit rows but still a
                // stacked row.
                if (dataDTO.getCount() > 0) {
                    for (int c = 0; c < dataDTO.getCount(); c++) {
                        SelectRewordBean.DataDTO cheildData = new SelectRewordBean.DataDTO();
                        cheildData.setCount(1);
                        cheildData.setMaxCount(1);
                        cheildData.setClose(false);
                        cheildData.setCheck(false);
                        cheildData.setGoodsPicture(dataDTO.getGoodsPicture());
                        cheildData.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                        cheildData.setGoodsName(dataDTO.getGoodsName());
                        cheildData.setRecyclePrice(dataDTO.getRecyclePrice());
                        cheildData.setGoodsId(dataDTO.getGoodsId());
                        cheildData.setGoodsLevelId(dataDTO.getGoodsLevelId());
                        cheildData.setSpecialLabel(dataDTO.getSpecialLabel());
                        if (goodsDTO != null && c < goodsDTO.getGoodsListCount()) {
                            //当前数量要小于已选中的数量
                            cheildData.setCheck(true);
                        }
                        childList.add(cheildData);
                        if (isSearch == 1) {
                            searchOpenRewordBeanList.add(cheildData);
                        } else {
                            openRewordBeanList.add(cheildData);
                        }
                    }
                }
                goodsMap.put("expansion", childList);
                routeMap.put(uid, goodsMap);
                if (isSearch == 1) {
                    searchCloseRewordBeanList.add(dataDTO);
                } else {
                    closeRewordBeanList.add(dataDTO);
                }
            } else {
                // Reused entries add the same objects again, so a row shown in both the normal and
                // search lists is one object with one check state.
                Map<String, Object> goodsMapFor = routeMap.get(uid);
                if (isSearch == 1) {
                    searchOpenRewordBeanList.addAll((List<SelectRewordBean.DataDTO>) goodsMapFor.get("expansion"));
                    searchCloseRewordBeanList.add((SelectRewordBean.DataDTO) goodsMapFor.get("stack"));
                } else {
                    openRewordBeanList.addAll((List<SelectRewordBean.DataDTO>) goodsMapFor.get("expansion"));
                    closeRewordBeanList.add((SelectRewordBean.DataDTO) goodsMapFor.get("stack"));
                }
            }


        }
    }

    /**
     * Toggles the tapped row, then syncs routeMap and selectProductMap through
     * selectProuductsWithModel. Unchecking is never blocked, and a refused check returns before
     * anything changes.
     */
    private void setCheck(List<SelectRewordBean.DataDTO> rewordBeanList, int position) {
        if (rewordBeanList.get(position).isCheck()) {//当前为选中的状态时，点击
            rewordBeanList.get(position).setCheck(false);
        } else {
            if (isShowType == 2 && (selectProductMap.size() >= 99) && getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                //堆叠情况  已选满99种  不能再选  并且提示
                NewToastUtils.show(getString(R.string.max_num));
                return;
            }
            // In expanded mode with 99 kinds chosen under "tvTra", a unit of an already selected
            // kind may still be checked because it adds no kind. A unit of a new kind is refused.
            if (isShowType == 1 && (selectProductMap.size() >= 99) && getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                SelectRewordBean.DataDTO dataDTO1 = rewordBeanList.get(position);
                String uid = dataDTO1.getGoodsId() + dataDTO1.getGoodsLevelId();
                if (selectProductMap.get(uid) == null) {
                    NewToastUtils.show(getString(R.string.max_num));
                    return;
                }
            }
            rewordBeanList.get(position).setCheck(true);
        }
        selectProuductsWithModel(rewordBeanList.get(position), position);
    }

    /**
     * 商品单选
     */
    private void selectProuductsWithModel(SelectRewordBean.DataDTO dataDTO, int position) {
        String uid = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
        if (isShowType == 1) {
            //展开情况下
            if (dataDTO.isCheck()) {
                // A check over the per-kind limit is rolled back on the row itself, so the unit
                // stays unchecked.
                if (!isCanSelectWithModel(dataDTO)) {
                    dataDTO.setCheck(false);
                    return;
                }
                int num = (int) routeMap.get(uid).get("selectNum") + 1;
                routeMap.get(uid).put("selectNum", num);
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setCheck(true);
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setGoodsListCount(num);
                if (dataDTO != openRewordBeanList) {

                    viewBinding.cbItemReword.setChecked(false);
                } else {
                    viewBinding.cbItemReword.setChecked(true);
                }
            } else {
                // Unchecking a unit lowers the count, and the stacked row stays checked while any
                // unit of the kind remains selected.
                int num = (int) routeMap.get(uid).get("selectNum") - 1;
                routeMap.get(uid).put("selectNum", num);
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setCheck(num > 0);
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setGoodsListCount(num);
            }
            // The stacked row is passed, not the unit row, because selectProductWithModel
            // snapshots its maxCount and goodsListCount.
            selectProductWithModel((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack"));

        } else {
            //堆叠情况下
            if (dataDTO.isCheck()) {
                if (!isCanSelectWithModel(dataDTO)) {
                    return;
                }
                // In stacked mode checking a kind selects its first maxCount unit rows, and
                // unchecking clears them all. The expanded view then matches when the tab is switched.
                routeMap.get(uid).put("selectNum", dataDTO.getMaxCount());
                dataDTO.setGoodsListCount(dataDTO.getMaxCount());
                List<SelectRewordBean.DataDTO> childList = (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(uid).get("expansion");
                for (int i = 0; i < childList.size(); i++) {
                    childList.get(i).setCheck(i < dataDTO.getMaxCount());
                }
            } else {
                // Unchecking a kind clears its count and every unit row, whichever ones were
                // checked.
                routeMap.get(uid).put("selectNum", 0);
                List<SelectRewordBean.DataDTO> childList = (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(uid).get("expansion");
                for (SelectRewordBean.DataDTO childData : childList) {
                    childData.setCheck(false);
                }
            }
            selectProductWithModel(dataDTO);
        }
    }

    /**
     * Enforces at most 99 units per kind, only under "tvTra" and only on a check. With selectNum
     * at 99, adding one gives 100, so the check is refused with a toast.
     */
    private boolean isCanSelectWithModel(SelectRewordBean.DataDTO dataDTO) {
        String uid = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra") && dataDTO.isCheck()) {
            if ((int) routeMap.get(uid).get("selectNum") + 1 > 99) {//每种超过99不让再选
                NewToastUtils.show("每种最多选择99个赏品哦");
                return false;
            }
        }
        return true;
    }

    //添加商品到集合
    private void selectProductWithModel(SelectRewordBean.DataDTO dataDTO) {
        String uid = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
        if ((int) routeMap.get(uid).get("selectNum") == 0) {
            //移除或者是没有选中商品
            selectProductMap.remove(uid);
        } else {
            LockModel.GoodsDTO goodsDTOs = new LockModel.GoodsDTO();
            goodsDTOs.setGoodsId(dataDTO.getGoodsId());
            goodsDTOs.setGoodsName(dataDTO.getGoodsName());
            goodsDTOs.setGoodsLevelId(dataDTO.getGoodsLevelId());
            goodsDTOs.setGoodsPicture(dataDTO.getGoodsPicture());
            goodsDTOs.setGoodsListCount(dataDTO.getGoodsListCount());
            goodsDTOs.setCount(dataDTO.getCount());
            goodsDTOs.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
            goodsDTOs.setRecyclePrice(dataDTO.getRecyclePrice());
            goodsDTOs.setMaxCount(dataDTO.getMaxCount());
            goodsDTOs.setSpecialLabel(dataDTO.getSpecialLabel());
            selectProductMap.put(uid, goodsDTOs);
        }
        // Totals are summed over the whole map, so kinds not on screen still count. For example,
        // kinds with 2 and 3 units show 5 units and 2 kinds.
        int goodsNum = 0;
        int lotsNum = selectProductMap.size();
        for (LockModel.GoodsDTO goodsDto : selectProductMap.values()) {
            int num = goodsDto.getGoodsListCount();
            goodsNum = goodsNum + num;
        }
        // Checks on shared row objects may change on rows other than the tapped one, so select-all
        // is re-evaluated and the whole list redrawn.
        allCheck();
        selectRewordAdapter.notifyDataSetChanged();
        viewBinding.tvSelectNum.setText("已选" + goodsNum + "个     已选" + lotsNum + "种");
        // Kept in step with the label for the lock dialog title.
        allNums = goodsNum;
        System.out.println("已选" + goodsNum + "个     已选" + lotsNum + "种");
    }

    /**
     * Sets the select-all box from the active mode's stacked list. It is checked only when that
     * list has rows and each eligible kind is fully chosen; under "tvTra", special-label kinds are
     * skipped.
     */
    private void allCheck() {
        List<SelectRewordBean.DataDTO> rewordBeanList = closeRewordBeanList;
        if (isSearch == 1) {
            rewordBeanList = searchCloseRewordBeanList;
        }
        boolean isCheck = true;
        if (rewordBeanList.size() == 0)
            isCheck = false;
        //如果在堆叠的情况下，已选的商品类型达到99个
        if (isShowType == 2 && selectProductMap.values().size() >= 99 && getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
            // At 99 chosen kinds under "tvTra" in stacked mode no more kinds can be added, so the
            // box shows checked whenever the list has rows.
            viewBinding.cbItemReword.setChecked(isCheck);
            return;
        }
        // In expanded mode at that limit, the box stays checked only if every chosen non-special
        // kind has selectNum equal to its maxCount. A kind with maxCount 5 and 4 units chosen
        // unchecks it.
        if (isShowType == 1 && selectProductMap.values().size() >= 99 && getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
            for (LockModel.GoodsDTO lockModel : selectProductMap.values()) {
                if (lockModel.getSpecialLabel() == 1 && getIntent().getStringExtra("type").equals("tvTra")) {
                    continue;
                }
                String uid = lockModel.getGoodsId() + lockModel.getGoodsLevelId();
                int i = Integer.parseInt(routeMap.get(uid).get("selectNum").toString());
                if(i != lockModel.getMaxCount()){
                    viewBinding.cbItemReword.setChecked(false);
                    return;
                }

            }
        } else {
            // Otherwise each listed kind must be checked, and in expanded mode also fully
            // selected, because one checked unit already checks its stacked row.
            for (SelectRewordBean.DataDTO dataDTO : rewordBeanList) {
                if (dataDTO.getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    continue;
                }
                String uid = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
                if (!dataDTO.isCheck()) {
                    viewBinding.cbItemReword.setChecked(false);
                    return;
                }
                if (isShowType == 1) {//展开情况下
                    int num = Integer.parseInt(routeMap.get(uid).get("selectNum").toString());
                    if (num != dataDTO.getMaxCount()) {
                        viewBinding.cbItemReword.setChecked(false);
                        return;
                    }
                }
            }
        }
        viewBinding.cbItemReword.setChecked(isCheck);
    }

    //全选一栏点击事件
    private void allSelectProductWithModel(List<SelectRewordBean.DataDTO> rewordBeanList) {
        int lotsNum = 0;
        int goodsNum = 0;
        for (SelectRewordBean.DataDTO dataDTO : rewordBeanList) {
            String uid = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
            // The box's state when the click arrives sets the direction for the whole loop.
            if (!viewBinding.cbItemReword.isChecked()) {
                routeMap.get(uid).put("selectNum", 0);
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setCheck(false);
                List<SelectRewordBean.DataDTO> childList = (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(uid).get("expansion");
                for (SelectRewordBean.DataDTO childData : childList) {
                    childData.setCheck(false);
                }
            } else {
                // Under "tvTra" the loop stops before a 100th kind. With 120 eligible kinds, only
                // the first 99 in list order are added and the box stays checked.
                int nextLotsNum = lotsNum + 1;
                if (nextLotsNum > 99 && getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                    //最多选择99种商品  不能再选
                    viewBinding.cbItemReword.setChecked(true);
                    break;
                }
                // Special-label kinds under "tvTra" are skipped and do not count toward the 99.
                if (dataDTO.getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    continue;
                }
                // The snapshot stores maxCount as the chosen count, the same value written to
                // selectNum and to the stacked row.
                LockModel.GoodsDTO goodsDTOs = new LockModel.GoodsDTO();
                goodsDTOs.setGoodsId(dataDTO.getGoodsId());
                goodsDTOs.setGoodsName(dataDTO.getGoodsName());
                goodsDTOs.setGoodsLevelId(dataDTO.getGoodsLevelId());
                goodsDTOs.setGoodsPicture(dataDTO.getGoodsPicture());
                goodsDTOs.setGoodsListCount(dataDTO.getMaxCount());
                goodsDTOs.setCount(dataDTO.getCount());
                goodsDTOs.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                goodsDTOs.setRecyclePrice(dataDTO.getRecyclePrice());
                goodsDTOs.setMaxCount(dataDTO.getMaxCount());
                goodsDTOs.setSpecialLabel(dataDTO.getSpecialLabel());
                selectProductMap.put(uid, goodsDTOs);
                routeMap.get(uid).put("selectNum", dataDTO.getMaxCount());
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setCheck(true);
                ((SelectRewordBean.DataDTO) routeMap.get(uid).get("stack")).setGoodsListCount(dataDTO.getMaxCount());

                List<SelectRewordBean.DataDTO> childList = (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(uid).get("expansion");
                for (int i = 0; i < childList.size(); i++) {
                    childList.get(i).setCheck(i < dataDTO.getMaxCount());
                }
                goodsNum = goodsNum + dataDTO.getMaxCount();
                allNums = goodsNum;
                lotsNum = nextLotsNum;
            }
        }
        // Clearing the map after unchecking drops every selected kind, including ones not in the
        // list just walked, and their rows are unchecked with it.
        if (!viewBinding.cbItemReword.isChecked()) {
            selectProductMap.clear();
            for (Map<String, Object> goodsMap : routeMap.values()) {
                goodsMap.put("selectNum", 0);
                ((SelectRewordBean.DataDTO) goodsMap.get("stack")).setCheck(false);
                for (SelectRewordBean.DataDTO childData : (List<SelectRewordBean.DataDTO>) goodsMap.get("expansion")) {
                    childData.setCheck(false);
                }
            }
        }
        // Totals are recounted from the map rather than the loop's running sums, so earlier
        // selections outside this list are included.
        goodsNum = 0;
        for (LockModel.GoodsDTO goodsDto : selectProductMap.values()) {
            goodsNum = goodsNum + goodsDto.getGoodsListCount();
        }
        lotsNum = selectProductMap.size();
        allNums = goodsNum;
        selectRewordAdapter.notifyDataSetChanged();
        // Shows the totals of the whole selection.
        viewBinding.tvSelectNum.setText("已选" + goodsNum + "个     已选" + lotsNum + "种");
    }
}
