package jp.lorlevik.mediation.rvapplobin;

public final class R {
  private R() {}

  public static final class attr {
    public static final int buttonSize = 0x7f03007b;

    public static final int circleCrop = 0x7f03008a;

    public static final int colorScheme = 0x7f030099;

    public static final int font = 0x7f0300c7;

    public static final int fontProviderAuthority = 0x7f0300ca;

    public static final int fontProviderCerts = 0x7f0300cb;

    public static final int fontProviderFetchStrategy = 0x7f0300cc;

    public static final int fontProviderFetchTimeout = 0x7f0300cd;

    public static final int fontProviderPackage = 0x7f0300ce;

    public static final int fontProviderQuery = 0x7f0300cf;

    public static final int fontStyle = 0x7f0300d1;

    public static final int fontWeight = 0x7f0300d3;

    public static final int imageAspectRatio = 0x7f0300e7;

    public static final int imageAspectRatioAdjust = 0x7f0300e8;

    public static final int scopeUris = 0x7f030156;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;

    private bool() {}
  }

  public static final class color {
    public static final int applovin_sdk_actionBarBackground = 0x7f05001d;

    public static final int applovin_sdk_checkmarkColor = 0x7f05001e;

    public static final int applovin_sdk_colorEdgeEffect = 0x7f05001f;

    public static final int applovin_sdk_disclosureButtonColor = 0x7f050020;

    public static final int applovin_sdk_listViewBackground = 0x7f050021;

    public static final int applovin_sdk_listViewSectionTextColor = 0x7f050022;

    public static final int applovin_sdk_textColorPrimary = 0x7f050023;

    public static final int applovin_sdk_xmarkColor = 0x7f050024;

    public static final int common_google_signin_btn_text_dark = 0x7f050047;

    public static final int common_google_signin_btn_text_dark_default = 0x7f050048;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f050049;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f05004a;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f05004b;

    public static final int common_google_signin_btn_text_light = 0x7f05004c;

    public static final int common_google_signin_btn_text_light_default = 0x7f05004d;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f05004e;

    public static final int common_google_signin_btn_text_light_focused = 0x7f05004f;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f050050;

    public static final int common_google_signin_btn_tint = 0x7f050051;

    public static final int notification_action_color_filter = 0x7f050078;

    public static final int notification_icon_bg_color = 0x7f050079;

    public static final int notification_material_background_media_default_color = 0x7f05007a;

    public static final int primary_text_default_material_dark = 0x7f050085;

    public static final int ripple_material_light = 0x7f05008e;

    public static final int secondary_text_default_material_dark = 0x7f050091;

    public static final int secondary_text_default_material_light = 0x7f050092;

    private color() {}
  }

  public static final class dimen {
    public static final int applovin_sdk_actionBarHeight = 0x7f06004f;

    public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f060050;

    public static final int applovin_sdk_mediationDebuggerSectionHeight = 0x7f060051;

    public static final int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f060052;

    public static final int compat_button_inset_horizontal_material = 0x7f06005d;

    public static final int compat_button_inset_vertical_material = 0x7f06005e;

    public static final int compat_button_padding_horizontal_material = 0x7f06005f;

    public static final int compat_button_padding_vertical_material = 0x7f060060;

    public static final int compat_control_corner_material = 0x7f060061;

    public static final int notification_action_icon_size = 0x7f06008e;

    public static final int notification_action_text_size = 0x7f06008f;

    public static final int notification_big_circle_margin = 0x7f060090;

    public static final int notification_content_margin_start = 0x7f060091;

    public static final int notification_large_icon_height = 0x7f060092;

    public static final int notification_large_icon_width = 0x7f060093;

    public static final int notification_main_column_padding_top = 0x7f060094;

    public static final int notification_media_narrow_margin = 0x7f060095;

    public static final int notification_right_icon_size = 0x7f060096;

    public static final int notification_right_side_padding_top = 0x7f060097;

    public static final int notification_small_icon_background_padding = 0x7f060098;

    public static final int notification_small_icon_size_as_large = 0x7f060099;

    public static final int notification_subtext_size = 0x7f06009a;

    public static final int notification_top_pad = 0x7f06009b;

    public static final int notification_top_pad_large_text = 0x7f06009c;

    private dimen() {}
  }

  public static final class drawable {
    public static final int applovin_ic_check_mark = 0x7f07005b;

    public static final int applovin_ic_disclosure_arrow = 0x7f07005c;

    public static final int applovin_ic_x_mark = 0x7f07005d;

    public static final int common_full_open_on_phone = 0x7f07007b;

    public static final int common_google_signin_btn_icon_dark = 0x7f07007c;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f07007d;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f07007e;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07007f;

    public static final int common_google_signin_btn_icon_disabled = 0x7f070080;

    public static final int common_google_signin_btn_icon_light = 0x7f070081;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f070082;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f070083;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070084;

    public static final int common_google_signin_btn_text_dark = 0x7f070085;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f070086;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f070087;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070088;

    public static final int common_google_signin_btn_text_disabled = 0x7f070089;

    public static final int common_google_signin_btn_text_light = 0x7f07008a;

    public static final int common_google_signin_btn_text_light_focused = 0x7f07008b;

    public static final int common_google_signin_btn_text_light_normal = 0x7f07008c;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f07008d;

    public static final int googleg_disabled_color_18 = 0x7f07009a;

    public static final int googleg_standard_color_18 = 0x7f07009b;

    public static final int notification_action_background = 0x7f0700bd;

    public static final int notification_bg = 0x7f0700be;

    public static final int notification_bg_low = 0x7f0700bf;

    public static final int notification_bg_low_normal = 0x7f0700c0;

    public static final int notification_bg_low_pressed = 0x7f0700c1;

    public static final int notification_bg_normal = 0x7f0700c2;

    public static final int notification_bg_normal_pressed = 0x7f0700c3;

    public static final int notification_icon_background = 0x7f0700c4;

    public static final int notification_template_icon_bg = 0x7f0700c5;

    public static final int notification_template_icon_low_bg = 0x7f0700c6;

    public static final int notification_tile_bg = 0x7f0700c7;

    public static final int notify_panel_notification_icon_bg = 0x7f0700c8;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 0x7f08002c;

    public static final int action_container = 0x7f080034;

    public static final int action_divider = 0x7f080036;

    public static final int action_image = 0x7f080037;

    public static final int action_text = 0x7f08003e;

    public static final int actions = 0x7f08003f;

    public static final int adjust_height = 0x7f08005c;

    public static final int adjust_width = 0x7f08005d;

    public static final int async = 0x7f080067;

    public static final int auto = 0x7f080068;

    public static final int blocking = 0x7f08006e;

    public static final int cancel_action = 0x7f0800ba;

    public static final int chronometer = 0x7f0800d3;

    public static final int dark = 0x7f0800e6;

    public static final int end_padder = 0x7f0800fc;

    public static final int forever = 0x7f080108;

    public static final int icon = 0x7f08012d;

    public static final int icon_group = 0x7f080130;

    public static final int icon_only = 0x7f080131;

    public static final int imageView = 0x7f080135;

    public static final int info = 0x7f080136;

    public static final int italic = 0x7f08013f;

    public static final int light = 0x7f08015f;

    public static final int line1 = 0x7f080160;

    public static final int line3 = 0x7f080161;

    public static final int listView = 0x7f080164;

    public static final int media_actions = 0x7f08017a;

    public static final int none = 0x7f0801c7;

    public static final int normal = 0x7f0801c8;

    public static final int notification_background = 0x7f0801ca;

    public static final int notification_main_column = 0x7f0801cb;

    public static final int notification_main_column_container = 0x7f0801cc;

    public static final int right_icon = 0x7f080212;

    public static final int right_side = 0x7f080213;

    public static final int standard = 0x7f08024e;

    public static final int status_bar_latest_event_content = 0x7f080251;

    public static final int text = 0x7f080276;

    public static final int text2 = 0x7f080277;

    public static final int time = 0x7f08027b;

    public static final int title = 0x7f08027c;

    public static final int video_view = 0x7f0802e5;

    public static final int wide = 0x7f0802ff;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 0x7f090002;

    public static final int google_play_services_version = 0x7f090004;

    public static final int status_bar_notification_info_maxnum = 0x7f09000f;

    private integer() {}
  }

  public static final class layout {
    public static final int list_item_detail = 0x7f0a00d2;

    public static final int list_item_right_detail = 0x7f0a00d3;

    public static final int list_section = 0x7f0a00d4;

    public static final int mediation_debugger_activity = 0x7f0a00d8;

    public static final int mediation_debugger_detail_activity = 0x7f0a00d9;

    public static final int notification_action = 0x7f0a00e1;

    public static final int notification_action_tombstone = 0x7f0a00e2;

    public static final int notification_media_action = 0x7f0a00e3;

    public static final int notification_media_cancel_action = 0x7f0a00e4;

    public static final int notification_template_big_media = 0x7f0a00e5;

    public static final int notification_template_big_media_custom = 0x7f0a00e6;

    public static final int notification_template_big_media_narrow = 0x7f0a00e7;

    public static final int notification_template_big_media_narrow_custom = 0x7f0a00e8;

    public static final int notification_template_custom_big = 0x7f0a00e9;

    public static final int notification_template_icon_group = 0x7f0a00ea;

    public static final int notification_template_lines_media = 0x7f0a00eb;

    public static final int notification_template_media = 0x7f0a00ec;

    public static final int notification_template_media_custom = 0x7f0a00ed;

    public static final int notification_template_part_chronometer = 0x7f0a00ee;

    public static final int notification_template_part_time = 0x7f0a00ef;

    private layout() {}
  }

  public static final class mipmap {
    public static final int test = 0x7f0c0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int applovin_instructions_dialog_title = 0x7f0d0102;

    public static final int applovin_list_item_image_description = 0x7f0d0103;

    public static final int common_google_play_services_enable_button = 0x7f0d011b;

    public static final int common_google_play_services_enable_text = 0x7f0d011c;

    public static final int common_google_play_services_enable_title = 0x7f0d011d;

    public static final int common_google_play_services_install_button = 0x7f0d011e;

    public static final int common_google_play_services_install_text = 0x7f0d011f;

    public static final int common_google_play_services_install_title = 0x7f0d0120;

    public static final int common_google_play_services_notification_channel_name = 0x7f0d0121;

    public static final int common_google_play_services_notification_ticker = 0x7f0d0122;

    public static final int common_google_play_services_unknown_issue = 0x7f0d0123;

    public static final int common_google_play_services_unsupported_text = 0x7f0d0124;

    public static final int common_google_play_services_update_button = 0x7f0d0125;

    public static final int common_google_play_services_update_text = 0x7f0d0126;

    public static final int common_google_play_services_update_title = 0x7f0d0127;

    public static final int common_google_play_services_updating_text = 0x7f0d0128;

    public static final int common_google_play_services_wear_update_text = 0x7f0d0129;

    public static final int common_open_on_phone = 0x7f0d012a;

    public static final int common_signin_button_text = 0x7f0d012b;

    public static final int common_signin_button_text_long = 0x7f0d012c;

    public static final int error_noad_description = 0x7f0d0138;

    public static final int status_bar_notification_info_overflow = 0x7f0d0858;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0e0100;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0e0101;

    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0e0102;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0e0103;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0e0104;

    public static final int TextAppearance_Compat_Notification_Media = 0x7f0e0105;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0e0106;

    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0e0107;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0e0108;

    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0e0109;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0e0177;

    public static final int Widget_Compat_NotificationActionText = 0x7f0e0178;

    public static final int com_applovin_mediation_MaxDebuggerActivity_ActionBar = 0x7f0e017e;

    public static final int com_applovin_mediation_MaxDebuggerActivity_Theme = 0x7f0e017f;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = { 0x7f0300ca, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f0300ce, 0x7f0300cf, 0x7f0300d0 };

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0300c7, 0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f03019e };

    public static final int[] LoadingImageView = { 0x7f03008a, 0x7f0300e7, 0x7f0300e8 };

    public static final int[] SignInButton = { 0x7f03007b, 0x7f030099, 0x7f030156 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    private styleable() {}
  }
}
