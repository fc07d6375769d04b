package com.king.song.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.branevan.page_caigezhiwang.player.PlayService;
import com.king.song.stub.StubServer;
import com.obraren.game.commongamenew.activity.TransferActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part under Robolectric: it runs the stand-in server, gives MediaPlayer the media
 * info of the audio it is handed, launches the program as Android's launcher would, loads the
 * pages of its WebViews (PageRenderer), and acts for the user on the screen.
 */
public final class Host {

    private static StubServer server;
    private static Object answered;
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private Host() {
    }

    /** Starts the stand-in server once per JVM, with its shield flags as given. */
    public static synchronized StubServer server(boolean storeCheckHide, boolean advertShield) throws IOException {
        if (server == null) {
            server = new StubServer(Path.of("stubs/server")).start();
        }
        return server.shield("storeCheckHide", storeCheckHide).shield("advertShield", advertShield);
    }

    /** Robolectric's MediaPlayer plays nothing; each source it is given lasts 30 seconds. */
    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
    }

    /** Lets PlayService be bound, as the system does for the components of the manifest. */
    private static void providePlayService() {
        Application app = RuntimeEnvironment.getApplication();
        PlayService service = Robolectric.setupService(PlayService.class);
        Intent intent = new Intent(app, PlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app, PlayService.class), service.onBind(intent));
    }

    public static ActivityController<TransferActivity> launch() {
        providePlayService();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), TransferActivity.class.getName());
        return Robolectric.buildActivity(TransferActivity.class, intent).setup();
    }

    /**
     * Runs the main looper for ms milliseconds of real time, so network answers arrive, and draws
     * the windows as the screen does, so scrolls and animations move on.
     */
    public static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            PageRenderer.renderNewPages(rootViews());
            endFinishedActivities();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        for (View root : rootViews()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                setDrawingTime(root);
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** A frame's drawing time, which the display sets before it draws and animations run by. */
    private static void setDrawingTime(View root) {
        try {
            Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            drawingTime.setLong(info, android.os.SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most ms milliseconds. */
    public static boolean runUntil(java.util.function.BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            run(50);
        }
        return true;
    }

    /** Launches the program and, as the user, agrees to the privacy policy and grants the permission. */
    public static TransferActivity startAgreed() {
        TransferActivity activity = launch().get();
        run(200);
        tap("同意");
        run(200);
        answerPermission(activity, true);
        return activity;
    }

    /** Starts the program agreed and returns the audit pages once the shielded start shows them. */
    public static androidx.fragment.app.Fragment startToAuditPages() {
        TransferActivity activity = startAgreed();
        java.util.function.Supplier<androidx.fragment.app.Fragment> page = () ->
                activity.getSupportFragmentManager().findFragmentById(com.king.song.R.id.page_container);
        if (!runUntil(() -> page.get() instanceof com.branevan.audit.AuditPageFragment, 8000)) {
            throw new AssertionError("the audit pages did not show");
        }
        run(300);
        return page.get();
    }

    /**
     * Starts the activities that the program asked for since the last call, as Android does, and
     * returns the last one started.
     */
    public static Activity startRequestedActivities() throws ClassNotFoundException {
        Intent next;
        Activity last = null;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                started.add(controller);
                last = controller.get();
                System.out.println("started: " + type.getSimpleName());
            }
        }
        return last;
    }

    /** Ends the started activities that finished, as Android does, so their windows go. */
    private static void endFinishedActivities() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
            if (controller.get().isFinishing()) {
                started.remove(controller);
                controller.pause().stop().destroy();
                System.out.println("finished: " + controller.get().getClass().getSimpleName());
            }
        }
    }

    /** Answers the permission request that the activity has open, if any. */
    public static boolean answerPermission(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * The windows on screen, bottom first: the activities' and the dialogs'. An activity's own
     * window stands below the windows of its token (its dialogs), as on a device, also where a
     * dialog shown in onCreate was added before it.
     */
    public static List<View> rootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            Field params = global.getDeclaredField("mParams");
            views.setAccessible(true);
            params.setAccessible(true);
            List<?> windows = (List<?>) views.get(instance);
            List<?> layouts = (List<?>) params.get(instance);
            List<View> shown = new ArrayList<>();
            List<Object> tokens = new ArrayList<>();
            for (int i = 0; i < windows.size(); i++) {
                View view = (View) windows.get(i);
                WindowManager.LayoutParams layout = (WindowManager.LayoutParams) layouts.get(i);
                if (!view.isShown()) {
                    continue;
                }
                int at = layout.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && layout.token != null
                        ? tokens.indexOf(layout.token) : -1;
                shown.add(at < 0 ? shown.size() : at, view);
                tokens.add(at < 0 ? tokens.size() : at, layout.token);
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the topmost shown view whose text is the given text; false when there is none. */
    public static boolean tap(String text) {
        List<View> roots = rootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), text);
            if (view != null) {
                touch(roots.get(i), view);
                return true;
            }
        }
        return false;
    }

    /** A finger down and up at the middle of the view, dispatched from its window's root. */
    private static void touch(View root, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts on screen: of the topmost full-screen window and the windows above it. */
    public static List<String> texts() {
        List<View> roots = rootViews();
        int from = 0;
        for (int i = 0; i < roots.size(); i++) {
            if (roots.get(i).getWidth() == roots.get(0).getWidth() && roots.get(i).getHeight() == roots.get(0).getHeight()) {
                from = i;
            }
        }
        List<String> texts = new ArrayList<>();
        for (View root : roots.subList(from, roots.size())) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the windows on screen, each centred over the first, into a PNG file. */
    public static void screenshot(File file) throws IOException {
        List<View> roots = rootViews();
        View screen = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            setDrawingTime(root);
            int save = canvas.save();
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
