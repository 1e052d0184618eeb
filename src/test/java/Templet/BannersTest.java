/*
 * Checks the menu's two banners. After an ad error both show the house image and link, and 24
 * Animation ticks leave them alone. The 25th tick asks the network again, after which the bottom
 * link becomes the network's and the image changes.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BannersTest {

    @Test
    public void bannersFallBackToTheHouseAdAndAreAskedForAgainEvery25Ticks() {
        MenuCanvas menu = Phone.menu();
        menu.adsReceivedError(503);
        assertSame(menu.ad, menu.addImg);
        assertSame(menu.ad, menu.addImg1);
        assertEquals("http://www.adhost.example/", menu.addURL);
        assertEquals("http://www.adhost.example/", menu.addURL1);

        Animation animation = new Animation(menu);
        for (int tick = 1; tick < 25; tick++) {
            animation.run();
        }
        // Lets the phone finish queued work before the top link is checked as unchanged.
        Phone.sync();
        assertEquals("http://www.adhost.example/", menu.addURL);
        animation.run();
        Phone.waitFor("the network's banners", () -> "http://localhost/ad".equals(menu.addURL1));
        assertNotSame(menu.ad, menu.addImg);
    }
}
