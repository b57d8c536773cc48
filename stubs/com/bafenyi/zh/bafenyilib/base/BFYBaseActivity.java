// Stand-in for the vendor SDK's base activity: swipe-back flag and loading hooks.
package com.bafenyi.zh.bafenyilib.base;

import androidx.fragment.app.FragmentActivity;

public class BFYBaseActivity extends FragmentActivity {
    public static class SwipeBackLayout {
        private boolean enableGesture = true;

        /**
         * Only the flag is stored and nothing here reads it, so this stub has no swipe-back
         * gesture to turn on or off, unlike the SwipeBackLayout library, where this call enables
         * or disables the edge swipe that closes the activity.
         */
        public void setEnableGesture(boolean enable) {
            enableGesture = enable;
        }
    }

    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void showLoading() {
    }

    public void dismissLoading() {
    }
}
