/*
 * Launches with file-backed record stores and checks that the high score and the question position
 * survive from one launch to the next.
 */
package Templet;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class StoredProgressTest {

    @BeforeClass
    public static void storeInAFolderOfTheTest() throws Exception {
        File home = Files.createTempDirectory("kbcquiz-home").toFile();
        // Runs before any launch in this class, pointing user.home at a new empty temporary
        // folder.
        System.setProperty("user.home", home.getPath());
    }

    static void launchAndAnswer() {
        Phone.menu("file");
        Phone.keys(Constants.OK_KEY);
        QuizTest.answer(QuizTest.rightAnswer());
    }

    @Test
    public void highScoreAndPositionAreReadBackOnTheNextLaunch() {
        launchAndAnswer();
        assertEquals("1", rms_counter.Get("HighScore"));
        Phone.launch("file");
        assertEquals(1, QuizScreen.highscore);
        launchAndAnswer();
        assertEquals("2", rms_counter.Get("counter"));

        // A stored 19 becomes 20 once the quiz is left and opened again. Answering at 20 stores 0,
        // and answering after a launch that reads 20 stores 1.
        rms_counter.Set("counter", "19");
        Phone.menu("file");
        Phone.keys(Constants.OK_KEY, Constants.RIGHT_SOFT_KEY, Constants.OK_KEY);
        assertEquals("20", rms_counter.Get("counter"));
        QuizTest.answer(QuizTest.rightAnswer());
        assertEquals("0", rms_counter.Get("counter"));
        rms_counter.Set("counter", "20");
        launchAndAnswer();
        assertEquals("1", rms_counter.Get("counter"));
    }
}
