/*
 * Maps each drawable resource name to the integer ID that Android resource lookups accept, so code
 * can use a name instead of a raw number. Every field is a compile-time int constant whose value
 * has three parts: the top byte 0x7f, a next byte of 0x06 shared by every entry, and a 16-bit
 * entry index in the low half. The indices run from 0x0001 to 0x01eb with no gap, one per field,
 * with the field names in ASCII order. That gives 491 IDs. Callers pass these values to platform
 * calls that load or set a drawable, and the class itself holds no state and runs no code.
 */
package com.ralravel.xgame;

/**
 * The class is final and holds only static constants, so it cannot be subclassed and nothing in it
 * changes at run time. Each field is a static final int with a constant initializer, so the Java
 * compiler copies the value into every class that reads it. Editing a value here does not reach
 * callers that are already compiled until they are rebuilt. A value that no longer matches the
 * packaged resource table can make a lookup return a different drawable or throw
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * Worked split of this first value: 0x7f060001 has 0x7f in the top byte, 0x06 in the next byte
     * and entry index 0x0001 in the low 16 bits. Index 0 is not used, and every value in the table
     * is non-zero. So no ID collides with 0, which Android treats as no resource; for example,
     * View.setBackgroundResource(0) removes a background. The abc_ block that starts here runs
     * through index 0x0056, which is 86 consecutive entries.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060001;
    public static final int abc_action_bar_item_background_material = 0x7f060002;
    public static final int abc_btn_borderless_material = 0x7f060003;
    public static final int abc_btn_check_material = 0x7f060004;
    /**
     * The _anim entry and the numbered frame entries that follow it each have their own ID. A
     * caller that wants the animated form must pass this value; it does not fall back to the
     * others.
     */
    public static final int abc_btn_check_material_anim = 0x7f060005;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060006;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060007;
    public static final int abc_btn_colored_material = 0x7f060008;
    public static final int abc_btn_default_mtrl_shape = 0x7f060009;
    /**
     * The radio entries repeat the check-button layout one index later: a material entry, an _anim
     * entry and two numbered frames, at 0x000a to 0x000d.
     */
    public static final int abc_btn_radio_material = 0x7f06000a;
    public static final int abc_btn_radio_material_anim = 0x7f06000b;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000f;
    public static final int abc_cab_background_internal_bg = 0x7f060010;
    public static final int abc_cab_background_top_material = 0x7f060011;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f060012;
    public static final int abc_control_background_material = 0x7f060013;
    public static final int abc_dialog_material_background = 0x7f060014;
    public static final int abc_edit_text_material = 0x7f060015;
    /**
     * The abc_ic_ icons from here to 0x0028 sort by the full name after the prefix. For example,
     * abc_ic_ab_back_material (0x0016) comes before abc_ic_arrow_drop_right_black_24dp (0x0017)
     * because "ab" sorts before "ar".
     */
    public static final int abc_ic_ab_back_material = 0x7f060016;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060017;
    public static final int abc_ic_clear_material = 0x7f060018;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060019;
    public static final int abc_ic_go_search_api_material = 0x7f06001a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001b;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06001c;
    public static final int abc_ic_menu_overflow_material = 0x7f06001d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001e;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001f;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060020;
    public static final int abc_ic_search_api_material = 0x7f060021;
    /**
     * The star icons come in three sizes, each with a full and a half variant, giving six separate
     * IDs. Code that draws a partial rating has to pick both the size and the variant itself.
     */
    public static final int abc_ic_star_black_16dp = 0x7f060022;
    public static final int abc_ic_star_black_36dp = 0x7f060023;
    public static final int abc_ic_star_black_48dp = 0x7f060024;
    public static final int abc_ic_star_half_black_16dp = 0x7f060025;
    public static final int abc_ic_star_half_black_36dp = 0x7f060026;
    public static final int abc_ic_star_half_black_48dp = 0x7f060027;
    public static final int abc_ic_voice_search_api_material = 0x7f060028;
    /**
     * The holo entries come as _dark/_light pairs with neighbouring indices. Neighbouring values
     * come only from name order, not from meaning, so code should pass the named constant rather
     * than add or subtract 1 from another ID.
     */
    public static final int abc_item_background_holo_dark = 0x7f060029;
    public static final int abc_item_background_holo_light = 0x7f06002a;
    public static final int abc_list_divider_material = 0x7f06002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f06002c;
    public static final int abc_list_focused_holo = 0x7f06002d;
    public static final int abc_list_longpressed_holo = 0x7f06002e;
    public static final int abc_list_pressed_holo_dark = 0x7f06002f;
    public static final int abc_list_pressed_holo_light = 0x7f060030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f060031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f060032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f060033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060034;
    public static final int abc_list_selector_holo_dark = 0x7f060035;
    public static final int abc_list_selector_holo_light = 0x7f060036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060037;
    public static final int abc_popup_background_mtrl_mult = 0x7f060038;
    public static final int abc_ratingbar_indicator_material = 0x7f060039;
    public static final int abc_ratingbar_material = 0x7f06003a;
    public static final int abc_ratingbar_small_material = 0x7f06003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f060040;
    public static final int abc_seekbar_thumb_material = 0x7f060041;
    public static final int abc_seekbar_tick_mark_material = 0x7f060042;
    public static final int abc_seekbar_track_material = 0x7f060043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f060044;
    public static final int abc_spinner_textfield_background_material = 0x7f060045;
    public static final int abc_switch_thumb_material = 0x7f060046;
    public static final int abc_switch_track_mtrl_alpha = 0x7f060047;
    public static final int abc_tab_indicator_material = 0x7f060048;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060049;
    public static final int abc_text_cursor_material = 0x7f06004a;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f06004b;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f06004c;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004d;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004e;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004f;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f060050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f060051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f060052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060054;
    public static final int abc_textfield_search_material = 0x7f060055;
    /**
     * abc_vector_test, at 0x0056, is the last abc_ entry. The next name, account_dialog_bg, takes
     * 0x0057 because "abc" sorts before "acc" at the second letter.
     */
    public static final int abc_vector_test = 0x7f060056;
    /**
     * The three account_ entries fill indices 0x0057 to 0x0059, just before the btn_ group.
     */
    public static final int account_dialog_bg = 0x7f060057;
    public static final int account_reg_bg = 0x7f060058;
    public static final int account_reg_item_bg = 0x7f060059;
    /**
     * The btn_ entries, 0x005a to 0x0061, pair still states (checked, unchecked, on, off) with
     * transition entries whose names end in _animation. Showing a still image and showing its
     * transition take two different IDs, so the caller chooses which one to pass.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f06005a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f06005b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f06005c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f06005d;
    public static final int btn_radio_off_mtrl = 0x7f06005e;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06005f;
    public static final int btn_radio_on_mtrl = 0x7f060060;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f060061;
    /**
     * bugle sits at 0x0062, after every btn_ name, because the second letter 'u' sorts after 't'.
     */
    public static final int bugle = 0x7f060062;
    /**
     * The evt_ block runs from 0x0063 to 0x0070, which is 14 entries. The web navigation images
     * come as pairs of an enabled entry and a _disable entry, for back and for forward. Code that
     * shows navigation state must swap between the two IDs of a pair.
     */
    public static final int evt_btn_bg_back = 0x7f060063;
    public static final int evt_btn_bg_rectangle = 0x7f060064;
    public static final int evt_btn_bg_round = 0x7f060065;
    public static final int evt_btn_bg_web_back = 0x7f060066;
    public static final int evt_btn_bg_web_forward = 0x7f060067;
    public static final int evt_dlg_bg_round = 0x7f060068;
    /**
     * evt_loading_progress and evt_loading_progress_anim are adjacent, at 0x0069 and 0x006a. The
     * _anim suffix makes the longer name sort one place later, and that is the only link between
     * the two values.
     */
    public static final int evt_loading_progress = 0x7f060069;
    public static final int evt_loading_progress_anim = 0x7f06006a;
    public static final int evt_web_back = 0x7f06006b;
    public static final int evt_web_back_disable = 0x7f06006c;
    public static final int evt_web_close = 0x7f06006d;
    public static final int evt_web_forward = 0x7f06006e;
    public static final int evt_web_forward_disable = 0x7f06006f;
    public static final int evt_web_refresh = 0x7f060070;
    /**
     * The ic_ block covers 0x0071 to 0x0083, which is 19 entries. It includes state pairs such as
     * ic_privacy_checked/ic_privacy_uncheck and ic_psd_open/ic_psd_close. A toggle that shows its
     * state needs both IDs of its pair.
     */
    public static final int ic_account_list = 0x7f060071;
    public static final int ic_close_confirm_dialog = 0x7f060072;
    public static final int ic_close_share_dialog = 0x7f060073;
    /**
     * The launcher background and foreground are two separate IDs, 0x0074 and 0x0075, and each
     * must be referenced on its own.
     */
    public static final int ic_launcher_background = 0x7f060074;
    public static final int ic_launcher_foreground = 0x7f060075;
    public static final int ic_login_phone = 0x7f060076;
    public static final int ic_login_psd = 0x7f060077;
    public static final int ic_open_wx = 0x7f060078;
    public static final int ic_privacy_checked = 0x7f060079;
    public static final int ic_privacy_uncheck = 0x7f06007a;
    public static final int ic_psd_close = 0x7f06007b;
    public static final int ic_psd_open = 0x7f06007c;
    public static final int ic_reg_phone = 0x7f06007d;
    public static final int ic_reg_qq = 0x7f06007e;
    public static final int ic_reg_wechat = 0x7f06007f;
    public static final int ic_share_qq = 0x7f060080;
    public static final int ic_share_wechat = 0x7f060081;
    public static final int ic_share_wechat_circle = 0x7f060082;
    public static final int ic_tip = 0x7f060083;
    /**
     * The ld_ entry and the lib_tip_ entries take 0x0084 to 0x0089. The lib_tip_ forward and
     * go-back images each come as a _normal/_pressed pair.
     */
    public static final int ld_dialog_base_back_img = 0x7f060084;
    public static final int lib_tip_arrow_left = 0x7f060085;
    public static final int lib_tip_forward_normal = 0x7f060086;
    public static final int lib_tip_forward_pressed = 0x7f060087;
    public static final int lib_tip_goback_normal = 0x7f060088;
    public static final int lib_tip_goback_pressed = 0x7f060089;
    /**
     * neterror, at 0x008a, is an ordinary drawable ID. Like every entry it is non-zero, so passing
     * it loads an image and does not clear one.
     */
    public static final int neterror = 0x7f06008a;
    /**
     * The notification_ block runs from 0x008b to 0x0095, which is 11 entries.
     * notify_panel_notification_icon_bg follows at 0x0096 because "notifi" sorts before "notify"
     * at the sixth letter, where 'i' comes before 'y'.
     */
    public static final int notification_action_background = 0x7f06008b;
    public static final int notification_bg = 0x7f06008c;
    public static final int notification_bg_low = 0x7f06008d;
    public static final int notification_bg_low_normal = 0x7f06008e;
    public static final int notification_bg_low_pressed = 0x7f06008f;
    public static final int notification_bg_normal = 0x7f060090;
    public static final int notification_bg_normal_pressed = 0x7f060091;
    public static final int notification_icon_background = 0x7f060092;
    public static final int notification_template_icon_bg = 0x7f060093;
    public static final int notification_template_icon_low_bg = 0x7f060094;
    public static final int notification_tile_bg = 0x7f060095;
    public static final int notify_panel_notification_icon_bg = 0x7f060096;
    public static final int qqlogin_icon = 0x7f060097;
    /**
     * The three sq_ entries, 0x0098 to 0x009a, sort after "qq" and before "sy" by their first
     * letter.
     */
    public static final int sq_icon_customer_phone = 0x7f060098;
    public static final int sq_icon_fix_tool = 0x7f060099;
    public static final int sq_icon_info_binding = 0x7f06009a;
    /**
     * The sy37_ block is the bulk of the table: 0x009b to 0x01de, which is 324 entries. Its names
     * come in several families: _0/_1 pairs, _normal/_pressed pairs, _enable/_disable pairs,
     * _land/_port pairs, and plain versus _simple variants. Each variant is its own ID, so the
     * choice between variants is made by the calling code, never inside this table.
     */
    public static final int sy37_ad_item_del = 0x7f06009b;
    public static final int sy37_alipay_info = 0x7f06009c;
    public static final int sy37_background = 0x7f06009d;
    public static final int sy37_bg_account_drop_select = 0x7f06009e;
    public static final int sy37_bg_account_right_flag = 0x7f06009f;
    public static final int sy37_bg_authcountdown_hide = 0x7f0600a0;
    public static final int sy37_bg_authcountdown_show = 0x7f0600a1;
    public static final int sy37_bg_bottomdelete = 0x7f0600a2;
    public static final int sy37_bg_btn_change_account = 0x7f0600a3;
    /**
     * Worked pair: sy37_bg_btn_exit_0 is 0x7f0600a4. Its low half 0x00a4 is index 164, and the _1
     * partner on the next line is 0x7f0600a5, index 165. The pair differs only in the entry index,
     * because the top two bytes are the same across the table.
     */
    public static final int sy37_bg_btn_exit_0 = 0x7f0600a4;
    public static final int sy37_bg_btn_exit_1 = 0x7f0600a5;
    public static final int sy37_bg_disable = 0x7f0600a6;
    public static final int sy37_bg_edit = 0x7f0600a7;
    public static final int sy37_bg_get_verify_code = 0x7f0600a8;
    public static final int sy37_bg_grew = 0x7f0600a9;
    /**
     * The kefu entries from here to 0x00b9 keep ASCII order inside the group. For example,
     * sy37_bg_kefu_dialog (0x00aa) comes before sy37_bg_kefu_dialog_simple (0x00ab), because a
     * name sorts before any longer name that starts with it.
     */
    public static final int sy37_bg_kefu_dialog = 0x7f0600aa;
    public static final int sy37_bg_kefu_dialog_simple = 0x7f0600ab;
    public static final int sy37_bg_kefu_gift = 0x7f0600ac;
    public static final int sy37_bg_kefu_gift_detail = 0x7f0600ad;
    public static final int sy37_bg_kefu_gift_detail_content = 0x7f0600ae;
    public static final int sy37_bg_kefu_guide = 0x7f0600af;
    public static final int sy37_bg_kefu_keyword_0 = 0x7f0600b0;
    public static final int sy37_bg_kefu_keyword_1 = 0x7f0600b1;
    public static final int sy37_bg_kefu_list = 0x7f0600b2;
    public static final int sy37_bg_kefu_modify = 0x7f0600b3;
    public static final int sy37_bg_kefu_news = 0x7f0600b4;
    public static final int sy37_bg_kefu_pay_head = 0x7f0600b5;
    public static final int sy37_bg_kefu_progess_b = 0x7f0600b6;
    public static final int sy37_bg_kefu_progess_f = 0x7f0600b7;
    public static final int sy37_bg_kefu_strategy = 0x7f0600b8;
    public static final int sy37_bg_kefu_webview_head = 0x7f0600b9;
    public static final int sy37_bg_layout_auto_login_account = 0x7f0600ba;
    public static final int sy37_bg_layout_auto_login_change_account = 0x7f0600bb;
    public static final int sy37_bg_layout_change_account = 0x7f0600bc;
    public static final int sy37_bg_line = 0x7f0600bd;
    public static final int sy37_bg_login_dialog = 0x7f0600be;
    public static final int sy37_bg_menu_four = 0x7f0600bf;
    public static final int sy37_bg_menu_two = 0x7f0600c0;
    public static final int sy37_bg_org = 0x7f0600c1;
    /**
     * sy37_bg_point_0 and sy37_bg_point_1 are another _0/_1 pair, 0x00c2 and 0x00c3. Code that
     * shows one of two states passes one ID or the other; there is no single ID that covers both.
     */
    public static final int sy37_bg_point_0 = 0x7f0600c2;
    public static final int sy37_bg_point_1 = 0x7f0600c3;
    public static final int sy37_bg_pop_content_left = 0x7f0600c4;
    public static final int sy37_bg_pop_content_right = 0x7f0600c5;
    public static final int sy37_bg_progress_load = 0x7f0600c6;
    public static final int sy37_bg_reg_by_phone = 0x7f0600c7;
    public static final int sy37_bg_reg_by_phone_simple = 0x7f0600c8;
    public static final int sy37_binding_account = 0x7f0600c9;
    public static final int sy37_binding_email = 0x7f0600ca;
    public static final int sy37_binding_mobile = 0x7f0600cb;
    public static final int sy37_btn_back_bg = 0x7f0600cc;
    public static final int sy37_btn_back_bg_down = 0x7f0600cd;
    public static final int sy37_btn_back_bg_up = 0x7f0600ce;
    /**
     * The blue and green button backgrounds each come as _0/_1 pairs, at 0x00cf/0x00d0 and
     * 0x00d5/0x00d6. The float status entries sort between them because "f" comes between "b" and
     * "g".
     */
    public static final int sy37_btn_blue_bg_0 = 0x7f0600cf;
    public static final int sy37_btn_blue_bg_1 = 0x7f0600d0;
    public static final int sy37_btn_commit_selector = 0x7f0600d1;
    public static final int sy37_btn_exit = 0x7f0600d2;
    public static final int sy37_btn_float_draghide_status = 0x7f0600d3;
    public static final int sy37_btn_float_shake_status = 0x7f0600d4;
    public static final int sy37_btn_green_bg_0 = 0x7f0600d5;
    public static final int sy37_btn_green_bg_1 = 0x7f0600d6;
    public static final int sy37_btn_green_verybig_down = 0x7f0600d7;
    public static final int sy37_btn_green_verybig_up = 0x7f0600d8;
    public static final int sy37_btn_kefu_back = 0x7f0600d9;
    public static final int sy37_btn_kefu_blue = 0x7f0600da;
    public static final int sy37_btn_user_set_center_bg_up = 0x7f0600db;
    public static final int sy37_ca_bg = 0x7f0600dc;
    public static final int sy37_change_password = 0x7f0600dd;
    /**
     * sy37_check_selector, sy37_checkbox_bg and sy37_checkbox_checked are three separate IDs,
     * 0x00de to 0x00e0. A layout or caller that uses one of them does not get the others.
     */
    public static final int sy37_check_selector = 0x7f0600de;
    public static final int sy37_checkbox_bg = 0x7f0600df;
    public static final int sy37_checkbox_checked = 0x7f0600e0;
    public static final int sy37_comment_hd = 0x7f0600e1;
    public static final int sy37_confirm_dialog_bg = 0x7f0600e2;
    public static final int sy37_coupon_no_select_rb_bg = 0x7f0600e3;
    public static final int sy37_coupon_select_rb_bg = 0x7f0600e4;
    public static final int sy37_customer_float_view_bg = 0x7f0600e5;
    public static final int sy37_cut_bg = 0x7f0600e6;
    public static final int sy37_d = 0x7f0600e7;
    public static final int sy37_d_icon = 0x7f0600e8;
    public static final int sy37_desc_title_bg = 0x7f0600e9;
    public static final int sy37_detail_downlayout_bg = 0x7f0600ea;
    public static final int sy37_dialog_close = 0x7f0600eb;
    public static final int sy37_dialog_content_bg = 0x7f0600ec;
    public static final int sy37_dialog_tips_bg = 0x7f0600ed;
    public static final int sy37_dialog_topbar = 0x7f0600ee;
    public static final int sy37_disconnected = 0x7f0600ef;
    public static final int sy37_divider = 0x7f0600f0;
    /**
     * sy37_down_0 and sy37_down_1, 0x00f1 and 0x00f2, are one more numbered pair in the same
     * pattern.
     */
    public static final int sy37_down_0 = 0x7f0600f1;
    public static final int sy37_down_1 = 0x7f0600f2;
    public static final int sy37_float_box = 0x7f0600f3;
    public static final int sy37_half_ap_bg = 0x7f0600f4;
    public static final int sy37_ic_draghide_default = 0x7f0600f5;
    public static final int sy37_ic_draghide_highligth = 0x7f0600f6;
    public static final int sy37_ic_float_shake_check = 0x7f0600f7;
    public static final int sy37_ic_float_shake_tips = 0x7f0600f8;
    public static final int sy37_ic_float_shake_uncheck = 0x7f0600f9;
    public static final int sy37_ic_launcher = 0x7f0600fa;
    public static final int sy37_ic_progressbar = 0x7f0600fb;
    /**
     * Three IDs share this stem: sy37_icon_account (0x00fc), then _0 (0x00fd) and _1 (0x00fe). The
     * bare name sorts first because it is a prefix of the other two. The activity, game and
     * service icons further down follow the same base, _0, _1 order.
     */
    public static final int sy37_icon_account = 0x7f0600fc;
    public static final int sy37_icon_account_0 = 0x7f0600fd;
    public static final int sy37_icon_account_1 = 0x7f0600fe;
    public static final int sy37_icon_activity = 0x7f0600ff;
    public static final int sy37_icon_activity_0 = 0x7f060100;
    public static final int sy37_icon_activity_1 = 0x7f060101;
    public static final int sy37_icon_alipay = 0x7f060102;
    public static final int sy37_icon_app = 0x7f060103;
    public static final int sy37_icon_back = 0x7f060104;
    public static final int sy37_icon_bind_mobile = 0x7f060105;
    public static final int sy37_icon_charge_tips = 0x7f060106;
    public static final int sy37_icon_close = 0x7f060107;
    public static final int sy37_icon_confirm_0 = 0x7f060108;
    public static final int sy37_icon_confirm_1 = 0x7f060109;
    public static final int sy37_icon_coupon_div = 0x7f06010a;
    public static final int sy37_icon_coupon_more = 0x7f06010b;
    public static final int sy37_icon_coupon_select = 0x7f06010c;
    public static final int sy37_icon_coupon_un_select = 0x7f06010d;
    public static final int sy37_icon_customer_float_left = 0x7f06010e;
    public static final int sy37_icon_customer_float_right = 0x7f06010f;
    public static final int sy37_icon_customer_service_pop = 0x7f060110;
    public static final int sy37_icon_default = 0x7f060111;
    public static final int sy37_icon_default_head = 0x7f060112;
    public static final int sy37_icon_doubt = 0x7f060113;
    public static final int sy37_icon_doubt_new = 0x7f060114;
    public static final int sy37_icon_game = 0x7f060115;
    public static final int sy37_icon_game_0 = 0x7f060116;
    public static final int sy37_icon_game_1 = 0x7f060117;
    public static final int sy37_icon_gift_default = 0x7f060118;
    public static final int sy37_icon_gift_finish_0 = 0x7f060119;
    public static final int sy37_icon_gift_finish_1 = 0x7f06011a;
    public static final int sy37_icon_go = 0x7f06011b;
    public static final int sy37_icon_has_account = 0x7f06011c;
    public static final int sy37_icon_huabei = 0x7f06011d;
    public static final int sy37_icon_img_loading = 0x7f06011e;
    public static final int sy37_icon_info = 0x7f06011f;
    /**
     * The kefu icon entries, 0x0120 to 0x012c, include _0/_1 pairs and check/checked/uncheck
     * triples. Each state is a distinct constant, and a view that shows the state must be given
     * the matching one.
     */
    public static final int sy37_icon_kefu_back_0 = 0x7f060120;
    public static final int sy37_icon_kefu_back_1 = 0x7f060121;
    public static final int sy37_icon_kefu_check = 0x7f060122;
    public static final int sy37_icon_kefu_checked = 0x7f060123;
    public static final int sy37_icon_kefu_down = 0x7f060124;
    public static final int sy37_icon_kefu_gift = 0x7f060125;
    public static final int sy37_icon_kefu_gift_b = 0x7f060126;
    public static final int sy37_icon_kefu_message_0 = 0x7f060127;
    public static final int sy37_icon_kefu_message_1 = 0x7f060128;
    public static final int sy37_icon_kefu_message_b = 0x7f060129;
    public static final int sy37_icon_kefu_news = 0x7f06012a;
    public static final int sy37_icon_kefu_strategy = 0x7f06012b;
    public static final int sy37_icon_kefu_uncheck = 0x7f06012c;
    public static final int sy37_icon_line = 0x7f06012d;
    public static final int sy37_icon_list_diver = 0x7f06012e;
    public static final int sy37_icon_no_coupon_select = 0x7f06012f;
    public static final int sy37_icon_no_coupon_un_select = 0x7f060130;
    /**
     * sy37_icon_null is an ordinary non-zero ID, 0x7f060131, and not the 0 value. Passing it loads
     * whatever drawable carries that name; it does not clear the image.
     */
    public static final int sy37_icon_null = 0x7f060131;
    public static final int sy37_icon_pay_customer = 0x7f060132;
    public static final int sy37_icon_phone_large = 0x7f060133;
    public static final int sy37_icon_phone_reg = 0x7f060134;
    public static final int sy37_icon_pop_account = 0x7f060135;
    public static final int sy37_icon_pop_bbs = 0x7f060136;
    public static final int sy37_icon_pop_btn = 0x7f060137;
    public static final int sy37_icon_pop_card = 0x7f060138;
    public static final int sy37_icon_pop_change = 0x7f060139;
    public static final int sy37_icon_pop_customer = 0x7f06013a;
    public static final int sy37_icon_pop_gl = 0x7f06013b;
    public static final int sy37_icon_pop_help = 0x7f06013c;
    public static final int sy37_icon_pop_logout = 0x7f06013d;
    public static final int sy37_icon_pop_mibao = 0x7f06013e;
    public static final int sy37_icon_pop_red = 0x7f06013f;
    public static final int sy37_icon_pop_screenshot = 0x7f060140;
    public static final int sy37_icon_pop_service = 0x7f060141;
    public static final int sy37_icon_pop_user = 0x7f060142;
    /**
     * The pway normal and select entries, 0x0143 and 0x0144, form a two-state pair. The caller
     * swaps between them.
     */
    public static final int sy37_icon_pway_normal = 0x7f060143;
    public static final int sy37_icon_pway_select = 0x7f060144;
    public static final int sy37_icon_reg_by_user = 0x7f060145;
    public static final int sy37_icon_reg_phone = 0x7f060146;
    public static final int sy37_icon_service = 0x7f060147;
    public static final int sy37_icon_service_0 = 0x7f060148;
    public static final int sy37_icon_service_1 = 0x7f060149;
    /**
     * The submit icons come in four forms: plain, _1, _1_simple and _simple, at 0x014a to 0x014d.
     * "_1" sorts before "_s", so the _1 forms come first.
     */
    public static final int sy37_icon_submit = 0x7f06014a;
    public static final int sy37_icon_submit_1 = 0x7f06014b;
    public static final int sy37_icon_submit_1_simple = 0x7f06014c;
    public static final int sy37_icon_submit_simple = 0x7f06014d;
    public static final int sy37_icon_to_left = 0x7f06014e;
    public static final int sy37_icon_to_right = 0x7f06014f;
    public static final int sy37_icon_update_close = 0x7f060150;
    public static final int sy37_icon_url = 0x7f060151;
    public static final int sy37_icon_wallet = 0x7f060152;
    public static final int sy37_icon_wechat = 0x7f060153;
    /**
     * sy37_img_loading, at 0x0154, is a different entry from sy37_icon_img_loading at 0x011e.
     * Names that look alike still resolve to unrelated IDs.
     */
    public static final int sy37_img_loading = 0x7f060154;
    public static final int sy37_in = 0x7f060155;
    public static final int sy37_kefu_bg_modifypw_et = 0x7f060156;
    public static final int sy37_kefu_login_line = 0x7f060157;
    public static final int sy37_kefu_progress = 0x7f060158;
    public static final int sy37_kefu_progress_simple = 0x7f060159;
    public static final int sy37_kefu_reg = 0x7f06015a;
    public static final int sy37_kefu_reg_simple = 0x7f06015b;
    public static final int sy37_kefu_submit = 0x7f06015c;
    public static final int sy37_kefu_submit_simple = 0x7f06015d;
    public static final int sy37_kefu_user_et_bg = 0x7f06015e;
    public static final int sy37_kefu_user_et_bg2 = 0x7f06015f;
    public static final int sy37_landing_bottom_message_img = 0x7f060160;
    public static final int sy37_layout_white_bg = 0x7f060161;
    public static final int sy37_list_devider = 0x7f060162;
    public static final int sy37_load_inner = 0x7f060163;
    public static final int sy37_load_outer = 0x7f060164;
    public static final int sy37_loading = 0x7f060165;
    /**
     * The login entries run from 0x0166 to 0x016b, with a _0/_1 pair first and then named
     * variants. The logo and progress names keep the same ASCII order as the rest of the table.
     */
    public static final int sy37_login_0 = 0x7f060166;
    public static final int sy37_login_1 = 0x7f060167;
    public static final int sy37_login_game = 0x7f060168;
    public static final int sy37_login_help = 0x7f060169;
    public static final int sy37_login_logo_new = 0x7f06016a;
    public static final int sy37_login_progress = 0x7f06016b;
    public static final int sy37_logview_forget_pwd_btn_selector = 0x7f06016c;
    public static final int sy37_m_bg_notice_title = 0x7f06016d;
    public static final int sy37_m_icon_close = 0x7f06016e;
    public static final int sy37_m_icon_left = 0x7f06016f;
    public static final int sy37_merchant_title_info = 0x7f060170;
    public static final int sy37_message_tip = 0x7f060171;
    public static final int sy37_my_gift = 0x7f060172;
    public static final int sy37_my_information = 0x7f060173;
    public static final int sy37_my_wallet = 0x7f060174;
    public static final int sy37_net_error_view_animal = 0x7f060175;
    public static final int sy37_net_error_view_bg = 0x7f060176;
    public static final int sy37_net_error_view_title = 0x7f060177;
    public static final int sy37_net_wifi = 0x7f060178;
    public static final int sy37_notice_down_tips = 0x7f060179;
    public static final int sy37_open_qq_bg = 0x7f06017a;
    public static final int sy37_open_wx_bg = 0x7f06017b;
    public static final int sy37_p_bg = 0x7f06017c;
    public static final int sy37_pay_btn_bg = 0x7f06017d;
    public static final int sy37_pay_confirm_cancel_bg = 0x7f06017e;
    public static final int sy37_pay_confirm_ensure_bg = 0x7f06017f;
    public static final int sy37_pay_dialog_bg = 0x7f060180;
    public static final int sy37_pay_load_bg = 0x7f060181;
    public static final int sy37_pay_load_fill = 0x7f060182;
    public static final int sy37_pay_load_wait = 0x7f060183;
    /**
     * sy37_pay_title_bg_land and sy37_pay_title_bg_port, at 0x0184 and 0x0185, are one orientation
     * pair. Code that adapts the title to screen orientation must choose one of the two IDs
     * itself.
     */
    public static final int sy37_pay_title_bg_land = 0x7f060184;
    public static final int sy37_pay_title_bg_port = 0x7f060185;
    public static final int sy37_permission_btn_bg = 0x7f060186;
    public static final int sy37_permission_dialog_white_bg = 0x7f060187;
    public static final int sy37_pop_bg = 0x7f060188;
    public static final int sy37_pop_bg_left = 0x7f060189;
    public static final int sy37_pop_bg_right = 0x7f06018a;
    public static final int sy37_progress_horizontal = 0x7f06018b;
    public static final int sy37_qq_progress = 0x7f06018c;
    /**
     * The sy37_reg family covers 0x018d to 0x0196, which is ten entries. It includes _0, _01, _1,
     * normal/pressed and _simple forms. "_0" sorts before "_01" because the shorter name is its
     * prefix.
     */
    public static final int sy37_reg = 0x7f06018d;
    public static final int sy37_reg_0 = 0x7f06018e;
    public static final int sy37_reg_01 = 0x7f06018f;
    public static final int sy37_reg_01_simple = 0x7f060190;
    public static final int sy37_reg_1 = 0x7f060191;
    public static final int sy37_reg_normal = 0x7f060192;
    public static final int sy37_reg_pressed = 0x7f060193;
    public static final int sy37_reg_simple = 0x7f060194;
    public static final int sy37_reg_simple_normal = 0x7f060195;
    public static final int sy37_reg_simple_pressed = 0x7f060196;
    public static final int sy37_retrieve_password = 0x7f060197;
    public static final int sy37_sdk_launcher = 0x7f060198;
    public static final int sy37_secure_code = 0x7f060199;
    public static final int sy37_security_center = 0x7f06019a;
    public static final int sy37_select_pway = 0x7f06019b;
    public static final int sy37_selector_common_btn_bg = 0x7f06019c;
    public static final int sy37_shape_bg_bottomdelete = 0x7f06019d;
    public static final int sy37_shape_customer_pop_bg = 0x7f06019e;
    public static final int sy37_shape_dialog_bg_r_5 = 0x7f06019f;
    public static final int sy37_shape_login_btn_bg_blue = 0x7f0601a0;
    public static final int sy37_shape_login_btn_bg_blue_j = 0x7f0601a1;
    public static final int sy37_shape_login_btn_bg_orange = 0x7f0601a2;
    public static final int sy37_shape_login_btn_bg_orange_j = 0x7f0601a3;
    public static final int sy37_shape_login_dialog_bg = 0x7f0601a4;
    public static final int sy37_shape_one_key_bg = 0x7f0601a5;
    public static final int sy37_shape_one_key_bg_j = 0x7f0601a6;
    public static final int sy37_shape_r_2_f3f3f3 = 0x7f0601a7;
    public static final int sy37_shape_white_radius_2 = 0x7f0601a8;
    public static final int sy37_shape_white_radius_4 = 0x7f0601a9;
    public static final int sy37_shape_white_radius_4_pressed = 0x7f0601aa;
    public static final int sy37_share_wx_online = 0x7f0601ab;
    public static final int sy37_share_wx_sessions = 0x7f0601ac;
    /**
     * The splash entries are another _land/_port pair, 0x01ad and 0x01ae. The submit entries that
     * follow pair _normal with _pressed in plain and _simple forms.
     */
    public static final int sy37_splash_land = 0x7f0601ad;
    public static final int sy37_splash_port = 0x7f0601ae;
    public static final int sy37_submit_normal = 0x7f0601af;
    public static final int sy37_submit_pressed = 0x7f0601b0;
    public static final int sy37_submit_simple_normal = 0x7f0601b1;
    public static final int sy37_submit_simple_pressed = 0x7f0601b2;
    public static final int sy37_title_background = 0x7f0601b3;
    public static final int sy37_top_bg = 0x7f0601b4;
    public static final int sy37_transparent = 0x7f0601b5;
    public static final int sy37_update_bg = 0x7f0601b6;
    public static final int sy37_update_btn = 0x7f0601b7;
    public static final int sy37_update_btn_no = 0x7f0601b8;
    public static final int sy37_update_btn_ok = 0x7f0601b9;
    public static final int sy37_update_down_btn = 0x7f0601ba;
    public static final int sy37_update_hide_btn = 0x7f0601bb;
    public static final int sy37_update_notice_bg = 0x7f0601bc;
    /**
     * The update entries, 0x01b6 to 0x01c2, sort by the text after "update_". For example,
     * update_progress (0x01bd) comes before update_progress_bg (0x01be), and update_progressbar
     * (0x01bf) follows because '_' sorts before 'b'.
     */
    public static final int sy37_update_progress = 0x7f0601bd;
    public static final int sy37_update_progress_bg = 0x7f0601be;
    public static final int sy37_update_progressbar = 0x7f0601bf;
    public static final int sy37_update_scroll_bar = 0x7f0601c0;
    public static final int sy37_update_scroll_bg = 0x7f0601c1;
    public static final int sy37_update_top_bg = 0x7f0601c2;
    public static final int sy37_user_pwd_eye_close = 0x7f0601c3;
    public static final int sy37_user_pwd_eye_open = 0x7f0601c4;
    /**
     * The user_set_center backgrounds come as center, down and up, each with a "_2" twin, so six
     * IDs in all. The twin always comes just after its base name.
     */
    public static final int sy37_user_set_center_bg_center = 0x7f0601c5;
    public static final int sy37_user_set_center_bg_center_2 = 0x7f0601c6;
    public static final int sy37_user_set_center_bg_down = 0x7f0601c7;
    public static final int sy37_user_set_center_bg_down_2 = 0x7f0601c8;
    public static final int sy37_user_set_center_bg_up = 0x7f0601c9;
    public static final int sy37_user_set_center_bg_up_2 = 0x7f0601ca;
    public static final int sy37_user_set_center_right_bg = 0x7f0601cb;
    public static final int sy37_user_set_delete = 0x7f0601cc;
    public static final int sy37_user_set_down_bg_down = 0x7f0601cd;
    public static final int sy37_user_set_down_bg_up = 0x7f0601ce;
    /**
     * The web navigation images come as _disable/_enable pairs for back and forward, at 0x01cf to
     * 0x01d3. "disable" sorts before "enable", so the disabled form comes first in each pair.
     */
    public static final int sy37_web_back_disable = 0x7f0601cf;
    public static final int sy37_web_back_enable = 0x7f0601d0;
    public static final int sy37_web_exit = 0x7f0601d1;
    public static final int sy37_web_forward_disable = 0x7f0601d2;
    public static final int sy37_web_forward_enable = 0x7f0601d3;
    public static final int sy37_web_refresh = 0x7f0601d4;
    public static final int sy37_weibo_progress = 0x7f0601d5;
    public static final int sy37_weixin_progress = 0x7f0601d6;
    public static final int sy37_welcom_color_bg = 0x7f0601d7;
    public static final int sy37_welcom_main_bg = 0x7f0601d8;
    public static final int sy37_welcom_texture = 0x7f0601d9;
    public static final int sy37_welcom_texture_bg = 0x7f0601da;
    public static final int sy37_window_user_bg = 0x7f0601db;
    public static final int sy37_wm_img_move = 0x7f0601dc;
    public static final int sy37_wm_move_hide_trance_left = 0x7f0601dd;
    public static final int sy37_wm_move_hide_trance_right = 0x7f0601de;
    /**
     * The sy3y_ entries, 0x01df and 0x01e0, follow every sy37_ name because '7' sorts before 'y'.
     * The sy_ entries, 0x01e1 to 0x01e3, come after them because '3' sorts before '_'.
     */
    public static final int sy3y_regs_bg = 0x7f0601df;
    public static final int sy3y_regs_bg_orange_bg = 0x7f0601e0;
    public static final int sy_icon_web_close = 0x7f0601e1;
    public static final int sy_payweb_close = 0x7f0601e2;
    public static final int sy_payweb_close_new = 0x7f0601e3;
    /**
     * The test_ entries, 0x01e4 to 0x01e6, are ordinary IDs in the same numbering. Nothing in the
     * table marks them apart from the rest.
     */
    public static final int test_age = 0x7f0601e4;
    public static final int test_bg_contentview = 0x7f0601e5;
    public static final int test_bg_decorview = 0x7f0601e6;
    public static final int tip_bg = 0x7f0601e7;
    /**
     * tooltip_frame_dark and tooltip_frame_light are a _dark/_light pair, 0x01e8 and 0x01e9, and
     * are picked the same way as the holo pairs.
     */
    public static final int tooltip_frame_dark = 0x7f0601e8;
    public static final int tooltip_frame_light = 0x7f0601e9;
    public static final int weibologin_icon = 0x7f0601ea;
    /**
     * This last entry has index 0x01eb, which is 491. Because the indices start at 1 and have no
     * gap, the highest index equals the number of fields.
     */
    public static final int weixinlogin_icon = 0x7f0601eb;

    /**
     * The private constructor stops any code outside the class from creating an instance, so the
     * fields are only read as static members. Together with the final class, this makes the type a
     * plain namespace for constants.
     */
    private R$drawable() {
    }
}
