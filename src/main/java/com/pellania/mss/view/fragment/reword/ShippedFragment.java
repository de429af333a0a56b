/*
 * Shows the shipped orders as a paged list fed by ShipViewModel live data, using a token cursor.
 * initView creates the view model, adapters and two bottom popups and requests the first page;
 * initData attaches the observers that handle every response, so initView must run first. Each
 * page is appended to shipBeanList: pull to refresh empties it and restarts from an empty token,
 * and load more sends the current token. One agreeBean stream serves two buttons, and btnType
 * decides whether its text fills the rule popup or a copy dialog. A detail tap fetches one order
 * and lists its goods in the offer popup.
 */
package com.pellania.mss.view.fragment.reword;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.ShipBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.FragmentShipingBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.reword.adapter.ShipAdapter;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.viewmodel.ShipViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发货Fragment
 */
public class ShippedFragment extends BaseFragment<FragmentShipingBinding> implements ShipAdapter.OnShowDetailListener {
    private ShipAdapter shipAdapter;
    /**
     * The same list instance is handed to shipAdapter. It grows with each page and is emptied only
     * by pull to refresh.
     */
    private List<ShipBean.DataDTO> shipBeanList = new ArrayList<>();
    private ShipViewModel shipViewModel;
    /**
     * Cursor taken from the last page response. An empty string asks for the first page, and an
     * empty token in a response means no further pages.
     */
    private String nextToken = "";
    /**
     * Set when initView has already requested the first page, so the next onResume does not.
     */
    private boolean skipResumeRefresh;
    private RecyclerView rv;
    private TextView tvRule;
    private EasyPopup rulePop;
    private EasyPopup easyPopup;
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private MyPriceAdapter myPriceAdapter;
    /**
     * Set just before each getAgreeBean call so the shared observer can route the reply: 2 opens
     * the WeChat copy dialog, and any other value (1 here) fills tvRule.
     */
    private int btnType;

    @Override
    protected void initView() {
        shipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);
        // The response arrives through the observer attached in initData. skipResumeRefresh then
        // stops the first onResume from loading the same page again.
        shipViewModel.getShipBean(nextToken);
        skipResumeRefresh = true;
        shipViewModel.getBagNum(30);
        // Both the page observer and the bag count observer call hideLoading, so the spinner
        // closes on whichever reply comes first.
        showLoading();
        initRulePop();
        initPop();
        shipAdapter = new ShipAdapter(R.layout.item_shiping, shipBeanList);
        viewBinding.rvShip.setAdapter(shipAdapter);
        shipAdapter.setEmptyView(getEmptyView());
        // BaseQuickAdapter delivers child clicks only for ids registered here, so the listener
        // below never fires for any other view in the row.
        shipAdapter.addChildClickViewIds(R.id.tv_look_logistics, R.id.tv_call);
        shipAdapter.setOnShowDetailListener(this);
        shipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_look_logistics) {
                Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
                // position indexes shipBeanList directly, which holds because the adapter was
                // built over this same list.
                intent.putExtra("orderId", shipBeanList.get(position).getId());
                intent.putExtra("address", shipBeanList.get(position));
                startActivity(intent);
            } else if (id == R.id.tv_call) {
                // Must be set before the request; otherwise the reply could be routed by the
                // previous button's value.
                btnType = 2;
                shipViewModel.getAgreeBean("WECHAT_CUSTOMER");
                showLoading();
            }
        });

        viewBinding.tvTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnType = 1;
                shipViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                // The popup opens at once with whatever tvRule already shows, and the text is
                // replaced when the agreeBean reply arrives.
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        });
    }


    private View getEmptyView() {
        // The parent is passed with attachToRoot false so the row is inflated against the refresh
        // layout without being added to it. Its layout params are replaced just below.
        View shippingView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
        int pxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Height is the display height minus 250 px; for example, a 1920 px display gives a 1670
        // px empty view.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pxHeight - 250);
        shippingView.setLayoutParams(layoutParams);
        return shippingView;
    }


    private void initRulePop() {
        // Half the display height; 1920 px gives 960 px.
        int pxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rulePop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(pxHeight)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        // Kept in a field because the text is filled later by the agreeBean observer, not here.
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvTitle.setText("赏袋规则");
        ivClose.setOnClickListener(view -> rulePop.dismiss());
    }

    private void initPop() {
        // Multiplying before dividing keeps integer precision: 1920 * 2 / 3 = 1280.
        int pxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_my_offer)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(pxHeight)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        TextView tvOffer = easyPopup.findViewById(R.id.tv_my_offer);
        LinearLayout llOffer = easyPopup.findViewById(R.id.ll_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevoke = easyPopup.findViewById(R.id.tv_revoke_offer);
        // Shares priceBeanList with showDetailListener, which clears it, and the getShipBean1
        // observer, which fills it.
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        // Hides the offer and revoke controls of pop_my_offer so the popup shows only the goods
        // list.
        tvRevoke.setVisibility(View.GONE);
        llOffer.setVisibility(View.GONE);
        tvOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(view -> easyPopup.dismiss());
    }

    @Override
    protected void initData() {
        shipViewModel.getShipBean().observe(this, shipBean -> {
            if (shipBean != null) {
                nextToken = shipBean.getNextToken();
                // Appends rather than replaces, so each load-more page extends the earlier rows. A
                // null response only stops the refresh and load-more animations.
                shipBeanList.addAll(shipBean.getData());
                shipAdapter.setList(shipBeanList);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // Load more is closed only when the token is empty and some rows exist. An empty
                // first result keeps load more enabled and shows the empty view.
                if (StringUtils.isEmpty(nextToken) && shipBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The reset must happen before the request, because the page observer appends to
            // whatever shipBeanList holds.
            nextToken = "";
            shipBeanList.clear();
            shipAdapter.notifyDataSetChanged();
            shipViewModel.getShipBean(nextToken);
            shipViewModel.getBagNum(30);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Sends the token from the last response to get the following page.
            shipViewModel.getShipBean(nextToken);
        });

        shipViewModel.getBagNum().observe(this, num -> {
            if (num != null) {
                viewBinding.tvTotle.setText(String.format(getResources().getString(R.string.reword_totle), num));
            }
            hideLoading();
        });

        shipViewModel.getShipBean1().observe(this, shipBean -> {
            if (shipBean != null) {
                // Reads only the first order in the reply. Each goodsListCount must be numeric
                // text, or Integer.parseInt throws.
                for (ShipBean.DataDTO.GoodsListDTO bean : shipBean.getData().get(0).getGoodsList()) {
                    MyPriceBean.DataDTO.AuctionBidGoodsListDTO myPriceBean = new MyPriceBean.DataDTO.AuctionBidGoodsListDTO();
                    myPriceBean.setGoodsListCount(Integer.parseInt(bean.getGoodsListCount()));
                    myPriceBean.setGoodsPicture(bean.getGoodsPicture());
                    myPriceBean.setGoodsLevelImage(bean.getGoodsLevelImage());
                    priceBeanList.add(myPriceBean);
                }
                myPriceAdapter.setList(priceBeanList);
                // Shown only after the list is filled, so the popup never opens on an empty or
                // stale goods list.
                easyPopup.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
            hideLoading();
        });


        shipViewModel.getAgreeBean().observe(this, agreeBean -> {
            // Called before the null check so the spinner closes even when the request fails.
            hideLoading();
            if (agreeBean != null) {
                if (btnType == 2) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setMessage(agreeBean.getValue()).setTitle(getString(R.string.please_add_wx))
                            .setNegtive(getString(R.string.copy_wx)).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    // The negative button copies the received text to the
                                    // clipboard and confirms with a toast before closing the
                                    // dialog.
                                    StringUtils.clipboard(agreeBean.getValue());
                                    NewToastUtils.show(getString(R.string.copying));
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    tvRule.setText(agreeBean.getValue());
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the refresh listener on every later resume, which clears and reloads the list. The
        // first resume after initView relies on the request made there.
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
        } else {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showDetailListener(String orderId) {
        showLoading();
        // Cleared first, because the getShipBean1 observer only appends. Without this, goods from
        // the previously opened order would stay in the popup.
        priceBeanList.clear();
        shipViewModel.getShipBean1("", orderId);
    }
}
