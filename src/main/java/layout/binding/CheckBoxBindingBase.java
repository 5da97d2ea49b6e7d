/*
 * Holds the check box and its label as final public fields and passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxBindingBase extends ViewDataBinding{
  public final MaterialCheckBox checkBox;
  public final TextView label;

  protected CheckBoxBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

}
