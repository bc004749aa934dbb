/*
 * Shared intent-extra keys and request and result codes, where each setup's request and result
 * codes have the same value.
 */
package com.zensara.overtime.common;

public interface ActivityCode {
    //公共的容器
    String CONTAINER_FRAGMENT_DATA = "data";
    String FRAGMENT_CLASS = "fragmentClass";

    //请求码
    int REQUEST_CODE_ATTENDANCE_CYCLE_SETUP = 0x1001;  // 考勤周期
    int REQUEST_CODE_WAGE_SETUP = 0x1002;    // 工资设置

    //返回码
    int RESULT_CODE_ATTENDANCE_CYCLE_SETUP = 0x1001;
    int RESULT_CODE_WAGE_SETUP = 0x1002;
  
}
