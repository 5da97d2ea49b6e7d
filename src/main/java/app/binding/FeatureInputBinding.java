/*
 * Abstract binding for a labelled text input: it keeps final references to the root layout, the
 * edit field and the label, and protected fields where a subclass stores the title, text and
 * features values.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.Features;

public abstract class FeatureInputBinding extends ViewDataBinding {

  protected String mTitle;

  protected String mText;

  protected Features mFeatures;

  public final ConstraintLayout rootLayout;

  public final EditText inputEdit;

  public final TextView labelText;

  protected FeatureInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText inputEdit, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.labelText = labelText;
  }
}
