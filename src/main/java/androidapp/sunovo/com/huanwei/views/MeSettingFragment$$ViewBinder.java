/*
 * Generated ButterKnife binder for MeSettingFragment. bind looks up six required views and stores
 * them in the target's fields. It then attaches debounced click listeners to three other views,
 * forwarding to faqGyro1, feedbackAboutUs and faqGyro. unbind nulls the six fields and leaves the
 * listeners in place. The two checkboxes get no handler here; the fragment attaches its own
 * listeners after binding.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MeSettingFragment$$ViewBinder<T extends MeSettingFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id, or a view of another type, makes binding fail with the quoted field name
        // in the message.
        view = (View) finder.findRequiredView(source, R.id.me_settings_isWIFIOnly, "field 'WIFIOnly'");
        target.WIFIOnly = (CheckBox) finder.castView(view, R.id.me_settings_isWIFIOnly, "field 'WIFIOnly'");

        view = (View) finder.findRequiredView(source, R.id.me_settings_DefaultSplit, "field 'me_settings_DefaultSplit'");
        target.me_settings_DefaultSplit = (CheckBox) finder.castView(view, R.id.me_settings_DefaultSplit, "field 'me_settings_DefaultSplit'");
        view = (View) finder.findRequiredView(source, R.id.me_feedback_gyro_faq, "field 'gyroLinearLayout'");
        target.gyroLinearLayout = (LinearLayout) finder.castView(view, R.id.me_feedback_gyro_faq, "field 'gyroLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.me_feedback_gyro_faq_banner_triger, "field 'me_feedback_gyro_faq_banner_triger'");
        target.me_feedback_gyro_faq_banner_triger = (ImageView) finder.castView(view, R.id.me_feedback_gyro_faq_banner_triger, "field 'me_feedback_gyro_faq_banner_triger'");
        view = (View) finder.findRequiredView(source, R.id.me_feedback_play_faq, "field 'me_feedback_play_faq'");
        target.me_feedback_play_faq = (LinearLayout) finder.castView(view, R.id.me_feedback_play_faq, "field 'me_feedback_play_faq'");
        // message2 only holds the arrow icon. Clicks are taken by the feedback_message view below,
        // whose handler changes this icon.
        view = (View) finder.findRequiredView(source, R.id.message2, "field 'message2'");
        target.message2 = (ImageButton) finder.castView(view, R.id.message2, "field 'message2'");
        // This view is not stored in a field; it is looked up only to attach the listener.
        view = (View) finder.findRequiredView(source, R.id.feedback_message, "method 'faqGyro1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.faqGyro1(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_feedback_aboutus, "method 'feedbackAboutUs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.feedbackAboutUs(view);
            }
        });
        // The banner view receives the click, while faqGyro updates the arrow image bound above as
        // me_feedback_gyro_faq_banner_triger.
        view = (View) finder.findRequiredView(source, R.id.me_feedback_gyro_faqbanner, "method 'faqGyro'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.faqGyro(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these assignments the fragment holds none of the bound views.
        target.WIFIOnly = null;
        target.me_settings_DefaultSplit = null;
        target.gyroLinearLayout = null;
        target.me_feedback_gyro_faq_banner_triger = null;
        target.me_feedback_play_faq = null;
        target.message2 = null;
    }
}
