/*
 * Lists the user's unshipped prizes page by page and runs the shipping request for selected goods,
 * including any postage or insurance payment. initView builds the tabs, popups and both adapters.
 * initData registers observers on RewordBagViewModel, and their results fill the lists, the
 * postage panel and each payment step. initData uses the view model and the adapters that initView
 * creates, so it depends on initView having run first. Shipping moves through goods selection
 * (request 10001), a postage query, applyPop, confirm, then either a direct apply, a balance
 * dialog, or payPop → order → pay callback → status search → apply. These steps share
 * applyDeliverModel, releaseAucBeanList, isFirst, payType, bindType and orderId.
 */
package com.pellania.mss.view.fragment.reword;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.AddressBean;
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.bean.NotShipShowBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.FragmentNotShipBinding;
import com.pellania.mss.model.ApplyDeliverModel;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.model.RewordListModel;
import com.pellania.mss.utils.ClickUtil;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.reword.adapter.NotShipAdapter;
import com.pellania.mss.view.fragment.reword.adapter.NotShipChildAdapter;
import com.pellania.mss.view.fragment.reword.notship.InHandFragment;
import com.pellania.mss.view.fragment.reword.notship.PreSaleFragment;
import com.pellania.mss.view.fragment.reword.notship.RewordGradeFragment;
import com.pellania.mss.view.fragment.reword.notship.RewordValueFragment;
import com.pellania.mss.view.fragment.reword.notship.StockFragment;
import com.pellania.mss.view.lottery.LuckProDetailPop;
import com.pellania.mss.view.mine.setting.AddressManageActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.transaction.SelectRewordActivity;
import com.pellania.mss.viewmodel.RewordBagViewModel;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NotShipFragment extends BaseFragment<FragmentNotShipBinding> implements View.OnClickListener, PayResultListener {
    /**
     * The five child fragments handed to the tab layout together with the view pager, in the same
     * order as mTitles.
     */
    private ArrayList<Fragment> mFagments;
    /**
     * Tab titles read from the application context when the fragment object is built; the selected
     * index 0–4 becomes showPosition.
     */
    private final String[] mTitles = {MyApplication.getContext().getString(R.string.in_time), MyApplication.getContext().getString(R.string.reword_level), MyApplication.getContext().getString(R.string.reword_value), MyApplication.getContext().getString(R.string.goods_stock), MyApplication.getContext().getString(R.string.pre_sale)};
    /**
     * Labels for tl2: index 0 sets isShowType to 1 and shows one row per unit, index 1 sets it to
     * 2 and shows grouped entries with their counts.
     */
    private final String[] mTitles_2 = {"展开", "堆叠"};
    /**
     * Serves rvReword for tabs 0 and 1 and receives grouped NotShipShowBean rows built by
     * rankData.
     */
    private NotShipChildAdapter notShipAdapter;
    /**
     * Serves rvRewordLast for tabs 2–4 and receives flat DataDTO lists, either raw or expanded by
     * openList.
     */
    private NotShipAdapter notShipLastAdapter;
    /**
     * Grouped rows for tabs 0–1 in which each group holds the server items as received, each with
     * its own count.
     */
    private List<NotShipShowBean> notShipShowBeans = new ArrayList<>();
    /**
     * Groups built in step with notShipShowBeans, except that each item with count n is replaced
     * by n copies of count 1.
     */
    private List<NotShipShowBean> notShipOpenBeans = new ArrayList<>();
    /**
     * Every raw item from all loaded pages, appended per response. It is shown in grouped mode on
     * tabs 2–4 and is also checked before paging is marked as finished.
     */
    private List<NotShipBean.DataDTO> notShipBeans = new ArrayList<>();
    /**
     * Raw items expanded into count-1 copies by openList, shown in expanded mode on tabs 2–4.
     */
    private List<NotShipBean.DataDTO> notOpenShipBeans = new ArrayList<>();
    /**
     * Paging cursor taken from the last list response. An empty value asks for the first page.
     */
    private String nextToken = "";
    /**
     * Display mode: 1 shows the expanded lists and 2 shows the grouped ones. Both the list
     * observer and tl2 read it.
     */
    private int isShowType = 1;
    /**
     * Index 0–4 of the selected main tab. It picks the query shape and the adapter, and tells the
     * list observer whether to run rankData or openList.
     */
    private int showPosition = 0;
    /**
     * Sort spec sent with list queries for tabs 0–2. It holds a single entry, which is replaced on
     * each tab change.
     */
    private List<RewordListModel.SortDTO> sortDTOList = new ArrayList<>();
    private RewordBagViewModel rewordBagViewModel;
    /**
     * Goods chosen in SelectRewordActivity. They are sent back to it as "topSelectList" so the
     * choice carries over, and are used for postage queries and the apply request. The list is
     * cleared on cancel and after a successful apply.
     */
    private List<LockModel.GoodsDTO> releaseAucBeanList = new ArrayList<>();
    private EasyPopup applyPop, shipPop, payPop, rulePop;
    private TextView tvSelect, tvName, tvAddress, tvPhone, tvFullMinu, tvFull, tvSfBjPrice, etRemark, tvNeedPay, tvYe, tvRule, tvTitleSF;
    /**
     * Total still to pay, stored when payPop opens.
     */
    private String need;
    /**
     * bjSelect mirrors the insurance checkbox, so the box state can be written back into a fresh
     * model after a successful apply.
     */
    private boolean sfSelect, bjSelect, sfArrSelect, arrBjSelect;
    /**
     * Apply request built up over several steps: pay method at start, address from
     * settingTheAddress, charges from postage answers, protect status from the checkbox, and goods
     * and remark on confirm.
     */
    private ApplyDeliverModel applyDeliverModel = new ApplyDeliverModel();
    /**
     * Selected external payment: 1 for the Wx row, 2 (the default) for the Zfb row. Both tvGoPay
     * and toSearch read it.
     */
    private int payType = 2;
    /**
     * blance is the stored "BALANCE" parsed on confirm. allMoney is postage plus any insurance.
     * tvGoPay derives the amount to charge from both.
     */
    private BigDecimal blance, allMoney;
    private RoundedImageView ri;
    private TextView tvNumPur, tvUnitPrice, tvPrice1;
    /**
     * Set to 1 while a Zfb binding authorisation is pending, so pay callbacks bind the account
     * instead of searching a payment. It is 0 for real payments.
     */
    private int bindType = 0;
    private boolean isFirst;
    /**
     * Out-trade number of the most recent order; toSearch queries the payment status with it.
     */
    private String orderId;

    @Override
    protected void initData() {
        // Set before any request so the first apply carries a pay method.
        applyDeliverModel.setPayMethod("advance");
        // Default sort is creation time descending, matching tab 0. The refresh listener reuses
        // this list for tabs 0–2.
        sortDTOList.add(0, new RewordListModel.SortDTO("createTimeTimestamp", "descending"));
        showLoading();
        viewBinding.ivBatch.setOnClickListener(this);
        // Bag count observer. It formats the total into tvTotle and hides loading even when the
        // value is null.
        rewordBagViewModel.getBagNum().observe(this, s -> {
            if (s != null) {
                viewBinding.tvTotle.setText(String.format(getResources().getString(R.string.reword_totle), s));
            }
            hideLoading();
        });

        /*下拉刷新，上拉加载*/
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh clears all four lists and the cursor so the first page replaces the old data
            // instead of appending to it. Tabs 3 and 4 use the int overloads with 0 or 1 for both
            // the list and the count. Other tabs send the sort list.
            notShipShowBeans.clear();
            notShipOpenBeans.clear();
            notShipBeans.clear();
            notOpenShipBeans.clear();
            nextToken = "";
            if (showPosition == 3) {
                rewordBagViewModel.getNotShipBean("", 0);
                rewordBagViewModel.getBagNum(0, 0);
            } else if (showPosition == 4) {
                rewordBagViewModel.getNotShipBean("", 1);
                rewordBagViewModel.getBagNum(0, 1);
            } else {
                rewordBagViewModel.getNotShipBean("", sortDTOList);
                rewordBagViewModel.getBagNum(0);
            }
        }).setOnLoadMoreListener(l -> {
            // Load-more repeats the current tab's query shape with the stored cursor, and the
            // observer appends the result.
            if (showPosition == 3) {
                rewordBagViewModel.getNotShipBean(nextToken, 0);
            } else if (showPosition == 4) {
                rewordBagViewModel.getNotShipBean(nextToken, 1);
            } else {
                rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
            }
        });

        // List observer. It appends the page to notShipBeans. It then either regroups the page
        // with rankData (tabs 0–1) or expands it with openList (tabs 2–4). Finally it hands the
        // whole accumulated list for the current isShowType to the adapter.
        rewordBagViewModel.getNotShipBean().observe(this, notShipBean -> {
            if (notShipBean != null) {
                // Taken from every non-null response; the check below reads it.
                nextToken = notShipBean.getNextToken();
                notShipBeans.addAll(notShipBean.getData());
                if (showPosition <= 1) {
                    rankData(notShipBean.getData());
                    if (isShowType == 1) {
                        notShipAdapter.setList(notShipOpenBeans);
                    } else {
                        notShipAdapter.setList(notShipShowBeans);
                    }
                } else {
                    openList(notShipBean.getData());
                    if (isShowType == 1) {
                        notShipLastAdapter.setList(notOpenShipBeans);
                    } else {
                        notShipLastAdapter.setList(notShipBeans);
                    }
                }

            }
            // Both refresh and load-more states are closed on every response, including a null
            // one, so the spinner never stays open.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            // Paging ends only when the cursor is empty and something has been loaded. For
            // example, an empty cursor after 40 loaded items shows no-more-data, while an empty
            // first result leaves load-more active.
            if (StringUtils.isEmpty(nextToken) && notShipBeans.size() > 0) {
                viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            hideLoading();
        });

        /*查询包邮开关,申请发货*/
        rewordBagViewModel.getPostAgeBean().observe(this, bean -> {
            // isFirst is set only after a goods selection returns for request 10001. That first
            // postage answer fills the address and opens applyPop. Later answers, such as after an
            // address change, only refresh the postage texts and prices.
            if (bean != null) {
                if (isFirst) {
                    isFirst = false;
                    // With an address id in the answer, the free-postage texts from the response
                    // are shown. Without one, settingTheAddress below fills the panel with
                    // select-address prompts and does not touch the model's address fields.
                    if (StringUtils.isEmpty(bean.getDeliveryAddressResponse().getId())) {
                        if (!StringUtils.isEmpty(bean.getDeliveryAddressResponse().getDivCode()) && bean.getPostageResponse().isIsBearThePostage()) {
                            tvTitleSF.setText("顺丰速运(已享包邮优惠)");
                        } else {
                            tvTitleSF.setText("顺丰速运(不满足包邮条件)");
                        }
                    } else {
                        tvFullMinu.setText(bean.getPostageResponse().getFreePostageText());
                        tvFull.setText(bean.getPostageResponse().getFreePostageText2());
                    }
                    settingTheAddress(bean.getDeliveryAddressResponse());
                    tvSfBjPrice.setText("¥" + bean.getProtectPrice());
                    applyPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                } else {
                    tvFullMinu.setText(bean.getPostageResponse().getFreePostageText());
                    tvFull.setText(bean.getPostageResponse().getFreePostageText2());
                    tvSfBjPrice.setText("¥" + bean.getProtectPrice());
                }
                // Every answer, first or not, copies insured price, postage and the free-postage
                // flag into the model, and the confirm handler computes the charge from these.
                applyDeliverModel.setInsuredPrice(bean.getProtectPrice());
                applyDeliverModel.setTransportCosts(bean.getPostageResponse().getPostage());
                applyDeliverModel.setIsBearThePostage(bean.getPostageResponse().isIsBearThePostage());
            }
            hideLoading();
        });

        /*申请发货*/
        rewordBagViewModel.getApplyDeliver().observe(this, s -> {
            if (s != null) {
                // Reached from any of three paths: a direct apply, the balance dialog, or a
                // successful payment search.
                NewToastUtils.show("申请发货成功！");
                releaseAucBeanList.clear();
                // A fresh model drops the goods, address and charges of the application just sent;
                // it keeps the pay method and the insurance box as shown. The goods selection and
                // the remark are cleared with it.
                applyDeliverModel = new ApplyDeliverModel();
                applyDeliverModel.setPayMethod("advance");
                applyDeliverModel.setProtectStatus(bjSelect ? 1 : 0);
                etRemark.setText("");
                applyPop.dismiss();
            }
            hideLoading();
        });

        /*微信支付查询*/
        rewordBagViewModel.getWxSearch().observe(this, s -> {
            // A non-null search result counts as paid, so the applyDeliverModel filled at confirm
            // is submitted next.
            if (s != null) {
                NewToastUtils.show("支付成功");
                showLoading();
                rewordBagViewModel.getApplyDeliver(applyDeliverModel);
            }
            hideLoading();
        });

        /*支付宝查询*/
        rewordBagViewModel.getZfbSearch().observe(this, s -> {
            // Same as the Wx search: a non-null result submits the pending apply request.
            if (s != null) {
                NewToastUtils.show("支付成功");
                showLoading();
                rewordBagViewModel.getApplyDeliver(applyDeliverModel);
            }
            hideLoading();
        });

        /*获取说明*/
        rewordBagViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                // Text for rulePop, which is already on screen when this arrives.
                tvRule.setText(agreeBean.getValue());
            }
            hideLoading();
        });

        rewordBagViewModel.getZfbOrderBean().observe(this, new Observer<ZfbOrderBean>() {
            @Override
            public void onChanged(ZfbOrderBean bean) {
                if (bean != null) {
                    // The order sign starts the payment through PayUtils. orderId is kept for the
                    // status search that the pay callbacks start.
                    PayUtils.getInstance(getActivity()).pay(bean.getSign());
                    orderId = bean.getOutTradeNo();
                }
                hideLoading();
            }
        });

        rewordBagViewModel.getWxOrderBean().observe(this, new Observer<WxOrderBean>() {
            @Override
            public void onChanged(WxOrderBean bean) {
                if (bean != null) {
                    // The whole order bean goes to PayUtils for the Wx path, and its out-trade
                    // number is kept for toSearch.
                    PayUtils.getInstance(getActivity()).pay(bean);
                    orderId = bean.getOutTradeNo();
                }
                hideLoading();
            }
        });

        /*用户授权，支付宝绑定*/
        rewordBagViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                // A non-empty sign starts account authorisation. Its result comes back through
                // onPaySuccess while bindType is 1.
                PayUtils.getInstance(getActivity()).authZfb(s);
            }
            hideLoading();
        });

        /*支付宝绑定结果*/
        rewordBagViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                NewToastUtils.show("绑定成功");
                SpUtils.getInstance();
                // Stored as "1" so the next tvGoPay tap skips the binding step and places the Zfb
                // order.
                SpUtils.encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        // Popups are built here so their text views exist before any observer in initData, or
        // onResume, writes to them.
        initTab();
        initPop();
        initTl();
        initPayPop();
        initRulePop();
        viewBinding.tvTotle.setOnClickListener(this);
        viewBinding.ivShip.setOnClickListener(this);
        viewBinding.ivLock.setOnClickListener(this);
        viewBinding.ivTra.setOnClickListener(this);
        viewBinding.ivTra2.setOnClickListener(this);
        viewBinding.ivLock2.setOnClickListener(this);

        // Each adapter starts empty with its own empty view. Showing one recycler view and hiding
        // the other decides which adapter is seen.
        notShipAdapter = new NotShipChildAdapter(R.layout.item_not_ship_date, new ArrayList<>());
        notShipAdapter.setEmptyView(getEmptyView());
        viewBinding.rvReword.setAdapter(notShipAdapter);

        notShipLastAdapter = new NotShipAdapter(R.layout.item_not_ship, new ArrayList<>());
        notShipLastAdapter.setEmptyView(getEmptyView());
        viewBinding.rvRewordLast.setAdapter(notShipLastAdapter);
        // Created here, before the tab listener below and the observers in initData use it.
        rewordBagViewModel = ViewModelProviders.of(this).get(RewordBagViewModel.class);

        // On a tab change, the listener clears all lists and the cursor, then sets the sort or
        // query argument for the new tab and asks for the first page and count. Tabs 0–2 sort by
        // creation time descending, level ascending and recyclePrice ascending. Tabs 3 and 4 pass
        // 0 and 1 instead. showPosition is assigned after the requests are made, and the list
        // observer reads it when the response is handled.
        viewBinding.shipTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                sortDTOList.clear();
                nextToken = "";
                notShipShowBeans.clear();
                notShipOpenBeans.clear();
                notShipBeans.clear();
                notOpenShipBeans.clear();
                if (position == 0) {
                    viewBinding.rvReword.setVisibility(View.VISIBLE);
                    viewBinding.rvRewordLast.setVisibility(View.GONE);

                    sortDTOList.add(0, new RewordListModel.SortDTO("createTimeTimestamp", "descending"));
                    rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
                    rewordBagViewModel.getBagNum(0);
                    viewBinding.llViLayout.setVisibility(View.VISIBLE);
                    viewBinding.llLayout.setVisibility(View.GONE);
                    // Only tab 0 resets the lock icon background.
                    viewBinding.ivLock.setBackgroundResource(R.mipmap.new_lock);

                } else if (position == 1) {
                    viewBinding.rvRewordLast.setVisibility(View.GONE);
                    viewBinding.rvReword.setVisibility(View.VISIBLE);

                    sortDTOList.add(0, new RewordListModel.SortDTO("goodsLevelSort", "ascending"));
                    rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
                    rewordBagViewModel.getBagNum(0);
                    viewBinding.llViLayout.setVisibility(View.VISIBLE);
                    viewBinding.llLayout.setVisibility(View.GONE);
                } else if (position == 2) {
                    viewBinding.rvRewordLast.setVisibility(View.VISIBLE);
                    viewBinding.rvReword.setVisibility(View.GONE);
                    sortDTOList.add(0, new RewordListModel.SortDTO("recyclePrice", "ascending"));
                    rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
                    rewordBagViewModel.getBagNum(0);
                    viewBinding.llViLayout.setVisibility(View.VISIBLE);
                    viewBinding.llLayout.setVisibility(View.GONE);
                } else if (position == 3) {
                    viewBinding.rvRewordLast.setVisibility(View.VISIBLE);
                    viewBinding.rvReword.setVisibility(View.GONE);
                    rewordBagViewModel.getNotShipBean(nextToken, 0);
                    rewordBagViewModel.getBagNum(0, 0);
                    viewBinding.llViLayout.setVisibility(View.VISIBLE);
                    viewBinding.llLayout.setVisibility(View.GONE);
                } else if (position == 4) {
                    viewBinding.rvRewordLast.setVisibility(View.VISIBLE);
                    viewBinding.rvReword.setVisibility(View.GONE);
                    rewordBagViewModel.getNotShipBean(nextToken, 1);
                    rewordBagViewModel.getBagNum(0, 1);
                    // Tab 4 is the only one that hides llViLayout and shows llLayout.
                    viewBinding.llViLayout.setVisibility(View.GONE);
                    viewBinding.llLayout.setVisibility(View.VISIBLE);
                }
                showPosition = position;
                showLoading();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        /*自动刷新*/
        viewBinding.mainRefreshLayout.autoRefresh();

        notShipLastAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                /*详情弹窗*/
                NotShipBean.DataDTO dataDTO = notShipLastAdapter.getData().get(position);
                // Uses the tapped row of the flat adapter. Expanded copies carry goodsId, name,
                // picture and level image copied by openList, so the popup works in either mode.
                LuckProDetailPop.showPop(getContext(), viewBinding.rlContent, dataDTO.getGoodsId(), dataDTO.getGoodsName(), dataDTO.getGoodsPicture(), dataDTO.getGoodsLevelImage());
            }
        });
    }

    /*tab*/
    private void initTab() {
        // The order of fragments must match mTitles, because setViewPager pairs them by index.
        mFagments = new ArrayList<>();
        mFagments.add(new InHandFragment());
        mFagments.add(new RewordGradeFragment());
        mFagments.add(new RewordValueFragment());
        mFagments.add(new StockFragment());
        mFagments.add(new PreSaleFragment());

        viewBinding.shipTablayout.setSnapOnTabClick(true);
        viewBinding.shipTablayout.setTabSpaceEqual(true);
        viewBinding.shipTablayout.setViewPager(viewBinding.vpView, mTitles, getActivity(), mFagments);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_batch:
                break;
            case R.id.tv_totle://赏袋规则
                // Rule text is requested and rulePop opens at once; tvRule is filled when the
                // agree observer fires.
                rewordBagViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_tra:
                // Every action button except iv_batch and tv_totle requires the stored
                // "PHONE_STATUS" to be "1". Otherwise the user is sent to BindingPhoneActivity.
                if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvTra");
                    intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                    // Request code 100: the returned selection (result 1000) updates
                    // releaseAucBeanList and requeries postage without setting isFirst, so
                    // applyPop is not opened.
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.iv_lock:
                if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvLock");
                    // The lock screen is started without a result, so nothing here changes when it
                    // returns.
                    startActivity(intent);
                }
                break;
            case R.id.iv_ship:
                if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                } else {
                    // Request code 10001 (a fragment has only 16 bits for it) is what lets the
                    // returned selection open the apply popup.
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type1", "tSelect");
                    intent.putExtra("type", "tSelect");
                    intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                    startActivityForResult(intent, 10001);
                }
                break;
            case R.id.iv_tra2:
                if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvTra");
                    intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                    // Same handling as iv_tra, with request code 100.
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.iv_lock2:
                if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvLock");
                    // Same as iv_lock: no result is expected.
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    /*申请发货*/
    private void initPop() {
        // Centered popup that dims the screen behind it. The observers show it, and cancel or a
        // successful apply dismisses it.
        applyPop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_apply_ship)
                .setWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        // Views are kept in fields because the postage observer and settingTheAddress update them
        // after the popup is built.
        tvSelect = applyPop.findViewById(R.id.tv_select);
        LinearLayout llAddress = applyPop.findViewById(R.id.ll_to_address);
        tvName = applyPop.findViewById(R.id.tv_name);
        tvPhone = applyPop.findViewById(R.id.tv_phone);
        tvTitleSF = applyPop.findViewById(R.id.tv_title_sf);
        tvAddress = applyPop.findViewById(R.id.tv_address);
        CheckBox cbBj = applyPop.findViewById(R.id.cb_bj);
        LinearLayout llSfInfo = applyPop.findViewById(R.id.ll_sf_info);
        tvFullMinu = applyPop.findViewById(R.id.tv_full_minus);
        tvFull = applyPop.findViewById(R.id.tv_full);
        LinearLayout llSfBj = applyPop.findViewById(R.id.ll_sf_bj);
        tvSfBjPrice = applyPop.findViewById(R.id.tv_sf_bj_price);
        TextView tvConfirm = applyPop.findViewById(R.id.tv_confirm);
        TextView tvCancel = applyPop.findViewById(R.id.tv_cancel);
        etRemark = applyPop.findViewById(R.id.et_remark);

        /*选择商品*/
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*跳转访问页面，去选择商品*/
                Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                intent.putExtra("type1", "tSelect");
                intent.putExtra("type", "tSelect");
                intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                // Request code 100 refreshes the selection and postage of the popup that is
                // already open, without reopening it.
                startActivityForResult(intent, 100);
            }
        });

        /*去选择地址*/
        llAddress.setOnClickListener(view -> {
            // AddressManageActivity reports a choice with result code 1002, which onActivityResult
            // handles.
            startActivityForResult(new Intent(getActivity(), AddressManageActivity.class), 1001);
        });

        /*选择保价*/
        cbBj.setOnCheckedChangeListener((compoundButton, checked) -> {
            // bjSelect is kept apart from the model so the box state can be restored into a fresh
            // model after a successful apply.
            bjSelect = checked;
            if (bjSelect) {
                applyDeliverModel.setProtectStatus(1);
            } else {
                applyDeliverModel.setProtectStatus(0);
            }
        });
        /*取消*/
        tvCancel.setOnClickListener(view -> {
            applyPop.dismiss();
            // Cancel clears the goods but keeps the model's address and charges for the next
            // attempt.
            releaseAucBeanList.clear();
        });

        /*确认支付金额*/
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtil.isNotFastClick filters out repeated taps before any request is sent.
                if (ClickUtil.isNotFastClick()) {
                    // Goods are checked first, then the contact name, which only settingTheAddress
                    // sets, from an address with a non-empty id.
                    if (releaseAucBeanList.size() == 0) {
                        NewToastUtils.show("请选择赏品");
                    } else if (StringUtils.isEmpty(applyDeliverModel.getContactName())) {
                        NewToastUtils.show("请选择地址");
                    } else {
                        applyDeliverModel.setRemark(etRemark.getText().toString());
                        applyDeliverModel.setGoodsLists(releaseAucBeanList);
                        // allMoney is postage plus insurance when protect status is 1. Example:
                        // postage "12", insured "3", protected → 15. A null postage is treated as
                        // "0" below before parsing.
                        blance = new BigDecimal(SpUtils.decodeString("BALANCE"));
                        allMoney = new BigDecimal("0");
                        BigDecimal bj = new BigDecimal("0");
                        if (applyDeliverModel.getProtectStatus() == 1) {
                            bj = new BigDecimal(applyDeliverModel.getInsuredPrice());
                        }
                        if (applyDeliverModel.getTransportCosts() == null) {
                            applyDeliverModel.setTransportCosts("0");
                        }
                        BigDecimal sf = new BigDecimal(applyDeliverModel.getTransportCosts());
                        allMoney = sf.add(bj);
                        /*免运费和保价都没有直接申请发货*/
                        if (applyDeliverModel.getProtectStatus() == 0 && applyDeliverModel.isIsBearThePostage()) {
                            showLoading();
                            rewordBagViewModel.getApplyDeliver(applyDeliverModel);
                        } else if (allMoney.compareTo(blance) == 1) {
                            tvNeedPay.setText(allMoney.toString());
                            need = allMoney.toString();
                            payPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                        } else {
                            String message = "";
                            // The message names only the charges that apply: insurance only,
                            // postage only, or both. Unprotected goods with free postage never
                            // reach here because of the first branch.
                            if (applyDeliverModel.getProtectStatus() == 1 && applyDeliverModel.isIsBearThePostage()) {
                                message = "确认支付¥" + applyDeliverModel.getInsuredPrice() + "保价吗？保价将从余额扣除。";
                            } else if (applyDeliverModel.getProtectStatus() == 0 && !applyDeliverModel.isIsBearThePostage()) {
                                message = "确认支付¥" + applyDeliverModel.getTransportCosts() + "运费吗？运费将从余额扣除。";
                            } else {
                                message = "确认支付" + applyDeliverModel.getTransportCosts() + "元运费和" + applyDeliverModel.getInsuredPrice() + "元保价吗？运费和保价将从余额扣除。";
                            }
                            CommonDialog commonDialog = new CommonDialog(getActivity());
                            commonDialog.setMessage(message);
                            // The cancel label is on the positive button and the confirm label on
                            // the negative one, so onNegtiveClick is the one that submits.
                            commonDialog.setPositive("取消");
                            commonDialog.setNegtive("确定");
                            commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    commonDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    commonDialog.dismiss();
                                    showLoading();
                                    rewordBagViewModel.getApplyDeliver(applyDeliverModel);
                                }
                            });
                            commonDialog.show();
                        }

                    }
                }
            }
        });

    }

    /*支付*/
    private void initPayPop() {
        // Payment popup opened from the confirm handler when the total exceeds the balance.
        payPop = EasyPopup.create()
                .setContext(getContext())
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay_tra)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);
        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        ImageView ivSelectWx = payPop.findViewById(R.id.iv_select_wx);
        LinearLayout llZfb = payPop.findViewById(R.id.ll_zfb);
        ImageView ivSelectZfb = payPop.findViewById(R.id.iv_select_zfb);
        LinearLayout llYe = payPop.findViewById(R.id.ll_ye);
        ImageView ivSelectYe = payPop.findViewById(R.id.iv_select_ye);
        tvYe = payPop.findViewById(R.id.tv_ye);
        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);
        TextView tvIs = payPop.findViewById(R.id.tv_is);

        // Balance text is set when the popup is built; onResume refreshes it.
        tvYe.setText(String.format(getString(R.string.rmb_price), SpUtils.decodeString("BALANCE")));

        ivClose.setOnClickListener((View view) -> {
            payPop.dismiss();
        });
        llWx.setOnClickListener((View view) -> {
            ivSelectWx.setVisibility(View.VISIBLE);
            ivSelectZfb.setVisibility(View.GONE);
            // The tick marks and payType change together, so the visible choice is the one used by
            // tvGoPay and toSearch.
            payType = 1;
        });
        llZfb.setOnClickListener((View view) -> {
            ivSelectZfb.setVisibility(View.VISIBLE);
            ivSelectWx.setVisibility(View.GONE);
            payType = 2;
        });
        /*余额支付*/
        llYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The balance row's tick visibility is itself the flag that tvGoPay reads to
                // subtract the balance.
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    ivSelectYe.setVisibility(View.GONE);
                    tvIs.setVisibility(View.GONE);
                } else {
                    tvIs.setVisibility(View.VISIBLE);
                    ivSelectYe.setVisibility(View.VISIBLE);
                }
            }
        });
        tvGoPay.setOnClickListener((View view) -> {
            // The listener is added on every tap, and each pay callback removes it again.
            PayListenerUtils.getInstance(getActivity()).addListener(this);
            if (payType == 1) {
                bindType = 0;
                BigDecimal payNeed = allMoney;
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    // Example: allMoney 15 and balance 10 with the balance row ticked → an order
                    // for 5. Unticked → an order for 15.
                    payNeed = allMoney.subtract(blance);
                }
                rewordBagViewModel.getWxOrderBean(payNeed.toString());
            } else {
                if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                    // Without a bound account, the code only starts binding and returns. The order
                    // is placed on a later tap, once "ZFB_STATUS" is "1".
                    rewordBagViewModel.getZfbSign("");
                    showLoading();
                    bindType = 1;
                    return;
                }
                // Reset to 0 so the callbacks for this order run the payment search instead of
                // binding.
                bindType = 0;
                BigDecimal payNeed = allMoney;
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    payNeed = allMoney.subtract(blance);
                }
                rewordBagViewModel.getZfbOrderBean(payNeed.toString());
            }
            showLoading();
        });
    }

    /*申请发货*/
    private void initShipPop() {
        // Width is the display width minus 120 px. The popup offers apply (request 10001),
        // transfer (request 100) and lock (no result).
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        shipPop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_no_ship)
                .setWidth(width - 120)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        TextView tvApply = shipPop.findViewById(R.id.tv_apply_ship);
        TextView tvTra = shipPop.findViewById(R.id.tv_tra);
        TextView tvLock = shipPop.findViewById(R.id.tv_lock);

        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shipPop.dismiss();
                Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                intent.putExtra("type1", "tSelect");
                intent.putExtra("type", "tSelect");
                intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                startActivityForResult(intent, 10001);
            }
        });

        tvTra.setOnClickListener(view -> {
            shipPop.dismiss();
            Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
            intent.putExtra("type", "tvTra");
            intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
            startActivityForResult(intent, 100);
        });
        tvLock.setOnClickListener(view -> {
            shipPop.dismiss();
            Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
            intent.putExtra("type", "tvLock");
            startActivity(intent);
        });
    }

    /*规则弹窗*/
    private void initRulePop() {
        // Height is half the display height. tvRule is filled later by the agree observer.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        rulePop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(height / 2)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvTitle.setText("赏袋规则");
        ivClose.setOnClickListener(view -> {
            rulePop.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. Any launch that returns 1002 is
        // treated as an address and 1000 as a goods selection. data is read without a null check.
        if (resultCode == 1002) {
            /*设置地址*/
            AddressBean.DataDTO address = (AddressBean.DataDTO) data.getSerializableExtra("selectAddress");
            settingTheAddress(address);
            showLoading();
            // The new region code and current goods give a fresh postage answer. isFirst is false
            // here unless a 10001 selection is still waiting, so usually only texts and charges
            // update.
            rewordBagViewModel.getPostAgeBean(address.getDivCode(), "", releaseAucBeanList);
            showLoading();
        } else if (resultCode == 1000) {
            /*发货选择*/
            List<LockModel.GoodsDTO> entity = (List<LockModel.GoodsDTO>) data.getExtras().get("selectProcut");
            // Sums getGoodsListCount over the entries. Entries with 2 and 3 give "已选5个".
            int num = 0;
            for (LockModel.GoodsDTO goodsDTO : entity) {
                num = num + goodsDTO.getGoodsListCount();
            }
            tvSelect.setText("已选" + num + "个");
            releaseAucBeanList.clear();
            // The returned list replaces the previous selection instead of merging with it.
            releaseAucBeanList.addAll(entity);
            // Only request 10001 marks the next postage answer as the first one, which opens
            // applyPop.
            if (requestCode == 10001) {
                isFirst = true;
            }
            showLoading();
            // An empty region code is sent, so the answer's delivery address section decides what
            // settingTheAddress shows when applyPop opens.
            rewordBagViewModel.getPostAgeBean("", "", releaseAucBeanList);
            showLoading();
        }
    }

    /*设置地址*/
    private void settingTheAddress(AddressBean.DataDTO bean) {
        // An empty id shows prompts and leaves the model's address unchanged. Otherwise the panel
        // is filled and eight fields are copied into the model, including the contact name that
        // confirm checks.
        if (StringUtils.isEmpty(bean.getId())) {
            tvTitleSF.setText("顺丰速运(请先选择地址)");
            tvFullMinu.setText("包邮条件根据所选地区进行区分，请先选择地址。");
            tvFull.setText("");
        } else {
            tvTitleSF.setText("顺丰速运");
            tvName.setText(bean.getContactName());
            tvPhone.setText(bean.getContactPhoneNum());
            // Parts are joined with no separator.
            tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
            applyDeliverModel.setDivCode(bean.getDivCode());
            applyDeliverModel.setDeliveryAddressId(bean.getId());
            applyDeliverModel.setProvince(bean.getProvince());
            applyDeliverModel.setCity(bean.getCity());
            applyDeliverModel.setDistrict(bean.getDistrict());
            applyDeliverModel.setContactName(bean.getContactName());
            applyDeliverModel.setContactPhoneNum(bean.getContactPhoneNum());
            applyDeliverModel.setAddress(bean.getAddress());
        }

    }

    /*tab*/
    private void initTl() {
        // Tab 0 is preselected to match the default isShowType of 1. A switch only swaps which
        // accumulated list the current adapter shows; no request is made.
        viewBinding.tl2.setTabData(mTitles_2);
        viewBinding.tl2.setCurrentTab(0);
        viewBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                if (i == 0) {
                    isShowType = 1;
                    if (showPosition <= 1) {
                        notShipAdapter.setList(notShipOpenBeans);
                    } else {
                        notShipLastAdapter.setList(notOpenShipBeans);
                    }
                } else {
                    isShowType = 2;
                    if (showPosition <= 1) {
                        notShipAdapter.setList(notShipShowBeans);
                    } else {
                        notShipLastAdapter.setList(notShipBeans);
                    }
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * Groups consecutive items by key: the day part of createTime on tab 0, goodsLevel on tab 1.
     * Example on tab 0 with items A(count 2), A(1), B(1): stacked gives [A: 2 entries], [B: 1];
     * expanded gives [A: 3 copies], [B: 1 copy].
     */
    private void rankData(List<NotShipBean.DataDTO> bean) {
        if (bean == null || bean.size() <= 0) {
            return;
        }
        /*堆叠数据*/
        NotShipShowBean lastNotShipShowBean = new NotShipShowBean();
        NotShipShowBean nextOpenShipShowBean = new NotShipShowBean();

        String createTime = "";                      //上一条数据的创建时间
        String level = "";
        // When earlier pages exist, the last group of each list and its key are resumed, so a run
        // split across a page boundary continues in the same group.
        if (notShipShowBeans.size() > 0) {
            lastNotShipShowBean = notShipShowBeans.get(notShipShowBeans.size() - 1);
            nextOpenShipShowBean = notShipOpenBeans.get(notShipOpenBeans.size() - 1);
            if (showPosition == 0) {
                createTime = lastNotShipShowBean.getCreatTime();
            } else {
                level = lastNotShipShowBean.getLevel();
            }
        }
        for (int i = 0; i < bean.size(); i++) {
            NotShipBean.DataDTO dataDTO = bean.get(i);
            if (showPosition == 0) {
                // Key is the text before the first space of createTime. "X Y" and "X Z" share key
                // "X" and land in one group.
                String ct = dataDTO.getCreateTime().split(" ")[0];
                if (createTime.equals(ct)) {
                    List<NotShipBean.DataDTO> dataBeans = lastNotShipShowBean.getDataBeanList();
                    dataBeans.add(dataDTO);

                    List<NotShipBean.DataDTO> dataBeans2 = nextOpenShipShowBean.getDataBeanList();
                    // Each unit of the count becomes its own count-1 copy with showType true. Only
                    // the listed fields are copied.
                    for (int j = 0; j < dataDTO.getCount(); j++) {
                        NotShipBean.DataDTO dataDTO1 = new NotShipBean.DataDTO();
                        dataDTO1.setCount(1);
                        dataDTO1.setShowType(true);
                        dataDTO1.setRecyclePrice(dataDTO.getRecyclePrice());
                        dataDTO1.setGoodsName(dataDTO.getGoodsName());
                        dataDTO1.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                        dataDTO1.setGoodsPicture(dataDTO.getGoodsPicture());
                        dataDTO1.setGoodsId(dataDTO.getGoodsId());
                        dataDTO1.setIsNew(dataDTO.isIsNew());
                        dataDTO1.setGoodsStatus(dataDTO.getGoodsStatus());
                        dataDTO1.setSpecialLabel(dataDTO.getSpecialLabel());
                        dataBeans2.add(dataDTO1);
                    }
                } else {
                    /*堆叠*/
                    lastNotShipShowBean = new NotShipShowBean();
                    // Type 0 marks a date group and type 1 a level group.
                    lastNotShipShowBean.setType(0);
                    lastNotShipShowBean.setCreateTimeStamp(dataDTO.getCreateTimeStamp());
                    lastNotShipShowBean.setCreatTime(ct);
                    List<NotShipBean.DataDTO> dataBeans = new ArrayList<>();
                    dataBeans.add(dataDTO);
                    lastNotShipShowBean.setDataBeanList(dataBeans);
                    notShipShowBeans.add(lastNotShipShowBean);

                    /*展开*/
                    nextOpenShipShowBean = new NotShipShowBean();
                    nextOpenShipShowBean.setType(0);
                    nextOpenShipShowBean.setCreateTimeStamp(dataDTO.getCreateTimeStamp());
                    nextOpenShipShowBean.setCreatTime(ct);

                    List<NotShipBean.DataDTO> dataBeans2 = new ArrayList<>();
                    for (int j = 0; j < dataDTO.getCount(); j++) {
                        NotShipBean.DataDTO dataDTO1 = new NotShipBean.DataDTO();
                        dataDTO1.setCount(1);
                        dataDTO1.setShowType(true);
                        dataDTO1.setRecyclePrice(dataDTO.getRecyclePrice());
                        dataDTO1.setGoodsName(dataDTO.getGoodsName());
                        dataDTO1.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                        dataDTO1.setGoodsPicture(dataDTO.getGoodsPicture());
                        dataDTO1.setGoodsId(dataDTO.getGoodsId());
                        dataDTO1.setIsNew(dataDTO.isIsNew());
                        dataDTO1.setGoodsStatus(dataDTO.getGoodsStatus());
                        dataDTO1.setSpecialLabel(dataDTO.getSpecialLabel());
                        dataBeans2.add(dataDTO1);
                    }
                    nextOpenShipShowBean.setDataBeanList(dataBeans2);
                    notShipOpenBeans.add(nextOpenShipShowBean);

                    // The key is updated only when a new group starts, so later equal keys join
                    // it.
                    createTime = ct;
                }
            } else if (showPosition == 1) {
                // Level grouping compares with equals, so a null goodsLevel from the server throws
                // here.
                String l = dataDTO.getGoodsLevel();
                if (level.equals(l)) {
                    List<NotShipBean.DataDTO> dataBeans = lastNotShipShowBean.getDataBeanList();
                    dataBeans.add(dataDTO);

                    List<NotShipBean.DataDTO> dataBeans2 = nextOpenShipShowBean.getDataBeanList();
                    for (int j = 0; j < dataDTO.getCount(); j++) {
                        NotShipBean.DataDTO dataDTO1 = new NotShipBean.DataDTO();
                        dataDTO1.setCount(1);
                        dataDTO1.setShowType(true);
                        dataDTO1.setRecyclePrice(dataDTO.getRecyclePrice());
                        dataDTO1.setGoodsName(dataDTO.getGoodsName());
                        dataDTO1.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                        dataDTO1.setGoodsPicture(dataDTO.getGoodsPicture());
                        dataDTO1.setGoodsId(dataDTO.getGoodsId());
                        dataDTO1.setIsNew(dataDTO.isIsNew());
                        dataDTO1.setGoodsStatus(dataDTO.getGoodsStatus());
                        dataDTO1.setSpecialLabel(dataDTO.getSpecialLabel());
                        dataBeans2.add(dataDTO1);
                    }
                } else {
                    lastNotShipShowBean = new NotShipShowBean();
                    lastNotShipShowBean.setType(1);
                    lastNotShipShowBean.setLevel(dataDTO.getGoodsLevel());
                    List<NotShipBean.DataDTO> dataBeans = new ArrayList<>();
                    dataBeans.add(dataDTO);
                    lastNotShipShowBean.setDataBeanList(dataBeans);
                    notShipShowBeans.add(lastNotShipShowBean);

                    nextOpenShipShowBean = new NotShipShowBean();
                    nextOpenShipShowBean.setType(1);
                    nextOpenShipShowBean.setLevel(dataDTO.getGoodsLevel());
                    List<NotShipBean.DataDTO> dataBeans2 = new ArrayList<>();
                    for (int j = 0; j < dataDTO.getCount(); j++) {
                        NotShipBean.DataDTO dataDTO1 = new NotShipBean.DataDTO();
                        dataDTO1.setCount(1);
                        dataDTO1.setShowType(true);
                        dataDTO1.setRecyclePrice(dataDTO.getRecyclePrice());
                        dataDTO1.setGoodsName(dataDTO.getGoodsName());
                        dataDTO1.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                        dataDTO1.setGoodsPicture(dataDTO.getGoodsPicture());
                        dataDTO1.setGoodsId(dataDTO.getGoodsId());
                        dataDTO1.setIsNew(dataDTO.isIsNew());
                        dataDTO1.setGoodsStatus(dataDTO.getGoodsStatus());
                        dataDTO1.setSpecialLabel(dataDTO.getSpecialLabel());
                        dataBeans2.add(dataDTO1);
                    }
                    nextOpenShipShowBean.setDataBeanList(dataBeans2);
                    notShipOpenBeans.add(nextOpenShipShowBean);
                    level = l;
                }
            } else {
                lastNotShipShowBean.setType(-1);
                notShipShowBeans.add(lastNotShipShowBean);
            }
        }
    }

    /**
     * Each item is expanded count times into notOpenShipBeans. Count 3 gives three copies, and a
     * count of 0 or less adds nothing.
     */
    private void openList(List<NotShipBean.DataDTO> bean) {
        for (int i = 0; i < bean.size(); i++) {
            for (int j = 0; j < bean.get(i).getCount(); j++) {
                NotShipBean.DataDTO dataDTO = new NotShipBean.DataDTO();
                dataDTO.setShowType(true);
                dataDTO.setCount(1);
                dataDTO.setRecyclePrice(bean.get(i).getRecyclePrice());
                dataDTO.setGoodsName(bean.get(i).getGoodsName());
                dataDTO.setGoodsLevelImage(bean.get(i).getGoodsLevelImage());
                dataDTO.setGoodsPicture(bean.get(i).getGoodsPicture());
                dataDTO.setGoodsId(bean.get(i).getGoodsId());
                dataDTO.setIsNew(bean.get(i).isIsNew());
                dataDTO.setGoodsStatus(bean.get(i).getGoodsStatus());
                dataDTO.setSpecialLabel(bean.get(i).getSpecialLabel());
                notOpenShipBeans.add(dataDTO);
            }
        }
    }

    private View getEmptyView() {
        // Inflated against rvReword without attaching, with height = display height − 250 px. Each
        // adapter gets its own instance because a view can have only one parent.
        View view = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvReword, false);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height - 250));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance shown in payPop after returning from other screens.
        tvYe.setText(String.format(getString(R.string.rmb_price), SpUtils.decodeString("BALANCE")));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPaySuccess(String result) {
        // While binding, the result goes to getBindZfb. Otherwise the payment status is searched,
        // and the search result decides whether the apply is submitted.
        if (bindType == 1) {
            rewordBagViewModel.getBindZfb(result);
        } else {
            toSearch();
        }
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    @Override
    public void onPayError(String error) {
        // On error the payment status is still searched, so the apply depends on the search
        // result, not on this callback. Binding errors are only shown as a toast.
        if (bindType == 1) {
            NewToastUtils.show(error);
        } else {
            toSearch();
        }
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    @Override
    public void onPayCancel(String cancel) {
        // A cancelled payment is searched too; a cancelled binding only shows the message.
        if (bindType == 1) {
            NewToastUtils.show(cancel);
        } else {
            toSearch();
        }
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    /*支付查询*/
    private void toSearch() {
        // payType picks which search runs, and orderId is the one stored by the matching order
        // observer.
        if (payType == 1) {
            rewordBagViewModel.getWxSearch(orderId);
        } else {
            rewordBagViewModel.getZfbSearch(orderId);
        }
        showLoading();
    }
}
