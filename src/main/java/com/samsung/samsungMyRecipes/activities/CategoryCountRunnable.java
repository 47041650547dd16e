/*
 * Runs printCategoryCount in the bridge activity's web view; count is spliced in unquoted, so it
 * must already be a JavaScript expression.
 */
package com.samsung.samsungMyRecipes.activities;

class CategoryCountRunnable implements Runnable {

    final MainActivity.JsBridge bridge;

    final String count;

    CategoryCountRunnable(MainActivity.JsBridge bridge, String count) {
        this.bridge = bridge;
        this.count = count;
    }

    public void run() {
        bridge.mainActivity.webView.loadUrl("javascript:printCategoryCount("+this.count+")");
    }
}
