// Replacement of EasyRecyclerView's obfuscated holder name a.a_2 for this project: the same
// holder as adapter.BaseViewHolder (its callers use it unparameterized, with typed $(id)).
package com.jude.easyrecyclerview.a;

import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class a_2 extends BaseViewHolder<Object> {
    public a_2(View itemView) {
        super(itemView);
    }

    public a_2(ViewGroup parent, int res) {
        super(parent, res);
    }
}
