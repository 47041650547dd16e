package com.samsung.samsungMyRecipes.activities;

/**
 * Wraps stopRecognition on the bridge's activity so it can be posted as a Runnable.
 */
class RefreshRunnable implements Runnable {

    final MainActivity.JsBridge bridge;

    RefreshRunnable(MainActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    public void run() {
        bridge.mainActivity.stopRecognition();
    }
}
