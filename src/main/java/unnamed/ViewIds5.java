/*
 * Holds view id constants as static final ints for lookups such as findViewById. They are listed
 * in ASCII order of name, and every value is larger than the one before it, so no two constants
 * share a value.
 */
package unnamed;

/**
 * These are compile-time constants, so each class that reads one holds a copy of its value; a
 * changed value takes effect there only after that class is rebuilt.
 */
public final class ViewIds5 {
     
        /**
         * The ids from action0 to action_mode_close_button run 2131230764 to 2131230780 in steps
         * of one, then jump to 2131230782, 2131230783 and 2131230785. Neighbouring names therefore
         * need not have consecutive values, and each id is used by its own name.
         */
        public static final int action0 = 2131230764;
         
        public static final int action_bar = 2131230765;
         
        public static final int action_bar_activity_content = 2131230766;
         
        public static final int action_bar_container = 2131230767;
         
        public static final int action_bar_root = 2131230768;
         
        public static final int action_bar_spinner = 2131230769;
         
        public static final int action_bar_subtitle = 2131230770;
         
        public static final int action_bar_title = 2131230771;
         
        public static final int action_container = 2131230772;
         
        public static final int action_context_bar = 2131230773;
         
        public static final int action_divider = 2131230774;
         
        public static final int action_image = 2131230775;
         
        public static final int action_menu_divider = 2131230776;
         
        public static final int action_menu_presenter = 2131230777;
         
        public static final int action_mode_bar = 2131230778;
         
        public static final int action_mode_bar_stub = 2131230779;
         
        public static final int action_mode_close_button = 2131230780;
         
        public static final int action_text = 2131230782;
         
        public static final int actions = 2131230783;
         
        public static final int activity_chooser_view_content = 2131230785;
         
        /**
         * From add onward the gaps widen, e.g. add 2131230801 to alertTitle 2131230814. A value
         * between two listed ids belongs to no constant here.
         */
        public static final int add = 2131230801;
         
        public static final int alertTitle = 2131230814;
         
        public static final int async = 2131230823;
         
        public static final int blocking = 2131230830;
         
        public static final int bottom = 2131230839;
         
        /**
         * buttonArea and buttonPanel differ by one, 2131230901 and 2131230902, yet are separate
         * ids. A lookup with one does not find a view that carries the other.
         */
        public static final int buttonArea = 2131230901;
         
        public static final int buttonPanel = 2131230902;
         
        public static final int calligraphy_tag_id = 2131230905;
         
        public static final int cancel_action = 2131230906;
         
        /**
         * The four checkSheetGraph ids are consecutive, 2131230918 to 2131230921. findViewById
         * with one that no view in the tree carries returns null.
         */
        public static final int checkSheetGraph = 2131230918;
         
        public static final int checkSheetGraphAnimTarget = 2131230919;
         
        public static final int checkSheetGraphBg = 2131230920;
         
        public static final int checkSheetGraphIcon = 2131230921;
         
        public static final int checkbox = 2131230929;
         
        public static final int chronometer = 2131230931;
         
        public static final int content = 2131230935;
         
        public static final int contentPanel = 2131230938;
         
        public static final int custom = 2131230939;
         
        public static final int customPanel = 2131230940;
         
        public static final int decor_content_parent = 2131230952;
         
        public static final int default_activity_button = 2131230953;
         
        public static final int edit_query = 2131230970;
         
        public static final int end = 2131230971;
         
        public static final int end_padder = 2131230972;
         
        public static final int expand_activities_button = 2131230975;
         
        public static final int expanded_menu = 2131230976;
         
        public static final int footerArea = 2131230981;
         
        public static final int footerCommentArea = 2131230982;
         
        public static final int forever = 2131230984;
         
        public static final int group_divider = 2131230989;
         
        /**
         * home jumps from group_divider's 2131230989 to 2131231015. The list still follows name
         * order, so an entry added where its name sorts needs a value that keeps the sequence
         * rising.
         */
        public static final int home = 2131231015;
         
        public static final int icon = 2131231021;
         
        public static final int icon_group = 2131231024;
         
        public static final int image = 2131231028;
         
        public static final int info = 2131231030;
         
        public static final int italic = 2131231039;
         
        public static final int item_touch_helper_previous_elevation = 2131231041;
         
        public static final int left = 2131231068;
         
        public static final int leftCharacter = 2131231069;
         
        public static final int leftTextView = 2131231070;
         
        /**
         * line1 and line3 hold consecutive values, 2131231072 and 2131231073; the list has no
         * line2.
         */
        public static final int line1 = 2131231072;
         
        public static final int line3 = 2131231073;
         
        public static final int list = 2131231074;
         
        public static final int listMode = 2131231075;
         
        public static final int list_item = 2131231078;
         
        public static final int media_actions = 2131231098;
         
        public static final int menuImage = 2131231103;
         
        public static final int message = 2131231104;
         
        public static final int multiply = 2131231115;
         
        /**
         * none follows multiply with a gap of 60, from 2131231115 to 2131231175.
         */
        public static final int none = 2131231175;
         
        public static final int normal = 2131231176;
         
        /**
         * The three notification ids are consecutive, 2131231178 to 2131231180.
         */
        public static final int notification_background = 2131231178;
         
        public static final int notification_main_column = 2131231179;
         
        public static final int notification_main_column_container = 2131231180;
         
        public static final int parentPanel = 2131231184;
         
        public static final int percentText = 2131231187;
         
        public static final int progress_circular = 2131231199;
         
        public static final int progress_horizontal = 2131231200;
         
        public static final int radio = 2131231204;
         
        /**
         * right and the four ids after it run 2131231247 to 2131231251 in steps of one.
         */
        public static final int right = 2131231247;
         
        public static final int rightCharacter = 2131231248;
         
        public static final int rightTextView = 2131231249;
         
        public static final int right_icon = 2131231250;
         
        public static final int right_side = 2131231251;
         
        public static final int screen = 2131231256;
         
        public static final int scrollIndicatorDown = 2131231260;
         
        public static final int scrollIndicatorUp = 2131231261;
         
        public static final int scrollView = 2131231262;
         
        /**
         * The ten search ids are consecutive, 2131231269 to 2131231278, from search_badge through
         * search_voice_btn.
         */
        public static final int search_badge = 2131231269;
         
        public static final int search_bar = 2131231270;
         
        public static final int search_button = 2131231271;
         
        public static final int search_close_btn = 2131231272;
         
        public static final int search_edit_frame = 2131231273;
         
        public static final int search_go_btn = 2131231274;
         
        public static final int search_mag_icon = 2131231275;
         
        public static final int search_plate = 2131231276;
         
        public static final int search_src_text = 2131231277;
         
        public static final int search_voice_btn = 2131231278;
         
        public static final int select_dialog_listview = 2131231281;
         
        public static final int shortcut = 2131231291;
         
        public static final int spacer = 2131231301;
         
        public static final int split_action_bar = 2131231304;
         
        /**
         * src_atop, src_in and src_over are plain int ids, 2131231307 to 2131231309, like every
         * other entry here.
         */
        public static final int src_atop = 2131231307;
         
        public static final int src_in = 2131231308;
         
        public static final int src_over = 2131231309;
         
        public static final int start = 2131231312;
         
        public static final int status_bar_latest_event_content = 2131231313;
         
        public static final int submenuarrow = 2131231314;
         
        public static final int submit_area = 2131231315;
         
        public static final int tabMode = 2131231323;
         
        /**
         * The three tag ids run 2131231342 to 2131231344 in steps of one.
         */
        public static final int tag_transition_group = 2131231342;
         
        public static final int tag_unhandled_key_event_manager = 2131231343;
         
        public static final int tag_unhandled_key_listeners = 2131231344;
         
        /**
         * text and text2 are 2131231350 and 2131231351; textSpacerNoButtons and textSpacerNoTitle
         * follow at 2131231352 and 2131231353.
         */
        public static final int text = 2131231350;
         
        public static final int text2 = 2131231351;
         
        public static final int textSpacerNoButtons = 2131231352;
         
        public static final int textSpacerNoTitle = 2131231353;
         
        public static final int time = 2131231355;
         
        public static final int title = 2131231356;
         
        public static final int titleDividerNoCustom = 2131231357;
         
        public static final int title_template = 2131231378;
         
        public static final int top = 2131231380;
         
        public static final int topPanel = 2131231381;
         
        /**
         * uniform at 2131231457 follows topPanel at 2131231381, a gap of 76, the widest in the
         * list.
         */
        public static final int uniform = 2131231457;
         
        public static final int up = 2131231458;
         
        public static final int viewpump_layout_res = 2131231473;
         
        public static final int viewpump_tag_id = 2131231474;
         
        /**
         * The last entry holds the largest value, 2131231490, so a name sorting after it needs a
         * larger value to keep the order.
         */
        public static final int wrap_content = 2131231490;
}
