/*
 * Keeps the single RadioButton as a final public field and passes the binding component, root and
 * local field count to ViewDataBinding.
 */
package layout.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBindingBase extends ViewDataBinding{
  public final RadioButton radioButton;

  protected RadioButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

}
