/*
 * Shows the bids placed on one auction and lets the seller sell to a bidder or put that bidder on
 * or take them off a blacklist. initView reads the auction id from the intent, starts the
 * buyer-detail and offer-list requests on SellerDetailViewModel, builds five bottom popups and
 * wires the row taps. initData observes the view model's results to refresh the list, fill the
 * offer popup or close the screen after a sale. Popup buttons are fields shared between the setup
 * methods and the row handler, which rebinds their listeners on every tap so they act on the
 * tapped row. The observers use the adapters and popups created in initView.
 */
package com.pellania.mss.view.transaction;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivityBiddingRecordBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.view.transaction.adapter.SellerRecordAdapter;
import com.pellania.mss.viewmodel.SellerDetailViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class BiddingRecordActivity extends BaseActivity<ActivityBiddingRecordBinding> implements View.OnClickListener {

    private CommonDialog commonDialog;
    /**
     * Holds the same rows the adapter displays, and the adapter position i from a child click
     * indexes it. It must be replaced together with setList, or a tap would act on the wrong bid.
     */
    List<OfferListBean.DataDTO> sellerRecordList = new ArrayList<>();
    List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    /**
     * The first popup is the offer-detail sheet. The other four are add and remove blacklist
     * sheets, in a plain form for rows with a zero goods count and a form with a details button
     * for the rest.
     */
    EasyPopup easyPopup, addBlackPop, removeBlackPop,addGoodBlackPop,removeGoodBlackPop;
    /**
     * These views sit inside the offer popup: tvMyOffer shows the bid amount, while tv, tvPopSell
     * and tvRemoveBlack are action buttons whose visibility the details handlers switch for each
     * row.
     */
    TextView tvMyOffer, tv, tvPopSell, tvRemoveBlack;
    /**
     * Buttons inside the four blacklist popups, assigned in the init*BlockPop methods and given
     * fresh listeners each time a row is tapped.
     */
    private RelativeLayout tvAddDetails, tvAdd,tvRemoveDetails,tvGoodAdd,tvGoodRemove,tvRemove;
    CommonDialog dialog;
    /**
     * Sends every request; its LiveData results are handled in initData.
     */
    SellerDetailViewModel sellerDetailViewModel;
    /**
     * The auction id from the launching intent, passed to every view model call.
     */
    String id;

    private SellerRecordAdapter sellerRecordAdapter;
    private MyPriceAdapter myPriceAdapter;
    private RecyclerView rv;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {

        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.release_auctions));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());

        // Read before any request, since each view model call below takes it.
        id = getIntent().getStringExtra("id");

        // These two requests start at once, and their results arrive through the observers
        // registered in initData.
        sellerDetailViewModel = ViewModelProviders.of(this).get(SellerDetailViewModel.class);
        sellerDetailViewModel.getBuyersDetailBean(id);
        sellerDetailViewModel.getOfferList(id);

        // Each popup is built once here and reused for every row, and its inner views are stored
        // in fields that the row handler rebinds.
        initPop();


        initAddBlockPop();

        initRemoveBlockPop();

        initAddGoodBlockPop();

        initRemoveGoodBlockPop();



        // Starts empty; the offer-list observer fills it.
        sellerRecordAdapter = new SellerRecordAdapter(R.layout.item_seller_record, new ArrayList<>());
        viewBinding.rvTake.setAdapter(sellerRecordAdapter);



        // Registers these ids so that taps on them reach the child-click listener below.
        sellerRecordAdapter.addChildClickViewIds(R.id.tv_black_mores, R.id.tv_black_sell);

        sellerRecordAdapter.setOnItemChildClickListener((adapter, zview, i) -> {
            // i is the adapter position and indexes sellerRecordList, which mirrors the adapter's
            // data.
            if (zview.getId() == R.id.tv_sell_detail) {
                //显示详情
                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(i).getId());
                // The getMyPrice observer clears this loading state once the response arrives.
                showLoading();

            } else if (zview.getId() == R.id.tv_small_sell) {
                //出售
                sell(i);
            } else if (zview.getId() == R.id.tv_sell) {
                //出售
                sell(i);
            } else if (zview.getId() == R.id.tv_black_mores) {

                // A goods count of zero picks the plain blacklist sheets, and any other count
                // picks the sheets that also carry a details button. Inside each branch, isBlack()
                // chooses the remove sheet or the add sheet.
                if (sellerRecordList.get(i).getGoodsTotalCount()==0){
                    if (sellerRecordList.get(i).isBlack()) {
                        //黑名单显示可以移除
                         removeBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM, 0, 0);
                         // The listener is replaced on every tap so that it captures the current
                         // position i. Otherwise it would keep acting on whichever row set it
                         // earlier.
                         tvRemove.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 // The getCancelBlackDrawBean observer handles the result and
                                 // reloads the list.
                                 sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(i).getUserId());
                                  removeBlackPop.dismiss();
                             }
                         });
                    } else {
                        addBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM, 0, 0);
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A new dialog is built on each tap, and the callbacks read the
                                // field dialog to dismiss it.
                                dialog = new CommonDialog(BiddingRecordActivity.this);
                                // The negative button carries the confirm label (R.string.define)
                                // and the positive button carries cancel, so onNegtiveClick is the
                                // path that performs the action.
                                dialog.setMessage("确定将用户加入黑名单吗?").setTitle("提示").setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {

                                        //加入黑名单
                                        sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(i).getUserId());

                                        dialog.dismiss();
                                        //关闭弹框
                                        addBlackPop.dismiss();
                                    }
                                }).show();
                            }
                        });
                    }
                }else {
                    if (sellerRecordList.get(i).isBlack()) {
                        //黑名单显示可以移除
                        removeGoodBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM, 0, 0);
                        tvGoodRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(i).getUserId());
                                removeGoodBlackPop.dismiss();
                            }
                        });
                        // The details button prepares the offer popup for this row by setting its
                        // buttons here. getMyPrice's observer then fills the list and shows the
                        // popup.
                        tvRemoveDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                removeGoodBlackPop.dismiss();
                                // The getMyPrice observer sets this text again from the
                                // response.
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(i).getBidAmount() + ""));
                                sellerDetailViewModel.getMyPrice(id,sellerRecordList.get(i).getId());

                                // Status 0 hides both sell buttons and offers only blacklist
                                // removal, while status 1 also shows tvPopSell. Any other status
                                // leaves whatever visibility the previous row set.
                                if (sellerRecordList.get(i).getStatus() == 0) {
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.VISIBLE);
                                    tv.setVisibility(View.GONE);
                                } else if (sellerRecordList.get(i).getStatus() == 1) {
                                    tvPopSell.setVisibility(View.VISIBLE);
                                    tvPopSell.setOnClickListener(v -> sell(i));
                                    tvRemoveBlack.setVisibility(View.VISIBLE);
                                    tv.setVisibility(View.GONE);
                                }
                                // This is bound after the status branch, so it applies for any
                                // status. It closes the offer popup as well as the sheet.
                                tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(i).getUserId());
                                        easyPopup.dismiss();
                                        removeGoodBlackPop.dismiss();
                                    }
                                });
                            }
                        });

                    } else {
                        // For a bidder who is not blacklisted and has goods, tvGoodAdd asks before
                        // blacklisting and tvAddDetails opens the offer popup.
                        addGoodBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM, 0, 0);
                        tvGoodAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog = new CommonDialog(BiddingRecordActivity.this);
                                dialog.setMessage("确定将用户加入黑名单吗?").setTitle("提示").setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {

                                        //加入黑名单
                                        sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(i).getUserId());

                                        dialog.dismiss();
                                        addGoodBlackPop.dismiss();
                                    }
                                }).show();
                            }
                        });

                        tvAddDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                addGoodBlackPop.dismiss();
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(i).getBidAmount() + ""));
                                sellerDetailViewModel.getMyPrice(id,sellerRecordList.get(i).getId());

                                // Mirrors the remove case, but blacklist removal stays hidden:
                                // status 0 shows tv as the sell button, and status 1 shows
                                // tvPopSell instead.
                                if (sellerRecordList.get(i).getStatus() == 0) {
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tv.setVisibility(View.VISIBLE);
                                } else if (sellerRecordList.get(i).getStatus() == 1) {
                                    tvPopSell.setVisibility(View.VISIBLE);
                                    tvPopSell.setOnClickListener(v -> sell(i));
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tv.setVisibility(View.GONE);
                                }
                            }
                        });

                        // tv sits in the offer popup. Binding it here points it at row i even if
                        // the details popup is opened later.
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //出售
                                sell(i);
                            }
                        });
                    }
                }



            } else if (zview.getId() == R.id.tv_black_sell) {
                //出售
                sell(i);
                //关闭弹框
                easyPopup.dismiss();
            }
        });

    }

    @Override
    protected void initData() {
        // Clears and refills the list in place, then hands that same list to the adapter so that
        // child-click positions keep matching sellerRecordList.
        sellerDetailViewModel.getOfferList().observe(this, new Observer<OfferListBean>() {
            @Override
            public void onChanged(OfferListBean bean) {
                if (bean != null) {
                    sellerRecordList.clear();
                    sellerRecordList.addAll(bean.getData());
                    sellerRecordAdapter.setList(sellerRecordList);
                    // The count is the size of data; for example, three bids format
                    // R.string.auc_recode with "3".
                    viewBinding.tvNum.setText(String.format(getString(R.string.auc_recode), bean.getData().size() + ""));
                }
                // Runs even when bean is null, so a failed reload does not leave the loading
                // indicator up.
                hideLoading();
            }
        });

        sellerDetailViewModel.getMyPrice().observe(this, new Observer<MyPriceBean>() {
            @Override
            public void onChanged(MyPriceBean bean) {
                if (bean != null) {
                    // Fills the popup whose buttons the details tap has just set up, so their
                    // listeners and visibility stay with the popup shown just below.
                    // Expects getData() to hold at least one entry; only the first entry's goods
                    // and bid amount are shown.
                    myPriceAdapter.setList(bean.getData().get(0).getAuctionBidGoodsList());
                    tvMyOffer.setText(String.format(getString(R.string.rmb_price), bean.getData().get(0).getBidAmount()));
                    // The popup is anchored at the list and shown only after the data arrives,
                    // with the buttons already set by the details handler.
                    easyPopup.showAtLocation(viewBinding.rvTake, Gravity.BOTTOM, 0, 0);
                }
                hideLoading();
            }
        });

        sellerDetailViewModel.getSelectBuyer().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-null result marks a completed sale, so a toast is shown and the screen
                // closes.
                if (s != null) {
                    NewToastUtils.show(getString(R.string.success));
                    finish();
                }
                hideLoading();
            }
        });

        // On success it reloads the buyer detail and the offer list so that isBlack() flags
        // update. The offer-list observer clears the loading state it shows here; a null result
        // only hides loading.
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
        // Works like the add observer, but with the removal message.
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

    /**
     * Asks for confirmation, then selects the bidder at position as the buyer through
     * getSelectBuyer, and the getSelectBuyer observer closes the activity on success. position
     * must still index sellerRecordList when the user confirms.
     */
    final void sell(int position){
        commonDialog = new CommonDialog(BiddingRecordActivity.this);
        commonDialog.setTitle(getResources().getString(R.string.sure_sell)).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();

            }

            @Override
            public void onNegtiveClick() {
                // The row's getId() identifies the bid here, whereas the blacklist calls send
                // getUserId().
                sellerDetailViewModel.getSelectBuyer(id, sellerRecordList.get(position).getId());
                showLoading();
                commonDialog.dismiss();
            }
        }).show();
    }


    /**
     * Builds the offer popup once and stores its views in fields that are reused for every row.
     */
    private void initPop() {

        //获取屏幕高度
        int height = getWindowManager().getDefaultDisplay().getHeight();

        //指定popup是屏幕的2/3
        int outHeight = height * 2 / 3;

        // For example, a 1920 px display gives 1920 * 2 / 3 = 1280 px, and the integer math
        // truncates any remainder. Unlike the blacklist sheets, this popup is outside-touchable.
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_my_offer)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(outHeight)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        TextView title = easyPopup.findViewById(R.id.tv_str);
        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        tv = easyPopup.findViewById(R.id.tv_revoke_offer);
        // The title and this button's text are set once here and never changed afterwards.
        tv.setText("出售给买家");
        title.setText("对方出价");
        tvPopSell = easyPopup.findViewById(R.id.tv_pop_sell);
        tvRemoveBlack = easyPopup.findViewById(R.id.tv_remove_black);

        // Starts empty; the getMyPrice observer replaces its items with the first entry's goods.
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, new ArrayList<>());
        rv.setAdapter(myPriceAdapter);

        ivClose.setOnClickListener(view -> easyPopup.dismiss());
    }

    /**
     * Builds the plain add sheet for rows with a zero goods count. Outside touches are disabled,
     * so it closes through tvCancel or the confirmed add.
     */
    private void initAddBlockPop(){
        addBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_add)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        RelativeLayout tvCancel = addBlackPop.findViewById(R.id.tv_cancel);
        // tvAdd's listener is set per row in the handler in initView.
        tvAdd = addBlackPop.findViewById(R.id.tv_add);


        tvCancel.setOnClickListener(view -> addBlackPop.dismiss());

    }

    /**
     * Builds the plain remove sheet; tvRemove's listener is assigned per row in initView.
     */
    private void initRemoveBlockPop(){
        removeBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_remove)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        RelativeLayout tvCancel = removeBlackPop.findViewById(R.id.tv_cancel);
        tvRemove = removeBlackPop.findViewById(R.id.tv_remove);
        tvCancel.setOnClickListener(view -> removeBlackPop.dismiss());

    }

    /**
     * Builds the add sheet for rows with goods, with details, add and cancel buttons. The details
     * and add listeners are assigned per row.
     */
    private void initAddGoodBlockPop(){
        addGoodBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_good_add)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        tvAddDetails = addGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodAdd = addGoodBlackPop.findViewById(R.id.tv_good_add);
        RelativeLayout tvCancel = addGoodBlackPop.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(view -> addGoodBlackPop.dismiss());

    }
    /**
     * Builds the remove sheet for rows with goods, with details, remove and cancel buttons. The
     * details and remove listeners are assigned per row.
     */
    private void initRemoveGoodBlockPop(){
        removeGoodBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_good_remove)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        tvRemoveDetails = removeGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodRemove = removeGoodBlackPop.findViewById(R.id.tv_good_remove);
        RelativeLayout tvCancel = removeGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> removeGoodBlackPop.dismiss());

    }

}
