package com.bignerdranch.android.xundian.model.plan.schedule;

import java.util.ArrayList;

/**
 * The plans of one day, under its label.
 */
public class ScheduleRbData {
    public String calendarAndWeek;
    public ArrayList<ScheduleData> rbMData;
}
