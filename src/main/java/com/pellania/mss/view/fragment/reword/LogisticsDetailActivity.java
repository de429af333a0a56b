/*
 * Shows the shipping address and express number passed in the launching intent, and lists the
 * tracking entries that LogisticsViewModel returns for the order id. initView reads the extras,
 * starts the request and shows the loading indicator. initData observes the result, hands the
 * entries to LogisticsAdapter and hides the indicator whether or not data arrived.
 */
package com.pellania.mss.view.fragment.reword;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.LogisticsBean;
import com.pellania.mss.bean.ShipBean;
import com.pellania.mss.databinding.ActivityLogisticsBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.reword.adapter.LogisticsAdapter;
import com.pellania.mss.viewmodel.LogisticsViewModel;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailActivity extends BaseActivity<ActivityLogisticsBinding> {

    private LogisticsViewModel logisticsViewModel;
    private String orderId;
    private ShipBean.DataDTO address;
    private LogisticsAdapter logisticsAdapter;
    private List<LogisticsBean.DataDTO> dataLogisticsList = new ArrayList<>();

    @Override
    protected void initView() {
        logisticsViewModel = ViewModelProviders.of(this).get(LogisticsViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("物流信息");
        viewBinding.layoutTitle.ivBack.setOnClickListener(v ->
                finish()
        );
        // Both extras come from the caller: orderId keys the request, and address, a serialized
        // ShipBean.DataDTO, supplies every field shown below and the text that tvCopy copies.
        orderId = getIntent().getStringExtra("orderId");
        address = (ShipBean.DataDTO) getIntent().getSerializableExtra("address");
        logisticsViewModel.getLogisticsBean(orderId);
        showLoading();

        // The four address parts are joined with nothing between them, so province, city, district
        // and street run together as one string.
        viewBinding.tvAddress.setText(address.getProvince()+""+address.getCity()+""+address.getDistrict()+""+address.getAddress());
        viewBinding.tvName.setText(address.getContactName());
        viewBinding.tvPhone.setText(address.getContactPhoneNum());
        viewBinding.tvExpressNumber.setText(getString(R.string.express_title)+address.getExpressId());

        logisticsAdapter = new LogisticsAdapter(R.layout.item_logistics_info,new ArrayList<>());
        viewBinding.rvLogisticsInfo.setAdapter(logisticsAdapter);
        // The no-data layout is shown while the adapter's list is empty, including after a null
        // response.
        logisticsAdapter.setEmptyView(getEmptyView());

        viewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringUtils.clipboard(address.getExpressId());
                NewToastUtils.show(getString(R.string.copying));
            }
        });

    }

    @Override
    protected void initData() {
        logisticsViewModel.getLogisticsBean().observe(this, logisticsBean -> {
            // A null response leaves the list as it was, but hideLoading still runs, so each
            // emission clears the indicator shown in initView.
            if (logisticsBean!=null){
                dataLogisticsList.addAll(logisticsBean.getData());
                logisticsAdapter.setList(dataLogisticsList);
            }
            hideLoading();
        });
    }

    private View getEmptyView(){
        return getLayoutInflater().inflate(R.layout.layout_no_data,viewBinding.rvLogisticsInfo,false);
    }

}
