/*
 * Progress table using RoutingStoreProgressData rows directly; it starts empty, since null goes to
 * the base constructor, until setData supplies the rows.
 */
package com.bignerdranch.android.xundian.adapter.routingstore.progress.people;

import android.content.Context;

import com.bignerdranch.android.xundian.adapter.routingstore.progress.ProgressRowAdapter;
import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;

/** The people progress table. */
public class PeopleProgressAdapter extends ProgressRowAdapter<RoutingStoreProgressData> {
    public PeopleProgressAdapter(Context context) {
        super(context, null);
    }
}
