/*
 * Hosts a WebView page loaded from the app's assets and serves as the native end of a JSON message
 * protocol with that page. The page calls runOnNative with a JSON string holding a commandType and
 * an optional payload. JsBridge dispatches the command to the recipe database helper, sharing,
 * image picking, reminders, theme storage or speech recognition. Replies, and events from activity
 * results, text-to-speech progress, recognizer callbacks, back presses and onStop, all go back
 * through sendResponse in a similar {"commandType", "response"} shape. PICK_IMAGE and
 * onActivityResult share recipeId, tempImageFile and imageUri, so the picker result is handled
 * against the values the most recent PICK_IMAGE left behind. On API 23 and up, the page loads
 * either at once when RECORD_AUDIO is already granted or after the permission dialog returns.
 */
package com.samsung.samsungMyRecipes.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.samsung.samsungMyRecipes.R;
import com.samsung.samsungMyRecipes.db.RecipeDbHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements RecognitionListener, TextToSpeech.OnInitListener {

    /**
     * Speech engine built in initTextToSpeech. onStop stops it, and onDestroy shuts it down and
     * sets it to null.
     */
    private TextToSpeech textToSpeech;
    /**
     * Holds the most recent LOGIN_DATA object parsed in onActivityResult for request code 1. In
     * the shown code it is only written.
     */
    private JSONObject lastLoginData = null;
    /**
     * The page host. onCreate registers the bridge on it under the JavaScript name nativeInterface
     * and loads the asset page.
     */
    WebView webView;
    private JsBridge bridge;
    /**
     * Replaced on every startRecognition call, and the previous instance is destroyed first, so at
     * most one recognizer is alive at a time.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * File Uri of tempImageFile. PICK_IMAGE sets it when a camera app exists, the data branch of
     * onActivityResult repoints it, and it is reported to the page and then reset to null once the
     * PICK_IMAGE reply is built.
     */
    private Uri imageUri = null;
    /**
     * Scratch image in the app's external Pictures folder. PICK_IMAGE recreates it empty, the
     * camera or the re-encoded pick fills it, and its EXIF orientation drives the rotation in
     * onActivityResult.
     */
    private File tempImageFile;
    /**
     * Set by PICK_IMAGE and DELETE_IMAGE. It names the final "<recipeId>.jpeg" written or deleted
     * in the Pictures folder.
     */
    private String recipeId = "";
    private boolean recognitionActive = false;
    public static String lastNotification;

    /**
     * Creates the engine with its own anonymous init listener, which sets English unless init
     * reports ERROR. Progress callbacks turn utterance start and end into SPEAK and STOP messages
     * for the page. Both use the shape {"commandType":X,"message":{"response":{"data":"OK"}}}, so
     * the reply sits under "message" rather than at the top level as in most other replies. They
     * reach the page through sendResponse, which posts to the UI thread, so the thread these
     * callbacks arrive on does not matter.
     */
    private void initTextToSpeech() {
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                }
            }
        });
        // The listener is attached right after construction, before init has finished. Utterances
        // only start after a successful init, so no start or done event is missed.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                Log.i("app_testing", " onStart" + utteranceId);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("commandType", "SPEAK");
                    JSONObject data = new JSONObject();
                    data.put("data", "OK");
                    JSONObject message = new JSONObject();
                    message.put("response", data);
                    jsonObject.put("message", message);
                    bridge.sendResponse(jsonObject.toString());
                } catch (JSONException e) {
                    Log.i("onDone", "Json exception");
                }
            }

            @Override
            public void onDone(String utteranceId) {

                Log.i("app_testing", " onDone" + utteranceId);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("commandType", "STOP");
                    JSONObject data = new JSONObject();
                    data.put("data", "OK");
                    JSONObject message = new JSONObject();
                    message.put("response", data);
                    jsonObject.put("message", message);
                    bridge.sendResponse(jsonObject.toString());
                } catch (JSONException e) {
                    Log.i("onDone", "Json exception");
                }
            }

            @Override
            public void onError(String utteranceId) {
                // Utterance errors are only logged, so the page gets no STOP for a failed
                // utterance.
                Log.i("app_testing", " onError" + utteranceId);

            }
        });
    }


    /**
     * Resolves both paths canonically, which removes "." and ".." and follows symlinks, then
     * checks for a prefix that includes the trailing separator. Example: base /x/Pictures and
     * recipe id "../a" give /x/a, which does not start with "/x/Pictures/", so the result is
     * false. The separator also stops "/x/Pictures2/a" from matching. A null base falls back to
     * the working directory via new File(""). Any IOException from canonicalisation yields false.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = (base != null ? base : new File("")).getCanonicalPath();
            return file.getCanonicalPath().startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns a new bitmap drawn through a rotation matrix. A positive angle turns clockwise in
     * Android's y-down coordinates, and for 90 or 270 the width and height swap. The filter flag
     * is true, so pixels are bilinearly smoothed. The source bitmap is left alone, and the caller
     * recycles it.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    /**
     * Expects recipe_name to hold the whole recipe text, with '^' separating lines. Example:
     * "Pasta^Boil water^Serve" becomes "Pasta\nBoil water\nServe". The name "Pasta" goes into the
     * subject (followed by the recipe_space string) and the full text plus a download line and
     * store link goes into the body. A missing recipe_name throws JSONException, which is logged,
     * and nothing is shared.
     */
    private void shareRecipe(JSONObject payload) {
        String recipeData = null;
        String recipeName, recipeStepList;
        try {
            recipeData = payload.getString("recipe_name");
            recipeData = recipeData.replace("^", "\n");
            // The limit of 2 splits only at the first line break, so index 0 is the name and any
            // remaining lines stay together in index 1. Text with no break gives a one-element
            // array, hence the length check.
            String[] recipeParts = recipeData.split("\n", 2);
            Log.i("app_testing", "recipeData name " + recipeParts[0]);
            recipeName = recipeParts[0];
            recipeStepList = recipeParts.length > 1 ? recipeParts[1] : "";
            Log.i("app_testing", "recipeData name " + recipeStepList);
            Log.i("app_testing", "recipe name " + recipeName);
            Log.i("app_testing", "recipeStepList name " + recipeStepList);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Both the send intent and the chooser carry NEW_TASK because they are started through
            // the application context's resources and may be launched from the bridge thread path.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String shareSubject = recipeName + getApplicationContext().getString(R.string.recipe_space);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            String shareBody = recipeData + "\n" + getApplicationContext().getString(R.string.download_from_play) + "\n\nhttps://play.google.com/store/apps/details?id=com.samsung.samsungMyRecipes";

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            Intent chooser = Intent.createChooser(sendIntent, "Share recipe of Example MyRecipe");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser is started only when at least one installed activity accepts a
            // plain-text ACTION_SEND. Otherwise the call returns quietly and the page gets no
            // reply either way.
            if (sendIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivity(chooser);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats every '-' in shopping_list_name as a line break, so "Milk-Eggs-Flour" is sent as
     * three lines. Unlike shareRecipe, the subject is the fixed shopping_list string resource and
     * the body is just the converted list, with no extra text appended. The name and step
     * variables are only used for logging.
     */
    private void shareShoppingList(JSONObject payload) {
        String recipeData = null;
        String recipeName, recipeStepList;
        try {
            recipeData = payload.getString("shopping_list_name");
            recipeData = recipeData.replace("-", "\n");
            String[] recipeParts = recipeData.split("\n", 2);
            Log.i("app_testing", "ShoppingList name " + recipeParts[0]);
            recipeName = recipeParts[0];
            recipeStepList = recipeParts.length > 1 ? recipeParts[1] : "";
            Log.i("app_testing", "ShoppingList name " + recipeStepList);
            Log.i("app_testing", "recipe name " + recipeName);
            Log.i("app_testing", "recipeStepList name " + recipeStepList);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String shareSubject = getApplicationContext().getString(R.string.shopping_list);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            String shareBody = recipeData;

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            Intent chooser = Intent.createChooser(sendIntent, "Share recipe of Example MyRecipe");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (sendIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivity(chooser);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must run on the main thread, because SpeechRecognizer methods require it. The RECOGNIZE
     * command therefore posts a runnable with runOnUiThread instead of calling this directly. The
     * request asks for English, the web-search language model and at most three hypotheses.
     * Results come back to this activity as the RecognitionListener, through onResults or onError.
     */
    final void startRecognition() {
        Log.i("app_testing", " Started Recognition");
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplication());
        speechRecognizer.setRecognitionListener(MainActivity.this);
        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getApplication().getPackageName());
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        speechRecognizer.startListening(speechRecognizerIntent);
    }


    /**
     * Requires that startRecognition has run at least once, because speechRecognizer is
     * dereferenced without a null check. Stopping only ends audio capture, and the recognizer can
     * still deliver a final onResults or onError afterwards.
     */
    final void stopRecognition() {
        Log.i("app_testing", " stopRecognition Recognition");
        speechRecognizer.stopListening();
    }

    /**
     * Hashes the first signing certificate with "SHA", which standard JCA providers map to SHA-1,
     * and returns the digest as single-line Base64. It returns null when the package info lookup
     * fails, and also when every signature fails to obtain a digest. The Context argument is not
     * read. onCreate only logs the result.
     */
    public String getKeyHash(final Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        if (packageInfo == null) return null;

        for (Signature signature : packageInfo.signatures) {

            try {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                Log.w("app_testing", "Unable to get MessageDigest. signature=" + signature, e);
            }

        }

        return null;
    }


    /**
     * Handles two request codes. Code 1 needs a non-null Intent. RESULT_OK sends LAUNCH_SCREEN
     * with the returned "screen" extra. Any other result parses the "LOGIN_DATA" extra as JSON,
     * caches it and sends it as GET_LOGIN_DATA. Code 2 is the PICK_IMAGE chooser started by the
     * bridge. Only a RESULT_OK pick is processed, so a cancelled pick sends the page nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Without a result Intent, nothing is sent to the page for code 1.
            if (data == null) {
                return;
            }
            String loginDataJson;
            JSONObject jsonObject = new JSONObject();
            JSONObject response = new JSONObject();
            try {
                if (resultCode == Activity.RESULT_OK) {
                    response.put("SCREEN", data.getStringExtra("screen"));
                    jsonObject.put("commandType", "LAUNCH_SCREEN");
                    jsonObject.put("response", response);

                } else {
                    loginDataJson = data.getStringExtra("LOGIN_DATA");
                    Log.i("app_testing", loginDataJson);

                    jsonObject.put("commandType", "GET_LOGIN_DATA");
                    JSONObject jsonObject1 = new JSONObject(loginDataJson);
                    lastLoginData = jsonObject1;
                    jsonObject.put("response", jsonObject1);
                    String accountType = jsonObject1.getString("account_type");
                    if (accountType.equalsIgnoreCase("Google")) {
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        thread.start();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent even after a JSONException, so the page can receive a message holding only the
            // keys put before the throw. For example, a LOGIN_DATA object missing account_type
            // still arrives with commandType and response set.
            bridge.sendResponse(jsonObject.toString());
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                Bitmap thumbnail = null;
                // The final image always lands in the app's external Pictures folder as
                // "<recipeId>.jpeg". The guard returns with no reply when recipeId would resolve
                // outside that folder.
                File picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File dest = new File(picturesDir, recipeId + ".jpeg");
                if (!isInsideFolder(picturesDir, dest)) {
                    return;
                }
                // An existing file is deleted and recreated so the compressed thumbnail written
                // below starts from an empty file.
                if (!dest.exists()) {
                    try {
                        dest.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    dest.delete();
                    try {
                        dest.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                Bitmap bitmap = null;
                // A returned Intent carries either a bitmap in the "data" extra or a content Uri.
                // Either way the image is re-encoded at JPEG quality 100 into tempImageFile, and
                // imageUri is pointed at that file so the rest of the method reads the same place.
                // Any failure here returns with no reply to the page.
                if (data != null) {
                    try {
                        if (data.getExtras() != null) {
                            bitmap = (Bitmap) data.getExtras().get("data");
                        } else {
                            Uri selectedImageUri = data.getData();
                            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
                        }
                        try (OutputStream fOut = new FileOutputStream(tempImageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    imageUri = Uri.fromFile(tempImageFile);
                } else {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Orientation comes from tempImageFile's EXIF tag, and the default 0 means
                // undefined. Example: ORIENTATION_ROTATE_90 makes a 3000x4000 bitmap 4000x3000
                // before cropping. Mirrored and other values fall to the default and keep the
                // bitmap unrotated.
                ExifInterface exifInterface = null;
                try {
                    exifInterface = new ExifInterface(tempImageFile.getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Bitmap bmRotated = null;
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bmRotated = rotateBitmap(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bmRotated = rotateBitmap(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bmRotated = rotateBitmap(bitmap, 270);
                        break;
                    default:
                        bmRotated = bitmap;
                }

                // Center-crops and scales to exactly 1024x1024, so non-square photos lose their
                // edges. The result is then written to dest at JPEG quality 50.
                thumbnail = ThumbnailUtils.extractThumbnail(bmRotated, 1024, 1024);


                try {
                    FileOutputStream fos = new FileOutputStream(dest);
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    fos.close();
                } catch (FileNotFoundException e) {
                    Log.i("app_testing", "File not found: " + e.getMessage());
                } catch (IOException e) {
                    Log.i("app_testing", "Error accessing file: " + e.getMessage());
                }

                // In the default orientation case, bitmap and bmRotated are the same object.
                if (bitmap != null) {
                    bitmap.recycle();
                }


                if (bmRotated != null) {
                    bmRotated.recycle();
                }

                JSONObject jsonObject = new JSONObject();
                JSONObject response = new JSONObject();
                try {
                    // The page receives the temp file's Uri under PICK_IMAGE, not dest. imageUri
                    // is cleared afterwards, so each pick starts over from PICK_IMAGE.
                    String uri = imageUri.toString();
                    imageUri = null;
                    response.put("PICK_IMAGE", uri);
                    jsonObject.put("commandType", "PICK_IMAGE");
                    jsonObject.put("response", response);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("image uri", jsonObject.toString());
                bridge.sendResponse(jsonObject.toString());
            }

        }
    }


    /**
     * super is not called, so the back key never finishes the activity by itself. It only sends
     * BACK_PRESS to the page, which decides what to do, for example by sending CLOSE_APP.
     */
    @Override
    public void onBackPressed() {
        JSONObject jsonObject = new JSONObject();
        JSONObject response = new JSONObject();
        try {
            response.put("SCREEN", "BACK_PRESS");
            jsonObject.put("commandType", "BACK_PRESS");
            jsonObject.put("response", response);
            bridge.sendResponse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The recognizer lifecycle callbacks here only log and send nothing to the page.
     */
    @Override
    public void onBeginningOfSpeech() {
        Log.i("app_testing", " onBeginningOfSpeach");
    }


    @Override
    public void onBufferReceived(byte[] buffer) {
        Log.i("app_testing", " onBufferRecieved ");
    }

    /**
     * Window settings are applied before super.onCreate and setContentView. A stored theme color
     * that is missing or "white" gives light status-bar icons on a white bar with a light-gray
     * navigation bar. Any other stored value gives black bars with default icons. After the
     * WebView and bridge are set up, it restores a pending cooking reminder and queues a HOME
     * launch message.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The activity is fixed to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SharedPreferences sharedPreferences = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE);
            String APP_THEME_COLOR = sharedPreferences.getString("APP_THEME_COLOR", null);
            if (APP_THEME_COLOR == null || APP_THEME_COLOR.equalsIgnoreCase("white")) {
                this.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(Color.WHITE);
                getWindow().setNavigationBarColor(Color.LTGRAY);

            } else {
                this.getWindow().getDecorView().setSystemUiVisibility(
                        0);
                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().setNavigationBarColor(Color.BLACK);
            }

        }
        // ADJUST_RESIZE shrinks the window, and with it the WebView, when the soft keyboard opens,
        // so focused page inputs stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onCreate(savedInstanceState);
        Log.i("app_testing", " onCreate ");
        setContentView(R.layout.activity_main);
        Log.i("app_testing", "keyHash " + getKeyHash(this));

        webView = findViewById(R.id.webView);
        webView.clearHistory();
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes the asset page and its resources load fresh each time rather than
        // from the WebView cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setLoadsImagesAutomatically(true);
        // A fixed 100% text zoom keeps the page layout independent of the system font-size
        // setting.
        webSetting.setTextZoom(100);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
            webSetting.setAllowFileAccessFromFileURLs(true);
            webSetting.setAllowUniversalAccessFromFileURLs(true);
        }

        bridge = new JsBridge();
        // Exposes the bridge to page scripts as window.nativeInterface. Only methods annotated
        // with @JavascriptInterface, here runOnNative, can be called from JavaScript.
        webView.addJavascriptInterface(bridge, "nativeInterface");

        // Console messages go to the default WebChromeClient handling unchanged.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                return super.onConsoleMessage(consoleMessage);

            }

        });

        webView.invalidate();


        initTextToSpeech();
        // Permission request code 1 shares its number with activity result code 1, but the two
        // arrive through different callbacks and do not collide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Log.i("app_testing", " requesting permission");
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                // The page is loaded here only when audio permission is already held. Otherwise
                // onRequestPermissionsResult loads it.
                webView.loadUrl("file:///android_asset/public_html/MyRecipe.html");
            }
        }


        // Reads back the name and time that createReminder saved, so RemindarStatusService is
        // given the ongoing recipe again after the activity is recreated. A null name means no
        // reminder was saved, and nothing is restored.
        SharedPreferences sp = getSharedPreferences("COOKING_RECIPE", MODE_PRIVATE);
        String recipeName = sp.getString("COOKING_RECIPE_NAME", null);
        int cookingTime = sp.getInt("COOKING_RECIPE_TIME", 0);
        if (recipeName != null) {
            RemindarStatusService.setCookingRecipe(recipeName);
            RemindarStatusService.setCookingTime(cookingTime);
        }

        JSONObject jsonObject = new JSONObject();
        JSONObject response = new JSONObject();
        try {
            response.put("SCREEN", "HOME");
            jsonObject.put("commandType", "LAUNCH_SCREEN");
            jsonObject.put("response", response);
            Log.i("app_testing", " sending data for tour " + jsonObject.toString());
            // The HOME launch message is posted to the main looper 500 ms later instead of being
            // sent at once. The delay is a fixed time and is not tied to the page finishing its
            // load.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bridge.sendResponse(jsonObject.toString());
                }
            }, 500);

        } catch (JSONException e) {
        }
    }


    /**
     * Shuts down the speech engine and drops the WebView reference. Both fields are null
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        textToSpeech.shutdown();
        textToSpeech = null;
        webView.clearHistory();
        webView = null;
    }

    @Override
    public void onEndOfSpeech() {
        Log.i("app_testing", " onEndofSpeech ");

    }

    /**
     * Five recognizer error codes show a long toast, and all other codes are silent. In every case
     * RECOGNIZE_STOP is posted one second later, so the page is told that recognition ended
     * whatever the cause.
     */
    @Override
    public void onError(int errorCheck) {
        Log.i("app_testing", " onError " + errorCheck);
        String toastMessage = "";
        switch (errorCheck) {
            case SpeechRecognizer.ERROR_NETWORK:
                toastMessage = "Network is not connected.Please connect to network to use this feature";
                Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                toastMessage = "Network operation timed out";
                Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
                break;
            case SpeechRecognizer.ERROR_SERVER_DISCONNECTED:
                toastMessage = "Server has been disconnected";
                Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                toastMessage = "Voice Permission is not granted for voice Search";
                Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                toastMessage = "No Speech Input . Please input the valid text";
                Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("commandType", "RECOGNIZE_STOP");
                    bridge.sendResponse(jsonObject.toString());
                } catch (JSONException e) {
                    Log.i("app_testing", " Json exception  in on Results");
                }
            }
        }, 1000);

    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.i("app_testing", " onEvent  ");

    }

    @Override
    public void onInit(int status) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Log.i("app_testing", "  onReadyForSpeech ");
    }

    /**
     * Toggled on every permission result. The first result with code 1 loads the page and sets it
     * to true, and the next result of any code sets it back to false.
     */
    boolean permissionPrompted = false;



    /**
     * Loads the page without looking at the grant results, so it opens even when audio permission
     * is refused. Voice search then fails later with ERROR_INSUFFICIENT_PERMISSIONS.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permission[], int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        Log.i("app_testing", " onRequestPermissionsResult ");
        if (requestCode == 1 && !permissionPrompted) {
            webView.loadUrl("file:///android_asset/public_html/MyRecipe.html");

        }
        permissionPrompted = !permissionPrompted;
    }

    /**
     * "results_recognition" is the key SpeechRecognizer uses for its hypothesis list. Up to three
     * hypotheses are requested, but only the first (index 0) is forwarded. Example reply:
     * {"commandType":"RECOGNIZE","response":{"data":"chicken soup"}}.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> str = results.getStringArrayList("results_recognition");
        Log.i("app_testing", "onResults " + str.get(0));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("commandType", "RECOGNIZE");
            JSONObject data = new JSONObject();
            data.put("data", str.get(0));
            jsonObject.put("response", data);
            bridge.sendResponse(jsonObject.toString());
        } catch (JSONException e) {
            Log.i("app_testing", " Json exception  in on Results");
        }


    }


    @Override
    public void onRmsChanged(float rmsdB) {
    }

    /**
     * Stops any speech in progress and sends the same STOP message as onDone, because the
     * utterance is cut off and onDone might not report it. The field is copied locally before the
     * null check, since onDestroy sets it to null.
     */
    @Override
    protected void onStop() {
        super.onStop();
        TextToSpeech tts = textToSpeech;
        if (tts != null) {
            tts.stop();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("commandType", "STOP");
                JSONObject data = new JSONObject();
                data.put("data", "OK");
                JSONObject message = new JSONObject();
                message.put("response", data);
                jsonObject.put("message", message);
                bridge.sendResponse(jsonObject.toString());
            } catch (JSONException e) {
                Log.i("onDone", "Json exception");
            }
        }
    }

    /**
     * WebView calls the annotated method on its own background thread, not the UI thread. Anything
     * that touches views, the recognizer or the page is therefore posted with runOnUiThread.
     */
    class JsBridge {
        final MainActivity mainActivity = MainActivity.this;

        /**
         * Parses the message, opens a fresh RecipeDbHelper and switches on commandType. Most
         * database commands pass the helper's result string straight to sendResponse. CLOSE_APP,
         * DELETE_MEAL, UPDATE_MEAL and unknown commands send a null response. OPEN_URL, SHARE,
         * RECOGNIZE, RECOGNIZE_STOP, SET_THEME_COLOR, PICK_IMAGE, DELETE_IMAGE, GET_VIDEO and
         * PUT_RECENT_RECIPE send nothing here, and SET_REMINDER replies only through
         * createReminder. A missing key or wrong type throws JSONException, which is logged, and
         * the page gets no reply.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void runOnNative(String data) {

            Log.i("app_testing", data);

            try {

                JSONObject jsonObject = new JSONObject(data);
                String commandType = jsonObject.getString("commandType");
                String response = null;
                Log.i("NativeInterface", "runOnNative" + response);
                JSONObject jsonObjectPayload;
                String model_id;
                String category;
                // set for every command that answers the page, possibly with a null response
                boolean successFlag = false;
                // A new database helper is created for every incoming message.
                RecipeDbHelper recipe = new RecipeDbHelper(getApplicationContext());
                Log.i("commandCHECK", commandType);
                switch (commandType) {
                    case "GET_MODEL":
                        // The boolean payload is read only to confirm it exists. A missing or
                        // non-boolean payload aborts with no reply.
                        jsonObject.getBoolean("payload");
                        response = recipe.getModelList();
                        successFlag = true;
                        break;
                    case "GET_RECIPE_CATEGORY":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        model_id = jsonObjectPayload.getString("model_id");
                        response = recipe.getCategoryCount(model_id);
                        // The helper's category count must be a JSON object text. commandType is
                        // added to it so the page can route this reply apart from
                        // GET_CATEGORY_COUNT, which carries the same data without that key.
                        JSONObject categoryObject = new JSONObject(response);
                        categoryObject.put("commandType", "GET_RECIPE_CATEGORY");
                        response = categoryObject.toString();
                        successFlag = true;
                        break;
                    case "GET_CATEGORY_COUNT":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        model_id = jsonObjectPayload.getString("model_id");
                        // Produces two results: the per-model category count is sent as the reply,
                        // and the overall recipe count goes to CategoryCountRunnable on the UI
                        // thread.
                        response = recipe.getCategoryCount(model_id);
                        String recipeCount = recipe.getRecipeCount();
                        Log.i("countNative", recipeCount);
                        runOnUiThread(new CategoryCountRunnable(this, recipeCount));
                        successFlag = true;
                        break;
                    case "GET_RECIPE_LIST":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        model_id = jsonObjectPayload.getString("model_id");
                        category = jsonObjectPayload.getString("category");
                        response = recipe.getRecipeList(model_id, category, false, "GET_RECIPE_LIST");
                        successFlag = true;
                        break;
                    case "GET_RECIPE_LIST_FOR_PLANNER":
                        Log.i("app_testing", "GET_RECIPE_LIST_FOR_PLANNER");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        Log.i("app_testing", "GET_RECIPE_LIST_FOR_PLANNER" + jsonObjectPayload.getString("model_id"));
                        model_id = jsonObjectPayload.getString("model_id");
                        category = jsonObjectPayload.getString("category");
                        response = recipe.getRecipeList(model_id, category, false, "GET_RECIPE_LIST_FOR_PLANNER");
                        successFlag = true;
                        break;
                    case "GET_MANUAL_RECIPE_LIST":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        model_id = jsonObjectPayload.getString("model_id");
                        category = jsonObjectPayload.getString("category");
                        // The true flag selects manually added recipes. The last argument passes
                        // the command name through to the helper for each list variant.
                        response = recipe.getRecipeList(model_id, category, true, "GET_MANUAL_RECIPE_LIST");
                        successFlag = true;
                        break;
                    case "GET_RECIPE_DETAIL":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        model_id = jsonObjectPayload.getString("recipe_id");
                        response = recipe.getRecipeDetail(model_id);
                        successFlag = true;
                        break;
                    case "GET_SEARCH_HISTORY":
                        response = recipe.getSearchHistory();
                        successFlag = true;
                        break;
                    case "PUT_SEARCH_HISTORY":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String searchText = jsonObjectPayload.getString("search_text");
                        response = recipe.putSearchHistory(searchText);
                        successFlag = true;
                        break;
                    case "SEARCH_RECIPE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        model_id = jsonObjectPayload.getString("model_id");
                        String filter_elements = jsonObjectPayload.getString("filter_elements");
                        String search_text = jsonObjectPayload.getString("search_text");
                        response = recipe.searchRecipes(model_id, filter_elements, search_text, false);
                        successFlag = true;
                        break;
                    case "MARK_FAVORITE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String favoriteRecipeId = jsonObjectPayload.getString("Recipe_Id");
                        String favoriteValue = jsonObjectPayload.getString("favorite_value");
                        response = recipe.setFavorite(favoriteRecipeId, favoriteValue);
                        successFlag = true;
                        break;
                    case "ADD_RECIPE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        response = recipe.addRecipe(jsonObjectPayload);
                        successFlag = true;
                        break;
                    case "UPDATE_RECIPE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        response = recipe.updateRecipe(jsonObjectPayload);
                        successFlag = true;
                        break;
                    case "DELETE_RECIPE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        response = recipe.deleteRecipe(jsonObjectPayload.getString("model_id"), jsonObjectPayload.getString("recipe_id"));
                        successFlag = true;
                        break;
                    case "DELETE_HISTORY":
                        response = recipe.deleteHistory();
                        successFlag = true;
                        break;
                    case "GET_SUGGESTION_LIST":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String suggestionModelId = jsonObjectPayload.getString("model_id");
                        String suggestionSearchText = jsonObjectPayload.getString("search_text");
                        // Suggestions reuse searchRecipes with no filter and the flag set to true.
                        response = recipe.searchRecipes(suggestionModelId, null, suggestionSearchText, true);
                        Log.i("app_testing", response);
                        successFlag = true;
                        break;
                    case "GET_FAVORITE_LIST":
                        String favoriteModelId = jsonObject.getJSONObject("payload").getString("model_id");
                        response = recipe.getFavoriteList(favoriteModelId);
                        successFlag = true;
                        break;
                    case "REMOVE_FAVORITE":
                        model_id = jsonObject.getJSONObject("payload").getString("model_id");
                        String recepieId = jsonObject.getJSONObject("payload").getString("Recipe_Id");
                        response = recipe.removeFavorite(model_id, recepieId);
                        successFlag = true;
                        break;
                    case "GET_MAX_RECIPE_ID":
                        response = recipe.getMaxRecipeId();
                        successFlag = true;
                        break;
                    case "CHECK_RECIPE_NAME":
                        String recipeName = jsonObject.getJSONObject("payload").getString("recipe_name");
                        response = recipe.checkRecipeName(recipeName);
                        successFlag = true;
                        break;
                    case "WHAT_DO_YOU_HAVE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String modelId = jsonObjectPayload.getString("model_id");
                        String ingredient1 = jsonObjectPayload.getString("ing1");
                        String ingredient2 = jsonObjectPayload.getString("ing2");
                        String ingredient3 = jsonObjectPayload.getString("ing3");
                        String altIngredient1 = jsonObjectPayload.getString("eing1");
                        String altIngredient2 = jsonObjectPayload.getString("eing2");
                        String altIngredient3 = jsonObjectPayload.getString("eing3");
                        response = recipe.getWhatDoYouHaveRecipes(modelId, ingredient1, ingredient2, ingredient3, altIngredient1, altIngredient2, altIngredient3);
                        successFlag = true;
                        break;
                    case "GET_ALL_RECIPE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String modelName = jsonObjectPayload.getString("model_id");
                        response = recipe.getAllRecipes(modelName);
                        successFlag = true;
                        break;
                    case "OPEN_URL":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String url = jsonObjectPayload.getString("url");
                        // Opens the URL in an ACTION_VIEW intent without replying.
                        openUrl(url);

                        break;
                    case "CLOSE_APP":
                        // Finishes this activity and every activity below it in the task. The null
                        // reply is still queued to the UI thread afterwards.
                        finishAffinity();
                        successFlag = true;
                        break;
                    case "SET_REMINDER":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        String nameRecipe = jsonObjectPayload.getString("recipe_name");
                        // The trimmed text is later parsed with Integer.parseInt, so it must be a
                        // plain integer such as "15". Text such as "15 min" throws
                        // NumberFormatException.
                        String timer = jsonObjectPayload.getString("time").trim();
                        createReminder(nameRecipe, timer);
                        break;
                    case "SHARE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");

                        // When both keys are present, the shopping list takes precedence. A
                        // payload with neither key does nothing.
                        if (jsonObjectPayload.has("shopping_list_name")) {
                            shareShoppingList(jsonObjectPayload);
                        } else if (jsonObjectPayload.has("recipe_name")) {
                            shareRecipe(jsonObjectPayload);
                        }
                        break;
                    case "RECOGNIZE":
                        Log.i("app_testing", "Recognize command received");
                        // The recognition reply comes later from onResults or onError, not from
                        // this call.
                        runOnUiThread(new StartRecognitionRunnable(this));
                        break;
                    case "RECOGNIZE_STOP":
                        runOnUiThread(new StopRecognitionRunnable(this));
                        break;
                    case "SET_THEME_COLOR":
                        JSONObject payload = jsonObject.getJSONObject("payload");
                        String color = payload.getString("color");
                        // The color is saved for the next onCreate's bar styling and also applied
                        // right away on the UI thread.
                        SharedPreferences.Editor editor = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE).edit();
                        editor.putString("APP_THEME_COLOR", color);
                        editor.apply();
                        runOnUiThread(new StatusBarThemeRunnable(this, color));

                        break;
                    case "PICK_IMAGE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        recipeId = jsonObjectPayload.getString("recipe_id");

                        // The scratch file is deleted and recreated empty for every pick, so a
                        // leftover image from an earlier pick cannot be reused.
                        tempImageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpeg");
                        if (!tempImageFile.exists()) {
                            try {
                                tempImageFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            tempImageFile.delete();
                            try {
                                tempImageFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The permission dialog answers later in onRequestPermissionsResult. If
                        // permission was not already granted, the check below fails in this same
                        // call, no chooser opens and no reply is sent.
                        if (getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                        }
                        if (getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            Intent pickIntent = new Intent();
                            pickIntent.setType("image/*");
                            pickIntent.setAction(Intent.ACTION_GET_CONTENT);
                            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
                                // EXTRA_OUTPUT makes the camera write the full photo into
                                // tempImageFile. onActivityResult then reads it back through
                                // imageUri when no Intent is returned.
                                if (tempImageFile != null) {
                                    imageUri = Uri.fromFile(tempImageFile);
                                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                }
                            }
                            // The chooser lists gallery and file pickers for any image type, with
                            // camera capture added as an extra initial choice. Request code 2
                            // routes the result to the image branch of onActivityResult.
                            Intent chooserIntent = Intent.createChooser(pickIntent, "Take or select a photo");
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});
                            startActivityForResult(chooserIntent, 2);
                        }
                        break;
                    case "DELETE_IMAGE":
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        recipeId = jsonObjectPayload.getString("recipe_id");

                        File picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        File dest1 = new File(picturesDir, recipeId + ".jpeg");
                        // The recipe image is removed only if its path stays inside the Pictures
                        // folder. The shared temp file is removed unconditionally.
                        if (isInsideFolder(picturesDir, dest1) && dest1.exists()) {
                            dest1.delete();
                        }
                        File dest2 = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpeg");
                        if (dest2.exists()) {
                            dest2.delete();
                        }
                        break;
                    case "GET_VIDEO":
                        Log.i("app_testing", "Logout Received");
                        break;
                    case "GET_MODEL_INFO":
                        Log.i("app_testing", "GET_MODEL_INFO Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        response = recipe.getModelInfo(jsonObjectPayload.getString("model_id"));
                        successFlag = true;
                        break;
                    case "GET_RECOMMENDED_RECIPES":
                        Log.i("app_testing", "GET_MODEL_INFO Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        response = recipe.getRecommendedRecipes(jsonObjectPayload.getString("model_id"));
                        successFlag = true;
                        break;
                    case "PUT_RECENT_RECIPE":
                        Log.i("app_testing", "PUT_RECENT_RECIPE Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        recipe.insertRecentRecipe(jsonObjectPayload.getString("recipe_id"));
                        break;
                    case "ADD_ING_IN_SHOPPING_LIST":
                        Log.i("app_testing", "ADD_ING_IN_SHOPPING_LIST Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        Log.i("app_testing", jsonObjectPayload.toString());
                        response = recipe.addShoppingList(jsonObjectPayload.getJSONArray("ing_list"), jsonObjectPayload.getString("recipe_id"));
                        // When "from" is "popup", the add result is replaced by the full current
                        // shopping list, so the popup receives the refreshed list instead.
                        if (jsonObjectPayload.has("from") && jsonObjectPayload.getString("from").equals("popup")) {
                            response = recipe.getShoppingList(false);
                        }
                        successFlag = true;
                        break;
                    case "GET_SHOPPING_LIST":
                        Log.i("app_testing", "GET_SHOPPING_LIST Received");
                        response = recipe.getShoppingList(false);
                        successFlag = true;
                        break;
                    case "DELETE_SHOPPING_LIST":
                        Log.i("app_testing", "DELETE_SHOPPING_LIST Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        recipe.deleteShoppingList(jsonObjectPayload.getJSONArray("shopping_list"));
                        // Replies with getShoppingList(true) after deleting, while add and update
                        // reply with getShoppingList(false).
                        response = recipe.getShoppingList(true);
                        successFlag = true;
                        break;
                    case "UPDATE_SHOPPING_LIST":
                        Log.i("app_testing", "DELETE_SHOPPING_LIST Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        // An update is a delete of the listed entries followed by adding ing_list
                        // again, which gives the same popup rule as ADD_ING_IN_SHOPPING_LIST.
                        recipe.deleteShoppingList(jsonObjectPayload.getJSONArray("shopping_list"));
                        response = recipe.addShoppingList(jsonObjectPayload.getJSONArray("ing_list"), jsonObjectPayload.getString("recipe_id"));
                        if (jsonObjectPayload.has("from") && jsonObjectPayload.getString("from").equals("popup")) {
                            response = recipe.getShoppingList(false);
                        }
                        successFlag = true;
                        break;
                    case "GET_MEAL_LIST":
                        Log.i("app_testing", "GET_MEAL_LIST Received");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        // The payload keys are "startTime" and lowercase "endtime", both read as
                        // doubles.
                        response = recipe.getMealList(jsonObjectPayload.getDouble("startTime"), jsonObjectPayload.getDouble("endtime"));
                        Log.i("app_testing", " GET_MEAL_LIST response ::" + response.toString());
                        successFlag = true;
                        break;
                    case "INSERT_MEAL":
                        Log.i("app_testing", "insertMeal");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        Log.i("app_testing", jsonObjectPayload.toString());
                        response = recipe.insertMeal(jsonObjectPayload.getString("recipe_id"), jsonObjectPayload.getString("time"), jsonObjectPayload.getString("meal_type"));
                        Log.i("app_testing", "After insertion");
                        successFlag = true;
                        break;
                    case "DELETE_MEAL":
                        Log.i("app_testing", "deleteMeal");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        recipe.deleteMeal(jsonObjectPayload.getString("_id"));
                        successFlag = true;
                        break;
                    case "UPDATE_MEAL":
                        Log.i("app_testing", "updateMeal");
                        jsonObjectPayload = jsonObject.getJSONObject("payload");
                        Log.i("app_testing", " updateMeal :: " + jsonObjectPayload.toString());
                        recipe.updateMeal(jsonObjectPayload.getString("_id"), jsonObjectPayload.getString("recipe_id"));
                        successFlag = true;
                        break;
                    default:
                        successFlag = true;
                        break;
                }

                // sendResponse may get a null response here, and it is posted to the page as is.
                if (successFlag) {
                    sendResponse(response);
                }
            } catch (JSONException e) {
                Log.i("Jordan", " crashed : " + e.getMessage());
                e.printStackTrace();
            }
        }

        /**
         * When RemindarStatusService already holds a cooking recipe, no new timer starts, and the
         * page gets SET_REMINDER with that existing recipe name. Otherwise it starts
         * NotificationService with the name and integer time. It also saves both to the
         * COOKING_RECIPE preferences, which onCreate restores, and updates the status service.
         * Example: time " 15 " is trimmed by the caller and parsed as 15 at each of the three
         * uses.
         */
        public void createReminder(final String nameRecipe, String timer) {
            Log.i("app_testing", " createNotification " + lastNotification);
            if (RemindarStatusService.getCookingRecipe() != null) {
                JSONObject jsonObject = new JSONObject();
                JSONObject data = new JSONObject();

                try {
                    jsonObject.put("commandType", "SET_REMINDER");
                    data.put("data", RemindarStatusService.getCookingRecipe());
                    jsonObject.put("response", data);
                    sendResponse(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("app_testing", " createNotification return ");
            } else {
                Log.i("app_testing", " createNotification ");
                Intent intent = new Intent(getApplicationContext(), NotificationService.class);
                intent.putExtra("RecipeName", nameRecipe);
                intent.putExtra("cooking_time", Integer.parseInt(timer));
                intent.putExtra("StartOrCancel", "Start");
                intent.setAction("Start");
                startService(intent);

                SharedPreferences sp = getSharedPreferences("COOKING_RECIPE", MODE_PRIVATE);
                SharedPreferences.Editor spEditor = sp.edit();
                spEditor.putString("COOKING_RECIPE_NAME", nameRecipe);
                spEditor.putInt("COOKING_RECIPE_TIME", Integer.parseInt(timer));
                spEditor.apply();

                RemindarStatusService.setCookingRecipe(nameRecipe);
                RemindarStatusService.setCookingTime(Integer.parseInt(timer));


                Log.i("app_testing", " createNotification " + lastNotification);
            }
        }

        public void openUrl(String url) {
            // The string is parsed as given, and no reply is sent.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }

        /**
         * Every native-to-page message goes through here. It posts a ResponseRunnable carrying the
         * bridge and the text to the UI thread, so callers on the bridge thread, speech callbacks
         * or timers can all use it.
         */
        public final void sendResponse(final String val) {
            Log.i("app_testing", " sendResponse " + val);
            runOnUiThread(new ResponseRunnable(this, val));
        }
    }

}
