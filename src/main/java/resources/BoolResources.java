package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BoolResources {

    public static final int enable_google = com.ixrotor.main.R.bool.enable_google;
    public static final int keycloak_auth_enabled = com.ixrotor.main.R.bool.keycloak_auth_enabled;
}
