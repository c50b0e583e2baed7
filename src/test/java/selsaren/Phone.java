package selsaren;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator's headless mode, once per test JVM, and gives it keys. */
final class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	static QuizCanvas canvas;

	/**
	 * All tests share this one MIDlet, so state carries over between them; synchronized makes the
	 * emulator start only once.
	 */
	static synchronized QuizCanvas start() {
		if (canvas == null) {
			Headless.main(new String[] {"--usesystemclassloader", "--quiet", "selsaren.GirlFactor"});
			// Waits until the MIDlet shows a displayable before the cast.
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
			// Only keyReleased is sent, and it runs on the test thread.
			canvas.keyReleased(key);
		}
	}

	static void await(int screen) {
		await(() -> canvas.screen == screen);
	}

	static void await(BooleanSupplier condition) {
		// Fails after 10 s, polling every 20 ms.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < deadline, "timed out");
			LockSupport.parkNanos(20000000);
		}
	}

	/** From the start menu: Play, New game, the name "G", on to the factor menu. */
	static void newGame() {
		press(SELECT, SELECT, 52, RIGHT_SOFT);
		await(2);
	}

	/** On a question: picks each option (1 A, 2 B, 3 C) with the arrows and selects it. */
	static void answer(int... options) {
		for (int option : options) {
			// Relies on RIGHT stopping at C; option 1 then takes two LEFTs and option 3 none.
			press(RIGHT, RIGHT, RIGHT);
			for (int i = option; i < 3; i++) {
				press(LEFT);
			}
			press(SELECT);
		}
	}

	/** On the quiz choice: starts the selected quiz and gives all seven answers the same option. */
	static void playQuiz(int option) {
		press(SELECT);
		await(10);
		answer(option, option, option, option, option, option, option);
	}

	static String resource(String name) {
		InputStream in = Phone.class.getResourceAsStream(name);
		// The \A delimiter makes next() return the whole file.
		return new Scanner(in, "US-ASCII").useDelimiter("\\A").next();
	}

	/** The total that the options give in quizN.txt, read straight from its fields. */
	static int total(int quiz, int... options) {
		String[] fields = resource("/quiz" + quiz + ".txt").split(";");
		int sum = 0;
		for (int q = 0; q < 7; q++) {
			// Each question has seven fields, with option n's score at 2n, so the second
			// question's option 3 is field 13. Options repeat cyclically.
			sum += Integer.parseInt(fields[q * 7 + 2 * options[q % options.length]]);
		}
		return sum;
	}
}
