/*
 * Checks that launch shows the splash screen (0) in two intro steps, then the picture picker (5)
 * on its first picture.
 */
package selsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class LaunchTest {
	@Test
	void twoSplashStepsThenThePicker() {
		QuizCanvas c = Phone.start();
		assertEquals(0, c.screen);
		assertEquals(1, c.introStep);
		// An empty last label would mean language.txt gave fewer than the 50 labels it is read
		// into.
		assertFalse(c.labels[49].isEmpty(), "all 50 labels of language.txt");
		Phone.await(() -> c.introStep == 2);
		assertEquals(0, c.screen);
		Phone.await(5);
		assertEquals(0, c.girlIndex);
	}
}
