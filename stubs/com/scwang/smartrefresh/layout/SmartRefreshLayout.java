/*
 * Stand-in for SmartRefreshLayout 1.x (not served): the members this app calls, handed on to the
 * served refresh-layout-kernel 2.0.5.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Passes the 1.x listener and method names on to the 2.x kernel; only the two-argument constructor
 * exists here, unlike 1.x, which can also be built from a Context alone.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // 1.x came with a default header and footer, the kernel with none: plain texts stand in.
        setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(text(context, "刷新")));
        setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(text(context, "加载更多")));
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(PublicMethodUtils.dip2px(context, 48));
        return view;
    }

    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(final OnLoadmoreListener listener) {
        super.setOnLoadMoreListener(layout -> listener.onLoadmore(this));
        return this;
    }

    public RefreshLayout finishLoadmore(int delayed) {
        super.finishLoadMore(delayed);
        return this;
    }
}
