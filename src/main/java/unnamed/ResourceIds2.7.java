package unnamed;

/**
 * Holds one int constant per name. The inline values run consecutively, one step per field in
 * declaration order, from 2131561018 up to 2131561375. The only exceptions are the two fields
 * assigned in the static block below.
 */
public final class ResourceIds2 {

  /**
   * This is a blank final assigned in the static initializer, so it is not a compile-time
   * constant. Callers read it at run time instead of having the number copied into their own class
   * files. It also cannot appear as a switch case label or an annotation value. Its value,
   * 2131560732, lies well below the consecutive run that starts on the next field.
   */
  public static final int utillib_fa_check_square;

  /**
   * Every inline value here is a compile-time constant. Code compiled against this class keeps its
   * own copy of the number. If a value is changed, every user must be recompiled, or it keeps the
   * old number.
   */
  public static final int utillib_fa_magnet = 2131561018;

  /**
   * Names ending in _alias get their own distinct numbers, separate from the similarly named field
   * without the suffix. For example, utillib_fa_mail_reply_alias is 2131561020 but
   * utillib_fa_reply is 2131561132. Comparing the ints will therefore never treat the two as
   * equal.
   */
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

  /**
   * This value, 2131561207, is the last inline one before the gap filled by utillib_fa_square_o.
   */
  public static final int utillib_fa_square = 2131561207;

  /**
   * This is another blank final set in the static block, so it is not a compile-time constant. It
   * gets read through the field at run time and cannot be used as a case label. Its value,
   * 2131561208, sits exactly between utillib_fa_square (2131561207) and utillib_fa_stack_exchange
   * (2131561209), so the numbering stays contiguous.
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

  public static final int utillib_fa_youtube_square = 2131561375;

  static {
    // Each blank final must be assigned exactly once here, or the class does not compile. Neither
    // assignment depends on the other, so their order does not matter. Both are done before any
    // static field of this class can be read from outside.
    utillib_fa_check_square = 2131560732;
    // Keep this at 2131561208. Any other value would break the one-step sequence that the
    // surrounding fields follow.
    utillib_fa_square_o = 2131561208;
  }
}
