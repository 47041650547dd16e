/*
 * An abstract broadcast receiver that adds nothing; subclasses must implement onReceive.
 */
package com.samsung.samsungMyRecipes.activities;

import android.content.BroadcastReceiver;

public abstract class CancelReceiver extends BroadcastReceiver {
}
