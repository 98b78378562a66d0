package com.valrovex.pri.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.d;
import butterknife.a.e;

import com.valrovex.pri.R;

public class QuestionActivity$$ViewBinder<T extends QuestionActivity> implements e<T>
{


    /**
     * Binding is delegated to the unbinder's constructor, which fills the target's fields as it is
     * built.
     */
    public Unbinder a(b_2 finder, T target, Object source)
    {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends QuestionActivity> implements Unbinder {

        protected T target;

        protected ViewUnbinder(T target, b_2 finder, Object source)
        {
            this.target = target;

            // Each view is looked up by id in the source and cast to the field's type; the quoted
            // field name labels the lookup.
            target.mToolbar = finder.b(source, R.id.toolbar, "field \'mToolbar\'", Toolbar.class);
            target.questionText = finder.b(source, R.id.treasure_hunt_question_text, "field \'questionText\'", TextView.class);
            target.wrongText = finder.b(source, R.id.wrong_layout, "field \'wrongText\'", TextView.class);
            target.rightText = finder.b(source, R.id.right_layout, "field \'rightText\'", TextView.class);
            target.popupLayout = finder.b(source, R.id.treasure_hunt_popup_right_answer, "field \'popupLayout\'", RelativeLayout.class);
            target.checkCheckPointText = finder.b(source, R.id.question_popup_check_checkpoint, "field \'checkCheckPointText\'", TextView.class);

            // The four answer buttons are listed in layout id order 1 to 4; this order is the
            // position passed to the answer action, so it decides which shuffled answer each
            // button shows.
            target.answerButtons = d.a(new Button[]{finder.a(source, R.id.treasure_hunt_question_answer_1, "field \'answerButtons\'"), finder.a(source, R.id.treasure_hunt_question_answer_2, "field \'answerButtons\'"), finder.a(source, R.id.treasure_hunt_question_answer_3, "field \'answerButtons\'"), finder.a(source, R.id.treasure_hunt_question_answer_4, "field \'answerButtons\'")});
        }

    }

}
