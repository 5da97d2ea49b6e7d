/*
 * Shows a full-screen dialog that lists grouped user roles and writes the picked role into the
 * hosting activity's register model. onCreate reads a RegisterModel from the arguments, hands it
 * to RoleSelectionViewModel and seeds selectedRole from it. onCreateView then observes the grouped
 * roles and builds a UserRolesAdapter on each emission. Taps in the adapter come back through
 * onRoleSelected, which only updates selectedRole; nothing is written back until the confirm
 * button is clicked.
 */
package com.talrinia.login.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.login.viewmodels.RegisterViewModel;
import com.talrinia.login.viewmodels.RoleSelectionViewModel;

import java.util.List;

import res.R;

import app.databinding.LoginListBinding2;

public class RoleSelectionDialogFragment extends BaseDialogFragment<RoleSelectionViewModel, LoginListBinding2>
        implements View.OnClickListener, UserRolesAdapter.OnRoleSelectedListener {

    /**
     * The instance is created without arguments, so the caller must supply a "registerModel"
     * parcelable through setArguments before the fragment is created; onCreate reads it
     * unconditionally.
     */
    public static RoleSelectionDialogFragment newInstance() {
        return new RoleSelectionDialogFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.login_list;
    }

    @Override
    public Class<RoleSelectionViewModel> getViewModel() {
        return RoleSelectionViewModel.class;
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventCode, int position, Object object) {

    }

    @Override
    public void onObserve(ViewModelEventsEnum eventCode, Object object) {

    }

    @Override
    public void onClick(View v) {
        // Confirm requires the host to be a BaseActivity whose viewModel is a RegisterViewModel;
        // the close image and any other click only dismiss.
        if(v.getId() == R.id.button_label_id){
            // This is a reference comparison: while selectedRole is still the emptyRole
            // placeholder, the register model keeps whatever role it already had.
            if (selectedRole != emptyRole)
                ((RegisterViewModel)((BaseActivity<?, ?>)getActivity()).viewModel).getRegisterModel().setRole(selectedRole);
            dismiss();
        }else
            dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog);

        // receiving data from Calling Activity
        RegisterModel registerModel = getArguments().getParcelable("registerModel");
        viewModel.setRegisterModel(registerModel);

        // A null role is replaced by the emptyRole placeholder, so onCreateView can call
        // getUserRoleId on selectedRole.
        selectedRole = registerModel.getRole()==null? emptyRole:registerModel.getRole();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.buttonLabelId.setOnClickListener(this);
        binding.imageviewId.setOnClickListener(this);
        //as recyclerView is used, so this code is to setup recyclerview
        binding.recyclerViewId.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // loads the grouped user roles, leaving out the excluded ones
        ((RoleSelectionViewModel) viewModel).getGroupInfoUserRole(Configuration.userRolesExcluded).observe(getViewLifecycleOwner(), new Observer<List<GroupUserRolesInfo>>() {
            // Each emission builds a new adapter seeded with the current selectedRole's id, so a
            // pick made before a reload is still passed in.
            @Override
            public void onChanged(List<GroupUserRolesInfo> roles) {

                // set the response to the roles adapter.
                binding.setViewModel(new UserRolesAdapter(getContext(), roles, Configuration.getLanguageEnum(RoleSelectionDialogFragment.this.viewModel.getPreferenceHandler()),
                        RoleSelectionDialogFragment.this, selectedRole.getUserRoleId()));
            }
        });
        return view;
    }

    /**
     * Starts null, is first set in onCreate, and holds the latest role reported by the adapter
     * until confirm.
     */
    UserRoles selectedRole= null;
    private final UserRoles emptyRole = new UserRoles();
    @Override
    public void onRoleSelected(int position, UserRoles role) {
        selectedRole = role;
    }
}
