/*
 * Robolectric tests of the audit dialogs and the word-chain edit view, each hosted by a set-up
 * AppCompatActivity. They check texts set from constructor arguments, confirm and dismiss
 * callbacks, the retry button's visibility, and deleting words from the edit view.
 */
package com.branevan.page_caigezhiwang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branevan.page_caigezhiwang.bean.AuditChainWordEditBean;
import com.branevan.page_caigezhiwang.dialog.AuditAnswerWrongDialog;
import com.branevan.page_caigezhiwang.dialog.AuditRewardDialog;
import com.branevan.page_caigezhiwang.widget.AuditChainSongWordEditTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuditDialogsTest {

    /**
     * JUnit creates a new test object per method, so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void rewardDialogShowsItsTextsAndConfirmCallsBackThenDismisses() {
        List<View> clicks = new ArrayList<>();
        AuditRewardDialog dialog = new AuditRewardDialog(activity, "闯关成功", "+20音符", "领取");
        // Records each view passed to the confirm callback, so the list's size counts the calls.
        dialog.confirmClickCallback(clicks::add);
        dialog.showDialog();

        assertEquals("闯关成功", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("+20音符", ((TextView) dialog.findViewById(R.id.tv_reward_note)).getText().toString());
        TextView confirm = dialog.findViewById(R.id.btn_dialog_confirm);
        assertEquals("领取", confirm.getText().toString());

        confirm.performClick();
        // Runs pending main-looper tasks so a dismissal posted by the click takes effect before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicks.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDismissListenerSetBeforeShowingIsCalled() {
        List<String> calls = new ArrayList<>();
        AuditRewardDialog dialog = new AuditRewardDialog(activity, "答对啦", "20", "下一首");
        // Set before showDialog, and the test expects hideDialog to still reach it.
        dialog.setOnDismissListener(d -> calls.add("dismissed"));
        dialog.showDialog();
        dialog.hideDialog();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("dismissed"), calls);
    }

    @Test
    public void answerWrongDialogOffersRetryOnlyWithEnoughNotes() {
        AuditAnswerWrongDialog enough = new AuditAnswerWrongDialog(activity, "-10音符", true);
        enough.showDialog();
        View retry = enough.findViewById(R.id.btn_dialog_cancel);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Only the prefix is checked, so the label may carry more text after 重猜.
        assertTrue(((TextView) retry).getText().toString().startsWith("重猜"));

        AuditAnswerWrongDialog notEnough = new AuditAnswerWrongDialog(activity, "音符不足", false);
        notEnough.showDialog();
        // With false the button is GONE rather than INVISIBLE, so it takes no space in the layout.
        assertEquals(View.GONE, notEnough.findViewById(R.id.btn_dialog_cancel).getVisibility());
    }

    @Test
    public void chainWordEditDeletesTheNewestWordAndReportsItsPosition() {
        AuditChainSongWordEditTextView edit = new AuditChainSongWordEditTextView(activity);
        List<Integer> deleted = new ArrayList<>();
        edit.setOnTextDeleteListener(deleted::add);
        edit.add(new AuditChainWordEditBean("晴", 3));
        edit.add(new AuditChainWordEditBean("天", 7));
        // Words join in the order added with no separator: 晴 then 天 gives 晴天.
        assertEquals("晴天", edit.getEditText());

        edit.findViewById(R.id.btn_delete).performClick();
        assertEquals("晴", edit.getEditText());
        // The listener receives 7, the number given with 天, not the word's index.
        assertEquals(List.of(7), deleted);

        edit.clear();
        // Deleting from an empty view keeps the text empty and calls no listener, so the list
        // still holds only 7.
        edit.findViewById(R.id.btn_delete).performClick();
        assertEquals("", edit.getEditText());
        assertEquals(List.of(7), deleted);
    }
}
