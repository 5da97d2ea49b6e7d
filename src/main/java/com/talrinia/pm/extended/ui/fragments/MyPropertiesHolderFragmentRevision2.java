/*
 * Extends a shared holder of ad-management pages and adds a select/deselect toggle when the view
 * model enables multi-delete. That toggle is a text view whose click calls changeSelection. Each
 * ad page built by getAdManagementInstance also gets a selection interface whose callbacks call
 * changeSelection, so the page and the holder stay in step. Navigation moves the pager to the
 * drafts or uploads position, and page changes are reported to the view model.
 */
package com.talrinia.pm.extended.ui.fragments;

import android.os.Bundle;
import android.view.View;

import app.ids.resources.ColorIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.ViewIds;

import com.talrinia.common.enums.AdManagement_PAGE_TYPE;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2;
import com.talrinia.pm.extended.viewmodels.MyPropertiesHolderViewModelRevision2;
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment;
import com.talrinia.pm.ui.fragment.MyPropertiesHolderFragmentBase;

public class MyPropertiesHolderFragmentRevision2 extends MyPropertiesHolderFragmentBase<MyPropertiesHolderViewModelRevision2> {

    /**
     * endSelection maps to changeSelection(true) and startSelection to changeSelection(false). The
     * flag means "end selection", not "is selecting".
     */
    private final AdManagementBaseFragment.SelectionInterface selectionInterface = new AdManagementBaseFragment.SelectionInterface() {
        @Override
        public void endSelection() {
            changeSelection(true);
        }

        @Override
        public void startSelection() {
            changeSelection(false);
        }
    };

    /**
     * Arguments are stored under the exact keys "argType" and "propertySearchQueryModel"; code
     * reading them must use the same strings.
     */
    public static MyPropertiesHolderFragmentRevision2 newInstance(String argType, PropertySearchQueryModel searchQueryModel) {
        MyPropertiesHolderFragmentRevision2 oneViewFragment = new MyPropertiesHolderFragmentRevision2();
        Bundle args = new Bundle();
        args.putString("argType", argType);

        args.putParcelable("propertySearchQueryModel", searchQueryModel);
        oneViewFragment.setArguments(args);
        return oneViewFragment;
    }

    @Override
    public void onNavigateToDrafts() {
        viewPager.setCurrentItem(mDefaultDraftPosition);
    }

    @Override
    public void onNavigateToMyAds(AdInfo adInfo) {
        // The pager is moved first, so getCurrentItem below names the upload page.
        viewPager.setCurrentItem(mDefaultUploadPosition);
        // The AdInfo is handed over through that page's arguments bundle under "AdInfo", and only
        // when the page is an AdManagementBaseFragment.
        if (mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem()) instanceof AdManagementBaseFragment)
            ((AdManagementBaseFragment) (mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem()))).getArguments().putParcelable("AdInfo", adInfo);
    }

    @Override
    protected void initUI(View view) {
        super.initUI(view);
        // selectActionText is found and wired only when multi-delete is on. changeSelection needs
        // it set, so it must not run otherwise.
        if (viewModel.isMultiDeleteEnabled()) {
            selectActionText = view.findViewById(ViewIds.selectActionText);
            setSelectTextClickListener();
        }
    }

    public void changeSelection(Boolean isSelection) {
        // True clears the selection and offers the start label; false starts selection and offers
        // the end label.
        if (isSelection) {
            removeSelection();
            selectActionText.setText(getString(ColorIds.startSelectionLabel));
        } else {
            setSelection();
            selectActionText.setText(getString(ColorIds.endSelectionLabel));
        }
    }

    @Override
    public void onClearUploadSelection(boolean isClearSelection) {
    }

    @Override
    public void onClearDeleteSelection(boolean isClearSelection, int deleteListSize) {
    }

    @Override
    public void resetSelection(boolean checkChildSelection) {
    }

    @Override
    protected AdManagementBaseFragment getAdManagementInstance(AdManagement_PAGE_TYPE adManagementPageType) {
        // The null first argument, the holder's search query and the page type go to the view
        // model, which builds the page.
        AdManagementBaseFragment<AdManagementViewmodelRevision2> fragment = viewModel.getAdManagementFragment(null, searchQueryModel, adManagementPageType, MyPropertiesHolderFragmentRevision2.this);
        // The selection interface is attached under the same multi-delete condition that sets
        // selectActionText, so its callbacks always find the text view.
        if (viewModel.isMultiDeleteEnabled() && fragment != null) {
            fragment.setSelectionInterface(selectionInterface);
        }
        return fragment;
    }

    @Override
    public void onPageSelectedd(int position) {
    }

    @Override
    public void onLogEvent(int position) {
        // Only this callback reaches the view model; onPageSelectedd above does nothing.
        viewModel.onPageChanged(position);
    }

    protected void setSelectTextClickListener() {
        selectActionText.setOnClickListener(__ -> {
            // Toggles: outside selection a click starts it, and inside selection a click ends it.
            if (!isSelection())
                changeSelection(false);
            else
                changeSelection(true);
        });
    }


    @Override
    public int getLayoutRes() {
        return LayoutIds.myPropertiesHolderFragment;
    }

    @Override
    public Class<MyPropertiesHolderViewModelRevision2> getViewModel() {
        return MyPropertiesHolderViewModelRevision2.class;
    }
}
