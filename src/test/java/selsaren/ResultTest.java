/*
 * Plays all six quizzes with answer A, then checks the result screen (40), which shows the name,
 * the percentage and picture, and every analysis text, then checks that RIGHT_SOFT starts again
 * from an empty name and zero scores.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.Test;

class ResultTest {
	@Test
	void showsPercentagePictureNameAndAnalysesThenStartsAfresh() throws Exception {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		// Each pass opens the quiz choice of the next unfinished factor, plays both of its quizzes
		// and leaves the analysis; after the third pass the result screen follows.
		for (int factor = 0; factor < 3; factor++) {
			Phone.press(Phone.SELECT);
			Phone.playQuiz(1);
			Phone.playQuiz(1);
			Phone.press(Phone.RIGHT_SOFT);
		}
		assertEquals(40, c.screen);
		int sum = 0;
		// The six all-A totals are added and scaled in integer arithmetic, so a sum of 205 gives
		// 68.
		for (int quiz = 1; quiz <= 6; quiz++) {
			sum += Phone.total(quiz, 1);
		}
		Phone.await(() -> c.resultBuilt && c.resultScrollMax > 0);
		// Wrapped lines are separated by '|', the name is the first line and the percentage is the
		// tenth.
		String[] lines = c.resultText.split("\\|");
		assertEquals("G", lines[0]);
		assertEquals(100 * sum / 300 + "% Girl Factor", lines[9]);
		// every answer A gives 68 %, the band of the artsy picture
		assertEquals(Image.createImage("/artsygirl.png").getWidth(), c.extremeGirlImage.getWidth());
		// With the separators removed, an analysis split across wrapped lines still matches as a
		// single string.
		String text = c.resultText.replace("|", "");
		for (String analysis : new String[] {c.analysisText1, c.analysisText2, c.analysisText3,
				c.analysisText4, c.analysisText5, c.analysisText6}) {
			assertTrue(text.contains(analysis), analysis);
		}
		// One press past the maximum shows that the result scroll is clamped.
		for (int i = 0; i <= c.resultScrollMax; i++) {
			Phone.press(Phone.DOWN);
		}
		assertEquals(c.resultScrollMax, c.resultScrollPos);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(60, c.screen);
		assertEquals("", c.inputText);
		assertEquals(0, c.scoreA1 + c.scoreA2 + c.scoreB1 + c.scoreB2 + c.scoreC1 + c.scoreC2);
	}
}
