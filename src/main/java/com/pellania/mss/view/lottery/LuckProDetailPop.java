/*
 * Static helper that fetches one goods item's details and, on success, fills and shows a
 * full-screen detail popup. A loading dialog appears before the request, and both callbacks hide
 * it. The dialog and the context it is built from are held in static fields shared by every call.
 * A failed request shows only a toast, and a success whose Activity is finishing or destroyed
 * shows nothing.
 */
package com.pellania.mss.view.lottery;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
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

public class LuckProDetailPop {
    /**
     * Static state shared across calls: showTheLoading builds the dialog from myContext, so
     * showPop sets the context before calling it.
     */
    private static CustomClipLoading mCustomClipLoading;
    private static Context myContext;

    public static void showPop(Context mContext, View parentView, String goodId, String proName, String proImg, String proLevel) {
        myContext = mContext;

        // A new popup is built on every call, and its views are captured by the callbacks below.
        EasyPopup proDetailPop = EasyPopup.create()
                .setContext(mContext)
                .setContentView(R.layout.pop_luck_detail)
                .setWidth(ActionBar.LayoutParams.MATCH_PARENT)
                .setHeight(ActionBar.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        TextView tvProName = proDetailPop.findViewById(R.id.tv_pro_name);
        ImageView ivImg = proDetailPop.findViewById(R.id.iv_img);
        ImageView ivLevel = proDetailPop.findViewById(R.id.iv_level);
        TextView tvStory = proDetailPop.findViewById(R.id.tv_story);
        TextView tvIntroduce = proDetailPop.findViewById(R.id.tv_introduce);
        ImageView ivClose = proDetailPop.findViewById(R.id.iv_close);
        ImageView ivIntroduce = proDetailPop.findViewById(R.id.iv_introduce);
        ImageView ivStory = proDetailPop.findViewById(R.id.iv_story);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proDetailPop.dismiss();
            }
        });
        GoodsInfoModel goodsInfoModel = new GoodsInfoModel(goodId);
        showTheLoading();
        RetrofitClient.getInstance().getApi().goodsInfo(new BaseRequestBody<>().structureRequest("APP_QUERY_GOODS_INFO", goodsInfoModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<GoodsInfoBean>() {
                    @Override
                    public void onSuccess(GoodsInfoBean data) {
                        // The dialog is hidden before the Activity check, so it is dismissed even
                        // when the popup is skipped.
                        hideTheLoading();
                        if (isGone(mContext)) return;
                        tvProName.setText(proName);
                        // The last argument is twice the parent view's current width as text, so a
                        // 540-pixel parent gives "1080".
                        GlideLoadUtils.loadWithDefault(mContext, ivImg, proImg, "316", String.valueOf(parentView.getWidth() * 2));
                        GlideLoadUtils.loadWithDefault(mContext, ivLevel, proLevel, "126", "140");

                        // An empty introduction hides both its text and its icon, and the story
                        // below follows the same rule.
                        if (StringUtils.isEmpty(data.getSpjs())) {
                            tvIntroduce.setVisibility(View.GONE);
                            ivIntroduce.setVisibility(View.GONE);
                        } else {
                            tvIntroduce.setVisibility(View.VISIBLE);
                            ivIntroduce.setVisibility(View.VISIBLE);
                            tvIntroduce.setText(data.getSpjs());
                        }
                        if (StringUtils.isEmpty(data.getPpgs())) {
                            tvStory.setVisibility(View.GONE);
                            ivStory.setVisibility(View.GONE);
                        } else {
                            tvStory.setVisibility(View.VISIBLE);
                            ivStory.setVisibility(View.VISIBLE);
                            tvStory.setText(data.getPpgs());
                        }
                        // The popup appears only after all of its fields are filled, centred over
                        // parentView.
                        proDetailPop.showAtLocation(parentView, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onFailure(String message) {
                        hideTheLoading();
                        // A failure with an empty message closes the dialog without a toast.
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });

    }

    public static void showTheLoading() {
        // An existing dialog is reused, so a second call before hideTheLoading shows the same
        // dialog again.
        if (mCustomClipLoading == null) {
            mCustomClipLoading = new CustomClipLoading(myContext);
            mCustomClipLoading.setOnOutSide(false);
        }
        mCustomClipLoading.show();
    }

    /**
     * Clears the fields after dismissing, so the next show builds a new dialog from the context
     * current at that time.
     */
    public static void hideTheLoading() {
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            mCustomClipLoading = null;
        }
        // The context is cleared even when no dialog exists, so showTheLoading needs showPop to
        // set it again first.
        myContext = null;
    }

    private static boolean isGone(Context context) {
        // A context that is not an Activity is never treated as gone, so the popup is always shown
        // for it.
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
