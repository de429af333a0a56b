/*
 * Wallet screen that shows the stored balance and links to recharge, withdrawal and the
 * consumption details list. All wiring happens in initView, and initData is left empty.
 */
package com.pellania.mss.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityWalletBinding;
import com.pellania.mss.utils.SpUtils;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        viewBinding.tvGoRecharge.setOnClickListener(this);
        viewBinding.tvGoTake.setOnClickListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.tvRright.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.tvRright.setText(getString(R.string.consumption_mi));
        viewBinding.layoutTitle.tvRright.setTextColor(Color.parseColor("#F8D373"));

        viewBinding.layoutTitle.tvRright.setOnClickListener(view ->
                startActivity(new Intent(this, ConsumDetailsActivity.class)));

        // Shows the raw stored "BALANCE" string. It is read only once here, so it keeps the value
        // stored when this screen was created.
        viewBinding.tvPrice.setText(SpUtils.decodeString("BALANCE"));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each button opens its own screen and leaves this one on the back stack.
        if (id == R.id.tv_go_recharge) {
            startActivity(new Intent(this, RechargeActivity.class));
        } else if (id == R.id.tv_go_take) {
            startActivity(new Intent(this, WithdrawalActivity.class));
        }
    }
}
