/*
 * Walks the info menu (70) into the credits (71) and help (72) screens and back, checking that the
 * credits scroll stops at its end.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InfoMenuTest {
	@Test
	void showsScrollableCreditsAndHelp() {
		QuizCanvas c = Phone.startMenu();
		// Two DOWN presses in the info menu leave index 1, so it has two entries.
		Phone.press(Phone.DOWN, Phone.SELECT, Phone.DOWN, Phone.DOWN);
		assertEquals(1, c.infoIndex);
		Phone.press(Phone.UP, Phone.SELECT);
		assertEquals(71, c.screen);
		// The credits text is built and measured outside the key handler, so the test waits for
		// both results.
		Phone.await(() -> c.creditsBuilt && c.creditsScrollMax > 0);
		assertTrue(c.creditsText.startsWith(c.labels[0] + "|"));
		// One press more than the maximum shows that the position is clamped and does not run past
		// it.
		for (int i = 0; i <= c.creditsScrollMax; i++) {
			Phone.press(Phone.DOWN);
		}
		assertEquals(c.creditsScrollMax, c.creditsScrollPos);
		// Each step moves the text 11 pixels up, so a maximum of 3 would give -33.
		assertEquals(-11 * c.creditsScrollMax, c.creditsScrollY);
		Phone.press(Phone.LEFT_SOFT, Phone.DOWN, Phone.SELECT);
		assertEquals(72, c.screen);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(70, c.screen);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(60, c.screen);
	}
}
