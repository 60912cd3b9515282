/*
 * Holds one row's view for the adapters and caches child views by resource id, so later bindings
 * of a recycled row skip findViewById.
 */
package com.belrirex.speedone.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseRclHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public BaseRclHolder(View itemView, View mHeaderView, View mFooterView) {
        super(itemView);
        AutoUtils.autoSize(itemView);

        // Header and footer holders return before the cache is created, so getView is meant for
        // item rows only.
        if (itemView == mHeaderView)
            return;
        if (itemView == mFooterView)
            return;
        //传进来的view都缓存在这里
        views = new SparseArray<View>();
    }

    public <T extends View> T getView(int resId) {
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }

    public View getRootView() {
        return itemView;
    }
}
