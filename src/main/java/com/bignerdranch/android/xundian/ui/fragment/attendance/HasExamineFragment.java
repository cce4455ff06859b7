package com.bignerdranch.android.xundian.ui.fragment.attendance;

import com.bignerdranch.android.xundian.ui.fragment.examine.ExamineListFragment;

/**
 * 考勤审核-已审核: the company's overtime applications already reviewed.
 */
public class HasExamineFragment extends ExamineListFragment {
    public HasExamineFragment() {
        super("jia_ban_shen_he", "1");
    }
}
