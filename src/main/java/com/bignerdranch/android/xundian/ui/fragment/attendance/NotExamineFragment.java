package com.bignerdranch.android.xundian.ui.fragment.attendance;

import com.bignerdranch.android.xundian.ui.fragment.examine.ExamineListFragment;

/**
 * 考勤审核-待审核: the company's overtime applications waiting for review.
 */
public class NotExamineFragment extends ExamineListFragment {
    public NotExamineFragment() {
        super("jia_ban_shen_he", "0");
    }
}
