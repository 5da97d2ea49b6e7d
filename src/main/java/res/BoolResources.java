package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BoolResources {

    public static final int roleInputEnabled = com.ixrotor.main.R.bool.role_input_enabled;
    public static final int keyCloakAuth = com.ixrotor.main.R.bool.key_cloak_auth;
    public static final int SHOW_ROLE_INPUT = com.ixrotor.main.R.bool.show_role_input;
    public static final int keycloakEnabled = com.ixrotor.main.R.bool.keycloak_enabled;
    public static final int sendUserRoleOnRegister = com.ixrotor.main.R.bool.send_user_role_on_register;
}
