/*
 * Declares named int constants whose values all fall in the 0x7f0a0000 block. There are no methods
 * or state, so other code only reads these fields. Each one is a static final int set from a
 * literal, so the compiler copies its value into every class that uses it, and changing a value
 * here has no effect on callers until they are recompiled.
 */
package android.support.v7.b;

/**
 * Members are sorted by name, but their values follow a different order, so the position of a
 * constant in this list says nothing about its value.
 */
public final class e {

    /**
     * This constant is 0x7f0a000d and the next is 0x7f0a0001, so neighbouring names do not have
     * neighbouring values; refer to each id by its own name rather than adding an offset to
     * another.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a000d;
    public static final int abc_action_bar_default_height_material = 0x7f0a0001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0012;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0013;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0014;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0015;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0016;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0017;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0018;
    public static final int abc_action_button_min_height_material = 0x7f0a0019;
    public static final int abc_action_button_min_width_material = 0x7f0a001a;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a001b;
    /**
     * This is the lowest value in the table, 0x7f0a0000. The prefixed entries run up to 0x7f0a0043
     * and skip 0x7f0a0011.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
    public static final int abc_button_inset_horizontal_material = 0x7f0a001c;
    public static final int abc_button_inset_vertical_material = 0x7f0a001d;
    public static final int abc_button_padding_horizontal_material = 0x7f0a001e;
    public static final int abc_button_padding_vertical_material = 0x7f0a001f;
    public static final int abc_config_prefDialogWidth = 0x7f0a0005;
    public static final int abc_control_corner_material = 0x7f0a0020;
    public static final int abc_control_inset_material = 0x7f0a0021;
    public static final int abc_control_padding_material = 0x7f0a0022;
    public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
    public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
    public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
    public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0023;
    public static final int abc_dialog_min_width_major = 0x7f0a000a;
    public static final int abc_dialog_min_width_minor = 0x7f0a000b;
    public static final int abc_dialog_padding_material = 0x7f0a0024;
    public static final int abc_dialog_padding_top_material = 0x7f0a0025;
    public static final int abc_disabled_alpha_material_dark = 0x7f0a0026;
    public static final int abc_disabled_alpha_material_light = 0x7f0a0027;
    public static final int abc_dropdownitem_icon_width = 0x7f0a0028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a002c;
    public static final int abc_edit_text_inset_top_material = 0x7f0a002d;
    public static final int abc_floating_window_z = 0x7f0a002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a002f;
    public static final int abc_panel_menu_list_width = 0x7f0a0030;
    public static final int abc_search_view_preferred_width = 0x7f0a0031;
    public static final int abc_search_view_text_min_width = 0x7f0a000c;
    public static final int abc_seekbar_track_background_height_material = 0x7f0a0032;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0a0033;
    public static final int abc_select_dialog_padding_start_material = 0x7f0a0034;
    /**
     * This takes 0x7f0a0010, which is next to the values 0x7f0a000d to 0x7f0a000f given to the
     * action bar inset and padding entries, even though the names are far apart in the list.
     */
    public static final int abc_switch_padding = 0x7f0a0010;
    public static final int abc_text_size_body_1_material = 0x7f0a0035;
    public static final int abc_text_size_body_2_material = 0x7f0a0036;
    public static final int abc_text_size_button_material = 0x7f0a0037;
    public static final int abc_text_size_caption_material = 0x7f0a0038;
    public static final int abc_text_size_display_1_material = 0x7f0a0039;
    public static final int abc_text_size_display_2_material = 0x7f0a003a;
    public static final int abc_text_size_display_3_material = 0x7f0a003b;
    public static final int abc_text_size_display_4_material = 0x7f0a003c;
    public static final int abc_text_size_headline_material = 0x7f0a003d;
    public static final int abc_text_size_large_material = 0x7f0a003e;
    public static final int abc_text_size_medium_material = 0x7f0a003f;
    public static final int abc_text_size_menu_material = 0x7f0a0040;
    public static final int abc_text_size_small_material = 0x7f0a0041;
    public static final int abc_text_size_subhead_material = 0x7f0a0042;
    /**
     * This and the title toolbar entry below get the low values 0x7f0a0003 and 0x7f0a0004, not
     * values next to the other text sizes, which run from 0x7f0a0035 to 0x7f0a0043.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
    public static final int abc_text_size_title_material = 0x7f0a0043;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
    /**
     * The value jumps from 0x7f0a0043 to 0x7f0a0052 here. This is a separate entry from
     * abc_disabled_alpha_material_dark (0x7f0a0026 against 0x7f0a0052), so the prefixed and
     * unprefixed names cannot be swapped.
     */
    public static final int disabled_alpha_material_dark = 0x7f0a0052;
    public static final int disabled_alpha_material_light = 0x7f0a0053;
    public static final int highlight_alpha_material_colored = 0x7f0a0054;
    public static final int highlight_alpha_material_dark = 0x7f0a0055;
    public static final int highlight_alpha_material_light = 0x7f0a0056;
    /**
     * The last three entries take 0x7f0a0057 to 0x7f0a0059, and 0x7f0a0059 is the highest value in
     * the table.
     */
    public static final int notification_large_icon_height = 0x7f0a0057;
    public static final int notification_large_icon_width = 0x7f0a0058;
    public static final int notification_subtext_size = 0x7f0a0059;
}
