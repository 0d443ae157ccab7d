// Stand-in for com.roughike:bottom-bar's OnTabSelectListener; that library is not served.
package com.roughike.bottombar;

/**
 * Told the id of the tab that was tapped.
 */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
