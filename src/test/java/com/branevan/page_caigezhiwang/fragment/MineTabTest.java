/*
 * Exercises the Mine tab of the audit pages and the settings screen it opens, using Robolectric
 * against a stub server that setup starts before each test. Each test taps a tab by its label and
 * lets the host run for a set time. It then checks views, values in the "caigezhiwang" MmkvStore,
 * or the requests the server recorded. Robolectric only queues the activities a tap starts, so the
 * settings tests build AuditSettingActivity themselves from the queued intent.
 */
package com.branevan.page_caigezhiwang.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.activity.AuditSettingActivity;
import com.branevan.page_caigezhiwang.widget.SettingItemSwitchView;
import com.king.song.host.Host;
import com.king.song.stub.StubServer;
import com.obraren.game.commongamenew.activity.TransferActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPrefs;
import unnamed.MmkvStore;
import unnamed.UserProgress;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MineTabTest {

    /**
     * Kept so a test can clear and search the requests this server has received.
     */
    private StubServer server;
    private TransferActivity activity;
    /**
     * Host fragment of the audit pages; its child fragment manager holds the tab fragments that
     * tab() searches.
     */
    private Fragment audit;

    @Before
    public void startToTheAuditPages() throws Exception {
        server = Host.server(true, true);
        Host.registerMedia();
        audit = Host.startToAuditPages();
        // The activity is taken from the fragment so that shadowOf can read the intents it starts.
        activity = (TransferActivity) audit.requireActivity();
    }

    private Fragment tab(Class<?> type) {
        // get() throws when no attached tab matches the class, which fails the test instead of
        // returning null.
        return audit.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none; it finds the feedback dialog's input without needing an id.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMineTabShowsTheNotesTotalsAndMedals() {

        assertTrue(Host.tap("我的"));
        Host.run(1500);
        Fragment mine = tab(AuditMineFragment.class);
        // The note count shown must equal what UserProgress has stored, whatever that number is.
        int notes = UserProgress.getInstance(activity).loadUserInfo().getNote();
        assertEquals(String.valueOf(notes), ((TextView) mine.requireView().findViewById(R.id.tv_my_note)).getText().toString());
        assertEquals("0", ((TextView) mine.requireView().findViewById(R.id.tv_chain_word_right)).getText().toString());
        // containsAll ignores order, so this checks only that all four medal titles are present.
        assertTrue(Host.texts().containsAll(java.util.List.of("音乐新人", "听歌达人", "金曲行家", "猜歌之王")));
    }

    @Test
    public void theSettingsKeepThePushSwitchAndReachTheHost() {
        assertTrue(Host.tap("我的"));
        Host.run(1500);
        assertTrue(Host.tap("设置"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuditSettingActivity.class.getName(), next.getComponent().getClassName());
        AuditSettingActivity settings = Robolectric.buildActivity(AuditSettingActivity.class, next).setup().get();

        SettingItemSwitchView push = settings.findViewById(R.id.item_push_switch);
        // The switch starts off, and one click must both check it and store true under
        // push_switch. The key is read back with false as its default, so a missing key fails.
        assertFalse(push.isChecked());
        push.performClick();
        assertTrue(push.isChecked());
        assertTrue(MmkvStore.INSTANCE.store(settings, "caigezhiwang").getBoolean("push_switch", false));

        settings.findViewById(R.id.item_privacy_policy).performClick();
        Host.run(100);
        assertTrue(Host.texts().contains(settings.getString(com.king.song.R.string.privacy_message)));
        ShadowDialog.getLatestDialog().dismiss();

        // Cleared so that only requests made after the feedback click are searched.
        server.received.clear();
        settings.findViewById(R.id.item_feedback).performClick();
        Host.run(100);
        EditText input = editText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        input.setText("铃声很好听");
        assertTrue(Host.tap("提交"));
        // Each received entry holds the path in r[0] and the body in r[1]. The wait ends once a
        // /user/feedback request carries the typed text, or fails after 5000.
        assertTrue(Host.runUntil(() -> server.received.stream()
                .anyMatch(r -> r[0].endsWith("/user/feedback") && r[1].contains("铃声很好听")), 5000));
    }

    @Test
    public void loggingOutForgetsTheUserAndStartsOver() {
        assertTrue(Host.tap("我的"));
        Host.run(1500);
        assertTrue(Host.tap("设置"));
        AuditSettingActivity settings = Robolectric.buildActivity(AuditSettingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Set first so that the logout's removal of the key can be seen.
        MmkvStore.INSTANCE.store(settings, "caigezhiwang").putBoolean("push_switch", true);

        settings.findViewById(R.id.item_logout).performClick();
        assertFalse(AppPrefs.INSTANCE.getPrivacyAgreed());
        assertFalse(MmkvStore.INSTANCE.store(settings, "caigezhiwang").contains("push_switch"));
        // The restart is read from the application's queue, not the activity's, and must target
        // TransferActivity.
        Intent restart = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theVideoTabShowsTheVideoSource() {
        assertTrue(Host.tap("刷视频"));
        // Waits up to 3000 for the first video's label after the tab switch.
        assertTrue(Host.runUntil(() -> Host.texts().contains("视频 1"), 3000));
    }
}
