// Replacement of Beam's Presenter for this project: created by its view from @RequiresPresenter,
// it follows the view's lifecycle (onCreate inside the view's onCreate, onCreateView once the
// view's content exists, onResume, onPause, onDestroy) and gets results, permission results and
// hidden changes. The public dispatch* methods are what the Beam views call.
package com.jude.beam.bijection;

import android.content.Intent;
import android.os.Bundle;

public class Presenter<V> {
    private V view;

    /** Creates the presenter named by the view's @RequiresPresenter, or null without one. */
    @SuppressWarnings("unchecked")
    public static <P extends Presenter> P create(Object view) {
        RequiresPresenter annotation = view.getClass().getAnnotation(RequiresPresenter.class);
        if (annotation == null) return null;
        try {
            return (P) annotation.value().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + annotation.value(), e);
        }
    }

    public V getView() {
        return view;
    }

    public final void dispatchCreate(V view, Bundle savedState) {
        this.view = view;
        onCreate(view, savedState);
    }

    public final void dispatchCreateView(V view) {
        onCreateView(view);
    }

    public final void dispatchResume() {
        onResume();
    }

    public final void dispatchPause() {
        onPause();
    }

    public final void dispatchDestroy() {
        onDestroy();
    }

    public final void dispatchResult(int requestCode, int resultCode, Intent data) {
        onResult(requestCode, resultCode, data);
    }

    protected void onCreate(V view, Bundle savedState) {
    }

    protected void onCreateView(V view) {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
    }

    protected void onResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    /** Starts a screen from the view, an Activity or a support Fragment. */
    public void startActivity(Intent intent) {
        if (view instanceof android.support.v4.app.Fragment) ((android.support.v4.app.Fragment) view).startActivity(intent);
        else ((android.content.Context) view).startActivity(intent);
    }
}
