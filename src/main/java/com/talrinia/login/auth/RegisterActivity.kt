/*
 * Drives a registration form in which focus listeners validate each field, keep per-field flags
 * and copy accepted values into the view model's register model, and every check re-evaluates
 * isFormValid to enable or disable the register button. Submitting takes one of two paths, chosen
 * by the keyCloakAuth boolean resource. One is a direct registerServerRequest whose result arrives
 * through registerLiveData and handleResponseEvent. The other is a chain of observers that checks
 * the email, requests a verification code, shows an OTP bottom sheet and finally saves the profile
 * after a name update. Both success paths send a local login broadcast, call the open hooks and
 * finish with the user serialized as JSON in the result intent.
 */
package com.talrinia.login.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.phonefield.PhoneFieldRevision2
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Event
import com.talrinia.login.viewmodels.RegisterViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import app.databinding.RegisterFormBinding
import forgotpassword.OtpVerificationFragment
import java.util.regex.Pattern
import res.AnimRes
import res.BoolResources
import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import res.IdRes
import res.LayoutRes
import resourceids.StringIds

/**
 * Generic over the view model so subclasses can supply a RegisterViewModel subtype; getViewModel
 * still returns RegisterViewModel unless it is overridden.
 */
open class RegisterActivity<VM : RegisterViewModel> : BaseActivity<VM, RegisterFormBinding>() {

	// region constant(s)
	companion object {
		private val TAG = RegisterActivity::class.java.simpleName
		const val FLOW_TYPE = "Register"
		const val CONTINUE_WITH_EMAIL = "Email"
	}
	// endregion

	// region field(s)
	private var nameValid = false
	/**
	 * Together with nameValid, these flags are set by the isXxxValid checks and combined in
	 * isFormValid; they start false, so the button stays disabled until each field has been
	 * checked.
	 */
	private var emailValid = false
	private var passwordValid = false
	private var confirmPasswordValid = false
	/**
	 * Set only in onBackPressed once registerModel.role is present, and required by isFormValid
	 * only when role input is shown.
	 */
	private var roleSelected = false

	/**
	 * Read from the flow_type extra in initViewes and passed to logPostRegisterEvents on both
	 * success paths.
	 */
	var flowType: String = ""
	// endregion

	private fun attachKeyCloakAuthObservers() {
		// First step of the Keycloak chain, fed by checkUserExists from attemptRegister: data true
		// means the email is taken, false moves on to generating a verification code.
		viewModel.userExistsLiveData.observe(this, Observer {
			when (it) {
				is ApiLoading -> showProgress()
				is ApiError -> {
					hideProgress()
					// Prefers the error's own message; an empty one falls back to the string
					// resource in messageDetails.
					showInfoSnack((it.message.takeIf { m -> m.isNotEmpty() } ?:
							getString(it.error?.messageDetails!!)), true)
				}
				is ApiSuccess -> {
					hideProgress()

					when (it.data) {
						true -> {
							/*
							 * User already exists. Show Alert.
							 */
							showInfoSnack(getString(StringIds.emailAlreadyInUse), true)
						}

						false -> {
							/*
							 * User does not exist.
							 * Generate a verification code for the entered email.
							 */

							val email = viewModel.registerModel?.email
							// The email was stored by isEmailValid and the model passed validation
							// in attemptRegister before this check was requested.
							viewModel.generateVerificationCode(email!!)
						}
					}
				}
			}
		})

		// Second step: on success it.data is the token handed to the OTP sheet; ApiLoading is
		// ignored, so no new progress is shown while the code is generated.
		viewModel.generateCodeLiveData.observe(this, Observer {
			when (it) {
				is ApiLoading -> {
				}
				is ApiError -> {
					hideProgress()
					showInfoSnack((it.message.takeIf { m -> m.isNotEmpty() } ?:
							getString(it.error?.messageDetails!!)), true)
				}
				is ApiSuccess -> {
					hideProgress()

					// Remember when the verification token was created.
					viewModel.tokenCreatedAt = System.currentTimeMillis()

					// Kept in a field so attemptRegister can show the same sheet again for an
					// unchanged email while the token is still valid.
					verifyCodeBottomSheet = OtpVerificationFragment()
					verifyCodeBottomSheet?.arguments = bundleOf(
							"email" to viewModel.registerModel!!.email,
							"password" to viewModel.registerModel!!.password,
							"token" to it.data
					)
					verifyCodeBottomSheet?.setVerifyCodeSentListener(object : VerifyCodeSentListener() {
						override fun codeSendCompleted() {
						}

					})
					verifyCodeBottomSheet?.setVerifyCodeDismissListener(object : VerifyCodeDismissListener() {
						override fun codeVerifyDismissed() {
						}

					})
					verifyCodeBottomSheet?.show(supportFragmentManager, null)
				}
			}
		})

		// Final step of the chain: loading returns early so progress stays up, while error and
		// success both fall through, so registration completes even if the name update failed.
		viewModel.updateNameLiveData.observe(this, Observer {
			when (it) {
				is ApiLoading -> {
					showProgress()
					return@Observer
				}
				is ApiError -> {
					// Proceed even if the name could not be updated.
				}
				is ApiSuccess -> {
					// Copies the entered full name into the cached profile so the saved and
					// returned data carry it.
					viewModel.userData?.profile?.name = viewModel.registerModel?.fullName ?: ""
				}
			}
			hideProgress()

			// Nothing happens when userData is null; the profile is saved before the broadcast
			// that announces it, and finish() inside returnToLandingPage does not stop this block,
			// so successRegisterEvent still runs.
			viewModel.userData?.let { userData ->
				saveUserProfile(userData)

				// Update receiver for saved Profile
				sendLoginBroadcast()

				logPostRegisterEvents(userData, flowType)

				// Return to the Landing Page.
				returnToLandingPage(userData)

				successRegisterEvent()
			}
		})
	}

	/**
	 * Empty hook, called on both success paths with the flowType read in initViewes.
	 */
	protected open fun logPostRegisterEvents(userData: UserDataInfo?, flowType: String?) {

	}
	/**
	 * Saves the user profile together with the entered password.
	 */
	protected open fun saveUserProfile(userData: UserDataInfo) {
		// An absent password is saved as an empty string.
		viewModel.saveUserProfile(userData, viewModel.registerModel?.password ?: "")
	}

	// region initViewes() method(s)

	/**
	 * Marks the labels of the required fields with an asterisk.
	 */
	private fun appendAsterisks() {
		// Appends to the current label text, so each call adds one more asterisk to every label
		// listed.
		binding.run {
			emailLabel.append("*")
			countryLabel.append("*")
			confirmPasswordLabel.append("*")
			firstNameHint.append("*")
			phoneErrorText.append("*")
			signInPrompt.append("*")
		}
	}

	override fun initViewes() {
		appendAsterisks()
		binding.run {
			// Bind the Register Model to the layout
			registerModel = viewModel.registerModel

			languageEnum = Configuration.getLanguageEnum(viewModel.preferenceHandler)

			setSupportActionBar(toolbar.toolbar)
			supportActionBar?.setDisplayHomeAsUpEnabled(false)
			supportActionBar?.setDisplayShowHomeEnabled(false)

			// A missing extra becomes the text "null" through Kotlin's nullable toString, so
			// flowType is never left at its initial value after this line.
			flowType = intent.extras?.getString("flow_type").toString()

			// Gaining focus attaches a NameTextWatcher; losing focus runs the full check, which
			// updates nameValid and the button.
			firstNameField.setOnFocusChangeListener { v, hasFocus ->
				when (hasFocus) {
					true -> {
						firstNameField.addTextChangedListener(NameTextWatcher(this@RegisterActivity))
					}
					false -> {
						isNameValid()
					}
				}
			}
			emailField.setOnFocusChangeListener { v, hasFocus ->
				when (hasFocus) {
					true -> {
						emailField.addTextChangedListener(EmailTextWatcher(this@RegisterActivity))
					}
					false -> {
						isEmailValid()
					}
				}
			}
			// Both password fields share one setup, so leaving either re-runs both the strength
			// check and the match check.
			passwordField.addFocusChangedListenerAndWatcherForPasswordUpdates()

			confirmPasswordField.addFocusChangedListenerAndWatcherForPasswordUpdates()

			// Hidden phone and role groups are also left out of isFormValid, which checks
			// phoneField and roleSelected only when these flags are true.
			when (viewModel.showPhoneInput()) {
				true -> {
					optionalGroup1.visibility = View.VISIBLE
					// Phone validity has no flag of its own; every text change recomputes the
					// whole form state.
					phoneField.setOnTextChangeListener(object : PhoneFieldRevision2.CustomWatcherListener {
						override fun onTextChanged() {
							updateButtonState(isFormValid())
						}
					})
					phoneField.bindErrorTextDisplay(termsLabel)
				}
				false -> {
					optionalGroup1.visibility = View.GONE
				}
			}

			registerButton.setOnClickListener { attemptRegister() }

			when (viewModel.showRoleInput()) {
				true -> {
					optionalGroup2.visibility = View.VISIBLE
					// The role chosen in the fragment is read back from registerModel.role in
					// onBackPressed.
					captchaField.setOnClickListener {
						openUserRoleFragment()
					}
				}
				false -> {
					optionalGroup2.visibility = View.GONE
				}
			}

			formTitle.setOnClickListener { hideInfoSnack() }

			// Attach Observers to Response and In-app Alerts.
			attachSignUpObserver()
		}
	}
	// endregion

	// region method(s)

	private fun TextInputEditText.addFocusChangedListenerAndWatcherForPasswordUpdates() {
		setOnFocusChangeListener { _, hasFocus ->
			when (hasFocus) {
				true -> {
					addTextChangedListener((PasswordTextWatcher(this@RegisterActivity)))
				}
				false -> {
					isPasswordValid()
					isConfirmPasswordSame()
				}
			}
		}
	}

	/**
	 * Observes response of Sign up api request and proceeds accordingly.
	 */
	private fun attachSignUpObserver() {
		// Serves the non-Keycloak path; handleResponseEvent acts only on content the Event has not
		// handed out before.
		viewModel.registerLiveData.observe(this, Observer { response -> handleResponseEvent(response) })
	}

	/**
	 * Makes a check if user has filled all required fields correctly. If the form is
	 * valid, call the backend api.
	 */
	private fun attemptRegister() {
		hideKeyboard()

		binding.run {
			// validate() followed by executePendingBindings lets the bound layout reflect the
			// model's result before isValid is read.
			viewModel.registerModel?.validate()
			executePendingBindings()

			when (viewModel.registerModel?.isValid == true) {
				true -> {
					attemptRegisterEvent()

					// Role id 0 is sent whenever role input is off, either by resource or by the
					// view model.
					val userRoleId = when (resources.getBoolean(BoolResources.roleInputEnabled) && viewModel.showRoleInput()) {
						true -> viewModel.registerModel?.role?.userRoleId ?: 0
						false -> 0
					}

					// The same resource decides in onCreate whether the Keycloak observers are
					// attached, so the true branch has listeners only when this resource is true.
					val continueWithEmail = resources.getBoolean(BoolResources.keyCloakAuth)

					when (continueWithEmail) {

						true -> {
							// Example: submitting the same address twice while the token is fresh
							// reopens the stored sheet without a server call; a different address
							// or an expired token starts checkUserExists again.
							when (viewModel.registerModel?.email == previousEmail && !viewModel.isTokenExpired()) {
								true -> {
									/*
									 * Same email and the token is still valid, so there is no need
									 * to call the server again. Show verifyCodeBottomSheet again.
									 */
									verifyCodeBottomSheet?.show(supportFragmentManager, null)
								}

								false -> {
									// Remembered before the request so a repeated submit can be
									// recognised.
									previousEmail = viewModel.registerModel?.email!!

									viewModel.checkUserExists(viewModel.registerModel?.email!!)
								}
							}
						}

						false -> {
							// handleResponseEvent hides this progress for success and error; any
							// other status leaves it shown.
							showProgress()
							viewModel.registerServerRequest(
									viewModel.registerModel?.firstName,
									viewModel.registerModel?.email,
									viewModel.registerModel?.password,
									userRoleId,
									viewModel.registerModel?.phoneNumber
							)
						}
					}
				}
				false -> {
				}
			}
		}
	}

	/**
	 * Handles the result of the register request.
	 */
	internal fun handleResponseEvent(response: Event<Resource<UserDataInfo>>) {
		// Each event is processed at most once; null content is ignored.
		response.getContentIfNotHandled()?.run {
			when (status) {
				Status.SUCCESS -> {
					// A success without data is shown as a server error instead of finishing.
					data?.run {
						logPostRegisterEvents(this, flowType)
						subscribeToMoEngage(this)

						// Return to the Landing Page.
						returnToLandingPage(this)

						successRegisterEvent()

						// Notify the Landing Page or Container Activity user's login state has changed.
						onUserStateChanged()

						// Update receiver for saved Profile
						sendLoginBroadcast()
					} ?: kotlin.run {
						showInfoSnack(resources.getString(StringIds.serverError), true)
					}

					hideProgress()
				}
				Status.ERROR -> {
					// Codes 204 and 422 also disable the button until a field check re-enables it;
					// any other error keeps the button state and shows the message, or the
					// no-connectivity text when the message is null.
					when (code) {
						// User already exists
						204 -> {
							showInfoSnack(resources.getString(StringIds.userExists), true)
							updateButtonState(false)
						}
						// Invalid email address
						422 -> {
							showInfoSnack(resources.getString(StringIds.invalidEmailAddress), true)
							updateButtonState(false)
						}
						else -> {
							showInfoSnack(message ?: resources.getString(StringIds.noInternetConnectivity), true)
						}
					}

					failureRegisterEvent()
					hideProgress()
				}
				else -> {
				}
			}
		}
	}

	/**
	 * Called before a valid registration form is submitted.
	 */
	protected open fun attemptRegisterEvent() {

	}

	/**
	 * Call the Event that log errors/exception or unsuccessful user register attempts.
	 */
	protected open fun failureRegisterEvent() {

	}

	/**
	 * Call the Event that logs a successful user registration.
	 */
	protected open fun successRegisterEvent() {

	}

	/**
	 * Hook for subclasses to register the user with MoEngage.
	 */
	protected open fun subscribeToMoEngage(userDataInfo: UserDataInfo) {
	}

	/**
	 * Returns to the calling activity with the UserDataInfo as JSON under its KEY.
	 */
	private fun returnToLandingPage(userDataInfo: UserDataInfo) {
		// The caller reads the JSON under UserDataInfo.KEY; finish() closes this screen right
		// after the result is set.
		val resultIntent = Intent().apply {
			putExtra(UserDataInfo.KEY, Gson().toJson(userDataInfo))
		}

		setResult(Activity.RESULT_OK, resultIntent)
		finish()
	}

	open fun onUserStateChanged() {

	}

	/**
	 * Opens the fragment for selecting the user's role.
	 */
	private fun openUserRoleFragment() {
		val userTypeFragment = getUserRoleFragment()

		// Hands the current register model to the fragment under the key registerModel.
		userTypeFragment.arguments = Bundle().apply {
			putParcelable("registerModel", viewModel.registerModel)
		}

		supportFragmentManager
				.beginTransaction().apply {
					setCustomAnimations(AnimRes.fragmentEnter, AnimRes.fragmentExit)
					// Added on top of the form rather than replacing it, under the tag
					// onBackPressed uses to find and remove it.
					add(IdRes.fragmentContainer, userTypeFragment, "UserRoleFragment")
				}
				.commit()

		binding.toolbar.toolbarTitle.text = resources.getText(StringIds.userRoleTitle)
	}

	protected open fun getUserRoleFragment(): Fragment {
		return RoleSelectionFragment()
	}

	private var previousEmail = ""
	private var verifyCodeBottomSheet: OtpVerificationFragment? = null

	/**
	 * Send Broadcast to Container request result of login or sign up by the user.
	 */
	private fun sendLoginBroadcast() {
		// Receivers of login_logout_broadcast get user_login_status_changed set to true;
		// LocalBroadcastManager delivers it only within this app.
		val intent = Intent("login_logout_broadcast")
		intent.putExtra("user_login_status_changed", true)
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The Keycloak observers are attached only when this resource is true, matching the branch
		// chosen in attemptRegister.
		if (resources.getBoolean(BoolResources.keyCloakAuth)) {
			attachKeyCloakAuthObservers()
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Replacing the stored intent lets later reads of intent extras see the newest one.
		setIntent(intent)
	}

	// region UI Manipulators(s)

	/**
	 * The name must not be blank.
	 */
	internal fun isNameValid() {
		binding.run {
			if (firstNameField.text.isNullOrBlank()) {
				addErrorStateOnEditText(firstNameLabel, firstNameField)

				nameValid = false
			} else {
				removeErrorStateOnEditText(firstNameLabel, firstNameField)

				// Stored trimmed, so "  Ann " becomes "Ann".
				viewModel.registerModel?.firstName = "${firstNameField.text}".trim()
				nameValid = true
			}
		}

		updateButtonState(isFormValid())
	}

	internal fun isEmailValid() {
		binding.run {
			// Validates the raw text with Android's EMAIL_ADDRESS pattern but stores it trimmed;
			// passwordHint is the label toggled for email errors.
			when (isEmailValid("${emailField.text}")) {
				true -> {
					removeErrorStateOnEditText(passwordHint, emailField)

					viewModel.registerModel?.email = "${emailField.text}".trim()
					emailValid = true

					updateButtonState(isFormValid())
				}
				false -> {
					addErrorStateOnEditText(passwordHint, emailField)

					emailValid = false
					updateButtonState(isFormValid())
				}
			}
		}
	}

	private fun isEmailValid(value: CharSequence): Boolean {
		return Patterns.EMAIL_ADDRESS.matcher(value).matches()
	}


	/**
	 * The Keycloak rule is checked first, then the length rule: with Keycloak on, "abc123" passes
	 * while "abcdef" and "ab" show weakPassword; with Keycloak off, "ab" shows shortPassword and
	 * "abc" passes.
	 */
	internal fun isPasswordValid() {
		binding.run {
			when {
				// With Keycloak auth enabled, the password must be strong.
				resources.getBoolean(BoolResources.keyCloakAuth) && !isStrongPassword() -> {
					passwordLabel.text = getString(StringIds.weakPassword)
					addErrorStateOnEditText(passwordLabel, passwordField)

					passwordValid = false
					updateButtonState(isFormValid())
				}

				// Otherwise the password must contain at least 3 characters.
				(passwordField.text?.length ?: 0) < 3 -> {
					passwordLabel.text = getString(StringIds.shortPassword)
					addErrorStateOnEditText(passwordLabel, passwordField)

					passwordValid = false
					updateButtonState(isFormValid())
				}

				else -> {
					removeErrorStateOnEditText(passwordLabel, passwordField)

					// Stored untrimmed, unlike the name and the email.
					viewModel.registerModel?.password = "${passwordField.text}"
					passwordValid = true
					updateButtonState(isFormValid())
				}
			}
		}
	}

	private fun isStrongPassword(): Boolean {
		// A null text makes the run block null, which falls to false; otherwise it needs at least
		// 6 characters with at least one digit and one letter matched by the pattern.
		return when (binding.passwordField.text?.toString()?.run {
			this.length >= 6 && Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+").matcher(this).find()
		}) {
			true -> true
			else -> false
		}
	}

	/**
	 * Checks that the confirmed password equals the password and marks both fields
	 * as erroneous if they differ.
	 */
	internal fun isConfirmPasswordSame() {

		binding.run {
			when ("${passwordField.text}" != "${confirmPasswordField.text}") {
				true -> {
					// show error label
					addErrorStateOnEditText(titleText, confirmPasswordField)
					// The password field is marked as well, without a label, so a mismatch shows
					// on both inputs.
					addErrorStateOnEditText(editText = passwordField)

					confirmPasswordValid = false
				}
				false -> {
					removeErrorStateOnEditText(titleText, confirmPasswordField)

					// A mismatch also marks passwordField. Its error is cleared only if the password
					// passes its own rules.
					if (passwordValid) {
						removeErrorStateOnEditText(editText = passwordField)
					}

					viewModel.registerModel?.confirmPassword = "${confirmPasswordField.text}"
					confirmPasswordValid = true
				}
			}
		}

		updateButtonState(isFormValid())
	}

	private fun isFormValid(): Boolean {
		// Phone is checked only when shown, and isValid() == true treats a null result as invalid.
		var phoneCheck = true
		if (viewModel.showPhoneInput())
			phoneCheck = binding.phoneField.isValid() == true

		// Unit is not a Boolean, so this safe cast always yields null; roleCheck stays null unless
		// role input is shown.
		var roleCheck = Unit as? Boolean

		if (viewModel.showRoleInput())
			roleCheck = (phoneCheck && roleSelected)

		// Example: role input hidden and all four flags true takes the first branch and returns
		// true; role shown with roleSelected false makes roleCheck false and the form invalid. The
		// second branch drops phoneCheck because roleCheck already includes it.
		return when (roleCheck) {
			null -> {
				when (nameValid && emailValid && passwordValid && confirmPasswordValid && phoneCheck) {
					true -> true
					else -> false
				}
			}
			else -> {
				when (nameValid && emailValid && passwordValid && confirmPasswordValid && roleCheck) {
					true -> true
					else -> false
				}
			}
		}
	}

	private fun updateButtonState(formValid: Boolean) {
		binding.run {
			// Clickable, enabled and the background drawable are always set together from the same
			// value.
			registerButton.isClickable = formValid
			registerButton.isEnabled = formValid
			registerButton.setBackgroundResource(if (formValid) DrawableIds.buttonEnabledBackground else DrawableIds.buttonDisabledBackground)
		}
	}

	/**
	 * Shows the message in the info snack container at the top of the form.
	 */
	private fun showInfoSnack(message: String, isError: Boolean = false) {
		// The message goes into loginLink inside formContainer; isError only chooses the tint and
		// defaults to the info colour.
		binding.run {
			formContainer.run {
				visibility = View.VISIBLE
				startAnimation(AnimationUtils.loadAnimation(baseContext, AnimRes.snackShow))
				backgroundTintList = when (isError) {
					true -> ContextCompat.getColorStateList(context, ColorIds.errorSnack)
					else -> ContextCompat.getColorStateList(context, ColorIds.infoSnack)
				}
			}

			loginLink.text = message
		}
	}

	private fun hideInfoSnack() {
		binding.formContainer.run {
			visibility = View.GONE
			startAnimation(AnimationUtils.loadAnimation(this@RegisterActivity, AnimRes.snackHide))
		}
	}

	private fun hideKeyboard() {
		val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
	}

	/**
	 * The label is optional; calls that pass only editText change just the field.
	 */
	private fun removeErrorStateOnEditText(label: TextView? = null, editText: TextInputEditText) {
		label?.visibility = View.GONE
		editText.setBackgroundResource(DrawableIds.fieldBackground)
		editText.setTextColor(ContextCompat.getColor(editText.context, ColorIds.defaultText))
	}

	private fun addErrorStateOnEditText(label: TextView? = null, editText: TextInputEditText) {
		label?.run {
			visibility = View.VISIBLE
		}

		editText.setBackgroundResource(DrawableIds.fieldErrorBackground)
		editText.setTextColor(ContextCompat.getColor(editText.context, ColorIds.errorText))
	}
	// endregion

	fun onBackButtonPressed(view: View) {
		onBackPressed()
	}

	/**
	 * Closes the role fragment if it is open, otherwise navigates up; in both cases it then syncs
	 * the role field from registerModel.role, which is what sets roleSelected and can enable the
	 * form.
	 */
	override fun onBackPressed() {
		binding.run {
			val fm = supportFragmentManager
			val formFragment = fm.findFragmentByTag("UserRoleFragment")
			formFragment?.run {
				fm.beginTransaction().setCustomAnimations(AnimRes.fragmentEnter, AnimRes.fragmentRemoveExit).remove(this).commit()
				toolbar.toolbarTitle.text = this@RegisterActivity.resources.getText(StringIds.registerTitle)
			}
					?: run {
						this@RegisterActivity.onSupportNavigateUp()
					}

			// A chosen role hides countryCodeText, clears the error background and shows the role
			// title in the current language in captchaField.
			if (viewModel.registerModel?.role != null) {
				roleSelected = true

				countryCodeText.visibility = View.GONE
				captchaField.setBackgroundResource(DrawableIds.fieldBackground)

				captchaField.setText(viewModel.registerModel?.role?.getUserRoleTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler)) ?: "")

				updateButtonState(isFormValid())
			}

			// Without a chosen role, every back press puts the role field into its error state.
			if (!roleSelected) {
				countryCodeText.visibility = View.VISIBLE
				captchaField.setBackgroundResource(DrawableIds.fieldErrorBackground)
			}
		}
	}

	/**
	 * Runs the default back handling before returning the result of the default up navigation.
	 */
	override fun onSupportNavigateUp(): Boolean {
		super.onBackPressed()
		return super.onSupportNavigateUp()
	}

	override fun onNoInternetConnection(message: String) {
		showInfoSnack(message, true)
	}

	/**
	 * Network error messages use the info tint, while onNoInternetConnection uses the error tint;
	 * a null message shows nothing.
	 */
	override fun showNetworkErrorMsg(message: String?) {
		message?.let { showInfoSnack(it) }
	}
	// endregion

	// region override(s)
	override fun getLayoutRes(): Int = LayoutRes.activityRegister
	/**
	 * Unchecked cast: the returned class is RegisterViewModel for any VM unless a subclass
	 * overrides this method.
	 */
	override fun getViewModel(): Class<out VM> = RegisterViewModel::class.java as Class<out VM>

	override fun getFirebaseScreenName() = PageNamesEnum.PAGE_REGISTER.value
	// endregion

}
