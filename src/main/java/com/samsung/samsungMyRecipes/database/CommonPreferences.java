/*
 * Stores a few app settings in one private SharedPreferences store: the chosen model id, a list
 * position, a database version, a language, and a saved date with an index. Every setter writes
 * through the single editor made in the constructor and commits at once, so the next getter sees
 * the value. When a key is absent, each getter returns a fixed default.
 */
package com.samsung.samsungMyRecipes.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonPreferences {

    private SharedPreferences preferences;
    /**
     * All setters share this one editor, and each put is followed by commit, so no edit stays
     * pending between calls.
     */
    private SharedPreferences.Editor editor;
    private static final String PREF_ALIAS = "samsungMyRecipes";
    private static final String PREF_REGISTERED_MODEL = "Registered model";
    private static final String PREF_SELECTED_LANGUAGE = "Selected_language";
    private static final String PREF_DATE = "Recipe_of_day_date";
    private static final String RANDOM_NUMBER = "Recipe_of_day_index";
    private static final String POSITION = "position";
    private static final String DBVERSION = "dbversion";

    public CommonPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_ALIAS, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getSelectedModel() {
        return preferences.getString(PREF_REGISTERED_MODEL, "");
    }

    public int getSelectedPosition() {
        // Returns -1 when no position has been stored yet.
        return preferences.getInt(POSITION, -1);
    }

    public void setPosition(final int position) {
        editor.putInt(POSITION, position);
        editor.commit();
    }

    public int getDatabaseVersion() {
        return preferences.getInt(DBVERSION, -1);
    }

    public void setDatabaseVersion(final int dbVersion) {
        editor.putInt(DBVERSION, dbVersion);
        editor.commit();
    }

    public void setModel(String modelId) {

        editor.putString(PREF_REGISTERED_MODEL, modelId);
        editor.commit();
    }

    public String getSelectedLanguage() {
        // Returns null when unset, unlike getSelectedModel, which returns an empty string.
        return preferences.getString(PREF_SELECTED_LANGUAGE, null);
    }

    public void setLanguage(String language) {

        editor.putString(PREF_SELECTED_LANGUAGE, language);
        editor.commit();
    }

    public Date getDate() {
        // With no stored value, the default is the current time's toString, so the parse below
        // returns roughly now, without milliseconds.
        String mdate = preferences.getString(PREF_DATE,new Date().toString());
        try {
            // the pattern of Date.toString(), which setDate stores
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(mdate);
        } catch (ParseException e) {
            // Unparseable text also falls back to the current time instead of throwing.
            return new Date();
        }
    }

    public void setDate(Date date) {

        // toString keeps only whole seconds, so a Date with 678 ms reads back through getDate with
        // 0 ms.
        editor.putString(PREF_DATE,date.toString());
        editor.commit();
    }

    public int getRandomNumber() {
        return preferences.getInt(RANDOM_NUMBER,-1);
    }

    public void setRandomNumber(int index) {
        editor.putInt(RANDOM_NUMBER,index);
        editor.commit();
    }
}
