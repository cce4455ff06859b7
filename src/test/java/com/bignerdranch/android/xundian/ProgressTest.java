/*
 * Checks the home tab's progress figures and the details screen's company, people and store tables
 * against the stub server. Tests open MainActivity or RoutingStorePGDActivity, pick a month, and
 * wait until the loading dialog has closed and the expected data is there. text joins several
 * TextViews with spaces. row binds one adapter position into a fresh view holder and joins its
 * TextViews, so a row can be read without laying out the list. Signing in again as t-wang or
 * t-zhao changes the account and the isSpeed flag before the screen is built.
 */
package com.bignerdranch.android.xundian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bignerdranch.android.xundian.ui.activity.MainActivity;
import com.bignerdranch.android.xundian.ui.activity.routingstore.progressdetails.RoutingStorePGDActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home progress bars and the company / people / store tables. */
public class ProgressTest extends ServerTest {

    /** The details screen, its company table (loaded at once for users not of the speed team) landed. */
    private RoutingStorePGDActivity details() {
        // For users outside the speed team, the company table loads as soon as the screen opens.
        // Waiting for either rows or the 没有数据 toast makes later steps start after that first load.
        // Nothing is awaited for speed users.
        RoutingStorePGDActivity activity = Robolectric.buildActivity(RoutingStorePGDActivity.class).setup().get();
        if (!ma.isSpeed) {
            loaded(() -> table(activity, R.id.rc_company_query).getItemCount() > 0 || "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        }
        return activity;
    }

    /** The launcher, its first tab (首页) shown. */
    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The month here counts from 1 and is turned into the picker's zero-based month. The year is
     * fixed at 2026 and the day at 1.
     */
    private static void pickMonth(Activity activity, int id, int month) {
        click(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2026, month - 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickItem(Activity activity, int id, int item) {
        // The current dialog is noted first, so the wait succeeds only when the click has opened a
        // new pick-one dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity, id);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /**
     * Each text is prefixed with a space and the whole string is trimmed. So "2026-12" and "10"
     * give "2026-12 10", and three empty texts give "". An empty text in the middle leaves a
     * double space.
     */
    private static String text(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(' ').append(((TextView) activity.findViewById(id)).getText());
        }
        return texts.toString().trim();
    }

    private static RecyclerView.Adapter table(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /** The texts of a table row. */
    @SuppressWarnings("unchecked")
    private static String row(Activity activity, int id, int position) {
        RecyclerView.Adapter adapter = table(activity, id);
        // Builds a holder of view type 0 with the RecyclerView as parent, then binds the position
        // into it. The item view must be a ViewGroup whose direct children are all TextViews.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) activity.findViewById(id), 0);
        adapter.bindViewHolder(holder, position);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) holder.itemView).getChildCount(); i++) {
            texts.append(' ').append(((TextView) ((ViewGroup) holder.itemView).getChildAt(i)).getText());
        }
        return texts.toString().trim();
    }

    private static int progress(Activity activity, int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    /** The loading dialog is gone and the condition holds. */
    private static void loaded(BooleanSupplier condition) {
        // The latest dialog is taken to be the loading dialog. The condition is tested only once
        // that dialog is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && condition.getAsBoolean());
    }

    @Test
    public void homeBarsAndScaleFromMonth_totalNotANumberKeepsThem() {
        MainActivity activity = home();
        // The home figures for the current month must have arrived before the month is changed.
        waitFor(() -> !text(activity, R.id.tv_percent_1).isEmpty());
        pickMonth(activity, R.id.ll_select_calendar, 12);
        waitFor(() -> text(activity, R.id.tv_percent_1).equals("10"));
        // company 1 in 2026-12: stores need 4+2+4 visits, 3 approved plans, 6 visits, 3 of them outside plan
        assertEquals("2026-12 10 8 6 4 2", text(activity, R.id.tv_date, R.id.tv_percent_1, R.id.tv_percent_2,
                R.id.tv_percent_3, R.id.tv_percent_4, R.id.tv_percent_5));
        // Counts are read against the total of 10: 3 plans make 30%, 6 visits make 60% and 3
        // outside visits make 30%. The total is shown as 10.0.
        assertEquals("10.0 3 30% 6 60% 3 30%", text(activity, R.id.tv_progress_all_num, R.id.tv_progress_plan_num,
                R.id.tv_progress_plan_percent, R.id.tv_progress_actual_num, R.id.tv_progress_actual_percent,
                R.id.tv_progress_plan_other_num, R.id.tv_progress_plan_other_percent));
        // The total bar is full, and each other bar equals its percentage.
        assertEquals(100, progress(activity, R.id.pg_plan_all));
        assertEquals(30, progress(activity, R.id.pg_plan));
        assertEquals(60, progress(activity, R.id.pg_plan_actually));
        assertEquals(30, progress(activity, R.id.pg_plan_other));
        // The details link starts RoutingStorePGDActivity, as recorded by the activity's shadow.
        click(activity, R.id.tv_look_details);
        assertEquals(RoutingStorePGDActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a company without stores: the total comes back missing, so nothing is shown of it
        ma.getAccount().edit().putString(MyApplication.COMPANY_ID, "9").commit();
        // For this reply the app prints a line containing "err==" and the screen stays unchanged.
        // Capturing System.out is how the test knows the reply was handled. System.out is restored
        // in finally so later output is not lost.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            pickMonth(activity, R.id.ll_select_calendar, 11);
            waitFor(() -> out.toString().contains("err=="));
        } finally {
            System.setOut(stdout);
        }
        // The December figures are still shown after that reply.
        assertEquals("10 6 60%", text(activity, R.id.tv_percent_1, R.id.tv_progress_actual_num, R.id.tv_progress_actual_percent));
        assertEquals(60, progress(activity, R.id.pg_plan_actually));
    }

    @Test
    public void speedUserWithoutPermissionGetsNoHome() {
        signIn(server, ma, "t-zhao");
        MainActivity activity = home();
        // For t-zhao the home screen only shows 无权限.
        waitFor(() -> "无权限".equals(ShadowToast.getTextOfLatestToast()));
        click(activity, R.id.ll_select_calendar);
        // The calendar click opens no dialog, and the figures remain empty.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", text(activity, R.id.tv_date, R.id.tv_percent_1, R.id.tv_progress_plan_num));
    }

    @Test
    public void companyTableOfTheMonth_noDataClearsIt() {
        RoutingStorePGDActivity activity = details();
        pickMonth(activity, R.id.ll_calendar, 12);
        loaded(() -> table(activity, R.id.rc_company_query).getItemCount() == 1);
        // Row columns here are: name, needed visits, plans, visits, visits as a share of needed
        // (5/10 = 50%), then the last count.
        assertEquals("张伟 10 2 5 50% 3", row(activity, R.id.rc_company_query, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_item_header).getVisibility());
        // Loading the table stores the company id, the user id and the month in application
        // fields.
        assertEquals("1 1 2026-12", ma.moregsid + " " + ma.moreUid + " " + ma.moredate);

        // Toasts are counted so the wait notices a new 没有数据 toast, even though details() may have
        // shown the same text already.
        int toasts = ShadowToast.shownToastCount();
        pickMonth(activity, R.id.ll_calendar, 11);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        // With no data for November, the table is emptied and its header hidden.
        assertEquals(0, table(activity, R.id.rc_company_query).getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_item_header).getVisibility());
    }

    @Test
    public void peopleTableOfAPickedCompany() {
        signIn(server, ma, "t-wang");
        RoutingStorePGDActivity activity = details();
        click(activity, R.id.rb_people);
        pickItem(activity, R.id.ll_company, 1);
        // For t-wang, item 1 of the company picker is 华东分公司.
        assertEquals("华东分公司", text(activity, R.id.tv_company));
        pickMonth(activity, R.id.ll_calendar, 12);
        click(activity, R.id.tv_look_details);
        waitFor(() -> table(activity, R.id.rc_people_progress).getItemCount() == 2);
        assertEquals("张伟 10 2 5 50% 3", row(activity, R.id.rc_people_progress, 0));
        // 1 visit out of the 10 needed gives 10%.
        assertEquals("李娜 10 1 1 10% 0", row(activity, R.id.rc_people_progress, 1));
        pickItem(activity, R.id.ll_company, 0);
        click(activity, R.id.tv_look_details);
        // Picking item 0 counts as having no company picked. The toast text begins with a space.
        assertEquals(" 请先选择公司", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeTableOfAPickedStore() {
        RoutingStorePGDActivity activity = details();
        click(activity, R.id.rb_store);
        pickItem(activity, R.id.ll_store, 1);
        assertEquals("优品-HD01-徐汇店", text(activity, R.id.tv_store));
        pickMonth(activity, R.id.ll_calendar, 12);
        click(activity, R.id.tv_look_details);
        waitFor(() -> table(activity, R.id.rc_store_parent).getItemCount() == 1);
        // The store needs 4 visits, so 2 visits give 50%.
        assertEquals("徐汇店 4 1 2 50% 1", row(activity, R.id.rc_store_parent, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_item_title).getVisibility());
    }

    @Test
    public void speedUserPicksPeopleAndStoresOfThePickedCompany() {
        signIn(server, ma, "t-wang");
        RoutingStorePGDActivity activity = details();
        click(activity, R.id.rb_store);
        // Company, people and store are picked in that order. The people and store pickers offer
        // entries of the picked company.
        pickItem(activity, R.id.ll_company, 1);
        pickItem(activity, R.id.ll_people, 1);
        assertEquals("张伟", text(activity, R.id.tv_people));
        pickItem(activity, R.id.ll_store, 1);
        assertEquals("优品-HD01-徐汇店", text(activity, R.id.tv_store));
    }
}
