/*
 * Holds a title text view and the string that TitleBinding writes into it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
  /**
   * Set by TitleBinding.setValue and read in executeBindings; may be null.
   */
  protected String value;

  @NonNull
  public final TextView title;

  protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
