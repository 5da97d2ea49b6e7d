package app.ids.resources;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class BindingVariables {

    public static final int _all = com.talrinia.browselisting.BR._all;
    public static final int viewModel = com.talrinia.browselisting.BR.viewModel;
    public static final int features = 285;
    public static final int title = com.talrinia.browselisting.BR.title;
    public static final int language = com.talrinia.browselisting.BR.language;
    public static final int text = com.talrinia.browselisting.BR.text;
    public static final int description = com.talrinia.browselisting.BR.description;
    public static final int value = com.talrinia.browselisting.BR.value;
}
