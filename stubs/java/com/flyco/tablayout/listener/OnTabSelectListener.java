// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): told when the user picks a tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** Another tab was picked; it is now the current one. */
    void onTabSelect(int position);

    /** The current tab was picked again. */
    void onTabReselect(int position);
}
