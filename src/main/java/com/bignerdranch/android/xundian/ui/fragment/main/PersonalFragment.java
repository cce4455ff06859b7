/*
 * Personal tab. Each time its view is created, it posts an empty form to ge_ren_xin_xi and fills
 * the labels from the JSON reply on the UI thread. Clicks open the overtime, attendance review,
 * leave review, store query and start-visit screens. Sign-out clears the stored account, resets
 * isSpeed and finishes the host activity.
 */
package com.bignerdranch.android.xundian.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.CircleImageView;
import com.bignerdranch.android.xundian.ui.activity.attendance.askforleave.AskForLeaveExamineActivity;
import com.bignerdranch.android.xundian.ui.activity.attendance.examine.AttendanceSignExamineActivity;
import com.bignerdranch.android.xundian.ui.activity.attendance.morework.MoreWorkSignActivity;
import com.bignerdranch.android.xundian.ui.activity.routingstore.RoutingStoreQueryActivity;
import com.bignerdranch.android.xundian.ui.activity.routingstore.RoutingStoreStartNewActivity;
import com.bignerdranch.android.xundian.ui.fragment.BaseFragment;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.PickOneDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的: the signed-in user's values, the entries to the other screens, and sign out.
 */
public class PersonalFragment extends BaseFragment {

    TextView tv_name_value1;
    TextView tv_name_value2;
    TextView tv_name_value3;
    TextView tv_name_value4;
    TextView tv_name_value5;
    TextView tv_name_value7;
    TextView tv_name_value8;
    TextView tv_name_8;
    TextView tv_name_value11;
    LinearLayout ll_item_9;
    View view_line;
    CircleImageView cir_head;

    @Override
    protected int getContentView() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initData() {
        // Runs on every onCreateView, so the values are fetched again each time the tab is shown
        // in MainActivity. The form sent has no fields.
        mMyHttpForStr.postData("ge_ren_xin_xi", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread; parsing and view updates happen on the
                // UI thread.
                final String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // optString gives "" for a missing key, so an absent field just blanks
                            // its label. Only a reply that is not a JSON object reaches the catch.
                            JSONObject user = new JSONObject(result);
                            // Keys map to labels: name→1, phone→2, gong_si→3, bu_men→4, zhi_wei→5,
                            // jia_ban→7, kao_qin_shen_he→8, xun_dian_shen_cha→11.
                            tv_name_value1.setText(user.optString("name"));
                            tv_name_value2.setText(user.optString("phone"));
                            tv_name_value3.setText(user.optString("gong_si"));
                            tv_name_value4.setText(user.optString("bu_men"));
                            tv_name_value5.setText(user.optString("zhi_wei"));
                            tv_name_value7.setText(user.optString("jia_ban"));
                            tv_name_value8.setText(user.optString("kao_qin_shen_he"));
                            tv_name_value11.setText(user.optString("xun_dian_shen_cha"));
                        } catch (JSONException e) {
                            // A non-JSON reply is treated as a message, and its tip is toasted.
                            showToast(PublicMethodUtils.retureTip(result));
                        }
                    }
                });
            }
        }, ma.getToken(), PickOneDialog.form());
    }

    @Override
    protected void initEvents() {
    }

    public void onClick(View view) {
        // Ids that match no case do nothing.
        switch (view.getId()) {
            case R.id.ll_item_7:
                startActivity(new Intent(mActivity, MoreWorkSignActivity.class));
                break;
            case R.id.ll_item_8:
                startActivity(new Intent(mActivity, AttendanceSignExamineActivity.class));
                break;
            case R.id.ll_item_9:
                startActivity(new Intent(mActivity, AskForLeaveExamineActivity.class));
                break;
            case R.id.ll_item_11:
                startActivity(new Intent(mActivity, RoutingStoreQueryActivity.class));
                break;
            case R.id.ll_item_12:
                startActivity(new Intent(mActivity, RoutingStoreStartNewActivity.class));
                break;
            case R.id.tv_exist:
                // Clears every stored account entry; apply writes in the background.
                ma.getAccount().edit().clear().apply();
                ma.isSpeed = false;
                // Finishes the hosting activity only; no other screen is started here.
                mActivity.finish();
                break;
        }
    }
}
