/*
 * Collects view ids as static int constants. Two lettered series hold fixed literals, and every
 * later field reads an R.id entry from the generated R class. The class holds nothing else. A few
 * fields share one id, while several pairs with similar names point at distinct ids, so a field
 * must match the id actually declared in the layout being searched.
 */
package resourceids;

/**
 * The class has only static int fields. The literal ones are compile-time constants, so javac
 * copies them into each class that reads them, and a changed value reaches that class only once it
 * is recompiled.
 */
public final class ViewIds {

    /**
     * Uppercase series: each letter A to Z has a base field and a suffix-0 field, 52 in all.
     * Values rise with the letter in both columns, for example viewA 2131362654, viewB 2131362742,
     * up to viewZ 2131363178.
     */
    public static final int viewA  = 2131362654;
    /**
     * Every uppercase suffix-0 value lies above every uppercase base value. viewA0 is 2131364211,
     * while viewZ is 2131363178.
     */
    public static final int viewA0 = 2131364211;
    public static final int viewB  = 2131362742;
    public static final int viewB0 = 2131364267;
    public static final int viewC  = 2131362755;
    public static final int viewC0 = 2131364286;
    public static final int viewD  = 2131362766;
    public static final int viewD0 = 2131364287;
    public static final int viewE  = 2131362789;
    public static final int viewE0 = 2131364289;
    public static final int viewF  = 2131362812;
    public static final int viewF0 = 2131364346;
    public static final int viewG  = 2131362822;
    public static final int viewG0 = 2131364380;
    public static final int viewH  = 2131362823;
    public static final int viewH0 = 2131364381;
    public static final int viewI  = 2131362824;
    public static final int viewI0 = 2131364387;
    public static final int viewJ  = 2131362825;
    public static final int viewJ0 = 2131364405;
    public static final int viewK  = 2131362828;
    public static final int viewK0 = 2131364514;
    public static final int viewL  = 2131362842;
    public static final int viewL0 = 2131364556;
    public static final int viewM  = 2131362847;
    public static final int viewM0 = 2131364572;
    public static final int viewN  = 2131362855;
    public static final int viewN0 = 2131364587;
    public static final int viewO  = 2131362885;
    public static final int viewO0 = 2131364608;
    public static final int viewP  = 2131362904;
    public static final int viewP0 = 2131364614;
    public static final int viewQ  = 2131362975;
    public static final int viewQ0 = 2131364671;
    public static final int viewR  = 2131362976;
    public static final int viewR0 = 2131364726;
    public static final int viewS  = 2131362987;
    public static final int viewS0 = 2131364779;
    public static final int viewT  = 2131363038;
    public static final int viewT0 = 2131364903;
    public static final int viewU  = 2131363045;
    public static final int viewU0 = 2131365040;
    public static final int viewV  = 2131363057;
    public static final int viewV0 = 2131365050;
    public static final int viewW  = 2131363133;
    public static final int viewW0 = 2131365051;
    public static final int viewX  = 2131363166;
    public static final int viewX0 = 2131365075;
    public static final int viewY  = 2131363174;
    public static final int viewY0 = 2131365130;
    public static final int viewZ  = 2131363178;
    public static final int viewZ0 = 2131365132;

    /**
     * Lowercase series: a to o have base, 0 and 1 fields, and p to z have only base and 0. That
     * gives 45 plus 22, or 67 fields.
     */
    public static final int viewLowerA  = 2131361888;
    /**
     * Read in the order lowercase base, uppercase base, lowercase 0, uppercase 0, lowercase 1, all
     * 119 literals rise strictly and none repeat. At the seams, lowercase z at 2131362644 is below
     * uppercase A at 2131362654, and uppercase Z0 at 2131365132 is below lowercase a1 at
     * 2131365192.
     */
    public static final int viewLowerA0 = 2131363192;
    public static final int viewLowerA1 = 2131365192;
    public static final int viewLowerB  = 2131361990;
    public static final int viewLowerB0 = 2131363199;
    public static final int viewLowerB1 = 2131365405;
    public static final int viewLowerC  = 2131362015;
    public static final int viewLowerC0 = 2131363286;
    public static final int viewLowerC1 = 2131365406;
    public static final int viewLowerD  = 2131362038;
    public static final int viewLowerD0 = 2131363290;
    public static final int viewLowerD1 = 2131365439;
    public static final int viewLowerE  = 2131362115;
    public static final int viewLowerE0 = 2131363291;
    public static final int viewLowerE1 = 2131365458;
    public static final int viewLowerF  = 2131362125;
    public static final int viewLowerF0 = 2131363480;
    public static final int viewLowerF1 = 2131365462;
    public static final int viewLowerG  = 2131362132;
    public static final int viewLowerG0 = 2131363484;
    public static final int viewLowerG1 = 2131365505;
    public static final int viewLowerH  = 2131362160;
    public static final int viewLowerH0 = 2131363552;
    public static final int viewLowerH1 = 2131365627;
    public static final int viewLowerI  = 2131362162;
    public static final int viewLowerI0 = 2131363587;
    public static final int viewLowerI1 = 2131365653;
    public static final int viewLowerJ  = 2131362163;
    public static final int viewLowerJ0 = 2131363590;
    public static final int viewLowerJ1 = 2131365655;
    public static final int viewLowerK  = 2131362164;
    public static final int viewLowerK0 = 2131363602;
    public static final int viewLowerK1 = 2131365657;
    public static final int viewLowerL  = 2131362191;
    public static final int viewLowerL0 = 2131363604;
    public static final int viewLowerL1 = 2131365658;
    public static final int viewLowerM  = 2131362321;
    public static final int viewLowerM0 = 2131363658;
    public static final int viewLowerM1 = 2131365670;
    public static final int viewLowerN  = 2131362330;
    public static final int viewLowerN0 = 2131363707;
    public static final int viewLowerN1 = 2131365687;
    public static final int viewLowerO  = 2131362352;
    public static final int viewLowerO0 = 2131363711;
    /**
     * o1 is the last suffix-1 field. Code that names a suffix-1 field for p or any later letter
     * will not compile.
     */
    public static final int viewLowerO1 = 2131365688;
    public static final int viewLowerP  = 2131362361;
    public static final int viewLowerP0 = 2131363712;
    public static final int viewLowerQ  = 2131362407;
    public static final int viewLowerQ0 = 2131363734;
    public static final int viewLowerR  = 2131362491;
    public static final int viewLowerR0 = 2131363752;
    public static final int viewLowerS  = 2131362496;
    public static final int viewLowerS0 = 2131363857;
    public static final int viewLowerT  = 2131362522;
    public static final int viewLowerT0 = 2131363858;
    public static final int viewLowerU  = 2131362525;
    public static final int viewLowerU0 = 2131363862;
    public static final int viewLowerV  = 2131362571;
    public static final int viewLowerV0 = 2131363924;
    public static final int viewLowerW  = 2131362581;
    public static final int viewLowerW0 = 2131363946;
    public static final int viewLowerX  = 2131362584;
    public static final int viewLowerX0 = 2131363952;
    public static final int viewLowerY  = 2131362593;
    public static final int viewLowerY0 = 2131364030;
    public static final int viewLowerZ  = 2131362644;
    public static final int viewLowerZ0 = 2131364032;

    /**
     * From here each value is read from the generated R id class. checkBoxLabel and checkBox
     * differ in case from checkboxLabel and checkbox further down, which read separate R.id
     * entries. So the two pairs hold different ids, and a view declared under one name is not
     * found by the other.
     */
    public static final int checkBoxLabel = com.ixrotor.main.R.id.checkBoxLabel;
    public static final int checkBox = com.ixrotor.main.R.id.checkBox;
    /**
     * errorIcon, errorTitle, errorMessage and retryButton are four separate ids. txt_error_message
     * and errorList further down are two more, unrelated to these four.
     */
    public static final int errorIcon = com.ixrotor.main.R.id.errorIcon;
    public static final int errorTitle = com.ixrotor.main.R.id.errorTitle;
    public static final int errorMessage = com.ixrotor.main.R.id.errorMessage;
    public static final int retryButton = com.ixrotor.main.R.id.retryButton;
    public static final int guideline = com.ixrotor.main.R.id.guideline;
    public static final int itemLayout = com.ixrotor.main.R.id.itemLayout;
    /**
     * itemImage reads item_image, while itemTitle and itemSubtitle read camel-case entries.
     * itemText further down reads item_text and itemLayout reads itemLayout.
     */
    public static final int itemImage = com.ixrotor.main.R.id.item_image;
    public static final int itemTitle = com.ixrotor.main.R.id.itemTitle;
    public static final int itemSubtitle = com.ixrotor.main.R.id.itemSubtitle;
    public static final int backButton = com.ixrotor.main.R.id.back_button;
    /**
     * toolbarTitle and viewToolbarTitle below both read R.id.toolbar_title, so they are a single
     * id under two names. featureTitle, titleLabel and title are separate ids.
     */
    public static final int toolbarTitle = com.ixrotor.main.R.id.toolbar_title;
    /**
     * layout_main, et_phone, img_flag and layout_selection have near-twins below: main_layout,
     * edit_text_phone, ic_flag and selection_layout. Each reads its own R.id entry, so the twins
     * hold different ids and are not interchangeable.
     */
    public static final int layout_main = com.ixrotor.main.R.id.layout_main;
    public static final int et_phone = com.ixrotor.main.R.id.et_phone;
    public static final int img_flag = com.ixrotor.main.R.id.img_flag;
    public static final int layout_selection = com.ixrotor.main.R.id.layout_selection;
    public static final int view_separator = com.ixrotor.main.R.id.view_separator;
    public static final int main_layout = com.ixrotor.main.R.id.main_layout;
    public static final int edit_text_phone = com.ixrotor.main.R.id.edit_text_phone;
    public static final int ic_flag = com.ixrotor.main.R.id.ic_flag;
    public static final int ic_type = com.ixrotor.main.R.id.ic_type;
    public static final int ic_down_arrow = com.ixrotor.main.R.id.ic_down_arrow;
    public static final int selection_layout = com.ixrotor.main.R.id.selection_layout;
    public static final int txt_country_code = com.ixrotor.main.R.id.txt_country_code;
    /**
     * iv_phone_verified_tick, btn_verify and prog_loading each read their own entry. prog_loading
     * is distinct from loader_progress, progress_bar, progressBar and viewProgressBar.
     */
    public static final int iv_phone_verified_tick = com.ixrotor.main.R.id.iv_phone_verified_tick;
    public static final int btn_verify = com.ixrotor.main.R.id.btn_verify;
    public static final int prog_loading = com.ixrotor.main.R.id.prog_loading;
    public static final int amenitiesGrid = com.ixrotor.main.R.id.amenitiesGrid;
    public static final int textWatcher = com.ixrotor.main.R.id.textWatcher;
    /**
     * recyclerView reads recycler_view, so the field and entry names differ in style. The field
     * name alone does not tell which entry is read.
     */
    public static final int recyclerView = com.ixrotor.main.R.id.recycler_view;
    public static final int web_view_container = com.ixrotor.main.R.id.web_view_container;
    public static final int youtube_icon_view = com.ixrotor.main.R.id.youtube_icon_view;
    public static final int iv_placeholder = com.ixrotor.main.R.id.iv_placeholder;
    public static final int ll_web_view = com.ixrotor.main.R.id.ll_web_view;
    public static final int overlay = com.ixrotor.main.R.id.overlay;
    /**
     * progress_bar, progressBar and viewProgressBar read three different R.id entries, so a view
     * found by one is not found by the others.
     */
    public static final int progress_bar = com.ixrotor.main.R.id.progress_bar;
    public static final int txt_error_message = com.ixrotor.main.R.id.txt_error_message;
    public static final int title = com.ixrotor.main.R.id.title;
    /**
     * Eight menu item ids, from shareItem through hideItem, each with its own R.id entry. The
     * pairs activate and deactivate, and publish and hide, are separate ids.
     */
    public static final int shareItem = com.ixrotor.main.R.id.shareItem;
    public static final int editItem = com.ixrotor.main.R.id.editItem;
    public static final int deactivateItem = com.ixrotor.main.R.id.deactivateItem;
    public static final int activateItem = com.ixrotor.main.R.id.activateItem;
    public static final int uploadItem = com.ixrotor.main.R.id.uploadItem;
    public static final int deleteItem = com.ixrotor.main.R.id.deleteItem;
    public static final int publishItem = com.ixrotor.main.R.id.publishItem;
    public static final int hideItem = com.ixrotor.main.R.id.hideItem;
    public static final int cl_container = com.ixrotor.main.R.id.cl_container;
    /**
     * tv_message, tv_action, tvText (tv_text) and tv_item_text are four separate ids.
     */
    public static final int tv_message = com.ixrotor.main.R.id.tv_message;
    public static final int tv_action = com.ixrotor.main.R.id.tv_action;
    public static final int tvText = com.ixrotor.main.R.id.tv_text;
    public static final int clMain = com.ixrotor.main.R.id.cl_main;
    public static final int tv_item_text = com.ixrotor.main.R.id.tv_item_text;
    public static final int txtTitle = com.ixrotor.main.R.id.txt_title;
    public static final int tv_menu_title = com.ixrotor.main.R.id.tv_menu_title;
    public static final int iv_menu_item = com.ixrotor.main.R.id.iv_menu_item;
    public static final int iv_remove_item = com.ixrotor.main.R.id.iv_remove_item;
    public static final int tv_clear = com.ixrotor.main.R.id.tv_clear;
    /**
     * drawerToggle and viewDrawerToggle below both read R.id.drawerToggle.
     */
    public static final int drawerToggle = com.ixrotor.main.R.id.drawerToggle;
    /**
     * loaderBackground, viewLoaderBackground and loader_background are three separate ids. So are
     * lottieLoader and viewLottieLoader, loadingView and viewLoading, and searchById and
     * viewSearchById. Among the view-prefixed fields, only the toolbar-title and drawer-toggle
     * pairs share an id with another field.
     */
    public static final int loaderBackground = com.ixrotor.main.R.id.loaderBackground;
    public static final int lottieLoader = com.ixrotor.main.R.id.lottieLoader;
    public static final int progressBar = com.ixrotor.main.R.id.progressBar;
    public static final int loadingView = com.ixrotor.main.R.id.loadingView;
    public static final int searchById = com.ixrotor.main.R.id.searchById;
    public static final int loader_progress = com.ixrotor.main.R.id.loader_progress;
    /**
     * fragment_container is a single id with no alias in this class.
     */
    public static final int fragment_container = com.ixrotor.main.R.id.fragment_container;
    /**
     * This field is equal to toolbarTitle. Pointing either one at another R.id entry would make
     * them differ.
     */
    public static final int viewToolbarTitle = com.ixrotor.main.R.id.toolbar_title;
    public static final int viewDrawerToggle = com.ixrotor.main.R.id.drawerToggle;
    public static final int viewLoaderBackground = com.ixrotor.main.R.id.viewLoaderBackground;
    public static final int viewLottieLoader = com.ixrotor.main.R.id.viewLottieLoader;
    public static final int viewProgressBar = com.ixrotor.main.R.id.viewProgressBar;
    public static final int viewLoading = com.ixrotor.main.R.id.viewLoading;
    public static final int viewSearchById = com.ixrotor.main.R.id.viewSearchById;
    public static final int loader_background = com.ixrotor.main.R.id.loader_background;
    /**
     * appBar and appBarLayout read different entries, appBar and app_bar_layout. collapsingToolbar
     * and collapsingToolbarLayout also hold two different ids.
     */
    public static final int appBar = com.ixrotor.main.R.id.appBar;
    public static final int appBarLayout = com.ixrotor.main.R.id.app_bar_layout;
    public static final int bottomBackground = com.ixrotor.main.R.id.bottomBackground;
    public static final int bottomButton = com.ixrotor.main.R.id.bottomButton;
    public static final int bottomDivider = com.ixrotor.main.R.id.bottomDivider;
    public static final int callButton = com.ixrotor.main.R.id.callButton;
    /**
     * The card ids, card through cardType, are fourteen separate entries. cardGuideline is
     * distinct from guideline above.
     */
    public static final int card = com.ixrotor.main.R.id.card;
    public static final int cardArea = com.ixrotor.main.R.id.cardArea;
    public static final int cardBadge = com.ixrotor.main.R.id.cardBadge;
    public static final int cardDate = com.ixrotor.main.R.id.cardDate;
    public static final int cardDetails = com.ixrotor.main.R.id.cardDetails;
    public static final int cardGuideline = com.ixrotor.main.R.id.cardGuideline;
    public static final int cardIcon = com.ixrotor.main.R.id.cardIcon;
    public static final int cardImage = com.ixrotor.main.R.id.cardImage;
    public static final int cardLocation = com.ixrotor.main.R.id.cardLocation;
    public static final int cardProgress = com.ixrotor.main.R.id.cardProgress;
    public static final int cardStatus = com.ixrotor.main.R.id.cardStatus;
    public static final int cardSubtitle = com.ixrotor.main.R.id.cardSubtitle;
    public static final int cardTitle = com.ixrotor.main.R.id.cardTitle;
    public static final int cardType = com.ixrotor.main.R.id.cardType;
    public static final int chatButton = com.ixrotor.main.R.id.chatButton;
    /**
     * checkbox, checkboxContainer and checkboxLabel read lower-case entries, separate from
     * checkBox and checkBoxLabel above.
     */
    public static final int checkbox = com.ixrotor.main.R.id.checkbox;
    public static final int checkboxContainer = com.ixrotor.main.R.id.checkboxContainer;
    public static final int checkboxLabel = com.ixrotor.main.R.id.checkboxLabel;
    public static final int collapsingToolbar = com.ixrotor.main.R.id.collapsingToolbar;
    public static final int collapsingToolbarLayout = com.ixrotor.main.R.id.collapsingToolbarLayout;
    public static final int deleteButton = com.ixrotor.main.R.id.deleteButton;
    public static final int descriptionButton = com.ixrotor.main.R.id.descriptionButton;
    public static final int descriptionText = com.ixrotor.main.R.id.descriptionText;
    public static final int editButton = com.ixrotor.main.R.id.editButton;
    public static final int emailButton = com.ixrotor.main.R.id.emailButton;
    /**
     * emailLayout reads email_layout, while phoneLayout reads phoneLayout, so the two follow
     * different naming in their entries.
     */
    public static final int emailLayout = com.ixrotor.main.R.id.email_layout;
    public static final int emptyText = com.ixrotor.main.R.id.emptyText;
    public static final int errorList = com.ixrotor.main.R.id.errorList;
    public static final int errorStub = com.ixrotor.main.R.id.errorStub;
    public static final int favoriteButton = com.ixrotor.main.R.id.favoriteButton;
    public static final int featureBackButton = com.ixrotor.main.R.id.featureBackButton;
    public static final int featureTitle = com.ixrotor.main.R.id.featureTitle;
    /**
     * firstRow and secondRow each have background, divider, icon and text ids, four per row. All
     * eight are distinct.
     */
    public static final int firstRowBackground = com.ixrotor.main.R.id.firstRowBackground;
    public static final int firstRowDivider = com.ixrotor.main.R.id.firstRowDivider;
    public static final int firstRowIcon = com.ixrotor.main.R.id.firstRowIcon;
    public static final int firstRowText = com.ixrotor.main.R.id.firstRowText;
    public static final int footerLabel = com.ixrotor.main.R.id.footerLabel;
    public static final int frameText = com.ixrotor.main.R.id.frameText;
    public static final int headerImage = com.ixrotor.main.R.id.headerImage;
    public static final int headerSubtitle = com.ixrotor.main.R.id.headerSubtitle;
    public static final int headerTitle = com.ixrotor.main.R.id.headerTitle;
    public static final int hintLabel = com.ixrotor.main.R.id.hintLabel;
    public static final int inputEditText = com.ixrotor.main.R.id.inputEditText;
    public static final int inputLabel = com.ixrotor.main.R.id.inputLabel;
    /**
     * itemDivider1 to itemDivider10 are listed in text order, so 10 follows 1. Each is its own
     * R.id entry, and the listing order has no effect on the values.
     */
    public static final int itemDivider1 = com.ixrotor.main.R.id.itemDivider1;
    public static final int itemDivider10 = com.ixrotor.main.R.id.itemDivider10;
    public static final int itemDivider2 = com.ixrotor.main.R.id.itemDivider2;
    public static final int itemDivider3 = com.ixrotor.main.R.id.itemDivider3;
    public static final int itemDivider4 = com.ixrotor.main.R.id.itemDivider4;
    public static final int itemDivider5 = com.ixrotor.main.R.id.itemDivider5;
    public static final int itemDivider6 = com.ixrotor.main.R.id.itemDivider6;
    public static final int itemDivider7 = com.ixrotor.main.R.id.itemDivider7;
    public static final int itemDivider8 = com.ixrotor.main.R.id.itemDivider8;
    public static final int itemDivider9 = com.ixrotor.main.R.id.itemDivider9;
    public static final int itemText = com.ixrotor.main.R.id.item_text;
    public static final int leftIcon = com.ixrotor.main.R.id.leftIcon;
    public static final int moreButton = com.ixrotor.main.R.id.moreButton;
    public static final int phoneLayout = com.ixrotor.main.R.id.phoneLayout;
    /**
     * pullToRefresh reads pull_to_refresh, a different entry from refreshList.
     */
    public static final int pullToRefresh = com.ixrotor.main.R.id.pull_to_refresh;
    public static final int refreshList = com.ixrotor.main.R.id.refreshList;
    public static final int rightIcon = com.ixrotor.main.R.id.rightIcon;
    public static final int secondRowBackground = com.ixrotor.main.R.id.secondRowBackground;
    public static final int secondRowDivider = com.ixrotor.main.R.id.secondRowDivider;
    public static final int secondRowIcon = com.ixrotor.main.R.id.secondRowIcon;
    public static final int secondRowText = com.ixrotor.main.R.id.secondRowText;
    /**
     * sectionDivider1 to sectionDivider4 are four separate ids, distinct from the itemDivider set
     * above.
     */
    public static final int sectionDivider1 = com.ixrotor.main.R.id.sectionDivider1;
    public static final int sectionDivider2 = com.ixrotor.main.R.id.sectionDivider2;
    public static final int sectionDivider3 = com.ixrotor.main.R.id.sectionDivider3;
    public static final int sectionDivider4 = com.ixrotor.main.R.id.sectionDivider4;
    public static final int shareButton = com.ixrotor.main.R.id.shareButton;
    public static final int titleLabel = com.ixrotor.main.R.id.titleLabel;
    public static final int toolbar = com.ixrotor.main.R.id.toolbar;
    public static final int toolbarButton = com.ixrotor.main.R.id.toolbarButton;
    /**
     * divider is distinct from bottomDivider, firstRowDivider, secondRowDivider and every numbered
     * item and section divider.
     */
    public static final int divider = com.ixrotor.main.R.id.divider;
}
