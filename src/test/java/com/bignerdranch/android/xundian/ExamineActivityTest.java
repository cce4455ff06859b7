/*
 * Robolectric tests of the two review screens. Each test opens its activity, checks the title,
 * waits for the pending rows, then uses switchTabs to flip to the reviewed list, flip back and
 * leave. rows waits until both the adapter and the laid-out RecyclerView hold the expected count,
 * then joins each row's name, time, address and state. The expected counts and texts are those of
 * the data the screens receive when the tests run.
 */
package com.bignerdranch.android.xundian;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bignerdranch.android.xundian.ui.activity.attendance.askforleave.AskForLeaveExamineActivity;
import com.bignerdranch.android.xundian.ui.activity.attendance.examine.AttendanceSignExamineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The two review screens: the company's 待审核 list first, the tabs swap in the 已审核 list and back. */
public class ExamineActivityTest extends ServerTest {

    @Test
    public void attendanceSignExamineShowsCompanyOvertimeByState() {
        FragmentActivity activity = Robolectric.buildActivity(AttendanceSignExamineActivity.class).setup().get();
        assertEquals("考勤审核", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Three pending rows; contains() checks each expected row wherever it falls in the list.
        String pending = rows(activity, 3);
        assertTrue(pending, pending.contains("张伟|2026-12-01 18:00 ~ 2026-12-01 20:00|上海市徐汇区漕溪北路1号|待审核"));
        assertTrue(pending, pending.contains("李娜|2026-12-01 18:00 ~ 2026-12-01 19:30|上海市静安区南京西路2号|待审核"));
        // One reviewed row; three pending rows again after switching back.
        switchTabs(activity, "张伟|2026-12-01 20:30 ~ 2026-12-01 21:30|上海市徐汇区漕溪北路1号|已通过\n", 3);
    }

    @Test
    public void askForLeaveExamineShowsCompanyLeaveByState() {
        FragmentActivity activity = Robolectric.buildActivity(AskForLeaveExamineActivity.class).setup().get();
        assertEquals("请假审核", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String pending = rows(activity, 2);
        assertTrue(pending, pending.contains("李娜  事假|2026-12-21 09:00 ~ 2026-12-21 18:00|家中有事|待审核"));
        assertTrue(pending, pending.contains("张伟  病假|2026-12-22 09:00 ~ 2026-12-23 18:00|感冒发烧|待审核"));
        switchTabs(activity, "李娜  年假|2026-11-10 09:00 ~ 2026-11-12 18:00|休假|已通过\n", 2);
    }

    /**
     * 已审核 shows the one reviewed row, 待审核 brings the pending fragment back; img_back leaves
     * (waitFor lets ButterKnife's click debounce end, or the next test's click is lost).
     */
    private static void switchTabs(FragmentActivity activity, String reviewed, int pendingCount) {
        // Kept so that, after the tabs switch back, the test can require the very same fragment
        // instance rather than a new one.
        Fragment pendingFragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ((RadioButton) activity.findViewById(R.id.rb_turned_down)).setChecked(true);
        // rb_turned_down serves as the reviewed tab on these screens; the one reviewed row must
        // match exactly, line break included.
        assertEquals(reviewed, rows(activity, 1));
        ((RadioButton) activity.findViewById(R.id.rb_week_work)).setChecked(true);
        // The returned text is not used; the call only waits for the pending rows to be back.
        rows(activity, pendingCount);
        assertSame(pendingFragment, activity.getSupportFragmentManager().findFragmentById(R.id.fl_content));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.img_back).performClick();
        waitFor(activity::isFinishing);
    }

    /** Waits for the shown list to hold count rows; their texts, a line each. */
    private static String rows(FragmentActivity activity, int count) {
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rc_examine);
            // Both counts are needed: the adapter can report the rows before they are laid out,
            // and getChildCount counts only laid-out views.
            return list != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        RecyclerView list = activity.findViewById(R.id.rc_examine);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < count; i++) {
            for (int id : new int[]{R.id.tv_name, R.id.tv_time, R.id.tv_address, R.id.tv_state}) {
                // A bar follows each field and a line break follows the state, so a row reads
                // name|time|address|state and then a new line.
                texts.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append(id == R.id.tv_state ? "\n" : "|");
            }
        }
        return texts.toString();
    }
}
