/*
 * Reviews one routing-store entry passed in by intent: it shows the entry's parameter name and
 * value, presets the good or bad radio button, and offers select, edit, save and delete actions.
 * Each action first posts the user's token and a permission name to "UserDataQuanXian"; only a
 * body equal to "有" leads on to a post to "CanShuShenHe" whose TiJiaoMoShi field is 1, 2 or 3.
 * When that post returns the expected text, the activity sets result code 111, 222 or 333 with the
 * list position and closes, so the caller can update its row. goodOrBad and editValuse are shared
 * between the click handler, the permission callback and the three submit methods.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.model.RoutingStoreQueryListData;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.utils.MyAppLoggerUtils;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

public class RoutingExamineActivity extends BaseActivity {

    /**
     * These view fields are assigned by RoutingExamineActivity_ViewBinding and set back to null by
     * its unbind.
     */
    TextView tv_title;
    LinearLayout ll_type;
    LinearLayout ll_select;
    RadioButton rb_good;
    RadioButton rb_bad;
    EditText et_param_content;
    TextView tv_examine_edit_save;
    TextView tv_content_title;
    TextView tv_param_name;


    private RoutingStoreQueryListData mData;
    /**
     * Compared with the whole response body, so only an exact match counts as success.
     */
    private String examinSuccess = "审核成功";
    String mQuanXianName;
    /**
     * Result codes passed to setResult, one per outcome, so the caller can tell a select, an edit
     * and a delete apart.
     */
    public static final int selectExaminCode = 111;
    public static final int editeExaminCode = 222;
    public static final int deleteExaminCode = 333;
    /**
     * Copied from et_param_content when edit-save or delete is clicked, then sent as the value
     * and, after an edit, returned to the caller.
     */
    private String editValuse;
    /**
     * Read as a string extra and sent back unchanged in every result intent, so the caller can
     * find the row that was acted on.
     */
    private String currentPosition;

    /**
     * Keys for the result intents; EXAMINEDATA and CURRENTPOSITION are also the keys read from the
     * incoming intent.
     */
    public static final String GOODOVALUSE = "goodsValuse";
    public static final String GOODORBAD = "goodOrBad";
    public static String EXAMINEDATA = "examine_data";
    public static String CURRENTPOSITION = "currentPosition";

    /**
     * Set by each submit method from the radio state: an empty string when rb_good is checked, the
     * "审查" text otherwise.
     */
    String goodOrBad;

    @Override
    protected int getContentView() {
        return R.layout.activity_routing_examine;
    }

    @Override
    public void initData() {
        tv_title.setText("审核编辑");
        // If the extra is missing, mData stays null, the fields stay empty and qunXianYanZheng
        // refuses every action.
        mData = (RoutingStoreQueryListData) getIntent().getSerializableExtra(EXAMINEDATA);
        currentPosition = getIntent().getStringExtra(CURRENTPOSITION);
        if (mData != null) {
            tv_param_name.setText(mData.getCanshu_name());
            et_param_content.setText(mData.getValue());
            // Only the string "1" checks rb_bad; any other value, null included, checks rb_good,
            // since "1".equals copes with null.
            if ("1".equals(mData.getTu_xiugai_hon())) {
                rb_bad.setChecked(true);
            } else {
                rb_good.setChecked(true);
            }
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initView() {
    }

    /**
     * Ids not listed below are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_examine_select://选择
                // Hides every mode panel first so that only the one chosen here is shown.
                goneAllView();
                ll_select.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_examine_edit://编辑
                tv_content_title.setText("编辑");
                // Makes the text field editable by touch and moves focus to it before the soft
                // keyboard is opened for it.
                et_param_content.setFocusable(true);
                et_param_content.setFocusableInTouchMode(true);
                et_param_content.requestFocus();
                PublicMethodUtils.showSoftInPut(mActivity, et_param_content);
                goneAllView();
                tv_examine_edit_save.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_examine_edit_save://保存编辑
                MyAppLoggerUtils.syso("保存编辑后的数据>>>");
                editValuse = et_param_content.getText().toString();
                // Only an empty field is rejected; text made of spaces passes and is sent.
                if (TextUtils.isEmpty(editValuse)) {
                    showToast("参数值不能为空");
                } else {
                    qunXianYanZheng(3);
                }
                break;
            case R.id.tv_examine_save://保存
                // Save (mode 2) sends the entry's original value from mData, not the text in the
                // field.
                qunXianYanZheng(2);
                break;
            case R.id.tv_examine_delete://删除
                // Delete captures the current text, which is sent as the value of the mode 1
                // request.
                editValuse = et_param_content.getText().toString();
                qunXianYanZheng(1);
                break;
        }
    }

    public void goneAllView() {
        ll_type.setVisibility(View.GONE);
        ll_select.setVisibility(View.GONE);
        tv_examine_edit_save.setVisibility(View.GONE);
    }


    /**
     * 保存审核数据
     */
    private void saveExamineSave() {
        // Dismissed in either callback; qunXianYanZheng also leaves its dialog showing after a
        // granted check.
        showLodingDialog();
        if (rb_good.isChecked()) {
            goodOrBad = "";
        } else {
            goodOrBad = "审查";
        }
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                // The body can be read only once, so it is kept as a string; UI work below is
                // posted with runOnUiThread because this callback is not on the main thread.
                final String result = response.body().string();
                // Any other body leaves the screen open with no message.
                if (examinSuccess.equals(result))
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(examinSuccess);
                            setResult(selectExaminCode, new Intent().putExtra(GOODORBAD, goodOrBad).putExtra(CURRENTPOSITION, currentPosition));
                            onBackPressed();
                        }
                    });
            }
        };
        //id:参数的id, shen_cha:好坏审查, value:参数值, TiJiaoMoShi:提交方式 1删除, 2抽查, 3编辑
        mMyHttpForStr.postData("CanShuShenHe", callback,
                ma.getToken(), getExamineSelect(mData.getId(), goodOrBad, mData.getValue(), "2"));
    }

    /**
     * Builds a multipart form of four text fields; for example, saveEditSave with id "7", rb_bad
     * checked and edited text "12" sends id=7, shen_cha=审查, value=12, TiJiaoMoShi=3.
     */
    public MultipartBody getExamineSelect(String id, String shenCha, String value, String submitMode) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("id", id);
        builder.addFormDataPart("shen_cha", shenCha);
        builder.addFormDataPart("value", value);
        builder.addFormDataPart("TiJiaoMoShi", submitMode);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * 保存修改的参数项
     */
    public void saveEditSave() {
        // Shows no loading dialog itself; the one opened by qunXianYanZheng is still up and is
        // dismissed in this method's callbacks.
        if (rb_good.isChecked()) {
            goodOrBad = "";
        } else {
            goodOrBad = "审查";
        }
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                final String result = response.body().string();
                final String success = "修改成功";
                if (success.equals(result))
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(success);
                            PublicMethodUtils.hidsoft(mActivity);
                            // Returns the edited text with the position, after closing the
                            // keyboard that the edit mode opened.
                            setResult(editeExaminCode, new Intent().putExtra(GOODOVALUSE, editValuse).putExtra(CURRENTPOSITION, currentPosition));
                            finish();
                        }
                    });
            }
        };
        //id:参数的id, shen_cha:好坏审查, value:参数值, TiJiaoMoShi:提交方式 1删除, 2抽查, 3编辑
        mMyHttpForStr.postData("CanShuShenHe", callback,
                ma.getToken(), getExamineSelect(mData.getId(), goodOrBad, editValuse, "3"));
    }

    /**
     * 删除当前参数项
     */
    private void deleteData() {
        if (rb_good.isChecked()) {
            goodOrBad = "";
        } else {
            goodOrBad = "审查";
        }
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                final String result = response.body().string();
                final String success = "删除成功";
                if (success.equals(result))
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(success);
                            // A delete returns only the position, for the caller to drop that row.
                            setResult(deleteExaminCode, new Intent().putExtra(CURRENTPOSITION, currentPosition));
                            onBackPressed();
                        }
                    });
            }
        };
        //id:参数的id, shen_cha:好坏审查, value:参数值, TiJiaoMoShi:提交方式 1删除, 2抽查, 3编辑
        mMyHttpForStr.postData("CanShuShenHe", callback,
                ma.getToken(), getExamineSelect(mData.getId(), goodOrBad, editValuse, "1"));
    }

    /**
     * 权限验证
     *
     * @param typeParam 1:权限验证为删除    2:权限验证为抽查   3:权限验证为编辑
     */
    public void qunXianYanZheng(final int typeParam) {
        // Started without EXAMINEDATA there is no entry whose id the actions could send.
        if (mData == null) {
            showToast("没有可审核的参数");
            return;
        }
        // Maps the action code to the permission name the server checks; the callers in this class
        // pass only 1, 2 or 3.
        switch (typeParam) {
            case 1:
                mQuanXianName = "巡店查询-审核-删除";
                break;
            case 2:
                mQuanXianName = "巡店查询-审核-抽查";
                break;
            case 3:
                mQuanXianName = "巡店查询-审核-编辑";
                break;
        }
        showLodingDialog();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the dialog and shows no message.
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                final String youPanDuan = "有";
                // If permission is granted, the submit method runs here on the callback thread and
                // leaves the dialog open so its own request can close it.
                if (youPanDuan.equals(result)) {
                    switch (typeParam) {
                        case 1:
                            deleteData();
                            break;
                        case 2:
                            saveExamineSave();
                            break;
                        case 3:
                            saveEditSave();
                            break;
                    }
                } else {
                    // Any other body means the permission is missing, and no submit request is
                    // sent.
                    showToast("无权限");
                    dismissLoadingDialog();
                }
            }
        };
        mMyHttpForStr.postData("UserDataQuanXian", callback,
                ma.getToken(), getPowerExamine(mQuanXianName));
    }

    /**
     * Form body for the permission check, carrying only the permission name.
     */
    public MultipartBody getPowerExamine(String name) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("name", name);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


}
