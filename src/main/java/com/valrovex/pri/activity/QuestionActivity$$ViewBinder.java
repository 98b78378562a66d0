/*
 * Looks up each bound view of a QuestionActivity by id through the Finder and stores it in the
 * activity's fields, then returns an Unbinder that can clear them. All lookups happen at once when
 * bind constructs ViewUnbinder. unbind sets every field it assigned back to null and drops its own
 * target reference, so it can run only once. The four answer buttons are gathered into one list in
 * id order, answer_1 to answer_4.
 */
package com.valrovex.pri.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class QuestionActivity$$ViewBinder<T extends QuestionActivity> implements ViewBinder<T>
{


    /**
     * The returned unbinder is the only handle for clearing these fields later.
     */
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends QuestionActivity> implements Unbinder {

        protected T target;

        protected ViewUnbinder(T target, Finder finder, Object source)
        {
            this.target = target;

            // The quoted field name goes into the error ButterKnife raises when the id is missing
            // or the view has a different type.
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.questionText = finder.findRequiredViewAsType(source, R.id.treasure_hunt_question_text, "field 'questionText'", TextView.class);
            target.wrongText = finder.findRequiredViewAsType(source, R.id.wrong_layout, "field 'wrongText'", TextView.class);
            target.rightText = finder.findRequiredViewAsType(source, R.id.right_layout, "field 'rightText'", TextView.class);
            target.popupLayout = finder.findRequiredViewAsType(source, R.id.treasure_hunt_popup_right_answer, "field 'popupLayout'", RelativeLayout.class);
            target.checkCheckPointText = finder.findRequiredViewAsType(source, R.id.question_popup_check_checkpoint, "field 'checkCheckPointText'", TextView.class);

            // The list order matters: QuestionActivity uses each button's index here (0 to 3) to
            // pick its answer, so reordering these ids changes which answer each button shows.
            target.answerButtons = Utils.listOf((Button) finder.findRequiredView(source, R.id.treasure_hunt_question_answer_1, "field 'answerButtons'"), (Button) finder.findRequiredView(source, R.id.treasure_hunt_question_answer_2, "field 'answerButtons'"), (Button) finder.findRequiredView(source, R.id.treasure_hunt_question_answer_3, "field 'answerButtons'"), (Button) finder.findRequiredView(source, R.id.treasure_hunt_question_answer_4, "field 'answerButtons'"));
        }

        @Override public void unbind() {
            T target = this.target;
            // The target is nulled at the end of the first call, so a second unbind fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mToolbar = null;
            target.questionText = null;
            target.wrongText = null;
            target.rightText = null;
            target.popupLayout = null;
            target.checkCheckPointText = null;
            target.answerButtons = null;

            // Clearing the reference lets the activity be released and marks the bindings as
            // cleared.
            this.target = null;
        }

    }

}
