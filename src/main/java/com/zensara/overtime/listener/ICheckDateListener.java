/*
 * Listener interface that receives a single Date through onCheckDate.
 */
package com.zensara.overtime.listener;

import java.util.Date;

public interface ICheckDateListener {

      void onCheckDate(Date date);
}
