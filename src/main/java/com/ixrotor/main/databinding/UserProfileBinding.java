package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;

/**
 * Binding for layout_profile_top_info.xml, made by the mapper: it finds the layout's views by their ids, shows the
 * user's name and e-mail (or the log-in prompt without a user) and sends taps on them to the callback listener.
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
        super(bindingComponent, root, 0, (View) bindings[1], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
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
    public void setCallbackListener(@Nullable SingleClickListener callbackListener) {
        this.mCallbackListener = callbackListener;
        invalidateAll();
    }

    @Override
    public void setUserProfile(@Nullable Profile userProfile) {
        this.mUserProfile = userProfile;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof Profile) {
            setUserProfile((Profile) variable);
            return true;
        }
        if (variable instanceof SingleClickListener) {
            setCallbackListener((SingleClickListener) variable);
            return true;
        }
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
        Profile profile = mUserProfile;
        // Logged in: the name and e-mail; logged out: the log-in prompt.
        tvUserName.setText(profile != null ? profile.getName() : null);
        tvUserRole.setText(profile != null ? profile.getEmail() : null);
        tvUserName.setVisibility(profile != null ? View.VISIBLE : View.GONE);
        tvUserRole.setVisibility(profile != null ? View.VISIBLE : View.GONE);
        tvLoginToYourAccount.setVisibility(profile != null ? View.GONE : View.VISIBLE);
        tvLoginToYourAccount.setOnClickListener(mCallbackListener);
        tvUserName.setOnClickListener(mCallbackListener);
    }
}
