package selsaren;

class QuizRecords {
	/**
	 * All seven arrays are sized from this at construction; changing size later does not resize
	 * them.
	 */
	int size = 8;

	String [] questions = new String [size];

	String [] answers = new String [size];

	String [] tags = new String [size];

	String [] notes = new String [size];

	int [] scores = new int [size];
	int [] counts = new int [size];

	int [] flags = new int [size];

	// every slot starts empty / zero
	QuizRecords() {
		int x = 0;
		for (x = 0; x < size; x++) {
			// Fill with empty strings so readers never see null slots.
			questions[x] = new String("");
			answers[x] = new String("");
			tags[x] = new String("");
			notes[x] = new String("");
			scores[x] = 0;
			counts[x] = 0;
			flags[x] = 0;
		}
	}
}
