/*
 * Robolectric tests of MainActivity. The first checks that each bottom tab puts its own fragment
 * into fl_content. The second opens the personal tab, waits for its text fields to fill, checks
 * eight of them, opens one screen from the page and signs out. shown waits before reading the
 * fragment in fl_content; text joins view texts with bars.
 */
package com.bignerdranch.android.xundian;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bignerdranch.android.xundian.ui.activity.MainActivity;
import com.bignerdranch.android.xundian.ui.activity.attendance.morework.MoreWorkSignActivity;
import com.bignerdranch.android.xundian.ui.fragment.main.PersonalFragment;
import com.bignerdranch.android.xundian.ui.fragment.main.RoutingStoreProgressFragment;
import com.bignerdranch.android.xundian.ui.fragment.plan.TurnedDownFragment;
import com.bignerdranch.android.xundian.ui.fragment.plan.WeekWorkFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's tabs and the personal page (我的). */
public class MainActivityTest extends ServerTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no tab touched, the progress fragment is shown first.
        assertTrue(shown(activity) instanceof RoutingStoreProgressFragment);
        ((RadioButton) activity.findViewById(R.id.rb_week_work)).setChecked(true);
        assertTrue(shown(activity) instanceof WeekWorkFragment);
        ((RadioButton) activity.findViewById(R.id.rb_turned_down)).setChecked(true);
        assertTrue(shown(activity) instanceof TurnedDownFragment);
        ((RadioButton) activity.findViewById(R.id.rb_personal)).setChecked(true);
        assertTrue(shown(activity) instanceof PersonalFragment);
    }

    @Test
    public void personalPageShowsTheUserOpensItsScreensAndSignsOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_personal)).setChecked(true);
        // The first name field filling in is taken as the sign that the user's data has arrived.
        waitFor(() -> activity.findViewById(R.id.tv_name_value1) != null
                && ((TextView) activity.findViewById(R.id.tv_name_value1)).getText().length() > 0);
        // Eight fields in the order of the ids passed below; not every numbered field is read.
        assertEquals("张伟|13800000001|华东分公司|销售部|督导|待审核 2|待审核 3|审查 0",
                text(activity, R.id.tv_name_value1, R.id.tv_name_value2, R.id.tv_name_value3, R.id.tv_name_value4,
                        R.id.tv_name_value5, R.id.tv_name_value7, R.id.tv_name_value8, R.id.tv_name_value11));

        // shadowOf exposes the intent the activity started; the started screen is never actually
        // run.
        activity.findViewById(R.id.ll_item_7).performClick();
        assertEquals(MoreWorkSignActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A trivially true wait, as in switchTabs, lets ButterKnife's click debounce end so the
        // next click is not lost.
        waitFor(() -> true);
        activity.findViewById(R.id.tv_exist).performClick();
        // Signing out must clear the stored token and close the screen.
        assertEquals("", ma.getToken());
        assertTrue(activity.isFinishing());
    }

    private static Fragment shown(MainActivity activity) {
        // A trivially true wait before reading, so the tab change has taken effect before the
        // fragment is read.
        waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static String text(MainActivity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // A bar goes only between texts, so three views give "a|b|c".
            texts.append(texts.length() > 0 ? "|" : "").append(((TextView) activity.findViewById(id)).getText());
        }
        return texts.toString();
    }
}
