package androidx.databinding.library.baseAdapters;

/**
 * The property ids of the data-binding adapters library, which a build generates for the app:
 * the bindings read only the whole-object id from it.
 */
public class BR {
  public static final int _all = 0;
}
