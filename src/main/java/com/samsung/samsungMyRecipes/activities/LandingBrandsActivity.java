/*
 * Shows a portrait-only splash screen and starts the DBInitializer service to prepare the recipe
 * database. After 2000 ms it opens MainActivity with FROM_HOME set to true and finishes itself.
 */
package com.samsung.samsungMyRecipes.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.samsung.samsungMyRecipes.R;
import com.samsung.samsungMyRecipes.db.DBInitializer;

public class LandingBrandsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The service starts before the layout is set and copies on its own thread, so the
        // two-second delay does not wait for the copy to end.
        startDbInitializer();
        setContentView(R.layout.activity_splash_screen);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /* Create an Intent that will start the main activity. */

                Intent intent = new Intent(LandingBrandsActivity.this, MainActivity.class);
                intent.putExtra("FROM_HOME", true);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }, 2000);
    }

    private void startDbInitializer()
    {
        Intent dbintent = new Intent(this, DBInitializer.class);
        dbintent.putExtra(DBInitializer.ASSET_DB_EXTRA,"samsungMyRecipes.db");

        // DBInitializer creates this directory if it is missing and empties it before it replaces
        // an old database.
        dbintent.putExtra(DBInitializer.LOCATE_DB_EXTRA,"/data/data/com.samsung.samsungMyRecipes/databases/");
        this.startService(dbintent);
    }

}
