package jp.lorlevik.mediation.gma;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int adSize = 2130903114;
        public static final int adSizes = 2130903115;
        public static final int adUnitId = 2130903116;
        public static final int font = 2130903239;
        public static final int fontProviderAuthority = 2130903242;
        public static final int fontProviderCerts = 2130903243;
        public static final int fontProviderFetchStrategy = 2130903244;
        public static final int fontProviderFetchTimeout = 2130903245;
        public static final int fontProviderPackage = 2130903246;
        public static final int fontProviderQuery = 2130903247;
        public static final int fontStyle = 2130903249;
        public static final int fontWeight = 2130903251;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034232;
        public static final int notification_icon_bg_color = 2131034233;
        public static final int notification_material_background_media_default_color = 2131034234;
        public static final int primary_text_default_material_dark = 2131034245;
        public static final int ripple_material_light = 2131034254;
        public static final int secondary_text_default_material_dark = 2131034257;
        public static final int secondary_text_default_material_light = 2131034258;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099741;
        public static final int compat_button_inset_vertical_material = 2131099742;
        public static final int compat_button_padding_horizontal_material = 2131099743;
        public static final int compat_button_padding_vertical_material = 2131099744;
        public static final int compat_control_corner_material = 2131099745;
        public static final int notification_action_icon_size = 2131099790;
        public static final int notification_action_text_size = 2131099791;
        public static final int notification_big_circle_margin = 2131099792;
        public static final int notification_content_margin_start = 2131099793;
        public static final int notification_large_icon_height = 2131099794;
        public static final int notification_large_icon_width = 2131099795;
        public static final int notification_main_column_padding_top = 2131099796;
        public static final int notification_media_narrow_margin = 2131099797;
        public static final int notification_right_icon_size = 2131099798;
        public static final int notification_right_side_padding_top = 2131099799;
        public static final int notification_small_icon_background_padding = 2131099800;
        public static final int notification_small_icon_size_as_large = 2131099801;
        public static final int notification_subtext_size = 2131099802;
        public static final int notification_top_pad = 2131099803;
        public static final int notification_top_pad_large_text = 2131099804;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165373;
        public static final int notification_bg = 2131165374;
        public static final int notification_bg_low = 2131165375;
        public static final int notification_bg_low_normal = 2131165376;
        public static final int notification_bg_low_pressed = 2131165377;
        public static final int notification_bg_normal = 2131165378;
        public static final int notification_bg_normal_pressed = 2131165379;
        public static final int notification_icon_background = 2131165380;
        public static final int notification_template_icon_bg = 2131165381;
        public static final int notification_template_icon_low_bg = 2131165382;
        public static final int notification_tile_bg = 2131165383;
        public static final int notify_panel_notification_icon_bg = 2131165384;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131230764;
        public static final int action_container = 2131230772;
        public static final int action_divider = 2131230774;
        public static final int action_image = 2131230775;
        public static final int action_text = 2131230782;
        public static final int actions = 2131230783;
        public static final int async = 2131230823;
        public static final int blocking = 2131230830;
        public static final int cancel_action = 2131230906;
        public static final int chronometer = 2131230931;
        public static final int end_padder = 2131230972;
        public static final int forever = 2131230984;
        public static final int icon = 2131231021;
        public static final int icon_group = 2131231024;
        public static final int info = 2131231030;
        public static final int italic = 2131231039;
        public static final int line1 = 2131231072;
        public static final int line3 = 2131231073;
        public static final int media_actions = 2131231098;
        public static final int normal = 2131231176;
        public static final int notification_background = 2131231178;
        public static final int notification_main_column = 2131231179;
        public static final int notification_main_column_container = 2131231180;
        public static final int right_icon = 2131231250;
        public static final int right_side = 2131231251;
        public static final int status_bar_latest_event_content = 2131231313;
        public static final int text = 2131231350;
        public static final int text2 = 2131231351;
        public static final int time = 2131231355;
        public static final int title = 2131231356;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296258;
        public static final int google_play_services_version = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296271;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131362017;
        public static final int notification_action_tombstone = 2131362018;
        public static final int notification_media_action = 2131362019;
        public static final int notification_media_cancel_action = 2131362020;
        public static final int notification_template_big_media = 2131362021;
        public static final int notification_template_big_media_custom = 2131362022;
        public static final int notification_template_big_media_narrow = 2131362023;
        public static final int notification_template_big_media_narrow_custom = 2131362024;
        public static final int notification_template_custom_big = 2131362025;
        public static final int notification_template_icon_group = 2131362026;
        public static final int notification_template_lines_media = 2131362027;
        public static final int notification_template_media = 2131362028;
        public static final int notification_template_media_custom = 2131362029;
        public static final int notification_template_part_chronometer = 2131362030;
        public static final int notification_template_part_time = 2131362031;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131558691;
        public static final int s1 = 2131560522;
        public static final int s2 = 2131560523;
        public static final int s3 = 2131560524;
        public static final int s4 = 2131560525;
        public static final int s5 = 2131560526;
        public static final int s6 = 2131560527;
        public static final int s7 = 2131560528;
        public static final int status_bar_notification_info_overflow = 2131560536;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624192;
        public static final int TextAppearance_Compat_Notification_Info = 2131624193;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131624194;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624195;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624196;
        public static final int TextAppearance_Compat_Notification_Media = 2131624197;
        public static final int TextAppearance_Compat_Notification_Time = 2131624198;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131624199;
        public static final int TextAppearance_Compat_Notification_Title = 2131624200;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131624201;
        public static final int Theme_IAPTheme = 2131624230;
        public static final int Widget_Compat_NotificationActionContainer = 2131624311;
        public static final int Widget_Compat_NotificationActionText = 2131624312;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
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
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] AdsAttrs = new int[]{2130903114, 2130903115, 2130903116};
        public static final int[] FontFamily = new int[]{2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903248};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903239, 2130903249, 2130903250, 2130903251, 2130903454};

        private styleable() {
        }
    }
}
