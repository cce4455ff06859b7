/*
 * Shows a list of ExamineData rows in item_examine views, each row either a leave request or an
 * overtime application. setData swaps in the list and redraws, and onBindViewHolder picks which
 * fields fill the four text views by the record's kind.
 */
package com.bignerdranch.android.xundian.adapter.examine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.model.examine.ExamineData;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the examine lists; a leave request (it has kai_shi_time) shows its kind, times and
 * reason, an overtime application its times and address.
 */
public class ExamineAdapter extends RecyclerView.Adapter<ExamineAdapter.ViewHolder> {
    private final Context mContext;
    private List<ExamineData> mData = new ArrayList<>();

    public ExamineAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show only after another
     * notify call; the list must not be null, as getItemCount calls size() on it.
     */
    public void setData(List<ExamineData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_examine, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamineData data = mData.get(position);
        // A non-null kai_shi_time marks a leave request; an overtime application leaves it null
        // and uses its sign-in and sign-out times instead.
        boolean leave = data.kai_shi_time != null;
        // For a leave the name is followed by two spaces and the leave kind, e.g. name "A" and
        // lei_xing "B" give "A  B"; overtime shows the name alone.
        holder.tv_name.setText(leave ? data.name + "  " + data.lei_xing : data.name);
        holder.tv_time.setText(leave ? data.kai_shi_time + " ~ " + data.jie_shu_time : data.qian_dao_time + " ~ " + data.qian_tui_time);
        holder.tv_address.setText(leave ? data.yuan_yin : data.gps_addr);
        holder.tv_state.setText(data.zhuang_tai);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_address;
        TextView tv_state;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
