/*
 * Shows the user's delivery addresses in a paged list that uses a next token, and lets the user
 * pick, delete, set as default, edit or add one. addressBeans is shared with the adapter: pages
 * are appended to it, and a refresh or a return from the edit screen clears it and reloads from
 * the first page. Tapping an item returns it with result code 1002 unless "from" is 1. Deleting or
 * setting a default triggers autoRefresh on success. Adding and editing open AddAddressActivity,
 * and a result code of 100 causes a reload.
 */
package com.pellania.mss.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.AddressBean;
import com.pellania.mss.databinding.ActivityAddressManageBinding;
import com.pellania.mss.model.AddAddressModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.AddressAcapter;
import com.pellania.mss.viewmodel.AddressViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding> implements View.OnClickListener {
    private AddressAcapter addressAcapter;
    /**
     * This same list instance is passed to the adapter, so changes show after
     * notifyDataSetChanged.
     */
    private List<AddressBean.DataDTO> addressBeans = new ArrayList<>();
    /**
     * An empty token asks for the first page; after each load it is replaced with the token the
     * server returned.
     */
    private String nextToken = "";
    private AddressViewModel addressViewModel;
    /**
     * Taken from the "from" extra, defaulting to 0; when it is 1, tapping an item does nothing.
     */
    private int from = 0;


    @Override
    protected void initView() {
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        from = getIntent().getIntExtra("from", 0);
        viewBinding.llAddAddress.setOnClickListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_receiving_address));
        addressAcapter = new AddressAcapter(R.layout.item_address, addressBeans);
        // Registering these ids is what makes the child click listener fire for the delete and
        // edit views.
        addressAcapter.addChildClickViewIds(R.id.tv_delete_address, R.id.iv_edit);
        addressAcapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (from != 1) {
                    Intent intent = new Intent();
                    // DataDTO must implement Serializable for this cast, or it throws a
                    // ClassCastException.
                    intent.putExtra("selectAddress", (Serializable) addressBeans.get(i));
                    setResult(1002, intent);
                    finish();
                }
            }
        });
        addressAcapter.setOnDeviceItemClickListener(new AddressAcapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(String id) {
                AddAddressModel addAddressModel = new AddAddressModel();
                addAddressModel.setDeliveryAddressId(id);
                // Only the id is set; the request marks that address as default and its observer
                // refreshes the list.
                addressViewModel.defaultAddress(addAddressModel);
                showLoading();
            }
        });

        addressAcapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The adapter position indexes addressBeans directly, since both share the same
                // list.
                AddressBean.DataDTO dataDTO = addressBeans.get(i);
                if (view.getId() == R.id.tv_delete_address) {
                    AddAddressModel addAddressModel = new AddAddressModel();
                    addAddressModel.setDeliveryAddressId(dataDTO.getId());
                    addressViewModel.delAddress(addAddressModel);
                    showLoading();
                } else if (view.getId() == R.id.iv_edit) {
                    Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("name", dataDTO.getContactName());
                    intent.putExtra("phone", dataDTO.getContactPhoneNum());
                    intent.putExtra("address", dataDTO.getAddress());
                    intent.putExtra("province", dataDTO.getProvince());
                    intent.putExtra("city", dataDTO.getCity());
                    intent.putExtra("district", dataDTO.getDistrict());
                    // getCheck is forced to true for the first list entry by the list observer, so
                    // editing that entry opens with the switch on.
                    intent.putExtra("isCheck", dataDTO.getCheck());
                    intent.putExtra("deliveryAddressId", dataDTO.getId());
                    intent.putExtra("divCode", dataDTO.getDivCode());
                    // onActivityResult checks only the result code, not this request code.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first page is requested here; its result arrives through the observer registered
        // below.
        addressViewModel.getAddressList(nextToken);
        showLoading();
        addressViewModel.getAddressList().observe(this, bean -> {
            if (bean != null) {
                // Each page is appended to the list, so load-more accumulates results.
                addressBeans.addAll(bean.getData());
                if (addressBeans.size() > 0)
                    addressBeans.get(0).setCheck(true);
                nextToken = bean.getNextToken();
                viewBinding.rvAddress.setAdapter(addressAcapter);
                addressAcapter.notifyDataSetChanged();
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty token together with at least one item means the last page, so load-more
                // is disabled; an empty list leaves load-more enabled.
                if (StringUtils.isEmpty(nextToken) && addressBeans.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout
                .setOnRefreshListener(refreshlayout -> {
                    // The token and list are reset before fetching, so the first page is not
                    // appended to stale items.
                    nextToken = "";
                    addressBeans.clear();
                    addressAcapter.notifyDataSetChanged();
                    addressViewModel.getAddressList(nextToken);
                })
                .setOnLoadMoreListener(refreshlayout -> {
                    // Load-more continues from the token saved by the previous page.
                    addressViewModel.getAddressList(nextToken);
                });

        addressViewModel.getDelAddress().observe(this, result -> {
            if (result != null) {
                // autoRefresh runs the refresh listener above, reloading from the first page.
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        addressViewModel.getDefaultAddress().observe(this, result -> {
            if (result != null) {
                // The returned string is shown as the toast text.
                NewToastUtils.show(result);
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_add_address) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("isEdit", false);
            // Passes true when the list is empty, for example with 0 items.
            intent.putExtra("isFirstAddress", !(addressBeans.size() > 0));
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAddressActivity sets 100 after a successful save, for both add and edit.
        if (resultCode == 100) {
            nextToken = "";
            addressBeans.clear();
            addressAcapter.notifyDataSetChanged();
            addressViewModel.getAddressList(nextToken);
            showLoading();
        }
    }
}
