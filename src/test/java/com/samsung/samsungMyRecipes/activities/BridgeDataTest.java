/*
 * Tests the page's data commands against the bundled database. Each test launches the app through
 * Device and sends JSON commands as the page would, through nativeInterface.runOnNative. It then
 * parses the sendResponseToHandler script that comes back and checks names, counts and shapes.
 * Many checks rely on facts about the bundled rows that can be traced across tests. Ids 1, 3, 4, 5
 * and 6 are Paneer Tikka, Chocolate Cake, Tofu Stir Fry, Oat Cookies and Masala Omelette, which
 * leaves id 2 as Vegetable Curry. The highest bundled id is 6.
 */
package com.samsung.samsungMyRecipes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.samsungMyRecipes.Device;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The page's data commands, sent through MainActivity's bridge to the bundled database. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Page.class)
public class BridgeDataTest {
    /**
     * Every data answer is expected as a javascript: URL that calls this page function with one
     * JSON object.
     */
    private static final String PREFIX = "javascript:sendResponseToHandler(";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The tests expect each run to start from the bundled data. For example, ownRecipes
        // expects the max id to be 6, even though listsAndDetail adds ids 7 and 8.
        main = Device.launch().get();
        // Draining the page's record here keeps scripts sent during the start from counting as
        // answers below.
        Device.scripts(main);
    }

    /** Sends a command and gives back the one answer that the page gets. */
    private JSONObject send(String command) throws Exception {
        List<String> scripts = Device.send(main, command);
        // Exactly one script is expected. The assertion message prints them all when the count is
        // off.
        assertEquals(scripts.toString(), 1, scripts.size());
        String script = scripts.get(0);
        assertTrue(script, script.startsWith(PREFIX));
        // Cuts off the prefix and the trailing ')'. For javascript:sendResponseToHandler({"a":1}),
        // the text parsed is {"a":1}.
        return new JSONObject(script.substring(PREFIX.length(), script.length() - 1));
    }

    /**
     * Keeps Recipe_Name in row order, so list assertions also check the order in which the app
     * returns rows.
     */
    private static List<String> names(JSONArray rows) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) names.add(rows.getJSONObject(i).getString("Recipe_Name"));
        return names;
    }

    /**
     * Shortcut for commands whose rows sit under response.data.
     */
    private List<String> listed(String command) throws Exception {
        return names(send(command).getJSONObject("response").getJSONArray("data"));
    }

    /**
     * Builds an ADD_RECIPE or UPDATE_RECIPE payload for MW100, marked user-created and with no
     * category field. Only the id and the name vary, so manual lists and name checks can tell the
     * recipes apart.
     */
    private static String recipe(String id, String name) {
        return "{\"Recipe_ID\":\"" + id + "\",\"Recipe_Name\":\"" + name + "\",\"Model\":\"MW100\",\"Mode\":\"Micro\","
                + "\"Ingredient\":\"Tomato\",\"Difficulty_Level\":\"Easy\",\"Time_Taken\":\"10\",\"Is_Veg\":\"TRUE\","
                + "\"serve\":\"2\",\"Is_AutoCookOption\":\"FALSE\",\"Is_Indian_Kid_Mode\":\"FALSE\",\"Is_Favourite\":\"FALSE\","
                + "\"Image_Url\":\"\",\"Cooking_Steps\":\"Boil\",\"Reminder\":\"5\",\"General_MW_Tips\":\"\",\"Is_User_Created\":\"TRUE\"}";
    }

    @Test
    public void modelsAndCategories() throws Exception {
        // GET_MODEL takes the bare payload true. Models are expected with MW100 first and MW200
        // second.
        JSONArray models = send("{\"commandType\":\"GET_MODEL\",\"payload\":true}").getJSONObject("response").getJSONArray("data");
        assertEquals("MW100", models.getJSONObject(0).getString("Model_ID"));
        assertEquals("MW200", models.getJSONObject(1).getString("Model_ID"));

        JSONObject info = send("{\"commandType\":\"GET_MODEL_INFO\",\"payload\":{\"model_id\":\"MW200\"}}");
        // GET_MODEL_INFO answers under a key named after the command, not under data.
        assertEquals("Convection", info.getJSONObject("response").getJSONObject("GET_MODEL_INFO").getString("ModelType"));

        JSONObject categories = send("{\"commandType\":\"GET_RECIPE_CATEGORY\",\"payload\":{\"model_id\":\"MW100\"}}");
        assertEquals("GET_RECIPE_CATEGORY", categories.getString("commandType"));
        // This is compared as JSON text, so key order and counts must match exactly: two Curry and
        // two Dessert recipes for MW100.
        assertEquals("[{\"count\":2,\"category_Name\":\"Curry\"},{\"count\":2,\"category_Name\":\"Dessert\"}]",
                categories.getJSONObject("response").getJSONArray("data").toString());

        // GET_CATEGORY_COUNT answers with two scripts. The first is a printCategoryCount call with
        // the total, 6 for MW200. The second is the usual handler answer with three category rows.
        List<String> scripts = Device.send(main, "{\"commandType\":\"GET_CATEGORY_COUNT\",\"payload\":{\"model_id\":\"MW200\"}}");
        assertEquals("javascript:printCategoryCount(6)", scripts.get(0));
        JSONObject counts = new JSONObject(scripts.get(1).substring(PREFIX.length(), scripts.get(1).length() - 1));
        assertEquals(3, counts.getJSONObject("response").getJSONArray("data").length());
    }

    @Test
    public void listsAndDetail() throws Exception {
        assertEquals(List.of("Chocolate Cake", "Oat Cookies"),
                listed("{\"commandType\":\"GET_RECIPE_LIST\",\"payload\":{\"model_id\":\"MW100\",\"category\":\"Dessert\"}}"));
        // The literal category 'undefined' lists MW200 recipes from more than one category. Curry
        // alone gives Paneer Tikka and Tofu Stir Fry, as the planner list below shows.
        assertEquals(List.of("Chocolate Cake", "Masala Omelette", "Paneer Tikka", "Tofu Stir Fry"),
                listed("{\"commandType\":\"GET_RECIPE_LIST\",\"payload\":{\"model_id\":\"MW200\",\"category\":\"undefined\"}}"));
        // The planner list has its own commandType but filters by model and category the same way.
        JSONObject planner = send("{\"commandType\":\"GET_RECIPE_LIST_FOR_PLANNER\",\"payload\":{\"model_id\":\"MW200\",\"category\":\"Curry\"}}");
        assertEquals("GET_RECIPE_LIST_FOR_PLANNER", planner.getString("commandType"));
        assertEquals(List.of("Paneer Tikka", "Tofu Stir Fry"), names(planner.getJSONObject("response").getJSONArray("data")));
        // GET_ALL_RECIPE for MW100 also holds Chocolate Cake and Paneer Tikka, so those two
        // recipes belong to both models.
        assertEquals(List.of("Chocolate Cake", "Oat Cookies", "Paneer Tikka", "Vegetable Curry"),
                listed("{\"commandType\":\"GET_ALL_RECIPE\",\"payload\":{\"model_id\":\"MW100\"}}"));

        // Once ids 7 and 8 are added, GET_MANUAL_RECIPE_LIST shows only those two. This holds even
        // under Dessert, although their payloads carry no category.
        send("{\"commandType\":\"ADD_RECIPE\",\"payload\":" + recipe("7", "My Soup") + "}");
        send("{\"commandType\":\"ADD_RECIPE\",\"payload\":" + recipe("8", "My Salad") + "}");
        assertEquals(List.of("My Salad", "My Soup"),
                listed("{\"commandType\":\"GET_MANUAL_RECIPE_LIST\",\"payload\":{\"model_id\":\"MW100\",\"category\":\"Dessert\"}}"));

        // GET_RECIPE_DETAIL also keys its object by the command name.
        JSONObject detail = send("{\"commandType\":\"GET_RECIPE_DETAIL\",\"payload\":{\"recipe_id\":\"4\"}}")
                .getJSONObject("response").getJSONObject("GET_RECIPE_DETAIL");
        assertEquals("Tofu Stir Fry", detail.getString("Recipe_Name"));
        // The steps come back joined by '^' as stored, the same separator that SHARE later splits
        // into lines.
        assertEquals("Cut the tofu^Fry for 10 minutes", detail.getString("Cooking_Steps"));
    }

    @Test
    public void search() throws Exception {
        // On MW200, search text 'l' matches the two names that contain that letter.
        assertEquals(List.of("Chocolate Cake", "Masala Omelette"), listed(
                "{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW200\",\"filter_elements\":\"\",\"search_text\":\"l\"}}"));
        // filter_elements excludes ingredients. Cocoa drops Chocolate Cake and leaves Masala
        // Omelette.
        assertEquals(List.of("Masala Omelette"), listed(
                "{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW200\",\"filter_elements\":\"Cocoa\",\"search_text\":\"l\"}}"));
        // With both exclusions nothing is left, and data is then JSON null rather than an empty
        // array.
        assertTrue(send("{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW200\",\"filter_elements\":\"Cocoa,Egg\",\"search_text\":\"l\"}}")
                .getJSONObject("response").isNull("data"));
        JSONObject alternate = send(
                "{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW100\",\"filter_elements\":\"\",\"search_text\":\"Cottage\"}}");
        // 'Cottage' is in no name, yet it finds Paneer Tikka on MW100 through an alternate name.
        assertEquals(List.of("Paneer Tikka"), names(alternate.getJSONObject("response").getJSONArray("data")));
        JSONObject altIngredient = send(
                "{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW200\",\"filter_elements\":\"\",\"search_text\":\"Paneer\"}}");
        // A match on an alternate ingredient is answered under alt_data. Paneer on MW200 finds
        // Tofu Stir Fry there.
        assertEquals(List.of("Tofu Stir Fry"), names(altIngredient.getJSONObject("response").getJSONArray("alt_data")));
        // excluded ingredients hold for a name match beside an alternate name, and for every alternate ingredient
        JSONObject excluded = send(
                "{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW100\",\"filter_elements\":\"Curd\",\"search_text\":\"Tikka\"}}");
        // Tikka matches by name, yet excluding Curd still leaves data null.
        assertTrue(excluded.getJSONObject("response").isNull("data"));
        excluded = send(
                "{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"MW200\",\"filter_elements\":\"Onion\",\"search_text\":\"e\"}}");
        // Here alt_data is an empty array, not null, unlike data in the searches above.
        assertEquals(0, excluded.getJSONObject("response").getJSONArray("alt_data").length());

        JSONObject suggestions = send("{\"commandType\":\"GET_SUGGESTION_LIST\",\"payload\":{\"model_id\":\"MW100\",\"search_text\":\"Cur\"}}");
        assertEquals("GET_SUGGESTION_LIST", suggestions.getString("commandType"));
        // Suggestions use the same row shape as lists. 'Cur' on MW100 gives only Vegetable Curry.
        assertEquals(List.of("Vegetable Curry"), names(suggestions.getJSONObject("response").getJSONArray("data")));

        send("{\"commandType\":\"PUT_SEARCH_HISTORY\",\"payload\":{\"search_text\":\"curry\"}}");
        send("{\"commandType\":\"PUT_SEARCH_HISTORY\",\"payload\":{\"search_text\":\"cake\"}}");
        // Sending 'curry' twice stores it once. The test expects cake before curry, even though
        // curry was sent last.
        send("{\"commandType\":\"PUT_SEARCH_HISTORY\",\"payload\":{\"search_text\":\"curry\"}}");
        assertEquals("[{\"searchText\":\"cake\"},{\"searchText\":\"curry\"}]",
                send("{\"commandType\":\"GET_SEARCH_HISTORY\"}").getJSONObject("response").getJSONArray("data").toString());
        // DELETE_HISTORY takes no payload. An emptied history is answered as an empty array, not
        // null.
        send("{\"commandType\":\"DELETE_HISTORY\"}");
        assertEquals(0, send("{\"commandType\":\"GET_SEARCH_HISTORY\"}").getJSONObject("response").getJSONArray("data").length());
    }

    @Test
    public void favourites() throws Exception {
        String list = "{\"commandType\":\"GET_FAVORITE_LIST\",\"payload\":{\"model_id\":\"MW100\"}}";
        // Marks ids 1, 3 and 5, which are Paneer Tikka, Chocolate Cake and Oat Cookies, all on
        // MW100.
        send("{\"commandType\":\"MARK_FAVORITE\",\"payload\":{\"Recipe_Id\":\"1\",\"favorite_value\":\"TRUE\"}}");
        send("{\"commandType\":\"MARK_FAVORITE\",\"payload\":{\"Recipe_Id\":\"3\",\"favorite_value\":\"TRUE\"}}");
        send("{\"commandType\":\"MARK_FAVORITE\",\"payload\":{\"Recipe_Id\":\"5\",\"favorite_value\":\"TRUE\"}}");
        assertEquals(List.of("Chocolate Cake", "Oat Cookies", "Paneer Tikka"), listed(list));
        // Removing id 1 drops Paneer Tikka and leaves two favourites.
        send("{\"commandType\":\"REMOVE_FAVORITE\",\"payload\":{\"model_id\":\"MW100\",\"Recipe_Id\":\"1\"}}");
        assertEquals(List.of("Chocolate Cake", "Oat Cookies"), listed(list));
        // The string 'null' as Recipe_Id clears the favourites that remain for MW100.
        send("{\"commandType\":\"REMOVE_FAVORITE\",\"payload\":{\"model_id\":\"MW100\",\"Recipe_Id\":\"null\"}}");
        assertEquals(List.of(), listed(list));
    }

    @Test
    public void ownRecipes() throws Exception {
        String maxId = "{\"commandType\":\"GET_MAX_RECIPE_ID\"}";
        String manual = "{\"commandType\":\"GET_MANUAL_RECIPE_LIST\",\"payload\":{\"model_id\":\"MW100\",\"category\":\"undefined\"}}";
        // The bundled highest id is 6. 'My Soup' is not taken yet, so CHECK_RECIPE_NAME answers
        // '0'.
        assertEquals("6", send(maxId).getJSONObject("response").getString("data"));
        assertEquals("0", send("{\"commandType\":\"CHECK_RECIPE_NAME\",\"payload\":{\"recipe_name\":\"My Soup\"}}")
                .getJSONObject("response").getString("data"));

        // ADD_RECIPE answers with the stored id. After three adds the name check turns to '1' and
        // the max id to 9.
        assertEquals("7", send("{\"commandType\":\"ADD_RECIPE\",\"payload\":" + recipe("7", "My Soup") + "}")
                .getJSONObject("response").getString("data"));
        send("{\"commandType\":\"ADD_RECIPE\",\"payload\":" + recipe("8", "My Salad") + "}");
        send("{\"commandType\":\"ADD_RECIPE\",\"payload\":" + recipe("9", "My Stew") + "}");
        assertEquals("1", send("{\"commandType\":\"CHECK_RECIPE_NAME\",\"payload\":{\"recipe_name\":\"My Soup\"}}")
                .getJSONObject("response").getString("data"));
        assertEquals("9", send(maxId).getJSONObject("response").getString("data"));

        // UPDATE_RECIPE finds the row by Recipe_ID. Id 7 is renamed rather than added, so there
        // are still three manual recipes.
        send("{\"commandType\":\"UPDATE_RECIPE\",\"payload\":" + recipe("7", "My Tomato Soup") + "}");
        assertEquals(List.of("My Salad", "My Stew", "My Tomato Soup"), listed(manual));

        send("{\"commandType\":\"DELETE_RECIPE\",\"payload\":{\"model_id\":\"MW100\",\"recipe_id\":\"7\"}}");
        // Deleting id 7 removes it from the manual list. Deleting id 1, which is not a manual
        // recipe, leaves that list as it was.
        send("{\"commandType\":\"DELETE_RECIPE\",\"payload\":{\"model_id\":\"MW100\",\"recipe_id\":\"1\"}}");
        assertEquals(List.of("My Salad", "My Stew"), listed(manual));
        // The string 'undefined' as recipe_id removes every remaining manual recipe, after which
        // the max id falls back to 6.
        send("{\"commandType\":\"DELETE_RECIPE\",\"payload\":{\"model_id\":\"MW100\",\"recipe_id\":\"undefined\"}}");
        assertEquals(List.of(), listed(manual));
        assertEquals("6", send(maxId).getJSONObject("response").getString("data"));
    }

    @Test
    public void whatDoYouHaveAndRecommended() throws Exception {
        // ing1 to ing3 are wanted ingredients and eing1 to eing3 excluded ones, with empty strings
        // in the unused slots. Onion without Capsicum gives two MW200 recipes.
        assertEquals(List.of("Masala Omelette", "Tofu Stir Fry"), listed("{\"commandType\":\"WHAT_DO_YOU_HAVE\",\"payload\":"
                + "{\"model_id\":\"MW200\",\"ing1\":\"Onion\",\"ing2\":\"\",\"ing3\":\"\",\"eing1\":\"Capsicum\",\"eing2\":\"\",\"eing3\":\"\"}}"));
        assertEquals(List.of("Chocolate Cake", "Masala Omelette", "Paneer Tikka"), listed("{\"commandType\":\"WHAT_DO_YOU_HAVE\",\"payload\":"
                + "{\"model_id\":\"MW200\",\"ing1\":\"Chilli\",\"ing2\":\"Egg\",\"ing3\":\"\",\"eing1\":\"Cocoa\",\"eing2\":\"Curd\",\"eing3\":\"\"}}"));

        // PUT_RECENT_RECIPE sends no script back, so Device.send is used directly. Ids 3 and then
        // 2 are recorded.
        assertEquals(0, Device.send(main, "{\"commandType\":\"PUT_RECENT_RECIPE\",\"payload\":{\"recipe_id\":\"3\"}}").size());
        Device.send(main, "{\"commandType\":\"PUT_RECENT_RECIPE\",\"payload\":{\"recipe_id\":\"2\"}}");
        JSONObject recommended = send("{\"commandType\":\"GET_RECOMMENDED_RECIPES\",\"payload\":{\"model_id\":\"MW100\"}}")
                .getJSONObject("response");
        // The latest recorded recipe comes first: id 2, Vegetable Curry, then id 3, Chocolate
        // Cake. The healthy list is a separate array.
        assertEquals(List.of("Vegetable Curry", "Chocolate Cake"), names(recommended.getJSONArray("recommended_recipe")));
        assertEquals(List.of("Oat Cookies"), names(recommended.getJSONArray("healthy_recipe")));
    }

    @Test
    public void shoppingList() throws Exception {
        // Without 'from' the answer is checked only for its commandType.
        JSONObject added = send("{\"commandType\":\"ADD_ING_IN_SHOPPING_LIST\",\"payload\":{\"ing_list\":[\"Flour\",\"Sugar\"],\"recipe_id\":\"3\"}}");
        assertEquals("ADD_ING_IN_SHOPPING_LIST", added.getString("commandType"));
        // With from 'popup', the response is the whole shopping list as an array: Flour, Sugar and
        // Oats, so three entries.
        JSONArray popup = send("{\"commandType\":\"ADD_ING_IN_SHOPPING_LIST\",\"payload\":{\"ing_list\":[\"Oats\"],\"recipe_id\":\"5\",\"from\":\"popup\"}}")
                .getJSONArray("response");
        assertEquals(3, popup.length());
        JSONArray list = send("{\"commandType\":\"GET_SHOPPING_LIST\"}").getJSONArray("response");
        assertEquals("Flour", list.getJSONObject(0).getString("item"));
        // time_stamp is expected to be eleven characters long.
        assertEquals(11, list.getJSONObject(0).getString("time_stamp").length());
        // The entry's recipe_id field is what the shopping_list arrays of the update and delete
        // commands pass back.
        String stamp = list.getJSONObject(0).getString("recipe_id");

        JSONArray updated = send("{\"commandType\":\"UPDATE_SHOPPING_LIST\",\"payload\":{\"shopping_list\":[\"" + stamp
                + "\"],\"ing_list\":[\"Butter\"],\"recipe_id\":\"5\",\"from\":\"popup\"}}").getJSONArray("response");
        // With the first entry named and Butter in ing_list, the popup answer holds a single item,
        // Butter.
        assertEquals(1, updated.length());
        assertEquals("Butter", updated.getJSONObject(0).getString("item"));
        JSONObject deleted = send("{\"commandType\":\"DELETE_SHOPPING_LIST\",\"payload\":{\"shopping_list\":[\""
                + updated.getJSONObject(0).getString("recipe_id") + "\"]}}");
        assertEquals("DELETE_SHOPPING_LIST", deleted.getString("commandType"));
        // Deleting by Butter's recipe_id answers with an empty array under the command's own type.
        assertEquals(0, deleted.getJSONArray("response").length());
    }

    @Test
    public void mealPlanner() throws Exception {
        // Inserts meals at times 1000, 2000 and 9000. The range 500 to 2500 keeps the first two.
        send("{\"commandType\":\"INSERT_MEAL\",\"payload\":{\"recipe_id\":\"3\",\"time\":\"1000\",\"meal_type\":\"Lunch\"}}");
        send("{\"commandType\":\"INSERT_MEAL\",\"payload\":{\"recipe_id\":\"1\",\"time\":\"2000\",\"meal_type\":\"Dinner\"}}");
        send("{\"commandType\":\"INSERT_MEAL\",\"payload\":{\"recipe_id\":\"5\",\"time\":\"9000\",\"meal_type\":\"Lunch\"}}");
        String range = "{\"commandType\":\"GET_MEAL_LIST\",\"payload\":{\"startTime\":500,\"endtime\":2500}}";
        JSONObject meals = send(range).getJSONObject("response");
        // The answer is an object keyed by time, each key holding an array of rows, so two keys
        // mean two meal times.
        assertEquals(2, meals.length());
        assertEquals("Chocolate Cake", meals.getJSONArray("1000").getJSONObject(0).getString("Recipe_Name"));
        assertEquals("Paneer Tikka", meals.getJSONArray("2000").getJSONObject(0).getString("Recipe_Name"));

        // _id 1 is the first meal inserted (time 1000) and now points at recipe 6, Masala
        // Omelette. _id 2, at time 2000, is deleted.
        Device.send(main, "{\"commandType\":\"UPDATE_MEAL\",\"payload\":{\"_id\":\"1\",\"recipe_id\":\"6\"}}");
        Device.send(main, "{\"commandType\":\"DELETE_MEAL\",\"payload\":{\"_id\":\"2\"}}");
        meals = send(range).getJSONObject("response");
        assertEquals(1, meals.length());
        assertEquals("Masala Omelette", meals.getJSONArray("1000").getJSONObject(0).getString("Recipe_Name"));
    }

    @Test
    public void otherModelsListNoRecipes() throws Exception {
        // An unknown model gives an empty data array for GET_RECIPE_LIST. GET_ALL_RECIPE and
        // GET_RECIPE_CATEGORY give a JSON null response, and SEARCH_RECIPE gives null data.
        assertEquals(0, send("{\"commandType\":\"GET_RECIPE_LIST\",\"payload\":{\"model_id\":\"Other Model\",\"category\":\"undefined\"}}")
                .getJSONObject("response").getJSONArray("data").length());
        assertTrue(send("{\"commandType\":\"GET_ALL_RECIPE\",\"payload\":{\"model_id\":\"Other Models\"}}").isNull("response"));
        assertTrue(send("{\"commandType\":\"GET_RECIPE_CATEGORY\",\"payload\":{\"model_id\":\"Other Models\"}}").isNull("response"));
        assertTrue(send("{\"commandType\":\"SEARCH_RECIPE\",\"payload\":{\"model_id\":\"Other Model\",\"filter_elements\":\"\",\"search_text\":\"Cottage\"}}")
                .getJSONObject("response").isNull("data"));
    }

    @Test
    public void aCommandMissingAPayloadKeyAnswersNothingAndTheNextStillAnswers() throws Exception {
        // A payload without recipe_id produces no script at all. The next command must still be
        // answered, so this failure does not stop the bridge.
        assertEquals(0, Device.send(main, "{\"commandType\":\"GET_RECIPE_DETAIL\",\"payload\":{}}").size());
        assertEquals("GET_MODEL", send("{\"commandType\":\"GET_MODEL\",\"payload\":true}").getString("commandType"));
    }
}
