/*
 * Progress table typed to StoreParentData rows, one per store; unlike the company and people
 * tables it gets its rows when built, and the base copies them.
 */
package com.bignerdranch.android.xundian.adapter.routingstore.progress.child.store;

import android.content.Context;

import com.bignerdranch.android.xundian.adapter.routingstore.progress.ProgressRowAdapter;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreParentData;

import java.util.List;

/** The store progress table. */
public class StoreParentAdapter extends ProgressRowAdapter<StoreParentData> {
    public StoreParentAdapter(Context context, List<StoreParentData> list) {
        super(context, list);
    }
}
