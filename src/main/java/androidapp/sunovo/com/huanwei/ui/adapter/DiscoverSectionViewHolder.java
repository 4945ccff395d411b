/*
 * Keeps a DiscoverSection together with a row view and receives SubjectIntro items. setData casts
 * each item and hands it to bind.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.view.View;

import androidapp.sunovo.com.huanwei.model.bean.SubjectIntro;
import androidapp.sunovo.com.huanwei.presenter.adapter.section.DiscoverSection;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DiscoverSectionViewHolder extends BaseViewHolder {
    DiscoverSection section;
    public DiscoverSectionViewHolder(View itemView,DiscoverSection section) {
        super(itemView);
        this.section=section;
    }

    /**
     * An item that is not a SubjectIntro throws ClassCastException here.
     */
    @Override public void setData(Object o) {
        bind((SubjectIntro)o);
    }

    public void bind(SubjectIntro subjectIntro){

    }
}
