/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener, written for this project.
 * Told when the user taps a tab of a SegmentTabLayout.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The already selected tab was tapped again. */
    void onTabReselect(int position);
}
