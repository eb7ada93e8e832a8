/*
 * Holds named int constants, one per drawable name, that other code reads by field name; the class
 * has no methods and no mutable state. Most fields are compile-time constants set where they are
 * declared, so Java copies their values into each class that reads them. Five fields are instead
 * blank finals filled in by the static initializer at the end, so reads of those go through this
 * class at run time and first trigger its initialization. Names run in alphabetical order and
 * values rise with them, with gaps where no name is held.
 */
package app.res;

/**
 * Final and with no declared constructor, so Java supplies an implicit public no-argument
 * constructor. Every field is static, so an instance carries no state, and callers read the fields
 * through the class name. Each value is distinct because the values rise strictly from top to
 * bottom. Comparing an int against these fields therefore matches at most one name.
 */
public final class DrawableIds {

    /**
     * The lowest value in the class, 2131230727. A leading underscore sorts before the abc_ names,
     * which keeps names and values in the same order. Because this is a constant variable, any
     * class compiled against it holds its own copy of 2131230727. Such a class keeps the old
     * number after this line changes, until that class is recompiled.
     */
    public static final int _loading_layout_button = 2131230727;

    /**
     * All values are positive and well inside int range. The highest, 2131231774 at the bottom, is
     * 16251873 below Integer.MAX_VALUE, so plain int arithmetic on one of these ids cannot
     * overflow from small offsets.
     */
    public static final int _xpopup_shadow = 2131230728;

    /**
     * The abc_ names run without gaps from 2131230729 here to 2131230807 for abc_vector_test.
     * Together with the two fields above and the two avd_ fields below, 2131230727 through
     * 2131230809 are all taken, one name per value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

    public static final int abc_action_bar_item_background_material = 2131230730;

    public static final int abc_btn_borderless_material = 2131230731;

    public static final int abc_btn_check_material = 2131230732;

    public static final int abc_btn_check_material_anim = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

    public static final int abc_btn_colored_material = 2131230736;

    public static final int abc_btn_default_mtrl_shape = 2131230737;

    public static final int abc_btn_radio_material = 2131230738;

    public static final int abc_btn_radio_material_anim = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

    public static final int abc_cab_background_internal_bg = 2131230744;

    public static final int abc_cab_background_top_material = 2131230745;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

    public static final int abc_control_background_material = 2131230747;

    public static final int abc_dialog_material_background = 2131230748;

    public static final int abc_edit_text_material = 2131230749;

    public static final int abc_ic_ab_back_material = 2131230750;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

    public static final int abc_ic_clear_material = 2131230752;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

    public static final int abc_ic_go_search_api_material = 2131230754;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

    public static final int abc_ic_menu_overflow_material = 2131230757;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

    public static final int abc_ic_search_api_material = 2131230761;

    public static final int abc_ic_voice_search_api_material = 2131230762;

    public static final int abc_item_background_holo_dark = 2131230763;

    public static final int abc_item_background_holo_light = 2131230764;

    public static final int abc_list_divider_material = 2131230765;

    public static final int abc_list_divider_mtrl_alpha = 2131230766;

    public static final int abc_list_focused_holo = 2131230767;

    public static final int abc_list_longpressed_holo = 2131230768;

    public static final int abc_list_pressed_holo_dark = 2131230769;

    public static final int abc_list_pressed_holo_light = 2131230770;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

    public static final int abc_list_selector_background_transition_holo_light = 2131230772;

    public static final int abc_list_selector_disabled_holo_dark = 2131230773;

    public static final int abc_list_selector_disabled_holo_light = 2131230774;

    public static final int abc_list_selector_holo_dark = 2131230775;

    public static final int abc_list_selector_holo_light = 2131230776;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

    public static final int abc_popup_background_mtrl_mult = 2131230778;

    public static final int abc_ratingbar_indicator_material = 2131230779;

    public static final int abc_ratingbar_material = 2131230780;

    public static final int abc_ratingbar_small_material = 2131230781;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

    public static final int abc_seekbar_thumb_material = 2131230787;

    public static final int abc_seekbar_tick_mark_material = 2131230788;

    public static final int abc_seekbar_track_material = 2131230789;

    public static final int abc_spinner_mtrl_am_alpha = 2131230790;

    public static final int abc_spinner_textfield_background_material = 2131230791;

    public static final int abc_star_black_48dp = 2131230792;

    public static final int abc_star_half_black_48dp = 2131230793;

    public static final int abc_switch_thumb_material = 2131230794;

    public static final int abc_switch_track_mtrl_alpha = 2131230795;

    public static final int abc_tab_indicator_material = 2131230796;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

    public static final int abc_text_cursor_material = 2131230798;

    public static final int abc_text_select_handle_left_mtrl = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl = 2131230800;

    public static final int abc_text_select_handle_right_mtrl = 2131230801;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_material = 2131230806;

    public static final int abc_vector_test = 2131230807;

    /**
     * The two avd_ values, 2131230808 and 2131230809, continue the unbroken run that began at the
     * top of the class.
     */
    public static final int avd_hide_password = 2131230808;

    public static final int avd_show_password = 2131230809;

    /**
     * The first gap in the numbering. After 2131230809 the next value here is 2131230817, so
     * 2131230810 through 2131230816 match no field in this class. Code that walks a numeric range
     * between two ids cannot assume each step names a drawable.
     */
    public static final int bottom_error_icon = 2131230817;

    public static final int bottom_selected_icon = 2131230818;

    public static final int bottom_unselected_icon = 2131230819;

    /**
     * The btn_checkbox_ values run 2131230820 to 2131230823 in a row. The btn_radio_ group below
     * starts at 2131230825, so 2131230824 has no name here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230820;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821;

    public static final int btn_checkbox_unchecked_mtrl = 2131230822;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823;

    /**
     * The four btn_radio_ names take 2131230825 through 2131230828 without a gap.
     */
    public static final int btn_radio_off_mtrl = 2131230825;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;

    public static final int btn_radio_on_mtrl = 2131230827;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;

    /**
     * The value jumps from 2131230828 above to 2131230840, leaving 2131230829 through 2131230839
     * unnamed in this class.
     */
    public static final int check_box_bg = 2131230840;

    /**
     * Two consecutive values, 2131230849 and 2131230850, for the cp_ names.
     */
    public static final int cp_grid_item_bg = 2131230849;

    public static final int cp_overlay_bg = 2131230850;

    /**
     * The design_ and dialog_ names fill 2131230853 through 2131230859 in a row: five design_
     * values followed by two dialog_ values.
     */
    public static final int design_fab_background = 2131230853;

    public static final int design_ic_visibility = 2131230854;

    public static final int design_ic_visibility_off = 2131230855;

    public static final int design_password_eye = 2131230856;

    public static final int design_snackbar_background = 2131230857;

    public static final int dialog_custom_bg = 2131230858;

    public static final int dialog_custom_bg_radio10 = 2131230859;

    /**
     * 2131230865, then 2131230867 on the next field, so 2131230866 is skipped.
     */
    public static final int ic_clock_black_24dp = 2131230865;

    public static final int ic_development = 2131230867;

    public static final int ic_keyboard_black_24dp = 2131230868;

    /**
     * The ic_m3_ and ic_mtrl_ names take 2131230872 through 2131230878 in a row.
     */
    public static final int ic_m3_chip_check = 2131230872;

    public static final int ic_m3_chip_checked_circle = 2131230873;

    public static final int ic_m3_chip_close = 2131230874;

    public static final int ic_mtrl_checked_circle = 2131230875;

    public static final int ic_mtrl_chip_checked_black = 2131230876;

    public static final int ic_mtrl_chip_checked_circle = 2131230877;

    public static final int ic_mtrl_chip_close_circle = 2131230878;

    /**
     * The icon_ names span 2131230909 to 2131231335, with many gaps. Five of them have no
     * initializer on their declaration and get their values in the static block at the end of the
     * class.
     */
    public static final int icon_back = 2131230909;

    public static final int icon_back_arrow = 2131230910;

    /**
     * A blank final, so it is not a constant variable. It cannot serve as a switch case label or
     * an annotation element value. Readers fetch it from this class at run time, so a change to
     * its assignment in the static block reaches them without recompiling them. Java requires
     * exactly one assignment in the static initializer. Dropping or repeating that assignment is a
     * compile error.
     */
    public static final int icon_base_info_no;
    /**
     * Also a blank final. The static block sets it to 2131230915, one above icon_base_info_no, and
     * both sit between 2131230910 above and 2131230928 below, keeping the rising order.
     */
    public static final int icon_base_info_select;

    /**
     * 2131230928, then 2131230930 on the next field, so 2131230929 has no name here.
     */
    public static final int icon_cancel_account_but_bg = 2131230928;

    public static final int icon_cancel_account_mark = 2131230930;

    public static final int icon_check = 2131230935;

    public static final int icon_check_no = 2131230936;

    /**
     * 2131230939, followed by 2131230977 two fields down, a gap of 37 unnamed values.
     */
    public static final int icon_city_mark = 2131230939;

    public static final int icon_detail_complaint = 2131230977;

    public static final int icon_empty_content = 2131230980;

    /**
     * A blank final like the two icon_base_info_ fields. The static block gives it 2131231009,
     * between 2131230980 on the previous field and 2131231055 on the next, so its place in the
     * order still matches its value.
     */
    public static final int icon_head;

    public static final int icon_job_detail_chat = 2131231055;

    /**
     * The icon_me_ values step mostly by two: 2131231066, 2131231068, 2131231070, 2131231072,
     * 2131231074. icon_me_more breaks the pattern at 2131231075, and the last is 2131231078.
     */
    public static final int icon_me_bg = 2131231066;

    public static final int icon_me_customer = 2131231068;

    public static final int icon_me_gw = 2131231070;

    public static final int icon_me_jl = 2131231072;

    public static final int icon_me_money_package = 2131231074;

    public static final int icon_me_more = 2131231075;

    public static final int icon_me_wallet_package = 2131231078;

    /**
     * 2131231157 follows 2131231078 above, leaving 78 values without a name in this class.
     */
    public static final int icon_pos_bg = 2131231157;

    public static final int icon_preferred_back = 2131231158;

    public static final int icon_right = 2131231219;

    /**
     * Blank final, assigned 2131231230 in the static block. That places it between icon_right at
     * 2131231219 and the first icon_tab_ value at 2131231252.
     */
    public static final int icon_select_no;
    /**
     * Blank final, assigned 2131231231, one above icon_select_no.
     */
    public static final int icon_select_pass;

    /**
     * The six icon_tab_ names take 2131231252 through 2131231257 in a row. Each _no_pass name sits
     * one below its _pass partner.
     */
    public static final int icon_tab_home_preferred_no_pass = 2131231252;

    public static final int icon_tab_home_preferred_pass = 2131231253;

    public static final int icon_tab_me_no_pass = 2131231254;

    public static final int icon_tab_me_pass = 2131231255;

    public static final int icon_tab_msg_no_pass = 2131231256;

    public static final int icon_tab_msg_pass = 2131231257;

    /**
     * 2131231301 and 2131231302 form a consecutive pair. The next value, 2131231328, comes after a
     * gap of 25.
     */
    public static final int icon_toast_mark = 2131231301;

    public static final int icon_toast_mark_success = 2131231302;

    public static final int icon_work_step_arrow = 2131231328;

    public static final int icon_zfb_job_pay = 2131231335;

    /**
     * 2131231393 follows 2131231335 on the previous field, so 57 values between them have no name
     * here. loading_green on the next field is one higher.
     */
    public static final int loading = 2131231393;

    public static final int loading_green = 2131231394;

    /**
     * The m3_ and material_ names run without a gap from 2131231401 to 2131231418, eighteen values
     * in all.
     */
    public static final int m3_appbar_background = 2131231401;

    public static final int m3_popupmenu_background_overlay = 2131231402;

    public static final int m3_radiobutton_ripple = 2131231403;

    public static final int m3_selection_control_ripple = 2131231404;

    public static final int m3_tabs_background = 2131231405;

    public static final int m3_tabs_line_indicator = 2131231406;

    public static final int m3_tabs_rounded_line_indicator = 2131231407;

    public static final int m3_tabs_transparent_background = 2131231408;

    public static final int material_cursor_drawable = 2131231409;

    public static final int material_ic_calendar_black_24dp = 2131231410;

    public static final int material_ic_clear_black_24dp = 2131231411;

    public static final int material_ic_edit_black_24dp = 2131231412;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231413;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231414;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231415;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231416;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231417;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231418;

    /**
     * 2131231421. The mtrl_ names continue from 2131231422 to 2131231431 with no gap, so
     * 2131231419 and 2131231420 are the only unnamed values just before this field.
     */
    public static final int msg_unread = 2131231421;

    public static final int mtrl_dialog_background = 2131231422;

    public static final int mtrl_dropdown_arrow = 2131231423;

    public static final int mtrl_ic_arrow_drop_down = 2131231424;

    public static final int mtrl_ic_arrow_drop_up = 2131231425;

    public static final int mtrl_ic_cancel = 2131231426;

    public static final int mtrl_ic_error = 2131231427;

    public static final int mtrl_navigation_bar_item_background = 2131231428;

    public static final int mtrl_popupmenu_background = 2131231429;

    public static final int mtrl_popupmenu_background_overlay = 2131231430;

    public static final int mtrl_tabs_default_indicator = 2131231431;

    /**
     * From 2131231434 to 2131231446, the navigation_, notification_ and notify_ names take every
     * value in between, thirteen in all.
     */
    public static final int navigation_empty_icon = 2131231434;

    public static final int notification_action_background = 2131231435;

    public static final int notification_bg = 2131231436;

    public static final int notification_bg_low = 2131231437;

    public static final int notification_bg_low_normal = 2131231438;

    public static final int notification_bg_low_pressed = 2131231439;

    public static final int notification_bg_normal = 2131231440;

    public static final int notification_bg_normal_pressed = 2131231441;

    public static final int notification_icon_background = 2131231442;

    public static final int notification_template_icon_bg = 2131231443;

    public static final int notification_template_icon_low_bg = 2131231444;

    public static final int notification_tile_bg = 2131231445;

    public static final int notify_panel_notification_icon_bg = 2131231446;

    /**
     * The ps_ names form the longest unbroken run, 62 values from 2131231452 to 2131231513. A sum
     * of 2131231452 and an offset from 0 to 61 always lands on one of these fields.
     */
    public static final int ps_album_bg = 2131231452;

    public static final int ps_anim_progress = 2131231453;

    public static final int ps_audio_placeholder = 2131231454;

    public static final int ps_btn_left_bottom_selector = 2131231455;

    public static final int ps_btn_left_normal = 2131231456;

    public static final int ps_btn_left_select = 2131231457;

    public static final int ps_btn_right_bottom_selector = 2131231458;

    public static final int ps_btn_right_normal = 2131231459;

    public static final int ps_btn_right_select = 2131231460;

    public static final int ps_btn_selector = 2131231461;

    public static final int ps_cancel_default_bg = 2131231462;

    public static final int ps_checkbox_selector = 2131231463;

    public static final int ps_default_num_oval_normal = 2131231464;

    public static final int ps_default_num_oval_selected = 2131231465;

    public static final int ps_default_num_selector = 2131231466;

    public static final int ps_dialog_loading_bg = 2131231467;

    public static final int ps_dialog_shadow = 2131231468;

    public static final int ps_gif_tag = 2131231469;

    public static final int ps_ic_audio = 2131231470;

    public static final int ps_ic_audio_placeholder = 2131231471;

    public static final int ps_ic_audio_play = 2131231472;

    public static final int ps_ic_audio_play_cover = 2131231473;

    public static final int ps_ic_audio_stop = 2131231474;

    public static final int ps_ic_back = 2131231475;

    public static final int ps_ic_black_back = 2131231476;

    public static final int ps_ic_camera = 2131231477;

    public static final int ps_ic_default_arrow = 2131231478;

    public static final int ps_ic_delete = 2131231479;

    public static final int ps_ic_editor = 2131231480;

    public static final int ps_ic_fast_play = 2131231481;

    public static final int ps_ic_grey_arrow = 2131231482;

    public static final int ps_ic_no_data = 2131231483;

    public static final int ps_ic_normal = 2131231484;

    public static final int ps_ic_normal_back = 2131231485;

    public static final int ps_ic_placeholder = 2131231486;

    public static final int ps_ic_preview_selected = 2131231487;

    public static final int ps_ic_progress = 2131231488;

    public static final int ps_ic_seek_bar_thumb = 2131231489;

    public static final int ps_ic_selected = 2131231490;

    public static final int ps_ic_shadow_bg = 2131231491;

    public static final int ps_ic_slow_audio = 2131231492;

    public static final int ps_ic_trans_1px = 2131231493;

    public static final int ps_ic_video = 2131231494;

    public static final int ps_ic_video_play = 2131231495;

    public static final int ps_image_placeholder = 2131231496;

    public static final int ps_item_select_bg = 2131231497;

    public static final int ps_layer_progress = 2131231498;

    public static final int ps_num_oval = 2131231499;

    public static final int ps_orange_oval = 2131231500;

    public static final int ps_original_checkbox = 2131231501;

    public static final int ps_original_wechat_normal = 2131231502;

    public static final int ps_original_wechat_selected = 2131231503;

    public static final int ps_preview_checkbox_selector = 2131231504;

    public static final int ps_preview_gallery_bg = 2131231505;

    public static final int ps_preview_gallery_frame = 2131231506;

    public static final int ps_seek_bar_thumb_normal = 2131231507;

    public static final int ps_seek_bar_thumb_pressed = 2131231508;

    public static final int ps_select_complete_bg = 2131231509;

    public static final int ps_select_complete_normal_bg = 2131231510;

    public static final int ps_transparent_space = 2131231511;

    public static final int ps_view_normal = 2131231512;

    public static final int ps_view_press = 2131231513;

    /**
     * 2131231527, then 2131231529, so 2131231528 has no name here. select_message follows at
     * 2131231530.
     */
    public static final int select_home_preferred = 2131231527;

    public static final int select_me = 2131231529;

    public static final int select_message = 2131231530;

    /**
     * A single value, 2131231538, between the select_ names and the shape_ names.
     */
    public static final int selector_pickerview_btn = 2131231538;

    /**
     * The shape_ names start here at 2131231549 and end at 2131231763 on shape_white_5. That is 97
     * names over a span of 215 values, so 118 values inside the span match no field here.
     */
    public static final int shape_base_5_l_r_b = 2131231549;

    public static final int shape_bg_999999_25 = 2131231551;

    public static final int shape_bg_a12728_5 = 2131231553;

    public static final int shape_bg_black_a_50_round_4 = 2131231556;

    public static final int shape_bg_black_a_80_round_4 = 2131231557;

    public static final int shape_bg_black_a_80_round_8 = 2131231558;

    public static final int shape_bg_blue = 2131231559;

    public static final int shape_bg_blue_radio = 2131231560;

    public static final int shape_bg_color_dc_15_lb = 2131231562;

    public static final int shape_bg_d6e5fd_25 = 2131231563;

    public static final int shape_bg_e7382b_25 = 2131231565;

    public static final int shape_bg_eeeeee_25 = 2131231566;

    public static final int shape_bg_f2f3f5_3 = 2131231567;

    public static final int shape_bg_f3_2 = 2131231568;

    public static final int shape_bg_f5_10 = 2131231570;

    public static final int shape_bg_f5_2 = 2131231571;

    public static final int shape_bg_f5_25 = 2131231572;

    public static final int shape_bg_f9e7e9_25 = 2131231576;

    public static final int shape_bg_fb5700_25 = 2131231577;

    public static final int shape_bg_fe7800_10 = 2131231578;

    public static final int shape_bg_fe7900_25 = 2131231579;

    public static final int shape_bg_fecb00_8 = 2131231581;

    public static final int shape_bg_fecb00_8_lb_rt = 2131231582;

    public static final int shape_bg_fee7cb_8_all = 2131231586;

    public static final int shape_bg_fef2be_10 = 2131231587;

    public static final int shape_bg_fef4cb_8 = 2131231588;

    public static final int shape_bg_fefbf5_5 = 2131231589;

    public static final int shape_bg_ffaa9d_25 = 2131231590;

    public static final int shape_bg_ffd0d0_25 = 2131231591;

    public static final int shape_bg_ffe4b4_25 = 2131231592;

    public static final int shape_bg_ffead9_15 = 2131231593;

    public static final int shape_bg_fff1c4_25 = 2131231594;

    public static final int shape_bg_fff5cc_25 = 2131231595;

    public static final int shape_bg_gray = 2131231596;

    public static final int shape_bg_gray_radio = 2131231599;

    public static final int shape_bg_gray_radio4 = 2131231600;

    public static final int shape_bg_grayf5 = 2131231605;

    public static final int shape_bg_stroke_fb5700_3 = 2131231610;

    public static final int shape_bg_stroke_ffe4b4_25 = 2131231611;

    /**
     * From here to shape_c_no_solid, 2131231618 through 2131231635, the values run without a gap
     * across eighteen names.
     */
    public static final int shape_bord_66 = 2131231618;

    public static final int shape_bord_66_no_radius = 2131231619;

    public static final int shape_bord_eq_choice = 2131231620;

    public static final int shape_bord_eq_no_choice = 2131231621;

    public static final int shape_btn_blue = 2131231622;

    public static final int shape_btn_blue_2 = 2131231623;

    public static final int shape_btn_blue_empty = 2131231624;

    public static final int shape_btn_clickable = 2131231625;

    public static final int shape_btn_clickable_5 = 2131231626;

    public static final int shape_btn_no_clickable = 2131231627;

    public static final int shape_btn_press_clickable = 2131231628;

    public static final int shape_btn_press_shop_clickable = 2131231629;

    public static final int shape_btn_shop_clickable = 2131231630;

    public static final int shape_btn_shop_clickable_5 = 2131231631;

    public static final int shape_btn_shop_state = 2131231632;

    public static final int shape_btn_state = 2131231633;

    public static final int shape_but_bg_5_r_b = 2131231634;

    public static final int shape_c_no_solid = 2131231635;

    /**
     * After 2131231635 the values skip to 2131231639, then 2131231641, then 2131231644, before
     * another unbroken run from 2131231644 to 2131231653.
     */
    public static final int shape_e6e6e6_10 = 2131231639;

    public static final int shape_fecb00_10_lb_rt = 2131231641;

    public static final int shape_ffead9_25 = 2131231644;

    public static final int shape_fff5cd_10 = 2131231645;

    public static final int shape_gradient_25 = 2131231646;

    public static final int shape_gradient_bg = 2131231647;

    public static final int shape_gradient_blue_1 = 2131231648;

    public static final int shape_gradient_home_bg = 2131231649;

    public static final int shape_gradient_home_bg_1 = 2131231650;

    public static final int shape_gradient_home_tip_bg = 2131231651;

    public static final int shape_gradient_task_detail = 2131231652;

    public static final int shape_gray_5 = 2131231653;

    /**
     * The three shape_green names take 2131231662 to 2131231664 in a row.
     */
    public static final int shape_green = 2131231662;

    public static final int shape_green_frame = 2131231663;

    public static final int shape_green_radius2 = 2131231664;

    public static final int shape_m800 = 2131231666;

    public static final int shape_mine_my_shop_25 = 2131231667;

    public static final int shape_model = 2131231668;

    public static final int shape_send_25_rb_rt_lb = 2131231674;

    public static final int shape_send_25_rb_rt_lb_green = 2131231675;

    public static final int shape_shadow = 2131231676;

    /**
     * 2131231679, then 2131231684 through 2131231687 in a row, then 2131231689 and 2131231691.
     */
    public static final int shape_stoker_a0a0a0_25 = 2131231679;

    public static final int shape_stoker_fe7900_25 = 2131231684;

    public static final int shape_stoker_fe7900_8 = 2131231685;

    public static final int shape_stoker_fe8b00_10 = 2131231686;

    public static final int shape_stoker_fecb00_8 = 2131231687;

    public static final int shape_stoker_ff5050_8 = 2131231689;

    public static final int shape_stoker_gray_25 = 2131231691;

    /**
     * 2131231718 follows 2131231691 above, a gap of 26. The shape_text_ values that follow are
     * spread out: 2131231720, 2131231721, 2131231723, 2131231748 and 2131231753.
     */
    public static final int shape_text_fae697_5 = 2131231718;

    public static final int shape_text_fe7900_5_r_b = 2131231720;

    public static final int shape_text_fecb00_10 = 2131231721;

    public static final int shape_text_fff0db_15_l_r_b = 2131231723;

    public static final int shape_text_round_ff2424 = 2131231748;

    public static final int shape_text_white_15_l_r_b = 2131231753;

    public static final int shape_unbind_choice = 2131231755;

    public static final int shape_unbind_no_choice = 2131231756;

    public static final int shape_white_15_lib = 2131231759;

    public static final int shape_white_25_rb_lt_lb = 2131231761;

    public static final int shape_white_30 = 2131231762;

    public static final int shape_white_5 = 2131231763;

    /**
     * The test_, tooltip_ and utils_ names close the list. They rise from 2131231767 to
     * 2131231774, with 2131231769 and 2131231772 to 2131231773 left without a name.
     */
    public static final int test_custom_background = 2131231767;

    public static final int test_level_drawable = 2131231768;

    public static final int tooltip_frame_dark = 2131231770;

    public static final int tooltip_frame_light = 2131231771;

    /**
     * The highest value in the class, 2131231774, on the last name in alphabetical order.
     */
    public static final int utils_toast_bg = 2131231774;

    static {
        // Runs once, when this class is initialized. Reading one of the five blank finals, such as
        // icon_head, triggers that initialization. Reading a constant field such as loading does
        // not, because the reader already holds a copy of its value. The five assignments here
        // must stay the only writes to these fields.
        icon_base_info_no = 2131230914;
        icon_base_info_select = 2131230915;
        // Any value assigned here should keep the rising order. 2131231009 fits because it is
        // above icon_empty_content at 2131230980 and below icon_job_detail_chat at 2131231055.
        icon_head = 2131231009;
        // This assignment and the next give icon_select_no and icon_select_pass consecutive
        // values. Both lie between icon_right at 2131231219 and icon_tab_home_preferred_no_pass at
        // 2131231252.
        icon_select_no = 2131231230;
        icon_select_pass = 2131231231;
    }
}
