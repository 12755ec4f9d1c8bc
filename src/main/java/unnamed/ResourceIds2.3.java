package unnamed;

/*
 * Resource identifier constants for the icon sets.
 */
public final class ResourceIds2 {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Changing a value here has no effect on callers until they are recompiled too.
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
     * The weather group continues the same sequence without a break. The last software entry is
     * 0x03fb and this one is 0x03fc, so the order holds across both groups.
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
    /**
     * These two names differ only by a numeric suffix, and their values are still consecutive:
     * 0x042f, then 0x0430.
     */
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
     * This is the highest linea value, entry 0x0450. Counting from 0x03cb, the linea block holds
     * 0x0450 - 0x03cb + 1 = 134 consecutive entries.
     */
    public final static int linea_icon_weather_windgust = 0x7f0d0450;

    /**
     * The material block starts at entry 0x0458, not 0x0451. Entries 0x0451 to 0x0457, seven
     * values, are taken by no constant in this class, so the set is not one unbroken range.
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

    /**
     * The numbered brightness names run 1 to 7 at entries 0x04c2 to 0x04c8. The numeric suffix is
     * part of the name, not an offset from any base value.
     */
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

    /**
     * The crop ratio names keep their digits as written, such as 16_9. Their order is the
     * alphabetical order of the names, not the numeric order of the ratios.
     */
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

    /**
     * This is the highest value in the class, entry 0x053a. The material block spans 0x053a -
     * 0x0458 + 1 = 227 entries, which with the 134 linea entries gives 361 constants in all.
     */
    public final static int material_icons_dialer_sip = 0x7f0d053a;
}
