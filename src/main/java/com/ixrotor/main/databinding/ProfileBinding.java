/*
 * Binds the profile screen by wiring five included layout bindings, a collapsing toolbar and the
 * login, add-property and drawer views to a user profile, a click callback and several display
 * values. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings snapshots and clears the bits, pushes only the values whose
 * bits are set, then flushes the included bindings. Bit 0x1000 is in every mask, so invalidateAll
 * refreshes everything.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ProfileBinding extends FragmentProfileRevisionOneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view tree is mapped into 21 slots; the four layouts included inside slot 3 land in
        // slots 8, 9, 10 and 12, and the card included inside slot 5 lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3,
                new String[]{"layout_profile_top_info", "layout_seller_switch",
                        "layout_profile_action_blocks", "layout_profile_action_list"},
                new int[]{ 8, 9, 10, 12},
                new int[]{ R.layout.layout_profile_top_info,
                R.layout.layout_seller_switch, R.layout.layout_profile_action_blocks,
                R.layout.layout_profile_action_list});
        sIncludes.setIncludes(5,
                new String[]{"add_property_card_view"},
                new int[]{11},
                new int[]{ R.layout.add_property_card_view});

        // Views that only need lookup by id take slots 13 to 20, which the constructor casts, e.g.
        // the app bar at 14 and the toolbar at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_revealed, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 15);
        sViewsWithIds.put(R.id.nested_scroll, 16);
        sViewsWithIds.put(R.id.guidelineStart, 17);
        sViewsWithIds.put(R.id.guidelineStarForShadow, 18);
        sViewsWithIds.put(R.id.guidelineEnd, 19);
        sViewsWithIds.put(R.id.guidelineEndForShadow, 20);
    }

    private final LinearLayout mboundView3;
    /**
     * Created lazily in executeBindings and reused on every rebind, so the views keep the same
     * listener object while the wrapped callback changes.
     */
    private ProfileBinding.CallbackClickListener mCallbackClickListener;
    private long mDirtyFlags;

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 6 reserves observed local fields 0 to 5, matching the cases in onFieldChange; each
        // cast slot must match the index assigned in the static block.
        super(bindingComponent, view, 6,
                (LayoutProfileActionListBinding) os[12],
                (AddPropertyCardViewBinding) os[11],
                (AppBarLayout) os[14],
                (CollapsingToolbarLayout) os[1],
                (ImageView) os[2],
                (Guideline) os[19],
                (Guideline) os[20],
                (Guideline) os[18],
                (Guideline) os[17],
                (LayoutSellerSwitchBinding) os[9],
                (FrameLayout) os[5],
                (CoordinatorLayout) os[0],
                (NestedScrollView) os[16],
                (ProfileActionBlocksBinding) os[10],
                (ProfileTopInfoBinding) os[8],
                (View) os[6],
                (Toolbar) os[15],
                (View) os[4],
                (TextView) os[7],
                (LinearLayout) os[13]);
        // All bits are set only until invalidateAll below narrows the flags to 0x1000 and
        // schedules the first rebind.
        this.mDirtyFlags = -1L;
        // Links each included binding to this one as its parent, so their rebinds are driven from
        // this binding.
        setContainedBinding(this.actionListLayout);
        setContainedBinding(this.addPropertyLayout);
        this.collapsingToolbar.setTag(null);
        this.drawerToggle.setTag(null);
        setContainedBinding(this.layoutSeller);
        this.lytAddProperty.setTag(null);
        this.mainContent.setTag(null);
        // Slot 3 is the linear container that holds the included layouts; it has no superclass
        // field, so it is kept here to clear its tag.
        this.mboundView3 = (LinearLayout) os[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.profileActionBlocks);
        setContainedBinding(this.profileTopLayout);
        this.sepListTop.setTag(null);
        this.topSpace.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Pending work in any included binding counts as well, so a caller waiting for this binding to
     * settle also waits for the children.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.profileTopLayout.hasPendingBindings()) {
            return true;
        } else if (this.layoutSeller.hasPendingBindings()) {
            return true;
        } else if (this.profileActionBlocks.hasPendingBindings()) {
            return true;
        } else if (this.addPropertyLayout.hasPendingBindings()) {
            return true;
        } else if (this.actionListLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        // Each included binding is invalidated first so the next pass rebinds them fully;
        // requestRebind then schedules this binding, whose executeBindings flushes them.
        this.profileTopLayout.invalidateAll();
        this.layoutSeller.invalidateAll();
        this.profileActionBlocks.invalidateAll();
        this.addPropertyLayout.invalidateAll();
        this.actionListLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The local id picks the handler: 0 top info, 1 action blocks, 2 seller switch, 3 action list,
     * 4 add-property card, 5 user profile; any other id returns false.
     */
    protected boolean onFieldChange(int position, Object object, int value) {
        if (position != 0)
            if (position != 1)
                if (position != 2)
                    if (position != 3)
                        if (position != 4)
                            if (position != 5)
                                return false;
                            else
                                return onChangeUserProfile((Profile) object, value);
                        else
                            return onChangeAddPropertyLayout((AddPropertyCardViewBinding) object, value);
                    else
                        return onChangeActionListLayout((LayoutProfileActionListBinding) object, value);
                else
                    return onChangeLayoutSeller((LayoutSellerSwitchBinding) object, value);
            else
                return onChangeProfileActionBlocks((ProfileActionBlocksBinding) object, value);
        else
            return onChangeProfileTopLayout((ProfileTopInfoBinding) object, value);
    }

    /**
     * Reacts only to field id 0, which marks the whole included binding changed, and records bit
     * 0x1; other field ids return false so no rebind is requested.
     */
    private boolean onChangeProfileTopLayout(ProfileTopInfoBinding binding, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeLayoutSeller(LayoutSellerSwitchBinding binding, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeProfileActionBlocks(ProfileActionBlocksBinding binding, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeAddPropertyLayout(AddPropertyCardViewBinding binding, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeActionListLayout(LayoutProfileActionListBinding binding, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Bit 0x20 is the same one setUserProfile sets, so an in-place change to the observed profile
     * recomputes the login and add-property visibilities exactly as replacing it does.
     */
    private boolean onChangeUserProfile(Profile object, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Forwarded to each included binding so all of them observe under the same lifecycle as this
     * screen.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profileTopLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutSeller.setLifecycleOwner(lifecycleOwner);
        this.profileActionBlocks.setLifecycleOwner(lifecycleOwner);
        this.addPropertyLayout.setLifecycleOwner(lifecycleOwner);
        this.actionListLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id not listed, so the caller can tell the variable belongs to another
     * binding; Integer values are unboxed, so passing null for them throws.
     */
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (30 == variableId) {
            setCallbackListener((SingleClickListener) value);
        } else if (266 == variableId) {
            setToolbarSideButtonMargin((Integer) value);
        } else if (238 == variableId) {
            setSelectedLanguageStr((String) value);
        } else if (41 == variableId) {
            setContext((Context) value);
        } else if (15 == variableId) {
            setAppVersion((String) value);
        } else if (207 == variableId) {
            setPropertyStatusUpdateCount((Integer) value);
        } else if (275 == variableId) {
            setUserProfile((Profile) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * For example, this sets 0x400 and executeBindings tests 0x1400, so only the action list
     * receives the new version on the next pass.
     */
    public void setAppVersion(String string) {
        this.mAppVersion = string;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setCallbackListener(SingleClickListener callbackListener) {
        this.mCallbackListener = callbackListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The margin sets 0x80; mask 0x1080 applies it as the collapsing toolbar's expanded title
     * bottom margin.
     */
    public void setToolbarSideButtonMargin(int toolbarSideButtonMargin) {
        this.mToolbarSideButtonMargin = toolbarSideButtonMargin;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    /**
     * Sets 0x800, which mask 0x1800 picks up and passes only to the action blocks.
     */
    public void setPropertyStatusUpdateCount(int count) {
        this.mPropertyStatusUpdateCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public void setSelectedLanguageStr(String selectedLanguageStr) {
        this.mSelectedLanguageStr = selectedLanguageStr;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    public void setUserProfile(Profile userProfile) {
        // Registering under local field 5 makes later changes to this profile arrive at
        // onChangeUserProfile.
        updateRegistration(5, userProfile);
        this.mUserProfile = userProfile;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirty;
        View.OnClickListener callbckClickListener;
        String appVersion, proertySelectedLang;
        int toolbarSideButtonMargin;
        Profile userProfile;
        int addPropertyVisibility;
        int loginBtnVisibility;
        int suggestionVisibility;
        boolean userProfileNotNull, userProfileNull;
        int propertyStatusCount;
        // The flags are read and cleared under the lock and the fields are read after it; a setter
        // that runs later sets its bit again and requests another pass, so its value is applied on
        // that pass.
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SingleClickListener clickListener = this.mCallbackListener;
        toolbarSideButtonMargin = this.mToolbarSideButtonMargin;
        proertySelectedLang = this.mSelectedLanguageStr;
        appVersion = this.mAppVersion;
        propertyStatusCount = this.mPropertyStatusUpdateCount;
        userProfile = this.mUserProfile;

        if ((dirty & 0x1020L) != 0) {
            boolean getVisibleForLoggedIn = this.lytAddProperty.getResources().getBoolean(R.bool.is_show_add_property_card_if_not_logged_in_profile);
            // Registers the current profile under local field 5 again before it is read, keeping
            // the observer tied to the profile this pass binds.
            updateRegistration(5, userProfile);
            dirty |= getVisibleForLoggedIn ? 0x100000L : 0x80000L;
            userProfileNotNull = userProfile != null;
            userProfileNull = userProfile == null;
            if ((dirty & 0x1020L) != 0) {
                if (userProfileNull) {
                    dirty |= 0x4000L;
                    dirty |= 0x40000L;
                } else {
                    dirty |= 0x2000L;
                    dirty |= 0x20000L;
                }
            }
            // Action blocks only for a signed-in user, login entry only for a guest
            suggestionVisibility = userProfileNull ? View.GONE : View.VISIBLE;
            loginBtnVisibility = userProfileNull ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the blocks that set the views test the
            // same 0x1020 mask.
            userProfileNotNull = false;
            loginBtnVisibility = 0;
            suggestionVisibility = 0;
        }

        // A null callback leaves the views with a null listener; otherwise the cached wrapper is
        // pointed at the current callback and handed to the views.
        if ((dirty & 0x1040L) != 0 && clickListener != null) {
            CallbackClickListener callbackClickListenerFragementClass = this.mCallbackClickListener;
            if (callbackClickListenerFragementClass == null) {
                callbackClickListenerFragementClass = new CallbackClickListener();
                this.mCallbackClickListener = callbackClickListenerFragementClass;
            }
            callbckClickListener = callbackClickListenerFragementClass.setValue(clickListener);
        } else {
            callbckClickListener = null;
        }

        if ((dirty & 0x1020L) != 0) {
            // The card shows when the resource flag allows it for guests or a profile exists; e.g.
            // flag false and no profile gives GONE, while flag false with a profile gives VISIBLE.
            boolean getVisibleForLoggedIn = this.lytAddProperty.getResources().getBoolean(R.bool.is_show_add_property_card_if_not_logged_in_profile)
                    || userProfileNotNull;
            dirty |= getVisibleForLoggedIn ? 0x10000L : 0x8000L;
            addPropertyVisibility = getVisibleForLoggedIn ? View.VISIBLE : View.GONE;
        } else {
            addPropertyVisibility = 0;
        }

        if ((dirty & 0x1400L) != 0) {
            this.actionListLayout.setAppVersion(appVersion);
        }
        // Children receive the raw SingleClickListener, while plain views get the wrapper, which
        // forwards each click to it.
        if ((dirty & 0x1040L) != 0) {
            this.actionListLayout.setCallbackListener(clickListener);
            this.addPropertyLayout.getRoot().setOnClickListener(callbckClickListener);
            this.drawerToggle.setOnClickListener(callbckClickListener);
            this.profileActionBlocks.setCallbackListener(clickListener);
            this.profileTopLayout.setCallbackListener(clickListener);
            this.tvLogin.setOnClickListener(callbckClickListener);
        }
        // One profile snapshot drives both children and the visibility of the login, separator,
        // spacer and add-property views, keeping them consistent within a pass.
        if ((dirty & 0x1020L) != 0) {
            this.actionListLayout.setIsLoggedIn(userProfileNotNull);
            this.lytAddProperty.setVisibility(addPropertyVisibility);
            this.profileActionBlocks.getRoot().setVisibility(suggestionVisibility);
            this.profileActionBlocks.setUserProfile(userProfile);
            this.profileTopLayout.setUserProfile(userProfile);
            this.sepListTop.setVisibility(loginBtnVisibility);
            this.topSpace.setVisibility(loginBtnVisibility);
            this.tvLogin.setVisibility(loginBtnVisibility);
        }
        if ((dirty & 0x1100L) != 0) {
            this.actionListLayout.setSelectedLanguageStr(proertySelectedLang);
        }
        // The fixed texts and the illustration depend only on resources, so they are set only on a
        // full invalidate (bit 0x1000).
        if ((dirty & 0x1000L) != 0) {
            this.addPropertyLayout.setBtnText(getRoot().getResources().getString(R.string.lbl_post_an_add));
            this.addPropertyLayout.setIllustrationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_illustration));
            this.addPropertyLayout.setInfoText(getRoot().getResources().getString(R.string.home_msg_add_property));
        }
        if ((dirty & 0x1080L) != 0) {
            this.collapsingToolbar.setExpandedTitleMarginBottom(toolbarSideButtonMargin);
        }
        if ((dirty & 0x1800L) != 0) {
            this.profileActionBlocks.setPropertyStatusUpdateCount(propertyStatusCount);
        }
        // Included bindings run after this pass has set their variables, so they render the values
        // just passed down.
        executeBindingsOn(this.profileTopLayout);
        executeBindingsOn(this.layoutSeller);
        executeBindingsOn(this.profileActionBlocks);
        executeBindingsOn(this.addPropertyLayout);
        executeBindingsOn(this.actionListLayout);
    }

    /**
     * Only stores the context; unlike the other setters it sets no dirty bit and requests no
     * rebind.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Adapts a SingleClickListener to View.OnClickListener; setValue returns null when given null,
     * so callers can hand the result straight to setOnClickListener and clear the listener.
     */
    public static class CallbackClickListener implements View.OnClickListener {
        private SingleClickListener value;

        /**
         * Calls the stored callback directly, so setValue must have run first with a non-null
         * value.
         */
        public void onClick(View view) {
            this.value.onClick(view);
        }

        public CallbackClickListener setValue(SingleClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
