/*
 * ButterKnife view binding for AboutFragment: the constructor looks up five TextViews in source by
 * id and stores them in the fragment's package-visible fields, and unbind sets them back to null
 * and drops the target.
 */
package app.selrotra.simcalc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tvDeveloperEmail = Utils.findRequiredViewAsType(source, R.id.developer_email_text, "field 'tvDeveloperEmail'", TextView.class);
    target.tvDeveloperName = Utils.findRequiredViewAsType(source, R.id.developer_name_text, "field 'tvDeveloperName'", TextView.class);
    target.tvDeveloperPhone = Utils.findRequiredViewAsType(source, R.id.developer_phone_text, "field 'tvDeveloperPhone'", TextView.class);
    target.tvDevelopedBy = Utils.findRequiredViewAsType(source, R.id.developed_by_text, "field 'tvDevelopedBy'", TextView.class);
    target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'tvAboutTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDeveloperEmail = null;
    target.tvDeveloperName = null;
    target.tvDeveloperPhone = null;
    target.tvDevelopedBy = null;
    target.tvAboutTitle = null;

    this.target = null;
  }
}
