/*
 * Copies view references from an inflated layout into the six LinearLayout fields of a
 * UserPropertySettingFragment, and clears them again. bind looks up each id in the source and
 * casts the view into the matching field. unbind sets the same six fields to null so the fragment
 * no longer holds those views.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class UserPropertySettingFragment$$ViewBinder<T extends UserPropertySettingFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, so a layout lacking any
        // of these six ids fails at bind time; the quoted field name is the text used in that
        // error.
        view = finder.findRequiredView(source, R.id.userproperty_setpwd,
                "field 'setPasswordLayout'");
        target.setPasswordLayout = finder.castView(view, R.id.userproperty_setpwd,
                "field 'setPasswordLayout'");
        view = finder.findRequiredView(source, R.id.setusername, "field 'setUserNameLayout'");
        target.setUserNameLayout = finder.castView(view, R.id.setusername, "field 'setUserNameLayout'");
        view = finder.findRequiredView(source, R.id.setSex, "field 'setSexLayout'");
        target.setSexLayout = finder.castView(view, R.id.setSex, "field 'setSexLayout'");
        view = finder.findRequiredView(source, R.id.setSign, "field 'setSignLayout'");
        target.setSignLayout = finder.castView(view, R.id.setSign, "field 'setSignLayout'");
        view = finder.findRequiredView(source, R.id.setMobile, "field 'setMobileLayout'");
        target.setMobileLayout = finder.castView(view, R.id.setMobile, "field 'setMobileLayout'");
        view = finder.findRequiredView(source, R.id.setBirthday, "field 'setBirthdayLayout'");
        target.setBirthdayLayout = finder.castView(view, R.id.setBirthday, "field 'setBirthdayLayout'");
    }

    @Override
    public void unbind(T target) {
        target.setPasswordLayout = null;
        target.setUserNameLayout = null;
        target.setSexLayout = null;
        target.setSignLayout = null;
        target.setMobileLayout = null;
        target.setBirthdayLayout = null;
    }
}
