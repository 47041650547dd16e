/*
 * Shared string keys and one count used across the app: intent extras and actions,
 * SharedPreferences file and key names, Facebook login fields, and the request names that tell
 * components which operation to run. Because this is an interface, every field is implicitly
 * public, static and final, and the values are compile-time constants inlined where they are used.
 * LoginActivity refers to them as Constants.X, and NotificationReceiver uses COOKING_RECIPE as a
 * preferences file name.
 */
package com.samsung.samsungMyRecipes.activities;

public interface Constants {
    public final static String CLOSE_APP = "CLOSE_APP";
    /**
     * Points at this app's own package id in the store, so it must change if the application id
     * does.
     */
    public final static String APP_URL = "https://play.google.com/store/apps/details?id=com.samsung.samsungMyRecipes";
    public final static String MIME_TYPE_TEXT = "text/plain";
    /**
     * COOKING_RECIPE doubles as the SharedPreferences file name that NotificationReceiver clears
     * when a reminder ends.
     */
    public final static String COOKING_RECIPE = "COOKING_RECIPE";
    public final static String COOKING_RECIPE_NAME = "COOKING_RECIPE_NAME";
    public final static String COOKING_RECIPE_TIME = "COOKING_RECIPE_TIME";

    public final static String SET_REMINDER = "SET_REMINDER";
    /**
     * These action strings differ from the constant names (RECIPE_REMINDER_COMPLETED is
     * completeReciperReminder, for example), so every sender and receiver must match the values,
     * spelling included.
     */
    public final static String RECIPE_REMINDER_COMPLETED = "completeReciperReminder";
    public final static String RECIPE_REMINDER_DISMISS = "stopReciperReminder";
    public final static String START_RECIPE_REMINDER = "startReciperReminder";
    public final static String RECIPE_REMINDER_PROGRESS = "updaterReminderProgress";

    public final static String APP_THEME = "APP_THEME";
    public final static String SET_THEME_COLOR = "SET_THEME_COLOR";
    public final static String APP_THEME_COLOR = "APP_THEME_COLOR";

    /* Define local storage key for storing or fetching in shared preferences */
    public final static String RECIPE_OF_DAY_ID = "RECIPE_OF_DAY_ID";
    public final static String RECIPE_OF_DAY_DATE = "RECIPE_OF_DAY_DATE";
    /**
     * The stored key is SELECTED_MODEL, not the constant's name, and changing the value would
     * leave data already saved under the old key unread.
     */
    public final static String LOCAL_STORAGE_MODEL = "SELECTED_MODEL";
    public final static String LAUNCH_SCREEN = "LAUNCH_SCREEN";
    public final static String LOGIN_DATA = "LOGIN_DATA";


    /* Define permission needed to perform user login in facebook */
    public final static String PERMISSION_USER_FRIENDS = "user_friends";
    public final static String PERMISSION_FIELDS = "fields";
    public final static String PERMISSION_USER_PROFILE = "public_profile";
    /**
     * A comma-separated list of profile fields, with picture.type(large) selecting a large
     * picture; the spaces after two of the commas are part of the string.
     */
    public final static String PERMISSIONS_REQUIRED = "id,name,email,gender, birthday, picture.type(large)";

    /**
     * USER_NAME and USER_EMAIL are the JSON keys and intent extra names that LoginActivity writes
     * after Google sign-in, so readers of LOGIN_DATA must use the same constants.
     */
    public final static String USER_ID = "userId";
    public final static String USER_NAME = "name";
    public final static String USER_EMAIL = "email";
    public final static String USER_GENDER = "gender";
    public final static String USER_BIRTHDAY = "birthday";
    public final static String USER_PICTURE = "picture";
    public final static String USER_IMAGE = "userImage";
    public final static String LOGIN = "LOGIN";
    public final static String LOGOUT = "LOGOUT";

    /* Define Intent request key constant */
    public final static String SHARE = "SHARE";
    public final static String PICK_IMAGE = "PICK_IMAGE";
    public final static String WHAT_DO_YOU_HAVE = "WHAT_DO_YOU_HAVE";
    public final static String SPEAK = "SPEAK";
    public final static String GET_RECIPE_DETAIL = "GET_RECIPE_DETAIL";
    public final static String DELETE_RECIPE = "DELETE_RECIPE";
    public final static String MARK_FAVORITE = "MARK_FAVORITE";
    public final static String REMOVE_FAVORITE = "REMOVE_FAVORITE";
    public final static String DELETE_IMAGE = "DELETE_IMAGE";
    public final static String DELETE_FAVORITE = "DELETE_FAVORITE";
    public final static String UPDATE_RECIPE = "UPDATE_RECIPE";
    public final static String ADD_RECIPE = "ADD_RECIPE";
    public final static String SEARCH_RECIPE = "SEARCH_RECIPE";
    public final static String RECOGNIZE = "RECOGNIZE";
    public final static String OPEN_URL = "OPEN_URL";
    public final static String CALL_PHONE = "CALL_PHONE";
    public final static String CHECK_RECIPE_NAME = "CHECK_RECIPE_NAME";

    public final static String GET_CATEGORY_COUNT = "GET_CATEGORY_COUNT";
    public final static String GET_FAVORITE_LIST = "GET_FAVORITE_LIST";
    public final static String GET_LOGIN_DATA = "GET_LOGIN_DATA";
    public final static String GET_MANUAL_RECIPE_LIST = "GET_MANUAL_RECIPE_LIST";
    public final static String GET_RECIPE_CATEGORY = "GET_RECIPE_CATEGORY";
    public final static String GET_RECIPE_LIST = "GET_RECIPE_LIST";
    public final static String GET_SEARCH_HISTORY = "GET_SEARCH_HISTORY";
    public final static String GET_RECOMMENDED_RECIPES = "GET_RECOMMENDED_RECIPES";
    public final static String GET_SUGGESTION_LIST = "GET_SUGGESTION_LIST";
    public final static String GET_MAX_RECIPE_ID = "GET_MAX_RECIPE_ID";
    public final static String GET_VIDEO = "GET_VIDEO";
    public final static String GET_ALL_RECIPE = "GET_ALL_RECIPE";

    public final static String DELETE_HISTORY = "DELETE_HISTORY";
    public final static String PUT_SEARCH_HISTORY = "PUT_SEARCH_HISTORY";
    /**
     * The only int constant in the interface; its value is 10 and it is not a key.
     */
    public final static int RECENT_SEARCHED_COUNT = 10;
    public final static String PUT_RECENT_RECIPE = "PUT_RECENT_RECIPE";
    public final static String GET_MODEL = "GET_MODEL";
    public final static String GET_MODEL_INFO = "GET_MODEL_INFO";
    public final static String RECENT_UPDATE = "RECENT_UPDATE";
    public final static String LAST_INDEX = "LAST_INDEX";

    /**
     * Lifecycle and back-press event names plus EVENT_DATA; as with the request names, each value
     * equals its constant name.
     */
    public final static String PAUSE = "PAUSE";
    public final static String STOP = "STOP";
    public final static String RESUME = "RESUME";
    public final static String BACK_PRESS = "BACK_PRESS";
    public final static String EVENT_DATA = "EVENT_DATA";
}
