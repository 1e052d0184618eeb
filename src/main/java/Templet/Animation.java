/*
 * A timer task that repaints the canvas on each run and fills any null ad image and URL with the
 * default ad and studio address. It asks for fresh ads through getAdd on every 25th run.
 */
package Templet;

import java.util.TimerTask;

class Animation extends  TimerTask {
  MenuCanvas mc;
  /**
   * Starts at 1 and is reset to 0 then incremented, so getAdd runs on run 25 and every 25 runs
   * after that.
   */
  int	adscount = 1;
  public Animation(MenuCanvas mc){
    this.mc = mc;
  }
  public void run(){
    mc.mypaint();
    if(mc.addImg == null) {
      mc.addImg = mc.ad;
      mc.addURL = "http://www.example-studio.example/";
    }
    if(mc.addImg1 == null) {
      mc.addImg1 = mc.ad;
      mc.addURL1 = "http://www.example-studio.example/";
    }
    // refresh the ads every 25 ticks
    if(adscount%25 ==0){
      mc.getAdd();
      adscount = 0;
    }
    adscount++;
  }
}
