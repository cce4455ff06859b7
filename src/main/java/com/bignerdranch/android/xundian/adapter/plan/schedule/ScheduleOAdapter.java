/*
 * Fills the grouped list with outside-plan visits taken from a map of day groups; each item shows
 * its start time and store, and items have no click action.
 */
package com.bignerdranch.android.xundian.adapter.plan.schedule;

import android.content.Context;

import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleOtherData;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleOtherRbData;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Outside-plan visits, a group per day (sorted by key).
 */
public class ScheduleOAdapter extends GroupAdapter {

    public ScheduleOAdapter(Context context) {
        super(context);
    }

    public void setData(HashMap<String, ScheduleOtherRbData> data) {
        mItems.clear();
        // The TreeMap orders groups by the text of their keys, not by any date inside them, and
        // leaves the caller's map unchanged.
        for (ScheduleOtherRbData group : new TreeMap<>(data).values()) {
            mItems.add(group.calendarAndWeek);
            mItems.addAll(group.rbOMData);
        }
        notifyDataSetChanged();
    }

    @Override
    protected String label(Object item) {
        ScheduleOtherData visit = (ScheduleOtherData) item;
        return visit.xun_kai_si_time + "  " + visit.men_dian;
    }
}
