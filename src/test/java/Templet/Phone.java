package Templet;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** The tests' phone: KBCQuiz started in MicroEmulator with no display, and a user's hands on it. */
class Phone {
    /**
     * MicroEmulator reports each platform request in a message with this prefix; the rest of the
     * text is the URL.
     */
    static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
    static final Vector requests = new Vector();

    static {
        // Added once per class load, so requests gathers the URLs of every launch until it is
        // cleared.
        Message.addListener((level, title, text, throwable) -> {
            if (text != null && text.startsWith(REQUEST)) {
                requests.addElement(text.substring(REQUEST.length()));
            }
        });
    }

    static void launch(String... rms) {
        // A request left over from an earlier test must not satisfy this test's waits.
        requests.removeAllElements();
        QuizScreen.CurrentScore = 0; // as on a phone, where each launch loads the classes afresh
        String[] args = {"--usesystemclassloader", "Templet.KBCQuiz"};
        // Only rms[0] is passed on. StoredProgressTest gives "file" so that records outlive a
        // launch.
        if (rms.length > 0) {
            args = new String[] {"--usesystemclassloader", "--rms", rms[0], "Templet.KBCQuiz"};
        }
        Headless.main(args);
        // The start ad counts as shown only once its Skip command exists.
        waitFor("the start ad", () -> current() == KBCQuiz.filmGuru.wrapperAd && KBCQuiz.filmGuru.wrapperAd.Skip != null);
    }

    /** Launches, takes Skip on the start ad and waits for the menu. */
    static MenuCanvas menu(String... rms) {
        launch(rms);
        command(KBCQuiz.filmGuru.wrapperAd.Skip);
        waitFor("the menu", () -> current() == KBCQuiz.filmGuru.MC);
        return KBCQuiz.filmGuru.MC;
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(KBCQuiz.filmGuru).getDisplayAccess();
    }

    static Displayable current() {
        return Display.getDisplay(KBCQuiz.filmGuru).getCurrent();
    }

    static void command(javax.microedition.lcdui.Command command) {
        // Fires the command at the current screen, as if the user picked it there.
        access().commandAction(command, current());
    }

    /** Presses and releases each key, then waits until the phone has handled them. */
    static void keys(int... codes) {
        for (int code : codes) {
            access().keyPressed(code);
            access().keyReleased(code);
        }
        sync();
    }

    static void sync() {
        // callSerially runs after the events queued before it, so the countdown marks them all as
        // handled.
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(KBCQuiz.filmGuru).callSerially(done::countDown);
        try {
            assertTrue("the phone handles its events", done.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 10 s, checking every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the platform request of url, then forgets the requests seen. */
    static void waitForRequest(String url) {
        waitFor("a platform request of " + url, () -> requests.contains(url));
        requests.removeAllElements();
    }

    /** Taps the top banner, given a link apart from the bottom one's, and waits for its request. */
    static void tapTopBanner() {
        MenuCanvas menu = KBCQuiz.filmGuru.MC;
        menu.addURL = "http://localhost/top";
        menu.addURL1 = "http://localhost/bottom";
        // The point (1, 1) falls in the top banner.
        access().pointerPressed(1, 1);
        access().pointerReleased(1, 1);
        waitForRequest(menu.addURL);
    }

    /** The strings the menu canvas draws now. */
    static String texts() {
        StringBuffer shown = new StringBuffer();
        // This Graphics keeps only the strings, one per line, and drops all other drawing.
        KBCQuiz.filmGuru.MC.paint(new Graphics() {
            public void drawString(String text, int x, int y, int anchor) {
                shown.append(text).append('\n');
            }
            public void drawImage(Image image, int x, int y, int anchor) {}
            public void fillRect(int x, int y, int width, int height) {}
            public void setClip(int x, int y, int width, int height) {}
            public void setColor(int rgb) {}
            public void setFont(Font font) {}
        });
        return shown.toString();
    }

    /** One of the menu canvas's pages: HPage, QPage, APage, DPage or RPage. */
    static Object page(String name) {
        try {
            // Read by reflection, so a renamed page field fails here as an AssertionError.
            Field field = MenuCanvas.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(KBCQuiz.filmGuru.MC);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int colour(Image image) {
        int[] pixel = new int[1];
        // The top-left pixel, as 0xAARRGGBB.
        image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        return pixel[0];
    }
}
