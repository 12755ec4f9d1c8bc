package unnamed;

/**
 * Resource identifier constants for action bar, search view, and icon strings.
 */
public final class ResourceIds2 {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * After changing a value here, every class that uses it must be recompiled, or it keeps the
     * old number. The values must also match the resource table packaged with the app, because a
     * lookup by a mismatched id returns a different resource or fails.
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
     * The sequence jumps here from 2131558633 to 2131558657, a gap of 24. Ids in that gap belong
     * to no constant in this class, so none of them should be reused by a new field here unless
     * the resource table agrees.
     */
    public static final int app_name = 2131558657;
    /**
     * There is another gap here, from 2131558657 to 2131558772, before the next id.
     */
    public static final int hello_blank_fragment = 2131558772;
    /**
     * From here to the end, ids run without a break, one per entry, from 2131558789 to 2131559054
     * (266 entries). A field added inside this run needs a number outside it, or two names would
     * share one id.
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
     * The basic group continues the same numbering right after the arrows group ends at
     * 2131558924. Nothing in the numbers marks where one group stops and the next begins, only the
     * names do.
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
    /**
     * Names in this class are used exactly as written, including unusual spellings. Renaming a
     * field breaks every reference to it, even though its value stays the same.
     */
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
    /**
     * The run crosses 2131559000 without any break: 2131558999 is followed directly by 2131559000.
     */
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
}
