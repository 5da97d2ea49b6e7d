package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;

/**
 * Binding for layout_profile_top_info.xml (ProfileTopInfoBinding's implementation): it finds the
 * layout's views by their ids, shows the signed-in user's name (or the prompt to log in) and hands
 * the taps on the photo and the prompt to the callback listener.
 */
public class UserProfileBinding extends ProfileTopInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.iv_profile_image, 2);
        sViewsWithIds.put(R.id.tv_login_to_your_account, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvUserRole, 5);
    }

    private long mDirtyFlags = -1;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCallbackListener(@Nullable SingleClickListener callbackListener) {
        this.mCallbackListener = callbackListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setUserProfile(@Nullable Profile userProfile) {
        this.mUserProfile = userProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The user's name, or the prompt to log in when nobody is signed in.
        tvUserName.setText(mUserProfile != null ? mUserProfile.getName() : null);
        tvUserName.setVisibility(mUserProfile != null ? View.VISIBLE : View.GONE);
        tvLoginToYourAccount.setVisibility(mUserProfile != null ? View.GONE : View.VISIBLE);
        ivProfile.setOnClickListener(mCallbackListener);
        tvLoginToYourAccount.setOnClickListener(mCallbackListener);
    }
}
