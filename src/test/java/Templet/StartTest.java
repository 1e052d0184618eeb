/*
 * Follows the start ad to the menu. Skip, an ad error or an ad with no image each lead through the
 * loading screen to the menu, while Click or iOpenUrl sends a platform request.
 */
package Templet;

import java.util.Vector;

import org.junit.Test;

public class StartTest {

    static void waitForLoadingThenMenu(KBCQuiz quiz) {
        // Both waits matter, because the loading screen must be shown before the menu.
        Phone.waitFor("the loading screen", () -> Phone.current() == quiz.lc);
        Phone.waitFor("the menu", () -> Phone.current() == quiz.MC);
    }

    @Test
    public void clickOpensTheAdAndSkipGoesThroughLoadingToTheMenu() {
        Phone.launch();
        KBCQuiz quiz = KBCQuiz.filmGuru;
        Phone.command(quiz.wrapperAd.Click);
        Phone.waitForRequest("http://localhost/ad");
        Phone.command(quiz.wrapperAd.Skip);
        waitForLoadingThenMenu(quiz);
    }

    @Test
    public void withNoStartAdTheAppGoesOnByItself() {
        Phone.launch();
        KBCQuiz quiz = KBCQuiz.filmGuru;
        quiz.wrapperAd.adsReceivedError(404);
        waitForLoadingThenMenu(quiz);

        Phone.launch();
        quiz = KBCQuiz.filmGuru;
        // An ad vector holding a null image and a link counts as no ad.
        Vector noImage = new Vector();
        noImage.addElement(null);
        noImage.addElement("http://localhost/ad");
        quiz.wrapperAd.adsReceived(noImage);
        waitForLoadingThenMenu(quiz);
    }

    @Test
    public void iOpenUrlHandsTheUrlToThePlatform() {
        Phone.launch();
        KBCQuiz.filmGuru.iOpenUrl("http://localhost/page");
        Phone.waitForRequest("http://localhost/page");
    }
}
