/*
 * Draws a fixed disclaimer paragraph wrapped to the screen width by QuizScreen.getTextRows, with
 * yellow bars at the ad edges and a back image. OK or a tap in the bottom ad band opens addURL1,
 * and a tap in the top band opens addURL through iOpenUrl. The right soft key or a tap on the back
 * image returns to MScreen, and Up, Down and Left do nothing. On screens under 240 px tall the
 * text is clipped between the ad bands and scrolls as ReduceHieghtBy changes on each frame.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
  // screen width and height
  int screenH ,screenW ;

  // the owning canvas
  public MenuCanvas GC;

  // font for the disclaimer text
  Font DisclaimerFont;
int Disclaimerj,Disclaimery;
  String DisclaimerText= "This app is for fun and entertainment based on questions about popular GK topics. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
  String[] Disclaimerarray;
  /**
   * Scroll offset in pixels, seeded from AdsHeightDisplacement; only the short-screen branch of
   * draw reads it.
   */
  int ReduceHieghtBy = 0;
  public DisclamerScreen(MenuCanvas gc) {
	  DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    screenH =  Constants.CANVAS_HEIGHT ;
    screenW = Constants.CANVAS_WIDTH ;
    GC = gc;
    screenH = GC.h;
    screenW = GC.w;
    ReduceHieghtBy = GC.AdsHeightDisplacement;
  }
  void draw(Graphics g) {
    g.setColor(255,255,255);
    drawBack(g);
    // The text is re-wrapped on every frame.
    Disclaimerarray = QuizScreen.getTextRows(DisclaimerText,DisclaimerFont ,screenW);
    if(screenH<240){
    Disclaimery = GC.addImg.getHeight()+5-ReduceHieghtBy;
    Disclaimerj = 0;
    g.setFont(DisclaimerFont);
    // The clip runs from 5 px below the top ad to 5 px above the bottom ad, a height of screenH -
    // 2*ad height - 10.
    g.setClip(0,GC.addImg.getHeight()+5, screenW, screenH-(2*GC.addImg.getHeight())-10);
    /*drawing disclaimer text*/
    while(Disclaimerj<Disclaimerarray.length){
      g.drawString(Disclaimerarray[Disclaimerj],2,Disclaimery,0);
      Disclaimery = Disclaimery+DisclaimerFont.getHeight();
      Disclaimerj++;
    }
    // After the loop, Disclaimery marks the text's bottom. While one more line would pass the
    // bottom ad, the offset grows 5 px, so the next frame draws 5 px higher. Once it falls short,
    // the start resets to the clip's bottom: screenH 220 and ad height 40 give an offset of -130
    // and a start y of 175. If the two values are exactly equal, neither branch runs and the
    // offset stays.
    if(Disclaimery +DisclaimerFont.getHeight()>screenH-GC.addImg.getHeight()){
    	ReduceHieghtBy = ReduceHieghtBy+5 ;
    }
    if(Disclaimery +DisclaimerFont.getHeight()<screenH-GC.addImg.getHeight()){
    	ReduceHieghtBy = -screenH+(2*(GC.addImg.getHeight()+5));
    }
    // Resets the clip so the ad bars and the back image are not cut.
    g.setClip(0, 0, screenW, screenH);
    
    }
    else{
    	 // Taller screens start the text 5 px under the top ad with no clip or scrolling.
    	 Disclaimery = GC.addImg.getHeight()+5;
    	    Disclaimerj = 0;
    	    g.setFont(DisclaimerFont);
    	    /*drawing disclaimer text*/
    	
    	    while(Disclaimerj<Disclaimerarray.length){
    	      g.drawString(Disclaimerarray[Disclaimerj],2,Disclaimery,0);
    	      Disclaimery = Disclaimery+DisclaimerFont.getHeight();
    	      Disclaimerj++;
    	    }
    	
    }

    drawAdd(g);
  }
  
  /**
   * Both bars are always tried, since this screen has no selection; the bottom bar is placed by
   * addImg1's height.
   */
  private void  drawAdd(Graphics g){
	  try{
	    if(GC.addImg != null){
	      g.setColor(246,234,46);
	      g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement,  screenW, 2);
	    }
	    if(GC.addImg1 != null){
	      g.setColor(246,234,46);
	      g.fillRect(0, screenH - GC.addImg1.getHeight() -2+  GC.AdsHeightDisplacement, screenW, 2);
	    }
	  }catch (Exception e) {    }
	}

  void drawBack(Graphics g){
    g.drawImage(GC.back, screenW - GC.back.getWidth(), screenH - GC.back.getHeight(), Graphics.TOP | Graphics.LEFT);      
  }
  void loadImage() {

  }
  protected void keyPressed(int keyCode) {
	    switch(keyCode) {
	      case Constants.RIGHT_SOFT_KEY:
	        HandleRight();
	        break;
	      case Constants.LEFT_SOFT_KEY:
	        HandleLeft();
	        break;
	      case Constants.OK_KEY:
	        HandelOKKey();
	        break;
	      case Constants.UP_KEY:
	        {
	        	HandleUp();
	        	break;
	        }
	      case Constants.DOWN_KEY:
	     	 HandleDown();
	     	break;
	      }
	    
	  }
	  private void HandleUp() {
	  }
	  private void HandleDown() {
	}
	 /**
	  * OK always targets the bottom ad URL.
	  */
	 private void HandelOKKey(){
		   try
           {
               GC.AppMidlet.platformRequest(GC.addURL1);
           }
           catch (Exception ee){System.out.println("Add");}
	    	
	    }
  private void HandleLeft() {	
	 

  }
  private void HandleRight() {
    GC.Currentscreen = GC.MScreen;
  }
 
  /**
   * Only logs which ad band was pressed; nothing is selected.
   */
  void calculateSelectionitem(int x,int y){
	    if(y<GC.addImg.getHeight()){
	      System.out.println("Top ADS");
	     }else if(y>=screenH - GC.addImg.getHeight()){
	      System.out.println("Bottum ADS");
	     }
	    
	  }
    protected void pointerPressed(int x,int y){
    calculateSelectionitem(x,y);
  }
  protected void pointerDragged(int x,int y){

  }
  /**
   * The bottom band outside the back corner fires OK, which opens addURL1; the top band opens
   * addURL directly, and the back corner returns to the menu.
   */
  protected void pointerReleased(int x, int y) {
	  if(x>0 && x<screenW && y>screenH-GC.addImg.getHeight() && y<screenH-GC.back.getHeight()) {
		  keyPressed(Constants.OK_KEY);
	  }else if(x>0 && x<screenW-GC.back.getWidth() && y>screenH-GC.addImg.getHeight() && y<screenH) {
		  keyPressed(Constants.OK_KEY);
	  }else if(x>0 && x<screenW && y>0&& y<GC.addImg.getHeight()) {
		  GC.AppMidlet.iOpenUrl(GC.addURL);
	  }else if(x>screenW-GC.back.getWidth() && y>screenH-GC.back.getHeight()) {
		  GC.Currentscreen = GC.MScreen;
	  }
  }
}
