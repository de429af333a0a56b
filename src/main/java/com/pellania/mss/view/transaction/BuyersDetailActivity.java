/*
 * Shows one auction to a buyer and lets them follow it, buy it outright, place a bid with money or
 * goods, or revoke their bid. refreshData asks the ViewModel for the auction detail, the bid list
 * and the user's balance, and rebuilds the three popups; the observers in initData then update the
 * views and the shared fields status, isOffer, isAuth, allPrice, upSetPrice and bidId. When the
 * stored balance cannot cover a buy or bid, the pay popup creates a Wx or Zfb order and PayUtils
 * starts the payment. The result comes back through the PayResultListener methods, which query the
 * order; a confirmed payment then places the bid. isAllBuy, payType, bindType and orderId carry
 * state across these asynchronous steps, so each must be set before the step that reads it.
 */
package com.pellania.mss.view.transaction;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.WebActivity;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivityBuyersBinding;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.ClickUtil;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.lottery.LuckProDetailPop;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.transaction.adapter.BuyerDetailAdapter;
import com.pellania.mss.view.transaction.adapter.BuyerRecordAdapter;
import com.pellania.mss.view.transaction.adapter.OfferAdapter;
import com.pellania.mss.viewmodel.BuyersDetailViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for its own button clicks, for pay results registered through PayListenerUtils, and for
 * detail requests from rows of the bid record list.
 */
public class BuyersDetailActivity extends BaseActivity<ActivityBuyersBinding> implements View.OnClickListener, PayResultListener, BuyerRecordAdapter.OnShowDetailListener {

    /**
     * Goods the user attaches to a bid or full buy. It is filled from the selection screen result
     * and cleared whenever the offer popup is dismissed. offerAdapter is built over this same
     * list, so it is mutated in place and never reassigned.
     */
    private List<LockModel.GoodsDTO> offerBeanList = new ArrayList<>();
    private OfferAdapter offerAdapter;
    private RecyclerView rv;
    private MyPriceAdapter myPriceAdapter;


    /**
     * Backing lists of the goods and bid-record adapters; observers clear and refill them in place
     * so the adapters keep seeing the same instances.
     */
    private List<TransactionBean.DataDTO.GoodsDTO> buyerDetailList = new ArrayList<>();
    private List<OfferListBean.DataDTO> buyerRecordList = new ArrayList<>();

    private BuyerDetailAdapter buyerDetailAdapter;
    private BuyerRecordAdapter buyerRecordAdapter;
    private EasyPopup allPayPop;
    private TextView tvNeedPay;
    /**
     * Toggled by the goods row in the offer popup; true means the goods strip is hidden and the
     * checkbox unchecked, and initBarterPop resets it to false on every rebuild.
     */
    private boolean isBarter;
    private EasyPopup barterPop;
    private EasyPopup easyPopup;
    /**
     * Starting price parsed from the same formatted text shown on screen; a money-only bid below
     * it is rejected in the offer popup.
     */
    private double upSetPrice;
    private String bidId;//竞拍详情的ID
    private String bidPop;//竞拍提示语
    private String id;//竞拍ID
    private boolean isColl;//是否收藏
    private BuyersDetailViewModel buyersDetailViewModel;
    private TextView tvMyOfferPop, tvRevokeOffer;
    private TextView tvYe;
    private String type = "auction";
    private EditText tvMyOffer;
    /**
     * Selected payment channel: 0 for Wx, 1 for Zfb. toSearch reads it to pick which order query
     * to run after the pay callback.
     */
    private int payType = 1;
    /**
     * Trade number of the last created order, set by the order observers and passed to the status
     * query in toSearch.
     */
    private String orderId = "";
    /**
     * 1 when the auction is open and the user has not bid yet, so the buttons mean full buy and
     * join; 0 once a bid exists, so they mean revoke and view bid. When the status is not 0
     * neither branch assigns it and it keeps its previous value.
     */
    private int isOffer = 0;
    /**
     * Auction status from the detail; 0 is the open state that keeps the buy and bid buttons
     * visible, anything else hides them.
     */
    private int status;//竞拍的状态
    private double allPrice;//全款价格
    private String isAuth;
    /**
     * Set by the button tapped (1 on tv_all_buy, 2 on tv_imm_take) and read later by the pay
     * button and the order-status observers to choose the amount and goods.
     */
    private int isAllBuy;//是否全款为1 参拍为2
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private CommonDialog commonDialog;
    /**
     * Whether the user is blocked from this auction; when true, full buy and joining show a toast
     * instead.
     */
    private boolean black;
    /**
     * Set only in onPause so that onResume reloads the detail after a real pause but not on the
     * first resume, when initView has already loaded it.
     */
    private boolean paused;
    private int bindType = 0;//绑定状态 0 支付   1  绑定
    private String payOffer = "";//待支付的出价
    private List<LockModel.GoodsDTO> payGoodsList = new ArrayList<>();//待支付出价的赏品

    @Override
    protected void initView() {
        // Auction id used by every ViewModel request on this screen; onClick and
        // showDetailListener shadow it with locals and reach it as this.id.
        id = getIntent().getStringExtra("id");
        buyersDetailViewModel = ViewModelProviders.of(this).get(BuyersDetailViewModel.class);
        // Must run before the listener setup below: initBarterPop inside refreshData creates
        // offerAdapter, and initPop and initAllPayPop create easyPopup, tvRevokeOffer and
        // tvNeedPay, which the listeners and later clicks use.
        refreshData();

        // Registers this activity for payment results; onDestroy removes it again.
        PayListenerUtils.getInstance(this).addListener(this);

        viewBinding.tvDetail.setOnClickListener(this);
        viewBinding.tvAuction.setOnClickListener(this);
        viewBinding.llCollection.setOnClickListener(this);
        viewBinding.tvAllBuy.setOnClickListener(this);
        viewBinding.tvImmTake.setOnClickListener(this);

        buyerDetailAdapter = new BuyerDetailAdapter(R.layout.item_detail, buyerDetailList);
        buyerRecordAdapter = new BuyerRecordAdapter(R.layout.item_take_record, buyerRecordList);
        viewBinding.rvDetail.setAdapter(buyerDetailAdapter);
        viewBinding.rvTake.setAdapter(buyerRecordAdapter);
        buyerRecordAdapter.setOnShowDetailListener(this);
        // Registering tv_detail as a child click view is what routes taps on that text to the
        // child-click listener set further down.
        buyerRecordAdapter.addChildClickViewIds(R.id.tv_detail);
        viewBinding.layoutTitle.ivBack.setOnClickListener((view -> finish()));

        // When the remaining time runs out, the whole screen reloads, so the new auction status
        // hides the action buttons.
        viewBinding.countdownView.setCountDownEndListener(() -> refreshData());


        // offerAdapter exists at this point only because refreshData above already ran
        // initBarterPop.
        offerAdapter.addChildClickViewIds(R.id.iv_img_del);

        offerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removes the tapped goods item from the bid in place, so the list later sent with
                // the bid no longer contains it.
                offerBeanList.remove(position);
                offerAdapter.notifyItemRemoved(position);
            }
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshData finishes the refresh animation itself right after starting the
                // requests, not when the data arrive.
                refreshData();
            }
        });

        buyerRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.tv_detail) {
                    // Loads that bid's amount and goods into the my-offer popup. The revoke button
                    // is hidden only when isAuth is "1" and the bid's user id differs from the
                    // stored ID_1. isAuth comes from the detail observer, so the detail must
                    // already have loaded.
                    buyersDetailViewModel.getMyPrice(id, buyerRecordList.get(position).getId());
                    showLoading();
                    if (isAuth.equals("1") && !buyerRecordList.get(position).getUserId().equals(SpUtils.decodeString("ID_1"))) {
                        tvRevokeOffer.setVisibility(View.GONE);
                    } else {
                        tvRevokeOffer.setVisibility(View.VISIBLE);
                    }
                    easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);

                }
            }
        });
        //全部加载
        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

    }


    @Override
    protected void initData() {
        // Every observer ends with hideLoading, balancing the showLoading that accompanied its
        // request, including when the result is null.
        buyersDetailViewModel.getBuyersDetailBean().observe(this, dataBeanItemBean -> {
            if (dataBeanItemBean != null) {
                buyerDetailList.clear();

                // Only the first DataDTO of the response is used; the goods list is cleared and
                // refilled so repeated loads do not duplicate rows.
                TransactionBean.DataDTO data = dataBeanItemBean.getData().get(0);
                bidPop = data.getBidPopMessage();
                buyerDetailList.addAll(data.getGoods());
                buyerDetailAdapter.notifyDataSetChanged();
                status = data.getAuctionStatus();
                isAuth = data.getAuthLevel();
                buyerRecordAdapter.setIsAuth(isAuth);

                GlideLoadUtils.loadWithDefault(this, viewBinding.ivUserAvatars, data.getSellerHeadUrl(), "80", "80");
                viewBinding.tvUserNames.setText(data.getSellerName());

                viewBinding.tvCreateTimes.setText(StringUtils.getDateToString(data.getAuctionCreateTimeStamp(), "yyyy-MM-dd HH:mm"));
                viewBinding.tvPrice.setText(StringUtils.convertDoubleToString(data.getUpsetPrice()));
                // Parsing the formatted string keeps upSetPrice equal to the displayed value,
                // which is what the bid validation compares against.
                upSetPrice = Double.parseDouble(StringUtils.convertDoubleToString(data.getUpsetPrice()));
                viewBinding.tvProductName.setText(getString(R.string.product_name) + data.getAuctionTitle());
                viewBinding.tvFollow.setText(String.format(getString(R.string.follow), data.getFavoriteCount()));
                viewBinding.tvOffer.setText(String.format(getString(R.string.offer), data.getBidCount()));
                viewBinding.tvAuction.setText(String.format(getString(R.string.auc_recode), (data.getBidCount() + "")));

                // Restarts the countdown from the server's remaining time on every detail load,
                // including the reload done in onResume.
                initCountView(data.getRemainingTime());

                isColl = data.isFavorite();
                black = data.isBlack();

                if (isColl) {
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.collection);
                } else {
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.no_collection);
                }
                //已出价时可撤销出价，未出价时可参拍或全款购买
                if (data.getAuctionStatus() == 0 && !StringUtils.isEmpty(data.getAuctionBidId())) {
                    isOffer = 0;
                    bidId = data.getBid().getId();
                    viewBinding.tvAllBuy.setText(getString(R.string.revoke_bid));
                    viewBinding.tvAllBuy.setVisibility(View.VISIBLE);
                    //出价是否包含赏品
                    if (data.getBid().isHaveGoods()) {
                        viewBinding.tvImmTake.setText(getString(R.string.look_my_price));
                    } else {
                        // A money-only bid has no goods to show, so tvImmTake becomes a plain
                        // label with the amount and stops reacting to taps.
                        viewBinding.tvImmTake.setClickable(false);
                        viewBinding.tvImmTake.setText(getString(R.string.my_offer) + " ¥" + data.getBid().getBidAmount());
                    }

                } else if (data.getAuctionStatus() == 0 && StringUtils.isEmpty(data.getAuctionBidId())) {
                    // No bid yet: bidId is blanked and the buttons become full buy and join.
                    // setClickable(true) undoes an earlier money-only bid state.
                    bidId = "";
                    isOffer = 1;
                    viewBinding.tvImmTake.setClickable(true);
                    viewBinding.tvAllBuy.setText(getString(R.string.price_buy));
                    viewBinding.tvImmTake.setText(getString(R.string.take_shooting));

                    // A direct transaction price of 0 means the auction has no buy-out price, so
                    // the full-buy button is hidden.
                    if (data.getDirectTransactionPrice() == 0.00) {
                        viewBinding.tvAllBuy.setVisibility(View.GONE);
                    }
                }


                // With no buy-out price, allPrice is not updated and keeps whatever value it had
                // before.
                if (data.getDirectTransactionPrice() == 0.00) {
                    viewBinding.tvAllPriceTitle.setVisibility(View.GONE);
                    viewBinding.tvAllStr.setVisibility(View.GONE);
                    viewBinding.tvAllPrice.setVisibility(View.GONE);
                } else {
                    viewBinding.tvAllPriceTitle.setVisibility(View.VISIBLE);
                    viewBinding.tvAllStr.setVisibility(View.VISIBLE);
                    viewBinding.tvAllPrice.setVisibility(View.VISIBLE);
                    viewBinding.tvAllPrice.setText(StringUtils.convertDoubleToString(data.getDirectTransactionPrice()));
                    allPrice = Double.parseDouble(StringUtils.convertDoubleToString(data.getDirectTransactionPrice()));
                }


                // Any status other than 0 is treated as finished: the buttons and countdown are
                // hidden and the ended labels shown.
                if (data.getAuctionStatus() != 0) {
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.tvStop.setVisibility(View.VISIBLE);
                    viewBinding.tvEnding.setVisibility(View.VISIBLE);
                    viewBinding.countdownView.setVisibility(View.GONE);
                }


                viewBinding.layoutTitle.tvTitle.setText(getString(R.string.seller_detail_title));

            }
            hideLoading();
        });


        buyersDetailViewModel.getOfferList().observe(this, offerListBeanBaseBean -> {
            if (offerListBeanBaseBean != null) {
                buyerRecordList.clear();
                buyerRecordList.addAll(offerListBeanBaseBean.getData());
                buyerRecordAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });

        buyersDetailViewModel.getAddColl().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.coll_success));
            }
            hideLoading();
        });


        buyersDetailViewModel.putCancelColl().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.cancel_collection));
            }
            hideLoading();
        });

        // A full buy paid from the balance completes here; the reload shows the new auction state.
        buyersDetailViewModel.getAllBuy().observe(this, s -> {
            if (s != null) {
                refreshData();
                NewToastUtils.show(getString(R.string.all_buy_success));
            }
            hideLoading();
        });

        buyersDetailViewModel.getWxOrderBean().observe(this, wxOrderBean -> {
            if (wxOrderBean != null) {
                // Hands the order to the payment SDK. orderId is kept because the pay callback
                // later queries the order by this number.
                PayUtils.getInstance(this).pay(wxOrderBean);
                orderId = wxOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        buyersDetailViewModel.getZfbOrderBean().observe(this, zfbOrderBean -> {
            if (zfbOrderBean != null) {
                PayUtils.getInstance(this).pay(zfbOrderBean.getSign());
                orderId = zfbOrderBean.getOutTradeNo();
            }
            hideLoading();
        });

        // Runs after toSearch, once the server confirms the Wx order.
        buyersDetailViewModel.getWxSearch().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show("支付成功");
                // Once payment is confirmed the bid is placed. For a full buy (isAllBuy 1) it
                // sends allPrice; otherwise the price and goods kept when the pay popup opened.
                buyersDetailViewModel.getOffer(id, isAllBuy == 1 ? allPrice + "" : payOffer, isAllBuy == 1 ? offerBeanList : payGoodsList);
                refreshData();
            }
            hideLoading();
        });
        buyersDetailViewModel.getZfbSearch().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show("支付成功");
                buyersDetailViewModel.getOffer(id, isAllBuy == 1 ? allPrice + "" : payOffer, isAllBuy == 1 ? offerBeanList : payGoodsList);
                refreshData();
            }
            hideLoading();
        });

        // Caches the balance under BALANCE; the buy, bid and pay paths parse this string to decide
        // whether the balance covers the price.
        buyersDetailViewModel.getUserBean().observe(this, loginBeanBaseBean -> {
            if (loginBeanBaseBean != null) {
                SpUtils.getInstance();
                SpUtils.encode("BALANCE", loginBeanBaseBean.getBalance());
            }
            hideLoading();
        });

        // The bid was placed, either from the balance or after a confirmed payment, so the screen
        // reloads.
        buyersDetailViewModel.getOffer().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.offer_success));
                refreshData();
            }
            hideLoading();
        });

        buyersDetailViewModel.getCancelAuc().observe(this, s -> {
            if (s != null) {
                refreshData();
                NewToastUtils.show(getString(R.string.cancel_price));
            }
            hideLoading();
        });

        // Fills the my-offer popup from the first element: its amount in tvMyOfferPop and, when
        // present, its goods list. A null goods list leaves the list empty.
        buyersDetailViewModel.getMyPrice().observe(this, myPriceBeanBaseBean -> {
            if (myPriceBeanBaseBean != null) {
                priceBeanList.clear();
                tvMyOfferPop.setText("¥" + myPriceBeanBaseBean.getData().get(0).getBidAmount());
                if (myPriceBeanBaseBean.getData().get(0).getAuctionBidGoodsList() != null) {
                    priceBeanList.addAll(myPriceBeanBaseBean.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });

        buyersDetailViewModel.getAgreeBean().observe(this, agreeBeanBaseBean -> {
            if (agreeBeanBaseBean != null) {
                // The returned value is opened as a url in WebActivity; this is the explanation
                // link of the offer popup.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", agreeBeanBaseBean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
        buyersDetailViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                // A Zfb authorisation string starts the binding flow. Its result arrives in
                // onPaySuccess while bindType is 1, which then calls getBindZfb.
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        buyersDetailViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                NewToastUtils.show("绑定成功");
                SpUtils.getInstance();
                // Marking ZFB_STATUS "1" lets the next pay tap skip binding and create a Zfb order
                // directly.
                SpUtils.encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        // This local id is the clicked view's id and hides the auction id field, hence this.id in
        // the branches below.
        int id = view.getId();
        // The two tabs switch between the goods list and the bid record list and swap their
        // highlight colours.
        if (id == R.id.tv_detail) {
            viewBinding.tvDetail.setTextColor(Color.parseColor("#ffffff"));
            viewBinding.tvAuction.setTextColor(Color.parseColor("#999999"));
            viewBinding.rvTake.setVisibility(View.GONE);
            viewBinding.rvDetail.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_auction) {
            viewBinding.tvAuction.setTextColor(Color.parseColor("#ffffff"));
            viewBinding.tvDetail.setTextColor(Color.parseColor("#999999"));
            viewBinding.rvDetail.setVisibility(View.GONE);
            viewBinding.rvTake.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_collection) {
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
            } else if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(new Intent(this, BindingPhoneActivity.class));
            } else {
                // The icon and isColl flip right away, before the server answers; the observers
                // only show a toast.
                if (isColl) {
                    isColl = false;
                    buyersDetailViewModel.putCancelColl(this.id, type);
                    showLoading();
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.no_collection);
                } else {
                    buyersDetailViewModel.getAddColl(this.id, type);
                    showLoading();
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.collection);
                    isColl = true;
                }

            }

        } else if (id == R.id.tv_all_buy) {
            // isAllBuy is set before the login checks, so it is 1 even when the user is
            // redirected.
            isAllBuy = 1;
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
            } else if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(new Intent(this, BindingPhoneActivity.class));
            } else {
                // With isOffer 1 this button is full buy. A balance of at least allPrice goes to
                // the confirm dialog, which buys directly. Otherwise the shortfall is shown:
                // allPrice 100 and balance 30 display 70.0 in the pay popup.
                if (isOffer == 1) {
                    if (black) {
                        NewToastUtils.show(getString(R.string.black_total));
                        return;
                    }
                    if (Double.parseDouble(SpUtils.decodeString("BALANCE")) >= allPrice) {
                        buyDialog(1, String.format(getString(R.string.sure_buy), String.valueOf(allPrice)));
                    } else {
                        tvNeedPay.setText((allPrice - Double.parseDouble(SpUtils.decodeString("BALANCE"))) + "");
                        allPayPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    // With isOffer 0 this button revokes the bid; bidPop, when present, replaces
                    // the default confirmation text.
                    if (!StringUtils.isEmpty(bidPop)) {
                        commonDialog = new CommonDialog(this);
                        // The confirming label sits on the negative button, so onNegtiveClick
                        // performs the revoke and onPositiveClick only closes the dialog.
                        commonDialog.setTitle(bidPop).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        buyersDetailViewModel.getCancelAuc(BuyersDetailActivity.this.id, bidId);
                                        showLoading();
                                        commonDialog.dismiss();
                                    }
                                }).show();
                    } else {
                        commonDialog = new CommonDialog(this);
                        commonDialog.setTitle(getString(R.string.sure_cancel_offer)).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        buyersDetailViewModel.getCancelAuc(BuyersDetailActivity.this.id, bidId);
                                        showLoading();
                                        commonDialog.dismiss();
                                    }
                                }).show();
                    }
                }


            }

        } else if (id == R.id.tv_imm_take) {
            // Marks the join path, so the pay popup uses the amount in tvNeedPay rather than
            // allPrice.
            isAllBuy = 2;
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
            } else if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(new Intent(this, BindingPhoneActivity.class));
            } else {
                // The block check applies only while the button shows this literal label, not when
                // it shows the user's own bid.
                if (viewBinding.tvImmTake.getText().toString().equals("立即参拍") && black) {
                    NewToastUtils.show(getString(R.string.black_total));
                    return;
                }

                if (isOffer == 1) {
                    // When the auction carries a bid notice, the join tap only shows it; both
                    // buttons just close the dialog and the offer popup does not open.
                    if (!StringUtils.isEmpty(bidPop)) {
                        commonDialog = new CommonDialog(this);
                        commonDialog.setTitle(bidPop).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        commonDialog.dismiss();
                                    }
                                }).show();

                    } else {
                        barterPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    // Already bid: load the user's own bid into the my-offer popup and offer to
                    // revoke it.
                    buyersDetailViewModel.getMyPrice(this.id, bidId);
                    showLoading();
                    tvRevokeOffer.setVisibility(View.VISIBLE);
                    easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);

                    // The line above makes the button visible, so this listener is installed on
                    // every such tap.
                    if (tvRevokeOffer.getVisibility() == View.VISIBLE) {
                        tvRevokeOffer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog = new CommonDialog(BuyersDetailActivity.this);
                                commonDialog.setTitle(getString(R.string.sure_cancel_offer)).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                commonDialog.dismiss();
                                            }

                                            @Override
                                            public void onNegtiveClick() {

                                                buyersDetailViewModel.getCancelAuc(BuyersDetailActivity.this.id, bidId);

                                                showLoading();
                                                commonDialog.dismiss();
                                                // After revoking, the my-offer popup is closed as
                                                // well as the dialog.
                                                easyPopup.dismiss();
                                            }
                                        }).show();
                            }
                        });
                    }
                }
            }
        }


    }

    private void initAllPayPop() {

        // A new pay popup is built on each call, and tvNeedPay and tvYe are repointed to its
        // views. Callers therefore set tvNeedPay only after the latest call, as the bid path does.
        allPayPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_pay_tra).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true).setSoftInputMode(16).apply();
        ImageView ivClose = allPayPop.findViewById(R.id.iv_close);
        tvNeedPay = allPayPop.findViewById(R.id.tv_need_pay);

        LinearLayout llWx = allPayPop.findViewById(R.id.ll_wx);
        ImageView ivSelectWx = allPayPop.findViewById(R.id.iv_select_wx);

        LinearLayout llZfb = allPayPop.findViewById(R.id.ll_zfb);
        ImageView ivSelectZfb = allPayPop.findViewById(R.id.iv_select_zfb);

        LinearLayout llYe = allPayPop.findViewById(R.id.ll_ye);
        ImageView ivSelectYe = allPayPop.findViewById(R.id.iv_select_ye);
        tvYe = allPayPop.findViewById(R.id.tv_ye);

        TextView tvGoPay = allPayPop.findViewById(R.id.tv_go_pay);

        TextView tvIS = allPayPop.findViewById(R.id.tv_is);

        // The balance text is taken from BALANCE as stored when the popup is built; the bid path
        // rebuilds the popup just before showing it.
        tvYe.setText(String.format(getString(R.string.rmb_price), SpUtils.decodeString("BALANCE")));

        ivClose.setOnClickListener((view -> allPayPop.dismiss()));

        llWx.setOnClickListener(view -> {
            ivSelectZfb.setVisibility(View.GONE);
            ivSelectWx.setVisibility(View.VISIBLE);
            payType = 0;
        });

        llZfb.setOnClickListener(view -> {
            ivSelectZfb.setVisibility(View.VISIBLE);
            ivSelectWx.setVisibility(View.GONE);
            payType = 1;
        });

        // The visibility of ivSelectYe is the flag for paying part of the price from the balance;
        // the pay button reads it.
        llYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    ivSelectYe.setVisibility(View.GONE);
                    tvIS.setVisibility(View.GONE);
                } else {
                    tvIS.setVisibility(View.VISIBLE);
                    ivSelectYe.setVisibility(View.VISIBLE);
                }
            }
        });


        tvGoPay.setOnClickListener(view -> {
            // Full buy: the order amount comes from allPrice, minus BALANCE when the balance is
            // selected; for example 100 minus 30 gives 70.0, and 100.0 when it is not selected.
            if (isAllBuy == 1) {
                if (payType == 0) {
                    bindType = 0;
                    buyersDetailViewModel.getWxOrderBean(ivSelectYe.getVisibility() == View.VISIBLE ? allPrice - Double.parseDouble(SpUtils.decodeString("BALANCE")) + "" : allPrice + "");
                } else {
                    // Without a bound Zfb account, the tap only starts binding: bindType 1 makes
                    // the pay callbacks bind instead of querying an order. No order is created, so
                    // the user taps pay again afterwards.
                    if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                        buyersDetailViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;

                    }
                    bindType = 0;
                    buyersDetailViewModel.getZfbOrderBean(ivSelectYe.getVisibility() == View.VISIBLE ? allPrice - Double.parseDouble(SpUtils.decodeString("BALANCE")) + "" : allPrice + "");
                }
            } else {
                if (payType == 0) {
                    bindType = 0;
                    // Bid path: the amount is the tvNeedPay text, less BALANCE as decimals when
                    // the balance is selected; an offer of 50 with a balance of 20 orders 30.
                    buyersDetailViewModel.getWxOrderBean(ivSelectYe.getVisibility() == View.VISIBLE ? StringUtils.convToDecimal(tvNeedPay.getText().toString()).subtract(StringUtils.convToDecimal(SpUtils.decodeString("BALANCE"))) + "" : tvNeedPay.getText().toString());
                } else {
                    if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                        buyersDetailViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;
                    }
                    bindType = 0;
                    buyersDetailViewModel.getZfbOrderBean(ivSelectYe.getVisibility() == View.VISIBLE ? StringUtils.convToDecimal(tvNeedPay.getText().toString()).subtract(StringUtils.convToDecimal(SpUtils.decodeString("BALANCE"))) + "" : tvNeedPay.getText().toString());
                }
            }

            // Reached only on the order paths; the binding path has already shown loading and
            // returned.
            showLoading();
        });

    }

    private void initBarterPop() {
        // Rebuilds the offer popup and a new offerAdapter over offerBeanList. It runs on each
        // refresh and after each dismissal, so every opening starts with an empty offer field.
        isBarter = false;
        barterPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_offer).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true).setSoftInputMode(16).apply();

        offerAdapter = new OfferAdapter(R.layout.item_now_buy, offerBeanList);
        CheckBox cbBarter = barterPop.findViewById(R.id.cb_barter);
        LinearLayout llIsBarter = barterPop.findViewById(R.id.ll_is_barter);
        HorizontalScrollView hsView = barterPop.findViewById(R.id.hs_view);
        RecyclerView rvReword = barterPop.findViewById(R.id.rv_reword);
        RelativeLayout header = barterPop.findViewById(R.id.header);

        ImageView ivClose = barterPop.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> barterPop.dismiss());
        // Opens the goods picker with the current selection, request code 100; the chosen goods
        // come back in onActivityResult.
        header.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectRewordActivity.class);
            intent.putExtra("type", "tvTra");
            intent.putExtra("type1", "tSelect");
            intent.putExtra("tvTraType", "1010");
            intent.putExtra("topSelectList", (Serializable) offerBeanList);
            startActivityForResult(intent, 100);
        });

        TextView tvImmTakePop = barterPop.findViewById(R.id.tv_imm_take);
        tvMyOffer = barterPop.findViewById(R.id.tv_my_offer);
        TextView tvAgree = barterPop.findViewById(R.id.tv_agree);


        llIsBarter.setOnClickListener(view -> {
            if (isBarter) {
                cbBarter.setChecked(true);
                isBarter = false;
                hsView.setVisibility(View.VISIBLE);
            } else {
                cbBarter.setChecked(false);
                isBarter = true;
                hsView.setVisibility(View.GONE);
            }
        });


        rvReword.setAdapter(offerAdapter);

        tvImmTakePop.setOnClickListener(view -> {
            // With no goods attached, a money amount is required and must be at least upSetPrice:
            // with upSetPrice 10, entering 8 is rejected. With goods attached, the amount may be
            // empty or lower.
            if (offerBeanList.size() <= 0) {
                if (StringUtils.isEmpty(tvMyOffer.getText().toString())) {
                    NewToastUtils.show("请出价或者选择赏品!");
                    return;
                }
                if (Double.parseDouble(tvMyOffer.getText().toString()) < upSetPrice) {
                    NewToastUtils.show("出价必须大于等于起拍价.");
                    return;
                }
            }

            // Rebuilds the pay popup so tvNeedPay and the balance text belong to the popup about
            // to be shown.
            initAllPayPop();
            // An empty offer counts as 0, so a goods-only bid goes to the confirm dialog whenever
            // the stored balance is not negative.
            if (Double.parseDouble(SpUtils.decodeString("BALANCE")) >= Double.parseDouble(StringUtils.isEmpty(tvMyOffer.getText().toString()) ? "0" : tvMyOffer.getText().toString())) {
                buyDialog(0, getString(R.string.sure_offer));
            } else {
                // The whole offer is shown as the amount to pay. Any balance deduction is applied
                // later in the pay button handler. The offer is kept for the paid bid, because
                // closing the offer popup clears it.
                payOffer = tvMyOffer.getText().toString();
                payGoodsList = new ArrayList<>(offerBeanList);
                tvNeedPay.setText(tvMyOffer.getText().toString());
                allPayPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                barterPop.dismiss();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtil throttles repeated taps so only one explanation request starts.
                if (ClickUtil.isNotFastClick()) {
                    buyersDetailViewModel.getAgreeBean("AUCTION_EXPLAIN_TEXT");
                }
            }
        });


        tvMyOffer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 如果以0开头
                if (charSequence.toString().startsWith("0")
                        // 并且长度大于1
                        && charSequence.toString().trim().length() > 1
                        // 并且第二个不是小数点
                        && !charSequence.toString().substring(1, 2).equals(".")) {
                    tvMyOffer.setText(charSequence.subSequence(0, 1));
                    tvMyOffer.setSelection(1);
                    return;
                }
                // 如果以.开头
                if (charSequence.toString().startsWith(".")) {
                    tvMyOffer.setText("0.");
                    tvMyOffer.setSelection(2);
                    return;
                }
                // 如果.后面不只2个数字，那么截取。
                if (charSequence.toString().contains(".")
                        && charSequence.length() - 1 - charSequence.toString()
                        .indexOf(".") > 2) {
                    charSequence = charSequence.toString().subSequence(0,
                            charSequence.toString().indexOf(".") + 2 + 1);
                    tvMyOffer.setText(charSequence);
                    tvMyOffer.setSelection(charSequence.length());
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        barterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup discards the attached goods and rebuilds the popup from
                // scratch for the next opening.
                offerBeanList.clear();
                initBarterPop();

            }
        });
    }


    private void initPop() {
        // The popup takes two thirds of the display height; on a 1920-pixel display that is 1280.
        int height = (getWindowManager().getDefaultDisplay().getHeight() * 2 / 3);
        easyPopup = EasyPopup.create().setContext(this).setContentView(R.layout.pop_my_offer).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(height).setOutsideTouchable(true)
                .setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();

        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOfferPop = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        tvRevokeOffer.setVisibility(View.GONE);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        // The default revoke visibility follows the auction status; callers that show the popup
        // set it again afterwards.
        if (status != 0) {
            tvRevokeOffer.setVisibility(View.GONE);
        } else {
            tvRevokeOffer.setVisibility(View.VISIBLE);
        }
        tvRevokeOffer.setBackgroundResource(R.drawable.bg_buy_red);


        ivClose.setOnClickListener(view -> easyPopup.dismiss());

        myPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a goods row of a bid shows that goods' detail popup over the screen.
                LuckProDetailPop.showPop(BuyersDetailActivity.this, viewBinding.llBuyers, priceBeanList.get(position).getGoodsId(), priceBeanList.get(position).getGoodsName(), priceBeanList.get(position).getGoodsPicture(), priceBeanList.get(position).getGoodsLevelImage());
            }
        });

    }


    private void initCountView(long times) {
        // Styles the hour, minute and second boxes and starts counting down from the given
        // remaining time.
        viewBinding.countdownView.setCountTime(times).setHourTvBackgroundRes(R.drawable.bg_date).setHourTvTextColorHex("#000000").setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(17)
                .setHourColonTvBackgroundColorHex("#00FFFFFF").setHourColonTvSize(17, 0).setHourColonTvTextColorHex("#ffffff").setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourColonTvTextSize(17)
                .setMinuteTvBackgroundRes(R.drawable.bg_date).setMinuteTvTextColorHex("#000000").setMinuteTvTextSize(17)
                .setMinuteColonTvSize(17, 0).setMinuteColonTvTextColorHex("#ffffff").setMinuteColonTvTextSize(17)
                .setSecondTvBackgroundRes(R.drawable.bg_date).setSecondTvTextColorHex("#000000").setSecondTvTextSize(17).startCountDown();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown is paused here and stopped in onDestroy. onResume reloads the detail,
        // which restarts it.
        paused = true;
        viewBinding.countdownView.pauseCountDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            // Only the detail is reloaded, not the bid list or balance; its observer restarts the
            // countdown.
            buyersDetailViewModel.getBuyersDetailBean(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and unregisters the pay listener added in initView.
        viewBinding.countdownView.stopCountDown();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    private void buyDialog(final int type, String text) {
        //1为全款  0为参拍
        commonDialog = new CommonDialog(this);
        // The confirming label is on the negative button, so onNegtiveClick performs the action
        // and onPositiveClick only closes both popups.
        commonDialog.setTitle(text).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        barterPop.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        if (type == 1) {
                            // Full buy paid from the balance: the request carries allPrice, with
                            // no order or pay popup involved.
                            buyersDetailViewModel.getAllBuy(id, allPrice);
                        } else {
                            // getOffer is called before barterPop.dismiss() below, whose listener
                            // clears offerBeanList and rebuilds the popup.
                            buyersDetailViewModel.getOffer(id, StringUtils.isEmpty(tvMyOffer.getText().toString()) ? "0" : tvMyOffer.getText().toString(), offerBeanList);
                        }

                        showLoading();
                        barterPop.dismiss();
                        commonDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onPaySuccess(String outTradeNo) {
        // bindType 1 means this callback answers the Zfb authorisation, so its string goes to
        // getBindZfb; otherwise it follows a payment, and the order is queried.
        if (bindType == 1) {
            buyersDetailViewModel.getBindZfb(outTradeNo);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayError(String outTradeNo) {
        // Pay errors still query the order, so the server's status decides whether the bid is
        // placed; the binding path only shows the returned string.
        if (bindType == 1) {
            NewToastUtils.show(outTradeNo);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String outTradeNo) {
        // A cancelled binding shows the string and hides the loading shown when binding started,
        // since no request follows.
        if (bindType == 1) {
            NewToastUtils.show(outTradeNo);
            hideLoading();
        } else {
            toSearch();
        }
    }

    private void toSearch() {
        // Queries the order created by the selected channel; the matching observer places the bid
        // when the result is not null.
        if (payType == 0) {
            buyersDetailViewModel.getWxSearch(orderId);
        } else {
            buyersDetailViewModel.getZfbSearch(orderId);
        }
        showLoading();

    }


    private void refreshData() {
        // Starts three requests behind a single showLoading, then rebuilds all three popups. That
        // replaces easyPopup, barterPop, allPayPop and the views taken from them, and resets
        // isBarter.
        buyersDetailViewModel.getBuyersDetailBean(id);
        buyersDetailViewModel.getOfferList(id);
        buyersDetailViewModel.getUserBean("");
        showLoading();
        initAllPayPop();
        initPop();
        initBarterPop();
        viewBinding.mainRefreshLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1000 from the goods picker is handled; requestCode is not checked. The
        // selection under "selectProcut" replaces the attached goods.
        if (resultCode == 1000) {
            List<LockModel.GoodsDTO> list = (List<LockModel.GoodsDTO>) data.getExtras().get("selectProcut");
            offerBeanList.clear();
            offerBeanList.addAll(list);
            offerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDetailListener(String id, String userID) {
        showLoading();
        priceBeanList.clear();
        buyersDetailViewModel.getMyPrice(this.id, id);
        if (isAuth.equals("1") && !userID.equals(SpUtils.decodeString("ID_1"))) {
            tvRevokeOffer.setVisibility(View.GONE);
        } else {
            tvRevokeOffer.setVisibility(View.VISIBLE);
        }
        easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showDetailPop(String goodsId, String goodsName, String headUrl, String fromHeadUrl) {
        LuckProDetailPop.showPop(this, viewBinding.llBuyers, goodsId, goodsName, headUrl, fromHeadUrl);

    }
}
