/*
 * Holds a flat table of named int drawable constants that callers read by name, all sharing the
 * high bits 0x7f08; every field except shape_base_5_l_r_b gets its value in its own declaration,
 * and that one is set by the static block at the end of the class.
 */
package app.res2;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance holds
 * nothing because every member is static; being final, the class cannot be extended, so the names
 * are reached only as DrawableIds.name.
 */
public final class DrawableIds {
    /**
     * Every constant shares the upper 16 bits 0x7f08 and differs only in the low 16 bits. Read top
     * to bottom, the names run in ASCII order, where '_' sorts before lowercase letters and digits
     * before both, and the values strictly increase, so no two constants share a value. For
     * example _loading_layout_button gets 0x7f080007 and _xpopup_shadow, the next name, gets
     * 0x7f080008.
     */
    public static final int _loading_layout_button = 0x7f080007;
    /**
     * Each initializer here is a constant expression, so Java copies the literal into every class
     * that reads the field when that class is compiled. Editing a value here does not change
     * callers that were already compiled until they are recompiled as well; the same holds for
     * every field below except shape_base_5_l_r_b.
     */
    public static final int _xpopup_shadow = 0x7f080008;
    /**
     * From 0x7f080007 through avd_show_password at 0x7f080059 the values are contiguous, 83 names
     * for 0x59 - 0x07 + 1 = 83 values, so each step down this stretch adds exactly one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_material_anim = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    public static final int abc_btn_radio_material_anim = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    public static final int abc_ic_voice_search_api_material = 0x7f08002a;
    public static final int abc_item_background_holo_dark = 0x7f08002b;
    public static final int abc_item_background_holo_light = 0x7f08002c;
    public static final int abc_list_divider_material = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
    public static final int abc_list_longpressed_holo = 0x7f080030;
    public static final int abc_list_pressed_holo_dark = 0x7f080031;
    public static final int abc_list_pressed_holo_light = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    public static final int abc_list_selector_holo_dark = 0x7f080037;
    public static final int abc_list_selector_holo_light = 0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    public static final int abc_star_black_48dp = 0x7f080048;
    public static final int abc_star_half_black_48dp = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_material = 0x7f080056;
    public static final int abc_vector_test = 0x7f080057;
    public static final int avd_hide_password = 0x7f080058;
    public static final int avd_show_password = 0x7f080059;
    /**
     * The contiguous run ends here: 0x7f08005a through 0x7f080063, ten values, belong to no name
     * in this class, so none of them can be mapped back to a constant through it.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080064;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080065;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080066;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080067;
    /**
     * 0x7f080068 is skipped between the checkbox and radio groups, so adjacent names are not
     * guaranteed adjacent values even inside one prefix family.
     */
    public static final int btn_radio_off_mtrl = 0x7f080069;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006a;
    public static final int btn_radio_on_mtrl = 0x7f08006b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006c;
    /**
     * Gaps widen from here on, for example 0x6d through 0x77 before check_box_bg and 0x7c through
     * 0x84 before design_fab_background, so a value's distance from its neighbour says nothing
     * about how many names lie between.
     */
    public static final int check_box_bg = 0x7f080078;
    public static final int design_fab_background = 0x7f080085;
    public static final int design_ic_visibility = 0x7f080086;
    public static final int design_ic_visibility_off = 0x7f080087;
    public static final int design_password_eye = 0x7f080088;
    public static final int design_snackbar_background = 0x7f080089;
    public static final int dialog_custom_bg = 0x7f08008a;
    public static final int dialog_custom_bg_radio10 = 0x7f08008b;
    /**
     * 0x7f08008c through 0x7f080090 and 0x7f080092 have no name here; the ic_ and icon_ entries
     * that follow are still ordered by name, since '_' sorts before 'o'.
     */
    public static final int ic_clock_black_24dp = 0x7f080091;
    public static final int ic_development = 0x7f080093;
    public static final int ic_keyboard_black_24dp = 0x7f080094;
    public static final int ic_m3_chip_check = 0x7f080098;
    public static final int ic_m3_chip_checked_circle = 0x7f080099;
    public static final int ic_m3_chip_close = 0x7f08009a;
    public static final int ic_mtrl_checked_circle = 0x7f08009b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08009c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08009d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08009e;
    /**
     * icon_back jumps from the previous 0x7f08009e to 0x7f0800bd, a step of 0x1f, and the icon_
     * names below keep jumping (0xd8 to 0x104, 0x121 to 0x1f3); only ascending order is kept, not
     * spacing.
     */
    public static final int icon_back = 0x7f0800bd;
    public static final int icon_check = 0x7f0800d7;
    public static final int icon_check_no = 0x7f0800d8;
    public static final int icon_empty_content = 0x7f080104;
    public static final int icon_head = 0x7f080121;
    public static final int icon_right = 0x7f0801f3;
    public static final int icon_toast_mark = 0x7f080245;
    public static final int icon_toast_mark_success = 0x7f080246;
    /**
     * loading starts at 0x7f0802a1, 0x5b above icon_toast_mark_success at 0x7f080246, and
     * loading_green follows at the next value because the shorter name sorts first.
     */
    public static final int loading = 0x7f0802a1;
    public static final int loading_green = 0x7f0802a2;
    /**
     * The m3_ names sort before material_ because the digit '3' precedes the letter 'a' in ASCII;
     * their values 0x2a9 through 0x2b0 and material_'s 0x2b1 through 0x2ba form one unbroken run
     * of eighteen.
     */
    public static final int m3_appbar_background = 0x7f0802a9;
    public static final int m3_popupmenu_background_overlay = 0x7f0802aa;
    public static final int m3_radiobutton_ripple = 0x7f0802ab;
    public static final int m3_selection_control_ripple = 0x7f0802ac;
    public static final int m3_tabs_background = 0x7f0802ad;
    public static final int m3_tabs_line_indicator = 0x7f0802ae;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802af;
    public static final int m3_tabs_transparent_background = 0x7f0802b0;
    public static final int material_cursor_drawable = 0x7f0802b1;
    public static final int material_ic_calendar_black_24dp = 0x7f0802b2;
    public static final int material_ic_clear_black_24dp = 0x7f0802b3;
    public static final int material_ic_edit_black_24dp = 0x7f0802b4;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802b5;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802b6;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802b7;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802b8;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802b9;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802ba;
    /**
     * 0x7f0802bb and 0x7f0802bc are skipped before msg_unread; the mtrl_ group that follows
     * resumes at 0x2be and runs without gaps to 0x2c7.
     */
    public static final int msg_unread = 0x7f0802bd;
    public static final int mtrl_dialog_background = 0x7f0802be;
    public static final int mtrl_dropdown_arrow = 0x7f0802bf;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802c0;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802c1;
    public static final int mtrl_ic_cancel = 0x7f0802c2;
    public static final int mtrl_ic_error = 0x7f0802c3;
    public static final int mtrl_navigation_bar_item_background = 0x7f0802c4;
    public static final int mtrl_popupmenu_background = 0x7f0802c5;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0802c6;
    public static final int mtrl_tabs_default_indicator = 0x7f0802c7;
    public static final int navigation_empty_icon = 0x7f0802ca;
    /**
     * notification_ names sort ahead of notify_panel_notification_icon_bg because 'i' precedes 'y'
     * after the shared prefix notif, matching the rising values 0x2cb through 0x2d6.
     */
    public static final int notification_action_background = 0x7f0802cb;
    public static final int notification_bg = 0x7f0802cc;
    public static final int notification_bg_low = 0x7f0802cd;
    public static final int notification_bg_low_normal = 0x7f0802ce;
    public static final int notification_bg_low_pressed = 0x7f0802cf;
    public static final int notification_bg_normal = 0x7f0802d0;
    public static final int notification_bg_normal_pressed = 0x7f0802d1;
    public static final int notification_icon_background = 0x7f0802d2;
    public static final int notification_template_icon_bg = 0x7f0802d3;
    public static final int notification_template_icon_low_bg = 0x7f0802d4;
    public static final int notification_tile_bg = 0x7f0802d5;
    public static final int notify_panel_notification_icon_bg = 0x7f0802d6;
    /**
     * The ps_ block is contiguous from 0x7f0802dc through 0x7f080319: 62 names and 0x319 - 0x2dc +
     * 1 = 0x3e = 62 values, so inserting a name inside this block would require shifting every
     * value after it to keep the order.
     */
    public static final int ps_album_bg = 0x7f0802dc;
    public static final int ps_anim_progress = 0x7f0802dd;
    public static final int ps_audio_placeholder = 0x7f0802de;
    public static final int ps_btn_left_bottom_selector = 0x7f0802df;
    public static final int ps_btn_left_normal = 0x7f0802e0;
    public static final int ps_btn_left_select = 0x7f0802e1;
    public static final int ps_btn_right_bottom_selector = 0x7f0802e2;
    public static final int ps_btn_right_normal = 0x7f0802e3;
    public static final int ps_btn_right_select = 0x7f0802e4;
    public static final int ps_btn_selector = 0x7f0802e5;
    public static final int ps_cancel_default_bg = 0x7f0802e6;
    public static final int ps_checkbox_selector = 0x7f0802e7;
    public static final int ps_default_num_oval_normal = 0x7f0802e8;
    public static final int ps_default_num_oval_selected = 0x7f0802e9;
    public static final int ps_default_num_selector = 0x7f0802ea;
    public static final int ps_dialog_loading_bg = 0x7f0802eb;
    public static final int ps_dialog_shadow = 0x7f0802ec;
    public static final int ps_gif_tag = 0x7f0802ed;
    public static final int ps_ic_audio = 0x7f0802ee;
    public static final int ps_ic_audio_placeholder = 0x7f0802ef;
    public static final int ps_ic_audio_play = 0x7f0802f0;
    public static final int ps_ic_audio_play_cover = 0x7f0802f1;
    public static final int ps_ic_audio_stop = 0x7f0802f2;
    public static final int ps_ic_back = 0x7f0802f3;
    public static final int ps_ic_black_back = 0x7f0802f4;
    public static final int ps_ic_camera = 0x7f0802f5;
    public static final int ps_ic_default_arrow = 0x7f0802f6;
    public static final int ps_ic_delete = 0x7f0802f7;
    public static final int ps_ic_editor = 0x7f0802f8;
    public static final int ps_ic_fast_play = 0x7f0802f9;
    public static final int ps_ic_grey_arrow = 0x7f0802fa;
    public static final int ps_ic_no_data = 0x7f0802fb;
    public static final int ps_ic_normal = 0x7f0802fc;
    public static final int ps_ic_normal_back = 0x7f0802fd;
    public static final int ps_ic_placeholder = 0x7f0802fe;
    public static final int ps_ic_preview_selected = 0x7f0802ff;
    public static final int ps_ic_progress = 0x7f080300;
    public static final int ps_ic_seek_bar_thumb = 0x7f080301;
    public static final int ps_ic_selected = 0x7f080302;
    public static final int ps_ic_shadow_bg = 0x7f080303;
    public static final int ps_ic_slow_audio = 0x7f080304;
    public static final int ps_ic_trans_1px = 0x7f080305;
    public static final int ps_ic_video = 0x7f080306;
    public static final int ps_ic_video_play = 0x7f080307;
    public static final int ps_image_placeholder = 0x7f080308;
    public static final int ps_item_select_bg = 0x7f080309;
    public static final int ps_layer_progress = 0x7f08030a;
    public static final int ps_num_oval = 0x7f08030b;
    public static final int ps_orange_oval = 0x7f08030c;
    public static final int ps_original_checkbox = 0x7f08030d;
    public static final int ps_original_wechat_normal = 0x7f08030e;
    public static final int ps_original_wechat_selected = 0x7f08030f;
    public static final int ps_preview_checkbox_selector = 0x7f080310;
    public static final int ps_preview_gallery_bg = 0x7f080311;
    public static final int ps_preview_gallery_frame = 0x7f080312;
    public static final int ps_seek_bar_thumb_normal = 0x7f080313;
    public static final int ps_seek_bar_thumb_pressed = 0x7f080314;
    public static final int ps_select_complete_bg = 0x7f080315;
    public static final int ps_select_complete_normal_bg = 0x7f080316;
    public static final int ps_transparent_space = 0x7f080317;
    public static final int ps_view_normal = 0x7f080318;
    public static final int ps_view_press = 0x7f080319;
    /**
     * selector_pickerview_btn sits at 0x7f080332, leaving 0x31a through 0x331, 24 values, with no
     * name in this class.
     */
    public static final int selector_pickerview_btn = 0x7f080332;
    /**
     * Declared without a value, this is a blank final, so it must be assigned exactly once in the
     * static block below or the class will not compile. Because its initializer is not part of the
     * declaration, it is not a compile-time constant: it cannot serve as a switch case label or
     * annotation element, and another class reading it triggers initialization of DrawableIds and
     * gets the value at run time instead of an inlined copy.
     */
    public static final int shape_base_5_l_r_b;
    /**
     * 0x7f08033e and 0x7f080340 have no name; the static value 0x7f08033d for shape_base_5_l_r_b
     * falls between 0x332 above and 0x33f here, so ascending order holds across the whole class
     * once the static block has run.
     */
    public static final int shape_bg_999999_25 = 0x7f08033f;
    public static final int shape_bg_a12728_5 = 0x7f080341;
    public static final int shape_bg_black_a_50_round_4 = 0x7f080344;
    public static final int shape_bg_black_a_80_round_4 = 0x7f080345;
    public static final int shape_bg_black_a_80_round_8 = 0x7f080346;
    public static final int shape_bg_blue = 0x7f080347;
    public static final int shape_bg_blue_radio = 0x7f080348;
    public static final int shape_bg_color_dc_15_lb = 0x7f08034a;
    public static final int shape_bg_d6e5fd_25 = 0x7f08034b;
    public static final int shape_bg_e7382b_25 = 0x7f08034d;
    public static final int shape_bg_eeeeee_25 = 0x7f08034e;
    public static final int shape_bg_f2f3f5_3 = 0x7f08034f;
    public static final int shape_bg_f3_2 = 0x7f080350;
    public static final int shape_bg_f5_10 = 0x7f080352;
    public static final int shape_bg_f5_2 = 0x7f080353;
    public static final int shape_bg_f5_25 = 0x7f080354;
    public static final int shape_bg_f9e7e9_25 = 0x7f080358;
    public static final int shape_bg_fb5700_25 = 0x7f080359;
    public static final int shape_bg_fecb00_8 = 0x7f08035d;
    public static final int shape_bg_fecb00_8_lb_rt = 0x7f08035e;
    public static final int shape_bg_fee7cb_8_all = 0x7f080362;
    public static final int shape_bg_fef4cb_8 = 0x7f080364;
    public static final int shape_bg_fefbf5_5 = 0x7f080365;
    public static final int shape_bg_ffaa9d_25 = 0x7f080366;
    public static final int shape_bg_ffd0d0_25 = 0x7f080367;
    public static final int shape_bg_ffe4b4_25 = 0x7f080368;
    public static final int shape_bg_ffead9_15 = 0x7f080369;
    public static final int shape_bg_fff1c4_25 = 0x7f08036a;
    public static final int shape_bg_fff5cc_25 = 0x7f08036b;
    /**
     * shape_bg_gray, shape_bg_gray_radio, shape_bg_gray_radio4 and shape_bg_grayf5 appear in that
     * order because a name that is a prefix of another sorts first and '_' sorts before 'f'; their
     * values 0x36c, 0x36f, 0x370 and 0x375 rise with gaps.
     */
    public static final int shape_bg_gray = 0x7f08036c;
    public static final int shape_bg_gray_radio = 0x7f08036f;
    public static final int shape_bg_gray_radio4 = 0x7f080370;
    public static final int shape_bg_grayf5 = 0x7f080375;
    public static final int shape_bg_stroke_fb5700_3 = 0x7f08037a;
    public static final int shape_bg_stroke_ffe4b4_25 = 0x7f08037b;
    public static final int shape_bord_66 = 0x7f080382;
    public static final int shape_bord_66_no_radius = 0x7f080383;
    public static final int shape_bord_eq_choice = 0x7f080384;
    public static final int shape_bord_eq_no_choice = 0x7f080385;
    public static final int shape_btn_blue = 0x7f080386;
    public static final int shape_btn_blue_2 = 0x7f080387;
    public static final int shape_btn_blue_empty = 0x7f080388;
    public static final int shape_btn_clickable = 0x7f080389;
    public static final int shape_btn_clickable_5 = 0x7f08038a;
    public static final int shape_btn_no_clickable = 0x7f08038b;
    public static final int shape_btn_press_clickable = 0x7f08038c;
    public static final int shape_btn_press_shop_clickable = 0x7f08038d;
    public static final int shape_btn_shop_clickable = 0x7f08038e;
    public static final int shape_btn_shop_clickable_5 = 0x7f08038f;
    public static final int shape_btn_shop_state = 0x7f080390;
    public static final int shape_btn_state = 0x7f080391;
    public static final int shape_but_bg_5_r_b = 0x7f080392;
    public static final int shape_c_no_solid = 0x7f080393;
    public static final int shape_e6e6e6_10 = 0x7f080397;
    public static final int shape_fecb00_10_lb_rt = 0x7f080399;
    public static final int shape_ffead9_25 = 0x7f08039c;
    public static final int shape_fff5cd_10 = 0x7f08039d;
    public static final int shape_gradient_blue_1 = 0x7f0803a0;
    public static final int shape_gradient_home_bg = 0x7f0803a1;
    public static final int shape_gradient_home_bg_1 = 0x7f0803a2;
    public static final int shape_gradient_home_tip_bg = 0x7f0803a3;
    public static final int shape_gradient_task_detail = 0x7f0803a4;
    /**
     * shape_gray_5 precedes shape_green because "gra" sorts before "gre", and the values agree,
     * 0x3a5 then 0x3ae.
     */
    public static final int shape_gray_5 = 0x7f0803a5;
    public static final int shape_green = 0x7f0803ae;
    public static final int shape_green_frame = 0x7f0803af;
    public static final int shape_green_radius2 = 0x7f0803b0;
    public static final int shape_m800 = 0x7f0803b2;
    public static final int shape_mine_my_shop_25 = 0x7f0803b3;
    public static final int shape_model = 0x7f0803b4;
    public static final int shape_send_25_rb_rt_lb = 0x7f0803ba;
    public static final int shape_send_25_rb_rt_lb_green = 0x7f0803bb;
    public static final int shape_shadow = 0x7f0803bc;
    public static final int shape_stoker_fe8b00_10 = 0x7f0803c6;
    public static final int shape_stoker_fecb00_8 = 0x7f0803c7;
    public static final int shape_stoker_ff5050_8 = 0x7f0803c9;
    public static final int shape_stoker_gray_25 = 0x7f0803cb;
    public static final int shape_text_fae697_5 = 0x7f0803e6;
    public static final int shape_text_fff0db_15_l_r_b = 0x7f0803eb;
    public static final int shape_text_round_ff2424 = 0x7f080404;
    public static final int shape_text_white_15_l_r_b = 0x7f080409;
    public static final int shape_unbind_choice = 0x7f08040b;
    public static final int shape_unbind_no_choice = 0x7f08040c;
    /**
     * The four shape_white_ names are ordered by the first character after the prefix, '1', '2',
     * '3', '5', giving 0x40f, 0x411, 0x412 and 0x413.
     */
    public static final int shape_white_15_lib = 0x7f08040f;
    public static final int shape_white_25_rb_lt_lb = 0x7f080411;
    public static final int shape_white_30 = 0x7f080412;
    public static final int shape_white_5 = 0x7f080413;
    public static final int test_custom_background = 0x7f080417;
    public static final int test_level_drawable = 0x7f080418;
    public static final int tooltip_frame_dark = 0x7f08041a;
    public static final int tooltip_frame_light = 0x7f08041b;
    /**
     * This is the highest value in the class, 0x7f08041e; 0x41c and 0x41d before it have no name.
     */
    public static final int utils_toast_bg = 0x7f08041e;

    static {
        // Runs once, when the class is initialized, and is the only assignment the blank final
        // shape_base_5_l_r_b receives. Until this runs the field reads as 0, the default for an
        // int, but code outside the class cannot observe that state, because reading the field
        // first triggers class initialization.
        shape_base_5_l_r_b = 0x7f08033d;
    }
}
