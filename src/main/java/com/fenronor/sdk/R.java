package com.fenronor.sdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131492891;
        public static final int common_google_play_services_unknown_issue = 2131492901;
        public static final int s1 = 2131492920;
        public static final int s2 = 2131492921;
        public static final int s3 = 2131492922;
        public static final int s4 = 2131492923;
        public static final int s5 = 2131492924;
        public static final int s6 = 2131492925;
        public static final int s7 = 2131492926;
        public static final int status_bar_notification_info_overflow = 2131492928;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130837643, R.attr.fontWeight, 2130837787};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    public static final class style {
        public static final int AdAttribution = 2131558400;
        public static final int TextAppearance_Compat_Notification = 2131558637;
        public static final int TextAppearance_Compat_Notification_Info = 2131558638;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558639;
        public static final int TextAppearance_Compat_Notification_Time = 2131558640;
        public static final int TextAppearance_Compat_Notification_Title = 2131558641;
        public static final int Theme_Dialog = 2131558676;
        public static final int Theme_IAPTheme = 2131558666;
        public static final int Widget_Compat_NotificationActionContainer = 2131558750;
        public static final int Widget_Compat_NotificationActionText = 2131558751;

        private style() {
        }
    }

    public static final class layout {
        public static final int ad_view = 2131361820;
        public static final int notification_action = 2131361824;
        public static final int notification_action_tombstone = 2131361825;
        public static final int notification_template_custom_big = 2131361826;
        public static final int notification_template_icon_group = 2131361827;
        public static final int notification_template_part_chronometer = 2131361828;
        public static final int notification_template_part_time = 2131361829;

        private layout() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131165230;
        public static final int action_divider = 2131165232;
        public static final int action_image = 2131165233;
        public static final int action_text = 2131165239;
        public static final int actions = 2131165240;
        public static final int ad_app_icon = 2131165242;
        public static final int ad_body = 2131165243;
        public static final int ad_call_to_action = 2131165244;
        public static final int ad_headline = 2131165245;
        public static final int ad_icon_layout = 2131165246;
        public static final int ad_media = 2131165247;
        public static final int ad_price = 2131165248;
        public static final int ad_stars = 2131165249;
        public static final int ad_store = 2131165250;
        public static final int async = 2131165257;
        public static final int blocking = 2131165260;
        public static final int chronometer = 2131165273;
        public static final int close = 2131165276;
        public static final int forever = 2131165294;
        public static final int icon = 2131165298;
        public static final int icon_group = 2131165299;
        public static final int info = 2131165303;
        public static final int italic = 2131165304;
        public static final int lay_free = 2131165305;
        public static final int layout = 2131165306;
        public static final int line1 = 2131165309;
        public static final int line3 = 2131165310;
        public static final int normal = 2131165318;
        public static final int notification_background = 2131165319;
        public static final int notification_main_column = 2131165320;
        public static final int notification_main_column_container = 2131165321;
        public static final int right_icon = 2131165329;
        public static final int right_side = 2131165330;
        public static final int text = 2131165368;
        public static final int text2 = 2131165369;
        public static final int time = 2131165372;
        public static final int title = 2131165373;
        public static final int unifiedView = 2131165379;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ads = 2131099734;
        public static final int close = 2131099743;
        public static final int curveback = 2131099763;
        public static final int curvetransparent = 2131099764;
        public static final int curvewhite = 2131099765;
        public static final int customicon = 2131099766;
        public static final int notification_action_background = 2131099769;
        public static final int notification_bg = 2131099770;
        public static final int notification_bg_low = 2131099771;
        public static final int notification_bg_low_normal = 2131099772;
        public static final int notification_bg_low_pressed = 2131099773;
        public static final int notification_bg_normal = 2131099774;
        public static final int notification_bg_normal_pressed = 2131099775;
        public static final int notification_icon_background = 2131099776;
        public static final int notification_template_icon_bg = 2131099777;
        public static final int notification_template_icon_low_bg = 2131099778;
        public static final int notification_tile_bg = 2131099779;
        public static final int notify_panel_notification_icon_bg = 2131099780;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034192;
        public static final int compat_button_inset_vertical_material = 2131034193;
        public static final int compat_button_padding_horizontal_material = 2131034194;
        public static final int compat_button_padding_vertical_material = 2131034195;
        public static final int compat_control_corner_material = 2131034196;
        public static final int notification_action_icon_size = 2131034208;
        public static final int notification_action_text_size = 2131034209;
        public static final int notification_big_circle_margin = 2131034210;
        public static final int notification_content_margin_start = 2131034211;
        public static final int notification_large_icon_height = 2131034212;
        public static final int notification_large_icon_width = 2131034213;
        public static final int notification_main_column_padding_top = 2131034214;
        public static final int notification_media_narrow_margin = 2131034215;
        public static final int notification_right_icon_size = 2131034216;
        public static final int notification_right_side_padding_top = 2131034217;
        public static final int notification_small_icon_background_padding = 2131034218;
        public static final int notification_small_icon_size_as_large = 2131034219;
        public static final int notification_subtext_size = 2131034220;
        public static final int notification_top_pad = 2131034221;
        public static final int notification_top_pad_large_text = 2131034222;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968651;
        public static final int notification_icon_bg_color = 2130968652;
        public static final int primary_text_default_material_dark = 2130968657;
        public static final int ripple_material_light = 2130968662;
        public static final int secondary_text_default_material_dark = 2130968663;
        public static final int secondary_text_default_material_light = 2130968664;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class attr {
        public static final int adSize = 2130837538;
        public static final int adSizes = 2130837539;
        public static final int adUnitId = 2130837540;
        public static final int font = 2130837634;
        public static final int fontProviderAuthority = 2130837636;
        public static final int fontProviderCerts = 2130837637;
        public static final int fontProviderFetchStrategy = 2130837638;
        public static final int fontProviderFetchTimeout = 2130837639;
        public static final int fontProviderPackage = 2130837640;
        public static final int fontProviderQuery = 2130837641;
        public static final int fontStyle = 2130837642;
        public static final int fontWeight = 2130837644;

        private attr() {
        }
    }
}
