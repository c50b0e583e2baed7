/*
 * Runs a multi-screen personality quiz on a full-screen canvas. The int field screen picks which
 * paint method draws each frame, and keyReleased maps soft keys, arrows and digit keys to the
 * action for the current screen, which mostly changes screen or a selection index. Four helper
 * threads share the canvas fields: one repaints every 200 ms while running is true, one advances
 * the intro, one moves from the loading screen to the first question, and one commits the
 * multi-tap letter on the name screen. Labels, quiz records and analysis texts are read from
 * resources split on '|' and ';'. Six quiz totals, two per factor, decide which quizzes can still
 * be picked, which analysis field is shown and which result picture loads, while scrollable
 * screens wrap their text once, keep the rows joined by '|' and redraw later frames from that
 * cache shifted by a scroll offset.
 */
package selsaren;

import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All state lives in package-private fields that the key handler and the helper threads write and
 * paint reads; only keyReleased and the commit check in KeyTimeoutThread lock the canvas.
 */
public class QuizCanvas extends FullCanvas {
	//images
	Image backImage;
	Image logoImage;
	Image jLogoImage;
	Image scrollUpImage;
	Image scrollDownImage;
	Image scrollBubbleImage;

	/**
	 * The nine butterfly images and the three answer-letter images stay null until loadPictures
	 * runs on leaving the picker; the menu, loading, about and question screens draw them.
	 */
	Image butterflyW1Image;
	Image butterflyW2Image;
	Image butterflyW3Image;
	Image butterflyP1Image;
	Image butterflyP2Image;
	Image butterflyP3Image;
	Image butterflyG1Image;
	Image butterflyG2Image;
	Image butterflyG3Image;
	/**
	 * First the picker picture; loadPictures sets it to null and loadGirlPicture later reuses the
	 * field for the result picture that paintResult draws.
	 */
	Image extremeGirlImage;
	Image alImage;
	Image blImage;
	Image clImage;
	Image guysGirlImage;
	Image artsyGirlImage;
	Image retroGirlImage;
	Image smartyGirlImage;
	
	/**
	 * Holds the records of the quiz loaded last; loadQuizFile overwrites its arrays in place and
	 * the question screen reads entry questionIndex - 1.
	 */
	QuizRecords quizData = new QuizRecords();
	/**
	 * 1-based number of the current question; paintQuestion highlights markers 1 to 7 against it
	 * and submitAnswer treats the value 8 as the end of the quiz.
	 */
	int questionIndex = 1;
	/**
	 * Selected answer, 1 for A, 2 for B, 3 for C; set back to 1 after every submitted answer.
	 */
	int optionIndex = 1;
	/**
	 * Screen code read by paint and by keyReleased; the list of values is in paint.
	 */
	int screen = 0;
	/**
	 * Screen to restore when the left soft key leaves the about screen 30.
	 */
	int returnScreen = 1;
	int infoIndex = 0;
	int playIndex = 0;
	/**
	 * Intro phase: 1 shows the small logo, 2 the logo on the background, 3 hands over to the
	 * picker; StepThread raises it.
	 */
	int introStep = 1;
	/**
	 * Column of the pending multi-tap letter in the key's character table, or -1 when no letter is
	 * pending.
	 */
	int letterIndex = -1;
	/**
	 * Number of committed characters; the pending letter is written at this index, replacing the
	 * trailing space slot left by the previous commit.
	 */
	int cursorPos = 0;
	/**
	 * Selected quiz 0 to 5, equal to factor * 2 plus 0 or 1; it picks the file quiz(quizSelect +
	 * 1).txt, the label 22 + quizSelect and the total that receives points. Example: quizSelect 3
	 * is the second quiz of factor 1, file quiz4.txt, label 25, total scoreB2.
	 */
	int quizSelect = 0;
	/**
	 * Selected factor 0 to 2 on the factor menu, and the factor whose analysis paintAnalysis
	 * shows.
	 */
	int factorSelect = 0;
	int maxInputLength = 6;
	/**
	 * Running totals per quiz, A for factor 0, B for factor 1, C for factor 2; throughout this
	 * class a total above zero is what marks a quiz as finished.
	 */
	int scoreA1 = 0;
	int scoreA2 = 0;
	int scoreB1 = 0;
	int scoreB2 = 0;
	int scoreC1 = 0;
	int scoreC2 = 0;	
	/**
	 * Time of the last key release on the name screen; KeyTimeoutThread commits the pending letter
	 * once 500 ms have passed since it.
	 */
	long lastKeyTime = System.currentTimeMillis();
	boolean running = false;
	/**
	 * True from a key release on the name screen until KeyTimeoutThread commits; while it is true
	 * typeKey ignores delete.
	 */
	boolean keyPending = false;
	/**
	 * Set while a LoadingThread sleeps, so paintLoading, which runs on every repaint of screen 50,
	 * does not start another one.
	 */
	boolean loadingRunning = false;
	String inputText = "";
	/**
	 * Analysis texts for the six quizzes in quizSelect order, filled by submitAnswer once both
	 * quizzes of a factor are done and cleared by resetQuiz.
	 */
	String analysisText1 = "";
	String analysisText2 = "";
	String analysisText3 = "";
	String analysisText4 = "";
	String analysisText5 = "";
	String analysisText6 = "";
	/**
	 * Fifty label slots read from /language.txt; the slot numbers are fixed in the paint methods,
	 * for example 19 to 21 the factor headings and 22 to 27 the quiz names.
	 */
	String[] labels = new String[50];
	Font plainSmallFont = Font.getFont(Font.FACE_SYSTEM, 
		Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Font underlinedFont = Font.getFont(Font.FACE_SYSTEM, 
		Font.STYLE_UNDERLINED, Font.SIZE_SMALL);
	Font boldSmallFont = Font.getFont(Font.FACE_SYSTEM, 
		Font.STYLE_BOLD, Font.SIZE_SMALL);
	Font boldUnderlinedFont = Font.getFont(Font.FACE_SYSTEM, 
		Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_SMALL);
	Font boldFont = Font.getFont(Font.FACE_SYSTEM, 
		Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	/**
	 * Used only for measureWidth, which drawWrappedText calls to decide where rows break.
	 */
	TextCanvas textMeasure = new TextCanvas();
	/**
	 * Picker position 0 to 4; it selects both the picture and the scroll bubble position on screen
	 * 5.
	 */
	int girlIndex = 0;
	//exists for use in screen 5
	int scrollTopY = 33;  //top y value of scrollbar
	/**
	 * With these bounds the picker bubble moves (104 - 33) / 4 = 17 px per position, from y 33 at
	 * position 0 to y 101 at position 4.
	 */
	int scrollBottomY = 104;  //bottom y value of scrollbar
	//exists for use in paintQuestion
	int questionScrollY = 0;  //question's current scroll y coordinate 
	int introCounter = 0;
	int answerALastLine = 0;  //last line index of answer A
	int answerBLastLine = 0;  //last line index of answer B
	int answerCLastLine = 0;  //last line index of answer C
	int questionLastLine = 0;  //last line index of the question screen
	/**
	 * Integer division gives (98 - 11) / 11 = 7; submitAnswer later sets it to 99.
	 */
	int maxScrollIndex = (98-11)/11;
	int questionStep = 0;  //scroll bar step of one scroll
	int questionScrollPos = 0;  //scrollposition
	int questionScrollMax = 0;  //maximum scroll position
	//exists for use in paintAnalysis
	int analysisScrollY = 0;  //scroll offset of the text
	int analysisLastLine = 0;  //last line index of text
	/**
	 * Entries are separated by '|', and an empty entry stands for a blank row.
	 */
	String analysisLines = "";  //text lines to show
	boolean analysisBuilt = false;  //used to decide if need to build the lines
	int analysisScrollRange = 99;  //scrollbar range
	int analysisStep = 0;  //scroll step
	int analysisScrollPos = 0;  //updates scroll bubble y position
	int analysisScrollMax = 0;  //maximum scroll position	
	//exists for use in paintResult
	int resultScrollY = 0;  //scroll offset of the result
	int resultLastLine = 0;  //last line index of result
	String resultText = "";  //text lines to show
	boolean resultBuilt = false;  //whether to build the result's lines
	int resultScrollRange = 99;  //scrollbar's range
	int resultStep = 0;  //scroll step of a single scroll
	int resultScrollPos = 0;  //scroller pos
	int resultScrollMax = 0;  //maximum of scroll steps

	//exists for use in paintStartMenu
	
	int startIndex = 0;	
	//exists for use in paintCredits
	int creditsLastLine = 0;  //last line number
	String creditsText = "";  //lines separated by '|'
	boolean creditsBuilt = false;  //to calculate lines
	int creditsStep = 0;  //scroll bar step
	int creditsScrollPos = 0;  //scroll bar bubble position
	int creditsScrollMax = 0;  //scrollbar bubble max position
	int creditsScrollY = 0;  //scroll offset of credits lines
	//exists for use in drawWrappedText

	String wrapBuffer = "";  //lines drawn by the last call, separated by '|'

	/**
	 * Loads the intro and picker images, then the labels, and only then starts the repaint and
	 * step threads, so the first timed repaint finds the labels filled. If one image fails, the
	 * rest of the try block is skipped and those fields stay null.
	 */
	public QuizCanvas() {
		try {
			extremeGirlImage = Image.createImage("/extremegirl.png");
			guysGirlImage = Image.createImage("/guysgirl.png");
			artsyGirlImage = Image.createImage("/artsygirl.png");
			retroGirlImage = Image.createImage("/retrogirl.png");
			smartyGirlImage = Image.createImage("/smartygirl.png");
			this.logoImage = Image.createImage("/logo.png");
			this.jLogoImage = Image.createImage("/jlogo.png");
			this.backImage = Image.createImage("/back.png");

			//load scrollbar images
			this.scrollUpImage = Image.createImage("/scrollup.png");
			this.scrollDownImage = Image.createImage("/scrolldown.png");
			this.scrollBubbleImage = Image.createImage("/scrollbub.png");
		}        
        catch(Exception e) {
        	System.out.println("can't load files");
        }
		loadLabels("/language.txt");
		running = true;
		new RepaintThread(this).start();
		this.screen = 0;
		// The step thread starts its six-second intro timer only after screen has been set to the
		// intro.
		new StepThread(this).start();
	}

	//tries to pause for some mili seconds
	void pause(int ms) {
		// An interrupt or any other exception just ends the sleep early, and the caller goes on as
		// if the time had passed.
		try {
			Thread.sleep(ms);
		}
		catch (Exception e) {
		}
	}
	
	//advances the intro step every three seconds
	static class StepThread extends Thread {
		private final QuizCanvas owner;

		StepThread(QuizCanvas canvas) {
			this.owner = canvas;
		}

		/**
		 * Sleeps three seconds twice, raising introStep to 2 and then 3; paintIntro reacts to 3 by
		 * switching to the picker, so the intro lasts about six seconds and no key handler changes
		 * screen 0.
		 */
		public void run() {
			//define how long the intro screen dwells
			for (int t = 1; t <= 2; t++) {
				owner.pause(3000);
				owner.introStep = owner.introStep + 1;
			}
		}
	}
	//constantly calls repaint();
	static class RepaintThread extends Thread {
		private final QuizCanvas owner;

		RepaintThread(QuizCanvas canvas) {
			owner = canvas;
		}

		/**
		 * Keys do not call repaint themselves, so state changes made by keys or threads show up at
		 * the next of these repaints, at most about 200 ms later.
		 */
		public void run() {
			while (owner.running) {
				owner.pause(200);
				owner.repaint();
			}
		}
	}
	
	//decides what to print
	protected void paint(Graphics g) {
		// Screen numbers: 0 intro, 1 name entry, 2 factor menu, 3 quiz choice, 5 picker, 10
		// question, 20 analysis, 30 about, 40 result, 50 loading, 60 start menu, 70 info menu, 71
		// and 61 credits, 72 help, 80 play menu.
		switch (screen)  {
			// Screens 61 and 71 share paintCredits; a code missing from this switch draws nothing.
			case 0:
				paintIntro(g);
				break;
			case 1:
				paintNameInput(g);
				break;
			case 2:
				paintMainMenu(g);
				break;
			case 3:
				paintChoiceQuiz(g);
				break;
			case 5:
				paintGirlPicker(g);
				break;
			case 10:
				paintQuestion(g);
				break;
			case 20:
				paintAnalysis(g);
				break;
			case 30:
				paintAbout(g);
				break;
			case 40:
				paintResult(g);
				break;
			case 50:
				paintLoading(g);
				break;
			case 60:
				paintStartMenu(g);
				break;
			case 61:
				paintCredits(g);
				break;
			case 70:
				paintInfoMenu(g);
				break;
			case 71:
				paintCredits(g);
				break;
			case 72:
				paintHelp(g);
				break;
			case 80:
				paintPlayMenu(g);
				break;
		}
	}//exit paint
	
	//screen 0
	void paintIntro(Graphics g) {
		// Step 1 clears the 176 x 208 area to white before drawing the logo; step 3 draws nothing
		// in this frame and switches to the picker, which the next repaint draws.
		switch (introStep) {
			case 1:
      		g.setColor(0xFFFFFF);  
      		g.fillRect(0, 0, 176, 208);
      		g.drawImage(this.jLogoImage, 64, 64, 
      			Graphics.HCENTER | Graphics.VCENTER);  
				break;
			case 2:
				g.drawImage(this.backImage, 0, 0, 
					Graphics.TOP | Graphics.LEFT);                      
    			g.drawImage(this.logoImage, 64, 64,
    				Graphics.HCENTER | Graphics.VCENTER); 
				break;
			case 3:
				screen = 5;
				// startIndex is cleared so that the start menu reached after the picker highlights
				// its first entry.
				startIndex = 0;
				break;
		}
	}

	//screen 1
	void paintNameInput(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);                      
		g.setFont(boldSmallFont);
		g.setColor(74, 2, 91);
		g.drawString(labels[11], 64, 25, Graphics.TOP | Graphics.HCENTER);
		drawWrappedText(g, labels[12], 5, 39, boldSmallFont, 11, 
			0, 125);
		g.drawString(labels[13], 127, 119, Graphics.TOP | Graphics.RIGHT);
		g.drawString(labels[49], 1, 119,  Graphics.TOP | Graphics.LEFT);
		
		// An empty name shows an underscore as a placeholder; otherwise the text, including its
		// trailing space slot, is centred at x 64 in bold underlined font.
		if (inputText.length() == 0) {
			g.drawString("_", 64, 75, Graphics.TOP | Graphics.HCENTER);
		} else {
			g.setFont(boldUnderlinedFont);
			g.drawString(this.inputText, 64, 75, Graphics.TOP | Graphics.HCENTER);
		}
	}

	//adds letter to input string gets called when any of digit key is released
	void typeKey(int keyIndex) {     
  		// Rows are indexed by digit key and columns by press count; a ' ' entry marks the end of a
  		// row's letters. Rows 0 and 1 are not reached, because only keys 2 to 9 get to the lookup.
  		char[][] lowerChars = {
			{' ', ' ', ' ', ' '},
			{' ', ' ', ' ', ' '},   
			{'a', 'b', 'c', 'ä'},
			{'d', 'e', 'f', ' '},
			{'g', 'h', 'i', ' '},
			{'j', 'k', 'l', ' '},
			{'m', 'n', 'o', 'ö'},
			{'p', 'q', 'r', 's'},
			{'t', 'u', 'v', 'ü'},
			{'w', 'x', 'y', 'z'}
		};
  		char[][] upperChars = {
			{' ', ' ', ' ', ' '},
			{' ', ' ', ' ', ' '},   
			{'A', 'B', 'C', 'Ä'},
			{'D', 'E', 'F', ' '},
			{'G', 'H', 'I', ' '},
			{'J', 'K', 'L', ' '},
			{'M', 'N', 'O', 'Ö'},
			{'P', 'Q', 'R', 'S'},
			{'T', 'U', 'V', 'Ü'},
			{'W', 'X', 'Y', 'Z'}
		};
  		
		// Key 0 commits a pending letter at once by appending a space slot and advancing
		// cursorPos; with nothing pending it adds nothing.
		if (keyIndex == 0) {  //if space key is pressed...
			if (this.letterIndex != -1) {
				this.letterIndex = -1;
				this.inputText = this.inputText + ' ';
				this.cursorPos = this.cursorPos + 1; 
			}
		}
      	else if (keyIndex >= 2 && keyIndex <= 9) {  //if any digit is pressed...
			// Each press moves one column on, and after the fourth column or at a blank entry it
			// wraps to the first. Example: key 3 pressed four times in a row gives d, e, f and
			// then d again, because column 3 of that row is blank.
			this.letterIndex = this.letterIndex + 1;
      		if (this.letterIndex == 4 || lowerChars[keyIndex][this.letterIndex] == ' ') {
        		this.letterIndex = 0;
      		}//exit nested if     
      		// The pending letter replaces everything from cursorPos on, so repeated presses
      		// overwrite it and the space slot from the last commit is filled. Upper case is used
      		// only while cursorPos is 0, that is for the first character of the text. Trace:
      		// pressing 2 three times gives "A", "B", "C"; after the timeout the text is "C " with
      		// cursorPos 1, and pressing 3 then gives "Cd".
      		if (this.cursorPos == 0) {  //if we are on the first letter of a word...
				this.inputText = this.inputText.substring(0, this.cursorPos) + 
					upperChars[keyIndex][this.letterIndex];
			} else {  //if we are in the middle of word...
				this.inputText = this.inputText.substring(0, this.cursorPos) + 
					lowerChars[keyIndex][this.letterIndex];
			} //exit nested if
		}
      	else if (keyIndex == 10) {  //if backspace is pressed...
        	// Delete acts only when no letter is pending; keyReleased does not set keyPending for
        	// the delete keys, but an earlier digit release may still have it set.
        	if (!this.keyPending) {  //we are not in between letters...
				if (this.inputText.length() != 0) {
                	// The last character is removed and the one before it becomes a space, keeping
                	// a slot at the new cursor. Example: "Cd " with cursorPos 2 becomes "C " with
                	// cursorPos 1, and "C " becomes " " with cursorPos 0, so the next letter is
                	// upper case again.
                	this.inputText = this.inputText.substring(0, this.inputText.length() - 1);
        			if (this.inputText.length() - 1 >= 0) {
						this.inputText = this.inputText.substring(0, this.inputText.length() - 1) + " ";
        			}//exit nested if
					this.letterIndex = -1;
					if (this.cursorPos > 0) this.cursorPos--;
				} else {  //no text to remove
        		    this.inputText = "";
				}//exit nested if
			}//next nested if
		}//exit nested if
	}//exit method

	//screen 2
	void paintMainMenu(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(boldSmallFont);
		g.setColor(74, 2, 91);
		// The name and labels[14] form one wrapped block, the label continuing on the row after
		// the name's last row. With y -5 and height 11, row n sits at -5 + 11 * n, so the first
		// row is at y 6.
		int lastLine = drawWrappedText(g, inputText, 1, -5, 
			boldSmallFont, 11, 0, 166);
		drawWrappedText(g, labels[14], 1, -5, boldSmallFont, 11, 
			lastLine, 125);
		// Each factor's butterfly is butterflyW when selected, butterflyG when both its quizzes
		// have totals above zero, and butterflyP otherwise; selection takes precedence over
		// completion.
		if (factorSelect == 0) {
			g.drawImage(this.butterflyW1Image, 26, 28,
				Graphics.TOP | Graphics.LEFT); 
		} else if (scoreA1 > 0 && scoreA2 > 0) {
			g.drawImage(this.butterflyG1Image, 26, 28, 
				Graphics.TOP | Graphics.LEFT); 
		} else {
			g.drawImage(this.butterflyP1Image, 26, 28, 
				Graphics.TOP | Graphics.LEFT); 
		}
		if (factorSelect == 1) {
			g.drawImage(this.butterflyW2Image, 43, 56, 
				Graphics.TOP | Graphics.LEFT); 
		} else if (scoreB1 > 0 && scoreB2 > 0) {
			g.drawImage(this.butterflyG2Image, 43, 56, 
				Graphics.TOP | Graphics.LEFT); 
		} else {
			g.drawImage(this.butterflyP2Image, 43, 56, 
				Graphics.TOP | Graphics.LEFT); 
		}
		if (factorSelect == 2) {
			g.drawImage(this.butterflyW3Image, 60, 87, 
				Graphics.TOP | Graphics.LEFT); 
		} else if (scoreC1 > 0 && scoreC2 > 0) {
			g.drawImage(this.butterflyG3Image, 60, 87, 
				Graphics.TOP | Graphics.LEFT); 
		} else {
			g.drawImage(this.butterflyP3Image, 60, 87, 
				Graphics.TOP | Graphics.LEFT); 
		}
		g.setFont(boldSmallFont);
		// A finished factor's name is drawn in (128, 0, 128) even when it is selected; for the
		// others setMenuColor applies the highlight.
		if (scoreA1 > 0 && scoreA2 > 0) {
			g.setColor(128, 0, 128);
		} else {
			this.setMenuColor(g, 0);
		}
		g.drawString(labels[19], 11, 45, 
			Graphics.TOP | Graphics.LEFT); 
      	if (scoreB1 > 0 && scoreB2 > 0) {
			g.setColor(128, 0, 128);
      	} else {
			this.setMenuColor(g, 1);
      	}
      	g.drawString(labels[20], 40, 71, 
			Graphics.TOP | Graphics.LEFT);
      	if (scoreC1 > 0 && scoreC2 > 0) {
			g.setColor(128, 0, 128);
      	} else {
			this.setMenuColor(g, 2);
      	}
      	g.drawString(labels[21], 65, 97, 
			Graphics.TOP | Graphics.LEFT);
		g.setColor(74, 2, 91);
		g.drawString(labels[28], 1, 119, Graphics.TOP | Graphics.LEFT);
		g.drawString(labels[15], 127, 119, Graphics.TOP | Graphics.RIGHT);
	}

	/**
	 * Colours factor i with the highlight (247, 129, 177) when it is selected and unfinished, and
	 * with the normal text colour (74, 2, 91) when it is not selected.
	 */
	void setMenuColor(Graphics g, int i) {
      	if (factorSelect == i) {
			if (factorSelect == 0) {
	        	if (scoreA1 > 0 && scoreA2 > 0) {
					g.setColor(128, 0, 128);
				} else {
					g.setColor(247, 129, 177);
				}
			} else if (factorSelect == 1) {
				if (scoreB1 > 0 && scoreB2 > 0) {
					g.setColor(128, 0, 128);
				} else {
					g.setColor(247, 129, 177);
				}
			} else if (factorSelect == 2) {
        		if (scoreC1 > 0 && scoreC2 > 0) {
          			g.setColor(128, 0, 128);
				} else {
					g.setColor(247, 129, 177);
				}
			}
		} else {
			g.setColor(74, 2, 91);
		}
	}

	/**
	 * Moves one step up and skips finished factors. Traces from 2: with factor 1 done and 0 open
	 * the result is 0; with 0 done and 1 open it is 1; with both 0 and 1 done the selection wraps
	 * back to 2.
	 */
	void moveSelectionUp() {
      	factorSelect--;
      	if (factorSelect <= 0) {
        	factorSelect = 0;
		}
      	if (factorSelect == 1 && scoreB1 > 0 && scoreB2 > 0) {
        	factorSelect--;
        	if (factorSelect == 0 && scoreA1 > 0 && scoreA2 > 0) {
          		factorSelect = 2;
			}
		}
      	if (factorSelect == 0 && scoreA1 > 0 && scoreA2 > 0) {
        	factorSelect = 1;
		}
	}
	
	/**
	 * Mirror of moveSelectionUp: from 0 with factors 1 and 2 done the selection wraps back to 0,
	 * and from 1 with factor 2 done it stays at 1.
	 */
	void moveSelectionDown() {
      	factorSelect = factorSelect + 1;
      	if (factorSelect >= 2) {
			factorSelect = 2;
		}
      	if (factorSelect == 1 && scoreB1 > 0 && scoreB2 > 0) {
        	factorSelect++;
        	if (factorSelect == 2 && scoreC1 > 0 && scoreC2 > 0) {
          		factorSelect = 0;
			}
		}
      	if (factorSelect == 2 && scoreC1 > 0 && scoreC2 > 0) {
        	factorSelect = 1;
		}
	}	
	
	/**
	 * Opens the quiz choice screen only for a factor with an unfinished quiz, preselecting the
	 * second quiz when the first is finished and the first otherwise; for a finished factor
	 * nothing changes.
	 */
	void confirmSelection() {
      	switch (factorSelect) {
			case 0:
        		if (scoreA1 == 0 || scoreA2 == 0) {
        			if (scoreA1 > 0) {
          				quizSelect = 1;
        			} else {
						if (scoreA2 > 0) {
							quizSelect = 0;
        				} else {
          					quizSelect = 0;
						}//exit nested if
					}//exit nested if        
      				screen = 3;          
      			}//exit nested if
				break;
      		case 1:
        		if (scoreB1 == 0 || scoreB2 == 0) {
          			if (scoreB1 > 0) {
            			quizSelect = 3;
					} else {
          				if (scoreB2 > 0) {
            				quizSelect = 2;
          				} else {
            				quizSelect = 2;
						}//exit nested if
					}//exit nested if
					screen = 3;
        		}//exit nested if
				break;
      		case 2:
        	  	if (scoreC1 == 0 || scoreC2 == 0) {
        	  		if (scoreC1 > 0) {
            			quizSelect = 5;
          			} else {
            			if (scoreC2 > 0) {
            				quizSelect = 4;
            			} else {
            				quizSelect = 4;
            			}
					}//exit nested if
					screen = 3;
        		}//exit nested if
				break;
      	}//exit switch
	}

	//clears the typed name and returns to the start menu
	void resetNameInput() {
		// Only the name and the multi-tap state are cleared here; the quiz totals are kept.
		screen = 60;
		startIndex = 0;
		inputText = "";
		letterIndex = -1;
		cursorPos = 0;
	}
	
	//screen 3
	void paintChoiceQuiz(Graphics g) {
      	// The selected quiz gets butterflyW, while the other quiz of the factor gets butterflyG if
      	// its total is above zero and butterflyP if not; even quizSelect values are the upper
      	// entry at (26, 28), odd values the lower entry at (43, 61).
      	g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		if (quizSelect == 0 || quizSelect == 2  || quizSelect == 4) {
			g.drawImage(this.butterflyW1Image, 26, 28, 
				Graphics.TOP | Graphics.LEFT); 
			if ((quizSelect == 0 && scoreA2 == 0) 
				|| (quizSelect == 2 && scoreB2 == 0) 
				|| (quizSelect == 4 && scoreC2 == 0)) {
				g.drawImage(this.butterflyP2Image, 43, 61, 
					Graphics.TOP | Graphics.LEFT); 
			} else {
				g.drawImage(this.butterflyG2Image, 43, 61, 
					Graphics.TOP | Graphics.LEFT); 
			}
		}
		if (quizSelect == 1 || quizSelect == 3 || quizSelect == 5) {
			g.drawImage(this.butterflyW2Image, 43, 61, Graphics.TOP 
				| Graphics.LEFT); 
			if ((quizSelect == 1 && scoreA1 == 0) || (quizSelect == 3 
				&& scoreB1 == 0) || (quizSelect == 5 && scoreC1 == 0)) {
				g.drawImage(this.butterflyP1Image, 26, 28, 
					Graphics.TOP | Graphics.LEFT); 
			} else {
				g.drawImage(this.butterflyG1Image, 26, 28, 
					Graphics.TOP | Graphics.LEFT); 
			}
		}
		g.setColor(74, 2, 91);
		g.setFont(boldSmallFont);
		int lastLine = drawWrappedText(g, inputText, 1, -5, 
			boldSmallFont, 11, 0, 166);
		drawWrappedText(g, labels[14], 1, -5, boldSmallFont, 11, 
			lastLine, 125);
      	// Labels 22 + 2f and 23 + 2f name the two quizzes of factor f; a finished quiz is drawn in
      	// purple and cannot be highlighted.
      	switch (factorSelect) {
			case 0:
				if (this.scoreA1 == 0) {
					this.setChoiceColor(g, 0);
				} else {	
					g.setColor(128, 0, 128);
				}
				g.drawString(labels[22], 26, 45, 
					Graphics.TOP | Graphics.LEFT); 
				if (this.scoreA2 == 0) {
					this.setChoiceColor(g, 1);
				} else {
					g.setColor(128, 0, 128);
				}
				g.drawString(labels[23], 50, 76, 
					Graphics.TOP | Graphics.LEFT); 
				break;
			case 1:
				if (this.scoreB1 == 0) {
					this.setChoiceColor(g, 2);
				} else {
					g.setColor(128, 0, 128);
				}
				g.drawString(labels[24], 26, 45, 
					Graphics.TOP | Graphics.LEFT); 
        		if (this.scoreB2 == 0) {
					this.setChoiceColor(g, 3);
				} else {
					g.setColor(128, 0, 128);
				}
				g.drawString(labels[25], 50, 76, 
					Graphics.TOP | Graphics.LEFT); 
				break;
			case 2:
				if (this.scoreC1 == 0) {
					this.setChoiceColor(g, 4);
				} else {
					g.setColor(128, 0, 128);
				}
				g.drawString(labels[26], 26, 45, 
					Graphics.TOP | Graphics.LEFT); 
        		if (this.scoreC2 == 0) {
					this.setChoiceColor(g, 5);
				} else {
					g.setColor(128, 0, 128);
				}
				g.drawString(labels[27], 50, 76, 
					Graphics.TOP | Graphics.LEFT); 
				break;
		}//exit switch
		g.setColor(74, 2, 91);
		g.drawString(labels[28], 1, 119,  Graphics.TOP | Graphics.LEFT);
		g.drawString(labels[15], 127, 119, Graphics.TOP | Graphics.RIGHT);
	}

	/**
	 * i is a quizSelect value, not a position, so callers pass 2f or 2f + 1.
	 */
	void setChoiceColor(Graphics g, int i) {
		if (quizSelect == i) {
			g.setColor(247, 129, 177);  //highlight
		} else {
			g.setColor(74, 2, 91);
		}
	}

	/**
	 * Moves to the upper quiz of the factor, clamped to 2f, but lands on the lower quiz 2f + 1
	 * whenever the upper one is finished. Example: factor 1, quizSelect 3 and scoreB1 above zero:
	 * 3 becomes 2 and is then set back to 3.
	 */
	void moveChoiceUp() {
      	quizSelect--;
      	switch (factorSelect) {
			case 0:
        		if (quizSelect <= 0) {
					quizSelect = 0;
				}
        		if (scoreA1 > 0) {
					quizSelect = 1;
				}
				break;
			case 1:
				if (quizSelect <= 2) {
					quizSelect = 2;
				}
        		if (scoreB1 > 0) {
					quizSelect = 3;
				}
				break;
			case 2:
				if (quizSelect <= 4) {
					quizSelect = 4;
				}
				if (scoreC1 > 0) {
					quizSelect = 5;
				}
				break;
		}
	}

	/**
	 * Mirror of moveChoiceUp: clamps to 2f + 1 but returns to 2f when the lower quiz is finished.
	 */
	void moveChoiceDown() {
      	quizSelect++;
      	switch (factorSelect) {
			case 0:
        		if (quizSelect >= 1) {
					quizSelect = 1;
				}
        		if (scoreA2 > 0) {
					quizSelect = 0;
				}
				break;
			case 1:
        		if (quizSelect >= 3) {
					quizSelect = 3;
				}
        		if (scoreB2 > 0) {
					quizSelect = 2;
				}
				break;
			case 2:
        		if (quizSelect >= 5) {
					quizSelect = 5;
				}
        		if (scoreC2 > 0) {
					quizSelect = 4;
				}
				break;
		}
	}

	/**
	 * Starts the selected quiz only if its total is still zero; it rewinds to question 1, reads
	 * that quiz's file into quizData and shows the loading screen, whose thread then opens screen
	 * 10.
	 */
	void startQuestion() {
		if ((quizSelect == 0 && scoreA1 == 0) || (quizSelect == 1 
			&& scoreA2 == 0) || (quizSelect == 2 && scoreB1 == 0) 
			|| (quizSelect == 3 && scoreB2 == 0) || (quizSelect == 4 
			&& scoreC1 == 0) || (quizSelect == 5 && scoreC2 == 0)) {
			questionIndex = 1;
      		loadQuizFile("/quiz" + (quizSelect + 1) + ".txt");
      		screen = 50;
		}
	}
	
	/**
	 * The factor menu comes back with the first factor selected, even if that factor is finished.
	 */
	void backToMenu() {
    	factorSelect = 0;
		screen = 2;
	}
	
	//screen 5
	void paintGirlPicker(Graphics g) {
		g.setFont(plainSmallFont);
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT); 
		// Labels 45 and 46 are wrapped as one block whose first row sits at -8 + 11 = 3. The
		// bubble below follows girlIndex, for example y 33 + 17 * 2 = 67 at position 2.
		int lastLine = drawWrappedText(g, labels[45], 2, -8, plainSmallFont, 
			11, 0, 124);
		drawWrappedText(g, labels[46], 2, -8, plainSmallFont, 11, 
			lastLine, 124);
		g.drawString(labels[13], 127, 119, Graphics.TOP | Graphics.RIGHT);

    	g.drawImage(this.scrollUpImage, 127, 26, 
      		Graphics.TOP | Graphics.RIGHT);
		g.drawImage(this.scrollDownImage, 127, 110, 
      		Graphics.TOP | Graphics.RIGHT);  
        //scroll bubble y position is scrollTopY offset by 
        //number of jump needed times the set step size
		g.drawImage(this.scrollBubbleImage, 126, 
			this.scrollTopY + ((this.scrollBottomY - this.scrollTopY) / 4) 
			* this.girlIndex, Graphics.TOP | Graphics.RIGHT);                        
                                            
		// Only indexes 0 to 4 have pictures, and selectGirlPrev and selectGirlNext keep girlIndex
		// within that range.
		if (girlIndex == 0) {
			g.drawImage(this.extremeGirlImage, 64, 74, 
				Graphics.HCENTER | Graphics.VCENTER);
		} else if (girlIndex == 1) {
			g.drawImage(this.guysGirlImage, 64, 74, 
				Graphics.HCENTER | Graphics.VCENTER);
		} else if (girlIndex == 2) {
			g.drawImage(this.artsyGirlImage, 64, 74, 
				Graphics.HCENTER | Graphics.VCENTER);
		} else if (girlIndex == 3) {
			g.drawImage(this.retroGirlImage, 64, 74, 
				Graphics.HCENTER | Graphics.VCENTER);
		} else if (girlIndex == 4) {
			g.drawImage(this.smartyGirlImage, 64, 74, 
				Graphics.HCENTER | Graphics.VCENTER);
		}                         
	}
	
	//frees the picker pictures and loads the menu pictures
	void loadPictures() {
      	// The intro and picker images are dropped before the menu images load; the menu screens
      	// and paintQuestion need the butterfly and letter images, and keyReleased leaves screen 5
      	// only through this method.
      	this.extremeGirlImage = null;
      	this.guysGirlImage = null;
      	this.artsyGirlImage = null;
      	this.retroGirlImage = null;
      	this.smartyGirlImage = null;                
      	this.jLogoImage = null;
	  	try {
			this.butterflyW1Image = Image.createImage("/butterflyw1.png");
			this.butterflyW2Image = Image.createImage("/butterflyw2.png");
			this.butterflyW3Image = Image.createImage("/butterflyw3.png");
			this.butterflyP1Image = Image.createImage("/butterflyp1.png");
			this.butterflyP2Image = Image.createImage("/butterflyp2.png");
			this.butterflyP3Image = Image.createImage("/butterflyp3.png");
			this.butterflyG1Image = Image.createImage("/butterflyg1.png");
			this.butterflyG2Image = Image.createImage("/butterflyg2.png");
			this.butterflyG3Image = Image.createImage("/butterflyg3.png");
			this.alImage = Image.createImage("/al.png");
			this.blImage = Image.createImage("/bl.png");
			this.clImage = Image.createImage("/cl.png");                
        }
        catch(Exception e) {
			System.out.println("can't load picture");
		}
		// Screen 60 is set even when an image failed to load.
		this.screen = 60;  //start menu                        
	}
	
	//decrease girlIndex
	void selectGirlPrev() {
		this.girlIndex = this.girlIndex - 1;
		if (this.girlIndex <= 0) {
			this.girlIndex = 0;
		}
	}
		
	//increase girlIndex
	void selectGirlNext() {
		this.girlIndex = this.girlIndex + 1;
		if (this.girlIndex >= 4) {
			this.girlIndex = 4;
		}
	}
	
	//screen 10
	void paintQuestion(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);                      
		g.setColor(74, 2, 91);
		// Clips text to 128 x 104 so that scrolled rows stay above the option bar at y 105; the
		// clip is widened again before the bar is drawn.
		g.setClip(0, 0, 128, 104);
		g.setFont(boldSmallFont);
		int lastLine = 0;
		
		// The heading is labels[22 + quizSelect] followed by " Factor"; lastLine then steps one
		// further to leave a blank row before the question.
		switch (quizSelect) {
			case 0:
				lastLine = drawWrappedText(g, labels[22] + " Factor", 
					10, this.questionScrollY, boldSmallFont, 11, 
					lastLine, 124);
				break;
			case 1:
				lastLine = drawWrappedText(g, labels[23] + " Factor", 
					10, this.questionScrollY, boldSmallFont, 11, 
					lastLine, 124);
				break;
			case 2:
				lastLine = drawWrappedText(g, labels[24] + " Factor", 
					10, this.questionScrollY, boldSmallFont, 11, 
					lastLine, 124);
				break;
			case 3:
				lastLine = drawWrappedText(g, labels[25] + " Factor", 
					10, this.questionScrollY, boldSmallFont, 11, 
					lastLine, 124);
				break;
			case 4:
				lastLine = drawWrappedText(g, labels[26] + " Factor", 
					10, this.questionScrollY, boldSmallFont, 11, 
					lastLine, 124);
				break;
			case 5:
				lastLine = drawWrappedText(g, labels[27] + " Factor", 
					10, this.questionScrollY, boldSmallFont, 11, 
					lastLine, 124);
				break;
      	}//exit switch
		lastLine = lastLine + 1;
		lastLine = drawWrappedText(g, 
			this.quizData.questions[this.questionIndex - 1], 
			10, this.questionScrollY, plainSmallFont, 11, 
			lastLine, 124);
		g.setFont(plainSmallFont);
      	// Each answer's first text row is at questionScrollY + lastLine * 11 + 22, because
      	// drawWrappedText starts one row after the index it gets and lastLine is raised by one
      	// first; the letter image sits 4 px higher. Example: a question ending at row 5 with no
      	// scroll puts the A image at y 73 and its text at y 77.
      	g.drawImage(this.alImage, 1, 
        	this.questionScrollY + (lastLine * 11) + 22 - 4, 
			Graphics.TOP | Graphics.LEFT); 
		lastLine = lastLine + 1;
		this.answerALastLine = drawWrappedText(g,
			this.quizData.answerA[this.questionIndex-1], 17, 
      		this.questionScrollY, plainSmallFont, 11, lastLine, 124);
      	g.drawImage(this.blImage, 1,
        	this.questionScrollY + (this.answerALastLine * 11) + 22 - 4,
			Graphics.TOP | Graphics.LEFT); 
      	// B and C follow the same layout, each starting one row after the previous answer's last
      	// row.
      	this.answerBLastLine = drawWrappedText(g,
			this.quizData.answerB[this.questionIndex - 1], 
			17, this.questionScrollY, plainSmallFont, 11, 
			this.answerALastLine + 1, 124);
      	g.drawImage(this.clImage, 1,
        	this.questionScrollY + (this.answerBLastLine * 11) + 22 - 4, 
			Graphics.TOP | Graphics.LEFT);
      	this.answerCLastLine = drawWrappedText(g, 
			this.quizData.answerC[this.questionIndex - 1], 17, 
      		this.questionScrollY, plainSmallFont, 11, 
			this.answerBLastLine + 1, 124);
      	// The last answer row is kept for the scrollbar, which turns it into pixels as row * 11.
      	this.questionLastLine = this.answerCLastLine;
      	g.setClip(0, 0, 176, 208);
      	g.drawString(labels[42], 2, 107,  Graphics.TOP | Graphics.LEFT);
      	// The bar highlights the chosen option and the current question number; the numbers are
      	// fixed at 1 to 7, matching the seven questions per quiz.
      	this.setOptionColor(g, 1);
      	g.drawString("[A]", 47, 107, Graphics.TOP | Graphics.LEFT);
      	this.setOptionColor(g, 2);
      	g.drawString("[B]", 63, 107, Graphics.TOP | Graphics.LEFT);
      	this.setOptionColor(g, 3);                                   
      	g.drawString("[C]", 79, 107, Graphics.TOP | Graphics.LEFT);
      	g.setColor(74, 2, 91);
      	this.setQuestionColor(g, 1);
      	g.drawString("1", 2, 119, Graphics.TOP | Graphics.LEFT);
      	this.setQuestionColor(g, 2);
      	g.drawString("2", 10, 119, Graphics.TOP | Graphics.LEFT);
      	this.setQuestionColor(g, 3);                                         
      	g.drawString("3", 18, 119, Graphics.TOP | Graphics.LEFT);
      	this.setQuestionColor(g, 4);                                         
      	g.drawString("4", 26, 119, Graphics.TOP | Graphics.LEFT);
      	this.setQuestionColor(g, 5);                                         
      	g.drawString("5", 34, 119, Graphics.TOP | Graphics.LEFT);
      	this.setQuestionColor(g, 6);                                         
      	g.drawString("6", 42, 119, Graphics.TOP | Graphics.LEFT);
      	this.setQuestionColor(g, 7);                                         
      	g.drawString("7", 50, 119, Graphics.TOP | Graphics.LEFT);
      	g.setColor(74, 2, 91);
      	g.drawLine(2, 105, 124, 105);
      	g.drawLine(2, 117, 124, 117);
      	g.setFont(plainSmallFont);
      	this.paintQuestionScrollbar(g, this.questionLastLine * 11);
      	g.setColor(74, 2, 91);
      	g.drawString(labels[15], 127, 119, Graphics.TOP | Graphics.RIGHT);
	}

	/**
	 * The bar appears only when the content bottom passes y 98. The number of scroll steps is
	 * (lastLineY - 90) / 11 + 1, which is at least 1 here, and the bubble moves 90 / steps px per
	 * step. Example: last row 12 gives 132, (132 - 90) / 11 + 1 = 4 steps of 22 px, so the bubble
	 * sits at 7, 29, 51, 73 or 95.
	 */
	void paintQuestionScrollbar(Graphics g, int lastLineY) {
      	if (lastLineY > 98) {
			g.drawImage(this.scrollUpImage, 127, 0, 
				Graphics.TOP | Graphics.RIGHT);             
	    	g.drawImage(this.scrollDownImage, 127, 99, 
				Graphics.TOP | Graphics.RIGHT); 
			int scrollRange = 90;
			// questionScrollMax is only recomputed while painting, so scrollQuestionDown uses the
			// value from the last frame; after submitAnswer sets it to 0 the down key does nothing
			// until a question has been painted with a bar.
			this.questionScrollMax = (lastLineY - scrollRange) / 11 + 1;
			this.questionStep = scrollRange / this.questionScrollMax;
			g.drawImage(this.scrollBubbleImage, 126, 7 + this.questionStep 
				* this.questionScrollPos, Graphics.TOP 
				| Graphics.RIGHT);             
		}
	}

	/**
	 * Left and right move between A, B and C, clamped to 1..3 without wrapping.
	 */
	void moveOptionUp() {
      optionIndex = optionIndex - 1;
      if (optionIndex <= 1) {
        optionIndex = 1;
      }
    }
    
	void moveOptionDown() {
      optionIndex = optionIndex + 1;
      if (optionIndex >= 3) {
        optionIndex = 3;
      }
    }
    
    //scrolls questions down
	void scrollQuestionUp() {
    	// Position 0 is the top; each step changes the text offset by one 11 px row, kept in step
    	// with questionScrollPos so that the bubble and the text agree.
    	if (this.questionScrollPos != 0) {
        	this.questionScrollPos = this.questionScrollPos - 1;
        	this.questionScrollY = this.questionScrollY + 11;
        }
	}
    
    //scrolls questions up	
    void scrollQuestionDown() {
    	// Scrolling stops at questionScrollMax; moving the content up means a more negative
    	// questionScrollY.
    	if (this.questionScrollPos != this.questionScrollMax) {
        	this.questionScrollPos = this.questionScrollPos + 1;
        	this.questionScrollY = this.questionScrollY - 11;
        }
    }
  
    void submitAnswer() {  //increase scores based on A,B,C choice
      // Takes the chosen answer's points from the current record and adds them to the total of the
      // running quiz picked by quizSelect; questionIndex is still 1-based here, hence the - 1.
      int score = 0;
      switch (optionIndex) {
        case 1:
          score = quizData.answerAScore[questionIndex - 1];
          break;
        case 2:
          score = quizData.answerBScore[questionIndex - 1];
          break;
        case 3:
          score = quizData.answerCScore[questionIndex - 1];
          break;
      }
      if (quizSelect == 0) {
        scoreA1 = scoreA1 + score;
      } else if (quizSelect == 1) {
        scoreA2 = scoreA2 + score;
      } else if (quizSelect == 2) {
        scoreB1 = scoreB1 + score;
      } else if (quizSelect == 3) {
        scoreB2 = scoreB2 + score;
      } else if (quizSelect == 4) {
        scoreC1 = scoreC1 + score;
      } else if (quizSelect == 5) {
        scoreC2 = scoreC2 + score;
      }
      //decide which screen to print, after both quizzes of a factor 
      //are finished, go to analysis
      questionIndex = questionIndex + 1;
      // questionIndex reaching 8 means all seven questions of the current quiz are answered.
      if (this.questionIndex == 8) {  //after 7 questions are finished..
        //read score level
        if (scoreA1 > 0 && scoreA2 > 0) {
        	// Every factor with both quizzes done, not only the current one, has each total mapped
        	// by scoreLevel to field 1, 2 or 3 of its analysis file. Example: scoreA1 of 20 gives
        	// level 2, so analysisText1 becomes the second ';' field of /analyze1.txt.
        	analysisText1 = readField("/analyze1.txt", scoreLevel(scoreA1));
        	analysisText2 = readField("/analyze2.txt", scoreLevel(scoreA2));
        }
        if (scoreB1 > 0 && scoreB2 > 0) {
        	analysisText3 = readField("/analyze3.txt", scoreLevel(scoreB1));
        	analysisText4 = readField("/analyze4.txt", scoreLevel(scoreB2));
        }
        if (scoreC1 > 0 && scoreC2 > 0) {
        	analysisText5 = readField("/analyze5.txt", scoreLevel(scoreC1));
        	analysisText6 = readField("/analyze6.txt", scoreLevel(scoreC2));
        }
        //if both quizzes of this factor are finished 
        //go directly to analysis
        if ((scoreA1 > 0 && scoreA2 > 0 
        	&& (quizSelect == 0 || quizSelect == 1)) 
			|| (scoreB1 > 0 && scoreB2 > 0 
				&& (quizSelect == 2 || quizSelect == 3)) 
			|| (scoreC1 > 0 && scoreC2 > 0 
				&& (quizSelect == 4 || quizSelect == 5))) {
           	// Finishing the second quiz of a factor opens its analysis with the row cache cleared
           	// so that paintAnalysis rebuilds it; questionIndex stays 8 here and finishQuiz rewinds
           	// it later.
           	analysisScrollY = 0;
		  	resultScrollY = 0;
		  	analysisLines = "";
		  	analysisBuilt = false;
          	screen = 20;
        } else {
          // Otherwise the sibling quiz is preselected and the choice screen shown, so it can be
          // started at once: 0 and 1, 2 and 3, 4 and 5 swap.
          if (quizSelect == 0) {
            quizSelect = 1;
          } else if (quizSelect == 1) {
            quizSelect = 0;
          } else if (quizSelect == 2) {
            quizSelect = 3;
          } else if (quizSelect == 3) {
            quizSelect = 2;
          } else if (quizSelect == 4) {
            quizSelect = 5;
          } else if (quizSelect == 5) {
            quizSelect = 4;
          }
          questionIndex = 1;
          screen = 3;
        }
      }//exit nested if
      // These resets run after every answer, so each question opens with option A chosen and the
      // text scrolled to the top.
      optionIndex = 1;
      questionScrollY = 0;
      maxScrollIndex = 99;
      questionScrollPos = 0;
      questionScrollMax = 0;
      analysisScrollRange=9;
      analysisScrollPos = 0;    
    }
    
	void setOptionColor(Graphics g, int i) {
		if (optionIndex == i) {
			g.setColor(247, 129, 177);
		} else {
			g.setColor(74, 2, 91);
		}
	}
	
	void setQuestionColor(Graphics g, int i) {
		if (this.questionIndex == i) {
			g.setColor(247, 129, 177);
		} else {
			g.setColor(74, 2, 91);
		}
	}
		
	/**
	 * Maps a total to a field number: 0 to 15 gives 1, 16 to 35 gives 2, 36 to 50 gives 3; any
	 * other value, such as 51 or a negative total, gives 0, for which readField returns an empty
	 * string.
	 */
	int scoreLevel(int s) {
		int a = 0;
		if (s >= 0 && s <= 15) {
			a = 1;
		} else if (s >= 16 && s <= 35) {
			a = 2;
		} else if (s >= 36 && s <= 50) {
			a = 3;
		}
		return a;
	}	

	//screen 20
	void paintAnalysis(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);                      
		int lastLine = 0;
		g.setClip(0, 0, 128, 118);
    	g.setColor(74, 2, 91);
		// Once built, cached row n is drawn at 11 + 11 * n plus the scroll offset, and only rows
		// whose top lies strictly between -11 and 128 are drawn, which covers the 118 px clip; an
		// empty entry gives a blank row.
		if (analysisBuilt) {
    		g.setFont(plainSmallFont);
      		int x = 2;
      		String text = "";
      		int count = 0;
      		for (int z = 0; z < this.analysisLines.length(); 
				z = z + 1) {
        		char ch = this.analysisLines.charAt(z);
        		if (ch != '|') {
	          		text = text + ch;
          		} else {
          			int deltaY = 11 + 11 * count + this.analysisScrollY;
					if (deltaY > -11 && deltaY < 128) {
      					g.drawString(text, x,  11 +
      						11 * count + this.analysisScrollY,  
      						Graphics.TOP | Graphics.LEFT);
        			}
        			count = count + 1;
        			text = "";
          		}
      		}
      		// count - 1 equals the lastLine of the build pass because every block adds exactly one
      		// empty entry. Example: a heading of 1 row and texts of 4 and 5 rows give 13 entries
      		// and a last row of 12 either way.
      		this.analysisLastLine = count - 1;
      	} else {
        	// The first frame after analysisBuilt is cleared draws directly with drawWrappedText
        	// and collects each block's rows from wrapBuffer, appending one '|' per block for the
        	// blank row that follows it.
        	this.analysisLines = "";
        	g.setFont(plainSmallFont);
      		switch (factorSelect) {
        		case 0:
          			lastLine = drawWrappedText(g, labels[19] + " Factor", 
            			2, this.analysisScrollY, plainSmallFont, 11, 
              			lastLine, 124);
              		lastLine = lastLine + 1;
          			this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			lastLine = drawWrappedText(g, analysisText1, 2, 
						this.analysisScrollY, plainSmallFont, 11, 
              			lastLine, 124);
              		lastLine = lastLine + 1;
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			lastLine = drawWrappedText(g, analysisText2, 2, 
						this.analysisScrollY, plainSmallFont, 11, 
              			lastLine, 124);
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			break;
        		case 1:
          			lastLine = drawWrappedText(g, labels[20] + " Factor", 
            			2, this.analysisScrollY, plainSmallFont, 11, 
              			lastLine, 124);
              		lastLine = lastLine + 1;
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			lastLine = drawWrappedText(g, analysisText3, 2, 
						this.analysisScrollY, plainSmallFont, 
						11, lastLine, 124);
              		lastLine = lastLine + 1;
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			lastLine = drawWrappedText(g, analysisText4,
           				2, this.analysisScrollY, plainSmallFont, 11, 
              			lastLine, 124);
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			break;           
        		case 2:
          			lastLine = drawWrappedText(g, labels[21] + " Factor", 
            			2, this.analysisScrollY, plainSmallFont, 11,
              			lastLine, 124);
              		lastLine = lastLine + 1;
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			lastLine = drawWrappedText(g, analysisText5, 2, 
						this.analysisScrollY, plainSmallFont, 
						11, lastLine, 124);
              		lastLine = lastLine + 1;
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			lastLine = drawWrappedText(g, analysisText6, 2, 
						this.analysisScrollY, plainSmallFont, 
						11, lastLine, 124);                           
            		this.analysisLines = this.analysisLines + wrapBuffer + "|";
          			break;           
      		}//end switch
			this.analysisLastLine = lastLine;
			this.analysisBuilt = true;
		}//end if
		g.setClip(0, 0, 128, 128);
		// The right soft key label changes once all six quizzes are done; in both cases that key
		// calls finishQuiz.
		if (this.scoreA1 > 0 && this.scoreA2 > 0 && this.scoreB1 > 0 && this.scoreB2 > 0 && this.scoreC1 > 0 && this.scoreC2 > 0) {
			g.drawString(labels[29],  127, 119, Graphics.TOP | Graphics.RIGHT);                                               		
		} else {
  			g.drawString(labels[30], 127, 119, Graphics.TOP | Graphics.RIGHT);                                               		
		}
		// The bottom is passed as 11 + last row * 11, which is the y of the last row when nothing
		// is scrolled.
		this.paintAnalysisScrollbar(g,  11 + this.analysisLastLine * 11);								
	}//end method paintAnalysis()

	void scrollAnalysisUp() {
    	if (this.analysisScrollPos != 0) {
			this.analysisScrollPos = this.analysisScrollPos - 1;
        	this.analysisScrollY = this.analysisScrollY + 11;
        }
      }
    
    //scrolls analysis up	
    void scrollAnalysisDown() {
    	// analysisScrollMax comes from the last paintAnalysisScrollbar call and stays unchanged
    	// when the text fits without a bar.
    	if (this.analysisScrollPos != this.analysisScrollMax) {
        	this.analysisScrollPos = this.analysisScrollPos + 1;
        	this.analysisScrollY = this.analysisScrollY - 11;
        }
    }
  
	/**
	 * Shows a bar once the last row passes y 118; steps are (lastLineY - 102) / 11 + 1 and the
	 * bubble moves 102 / steps px per step. Example: last row 12 gives 143, (143 - 102) / 11 + 1 =
	 * 4 steps of 25 px, so the bubble runs from y 9 to y 109.
	 */
	void paintAnalysisScrollbar(Graphics g, int lastLineY) {
		if (lastLineY > 118) {
			g.drawImage(this.scrollUpImage, 125, 2, 
				Graphics.TOP | Graphics.RIGHT);             
			g.drawImage(this.scrollDownImage, 125, 113, 
				Graphics.TOP | Graphics.RIGHT);  
			int scrollRange = 102;
			this.analysisScrollMax = (lastLineY - scrollRange) / 11 + 1;               
			this.analysisStep = scrollRange / this.analysisScrollMax;
			g.drawImage(this.scrollBubbleImage, 124, 9 + this.analysisStep 
				* this.analysisScrollPos, Graphics.TOP | Graphics.RIGHT);  
      	}
	}

	void finishQuiz() {
    	factorSelect = 0;
		questionIndex = 1;
      	// With all six quizzes done, the percentage is the sum of the six totals times 100 divided
      	// by 300 in integer arithmetic, and its band picks the result picture. Example: a sum of
      	// 210 gives 70, which loads smartygirl.png; a value outside 0 to 100 loads none.
      	if (scoreA1 > 0 && scoreA2 > 0 && scoreB1 > 0 
      		&& scoreB2 > 0 && scoreC1 > 0 && scoreC2 > 0) {
			int sumA = scoreA1 + scoreA2;
			int sumB = scoreB1 + scoreB2;
			int sumC = scoreC1 + scoreC2;
			int sum = (sumA + sumB + sumC);  //the sum of all factor score
			int p = (100 * sum / 300);  //percentage score
	  	    if (p >= 85 && p <= 100) {
				loadGirlPicture("extremegirl.png");
        	} else {
				if (p >= 70 && p <= 84) {
            		loadGirlPicture("smartygirl.png");
				} else {
            		if (p >= 55 && p <= 69) {
						loadGirlPicture("artsygirl.png");
            		} else {
            			if (p >= 33 && p <= 54) {
              				loadGirlPicture("retrogirl.png");
						} else {
              				if (p >= 0 && p <= 32) {
                				loadGirlPicture("guysgirl.png");
							}
						}                                                    
                    }
				}
            }
			// The result cache is cleared so that paintResult rebuilds it with the new picture and
			// scores.
			this.resultText = "";
      		this.resultBuilt = false;
      		this.resultScrollY = 0;
      		this.resultScrollPos = 0;
      		// An empty name becomes four spaces; drawWrappedText keeps three of them as one row,
      		// so the name still fills entry 0 of the result cache and the percentage stays at
      		// entry 9, where paintResult centres it, instead of moving to entry 8.
      		if (this.inputText.equals("")) {
				this.inputText = "    ";
      		}
        	screen = 40;  //show result screen
      	} else {
        	// Otherwise the factor menu returns with the first unfinished factor selected: the
        	// loop steps past finished factors in order and stops at the first open one.
        	factorSelect = 0;
        	while (factorSelect <= 2) {
          		if (factorSelect == 0 && scoreA1 > 0 && scoreA2 > 0) {
            		factorSelect++;
          		} else {
            		if (factorSelect == 1 && scoreB1 > 0 && scoreB2 > 0) {
              			factorSelect++;
					} else {
            			if (factorSelect == 2 && scoreC1 > 0 && scoreC2 > 0) {
              				factorSelect++;
						} else {
            				break;
						}
					}
                }
          	}
        	screen = 2;
      	}
	}
	
	//screen 30
	void paintAbout(Graphics g) {
		// Two fixed butterflies frame labels[16], wrapped from y 37 + 11 = 48, with labels[17] on
		// the right soft key and labels[18] on the left.
		g.drawImage(this.backImage, 0, 0, Graphics.TOP 
			| Graphics.LEFT); 
		g.drawImage(this.butterflyP1Image, 28, 9, 
			Graphics.TOP | Graphics.LEFT); 
		g.drawImage(this.butterflyP2Image, 63, 69,
			Graphics.TOP | Graphics.LEFT); 
		g.setColor(74, 2, 91);
		g.setFont(boldSmallFont);
		drawWrappedText(g, labels[16], 10, 37, 
				boldSmallFont, 11, 0, 124);
		g.drawString(labels[17], 127, 119, 
			Graphics.TOP | Graphics.RIGHT); 
		g.drawString(labels[18], 1, 119, Graphics.TOP 
			| Graphics.LEFT);
	}

	/**
	 * Delegates to the static exitApp of GirlFactor; reached from the right soft key on the about
	 * screen.
	 */
	void exitApp() {
		GirlFactor.exitApp();
	}

	//returns to the screen saved in returnScreen before 
	//screen 30 was opened
	void returnToScreen() {
    	screen = returnScreen;
	}
		
    //screen 40
	void paintResult(Graphics g) {
      g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT); 
      g.setColor(74, 2, 91);    
      int lastLineIndex = 0;
      g.setClip(0, 0, 128, 118);
      g.setColor(74, 2, 91);
      this.analysisScrollY = 0;
	  String text = "";

      // In the cached view, entries 0 and 9, the name and the percentage, are centred at x 64 and
      // the others start at x 5, at y 6 + 11 * n plus the offset; the picture's top is 20 px below
      // the scroll origin, so it scrolls with the text.
      if (this.resultBuilt) {
		int count = 0;
        g.setFont(plainSmallFont);
        for(int z = 0; z < resultText.length(); z=z+1) {
        	char ch = resultText.charAt(z);
          	if (ch != '|') {
            	text = text + ch;
          	} else {
          		int deltaY = 11 + 11 * count + this.resultScrollY;
				if (deltaY > -11 && deltaY < 128) {
					if (count != 0 && count != 9) {
						g.drawString(text, 5, 6 + 11 * count + this.resultScrollY,
	      					Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawString(text, 64, 6 + 11 * count + this.resultScrollY,
							Graphics.HCENTER | Graphics.TOP);
					}                  
          		  	g.drawImage(this.extremeGirlImage, 64, 20 + this.resultScrollY, 
          		  		Graphics.TOP | Graphics.HCENTER);
            	}
	            count = count + 1;
	            text = "";
          	}
        }
        this.resultLastLine = count - 1;
      } else {
      	this.resultText = "";
        g.setFont(plainSmallFont);
        // The name is centred by estimating 6 px per character, so "Anna" starts at 64 - 24 / 2 =
        // 52; eight empty entries follow it in the cache and leave room for the picture.
        lastLineIndex = drawWrappedText(g, inputText, 
        	64 - (inputText.length()*6 / 2), this.resultScrollY, 
        	boldSmallFont, 11, lastLineIndex, 166);
        lastLineIndex = lastLineIndex + 8;
        this.resultText = this.resultText + wrapBuffer + "||||||||";
        g.drawImage(this.extremeGirlImage, 64, 20 + this.resultScrollY,
            Graphics.TOP | Graphics.HCENTER);
        //calculate score
        int sumA = scoreA1 + scoreA2;
        int sumB = scoreB1 + scoreB2;
        int sumC = scoreC1 + scoreC2;
        int sum = (sumA + sumB +sumC);
        // Same percentage as in finishQuiz, shown as a wrapped row such as "70% Girl Factor".
        int p = (100 * sum / 300);
        lastLineIndex = drawWrappedText(g, p + "%" + " Girl Factor",
        	20, this.resultScrollY, boldSmallFont, 11, lastLineIndex, 124);
        lastLineIndex = lastLineIndex + 2;
        this.resultText = this.resultText + wrapBuffer + "|";
        // Each factor then gets its heading and both analysis texts in the order A, B, C, with one
        // empty cache entry after every block.
        lastLineIndex = drawWrappedText(g, labels[19] + " Factor",
          	2, this.resultScrollY, boldSmallFont, 11, lastLineIndex, 124);
        lastLineIndex = lastLineIndex + 1;
        this.resultText = this.resultText + wrapBuffer + "|";
      	lastLineIndex = drawWrappedText(g, this.analysisText1, 2, 
            this.resultScrollY, plainSmallFont, 11, 
            lastLineIndex, 124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
      	lastLineIndex = drawWrappedText(g, this.analysisText2, 2, 
            this.resultScrollY, plainSmallFont, 11, 
            lastLineIndex, 124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
        //display score for factor B
        lastLineIndex = drawWrappedText(g, labels[20] + " Factor",
        	2, this.resultScrollY, boldSmallFont, 11, 
          	lastLineIndex, 124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
      	lastLineIndex = drawWrappedText(g, this.analysisText3, 2, 
            this.resultScrollY, plainSmallFont, 11, 
            lastLineIndex,  124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
      	lastLineIndex = drawWrappedText(g, this.analysisText4, 2, 
            this.resultScrollY, plainSmallFont, 11, 
            lastLineIndex,  124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
        //display score for factor C
      	lastLineIndex = drawWrappedText(g, labels[21] + " Factor",
          	2, this.resultScrollY, boldSmallFont, 11, 
          	lastLineIndex, 124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
      	lastLineIndex = drawWrappedText(g, this.analysisText5, 2, 
            this.resultScrollY, plainSmallFont, 11, 
            lastLineIndex,  124);
        lastLineIndex = lastLineIndex + 1;
	    this.resultText = this.resultText + wrapBuffer + "|";
      	lastLineIndex = drawWrappedText(g, this.analysisText6, 2, 
            this.resultScrollY, plainSmallFont, 11, 
            lastLineIndex, 124);                
	    this.resultText = this.resultText + wrapBuffer + "|";
        this.resultLastLine = lastLineIndex;
        this.resultBuilt = true;
      }//exit nested if
      g.setClip(0, 0, 128, 128);
      // Here the scrollbar gets last row * 11, without the 11 px top margin that the analysis and
      // credits screens add.
      paintResultScrollbar(g,  this.resultLastLine * 11);
      g.drawString(labels[31],  127, 119, Graphics.TOP | Graphics.RIGHT);                                               		
    }

	void scrollResultUp() {
    	if (this.resultScrollPos != 0) {
			this.resultScrollPos = this.resultScrollPos - 1;
        	this.resultScrollY = this.resultScrollY + 11;
        }
    }
        
    void scrollResultDown() {
    	if (this.resultScrollPos != this.resultScrollMax) {
        	this.resultScrollPos = this.resultScrollPos + 1;
        	this.resultScrollY = this.resultScrollY - 11;
        }
	}
    
	/**
	 * Same step rule as the analysis bar, but the down arrow is placed just below the bubble's
	 * last position. Example: last row 30 gives 330, (330 - 102) / 11 + 1 = 21 steps of 4 px, so
	 * the bubble runs from y 9 to 93 and the down arrow sits at 18 + 84 = 102.
	 */
	void paintResultScrollbar(Graphics g, int lastLineY) {
		if (lastLineY > 118) {
			g.drawImage(this.scrollUpImage, 125, 2, Graphics.TOP | Graphics.RIGHT);             
      		int scrollRange = 102;
			this.resultScrollMax = (lastLineY - scrollRange) / 11 + 1;               
			this.resultStep = scrollRange / this.resultScrollMax;
			g.drawImage(this.scrollBubbleImage, 124, 9 + 
				this.resultStep * this.resultScrollPos, Graphics.TOP | Graphics.RIGHT);  
	    	g.drawImage(this.scrollDownImage, 125, 18 + this.resultStep * this.resultScrollMax, Graphics.TOP | Graphics.RIGHT);             
        }
	}

    /**
     * Clears totals, analysis texts, name and selections and returns to the start menu; images,
     * labels and quizData stay, and the analysis and result caches are rebuilt because the paths
     * into those screens clear their flags first.
     */
    void resetQuiz() {
		questionIndex = 1;
		this.optionIndex = 1;
		this.letterIndex = -1;
		this.cursorPos = 0;
		this.quizSelect = 0;
		this.factorSelect = 0;
		this.scoreA1 = 0;
		this.scoreA2 = 0;
		this.scoreB1 = 0;
		this.scoreB2 = 0;
		this.scoreC1 = 0;
		this.scoreC2 = 0;
		this.inputText = "";
		this.analysisText1 = "";
		this.analysisText2 = "";
		this.analysisText3 = "";
		this.analysisText4 = "";
		this.analysisText5 = "";
		this.analysisText6 = "";
		screen = 60;
		keyPending = false;
    }
    
	//screen 50
	class LoadingThread extends Thread {
		private final QuizCanvas owner;

		LoadingThread(QuizCanvas canvas) {
			this.owner = canvas;
		}

		/**
		 * Keeps the loading screen up for two seconds and then switches to the question screen;
		 * loadingRunning is true while it sleeps.
		 */
		public void run() {
			owner.loadingRunning = true;
      		owner.pause(2000);
        	owner.screen = 10;
			owner.loadingRunning = false;
        }
    }
    
	void paintLoading(Graphics g) {
		g.setFont(boldSmallFont);
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT); 
		g.drawImage(this.butterflyP3Image, 50, 45,  
      		Graphics.TOP | Graphics.LEFT); 
		g.drawString(labels[22+quizSelect] + " Factor Quiz", 64, 75, 
			Graphics.TOP | Graphics.HCENTER);
		// Each repaint of the loading screen checks the flag, so a frame drawn while it is false
		// starts the timer thread.
		if (this.loadingRunning == false) {
        	new LoadingThread(this).start();
		}
	}
	
	//screen 60
	void paintStartMenu(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP | 
			Graphics.LEFT); 
		g.setFont(boldSmallFont);
		// The prompt labels[11] uses a row height of 2, so its first row sits at y 2 + 2 = 4.
		g.setColor(74, 2, 91);
		//output prompt
		drawWrappedText(g, labels[11], 10, 2, boldSmallFont, 2, 
			0, 166);
			
		// Each of the three entries swaps to butterflyW while it is highlighted.
		if (this.startIndex == 0) {
      		g.drawImage(this.butterflyW1Image, 26, 28, 
      			Graphics.TOP | Graphics.LEFT);
      	} else {
      		g.drawImage(this.butterflyP1Image, 26, 28, 
      			Graphics.TOP | Graphics.LEFT);
      	}
      	if (this.startIndex == 1) {
      		g.drawImage(this.butterflyW2Image, 43, 56, 
      			Graphics.TOP | Graphics.LEFT);
      	} else {
      		g.drawImage(this.butterflyP2Image, 43, 56, 
      			Graphics.TOP | Graphics.LEFT);
      	}
      	if (this.startIndex == 2) {
      		g.drawImage(this.butterflyW3Image, 60, 87, 
      			Graphics.TOP | Graphics.LEFT);
      	} else {
      		g.drawImage(this.butterflyP3Image, 60, 87, 
      			Graphics.TOP | Graphics.LEFT);
      	}
		setStartColor(g, 0);
		g.drawString(labels[32], 11, 45,  
			Graphics.TOP | Graphics.LEFT);
		setStartColor(g, 1);
		g.drawString(labels[33], 40, 71, 
			Graphics.TOP | Graphics.LEFT);
		setStartColor(g, 2);
		g.drawString(labels[34], 30, 97,  
			Graphics.TOP | Graphics.LEFT);
	}
	
	/**
	 * Up and down clamp startIndex to 0..2 without wrapping.
	 */
	void moveStartUp() {
		this.startIndex = this.startIndex - 1;
		if (this.startIndex <= 0) {
			this.startIndex = 0;
		}
	}

	void moveStartDown() {
		this.startIndex = this.startIndex + 1;
		if (this.startIndex >= 2) {
			this.startIndex = 2;
		}
	}
	
	/**
	 * Entry 0 opens the play menu on its first entry, 1 the info menu, and 2 the about screen,
	 * which remembers screen 60 so the left soft key comes back here.
	 */
	void activateStart() {
      	switch (this.startIndex) {
			case 0:
				this.startIndex = 0;
				this.playIndex = 0;
        		screen = 80;
        		break;
      		case 1:
				this.screen = 70;
				this.startIndex = 0;
				break;
    		case 2:
        		returnScreen = screen;
				screen = 30;
				this.startIndex = 0;
				break;
      	}
	}
			
	void setStartColor(Graphics g, int i) {
		if (startIndex == i) {
			g.setColor(247, 129, 177);  //highlight
		} else {
			g.setColor(74, 2, 91);
		}
	}
	
	//screen 70
	void paintInfoMenu(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP 
			| Graphics.LEFT); 
		g.setFont(boldSmallFont);
		g.setColor(74, 2, 91);
		// labels[33], the text of the second start entry, is reused as this screen's title.
		drawWrappedText(g, labels[33], 10, 2, boldSmallFont, 
			11, 0, 166);
      	if (this.infoIndex == 0) {
      		g.drawImage(this.butterflyW1Image, 26, 28, 
      			Graphics.TOP | Graphics.LEFT);
      	} else {
      		g.drawImage(this.butterflyP1Image, 26, 28, 
      			Graphics.TOP | Graphics.LEFT);
      	}
      	if (this.infoIndex == 1) {
      		g.drawImage(this.butterflyW2Image, 43, 61, 
      			Graphics.TOP | Graphics.LEFT);
      	} else {
      		g.drawImage(this.butterflyP2Image, 43, 61, 
      			Graphics.TOP | Graphics.LEFT);
      	}
		g.setFont(boldSmallFont);
		g.drawString(labels[28], 1, 119,  Graphics.TOP 
			| Graphics.LEFT);
		
		setInfoColor(g, 0);
		g.drawString(labels[40], 11, 45,  
			Graphics.TOP | Graphics.LEFT);
		setInfoColor(g, 1);
		g.drawString(labels[41], 40, 76,  
			Graphics.TOP | Graphics.LEFT);
	}
	
	void setInfoColor(Graphics g, int i) {
		if (this.infoIndex == i) {
			g.setColor(247, 129, 177);
        } else {
			g.setColor(74, 2, 91);
        }
	}
		
	void moveInfoUp() {
		this.infoIndex = this.infoIndex - 1;
		if (this.infoIndex <= 0) {
			this.infoIndex = 0;
		}
	}

	void moveInfoDown() {
		this.infoIndex = this.infoIndex + 1;
		if (this.infoIndex >= 1) {
			this.infoIndex = 1;
		}
	}
	
	/**
	 * The credits entry clears the credits cache and scroll state so that paintCredits rebuilds
	 * them; help keeps no state; infoIndex is reset either way.
	 */
	void activateInfo() {
		if (this.infoIndex == 0) {
      		creditsScrollY = 0;
		    creditsLastLine = 0;
      		this.creditsScrollPos = 0;
        	creditsText = "";
      		creditsBuilt = false;
        	screen = 71;
        } else {
        	screen = 72;
       	}
    	this.infoIndex = 0;
       }

	void cancelInfo() {
		startIndex = 0;
		screen = 60;
	}
		
	//screen 71
    void paintCredits(Graphics g) {
      	g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT); 
      	int lastLineIndex = 0;
      	// Text is clipped to y 5 to 116 so that scrolled rows stay clear of the soft key label at
      	// y 119.
      	g.setClip(0, 5, 128, 112);
      	g.setColor(74, 2, 91);
      	// Cached rows start at y 11 + 11 * n plus the offset and are drawn only while near the
      	// visible area, as on the analysis screen.
      	if (this.creditsBuilt) {
        	g.setFont(plainSmallFont);
        	int x = 5;
        	int y = 11;
        	String text = "";
        	int count = 0;
        	for (int z = 0; z < this.creditsText.length(); z=z+1) {
              	char ch = this.creditsText.charAt(z);
              	if (ch != '|') {
                	text = text + ch;
              	} else {
              		int deltaY = 11 + 11 * count + this.creditsScrollY;
					if (deltaY > -11 && deltaY < 128) {
                		g.drawString(text, x, y + 11 * count + 
                  			this.creditsScrollY, Graphics.TOP | Graphics.LEFT);
                  	}
                  	count = count + 1;
                	text = "";
              	}
            }//exit for loop
            this.creditsLastLine = count - 1;
        } else {
        	this.creditsText = "";
        	int x = 5;
        	int maxWidth = 124;
        	g.setFont(plainSmallFont);
          	// Block order is labels 0 and 1, then 46 to 48, then the heading and text pairs 2 and
          	// 3, 4 and 5, 6 and 7, 8 and 9. The font argument only sets the measuring width, so
          	// every row is drawn in the plain small font set just above. Each block adds one empty
          	// cache entry, so later frames show a blank row after every block, including between a
          	// heading and its text.
          	lastLineIndex = drawWrappedText(g, labels[0], x, this.creditsScrollY,
            	boldFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = lastLineIndex + 1;
          	lastLineIndex = drawWrappedText(g, labels[1], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = lastLineIndex + 1;
            
          	lastLineIndex = drawWrappedText(g, labels[46], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = lastLineIndex + 1;
          	lastLineIndex = drawWrappedText(g, labels[47], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = lastLineIndex + 1;
          	lastLineIndex = drawWrappedText(g, labels[48], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = lastLineIndex + 1;
         	lastLineIndex = drawWrappedText(g, labels[2], x, this.creditsScrollY, 
            	boldSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = drawWrappedText(g, labels[3], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = lastLineIndex + 1;
          	lastLineIndex = drawWrappedText(g, labels[4], x, this.creditsScrollY, 
            	boldSmallFont, 11, lastLineIndex, maxWidth);                
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = drawWrappedText(g, labels[5], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
          	lastLineIndex = lastLineIndex + 1;
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = drawWrappedText(g, labels[6], x, this.creditsScrollY, 
            	boldSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = drawWrappedText(g, labels[7], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
          	lastLineIndex = lastLineIndex + 1;
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = drawWrappedText(g, labels[8], x, this.creditsScrollY, 
            	boldSmallFont, 11, lastLineIndex, maxWidth);                
            this.creditsText = this.creditsText + wrapBuffer + "|";
          	lastLineIndex = drawWrappedText(g, labels[9], x, this.creditsScrollY, 
            	plainSmallFont, 11, lastLineIndex, maxWidth);
            this.creditsText = this.creditsText + wrapBuffer + "|";
            this.creditsLastLine = lastLineIndex;
			this.creditsBuilt = true;
        }//end if
      	g.setClip(0, 0, 128, 128);
		paintCreditsScrollbar(g, 11 + this.creditsLastLine * 11);                
      	g.setFont(boldSmallFont);
      	g.drawString(labels[28], 1, 119, Graphics.TOP | Graphics.LEFT);                                               		
    }
    
    /**
     * The bar appears once the bottom passes y 107; steps are (lastLineY - 120) / 11 + 1 and the
     * bubble moves 120 / steps px per step. Example: last row 20 gives 231, (231 - 120) / 11 + 1 =
     * 11 steps of 10 px.
     */
    void paintCreditsScrollbar(Graphics g, int lastLineY) {
		if (lastLineY > 107) {
			g.drawImage(this.scrollUpImage, 127, 0, 
				Graphics.TOP | Graphics.RIGHT);             
	    	g.drawImage(this.scrollDownImage, 127, 105, 
				Graphics.TOP | Graphics.RIGHT); 
			int scrollRange = 120;
        	this.creditsScrollMax = (lastLineY - scrollRange) / 11 + 1;
			this.creditsStep = scrollRange / this.creditsScrollMax;
			g.drawImage(this.scrollBubbleImage, 126, 8 + this.creditsStep * this.creditsScrollPos, Graphics.TOP 
				| Graphics.RIGHT);             
		}
	}

	void scrollCreditsUp() {
    	if (this.creditsScrollPos != 0) {
			this.creditsScrollPos = this.creditsScrollPos - 1;
        	this.creditsScrollY = this.creditsScrollY + 11;
        }
    }
        
    void scrollCreditsDown() {
    	if (this.creditsScrollPos != this.creditsScrollMax) {
        	this.creditsScrollY = this.creditsScrollY - 11;
        	this.creditsScrollPos = this.creditsScrollPos + 1;
        }
	}
    
	//screen 72
	void paintHelp(Graphics g) {
      	// Five help labels, 35 to 39, are centred 15 px apart in black, with labels[28] on the
      	// left soft key.
      	g.drawImage(this.backImage, 0, 0, Graphics.TOP | Graphics.LEFT); 
      	g.setColor(0, 0, 0);   		
      	g.setFont(boldSmallFont);
      	g.drawString(labels[35], 64, 25, Graphics.TOP | Graphics.HCENTER); 
      	g.drawString(labels[36], 64, 40,  Graphics.TOP | Graphics.HCENTER); 
      	g.drawString(labels[37], 64, 55,  Graphics.TOP | Graphics.HCENTER); 
      	g.drawString(labels[38], 64, 70,  Graphics.TOP | Graphics.HCENTER); 
      	g.drawString(labels[39], 64, 85, Graphics.TOP | Graphics.HCENTER);
		g.drawString(labels[28], 1, 119,  Graphics.TOP | Graphics.LEFT);
	}

	//screen 80
	void paintPlayMenu(Graphics g) {
		g.drawImage(this.backImage, 0, 0, Graphics.TOP 
			| Graphics.LEFT); 
		g.setFont(boldSmallFont);
		g.setColor(74, 2, 91);
		// Entry 0 (labels[43]) starts a new game and entry 1 (labels[44]) continues, as
		// activatePlay handles them.
		if (playIndex == 0) {
      			g.drawImage(this.butterflyW1Image, 26, 28, 
      				Graphics.TOP | Graphics.LEFT);
      		} else {
      			g.drawImage(this.butterflyP1Image, 26, 28, 
      				Graphics.TOP | Graphics.LEFT);
      			}
      			if (playIndex == 1) {
      				g.drawImage(this.butterflyW2Image, 43, 61, 
      					Graphics.TOP | Graphics.LEFT);
      			} else {
      				g.drawImage(this.butterflyP2Image, 43, 61, 
      					Graphics.TOP | Graphics.LEFT);
      			}
			setPlayColor(g, 0);
			g.drawString(labels[43], 11, 45,  Graphics.TOP | Graphics.LEFT);
			setPlayColor(g, 1);
			g.drawString(labels[44], 30, 76, Graphics.TOP | Graphics.LEFT);
		g.setColor(74, 2, 91);
		g.drawString(labels[28], 1, 119,  Graphics.TOP | Graphics.LEFT);
	}

	void setPlayColor(Graphics g, int i) {
		if (playIndex == i) {
			g.setColor(247, 129, 177);  //highlight
        } else {
			g.setColor(74, 2, 91);
        }
	}
		
	void activatePlay() {
    	// A new game clears all six totals, opens name entry and starts a KeyTimeoutThread; that
    	// thread runs only while screen stays 1, so each new game starts a fresh one.
    	if (playIndex == 0) {
      		quizSelect = 0;
		factorSelect = 0;
      		scoreA1 = 0;
      		scoreA2 = 0;
      		scoreB1 = 0;
      		scoreB2 = 0;
      		scoreC1 = 0;
      		scoreC2 = 0;
        	screen = 1;
	    	new KeyTimeoutThread(this).start();
      	} else if (playIndex == 1) {
      		// Continue picks the first quiz with a zero total in the order A1, A2, B1, B2, C1, C2
      		// and finds its factor by halving, so quizSelect 3 gives factor 1; it then loads that
      		// quiz and goes straight to the loading screen, bypassing the menus.
      		questionIndex = 1;
      		if (scoreA1 == 0) {
	        	quizSelect = 0;
    	  	} else if (scoreA2 == 0) {
        		quizSelect = 1;
        	} else if (scoreB1 == 0) {
        		quizSelect = 2;
        	} else if (scoreB2 == 0) {
        		quizSelect = 3;
        	} else if (scoreC1 == 0) {
        		quizSelect = 4;
        	} else if (scoreC2 == 0) {
        		quizSelect = 5;
        	}
        	factorSelect = quizSelect / 2;
        	loadQuizFile("/quiz" + (quizSelect + 1) + ".txt");
        	screen = 50;
		}
	}

	void movePlayUp() {
		this.playIndex = this.playIndex - 1;
		if (this.playIndex <= 0) {
			this.playIndex = 0;
		}
	}

	void movePlayDown() {
		this.playIndex = this.playIndex + 1;
		if (this.playIndex >= 1) {
			this.playIndex = 1;
		}
	}	

	//returns to the start menu
	void returnToStart() {
		this.startIndex = 0;
		this.screen = 60;					
	}
	
	//while the name is typed, commits the pending letter 
	//after half a second without a key release
	static class KeyTimeoutThread extends Thread {
		private final QuizCanvas owner;
		/**
		 * Seeded from lastKeyTime but overwritten with the current time at each check.
		 */
		long now;

		KeyTimeoutThread(QuizCanvas canvas) {
			this.owner = canvas;
			now = owner.lastKeyTime;
		}

		/**
		 * Polls every 100 ms, so a letter is committed between 500 and about 600 ms after the last
		 * release. The check holds the canvas lock, the same one keyReleased takes, so a release
		 * cannot change keyPending or inputText between the test and the commit.
		 */
		public void run() {
			while (owner.screen == 1) {
				owner.pause(100);
				synchronized (owner) {
				if (owner.keyPending) {
					now = System.currentTimeMillis();
					if (now - owner.lastKeyTime > 500) {
						owner.keyPending = false;
                    	// The commit appends the space slot that the next letter overwrites; if
                    	// letterIndex is already -1, after key 0 or a delete, only keyPending is
                    	// cleared.
                    	if (owner.letterIndex != -1) {
                      		owner.letterIndex = -1;
                      		owner.inputText = owner.inputText + " ";
                      		owner.cursorPos = owner.cursorPos + 1; 
                      	} //exit if
					} //end if
			    } //end if
				}
			   	// Repaints at every poll while the name screen is up, in addition to the 200 ms
			   	// cycle of RepaintThread.
			   	owner.repaint();
			} //end while
		}//exit run()
	}
	    
	/**
	 * All key handling happens on release; presses are ignored.
	 */
	public void keyPressed(int keyCode) {
	}
	 
	public synchronized void keyReleased(int keyCode) {
	 
	  	// Every key release on the name screen except the two delete keys restarts the commit timer.
	  	// This happens before the switch, so typeKey sees keyPending already true.
	  	if(screen==1 && keyCode != -6 && keyCode != -8) {
      		lastKeyTime = System.currentTimeMillis();
			keyPending = true;
		}
      // Two different soft keys have two different key codes
      	switch ( keyCode ){
		    // This delete key edits only the name; on other screens it does nothing.
		    case -8:
		    	if (screen == 1) {
		    		typeKey(10);  //delete character
		    	}
		    	break;
		    // The left soft key deletes on the name screen and elsewhere steps back one level, for
		    // example from help or credits to the info menu or from the factor menu to the start
		    // menu.
		    case -6:  // Left soft key
		      	if (screen == 1) {
			        typeKey(10);  //delete character
		      	} else {
		      		if (screen == 2) {
		        		resetNameInput();
		      		} else if (screen == 3) {
		        		backToMenu();
		        	} else if (screen == 30) {
		        		this.returnToScreen();
		    		} else if (screen == 61) {
        				screen = 60;
        			} else if (screen == 70) {
        				this.cancelInfo();
        			} else if (screen == 71 || screen == 72) {
        				screen = 70;
	    			} else if (screen == 80) {
        				this.returnToStart();
        			}
				}
				break;
		    // The right soft key confirms the name, opens about from the menus or a question,
		    // leaves the picker, closes the analysis, exits from about and starts over after the
		    // result.
		    case -7:  // Right soft key
      			if (screen == 1) {  //enter pressed
		        	screen = 2;
			    } else {
	        		if (screen == 2 || screen == 3) {
	          			returnScreen = screen;
	          			screen = 30;
      				} else if (screen == 5) {
      					loadPictures();
        	  		} else if (screen == 10) {         
          				returnScreen = screen;         
          				screen = 30;
        	    	} else if (screen == 20) {
          				finishQuiz();
		        	} else if (screen == 30) {
		        		exitApp();
			        } else if (screen == 40) {
			        	resetQuiz();
				    }
				}
				break;
		    // Fire acts on the current selection; digit 5 does the same on every screen except
		    // name entry.
		    case -5:  // Game Action Fire
      			if (screen == 2) {
			        confirmSelection();
				} else if (screen == 3) {
			        startQuestion();
	            } else if (screen == 10 ) {
				    submitAnswer();                    
				} else if (screen == 60) {
		          	this.activateStart();
	    	    } else if (screen == 70 ) {
			        activateInfo();
			    } else if (screen == 80 ) {
      				this.activatePlay();
				}
      			break;
		    case -3: //left
		    	if (screen == 10) {
		    		this.moveOptionUp();
				}
				break;
			case -4: //right
		    	if (screen == 10) {
			        this.moveOptionDown();
			    }
			    break;
			case -2:
			    if (screen == 2) {  //select from opinions
			    	this.moveSelectionDown();
				} else if (screen == 3) {
			        this.moveChoiceDown();
        		} else if (screen == 5) {
			        this.selectGirlNext();
			    } else if (screen == 10)  {
				    this.scrollQuestionDown();
      			} else if (screen == 20)  {
			        this.scrollAnalysisDown();
      			} else if (screen == 40)  {
			        this.scrollResultDown();
            	} else if (screen == 60)  {
        			this.moveStartDown();
          		} else if (screen == 70)  {
        			this.moveInfoDown();
        		} else if (screen == 71)  {
	        		this.scrollCreditsDown();
	        	} else if (screen == 80)  {
        			this.movePlayDown();
				}
	    	    break;
		    case -1:
		    	if (screen == 2) {  //select from opinions
			    	this.moveSelectionUp();
                } else if (screen == 3) {
			        this.moveChoiceUp();
        		} else if (screen == 5)  {
			        this.selectGirlPrev();
			    } else if (screen == 10 ) {
				    this.scrollQuestionUp(); 
				} else if (screen == 20 ) {
			        this.scrollAnalysisUp();
			    } else if (screen == 40 ) {
			    	this.scrollResultUp();
            	} else if (screen == 60 )  {
        			this.moveStartUp();
          		} else if (screen == 70 )  {
        			this.moveInfoUp();
        		} else if (screen == 71)   {
	        		this.scrollCreditsUp();
	        	} else if (screen == 80 )  {
        			this.movePlayUp();
				}
	    	    break;
	    	// Digit 0 commits the pending letter as a space; digit 1 passes index 1, which typeKey
	    	// ignores.
	    	case 48:
	    		if (screen == 1) {
		        	typeKey(0);
	          	}
		        break;
      		case 49:  //numbers
		    	if (screen == 1) {
      				typeKey(1);
	          	}
		    	break;
        	case 50:
	   			if (screen == 1) {
	        		typeKey(2);
    	      	}
	    	    break;
			case 51:
			    if (screen == 1) {
    	      		typeKey(3);
	        	}
    	    	break;
      		case 52:
		    	if (screen == 1) {
      				typeKey(4);
	          	}
		    	break;
      		// On the name screen key 5 types j, k or l; elsewhere it repeats the fire handling.
      		case 53:
	  			if (screen == 1) {
	        		typeKey(5);
    	      	} else {
        			//acts as the fire key
        			if (screen == 2) {
			          	confirmSelection();
        			} else if (screen == 3) {
			        	startQuestion();
		            } else if (screen == 10) {
				    	this.submitAnswer();                    
      				} else if (screen == 60) {
		          		this.activateStart();
	    		    } else if (screen == 70) {
			        	this.activateInfo();
			    	} else if (screen == 80) {
      					this.activatePlay();
					}
				}
				break;
			case 54:
			    if (screen == 1) {
        			typeKey(6);
	        	}
    	    	break;
      		case 55:
		    	if (screen == 1) {
      				typeKey(7);
	          	}
		    	break;
        	case 56:
	   			if (screen == 1) {
	        		typeKey(8);
    	      	}
	    	    break;
			case 57:
			    if (screen == 1) {
    	      		typeKey(9);
	        	}
    	    	break;      		
	    }
	}//exit keyReleased()
                                 
    
	//variables: text:string to paint
	//x: x coordinate, y: y coordinate
	//lineHeight: height of lines, lineIndex: line numbers so far, maxWidth: maximum width
	int drawWrappedText(Graphics g, String text, int x, int y, 
		Font font, int lineHeight, int lineIndex, int maxWidth) {

		// Walks the text once, collecting characters into temp and checking the width at every
		// space and at the last character. When x plus the width exceeds maxWidth and temp has an
		// inner space, characters are dropped back to the previous space in the text, that part is
		// drawn as a row, and i moves there so the loop resumes after that space. Rows are drawn
		// at y + row * lineHeight, so the first row lands at lineIndex + 1, and the return value
		// is the last row index. font is used only for measuring.
		wrapBuffer = "";
		String temp = "";
		int lastLineIndex = lineIndex;
		int count = 0;
		for (int i = 0; i < text.length(); i = i + 1) {
	  		char ch = text.charAt(i);
		    //put everything in temp except space at the start of line, 
		    //and return character
		  	if (count != 0 || ch != ' ') {
				// A space is dropped only at the start of a row, when count is 0, so a row does
				// not begin with a blank; CR and LF are always dropped, so line breaks in resource
				// text do not show.
				if (ch != '\r' && ch != '\n') {
		    		temp = temp + ch;
				}
      		}
      		count = count + 1;
	  		if ((ch == ' ' && count != 0) || (i >= text.length() - 1)) {  
        		// A single word wider than the space left has no earlier space to break after, so
        		// it is not split and is drawn whole on its own row once the next break is found.
        		int len = textMeasure.measureWidth(temp, font);
	    		//length exceeds maximum width and the line has an earlier word to break after
		      	if ((x + len) > maxWidth && temp.trim().indexOf(' ') != -1) {
			    	int ii;
		        	// Example: for "ab cd ef" overflowing at the space at index 5, temp shrinks
		        	// from "ab cd " to "ab ", which is drawn, and i becomes 2 so the next row
		        	// starts with "cd".
		        	for (ii = i -1; ii >= 0; ii = ii - 1) {
		          		temp = temp.substring(0, temp.length() - 1);
                  		if (text.charAt(ii) == ' ') {
              				break;
                  		}
           	  		}
	            	i = ii;
            		count = 0;
            		lastLineIndex = lastLineIndex + 1;
     	      		g.drawString(temp, x, y + lastLineIndex  * lineHeight,  
      	        		Graphics.TOP | Graphics.LEFT);      
	                // Each drawn row is also appended to wrapBuffer with a '|'; callers copy
	                // wrapBuffer into their caches right after the call, before the next call
	                // clears it.
	                wrapBuffer = wrapBuffer + temp + "|";
            		temp = "";
	          	} //end if
		    } //end if
		} //end for
		
		// Flushes the remaining words as a final line. Empty text draws nothing and returns
		// lineIndex unchanged.
		if (!temp.equals("")) {
			lastLineIndex = lastLineIndex + 1;
 			g.drawString(temp, x, y + lastLineIndex  * lineHeight, 
  	      		Graphics.TOP | Graphics.LEFT);
        	wrapBuffer = wrapBuffer + temp + "|";
			temp = "";
		}
		return lastLineIndex;  //returns the number of lines printed already
    }//end drawWrappedText()
                  
    //load girl picture
    void loadGirlPicture(String fileName) {
    	// The result picture goes into extremeGirlImage, the field paintResult draws; if loading
    	// fails the field keeps its earlier value.
    	try {
		    this.extremeGirlImage = Image.createImage("/" + fileName);
		}
        catch(Exception e) {
        	System.out.println("can't load files");
		}
    }
    
    //returns the recordNumber'th ';'-separated field of the file
    String readField(String fileName, int recordNumber) {
      // Reads the whole resource and collects the text before the first, second and third ';' into
      // three fields; anything after the third ';' is ignored and line breaks stay inside the
      // fields. Example: "low;mid;high;" with recordNumber 2 returns "mid", and any recordNumber
      // other than 1 to 3 returns an empty string.
      String s = readResource(fileName);
      String text1 = "";
      String text2 = "";
      String text3 = "";
      int count = 1;
      for (int z = 0; z < s.length(); z=z+1) {
        if (count == 1) {
          if (s.charAt(z) == ';') {
            ++count;
          } else {
            text1 = text1 + s.charAt(z);
          }
        } else if (count == 2) {
          if (s.charAt(z) == ';') {
            ++count;
          } else {
            text2 = text2 + s.charAt(z);
          }
        } else if (count == 3) {
          if (s.charAt(z) == ';') {
            ++count;
          } else {
            text3 = text3 + s.charAt(z);
          }
        }
      }//end for
      if (recordNumber == 1) {
        return text1;
      } else if (recordNumber == 2) {
        return text2;
      } else if (recordNumber == 3) {
        return text3;
      } else {
        return "";
      }//end else
    }//end readField()
        
    //loads string labels
    void loadLabels(String labelName) {
      // All 50 slots start as empty strings, so a label missing from the file draws as nothing.
      // Each '|' stores the text before it in the next slot and text after the last '|' is not
      // stored; for example "Title|Start|" fills labels[0] and labels[1]. Line breaks stay in the
      // labels.
      for (int z = 0; z < 50; z++) {
        labels[z] = "";
      }
	  String s = readResource(labelName);
      int x = 0;
      String text = "";
      for (int y = 0; y < s.length(); y = y + 1) {
        if (s.charAt(y) != '|') {
          text = text + s.charAt(y);
        } else {
          labels[x] = text;
          text = "";
          x = x + 1;
        }
      }
    }
    
    //load quiz from file, seven ';'-separated fields per question
    void loadQuizFile(String quizFileName) {
		// Splits the resource on ';' and writes the fields into quizData record by record; text
		// after the last ';' is not stored, and a record keeps its old values for fields the file
		// does not reach. Example: the ninth ';' closes field 2 of record 1, the A text of the
		// second question. Score fields go through Integer.parseInt, which throws
		// NumberFormatException unless the field holds only an optional sign and digits, so they
		// must carry no spaces or line breaks.
		String s = readResource(quizFileName);
		String text = "";
      	int count = 0;
      	int sum = 0;
      			for (int z = 0; z < s.length(); z++) {
			  				if (s.charAt(z) != ';') {
     		 				  text = text + s.charAt(z);
   		   					} else {
      						// Each ';' closes one field. After the seventh field the counter wraps
      						// to 1 and sum moves to the next record. The field order per question
      						// is question, A text, A score, B text, B score, C text, C score.
      						if (++count == 8) {
        						count = 1;
        						sum = sum + 1;
        					}
        					switch (count) {
        						case 1: 
        						    quizData.questions[sum] = text;
        						    break;
        						case 2: 
        						    quizData.answerA[sum] = text;
         						    break;
        						case 3:
        						    quizData.answerAScore[sum] = Integer.parseInt(text);
        						    break;
        						case 4:
        						    quizData.answerB[sum] = text;
		       					    break;
           						case 5:
           						    quizData.answerBScore[sum] = Integer.parseInt(text);
          						    break;
        						case 6:
        						    quizData.answerC[sum] = text;
        						    break;
        						case 7:
        						    quizData.answerCScore[sum] = Integer.parseInt(text);
        						    break;
        					}
        					text = "";
        				}
                                        
        		}

	}
    
    //read text from file from res folder
    String readResource(String fileName) {
		// Reads one char at a time through an InputStreamReader using the platform default
		// encoding, so accented letters in the files depend on that default matching the files. A
		// missing resource prints a message, and a read error is swallowed, keeping the characters
		// read before it.
		StringBuffer sb = null;
      	InputStream is = null;
      	InputStreamReader isr = null;
		try {
	    	is = this.getClass().getResourceAsStream(fileName);
			if(is != null)    {
		  		isr = new InputStreamReader(is);
          		int rc;
		  		sb = new StringBuffer();
	      		while ((rc = isr.read()) > -1) {
	        		sb.append((char) rc);
	      		}
		      	if (isr != null) {
					isr.close();
	      		}              
      		} else    {
				System.out.println("File Does Not Exist");
		  	}
	  	}
		catch (Exception e) {
		
		}
		return sb.toString();
    }
	
}//class end
