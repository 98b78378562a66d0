/*
 * Reads QUESTION rows into Question objects for ReadOnlyDao: one long key, the question text, four
 * answer strings and an int correctAnswer, in Properties ordinal order. readKey reads only the key
 * column, and c and d return the results of readKey and readEntity for the same cursor and offset.
 * Unlike the DAOs whose entities link to a venue, it keeps no session and does not override
 * attachEntity.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

public class QuestionDao extends ReadOnlyDao<Question> {

    public static final String TABLENAME = "QUESTION";

    /**
     * Properties of entity Question.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property questionId = new org.greenrobot.greendao.Property(0, long.class, "questionId", true, "QUESTIONID");
        public final static org.greenrobot.greendao.Property questionText = new org.greenrobot.greendao.Property(1, String.class, "questionText", false, "QUESTIONTEXT");
        public final static org.greenrobot.greendao.Property answer1 = new org.greenrobot.greendao.Property(2, String.class, "answer1", false, "ANSWER1");
        public final static org.greenrobot.greendao.Property answer2 = new org.greenrobot.greendao.Property(3, String.class, "answer2", false, "ANSWER2");
        public final static org.greenrobot.greendao.Property answer3 = new org.greenrobot.greendao.Property(4, String.class, "answer3", false, "ANSWER3");
        public final static org.greenrobot.greendao.Property answer4 = new org.greenrobot.greendao.Property(5, String.class, "answer4", false, "ANSWER4");
        /**
         * Ordinal 6 is the last column, so a full row spans columns offset through offset plus 6.
         */
        public final static org.greenrobot.greendao.Property correctAnswer = new org.greenrobot.greendao.Property(6, int.class, "correctAnswer", false, "CORRECTANSWER");
    }

    public QuestionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Reads only the first column, so the key is available without building the whole Question.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Text columns one to five become null on SQL NULL, so any answer may be null, while
     * correctAnswer at offset plus 6 is read with getInt and no null check. For example, with
     * offset 0, answer3 comes from column 4.
     */
    public Question readEntity(Cursor cursor, int offset) {
        Question entity = new Question(
                        cursor.getLong(offset + 0), // questionId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // questionText
                        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answer1
                        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // answer2
                        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // answer3
                        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer4
                        cursor.getInt(offset + 6) // correctAnswer
        );

        return entity;
    }

    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
}
