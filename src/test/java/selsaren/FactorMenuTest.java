/*
 * Checks that the factor menu skips factors whose quizzes are both played, that the quiz choice
 * preselects the quiz still unplayed, and that the name is cleared only on leaving name entry.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FactorMenuTest {
	@Test
	void skipsFinishedFactorsPreselectsTheUnplayedQuizAndClearsTheName() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		Phone.press(Phone.SELECT);
		// Each call starts the preselected quiz and answers all seven with A, so both quizzes of
		// factor 0 end up played.
		Phone.playQuiz(1);
		Phone.playQuiz(1);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(1, c.factorSelect);
		// Factor 0 is finished, so UP cannot move above factor 1.
		Phone.press(Phone.UP);
		assertEquals(1, c.factorSelect);
		// Two DOWN presses stop at factor 2, the last entry.
		Phone.press(Phone.DOWN, Phone.DOWN);
		assertEquals(2, c.factorSelect);
		Phone.press(Phone.UP, Phone.SELECT);
		assertEquals(2, c.quizSelect);
		Phone.playQuiz(1);
		Phone.press(Phone.LEFT_SOFT, Phone.SELECT);
		assertEquals(2, c.screen);
		Phone.press(Phone.DOWN, Phone.SELECT);
		assertEquals(3, c.screen);
		// Quiz 2 has been played, so reopening factor 1 preselects quiz 3.
		assertEquals(3, c.quizSelect);
		Phone.press(Phone.LEFT_SOFT);
		// LEFT_SOFT on the factor menu goes back to name entry with the name still there, and a
		// second LEFT_SOFT clears it on the way to the start menu.
		assertEquals("G", c.inputText);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(60, c.screen);
		assertEquals("", c.inputText);
	}
}
