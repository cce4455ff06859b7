/*
 * Progress table typed to CompanyItemData rows; it starts empty, since null goes to the base
 * constructor, and shows rows once setData is called.
 */
package com.bignerdranch.android.xundian.adapter.routingstore.progress.child.company;

import android.content.Context;

import com.bignerdranch.android.xundian.adapter.routingstore.progress.ProgressRowAdapter;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.company.CompanyItemData;

/** The company progress table. */
public class CompanyItemAdapter extends ProgressRowAdapter<CompanyItemData> {
    public CompanyItemAdapter(Context context) {
        super(context, null);
    }
}
