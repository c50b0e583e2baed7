/*
 * Stand-in for the Nokia UI API's FullCanvas, which no package registry serves. It holds only
 * what QuizCanvas needs: a MIDP canvas in full-screen mode, so the soft keys reach keyReleased
 * as -6 and -7.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Unlike Nokia's FullCanvas, this stub defines no KEY_SOFTKEY constants.
 */
public abstract class FullCanvas extends Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
