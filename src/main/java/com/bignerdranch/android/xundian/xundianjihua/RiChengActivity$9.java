package com.bignerdranch.android.xundian.xundianjihua;

import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;

/**
 * Same as the listener above, but the confirmed time goes to setJSShiJian instead of setShiJian.
 */
class RiChengActivity$9 implements SingleSelectTime.OnclickSureListener
{
  final RiChengActivity activity;

  RiChengActivity$9(RiChengActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(String selecttime)
  {
    this.activity.mXunDianJiHua.setJSShiJian(selecttime);
  }
}
