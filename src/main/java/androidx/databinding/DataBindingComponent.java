package androidx.databinding;

/**
 * The app's data binding component. A normal build generates it per app, with a getter for each
 * class that holds instance binding adapters; this app's binding adapters are static.
 */
public interface DataBindingComponent {
}
