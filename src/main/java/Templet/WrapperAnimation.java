package Templet;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {
    WrapperAd wrapperAd;

    public WrapperAnimation(WrapperAd wrapperAd) {
        this.wrapperAd = wrapperAd;
    }

    // cycles the "Loading Data." dots while the ad is awaited
    public void run() {
        wrapperAd.count++;
        wrapperAd.repaint();
    }
}
