/*
 * Drives the delivery address screens against sample data holding two addresses, with ids D101 and
 * D102. One test adds an address parsed from the clipboard, edits another through the city picker,
 * moves the default and deletes. Another picks an address for shipping and checks the result
 * returned. A third walks through the add form's checks in order. Helpers find rows by contact
 * name, because rows reorder when the default changes, and deliver the form's result back to the
 * list by hand.
 */
package com.pellania.mss;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellania.mss.bean.AddressBean;
import com.pellania.mss.custom.MySwitch;
import com.pellania.mss.view.mine.setting.AddAddressActivity;
import com.pellania.mss.view.mine.setting.AddressManageActivity;
import com.pellania.mss.view.mine.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M15: delivery addresses. */
public class AddressJobsTest extends MineSettingsBase {

    /**
     * Opening from settings sets the "from" extra to 1; the shipping test launches the list
     * without it and gets a picked address back.
     */
    private AddressManageActivity openAddresses() {
        SettingActivity setting = openSettings();
        AddressManageActivity manage = openRow(setting, R.id.tv_address_manage, AddressManageActivity.class);
        assertEquals(1, manage.getIntent().getIntExtra("from", 0));
        return manage;
    }

    /**
     * The add form reads the clipboard when it opens and again when tv_distinguish is tapped, so
     * the copy must come before either.
     */
    private static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static RecyclerView list(AddressManageActivity manage) {
        return manage.findViewById(R.id.rv_address);
    }

    /** The row showing that contact. */
    private static View rowOf(AddressManageActivity manage, String name) {
        RecyclerView list = list(manage);
        // Rows are looked up by contact name each time, because the default address moves to the
        // top and shifts the positions.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.name).equals(name)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** Saves the form and hands its result back to the list, as the system would. */
    private void saveAndReturn(AddressManageActivity manage, Intent opened, AddAddressActivity form) {
        click(form.findViewById(R.id.tv_save_address));
        assertTrue(form.isFinishing());
        assertEquals(100, shadowOf(form).getResultCode());
        // 100 is the result code the form sets on save; receiveResult delivers that result to the
        // list, and the settle that follows finishes its reload.
        shadowOf(manage).receiveResult(opened, 100, shadowOf(form).getResultIntent());
        settle();
    }

    /** In the city picker: taps a province and a district of its first city, then confirms. */
    private void pickCity(int province, int district) {
        Dialog picker = dialog();
        // Relies on the picker's layout: the root's first child is a header whose third child
        // confirms, and its second child holds the lists, the first for provinces and the third
        // for districts, each clicked by position with no view.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup lists = (ViewGroup) root.getChildAt(1);
        ((ListView) lists.getChildAt(0)).performItemClick(null, province, province);
        ((ListView) lists.getChildAt(2)).performItemClick(null, district, district);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void addressesAddByPasteEditByPickerSetDefaultAndDelete() {
        AddressManageActivity manage = openAddresses();
        assertEquals(2, list(manage).getAdapter().getItemCount());
        assertEquals("广东省深圳市南山区科技园南区1栋101", text(rowOf(manage, "张三"), R.id.tv_address));
        assertEquals("北京市朝阳区望京SOHO T1 1201", text(rowOf(manage, "李四"), R.id.tv_address));

        // add: the copied address is parsed when the form opens
        copy("王五 13700137000 上海市浦东新区世纪大道100号");
        click(manage.findViewById(R.id.ll_add_address));
        Intent toAdd = nextStarted(AddAddressActivity.class);
        // isFirstAddress is false because two addresses already exist.
        assertFalse(toAdd.getBooleanExtra("isFirstAddress", true));
        AddAddressActivity add = launch(AddAddressActivity.class, toAdd);
        // The parse request goes out when the form opens; waiting for its count and then settling
        // lets the answer fill the fields.
        waitFor(() -> server.count("COMPLETE_ADDRESS") == 1);
        settle();
        assertEquals("王五 13700137000 上海市浦东新区世纪大道100号", server.last("COMPLETE_ADDRESS").params.get("address").getAsString());
        assertEquals("王五", text(add, R.id.et_consignee));
        assertEquals("上海市上海市浦东新区", text(add, R.id.et_area));
        saveAndReturn(manage, toAdd, add);
        JsonObject inserted = server.last("INSERT_DELIVERY_ADDRESS").params;
        assertEquals("王五", inserted.get("contactName").getAsString());
        assertEquals("13700137000", inserted.get("contactPhoneNum").getAsString());
        assertEquals("310115", inserted.get("divCode").getAsString());
        // The insert sends only the street, while province, city and district travel as the
        // division code.
        assertEquals("世纪大道100号", inserted.get("address").getAsString());
        // isDefaultFlag is false because the switch was left alone.
        assertFalse(inserted.get("isDefaultFlag").getAsBoolean());
        assertEquals("保存成功", toast());
        assertEquals(3, list(manage).getAdapter().getItemCount());
        assertEquals("上海市浦东新区世纪大道100号", text(rowOf(manage, "王五"), R.id.tv_address));

        // edit: another district through the city picker, and made the default by its switch
        click(rowOf(manage, "李四").findViewById(R.id.iv_edit));
        Intent toEdit = nextStarted(AddAddressActivity.class);
        AddAddressActivity edit = launch(AddAddressActivity.class, toEdit);
        assertEquals("北京市北京市朝阳区", text(edit, R.id.et_area));
        // The switch starts off for this address, so one click turns the default on.
        assertFalse(((MySwitch) edit.findViewById(R.id.onOffView)).isChecked());
        click(edit.findViewById(R.id.onOffView));
        click(edit.findViewById(R.id.ll_area));
        // Province 2 and district 7 give the area and the code 310115 checked below, replacing the
        // old district.
        pickCity(2, 7);
        assertEquals("上海市上海市浦东新区", text(edit, R.id.et_area));
        type(edit, R.id.et_address, "陆家嘴1号");
        saveAndReturn(manage, toEdit, edit);
        JsonObject updated = server.last("UPDATE_DELIVERY_ADDRESS").params;
        // The update names the edited address by id and sends the district name beside its code.
        assertEquals("D102", updated.get("deliveryAddressId").getAsString());
        assertEquals("浦东新区", updated.get("district").getAsString());
        assertEquals("310115", updated.get("divCode").getAsString());
        assertTrue(updated.get("isDefaultFlag").getAsBoolean());
        assertEquals("修改成功", toast());
        assertEquals("上海市浦东新区陆家嘴1号", text(rowOf(manage, "李四"), R.id.tv_address));

        // default: the edited address went first as default; tick 张三 instead
        assertEquals("李四", text(row(list(manage), 0), R.id.name));
        click(rowOf(manage, "张三").findViewById(R.id.cb_default_address));
        assertEquals("D101", server.last("SET_DEFAULT_DELIVERY_ADDRESS").params.get("deliveryAddressId").getAsString());
        assertEquals("设置成功", toast());
        assertEquals("张三", text(row(list(manage), 0), R.id.name));

        // delete
        int before = server.count("DELETE_DELIVERY_ADDRESS");
        // One tap deletes with no confirmation, leaving two rows; the count is compared with the
        // value taken just before.
        click(rowOf(manage, "李四").findViewById(R.id.tv_delete_address));
        assertEquals(before + 1, server.count("DELETE_DELIVERY_ADDRESS"));
        assertEquals("D102", server.last("DELETE_DELIVERY_ADDRESS").params.get("deliveryAddressId").getAsString());
        assertEquals(2, list(manage).getAdapter().getItemCount());
        assertFalse(loadingShown());
    }

    @Test
    public void pickAnAddressForShippingReturnsIt() {
        // Launched directly, without settings, so the stored sign-in is set here.
        signIn();
        // as the prize bag's shipping form opens it: no "from", for a result
        AddressManageActivity manage = launch(AddressManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class));
        // In this mode a row tap finishes the list with result code 1002 and the address as a
        // serializable extra; row 1 is D102 in the sample order.
        click(row(list(manage), 1));
        assertTrue(manage.isFinishing());
        assertEquals(1002, shadowOf(manage).getResultCode());
        AddressBean.DataDTO picked = (AddressBean.DataDTO) shadowOf(manage).getResultIntent().getSerializableExtra("selectAddress");
        assertEquals("D102", picked.getId());
        assertEquals("李四", picked.getContactName());
    }

    @Test
    public void addAddressChecksEachFieldAndSendsNothing() {
        AddressManageActivity manage = openAddresses();
        AddAddressActivity add = openRow(manage, R.id.ll_add_address, AddAddressActivity.class);
        // Each save tap stops at the first failing check, in this order: consignee, phone, phone
        // format, province, city, district, detailed address.
        View save = add.findViewById(R.id.tv_save_address);

        click(save);
        assertEquals("请输入收货人！", toast());
        type(add, R.id.et_consignee, "赵六");
        click(save);
        assertEquals("请输入手机号！", toast());
        type(add, R.id.et_phone, "136001360001");
        click(save);
        // A twelve-digit number fails the format check.
        assertEquals("手机号格式错误!", toast());
        type(add, R.id.et_phone, "13600136000");
        click(save);
        assertEquals("请选择省份！", toast());

        // the paste parse finds a province only, then no district
        copy("赵六 13600136000 上海");
        // server.set replaces the parse answer, here with a province only, and tv_distinguish
        // parses the clipboard again.
        server.set("COMPLETE_ADDRESS", JsonParser.parseString("{\"name\":\"赵六\",\"phoneno\":\"13600136000\",\"prov\":\"上海市\"}"));
        click(add.findViewById(R.id.tv_distinguish));
        click(save);
        assertEquals("请选择市！", toast());
        // Adding the city moves the failure on to the district.
        server.set("COMPLETE_ADDRESS", JsonParser.parseString("{\"name\":\"赵六\",\"phoneno\":\"13600136000\",\"prov\":\"上海市\",\"city\":\"上海市\"}"));
        click(add.findViewById(R.id.tv_distinguish));
        click(save);
        assertEquals("请选择区域！", toast());

        click(add.findViewById(R.id.ll_area));
        pickCity(0, 0);
        click(save);
        assertEquals("请输入详细地址！", toast());
        // With the detailed address still empty, nothing was inserted and the form stays open.
        assertEquals(0, server.count("INSERT_DELIVERY_ADDRESS"));
        assertFalse(add.isFinishing());
    }
}
