/*
 * Draws an about page on the MenuCanvas graphics: title, version and credit lines, a
 * privacy-policy link, a highlight for the current selection and a back image. Key and pointer
 * input move a selection index, and OK opens the matching URL through the MIDlet's
 * platformRequest. Index 0 is the top ad, MaxItem (1) the privacy link and MaxItem+1 the bottom
 * ad; the usable range comes from isAdOn through selectedMenuMinMaxValue. Layout depends on
 * GC.addImg height and GC.AdsHeightDisplacement, so addImg must be set before draw or pointer
 * handling.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
// screen width and height
  int screenH ,screenW ;
  /**
   * Index 0 is the top ad and index 1 the bottom ad; it is read only by selectedMenuMinMaxValue,
   * so a change needs that method called again.
   */
  boolean[] isAdOn ;
  // the owning canvas
  public MenuCanvas GC;
  int SelectedItem;// 0 selects the top ad, MaxItem + 1 the bottom ad
  int MaxItem ;
  int selectedMenuMinValue;
  int selectedMenuMaxValue;
  // font for the about text
  Font Aboutfont ;
  public Aboutscreen(MenuCanvas gc) {
	   SelectedItem = 1;
	   MaxItem = 1;
	   isAdOn = new boolean[] {true,true};
	  Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	  screenH =  Constants.CANVAS_HEIGHT ;
	  screenW = Constants.CANVAS_WIDTH ;

    GC = gc;
    // The canvas size replaces the Constants defaults assigned just above.
    screenH = GC.h;
    screenW = GC.w;
    // Must run after isAdOn and MaxItem are set; with both ads on, the selection range is 0..2.
    selectedMenuMinMaxValue();
  }
  /**
   * With the top ad off the minimum is 1, and with the bottom ad off the maximum is MaxItem, so
   * Down from the link wraps back to the minimum.
   */
  void selectedMenuMinMaxValue(){
	    if(isAdOn[0]){
	      selectedMenuMinValue = 0;
	    }else{
	      selectedMenuMinValue = 1;
	    }

	    if(isAdOn[1]){
	      selectedMenuMaxValue = MaxItem+1;
	    }else{
	      selectedMenuMaxValue = MaxItem;
	    }
	  }
  void draw(Graphics g) {
    g.setColor(255,255,255);
    g.setFont(Aboutfont);
    // Row n sits at addImg height + 5 + n*(font height + 5) - displacement; with a 50 px ad, a 12
    // px font and no displacement, the rows land at 55, 72, 89, 106 and 123.
    g.drawString("GK", screenW / 2, GC.addImg.getHeight()+5-GC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
    g.drawString("Quiz", screenW / 2, GC.addImg.getHeight()+5+ Aboutfont.getHeight()+5-GC.AdsHeightDisplacement,Graphics.TOP | Graphics.HCENTER);
    
    
    g.drawString("Version: 1.0.0", screenW / 2, GC.addImg.getHeight()+5+2*(Aboutfont.getHeight()+5)-GC.AdsHeightDisplacement,Graphics.TOP | Graphics.HCENTER);
    g.drawString("Developed By:", screenW / 2, GC.addImg.getHeight()+5 +3*(Aboutfont.getHeight()+5)-GC.AdsHeightDisplacement,Graphics.TOP | Graphics.HCENTER);
    g.drawString("Example Studio", screenW / 2, GC.addImg.getHeight()+5 +4*(Aboutfont.getHeight()+5)-GC.AdsHeightDisplacement,Graphics.TOP | Graphics.HCENTER);
    
    drawHyperLink(g);
    drawAdd(g);
    drawBack(g);
  }
  private void drawHyperLink(Graphics g){
	  g.setColor(255,255,255);
	  // The link row sits one font row plus 5 px above the bottom ad band; calculateSelectionitem
	  // and pointerReleased test this same band.
	  g.drawString("Read Privacy policy", screenW/2, screenH-GC.addImg.getHeight()-( Aboutfont.getHeight() + 5)+ GC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);

	  
  }
  /**
   * Only one highlight is drawn: a bar under the top ad for 0, a bar above the bottom ad for
   * MaxItem+1, otherwise an underline beneath the link. Any exception, such as a null image, is
   * swallowed.
   */
  private void drawAdd(Graphics g) {
	try{  
		    if(GC.addImg != null && SelectedItem == 0) {
		      g.setColor(246,234,46);
		      g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement,  screenW, 2);
		    }else  if(GC.addImg1 != null && SelectedItem == MaxItem+1) {
		      g.setColor(246,234,46);
		      g.fillRect(0, screenH - GC.addImg.getHeight() -2+  GC.AdsHeightDisplacement, screenW, 2);
		    }else  {
		    	// underline the privacy policy link
		    	g.fillRect(screenW/2-Aboutfont.stringWidth("Read Privacy policy")/2, screenH-GC.addImg.getHeight()-5+GC.AdsHeightDisplacement,Aboutfont.stringWidth("Read Privacy policy") , 2);
		    	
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
	  /**
	   * The selection wraps at the ends: with range 0..2, Up from 0 gives -1, which becomes 2.
	   */
	  private void HandleUp() {
		  SelectedItem--;
		  if(SelectedItem < selectedMenuMinValue)
		  {
			  SelectedItem = selectedMenuMaxValue;
		  }    		
	  }
	  private void HandleDown() {
		  SelectedItem++;
		  if(SelectedItem > selectedMenuMaxValue)
		  {
			  SelectedItem =  selectedMenuMinValue;
		  }
	}
	 /**
	  * Index 0 opens the top ad URL, index 1 the privacy policy and MaxItem+1 the bottom ad URL; a
	  * failure from platformRequest is printed, not passed on.
	  */
	 private void HandelOKKey(){
	    	
	    	if(SelectedItem==0){
	    	try
            {
                GC.AppMidlet.platformRequest(GC.addURL);
            }
            catch (Exception ee){System.out.println("Add");}
	    	}
	    	else if(SelectedItem==1){
	    	try
            {
                GC.AppMidlet.platformRequest(Constants.HyperLink);
            }
            catch (Exception ee){System.out.println("Add");}
	    	}
	    	else if(SelectedItem==MaxItem+1){
	        	try
                {
                    GC.AppMidlet.platformRequest(GC.addURL1);
                }
                catch (Exception ee){System.out.println("Add");}
	        	}
	    
	    	
	    }
  private void HandleLeft() {	
	 

  }
  private void HandleRight() {
    GC.Currentscreen = GC.MScreen;
  }
  /**
   * A press only selects; the action comes on release. y above the ad height gives 0, the bottom
   * ad band gives MaxItem+1 and the link row gives MaxItem; any other y leaves the selection as it
   * was.
   */
  void calculateSelectionitem(int x,int y){
	    if(y<GC.addImg.getHeight()){
	      System.out.println("Top ADS");
	      SelectedItem = 0;
	    }else if(y>=screenH - GC.addImg.getHeight()){
	      System.out.println("Bottum ADS");
	      SelectedItem = MaxItem+1;
	    }else if(y>=screenH-GC.addImg.getHeight()-( Aboutfont.getHeight() + 5) && y<screenH-GC.addImg.getHeight()){
		      System.out.println("HyperLink");
		      SelectedItem = MaxItem;
		    }
	    
	  }
   protected void pointerPressed(int x,int y){
    calculateSelectionitem(x,y);
  }
  protected void pointerDragged(int x,int y){

  }
  protected void pointerReleased(int x, int y) {
	  // Branches are tested in order, and the first four fire OK with the index set on press. The
	  // bottom-right back corner fails both bottom-band tests, so it reaches the last branch and
	  // returns to MScreen.
	  if(x>0 && x<screenW && y>screenH-GC.addImg.getHeight() && y<screenH-GC.back.getHeight()) {
		  keyPressed(Constants.OK_KEY);
	  }else if(x>0 && x<screenW-GC.back.getWidth() && y>screenH-GC.addImg.getHeight() && y<screenH) {
		  keyPressed(Constants.OK_KEY);
	  }else if(y>=screenH-GC.addImg.getHeight()-( Aboutfont.getHeight() + 5) && y<screenH-GC.addImg.getHeight()) {
		  keyPressed(Constants.OK_KEY);
	  }else if(x>0 && x<screenW && y>0&& y<GC.addImg.getHeight()) {
		  keyPressed(Constants.OK_KEY);
	  }else if(x>screenW-GC.back.getWidth() && y>screenH-GC.back.getHeight()) {
		  GC.Currentscreen = GC.MScreen;
	  }
  }
}
