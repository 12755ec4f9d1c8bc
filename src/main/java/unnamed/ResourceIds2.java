/*
 * Declares a final class that holds only public static final int fields, with no methods and no
 * instance state, so it works as a flat table of named integer values that other code reads.
 * Taking each field where it is declared, the values rise strictly from top to bottom, so no two
 * fields share a number. Runs climb by one per field, with jumps between some groups. Nearly every
 * field is a compile-time constant. The two blank finals get their values from the static block at
 * the end, the only statements here that run when the class initializes.
 */
package unnamed;

/**
 * Resource identifier constants for action bar, search view, and icon strings.
 */
public final class ResourceIds2 {

    /**
     * Starts a run of 39 fields whose values rise by one per line, up to 2131558633 at
     * abc_toolbar_collapse_description, and 2131558633 − 2131558595 = 38. Each initializer here is
     * a constant expression, so javac copies the number into every class that names the field.
     * After changing a value here, those classes must be recompiled as well, or they keep the old
     * number.
     */
    public static final int abc_action_bar_home_description = 2131558595;
    public static final int abc_action_bar_up_description = 2131558596;
    public static final int abc_action_menu_overflow_description = 2131558597;
    public static final int abc_action_mode_done = 2131558598;
    public static final int abc_activity_chooser_view_see_all = 2131558599;
    public static final int abc_activitychooserview_choose_application = 2131558600;
    public static final int abc_capital_off = 2131558601;
    public static final int abc_capital_on = 2131558602;
    public static final int abc_font_family_body_1_material = 2131558603;
    public static final int abc_font_family_body_2_material = 2131558604;
    public static final int abc_font_family_button_material = 2131558605;
    public static final int abc_font_family_caption_material = 2131558606;
    public static final int abc_font_family_display_1_material = 2131558607;
    public static final int abc_font_family_display_2_material = 2131558608;
    public static final int abc_font_family_display_3_material = 2131558609;
    public static final int abc_font_family_display_4_material = 2131558610;
    public static final int abc_font_family_headline_material = 2131558611;
    public static final int abc_font_family_menu_material = 2131558612;
    public static final int abc_font_family_subhead_material = 2131558613;
    public static final int abc_font_family_title_material = 2131558614;
    public static final int abc_menu_alt_shortcut_label = 2131558615;
    public static final int abc_menu_ctrl_shortcut_label = 2131558616;
    public static final int abc_menu_delete_shortcut_label = 2131558617;
    public static final int abc_menu_enter_shortcut_label = 2131558618;
    public static final int abc_menu_function_shortcut_label = 2131558619;
    public static final int abc_menu_meta_shortcut_label = 2131558620;
    public static final int abc_menu_shift_shortcut_label = 2131558621;
    public static final int abc_menu_space_shortcut_label = 2131558622;
    public static final int abc_menu_sym_shortcut_label = 2131558623;
    public static final int abc_prepend_shortcut_label = 2131558624;
    public static final int abc_search_hint = 2131558625;
    public static final int abc_searchview_description_clear = 2131558626;
    public static final int abc_searchview_description_query = 2131558627;
    public static final int abc_searchview_description_search = 2131558628;
    public static final int abc_searchview_description_submit = 2131558629;
    public static final int abc_searchview_description_voice = 2131558630;
    public static final int abc_shareactionprovider_share_with = 2131558631;
    public static final int abc_shareactionprovider_share_with_application = 2131558632;
    public static final int abc_toolbar_collapse_description = 2131558633;
    /**
     * Jumps from 2131558633 to 2131558657, so no field in this class uses the 23 numbers from
     * 2131558634 to 2131558656. Nothing checks for duplicates, so a new field must avoid numbers
     * already taken here.
     */
    public static final int app_name = 2131558657;
    /**
     * Lies 115 above app_name (2131558772 − 2131558657), so no field here uses 2131558658 to
     * 2131558771.
     */
    public static final int hello_blank_fragment = 2131558772;
    /**
     * Begins the linea_icon_ fields after another jump, leaving 2131558773 to 2131558788 (16
     * numbers) unused here. The decimal part of this run ends at
     * linea_icon_software_layout_sidebar_left with 2131559370, which is 582 fields, and 2131559370
     * − 2131558789 = 581. The run goes on in hexadecimal further down.
     */
    public static final int linea_icon_arrows_anticlockwise = 2131558789;
    public static final int linea_icon_arrows_anticlockwise_dashed = 2131558790;
    public static final int linea_icon_arrows_button_down = 2131558791;
    public static final int linea_icon_arrows_button_off = 2131558792;
    public static final int linea_icon_arrows_button_on = 2131558793;
    public static final int linea_icon_arrows_button_up = 2131558794;
    public static final int linea_icon_arrows_check = 2131558795;
    public static final int linea_icon_arrows_circle_check = 2131558796;
    public static final int linea_icon_arrows_circle_down = 2131558797;
    public static final int linea_icon_arrows_circle_downleft = 2131558798;
    public static final int linea_icon_arrows_circle_downright = 2131558799;
    public static final int linea_icon_arrows_circle_left = 2131558800;
    public static final int linea_icon_arrows_circle_minus = 2131558801;
    public static final int linea_icon_arrows_circle_plus = 2131558802;
    public static final int linea_icon_arrows_circle_remove = 2131558803;
    public static final int linea_icon_arrows_circle_right = 2131558804;
    public static final int linea_icon_arrows_circle_up = 2131558805;
    public static final int linea_icon_arrows_circle_upleft = 2131558806;
    public static final int linea_icon_arrows_circle_upright = 2131558807;
    public static final int linea_icon_arrows_clockwise = 2131558808;
    public static final int linea_icon_arrows_clockwise_dashed = 2131558809;
    public static final int linea_icon_arrows_compress = 2131558810;
    public static final int linea_icon_arrows_deny = 2131558811;
    public static final int linea_icon_arrows_diagonal = 2131558812;
    public static final int linea_icon_arrows_diagonal2 = 2131558813;
    public static final int linea_icon_arrows_down = 2131558814;
    public static final int linea_icon_arrows_down_double = 2131558815;
    public static final int linea_icon_arrows_downleft = 2131558816;
    public static final int linea_icon_arrows_downright = 2131558817;
    public static final int linea_icon_arrows_drag_down = 2131558818;
    public static final int linea_icon_arrows_drag_down_dashed = 2131558819;
    public static final int linea_icon_arrows_drag_horiz = 2131558820;
    public static final int linea_icon_arrows_drag_left = 2131558821;
    public static final int linea_icon_arrows_drag_left_dashed = 2131558822;
    public static final int linea_icon_arrows_drag_right = 2131558823;
    public static final int linea_icon_arrows_drag_right_dashed = 2131558824;
    public static final int linea_icon_arrows_drag_up = 2131558825;
    public static final int linea_icon_arrows_drag_up_dashed = 2131558826;
    public static final int linea_icon_arrows_drag_vert = 2131558827;
    public static final int linea_icon_arrows_exclamation = 2131558828;
    public static final int linea_icon_arrows_expand = 2131558829;
    public static final int linea_icon_arrows_expand_diagonal1 = 2131558830;
    public static final int linea_icon_arrows_expand_horizontal1 = 2131558831;
    public static final int linea_icon_arrows_expand_vertical1 = 2131558832;
    public static final int linea_icon_arrows_fit_horizontal = 2131558833;
    public static final int linea_icon_arrows_fit_vertical = 2131558834;
    public static final int linea_icon_arrows_glide = 2131558835;
    public static final int linea_icon_arrows_glide_horizontal = 2131558836;
    public static final int linea_icon_arrows_glide_vertical = 2131558837;
    public static final int linea_icon_arrows_hamburger1 = 2131558838;
    public static final int linea_icon_arrows_hamburger_2 = 2131558839;
    public static final int linea_icon_arrows_horizontal = 2131558840;
    public static final int linea_icon_arrows_info = 2131558841;
    public static final int linea_icon_arrows_keyboard_alt = 2131558842;
    public static final int linea_icon_arrows_keyboard_cmd = 2131558843;
    public static final int linea_icon_arrows_keyboard_delete = 2131558844;
    public static final int linea_icon_arrows_keyboard_down = 2131558845;
    public static final int linea_icon_arrows_keyboard_left = 2131558846;
    public static final int linea_icon_arrows_keyboard_return = 2131558847;
    public static final int linea_icon_arrows_keyboard_right = 2131558848;
    public static final int linea_icon_arrows_keyboard_shift = 2131558849;
    public static final int linea_icon_arrows_keyboard_tab = 2131558850;
    public static final int linea_icon_arrows_keyboard_up = 2131558851;
    public static final int linea_icon_arrows_left = 2131558852;
    public static final int linea_icon_arrows_left_double_32 = 2131558853;
    public static final int linea_icon_arrows_minus = 2131558854;
    public static final int linea_icon_arrows_move = 2131558855;
    public static final int linea_icon_arrows_move2 = 2131558856;
    public static final int linea_icon_arrows_move_bottom = 2131558857;
    public static final int linea_icon_arrows_move_left = 2131558858;
    public static final int linea_icon_arrows_move_right = 2131558859;
    public static final int linea_icon_arrows_move_top = 2131558860;
    public static final int linea_icon_arrows_plus = 2131558861;
    public static final int linea_icon_arrows_question = 2131558862;
    public static final int linea_icon_arrows_remove = 2131558863;
    public static final int linea_icon_arrows_right = 2131558864;
    public static final int linea_icon_arrows_right_double = 2131558865;
    public static final int linea_icon_arrows_rotate = 2131558866;
    public static final int linea_icon_arrows_rotate_anti = 2131558867;
    public static final int linea_icon_arrows_rotate_anti_dashed = 2131558868;
    public static final int linea_icon_arrows_rotate_dashed = 2131558869;
    public static final int linea_icon_arrows_shrink = 2131558870;
    public static final int linea_icon_arrows_shrink_diagonal1 = 2131558871;
    public static final int linea_icon_arrows_shrink_diagonal2 = 2131558872;
    public static final int linea_icon_arrows_shrink_horizonal2 = 2131558873;
    public static final int linea_icon_arrows_shrink_horizontal1 = 2131558874;
    public static final int linea_icon_arrows_shrink_vertical1 = 2131558875;
    public static final int linea_icon_arrows_shrink_vertical2 = 2131558876;
    public static final int linea_icon_arrows_sign_down = 2131558877;
    public static final int linea_icon_arrows_sign_left = 2131558878;
    public static final int linea_icon_arrows_sign_right = 2131558879;
    public static final int linea_icon_arrows_sign_up = 2131558880;
    public static final int linea_icon_arrows_slide_down1 = 2131558881;
    public static final int linea_icon_arrows_slide_down2 = 2131558882;
    public static final int linea_icon_arrows_slide_left1 = 2131558883;
    public static final int linea_icon_arrows_slide_left2 = 2131558884;
    public static final int linea_icon_arrows_slide_right1 = 2131558885;
    public static final int linea_icon_arrows_slide_right2 = 2131558886;
    public static final int linea_icon_arrows_slide_up1 = 2131558887;
    public static final int linea_icon_arrows_slide_up2 = 2131558888;
    public static final int linea_icon_arrows_slim_down = 2131558889;
    public static final int linea_icon_arrows_slim_down_dashed = 2131558890;
    public static final int linea_icon_arrows_slim_left = 2131558891;
    public static final int linea_icon_arrows_slim_left_dashed = 2131558892;
    public static final int linea_icon_arrows_slim_right = 2131558893;
    public static final int linea_icon_arrows_slim_right_dashed = 2131558894;
    public static final int linea_icon_arrows_slim_up = 2131558895;
    public static final int linea_icon_arrows_slim_up_dashed = 2131558896;
    public static final int linea_icon_arrows_square_check = 2131558897;
    public static final int linea_icon_arrows_square_down = 2131558898;
    public static final int linea_icon_arrows_square_downleft = 2131558899;
    public static final int linea_icon_arrows_square_downright = 2131558900;
    public static final int linea_icon_arrows_square_left = 2131558901;
    public static final int linea_icon_arrows_square_minus = 2131558902;
    public static final int linea_icon_arrows_square_plus = 2131558903;
    public static final int linea_icon_arrows_square_remove = 2131558904;
    public static final int linea_icon_arrows_square_right = 2131558905;
    public static final int linea_icon_arrows_square_up = 2131558906;
    public static final int linea_icon_arrows_square_upleft = 2131558907;
    public static final int linea_icon_arrows_square_upright = 2131558908;
    public static final int linea_icon_arrows_squares = 2131558909;
    public static final int linea_icon_arrows_stretch_diagonal1 = 2131558910;
    public static final int linea_icon_arrows_stretch_diagonal2 = 2131558911;
    public static final int linea_icon_arrows_stretch_diagonal3 = 2131558912;
    public static final int linea_icon_arrows_stretch_diagonal4 = 2131558913;
    public static final int linea_icon_arrows_stretch_horizontal1 = 2131558914;
    public static final int linea_icon_arrows_stretch_horizontal2 = 2131558915;
    public static final int linea_icon_arrows_stretch_vertical1 = 2131558916;
    public static final int linea_icon_arrows_stretch_vertical2 = 2131558917;
    public static final int linea_icon_arrows_switch_horizontal = 2131558918;
    public static final int linea_icon_arrows_switch_vertical = 2131558919;
    public static final int linea_icon_arrows_up = 2131558920;
    public static final int linea_icon_arrows_up_double_33 = 2131558921;
    public static final int linea_icon_arrows_upleft = 2131558922;
    public static final int linea_icon_arrows_upright = 2131558923;
    public static final int linea_icon_arrows_vertical = 2131558924;
    /**
     * The prefix change makes no jump in value. linea_icon_arrows_vertical holds 2131558924 and
     * this field 2131558925, so the 136 arrows fields span 2131558789 to 2131558924.
     */
    public static final int linea_icon_basic_accelerator = 2131558925;
    public static final int linea_icon_basic_alarm = 2131558926;
    public static final int linea_icon_basic_anchor = 2131558927;
    public static final int linea_icon_basic_anticlockwise = 2131558928;
    public static final int linea_icon_basic_archive = 2131558929;
    public static final int linea_icon_basic_archive_full = 2131558930;
    public static final int linea_icon_basic_ban = 2131558931;
    public static final int linea_icon_basic_battery_charge = 2131558932;
    public static final int linea_icon_basic_battery_empty = 2131558933;
    public static final int linea_icon_basic_battery_full = 2131558934;
    public static final int linea_icon_basic_battery_half = 2131558935;
    public static final int linea_icon_basic_bolt = 2131558936;
    public static final int linea_icon_basic_book = 2131558937;
    public static final int linea_icon_basic_book_pen = 2131558938;
    public static final int linea_icon_basic_book_pencil = 2131558939;
    public static final int linea_icon_basic_bookmark = 2131558940;
    public static final int linea_icon_basic_calculator = 2131558941;
    public static final int linea_icon_basic_calendar = 2131558942;
    public static final int linea_icon_basic_cards_diamonds = 2131558943;
    public static final int linea_icon_basic_cards_hearts = 2131558944;
    public static final int linea_icon_basic_case = 2131558945;
    public static final int linea_icon_basic_chronometer = 2131558946;
    public static final int linea_icon_basic_clessidre = 2131558947;
    public static final int linea_icon_basic_clock = 2131558948;
    public static final int linea_icon_basic_clockwise = 2131558949;
    public static final int linea_icon_basic_cloud = 2131558950;
    public static final int linea_icon_basic_clubs = 2131558951;
    public static final int linea_icon_basic_compass = 2131558952;
    public static final int linea_icon_basic_cup = 2131558953;
    public static final int linea_icon_basic_diamonds = 2131558954;
    public static final int linea_icon_basic_display = 2131558955;
    public static final int linea_icon_basic_download = 2131558956;
    public static final int linea_icon_basic_elaboration_bookmark_checck = 2131558957;
    public static final int linea_icon_basic_elaboration_bookmark_minus = 2131558958;
    public static final int linea_icon_basic_elaboration_bookmark_plus = 2131558959;
    public static final int linea_icon_basic_elaboration_bookmark_remove = 2131558960;
    public static final int linea_icon_basic_elaboration_briefcase_check = 2131558961;
    public static final int linea_icon_basic_elaboration_briefcase_download = 2131558962;
    public static final int linea_icon_basic_elaboration_briefcase_flagged = 2131558963;
    public static final int linea_icon_basic_elaboration_briefcase_minus = 2131558964;
    public static final int linea_icon_basic_elaboration_briefcase_plus = 2131558965;
    public static final int linea_icon_basic_elaboration_briefcase_refresh = 2131558966;
    public static final int linea_icon_basic_elaboration_briefcase_remove = 2131558967;
    public static final int linea_icon_basic_elaboration_briefcase_search = 2131558968;
    public static final int linea_icon_basic_elaboration_briefcase_star = 2131558969;
    public static final int linea_icon_basic_elaboration_briefcase_upload = 2131558970;
    public static final int linea_icon_basic_elaboration_browser_check = 2131558971;
    public static final int linea_icon_basic_elaboration_browser_download = 2131558972;
    public static final int linea_icon_basic_elaboration_browser_minus = 2131558973;
    public static final int linea_icon_basic_elaboration_browser_plus = 2131558974;
    public static final int linea_icon_basic_elaboration_browser_refresh = 2131558975;
    public static final int linea_icon_basic_elaboration_browser_remove = 2131558976;
    public static final int linea_icon_basic_elaboration_browser_search = 2131558977;
    public static final int linea_icon_basic_elaboration_browser_star = 2131558978;
    public static final int linea_icon_basic_elaboration_browser_upload = 2131558979;
    public static final int linea_icon_basic_elaboration_calendar_check = 2131558980;
    public static final int linea_icon_basic_elaboration_calendar_cloud = 2131558981;
    public static final int linea_icon_basic_elaboration_calendar_download = 2131558982;
    public static final int linea_icon_basic_elaboration_calendar_empty = 2131558983;
    public static final int linea_icon_basic_elaboration_calendar_flagged = 2131558984;
    public static final int linea_icon_basic_elaboration_calendar_heart = 2131558985;
    public static final int linea_icon_basic_elaboration_calendar_minus = 2131558986;
    public static final int linea_icon_basic_elaboration_calendar_next = 2131558987;
    public static final int linea_icon_basic_elaboration_calendar_noaccess = 2131558988;
    public static final int linea_icon_basic_elaboration_calendar_pencil = 2131558989;
    public static final int linea_icon_basic_elaboration_calendar_plus = 2131558990;
    public static final int linea_icon_basic_elaboration_calendar_previous = 2131558991;
    public static final int linea_icon_basic_elaboration_calendar_refresh = 2131558992;
    public static final int linea_icon_basic_elaboration_calendar_remove = 2131558993;
    public static final int linea_icon_basic_elaboration_calendar_search = 2131558994;
    public static final int linea_icon_basic_elaboration_calendar_star = 2131558995;
    public static final int linea_icon_basic_elaboration_calendar_upload = 2131558996;
    public static final int linea_icon_basic_elaboration_cloud_check = 2131558997;
    public static final int linea_icon_basic_elaboration_cloud_download = 2131558998;
    public static final int linea_icon_basic_elaboration_cloud_minus = 2131558999;
    public static final int linea_icon_basic_elaboration_cloud_noaccess = 2131559000;
    public static final int linea_icon_basic_elaboration_cloud_plus = 2131559001;
    public static final int linea_icon_basic_elaboration_cloud_refresh = 2131559002;
    public static final int linea_icon_basic_elaboration_cloud_remove = 2131559003;
    public static final int linea_icon_basic_elaboration_cloud_search = 2131559004;
    public static final int linea_icon_basic_elaboration_cloud_upload = 2131559005;
    public static final int linea_icon_basic_elaboration_document_check = 2131559006;
    public static final int linea_icon_basic_elaboration_document_cloud = 2131559007;
    public static final int linea_icon_basic_elaboration_document_download = 2131559008;
    public static final int linea_icon_basic_elaboration_document_flagged = 2131559009;
    public static final int linea_icon_basic_elaboration_document_graph = 2131559010;
    public static final int linea_icon_basic_elaboration_document_heart = 2131559011;
    public static final int linea_icon_basic_elaboration_document_minus = 2131559012;
    public static final int linea_icon_basic_elaboration_document_next = 2131559013;
    public static final int linea_icon_basic_elaboration_document_noaccess = 2131559014;
    public static final int linea_icon_basic_elaboration_document_note = 2131559015;
    public static final int linea_icon_basic_elaboration_document_pencil = 2131559016;
    public static final int linea_icon_basic_elaboration_document_picture = 2131559017;
    public static final int linea_icon_basic_elaboration_document_plus = 2131559018;
    public static final int linea_icon_basic_elaboration_document_previous = 2131559019;
    public static final int linea_icon_basic_elaboration_document_refresh = 2131559020;
    public static final int linea_icon_basic_elaboration_document_remove = 2131559021;
    public static final int linea_icon_basic_elaboration_document_search = 2131559022;
    public static final int linea_icon_basic_elaboration_document_star = 2131559023;
    public static final int linea_icon_basic_elaboration_document_upload = 2131559024;
    public static final int linea_icon_basic_elaboration_folder_check = 2131559025;
    public static final int linea_icon_basic_elaboration_folder_cloud = 2131559026;
    public static final int linea_icon_basic_elaboration_folder_document = 2131559027;
    public static final int linea_icon_basic_elaboration_folder_download = 2131559028;
    public static final int linea_icon_basic_elaboration_folder_flagged = 2131559029;
    public static final int linea_icon_basic_elaboration_folder_graph = 2131559030;
    public static final int linea_icon_basic_elaboration_folder_heart = 2131559031;
    public static final int linea_icon_basic_elaboration_folder_minus = 2131559032;
    public static final int linea_icon_basic_elaboration_folder_next = 2131559033;
    public static final int linea_icon_basic_elaboration_folder_noaccess = 2131559034;
    public static final int linea_icon_basic_elaboration_folder_note = 2131559035;
    public static final int linea_icon_basic_elaboration_folder_pencil = 2131559036;
    public static final int linea_icon_basic_elaboration_folder_picture = 2131559037;
    public static final int linea_icon_basic_elaboration_folder_plus = 2131559038;
    public static final int linea_icon_basic_elaboration_folder_previous = 2131559039;
    public static final int linea_icon_basic_elaboration_folder_refresh = 2131559040;
    public static final int linea_icon_basic_elaboration_folder_remove = 2131559041;
    public static final int linea_icon_basic_elaboration_folder_search = 2131559042;
    public static final int linea_icon_basic_elaboration_folder_star = 2131559043;
    public static final int linea_icon_basic_elaboration_folder_upload = 2131559044;
    public static final int linea_icon_basic_elaboration_mail_check = 2131559045;
    public static final int linea_icon_basic_elaboration_mail_cloud = 2131559046;
    public static final int linea_icon_basic_elaboration_mail_document = 2131559047;
    public static final int linea_icon_basic_elaboration_mail_download = 2131559048;
    public static final int linea_icon_basic_elaboration_mail_flagged = 2131559049;
    public static final int linea_icon_basic_elaboration_mail_heart = 2131559050;
    public static final int linea_icon_basic_elaboration_mail_next = 2131559051;
    public static final int linea_icon_basic_elaboration_mail_noaccess = 2131559052;
    public static final int linea_icon_basic_elaboration_mail_note = 2131559053;
    public static final int linea_icon_basic_elaboration_mail_pencil = 2131559054;

    /**
     * The blank line above does not break the run: linea_icon_basic_elaboration_mail_pencil holds
     * 2131559054 and this field 2131559055.
     */
    public static final int linea_icon_basic_elaboration_mail_picture = 2131559055;
    public static final int linea_icon_basic_elaboration_mail_previous = 2131559056;
    public static final int linea_icon_basic_elaboration_mail_refresh = 2131559057;
    public static final int linea_icon_basic_elaboration_mail_remove = 2131559058;
    public static final int linea_icon_basic_elaboration_mail_search = 2131559059;
    public static final int linea_icon_basic_elaboration_mail_star = 2131559060;
    public static final int linea_icon_basic_elaboration_mail_upload = 2131559061;
    public static final int linea_icon_basic_elaboration_message_check = 2131559062;
    public static final int linea_icon_basic_elaboration_message_dots = 2131559063;
    public static final int linea_icon_basic_elaboration_message_happy = 2131559064;
    public static final int linea_icon_basic_elaboration_message_heart = 2131559065;
    public static final int linea_icon_basic_elaboration_message_minus = 2131559066;
    public static final int linea_icon_basic_elaboration_message_note = 2131559067;
    public static final int linea_icon_basic_elaboration_message_plus = 2131559068;
    public static final int linea_icon_basic_elaboration_message_refresh = 2131559069;
    public static final int linea_icon_basic_elaboration_message_remove = 2131559070;
    public static final int linea_icon_basic_elaboration_message_sad = 2131559071;
    public static final int linea_icon_basic_elaboration_smartphone_cloud = 2131559072;
    public static final int linea_icon_basic_elaboration_smartphone_heart = 2131559073;
    public static final int linea_icon_basic_elaboration_smartphone_noaccess = 2131559074;
    public static final int linea_icon_basic_elaboration_smartphone_note = 2131559075;
    public static final int linea_icon_basic_elaboration_smartphone_pencil = 2131559076;
    public static final int linea_icon_basic_elaboration_smartphone_picture = 2131559077;
    public static final int linea_icon_basic_elaboration_smartphone_refresh = 2131559078;
    public static final int linea_icon_basic_elaboration_smartphone_search = 2131559079;
    public static final int linea_icon_basic_elaboration_tablet_cloud = 2131559080;
    public static final int linea_icon_basic_elaboration_tablet_heart = 2131559081;
    public static final int linea_icon_basic_elaboration_tablet_noaccess = 2131559082;
    public static final int linea_icon_basic_elaboration_tablet_note = 2131559083;
    public static final int linea_icon_basic_elaboration_tablet_pencil = 2131559084;
    public static final int linea_icon_basic_elaboration_tablet_picture = 2131559085;
    public static final int linea_icon_basic_elaboration_tablet_refresh = 2131559086;
    public static final int linea_icon_basic_elaboration_tablet_search = 2131559087;
    public static final int linea_icon_basic_elaboration_todolist_2 = 2131559088;
    public static final int linea_icon_basic_elaboration_todolist_check = 2131559089;
    public static final int linea_icon_basic_elaboration_todolist_cloud = 2131559090;
    public static final int linea_icon_basic_elaboration_todolist_download = 2131559091;
    public static final int linea_icon_basic_elaboration_todolist_flagged = 2131559092;
    public static final int linea_icon_basic_elaboration_todolist_minus = 2131559093;
    public static final int linea_icon_basic_elaboration_todolist_noaccess = 2131559094;
    public static final int linea_icon_basic_elaboration_todolist_pencil = 2131559095;
    public static final int linea_icon_basic_elaboration_todolist_plus = 2131559096;
    public static final int linea_icon_basic_elaboration_todolist_refresh = 2131559097;
    public static final int linea_icon_basic_elaboration_todolist_remove = 2131559098;
    public static final int linea_icon_basic_elaboration_todolist_search = 2131559099;
    public static final int linea_icon_basic_elaboration_todolist_star = 2131559100;
    public static final int linea_icon_basic_elaboration_todolist_upload = 2131559101;
    public static final int linea_icon_basic_exclamation = 2131559102;
    public static final int linea_icon_basic_eye = 2131559103;
    public static final int linea_icon_basic_eye_closed = 2131559104;
    public static final int linea_icon_basic_female = 2131559105;
    public static final int linea_icon_basic_flag1 = 2131559106;
    public static final int linea_icon_basic_flag2 = 2131559107;
    public static final int linea_icon_basic_floppydisk = 2131559108;
    public static final int linea_icon_basic_folder = 2131559109;
    public static final int linea_icon_basic_folder_multiple = 2131559110;
    public static final int linea_icon_basic_gear = 2131559111;
    public static final int linea_icon_basic_geolocalize_01 = 2131559112;
    public static final int linea_icon_basic_geolocalize_05 = 2131559113;
    public static final int linea_icon_basic_globe = 2131559114;
    public static final int linea_icon_basic_gunsight = 2131559115;
    public static final int linea_icon_basic_hammer = 2131559116;
    public static final int linea_icon_basic_headset = 2131559117;
    public static final int linea_icon_basic_heart = 2131559118;
    public static final int linea_icon_basic_heart_broken = 2131559119;
    public static final int linea_icon_basic_helm = 2131559120;
    public static final int linea_icon_basic_home = 2131559121;
    public static final int linea_icon_basic_info = 2131559122;
    public static final int linea_icon_basic_ipod = 2131559123;
    public static final int linea_icon_basic_joypad = 2131559124;
    public static final int linea_icon_basic_key = 2131559125;
    public static final int linea_icon_basic_keyboard = 2131559126;
    public static final int linea_icon_basic_laptop = 2131559127;
    public static final int linea_icon_basic_life_buoy = 2131559128;
    public static final int linea_icon_basic_lightbulb = 2131559129;
    public static final int linea_icon_basic_link = 2131559130;
    public static final int linea_icon_basic_lock = 2131559131;
    public static final int linea_icon_basic_lock_open = 2131559132;
    public static final int linea_icon_basic_magic_mouse = 2131559133;
    public static final int linea_icon_basic_magnifier = 2131559134;
    public static final int linea_icon_basic_magnifier_minus = 2131559135;
    public static final int linea_icon_basic_magnifier_plus = 2131559136;
    public static final int linea_icon_basic_mail = 2131559137;
    public static final int linea_icon_basic_mail_multiple = 2131559138;
    public static final int linea_icon_basic_mail_open = 2131559139;
    public static final int linea_icon_basic_mail_open_text = 2131559140;
    public static final int linea_icon_basic_male = 2131559141;
    public static final int linea_icon_basic_map = 2131559142;
    public static final int linea_icon_basic_message = 2131559143;
    public static final int linea_icon_basic_message_multiple = 2131559144;
    public static final int linea_icon_basic_message_txt = 2131559145;
    public static final int linea_icon_basic_mixer2 = 2131559146;
    public static final int linea_icon_basic_mouse = 2131559147;
    public static final int linea_icon_basic_notebook = 2131559148;
    public static final int linea_icon_basic_notebook_pen = 2131559149;
    public static final int linea_icon_basic_notebook_pencil = 2131559150;
    public static final int linea_icon_basic_paperplane = 2131559151;
    public static final int linea_icon_basic_pencil_ruler = 2131559152;
    public static final int linea_icon_basic_pencil_ruler_pen = 2131559153;
    public static final int linea_icon_basic_photo = 2131559154;
    public static final int linea_icon_basic_picture = 2131559155;
    public static final int linea_icon_basic_picture_multiple = 2131559156;
    public static final int linea_icon_basic_pin1 = 2131559157;
    public static final int linea_icon_basic_pin2 = 2131559158;
    public static final int linea_icon_basic_postcard = 2131559159;
    public static final int linea_icon_basic_postcard_multiple = 2131559160;
    public static final int linea_icon_basic_printer = 2131559161;
    public static final int linea_icon_basic_question = 2131559162;
    public static final int linea_icon_basic_rss = 2131559163;
    public static final int linea_icon_basic_server = 2131559164;
    public static final int linea_icon_basic_server2 = 2131559165;
    public static final int linea_icon_basic_server_cloud = 2131559166;
    public static final int linea_icon_basic_server_download = 2131559167;
    public static final int linea_icon_basic_server_upload = 2131559168;
    public static final int linea_icon_basic_settings = 2131559169;
    public static final int linea_icon_basic_share = 2131559170;
    public static final int linea_icon_basic_sheet = 2131559171;
    public static final int linea_icon_basic_sheet_multiple = 2131559172;
    public static final int linea_icon_basic_sheet_pen = 2131559173;
    public static final int linea_icon_basic_sheet_pencil = 2131559174;
    public static final int linea_icon_basic_sheet_txt = 2131559175;
    public static final int linea_icon_basic_signs = 2131559176;
    public static final int linea_icon_basic_smartphone = 2131559177;
    public static final int linea_icon_basic_spades = 2131559178;
    public static final int linea_icon_basic_spread = 2131559179;
    public static final int linea_icon_basic_spread_bookmark = 2131559180;
    public static final int linea_icon_basic_spread_text = 2131559181;
    public static final int linea_icon_basic_spread_text_bookmark = 2131559182;
    public static final int linea_icon_basic_star = 2131559183;
    public static final int linea_icon_basic_tablet = 2131559184;
    public static final int linea_icon_basic_target = 2131559185;
    public static final int linea_icon_basic_todo = 2131559186;
    public static final int linea_icon_basic_todo_pen = 2131559187;
    public static final int linea_icon_basic_todo_pencil = 2131559188;
    public static final int linea_icon_basic_todo_txt = 2131559189;
    public static final int linea_icon_basic_todolist_pen = 2131559190;
    public static final int linea_icon_basic_todolist_pencil = 2131559191;
    public static final int linea_icon_basic_trashcan = 2131559192;
    public static final int linea_icon_basic_trashcan_full = 2131559193;
    public static final int linea_icon_basic_trashcan_refresh = 2131559194;
    public static final int linea_icon_basic_trashcan_remove = 2131559195;
    public static final int linea_icon_basic_upload = 2131559196;
    public static final int linea_icon_basic_usb = 2131559197;
    public static final int linea_icon_basic_video = 2131559198;
    public static final int linea_icon_basic_watch = 2131559199;
    public static final int linea_icon_basic_webpage = 2131559200;
    public static final int linea_icon_basic_webpage_img_txt = 2131559201;
    public static final int linea_icon_basic_webpage_multiple = 2131559202;
    public static final int linea_icon_basic_webpage_txt = 2131559203;
    public static final int linea_icon_basic_world = 2131559204;
    /**
     * The ecommerce fields start right after linea_icon_basic_world at 2131559204. The 280 basic
     * fields therefore run from 2131558925 to 2131559204 (a difference of 279).
     */
    public static final int linea_icon_ecommerce_bag = 2131559205;
    public static final int linea_icon_ecommerce_bag_check = 2131559206;
    public static final int linea_icon_ecommerce_bag_cloud = 2131559207;
    public static final int linea_icon_ecommerce_bag_download = 2131559208;
    public static final int linea_icon_ecommerce_bag_minus = 2131559209;
    public static final int linea_icon_ecommerce_bag_plus = 2131559210;
    public static final int linea_icon_ecommerce_bag_refresh = 2131559211;
    public static final int linea_icon_ecommerce_bag_remove = 2131559212;
    public static final int linea_icon_ecommerce_bag_search = 2131559213;
    public static final int linea_icon_ecommerce_bag_upload = 2131559214;
    public static final int linea_icon_ecommerce_banknote = 2131559215;
    public static final int linea_icon_ecommerce_banknotes = 2131559216;
    public static final int linea_icon_ecommerce_basket = 2131559217;
    public static final int linea_icon_ecommerce_basket_check = 2131559218;
    public static final int linea_icon_ecommerce_basket_cloud = 2131559219;
    public static final int linea_icon_ecommerce_basket_download = 2131559220;
    public static final int linea_icon_ecommerce_basket_minus = 2131559221;
    public static final int linea_icon_ecommerce_basket_plus = 2131559222;
    public static final int linea_icon_ecommerce_basket_refresh = 2131559223;
    public static final int linea_icon_ecommerce_basket_remove = 2131559224;
    public static final int linea_icon_ecommerce_basket_search = 2131559225;
    public static final int linea_icon_ecommerce_basket_upload = 2131559226;
    public static final int linea_icon_ecommerce_bath = 2131559227;
    public static final int linea_icon_ecommerce_cart = 2131559228;
    public static final int linea_icon_ecommerce_cart_check = 2131559229;
    public static final int linea_icon_ecommerce_cart_cloud = 2131559230;
    public static final int linea_icon_ecommerce_cart_content = 2131559231;
    public static final int linea_icon_ecommerce_cart_download = 2131559232;
    public static final int linea_icon_ecommerce_cart_minus = 2131559233;
    public static final int linea_icon_ecommerce_cart_plus = 2131559234;
    public static final int linea_icon_ecommerce_cart_refresh = 2131559235;
    public static final int linea_icon_ecommerce_cart_remove = 2131559236;
    public static final int linea_icon_ecommerce_cart_search = 2131559237;
    public static final int linea_icon_ecommerce_cart_upload = 2131559238;
    public static final int linea_icon_ecommerce_cent = 2131559239;
    public static final int linea_icon_ecommerce_colon = 2131559240;
    public static final int linea_icon_ecommerce_creditcard = 2131559241;
    public static final int linea_icon_ecommerce_diamond = 2131559242;
    public static final int linea_icon_ecommerce_dollar = 2131559243;
    public static final int linea_icon_ecommerce_euro = 2131559244;
    public static final int linea_icon_ecommerce_franc = 2131559245;
    public static final int linea_icon_ecommerce_gift = 2131559246;
    public static final int linea_icon_ecommerce_graph1 = 2131559247;
    public static final int linea_icon_ecommerce_graph2 = 2131559248;
    public static final int linea_icon_ecommerce_graph3 = 2131559249;
    public static final int linea_icon_ecommerce_graph_decrease = 2131559250;
    public static final int linea_icon_ecommerce_graph_increase = 2131559251;
    public static final int linea_icon_ecommerce_guarani = 2131559252;
    public static final int linea_icon_ecommerce_kips = 2131559253;
    public static final int linea_icon_ecommerce_lira = 2131559254;
    public static final int linea_icon_ecommerce_megaphone = 2131559255;
    public static final int linea_icon_ecommerce_money = 2131559256;
    public static final int linea_icon_ecommerce_naira = 2131559257;
    public static final int linea_icon_ecommerce_pesos = 2131559258;
    public static final int linea_icon_ecommerce_pound = 2131559259;
    public static final int linea_icon_ecommerce_receipt = 2131559260;
    public static final int linea_icon_ecommerce_receipt_bath = 2131559261;
    public static final int linea_icon_ecommerce_receipt_cent = 2131559262;
    public static final int linea_icon_ecommerce_receipt_dollar = 2131559263;
    public static final int linea_icon_ecommerce_receipt_euro = 2131559264;
    public static final int linea_icon_ecommerce_receipt_franc = 2131559265;
    public static final int linea_icon_ecommerce_receipt_guarani = 2131559266;
    public static final int linea_icon_ecommerce_receipt_kips = 2131559267;
    public static final int linea_icon_ecommerce_receipt_lira = 2131559268;
    public static final int linea_icon_ecommerce_receipt_naira = 2131559269;
    public static final int linea_icon_ecommerce_receipt_pesos = 2131559270;
    public static final int linea_icon_ecommerce_receipt_pound = 2131559271;
    public static final int linea_icon_ecommerce_receipt_rublo = 2131559272;
    public static final int linea_icon_ecommerce_receipt_rupee = 2131559273;
    public static final int linea_icon_ecommerce_receipt_tugrik = 2131559274;
    public static final int linea_icon_ecommerce_receipt_won = 2131559275;
    public static final int linea_icon_ecommerce_receipt_yen = 2131559276;
    public static final int linea_icon_ecommerce_receipt_yen2 = 2131559277;
    public static final int linea_icon_ecommerce_recept_colon = 2131559278;
    public static final int linea_icon_ecommerce_rublo = 2131559279;
    public static final int linea_icon_ecommerce_rupee = 2131559280;
    public static final int linea_icon_ecommerce_safe = 2131559281;
    public static final int linea_icon_ecommerce_sale = 2131559282;
    public static final int linea_icon_ecommerce_sales = 2131559283;
    public static final int linea_icon_ecommerce_ticket = 2131559284;
    public static final int linea_icon_ecommerce_tugriks = 2131559285;
    public static final int linea_icon_ecommerce_wallet = 2131559286;
    public static final int linea_icon_ecommerce_won = 2131559287;
    public static final int linea_icon_ecommerce_yen = 2131559288;
    public static final int linea_icon_ecommerce_yen2 = 2131559289;
    /**
     * The music group follows ecommerce with no jump: 85 ecommerce fields end at 2131559289, and
     * this one takes 2131559290.
     */
    public static final int linea_icon_music_beginning_button = 2131559290;
    public static final int linea_icon_music_bell = 2131559291;
    public static final int linea_icon_music_cd = 2131559292;
    public static final int linea_icon_music_diapason = 2131559293;
    public static final int linea_icon_music_eject_button = 2131559294;
    public static final int linea_icon_music_end_button = 2131559295;
    public static final int linea_icon_music_fastforward_button = 2131559296;
    public static final int linea_icon_music_headphones = 2131559297;
    public static final int linea_icon_music_ipod = 2131559298;
    public static final int linea_icon_music_loudspeaker = 2131559299;
    public static final int linea_icon_music_microphone = 2131559300;
    public static final int linea_icon_music_microphone_old = 2131559301;
    public static final int linea_icon_music_mixer = 2131559302;
    public static final int linea_icon_music_mute = 2131559303;
    public static final int linea_icon_music_note_multiple = 2131559304;
    public static final int linea_icon_music_note_single = 2131559305;
    public static final int linea_icon_music_pause_button = 2131559306;
    public static final int linea_icon_music_play_button = 2131559307;
    public static final int linea_icon_music_playlist = 2131559308;
    public static final int linea_icon_music_radio_ghettoblaster = 2131559309;
    public static final int linea_icon_music_radio_portable = 2131559310;
    public static final int linea_icon_music_record = 2131559311;
    public static final int linea_icon_music_recordplayer = 2131559312;
    public static final int linea_icon_music_repeat_button = 2131559313;
    public static final int linea_icon_music_rewind_button = 2131559314;
    public static final int linea_icon_music_shuffle_button = 2131559315;
    public static final int linea_icon_music_stop_button = 2131559316;
    public static final int linea_icon_music_tape = 2131559317;
    public static final int linea_icon_music_volume_down = 2131559318;
    public static final int linea_icon_music_volume_up = 2131559319;
    /**
     * The software group starts at 2131559320, one above linea_icon_music_volume_up. It runs for
     * 100 fields, across the switch to hexadecimal, up to 0x7f0d03fb (2131559419).
     */
    public static final int linea_icon_software_add_vectorpoint = 2131559320;
    public static final int linea_icon_software_box_oval = 2131559321;
    public static final int linea_icon_software_box_polygon = 2131559322;
    public static final int linea_icon_software_box_rectangle = 2131559323;
    public static final int linea_icon_software_box_roundedrectangle = 2131559324;
    public static final int linea_icon_software_character = 2131559325;
    public static final int linea_icon_software_crop = 2131559326;
    public static final int linea_icon_software_eyedropper = 2131559327;
    public static final int linea_icon_software_font_allcaps = 2131559328;
    public static final int linea_icon_software_font_baseline_shift = 2131559329;
    public static final int linea_icon_software_font_horizontal_scale = 2131559330;
    public static final int linea_icon_software_font_kerning = 2131559331;
    public static final int linea_icon_software_font_leading = 2131559332;
    public static final int linea_icon_software_font_size = 2131559333;
    public static final int linea_icon_software_font_smallcapital = 2131559334;
    public static final int linea_icon_software_font_smallcaps = 2131559335;
    public static final int linea_icon_software_font_strikethrough = 2131559336;
    public static final int linea_icon_software_font_tracking = 2131559337;
    public static final int linea_icon_software_font_underline = 2131559338;
    public static final int linea_icon_software_font_vertical_scale = 2131559339;
    public static final int linea_icon_software_horizontal_align_center = 2131559340;
    public static final int linea_icon_software_horizontal_align_left = 2131559341;
    public static final int linea_icon_software_horizontal_align_right = 2131559342;
    public static final int linea_icon_software_horizontal_distribute_center = 2131559343;
    public static final int linea_icon_software_horizontal_distribute_left = 2131559344;
    public static final int linea_icon_software_horizontal_distribute_right = 2131559345;
    public static final int linea_icon_software_indent_firstline = 2131559346;
    public static final int linea_icon_software_indent_left = 2131559347;
    public static final int linea_icon_software_indent_right = 2131559348;
    public static final int linea_icon_software_lasso = 2131559349;
    public static final int linea_icon_software_layers1 = 2131559350;
    public static final int linea_icon_software_layers2 = 2131559351;
    public static final int linea_icon_software_layout = 2131559352;
    public static final int linea_icon_software_layout_2columns = 2131559353;
    public static final int linea_icon_software_layout_3columns = 2131559354;
    public static final int linea_icon_software_layout_4boxes = 2131559355;
    public static final int linea_icon_software_layout_4columns = 2131559356;
    public static final int linea_icon_software_layout_4lines = 2131559357;
    public static final int linea_icon_software_layout_8boxes = 2131559358;
    public static final int linea_icon_software_layout_header = 2131559359;
    public static final int linea_icon_software_layout_header_2columns = 2131559360;
    public static final int linea_icon_software_layout_header_3columns = 2131559361;
    public static final int linea_icon_software_layout_header_4boxes = 2131559362;
    public static final int linea_icon_software_layout_header_4columns = 2131559363;
    public static final int linea_icon_software_layout_header_complex = 2131559364;
    public static final int linea_icon_software_layout_header_complex2 = 2131559365;
    public static final int linea_icon_software_layout_header_complex3 = 2131559366;
    public static final int linea_icon_software_layout_header_complex4 = 2131559367;
    public static final int linea_icon_software_layout_header_sideleft = 2131559368;
    public static final int linea_icon_software_layout_header_sideright = 2131559369;
    public static final int linea_icon_software_layout_sidebar_left = 2131559370;

    /**
     * From here on the literals are hexadecimal and the modifiers read final static, which Java
     * treats the same as static final. 0x7f0d03cb is 2131558400 (0x7f0d0000) plus 971 (0x03cb),
     * giving 2131559371. That is one above linea_icon_software_layout_sidebar_left's 2131559370,
     * so the run continues without a break.
     */
    public final static int linea_icon_software_layout_sidebar_right = 0x7f0d03cb;
    public final static int linea_icon_software_magnete = 0x7f0d03cc;
    public final static int linea_icon_software_pages = 0x7f0d03cd;
    public final static int linea_icon_software_paintbrush = 0x7f0d03ce;
    public final static int linea_icon_software_paintbucket = 0x7f0d03cf;
    public final static int linea_icon_software_paintroller = 0x7f0d03d0;
    public final static int linea_icon_software_paragraph = 0x7f0d03d1;
    public final static int linea_icon_software_paragraph_align_left = 0x7f0d03d2;
    public final static int linea_icon_software_paragraph_align_right = 0x7f0d03d3;
    public final static int linea_icon_software_paragraph_center = 0x7f0d03d4;
    public final static int linea_icon_software_paragraph_justify_all = 0x7f0d03d5;
    public final static int linea_icon_software_paragraph_justify_center = 0x7f0d03d6;
    public final static int linea_icon_software_paragraph_justify_left = 0x7f0d03d7;
    public final static int linea_icon_software_paragraph_justify_right = 0x7f0d03d8;
    public final static int linea_icon_software_paragraph_space_after = 0x7f0d03d9;
    public final static int linea_icon_software_paragraph_space_before = 0x7f0d03da;
    public final static int linea_icon_software_pathfinder_exclude = 0x7f0d03db;
    public final static int linea_icon_software_pathfinder_intersect = 0x7f0d03dc;
    public final static int linea_icon_software_pathfinder_subtract = 0x7f0d03dd;
    public final static int linea_icon_software_pathfinder_unite = 0x7f0d03de;
    public final static int linea_icon_software_pen = 0x7f0d03df;
    public final static int linea_icon_software_pen_add = 0x7f0d03e0;
    public final static int linea_icon_software_pen_remove = 0x7f0d03e1;
    public final static int linea_icon_software_pencil = 0x7f0d03e2;
    public final static int linea_icon_software_polygonallasso = 0x7f0d03e3;
    public final static int linea_icon_software_reflect_horizontal = 0x7f0d03e4;
    public final static int linea_icon_software_reflect_vertical = 0x7f0d03e5;
    public final static int linea_icon_software_remove_vectorpoint = 0x7f0d03e6;
    public final static int linea_icon_software_scale_expand = 0x7f0d03e7;
    public final static int linea_icon_software_scale_reduce = 0x7f0d03e8;
    public final static int linea_icon_software_selection_oval = 0x7f0d03e9;
    public final static int linea_icon_software_selection_polygon = 0x7f0d03ea;
    public final static int linea_icon_software_selection_rectangle = 0x7f0d03eb;
    public final static int linea_icon_software_selection_roundedrectangle = 0x7f0d03ec;
    public final static int linea_icon_software_shape_oval = 0x7f0d03ed;
    public final static int linea_icon_software_shape_polygon = 0x7f0d03ee;
    public final static int linea_icon_software_shape_rectangle = 0x7f0d03ef;
    public final static int linea_icon_software_shape_roundedrectangle = 0x7f0d03f0;
    public final static int linea_icon_software_slice = 0x7f0d03f1;
    public final static int linea_icon_software_transform_bezier = 0x7f0d03f2;
    public final static int linea_icon_software_vector_box = 0x7f0d03f3;
    public final static int linea_icon_software_vector_composite = 0x7f0d03f4;
    public final static int linea_icon_software_vector_line = 0x7f0d03f5;
    public final static int linea_icon_software_vertical_align_bottom = 0x7f0d03f6;
    public final static int linea_icon_software_vertical_align_center = 0x7f0d03f7;
    public final static int linea_icon_software_vertical_align_top = 0x7f0d03f8;
    public final static int linea_icon_software_vertical_distribute_bottom = 0x7f0d03f9;
    public final static int linea_icon_software_vertical_distribute_center = 0x7f0d03fa;
    public final static int linea_icon_software_vertical_distribute_top = 0x7f0d03fb;
    /**
     * The weather group starts at 0x7f0d03fc, which is 2131558400 + 1020 = 2131559420, one above
     * linea_icon_software_vertical_distribute_top at 0x7f0d03fb.
     */
    public final static int linea_icon_weather_aquarius = 0x7f0d03fc;
    public final static int linea_icon_weather_aries = 0x7f0d03fd;
    public final static int linea_icon_weather_cancer = 0x7f0d03fe;
    public final static int linea_icon_weather_capricorn = 0x7f0d03ff;
    public final static int linea_icon_weather_cloud = 0x7f0d0400;
    public final static int linea_icon_weather_cloud_drop = 0x7f0d0401;
    public final static int linea_icon_weather_cloud_lightning = 0x7f0d0402;
    public final static int linea_icon_weather_cloud_snowflake = 0x7f0d0403;
    public final static int linea_icon_weather_downpour_fullmoon = 0x7f0d0404;
    public final static int linea_icon_weather_downpour_halfmoon = 0x7f0d0405;
    public final static int linea_icon_weather_downpour_sun = 0x7f0d0406;
    public final static int linea_icon_weather_drop = 0x7f0d0407;
    public final static int linea_icon_weather_first_quarter = 0x7f0d0408;
    public final static int linea_icon_weather_fog = 0x7f0d0409;
    public final static int linea_icon_weather_fog_fullmoon = 0x7f0d040a;
    public final static int linea_icon_weather_fog_halfmoon = 0x7f0d040b;
    public final static int linea_icon_weather_fog_sun = 0x7f0d040c;
    public final static int linea_icon_weather_fullmoon = 0x7f0d040d;
    public final static int linea_icon_weather_gemini = 0x7f0d040e;
    public final static int linea_icon_weather_hail = 0x7f0d040f;
    public final static int linea_icon_weather_hail_fullmoon = 0x7f0d0410;
    public final static int linea_icon_weather_hail_halfmoon = 0x7f0d0411;
    public final static int linea_icon_weather_hail_sun = 0x7f0d0412;
    public final static int linea_icon_weather_last_quarter = 0x7f0d0413;
    public final static int linea_icon_weather_leo = 0x7f0d0414;
    public final static int linea_icon_weather_libra = 0x7f0d0415;
    public final static int linea_icon_weather_lightning = 0x7f0d0416;
    public final static int linea_icon_weather_mistyrain = 0x7f0d0417;
    public final static int linea_icon_weather_mistyrain_fullmoon = 0x7f0d0418;
    public final static int linea_icon_weather_mistyrain_halfmoon = 0x7f0d0419;
    public final static int linea_icon_weather_mistyrain_sun = 0x7f0d041a;
    public final static int linea_icon_weather_moon = 0x7f0d041b;
    public final static int linea_icon_weather_moondown_full = 0x7f0d041c;
    public final static int linea_icon_weather_moondown_half = 0x7f0d041d;
    public final static int linea_icon_weather_moonset_full = 0x7f0d041e;
    public final static int linea_icon_weather_moonset_half = 0x7f0d041f;
    public final static int linea_icon_weather_move2 = 0x7f0d0420;
    public final static int linea_icon_weather_newmoon = 0x7f0d0421;
    public final static int linea_icon_weather_pisces = 0x7f0d0422;
    public final static int linea_icon_weather_rain = 0x7f0d0423;
    public final static int linea_icon_weather_rain_fullmoon = 0x7f0d0424;
    public final static int linea_icon_weather_rain_halfmoon = 0x7f0d0425;
    public final static int linea_icon_weather_rain_sun = 0x7f0d0426;
    public final static int linea_icon_weather_sagittarius = 0x7f0d0427;
    public final static int linea_icon_weather_scorpio = 0x7f0d0428;
    public final static int linea_icon_weather_snow = 0x7f0d0429;
    public final static int linea_icon_weather_snow_fullmoon = 0x7f0d042a;
    public final static int linea_icon_weather_snow_halfmoon = 0x7f0d042b;
    public final static int linea_icon_weather_snow_sun = 0x7f0d042c;
    public final static int linea_icon_weather_snowflake = 0x7f0d042d;
    public final static int linea_icon_weather_star = 0x7f0d042e;
    public final static int linea_icon_weather_storm_11 = 0x7f0d042f;
    public final static int linea_icon_weather_storm_32 = 0x7f0d0430;
    public final static int linea_icon_weather_storm_fullmoon = 0x7f0d0431;
    public final static int linea_icon_weather_storm_halfmoon = 0x7f0d0432;
    public final static int linea_icon_weather_storm_sun = 0x7f0d0433;
    public final static int linea_icon_weather_sun = 0x7f0d0434;
    public final static int linea_icon_weather_sundown = 0x7f0d0435;
    public final static int linea_icon_weather_sunset = 0x7f0d0436;
    public final static int linea_icon_weather_taurus = 0x7f0d0437;
    public final static int linea_icon_weather_tempest = 0x7f0d0438;
    public final static int linea_icon_weather_tempest_fullmoon = 0x7f0d0439;
    public final static int linea_icon_weather_tempest_halfmoon = 0x7f0d043a;
    public final static int linea_icon_weather_tempest_sun = 0x7f0d043b;
    public final static int linea_icon_weather_variable_fullmoon = 0x7f0d043c;
    public final static int linea_icon_weather_variable_halfmoon = 0x7f0d043d;
    public final static int linea_icon_weather_variable_sun = 0x7f0d043e;
    public final static int linea_icon_weather_virgo = 0x7f0d043f;
    public final static int linea_icon_weather_waning_cresent = 0x7f0d0440;
    public final static int linea_icon_weather_waning_gibbous = 0x7f0d0441;
    public final static int linea_icon_weather_waxing_cresent = 0x7f0d0442;
    public final static int linea_icon_weather_waxing_gibbous = 0x7f0d0443;
    public final static int linea_icon_weather_wind = 0x7f0d0444;
    public final static int linea_icon_weather_wind_e = 0x7f0d0445;
    public final static int linea_icon_weather_wind_fullmoon = 0x7f0d0446;
    public final static int linea_icon_weather_wind_halfmoon = 0x7f0d0447;
    public final static int linea_icon_weather_wind_n = 0x7f0d0448;
    public final static int linea_icon_weather_wind_ne = 0x7f0d0449;
    public final static int linea_icon_weather_wind_nw = 0x7f0d044a;
    public final static int linea_icon_weather_wind_s = 0x7f0d044b;
    public final static int linea_icon_weather_wind_se = 0x7f0d044c;
    public final static int linea_icon_weather_wind_sun = 0x7f0d044d;
    public final static int linea_icon_weather_wind_sw = 0x7f0d044e;
    public final static int linea_icon_weather_wind_w = 0x7f0d044f;
    /**
     * Closes the hexadecimal linea run at 0x7f0d0450, which is 2131559504. The run holds 134
     * fields counted from 0x7f0d03cb, since 0x0450 − 0x03cb = 1104 − 971 = 133.
     */
    public final static int linea_icon_weather_windgust = 0x7f0d0450;

    /**
     * Jumps from 0x7f0d0450 to 0x7f0d0458 (2131559512), so no field here uses the seven numbers
     * 0x7f0d0451 to 0x7f0d0457. The blank lines that separate each field from here to
     * material_icons_dialer_sip have no effect on values. That run holds 227 fields and ends at
     * 0x7f0d053a.
     */
    public final static int material_icons_3d_rotation = 0x7f0d0458;

    public final static int material_icons_ac_unit = 0x7f0d0459;

    public final static int material_icons_access_alarm = 0x7f0d045a;

    public final static int material_icons_access_alarms = 0x7f0d045b;

    public final static int material_icons_access_time = 0x7f0d045c;

    public final static int material_icons_accessibility = 0x7f0d045d;

    public final static int material_icons_accessible = 0x7f0d045e;

    public final static int material_icons_account_balance = 0x7f0d045f;

    public final static int material_icons_account_balance_wallet = 0x7f0d0460;

    public final static int material_icons_account_box = 0x7f0d0461;

    public final static int material_icons_account_circle = 0x7f0d0462;

    public final static int material_icons_adb = 0x7f0d0463;

    public final static int material_icons_add = 0x7f0d0464;

    public final static int material_icons_add_a_photo = 0x7f0d0465;

    public final static int material_icons_add_alarm = 0x7f0d0466;

    public final static int material_icons_add_alert = 0x7f0d0467;

    public final static int material_icons_add_box = 0x7f0d0468;

    public final static int material_icons_add_circle = 0x7f0d0469;

    public final static int material_icons_add_circle_outline = 0x7f0d046a;

    public final static int material_icons_add_location = 0x7f0d046b;

    public final static int material_icons_add_shopping_cart = 0x7f0d046c;

    public final static int material_icons_add_to_photos = 0x7f0d046d;

    public final static int material_icons_add_to_queue = 0x7f0d046e;

    public final static int material_icons_adjust = 0x7f0d046f;

    public final static int material_icons_airline_seat_flat = 0x7f0d0470;

    public final static int material_icons_airline_seat_flat_angled = 0x7f0d0471;

    public final static int material_icons_airline_seat_individual_suite = 0x7f0d0472;

    public final static int material_icons_airline_seat_legroom_extra = 0x7f0d0473;

    public final static int material_icons_airline_seat_legroom_normal = 0x7f0d0474;

    public final static int material_icons_airline_seat_legroom_reduced = 0x7f0d0475;

    public final static int material_icons_airline_seat_recline_extra = 0x7f0d0476;

    public final static int material_icons_airline_seat_recline_normal = 0x7f0d0477;

    public final static int material_icons_airplanemode_active = 0x7f0d0478;

    public final static int material_icons_airplanemode_inactive = 0x7f0d0479;

    public final static int material_icons_airplay = 0x7f0d047a;

    public final static int material_icons_airport_shuttle = 0x7f0d047b;

    public final static int material_icons_alarm = 0x7f0d047c;

    public final static int material_icons_alarm_add = 0x7f0d047d;

    public final static int material_icons_alarm_off = 0x7f0d047e;

    public final static int material_icons_alarm_on = 0x7f0d047f;

    public final static int material_icons_album = 0x7f0d0480;

    public final static int material_icons_all_inclusive = 0x7f0d0481;

    public final static int material_icons_all_out = 0x7f0d0482;

    public final static int material_icons_android = 0x7f0d0483;

    public final static int material_icons_announcement = 0x7f0d0484;

    public final static int material_icons_apps = 0x7f0d0485;

    public final static int material_icons_archive = 0x7f0d0486;

    public final static int material_icons_arrow_back = 0x7f0d0487;

    public final static int material_icons_arrow_downward = 0x7f0d0488;

    public final static int material_icons_arrow_drop_down = 0x7f0d0489;

    public final static int material_icons_arrow_drop_down_circle = 0x7f0d048a;

    public final static int material_icons_arrow_drop_up = 0x7f0d048b;

    public final static int material_icons_arrow_forward = 0x7f0d048c;

    public final static int material_icons_arrow_upward = 0x7f0d048d;

    public final static int material_icons_art_track = 0x7f0d048e;

    public final static int material_icons_aspect_ratio = 0x7f0d048f;

    public final static int material_icons_assessment = 0x7f0d0490;

    public final static int material_icons_assignment = 0x7f0d0491;

    public final static int material_icons_assignment_ind = 0x7f0d0492;

    public final static int material_icons_assignment_late = 0x7f0d0493;

    public final static int material_icons_assignment_return = 0x7f0d0494;

    public final static int material_icons_assignment_returned = 0x7f0d0495;

    public final static int material_icons_assignment_turned_in = 0x7f0d0496;

    public final static int material_icons_assistant = 0x7f0d0497;

    public final static int material_icons_assistant_photo = 0x7f0d0498;

    public final static int material_icons_attach_file = 0x7f0d0499;

    public final static int material_icons_attach_money = 0x7f0d049a;

    public final static int material_icons_attachment = 0x7f0d049b;

    public final static int material_icons_audiotrack = 0x7f0d049c;

    public final static int material_icons_autorenew = 0x7f0d049d;

    public final static int material_icons_av_timer = 0x7f0d049e;

    public final static int material_icons_backspace = 0x7f0d049f;

    public final static int material_icons_backup = 0x7f0d04a0;

    public final static int material_icons_battery_alert = 0x7f0d04a1;

    public final static int material_icons_battery_charging_full = 0x7f0d04a2;

    public final static int material_icons_battery_full = 0x7f0d04a3;

    public final static int material_icons_battery_std = 0x7f0d04a4;

    public final static int material_icons_battery_unknown = 0x7f0d04a5;

    public final static int material_icons_beach_access = 0x7f0d04a6;

    public final static int material_icons_beenhere = 0x7f0d04a7;

    public final static int material_icons_block = 0x7f0d04a8;

    public final static int material_icons_bluetooth = 0x7f0d04a9;

    public final static int material_icons_bluetooth_audio = 0x7f0d04aa;

    public final static int material_icons_bluetooth_connected = 0x7f0d04ab;

    public final static int material_icons_bluetooth_disabled = 0x7f0d04ac;

    public final static int material_icons_bluetooth_searching = 0x7f0d04ad;

    public final static int material_icons_blur_circular = 0x7f0d04ae;

    public final static int material_icons_blur_linear = 0x7f0d04af;

    public final static int material_icons_blur_off = 0x7f0d04b0;

    public final static int material_icons_blur_on = 0x7f0d04b1;

    public final static int material_icons_book = 0x7f0d04b2;

    public final static int material_icons_bookmark = 0x7f0d04b3;

    public final static int material_icons_bookmark_border = 0x7f0d04b4;

    public final static int material_icons_border_all = 0x7f0d04b5;

    public final static int material_icons_border_bottom = 0x7f0d04b6;

    public final static int material_icons_border_clear = 0x7f0d04b7;

    public final static int material_icons_border_color = 0x7f0d04b8;

    public final static int material_icons_border_horizontal = 0x7f0d04b9;

    public final static int material_icons_border_inner = 0x7f0d04ba;

    public final static int material_icons_border_left = 0x7f0d04bb;

    public final static int material_icons_border_outer = 0x7f0d04bc;

    public final static int material_icons_border_right = 0x7f0d04bd;

    public final static int material_icons_border_style = 0x7f0d04be;

    public final static int material_icons_border_top = 0x7f0d04bf;

    public final static int material_icons_border_vertical = 0x7f0d04c0;

    public final static int material_icons_branding_watermark = 0x7f0d04c1;

    public final static int material_icons_brightness_1 = 0x7f0d04c2;

    public final static int material_icons_brightness_2 = 0x7f0d04c3;

    public final static int material_icons_brightness_3 = 0x7f0d04c4;

    public final static int material_icons_brightness_4 = 0x7f0d04c5;

    public final static int material_icons_brightness_5 = 0x7f0d04c6;

    public final static int material_icons_brightness_6 = 0x7f0d04c7;

    public final static int material_icons_brightness_7 = 0x7f0d04c8;

    public final static int material_icons_brightness_auto = 0x7f0d04c9;

    public final static int material_icons_brightness_high = 0x7f0d04ca;

    public final static int material_icons_brightness_low = 0x7f0d04cb;

    public final static int material_icons_brightness_medium = 0x7f0d04cc;

    public final static int material_icons_broken_image = 0x7f0d04cd;

    public final static int material_icons_brush = 0x7f0d04ce;

    public final static int material_icons_bubble_chart = 0x7f0d04cf;

    public final static int material_icons_bug_report = 0x7f0d04d0;

    public final static int material_icons_build = 0x7f0d04d1;

    public final static int material_icons_burst_mode = 0x7f0d04d2;

    public final static int material_icons_business = 0x7f0d04d3;

    public final static int material_icons_business_center = 0x7f0d04d4;

    public final static int material_icons_cached = 0x7f0d04d5;

    public final static int material_icons_cake = 0x7f0d04d6;

    public final static int material_icons_call = 0x7f0d04d7;

    public final static int material_icons_call_end = 0x7f0d04d8;

    public final static int material_icons_call_made = 0x7f0d04d9;

    public final static int material_icons_call_merge = 0x7f0d04da;

    public final static int material_icons_call_missed = 0x7f0d04db;

    public final static int material_icons_call_missed_outgoing = 0x7f0d04dc;

    public final static int material_icons_call_received = 0x7f0d04dd;

    public final static int material_icons_call_split = 0x7f0d04de;

    public final static int material_icons_call_to_action = 0x7f0d04df;

    public final static int material_icons_camera = 0x7f0d04e0;

    public final static int material_icons_camera_alt = 0x7f0d04e1;

    public final static int material_icons_camera_enhance = 0x7f0d04e2;

    public final static int material_icons_camera_front = 0x7f0d04e3;

    public final static int material_icons_camera_rear = 0x7f0d04e4;

    public final static int material_icons_camera_roll = 0x7f0d04e5;

    public final static int material_icons_cancel = 0x7f0d04e6;

    public final static int material_icons_card_giftcard = 0x7f0d04e7;

    public final static int material_icons_card_membership = 0x7f0d04e8;

    public final static int material_icons_card_travel = 0x7f0d04e9;

    public final static int material_icons_casino = 0x7f0d04ea;

    public final static int material_icons_cast = 0x7f0d04eb;

    public final static int material_icons_cast_connected = 0x7f0d04ec;

    public final static int material_icons_center_focus_strong = 0x7f0d04ed;

    public final static int material_icons_center_focus_weak = 0x7f0d04ee;

    public final static int material_icons_change_history = 0x7f0d04ef;

    public final static int material_icons_chat = 0x7f0d04f0;

    public final static int material_icons_chat_bubble = 0x7f0d04f1;

    public final static int material_icons_chat_bubble_outline = 0x7f0d04f2;

    public final static int material_icons_check = 0x7f0d04f3;

    public final static int material_icons_check_box = 0x7f0d04f4;

    public final static int material_icons_check_box_outline_blank = 0x7f0d04f5;

    public final static int material_icons_check_circle = 0x7f0d04f6;

    public final static int material_icons_chevron_left = 0x7f0d04f7;

    public final static int material_icons_chevron_right = 0x7f0d04f8;

    public final static int material_icons_child_care = 0x7f0d04f9;

    public final static int material_icons_child_friendly = 0x7f0d04fa;

    public final static int material_icons_chrome_reader_mode = 0x7f0d04fb;

    public final static int material_icons_class = 0x7f0d04fc;

    public final static int material_icons_clear = 0x7f0d04fd;

    public final static int material_icons_clear_all = 0x7f0d04fe;

    public final static int material_icons_close = 0x7f0d04ff;

    public final static int material_icons_closed_caption = 0x7f0d0500;

    public final static int material_icons_cloud = 0x7f0d0501;

    public final static int material_icons_cloud_circle = 0x7f0d0502;

    public final static int material_icons_cloud_done = 0x7f0d0503;

    public final static int material_icons_cloud_download = 0x7f0d0504;

    public final static int material_icons_cloud_off = 0x7f0d0505;

    public final static int material_icons_cloud_queue = 0x7f0d0506;

    public final static int material_icons_cloud_upload = 0x7f0d0507;

    public final static int material_icons_code = 0x7f0d0508;

    public final static int material_icons_collections = 0x7f0d0509;

    public final static int material_icons_collections_bookmark = 0x7f0d050a;

    public final static int material_icons_color_lens = 0x7f0d050b;

    public final static int material_icons_colorize = 0x7f0d050c;

    public final static int material_icons_comment = 0x7f0d050d;

    public final static int material_icons_compare = 0x7f0d050e;

    public final static int material_icons_compare_arrows = 0x7f0d050f;

    public final static int material_icons_computer = 0x7f0d0510;

    public final static int material_icons_confirmation_number = 0x7f0d0511;

    public final static int material_icons_contact_mail = 0x7f0d0512;

    public final static int material_icons_contact_phone = 0x7f0d0513;

    public final static int material_icons_contacts = 0x7f0d0514;

    public final static int material_icons_content_copy = 0x7f0d0515;

    public final static int material_icons_content_cut = 0x7f0d0516;

    public final static int material_icons_content_paste = 0x7f0d0517;

    public final static int material_icons_control_point = 0x7f0d0518;

    public final static int material_icons_control_point_duplicate = 0x7f0d0519;

    public final static int material_icons_copyright = 0x7f0d051a;

    public final static int material_icons_create = 0x7f0d051b;

    public final static int material_icons_create_new_folder = 0x7f0d051c;

    public final static int material_icons_credit_card = 0x7f0d051d;

    public final static int material_icons_crop = 0x7f0d051e;

    public final static int material_icons_crop_16_9 = 0x7f0d051f;

    public final static int material_icons_crop_3_2 = 0x7f0d0520;

    public final static int material_icons_crop_5_4 = 0x7f0d0521;

    public final static int material_icons_crop_7_5 = 0x7f0d0522;

    public final static int material_icons_crop_din = 0x7f0d0523;

    public final static int material_icons_crop_free = 0x7f0d0524;

    public final static int material_icons_crop_landscape = 0x7f0d0525;

    public final static int material_icons_crop_original = 0x7f0d0526;

    public final static int material_icons_crop_portrait = 0x7f0d0527;

    public final static int material_icons_crop_rotate = 0x7f0d0528;

    public final static int material_icons_crop_square = 0x7f0d0529;

    public final static int material_icons_dashboard = 0x7f0d052a;

    public final static int material_icons_data_usage = 0x7f0d052b;

    public final static int material_icons_date_range = 0x7f0d052c;

    public final static int material_icons_dehaze = 0x7f0d052d;

    public final static int material_icons_delete = 0x7f0d052e;

    public final static int material_icons_delete_forever = 0x7f0d052f;

    public final static int material_icons_delete_sweep = 0x7f0d0530;

    public final static int material_icons_description = 0x7f0d0531;

    public final static int material_icons_desktop_mac = 0x7f0d0532;

    public final static int material_icons_desktop_windows = 0x7f0d0533;

    public final static int material_icons_details = 0x7f0d0534;

    public final static int material_icons_developer_board = 0x7f0d0535;

    public final static int material_icons_developer_mode = 0x7f0d0536;

    public final static int material_icons_device_hub = 0x7f0d0537;

    public final static int material_icons_devices = 0x7f0d0538;

    public final static int material_icons_devices_other = 0x7f0d0539;

    public final static int material_icons_dialer_sip = 0x7f0d053a;

	/**
	 * A single statement declares many fields. public static final int applies to every name up to
	 * the semicolon after material_icons_phone_missed, and each name is a separate constant, as if
	 * declared on its own. material_icons_dialpad takes 2131559739, one above dialer_sip's
	 * 0x7f0d053a (2131558400 + 1338 = 2131559738), and the list climbs by one to 2131560130. A new
	 * entry inside the list needs a comma, and the semicolon must stay after the final name.
	 */
	public static final int
		material_icons_dialpad=2131559739,
		material_icons_directions=2131559740,
		material_icons_directions_bike=2131559741,
		material_icons_directions_boat=2131559742,
		material_icons_directions_bus=2131559743,
		material_icons_directions_car=2131559744,
		material_icons_directions_railway=2131559745,
		material_icons_directions_run=2131559746,
		material_icons_directions_subway=2131559747,
		material_icons_directions_transit=2131559748,
		material_icons_directions_walk=2131559749,
		material_icons_disc_full=2131559750,
		material_icons_dns=2131559751,
		material_icons_do_not_disturb=2131559752,
		material_icons_do_not_disturb_alt=2131559753,
		material_icons_do_not_disturb_off=2131559754,
		material_icons_do_not_disturb_on=2131559755,
		material_icons_dock=2131559756,
		material_icons_domain=2131559757,
		material_icons_done=2131559758,
		material_icons_done_all=2131559759,
		material_icons_donut_large=2131559760,
		material_icons_donut_small=2131559761,
		material_icons_drafts=2131559762,
		material_icons_drag_handle=2131559763,
		material_icons_drive_eta=2131559764,
		material_icons_dvr=2131559765,
		material_icons_edit=2131559766,
		material_icons_edit_location=2131559767,
		material_icons_eject=2131559768,
		material_icons_email=2131559769,
		material_icons_enhanced_encryption=2131559770,
		material_icons_equalizer=2131559771,
		material_icons_error=2131559772,
		material_icons_error_outline=2131559773,
		material_icons_euro_symbol=2131559774,
		material_icons_ev_station=2131559775,
		material_icons_event=2131559776,
		material_icons_event_available=2131559777,
		material_icons_event_busy=2131559778,
		material_icons_event_note=2131559779,
		material_icons_event_seat=2131559780,
		material_icons_exit_to_app=2131559781,
		material_icons_expand_less=2131559782,
		material_icons_expand_more=2131559783,
		material_icons_explicit=2131559784,
		material_icons_explore=2131559785,
		material_icons_exposure=2131559786,
		material_icons_exposure_neg_1=2131559787,
		material_icons_exposure_neg_2=2131559788,
		material_icons_exposure_plus_1=2131559789,
		material_icons_exposure_plus_2=2131559790,
		material_icons_exposure_zero=2131559791,
		material_icons_extension=2131559792,
		material_icons_face=2131559793,
		material_icons_fast_forward=2131559794,
		material_icons_fast_rewind=2131559795,
		material_icons_favorite=2131559796,
		material_icons_favorite_border=2131559797,
		material_icons_featured_play_list=2131559798,
		material_icons_featured_video=2131559799,
		material_icons_feedback=2131559800,
		material_icons_fiber_dvr=2131559801,
		material_icons_fiber_manual_record=2131559802,
		material_icons_fiber_new=2131559803,
		material_icons_fiber_pin=2131559804,
		material_icons_fiber_smart_record=2131559805,
		material_icons_file_download=2131559806,
		material_icons_file_upload=2131559807,
		material_icons_filter=2131559808,
		material_icons_filter_1=2131559809,
		material_icons_filter_2=2131559810,
		material_icons_filter_3=2131559811,
		material_icons_filter_4=2131559812,
		material_icons_filter_5=2131559813,
		material_icons_filter_6=2131559814,
		material_icons_filter_7=2131559815,
		material_icons_filter_8=2131559816,
		material_icons_filter_9=2131559817,
		material_icons_filter_9_plus=2131559818,
		material_icons_filter_b_and_w=2131559819,
		material_icons_filter_center_focus=2131559820,
		material_icons_filter_drama=2131559821,
		material_icons_filter_frames=2131559822,
		material_icons_filter_hdr=2131559823,
		material_icons_filter_list=2131559824,
		material_icons_filter_none=2131559825,
		material_icons_filter_tilt_shift=2131559826,
		material_icons_filter_vintage=2131559827,
		material_icons_find_in_page=2131559828,
		material_icons_find_replace=2131559829,
		material_icons_fingerprint=2131559830,
		material_icons_first_page=2131559831,
		material_icons_fitness_center=2131559832,
		material_icons_flag=2131559833,
		material_icons_flare=2131559834,
		material_icons_flash_auto=2131559835,
		material_icons_flash_off=2131559836,
		material_icons_flash_on=2131559837,
		material_icons_flight=2131559838,
		material_icons_flight_land=2131559839,
		material_icons_flight_takeoff=2131559840,
		material_icons_flip=2131559841,
		material_icons_flip_to_back=2131559842,
		material_icons_flip_to_front=2131559843,
		material_icons_folder=2131559844,
		material_icons_folder_open=2131559845,
		material_icons_folder_shared=2131559846,
		material_icons_folder_special=2131559847,
		material_icons_font_download=2131559848,
		material_icons_format_align_center=2131559849,
		material_icons_format_align_justify=2131559850,
		material_icons_format_align_left=2131559851,
		material_icons_format_align_right=2131559852,
		material_icons_format_bold=2131559853,
		material_icons_format_clear=2131559854,
		material_icons_format_color_fill=2131559855,
		material_icons_format_color_reset=2131559856,
		material_icons_format_color_text=2131559857,
		material_icons_format_indent_decrease=2131559858,
		material_icons_format_indent_increase=2131559859,
		material_icons_format_italic=2131559860,
		material_icons_format_line_spacing=2131559861,
		material_icons_format_list_bulleted=2131559862,
		material_icons_format_list_numbered=2131559863,
		material_icons_format_paint=2131559864,
		material_icons_format_quote=2131559865,
		material_icons_format_shapes=2131559866,
		material_icons_format_size=2131559867,
		material_icons_format_strikethrough=2131559868,
		material_icons_format_textdirection_l_to_r=2131559869,
		material_icons_format_textdirection_r_to_l=2131559870,
		material_icons_format_underlined=2131559871,
		material_icons_forum=2131559872,
		material_icons_forward=2131559873,
		material_icons_forward_10=2131559874,
		material_icons_forward_30=2131559875,
		material_icons_forward_5=2131559876,
		material_icons_free_breakfast=2131559877,
		material_icons_fullscreen=2131559878,
		material_icons_fullscreen_exit=2131559879,
		material_icons_functions=2131559880,
		material_icons_g_translate=2131559881,
		material_icons_gamepad=2131559882,
		material_icons_games=2131559883,
		material_icons_gavel=2131559884,
		material_icons_gesture=2131559885,
		material_icons_get_app=2131559886,
		material_icons_gif=2131559887,
		material_icons_golf_course=2131559888,
		material_icons_gps_fixed=2131559889,
		material_icons_gps_not_fixed=2131559890,
		material_icons_gps_off=2131559891,
		material_icons_grade=2131559892,
		material_icons_gradient=2131559893,
		material_icons_grain=2131559894,
		material_icons_graphic_eq=2131559895,
		material_icons_grid_off=2131559896,
		material_icons_grid_on=2131559897,
		material_icons_group=2131559898,
		material_icons_group_add=2131559899,
		material_icons_group_work=2131559900,
		material_icons_hd=2131559901,
		material_icons_hdr_off=2131559902,
		material_icons_hdr_on=2131559903,
		material_icons_hdr_strong=2131559904,
		material_icons_hdr_weak=2131559905,
		material_icons_headset=2131559906,
		material_icons_headset_mic=2131559907,
		material_icons_healing=2131559908,
		material_icons_hearing=2131559909,
		material_icons_help=2131559910,
		material_icons_help_outline=2131559911,
		material_icons_high_quality=2131559912,
		material_icons_highlight=2131559913,
		material_icons_highlight_off=2131559914,
		material_icons_history=2131559915,
		material_icons_home=2131559916,
		material_icons_hot_tub=2131559917,
		material_icons_hotel=2131559918,
		material_icons_hourglass_empty=2131559919,
		material_icons_hourglass_full=2131559920,
		material_icons_http=2131559921,
		material_icons_https=2131559922,
		material_icons_image=2131559923,
		material_icons_image_aspect_ratio=2131559924,
		material_icons_import_contacts=2131559925,
		material_icons_import_export=2131559926,
		material_icons_important_devices=2131559927,
		material_icons_inbox=2131559928,
		material_icons_indeterminate_check_box=2131559929,
		material_icons_info=2131559930,
		material_icons_info_outline=2131559931,
		material_icons_input=2131559932,
		material_icons_insert_chart=2131559933,
		material_icons_insert_comment=2131559934,
		material_icons_insert_drive_file=2131559935,
		material_icons_insert_emoticon=2131559936,
		material_icons_insert_invitation=2131559937,
		material_icons_insert_link=2131559938,
		material_icons_insert_photo=2131559939,
		material_icons_invert_colors=2131559940,
		material_icons_invert_colors_off=2131559941,
		material_icons_iso=2131559942,
		material_icons_keyboard=2131559943,
		material_icons_keyboard_arrow_down=2131559944,
		material_icons_keyboard_arrow_left=2131559945,
		material_icons_keyboard_arrow_right=2131559946,
		material_icons_keyboard_arrow_up=2131559947,
		material_icons_keyboard_backspace=2131559948,
		material_icons_keyboard_capslock=2131559949,
		material_icons_keyboard_hide=2131559950,
		material_icons_keyboard_return=2131559951,
		material_icons_keyboard_tab=2131559952,
		material_icons_keyboard_voice=2131559953,
		material_icons_kitchen=2131559954,
		material_icons_label=2131559955,
		material_icons_label_outline=2131559956,
		material_icons_landscape=2131559957,
		material_icons_language=2131559958,
		material_icons_laptop=2131559959,
		material_icons_laptop_chromebook=2131559960,
		material_icons_laptop_mac=2131559961,
		material_icons_laptop_windows=2131559962,
		material_icons_last_page=2131559963,
		material_icons_launch=2131559964,
		material_icons_layers=2131559965,
		material_icons_layers_clear=2131559966,
		material_icons_leak_add=2131559967,
		material_icons_leak_remove=2131559968,
		material_icons_lens=2131559969,
		material_icons_library_add=2131559970,
		material_icons_library_books=2131559971,
		material_icons_library_music=2131559972,
		material_icons_lightbulb_outline=2131559973,
		material_icons_line_style=2131559974,
		material_icons_line_weight=2131559975,
		material_icons_linear_scale=2131559976,
		material_icons_link=2131559977,
		material_icons_linked_camera=2131559978,
		material_icons_list=2131559979,
		material_icons_live_help=2131559980,
		material_icons_live_tv=2131559981,
		material_icons_local_activity=2131559982,
		material_icons_local_airport=2131559983,
		material_icons_local_atm=2131559984,
		material_icons_local_bar=2131559985,
		material_icons_local_cafe=2131559986,
		material_icons_local_car_wash=2131559987,
		material_icons_local_convenience_store=2131559988,
		material_icons_local_dining=2131559989,
		material_icons_local_drink=2131559990,
		material_icons_local_florist=2131559991,
		material_icons_local_gas_station=2131559992,
		material_icons_local_grocery_store=2131559993,
		material_icons_local_hospital=2131559994,
		material_icons_local_hotel=2131559995,
		material_icons_local_laundry_service=2131559996,
		material_icons_local_library=2131559997,
		material_icons_local_mall=2131559998,
		material_icons_local_movies=2131559999,
		material_icons_local_offer=2131560000,
		material_icons_local_parking=2131560001,
		material_icons_local_pharmacy=2131560002,
		material_icons_local_phone=2131560003,
		material_icons_local_pizza=2131560004,
		material_icons_local_play=2131560005,
		material_icons_local_post_office=2131560006,
		material_icons_local_printshop=2131560007,
		material_icons_local_see=2131560008,
		material_icons_local_shipping=2131560009,
		material_icons_local_taxi=2131560010,
		material_icons_location_city=2131560011,
		material_icons_location_disabled=2131560012,
		material_icons_location_off=2131560013,
		material_icons_location_on=2131560014,
		material_icons_location_searching=2131560015,
		material_icons_lock=2131560016,
		material_icons_lock_open=2131560017,
		material_icons_lock_outline=2131560018,
		material_icons_looks=2131560019,
		material_icons_looks_3=2131560020,
		material_icons_looks_4=2131560021,
		material_icons_looks_5=2131560022,
		material_icons_looks_6=2131560023,
		material_icons_looks_one=2131560024,
		material_icons_looks_two=2131560025,
		material_icons_loop=2131560026,
		material_icons_loupe=2131560027,
		material_icons_low_priority=2131560028,
		material_icons_loyalty=2131560029,
		material_icons_mail=2131560030,
		material_icons_mail_outline=2131560031,
		material_icons_map=2131560032,
		material_icons_markunread=2131560033,
		material_icons_markunread_mailbox=2131560034,
		material_icons_memory=2131560035,
		material_icons_menu=2131560036,
		material_icons_merge_type=2131560037,
		material_icons_message=2131560038,
		material_icons_mic=2131560039,
		material_icons_mic_none=2131560040,
		material_icons_mic_off=2131560041,
		material_icons_mms=2131560042,
		material_icons_mode_comment=2131560043,
		material_icons_mode_edit=2131560044,
		material_icons_monetization_on=2131560045,
		material_icons_money_off=2131560046,
		material_icons_monochrome_photos=2131560047,
		material_icons_mood=2131560048,
		material_icons_mood_bad=2131560049,
		material_icons_more=2131560050,
		material_icons_more_horiz=2131560051,
		material_icons_more_vert=2131560052,
		material_icons_motorcycle=2131560053,
		material_icons_mouse=2131560054,
		material_icons_move_to_inbox=2131560055,
		material_icons_movie=2131560056,
		material_icons_movie_creation=2131560057,
		material_icons_movie_filter=2131560058,
		material_icons_multiline_chart=2131560059,
		material_icons_music_note=2131560060,
		material_icons_music_video=2131560061,
		material_icons_my_location=2131560062,
		material_icons_nature=2131560063,
		material_icons_nature_people=2131560064,
		material_icons_navigate_before=2131560065,
		material_icons_navigate_next=2131560066,
		material_icons_navigation=2131560067,
		material_icons_near_me=2131560068,
		material_icons_network_cell=2131560069,
		material_icons_network_check=2131560070,
		material_icons_network_locked=2131560071,
		material_icons_network_wifi=2131560072,
		material_icons_new_releases=2131560073,
		material_icons_next_week=2131560074,
		material_icons_nfc=2131560075,
		material_icons_no_encryption=2131560076,
		material_icons_no_sim=2131560077,
		material_icons_not_interested=2131560078,
		material_icons_note=2131560079,
		material_icons_note_add=2131560080,
		material_icons_notifications=2131560081,
		material_icons_notifications_active=2131560082,
		material_icons_notifications_none=2131560083,
		material_icons_notifications_off=2131560084,
		material_icons_notifications_paused=2131560085,
		material_icons_offline_pin=2131560086,
		material_icons_ondemand_video=2131560087,
		material_icons_opacity=2131560088,
		material_icons_open_in_browser=2131560089,
		material_icons_open_in_new=2131560090,
		material_icons_open_with=2131560091,
		material_icons_pages=2131560092,
		material_icons_pageview=2131560093,
		material_icons_palette=2131560094,
		material_icons_pan_tool=2131560095,
		material_icons_panorama=2131560096,
		material_icons_panorama_fish_eye=2131560097,
		material_icons_panorama_horizontal=2131560098,
		material_icons_panorama_vertical=2131560099,
		material_icons_panorama_wide_angle=2131560100,
		material_icons_party_mode=2131560101,
		material_icons_pause=2131560102,
		material_icons_pause_circle_filled=2131560103,
		material_icons_pause_circle_outline=2131560104,
		material_icons_payment=2131560105,
		material_icons_people=2131560106,
		material_icons_people_outline=2131560107,
		material_icons_perm_camera_mic=2131560108,
		material_icons_perm_contact_calendar=2131560109,
		material_icons_perm_data_setting=2131560110,
		material_icons_perm_device_information=2131560111,
		material_icons_perm_identity=2131560112,
		material_icons_perm_media=2131560113,
		material_icons_perm_phone_msg=2131560114,
		material_icons_perm_scan_wifi=2131560115,
		material_icons_person=2131560116,
		material_icons_person_add=2131560117,
		material_icons_person_outline=2131560118,
		material_icons_person_pin=2131560119,
		material_icons_person_pin_circle=2131560120,
		material_icons_personal_video=2131560121,
		material_icons_pets=2131560122,
		material_icons_phone=2131560123,
		material_icons_phone_android=2131560124,
		material_icons_phone_bluetooth_speaker=2131560125,
		material_icons_phone_forwarded=2131560126,
		material_icons_phone_in_talk=2131560127,
		material_icons_phone_iphone=2131560128,
		material_icons_phone_locked=2131560129,
		material_icons_phone_missed=2131560130;

  /**
   * Returns to one field per statement with no jump: material_icons_phone_paused takes 2131560131,
   * one above phone_missed at the end of the list. The run goes on to material_icons_zoom_out_map
   * at 2131560443, which is 313 fields (2131560443 − 2131560131 = 312).
   */
  public static final int material_icons_phone_paused = 2131560131;
  public static final int material_icons_phonelink = 2131560132;
  public static final int material_icons_phonelink_erase = 2131560133;
  public static final int material_icons_phonelink_lock = 2131560134;
  public static final int material_icons_phonelink_off = 2131560135;
  public static final int material_icons_phonelink_ring = 2131560136;
  public static final int material_icons_phonelink_setup = 2131560137;
  public static final int material_icons_photo = 2131560138;
  public static final int material_icons_photo_album = 2131560139;
  public static final int material_icons_photo_camera = 2131560140;
  public static final int material_icons_photo_filter = 2131560141;
  public static final int material_icons_photo_library = 2131560142;
  public static final int material_icons_photo_size_select_actual = 2131560143;
  public static final int material_icons_photo_size_select_large = 2131560144;
  public static final int material_icons_photo_size_select_small = 2131560145;
  public static final int material_icons_picture_as_pdf = 2131560146;
  public static final int material_icons_picture_in_picture = 2131560147;
  public static final int material_icons_picture_in_picture_alt = 2131560148;
  public static final int material_icons_pie_chart = 2131560149;
  public static final int material_icons_pie_chart_outlined = 2131560150;
  public static final int material_icons_pin_drop = 2131560151;
  public static final int material_icons_place = 2131560152;
  public static final int material_icons_play_arrow = 2131560153;
  public static final int material_icons_play_circle_filled = 2131560154;
  public static final int material_icons_play_circle_outline = 2131560155;
  public static final int material_icons_play_for_work = 2131560156;
  public static final int material_icons_playlist_add = 2131560157;
  public static final int material_icons_playlist_add_check = 2131560158;
  public static final int material_icons_playlist_play = 2131560159;
  public static final int material_icons_plus_one = 2131560160;
  public static final int material_icons_poll = 2131560161;
  public static final int material_icons_polymer = 2131560162;
  public static final int material_icons_pool = 2131560163;
  public static final int material_icons_portable_wifi_off = 2131560164;
  public static final int material_icons_portrait = 2131560165;
  public static final int material_icons_power = 2131560166;
  public static final int material_icons_power_input = 2131560167;
  public static final int material_icons_power_settings_new = 2131560168;
  public static final int material_icons_pregnant_woman = 2131560169;
  public static final int material_icons_present_to_all = 2131560170;
  public static final int material_icons_print = 2131560171;
  public static final int material_icons_priority_high = 2131560172;
  public static final int material_icons_public = 2131560173;
  public static final int material_icons_publish = 2131560174;
  public static final int material_icons_query_builder = 2131560175;
  public static final int material_icons_question_answer = 2131560176;
  public static final int material_icons_queue = 2131560177;
  public static final int material_icons_queue_music = 2131560178;
  public static final int material_icons_queue_play_next = 2131560179;
  public static final int material_icons_radio = 2131560180;
  public static final int material_icons_radio_button_checked = 2131560181;
  public static final int material_icons_radio_button_unchecked = 2131560182;
  public static final int material_icons_rate_review = 2131560183;
  public static final int material_icons_receipt = 2131560184;
  public static final int material_icons_recent_actors = 2131560185;
  public static final int material_icons_record_voice_over = 2131560186;
  public static final int material_icons_redeem = 2131560187;
  public static final int material_icons_redo = 2131560188;
  public static final int material_icons_refresh = 2131560189;
  public static final int material_icons_remove = 2131560190;
  public static final int material_icons_remove_circle = 2131560191;
  public static final int material_icons_remove_circle_outline = 2131560192;
  public static final int material_icons_remove_from_queue = 2131560193;
  public static final int material_icons_remove_red_eye = 2131560194;
  public static final int material_icons_remove_shopping_cart = 2131560195;
  public static final int material_icons_reorder = 2131560196;
  public static final int material_icons_repeat = 2131560197;
  public static final int material_icons_repeat_one = 2131560198;
  public static final int material_icons_replay = 2131560199;
  public static final int material_icons_replay_10 = 2131560200;
  public static final int material_icons_replay_30 = 2131560201;
  public static final int material_icons_replay_5 = 2131560202;
  public static final int material_icons_reply = 2131560203;
  public static final int material_icons_reply_all = 2131560204;
  public static final int material_icons_report = 2131560205;
  public static final int material_icons_report_problem = 2131560206;
  public static final int material_icons_restaurant = 2131560207;
  public static final int material_icons_restaurant_menu = 2131560208;
  public static final int material_icons_restore = 2131560209;
  public static final int material_icons_restore_page = 2131560210;
  public static final int material_icons_ring_volume = 2131560211;
  public static final int material_icons_room = 2131560212;
  public static final int material_icons_room_service = 2131560213;
  public static final int material_icons_rotate_90_degrees_ccw = 2131560214;
  public static final int material_icons_rotate_left = 2131560215;
  public static final int material_icons_rotate_right = 2131560216;
  public static final int material_icons_rounded_corner = 2131560217;
  public static final int material_icons_router = 2131560218;
  public static final int material_icons_rowing = 2131560219;
  public static final int material_icons_rss_feed = 2131560220;
  public static final int material_icons_rv_hookup = 2131560221;
  public static final int material_icons_satellite = 2131560222;
  public static final int material_icons_save = 2131560223;
  public static final int material_icons_scanner = 2131560224;
  public static final int material_icons_schedule = 2131560225;
  public static final int material_icons_school = 2131560226;
  public static final int material_icons_screen_lock_landscape = 2131560227;
  public static final int material_icons_screen_lock_portrait = 2131560228;
  public static final int material_icons_screen_lock_rotation = 2131560229;
  public static final int material_icons_screen_rotation = 2131560230;
  public static final int material_icons_screen_share = 2131560231;
  public static final int material_icons_sd_card = 2131560232;
  public static final int material_icons_sd_storage = 2131560233;
  public static final int material_icons_search = 2131560234;
  public static final int material_icons_security = 2131560235;
  public static final int material_icons_select_all = 2131560236;
  public static final int material_icons_send = 2131560237;
  public static final int material_icons_sentiment_dissatisfied = 2131560238;
  public static final int material_icons_sentiment_neutral = 2131560239;
  public static final int material_icons_sentiment_satisfied = 2131560240;
  public static final int material_icons_sentiment_very_dissatisfied = 2131560241;
  public static final int material_icons_sentiment_very_satisfied = 2131560242;
  public static final int material_icons_settings = 2131560243;
  public static final int material_icons_settings_applications = 2131560244;
  public static final int material_icons_settings_backup_restore = 2131560245;
  public static final int material_icons_settings_bluetooth = 2131560246;
  public static final int material_icons_settings_brightness = 2131560247;
  public static final int material_icons_settings_cell = 2131560248;
  public static final int material_icons_settings_ethernet = 2131560249;
  public static final int material_icons_settings_input_antenna = 2131560250;
  public static final int material_icons_settings_input_component = 2131560251;
  public static final int material_icons_settings_input_composite = 2131560252;
  public static final int material_icons_settings_input_hdmi = 2131560253;
  public static final int material_icons_settings_input_svideo = 2131560254;
  public static final int material_icons_settings_overscan = 2131560255;
  public static final int material_icons_settings_phone = 2131560256;
  public static final int material_icons_settings_power = 2131560257;
  public static final int material_icons_settings_remote = 2131560258;
  public static final int material_icons_settings_system_daydream = 2131560259;
  public static final int material_icons_settings_voice = 2131560260;
  public static final int material_icons_share = 2131560261;
  public static final int material_icons_shop = 2131560262;
  public static final int material_icons_shop_two = 2131560263;
  public static final int material_icons_shopping_basket = 2131560264;
  public static final int material_icons_shopping_cart = 2131560265;
  public static final int material_icons_short_text = 2131560266;
  public static final int material_icons_show_chart = 2131560267;
  public static final int material_icons_shuffle = 2131560268;
  public static final int material_icons_signal_cellular_4_bar = 2131560269;
  public static final int material_icons_signal_cellular_connected_no_internet_4_bar = 2131560270;
  public static final int material_icons_signal_cellular_no_sim = 2131560271;
  public static final int material_icons_signal_cellular_null = 2131560272;
  public static final int material_icons_signal_cellular_off = 2131560273;
  public static final int material_icons_signal_wifi_4_bar = 2131560274;
  public static final int material_icons_signal_wifi_4_bar_lock = 2131560275;
  public static final int material_icons_signal_wifi_off = 2131560276;
  public static final int material_icons_sim_card = 2131560277;
  public static final int material_icons_sim_card_alert = 2131560278;
  public static final int material_icons_skip_next = 2131560279;
  public static final int material_icons_skip_previous = 2131560280;
  public static final int material_icons_slideshow = 2131560281;
  public static final int material_icons_slow_motion_video = 2131560282;
  public static final int material_icons_smartphone = 2131560283;
  public static final int material_icons_smoke_free = 2131560284;
  public static final int material_icons_smoking_rooms = 2131560285;
  public static final int material_icons_sms = 2131560286;
  public static final int material_icons_sms_failed = 2131560287;
  public static final int material_icons_snooze = 2131560288;
  public static final int material_icons_sort = 2131560289;
  public static final int material_icons_sort_by_alpha = 2131560290;
  public static final int material_icons_spa = 2131560291;
  public static final int material_icons_space_bar = 2131560292;
  public static final int material_icons_speaker = 2131560293;
  public static final int material_icons_speaker_group = 2131560294;
  public static final int material_icons_speaker_notes = 2131560295;
  public static final int material_icons_speaker_notes_off = 2131560296;
  public static final int material_icons_speaker_phone = 2131560297;
  public static final int material_icons_spellcheck = 2131560298;
  public static final int material_icons_star = 2131560299;
  public static final int material_icons_star_border = 2131560300;
  public static final int material_icons_star_half = 2131560301;
  public static final int material_icons_stars = 2131560302;
  public static final int material_icons_stay_current_landscape = 2131560303;
  public static final int material_icons_stay_current_portrait = 2131560304;
  public static final int material_icons_stay_primary_landscape = 2131560305;
  public static final int material_icons_stay_primary_portrait = 2131560306;
  public static final int material_icons_stop = 2131560307;
  public static final int material_icons_stop_screen_share = 2131560308;
  public static final int material_icons_storage = 2131560309;
  public static final int material_icons_store = 2131560310;
  public static final int material_icons_store_mall_directory = 2131560311;
  public static final int material_icons_straighten = 2131560312;
  public static final int material_icons_streetview = 2131560313;
  public static final int material_icons_strikethrough_s = 2131560314;
  public static final int material_icons_style = 2131560315;
  public static final int material_icons_subdirectory_arrow_left = 2131560316;
  public static final int material_icons_subdirectory_arrow_right = 2131560317;
  public static final int material_icons_subject = 2131560318;
  public static final int material_icons_subscriptions = 2131560319;
  public static final int material_icons_subtitles = 2131560320;
  public static final int material_icons_subway = 2131560321;
  public static final int material_icons_supervisor_account = 2131560322;
  public static final int material_icons_surround_sound = 2131560323;
  public static final int material_icons_swap_calls = 2131560324;
  public static final int material_icons_swap_horiz = 2131560325;
  public static final int material_icons_swap_vert = 2131560326;
  public static final int material_icons_swap_vertical_circle = 2131560327;
  public static final int material_icons_switch_camera = 2131560328;
  public static final int material_icons_switch_video = 2131560329;
  public static final int material_icons_sync = 2131560330;
  public static final int material_icons_sync_disabled = 2131560331;
  public static final int material_icons_sync_problem = 2131560332;
  public static final int material_icons_system_update = 2131560333;
  public static final int material_icons_system_update_alt = 2131560334;
  public static final int material_icons_tab = 2131560335;
  public static final int material_icons_tab_unselected = 2131560336;
  public static final int material_icons_tablet = 2131560337;
  public static final int material_icons_tablet_android = 2131560338;
  public static final int material_icons_tablet_mac = 2131560339;
  public static final int material_icons_tag_faces = 2131560340;
  public static final int material_icons_tap_and_play = 2131560341;
  public static final int material_icons_terrain = 2131560342;
  public static final int material_icons_text_fields = 2131560343;
  public static final int material_icons_text_format = 2131560344;
  public static final int material_icons_textsms = 2131560345;
  public static final int material_icons_texture = 2131560346;
  public static final int material_icons_theaters = 2131560347;
  public static final int material_icons_thumb_down = 2131560348;
  public static final int material_icons_thumb_up = 2131560349;
  public static final int material_icons_thumbs_up_down = 2131560350;
  public static final int material_icons_time_to_leave = 2131560351;
  public static final int material_icons_timelapse = 2131560352;
  public static final int material_icons_timeline = 2131560353;
  public static final int material_icons_timer = 2131560354;
  public static final int material_icons_timer_10 = 2131560355;
  public static final int material_icons_timer_3 = 2131560356;
  public static final int material_icons_timer_off = 2131560357;
  public static final int material_icons_title = 2131560358;
  public static final int material_icons_toc = 2131560359;
  public static final int material_icons_today = 2131560360;
  public static final int material_icons_toll = 2131560361;
  public static final int material_icons_tonality = 2131560362;
  public static final int material_icons_touch_app = 2131560363;
  public static final int material_icons_toys = 2131560364;
  public static final int material_icons_track_changes = 2131560365;
  public static final int material_icons_traffic = 2131560366;
  public static final int material_icons_train = 2131560367;
  public static final int material_icons_tram = 2131560368;
  public static final int material_icons_transfer_within_a_station = 2131560369;
  public static final int material_icons_transform = 2131560370;
  public static final int material_icons_translate = 2131560371;
  public static final int material_icons_trending_down = 2131560372;
  public static final int material_icons_trending_flat = 2131560373;
  public static final int material_icons_trending_up = 2131560374;
  public static final int material_icons_tune = 2131560375;
  public static final int material_icons_turned_in = 2131560376;
  public static final int material_icons_turned_in_not = 2131560377;
  public static final int material_icons_tv = 2131560378;
  public static final int material_icons_unarchive = 2131560379;
  public static final int material_icons_undo = 2131560380;
  public static final int material_icons_unfold_less = 2131560381;
  public static final int material_icons_unfold_more = 2131560382;
  public static final int material_icons_update = 2131560383;
  public static final int material_icons_usb = 2131560384;
  public static final int material_icons_verified_user = 2131560385;
  public static final int material_icons_vertical_align_bottom = 2131560386;
  public static final int material_icons_vertical_align_center = 2131560387;
  public static final int material_icons_vertical_align_top = 2131560388;
  public static final int material_icons_vibration = 2131560389;
  public static final int material_icons_video_call = 2131560390;
  public static final int material_icons_video_label = 2131560391;
  public static final int material_icons_video_library = 2131560392;
  public static final int material_icons_videocam = 2131560393;
  public static final int material_icons_videocam_off = 2131560394;
  public static final int material_icons_videogame_asset = 2131560395;
  public static final int material_icons_view_agenda = 2131560396;
  public static final int material_icons_view_array = 2131560397;
  public static final int material_icons_view_carousel = 2131560398;
  public static final int material_icons_view_column = 2131560399;
  public static final int material_icons_view_comfy = 2131560400;
  public static final int material_icons_view_compact = 2131560401;
  public static final int material_icons_view_day = 2131560402;
  public static final int material_icons_view_headline = 2131560403;
  public static final int material_icons_view_list = 2131560404;
  public static final int material_icons_view_module = 2131560405;
  public static final int material_icons_view_quilt = 2131560406;
  public static final int material_icons_view_stream = 2131560407;
  public static final int material_icons_view_week = 2131560408;
  public static final int material_icons_vignette = 2131560409;
  public static final int material_icons_visibility = 2131560410;
  public static final int material_icons_visibility_off = 2131560411;
  public static final int material_icons_voice_chat = 2131560412;
  public static final int material_icons_voicemail = 2131560413;
  public static final int material_icons_volume_down = 2131560414;
  public static final int material_icons_volume_mute = 2131560415;
  public static final int material_icons_volume_off = 2131560416;
  public static final int material_icons_volume_up = 2131560417;
  public static final int material_icons_vpn_key = 2131560418;
  public static final int material_icons_vpn_lock = 2131560419;
  public static final int material_icons_wallpaper = 2131560420;
  public static final int material_icons_warning = 2131560421;
  public static final int material_icons_watch = 2131560422;
  public static final int material_icons_watch_later = 2131560423;
  public static final int material_icons_wb_auto = 2131560424;
  public static final int material_icons_wb_cloudy = 2131560425;
  public static final int material_icons_wb_incandescent = 2131560426;
  public static final int material_icons_wb_iridescent = 2131560427;
  public static final int material_icons_wb_sunny = 2131560428;
  public static final int material_icons_wc = 2131560429;
  public static final int material_icons_web = 2131560430;
  public static final int material_icons_web_asset = 2131560431;
  public static final int material_icons_weekend = 2131560432;
  public static final int material_icons_whatshot = 2131560433;
  public static final int material_icons_widgets = 2131560434;
  public static final int material_icons_wifi = 2131560435;
  public static final int material_icons_wifi_lock = 2131560436;
  public static final int material_icons_wifi_tethering = 2131560437;
  public static final int material_icons_work = 2131560438;
  public static final int material_icons_wrap_text = 2131560439;
  public static final int material_icons_youtube_searched_for = 2131560440;
  public static final int material_icons_zoom_in = 2131560441;
  public static final int material_icons_zoom_out = 2131560442;
  public static final int material_icons_zoom_out_map = 2131560443;
  /**
   * Jumps from 2131560443 to 2131560531, so no field here uses the 87 numbers from 2131560444 to
   * 2131560530.
   */
  public static final int search_menu_title = 2131560531;
  /**
   * Lies five above search_menu_title, so no field here uses 2131560532 to 2131560535.
   */
  public static final int status_bar_notification_info_overflow = 2131560536;
  /**
   * Starts the utillib_fa_ run after a jump that leaves 2131560537 to 2131560589 (53 numbers)
   * unused here. From here to utillib_fa_youtube_square at 2131561375 the values climb by one per
   * field. That covers 786 fields, counting the two blank finals at their declared places, and
   * 2131561375 − 2131560590 = 785.
   */
  public static final int utillib_fa_500px = 2131560590;
  public static final int utillib_fa_address_book = 2131560591;
  public static final int utillib_fa_address_book_o = 2131560592;
  public static final int utillib_fa_address_card = 2131560593;
  public static final int utillib_fa_address_card_o = 2131560594;
  public static final int utillib_fa_adjust = 2131560595;
  public static final int utillib_fa_adn = 2131560596;
  public static final int utillib_fa_align_center = 2131560597;
  public static final int utillib_fa_align_justify = 2131560598;
  public static final int utillib_fa_align_left = 2131560599;
  public static final int utillib_fa_align_right = 2131560600;
  public static final int utillib_fa_amazon = 2131560601;
  public static final int utillib_fa_ambulance = 2131560602;
  public static final int utillib_fa_american_sign_language_interpreting = 2131560603;
  public static final int utillib_fa_anchor = 2131560604;
  public static final int utillib_fa_android = 2131560605;
  public static final int utillib_fa_angellist = 2131560606;
  public static final int utillib_fa_angle_double_down = 2131560607;
  public static final int utillib_fa_angle_double_left = 2131560608;
  public static final int utillib_fa_angle_double_right = 2131560609;
  public static final int utillib_fa_angle_double_up = 2131560610;
  public static final int utillib_fa_angle_down = 2131560611;
  public static final int utillib_fa_angle_left = 2131560612;
  public static final int utillib_fa_angle_right = 2131560613;
  public static final int utillib_fa_angle_up = 2131560614;
  public static final int utillib_fa_apple = 2131560615;
  public static final int utillib_fa_archive = 2131560616;
  public static final int utillib_fa_area_chart = 2131560617;
  public static final int utillib_fa_arrow_circle_down = 2131560618;
  public static final int utillib_fa_arrow_circle_left = 2131560619;
  public static final int utillib_fa_arrow_circle_o_down = 2131560620;
  public static final int utillib_fa_arrow_circle_o_left = 2131560621;
  public static final int utillib_fa_arrow_circle_o_right = 2131560622;
  public static final int utillib_fa_arrow_circle_o_up = 2131560623;
  public static final int utillib_fa_arrow_circle_right = 2131560624;
  public static final int utillib_fa_arrow_circle_up = 2131560625;
  public static final int utillib_fa_arrow_down = 2131560626;
  public static final int utillib_fa_arrow_left = 2131560627;
  public static final int utillib_fa_arrow_right = 2131560628;
  public static final int utillib_fa_arrow_up = 2131560629;
  public static final int utillib_fa_arrows = 2131560630;
  public static final int utillib_fa_arrows_alt = 2131560631;
  public static final int utillib_fa_arrows_h = 2131560632;
  public static final int utillib_fa_arrows_v = 2131560633;
  public static final int utillib_fa_asl_interpreting_alias = 2131560634;
  public static final int utillib_fa_assistive_listening_systems = 2131560635;
  public static final int utillib_fa_asterisk = 2131560636;
  public static final int utillib_fa_at = 2131560637;
  public static final int utillib_fa_audio_description = 2131560638;
  public static final int utillib_fa_automobile_alias = 2131560639;
  public static final int utillib_fa_backward = 2131560640;
  public static final int utillib_fa_balance_scale = 2131560641;
  public static final int utillib_fa_ban = 2131560642;
  public static final int utillib_fa_bandcamp = 2131560643;
  public static final int utillib_fa_bank_alias = 2131560644;
  public static final int utillib_fa_bar_chart = 2131560645;
  public static final int utillib_fa_bar_chart_o_alias = 2131560646;
  public static final int utillib_fa_barcode = 2131560647;
  public static final int utillib_fa_bars = 2131560648;
  public static final int utillib_fa_bath = 2131560649;
  public static final int utillib_fa_bathtub_alias = 2131560650;
  public static final int utillib_fa_battery_0_alias = 2131560651;
  public static final int utillib_fa_battery_1_alias = 2131560652;
  public static final int utillib_fa_battery_2_alias = 2131560653;
  public static final int utillib_fa_battery_3_alias = 2131560654;
  public static final int utillib_fa_battery_4_alias = 2131560655;


  /**
   * The spacing changes to blank lines between fields and double spaces around the equals sign,
   * but the values carry on: utillib_fa_battery_4_alias holds 2131560655 and this field
   * 2131560656.
   */
  public static final int utillib_fa_battery_alias  =  2131560656;

  public static final int utillib_fa_battery_empty  =  2131560657;

  public static final int utillib_fa_battery_full  =  2131560658;

  public static final int utillib_fa_battery_half  =  2131560659;

  public static final int utillib_fa_battery_quarter  =  2131560660;

  public static final int utillib_fa_battery_three_quarters  =  2131560661;

  public static final int utillib_fa_bed  =  2131560662;

  public static final int utillib_fa_beer  =  2131560663;

  public static final int utillib_fa_behance  =  2131560664;

  public static final int utillib_fa_behance_square  =  2131560665;

  public static final int utillib_fa_bell  =  2131560666;

  public static final int utillib_fa_bell_o  =  2131560667;

  public static final int utillib_fa_bell_slash  =  2131560668;

  public static final int utillib_fa_bell_slash_o  =  2131560669;

  public static final int utillib_fa_bicycle  =  2131560670;

  public static final int utillib_fa_binoculars  =  2131560671;

  public static final int utillib_fa_birthday_cake  =  2131560672;

  public static final int utillib_fa_bitbucket  =  2131560673;

  public static final int utillib_fa_bitbucket_square  =  2131560674;

  public static final int utillib_fa_bitcoin_alias  =  2131560675;

  public static final int utillib_fa_black_tie  =  2131560676;

  public static final int utillib_fa_blind  =  2131560677;

  public static final int utillib_fa_bluetooth  =  2131560678;

  public static final int utillib_fa_bluetooth_b  =  2131560679;

  public static final int utillib_fa_bold  =  2131560680;

  public static final int utillib_fa_bolt  =  2131560681;

  public static final int utillib_fa_bomb  =  2131560682;

  public static final int utillib_fa_book  =  2131560683;

  public static final int utillib_fa_bookmark  =  2131560684;

  public static final int utillib_fa_bookmark_o  =  2131560685;

  public static final int utillib_fa_braille  =  2131560686;

  public static final int utillib_fa_briefcase  =  2131560687;

  public static final int utillib_fa_btc  =  2131560688;

  public static final int utillib_fa_bug  =  2131560689;

  public static final int utillib_fa_building  =  2131560690;

  public static final int utillib_fa_building_o  =  2131560691;

  public static final int utillib_fa_bullhorn  =  2131560692;

  public static final int utillib_fa_bullseye  =  2131560693;

  public static final int utillib_fa_bus  =  2131560694;

  public static final int utillib_fa_buysellads  =  2131560695;

  public static final int utillib_fa_cab_alias  =  2131560696;

  public static final int utillib_fa_calculator  =  2131560697;

  public static final int utillib_fa_calendar  =  2131560698;

  public static final int utillib_fa_calendar_check_o  =  2131560699;

  public static final int utillib_fa_calendar_minus_o  =  2131560700;

  public static final int utillib_fa_calendar_o  =  2131560701;

  public static final int utillib_fa_calendar_plus_o  =  2131560702;

  public static final int utillib_fa_calendar_times_o  =  2131560703;

  public static final int utillib_fa_camera  =  2131560704;

  public static final int utillib_fa_camera_retro  =  2131560705;

  public static final int utillib_fa_car  =  2131560706;

  public static final int utillib_fa_caret_down  =  2131560707;

  public static final int utillib_fa_caret_left  =  2131560708;

  public static final int utillib_fa_caret_right  =  2131560709;

  public static final int utillib_fa_caret_square_o_down  =  2131560710;

  public static final int utillib_fa_caret_square_o_left  =  2131560711;

  public static final int utillib_fa_caret_square_o_right  =  2131560712;

  public static final int utillib_fa_caret_square_o_up  =  2131560713;

  public static final int utillib_fa_caret_up  =  2131560714;

  public static final int utillib_fa_cart_arrow_down  =  2131560715;

  public static final int utillib_fa_cart_plus  =  2131560716;

  public static final int utillib_fa_cc  =  2131560717;

  public static final int utillib_fa_cc_amex  =  2131560718;

  public static final int utillib_fa_cc_diners_club  =  2131560719;

  public static final int utillib_fa_cc_discover  =  2131560720;

  public static final int utillib_fa_cc_jcb  =  2131560721;

  public static final int utillib_fa_cc_mastercard  =  2131560722;

  public static final int utillib_fa_cc_paypal  =  2131560723;

  public static final int utillib_fa_cc_stripe  =  2131560724;

  public static final int utillib_fa_cc_visa  =  2131560725;

  public static final int utillib_fa_certificate  =  2131560726;

  public static final int utillib_fa_chain_alias  =  2131560727;

  public static final int utillib_fa_chain_broken  =  2131560728;

  public static final int utillib_fa_check  =  2131560729;

  public static final int utillib_fa_check_circle  =  2131560730;

  /**
   * utillib_fa_check_circle_o holds 2131560731. The blank final declared after it receives
   * 2131560732 in the static block, so the run stays unbroken through it.
   */
  public static final int utillib_fa_check_circle_o  =  2131560731;

  // Assigned in a static initializer elsewhere in the class.
  public static final int utillib_fa_check_square;

  /**
   * Holds 2131560733, one above the 2131560732 that the static block gives
   * utillib_fa_check_square. Unlike its neighbours, that field is not a constant variable. javac
   * does not inline it, and a read from another class goes to the field itself and first triggers
   * initialization of ResourceIds2. It also cannot serve as a case label in a switch, while this
   * field can.
   */
  public static final int utillib_fa_check_square_o  =  2131560733;

  public static final int utillib_fa_chevron_circle_down  =  2131560734;

  public static final int utillib_fa_chevron_circle_left  =  2131560735;

  public static final int utillib_fa_chevron_circle_right  =  2131560736;

  public static final int utillib_fa_chevron_circle_up  =  2131560737;

  public static final int utillib_fa_chevron_down  =  2131560738;

  public static final int utillib_fa_chevron_left  =  2131560739;

  public static final int utillib_fa_chevron_right  =  2131560740;

  public static final int utillib_fa_chevron_up  =  2131560741;

  public static final int utillib_fa_child  =  2131560742;

  public static final int utillib_fa_chrome  =  2131560743;

  public static final int utillib_fa_circle  =  2131560744;

  public static final int utillib_fa_circle_o  =  2131560745;

  public static final int utillib_fa_circle_o_notch  =  2131560746;

  public static final int utillib_fa_circle_thin  =  2131560747;

  public static final int utillib_fa_clipboard  =  2131560748;

  public static final int utillib_fa_clock_o  =  2131560749;

  public static final int utillib_fa_clone  =  2131560750;

  public static final int utillib_fa_close_alias  =  2131560751;

  public static final int utillib_fa_cloud  =  2131560752;

  public static final int utillib_fa_cloud_download  =  2131560753;

  public static final int utillib_fa_cloud_upload  =  2131560754;

  public static final int utillib_fa_cny_alias  =  2131560755;

  public static final int utillib_fa_code  =  2131560756;

  public static final int utillib_fa_code_fork  =  2131560757;

  public static final int utillib_fa_codepen  =  2131560758;

  public static final int utillib_fa_codiepie  =  2131560759;

  public static final int utillib_fa_coffee  =  2131560760;

  public static final int utillib_fa_cog  =  2131560761;

  public static final int utillib_fa_cogs  =  2131560762;

  public static final int utillib_fa_columns  =  2131560763;

  public static final int utillib_fa_comment  =  2131560764;

  public static final int utillib_fa_comment_o  =  2131560765;

  public static final int utillib_fa_commenting  =  2131560766;

  public static final int utillib_fa_commenting_o  =  2131560767;

  public static final int utillib_fa_comments  =  2131560768;

  public static final int utillib_fa_comments_o  =  2131560769;

  public static final int utillib_fa_compass  =  2131560770;

  public static final int utillib_fa_compress  =  2131560771;

  public static final int utillib_fa_connectdevelop  =  2131560772;

  public static final int utillib_fa_contao  =  2131560773;

  public static final int utillib_fa_copy_alias  =  2131560774;

  public static final int utillib_fa_copyright  =  2131560775;

  public static final int utillib_fa_creative_commons  =  2131560776;

  public static final int utillib_fa_credit_card  =  2131560777;

  public static final int utillib_fa_credit_card_alt  =  2131560778;

  public static final int utillib_fa_crop  =  2131560779;

  public static final int utillib_fa_crosshairs  =  2131560780;

  public static final int utillib_fa_css3  =  2131560781;

  public static final int utillib_fa_cube  =  2131560782;

  public static final int utillib_fa_cubes  =  2131560783;

  public static final int utillib_fa_cut_alias  =  2131560784;

  public static final int utillib_fa_cutlery  =  2131560785;

  public static final int utillib_fa_dashboard_alias  =  2131560786;

  public static final int utillib_fa_dashcube  =  2131560787;

  public static final int utillib_fa_database  =  2131560788;

  public static final int utillib_fa_deaf  =  2131560789;

  public static final int utillib_fa_deafness_alias  =  2131560790;

  public static final int utillib_fa_dedent_alias  =  2131560791;

  public static final int utillib_fa_delicious  =  2131560792;

  public static final int utillib_fa_desktop  =  2131560793;

  public static final int utillib_fa_deviantart  =  2131560794;

  public static final int utillib_fa_diamond  =  2131560795;

  public static final int utillib_fa_digg  =  2131560796;

  public static final int utillib_fa_dollar_alias  =  2131560797;

  public static final int utillib_fa_dot_circle_o  =  2131560798;

  public static final int utillib_fa_download  =  2131560799;

  public static final int utillib_fa_dribbble  =  2131560800;

  public static final int utillib_fa_drivers_license_alias  =  2131560801;

  public static final int utillib_fa_drivers_license_o_alias  =  2131560802;

  public static final int utillib_fa_dropbox  =  2131560803;

  public static final int utillib_fa_drupal  =  2131560804;

  public static final int utillib_fa_edge  =  2131560805;

  public static final int utillib_fa_edit_alias  =  2131560806;

  public static final int utillib_fa_eercast  =  2131560807;

  public static final int utillib_fa_eject  =  2131560808;

  public static final int utillib_fa_ellipsis_h  =  2131560809;

  public static final int utillib_fa_ellipsis_v  =  2131560810;

  public static final int utillib_fa_empire  =  2131560811;

  public static final int utillib_fa_envelope  =  2131560812;

  public static final int utillib_fa_envelope_o  =  2131560813;

  public static final int utillib_fa_envelope_open  =  2131560814;

  public static final int utillib_fa_envelope_open_o  =  2131560815;

  public static final int utillib_fa_envelope_square  =  2131560816;

  public static final int utillib_fa_envira  =  2131560817;

  public static final int utillib_fa_eraser  =  2131560818;

  public static final int utillib_fa_etsy  =  2131560819;

  public static final int utillib_fa_eur  =  2131560820;

  public static final int utillib_fa_euro_alias  =  2131560821;

  public static final int utillib_fa_exchange  =  2131560822;

  public static final int utillib_fa_exclamation  =  2131560823;

  public static final int utillib_fa_exclamation_circle  =  2131560824;

  public static final int utillib_fa_exclamation_triangle  =  2131560825;

  public static final int utillib_fa_expand  =  2131560826;

  public static final int utillib_fa_expeditedssl  =  2131560827;

  public static final int utillib_fa_external_link  =  2131560828;

  public static final int utillib_fa_external_link_square  =  2131560829;

  public static final int utillib_fa_eye  =  2131560830;

  public static final int utillib_fa_eye_slash  =  2131560831;

  public static final int utillib_fa_eyedropper  =  2131560832;

  public static final int utillib_fa_fa_alias  =  2131560833;

  public static final int utillib_fa_facebook  =  2131560834;

  public static final int utillib_fa_facebook_f_alias  =  2131560835;

  public static final int utillib_fa_facebook_official  =  2131560836;

  public static final int utillib_fa_facebook_square  =  2131560837;

  public static final int utillib_fa_fast_backward  =  2131560838;

  public static final int utillib_fa_fast_forward  =  2131560839;

  public static final int utillib_fa_fax  =  2131560840;

  public static final int utillib_fa_feed_alias  =  2131560841;

  public static final int utillib_fa_female  =  2131560842;

  public static final int utillib_fa_fighter_jet  =  2131560843;

  public static final int utillib_fa_file  =  2131560844;

  public static final int utillib_fa_file_archive_o  =  2131560845;

  public static final int utillib_fa_file_audio_o  =  2131560846;

  public static final int utillib_fa_file_code_o  =  2131560847;

  public static final int utillib_fa_file_excel_o  =  2131560848;

  public static final int utillib_fa_file_image_o  =  2131560849;

  public static final int utillib_fa_file_movie_o_alias  =  2131560850;

  public static final int utillib_fa_file_o  =  2131560851;

  public static final int utillib_fa_file_pdf_o  =  2131560852;

  public static final int utillib_fa_file_photo_o_alias  =  2131560853;

  public static final int utillib_fa_file_picture_o_alias  =  2131560854;

  public static final int utillib_fa_file_powerpoint_o  =  2131560855;

  public static final int utillib_fa_file_sound_o_alias  =  2131560856;

  public static final int utillib_fa_file_text  =  2131560857;

  public static final int utillib_fa_file_text_o  =  2131560858;

  public static final int utillib_fa_file_video_o  =  2131560859;

  public static final int utillib_fa_file_word_o  =  2131560860;

  public static final int utillib_fa_file_zip_o_alias  =  2131560861;

  public static final int utillib_fa_files_o  =  2131560862;

  public static final int utillib_fa_film  =  2131560863;

  public static final int utillib_fa_filter  =  2131560864;

  public static final int utillib_fa_fire  =  2131560865;

  public static final int utillib_fa_fire_extinguisher  =  2131560866;

  public static final int utillib_fa_firefox  =  2131560867;

  public static final int utillib_fa_first_order  =  2131560868;

  public static final int utillib_fa_flag  =  2131560869;

  public static final int utillib_fa_flag_checkered  =  2131560870;

  public static final int utillib_fa_flag_o  =  2131560871;

  public static final int utillib_fa_flash_alias  =  2131560872;

  public static final int utillib_fa_flask  =  2131560873;

  public static final int utillib_fa_flickr  =  2131560874;

  public static final int utillib_fa_floppy_o  =  2131560875;

  public static final int utillib_fa_folder  =  2131560876;

  public static final int utillib_fa_folder_o  =  2131560877;

  public static final int utillib_fa_folder_open  =  2131560878;

  public static final int utillib_fa_folder_open_o  =  2131560879;

  public static final int utillib_fa_font  =  2131560880;

  public static final int utillib_fa_font_awesome  =  2131560881;

  public static final int utillib_fa_fonticons  =  2131560882;

  public static final int utillib_fa_fort_awesome  =  2131560883;

  public static final int utillib_fa_forumbee  =  2131560884;

  public static final int utillib_fa_forward  =  2131560885;

  public static final int utillib_fa_foursquare  =  2131560886;

  public static final int utillib_fa_free_code_camp  =  2131560887;

  public static final int utillib_fa_frown_o  =  2131560888;

  public static final int utillib_fa_futbol_o  =  2131560889;

  public static final int utillib_fa_gamepad  =  2131560890;

  public static final int utillib_fa_gavel  =  2131560891;

  public static final int utillib_fa_gbp  =  2131560892;

  public static final int utillib_fa_ge_alias  =  2131560893;

  public static final int utillib_fa_gear_alias  =  2131560894;

  public static final int utillib_fa_gears_alias  =  2131560895;

  public static final int utillib_fa_genderless  =  2131560896;

  public static final int utillib_fa_get_pocket  =  2131560897;

  public static final int utillib_fa_gg  =  2131560898;

  public static final int utillib_fa_gg_circle  =  2131560899;

  public static final int utillib_fa_gift  =  2131560900;

  public static final int utillib_fa_git  =  2131560901;

  public static final int utillib_fa_git_square  =  2131560902;

  public static final int utillib_fa_github  =  2131560903;

  public static final int utillib_fa_github_alt  =  2131560904;

  public static final int utillib_fa_github_square  =  2131560905;

  public static final int utillib_fa_gitlab  =  2131560906;

  public static final int utillib_fa_gittip_alias  =  2131560907;

  public static final int utillib_fa_glass  =  2131560908;

  public static final int utillib_fa_glide  =  2131560909;

  public static final int utillib_fa_glide_g  =  2131560910;

  public static final int utillib_fa_globe  =  2131560911;

  public static final int utillib_fa_google  =  2131560912;

  public static final int utillib_fa_google_plus  =  2131560913;

  public static final int utillib_fa_google_plus_circle_alias  =  2131560914;

  public static final int utillib_fa_google_plus_official  =  2131560915;

  public static final int utillib_fa_google_plus_square  =  2131560916;

  public static final int utillib_fa_google_wallet  =  2131560917;

  public static final int utillib_fa_graduation_cap  =  2131560918;

  public static final int utillib_fa_gratipay  =  2131560919;

  public static final int utillib_fa_grav  =  2131560920;

  public static final int utillib_fa_group_alias  =  2131560921;

  public static final int utillib_fa_h_square  =  2131560922;

  public static final int utillib_fa_hacker_news  =  2131560923;

  public static final int utillib_fa_hand_grab_o_alias  =  2131560924;

  public static final int utillib_fa_hand_lizard_o  =  2131560925;

  public static final int utillib_fa_hand_o_down  =  2131560926;

  public static final int utillib_fa_hand_o_left  =  2131560927;

  public static final int utillib_fa_hand_o_right  =  2131560928;

  public static final int utillib_fa_hand_o_up  =  2131560929;

  public static final int utillib_fa_hand_paper_o  =  2131560930;

  public static final int utillib_fa_hand_peace_o  =  2131560931;

  public static final int utillib_fa_hand_pointer_o  =  2131560932;

  public static final int utillib_fa_hand_rock_o  =  2131560933;

  public static final int utillib_fa_hand_scissors_o  =  2131560934;

  public static final int utillib_fa_hand_spock_o  =  2131560935;

  public static final int utillib_fa_hand_stop_o_alias  =  2131560936;

  public static final int utillib_fa_handshake_o  =  2131560937;

  public static final int utillib_fa_hard_of_hearing_alias  =  2131560938;

  public static final int utillib_fa_hashtag  =  2131560939;

  public static final int utillib_fa_hdd_o  =  2131560940;

  public static final int utillib_fa_header  =  2131560941;

  public static final int utillib_fa_headphones  =  2131560942;

  public static final int utillib_fa_heart  =  2131560943;

  public static final int utillib_fa_heart_o  =  2131560944;

  public static final int utillib_fa_heartbeat  =  2131560945;

  public static final int utillib_fa_history  =  2131560946;

  public static final int utillib_fa_home  =  2131560947;

  public static final int utillib_fa_hospital_o  =  2131560948;

  public static final int utillib_fa_hotel_alias  =  2131560949;

  public static final int utillib_fa_hourglass  =  2131560950;

  public static final int utillib_fa_hourglass_1_alias  =  2131560951;

  public static final int utillib_fa_hourglass_2_alias  =  2131560952;

  public static final int utillib_fa_hourglass_3_alias  =  2131560953;

  public static final int utillib_fa_hourglass_end  =  2131560954;

  public static final int utillib_fa_hourglass_half  =  2131560955;

  public static final int utillib_fa_hourglass_o  =  2131560956;

  public static final int utillib_fa_hourglass_start  =  2131560957;

  public static final int utillib_fa_houzz  =  2131560958;

  public static final int utillib_fa_html5  =  2131560959;

  public static final int utillib_fa_i_cursor  =  2131560960;

  public static final int utillib_fa_id_badge  =  2131560961;

  public static final int utillib_fa_id_card  =  2131560962;

  public static final int utillib_fa_id_card_o  =  2131560963;

  public static final int utillib_fa_ils  =  2131560964;

  public static final int utillib_fa_image_alias  =  2131560965;

  public static final int utillib_fa_imdb  =  2131560966;

  public static final int utillib_fa_inbox  =  2131560967;

  public static final int utillib_fa_indent  =  2131560968;

  public static final int utillib_fa_industry  =  2131560969;

  public static final int utillib_fa_info  =  2131560970;

  public static final int utillib_fa_info_circle  =  2131560971;

  public static final int utillib_fa_inr  =  2131560972;

  public static final int utillib_fa_instagram  =  2131560973;

  public static final int utillib_fa_institution_alias  =  2131560974;

  public static final int utillib_fa_internet_explorer  =  2131560975;

  public static final int utillib_fa_intersex_alias  =  2131560976;

  public static final int utillib_fa_ioxhost  =  2131560977;

  public static final int utillib_fa_italic  =  2131560978;

  public static final int utillib_fa_joomla  =  2131560979;

  public static final int utillib_fa_jpy  =  2131560980;

  public static final int utillib_fa_jsfiddle  =  2131560981;

  public static final int utillib_fa_key  =  2131560982;

  public static final int utillib_fa_keyboard_o  =  2131560983;

  public static final int utillib_fa_krw  =  2131560984;

  public static final int utillib_fa_language  =  2131560985;

  public static final int utillib_fa_laptop  =  2131560986;

  public static final int utillib_fa_lastfm  =  2131560987;

  public static final int utillib_fa_lastfm_square  =  2131560988;

  public static final int utillib_fa_leaf  =  2131560989;

  public static final int utillib_fa_leanpub  =  2131560990;

  public static final int utillib_fa_legal_alias  =  2131560991;

  public static final int utillib_fa_lemon_o  =  2131560992;

  public static final int utillib_fa_level_down  =  2131560993;

  public static final int utillib_fa_level_up  =  2131560994;

  public static final int utillib_fa_life_bouy_alias  =  2131560995;

  public static final int utillib_fa_life_buoy_alias  =  2131560996;

  public static final int utillib_fa_life_ring  =  2131560997;

  public static final int utillib_fa_life_saver_alias  =  2131560998;

  public static final int utillib_fa_lightbulb_o  =  2131560999;

  public static final int utillib_fa_line_chart  =  2131561000;

  public static final int utillib_fa_link  =  2131561001;

  public static final int utillib_fa_linkedin  =  2131561002;

  public static final int utillib_fa_linkedin_square  =  2131561003;

  public static final int utillib_fa_linode  =  2131561004;

  public static final int utillib_fa_linux  =  2131561005;

  public static final int utillib_fa_list  =  2131561006;

  public static final int utillib_fa_list_alt  =  2131561007;

  public static final int utillib_fa_list_ol  =  2131561008;

  public static final int utillib_fa_list_ul  =  2131561009;

  public static final int utillib_fa_location_arrow  =  2131561010;

  public static final int utillib_fa_lock  =  2131561011;

  public static final int utillib_fa_long_arrow_down  =  2131561012;

  public static final int utillib_fa_long_arrow_left  =  2131561013;

  public static final int utillib_fa_long_arrow_right  =  2131561014;

  public static final int utillib_fa_long_arrow_up  =  2131561015;

  public static final int utillib_fa_low_vision  =  2131561016;

  public static final int utillib_fa_magic  =  2131561017;



  /**
   * The blank lines above and the return to single spaces around the equals sign do not affect
   * values: utillib_fa_magic holds 2131561017 and this field 2131561018.
   */
  public static final int utillib_fa_magnet = 2131561018;

  public static final int utillib_fa_mail_forward_alias = 2131561019;

  public static final int utillib_fa_mail_reply_alias = 2131561020;

  public static final int utillib_fa_mail_reply_all_alias = 2131561021;

  public static final int utillib_fa_male = 2131561022;

  public static final int utillib_fa_map = 2131561023;

  public static final int utillib_fa_map_marker = 2131561024;

  public static final int utillib_fa_map_o = 2131561025;

  public static final int utillib_fa_map_pin = 2131561026;

  public static final int utillib_fa_map_signs = 2131561027;

  public static final int utillib_fa_mars = 2131561028;

  public static final int utillib_fa_mars_double = 2131561029;

  public static final int utillib_fa_mars_stroke = 2131561030;

  public static final int utillib_fa_mars_stroke_h = 2131561031;

  public static final int utillib_fa_mars_stroke_v = 2131561032;

  public static final int utillib_fa_maxcdn = 2131561033;

  public static final int utillib_fa_meanpath = 2131561034;

  public static final int utillib_fa_medium = 2131561035;

  public static final int utillib_fa_medkit = 2131561036;

  public static final int utillib_fa_meetup = 2131561037;

  public static final int utillib_fa_meh_o = 2131561038;

  public static final int utillib_fa_mercury = 2131561039;

  public static final int utillib_fa_microchip = 2131561040;

  public static final int utillib_fa_microphone = 2131561041;

  public static final int utillib_fa_microphone_slash = 2131561042;

  public static final int utillib_fa_minus = 2131561043;

  public static final int utillib_fa_minus_circle = 2131561044;

  public static final int utillib_fa_minus_square = 2131561045;

  public static final int utillib_fa_minus_square_o = 2131561046;

  public static final int utillib_fa_mixcloud = 2131561047;

  public static final int utillib_fa_mobile = 2131561048;

  public static final int utillib_fa_mobile_phone_alias = 2131561049;

  public static final int utillib_fa_modx = 2131561050;

  public static final int utillib_fa_money = 2131561051;

  public static final int utillib_fa_moon_o = 2131561052;

  public static final int utillib_fa_mortar_board_alias = 2131561053;

  public static final int utillib_fa_motorcycle = 2131561054;

  public static final int utillib_fa_mouse_pointer = 2131561055;

  public static final int utillib_fa_music = 2131561056;

  public static final int utillib_fa_navicon_alias = 2131561057;

  public static final int utillib_fa_neuter = 2131561058;

  public static final int utillib_fa_newspaper_o = 2131561059;

  public static final int utillib_fa_object_group = 2131561060;

  public static final int utillib_fa_object_ungroup = 2131561061;

  public static final int utillib_fa_odnoklassniki = 2131561062;

  public static final int utillib_fa_odnoklassniki_square = 2131561063;

  public static final int utillib_fa_opencart = 2131561064;

  public static final int utillib_fa_openid = 2131561065;

  public static final int utillib_fa_opera = 2131561066;

  public static final int utillib_fa_optin_monster = 2131561067;

  public static final int utillib_fa_outdent = 2131561068;

  public static final int utillib_fa_pagelines = 2131561069;

  public static final int utillib_fa_paint_brush = 2131561070;

  public static final int utillib_fa_paper_plane = 2131561071;

  public static final int utillib_fa_paper_plane_o = 2131561072;

  public static final int utillib_fa_paperclip = 2131561073;

  public static final int utillib_fa_paragraph = 2131561074;

  public static final int utillib_fa_paste_alias = 2131561075;

  public static final int utillib_fa_pause = 2131561076;

  public static final int utillib_fa_pause_circle = 2131561077;

  public static final int utillib_fa_pause_circle_o = 2131561078;

  public static final int utillib_fa_paw = 2131561079;

  public static final int utillib_fa_paypal = 2131561080;

  public static final int utillib_fa_pencil = 2131561081;

  public static final int utillib_fa_pencil_square = 2131561082;

  public static final int utillib_fa_pencil_square_o = 2131561083;

  public static final int utillib_fa_percent = 2131561084;

  public static final int utillib_fa_phone = 2131561085;

  public static final int utillib_fa_phone_square = 2131561086;

  public static final int utillib_fa_photo_alias = 2131561087;

  public static final int utillib_fa_picture_o = 2131561088;

  public static final int utillib_fa_pie_chart = 2131561089;

  public static final int utillib_fa_pied_piper = 2131561090;

  public static final int utillib_fa_pied_piper_alt = 2131561091;

  public static final int utillib_fa_pied_piper_pp = 2131561092;

  public static final int utillib_fa_pinterest = 2131561093;

  public static final int utillib_fa_pinterest_p = 2131561094;

  public static final int utillib_fa_pinterest_square = 2131561095;

  public static final int utillib_fa_plane = 2131561096;

  public static final int utillib_fa_play = 2131561097;

  public static final int utillib_fa_play_circle = 2131561098;

  public static final int utillib_fa_play_circle_o = 2131561099;

  public static final int utillib_fa_plug = 2131561100;

  public static final int utillib_fa_plus = 2131561101;

  public static final int utillib_fa_plus_circle = 2131561102;

  public static final int utillib_fa_plus_square = 2131561103;

  public static final int utillib_fa_plus_square_o = 2131561104;

  public static final int utillib_fa_podcast = 2131561105;

  public static final int utillib_fa_power_off = 2131561106;

  public static final int utillib_fa_print = 2131561107;

  public static final int utillib_fa_product_hunt = 2131561108;

  public static final int utillib_fa_puzzle_piece = 2131561109;

  public static final int utillib_fa_qq = 2131561110;

  public static final int utillib_fa_qrcode = 2131561111;

  public static final int utillib_fa_question = 2131561112;

  public static final int utillib_fa_question_circle = 2131561113;

  public static final int utillib_fa_question_circle_o = 2131561114;

  public static final int utillib_fa_quora = 2131561115;

  public static final int utillib_fa_quote_left = 2131561116;

  public static final int utillib_fa_quote_right = 2131561117;

  public static final int utillib_fa_ra_alias = 2131561118;

  public static final int utillib_fa_random = 2131561119;

  public static final int utillib_fa_ravelry = 2131561120;

  public static final int utillib_fa_rebel = 2131561121;

  public static final int utillib_fa_recycle = 2131561122;

  public static final int utillib_fa_reddit = 2131561123;

  public static final int utillib_fa_reddit_alien = 2131561124;

  public static final int utillib_fa_reddit_square = 2131561125;

  public static final int utillib_fa_refresh = 2131561126;

  public static final int utillib_fa_registered = 2131561127;

  public static final int utillib_fa_remove_alias = 2131561128;

  public static final int utillib_fa_renren = 2131561129;

  public static final int utillib_fa_reorder_alias = 2131561130;

  public static final int utillib_fa_repeat = 2131561131;

  public static final int utillib_fa_reply = 2131561132;

  public static final int utillib_fa_reply_all = 2131561133;

  public static final int utillib_fa_resistance_alias = 2131561134;

  public static final int utillib_fa_retweet = 2131561135;

  public static final int utillib_fa_rmb_alias = 2131561136;

  public static final int utillib_fa_road = 2131561137;

  public static final int utillib_fa_rocket = 2131561138;

  public static final int utillib_fa_rotate_left_alias = 2131561139;

  public static final int utillib_fa_rotate_right_alias = 2131561140;

  public static final int utillib_fa_rouble_alias = 2131561141;

  public static final int utillib_fa_rss = 2131561142;

  public static final int utillib_fa_rss_square = 2131561143;

  public static final int utillib_fa_rub = 2131561144;

  public static final int utillib_fa_ruble_alias = 2131561145;

  public static final int utillib_fa_rupee_alias = 2131561146;

  public static final int utillib_fa_s15_alias = 2131561147;

  public static final int utillib_fa_safari = 2131561148;

  public static final int utillib_fa_save_alias = 2131561149;

  public static final int utillib_fa_scissors = 2131561150;

  public static final int utillib_fa_scribd = 2131561151;

  public static final int utillib_fa_search = 2131561152;

  public static final int utillib_fa_search_minus = 2131561153;

  public static final int utillib_fa_search_plus = 2131561154;

  public static final int utillib_fa_sellsy = 2131561155;

  public static final int utillib_fa_send_alias = 2131561156;

  public static final int utillib_fa_send_o_alias = 2131561157;

  public static final int utillib_fa_server = 2131561158;

  public static final int utillib_fa_share = 2131561159;

  public static final int utillib_fa_share_alt = 2131561160;

  public static final int utillib_fa_share_alt_square = 2131561161;

  public static final int utillib_fa_share_square = 2131561162;

  public static final int utillib_fa_share_square_o = 2131561163;

  public static final int utillib_fa_shekel_alias = 2131561164;

  public static final int utillib_fa_sheqel_alias = 2131561165;

  public static final int utillib_fa_shield = 2131561166;

  public static final int utillib_fa_ship = 2131561167;

  public static final int utillib_fa_shirtsinbulk = 2131561168;

  public static final int utillib_fa_shopping_bag = 2131561169;

  public static final int utillib_fa_shopping_basket = 2131561170;

  public static final int utillib_fa_shopping_cart = 2131561171;

  public static final int utillib_fa_shower = 2131561172;

  public static final int utillib_fa_sign_in = 2131561173;

  public static final int utillib_fa_sign_language = 2131561174;

  public static final int utillib_fa_sign_out = 2131561175;

  public static final int utillib_fa_signal = 2131561176;

  public static final int utillib_fa_signing_alias = 2131561177;

  public static final int utillib_fa_simplybuilt = 2131561178;

  public static final int utillib_fa_sitemap = 2131561179;

  public static final int utillib_fa_skyatlas = 2131561180;

  public static final int utillib_fa_skype = 2131561181;

  public static final int utillib_fa_slack = 2131561182;

  public static final int utillib_fa_sliders = 2131561183;

  public static final int utillib_fa_slideshare = 2131561184;

  public static final int utillib_fa_smile_o = 2131561185;

  public static final int utillib_fa_snapchat = 2131561186;

  public static final int utillib_fa_snapchat_ghost = 2131561187;

  public static final int utillib_fa_snapchat_square = 2131561188;

  public static final int utillib_fa_snowflake_o = 2131561189;

  public static final int utillib_fa_soccer_ball_o_alias = 2131561190;

  public static final int utillib_fa_sort = 2131561191;

  public static final int utillib_fa_sort_alpha_asc = 2131561192;

  public static final int utillib_fa_sort_alpha_desc = 2131561193;

  public static final int utillib_fa_sort_amount_asc = 2131561194;

  public static final int utillib_fa_sort_amount_desc = 2131561195;

  public static final int utillib_fa_sort_asc = 2131561196;

  public static final int utillib_fa_sort_desc = 2131561197;

  public static final int utillib_fa_sort_down_alias = 2131561198;

  public static final int utillib_fa_sort_numeric_asc = 2131561199;

  public static final int utillib_fa_sort_numeric_desc = 2131561200;

  public static final int utillib_fa_sort_up_alias = 2131561201;

  public static final int utillib_fa_soundcloud = 2131561202;

  public static final int utillib_fa_space_shuttle = 2131561203;

  public static final int utillib_fa_spinner = 2131561204;

  public static final int utillib_fa_spoon = 2131561205;

  public static final int utillib_fa_spotify = 2131561206;

  public static final int utillib_fa_square = 2131561207;

  /**
   * A blank final like utillib_fa_check_square. It has no initializer here and gets 2131561208
   * from the static block, between utillib_fa_square at 2131561207 and utillib_fa_stack_exchange
   * at 2131561209. Java's definite-assignment check requires exactly one assignment before static
   * initialization ends. Dropping the assignment in the block, or adding an initializer here while
   * keeping the block's assignment, stops the class from compiling.
   */
  public static final int utillib_fa_square_o;

  public static final int utillib_fa_stack_exchange = 2131561209;

  public static final int utillib_fa_stack_overflow = 2131561210;

  public static final int utillib_fa_star = 2131561211;

  public static final int utillib_fa_star_half = 2131561212;

  public static final int utillib_fa_star_half_empty_alias = 2131561213;

  public static final int utillib_fa_star_half_full_alias = 2131561214;

  public static final int utillib_fa_star_half_o = 2131561215;

  public static final int utillib_fa_star_o = 2131561216;

  public static final int utillib_fa_steam = 2131561217;

  public static final int utillib_fa_steam_square = 2131561218;

  public static final int utillib_fa_step_backward = 2131561219;

  public static final int utillib_fa_step_forward = 2131561220;

  public static final int utillib_fa_stethoscope = 2131561221;

  public static final int utillib_fa_sticky_note = 2131561222;

  public static final int utillib_fa_sticky_note_o = 2131561223;

  public static final int utillib_fa_stop = 2131561224;

  public static final int utillib_fa_stop_circle = 2131561225;

  public static final int utillib_fa_stop_circle_o = 2131561226;

  public static final int utillib_fa_street_view = 2131561227;

  public static final int utillib_fa_strikethrough = 2131561228;

  public static final int utillib_fa_stumbleupon = 2131561229;

  public static final int utillib_fa_stumbleupon_circle = 2131561230;

  public static final int utillib_fa_subscript = 2131561231;

  public static final int utillib_fa_subway = 2131561232;

  public static final int utillib_fa_suitcase = 2131561233;

  public static final int utillib_fa_sun_o = 2131561234;

  public static final int utillib_fa_superpowers = 2131561235;

  public static final int utillib_fa_superscript = 2131561236;

  public static final int utillib_fa_support_alias = 2131561237;

  public static final int utillib_fa_table = 2131561238;

  public static final int utillib_fa_tablet = 2131561239;

  public static final int utillib_fa_tachometer = 2131561240;

  public static final int utillib_fa_tag = 2131561241;

  public static final int utillib_fa_tags = 2131561242;

  public static final int utillib_fa_tasks = 2131561243;

  public static final int utillib_fa_taxi = 2131561244;

  public static final int utillib_fa_telegram = 2131561245;

  public static final int utillib_fa_television = 2131561246;

  public static final int utillib_fa_tencent_weibo = 2131561247;

  public static final int utillib_fa_terminal = 2131561248;

  public static final int utillib_fa_text_height = 2131561249;

  public static final int utillib_fa_text_width = 2131561250;

  public static final int utillib_fa_th = 2131561251;

  public static final int utillib_fa_th_large = 2131561252;

  public static final int utillib_fa_th_list = 2131561253;

  public static final int utillib_fa_themeisle = 2131561254;

  public static final int utillib_fa_thermometer_0_alias = 2131561255;

  public static final int utillib_fa_thermometer_1_alias = 2131561256;

  public static final int utillib_fa_thermometer_2_alias = 2131561257;

  public static final int utillib_fa_thermometer_3_alias = 2131561258;

  public static final int utillib_fa_thermometer_4_alias = 2131561259;

  public static final int utillib_fa_thermometer_alias = 2131561260;

  public static final int utillib_fa_thermometer_empty = 2131561261;

  public static final int utillib_fa_thermometer_full = 2131561262;

  public static final int utillib_fa_thermometer_half = 2131561263;

  public static final int utillib_fa_thermometer_quarter = 2131561264;

  public static final int utillib_fa_thermometer_three_quarters = 2131561265;

  public static final int utillib_fa_thumb_tack = 2131561266;

  public static final int utillib_fa_thumbs_down = 2131561267;

  public static final int utillib_fa_thumbs_o_down = 2131561268;

  public static final int utillib_fa_thumbs_o_up = 2131561269;

  public static final int utillib_fa_thumbs_up = 2131561270;

  public static final int utillib_fa_ticket = 2131561271;

  public static final int utillib_fa_times = 2131561272;

  public static final int utillib_fa_times_circle = 2131561273;

  public static final int utillib_fa_times_circle_o = 2131561274;

  public static final int utillib_fa_times_rectangle_alias = 2131561275;

  public static final int utillib_fa_times_rectangle_o_alias = 2131561276;

  public static final int utillib_fa_tint = 2131561277;

  public static final int utillib_fa_toggle_down_alias = 2131561278;

  public static final int utillib_fa_toggle_left_alias = 2131561279;

  public static final int utillib_fa_toggle_off = 2131561280;

  public static final int utillib_fa_toggle_on = 2131561281;

  public static final int utillib_fa_toggle_right_alias = 2131561282;

  public static final int utillib_fa_toggle_up_alias = 2131561283;

  public static final int utillib_fa_trademark = 2131561284;

  public static final int utillib_fa_train = 2131561285;

  public static final int utillib_fa_transgender = 2131561286;

  public static final int utillib_fa_transgender_alt = 2131561287;

  public static final int utillib_fa_trash = 2131561288;

  public static final int utillib_fa_trash_o = 2131561289;

  public static final int utillib_fa_tree = 2131561290;

  public static final int utillib_fa_trello = 2131561291;

  public static final int utillib_fa_tripadvisor = 2131561292;

  public static final int utillib_fa_trophy = 2131561293;

  public static final int utillib_fa_truck = 2131561294;

  public static final int utillib_fa_try = 2131561295;

  public static final int utillib_fa_tty = 2131561296;

  public static final int utillib_fa_tumblr = 2131561297;

  public static final int utillib_fa_tumblr_square = 2131561298;

  public static final int utillib_fa_turkish_lira_alias = 2131561299;

  public static final int utillib_fa_tv_alias = 2131561300;

  public static final int utillib_fa_twitch = 2131561301;

  public static final int utillib_fa_twitter = 2131561302;

  public static final int utillib_fa_twitter_square = 2131561303;

  public static final int utillib_fa_umbrella = 2131561304;

  public static final int utillib_fa_underline = 2131561305;

  public static final int utillib_fa_undo = 2131561306;

  public static final int utillib_fa_universal_access = 2131561307;

  public static final int utillib_fa_university = 2131561308;

  public static final int utillib_fa_unlink_alias = 2131561309;

  public static final int utillib_fa_unlock = 2131561310;

  public static final int utillib_fa_unlock_alt = 2131561311;

  public static final int utillib_fa_unsorted_alias = 2131561312;

  public static final int utillib_fa_upload = 2131561313;

  public static final int utillib_fa_usb = 2131561314;

  public static final int utillib_fa_usd = 2131561315;

  public static final int utillib_fa_user = 2131561316;

  public static final int utillib_fa_user_circle = 2131561317;

  public static final int utillib_fa_user_circle_o = 2131561318;

  public static final int utillib_fa_user_md = 2131561319;

  public static final int utillib_fa_user_o = 2131561320;

  public static final int utillib_fa_user_plus = 2131561321;

  public static final int utillib_fa_user_secret = 2131561322;

  public static final int utillib_fa_user_times = 2131561323;

  public static final int utillib_fa_users = 2131561324;

  public static final int utillib_fa_vcard_alias = 2131561325;

  public static final int utillib_fa_vcard_o_alias = 2131561326;

  public static final int utillib_fa_venus = 2131561327;

  public static final int utillib_fa_venus_double = 2131561328;

  public static final int utillib_fa_venus_mars = 2131561329;

  public static final int utillib_fa_viacoin = 2131561330;

  public static final int utillib_fa_viadeo = 2131561331;

  public static final int utillib_fa_viadeo_square = 2131561332;

  public static final int utillib_fa_video_camera = 2131561333;

  public static final int utillib_fa_vimeo = 2131561334;

  public static final int utillib_fa_vimeo_square = 2131561335;

  public static final int utillib_fa_vine = 2131561336;

  public static final int utillib_fa_vk = 2131561337;

  public static final int utillib_fa_volume_control_phone = 2131561338;

  public static final int utillib_fa_volume_down = 2131561339;

  public static final int utillib_fa_volume_off = 2131561340;

  public static final int utillib_fa_volume_up = 2131561341;

  public static final int utillib_fa_warning_alias = 2131561342;

  public static final int utillib_fa_wechat_alias = 2131561343;

  public static final int utillib_fa_weibo = 2131561344;

  public static final int utillib_fa_weixin = 2131561345;

  public static final int utillib_fa_whatsapp = 2131561346;

  public static final int utillib_fa_wheelchair = 2131561347;

  public static final int utillib_fa_wheelchair_alt = 2131561348;

  public static final int utillib_fa_wifi = 2131561349;

  public static final int utillib_fa_wikipedia_w = 2131561350;

  public static final int utillib_fa_window_close = 2131561351;

  public static final int utillib_fa_window_close_o = 2131561352;

  public static final int utillib_fa_window_maximize = 2131561353;

  public static final int utillib_fa_window_minimize = 2131561354;

  public static final int utillib_fa_window_restore = 2131561355;

  public static final int utillib_fa_windows = 2131561356;

  public static final int utillib_fa_won_alias = 2131561357;

  public static final int utillib_fa_wordpress = 2131561358;

  public static final int utillib_fa_wpbeginner = 2131561359;

  public static final int utillib_fa_wpexplorer = 2131561360;

  public static final int utillib_fa_wpforms = 2131561361;

  public static final int utillib_fa_wrench = 2131561362;

  public static final int utillib_fa_xing = 2131561363;

  public static final int utillib_fa_xing_square = 2131561364;

  public static final int utillib_fa_y_combinator = 2131561365;

  public static final int utillib_fa_y_combinator_square_alias = 2131561366;

  public static final int utillib_fa_yahoo = 2131561367;

  public static final int utillib_fa_yc_alias = 2131561368;

  public static final int utillib_fa_yc_square_alias = 2131561369;

  public static final int utillib_fa_yelp = 2131561370;

  public static final int utillib_fa_yen_alias = 2131561371;

  public static final int utillib_fa_yoast = 2131561372;

  public static final int utillib_fa_youtube = 2131561373;

  public static final int utillib_fa_youtube_play = 2131561374;

  /**
   * The last field and the largest value, 2131561375. It is 15922272 below Integer.MAX_VALUE
   * (2147483647), and the smallest value is 2131558595, so every value in the class is a positive
   * int with no overflow.
   */
  public static final int utillib_fa_youtube_square = 2131561375;

  static {
    // Runs once, when ResourceIds2 is initialized. The constant fields already hold their values
    // before this code runs. A read of utillib_fa_check_square from another class waits for this
    // initialization, so it sees 2131560732, not the int default of 0.
    utillib_fa_check_square = 2131560732;
    // Gives the second blank final 2131561208. The two assignments can run in either order,
    // because neither reads the other or any other field.
    utillib_fa_square_o = 2131561208;
  }
}
