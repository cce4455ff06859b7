package com.bignerdranch.android.xundian.widget.wheelcalendar;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a time-of-day picker (HH:mm) at once. With no end view it picks into start; otherwise it
 * picks into end, and an end before start's time is refused.
 */
public class SeclectTimeRoulPan {

    public SeclectTimeRoulPan(final Activity activity, final TextView start, final TextView end) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(activity, (view, hour, minute) -> {
            String time = String.format(Locale.CHINA, "%02d:%02d", hour, minute);
            if (end == null) {
                start.setText(time);
            } else if (time.compareTo(start.getText().toString()) < 0) {
                Toast.makeText(activity, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
            } else {
                end.setText(time);
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
