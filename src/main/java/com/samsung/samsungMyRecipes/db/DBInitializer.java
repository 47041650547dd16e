/*
 * Installs the bundled recipe database on a worker thread. onStartCommand reads the two extras and
 * runs a DatabaseCopyTask, which waits until external storage is mounted and makes sure the given
 * directory exists. If the database file exists and the version stored in the samsungMyRecipes
 * preferences is below 33, the task saves user-created and favourite recipes, empties the
 * directory, copies the asset again, re-inserts those rows under new ids, applies the recipe
 * updates and records 33. With no database it copies and applies the updates. On success it
 * broadcasts an intent whose action is logTag, then stops the service.
 */
package com.samsung.samsungMyRecipes.db;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DBInitializer extends Service {
    /**
     * Extras to be provided by the calling context of this service.
     * <ul>
     * <li> ASSET_DB_EXTRA    - Indicates the source asset file of this Intent.
     * <li> LOCATE_DB_EXTRA   - Indicates the directory of the database.
     * <p/>
     * </ul>
     */
    public static final String ASSET_DB_EXTRA;
    public static final String LOCATE_DB_EXTRA;
    /**
     * Used as the log tag, as the prefix of both extra keys and as the action of the completion
     * broadcast.
     */
    public final static String logTag = DBInitializer.class.getSimpleName();


    static {
        // getSimpleName gives DBInitializer, so the keys are "DBInitializer.Assets.DB" and
        // "DBInitializer.Locate.DB".
        ASSET_DB_EXTRA = logTag + ".Assets.DB";
        LOCATE_DB_EXTRA = logTag + ".Locate.DB";
    }

    /**
     * Replaces the database file with the asset of the same name, copying 8 KB at a time. It
     * returns true after a full copy; after any exception it logs the error, closes the streams
     * and deletes the partial file.
     */
    private boolean copyDatabaseFromAssets() {

        Log.i(logTag, "copyNewDatabase ");
        // Uses this fixed name, not the extras; getDatabasePath resolves it inside the app's
        // databases directory.
        File f = getApplicationContext().getDatabasePath("samsungMyRecipes.db");
        if (f.exists()) {
            f.delete();
        }

        Log.i(logTag, "copyNewDatabase " + f.getAbsolutePath());

        InputStream myInput = null;

        int length = 0;
        OutputStream myOutput = null;
        try {

            myInput = getApplicationContext().getAssets().open("samsungMyRecipes.db");

            // createNewFile throws IOException when the parent directory is missing, which lands
            // in the catch and ends in false.
            Log.i(logTag, "Copying database file completed" + f.createNewFile());


            myOutput = new FileOutputStream(f);

            byte[] myBuffer = new byte[8192];
            while ((length = myInput.read(myBuffer)) > 0) {
                myOutput.write(myBuffer, 0, length);
            }
            Log.i(logTag, "Copying database file completed");
            // The finally block still closes both streams before this value is returned.
            return true;

        } catch (IOException e) {
            Log.i(logTag, " IOExc Error in copying database file." + e.getMessage());

        } catch (Exception e) {
            Log.i(logTag, "Error in copying database file." + e.getMessage());
        } finally {
            try {
                if (myInput != null) {
                    myInput.close();
                }
                if (myOutput != null) {
                    myOutput.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Reached only after a caught exception, because a full copy returns inside the try; this
        // removes the partial file.
        f.delete();
        return false;
    }

    /**
     * Returns -1 when no version was ever stored, which counts as below 33, so an existing
     * database gets replaced.
     */
    public int getDbVersion() {
        SharedPreferences settings = getApplicationContext().getSharedPreferences("samsungMyRecipes", Context.MODE_PRIVATE);
        return settings.getInt("dbversion", -1);
    }

    public void setDbVersion(int dbVersion) {
        SharedPreferences settings = getApplicationContext().getSharedPreferences("samsungMyRecipes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("dbversion", dbVersion);
        // commit writes synchronously, so the version is stored before the completion broadcast
        // that follows it.
        editor.commit();
    }

    /**
     * Runs RecipeDbHelper.updateHealthyRecipes; the task calls this only after a successful copy.
     */
    public void upgradeDatabase() {
        RecipeDbHelper recipeDbHelper = new RecipeDbHelper(getApplicationContext());

        recipeDbHelper.updateHealthyRecipes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: the service stops itself and returns no binder.
        stopSelf();
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A missing asset extra makes the task constructor throw on source.replace; the catch
        // below logs it and no thread starts.
        String source = intent.getStringExtra(DBInitializer.ASSET_DB_EXTRA);
        String locate = intent.getStringExtra(DBInitializer.LOCATE_DB_EXTRA);

        try {
            final Thread processThread = new Thread(new DatabaseCopyTask(this, source, locate));
            processThread.start();
        } catch (Exception e) {
            Log.i(logTag, "Database is not copied ");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Carries the extras into the worker thread; the Context passed in is this service.
     */
    private final class DatabaseCopyTask implements Runnable {
        private String assetName = null;
        private String locateDir = null;
        private String dbFileName = null;
        private Context context = null;

        public DatabaseCopyTask(Context context, String source, String locate) {
            this.assetName = source;
            this.locateDir = locate;
            // Only the name with ".mp3" swapped for ".db" is used, for the existence check;
            // "samsungMyRecipes.db" stays unchanged.
            this.dbFileName = source.replace(".mp3", ".db");
            this.context = context;
            Log.i(logTag, " Source " + source + " locate " + locate);
        }

        private synchronized boolean isExternalStorageMounted() {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                Log.i(logTag, "External Enabled");
                return true;
            } else {
                Log.i(logTag, "External Disabled");
            }
            return false;
        }

        public void run() {

            Log.i(logTag, "run");
            // wait until external storage is mounted
            while (!isExternalStorageMounted()) {

            }

            // create a File object for the parent directory
            File recordDirectory = new File(locateDir);

            // mkdir creates only the last path element, so the parent must already exist.
            if (!recordDirectory.exists()) {
                Log.i(logTag, "Directory created ");
                recordDirectory.mkdir();

            }

            // Read once, before branching, from the samsungMyRecipes preferences.
            int dbVersion = getDbVersion();

			// Tested under dbFileName, while copyDatabaseFromAssets always writes
			// samsungMyRecipes.db; with the asset name the splash screen passes, the two match.
			if (getApplicationContext().getDatabasePath(dbFileName).exists())
            {

                // Versions below 33, -1 included, take the replace path; 33 or more skip straight
                // to the broadcast.
                if (dbVersion < 33) {
                    RecipeDbHelper oldDbHelper = new RecipeDbHelper(getApplicationContext());
                    Cursor cur = null;
                    try {
                        // Flags are stored as the text 'TRUE'. If the query throws, cur stays null
                        // and no rows are carried over, but the database is still replaced.
                        cur = oldDbHelper.getWritableDatabase().rawQuery("select * from tbl_RecipeDetails where Is_User_Created = 'TRUE' or Is_Favourite = 'TRUE'", null);
                    } catch (Exception e) {

                    }
                    // Deletes every file in the directory, the old database included, before the
                    // fresh copy is written.
                    if (recordDirectory.exists() && recordDirectory.listFiles().length > 0) {
                        File[] listfiles = recordDirectory.listFiles();
                        for (File file : listfiles) {
                            file.delete();
                        }

                    }
                    boolean copied = copyDatabaseFromAssets();
                    RecipeDbHelper dbHelper = new RecipeDbHelper(getApplicationContext());

                    // carry user-created and favourite recipes over to the new database
                    if (cur != null && copied) {
                        String recipeId = null;
                        // The numeric cast makes the max numeric rather than textual, so "100"
                        // ranks above "99"; carried rows take ids after it.
                        Cursor c = dbHelper.getWritableDatabase().rawQuery("select max(cast(Recipe_ID as Numeric)) as Recipe_ID from tbl_RecipeDetails", null);
                        if (c.getCount() > 0) {
                            c.moveToFirst();
                            recipeId = c.getString(c.getColumnIndex("Recipe_ID"));
                            c.close();
                        }

                        if (cur.moveToFirst()) {
                            do {
                                // Each saved row takes the next id; with a max of 250, three
                                // carried recipes become 251, 252 and 253, whatever their old ids
                                // were.
                                int rId = Integer.parseInt(recipeId);
                                recipeId = String.valueOf(rId + 1);

                                ContentValues insertvalues = new ContentValues();
                                insertvalues.put("Recipe_ID", recipeId);
                                insertvalues.put("Recipe_Name", cur.getString(cur.getColumnIndex("Recipe_Name")));
                                insertvalues.put("Ingredient", cur.getString(cur.getColumnIndex("Ingredient")));
                                insertvalues.put("Difficulty_Level", cur.getString(cur.getColumnIndex("Difficulty_Level")));
                                insertvalues.put("Time_Taken", cur.getString(cur.getColumnIndex("Time_Taken")));
                                insertvalues.put("Is_VEG", cur.getString(cur.getColumnIndex("Is_VEG")));
                                insertvalues.put("Is_AutoCookOption", cur.getString(cur.getColumnIndex("Is_AutoCookOption")));
                                insertvalues.put("Category", cur.getString(cur.getColumnIndex("Category")));
                                insertvalues.put("Is_Indian_Kid_Mode", cur.getString(cur.getColumnIndex("Is_Indian_Kid_Mode")));
                                insertvalues.put("Chef_Name", cur.getString(cur.getColumnIndex("Chef_Name")));
                                insertvalues.put("Is_Favourite", cur.getString(cur.getColumnIndex("Is_Favourite")));
                                insertvalues.put("Image_Url", cur.getString(cur.getColumnIndex("Image_Url")));
                                insertvalues.put("Cooking_Steps", cur.getString(cur.getColumnIndex("Cooking_Steps")));
                                insertvalues.put("Is_User_Created", cur.getString(cur.getColumnIndex("Is_User_Created")));
                                insertvalues.put("Reminder", cur.getString(cur.getColumnIndex("Reminder")));
                                insertvalues.put("serve", cur.getString(cur.getColumnIndex("serve")));
                                insertvalues.put("Model", cur.getString(cur.getColumnIndex("Model")));
                                insertvalues.put("Mode", cur.getString(cur.getColumnIndex("Mode")));
                                insertvalues.put("General_MW_Tips", cur.getString(cur.getColumnIndex("General_MW_Tips")));
                                // insert returns the new row id, or -1 on failure; the result is
                                // only logged.
                                long status = dbHelper.getWritableDatabase().insert("tbl_RecipeDetails", null, insertvalues);
                                Log.i(logTag, "old value insert returned " + status);

                            } while (cur.moveToNext());
                        }
                        dbHelper.getWritableDatabase().close();
                    }
                    if (cur != null) {
                        cur.close();
                        // Closes the helper opened on the old file once the cursor read from it is
                        // closed.
                        oldDbHelper.getWritableDatabase().close();
                    }

                    Log.i(logTag, "old value inserted in new Database ");
                    // Recipe updates are applied after the carry-over. Storing 33 afterwards makes
                    // the next start skip this block; after a failed copy nothing is stored, so
                    // the next start copies again, and no completion is broadcast.
                    if (!copied) {
                        DBInitializer.this.stopSelf();
                        return;
                    }
                    upgradeDatabase();
                    setDbVersion(33);
                }
                // The action is the string DBInitializer; this is reached when the version is
                // already 33 or more, or after a successful replacement.
                sendBroadcast(new Intent(logTag));
                DBInitializer.this.stopSelf();

            } else {
                // There is no database yet: copy it, apply the recipe updates, then record version
                // 33. After a failed copy nothing is recorded or broadcast.
                if (copyDatabaseFromAssets()) {
                    // Recipe updates run on the fresh copy before version 33 is recorded, so the
                    // next start skips the replace path.
                    upgradeDatabase();
                    setDbVersion(33);
                    sendBroadcast(new Intent(logTag));
                }
                DBInitializer.this.stopSelf();
            }

        }
    }
}
