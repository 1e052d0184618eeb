/*
 * Drives the main menu by keys and by pointer, checking where the selection moves, which screen OK
 * opens and that a banner's OK sends a platform request.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

    @Test
    public void upAndDownWrapThroughBothBanners() {
        MenuCanvas menu = Phone.menu();
        // Seven positions, 0 to 6, with the selection starting at 1; Down from 6 wraps to 0.
        int[] down = {2, 3, 4, 5, 6, 0, 1};
        for (int i = 0; i < down.length; i++) {
            Phone.keys(Constants.DOWN_KEY);
            assertEquals(down[i], menu.selectedMenu);
        }
        Phone.keys(Constants.UP_KEY, Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);
    }

    @Test
    public void okOpensTheItemOrTheBannerLink() {
        MenuCanvas menu = Phone.menu();
        Phone.keys(Constants.DOWN_KEY, Constants.OK_KEY);
        assertEquals(menu.DScreen, menu.Currentscreen);
        // Right soft goes back with item 2 still picked, and two Ups reach item 0, the top banner,
        // whose OK requests addURL.
        Phone.keys(Constants.RIGHT_SOFT_KEY, Constants.UP_KEY, Constants.UP_KEY, Constants.OK_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
        Phone.waitForRequest(menu.addURL);
    }

    @Test
    public void aPointerPressPicksTheItemAndTheReleaseOpensIt() {
        MenuCanvas menu = Phone.menu();
        // Rows start at StartPosYMenuItem and step by OneMenuHight plus MenuGap, so this is the
        // middle of the third row, which the assert shows is item 3.
        int y = menu.StartPosYMenuItem + 2 * (menu.OneMenuHight + menu.MenuGap) + menu.OneMenuHight / 2;
        Phone.access().pointerPressed(menu.screenW / 2, y);
        Phone.sync();
        assertEquals(3, menu.selectedMenu);
        Phone.access().pointerReleased(menu.screenW / 2, y);
        Phone.sync();
        assertEquals(menu.HScreen, menu.Currentscreen);
    }

    @Test
    public void aTapBetweenTheListAndABannerOpensNothing() {
        MenuCanvas menu = Phone.menu();
        menu.sizeChanged(240, 400); // a tall screen, with room above and below the list
        // The first y past the last of MaxMenuItem rows; with the pixel above the list, neither
        // tap may open a screen or send a request.
        int below = menu.StartPosYMenuItem + menu.MaxMenuItem * (menu.OneMenuHight + menu.MenuGap);
        int[] ys = {menu.StartPosYMenuItem - 1, below};
        for (int i = 0; i < ys.length; i++) {
            Phone.access().pointerPressed(menu.screenW / 2, ys[i]);
            Phone.access().pointerReleased(menu.screenW / 2, ys[i]);
            Phone.sync();
            assertEquals(menu.MScreen, menu.Currentscreen);
            assertTrue(Phone.requests.isEmpty());
        }
    }
}
