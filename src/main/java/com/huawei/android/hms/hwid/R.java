package com.huawei.android.hms.hwid;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int hwid_button_theme = 2130837657;
        public static final int hwid_color_policy = 2130837658;
        public static final int hwid_corner_radius = 2130837659;

        private attr() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2130968620;
        public static final int emui_color_gray_10 = 2130968621;
        public static final int emui_color_gray_7 = 2130968622;
        public static final int upsdk_blue_text_007dff = 2130968755;
        public static final int upsdk_category_button_select_pressed = 2130968756;
        public static final int upsdk_color_gray_1 = 2130968757;
        public static final int upsdk_color_gray_10 = 2130968758;
        public static final int upsdk_color_gray_7 = 2130968759;
        public static final int upsdk_white = 2130968760;

        public static final int hwid_auth_button_color_black = 2130968711;

        public static final int hwid_auth_button_color_blue = 2130968712;

        public static final int hwid_auth_button_color_border = 2130968713;

        public static final int hwid_auth_button_color_gray = 2130968714;

        public static final int hwid_auth_button_color_red = 2130968715;

        public static final int hwid_auth_button_color_text_black = 2130968716;

        public static final int hwid_auth_button_color_text_white = 2130968717;

        public static final int hwid_auth_button_color_white = 2130968718;

        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131034322;
        public static final int upsdk_margin_m = 2131034323;
        public static final int upsdk_margin_xs = 2131034324;
        public static final int upsdk_master_body_2 = 2131034325;
        public static final int upsdk_master_subtitle = 2131034326;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int hwid_auth_button_round_black = 2131099792;
        public static final int upsdk_btn_emphasis_normal_layer = 2131099823;
        public static final int upsdk_cancel_bg = 2131099824;
        public static final int upsdk_cancel_normal = 2131099825;
        public static final int upsdk_cancel_pressed_bg = 2131099826;
        public static final int upsdk_third_download_bg = 2131099827;
        public static final int upsdk_update_all_button = 2131099828;

        public static final int hwid_auth_button_background = 2131099790;

        public static final int hwid_auth_button_normal = 2131099791;

        public static final int hwid_auth_button_round_normal = 2131099793;

        public static final int hwid_auth_button_round_white = 2131099794;

        public static final int hwid_auth_button_white = 2131099795;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131165225;
        public static final int allsize_textview = 2131165255;
        public static final int appsize_textview = 2131165257;
        public static final int cancel_bg = 2131165270;
        public static final int cancel_imageview = 2131165271;
        public static final int content_layout = 2131165303;
        public static final int content_textview = 2131165304;
        public static final int divider = 2131165311;
        public static final int download_info_progress = 2131165312;
        public static final int enable_service_text = 2131165314;
        public static final int hms_message_text = 2131165374;
        public static final int hms_progress_bar = 2131165375;
        public static final int hms_progress_text = 2131165376;
        public static final int hwid_button_theme_full_title = 2131165381;
        public static final int hwid_button_theme_no_title = 2131165382;
        public static final int hwid_color_policy_black = 2131165383;
        public static final int hwid_color_policy_blue = 2131165384;
        public static final int hwid_color_policy_gray = 2131165385;
        public static final int hwid_color_policy_red = 2131165386;
        public static final int hwid_color_policy_white = 2131165387;
        public static final int hwid_color_policy_white_with_border = 2131165388;
        public static final int hwid_corner_radius_large = 2131165389;
        public static final int hwid_corner_radius_medium = 2131165390;
        public static final int hwid_corner_radius_small = 2131165391;
        public static final int name_layout = 2131165414;
        public static final int name_textview = 2131165415;
        public static final int scroll_layout = 2131165441;
        public static final int size_layout = 2131165458;
        public static final int third_app_dl_progress_text = 2131165482;
        public static final int third_app_dl_progressbar = 2131165483;
        public static final int third_app_warn_text = 2131165484;
        public static final int version_layout = 2131165500;
        public static final int version_textview = 2131165501;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131361821;
        public static final int hms_download_progress = 2131361853;
        public static final int upsdk_app_dl_progress_dialog = 2131361874;
        public static final int upsdk_ota_update_view = 2131361875;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131558440;
        public static final int hms_abort = 2131558539;
        public static final int hms_abort_message = 2131558540;
        public static final int hms_base_google = 2131558541;
        public static final int hms_base_vmall = 2131558542;
        public static final int hms_bindfaildlg_message = 2131558543;
        public static final int hms_bindfaildlg_title = 2131558544;
        public static final int hms_cancel = 2131558545;
        public static final int hms_check_failure = 2131558546;
        public static final int hms_check_no_update = 2131558547;
        public static final int hms_checking = 2131558548;
        public static final int hms_confirm = 2131558549;
        public static final int hms_download_failure = 2131558550;
        public static final int hms_download_no_space = 2131558551;
        public static final int hms_download_retry = 2131558552;
        public static final int hms_downloading = 2131558553;
        public static final int hms_downloading_loading = 2131558554;
        public static final int hms_downloading_new = 2131558555;
        public static final int hms_gamebox_name = 2131558560;
        public static final int hms_install = 2131558561;
        public static final int hms_install_message = 2131558562;
        public static final int hms_retry = 2131558563;
        public static final int hms_update = 2131558564;
        public static final int hms_update_continue = 2131558565;
        public static final int hms_update_message = 2131558566;
        public static final int hms_update_message_new = 2131558567;
        public static final int hms_update_nettype = 2131558568;
        public static final int hms_update_title = 2131558569;
        public static final int upsdk_app_dl_installing = 2131558578;
        public static final int upsdk_app_download_info_new = 2131558579;
        public static final int upsdk_app_size = 2131558580;
        public static final int upsdk_app_version = 2131558581;
        public static final int upsdk_cancel = 2131558582;
        public static final int upsdk_checking_update_prompt = 2131558583;
        public static final int upsdk_choice_update = 2131558584;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131558585;
        public static final int upsdk_detail = 2131558586;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131558587;
        public static final int upsdk_install = 2131558588;
        public static final int upsdk_no_available_network_prompt_toast = 2131558589;
        public static final int upsdk_ota_app_name = 2131558590;
        public static final int upsdk_ota_cancel = 2131558591;
        public static final int upsdk_ota_force_cancel_new = 2131558592;
        public static final int upsdk_ota_notify_updatebtn = 2131558593;
        public static final int upsdk_ota_title = 2131558594;
        public static final int upsdk_storage_utils = 2131558595;
        public static final int upsdk_store_url = 2131558596;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131558597;
        public static final int upsdk_third_app_dl_install_failed = 2131558598;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131558599;
        public static final int upsdk_update_check_no_new_version = 2131558600;
        public static final int upsdk_updating = 2131558601;

        public static final int hwid_huawei_login_button_text = 2131558570;

        private string() {
        }
    }

    public static final class style {
        public static final int upsdkDlDialog = 2131624301;

        private style() {
        }
    }

    public static final class styleable {
        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
        public static final int[] HuaweiIdAuthButton = {attr.hwid_button_theme, attr.hwid_color_policy, attr.hwid_corner_radius};

        private styleable() {
        }
    }
}
