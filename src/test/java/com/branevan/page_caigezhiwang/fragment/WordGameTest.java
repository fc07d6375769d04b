/*
 * Plays the song-title word game of the audit pages against the stub server and checks the note
 * rewards and costs. Setup taps the game's tab and waits for the letter tiles. Helpers pick tiles
 * by character, submit the answer and read the notes shown, and the current song's title comes
 * from the fragment by reflection. Answers are built by clicking tiles, so the tests close the
 * rules dialog that a new user sees before they pick any.
 */
package com.branevan.page_caigezhiwang.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.adapter.AuditChainSongWordAdapter;
import com.branevan.page_caigezhiwang.bean.AuditSongWordBean;
import com.branevan.page_caigezhiwang.bean.RingBean;
import com.king.song.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import unnamed.MmkvStore;
import unnamed.UserProgress;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WordGameTest {

    private AuditChainSongWordFragment game;
    private RecyclerView tiles;

    @Before
    public void startToTheWordGame() throws Exception {
        Host.server(true, true);
        Host.registerMedia();
        Fragment audit = Host.startToAuditPages();
        assertTrue(Host.tap("选歌名"));
        game = (AuditChainSongWordFragment) audit.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuditChainSongWordFragment).findFirst().get();
        tiles = game.requireView().findViewById(R.id.rv_options);
        assertTrue(Host.runUntil(() -> tiles.getAdapter().getItemCount() > 0, 8000));
        Host.run(300);
    }

    private RingBean currentSong() throws Exception {
        // getCurrentSong is called through reflection with setAccessible, so renaming it fails
        // these tests only at run time; invoke wraps any exception it throws in
        // InvocationTargetException.
        Method method = AuditChainSongWordFragment.class.getDeclaredMethod("getCurrentSong");
        method.setAccessible(true);
        return (RingBean) method.invoke(game);
    }

    /** Taps the first free tile with this character. */
    private void pick(char c) {
        AuditChainSongWordAdapter adapter = (AuditChainSongWordAdapter) tiles.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            AuditSongWordBean tile = adapter.getData().get(i);
            // Selected tiles are skipped, so a character that occurs twice in a title takes a
            // second tile for its second use.
            if (!tile.getSelect() && tile.getWord().equals(String.valueOf(c))) {
                // The row is scrolled into view first because findViewHolderForAdapterPosition
                // returns null for rows not laid out.
                tiles.scrollToPosition(i);
                Host.run(50);
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no free tile " + c);
    }

    /** The notes on screen; a new user starts with 2000. */
    private int notes() {
        // parseInt throws if the counter shows anything but an integer.
        return Integer.parseInt(((TextView) game.requireView().findViewById(R.id.tv_my_note)).getText().toString());
    }

    private void submit() {
        game.requireView().findViewById(R.id.btn_check).performClick();
        // Gives the check time to update the notes and show its result before the caller reads
        // them.
        Host.run(300);
    }

    @Test
    public void theRulesShowOnceAndARightAnswerEarnsTwentyNotes() throws Exception {
        assertTrue(Host.texts().contains("猜词规则"));
        // The flag is read with true as its default, so it must have been stored as false once the
        // rules were shown.
        assertFalse(MmkvStore.INSTANCE.store(game.requireContext(), "caigezhiwang")
                .getBoolean("new_user_rules_chain_song", true));
        Host.tap("我知道了");
        int before = notes();
        int index = UserProgress.getInstance(game.requireContext()).loadUserInfo().getChainCurrentIndex();

        String title = currentSong().getTitle();
        // Tiles are picked in title order, so the input field must read back the whole title.
        for (char c : title.toCharArray()) {
            pick(c);
        }
        assertEquals(title, ((TextView) game.requireView().findViewById(R.id.edit_text)).getText().toString());
        submit();

        assertTrue(Host.texts().contains("答对啦"));
        // A right answer adds 20, so a new user's 2000 becomes 2020.
        assertEquals(before + 20, notes());
        Host.tap("下一首");
        Host.run(300);
        // The next song moves the stored chain index on by exactly one and changes the title.
        assertEquals(index + 1, UserProgress.getInstance(game.requireContext()).loadUserInfo().getChainCurrentIndex());
        assertFalse(title.equals(currentSong().getTitle()));
    }

    @Test
    public void aWrongAnswerCostsTenNotesAndRetryingTenMore() throws Exception {
        Host.tap("我知道了");
        int before = notes();
        String title = currentSong().getTitle();
        AuditChainSongWordAdapter adapter = (AuditChainSongWordAdapter) tiles.getAdapter();
        // Takes the first tile whose character is absent from the title; get() fails the test if
        // every tile fits the title.
        char wrong = adapter.getData().stream().map(t -> t.getWord().charAt(0))
                .filter(c -> title.indexOf(c) < 0).findFirst().get();
        pick(wrong);
        submit();

        // Worked from 2000: a wrong answer leaves 1990, and the retry takes 10 more to reach 1980.
        // The retry also clears the input and keeps the same song.
        assertEquals(before - 10, notes());
        assertTrue(Host.tap("重猜（-10音符）"));
        Host.run(300);
        assertEquals(before - 20, notes());
        assertEquals("", ((TextView) game.requireView().findViewById(R.id.edit_text)).getText().toString());
        assertEquals(title, currentSong().getTitle());
    }

    @Test
    public void submittingNothingIsRefused() {
        Host.tap("我知道了");
        int before = notes();
        View check = game.requireView().findViewById(R.id.btn_check);
        // An empty answer must neither change the notes nor bring up the success text.
        check.performClick();
        Host.run(200);
        assertEquals(before, notes());
        assertFalse(Host.texts().contains("答对啦"));
    }
}
