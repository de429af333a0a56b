/*
 * Creates a new delivery address or edits an existing one, depending on the boolean "isEdit"
 * extra. In edit mode the form and the shared addAddressModel are prefilled from intent extras. In
 * add mode the activity reads "isFirstAddress" and, after a one-second wait on a worker thread,
 * sends any clipboard text to AddressViewModel for recognition. The region picker, the recognition
 * result and the edit extras all write the region fields into addAddressModel; the save button
 * copies the text fields in, runs checkTheParam, then calls the update or add request. A non-empty
 * result sets result code 100 and closes the screen.
 */
package com.pellania.mss.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.MySwitch;
import com.pellania.mss.databinding.ActivityAddAddressBinding;
import com.pellania.mss.model.AddAddressModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.AddressViewModel;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements View.OnClickListener {

    /**
     * Created and initialised once in initView, then configured again and shown each time the area
     * row is tapped.
     */
    private CityPickerView mPicker;
    /**
     * Single request model for the screen: id and region fields are set as they arrive, while
     * name, phone, address and default flag are copied from the views only when save is tapped.
     */
    private AddAddressModel addAddressModel = new AddAddressModel();
    private AddressViewModel addressViewModel;

    @Override
    protected void initView() {
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.add_address));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvSaveAddress.setOnClickListener(this);
        viewBinding.llArea.setOnClickListener(this);
        viewBinding.tvClear.setOnClickListener(this);
        viewBinding.tvDistinguish.setOnClickListener(this);
        viewBinding.llShowDistinguish.setOnClickListener(this);
        // The picker must be initialised with this activity before showAddress calls
        // showCityPicker.
        mPicker = new CityPickerView();
        mPicker.init(this);
    }

    @Override
    protected void initData() {
        // The extras must hold a boolean under "isEdit"; a missing key unboxes null and throws a
        // NullPointerException.
        if ((boolean) getIntent().getExtras().get("isEdit")) {
            viewBinding.etConsignee.setText((String) getIntent().getExtras().get("name"));
            viewBinding.etPhone.setText((String) getIntent().getExtras().get("phone"));
            // The three parts are joined with no separator, so province "A", city "B" and district
            // "C" display as "ABC".
            viewBinding.etArea.setText((String) getIntent().getExtras().get("province") + getIntent().getExtras().get("city") + getIntent().getExtras().get("district"));
            viewBinding.etAddress.setText((String) getIntent().getExtras().get("address"));
            viewBinding.onOffView.setDefOff((boolean) getIntent().getExtras().get("isCheck"));
            // The id and region code are kept so the update request names this address and keeps
            // its region even if the picker is never reopened.
            addAddressModel.setDeliveryAddressId((String) getIntent().getExtras().get("deliveryAddressId"));
            addAddressModel.setDivCode((String) getIntent().getExtras().get("divCode"));
            addAddressModel.setProvince((String) getIntent().getExtras().get("province"));
            addAddressModel.setCity((String) getIntent().getExtras().get("city"));
            addAddressModel.setDistrict((String) getIntent().getExtras().get("district"));
            // Registered only in edit mode, so only an update result closes the screen here.
            addressViewModel.getUpdataAddress().observe(this, result -> {
                if (!StringUtils.isEmpty(result)) {
                    NewToastUtils.show("修改成功");
                    // Result code 100 is what AddressManageActivity checks before reloading its
                    // list.
                    setResult(100, new Intent());
                    finish();
                }
            });

        } else {
            // AddressManageActivity passes true when its list is empty.
            addAddressModel.setIsFirstAddress((boolean) getIntent().getExtras().get("isFirstAddress"));
            addressViewModel.getAddAddress().observe(this, result -> {
                if (!StringUtils.isEmpty(result)) {
                    NewToastUtils.show("保存成功");
                    setResult(100, new Intent());
                    finish();
                }
            });
            // After a short delay, recognize an address from the clipboard if it has content
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The wait runs on this worker thread so the UI is not blocked; an
                        // interrupt is only logged and the clipboard is still checked.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!StringUtils.isEmpty(StringUtils.getClipboardContent(AddAddressActivity.this))) {
                        // View updates and the request are posted to the UI thread because this
                        // code runs on the worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.etDistinguish.setText(StringUtils.getClipboardContent(AddAddressActivity.this));
                                // The loading indicator is hidden by the completeAddress observer
                                // below, which fires for both null and non-null results.
                                showLoading();
                                addressViewModel.completeAddress(viewBinding.etDistinguish.getText().toString());
                            }
                        });
                    }
                }
            }).start();

        }


        // Registered in both modes; a recognised address overwrites the form and the region
        // fields, so save validation can pass without opening the picker.
        addressViewModel.getCompleteAddress().observe(this, bean -> {
            if (bean != null) {
                // The recognition input is cleared only when a bean arrives, so failed text stays
                // visible for correction.
                viewBinding.etDistinguish.setText("");
                viewBinding.etConsignee.setText(bean.getName());
                viewBinding.etPhone.setText(bean.getPhoneno());
                viewBinding.etArea.setText(bean.getProv() + bean.getCity() + bean.getDistrict());
                viewBinding.etAddress.setText(bean.getAddress());
                addAddressModel.setDivCode(bean.getDivCode());
                addAddressModel.setProvince(bean.getProv());
                addAddressModel.setCity(bean.getCity());
                addAddressModel.setDistrict(bean.getDistrict());
            }
            // Runs for a null bean too, so a failed recognition still clears the indicator.
            hideLoading();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save_address) {
            // Text fields are read at tap time; the region fields were set earlier by the picker,
            // recognition or edit extras.
            addAddressModel.setContactName(viewBinding.etConsignee.getText().toString());
            addAddressModel.setContactPhoneNum(viewBinding.etPhone.getText().toString());
            addAddressModel.setAddress(viewBinding.etAddress.getText().toString());
            MySwitch mSwitchbutton = viewBinding.onOffView;
            addAddressModel.setIsDefaultFlag(mSwitchbutton.getDefOff());
            // The mode is read again from the extras, matching the branch taken in initData.
            if ((boolean) getIntent().getExtras().get("isEdit")) {
                // The request is sent only when every check passes; a failed check shows a toast
                // and sends nothing.
                if (checkTheParam())
                    addressViewModel.updataAddress(addAddressModel);
            } else {
                if (checkTheParam())
                    addressViewModel.addAddress(addAddressModel);
            }
        } else if (view.getId() == R.id.ll_area) {
            showAddress();
        } else if (view.getId() == R.id.tv_clear) {
            viewBinding.etDistinguish.setText("");
        } else if (view.getId() == R.id.tv_distinguish) {
            // Manual recognition follows the same path as the automatic clipboard check in add
            // mode.
            viewBinding.etDistinguish.setText(StringUtils.getClipboardContent(this));
            showLoading();
            addressViewModel.completeAddress(viewBinding.etDistinguish.getText().toString());
        } else if (view.getId() == R.id.ll_show_distinguish) {
            // Toggles the recognition panel; the arrow is rotated to 270 when collapsed and 90
            // when expanded.
            if (viewBinding.rlDistinguish.getVisibility() == View.VISIBLE) {
                viewBinding.rlDistinguish.setVisibility(View.GONE);
                viewBinding.ivDis.setRotation(270);
            } else {
                viewBinding.rlDistinguish.setVisibility(View.VISIBLE);
                viewBinding.ivDis.setRotation(90);
            }
        }

    }


    private void showAddress() {
        // The config is rebuilt on every tap: three wheels (province, city, district), default
        // province and city taken from string resources, and no cyclic scrolling on any wheel.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("  ")
                .titleBackgroundColor("#ffffff")
                .confirTextColor("#999999")
                .confirmText(getString(R.string.define))
                .confirmTextSize(16)
                .cancelTextColor("#999999")
                .cancelText(getString(R.string.cancel))
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(false)
                .visibleItemsCount(15)
                .province(getString(R.string.default_pro))
                .city(getString(R.string.default_city))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setLineColor("#F4F4F4")
                .setLineHeigh(3)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);

        // The listener is replaced on each call, so only the latest one updates the form.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean area) {
                addAddressModel.setProvince(province.getName());
                addAddressModel.setCity(city.getName());
                addAddressModel.setDistrict(area.getName());
                // The region code comes from the selected district's id.
                addAddressModel.setDivCode(area.getId());
                viewBinding.etArea.setText(province.getName() + city.getName() + area.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Fields are checked in a fixed order and the first failure shows its toast and returns false.
     * The phone check only rejects lengths above 11: a 12-character number fails, while a
     * 10-character number passes.
     */
    private boolean checkTheParam() {
        if (StringUtils.isEmpty(addAddressModel.getContactName())) {
            NewToastUtils.show("请输入收货人！");
            return false;
        } else if (StringUtils.isEmpty(addAddressModel.getContactPhoneNum())) {
            NewToastUtils.show("请输入手机号！");
            return false;
        } else if (addAddressModel.getContactPhoneNum().length() > 11) {
            NewToastUtils.show("手机号格式错误!");
            return false;
        } else if (StringUtils.isEmpty(addAddressModel.getProvince())) {
            NewToastUtils.show("请选择省份！");
            return false;
        } else if (StringUtils.isEmpty(addAddressModel.getCity())) {
            NewToastUtils.show("请选择市！");
            return false;
        } else if (StringUtils.isEmpty(addAddressModel.getDistrict())) {
            NewToastUtils.show("请选择区域！");
            return false;
        } else if (StringUtils.isEmpty(addAddressModel.getAddress())) {
            NewToastUtils.show("请输入详细地址！");
            return false;
        }
        return true;
    }


}
