/*
 * Tests MainActivity's device-facing commands and callbacks. Each test launches the app through
 * Device and sends a JSON command through the page's bridge. It then plays the device's side
 * through Robolectric's shadows: a recognizer result or error, a chooser result, a permission
 * answer, or a lifecycle change. Finally it checks the scripts sent to the page, the intents
 * started, files written, window colours or toasts. setUp drains the start's scripts, so each
 * check sees only what its own steps produced.
 */
package com.samsung.samsungMyRecipes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.samsung.samsungMyRecipes.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** MainActivity's device commands and callbacks, with the device's part that Robolectric plays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Page.class)
public class DeviceCommandsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The controller is kept so the last test can drive the activity's lifecycle.
        controller = Device.launch();
        main = controller.get();
        Device.scripts(main);
    }

    @Test
    public void recognizeStartsSpeechRecognitionAndItsResultReachesThePage() throws Exception {
        // RECOGNIZE answers nothing at once. It starts the latest recognizer with a speech
        // recognition intent.
        assertEquals(List.of(), Device.send(main, "{\"commandType\":\"RECOGNIZE\"}"));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ShadowSpeechRecognizer shadow = Shadow.extract(recognizer);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadow.getLastRecognizerIntent().getAction());

        Bundle results = new Bundle();
        // Two candidates are offered, and only the first, 'paneer tikka', reaches the page as
        // data.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("paneer tikka", "pan")));
        shadow.triggerOnResults(results);
        // The answer appears only after the main looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"RECOGNIZE\",\"response\":{\"data\":\"paneer tikka\"}})"),
                Device.scripts(main));

        Device.send(main, "{\"commandType\":\"RECOGNIZE_STOP\"}");
        // RECOGNIZE_STOP is checked only through a log line under the tag app_testing.
        assertTrue(ShadowLog.getLogsForTag("app_testing").stream().anyMatch(l -> l.msg.contains("stopRecognition")));
    }

    @Test
    public void aRecognizerErrorShowsItsMessageThenStopsASecondLater() throws Exception {
        Device.send(main, "{\"commandType\":\"RECOGNIZE\"}");
        ShadowSpeechRecognizer shadow = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // A speech timeout shows its message as a toast and sends the page nothing at first.
        // Advancing one second then sends RECOGNIZE_STOP with no response.
        shadow.triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        ShadowLooper.idleMainLooper();
        assertEquals("No Speech Input . Please input the valid text", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), Device.scripts(main));
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"RECOGNIZE_STOP\"})"), Device.scripts(main));
    }

    @Test
    public void themeColourIsAppliedNowAndAtTheNextStart() throws Exception {
        Device.send(main, "{\"commandType\":\"SET_THEME_COLOR\",\"payload\":{\"color\":\"black\"}}");
        // 'black' sets both bars black. A MainActivity built afterwards also starts black, so the
        // colour outlasts the activity.
        assertEquals(Color.BLACK, main.getWindow().getStatusBarColor());
        assertEquals(Color.BLACK, main.getWindow().getNavigationBarColor());
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Color.BLACK, next.getWindow().getStatusBarColor());

        Device.send(main, "{\"commandType\":\"SET_THEME_COLOR\",\"payload\":{\"color\":\"White\"}}");
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
        // 'White' gives a white status bar but a light grey navigation bar.
        assertEquals(Color.LTGRAY, main.getWindow().getNavigationBarColor());
        next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Color.WHITE, next.getWindow().getStatusBarColor());
    }

    @Test
    public void pickedImageIsSavedUnderTheRecipeIdAndDeleteImageRemovesIt() throws Exception {
        Device.send(main, "{\"commandType\":\"PICK_IMAGE\",\"payload\":{\"recipe_id\":\"7\"}}");
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        // PICK_IMAGE asks for a result with request code 2, through a chooser.
        assertEquals(2, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Intent picture = new Intent();
        // A result with a bitmap in the 'data' extra is saved as <recipe_id>.jpeg in the app's
        // pictures folder. The page then gets a file: URI under PICK_IMAGE.
        picture.putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, picture);
        File saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "7.jpeg");
        assertTrue(saved.length() > 0);
        List<String> scripts = Device.scripts(main);
        assertEquals(1, scripts.size());
        assertTrue(scripts.get(0), scripts.get(0).contains("\"commandType\":\"PICK_IMAGE\",\"response\":{\"PICK_IMAGE\":\"file:"));

        Device.send(main, "{\"commandType\":\"DELETE_IMAGE\",\"payload\":{\"recipe_id\":\"7\"}}");
        // DELETE_IMAGE removes that same file.
        assertFalse(saved.exists());
    }

    @Test
    public void aCameraPhotoIsSavedAndAFailedPickAnswersNothing() throws Exception {
        ComponentName camera = new ComponentName("org.example.camera", "Camera");
        // A camera that handles IMAGE_CAPTURE is registered, so the chooser offers a take-photo
        // intent as its first initial intent. That intent's output is temp.jpeg in the pictures
        // folder.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capture);

        Device.send(main, "{\"commandType\":\"PICK_IMAGE\",\"payload\":{\"recipe_id\":\"8\"}}");
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        Intent takePhoto = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        File pictures = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Uri output = takePhoto.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(Uri.fromFile(new File(pictures, "temp.jpeg")), output);

        // the camera writes its photo there and returns no data
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        // The photo is copied to 8.jpeg. The page gets the temp file's URI with every '/' written
        // as '\/'.
        assertTrue(new File(pictures, "8.jpeg").length() > 0);
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"PICK_IMAGE\",\"response\":{\"PICK_IMAGE\":\""
                + output.toString().replace("/", "\\/") + "\"}})"), Device.scripts(main));

        // a result holding no picture answers nothing
        Device.send(main, "{\"commandType\":\"PICK_IMAGE\",\"payload\":{\"recipe_id\":\"8\"}}");
        // The earlier request was consumed by getNextStartedActivityForResult, so the new chooser
        // is fetched again. An empty Intent carries neither a 'data' extra nor a file.
        chooser = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(), Device.scripts(main));
    }

    @Test
    public void theCameraPermissionAnswerDoesNotReloadThePage() throws Exception {
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Device.send(main, "{\"commandType\":\"PICK_IMAGE\",\"payload\":{\"recipe_id\":\"8\"}}");
        // With the camera permission denied, PICK_IMAGE asks for it with request code 100.
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Device.Page page = Shadow.extract(main.findViewById(com.samsung.samsungMyRecipes.R.id.webView));
        // After a granted answer, the last URL the WebView loaded must still be a javascript:
        // script and not a page address.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));
    }

    @Test
    public void shareOpensTheChooserWithTheSubjectAndTextBuilt() throws Exception {
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.example.share", "Share"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // A text/plain SEND target is registered so the chooser can open. The app's own intent is
        // the chooser's EXTRA_INTENT.
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.example.share", "Share"), filter);

        Device.send(main, "{\"commandType\":\"SHARE\",\"payload\":{\"recipe_name\":\"Paneer Tikka^Marinate^Grill\"}}");
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // For recipe_name, the part before the first '^' plus ' Recipe' is the subject. Each '^'
        // becomes a line break, and more text follows the steps.
        assertEquals("Paneer Tikka Recipe", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Paneer Tikka\nMarinate\nGrill\n"));

        Device.send(main, "{\"commandType\":\"SHARE\",\"payload\":{\"shopping_list_name\":\"Monday-Flour-Sugar\"}}");
        shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shopping List", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // For shopping_list_name the subject is fixed and '-' separates lines.
        // 'Monday-Flour-Sugar' gives three lines with no trailing line break.
        assertEquals("Monday\nFlour\nSugar", shared.getStringExtra(Intent.EXTRA_TEXT));

        // a text with no separator is shared as it is
        Device.send(main, "{\"commandType\":\"SHARE\",\"payload\":{\"recipe_name\":\"Paneer Tikka\"}}");
        shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Paneer Tikka Recipe", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        Device.send(main, "{\"commandType\":\"SHARE\",\"payload\":{\"shopping_list_name\":\"Flour\"}}");
        shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Flour", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openUrlOpensTheLinkAndCloseAppCloses() throws Exception {
        Device.send(main, "{\"commandType\":\"OPEN_URL\",\"payload\":{\"url\":\"https://example.org/recipes\"}}");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // OPEN_URL starts ACTION_VIEW with the given address as its data.
        assertEquals("https://example.org/recipes", view.getDataString());

        assertFalse(main.isFinishing());
        Device.send(main, "{\"commandType\":\"CLOSE_APP\"}");
        // CLOSE_APP finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backIsSentToThePageAndStoppingStopsSpeech() throws Exception {
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back is forwarded to the page as BACK_PRESS, with SCREEN set to the same name.
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"BACK_PRESS\",\"response\":{\"SCREEN\":\"BACK_PRESS\"}})"),
                Device.scripts(main));

        // Pausing and then stopping stops the latest text-to-speech instance. The page is told
        // STOP, with its data under message.response rather than response.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        ShadowTextToSpeech speech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(speech.isStopped());
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"STOP\",\"message\":{\"response\":{\"data\":\"OK\"}}})"),
                Device.scripts(main));
    }
}
