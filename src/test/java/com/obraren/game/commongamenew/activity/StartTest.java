/*
 * Covers the program's start from the consent dialog. Refusing ends the activity with no server
 * traffic. Agreeing stores the consent, reports activation and fetches the shield config. Which
 * page shows next follows the server's flags: the audit pages with the setup's server, and the
 * game page with both flags false.
 */
package com.obraren.game.commongamenew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.branevan.audit.AuditPageFragment;
import com.king.song.R;
import com.king.song.host.Host;
import com.king.song.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server(true, true);
        // Cleared so the refusal test sees only requests made after this point.
        server.received.clear();
        Host.registerMedia();
    }

    private static Fragment page(TransferActivity activity) {
        // The fragment in page_container shows which page the start chose.
        return activity.getSupportFragmentManager().findFragmentById(R.id.page_container);
    }

    @Test
    public void refusingConsentEndsTheProgramBeforeAttribution() {
        TransferActivity activity = Host.launch().get();
        Host.run(200);
        assertTrue(Host.texts().contains("用户协议与隐私政策"));

        assertTrue(Host.tap("不同意"));
        Host.run(500);
        assertTrue(activity.isFinishing());
        assertFalse(AppPrefs.INSTANCE.getPrivacyAgreed());
        // No request at all may reach the server once consent is refused.
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void agreeingRunsAttributionAndTheShieldedStartShowsTheAuditPages() {
        TransferActivity activity = Host.startAgreed();
        assertTrue(Host.runUntil(() -> page(activity) instanceof AuditPageFragment, 8000));

        assertTrue(AppPrefs.INSTANCE.getPrivacyAgreed());
        // the server attributed the manifest's channel as a natural one
        assertEquals("official", AppPrefs.INSTANCE.getOriginChannel());
        assertTrue(AppPrefs.INSTANCE.isNatureUser());
        assertTrue(AppPrefs.INSTANCE.getAdvertShield());
        assertTrue(AppPrefs.INSTANCE.isAuditShieldEnabled());
        // The activation request's JSON body must carry the same channel the prefs now hold.
        assertTrue(server.received.stream().anyMatch(r -> r[0].endsWith("/user/active") && r[1].contains("\"channel\":\"official\"")));
        assertTrue(server.received.stream().anyMatch(r -> r[0].endsWith("/feature/shieldConfig")));
    }

    @Test
    public void anUnshieldedStartOpensTheGamePageAndIsRemembered() throws Exception {
        // Called again with both flags false before the start, so this run expects the game page
        // and both shield settings off.
        Host.server(false, false);
        TransferActivity activity = Host.startAgreed();
        assertTrue(Host.runUntil(() -> server.received.stream().anyMatch(r -> r[0].endsWith("/feature/shieldConfig")), 8000));
        // Time for the page switch that follows the shieldConfig answer.
        Host.run(500);

        assertTrue(page(activity) instanceof com.obraren.game.web.MainWebFragment);
        assertFalse(AppPrefs.INSTANCE.isAuditShieldEnabled());
        assertFalse(AppPrefs.INSTANCE.getAdvertShield());
    }
}
