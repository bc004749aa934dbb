/*
 * Keeps overtime and leave records as one JSON list stored through SPUtils under the key
 * attendance_data, reached through a lazily created singleton. Every call loads the whole list
 * with load, changes it in memory and writes it all back with save, so no state is held between
 * calls. Records are matched by date string through OverTimePayBean.equals. insert adds or
 * replaces, delete removes, the two query forms return one record, and loadAllByAttendanceCycle
 * filters by the configured cycle.
 */
package com.zensara.overtime.storage.bean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.util.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public class DaoUtil {

    private static DaoUtil instance = null;

    private DaoUtil() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static DaoUtil getInstance() {
        if (instance == null) {
            instance = new DaoUtil();
        }
        return instance;
    }

    /**
     * Adds the record, or replaces the one with the same date
     */
    public void insert(Context context, OverTimePayBean overTimePayBean) {
        List<OverTimePayBean> dataList = load(context);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // For a date already present it goes through update, which deletes that date and calls
        // back into insert. The second insert then finds no match and appends, so a replaced
        // record moves to the end of the list.
        if (!dataList.contains(overTimePayBean)) {
            dataList.add(overTimePayBean);
            save(context, dataList);
        } else {
            update(context, overTimePayBean);
        }
    }

    /**
     * update by date
     */
    public void update(Context context, OverTimePayBean overTimePayBean) {
        // find
        delete(context, overTimePayBean);
        insert(context, overTimePayBean);
    }

    /**
     * delete by date
     */
    public void delete(Context context, OverTimePayBean overTimePayBean) {

        // A missing list is treated as empty, so deleting from nothing still writes an empty list
        // back.
        List<OverTimePayBean> overTimePayBeanList = load(context);
        if (overTimePayBeanList == null) {
            overTimePayBeanList = new ArrayList<>();
        }
        ListIterator<OverTimePayBean> it = overTimePayBeanList.listIterator();
        while (it.hasNext()) {
            OverTimePayBean payBean = it.next();
            // Removes every record with the same date, not just the first one.
            if (payBean.equals(overTimePayBean)) {
                it.remove();
            }
        }
        save(context, overTimePayBeanList);
    }

    /**
     * query by date
     *
     * @param date
     * @return
     */
    public OverTimePayBean query(Context context, String date) {

        List<OverTimePayBean> overTimePayBeanList = load(context);
        // Returns null when there is no stored list, the list is empty, or no record has an equal
        // date string; otherwise the first match wins.
        if (overTimePayBeanList == null || overTimePayBeanList.size() == 0) {
            return null;
        }
        ListIterator<OverTimePayBean> listIterator = overTimePayBeanList.listIterator();
        // 遍历链表
        while (listIterator.hasNext()) {
            OverTimePayBean overTimePayBean = listIterator.next();
            if (overTimePayBean.getDate().equals(date)) {
                return overTimePayBean;
            }
        }
        return null;

    }

    public OverTimePayBean query(Context context, Date date) {
        // Finds a record only if DateUtil formats the date the same way the stored date strings
        // were written.
        String dateStr = DateUtil.getStrByDate(date);
        return query(context, dateStr);
    }

    private List<OverTimePayBean> load(Context context) {
        // May yield null when nothing usable is stored, which the callers above treat as an empty
        // list.
        String dataStr = SPUtils.getString(context, "attendance_data");
        return JsonUtils.dateGson().fromJson(dataStr, new TypeToken<List<OverTimePayBean>>() {
        }.getType());
    }

    private void save(Context context, List<OverTimePayBean> list) {
        SPUtils.put(context, "attendance_data", JsonUtils.dateGson().toJson(list));
    }

    public List<OverTimePayBean> loadAll(Context context) {
        return load(context);
    }

    public List<OverTimePayBean> loadAllByAttendanceCycle(Context context) {
        // Turns the cycle setting into boundary beans so they can be compared with
        // OverTimePayBean.compareTo. Entry 0 is used as the start and entry 1 as the end.
        String set = SPUtils.getString(context, "attendance_cycle_setup");
        String[] attendaceCycles = DateUtil.attendCycles(set);
        OverTimePayBean[] overTimeBeans = new OverTimePayBean[attendaceCycles.length];
        for (int i = 0; i < attendaceCycles.length; i++) {
            overTimeBeans[i] = new OverTimePayBean(attendaceCycles[i]);
        }

        List<OverTimePayBean> all = load(context);
        // A null or empty store is returned as is, so callers can get null back.
        if (null == all || all.size() <= 0)
            return all;

        // keep only the records inside the attendance cycle; a cycle whose start lies after its
        // end runs over the year's end
        boolean overYearEnd = overTimeBeans[0].compareTo(overTimeBeans[1]) > 0;
        ListIterator<OverTimePayBean> allIterator = all.listIterator();
        while (allIterator.hasNext()){
            OverTimePayBean overTimePayBean = allIterator.next();
            boolean afterStart = overTimePayBean.compareTo(overTimeBeans[0])>=0;
            boolean beforeEnd = overTimePayBean.compareTo(overTimeBeans[1])<=0;
            // Example: with a start of {12,26} and an end of {1,25}, the start is greater, so a
            // record is kept when it is at or after {12,26} or at or before {1,25}. A cycle from
            // {1,1} to {1,31} needs both conditions. Records that fail are removed from the loaded
            // list in place.
            if(overYearEnd ? afterStart||beforeEnd : afterStart&&beforeEnd){
            }else{
                allIterator.remove();
            }
        }
        return all;
    }
}
