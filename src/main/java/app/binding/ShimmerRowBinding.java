/*
 * Abstract binding for one shimmer placeholder row, holding its container, the row content layout
 * and the placeholder image; the implementation passes the container as the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerRowBinding extends ViewDataBinding {

  public final RelativeLayout containerLayout;

  public final LinearLayout rowContentLayout;

  public final ImageView placeholderImage;

  protected ShimmerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, LinearLayout rowContentLayout, ImageView placeholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rowContentLayout = rowContentLayout;
    this.placeholderImage = placeholderImage;
  }
}
