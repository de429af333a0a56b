/*
 * Holds the row's banner title TextView, looked up once when the holder is created so each rebind
 * reuses it.
 */
package com.pellania.mss.custom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;

public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TitleHolder(View view){
        super(view);
        title=(TextView)view.findViewById(R.id.bannerTitle);
    }
}
