package com.bignerdranch.android.xundian.xundianjihua;

import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;

/**
 * Receives the time confirmed in a SingleSelectTime picker and passes the string unchanged to
 * setShiJian.
 */
class RiChengActivity$8 implements SingleSelectTime.OnclickSureListener
{
  final RiChengActivity activity;

  RiChengActivity$8(RiChengActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(String selecttime)
  {
    this.activity.mXunDianJiHua.setShiJian(selecttime);
  }
}
