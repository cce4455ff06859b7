/*
 * Tests MoreWorkSignActivity against the stub server. It covers listing a day's records,
 * submitting a sign-in and sign-out with a location fix, the screen's own checks before
 * submitting, and refusals from the server. A Geocoder shadow fixes the address that gets
 * submitted, and a simulated GPS fix stands in for the device location. The helpers click and
 * idle, pick a time in the dialog a view opens, and read one view of a bound row.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.morework;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MoreWorkSignActivityTest extends ServerTest {

    @Implements(Geocoder.class)
    public static class ShadowPeopleSquareGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "上海市黄浦区人民大道1号");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = ShadowPeopleSquareGeocoder.class)
    public void showsTheDayAndSubmitsWithTheFix() {
        MoreWorkSignActivity a = Robolectric.buildActivity(MoreWorkSignActivity.class).setup().get();
        click(a, R.id.ll_calendar);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December, counted from zero, so the list shows 2026-12-01 with its two
        // seeded records.
        date.updateDate(2026, 11, 1);
        date.getButton(BUTTON_POSITIVE).performClick();
        waitFor(() -> a.rc_sign.getAdapter().getItemCount() == 2);
        assertEquals("2026-12-01", a.tv_date.getText().toString());
        assertEquals("签到：2026-12-01 20:30", rowText(a, 1, R.id.tv_sign_in));
        assertEquals("已通过", rowText(a, 1, R.id.tv_state));

        // The fix is simulated before img_right is clicked. The map then centres on it with one
        // overlay, and the latitude must match exactly (delta 0).
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        click(a, R.id.img_right);
        BaiduMap map = a.bmapView.getMap();
        waitFor(() -> map.getMapStatus() != null);
        assertEquals(1, map.getOverlays().size());
        assertEquals(31.23, map.getMapStatus().target.latitude, 0);

        // 21:00 to 22:30 on the picked day. After submitting, the list reloads to three rows, the
        // new one 待审核 with the geocoder's address, and both time fields go back to their labels.
        pickTime(a, R.id.tv_sign_in_time, 21, 0);
        pickTime(a, R.id.tv_sign_out_time, 22, 30);
        click(a, R.id.tv_submit_data);
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> a.rc_sign.getAdapter().getItemCount() == 3);
        assertEquals("签退：2026-12-01 22:30", rowText(a, 2, R.id.tv_sign_out));
        assertEquals("上海市黄浦区人民大道1号", rowText(a, 2, R.id.tv_address));
        assertEquals("待审核", rowText(a, 2, R.id.tv_state));
        assertEquals("签到时间", a.tv_sign_in_time.getText().toString());
        assertEquals("签退时间", a.tv_sign_out_time.getText().toString());
    }

    @Test
    public void refusesWhatIsNotReady() {
        MoreWorkSignActivity a = Robolectric.buildActivity(MoreWorkSignActivity.class).setup().get();
        // There is no wait on these toasts, so these checks run on the click itself, before any
        // request is made.
        click(a, R.id.tv_submit_data);
        assertEquals("请选择加班签到时间", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_sign_out_time);
        assertEquals("请先选择加班签到时间", ShadowToast.getTextOfLatestToast());
        pickTime(a, R.id.tv_sign_in_time, 19, 0);
        click(a, R.id.tv_submit_data);
        assertEquals("请选择加班签退时间", ShadowToast.getTextOfLatestToast());
        // 18:00 is before the 19:00 sign-in, so the pick is not taken and the label stays
        // unchanged.
        pickTime(a, R.id.tv_sign_out_time, 18, 0);
        assertEquals("签退时间", a.tv_sign_out_time.getText().toString());
        pickTime(a, R.id.tv_sign_out_time, 20, 0);
        click(a, R.id.tv_submit_data);
        // Both times are set, but no location was simulated in this test, so the submit stops at
        // the locating toast.
        assertEquals("正在定位，请稍等～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusesASignOutBeforeTheSignIn() {
        MoreWorkSignActivity a = Robolectric.buildActivity(MoreWorkSignActivity.class).setup().get();
        // The first time is the sign-in and the second the sign-out, as the expected refusals
        // show. An empty address is refused as a missing gps_addr.
        assertEquals("签退时间不能早于签到时间", post("shen_qing_jia_ban",
                a.getApplyParamBody("2026-12-01 22:00", "2026-12-01 21:00", "31.2", "121.4", "上海")));
        assertEquals("缺少参数gps_addr", post("shen_qing_jia_ban",
                a.getApplyParamBody("2026-12-01 21:00", "2026-12-01 22:00", "31.2", "121.4", "")));
        // split gives one piece more than the number of matches (for example, two occurrences give
        // 3 pieces), so 2 means two records on 2026-12-01.
        assertEquals(2, post("cha_xun_kao", a.getDateParamBody("2026-12-01", "2026-12-01")).split("qian_dao_time").length - 1);
    }

    private static void click(MoreWorkSignActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(MoreWorkSignActivity a, int id, int hour, int minute) {
        click(a, id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(MoreWorkSignActivity a, int row, int id) {
        RecyclerView.Adapter adapter = a.rc_sign.getAdapter();
        // Binds the row into a fresh holder and reads one view by id, so the RecyclerView never
        // needs a layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(a.rc_sign, 0);
        adapter.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
