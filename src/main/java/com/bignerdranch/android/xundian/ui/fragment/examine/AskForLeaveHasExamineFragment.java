package com.bignerdranch.android.xundian.ui.fragment.examine;

/**
 * 请假审核-已审核: the company's leave requests already reviewed.
 */
public class AskForLeaveHasExamineFragment extends ExamineListFragment {
    public AskForLeaveHasExamineFragment() {
        super("qing_jia_shen_he", "1");
    }
}
