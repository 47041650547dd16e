/*
 * Passes response to the page's sendResponseToHandler in the bridge activity's web view; it goes
 * in unquoted, so it must be valid JavaScript, such as a JSON object.
 */
package com.samsung.samsungMyRecipes.activities;

class ResponseRunnable implements Runnable {

    final MainActivity.JsBridge bridge;

    final String response;

    ResponseRunnable(MainActivity.JsBridge bridge, String response) {
        this.bridge = bridge;
        this.response = response;
    }

    public void run() {
        bridge.mainActivity.webView.loadUrl("javascript:sendResponseToHandler("+this.response+")");
    }
}
