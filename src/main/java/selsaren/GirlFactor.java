/*
 * MIDlet entry point: startApp shows one quiz canvas, and the constructor stores a static
 * self-reference that exitApp uses to end the application.
 */
package selsaren;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GirlFactor extends MIDlet {
   private static GirlFactor instance = null;
	private QuizCanvas    quizScreen = new QuizCanvas();

	public GirlFactor() {
      instance = this;
	}

	public void startApp() {
		Display.getDisplay(this).setCurrent(quizScreen);
	}

	public void pauseApp() {}

	public void destroyApp(boolean unconditional) {}

   public static void exitApp()
   {
      // Requires the constructor to have run first, since instance starts null and is reset to
      // null after shutdown.
      instance.destroyApp(true);
      instance.notifyDestroyed();
      instance = null;
   }
}
