/*
 * Calls startRecognition on the bridge's activity when run, so the call can be handed around as a
 * Runnable.
 */
package com.samsung.samsungMyRecipes.activities;

class StartRecognitionRunnable implements Runnable {

    final MainActivity.JsBridge bridge;

    StartRecognitionRunnable(MainActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    public void run() {
        bridge.mainActivity.startRecognition();
    }
}
