/*
 * Shows progress-table rows of any RoutingStoreProgressData subtype in item_progress_row views;
 * the subclasses only fix the row type and the starting rows. The adapter keeps its own list,
 * which setData empties and refills from the one given, so the caller's list is never held.
 */
package com.bignerdranch.android.xundian.adapter.routingstore.progress;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a progress table (item_progress_row): name, total, planned, actual, its share, outside plan.
 */
public class ProgressRowAdapter<T extends RoutingStoreProgressData> extends RecyclerView.Adapter<ProgressRowAdapter.Holder> {
    private final Context mContext;
    private final List<T> mList = new ArrayList<>();

    public ProgressRowAdapter(Context context, List<T> list) {
        mContext = context;
        // The constructor's list goes through setData, so null is handled the same way there.
        setData(list);
    }

    /** Shows these rows; null shows none. */
    public void setData(List<T> list) {
        // Clearing first makes setData replace the rows rather than append to them.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_progress_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = mList.get(position);
        holder.tv_name.setText(item.name);
        // The values are Strings and go in as text just as the server sent them, e.g. "12" for
        // zon_ping_ci.
        holder.tv_zon.setText(item.zon_ping_ci);
        holder.tv_plan.setText(item.yue_ping_ci);
        holder.tv_actual.setText(item.yue_shi_ji);
        // Shows the server's percentage text unchanged; no share is computed here.
        holder.tv_actual_percent.setText(item.yue_shi_ji_bfb);
        holder.tv_other.setText(item.ji_hua_wai_de);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_zon, tv_plan, tv_actual, tv_actual_percent, tv_other;

        Holder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_zon = view.findViewById(R.id.tv_zon);
            tv_plan = view.findViewById(R.id.tv_plan);
            tv_actual = view.findViewById(R.id.tv_actual);
            tv_actual_percent = view.findViewById(R.id.tv_actual_percent);
            tv_other = view.findViewById(R.id.tv_other);
        }
    }
}
