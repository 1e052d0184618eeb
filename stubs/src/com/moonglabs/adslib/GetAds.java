/*
 * Stand-in for the ad network SDK (src.com.moonglabs.adslib), which cannot be had.
 * It serves no real ad: on a thread of its own it hands the observer a blank
 * banner (width x 50) and a link on localhost.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

    int width;
    AdsObserver observer;

    public GetAds(MIDlet midlet, String appId, int width, int height, AdsObserver observer, String store, String flag) {
        this.width = width;
        this.observer = observer;
    }

    public void getAdsBannerInThread() {
        new Thread(new Runnable() {
            public void run() {
                Vector ad = new Vector();
                ad.addElement(Image.createImage(width, 50));
                ad.addElement("http://localhost/ad");
                observer.adsReceived(ad);
            }
        }).start();
    }
}
