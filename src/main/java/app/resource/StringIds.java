/*
 * Holds string resource identifiers as public static final int fields grouped by name prefix. The
 * values rise strictly in declaration order, so no two fields share an id. There are no methods: a
 * caller reads a field and passes the int on to whatever looks up the string. Most fields are
 * compile-time constants that get copied into calling code when it compiles. cp_locate_failed and
 * cp_locating are blank finals set in the static block at the end, so their values exist only once
 * the class has been initialized.
 */
package app.resource;

/**
 * App string resource identifiers.
 */
public final class StringIds {

    /**
     * The abc_ fields form a run of 27 consecutive values that starts at 2131820544 and adds one
     * per field. abc_toolbar_collapse_description closes the run at 2131820544 + 26 = 2131820570.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * account_re_login takes 2131820571, one past the abc_ run. The next field, app_name, jumps to
     * 2131820578, so no field in this class holds 2131820572 to 2131820577.
     */
    public static final int account_re_login = 2131820571;

    /**
     * app_name and app_name_new hold neighbouring values, 2131820578 and 2131820579. Both are
     * plain ints, so passing one where the other was meant still compiles and only shows up as a
     * different string at run time.
     */
    public static final int app_name = 2131820578;

    public static final int app_name_new = 2131820579;

    public static final int appbar_scrolling_view_behavior = 2131820580;

    /**
     * This value, 2131820582, skips 2131820581 after appbar_scrolling_view_behavior. The next
     * field then skips again, from 2131820582 to 2131820588.
     */
    public static final int banner_adapter_null_error = 2131820582;

    public static final int bottom_sheet_behavior = 2131820588;

    public static final int bottomsheet_action_expand_halfway = 2131820589;

    /**
     * The four brvah_ fields run without a break from 2131820590 to 2131820593.
     */
    public static final int brvah_load_complete = 2131820590;

    public static final int brvah_load_end = 2131820591;

    public static final int brvah_load_failed = 2131820592;

    public static final int brvah_loading = 2131820593;

    /**
     * The values step by two here: call_card_result_accept is 2131820595 and cancel is 2131820597,
     * and no field holds 2131820596.
     */
    public static final int call_card_result_accept = 2131820595;

    public static final int cancel = 2131820597;

    /**
     * The three character_counter_ fields are consecutive, 2131820598 to 2131820600.
     */
    public static final int character_counter_content_description = 2131820598;

    public static final int character_counter_overflowed_content_description = 2131820599;

    public static final int character_counter_pattern = 2131820600;

    public static final int chip_text = 2131820602;

    public static final int clear_text_end_icon_content_description = 2131820604;

    public static final int confirm = 2131820607;

    /**
     * cp_cancel at 2131820608 opens a run of five values that ends with cp_search_hint_text at
     * 2131820612. The middle two values, 2131820609 and 2131820610, are assigned in the static
     * block rather than here.
     */
    public static final int cp_cancel = 2131820608;

    /**
     * This field has no initializer, so it is a blank final that the static block must assign
     * exactly once. Without a constant initializer it is not a constant expression. It cannot be a
     * switch case label or an annotation argument, and other classes read it at run time instead
     * of inlining it.
     */
    public static final int cp_locate_failed;

    /**
     * Like cp_locate_failed, this blank final gets its value, 2131820610, in the static block.
     * That value sits just below cp_no_result at 2131820611.
     */
    public static final int cp_locating;

    public static final int cp_no_result = 2131820611;

    public static final int cp_search_hint_text = 2131820612;

    /**
     * After cp_search_hint_text at 2131820612, the ids jump by 12 to 2131820624, so no field here
     * holds 2131820613 to 2131820623.
     */
    public static final int error_icon_content_description = 2131820624;

    public static final int exposed_dropdown_menu_content_description = 2131820626;

    public static final int fab_transformation_scrim_behavior = 2131820627;

    public static final int fab_transformation_sheet_behavior = 2131820628;

    /**
     * The seven fgh_ fields are consecutive, 2131820629 to 2131820635.
     */
    public static final int fgh_mask_bottom = 2131820629;

    public static final int fgh_mask_top_pull = 2131820630;

    public static final int fgh_mask_top_release = 2131820631;

    public static final int fgh_text_game_over = 2131820632;

    public static final int fgh_text_loading = 2131820633;

    public static final int fgh_text_loading_failed = 2131820634;

    public static final int fgh_text_loading_finish = 2131820635;

    public static final int got_it = 2131820641;

    /**
     * The three gravity_ fields are consecutive, 2131820642 to 2131820644.
     */
    public static final int gravity_center = 2131820642;

    public static final int gravity_left = 2131820643;

    public static final int gravity_right = 2131820644;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820648;

    public static final int icon_content_description = 2131820655;

    public static final int indicator_color_error = 2131820658;

    public static final int item_view_role_description = 2131820662;

    /**
     * label at 2131820763 follows item_view_role_description at 2131820662. At 101 this is the
     * widest jump in the class, and no field holds the 100 values in between.
     */
    public static final int label = 2131820763;

    public static final int loading = 2131820767;

    /**
     * The 15 m3_ fields run from 2131820770 to 2131820784. The material_ fields continue straight
     * on from 2131820785 to 2131820804, so the two prefixes together form one unbroken run of 35
     * values.
     */
    public static final int m3_ref_typeface_brand_medium = 2131820770;

    public static final int m3_ref_typeface_brand_regular = 2131820771;

    public static final int m3_ref_typeface_plain_medium = 2131820772;

    public static final int m3_ref_typeface_plain_regular = 2131820773;

    public static final int m3_sys_motion_easing_emphasized = 2131820774;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820775;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820776;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820777;

    public static final int m3_sys_motion_easing_legacy = 2131820778;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820779;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820780;

    public static final int m3_sys_motion_easing_linear = 2131820781;

    public static final int m3_sys_motion_easing_standard = 2131820782;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131820783;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131820784;

    public static final int material_clock_display_divider = 2131820785;

    public static final int material_clock_toggle_content_description = 2131820786;

    public static final int material_hour_selection = 2131820787;

    public static final int material_hour_suffix = 2131820788;

    public static final int material_minute_selection = 2131820789;

    public static final int material_minute_suffix = 2131820790;

    public static final int material_motion_easing_accelerated = 2131820791;

    public static final int material_motion_easing_decelerated = 2131820792;

    public static final int material_motion_easing_emphasized = 2131820793;

    public static final int material_motion_easing_linear = 2131820794;

    public static final int material_motion_easing_standard = 2131820795;

    public static final int material_slider_range_end = 2131820796;

    public static final int material_slider_range_start = 2131820797;

    public static final int material_timepicker_am = 2131820798;

    public static final int material_timepicker_clock_mode_description = 2131820799;

    public static final int material_timepicker_hour = 2131820800;

    public static final int material_timepicker_minute = 2131820801;

    public static final int material_timepicker_pm = 2131820802;

    public static final int material_timepicker_select_time = 2131820803;

    public static final int material_timepicker_text_input_mode_description = 2131820804;

    /**
     * The 36 mtrl_ fields run from 2131820819 to 2131820854 with a step of one. The gap before
     * them is 15, coming after material_timepicker_text_input_mode_description at 2131820804.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820819;

    public static final int mtrl_chip_close_icon_content_description = 2131820820;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820821;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820822;

    public static final int mtrl_picker_a11y_next_month = 2131820823;

    public static final int mtrl_picker_a11y_prev_month = 2131820824;

    public static final int mtrl_picker_announce_current_selection = 2131820825;

    public static final int mtrl_picker_cancel = 2131820826;

    public static final int mtrl_picker_confirm = 2131820827;

    public static final int mtrl_picker_date_header_selected = 2131820828;

    public static final int mtrl_picker_date_header_title = 2131820829;

    public static final int mtrl_picker_date_header_unselected = 2131820830;

    public static final int mtrl_picker_day_of_week_column_header = 2131820831;

    public static final int mtrl_picker_invalid_format = 2131820832;

    public static final int mtrl_picker_invalid_format_example = 2131820833;

    public static final int mtrl_picker_invalid_format_use = 2131820834;

    public static final int mtrl_picker_invalid_range = 2131820835;

    public static final int mtrl_picker_navigate_to_year_description = 2131820836;

    public static final int mtrl_picker_out_of_range = 2131820837;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820838;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820839;

    public static final int mtrl_picker_range_header_selected = 2131820840;

    public static final int mtrl_picker_range_header_title = 2131820841;

    public static final int mtrl_picker_range_header_unselected = 2131820842;

    public static final int mtrl_picker_save = 2131820843;

    public static final int mtrl_picker_text_input_date_hint = 2131820844;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820845;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820846;

    public static final int mtrl_picker_text_input_day_abbr = 2131820847;

    public static final int mtrl_picker_text_input_month_abbr = 2131820848;

    public static final int mtrl_picker_text_input_year_abbr = 2131820849;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820850;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820851;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820852;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820853;

    public static final int mtrl_timepicker_confirm = 2131820854;

    /**
     * The steps between these fields are uneven: net_error is 2131820856, no_content 2131820858,
     * notice 2131820860 and onrefresh 2131820861.
     */
    public static final int net_error = 2131820856;

    public static final int no_content = 2131820858;

    public static final int notice = 2131820860;

    public static final int onrefresh = 2131820861;

    /**
     * The password and path_ fields hold 2131820864 to 2131820868. The ten permission_name_ fields
     * follow directly, holding 2131820869 to 2131820878.
     */
    public static final int password_toggle_content_description = 2131820864;

    public static final int path_password_eye = 2131820865;

    public static final int path_password_eye_mask_strike_through = 2131820866;

    public static final int path_password_eye_mask_visible = 2131820867;

    public static final int path_password_strike_through = 2131820868;

    public static final int permission_name_accounts = 2131820869;

    public static final int permission_name_calendar = 2131820870;

    public static final int permission_name_camera = 2131820871;

    public static final int permission_name_contacts = 2131820872;

    public static final int permission_name_location = 2131820873;

    public static final int permission_name_microphone = 2131820874;

    public static final int permission_name_phone = 2131820875;

    public static final int permission_name_sensors = 2131820876;

    public static final int permission_name_sms = 2131820877;

    public static final int permission_name_storage = 2131820878;

    /**
     * The eight pickerview_ fields are consecutive, 2131820880 to 2131820887.
     */
    public static final int pickerview_cancel = 2131820880;

    public static final int pickerview_day = 2131820881;

    public static final int pickerview_hours = 2131820882;

    public static final int pickerview_minutes = 2131820883;

    public static final int pickerview_month = 2131820884;

    public static final int pickerview_seconds = 2131820885;

    public static final int pickerview_submit = 2131820886;

    public static final int pickerview_year = 2131820887;

    /**
     * The ps_ fields are the largest group: 76 fields from 2131820895 to 2131820970. Each field is
     * one more than the one before, so ps_webp_tag ends the run at 2131820895 + 75.
     */
    public static final int ps_all_audio = 2131820895;

    public static final int ps_audio = 2131820896;

    public static final int ps_audio_empty = 2131820897;

    public static final int ps_audio_error = 2131820898;

    public static final int ps_camera = 2131820899;

    public static final int ps_camera_roll = 2131820900;

    public static final int ps_camera_roll_num = 2131820901;

    public static final int ps_cancel = 2131820902;

    public static final int ps_choose_limit_seconds = 2131820903;

    public static final int ps_choose_max_seconds = 2131820904;

    public static final int ps_choose_min_seconds = 2131820905;

    public static final int ps_completed = 2131820906;

    public static final int ps_confirm = 2131820907;

    public static final int ps_current_month = 2131820908;

    public static final int ps_current_week = 2131820909;

    public static final int ps_data_exception = 2131820910;

    public static final int ps_data_null = 2131820911;

    public static final int ps_default_original_image = 2131820912;

    public static final int ps_done = 2131820913;

    public static final int ps_done_front_num = 2131820914;

    public static final int ps_editor = 2131820915;

    public static final int ps_empty = 2131820916;

    public static final int ps_empty_audio_title = 2131820917;

    public static final int ps_empty_title = 2131820918;

    public static final int ps_error = 2131820919;

    public static final int ps_gif_tag = 2131820920;

    public static final int ps_go_setting = 2131820921;

    public static final int ps_jurisdiction = 2131820922;

    public static final int ps_know = 2131820923;

    public static final int ps_long_chart = 2131820924;

    public static final int ps_message_audio_max_num = 2131820925;

    public static final int ps_message_max_num = 2131820926;

    public static final int ps_message_video_max_num = 2131820927;

    public static final int ps_min_audio_num = 2131820928;

    public static final int ps_min_img_num = 2131820929;

    public static final int ps_min_video_num = 2131820930;

    public static final int ps_not_crop_data = 2131820931;

    public static final int ps_original_image = 2131820932;

    public static final int ps_pause_audio = 2131820933;

    public static final int ps_photograph = 2131820934;

    public static final int ps_play_audio = 2131820935;

    public static final int ps_please = 2131820936;

    public static final int ps_please_select = 2131820937;

    public static final int ps_preview = 2131820938;

    public static final int ps_preview_image_num = 2131820939;

    public static final int ps_preview_num = 2131820940;

    public static final int ps_prompt = 2131820941;

    public static final int ps_prompt_audio_content = 2131820942;

    public static final int ps_prompt_image_content = 2131820943;

    public static final int ps_prompt_video_content = 2131820944;

    public static final int ps_quit_audio = 2131820945;

    public static final int ps_record_video = 2131820946;

    public static final int ps_rule = 2131820947;

    public static final int ps_save_audio_error = 2131820948;

    public static final int ps_save_image_error = 2131820949;

    public static final int ps_save_success = 2131820950;

    public static final int ps_save_video_error = 2131820951;

    public static final int ps_select = 2131820952;

    public static final int ps_select_audio_max_second = 2131820953;

    public static final int ps_select_audio_min_second = 2131820954;

    public static final int ps_select_max_size = 2131820955;

    public static final int ps_select_min_size = 2131820956;

    public static final int ps_select_no_support = 2131820957;

    public static final int ps_select_video_max_second = 2131820958;

    public static final int ps_select_video_min_second = 2131820959;

    public static final int ps_send = 2131820960;

    public static final int ps_send_num = 2131820961;

    public static final int ps_stop_audio = 2131820962;

    public static final int ps_take_picture = 2131820963;

    public static final int ps_tape = 2131820964;

    public static final int ps_use_camera = 2131820965;

    public static final int ps_use_sound = 2131820966;

    public static final int ps_video_error = 2131820967;

    public static final int ps_video_toast = 2131820968;

    public static final int ps_warning = 2131820969;

    public static final int ps_webp_tag = 2131820970;

    /**
     * pull_to_refresh takes 2131820971, directly after ps_webp_tag at 2131820970, so consecutive
     * values do not mean a shared prefix.
     */
    public static final int pull_to_refresh = 2131820971;

    public static final int receive = 2131820975;

    public static final int refresh_after = 2131820976;

    public static final int refresh_complete = 2131820977;

    public static final int search_menu_title = 2131820982;

    public static final int sign_key = 2131820985;

    /**
     * The 17 srl_ fields run from 2131820991 to 2131821007. status_bar_notification_info_overflow
     * continues the run at 2131821008.
     */
    public static final int srl_component_falsify = 2131820991;

    public static final int srl_content_empty = 2131820992;

    public static final int srl_footer_failed = 2131820993;

    public static final int srl_footer_finish = 2131820994;

    public static final int srl_footer_loading = 2131820995;

    public static final int srl_footer_nothing = 2131820996;

    public static final int srl_footer_pulling = 2131820997;

    public static final int srl_footer_refreshing = 2131820998;

    public static final int srl_footer_release = 2131820999;

    public static final int srl_header_failed = 2131821000;

    public static final int srl_header_finish = 2131821001;

    public static final int srl_header_loading = 2131821002;

    public static final int srl_header_pulling = 2131821003;

    public static final int srl_header_refreshing = 2131821004;

    public static final int srl_header_release = 2131821005;

    public static final int srl_header_secondary = 2131821006;

    public static final int srl_header_update = 2131821007;

    public static final int status_bar_notification_info_overflow = 2131821008;

    /**
     * The six xpopup_ fields hold 2131821049 to 2131821054, the highest ids in the class. They
     * come 41 above status_bar_notification_info_overflow at 2131821008.
     */
    public static final int xpopup_cancel = 2131821049;

    public static final int xpopup_image_not_exist = 2131821050;

    public static final int xpopup_ok = 2131821051;

    public static final int xpopup_save = 2131821052;

    public static final int xpopup_saved_fail = 2131821053;

    public static final int xpopup_saved_to_gallery = 2131821054;

    static {
        // The static block runs once, when the class is initialized. It must assign both blank
        // finals, since leaving one out or assigning it twice is a compile error. 2131820609 falls
        // between cp_cancel at 2131820608 and cp_locating.
        cp_locate_failed = 2131820609;
        // Once this runs, the cp_ fields from cp_cancel to cp_search_hint_text read 2131820608 to
        // 2131820612 with no gaps.
        cp_locating = 2131820610;
    }
}
