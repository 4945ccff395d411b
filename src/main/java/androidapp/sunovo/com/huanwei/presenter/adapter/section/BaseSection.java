/*
 * Binds one header, one list of beans and a footer to section view holders for a sectioned list.
 * Subclasses supply the layouts and create the holders. This class gives the header to both the
 * header and footer holders, and gives each bean, stamped with its index, to an item holder.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter.section;

import androidapp.sunovo.com.huanwei.model.bean.BaseBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public abstract class BaseSection<M, N extends BaseBean> extends StatelessSection<M, N> {


    M header;

    List<N> itemList;


    public BaseSection(M header, List<N> itemList, int headerResourceId, int footerResourceId) {
        super(headerResourceId, footerResourceId);
        this.header = header;
        this.itemList = itemList;
    }

    public BaseSection(M header, List<N> itemList, int headerResourceId, int footerResourceId, int contentType) {
        super(headerResourceId, footerResourceId, contentType);
        this.header = header;
        this.itemList = itemList;
    }


    @Override
    public void onBindItemViewHolder(BaseViewHolder<N> holder, int position) {
        // A position past the end of the list binds null instead of throwing, so item holders must
        // accept null data.
        if (position < itemList.size()) {
            BaseBean bean = itemList.get(position);
            bean.setPosition(position);
            holder.setData((N) bean);
        } else {
            holder.setData(null);
        }

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder<M> holder) {
        holder.setData(header);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder<M> holder) {
        holder.setData(header);

    }


}
