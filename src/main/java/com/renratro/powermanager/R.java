package com.renratro.powermanager;

/**
 * Wrapper class for application resources.
 */
public final class R {
    /** XML resource parsers. */
    public static final class xml {
        public static final int my_admin = 2131034112;
        public static final int widget_provider_power = 2131034113;
    }

    /** Map from program code string IDs to string contents. */
    public static final class string {
        public static final int place_autocomplete_search_hint = 2131230760;
        /** Content description for Place Autocomplete Clear button. */
        public static final int place_autocomplete_clear_button = 2131230761;
        public static final int wallet_buy_button_place_holder = 2131230762;
        public static final int ram_recover_memory = 2131230826;
        public static final int app_name = 2131230763;
        /** Back button string */
        public static final int app_back_button = 2131230766;
        public static final int widget_first_message = 2131230764;
        public static final int app_gigimanager_explaination = 2131230793;
        /** receiver Name. */
        public static final int receiver_label = 2131230767;
        /** Receiver Description. */
        public static final int receiver_description = 2131230768;
        public static final int app_alim_noti_summary = 2131230869;
        public static final int app_toast_proversion_service_alim = 2131230821;
        /** Pro version Title. */
        public static final int app_pro_version_title = 2131230801;
        /** Pro version Content. */
        public static final int app_pro_version_content = 2131230802;
        /** Pro version Content. */
        public static final int app_pro_version_content_special = 2131230803;
        public static final int threetab_title_title = 2131230816;
        public static final int threetab_title = 2131230815;
        /** Like button. */
        public static final int app_optionmenu_like = 2131230769;
        public static final int app_optionmenu_contents = 2131230775;
        /** Settings button. */
        public static final int app_optionmenu_setting = 2131230770;
        /** Settings Title button. */
        public static final int app_optionmenu_setting_title = 2131230771;
        /** appMore button*/
        public static final int app_more_title = 2131230876;
        /** appMore button*/
        public static final int app_more = 2131230875;
        /** Options Menu Title. */
        public static final int app_optionmenu_title = 2131230774;
        /** Share button. */
        public static final int app_optionmenu_share = 2131230772;
        /** Kakao Share button. */
        public static final int app_optionmenu_kakaoshare = 2131230773;
        public static final int onetab_title = 2131230776;
        public static final int onetab_service_excute = 2131230777;
        public static final int onetab_service_excute_summary = 2131230778;
        public static final int onetab_service_excute_success_summary = 2131230779;
        public static final int twotab_title = 2131230780;
        public static final int twotab_gigi_manager = 2131230781;
        public static final int twotab_gigi_manager_success_summary = 2131230782;
        /** 부팅 자동시작 */
        public static final int twotab_booting_auto_start = 2131230783;
        public static final int twotab_booting_auto_start_summary = 2131230784;
        /** 재부팅여부. */
        public static final int twotab_reboot_yn = 2131230786;
        public static final int twotab_reboot_yn_summary = 2131230787;
        public static final int twotab_alimbar_yn = 2131230785;
        public static final int twotab_alimbar_yn_summary = 2131230788;
        public static final int twotab_call_off_yn = 2131230822;
        public static final int twotab_call_off_yn_summary = 2131230823;
        public static final int twotab_jindong_on_yn = 2131230804;
        public static final int twotab_jindong_on_yn_summary = 2131230805;
        public static final int twotab_sound_on_yn = 2131230808;
        public static final int twotab_soundOff_yn_summary = 2131230809;
        public static final int twotab_soundOn_yn_summary = 2131230810;
        public static final int twotab_screen_off_yn_summary2 = 2131230834;
        public static final int twotab_screen_off_yn_start = 2131230835;
        public static final int twotab_screen_off_yn_stop = 2131230836;
        public static final int twotab_widget_title = 2131230871;
        public static final int twotab_widget_summary = 2131230872;
        public static final int app_content_list = 2131230873;
        public static final int app_content_list_title = 2131230874;
        public static final int twotab_developer = 2131230862;
        public static final int twotab_developer_zero = 2131230863;
        public static final int twotab_developer_screen_filter = 2131230864;
        public static final int twotab_developer_one = 2131230865;
        public static final int twotab_developer_two = 2131230866;
        public static final int setting_whitelist_title = 2131230880;
        public static final int setting_whitelist_summary = 2131230881;
        public static final int app_screen_lock = 2131230882;
        public static final int app_screen_lock_title = 2131230883;
        public static final int onetab_system_display = 2131230884;
        public static final int onetab_system_accesibility = 2131230885;
        public static final int onetab_service_float_excute = 2131230886;
        public static final int onetab_service_float_excute_title = 2131230887;
        public static final int app_pointer_title_icon = 2131230888;
        public static final int app_pointer_title_alpha = 2131230889;
        public static final int app_pointer_title_size = 2131230890;
        public static final int app_pointer_title_diy_round = 2131230891;
        public static final int float_item_select_summary = 2131230892;
        public static final int threetab_shake_call_title = 2131230848;
        public static final int threetab_toast_shake_call_start = 2131230850;
        public static final int threetab_toast_shake_call_stop = 2131230849;
        public static final int threetab_shake_call_summary = 2131230851;
        public static final int threetab_shake_call_summary_two = 2131230852;
        public static final int threetab_shake_call_toast_summary = 2131230853;
        public static final int threetab_alarm_timer_title = 2131230854;
        public static final int threetab_alarm_stop_summary = 2131230855;
        public static final int threetab_alarm_start_summary = 2131230856;
        public static final int threetab_alarm_stop_toast_start = 2131230860;
        public static final int threetab_alarm_stop_toast_stop = 2131230859;
        public static final int threetab_alarm_start_toast_start = 2131230858;
        public static final int threetab_alarm_start_toast_stop = 2131230857;
        public static final int threetab_alarm_summary = 2131230861;
        /** threetab Screen Optimizer title. */
        public static final int threetab_optimizer_title = 2131230827;
        /** threetab Screen Optimizer Summary. */
        public static final int threetab_optimizer_summary = 2131230828;
        /** threetab Screen Optimizer Summary. */
        public static final int threetab_optimizer_summary_detail = 2131230829;
        public static final int ram_whitelist_main_title = 2131230877;
        public static final int ram_whitelist_title= 2131230878;
        public static final int app_setting_memory_except_apps = 2131230879;
        public static final int onetab_patch_title = 2131230830;
        public static final int onetab_patch_summary = 2131230831;
        /** accept */
        public static final int accept = 2131230722;
        /** decline **/
        public static final int decline = 2131230723;
        /** store_picture_title **/
        public static final int store_picture_title = 2131230720;
        /** store_picture_message **/
        public static final int store_picture_message = 2131230721;
        /** create_calendar_title **/
        public static final int create_calendar_title = 2131230724;
        /** create_calendar_message **/
        public static final int create_calendar_message = 2131230725;
        public static final int auth_google_play_services_client_google_display_name = 2131230726;
        public static final int auth_google_play_services_client_facebook_display_name = 2131230727;
        public static final int common_google_play_services_notification_ticker = 2131230728;
        public static final int common_google_play_services_install_title = 2131230729;
        public static final int common_google_play_services_install_text_phone = 2131230730;
        public static final int common_google_play_services_install_text_tablet = 2131230731;
        public static final int common_google_play_services_install_button = 2131230732;
        public static final int common_google_play_services_enable_title = 2131230733;
        public static final int common_google_play_services_enable_text = 2131230734;
        public static final int common_google_play_services_enable_button = 2131230735;
        public static final int common_google_play_services_update_title = 2131230736;
        public static final int common_google_play_services_update_text = 2131230737;
        public static final int common_google_play_services_wear_update_text = 2131230738;
        public static final int common_google_play_services_updating_title = 2131230739;
        public static final int common_google_play_services_updating_text = 2131230740;
        public static final int common_google_play_services_network_error_title = 2131230741;
        public static final int common_google_play_services_network_error_text = 2131230742;
        public static final int common_google_play_services_invalid_account_title = 2131230743;
        public static final int common_google_play_services_invalid_account_text = 2131230744;
        public static final int common_google_play_services_unsupported_title = 2131230745;
        public static final int common_google_play_services_unsupported_text = 2131230746;
        public static final int common_google_play_services_update_button = 2131230747;
        public static final int common_open_on_phone = 2131230748;
        public static final int common_google_play_services_api_unavailable_text = 2131230749;
        public static final int common_google_play_services_sign_in_failed_title = 2131230750;
        public static final int common_google_play_services_sign_in_failed_text = 2131230751;
        public static final int common_google_play_services_restricted_profile_title = 2131230752;
        public static final int common_google_play_services_restricted_profile_text = 2131230753;
        public static final int common_signin_button_text = 2131230754;
        public static final int common_signin_button_text_long = 2131230755;
        /** Notification that the user is now connecting to the device. */
        public static final int cast_notification_connecting_message = 2131230756;
        /** Notification that the user is now connected to the device. */
        public static final int cast_notification_connected_message = 2131230757;
        public static final int cast_notification_disconnect = 2131230758;
        public static final int common_google_play_services_unknown_issue = 2131230759;
        public static final int app_orient_toast_smart_cover_cancel = 2131230813;
        public static final int app_orient_toast_smart_cover_start = 2131230814;
        public static final int threetab_orient_title = 2131230817;
        public static final int threetab_orient_toast_on_select_start = 2131230818;
        public static final int threetab_orient_toast_on_select_stop = 2131230819;
        public static final int threetab_orient_toast_on_explanation = 2131230820;
        public static final int app_toast_call_off_select_start = 2131230825;
        public static final int app_toast_call_off_select_stop = 2131230824;

        public static final int threetab_missedcall_title = 2131230837;
        public static final int threetab_missedcall_explanation = 2131230838;
        public static final int threetab_toast_missedcall_start = 2131230839;
        public static final int threetab_toast_missedcall_stop = 2131230840;
        public static final int service_missedcall_explanation = 2131230841;
        public static final int service_missedsms_explanation = 2131230842;
        public static final int twotab_brief_contents = 2131230843;
        public static final int twotab_brief_contents_one = 2131230844;
        public static final int twotab_brief_contents_two= 2131230845;
        public static final int twotab_brief_contents_three= 2131230846;
        public static final int twotab_brief_contents_four = 2131230847;
        public static final int onetab_toast_patch_start = 2131230832;
        public static final int onetab_toast_patch_stop = 2131230833;
        public static final int twotab_app_delete = 2131230867;
        public static final int app_noti_toggle = 2131230868;
        public static final int app_widget_step_title = 2131230870;
        public static final int menu_settings = 2131230765;
        public static final int app_toast_message_smartcover = 2131230789;
        public static final int app_screenoffandlock_excute = 2131230790;
        public static final int app_toast_message_gigimanager_excute = 2131230791;
        public static final int app_toast_message_gigimanager_cancel = 2131230792;
        public static final int app_toast_gigimanager_explaination = 2131230794;
        public static final int app_toast_system_bootin_start = 2131230795;
        public static final int app_toast_system_bootin_stop = 2131230796;
        public static final int app_toast_statusbar_alim_stop = 2131230797;
        public static final int app_toast_statusbar_alim_start = 2131230798;
        public static final int app_toast_smart_cover_cancel = 2131230799;
        public static final int app_toast_smart_cover_start = 2131230800;
        public static final int app_toast_jindong_on_select_start = 2131230806;
        public static final int app_toast_jindong_on_select_stop = 2131230807;
        public static final int app_toast_soundOff_on_select_start = 2131230811;
        public static final int app_toast_soundOff_off_select_stop = 2131230812;

    }

    /** Map from program code integer IDs to drawable resources. */
    public static final class drawable {
        public static final int bg_pop = 0x7f020001;
        public static final int bg_3 = 0x7f020000;
        public static final int bottom_round_60 = 0x7f020002;
        public static final int bottom_round_75 = 0x7f020003;
        public static final int bottom_round_87 = 0x7f020004;
        public static final int bottom_rounded_corner = 0x7f020005;
        /** Kakao Talk Button Image. */
        public static final int btn_kakao = 0x7f020006;
        public static final int cast_ic_notification_0 = 0x7f020007;
        public static final int cast_ic_notification_1 = 0x7f020008;
        public static final int cast_ic_notification_2 = 0x7f020009;
        public static final int cast_ic_notification_connecting = 0x7f02000a;
        public static final int cast_ic_notification_on = 0x7f02000b;
        public static final int checked = 0x7f02000c;
        public static final int common_full_open_on_phone = 0x7f02000d;
        public static final int common_google_signin_btn_icon_dark = 0x7f02000e;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000f;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020010;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020011;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020012;
        public static final int common_google_signin_btn_icon_light = 0x7f020013;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020014;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020015;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020016;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020017;
        public static final int common_google_signin_btn_text_dark = 0x7f020018;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020019;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02001a;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02001b;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02001c;
        public static final int common_google_signin_btn_text_light = 0x7f02001d;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02001e;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02001f;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020020;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020021;
        public static final int common_ic_googleplayservices = 0x7f020022;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020023;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020024;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020025;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020026;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020027;
        public static final int common_plus_signin_btn_icon_light = 0x7f020028;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020029;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02002a;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02002b;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02002c;
        public static final int common_plus_signin_btn_text_dark = 0x7f02002d;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02002e;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f02002f;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020030;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020031;
        public static final int common_plus_signin_btn_text_light = 0x7f020032;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020033;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020034;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020035;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020036;
        public static final int floater_circle = 0x7f020037;
        public static final int floater_hand_green = 0x7f020038;
        public static final int floater_hand_white = 0x7f020039;
        public static final int floater_iphone = 0x7f02003a;
        public static final int ic_plusone_medium_off_client = 0x7f02003b;
        public static final int ic_plusone_small_off_client = 0x7f02003c;
        public static final int ic_plusone_standard_off_client = 0x7f02003d;
        public static final int ic_plusone_tall_off_client = 0x7f02003e;
        public static final int ic_screenfilter = 0x7f02003f;
        public static final int icon_circle = 0x7f020040;
        public static final int icon_cover = 0x7f020041;
        public static final int icon_handgreen = 0x7f020042;
        public static final int icon_handwhite = 0x7f020043;
        public static final int icon_iphone = 0x7f020044;
        public static final int icon_memory = 0x7f020045;
        public static final int icon_orientation = 0x7f020046;
        public static final int icon_power = 0x7f020047;
        public static final int icon_setting = 0x7f020048;
        public static final int icon_share = 0x7f020049;
        public static final int icon_sort = 0x7f02004a;
        public static final int icon_star = 0x7f02004b;
        public static final int icon_toucher = 0x7f02004c;
        public static final int line = 0x7f02004d;
        public static final int line2 = 0x7f02004e;
        public static final int lineinblack = 0x7f02004f;
        public static final int main_icon = 0x7f020050;
        public static final int main_title_bg = 0x7f020051;
        public static final int menu_off = 0x7f020052;
        public static final int menu_splite_center = 0x7f020053;
        public static final int middle_round_87 = 0x7f020054;
        public static final int middle_round_empty_60 = 0x7f020055;
        public static final int middle_round_empty_75 = 0x7f020056;
        public static final int middle_round_empty_87 = 0x7f020057;
        public static final int middle_rounded_corner = 0x7f020058;
        /** the image file path of the button when its default status. */
        public static final int more_default_btn = 0x7f020059;
        /** the image file path of the button when its pressed status. */
        public static final int more_pressed_btn = 0x7f02005a;
        public static final int ob_line = 0x7f02005b;
        public static final int places_ic_clear = 0x7f02005c;
        public static final int places_ic_search = 0x7f02005d;
        public static final int power_r_red = 0x7f02005e;
        public static final int power_s_blue = 0x7f02005f;
        public static final int power_s_blue_small = 0x7f020060;
        public static final int power_s_red = 0x7f020061;
        public static final int power_s_yellow = 0x7f020062;
        public static final int power_standby = 0x7f020063;
        public static final int powered_by_google_dark = 0x7f020064;
        public static final int powered_by_google_light = 0x7f020065;
        public static final int row_all_round_75 = 0x7f020066;
        public static final int row_all_round_87 = 0x7f020067;
        public static final int setting_start = 0x7f020068;
        public static final int setting_stop = 0x7f020069;
        public static final int setting_white_title = 0x7f02006a;
        public static final int spin_background = 0x7f02006b;
        public static final int top_round_60 = 0x7f02006c;
        public static final int top_round_75 = 0x7f02006d;
        public static final int top_round_87  = 0x7f02006e;
        public static final int top_rounded_corner  = 0x7f02006f;
        public static final int unchecked  = 0x7f020070;
        public static final int xml_button_more  = 0x7f020071;
        public static final int xml_ic_check  = 0x7f020072;
    }

    /** Map from program code integer IDs to top level view resources. */
    public static final class layout {
        public static final int include_floating_tab = 2130903042;
        /**. Description LLayout*/
        public static final int descriptl_intent = 2130903041;
        /**. Setting Layout*/
        public static final int setting_intent = 2130903051;

        /** place_autocomplete_fragment.*/
        public static final int place_autocomplete_fragment = 2130903046;
        /** place_autocomplete_progress.*/
        public static final int place_autocomplete_progress = 2130903049;
        /** place_autocomplete_item_prediction.*/
        public static final int place_autocomplete_item_prediction = 2130903048;
        /** place_autocomplete_item_powered_by_google.*/
        public static final int place_autocomplete_item_powered_by_google = 2130903047;
        public static final int white_list = 2130903079;
        public static final int position_one = 2130903050;
        public static final int white_list_rows = 2130903080;
       /** 광고 layout. */
        public static final int ads_pop_intent = 0x7f030000;
        public static final int noti_toggle_select  = 0x7f030005;
        public static final int init_intent = 2130903043;
        public static final int more_intent = 2130903044;
        /** Spinner XML Layout. */
        public static final int spinner_item = 2130903054;
        /** Whitelist Intent Layout. */
        public static final int whitelist_intent = 2130903081;
        public static final int widget_button_power = 2130903082;
        public static final int widget_intent = 2130903083;
        /** Setting white title Layout Design. */
        public static final int setting_white_title = 2130903052;
        public static final int special_intent = 0x7f03000d;
        public static final int table_row = 2130903055;
        public static final int table_row_basic = 2130903056;
        public static final int table_row_hidden_empty = 2130903060;
        public static final int table_row_hidden_empty_top = 2130903061;
        public static final int table_row_line = 2130903062;
        public static final int table_row_line_hidden = 2130903063;
        public static final int table_row_line_hidden_service = 2130903064;
        public static final int table_row_seek = 2130903072;
        public static final int table_row_service = 2130903073;
        public static final int table_row_deveoper = 2130903058;
        public static final int table_row_textview = 2130903075;
        public static final int table_row_textview_top = 2130903076;
        public static final int table_row_textview_two = 2130903077;
        public static final int table_row_screen_lock = 2130903070;
        public static final int table_row_screen_on = 2130903071;
        public static final int table_row_screen_display = 2130903069;
        public static final int table_row_covertiming = 2130903057;
        public static final int table_row_patch_on  = 2130903068;
        public static final int table_row_optimizer  = 2130903067;
        public static final int table_row_whitelist  = 2130903078;
        public static final int table_row_display_button  = 2130903059;
        public static final int table_row_special_list  = 2130903074;
        public static final int table_row_myapp_list  = 2130903066;
        public static final int table_row_more  = 2130903065;
    }

    /** Map from program code integer IDs to arrays. */
    public static final class array {
        /** Spinner Select Value Array. */
        public static final int sensorselectspiner = 2131558403;
        /** Spinner Noti Select Value Array. */
        public static final int soundselectspiner = 2131558405;
        /** Spinner Memory Every Optimizer Select Value Array. */
        public static final int optimizerselectspiner = 2131558404;
        /** Spinner Widget Select Value Array. */
        public static final int widgetselectspiner = 2131558407;
        /** Spinner Screen Sleep Select Value Array. */
        public static final int screenhiddenspiner = 2131558402;
        /** Spinner Cover Timing Select Value Array. */
        public static final int covertimingspiner = 2131558400;
        /** Spinner Cover Timing  Select On/OFF/DIM Value Array. */
        public static final int covertimingspineron = 2131558401;
        /** patch Color Select Value Array. */
        public static final int patchspiner = 2131558406;
        /** Float Mode Select Value Array. */
        public static final int floatspiner = 2131558408;
    }

    /** Map from program code integer IDs to integer values. */
    public static final class integer {
        /** Google Play Service Version. */
        public static final int google_play_services_version = 0x7f0c0000;
    }

    /** Map from program code integer IDs to XML attribute values of styles. */
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs. */
        public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adSizes, R.attr.adUnitId };
        /** Attributes that can be used with a AdsAttrs. */
        public static final int AdsAttrs_adSize = 0;
        /** Attributes that can be used with a AdsAttrs. */
        public static final int AdsAttrs_adSizes = 1;
        /** Attributes that can be used with a AdsAttrs. */
        public static final int AdsAttrs_adUnitId = 2;

        /** Attributes that can be used with a CustomWalletTheme. */
        public static final int[] CustomWalletTheme = { R.attr.windowTransitionStyle };
        public static final int CustomWalletTheme_windowTransitionStyle = 0;

        /** Attributes that can be used with a LoadingImageView. */
        public static final int[] LoadingImageView = { R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop };
        /** Whether this view should adjust its bounds to preserve the aspect ratio of the image. */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** The aspect ratio (width / height) to use for this view. */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /** Whether the Bitmap should be transformed into a circle. */
        public static final int LoadingImageView_circleCrop = 2;

        /** maps. */
        public static final int[] MapAttrs = { R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.liteMode, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop, R.attr.uiMapToolbar, R.attr.ambientEnabled };
        /** Specifies the type of map to be created. */
        public static final int MapAttrs_mapType = 0;
        /** Sets the initial bearing of the camera. */
        public static final int MapAttrs_cameraBearing = 1;
        /** Sets the latitude of the initial target location. */
        public static final int MapAttrs_cameraTargetLat = 2;
        /** Sets the longitude of the initial target location. */
        public static final int MapAttrs_cameraTargetLng = 3;
        /** Sets the initial tilt of the camera. */
        public static final int MapAttrs_cameraTilt = 4;
        /** Sets the zoom of the initial camera. */
        public static final int MapAttrs_cameraZoom = 5;
        /** Turns on the lite version of maps. */
        public static final int MapAttrs_liteMode = 6;
        /** Specifies if the compass should be enabled or disabled. */
        public static final int MapAttrs_uiCompass = 7;
        /** Specifies if rotation gestures should be enabled or disabled. */
        public static final int MapAttrs_uiRotateGestures = 8;
        /** Specifies if scroll gestures should be enabled or disabled. */
        public static final int MapAttrs_uiScrollGestures = 9;
        /** Specifies if tilt gestures should be enabled or disabled. */
        public static final int MapAttrs_uiTiltGestures = 10;
        /** Specifies if zoom controls should be enabled or disabled. */
        public static final int MapAttrs_uiZoomControls = 11;
        /** Specifies if zoom gestures should be enabled or disabled. */
        public static final int MapAttrs_uiZoomGestures = 12;
        /** Whether the map must be linked to the lifecycle of the map fragment, or the lifecycle of its view. */
        public static final int MapAttrs_useViewLifecycle = 13;
        /** Sets whether this MapView should be on top of other UI elements. */
        public static final int MapAttrs_zOrderOnTop = 14;
        /** Specifies if map toolbar should be enabled/disabled. */
        public static final int MapAttrs_uiMapToolbar = 15;
        /** Specifies whether ambient mode should be enabled or disabled. */
        public static final int MapAttrs_ambientEnabled = 16;

        /** Attributes that can be used with a WalletFragment. */
        public static final int[] WalletFragmentOptions = { R.attr.appTheme, R.attr.environment, R.attr.fragmentStyle, R.attr.fragmentMode };
        /** The WalletFragment theme. */
        public static final int WalletFragmentOptions_appTheme = 0;
        /** The environment to be used in the WalletFragment. */
        public static final int WalletFragmentOptions_environment = 1;
        /** Style to be used for the WalletFragment. */
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        /** Mode to be used for the WalletFragment. */
        public static final int WalletFragmentOptions_fragmentMode = 3;

        /** Attributes that can be used with a WalletFragment style. */
        public static final int[] WalletFragmentStyle = { R.attr.buyButtonHeight, R.attr.buyButtonWidth, R.attr.buyButtonText, R.attr.buyButtonAppearance, R.attr.maskedWalletDetailsTextAppearance, R.attr.maskedWalletDetailsHeaderTextAppearance, R.attr.maskedWalletDetailsBackground, R.attr.maskedWalletDetailsButtonTextAppearance, R.attr.maskedWalletDetailsButtonBackground, R.attr.maskedWalletDetailsLogoTextColor, R.attr.maskedWalletDetailsLogoImageType };
        /** Height of the buy button. */
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        /** Width of the buy button. */
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        /** Text to be used for the buy button. */
        public static final int WalletFragmentStyle_buyButtonText = 2;
        /** Appearance to be used for the buy button. */
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        /** Text Appearance to be used for the masked wallet details. */
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        /** Text Appearance to be used for the masked wallet details header. */
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        /** Drawable to use for the Masked Wallet Details Background. */
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        /** Text Appearance to be used for the Masked Wallet Details Button. */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        /** Drawable to use for the Masked Wallet Details Button Background. */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        /** Text color of the logo in the Masked Wallet Details. */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        /** Image type of the logo in the Masked Wallet Details. */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;

        /** Attributes that can be used with a com.google.android.gms.common.SignInButton. */
        public static final int[] SignInButton = { R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris };
        /** The button size. */
        public static final int SignInButton_buttonSize = 0;
        /** The button color scheme. */
        public static final int SignInButton_colorScheme = 1;
        /** A comma separated list of scope URIs to use with this button. */
        public static final int SignInButton_scopeUris = 2;
    };

    /** Map from program code integer IDs to resource integer containings. */
    public static final class id {
        public static final int standard = 0x7f090000;
        public static final int android_pay = 0x7f090028;
        public static final int android_pay_dark = 0x7f090022;
        public static final int android_pay_light = 0x7f090023;
        public static final int android_pay_light_with_border = 0x7f090024;
        public static final int buy_with_google = 0x7f09001b;
        public static final int book_now = 0x7f09001d;
        public static final int donate_with_google = 0x7f09001e;
        public static final int holo_light = 0x7f09000f;
        public static final int buyButton = 0x7f090014;
        public static final int none = 0x7f090007;
        public static final int light = 0x7f090004;
        public static final int dark = 0x7f090003;
        public static final int wide = 0x7f090001;
        public static final int icon_only = 0x7f090002;
        public static final int auto = 0x7f090005;
        public static final int cast_notification_id = 0x7f090006;
        public static final int adjust_height = 0x7f090009;
        public static final int adjust_width = 0x7f090008;
        public static final int holo_dark = 0x7f09000e;
        public static final int normal = 0x7f09000a;
        public static final int satellite = 0x7f09000b;
        public static final int terrain = 0x7f09000c;
        public static final int hybrid = 0x7f09000d;
        public static final int selectionDetails = 0x7f090015;
        public static final int match_parent = 0x7f090016;
        public static final int wrap_content = 0x7f090017;
        public static final int table_row_layout = 0x7f090032;
        public static final int table_row_image = 0x7f090033;
        public static final int table_row_text = 0x7f090034;
        public static final int table_row_check = 0x7f090035;
        public static final int common_title_background = 0x7f09002b;
        public static final int common_title_button_1 = 0x7f09002c;
        public static final int table_row = 0x7f09002a;
        public static final int common_title_text = 0x7f09002d;
        public static final int common_title_button_2 = 0x7f09002e;
        public static final int content_background = 0x7f090030;
        public static final int config_table = 0x7f090031;
        public static final int censor_main = 0x7f09002f;
        public static final int slide  = 0x7f090029;
        public static final int sandbox  = 0x7f090012;
        public static final int test = 0x7f090011;
        public static final int strict_sandbox = 0x7f090013;
        public static final int logo_only  = 0x7f090019;
        public static final int buy_with = 0x7f090018;
        public static final int buy_now = 0x7f09001c;
        public static final int donate_with = 0x7f09001a;
        public static final int classic = 0x7f090025;
        public static final int grayscale = 0x7f090026;

        public static final int google_wallet_classic = 0x7f09001f;
        public static final int google_wallet_grayscale = 0x7f090020;
        public static final int google_wallet_monochrome = 0x7f090021;
        public static final int production = 0x7f090010;
        public static final int monochrome = 0x7f090027;
        public static final int config_table_middle = 0x7f09003c;
        /** Ads Layout. */
        public static final int adLayout = 0x7f09003b;
        /** Ads Layout. */
        public static final int adLayoutAlpha = 0x7f090036;
        /** Progress Bar. */
        public static final int progBar = 0x7f090037;
        public static final int initLL = 0x7f090038;
        public static final int initTitleTV = 0x7f090039;
        public static final int initSV = 0x7f09003a;
        public static final int progCobmoBar = 0x7f09003d;
        public static final int include_one_screen = 0x7f09003e;
        public static final int onetabline01 = 0x7f090042;
        public static final int onetabline02 = 0x7f09004b;
        public static final int onetabline03 = 0x7f090050;
        public static final int onetabline5 = 0x7f090053;
        public static final int home_service = 0x7f090056;
        public static final int notiPower = 0x7f090055;
        public static final int searchingOnepostionLL = 0x7f090060;
        public static final int btnHandPower = 0x7f090048;
        public static final int btnRect= 0x7f090044;
        public static final int btnCircle = 0x7f090045;
        public static final int btnHandOne= 0x7f090046;
        public static final int btnHandTwo= 0x7f090047;
        public static final int pointerIconUp= 0x7f090043;
        public static final int titlePointerIcon= 0x7f090041;
        public static final int pointerIconUpTitlell= 0x7f090040;
        public static final int pointerScrollRl= 0x7f09003f;
        public static final int pointeralphall= 0x7f090049;
        public static final int seekBarPointerBright= 0x7f09004d;
        public static final int titlePointerAlpha= 0x7f09004a;
        public static final int pointerTransll= 0x7f09004c;
        public static final int pointerSizell= 0x7f09004e;
        public static final int titlePointerSize= 0x7f09004f;
        public static final int seekBarPointerSize= 0x7f090052;
        public static final int pointerSeekSizell= 0x7f090051;
        public static final int textViewtnm= 0x7f090057;
        public static final int listView1= 0x7f090054;
        public static final int place_autocomplete_search_input = 0x7f090059;
        public static final int place_autocomplete_clear_button  = 0x7f09005a;
        public static final int place_autocomplete_search_button  = 0x7f090058;
        public static final int place_autocomplete_powered_by_google  = 0x7f09005c;
        public static final int place_autocomplete_progress    = 0x7f09005d;
        public static final int place_autocomplete_separator    = 0x7f09005b;
        public static final int place_autocomplete_prediction_primary_text     = 0x7f09005e;
        public static final int place_autocomplete_prediction_secondary_text    = 0x7f09005f;

        public static final int table_row_text_top = 0x7f090086;
        public static final int table_row_textview_top= 0x7f090085;
        public static final int table_row_text_one= 0x7f090087;
         public static final int table_row_textview= 0x7f090084;
        public static final int table_row_text_service= 0x7f090082;
        public static final int table_row_textview_service= 0x7f090081;
        public static final int row_seekbar= 0x7f090080;
        public static final int table_row_seekbar= 0x7f09007f;

        public static final int table_row_screen_on = 0x7f09007e;
        public static final int table_row_image_on= 0x7f090063;
        public static final int view_line= 0x7f09006e;

        public static final int table_hidden_empty = 0x7f09006d;
        public static final int table_hidden_empty_top = 0x7f09006f;
        public static final int table_line= 0x7f090070;

        public static final int table_line_service= 0x7f090071;
        public static final int table_row_text_btn  = 0x7f09006b;
        public static final int table_row_image_button= 0x7f09006c;

        public static final int table_row_image_developer  = 0x7f090069;
        public static final int table_row_developer  = 0x7f090067;
        public static final int table_row_text_developer= 0x7f090068;
        public static final int table_row_display_btn  = 0x7f09006a;

        public static final int table_row_covertiming = 0x7f090064;
        public static final int table_row_covertiming_text= 0x7f090065;
        public static final int table_row_covertiming_spinner= 0x7f090066;
        public static final int tv_spitem  = 0x7f090062;
        public static final int textviewOnePosition= 0x7f090061;

        public static final int imgAppIcon = 0x7f090074;
        public static final int imgRoteIcon  = 0x7f090083;
        public static final int textViewSpecialListApp= 0x7f090075;

        public static final int table_row_patch_on = 0x7f090077;
        public static final int table_row_patch_text= 0x7f090078;
        public static final int table_row_patch_spinner= 0x7f090079;
        public static final int table_row_image_optimizer  = 0x7f090076;

        public static final int table_row_screen_display = 0x7f09007a;
        public static final int table_row_image_screen_display  = 0x7f09007b;
        public static final int table_row_screen_lock  = 0x7f09007c;
        public static final int table_row_image_screen_lock= 0x7f09007d;

        public static final int table_row_image_whitelist = 0x7f090073;
        public static final int table_row_whitelist  = 0x7f090072;
        public static final int imgSubApp  = 0x7f09008b;
        public static final int listViewtaskll= 0x7f090088;
        public static final int textViewAppname= 0x7f09008c;
        public static final int textViewStatus= 0x7f09008d;
        public static final int textViewWhiteListApp= 0x7f09008e;
        public static final int listViewWhiteList= 0x7f09008a;
        public static final int textViewPath= 0x7f09008f;
        public static final int checkBoxKill= 0x7f090090;
        public static final int btnSettingWhiteListSubTitle= 0x7f090089;

        public static final int include_special_appsLL = 0x7f090091;
        public static final int include_special_appslistLL = 0x7f090093;
        public static final int config_table_three = 0x7f090092;

        /**. list of Image Layout*/
        public static final int widjetll = 0x7f090094;
        /**. list of Image*/
        public static final int power_r_red= 0x7f090095;
        public static final int power_s_red  = 0x7f090096;
        public static final int power_s_blue= 0x7f090097;
        public static final int power_s_yellow = 0x7f090098;
        public static final int power_s_blue_small= 0x7f090099;
        /** Main Power.*/
        public static final int image_main_power = 0x7f09009a;
    }

    /** Map from program code integer IDs to animation resources. */
    public static final class anim {
        public static final int zoom_appear = 2130968576;
        public static final int zoom_disappear = 2130968577;
        public static final int zoom_enter = 2130968578;
        public static final int zoom_exit = 2130968579;
        public static final int zoom_from_bottom = 2130968580;
        public static final int zoom_from_center = 2130968581;
        public static final int zoom_from_left = 2130968582;
        public static final int zoom_from_right = 2130968583;
        public static final int zoom_from_top = 2130968584;
        public static final int zoom_rev_appear = 2130968585;
    }

    /** Map from program code integer IDs to attribute resources. */
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int ambientEnabled = 2130771993;
        public static final int appTheme = 2130771994;
        public static final int buttonSize = 2130771971;
        public static final int buyButtonAppearance = 2130772001;
        public static final int buyButtonHeight = 2130771998;
        public static final int buyButtonText = 2130772000;
        public static final int buyButtonWidth = 2130771999;
        public static final int cameraBearing = 2130771978;
        public static final int cameraTargetLat = 2130771979;
        public static final int cameraTargetLng = 2130771980;
        public static final int cameraTilt = 2130771981;
        public static final int cameraZoom = 2130771982;
        public static final int circleCrop = 2130771976;
        public static final int colorScheme = 2130771972;
        public static final int environment = 2130771995;
        public static final int fragmentMode = 2130771997;
        public static final int fragmentStyle = 2130771996;
        public static final int imageAspectRatio = 2130771975;
        public static final int imageAspectRatioAdjust = 2130771974;
        public static final int liteMode = 2130771983;
        public static final int mapType = 2130771977;
        public static final int maskedWalletDetailsBackground = 2130772004;
        public static final int maskedWalletDetailsButtonBackground = 2130772006;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130772005;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130772003;
        public static final int maskedWalletDetailsLogoImageType = 2130772008;
        public static final int maskedWalletDetailsLogoTextColor = 2130772007;
        public static final int maskedWalletDetailsTextAppearance = 2130772002;
        public static final int scopeUris = 2130771973;
        public static final int uiCompass = 2130771984;
        public static final int uiMapToolbar = 2130771992;
        public static final int uiRotateGestures = 2130771985;
        public static final int uiScrollGestures = 2130771986;
        public static final int uiTiltGestures = 2130771987;
        public static final int uiZoomControls = 2130771988;
        public static final int uiZoomGestures = 2130771989;
        public static final int useViewLifecycle = 2130771990;
        public static final int windowTransitionStyle = 2130772009;
        public static final int zOrderOnTop = 2130771991;
    }

    /** Map from program code integer IDs to color resources. */
    public static final class color {
        public static final int black = 2131361832;
        public static final int blue = 2131361835;
        public static final int common_action_bar_splitter = 2131361800;
        public static final int common_google_signin_btn_text_dark = 2131361853;
        public static final int common_google_signin_btn_text_dark_default = 2131361801;
        public static final int common_google_signin_btn_text_dark_disabled = 2131361803;
        public static final int common_google_signin_btn_text_dark_focused = 2131361804;
        public static final int common_google_signin_btn_text_dark_pressed = 2131361802;
        public static final int common_google_signin_btn_text_light = 2131361854;
        public static final int common_google_signin_btn_text_light_default = 2131361805;
        public static final int common_google_signin_btn_text_light_disabled = 2131361807;
        public static final int common_google_signin_btn_text_light_focused = 2131361808;
        public static final int common_google_signin_btn_text_light_pressed = 2131361806;
        public static final int common_plus_signin_btn_text_dark = 2131361855;
        public static final int common_plus_signin_btn_text_dark_default = 2131361792;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131361794;
        public static final int common_plus_signin_btn_text_dark_focused = 2131361795;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131361793;
        public static final int common_plus_signin_btn_text_light = 2131361856;
        public static final int common_plus_signin_btn_text_light_default = 2131361796;
        public static final int common_plus_signin_btn_text_light_disabled = 2131361798;
        public static final int common_plus_signin_btn_text_light_focused = 2131361799;
        public static final int common_plus_signin_btn_text_light_pressed = 2131361797;
        public static final int cus_indicator_title_color_hl = 2131361839;
        public static final int cus_indicator_title_color_nor = 2131361840;
        public static final int cus_item_color = 2131361837;
        public static final int cus_root = 2131361836;
        public static final int cus_title_color = 2131361838;
        public static final int dialog_text = 2131361841;
        public static final int dim_black = 2131361830;
        public static final int dim_grey = 2131361829;
        public static final int green = 2131361834;
        public static final int light_grey = 2131361828;
        public static final int panel_color_dblue_hl = 2131361849;
        public static final int panel_color_dblue_nor = 2131361848;
        public static final int panel_color_def_hl = 2131361843;
        public static final int panel_color_def_nor = 2131361842;
        public static final int panel_color_gblue_hl = 2131361851;
        public static final int panel_color_gblue_nor = 2131361850;
        public static final int panel_color_green_hl = 2131361845;
        public static final int panel_color_green_nor = 2131361844;
        public static final int panel_color_red_hl = 2131361847;
        public static final int panel_color_red_nor = 2131361846;
        public static final int panel_color_trans = 2131361852;
        public static final int place_autocomplete_prediction_primary_text = 2131361811;
        public static final int place_autocomplete_prediction_primary_text_highlight = 2131361812;
        public static final int place_autocomplete_prediction_secondary_text = 2131361813;
        public static final int place_autocomplete_search_hint = 2131361810;
        public static final int place_autocomplete_search_text = 2131361809;
        public static final int place_autocomplete_separator = 2131361814;
        public static final int red = 2131361833;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131361820;
        public static final int wallet_bright_foreground_holo_dark = 2131361815;
        public static final int wallet_bright_foreground_holo_light = 2131361821;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131361817;
        public static final int wallet_dim_foreground_holo_dark = 2131361816;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131361819;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131361818;
        public static final int wallet_highlighted_text_holo_dark = 2131361825;
        public static final int wallet_highlighted_text_holo_light = 2131361824;
        public static final int wallet_hint_foreground_holo_dark = 2131361823;
        public static final int wallet_hint_foreground_holo_light = 2131361822;
        public static final int wallet_holo_blue_light = 2131361826;
        public static final int wallet_link_text_light = 2131361827;
        public static final int wallet_primary_text_holo_light = 2131361857;
        public static final int wallet_secondary_text_holo_dark = 2131361858;
        public static final int white = 2131361831;
    }

    /** Map from program code integer IDs to dimension resources. */
    public static final class dimen {
        public static final int place_autocomplete_button_padding = 2131427328;
        public static final int place_autocomplete_powered_by_google_height = 2131427336;
        public static final int place_autocomplete_powered_by_google_start = 2131427337;
        public static final int place_autocomplete_prediction_height = 2131427331;
        public static final int place_autocomplete_prediction_horizontal_margin = 2131427332;
        public static final int place_autocomplete_prediction_primary_text = 2131427333;
        public static final int place_autocomplete_prediction_secondary_text = 2131427334;
        public static final int place_autocomplete_progress_horizontal_margin = 2131427330;
        public static final int place_autocomplete_progress_size = 2131427329;
        public static final int place_autocomplete_separator_start = 2131427335;
    }

    /** Map from program code integer IDs to raw resources. */
    public static final class raw {
        public static final int click01 = 2131099648;
        public static final int cow = 2131099649;
        public static final int gtm_analytics = 2131099650;
        public static final int hangout = 2131099651;
        public static final int horse = 2131099652;
        public static final int ring_one = 2131099653;
        public static final int ring_two = 2131099654;
        public static final int star = 2131099655;
    }

    /** Map from program code integer IDs to style resources. */
    public static final class style {
        public static final int AppBaseTheme = 2131165191;
        public static final int AppTheme = 2131165192;
        public static final int Theme_AppInvite_Preview = 2131165186;
        public static final int Theme_AppInvite_Preview_Base = 2131165185;
        public static final int Theme_IAPTheme = 2131165184;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131165189;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165188;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165187;
        public static final int WalletFragmentDefaultStyle = 2131165190;
    }
}
