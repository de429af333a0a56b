/*
 * Shows a centered product-detail popup for one goods id. showPop builds the popup, wires the
 * close button, shows a shared loading dialog and requests the goods info over the API. The popup
 * appears only once the request succeeds: the title and images come from the caller's arguments
 * and the two text fields from the response. On failure a toast appears, but only when the message
 * is non-empty. The loading dialog and the context it is built from live in static fields shared
 * by every call, so showTheLoading has to run while myContext is still set.
 */
package com.pellania.mss.view.lottery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellania.mss.R;
import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.GoodsInfoBean;
import com.pellania.mss.model.GoodsInfoModel;
import com.pellania.mss.utils.CustomClipLoading;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.zyyoona7.popup.EasyPopup;

//产品详情弹窗
public class ProDetailPop {

    /**
     * One loading dialog shared by all calls; showTheLoading creates it lazily, and
     * hideTheLoading, or a callback that finds the Activity gone, sets it back to null.
     */
    private static CustomClipLoading mCustomClipLoading;
    /**
     * Hands the context from showPop to showTheLoading; it is set at the start of showPop and
     * cleared right after the loading dialog is shown, so it is non-null only in that window.
     */
    private static Context myContext;

    public static void showPop(Context context, View view, String goodsId, String title, String imageUrl, String picUrl) {
        myContext = context;
        // Width fills the parent and height is a fixed 1200 pixels; touches outside reach the
        // popup's outside handling, and the rest of the screen is dimmed black at half opacity.
        EasyPopup popup = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.pop_pro_detail)
                //设置宽高
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(1200)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                //添加背景颜色
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                //开始构造
                .apply();

        TextView tvProName = popup.findViewById(R.id.tv_pro_name);
        ImageView ivImg = popup.findViewById(R.id.iv_img);
        ImageView ivLevel = popup.findViewById(R.id.iv_level);
        TextView tvStory = popup.findViewById(R.id.tv_story);
        TextView tvIntroduce = popup.findViewById(R.id.tv_introduce);
        ImageView iv_close = popup.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        //获取商品信息
        GoodsInfoModel goodsInfoModel = new GoodsInfoModel(goodsId);
        // Must come before myContext is cleared, because a new loading dialog is built from
        // myContext.
        showTheLoading();
        // The callbacks below use the captured context parameter, not this static field.
        myContext = null;
        // The request pairs the action name "APP_QUERY_GOODS_INFO" with the goods id model;
        // Obs_io_main is applied before subscribing, and the callbacks below set views directly.
        RetrofitClient.getInstance().getApi()
                .goodsInfo(new BaseRequestBody<GoodsInfoModel>().structureRequest("APP_QUERY_GOODS_INFO", goodsInfoModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<GoodsInfoBean>() {
                    @Override
                    public void onSuccess(GoodsInfoBean mResult) {
                        // If the Activity finished while the request was in flight, the loading
                        // dialog is only forgotten, not dismissed, and nothing is shown.
                        if (isGone(context)) {
                            mCustomClipLoading = null;
                            return;
                        }
                        hideTheLoading();
                        tvProName.setText(title);
                        // The main image gets the size arguments "316" and twice the anchor view's
                        // current width, e.g. a 540-pixel wide view gives "1080".
                        GlideLoadUtils.loadWithDefault(context, ivImg, imageUrl, "316", String.valueOf(view.getWidth() * 2));
                        GlideLoadUtils.loadWithDefault(context, ivLevel, picUrl, "126", "140");
                        tvStory.setText(mResult.getPpgs());
                        tvIntroduce.setText(mResult.getSpjs());
                        // The popup is shown only here, after its fields are filled, so a failed
                        // request never opens it.
                        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onFailure(String mException) {
                        if (isGone(context)) {
                            mCustomClipLoading = null;
                            return;
                        }
                        hideTheLoading();
                        // Empty messages are skipped so no blank toast appears.
                        if (!StringUtils.isEmpty(mException)) {
                            NewToastUtils.show(mException);
                        }
                    }
                });
    }

    /**
     * Reuses the dialog if one was not yet hidden; otherwise a new one is built from myContext
     * with setOnOutSide(false).
     */
    public static void showTheLoading() {
        if (mCustomClipLoading == null) {
            mCustomClipLoading = new CustomClipLoading(myContext);
            mCustomClipLoading.setOnOutSide(false);
        }
        mCustomClipLoading.show();
    }

    /**
     * Does nothing when no dialog exists; nulling the field makes the next showTheLoading build a
     * fresh dialog.
     */
    public static void hideTheLoading() {
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            mCustomClipLoading = null;
        }
    }

    /**
     * Only an Activity context can be judged gone; any other Context type returns false, so the
     * callback goes on to update views.
     */
    private static boolean isGone(Context context) {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
