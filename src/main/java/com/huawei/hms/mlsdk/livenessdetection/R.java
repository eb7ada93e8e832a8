package com.huawei.hms.mlsdk.livenessdetection;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        /**
         * string id hms_apk_not_installed_hints
         */
        public static final int hms_apk_not_installed_hints = 2131820649;

        /**
         * string id hms_bindfaildlg_message
         */
        public static final int hms_bindfaildlg_message = 2131820650;

        /**
         * string id hms_bindfaildlg_title
         */
        public static final int hms_bindfaildlg_title = 2131820651;

        /**
         * string id hms_confirm
         */
        public static final int hms_confirm = 2131820652;

        /**
         * string id hms_is_spoof
         */
        public static final int hms_is_spoof = 2131820653;

        /**
         * string id hms_spoof_hints
         */
        public static final int hms_spoof_hints = 2131820654;

        /**
         * string id mlkit_liveness_detect_backIcon
         */
        public static final int mlkit_liveness_detect_backIcon = 2131820811;

        /**
         * string id mlkit_liveness_detect_dialogtips
         */
        public static final int mlkit_liveness_detect_dialogtips = 2131820812;

        /**
         * string id mlkit_liveness_detect_dialogtipsnext
         */
        public static final int mlkit_liveness_detect_dialogtipsnext = 2131820813;

        /**
         * string id mlkit_liveness_detect_identifying
         */
        public static final int mlkit_liveness_detect_identifying = 2131820814;

        /**
         * string id mlkit_liveness_detect_name
         */
        public static final int mlkit_liveness_detect_name = 2131820815;

        /**
         * string id mlkit_liveness_detect_noface_is_detected
         */
        public static final int mlkit_liveness_detect_noface_is_detected = 2131820816;

        /**
         * string id mlkit_liveness_detect_tips
         */
        public static final int mlkit_liveness_detect_tips = 2131820817;

        /**
         * string id spec_ip_0
         */
        public static final int spec_ip_0 = 2131820988;

        /**
         * string id spec_ip_1
         */
        public static final int spec_ip_1 = 2131820989;

        /**
         * string id spec_ip_2
         */
        public static final int spec_ip_2 = 2131820990;

        /**
         * networkkit networkkit_httpdns_domain
         */
        public static final int networkkit_httpdns_domain = 2131820857;
    }

    public static final class IdResources {
        private IdResources() {
        }

        /**
         * id IDpreview_view
         */
        public static final int IDpreview_view = 2131296273;

        /**
         * customcircleprogressview
         */
        public static final int customcircleprogressview = 2131296594;

        /**
         * id content
         */
        public static final int content = 2131296564;

        /**
         * id enable_service_text
         */
        public static final int enable_service_text = 2131296701;

        /**
         * id fl_id
         */
        public static final int fl_id = 2131296749;

        /**
         * id img_back
         */
        public static final int img_back = 2131296829;

        /**
         * id masking_top.
         */
        public static final int masking_top = 2131297319;

        /**
         * id masking_bottom.
         */
        public static final int masking_bottom = 2131297316;

        /**
         * id masking_left
         */
        public static final int masking_left = 2131297317;

        /**
         * id masking_right
         */
        public static final int masking_right = 2131297318;

        /**
         * id message
         */
        public static final int message = 2131297344;

        /**
         * mlkit_camera_auto_focus
         */
        public static final int mlkit_camera_auto_focus = 2131297350;

        /**
         * mlkit_camera_ha_quit
         */
        public static final int mlkit_camera_ha_quit = 2131297351;

        /**
         * mlkit_camera_picture_ha_begin
         */
        public static final int mlkit_camera_picture_ha_begin = 2131297352;

        /**
         * mlkit_camera_picture_ha_end
         */
        public static final int mlkit_camera_picture_ha_end = 2131297353;

        /**
         * mlkit_camera_preview_ha_begin
         */
        public static final int mlkit_camera_preview_ha_begin = 2131297354;

        /**
         * mlkit_camera_preview_ha_end
         */
        public static final int mlkit_camera_preview_ha_end = 2131297355;

        /**
         * mlkit_liveness_auto_focus
         */
        public static final int mlkit_liveness_auto_focus = 2131297356;

        /**
         * mlkit_liveness_decode
         */
        public static final int mlkit_liveness_decode = 2131297357;

        /**
         * mlkit_liveness_decode_face_ok
         */
        public static final int mlkit_liveness_decode_face_ok = 2131297358;

        /**
         * mlkit_liveness_decode_failed
         */
        public static final int mlkit_liveness_decode_failed = 2131297359;

        /**
         * mlkit_liveness_decode_low_power
         */
        public static final int mlkit_liveness_decode_low_power = 2131297360;

        /**
         * mlkit_liveness_decode_succeeded
         */
        public static final int mlkit_liveness_decode_succeeded = 2131297361;

        /**
         * mlkit_liveness_detect_face_faceRotation
         */
        public static final int mlkit_liveness_detect_face_faceRotation = 2131297362;

        /**
         * mlkit_liveness_end_detect_liveness
         */
        public static final int mlkit_liveness_end_detect_liveness = 2131297363;

        /**
         * mlkit_liveness_quit
         */
        public static final int mlkit_liveness_quit = 2131297364;

        /**
         * mlkit_liveness_rec_failed
         */
        public static final int mlkit_liveness_rec_failed = 2131297365;

        /**
         * mlkit_liveness_restart_preview
         */
        public static final int mlkit_liveness_restart_preview = 2131297366;

        /**
         * mlkit_liveness_start_detect_face
         */
        public static final int mlkit_liveness_start_detect_face = 2131297367;

        /**
         * mlkit_liveness_start_detect_liveness
         */
        public static final int mlkit_liveness_start_detect_liveness = 2131297368;

        /**
         * mlkit_liveness_upload_detect_info
         */
        public static final int mlkit_liveness_upload_detect_info = 2131297369;

        /**
         * id promptmessage
         */
        public static final int promptmessage = 2131297492;

        /**
         * id surfaceviewprogress.
         */
        public static final int surfaceviewprogress = 2131297752;

        /**
         * id tv_title
         */
        public static final int tv_title = 2131298551;

        /**
         * id twoButtonLayout
         */
        public static final int twoButtonLayout = 2131298562;

        /**
         * id tool_bar
         */
        public static final int tool_bar = 2131297832;


    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * mlkit_apk
         */
        public static final int mlkit_apk = 2131231419;

        /**
         * drawable id dialogbg
         */
        public static final int dialogbg = 2131230860;

        /**
         * drawable id ic_back
         */
        public static final int ic_back = 2131230864;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * layout id activity_endisable_service
         */
        public static final int activity_endisable_service = 2131492939;

        /**
         * layout id dialog_layout
         */
        public static final int dialog_layout = 2131493066;

        /**
         * layout id mlkit_custom_detection_layout
         */
        public static final int mlkit_custom_detection_layout = 2131493370;

    }

    public static final class color {
        private color() {
        }

        /**
         * mlkit color id acrcolor
         */
        public static final int acrcolor = 2131099682;

        /**
         * mlkit color id acrtextcolor
         */
        public static final int acrtextcolor = 2131099683;

        /**
         * customviewtextcolor
         */
        public static final int customviewtextcolor = 2131099775;

        /**
         * circlecolor
         */
        public static final int circlecolor = 2131099727;
        /**
         * color id dialogcolor
         */
        public static final int dialogcolor = 2131099815;

        /**
         * color id dialogcolorblue
         */
        public static final int dialogcolorblue = 2131099816;


        public static final int emui_color_gray_1 = 2131099822;
        public static final int emui_color_gray_10 = 2131099823;
        public static final int emui_color_gray_7 = 2131099824;

        /**
         * mlkit color id livenessbg
         */
        public static final int livenessbg = 2131099849;

        /**
         * mlkit color id progresscolorblue
         */
        public static final int progresscolorblue = 2131100348;

        /**
         * color id statecolor
         */
        public static final int statecolor = 2131100414;

        /**
         * mlkit color id textcolor
         */
        public static final int textcolor = 2131100490;

        /**
         * mlkit color id texttipcolor
         */
        public static final int texttipcolor = 2131100491;

    }

    public static final class attr {
        private attr() {
        }

        public static final int backcolor = 2130968686;

        public static final int showprocessfour = 2130969760;

        public static final int tcpv_animation_duration = 2130969922;

        public static final int tcpv_arc_background_color = 2130969923;

        public static final int tcpv_arc_end_color = 2130969924;

        public static final int tcpv_arc_start_color = 2130969925;

        public static final int tcpv_background_color = 2130969926;

        public static final int tcpv_blank_angle = 2130969927;

        public static final int tcpv_border_width = 2130969928;

        public static final int tcpv_hint_background_color = 2130969929;

        public static final int tcpv_hint_semicircle_rate = 2130969930;

        public static final int tcpv_hint_show = 2130969931;

        public static final int tcpv_hint_text = 2130969932;

        public static final int tcpv_hint_text_color = 2130969933;

        public static final int tcpv_hint_text_padding = 2130969934;

        public static final int tcpv_hint_text_size = 2130969935;

        public static final int tcpv_start_angle = 2130969936;

        public static final int tcpv_total_progress = 2130969937;
    }

    public static final class style {
        private style() {
        }

        /**
         * style id Dialog
         */
        public static final int Dialog = 2131886373;

        /**
         * style id Base_Translucent
         */
        public static final int Base_Translucent = 2131886353;

        /**
         * style id lightNoTitleTheme
         */
        public static final int lightNoTitleTheme = 2131887195;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CircleProgressView = new int[]{R.attr.backcolor, R.attr.showprocessfour, R.attr.tcpv_animation_duration, R.attr.tcpv_arc_background_color, R.attr.tcpv_arc_end_color, R.attr.tcpv_arc_start_color, R.attr.tcpv_background_color, R.attr.tcpv_blank_angle, R.attr.tcpv_border_width, R.attr.tcpv_hint_background_color, R.attr.tcpv_hint_semicircle_rate, R.attr.tcpv_hint_show, R.attr.tcpv_hint_text, R.attr.tcpv_hint_text_color, R.attr.tcpv_hint_text_padding, R.attr.tcpv_hint_text_size, R.attr.tcpv_start_angle, R.attr.tcpv_total_progress};

        public static final int CircleProgressView_backcolor = 0;

        public static final int CircleProgressView_showprocessfour = 1;

        public static final int CircleProgressView_tcpv_animation_duration = 2;

        public static final int CircleProgressView_tcpv_arc_background_color = 3;

        public static final int CircleProgressView_tcpv_arc_end_color = 4;

        public static final int CircleProgressView_tcpv_arc_start_color = 5;

        public static final int CircleProgressView_tcpv_background_color = 6;

        public static final int CircleProgressView_tcpv_blank_angle = 7;

        public static final int CircleProgressView_tcpv_border_width = 8;

        public static final int CircleProgressView_tcpv_hint_background_color = 9;

        public static final int CircleProgressView_tcpv_hint_semicircle_rate = 10;

        public static final int CircleProgressView_tcpv_hint_show = 11;

        public static final int CircleProgressView_tcpv_hint_text = 12;

        public static final int CircleProgressView_tcpv_hint_text_color = 13;

        public static final int CircleProgressView_tcpv_hint_text_padding = 14;

        public static final int CircleProgressView_tcpv_hint_text_size = 15;

        public static final int CircleProgressView_tcpv_start_angle = 16;

        public static final int CircleProgressView_tcpv_total_progress = 17;
    }

    public static final class array {
        private array() {
        }
        public static final int huawei_module_network_services = 2130903040;
    }
}
