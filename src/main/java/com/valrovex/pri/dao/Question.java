/*
 * Holds one multiple-choice question with four stored answers and the 1-based number of the right
 * one. It gives callers the right answer and the three other answers separately, each built from
 * the same ordered array.
 */
package com.valrovex.pri.dao;

/**
 * Entity for table QUESTION. correctAnswer numbers the right one of answer1..answer4 (1 to 4).
 */
public class Question {

    private long questionId;
    private String questionText;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private int correctAnswer;

    public Question() {
    }

    public Question(long questionId, String questionText, String answer1, String answer2, String answer3, String answer4, int correctAnswer) {
        this.questionId = questionId;
        this.questionText = questionText;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.correctAnswer = correctAnswer;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getRightAnswer() {
        // correctAnswer 1 to 4 maps to index 0 to 3. A 0 left by the no-argument constructor, or
        // any value outside 1 to 4, throws ArrayIndexOutOfBoundsException.
        return answers()[correctAnswer - 1];
    }

    public String getWrongAnswer1() {
        return wrongAnswers()[0];
    }

    public String getWrongAnswer2() {
        return wrongAnswers()[1];
    }

    public String getWrongAnswer3() {
        return wrongAnswers()[2];
    }

    private String[] answers() {
        return new String[]{answer1, answer2, answer3, answer4};
    }

    /** The three answers other than the right one, in their stored order. */
    private String[] wrongAnswers() {
        // Three slots hold the answers left after skipping the right one. If correctAnswer is
        // outside 1 to 4, all four answers qualify and the fourth write overflows the array.
        String[] wrong = new String[3];
        int i = 0;
        for (int n = 1; n <= 4; n++) {
            if (n != correctAnswer) {
                // With correctAnswer 2 this yields answer1, answer3, answer4. The array is rebuilt
                // on every call, and each getWrongAnswer call repeats the whole loop.
                wrong[i++] = answers()[n - 1];
            }
        }
        return wrong;
    }
}
