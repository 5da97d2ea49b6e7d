/*
 * Binds a profile action list. A click listener, an app version string and a logged-in flag supply
 * the click handlers of four menu rows, the version text and the visibility of the logout row;
 * fixed drawables are applied only on a full rebind. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * updates each view group whose mask intersects them. Clicks go through one reusable
 * ClickListenerHolder that forwards them to the current listener.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.util.SingleClickListener;
import com.lamudi.gamoraid.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileMenuBindingImpl extends LayoutProfileActionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 7 to 12 are found by id; slots 1 to 6 are the tagged views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.sep_contact_us, 7);
        viewsWithIds.put(R.id.sep_invite_friend, 8);
        viewsWithIds.put(R.id.sep_terms_and_conditions, 9);
        viewsWithIds.put(R.id.btn_app_version, 10);
        viewsWithIds.put(R.id.iv_app_version, 11);
        viewsWithIds.put(R.id.tv_app_version, 12);
    }

    /**
     * Kept across passes, so a new listener reuses this holder instead of a new one being
     * allocated on each binding.
     */
    private ProfileMenuBindingImpl.ClickListenerHolder mCallbackListenerOnClickAndroidViewViewOnClickListener;
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 for the listener, 0x4 for the app version, 0x8 for the logged-in flag and 0x10 for
     * a full rebind; -1 starts with everything pending.
     */
    private long mDirtyFlags = -1L;
    public ProfileMenuBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileMenuBindingImpl(DataBindingComponent bindings, View root, Object[] bindingList) {
        // The casts follow the superclass parameter order: slot 10 (app version button) comes
        // first and slot 3 (terms row) comes last.
        super(bindings, root, 0
            , (View) bindingList[10]
            , (ImageView) bindingList[11]
            , (View) bindingList[7]
            , (View) bindingList[8]
            , (View) bindingList[5]
            , (View) bindingList[9]
            , (TextView) bindingList[12]
            , (TextView) bindingList[6]
            , (TextView) bindingList[1]
            , (TextView) bindingList[2]
            , (TextView) bindingList[4]
            , (TextView) bindingList[3]
            );
        this.mboundView0 = (ConstraintLayout) bindingList[0];
        this.mboundView0.setTag(null);
        this.sepLogout.setTag(null);
        this.tvAppVersionValue.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvInviteFriend.setTag(null);
        this.tvLogout.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask below includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id outside this chain returns false, telling the caller the variable is not one of
        // this layout's.
        if (30 == variableId) {
            setCallbackListener((SingleClickListener) variable);
        }
        else if (238 == variableId) {
            setSelectedLanguageStr((String) variable);
        }
        else if (15 == variableId) {
            setAppVersion((String) variable);
        }
        else if (108 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbackListener(@Nullable SingleClickListener CallbackListener) {
        this.mCallbackListener = CallbackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSelectedLanguageStr(@Nullable String SelectedLanguageStr) {
        this.mSelectedLanguageStr = SelectedLanguageStr;
    }
    @Override
    public void setAppVersion(@Nullable String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileMenuBindingImpl.ClickListenerHolder callbackListenerOnClickListener = null;
        SingleClickListener callbackListener = mCallbackListener;
        String appVersion = mAppVersion;
        Boolean isLoggedIn = mIsLoggedIn;
        int logoutVisibility = 0;

        // 0x11 means the listener changed or a full rebind is due. A null listener skips the
        // holder and leaves callbackListenerOnClickListener null, which clears the click handlers
        // of all four rows below.
        if ((dirtyFlags & 0x11L) != 0 && callbackListener != null) {
            // one holder is reused and only its wrapped listener changes
            ProfileMenuBindingImpl.ClickListenerHolder listenerHolder = this.mCallbackListenerOnClickAndroidViewViewOnClickListener;
            if (listenerHolder == null) {
                listenerHolder = new ProfileMenuBindingImpl.ClickListenerHolder();
                this.mCallbackListenerOnClickAndroidViewViewOnClickListener = listenerHolder;
            }
            // For a non-null listener, setValue returns the holder itself.
            callbackListenerOnClickListener = listenerHolder.setValue(callbackListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false. A null or false flag therefore gives
            // GONE, while true keeps the default 0, which is View.VISIBLE.
            boolean isLoggedInSafeUnbox = ViewDataBinding.safeUnbox(isLoggedIn);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isLoggedInSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read isLoggedIn ? View.VISIBLE : View.GONE
            if (!isLoggedInSafeUnbox) {
                logoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The separator and the logout row always share one visibility.
            this.sepLogout.setVisibility(logoutVisibility);
            this.tvLogout.setVisibility(logoutVisibility);
        }
        // 0x14 means the app version changed or a full rebind is due.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppVersionValue, appVersion);
        }
        // These drawables are fixed resources, so they are set only on a full rebind (0x10) and
        // never on a variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvContactUs, AppCompatResources.getDrawable(this.tvContactUs.getContext(), R.drawable.ic_profile_contact_us));
            TextViewBindingAdapter.setDrawableRight(this.tvContactUs, AppCompatResources.getDrawable(this.tvContactUs.getContext(), R.drawable.ic_profile_menu_arrow));
            TextViewBindingAdapter.setDrawableLeft(this.tvInviteFriend, AppCompatResources.getDrawable(this.tvInviteFriend.getContext(), R.drawable.ic_profile_invite));
            TextViewBindingAdapter.setDrawableRight(this.tvInviteFriend, AppCompatResources.getDrawable(this.tvInviteFriend.getContext(), R.drawable.ic_profile_menu_arrow));
            TextViewBindingAdapter.setDrawableLeft(this.tvLogout, AppCompatResources.getDrawable(this.tvLogout.getContext(), R.drawable.ic_profile_logout));
            TextViewBindingAdapter.setDrawableLeft(this.tvTermsAndConditions, AppCompatResources.getDrawable(this.tvTermsAndConditions.getContext(), R.drawable.ic_profile_terms_conditions));
            TextViewBindingAdapter.setDrawableRight(this.tvTermsAndConditions, AppCompatResources.getDrawable(this.tvTermsAndConditions.getContext(), R.drawable.ic_profile_menu_arrow));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // All four rows share the same holder, so one listener receives the clicks of every
            // row together with the clicked view.
            this.tvContactUs.setOnClickListener(callbackListenerOnClickListener);
            this.tvInviteFriend.setOnClickListener(callbackListenerOnClickListener);
            this.tvLogout.setOnClickListener(callbackListenerOnClickListener);
            this.tvTermsAndConditions.setOnClickListener(callbackListenerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements View.OnClickListener{
        private SingleClickListener value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the listener most recently given to setValue; the holder is
            // attached to views only while that listener is non-null.
            this.value.onClick(arg0); 
        }
        public ProfileMenuBindingImpl.ClickListenerHolder setValue(SingleClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller install no handler at all, rather
            // than a holder with nothing to forward to.
            return value == null ? null : this;
        }
    }
}
