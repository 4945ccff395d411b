// Replacement of Beam's BeamFragment for this project: a support Fragment that creates its
// presenter from @RequiresPresenter and passes its lifecycle, results and hidden changes on.
package com.jude.beam.bijection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class BeamFragment<P extends Presenter> extends Fragment {
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = Presenter.create(this);
        if (presenter != null) presenter.dispatchCreate(this, savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) presenter.dispatchCreateView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.dispatchResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.dispatchPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.dispatchDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) presenter.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) presenter.onHiddenChanged(hidden);
    }
}
