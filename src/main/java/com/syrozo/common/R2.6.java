package com.syrozo.common;

// This file is an excerpt of the R2 class. It holds the string, plurals and menu
// resource-id constant groups, which are declared here without any member from the rest of the class.
public final class R2 {
  /**
   * Menu resource ids. This nested class and the other two hold only static constants and no
   * state, so a caller reads a value as R2.menu.bottom_nav_menu without creating any object.
   */
  public static final class menu {
    /**
     * A static final int set from a literal is a compile-time constant. Java copies 6117 into
     * every class that reads it, so a changed value only reaches callers once they are recompiled.
     * Because it is a constant expression, it can also be used as an annotation argument or a
     * switch case label.
     */
    public static final int bottom_nav_menu = 6117;
  }
  /**
   * Plurals ids 6118 and 6119 come right after the single menu id 6117. All ids in these three
   * groups are distinct, which a switch over them relies on, since Java rejects duplicate case
   * labels at compile time.
   */
  public static final class plurals {
    public static final int error_over_count = 6118;

    /**
     * Callers reach this constant as R2.plurals.mtrl_badge_content_description. The other mtrl_
     * constants sit in R2.string, so a search limited to one group misses either this one or
     * those.
     */
    public static final int mtrl_badge_content_description = 6119;
  }
  /**
   * String ids run from 6389 to 6811 without gaps or repeats: 6811 - 6389 + 1 = 423 constants, one
   * per line. Each value is one more than the line above, and the names are sorted in character
   * order, so value order and name order agree. Inserting a name in the middle while keeping that
   * pattern means shifting every later value and recompiling every class that reads any of them.
   */
  public static final class string {
    /**
     * Lowest string id. The group's count and range in the comment above depend on this value and
     * on the last one.
     */
    public static final int face_detect_action_face_in_screen = 6389;
    public static final int face_detect_action_mirror = 6390;
    public static final int face_detect_action_mounth = 6391;
    public static final int face_detect_action_movein_circle = 6392;
    public static final int face_detect_action_pitch_down_head = 6393;
    public static final int face_detect_action_raise_head = 6394;
    public static final int face_detect_action_turn_left = 6395;
    public static final int face_detect_action_turn_right = 6396;
    public static final int face_detect_action_turn_right_or_left = 6397;
    public static final int face_detect_alert_dialog_msg_cancle_text = 6398;
    public static final int face_detect_alert_dialog_msg_exit_text = 6399;
    public static final int face_detect_alert_dialog_msg_light_enough = 6400;
    public static final int face_detect_alert_dialog_msg_not_too_fast = 6401;
    public static final int face_detect_alert_dialog_msg_ok_text = 6402;
    public static final int face_detect_alert_dialog_msg_right_pose = 6403;
    public static final int face_detect_alert_dialog_msg_timeout = 6404;
    public static final int face_detect_auth_begin_cancel = 6405;
    public static final int face_detect_auth_begin_ok = 6406;
    public static final int face_detect_auth_begin_text = 6407;
    public static final int face_detect_auth_begin_title = 6408;
    public static final int face_detect_auth_pass = 6409;
    public static final int face_detect_blink = 6410;
    public static final int face_detect_btn_text = 6411;
    public static final int face_detect_camera_configuration_cpu_low_title = 6412;
    public static final int face_detect_camera_configuration_nofront_text = 6413;
    public static final int face_detect_camera_configuration_nofront_title = 6414;
    public static final int face_detect_camera_is_huawei_magic_window_text = 6415;
    public static final int face_detect_camera_is_huawei_magic_window_title = 6416;
    public static final int face_detect_camera_no_permission_text = 6417;
    public static final int face_detect_camera_no_permission_title = 6418;
    public static final int face_detect_camera_open_permission_text = 6419;
    public static final int face_detect_camera_unconnect_cancle_text = 6420;
    public static final int face_detect_camera_unconnect_ok_text = 6421;
    public static final int face_detect_camera_unconnect_text = 6422;
    public static final int face_detect_camera_unconnect_title = 6423;
    public static final int face_detect_circle_process_dialog_success = 6424;
    public static final int face_detect_circle_process_dialog_upload = 6425;
    public static final int face_detect_device_not_support = 6426;
    public static final int face_detect_dialog_algorithm_init_error = 6427;
    public static final int face_detect_dialog_btn_cancel = 6428;
    public static final int face_detect_dialog_btn_ok = 6429;
    public static final int face_detect_dialog_btn_retry = 6430;
    public static final int face_detect_dialog_btn_reupload = 6431;
    public static final int face_detect_dialog_btn_sure = 6432;
    public static final int face_detect_dialog_interrupt_error = 6433;
    public static final int face_detect_dialog_network_error = 6434;
    public static final int face_detect_dialog_preview_frame_error = 6435;
    public static final int face_detect_dialog_quality_not_enough_error = 6436;
    public static final int face_detect_dialog_too_much_error = 6437;
    public static final int face_detect_error_upload_retry_text = 6438;
    public static final int face_detect_face_id_inconsistent = 6439;
    public static final int face_detect_face_inconsistent_with_security = 6440;
    public static final int face_detect_id_blur = 6441;
    public static final int face_detect_id_expired = 6442;
    public static final int face_detect_id_illegal = 6443;
    public static final int face_detect_identify = 6444;
    public static final int face_detect_identity_not_exist = 6445;
    public static final int face_detect_invalid_id_photo = 6446;
    public static final int face_detect_mine = 6447;
    public static final int face_detect_not_account_self = 6448;
    public static final int face_detect_not_same_person = 6449;
    public static final int face_detect_not_yourself = 6450;
    public static final int face_detect_out_of_identity = 6451;
    public static final int face_detect_recap_fail = 6452;
    public static final int face_detect_reflect_fail = 6453;
    public static final int face_detect_result_login = 6454;
    public static final int face_detect_sample = 6455;
    public static final int face_detect_security_abnormal = 6456;
    public static final int face_detect_security_not_exist_or_need_update = 6457;
    public static final int face_detect_self_action = 6458;
    public static final int face_detect_toast_action_too_small = 6459;
    public static final int face_detect_toast_face_light = 6460;
    public static final int face_detect_toast_no_dectect_action = 6461;
    public static final int face_detect_toast_not_in_region = 6462;
    public static final int face_detect_toast_pitch_angle_not_suitable = 6463;
    public static final int face_detect_toast_raise_phone = 6464;
    public static final int face_detect_toast_too_close = 6465;
    public static final int face_detect_toast_too_dark = 6466;
    public static final int face_detect_toast_too_far = 6467;
    public static final int face_detect_toast_too_shake = 6468;
    public static final int face_detect_token_expired_or_invalid = 6469;
    public static final int face_detect_token_repeate_submit = 6470;
    public static final int face_detect_top_back_text = 6471;
    public static final int face_detect_unkonwn_error = 6472;
    public static final int face_detect_upload_process_text = 6473;
    public static final int face_detect_uploading = 6474;
    public static final int face_detect_verify_not_match = 6475;
    public static final int face_detect_verify_not_pass = 6476;
    public static final int face_detect_windows_close = 6477;
    public static final int face_dialog_exit_button_cancel = 6478;
    public static final int face_dialog_exit_button_confirm = 6479;
    public static final int face_dialog_exit_message = 6480;
    public static final int face_guide_click_start_verify = 6481;
    public static final int face_guide_face_no_other_usage = 6482;
    public static final int face_guide_face_small_tip = 6483;
    public static final int face_guide_please = 6484;
    public static final int face_guide_self_operation = 6485;
    public static final int face_init_activating = 6486;
    public static final int face_init_activating_warning = 6487;
    public static final int face_init_net_connecting_error = 6488;
    public static final int face_init_progress = 6489;
    public static final int face_liveness_action_fail = 6490;
    public static final int face_liveness_action_fail_msg = 6491;
    public static final int face_liveness_action_fail_msg_timeout = 6492;
    public static final int face_liveness_action_fail_tip_action_wrong = 6493;
    public static final int face_liveness_action_fail_tip_common = 6494;
    public static final int face_liveness_action_fail_tip_face_error = 6495;
    public static final int face_liveness_action_fail_tip_occlusion = 6496;
    public static final int face_liveness_adjust_fail = 6497;
    public static final int face_liveness_adjust_fail_msg = 6498;
    public static final int face_liveness_business_reach_retry_threshold_1 = 6499;
    public static final int face_liveness_env_too_bright = 6500;
    public static final int face_liveness_file_upload_fail = 6501;
    public static final int face_liveness_nav_button_text = 6502;
    public static final int face_liveness_nav_hint_text = 6503;
    public static final int face_liveness_nav_tip_text = 6504;
    public static final int face_liveness_nav_title = 6505;
    public static final int face_liveness_ok = 6506;
    public static final int face_liveness_reach_retry_threshold = 6507;
    public static final int face_liveness_recognize_fail = 6508;
    public static final int face_liveness_recognize_fail_hint = 6509;
    public static final int face_liveness_recognize_fail_msg = 6510;
    public static final int face_liveness_recognize_fail_once_submitted = 6511;
    public static final int face_liveness_retry = 6512;
    public static final int face_liveness_success = 6513;
    public static final int face_liveness_upload_fail = 6514;
    public static final int face_liveness_upload_fail_msg = 6515;
    public static final int face_nav_btn_video = 6516;
    public static final int fee_rule = 6517;
    public static final int fee_xuzhi = 6518;
    public static final int file_picker_go_back = 6519;
    public static final int file_picker_request_permission_failed = 6520;
    public static final int file_picker_selected_count = 6521;
    public static final int file_picker_tv_deselect_all = 6522;
    public static final int file_picker_tv_sd_card = 6523;
    public static final int file_picker_tv_select_all = 6524;
    public static final int file_picker_tv_select_done = 6525;
    public static final int filing_link = 6526;
    public static final int filing_number = 6527;
    /**
     * Single-word names here and further down (mon, sat, sun, thu, tue, wed) keep their sorted
     * slots among the longer names, so 6528 falls between filing_number and gesture_tips_hint.
     */
    public static final int fri = 6528;
    public static final int gesture_tips_hint = 6529;
    public static final int gesture_tips_title = 6530;
    public static final int get_code_text = 6531;
    public static final int gravity_center = 6532;
    public static final int gravity_left = 6533;
    public static final int gravity_right = 6534;
    public static final int gywm = 6535;
    public static final int hello_blank_fragment = 6536;
    public static final int hide_bottom_view_on_scroll_behavior = 6537;
    public static final int hk_id_tips_hint = 6538;
    public static final int hk_id_tips_title = 6539;
    public static final int icon_content_description = 6540;
    public static final int id_hk_back_title = 6541;
    public static final int id_hk_front_title = 6542;
    public static final int id_hk_hint = 6543;
    public static final int id_tw_back_title = 6544;
    public static final int id_tw_front_title = 6545;
    public static final int id_tw_hint = 6546;
    public static final int identity_back_title = 6547;
    public static final int identity_fg_back_title = 6548;
    public static final int identity_fg_front_title = 6549;
    public static final int identity_fg_hint = 6550;
    public static final int identity_front_title = 6551;
    public static final int identity_guide_agree = 6552;
    public static final int identity_guide_alert = 6553;
    public static final int identity_guide_start = 6554;
    public static final int identity_guide_tip = 6555;
    public static final int identity_guide_welcome = 6556;
    public static final int identity_hint = 6557;
    public static final int identity_hk_back_title = 6558;
    public static final int identity_hk_front_title = 6559;
    public static final int identity_hk_hint = 6560;
    public static final int identity_privacy_authorization_statement = 6561;
    public static final int identity_privacy_authorization_statement_title = 6562;
    public static final int identity_tw_back_title = 6563;
    public static final int identity_tw_front_title = 6564;
    public static final int identity_tw_hint = 6565;
    public static final int inout_accesskeyid_here = 6566;
    public static final int input_accesskeysecret_here = 6567;
    public static final int input_securitytoken_here = 6568;
    public static final int input_url_here = 6569;
    public static final int input_vid_here = 6570;
    public static final int institution_earn_intro = 6571;
    public static final int institution_regist_intro = 6572;
    public static final int institution_result_intro = 6573;
    public static final int item_view_role_description = 6574;
    public static final int jin_e = 6575;
    public static final int jshtshxx = 6576;
    public static final int k_ch_gl = 6577;
    public static final int kickbt = 6578;
    public static final int leg_text2 = 6579;
    public static final int leg_text_fw = 6580;
    public static final int leg_text_privacy = 6581;
    public static final int load_gesture_img_faild = 6582;
    public static final int lodin_password = 6583;
    public static final int log_change_quality_fail = 6584;
    public static final int log_change_quality_success = 6585;
    public static final int log_first_frame_played = 6586;
    public static final int log_open_url_success = 6587;
    public static final int log_play_completion = 6588;
    public static final int log_play_pause = 6589;
    public static final int log_play_start = 6590;
    public static final int log_play_stopped = 6591;
    public static final int log_player_create_success = 6592;
    public static final int log_prepare_success = 6593;
    public static final int log_request_stream_success = 6594;
    public static final int log_seek_completed = 6595;
    public static final int log_seek_start = 6596;
    public static final int log_start_get_data = 6597;
    public static final int log_start_open_stream = 6598;
    public static final int log_strart_play = 6599;
    public static final int login_else = 6600;
    public static final int login_forget = 6601;
    public static final int login_import_new_pasword = 6602;
    public static final int login_import_password = 6603;
    public static final int login_import_phone = 6604;
    public static final int login_import_verification = 6605;
    public static final int login_phone = 6606;
    public static final int login_register = 6607;
    public static final int material_slider_range_end = 6608;
    public static final int material_slider_range_start = 6609;
    public static final int max_select_count_tips = 6610;
    public static final int mon = 6611;
    /**
     * The badge constants in this block live in string, not in plurals where
     * mtrl_badge_content_description is, even though they share the mtrl_badge prefix. Moving one
     * between groups changes its qualified name at every use site.
     */
    public static final int mtrl_badge_numberless_content_description = 6612;
    public static final int mtrl_chip_close_icon_content_description = 6613;
    public static final int mtrl_exceed_max_badge_number_content_description = 6614;
    public static final int mtrl_exceed_max_badge_number_suffix = 6615;
    public static final int mtrl_picker_a11y_next_month = 6616;
    public static final int mtrl_picker_a11y_prev_month = 6617;
    public static final int mtrl_picker_announce_current_selection = 6618;
    public static final int mtrl_picker_cancel = 6619;
    public static final int mtrl_picker_confirm = 6620;
    public static final int mtrl_picker_date_header_selected = 6621;
    public static final int mtrl_picker_date_header_title = 6622;
    public static final int mtrl_picker_date_header_unselected = 6623;
    public static final int mtrl_picker_day_of_week_column_header = 6624;
    public static final int mtrl_picker_invalid_format = 6625;
    public static final int mtrl_picker_invalid_format_example = 6626;
    public static final int mtrl_picker_invalid_format_use = 6627;
    public static final int mtrl_picker_invalid_range = 6628;
    public static final int mtrl_picker_navigate_to_year_description = 6629;
    public static final int mtrl_picker_out_of_range = 6630;
    public static final int mtrl_picker_range_header_only_end_selected = 6631;
    public static final int mtrl_picker_range_header_only_start_selected = 6632;
    public static final int mtrl_picker_range_header_selected = 6633;
    public static final int mtrl_picker_range_header_title = 6634;
    public static final int mtrl_picker_range_header_unselected = 6635;
    public static final int mtrl_picker_save = 6636;
    public static final int mtrl_picker_text_input_date_hint = 6637;
    public static final int mtrl_picker_text_input_date_range_end_hint = 6638;
    public static final int mtrl_picker_text_input_date_range_start_hint = 6639;
    public static final int mtrl_picker_text_input_day_abbr = 6640;
    public static final int mtrl_picker_text_input_month_abbr = 6641;
    public static final int mtrl_picker_text_input_year_abbr = 6642;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 6643;
    public static final int mtrl_picker_toggle_to_day_selection = 6644;
    public static final int mtrl_picker_toggle_to_text_input_mode = 6645;
    public static final int mtrl_picker_toggle_to_year_selection = 6646;
    public static final int mtrl_slider_range_content_description = 6647;
    public static final int nav_app_bar_navigate_up_description = 6648;
    public static final int nav_app_bar_open_drawer_description = 6649;
    public static final int no_download_right = 6650;
    public static final int no_url = 6651;
    public static final int open_gesture = 6652;
    public static final int passport_tips_hint = 6653;
    public static final int passport_tips_title = 6654;
    public static final int password_toggle_content_description = 6655;
    public static final int path_password_eye = 6656;
    public static final int path_password_eye_mask_strike_through = 6657;
    public static final int path_password_eye_mask_visible = 6658;
    public static final int path_password_strike_through = 6659;
    public static final int photo_grid_capture = 6660;
    public static final int pick_photo = 6661;
    public static final int pickerview_cancel = 6662;
    public static final int pickerview_day = 6663;
    public static final int pickerview_hours = 6664;
    public static final int pickerview_minutes = 6665;
    public static final int pickerview_month = 6666;
    public static final int pickerview_seconds = 6667;
    public static final int pickerview_submit = 6668;
    public static final int pickerview_year = 6669;
    public static final int play_url_null_toast = 6670;
    public static final int player_log = 6671;
    public static final int prepare_download_item = 6672;
    public static final int private_title_1 = 6673;
    public static final int private_title_2 = 6674;
    public static final int private_title_5 = 6675;
    public static final int qbtx = 6676;
    public static final int reg_text = 6677;
    public static final int replay = 6678;
    public static final int request_vidsts_fail = 6679;
    public static final int rp_ctid_app_data_error_title = 6680;
    public static final int rp_ctid_app_sys_error_title = 6681;
    public static final int rp_ctid_no_binding_title = 6682;
    public static final int rp_ctid_no_cert_title = 6683;
    public static final int rp_ctid_not_install_msg = 6684;
    public static final int rp_ctid_not_install_title = 6685;
    public static final int rp_ctid_not_login_title = 6686;
    public static final int rp_ctid_sys_error_title = 6687;
    public static final int rp_ctid_unregister_title = 6688;
    public static final int rp_guide_title = 6689;
    public static final int rp_privacy_title = 6690;
    public static final int rp_thanks_for_your_use = 6691;
    public static final int sat = 6692;
    public static final int search_menu_title = 6693;
    public static final int sg_app_store_not_exist = 6694;
    public static final int sg_app_store_select = 6695;
    public static final int sg_dialog_ok = 6696;
    public static final int sg_permission_failed = 6697;
    public static final int sh_mx = 6698;
    public static final int sh_zh = 6699;
    public static final int share_camp = 6700;
    public static final int shpbf = 6701;
    public static final int shyze = 6702;
    public static final int start_player_setting = 6703;
    public static final int start_player_ui = 6704;
    public static final int status_bar_notification_info_overflow = 6705;
    /**
     * Names starting with strN, strT and strU sort after status_bar_ and before student_ because
     * their third character, r, precedes u, while upper-case letters inside the names sort before
     * lower-case ones. For example strToastCheckUpgradeError 6718 sorts ahead of
     * strToastCheckingUpgrade 6719.
     */
    public static final int strNetworkTipsCancelBtn = 6706;
    public static final int strNetworkTipsConfirmBtn = 6707;
    public static final int strNetworkTipsMessage = 6708;
    public static final int strNetworkTipsTitle = 6709;
    public static final int strNotificationClickToContinue = 6710;
    public static final int strNotificationClickToInstall = 6711;
    public static final int strNotificationClickToRetry = 6712;
    public static final int strNotificationClickToView = 6713;
    public static final int strNotificationDownloadError = 6714;
    public static final int strNotificationDownloadSucc = 6715;
    public static final int strNotificationDownloading = 6716;
    public static final int strNotificationHaveNewVersion = 6717;
    public static final int strToastCheckUpgradeError = 6718;
    public static final int strToastCheckingUpgrade = 6719;
    public static final int strToastYourAreTheLatestVersion = 6720;
    public static final int strUpgradeDialogCancelBtn = 6721;
    public static final int strUpgradeDialogContinueBtn = 6722;
    public static final int strUpgradeDialogFeatureLabel = 6723;
    public static final int strUpgradeDialogFileSizeLabel = 6724;
    public static final int strUpgradeDialogInstallBtn = 6725;
    public static final int strUpgradeDialogRetryBtn = 6726;
    public static final int strUpgradeDialogUpdateTimeLabel = 6727;
    public static final int strUpgradeDialogUpgradeBtn = 6728;
    public static final int strUpgradeDialogVersionLabel = 6729;
    public static final int student_introduce = 6730;
    public static final int study_class_empty = 6731;
    public static final int study_course_empty = 6732;
    public static final int sun = 6733;
    public static final int switch_gesture = 6734;
    public static final int switch_gesture_hint = 6735;
    public static final int syze = 6736;
    public static final int taiwan_id_tips_hint = 6737;
    public static final int taiwan_id_tips_title = 6738;
    public static final int tchzhh = 6739;
    public static final int text_hint_had_accoun_to_login = 6740;
    public static final int text_hint_no_account_to_register = 6741;
    public static final int text_loading_error = 6742;
    public static final int text_loading_loading = 6743;
    public static final int text_loading_reload = 6744;
    public static final int text_login = 6745;
    public static final int text_login_regist = 6746;
    public static final int text_net_error_retry = 6747;
    public static final int text_register = 6748;
    public static final int text_register_fail = 6749;
    public static final int text_title_repassword = 6750;
    public static final int thu = 6751;
    public static final int tips_not_wifi = 6752;
    public static final int tips_not_wifi_cancel = 6753;
    public static final int tips_not_wifi_confirm = 6754;
    public static final int title_dashboard = 6755;
    public static final int title_home = 6756;
    public static final int title_notifications = 6757;
    public static final int title_rp_h5 = 6758;
    public static final int title_rp_preview_photo = 6759;
    public static final int toast_play_compleion = 6760;
    public static final int toast_prepare_success = 6761;
    public static final int todo = 6762;
    public static final int too_many_files_tips = 6763;
    public static final int tue = 6764;
    public static final int txdzhfb = 6765;
    public static final int txje = 6766;
    public static final int umeng_sharebutton_custom = 6767;
    public static final int umeng_socialize_sharetodouban = 6768;
    public static final int umeng_socialize_sharetolinkin = 6769;
    public static final int umeng_socialize_sharetorenren = 6770;
    public static final int umeng_socialize_sharetosina = 6771;
    public static final int umeng_socialize_sharetotencent = 6772;
    public static final int umeng_socialize_sharetotwitter = 6773;
    public static final int user_invite = 6774;
    public static final int user_invite_card = 6775;
    public static final int video_loading_failed = 6776;
    public static final int w_d_d_d = 6777;
    public static final int w_d_shy = 6778;
    public static final int web_url = 6779;
    public static final int wed = 6780;
    public static final int wifi = 6781;
    public static final int wo_dd = 6782;
    public static final int x_f_j_l = 6783;
    /**
     * The xupdate_ block fills 6784 to 6807 for its labels and errors and 6808 to 6809 for its
     * tips, sorted like the rest. Adding an entry here shifts yjfk and yu_ji_dao_zhang upward if
     * the gap-free sequence is kept.
     */
    public static final int xupdate_connecting_service = 6784;
    public static final int xupdate_download_complete = 6785;
    public static final int xupdate_error_check_apk_cache_dir_empty = 6786;
    public static final int xupdate_error_check_ignored_version = 6787;
    public static final int xupdate_error_check_json_empty = 6788;
    public static final int xupdate_error_check_net_request = 6789;
    public static final int xupdate_error_check_no_network = 6790;
    public static final int xupdate_error_check_no_new_version = 6791;
    public static final int xupdate_error_check_no_wifi = 6792;
    public static final int xupdate_error_check_parse = 6793;
    public static final int xupdate_error_check_updating = 6794;
    public static final int xupdate_error_download_failed = 6795;
    public static final int xupdate_error_download_permission_denied = 6796;
    public static final int xupdate_error_install_failed = 6797;
    public static final int xupdate_error_prompt_activity_destroy = 6798;
    public static final int xupdate_error_prompt_unknown = 6799;
    public static final int xupdate_lab_background_update = 6800;
    public static final int xupdate_lab_downloading = 6801;
    public static final int xupdate_lab_ignore = 6802;
    public static final int xupdate_lab_install = 6803;
    public static final int xupdate_lab_new_version_size = 6804;
    public static final int xupdate_lab_ready_update = 6805;
    public static final int xupdate_lab_update = 6806;
    public static final int xupdate_start_download = 6807;
    public static final int xupdate_tip_download_url_error = 6808;
    public static final int xupdate_tip_permissions_reject = 6809;
    public static final int yjfk = 6810;
    /**
     * Highest string id. The string group ends at 6811 because of this value, and the count of 423
     * in the class comment assumes nothing follows it.
     */
    public static final int yu_ji_dao_zhang = 6811;
  }
}
