/*
 * Plays both quizzes of the first factor and checks that the analysis screen (20) shows the
 * analyzeN.txt field matching each quiz's total, then that RIGHT_SOFT moves on to the next factor.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AnalysisTest {
	/** The field of analyzeN.txt for the band of the total: 0-15, 16-35, 36-50. */
	static String analysis(int quiz, int total) {
		// The fields are separated by ';' and the band picks the index: a total of 20 is above 15
		// and at most 35, so it takes field 1.
		return Phone.resource("/analyze" + quiz + ".txt").split(";")[total <= 15 ? 0 : total <= 35 ? 1 : 2];
	}

	@Test
	void showsTheTextOfEachQuizBandThenTheFirstUnfinishedFactor() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		// From the factor menu, the first SELECT opens the quiz choice and the second starts quiz
		// 1.
		Phone.press(Phone.SELECT, Phone.SELECT);
		Phone.await(10);
		// Only the option list after the quiz number goes into total, so these seven answers match
		// the first call below.
		Phone.answer(3, 1, 1, 3, 3, 2, 1);
		Phone.playQuiz(2);
		assertEquals(20, c.screen);
		assertEquals(analysis(1, Phone.total(1, 3, 1, 1, 3, 3, 2, 1)), c.analysisText1);
		assertEquals(analysis(2, Phone.total(2, 2)), c.analysisText2);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, c.screen);
		// The first factor is finished, so the menu preselects factor 1.
		assertEquals(1, c.factorSelect);
	}
}
