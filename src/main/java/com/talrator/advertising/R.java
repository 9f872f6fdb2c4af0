package com.talrator.advertising;

public final class R {
    public static final class attr {
        private attr() {}

        public static final int alpha = 2130968587;

        public static final int coordinatorLayoutStyle = 2130968588;

        public static final int font = 2130968595;

        public static final int fontProviderAuthority = 2130968582;

        public static final int fontProviderCerts = 2130968578;

        public static final int fontProviderFetchStrategy = 2130968590;

        public static final int fontProviderFetchTimeout = 2130968584;

        public static final int fontProviderPackage = 2130968577;

        public static final int fontProviderQuery = 2130968596;

        public static final int fontStyle = 2130968580;

        public static final int fontVariationSettings = 2130968591;

        public static final int fontWeight = 2130968594;

        public static final int keylines = 2130968583;

        public static final int layout_anchor = 2130968576;

        public static final int layout_anchorGravity = 2130968593;

        public static final int layout_behavior = 2130968579;

        public static final int layout_dodgeInsetEdges = 2130968585;

        public static final int layout_insetEdge = 2130968592;

        public static final int layout_keyline = 2130968589;

        public static final int statusBarBackground = 2130968586;

        public static final int ttcIndex = 2130968581;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131099652;

        public static final int status_bar_notification_info_maxnum = 2131099648;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int my_logo = 2131361792;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ColorStateListItem = { 16843173, 16843551, 2130968587 };

        public static final int ColorStateListItem_alpha = 2;

        public static final int ColorStateListItem_android_alpha = 1;

        public static final int ColorStateListItem_android_color = 0;

        public static final int[] CoordinatorLayout = { 2130968583, 2130968586 };

        public static final int[] CoordinatorLayout_Layout = { 16842931, 2130968576, 2130968579, 2130968585, 2130968589, 2130968592, 2130968593 };

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

        public static final int CoordinatorLayout_Layout_layout_anchor = 1;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6;

        public static final int CoordinatorLayout_Layout_layout_behavior = 2;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

        public static final int CoordinatorLayout_Layout_layout_keyline = 4;

        public static final int CoordinatorLayout_keylines = 0;

        public static final int CoordinatorLayout_statusBarBackground = 1;

        public static final int[] FontFamily = { 2130968577, 2130968578, 2130968582, 2130968584, 2130968590, 2130968596 };

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968580, 2130968581, 2130968591, 2130968594, 2130968595 };

        public static final int FontFamilyFont_font = 9;

        public static final int FontFamilyFont_fontStyle = 5;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 6;

        public static final int FontFamily_fontProviderAuthority = 2;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 4;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 0;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        public static final int[] GradientColorItem = { 16843173, 16844052 };

        public static final int GradientColorItem_android_color = 0;

        public static final int GradientColorItem_android_offset = 1;

        public static final int GradientColor_android_centerColor = 7;

        public static final int GradientColor_android_centerX = 3;

        public static final int GradientColor_android_centerY = 4;

        public static final int GradientColor_android_endColor = 1;

        public static final int GradientColor_android_endX = 10;

        public static final int GradientColor_android_endY = 11;

        public static final int GradientColor_android_gradientRadius = 5;

        public static final int GradientColor_android_startColor = 0;

        public static final int GradientColor_android_startX = 8;

        public static final int GradientColor_android_startY = 9;

        public static final int GradientColor_android_tileMode = 6;

        public static final int GradientColor_android_type = 2;
    }

    public static final class xml {
        public static final int provider_paths = 2131427328;
    }

    public static final class style {
        public static final int mintegral_reward_theme = 2131624358;

        public static final int mintegral_transparent_theme = 2131624359;
    }

    public static final class string {
        public static final int app_name = 2130903081;

        public static final int mintegral_reward_appdesc = 2130903271;

        public static final int mintegral_reward_apptitle = 2130903272;

        public static final int mintegral_reward_clickable_cta_btntext = 2130903273;

        public static final int mintegral_reward_endcard_ad = 2130903274;

        public static final int mintegral_reward_endcard_vast_notice = 2130903275;

        public static final int mintegral_reward_install = 2130903276;
    }

    public static final class layout {
        public static final int loading_alert = 2131034229;

        public static final int mintegral_close_imageview_layout = 2131034230;

        public static final int mintegral_interstitial_activity = 2131034231;

        public static final int mintegral_jscommon_authoritylayout = 2131034232;

        public static final int mintegral_loading_dialog = 2131034233;

        public static final int mintegral_loading_view = 2131034234;

        public static final int mintegral_playercommon_player_view = 2131034235;

        public static final int mintegral_reward_activity_video_templete = 2131034236;

        public static final int mintegral_reward_activity_video_templete_transparent = 2131034237;

        public static final int mintegral_reward_clickable_cta = 2131034238;

        public static final int mintegral_reward_endcard_h5 = 2131034239;

        public static final int mintegral_reward_endcard_native_hor = 2131034240;

        public static final int mintegral_reward_endcard_native_land = 2131034241;

        public static final int mintegral_reward_endcard_vast = 2131034242;

        public static final int mintegral_reward_videoview_item = 2131034243;

        public static final int mintegral_video_common_alertview = 2131034244;
    }

    public static final class id {
        public static final int linescroll = 2131165502;

        public static final int mintegral_close = 2131165503;

        public static final int mintegral_close_imageview = 2131165504;

        public static final int mintegral_interstitial_iv_close = 2131165505;

        public static final int mintegral_interstitial_pb = 2131165506;

        public static final int mintegral_interstitial_rl_close = 2131165507;

        public static final int mintegral_interstitial_wv = 2131165508;

        public static final int mintegral_iv_adbanner = 2131165509;

        public static final int mintegral_iv_appicon = 2131165510;

        public static final int mintegral_iv_close = 2131165511;

        public static final int mintegral_iv_hottag = 2131165512;

        public static final int mintegral_iv_icon = 2131165513;

        public static final int mintegral_iv_iconbg = 2131165514;

        public static final int mintegral_iv_vastclose = 2131165515;

        public static final int mintegral_iv_vastok = 2131165516;

        public static final int mintegral_jscommon_checkBox = 2131165517;

        public static final int mintegral_jscommon_okbutton = 2131165518;

        public static final int mintegral_jscommon_webcontent = 2131165519;

        public static final int mintegral_left = 2131165520;

        public static final int mintegral_ll_bottomlayout = 2131165521;

        public static final int mintegral_middle = 2131165522;

        public static final int mintegral_playercommon_ll_loading = 2131165523;

        public static final int mintegral_playercommon_ll_sur_container = 2131165524;

        public static final int mintegral_playercommon_rl_root = 2131165525;

        public static final int mintegral_right = 2131165526;

        public static final int mintegral_rl_bodycontainer = 2131165527;

        public static final int mintegral_rl_bottomcontainer = 2131165528;

        public static final int mintegral_rl_content = 2131165529;

        public static final int mintegral_rl_playing_close = 2131165530;

        public static final int mintegral_rl_topcontainer = 2131165531;

        public static final int mintegral_sound_switch = 2131165532;

        public static final int mintegral_sv_starlevel = 2131165533;

        public static final int mintegral_tv_adtag = 2131165534;

        public static final int mintegral_tv_appdesc = 2131165535;

        public static final int mintegral_tv_apptitle = 2131165536;

        public static final int mintegral_tv_cta = 2131165537;

        public static final int mintegral_tv_desc = 2131165538;

        public static final int mintegral_tv_install = 2131165539;

        public static final int mintegral_tv_sound = 2131165540;

        public static final int mintegral_tv_vasttag = 2131165541;

        public static final int mintegral_tv_vasttitle = 2131165542;

        public static final int mintegral_vfpv = 2131165543;

        public static final int mintegral_video_common_alertview_cancel_button = 2131165544;

        public static final int mintegral_video_common_alertview_confirm_button = 2131165545;

        public static final int mintegral_video_common_alertview_contentview = 2131165546;

        public static final int mintegral_video_common_alertview_titleview = 2131165547;

        public static final int mintegral_video_templete_container = 2131165548;

        public static final int mintegral_video_templete_progressbar = 2131165549;

        public static final int mintegral_video_templete_videoview = 2131165550;

        public static final int mintegral_video_templete_webview_parent = 2131165551;

        public static final int mintegral_view_bottomline = 2131165552;

        public static final int mintegral_view_shadow = 2131165553;

        public static final int mintegral_viewgroup_ctaroot = 2131165554;

        public static final int mintegral_windwv_close = 2131165555;

        public static final int mintegral_windwv_content = 2131165556;

        public static final int progressBar = 2131165458;

        public static final int progressBar1 = 2131165557;

        public static final int textView = 2131165459;
    }

    public static final class drawable {
        public static final int mintegral_close = 2130772099;

        public static final int mintegral_close_background = 2130772100;

        public static final int mintegral_cm_backward = 2130772101;

        public static final int mintegral_cm_backward_disabled = 2130772102;

        public static final int mintegral_cm_backward_nor = 2130772103;

        public static final int mintegral_cm_backward_selected = 2130772104;

        public static final int mintegral_cm_end_animation = 2130772105;

        public static final int mintegral_cm_exits = 2130772106;

        public static final int mintegral_cm_exits_nor = 2130772107;

        public static final int mintegral_cm_exits_selected = 2130772108;

        public static final int mintegral_cm_forward = 2130772109;

        public static final int mintegral_cm_forward_disabled = 2130772110;

        public static final int mintegral_cm_forward_nor = 2130772111;

        public static final int mintegral_cm_forward_selected = 2130772112;

        public static final int mintegral_cm_head = 2130772113;

        public static final int mintegral_cm_highlight = 2130772114;

        public static final int mintegral_cm_progress = 2130772115;

        public static final int mintegral_cm_refresh = 2130772116;

        public static final int mintegral_cm_refresh_nor = 2130772117;

        public static final int mintegral_cm_refresh_selected = 2130772118;

        public static final int mintegral_cm_tail = 2130772119;

        public static final int mintegral_interstitial_close = 2130772120;

        public static final int mintegral_interstitial_over = 2130772121;

        public static final int mintegral_loading_bg = 2130772122;

        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2130772123;

        public static final int mintegral_reward_close = 2130772124;

        public static final int mintegral_reward_end_close_shape_oval = 2130772125;

        public static final int mintegral_reward_end_land_shape = 2130772173;

        public static final int mintegral_reward_end_pager_logo = 2130772126;

        public static final int mintegral_reward_end_shape_oval = 2130772127;

        public static final int mintegral_reward_shape_end_pager = 2130772128;

        public static final int mintegral_reward_shape_progress = 2130772129;

        public static final int mintegral_reward_sound_close = 2130772130;

        public static final int mintegral_reward_sound_open = 2130772131;

        public static final int mintegral_reward_vast_end_close = 2130772132;

        public static final int mintegral_reward_vast_end_ok = 2130772133;

        public static final int mintegral_video_common_alertview_bg = 2130772134;

        public static final int mintegral_video_common_alertview_cancel_bg = 2130772135;

        public static final int mintegral_video_common_alertview_cancel_bg_nor = 2130772136;

        public static final int mintegral_video_common_alertview_cancel_bg_pressed = 2130772137;

        public static final int mintegral_video_common_alertview_confirm_bg = 2130772138;

        public static final int mintegral_video_common_alertview_confirm_bg_nor = 2130772139;

        public static final int mintegral_video_common_alertview_confirm_bg_pressed = 2130772140;

        public static final int mintegral_video_common_full_star = 2130772141;

        public static final int mintegral_video_common_full_while_star = 2130772142;

        public static final int mintegral_video_common_half_star = 2130772143;
    }

    public static final class dimen {
        public static final int mintegral_video_common_alertview_bg_padding = 2131230904;

        public static final int mintegral_video_common_alertview_button_height = 2131230905;

        public static final int mintegral_video_common_alertview_button_margintop = 2131230906;

        public static final int mintegral_video_common_alertview_button_radius = 2131230907;

        public static final int mintegral_video_common_alertview_button_textsize = 2131230908;

        public static final int mintegral_video_common_alertview_button_width = 2131230909;

        public static final int mintegral_video_common_alertview_content_margintop = 2131230910;

        public static final int mintegral_video_common_alertview_content_size = 2131230911;

        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131230912;

        public static final int mintegral_video_common_alertview_contentview_minwidth = 2131230913;

        public static final int mintegral_video_common_alertview_title_size = 2131230914;
    }

    public static final class color {
        public static final int mintegral_interstitial_black = 2130837679;

        public static final int mintegral_interstitial_white = 2130837680;

        public static final int mintegral_reward_black = 2130837681;

        public static final int mintegral_reward_cta_bg = 2130837682;

        public static final int mintegral_reward_desc_textcolor = 2130837683;

        public static final int mintegral_reward_endcard_hor_bg = 2130837684;

        public static final int mintegral_reward_endcard_land_bg = 2130837685;

        public static final int mintegral_reward_endcard_line_bg = 2130837686;

        public static final int mintegral_reward_endcard_vast_bg = 2130837687;

        public static final int mintegral_reward_kiloo_background = 2130837688;

        public static final int mintegral_reward_minicard_bg = 2130837689;

        public static final int mintegral_reward_six_black_transparent = 2130837690;

        public static final int mintegral_reward_title_textcolor = 2130837691;

        public static final int mintegral_reward_white = 2130837692;

        public static final int mintegral_video_common_alertview_bg = 2130837693;

        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2130837694;

        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2130837695;

        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2130837696;

        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2130837697;

        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2130837698;

        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2130837699;

        public static final int mintegral_video_common_alertview_content_textcolor = 2130837700;

        public static final int mintegral_video_common_alertview_title_textcolor = 2130837701;
    }

    public static final class anim {
        public static final int mintegral_anim_scale = 2130771990;

        public static final int mintegral_reward_activity_open = 2130771991;

        public static final int mintegral_reward_activity_stay = 2130771992;
    }
}
