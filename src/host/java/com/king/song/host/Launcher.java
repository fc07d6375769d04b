package com.king.song.host;

import com.obraren.game.commongamenew.activity.TransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the program under Robolectric with the stand-in server, as the README says:
 * mvn -B test -Dtest=Launcher [-Dtaps=同意,我的] [-Dpermission=grant|deny] [-DstoreCheckHide=true|false]
 * [-DfailingPageLoads=N]
 * Each tap is a text on screen that the user taps, in order. It writes target/screen.png and
 * prints the texts on screen. failingPageLoads makes the server fail the game page's next N loads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        Host.server(Boolean.parseBoolean(System.getProperty("storeCheckHide", "true")),
                Boolean.parseBoolean(System.getProperty("advertShield", "true")))
                .failingPageLoads.set(Integer.getInteger("failingPageLoads", 0));
        Host.registerMedia();
        TransferActivity activity = Host.launch().get();
        boolean grant = !"deny".equals(System.getProperty("permission", "grant"));
        Host.run(500);
        for (String text : System.getProperty("taps", "同意").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            System.out.println((Host.tap(text) ? "tapped: " : "not on screen: ") + text);
            Host.run(300);
            if (Host.answerPermission(activity, grant)) {
                System.out.println("permission " + (grant ? "granted" : "denied"));
            }
            Host.startRequestedActivities();
            Host.run(1500);
            Host.startRequestedActivities();
            Host.run(300);
            System.out.println("on screen: " + String.join(" | ", Host.texts()));
        }
        Host.run(5000); // lets the animations that the last frames started finish
        File shot = new File("target/screen.png");
        Host.screenshot(shot);
        System.out.println("screenshot: " + shot.getAbsolutePath());
        System.out.println("texts on screen:");
        for (String text : Host.texts()) {
            System.out.println("  " + text);
        }
    }
}
