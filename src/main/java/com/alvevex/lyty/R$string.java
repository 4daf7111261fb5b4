/*
 * Holds 394 named int constants. Other code reads them statically by name. The names are sorted by
 * raw character code, so every upper-case name comes before every lower-case one. The values rise
 * by exactly one from each name to the next, running from 2131689472 to 2131689865. Each field is
 * a compile-time constant, so Java copies its number into any class that refers to it, and that
 * class keeps the copied number until it is itself recompiled.
 */
package com.alvevex.lyty;

/**
 * The class is final, so no subclass can add or hide constants. It holds only static fields, so
 * the type serves only as a namespace for the names below.
 */
public final class R$string {
    /**
     * This is the lowest value in the table. Each later constant is exactly one more than the one
     * before it, so the 394 values fill 2131689472 through 2131689865 with no gaps and no repeats.
     * Two different names here therefore never compare equal.
     */
    public static final int BMAppUpdate = 2131689472;
    public static final int BMBreak_Network = 2131689473;
    public static final int BMDialog_InstallAPK = 2131689474;
    public static final int BMGprsCondition = 2131689475;
    public static final int BMIgnore = 2131689476;
    public static final int BMNewVersion = 2131689477;
    public static final int BMNotNow = 2131689478;
    public static final int BMTargetSize = 2131689479;
    public static final int BMToast_IsUpdating = 2131689480;
    public static final int BMUpdateCheck = 2131689481;
    public static final int BMUpdateContent = 2131689482;
    public static final int BMUpdateNow = 2131689483;
    public static final int BMUpdateSize = 2131689484;
    public static final int BMUpdateTitle = 2131689485;
    /**
     * Upper-case letters have smaller character codes than lower-case ones, so all the BM names
     * sort first. BMUpdateTitle, the last of them, takes 2131689485, and this name, the first
     * lower-case one, takes the next value, 2131689486.
     */
    public static final int abc_action_bar_home_description = 2131689486;
    public static final int abc_action_bar_up_description = 2131689487;
    public static final int abc_action_menu_overflow_description = 2131689488;
    public static final int abc_action_mode_done = 2131689489;
    public static final int abc_activity_chooser_view_see_all = 2131689490;
    /**
     * An underscore has a smaller character code than any lower-case letter. So
     * abc_activity_chooser_view_see_all, at 2131689490, sorts before
     * abc_activitychooserview_choose_application, at 2131689491, even though the two names share
     * "abc_activity".
     */
    public static final int abc_activitychooserview_choose_application = 2131689491;
    public static final int abc_capital_off = 2131689492;
    public static final int abc_capital_on = 2131689493;
    public static final int abc_menu_alt_shortcut_label = 2131689494;
    public static final int abc_menu_ctrl_shortcut_label = 2131689495;
    public static final int abc_menu_delete_shortcut_label = 2131689496;
    public static final int abc_menu_enter_shortcut_label = 2131689497;
    public static final int abc_menu_function_shortcut_label = 2131689498;
    public static final int abc_menu_meta_shortcut_label = 2131689499;
    public static final int abc_menu_shift_shortcut_label = 2131689500;
    public static final int abc_menu_space_shortcut_label = 2131689501;
    public static final int abc_menu_sym_shortcut_label = 2131689502;
    /**
     * Order follows the whole name, not a shared prefix. This name comes after all the abc_menu_
     * names, and abc_search_hint comes right after it, because "p" sorts between "m" and "s".
     */
    public static final int abc_prepend_shortcut_label = 2131689503;
    public static final int abc_search_hint = 2131689504;
    public static final int abc_searchview_description_clear = 2131689505;
    public static final int abc_searchview_description_query = 2131689506;
    public static final int abc_searchview_description_search = 2131689507;
    public static final int abc_searchview_description_submit = 2131689508;
    public static final int abc_searchview_description_voice = 2131689509;
    public static final int abc_shareactionprovider_share_with = 2131689510;
    public static final int abc_shareactionprovider_share_with_application = 2131689511;
    public static final int abc_toolbar_collapse_description = 2131689512;
    public static final int about_us_contract_us = 2131689513;
    public static final int about_us_desc = 2131689514;
    public static final int about_us_privacy = 2131689515;
    public static final int about_us_privacy_content = 2131689516;
    /**
     * Names without a prefix, such as age, agree and app_name, take their places among the
     * prefixed names purely by spelling. No numeric block here is reserved for one kind of name.
     */
    public static final int age = 2131689517;
    public static final int agree = 2131689518;
    public static final int app_name = 2131689519;
    public static final int app_slogan = 2131689520;
    public static final int appbar_scrolling_view_behavior = 2131689521;
    public static final int before = 2131689522;
    /**
     * The 14 names starting with bmob_common_ form one run of values, 2131689523 through
     * 2131689536, because no other name sorts between them. A range check on those two bounds
     * picks out exactly this group only while that stays true.
     */
    public static final int bmob_common_action_cancel = 2131689523;
    public static final int bmob_common_action_continue = 2131689524;
    public static final int bmob_common_action_info_exist = 2131689525;
    public static final int bmob_common_action_pause = 2131689526;
    public static final int bmob_common_download_failed = 2131689527;
    public static final int bmob_common_download_finish = 2131689528;
    public static final int bmob_common_download_notification_prefix = 2131689529;
    public static final int bmob_common_info_interrupt = 2131689530;
    public static final int bmob_common_network_break_alert = 2131689531;
    public static final int bmob_common_patch_finish = 2131689532;
    public static final int bmob_common_pause_notification_prefix = 2131689533;
    public static final int bmob_common_silent_download_finish = 2131689534;
    public static final int bmob_common_start_download_notification = 2131689535;
    public static final int bmob_common_start_patch_notification = 2131689536;
    public static final int bottom_sheet_behavior = 2131689537;
    public static final int bottomsheet_action_expand_halfway = 2131689538;
    public static final int calendar_clock_in = 2131689539;
    public static final int calendar_clock_in_no = 2131689540;
    public static final int calendar_clock_in_ok = 2131689541;
    /**
     * The weekday names follow alphabetical order, not the order of the week. For example,
     * calendar_tuesday minus calendar_monday is 2131689552 − 2131689543 = 9, not 1. Code that
     * needs weekday order cannot get it by adding an offset to one of these values.
     */
    public static final int calendar_friday = 2131689542;
    public static final int calendar_monday = 2131689543;
    public static final int calendar_month = 2131689544;
    public static final int calendar_no_data = 2131689545;
    public static final int calendar_no_data_future = 2131689546;
    public static final int calendar_no_data_today = 2131689547;
    public static final int calendar_saturday = 2131689548;
    public static final int calendar_sunday = 2131689549;
    public static final int calendar_thursday = 2131689550;
    public static final int calendar_today = 2131689551;
    public static final int calendar_tuesday = 2131689552;
    public static final int calendar_wednesday = 2131689553;
    public static final int calendar_year = 2131689554;
    /**
     * These values are constant expressions, so they are legal case labels. Every value is
     * distinct, so a switch built from any mix of these names never has a duplicate label.
     */
    public static final int cancel = 2131689555;
    public static final int character_counter_content_description = 2131689556;
    public static final int character_counter_overflowed_content_description = 2131689557;
    public static final int character_counter_pattern = 2131689558;
    public static final int chip_text = 2131689559;
    public static final int clear_text_end_icon_content_description = 2131689560;
    /**
     * The short name cm sorts between clear_text_end_icon_content_description and confirm, because
     * its second letter "m" falls between "l" and "o".
     */
    public static final int cm = 2131689561;
    public static final int confirm = 2131689562;
    /**
     * The 17 data_sync_ names run from 2131689563 to 2131689579. A base name such as
     * data_sync_delete sorts before its longer forms, such as data_sync_delete_confirm, because a
     * shorter prefix comes first. data_sync_desc falls between the delete and download groups.
     */
    public static final int data_sync_delete = 2131689563;
    public static final int data_sync_delete_confirm = 2131689564;
    public static final int data_sync_delete_fail = 2131689565;
    public static final int data_sync_delete_loading = 2131689566;
    public static final int data_sync_delete_success = 2131689567;
    public static final int data_sync_desc = 2131689568;
    public static final int data_sync_download = 2131689569;
    public static final int data_sync_download_confirm = 2131689570;
    public static final int data_sync_download_fail = 2131689571;
    public static final int data_sync_download_loading = 2131689572;
    public static final int data_sync_download_success = 2131689573;
    public static final int data_sync_nodata = 2131689574;
    public static final int data_sync_upload = 2131689575;
    public static final int data_sync_upload_confirm = 2131689576;
    public static final int data_sync_upload_fail = 2131689577;
    public static final int data_sync_upload_loading = 2131689578;
    public static final int data_sync_upload_success = 2131689579;
    public static final int day = 2131689580;
    public static final int delete = 2131689581;
    public static final int dialog_private_confirm = 2131689582;
    public static final int dialog_private_desc = 2131689583;
    public static final int dialog_private_title = 2131689584;
    public static final int dialog_private_title_sub = 2131689585;
    public static final int disagree = 2131689586;
    public static final int done = 2131689587;
    public static final int edit = 2131689588;
    /**
     * The number words are in alphabetical order, not numeric order: eight, five, four, nine, one,
     * seven, six, three, two, zero. The value of one is 2131689720 and two is 2131689842, a gap of
     * 122. Arithmetic on these values never yields a digit.
     */
    public static final int eight = 2131689589;
    public static final int error_icon_content_description = 2131689590;
    public static final int exposed_dropdown_menu_content_description = 2131689591;
    public static final int fab_transformation_scrim_behavior = 2131689592;
    public static final int fab_transformation_sheet_behavior = 2131689593;
    public static final int five = 2131689594;
    public static final int four = 2131689595;
    /**
     * The five give_score_ names run from 2131689596 to 2131689600: confirm, desc, no_market,
     * refuse, title. This is alphabetical order, not any order of use.
     */
    public static final int give_score_confirm = 2131689596;
    public static final int give_score_desc = 2131689597;
    public static final int give_score_no_market = 2131689598;
    public static final int give_score_refuse = 2131689599;
    public static final int give_score_title = 2131689600;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689601;
    /**
     * home_no_data takes 2131689607 and home_no_data_1 takes 2131689608. A name that is a prefix
     * of another always sorts directly before it when nothing else falls between.
     */
    public static final int home_bmi = 2131689602;
    public static final int home_compare = 2131689603;
    public static final int home_distance = 2131689604;
    public static final int home_empty_count = 2131689605;
    public static final int home_fat = 2131689606;
    public static final int home_no_data = 2131689607;
    public static final int home_no_data_1 = 2131689608;
    public static final int home_no_target = 2131689609;
    public static final int home_percent = 2131689610;
    public static final int home_please_set_weight = 2131689611;
    public static final int home_target = 2131689612;
    public static final int home_target_click_set = 2131689613;
    public static final int home_target_diff = 2131689614;
    public static final int home_target_equals = 2131689615;
    public static final int home_target_over = 2131689616;
    public static final int home_weight = 2131689617;
    public static final int home_weight_equals = 2131689618;
    public static final int home_weight_trend_diff = 2131689619;
    public static final int home_weight_trend_diff_all = 2131689620;
    public static final int home_weight_trend_over = 2131689621;
    public static final int home_weight_trend_over_all = 2131689622;
    public static final int icon_content_description = 2131689623;
    public static final int input_data_desc = 2131689624;
    public static final int item_view_role_description = 2131689625;
    /**
     * The unit names jin, kg and pound are far apart here (2131689626, 2131689627 and 2131689730),
     * because each sorts on its own spelling.
     */
    public static final int jin = 2131689626;
    public static final int kg = 2131689627;
    /**
     * The 18 login_ names fill 2131689628 through 2131689645 without a break. login_user_service
     * and login_username_remind sit next to each other because "_" sorts before "n".
     */
    public static final int login_desc = 2131689628;
    public static final int login_exit = 2131689629;
    public static final int login_fail = 2131689630;
    public static final int login_hint_pwd = 2131689631;
    public static final int login_hint_username = 2131689632;
    public static final int login_loading = 2131689633;
    public static final int login_no_agree = 2131689634;
    public static final int login_no_pwd = 2131689635;
    public static final int login_no_username = 2131689636;
    public static final int login_private = 2131689637;
    public static final int login_pwd_error = 2131689638;
    public static final int login_pwd_remind = 2131689639;
    public static final int login_pwd_set_six_min = 2131689640;
    public static final int login_register_success = 2131689641;
    public static final int login_success = 2131689642;
    public static final int login_title = 2131689643;
    public static final int login_user_service = 2131689644;
    public static final int login_username_remind = 2131689645;
    /**
     * man is 2131689646 and woman is 2131689858. Like every pair here, the two values carry no
     * meaning beyond naming distinct entries.
     */
    public static final int man = 2131689646;
    public static final int material_clock_display_divider = 2131689647;
    public static final int material_clock_toggle_content_description = 2131689648;
    public static final int material_hour_selection = 2131689649;
    public static final int material_hour_suffix = 2131689650;
    public static final int material_minute_selection = 2131689651;
    public static final int material_minute_suffix = 2131689652;
    public static final int material_slider_range_end = 2131689653;
    public static final int material_slider_range_start = 2131689654;
    public static final int material_timepicker_am = 2131689655;
    public static final int material_timepicker_clock_mode_description = 2131689656;
    public static final int material_timepicker_hour = 2131689657;
    public static final int material_timepicker_minute = 2131689658;
    public static final int material_timepicker_pm = 2131689659;
    public static final int material_timepicker_select_time = 2131689660;
    public static final int material_timepicker_text_input_mode_description = 2131689661;
    /**
     * The nine mine_ names take 2131689662 through 2131689670. mine_recommend_desc directly
     * follows mine_recommend, showing again that a base name comes before its suffixed form.
     */
    public static final int mine_about = 2131689662;
    public static final int mine_about_us = 2131689663;
    public static final int mine_data_sync = 2131689664;
    public static final int mine_give_score = 2131689665;
    public static final int mine_recommend = 2131689666;
    public static final int mine_recommend_desc = 2131689667;
    public static final int mine_setting = 2131689668;
    public static final int mine_skin = 2131689669;
    public static final int mine_support_us = 2131689670;
    public static final int modify = 2131689671;
    /**
     * The mtrl_ names cover 2131689672 through 2131689706, with the badge, chip and picker groups
     * inside that span in plain alphabetical order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131689672;
    public static final int mtrl_chip_close_icon_content_description = 2131689673;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131689674;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131689675;
    public static final int mtrl_picker_a11y_next_month = 2131689676;
    public static final int mtrl_picker_a11y_prev_month = 2131689677;
    public static final int mtrl_picker_announce_current_selection = 2131689678;
    public static final int mtrl_picker_cancel = 2131689679;
    public static final int mtrl_picker_confirm = 2131689680;
    public static final int mtrl_picker_date_header_selected = 2131689681;
    public static final int mtrl_picker_date_header_title = 2131689682;
    public static final int mtrl_picker_date_header_unselected = 2131689683;
    public static final int mtrl_picker_day_of_week_column_header = 2131689684;
    public static final int mtrl_picker_invalid_format = 2131689685;
    public static final int mtrl_picker_invalid_format_example = 2131689686;
    public static final int mtrl_picker_invalid_format_use = 2131689687;
    public static final int mtrl_picker_invalid_range = 2131689688;
    public static final int mtrl_picker_navigate_to_year_description = 2131689689;
    public static final int mtrl_picker_out_of_range = 2131689690;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689691;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689692;
    public static final int mtrl_picker_range_header_selected = 2131689693;
    public static final int mtrl_picker_range_header_title = 2131689694;
    public static final int mtrl_picker_range_header_unselected = 2131689695;
    public static final int mtrl_picker_save = 2131689696;
    public static final int mtrl_picker_text_input_date_hint = 2131689697;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689698;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689699;
    public static final int mtrl_picker_text_input_day_abbr = 2131689700;
    public static final int mtrl_picker_text_input_month_abbr = 2131689701;
    public static final int mtrl_picker_text_input_year_abbr = 2131689702;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689703;
    public static final int mtrl_picker_toggle_to_day_selection = 2131689704;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131689705;
    public static final int mtrl_picker_toggle_to_year_selection = 2131689706;
    public static final int next = 2131689707;
    public static final int nine = 2131689708;
    public static final int no_net = 2131689709;
    public static final int not_install_market = 2131689710;
    /**
     * The five note_time_ names go am, midnight, night, noon, pm, at 2131689714 through
     * 2131689718. This is alphabetical, not the order of times in a day, so these values cannot
     * serve as a time-of-day ranking.
     */
    public static final int note_delete_confirm = 2131689711;
    public static final int note_font_count = 2131689712;
    public static final int note_no_data = 2131689713;
    public static final int note_time_am = 2131689714;
    public static final int note_time_midnight = 2131689715;
    public static final int note_time_night = 2131689716;
    public static final int note_time_noon = 2131689717;
    public static final int note_time_pm = 2131689718;
    public static final int note_title = 2131689719;
    public static final int one = 2131689720;
    public static final int other = 2131689721;
    public static final int password_toggle_content_description = 2131689722;
    public static final int path_password_eye = 2131689723;
    public static final int path_password_eye_mask_strike_through = 2131689724;
    public static final int path_password_eye_mask_visible = 2131689725;
    public static final int path_password_strike_through = 2131689726;
    /**
     * point is 2131689727, point_one is 2131689728 and point_two is 2131689729. The base name
     * leads, then its suffixed forms in alphabetical order of the suffix.
     */
    public static final int point = 2131689727;
    public static final int point_one = 2131689728;
    public static final int point_two = 2131689729;
    public static final int pound = 2131689730;
    public static final int save_done = 2131689731;
    public static final int search_menu_title = 2131689732;
    public static final int select_kg_point_desc = 2131689733;
    public static final int select_target_desc = 2131689734;
    public static final int select_unit_desc = 2131689735;
    public static final int set_age = 2131689736;
    public static final int set_desc = 2131689737;
    public static final int set_height = 2131689738;
    public static final int set_null = 2131689739;
    public static final int set_sex = 2131689740;
    public static final int set_title = 2131689741;
    public static final int set_user_age = 2131689742;
    public static final int set_user_height = 2131689743;
    public static final int setting = 2131689744;
    public static final int setting_calendar_show_num = 2131689745;
    public static final int setting_trend_show_num = 2131689746;
    public static final int setting_use_rain = 2131689747;
    public static final int seven = 2131689748;
    public static final int six = 2131689749;
    public static final int skip = 2131689750;
    public static final int splash_skip = 2131689751;
    /**
     * The run from status_after_dinner to status_null is not only status names.
     * status_bar_notification_info_overflow, at 2131689754, falls inside it between
     * status_after_exercise and status_before_dinner. A range check on those bounds therefore also
     * matches that name.
     */
    public static final int status_after_dinner = 2131689752;
    public static final int status_after_exercise = 2131689753;
    public static final int status_bar_notification_info_overflow = 2131689754;
    public static final int status_before_dinner = 2131689755;
    public static final int status_before_exercise = 2131689756;
    public static final int status_before_sleep = 2131689757;
    public static final int status_get_up = 2131689758;
    public static final int status_null = 2131689759;
    /**
     * strNetworkTipsCancelBtn follows status_null because the third letter "r" sorts after "a".
     * The mixed-case str names then order themselves by character code.
     */
    public static final int strNetworkTipsCancelBtn = 2131689760;
    public static final int strNetworkTipsConfirmBtn = 2131689761;
    public static final int strNetworkTipsMessage = 2131689762;
    public static final int strNetworkTipsTitle = 2131689763;
    public static final int strNotificationClickToContinue = 2131689764;
    public static final int strNotificationClickToInstall = 2131689765;
    public static final int strNotificationClickToRetry = 2131689766;
    public static final int strNotificationClickToView = 2131689767;
    public static final int strNotificationDownloadError = 2131689768;
    public static final int strNotificationDownloadSucc = 2131689769;
    public static final int strNotificationDownloading = 2131689770;
    public static final int strNotificationHaveNewVersion = 2131689771;
    /**
     * Because of case-sensitive order, strToastCheckUpgradeError (2131689772) comes before
     * strToastCheckingUpgrade (2131689773). Upper-case "U" has a smaller code than lower-case "i".
     */
    public static final int strToastCheckUpgradeError = 2131689772;
    public static final int strToastCheckingUpgrade = 2131689773;
    public static final int strToastYourAreTheLatestVersion = 2131689774;
    public static final int strUpgradeDialogCancelBtn = 2131689775;
    public static final int strUpgradeDialogContinueBtn = 2131689776;
    public static final int strUpgradeDialogFeatureLabel = 2131689777;
    public static final int strUpgradeDialogFileSizeLabel = 2131689778;
    public static final int strUpgradeDialogInstallBtn = 2131689779;
    public static final int strUpgradeDialogRetryBtn = 2131689780;
    public static final int strUpgradeDialogUpdateTimeLabel = 2131689781;
    public static final int strUpgradeDialogUpgradeBtn = 2131689782;
    public static final int strUpgradeDialogVersionLabel = 2131689783;
    public static final int three = 2131689784;
    /**
     * The four trend_filter_ names run all, default, one_month, three_month (2131689785 to
     * 2131689788). This is alphabetical order and does not follow the length of each period.
     */
    public static final int trend_filter_all = 2131689785;
    public static final int trend_filter_default = 2131689786;
    public static final int trend_filter_one_month = 2131689787;
    public static final int trend_filter_three_month = 2131689788;
    public static final int trend_list_no_data = 2131689789;
    public static final int trend_no_data = 2131689790;
    public static final int trend_title = 2131689791;
    public static final int trend_unit = 2131689792;
    /**
     * The 49 tt_appdownloader_ names fill 2131689793 through 2131689841 as one block. two follows
     * right after it at 2131689842.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131689793;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131689794;
    public static final int tt_appdownloader_button_start_now = 2131689795;
    public static final int tt_appdownloader_download_percent = 2131689796;
    public static final int tt_appdownloader_download_remaining = 2131689797;
    public static final int tt_appdownloader_download_unknown_title = 2131689798;
    public static final int tt_appdownloader_duration_hours = 2131689799;
    public static final int tt_appdownloader_duration_minutes = 2131689800;
    public static final int tt_appdownloader_duration_seconds = 2131689801;
    public static final int tt_appdownloader_jump_unknown_source = 2131689802;
    public static final int tt_appdownloader_label_cancel = 2131689803;
    public static final int tt_appdownloader_label_cancel_directly = 2131689804;
    public static final int tt_appdownloader_label_ok = 2131689805;
    public static final int tt_appdownloader_label_reserve_wifi = 2131689806;
    public static final int tt_appdownloader_notification_download = 2131689807;
    public static final int tt_appdownloader_notification_download_complete_open = 2131689808;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131689809;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131689810;
    public static final int tt_appdownloader_notification_download_continue = 2131689811;
    public static final int tt_appdownloader_notification_download_delete = 2131689812;
    public static final int tt_appdownloader_notification_download_failed = 2131689813;
    public static final int tt_appdownloader_notification_download_install = 2131689814;
    public static final int tt_appdownloader_notification_download_open = 2131689815;
    public static final int tt_appdownloader_notification_download_pause = 2131689816;
    public static final int tt_appdownloader_notification_download_restart = 2131689817;
    public static final int tt_appdownloader_notification_download_resume = 2131689818;
    public static final int tt_appdownloader_notification_download_space_failed = 2131689819;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131689820;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131689821;
    public static final int tt_appdownloader_notification_downloading = 2131689822;
    public static final int tt_appdownloader_notification_install_finished_open = 2131689823;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131689824;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131689825;
    public static final int tt_appdownloader_notification_no_internet_error = 2131689826;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131689827;
    public static final int tt_appdownloader_notification_paused_in_background = 2131689828;
    public static final int tt_appdownloader_notification_pausing = 2131689829;
    public static final int tt_appdownloader_notification_prepare = 2131689830;
    public static final int tt_appdownloader_notification_request_btn_no = 2131689831;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131689832;
    public static final int tt_appdownloader_notification_request_message = 2131689833;
    public static final int tt_appdownloader_notification_request_title = 2131689834;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131689835;
    public static final int tt_appdownloader_resume_in_wifi = 2131689836;
    public static final int tt_appdownloader_tip = 2131689837;
    public static final int tt_appdownloader_wifi_recommended_body = 2131689838;
    public static final int tt_appdownloader_wifi_recommended_title = 2131689839;
    public static final int tt_appdownloader_wifi_required_body = 2131689840;
    public static final int tt_appdownloader_wifi_required_title = 2131689841;
    public static final int two = 2131689842;
    public static final int user_service_content = 2131689843;
    public static final int user_service_title = 2131689844;
    /**
     * The ten weight_detail_ names run from 2131689845 to 2131689854. weight_detail_kcal_unit
     * directly follows weight_detail_kcal because it extends that name.
     */
    public static final int weight_detail_compare_last = 2131689845;
    public static final int weight_detail_delete_confirm = 2131689846;
    public static final int weight_detail_fall = 2131689847;
    public static final int weight_detail_kcal = 2131689848;
    public static final int weight_detail_kcal_unit = 2131689849;
    public static final int weight_detail_need_all_data = 2131689850;
    public static final int weight_detail_rise = 2131689851;
    public static final int weight_detail_same = 2131689852;
    public static final int weight_detail_title = 2131689853;
    public static final int weight_detail_weight = 2131689854;
    public static final int weight_input_add_status = 2131689855;
    public static final int weight_input_confirm = 2131689856;
    public static final int weight_input_date = 2131689857;
    public static final int woman = 2131689858;
    public static final int your_age = 2131689859;
    public static final int your_height = 2131689860;
    public static final int your_kg_point = 2131689861;
    public static final int your_sex = 2131689862;
    public static final int your_target = 2131689863;
    public static final int your_unit = 2131689864;
    /**
     * This is the highest value in the table. The gap up to Integer.MAX_VALUE (2147483647) is
     * 15793782, so adding any larger offset to it overflows to a negative int.
     */
    public static final int zero = 2131689865;

    /**
     * An instance has no fields of its own, so creating one adds nothing. Code reads every
     * constant as R$string.name without any object.
     */
    public R$string() {
    }
}
