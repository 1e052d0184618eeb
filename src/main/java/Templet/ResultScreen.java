/*
 * Shows the end-of-quiz result page from the static scores held on QuizScreen, each counted out of
 * ten and turned into a percentage that picks one of four verdict lines. The MenuCanvas owner
 * supplies the ad images, back image, ad URLs and screen switching. Among the key and pointer
 * handlers, the right soft key or the back-image corner clears the current score and returns to
 * GC.MScreen, while touches over the ad strips open ad links.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ResultScreen {

    public MenuCanvas GC;
        
    public ResultScreen(MenuCanvas gc) {

        GC = gc;
        // Field initializers run before this body, so these MenuCanvas sizes replace the Constants
        // defaults.
        screenH = MenuCanvas.h;
        screenW = MenuCanvas.w;
    }
    ////////////////////////Screen attributes///////////////
    int screenH = Constants.CANVAS_HEIGHT;

    int screenW = Constants.CANVAS_WIDTH;

    /**
     * Recomputed on every draw call from QuizScreen.CurrentScore.
     */
    int CurrentScorePercent ;
  
    int HighestScorePercent ;
    ////////////////////////Screen Graphics///////////////
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    ////////////////////////Draw screen Graphics///////////////
    void draw(Graphics g) {
       // Scores are out of ten and multiplying before dividing keeps integer precision, e.g.
       // highscore 7 gives 700/10 = 70.
       HighestScorePercent = (QuizScreen.highscore *100)/10;
         CurrentScorePercent = (QuizScreen.CurrentScore *100)/10;
         g.setColor(255, 255, 255);
        g.setFont(ResultFont);
        
        // Thresholds are exactly 100, above 75, above 50, otherwise; 8/10 gives 80 and "Good GK!",
        // while 5/10 gives 50 and, since the test is strict, "Need to improve GK!".
        if(CurrentScorePercent==100)
        g.drawString("Excellent GK !", (screenW / 2), GC.addImg.getHeight()+ 10, Graphics.TOP | Graphics.HCENTER);
        else  if(CurrentScorePercent>75)
        g.drawString("Good GK!", (screenW / 2), GC.addImg.getHeight()+ 10, Graphics.TOP | Graphics.HCENTER);
        else  if(CurrentScorePercent>50)
        g.drawString("Nice GK!", (screenW / 2), GC.addImg.getHeight()+ 10, Graphics.TOP | Graphics.HCENTER);
        else
        g.drawString("Need to improve GK!", (screenW / 2), GC.addImg.getHeight()+ 10, Graphics.TOP | Graphics.HCENTER);
       
      
        
        // Each line sits one font height plus 5 pixels below the previous one, starting 10 pixels
        // under the top ad image.
        g.drawString("You score:"+QuizScreen.CurrentScore+"/10("+CurrentScorePercent+"%)", (screenW / 2), GC.addImg.getHeight()+ 10+ ResultFont.getHeight()+5, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Highest score:"+QuizScreen.highscore+"/10("+HighestScorePercent+"%)", (screenW / 2), GC.addImg.getHeight()+ 10+ 2*(ResultFont.getHeight()+5), Graphics.TOP | Graphics.HCENTER);
       
       
        // Painted after the text so the back button and ad separator bars lie on top.
        drawBack(g);
         drawAdd(g);
    }

   /**
    * Draws a 2-pixel yellow bar at the top ad image's lower edge and one at the bottom ad image's
    * upper edge, each shifted by AdsHeightDisplacement; any exception is swallowed and skips the
    * rest.
    */
   private void drawAdd(Graphics g) {
    try {
        if (GC.addImg != null) {
            g.setColor(246, 234, 46);
            g.fillRect(0, GC.addImg.getHeight() - (GC.AdsHeightDisplacement), screenW, 2);
        }
        if (GC.addImg1 != null) {
            g.setColor(246, 234, 46);
            g.fillRect(0, (screenH - GC.addImg1.getHeight()) + GC.AdsHeightDisplacement - 2, screenW, 2);
        }
    } catch (Exception ex) {
    }
}
    void drawBack(Graphics g) {

        // Subtracting the image size while anchoring TOP|LEFT puts the back image flush in the
        // bottom-right corner.
        g.drawImage(MenuCanvas.back, screenW - MenuCanvas.back.getWidth(),screenH - MenuCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }
    void loadImage(){
        
    }
    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            default:
                break;
        }
    }

    private void HandleUp() {
       
    }

    private void HandleDown() {
        
       
    }

    /**
     * Opens addURL1 through the MIDlet; any failure only prints a message and the screen stays.
     */
    private void HandelOKKey()  {
try {
            GC.AppMidlet.platformRequest(GC.addURL1);
            
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    private void HandleLeft() {
        
       
    }

    /**
     * Clears only the current score, leaving highscore, so the next round starts at zero before
     * switching to the main screen.
     */
    private void HandleRight() {
        QuizScreen.CurrentScore=0;
        GC.Currentscreen = GC.MScreen;
    }
/**
 * Only logs which ad strip was hit; both strips are measured with the top ad image's height.
 */
void calculateSelectionitem(int x,int y)
{
  if(y < GC.addImg.getHeight())System.out.println("Top ADS");
  else if(y >= (screenH - GC.addImg.getHeight()))System.out.println("Bottum ADS");   
}
 protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y) {
        // Checks run in order: the bottom strip above the back image, then the bottom strip left
        // of it, both acting as OK; then the top strip opening addURL; last the back-image corner
        // acting like the right soft key. Strict comparisons mean points exactly on a boundary
        // match nothing.
        if (x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() && y < screenH - MenuCanvas.back.getHeight()) {

            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW - MenuCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight() && y < screenH) {

            keyPressed(Constants.OK_KEY);
        }else if (x > 0 && x < screenW  && y > 0 && y < GC.addImg.getHeight()) {

            GC.AppMidlet.iOpenUrl(GC.addURL);
        } else if (x > screenW - MenuCanvas.back.getWidth() && y > screenH - MenuCanvas.back.getHeight()) {
             QuizScreen.CurrentScore=0;
            GC.Currentscreen = GC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }
}
