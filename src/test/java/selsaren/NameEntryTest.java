/*
 * Checks multi-tap name entry, where repeated presses of one key change the pending letter and a
 * pause fixes it, along with delete and moving on to the factor menu.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NameEntryTest {
	@Test
	void multiTapLettersSpaceDeleteAndOnToTheFactorMenu() {
		QuizCanvas c = Phone.startMenu();
		Phone.press(Phone.SELECT, Phone.SELECT);
		assertEquals(1, c.screen);
		// Key codes are ASCII digits, so 52 is the '4' key, and four taps of it cycle to "G".
		Phone.press(52, 52, 52, 52);
		assertEquals("G", c.inputText);
		// When the tap timeout runs out the letter is committed, letterIndex becomes -1 and the
		// text shows a trailing space.
		Phone.await(() -> c.letterIndex == -1);
		assertEquals("G ", c.inputText);
		Phone.press(52, 52, 52, 48);
		assertEquals("Gi ", c.inputText);
		assertEquals(2, c.cursorPos);
		// Delete is pressed only after the pending tap has expired, so it removes the character
		// before the cursor.
		Phone.await(() -> !c.keyPending);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals("G ", c.inputText);
		assertEquals(1, c.cursorPos);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, c.screen);
		assertEquals("G ", c.inputText);

		// a name wider than the line is drawn whole, and the factor menu is painted to its end
		Phone.press(Phone.LEFT_SOFT, Phone.SELECT, Phone.SELECT);
		// The loop makes the name 41 characters long, more than fits on one line.
		for (int i = 0; i < 40; i++) {
			Phone.press(52, 48);
		}
		assertEquals(41, c.inputText.length());
		Phone.press(Phone.RIGHT_SOFT);
		// The wait polls because the wrap buffer is filled when the menu is painted, not inside
		// the key handler.
		Phone.await(() -> c.wrapBuffer.equals(c.labels[14] + "|"));
	}
}
