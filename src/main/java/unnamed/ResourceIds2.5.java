package unnamed;

/**
 * Holds one public static final int per name, with no methods and no state, so each field is a
 * compile-time constant. Java copies such constants into every class that reads them when that
 * class is compiled. Changing a value here therefore does not reach callers that were compiled
 * earlier; they keep the old number until they are rebuilt. Renaming or removing a field breaks
 * callers at compile time rather than at run time.
 */
public final class ResourceIds2 {
  /**
   * Within each name prefix the fields are listed in ascending name order, and the values rise by
   * exactly one from each field to the next. This material_icons run starts at 2131560131 and ends
   * at 2131560443 with zombie-free steps, which is 313 fields. A field inserted in the middle of a
   * run without renumbering the rest would either repeat a neighbour's value or break the one-step
   * pattern that the rest of the run keeps.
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
  /**
   * The order here is by text, not by number, so replay_10 and replay_30 sort before replay_5. The
   * values follow that text order: replay_10 is 2131560200, replay_30 is 2131560201 and replay_5
   * is 2131560202. Code that relies on adjacent values should not assume that a smaller number in
   * the name means a smaller value.
   */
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
  /**
   * The same text ordering puts timer_10 at 2131560355 ahead of timer_3 at 2131560356.
   */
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
   * Here the values stop rising by one. The material_icons run ends at 2131560443 and this field
   * is 2131560531, a jump of 88. The next field is 2131560536, a jump of 5. The numbers in those
   * gaps are not declared in this class, so callers must not compute an id by adding an offset
   * across a prefix boundary.
   */
  public static final int search_menu_title = 2131560531;
  /**
   * This field lies between search_menu_title at 2131560531 and utillib_fa_500px at 2131560590, so
   * the values stay in ascending order across the gaps.
   */
  public static final int status_bar_notification_info_overflow = 2131560536;
  /**
   * A second consecutive run begins here at 2131560590 and rises by one per field through
   * 2131560655 at utillib_fa_battery_4_alias, which is 66 fields. Inside this run, an offset from
   * utillib_fa_500px gives the position in the list. For example, utillib_fa_align_center is
   * 2131560597, seven above the start, and it is the eighth field of the run.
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
  /**
   * Fields whose names end in _alias have their own distinct values in the same one-step sequence
   * as the other fields. No two fields in this class share a value, so an _alias field never
   * compares equal to any other field here.
   */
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
  /**
   * The five battery fields take five consecutive values, from 2131560651 for battery_0_alias to
   * 2131560655 for battery_4_alias. The digit in each name matches the offset from
   * battery_0_alias, so battery_3_alias is 2131560651 + 3 = 2131560654.
   */
  public static final int utillib_fa_battery_0_alias = 2131560651;
  public static final int utillib_fa_battery_1_alias = 2131560652;
  public static final int utillib_fa_battery_2_alias = 2131560653;
  public static final int utillib_fa_battery_3_alias = 2131560654;
  public static final int utillib_fa_battery_4_alias = 2131560655;
}
