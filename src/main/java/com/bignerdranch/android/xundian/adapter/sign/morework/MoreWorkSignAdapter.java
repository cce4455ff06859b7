/*
 * Lists overtime records in item_more_work_sign views. setData takes the raw JSON reply, parses it
 * into ExamineData and redraws, and each row shows the sign-in and sign-out times behind fixed
 * prefixes, the GPS address and the state. Only the overtime fields of ExamineData are read here.
 */
package com.bignerdranch.android.xundian.adapter.sign.morework;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.model.examine.ExamineData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The overtime records of cha_xun_kao: sign-in, sign-out, address and state of each.
 */
public class MoreWorkSignAdapter extends RecyclerView.Adapter<MoreWorkSignAdapter.ViewHolder> {

    private final Context mContext;
    private List<ExamineData> mData = new ArrayList<>();

    public MoreWorkSignAdapter(Context context) {
        mContext = context;
    }

    public void setData(String json) {
        // The TypeToken carries the generic List<ExamineData> type that erasure would lose, so
        // Gson builds ExamineData objects rather than maps; the JSON must be an array, since a
        // null result fails in getItemCount.
        mData = new Gson().fromJson(json, new TypeToken<List<ExamineData>>() {
        }.getType());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more_work_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamineData jiaBan = mData.get(position);
        // E.g. qian_dao_time "08:30" shows "签到：08:30", with a full-width colon.
        holder.tv_sign_in.setText("签到：" + jiaBan.qian_dao_time);
        holder.tv_sign_out.setText("签退：" + jiaBan.qian_tui_time);
        holder.tv_address.setText(jiaBan.gps_addr);
        holder.tv_state.setText(jiaBan.zhuang_tai);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_sign_in;
        final TextView tv_sign_out;
        final TextView tv_address;
        final TextView tv_state;

        ViewHolder(View view) {
            super(view);
            tv_sign_in = view.findViewById(R.id.tv_sign_in);
            tv_sign_out = view.findViewById(R.id.tv_sign_out);
            tv_address = view.findViewById(R.id.tv_address);
            tv_state = view.findViewById(R.id.tv_state);
        }
    }
}
