/*
 * Base for flat lists made of groups: mItems holds each group's String header followed by its
 * items, and subclasses fill it and supply the item text and click handling. Every row is a plain
 * TextView built in code, and the type of the object at a position decides whether it is drawn as
 * a shaded header or as a clickable item.
 */
package com.bignerdranch.android.xundian.adapter.plan.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;

import java.util.ArrayList;

/**
 * A list of groups: each a header row (a String, its label) followed by its item rows.
 */
abstract class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final ArrayList<Object> mItems = new ArrayList<>();

    GroupAdapter(Context context) {
        mContext = context;
    }

    /**
     * Text of an item row; it is called only for entries that are not Strings.
     */
    protected abstract String label(Object item);

    protected void onItemClick(Object item) {
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a header and 1 an item, so RecyclerView reuses header views only for
        // headers and item views only for items, and the header background set at creation stays
        // in place.
        return mItems.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        int padding = PublicMethodUtils.dip2px(mContext, 8);
        // Padding is 8dp on top, right and bottom and 16dp on the left.
        view.setPadding(padding * 2, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == 0) {
            view.setBackgroundResource(R.color.line);
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = mItems.get(position);
        boolean header = item instanceof String;
        ((TextView) holder.itemView).setText(header ? (String) item : label(item));
        // Headers get no click; an item's click passes the object bound at this position to
        // onItemClick.
        holder.itemView.setOnClickListener(header ? null : view -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
