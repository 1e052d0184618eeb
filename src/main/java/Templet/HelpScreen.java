/*
 * Draws help text wrapped by QuizScreen.getTextRows and scrolls it up 5 px per frame while it
 * overflows, then draws the yellow ad bars and the back image on top. Input works as on the
 * disclaimer screen: OK and bottom-band taps open addURL1, and top-band taps open addURL. The
 * right soft key or a tap on the back corner returns to MScreen.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {
  // screen width and height
  int screenH ,screenW ;

  // the owning canvas
  public MenuCanvas GC;

  // font for the help text
  Font HelpFont ;
int Helpj,Helpy;
  String HelpText = "How to use application : !1. Launch application by clicking the app ico n. ! 2. Select Start Quiz to begi n. ! 3. Choose correct answer using arrow ke y. ! 4. Press OK key to select ans.";
  String[] Helparray;
  int ReduceHieghtBy = 0;
  public HelpScreen(MenuCanvas gc) {
	  HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    screenH =  Constants.CANVAS_HEIGHT ;
    screenW = Constants.CANVAS_WIDTH ;
    GC = gc;
    screenH = GC.h;
    screenW = GC.w;
  }
  void draw(Graphics g) {
    g.setColor(255,255,255);
    Helparray = QuizScreen.getTextRows(HelpText, HelpFont ,screenW);
    // ReduceHieghtBy is subtracted only when each row is drawn, so after the loop Helpy holds the
    // unscrolled bottom of the text.
    Helpy = GC.addImg.getHeight()+5-GC.AdsHeightDisplacement;
    Helpj = 0;
    g.setFont(HelpFont);
    // The clip's lower edge is at screenH + 5, so the text is not cut at the bottom ad; the bars
    // drawn afterwards overlap it instead.
    g.setClip(0, GC.addImg.getHeight()+5, screenW, screenH-GC.addImg.getHeight());
    /*drawing Help text*/
    while(Helpj<Helparray.length){
      g.drawString(Helparray[Helpj],2, Helpy-ReduceHieghtBy ,0);
      Helpy = Helpy+HelpFont.getHeight();
      Helpj++;
    }
    // With a 40 px ad, screenH 320, a 14 px font and 20 rows, Helpy reaches 325, which is past
    // 280, so the offset grows 5 px per frame. At 285 the scrolled bottom falls under 45, and the
    // offset resets to 0 so the text starts again. Text that fits never scrolls.
    if(Helpy > screenH-GC.addImg.getHeight()){
      ReduceHieghtBy = ReduceHieghtBy + 5;
      if(Helpy-ReduceHieghtBy<GC.addImg.getHeight()+5){
        ReduceHieghtBy = 0;
      }
    }
    g.setClip(0, 0, screenW, screenH);
    // Drawn after the clip reset so the bars and the back image sit over the text.
    drawAdd(g);drawBack(g);
  }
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
