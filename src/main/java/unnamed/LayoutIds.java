/*
 * Named integer identifiers held as public static final int fields of a class that cannot be
 * subclassed, rising in the order the fields are declared.
 */
package unnamed;

public final class LayoutIds {
    /**
     * Neighbouring values within a group differ by one; this first group runs from 2131361887 to
     * 2131361914 without gaps.
     */
    public static final int abc_action_bar_title_item = 2131361887;
    public static final int abc_action_bar_up_container = 2131361888;
    public static final int abc_action_menu_item_layout = 2131361889;
    public static final int abc_action_menu_layout = 2131361890;
    public static final int abc_action_mode_bar = 2131361891;
    public static final int abc_action_mode_close_item_material = 2131361892;
    public static final int abc_activity_chooser_view = 2131361893;
    public static final int abc_activity_chooser_view_list_item = 2131361894;
    public static final int abc_alert_dialog_button_bar_material = 2131361895;
    public static final int abc_alert_dialog_material = 2131361896;
    public static final int abc_alert_dialog_title_material = 2131361897;
    public static final int abc_cascading_menu_item_layout = 2131361898;
    public static final int abc_dialog_title_material = 2131361899;
    public static final int abc_expanded_menu_layout = 2131361900;
    public static final int abc_list_menu_item_checkbox = 2131361901;
    public static final int abc_list_menu_item_icon = 2131361902;
    public static final int abc_list_menu_item_layout = 2131361903;
    public static final int abc_list_menu_item_radio = 2131361904;
    public static final int abc_popup_menu_header_item_layout = 2131361905;
    public static final int abc_popup_menu_item_layout = 2131361906;
    public static final int abc_screen_content_include = 2131361907;
    public static final int abc_screen_simple = 2131361908;
    public static final int abc_screen_simple_overlay_action_mode = 2131361909;
    public static final int abc_screen_toolbar = 2131361910;
    public static final int abc_search_dropdown_item_icons_2line = 2131361911;
    public static final int abc_search_view = 2131361912;
    public static final int abc_select_dialog_material = 2131361913;
    public static final int abc_tooltip = 2131361914;
    /**
     * The next group starts at 2131362017, leaving a gap after 2131361914, and runs without gaps
     * to 2131362031.
     */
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
    /**
     * Values from here on are mostly consecutive, with 2131362055, 2131362057 and 2131362059
     * skipped.
     */
    public static final int select_dialog_item_material = 2131362052;
    public static final int select_dialog_multichoice_material = 2131362053;
    public static final int select_dialog_singlechoice_material = 2131362054;
    public static final int simple_notification_layout = 2131362056;
    public static final int support_simple_spinner_dropdown_item = 2131362058;
    /**
     * Blank finals: declared without initializer, so the static block must assign each exactly
     * once or the class will not compile. Without a constant initializer they are not compile-time
     * constants, so other classes read them at run time and cannot use them as switch case labels.
     */
    public static final int tsuki_check_sheet;
    public static final int tsuki_checkitem;
    public static final int tsuki_checkitem_first;
    public static final int tsuki_checkitem_list;
    /**
     * Initialized inline, so this is a compile-time constant that the compiler copies into classes
     * referencing it.
     */
    public static final int tsuki_layout_footer_boy_and_girl = 2131362064;
    public static final int tsuki_name_sheet;
    public static final int tsuki_nameitem;
    public static final int tsuki_nameitem_list = 2131362067;

    static {
        tsuki_check_sheet = 2131362060;
        tsuki_checkitem = 2131362061;
        tsuki_checkitem_first = 2131362062;
        tsuki_checkitem_list = 2131362063;
        tsuki_name_sheet = 2131362065;
        tsuki_nameitem = 2131362066;
    }
}
