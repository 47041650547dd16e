package com.samsung.samsungMyRecipes;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.samsung.samsungMyRecipes.activities.LandingBrandsActivity;
import com.samsung.samsungMyRecipes.activities.MainActivity;
import com.samsung.samsungMyRecipes.db.DBInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part under Robolectric, for the tests and the start: a signature, mounted storage,
 * granted permissions, services run when started, and the page side of the WebView.
 */
public final class Device {

    private Device() {
    }

    /** Gives the app what a device always has. */
    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("0a0b0c")};
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return app;
    }

    /**
     * Runs the DBInitializer that was started, as a device would, in the device's databases folder,
     * and waits until it has broadcast that it is done.
     */
    public static void runDbInitializer(Intent started) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(started);
        intent.putExtra(DBInitializer.LOCATE_DB_EXTRA, app.getDatabasePath("x").getParent() + "/");
        int before = broadcasts(app);
        Robolectric.buildService(DBInitializer.class, intent).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 20000;
        while (broadcasts(app) == before) {
            if (System.currentTimeMillis() > end) throw new AssertionError("DBInitializer sent no broadcast");
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int broadcasts(Application app) {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (DBInitializer.logTag.equals(i.getAction())) n++;
        }
        return n;
    }

    /** Starts the app as the launcher does and returns the MainActivity that the splash opens. */
    public static ActivityController<MainActivity> launch() throws InterruptedException {
        Application app = prepare();
        ActivityController<LandingBrandsActivity> splash = Robolectric.buildActivity(LandingBrandsActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        runDbInitializer(shadowOf(app).getNextStartedService());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** The page: sends a command through the bridge and gives back the scripts sent to it. */
    public static List<String> send(MainActivity activity, String command) throws Exception {
        scripts(activity);
        Page page = Shadow.extract(activity.findViewById(R.id.webView));
        Object bridge = page.getJavascriptInterface("nativeInterface");
        java.lang.reflect.Method run = bridge.getClass().getMethod("runOnNative", String.class);
        run.setAccessible(true);
        run.invoke(bridge, command);
        shadowOf(Looper.getMainLooper()).idle();
        return scripts(activity);
    }

    /** Scripts the app has sent to the page since the last command. */
    public static List<String> scripts(MainActivity activity) {
        Page page = Shadow.extract(activity.findViewById(R.id.webView));
        List<String> sent = new ArrayList<>(page.scripts);
        page.scripts.clear();
        return sent;
    }

    /** The WebView's shadow, keeping every script that the app loads into the page. */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            if (url.startsWith("javascript:")) scripts.add(url);
        }
    }
}
