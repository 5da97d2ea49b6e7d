/*
 * Binds a two-level expandable list of property features, where each group row shows a title and
 * an icon and each child row edits one Features item as a checkbox, a text or number field, or a
 * spinner, chosen from its format string. Edits are written straight back into the Features
 * objects held by the groups, and the optional FeaturesSelectionListener hears about checks,
 * spinner picks and text fields losing focus. The view model supplies the group icon map, and the
 * preference handler supplies the display language for titles and options. Group holders rotate
 * their arrow on expand and collapse, and a recorded last position lets an open group be collapsed
 * when another one is chosen.
 */
package com.talrinia.pm.ui.adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import resources.AnimationIds;
import app.ids.resources.BoolRes;
import app.ids.resources.ColorIds;
import app.ids.resources.DrawableIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.ViewIds;

import com.talrinia.common.model.Features;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.AnimationUtils;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.pm.utils.AmenityGroupsDrawableMap;
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PropertyFeaturesAdapter
    extends MultiTypeExpandableRecyclerViewAdapter<PropertyFeaturesAdapter.FeaturesGroupViewHolder, ChildViewHolder> {

  private AddPropertyFeaturesBaseViewModel viewModel;
  /**
   * Stays null until setFeaturesChangeListener is called, and every callback site checks for null
   * first.
   */
  private FeaturesSelectionListener listener = null;
  /**
   * Group positions whose entry animation has already run, so a row rebound on scroll does not
   * animate again.
   */
  private Map<Integer, Boolean> animationMap = new HashMap<>();
  private PreferenceHandler preferenceHandler;
  /**
   * Child view types, matched by isChild, getChildViewType and onCreateChildViewHolder.
   */
  private static final int CHECK_VIEW_TYPE = 3;
  private static final int TEXT_VIEW_TYPE = 4;
  private static final int SELECT_VIEW_TYPE = 5;
  public Activity context;
  /**
   * Flat position of the group last chosen through makeGroupToggle; -1 means none.
   */
  private int lastSelectedPosition;
  private RecyclerView recylerview;

  public PropertyFeaturesAdapter(AddPropertyFeaturesBaseViewModel viewModel,
      List<PropertyFeaturesExpandableGroup> groups, Activity context,
      PreferenceHandler preferenceHandler, RecyclerView recylerview) {
    super(groups);
    this.context = context;
    this.viewModel = viewModel;
    this.preferenceHandler = preferenceHandler;
    lastSelectedPosition = -1;
    this.recylerview = recylerview;
  }

  @Override public boolean isChild(int viewType) {
    return viewType == CHECK_VIEW_TYPE ||
        viewType == SELECT_VIEW_TYPE ||
        viewType == TEXT_VIEW_TYPE;
  }

  /**
   * Maps the child's format string to a view type by exact, case-sensitive match: "checkbox" gives
   * CHECK_VIEW_TYPE, "text" and "number" both give TEXT_VIEW_TYPE, and "select" gives
   * SELECT_VIEW_TYPE; any other format yields -1, which isChild does not accept.
   */
  @Override public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
    final List<Features> childList = group.getItems();
    if (childList.get(childIndex).getFeatureFormat().equals("checkbox")) {
      return CHECK_VIEW_TYPE;
    } else if (childList.get(childIndex).getFeatureFormat().equals("text") ||
        childList.get(childIndex).getFeatureFormat().equals("number")) {
      return TEXT_VIEW_TYPE;
    } else if (childList.get(childIndex).getFeatureFormat().equals("select")) {
      return SELECT_VIEW_TYPE;
    }

    return -1;
  }

  @Override public void onGroupCollapsed(int groupPosition, int itemCount) {
    super.onGroupCollapsed(groupPosition, itemCount);
    Logger.e("onGroupCollapsed", groupPosition + "");
  }

  @Override public void onGroupExpanded(int groupPosition, int itemCount) {
    super.onGroupExpanded(groupPosition, itemCount);
    Logger.e("onGroupExpanded", groupPosition + " itemCount:" + itemCount);
  }

  @Override
  public void onBindChildViewHolder(ChildViewHolder holder, int position, final ExpandableGroup group,
      int childIndex) {
    // The type is read again from the flat position, so the cast below matches the holder class
    // onCreateChildViewHolder built for that same type.
    final int viewType = getItemViewType(position);
    if (viewType == CHECK_VIEW_TYPE) {
      bindCheckChild((CheckedItemViewHolder) holder, childIndex, group, listener);
    } else if (viewType == TEXT_VIEW_TYPE) {
      bindTextChild((TextItemViewHolder) holder, childIndex, group, listener);
    } else if (viewType == SELECT_VIEW_TYPE) {
      bindSelectChild((SelectItemViewHolder) holder, childIndex, group, listener);
    }
  }

  // Collapses the previously expanded group when another group is selected.
  private void makeGroupToggle(int flatPos) {
    // Example: group 0 is expanded and recorded, then group 5 is chosen, so 0 collapses and 5 is
    // recorded. If 0 had already been collapsed, the record resets to -1 instead, and the next
    // choice is the one recorded.
    if (lastSelectedPosition != -1 && lastSelectedPosition != flatPos) {
      if (isGroupExpanded(lastSelectedPosition)) {
        if (recylerview.findViewHolderForLayoutPosition(lastSelectedPosition) instanceof FeaturesGroupViewHolder) {
          ((FeaturesGroupViewHolder) recylerview.findViewHolderForAdapterPosition(lastSelectedPosition)).collapse();
        }
        lastSelectedPosition = flatPos;
      } else {
        lastSelectedPosition = -1;
      }
    } else {
      lastSelectedPosition = flatPos;
    }
  }

  /**
   * Goes through the library's group-click handling, as if the group row had been tapped.
   */
  public void expandGroup(int position) {
    super.onGroupClick(position);
  }

  @Override public int getItemCount() {
    return super.getItemCount();
  }

  /**
   * Runs the group entry animation once per position, staggered by offset times 70; for example,
   * offset 3 passes 210.
   */
  private void animateGroups(FeaturesGroupViewHolder holder, int position, int offset) {
    Boolean isAnimated = animationMap.get(position);
    if (isAnimated == null || !isAnimated) {
      AnimationUtils.animateView(context, AnimationIds.groupAnimation, holder.parent,
          offset * 70);
      animationMap.put(position, true);
    }
  }

  @Override
  public FeaturesGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    View view = context.getLayoutInflater().inflate(LayoutIds.layoutGroup, parent, false);
    return new FeaturesGroupViewHolder(view);
  }

  @Override
  public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    if (viewType == CHECK_VIEW_TYPE) {
      final View checkedItem =
          context.getLayoutInflater().inflate(LayoutIds.layoutCheckItem, parent, false);
      return new CheckedItemViewHolder(checkedItem);
    } else if (viewType == TEXT_VIEW_TYPE) {
      final View textItem =
          context.getLayoutInflater().inflate(LayoutIds.layoutTextItem, parent, false);
      return new TextItemViewHolder(textItem);
    } else if (viewType == SELECT_VIEW_TYPE) {
      final View selectItem =
          context.getLayoutInflater().inflate(LayoutIds.layoutSelectItem, parent, false);
      return new SelectItemViewHolder(selectItem);
    }
    return null;
  }

  @Override
  public void onBindGroupViewHolder(FeaturesGroupViewHolder holder, int flatPosition,
      ExpandableGroup group) {
    // Groups with no items are left unbound, since the icon is looked up from the first item.
    if (group.getItemCount() > 0) {
      if (group.getTitle() != null) {
        // The pattern matches newline characters, so a multi-line title is joined into a single
        // line.
        holder.tvGroup.setText(group.getTitle().replaceAll("\\n", ""));
      }
      AmenityGroupsDrawableMap amenityGroupsDrawableMap = this.getAmenityGroupsDrawableMap();
      // Every item in a group is taken to share one feature group key, so the first item's key
      // picks the icon.
      holder.ivGroup.setImageResource(amenityGroupsDrawableMap
          .getDrawableByExternalId(((Features) group.getItems().get(0)).getFeatureGroupFk()));
    }
  }

  private void bindCheckChild(final CheckedItemViewHolder holder, final int i,
      final ExpandableGroup group, final FeaturesSelectionListener listener) {
    // Clicks are handled by the item container, not the checkbox, which is why the checkbox is
    // made non-clickable and non-focusable.
    holder.chkFeatureChecked
        .setChecked("true".equals(((Features) group.getItems().get(i)).getFeatureValue()));
    holder.chkFeatureChecked.setClickable(false);
    holder.chkFeatureChecked.setFocusable(false);
    holder.tvFeatureTitle.setText(((Features) group.getItems().get(i))
        .getTitle(Configuration.getLanguageEnum(preferenceHandler)));
    final Features feature = (Features) group.getItems().get(i);
    // A feature counts as checked when its value is "true" or equals either of its two titles.
    // Otherwise it is shown unchecked, which overrides the first setChecked above.
    if ("true".equals(feature.getFeatureValue()) ||
        feature.getFeatureTitle1().equals(feature.getFeatureValue()) ||
        (feature.getFeatureTitle2() != null && feature.getFeatureTitle2()
            .equals(feature.getFeatureValue()))) {
      holder.chkFeatureChecked.setBackgroundResource(DrawableIds.drawableChecked);
      holder.chkFeatureChecked.setChecked(true);
    } else {
      holder.chkFeatureChecked.setChecked(false);
      holder.chkFeatureChecked
          .setBackgroundResource(DrawableIds.drawableUnchecked);
    }
    // The listener is captured at bind time, so a listener set later only reaches rows bound after
    // that.
    holder.root.findViewById(ViewIds.itemContainer).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Toggles from the checkbox's current state and stores "true" or "false", so a value that
        // matched a title is replaced by "true" or "false" after the first click.
        if (!holder.chkFeatureChecked.isChecked()) {
          ((Features) group.getItems().get(i)).setFeatureValue("true");
          holder.chkFeatureChecked.setChecked(true);
          holder.chkFeatureChecked.setBackgroundResource(DrawableIds.drawableChecked);
          if (listener != null) {
            listener.onCheckedChange((Features) group.getItems().get(i), true);
          }
        } else {
          ((Features) group.getItems().get(i)).setFeatureValue("false");
          holder.chkFeatureChecked.setChecked(false);
          holder.chkFeatureChecked
              .setBackgroundResource(DrawableIds.drawableUnchecked);
          if (listener != null) {
            listener.onCheckedChange((Features) group.getItems().get(i), false);
          }
        }
      }
    });
  }

  private void bindTextChild(final TextItemViewHolder holder, final int childPosition,
      final ExpandableGroup group, final FeaturesSelectionListener listener) {
    holder.tvFeatureTitle.setText(((Features) group.getItems().get(childPosition))
        .getTitle(Configuration.getLanguageEnum(preferenceHandler)));
    final Features features = (Features) group.getItems().get(childPosition);
    // "number" gets a numeric keyboard; "text" and any other format routed here get plain text
    // input.
    if (features.getFeatureFormat().equals("number")) {
      holder.etFeatureValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      holder.etFeatureValue.setInputType(InputType.TYPE_CLASS_TEXT);
    }
    // The field is always reset so a recycled holder does not show the previous feature's text.
    if (!TextUtils.isEmpty(features.getFeatureValue())) {
      holder.etFeatureValue.setText(features.getFeatureValue());
    } else {
      holder.etFeatureValue.setText("");
    }

    // Text alignment follows the isRtl boolean resource, not the text content.
    if (context.getResources().getBoolean(BoolRes.isRtl)) {
      holder.etFeatureValue.setGravity(Gravity.RIGHT);
    } else {
      holder.etFeatureValue.setGravity(Gravity.LEFT);
    }

    // Every change is written back, so erasing the field stores an empty value.
    final TextWatcher textWatcher = new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((Features) group.getItems().get(childPosition)).setFeatureValue(s.toString());
      }

      public void afterTextChanged(Editable s) {
      }
    };


    // The watcher is attached only while the field has focus, so the setText calls during binding
    // do not write back into the feature.
    holder.etFeatureValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean hasFocus) {
        // The listener hears about a field losing focus only when it still holds text, so clearing
        // a field stores an empty value without a callback.
        if (!hasFocus) {
          if (holder.etFeatureValue.getText().length() > 0) {
            if (listener != null) {
              listener.onFocusChanged((Features) group.getItems().get(childPosition));
            }
          }
        }

        if (!hasFocus && view instanceof EditText) {
          holder.etFeatureValue.removeTextChangedListener(textWatcher);
        }

        if (hasFocus && view instanceof EditText) {
          holder.etFeatureValue.addTextChangedListener(textWatcher);
        }
      }
    });
  }

  private void populateSpinnerAdapter(SelectItemViewHolder holder,
      final int childPosition, final
      ExpandableGroup group) {
    final List<String> list = new ArrayList<>();
    // Options come from a comma-separated string in the current language; for example "A,B,C"
    // gives three options.
    String[] featuriesStringArray =
        ((Features) group.getItems().get(childPosition)).getFeatureOption(
            Configuration.getLanguageEnum(preferenceHandler)).split(",");
    int selectionIndex = getSelectedIndex(featuriesStringArray, group, childPosition);
    // The prompt string sits at index 0, so the spinner list for "A,B,C" is [prompt, A, B, C].
    list.add(context.getString(ColorIds.defaultSelectText)); //default select text
    list.addAll(new ArrayList<>(Arrays.asList(featuriesStringArray)));
    final ArrayAdapter dataAdapter =
        new ArrayAdapter(context, LayoutIds.spinnerItemLayout, list);

    holder.spinnerFeatureValue.setAdapter(dataAdapter);
    // With value "B" the selection is index 2; a value that matches no option selects the prompt
    // at 0.
    holder.spinnerFeatureValue.setSelection(selectionIndex);

    holder.spinnerFeatureValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Choosing the prompt clears the stored value to an empty string and does not call the
        // listener, while a real option is stored as its text and reported.
        if (!list.get(i).equals(context.getString(ColorIds.defaultSelectText)
        )) {

          ((Features) group.getItems().get(childPosition)).setFeatureValue(list.get(i));

          if (listener != null) {
            listener.onItemSelected((Features) group.getItems().get(childPosition));
          }
        } else {
          ((Features) group.getItems().get(childPosition)).setFeatureValue("");
        }
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
  }

  private void bindSelectChild(final SelectItemViewHolder holder, final int p,
      final ExpandableGroup group, final FeaturesSelectionListener listener) {
    holder.tvFeatureTitle.setText(((Features) group.getItems().get(p))
        .getTitle(Configuration.getLanguageEnum(preferenceHandler)));
    // The spinner background is chosen from the isRtl boolean resource so its arrow sits on the
    // matching side.
    if (context.getResources().getBoolean(BoolRes.isRtl)) {
      holder.spinnerFeatureValue.setBackgroundResource(DrawableIds.spinnerBackgroundRtl);
    } else {
      holder.spinnerFeatureValue.setBackgroundResource(DrawableIds.spinnerBackgroundLtr);
    }
    populateSpinnerAdapter(holder, p, group);
  }

  private int getSelectedIndex(String[] featuriesStringArray, ExpandableGroup group,
      int childPosition) {
    // Compares the stored value with each option by exact match and returns its spinner index, or
    // 0 (the prompt) when the array is empty or nothing matches.
    if (featuriesStringArray.length > 0) {
      final String valueOption =
          ((Features) group.getItems().get(childPosition)).getFeatureValue();
      for (int i = 0; i < featuriesStringArray.length; i++) {
        if (featuriesStringArray[i].equals(valueOption)) {
          // Offset by one for the prompt entry at the top of the spinner list.
          return i+1;
        }
      }
    }
    return 0;
  }

  public class FeaturesGroupViewHolder extends GroupViewHolder {
    TextView tvGroup;
    ImageView ivArrow;
    ImageView ivGroup;
    View parent;
    View rootView;

    /**
     * Looks up the title, arrow, icon and parent views once, so binding only sets their content.
     */
    public FeaturesGroupViewHolder(View view) {
      super(view.getRootView());
      this.rootView = view;
      parent = view.findViewById(ViewIds.groupParent);
      ivArrow = view.findViewById(ViewIds.arrowIcon);
      ivGroup = view.findViewById(ViewIds.groupIcon);
      tvGroup = view.findViewById(ViewIds.groupTitle);
    }

    @Override public void expand() {
      super.expand();
      animateExpand();
    }

    @Override public void collapse() {
      super.collapse();
      animateCollapse();
    }

    /**
     * Turns the arrow from 360 to 180 degrees about its centre over 300 ms, and fill-after keeps
     * it at 180 once the animation ends.
     */
    private void animateExpand() {
      RotateAnimation rotate =
          new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF,
              0.5f,
              Animation.RELATIVE_TO_SELF,
              0.5f);
      rotate.setDuration(300);
      rotate.setFillAfter(true);
      ivArrow.setAnimation(rotate);
    }

    /**
     * Reverses the expand rotation, from 180 back to 360, so the arrow ends up at its starting
     * angle.
     */
    private void animateCollapse() {
      RotateAnimation rotate =
          new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF,
              0.5f,
              Animation.RELATIVE_TO_SELF,
              0.5f);
      rotate.setDuration(300);
      rotate.setFillAfter(true);
      ivArrow.setAnimation(rotate);
    }
  }

  public class CheckedItemViewHolder extends ChildViewHolder {
    TextView tvFeatureTitle;
    CheckBox chkFeatureChecked;
    View root;

    public CheckedItemViewHolder(View view) {
      super(view.getRootView());
      this.root = view;
      tvFeatureTitle = view.findViewById(ViewIds.titleText);
      chkFeatureChecked = view.findViewById(ViewIds.checkBox);
    }

    public Checkable getCheckable() {
      return null;
    }
  }

  public class SelectItemViewHolder extends ChildViewHolder {
    TextView tvFeatureTitle;
    Spinner spinnerFeatureValue;
    View parent;
    View root;

    public SelectItemViewHolder(View view) {
      super(view.getRootView());
      this.root = view;
      tvFeatureTitle = view.findViewById(ViewIds.titleText);
      spinnerFeatureValue = view.findViewById(ViewIds.valueSpinner);
      parent = view.findViewById(ViewIds.itemContainer);
    }

    public Checkable getCheckable() {
      return null;
    }
  }

  public class TextItemViewHolder extends ChildViewHolder {
    TextView tvFeatureTitle;
    EditText etFeatureValue;
    View parent;
    View root;

    public TextItemViewHolder(View view) {
      super(view.getRootView());
      tvFeatureTitle = view.findViewById(ViewIds.titleText);
      etFeatureValue = view.findViewById(ViewIds.valueEditText);
      // Shows a Done action on the keyboard for text and number fields.
      etFeatureValue.setImeOptions(EditorInfo.IME_ACTION_DONE);

      parent = view.findViewById(ViewIds.itemContainer);
    }

    public Checkable getCheckable() {
      return null;
    }
  }

  /**
   * Receives changes made in child rows: checkbox toggles, real spinner picks (not the prompt),
   * and text fields losing focus while non-empty.
   */
  public interface FeaturesSelectionListener {
    void onCheckedChange(Features features, boolean isChecked);

    void onItemSelected(Features features);

    void onFocusChanged(Features features);
  }

  /**
   * Affects only rows bound after this call, because each bind method captures the listener then.
   */
  public void setFeaturesChangeListener(FeaturesSelectionListener listener) {
    this.listener = listener;
  }

  public AmenityGroupsDrawableMap getAmenityGroupsDrawableMap() {
    return viewModel.getAmenityGroupsDrawableMap();
  }
}
