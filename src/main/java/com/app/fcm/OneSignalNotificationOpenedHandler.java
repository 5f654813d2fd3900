/*
 * Routes a tap on a OneSignal notification to a screen, using a URL taken from the notification.
 * Each tap goes to one of three places. A deep-link URL carrying type=movie or type=serie opens
 * the matching details activity with numeric id and zoro_id extras. Any other URL is handed to
 * RegistraionActivity. Any null, parse, JSON or PendingIntent failure opens BottomNavActivity
 * instead.
 */
package com.app.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.app.MyApplication;
import com.app.adnation.RegistraionActivity;
import com.app.screens.BottomNavActivity;
import com.app.screens.MovieDetailsActivity;
import com.app.screens.TvDetailsActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//Targeted Notification Click
public class OneSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // This is the application context, not an activity, so every activity start below needs
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = MyApplication.appContext;
        try {
            // Get custom datas from notification
            String url = null;
            OSNotification notification = result.getNotification();
            String launchURL = notification.getLaunchURL();
            JSONObject additionalData = notification.getAdditionalData();
            // The additional-data keys are checked after the launch URL, so they override it,
            // tried in the order "url", "URL", "launchURL".
            if (launchURL != null) {
                url = launchURL;
            }
            if (additionalData != null) {
                if (additionalData.has("url")) {
                    url = additionalData.getString("url");
                } else if (additionalData.has("URL")) {
                    url = additionalData.getString("URL");
                } else if (additionalData.has("launchURL")) {
                    url = additionalData.getString("launchURL");
                }
            }
            // If neither source gave a URL, url is still null here, and the resulting
            // NullPointerException lands in the catch, which opens BottomNavActivity.
            if (url.contains("deeplink.example")) {
                //Extract values from deep link...
                Map<String, String> query_pairs = new LinkedHashMap<>();
                // Stripping the prefix leaves only the query. For example,
                // "type=movie&id=12&zoro_id=7" splits into three pairs and yields type→movie,
                // id→12, zoro_id→7.
                String query = url.replace("https://deeplink.example?", "");
                String[] pairs = query.split("&");
                for (String pair : pairs) {
                    int idx = pair.indexOf("=");
                    // A pair with no "=" is skipped. A repeated name keeps its last value, because
                    // put overwrites.
                    if (idx < 0) continue;
                    query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
                }
                String type = query_pairs.get("type");
                String id = query_pairs.get("id");
                String zoro_id = query_pairs.get("zoro_id");
                // A missing type throws NullPointerException and falls to the catch. Any value
                // other than "movie" or "serie" does nothing at all.
                if (type.equals("movie")) {
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Long.valueOf throws NumberFormatException for a missing or non-numeric id or
                    // zoro_id, which also ends in the BottomNavActivity fallback.
                    intent.putExtra("id", Long.valueOf(id));
                    intent.putExtra("zoro_id", Long.valueOf(zoro_id));
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    // This also adds the parent activities declared for the target, so Back leads
                    // up through them rather than leaving the app.
                    stackBuilder.addNextIntentWithParentStack(intent);
                    // Request code 0 with FLAG_IMMUTABLE. send() throws CanceledException if the
                    // intent was cancelled, and that is caught below.
                    PendingIntent resultPendingIntent =
                            stackBuilder.getPendingIntent(
                                    0,
                                    PendingIntent.FLAG_IMMUTABLE
                            );
                    resultPendingIntent.send();
                } else if (type.equals("serie")) {
                    Intent intent = new Intent(context, TvDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", Long.valueOf(id));
                    intent.putExtra("zoro_id", Long.valueOf(zoro_id));
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addNextIntentWithParentStack(intent);
                    PendingIntent resultPendingIntent =
                            stackBuilder.getPendingIntent(
                                    0,
                                    PendingIntent.FLAG_IMMUTABLE
                            );
                    resultPendingIntent.send();
                }

            } else {
                // Any URL without the deep-link marker is passed through unchanged as the "url"
                // extra.
                Intent intent = new Intent(context, RegistraionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntentWithParentStack(intent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_IMMUTABLE
                        );
                resultPendingIntent.send();
            }
        } catch (NullPointerException | NumberFormatException | UnsupportedEncodingException | JSONException |
                 PendingIntent.CanceledException e) {
            // This is the single recovery path for every listed failure, started directly rather
            // than through a back stack.
            e.printStackTrace();
            Intent intent = new Intent(context, BottomNavActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
