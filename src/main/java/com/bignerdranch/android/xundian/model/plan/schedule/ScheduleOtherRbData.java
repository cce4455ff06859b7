package com.bignerdranch.android.xundian.model.plan.schedule;

import java.util.ArrayList;

/**
 * The outside-plan visits of one day, under its label.
 */
public class ScheduleOtherRbData {
    public String calendarAndWeek;
    public ArrayList<ScheduleOtherData> rbOMData;
}
