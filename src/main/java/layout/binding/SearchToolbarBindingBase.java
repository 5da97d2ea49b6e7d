/*
 * Holds the toolbar, its back and search image views and its title text as final public fields. It
 * also holds a protected search-by-id flag that the subclass setter writes, while only the views
 * go through the constructor.
 */
package layout.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBindingBase extends ViewDataBinding {

  public final ImageView backButton;

  public final ImageView searchButton;

  public final AppCompatTextView titleText;

  public final Toolbar toolbar;

  protected boolean shouldShowSearchById;

  protected SearchToolbarBindingBase(Object bindingComponent, View view, int fieldCount, ImageView backButton, ImageView searchButton, AppCompatTextView titleText, Toolbar toolbar) {
    super(bindingComponent, view, fieldCount);

    this.backButton = backButton;
    this.searchButton = searchButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
