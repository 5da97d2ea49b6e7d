/*
 * Collects string resource ids as static int constants that other code reads by field name. The
 * first part is two lettered series of fixed literals, one uppercase and one lowercase. Each
 * letter has a base field plus numbered suffix fields. Every later field reads its value from the
 * generated R string class. The class has no methods and no state beyond these constants, so any
 * pairing among them exists only in their names and values. Several fields point at one shared
 * resource, so a change to that resource's text shows through all of them.
 */
package resourceids;

/**
 * The class is final and has no instance members, so callers only read its static fields. The
 * fields written as int literals are compile-time constants. javac copies their values into each
 * class that reads them, so a changed literal reaches such a class only after that class is
 * recompiled.
 */
public final class StringIds {

    /**
     * Uppercase series: letters A to J each have a base field and suffixes 0 to 5, seven fields
     * per letter. K to Z stop at suffix 4, six fields per letter. That gives 70 plus 96, or 166
     * fields.
     */
    public static final int stringA  = 2132017284;
    /**
     * Within each letter the value rises with the suffix. For A: the base is 2132017284, suffix 0
     * is 2132017544, then 2132017760, 2132018403, 2132019015, 2132019528 and 2132019966 for suffix
     * 5.
     */
    public static final int stringA0 = 2132017544;
    public static final int stringA1 = 2132017760;
    public static final int stringA2 = 2132018403;
    public static final int stringA3 = 2132019015;
    public static final int stringA4 = 2132019528;
    public static final int stringA5 = 2132019966;
    /**
     * Across letters at a single suffix the values also rise. The base fields go A 2132017284, B
     * 2132017293, C 2132017299 and so on up to Z 2132017428, so alphabetical order matches numeric
     * order in every suffix column.
     */
    public static final int stringB  = 2132017293;
    public static final int stringB0 = 2132017545;
    public static final int stringB1 = 2132017766;
    public static final int stringB2 = 2132018404;
    public static final int stringB3 = 2132019023;
    public static final int stringB4 = 2132019532;
    public static final int stringB5 = 2132019968;
    public static final int stringC  = 2132017299;
    public static final int stringC0 = 2132017549;
    public static final int stringC1 = 2132017769;
    public static final int stringC2 = 2132018405;
    public static final int stringC3 = 2132019027;
    public static final int stringC4 = 2132019533;
    public static final int stringC5 = 2132020155;
    public static final int stringD  = 2132017305;
    public static final int stringD0 = 2132017559;
    public static final int stringD1 = 2132017770;
    public static final int stringD2 = 2132018406;
    public static final int stringD3 = 2132019035;
    public static final int stringD4 = 2132019557;
    public static final int stringD5 = 2132020156;
    public static final int stringE  = 2132017313;
    public static final int stringE0 = 2132017563;
    public static final int stringE1 = 2132017771;
    public static final int stringE2 = 2132018407;
    public static final int stringE3 = 2132019036;
    public static final int stringE4 = 2132019560;
    public static final int stringE5 = 2132020157;
    public static final int stringF  = 2132017316;
    public static final int stringF0 = 2132017566;
    public static final int stringF1 = 2132017772;
    public static final int stringF2 = 2132018408;
    public static final int stringF3 = 2132019037;
    public static final int stringF4 = 2132019564;
    public static final int stringF5 = 2132020185;
    public static final int stringG  = 2132017325;
    public static final int stringG0 = 2132017567;
    public static final int stringG1 = 2132017773;
    public static final int stringG2 = 2132018409;
    public static final int stringG3 = 2132019038;
    public static final int stringG4 = 2132019582;
    public static final int stringG5 = 2132020186;
    public static final int stringH  = 2132017337;
    public static final int stringH0 = 2132017568;
    public static final int stringH1 = 2132017774;
    public static final int stringH2 = 2132018410;
    public static final int stringH3 = 2132019039;
    public static final int stringH4 = 2132019583;
    public static final int stringH5 = 2132020187;
    public static final int stringI  = 2132017340;
    public static final int stringI0 = 2132017570;
    public static final int stringI1 = 2132017775;
    public static final int stringI2 = 2132018411;
    public static final int stringI3 = 2132019040;
    public static final int stringI4 = 2132019584;
    public static final int stringI5 = 2132020339;
    public static final int stringJ  = 2132017341;
    public static final int stringJ0 = 2132017571;
    public static final int stringJ1 = 2132017776;
    public static final int stringJ2 = 2132018412;
    public static final int stringJ3 = 2132019041;
    public static final int stringJ4 = 2132019585;
    /**
     * J5, at 2132020367, is the last suffix-5 field and the largest literal in this class. Code
     * that names a suffix-5 field for any uppercase letter after J will not compile.
     */
    public static final int stringJ5 = 2132020367;
    /**
     * From K on, each letter has six fields, base through suffix 4. The suffix-4 column still
     * rises: K4 is 2132019586 and Z4 is 2132019704.
     */
    public static final int stringK  = 2132017342;
    public static final int stringK0 = 2132017572;
    public static final int stringK1 = 2132017780;
    public static final int stringK2 = 2132018413;
    public static final int stringK3 = 2132019042;
    public static final int stringK4 = 2132019586;
    public static final int stringL  = 2132017343;
    public static final int stringL0 = 2132017573;
    public static final int stringL1 = 2132017789;
    public static final int stringL2 = 2132018414;
    public static final int stringL3 = 2132019043;
    public static final int stringL4 = 2132019589;
    public static final int stringM  = 2132017344;
    public static final int stringM0 = 2132017576;
    public static final int stringM1 = 2132017805;
    public static final int stringM2 = 2132018417;
    public static final int stringM3 = 2132019044;
    public static final int stringM4 = 2132019591;
    public static final int stringN  = 2132017347;
    public static final int stringN0 = 2132017578;
    public static final int stringN1 = 2132017818;
    public static final int stringN2 = 2132018420;
    public static final int stringN3 = 2132019045;
    public static final int stringN4 = 2132019592;
    public static final int stringO  = 2132017371;
    public static final int stringO0 = 2132017582;
    public static final int stringO1 = 2132017819;
    public static final int stringO2 = 2132018421;
    public static final int stringO3 = 2132019046;
    public static final int stringO4 = 2132019593;
    public static final int stringP  = 2132017379;
    public static final int stringP0 = 2132017584;
    public static final int stringP1 = 2132017821;
    public static final int stringP2 = 2132018423;
    public static final int stringP3 = 2132019047;
    public static final int stringP4 = 2132019594;
    public static final int stringQ  = 2132017383;
    public static final int stringQ0 = 2132017588;
    public static final int stringQ1 = 2132017823;
    public static final int stringQ2 = 2132018426;
    public static final int stringQ3 = 2132019048;
    public static final int stringQ4 = 2132019595;
    public static final int stringR  = 2132017393;
    public static final int stringR0 = 2132017589;
    public static final int stringR1 = 2132017829;
    public static final int stringR2 = 2132018427;
    public static final int stringR3 = 2132019060;
    public static final int stringR4 = 2132019596;
    public static final int stringS  = 2132017396;
    public static final int stringS0 = 2132017590;
    public static final int stringS1 = 2132017831;
    public static final int stringS2 = 2132018431;
    public static final int stringS3 = 2132019071;
    public static final int stringS4 = 2132019597;
    public static final int stringT  = 2132017398;
    public static final int stringT0 = 2132017593;
    public static final int stringT1 = 2132017851;
    public static final int stringT2 = 2132018432;
    public static final int stringT3 = 2132019072;
    public static final int stringT4 = 2132019604;
    public static final int stringU  = 2132017406;
    public static final int stringU0 = 2132017596;
    public static final int stringU1 = 2132017853;
    public static final int stringU2 = 2132018433;
    public static final int stringU3 = 2132019101;
    public static final int stringU4 = 2132019606;
    public static final int stringV  = 2132017415;
    public static final int stringV0 = 2132017607;
    public static final int stringV1 = 2132017854;
    public static final int stringV2 = 2132018436;
    public static final int stringV3 = 2132019126;
    public static final int stringV4 = 2132019607;
    public static final int stringW  = 2132017417;
    public static final int stringW0 = 2132017608;
    public static final int stringW1 = 2132017855;
    public static final int stringW2 = 2132018437;
    public static final int stringW3 = 2132019138;
    public static final int stringW4 = 2132019608;
    public static final int stringX  = 2132017418;
    public static final int stringX0 = 2132017613;
    public static final int stringX1 = 2132017856;
    public static final int stringX2 = 2132018438;
    public static final int stringX3 = 2132019140;
    public static final int stringX4 = 2132019702;
    public static final int stringY  = 2132017427;
    public static final int stringY0 = 2132017625;
    public static final int stringY1 = 2132017857;
    public static final int stringY2 = 2132018439;
    public static final int stringY3 = 2132019141;
    public static final int stringY4 = 2132019703;
    /**
     * Z closes the uppercase series. Its base value 2132017428 is still below every lowercase
     * suffix-0 value, the lowest of which is 2132017444, as the ordering traced at the lowercase
     * block shows.
     */
    public static final int stringZ  = 2132017428;
    public static final int stringZ0 = 2132017627;
    public static final int stringZ1 = 2132017858;
    public static final int stringZ2 = 2132018440;
    public static final int stringZ3 = 2132019142;
    public static final int stringZ4 = 2132019704;

    /**
     * Lowercase series: all 26 letters have a base field and suffixes 0 to 5, seven fields each,
     * 182 in all. Each column rises from a to z, just as in the uppercase series.
     */
    public static final int stringLowerA  = 2132017175;
    /**
     * The lowercase and uppercase values interleave by suffix. Read in the order lowercase base,
     * uppercase base, lowercase 0, uppercase 0, and so on through suffix 5, all 348 literals rise
     * strictly, so no two are equal. For example, lowercase base runs from 2132017175 to
     * 2132017280, uppercase base from 2132017284 to 2132017428, and lowercase 0 from 2132017444 to
     * 2132017542.
     */
    public static final int stringLowerA0 = 2132017444;
    public static final int stringLowerA1 = 2132017628;
    public static final int stringLowerA2 = 2132017859;
    /**
     * At the seams between blocks the gap can be a single unit. Lowercase z suffix 2 is 2132018402
     * and uppercase A suffix 2 is 2132018403. Likewise uppercase Z suffix 1 is 2132017858 and
     * lowercase a suffix 2 is 2132017859.
     */
    public static final int stringLowerA3 = 2132018441;
    public static final int stringLowerA4 = 2132019246;
    public static final int stringLowerA5 = 2132019705;
    public static final int stringLowerB  = 2132017176;
    public static final int stringLowerB0 = 2132017460;
    public static final int stringLowerB1 = 2132017630;
    public static final int stringLowerB2 = 2132017860;
    public static final int stringLowerB3 = 2132018442;
    public static final int stringLowerB4 = 2132019262;
    public static final int stringLowerB5 = 2132019706;
    public static final int stringLowerC  = 2132017177;
    public static final int stringLowerC0 = 2132017461;
    public static final int stringLowerC1 = 2132017645;
    public static final int stringLowerC2 = 2132017864;
    public static final int stringLowerC3 = 2132018443;
    public static final int stringLowerC4 = 2132019265;
    public static final int stringLowerC5 = 2132019707;
    public static final int stringLowerD  = 2132017178;
    public static final int stringLowerD0 = 2132017463;
    public static final int stringLowerD1 = 2132017647;
    public static final int stringLowerD2 = 2132017868;
    public static final int stringLowerD3 = 2132018444;
    public static final int stringLowerD4 = 2132019266;
    public static final int stringLowerD5 = 2132019708;
    public static final int stringLowerE  = 2132017179;
    public static final int stringLowerE0 = 2132017464;
    public static final int stringLowerE1 = 2132017674;
    public static final int stringLowerE2 = 2132017869;
    public static final int stringLowerE3 = 2132018445;
    public static final int stringLowerE4 = 2132019334;
    public static final int stringLowerE5 = 2132019709;
    public static final int stringLowerF  = 2132017180;
    public static final int stringLowerF0 = 2132017466;
    public static final int stringLowerF1 = 2132017675;
    public static final int stringLowerF2 = 2132017870;
    public static final int stringLowerF3 = 2132018446;
    public static final int stringLowerF4 = 2132019337;
    public static final int stringLowerF5 = 2132019710;
    public static final int stringLowerG  = 2132017191;
    public static final int stringLowerG0 = 2132017472;
    public static final int stringLowerG1 = 2132017681;
    public static final int stringLowerG2 = 2132017871;
    public static final int stringLowerG3 = 2132018447;
    public static final int stringLowerG4 = 2132019338;
    public static final int stringLowerG5 = 2132019711;
    public static final int stringLowerH  = 2132017192;
    public static final int stringLowerH0 = 2132017473;
    public static final int stringLowerH1 = 2132017682;
    public static final int stringLowerH2 = 2132017872;
    public static final int stringLowerH3 = 2132018448;
    public static final int stringLowerH4 = 2132019339;
    public static final int stringLowerH5 = 2132019712;
    public static final int stringLowerI  = 2132017193;
    public static final int stringLowerI0 = 2132017474;
    public static final int stringLowerI1 = 2132017683;
    public static final int stringLowerI2 = 2132017923;
    public static final int stringLowerI3 = 2132018449;
    public static final int stringLowerI4 = 2132019341;
    public static final int stringLowerI5 = 2132019713;
    public static final int stringLowerJ  = 2132017195;
    public static final int stringLowerJ0 = 2132017478;
    public static final int stringLowerJ1 = 2132017695;
    public static final int stringLowerJ2 = 2132017995;
    public static final int stringLowerJ3 = 2132018450;
    public static final int stringLowerJ4 = 2132019342;
    public static final int stringLowerJ5 = 2132019714;
    public static final int stringLowerK  = 2132017213;
    public static final int stringLowerK0 = 2132017480;
    public static final int stringLowerK1 = 2132017698;
    public static final int stringLowerK2 = 2132017997;
    public static final int stringLowerK3 = 2132018472;
    public static final int stringLowerK4 = 2132019343;
    public static final int stringLowerK5 = 2132019715;
    public static final int stringLowerL  = 2132017214;
    public static final int stringLowerL0 = 2132017481;
    public static final int stringLowerL1 = 2132017710;
    public static final int stringLowerL2 = 2132017998;
    public static final int stringLowerL3 = 2132018497;
    public static final int stringLowerL4 = 2132019397;
    public static final int stringLowerL5 = 2132019716;
    public static final int stringLowerM  = 2132017215;
    public static final int stringLowerM0 = 2132017482;
    public static final int stringLowerM1 = 2132017714;
    public static final int stringLowerM2 = 2132017999;
    public static final int stringLowerM3 = 2132018510;
    public static final int stringLowerM4 = 2132019398;
    public static final int stringLowerM5 = 2132019717;
    public static final int stringLowerN  = 2132017230;
    public static final int stringLowerN0 = 2132017483;
    public static final int stringLowerN1 = 2132017715;
    public static final int stringLowerN2 = 2132018010;
    public static final int stringLowerN3 = 2132018594;
    public static final int stringLowerN4 = 2132019400;
    public static final int stringLowerN5 = 2132019718;
    public static final int stringLowerO  = 2132017234;
    public static final int stringLowerO0 = 2132017501;
    public static final int stringLowerO1 = 2132017716;
    public static final int stringLowerO2 = 2132018060;
    public static final int stringLowerO3 = 2132018595;
    public static final int stringLowerO4 = 2132019401;
    public static final int stringLowerO5 = 2132019719;
    public static final int stringLowerP  = 2132017244;
    public static final int stringLowerP0 = 2132017513;
    public static final int stringLowerP1 = 2132017718;
    public static final int stringLowerP2 = 2132018094;
    public static final int stringLowerP3 = 2132018596;
    public static final int stringLowerP4 = 2132019404;
    public static final int stringLowerP5 = 2132019720;
    public static final int stringLowerQ  = 2132017252;
    public static final int stringLowerQ0 = 2132017521;
    public static final int stringLowerQ1 = 2132017721;
    public static final int stringLowerQ2 = 2132018095;
    public static final int stringLowerQ3 = 2132018717;
    public static final int stringLowerQ4 = 2132019406;
    public static final int stringLowerQ5 = 2132019721;
    public static final int stringLowerR  = 2132017253;
    public static final int stringLowerR0 = 2132017522;
    public static final int stringLowerR1 = 2132017722;
    public static final int stringLowerR2 = 2132018146;
    public static final int stringLowerR3 = 2132018768;
    public static final int stringLowerR4 = 2132019407;
    public static final int stringLowerR5 = 2132019722;
    public static final int stringLowerS  = 2132017254;
    public static final int stringLowerS0 = 2132017523;
    public static final int stringLowerS1 = 2132017743;
    public static final int stringLowerS2 = 2132018149;
    public static final int stringLowerS3 = 2132018774;
    public static final int stringLowerS4 = 2132019473;
    public static final int stringLowerS5 = 2132019723;
    public static final int stringLowerT  = 2132017255;
    public static final int stringLowerT0 = 2132017524;
    public static final int stringLowerT1 = 2132017745;
    public static final int stringLowerT2 = 2132018232;
    public static final int stringLowerT3 = 2132018782;
    public static final int stringLowerT4 = 2132019474;
    public static final int stringLowerT5 = 2132019724;
    public static final int stringLowerU  = 2132017256;
    public static final int stringLowerU0 = 2132017528;
    public static final int stringLowerU1 = 2132017747;
    public static final int stringLowerU2 = 2132018321;
    public static final int stringLowerU3 = 2132018801;
    public static final int stringLowerU4 = 2132019481;
    public static final int stringLowerU5 = 2132019725;
    public static final int stringLowerV  = 2132017257;
    public static final int stringLowerV0 = 2132017529;
    public static final int stringLowerV1 = 2132017748;
    public static final int stringLowerV2 = 2132018352;
    public static final int stringLowerV3 = 2132018855;
    public static final int stringLowerV4 = 2132019484;
    public static final int stringLowerV5 = 2132019726;
    public static final int stringLowerW  = 2132017258;
    public static final int stringLowerW0 = 2132017531;
    public static final int stringLowerW1 = 2132017749;
    public static final int stringLowerW2 = 2132018368;
    public static final int stringLowerW3 = 2132018905;
    public static final int stringLowerW4 = 2132019485;
    public static final int stringLowerW5 = 2132019789;
    public static final int stringLowerX  = 2132017259;
    public static final int stringLowerX0 = 2132017540;
    public static final int stringLowerX1 = 2132017750;
    public static final int stringLowerX2 = 2132018369;
    public static final int stringLowerX3 = 2132018910;
    public static final int stringLowerX4 = 2132019512;
    public static final int stringLowerX5 = 2132019792;
    public static final int stringLowerY  = 2132017262;
    public static final int stringLowerY0 = 2132017541;
    public static final int stringLowerY1 = 2132017751;
    public static final int stringLowerY2 = 2132018401;
    public static final int stringLowerY3 = 2132018947;
    public static final int stringLowerY4 = 2132019518;
    public static final int stringLowerY5 = 2132019830;
    /**
     * z closes the lowercase series. Its suffix-5 value, 2132019831, is the highest lowercase
     * literal. It is still below the lowest uppercase suffix-5 value, A5 at 2132019966.
     */
    public static final int stringLowerZ  = 2132017280;
    public static final int stringLowerZ0 = 2132017542;
    public static final int stringLowerZ1 = 2132017753;
    public static final int stringLowerZ2 = 2132018402;
    public static final int stringLowerZ3 = 2132018964;
    public static final int stringLowerZ4 = 2132019525;
    public static final int stringLowerZ5 = 2132019831;

    /**
     * From here each value is read from the generated R string class, not written as a literal.
     * Each field names its resource explicitly, and the field name need not match the resource
     * name in spelling or case. The ten design_type fields name ten separate resources. Nothing
     * here maps them to any other value, so code that turns a design choice into its label keeps
     * that mapping itself.
     */
    public static final int design_type_rounded = com.ixrotor.main.R.string.design_type_rounded;
    public static final int design_type_bordered = com.ixrotor.main.R.string.design_type_bordered;
    public static final int design_type_underline = com.ixrotor.main.R.string.design_type_underline;
    public static final int design_type_filled = com.ixrotor.main.R.string.design_type_filled;
    public static final int design_type_flat = com.ixrotor.main.R.string.design_type_flat;
    public static final int design_type_box = com.ixrotor.main.R.string.design_type_box;
    public static final int design_type_box_without_code = com.ixrotor.main.R.string.design_type_box_without_code;
    public static final int design_type_separated = com.ixrotor.main.R.string.design_type_separated;
    public static final int design_type_separated_alt = com.ixrotor.main.R.string.design_type_separated_alt;
    public static final int design_type_static = com.ixrotor.main.R.string.design_type_static;
    /**
     * The two field_type fields read two separate resources, primary and secondary, with no link
     * between them beyond the shared prefix.
     */
    public static final int field_type_primary = com.ixrotor.main.R.string.field_type_primary;
    public static final int field_type_secondary = com.ixrotor.main.R.string.field_type_secondary;
    public static final int studio = com.ixrotor.main.R.string.studio;
    /**
     * customSmsText and custom_sms_text below both read R.string.custom_sms_text, so they hold the
     * same id. Editing that resource changes the text seen through both. customSmsTextExtended
     * reads custom_sms_text_extended, a separate resource from custom_sms_text_with_extra further
     * down, so those two ids differ.
     */
    public static final int customSmsText = com.ixrotor.main.R.string.custom_sms_text;
    public static final int customSmsTextExtended = com.ixrotor.main.R.string.custom_sms_text_extended;
    public static final int dedLicenseText = com.ixrotor.main.R.string.ded_license_text;
    public static final int phoneSpanText = com.ixrotor.main.R.string.phone_span_text;
    public static final int emailSpanText = com.ixrotor.main.R.string.email_span_text;
    public static final int lastViewedTimeFormat = com.ixrotor.main.R.string.last_viewed_time_format;
    /**
     * locationSeparator and location_separator below both read R.string.location_separator and are
     * equal ints.
     */
    public static final int locationSeparator = com.ixrotor.main.R.string.location_separator;
    public static final int permitNumberText = com.ixrotor.main.R.string.permit_number_text;
    public static final int recommendedPropertiesText = com.ixrotor.main.R.string.recommended_properties_text;
    public static final int referenceNumberText = com.ixrotor.main.R.string.reference_number_text;
    public static final int reraLicenseText = com.ixrotor.main.R.string.rera_license_text;
    public static final int similarPropertiesText = com.ixrotor.main.R.string.similar_properties_text;
    /**
     * purposeForSale and purposeToRent read purpose_for_sale and purpose_to_rent. These are
     * separate resources from the for_sale and for_rent fields further down, so the two pairs hold
     * different ids, and using one pair in place of the other shows different text.
     */
    public static final int purposeForSale = com.ixrotor.main.R.string.purpose_for_sale;
    public static final int purposeToRent = com.ixrotor.main.R.string.purpose_to_rent;
    /**
     * hotPackage and hot_package below both read R.string.hot_package. signaturePackage, and the
     * free and premium package fields further down, each read their own resource.
     */
    public static final int hotPackage = com.ixrotor.main.R.string.hot_package;
    public static final int signaturePackage = com.ixrotor.main.R.string.signature_package;
    public static final int propertyStatusInvisible = com.ixrotor.main.R.string.property_status_invisible;
    public static final int propertyStatusEdited = com.ixrotor.main.R.string.property_status_edited;
    /**
     * This field shares its id with customSmsText. Comparing the two with == gives true.
     * custom_sms_text_with_extra on the next line reads a different resource.
     */
    public static final int custom_sms_text = com.ixrotor.main.R.string.custom_sms_text;
    public static final int custom_sms_text_with_extra = com.ixrotor.main.R.string.custom_sms_text_with_extra;
    public static final int location_separator = com.ixrotor.main.R.string.location_separator;
    /**
     * hot and super_hot read two separate resources. The hot_package field after them repeats the
     * id already held by hotPackage.
     */
    public static final int hot = com.ixrotor.main.R.string.hot;
    public static final int super_hot = com.ixrotor.main.R.string.super_hot;
    public static final int hot_package = com.ixrotor.main.R.string.hot_package;
    public static final int for_sale = com.ixrotor.main.R.string.for_sale;
    public static final int for_rent = com.ixrotor.main.R.string.for_rent;
    /**
     * Each relative-time unit, minute through month, has separate singular and plural fields. No
     * code here chooses between them, so the caller decides, for example minute_ago for a count of
     * 1 and minutes_ago for 5.
     */
    public static final int minute_ago = com.ixrotor.main.R.string.minute_ago;
    public static final int minutes_ago = com.ixrotor.main.R.string.minutes_ago;
    public static final int hour_ago = com.ixrotor.main.R.string.hour_ago;
    public static final int hours_ago = com.ixrotor.main.R.string.hours_ago;
    public static final int day_ago = com.ixrotor.main.R.string.day_ago;
    public static final int days_ago = com.ixrotor.main.R.string.days_ago;
    public static final int week_ago = com.ixrotor.main.R.string.week_ago;
    public static final int weeks_ago = com.ixrotor.main.R.string.weeks_ago;
    public static final int month_ago = com.ixrotor.main.R.string.month_ago;
    public static final int months_ago = com.ixrotor.main.R.string.months_ago;
    /**
     * more_than_months_ago has no singular or plural partner. It is the only field in this run
     * without one.
     */
    public static final int more_than_months_ago = com.ixrotor.main.R.string.more_than_months_ago;
    public static final int in_review = com.ixrotor.main.R.string.in_review;
    public static final int free_package = com.ixrotor.main.R.string.free_package;
    public static final int premium_package = com.ixrotor.main.R.string.premium_package;
    /**
     * Several validation messages here have aliases in the account block below. These are
     * email_required, password_required, confirm_password_error, name_required,
     * phone_number_required and role_required. Each alias reads the same R.string entry, so each
     * pair is a single id under two names.
     */
    public static final int field_required_error = com.ixrotor.main.R.string.field_required_error;
    public static final int mobile_required_error = com.ixrotor.main.R.string.mobile_required_error;
    public static final int mobile_invalid_error = com.ixrotor.main.R.string.mobile_invalid_error;
    public static final int phone_invalid_error = com.ixrotor.main.R.string.phone_invalid_error;
    public static final int email_required = com.ixrotor.main.R.string.email_required;
    public static final int login_invalid_email = com.ixrotor.main.R.string.login_invalid_email;
    /**
     * password_required is one of three fields on R.string.password_required. The other two are
     * STR_PASSWORD_REQUIRED and PASSWORD_REQUIRED in the account block.
     */
    public static final int password_required = com.ixrotor.main.R.string.password_required;
    public static final int confirm_password_error = com.ixrotor.main.R.string.confirm_password_error;
    /**
     * invalid_email reads R.string.invalid_email. login_invalid_email, error_invalid_email,
     * EMAIL_INVALID (email_invalid) and invalidEmailAddress (invalid_email_address) each read a
     * different resource, so these five fields hold five distinct ids.
     */
    public static final int invalid_email = com.ixrotor.main.R.string.invalid_email;
    public static final int name_required = com.ixrotor.main.R.string.name_required;
    /**
     * password_too_short is a separate resource from PASSWORD_LENGTH (password_length) and
     * shortPassword (short_password) further down, so the three ids differ.
     */
    public static final int password_too_short = com.ixrotor.main.R.string.password_too_short;
    public static final int phone_number_required = com.ixrotor.main.R.string.phone_number_required;
    /**
     * invalid_phone_number, phone_invalid_error, mobile_invalid_error and PHONE_INVALID
     * (phone_invalid) each read their own resource. Choosing among them changes which text is
     * shown.
     */
    public static final int invalid_phone_number = com.ixrotor.main.R.string.invalid_phone_number;
    public static final int role_required = com.ixrotor.main.R.string.role_required;
    public static final int defaultSyncFailureMessage = com.ixrotor.main.R.string.default_sync_failure_message;
    public static final int video_load_error = com.ixrotor.main.R.string.video_load_error;
    /**
     * The no-internet messages are all separate resources with distinct ids. They include
     * no_internet_connection, no_internet_message, msg_internet_not_connected, no_internet_title,
     * no_internet_details, no_internet_details_rev_1, no_internet_activity_log_title,
     * no_internet_error_message, STR_NO_INTERNET_CONNECTIVITY, NO_INTERNET_CONNECTIVITY and
     * noInternetConnectivity.
     */
    public static final int no_internet_connection = com.ixrotor.main.R.string.no_internet_connection;
    public static final int video_error_message = com.ixrotor.main.R.string.video_error_message;
    public static final int no_internet_message = com.ixrotor.main.R.string.no_internet_message;
    public static final int defaultMapTitle = com.ixrotor.main.R.string.default_map_title;
    public static final int delete = com.ixrotor.main.R.string.delete;
    public static final int priceNotAvailable = com.ixrotor.main.R.string.price_not_available;
    /**
     * clear_all and clear read two different resources.
     */
    public static final int clear_all = com.ixrotor.main.R.string.clear_all;
    public static final int clear = com.ixrotor.main.R.string.clear;
    /**
     * request_failed_message, request_timeout_message and error_network are three separate
     * resources. request_failure_title and request_failure_details further down are another two.
     */
    public static final int request_failed_message = com.ixrotor.main.R.string.request_failed_message;
    public static final int request_timeout_message = com.ixrotor.main.R.string.request_timeout_message;
    public static final int error_network = com.ixrotor.main.R.string.error_network;
    public static final int msg_account_deleted = com.ixrotor.main.R.string.msg_account_deleted;
    public static final int msg_internet_not_connected = com.ixrotor.main.R.string.msg_internet_not_connected;
    /**
     * There are eight facade fields, one per compass direction and diagonal, each its own
     * resource. Nothing here orders them or maps them to a code, so any lookup built on them must
     * list all eight itself.
     */
    public static final int northernFacade = com.ixrotor.main.R.string.northern_facade;
    public static final int easternFacade = com.ixrotor.main.R.string.eastern_facade;
    public static final int southernFacade = com.ixrotor.main.R.string.southern_facade;
    public static final int westernFacade = com.ixrotor.main.R.string.western_facade;
    public static final int northeasternFacade = com.ixrotor.main.R.string.northeastern_facade;
    public static final int northwesternFacade = com.ixrotor.main.R.string.northwestern_facade;
    public static final int southwesternFacade = com.ixrotor.main.R.string.southwestern_facade;
    public static final int southeasternFacade = com.ixrotor.main.R.string.southeastern_facade;
    /**
     * Four period labels, yearly down to daily, each its own resource, with no ordering beyond
     * their position here.
     */
    public static final int yearly = com.ixrotor.main.R.string.yearly;
    public static final int monthly = com.ixrotor.main.R.string.monthly;
    public static final int weekly = com.ixrotor.main.R.string.weekly;
    public static final int daily = com.ixrotor.main.R.string.daily;
    /**
     * any and all are separate resources, as are ready and offPlan. offPlan reads
     * R.string.off_plan.
     */
    public static final int any = com.ixrotor.main.R.string.any;
    public static final int all = com.ixrotor.main.R.string.all;
    public static final int ready = com.ixrotor.main.R.string.ready;
    public static final int offPlan = com.ixrotor.main.R.string.off_plan;
    /**
     * Empty and error screen texts follow a title, details and action naming pattern. No code here
     * ties a title to its details or action, so each screen picks all three itself. Some groups
     * lack a member: no_property_details and no_property_action have no matching title, and
     * no_seller_properties_details, no_city_details and no_cities_data_details have neither title
     * nor action.
     */
    public static final int no_internet_title = com.ixrotor.main.R.string.no_internet_title;
    public static final int no_internet_details = com.ixrotor.main.R.string.no_internet_details;
    public static final int connection_error_action = com.ixrotor.main.R.string.connection_error_action;
    /**
     * no_internet_details_rev_1 is a separate resource from no_internet_details, so swapping one
     * for the other changes the id and the text.
     */
    public static final int no_internet_details_rev_1 = com.ixrotor.main.R.string.no_internet_details_rev_1;
    public static final int no_leads_title = com.ixrotor.main.R.string.no_leads_title;
    public static final int no_leads_details = com.ixrotor.main.R.string.no_leads_details;
    /**
     * default_error_action, connection_error_action, quota_failure_action and the other action
     * fields each read their own resource. None shares an id with another.
     */
    public static final int default_error_action = com.ixrotor.main.R.string.default_error_action;
    public static final int request_failure_title = com.ixrotor.main.R.string.request_failure_title;
    public static final int request_failure_details = com.ixrotor.main.R.string.request_failure_details;
    public static final int quota_failure_action = com.ixrotor.main.R.string.quota_failure_action;
    public static final int no_data_title = com.ixrotor.main.R.string.no_data_title;
    public static final int no_data_details = com.ixrotor.main.R.string.no_data_details;
    public static final int no_searches_title = com.ixrotor.main.R.string.no_searches_title;
    public static final int no_searches_details = com.ixrotor.main.R.string.no_searches_details;
    /**
     * activity_log_action is the only action field in the activity-log run. no_viewed,
     * no_contacted and no_internet_activity_log_title have no action field of their own.
     */
    public static final int activity_log_action = com.ixrotor.main.R.string.activity_log_action;
    public static final int no_viewed_title = com.ixrotor.main.R.string.no_viewed_title;
    public static final int no_viewed_details = com.ixrotor.main.R.string.no_viewed_details;
    public static final int no_contacted_title = com.ixrotor.main.R.string.no_contacted_title;
    public static final int no_contacted_details = com.ixrotor.main.R.string.no_contacted_details;
    public static final int no_internet_activity_log_title = com.ixrotor.main.R.string.no_internet_activity_log_title;
    public static final int no_agency_title = com.ixrotor.main.R.string.no_agency_title;
    public static final int no_agency_details = com.ixrotor.main.R.string.no_agency_details;
    public static final int no_agencies_title = com.ixrotor.main.R.string.no_agencies_title;
    public static final int no_agencies_details = com.ixrotor.main.R.string.no_agencies_details;
    public static final int no_property_details = com.ixrotor.main.R.string.no_property_details;
    public static final int no_property_action = com.ixrotor.main.R.string.no_property_action;
    public static final int no_email_alerts_title = com.ixrotor.main.R.string.no_email_alerts_title;
    public static final int no_email_alerts_details = com.ixrotor.main.R.string.no_email_alerts_details;
    public static final int no_email_alerts_action = com.ixrotor.main.R.string.no_email_alerts_action;
    public static final int no_saved_search_title = com.ixrotor.main.R.string.no_saved_search_title;
    public static final int no_saved_search_details = com.ixrotor.main.R.string.no_saved_search_details;
    public static final int no_saved_search_action = com.ixrotor.main.R.string.no_saved_search_action;
    public static final int no_favourites_title = com.ixrotor.main.R.string.no_favourites_title;
    public static final int no_favourites_details = com.ixrotor.main.R.string.no_favourites_details;
    public static final int no_favourites_action = com.ixrotor.main.R.string.no_favourites_action;
    public static final int no_active_properties_title = com.ixrotor.main.R.string.no_active_properties_title;
    public static final int no_active_properties_details = com.ixrotor.main.R.string.no_active_properties_details;
    public static final int properties_action = com.ixrotor.main.R.string.properties_action;
    /**
     * no_drafts_title and no_drafts_details read separate resources from no_draft_properties_title
     * and no_draft_properties_details further down. The two pairs hold different ids.
     */
    public static final int no_drafts_title = com.ixrotor.main.R.string.no_drafts_title;
    public static final int no_drafts_details = com.ixrotor.main.R.string.no_drafts_details;
    public static final int no_location_title = com.ixrotor.main.R.string.no_location_title;
    public static final int no_location_details = com.ixrotor.main.R.string.no_location_details;
    /**
     * no_results_action sits beside the location and city texts but is its own resource. Nothing
     * here attaches it to either group.
     */
    public static final int no_results_action = com.ixrotor.main.R.string.no_results_action;
    public static final int no_city_details = com.ixrotor.main.R.string.no_city_details;
    public static final int no_city_algolia_title = com.ixrotor.main.R.string.no_city_algolia_title;
    public static final int no_city_algolia_details = com.ixrotor.main.R.string.no_city_algolia_details;
    public static final int no_cities_data_details = com.ixrotor.main.R.string.no_cities_data_details;
    public static final int page_not_found_title = com.ixrotor.main.R.string.page_not_found_title;
    public static final int page_not_found_details = com.ixrotor.main.R.string.page_not_found_details;
    public static final int page_not_found_action = com.ixrotor.main.R.string.page_not_found_action;
    public static final int no_seller_properties_details = com.ixrotor.main.R.string.no_seller_properties_details;
    /**
     * no_properties title and details are followed by ten status pairs: outdated, rejected,
     * pending, deleted, expired, downgraded, sold or rented, highlighted, not active and draft.
     * Each pair has a title and details field and no action field.
     */
    public static final int no_properties_title = com.ixrotor.main.R.string.no_properties_title;
    public static final int no_properties_details = com.ixrotor.main.R.string.no_properties_details;
    public static final int no_outdated_properties_title = com.ixrotor.main.R.string.no_outdated_properties_title;
    public static final int no_outdated_properties_details = com.ixrotor.main.R.string.no_outdated_properties_details;
    public static final int no_rejected_properties_title = com.ixrotor.main.R.string.no_rejected_properties_title;
    public static final int no_rejected_properties_details = com.ixrotor.main.R.string.no_rejected_properties_details;
    public static final int no_pending_properties_title = com.ixrotor.main.R.string.no_pending_properties_title;
    public static final int no_pending_properties_details = com.ixrotor.main.R.string.no_pending_properties_details;
    public static final int no_deleted_properties_title = com.ixrotor.main.R.string.no_deleted_properties_title;
    public static final int no_deleted_properties_details = com.ixrotor.main.R.string.no_deleted_properties_details;
    public static final int no_expired_properties_title = com.ixrotor.main.R.string.no_expired_properties_title;
    public static final int no_expired_properties_details = com.ixrotor.main.R.string.no_expired_properties_details;
    public static final int no_downgraded_properties_title = com.ixrotor.main.R.string.no_downgraded_properties_title;
    public static final int no_downgraded_properties_details = com.ixrotor.main.R.string.no_downgraded_properties_details;
    public static final int no_sold_or_rented_properties_title = com.ixrotor.main.R.string.no_sold_or_rented_properties_title;
    public static final int no_sold_or_rented_properties_details = com.ixrotor.main.R.string.no_sold_or_rented_properties_details;
    public static final int no_highlighted_properties_title = com.ixrotor.main.R.string.no_highlighted_properties_title;
    public static final int no_highlighted_properties_details = com.ixrotor.main.R.string.no_highlighted_properties_details;
    public static final int no_not_active_properties_title = com.ixrotor.main.R.string.no_not_active_properties_title;
    public static final int no_not_active_properties_details = com.ixrotor.main.R.string.no_not_active_properties_details;
    public static final int no_draft_properties_title = com.ixrotor.main.R.string.no_draft_properties_title;
    public static final int no_draft_properties_details = com.ixrotor.main.R.string.no_draft_properties_details;
    /**
     * no_location_details_rev_1 is a separate resource from no_location_details above, with its
     * own id.
     */
    public static final int no_location_details_rev_1 = com.ixrotor.main.R.string.no_location_details_rev_1;
    public static final int no_amenities_title = com.ixrotor.main.R.string.no_amenities_title;
    public static final int no_amenities_details = com.ixrotor.main.R.string.no_amenities_details;
    public static final int unauthorized_message = com.ixrotor.main.R.string.unauthorized_message;
    /**
     * furnished and unfurnished are one pair, and commercial, residential, industrial and plots
     * are four more. All six are separate resources, and nothing here groups them beyond their
     * order.
     */
    public static final int furnished = com.ixrotor.main.R.string.furnished;
    public static final int unfurnished = com.ixrotor.main.R.string.unfurnished;
    public static final int commercial = com.ixrotor.main.R.string.commercial;
    public static final int residential = com.ixrotor.main.R.string.residential;
    public static final int industrial = com.ixrotor.main.R.string.industrial;
    public static final int plots = com.ixrotor.main.R.string.plots;
    /**
     * SERVER_NOT_REACHABLE_ERROR reads an upper-case resource name. serverNotReachableError
     * further down reads server_not_reachable_error, so the two ids differ. serverError,
     * server_error_message and STR_SERVER_ERROR are three more separate resources.
     */
    public static final int SERVER_NOT_REACHABLE_ERROR = com.ixrotor.main.R.string.SERVER_NOT_REACHABLE_ERROR;
    public static final int profileUpdated = com.ixrotor.main.R.string.profile_updated;
    public static final int languageTitle = com.ixrotor.main.R.string.language_title;
    public static final int areaTitle = com.ixrotor.main.R.string.area_title;
    public static final int currencyTitle = com.ixrotor.main.R.string.currency_title;

    // Account: the delete-account sheet's password messages.
    public static final int password_empty_error = com.ixrotor.main.R.string.password_empty_error;
    /**
     * password_incorrect is a separate resource from STR_INVALID_EMAIL_OR_PASSWORD below, even
     * though both can report a wrong password.
     */
    public static final int password_incorrect = com.ixrotor.main.R.string.password_incorrect;
    // Account: sign-in provider names (app.auth.AuthProvider).
    public static final int email = com.ixrotor.main.R.string.email;
    /**
     * Together with email above, facebook and google are three separate resources. The email field
     * here is distinct from email_label, email_hint and the email validation fields.
     */
    public static final int facebook = com.ixrotor.main.R.string.facebook;
    public static final int google = com.ixrotor.main.R.string.google;
    // Account: messages of the login repositories and view models.
    public static final int STR_NO_INTERNET_CONNECTIVITY = com.ixrotor.main.R.string.STR_NO_INTERNET_CONNECTIVITY;
    /**
     * STR_TOO_MANY_ATTEMPTS and STR_SERVER_ERROR read resources whose names are spelled in
     * capitals exactly as the fields are.
     */
    public static final int STR_TOO_MANY_ATTEMPTS = com.ixrotor.main.R.string.STR_TOO_MANY_ATTEMPTS;
    public static final int STR_SERVER_ERROR = com.ixrotor.main.R.string.STR_SERVER_ERROR;
    public static final int err_registration_failed = com.ixrotor.main.R.string.err_registration_failed;
    /**
     * Unlike its neighbours, STR_INVALID_EMAIL_OR_PASSWORD reads the lower-case resource
     * str_invalid_email_or_password. Each field carries its own resource spelling, so renaming a
     * field does not change which resource it reads.
     */
    public static final int STR_INVALID_EMAIL_OR_PASSWORD = com.ixrotor.main.R.string.str_invalid_email_or_password;
    public static final int STR_VALID_EMAIL_REQUIRED = com.ixrotor.main.R.string.STR_VALID_EMAIL_REQUIRED;
    /**
     * error_invalid_email, STR_VALID_EMAIL_REQUIRED and need_an_account each read their own
     * resource.
     */
    public static final int error_invalid_email = com.ixrotor.main.R.string.error_invalid_email;
    public static final int need_an_account = com.ixrotor.main.R.string.need_an_account;
    /**
     * STR_PASSWORD_REQUIRED, PASSWORD_REQUIRED and password_required above are three names for one
     * id. CONFIRM_PASSWORD_ERROR, EMAIL_REQUIRED, NAME_REQUIRED, PHONE_NUMBER_REQUIRED and
     * ROLE_REQUIRED likewise equal their lower-case twins above.
     */
    public static final int STR_PASSWORD_REQUIRED = com.ixrotor.main.R.string.password_required;
    public static final int CONFIRM_PASSWORD_ERROR = com.ixrotor.main.R.string.confirm_password_error;
    public static final int EMAIL_REQUIRED = com.ixrotor.main.R.string.email_required;
    /**
     * EMAIL_INVALID reads email_invalid, which is not the invalid_email resource used by the
     * invalid_email field above, so the two ids differ.
     */
    public static final int EMAIL_INVALID = com.ixrotor.main.R.string.email_invalid;
    public static final int NAME_REQUIRED = com.ixrotor.main.R.string.name_required;
    public static final int PASSWORD_REQUIRED = com.ixrotor.main.R.string.password_required;
    public static final int PASSWORD_LENGTH = com.ixrotor.main.R.string.password_length;
    public static final int PHONE_NUMBER_REQUIRED = com.ixrotor.main.R.string.phone_number_required;
    public static final int PHONE_INVALID = com.ixrotor.main.R.string.phone_invalid;
    public static final int ROLE_REQUIRED = com.ixrotor.main.R.string.role_required;

    // Account screens (login, register, forgot password).
    public static final int NO_INTERNET_CONNECTIVITY = com.ixrotor.main.R.string.NO_INTERNET_CONNECTIVITY;
    /**
     * codeSentTo, newCodeSent and verificationCodeSent read three separate resources.
     */
    public static final int codeSentTo = com.ixrotor.main.R.string.code_sent_to;
    public static final int divider_text = com.ixrotor.main.R.string.divider_text;
    /**
     * dont_have_account and dont_have_an_account read two distinct resources. need_an_account
     * above is a third.
     */
    public static final int dont_have_account = com.ixrotor.main.R.string.dont_have_account;
    public static final int dont_have_an_account = com.ixrotor.main.R.string.dont_have_an_account;
    /**
     * emailAlreadyInUse and userExists read separate resources.
     */
    public static final int emailAlreadyInUse = com.ixrotor.main.R.string.email_already_in_use;
    public static final int email_hint = com.ixrotor.main.R.string.email_hint;
    public static final int email_label = com.ixrotor.main.R.string.email_label;
    public static final int forgot_password = com.ixrotor.main.R.string.forgot_password;
    public static final int invalidEmailAddress = com.ixrotor.main.R.string.invalid_email_address;
    public static final int login_success_toast = com.ixrotor.main.R.string.login_success_toast;
    public static final int login_text = com.ixrotor.main.R.string.login_text;
    public static final int login_with_email_title = com.ixrotor.main.R.string.login_with_email_title;
    public static final int newCodeSent = com.ixrotor.main.R.string.new_code_sent;
    /**
     * noInternetConnectivity reads no_internet_connectivity in lower case, while
     * NO_INTERNET_CONNECTIVITY at the top of this block reads the upper-case resource. They hold
     * different ids.
     */
    public static final int noInternetConnectivity = com.ixrotor.main.R.string.no_internet_connectivity;
    public static final int no_internet_error_message = com.ixrotor.main.R.string.no_internet_error_message;
    public static final int password_hint = com.ixrotor.main.R.string.password_hint;
    public static final int password_label = com.ixrotor.main.R.string.password_label;
    public static final int registerTitle = com.ixrotor.main.R.string.register_title;
    /**
     * resendCode and resend_code both read R.string.resend_code and are equal. resendCodeCountdown
     * and resend_code_in read two further resources of their own.
     */
    public static final int resendCode = com.ixrotor.main.R.string.resend_code;
    public static final int resendCodeCountdown = com.ixrotor.main.R.string.resend_code_countdown;
    public static final int resend_code = com.ixrotor.main.R.string.resend_code;
    public static final int resend_code_in = com.ixrotor.main.R.string.resend_code_in;
    public static final int serverError = com.ixrotor.main.R.string.server_error;
    public static final int serverNotReachableError = com.ixrotor.main.R.string.server_not_reachable_error;
    public static final int server_error_message = com.ixrotor.main.R.string.server_error_message;
    /**
     * shortPassword and weakPassword read separate resources, and both differ from
     * password_too_short and PASSWORD_LENGTH.
     */
    public static final int shortPassword = com.ixrotor.main.R.string.short_password;
    public static final int signup_text = com.ixrotor.main.R.string.signup_text;
    public static final int sliderDescription = com.ixrotor.main.R.string.slider_description;
    public static final int sliderTitle = com.ixrotor.main.R.string.slider_title;
    public static final int socialLoginTitle = com.ixrotor.main.R.string.social_login_title;
    public static final int updatePassword = com.ixrotor.main.R.string.update_password;
    public static final int userExists = com.ixrotor.main.R.string.user_exists;
    public static final int userRoleTitle = com.ixrotor.main.R.string.user_role_title;
    public static final int verificationCodeSent = com.ixrotor.main.R.string.verification_code_sent;
    public static final int verify_code = com.ixrotor.main.R.string.verify_code;
    public static final int verify_code_subtitle = com.ixrotor.main.R.string.verify_code_subtitle;
    public static final int weakPassword = com.ixrotor.main.R.string.weak_password;
    /** The my-properties tabs; drafts and myProperties are also the drawer entries' titles. */
    public static final int drafts = com.ixrotor.main.R.string.STR_DRAFTS_SMALL;
    /**
     * uploaded reads a resource of the same name. drafts above and myProperties below read
     * resources named in capitals, STR_DRAFTS_SMALL and STR_MY_PROPERTIES.
     */
    public static final int uploaded = com.ixrotor.main.R.string.uploaded;
    public static final int myProperties = com.ixrotor.main.R.string.STR_MY_PROPERTIES;
}
