package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The host's account and page facets that the audit pages ask for. The program's start registers
 * one AccountHelper, which also answers the Handler, State and Session facets; a page that finds
 * none goes on without it.
 */
public abstract class AccountHelper {

    private static AccountHelper instance;
    private static Handler handler;
    private static State state;
    private static Session session;
    private static PageActionListener pageActionListener;
    private static VideoHelper videoHelper;

    public static AccountHelper getInstance() {
        return instance;
    }

    public static <T extends AccountHelper & Handler & State & Session> void register(T helper, VideoHelper video) {
        instance = helper;
        handler = helper;
        state = helper;
        session = helper;
        videoHelper = video;
    }

    public abstract boolean isDebug();

    /** Whether the app is under the store's review. */
    public abstract boolean isInReview();

    /** The listener of the page that hosts the audit pages, if it has one. */
    public interface PageActionListener {
        String getUserType();

        static PageActionListener getInstance() {
            return pageActionListener;
        }

        static void setListener(PageActionListener listener) {
            pageActionListener = listener;
        }
    }

    /** The settings page's actions. */
    public interface Handler {
        boolean isLoginEnabled();

        void openPrivacyPolicy();

        void openUserProtocol();

        void openFeedback();

        void logout();

        static Handler get() {
            return handler;
        }
    }

    /** The host's video page, which the video tab shows. */
    public interface VideoHelper {
        Fragment getVideoFragment();

        void resumeVideo();

        void pauseVideo();

        static VideoHelper getInstance() {
            return videoHelper;
        }
    }

    /** Whether the user is logged in. */
    public interface State {
        boolean isLoggedIn();

        static State getInstance() {
            return state;
        }
    }

    /** The current session. */
    public interface Session {
        boolean isDebug();

        boolean isLoggedIn();

        static Session current() {
            return session;
        }
    }
}
