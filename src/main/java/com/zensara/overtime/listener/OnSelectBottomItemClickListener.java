/*
 * Listener interface receiving a NameValueItem through onSelectItemClick.
 */
package com.zensara.overtime.listener;

import com.zensara.overtime.bean.NameValueItem;

public interface OnSelectBottomItemClickListener {

    void onSelectItemClick(NameValueItem nameValueItem);
}
