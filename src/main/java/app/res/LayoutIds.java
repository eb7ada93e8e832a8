/*
 * Maps layout names to the int ids that Android layout inflation expects, so code can name a
 * layout by a field instead of a bare number. The ids come in two groups of public static final
 * ints. The first group is set inline with literals. The second group is declared blank and filled
 * in by the static block at the end. Both groups carry @LayoutRes, which lets Android lint flag a
 * field passed where a different kind of resource id is required. Nothing here is mutable. Java's
 * class initialization runs the whole static block before any outside code can read the blank
 * fields, so callers need no set-up order.
 */
package app.res;

import androidx.annotation.LayoutRes;

/**
 * Final, so no subclass can add or shadow ids. Every member is static, so callers read the fields
 * through the class name, as in LayoutIds.toast_layout, and need no instance.
 */
public final class LayoutIds {


    /**
     * Holds the lowest id in the class. Each field in this first group is a compile-time constant,
     * so Java copies its literal into every class that reads it. If a value here changes, callers
     * compiled earlier keep the old number until they are rebuilt too. In return, these fields may
     * appear in switch case labels and annotation values.
     */
    @LayoutRes
    public static final int _loading_layout_empty = 0x7f0c0000;


    @LayoutRes
    public static final int _loading_layout_error = 0x7f0c0001;


    @LayoutRes
    public static final int _loading_layout_loading = 0x7f0c0002;


    /**
     * Every value in the class shares the upper half 0x7f0c and differs only in the low 16 bits.
     * In this inline group, names in alphabetical order carry ascending values. From
     * _loading_layout_empty through abc_tooltip the low halves step by exactly one, from 0x0000 up
     * to 0x002f.
     */
    @LayoutRes
    public static final int _xpopup_adapter_text = 0x7f0c0003;


    @LayoutRes
    public static final int _xpopup_adapter_text_match = 0x7f0c0004;


    @LayoutRes
    public static final int _xpopup_attach_impl_list = 0x7f0c0005;


    @LayoutRes
    public static final int _xpopup_attach_popup_view = 0x7f0c0006;


    @LayoutRes
    public static final int _xpopup_bottom_impl_list = 0x7f0c0007;


    @LayoutRes
    public static final int _xpopup_bottom_popup_view = 0x7f0c0008;


    @LayoutRes
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0009;


    @LayoutRes
    public static final int _xpopup_center_impl_confirm = 0x7f0c000a;


    @LayoutRes
    public static final int _xpopup_center_impl_list = 0x7f0c000b;


    @LayoutRes
    public static final int _xpopup_center_impl_loading = 0x7f0c000c;


    @LayoutRes
    public static final int _xpopup_center_popup_view = 0x7f0c000d;


    @LayoutRes
    public static final int _xpopup_divider = 0x7f0c000e;


    @LayoutRes
    public static final int _xpopup_drawer_popup_view = 0x7f0c000f;


    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c0010;


    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c0011;


    @LayoutRes
    public static final int _xpopup_partshadow_popup_view = 0x7f0c0012;


    @LayoutRes
    public static final int _xpopup_position_popup_view = 0x7f0c0013;


    @LayoutRes
    public static final int abc_action_bar_title_item = 0x7f0c0014;


    @LayoutRes
    public static final int abc_action_bar_up_container = 0x7f0c0015;


    @LayoutRes
    public static final int abc_action_menu_item_layout = 0x7f0c0016;


    @LayoutRes
    public static final int abc_action_menu_layout = 0x7f0c0017;


    @LayoutRes
    public static final int abc_action_mode_bar = 0x7f0c0018;


    @LayoutRes
    public static final int abc_action_mode_close_item_material = 0x7f0c0019;


    @LayoutRes
    public static final int abc_activity_chooser_view = 0x7f0c001a;


    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 0x7f0c001b;


    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c001c;


    @LayoutRes
    public static final int abc_alert_dialog_material = 0x7f0c001d;


    @LayoutRes
    public static final int abc_alert_dialog_title_material = 0x7f0c001e;


    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 0x7f0c001f;


    @LayoutRes
    public static final int abc_dialog_title_material = 0x7f0c0020;


    @LayoutRes
    public static final int abc_expanded_menu_layout = 0x7f0c0021;


    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 0x7f0c0022;


    @LayoutRes
    public static final int abc_list_menu_item_icon = 0x7f0c0023;


    @LayoutRes
    public static final int abc_list_menu_item_layout = 0x7f0c0024;


    @LayoutRes
    public static final int abc_list_menu_item_radio = 0x7f0c0025;


    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0026;


    @LayoutRes
    public static final int abc_popup_menu_item_layout = 0x7f0c0027;


    @LayoutRes
    public static final int abc_screen_content_include = 0x7f0c0028;


    @LayoutRes
    public static final int abc_screen_simple = 0x7f0c0029;


    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c002a;


    @LayoutRes
    public static final int abc_screen_toolbar = 0x7f0c002b;


    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c002c;


    @LayoutRes
    public static final int abc_search_view = 0x7f0c002d;


    @LayoutRes
    public static final int abc_select_dialog_material = 0x7f0c002e;


    @LayoutRes
    public static final int abc_tooltip = 0x7f0c002f;


    /**
     * The run breaks here: abc_tooltip above is 0x7f0c002f and this field is 0x7f0c0032. Of the
     * two ids in between, only 0x7f0c0031 appears in the class, as activity_account_cancellation
     * in the static block. Neighbouring fields therefore do not imply neighbouring ids.
     */
    @LayoutRes
    public static final int activity_agreement = 0x7f0c0032;


    /**
     * A larger jump, from 0x7f0c0032 to 0x7f0c00a8. Most activity_* fields of the static block,
     * from 0x7f0c0045 to 0x7f0c00a1, fall inside this gap, so they share no value with the inline
     * fields.
     */
    @LayoutRes
    public static final int brvah_quick_view_load_more = 0x7f0c00a8;


    @LayoutRes
    public static final int city_navbar_view = 0x7f0c00a9;


    @LayoutRes
    public static final int common_but = 0x7f0c00aa;


    @LayoutRes
    public static final int common_but_black = 0x7f0c00ab;


    @LayoutRes
    public static final int common_empty_content = 0x7f0c00ac;


    @LayoutRes
    public static final int common_navbar_view = 0x7f0c00ad;


    @LayoutRes
    public static final int common_refresh = 0x7f0c00ae;


    @LayoutRes
    public static final int common_refresh_grid = 0x7f0c00af;


    @LayoutRes
    public static final int common_right = 0x7f0c00b0;


    @LayoutRes
    public static final int cp_activity_no_search_city_picker = 0x7f0c00b1;


    @LayoutRes
    public static final int cp_dialog_city_picker = 0x7f0c00b2;


    @LayoutRes
    public static final int cp_empty_view = 0x7f0c00b3;


    @LayoutRes
    public static final int cp_grid_item_layout = 0x7f0c00b4;


    @LayoutRes
    public static final int cp_list_item_default_layout = 0x7f0c00b5;


    @LayoutRes
    public static final int cp_list_item_hot_layout = 0x7f0c00b6;


    @LayoutRes
    public static final int cp_list_item_location_layout = 0x7f0c00b7;


    @LayoutRes
    public static final int cp_search_view = 0x7f0c00b8;


    @LayoutRes
    public static final int custom_dialog = 0x7f0c00b9;


    @LayoutRes
    public static final int design_bottom_navigation_item = 0x7f0c00ba;


    @LayoutRes
    public static final int design_bottom_sheet_dialog = 0x7f0c00bb;


    @LayoutRes
    public static final int design_layout_snackbar = 0x7f0c00bc;


    @LayoutRes
    public static final int design_layout_snackbar_include = 0x7f0c00bd;


    @LayoutRes
    public static final int design_layout_tab_icon = 0x7f0c00be;


    @LayoutRes
    public static final int design_layout_tab_text = 0x7f0c00bf;


    @LayoutRes
    public static final int design_menu_item_action_area = 0x7f0c00c0;


    @LayoutRes
    public static final int design_navigation_item = 0x7f0c00c1;


    @LayoutRes
    public static final int design_navigation_item_header = 0x7f0c00c2;


    @LayoutRes
    public static final int design_navigation_item_separator = 0x7f0c00c3;


    @LayoutRes
    public static final int design_navigation_item_subheader = 0x7f0c00c4;


    @LayoutRes
    public static final int design_navigation_menu = 0x7f0c00c5;


    @LayoutRes
    public static final int design_navigation_menu_item = 0x7f0c00c6;


    @LayoutRes
    public static final int design_text_input_end_icon = 0x7f0c00c7;


    @LayoutRes
    public static final int design_text_input_start_icon = 0x7f0c00c8;


    @LayoutRes
    public static final int dialog_common_two_button_lib = 0x7f0c00c9;


    /**
     * Skips 0x7f0c00ca after dialog_common_two_button_lib at 0x7f0c00c9; no field in either group
     * holds that id.
     */
    @LayoutRes
    public static final int dialog_loading = 0x7f0c00cb;


    @LayoutRes
    public static final int include_pickerview_topbar = 0x7f0c0113;


    /**
     * At 0x7f0c0159, this sits right after item_job_tag (0x7f0c0158) from the static block. The
     * two groups interleave by value, so the hex numbers, not the fields' places in the class,
     * show which ids are already taken.
     */
    @LayoutRes
    public static final int item_loading = 0x7f0c0159;


    @LayoutRes
    public static final int layout_basepickerview = 0x7f0c01bd;


    @LayoutRes
    public static final int m3_alert_dialog = 0x7f0c01dd;


    @LayoutRes
    public static final int m3_alert_dialog_actions = 0x7f0c01de;


    @LayoutRes
    public static final int m3_alert_dialog_title = 0x7f0c01df;


    @LayoutRes
    public static final int m3_auto_complete_simple_item = 0x7f0c01e0;


    @LayoutRes
    public static final int material_chip_input_combo = 0x7f0c01e1;


    @LayoutRes
    public static final int material_clock_display = 0x7f0c01e2;


    @LayoutRes
    public static final int material_clock_display_divider = 0x7f0c01e3;


    @LayoutRes
    public static final int material_clock_period_toggle = 0x7f0c01e4;


    @LayoutRes
    public static final int material_clock_period_toggle_land = 0x7f0c01e5;


    @LayoutRes
    public static final int material_clockface_textview = 0x7f0c01e6;


    @LayoutRes
    public static final int material_clockface_view = 0x7f0c01e7;


    @LayoutRes
    public static final int material_radial_view_group = 0x7f0c01e8;


    @LayoutRes
    public static final int material_textinput_timepicker = 0x7f0c01e9;


    @LayoutRes
    public static final int material_time_chip = 0x7f0c01ea;


    @LayoutRes
    public static final int material_time_input = 0x7f0c01eb;


    @LayoutRes
    public static final int material_timepicker = 0x7f0c01ec;


    @LayoutRes
    public static final int material_timepicker_dialog = 0x7f0c01ed;


    @LayoutRes
    public static final int material_timepicker_textinput_display = 0x7f0c01ee;


    /**
     * Resumes at 0x7f0c01fb after material_timepicker_textinput_display at 0x7f0c01ee. The ids
     * 0x7f0c01ef through 0x7f0c01fa have no field in this class.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog = 0x7f0c01fb;


    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 0x7f0c01fc;


    @LayoutRes
    public static final int mtrl_alert_dialog_title = 0x7f0c01fd;


    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 0x7f0c01fe;


    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01ff;


    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0200;


    @LayoutRes
    public static final int mtrl_auto_complete_simple_item = 0x7f0c0201;


    @LayoutRes
    public static final int mtrl_calendar_day = 0x7f0c0202;


    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 0x7f0c0203;


    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 0x7f0c0204;


    @LayoutRes
    public static final int mtrl_calendar_horizontal = 0x7f0c0205;


    @LayoutRes
    public static final int mtrl_calendar_month = 0x7f0c0206;


    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 0x7f0c0207;


    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 0x7f0c0208;


    @LayoutRes
    public static final int mtrl_calendar_months = 0x7f0c0209;


    @LayoutRes
    public static final int mtrl_calendar_vertical = 0x7f0c020a;


    @LayoutRes
    public static final int mtrl_calendar_year = 0x7f0c020b;


    @LayoutRes
    public static final int mtrl_layout_snackbar = 0x7f0c020c;


    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 0x7f0c020d;


    @LayoutRes
    public static final int mtrl_navigation_rail_item = 0x7f0c020e;


    @LayoutRes
    public static final int mtrl_picker_actions = 0x7f0c020f;


    @LayoutRes
    public static final int mtrl_picker_dialog = 0x7f0c0210;


    @LayoutRes
    public static final int mtrl_picker_fullscreen = 0x7f0c0211;


    @LayoutRes
    public static final int mtrl_picker_header_dialog = 0x7f0c0212;


    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0213;


    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 0x7f0c0214;


    @LayoutRes
    public static final int mtrl_picker_header_title_text = 0x7f0c0215;


    @LayoutRes
    public static final int mtrl_picker_header_toggle = 0x7f0c0216;


    @LayoutRes
    public static final int mtrl_picker_text_input_date = 0x7f0c0217;


    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 0x7f0c0218;


    @LayoutRes
    public static final int notification_action = 0x7f0c0219;


    @LayoutRes
    public static final int notification_action_tombstone = 0x7f0c021a;


    @LayoutRes
    public static final int notification_media_action = 0x7f0c021b;


    @LayoutRes
    public static final int notification_media_cancel_action = 0x7f0c021c;


    @LayoutRes
    public static final int notification_template_big_media = 0x7f0c021d;


    @LayoutRes
    public static final int notification_template_big_media_custom = 0x7f0c021e;


    @LayoutRes
    public static final int notification_template_big_media_narrow = 0x7f0c021f;


    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0220;


    @LayoutRes
    public static final int notification_template_custom_big = 0x7f0c0221;


    @LayoutRes
    public static final int notification_template_icon_group = 0x7f0c0222;


    @LayoutRes
    public static final int notification_template_lines_media = 0x7f0c0223;


    @LayoutRes
    public static final int notification_template_media = 0x7f0c0224;


    @LayoutRes
    public static final int notification_template_media_custom = 0x7f0c0225;


    @LayoutRes
    public static final int notification_template_part_chronometer = 0x7f0c0226;


    @LayoutRes
    public static final int notification_template_part_time = 0x7f0c0227;


    @LayoutRes
    public static final int pager_navigator_layout = 0x7f0c022c;


    @LayoutRes
    public static final int pager_navigator_layout_no_scroll = 0x7f0c022d;


    @LayoutRes
    public static final int pickerview_options = 0x7f0c022e;


    @LayoutRes
    public static final int pickerview_time = 0x7f0c022f;


    /**
     * Jumps from pickerview_time at 0x7f0c022f to 0x7f0c0235. Inside that gap, only 0x7f0c0230 is
     * used, by pop_detail_sign_up in the static block.
     */
    @LayoutRes
    public static final int ps_activity_container = 0x7f0c0235;


    @LayoutRes
    public static final int ps_album_folder_item = 0x7f0c0236;


    @LayoutRes
    public static final int ps_alert_dialog = 0x7f0c0237;


    @LayoutRes
    public static final int ps_bottom_nav_bar = 0x7f0c0238;


    @LayoutRes
    public static final int ps_common_dialog = 0x7f0c0239;


    @LayoutRes
    public static final int ps_complete_selected_layout = 0x7f0c023a;


    @LayoutRes
    public static final int ps_custom_preview_image = 0x7f0c023b;


    @LayoutRes
    public static final int ps_dialog_camera_selected = 0x7f0c023c;


    @LayoutRes
    public static final int ps_empty = 0x7f0c023d;


    @LayoutRes
    public static final int ps_fragment_preview = 0x7f0c023e;


    @LayoutRes
    public static final int ps_fragment_selector = 0x7f0c023f;


    @LayoutRes
    public static final int ps_item_grid_audio = 0x7f0c0240;


    @LayoutRes
    public static final int ps_item_grid_camera = 0x7f0c0241;


    @LayoutRes
    public static final int ps_item_grid_image = 0x7f0c0242;


    @LayoutRes
    public static final int ps_item_grid_video = 0x7f0c0243;


    @LayoutRes
    public static final int ps_preview_audio = 0x7f0c0244;


    @LayoutRes
    public static final int ps_preview_gallery_item = 0x7f0c0245;


    @LayoutRes
    public static final int ps_preview_image = 0x7f0c0246;


    @LayoutRes
    public static final int ps_preview_video = 0x7f0c0247;


    @LayoutRes
    public static final int ps_remind_dialog = 0x7f0c0248;


    @LayoutRes
    public static final int ps_title_bar = 0x7f0c0249;


    @LayoutRes
    public static final int ps_window_folder = 0x7f0c024a;


    @LayoutRes
    public static final int select_dialog_item_material = 0x7f0c024b;


    @LayoutRes
    public static final int select_dialog_multichoice_material = 0x7f0c024c;


    @LayoutRes
    public static final int select_dialog_singlechoice_material = 0x7f0c024d;


    /**
     * Follows select_dialog_singlechoice_material at 0x7f0c024d. The two ids 0x7f0c024e and
     * 0x7f0c024f between them have no field here.
     */
    @LayoutRes
    public static final int srl_classics_footer = 0x7f0c0250;


    @LayoutRes
    public static final int srl_classics_header = 0x7f0c0251;


    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0252;


    @LayoutRes
    public static final int test_action_chip = 0x7f0c0253;


    @LayoutRes
    public static final int test_chip_zero_corner_radius = 0x7f0c0254;


    @LayoutRes
    public static final int test_design_checkbox = 0x7f0c0255;


    @LayoutRes
    public static final int test_design_radiobutton = 0x7f0c0256;


    @LayoutRes
    public static final int test_exposed_dropdown_menu = 0x7f0c0257;


    @LayoutRes
    public static final int test_navigation_bar_item_layout = 0x7f0c0258;


    @LayoutRes
    public static final int test_reflow_chipgroup = 0x7f0c0259;


    @LayoutRes
    public static final int test_toolbar = 0x7f0c025a;


    @LayoutRes
    public static final int test_toolbar_custom_background = 0x7f0c025b;


    @LayoutRes
    public static final int test_toolbar_elevation = 0x7f0c025c;


    @LayoutRes
    public static final int test_toolbar_surface = 0x7f0c025d;


    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 0x7f0c025e;


    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 0x7f0c025f;


    @LayoutRes
    public static final int text_view_with_line_height_from_style = 0x7f0c0260;


    @LayoutRes
    public static final int text_view_with_theme_line_height = 0x7f0c0261;


    @LayoutRes
    public static final int text_view_without_line_height = 0x7f0c0262;


    @LayoutRes
    public static final int toast_layout = 0x7f0c0263;


    /**
     * Skips 0x7f0c0264 after toast_layout at 0x7f0c0263; no field in the class holds that id.
     */
    @LayoutRes
    public static final int utils_toast_view = 0x7f0c0265;


    @LayoutRes
    public static final int xpop_common = 0x7f0c0278;


    /**
     * The largest inline constant, 0x7f0c028f. Two values in the static block, 0x7f0c029c and
     * 0x7f0c02ab, lie above it, so the highest id in the class belongs to the second group.
     */
    @LayoutRes
    public static final int xpop_notification_tip = 0x7f0c028f;


    // Assigned in the static initializer so that they are not compile-time constants.

    @LayoutRes
    public static final int activity_account_cancellation;

    /**
     * Like the field just above, each field from here down is a blank final. It is legal only
     * because the static block assigns it once. Code outside this class reads the value when it
     * runs, so a new number here reaches callers without rebuilding them. However, these fields
     * cannot serve as switch case labels or annotation values, because both require constant
     * expressions.
     */
    @LayoutRes
    public static final int activity_company_qualification;

    @LayoutRes
    public static final int activity_job_menus;

    @LayoutRes
    public static final int activity_job_recharge;

    @LayoutRes
    public static final int activity_login_preferred;

    @LayoutRes
    public static final int activity_login_preferred_verify_code;

    @LayoutRes
    public static final int activity_main_preferred;

    @LayoutRes
    public static final int activity_me_more;

    @LayoutRes
    public static final int activity_modify_resume;

    @LayoutRes
    public static final int activity_post_apply;

    @LayoutRes
    public static final int activity_post_detail;

    @LayoutRes
    public static final int activity_preferred_base_info;

    @LayoutRes
    public static final int activity_preferred_change_phone;

    @LayoutRes
    public static final int activity_resumer_preview;

    @LayoutRes
    public static final int activity_web_preferred;

    /**
     * Declared between the activity_* and fragment_* fields, but assigned near the end of the
     * static block. The block lists assignments by ascending value, and 0x7f0c01c2 comes after
     * item_recharge_type_1 at 0x7f0c0178. Declaration order and assignment order need not match;
     * each field only has to be assigned exactly once.
     */
    @LayoutRes
    public static final int layout_common_title_preferred;

    @LayoutRes
    public static final int fragment_home_preferred;

    @LayoutRes
    public static final int fragment_me;

    @LayoutRes
    public static final int fragment_message;

    @LayoutRes
    public static final int fragment_preferred_list;

    @LayoutRes
    public static final int item_job_detail_step;

    @LayoutRes
    public static final int item_job_tag;

    @LayoutRes
    public static final int item_menus;

    @LayoutRes
    public static final int item_msg_list;

    @LayoutRes
    public static final int item_post_apply;

    @LayoutRes
    public static final int item_preferred_task;

    @LayoutRes
    public static final int item_recharge_type_1;


    @LayoutRes
    public static final int pop_detail_sign_up;

    @LayoutRes
    public static final int xpop_setp_modify_resume;

    /**
     * Receives 0x7f0c02ab, the highest id in the class, in the final statement of the static
     * block.
     */
    @LayoutRes
    public static final int xpop_tip;

    static {
        // Java rejects the class if any blank final above has no assignment here or has two.
        // Adding a field to the second group therefore means adding exactly one line to this
        // block. All 30 fields are assigned, and none of the values repeats one from the inline
        // group. For example, 0x7f0c0031 here sits just below activity_agreement at 0x7f0c0032.
        activity_account_cancellation = 0x7f0c0031;
        activity_company_qualification = 0x7f0c0045;
        // activity_job_menus and activity_job_recharge take neighbouring ids, 0x7f0c005c and
        // 0x7f0c005d. The next id, 0x7f0c005e, has no field; activity_login_preferred resumes at
        // 0x7f0c005f.
        activity_job_menus = 0x7f0c005c;
        activity_job_recharge = 0x7f0c005d;
        activity_login_preferred = 0x7f0c005f;
        activity_login_preferred_verify_code = 0x7f0c0060;
        activity_main_preferred = 0x7f0c0063;
        activity_me_more = 0x7f0c0064;
        activity_modify_resume = 0x7f0c006b;
        activity_post_apply = 0x7f0c0076;
        activity_post_detail = 0x7f0c0077;
        activity_preferred_base_info = 0x7f0c0078;
        activity_preferred_change_phone = 0x7f0c0079;
        activity_resumer_preview = 0x7f0c0089;
        activity_web_preferred = 0x7f0c00a1;
        // The fragment_* ids run from 0x7f0c00d8 to 0x7f0c00e4. That range lies inside the inline
        // group's gap between dialog_loading (0x7f0c00cb) and include_pickerview_topbar
        // (0x7f0c0113).
        fragment_home_preferred = 0x7f0c00d8;
        fragment_me = 0x7f0c00de;
        fragment_message = 0x7f0c00df;
        fragment_preferred_list = 0x7f0c00e4;
        // item_job_detail_step and item_job_tag, at 0x7f0c0157 and 0x7f0c0158, sit directly below
        // item_loading at 0x7f0c0159. The three form one contiguous run of ids split across both
        // groups.
        item_job_detail_step = 0x7f0c0157;
        item_job_tag = 0x7f0c0158;
        item_menus = 0x7f0c015d;
        item_msg_list = 0x7f0c015e;
        item_post_apply = 0x7f0c0166;
        item_preferred_task = 0x7f0c0167;
        item_recharge_type_1 = 0x7f0c0178;
        layout_common_title_preferred = 0x7f0c01c2;
        // 0x7f0c0230 lies just above pickerview_time (0x7f0c022f) and below ps_activity_container
        // (0x7f0c0235), both from the inline group.
        pop_detail_sign_up = 0x7f0c0230;
        xpop_setp_modify_resume = 0x7f0c029c;
        // The last assignment stores the highest id in the class. Once this statement has run, the
        // static block is complete and every blank field holds its final value for all readers.
        xpop_tip = 0x7f0c02ab;
    }

}
