/*
 * Keeps a player's progress as one Gson-serialized AuditUserInfo record under a single key in a
 * named key-value store, reached through a lazily created shared instance. Each update method
 * reads, modifies and writes back the whole record. loadUserInfo first creates a default record if
 * the key is absent, then decodes it, and save serializes the full object. Note totals change only
 * through addNote, and the two level tracks step through notesForLevel thresholds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branevan.page_caigezhiwang.bean.AuditUserInfo;

public class UserProgress {
    private static UserProgress instance;
    private Context context;


    private UserProgress(Context context) {
        this.context = context;
    }

    private void save(AuditUserInfo auditUserInfo) {
        MmkvStore.INSTANCE.store(context, "caigezhiwang").putString("new_user", new Gson().toJson(auditUserInfo));
    }

    /**
     * The Context from the first call is kept; Context arguments passed later are ignored.
     */
    private static void ensureInstance(Context context) {
        if (instance == null) {
            instance = new UserProgress(context);
        }
    }

    public static UserProgress getInstance(Context context) {
        ensureInstance(context);
        return instance;
    }
    /**
     * Adds a signed amount, floors the total at 0, and raises maxUnlockNote only when the new
     * total exceeds it. Example: note 5, max 30 and newNote -10 give total 0 and keep max 30; note
     * 25 with +10 gives 35 and max 35.
     */
    private void addNote(int newNote) {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo != null) {
            int record = auditUserInfo.getMaxUnlockNote();
            int total = auditUserInfo.getNote() + newNote;
            if (total < 0) total = 0;
            auditUserInfo.setNote(total);
            auditUserInfo.setMaxUnlockNote(Math.max(record, total));
            save(auditUserInfo);
        }
    }
    /**
     * Only a round that beats the stored best right count updates that count, the derived best
     * note (7 right gives 70) and maxIndex; the record is saved either way.
     */
    public void recordRound(int totalCount, int rightCount) {
        AuditUserInfo userInfo = loadUserInfo();
        if (userInfo != null) {
            if (rightCount > userInfo.getMaxRightCount()) {
                userInfo.setMaxRightCount(rightCount); //设置最大正确总数
                userInfo.setMaxNote(rightCount * NOTE_PER_RIGHT);
                userInfo.setMaxIndex(totalCount);
            }
            save(userInfo);
        }
    }
    

   public static final int NOTE_PER_RIGHT = 10;


    public static final int NOTE_PENALTY = 10;


    



    /**
     * Writes the default record only when the key is absent, and returns whether it wrote one.
     */
    public boolean initNewUser() {

        if (!MmkvStore.INSTANCE.store(context, "caigezhiwang").contains("new_user")) {
            AuditUserInfo auditUserInfo = new AuditUserInfo(2000,1, 0, 0, 0, 0, 0,
                200, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0);
            MmkvStore.INSTANCE.store(context, "caigezhiwang").putString("new_user", new Gson().toJson(auditUserInfo));
            return true;
        }
        return false;
    }



    public static final int BASE_NOTE = 10;


    public static final int LEVEL_STEP = 10;

   
    /**
     * Levels 2 and below, including 0 and negatives, need BASE_NOTE; above that each level adds
     * LEVEL_STEP, so level 3 needs 20 and level 5 needs 40.
     */
    public int notesForLevel(int level) {
        if (level <= 2) {
            return BASE_NOTE;
        }
        return (level - 1) * LEVEL_STEP;
    }

    public void setUsedIndex(int usedIndex) {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo != null) {
            auditUserInfo.setUsedIndex(usedIndex);
            save(auditUserInfo);
        }

    }

    public void addRightNotes(int rightCount) {
        addNote(rightCount * NOTE_PER_RIGHT);
    }

    public void deductNoteOnSkip() {
        addNote(-NOTE_PENALTY);
    }

    public void deductNoteOnError() {
        addNote(-NOTE_PENALTY);
    }

    public void deductNoteOnMiss() { addNote(-NOTE_PENALTY); }

    public static final int LAST_SONG_MULTIPLIER = 100;

    public static final int SONG_NOTE_REWARD = 20;


    /**
     * The last song pays level × LAST_SONG_MULTIPLIER, so level 3 pays 300; any other song pays a
     * flat SONG_NOTE_REWARD.
     */
    public void rewardSong(boolean isLastSong, int level) {
        if (isLastSong) {
            addNote(level * LAST_SONG_MULTIPLIER);
        } else {
            addNote(SONG_NOTE_REWARD);
        }
    }
    public int getNote() {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo != null) {
            return auditUserInfo.getNote();
        }
        return 0;
    }

    public String getUnlockTitle(int maxUnlockNote, int maxUnlockIndex, int[] unlockNotes, String[] unlockTitles) {
        // A non-positive note, a negative index, or empty or mismatched arrays give null before
        // the scan.
        if (maxUnlockNote <= 0 || maxUnlockIndex < 0 || unlockNotes.length == 0 || unlockNotes.length != unlockTitles.length) {
            return null;
        }

        int idx = 0;
        String title = null;

        // Keeps the last index whose threshold maxUnlockNote reaches. Example: thresholds
        // {0,100,300}, note 150 and maxUnlockIndex 0 give index 1 and its title; with
        // maxUnlockIndex 1 the result is null.
        for (int i = 0; i < unlockNotes.length; i++) {
            int threshold = unlockNotes[i];
            String currentTitle = unlockTitles[i];
            if (maxUnlockNote >= threshold) {
                idx = i;
                title = currentTitle;
            }
        }

        if (idx > maxUnlockIndex) {
            return title;
        }

        return null;
    }

    public AuditUserInfo loadUserInfo() {
        // The first read creates the new user's record, so every game and the mine page find one.
        // Returns null when the key holds an empty string.
        initNewUser();
        if (MmkvStore.INSTANCE.store(context, "caigezhiwang").contains("new_user")) {
            String userInfoStr = MmkvStore.INSTANCE.store(context, "caigezhiwang").getString("new_user", "");
            if (!TextUtils.isEmpty(userInfoStr)) {
                return new Gson().fromJson(userInfoStr, AuditUserInfo.class);
            }
        }
        return null;
    }

    /**
     * Also sets usedIndex to the same value, so the two match after this call until setUsedIndex
     * changes usedIndex.
     */
    public void setMaxUnlockIndex(int maxUnlockIndex) {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo != null) {
            auditUserInfo.setMaxUnlockIndex(maxUnlockIndex);
            auditUserInfo.setUsedIndex(maxUnlockIndex);
            save(auditUserInfo);
        }
    }

    /**
     * Each call adds one right answer and one step within the level; reaching the need moves up a
     * level and resets the step. Example: level 3 at index 19 goes to 20, which meets 20, so it
     * becomes level 4 at index 0.
     */
    public void advanceQu() {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo == null) {
            return;
        }

        int qu_level = auditUserInfo.getQuLevel();
        int qu_current_index = auditUserInfo.getQuCurrentIndex();
        int qu_total_right_count = auditUserInfo.getQuTotalRightCount();
        qu_total_right_count++;
        qu_current_index++;
        int needed = notesForLevel(qu_level);
        if (qu_current_index >= needed) {
            qu_level++;
            qu_current_index = 0;
        }
        auditUserInfo.setQuLevel(qu_level);
        auditUserInfo.setQuCurrentIndex(qu_current_index);
        auditUserInfo.setQuTotalRightCount(qu_total_right_count);
        save(auditUserInfo);

    }


    /**
     * Uses the same stepping as advanceQu, applied to the chain fields.
     */
    public void advanceChain() {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo == null) {
            return;
        }

        int chain_level = auditUserInfo.getChainLevel();
        int chain_current_index = auditUserInfo.getChainCurrentIndex();
        int chain_total_right_count = auditUserInfo.getChainTotalRightCount();
        chain_total_right_count++;
        chain_current_index++;
        int needed = notesForLevel(chain_level);
        if (chain_current_index >= needed) {
            chain_level++;
            chain_current_index = 0;
        }
        auditUserInfo.setChainLevel(chain_level);
        auditUserInfo.setChainCurrentIndex(chain_current_index);
        auditUserInfo.setChainTotalRightCount(chain_total_right_count);
        save(auditUserInfo);

    }
    /**
     * Counts attempts, kept apart from the right-answer total that advanceQu raises.
     */
    public void incrementQuTotal() {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo != null) {
            auditUserInfo.setQuTotalCount(auditUserInfo.getQuTotalCount() + 1);
            save(auditUserInfo);
        }
    }

    public void incrementChainTotal() {
        AuditUserInfo auditUserInfo = loadUserInfo();
        if (auditUserInfo != null) {
            auditUserInfo.setChainTotalCount(auditUserInfo.getChainTotalCount() + 1);
            save(auditUserInfo);
        }
    }



    public interface  UserInfoListener {
        void onUserInfo(AuditUserInfo userInfo);
    }
}
