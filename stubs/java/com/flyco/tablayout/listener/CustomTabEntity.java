// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): one tab of a CommonTabLayout,
// its title and the icons shown when it is and is not the current tab (0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
