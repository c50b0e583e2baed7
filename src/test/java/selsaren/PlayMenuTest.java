/*
 * Checks the play menu (80): Continue starts the first quiz of the selected factor that has no
 * score yet, and New game clears all six scores.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlayMenuTest {
	@Test
	void continueLoadsTheFirstQuizWithNoScoreInItsFactorAndNewGameClearsTheScores() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		// This backs out to the start menu, opens Play and takes the second entry; nothing is
		// scored yet, so quiz 0 is chosen.
		Phone.press(Phone.DOWN, Phone.LEFT_SOFT, Phone.SELECT, Phone.DOWN, Phone.SELECT);
		assertEquals(0, c.quizSelect);
		Phone.await(10);
		Phone.answer(1, 1, 1, 1, 1, 1, 1);
		assertEquals(3, c.screen);
		assertEquals(0, c.factorSelect);
		// The same route after quiz 0 is scored continues with quiz 1, whose first question comes
		// from quiz2.txt.
		Phone.press(Phone.LEFT_SOFT, Phone.DOWN, Phone.LEFT_SOFT, Phone.SELECT, Phone.DOWN, Phone.SELECT);
		assertEquals(1, c.quizSelect);
		Phone.await(10);
		assertEquals(Phone.resource("/quiz2.txt").split(";")[0], c.quizData.questions[0]);
		Phone.answer(1, 1, 1, 1, 1, 1, 1);
		Phone.await(() -> c.analysisBuilt);
		// The analysis begins with label 19 followed by " Factor" as its first wrapped line.
		assertTrue(c.analysisLines.startsWith(c.labels[19] + " Factor|"), c.analysisLines);
		// This leaves the analysis and returns to the start menu, then takes the first Play entry,
		// which leads to name entry (1) with every score reset.
		Phone.press(Phone.RIGHT_SOFT, Phone.LEFT_SOFT, Phone.SELECT, Phone.SELECT);
		assertEquals(1, c.screen);
		assertEquals(0, c.scoreA1 + c.scoreA2 + c.scoreB1 + c.scoreB2 + c.scoreC1 + c.scoreC2);
	}
}
