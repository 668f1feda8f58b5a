/*
 * Wires the views of a SimCalcActivity layout into its fields and later releases them. The
 * constructor looks up each view by resource id in the given source view and assigns it to the
 * matching field of the target. It fails if a view is missing or is not of the field's type.
 * unbind sets every one of those fields to null and then drops the target. Construction comes
 * first, and unbind may run only once, since a second call finds the target already null and
 * throws.
 */
package app.selrotra.simcalc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SimCalcActivity_ViewBinding<T extends SimCalcActivity> implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  @UiThread
  public SimCalcActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view cannot be cast to the field's
    // type, so the layout must contain all of these views; the quoted string names the field in
    // that error.
    target.etArabicText = Utils.findRequiredViewAsType(source, R.id.arabic_text, "field 'etArabicText'", EditText.class);
    target.tvSwageerSum = Utils.findRequiredViewAsType(source, R.id.swageer_sum, "field 'tvSwageerSum'", TextView.class);
    target.tvKabeerSum = Utils.findRequiredViewAsType(source, R.id.kabeer_sum, "field 'tvKabeerSum'", TextView.class);
    target.tvBasthSum = Utils.findRequiredViewAsType(source, R.id.basth_sum, "field 'tvBasthSum'", TextView.class);
    target.tvBasthKubaraSum = Utils.findRequiredViewAsType(source, R.id.basth_kubara_sum, "field 'tvBasthKubaraSum'", TextView.class);
    target.tvTotalSum = Utils.findRequiredViewAsType(source, R.id.total_sum, "field 'tvTotalSum'", TextView.class);
    target.tvSwageerText = Utils.findRequiredViewAsType(source, R.id.swageer_text, "field 'tvSwageerText'", TextView.class);
    target.tvKabeerText = Utils.findRequiredViewAsType(source, R.id.kabeer_text, "field 'tvKabeerText'", TextView.class);
    target.tvBasthText = Utils.findRequiredViewAsType(source, R.id.basth_text, "field 'tvBasthText'", TextView.class);
    target.tvBasthKubaraText = Utils.findRequiredViewAsType(source, R.id.basth_kubara_text, "field 'tvBasthKubaraText'", TextView.class);
    target.tvTotalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'tvTotalText'", TextView.class);
    target.tvHarafCount = Utils.findRequiredViewAsType(source, R.id.tv_haraf_count, "field 'tvHarafCount'", TextView.class);
    target.tvHarafText = Utils.findRequiredViewAsType(source, R.id.tv_haraf_text, "field 'tvHarafText'", TextView.class);
    target.cvSageer = Utils.findRequiredViewAsType(source, R.id.card_view_sageer, "field 'cvSageer'", CardView.class);
    target.cvKabeer = Utils.findRequiredViewAsType(source, R.id.card_view_kabeer, "field 'cvKabeer'", CardView.class);
    target.cvBasth = Utils.findRequiredViewAsType(source, R.id.card_view_basth, "field 'cvBasth'", CardView.class);
    target.cvBasthKubara = Utils.findRequiredViewAsType(source, R.id.card_view_basth_kubara, "field 'cvBasthKubara'", CardView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Copied to a local so the check and the clearing below act on one reference; a null here
    // means unbind has already run.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etArabicText = null;
    target.tvSwageerSum = null;
    target.tvKabeerSum = null;
    target.tvBasthSum = null;
    target.tvBasthKubaraSum = null;
    target.tvTotalSum = null;
    target.tvSwageerText = null;
    target.tvKabeerText = null;
    target.tvBasthText = null;
    target.tvBasthKubaraText = null;
    target.tvTotalText = null;
    target.tvHarafCount = null;
    target.tvHarafText = null;
    target.cvSageer = null;
    target.cvKabeer = null;
    target.cvBasth = null;
    target.cvBasthKubara = null;

    // Cleared after the view fields, so a later unbind call fails the check above instead of
    // clearing the fields again.
    this.target = null;
  }
}
