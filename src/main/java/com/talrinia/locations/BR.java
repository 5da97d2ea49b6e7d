/*
 * Maps names to dense int ids. The names appear in case-sensitive character order, and each value
 * equals the name's position in that order, running 0 to 284 with no gap or repeat. That gives 285
 * ids in all, so a table indexed by id needs 285 slots. Every field is a compile-time constant,
 * which means classes that use one copy the number into themselves when they are compiled.
 */
package com.talrinia.locations;

/**
 * Only static constants live here; code should refer to an id by its name, because a bare number
 * means something only through this table.
 */
public class  BR {
  /**
   * Sorts first because the underscore, code 95, comes before lowercase a, code 97. That puts this
   * entry at position 0.
   */
  public static final int _all = 0;

  public static final int actionBackground = 1;

  public static final int actionText = 2;

  public static final int actionTxtColor = 3;

  public static final int adInfo = 4;

  public static final int adLatitude = 5;

  public static final int adLongitude = 6;

  public static final int adTypeInfo = 7;

  /**
   * The order is by raw character code, so uppercase letters sort before lowercase: adTypeInfo (7)
   * follows adLongitude (6) because 'T' (84) precedes lowercase letters.
   */
  public static final int agency = 8;

  public static final int alertDetail = 9;

  public static final int amenities = 10;

  public static final int amenity = 11;

  public static final int apiStatus = 12;

  public static final int appManager = 13;

  public static final int appUserManager = 14;

  public static final int appVersion = 15;

  public static final int applyForLoanModel = 16;

  public static final int area = 17;

  public static final int areaMax = 18;

  public static final int areaMin = 19;

  public static final int areaUnit = 20;

  public static final int areaUnitTitle = 21;

  public static final int areaUtils = 22;

  public static final int baths = 23;

  public static final int bgcolor = 24;

  public static final int bottomSheetModel = 25;

  public static final int btnText = 26;

  public static final int buttonTag = 27;

  public static final int buttonTitle = 28;

  public static final int callButtonClickListener = 29;

  public static final int callbackListener = 30;

  public static final int category = 31;

  public static final int cell = 32;

  /**
   * checked (33) and isChecked (104) are separate ids; a lookup with one never matches the other.
   */
  public static final int checked = 33;

  public static final int city = 34;

  public static final int cityErrorString = 35;

  public static final int communicationModel = 36;

  public static final int commuteClickListener = 37;

  public static final int commuteLocationInfo = 38;

  public static final int confirmPassword = 39;

  public static final int confirmPasswordErrorString = 40;

  public static final int context = 41;

  public static final int convertedArea = 42;

  public static final int cpmlFormData = 43;

  /**
   * creditAvailable (44) and creditsAvailable (48) differ only by one letter yet hold distinct
   * values. Two other names sort between them because "credit" plus 'A' precedes "credit" plus
   * 'R', 'T' and 's'.
   */
  public static final int creditAvailable = 44;

  public static final int creditResponseModel = 45;

  public static final int creditType = 46;

  public static final int creditTypeBackground = 47;

  public static final int creditsAvailable = 48;

  public static final int creditsConsume = 49;

  public static final int currencyUnit = 50;

  public static final int currencyUnitTitle = 51;

  public static final int currencyUtils = 52;

  public static final int currentPosition = 53;

  public static final int days = 54;

  public static final int defaultAreaUnit = 55;

  public static final int deposit = 56;

  public static final int desc = 57;

  public static final int description = 58;

  public static final int detailAvailable = 59;

  public static final int disableEditing = 60;

  public static final int downPaymentPercentage = 61;

  public static final int downPaymentSeekbarValue = 62;

  public static final int downpayment = 63;

  public static final int drawableInt = 64;

  public static final int drawerItem = 65;

  public static final int drawerItemSection = 66;

  public static final int elevation = 67;

  public static final int email = 68;

  public static final int emailAlert = 69;

  public static final int emailErrorString = 70;

  public static final int errorEmail = 71;

  public static final int errorResponse = 72;

  public static final int errorString = 73;

  public static final int errorViewVisibility = 74;

  /**
   * Sits after errorViewVisibility (74) because lowercase 'f' follows 'e'. The capital N does not
   * move it ahead of names starting with 'e'.
   */
  public static final int fNameErrorString = 75;

  public static final int favourite = 76;

  public static final int feature = 77;

  public static final int featureValue = 78;

  public static final int featuresCount = 79;

  public static final int featuresList = 80;

  public static final int fieldType = 81;

  public static final int firstName = 82;

  public static final int firstNameErrorString = 83;

  public static final int floorPlan = 84;

  public static final int floorPlans = 85;

  public static final int focused = 86;

  public static final int formFieldSchema = 87;

  public static final int getStartedData = 88;

  public static final int head = 89;

  public static final int heading = 90;

  public static final int icon = 91;

  public static final int illustrationIcon = 92;

  public static final int imagesCount = 93;

  public static final int inDraft = 94;

  public static final int indexCircleColorPosition = 95;

  public static final int indexColors = 96;

  public static final int infoText = 97;

  public static final int interestRate = 98;

  public static final int interestRateMaxValue = 99;

  public static final int interestRateSeekBarValue = 100;

  public static final int interestRateStr = 101;

  public static final int introMessage = 102;

  public static final int isAllowed = 103;

  public static final int isChecked = 104;

  /**
   * favourite (76) and isFavourite (106) are two unrelated ids despite sharing a word; changing
   * one never affects the other.
   */
  public static final int isError = 105;

  public static final int isFavourite = 106;

  public static final int isFeedbackCompleted = 107;

  public static final int isLoggedIn = 108;

  public static final int isPressed = 109;

  public static final int isPrimaryLocaleEnabled = 110;

  public static final int isRTL = 111;

  public static final int isRecommenderEnabled = 112;

  public static final int isSearchSaved = 113;

  public static final int isShowCloseButton = 114;

  public static final int isShowNegativeButton = 115;

  public static final int isSimilarPropertiesAvailable = 116;

  public static final int isUserLoggedIn = 117;

  public static final int isVerified = 118;

  /**
   * isWhatsAppEnabled (119) and isWhatsappEnable (120) are distinct ids. The capital 'A' (65)
   * sorts before lowercase 'a' (97), which places this one first.
   */
  public static final int isWhatsAppEnabled = 119;

  public static final int isWhatsappEnable = 120;

  public static final int isZoneFactorApplied = 121;

  /**
   * Follows isZoneFactorApplied (121) because uppercase 'Z' (90) sorts before lowercase 's' (115)
   * at the third character.
   */
  public static final int issueErrorString = 122;

  public static final int itemIndex = 123;

  public static final int itemModel = 124;

  public static final int itemTitle = 125;

  public static final int keyValueModel = 126;

  /**
   * lNameErrorString (127) and lastNameErrorString (130) are separate ids. 'N' (78) precedes
   * lowercase letters, so it comes before language (128).
   */
  public static final int lNameErrorString = 127;

  public static final int language = 128;

  public static final int languageEnum = 129;

  public static final int lastNameErrorString = 130;

  public static final int lastSearch = 131;

  public static final int leadButtonListener = 132;

  public static final int listingContact = 133;

  /**
   * The spelling here is the key itself; a reference must match it exactly or it names no field.
   */
  public static final int loanPeroid = 134;

  public static final int loanPeroidSeekBarValue = 135;

  public static final int location = 136;

  public static final int locationDistance = 137;

  public static final int locationErrorString = 138;

  public static final int locationInfo = 139;

  public static final int locationList = 140;

  public static final int locationName = 141;

  public static final int locationSlug = 142;

  public static final int locationTextLang1 = 143;

  public static final int locationTextLang2 = 144;

  public static final int locationTitle = 145;

  public static final int maxHint = 146;

  public static final int maxValue = 147;

  public static final int menuVisibility = 148;

  public static final int message = 149;

  public static final int messageErrorString = 150;

  public static final int messageTxt = 151;

  public static final int minHint = 152;

  public static final int minValue = 153;

  public static final int mobile = 154;

  public static final int mobileErrorString = 155;

  public static final int model = 156;

  public static final int monthlyInstallment = 157;

  public static final int mortgageModel = 158;

  public static final int name = 159;

  public static final int nameErrorString = 160;

  public static final int nearbyImage = 161;

  public static final int nearbyInfo = 162;

  public static final int needAnAccountString = 163;

  public static final int negativeButtonTitle = 164;

  public static final int neighbourhoodList = 165;

  public static final int newCtaDesign = 166;

  public static final int newsInfoModel = 167;

  public static final int numResult = 168;

  public static final int parentId = 169;

  public static final int password = 170;

  public static final int passwordErrorString = 171;

  public static final int payableOverYears = 172;

  public static final int paymentBreakDownInterest = 173;

  public static final int paymentBreakDownMax = 174;

  public static final int paymentBreakDownPrinciple = 175;

  public static final int paymentBreakDownValue = 176;

  public static final int paymentOverYears = 177;

  public static final int percentageValue = 178;

  public static final int percentageYear = 179;

  public static final int performance = 180;

  public static final int permitNumber = 181;

  public static final int phone = 182;

  public static final int phoneErrorString = 183;

  public static final int phoneNoGlobal = 184;

  public static final int phoneNumber = 185;

  public static final int phoneNumberErrorString = 186;

  public static final int placeType = 187;

  public static final int planLocation = 188;

  public static final int popularAreaRangeItem = 189;

  public static final int popularSearchModel = 190;

  public static final int position = 191;

  public static final int positiveButtonTitle = 192;

  public static final int preferenceHandler = 193;

  public static final int price = 194;

  public static final int priceCheckModel = 195;

  public static final int priceMax = 196;

  public static final int priceMin = 197;

  public static final int priceSeekBarValue = 198;

  public static final int priceUnit = 199;

  /**
   * Values stay contiguous from here on: product is 200, and every later name adds exactly one,
   * ending at 284.
   */
  public static final int product = 200;

  public static final int propType = 201;

  public static final int propTypeErrorString = 202;

  public static final int propertyInfo = 203;

  public static final int propertyPackage = 204;

  public static final int propertySearchQueryModel = 205;

  public static final int propertyStats = 206;

  public static final int propertyStatusUpdateCount = 207;

  public static final int propertyVisibility = 208;

  public static final int purpose = 209;

  public static final int purposeErrorString = 210;

  public static final int purposeId = 211;

  public static final int quickFilter = 212;

  public static final int quickFilterModel = 213;

  public static final int quotaAvailable = 214;

  public static final int quotaItem = 215;

  public static final int quotaStr = 216;

  public static final int quotaTitle = 217;

  public static final int quotaTotal = 218;

  public static final int quotaUsed = 219;

  public static final int rangesDialog = 220;

  public static final int rank = 221;

  public static final int ratingValue = 222;

  public static final int recentSearchesHelper = 223;

  public static final int remainingQuota = 224;

  public static final int reportPropertyOption = 225;

  public static final int retryListener = 226;

  public static final int role = 227;

  public static final int roleErrorString = 228;

  public static final int roleId = 229;

  public static final int roleTitle = 230;

  public static final int saveSearchInfo = 231;

  public static final int searchItem = 232;

  public static final int searchName = 233;

  public static final int selectedAreaUnit = 234;

  public static final int selectedCity = 235;

  public static final int selectedCurrencyUnit = 236;

  public static final int selectedLanguage = 237;

  public static final int selectedLanguageStr = 238;

  public static final int selectedPosition = 239;

  public static final int selectedRoleId = 240;

  public static final int sendReportAdsFragment = 241;

  public static final int shareBtnVisibility = 242;

  public static final int shouldShowSearchByIdOnCurrentFragment = 243;

  public static final int show3dLive = 244;

  public static final int showNewTag = 245;

  public static final int smsBtnVisibility = 246;

  public static final int spinAdapter = 247;

  public static final int spinAdapterArea = 248;

  public static final int spinAdapterCurrency = 249;

  public static final int spinAdapterLanguage = 250;

  public static final int spinAdapterReport = 251;

  public static final int subHead = 252;

  public static final int surName = 253;

  public static final int surNameErrorString = 254;

  public static final int tabIcon = 255;

  public static final int tabText = 256;

  public static final int tabTitle = 257;

  /**
   * test (258) sits between tabTitle and text because 's' (115) precedes 'x' (120) at the third
   * character.
   */
  public static final int test = 258;

  public static final int text = 259;

  public static final int time = 260;

  public static final int title = 261;

  /**
   * titleText (262) precedes titlebs (263) because uppercase 'T' (84) sorts before lowercase 'b'
   * (98).
   */
  public static final int titleText = 262;

  public static final int titlebs = 263;

  /**
   * toShowHamburgerMenu (264) precedes toolbarTitle (265) because 'S' (83) sorts before 'o' (111)
   * at the third character.
   */
  public static final int toShowHamburgerMenu = 264;

  public static final int toolbarTitle = 265;

  /**
   * The only name with underscores. It follows toolbarTitle (265) because '_' (95) sorts after
   * uppercase 'T' (84), giving it 266.
   */
  public static final int toolbar_side_button_margin = 266;

  public static final int totalQuota = 267;

  public static final int trend = 268;

  public static final int trucheckEnabled = 269;

  public static final int txtColor = 270;

  public static final int typeId = 271;

  public static final int typeParentId = 272;

  public static final int userDataInfo = 273;

  public static final int userName = 274;

  public static final int userProfile = 275;

  public static final int userRoleAdapter = 276;

  public static final int value = 277;

  public static final int valueData = 278;

  public static final int videoItem = 279;

  public static final int videoUrl = 280;

  /**
   * viewModel (281) and vm (283) are distinct ids even where both name a similar object. Each
   * lookup gets only its own number.
   */
  public static final int viewModel = 281;

  public static final int visibility = 282;

  public static final int vm = 283;

  /**
   * The last and highest id, 284. Any lookup table sized from these values must allow for 284 plus
   * the zero entry.
   */
  public static final int zoneFactorModel = 284;
}
