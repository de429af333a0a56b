/*
 * Caches the row's GSY video player, found by its id once when the holder is created, so each
 * rebind reuses the same player instead of searching the view tree.
 */
package com.pellania.mss.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;
    public VideoHolder(View view){
        super(view);
        player=(StandardGSYVideoPlayer)view.findViewById(R.id.player);
    }
}
