/*
 * Plays the quiz through key presses and pointer taps, reading the texts it draws, the colour of
 * its splash image and the counters it stores after each answer.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class QuizTest {

    static int rightAnswer() {
        // Field 5 of the split question holds the number, 1 to 4, of the right answer.
        return Integer.parseInt(PrepareQuiz.AfterSplit[5]);
    }

    /** Chooses answer 1-4 with the arrows and answers it with OK. */
    static void answer(int choice) {
        // Choice 1 needs no Right and choice 4 needs three, taking the selection to start at
        // answer 1.
        for (int i = 1; i < choice; i++) {
            Phone.keys(Constants.RIGHT_KEY);
        }
        Phone.keys(Constants.OK_KEY);
    }

    static void waitForSplashEnd(QuizScreen quiz) {
        Phone.waitFor("the splash to end", () -> !quiz.AnsSplash);
    }

    @Test
    public void aRoundOfTenQuestionsEndsOnTheResultAndTheNextStartsAfresh() throws Exception {
        MenuCanvas menu = Phone.menu();
        QuizScreen quiz = (QuizScreen) Phone.page("QPage");
        Phone.keys(Constants.OK_KEY);
        assertEquals(menu.QScreen, menu.Currentscreen);
        String shown = Phone.texts();
        assertTrue(shown, shown.contains("Ques no: 1/10") && shown.contains("Which is the largest planet"));
        int right = Phone.colour(Image.createImage("/res/quiz3/2.png"));
        int wrong = Phone.colour(Image.createImage("/res/quiz3/2s.png"));

        for (int n = 1; n <= 10; n++) {
            boolean answerRight = n <= 8;
            long answered = System.currentTimeMillis();
            // A wrong pick is right%4+1: 4 gives 1 and 2 gives 3, so it never equals the right
            // one.
            answer(answerRight ? rightAnswer() : rightAnswer() % 4 + 1);
            assertEquals(answerRight ? right : wrong, Phone.colour(quiz.AnsCorrectWrong));
            assertEquals(Math.min(n, 8), QuizScreen.CurrentScore);
            // TotalNoOfQues holds the next question number, so after question 10 it returns to 1.
            assertEquals(n % 10 + 1, quiz.PQ.TotalNoOfQues);
            // The stored "counter" matches the questions answered so far, 1 to 10.
            assertEquals("" + n, rms_counter.Get("counter"));
            waitForSplashEnd(quiz);
            assertTrue("the splash shows about 2 s", System.currentTimeMillis() - answered >= 1900);
        }

        assertEquals(menu.RScreen, menu.Currentscreen);
        shown = Phone.texts();
        // Eight right out of ten gives 80%, and on a fresh launch that is also the highest score.
        assertTrue(shown, shown.contains("Good GK!\nYou score:8/10(80%)\nHighest score:8/10(80%)"));
        Phone.keys(Constants.RIGHT_SOFT_KEY, Constants.OK_KEY);
        assertEquals(0, QuizScreen.CurrentScore);
        assertTrue(Phone.texts().contains("Ques no: 1/10"));
    }

    @Test
    public void pressingAnAnswerChoosesItAndTheReleaseAnswersIt() {
        MenuCanvas menu = Phone.menu();
        QuizScreen quiz = (QuizScreen) Phone.page("QPage");
        Phone.keys(Constants.OK_KEY);
        Phone.texts(); // the quiz screen places its answers when it draws
        int x = menu.screenW * 3 / 4;
        // Three quarters across and the middle of the second answer row picks answer 4, the
        // right-hand answer on that row.
        int y = quiz.StartPosYRadioItem + quiz.OneRadioHight + quiz.RadioGap + quiz.OneRadioHight / 2;
        Phone.access().pointerPressed(x, y);
        Phone.sync();
        assertEquals(4, quiz.selectedRadio);
        Phone.access().pointerReleased(x, y);
        Phone.sync();
        assertTrue(quiz.AnsSplash);
        assertEquals(2, quiz.PQ.TotalNoOfQues);
        Phone.keys(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void theRatingFollowsThePercentage() {
        MenuCanvas menu = Phone.menu();
        menu.Currentscreen = menu.RScreen;
        // Each score out of ten picks a different rating, from 10 down to 5.
        int[] scores = {10, 8, 7, 5};
        String[] ratings = {"Excellent GK !", "Good GK!", "Nice GK!", "Need to improve GK!"};
        for (int i = 0; i < scores.length; i++) {
            QuizScreen.CurrentScore = scores[i];
            assertTrue(Phone.texts().startsWith(ratings[i] + "\n"));
        }
        Phone.tapTopBanner();
    }
}
