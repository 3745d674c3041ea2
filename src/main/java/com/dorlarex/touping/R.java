package com.dorlarex.touping;

public final class R {
    public static final class attr {
        private attr() {}

        public static final int arcHeight = 0x7f030037;
        public static final int bgColor = 0x7f030081;
        public static final int lgColor = 0x7f030324;
    }

    public static final class color {
        private color() {}

        public static final int ad_fragment_bg_color = 0x7f05001b;
        public static final int black = 0x7f050022;
        public static final int color_02D0D3 = 0x7f05002f;
        public static final int color_03A3DE = 0x7f050030;
        public static final int color_03BEC6 = 0x7f050031;
        public static final int color_03e6b6 = 0x7f050032;
        public static final int color_057AEF = 0x7f050033;
        public static final int color_0B89F0 = 0x7f050035;
        public static final int color_0aafff = 0x7f050036;
        public static final int color_1199F0 = 0x7f050038;
        public static final int color_16244E = 0x7f050039;
        public static final int color_1ECE6C = 0x7f05003a;
        public static final int color_1eccb8 = 0x7f05003b;
        public static final int color_212121 = 0x7f05003c;
        public static final int color_2A3A6A = 0x7f05003f;
        public static final int color_333333 = 0x7f050041;
        public static final int color_414141 = 0x7f050044;
        public static final int color_4863DE = 0x7f050045;
        public static final int color_4C5563 = 0x7f050046;
        public static final int color_666666 = 0x7f05004a;
        public static final int color_859693 = 0x7f050054;
        public static final int color_96A6E9 = 0x7f050058;
        public static final int color_999999 = 0x7f050059;
        public static final int color_A2A2A2 = 0x7f05005a;
        public static final int color_C8D0F5 = 0x7f05005c;
        public static final int color_CCCCCC = 0x7f05005d;
        public static final int color_DCE1F8 = 0x7f05005e;
        public static final int color_DEE9F4 = 0x7f05005f;
        public static final int color_E5F9F9 = 0x7f050060;
        public static final int color_E85F0A = 0x7f050061;
        public static final int color_EFEFEF = 0x7f050062;
        public static final int color_F09123 = 0x7f050063;
        public static final int color_F4F7FA = 0x7f050064;
        public static final int color_F7F7F7 = 0x7f050066;
        public static final int color_F7F9FC = 0x7f050067;
        public static final int color_FAFAFC = 0x7f050068;
        public static final int color_f3fdfc = 0x7f050074;
        public static final int color_f6c656 = 0x7f050076;
        public static final int my_title_color_variant = 0x7f050344;
        public static final int purple_200 = 0x7f050350;
        public static final int purple_500 = 0x7f050351;
        public static final int purple_700 = 0x7f050352;
        public static final int teal_200 = 0x7f050360;
        public static final int teal_700 = 0x7f050361;
        public static final int white = 0x7f05036d;
    }

    public static final class drawable {
        private drawable() {}

        public static final int apack_tab_not_audit = 0x7f0700a9;
        public static final int apack_tab_not_audit_blue = 0x7f0700aa;
        public static final int app_progress_bg = 0x7f0700ab;
        public static final int assistant_radio_us_selector = 0x7f0700ac;
        public static final int audit_selector_tab_four = 0x7f0700ae;
        public static final int audit_selector_tab_not_audit = 0x7f0700af;
        public static final int audit_selector_tab_one = 0x7f0700b0;
        public static final int audit_selector_tab_three = 0x7f0700b1;
        public static final int audit_selector_tab_two = 0x7f0700b2;
        public static final int baseline_arrow_drop_down_24 = 0x7f0700b5;
        public static final int baseline_chevron_left_24 = 0x7f0700b6;
        public static final int baseline_chevron_right_24 = 0x7f0700b7;
        public static final int baseline_circle_24 = 0x7f0700b8;
        public static final int brown_radius_bg = 0x7f0700bf;
        public static final int connect_accelerate_instantly_shape = 0x7f0700c9;
        public static final int connect_dialog_layout_shape = 0x7f0700ca;
        public static final int connect_not_security_detection_shape = 0x7f0700cb;
        public static final int connect_security_detection_shape = 0x7f0700cc;
        public static final int connect_velocity_text_shape = 0x7f0700cd;
        public static final int corners_6_gradient_t_5388ff_b_7ea6ff = 0x7f0700cf;
        public static final int corners_8_gradient_t_389bff_b_2758ff = 0x7f0700d0;
        public static final int corners_8_gradient_t_ff8326_b_ff601d = 0x7f0700d1;
        public static final int dialog_persion_cancel_shape = 0x7f0700d8;
        public static final int dialog_persion_confirm_shape = 0x7f0700d9;
        public static final int divider_horizontal = 0x7f0700da;
        public static final int drop_down_bg = 0x7f0700db;
        public static final int item_btn_bg = 0x7f0700f1;
        public static final int launch_bg = 0x7f0701bf;
        public static final int launch_pattern_bottom = 0x7f0701c0;
        public static final int lib_fragment_home_tool_btn_bg = 0x7f0701c2;
        public static final int lib_fragment_tool_bg_2 = 0x7f0701c3;
        public static final int lib_fragment_tool_bg_3 = 0x7f0701c4;
        public static final int lib_home_tab_assistant = 0x7f0701c5;
        public static final int lib_home_tab_assistant_blue = 0x7f0701c6;
        public static final int lib_home_tab_connect = 0x7f0701c7;
        public static final int lib_home_tab_connect_blue = 0x7f0701c8;
        public static final int lib_home_tab_my = 0x7f0701c9;
        public static final int lib_home_tab_my_blue = 0x7f0701ca;
        public static final int lib_home_tab_tool = 0x7f0701cb;
        public static final int lib_home_tab_tool_blue = 0x7f0701cc;
        public static final int one_click_open_bg = 0x7f070217;
        public static final int progress_bar_background = 0x7f07021d;
        public static final int progress_bg = 0x7f07021e;
        public static final int radio_material_selector_text_color = 0x7f070220;
        public static final int rubbing_net_detection_text_bg_shape = 0x7f070223;
        public static final int selector_assistant_radio = 0x7f070224;
        public static final int selector_home_text_color = 0x7f07022e;
        public static final int splash_bg = 0x7f070267;
        public static final int white_radius_10_bg = 0x7f0702b0;
        public static final int white_radius_24_bg = 0x7f0702b3;
        public static final int white_radius_24_bg2 = 0x7f0702b4;
        public static final int white_radius_bg = 0x7f0702b6;
        public static final int white_top_radius_20_bg = 0x7f0702b7;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int about_us_layout_img = 0x7f0e0000;
        public static final int app_back_icon = 0x7f0e0005;
        public static final int app_bg = 0x7f0e0006;
        public static final int app_cancel_ic = 0x7f0e0007;
        public static final int app_confirm_ic = 0x7f0e0008;
        public static final int app_dialog_bg = 0x7f0e0009;
        public static final int assistant_radio_selector = 0x7f0e000d;
        public static final int assistant_radio_selector_line = 0x7f0e000e;
        public static final int assistant_radio_us_selector = 0x7f0e000f;
        public static final int audit_add_material_bg = 0x7f0e0010;
        public static final int audit_add_note_cancel = 0x7f0e0011;
        public static final int audit_add_note_confirm = 0x7f0e0012;
        public static final int audit_add_note_detail_ic = 0x7f0e0013;
        public static final int audit_add_note_detail_item_bg = 0x7f0e0014;
        public static final int audit_add_note_dialog_bg = 0x7f0e0015;
        public static final int audit_add_note_ic = 0x7f0e0016;
        public static final int audit_delete_ic = 0x7f0e0017;
        public static final int audit_delete_record_bg = 0x7f0e0018;
        public static final int audit_do_cast_bg = 0x7f0e0019;
        public static final int audit_edt_note_title_bg = 0x7f0e001a;
        public static final int audit_empty_note_ic = 0x7f0e001b;
        public static final int audit_ip_search_ip_ic = 0x7f0e001e;
        public static final int audit_item_default_ic = 0x7f0e001f;
        public static final int audit_item_sel_ic = 0x7f0e0020;
        public static final int audit_note_item_bg = 0x7f0e0021;
        public static final int audit_radio_material_bg = 0x7f0e0022;
        public static final int device_not_icon = 0x7f0e003f;
        public static final int fife_not_permission_btn_bg = 0x7f0e0044;
        public static final int fife_not_permission_icon = 0x7f0e0045;
        public static final int help_and_feedback_layout_img = 0x7f0e0046;
        public static final int history_not_data_icon = 0x7f0e0047;
        public static final int home_center_tv_ic = 0x7f0e0049;
        public static final int home_chevron_right = 0x7f0e004a;
        public static final int home_connect_btn_bg = 0x7f0e004b;
        public static final int home_neighborhood_icon = 0x7f0e004d;
        public static final int home_neighborhood_next_icon = 0x7f0e004e;
        public static final int home_photo_icon = 0x7f0e004f;
        public static final int home_top_layout_bg = 0x7f0e0060;
        public static final int home_top_not_wifi_icon = 0x7f0e0061;
        public static final int home_top_wifi_icon = 0x7f0e0062;
        public static final int home_video_icon = 0x7f0e0063;
        public static final int home_wifi_connected_ic = 0x7f0e0064;
        public static final int home_wifi_unconnected_ic = 0x7f0e0065;
        public static final int ic_launcher = 0x7f0e0075;
        public static final int items_btn_bg = 0x7f0e008e;
        public static final int items_devices_icon = 0x7f0e008f;
        public static final int items_history_delete_icon = 0x7f0e0090;
        public static final int items_history_layout_bg = 0x7f0e0091;
        public static final int items_image_icon = 0x7f0e0092;
        public static final int items_layout_bg = 0x7f0e0093;
        public static final int items_music_icon = 0x7f0e0094;
        public static final int items_video_icon = 0x7f0e0095;
        public static final int lib_fragment_tool_bg_1 = 0x7f0e0096;
        public static final int lib_fragment_tool_icon_1 = 0x7f0e0097;
        public static final int lib_fragment_tool_icon_2 = 0x7f0e0098;
        public static final int lib_radio_group_bg = 0x7f0e0099;
        public static final int my_app_record_icon = 0x7f0e009d;
        public static final int privacy_policy_layout_img = 0x7f0e00b0;
        public static final int search_device_icon = 0x7f0e00b4;
        public static final int search_device_tv_icon = 0x7f0e00b5;
        public static final int user_service_agreement_layout_img = 0x7f0e00e1;
    }

    public static final class id {
        private id() {}

        public static final int about_us_layout = 0x7f090010;
        public static final int addRecordBtn = 0x7f090056;
        public static final int add_material = 0x7f090057;
        public static final int backImg = 0x7f09008a;
        public static final int back_img = 0x7f09008b;
        public static final int cache_size = 0x7f0900a4;
        public static final int cancel = 0x7f0900a6;
        public static final int cancel_account = 0x7f0900a7;
        public static final int card_view = 0x7f0900af;
        public static final int clean = 0x7f0900c7;
        public static final int completedBtn = 0x7f0900d1;
        public static final int completedRecyclerView = 0x7f0900d2;
        public static final int confirm_button = 0x7f0900d4;
        public static final int connectBtn = 0x7f0900d7;
        public static final int container = 0x7f090100;
        public static final int contentTv = 0x7f090103;
        public static final int dataLayout = 0x7f090117;
        public static final int data_plan_month_sel_layout = 0x7f090119;
        public static final int deleteIcon = 0x7f090121;
        public static final int description = 0x7f090128;
        public static final int deviceLayout = 0x7f090131;
        public static final int divider = 0x7f09013b;
        public static final int editContent = 0x7f09014a;
        public static final int editTitle = 0x7f09014b;
        public static final int edt_title = 0x7f09014f;
        public static final int empty_layout = 0x7f090153;
        public static final int fifeDuration = 0x7f090160;
        public static final int fifeImage = 0x7f090161;
        public static final int fifeName = 0x7f090162;
        public static final int fifeNotLayout = 0x7f090163;
        public static final int fifeRecyclerView = 0x7f090164;
        public static final int fifeSize = 0x7f090165;
        public static final int fragment = 0x7f090175;
        public static final int go_icp = 0x7f09017f;
        public static final int help_and_feedback_layout = 0x7f090189;
        public static final int imageLine1 = 0x7f09019a;
        public static final int imageLine2 = 0x7f09019b;
        public static final int imageLine3 = 0x7f09019c;
        public static final int incompleteRecyclerView = 0x7f0901a6;
        public static final int iv_delete = 0x7f0901b1;
        public static final int iv_open_drawer = 0x7f0901b5;
        public static final int iv_sel_state = 0x7f0901b7;
        public static final int iv_type = 0x7f0901b8;
        public static final int linearLayout = 0x7f090429;
        public static final int listview_item_image = 0x7f09042d;
        public static final int listview_item_line_one = 0x7f09042e;
        public static final int lvDevices = 0x7f090438;
        public static final int my_title = 0x7f090482;
        public static final int notDeviceLayout = 0x7f090495;
        public static final int placeholders = 0x7f0904c2;
        public static final int privacy_policy_layout = 0x7f0904c6;
        public static final int radioGroup = 0x7f0904df;
        public static final int radioImage = 0x7f0904e0;
        public static final int radioMusic = 0x7f0904e1;
        public static final int radioVideo = 0x7f0904e2;
        public static final int rb_assistant = 0x7f0904e5;
        public static final int rb_connect = 0x7f0904ea;
        public static final int rb_my = 0x7f0904eb;
        public static final int rb_not_audit = 0x7f0904ec;
        public static final int rb_tool = 0x7f0904ed;
        public static final int requestBtn = 0x7f0904f3;
        public static final int root_layout = 0x7f090504;
        public static final int rv_material = 0x7f090507;
        public static final int rv_notes_details = 0x7f090508;
        public static final int saveBtn = 0x7f09050c;
        public static final int screenCasting = 0x7f090512;
        public static final int searchDeviceIcon = 0x7f090518;
        public static final int searchDeviceLayout = 0x7f090519;
        public static final int srlRefresh = 0x7f09055e;
        public static final int text = 0x7f090586;
        public static final int title = 0x7f0905b0;
        public static final int titleTv = 0x7f0905b3;
        public static final int tvCancel = 0x7f0905d7;
        public static final int tvConfirm = 0x7f0905d8;
        public static final int tv_cancel = 0x7f0905df;
        public static final int tv_cast = 0x7f0905e0;
        public static final int tv_confirm = 0x7f0905e1;
        public static final int tv_date = 0x7f0905e3;
        public static final int tv_delete = 0x7f0905e4;
        public static final int tv_duration = 0x7f0905e5;
        public static final int tv_size = 0x7f0905ed;
        public static final int tv_title = 0x7f0908aa;
        public static final int user_service_agreement_layout = 0x7f0908b4;
        public static final int view = 0x7f0908bf;
        public static final int viewPager = 0x7f0908cd;
        public static final int wifiState = 0x7f0908dd;
        public static final int wifiStateTv = 0x7f0908de;
    }

    public static final class layout {
        private layout() {}

        public static final int act_add_schedule_layout = 0x7f0c001c;
        public static final int activity_cancel_account_lib = 0x7f0c0021;
        public static final int activity_casting_help = 0x7f0c0022;
        public static final int activity_fife_screen_casting = 0x7f0c0025;
        public static final int activity_search_devices = 0x7f0c0031;
        public static final int app_ops_dialog = 0x7f0c003b;
        public static final int audit_activity_add_material = 0x7f0c003d;
        public static final int audit_activity_note_details = 0x7f0c003e;
        public static final int audit_add_material_item = 0x7f0c003f;
        public static final int audit_add_note_detail_item = 0x7f0c0040;
        public static final int audit_add_note_dialog = 0x7f0c0041;
        public static final int audit_add_note_item = 0x7f0c0042;
        public static final int fragment_history_video = 0x7f0c005a;
        public static final int fragment_home_assistant = 0x7f0c005c;
        public static final int fragment_home_assistant_file = 0x7f0c005d;
        public static final int fragment_home_connect = 0x7f0c005e;
        public static final int fragment_home_my_audit = 0x7f0c0060;
        public static final int fragment_home_tool = 0x7f0c0061;
        public static final int fragment_video = 0x7f0c0062;
        public static final int item_device = 0x7f0c0067;
        public static final int item_history_media = 0x7f0c0068;
        public static final int item_media = 0x7f0c006a;
        public static final int lib_dialog_schedule_end_layout = 0x7f0c0106;
        public static final int lib_fragment_tool_item = 0x7f0c0107;
        public static final int lib_radio_group_wifi = 0x7f0c0108;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f11001e;
        public static final int connect_free_connection = 0x7f110037;
        public static final int connect_wifi_nearby = 0x7f110038;
        public static final int home_tab_connect_ash_cleaning = 0x7f11003f;
        public static final int home_tab_connect_assistant = 0x7f110040;
        public static final int home_tab_connect_internet = 0x7f110041;
        public static final int home_tab_connect_my = 0x7f110042;
        public static final int home_tab_connect_password = 0x7f110043;
        public static final int home_tab_connect_text = 0x7f110044;
        public static final int home_tab_connect_tool = 0x7f110045;
    }

    public static final class style {
        private style() {}

        public static final int EditTextAutoSizeStyle = 0x7f12012d;
        public static final int TranslucentTheme2 = 0x7f1202fa;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ArcView = {
            0x7f030037, 0x7f030081, 0x7f030324
        };
        public static final int ArcView_arcHeight = 0;
        public static final int ArcView_bgColor = 1;
        public static final int ArcView_lgColor = 2;
    }
}
