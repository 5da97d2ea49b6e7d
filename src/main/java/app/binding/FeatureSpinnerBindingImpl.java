/*
 * Concrete spinner binding whose visible work is choosing the spinner's background. A full
 * invalidation sets bit 0x4, and executeBindings then reads the isLargeScreen boolean resource and
 * applies either the large or the default spinner drawable. setVariable routes the features and
 * title ids to setters that store the values in the base fields. Changes reported by the features
 * object set bit 0x1.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.Features;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FeatureSpinnerBindingImpl extends FeatureSpinnerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; four slots: 0 is the real root, 1 the spinner found by tag, 2 the
    // layout with id featureLayout, and 3 the value text.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.ids.resources.ViewIds.featureLayout, 2);
    sViewsWithIds.put(app.ids.resources.ViewIds.valueText, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout1;
  private long mDirtyFlags = -1L;

  public FeatureSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FeatureSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class's rootLayout receives slot 2, the featureLayout view, not the root; the root
    // itself is kept in rootLayout1.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout1.setTag(null);
    this.featureSpinner.setTag(null);
    setRootTag(root);
    // Runs after every field is set and replaces the initial -1L with 0x4, so the first
    // executeBindings applies the background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean _fields = true;
    // Ids other than features and title return false, telling the caller the variable does not
    // belong to this layout.
    if (app.ids.resources.BindingVariables.features == variableId) {
      setFeatures((Features) variable);
    } else if (app.ids.resources.BindingVariables.title == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      _fields = false;
    }
    return _fields;
  }

  public void setFeatures(Features features) {
    this.mFeatures = features;
  }

  public void setTitle(String title) {
    this.mTitle = title;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeatures((Features) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeatures(Features features, int fieldId) {
    // Only a viewModel field id counts: it sets bit 0x1 and returns true, while any other id
    // returns false.
    if (fieldId == app.ids.resources.BindingVariables.viewModel) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so changes reported during this pass set bits
    // for the next pass and are not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        boolean largeScreen = featureSpinner.getResources().getBoolean(app.ids.resources.BoolRes.isLargeScreen);
        if ((dirtyFlags & 0x4L) != 0) {
          if(largeScreen) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // pick the large-screen or the default spinner background
        Spinner spinner = this.featureSpinner;
        Context featureSpinnerContext;
        int backgroundRes;
        // Example: where isLargeScreen is true the drawable is spinnerBackgroundLarge, otherwise
        // it is spinnerBackground; both branches use the spinner's own context.
        if (spinner.getResources().getBoolean(app.ids.resources.BoolRes.isLargeScreen)) {
            featureSpinnerContext = this.featureSpinner.getContext();
            backgroundRes = app.ids.resources.DrawableIds.spinnerBackgroundLarge;
        }
        else {
            featureSpinnerContext = this.featureSpinner.getContext();
            backgroundRes = app.ids.resources.DrawableIds.spinnerBackground;
        }
        // AppCompatResources loads the drawable through the spinner's context, which also covers
        // vector drawables on older platform versions.
        ViewBindingAdapter.setBackground(spinner, AppCompatResources.getDrawable(featureSpinnerContext, backgroundRes));
    }
  }
}
