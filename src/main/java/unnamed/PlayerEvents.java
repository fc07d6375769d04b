package unnamed;

/**
 * A song player whose state changes are reported to one Listener. MediaPlayerImpl implements it.
 */
public abstract class PlayerEvents {

    protected boolean prepared;
    protected boolean looping;
    protected boolean autoPlay = true;
    protected String path;
    protected Listener playerListener;

    public abstract long getDuration();

    public abstract boolean isPrepared();

    public abstract void pause();

    public abstract void seekTo(int position);

    public abstract void reset();

    public abstract void play(String path);

    public abstract boolean isPlaying();

    public abstract void setVolume(float left, float right);

    public abstract void start();

    public abstract void setLooping(boolean looping);

    public abstract void stop2();

    public abstract void release();

    public void setListener(Listener listener) {
        this.playerListener = listener;
    }

    /** With auto-play off, a prepared song waits for start(). */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void resume() {
        start();
    }

    /** Stops and resets the player, so that the next play can set a new source. */
    public void stop() {
        stop2();
        reset();
    }

    public void playUrl(String url) {
        play(url);
    }

    public interface Listener {
        void onPlay();

        void onPause();

        void onStop();

        void onError();

        void onComplete();
    }
}
