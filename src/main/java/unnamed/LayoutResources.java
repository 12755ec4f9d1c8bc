/*
 * Holds integer layout resource IDs as static constants, one per layout name. Most fields are
 * initialized with literals, but activity_edit_text_unit and the et_unit_ fields are blank finals
 * that the static initializer assigns. The two kinds read the same at run time but behave
 * differently at compile time.
 */
package unnamed;

public final class LayoutResources {

    /**
     * A field initialized with a literal is a compile-time constant, so other classes copy its
     * value in when they are compiled. A changed value therefore needs those classes recompiled
     * too.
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
     * A blank final is not a constant expression. Other classes read this value from the field at
     * run time, which also loads this class, and it cannot be used as a switch case label.
     */
    public static final int activity_edit_text_unit;

    public static final int et_unit_default_enter_button;

    public static final int et_unit_default_keyboard_button;

    public static final int et_unit_form_button_multi_line_scroll;

    public static final int et_unit_form_button_multi_line_wrap_content;

    public static final int et_unit_form_button_single_line;

    public static final int et_unit_form_labels;

    public static final int et_unit_view_dialog;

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
     * Every value in this class is distinct, so no two names resolve to the same layout.
     */
    public static final int select_dialog_item_material = 2131362052;

    public static final int select_dialog_multichoice_material = 2131362053;

    public static final int select_dialog_singlechoice_material = 2131362054;

    public static final int support_simple_spinner_dropdown_item = 2131362058;

    static {
        // Each blank final must be assigned exactly once in this block, or compilation fails.
        // Until the block runs, the fields hold 0.
        activity_edit_text_unit = 2131361918;
        et_unit_default_enter_button = 2131361984;
        et_unit_default_keyboard_button = 2131361985;
        et_unit_form_button_multi_line_scroll = 2131361986;
        et_unit_form_button_multi_line_wrap_content = 2131361987;
        et_unit_form_button_single_line = 2131361988;
        et_unit_form_labels = 2131361989;
        et_unit_view_dialog = 2131361990;
    }
}
