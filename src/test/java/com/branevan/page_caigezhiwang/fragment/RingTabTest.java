/*
 * Checks the ring list tab of the audit pages: paging from the stub server with
 * SmartRefreshLayout's load-more and pull-down, reloading another category, playing a row, and the
 * like and unlike marks. Setup starts the program up to the audit pages and finds the ring tab. It
 * then finds the child list whose ringClassifyId argument is "0" and waits for that list's first
 * page. Tests drive the refresh layout or click row views, then poll the adapter, the layout state
 * or PlaybackController until the expected result appears.
 */
package com.branevan.page_caigezhiwang.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.adapter.RingListAdapter;
import com.king.song.host.Host;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PlaybackController;

@RunWith(RobolectricTestRunner.class)
public class RingTabTest {

    /**
     * List fragment of category "0"; its view holds both the RecyclerView and the refresh layout.
     */
    private RingChildListFragment list;
    private RecyclerView rows;

    @Before
    public void startToTheRingTab() throws Exception {
        Host.server(true, true);
        Host.registerMedia();
        Fragment audit = Host.startToAuditPages();
        AuditRingFragment ringTab = (AuditRingFragment) audit.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuditRingFragment).findFirst().get();
        list = (RingChildListFragment) ringTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> "0".equals(f.requireArguments().getString("ringClassifyId"))).findFirst().get();
        rows = list.requireView().findViewById(R.id.rv_ring_list);
        // More than one row means the first page has arrived, so each test starts from loaded
        // data.
        assertTrue(Host.runUntil(() -> rows.getAdapter().getItemCount() > 1, 8000));
    }

    private RingListAdapter adapter() {
        return (RingListAdapter) rows.getAdapter();
    }

    @Test
    public void theListPagesFromTheServerWithLoadMoreAndRefresh() {
        // The first page holds 30 rows.
        assertEquals(30, adapter().getData().size());
        assertEquals("春风小曲", adapter().getData().get(0).getTitle());

        SmartRefreshLayout refresh = list.requireView().findViewById(R.id.srl_ring_list);
        // Each pass waits for an idle layout whose autoLoadMore is accepted, then for the next
        // total. That gives 30 + 30 = 60, then 60 + 30 = 90, then 90 + 10 = 100, since the last
        // page holds the remaining 10. The int rows hides the RecyclerView field inside this loop.
        for (int rows : new int[]{60, 90, 100}) { // the server's 100 rings, 30 a page
            assertTrue(Host.runUntil(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore(), 8000));
            assertTrue(Host.runUntil(() -> adapter().getData().size() == rows, 8000));
        }
        // Index 40 lies on the second page, which covers indices 30 to 59.
        assertEquals("星光小曲", adapter().getData().get(40).getTitle());

        // The server has no next page: the footer's loading ends, and no more load-more starts.
        assertTrue(Host.runUntil(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore(), 8000));
        assertTrue(Host.runUntil(() -> refresh.getState() == RefreshState.None, 3000));
        // A false result shows that the layout takes no further load-more after the last page.
        assertFalse(refresh.autoLoadMore());

        // A pull-down starts again at page 1, and load-more works again after it.
        assertTrue(refresh.autoRefresh());
        // The pull-down replaces the 100 rows with page 1's 30 rather than adding to them.
        assertTrue(Host.runUntil(() -> adapter().getData().size() == 30, 8000));
        assertEquals("春风小曲", adapter().getData().get(0).getTitle());
        assertTrue(Host.runUntil(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore(), 8000));
        assertTrue(Host.runUntil(() -> adapter().getData().size() == 60, 8000));
    }

    @Test
    public void aPullDownInAnotherCategoryReloadsThatCategory() {
        // The ring tab's pager is then moved to item 2, which makes it attach the list fragment
        // for category "2", one the setup did not look up.
        AuditRingFragment ringTab = (AuditRingFragment) list.getParentFragment();
        ((ViewPager) ringTab.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        RingChildListFragment third = (RingChildListFragment) ringTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> "2".equals(f.requireArguments().getString("ringClassifyId"))).findFirst().get();
        RecyclerView thirdRows = third.requireView().findViewById(R.id.rv_ring_list);
        assertTrue(Host.runUntil(() -> thirdRows.getAdapter().getItemCount() == 30, 8000));
        String first = ((RingListAdapter) thirdRows.getAdapter()).getData().get(0).getTitle();

        SmartRefreshLayout refresh = third.requireView().findViewById(R.id.srl_ring_list);
        // autoRefresh is retried inside the wait until the layout is idle enough to accept it.
        assertTrue(Host.runUntil(() -> refresh.getState() == RefreshState.None && refresh.autoRefresh(), 8000));
        assertTrue(Host.runUntil(() -> refresh.getState() == RefreshState.None, 8000));
        assertEquals(30, thirdRows.getAdapter().getItemCount());
        // The same count and the same first title show that the reload replaced the rows instead
        // of appending a second page.
        assertEquals(first, ((RingListAdapter) thirdRows.getAdapter()).getData().get(0).getTitle());
    }

    @Test
    public void tappingARowPlaysThatRing() {
        Host.run(1500); // the first row starts by itself after a second
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled into view and given time to lay out first.
        rows.scrollToPosition(2);
        Host.run(100);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Polls PlaybackController for up to 5000 until playback has begun.
        assertTrue(Host.runUntil(PlaybackController::isPlaying, 5000));

        assertEquals("春风恋曲", PlaybackController.getCurrentSong().getTitle());
        // Both the song and the adapter's play index must follow the clicked row, not the row that
        // started by itself.
        assertEquals(2, adapter().getPlayIndex());
    }

    @Test
    public void likeAndUnlikeMarkTheRow() {
        Host.run(100);
        // Position 1 is read only after a short run, so that its row is laid out.
        TextView like = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like);
        TextView unlike = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_unlike);
        like.performClick();
        Host.run(100);
        // The view is looked up again after each click, since a rebind can give the row a
        // different holder.
        like = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like);
        // Index 1 of getCompoundDrawablesRelative is the top drawable, and its source resource
        // shows which mark is drawn.
        assertEquals(R.mipmap.img_ring_like_sel, shadowOf(like.getCompoundDrawablesRelative()[1]).getCreatedFromResId());

        unlike = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_unlike);
        unlike.performClick();
        Host.run(100);
        like = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like);
        unlike = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_unlike);
        // Unlike turns the like mark off as well as turning its own mark on.
        assertEquals(R.mipmap.img_ring_like_nor, shadowOf(like.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
        assertEquals(R.mipmap.img_ring_unlike_sel, shadowOf(unlike.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
    }
}
