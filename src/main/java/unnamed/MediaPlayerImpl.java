package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;

/**
 * Wraps one android MediaPlayer so that most commands from callers become messages to a private
 * "media_player" HandlerThread, where MessageHandler runs them one at a time. play stores the path
 * and queues prepare, and the player's callbacks then set the prepared flag and queue start or
 * replay. Listener calls are posted to the UI thread through ThreadUtils. The prepared, path,
 * looping, autoPlay and playerListener fields come from PlayerEvents and are shared between caller
 * threads, the handler thread and the callbacks. A second path can be played only after reset, and
 * release ends both the player and the thread.
 */
public class MediaPlayerImpl extends PlayerEvents {

    /**
     * The codes are distinct powers of two, but handleMessage compares them by equality, so only
     * their distinctness matters.
     */
    private static final int MSG_PREPARE = 2;
    private static final int MSG_RELEASE = 0x20;
    private static final int MSG_STOP = 4;
    private static final int MSG_START = 8;
    private static final int MSG_PAUSE = 0x10;
    private static final int MSG_REPLAY = 0x40;
    private static final int MSG_RESET = 0x80;

    /**
     * Set to null by MSG_RELEASE, which is why every command and query checks it first.
     */
    private MediaPlayer mediaPlayer;
    private HandlerThread handlerThread;
    private Handler handler;
    private CompletionListener completeCallback;
    private ProgressListener progressListener;
    private ErrorListener errorListener;

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Set before MSG_START is posted because the start handler ignores the message until
            // prepared is true. With auto-play (the default) playback begins on its own once
            // preparation finishes.
            prepared = true;
            if (autoPlay) {
                MediaPlayerImpl.this.handler.sendEmptyMessage(MSG_START);
            }
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {


        @Override
        public void onCompletion(MediaPlayer mp) {
            // Looping replays through the handler thread, while the completion listeners below
            // still fire on every pass.
            if (MediaPlayerImpl.this.looping) {
                MediaPlayerImpl.this.handler.sendEmptyMessage(MSG_REPLAY);
            }
            if (completeCallback != null) {
                ThreadUtils.runOnUiThread(
                        () -> completeCallback.onComplete());
            }
            if (MediaPlayerImpl.this.playerListener != null) {
                ThreadUtils.runOnUiThread(
                        () -> playerListener.onComplete());
            }
        }
    };

    private MediaPlayer.OnErrorListener mediaErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (errorListener != null) {
                ThreadUtils.runOnUiThread(() ->
                        errorListener.onError(what + " : " + extra));
            }
            // Returning false makes the platform also call the completion listener after an error,
            // so the completion callbacks and looping replay run then too.
            return false;
        }
    };

    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // Every finished seek queues a start, both for caller seeks and for the replay seek. A
            // paused player therefore resumes after seekTo, and listeners are told it has started.
            MediaPlayerImpl.this.handler.sendEmptyMessage(MSG_START);
        }
    };

    public MediaPlayerImpl() {
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        this.handlerThread = new HandlerThread("media_player");
        this.handlerThread.start();
        this.handler = new MessageHandler(this.handlerThread.getLooper());
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(preparedListener);
        this.mediaPlayer.setOnCompletionListener(completionListener);
        this.mediaPlayer.setOnErrorListener(mediaErrorListener);
        this.mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
    }



    public void stopPlayback() {
        this.handler.sendEmptyMessage(MSG_STOP);
    }


    @Override
    public long getDuration() {
        // A local copy guards the check and the call, because the handler thread can null the
        // field in between. Before a source is set, or after release, the result is 0.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                return player.getDuration();
            } catch (IllegalStateException ignored) {
                ignored.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public boolean isPrepared() {
        return this.prepared;
    }

    @Override
    public void pause() {
        this.handler.sendEmptyMessage(MSG_PAUSE);
    }

    @Override
    public void seekTo(int param) {
        // Runs on the caller's thread and is dropped silently until the player is prepared. The
        // resulting seek completion then starts playback.
        if (this.mediaPlayer != null && isPrepared()) {
            try {
                this.mediaPlayer.seekTo(param);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public void reset() {
        this.handler.sendEmptyMessage(MSG_RESET);
    }

    @Override
    public void play(String path) {
        // Null or empty paths are ignored. Otherwise the path is stored first, because MSG_PREPARE
        // reads it later on the handler thread.
        if (TextUtils.isEmpty(path))
            return;
        this.path = path;
        this.handler.sendEmptyMessage(MSG_PREPARE);
    }

    @Override
    public boolean isPlaying() {
        // Reports false until prepared and after stop, reset or release, without asking the
        // player.
        if (this.mediaPlayer != null && isPrepared()) {
            try {
                return this.mediaPlayer.isPlaying();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void setVolume(float volume, float volume2) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(volume, volume2);
        }
    }

    @Override
    public void start() {
        this.handler.sendEmptyMessage(MSG_START);
    }

    @Override
    public void setLooping(boolean param) {
        // Read only when playback completes, so a change affects the next completion.
        this.looping = param;
    }

    @Override
    public void stop2() {
        // Queues the same stop as stopPlayback.
        this.handler.sendEmptyMessage(MSG_STOP);
    }

    @Override
    public void release() {
        // Once this message is handled the thread's looper quits, and messages sent afterwards are
        // not delivered.
        this.handler.sendEmptyMessage(MSG_RELEASE);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setCompleteCallback(CompletionListener completeCallback) {
        this.completeCallback = completeCallback;
    }

    /**
     * Runs all player operations on the "media_player" thread.
     */
    public class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        private void notifyProgress() {
            // Runs on the UI thread and reports the total duration in milliseconds, not the
            // current position.
            MediaPlayerImpl.this.progressListener
                    .onProgress(MediaPlayerImpl.this.mediaPlayer.getDuration());
        }

        private void notifyPlay() {
            MediaPlayerImpl.this.playerListener.onPlay();
        }

        private void notifyPause() {
            MediaPlayerImpl.this.playerListener.onPause();
        }

        /**
         * Sends the same onPlay event as notifyPlay.
         */
        private void notifyStart() {
            MediaPlayerImpl.this.playerListener.onPlay();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RELEASE:
                    if (mediaPlayer != null) {
                        // The player is released before the field is cleared and the thread quits.
                        // Clearing prepared makes the direct queries fall back to their defaults.
                        mediaPlayer.release();
                        prepared = false;
                        mediaPlayer = null;
                        handlerThread.quit();
                    }
                    break;
                case MSG_PREPARE:
                    if (mediaPlayer != null) {
                        try {
                            // setDataSource is accepted only in the idle state, so reset must run
                            // before another path is played on the same player; without it the
                            // player's state error goes to the error listener.
                            mediaPlayer.setDataSource(path);
                            mediaPlayer.prepareAsync();
                        } catch (IOException | IllegalStateException e) {
                            e.printStackTrace();
                            if (errorListener != null) {
                                ThreadUtils.runOnUiThread(() ->
                                        errorListener.onError(e.toString()));
                            }
                        }
                    }
                    break;
                case MSG_STOP:
                    // Only a playing player is stopped. A paused player is left as it is and stays
                    // prepared.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        prepared = false;
                    }
                    break;
                case MSG_START:
                    // Start requests that arrive before preparation finishes are dropped. The
                    // prepared callback queues its own start if autoPlay is set.
                    if (mediaPlayer != null && isPrepared()) {
                        mediaPlayer.start();
                        // Progress is posted before the start event, and both post only when their
                        // listeners are set.
                        if (progressListener != null) {
                            ThreadUtils.runOnUiThread(() -> notifyProgress());
                        }
                        if (playerListener != null) {
                            ThreadUtils.runOnUiThread(() -> notifyStart());
                        }
                    }
                    break;
                case MSG_PAUSE:
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (playerListener != null) {
                            ThreadUtils.runOnUiThread(() -> notifyPause());
                        }
                    }
                    break;
                case MSG_REPLAY:
                    if (mediaPlayer != null) {
                        try {
                            // The replay seek finishes later and queues MSG_START, so a looped
                            // pass starts twice and reports onPlay twice.
                            mediaPlayer.seekTo(0);
                            mediaPlayer.start();
                            if (playerListener != null) {
                                ThreadUtils.runOnUiThread(() -> notifyPlay());
                            }
                        } catch (IllegalStateException ignored) {
                            ignored.printStackTrace();
                        }
                    }
                    break;
                case MSG_RESET:
                    if (mediaPlayer != null) {
                        try {
                            // This calls the outer isPlaying, which is false when not prepared, so
                            // stop is attempted only on a prepared, playing player.
                            if (isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.reset();
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        // Cleared even if stop or reset threw, so later start and seek requests
                        // wait for a new prepare.
                        prepared = false;
                    }
                    break;
            }

        }
    }

    /**
     * Called on the UI thread each time playback completes, including each looped pass.
     */
    public interface CompletionListener {
        /**
         * Called when the media file is completed.
         */
        public void onComplete();
    }

    /**
     * Receives either the player's what and extra codes as "what : extra", or the text of the
     * exception thrown while preparing.
     */
    public interface ErrorListener {
        /**
         * Called when the media file is error.
         */
        public void onError(String msg);
    }

    /**
     * Called on the UI thread after every handled start, with the duration in milliseconds.
     */
    public interface ProgressListener {
        /**
         * Called when playback starts, with the media duration.
         */
        public void onProgress(int duration);
    }
}
