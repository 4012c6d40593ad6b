package com.cn.nordabex.baselib.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tags of a {@link TagFlowLayout}: one view per item of the list.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Creates the view shown for {@code t}, the item at {@code position}. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
