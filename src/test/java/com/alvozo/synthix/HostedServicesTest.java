/*
 * Exercises three hosted components under Robolectric: the music service's MediaPlayer lifecycle,
 * how the Firebase messaging service turns incoming messages into notifications, and how the ad
 * adapter schedules loads. Both messaging tests go through deliver. It builds the service, feeds
 * it a RemoteMessage made from a Bundle and returns the NotificationManager, whose shadow lists
 * what was posted. The ad test calls from a background thread and only idles the main looper
 * afterwards, so it can tell work run inline from work posted to the main thread.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;

import app.ads.scar.ScarAdAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import metadata.AdPlacement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HostedServicesTest {

    @Test
    public void musicLoopsWhileStartedAndIsReleasedOnDestroy() {
        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before it
        // can be prepared and played. This gives the exact URI the service uses a 1000 ms duration
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.alvozo.synthix/2131755010"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1.
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        MediaPlayer player = controller.get().mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // onTaskRemoved is called directly with a null Intent. The shadow then records whether the
        // service called stopSelf.
        controller.get().onTaskRemoved(null);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // Only destroy() runs onDestroy. The player reference is kept from before so its shadow
        // state can still be read; END means release() was called.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /**
     * Builds a fresh service for each delivery and passes the message back through the one-element
     * array so callers can inspect what the service kept. The manager comes from the same context,
     * so its shadow sees what the service posted.
     */
    private static NotificationManager deliver(Bundle data, RemoteMessage[] message) {
        AppFirebaseService service = Robolectric.buildService(AppFirebaseService.class).create().get();
        message[0] = new RemoteMessage(data);
        service.onMessageReceived(message[0]);
        return service.getSystemService(NotificationManager.class);
    }

    @Test
    public void notificationPartIsPostedOnTheDefaultChannel() {
        Bundle data = new Bundle();
        // Keys under gcm.n. form the notification part of an FCM payload, so this message carries
        // a title and body for the service to post.
        data.putString("gcm.n.title", "New wallpapers");
        data.putString("gcm.n.body", "Ten added today");
        NotificationManager manager = deliver(data, new RemoteMessage[1]);

        // The channel must exist on the manager as well as be named on the notification.
        assertNotNull(manager.getNotificationChannel("default_channel"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("default_channel", notification.getChannelId());
        assertEquals("New wallpapers", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten added today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataOnlyMessagePostsNothingAndKeepsOnlyTheAppsStringKeys() {
        // Mixes one app key with reserved keys (google., gcm., from, message_type, collapse_key)
        // and a non-string value. Only the plain string key is expected in data, and with no
        // gcm.n. keys nothing is posted.
        Bundle data = new Bundle();
        data.putString("title", "Autumn");
        data.putString("google.sent_time", "1");
        data.putString("gcm.notification.e", "1");
        data.putString("from", "sender");
        data.putString("message_type", "gcm");
        data.putString("collapse_key", "key");
        data.putInt("count", 3);
        RemoteMessage[] message = new RemoteMessage[1];
        NotificationManager manager = deliver(data, message);

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals(Map.of("title", "Autumn"), message[0].data);
    }

    @Test
    public void adLoadsRunOnTheMainThreadWithThePlacementsAdString() throws Exception {
        List<String> loads = new ArrayList<>();
        // Each load is reported through the error handler, so the handler doubles as a log of
        // which ad string was loaded and on which thread.
        ScarAdAdapter adapter = new ScarAdAdapter(new IAdsErrorHandler() {
            @Override
            public void handleError(AdRequest request, String message) {
                loads.add(request.adString + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
            }
        });
        AdPlacement interstitial = new AdPlacement();
        interstitial.adString = "interstitial-ad";
        AdPlacement rewarded = new AdPlacement();
        rewarded.adString = "rewarded-ad";
        Context context = RuntimeEnvironment.getApplication();

        // Calling from a non-main thread shows whether the adapter hands the work off or runs it
        // inline.
        Thread caller = new Thread(() -> {
            adapter.loadInterstitialAd(context, interstitial, new ScarInterstitialAdHandler());
            adapter.loadRewardedAd(context, rewarded, new ScarRewardedAdHandler());
        });
        caller.start();
        caller.join();
        // The caller thread has finished, yet nothing has run: both loads are still queued on the
        // main looper.
        assertTrue(loads.isEmpty());
        // Idling runs the posted loads in posting order, which is why the interstitial comes
        // before the rewarded ad in the expected list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("interstitial-ad on main", "rewarded-ad on main"), loads);
    }
}
