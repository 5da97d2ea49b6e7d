/*
 * Concrete binding for a static page with a collapsing toolbar header, icon rows, many divider
 * views, a bottom button and four included heading layouts. mapBindings fills a 50-slot array,
 * which the private constructor casts and passes to CollapsingHeaderBinding. The four inherited
 * statsPanel bindings receive executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner after this binding handles its own part. onFieldChange maps local fields 0 to
 * 3 to one dirty bit each, and setVariable stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ids.resources.BindingVariables;
import resourceids.LayoutIds;
import resourceids.ViewIds;

public class StaticPageBinding extends CollapsingHeaderBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The array size, 50, must equal the slot count given to mapBindings. Each setIncludes
		// call names the parent view's slot (1, 4, 7 or 10) and the slot the included binding
		// lands in (27 to 30).
		sIncludes =
				new ViewDataBinding.IncludedLayouts(50);
		// The four section headings are included layouts
		sIncludes.setIncludes(1, new String[]{"layout_item_static_page_heading"},
				new int[]{27}, new int[]{LayoutIds.layout_item_static_page_heading});
		sIncludes.setIncludes(4, new String[]{"layout_item_static_page_heading"},
				new int[]{28}, new int[]{LayoutIds.layout_item_static_page_heading});
		sIncludes.setIncludes(7, new String[]{"layout_item_static_page_heading"},
				new int[]{29}, new int[]{LayoutIds.layout_item_static_page_heading});
		sIncludes.setIncludes(10, new String[]{"layout_item_static_page_heading"},
				new int[]{30}, new int[]{LayoutIds.layout_item_static_page_heading});
		// Ids map views to slots 13 to 26 and 31 to 49. Slots 0 to 12 have no id here, so
		// mapBindings finds them by their binding tags instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.sectionDivider1, 13);
		sViewsWithIds.put(ViewIds.itemDivider1, 14);
		sViewsWithIds.put(ViewIds.itemDivider2, 15);
		sViewsWithIds.put(ViewIds.itemDivider3, 16);
		sViewsWithIds.put(ViewIds.sectionDivider2, 17);
		sViewsWithIds.put(ViewIds.itemDivider4, 18);
		sViewsWithIds.put(ViewIds.itemDivider5, 19);
		sViewsWithIds.put(ViewIds.sectionDivider3, 20);
		sViewsWithIds.put(ViewIds.itemDivider6, 21);
		sViewsWithIds.put(ViewIds.sectionDivider4, 22);
		sViewsWithIds.put(ViewIds.itemDivider7, 23);
		sViewsWithIds.put(ViewIds.itemDivider8, 24);
		sViewsWithIds.put(ViewIds.itemDivider9, 25);
		sViewsWithIds.put(ViewIds.itemDivider10, 26);
		sViewsWithIds.put(ViewIds.appBarLayout, 31);
		sViewsWithIds.put(ViewIds.collapsingToolbarLayout, 32);
		sViewsWithIds.put(ViewIds.toolbar, 33);
		sViewsWithIds.put(ViewIds.toolbarButton, 34);
		sViewsWithIds.put(ViewIds.toolbarTitle, 35);
		sViewsWithIds.put(ViewIds.guideline, 36);
		sViewsWithIds.put(ViewIds.headerTitle, 37);
		sViewsWithIds.put(ViewIds.headerSubtitle, 38);
		sViewsWithIds.put(ViewIds.firstRowBackground, 39);
		sViewsWithIds.put(ViewIds.firstRowIcon, 40);
		sViewsWithIds.put(ViewIds.firstRowText, 41);
		sViewsWithIds.put(ViewIds.firstRowDivider, 42);
		sViewsWithIds.put(ViewIds.secondRowBackground, 43);
		sViewsWithIds.put(ViewIds.secondRowIcon, 44);
		sViewsWithIds.put(ViewIds.secondRowText, 45);
		sViewsWithIds.put(ViewIds.secondRowDivider, 46);
		sViewsWithIds.put(ViewIds.bottomDivider, 47);
		sViewsWithIds.put(ViewIds.bottomBackground, 48);
		sViewsWithIds.put(ViewIds.bottomButton, 49);
	}

	private final ConstraintLayout containerLayout;
	// One bit per included heading, plus one set by invalidateAll
	private long dirtyFlags = -1L;

	/**
	 * The slot count 50 covers indexes 0 to 49, the highest index used in sViewsWithIds.
	 */
	public StaticPageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
	}

	/**
	 * Each of the four handlers ORs its own bit into dirtyFlags, and only for an all-fields
	 * change: heading 1 sets 0x1, heading 2 sets 0x2, heading 3 sets 0x4 and heading 4 sets 0x8.
	 * Any other field id returns false and requests no rebind.
	 */
	private boolean onChangeContainerHeading1(ShimmerBinding containerHeading, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (StaticPageBinding.this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeContainerHeading2(ShimmerBinding containerHeading, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (StaticPageBinding.this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeContainerHeading3(ShimmerBinding containerHeading, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (StaticPageBinding.this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeContainerHeading4(ShimmerBinding containerHeading, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (StaticPageBinding.this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are zeroed first, so a heading change reported while the four included bindings
		// run sets a new bit rather than being wiped.
		synchronized (this) {
			dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(statsPanelOne);
		ViewDataBinding.executeBindingsOn(statsPanelTwo);
		ViewDataBinding.executeBindingsOn(statsPanelThree);
		ViewDataBinding.executeBindingsOn(statsPanelFour);
	}

	@Override
	public boolean hasPendingBindings() {
		// Checks this binding's bits first, then each statsPanel binding in order, returning at
		// the first one with pending work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (statsPanelOne.hasPendingBindings()) {
			return true;
		}
		if (statsPanelTwo.hasPendingBindings()) {
			return true;
		}
		if (statsPanelThree.hasPendingBindings()) {
			return true;
		}
		if (statsPanelFour.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x10 sits above the four heading bits. For example, if heading 3 then reports an
			// all-fields change, 0x10 | 0x4 gives 0x14, and hasPendingBindings stays true until
			// executeBindings clears it.
			dirtyFlags = 0x10L;
		}
		statsPanelOne.invalidateAll();
		statsPanelTwo.invalidateAll();
		statsPanelThree.invalidateAll();
		statsPanelFour.invalidateAll();
		requestRebind();
	}

	/**
	 * Reports every id as set and stores nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	/**
	 * super runs first, then the same owner is passed to each statsPanel binding.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		statsPanelOne.setLifecycleOwner(lifecycleOwner);
		statsPanelTwo.setLifecycleOwner(lifecycleOwner);
		statsPanelThree.setLifecycleOwner(lifecycleOwner);
		statsPanelFour.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Local field ids 0 to 3 follow the order of the four handlers; any other id returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeContainerHeading1((ShimmerBinding) object, fieldId);
			case 1:
				return onChangeContainerHeading2((ShimmerBinding) object, fieldId);
			case 2:
				return onChangeContainerHeading3((ShimmerBinding) object, fieldId);
			case 3:
				return onChangeContainerHeading4((ShimmerBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Slots are cast to the view types CollapsingHeaderBinding expects, with 4 as the local field
	 * count, one per heading binding. A layout whose slot holds a different view type throws
	 * ClassCastException here.
	 */
	private StaticPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 4
				, (AppBarLayout) bindings[31]
				, (CollapsingToolbarLayout) bindings[32]
				, (ShimmerBinding) bindings[27]
				, (ShimmerBinding) bindings[28]
				, (ShimmerBinding) bindings[29]
				, (ShimmerBinding) bindings[30]
				, (FrameLayout) bindings[4]
				, (FrameLayout) bindings[7]
				, (FrameLayout) bindings[10]
				, (LinearLayout) bindings[3]
				, (LinearLayout) bindings[6]
				, (LinearLayout) bindings[9]
				, (LinearLayout) bindings[12]
				, (RelativeLayout) bindings[2]
				, (RelativeLayout) bindings[5]
				, (FrameLayout) bindings[8]
				, (FrameLayout) bindings[11]
				, (Guideline) bindings[36]
				, (ImageButton) bindings[34]
				, (ImageView) bindings[40]
				, (ImageView) bindings[44]
				, (View) bindings[13]
				, (View) bindings[17]
				, (View) bindings[20]
				, (View) bindings[22]
				, (View) bindings[14]
				, (View) bindings[15]
				, (View) bindings[16]
				, (View) bindings[18]
				, (View) bindings[19]
				, (View) bindings[21]
				, (View) bindings[23]
				, (View) bindings[24]
				, (View) bindings[25]
				, (View) bindings[26]
				, (TextView) bindings[41]
				, (TextView) bindings[45]
				, (RelativeLayout) bindings[0]
				, (Button) bindings[49]
				, (View) bindings[39]
				, (View) bindings[43]
				, (TextView) bindings[35]
				, (Toolbar) bindings[33]
				, (TextView) bindings[37]
				, (TextView) bindings[38]
				, (View) bindings[42]
				, (View) bindings[46]
				, (View) bindings[47]
				, (View) bindings[48]
		);
		// These calls run after super has stored the statsPanel fields, and they mark each one as
		// contained in this binding.
		setContainedBinding(this.statsPanelOne);
		setContainedBinding(this.statsPanelTwo);
		setContainedBinding(this.statsPanelThree);
		setContainedBinding(this.statsPanelFour);
		// Clears the tags on the views that mapBindings located by tag, now that they are
		// captured.
		this.headerFrame.setTag(null);
		this.bannerFrame.setTag(null);
		this.footerFrame.setTag(null);
		this.leftColumn.setTag(null);
		this.rightColumn.setTag(null);
		this.actionsRow.setTag(null);
		this.filtersRow.setTag(null);
		this.searchLayout.setTag(null);
		this.listLayout.setTag(null);
		this.overlayFrame.setTag(null);
		this.loadingFrame.setTag(null);
		// Slot 1 is kept here as containerLayout, while slot 0, the root, goes to the superclass.
		this.containerLayout = (ConstraintLayout) bindings[1];
		this.containerLayout.setTag(null);
		this.toolbarLayout.setTag(null);
		setRootTag(root);
		// Called last so every field, including the four statsPanel bindings it cascades into, is
		// already set.
		invalidateAll();
	}
}
