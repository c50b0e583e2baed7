/*
 * Holds up to eight quiz questions as parallel arrays, where each index gives one question, its
 * three answer texts and the score for each answer.
 */
package selsaren;

class QuizRecords {
	/**
	 * Declared before the arrays because field initializers run in textual order and each array
	 * length reads it.
	 */
	int size = 8;

	String [] questions = new String [size];

	String [] answerA = new String [size];

	String [] answerB = new String [size];

	String [] answerC = new String [size];

	int [] answerAScore = new int [size];
	int [] answerBScore = new int [size];

	int [] answerCScore = new int [size];

	// every slot starts empty / zero
	QuizRecords() {
		for (int x = 0; x < size; x++) {
			questions[x] = "";
			answerA[x] = "";
			answerB[x] = "";
			answerC[x] = "";
			answerAScore[x] = 0;
			answerBScore[x] = 0;
			answerCScore[x] = 0;
		}
	}
}
