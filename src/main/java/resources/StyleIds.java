package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StyleIds {

    public static final int datePickerDialog = com.ixrotor.main.R.style.datePickerDialog;
    public static final int noImagesUploadedDialog = com.ixrotor.main.R.style.noImagesUploadedDialog;
}
