/*
 * Checks the picture picker: UP and DOWN stay within its five pictures, and RIGHT_SOFT leaves it
 * for the start menu (60).
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class PickerTest {
	@Test
	void browsesTheFivePicturesThenOpensTheStartMenu() {
		QuizCanvas c = Phone.start();
		Phone.await(5);
		// UP on the first picture leaves the index at 0.
		Phone.press(Phone.UP);
		assertEquals(0, c.girlIndex);
		// Five DOWN presses stop at index 4 instead of wrapping around.
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN);
		assertEquals(4, c.girlIndex);
		Phone.press(Phone.UP);
		assertEquals(3, c.girlIndex);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(60, c.screen);
		// After the start menu opens, the smarty picture is released while the start-menu images
		// are loaded.
		assertNull(c.smartyGirlImage);
		assertNotNull(c.butterflyW1Image);
		assertNotNull(c.clImage);
	}
}
