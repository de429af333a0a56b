/*
 * Feeds a Banner with pages that are either still pictures or video players, chosen per item.
 * getItemViewType maps each DataBean to TYPE_VIDEO or TYPE_IMAGE, onCreateHolder inflates
 * banner_video or banner_image for that type, and onBindView fills the holder from the item's
 * imageUrl and cover. The context passed to the constructor is used both to build cover views and
 * to load pictures.
 */
package com.pellania.mss.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.pellania.mss.bean.DataBean;
import com.pellania.mss.databinding.BannerImageBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner pages by DataBean.viewType: 2 is a video (imageUrl is the video, cover its cover picture),
 * anything else a picture at imageUrl.
 */
public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
        // The image layout is wrapped in its generated binding, so the holder reaches the picture
        // through binding.image.
        return new ImageHolder(BannerImageBinding.bind(BannerUtils.getView(parent, R.layout.banner_image)));
    }

    @Override
    public int getItemViewType(int position) {
        // Any viewType other than 2 folds into TYPE_IMAGE; for example 0 or 3 both give a picture
        // page. getRealData turns the banner position into the index of the data item.
        return getRealData(position).viewType == TYPE_VIDEO ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            // For video pages imageUrl is the video source, not a picture.
            videoHolder.player.setUp(data.imageUrl, true, null);
            videoHolder.player.getBackButton().setVisibility(View.GONE);
            // A fresh cover view is built on every bind, so a recycled video holder does not keep
            // the previous item's thumbnail.
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideLoadUtils.loadWithDefault(context, cover, data.cover, "", "");
            videoHolder.player.setThumbImageView(cover);
        } else {
            // This cast holds because onCreateHolder returns only a VideoHolder or an ImageHolder.
            ImageHolder imageHolder = (ImageHolder) holder;
            GlideLoadUtils.loadWithDefault(context, imageHolder.binding.image, data.imageUrl, "", "");
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final BannerImageBinding binding;

        ImageHolder(@NonNull BannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
