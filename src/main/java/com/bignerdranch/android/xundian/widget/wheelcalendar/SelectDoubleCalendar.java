package com.bignerdranch.android.xundian.widget.wheelcalendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a date picker for the start of a range at once, then one for its end (not before the
 * start), and writes "start~end" into the TextView.
 */
public class SelectDoubleCalendar {

    public SelectDoubleCalendar(final Activity activity, final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> {
            final String start = format(year, month, day);
            calendar.set(year, month, day, 0, 0, 0);
            DatePickerDialog endDialog = new DatePickerDialog(activity, (endView, endYear, endMonth, endDay) ->
                    textView.setText(start + "~" + format(endYear, endMonth, endDay)), year, month, day);
            endDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            endDialog.show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String format(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
    }
}
