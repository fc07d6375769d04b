/*
 * Checks, under Robolectric, the note balance and word-chain progress of the UserProgress that
 * getInstance returns, reading values both from the live getters and from the user info that
 * loadUserInfo returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.branevan.page_caigezhiwang.bean.AuditUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserProgressTest {

    private final UserProgress progress = UserProgress.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void rewardsAndDeductionsMoveTheNotesButNeverBelowZero() {
        // From 2000 notes, rewardSong(false, 3) gives 20 and rewardSong(true, 3) gives 300, one
        // error plus one miss take 20 together, and the unlock maximum keeps the peak of 2320.
        assertEquals(2000, progress.loadUserInfo().getNote());
        progress.rewardSong(false, 3);
        assertEquals(2020, progress.getNote());
        progress.rewardSong(true, 3);
        assertEquals(2320, progress.getNote());
        progress.deductNoteOnError();
        progress.deductNoteOnMiss();
        assertEquals(2300, progress.getNote());
        assertEquals(2320, progress.loadUserInfo().getMaxUnlockNote());

        // Enough error deductions must end at 0, not at a negative balance.
        for (int i = 0; i < 240; i++) {
            progress.deductNoteOnError();
        }
        assertEquals(0, progress.getNote());
    }

    @Test
    public void theWordGameLevelsUpAfterTheLevelsSongs() {
        assertEquals(10, progress.notesForLevel(2));
        assertEquals(20, progress.notesForLevel(3));
        int level = progress.loadUserInfo().getChainLevel();
        // Advancing one short of notesForLevel(level) keeps the level, and the next advance raises
        // it, resets the index and counts the level's notes as right answers.
        for (int i = 0; i < progress.notesForLevel(level) - 1; i++) {
            progress.advanceChain();
        }
        AuditUserInfo info = progress.loadUserInfo();
        assertEquals(level, info.getChainLevel());
        assertEquals(progress.notesForLevel(level) - 1, info.getChainCurrentIndex());

        progress.advanceChain();
        info = progress.loadUserInfo();
        assertEquals(level + 1, info.getChainLevel());
        assertEquals(0, info.getChainCurrentIndex());
        assertEquals(progress.notesForLevel(level), info.getChainTotalRightCount());
    }
}
