package com.priravio.app.industrialinnovation;

public final class R {
    public static final class attr {
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int mapType=0x7f010000;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_btn_blue=0x7f020001;
        public static final int bg_btn_blue_big=0x7f020002;
        public static final int bg_btn_green=0x7f020003;
        public static final int bg_btn_green_big=0x7f020004;
        public static final int bg_btn_pink=0x7f020005;
        public static final int bg_btn_pink_big=0x7f020006;
        public static final int bg_btn_purple=0x7f020007;
        public static final int bg_btn_purple_big=0x7f020008;
        public static final int bg_btn_red=0x7f020009;
        public static final int bg_btn_red_big=0x7f02000a;
        public static final int bg_btn_yellow=0x7f02000b;
        public static final int bg_btn_yellow_big=0x7f02000c;
        public static final int bg_search_center=0x7f02000d;
        public static final int bg_search_left=0x7f02000e;
        public static final int bg_search_right=0x7f02000f;
        public static final int bg_title_bar=0x7f020010;
        public static final int common_signin_btn_icon_dark=0x7f020011;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020012;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_icon_disabled_light=0x7f020015;
        public static final int common_signin_btn_icon_focus_dark=0x7f020016;
        public static final int common_signin_btn_icon_focus_light=0x7f020017;
        public static final int common_signin_btn_icon_light=0x7f020018;
        public static final int common_signin_btn_icon_normal_dark=0x7f020019;
        public static final int common_signin_btn_icon_normal_light=0x7f02001a;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_icon_pressed_light=0x7f02001c;
        public static final int common_signin_btn_text_dark=0x7f02001d;
        public static final int common_signin_btn_text_disabled_dark=0x7f02001e;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001f;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020020;
        public static final int common_signin_btn_text_disabled_light=0x7f020021;
        public static final int common_signin_btn_text_focus_dark=0x7f020022;
        public static final int common_signin_btn_text_focus_light=0x7f020023;
        public static final int common_signin_btn_text_light=0x7f020024;
        public static final int common_signin_btn_text_normal_dark=0x7f020025;
        public static final int common_signin_btn_text_normal_light=0x7f020026;
        public static final int common_signin_btn_text_pressed_dark=0x7f020027;
        public static final int common_signin_btn_text_pressed_light=0x7f020028;
        public static final int ic_email=0x7f020029;
        public static final int ic_facebook=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int ic_twitter=0x7f02002c;
        public static final int icon_app=0x7f02002d;
        public static final int intro=0x7f02002e;
        public static final int logo=0x7f02002f;
        public static final int logo_map=0x7f020030;
    }
    public static final class id {
        public static final int btnHome1=0x7f060013;
        public static final int btnHome2=0x7f060014;
        public static final int btnHome3=0x7f060015;
        public static final int btnHome4=0x7f060016;
        public static final int btnHome5=0x7f060017;
        public static final int edtTxtSearch=0x7f060023;
        public static final int hybrid=0x7f060004;
        public static final int imageView1=0x7f060022;
        public static final int imageView2=0x7f060024;
        public static final int imgEmail=0x7f06002d;
        public static final int imgFacebook=0x7f060027;
        public static final int imgTwitter=0x7f06002a;
        public static final int imgView=0x7f06000f;
        public static final int llArticle=0x7f060007;
        public static final int llHome=0x7f06000a;
        public static final int llHomeSub=0x7f06000c;
        public static final int llInnovation=0x7f06000e;
        public static final int llMain=0x7f060010;
        public static final int llMainSub=0x7f060011;
        public static final int llNewsAndEvent=0x7f060021;
        public static final int llTitle=0x7f06002f;
        public static final int lvSMEs=0x7f06001e;
        public static final int map_canvas=0x7f06001a;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int satellite=0x7f060002;
        public static final int svArticle=0x7f060006;
        public static final int svHome=0x7f060009;
        public static final int svHomeSub=0x7f06000b;
        public static final int svInnovation=0x7f06000d;
        public static final int svMain=0x7f060012;
        public static final int svNewsAndEvent=0x7f060020;
        public static final int tableRow1=0x7f060026;
        public static final int tableRow2=0x7f060029;
        public static final int tableRow3=0x7f06002c;
        public static final int terrain=0x7f060003;
        public static final int txtEmail=0x7f06002e;
        public static final int txtFacebook=0x7f060028;
        public static final int txtSMEsDateTime=0x7f06001c;
        public static final int txtSMEsDescription=0x7f06001d;
        public static final int txtSMEsTitle=0x7f06001b;
        public static final int txtTitle=0x7f060030;
        public static final int txtTwitter=0x7f06002b;
        public static final int wvArticle=0x7f060005;
        public static final int wvHomeDetail=0x7f060008;
        public static final int wvManipulatorDetail=0x7f060018;
        public static final int wvMap=0x7f060019;
        public static final int wvNewsAndEventDetail=0x7f06001f;
        public static final int wvShareFacebook=0x7f060025;
    }
    public static final class layout {
        public static final int article_detail=0x7f030000;
        public static final int article_layout=0x7f030001;
        public static final int article_main=0x7f030002;
        public static final int article_tab=0x7f030003;
        public static final int home_detail=0x7f030004;
        public static final int home_main=0x7f030005;
        public static final int home_sub=0x7f030006;
        public static final int home_tab=0x7f030007;
        public static final int innovation_main=0x7f030008;
        public static final int innovation_sub=0x7f030009;
        public static final int intro=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int manipulator_layout=0x7f03000c;
        public static final int map_layout=0x7f03000d;
        public static final int map_main=0x7f03000e;
        public static final int mybox_column=0x7f03000f;
        public static final int mybox_layout=0x7f030010;
        public static final int news_and_event=0x7f030011;
        public static final int news_and_event_detail=0x7f030012;
        public static final int news_and_event_layout=0x7f030013;
        public static final int news_and_event_tab=0x7f030014;
        public static final int search_view=0x7f030015;
        public static final int share_layout=0x7f030016;
        public static final int share_main=0x7f030017;
        public static final int title=0x7f030018;
    }
    public static final class raw {
        public static final int push_sound=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f07001b;
        public static final int app_name_eng=0x7f07001c;
        public static final int app_site=0x7f07001d;
        public static final int auth_client_availability_notification_title=0x7f07000f;
        public static final int auth_client_play_services_err_notification_msg=0x7f070010;
        public static final int auth_client_requested_by_msg=0x7f070011;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_unknown_issue=0x7f070009;
        public static final int common_google_play_services_unsupported_text=0x7f07000b;
        public static final int common_google_play_services_unsupported_title=0x7f07000a;
        public static final int common_google_play_services_update_button=0x7f07000c;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f07000d;
        public static final int common_signin_button_text_long=0x7f07000e;
        public static final int location_client_ulr_inactive_age_under_13=0x7f070012;
        public static final int location_client_ulr_inactive_age_unknown=0x7f070013;
        public static final int location_client_ulr_inactive_unknown_restriction=0x7f070014;
        public static final int status_init_error=0x7f070015;
        public static final int status_started=0x7f070016;
        public static final int status_success=0x7f070017;
        public static final int status_error=0x7f070018;
        public static final int status_int_parse_error=0x7f070019;
        public static final int status_ready=0x7f07001a;
        public static final int str_detail=0x7f070023;
        public static final int str_home_btn1=0x7f07001e;
        public static final int str_home_btn2=0x7f07001f;
        public static final int str_home_btn3=0x7f070020;
        public static final int str_home_btn4=0x7f070021;
        public static final int str_home_btn5=0x7f070022;
        public static final int str_load_failed=0x7f07002f;
        public static final int str_search=0x7f070024;
        public static final int str_share_to_email=0x7f07002e;
        public static final int str_share_to_facebook=0x7f07002c;
        public static final int str_share_to_twitter=0x7f07002d;
        public static final int str_title_contactus=0x7f070025;
        public static final int str_title_home=0x7f070026;
        public static final int str_title_innovation=0x7f070027;
        public static final int str_title_manipulator=0x7f070028;
        public static final int str_title_map=0x7f070029;
        public static final int str_title_mybox=0x7f07002a;
        public static final int str_title_share=0x7f07002b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int TextButton=0x7f090002;
    }
    public static final class styleable {
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
