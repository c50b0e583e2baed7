package selsaren;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator's headless mode, once per test JVM, and gives it keys. */
final class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	static QuizCanvas canvas;

	static synchronized QuizCanvas start() {
		if (canvas == null) {
			Headless.main(new String[] {"--usesystemclassloader", "--quiet", "selsaren.GirlFactor"});
			await(() -> Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() != null);
			canvas = (QuizCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		}
		return canvas;
	}

	/** Waits for the intro and leaves the picker for the start menu. */
	static QuizCanvas startMenu() {
		start();
		await(5);
		press(RIGHT_SOFT);
		await(60);
		return canvas;
	}

	static void press(int... keys) {
		for (int key : keys) {
			canvas.keyReleased(key);
		}
	}

	static void await(int screen) {
		await(() -> canvas.screen == screen);
	}

	static void await(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < deadline, "timed out");
			LockSupport.parkNanos(20000000);
		}
	}

	/** From the start menu: Play, New game, no name, on to the factor menu. */
	static void newGame() {
		press(SELECT, SELECT, RIGHT_SOFT);
		await(2);
	}
}
