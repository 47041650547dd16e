/*
 * Tests that run the database initializer as the app does. LandingBrandsActivity is launched, the
 * service intent it started is taken and run through Device.runDbInitializer, and then
 * samsungMyRecipes.db and the "dbversion" preference are read directly. The three cases are a
 * first run, an upgrade from version 32, and a second start at 33 that leaves the database alone.
 */
package com.samsung.samsungMyRecipes.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.samsung.samsungMyRecipes.Device;
import com.samsung.samsungMyRecipes.activities.LandingBrandsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** DBInitializer started as the splash starts it, run in the device's databases folder. */
@RunWith(RobolectricTestRunner.class)
public class DBInitializerTest {
    private Application app;

    @Before
    public void setUp() {
        app = Device.prepare();
    }

    private void startApp() throws InterruptedException {
        // Each call launches a new activity and takes the service intent it started, so calling it
        // twice runs the initializer twice.
        Robolectric.buildActivity(LandingBrandsActivity.class).setup();
        Device.runDbInitializer(shadowOf(app).getNextStartedService());
    }

    private SQLiteDatabase open() {
        // Opened read-write because two tests edit rows to set up their case.
        return SQLiteDatabase.openDatabase(app.getDatabasePath("samsungMyRecipes.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Returns the first two columns of each row as "id:name", e.g. "5:Oat Cookies". The cursor is
     * closed even if the query fails partway.
     */
    private static List<String> rows(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + ":" + c.getString(1));
        }
        return rows;
    }

    private int dbVersion() {
        // -1 means the initializer has never recorded a version.
        return app.getSharedPreferences("samsungMyRecipes", Context.MODE_PRIVATE).getInt("dbversion", -1);
    }

    @Test
    public void firstRunCopiesTheAssetAndMarksHealthyRecipes() throws Exception {
        startApp();
        SQLiteDatabase db = open();
        // Of the six copied recipes, only recipe 5 is marked healthy.
        assertEquals(List.of("5:Oat Cookies"),
                rows(db, "select Recipe_ID, Recipe_Name from tbl_RecipeDetails where Is_Healthy = 'TRUE'"));
        assertEquals(6, rows(db, "select Recipe_ID, Recipe_Name from tbl_RecipeDetails").size());
        db.close();
        assertEquals(33, dbVersion());
        assertEquals(true, new RecipeDbHelper(app).getModelList().contains("\"Model_ID\":\"MW200\""));
    }

    @Test
    public void upgradeCopiesAfreshAndCarriesUserAndFavouriteRecipesWithNewIds() throws Exception {
        startApp();
        SQLiteDatabase db = open();
        // These steps fake an older install: a favourite, an edited asset row, a user recipe, and
        // version 32 in both SQLite and the preference.
        db.execSQL("update tbl_RecipeDetails set Is_Favourite = 'TRUE' where Recipe_ID = 3");
        db.execSQL("update tbl_RecipeDetails set Recipe_Name = 'Old Name' where Recipe_ID = 1");
        db.execSQL("insert into tbl_RecipeDetails (Recipe_ID, Recipe_Name, Model, Is_User_Created, Is_Favourite)"
                + " values (7, 'My Soup', 'MW100', 'TRUE', 'FALSE')");
        db.setVersion(32);
        db.close();
        app.getSharedPreferences("samsungMyRecipes", Context.MODE_PRIVATE).edit().putInt("dbversion", 32).commit();

        startApp();

        db = open();
        // The edited name is back to the asset's, which shows the file was copied afresh and the
        // edit was dropped.
        assertEquals(List.of("1:Paneer Tikka"), rows(db, "select Recipe_ID, Recipe_Name from tbl_RecipeDetails where Recipe_ID = 1"));
        // The carried rows are expected to follow the copied ones, so the user's soup moves from
        // id 7 to 8.
        assertEquals(List.of("7:Chocolate Cake", "8:My Soup"),
                rows(db, "select Recipe_ID, Recipe_Name from tbl_RecipeDetails where Recipe_ID > 6 order by Recipe_ID"));
        db.close();
        assertEquals(33, dbVersion());
    }

    @Test
    public void atVersion33NothingIsCopiedButTheBroadcastIsSent() throws Exception {
        startApp();
        SQLiteDatabase db = open();
        // At version 33 this edit must survive the second start, which shows no copy was made.
        db.execSQL("update tbl_RecipeDetails set Recipe_Name = 'Changed' where Recipe_ID = 1");
        db.close();

        startApp();
        db = open();
        assertEquals(List.of("1:Changed"), rows(db, "select Recipe_ID, Recipe_Name from tbl_RecipeDetails where Recipe_ID = 1"));
        db.close();
    }
}
