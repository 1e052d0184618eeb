/*
 * Serves as the MIDlet entry point. The constructor stores the instance in the static filmGuru and
 * builds the ad wrapper, the loading canvas and the menu canvas. startApp shows the ad form first,
 * startMainApp switches to the loading canvas and StartMenuScreen to the menu canvas. iOpenUrl
 * passes URLs to platformRequest, and midpStop ends the MIDlet.
 */
package Templet;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class KBCQuiz extends MIDlet {
LoadingCanvas lc;
public static KBCQuiz filmGuru;
WrapperAd wrapperAd;

  public KBCQuiz(){
	  filmGuru = this;
	wrapperAd = new WrapperAd();
	lc = new LoadingCanvas(this);
    // MC is declared further down; field order has no effect on this assignment.
    MC = new MenuCanvas(this);
  }
  protected  void startApp() {
	  wrapperAd.AdsForm(filmGuru,true);
	   Display.getDisplay(this).setCurrent(wrapperAd);    



  }
  protected void destroyApp(boolean unconditional) {
  }

  protected void pauseApp() {

  }
  void midpStop() {
    // destroyApp runs before notifyDestroyed tells the platform the MIDlet has ended.
    destroyApp(false);
    notifyDestroyed();
  }

  MenuCanvas MC;

  void StartMenuScreen() {
    Display.getDisplay(this).setCurrent(MC);
  }

  void StartGameScreen() {
    System.out.println("Start Game Screen");
  }
  protected void startMainApp() {
	    Display.getDisplay(this).setCurrent(lc);

	  }
  /**
   * Prints the URL, then hands it to platformRequest; any exception is discarded.
   */
  public void iOpenUrl(String URL){
		 
	      System.out.println("oepn URL"+URL);
	   
	    
		   try
	        {
	            platformRequest(URL);
	        }
	        catch (Exception e){
	        }
	} 


}
