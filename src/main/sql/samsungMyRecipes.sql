-- The bundled recipe database that DBInitializer copies from the assets. Made with:
--   sqlite3 src/main/assets/samsungMyRecipes.db < src/main/sql/samsungMyRecipes.sql
-- Flags are the text 'TRUE' or 'FALSE'. Model holds the ids of the models a recipe is for,
-- joined by commas.
CREATE TABLE tbl_RecipeDetails (
    Recipe_ID INTEGER,
    Recipe_Name TEXT,
    Ingredient TEXT,
    Difficulty_Level TEXT,
    Time_Taken TEXT,
    Is_VEG TEXT,
    Is_AutoCookOption TEXT,
    Category TEXT,
    Is_Indian_Kid_Mode TEXT,
    Chef_Name TEXT,
    Is_Favourite TEXT DEFAULT 'FALSE',
    Image_Url TEXT,
    Cooking_Steps TEXT,
    Is_User_Created TEXT DEFAULT 'FALSE',
    Reminder TEXT,
    serve TEXT,
    Model TEXT,
    Mode TEXT,
    General_MW_Tips TEXT,
    Is_Healthy TEXT DEFAULT 'FALSE',
    Cooking_Code TEXT
);
CREATE TABLE tbl_Model_Recipe_Mapping (Model_ID TEXT, Recipe_ID INTEGER, PanelInfo TEXT, PanelLayoutID TEXT, ModelThumbnail TEXT, ModelType TEXT);
CREATE TABLE tbl_Model_Recipe_Mapping_Nepal (Model_ID TEXT, Recipe_ID INTEGER);
CREATE TABLE tbl_Category (category_id INTEGER PRIMARY KEY, category_name TEXT, image_url TEXT);
CREATE TABLE tbl_SearchHistory (SearchText TEXT);
CREATE TABLE tbl_alt_recipe (alt_recipe_name TEXT, recipe_name TEXT);
CREATE TABLE tbl_alt_ingredient (ingredient TEXT, alt_ingredient TEXT);
CREATE TABLE tbl_festival_recipe_mapping (_id INTEGER PRIMARY KEY AUTOINCREMENT, festival_name TEXT, festival_date TEXT, recipe_name TEXT);
CREATE TABLE tbl_healthy_recipe (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipe_name TEXT, model_id TEXT);
CREATE TABLE tbl_healthy_ingredient (_id INTEGER PRIMARY KEY AUTOINCREMENT, ing_name TEXT);
CREATE TABLE tbl_recent_recipes (ID INTEGER PRIMARY KEY AUTOINCREMENT, Recipe_Id INTEGER, Category TEXT, Is_Faourite TEXT);
CREATE TABLE tbl_meal_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipe_id INTEGER, Meal TEXT, time REAL);
CREATE TABLE tbl_shopping_list (recipe_id TEXT, item TEXT, time_stamp TEXT);

INSERT INTO tbl_Model_Recipe_Mapping VALUES
    ('MW100', 1, 'Grill panel', 'panel_grill', 'mw100.png', 'Grill'),
    ('MW200', 2, 'Convection panel', 'panel_convection', 'mw200.png', 'Convection');

INSERT INTO tbl_Category (category_id, category_name, image_url) VALUES
    (1, 'Curry', 'curry.png'),
    (2, 'Dessert', 'dessert.png'),
    (3, 'Breakfast', 'breakfast.png');

INSERT INTO tbl_RecipeDetails (Recipe_ID, Recipe_Name, Ingredient, Difficulty_Level, Time_Taken, Is_VEG,
        Is_AutoCookOption, Category, Is_Indian_Kid_Mode, Chef_Name, Image_Url, Cooking_Steps, Reminder, serve,
        Model, Mode, General_MW_Tips, Cooking_Code) VALUES
    (1, 'Paneer Tikka', 'Paneer,Curd,Chilli', 'Easy', '20', 'TRUE', 'TRUE', 'Curry', 'FALSE', 'House',
        '1.jpeg', 'Marinate the paneer^Grill for 15 minutes', '15', '2', 'MW100,MW200', 'Grill', 'Turn once', 'G1'),
    (2, 'Vegetable Curry', 'Potato,Carrot,Onion', 'Easy', '30', 'TRUE', 'TRUE', 'Curry', 'FALSE', 'House',
        '2.jpeg', 'Chop the vegetables^Cook for 25 minutes', '25', '4', 'MW100', 'Micro', 'Stir halfway', 'M1'),
    (3, 'Chocolate Cake', 'Flour,Cocoa,Sugar,Egg', 'Medium', '45', 'FALSE', 'TRUE', 'Dessert', 'TRUE', 'House',
        '3.jpeg', 'Mix the batter^Bake for 35 minutes', '35', '6', 'MW100,MW200', 'Convection', 'Preheat', 'C1'),
    (4, 'Tofu Stir Fry', 'Tofu,Onion,Capsicum', 'Easy', '15', 'TRUE', 'FALSE', 'Curry', 'FALSE', 'House',
        '4.jpeg', 'Cut the tofu^Fry for 10 minutes', '10', '2', 'MW200', 'Micro', 'Cover', 'M2'),
    (5, 'Oat Cookies', 'Oats,Butter,Sugar', 'Easy', '25', 'TRUE', 'TRUE', 'Dessert', 'TRUE', 'House',
        '5.jpeg', 'Mix^Bake for 15 minutes', '15', '12', 'MW100', 'Convection', 'Cool on a rack', 'C2'),
    (6, 'Masala Omelette', 'Egg,Onion,Chilli', 'Easy', '10', 'FALSE', 'FALSE', 'Breakfast', 'FALSE', 'House',
        '6.jpeg', 'Beat the eggs^Cook for 4 minutes', '4', '1', 'MW200', 'Micro', 'Use a flat dish', 'M3');

INSERT INTO tbl_healthy_recipe (recipe_name, model_id) VALUES ('Oat Cookies', 'MW100');
INSERT INTO tbl_healthy_ingredient (ing_name) VALUES ('Oats');
INSERT INTO tbl_alt_recipe VALUES ('Cottage Cheese Tikka', 'Paneer Tikka'), ('Veg Curry', 'Vegetable Curry');
INSERT INTO tbl_alt_ingredient VALUES ('Paneer', 'Tofu'), ('Egg', 'Omelette');
INSERT INTO tbl_festival_recipe_mapping (festival_name, festival_date, recipe_name) VALUES ('New Year', '2027-01-01', 'Chocolate Cake');
