package com.bignerdranch.android.xundian.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.android.xundian.MyApplication;
import com.bignerdranch.android.xundian.datanet.MyHttpForStr;
import com.bignerdranch.android.xundian.datanet.RemoteService;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.google.gson.Gson;

import java.io.IOException;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * Base of the fragments: inflates getContentView, binds it, then runs initData and initEvents. The
 * fragments live in BaseActivity screens, whose toast and loading dialog they use.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected MyApplication ma;
    protected MyHttpForStr mMyHttpForStr;
    protected RemoteService mRemoteService;
    protected Gson gson = new Gson();
    /** The answer of the last requestPower. */
    protected boolean isHavePower;
    private Unbinder mUnbinder;

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initEvents();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        ma = (MyApplication) mActivity.getApplication();
        mMyHttpForStr = new MyHttpForStr(ma.getServerUrl());
        mRemoteService = ma.getRemoteService();
        View view = inflater.inflate(getContentView(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initData();
        initEvents();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void showToast(String msg) {
        ((BaseActivity) mActivity).showToast(msg);
    }

    public void showLodingDialog() {
        ((BaseActivity) mActivity).showLodingDialog();
    }

    public void dismissLoadingDialog() {
        ((BaseActivity) mActivity).dismissLoadingDialog();
    }

    /**
     * Asks the server whether the user holds the permission name; sets isHavePower from the
     * answer ("有" grants it) and then calls onPowerEnd on the UI thread.
     */
    protected void requestPower(String name) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                powerEnd(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                powerEnd("有".equals(response.body().string()));
            }
        };
        mMyHttpForStr.postData("UserDataQuanXian", callback, ma.getToken(),
                new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", name).build());
    }

    private void powerEnd(final boolean havePower) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isHavePower = havePower;
                onPowerEnd();
            }
        });
    }

    /** Called after requestPower, on the UI thread, with isHavePower set. */
    protected void onPowerEnd() {
    }
}
