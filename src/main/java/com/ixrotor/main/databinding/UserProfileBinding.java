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
 * Binding for layout_profile_top_info.xml, made by the mapper: it finds the layout's views by their ids, shows the
 * user's name (or the login prompt for a guest) and sends taps on them to the callback listener.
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
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    /** The login prompt and the user's name report their taps to this listener. */
    @Override
    public void setCallbackListener(@Nullable SingleClickListener callbackListener) {
        this.mCallbackListener = callbackListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** The user shown: the name, or the login prompt while there is none. */
    @Override
    public void setUserProfile(@Nullable Profile userProfile) {
        this.mUserProfile = userProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_profile_top_info, root, attachToRoot);
    }

    public static UserProfileBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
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
        Profile profile = mUserProfile;
        SingleClickListener listener = mCallbackListener;
        // A logged-in user sees the name; a guest sees the login prompt instead.
        if (tvUserName != null) {
            tvUserName.setText(profile != null ? profile.getName() : null);
            tvUserName.setVisibility(profile != null ? View.VISIBLE : View.GONE);
            tvUserName.setOnClickListener(listener);
        }
        if (tvLoginToYourAccount != null) {
            tvLoginToYourAccount.setVisibility(profile != null ? View.GONE : View.VISIBLE);
            tvLoginToYourAccount.setOnClickListener(listener);
        }
    }
}
