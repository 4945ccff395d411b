/*
 * A grid cell that shows a Brand. The constructor inflates the item layout, finds its views and
 * sizes the picture once. setData then casts each item to Brand and fills the views through
 * bindBrand, which leaves every view untouched when the brand has no resource.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BrandHolder extends BaseViewHolder<Object> {
    SimpleDraweeView picture;
    SimpleDraweeView logo;
    TextView movieCount;
    TextView title;
    TextView description;

    @Override
    public void setData(Object o) {
        // This throws ClassCastException if the adapter hands this holder anything other than a
        // Brand.
        final Brand brand = (Brand) o;
        bindBrand(brand);
    }

    public BrandHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_brand_layout);

        // bind views
        picture = $(R.id.brand_picture);
        logo = $(R.id.brand_protrait);
        movieCount = $(R.id.brand_detail_movies);
        title = $(R.id.brand_title);
        description = $(R.id.brand_desc);

        // calculate size
        int width = AppUtils2.getScreenWidth() / 2;
        // The height comes from half the screen width: a 1080 px screen gives a width of 540 and a
        // height of (int)(540 * 0.53333336) = 288.
        int height = (int) (width * 0.53333336F);

        RelativeLayout.LayoutParams variantParams = new RelativeLayout.LayoutParams(width, height);
        picture.setLayoutParams(variantParams);
    }


    public void bindBrand(Brand brand) {
        if (brand.getResource() != null) {
            // The concatenation turns the count into a String, so setText receives text rather
            // than a number.
            movieCount.setText(brand.getVideoCount() + "");

            if (!TextUtils.isEmpty(brand.getResource().getTitle())) {
                title.setText(brand.getBrandName());
            }
            if (!TextUtils.isEmpty(brand.getBrandName())) {
                description.setText(brand.getBrandInfo());
            }

            String url = null;
            url = ResponseUtils.getImageUrl(brand.getResource(), 250);

            // An empty or null URL leaves whatever image a recycled view showed before; the same
            // holds for the logo below.
            if (!TextUtils.isEmpty(url)) {
                picture.setImageURI(Uri.parse(url));
            }
            if (!TextUtils.isEmpty(brand.getLogo())) {
                logo.setImageURI(Uri.parse(brand.getLogo()));
            }
        }
    }

}
