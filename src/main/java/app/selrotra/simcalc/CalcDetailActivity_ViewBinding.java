/*
 * ButterKnife view binding for CalcDetailActivity: the constructor finds the grid, the title
 * TextView and the chart layout by id and assigns them to the activity's fields, and unbind sets
 * them back to null and drops the target.
 */
package app.selrotra.simcalc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalcDetailActivity_ViewBinding<T extends CalcDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CalcDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the requested class.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview_weights, "field 'gridView'", GridView.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.chart_title, "field 'tvChartTitle'", TextView.class);
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.tvChartTitle = null;
    target.chartLayout = null;

    this.target = null;
  }
}
