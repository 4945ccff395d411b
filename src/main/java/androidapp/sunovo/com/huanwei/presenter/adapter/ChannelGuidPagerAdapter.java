/*
 * Supplies the channel guide pages and their custom tab views from a Subjects list. A subject of
 * type "live" gets a LiveTelecastFragment and a fixed label and icon. Any other subject, including
 * one with a null type, gets a ChannelGuidItemFragment for its id and a tab showing its title and
 * poster. The page count is passed in separately and is not checked against the list, so the list
 * must hold at least count subjects.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.ui.fragment.ChannelGuidItemFragment;
import androidapp.sunovo.com.huanwei.ui.fragment.LiveTelecastFragment;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

public class ChannelGuidPagerAdapter extends FragmentPagerAdapter {


    private Map<Integer, Fragment> ref = new HashMap<>();

    private Context context;

    /**
     * Returned by getCount unchanged, so every position below it must index into the subject list.
     */
    public int count = 0;

    Subjects subjects;

    public ChannelGuidPagerAdapter(FragmentManager fm, Context context, int count, Subjects subjects) {
        super(fm);
        this.context = context;
        this.count = count;
        this.subjects = subjects;
    }

    public View getTabView(int position) {

        View v = LayoutInflater.from(context).inflate(R.layout.channel_guid_item, null);
        SimpleDraweeView imageView = (SimpleDraweeView) v.findViewById(R.id.icon);
        TextView txt_title = (TextView) v.findViewById(R.id.text1);

        // Comparing from the literal keeps a null type from throwing. As in getItem, a null type
        // is treated like any other non-live type.
        if ("live".equals(subjects.getSubjects().get(position).getType())) {
            txt_title.setText(MewooApplication.getInstance().getResources().getString(R.string.tab_live));
            imageView.setImageResource(R.mipmap.live_icon);
        } else {
            txt_title.setText(subjects.getSubjects().get(position).getTitle());
            imageView.setImageURI(subjects.getSubjects().get(position).getPoster());
        }

        return v;
    }

    @Override
    public Fragment getItem(int position) {
        // The subject is read before the cache check, so even a cached position needs a valid list
        // index.
        Fragment fragment = getFragment(position);

        Subject subject = subjects.getSubjects().get(position);

        if (fragment == null) {
            if (subject.getType() != null && subject.getType().equals("live")) {
                fragment = LiveTelecastFragment.newInstance();
            } else {
                fragment = ChannelGuidItemFragment.newInstance(subjects.getSubjects().get(position).getId());
            }
            // Cached by position until destroyItem removes it, so getFragment returns null for a
            // page that was never created or was destroyed.
            ref.put(position, fragment);
        }
        return fragment;
    }

    public Fragment getFragment(int position) {
        return ref.get(position);
    }

    @Override
    public int getCount() {

        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        ref.remove(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged makes the pager remove and re-add
        // all of them.
        return POSITION_NONE;
    }
}
