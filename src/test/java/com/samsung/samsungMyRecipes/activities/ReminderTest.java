/*
 * Tests for the cooking reminder. They send SET_REMINDER from the page to MainActivity, then run
 * the NotificationService it started and watch notification 101. A running reminder shows in two
 * places that must agree: the COOKING_RECIPE_NAME entry in the COOKING_RECIPE preferences and
 * RemindarStatusService's static cooking recipe. The static is reset in setUp before MainActivity
 * launches, and the preferences are cleared in tearDown. The countdown runs off the test thread,
 * so checks on its effects poll with sleeps against a deadline.
 */
package com.samsung.samsungMyRecipes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.samsung.samsungMyRecipes.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The cooking reminder: SET_REMINDER, NotificationService's countdown, its Stop action and dismissal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Page.class)
public class ReminderTest {
    private Application app;
    private MainActivity main;
    /**
     * A non-null COOKING_RECIPE_NAME here marks a reminder as running, and the polling helpers
     * wait for it to clear.
     */
    private SharedPreferences cooking;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // The static value outlives a single test. It is cleared before launch because
        // MainActivity can take up a stored recipe when it starts.
        RemindarStatusService.setCookingRecipe(null);
        main = Device.launch().get();
        app = (Application) main.getApplicationContext();
        cooking = app.getSharedPreferences(Constants.COOKING_RECIPE, Context.MODE_PRIVATE);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Drains the scripts run during launch, so that setReminder sees only the answer to its
        // own command.
        Device.scripts(main);
    }

    /** Ends any countdown thread that a test left running, so that it posts nothing into the next. */
    @After
    public void tearDown() {
        // commit writes at once, unlike apply, so the file is empty before the next test starts.
        cooking.edit().clear().commit();
    }

    /** Sends SET_REMINDER and runs the service it starts, if any. */
    private NotificationService setReminder(String name, String minutes) throws Exception {
        // Device.send hands the JSON command to the page bridge and returns the scripts sent back
        // to the page.
        List<String> answer = Device.send(main, "{\"commandType\":\"SET_REMINDER\",\"payload\":{\"recipe_name\":\""
                + name + "\",\"time\":\"" + minutes + "\"}}");
        Intent started = shadowOf(app).getNextStartedService();
        // No started service means the reminder was refused. The page is then expected to get the
        // running recipe's name, e.g. {"data":"Oat Cookies"} while Oat Cookies counts down, and
        // the helper returns null.
        if (started == null) {
            assertEquals(List.of("javascript:sendResponseToHandler({\"commandType\":\"SET_REMINDER\",\"response\":{\"data\":\""
                    + RemindarStatusService.getCookingRecipe() + "\"}})"), answer);
            return null;
        }
        // A reminder that does start sends no answer to the page.
        assertEquals(List.of(), answer);
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1 on a freshly created
        // service.
        return Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
    }

    private void waitUntilCleared() throws InterruptedException {
        // Polls every 20 ms for up to 10 s. On timeout it returns quietly, and the assertions that
        // follow report the failure.
        long end = System.currentTimeMillis() + 10000;
        while (cooking.getString(Constants.COOKING_RECIPE_NAME, null) != null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Test
    public void countdownShowsTheRecipeWithProgressAndStopThenCompletes() throws Exception {
        NotificationService service = setReminder("Oat Cookies", "1");
        assertEquals("Oat Cookies", cooking.getString(Constants.COOKING_RECIPE_NAME, null));
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Oat Cookies", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stop", shown.actions[0].title.toString());
        // The first foreground notice may not yet carry the bar, so this waits up to 5 s for the
        // countdown thread to post one with maximum 100.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(notifications).getNotification(101).extras.getInt(Notification.EXTRA_PROGRESS_MAX) != 100
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(100, shadowOf(notifications).getNotification(101).extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        // the Stop action, delivered to the running service: the countdown ends, with no completed notice
        Intent stop = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        // The Stop intent is passed straight to the running service under start id 2, rather than
        // through the PendingIntent.
        service.onStartCommand(stop, 0, 2);
        assertNull(cooking.getString(Constants.COOKING_RECIPE_NAME, null));
        assertNull(RemindarStatusService.getCookingRecipe());
        // Gives the countdown thread 700 ms to stop before checking that notification 101 is gone.
        Thread.sleep(700);
        assertNull(shadowOf(notifications).getNotification(101));

        // A time of "0" ends the countdown at once. The completed notice replaces the bar, so its
        // progress maximum reads 0.
        setReminder("Chocolate Cake", "0");
        waitUntilCleared();
        Notification done = shadowOf(notifications).getNotification(101);
        assertEquals("Cooking has been completed", done.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0, done.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertNull(RemindarStatusService.getCookingRecipe());
        // Once a reminder has completed, a new one starts a service again.
        assertNotNull(setReminder("Tofu Stir Fry", "1"));
    }

    @Test
    public void aSecondReminderWhileOneRunsStartsNothingAndAnswersTheRunningRecipe() throws Exception {
        setReminder("Oat Cookies", "1");
        assertNull(setReminder("Paneer Tikka", "1"));
        assertEquals("Oat Cookies", cooking.getString(Constants.COOKING_RECIPE_NAME, null));
    }

    @Test
    public void completeActionPostsTheCompletedNoticeWhenARecipeIsStored() throws Exception {
        // Both the preference and the static are set by hand, as a running reminder would leave
        // them.
        cooking.edit().putString(Constants.COOKING_RECIPE_NAME, "Oat Cookies").commit();
        RemindarStatusService.setCookingRecipe("Oat Cookies");
        Robolectric.buildService(NotificationService.class, new Intent(Constants.RECIPE_REMINDER_COMPLETED))
                .create().startCommand(0, 1);
        assertEquals("Cooking has been completed",
                shadowOf(notifications).getNotification(101).extras.getString(Notification.EXTRA_TEXT));
        assertNull(cooking.getString(Constants.COOKING_RECIPE_NAME, null));
        assertNull(RemindarStatusService.getCookingRecipe());

        // With nothing stored now, the same completed action is expected to post nothing.
        notifications.cancelAll();
        Robolectric.buildService(NotificationService.class, new Intent(Constants.RECIPE_REMINDER_COMPLETED))
                .create().startCommand(0, 2);
        assertNull(shadowOf(notifications).getNotification(101));
    }

    @Test
    public void dismissingTheNotificationEndsTheReminder() throws Exception {
        NotificationService service = setReminder("Oat Cookies", "1");
        // deleteIntent is what the system fires when the user swipes the notification away.
        PendingIntent dismissed = shadowOf(service).getLastForegroundNotification().deleteIntent;
        dismissed.send();
        // The delivery is queued on the main looper, so it runs only when the looper is idled
        // here.
        ShadowLooper.idleMainLooper();
        assertNull(cooking.getString(Constants.COOKING_RECIPE_NAME, null));
        assertNull(RemindarStatusService.getCookingRecipe());
        assertNotNull(setReminder("Paneer Tikka", "1"));
    }

    @Test
    public void aRestartWithNoIntentEndsTheReminder() throws Exception {
        setReminder("Oat Cookies", "1");
        NotificationService restarted = Robolectric.buildService(NotificationService.class).create().get();
        // A null intent is what a restarted sticky service receives, and it is expected to end the
        // reminder.
        restarted.onStartCommand(null, 0, 2);
        assertNull(cooking.getString(Constants.COOKING_RECIPE_NAME, null));
        assertNull(RemindarStatusService.getCookingRecipe());
        assertNotNull(setReminder("Paneer Tikka", "1"));
    }

    @Test
    public void mainActivityTakesUpAStoredRecipe() throws Exception {
        // Stored before a fresh MainActivity starts, so that its launch takes up Vegetable Curry
        // and later reminders are refused.
        cooking.edit().putString(Constants.COOKING_RECIPE_NAME, "Vegetable Curry").putInt(Constants.COOKING_RECIPE_TIME, 5).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Vegetable Curry", RemindarStatusService.getCookingRecipe());
        assertNull(setReminder("Paneer Tikka", "1"));
    }
}
