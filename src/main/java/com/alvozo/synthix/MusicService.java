/*
 * Plays the looping music resource as a started service. onCreate builds the player, each start
 * command starts it unless it is already playing, and onDestroy stops and releases it. Removing
 * the app's task stops the service, and onBind returns null, so it cannot be bound.
 */
package com.alvozo.synthix;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MusicService extends Service {

    public MediaPlayer mediaPlayer;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mediaPlayer = MediaPlayer.create(this, R.raw.music);
        this.mediaPlayer.setLooping(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && !player.isPlaying()) {
            this.mediaPlayer.start();
        }

        // 1 is START_STICKY, so a killed service is recreated and playback starts again.
        return 1;
    }

    @Override
    public final void onDestroy() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.stop();
            this.mediaPlayer.release();
        }

        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        this.stopSelf();
        super.onTaskRemoved(rootIntent);
    }
}
