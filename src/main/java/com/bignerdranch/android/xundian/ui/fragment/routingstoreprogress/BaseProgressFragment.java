/*
 * Gives progress-table fragments three pickers built on PickOneDialog: company, person and store.
 * Company and store picks go to subclass hooks: onItemClick or onNullSelected, and
 * onStoreItemClick or onStoreClickNull, the last two doing nothing unless overridden. The person
 * pick is kept in mCurrentPeopleData and shown in a TextView. isSpeed is copied from ma in
 * initData, so a subclass overriding initData must call super before reading it.
 */
package com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress;

import android.widget.TextView;

import com.bignerdranch.android.xundian.model.routingstoreprogress.CompanyProgressData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.PeopleData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreData;
import com.bignerdranch.android.xundian.ui.fragment.BaseFragment;
import com.bignerdranch.android.xundian.widget.PickOneDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Base of the progress tables: company, person and store pickers, and whether the user is of the
 * speed team (who picks the company to look at).
 */
public abstract class BaseProgressFragment extends BaseFragment {

    /**
     * Copied once from ma; later changes to ma.isSpeed are not seen.
     */
    protected boolean isSpeed;
    /** The person picked, or null. */
    protected PeopleData mCurrentPeopleData;

    @Override
    protected void initData() {
        isSpeed = ma.isSpeed;
    }

    protected void requestCompany() {
        // An empty form asks for the whole company list; the empty choice goes to onNullSelected
        // instead of onItemClick.
        PickOneDialog.request(mActivity, mMyHttpForStr, ma.getToken(), "gong_si_lie_biao", PickOneDialog.form(),
                new TypeToken<ArrayList<CompanyProgressData>>() {
                }.getType(), (CompanyProgressData company) -> company.name, company -> {
                    if (company == null) {
                        onNullSelected();
                    } else {
                        onItemClick(company);
                    }
                });
    }

    /** Picks a person of the company into mCurrentPeopleData and shows the name in peopleView. */
    protected void requestPeopleData(String companyId, final TextView peopleView) {
        PickOneDialog.request(mActivity, mMyHttpForStr, ma.getToken(), "ren_yuan_lie_biao",
                PickOneDialog.form("gsid", companyId), new TypeToken<ArrayList<PeopleData>>() {
                }.getType(), (PeopleData people) -> people.name, people -> {
                    // The empty choice stores null here and blanks the view, so null means no
                    // person picked.
                    mCurrentPeopleData = people;
                    peopleView.setText(people == null ? "" : people.name);
                });
    }

    protected void requestStoreData(String brand, String companyId, String type, String page, String limit, String month) {
        // Arguments pass through in order; null for the empty choice, otherwise the picked store.
        PickOneDialog.pickStore(mActivity, mMyHttpForStr, ma.getToken(), brand, companyId, type, page, limit, month, store -> {
            if (store == null) {
                onStoreClickNull();
            } else {
                onStoreItemClick(store);
            }
        });
    }

    protected abstract void onItemClick(CompanyProgressData companyProgressData);

    protected abstract void onNullSelected();

    protected void onStoreItemClick(StoreData storeData) {
    }

    protected void onStoreClickNull() {
    }
}
