package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_item_static_page_heading, the placeholder heading of a static page section
 * shown while the section loads. It declares no variables and no views beyond its root.
 */
public abstract class ShimmerBinding extends ViewDataBinding {

  protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
