/*
 * Shows a black screen with a white "Loading..." label in a small bold monospace font, then hands
 * control to the KBCQuiz midlet's menu after a one-shot delay. It also offers a static helper that
 * resizes an image by nearest-neighbour sampling.
 */
package Templet;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    KBCQuiz AppMidlet;
    Timer LoadingTimer;
    Font LoadingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public LoadingCanvas(KBCQuiz appMidlet) {
        AppMidlet = appMidlet;
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(LoadingFont);
        g.setColor(255, 255, 255);
        // The TOP|HCENTER anchor puts the text's top edge at the vertical middle, so the label
        // sits just below the screen's centre.
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    // each time it is shown, the loading screen stays a moment, then the menu follows
    protected void showNotify() {
        LoadingTimer = new Timer();
        LoadingTimer.schedule(new TimerTask() {
            public void run() {
                // Cancelling from inside its own task stops this Timer's thread after the single
                // run, and the next showNotify makes a fresh Timer.
                LoadingTimer.cancel();
                AppMidlet.StartMenuScreen();
            }
        }, 1500);
    }

    // src resized to exactly width x height, transparency kept
    static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] destRGB = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel copies the source pixel at the proportional row and column, so
                // halving a 100-wide image makes x=10 read source column 10*100/50=20; truncating
                // division keeps indexes below srcW and srcH.
                destRGB[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        return Image.createRGBImage(destRGB, width, height, true);
    }
}
