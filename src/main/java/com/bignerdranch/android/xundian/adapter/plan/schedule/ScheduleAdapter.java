/*
 * Fills the grouped list with plans: load posts to the server, parses the JSON reply into
 * ScheduleData, groups the plans by their zhouStr label and hands the map to setData. setData
 * orders the groups and flattens them into header and item rows. The adapter's Context must be an
 * Activity, because replies are moved to the UI thread through it, and tapping a plan opens
 * SubmitPlanActivity with that plan.
 */
package com.bignerdranch.android.xundian.adapter.plan.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bignerdranch.android.xundian.datanet.MyHttpForStr;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleData;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleRbData;
import com.bignerdranch.android.xundian.ui.activity.plan.SubmitPlanActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plans, a group per day label (sorted by the plans' date, ri_qi); a plan's row opens it in SubmitPlanActivity.
 */
public class ScheduleAdapter extends GroupAdapter {

    public ScheduleAdapter(Context context) {
        super(context);
    }

    public void setData(HashMap<String, ScheduleRbData> data) {
        mItems.clear();
        ArrayList<ScheduleRbData> groups = new ArrayList<>(data.values());
        // Groups are ordered by comparing the ri_qi text of each group's first plan, so every
        // group needs at least one plan; the grouping in load only creates a group while adding a
        // plan to it.
        Collections.sort(groups, (a, b) -> a.rbMData.get(0).ri_qi.compareTo(b.rbMData.get(0).ri_qi));
        for (ScheduleRbData group : groups) {
            mItems.add(group.calendarAndWeek);
            // E.g. plans P1 and P2 labelled X and P3 labelled Y, with X's first ri_qi sorting
            // first, give the rows X, P1, P2, Y, P3.
            mItems.addAll(group.rbMData);
        }
        notifyDataSetChanged();
    }

    /** Asks the server (url) for a list of plans, shows them grouped by zhouStr, then runs after (if any). */
    public void load(MyHttpForStr http, String token, String url, RequestBody body, final Runnable after) {
        http.postData(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) mContext).runOnUiThread(() -> Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsed on OkHttp's thread; only the grouping and setData go to the UI thread,
                // where notifyDataSetChanged has to run. The reply body can be read only once.
                final ArrayList<ScheduleData> list = new Gson().fromJson(response.body().string(),
                        new TypeToken<ArrayList<ScheduleData>>() {
                        }.getType());
                ((Activity) mContext).runOnUiThread(() -> {
                    HashMap<String, ScheduleRbData> groups = new HashMap<>();
                    for (ScheduleData plan : list) {
                        ScheduleRbData group = groups.get(plan.zhouStr);
                        if (group == null) {
                            group = new ScheduleRbData();
                            group.calendarAndWeek = plan.zhouStr;
                            group.rbMData = new ArrayList<>();
                            groups.put(plan.zhouStr, group);
                        }
                        group.rbMData.add(plan);
                    }
                    setData(groups);
                    // Runs after setData, so it already sees the new rows.
                    if (after != null) {
                        after.run();
                    }
                });
            }
        }, token, body);
    }

    @Override
    protected String label(Object item) {
        ScheduleData plan = (ScheduleData) item;
        // E.g. kai_shi "9:00" and jie_shu "10:00" start the row with "9:00-10:00", then two
        // spaces, the brand and store, two more spaces and the state.
        return plan.kai_shi + "-" + plan.jie_shu + "  " + plan.pin_pai + " " + plan.men_dian + "  " + plan.zhuang_tai;
    }

    @Override
    protected void onItemClick(Object item) {
        // ScheduleData is Serializable, which lets the whole plan travel as an Intent extra.
        mContext.startActivity(new Intent(mContext, SubmitPlanActivity.class).putExtra(SubmitPlanActivity.PLAN, (ScheduleData) item));
    }
}
