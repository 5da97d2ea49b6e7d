/*
 * Holds a sign-up form's names, email, password pair, phone number and role, validates them for
 * data binding, and can be written to and rebuilt from a Parcel. validate() replaces null fields
 * with empty values and signals each field's error property; each getXErrorString getter then
 * builds its message and writes a pass or fail flag under its own key in validationMap. Phone
 * validity is supplied from outside through setValidPhone, and role checking runs only when the
 * role_selection_enabled boolean resource is true.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.util.StringUtils;

import resourceids.BoolRes;
import resourceids.BR2;
import resourceids.StringIds;

public class RegisterModel extends BaseValidationModel implements Parcelable {


    public static final String KEY = "registerModel";
    private Context context;
    private String firstName, lastName, email, password, confirmPassword, phoneNumber;
    /**
     * Null until set; validate() substitutes a new UserRoles when role selection is enabled.
     */
    private UserRoles role = null;
    // 1 -> valid, 0 -> invalid, -1 -> not set
    private int isValidPhone = -1;

    public RegisterModel(Context context) {

        super();
        this.context = context;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other shifts every later value. context and isValidPhone are not in the parcel,
     * so a rebuilt instance has a null context and isValidPhone back at -1.
     */
    protected RegisterModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        password = in.readString();
        confirmPassword = in.readString();
        phoneNumber = in.readString();
        role = (UserRoles) in.readValue(UserRoles.class.getClassLoader());
    }

    


    public String getConfirmPassword() {
        return confirmPassword;
    }

    /**
     * A null or empty last name becomes "", so getFullName for first name "Ann" and no last name
     * gives "Ann " with a trailing space.
     */
    public String getLastName() {
        if (TextUtils.isEmpty(lastName))
            return "";
        else return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns true for both 1 and the unset -1, so a phone number that was never checked from
     * outside passes; only setValidPhone(false) makes it fail.
     */
    public boolean isValidPhone() {        return this.isValidPhone != 0;    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPassword(String password) {        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setValidPhone(boolean validPhone) {
        if (validPhone)
            isValidPhone = 1;
        else
            isValidPhone = 0;
    }

    /**
     * Checks run in this order: first name, email, password, confirm password, phone, then role;
     * last name is not included.
     */
    @Override
    public void validate() {
        super.validate();
        validateFirstNameErrorString();
        validateEmailErrorString();
        validatePasswordErrorString();
        validateConfirmPasswordErrorString();
        validatePhoneNumberErrorString();
        validateRoleErrorString();
    }

    private void validateConfirmPasswordErrorString() {
        if (confirmPassword == null) {
            setConfirmPassword("");
        }
        notifyPropertyChanged(BR2.confirmPasswordErrorString);
    }

    private void validateEmailErrorString() {
        if (email == null)
            setEmail("");
        notifyPropertyChanged(BR2.emailErrorString);
    }

    private void validateFirstNameErrorString() {
        if (firstName == null) {
            setFirstName("");
        }
        notifyPropertyChanged(BR2.nameErrorString);
    }

    private void validateLastNameErrorString() {
        if (lastName == null) {
            setLastName("");
        }
        notifyPropertyChanged(BR2.nameErrorString);
    }

    private void validatePasswordErrorString() {
        if (password == null) {
            setPassword("");
        }
        notifyPropertyChanged(BR2.passwordErrorString);
    }

    private void validatePhoneNumberErrorString() {
        if (phoneNumber == null) {
            setPhoneNumber("");
        }
        notifyPropertyChanged(BR2.phoneNumberErrorString);
    }

    /**
     * With role selection enabled, a null role is replaced by a new UserRoles so that
     * getRoleErrorString evaluates it instead of passing null as valid. With it disabled, the role
     * is left alone and roleErrorString is not signalled.
     */
    private void validateRoleErrorString() {
        if (context.getResources().getBoolean(BoolRes.role_selection_enabled)) {
            if (role == null) {
                setRole(new UserRoles());
            }
            notifyPropertyChanged(BR2.roleErrorString);
        }
    }

    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public UserRoles getRole() {
        return role;
    }

    public void setRole(UserRoles role) {        this.role = role;
        notifyPropertyChanged(BR2.role);
    }

    /**
     * Fails on an empty value or on a mismatch with password; if password is null, the mismatch
     * test is skipped. Example: password "abc" with confirm "abd" gives confirm_password_error
     * here and in getPasswordErrorString.
     */
    public String getConfirmPasswordErrorString() {
        if (confirmPassword != null && confirmPassword.isEmpty()) {
            validationMap.put("confirmPassword", false);
            return context.getString(StringIds.confirm_password_error);
        }
        if (confirmPassword != null && password != null && !confirmPassword.equals(password)) {
            validationMap.put("confirmPassword", false);
            return context.getString(StringIds.confirm_password_error);
        }
        validationMap.put("confirmPassword", true);
        return null;
    }

    public String getEmailErrorString() {
        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return context.getString(StringIds.email_required);
        }
        if (email != null && !StringUtils.isValidEmail(email)) {
            validationMap.put("email", false);
            return context.getString(StringIds.invalid_email);
        }

        validationMap.put("email", true);
        return null;
    }

    /**
     * Trims before testing, so a name made only of spaces fails. Email and password, by contrast,
     * reject only the exact empty string.
     */
    public String getFirstNameErrorString() {
        if (firstName != null && firstName.trim().isEmpty()) {
            validationMap.put("name", false);
            return context.getString(StringIds.name_required);
        }

        validationMap.put("name", true);
        return null;
    }

    public String getLastNameErrorString() {
        if (lastName != null && lastName.trim().isEmpty()) {
            validationMap.put("l_name", false);
            return context.getString(StringIds.name_required);
        }

        validationMap.put("l_name", true);
        return null;
    }

    /**
     * Checks run in order and stop at the first failure: empty, shorter than 3 characters, then a
     * mismatch with confirmPassword. Example: "ab" gives password_too_short even if
     * confirmPassword is also "ab".
     */
    public String getPasswordErrorString() {
        if (password != null && password.isEmpty()) {
            validationMap.put("password", false);
            return context.getString(StringIds.password_required);
        }
        if (password != null && password.length() < 3) {
            validationMap.put("password", false);
            return context.getString(StringIds.password_too_short);
        }
        if (password != null && confirmPassword != null && !password.equals(confirmPassword)) {
            validationMap.put("password", false);
            return context.getString(StringIds.confirm_password_error);
        }
        validationMap.put("password", true);
        return null;
    }

    /**
     * An empty number reports phone_number_required before validity is checked; a non-empty number
     * fails only when isValidPhone() is false.
     */
    public String getPhoneNumberErrorString() {
        if (phoneNumber != null && phoneNumber.isEmpty()) {
            validationMap.put("phoneNumber", false);
            return context.getString(StringIds.phone_number_required);
        }

        if (phoneNumber != null && !isValidPhone()) {
            validationMap.put("phoneNumber", false);
            return context.getString(StringIds.invalid_phone_number);
        }
        validationMap.put("phoneNumber", true);

        return null;
    }

    public String getRoleErrorString() {
        // Only a role whose getUserRoleId is 0 fails; a null role passes.
        if (role != null && role.getUserRoleId() == 0) {
            validationMap.put("role", false);
            return context.getString(StringIds.role_required);
        }
        validationMap.put("role", true);

        return null;
    }




    public static final Creator<RegisterModel> CREATOR = new Creator<RegisterModel>() {
        @Override
        public RegisterModel createFromParcel(Parcel in) {
            return new RegisterModel(in);
        }

        @Override
        public RegisterModel[] newArray(int size) {
            return new RegisterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same seven values the Parcel constructor reads, in the same order. The role goes
     * through writeValue, so UserRoles must be a type that Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(password);
        parcel.writeString(confirmPassword);
        parcel.writeString(phoneNumber);
        parcel.writeValue(role);
    }
}
