/*
 * Binds a Subject to an R.layout.tab_subject row. The constructor sizes the picture to almost the
 * full screen width, and bind loads a resized poster and sets the title and intro. setData casts
 * the adapter item and delegates to bind.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SubjectHolder extends BaseViewHolder {

    SimpleDraweeView picture;
    TextView title;
    TextView intro;

    public SubjectHolder(ViewGroup parent) {
        super(parent, R.layout.tab_subject);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.descover_movie_picture);
        title = (TextView) itemView.findViewById(R.id.descover_movie_maintitle);
        intro = (TextView) itemView.findViewById(R.id.descover_movie_subtitle);
        // The 20 here is raw pixels, not dp. A 1080 px screen gives a width of 1060 and a height
        // of 1060 × 0.5333 = 565 px.
        int width = AppUtils2.getScreenWidth() - 20;
        int height = (int) ((float) width * (320f / 600f));
        // LinearLayout params are used here, so the picture's parent in this layout must be a
        // LinearLayout.
        picture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    @Override
    public void setData(Object data) {
        Subject p = (Subject) data;
        bind(p);
    }

    public void bind(Subject p) {
        // Without a poster, the recycled picture is cleared.
        if (!TextUtils.isEmpty(p.getPoster())) {
            // The poster is resized with 550 as the size argument before it is parsed to a Uri.
            String url = ResponseUtils.resizeImageUrl(p.getPoster(), 550);
            picture.setImageURI(Uri.parse(url));
        } else {
            picture.setImageURI((Uri) null);
        }
        title.setText(p.getTitle());
        intro.setText(p.getIntro());
    }
}
