package listeners;

/**
 * The contact-us screen's handler of its contact cards' buttons (see {@link CallButtonListener}).
 */
public interface CallButtonClickListener extends CallButtonListener {
}
