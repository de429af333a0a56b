/*
 * Profile screen that loads the user's data in onResume whenever a TOKEN is stored. The user
 * observer fills the header, balance, coin and VIP views and writes the user fields into SpUtils
 * under fixed keys. onClick then reads PHONE_STATUS from those keys to decide whether the wallet,
 * recharge and withdrawal entries open their screens or BindingPhoneActivity. Every clickable view
 * shares one onClick that dispatches by view id. The customer-service entry fetches a value
 * through getAgreeBean and shows it in a dialog with a copy button.
 */
package com.pellania.mss.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.FragmentMineBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LotteryNoticeActivity;
import com.pellania.mss.view.mine.CollectionActivity;
import com.pellania.mss.view.mine.ConsumDetailsActivity;
import com.pellania.mss.view.mine.MessageActivity;
import com.pellania.mss.view.mine.MyShootActivity;
import com.pellania.mss.view.mine.ObActivity;
import com.pellania.mss.view.mine.RechargeActivity;
import com.pellania.mss.view.mine.VipDetailActivity;
import com.pellania.mss.view.mine.WalletActivity;
import com.pellania.mss.view.mine.WithdrawalActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.mine.setting.SettingActivity;
import com.pellania.mss.viewmodel.UserViewModel;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    private UserViewModel userViewModel;

    @Override
    protected void initData() {
        // Observing with the fragment as lifecycle owner means updates are delivered only while
        // the fragment is active.
        userViewModel.getUserBean().observe(this, UserBean -> {
            if (UserBean != null) {
                //设置用户数据
                GlideLoadUtils.loadWithDefault(getActivity(), viewBinding.riHeader,
                        UserBean.getHeadUrl(), "120", "120");
                viewBinding.tvNickName.setText(UserBean.getUsername());
                viewBinding.tvPrice.setText(UserBean.getBalance());
                viewBinding.tvGetOb.setText(UserBean.getOuMoney());
                // The VIP level is shown with a "VIP." prefix, so level 3 appears as "VIP.3".
                viewBinding.tvGetVip.setText("VIP."+UserBean.getUserVip());

                // Every field is cached in SpUtils, so onClick can check PHONE_STATUS without
                // waiting for a new request.
                SpUtils.getInstance().encode("PHONE_NUM",UserBean.getPhoneNumber());
                SpUtils.getInstance().encode("USER_NAME",UserBean.getUsername());
                SpUtils.getInstance().encode("USER_ID",UserBean.getId2());
                SpUtils.getInstance().encode("ID_1",UserBean.getId());
                SpUtils.getInstance().encode("BALANCE",UserBean.getBalance());
                SpUtils.getInstance().encode("PHONE_STATUS",UserBean.getPhoneStatus());
                SpUtils.getInstance().encode("CARD_STATUS",UserBean.getCardStatus());
                SpUtils.getInstance().encode("WX_STATUS",UserBean.getWxStatus());
                SpUtils.getInstance().encode("FACE_STATUS",UserBean.getFaceStatus());
                SpUtils.getInstance().encode("HEAD_URL",UserBean.getHeadUrl());
                SpUtils.getInstance().encode("OB",UserBean.getOuMoney());
                SpUtils.getInstance().encode("REAL_NAME",UserBean.getRealName());
                SpUtils.getInstance().encode("CARD",UserBean.getUserCard());
                SpUtils.getInstance().encode("ZFB_STATUS",UserBean.getAliStatus());

                // The "bindPhone" event is posted on the default EventBus only when the phone
                // status is not "1" and the IS_SHOW_BIND flag is 1. Otherwise nothing is posted.
                if (!UserBean.getPhoneStatus().equals("1")){
                    if (SpUtils.decodeInt("IS_SHOW_BIND") == 1){
                        EventBus.getDefault().post("bindPhone");
                    }
                }

            }
            // Loading is hidden even when the user data is null, so a failed request does not
            // leave the spinner up.
            hideLoading();
        });
        userViewModel.getIsHaveUnRead().observe(this, integer -> {
            if (integer !=null){
                // Unread messages (above 0) show the dot and none hides it; null leaves the dot as it is.
                if (integer >0){
                    viewBinding.vvSpot.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.vvSpot.setVisibility(View.GONE);
                }
            }
            hideLoading();
        });

        userViewModel.getAgreeBean().observe(this, AgreeBean -> {
            // This observer hides the loading view that the tv_call click showed, before it checks
            // the answer.
            hideLoading();
            if (AgreeBean != null) {
                //获取微信信息
                CommonDialog dialog = new CommonDialog(getActivity());
                // The dialog shows the fetched value as its message, and the copy button puts that
                // same value on the clipboard.
                dialog.setMessage(AgreeBean.getValue())
                        .setTitle(getString(R.string.please_add_wx))
                        .setNegtive(getString(R.string.copy_wx))
                        .setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        StringUtils.clipboard(AgreeBean.getValue());
                        NewToastUtils.show(getString(R.string.copying));
                        dialog.dismiss();
                    }
                }).show();

            }
        });

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(getActivity(), viewBinding.rlTop);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // When the stored AUDIT value is 0, the tv_my_take entry is hidden, so its branch in
        // onClick cannot be reached.
        if (SpUtils.decodeInt("AUDIT") ==0){
            viewBinding.tvMyTake.setVisibility(View.GONE);
        }
        // Each view below has this fragment as its listener, and onClick tells them apart by view
        // id.
        viewBinding.rlMessage.setOnClickListener(this);
        viewBinding.tvDetailed.setOnClickListener(this);
        viewBinding.llWithdrawal.setOnClickListener(this);
        viewBinding.llRecharge.setOnClickListener(this);
        viewBinding.tvPrice.setOnClickListener(this);
        viewBinding.tvGetOb.setOnClickListener(this);
        viewBinding.tvGetVip.setOnClickListener(this);
        viewBinding.tvCall.setOnClickListener(this);
        viewBinding.tvCollection.setOnClickListener(this);
        viewBinding.tvMyTake.setOnClickListener(this);
        viewBinding.ivSetting.setOnClickListener(this);
        viewBinding.ivRefresh.setOnClickListener(this);
        viewBinding.llInfo.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_message) {//消息
            startActivity(new Intent(getActivity(), MessageActivity.class));
        } else if (id == R.id.tv_detailed) {//消费明细
            startActivity(new Intent(getActivity(), ConsumDetailsActivity.class));
        } else if (id == R.id.ll_withdrawal) {//提现
            // The withdrawal screen opens only when the cached PHONE_STATUS is "1"; any other
            // value opens BindingPhoneActivity instead.
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")){
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }else {
                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
            }
        } else if (id == R.id.ll_recharge) {//充值
            // The recharge entry uses the same phone check, and only a PHONE_STATUS of "1" opens
            // RechargeActivity.
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")){
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        } else if (id == R.id.tv_price) {//去我的钱包
            // The balance text uses the same phone check before opening WalletActivity.
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")){
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }else {
                startActivity(new Intent(getActivity(), WalletActivity.class));
            }
        } else if (id == R.id.tv_call) {//找客服
            showLoading();
            // The key "WECHAT_CUSTOMER" selects the value to fetch, and the getAgreeBean observer
            // shows it in the dialog.
            userViewModel.getAgreeBean("WECHAT_CUSTOMER");
        } else if (id == R.id.tv_collection) {//我的收藏
            startActivity(new Intent(getActivity(), CollectionActivity.class));
        } else if (id == R.id.tv_my_take) {//我的拍摄
            startActivity(new Intent(getActivity(), MyShootActivity.class));
        } else if (id == R.id.iv_setting) {//设置
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.iv_refresh) {//刷新
            showLoading();
            // A manual refresh sends the same empty argument as onResume, and the user observer
            // hides the loading view.
            userViewModel.getUserBean("");
        } else if (id == R.id.ll_info) {//查看通知
            startActivity(new Intent(getActivity(), LotteryNoticeActivity.class));
        } else if (id == R.id.tv_get_vip) {//VIP详情
            startActivity(new Intent(getActivity(), VipDetailActivity.class));
        } else if (id == R.id.tv_get_ob) {//模晶详情
            startActivity(new Intent(getActivity(), ObActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a stored TOKEN nothing is requested, and the views keep their previous values.
        // With one, both requests are sent and each of their observers calls hideLoading.
        if (!StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))){
            userViewModel.getUserBean("");
            userViewModel.getIsHaveUnRead("");
            showLoading();
        }
    }

}
