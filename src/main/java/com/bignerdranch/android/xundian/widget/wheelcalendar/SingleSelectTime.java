/*
 * Holds a TextView and a mode until showCalendarDialog opens a picker preset to now: a date picker
 * for DATE, a 24-hour time picker for any other mode. sure writes the confirmed text into the view
 * and then calls the listener if one is set. The listener is read only at confirm time, so it may
 * be set before or after showCalendarDialog.
 */
package com.bignerdranch.android.xundian.widget.wheelcalendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks one date (mode DATE) or one time of day (mode TIME) into a TextView once
 * showCalendarDialog is called, then tells the listener.
 */
public class SingleSelectTime {
    /**
     * Callers pass these as plain ints; RiChengActivity passes 1, which is TIME.
     */
    public static final int TIME = 1;
    public static final int DATE = 2;

    public interface OnclickSureListener {
        void onClick(String time);
    }

    private final Activity mActivity;
    private final TextView mTextView;
    private final int mMode;
    private OnclickSureListener mOnclickSureListener;

    public SingleSelectTime(Activity activity, TextView textView, int mode) {
        mActivity = activity;
        mTextView = textView;
        mMode = mode;
    }

    public void setmOnclickSureListener(OnclickSureListener listener) {
        mOnclickSureListener = listener;
    }

    public void showCalendarDialog() {
        Calendar now = Calendar.getInstance();
        // Only DATE is tested, so any other value, TIME included, opens the time picker.
        if (mMode == DATE) {
            // Months come zero-based: month 2, day 5 gives "-03-05".
            new DatePickerDialog(mActivity, (view, year, month, day) ->
                    sure(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            // %02d pads both parts, so 9 h 5 min becomes "09:05"; true selects the 24-hour clock.
            new TimePickerDialog(mActivity, (view, hour, minute) ->
                    sure(String.format(Locale.CHINA, "%02d:%02d", hour, minute)),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        }
    }

    /**
     * The view is written before the listener runs, so a listener can read the view and see the
     * new value.
     */
    private void sure(String value) {
        mTextView.setText(value);
        if (mOnclickSureListener != null) {
            mOnclickSureListener.onClick(value);
        }
    }
}
