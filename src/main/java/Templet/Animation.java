package Templet;

import java.util.TimerTask;

class Animation extends  TimerTask {
  MenuCanvas lc;
  int	adscount = 1;
  public Animation(MenuCanvas lc){
    this.lc = lc;
  }
  public void run(){
    lc.mypaint();
    if(lc.addImg == null) {
      lc.addImg = lc.ad;
      lc.addURL = "http://www.example-studio.example/";
    }
    if(lc.addImg1 == null) {
      lc.addImg1 = lc.ad;
      lc.addURL1 = "http://www.example-studio.example/";
    }
    // refresh the ads every 25 ticks
    if(adscount%25 ==0){
      lc.getAdd();
      adscount = 0;
    }
    adscount++;
  }
}
