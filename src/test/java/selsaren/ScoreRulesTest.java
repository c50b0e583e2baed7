/*
 * Checks the score bands of scoreLevel and the picture that finishQuiz picks from the six scores
 * as a percentage of 300.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.Test;

class ScoreRulesTest {
	@Test
	void scoreLevelBandsAndOutsideZeroToFifty() {
		QuizCanvas c = Phone.start();
		// Each pair is a score and its expected level, and -1 and 51 fall outside 0 to 50 and give
		// 0.
		int[][] cases = {{-1, 0}, {0, 1}, {15, 1}, {16, 2}, {35, 2}, {36, 3}, {50, 3}, {51, 0}};
		for (int[] t : cases) {
			assertEquals(t[1], c.scoreLevel(t[0]), "score " + t[0]);
		}
	}

	@Test
	void finishQuizPicksThePictureByThePercentageOf300() throws Exception {
		QuizCanvas c = Phone.start();
		// Each pair is a sum at the edge of a band, using integer percentages: 98 gives 32 and 99
		// gives 33, 164 gives 54 and 165 gives 55, 209 gives 69 and 210 gives 70, 254 gives 84 and
		// 255 gives 85.
		Object[][] cases = {{98, "guysgirl"}, {99, "retrogirl"}, {164, "retrogirl"}, {165, "artsygirl"},
				{209, "artsygirl"}, {210, "smartygirl"}, {254, "smartygirl"}, {255, "extremegirl"}};
		for (Object[] t : cases) {
			int sum = (Integer) t[0];
			// The other five scores are set to 1, so the six scores add up to exactly the sum.
			c.scoreA1 = sum - 5;
			c.scoreA2 = c.scoreB1 = c.scoreB2 = c.scoreC1 = c.scoreC2 = 1;
			c.finishQuiz();
			assertEquals(40, c.screen);
			// The picture is identified by its width.
			assertEquals(Image.createImage("/" + t[1] + ".png").getWidth(), c.extremeGirlImage.getWidth(), "sum " + sum);
		}
	}
}
