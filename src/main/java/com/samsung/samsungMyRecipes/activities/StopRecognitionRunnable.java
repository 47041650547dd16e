/*
 * Calls stopRecognition on the bridge's activity when run; it is the counterpart of
 * StartRecognitionRunnable.
 */
package com.samsung.samsungMyRecipes.activities;

class StopRecognitionRunnable implements Runnable {

    final MainActivity.JsBridge bridge;

    StopRecognitionRunnable(MainActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    public void run() {
        bridge.mainActivity.stopRecognition();
    }
}
