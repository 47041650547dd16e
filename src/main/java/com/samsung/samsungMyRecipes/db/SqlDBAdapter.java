/*
 * Serves a recipe database through SQLite and answers every request with a JSON string. Each query
 * method calls open() to get the shared writable handle, reads or writes tbl_RecipeDetails or a
 * related table (model mapping, search history, recent recipes, festival and healthy lists), and
 * builds a JSONObject. That object carries a "commandType" key and usually a "response" object,
 * and is returned serialized after most methods close the handle again. The single mDataBase field
 * is state shared by all methods, so calls must run one after another. In recommendedRecipes the
 * nested helpers close and reopen that same handle mid-request. Model filters usually pair a plain
 * LIKE on the model text with a "%model%" substring LIKE, so a recipe row can list several models
 * in its Model column.
 */
package com.samsung.samsungMyRecipes.db;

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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a SQLiteOpenHelper, the file name and version are fixed in the constructor. onCreate builds
 * no tables, so every table queried below has to exist in the database file already.
 */
public class SqlDBAdapter extends SQLiteOpenHelper {

    public  static  final String TAG = "SqlDBAdapter";

	/**
	 * Name of the private preferences file that holds the schema version number.
	 */
	private static final String PREF_ALIAS = "samsungMyRecipes";
    /**
     * Preference key for the version int; when the key is absent the constructor falls back to 27.
     */
    private static final String DBVERSION = "dbversion";
	/**
	 * The one handle used by every query; open() sets it and close() sets it back to null, so null
	 * means closed.
	 */
	private SQLiteDatabase mDataBase;
	private int mOldVersion;
	private int mNewVersion;

    /**
     * Kept only to resolve the app's external pictures directory when deleteRecipe removes image
     * files.
     */
    private Context mContext;
    
    public static final String EXTRA_DB_ASSETS = "SqlDBAdapter.Assets.DB";
    public static final String EXTRA_DB_LOCATE = "SqlDBAdapter.Locate.DB";

	public SqlDBAdapter(Context context) {

		// SQLiteOpenHelper compares this version with the one recorded in the file on first open.
		// A higher value runs onUpgrade, which changes nothing here. A lower value hits the
		// default downgrade handling, which throws.
		super(context, "samsungMyRecipes.db", null, context.getSharedPreferences(PREF_ALIAS, Context.MODE_PRIVATE).getInt(DBVERSION, 27));
		mContext = context;
	}

	/**
	 * Runs only when the file has no recorded version; it just logs and creates nothing.
	 */
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "onCreated ");
	}

	/**
	 * Empty, so raising the stored version only updates the recorded version number without
	 * altering any table.
	 */
	public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion) {
	}

	/**
	 * Safe to call repeatedly: a handle that is still open is reused, so nested helpers that call
	 * open() don't create a second one.
	 */
	public void open() {

		if( !isOpen() ){
			
			Log.d(TAG, "open() getting writable database ");
			// The first call may create the file and trigger onCreate or onUpgrade before
			// returning.
			mDataBase = getWritableDatabase();
			
		}
	}
	
	/**
	 * Both checks are needed: the field can be null after close(), or non-null but already closed
	 * elsewhere.
	 */
	public boolean isOpen(){
		return mDataBase != null && mDataBase.isOpen();
	}

	/**
	 * Requires an open handle; calling it twice in a row throws NullPointerException because the
	 * field is already null. Clearing the field lets the next open() fetch a fresh handle.
	 */
	public void close() {
		mDataBase.close();
		mDataBase = null;
	}
	
	/**
	 * Gets the row count by selecting every row and reading the cursor size, returned as a decimal
	 * string; this method leaves the handle open.
	 */
	public String getCount() {
		
		open();
		
        String countQuery = "Select * from tbl_RecipeDetails ";
        String count = null;
                
		Cursor cursor = mDataBase.rawQuery(countQuery, null);
		
		count = Integer.toString(cursor.getCount());
		cursor.close();
        
       
        return count;
	}
	
	
	
	// category count for a model
	public String getCategoryCount(String model) {
		
		JSONObject message = new JSONObject();
    	Cursor cursor = null;
		int count = 0;
		String category;

		Log.d("ibad", " gwt category count");
		
		open();
		
		// A model equal to "Other Models" (ignoring case) runs no query. The cursor stays null and
		// the result is just {"commandType":"GET_CATEGORY_COUNT"}.
		if (!model.equalsIgnoreCase("Other Models")) {

			// The first argument matches the model text as a plain LIKE pattern, the second as a
			// substring. For model "X1" a Model value of "X1,X2" matches through the second.
			// Grouping gives one count per category, covering only rows with Is_User_Created =
			// 'FALSE'.
			cursor = mDataBase.rawQuery(
				"Select Count(*) as Count, Category from tbl_RecipeDetails"
					+ " where  (Model like ? or Model like ?)"
					+ " and Is_User_Created = 'FALSE'"
					+ " group by Category", new String[] { model, "%" + model + "%" });
		}

		JSONObject response = new JSONObject();
		JSONArray array = new JSONArray();

		try {
			message.put("commandType", "GET_CATEGORY_COUNT");

			// The "response" key is added only when at least one category row came back; otherwise
			// the message has commandType alone.
			if (cursor != null && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {

					count = cursor.getInt(cursor.getColumnIndex("Count"));
					category = cursor.getString(cursor.getColumnIndex("Category"));

					JSONObject jsonObject = new JSONObject();
					jsonObject.put("count", count);
					jsonObject.put("category_Name", category);

					array.put(jsonObject);
				}
				response.put("data", array);
				message.put("response", response);
			}
			// The cursor is null when the "Other Models" branch skipped the query, hence the
			// check.
			if (cursor != null)
				cursor.close();
			close();

		} catch (JSONException e) {
			Log.d("ibad", "JSON exception" + e.getMessage());
			e.printStackTrace();
		}
		return message.toString();
	}
	
	
	// all non user-created recipes for a model
	public String getAllRecipe(String model) {

		JSONObject message = new JSONObject();
    	Cursor cursor = null;
    	open();

		try {
			message.put("commandType", "GET_ALL_RECIPE");
			
			// Same "Other Models" skip as in getCategoryCount: no cursor, so no "response" key in
			// the result.
			if (!model.equalsIgnoreCase("Other Models")) {

				// Returns every column of each built-in recipe for the model, sorted by
				// Recipe_Name ascending.
				cursor = mDataBase.rawQuery(
						"Select * from tbl_RecipeDetails where  (Model like ? "
								+ "or Model like ?)" + " and "
								+ "Is_User_Created = 'FALSE'" + " order by "
								+ "Recipe_Name ASC", new String[] { model, "%" + model + "%" });
			}

			// Each row becomes one JSON object with eleven fields, all read as strings; an empty
			// result leaves out the "response" key.
			if (cursor != null && cursor.getCount() > 0) {

				
				JSONArray array = new JSONArray();
                JSONObject jsonObject = new JSONObject();
				
				while (cursor.moveToNext()) {

					
					JSONObject object = new JSONObject();
					
					object.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					object.put("Cooking_Steps",cursor.getString(cursor.getColumnIndex("Cooking_Steps")));
					object.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
					object.put("Ingredient",cursor.getString(cursor.getColumnIndex("Ingredient")));
					object.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
					object.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
					object.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
					object.put("Category",cursor.getString(cursor.getColumnIndex("Category")));
					object.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
					object.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
					object.put("Is_Healthy",cursor.getString(cursor.getColumnIndex("Is_Healthy")));

					array.put(object);
				}

				jsonObject.put("data", array);
				message.put("response", jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			cursor.close();
			close();
		}
		// Null check needed because the cursor is never created for "Other Models".
		if (cursor != null)
			cursor.close();
		close();
		
        return message.toString();
	}
	
	// recipes unique by id and name, either user-created ones or by category
	public String getRecipeList(String model, String category, boolean isManual ) {

		
		JSONObject message = new JSONObject();
        Cursor cursor = null;
		String commandType = null;
		
		open();
		
		// For "Other Model" (ignoring case) no query runs. The loop is skipped and the response
		// still carries an empty "data" array.
		if (!model.equalsIgnoreCase("Other Model")) {

			// Three selections: manual requests return only user-created rows, category
			// "undefined" returns every row for the model, and any other category adds a substring
			// match on Category.
			if (isManual) {

				commandType = "GET_MANUAL_RECIPE_LIST";
				cursor = mDataBase.query("tbl_RecipeDetails", null,
					"  (Model like ? or "
						+ "Model like ? ) and "
						+ " Is_User_Created = ? ",
					new String[] {
						model, "%" + model + "%", "TRUE"
					}, null, null, "Recipe_Name");

			} else {
				if (category.equals("undefined")) {

					commandType = "GET_RECIPE_LIST";
					// No Is_User_Created condition here, so built-in and user-created recipes for
					// the model are both returned.
					cursor = mDataBase.query("tbl_RecipeDetails", null,
							" Model like ? or "
							+ "Model like ?  ", new String[] {
							model, "%" + model + "%" }, null, null,
							"Recipe_Name");

				} else {

					commandType = "GET_RECIPE_LIST";
					// The category is wrapped in % so it matches anywhere in the Category text;
					// LIKE ignores ASCII case.
					cursor = mDataBase
							.query("tbl_RecipeDetails", null,
									"  (Model like ? or "
									+ "Model like  ? ) and "
									+ "Category like ? ", new String[] {
									model, "%" + model + "%", "%" + category + "%" }, null, null,
									"Recipe_Name");
				}
			}
		}
		
		try {
			message.put("commandType", commandType);
			JSONObject jsonObject = new JSONObject();
			JSONArray array = new  JSONArray();

			// Parallel lists of ids and names already emitted; isExists checks them so each id and
			// each name appears at most once.
			List<Integer> recipeIdlist = new ArrayList<Integer>();
			List<String> reciperNameList = new ArrayList<String>();

			
			if (cursor != null && cursor.getCount() > 0) {
				
				while (cursor.moveToNext()) {

					JSONObject forJSONArray = new JSONObject();
					
					// Recipe_ID text is parsed to int for the comparison; non-numeric text throws
					// NumberFormatException, which the catch below does not handle.
					int recipeId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					String name = cursor.getString(cursor.getColumnIndex("Recipe_Name"));
					
					// Rows arrive sorted by name, so the first row of each id or name wins. Rows
					// (5,"Cake"), (7,"Cake"), (5,"Pie") give only (5,"Cake"): the second repeats
					// the name and the third repeats the id.
					if(isExists(recipeId,name,recipeIdlist, reciperNameList)){
						
					}else
					{
					forJSONArray.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					forJSONArray.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
					forJSONArray.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
					forJSONArray.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
					forJSONArray.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
					forJSONArray.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
					forJSONArray.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
                    forJSONArray.put("Is_Healthy",cursor.getString(cursor.getColumnIndex("Is_Healthy")));

					array.put(forJSONArray);
					recipeIdlist.add(recipeId);
					reciperNameList.add(name);
						
					}
				}
			}
			if (cursor != null)
				cursor.close();
			close();
			// "data" is always written, so the response holds an array that may be empty.
			jsonObject.put("data", array);
			message.put("response", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
			cursor.close();
			close();
		}
		return message.toString();
	}
	
	/**
	 * Linear scan over the accepted entries: true as soon as either the id or the name at the same
	 * index matches, so each row costs O(n) and the whole list O(n²). Name comparison is exact and
	 * case-sensitive; a null name throws once the lists are non-empty.
	 */
	private boolean isExists(int recipeId, String name,List<Integer> recipeIdlist, List<String> reciperNameList)
	{
		for(int i=0;i<recipeIdlist.size();i++){
			if(recipeId == recipeIdlist.get(i)){
				return true;
			}else 	if(name.equals(reciperNameList.get(i))){
				return true;
			}
		}
		
		return  false;
	}

	// recipe details
	public String getRecipeDetail(String id) {

		JSONObject message = new JSONObject();
		Cursor cursor = null;

		try {
            message.put("commandType", "GET_RECIPE_DETAIL");
			open();

			// Exact match on Recipe_ID; if several rows share the id, only the first is reported.
			cursor = mDataBase
					.query("tbl_RecipeDetails", null, " Recipe_ID = ? ", new String[] { id }, null, null, null);

			if (cursor.getCount() > 0) {

                cursor.moveToFirst();

				JSONObject jsonObject = new JSONObject();
				JSONObject forJSONArray = new JSONObject();

				forJSONArray.put("Recipe_ID", cursor.getString( cursor.getColumnIndex("Recipe_ID")));
				forJSONArray.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
				forJSONArray.put("Time_Taken", cursor.getString(cursor.getColumnIndex("Time_Taken")));
				forJSONArray.put("serve", cursor.getString(cursor.getColumnIndex("serve")));	
				forJSONArray.put("Ingredient",cursor.getString(cursor.getColumnIndex("Ingredient")));
				forJSONArray.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
				forJSONArray.put("Cooking_Steps",cursor.getString(cursor.getColumnIndex("Cooking_Steps")));
				forJSONArray.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
				forJSONArray.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
                forJSONArray.put("Is_Healthy",cursor.getString(cursor.getColumnIndex("Is_Healthy")));

				// The single recipe sits under "response" in a key named "GET_RECIPE_DETAIL"
				// rather than in a "data" array; no row means no "response" key.
				jsonObject.put("GET_RECIPE_DETAIL", forJSONArray);
				message.put("response", jsonObject);
			}
			cursor.close();
			close();

		} catch (JSONException e1) {
            e1.printStackTrace();
    		close();
    		cursor.close();
		}
		return message.toString();
	}

	/**
	 * model list
	 * */
	public String getModelList() {

        Log.d(TAG," getModelList() ");

		JSONObject message = new JSONObject();
    	Cursor cursor = null;

		
		open();

		
		try {

			message.put("commandType", "GET_MODEL");

			JSONObject jsonObject = new JSONObject();
			JSONArray array = new JSONArray();

			// Reads every row of the model mapping table, ordered by its Recipe_ID column; no
			// filter is applied.
			cursor = mDataBase.query("tbl_Model_Recipe_Mapping", null, null, null, null, null, "Recipe_ID");

			// An empty mapping table leaves out the "response" key instead of sending an empty
			// array.
			if (cursor.getCount() > 0) {

				while (cursor.moveToNext()) {

					JSONObject forJSONArray = new JSONObject();

					forJSONArray.put("Model_ID",cursor.getString(cursor.getColumnIndex("Model_ID")));
					forJSONArray.put("PanelInfo",cursor.getString(cursor.getColumnIndex("PanelInfo")));
					forJSONArray.put("ModelThumbnail",cursor.getString(cursor.getColumnIndex("ModelThumbnail")));
					forJSONArray.put("ModelType",cursor.getString(cursor.getColumnIndex("ModelType")));

					array.put(forJSONArray);
				}

				jsonObject.put("data", array);
				message.put("response", jsonObject);
			}
			cursor.close();
			close();
		} catch (JSONException e1) {
            e1.printStackTrace();
    		close();
    		cursor.close();
		}


        Log.d(TAG, " getModelList() " + message.toString());

		return message.toString();
	}
	
	/**
	 * mark favorite/remove from favourite
	 * */
	public String markFavorite(String recipe_id, String value) {

		JSONObject message = new JSONObject();	
		open();

		try {
			message.put("commandType", "MARK_FAVORITE");

			// The flag is stored as the text passed in; other queries compare it against the
			// literal 'TRUE', so any other text counts as not favourite there.
			ContentValues values = new ContentValues();
			values.put("Is_Favourite", value);
				
			// Every row with this Recipe_ID is updated. The response echoes the id whether or not
			// any row matched.
			mDataBase.update("tbl_RecipeDetails", values, "Recipe_ID=?",
					new String[] { recipe_id });
		
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("data", recipe_id);

			JSONObject response = new JSONObject();
			message.put("response", jsonObject);
			close();

		} catch (JSONException e) {

			e.printStackTrace();
			close();
		}
		return message.toString();
	}
	
	/**
	 * get favorite list
	 * */
	public String getFavoriteList(final String model) {

    	JSONObject message = new JSONObject();
        Cursor cursor = null;
		open();
		
		try {
			message.put("commandType", "GET_FAVORITE_LIST");

			JSONObject jsonObject = new JSONObject();
			JSONArray array = new JSONArray();

			// SQLite column names are case-insensitive, so Is_favourite refers to Is_Favourite.
			// The 'TRUE' value comparison with = is case-sensitive.
			cursor = mDataBase.query("tbl_RecipeDetails", null, "  "
					+ "(Model like ? or "
					+ "Model like  ? ) and "
					+ "Is_favourite = 'TRUE' ", new String[] {
					model, "%" + model + "%" }, null, null,
					"Recipe_Name");
			if (cursor.getCount() > 0) {

				while (cursor.moveToNext()) {

					JSONObject forJSONArray = new JSONObject();

					forJSONArray.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					forJSONArray.put("Image_Url",cursor.getString(cursor.getColumnIndex("Image_Url")));
					forJSONArray.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
					forJSONArray.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
					forJSONArray.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
					forJSONArray.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
					forJSONArray.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
					forJSONArray.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
                    forJSONArray.put("Is_Healthy",cursor.getString(cursor.getColumnIndex("Is_Healthy")));

					array.put(forJSONArray);
				}
			}
			// The "data" array is always present and stays empty when no favourites match.
			jsonObject.put("data", array);
			message.put("response", jsonObject);
			cursor.close();
			close();	
		} catch (JSONException e1) {

            e1.printStackTrace();
			close();
			cursor.close();
		}

		return message.toString();
	}
	
	
	
	/*************search********************/
	
	/*search history list*/
	public String getSearchHistoryList() {
	    	
	    	JSONObject message = new JSONObject();
	    	Cursor cursor = null;
	    	open();
	    	
			try {
				message.put("commandType","GET_SEARCH_HISTORY");

			JSONObject jsonObject = new JSONObject();
			JSONArray array = new JSONArray();

			// Grouping by SearchText collapses repeated searches into one row each, and ordering
			// by it lists them alphabetically.
			cursor = mDataBase.query("tbl_SearchHistory",null, null, null, "SearchText", null, "SearchText");
			
			if (cursor.getCount() > 0) {
				
				while (cursor.moveToNext()) {

					JSONObject forJSONArray = new JSONObject();
					forJSONArray.put("searchText",cursor.getString(cursor.getColumnIndex("SearchText")));
					array.put(forJSONArray);
				}
			}
			cursor.close();
			close();
			// The handle is closed before the JSON is finished; only the in-memory array is used
			// after this point.
			jsonObject.put("data", array);
			message.put("response", jsonObject);

			} catch (JSONException e1) {

                e1.printStackTrace();
				close();
				cursor.close();
			}

				
				return message.toString();
			}
		
	/*put search history*/
	public String putSearchHistory(String searchterm) {
		JSONObject message = new JSONObject();

		open();
		
		try {
			// Unlike most methods, the result nests as {"message":{"response":{"data":"OK"}}}. The
			// insert's return value isn't checked, so "OK" is sent even when insert reports -1.
			message.put("commandType","PUT_SEARCH_HISTORY");

            ContentValues values = new ContentValues();
            values.put("SearchText", searchterm);

            // insert row
            mDataBase.insert("tbl_SearchHistory", null, values);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data","OK");

            JSONObject response = new JSONObject();
            response.put("response",jsonObject);

            message.put("message", response);

            close();

        } catch (JSONException e1) {

            e1.printStackTrace();
    		close();
		}
		
		return message.toString();
	}
	
	/* search recipe */
	public String searchRecipe(String model, String term, boolean isSuggested) {

		JSONObject message = new JSONObject();
        Cursor cursor = null;
		open();

		String commandType = "";
		String txtQuery = null;
		
		// The flag changes only the reported commandType; suggestions and full search run the same
		// query.
		if(isSuggested){
			commandType = "GET_SUGGESTION_LIST";
		}else{
			commandType = "SEARCH_RECIPE";
		}
		
		// "Other Model" (ignoring case) runs no query, giving an empty "data" array.
		if(!model.equalsIgnoreCase("Other Model")){
			
			String modelLike = "%"+model+"%";

			String recipeNameLike = "%"+term+"%";
			
			// Only the substring model match is used here. Grouping by Recipe_Name returns one row
			// per name; for names shared by several rows, SQLite picks which row's other columns
			// appear.
			txtQuery = " select * from tbl_RecipeDetails where (Model" +
					" like ?) AND Recipe_Name like ? group by Recipe_Name order by "
				+"Recipe_Name ASC";
			
			
			Log.d("ibad", " query "+txtQuery);
			
			cursor = mDataBase.rawQuery(txtQuery, new String[] { modelLike, recipeNameLike });
		}
		try {
			message.put("commandType", commandType);

			JSONObject jsonObject = new JSONObject();
			JSONArray array = new JSONArray();

			if (cursor != null && cursor.getCount() > 0) {

				while (cursor.moveToNext()) {

					JSONObject forJSONArray = new JSONObject();

					forJSONArray.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					forJSONArray.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
					forJSONArray.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
					forJSONArray.put("serve",cursor.getString(cursor.getColumnIndex("serve")));
					forJSONArray.put("Ingredient",cursor.getString(cursor.getColumnIndex("Ingredient")));
					forJSONArray.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
					forJSONArray.put("Cooking_Steps",cursor.getString(cursor.getColumnIndex("Cooking_Steps")));
					forJSONArray.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
					forJSONArray.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));

                    String isHealthy = cursor.getString(cursor.getColumnIndex("Is_Healthy"));

                    Log.d("ibad", " isHealthy "+isHealthy);

                    forJSONArray.put("Is_Healthy", isHealthy);

					array.put(forJSONArray);
				}
			}
			if (cursor != null)
				cursor.close();
			close();

			jsonObject.put("data", array);
			message.put("response", jsonObject);

		} catch (JSONException e1) {
            e1.printStackTrace();
    		cursor.close();
    		close();
		}

		return message.toString();
	}
	
	/*delete history*/
	public String deleteSearchHistory() {
	    	JSONObject message = new JSONObject();
	    	
	    	open();
	    	
			try {
				message.put("commandType","DELETE_HISTORY");

			// Clearing both tables means the recent-recipe list used by recommendedRecipes becomes
			// empty as well.
			mDataBase.delete("tbl_SearchHistory", null, null);
			mDataBase.delete("tbl_recent_recipes", null, null);
			

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("data","OK");

			JSONObject response = new JSONObject();
			response.put("response",jsonObject);

			// Same nested shape as putSearchHistory: {"message":{"response":{"data":"OK"}}}.
			message.put("message", response);

			close();
			
			} catch (JSONException e1) {

                e1.printStackTrace();
				close();
			}

				return message.toString();
			}
	
	/******************Insert Recipe*******************/
		
	public String insertRecipe(JSONObject jsonObject) {
			JSONObject message = new JSONObject();
			open();

			try {
				message.put("commandType", "ADD_RECIPE");

				ContentValues values = new ContentValues();
				
				// getString throws JSONException for any missing key, which jumps to the catch
				// before the insert. Nothing is stored and the result has no "response" key. The
				// input key "Is_Veg" fills the column "Is_VEG".
				values.put("Recipe_ID", jsonObject.getString("Recipe_ID"));
				values.put("Recipe_Name", jsonObject.getString("Recipe_Name"));
				values.put("Model", jsonObject.getString("Model"));
				values.put("Mode", jsonObject.getString("Mode"));
				values.put("Ingredient", jsonObject.getString("Ingredient"));
				values.put("Difficulty_Level", jsonObject.getString("Difficulty_Level"));
				values.put("Time_Taken", jsonObject.getString("Time_Taken"));
				values.put("Is_VEG", jsonObject.getString("Is_Veg"));
				values.put("serve", jsonObject.getString("serve"));
				values.put("Is_AutoCookOption", jsonObject.getString("Is_AutoCookOption"));
				values.put("Is_Indian_Kid_Mode", jsonObject.getString("Is_Indian_Kid_Mode"));
				values.put("Is_Favourite", jsonObject.getString("Is_Favourite"));
				values.put("Image_Url", jsonObject.getString("Image_Url"));
				values.put("Cooking_Steps", jsonObject.getString("Cooking_Steps"));
				values.put("Reminder", jsonObject.getString("Reminder"));
				values.put("General_MW_Tips", jsonObject.getString("General_MW_Tips"));
				values.put("Is_User_Created", jsonObject.getString("Is_User_Created"));
				
				// insert row
				mDataBase.insert("tbl_RecipeDetails", null, values);

				JSONObject responseData = new JSONObject();
				// The response echoes the caller's id, not a generated row id; the insert result
				// isn't checked.
				responseData.put("data", jsonObject.getString("Recipe_ID"));

				message.put("response", responseData);
				close();
				
			} catch (JSONException e1) {

                e1.printStackTrace();
				close();
			}

			return message.toString();
		}
	
	public String updateRecipe(JSONObject jsonObject) {
		JSONObject message = new JSONObject();
		open();

		try {
			// Reports the same commandType as insertRecipe, so callers cannot tell the two replies
			// apart by that field.
			message.put("commandType", "ADD_RECIPE");

			ContentValues values = new ContentValues();

			// Every column is overwritten, including Recipe_ID itself. Any missing key aborts
			// before the update, exactly as in insertRecipe.
			values.put("Recipe_ID", jsonObject.getString("Recipe_ID"));
			values.put("Recipe_Name", jsonObject.getString("Recipe_Name"));
			values.put("Model", jsonObject.getString("Model"));
			values.put("Mode", jsonObject.getString("Mode"));
			values.put("Ingredient", jsonObject.getString("Ingredient"));
			values.put("Difficulty_Level", jsonObject.getString("Difficulty_Level"));
			values.put("Time_Taken", jsonObject.getString("Time_Taken"));
			values.put("Is_VEG", jsonObject.getString("Is_Veg"));
			values.put("serve", jsonObject.getString("serve"));
			values.put("Is_AutoCookOption", jsonObject.getString("Is_AutoCookOption"));
			values.put("Is_Indian_Kid_Mode", jsonObject.getString("Is_Indian_Kid_Mode"));
			values.put("Is_Favourite", jsonObject.getString("Is_Favourite"));
			values.put("Image_Url", jsonObject.getString("Image_Url"));
			values.put("Cooking_Steps", jsonObject.getString("Cooking_Steps"));
			values.put("Reminder", jsonObject.getString("Reminder"));
			values.put("General_MW_Tips", jsonObject.getString("General_MW_Tips"));
			values.put("Is_User_Created", jsonObject.getString("Is_User_Created"));

			// update row
			mDataBase.update("tbl_RecipeDetails", values, "Recipe_ID = ?",
					new String[] { jsonObject.getString("Recipe_ID") });

			JSONObject responseData = new JSONObject();
			responseData.put("data", jsonObject.getString("Recipe_ID"));

			message.put("response", responseData);
			
			close();
			
		} catch (JSONException e1) {

            e1.printStackTrace();
			close();
		}

		return message.toString();
	}
	
	public String getMaxRecipeId() {

		JSONObject message = new JSONObject();

		open();
		try {
			message.put("commandType", "GET_MAX_RECIPE_ID");

			String maxRecipeId = null;

			// Casting to Numeric makes the max numeric rather than textual, so "10" beats "9". An
			// aggregate always yields one row, with null when the table is empty.
			String countQuery = "select max(cast(Recipe_ID as Numeric)) as Recipe_ID from tbl_RecipeDetails";

			Cursor cursor = mDataBase.rawQuery(countQuery, null);
			if (cursor.getCount() > 0) {

				cursor.moveToFirst();
				maxRecipeId = cursor.getString(cursor.getColumnIndex("Recipe_ID"));
			}

			JSONObject responseData = new JSONObject();
			// org.json's put with a null value removes the key. On an empty table "response" is
			// then {} with no "data".
			responseData.put("data", maxRecipeId);

			message.put("response", responseData);

			close();

			cursor.close();
		
		} catch (JSONException e) {
			e.printStackTrace();
			close();
		}

		return message.toString();
	}

 /**
  * delete the recipe
  * */
	public String deleteRecipe(String model_hh_pc, String recipeId) {
		
		JSONObject message = new JSONObject();
		open();
	
		 Cursor cursor = null;

		try {
			message.put("commandType", "DELETE_RECIPE");
			

			// "%,model%" catches the model when it follows a comma in a comma-separated Model
			// value. The first argument matches the whole value as a plain LIKE pattern.
			String model_hpc_like = "%,"+model_hh_pc+"%";
			
			// Id "undefined" (ignoring case) removes all user-created recipes for the model. Their
			// ids are read first so each <id>.jpeg image in the app's pictures directory can be
			// deleted before the rows go.
			if (recipeId.equalsIgnoreCase("undefined")) {

				cursor = mDataBase
						.rawQuery("Select Recipe_ID from "
								+ "tbl_RecipeDetails where  ("
								+ "Model like ? or "
								+ "Model like ?) and "
								+ "Is_User_Created = ? ", new String[] { model_hh_pc,model_hpc_like,"TRUE" });
				
				if (cursor.getCount() > 0) {
					
					while (cursor.moveToNext()) {
						
						String recipeID = cursor.getString(cursor.getColumnIndex("Recipe_ID"));
						
						File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), recipeID+".jpeg");
						if(file.exists()){
							file.delete();
						}
					}
				}
				cursor.close();

				mDataBase.delete("tbl_RecipeDetails", "("
						+ "Model like ? or "
						+ "Model like ?) AND "
						+ "Is_User_Created = ? ", new String[] { model_hh_pc,model_hpc_like,"TRUE" });

			} else {
				
				// The image file is removed before, and regardless of whether, any row matches the
				// delete below.
				File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), recipeId+".jpeg");
				if(file.exists()){
					file.delete();
				}

				// Only user-created rows are deleted; a built-in recipe with the same id is left
				// in place.
				mDataBase.delete("tbl_RecipeDetails", "("
						+ "Model like ? or "
						+ "Model like ?) AND "
						+ "Recipe_ID = ? AND "
						+ "Is_User_Created = ? ", new String[] { model_hh_pc,model_hpc_like,recipeId,"TRUE" });
			}

			JSONObject responseData = new JSONObject();
			responseData.put("data", "OK");

			JSONObject response = new JSONObject();
			message.put("response", responseData);

			close();

		} catch (JSONException e1) {

            e1.printStackTrace();
			close();
		}

		return message.toString();
	}
	
	
	public String removeFavorite(String model_hh_pc, String recipeId) {
		JSONObject message = new JSONObject();
		open();

		try {
			message.put("commandType", "REMOVE_FAVORITE");

			ContentValues values = new ContentValues();
			values.put("Is_Favourite", "FALSE");

		 	String model_hh_pc_like = "%,"+model_hh_pc+"%";
		 	
		 	Cursor cursor = null;
			
			// The literal text "null" (ignoring case) as id clears the favourite flag on every row
			// for the model.
			if (recipeId.equalsIgnoreCase("null")) {

				String query = " update tbl_RecipeDetails set Is_Favourite = 'FALSE' where (Model like ? " +
								"or Model like ?)";
				
				Log.d("ibad"," update query "+query);
				
				// rawQuery runs its statement lazily, when the cursor is first filled; the
				// getCount call in the log line is what fills it before the cursor is closed.
				cursor = mDataBase.rawQuery(query, new String[] { model_hh_pc_like, "%" + model_hh_pc + "%" });
				
				Log.d("ibad"," update query count "+cursor.getCount());
				cursor.close();

			} else {
				
				
			 // LIKE without wildcards on Recipe_Id acts as a case-insensitive equality on the id
			 // text.
			 String query = " update tbl_RecipeDetails set Is_Favourite = 'FALSE' "+
							"where (Model like ? or Model like ?) AND "
							+ " Recipe_Id like ?";
			 
			 Log.d("ibad"," update query "+query);
				
			 cursor = mDataBase.rawQuery(query, new String[] { model_hh_pc_like, "%" + model_hh_pc + "%", recipeId });
				
			 Log.d("ibad"," update query count "+cursor.getCount());
			 cursor.close();
			}

			JSONObject responseData = new JSONObject();
			// The response echoes the id argument, including the text "null" for the clear-all
			// case.
			responseData.put("data", recipeId);

			JSONObject response = new JSONObject();
			message.put("response", responseData);

			close();

		} catch (JSONException e1) {

			e1.printStackTrace();
			close();
		}

		return message.toString();
	}
	
	
	
	public String searchRecipeForIng(final String sModel, String sIngredient1,
			String sIngredient2, String sIngredient3, String sIngredient4,
			String sIngredient5, String sIngredient6) {

		JSONObject message = new JSONObject();
	    Cursor cursor = null;
		open();
		try {
			message.put("commandType",
					"WHAT_DO_YOU_HAVE");

			JSONObject jsonObject = new JSONObject();
			JSONArray array = new JSONArray();

			String countQuery = "";
			String[] args;

			// "Other Model" (ignoring case) drops the model filter and instead keeps only rows
			// with Is_AutoCookOption = 'FALSE'.
			if (!sModel.equalsIgnoreCase("Other Model")) {

				// The six ingredients form three OR pairs joined by AND: (1 or 4), (2 or 5), (3 or
				// 6). With rice/dal, egg/paneer, onion/tomato, a recipe must mention rice or dal,
				// and egg or paneer, and onion or tomato.
				countQuery = "Select * from tbl_RecipeDetails where "
						+ "Model like ? AND ("
						+ "Ingredient like ? OR "
						+ "Ingredient like ?) AND ("
						+ "Ingredient like ? OR "
						+ "Ingredient like ? )  AND ("
						+ "Ingredient like ? OR "
						+ "Ingredient like ?)"
						+ " order by "
						+ "Recipe_Name ASC";
				// Argument order follows the pairing in the SQL, so 1 sits next to 4, 2 next to 5
				// and 3 next to 6; changing one without the other changes the meaning.
				args = new String[] { "%" + sModel + "%",
						"%" + sIngredient1 + "%", "%" + sIngredient4 + "%",
						"%" + sIngredient2 + "%", "%" + sIngredient5 + "%",
						"%" + sIngredient3 + "%", "%" + sIngredient6 + "%" };

			} else {
				countQuery = "Select * from tbl_RecipeDetails where "
						+ "Is_AutoCookOption = 'FALSE' AND "
						+ "(Ingredient like ? OR "
						+ "Ingredient like ?) AND ("
						+ "Ingredient like ? OR "
						+ "Ingredient like ? )  AND ("
						+ "Ingredient like ? OR "
						+ "Ingredient like ?)"
						+ " order by "
						+ "Recipe_Name ASC";
				args = new String[] {
						"%" + sIngredient1 + "%", "%" + sIngredient4 + "%",
						"%" + sIngredient2 + "%", "%" + sIngredient5 + "%",
						"%" + sIngredient3 + "%", "%" + sIngredient6 + "%" };
			}

			cursor = mDataBase.rawQuery(countQuery, args);

            Log.d(TAG, " get cursor count what do you have " + cursor.getCount());

			if (cursor.getCount() > 0) {

				
				while (cursor.moveToNext()) {

					JSONObject forJSONArray = new JSONObject();
					
					forJSONArray.put("Recipe_ID",cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					forJSONArray.put("Image_Url",cursor.getString(cursor.getColumnIndex("Image_Url")));
					forJSONArray.put("Recipe_Name",cursor.getString(cursor.getColumnIndex("Recipe_Name")));
					forJSONArray.put("Is_Favourite",cursor.getString(cursor.getColumnIndex("Is_Favourite")));
					forJSONArray.put("Is_User_Created",cursor.getString(cursor.getColumnIndex("Is_User_Created")));
					forJSONArray.put("Time_Taken",cursor.getString(cursor.getColumnIndex("Time_Taken")));
					forJSONArray.put("Is_VEG",cursor.getString(cursor.getColumnIndex("Is_VEG")));
					forJSONArray.put("serve",cursor.getString(cursor.getColumnIndex("serve")));

					array.put(forJSONArray);
				}
				
			}
			jsonObject.put("data", array);
			message.put("response", jsonObject);

			cursor.close();
			close();

		} catch (JSONException e) {

            e.printStackTrace();
			close();
			cursor.close();
		}

		return message.toString();

	}

	
	public String checkRecipeName(String recipeName) {
		
		JSONObject message = new JSONObject();
		Cursor cursor = null;
		open();
		
		

		try {
			message.put("commandType","CHECK_RECIPE_NAME");

			// Exact, case-sensitive equality on the name: "Cake" and "cake" count as different
			// recipes here.
			cursor = mDataBase.query("tbl_RecipeDetails",null, "Recipe_Name = ?", new String[] { recipeName }, null, null, null);
			           
			JSONObject responseData = new JSONObject();
			
			// Replies "1" when at least one recipe already has the name, "0" otherwise.
			if (cursor.getCount() > 0) {

				responseData.put("data", "1");
			} else {
				
				responseData.put("data", "0");
			}

			JSONObject response = new JSONObject();
			message.put("response", responseData);

			close();

			cursor.close();
			
		} catch (JSONException e1) {

            e1.printStackTrace();
			cursor.close();
			close();
		}

		return message.toString();
	}
	
	
	public String getModelInfo(String sModel) {
		JSONObject message = new JSONObject();
    	Cursor cursor = null;
		try {
			message.put("commandType","GET_MODEL_INFO");

			open();

			// Looks up one model row by exact Model_ID; only the first match is reported.
			cursor = mDataBase.query("tbl_Model_Recipe_Mapping",null, " Model_ID = ? ", new String[] { sModel }, null, null, null);

			
			if (cursor.getCount() > 0) {
				
				cursor.moveToFirst();

				JSONObject JsonObject = new JSONObject();
				JSONObject nObj = new JSONObject();

				nObj.put("Model_ID",cursor.getString(cursor.getColumnIndex("Model_ID")));
				nObj.put("PanelInfo",cursor.getString(cursor.getColumnIndex("PanelInfo")));
				nObj.put("ModelThumbnail",cursor.getString(cursor.getColumnIndex("ModelThumbnail")));
				nObj.put("ModelType",cursor.getString(cursor.getColumnIndex("ModelType")));

				// As in getRecipeDetail, the object sits under a key named after the command; no
				// match means no "response" key.
				JsonObject.put("GET_MODEL_INFO", nObj);
				message.put("response", JsonObject);
			}
			cursor.close();

			close();

		} catch (JSONException e1) {

            e1.printStackTrace();
			close();
			cursor.close();
		}

		return message.toString();
	}
	

	/*
	* recommended recipe
	* */
	public String recommendedRecipes(String model){

		Log.d("ibad", " recommendedRecipes :: "+model);

		JSONObject message = new JSONObject();

		try {

			JSONObject response = new JSONObject();
			JSONArray array = new JSONArray();

			message.put("commandType", "GET_RECOMMENDED_RECIPES");

			// The ORDER BY inside the IN list does not order the outer rows. Results come in
			// tbl_RecipeDetails order, capped at 10, and the model argument does not filter this
			// part.
			String recentRecipe = " SELECT * from tbl_RecipeDetails where Recipe_ID IN " +
					"( select Recipe_Id from tbl_recent_recipes Order by ID ASC ) LIMIT 10";

			Cursor cursor = null;

			open();

			Log.d("ibad", "query ::" + recentRecipe);

			cursor = mDataBase.rawQuery(recentRecipe, null);

			while (cursor.moveToNext()) {

				JSONObject object = new JSONObject();

				object.put("Recipe_ID", cursor.getString(cursor.getColumnIndex("Recipe_ID")));
				object.put("Recipe_Name", cursor.getString(cursor.getColumnIndex("Recipe_Name")));
				object.put("Time_Taken", cursor.getString(cursor.getColumnIndex("Time_Taken")));
				object.put("serve", cursor.getString(cursor.getColumnIndex("serve")));
				object.put("Is_Favourite", cursor.getString(cursor.getColumnIndex("Is_Favourite")));
				object.put("Is_VEG", cursor.getString(cursor.getColumnIndex("Is_VEG")));
				object.put("Is_User_Created", cursor.getString(cursor.getColumnIndex("Is_User_Created")));

				array.put(object);
			}
			cursor.close();

			Log.d("ibad", " count :: "+cursor.getCount());

			response.put("recommended_recipe", array);
			// getTrendingRecipes closes the shared handle when it finishes. getHealthyRecipe then
			// reopens it through open() and leaves it open, and the close below ends that handle.
			response.put("suggested_recipe",getTrendingRecipes(model));
			response.put("healthy_recipe",getHealthyRecipe(model));

			message.put("response",response);

		}catch (JSONException e1){
			e1.printStackTrace();
		}
		// Outside the try, so the handle is closed even when building the JSON threw.
		close();
		return message.toString();
	}

    public JSONArray getTrendingRecipes(String modelName){

		JSONArray array = new JSONArray();
		Cursor cursor = null;

		// festival window: from 10 days ago to 5 days ahead
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // The window runs from ten days before now to five days after. 10 days is 864,000,000 ms
        // and 5 days is 432,000,000 ms, both within int range, so the int arithmetic does not
        // overflow.
        Date lastDate = Calendar.getInstance().getTime();

        lastDate.setTime(lastDate.getTime() - 10 * 24 * 3600 * 1000);

        // yyyy-MM-dd text sorts in date order, so BETWEEN on strings works only if festival_date
        // is stored in the same zero-padded format.
        String startDate = dateFormat.format(lastDate);

        Date nextDate = Calendar.getInstance().getTime();

        nextDate.setTime(nextDate.getTime() +5 * 24 * 3600 * 1000);

        String endDate = dateFormat.format(nextDate);

		try {
			
			open();

			// Recipes link to festivals by name, not id, and only rows whose Model contains the
			// model text as a substring are returned.
			String query = "select * from tbl_RecipeDetails where Model like ? and Recipe_Name IN ( " +
								" select recipe_name FROM tbl_festival_recipe_mapping WHERE festival_date BETWEEN ? AND ? ) ;";
		
			Log.d("ibad","getHealthyRecipe query : "+query);
		
			cursor = mDataBase.rawQuery(query, new String[] { "%" + modelName + "%", startDate, endDate });
				
			while (cursor.moveToNext()) {
				
					JSONObject object = new JSONObject();
					
					object.put("Recipe_ID", cursor.getString(cursor.getColumnIndex("Recipe_ID")));
					object.put("Recipe_Name", cursor.getString(cursor.getColumnIndex("Recipe_Name")));
					object.put("Time_Taken", cursor.getString(cursor.getColumnIndex("Time_Taken")));
					object.put("serve", cursor.getString(cursor.getColumnIndex("serve")));
					object.put("Is_Favourite", cursor.getString(cursor.getColumnIndex("Is_Favourite")));
					object.put("Is_VEG", cursor.getString(cursor.getColumnIndex("Is_VEG")));
					object.put("Is_User_Created", cursor.getString(cursor.getColumnIndex("Is_User_Created")));
										
					array.put(object);
			}
			cursor.close();

		} catch (JSONException e) {
			
			e.printStackTrace();
			cursor.close();
		}
		close();
		return array;
	}


    /**
     * Opens the handle and leaves it open; recommendedRecipes, its caller here, closes it
     * afterwards.
     */
    public JSONArray getHealthyRecipe(String modelName){

		JSONArray array = new JSONArray();
		Cursor cursor = null;

		try {
			open();

			// Healthy recipes are matched by exact name membership in tbl_healthy_recipe, filtered
			// by model substring.
			String query = "select * from tbl_RecipeDetails where Model like ? and Recipe_Name IN ";
				query += "( select recipe_name from tbl_healthy_recipe ) ";
			Log.d("ibad","getHealthyRecipe query : "+query);

			cursor = mDataBase.rawQuery(query, new String[] { "%" + modelName + "%" });

			while (cursor.moveToNext()) {

				JSONObject object = new JSONObject();

				object.put("Recipe_ID", cursor.getString(cursor.getColumnIndex("Recipe_ID")));
				object.put("Recipe_Name", cursor.getString(cursor.getColumnIndex("Recipe_Name")));
				object.put("Time_Taken", cursor.getString(cursor.getColumnIndex("Time_Taken")));
				object.put("serve", cursor.getString(cursor.getColumnIndex("serve")));
				object.put("Is_Favourite", cursor.getString(cursor.getColumnIndex("Is_Favourite")));
				object.put("Is_VEG", cursor.getString(cursor.getColumnIndex("Is_VEG")));
				object.put("Is_User_Created", cursor.getString(cursor.getColumnIndex("Is_User_Created")));

				array.put(object);
			}
			cursor.close();

		} catch (JSONException e) {

			e.printStackTrace();
			if(cursor != null)
			cursor.close();
		}
		return array;
	}

    /**
     * insert recipe in recent recipe table,
     * dropping the oldest entry once 10 are stored
     * */
	public void insertRecentTable(String recipe_id){

		open();

		// queryNumEntries counts all rows in the recent table. At 10 or more, the oldest entry is
		// removed before inserting, so 10 stored entries become 9 and then 10 again.
		long count = DatabaseUtils.queryNumEntries(mDataBase, "tbl_recent_recipes" );

		Log.d("ibad"," insertRecentTable recipeId : "+recipe_id+", count : "+count);

		if(count >= 10){

			// The oldest entry is the lowest ID. All rows sharing its Recipe_Id are deleted, so
			// when a recipe was added more than once the count can fall below 9.
			String sqlQuery  = " delete from  tbl_recent_recipes where  Recipe_Id" +
					" = (select Recipe_Id from tbl_recent_recipes order by ID asc limit 1) ";

			mDataBase.execSQL(sqlQuery);

			count = DatabaseUtils.queryNumEntries(mDataBase, "tbl_recent_recipes" );

			Log.d("ibad","After delete count : "+count);
		}

		ContentValues values = new ContentValues();
		values.put("Recipe_Id",recipe_id);
		// No duplicate check: viewing the same recipe twice stores two rows.
		mDataBase.insert("tbl_recent_recipes", null, values);
		close();

	}

	public void updateHealthyRecipe(){

		open();

		// Each healthy-table name serves as a LIKE pattern against recipe names, so matching
		// ignores ASCII case and honours % in the stored names. Rows are only ever set to 'TRUE',
		// never reset.
		String updatHealthy =  " Update tbl_RecipeDetails Set Is_Healthy = 'TRUE' " +
				" where  Recipe_ID IN ( Select  Recipe_ID from tbl_RecipeDetails " +
				"INNER JOIN tbl_healthy_recipe on tbl_RecipeDetails.Recipe_Name " +
				"like tbl_healthy_recipe.recipe_name ) ";

		Log.d("ibad","updateHealthyRecipe : "+updatHealthy);

		mDataBase.execSQL(updatHealthy);
		close();
	}
}
