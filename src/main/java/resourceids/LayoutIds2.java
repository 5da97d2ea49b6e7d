/*
 * Holds layout resource ids for callers to inflate, each copied from the matching R.layout field.
 * Some names are aliases: the camelCase and snake_case fields for layout_error and for
 * activity_maps hold the same id, so either name inflates the same layout. Field names keep the
 * spelling of the layout files, because R builds its field names from those files.
 */
package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutIds2 {

    /**
     * Holds the same id as layout_error below, so the two fields can be used in place of each
     * other; removing either one breaks only the code that refers to that name.
     */
    public static final int layoutError = com.ixrotor.main.R.layout.layout_error;
    public static final int layout_error = com.ixrotor.main.R.layout.layout_error;
    /**
     * progressbar, progressbar_small and progressbar_transparent_bg are three separate layout
     * files, so each field holds its own id.
     */
    public static final int progressbar = com.ixrotor.main.R.layout.progressbar;
    public static final int action_dialog = com.ixrotor.main.R.layout.action_dialog;
    public static final int activity_maps = com.ixrotor.main.R.layout.activity_maps;
    public static final int activity_static_view = com.ixrotor.main.R.layout.activity_static_view;
    public static final int activity_web_content = com.ixrotor.main.R.layout.activity_web_content;
    public static final int confirmation_dialog = com.ixrotor.main.R.layout.confirmation_dialog;
    public static final int dialog_bottom_message = com.ixrotor.main.R.layout.dialog_bottom_message;
    public static final int dialog_bottom_sheet_list = com.ixrotor.main.R.layout.dialog_bottom_sheet_list;
    /**
     * Must be spelled exactly as the layout file is named, because R builds this field name from
     * the file name; changing one without the other stops compilation.
     */
    public static final int dialoge_prop_sort = com.ixrotor.main.R.layout.dialoge_prop_sort;
    public static final int item_country = com.ixrotor.main.R.layout.item_country;
    public static final int item_scheme = com.ixrotor.main.R.layout.item_scheme;
    public static final int layout_bottom_sheet_item = com.ixrotor.main.R.layout.layout_bottom_sheet_item;
    public static final int layout_toolbar = com.ixrotor.main.R.layout.layout_toolbar;
    public static final int notification_account_deleted = com.ixrotor.main.R.layout.notification_account_deleted;
    public static final int progressbar_small = com.ixrotor.main.R.layout.progressbar_small;
    public static final int progressbar_transparent_bg = com.ixrotor.main.R.layout.progressbar_transparent_bg;
    /**
     * row_item_photo_video_slider_revision_1 and row_item_photos_video_slider differ in "photo"
     * versus "photos" as well as in the suffix, so they are two layouts with two ids.
     */
    public static final int row_item_photo_video_slider_revision_1 = com.ixrotor.main.R.layout.row_item_photo_video_slider_revision_1;
    public static final int row_item_photos_video_slider = com.ixrotor.main.R.layout.row_item_photos_video_slider;
    public static final int simple_spinner_item = com.ixrotor.main.R.layout.simple_spinner_item;
    public static final int spinner_item_view = com.ixrotor.main.R.layout.spinner_item_view;
    public static final int virtual_tour_preview = com.ixrotor.main.R.layout.virtual_tour_preview;
    /**
     * The four phone_edit_text fields point at four distinct layouts, and the caller chooses which
     * one to inflate.
     */
    public static final int phone_edit_text_revision2 = com.ixrotor.main.R.layout.phone_edit_text_revision2;
    public static final int phone_edit_text = com.ixrotor.main.R.layout.phone_edit_text;
    public static final int phone_edit_text_alternate = com.ixrotor.main.R.layout.phone_edit_text_alternate;
    public static final int phone_edit_text_revision1 = com.ixrotor.main.R.layout.phone_edit_text_revision1;
    public static final int popupOptionMenu = com.ixrotor.main.R.layout.popup_option_menu;
    public static final int item_photo_slider = com.ixrotor.main.R.layout.item_photo_slider;
    public static final int fragment_photo_and_video_slider = com.ixrotor.main.R.layout.fragment_photo_and_video_slider;
    /**
     * Alias of activity_maps above, holding the identical id.
     */
    public static final int activityMaps = com.ixrotor.main.R.layout.activity_maps;
    public static final int selectionListItem = com.ixrotor.main.R.layout.selection_list_item;
    public static final int item_simple_chip = com.ixrotor.main.R.layout.item_simple_chip;
    public static final int spinnerItem = com.ixrotor.main.R.layout.spinner_item;
    public static final int spinnerDropdownItem = com.ixrotor.main.R.layout.spinner_dropdown_item;
    public static final int item_option_menu = com.ixrotor.main.R.layout.item_option_menu;
    public static final int dropdownItem = com.ixrotor.main.R.layout.dropdown_item;
    public static final int bottomSheetOptionItem = com.ixrotor.main.R.layout.bottom_sheet_option_item;
    public static final int item_selected = com.ixrotor.main.R.layout.item_selected;
    public static final int item_clear = com.ixrotor.main.R.layout.item_clear;
    public static final int guides_webview = com.ixrotor.main.R.layout.guides_webview;
}
