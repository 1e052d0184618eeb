/*
 * Stand-in for the ad network SDK (src.com.moonglabs.adslib), which cannot be had.
 * Only what the app calls: the observer that is told about an ad.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AdsObserver {

    // vector: [0] the banner Image, [1] its link URL
    public void adsReceived(Vector vector);

    public void adsReceivedError(int intResponseCode);
}
