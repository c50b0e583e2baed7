/*
 * Answers quiz 1 question by question and checks the question scrolling, then checks that its
 * score is stored and quiz 2 follows on to the analysis.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AnswerQuizTest {
	@Test
	void sevenAnswersAddTheirScoresThenThePartnerThenTheAnalysis() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		Phone.press(Phone.SELECT, Phone.SELECT);
		Phone.await(10);
		// Six answers leave the seventh question current, and questionIndex counts from 1.
		Phone.answer(1, 2, 3, 3, 2, 1);
		assertEquals(7, c.questionIndex);
		// Scrolling is possible only once the question is wider than its area, and each step moves
		// it 11 pixels.
		Phone.await(() -> c.questionScrollMax > 0);
		Phone.press(Phone.DOWN);
		assertEquals(-11, c.questionScrollY);
		Phone.press(Phone.UP);
		assertEquals(0, c.questionScrollY);
		Phone.answer(2);
		assertEquals(Phone.total(1, 1, 2, 3, 3, 2, 1, 2), c.scoreA1);
		assertEquals(3, c.screen);
		// After quiz 1 the choice preselects its partner, quiz index 1.
		assertEquals(1, c.quizSelect);
		Phone.playQuiz(3);
		assertEquals(Phone.total(2, 3), c.scoreA2);
		assertEquals(20, c.screen);
	}
}
