package com.synevik.zh;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int cancel_btn_bg = 2131099754;
        public static final int ok_btn_bg = 2131099812;
        public static final int protocal_close = 2131099814;
        public static final int quietpack_btn_back = 2131099815;
        public static final int quietpack_btn_bg = 2131099816;
        public static final int quietpack_icon = 2131099817;
        public static final int quietpack_title_bg = 2131099818;
        public static final int quietpack_video = 2131099819;
        public static final int re_apply_bg = 2131099820;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_back = 2131165264;
        public static final int btn_buy = 2131165265;
        public static final int btn_video_free = 2131165268;
        public static final int climbing_form_show_item_iv_1 = 2131165287;
        public static final int climbing_form_show_item_iv_2 = 2131165288;
        public static final int climbing_form_show_item_iv_3 = 2131165289;
        public static final int climbing_form_show_item_tv_1 = 2131165290;
        public static final int climbing_form_show_item_tv_2 = 2131165291;
        public static final int climbing_form_show_item_tv_3 = 2131165292;
        public static final int climbing_from_dialog_content = 2131165293;
        public static final int climbing_from_msg = 2131165294;
        public static final int climbing_from_no = 2131165295;
        public static final int climbing_from_shop_item_1 = 2131165296;
        public static final int climbing_from_shop_item_2 = 2131165297;
        public static final int climbing_from_shop_item_3 = 2131165298;
        public static final int climbing_from_yes = 2131165299;
        public static final int iv_close = 2131165399;
        public static final int iv_video_tag = 2131165400;
        public static final int webview_compontent = 2131165502;

        public static final int btn_cancel = 2131165266;

        public static final int btn_ok = 2131165267;

        public static final int permissions_1 = 2131165427;

        public static final int permissions_2 = 2131165428;

        public static final int tv_msg = 2131165493;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_unity_player_native = 2131361824;
        public static final int climbing_msg_dialog_layout = 2131361829;
        public static final int climbing_shop_dialog_layout = 2131361830;
        public static final int protocal_activity = 2131361865;
        public static final int quiet_pack_layout = 2131361868;

        public static final int dynamic_permissions_layout = 2131361833;

        public static final int re_apply_layout = 2131361869;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 2131427328;
        public static final int app_icon_round = 2131427329;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131558440;
        public static final int game_view_content_description = 2131558466;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131624097;
        public static final int UnityThemeSelector = 2131624222;
        public static final int UnityThemeSelector_Translucent = 2131624223;

        public static final int selectorDialog = 2131624300;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131755008;

        private xml() {
        }
    }
}
