// Replacement of Beam's ShareListActivityPresenter for this project: the list presenter of a
// ShareListActivity.
package com.jude.beam.expansion.list;

public class ShareListActivityPresenter<V extends ShareListActivity, M> extends BeamListActivityPresenter<V, M> {
}
