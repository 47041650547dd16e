package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the notification builder that NotificationService calls under short names. Each
 * member is worked out from its calls there and hands on to android.app.Notification.Builder.
 */
public final class f {

    public static class a_2 {
        private final Notification.Builder builder;

        public a_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** Adds an action button. */
        public a_2 a(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(icon, title, intent);
            return this;
        }

        /** Builds the notification. */
        public Notification b() {
            return builder.build();
        }

        /** Auto-cancel when tapped. */
        public a_2 f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** The intent sent when the notification is tapped. */
        public a_2 g(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** The text line. */
        public a_2 h(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** The title. */
        public a_2 i(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** The intent sent when the notification is dismissed. */
        public a_2 j(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public a_2 l(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public a_2 m(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** Alert only the first time, not on each progress update. */
        public a_2 n(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public a_2 o(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** A progress bar; max 0 removes it. */
        public a_2 p(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }

        public a_2 q(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public a_2 r(Uri sound) {
            builder.setSound(sound);
            return this;
        }
    }
}
