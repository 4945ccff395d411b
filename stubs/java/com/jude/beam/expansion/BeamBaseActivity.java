// Replacement of Beam's BeamBaseActivity for this project: an AppCompatActivity that creates its
// presenter from @RequiresPresenter (presenter onCreate inside onCreate, onCreateView in
// onPostCreate once the content exists) and passes lifecycle, results and permission results on.
package com.jude.beam.expansion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jude.beam.bijection.Presenter;
import com.jude.beam.expansion.overlay.ViewExpansionDelegate;

public class BeamBaseActivity<P extends Presenter> extends AppCompatActivity {
    private P presenter;
    private ViewExpansionDelegate expansion;

    public P getPresenter() {
        return presenter;
    }

    public ViewExpansionDelegate getExpansion() {
        if (expansion == null) expansion = new ViewExpansionDelegate(this);
        return expansion;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = Presenter.create(this);
        if (presenter != null) presenter.dispatchCreate(this, savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (presenter != null) presenter.dispatchCreateView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) presenter.dispatchPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.dispatchDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) presenter.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
