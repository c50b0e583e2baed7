package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NameEntryTest {
	@Test
	void multiTapLettersSpaceDeleteAndOnToTheFactorMenu() {
		QuizCanvas c = Phone.startMenu();
		Phone.press(Phone.SELECT, Phone.SELECT);
		assertEquals(1, c.screen);
		Phone.press(52, 52, 52, 52);
		assertEquals("G", c.inputText);
		Phone.await(() -> c.letterIndex == -1);
		assertEquals("G ", c.inputText);
		Phone.press(52, 52, 52, 48);
		assertEquals("Gi ", c.inputText);
		assertEquals(2, c.cursorPos);
		Phone.await(() -> !c.keyPending);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals("G ", c.inputText);
		assertEquals(1, c.cursorPos);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, c.screen);
		assertEquals("G ", c.inputText);
	}
}
