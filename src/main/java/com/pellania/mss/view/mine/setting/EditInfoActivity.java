/*
 * Shows the signed-in user's avatar, ID and nickname from values stored under SpUtils keys, then
 * asks UserViewModel for an edit-status bean. Taps on the avatar or nickname rows read that bean
 * and either open ModifyHeaderActivity or EditNIckActivity, or show a toast when the matching
 * status field equals 1. Until a bean arrives those two taps do nothing, while copying the ID
 * works at any time.
 */
package com.pellania.mss.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.UserEidtBean;
import com.pellania.mss.databinding.ActivityEditInfoBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.UserViewModel;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> implements View.OnClickListener {
    private UserViewModel userViewModel;
    /**
     * Holds the last non-null bean from the observer and stays null until the first fetch
     * succeeds; the click handler treats null as not ready.
     */
    private UserEidtBean userEidtBean;

    @Override
    protected void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.edit_data));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.llHeader.setOnClickListener(this);
        viewBinding.llNickname.setOnClickListener(this);
        viewBinding.tvCopy.setOnClickListener(this);
        //初始化数据
        GlideLoadUtils.loadWithDefault(this, viewBinding.riHeader, SpUtils.decodeString("HEAD_URL"), "122", "122");
        viewBinding.tvId.setText(SpUtils.decodeString("ID_1"));
        viewBinding.tvNickname.setText(SpUtils.decodeString("USER_NAME"));
        // The loading shown here is cleared by the observer in initData on any result, null
        // included.
        showLoading();
        userViewModel.getUserEidtBean("");
    }

    @Override
    protected void initData() {
        userViewModel.getUserEidtBean().observe(this, userEidtBean -> {
            if (userEidtBean != null) {
                // A null result keeps any earlier bean instead of clearing it.
                this.userEidtBean = userEidtBean;
            }

            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_header:
                // Ignores the tap while the status bean has not arrived.
                if (userEidtBean == null) {
                    break;
                }
                // A status of 1 blocks the change with a toast; any other value, such as 0, opens
                // the editor.
                if (userEidtBean.getHeadStatus() == 1) {
                    NewToastUtils.show("只能更改一次头像哦");
                } else {
                    intent = new Intent(this, ModifyHeaderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_nickname:
                if (userEidtBean == null) {
                    break;
                }
                if (userEidtBean.getNameStatus() == 1) {
                    NewToastUtils.show("一个月只能更改4次哦");
                } else {
                    intent = new Intent(this, EditNIckActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_copy:
                // Copies the stored ID, the same value put into tvId above, not the text currently
                // in that view.
                StringUtils.clipboard(SpUtils.decodeString("ID_1"));
                break;
        }
    }
}
