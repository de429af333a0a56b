package com.pellania.mss.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;

/**
 * Holds the views of one item_ball_banner card: picture, level icon and pre-sale mark.
 */
public class BallHolder extends RecyclerView.ViewHolder {
    public ImageView rvSrc;
    public ImageView ivLevel;
    public ImageView ivPre;

    public BallHolder(View view) {
        super(view);
        rvSrc = view.findViewById(R.id.iv_img);
        ivLevel = view.findViewById(R.id.iv_level);
        ivPre = view.findViewById(R.id.iv_pre);
    }
}
