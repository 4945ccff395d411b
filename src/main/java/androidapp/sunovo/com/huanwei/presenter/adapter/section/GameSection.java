/*
 * Lists games under a game subject header. The subject is bound to a subject holder, and each game
 * to an info holder built with false. The item count follows the length of the list.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter.section;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.ui.adapter.GameInfoViewHolder;
import androidapp.sunovo.com.huanwei.ui.adapter.GameSubjectViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class GameSection extends BaseSection<GameSubject, GameInfo> {


    public GameSection(GameSubject header, List<GameInfo> itemList) {
        // Uses the two-layout constructor, so no content type is set.
        super(header, itemList, R.layout.game_header_layout, R.layout.item_game_layout);

    }

    @Override
    public BaseViewHolder getItemViewHolder(View view) {
        return new GameInfoViewHolder(view, false);
    }

    @Override
    public BaseViewHolder getHeaderViewHolder(View view) {
        return new GameSubjectViewHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        return itemList.size();
    }

}
