/*
 * Binds a header that shows either a sign-in label or the user's name and profile views, all
 * driven by one observable user name. The name is observed as local field 0, so a change to it or
 * a call to setUserName sets bit 0x1 and requests a rebind, while 0x4 marks a full refresh.
 * executeBindings reads the name, compares it with the sign-in/up label to choose which views are
 * visible, and writes it into two text views. Both text views also carry text watchers that send
 * edits back into the same observable, so the binding works in both directions.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public class LoginProfileBinding extends NavHeaderHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image and the name container are found by id; slots 1 to 4 come from binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.flLoginNameContainer, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes text typed into tvLogin back to userName
    private InverseBindingListener tvLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text; setting it into userName notifies onChangeUserName,
            // which schedules a rebind that writes the text back.
            String userNameJavaLangStringIsEmptyTvLoginAndroidStringSignInUpStrTvLoginAndroidStringNavHeaderLoginTextUserNameInverse = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLogin);
                    ObservableField<String> userName =  mUserName;
                    // userName != null
                    boolean javaLangObjectNullUserName = (userName != null);
                    // When no userName observable is set, the typed text is dropped.
                    if (javaLangObjectNullUserName) {
                        userName.set((java.lang.String) userNameJavaLangStringIsEmptyTvLoginAndroidStringSignInUpStrTvLoginAndroidStringNavHeaderLoginTextUserNameInverse);
                    }
        }
    };
    // Writes text typed into tvLoginName back to userName
    private InverseBindingListener tvLoginNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userNameJavaLangStringIsEmptyTvLoginNameAndroidStringSignInUpStrTvLoginNameAndroidStringNavHeaderUserNameTextUserNameInverse = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoginName);
                    ObservableField<String> userName =  mUserName;
                    // userName != null
                    boolean javaLangObjectNullUserName = (userName != null);
                    if (javaLangObjectNullUserName) {
                        userName.set((java.lang.String) userNameJavaLangStringIsEmptyTvLoginNameAndroidStringSignInUpStrTvLoginNameAndroidStringNavHeaderUserNameTextUserNameInverse);
                    }
        }
    };

    public LoginProfileBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for userName, the only observed value.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.ivViewProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginName.setTag(null);
        this.tvViewProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 mask and the 0x4 mask in executeBindings, so a full refresh
            // sets text, visibility, drawable and watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails at its cast.
        if (117 == variableId) {
            setIsUserLoggedIn((boolean) variable);
        } else if (274 == variableId) {
            setUserName((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserName(@Nullable ObservableField<String> userName) {
        // Re-registers local field 0 on the new observable, so its later set() calls reach
        // onChangeUserName.
        updateRegistration(0, userName);
        this.mUserName = userName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserName(ObservableField<String> UserName, int fieldId) {
        // Only fieldId 0, the catch-all id an ObservableField sends on set(), marks the name
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        this.mIsUserLoggedIn = isUserLoggedIn;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The observable is read into a local once, so the checks and reads below use the same
        // object.
        androidx.databinding.ObservableField<String> userName = mUserName;
        int tvViewProfileVisibility = 0;
        int tvLoginVisibility = 0;
        int tvLoginNameVisibility = 0;
        java.lang.String userName_1 = null;
        int ivViewProfileVisibility = 0;

        // Runs when the name changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                    // read userName != null
                    boolean javaLangObjectNullUserName1 = (userName != null);
                if (javaLangObjectNullUserName1) {


                        // read userName.get()
                        userName_1 = userName.get();
                }
                boolean tvViewProfileSignIn = false;
                boolean tvLoginNameSignIn = false;
                boolean tvLoginSignIn = false;
                boolean ivViewProfileSignIn = false;
                    // read userName_1 != null
                    boolean userName1JavaLangObjectNull = (userName_1 != null);
                // A null observable or a null value leaves all four flags false, so the views fall
                // to their non-sign-in state.
                if (userName1JavaLangObjectNull) {


                        // is the shown name the sign in/up label
                        tvViewProfileSignIn = userName_1.equals(this.tvViewProfile.getResources().getString(R.string.sign_in_up_str));
                        // Each view resolves the label from its own resources, but all compare
                        // against the same string resource, so the four flags agree.
                        tvLoginNameSignIn = userName_1.equals(this.tvLoginName.getResources().getString(R.string.sign_in_up_str));
                        tvLoginSignIn = userName_1.equals(this.tvLogin.getResources().getString(R.string.sign_in_up_str));
                        ivViewProfileSignIn = userName_1.equals(this.ivViewProfile.getResources().getString(R.string.sign_in_up_str));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(tvViewProfileSignIn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tvLoginNameSignIn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tvLoginSignIn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ivViewProfileSignIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: when the name equals the sign-in/up label, tvLogin is VISIBLE and
                // tvLoginName, tvViewProfile and ivViewProfile are GONE; any other name, or no
                // name, gives the reverse.
                tvViewProfileVisibility = ((tvViewProfileSignIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                tvLoginVisibility = ((tvLoginSignIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                tvLoginNameVisibility = ((tvLoginNameSignIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                ivViewProfileVisibility = ((ivViewProfileSignIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivViewProfile.setVisibility(ivViewProfileVisibility);
            // Both text views get the same name text. The adapter skips setText when the text is
            // unchanged, which ends the round trip started by the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, userName_1);
            this.tvLogin.setVisibility(tvLoginVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginName, userName_1);
            this.tvLoginName.setVisibility(tvLoginNameVisibility);
            this.tvViewProfile.setVisibility(tvViewProfileVisibility);
        }
        // Only a full refresh reaches this block, so the end drawable and the text watchers are
        // installed once per invalidateAll rather than on every name change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvLogin, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLogin.getContext(), R.drawable.ic_drawer_arrow_login));
            // The watcher calls the inverse listener after each text change; the other hooks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLogin, null, null, null, tvLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoginName, null, null, null, tvLoginNameandroidTextAttrChanged);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
