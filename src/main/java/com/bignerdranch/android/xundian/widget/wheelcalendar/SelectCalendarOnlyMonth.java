/*
 * Opens a date picker on today's date as soon as it is constructed. On confirm, the day is
 * dropped, the month is written into the TextView as yyyy-MM, and then the listener, if any, is
 * called.
 */
package com.bignerdranch.android.xundian.widget.wheelcalendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a date picker at once and writes the picked month, yyyy-MM, into the TextView, then tells
 * the listener.
 */
public class SelectCalendarOnlyMonth {

    public interface OnclickSureListener {
        void onClick(String date);
    }

    /**
     * Read only when the user confirms, so setting it right after the constructor returns is still
     * in time.
     */
    private OnclickSureListener mOnclickSureListener;

    public SelectCalendarOnlyMonth(Activity activity, final TextView textView) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // DatePicker months run from 0, hence the +1: month 0 becomes "01", month 11 becomes
            // "12"; %04d pads the year to four digits.
            String date = String.format(Locale.CHINA, "%04d-%02d", year, month + 1);
            textView.setText(date);
            if (mOnclickSureListener != null) {
                mOnclickSureListener.onClick(date);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setmOnclickSureListener(OnclickSureListener listener) {
        mOnclickSureListener = listener;
    }
}
