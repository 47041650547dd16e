/*
 * Keeps the name and time of the recipe being cooked in static fields, so every caller reads the
 * same values whether or not it got the instance from getInstance. NotificationReceiver resets
 * them to null and 0.
 */
package com.samsung.samsungMyRecipes.activities;

/**
 * Holds the name and time of the recipe currently being cooked.
 */

public class RemindarStatusService {
    private static String mRecipeName;
    private static int mRecipeTime;
    private static RemindarStatusService mInstance;

    private RemindarStatusService() {
    }

    public static RemindarStatusService getInstance() {
        if (mInstance == null) {
            mInstance = new RemindarStatusService();
        }
        return mInstance;
    }

    public static String getCookingRecipe() {
        return mRecipeName;
    }

    public static void setCookingRecipe(String cookingParameter) {
        mRecipeName = cookingParameter;
    }

    /**
     * Stores the value exactly as given, with no unit conversion or range check.
     */
    public static void setCookingTime(int timeMs) {
        mRecipeTime = timeMs;
    }

    public static int getCookingTime() {
        return mRecipeTime;
    }
}
