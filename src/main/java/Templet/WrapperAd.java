/*
 * Full-screen canvas that shows one interstitial ad fetched through GetAds, either before the main
 * app starts or on the way out. AdsForm starts the request on a background thread and a 500 ms
 * timer task, while count picks one of three loading strings. The adsReceived or adsReceivedError
 * callback stops the timer and then either shows the ad with commands or moves on: startMainApp
 * when isOnStart, otherwise midpStop. isOnStart also decides whether the second command is Skip or
 * Exit. AdsForm must run first, since the callbacks use aMidlet.
 */
package Templet;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsObserver;
import src.com.moonglabs.adslib.GetAds;

public class WrapperAd extends Canvas implements AdsObserver, CommandListener {

    public static GetAds getAds;
    Image addImg = null;

    Command Click, exit;
    Command Skip;
    String addURL;
    /**
     * Chosen by count % 3 while no ad image has arrived.
     */
    String loadingdata[] = {"Loading Data.", "Loading Data..", "Loading Data..."};
    boolean isOnStart = true;
    KBCQuiz aMidlet;
    int ScreenW = getWidth();
    int ScreenH = getHeight();
    Timer Wrappertimer;
    Font WrapperFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    int count = 0;

    /**
     * Keeps the cached size in step on resize, because paint uses these fields rather than
     * getWidth/getHeight.
     */
    public void sizeChanged(int width, int height) {

        ScreenH = height;
        ScreenW = width;
    }

    /**
     * AdPosition true means the ad is shown at start, so leaving it goes to the main app instead
     * of stopping.
     */
    public void AdsForm(KBCQuiz appMidlet, boolean AdPosition) {
        count = 0;

        aMidlet = appMidlet;

        ScreenW = getWidth();
        ScreenH = getHeight();

        isOnStart = AdPosition;
        // Passing this as observer makes results arrive through adsReceived or adsReceivedError.
        getAds = new GetAds(aMidlet, "Apposaurus_GKQuiz_other", ScreenW, ScreenH,this, Constants.AppStore, "true");
        getAds.getAdsBannerInThread();
        startTimer();
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(WrapperFont);
        g.setColor(255, 255, 255);
        if (addImg != null) {
            g.drawImage(addImg, (ScreenW / 2), (ScreenH / 2), Graphics.VCENTER | Graphics.HCENTER);
        } else {
            g.drawString(loadingdata[count % 3], (ScreenW / 2), (ScreenH / 2), Graphics.TOP | Graphics.HCENTER);
        }
    }

    public void startTimer() {
        // The null guard stops repeated calls from starting a second timer; the first tick comes
        // after 500 ms.
        if (Wrappertimer == null) {
            Wrappertimer = new Timer();
            Wrappertimer.schedule(new WrapperAnimation(this), 500, 500);

        }
    }

    void endTimer() {
        if (Wrappertimer != null) {
            // Nulling after cancel lets startTimer create a fresh Timer later, since a cancelled
            // Timer cannot be rescheduled.
            Wrappertimer.cancel();
            Wrappertimer = null;
        }
    }

    void ShowAd() {

        repaint();
        serviceRepaints();
        // commandAction compares by identity against these fields, so the commands added below
        // must be these same objects.
        Click = new Command("Click", Command.OK, 1);
        Skip = new Command("Skip", Command.SCREEN, 2);
        exit = new Command("Exit", Command.EXIT, 3);
        try {
            removeCommand(Click);
            removeCommand(Skip);
            removeCommand(exit);
        } catch (Exception e) {
        }

        if (isOnStart == true) {

            addCommand(Click);
            addCommand(Skip);
        } else {

            addCommand(Click);
            addCommand(exit);
        }
        setCommandListener(this);
    }

    public void adsReceived(Vector vector) {
        // The vector holds the image at index 0 and the click URL at index 1.
        addImg = (Image) vector.elementAt(0);
        addURL = (String) vector.elementAt(1);
        if (addImg != null) {
            ShowAd();
            endTimer();
        } else {
            if (isOnStart) {
                aMidlet.startMainApp();
            } else {
                aMidlet.midpStop();
            }

            endTimer();
        }
    }

    public void adsReceivedError(int intResponseCode) {
        if (isOnStart) {
            aMidlet.startMainApp();
        } else {
            aMidlet.midpStop();
        }
        endTimer();
    }

    /**
     * Click opens the ad URL and stays on this screen; Skip exists only in start mode and Exit
     * only in end mode.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == Click) {
            try {
                aMidlet.platformRequest(addURL);
            } catch (ConnectionNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        if (command == Skip) {
            aMidlet.startMainApp();
        }
        if (command == exit) {
            aMidlet.midpStop();
        }
    }
}
