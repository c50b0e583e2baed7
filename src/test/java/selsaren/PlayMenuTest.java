package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PlayMenuTest {
	@Test
	void continueLoadsTheFirstQuizWithNoScoreAndNewGameClearsTheScores() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		Phone.press(Phone.SELECT);
		Phone.playQuiz(1);
		Phone.press(Phone.LEFT_SOFT, Phone.LEFT_SOFT, Phone.SELECT, Phone.DOWN, Phone.SELECT);
		assertEquals(50, c.screen);
		assertEquals(1, c.quizSelect);
		Phone.await(10);
		assertEquals(Phone.resource("/quiz2.txt").split(";")[0], c.quizData.questions[0]);
		Phone.answer(1, 1, 1, 1, 1, 1, 1);
		Phone.press(Phone.RIGHT_SOFT, Phone.LEFT_SOFT, Phone.SELECT, Phone.LEFT_SOFT);
		assertEquals(60, c.screen);
		Phone.press(Phone.SELECT, Phone.SELECT);
		assertEquals(1, c.screen);
		assertEquals(0, c.scoreA1 + c.scoreA2 + c.scoreB1 + c.scoreB2 + c.scoreC1 + c.scoreC2);
	}
}
