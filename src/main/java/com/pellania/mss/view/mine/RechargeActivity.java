/*
 * Lets the user pick or type a top-up amount, choose the Wx or Zfb (Alipay) route in a bottom
 * popup, and pay. The tier list and the amount field stay in step: tapping a tier writes its price
 * into the field, and every text change re-marks the tier whose price equals the text. Tapping pay
 * asks RechargeViewModel for an order, and observers hand the returned order to PayUtils and keep
 * its trade number in orderId. Payment results arrive through the PayResultListener registered in
 * initView and removed in onDestroy. They either complete a Zfb account binding or start an order
 * query whose non-empty result closes the screen.
 */
package com.pellania.mss.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.TypeBean;
import com.pellania.mss.databinding.ActivityRechargeBinding;
import com.pellania.mss.utils.ClickUtil;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.RechargeAdapter;
import com.pellania.mss.viewmodel.RechargeViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener, PayResultListener {
    /**
     * Preset amounts, one tier each, in this order; initData labels each as the rmb string
     * followed by the number, so 500 shows as that prefix plus "500".
     */
    private int[] priceInt = {100, 500, 1000, 10};
    private List<TypeBean> typeBeanList = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    private EasyPopup payPop;
    /**
     * 1 means the Wx route and 2 the Zfb route. It starts at 2, so Zfb is used unless the Wx row
     * is tapped, and toSearch reads it again to pick which order query to run.
     */
    private int payType = 2;
    private TextView tvNeedPay;
    private RechargeViewModel rechargeViewModel;
    /**
     * Trade number of the latest order, set by the order observers and sent to the query after a
     * payment callback; it stays empty if no order came back.
     */
    private String orderId = "";
    /**
     * 1 while a Zfb binding authorization is running and 0 for a normal order; the three pay
     * callbacks branch on it.
     */
    private int bindType = 0;

    @Override
    protected void initView() {
        initPayPop();
        PayListenerUtils.getInstance(this).addListener(this);
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        // The balance is read once from the stored "BALANCE" value and is not refreshed while this
        // screen is open.
        viewBinding.tvTakePrice.setText(String.format(getString(R.string.balance), SpUtils.decodeString("BALANCE")));
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.recharge));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.tvRright.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.tvRright.setText(getString(R.string.cons_detail));
        viewBinding.layoutTitle.tvRright.setTextColor(Color.parseColor("#F8D373"));
        viewBinding.tvRecharge.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.layoutTitle.tvRright.setOnClickListener(view ->
                startActivity(new Intent(this, ConsumDetailsActivity.class)));

        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge, typeBeanList);
        // Clears every tier before marking the tapped one, so only one is highlighted. Setting
        // etPrice also fires the TextWatcher, which works out the same selection again from the
        // text.
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < typeBeanList.size(); i++) {
                typeBeanList.get(i).setSelect(false);
            }
            typeBeanList.get(position).setSelect(true);
            viewBinding.etPrice.setText(String.valueOf(typeBeanList.get(position).getPrice()));
            rechargeAdapter.notifyDataSetChanged();
        });

        viewBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares each price as a string with the typed text, so "100" selects the 100
                // tier but "0100" or "100.0" leaves every tier unselected.
                for (TypeBean bean : typeBeanList) {
                    if (String.valueOf(bean.getPrice()).equals(viewBinding.etPrice.getText().toString())) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                rechargeAdapter.notifyDataSetChanged();
                if (!StringUtils.isEmpty(viewBinding.etPrice.getText().toString())) {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        for (int i = 0; i < priceInt.length; i++) {
            TypeBean typeBean = new TypeBean();
            typeBean.setType(getString(R.string.rmb) + priceInt[i]);
            typeBean.setSelect(false);
            typeBean.setShow(true);
            typeBean.setPrice(priceInt[i]);
            typeBeanList.add(typeBean);
        }

        viewBinding.rvRecharge.setAdapter(rechargeAdapter);

        // A null order skips payment but still hides the loading indicator started by the pay
        // button.
        rechargeViewModel.getWxOrderBean().observe(this, wxOrderBean -> {
            if (wxOrderBean != null) {
                PayUtils.getInstance(this).pay(wxOrderBean);
                orderId = wxOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        rechargeViewModel.getZfbOrderBean().observe(this, zfbOrderBean -> {
            if (zfbOrderBean != null) {
                PayUtils.getInstance(this).pay(zfbOrderBean.getSign());
                orderId = zfbOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        // Any non-empty query result counts as a successful top-up and closes the screen; an empty
        // or null result only hides the loading indicator.
        rechargeViewModel.getWxSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    NewToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        rechargeViewModel.getZfbSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    NewToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        // A non-empty sign string starts Zfb authorization, whose outcome comes back through the
        // pay callbacks while bindType is 1.
        rechargeViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });

        rechargeViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                NewToastUtils.show("绑定成功");
                SpUtils.getInstance();
                // Storing "1" lets the next pay tap skip authorization and create a Zfb order
                // directly.
                SpUtils.encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            viewBinding.etPrice.setText("");
        } else if (id == R.id.tv_recharge) {
            // Puts the trimmed field text into the popup as the amount without checking it, so
            // "500" is shown formatted through the rmb_price string.
            tvNeedPay.setText(String.format(getString(R.string.rmb_price), viewBinding.etPrice.getText().toString().trim()));
            payPop.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPayPop() {
        payPop = EasyPopup.create().setContext(this)
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay_recharge)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);
        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        LinearLayout llZFB = payPop.findViewById(R.id.ll_zfb);
        ImageView ivSelectWx = payPop.findViewById(R.id.iv_select_wx);
        ImageView ivSelectZFB = payPop.findViewById(R.id.iv_select_zfb);
        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);

        ivClose.setOnClickListener(view -> payPop.dismiss());
        // Only one tick is visible at a time, and the tick matches the payType set here.
        llWx.setOnClickListener(view -> {
            ivSelectWx.setVisibility(View.VISIBLE);
            ivSelectZFB.setVisibility(View.GONE);
            payType = 1;
        });
        llZFB.setOnClickListener(view -> {
            ivSelectZFB.setVisibility(View.VISIBLE);
            ivSelectWx.setVisibility(View.GONE);
            payType = 2;
        });
        tvGoPay.setOnClickListener(view -> {
            // isNotFastClick filters out rapid repeat taps so one press creates only one order
            // request.
            if (ClickUtil.isNotFastClick()) {
                if (payType == 1) {
                    bindType = 0;
                    rechargeViewModel.getWxOrderBean(viewBinding.etPrice.getText().toString().trim());
                } else {
                    // Alipay account must be bound before the first order
                    if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                        // Without a stored binding, authorization is requested instead of an
                        // order. The early return leaves the popup open, and bindType 1 tells the
                        // callbacks to bind rather than query.
                        rechargeViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;
                    }
                    bindType = 0;
                    rechargeViewModel.getZfbOrderBean(viewBinding.etPrice.getText().toString().trim());
                }
                // Loading stays visible until the matching observer fires.
                showLoading();
                payPop.dismiss();
            }
        });
    }

    @Override
    public void onPaySuccess(String type) {
        // While binding, the string from the callback is passed to getBindZfb; for orders the
        // server is queried.
        if (bindType == 1) {
            rechargeViewModel.getBindZfb(type);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayError(String type) {
        // During binding the error string is shown as a toast. For orders even a failed payment is
        // queried, so the server's answer decides the outcome.
        if (bindType == 1) {
            NewToastUtils.show(type);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String type) {
        // A cancelled binding shows the callback string and hides the loading indicator; a
        // cancelled order is still queried.
        if (bindType == 1) {
            NewToastUtils.show(type);
            hideLoading();
        } else {
            toSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Queries orderId on the route chosen by payType. If no order came back, orderId is still
     * empty here.
     */
    private void toSearch() {
        if (payType == 1) {
            rechargeViewModel.getWxSearch(orderId);
        } else {
            rechargeViewModel.getZfbSearch(orderId);
        }
        showLoading();
    }
}
