/*
 * Robolectric tests that press LoginActivity's buttons and read back what it started, the result
 * it set and whether it is finishing. Each test starts the screen with a FLAG_CHECK extra. True
 * stands for a caller waiting on the result, which gets that result and sees no new MainActivity.
 * False stands for a plain launch, which opens MainActivity itself. Google sign-in is a request
 * for a result whose reply the test fakes with receiveResult, filling in the extras the
 * GoogleSignIn stub reads. The last test runs the other way: MainActivity receives this screen's
 * result and turns it into a page script.
 */
package com.samsung.samsungMyRecipes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.samsung.samsungMyRecipes.Device;
import com.samsung.samsungMyRecipes.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The sign-in screen, started as the host starts it, and MainActivity's handling of its result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Page.class)
public class LoginActivityTest {

    /**
     * Device.prepare runs before every build, so each call gives a freshly set-up screen. setup()
     * takes the activity through create, start and resume before it is returned.
     */
    private static LoginActivity start(boolean flagCheck) {
        Device.prepare();
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("FLAG_CHECK", flagCheck)).setup().get();
    }

    @Test
    public void opensWithItsLayout() {
        LoginActivity login = start(false);
        // The progress bar stays hidden until a Google sign-in is under way.
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        assertTrue(login.findViewById(R.id.skip_button).isShown());
        assertTrue(login.findViewById(R.id.tour_button).isShown());
        assertTrue(login.findViewById(R.id.google_button).isShown());
    }

    @Test
    public void skipAndTourOpenMainActivityOrReturnTheScreenWithFlagCheck() {
        LoginActivity login = start(false);
        login.findViewById(R.id.skip_button).performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // check sees only what this screen started since the last call.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HOME", next.getStringExtra("screen"));
        assertTrue(login.isFinishing());

        login = start(false);
        login.findViewById(R.id.tour_button).performClick();
        assertEquals("TOUR", shadowOf(login).getNextStartedActivity().getStringExtra("screen"));

        // With FLAG_CHECK the tour choice goes back as RESULT_OK with a "screen" extra instead of
        // opening MainActivity.
        login = start(true);
        login.findViewById(R.id.tour_button).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("TOUR", shadowOf(login).getResultIntent().getStringExtra("screen"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInReturnsTheLoginDataAndOpensMainActivityUnlessFlagCheck() throws Exception {
        LoginActivity login = start(false);
        login.findViewById(R.id.google_button).performClick();
        // The bar is shown as soon as the sign-in request is sent and is hidden again when its
        // reply arrives.
        assertEquals(View.VISIBLE, login.findViewById(R.id.progressBar).getVisibility());
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Request code 2 is the code the reply must come back with for LoginActivity to treat it
        // as the Google result.
        assertEquals(2, signIn.requestCode);

        Intent account = new Intent().putExtra("id", "42").putExtra("displayName", "Asha Cook")
                .putExtra("email", "asha@example.org").putExtra("photoUrl", "https://example.org/asha.png");
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, account);
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        // The login data goes back under result code 2, not RESULT_OK. MainActivity tells the two
        // results apart by this code, as the last test shows.
        assertEquals(2, shadowOf(login).getResultCode());
        // LOGIN_DATA is a JSON string. displayName becomes "name" and photoUrl becomes "pic", and
        // "account_type" is fixed to "Google"; the "id" extra is not checked.
        JSONObject data = new JSONObject(shadowOf(login).getResultIntent().getStringExtra(Constants.LOGIN_DATA));
        assertEquals("Asha Cook", data.getString("name"));
        assertEquals("asha@example.org", data.getString("email"));
        assertEquals("https://example.org/asha.png", data.getString("pic"));
        assertEquals("Google", data.getString("account_type"));
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Asha Cook", main.getStringExtra("name"));
        assertEquals("https://example.org/asha.png", main.getStringExtra("pic"));
        assertTrue(login.isFinishing());

        // a caller awaiting the result (FLAG_CHECK) gets it, and no second main screen is opened
        login = start(true);
        login.findViewById(R.id.google_button).performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("displayName", "No Photo").putExtra("email", "np@example.org"));
        // Without "photoUrl" the stub gives a null photo Uri, and the JSON is expected to leave
        // out "pic" rather than hold a null.
        assertFalse(new JSONObject(shadowOf(login).getResultIntent().getStringExtra(Constants.LOGIN_DATA)).has("pic"));
        // The loop drains every remaining started intent. An intent with no component, such as the
        // stub's action-only sign-in intent, passes; any explicit intent, such as one to
        // MainActivity, fails.
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        assertTrue(login.isFinishing());
    }

    @Test
    public void failedGoogleSignInHidesTheProgressAndSaysWhy() {
        LoginActivity login = start(true);
        login.findViewById(R.id.google_button).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Status 7 is expected to give the network-error message. Any other failure, as in the
        // second try, gives the general one.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent().putExtra("statusCode", 7));
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Network error in signing in", ShadowToast.getTextOfLatestToast());
        // A failed sign-in leaves the screen open, so the same button can be pressed again below.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.google_button).performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult();
        // With null data the stub fails with 12501, which should fall to the general message.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Problem in signing in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainActivityForwardsTheSignInScreensResultToThePage() throws Exception {
        MainActivity main = Device.launch().get();
        // Called once to throw away the scripts run at launch. The assertions below expect each
        // call to return only the scripts run since the previous call.
        Device.scripts(main);
        Intent toLogin = new Intent(main, LoginActivity.class).putExtra("FLAG_CHECK", true);
        main.startActivityForResult(toLogin, 1);
        // A RESULT_OK reply with "screen" TOUR becomes a LAUNCH_SCREEN command whose response has
        // SCREEN set to TOUR.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, new Intent().putExtra("screen", "TOUR"));
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"LAUNCH_SCREEN\",\"response\":{\"SCREEN\":\"TOUR\"}})"),
                Device.scripts(main));

        main.startActivityForResult(toLogin, 1);
        String login = "{\"name\":\"Asha Cook\",\"email\":\"asha@example.org\",\"account_type\":\"Google\"}";
        // Result code 2 becomes GET_LOGIN_DATA, with the LOGIN_DATA string placed unchanged as the
        // response object.
        shadowOf(main).receiveResult(toLogin, 2, new Intent().putExtra(Constants.LOGIN_DATA, login));
        assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"GET_LOGIN_DATA\",\"response\":" + login + "})"),
                Device.scripts(main));
    }
}
