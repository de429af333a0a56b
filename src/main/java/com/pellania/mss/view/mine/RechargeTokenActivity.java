/*
 * Lets the user pick a recharge package and pay for it through the Wx path, the Zfb path or the
 * account balance. Choosing a row records tokenId and daiBiMoney; the recharge button fills a
 * bottom popup and preselects a pay path, and the popup's pay button sends the matching order
 * request. Each order observer passes the result to PayUtils and saves its orderId.
 * PayResultListener callbacks then start a Zfb bind or an order status query, and any non-empty
 * search or balance-recharge result ends the activity. Fields payType, bindType and orderId carry
 * this state across the asynchronous steps.
 */
package com.pellania.mss.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.RechargeTokenBean;
import com.pellania.mss.databinding.ActivityRechargeTokenBinding;
import com.pellania.mss.utils.ClickUtil;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.RechargeTokenAdapter;
import com.pellania.mss.viewmodel.RechargeTokenViewModel;
import com.hjq.toast.ToastUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class RechargeTokenActivity extends BaseActivity<ActivityRechargeTokenBinding> implements View.OnClickListener, PayResultListener {
    private RechargeTokenViewModel rechargeTokenViewModel;
    private List<RechargeTokenBean.DataDTO> rechargeBean = new ArrayList<>();
    private RechargeTokenAdapter rechargeTokenAdapter;
    /**
     * Both stay null until a package row is tapped; onClick relies on daiBiMoney being null to
     * tell that no package has been chosen yet.
     */
    private String tokenId, daiBiMoney;
    private TextView tvMoney;
    /**
     * Set from outTradeNo when an order arrives, and later passed to toSearch to look up the
     * status of that order.
     */
    private String orderId = "";
    /**
     * 1 is Wx, 2 is Zfb and 3 is balance, as set by the popup rows and by onClick's preselection.
     */
    private int payType = 2;
    private ImageView ivWx, ivZfb, ivBalance, ivYueIcon;
    private EasyPopup rechargeTokenPop;
    private String balance;
    private int bindType = 0;//0无操作1支付宝绑定

    @Override
    protected void initView() {
        rechargeTokenViewModel = ViewModelProviders.of(this).get(RechargeTokenViewModel.class);
        Intent intent = getIntent();
        // balance must be read before initPayPop, because the popup shows it in its balance row.
        balance = intent.getStringExtra("balance");
        // Registers for payment results; onDestroy removes it again.
        PayListenerUtils.getInstance(this).addListener(this);
        rechargeTokenViewModel.getRechargeTokenRecord();
        showLoading();
        // Builds the popup and stores its views in fields that onClick uses, so it has to run
        // before the recharge button can be tapped.
        initPayPop();
        viewBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.tvRechargeBtn.setOnClickListener(this);

        rechargeTokenAdapter = new RechargeTokenAdapter(R.layout.item_recharge_token, rechargeBean);
        viewBinding.rvRechargeToken.setAdapter(rechargeTokenAdapter);
        rechargeTokenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every flag first so exactly one package is marked selected after the tap.
                for (int i = 0; i < rechargeBean.size(); i++) {
                    rechargeBean.get(i).setSelect(false);
                }
                rechargeBean.get(position).setSelect(true);
                tokenId = rechargeBean.get(position).getId();
                daiBiMoney = rechargeBean.get(position).getDaiBiMoney();
                rechargeTokenAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(DetailsBondsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Package rows are appended to the list the adapter was built with.
        rechargeTokenViewModel.getRechargeTokenRecords().observe(this, rechargesTokenBean -> {
            if (rechargesTokenBean != null) {
                rechargeBean.addAll(rechargesTokenBean.getData());
                rechargeTokenAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
        //微信支付
        rechargeTokenViewModel.getWxTokenOrderBean().observe(this, wxOrderBean -> {
            if (wxOrderBean != null) {
                // Hands the order to the payment SDK and keeps its trade number, which toSearch
                // sends once a pay callback arrives.
                PayUtils.getInstance(this).pay(wxOrderBean);
                orderId = wxOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        rechargeTokenViewModel.getWxTokenSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty search result counts as a completed recharge; an empty one only
                // hides the loading indicator.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        //支付宝支付
        rechargeTokenViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                // The sign is used for authorization, not payment; the result comes back through
                // onPaySuccess with bindType 1.
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        rechargeTokenViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
                // Saving "1" lets the next pay tap skip the bind step and request a Zfb order
                // directly.
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });

        rechargeTokenViewModel.getZfbTokenOrderBean().observe(this, zfbOrderBean -> {
            if (zfbOrderBean != null) {
                PayUtils.getInstance(this).pay(zfbOrderBean.getSign());
                orderId = zfbOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        rechargeTokenViewModel.getZfbTokenSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        //余额支付
        rechargeTokenViewModel.getBalanceRechargeRecord().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Balance payment has no SDK step, so a non-empty reply here completes the
                // recharge.
                if (!StringUtils.isEmpty(s)){
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_recharge_btn) {
            // Guards against opening the popup before a package has been chosen.
            if (daiBiMoney == null){
                ToastUtils.show("请选择充值金额");
                return;
            }
            tvMoney.setText(String.format(getString(R.string.rmb_price), daiBiMoney));
            // The stored BALANCE is compared as a decimal with the package price, e.g. balance
            // 5.00 against price 10 gives -1, so Zfb is preselected; balance 20 against 10
            // preselects balance.
            if (StringUtils.convToDecimal(SpUtils.decodeString("BALANCE")).compareTo(StringUtils.convToDecimal(daiBiMoney)) < 0) {
                ivYueIcon.setBackgroundResource(R.mipmap.gold);
                ivBalance.setVisibility(View.GONE);
                ivWx.setVisibility(View.GONE);
                ivZfb.setVisibility(View.VISIBLE);
                payType = 2;
            } else {
                ivYueIcon.setBackgroundResource(R.mipmap.gold);
                ivBalance.setVisibility(View.VISIBLE);
                ivWx.setVisibility(View.GONE);
                ivZfb.setVisibility(View.GONE);
                payType = 3;
            }
            rechargeTokenPop.showAtLocation(viewBinding.llRechargeToken, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPayPop() {
        rechargeTokenPop = EasyPopup.create()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay_recharge_token)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rechargeTokenPop.findViewById(R.id.iv_token_close);
        tvMoney = rechargeTokenPop.findViewById(R.id.tv_token_pay);
        LinearLayout llWx = rechargeTokenPop.findViewById(R.id.ll_token_wx);
        LinearLayout llZfb = rechargeTokenPop.findViewById(R.id.ll_token_zfb);
        LinearLayout llBalance = rechargeTokenPop.findViewById(R.id.ll_token_balance);
        TextView tvYueAccount = rechargeTokenPop.findViewById(R.id.tv_balance_money);
        tvYueAccount.setText(getString(R.string.rmb) + balance);
        ivWx = rechargeTokenPop.findViewById(R.id.iv_token_wx);
        ivZfb = rechargeTokenPop.findViewById(R.id.iv_token_zfb);
        ivBalance = rechargeTokenPop.findViewById(R.id.iv_token_balance);
        TextView tvPayBtn = rechargeTokenPop.findViewById(R.id.tv_token_btn);
        ivYueIcon = rechargeTokenPop.findViewById(R.id.iv_yue_icon);
        ivClose.setOnClickListener(v -> {
            rechargeTokenPop.dismiss();
        });
        llWx.setOnClickListener(v -> {
            ivWx.setVisibility(View.VISIBLE);
            ivZfb.setVisibility(View.GONE);
            ivBalance.setVisibility(View.GONE);
            payType = 1;
        });
        llZfb.setOnClickListener(v -> {
            ivWx.setVisibility(View.GONE);
            ivZfb.setVisibility(View.VISIBLE);
            ivBalance.setVisibility(View.GONE);
            payType = 2;
        });
        llBalance.setOnClickListener(v -> {
            // Taps are ignored when the balance is zero or less, and also when it is below the
            // price, so payType only becomes 3 when the balance can cover the chosen package.
            if (Double.parseDouble(SpUtils.decodeString("BALANCE")) <= 0) {
                return;
            } else {
                if (StringUtils.convToDecimal(SpUtils.decodeString("BALANCE")).compareTo(StringUtils.convToDecimal(daiBiMoney)) >= 0) {
                    ivWx.setVisibility(View.GONE);
                    ivZfb.setVisibility(View.GONE);
                    ivBalance.setVisibility(View.VISIBLE);
                    payType = 3;
                }
            }
        });
        tvPayBtn.setOnClickListener(v -> {
            // The order is only sent when ClickUtil.isNotFastClick() returns true, so a quick
            // second tap sends nothing.
            if (ClickUtil.isNotFastClick()) {
                if (payType == 1) {
                    bindType = 0;
                    rechargeTokenViewModel.getWxTokenOrderBean(tokenId);
                } else if (payType == 2) {
                    // When the Zfb account is not yet bound, a bind sign is requested first and
                    // the method returns early, leaving the popup open; the user taps pay again
                    // after binding to create the order.
                    if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                        rechargeTokenViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;
                    } else {
                        bindType = 0;
                        rechargeTokenViewModel.getZfbTokenOrderBean(tokenId);
                    }
                } else {
                    rechargeTokenViewModel.getBalanceRechargeRecord(tokenId);
                }
                // Reached for the Wx, bound-Zfb and balance paths; it shows loading until the
                // matching observer hides it and closes the popup.
                showLoading();
                rechargeTokenPop.dismiss();
            }
        });
    }

    @Override
    public void onPaySuccess(String result) {
        // With bindType 1 the result is the authorization result and is sent to the bind request;
        // otherwise an order status query starts.
        if (bindType == 1) {
            rechargeTokenViewModel.getBindZfb(result);
            showLoading();
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayError(String error) {
        // A failed bind only shows the message, whereas a payment error still queries the order,
        // because the server-side status decides the outcome.
        if (bindType == 1) {
            ToastUtils.show(error);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String cancel) {
        // Cancel is handled like an error: shown during binding, and checked by query after a
        // payment.
        if (bindType == 1) {
            ToastUtils.show(cancel);
        } else {
            toSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in initView.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    private void toSearch() {
        // Only payType 1 queries the Wx order; every other value uses the Zfb query, with the
        // orderId stored by the last order observer.
        if (payType == 1) {
            rechargeTokenViewModel.getWxTokenSearch(orderId);
        } else {
            rechargeTokenViewModel.getZfbTokenSearch(orderId);
        }
        showLoading();
    }
}
