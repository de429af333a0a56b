/*
 * Builds and submits an auction listing from a set of selected goods. A new auction may start with
 * goods passed in by the caller; an earlier auction, identified by an id, has its goods fetched
 * and its prices prefilled from the intent. The selected goods live in releaseAucBeanList, which
 * is sent on release and handed to the selection screen. Every change to that list, through
 * selectDataRefresh or the adapter callbacks, calls suggestedPrice to recompute the total and
 * overwrite both price fields. Server replies arrive through three observers registered in
 * initData, and each one hides the loading indicator shown when its request was made.
 */
package com.pellania.mss.view.transaction;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.WebActivity;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.CashierInputFilter;
import com.pellania.mss.databinding.ActivityReleaseAucBinding;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.ClickUtil;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.transaction.adapter.ReleaseAucAdapter;
import com.pellania.mss.viewmodel.ReleaseAucViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReleaseAucActivity extends BaseActivity<ActivityReleaseAucBinding> implements View.OnClickListener {
    private ReleaseAucViewModel releaseAucViewModel;
    private ReleaseAucAdapter releaseAucAdapter;
    private String auctionId;
    /**
     * Sum of recycle price times count over the selected goods, as last computed by
     * suggestedPrice. It is null until the first computation, and the now-buy handler treats that
     * as "0".
     */
    private BigDecimal suggestPrice;
    /**
     * The activity's own list of selected goods. The amount callbacks change it, the release
     * request sends it, and the selection screen receives it as "topSelectList".
     */
    private List<LockModel.GoodsDTO> releaseAucBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        releaseAucViewModel = ViewModelProviders.of(this).get(ReleaseAucViewModel.class);
        viewBinding.llSelectReword.setOnClickListener(this);
        viewBinding.rbNoBuy.setOnClickListener(this);
        viewBinding.rbNowBuy.setOnClickListener(this);
        viewBinding.tvAgree.setOnClickListener(this);
        viewBinding.header.llAdd.setOnClickListener(this);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.release_auction));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.layoutTitle.tvRight.setVisibility(View.GONE);
        // The adapter starts empty and gets its items from selectDataRefresh.
        releaseAucAdapter = new ReleaseAucAdapter(R.layout.item_now_buy, new ArrayList<LockModel.GoodsDTO>());
        // A non-null id means an earlier auction is being edited. It selects the prefill branch at
        // the end of this method and is sent with the release request; without it an empty string
        // is sent.
        auctionId = getIntent().getStringExtra("auctionHistoryId");
        viewBinding.tvProPrice.setText(getString(R.string.suggested_price) + "0");
        // The start-price field gets a CashierInputFilter; no filter is set on the fixed-price
        // field here.
        InputFilter[] filters = {new CashierInputFilter()};
        viewBinding.etStartPrice.setFilters(filters);
        releaseAucAdapter.setOnAmountChangeListener(new ReleaseAucAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount,int position) {
                // Counts are clamped to the range 1 to 99: a zero is reset to 1 and, for example,
                // 150 is stored as 99. Other values are not touched here, and the total is
                // recomputed in every case.
                if (amount == 0){
                    releaseAucBeanList.get(position).setGoodsListCount(1);
                    releaseAucAdapter.notifyDataSetChanged();
                }else if (amount>99){
                    releaseAucBeanList.get(position).setGoodsListCount(99);
                    releaseAucAdapter.notifyDataSetChanged();
                }
                suggestedPrice();
            }
            @Override
            public void onAmountDel(int position) {
                // The same position is removed from releaseAucBeanList and from the adapter. The
                // total is then recomputed so the price fields reflect only the remaining goods.
                releaseAucBeanList.remove(position);
                releaseAucAdapter.remove(position);
                releaseAucAdapter.notifyDataSetChanged();
                suggestedPrice();

            }
        });
        viewBinding.rvReword.setAdapter(releaseAucAdapter);
        viewBinding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtil.isNotFastClick filters out rapid repeat taps, so one tap sends at most
                // one release request.
                if (ClickUtil.isNotFastClick()) {
                    String startPrice = viewBinding.etStartPrice.getText().toString();
                    RadioButton rbNowBuy = viewBinding.rbNowBuy;
                    // The flag is 1 only when now-buy is checked; otherwise the fixed price is
                    // sent as an empty string.
                    int haveDirectTransactionPrice = rbNowBuy.isChecked() ? 1 : 0;
                    String directTransactionPrice = rbNowBuy.isChecked() ? viewBinding.etProPrice.getText().toString() : "";
                    // Checks run in order: goods selected, start price present, fixed price
                    // present when now-buy is on, agreement ticked. The first failure stops the
                    // submit. An empty start price is replaced with "0" and the method returns, so
                    // a second tap is needed to submit.
                    if (releaseAucBeanList.size() == 0) {
                        NewToastUtils.show("请选择赏品！");
                        return;
                    }
                    if (StringUtils.isEmpty(startPrice)) {
                        viewBinding.etStartPrice.setText("0");
                        return;
                    }
                    if (StringUtils.isEmpty(directTransactionPrice)&&(rbNowBuy.isChecked())) {
                        NewToastUtils.show("请输入一口价！");
                        return;
                    }
                    if (!viewBinding.cbAgree.isChecked()) {
                        NewToastUtils.show(getString(R.string.tick_prompt));
                        return;
                    }
                    // Both branches send the same request and differ only in the last argument:
                    // the stored auction id, or an empty string for a new auction.
                    if (auctionId != null){
                        releaseAucViewModel.getReleaseAuc(
                                startPrice,
                                directTransactionPrice,
                                haveDirectTransactionPrice,
                                releaseAucBeanList,auctionId);
                        showLoading();
                    }else {
                        releaseAucViewModel.getReleaseAuc(
                                startPrice,
                                directTransactionPrice,
                                haveDirectTransactionPrice,
                                releaseAucBeanList,
                                "");
                        showLoading();
                    }
                }
            }

        });
        // Editing path: request the earlier auction's goods and prefill the prices and the now-buy
        // choice from intent extras. The goods reply is handled by the count observer in initData.
        if (auctionId != null) {
            releaseAucViewModel.getReleaseAucCount(auctionId);
            showLoading();
            viewBinding.etStartPrice.setText(StringUtils.convertDoubleToString(getIntent().getDoubleExtra("upsetPrice", 0.00)));
            // An extra value of "0" means no fixed price, so no-buy is selected and the
            // fixed-price field and its divider are hidden.
            if (getIntent().getStringExtra("haveDirectTransactionPrice").equals("0")) {
                viewBinding.rbNowBuy.setChecked(false);
                viewBinding.rbNoBuy.setChecked(true);
                viewBinding.etProPrice.setVisibility(View.GONE);
                viewBinding.vLine.setVisibility(View.GONE);
            } else {
                viewBinding.rbNowBuy.setChecked(true);
                viewBinding.rbNoBuy.setChecked(false);
                viewBinding.etProPrice.setVisibility(View.VISIBLE);
                viewBinding.vLine.setVisibility(View.VISIBLE);
            }
            viewBinding.etProPrice.setText(StringUtils.convertDoubleToString(getIntent().getDoubleExtra("directTransactionPrice", 0.00)));

        }else {
            // New auction: the caller may pass preselected goods under the "selectProcut" key.
            if (getIntent().getSerializableExtra("selectProcut")!=null){
                selectDataRefresh((List<LockModel.GoodsDTO>) getIntent().getSerializableExtra("selectProcut"));
            }
        }
    }

    @Override
    protected void initData() {
        // A non-null result means the release succeeded, so a toast is shown and the screen
        // closes. hideLoading runs in either case.
        releaseAucViewModel.getReleaseAuc().observe(this, resAuctionHistoryBean -> {
            if (resAuctionHistoryBean != null) {
                NewToastUtils.show("发布成功！");
                hideLoading();
                finish();
            }
            hideLoading();
        });
        releaseAucViewModel.getReleaseAucCount().observe(this, auctionHistoryCountBean -> {
            if (auctionHistoryCountBean != null) {
                // selectDataRefresh calls suggestedPrice, which overwrites both price fields with
                // the computed total. Saving the text first and restoring it afterwards keeps the
                // prices that were prefilled from the intent for this auction.
                String savedStartPrice = viewBinding.etStartPrice.getText().toString();
                String savedProPrice = viewBinding.etProPrice.getText().toString();
                selectDataRefresh(auctionHistoryCountBean);
                viewBinding.etStartPrice.setText(savedStartPrice);
                viewBinding.etProPrice.setText(savedProPrice);
            }
            hideLoading();
        });
        releaseAucViewModel.getAgreeBean().observe(this, paramBean -> {
            if (paramBean != null){
                // The returned parameter value is opened as a URL in WebActivity.
                Intent intent = new Intent(ReleaseAucActivity.this, WebActivity.class);
                intent.putExtra("url", paramBean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both this row and the header add button open the selection screen with the current list
        // under request code 100. The chosen goods come back through onActivityResult.
        if (id == R.id.ll_select_reword) {
            Intent selectRewordActivity = new Intent(ReleaseAucActivity.this, SelectRewordActivity.class);
            selectRewordActivity.putExtra("type1", "tSelect");
            selectRewordActivity.putExtra("type", "tvTra");
            selectRewordActivity.putExtra("topSelectList", (Serializable) releaseAucBeanList);
            startActivityForResult(selectRewordActivity, 100);
        } else if (id == R.id.rb_no_buy) {
            // The text colours swap to mark the choice: black for the chosen button, the gold tone
            // for the other. No-buy also hides the fixed-price field.
            viewBinding.rbNowBuy.setTextColor(Color.parseColor("#F8D373"));
            viewBinding.rbNoBuy.setTextColor(Color.parseColor("#000000"));
            viewBinding.etProPrice.setVisibility(View.GONE);
            viewBinding.vLine.setVisibility(View.GONE);
        } else if (id == R.id.rb_now_buy) {
            viewBinding.rbNowBuy.setTextColor(Color.parseColor("#000000"));
            viewBinding.rbNoBuy.setTextColor(Color.parseColor("#F8D373"));
            viewBinding.etProPrice.setVisibility(View.VISIBLE);
            viewBinding.vLine.setVisibility(View.VISIBLE);
            // Both fields are filled only when the start price is empty. They get the last
            // suggested total, or "0" if none has been computed yet.
            if (StringUtils.isEmpty(viewBinding.etStartPrice.getText().toString())){
                viewBinding.etStartPrice.setText(suggestPrice!=null?suggestPrice.toString():"0");
                viewBinding.etProPrice.setText(suggestPrice!=null?suggestPrice.toString():"0");
            }
        }else if (id == R.id.tv_agree){
            // Requests the "AUCTION_EXPLAIN_TEXT" value; the agreement observer in initData opens
            // it.
            releaseAucViewModel.getAgreeBean("AUCTION_EXPLAIN_TEXT");
            showLoading();
        }else if (id == R.id.ll_add){
            Intent selectRewordActivity = new Intent(ReleaseAucActivity.this, SelectRewordActivity.class);
            selectRewordActivity.putExtra("type1", "tSelect");
            selectRewordActivity.putExtra("type", "tvTra");
            selectRewordActivity.putExtra("topSelectList", (Serializable) releaseAucBeanList);
            startActivityForResult(selectRewordActivity, 100);
        }
    }

    private void suggestedPrice() {
        // Example: goods with recycle price 12.5 and count 2, plus price 3 and count 1, contribute
        // 25 and 3, giving a suggested price of 28. The displayed form follows
        // BigDecimal.toString, so its scale depends on the inputs.
        BigDecimal m = new BigDecimal(0);
        for (LockModel.GoodsDTO resGoodsListBean : releaseAucBeanList) {
            BigDecimal price = new BigDecimal(resGoodsListBean.getRecyclePrice());
            BigDecimal count = new BigDecimal(resGoodsListBean.getGoodsListCount());
            m = m.add(price.multiply(count));
        }
        // Every recomputation overwrites the start-price and fixed-price fields with the total,
        // replacing what the user typed. Callers that need to keep those values save and restore
        // them around the call, as the count observer does.
        suggestPrice = m;
        viewBinding.tvProPrice.setText(getString(R.string.suggested_price) + m.toString());
        viewBinding.etStartPrice.setText(m.toString());
        viewBinding.etProPrice.setText(m.toString());

    }

    /**
     * 回显数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is read as a selection, with the goods under "selectProcut"; any
        // other result leaves the list as it is.
        if (resultCode == 1000) {
            List<LockModel.GoodsDTO> selectProcut = (List<LockModel.GoodsDTO>) data.getExtras().get("selectProcut");
            selectDataRefresh(selectProcut);
            releaseAucAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新抽选数据
     *
     * @param auctionHistoryCountBean
     */
    private void selectDataRefresh(List<LockModel.GoodsDTO> auctionHistoryCountBean) {
        //同步选中的商品
        releaseAucBeanList.clear();
        // The list is replaced rather than merged, so the incoming list becomes the whole
        // selection. Prices are recomputed before the adapter receives the list.
        releaseAucBeanList.addAll(auctionHistoryCountBean);
        if (releaseAucBeanList.size() > 0) {
            LockModel.GoodsDTO histReward = releaseAucBeanList.get(0);
        }
        suggestedPrice();
        releaseAucAdapter.setList(releaseAucBeanList);
    }
}
