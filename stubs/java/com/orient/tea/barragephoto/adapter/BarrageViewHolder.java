// Stand-in for BarrageView (com.orient.tea.barragephoto): holds one barrage item's view and binds its data.
package com.orient.tea.barragephoto.adapter;

import android.view.View;

public abstract class BarrageViewHolder<T> {
    private final View itemView;

    public BarrageViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    protected abstract void onBind(T data);
}
