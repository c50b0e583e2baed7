/*
 * Canvas that paints nothing and offers a helper giving a string's pixel width in a supplied font.
 */
package selsaren;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class TextCanvas extends Canvas {
   Font font = null;

   public void paint(Graphics g) {
   }

   int measureWidth(String str, Font font) {
      return font.stringWidth(str);
   }
}
