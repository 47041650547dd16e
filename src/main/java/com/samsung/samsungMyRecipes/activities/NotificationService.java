/*
 * Runs a cooking-timer notification as a foreground service. A start intent carrying RecipeName
 * and cooking_time posts ongoing notification 101 and starts a thread that moves its progress bar
 * from 0 to 100 over the cooking time, as long as the recipe name stored in the COOKING_RECIPE
 * preferences stays set, and then posts a completion alert with sound. The stopReciperReminder
 * action, also sent by the notification's stop button, cancels the reminder;
 * completeReciperReminder ends it with the completion alert if a name is stored. Each of these
 * three endings resets RemindarStatusService, clears those preferences and stops the service.
 */
package com.samsung.samsungMyRecipes.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import android.support.v4.app.NotificationCompat;

import com.samsung.samsungMyRecipes.R;

public class NotificationService extends  Service{
    /**
     * Shared between showCookingNotification and its worker thread, which keeps changing the
     * progress and flags on it; it is replaced on each start and in the complete branch.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Set on every start command and cleared in onDestroy; nothing in this class reads it.
     */
    private static boolean isRunning = false;
    /**
     * Maximum passed to setProgress; the worker thread writes its step index into progress.
     */
    int progressMax = 100;
    int progress = 0;
    private int cookingTime = 0;
    /**
     * Last instance that handled a start command; the stop branch and onDestroy call stopSelf
     * through it.
     */
    public static NotificationService instance;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String recipeName = null;
        Log.i("NotificationService", "onStartCommand" );
        isRunning = true;
        instance = this;
        // Actions are compared ignoring case. A null action falls through to the start branch
        // below. A null intent (the system restarting the service after its process was killed,
        // which ended the countdown) ends the reminder as the stop action does.
        if(intent == null || (intent.getAction()!=null) && intent.getAction().equalsIgnoreCase("stopReciperReminder")){

            Log.i("NotificationService", " cancelling service ");
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(101);
            stopForeground(true);
            RemindarStatusService.setCookingTime(0);
            RemindarStatusService.setCookingRecipe(null);
            SharedPreferences sharedPreferences = this.getSharedPreferences("COOKING_RECIPE", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // clear removes every key, COOKING_RECIPE_NAME included, so a running progress thread
            // reads null at its next step, breaks, and posts no completion alert.
            editor.clear();
            editor.apply();
            // instance was set to this above, so this stops the current service.
            instance.stopSelf();

        }
        else if ((intent.getAction()!=null) && intent.getAction().equalsIgnoreCase("completeReciperReminder")){
            // Leaves the foreground and removes the ongoing notification before the completion
            // alert reuses id 101.
            stopForeground(true);
            SharedPreferences sharedPreferences = this.getSharedPreferences("COOKING_RECIPE", Context.MODE_PRIVATE);
            // Read before the preferences are cleared below; with no stored name, no alert is
            // posted but the state is still reset.
            recipeName = sharedPreferences.getString("COOKING_RECIPE_NAME",null);
            if(recipeName!=null){
                Log.i("NotificationService", " Cooking completed ");
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // A fresh builder on channel notify_001, which showCookingNotification creates on
                // Android 8.0 and later.
                notificationBuilder = new NotificationCompat.Builder( getApplicationContext(), "notify_001");
                notificationBuilder.setContentText("Cooking has been completed");
                Uri mSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                notificationBuilder.setSound(mSoundUri);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_foreground);
                notificationBuilder.setSmallIcon(R.drawable.main_icon);
                notificationBuilder.setLargeIcon(bitmap);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                notificationManager.notify(101, notificationBuilder.build());

            }
            RemindarStatusService.setCookingTime(0);
            RemindarStatusService.setCookingRecipe(null);
            SharedPreferences sharedPreferences1 = this.getSharedPreferences("COOKING_RECIPE", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences1.edit();
            editor.clear();
            editor.apply();
            stopSelf();

        }
        else
        {
            recipeName = intent.getStringExtra("RecipeName");
            cookingTime = intent.getIntExtra("cooking_time",0);
            Log.i("NotificationService", " onHandleIntent mCookingTime "+cookingTime );
            showCookingNotification(recipeName,cookingTime);
        }
        // The default result is START_STICKY, so after the process is killed the system may
        // restart the service with a null intent, which the first branch handles.
        return super.onStartCommand(intent,flags,startId);
    }

    @Override
    public void onDestroy() {
        Log.i("NotificationService", "onDestroy");
        super.onDestroy();
        stopForeground(true);
        NotificationService.isRunning = false;
        MainActivity.lastNotification = null;
        instance.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    // show remining time of cooking as notification io notification bar.
    private void showCookingNotification(final String recipeName, final int cookingTime){
        Log.i("NotificationService", "create Notification "+cookingTime);
         // Delay between progress steps, one hundredth of the cooking time in ms; for example
         // cooking_time 5 gives 5*60000/100 = 3000 ms, and 101 steps take about 5 minutes 3
         // seconds.
         int sleepTime = (cookingTime*60000)/100;
        final NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "notify_001";
        // Notification channels exist from Android 8.0 (API 26); on older versions
        // NotificationCompat ignores the channel id given to the builder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel 1",
                    NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        int requestID = 420;
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 420 before it
        // makes this one, so tapping the notification uses the newest intent.
        PendingIntent mContentIntent = PendingIntent.getActivity(getApplicationContext(), requestID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(mContentIntent);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_foreground);
        notificationBuilder.setSmallIcon(R.drawable.main_icon);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentTitle(recipeName);
        notificationBuilder.setContentText("cooking started");
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Ongoing and not auto-cancelled, so the user cannot swipe the timer away; alerting only
        // once keeps the many progress re-posts silent.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setOnlyAlertOnce(true);

        // broadcast to the cancel receiver (NotificationReceiver) when the notification is cancelled
        Intent serviceIntent = new Intent(this, NotificationReceiver.class);
        serviceIntent.setAction("notification_cancelled");
        // Sends a broadcast with the action "notification_cancelled" to NotificationReceiver.
        final PendingIntent resultPendingIntent = PendingIntent.getBroadcast(this, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setDeleteIntent(resultPendingIntent);

        // add cancel action to cancel notification on request
        Intent stopIntent = new Intent(this, NotificationService.class);
        stopIntent.setAction("stopReciperReminder");
        // The request code is the current time cut down to an int, so each start gets its own
        // pending intent; tapping it sends the stop action back into the first branch of
        // onStartCommand.
        PendingIntent stopPendingIntent = PendingIntent.getService(this,
                (int)System.currentTimeMillis(), stopIntent, 0);
        notificationBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.stop_reminder), stopPendingIntent);

        // Final so the worker thread can read it; a non-null COOKING_RECIPE_NAME here is the sign
        // that cooking is still in progress.
        final SharedPreferences sharedPreferences = this.getSharedPreferences("COOKING_RECIPE", Context.MODE_PRIVATE);

        // start (cooking) update and close notification bar when completed.
        startForeground(101, notificationBuilder.build());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread works only if a recipe name is already stored; otherwise it ends at
                // once and the notification stays at "cooking started" with no progress bar.
                if(sharedPreferences.getString("COOKING_RECIPE_NAME",null)!=null){
                    // Captured once; each step compares the current stored value with it, and
                    // cleared preferences return null, which differs, so the loop breaks.
                    String cooking_recipe_name = sharedPreferences.getString("COOKING_RECIPE_NAME",null);
                // Inclusive bounds give 101 iterations, posting progress 0 through 100 and
                // sleeping after each one, the last included.
                for (int i = 0; i <= 100; i++) {
                    if(sharedPreferences.getString("COOKING_RECIPE_NAME",null)==cooking_recipe_name)
                    {
                        progress = i;
                        notificationBuilder.setProgress(progressMax, progress, false);
                        // Re-posting id 101 updates the foreground notification in place.
                        notificationManager.notify(101, notificationBuilder.build());
                        try {
                            // one step per hundredth of the cooking time
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            // An interrupt only cuts that step short; the loop goes on with the
                            // next one.
                            Log.i("TAG", "sleep failure");
                        }
                    }
                    else
                        break;
                }
                // Read again after the loop, so a reminder stopped during the last sleep does not
                // get the completion alert.
                String cooking_recipe_name1 = sharedPreferences.getString("COOKING_RECIPE_NAME",null);

                if(cooking_recipe_name1==cooking_recipe_name)
                {
                    // Leaving the foreground first, with ongoing switched off below, lets the user
                    // dismiss the completion notice.
                    stopForeground(true);
                    notificationBuilder.setContentText("Cooking has been completed")
                            // Removes the progress bar
                            .setProgress(0, 0, false);
                    Uri mSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    notificationBuilder.setSound(mSoundUri);
                    notificationBuilder.setOngoing(false);
                    // Alert-once is off for this one post so the sound plays; the next two lines
                    // then restore both flags on the shared builder, which does not change the
                    // notification that build already returned.
                    notificationBuilder.setOnlyAlertOnce(false);
                    notificationManager.notify(101, notificationBuilder.build());
                    notificationBuilder.setOnlyAlertOnce(true);
                    notificationBuilder.setOngoing(true);
                    // The same reset as in the stop and complete branches, so the next start
                    // begins with no stored recipe.
                    RemindarStatusService.setCookingTime(0);
                    RemindarStatusService.setCookingRecipe(null);
                    SharedPreferences sharedPreferences1 = getSharedPreferences("COOKING_RECIPE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.clear();
                    editor.apply();
                    stopSelf();
                }
                }
            }
        }).start();
    }
}
