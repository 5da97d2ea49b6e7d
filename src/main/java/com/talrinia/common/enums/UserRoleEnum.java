package com.talrinia.common.enums;

import com.talrinia.common.R;

/**
 * The user's role (role id on the server) and its name in analytics. TYPE_ONE is a private
 * seller, TYPE_TWO an agency.
 */
public enum UserRoleEnum {
    USER_ROLE_FREE(0, "free"),
    USER_ROLE_TYPE_ONE(1, "individual"),
    USER_ROLE_TYPE_TWO(2, "agency"),
    USER_ROLE_AGENT_BROKER(15, "agent_broker");

    private final int userRole;
    private final String firebaseEventName;

    UserRoleEnum(int userRole, String firebaseEventName) {
        this.userRole = userRole;
        this.firebaseEventName = firebaseEventName;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getFirebaseEventName() {
        return firebaseEventName;
    }

    /** The role's name as shown to the user (string resource). */
    public int getDisplayNameId() {
        switch (this) {
            case USER_ROLE_TYPE_ONE:
                return R.string.user_role_individual;
            case USER_ROLE_TYPE_TWO:
                return R.string.user_role_agency;
            case USER_ROLE_AGENT_BROKER:
                return R.string.user_role_agent_broker;
            default:
                return R.string.user_role_free;
        }
    }
}
