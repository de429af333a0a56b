/*
 * Handles the WeChat withdrawal's face-check dialog: the negative button starts verification
 * through getVerToken, and both buttons dismiss the activity's current commonDialog.
 */
package com.pellania.mss.view.mine;

import com.pellania.mss.custom.CommonDialog;

class WithDrawalFaceListener implements CommonDialog.OnClickBottomListener {
    final WithdrawalActivity activity;
    WithDrawalFaceListener(WithdrawalActivity withdrawalActivity) {
        activity=withdrawalActivity;
    }

    @Override
    public void onPositiveClick() {
        activity.commonDialog.dismiss();
    }

    @Override
    public void onNegtiveClick() {
        activity.getVerToken();
        activity.commonDialog.dismiss();
    }
}
