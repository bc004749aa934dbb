/*
 * Answers questions about the weekly work schedule, stored as a JSON list of WorkDayBean under the
 * key work_day. getInstance re-reads that list into a static field on every call and returns the
 * single instance. Each query therefore uses the schedule as it was at the last getInstance call.
 */
package com.zensara.overtime.storage.bean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zensara.overtime.bean.WorkDayBean;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.util.SPUtils;

import java.util.Date;
import java.util.List;

public class WorkDayHelper {

    private static List<WorkDayBean> workDayBeans;
    private static final WorkDayHelper ourInstance = new WorkDayHelper();
    public static WorkDayHelper getInstance(Context context) {
        // 初始化jsonArray
        String dataStr = SPUtils.getString(context, "work_day");
        workDayBeans = JsonUtils.dateGson().fromJson(dataStr, new TypeToken<List<WorkDayBean>>() {
        }.getType());

        return ourInstance;
    }

    private WorkDayHelper() {

    }

    public List<WorkDayBean> getWorkDayBeans() {
        return workDayBeans;
    }

    /**
     * For each given index, counts the workday entries with that index, so an index listed twice
     * is counted twice.
     */
    public int getWorkdaysOfWeek(int[] indexs){
        int workdayNum = 0;
        for (int index : indexs) {
            for (WorkDayBean workDayBean : workDayBeans) {
                if(workDayBean.isWorkDay()){
                    if(workDayBean.getIndex()==index){
                        workdayNum++;
                    }
                }
            }
        }
        return workdayNum;
    }

    /**
     * Counts every schedule entry flagged as a workday, whatever its index.
     */
    public int getWorkDaysWithWeek(){
        int workdayNum = 0;
        for (WorkDayBean workDayBean : workDayBeans) {
            if(workDayBean.isWorkDay()){
                workdayNum ++;
            }
        }
        return workdayNum;
    }


    public boolean isWorkDay(Date date){
        boolean workday = false;
        // Looks for a workday entry whose index equals the date's weekday index from DateUtil. A
        // date with no such entry counts as a rest day.
        int index = DateUtil.getCurDayOfWeek(date);
        for (WorkDayBean workDayBean : workDayBeans) {
            if(workDayBean.getIndex()==index){
                if(workDayBean.isWorkDay()){
                    workday = true;
                    break;
                }
            }
        }
        return workday;
    }
}
