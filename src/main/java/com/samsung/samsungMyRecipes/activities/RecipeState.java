/*
 * Holds one recipe name and one cooking time in static fields shared across the process; no getter
 * reads the cooking time back.
 */
package com.samsung.samsungMyRecipes.activities;

public abstract class RecipeState {
    private static int cookingTime;

    private static String recipeName;
    public static String getRecipeName() {
        return recipeName;
    }

    public static void setRecipeName(String recipeName) {
        RecipeState.recipeName = recipeName;
    }

    public static void setCookingTime(int cookingTime) {
        RecipeState.cookingTime = cookingTime;
    }
}
