/*
 * Exercises the plan screens under Robolectric against the stub server that ServerTest prepares.
 * Each test builds an activity or a launcher tab, works its pickers and buttons, then polls with
 * waitFor until the lists show the expected rows. The helpers turn views into comparable strings:
 * text reads one TextView, rows lays out a list and joins its children's texts with "|", and host
 * opens MainActivity on a given tab and returns the tab fragment's view. Data filed earlier in a
 * test stays on the server, so later screens in the same test see it.
 */
package com.bignerdranch.android.xundian;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bignerdranch.android.xundian.ui.activity.MainActivity;
import com.bignerdranch.android.xundian.ui.activity.plan.SubmitPlanActivity;
import com.bignerdranch.android.xundian.ui.activity.routingstore.RoutingStoreStartNewActivity;
import com.bignerdranch.android.xundian.widget.PickOneDialog;
import com.bignerdranch.android.xundian.xundianjihua.RiChengActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plans: filing, the week, turned-down plans, today's stores, the schedule times. */
public class PlanTest extends ServerTest {

    /**
     * Files a plan through the form and expects the same pending row in three places: the form's
     * own list, the week tab and the start screen.
     */
    @Test
    public void filedPlanShowsInWeekAndToday() {
        SubmitPlanActivity submit = Robolectric.buildActivity(SubmitPlanActivity.class).setup().get();
        View v = submit.getWindow().getDecorView();
        // The form is built without any intent, and in that state the delete button is expected to
        // be hidden.
        assertEquals(View.GONE, v.findViewById(R.id.btn_delete).getVisibility());
        // Item 4 is the fifth entry of the week picker, because clickOnItem counts from zero.
        pickItem(v, R.id.ll_select_week, 4);
        click(v, R.id.ll_select_calendar);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(v, R.id.ll_select_start_time);
        // pickTime acts on the latest dialog, so it only works right after the click that opened
        // the time picker.
        pickTime(7, 0);
        click(v, R.id.ll_select_end_time);
        pickTime(8, 0);
        pickItem(v, R.id.ll_select_store_num_name, 1);
        // The picker shows the full store label, while list rows show the brand and the store
        // separated by two spaces.
        assertEquals("优品-HD01-徐汇店", text(v, R.id.tv_store_num_name_value));
        click(v, R.id.btn_submit_plan);
        // Row layout: the time span, two spaces, brand and store, two spaces, then the state. A
        // newly filed plan shows as 待审核.
        String row = "07:00-08:00  优品 徐汇店  待审核";
        // contains rather than equals, because other rows may already be in the list. The reply
        // arrives on another thread, so waitFor keeps idling the looper until the list refreshes.
        waitFor(() -> rows(v, R.id.rc_item).contains(row));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // host builds a new MainActivity, which loads its data from the server and so sees the
        // plan filed above.
        View week = host(R.id.rb_week_work);
        waitFor(() -> rows(week, R.id.rc_schedule).contains(row));
        RoutingStoreStartNewActivity start = Robolectric.buildActivity(RoutingStoreStartNewActivity.class).setup().get();
        View s = start.getWindow().getDecorView();
        waitFor(() -> rows(s, R.id.rc_routing_store).contains(row));
        // Once the list has a row, the empty-data view stays hidden. The next test shows the
        // opposite case.
        assertEquals(View.GONE, s.findViewById(R.id.tv_null_data).getVisibility());
    }

    @Test
    public void startScreenEmptyStateAndBack() {
        // Signing in again replaces the t-zhang account set in startServer. This account is
        // expected to have nothing on the start screen.
        signIn(server, ma, "t-wang");
        RoutingStoreStartNewActivity start = Robolectric.buildActivity(RoutingStoreStartNewActivity.class).setup().get();
        View s = start.getWindow().getDecorView();
        waitFor(() -> s.findViewById(R.id.tv_null_data).getVisibility() == View.VISIBLE);
        // An empty list gives "", because rows appends nothing and never adds a separator.
        assertEquals("", rows(s, R.id.rc_routing_store));
        click(s, R.id.img_back);
        assertTrue(start.isFinishing());
    }

    /**
     * Each day header ("MM-dd 周X") comes before that day's rows. A day without plans gets no
     * header: 12-15 appears only in the list of outside visits.
     */
    @Test
    public void weekGroupsPlansAndOutsideVisitsThenDeletesOne() {
        View week = host(R.id.rb_week_work);
        click(week, R.id.ll_select_calendar);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 11 means December and the picked date is
        // 2026-12-14.
        date.updateDate(2026, 11, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String plans = "12-14 周一|09:00-10:00  优品 徐汇店  已通过|14:00-15:00  优品 静安店  已通过"
                + "|12-16 周三|10:00-11:30  佳味 浦东店  待审核|12-17 周四|09:30-10:30  优品 静安店  已驳回"
                + "|12-18 周五|15:00-16:00  佳味 浦东店  已驳回";
        waitFor(() -> rows(week, R.id.rc_schedule).equals(plans));
        assertEquals("51周", text(week, R.id.tv_week));
        assertEquals("12-15 周二|2026-12-15 10:00  浦东店|2026-12-15 15:00  静安店|12-17 周四|2026-12-17 11:00  徐汇店",
                rows(week, R.id.rc_schedule_other));

        ((ViewGroup) week.findViewById(R.id.rc_schedule)).getChildAt(1).performClick();
        // Child 0 is the 12-14 header, so child 1 is that day's first plan. The launcher records
        // the intent it started, and the test builds the form from that intent.
        SubmitPlanActivity plan = Robolectric.buildActivity(SubmitPlanActivity.class,
                shadowOf(ma).getNextStartedActivity()).setup().get();
        View v = plan.getWindow().getDecorView();
        // An opened plan shows only the store name, unlike the full label that the new-plan picker
        // gives.
        assertEquals("徐汇店", text(v, R.id.tv_store_num_name_value));
        click(v, R.id.btn_delete);
        // The form finishes only after the delete has been answered, hence the wait.
        waitFor(plan::isFinishing);
        // Picking the same date again reloads the week. After the deletion the list starts
        // straight after the header with the 14:00 plan.
        click(week, R.id.ll_select_calendar);
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(week, R.id.rc_schedule).startsWith("12-14 周一|14:00"));

        // a week across New Year: its days in the order of their dates
        for (String day : new String[]{"2027-01-02", "2026-12-29"}) {
            // The later date is filed first, so the expected order can only come from sorting by
            // date, not from the order of filing.
            post("ti_jiao_ji_hua", PickOneDialog.form("zhou", "周", "ri_qi", day,
                    "kai_shi", "09:00", "jie_shu", "10:00", "mdid", "1"));
        }
        click(week, R.id.ll_select_calendar);
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 2026-12-30 selects a week that holds both 12-29 and 01-02.
        date.updateDate(2026, 11, 30);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Headers carry no year, so 01-02 must still come after 12-29.
        waitFor(() -> rows(week, R.id.rc_schedule).equals(
                "12-29 周二|09:00-10:00  优品 徐汇店  待审核|01-02 周六|09:00-10:00  优品 徐汇店  待审核"));
    }

    @Test
    public void resubmittedPlanLeavesTurnedDownList() {
        // The turned-down tab lists only the 已驳回 plans, which are the two from the week seen
        // above.
        View down = host(R.id.rb_turned_down);
        waitFor(() -> rows(down, R.id.rc_turned_back).equals(
                "12-17 周四|09:30-10:30  优品 静安店  已驳回|12-18 周五|15:00-16:00  佳味 浦东店  已驳回"));
        // Item 1 is the 12-17 plan, since that is the row that disappears after resubmitting.
        pickItem(down, R.id.ll_select_turned_down, 1);
        assertEquals(View.VISIBLE, down.findViewById(R.id.ll_edit_data).getVisibility());
        assertEquals("时间冲突", text(down, R.id.tv_turned_down_value));
        // Resubmitting takes the plan off the list and closes the edit panel again.
        click(down, R.id.btn_submit_plan);
        waitFor(() -> rows(down, R.id.rc_turned_back).equals("12-18 周五|15:00-16:00  佳味 浦东店  已驳回"));
        assertEquals(View.GONE, down.findViewById(R.id.ll_edit_data).getVisibility());
    }

    @Test
    public void serverRefusesMissingFieldsAndEndBeforeStart() {
        // Submitting the form with nothing filled in still reaches the server, and the server's
        // refusal comes back as a toast.
        View v = Robolectric.buildActivity(SubmitPlanActivity.class).setup().get().getWindow().getDecorView();
        click(v, R.id.btn_submit_plan);
        waitFor(() -> "请填写完整".equals(ShadowToast.getTextOfLatestToast()));

        View down = host(R.id.rb_turned_down);
        pickItem(down, R.id.ll_select_turned_down, 1);
        click(down, R.id.ll_select_start_time);
        // 11:00 is later than the plan's 10:30 end, so saving trips the rule that the end must not
        // come before the start.
        pickTime(11, 0);
        click(down, R.id.btn_save);
        waitFor(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        // Re-picking the plan reloads it. A start of 09:30 shows that the refused save changed
        // nothing.
        pickItem(down, R.id.ll_select_turned_down, 1);
        assertEquals("09:30", text(down, R.id.tv_start_time_value));
    }

    @Test
    public void pickedTimesLandInSchedule() {
        RiChengActivity ri = Robolectric.buildActivity(RiChengActivity.class).setup().get();
        View v = ri.getWindow().getDecorView();
        click(v, R.id.ll_select_start_time);
        pickTime(8, 30);
        click(v, R.id.ll_select_end_time);
        pickTime(17, 45);
        // The picked times are kept on the schedule object as zero-padded HH:mm, so 8:30 becomes
        // "08:30".
        assertEquals("08:30", ri.mXunDianJiHua.getShiJian());
        assertEquals("17:45", ri.mXunDianJiHua.getJSShiJian());
        assertEquals("17:45", text(v, R.id.tv_end_time_value));
    }

    /** The view of the launcher's tab. */
    private static View host(int tab) {
        // Each call makes a new launcher. Checking the radio button switches the tab, and idle
        // runs the pending fragment change so fl_content holds the tab's fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(tab)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs whatever the click posted, for example showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view, waits for its pick-one dialog and picks item i. */
    private static void pickItem(View root, int id, int i) {
        // The current dialog is noted first, so the wait succeeds only when a different dialog
        // appears, even if it opens only after a server reply.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(root, id);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
    }

    /**
     * There is no click here, so the caller must open the time picker first.
     */
    private static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The rows a list shows, laid out in full, joined by "|". */
    private static String rows(View root, int id) {
        ViewGroup list = root.findViewById(id);
        // An exact width of 720 and an unbounded height, followed by layout, give a list that
        // creates its rows during layout room for every row, not just a screenful.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child, header or row, must be a TextView. The "|" goes only between children.
            rows.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i)).getText());
        }
        return rows.toString();
    }
}
