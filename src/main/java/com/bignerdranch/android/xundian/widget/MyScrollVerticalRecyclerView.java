package com.bignerdranch.android.xundian.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical list inside a scroll view: it takes the height of all its rows, so the outer view
 * does the scrolling.
 */
public class MyScrollVerticalRecyclerView extends RecyclerView {

    public MyScrollVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
