package com.bignerdranch.android.xundian.model.plan.schedule;

/**
 * A visit made outside any plan.
 */
public class ScheduleOtherData {
    /** When the visit began, "yyyy-MM-dd HH:mm". */
    public String xun_kai_si_time;
    public String men_dian;
}
