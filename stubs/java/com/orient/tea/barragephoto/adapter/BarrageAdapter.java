// Stand-in for BarrageView (com.orient.tea.barragephoto): turns added data into item views (layout per item, bound by a holder) and hands them to the BarrageView.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

public abstract class BarrageAdapter<T> {
    private final Context context;
    private final List<T> pending = new ArrayList<>();
    private BarrageView barrageView;

    public BarrageAdapter(Context context) {
        this.context = context;
    }

    /** The layout that shows this item; it is also the type passed to onCreateViewHolder. */
    public abstract int getItemLayout(T data);

    protected abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    /** Sends one item across the view, or keeps it until the adapter is set on a view. */
    public void add(T data) {
        if (barrageView == null) {
            pending.add(data);
        } else {
            barrageView.showItem(createItemView(data, barrageView));
        }
    }

    public void addList(List<T> list) {
        for (T data : list) {
            add(data);
        }
    }

    /** Called by BarrageView.setAdapter. */
    public void attachTo(BarrageView view) {
        barrageView = view;
        List<T> waiting = new ArrayList<>(pending);
        pending.clear();
        addList(waiting);
    }

    private View createItemView(T data, ViewGroup parent) {
        int layout = getItemLayout(data);
        View root = LayoutInflater.from(context).inflate(layout, parent, false);
        onCreateViewHolder(root, layout).onBind(data);
        return root;
    }
}
