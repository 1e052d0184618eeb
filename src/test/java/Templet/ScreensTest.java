/*
 * Opens the disclaimer, help and about screens from the menu. It checks that their text is wrapped
 * to fit the width, that banners and links send platform requests and that Right soft returns to
 * the menu. It also tests the shared row-wrapping routine directly.
 */
package Templet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class ScreensTest {

    /**
     * Fails naming the first row whose drawn width exceeds width.
     */
    static void assertRowsFit(String[] rows, Font font, int width) {
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], font.stringWidth(rows[i]) <= width);
        }
    }

    @Test
    public void disclaimerShowsItsTextWrappedAndGoesBack() {
        MenuCanvas menu = Phone.menu();
        DisclamerScreen disclaimer = (DisclamerScreen) Phone.page("DPage");
        // One Down from item 1 picks item 2, the disclaimer.
        Phone.keys(Constants.DOWN_KEY, Constants.OK_KEY);
        assertEquals(menu.DScreen, menu.Currentscreen);
        String shown = Phone.texts();
        assertTrue(disclaimer.Disclaimerarray.length > 1);
        assertRowsFit(disclaimer.Disclaimerarray, disclaimer.DisclaimerFont, menu.screenW);
        assertTrue(shown, shown.contains(disclaimer.Disclaimerarray[0] + "\n" + disclaimer.Disclaimerarray[1]));
        Phone.tapTopBanner();
        Phone.keys(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void helpBreaksItsTextAtEachMarkAndGoesBack() {
        MenuCanvas menu = Phone.menu();
        HelpScreen help = (HelpScreen) Phone.page("HPage");
        // Two Downs reach item 3, the help.
        Phone.keys(Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.OK_KEY);
        assertEquals(menu.HScreen, menu.Currentscreen);
        String shown = Phone.texts();
        assertTrue(shown, shown.startsWith("How to use application:\n1. Launch"));
        assertRowsFit(help.Helparray, help.HelpFont, menu.screenW);
        Phone.tapTopBanner();
        // At 120x180 the help rows no longer fit, so painting scrolls them.
        menu.sizeChanged(120, 180); // a small screen, where the help is longer than the room for it
        boolean scrolled = false;
        // Each paint moves the scroll. The loop stops once ReduceHieghtBy has risen above zero and
        // come back to 0, or gives up after 100 paints.
        for (int i = 0; i < 100 && !(scrolled && help.ReduceHieghtBy == 0); i++) {
            Phone.texts();
            scrolled = scrolled || help.ReduceHieghtBy > 0;
        }
        assertTrue("the help scrolls away and starts again", scrolled && help.ReduceHieghtBy == 0);
        Phone.keys(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void aboutOpensThePrivacyPolicyAndTheBanners() {
        MenuCanvas menu = Phone.menu();
        // Three Downs reach item 4, About.
        Phone.keys(Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.OK_KEY);
        assertEquals(menu.AScreen, menu.Currentscreen);
        String shown = Phone.texts();
        assertTrue(shown, shown.contains("Version: 1.0.0\nDeveloped By:\nExample Studio\nRead Privacy policy"));
        Phone.keys(Constants.OK_KEY);
        Phone.waitForRequest(Constants.HyperLink);
        menu.addURL = "http://localhost/top";
        menu.addURL1 = "http://localhost/bottom";
        // From the privacy link, Up picks the top banner and two Downs the bottom one, each with
        // its own link so the requests tell them apart.
        Phone.keys(Constants.UP_KEY, Constants.OK_KEY);
        Phone.waitForRequest("http://localhost/top");
        Phone.keys(Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.OK_KEY);
        Phone.waitForRequest("http://localhost/bottom");
        Phone.keys(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void textRowsWrapAtTheWidthAndBreakAtASpacedMark() {
        Phone.launch();
        Font font = Font.getDefaultFont();
        String text = "one two three four five six seven eight nine ten";
        // The width is exactly that of "one two three", so the first row must be those three
        // words.
        String[] rows = QuizScreen.getTextRows(text, font, font.stringWidth("one two three"));
        assertRowsFit(rows, font, font.stringWidth("one two three"));
        assertEquals("one two three", rows[0]);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            // Joining the rows with single spaces must give back the text, so no word is lost or
            // split.
            joined.append(i > 0 ? " " : "").append(rows[i]);
        }
        assertEquals(text, joined.toString());

        // At width 1000 everything fits, yet the spaced "!" still ends a row and is not drawn.
        assertArrayEquals(new String[] {"Go to the ap", "Then play now"},
                QuizScreen.getTextRows("Go to the a p ! Then play now", font, 1000));
    }
}
