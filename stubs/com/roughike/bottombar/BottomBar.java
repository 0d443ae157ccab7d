// Stand-in for com.roughike:bottom-bar's BottomBar; that library is not served.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal bar whose child views, declared in the layout, are the tabs; tapping one tells the
 * listener its id.
 */
public class BottomBar extends LinearLayout {
    private OnTabSelectListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTabSelected(v.getId());
                }
            });
    }

    /**
     * The listener is only stored here, unlike the library's BottomBar, which also calls it at
     * once with the selected tab when tabs exist.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
