/*
 * Holds the shared constants: default canvas size, key codes, label strings, URLs and a font-width
 * helper. CANVAS_WIDTH and CANVAS_HEIGHT are not final; the screens shown here replace their
 * copies with the canvas's w and h anyway.
 */
package Templet;

import javax.microedition.lcdui.Font;

public class Constants {

    // cnaves overall bound
    public static int CANVAS_WIDTH = 240;
    public static int CANVAS_HEIGHT = 320;

    // key held constants
    public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY = -5;

    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;

    public static final int ZERO_KEY = '0';
    public static final int ONE_KEY = '1';
    public static final int TWO_KEY = '2';
    public static final int THREE_KEY = '3';
    public static final int FOUR_KEY = '4';
    public static final int FIVE_KEY = '5';
    public static final int SIX_KEY = '6';
    public static final int SEVEN_KEY = '7';
    public static final int EIGHT_KEY = '8';
    public static final int NINE_KEY = '9';
    public static final int ASTERIC_KEY = '*';
    public static final int HASH_KEY = '#';

    public static final int CLEAR_KEY = -8;

    //menu screen
    public static final String MENU = "MENU";
    public static final String PROFILE = "PROFILE";

    public static final String PROFILE_NAME = "Name";
    public static final String CONFERENCE_NUMBER = "Number";
    public static final String CONFERENCE_CODE = "Code";
    public static final String LEADER_PIN = "Pin";
    public static final String NOTES = "Notes";
    public static final String QuizQuesNo = "Ques no: ";

    public static final String CompanyURL = "www.example-studio.example";
    public static final int[] CHARACTER_POSITION_ARRAY = {0,2,32,36,40,44,48,52,57,61,66,69,74,76};
   
    public static final String SMALL_LATTER = " 0_$()\"\'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

    /**
     * The about screen's OK handler opens this when selection index 1 is chosen.
     */
    public static final String HyperLink = "http://www.example-studio.example/privacy-policy.html";

    public static final String MLID = "YOUR_APP_ID";
    public static final String AppStore = "other";

    /**
     * This measures with the default font, not the monospace fonts the screens draw with, so the
     * widths can differ.
     */
    public static int getStringWidth(String str){
        return Font.getDefaultFont().stringWidth(str);
    }

}
