/*
 * Draws a main menu of five labelled items between a top and a bottom ad banner, and routes paint,
 * key and pointer events to one of five sub-screens chosen by Currentscreen. The constructor sizes
 * the layout from the canvas, requests an ad, builds the sub-screens, and only then calls
 * LoadImage, because LoadImage also scales each sub-screen's images. selectedMenu runs from 0 (top
 * banner) through 1 to 5 (menu items) to 6 (bottom banner). The AdsObserver callbacks replace the
 * banner images and links, falling back to the bundled image.
 */
package Templet;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsObserver;
import src.com.moonglabs.adslib.GetAds;

public class MenuCanvas extends Canvas implements AdsObserver



{
   /**
    * Screen identifiers compared against Currentscreen; each value is distinct, so exactly one
    * branch of the paint and input dispatchers runs.
    */
   int MScreen=1 ;int HScreen=2;
    int AScreen=3; int DScreen=4;
    int RScreen=5; int QScreen=6;

   
   Timer AnimationTimer;
    
int Currentscreen=MScreen;

int screenH= Constants.CANVAS_HEIGHT;
int screenW=Constants.CANVAS_WIDTH;
int OneMenuHight=30;
int MenuGap=0;
int MaxMenuItem=5;

int StartPosXMenuItem=screenW/2;
/**
 * Centres the block of items and gaps vertically; with the initial values (height 320, row 30, gap
 * 0) the start is 160 - 150/2 = 85.
 */
int StartPosYMenuItem=screenH/2-(OneMenuHight*MaxMenuItem+MenuGap*(MaxMenuItem-1))/2;



String addURL="",addURL1="";
 int selectedMenu=1;
 /**
  * Index 0 stands for the top banner and index 1 for the bottom one; selectedMenuMinMaxValue reads
  * them to widen the selection range to the banners.
  */
 boolean [] isAdOn={true,true};
Vector v=null;
    Vector v1=null;

int selectedMenuMinValue,selectedMenuMaxValue;
Image [] MenuImage=new Image[MaxMenuItem];
Image logo;
Image []MenuImageSelected=new Image[MaxMenuItem];

Image BackGround,addImg=null,addImg1=null;
KBCQuiz AppMidlet;
int AdsHeightDisplacement;

/**
 * Copies the new size into every sub-screen and this canvas, rescales all images, then recomputes
 * the layout. LoadImage must run before OneMenuHight is read, since the row height comes from the
 * rescaled item image.
 */
protected void sizeChanged(int w, int h)
    {
        HPage.screenH=h;
        QPage.screenH=h;
        APage.screenH=h;
       DPage.screenH=h;
       RPage.screenH=h;
       
       screenH=h;
         HPage.screenW=w;
        QPage.screenW=w;
        APage.screenW=w;
        DPage.screenW=w;
        RPage.screenW=w;

       
       screenW=w;
     screen_size=true;
   

    LoadImage();
   
    // On screens 240 pixels high or less, the banners are pushed 20 pixels off the edges, the gap
    // between items is removed and a small font is used.
    if(screenH<=240){
    this.AdsHeightDisplacement=20;
    this.MenuGap=0;
     MenuFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }else{
    this.AdsHeightDisplacement=0;
      this.MenuGap=5;
      MenuFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
    }

    StartPosXMenuItem=w/2;
    OneMenuHight=MenuImage[0].getHeight();
    // Example: h=320 gives item images 40 high (320/8); with gap 5 the block is 200+20=220, so the
    // first item starts at 160-110=50.
    StartPosYMenuItem=h/2-(OneMenuHight*MaxMenuItem+MenuGap*(MaxMenuItem-1))/2;

    }


private GetAds getAds = null;
 private final HelpScreen HPage;
 private final Aboutscreen APage;
 private final DisclamerScreen DPage;
 private  final QuizScreen QPage;
 private final ResultScreen RPage;

 public static Image back;


boolean screen_size;

public MenuCanvas(KBCQuiz appMidlet)
{
        // Full-screen mode is set before the size is read, so getHeight and getWidth report the
        // full-screen area.
        super.setFullScreenMode(true);
        screen_size=true;
        
        screenH= this.getHeight();
        screenW=this.getWidth();
        h=screenH;
        w=screenW;
        if(screenH<=240){
            this.AdsHeightDisplacement=20;
            this.MenuGap=0;
            MenuFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
             }else{
            this.AdsHeightDisplacement=0;
            this.MenuGap=5;
             MenuFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
             }

    wrapperAd = new WrapperAd();
    AppMidlet=appMidlet;
    // Passing this as the observer is what routes results back into adsReceived or
    // adsReceivedError.
    getAds=new GetAds(AppMidlet,"YOUR_AD_APP_ID", this.getWidth(), this.getHeight(), this,Constants.AppStore,"false");
    getAdd();
    HPage=new HelpScreen(this);
       QPage=new QuizScreen(this);
        APage=new Aboutscreen(this);
       DPage=new DisclamerScreen(this);
      RPage=new ResultScreen(this);
   // Called after the sub-screens are built because it calls their loadImage; it also sets ad,
   // which the next line copies into both banners.
   LoadImage();
   addImg=addImg1=ad;
   addURL=addURL1="http://www.adhost.example/";
   
   // Replaces the initial row height of 30 with the real height of the scaled item image before
   // the start position is recomputed.
   OneMenuHight=MenuImage[0].getHeight();
    StartPosYMenuItem=screenH/2-(OneMenuHight*MaxMenuItem+MenuGap*(MaxMenuItem-1))/2;
   startTimer();
   
   selectedMenuMinMaxValue();
}
/**
 * With both banners on, the range is 0..6; if the top banner were off, it would be 1..6, so
 * up/down navigation could not land on a banner.
 */
void selectedMenuMinMaxValue(){
    if(isAdOn[0]){
       selectedMenuMinValue=0;
    }else{
        selectedMenuMinValue=1;

      }

    if(isAdOn[1]){
        selectedMenuMaxValue=MaxMenuItem+1;
     }else{
        selectedMenuMaxValue=MaxMenuItem;
    }


}

 public void getAdd(){
     getAds.getAdsBannerInThread();
 }

    Image ad;
    /**
     * All five items share the same plain and highlighted images, scaled to 7/12 of the width and
     * 1/8 of the height (240x320 gives 140x40); the labels are drawn over them. Any exception is
     * printed, and the images after the failing one stay unloaded.
     */
    void LoadImage()
    {
        try
        {
           ad=LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),screenW,50);
            for(int i=0;i<MaxMenuItem;i++)
            {
                System.out.println("Loading "+i);
                System.out.println("screenW...."+screenW);
                System.out.println("screenH...."+screenH);
                MenuImage[i]=LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"),(int)(screenW*(7.0/12.0)),(int)(screenH*(1.0/8.0)));
                MenuImageSelected[i]=LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"),(int)(screenW*(7.0/12.0)),(int)(screenH*(1.0/8.0)));
            }

              iFScreen=LoadingCanvas.scaleImage(Image.createImage("/res/background.png"),screenW, screenH);
                back=LoadingCanvas.scaleImage(Image.createImage("/res/back.png"),(int)(screenW* (5.0/18.0)),(int)(screenH  * (5.0/64.0)));
                HPage.loadImage();
          APage.loadImage();
           DPage.loadImage();
      
       QPage.loadImage();
          RPage.loadImage();

       }
       catch(Exception e)
       {
           System.out.println(e.toString());
       }


    }

   Font MenuFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
   /**
    * Labels in the order HandelOKKey maps them: label i is chosen when selectedMenu is i+1.
    */
   String [] [] MenuData=    {{"Start","Disclaimer","Help","About","Exit"}};

    void startTimer(){
           if(AnimationTimer==null){
               AnimationTimer=new Timer();
               // Runs the Animation task every 500 ms after a 5 s delay; the null check keeps a
               // second call from starting another timer.
               AnimationTimer.schedule(new Animation(this), 5000, 500);
               
           }
    
      }
   void endTimer(){
   
   
   }
   
  static int h,w;
   /**
    * Drawing order matters: white fill, background, banners, then the active screen's content on
    * top.
    */
   public void paint(Graphics g)
   {
       if(screen_size==true)
       {
         g.setColor(255,255,255);
         g.fillRect(0, 0, screenW,screenH);
           drawBackground(g);
           drawAdd(g);
          if(Currentscreen==MScreen)
          {
              
              drawMenuItem(g);
          }
          else if(Currentscreen==HScreen)
          {
              HPage.draw(g);
          }
          else if(Currentscreen==QScreen)
          {
              QPage.draw(g);
          }

          else if(Currentscreen==AScreen)
          {
              APage.draw(g);
          }
          else if(Currentscreen==DScreen)
          {
              DPage.draw(g);
          }
          else if(Currentscreen==RScreen)
          {
              RPage.draw(g);
          }

       }
   }

   Image iFScreen;
  private void drawBackground(Graphics g) {

      g.drawImage(iFScreen,screenW/2,screenH/2,Graphics.VCENTER | Graphics.HCENTER);

    
    }
  
  /**
   * Fills a yellow highlight behind whichever banner is selected before drawing the banner over
   * it. The quiz screen shows only the bottom banner. Any exception ends drawing quietly.
   */
  private void drawAdd(Graphics g) {
    try
    {
       if(selectedMenu==0){
        g.setColor(246,234,46);
        g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(),addImg.getHeight()+2);
       }
       if(selectedMenu==MaxMenuItem+1)
       {
             g.setColor(246,234,46);
         g.fillRect(0, screenH-addImg1.getHeight()-2+AdsHeightDisplacement, addImg1.getWidth(),addImg1.getHeight());
       }
        if(Currentscreen==QScreen){
    g.drawImage(addImg1, 0, screenH-addImg1.getHeight()+AdsHeightDisplacement, 0);
        }else{
    g.drawImage(addImg1, 0, screenH-addImg1.getHeight()+AdsHeightDisplacement, 0);
     g.drawImage(addImg, 0, -AdsHeightDisplacement,0);
            }
    
      
    }
    catch (Exception e)
    {
    }
  }
   /**
    * The selected row uses the highlighted image with black text, the others white text. Each
    * label is centred on its row at y + imageHeight/2 - fontHeight/2, and rows step by
    * OneMenuHight+MenuGap.
    */
   private void drawMenuItem(Graphics g)
   {
       int menuYPosition=StartPosYMenuItem;
       for(int i=0;i<MaxMenuItem;i++){

   if(selectedMenu==i+1){
    g.drawImage(MenuImageSelected[i], screenW/2,menuYPosition,Graphics.HCENTER| Graphics.TOP);
       g.setFont(MenuFont);
       g.setColor(0, 0, 0);
   }else{
   g.drawImage(MenuImage[i], screenW/2,menuYPosition,Graphics.HCENTER| Graphics.TOP);
   g.setFont(MenuFont);
       g.setColor(255, 255, 255);
   }

                g.drawString(MenuData[0][i],screenW/2,menuYPosition+MenuImage[0].getHeight()/2-MenuFont.getHeight()/2,Graphics.HCENTER| Graphics.TOP);
                menuYPosition=menuYPosition+MenuGap+OneMenuHight;
        }


   }

   /**
    * serviceRepaints makes the pending paint finish before this returns.
    */
   public void mypaint()
   {
      repaint();
      serviceRepaints();
   }
   
public void keyPressedMenu(int keyCode)
{
   if(screen_size==true)
   {
       switch(keyCode)
       {

           case Constants.RIGHT_SOFT_KEY : //Right Key Press .
               HandleRight();
                break;
            case Constants.LEFT_SOFT_KEY : //Left Key pressed.
               HandleLeft();
                break;
           case Constants.DOWN_KEY : //down Arrow Key Press
               System.out.println("selectedMenu ="+selectedMenu);
               HandleDown();
               break;
            case Constants.UP_KEY : //Up Arrow Key Press.
            System.out.println("selectedMenu ="+selectedMenu);
               HandleUp();
               break;
            case Constants.OK_KEY : //Ok Key Press.
               HandelOKKey();
              break;
  
            default :
               break;
       }
   }
}

/**
 * Forwards the key to the active screen, then repaints after every key while screen_size is set.
 */
protected void keyPressed(int keyCode)
{
     if(screen_size==true)
   {
     if(Currentscreen== MScreen){
           keyPressedMenu(keyCode);
     }
    else if(Currentscreen==HScreen)
    {
     HPage.keyPressed(keyCode);
    }

    else if(Currentscreen==AScreen)
    {
     APage.keyPressed(keyCode);
    }

   else if(Currentscreen==QScreen)
    {
     QPage.keyPressed(keyCode);
    }
    else if(Currentscreen==DScreen){
          DPage.keyPressed(keyCode);
       
    }
    else if(Currentscreen==RScreen){
          RPage.keyPressed(keyCode);
       
    }

   mypaint();
   }
    
}
/**
 * Wraps from the minimum to the maximum; with both banners on, pressing up at 0 moves to 6.
 */
private void HandleUp()
{
   selectedMenu--;
   if(selectedMenu<selectedMenuMinValue){
       selectedMenu=selectedMenuMaxValue;
    }
}

/**
 * Wraps the other way; with both banners on, pressing down at 6 moves to 0.
 */
private void HandleDown()
{
    selectedMenu++;
    if(selectedMenu>selectedMenuMaxValue){
        selectedMenu=selectedMenuMinValue;
    }
}

private void HandleLeft()
{
}

private void HandleRight()
{
}

       void ShowHelp(){
   Currentscreen=HScreen;
}

        void ShowAbout(){
   Currentscreen=AScreen;

}

        void ShowDisclamer()
       {
           Currentscreen=DScreen;
       }

/**
 * Exit shows the wrapper ad form instead of ending the midlet here.
 */
void ExitApp(){
  wrapperAd.AdsForm(AppMidlet, false);
  Display.getDisplay(AppMidlet).setCurrent(wrapperAd);
}
/**
 * The midlet is told to start the game before this canvas switches to drawing and routing input to
 * the quiz screen.
 */
void ShowQuiz(){
  AppMidlet.StartGameScreen();
     Currentscreen=QScreen;
   
}

   WrapperAd wrapperAd;
 /**
  * Acts on selectedMenu: 0 and 6 open the top and bottom ad links through platformRequest, and 1
  * to 5 follow the label order. Any other value, such as -1 after a tap outside the targets, does
  * nothing.
  */
 private void HandelOKKey()
 {
   if (selectedMenu==0)
   {
       try
        {

             AppMidlet.platformRequest( addURL);
         }
         catch(Exception ee)
         {
             System.out.println("Add");
         }
   }
   else if(selectedMenu==1)
   {

    ShowQuiz();
   }
   else if(selectedMenu==2)
   {

        ShowDisclamer();
   }
   else if(selectedMenu==3)
   {
       ShowHelp();
   }

   else if(selectedMenu==4)
   {
       ShowAbout();
   }
    else if(selectedMenu==5)
   {
    ExitApp();
   }
    else if(selectedMenu==6)
   {
         try
                {

                     AppMidlet.platformRequest( this.addURL1);
                 }
                 catch(Exception ee)
                 {
                     System.out.println("Add");
                 }


   }

 }

 /**
  * Hit test on y only. The top band is addImg's height, the bottom band is the same height from
  * the bottom edge, and the menu row is (y-start)/(row+gap)+1. Example: start 50, row 40, gap 5,
  * y=140 gives 90/45+1 = 3, which is Help. Anything else gives -1.
  */
 void calculateSelectionitem(int x,int y)
 {
     if(screen_size==true)
     {
                if(y<addImg.getHeight())
                {
                    System.out.println("Top ADS");
                    selectedMenu=0;
                    
                }
                else if(y>=screenH-addImg.getHeight())
                {
                    System.out.println("Bottum ADS");
                    selectedMenu=MaxMenuItem+1;
                   
                }
                else if(y>=StartPosYMenuItem && y<StartPosYMenuItem+MaxMenuItem*(OneMenuHight+MenuGap))
                {
                   selectedMenu=(y-StartPosYMenuItem)/(OneMenuHight+MenuGap) +1;
                  
                    System.out.println("selectedMenu = "+selectedMenu);
              }
                else
                {
                   selectedMenu=-1;
              }
            
     }
 }

/**
 * On the menu, a press only sets the selection; the matching release activates it. When
 * screen_size is false, a press ends the midlet.
 */
protected void pointerPressed(int x,int y)
{
    if(screen_size==true)
    {
        System.out.println("menu X = "+x+" y = "+y);
        if(Currentscreen== MScreen){
           calculateSelectionitem(x,y);
     }else if(Currentscreen==HScreen)
    {
     HPage.pointerPressed(x, y);
    }

    else if(Currentscreen==AScreen)
    {
     APage.pointerPressed(x, y);
    }
    else if(Currentscreen==DScreen){
          DPage.pointerPressed(x, y);
       
    }
   else if(Currentscreen==QScreen)
    {
     QPage.pointerPressed(x, y);
    }
    else if(Currentscreen==RScreen){
          RPage.pointerPressed(x, y);
       
    }

    mypaint();
    }
    if(!screen_size)
    {
        AppMidlet.notifyDestroyed();
    }
    
}

  protected void pointerReleased(int x,int y){
  
       if(screen_size==true)
    {

            if(Currentscreen== MScreen){
                // A release on the menu is treated as OK on the item chosen by the press, so one
                // tap both selects and activates.
                this.keyPressed(Constants.OK_KEY);
     }else if(Currentscreen==HScreen)
    {
     HPage.pointerReleased(x, y);
    }

    else if(Currentscreen==AScreen)
    {
     APage.pointerReleased(x, y);
    }
    else if(Currentscreen==DScreen){
          DPage.pointerReleased(x, y);
       
    }
     else if(Currentscreen==QScreen)
    {
     this.QPage.pointerReleased(x, y);
    }

    else if(Currentscreen==RScreen){
          RPage.pointerReleased(x, y);
       
    }

    mypaint();
    }

  
  }
protected void pointerDragged(int x,int y){}

    /* Ads handler
     *
     */
    public void adsReceived(Vector vector) {

     // Both banners take element 0 as the image and element 1 as the link; a null image falls back
     // to the bundled image with its default link.
     addImg=(Image)vector.elementAt(0);
   addURL=(String)vector.elementAt(1);
     addImg1=(Image)vector.elementAt(0);
   addURL1=(String)vector.elementAt(1);
   if(addImg==null )
   {
   addImg=ad;
        addURL="http://www.adhost.example/";
      }
      if(addImg1==null )
   {
   addImg1=ad;
        addURL1="http://www.adhost.example/";
      }
    this.mypaint();
    }

    /**
     * Both banners revert to the bundled image and default link. No repaint is requested here, so
     * the change shows at the next paint.
     */
    public void adsReceivedError(int i) {
   addImg1=addImg=ad;
   addURL="http://www.adhost.example/";
   addURL1="http://www.adhost.example/";
    }

    
}
