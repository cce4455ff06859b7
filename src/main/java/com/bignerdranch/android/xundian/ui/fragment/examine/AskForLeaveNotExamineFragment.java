package com.bignerdranch.android.xundian.ui.fragment.examine;

/**
 * 请假审核-待审核: the company's leave requests waiting for review.
 */
public class AskForLeaveNotExamineFragment extends ExamineListFragment {
    public AskForLeaveNotExamineFragment() {
        super("qing_jia_shen_he", "0");
    }
}
