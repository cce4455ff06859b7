/*
 * Drives the store-visit query screen and its examine screen under Robolectric, against the server
 * that ServerTest provides. Most tests start with query10th, which picks a one-day range and
 * fetches a first page of 20 rows, then load more, filter, open a row to edit or delete it, or
 * stop the server. Each UI action goes through click or pick, which idle the main looper
 * afterwards so that posted work has run before the next assertion. Where a condition depends on a
 * reply, the test uses waitFor. openRow and deliver share the started and examine fields, so
 * deliver must follow an openRow in the same test.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ServerTest;
import com.bignerdranch.android.xundian.widget.PickOneDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RoutingStoreQueryTest extends ServerTest {

    /**
     * The intent that the last openRow launched the examine screen with; deliver hands it back to
     * receiveResult as the original request.
     */
    private Intent started;
    /**
     * The examine screen built by the last openRow; deliver waits for it to finish and reads its
     * result code and data.
     */
    private RoutingExamineActivity examine;

    @Test
    public void queryFiltersLoadsMoreAndKeepsPageWithoutData() {
        RoutingStoreQueryActivity a = query10th();
        assertEquals("加载了 1 页,共 2 页", a.tv_page_details.getText().toString());
        // The first page holds 20 rows out of 2 pages, so one more page adds the remaining 4,
        // giving 24.
        loadMore(a);
        assertEquals(24, rows(a));
        assertEquals("加载了 2 页,共 2 页", a.tv_page_details.getText().toString());
        // A further load asks past the last page: the screen must keep firstPage at 2 and keep its
        // 24 rows rather than advance or clear them.
        loadMore(a);
        assertEquals(2, a.firstPage);
        assertEquals(24, rows(a));

        // Choosing a store also fills in its brand; with the type, submitter and project filters
        // added, the same day narrows to 3 rows on one page.
        click(a.findViewById(R.id.ll_store_name));
        pick("佳味-HD03-浦东店");
        assertEquals("佳味", a.text_bf_gong_si_pin_pai_value.getText().toString());
        click(a.findViewById(R.id.ll_store_type));
        pick("A类");
        a.ti_jiao_ren_value.setText("张");
        a.tv_store_project_name_value.setText("陈列");
        click(a.cha_xun_dian_ji_cha_xun);
        waitFor(() -> rows(a) == 3);
        assertEquals("加载了 1 页,共 1 页", a.tv_page_details.getText().toString());
        assertEquals("浦东店  张伟  2026-12-10 12:34", text(a, 2, R.id.tv_item_store));
        assertEquals("堆头数量: 23", text(a, 2, R.id.tv_item_content));

        // rb_pic keeps only rows with a picture, and their content cell then shows the picture's
        // URL instead of name: value.
        click(a.rb_pic);
        waitFor(() -> rows(a) == 2);
        assertEquals("http://127.0.0.1/pic/21.jpg", text(a, 1, R.id.tv_item_content));

        click(a.findViewById(R.id.ll_store_name));
        pick(PickOneDialog.EMPTY_CHOICE);
        // Picking the empty choice must clear both brand and store name; joining the two texts
        // checks both in one assertion.
        assertEquals("", a.text_bf_gong_si_pin_pai_value.getText().toString() + a.tv_store_name_value.getText());
    }

    @Test
    public void editedRowShowsNewValue() {
        RoutingStoreQueryActivity a = query10th();
        RoutingExamineActivity e = openRow(a, 1);
        assertEquals("促销员在岗", e.tv_param_name.getText().toString());
        click(e.findViewById(R.id.tv_examine_edit));
        e.et_param_content.setText("9");
        click(e.tv_examine_edit_save);
        // The examine screen finishes itself after the save; its result is passed back so that row
        // 1 updates in place and is marked 修改.
        deliver(a);
        assertEquals("促销员在岗: 9", text(a, 1, R.id.tv_item_content));
        assertEquals("修改", text(a, 1, R.id.tv_item_mark));
        // A fresh query shows the new value too, so the edit reached the server and not only the
        // adapter.
        RoutingStoreQueryActivity again = query10th();
        assertEquals("促销员在岗: 9", text(again, 1, R.id.tv_item_content));
    }

    @Test
    public void editRefusedWithoutPermissionOrValue() {
        // Signs in as a user the test expects to lack edit permission, so the save is answered
        // with 无权限.
        signIn(server, ma, "t-li");
        RoutingStoreQueryActivity a = query10th();
        RoutingExamineActivity e = openRow(a, 0);
        click(e.findViewById(R.id.tv_examine_edit));
        e.et_param_content.setText("5");
        click(e.tv_examine_edit_save);
        waitFor(() -> "无权限".equals(ShadowToast.getTextOfLatestToast()));
        e.et_param_content.setText("");
        // An empty value is refused with its own toast, and the screen stays open.
        click(e.tv_examine_edit_save);
        assertEquals("参数值不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        // A new query still shows row 0 at its old value, so neither refused save changed
        // anything.
        assertEquals("陈列面数: 1", text(query10th(), 0, R.id.tv_item_content));
    }

    @Test
    public void deleteRemovesOnlyThatRow() {
        RoutingStoreQueryActivity a = query10th();
        // Deleting row 2 from its examine screen should drop only that row from the 20 loaded,
        // moving the next row up into position 2.
        click(openRow(a, 2).findViewById(R.id.tv_examine_delete));
        deliver(a);
        assertEquals(19, rows(a));
        assertEquals("促销员在岗: 2", text(a, 1, R.id.tv_item_content));
        assertEquals("库存数量: 4", text(a, 2, R.id.tv_item_content));
        // Querying again refills the page to 20, and position 2 still holds the row that moved up,
        // so the row is gone on the server as well.
        click(a.cha_xun_dian_ji_cha_xun);
        waitFor(() -> rows(a) == 20);
        assertEquals("库存数量: 4", text(a, 2, R.id.tv_item_content));
    }

    @Test
    public void failedLoadMoreClosesFooter() {
        RoutingStoreQueryActivity a = query10th();
        // With the server down the load-more request fails; loadMore returns only once the footer
        // is back to RefreshState.None, and the 20 rows must remain.
        server.stop();
        loadMore(a);
        assertEquals(20, rows(a));
    }

    @Test
    public void examineWithoutEntrySendsNothing() {
        // Built without an intent, so the examine screen has no parameter to review; saving must
        // only show the toast.
        RoutingExamineActivity e = Robolectric.buildActivity(RoutingExamineActivity.class).setup().get();
        e.et_param_content.setText("9");
        click(e.tv_examine_edit_save);
        assertEquals("没有可审核的参数", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the query and sets the range to 2026-12-10 through the picker, then 查询. */
    private RoutingStoreQueryActivity query10th() {
        RoutingStoreQueryActivity a = Robolectric.buildActivity(RoutingStoreQueryActivity.class).setup().get();
        // Waits for the screen's first load to fill in the page details before the range is
        // changed.
        waitFor(() -> a.tv_page_details.length() > 0);
        click(a.findViewById(R.id.ll_calendar));
        // The calendar opens two pickers in turn, one for each end of the range, and both are set
        // to the same day.
        for (int i = 0; i < 2; i++) {
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from 0, so 11 is December, matching the 2026-12-10 asserted
            // below.
            dialog.updateDate(2026, 11, 10);
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        assertEquals("2026-12-10~2026-12-10", a.xun_dian_text_cha_xun_ri_qi_value.getText().toString());
        click(a.cha_xun_dian_ji_cha_xun);
        waitFor(() -> rows(a) == 20);
        return a;
    }

    private RoutingExamineActivity openRow(RoutingStoreQueryActivity a, int position) {
        click(a.rc_routing_store_query.findViewHolderForAdapterPosition(position).itemView);
        // The row must be opened for a result with requestExaminCode, or the query would not
        // handle what the examine screen sends back.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RoutingStoreQueryActivity.requestExaminCode, next.requestCode);
        started = next.intent;
        examine = Robolectric.buildActivity(RoutingExamineActivity.class, started).setup().get();
        return examine;
    }

    /** Hands the examine screen's result, once it has finished, back to the query. */
    private void deliver(RoutingStoreQueryActivity a) {
        waitFor(examine::isFinishing);
        // Robolectric does not pass a result between activities by itself, so the finished
        // screen's code and intent are handed to the query here, then the looper is idled for the
        // work that follows.
        shadowOf(a).receiveResult(started, shadowOf(examine).getResultCode(), shadowOf(examine).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls up to load more and waits until the reply has closed the footer again. */
    private static void loadMore(RoutingStoreQueryActivity a) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(1));
        a.refreshLayout.autoLoadMore();
        waitFor(() -> {
            // idleFor moves the looper clock forward and runs delayed posts, such as a footer
            // close scheduled with a delay; a plain idle runs only what is already due.
            looper.idleFor(Duration.ofMillis(500));
            return a.refreshLayout.getState() == RefreshState.None;
        });
    }

    private static void pick(String label) {
        // The list dialog may appear before its choices are set, so this waits until one is
        // showing and has items.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks by label; a label that is not in the list gives index -1.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Every click idles the main looper afterwards, so the handlers and posts it triggers have
        // run before the caller checks anything.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(RoutingStoreQueryActivity a) {
        // Counts adapter items rather than laid-out views, so rows off screen are included.
        return a.rc_routing_store_query.getAdapter().getItemCount();
    }

    private static String text(RoutingStoreQueryActivity a, int position, int id) {
        // Reads a cell through the view holder, which is null for a position that is not laid out;
        // the tests only read the first few rows.
        return ((TextView) a.rc_routing_store_query.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
