/*
 * Runs one screen of a ten-question multiple-choice quiz on a J2ME canvas. draw paints the wrapped
 * question from PrepareQuiz.AfterSplit, four answer buttons in a two-by-two grid, an optional ad
 * strip and a back button. Key and pointer handlers move selectedRadio and submit answers.
 * Submitting scores the answer, loads the next question, stores the question counter and high
 * score through rms_counter, and shows a result image for two seconds on a background thread.
 * loadImage must run before draw or any pointer event, because those read RadioImage[0] and the
 * DotWidth it derives.
 */
package Templet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class QuizScreen
{
	public	MenuCanvas GC;	
	TextWriter textWrite;
	int			screenH = Constants.CANVAS_HEIGHT;
	int			screenW = Constants.CANVAS_WIDTH;

	
	/**
	 * Only MaxRadioItem minus SameItems images (4 - 3 = 1) are loaded, so every answer button
	 * reuses RadioImage[0] and RadioImageSelected[0].
	 */
	int		SameItems = 3;
	int		OneRadioHight= 30;
	int		RadioGap = 3;
	int		MaxRadioItem = 4;
	int 	StartPosXRadioItem = 0;
	int		StartTextXPosition = 25;
	int		StartTextYPosition = 3;
	int		StartPosYRadioItem = 200;
	/**
	 * Width of the left part of a button that answer text must not cover; loadImage replaces this
	 * 90 with a sixth of the scaled button width and recomputes ClipWidthFromEnd from it.
	 */
	int 	DotWidth = 90;
	int		ClipWidthFromEnd = DotWidth+5;	
	int 	TotalQues = 10;
	/**
	 * Static, so the best and current scores are shared by all QuizScreen instances; highscore is
	 * written to rms_counter after each answer.
	 */
	static int 	highscore;
	static int 	CurrentScore = 0;	
	
	/**
	 * One-element array; when its value is true the ad strip becomes a fifth selectable item.
	 */
	boolean 	[]isAdOn = new boolean[]{true};
	
	/**
	 * True while the correct/wrong image is shown; NextQues sets it and the ThreadFunc thread
	 * clears it two seconds later, and OK presses on answers are ignored meanwhile.
	 */
	boolean 	AnsSplash = false;
	int			selectedRadioMinValue = 1;
	int			selectedRadioMaxValue;
	Image []RadioImage = new Image[MaxRadioItem];
	Image []RadioImageSelected = new Image[MaxRadioItem];
	Image	AnsCorrectWrong ; 
	/**
	 * Values 1 to 4 pick the answer buttons in reading order (top-left, top-right, bottom-left,
	 * bottom-right); 5 is the ad strip. Scoring compares this number directly with AfterSplit[5].
	 */
	int			selectedRadio = 1;
	int y = 20;
    int Quizj=0;
    int global_x = 20;
    int global_x1=(screenW/2)+20;
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    Font QuesFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    PrepareQuiz PQ = new PrepareQuiz();
    static int SelectOptionA=1;
    static int SelectOptionB=0;
    static int SelectOptionC=0;
    static int SelectOptionD=0;
    
    String QuesText;
	String[] 	Quesarray;
	/**
	 * Left x of each answer's text. drawAns moves these left to scroll long answers, and
	 * keyPressed and loadImage put them back at DotWidth+5 from their button's left edge.
	 */
	int ans1Xcord = DotWidth+5;
	int ans2Xcord = (screenW/2)+DotWidth+5;
	int ans3Xcord = DotWidth+5;
	int ans4Xcord = screenW/2+DotWidth+5;
	String[] 	Ansarray = new String[4];
	
	public QuizScreen(MenuCanvas GC)
	{
		this.GC = GC;		
		textWrite = new TextWriter();

		screenH = MenuCanvas.h;
		screenW = MenuCanvas.w;
		selectedRadioMinMaxValue();
		
		// A missing stored counter (empty string) starts at 0, and an unparsable one leaves
		// PQ.counter as it was. Values of 20 or more wrap to 0, as in NextQues, and the result is
		// stored back at once.
		String res = rms_counter.Get("counter"); 
        if(res.length()==0) 
        {
    		PQ.counter = 0;
         }
        else 
        { 
           try 
           { 
        	PQ.counter = Integer.parseInt(res); 
           } 
          catch (NumberFormatException e) {} 
        }
        if(PQ.counter >=20)
        { 
        	PQ.counter = 0;
        }
        
        rms_counter.Set("counter", ""+PQ.counter);
        // The stored high score follows the same pattern: empty text gives 0, and unparsable text
        // keeps the current static value.
        res = rms_counter.Get("HighScore"); 
        if(res.length()==0) 
        {
        	highscore = 0;
        	System.out.println("HighScore : "+highscore);
		}
        else
        {
    	   try 
           { 
    		highscore = Integer.parseInt(res); 
    		System.out.println("HighScore : "+highscore);
           } 
	       catch (NumberFormatException e) {} 
        }
	}

	void selectedRadioMinMaxValue()
	{
		// With the ad on, up/down cycle through 1..5 so the ad strip can be reached; without it,
		// through 1..4.
		if (isAdOn [0])
		{
			selectedRadioMaxValue = MaxRadioItem +1;
		}
		else
		{
			selectedRadioMaxValue = MaxRadioItem;
		}
	}
	private void drawAdd(Graphics g) 
	{
		// Marks the selected ad strip with a 2-pixel yellow bar along the top of addImg1, shifted
		// by AdsHeightDisplacement.
		if(selectedRadio == MaxRadioItem+1)
		{
			g.setColor(246, 234 , 46);
			g.fillRect(0, screenH-GC.addImg1.getHeight()-2+GC.AdsHeightDisplacement, GC.addImg1.getWidth(), 2);
		}
	}
	
    void draw(Graphics g)
    {		

    	// Any exception from the ad highlight is swallowed so the rest of the screen still paints.
    	try
      	{
	 	  	drawAdd(g);
	    }
      	catch (Exception ee)
      	{
		}

		// The question is re-wrapped to the full screen width on every paint; AfterSplit[0] holds
		// the question and 1 to 4 hold the answers.
		QuesText = PQ.AfterSplit[0];
		Quesarray = getTextRows(QuesText, QuesFont, screenW);
		
		OneRadioHight = RadioImage[0].getHeight();
		// Centres a text line in a button row: a 30-pixel button and a 12-pixel font give 15 - 6 =
		// 9 pixels below the row top.
		StartTextYPosition = (OneRadioHight/2)-(QuesFont.getHeight()/2);
		
		// The two button rows sit directly above the ad image. For screenH 320, ad height 50,
		// button height 29 and gap 3, the first row starts at 320 - 50 - 58 - 6 = 206. Pointer hit
		// tests reuse this value, so they match the last paint.
		StartPosYRadioItem = screenH-GC.addImg.getHeight()-(2*RadioImage[0].getHeight())-(2*RadioGap) +GC.AdsHeightDisplacement;
		int RadioYPosition = StartPosYRadioItem;
		int RadioXPosition = StartPosXRadioItem;
		
		g.setColor(255,255,255);
	
//		Ques no
		g.setFont(QuesFont);
	    // Question number shown as TotalNoOfQues/10, right-aligned with a three-space margin, 5
	    // pixels from the top.
	    g.drawString(Constants.QuizQuesNo+PQ.TotalNoOfQues+"/"+TotalQues, screenW - (QuesFont.stringWidth(Constants.QuizQuesNo+PQ.TotalNoOfQues+"/"+TotalQues+"   ")),5, 0);

    	y = 30;
    	 Quizj=0;
        while (Quizj < Quesarray.length)
        {
			
        	g.drawString(Quesarray[Quizj].trim(),2, y,0);
            y +=(QuesFont.getHeight()+2);
           	Quizj++;
		}

        // After an even i the x moves to the right half, and after an odd i it returns to 0. Only
        // after i == 1 does y drop one row plus RadioGap, giving (0,Y), (w/2,Y), (0,Y2), (w/2,Y2).
        for(int i = 0;i<MaxRadioItem ;i++)
        {
        	if(selectedRadio==i+1)
        	{
				g.drawImage(RadioImageSelected[0],RadioXPosition, RadioYPosition,Graphics.TOP | Graphics.LEFT);
        	}
        	else
        	{
        		g.drawImage(RadioImage[0],RadioXPosition, RadioYPosition,Graphics.TOP | Graphics.LEFT);
        	}

        	if(i%2!=0)
        	{
        		RadioXPosition = 0;
        	}
        	else
        	{
        		RadioXPosition+=screenW/2;
        	}
        	if(i==1)
          	{
//        		for new line
        		RadioYPosition=RadioYPosition+RadioGap+OneRadioHight;
          	}
		}
        g.setColor(0, 0, 0);
        
       drawAns(g);	
        
       if(AnsSplash)
       {
    	   // The result image is centred on the screen, over the buttons, while AnsSplash is set.
    	   g.drawImage(AnsCorrectWrong, screenW/2, screenH/2	, Graphics.VCENTER | Graphics.HCENTER);
       }
    
    drawBack(g);
    }
    
    void drawAns(Graphics g)
    {
        g.setFont(font);
        // Each answer is clipped to its button, less DotWidth on the left and ClipWidthFromEnd on
        // the right. The clip is reset to the full screen before the next answer.
        g.setClip(StartPosXRadioItem+DotWidth, StartPosYRadioItem, RadioImage[0].getWidth()-ClipWidthFromEnd, RadioImage[0].getHeight());
        g.drawString(PrepareQuiz.AfterSplit[1], ans1Xcord,  StartPosYRadioItem+StartTextYPosition,0);
//        #1
        if((DotWidth+5)+font.stringWidth(PrepareQuiz.AfterSplit[1]) > (RadioImage[0].getWidth()))
        {
			// An answer wider than its button scrolls: each paint moves x left 5 and snaps it back
			// once the text's right end passes ClipWidthFromEnd. With DotWidth 16 and a 200-pixel
			// answer, x goes 21, 16, 11 ... and resets to 21 once x + 200 < 21. Answers 2 to 4
			// repeat this, with screenW/2 added for the right column.
			ans1Xcord-=5;
			if(ans1Xcord+font.stringWidth(PrepareQuiz.AfterSplit[1])<(ClipWidthFromEnd))
			{
				ans1Xcord = (DotWidth+5);
			}
			System.out.println("ans1Xcord+ font.stringWidth(PQ.AfterSplit[1])....:"+(ans1Xcord+ font.stringWidth(PrepareQuiz.AfterSplit[1])));
			System.out.println("ClipWidthFromEnd ....:"+(ClipWidthFromEnd));
			System.out.println("font.stringWidth(PQ.AfterSplit[1]) ....:"+ (font.stringWidth(PrepareQuiz.AfterSplit[1])));
			System.out.println("ans1Xcord"+ans1Xcord);			
		}

		//			#2
		g.setClip(0, 0, screenW, screenH);
        g.setClip(screenW/2+DotWidth, StartPosYRadioItem, RadioImage[0].getWidth()-ClipWidthFromEnd, RadioImage[0].getHeight());
		g.drawString(PrepareQuiz.AfterSplit[2], ans2Xcord,  StartPosYRadioItem+StartTextYPosition,0);
		if((DotWidth+5)+font.stringWidth(PrepareQuiz.AfterSplit[2]) > (RadioImage[0].getWidth()))
		{
			ans2Xcord-=5;
			if(ans2Xcord+font.stringWidth(PrepareQuiz.AfterSplit[2])<(screenW/2+ClipWidthFromEnd))
			{
				ans2Xcord = (screenW/2+DotWidth+5);
			}
		}
        		
//        	#3
		g.setClip(0, 0, screenW, screenH);
		g.setClip(StartPosXRadioItem+DotWidth, StartPosYRadioItem+RadioImage[0].getHeight(), RadioImage[0].getWidth()-ClipWidthFromEnd, RadioImage[0].getHeight());
	    // Second-row answers sit one button height plus RadioGap below the first row.
	    g.drawString(PrepareQuiz.AfterSplit[3], ans3Xcord,  StartPosYRadioItem+StartTextYPosition+RadioGap+OneRadioHight,0);
		if((DotWidth+5)+font.stringWidth(PrepareQuiz.AfterSplit[3]) > (RadioImage[0].getWidth()))
			{
				ans3Xcord-=5;
				if(ans3Xcord+font.stringWidth(PrepareQuiz.AfterSplit[3])<(ClipWidthFromEnd))
				{
					ans3Xcord = (DotWidth+5);
				}
			}
			//        	#4
		g.setClip(0, 0, screenW, screenH);
		g.setClip(screenW/2+DotWidth, StartPosYRadioItem+RadioImage[0].getHeight(), RadioImage[0].getWidth()-ClipWidthFromEnd, RadioImage[0].getHeight());
	    g.drawString(PrepareQuiz.AfterSplit[4], ans4Xcord,  StartPosYRadioItem+StartTextYPosition+RadioGap+OneRadioHight,0);
		if((DotWidth+5)+font.stringWidth(PrepareQuiz.AfterSplit[4]) > (RadioImage[0].getWidth()))
		{
			System.out.println("DotWidth"+DotWidth);

			ans4Xcord-=5;
			if(ans4Xcord+font.stringWidth(PrepareQuiz.AfterSplit[4])<(screenW/2+ClipWidthFromEnd))
			{
				ans4Xcord = (screenW/2+DotWidth+5);
			}
		}

		g.setClip(0, 0, screenW, screenH);
    }        
    void drawBack(Graphics g)
    {
    	g.drawImage(GC.back, screenW-GC.back.getWidth(), screenH-GC.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }
    void loadImage()
	{
		
		try
		{
				for(int i = 0;i<MaxRadioItem-SameItems;i++)
				{
					System.out.println("Loading "+i);
		        	// Buttons are scaled to half the screen width, so two fit side by side; a
		        	// loading failure is only printed.
		        	RadioImage[i] = LoadingCanvas.scaleImage(Image.createImage("/res/quiz3/"+(i+1)+".png"),(int)(0.5*screenW),(int)(0.090625*screenH));
		        	RadioImageSelected[i] = LoadingCanvas.scaleImage(Image.createImage("/res/quiz3/"+(i+1)+"s.png"),(int) (0.5*screenW),(int)(0.090625*screenH));
		        }
		 }
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
		// For screenW 200 the button is 100 pixels wide, so DotWidth is 16 (truncated),
		// ClipWidthFromEnd is 21, and the left and right answer texts start at 21 and 121.
		DotWidth = (int) (RadioImage[0].getWidth()*0.16666666666666663);
		ClipWidthFromEnd = DotWidth+5;		
		
		ans1Xcord = DotWidth+5;
		ans2Xcord = (screenW/2)+DotWidth+5;
		ans3Xcord = DotWidth+5;
		ans4Xcord = screenW/2+DotWidth+5;
	}
    protected void keyPressed(int keyCode)
    {
    	// Every key press restarts answer scrolling from the start position.
    	ans1Xcord = DotWidth+5;
		ans2Xcord = (screenW/2)+DotWidth+5;
		ans3Xcord = DotWidth+5;
		ans4Xcord = screenW/2+DotWidth+5;	

    	// Left and right arrows map to up and down, so both axes step through the same 1..max
    	// sequence instead of moving across the grid.
    	if(keyCode == Constants.RIGHT_SOFT_KEY)
    	HandleRight();
        
    	else if(keyCode == Constants.LEFT_SOFT_KEY)
    	HandleLeft();
    	
       	else if(keyCode == Constants.OK_KEY)
       		{
       		// OK on an answer scores it and starts the splash timer; the timer thread starts even
       		// when HandelOKKey ignores the press. OK on the ad strip asks the platform to open
       		// addURL1, and a failure is only logged.
       		if(selectedRadio!=5)
            	 {
            	 HandelOKKey();
            	 ThreadFunc();
            	 }
            	 else
            	 {
            		 try
            		 {
            			 GC.AppMidlet.platformRequest(GC.addURL1);
            		 }catch (Exception ee)
            		 {
            			 System.out.println("Add");
    				}
            	}
       		}
       		
       else if(keyCode == Constants.RIGHT_KEY)
       	HandleDown();
       
       
       else if(keyCode == Constants.LEFT_KEY)
       	HandleUp();

       else if(keyCode == Constants.DOWN_KEY)
       	HandleDown();

       else if(keyCode == Constants.UP_KEY)
       	HandleUp();
    }
private void HandleUp() 
{
    // Steps back with wrap-around: from 1 it goes to selectedRadioMaxValue (5 with the ad on).
    selectedRadio--;
    
    if(selectedRadio<selectedRadioMinValue)
    {
    	selectedRadio = selectedRadioMaxValue;
    }
}
private void HandleDown() 
{
	// Steps forward with wrap-around: past the maximum it returns to 1.
	selectedRadio++;

	if(selectedRadio>selectedRadioMaxValue)
    {
    	selectedRadio = selectedRadioMinValue;
    }
}
private void HandelOKKey() 
{
	// During the splash an answer cannot be submitted a second time. After submitting, the
	// selection returns to the first answer.
	if(!AnsSplash)
     {
		NextQues();
		selectedRadio = 1;
	 }
}

private void HandleLeft() 
{

}
    private void HandleRight() 
    {
    	// Quitting still advances and stores the counter and loads the next question, clears the
    	// current score and returns to the menu screen. No wrap at 20 happens here; the
    	// constructor wraps the stored counter on the next start.
    	PQ.counter++;
		rms_counter.Set("counter", ""+PQ.counter);
		PQ.AfterSplit = PQ.SplitAns(PQ.TotalQues);
		CurrentScore = 0; 
    	GC.Currentscreen = GC.MScreen;
    }
    
    
    
	public void NextQues() 
    {
    	// Scoring must come first, while AfterSplit still holds the question being answered,
    	// because SplitAns below replaces it.
    	HighScore();
		System.out.println("HighScore: "+highscore);
		System.out.println("CurrentScore "+CurrentScore);
			 
		 
	// TotalNoOfQues counts 1..10; reaching 11 after the tenth answer switches to the results
	// screen and restarts at 1. The counter cycles 0..19 separately.
	PQ.TotalNoOfQues++;
	PQ.counter++;
	if(PQ.counter >=20)
	{ 
		PQ.counter = 0;
	}
	if(PQ.TotalNoOfQues==11)
	{
		GC.Currentscreen = GC.RScreen;
		PQ.TotalNoOfQues = 1;
		
	}
	
	rms_counter.Set("counter", ""+PQ.counter);
	PQ.AfterSplit = PQ.SplitAns(PQ.TotalQues);
	AnsSplash = true;
	}

	public void ThreadFunc()
    {
    	// Retries the full 2-second sleep if interrupted, then clears AnsSplash and ends.
    	Runnable rs = new Runnable()
    	{
			public void run() 
			{
			while(true)
				{
				try
				{
					
					Thread.sleep(2000);
				

					AnsSplash = false;
					break;
				}
				catch (Exception ee) {
				}
				}
			}
		};
		new Thread(rs).start();
	}

	public void HighScore()
	{
		System.out.println("PQ.AfterSplit[5] "+PQ.AfterSplit[5]);
		System.out.println("selectedRadio "+selectedRadio);
		
		// AfterSplit[5] holds the correct option number as text and is trimmed before parsing;
		// non-numeric text throws NumberFormatException to the caller.
		if(Integer.parseInt(PQ.AfterSplit[5].trim())==selectedRadio)
		{
			CurrentScore++;
			try {
				AnsCorrectWrong =Image.createImage("/res/quiz3/2.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}		
		else
		{
			try {
				AnsCorrectWrong =Image.createImage("/res/quiz3/2s.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The high score only rises, and it is stored after every answer, right or wrong.
		if(CurrentScore>highscore)
		{
			highscore  = CurrentScore; 
		}
		
		rms_counter.Set("HighScore", ""+highscore);
		
	}
	public void pointerPressed(int x, int y)
	{
		
		
		System.out.println("Height of button : "+RadioImage[0].getHeight());
		// Hit areas follow the grid from draw, with a 2-pixel dead band each side of the centre
		// line and RadioGap between rows. A press only selects; anything below the second row plus
		// 2*RadioGap selects the ad strip. Every press triggers a repaint.
		if(x>0 && x<(screenW/2)-2 && y >StartPosYRadioItem &&y<(StartPosYRadioItem+RadioImage[0].getHeight()))
		{
			
			
			selectedRadio =1;
			
		}
		else if(x>(screenW/2)+2 && x<(screenW) && y >StartPosYRadioItem &&y <(StartPosYRadioItem+RadioImage[0].getHeight()))
		{
			
				
			selectedRadio =2;
		}
		else if(x>0 && x<(screenW/2)-2 && y >(StartPosYRadioItem+RadioImage[0].getHeight()+RadioGap)&&y <(StartPosYRadioItem+(2*RadioImage[0].getHeight())+RadioGap))
		{
			
			selectedRadio =3;		
		}
		else if(x>(screenW/2)+2 && x<(screenW) && y >(StartPosYRadioItem+RadioImage[0].getHeight()+RadioGap)&&y <(StartPosYRadioItem+(2*RadioImage[0].getHeight())+RadioGap))
		{
			
			selectedRadio =4;
		}
		else if(x > 0 && x < screenW && y >  StartPosYRadioItem + (RadioImage[0].getHeight() * 2) + 2 * RadioGap && y < screenH) 
		{
			
			selectedRadio =5;
		}
		GC.mypaint();
	}

	protected void pointerReleased(int x, int y)
	{
		System.out.println("Height of button : "+RadioImage[0].getHeight());
		// A release submits only if it lands on the button already selected, which the matching
		// press normally did, so tapping a button selects and answers it.
		if(x>0 && x<(screenW/2)-2 && y >StartPosYRadioItem &&y<(StartPosYRadioItem+RadioImage[0].getHeight()) && selectedRadio ==1)
		{
			    keyPressed(Constants.OK_KEY);
		}
		else if(x>(screenW/2)+2 && x<(screenW) && y >StartPosYRadioItem &&y <(StartPosYRadioItem+RadioImage[0].getHeight()) && selectedRadio ==2)
		{
			    keyPressed(Constants.OK_KEY);
		}
		else if(x>0 && x<(screenW/2)-2 && y >(StartPosYRadioItem+RadioImage[0].getHeight()+RadioGap)&&y <(StartPosYRadioItem+(2*RadioImage[0].getHeight())+RadioGap) && selectedRadio ==3)
				{
			    keyPressed(Constants.OK_KEY);
		}
		else if(x>(screenW/2)+2 && x<(screenW) && y >(StartPosYRadioItem+RadioImage[0].getHeight()+RadioGap)&&y <(StartPosYRadioItem+(2*RadioImage[0].getHeight())+RadioGap) && selectedRadio ==4)
		{
			    keyPressed(Constants.OK_KEY);
		}
		else if(x>0 && x < screenW && y > screenH - GC.addImg.getHeight()&& y <screenH - MenuCanvas.back.getHeight() ) 
	    {
		// A release in the ad strip above the back button's height sends OK with whatever is
		// selected: 5 opens the ad link, and 1 to 4 submit that answer.
		keyPressed(Constants.OK_KEY);
		GC.mypaint();
		return;
	    }
		else if(x>0 && x< screenW-MenuCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight()&& y <screenH ) 
		{
			
			// The lower strip left of the back button opens the ad only when it is already
			// selected.
			if(selectedRadio ==5)
			{
				keyPressed(Constants.OK_KEY);
				GC.mypaint();
				return;
			}
		}
		
		else if(x > screenW - MenuCanvas.back.getWidth() && y > screenH - MenuCanvas.back.getHeight())
      {  
    	  // The bottom-right back button returns to the menu screen without touching the score.
    	  GC.Currentscreen = GC.MScreen;
		
      }
				
		GC.mypaint();
	
	}
	/**
	 * Greedy word wrap on single spaces: tokens join a row until one more token plus a space would
	 * exceed width, then the row is emitted and that token starts the next row. A row's first
	 * token is never split, so a word wider than width gets its own over-wide row. Empty text
	 * yields an empty array.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
				
		final char spaceChar = ' ';
		String charAfterSpace= "";
		// a "!" right after a space forces a line break
		final String lineBreak="!";
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		
		int prevIndex = 0;
		// Text with no space is handled as a single token that ends at the text's length.
		int currIndex = text.indexOf(spaceChar);
		
		if (currIndex == -1) {
			
			currIndex = text.length(); 
		}
		
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth 
				= font.stringWidth(" ");
		
		String currentToken = null;
		
		while (currIndex != -1) {
			
			currentToken = text.substring(prevIndex, currIndex);
			
			// charAfterSpace is refreshed only when at least three characters follow this space;
			// otherwise it keeps the value from an earlier token.
			if (currIndex<(text.length()-3)) {
					charAfterSpace = text.substring(currIndex+1, currIndex+2);
				}
			
			
			tokenWidth = font.stringWidth(currentToken);
			
			// With width 60, 6-pixel characters and a 6-pixel space, "aaaa bbbb cccc" reaches 24,
			// then 54, then 84 > 60, giving the rows "aaaa bbbb" and "cccc".
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}
			
			// Next token
			if ((currentRowText.length() > 0 && rowWidth > width) || (lineBreak.equalsIgnoreCase(charAfterSpace))) {
				// A forced break adds the token before the "!" to the current row and emits that
				// row, leaving the next row empty; "Hello !World" becomes "Hello" and "World".
				if (lineBreak.equalsIgnoreCase(charAfterSpace))
				{
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				if (!lineBreak.equalsIgnoreCase(charAfterSpace)) {
					currentRowText.append(currentToken);
                }
				// The running width restarts at the width of the token carried into the new row.
				rowWidth = tokenWidth;
			} else {
				// increase the text in this row
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}	

			// find next whitespace
			if (currIndex == text.length()) {
				break;
			}

			// Skipping both the space and the "!" keeps the marker out of every row.
			if (lineBreak.equalsIgnoreCase(charAfterSpace)) {
			  prevIndex = currIndex + 2;
			}
            else{
                prevIndex = currIndex + 1;
			}
            currIndex = text.indexOf(spaceChar , prevIndex);
			if (currIndex == -1) {
				currIndex = text.length();
			}
		}
		// Emits the last, partly filled row.
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}
		
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}
}
