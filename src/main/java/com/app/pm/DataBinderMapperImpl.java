package com.app.pm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextTripleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of this module, which the app's mapper lists among its dependencies. Its one
 * data-binding layout is dialog_add_image (TextTripleBinding, inflated by AddImageDialog); for
 * any other layout it answers null, leaving the lookup to the other mappers; it names the mappers
 * its own module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_add_image) {
      return new TextTripleBinding(bindingComponent, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR names come from the app's mapper, which holds the full table.
    return null;
  }
}
