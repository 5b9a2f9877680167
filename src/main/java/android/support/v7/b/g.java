/*
 * Declares named int constants in the 0x7f0f0000 block, used as identifiers, with no methods or
 * state. Because the fields are static final ints set from literals, callers compile the values in
 * directly. Every name, from a plain word such as always to a compound such as search_close_btn,
 * has the same int type, so passing one constant where another was meant still compiles.
 */
package android.support.v7.b;

/**
 * The list is sorted by name, not by value. For example, action0 comes first yet holds 0x7f0f0082,
 * while action_bar_activity_content holds 0x7f0f0000.
 */
public final class g {

    public static final int action0 = 0x7f0f0082;
    public static final int action_bar = 0x7f0f0047;
    /**
     * This is the lowest value in the table.
     */
    public static final int action_bar_activity_content = 0x7f0f0000;
    public static final int action_bar_container = 0x7f0f0046;
    public static final int action_bar_root = 0x7f0f0042;
    public static final int action_bar_spinner = 0x7f0f0001;
    public static final int action_bar_subtitle = 0x7f0f0028;
    public static final int action_bar_title = 0x7f0f0027;
    public static final int action_context_bar = 0x7f0f0048;
    public static final int action_divider = 0x7f0f0086;
    public static final int action_menu_divider = 0x7f0f0002;
    public static final int action_menu_presenter = 0x7f0f0003;
    public static final int action_mode_bar = 0x7f0f0044;
    public static final int action_mode_bar_stub = 0x7f0f0043;
    public static final int action_mode_close_button = 0x7f0f0029;
    public static final int activity_chooser_view_content = 0x7f0f002a;
    public static final int alertTitle = 0x7f0f0036;
    /**
     * Short words such as always, never, ifRoom and withText are ordinary int constants like the
     * rest. Nothing in the type system separates them from the other entries, so only the name
     * shows what a value is meant for.
     */
    public static final int always = 0x7f0f001e;
    public static final int beginning = 0x7f0f0019;
    public static final int buttonPanel = 0x7f0f0031;
    public static final int cancel_action = 0x7f0f0083;
    public static final int checkbox = 0x7f0f003f;
    public static final int chronometer = 0x7f0f0089;
    public static final int collapseActionView = 0x7f0f001f;
    public static final int contentPanel = 0x7f0f0037;
    public static final int custom = 0x7f0f003d;
    public static final int customPanel = 0x7f0f003c;
    public static final int decor_content_parent = 0x7f0f0045;
    public static final int default_activity_button = 0x7f0f002d;
    public static final int disableHome = 0x7f0f000c;
    public static final int edit_query = 0x7f0f0049;
    public static final int end = 0x7f0f001a;
    public static final int end_padder = 0x7f0f008e;
    public static final int expand_activities_button = 0x7f0f002b;
    public static final int expanded_menu = 0x7f0f003e;
    public static final int home = 0x7f0f0004;
    public static final int homeAsUp = 0x7f0f000d;
    public static final int icon = 0x7f0f002f;
    public static final int ifRoom = 0x7f0f0020;
    public static final int image = 0x7f0f002c;
    public static final int info = 0x7f0f008d;
    public static final int line1 = 0x7f0f0087;
    public static final int line3 = 0x7f0f008b;
    public static final int listMode = 0x7f0f0009;
    public static final int list_item = 0x7f0f002e;
    public static final int media_actions = 0x7f0f0085;
    public static final int middle = 0x7f0f001b;
    /**
     * multiply, screen, src_atop, src_in and src_over take the five values in a row from
     * 0x7f0f0014 to 0x7f0f0018, even though they are spread apart in the sorted list.
     */
    public static final int multiply = 0x7f0f0014;
    public static final int never = 0x7f0f0021;
    public static final int none = 0x7f0f000e;
    public static final int normal = 0x7f0f000a;
    public static final int parentPanel = 0x7f0f0033;
    public static final int progress_circular = 0x7f0f0005;
    public static final int progress_horizontal = 0x7f0f0006;
    public static final int radio = 0x7f0f0041;
    public static final int screen = 0x7f0f0015;
    public static final int scrollIndicatorDown = 0x7f0f003b;
    public static final int scrollIndicatorUp = 0x7f0f0038;
    public static final int scrollView = 0x7f0f0039;
    /**
     * The search entries fill 0x7f0f004a to 0x7f0f0054 with no gaps, but not in name order:
     * search_bar is 0x4a and search_badge is 0x4b.
     */
    public static final int search_badge = 0x7f0f004b;
    public static final int search_bar = 0x7f0f004a;
    public static final int search_button = 0x7f0f004c;
    public static final int search_close_btn = 0x7f0f0051;
    public static final int search_edit_frame = 0x7f0f004d;
    public static final int search_go_btn = 0x7f0f0053;
    public static final int search_mag_icon = 0x7f0f004e;
    public static final int search_plate = 0x7f0f004f;
    public static final int search_src_text = 0x7f0f0050;
    public static final int search_voice_btn = 0x7f0f0054;
    /**
     * This is 0x7f0f0055, and the next value used anywhere is action0 at 0x7f0f0082, so nothing in
     * the table falls between them.
     */
    public static final int select_dialog_listview = 0x7f0f0055;
    public static final int shortcut = 0x7f0f0040;
    public static final int showCustom = 0x7f0f000f;
    public static final int showHome = 0x7f0f0010;
    public static final int showTitle = 0x7f0f0011;
    public static final int spacer = 0x7f0f0032;
    public static final int split_action_bar = 0x7f0f0007;
    public static final int src_atop = 0x7f0f0016;
    public static final int src_in = 0x7f0f0017;
    public static final int src_over = 0x7f0f0018;
    /**
     * This is 0x7f0f0084. It sits in the block from 0x7f0f0082 to 0x7f0f008e with action0,
     * cancel_action, line1, time and text.
     */
    public static final int status_bar_latest_event_content = 0x7f0f0084;
    public static final int submit_area = 0x7f0f0052;
    public static final int tabMode = 0x7f0f000b;
    public static final int text = 0x7f0f008c;
    public static final int text2 = 0x7f0f008a;
    public static final int textSpacerNoButtons = 0x7f0f003a;
    public static final int time = 0x7f0f0088;
    public static final int title = 0x7f0f0030;
    public static final int title_template = 0x7f0f0035;
    public static final int topPanel = 0x7f0f0034;
    public static final int up = 0x7f0f0008;
    public static final int useLogo = 0x7f0f0012;
    public static final int withText = 0x7f0f0022;
    /**
     * The highest value, 0x7f0f008e, belongs to end_padder and not to this entry, the last in the
     * list.
     */
    public static final int wrap_content = 0x7f0f0013;
}
