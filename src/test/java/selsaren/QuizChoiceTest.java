/*
 * Checks that the quiz choice offers only the two quizzes of the chosen factor and that selecting
 * one shows the loading screen (50) before its first question.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class QuizChoiceTest {
	@Test
	void staysWithinTheFactorAndLoadsTheChosenQuiz() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		Phone.press(Phone.SELECT, Phone.LEFT_SOFT);
		assertEquals(2, c.screen);
		// Factor 1 holds quizzes 2 and 3, so UP cannot go below 2.
		Phone.press(Phone.DOWN, Phone.SELECT, Phone.UP);
		assertEquals(2, c.quizSelect);
		// Two DOWN presses stop at quiz 3.
		Phone.press(Phone.DOWN, Phone.DOWN);
		assertEquals(3, c.quizSelect);
		long opened = System.currentTimeMillis();
		Phone.press(Phone.SELECT);
		assertEquals(50, c.screen);
		Phone.await(10);
		// The loading screen stays up for at least about two seconds before the question appears.
		assertTrue(System.currentTimeMillis() - opened >= 1900);
		assertEquals(1, c.questionIndex);
		// The first field of quiz4.txt is the first question of quiz index 3.
		assertEquals(Phone.resource("/quiz4.txt").split(";")[0], c.quizData.questions[0]);
	}
}
