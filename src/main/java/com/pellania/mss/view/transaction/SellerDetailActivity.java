/*
 * Shows one auction to the seller who created it: its goods, price, countdown and status, plus the
 * buyers' offers. It lets the seller sell to an offer, stop the auction, and add bidders to or
 * remove them from a blacklist. initView reads the auction id, starts the detail and offer
 * requests on SellerDetailViewModel, and wires the adapters and popups. initData observes the view
 * model's results and redraws the screen; each action's observer then reloads the lists or
 * triggers a refresh. The fields pos, black and status carry the chosen offer row from the tap
 * handlers to the "my offer" popup, whose buttons read them when shown or clicked.
 */
package com.pellania.mss.view.transaction;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivitySellerBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.lottery.LuckProDetailPop;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.transaction.adapter.BuyerDetailAdapter;
import com.pellania.mss.view.transaction.adapter.SellerRecordAdapter;
import com.pellania.mss.viewmodel.SellerDetailViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 竞拍详情-卖家
 */
public class SellerDetailActivity extends BaseActivity<ActivitySellerBinding> implements View.OnClickListener, SellerRecordAdapter.OnShowDetailListener {
    /**
     * Goods of the auction, refilled from the first detail entry on each detail result and shown
     * by buyerDetailAdapter in the goods tab.
     */
    private List<TransactionBean.DataDTO.GoodsDTO> sellerDetailList = new ArrayList<>();
    private BuyerDetailAdapter buyerDetailAdapter;
    private SellerRecordAdapter sellerRecordAdapter;
    private CommonDialog commonDialog;
    /**
     * Calling a request method with arguments sends a request; calling the same name without
     * arguments returns the LiveData that the observers in initData listen to.
     */
    SellerDetailViewModel sellerDetailViewModel;
    TextView tvRevoke, tvPopSell, tvMyOffer, tvRemoveBlack;
    private RecyclerView rv;
    /**
     * Row of sellerRecordList that was last tapped, or whose goods were opened. Popup callbacks read
     * this field when they are clicked, not when they are set up, so they act on the most recent
     * row. It stays 0 until a row is tapped.
     */
    private int pos;
    /**
     * easyPopup is rebuilt by initPop on every refresh and every "my offer" result. The four
     * blacklist popups are built once in initView, and only their action listeners change per tap.
     */
    EasyPopup easyPopup, addBlackPop, removeBlackPop, addGoodBlackPop, removeGoodBlackPop;
    /**
     * Action buttons of the blacklist popups, found once when the popups are built. The row tap
     * handler sets their click listeners each time it shows a popup, so a later tap replaces the
     * earlier listener.
     */
    private RelativeLayout tvAdd, tvRemove, tvAddDetails, tvRemoveDetails, tvGoodAdd, tvGoodRemove;
    /**
     * Offer rows shown in the record tab, with status 2 rows already removed. The field pos and
     * the row positions of sellerRecordAdapter index into this list.
     */
    List<OfferListBean.DataDTO> sellerRecordList = new ArrayList<>();
    /**
     * Goods of the offer opened in the "my offer" popup; its adapter's item positions index into
     * this list.
     */
    List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private MyPriceAdapter myPriceAdapter;
    CommonDialog dialog;
    private boolean black;//true代表黑名单，false代表不是
    private int status;//用来区分是否是同商品成交标记
    /**
     * Set in onPause so that onResume can tell a return to the screen from the first start.
     */
    private boolean paused;
    String id;//竞拍的id
    private String bidId;//匹配上的卖家竞价
    private int auctionStatus;//竞拍交易的状态

    @Override
    protected void initView() {
        // The auction id passed by the caller; it is replaced later by the id in the detail
        // result.
        id = getIntent().getStringExtra("id");
        sellerDetailViewModel = ViewModelProviders.of(this).get(SellerDetailViewModel.class);
        sellerDetailViewModel.getBuyersDetailBean(id);
        sellerDetailViewModel.getOfferList(id);
        // Two requests are in flight, and each observer calls hideLoading when its own result
        // arrives.
        showLoading();
        buyerDetailAdapter = new BuyerDetailAdapter(R.layout.item_detail, new ArrayList<>());
        sellerRecordAdapter = new SellerRecordAdapter(R.layout.item_seller_record, new ArrayList<>());
        viewBinding.rvDetail.setAdapter(buyerDetailAdapter);
        // rvDetail lists the goods and rvTake lists the offers; onClick switches which one is
        // visible.
        viewBinding.rvTake.setAdapter(sellerRecordAdapter);
        //我的出价弹窗
        initPop();
        //添加黑明单弹窗
        initAddBlockPop();
        //移除黑明单弹窗
        initRemoveBlockPop();
        //添加好友黑明单弹窗
        initAddGoodBlockPop();
        //移除好友黑明单弹窗
        initRemoveGoodBlockPop();
        // Registers these two child ids so that taps on them reach the item child listener below.
        sellerRecordAdapter.addChildClickViewIds(R.id.tv_black_mores, R.id.tv_black_sell);
        viewBinding.tvDetail.setOnClickListener(this);
        viewBinding.tvAuction.setOnClickListener(this);
        viewBinding.tvStopTake.setOnClickListener(this);
        viewBinding.tvLookDetail.setOnClickListener(this);
        sellerRecordAdapter.setOnShowDetailListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        // The lambda parameter pos shadows the field. The next line copies it into the field for
        // popup buttons that read it later, while the anonymous listeners inside capture this
        // tap's parameter value.
        sellerRecordAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            this.pos = pos;
            // Opens the "my offer" popup for this row; black and status keep the values of
            // whichever row last set them.
            if (view.getId() == R.id.tv_sell_detail) {
                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                showLoading();
            } else if (view.getId() == R.id.tv_small_sell) {//我的出价下的列表出售
                sell(pos);
            } else if (view.getId() == R.id.tv_sell) {//卖家接单后加价封存的出售
                sell(pos);
            } else if (view.getId() == R.id.tv_black_mores) {
                // Stores the row's flags so the my-offer observer can choose the popup buttons for
                // this row.
                black = sellerRecordList.get(pos).isBlack();
                status = sellerRecordList.get(pos).getStatus();
                // A row with goodsTotalCount 0 gets the plain blacklist popups; a row with goods
                // gets the variants that also offer a details entry.
                if (sellerRecordList.get(pos).getGoodsTotalCount() == 0) {
                    if (sellerRecordList.get(pos).isBlack()) {
                        removeBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        //移除黑名单
                        tvRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                removeBlackPop.dismiss();
                            }
                        });
                    } else {
                        addBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        //加入黑名单
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog = new CommonDialog(SellerDetailActivity.this);
                                // CommonDialog's negative slot carries the confirm label and its
                                // positive slot the cancel label. So onNegtiveClick performs the
                                // action and onPositiveClick only closes; every dialog in this
                                // class uses this pairing.
                                dialog.setMessage("确定将用户加入黑名单吗?").setTitle("提示").setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        // On success, the add-blacklist observer reloads the
                                        // detail and offer list, which redraws the row's black
                                        // flag.
                                        sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                        dialog.dismiss();
                                        addBlackPop.dismiss();
                                    }
                                }).show();

                            }
                        });
                    }
                } else {
                    if (sellerRecordList.get(pos).isBlack()) {
                        removeGoodBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        //移除好友黑名单
                        tvGoodRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                removeGoodBlackPop.dismiss();
                            }
                        });
                        //移除好友黑名单-我的出价商品
                        tvRemoveDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                removeGoodBlackPop.dismiss();
                                // Shows the row's bid amount at once; the my-offer observer
                                // overwrites it with the amount from the result.
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(pos).getBidAmount() + ""));
                                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                                showLoading();
                                if (sellerRecordList.get(pos).getStatus() == 0) {
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.VISIBLE);
                                    tvRevoke.setVisibility(View.GONE);
                                } else if (sellerRecordList.get(pos).getStatus() == 1) {
                                    tvPopSell.setVisibility(View.VISIBLE);
                                    tvRemoveBlack.setVisibility(View.VISIBLE);
                                    tvRevoke.setVisibility(View.GONE);
                                }
                                //移除黑名单
                                tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                        easyPopup.dismiss();
                                        removeGoodBlackPop.dismiss();
                                    }
                                });
                            }
                        });

                    } else {
                        addGoodBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        //加入好友黑名单
                        tvGoodAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                addGoodBlackPop.dismiss();
                                dialog = new CommonDialog(SellerDetailActivity.this);
                                dialog.setMessage("确定将用户加入黑名单吗?").setTitle("提示").setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                        addGoodBlackPop.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                        dialog.dismiss();
                                        addGoodBlackPop.dismiss();
                                    }
                                }).show();

                            }
                        });
                        //加入好友黑名单-我的出价详情
                        tvAddDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                addGoodBlackPop.dismiss();
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(pos).getBidAmount() + ""));
                                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                                showLoading();
                                if (sellerRecordList.get(pos).getStatus() == 0) {
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tvRevoke.setVisibility(View.VISIBLE);
                                } else if (sellerRecordList.get(pos).getStatus() == 1) {
                                    tvPopSell.setVisibility(View.VISIBLE);
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tvRevoke.setVisibility(View.GONE);
                                } else if (sellerRecordList.get(pos).getStatus() == 5) {
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tvRevoke.setVisibility(View.GONE);
                                }
                            }
                        });
                        this.pos = pos;
                        // Leaves the current revoke button without an action; initPop creates a
                        // fresh revoke button with the sell action that replaces this one.
                        tvRevoke.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                }
            } else if (view.getId() == R.id.tv_black_sell) {
                // An offer with no goods attached is sold straight away after confirmation.
                // Otherwise its goods are shown first in the "my offer" popup, whose buttons can
                // sell it.
                if (sellerRecordList.get(pos).getAuctionBidGoodsList().size() <= 0) {
                    sell(pos);
                } else {
                    priceBeanList.clear();
                    // Taken from the row so that the my-offer observer chooses buttons for this
                    // offer.
                    black = sellerRecordList.get(pos).isBlack();
                    status = sellerRecordList.get(pos).getStatus();
                    addGoodBlackPop.dismiss();
                    tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(pos).getBidAmount() + ""));
                    sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                    showLoading();
                }
            }
        });
        // Pull to refresh reloads the detail and offers and rebuilds the my-offer popup.
        // finishRefresh runs at once, without waiting for the results that the observers handle.
        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                initPop();
                viewBinding.mainRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Redraws the header and goods from the first entry of data only; a null result just hides
        // the loading indicator.
        sellerDetailViewModel.getBuyersDetailBean().observe(this, bean -> {
            if (bean != null) {
                sellerDetailList.clear();
                TransactionBean.DataDTO dataDTO = bean.getData().get(0);
                sellerDetailList.addAll(dataDTO.getGoods());
                buyerDetailAdapter.setList(sellerDetailList);
                //个人简介及交易时间
                GlideLoadUtils.loadWithDefault(this, viewBinding.ivUserAvatars, dataDTO.getSellerHeadUrl(), "80", "80");
                viewBinding.tvUserNames.setText(dataDTO.getSellerName());
                viewBinding.tvCreateTimes.setText(StringUtils.getDateToString(dataDTO.getAuctionCreateTimeStamp(), "yyyy-MM-dd HH:mm"));
                //头部文字
                viewBinding.layoutTitle.tvTitle.setText(getString(R.string.seller_detail_title));
                viewBinding.tvPrice.setText(StringUtils.convertDoubleToString(dataDTO.getUpsetPrice()));
                //交易状态
                auctionStatus = dataDTO.getAuctionStatus();
                // A fixed price of 0 hides its three views; any other value shows them with the
                // formatted price.
                if (dataDTO.getDirectTransactionPrice() == 0) {//0代表一口价未设置
                    viewBinding.tvAllPriceTitle.setVisibility(View.GONE);
                    viewBinding.tvAllStr.setVisibility(View.GONE);
                    viewBinding.tvAllPrice.setVisibility(View.GONE);
                } else {
                    viewBinding.tvAllPriceTitle.setVisibility(View.VISIBLE);
                    viewBinding.tvAllStr.setVisibility(View.VISIBLE);
                    viewBinding.tvAllPrice.setVisibility(View.VISIBLE);
                    viewBinding.tvAllPrice.setText(StringUtils.convertDoubleToString(dataDTO.getDirectTransactionPrice()));
                }
                viewBinding.tvAllPrice.setText(StringUtils.convertDoubleToString(dataDTO.getDirectTransactionPrice()));
                viewBinding.tvProductName.setText(getString(R.string.product_name) + dataDTO.getAuctionTitle());
                // Adopts the server's auction id, which every later request in this class sends.
                id = dataDTO.getId();
                //剩余时间
                initCountView(dataDTO.getRemainingTime());
                viewBinding.tvAuction.setText(String.format(getString(R.string.auc_recode), dataDTO.getBidCount() + ""));
                // bidCount is a string parsed as a number here; for example, "3" gives 3.0, which
                // shows the bids label.
                if (Double.parseDouble(dataDTO.getBidCount()) > 0) {
                    viewBinding.tvTakeStr.setVisibility(View.VISIBLE);
                }
                // Status 0 keeps the countdown and shows the stop button with the offer count.
                // Status 1 swaps the countdown for the ended text and reads the matched bid. Any
                // other status shows the stopped label instead.
                if (dataDTO.getAuctionStatus() == 0) {
                    viewBinding.tvStopTake.setVisibility(View.VISIBLE);
                    viewBinding.tvOffer.setText(String.format(getString(R.string.offer), dataDTO.getBidCount()));
                    viewBinding.tvOffer.setVisibility(View.VISIBLE);
                } else if (dataDTO.getAuctionStatus() == 1) {
                    viewBinding.tvEndStr.setVisibility(View.GONE);
                    viewBinding.tvEnding.setVisibility(View.VISIBLE);
                    viewBinding.countdownView.setVisibility(View.GONE);
                    viewBinding.tvStopTake.setVisibility(View.GONE);
                    viewBinding.tvTakeStr.setVisibility(View.GONE);
                    // bidId is set only here, and tvLookDetail, which sends it, is made visible
                    // only in this branch.
                    bidId = dataDTO.getBid().getId();
                    // With goods matched, the seller can open the goods; without them, the bid
                    // amount is shown inline.
                    if (dataDTO.getBid().isHaveGoods()) {//匹配上了竞价商品
                        viewBinding.tvLookDetail.setVisibility(View.VISIBLE);
                    } else {//没匹配上竞价
                        viewBinding.llOffer.setVisibility(View.VISIBLE);
                        viewBinding.tvOtherOffer.setText(String.format(getString(R.string.rmb_price), dataDTO.getBid().getBidAmount()));
                    }
                } else {
                    viewBinding.tvStopTake.setVisibility(View.GONE);
                    viewBinding.tvStop.setVisibility(View.VISIBLE);
                    viewBinding.tvEndStr.setVisibility(View.GONE);
                    viewBinding.tvEnding.setVisibility(View.VISIBLE);
                    viewBinding.countdownView.setVisibility(View.GONE);
                    viewBinding.tvTakeStr.setVisibility(View.GONE);
                }
                viewBinding.tvFollow.setText(String.format(getString(R.string.follow), dataDTO.getFavoriteCount()));
            }
            hideLoading();
        });
        // Replaces the offer rows with the result minus status 2 entries, then sets the record tab
        // label to the filtered count. Whichever of this and the detail observer runs last decides
        // that label.
        sellerDetailViewModel.getOfferList().observe(this, bean -> {
            if (bean != null) {
                sellerRecordList.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    // Removing in place shifts the next element into index i, so i steps back to
                    // check it too. For example, statuses [2, 2, 0] remove index 0 twice and keep
                    // [0]. This edits the result's own list.
                    if (bean.getData().get(i).getStatus() == 2) {
                        bean.getData().remove(i);
                        i--;
                    }
                }
                sellerRecordList.addAll(bean.getData());
                sellerRecordAdapter.setList(sellerRecordList);
                viewBinding.tvAuction.setText(String.format(getString(R.string.auc_recode), sellerRecordList.size() + ""));
            }
            hideLoading();
        });
        // A non-null result means the stop succeeded; autoRefresh then runs the refresh listener,
        // which reloads both lists.
        sellerDetailViewModel.getStopTra().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.success));
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });
        // A non-null result means the sale succeeded; like the stop result, it triggers a refresh.
        sellerDetailViewModel.getSelectBuyer().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.sell_success));
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });
        // Rebuilds the my-offer popup through initPop, chooses its buttons, fills its goods and
        // shows it. For a blacklisted row, auction status 0 shows only remove, and status 1 shows
        // sell and remove. Otherwise, status 0 shows the revoke button relabeled as selling, and
        // status 1 shows sell unless the row's status is 5. Other auction statuses keep the
        // layout's defaults.
        sellerDetailViewModel.getMyPrice().observe(this, bean -> {
            if (bean != null) {
                easyPopup.dismiss();
                initPop();
                if (black) {
                    if (auctionStatus == 0) {
                        tvPopSell.setVisibility(View.GONE);
                        tvRemoveBlack.setVisibility(View.VISIBLE);
                        tvRevoke.setVisibility(View.GONE);
                    } else if (auctionStatus == 1) {
                        tvPopSell.setVisibility(View.VISIBLE);
                        tvRemoveBlack.setVisibility(View.VISIBLE);
                        tvRevoke.setVisibility(View.GONE);
                    }
                } else {
                    if (auctionStatus == 0) {
                        tvPopSell.setVisibility(View.GONE);
                        tvRemoveBlack.setVisibility(View.GONE);
                        tvRevoke.setVisibility(View.VISIBLE);
                    } else if (auctionStatus == 1) {
                        if (status == 5) {
                            tvPopSell.setVisibility(View.GONE);
                            tvRemoveBlack.setVisibility(View.GONE);
                            tvRevoke.setVisibility(View.GONE);
                        } else {
                            tvPopSell.setVisibility(View.VISIBLE);
                            tvRemoveBlack.setVisibility(View.GONE);
                            tvRevoke.setVisibility(View.GONE);
                        }
                    }
                }
                // priceBeanList has to hold the same items as the adapter, because item clicks
                // index into it. It is cleared here before each refill.
                priceBeanList.clear();
                // A null goods list leaves priceBeanList empty.
                if (bean.getData().get(0).getAuctionBidGoodsList() != null) {
                    priceBeanList.addAll(bean.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.setList(bean.getData().get(0).getAuctionBidGoodsList());
                tvMyOffer.setText(String.format(getString(R.string.rmb_price), bean.getData().get(0).getBidAmount()));
                easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
            }
            hideLoading();
        });
        // On success, reloads both lists so that the black flags update, with showLoading covering
        // the two requests; a null result only hides the indicator.
        sellerDetailViewModel.getAddBlackDrawBean().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.add_list));
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                showLoading();
            } else {
                hideLoading();
            }
        });
        sellerDetailViewModel.getCancelBlackDrawBean().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.remove_list));
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Switches between the goods tab and the offer record tab by swapping text colours and
        // list visibility.
        if (view.getId() == R.id.tv_detail) {
            viewBinding.tvDetail.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvAuction.setTextColor(Color.parseColor("#999999"));
            viewBinding.rvTake.setVisibility(View.GONE);
            viewBinding.rvDetail.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_auction) {
            viewBinding.tvAuction.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvDetail.setTextColor(Color.parseColor("#999999"));
            viewBinding.rvDetail.setVisibility(View.GONE);
            viewBinding.rvTake.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_stop_take) {
            commonDialog = new CommonDialog(SellerDetailActivity.this);
            commonDialog.setTitle(getResources().getString(R.string.sure_cancel_tra)).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    sellerDetailViewModel.getStopTra(id);
                    showLoading();
                    commonDialog.dismiss();
                }
            }).show();
        } else if (view.getId() == R.id.tv_look_detail) {
            // Opening the matched goods needs a saved token and a bound phone. Without the token
            // the login screen opens, and a PHONE_STATUS other than "1" opens phone binding.
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            // black comes from the row at the field pos, which is 0 until a row is tapped. The
            // request uses bidId from the detail result rather than that row.
            black = sellerRecordList.get(pos).isBlack();
            sellerDetailViewModel.getMyPrice(id, bidId);
            showLoading();
        }
    }

    /**
     * 竞品详情倒计时view
     */
    private void initCountView(long time) {
        // Styles the hour, minute and second cells and their colons, then starts counting down
        // from time.
        viewBinding.countdownView.setCountTime(time).setHourTvBackgroundRes(R.drawable.bg_date).setHourTvTextColorHex("#000000")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourTvTextSize(16).setHourColonTvSize(17, 0)
                .setHourColonTvTextColorHex("#FFFFFF").setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourColonTvTextSize(17)
                .setMinuteTvBackgroundRes(R.drawable.bg_date).setMinuteTvTextColorHex("#000000").setMinuteTvTextSize(16)
                .setMinuteColonTvSize(17, 0).setMinuteColonTvTextColorHex("#FFFFFF").setMinuteColonTvTextSize(17)
                .setSecondTvBackgroundRes(R.drawable.bg_date).setSecondTvTextColorHex("#000000").setSecondTvTextSize(16).startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and stopped in onDestroy. onResume reloads the detail, which restarts it.
        paused = true;
        viewBinding.countdownView.pauseCountDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a return after onPause reloads the detail; the first resume does not, since
        // initView already requested it.
        if (paused) {
            paused = false;
            sellerDetailViewModel.getBuyersDetailBean(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.countdownView.stopCountDown();
    }

    /**
     * 我的出价-弹窗
     */
    private void initPop() {
        // The popup takes two thirds of the display height; for example, 1920 px gives 3840 / 3 =
        // 1280 px with integer division.
        int mHeight = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        // Each call builds a new popup and replaces easyPopup, tvMyOffer, rv, the three buttons
        // and myPriceAdapter, so references taken before a call point to the old popup.
        easyPopup = EasyPopup.create().setContext(this).setContentView(R.layout.pop_my_offer).setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(mHeight).setOutsideTouchable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();

        ImageView iv_close = easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        tvRevoke = easyPopup.findViewById(R.id.tv_revoke_offer);
        tvRevoke.setText("出售给买家");
        // Relabeled as selling to the buyer, this button sells the offer at the field pos, read
        // when it is clicked.
        tvRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sell(pos);
                easyPopup.dismiss();
            }
        });
        tvPopSell = easyPopup.findViewById(R.id.tv_pop_sell);//我的出价弹框里的出售
        tvPopSell.setOnClickListener(view -> {
            sell(pos);
            easyPopup.dismiss();
        });
        tvRemoveBlack = easyPopup.findViewById(R.id.tv_remove_black);//移除好友
        // Removes the blacklist for the row at pos and also dismisses removeGoodBlackPop.
        tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                easyPopup.dismiss();
                removeGoodBlackPop.dismiss();
            }
        });
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, new ArrayList<>());
        rv.setAdapter(myPriceAdapter);
        iv_close.setOnClickListener(view -> {
            easyPopup.dismiss();
        });
        // The pos here is the goods row in this popup, not the offer row; a tap opens the goods
        // preview for that item.
        myPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                LuckProDetailPop.showPop(SellerDetailActivity.this, viewBinding.llBuyers, priceBeanList.get(pos).getGoodsId(), priceBeanList.get(pos).getGoodsName(), priceBeanList.get(pos).getGoodsPicture(), priceBeanList.get(pos).getGoodsLevelImage());
            }
        });
    }

    /**
     * 卖家完成交易
     */
    private void sell(int pos) {
        // Asks before selling. The offer id is read from sellerRecordList at confirmation time,
        // using the pos passed in, and the sale observer then refreshes the screen.
        commonDialog = new CommonDialog(SellerDetailActivity.this);
        commonDialog.setTitle(getResources().getString(R.string.sure_sell)).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                sellerDetailViewModel.getSelectBuyer(id, sellerRecordList.get(pos).getId());
                showLoading();
                commonDialog.dismiss();
            }
        }).show();
    }

    /**
     * 添加黑名单弹框
     */
    private void initAddBlockPop() {
        // Ignores outside touches, so only cancel or the action closes it; tvAdd gets its listener
        // in the row tap handler.
        addBlackPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_black_add).setWidth(LinearLayout.LayoutParams.MATCH_PARENT).setHeight(LinearLayout.LayoutParams.WRAP_CONTENT).setOutsideTouchable(false).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        tvAdd = addBlackPop.findViewById(R.id.tv_add);
        RelativeLayout tvCancel = addBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            addBlackPop.dismiss();
        });
    }

    /**
     * 移除黑名单弹框
     */
    private void initRemoveBlockPop() {
        // Built like the add popup; tvRemove's listener is set per tap in the row handler.
        removeBlackPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_black_remove).setWidth(LinearLayout.LayoutParams.MATCH_PARENT).setHeight(LinearLayout.LayoutParams.WRAP_CONTENT).setOutsideTouchable(false).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        tvRemove = removeBlackPop.findViewById(R.id.tv_remove);
        RelativeLayout tvCancel = removeBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            removeBlackPop.dismiss();
        });
    }

    /**
     * 加入好友黑名单Pop
     */
    private void initAddGoodBlockPop() {
        // Holds an add button and a details button, whose listeners the row handler sets per tap.
        addGoodBlackPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_black_good_add).setWidth(LinearLayout.LayoutParams.MATCH_PARENT).setHeight(LinearLayout.LayoutParams.WRAP_CONTENT).setOutsideTouchable(false).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        tvAddDetails = addGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodAdd = addGoodBlackPop.findViewById(R.id.tv_good_add);
        RelativeLayout tvCancel = addGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            addGoodBlackPop.dismiss();
        });
    }

    /**
     * 移除好友黑名单Pop
     */
    private void initRemoveGoodBlockPop() {
        // Counterpart for blacklisted rows with goods, holding remove and details buttons whose
        // listeners are also set per tap.
        removeGoodBlackPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_black_good_remove).setWidth(LinearLayout.LayoutParams.MATCH_PARENT).setHeight(LinearLayout.LayoutParams.WRAP_CONTENT).setOutsideTouchable(false).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        tvRemoveDetails = removeGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodRemove = removeGoodBlackPop.findViewById(R.id.tv_good_remove);
        RelativeLayout tvCancel = removeGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            removeGoodBlackPop.dismiss();
        });
    }

    @Override
    public void showDetailListener(String id) {
        // Called by the offer adapter with an offer row id. The previous goods are cleared so that
        // the popup shown below opens empty; the getMyPrice observer then replaces it with a
        // filled one.
        showLoading();
        priceBeanList.clear();
        myPriceAdapter.setList(new ArrayList<>());
        // this.id is the auction id. The parameter id is the offer row's id, whose row becomes
        // pos so that "出售给买家" sells the bid shown.
        for (int i = 0; i < sellerRecordList.size(); i++) {
            // If no row matches, pos, black and status keep their previous values; if several
            // match, the last one wins.
            if (sellerRecordList.get(i).getId().equals(id)) {
                pos = i;
                black = sellerRecordList.get(i).isBlack();
                status = sellerRecordList.get(i).getStatus();
            }
        }
        sellerDetailViewModel.getMyPrice(this.id, id);
        // black and status come from the row found above, so the buttons follow that row.
        easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showDetailPop(String goodsId, String goodsName, String image, String levelImage) {
        // Forwards a goods tap from the offer adapter to the goods preview popup, anchored on the
        // buyers layout.
        LuckProDetailPop.showPop(SellerDetailActivity.this, viewBinding.llBuyers, goodsId, goodsName, image, levelImage);
    }
}
