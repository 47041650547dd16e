/*
 * Ends the current cooking reminder when a broadcast arrives: it zeroes the shared cooking time,
 * clears the recipe name and the COOKING_RECIPE preferences, then stops the running
 * NotificationService.
 */
package com.samsung.samsungMyRecipes.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class NotificationReceiver extends CancelReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TEST", "Clear app processing here");
        RemindarStatusService.setCookingTime(0);
        RemindarStatusService.setCookingRecipe(null);
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.COOKING_RECIPE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() followed by apply() empties the whole preferences file in the background, not
        // just one key.
        editor.clear();
        editor.apply();
        NotificationService.instance.stopSelf();
    }
}
