/*
 * Lets the user pick a role during registration and then return to the previous screen. The
 * RegisterModel passed in the arguments seeds both the view model and the current choice. The view
 * model's role groups feed a RoleListAdapter. Each pick is written into the hosting activity's
 * RegisterViewModel and enables the button, which only goes back.
 */
package com.talrinia.login.auth

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoginListBinding
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.GroupUserRolesInfo
import com.talrinia.common.model.UserRoles
import com.talrinia.common.model.useraccounts.RegisterModel
import com.talrinia.common.util.Configuration
import com.talrinia.login.viewmodels.RegisterViewModel
import com.talrinia.login.viewmodels.RoleSelectionViewModel
import app.resources.ids.DrawableIds
import res.LayoutRes

class RoleSelectionFragment : BaseFragment<RoleSelectionViewModel, LoginListBinding>() {

    override fun getLayoutRes(): Int = LayoutRes.roleSelectionFragment

    override fun getViewModel(): Class<RoleSelectionViewModel> = RoleSelectionViewModel::class.java

    /**
     * The current choice; null keeps the button disabled.
     */
    private var selectedRole: UserRoles? = null


    companion object

    /**
     * The button is enabled, clickable and drawn with the enabled background only while a role is
     * chosen.
     */
    private fun updateButtons(userRoles: UserRoles?) {

        binding.button.apply {
            isEnabled = userRoles != null
            isClickable = userRoles != null
            setBackgroundResource(
                if (userRoles != null) {
                    DrawableIds.buttonEnabledBackground

                } else {
                    DrawableIds.buttonDisabledBackground
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give null, which is passed on and leaves selectedRole
        // null.
        val registerModel: RegisterModel? = arguments?.getParcelable("registerModel")
        viewModel.setRegisterModel(registerModel)
        selectedRole = registerModel?.role
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       
        // The button only navigates back, because each pick is already stored by the time the
        // button is enabled.
        binding.button.setOnClickListener { goBack() }
        updateButtons(selectedRole)
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The excluded roles from Configuration are passed to the view model's query.
        viewModel.getGroupInfoUserRole(Configuration.userRolesExcluded)
            .observe(viewLifecycleOwner, { data: List<GroupUserRolesInfo> ->
                val lang: LanguageEnum = Configuration.getLanguageEnum(viewModel.preferenceHandler)
                // With no role chosen, this falls back to the id of a default UserRoles.
                val selectedRoleId: Int = (selectedRole ?: UserRoles()).userRoleId

                val adapter =
                    RoleListAdapter(
                        requireContext(),
                        data,
                        lang,
                        selectedRoleId,
                        object : RoleListAdapter.OnRoleClickListener {
                            override fun onRoleSelected(position: Int, role: UserRoles?) {
                                // Requires the host to be a RegisterActivity whose viewModel is a
                                // RegisterViewModel; otherwise the cast throws.
                                val registerViewModel =
                                    (activity as RegisterActivity<*>).viewModel as RegisterViewModel
                                // If registerModel is null, the role is not stored there, but
                                // selectedRole and the button still update.
                                registerViewModel.registerModel?.role = role
                                selectedRole = role
                                updateButtons(role)
                            }
                        })
                // Each emission builds a fresh adapter, so the checked row restarts from
                // selectedRole, which each click updates.
                binding.setAdapter(adapter)


            })


    }


    /**
     * Neither onObserve overload reacts to any event.
     */
    override fun onObserve(event: ViewModelEventsEnum, index: Int, data: Any?) {

    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
    }


    private fun goBack() {
        // Leaves the screen through the activity's normal back handling.
        activity?.onBackPressed()
    }
}
