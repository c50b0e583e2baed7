/*
 * Checks that the start menu's three entries, Play, Info and About, open screens 80, 70 and 30,
 * and that LEFT_SOFT goes back to it.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StartMenuTest {
	@Test
	void opensPlayInfoAndAbout() {
		QuizCanvas c = Phone.startMenu();
		// Three DOWN presses stop at index 2, and three UP presses stop at 0.
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN);
		assertEquals(2, c.startIndex);
		Phone.press(Phone.UP, Phone.UP, Phone.UP);
		assertEquals(0, c.startIndex);
		Phone.press(Phone.SELECT);
		assertEquals(80, c.screen);
		Phone.press(Phone.LEFT_SOFT, Phone.DOWN, Phone.SELECT);
		assertEquals(70, c.screen);
		Phone.press(Phone.LEFT_SOFT, Phone.DOWN, Phone.DOWN, Phone.SELECT);
		assertEquals(30, c.screen);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(60, c.screen);
	}
}
