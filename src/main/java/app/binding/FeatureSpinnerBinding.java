/*
 * Abstract binding for a labelled spinner: it holds the root layout, the spinner and a value text,
 * plus protected title and features fields that the implementation's setters fill.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.Features;

public abstract class FeatureSpinnerBinding extends ViewDataBinding {

  protected String mTitle;

  protected Features mFeatures;

  public final ConstraintLayout rootLayout;

  public final AppCompatSpinner featureSpinner;

  public final TextView valueText;

  /**
   * Views arrive as root layout, spinner, value text; the implementation passes them by slot in
   * this order.
   */
  protected FeatureSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatSpinner featureSpinner, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.featureSpinner = featureSpinner;
    this.valueText = valueText;
  }
}
