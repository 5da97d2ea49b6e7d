/*
 * Binds the home header views to four variables (a UserViewModel, an IntroMessage, an observable
 * last-search string and a UserSessionManager) and drives two included bindings, the toolbar and
 * the search-by-id panel. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind, while observed objects report changes through onFieldChange, which sets the matching
 * bit. executeBindings takes and clears the bits under the lock, recomputes only the groups whose
 * bit mask is hit, applies the results to the views and then runs the included bindings. Bit 0x100
 * is part of every mask, so a full invalidation recomputes everything.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.R;
import com.talrinia.networking.models.api6.IntroMessage;

import layout.binding.SearchToolbarBinding;

public class HomeHeaderBinding extends FragmentHomeBinding {

    /**
     * Describes the root's two included layouts, bound into slots 6 and 7 of the 12-slot bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar", "layout_search_property_by_id"},
                new int[]{ 6, 7},
                new int[]{R.layout.layout_toolbar, com.lamudi.gamoraid.R.layout.layout_search_property_by_id});

        // Views that have an id but no binding expression, mapped to slots 8 to 11 so the
        // superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.letssearch_btn, 9);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.last_search_linear, 10);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.cl_snackbar, 11);
    }

    /**
     * One bit per source, as listed in the flag mapping at the end; every read or write outside
     * executeBindings' local copy happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 12-entry array, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[11]
                , (Guideline) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (SearchToolbarBinding) bindings[6]
                , (LinearLayout) bindings[9]
                , (LayoutSearchPropertyByIdBinding) bindings[7]
                , (TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped; the root gets its own tag through
        // setRootTag.
        this.addPropertyBtn.setTag(null);
        this.cLayout.setTag(null);
        this.homeLogo.setTag(null);
        this.lastSearchTextTv.setTag(null);
        this.lastSearchTv.setTag(null);
        // Links each included binding to this one.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.lytSearchPropertyById);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks all groups dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-variable bits, because 0x100 is in
                // every mask executeBindings checks (0x141, 0x1A4, 0x108, 0x100) and already
                // forces all groups to recompute.
                mDirtyFlags = 0x100L;
        }
        layoutToolbar.invalidateAll();
        lytSearchPropertyById.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (lytSearchPropertyById.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (283 == variableId) {
                setVm((UserViewModel) variable);
            }
            else if (102 == variableId) {
                setIntroMessage((IntroMessage) variable);
            }
            else if (131 == variableId) {
                setLastSearch((ObservableField<String>) variable);
            }
            else if (14 == variableId) {
                setAppUserManager((UserSessionManager) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings can observe lifecycle-aware data too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        lytSearchPropertyById.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVm(UserViewModel Vm) {
        // Registers the model under local field id 0 so that its later change notifications reach
        // onChangeVm; registering a different model replaces the earlier one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setIntroMessage(IntroMessage IntroMessage) {
        // Not registered as an observable, so the header text changes only when this setter is
        // called again.
        this.mIntroMessage = IntroMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setLastSearch(ObservableField<String> LastSearch) {
        // Registered under id 3, so setting a new value on the ObservableField reaches
        // onChangeLastSearch and sets bit 0x8 without calling this setter.
        updateRegistration(3, LastSearch);
        this.mLastSearch = LastSearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setAppUserManager(UserSessionManager AppUserManager) {
        // The manager itself is not observed; executeBindings registers its login user and profile
        // under ids 5 and 2 instead.
        this.mAppUserManager = AppUserManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id decides which dirty bit to set; returning true tells the superclass a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((UserViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((SearchToolbarBinding) object, fieldId);
            case 2 :
                return onChangeAppUserManagerGetLoginUserGetProfile((Profile) object, fieldId);
            case 3 :
                return onChangeLastSearch((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLytSearchPropertyById((LayoutSearchPropertyByIdBinding) object, fieldId);
            case 5 :
                return onChangeAppUserManagerGetLoginUser((UserDataInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(UserViewModel Vm, int fieldId) {
        // Only field id 0 sets the bit; a notification with any other field id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(SearchToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppUserManagerGetLoginUserGetProfile(Profile AppUserManagerGetLoginUserGetProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastSearch(ObservableField<String> LastSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytSearchPropertyById(LayoutSearchPropertyByIdBinding LytSearchPropertyById, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppUserManagerGetLoginUser(UserDataInfo AppUserManagerGetLoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive while binding
        // runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel vm = mVm;
        IntroMessage introMessage = mIntroMessage;
        ObservableField<String> lastSearch = mLastSearch;
        UserSessionManager appUserManager = mAppUserManager;

        if ((dirtyFlags & 0x100L) != 0) {
            boolean isRightToLeft = lastSearchTextTv.getResources().getBoolean(R.bool.is_right_to_left);
            boolean isHomeLogoReplace = homeLogo.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_home_logo_replace);
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= isRightToLeft ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= isHomeLogoReplace ? 0x1000000L : 0x800000L;
            }
        }

        boolean hasIntroMessage = false;
        // Mask 0x141 is invalidate, introMessage or vm; 0x10000 is set only when a message exists,
        // and it gates the localized lookup below.
        if ((dirtyFlags & 0x141L) != 0) {
            hasIntroMessage = introMessage != null;
            if ((dirtyFlags & 0x141L) != 0) {
                if (hasIntroMessage) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // Mask 0x1A4 is invalidate, appUserManager, loginUser or profile; 0x100000 is set only
        // when both resource booleans are true, and only then is the session asked whether the
        // user is logged in.
        if ((dirtyFlags & 0x1A4L) != 0) {
            boolean isManagingUser = addPropertyBtn.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_managing_user_user);
            if ((dirtyFlags & 0x1A4L) != 0) {
                dirtyFlags |= isManagingUser ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1A4L) != 0) {
                if (addPropertyBtn.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_managing_user_user)
                        && addPropertyBtn.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_managing_properties_enabled)) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        String lastSearchGet = null;
        int lastSearchVisibility = 0;
        // The texts show whenever get() returns non-null, so an empty string still gives VISIBLE;
        // a null field or null value gives GONE.
        if ((dirtyFlags & 0x108L) != 0) {
            if (lastSearch != null) {
                lastSearchGet = lastSearch.get();
            }
            boolean hasLastSearch = lastSearchGet != null;
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= hasLastSearch ? 0x4000L : 0x2000L;
            }
            lastSearchVisibility = hasLastSearch ? View.VISIBLE : View.GONE;
        }

        String welcomeMessage = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            // With no view model a null handler is passed, and the message is then looked up for
            // whatever language that yields.
            LanguageEnum languageEnum = Configuration.getLanguageEnum(vm != null ? vm.getPreferenceHandler() : null);
            if (introMessage != null) {
                welcomeMessage = introMessage.getWelcomeMessage(languageEnum);
            }
        }

        boolean isUserLoggedIn = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            // safeUnbox turns a null Boolean, including the case of no manager, into false.
            isUserLoggedIn = ViewDataBinding.safeUnbox(appUserManager != null ? appUserManager.isUserLoggedIn() : null);
        }

        // Example: after setIntroMessage(null), bit 0x40 is set, hasIntroMessage is false and the
        // default string is shown; the null in the else branch is never applied, because setText
        // runs only under the same mask.
        if ((dirtyFlags & 0x141L) != 0) {
            // fall back to the default title when there is no intro message
            if (!hasIntroMessage) {
                welcomeMessage = textView.getResources().getString(com.lamudi.gamoraid.R.string.STR_FIND_PROPERTIES);
            }
        }
        else {
            welcomeMessage = null;
        }

        if ((dirtyFlags & 0x1A4L) != 0) {
            // Login counts only when both resource flags are on; 0x400 then gates the profile
            // lookup.
            if (!addPropertyBtn.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_managing_user_user)
                    || !addPropertyBtn.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_managing_properties_enabled)) {
                isUserLoggedIn = false;
            }
            if ((dirtyFlags & 0x1A4L) != 0) {
                if (isUserLoggedIn) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            isUserLoggedIn = false;
        }

        boolean isPaidProfile = false;
        if ((dirtyFlags & 0x400L) != 0) {
            UserDataInfo appUserManagerGetLoginUser = null;
            if (appUserManager != null) {
                appUserManagerGetLoginUser = appUserManager.getLoginUser();
            }
            // Registration is refreshed on every pass that reaches here, so a new login user (id
            // 5) or profile (id 2) object is observed in place of the old one.
            updateRegistration(5, appUserManagerGetLoginUser);
            Profile appUserManagerGetLoginUserGetProfile = null;
            if (appUserManagerGetLoginUser != null) {
                appUserManagerGetLoginUserGetProfile = appUserManagerGetLoginUser.getProfile();
            }
            updateRegistration(2, appUserManagerGetLoginUserGetProfile);
            String profileGetStatus = appUserManagerGetLoginUserGetProfile != null ? appUserManagerGetLoginUserGetProfile.getStatus() : null;
            // The status is compared without regard to case, so "PAID" and "paid" both match; a
            // null user, profile or status gives false.
            isPaidProfile = (profileGetStatus != null) && (profileGetStatus.equalsIgnoreCase("Paid"));
        }

        int addPropertyBtnVisibility = 0;
        // Example: both flags true, user logged in and status "Paid" give VISIBLE; if any of these
        // fails, isPaidProfile is false and the button is GONE.
        if ((dirtyFlags & 0x1A4L) != 0) {
            if (!isUserLoggedIn) {
                isPaidProfile = false;
            }
            if ((dirtyFlags & 0x1A4L) != 0) {
                dirtyFlags |= isPaidProfile ? 0x400000L : 0x200000L;
            }
            addPropertyBtnVisibility = isPaidProfile ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1A4L) != 0) {
                this.addPropertyBtn.setVisibility(addPropertyBtnVisibility);
        }
        // These drawables depend only on resources, so they are reapplied only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
                Drawable homeLogoDrawable;
                if (homeLogo.getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_home_logo_replace)) {
                    homeLogoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(homeLogo.getContext(), com.lamudi.gamoraid.R.drawable.app_logo);
                }
                else {
                    homeLogoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(homeLogo.getContext(), com.lamudi.gamoraid.R.drawable.ic_logo_white);
                }
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeLogo, homeLogoDrawable);

                Drawable lastSearchArrowDrawable;
                if (lastSearchTextTv.getResources().getBoolean(R.bool.is_right_to_left)) {
                    lastSearchArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(lastSearchTextTv.getContext(), com.lamudi.gamoraid.R.drawable.ic_arrow_ltr);
                }
                else {
                    lastSearchArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(lastSearchTextTv.getContext(), com.lamudi.gamoraid.R.drawable.ic_right_arrow);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.lastSearchTextTv, lastSearchArrowDrawable);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSearchTextTv, lastSearchGet);
            this.lastSearchTextTv.setVisibility(lastSearchVisibility);
            this.lastSearchTv.setVisibility(lastSearchVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, welcomeMessage);
        }
        // The included layouts are bound after this binding's own views in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(lytSearchPropertyById);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): appUserManager.loginUser.profile
        flag 3 (0x8L): lastSearch
        flag 4 (0x10L): lytSearchPropertyById
        flag 5 (0x20L): appUserManager.loginUser
        flag 6 (0x40L): introMessage
        flag 7 (0x80L): appUserManager
        flag 8 (0x100L): null
    flag mapping end*/
}
