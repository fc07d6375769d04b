/*
 * Plays a list of RingBean items in the background. Commands arrive through a bound LocalBinder or
 * through start intents carrying EXTRA_CMD. playIndex points into playList: playNext, playPrevious
 * and playAt move it, and playCurrent wraps it by the list size before playRing starts the track
 * on the engine. Engine completion and errors both advance to the next track. Audio focus is
 * requested before each start or resume. State is announced as RingSelectEvent posts on the
 * EventBus, with play and pause events sent 500 ms late on the UI thread.
 */
package com.branevan.page_caigezhiwang.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.branevan.page_caigezhiwang.bean.RingBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.MediaPlayerImpl;
import unnamed.PlayerEvents;
import unnamed.RingSelectEvent;

/**
 * 音频播放后台服务
 */
public class PlayService extends Service {
    /**
     * Key of the int extra read in onStartCommand. Its value selects one of the CMD_ constants,
     * and any other value is ignored.
     */
    public static final String EXTRA_CMD = "cmd";
    public static final int CMD_NEXT = 1; // 下一首
    public static final int CMD_TOGGLE = 2; // 暂停 / 播放
    public static final int CMD_PREVIOUS = 3; // 上一首
    public static final String SERVICE_NAME = "com.obraren.songmaster.ring.PlayService";
    // 播放器引擎
    private MediaPlayerImpl player;
    // 当前播放列表
    private List<RingBean> playList;
    // 正在播放的铃声
    private RingBean currentRing;
    private AudioManager audioManager;
    /**
     * Can run past the end of the list (playNext) or below 0 (playPrevious) before playCurrent or
     * playPrevious brings it back into range.
     */
    private int playIndex = 0;
    // 暂停标记
    private boolean pausedByUser;
    /**
     * A transient or permanent focus loss pauses without setting pausedByUser, so a later focus
     * gain resumes playback. A pause through togglePlayback sets the flag and blocks that resume.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener
            = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(final int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (isPlaying()) {
                        pausePlayback();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (!pausedByUser) {
                        resumePlayback();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is created per bind. Clients reach this service through its getService.
        return new LocalBinder(this);
    }

    /**
     * The caller's items are added to the service's own list, so later changes to the caller's
     * list are not seen. playIndex restarts at 0 without starting playback.
     */
    public void setPlayList(List<RingBean> playList) {
        if (this.playList != null) {
            this.playList.clear();
        } else {
            this.playList = new ArrayList<>();
        }
        this.playList.addAll(playList);
        playIndex = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Engine callbacks are wired once here, and both completion and error lead to playNext.
        player = new MediaPlayerImpl();
        player.setCompleteCallback(new MediaPlayerImpl.CompletionListener() {
            @Override
            public void onComplete() {
                PlayService.this.onTrackCompleted();
            }
        });
        player.setErrorListener(new MediaPlayerImpl.ErrorListener() {
            @Override
            public void onError(String msg) {
                PlayService.this.onPlayerError(msg);
            }
        });
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 播放某首铃声
     */
    public void playRing(RingBean ring) {
        // 当铃声文件为NULL 则播放播放列表中的下一首
        if (ring.getAudiourl() == null) {
            // A ring with no audio URL is skipped when the list still holds a ring with a URL.
            if (hasPlayableRing()) {
                playNext();
            }
            return;
        }
        // currentRing is what the delayed play and pause events report, so it is set before
        // playback starts.
        currentRing = ring;
        startPlayback(ring.getAudiourl(), ring.getTitle(), ring.getSinger(), ring.getImgurl());
        // 通知事件总线播放铃声的状态
        EventBus.getDefault().post(new RingSelectEvent(33, ring.getAudiourl()));
        // playIndex is synced to the first list entry with the same URL. A ring matching none
        // leaves the old index in place.
        if (playList != null) {
            for (int i = 0; i < playList.size(); i++) {
                if (ring.getAudiourl().equals(playList.get(i).getAudiourl())) {
                    playIndex = i;
                    return;
                }
            }
        }
    }

    /**
     * 播放某首铃声
     */
    public void startPlayback(String path, String title, String name, String cover) {
        // If focus is refused, nothing plays, although playRing has already updated currentRing.
        if (audioManager.requestAudioFocus(
                audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (null != player) {
                // A new start clears any earlier user pause, so later focus gains can resume this
                // track.
                pausedByUser = false;
                player.reset();
                player.play(path);
                // The progress listener is replaced on each start. Each progress callback posts a
                // RingSelectEvent with code 35 and no URL.
                player.setProgressListener(new MediaPlayerImpl.ProgressListener() {
                    @Override
                    public void onProgress(int duration) {
                        // 更改铃声播放状态
                        EventBus.getDefault().post(new RingSelectEvent(35));
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is released before the focus listener is handed back.
        player.release();
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        if (intent != null) {
            if (intent.hasExtra(EXTRA_CMD)) {
                // The -1 default matches no command and falls to the default branch.
                int cmd = intent.getIntExtra(EXTRA_CMD, -1);
                switch (cmd) {
                    case CMD_NEXT:
                        playNext();
                        break;
                    case CMD_PREVIOUS:
                        playPrevious();
                        break;
                    case CMD_TOGGLE:
                        togglePlayback();
                        break;
                    default:
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 暂停 / 播放
     */
    public void togglePlayback() {
        if (isPlaying()) {
            // Only this path sets pausedByUser to true, besides setPausedByUser.
            pausedByUser = true;
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    /**
     * 设置当前位置，不播放
     */
    public void setCurrentIndex(int index) {
        // Has no bounds check; playCurrent later wraps a value past the end.
        playIndex = index;
    }

    /**
     * 播放指定位置的铃声
     */
    public void playAt(int index) {
        //设置下标
        playIndex = index;
        //播放当前列表中下标为[index]的铃声
        playCurrent();
    }

    public void playCurrent() {
        if (playList != null && !playList.isEmpty()) {
            int size = playList.size();
            // The index wraps with modulo, so playNext past the end returns to 0. An empty list
            // plays nothing, and a negative playIndex would give a negative index.
            int index = playIndex = playIndex % playList.size();
            if (size > index) {
                playRing(playList.get(index));
            }
        }
    }

    /**
     * 暂停铃声播放
     */
    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
        // The pause event is posted 500 ms later on the UI thread, even when the player was null.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                postPauseEvent();
            }
        }, 500);
    }

    /**
     * 恢复播放当前选中的铃声
     */
    public void resumePlayback() {
        // Resuming needs both granted focus and an existing player. When either is missing, no
        // play event is posted.
        if (audioManager.requestAudioFocus(
                audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && null != player) {
            player.start();
            // 延时抛出铃声播放事件
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    postPlayEvent();
                }
            }, 500);
        }
    }

    /**
     * 播放完成回调
     */
    private void onTrackCompleted() {
        // Example: with 3 rings and playIndex 2, completion moves to 3, and playCurrent wraps it
        // to 0.
        playNext();
    }

    /**
     * 发生错误时触发
     */
    private void onPlayerError(String msg) {
        playNext();
    }

    public void playNext() {
        playIndex++;
        playCurrent();
    }

    public void playPrevious() {
        playIndex--;
        // Stepping back from 0 wraps to the last item, so a size of 4 gives index 3. With a null
        // or empty list playIndex stays at -1, and playCurrent then plays nothing.
        if (playIndex < 0) {
            if (playList != null && !playList.isEmpty()) {
                playIndex = playList.size() - 1;
            }
        }

        // Items with no URL are skipped going backwards, recursively, while some item in the list
        // has a URL.
        if (playList != null && playIndex >= 0 && playIndex < playList.size()
                && TextUtils.isEmpty(playList.get(playIndex).getAudiourl()) && hasPlayableRing()) {
            playPrevious();
            return;
        }
        playCurrent();
    }

    /**
     * Here a null or empty URL counts as unplayable, while playRing only treats null as missing.
     */
    private boolean hasPlayableRing() {
        if (playList != null) {
            for (RingBean item : playList) {
                if (!TextUtils.isEmpty(item.getAudiourl())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 抛出铃声正在播放的事件
     */
    private void postPlayEvent() {
        // Nothing is posted before any ring has been played. Code 33 is the same one playRing
        // posts when a track starts.
        if (currentRing != null) {
            EventBus.getDefault().post(new RingSelectEvent(33, currentRing.getAudiourl()));
        }
    }

    /**
     * 抛出音频被暂停的事件
     */
    private void postPauseEvent() {
        // Posts code 34 with the current URL, and nothing before any ring has played.
        if (currentRing != null) {
            EventBus.getDefault().post(new RingSelectEvent(34, currentRing.getAudiourl()));
        }
    }

    public boolean isPlaylistEmpty() {
        if (playList == null || playList.size() == 0) {
            return true;
        }
        return false;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPlayerActive() {
        if (player != null) {
            // Active means the engine reports itself prepared. Before onCreate creates the engine,
            // this is false.
            return player.isPrepared();
        }
        return false;
    }

    public RingBean getCurrentRing() {
        return currentRing;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    /**
     * 设置用户已主动暂停播放
     */
    public void setPausedByUser(boolean pause) {
        pausedByUser = pause;
    }

    public void addPlayStateListener(PlayerEvents.Listener listener) {
        if (null != player) {
            // Does nothing when the engine is null.
            player.setListener(listener);
        }
    }

    public void stopPlayback() {
        if (null != player) {
            // currentRing and playIndex are left unchanged, so playCurrent starts the same
            // position again.
            player.stop2();
        }
    }

    /**
     * Returned from onBind. It holds the service instance, so a bound client calls the service's
     * public methods directly.
     */
    public class LocalBinder extends Binder {
        private PlayService service;

        public LocalBinder(PlayService service) {
            this.service = service;
        }

        public PlayService getService() {
            return service;
        }

    }
}
