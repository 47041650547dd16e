/*
 * Wraps one SQLite database holding recipes, favourites, search history, recently viewed recipes,
 * meal plans, shopping items and appliance models, and answers each request with a JSON string
 * carrying a commandType key and usually a response or message object. Most public calls follow
 * the same cycle: ensureOpen fills the shared database field with a writable connection, the
 * method reads or writes, and close releases the connection and resets the field to null.
 * Composite calls such as getRecommendedRecipes and searchRecipes call other public methods
 * midway, and these reopen the connection through ensureOpen, so one request may open and close it
 * several times. Caller text reaches raw SQL strings through escape, while the query and delete
 * calls pass it as bound arguments.
 */
package com.samsung.samsungMyRecipes.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each recipe row is keyed by Recipe_ID and tied to appliances through the Model text column. The
 * queries match a model both as the whole value and with patterns such as '%,' + model + '%', so a
 * model may also sit after a comma inside a longer Model value.
 */
public class RecipeDbHelper extends SQLiteOpenHelper {

	private static final String TAG = "SqlDBAdapter";
	private static final String DEV_TAG = "RecipeTrace";

	/**
	 * Read only by deleteRecipe, to locate the image files that belong to recipes.
	 */
	private Context context;
	/**
	 * The shared connection. ensureOpen sets it and close resets it to null; isDatabaseOpen treats
	 * a null field and a closed handle alike.
	 */
	private  SQLiteDatabase database;
	
	
    /**
     * Scans the two parallel lists, which getRecipeList grows together so that index i always
     * describes the same accepted recipe. A row counts as already listed when either its id or its
     * exact name matches. Example: with ids [4] and names ["Dal"], a new row (7, "Dal") returns
     * true and is dropped. The cost grows with the list length on every call.
     */
    private boolean containsRecipe(int recipe_id, String recipe_name, List<Integer> recipe_id_list, List<String> recipe_name_list)
    {
        for(int i=0;i<recipe_id_list.size();i++)
        {
            if(recipe_id == recipe_id_list.get(i) || recipe_name.equals(recipe_name_list.get(i)))
                return true;
        }
        return false ;
    }

	// Doubles single quotes so a value can be placed inside a quoted SQL literal
	private static String escape(String value) {
		// A null value passes through unchanged, and string concatenation then writes the four
		// letters null into the SQL. Example: cook's becomes cook''s, which SQLite reads back as
		// one quote inside the literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The schema version comes from the private preferences file under the key dbversion, with 33
	 * used when the key is absent. SQLiteOpenHelper compares this number with the version stored
	 * in the file and calls onUpgrade when the stored version is lower. No connection is opened
	 * here; the first ensureOpen opens it.
	 */
	public RecipeDbHelper(Context context) {
		super(context, "samsungMyRecipes.db", null, context.getSharedPreferences("samsungMyRecipes", Context.MODE_PRIVATE).getInt("dbversion", 33));
		this.context = context;
		
		
	}


	/**
	 * Writes the flag string, as given, into Is_Favourite for the row with that id, which is
	 * passed as a bound argument. getFavoriteList lists a row only when the stored value is
	 * exactly 'TRUE'. An id that matches no row updates nothing, yet the reply still echoes the
	 * id.
	 */
	public String setFavorite(String Recipe_ID, String IS_Favourite)
    {
        JSONObject res = new JSONObject();
        ensureOpen();

        String WHERE = "Recipe_ID=?";
        try {
            res.put("commandType", "MARK_FAVORITE");
            ContentValues cv = new ContentValues();
            cv.put("Is_Favourite",IS_Favourite);
            database.update("tbl_RecipeDetails", cv, WHERE, new String[]{Recipe_ID});

            JSONObject data = new JSONObject();
            data.put("data",Recipe_ID);
            res.put("response",data);

        }catch (JSONException e) {
            e.printStackTrace();

        }
        close();
        return res.toString();
    }

	/**
	 * Opens lazily. When the field is null or the handle is closed, getWritableDatabase supplies a
	 * connection, and on the first open of a new or older file it also runs onCreate or onUpgrade.
	 * Calling it while a connection is already open does nothing, so nested helper calls reuse the
	 * outer connection.
	 */
	public void ensureOpen() {
		
		if( isDatabaseOpen() == false)
		{
			Log.i("SqlDBAdapter","open() getting writable database ");
			database = getWritableDatabase();
		}
	}
	/**
	 * Appends one row per call, so repeated searches are stored more than once; getSearchHistory
	 * collapses them with GROUP BY. The reply nests OK under message.response rather than under a
	 * top-level response key, the same shape deleteHistory uses.
	 */
	public String putSearchHistory(String searchText) {

		JSONObject res = new JSONObject();
		ensureOpen();

		try {
			res.put("commandType", "PUT_SEARCH_HISTORY");
			ContentValues cv = new ContentValues();
			cv.put("SearchText", searchText);
			database.insert("tbl_SearchHistory", null, cv);

			JSONObject data = new JSONObject();
			data.put("data","OK");
			JSONObject responseobject = new JSONObject();
			responseobject. put("response",data);
			res.put("message",responseobject);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		close();
		return res.toString();
	}


	/**
	 * Builds three lists into one response. The first holds up to 10 recipe rows whose id appears
	 * in tbl_recent_recipes, the second the festival list and the third the healthy list. The
	 * close at the end releases whatever connection the last helper left open.
	 */
	public String getRecommendedRecipes(String model) {

		Log.i(DEV_TAG,  " recommendedRecipes :: " + model) ;

		Cursor cursor = null ;
		JSONObject res = new JSONObject();
		try {
			JSONObject recommendedData = new JSONObject();
			JSONArray recommendedList = new JSONArray();
			res.put("commandType", "GET_RECOMMENDED_RECIPES");

			ensureOpen();

			String  sql = " SELECT * from tbl_RecipeDetails where Recipe_ID IN ( select " +
					"Recipe_Id from tbl_recent_recipes Order by ID ASC ) LIMIT 10";

			cursor = database.rawQuery(sql, null);

			while (cursor.moveToNext())
			{
				JSONObject recipe = new JSONObject();
				recipe.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
				recipe.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
				recipe.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
				recipe.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
				recipe.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
				recipe.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
				recipe.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
				recommendedList.put(recipe);
			}

			cursor.close();

			Log.i(DEV_TAG,  " count :: " + cursor.getCount()) ;

			recommendedData.put("recommended_recipe", recommendedList);
			// The order of these calls matters. getFestivalRecipes closes the connection before it
			// returns, so getHealthyRecipes must open a new one through ensureOpen, and it leaves
			// that one open for the close below.
			recommendedData.put("suggested_recipe", getFestivalRecipes(model));
			recommendedData.put("healthy_recipe", getHealthyRecipes(model));
			res.put("response",recommendedData);
		}catch (JSONException e) {
			e.printStackTrace();
		}
		close();
		return res.toString();
	}


	/**
	 * Resets favourites for the recipes of one model. When Recipe_ID is the literal text null, in
	 * any letter case, every favourite of the model is cleared; any other value clears only that
	 * id. For model M5 the two patterns are '%,M5%' and '%M5%'.
	 */
	public String removeFavorite(String model, String Recipe_ID) {

		JSONObject res = new JSONObject();
		ensureOpen();

		try {
			res.put("commandType", "REMOVE_FAVORITE");
			ContentValues cv = new ContentValues();
			cv.put("Is_Favourite","FALSE");
			String listedModelPattern = "%," + model + "%";
			if(Recipe_ID.equalsIgnoreCase("null"))
			{
				String updateQuery = " update tbl_RecipeDetails set Is_Favourite = 'FALSE' where (Model like '" + escape(listedModelPattern) + "' or Model like '%" + escape(model) + "%')" ;
				Log.i(DEV_TAG , " update query " + updateQuery) ;
				Cursor updateCursor = database.rawQuery(updateQuery,null);
				// rawQuery only compiles the UPDATE. The cursor runs it when getCount fills its
				// window, so this call is what applies the change, and it must come before the
				// cursor and the connection are closed.
				Log.i(DEV_TAG , " update query count " + updateCursor.getCount());
				updateCursor.close();
			}
			else
			{
				// LIKE with no wildcards compares the id text and ignores ASCII case, so for
				// numeric ids it behaves as equality.
				String updateQuery = " update tbl_RecipeDetails set Is_Favourite = 'FALSE' where (Model like '" + escape(listedModelPattern) + "' or Model like '%" + escape(model) + "%') AND  Recipe_Id like '" + escape(Recipe_ID) + "'" ;
				Log.i(DEV_TAG , " update query " + updateQuery) ;
				Cursor updateCursor = database.rawQuery(updateQuery,null);
				Log.i(DEV_TAG , " update query count " + updateCursor.getCount());
				updateCursor.close();
			}
			JSONObject data = new JSONObject();
			data.put("data",Recipe_ID);
			res.put("response",data);

		}catch (JSONException e) {
			e.printStackTrace();

		}
		close();
		return res.toString();
	}

	/**
	 * Produces search results in two parts. data holds the model's recipes whose name contains
	 * searchText, or contains a name listed as an alternate for it, minus any recipe that has an
	 * excluded ingredient. alt_data holds the rows findAltIngredients finds through alternate
	 * ingredients. autoCompleteSearch changes only the commandType. For the model text Other Model
	 * no recipe query runs and only alt_data is filled.
	 */
	@SuppressLint("Range")
	public String searchRecipes(String model, String exclude_Ing,
								String searchText, boolean autoCompleteSearch) {
		JSONObject res = new JSONObject();

		String modelPattern = "%" + model + "%";
		String searchPattern = "%" + searchText + "%";
		ensureOpen();
		String action = autoCompleteSearch?"GET_SUGGESTION_LIST":"SEARCH_RECIPE";

		// First pass: each tbl_alt_recipe row whose alternate name contains the search text adds
		// an OR branch for its recipe_name, still limited to the model. Example: a matching row
		// with recipe_name Lemon Rice appends OR (Recipe_Name like '%Lemon Rice%' AND Model like
		// '%M5%').
		String q = " select * from tbl_alt_recipe where alt_recipe_name like '%" + escape(searchText) + "%'";
		Cursor alt_ingre = database.rawQuery(q, null);

		String alt_recipe_name_condition = "";


		if(alt_ingre.getCount() > 0)
		{
			while(alt_ingre.moveToNext()) // looking for alternate recipe names
			{
				String searchStr = alt_ingre.getString(alt_ingre.getColumnIndex("recipe_name"));
				alt_recipe_name_condition += " OR (Recipe_Name like '%" + escape(searchStr) + "%' AND Model like '" + escape(modelPattern) + "')";
			}

		}
		alt_ingre.close();

		// for "Other Model" no recipe query runs and no recipe is listed
		Cursor search = null;
		if(!model.equalsIgnoreCase("Other Model")) {
			String query = "";
			String exc_ingrd_condition = "";
			if(exclude_Ing != null && exclude_Ing.length() > 0)
			{
				// one NOT LIKE clause per comma-separated ingredient
				String temp = " AND Ingredient NOT LIKE '%";
				// Example: onion,garlic becomes AND Ingredient NOT LIKE '%onion%' AND Ingredient
				// NOT LIKE '%garlic%', so a recipe survives only when it contains none of them.
				// Spaces after commas are kept, so the input onion, garlic searches for ' garlic'
				// with its leading space. Each character is escaped on its own, so a quote still
				// doubles.
				for(int i = 0; i < exclude_Ing.length(); i++) {
					if(exclude_Ing.charAt(i) == ',')
						temp +=    "%' AND Ingredient NOT LIKE '%";
					else
						temp +=  escape(String.valueOf(exclude_Ing.charAt(i)));
				}
				temp +=  "%' ";

				exc_ingrd_condition = temp;

				// Here the outer parentheses wrap the model match together with every alternate
				// branch, so the exclusion applies to all of them. GROUP BY Recipe_Name keeps one
				// row per name.
				query = " select * from tbl_RecipeDetails where ((Model like '" + escape(modelPattern) + "' AND Recipe_Name " +
						"like '" + escape(searchPattern) + "') " + alt_recipe_name_condition + ")" + exc_ingrd_condition + "group by Recipe_Name order by Recipe_Name ASC";
			}
			else {
				// Without exclusions, the alternate OR branches sit beside the parenthesised model
				// match and stay limited to the model through their own Model condition.
				query = " select * from tbl_RecipeDetails where (Model like '" + escape(modelPattern) + "' AND Recipe_Name " +
						"like '" + escape(searchPattern) + "') " + alt_recipe_name_condition +  " group by Recipe_Name order by Recipe_Name ASC";
			}

			Log.i(TAG, " query " + query);
			search = database.rawQuery(query, null);
		}
		else
			Log.i(TAG,"Other Model  :" + searchText);

		try {

			res.put("commandType", action);
			JSONObject data = new JSONObject();

			// The data key is added only when rows exist, so an empty result or Other Model gives
			// a response without a data key.
			if(search != null && search.getCount() > 0) {
				JSONArray array = new JSONArray();

				while (search.moveToNext()) {
					JSONObject recipe = new JSONObject();
					recipe.put("Recipe_ID",search.getString(search.getColumnIndex("Recipe_ID")));
					recipe.put("Recipe_Name",search.getString(search.getColumnIndex("Recipe_Name")));
					recipe.put("Time_Taken",search.getString(search.getColumnIndex("Time_Taken")));
					recipe.put("serve",search.getString(search.getColumnIndex("serve")));
					recipe.put("Ingredient",search.getString(search.getColumnIndex("Ingredient")));
					recipe.put("Is_VEG",search.getString(search.getColumnIndex("Is_VEG")));
					recipe.put("Cooking_Steps",search.getString(search.getColumnIndex("Cooking_Steps")));
					recipe.put("Is_Favourite",search.getString(search.getColumnIndex("Is_Favourite")));
					recipe.put("Is_User_Created",search.getString(search.getColumnIndex("Is_User_Created")));
					recipe.put("Is_Healthy",search.getString(search.getColumnIndex("Is_Healthy")));
					array.put(recipe);
				}

				data.put("data", array);
			}
			if(search != null)
				search.close();
			// The connection is closed here, before findAltIngredients, which opens a fresh one
			// through ensureOpen.
			close();
			data.put("alt_data", findAltIngredients(searchText, exclude_Ing, modelPattern));
			res.put("response",data);
		} catch (JSONException e) {
			e.printStackTrace();
			search.close();
			close();
		}
		return res.toString();
	}

	/**
	 * Finds recipes that contain all three chosen ingredients, where each one is satisfied by
	 * either the ingredient or its paired alternate: (ingd1 or altIngd1) and (ingd2 or altIngd2)
	 * and (ingd3 or altIngd3). For a named model, rows are limited to those whose Model contains
	 * it. For Other Model the model filter is dropped and only rows with Is_AutoCookOption 'FALSE'
	 * are returned. A null argument is concatenated as the text null.
	 */
	@SuppressLint("Range")
	public String getWhatDoYouHaveRecipes(String model, String ingd1,
										  String ingd2, String ingd3, String altIngd1, String altIngd2,
										  String altIngd3) {
		JSONObject res = new JSONObject();
		Cursor whatyouhave = null;
		ensureOpen();
		try {
			res.put("commandType", "WHAT_DO_YOU_HAVE");
			JSONObject response = new JSONObject();
			JSONArray data = new JSONArray();
			String q = "";
			String q_ad = "";

			if (!model.equalsIgnoreCase("Other Model")) {

				q_ad = "(Ingredient like '%" + escape(ingd1) + "%' OR Ingredient like '%" + escape(altIngd1) + "%') AND" +
						" (Ingredient like '%" + escape(ingd2) + "%' OR Ingredient like '%" + escape(altIngd2) + "%' ) "
						+ " AND (Ingredient like '%" + escape(ingd3) + "%' OR Ingredient like '%" + escape(altIngd3) + "%')";

				q = "Select * from tbl_RecipeDetails where Model like '%" + escape(model) + "%' AND " + q_ad + " order by Recipe_Name ASC";
			}else
			{
				q_ad = "(Ingredient like '%" + escape(ingd1) + "%' OR Ingredient like '%" + escape(altIngd1) + "%') AND" +
						" (Ingredient like '%" + escape(ingd2) + "%' OR Ingredient like '%" + escape(altIngd2) + "%' )  AND" +
						" (Ingredient like '%" + escape(ingd3) + "%' OR Ingredient like '%" + escape(altIngd3) + "%')";

				q = "Select * from tbl_RecipeDetails where Is_AutoCookOption = 'FALSE' AND " + q_ad + " order by Recipe_Name ASC";
			}
			whatyouhave = database.rawQuery(q, null);
			Log.i(TAG, " get cursor count what do you have " + whatyouhave.getCount());
			if(whatyouhave.getCount() > 0) {
				while (whatyouhave.moveToNext()) {
					JSONObject recipe = new JSONObject();
					recipe.put("Recipe_ID",whatyouhave.getString(whatyouhave.getColumnIndex("Recipe_ID")));
					recipe.put("Image_Url",whatyouhave.getString(whatyouhave.getColumnIndex("Image_Url")));
					recipe.put("Recipe_Name",whatyouhave.getString(whatyouhave.getColumnIndex("Recipe_Name")));
					recipe.put("Is_Favourite",whatyouhave.getString(whatyouhave.getColumnIndex("Is_Favourite")));
					recipe.put("Is_User_Created",whatyouhave.getString(whatyouhave.getColumnIndex("Is_User_Created")));
					recipe.put("Time_Taken",whatyouhave.getString(whatyouhave.getColumnIndex("Time_Taken")));
					recipe.put("Is_VEG",whatyouhave.getString(whatyouhave.getColumnIndex("Is_VEG")));
					recipe.put("serve",whatyouhave.getString(whatyouhave.getColumnIndex("serve")));
					data.put(recipe);
				}
			}
			// data is always present here, as an empty array when nothing matched, unlike in
			// searchRecipes.
			response.put("data",data);
			res.put("response",response);
			whatyouhave.close();
			close();
		} catch (JSONException e) {
			e.printStackTrace();
			close();
			whatyouhave.close();
		}
		return res.toString();
	}


	/**
	 * Flags each recipe whose name LIKE-matches a name in tbl_healthy_recipe. LIKE ignores ASCII
	 * case and honours any % or _ stored in those names. The statement only ever sets 'TRUE', so a
	 * row keeps its flag after its name leaves tbl_healthy_recipe.
	 */
	public void updateHealthyRecipes() {
		ensureOpen();
		String query = " Update tbl_RecipeDetails Set Is_Healthy = 'TRUE'  where  Recipe_ID IN ( Select  Recipe_ID from" +
				" tbl_RecipeDetails INNER JOIN tbl_healthy_recipe on tbl_RecipeDetails.Recipe_Name like tbl_healthy_recipe.recipe_name ) ";

		Log.i(DEV_TAG, "updateHealthyRecipe : " + query);
		database.execSQL(query);
		close();
	}

	/**
	 * Points an existing meal slot, found by its _id, at another recipe. The time and Meal columns
	 * keep the values insertMeal wrote. Any exception is caught and logged, and nothing is
	 * returned to the caller.
	 */
	public void updateMeal(String meal_id, String Recipe_ID) {
		JSONObject result = new JSONObject();
		try
		{
			ensureOpen();
			Log.i(TAG, " updateMeal " + meal_id);
			ContentValues cv = new ContentValues();
			cv.put("recipe_id", Recipe_ID);
			database.update("tbl_meal_list", cv, "_id = ? ", new String[] {meal_id});

			result.put("data","OK");
			result.put("commandType", "UPDATE_MEAL");
		}
		catch (Exception e) {
			Log.i(TAG,"  JSON exception ");
			e.printStackTrace();
			close();
		}
		close();

	}

	/**
	 * Overwrites every editable column of the row with the given Recipe_ID. All getString calls
	 * run before the update, so a missing key throws JSONException before anything is written, and
	 * the reply then holds only commandType. The input key Is_Veg feeds the column Is_VEG. The
	 * commandType is ADD_RECIPE, the same one addRecipe uses.
	 */
	public String updateRecipe(JSONObject recipe) {

		JSONObject res = new JSONObject();
		ensureOpen();

		try {
			res.put("commandType", "ADD_RECIPE");
			ContentValues cv = new ContentValues();
			cv.put("Recipe_ID", recipe.getString("Recipe_ID"));
			cv.put("Recipe_Name", recipe.getString("Recipe_Name"));
			cv.put("Model",recipe.getString("Model"));
			cv.put("Mode",recipe.getString("Mode"));
			cv.put("Ingredient", recipe.getString("Ingredient"));
			cv.put("Difficulty_Level",recipe.getString("Difficulty_Level"));
			cv.put("Time_Taken",recipe.getString("Time_Taken"));
			cv.put("Is_VEG",recipe.getString("Is_Veg"));
			cv.put("serve", recipe.getString("serve"));
			cv.put("Is_AutoCookOption",recipe.getString("Is_AutoCookOption"));
			cv.put("Is_Indian_Kid_Mode", recipe.getString("Is_Indian_Kid_Mode"));
			cv.put("Is_Favourite", recipe.getString("Is_Favourite"));
			cv.put("Image_Url", recipe.getString("Image_Url"));
			cv.put("Cooking_Steps",recipe.getString("Cooking_Steps"));
			cv.put("Reminder",recipe.getString("Reminder"));
			cv.put("General_MW_Tips",recipe.getString("General_MW_Tips"));
			cv.put("Is_User_Created", recipe.getString("Is_User_Created"));

			String WHERE = "Recipe_ID = ?";
			database.update("tbl_RecipeDetails", cv, WHERE, new String[]{recipe.getString("Recipe_ID")});

			JSONObject data = new JSONObject();
			data.put("data",recipe.getString("Recipe_ID"));
			res.put("response",data);

		}catch (JSONException e) {
			e.printStackTrace();

		}
		close();
		return res.toString();
	}

	/**
	 * Replies 1 when at least one row has this name under an exact = comparison, not LIKE, and 0
	 * otherwise. The name is a bound argument, so quotes in it need no escaping.
	 */
	public String checkRecipeName(String recipeName) {

		JSONObject res = new JSONObject();
		ensureOpen();
		Cursor nameMatch = null;

		try {
			res.put("commandType", "CHECK_RECIPE_NAME");
			nameMatch = database.query("tbl_RecipeDetails",null, "Recipe_Name = ?", new String[]{recipeName}, null, null, null);
			JSONObject data = new JSONObject();
			if(nameMatch.getCount() > 0)
				data.put("data","1");
			else
				data.put("data","0");
			res.put("response",data);

			close();
			nameMatch.close();

		}catch (JSONException e) {
			e.printStackTrace();
			nameMatch.close();
			close();
		}

		return res.toString();
	}

	/**
	 * Removes one meal slot by _id. Any exception is caught, so the close below always runs.
	 */
	public void deleteMeal(String meal_id) {
		try 
		{
			ensureOpen();
			Log.i("mealDeleted", " deleteMeal " + meal_id);

			database.delete("tbl_meal_list", "_id = ? ", new String[]{meal_id} );
		}
		catch (Exception e) {
			Log.i(TAG,"  JSON exception ");
			e.printStackTrace();
		}
		close();

	}

	/**
	 * Deletes only user-created recipes (Is_User_Created 'TRUE'), so bundled recipes survive any
	 * call. When Recipe_ID is the text undefined, in any letter case, all of the model's
	 * user-created recipes go; any other value removes only that id. Each image is stored as
	 * <Recipe_ID>.jpeg in the app's external pictures directory and is removed before its row.
	 */
	public String deleteRecipe(String model, String Recipe_ID) {
		JSONObject res = new JSONObject();
		ensureOpen();
		try {
			res.put("commandType", "DELETE_RECIPE");
			String listedModelPattern = "%," + model + "%";
			if(Recipe_ID.equalsIgnoreCase("undefined"))
			{
				// The first bound pattern is the bare model, which LIKE matches only as the whole
				// value, ignoring ASCII case; the second pattern catches the model after a comma.
				Cursor cursor = database.rawQuery("Select Recipe_ID from tbl_RecipeDetails where  (Model like ? or Model like ?) and Is_User_Created = ? ", new String[]{model,listedModelPattern,"TRUE"});
				if (cursor.getCount() > 0)
				{
					while (cursor.moveToNext())
					{
						String recipeId = cursor.getString(cursor.getColumnIndex("Recipe_ID"));
						File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), recipeId + ".jpeg");
						if(file.exists()) {
							file.delete();
						}
					}
					cursor.close();
				}

				database.delete("tbl_RecipeDetails","(Model like ? or Model like ?) AND Is_User_Created = ? ", new String[]{model,listedModelPattern,"TRUE"});
			}
			else
			{
				File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Recipe_ID + ".jpeg");
				if(file.exists()) {
					file.delete();
				}
				database.delete("tbl_RecipeDetails","(Model like ? or Model like ?) AND Recipe_ID = ? AND Is_User_Created = ? ", new String[]{model,listedModelPattern,Recipe_ID,"TRUE"});
			}

			JSONObject data = new JSONObject();
			data.put("data","OK");
			res.put("response", data);

		}catch (JSONException e) {
			e.printStackTrace();

		}
		close();
		return res.toString();
	}

	/**
	 * Closing the handle that getWritableDatabase returned is enough for the helper to hand out a
	 * new one later, because it reopens when its cached database is no longer open. Resetting the
	 * field keeps isDatabaseOpen false until the next ensureOpen.
	 */
	@Override
	public void close() {
		database.close();
		database= null;
	}

	/**
	 * Empties both the search history and the recently viewed table. The recommended_recipe list
	 * of getRecommendedRecipes therefore stays empty until new views are recorded.
	 */
	public String deleteHistory() {
		JSONObject res = new JSONObject();
		ensureOpen();

		try {
			res.put("commandType", "DELETE_HISTORY");
			database.delete("tbl_SearchHistory", null, null);
			database.delete("tbl_recent_recipes", null, null);

			JSONObject data = new JSONObject();
			data.put("data","OK");
			JSONObject responseobject = new JSONObject();
			responseobject. put("response",data);
			res.put("message",responseobject);

		}catch (JSONException e) {
			e.printStackTrace();
		}
		close();
		return res.toString();
	}




	/**
	 * Each entry is a timestamp string that addShoppingList stored in the recipe_id column, so
	 * deleting one value removes every item added in that same call. A JSONException stops the
	 * loop partway; since no transaction wraps the deletes, the rows already deleted stay deleted.
	 */
	public void deleteShoppingList(JSONArray timestamp) {
		try {
			ensureOpen();
			for (int i = 0; i < timestamp.length(); i++) {

				Log.i(DEV_TAG, " deleteShoppingList : " +  timestamp.getString(i));
				database.delete("tbl_shopping_list", "recipe_id = ? ", new String[]{timestamp.getString(i)});

			}
			close() ;

		} catch (JSONException e) {
			e.printStackTrace();
			close() ;
		}
	}

	/**
	 * Second search path used by searchRecipes. It finds the tbl_alt_ingredient rows whose
	 * ingredient contains searchText, then returns the model's recipes whose names contain any of
	 * their alt_ingredient values, applying the same exclusion text as searchRecipes. modelPattern
	 * arrives already wrapped in %. The result is an empty array when no alternate matches or when
	 * the recipe query finds nothing.
	 */
	@SuppressLint("Range")
	public JSONArray findAltIngredients(String searchText, String exclude_Ing, String modelPattern) {

		JSONArray data = new JSONArray();
		String query = "select * from tbl_alt_ingredient Where ingredient Like '%" + escape(searchText)+ "%'";
		ensureOpen();
		Log.v(TAG, "findAltIngredient query :" + query);
		Cursor alt_ingre = database.rawQuery(query, null);

		String altIng_Condition = "";

		if(alt_ingre.getCount() > 0)
		{
			while(alt_ingre.moveToNext()) // looking for alternate ingredients
			{
				String searchStr = alt_ingre.getString(alt_ingre.getColumnIndex("alt_ingredient"));

				// isLast keeps OR off the final branch. Example: the alternates paneer then tofu
				// give (Recipe_Name like '%paneer%') OR (Recipe_Name like '%tofu%').
				if(!alt_ingre.isLast())
					altIng_Condition += " (Recipe_Name like '%" + escape(searchStr) + "%') OR ";
				else
					altIng_Condition += " (Recipe_Name like '%" + escape(searchStr) + "%')";

			}

			alt_ingre.close();
			Log.i(TAG,"findAltIngredient altIng_Condition :" + altIng_Condition);

			String query2 ="";

			if(exclude_Ing != null && exclude_Ing.length() > 0)
			{
				// one NOT LIKE clause per comma-separated ingredient
				String temp = " AND Ingredient NOT LIKE '%";
				for(int i = 0; i < exclude_Ing.length(); i++) {
					if(exclude_Ing.charAt(i) == ',')
						temp +=    "%' AND Ingredient NOT LIKE '%";
					else
						temp +=  escape(String.valueOf(exclude_Ing.charAt(i)));
				}
				temp +=  "%' ";

				// The OR chain is parenthesised so that the model and exclusion conditions apply
				// to every alternate.
				query2 = " select * from tbl_RecipeDetails where (Model like '" + escape(modelPattern) + "') AND (" +
						altIng_Condition + ")" + temp + "group by Recipe_Name order by Recipe_Name ASC";


			}
			else
			{
				query2 = " select * from tbl_RecipeDetails where (Model like '" + escape(modelPattern) + "' ) AND   " +
						"("+ altIng_Condition+" )" + "group by Recipe_Name order by Recipe_Name ASC";
			}

			Log.v(TAG, " query " + query2);
			Cursor search = database.rawQuery(query2, null);

			try {

				JSONObject res = new JSONObject();

				if(search.getCount() > 0) {
					data = new JSONArray();

					while (search.moveToNext()) {
						JSONObject recipe = new JSONObject();
						recipe.put("Recipe_ID",search.getString(search.getColumnIndex("Recipe_ID")));
						recipe.put("Recipe_Name",search.getString(search.getColumnIndex("Recipe_Name")));
						recipe.put("Time_Taken",search.getString(search.getColumnIndex("Time_Taken")));
						recipe.put("serve",search.getString(search.getColumnIndex("serve")));
						recipe.put("Ingredient",search.getString(search.getColumnIndex("Ingredient")));
						recipe.put("Is_VEG",search.getString(search.getColumnIndex("Is_VEG")));
						recipe.put("Cooking_Steps",search.getString(search.getColumnIndex("Cooking_Steps")));
						recipe.put("Is_Favourite",search.getString(search.getColumnIndex("Is_Favourite")));
						recipe.put("Is_User_Created",search.getString(search.getColumnIndex("Is_User_Created")));
						recipe.put("Is_Healthy",search.getString(search.getColumnIndex("Is_Healthy")));
						data.put(recipe);
					}

					res.put("data",data);
				}
				search.close();
				close();


			}catch (JSONException e) {
				search.close();
				close();
				e.printStackTrace();
			}
		}
		else
			alt_ingre.close();

		return data;
	}

	/**
	 * Lists only bundled recipes (Is_User_Created 'FALSE') for the model, sorted by name. The
	 * guard compares against Other Models, in the plural. For that text, or when nothing matches,
	 * the reply holds only commandType.
	 */
	public String getAllRecipes(String model) {

		ensureOpen();

		Cursor cursor = null;
		JSONObject res = new JSONObject();
		try{
			res.put("commandType", "GET_ALL_RECIPE");

			if(!model.equalsIgnoreCase("Other Models")) {
				String sql = "Select * from tbl_RecipeDetails where  (Model like ? or Model like ?) and Is_User_Created = 'FALSE' order by Recipe_Name ASC";
				Log.i(TAG, " get all recipe ::" + sql);
				cursor = database.rawQuery(sql, new String[]{model, '%' + model + '%'});
				if (cursor.getCount() > 0)
				{
					Log.i(TAG, " get all recipe ::" + cursor.getCount());
					JSONArray allRecipelist = new JSONArray();
					JSONObject data = new JSONObject();
					while (cursor.moveToNext()) {
						JSONObject recipe = new JSONObject();
						recipe.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
						recipe.put("Cooking_Steps",cursor.getString(cursor.getColumnIndex("Cooking_Steps")));
						recipe.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
						recipe.put("Ingredient",cursor.getString(cursor.getColumnIndex("Ingredient")));
						recipe.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
						recipe.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
						recipe.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
						recipe.put("Category",cursor.getString(cursor.getColumnIndex("Category")));
						recipe.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
						recipe.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
						recipe.put("Is_Healthy",cursor.getString(cursor.getColumnIndex("Is_Healthy")));
						allRecipelist.put(recipe);
					}

					data.put("data", allRecipelist);
					res.put("response",data);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			cursor.close();
			close();
		}
		if (cursor != null)
			cursor.close();
		close();
		return res.toString();
	}

	/**
	 * Groups the model's bundled recipes by Category and reports the count for each. Example:
	 * three rows in Curry and one in Dessert give [{count:3, category_Name:Curry}, {count:1,
	 * category_Name:Dessert}]. With no rows, or for Other Models, the response key is omitted.
	 */
	public String getCategoryCount(String model) {
		Log.i(TAG, " get category count :: " + model) ;
		ensureOpen();
		JSONObject res = new JSONObject();
		Cursor cursor = null;
		if(!model.equalsIgnoreCase("Other Models")) {
			String sql = "Select Count(*) as Count, Category from tbl_RecipeDetails where  (Model like ? or Model like ?) and Is_User_Created = 'FALSE' group by Category";
			Log.i(TAG, " get category Query ::" + sql);
			cursor = database.rawQuery(sql,new String[]{model, "%" + model + "%"});
			Log.i(TAG, " get category Query ::" + cursor.getCount());
		}
		JSONObject data = new JSONObject();
		JSONArray categoryCountList = new JSONArray();
		try {
			res.put("commandType", "GET_CATEGORY_COUNT");
			if (cursor != null && cursor.getCount() > 0) {
				Log.i(TAG, " get category Query ::" + cursor.getCount());
				while (cursor.moveToNext()) {
					int categoryCount = cursor.getInt(cursor.getColumnIndex("Count"));
					String CategoryName = cursor.getString(cursor.getColumnIndex("Category"));
					JSONObject categoryCountObject = new JSONObject();
					categoryCountObject.put("count",categoryCount);
					categoryCountObject.put("category_Name",CategoryName);
					categoryCountList.put(categoryCountObject);
				}
				cursor.close();
				close();
				data.put("data", categoryCountList);
				res.put("response", data);
			}
		}
		catch (JSONException e) {
			Log.i(DEV_TAG, "JSON exception" + e.getMessage());
			e.printStackTrace();
		}
		return res.toString();
	}

	/**
	 * Counts every row in tbl_RecipeDetails, whatever its model or creator, and returns the count
	 * as decimal text without the JSON envelope. It does not call close, so the connection stays
	 * open for the next method.
	 */
	public String getRecipeCount() {
		ensureOpen();
		return Long.toString(DatabaseUtils.queryNumEntries(database, "tbl_RecipeDetails"));
	}

	/**
	 * SQLite column names ignore case, so Is_favourite in the filter addresses the Is_Favourite
	 * column. Rows are sorted by Recipe_Name, and data is always present, possibly as an empty
	 * array.
	 */
	public String getFavoriteList(String model) {

		JSONObject res = new JSONObject();
		ensureOpen();
		Cursor fav = null;
		try {
			res.put("commandType", "GET_FAVORITE_LIST");
			JSONObject data = new JSONObject();
			JSONArray favoritelist = new JSONArray();
			fav = database.query("tbl_RecipeDetails",null, "  (Model like ? or Model like  ? ) and Is_favourite = 'TRUE' ", new String[]{model, '%' + model + '%'}, null, null, "Recipe_Name");

			if(fav.getCount() > 0) {
				while (fav.moveToNext()) {
					JSONObject recipe = new JSONObject();
					recipe.put("Recipe_ID",fav.getString(fav.getColumnIndex("Recipe_ID")));
					recipe.put("Image_Url",fav.getString(fav.getColumnIndex("Image_Url")));
					recipe.put("Recipe_Name",fav.getString(fav.getColumnIndex("Recipe_Name")));
					recipe.put("Is_Favourite",fav.getString(fav.getColumnIndex("Is_Favourite")));
					recipe.put("Is_User_Created",fav.getString(fav.getColumnIndex("Is_User_Created")));
					recipe.put("Time_Taken",fav.getString(fav.getColumnIndex("Time_Taken")));
					recipe.put("Is_VEG",fav.getString(fav.getColumnIndex("Is_VEG")));
					recipe.put("serve",fav.getString(fav.getColumnIndex("serve")));
					recipe.put("Is_Healthy",fav.getString(fav.getColumnIndex("Is_Healthy")));
					favoritelist.put(recipe);
				}
			}
			data.put("data",favoritelist);
			res.put("response",data);
			fav.close();
			close();

		}
		catch (JSONException e) {
			e.printStackTrace();
			close();
			fav.close();
		}
		return res.toString();
	}

	/**
	 * Selects the model's recipes whose name is listed in tbl_healthy_recipe, and does not depend
	 * on the Is_Healthy flag that updateHealthyRecipes maintains. It opens the connection through
	 * ensureOpen but does not close it, so getRecommendedRecipes closes it afterwards.
	 */
	public JSONArray getHealthyRecipes(String model) {

		JSONArray data = new JSONArray();
		Cursor cursor = null;

		try {
			ensureOpen();

			String query = "select * from tbl_RecipeDetails where Model like '%" + escape(model)+ "%' and Recipe_Name IN ( " +
					"select recipe_name from tbl_healthy_recipe ) ";

			Log.i(DEV_TAG, "getHealthyRecipe query : " + query);

			cursor = database.rawQuery(query, null);

			while (cursor.moveToNext())
			{
				JSONObject recipe = new JSONObject();
				recipe.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
				recipe.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
				recipe.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
				recipe.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
				recipe.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
				recipe.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
				recipe.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
				data.put(recipe);
			}

			cursor.close();

		}catch (JSONException e) {
			e.printStackTrace();
			if (cursor != null)
				cursor.close();
		}

		return data;
	}

	/**
	 * Casting to Numeric makes ids compare as numbers, so 10 beats 9 instead of losing the text
	 * comparison. On an empty table MAX yields one row holding NULL, so maxId stays null, and
	 * JSONObject.put with a null value removes the key, leaving response as {}.
	 */
	public String getMaxRecipeId() {

		JSONObject res = new JSONObject();
		ensureOpen();
		Cursor res_id = null;
		try {

			res.put("commandType", "GET_MAX_RECIPE_ID");
			String maxId = null;
			res_id = database.rawQuery("select max(cast(Recipe_ID as Numeric)) as Recipe_ID from tbl_RecipeDetails", null);
			if (res_id.getCount() > 0) {
				res_id.moveToFirst();
				maxId = res_id.getString(res_id.getColumnIndex("Recipe_ID"));
			}
			JSONObject data = new JSONObject();
			data.put("data",maxId);
			res.put("response",data);
			close();
			res_id.close();

		}catch (JSONException e) {
			e.printStackTrace();
			close();
		}

		return res.toString();
	}

	/**
	 * Returns the planned meals whose time lies between start_day and next_day, both ends included
	 * by BETWEEN, joined with their recipe names and images. The doubles are concatenated into the
	 * SQL, so their Java text form is what SQLite parses. The response maps each time string to an
	 * array of meals, and within each array the meals keep the query's order by Meal.
	 */
	public String getMealList(double start_day,double next_day) {
		Log.i(TAG, "Start of the next start " + start_day  );
		Log.i(TAG, "Start of the next end " + next_day  );

		ensureOpen();

		String selectMealsQuery = " Select tbl_RecipeDetails.Recipe_ID, Recipe_Name, Image_Url, time, Meal, _id from tbl_RecipeDetails  Inner join tbl_meal_list  " +
				"ON tbl_meal_list.recipe_id  = tbl_RecipeDetails.Recipe_ID " +
				"AND time BETWEEN " + start_day + " AND " + next_day + " order by Meal asc ";

		Log.i(TAG, "getMealList : " + selectMealsQuery);

		JSONObject res = new JSONObject();

		Cursor meal_list = database.rawQuery(selectMealsQuery, null);

		Log.i(TAG, "getMealList  count  : " + meal_list.getCount());
		try {

			res.put("commandType", "GET_MEAL_LIST");

			HashMap<String,ArrayList<JSONObject>> mealMap = new HashMap<String,ArrayList<JSONObject>>();

			Log.i(TAG, "getMealList  map  : " +mealMap );
			while(meal_list.moveToNext()) {

				JSONObject mealObject = new JSONObject();
				String time = meal_list.getString(meal_list.getColumnIndex("time"));

				mealObject.put("Recipe_ID",meal_list.getString(meal_list.getColumnIndex("Recipe_ID")));
				mealObject.put("Recipe_Name",meal_list.getString(meal_list.getColumnIndex("Recipe_Name")));
				mealObject.put("Image_Url",meal_list.getString(meal_list.getColumnIndex("Image_Url")));
				mealObject.put("Meal",meal_list.getString(meal_list.getColumnIndex("Meal")));
				mealObject.put("_id",meal_list.getString(meal_list.getColumnIndex("_id")));
				mealObject.put("time",time);

				// Rows with the same time text share one list. HashMap defines no key order, so
				// the times can appear in any order in the JSON.
				ArrayList<JSONObject> list = mealMap.get(time);

				if(list == null)
				{
					list = new ArrayList<>();
					mealMap.put(time,list);
				}
				list.add(mealObject);
			}

			meal_list.close();
			close();
			Log.i(TAG, "getMealList  map  : " +mealMap);
			// JSONObject(Map) wraps each list into a JSONArray under its time key.
			JSONObject responseObject = new JSONObject(mealMap);
			res.put("response",responseObject);
		}
		catch (JSONException e) {
			Log.i(TAG," getMealList JSONException");
			e.printStackTrace();
		}

		return res.toString();
	}

	/**
	 * Reads the first mapping row for this Model_ID and ignores any further rows with the same id.
	 * When no row exists, the reply holds only commandType.
	 */
	@SuppressLint("Range")
	public String getModelInfo(String Model_ID) {
		JSONObject res = new JSONObject();
		Cursor glist = null;
		try {
			res.put("commandType", "GET_MODEL_INFO");
			ensureOpen();
			glist = database.query("tbl_Model_Recipe_Mapping", null, " Model_ID = ? ", new String[]{Model_ID}, null, null, null);
			if(glist.getCount() > 0) {
				glist.moveToFirst();
				JSONObject data = new JSONObject();
				JSONObject modelDetails = new JSONObject();
				modelDetails.put("Model_ID",glist.getString(glist.getColumnIndex("Model_ID")));
				modelDetails.put("PanelInfo",glist.getString(glist.getColumnIndex("PanelInfo")));
				modelDetails.put("ModelThumbnail",glist.getString(glist.getColumnIndex("ModelThumbnail")));
				modelDetails.put("ModelType",glist.getString(glist.getColumnIndex("ModelType")));
				data.put("GET_MODEL_INFO",modelDetails);
				res.put("response",data);
			}
			glist.close();
			close();

		}catch (JSONException e) {
			e.printStackTrace();
			close();
			glist.close();
			return res.toString();
		}
		return res.toString();
	}

	/**
	 * Lists every row of tbl_Model_Recipe_Mapping, ordered by its Recipe_ID column. The response
	 * key is omitted when the table is empty.
	 */
	@SuppressLint("Range")
	public String getModelList() {
		Log.i(TAG, " getModelList() ");
		JSONObject res = new JSONObject();
		ensureOpen();
		Cursor list = null ;
		try {
			res.put("commandType",  "GET_MODEL") ;
			JSONObject data = new JSONObject();
			JSONArray modelList = new JSONArray();
			list = database.query("tbl_Model_Recipe_Mapping", null, null, null, null, null, "Recipe_ID");

			if(list.getCount() > 0) {
				while (list.moveToNext()) {
					JSONObject modelDetails = new JSONObject();
					modelDetails.put("Model_ID",list.getString(list.getColumnIndex("Model_ID")));
					modelDetails.put("PanelInfo",list.getString(list.getColumnIndex("PanelInfo")));
					modelDetails.put("ModelThumbnail",list.getString(list.getColumnIndex("ModelThumbnail")));
					modelDetails.put("ModelType",list.getString(list.getColumnIndex("ModelType")));
					modelList.put(modelDetails);
				}
				data.put("data",modelList);
				res.put("response",data);
			}
			list.close();
			close();

		}catch (JSONException e) {
			e.printStackTrace();
			close();
			list.close();
		}
		Log.i(TAG, " getModelList() " + res.toString());
		return res.toString();
	}

	/**
	 * Creates nothing, so every table this class uses must already be in the database file when it
	 * is first opened.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.i(TAG, "onCreated ");
	}



	/**
	 * Runs no migration when the dbversion preference rises above the file's version;
	 * SQLiteOpenHelper still records the new version afterwards.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	/**
	 * Returns the first row for the id, including Model and Cooking_Code, which the list methods
	 * leave out. An unknown id gives only commandType.
	 */
	@SuppressLint("Range")
	public String getRecipeDetail(String Recipe_ID) {
		JSONObject res = new JSONObject();
		Cursor glist = null;
		try {
			res.put("commandType", "GET_RECIPE_DETAIL");
			ensureOpen();
			glist = database.query("tbl_RecipeDetails", null, " Recipe_ID = ? ", new String[]{Recipe_ID}, null, null, null);
			if(glist.getCount() > 0) {
				glist.moveToFirst();
				JSONObject data = new JSONObject();
				JSONObject modelDetails = new JSONObject();
				modelDetails.put("Recipe_ID",glist.getString(glist.getColumnIndex("Recipe_ID")));
				modelDetails.put("Recipe_Name",glist.getString(glist.getColumnIndex("Recipe_Name")));
				modelDetails.put("Time_Taken",glist.getString(glist.getColumnIndex("Time_Taken")));
				modelDetails.put("serve",glist.getString(glist.getColumnIndex("serve")));
				modelDetails.put("Ingredient",glist.getString(glist.getColumnIndex("Ingredient")));
				modelDetails.put("Is_VEG",glist.getString(glist.getColumnIndex("Is_VEG")));
				modelDetails.put("Cooking_Steps",glist.getString(glist.getColumnIndex("Cooking_Steps")));
				modelDetails.put("Is_Favourite",glist.getString(glist.getColumnIndex("Is_Favourite")));
				modelDetails.put("Is_User_Created",glist.getString(glist.getColumnIndex("Is_User_Created")));
				modelDetails.put("Is_Healthy",glist.getString(glist.getColumnIndex("Is_Healthy")));
				modelDetails.put("Model",glist.getString(glist.getColumnIndex("Model")));
				modelDetails.put("Cooking_Code",glist.getString(glist.getColumnIndex("Cooking_Code")));

				data.put("GET_RECIPE_DETAIL",modelDetails);
				res.put("response",data);
			}
			glist.close();
			close();

		}catch (JSONException e) {
			e.printStackTrace();
			close();
			glist.close();
			return res.toString();
		}
		return res.toString();
	}

	/**
	 * Chooses one of three filters for a named model. The first keeps user-created recipes only,
	 * and also changes commandType to GET_MANUAL_RECIPE_LIST. The second matches a category
	 * substring when categoryName is not the text undefined. The third keeps every recipe of the
	 * model. For Other Model no query runs and data is an empty array.
	 */
	@SuppressLint("Range")
	public String getRecipeList(String model, String categoryName, boolean userCreatedOnly, String command) {

		JSONObject res = new JSONObject();
		Cursor fav = null;
		ensureOpen();
		Log.i(TAG, "getRecipeList");
		if(!model.equalsIgnoreCase("Other Model"))
		{
			if(userCreatedOnly)
			{
				command ="GET_MANUAL_RECIPE_LIST";
				fav = database.query("tbl_RecipeDetails", null, "  ( Model like ? or Model like ? ) and  Is_User_Created = ? ", new String[]{model,'%' + model + '%',"TRUE"}, null, null, "Recipe_Name");
			}else if(!categoryName.equals("undefined")){
				fav = database.query("tbl_RecipeDetails", null, "  (Model like ? or Model like  ? ) and Category like ? ", new String[]{model,'%' + model + '%','%' + categoryName + '%'}, null, null, "Recipe_Name");
			}
			else
				fav = database.query("tbl_RecipeDetails", null, " Model like ? or Model like ?  ", new String[]{model,'%' + model + '%'}, null, null, "Recipe_Name");
		}
		try {
			res.put("commandType", command);
			JSONObject data = new JSONObject();
			JSONArray recipeList = new JSONArray();

			int recipe_id = 0;
			String recipe_name = "";
			List<Integer> recipe_id_list = new ArrayList<Integer>();
			List<String> recipe_name_list = new ArrayList<String>();
			Log.i(TAG, "getRecipeList is_user_created count :: " + (fav == null ? 0 : fav.getCount()));

			if(fav != null && fav.getCount() > 0) {
				while (fav.moveToNext()) {
					JSONObject recipe = new JSONObject();
					Log.i(TAG, "Recipe_id : " + fav.getString(fav.getColumnIndex("Recipe_ID")) );
					// Recipe_ID must parse as an int here. containsRecipe then drops any row whose
					// id or name was already accepted, so the first occurrence in name order wins.
					// Example: the rows (12, Dal) and (15, Dal) keep only 12.
					recipe_id = Integer.parseInt(fav.getString(fav.getColumnIndex("Recipe_ID")));
					recipe_name = fav.getString(fav.getColumnIndex("Recipe_Name"));
					if(!containsRecipe(recipe_id, recipe_name, recipe_id_list, recipe_name_list)) {
						recipe.put("Recipe_ID", fav.getString(fav.getColumnIndex("Recipe_ID")));
						recipe.put("Recipe_Name", fav.getString(fav.getColumnIndex("Recipe_Name")));
						recipe.put("Time_Taken", fav.getString(fav.getColumnIndex("Time_Taken")));
						recipe.put("serve", fav.getString(fav.getColumnIndex("serve")));
						recipe.put("Is_Favourite", fav.getString(fav.getColumnIndex("Is_Favourite")));
						recipe.put("Is_VEG", fav.getString(fav.getColumnIndex("Is_VEG")));
						recipe.put("Is_User_Created", fav.getString(fav.getColumnIndex("Is_User_Created")));
						recipe.put("Is_Healthy", fav.getString(fav.getColumnIndex("Is_Healthy")));
						recipeList.put(recipe);
						recipe_id_list.add(recipe_id);
						recipe_name_list.add(recipe_name);
					}
				}
				fav.close();
				close();
			}
			data.put("data",recipeList);
			res.put("response",data);

		}
		catch (JSONException e) {
			Log.i(TAG, "getRecipeList exception is_user_created count :: " );
			e.printStackTrace();
			fav.close();
			close();
		}
		return res.toString();

	}

	/**
	 * groupBy and orderBy are both SearchText, so each distinct text appears once, in alphabetical
	 * order, however many times putSearchHistory stored it.
	 */
	public String getSearchHistory() {

		JSONObject res = new JSONObject();
		ensureOpen();
		Cursor glist = null;
		try {

			res.put("commandType", "GET_SEARCH_HISTORY");
			JSONObject data = new JSONObject();
			JSONArray searchList = new JSONArray();

			String[] columns = {"SearchText"};
			glist = database.query("tbl_SearchHistory", null, null, null, columns[0], null, columns[0]  );
			if(glist.getCount() > 0) {
				while (glist.moveToNext()) {
					JSONObject search = new JSONObject();
					search.put("searchText",glist.getString(glist.getColumnIndex("SearchText")));
					searchList.put(search);
				}
			}
			glist.close();
			close();
			data.put("data", searchList);
			res.put("response",data);


		} catch (JSONException e) {
			e.printStackTrace();
			close();
			glist.close();
		}
		return res.toString();
	}

	/**
	 * Returns every shopping item, ordered by the time_stamp text in descending order. Each item
	 * carries the raw addShoppingList timestamp under recipe_id and a shortened copy under
	 * time_stamp. deleteflag changes only the commandType.
	 */
	public String getShoppingList(boolean deleteflag) {
		Log.i(DEV_TAG, " getShoppingList  ");
		ensureOpen();
		JSONObject response = new JSONObject();
		JSONArray shopingList = new JSONArray();
		Cursor shopList = database.rawQuery(" Select * from tbl_shopping_list order by time_stamp" +
				" desc ", null);

		try {

			response.put("commandType",deleteflag?"DELETE_SHOPPING_LIST": "GET_SHOPPING_LIST");


			while (shopList.moveToNext()) {

				JSONObject shoppingObject = new JSONObject();
				shoppingObject.put("recipe_id",shopList.getString(shopList.getColumnIndex("recipe_id")));
				shoppingObject.put("item",shopList.getString(shopList.getColumnIndex("item")));
				String datestr = shopList.getString(shopList.getColumnIndex("time_stamp"));
				// Cutting the last 9 characters removes the " HH:mm:ss" suffix of
				// addShoppingList's dd MMM yyyy HH:mm:ss format, leaving the day, month and year.
				shoppingObject.put("time_stamp",datestr.substring(0, datestr.length()-9));
				shopingList.put(shoppingObject);
			}
			shopList.close();
			close();

            response.put("response",shopingList);

		}
		catch (JSONException e) {
			e.printStackTrace();
		}

		return response.toString();
	}

	/**
	 * Returns the model's recipes whose name appears in tbl_festival_recipe_mapping with a
	 * festival_date from 10 days before now to 5 days after. The dates are compared as yyyy-MM-dd
	 * text, which sorts the same way as the calendar, so BETWEEN selects the intended window. The
	 * connection is closed before returning.
	 */
	public JSONArray getFestivalRecipes(String model) {

		Date today = Calendar.getInstance().getTime();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// 1000*60*60*24*10 = 864,000,000 ms, which fits in an int (max 2,147,483,647). The product
		// is computed as an int before it widens to long, so a window longer than about 24 days
		// would overflow.
		long Last_MS = today.getTime() - (1000 * 60 * 60 * 24 * 10); //-10days
		today.setTime(Last_MS);
		String startDate = simpleDateFormat.format(today);

		Date nextDate = Calendar.getInstance().getTime();
		// 5 days = 432,000,000 ms, also computed as an int.
		long next_MS = nextDate.getTime() + (1000 * 60 * 60 * 24 * 5);// 5days
		nextDate.setTime(next_MS);
		String next_date = simpleDateFormat.format(nextDate);

		JSONArray data = new JSONArray();
		Cursor cursor = null;

		try {
			ensureOpen();

			String query = "select * from tbl_RecipeDetails where Model like '%" + escape(model) + "%' and Recipe_Name IN (  " +
					"select recipe_name FROM tbl_festival_recipe_mapping WHERE festival_date BETWEEN '" + startDate +
					"' AND '" + next_date + "' ) ;";

			Log.i(DEV_TAG, "getHealthyRecipe query : " + query);
			cursor = database.rawQuery(query, null);

			while (cursor.moveToNext()) {
				JSONObject recipe = new JSONObject();
				recipe.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
				recipe.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
				recipe.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
				recipe.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
				recipe.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
				recipe.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
				recipe.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
				data.put(recipe);
			}

		}catch (JSONException e) {
			e.printStackTrace();

			cursor.close();
		}
		cursor.close();
		close();
		return data;

	}


	/**
	 * Adds one meal slot. meal_time goes into the time column that getMealList filters with
	 * BETWEEN against numeric bounds, so it needs values that compare with those numbers. The
	 * result of insert is ignored, so the reply says OK even when the row was rejected.
	 */
	public String insertMeal(String Recipe_ID, String meal_time, String meal_type) {

		Log.i(TAG, " insertMeal " + meal_time + "  " + meal_type + "  "+ Recipe_ID);
		ensureOpen();
		JSONObject result = new JSONObject();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("recipe_id", Recipe_ID);
			cv.put("Meal", meal_type);
			cv.put("time", meal_time);
			database.insert("tbl_meal_list", null, cv);
			Log.i(TAG, "  after insertMeal ");

			result.put("data","OK");
			result.put("commandType", "INSERT_MEAL");
		}        catch (JSONException e) {
			Log.i(TAG,"  JSON exception ");
			e.printStackTrace();
		}
		close() ;
		return result.toString();
	}


	/**
	 * Keeps tbl_recent_recipes near 10 rows: once 10 or more exist, every row sharing the
	 * Recipe_Id of the lowest ID is deleted before the new row is added. Example: with 10 rows
	 * where the lowest ID holds recipe 7, all rows for recipe 7 go, leaving 9 or fewer, and the
	 * insert then adds one. A recipe viewed twice is stored twice until it is evicted.
	 */
	public void insertRecentRecipe(String Recipe_ID){
		ensureOpen();
		long recentCount = DatabaseUtils.queryNumEntries(database, "tbl_recent_recipes");
		Log.i(TAG, " insertRecentTable recipeId : " + Recipe_ID + ", count : " + recentCount);

		if(recentCount >= 10L){
			database.execSQL(" delete from  tbl_recent_recipes where  Recipe_Id = (select Recipe_Id from tbl_recent_recipes order by ID asc limit 1) ");
			Log.i(TAG, "After delete count : " + DatabaseUtils.queryNumEntries(database, "tbl_recent_recipes"));
		}
		ContentValues cv = new ContentValues();
		cv.put("Recipe_Id", Recipe_ID);
		database.insert("tbl_recent_recipes", null, cv);

		close();
	}


	/**
	 * Uses the same field mapping as updateRecipe but inserts a new row. SQLiteDatabase.insert
	 * catches constraint errors and returns -1, which is ignored here, so a duplicate id still
	 * gets a reply echoing that id.
	 */
	public String addRecipe(JSONObject recipe) {

		JSONObject res = new JSONObject();
		ensureOpen();
		try {
			res.put("commandType", "ADD_RECIPE");
			ContentValues cv = new ContentValues();
			cv.put("Recipe_ID", recipe.getString("Recipe_ID"));
			cv.put("Recipe_Name", recipe.getString("Recipe_Name"));
			cv.put("Model",recipe.getString("Model"));
			cv.put("Mode",recipe.getString("Mode"));
			cv.put("Ingredient", recipe.getString("Ingredient"));
			cv.put("Difficulty_Level",recipe.getString("Difficulty_Level"));
			cv.put("Time_Taken",recipe.getString("Time_Taken"));
			cv.put("Is_VEG",recipe.getString("Is_Veg"));
			cv.put("serve", recipe.getString("serve"));
			cv.put("Is_AutoCookOption",recipe.getString("Is_AutoCookOption"));
			cv.put("Is_Indian_Kid_Mode", recipe.getString("Is_Indian_Kid_Mode"));
			cv.put("Is_Favourite", recipe.getString("Is_Favourite"));
			cv.put("Image_Url", recipe.getString("Image_Url"));
			cv.put("Cooking_Steps",recipe.getString("Cooking_Steps"));
			cv.put("Reminder",recipe.getString("Reminder"));
			cv.put("General_MW_Tips",recipe.getString("General_MW_Tips"));
			cv.put("Is_User_Created", recipe.getString("Is_User_Created"));

			database.insert("tbl_RecipeDetails", null, cv);

			JSONObject data = new JSONObject();
			data.put("data",recipe.getString("Recipe_ID"));
			res.put("response",data);

			close();

		}
		catch (JSONException e) {
			e.printStackTrace();
			close();
		}

		return res.toString();
	}


	/**
	 * Stores each item as its own row, and every row from one call carries the same formatted
	 * timestamp. That timestamp also fills the recipe_id column, and deleteShoppingList later uses
	 * it to remove the whole batch.
	 */
	public String addShoppingList(JSONArray itemList, String recipe_id) {

		ensureOpen();

		JSONObject result = new JSONObject();
		try
		{
			// The format uses the default locale, so month names follow the device language.
			SimpleDateFormat formatter=new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
			Date today = new Date();
			// Two calls within the same second produce the same string, so their items form one
			// batch for deleteShoppingList.
			String datestr = formatter.format(today);

			for (int i = 0; i < itemList.length(); i++) {

				Log.i(DEV_TAG, itemList.getString(i) + ", " + datestr);
				ContentValues cv = new ContentValues();
				cv.put("recipe_id", datestr);
				cv.put("item", itemList.getString(i));
				cv.put("time_stamp", datestr);
				database.insert("tbl_shopping_list", null, cv);

			}

			result.put("data","OK");
			result.put("commandType", "ADD_ING_IN_SHOPPING_LIST");
		}
		catch (JSONException e) {
			e.printStackTrace();

		}

		close();

		return result.toString();
	}

	/**
	 * ensureOpen relies on this check. It returns false both before the first open and after close
	 * resets the field.
	 */
	public boolean isDatabaseOpen(){
		return database != null && database.isOpen();
	}

}
