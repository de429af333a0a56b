/*
 * Handles the Alipay withdrawal's face-check dialog: the negative button calls getVerToken to
 * start verification before dismissing, and the positive button only dismisses the activity's
 * shared commonDialog.
 */
package com.pellania.mss.view.mine;

import com.pellania.mss.custom.CommonDialog;

class ZfbFaceListener implements CommonDialog.OnClickBottomListener {
   final WithdrawalActivity activity;
    ZfbFaceListener(WithdrawalActivity withdrawalActivity) {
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
