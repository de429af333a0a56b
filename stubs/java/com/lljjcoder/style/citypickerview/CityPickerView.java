// Stand-in for CityPicker (com.lljjcoder): a bottom dialog with province / city / district lists over a small built-in table; confirm hands the choice to the listener.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.List;

/**
 * Shows plain single-choice lists in a bottom Dialog in place of the library's scrolling wheels,
 * and reloads them from CityData on each showCityPicker call. A click on a province or city
 * refills the lists to its right and moves their choice back to the first row. Confirm reads the
 * stored indexes back from the same table.
 */
public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    private List<CityData.Province> provinces;
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    private ArrayAdapter<CityBean> cityAdapter;
    private ArrayAdapter<DistrictBean> districtAdapter;
    private ListView cityList;
    private ListView districtList;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker, opened at the configured province and city when the table has them. */
    public void showCityPicker() {
        if (context == null) {
            return;
        }
        provinces = CityData.load();
        provinceIndex = 0;
        cityIndex = 0;
        districtIndex = 0;
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).bean.getName().equals(config.getDefaultProvinceName())) {
                provinceIndex = i;
                List<CityData.City> cities = provinces.get(i).cities;
                for (int j = 0; j < cities.size(); j++) {
                    if (cities.get(j).bean.getName().equals(config.getDefaultCityName())) {
                        cityIndex = j;
                    }
                }
            }
        }
        CityConfig.WheelType type = config.getWheelType();
        boolean showCity = type != CityConfig.WheelType.PRO;
        boolean showDistrict = type == CityConfig.WheelType.PRO_CITY_DIS;

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(color(config.getTitleBackgroundColorStr(), Color.WHITE));
        int pad = dp(14);
        TextView cancel = text(config.getCancelText(), config.getCancelTextColorStr(), config.getCancelTextSize());
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = text(config.getTitle(), "#000000", 18);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(config.getConfirmText(), config.getConfirmTextColorStr(), config.getConfirmTextSize());
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        int listHeight = Math.min(config.getVisibleItems() * dp(40),
                context.getResources().getDisplayMetrics().heightPixels / 2);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        ArrayAdapter<ProvinceBean> provinceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1);
        for (CityData.Province p : provinces) {
            provinceAdapter.add(p.bean);
        }
        ListView provinceList = list(provinceAdapter);
        provinceList.setItemChecked(provinceIndex, true);
        provinceList.setSelection(provinceIndex);
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            provinceIndex = position;
            cityIndex = 0;
            if (cityList != null) {
                fillCities();
            }
        });
        lists.addView(provinceList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        cityList = null;
        districtList = null;
        if (showCity) {
            cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1);
            cityList = list(cityAdapter);
            cityList.setOnItemClickListener((parent, view, position, id) -> {
                cityIndex = position;
                districtIndex = 0;
                if (districtList != null) {
                    fillDistricts();
                }
            });
            lists.addView(cityList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (showDistrict) {
            districtAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1);
            districtList = list(districtAdapter);
            districtList.setOnItemClickListener((parent, view, position, id) -> districtIndex = position);
            lists.addView(districtList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (cityList != null) {
            fillCities();
        }

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) {
                return;
            }
            CityData.Province p = provinces.get(provinceIndex);
            CityData.City c = showCity ? p.cities.get(cityIndex) : null;
            DistrictBean d = showDistrict ? c.districts.get(districtIndex) : null;
            listener.onSelected(p.bean, c == null ? null : c.bean, d);
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(config.isShowBackground() ? 0.5f : 0f);
        }
        dialog.show();
    }

    /** Lists the chosen province's cities, selects cityIndex and refreshes the districts. */
    private void fillCities() {
        cityAdapter.clear();
        for (CityData.City c : provinces.get(provinceIndex).cities) {
            cityAdapter.add(c.bean);
        }
        cityList.setItemChecked(cityIndex, true);
        districtIndex = 0;
        if (districtList != null) {
            fillDistricts();
        }
    }

    private void fillDistricts() {
        districtAdapter.clear();
        districtAdapter.addAll(provinces.get(provinceIndex).cities.get(cityIndex).districts);
        districtList.setItemChecked(districtIndex, true);
    }

    private ListView list(ArrayAdapter<?> adapter) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(adapter);
        list.setDivider(new ColorDrawable(color(config.getLineColor(), Color.LTGRAY)));
        list.setDividerHeight(config.getLineHeigh());
        return list;
    }

    private TextView text(String text, String color, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color(color, Color.BLACK));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
