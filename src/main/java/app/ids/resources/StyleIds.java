package app.ids.resources;

public final class StyleIds
{
  /**
   * Compile-time constant: any class that reads it gets the value copied in, so changing it means
   * recompiling those classes.
   */
  public static final int styleId = 2131296261;

    // Names common's files use, pointing at the resources of the same name.
    public static final int MyPopupMenuTheme = com.ixrotor.main.R.style.MyPopupMenuTheme;
    public static final int datePickerDialog = com.ixrotor.main.R.style.datePickerDialog;
    public static final int noImagesUploadedDialog = com.ixrotor.main.R.style.noImagesUploadedDialog;
}
