/*
 * Checks that the about screen (30), opened with RIGHT_SOFT from the factor menu (2), the quiz
 * choice (3) or a question (10), goes back with LEFT_SOFT to the screen it came from.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

class AboutTest {
	@Test
	void returnsToWhereItWasOpenedAndEndsTheMidlet() {
		QuizCanvas c = Phone.startMenu();
		Phone.newGame();
		// Each pass goes one screen deeper: SELECT on the factor menu opens the quiz choice, and
		// SELECT there starts a quiz whose first question is reached only after loading.
		for (int from : new int[] {2, 3, 10}) {
			if (from == 3) {
				Phone.press(Phone.SELECT);
			} else if (from == 10) {
				Phone.press(Phone.SELECT);
				Phone.await(10);
			}
			assertEquals(from, c.screen);
			Phone.press(Phone.RIGHT_SOFT);
			assertEquals(30, c.screen);
			Phone.press(Phone.LEFT_SOFT);
			assertEquals(from, c.screen);
		}
		// The first RIGHT_SOFT opens about from the question and the second ends the MIDlet, so
		// the wait holds until GirlFactor is no longer the current MIDlet.
		Phone.press(Phone.RIGHT_SOFT, Phone.RIGHT_SOFT);
		Phone.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof GirlFactor));
	}
}
