/*
 * Robolectric tests of OutSplashActivity on a 360x640dp screen. Each test sets up server answers
 * with Host.server. It then either starts the app through Host or builds the activity directly
 * with an ad_position extra, and waits with Host.runUntil for "AD" to show or the activity to
 * finish.
 */
package com.branevan.game.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.branevan.game.business.R;
import com.king.song.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OutSplashActivityTest {

    /**
     * The extra carries the placement code under test.
     */
    private static Intent splash(String position) {
        return new Intent(RuntimeEnvironment.getApplication(), OutSplashActivity.class).putExtra("ad_position", position);
    }

    @Test
    public void anUnshieldedStartShowsTheSplashAdAndItsSkipEndsIt() throws Exception {
        Host.server(true, false);
        Host.registerMedia();
        Host.startAgreed();
        // A one-element array lets the lambda keep the activity it finds, since lambdas capture
        // only effectively final locals.
        Activity[] started = new Activity[1];
        assertTrue(Host.runUntil(() -> {
            try {
                // The supplier cannot throw a checked exception, so ClassNotFoundException is
                // rethrown unchecked.
                return (started[0] = Host.startRequestedActivities()) != null;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }, 8000));
        assertTrue(started[0] instanceof OutSplashActivity);
        assertTrue(Host.runUntil(() -> Host.texts().contains("AD"), 3000));
        assertTrue(Host.tap("跳过"));
        // Checked right after the tap, so the skip itself must have called finish.
        assertTrue(started[0].isFinishing());
    }

    @Test
    public void aShieldedStartShowsNoSplashAd() throws Exception {
        Host.server(true, true);
        Host.registerMedia();
        Host.startToAuditPages();
        Host.run(500);
        // Null means no activity start was requested during the run.
        assertNull(Host.startRequestedActivities());
    }

    @Test
    public void noFillNoConfigAndAFailedShowEachEndTheSplash() throws Exception {
        Host.server(true, true);
        for (String position : new String[]{"1002", "9999"}) {
            OutSplashActivity activity = Robolectric.buildActivity(OutSplashActivity.class, splash(position)).setup().get();
            // The message names the position whose activity failed to finish in time.
            assertTrue(position, Host.runUntil(activity::isFinishing, 3000));
        }
        // not yet on screen: the container is not attached, so the loaded ad cannot show
        ActivityController<OutSplashActivity> hidden = Robolectric.buildActivity(OutSplashActivity.class, splash("1001")).create().start().resume();
        assertTrue(Host.runUntil(() -> hidden.get().isFinishing(), 3000));
        // An empty container shows the ad view was never added before the activity finished.
        assertEquals(0, ((ViewGroup) hidden.get().findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void aPlacementWithoutAnAdFallsToTheNextAndTheAdEndsByItself() throws Exception {
        Host.server(true, true);
        OutSplashActivity activity = Robolectric.buildActivity(OutSplashActivity.class, splash("1003")).setup().get();
        assertTrue(Host.runUntil(() -> Host.texts().contains("AD"), 3000));
        // Still open once AD shows, then expected to finish within the limit with no tap.
        assertFalse(activity.isFinishing());
        assertTrue(Host.runUntil(activity::isFinishing, 6000));
    }
}
