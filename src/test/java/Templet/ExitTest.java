/*
 * Opens the exit ad from the menu and checks that its exit command, or an ad error in its place,
 * ends the MIDlet. The end shows when the bridge's current MIDlet is no longer the launched one.
 */
package Templet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    static WrapperAd exitAd(MenuCanvas menu) {
        // From item 1, three Ups wrap to item 5 (1, 0, 6, 5), and OK on that item opens the exit
        // ad.
        Phone.keys(Constants.UP_KEY, Constants.UP_KEY, Constants.UP_KEY, Constants.OK_KEY);
        Phone.waitFor("the exit ad", () -> Phone.current() == menu.wrapperAd && menu.wrapperAd.exit != null);
        return menu.wrapperAd;
    }

    static void waitForEnd(KBCQuiz quiz) {
        Phone.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != quiz);
    }

    @Test
    public void exitOnTheExitAdEndsTheMidlet() {
        MenuCanvas menu = Phone.menu();
        KBCQuiz quiz = KBCQuiz.filmGuru;
        WrapperAd ad = exitAd(menu);
        Phone.command(ad.Click);
        Phone.waitForRequest("http://localhost/ad");
        Phone.command(ad.exit);
        waitForEnd(quiz);
    }

    @Test
    public void withNoExitAdTheMidletEndsAtOnce() {
        MenuCanvas menu = Phone.menu();
        KBCQuiz quiz = KBCQuiz.filmGuru;
        exitAd(menu).adsReceivedError(404);
        waitForEnd(quiz);
    }
}
