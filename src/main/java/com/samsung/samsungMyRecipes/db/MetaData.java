/*
 * Gathers the database file name, folder and version, plus table and column names, as string and
 * int constants so code can refer to them by name instead of by literal. Each nested interface
 * describes one table through its TableName and one constant per column. Some of these interfaces
 * also give an IndexSet array that lists column names in a fixed order. Interface fields are
 * implicitly public static final, so every value here is a compile-time constant.
 */
package com.samsung.samsungMyRecipes.db;

public interface MetaData {
    /**
     * DatabasePath ends with a slash, so DatabasePath + DatabaseName gives the absolute path of
     * the database file.
     */
    public static final String DatabaseName = "samsungMyRecipes.db";
    public static final int LIMIT = 10;
    public static final String DatabasePath = "/data/data/com.samsung.samsungMyRecipes/databases/";
    /**
     * As a compile-time constant, this value is inlined into classes compiled against it, so
     * changing it needs those classes rebuilt.
     */
    public static final int DatabaseVersion = 27;

   /**
    * This table has a single column, and IndexSet holds only that name.
    */
   interface SearchHistory {
        public static final String TableName = "tbl_SearchHistory";
        public static final String COL_1_Search_Text = "SearchText";
       public static final String[] IndexSet = {COL_1_Search_Text};
    }

    interface ProductModelTable {
        public static final String TableName = "tbl_Model_Recipe_Mapping";
        public static final String COL_1_Model_ID = "Model_ID";
        public static final String COL_2_Recipe_ID = "Recipe_ID";
        public static final String COL_3_Panel_info = "PanelInfo";
        public static final String COL_4_Layout_ID = "PanelLayoutID";
        public static final String COL_5_Thumbnail = "ModelThumbnail";
        public static final String COL_6_Model_Type = "ModelType";

        /**
         * Lists all six columns in the order of their COL_ numbers, from Model_ID to ModelType.
         */
        public static final String[] IndexSet = {
                COL_1_Model_ID,
                COL_2_Recipe_ID,
                COL_3_Panel_info,
                COL_4_Layout_ID,
                COL_5_Thumbnail,
                COL_6_Model_Type
        };
    }
    /**
     * Reuses the Model_ID and Recipe_ID column names of ProductModelTable but names a separate
     * table, and its IndexSet holds only Model_ID.
     */
    interface ProductModelTableNepal {
        public static final String TableName = "tbl_Model_Recipe_Mapping_Nepal";
        public static final String COL_1_Model_ID = "Model_ID";
        public static final String COL_2_Recipe_ID = "Recipe_ID";

        public static final String[] IndexSet = {
                COL_1_Model_ID,
        };
    }


    interface CategoryTable {
        public static final String TableName = "tbl_Category";
        public static final String COL_1_category_id = "category_id";
        public static final String COL_2_category_name = "category_name";
        public static final String COL_3_image_url = "image_url";
        /**
         * Ordered category_id, category_name, image_url, matching their COL_ prefixes.
         */
        public static final String[] IndexSet = {
                COL_1_category_id,
                COL_2_category_name,
                COL_3_image_url
        };
    }

    interface RecipeTable {
        public static final String TableName = "tbl_RecipeDetails";
        public static final String COL_1_Recipe_ID = "Recipe_ID";
        public static final String COL_2_Recipe_NAME = "Recipe_Name";
        public static final String COL_3_Recipe_INGREDIENT = "Ingredient";
        public static final String COL_4_Recipe_DIFFICULTY = "Difficulty_Level";
        public static final String COL_5_Recipe_TIME = "Time_Taken";
        public static final String COL_6_Recipe_ISVEG = "Is_VEG";
        public static final String COL_7_Recipe_ISAUTOCOOK = "Is_AutoCookOption";
        public static final String COL_8_Recipe_CATEGORY = "Category";
        public static final String COL_9_Recipe_ISINDIANKIDMODE = "Is_Indian_Kid_Mode";
        public static final String COL_10_Recipe_CHEFNAME = "Chef_Name";
        public static final String COL_11_Recipe_ISFAVOURITE = "Is_Favourite";
        public static final String COL_12_Recipe_IMAGEURL = "Image_Url";
        public static final String COL_13_Recipe_COOKING_STEPS = "Cooking_Steps";
        public static final String COL_14_Is_User_Created = "Is_User_Created";
        public static final String COL_15_Recipe_Reminder = "Reminder";
        public static final String COL_16_Serve = "serve";
        public static final String COL_17_Model = "Model";
        public static final String COL_18_Mode = "Mode";
        public static final String COL_19_Tips = "General_MW_Tips";
        public static final String COL_20_Is_Healthy = "Is_Healthy";
        /**
         * Holds COL_1 through COL_16 in order, while COL_17_Model to COL_20_Is_Healthy are
         * declared above but not in this array, so code iterating IndexSet sees 16 names.
         */
        public static final String[] IndexSet = {
                COL_1_Recipe_ID,
                COL_2_Recipe_NAME,
                COL_3_Recipe_INGREDIENT,
                COL_4_Recipe_DIFFICULTY,
                COL_5_Recipe_TIME,
                COL_6_Recipe_ISVEG,
                COL_7_Recipe_ISAUTOCOOK,
                COL_8_Recipe_CATEGORY,
                COL_9_Recipe_ISINDIANKIDMODE,
                COL_10_Recipe_CHEFNAME,
                COL_11_Recipe_ISFAVOURITE,
                COL_12_Recipe_IMAGEURL,
                COL_13_Recipe_COOKING_STEPS,
                COL_14_Is_User_Created,
                COL_15_Recipe_Reminder,
                COL_16_Serve};

    }

    /**
     * No IndexSet is declared here or in any of the three interfaces that follow.
     */
    interface FestivalRecipeTable {
        public static final String TableName = "tbl_festival_recipe_mapping";
        public static final String COL_1_Festival_Name = "festival_name";
        public static final String COL_2_Festival_Date = "festival_date";
        /**
         * Uses the column name _id, as HealthyRecipeTable and HealthyIngredientTable do, while
         * RecentRecipeTable uses ID.
         */
        public static final String COL_3_Id = "_id";
        public static final String COL_4_Recipe_Name = "recipe_name";
    }

    interface HealthyRecipeTable {
        public static final String TableName = "tbl_healthy_recipe";
        public static final String COL_1_id = "_id";
        public static final String Col_2_recipe_name = "recipe_name";
        public static final String Col_3_model_id = "model_id";
    }

    /**
     * The field names here are the column names themselves rather than COL_-prefixed constants.
     */
    interface HealthyIngredientTable {
        public static final String TableName = "tbl_healthy_ingredient";
        public static final String  _id = "_id";
        public static final String ing_name = "ing_name";
    }

    interface RecentRecipeTable {
        public static final String TableName = "tbl_recent_recipes";
        /**
         * The column string "Is_Faourite" is different text from RecipeTable's "Is_Favourite", so
         * the two constants cannot be swapped for one another.
         */
        public static final String Col_2_Is_Favourite = "Is_Faourite";
        public static final String COL_3_ID = "ID";
        public static final String Col_4_Recipe_Id = "Recipe_Id";
        /**
         * Numbered COL_1 although it is declared last, so the COL_ numbers in this interface do
         * not follow declaration order.
         */
        public static final String COL_1_Category = "Category";
    }

}
