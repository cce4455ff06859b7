/*
 * Lists visit parameters in item_routing_store_query rows and highlights the row last tapped. A
 * tap records the position, redraws, and starts RoutingExamineActivity for result with that record
 * and its position as text. Positions refer to this adapter's own copy of the list, which setData
 * and setUpdateShow replace and deleteItem shrinks.
 */
package com.bignerdranch.android.xundian.adapter.routingstore;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.MyApplication;
import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.datanet.MyHttpForStr;
import com.bignerdranch.android.xundian.model.RoutingStoreQueryListData;
import com.bignerdranch.android.xundian.ui.activity.routingstore.RoutingExamineActivity;
import com.bignerdranch.android.xundian.ui.activity.routingstore.RoutingStoreQueryActivity;

import java.util.ArrayList;

/**
 * 巡店查询的列表: 参数显示 shows each parameter with its 审查 / 修改 marks, 图片显示 the picture's address.
 * A row opens RoutingExamineActivity for result. It keeps its own copy of the list.
 */
public class RotingStoreQueryAdapter extends RecyclerView.Adapter<RotingStoreQueryAdapter.Holder> {

    private final Activity mActivity;
    private ArrayList<RoutingStoreQueryListData> mList = new ArrayList<>();
    /**
     * Any value other than "参数显示" shows the picture address instead of the parameter.
     */
    private String mFlag = "参数显示";
    /**
     * -1 means no row is highlighted.
     */
    private int mSelectPosition = -1;

    public RotingStoreQueryAdapter(Activity activity) {
        mActivity = activity;
    }

    public void resetSelectPosition() {
        mSelectPosition = -1;
    }

    /**
     * Copies the list, so later changes to the caller's list show only after the next setData or
     * setUpdateShow.
     */
    public void setData(ArrayList<RoutingStoreQueryListData> list, String flag, MyHttpForStr http, MyApplication ma) {
        mList = new ArrayList<>(list);
        mFlag = flag;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole copy but redraws only the row at position, so the new list should differ
     * from the old one at that row alone.
     */
    public void setUpdateShow(ArrayList<RoutingStoreQueryListData> list, int position) {
        mList = new ArrayList<>(list);
        notifyItemChanged(position);
    }

    /**
     * Removes from this adapter's copy only: e.g. deleting position 2 of 5 rows leaves 4, and the
     * old row 3 now sits at position 2 here while the caller's list keeps all 5.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_routing_store_query, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        RoutingStoreQueryListData data = mList.get(position);
        holder.tv_item_store.setText(data.getMen_dian() + "  " + data.getTi_jiao_ren() + "  " + data.getTime());
        if ("参数显示".equals(mFlag)) {
            holder.tv_item_content.setText(data.getCanshu_name() + ": " + data.getValue());
            // Joins the two marks and trims the result, so "审查" with an empty xiu_gai shows "审查"
            // and two empty marks show nothing.
            holder.tv_item_mark.setText((data.getShen_cha() + " " + data.getXiu_gai()).trim());
        } else {
            holder.tv_item_content.setText(data.getTu_pian());
            holder.tv_item_mark.setText("");
        }
        // Color 0 is fully transparent, which clears a highlight left on a recycled view.
        holder.itemView.setBackgroundColor(position == mSelectPosition ? mActivity.getResources().getColor(R.color.line) : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPosition = holder.getAdapterPosition();
                // Redraws every row, so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged();
                // The position travels as a String, e.g. "3", next to the record itself.
                Intent intent = new Intent(mActivity, RoutingExamineActivity.class)
                        .putExtra(RoutingExamineActivity.EXAMINEDATA, mList.get(mSelectPosition))
                        .putExtra(RoutingExamineActivity.CURRENTPOSITION, mSelectPosition + "");
                mActivity.startActivityForResult(intent, RoutingStoreQueryActivity.requestExaminCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tv_item_store;
        TextView tv_item_content;
        TextView tv_item_mark;

        Holder(View itemView) {
            super(itemView);
            tv_item_store = itemView.findViewById(R.id.tv_item_store);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            tv_item_mark = itemView.findViewById(R.id.tv_item_mark);
        }
    }
}
