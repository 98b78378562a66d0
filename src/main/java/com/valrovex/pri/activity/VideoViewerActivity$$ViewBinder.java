/*
 * Assigns VideoViewerActivity's single bound view, its VideoView, when bind is called, and sets it
 * back to null on unbind. The nested Unbinder keeps the activity only between those two calls, so
 * a second unbind finds it null and throws.
 */
package com.valrovex.pri.activity;

import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class VideoViewerActivity$$ViewBinder<T extends VideoViewerActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new VideoViewerActivityUnbinder<>(target, finder, source);
    }

    protected static class VideoViewerActivityUnbinder<T extends VideoViewerActivity> implements Unbinder {

        protected T target;

        protected VideoViewerActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Fails at bind time if the layout has no view with this id or that view is not a
            // VideoView.
            target.mVideoView = finder.findRequiredViewAsType(source, R.id.video_viewer_video_view, "field 'mVideoView'", VideoView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mVideoView = null;

            this.target = null;
        }
    }
}
