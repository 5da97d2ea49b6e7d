/*
 * Looks up seven views of the login layout by id in the constructor and keeps them in public final
 * fields for callers to use directly. Nothing is bound: there are no variables, no observed fields
 * and no expressions, so each data-binding hook below reports that there is nothing to set, watch
 * or run.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lamudi.gamoraid.R;

/**
 * The binding of fragment_login.xml (the social log-in screen, SocialLoginActivity): finds its
 * views by id.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout dotsLayout;
    @NonNull
    public final LinearLayout lytFacebookLogin;
    @NonNull
    public final LinearLayout lytGoogleLogin;
    @NonNull
    public final LinearLayout lytClose;
    @NonNull
    public final View vClickConsumer;

    public FragmentLoginBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields: the superclass observes no objects for this binding, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.dotsLayout = root.findViewById(R.id.dotsLayout);
        this.lytFacebookLogin = root.findViewById(R.id.lyt_facebook_login);
        this.lytGoogleLogin = root.findViewById(R.id.lyt_google_login);
        this.lytClose = root.findViewById(R.id.lyt_close);
        this.vClickConsumer = root.findViewById(R.id.v_click_consumer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that the id is not a variable of this layout, so any value passed
        // here is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
