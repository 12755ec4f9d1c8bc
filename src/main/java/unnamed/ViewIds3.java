/*
 * Republishes ids from the app's generated R.id class as public static int fields with the same
 * names, so callers can read them through one class. Each field is set once, at class
 * initialization, from its R.id counterpart, and the class holds nothing else.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

public final class ViewIds3 {
   
    // id tags
    public static final int action0 = R.id.action0;
    /**
     * Every field follows the pattern name = R.id.name. Renaming or deleting an id in the
     * resources means changing the matching line here too, or this class no longer compiles.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    /**
     * Entry order has no effect, because no initializer reads another field of this class, so new
     * ids can go on any line.
     */
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = R.id.async;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    /**
     * These ids are not in strict alphabetical order, since buttonArea comes before button; as
     * with the rest, the order here changes nothing.
     */
    public static final int buttonArea = R.id.buttonArea;
    public static final int button = R.id.button;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttonWrap = R.id.buttonWrap;
    public static final int calligraphy_tag_id = R.id.calligraphy_tag_id;
    public static final int cancel_action = R.id.cancel_action;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    /**
     * contentArea and contentAreaWrap also come before content, so look for an entry by its exact
     * name rather than by sort position.
     */
    public static final int contentArea = R.id.contentArea;
    public static final int contentAreaWrap = R.id.contentAreaWrap;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int dialogArea = R.id.dialogArea;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int forever = R.id.forever;
    public static final int group_divider = R.id.group_divider;
    /**
     * Passing one of these ids to findViewById finds a view only where the inflated layout
     * declares that id; elsewhere the call returns null.
     */
    public static final int headerArea = R.id.headerArea;
    public static final int home = R.id.home;
    public static final int httpContentArea = R.id.httpContentArea;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int messageArea = R.id.messageArea;
    public static final int multiply = R.id.multiply;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    /**
     * The three notification_ fields keep their R.id names unchanged, prefix included, like every
     * other entry.
     */
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int parentPanel = R.id.parentPanel;
    public static final int progressBarArea = R.id.progressBarArea;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    /**
     * The search_ fields run from here through search_voice_btn, ten in a row. Each is a plain
     * int, so mixing up two of them still compiles.
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int sizeDummy = R.id.sizeDummy;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    /**
     * Reading tag_transition_group here or through R.id gives the same value, since each field
     * copies its R.id counterpart at class initialization.
     */
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int tv = R.id.tv;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvMessage = R.id.tvMessage;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    /**
     * The last entries follow the same one-to-one pattern. A new id needs both a resource
     * declaration and a line here before code can reach it through this class.
     */
    public static final int viewpump_layout_res = R.id.viewpump_layout_res;
    public static final int viewpump_tag_id = R.id.viewpump_tag_id;
    public static final int webView = R.id.webView;
    public static final int wrap_content = R.id.wrap_content;
}
