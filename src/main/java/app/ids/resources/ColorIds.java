/*
 * Gives each name a fixed int resource identifier, read directly as a public static field. The
 * first group sets literal values on a grid of names, resUpperA to resUpperZ and resLowerA to
 * resLowerZ, each with suffixes 0 to 4. Taken in one fixed order, those values rise without a
 * break. The second group copies each value from an entry of R.string or R.color, so those fields
 * follow whatever R holds. The class name aside, many of these fields are string ids; the R
 * segment, not the field name, says which kind each one is.
 */
package app.ids.resources;

/**
 * No constructor or method is declared, so every use is a plain read of ColorIds.name. The literal
 * fields are constant variables in the Java sense: code compiled against them embeds the number
 * itself. A changed literal here reaches a caller only after that caller is recompiled.
 */
public final class ColorIds
{
  /**
   * At 2132017369 this is the smallest uppercase literal, but the lowercase plain names start
   * lower still, at resLowerA 2132017179.
   */
  public static final int resUpperA = 2132017369;

  /**
   * Within one letter the suffixes climb through separate numeric bands: resUpperA 2132017369, A0
   * 2132017776, A1 2132018372, A2 2132018846, A3 2132019599, A4 2132020047.
   */
  public static final int resUpperA0 = 2132017776;

  public static final int resUpperA1 = 2132018372;

  public static final int resUpperA2 = 2132018846;

  public static final int resUpperA3 = 2132019599;

  public static final int resUpperA4 = 2132020047;

  /**
   * Within one suffix band the letters climb, but the steps are uneven: A to B is 39 (2132017369
   * to 2132017408) and B to C is 1. A letter's id therefore can't be worked out from its
   * neighbour's; it has to be read from its own field.
   */
  public static final int resUpperB = 2132017408;

  /**
   * resUpperB0, at 2132017780, is only 4 above resUpperA0 at 2132017776, while the plain column
   * jumps 39 at the same step. Spacing in one band tells nothing about spacing in another.
   */
  public static final int resUpperB0 = 2132017780;

  public static final int resUpperB1 = 2132018373;

  public static final int resUpperB2 = 2132018847;

  public static final int resUpperB3 = 2132019603;

  public static final int resUpperB4 = 2132020048;

  public static final int resUpperC = 2132017409;

  public static final int resUpperC0 = 2132017789;

  public static final int resUpperC1 = 2132018374;

  public static final int resUpperC2 = 2132018848;

  public static final int resUpperC3 = 2132019618;

  public static final int resUpperC4 = 2132020049;

  public static final int resUpperD = 2132017415;

  public static final int resUpperD0 = 2132017791;

  public static final int resUpperD1 = 2132018376;

  public static final int resUpperD2 = 2132018849;

  public static final int resUpperD3 = 2132019623;

  public static final int resUpperD4 = 2132020063;

  public static final int resUpperE = 2132017435;

  public static final int resUpperE0 = 2132017792;

  public static final int resUpperE1 = 2132018377;

  public static final int resUpperE2 = 2132018850;

  public static final int resUpperE3 = 2132019628;

  public static final int resUpperE4 = 2132020064;

  public static final int resUpperF = 2132017444;

  public static final int resUpperF0 = 2132017793;

  public static final int resUpperF1 = 2132018378;

  public static final int resUpperF2 = 2132018851;

  /**
   * resUpperF3 is 2132019765, 137 above resUpperE3 at 2132019628. That is the widest step in the
   * uppercase suffix-3 band, whose other steps run from 1 to 53, so no fixed offset leads from one
   * of these ids to the next.
   */
  public static final int resUpperF3 = 2132019765;

  public static final int resUpperF4 = 2132020065;

  public static final int resUpperG = 2132017464;

  public static final int resUpperG0 = 2132017794;

  public static final int resUpperG1 = 2132018380;

  public static final int resUpperG2 = 2132018852;

  public static final int resUpperG3 = 2132019769;

  public static final int resUpperG4 = 2132020066;

  public static final int resUpperH = 2132017472;

  public static final int resUpperH0 = 2132017795;

  public static final int resUpperH1 = 2132018383;

  public static final int resUpperH2 = 2132018869;

  public static final int resUpperH3 = 2132019772;

  public static final int resUpperH4 = 2132020069;

  public static final int resUpperI = 2132017477;

  public static final int resUpperI0 = 2132017797;

  public static final int resUpperI1 = 2132018384;

  public static final int resUpperI2 = 2132018870;

  public static final int resUpperI3 = 2132019776;

  public static final int resUpperI4 = 2132020071;

  public static final int resUpperJ = 2132017516;

  public static final int resUpperJ0 = 2132017798;

  public static final int resUpperJ1 = 2132018385;

  public static final int resUpperJ2 = 2132018892;

  public static final int resUpperJ3 = 2132019777;

  public static final int resUpperJ4 = 2132020072;

  public static final int resUpperK = 2132017517;

  public static final int resUpperK0 = 2132017799;

  public static final int resUpperK1 = 2132018386;

  public static final int resUpperK2 = 2132018893;

  public static final int resUpperK3 = 2132019830;

  public static final int resUpperK4 = 2132020080;

  public static final int resUpperL = 2132017519;

  public static final int resUpperL0 = 2132017800;

  public static final int resUpperL1 = 2132018387;

  public static final int resUpperL2 = 2132018894;

  public static final int resUpperL3 = 2132019838;

  public static final int resUpperL4 = 2132020140;

  public static final int resUpperM = 2132017525;

  public static final int resUpperM0 = 2132017802;

  public static final int resUpperM1 = 2132018388;

  public static final int resUpperM2 = 2132018895;

  public static final int resUpperM3 = 2132019841;

  public static final int resUpperM4 = 2132020155;

  public static final int resUpperN = 2132017529;

  public static final int resUpperN0 = 2132017816;

  public static final int resUpperN1 = 2132018389;

  public static final int resUpperN2 = 2132018933;

  public static final int resUpperN3 = 2132019843;

  public static final int resUpperN4 = 2132020156;

  public static final int resUpperO = 2132017548;

  public static final int resUpperO0 = 2132017818;

  public static final int resUpperO1 = 2132018390;

  public static final int resUpperO2 = 2132018943;

  public static final int resUpperO3 = 2132019844;

  public static final int resUpperO4 = 2132020157;

  public static final int resUpperP = 2132017552;

  public static final int resUpperP0 = 2132017830;

  public static final int resUpperP1 = 2132018391;

  public static final int resUpperP2 = 2132018970;

  public static final int resUpperP3 = 2132019847;

  public static final int resUpperP4 = 2132020171;

  public static final int resUpperQ = 2132017564;

  public static final int resUpperQ0 = 2132017835;

  public static final int resUpperQ1 = 2132018392;

  public static final int resUpperQ2 = 2132018972;

  public static final int resUpperQ3 = 2132019850;

  public static final int resUpperQ4 = 2132020172;

  public static final int resUpperR = 2132017565;

  public static final int resUpperR0 = 2132017836;

  public static final int resUpperR1 = 2132018393;

  public static final int resUpperR2 = 2132018973;

  public static final int resUpperR3 = 2132019851;

  public static final int resUpperR4 = 2132020177;

  public static final int resUpperS = 2132017566;

  public static final int resUpperS0 = 2132017837;

  public static final int resUpperS1 = 2132018426;

  public static final int resUpperS2 = 2132018974;

  public static final int resUpperS3 = 2132019852;

  public static final int resUpperS4 = 2132020178;

  public static final int resUpperT = 2132017586;

  public static final int resUpperT0 = 2132017839;

  public static final int resUpperT1 = 2132018429;

  public static final int resUpperT2 = 2132018979;

  public static final int resUpperT3 = 2132019853;

  public static final int resUpperT4 = 2132020222;

  public static final int resUpperU = 2132017593;

  public static final int resUpperU0 = 2132017840;

  public static final int resUpperU1 = 2132018434;

  public static final int resUpperU2 = 2132018980;

  public static final int resUpperU3 = 2132019854;

  public static final int resUpperU4 = 2132020223;

  public static final int resUpperV = 2132017596;

  public static final int resUpperV0 = 2132017841;

  public static final int resUpperV1 = 2132018603;

  public static final int resUpperV2 = 2132018985;

  public static final int resUpperV3 = 2132019855;

  public static final int resUpperV4 = 2132020376;

  public static final int resUpperW = 2132017608;

  public static final int resUpperW0 = 2132017842;

  public static final int resUpperW1 = 2132018622;

  public static final int resUpperW2 = 2132019008;

  public static final int resUpperW3 = 2132019856;

  public static final int resUpperW4 = 2132020377;

  public static final int resUpperX = 2132017617;

  public static final int resUpperX0 = 2132017843;

  public static final int resUpperX1 = 2132018623;

  public static final int resUpperX2 = 2132019032;

  public static final int resUpperX3 = 2132019857;

  /**
   * At 2132020380 this is the largest literal in the class.
   */
  public static final int resUpperX4 = 2132020380;

  public static final int resUpperY = 2132017618;

  public static final int resUpperY0 = 2132017844;

  public static final int resUpperY1 = 2132018624;

  public static final int resUpperY2 = 2132019050;

  /**
   * Y ends at suffix 3 with this field, and Z likewise ends at resUpperZ3. Every other letter,
   * upper or lower case, goes up to suffix 4.
   */
  public static final int resUpperY3 = 2132019858;

  public static final int resUpperZ = 2132017632;

  public static final int resUpperZ0 = 2132017863;

  public static final int resUpperZ1 = 2132018625;

  public static final int resUpperZ2 = 2132019051;

  /**
   * This value, 2132019859, is exactly one below resLowerA4 at 2132019860, where the lowercase
   * suffix-4 band begins.
   */
  public static final int resUpperZ3 = 2132019859;

  /**
   * In numeric order the lowercase and uppercase bands take turns, even though the file lists all
   * uppercase names first. The lowercase plain names (2132017179 to 2132017366) sit below the
   * uppercase plain names (2132017369 to 2132017632). Then come lowercase suffix 0 (2132017638 to
   * 2132017775), uppercase suffix 0 (2132017776 to 2132017863), and so on up to uppercase suffix
   * 4. The whole sequence rises strictly, so no two literals share a value.
   */
  public static final int resLowerA = 2132017179;

  public static final int resLowerA0 = 2132017638;

  public static final int resLowerA1 = 2132017963;

  /**
   * resLowerA2, at 2132018626, is one above resUpperZ1 at 2132018625, and resLowerZ2 at 2132018845
   * is one below resUpperA2 at 2132018846. The suffix-2 bands of the two cases meet with no gap.
   */
  public static final int resLowerA2 = 2132018626;

  public static final int resLowerA3 = 2132019052;

  public static final int resLowerA4 = 2132019860;

  public static final int resLowerB = 2132017188;

  public static final int resLowerB0 = 2132017641;

  public static final int resLowerB1 = 2132017973;

  public static final int resLowerB2 = 2132018628;

  public static final int resLowerB3 = 2132019053;

  public static final int resLowerB4 = 2132019861;

  public static final int resLowerC = 2132017204;

  public static final int resLowerC0 = 2132017651;

  public static final int resLowerC1 = 2132017975;

  public static final int resLowerC2 = 2132018629;

  public static final int resLowerC3 = 2132019076;

  public static final int resLowerC4 = 2132019862;

  public static final int resLowerD = 2132017213;

  public static final int resLowerD0 = 2132017652;

  public static final int resLowerD1 = 2132017976;

  public static final int resLowerD2 = 2132018630;

  public static final int resLowerD3 = 2132019083;

  public static final int resLowerD4 = 2132019863;

  public static final int resLowerE = 2132017252;

  public static final int resLowerE0 = 2132017653;

  public static final int resLowerE1 = 2132017983;

  public static final int resLowerE2 = 2132018637;

  public static final int resLowerE3 = 2132019219;

  public static final int resLowerE4 = 2132019864;

  public static final int resLowerF = 2132017262;

  public static final int resLowerF0 = 2132017655;

  public static final int resLowerF1 = 2132018065;

  public static final int resLowerF2 = 2132018641;

  public static final int resLowerF3 = 2132019266;

  public static final int resLowerF4 = 2132019865;

  public static final int resLowerG = 2132017263;

  public static final int resLowerG0 = 2132017657;

  public static final int resLowerG1 = 2132018066;

  public static final int resLowerG2 = 2132018643;

  public static final int resLowerG3 = 2132019330;

  public static final int resLowerG4 = 2132019866;

  public static final int resLowerH = 2132017264;

  public static final int resLowerH0 = 2132017680;

  public static final int resLowerH1 = 2132018067;

  public static final int resLowerH2 = 2132018645;

  public static final int resLowerH3 = 2132019335;

  public static final int resLowerH4 = 2132019867;

  public static final int resLowerI = 2132017265;

  public static final int resLowerI0 = 2132017681;

  public static final int resLowerI1 = 2132018075;

  public static final int resLowerI2 = 2132018646;

  public static final int resLowerI3 = 2132019344;

  public static final int resLowerI4 = 2132019868;

  public static final int resLowerJ = 2132017285;

  public static final int resLowerJ0 = 2132017692;

  public static final int resLowerJ1 = 2132018076;

  public static final int resLowerJ2 = 2132018648;

  public static final int resLowerJ3 = 2132019346;

  public static final int resLowerJ4 = 2132019869;

  public static final int resLowerK = 2132017290;

  public static final int resLowerK0 = 2132017695;

  public static final int resLowerK1 = 2132018117;

  public static final int resLowerK2 = 2132018649;

  public static final int resLowerK3 = 2132019347;

  public static final int resLowerK4 = 2132019878;

  public static final int resLowerL = 2132017316;

  public static final int resLowerL0 = 2132017718;

  /**
   * resLowerL1 is 2132018293, 176 above resLowerK1 at 2132018117, while the next steps in this
   * band (L to M, M to N) are 1 each.
   */
  public static final int resLowerL1 = 2132018293;

  public static final int resLowerL2 = 2132018650;

  public static final int resLowerL3 = 2132019348;

  public static final int resLowerL4 = 2132019892;

  public static final int resLowerM = 2132017333;

  public static final int resLowerM0 = 2132017734;

  public static final int resLowerM1 = 2132018294;

  public static final int resLowerM2 = 2132018654;

  public static final int resLowerM3 = 2132019350;

  public static final int resLowerM4 = 2132019893;

  public static final int resLowerN = 2132017334;

  public static final int resLowerN0 = 2132017737;

  public static final int resLowerN1 = 2132018295;

  public static final int resLowerN2 = 2132018655;

  public static final int resLowerN3 = 2132019351;

  public static final int resLowerN4 = 2132019896;

  public static final int resLowerO = 2132017346;

  public static final int resLowerO0 = 2132017744;

  public static final int resLowerO1 = 2132018298;

  public static final int resLowerO2 = 2132018656;

  public static final int resLowerO3 = 2132019352;

  public static final int resLowerO4 = 2132019897;

  public static final int resLowerP = 2132017351;

  public static final int resLowerP0 = 2132017747;

  public static final int resLowerP1 = 2132018300;

  public static final int resLowerP2 = 2132018692;

  public static final int resLowerP3 = 2132019404;

  public static final int resLowerP4 = 2132019898;

  public static final int resLowerQ = 2132017355;

  public static final int resLowerQ0 = 2132017748;

  public static final int resLowerQ1 = 2132018301;

  public static final int resLowerQ2 = 2132018693;

  public static final int resLowerQ3 = 2132019446;

  public static final int resLowerQ4 = 2132019899;

  public static final int resLowerR = 2132017356;

  public static final int resLowerR0 = 2132017751;

  public static final int resLowerR1 = 2132018321;

  public static final int resLowerR2 = 2132018694;

  public static final int resLowerR3 = 2132019447;

  public static final int resLowerR4 = 2132019907;

  public static final int resLowerS = 2132017357;

  public static final int resLowerS0 = 2132017754;

  public static final int resLowerS1 = 2132018355;

  public static final int resLowerS2 = 2132018696;

  public static final int resLowerS3 = 2132019479;

  public static final int resLowerS4 = 2132019965;

  public static final int resLowerT = 2132017358;

  public static final int resLowerT0 = 2132017758;

  public static final int resLowerT1 = 2132018356;

  public static final int resLowerT2 = 2132018709;

  public static final int resLowerT3 = 2132019552;

  public static final int resLowerT4 = 2132019979;

  public static final int resLowerU = 2132017359;

  public static final int resLowerU0 = 2132017760;

  public static final int resLowerU1 = 2132018360;

  public static final int resLowerU2 = 2132018710;

  public static final int resLowerU3 = 2132019558;

  public static final int resLowerU4 = 2132019982;

  public static final int resLowerV = 2132017361;

  public static final int resLowerV0 = 2132017765;

  public static final int resLowerV1 = 2132018361;

  public static final int resLowerV2 = 2132018736;

  public static final int resLowerV3 = 2132019559;

  public static final int resLowerV4 = 2132019988;

  public static final int resLowerW = 2132017362;

  public static final int resLowerW0 = 2132017770;

  public static final int resLowerW1 = 2132018362;

  public static final int resLowerW2 = 2132018761;

  public static final int resLowerW3 = 2132019560;

  public static final int resLowerW4 = 2132019989;

  public static final int resLowerX = 2132017363;

  public static final int resLowerX0 = 2132017772;

  public static final int resLowerX1 = 2132018364;

  public static final int resLowerX2 = 2132018769;

  public static final int resLowerX3 = 2132019568;

  public static final int resLowerX4 = 2132019992;

  public static final int resLowerY = 2132017364;

  public static final int resLowerY0 = 2132017774;

  public static final int resLowerY1 = 2132018370;

  public static final int resLowerY2 = 2132018844;

  public static final int resLowerY3 = 2132019570;

  public static final int resLowerY4 = 2132020022;

  public static final int resLowerZ = 2132017366;

  public static final int resLowerZ0 = 2132017775;

  public static final int resLowerZ1 = 2132018371;

  public static final int resLowerZ2 = 2132018845;

  public static final int resLowerZ3 = 2132019571;

  /**
   * At 2132020036 this closes the lowercase suffix-4 band, 11 below resUpperA4 at 2132020047,
   * where the final uppercase band begins.
   */
  public static final int resLowerZ4 = 2132020036;

    /**
     * Each field from here on takes its value from an entry of R rather than a number written
     * here. Renaming or removing that entry stops the line from compiling. Strings and colours are
     * mixed freely below: phoneDesignType, for one, is a string.
     */
    public static final int phoneDesignType = com.ixrotor.main.R.string.phone_design_type;
    public static final int deleteReason1 = com.ixrotor.main.R.string.delete_reason1;
    public static final int deleteReason2 = com.ixrotor.main.R.string.delete_reason2;
    /**
     * This one reads R.color, while deleteReason1 and deleteReason2 just above read R.string. The
     * three are not the same kind of resource: 1 and 2 are strings, 3 is a colour.
     */
    public static final int deleteReason3 = com.ixrotor.main.R.color.delete_reason3;
    public static final int selectPropertyType = com.ixrotor.main.R.string.select_property_type;
    public static final int termsConditionMessage = com.ixrotor.main.R.string.terms_condition_message;
    public static final int termsLinkText = com.ixrotor.main.R.string.terms_link_text;
    public static final int termsUrl = com.ixrotor.main.R.string.terms_url;
    public static final int propertySyncing = com.ixrotor.main.R.string.property_syncing;
    public static final int noInternetConnectivity = com.ixrotor.main.R.string.no_internet_connectivity;
    public static final int termConditionError = com.ixrotor.main.R.string.term_condition_error;
    public static final int enterAgeOfProperty = com.ixrotor.main.R.string.enter_age_of_property;
    public static final int completionStatusError = com.ixrotor.main.R.string.completion_status_error;
    public static final int enterAdditionalInfo = com.ixrotor.main.R.string.enter_additional_info;
    public static final int enterNumberOfRooms = com.ixrotor.main.R.string.enter_number_of_rooms;
    public static final int selectPropertyFacade = com.ixrotor.main.R.string.select_property_facade;
    public static final int enterStreetWidth = com.ixrotor.main.R.string.enter_street_width;
    public static final int enterPlotWidth = com.ixrotor.main.R.string.enter_plot_width;
    public static final int enterPlotLength = com.ixrotor.main.R.string.enter_plot_length;
    public static final int areaIsRequired = com.ixrotor.main.R.string.area_is_required;
    public static final int priceIsRequired = com.ixrotor.main.R.string.price_is_required;
    public static final int descriptionRequired = com.ixrotor.main.R.string.description_required;
    public static final int titleIsRequired = com.ixrotor.main.R.string.title_is_required;
    public static final int selectLocation = com.ixrotor.main.R.string.select_location;
    public static final int specifyFurnishingType = com.ixrotor.main.R.string.specify_furnishing_type;
    public static final int mapTitle = com.ixrotor.main.R.string.map_title;
    public static final int mapPrimaryText = com.ixrotor.main.R.string.map_primary_text;
    public static final int mapSecondaryText = com.ixrotor.main.R.string.map_secondary_text;
    /**
     * quotaInsufficientMessage reads quota_insufficient_message. insufficientQuotaMessage, further
     * down, reads a different entry, insufficient_quota_message, so a search for one name will not
     * find the other.
     */
    public static final int quotaInsufficientTitle = com.ixrotor.main.R.string.quota_insufficient_title;
    public static final int quotaInsufficientMessage = com.ixrotor.main.R.string.quota_insufficient_message;
    public static final int quotaInsufficientAction = com.ixrotor.main.R.string.quota_insufficient_action;
    public static final int deletePropertyMessage = com.ixrotor.main.R.string.delete_property_message;
    /**
     * A colour among string entries. snackbarBackground, near the end of the class, reads a
     * different colour entry, snackbar_background.
     */
    public static final int snackbarColor = com.ixrotor.main.R.color.snackbar_color;
    public static final int propertyUnHotSuccess = com.ixrotor.main.R.string.property_un_hot_success;
    public static final int propertyUnSignatureSuccess = com.ixrotor.main.R.string.property_un_signature_success;
    public static final int propertyHotSuccess = com.ixrotor.main.R.string.property_hot_success;
    public static final int propertySignatureSuccess = com.ixrotor.main.R.string.property_signature_success;
    public static final int propertySuperHotSuccess = com.ixrotor.main.R.string.property_super_hot_success;
    /**
     * These four confirm fields read R.color, as do confirmMakeSignature and
     * confirmRemoveSignature. confirmDeleteProperty and confirmDeactivateProperty read R.string,
     * so the confirm prefix does not settle the kind.
     */
    public static final int confirmMakeHot = com.ixrotor.main.R.color.confirm_make_hot;
    public static final int confirmRemoveHot = com.ixrotor.main.R.color.confirm_remove_hot;
    public static final int confirmRemoveSuperHot = com.ixrotor.main.R.color.confirm_remove_super_hot;
    public static final int confirmMakeSuperHot = com.ixrotor.main.R.color.confirm_make_super_hot;
    /**
     * All four tap-target fields, titles as well as messages, read R.color entries.
     */
    public static final int tapTargetEditTitle = com.ixrotor.main.R.color.tap_target_edit_title;
    public static final int tapTargetEditMessage = com.ixrotor.main.R.color.tap_target_edit_message;
    public static final int tapTargetMoreTitle = com.ixrotor.main.R.color.tap_target_more_title;
    public static final int tapTargetMoreMessage = com.ixrotor.main.R.color.tap_target_more_message;
    public static final int deactivateSuccessMessage = com.ixrotor.main.R.string.deactivate_success_message;
    /**
     * snackBarConsistentAction and snackBarAction read two different string entries,
     * snack_bar_consistent_action and snack_bar_action.
     */
    public static final int snackBarConsistentAction = com.ixrotor.main.R.string.snack_bar_consistent_action;
    public static final int snackBarAction = com.ixrotor.main.R.string.snack_bar_action;
    /**
     * noInternetMessage reads no_internet_message, noInternetConnectivity above reads
     * no_internet_connectivity, and StringIds.no_internet_connection_found reads a third entry:
     * three names, three entries.
     */
    public static final int noInternetMessage = com.ixrotor.main.R.string.no_internet_message;
    public static final int unauthorizedMessage = com.ixrotor.main.R.string.unauthorized_message;
    public static final int adManagementTitle = com.ixrotor.main.R.string.ad_management_title;
    /**
     * genericError reads generic_error, while genericErrorMessage further down reads
     * generic_error_message; these are two separate entries.
     */
    public static final int genericError = com.ixrotor.main.R.string.generic_error;
    /**
     * The field name and the entry name differ: addProperty holds R.string.properties_action.
     * Search by the entry name to find where that text is defined.
     */
    public static final int addProperty = com.ixrotor.main.R.string.properties_action;
    /**
     * retry holds R.string.connection_error_action. StringIds.snackbar_btn_retry reads a different
     * entry.
     */
    public static final int retry = com.ixrotor.main.R.string.connection_error_action;
    public static final int confirmDeleteProperty = com.ixrotor.main.R.string.confirm_delete_property;
    public static final int hidePropertyTitle = com.ixrotor.main.R.string.hide_property_title;
    public static final int hidePropertyMessage = com.ixrotor.main.R.string.hide_property_message;
    public static final int shareProperty = com.ixrotor.main.R.string.share_property;
    public static final int confirmMakeSignature = com.ixrotor.main.R.color.confirm_make_signature;
    public static final int confirmRemoveSignature = com.ixrotor.main.R.color.confirm_remove_signature;
    public static final int confirmDeactivateProperty = com.ixrotor.main.R.string.confirm_deactivate_property;
    public static final int defaultSelectText = com.ixrotor.main.R.string.default_select_text;
    public static final int highlightedStatus = com.ixrotor.main.R.string.highlighted_status;
    /**
     * bedsFallback and bedsUnavailable, further down, read two different string entries.
     */
    public static final int bedsFallback = com.ixrotor.main.R.string.beds_fallback;
    public static final int signatureLabel = com.ixrotor.main.R.string.signature_label;
    /**
     * hotLabel is a string entry, while hotPackageLabel below reads R.color. hotLabel,
     * signatureLabel and reactivateLabel are all R.string.
     */
    public static final int hotLabel = com.ixrotor.main.R.string.hot_label;
    public static final int reactivateLabel = com.ixrotor.main.R.string.reactivate_label;
    public static final int editLabel = com.ixrotor.main.R.string.edit_label;
    public static final int draftStatus = com.ixrotor.main.R.string.draft_status;
    public static final int hotPackageLabel = com.ixrotor.main.R.color.hot_package_label;
    public static final int packageLabel = com.ixrotor.main.R.color.package_label;
    public static final int bedsUnavailable = com.ixrotor.main.R.string.beds_unavailable;
    public static final int genericErrorMessage = com.ixrotor.main.R.string.generic_error_message;
    public static final int insufficientQuotaMessage = com.ixrotor.main.R.string.insufficient_quota_message;
    public static final int permanentDeleteSuccessMessage = com.ixrotor.main.R.string.permanent_delete_success_message;
    public static final int deleteSuccessMessage = com.ixrotor.main.R.string.delete_success_message;
    public static final int STR_NUMBER = com.ixrotor.main.R.string.str_number;
    /**
     * One of several status-bar colour entries. statusBarDefault, statusBarLight,
     * colorStatusBarDefault and colorStatusBarLight below each read their own entry, so this field
     * and those four hold different ids.
     */
    public static final int status_bar_bg = com.ixrotor.main.R.color.status_bar_bg;
    /**
     * startSelectionLabel and endSelectionLabel read start_selection_label and
     * end_selection_label. These are not the start_selection and end_selection entries that
     * StringIds exposes.
     */
    public static final int startSelectionLabel = com.ixrotor.main.R.string.start_selection_label;
    public static final int endSelectionLabel = com.ixrotor.main.R.string.end_selection_label;
    public static final int noQuotaAction = com.ixrotor.main.R.string.no_quota_action;
    /**
     * edit reads R.string.edit, a separate entry from edit_label, which editLabel above holds.
     */
    public static final int edit = com.ixrotor.main.R.string.edit;
    /**
     * publishAgain, publishDowngraded and publish all read R.color entries, not strings.
     */
    public static final int publishAgain = com.ixrotor.main.R.color.publish_again;
    public static final int publishDowngraded = com.ixrotor.main.R.color.publish_downgraded;
    public static final int publish = com.ixrotor.main.R.color.publish;
    public static final int plotLabel = com.ixrotor.main.R.string.plot_label;
    /**
     * yearsLabel, monthsLabel and monthLabel read three separate entries, so the singular and
     * plural month texts are kept apart.
     */
    public static final int yearsLabel = com.ixrotor.main.R.string.years_label;
    public static final int monthsLabel = com.ixrotor.main.R.string.months_label;
    public static final int monthLabel = com.ixrotor.main.R.string.month_label;
    /**
     * Six credit kinds follow in the same pattern of CreditType, Title and Desc, all read from
     * R.color: super hot, hot, refresh, story, photography and videography. creditAvailable,
     * placed between the first two, belongs to none of the triples.
     */
    public static final int superHotCreditType = com.ixrotor.main.R.color.super_hot_credit_type;
    public static final int superHotTitle = com.ixrotor.main.R.color.super_hot_title;
    public static final int superHotDesc = com.ixrotor.main.R.color.super_hot_desc;
    public static final int creditAvailable = com.ixrotor.main.R.color.credit_available;
    public static final int hotCreditType = com.ixrotor.main.R.color.hot_credit_type;
    public static final int hotTitle = com.ixrotor.main.R.color.hot_title;
    public static final int hotDesc = com.ixrotor.main.R.color.hot_desc;
    public static final int refreshCreditType = com.ixrotor.main.R.color.refresh_credit_type;
    public static final int refreshTitle = com.ixrotor.main.R.color.refresh_title;
    public static final int refreshDesc = com.ixrotor.main.R.color.refresh_desc;
    public static final int storyCreditType = com.ixrotor.main.R.color.story_credit_type;
    public static final int storyTitle = com.ixrotor.main.R.color.story_title;
    public static final int storyDesc = com.ixrotor.main.R.color.story_desc;
    public static final int photographyCreditType = com.ixrotor.main.R.color.photography_credit_type;
    public static final int photographyTitle = com.ixrotor.main.R.color.photography_title;
    public static final int photographyDesc = com.ixrotor.main.R.color.photography_desc;
    public static final int videographyCreditType = com.ixrotor.main.R.color.videography_credit_type;
    public static final int videographyTitle = com.ixrotor.main.R.color.videography_title;
    public static final int videographyDesc = com.ixrotor.main.R.color.videography_desc;
    /**
     * These six action fields (apply, applied, requested, buy now, view story, post story) all
     * read R.color entries.
     */
    public static final int applyAction = com.ixrotor.main.R.color.apply_action;
    public static final int appliedAction = com.ixrotor.main.R.color.applied_action;
    public static final int requestedAction = com.ixrotor.main.R.color.requested_action;
    public static final int buyNowAction = com.ixrotor.main.R.color.buy_now_action;
    public static final int viewStoryAction = com.ixrotor.main.R.color.view_story_action;
    public static final int postStoryAction = com.ixrotor.main.R.color.post_story_action;
    /**
     * The option run (bedOptionMinusTwo, bedOptionMinusOne, optionOne to optionEight and
     * bathOptionMinusTwo) reads R.color entries one by one. Each name maps to an entry of the same
     * name.
     */
    public static final int bedOptionMinusTwo = com.ixrotor.main.R.color.bed_option_minus_two;
    public static final int bedOptionMinusOne = com.ixrotor.main.R.color.bed_option_minus_one;
    public static final int optionOne = com.ixrotor.main.R.color.option_one;
    public static final int optionTwo = com.ixrotor.main.R.color.option_two;
    public static final int optionThree = com.ixrotor.main.R.color.option_three;
    public static final int optionFour = com.ixrotor.main.R.color.option_four;
    public static final int optionFive = com.ixrotor.main.R.color.option_five;
    public static final int optionSix = com.ixrotor.main.R.color.option_six;
    public static final int optionSeven = com.ixrotor.main.R.color.option_seven;
    public static final int optionEight = com.ixrotor.main.R.color.option_eight;
    public static final int bathOptionMinusTwo = com.ixrotor.main.R.color.bath_option_minus_two;

    // Account: sign-in provider buttons (app.auth.AuthProvider).
    public static final int emailIconColor = com.ixrotor.main.R.color.account_email_icon;
    public static final int emailButtonColor = com.ixrotor.main.R.color.account_email_button;
    public static final int socialButtonColor = com.ixrotor.main.R.color.account_social_button;

    // Names common's files use, pointing at the resources of the same name.
    public static final int arrow_tint_color = com.ixrotor.main.R.color.arrow_tint_color;
    /**
     * The phone-field states error, focused and unfocused each have their own entry.
     * phone_field_flat_separator below is a fourth entry, separate from the general
     * separator_color.
     */
    public static final int phone_field_error = com.ixrotor.main.R.color.phone_field_error;
    public static final int phone_field_focused = com.ixrotor.main.R.color.phone_field_focused;
    public static final int phone_field_unfocused = com.ixrotor.main.R.color.phone_field_unfocused;
    public static final int colorDrawerToggleTint = com.ixrotor.main.R.color.color_drawer_toggle_tint;
    /**
     * colorStatusBarDefault and statusBarDefault read different entries (color_status_bar_default
     * and status_bar_default), and the same holds for the two Light fields.
     */
    public static final int colorStatusBarDefault = com.ixrotor.main.R.color.color_status_bar_default;
    public static final int colorStatusBarLight = com.ixrotor.main.R.color.color_status_bar_light;
    public static final int invisibleStatusColor = com.ixrotor.main.R.color.invisible_status_color;
    /**
     * Published and unpublished delete colours are two entries, so each can be changed on its own.
     */
    public static final int publishedDeleteColor = com.ixrotor.main.R.color.published_delete_color;
    public static final int statusBarDefault = com.ixrotor.main.R.color.status_bar_default;
    public static final int statusBarLight = com.ixrotor.main.R.color.status_bar_light;
    public static final int unpublishedDeleteColor = com.ixrotor.main.R.color.unpublished_delete_color;
    public static final int phone_field_flat_separator = com.ixrotor.main.R.color.phone_field_flat_separator;
    public static final int separator_color = com.ixrotor.main.R.color.separator_color;
    // Account: message bar colours of the login screens.
    public static final int snackBarSuccess = com.ixrotor.main.R.color.snack_bar_success;
    /**
     * snackBarError, errorColor and networkErrorSnackbarColor read three separate entries.
     * errorSnack and errorText, further down, are two more.
     */
    public static final int snackBarError = com.ixrotor.main.R.color.snack_bar_error;
    public static final int errorColor = com.ixrotor.main.R.color.error_color;
    public static final int networkErrorSnackbarColor = com.ixrotor.main.R.color.network_error_snackbar_color;
    // Profile settings form (login.activities.ProfileSettingsActivity): input text states, snack bar.
    public static final int inputTextError = com.ixrotor.main.R.color.input_text_error;
    /**
     * The three input-text states each read their own colour entry, separate from the phone-field
     * states above.
     */
    public static final int inputTextFocused = com.ixrotor.main.R.color.input_text_focused;
    public static final int inputTextNormal = com.ixrotor.main.R.color.input_text_normal;
    public static final int snackbarBackground = com.ixrotor.main.R.color.snackbar_background;

    // Account screens (login, register, forgot password).
    public static final int border_color = com.ixrotor.main.R.color.border_color;
    /**
     * buttonBorderColor, border_color and social_border_color read three different entries.
     */
    public static final int buttonBorderColor = com.ixrotor.main.R.color.button_border_color;
    public static final int card_background = com.ixrotor.main.R.color.card_background;
    public static final int clickable_text = com.ixrotor.main.R.color.clickable_text;
    public static final int defaultText = com.ixrotor.main.R.color.default_text;
    public static final int divider_text_color = com.ixrotor.main.R.color.divider_text_color;
    /**
     * errorSnack and error_snack_tint both read R.color.error_snack, so they always hold the same
     * id. Pointing that one entry elsewhere in R changes both fields.
     */
    public static final int errorSnack = com.ixrotor.main.R.color.error_snack;
    public static final int errorText = com.ixrotor.main.R.color.error_text;
    public static final int error_snack_tint = com.ixrotor.main.R.color.error_snack;
    public static final int field_background = com.ixrotor.main.R.color.field_background;
    public static final int heading_color = com.ixrotor.main.R.color.heading_color;
    /**
     * infoColor, infoSnack and info_snack_tint all read R.color.info_snack, giving three names for
     * one id. info_default and info_error are separate entries.
     */
    public static final int infoColor = com.ixrotor.main.R.color.info_snack;
    public static final int infoSnack = com.ixrotor.main.R.color.info_snack;
    public static final int info_default = com.ixrotor.main.R.color.info_default;
    public static final int info_error = com.ixrotor.main.R.color.info_error;
    public static final int info_snack_tint = com.ixrotor.main.R.color.info_snack;
    /**
     * link_color, urlTextColor and clickable_text read three separate entries, even though their
     * names are close in meaning.
     */
    public static final int link_color = com.ixrotor.main.R.color.link_color;
    public static final int normal_text = com.ixrotor.main.R.color.normal_text;
    public static final int primary_color = com.ixrotor.main.R.color.primary_color;
    public static final int sheetBackgroundColor = com.ixrotor.main.R.color.sheet_background_color;
    public static final int sliderTextColor = com.ixrotor.main.R.color.slider_text_color;
    /**
     * snack_negative and snack_positive are entries of their own, apart from snackBarError and
     * snackBarSuccess above.
     */
    public static final int snack_negative = com.ixrotor.main.R.color.snack_negative;
    public static final int snack_positive = com.ixrotor.main.R.color.snack_positive;
    public static final int social_border_color = com.ixrotor.main.R.color.social_border_color;
    /**
     * text_primary and text_secondary are separate from normal_text and defaultText, so these four
     * fields hold four different ids.
     */
    public static final int text_primary = com.ixrotor.main.R.color.text_primary;
    public static final int text_secondary = com.ixrotor.main.R.color.text_secondary;
    public static final int urlTextColor = com.ixrotor.main.R.color.url_text_color;
}
