/*
 * Recolours the system bars of the bridge's activity on Android 5.0 (Lollipop) and later, and does
 * nothing on older versions. A theme equal to "white", ignoring case, gives a white status bar
 * with the light-status-bar flag for dark icons and a light grey navigation bar; any other value
 * gives black bars.
 */
package com.samsung.samsungMyRecipes.activities;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

class StatusBarThemeRunnable implements Runnable {

    final MainActivity.JsBridge bridge;
    final String theme;

    StatusBarThemeRunnable(MainActivity.JsBridge bridge, String theme) {
        this.bridge = bridge;
        this.theme = theme;
    }

    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (theme.equalsIgnoreCase("white")) {
                bridge.mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                bridge.mainActivity.getWindow().setStatusBarColor(Color.WHITE);
                bridge.mainActivity.getWindow().setNavigationBarColor(Color.LTGRAY);
            } else {
                // Zero clears every system UI flag, including the light-status-bar flag that the
                // white branch sets.
                bridge.mainActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                bridge.mainActivity.getWindow().setStatusBarColor(Color.BLACK);
                bridge.mainActivity.getWindow().setNavigationBarColor(Color.BLACK);
            }
        }
    }
}
