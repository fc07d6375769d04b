package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.branevan.page_caigezhiwang.bean.RingBean;
import com.branevan.page_caigezhiwang.player.PlayService;

import java.lang.ref.WeakReference;
import java.util.List;

public class PlaybackController {
    private static PlayService service;
    private static ServiceConnection connection;
    private static WeakReference<Activity> activityRef;
    private static Context boundContext;
    private static boolean bound = false;
    public static boolean stopRequested = false;
    /** Set once a ring list has started its first row by itself. */
    public static boolean isAutoPlayed = false;


    public static void setIndex(int index) {
        if (service != null) {
            service.setCurrentIndex(index);
        }
    }

    /**
     * 上一首
     */
    public static void playPrevious() {
        if (service != null) {

            service.playPrevious();

        }
    }

    /**
     * 下一首
     */
    public static void playNext() {
        if (service != null) {
            service.playNext();

        }
    }

    /**
     * 用户手动暂停：暂停并标记为用户行为
     */
    public static void pauseByUser() {
        if (service != null) {
            service.pausePlayback();
            service.setPausedByUser(true);
        }
    }

    /**
     * 暂停播放
     */
    public static void pausePlayback() {
        if (service != null) {
            service.pausePlayback();
        }
    }

    /**
     * 播放/暂停切换
     */
    public static void togglePlayback() {
        if (service != null) {
            service.togglePlayback();
        }
    }

    /**
     * 设置当前播放列表并开始播放
     *
     * @param listBeans 歌曲列表
     */
    public static void replacePlaylist(List<RingBean> listBeans) {
        if (service != null) {
            service.setPlayList(listBeans);
            service.playCurrent();
        }
    }

    /**
     * 为当前播放列表追加歌曲
     */
    public static void appendToPlaylist(List<RingBean> listBeans) {
        if (service != null) {
            service.setPlayList(listBeans);
        }
    }

    /**
     * 设置播发歌曲并播放
     */
    public static void playSong(RingBean ringBean) {
        if (service != null) {
            service.playRing(ringBean);


        }
    }

    /**
     * 播放列表中的第 index 首
     */
    public static void playRing(int index) {
        if (service != null) {
            service.playAt(index);
        }
    }

    /**
     * 停止播放并回到列表开头
     */
    public static void resetPlayback() {
        if (service != null) {
            service.stopPlayback();
            service.setCurrentIndex(0);
        }
    }

    public static void stopPlayback() {
        if (service != null) {
            service.stopPlayback();
        }
    }

    /**
     * 当前播放的歌曲
     */
    public static RingBean getCurrentSong() {
        if (service != null) {
            return service.getCurrentRing();
        }
        return null;
    }

    /**
     * 当前播放状态
     */
    public static boolean isPlaying() {
        if (service != null) {
            return service.isPlaying();
        }
        return false;
    }
    public static int getCurrentIndex() {
        if (service != null) {
            return service.getPlayIndex();
        }
        return -1;
    }
    public static void bindService(Activity activity) {
        if (bound) {
            return;
        }

        activityRef = new WeakReference<>(activity);

        try {
            Intent intent = new Intent(activity, PlayService.class);
            activity.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof PlayService.LocalBinder) {
                    setService(((PlayService.LocalBinder) binder).getService());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                setService(null);
            }
        };
        try {
            bound = activity.bindService(new Intent(activity, PlayService.class), connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void startService(Context context) {
        try {
            Intent intent = new Intent(context, PlayService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bound) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof PlayService.LocalBinder) {
                    setService(((PlayService.LocalBinder) binder).getService());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                setService(null);
            }
        };
        try {
            bound = appContext.bindService(new Intent(appContext, PlayService.class), connection, Context.BIND_AUTO_CREATE);
            if (bound) {
                boundContext = appContext;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unbindService() {
        if (boundContext != null && connection != null && bound) {
            boundContext.stopService(new Intent(boundContext, PlayService.class));
            boundContext.unbindService(connection);
            boundContext = null;
            bound = false;
            setService(null);
        } else if (activityRef != null && activityRef.get() != null && connection != null && bound) {
            Activity activity = activityRef.get();
            Intent intent = new Intent(activity, PlayService.class);
            activity.stopService(intent);
            activity.unbindService(connection);
            bound = false;
            setService(null);
        }
        stopRequested = false;
    }

    public static PlayService setService(PlayService playService) {
        service = playService;
        return service;
    }

    public static void addListener(PlayerEvents.Listener playerObserver) {
        if (service != null) {
            service.addPlayStateListener(playerObserver);
        }
    }

    /**
     * 服务是否就绪（未连接服务时返回 true）
     */
    public static boolean isServiceReady() {
        return service != null ? service.isPlayerActive() : true;
    }

}
