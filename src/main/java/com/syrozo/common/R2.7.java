package com.syrozo.common;

/**
 * Resource-constant class. The nested classes declare integer resource identifiers.
 */
public final class R2 {

    /**
     * Each constant here is an int identifier for a bool resource, not the boolean value itself.
     * The values run without gaps from 1210 to 1218, in ASCII order of the names. Adding a name in
     * the middle while keeping that order shifts every value after it.
     */
    public static final class bool {
        /**
         * First value of the bool block. Each following name takes the next integer, so
         * mtrl_btn_textappearance_all_caps, the ninth name, gets 1210 + 8 = 1218.
         */
        public static final int abc_action_bar_embed_tabs = 1210;

        public static final int abc_action_bar_embed_tabs_pre_jb = 1211;

        public static final int abc_action_bar_expanded_action_views_exclusive = 1212;

        public static final int abc_allow_stacked_button_bar = 1213;

        public static final int abc_config_actionMenuItemAllCaps = 1214;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 1215;

        public static final int abc_config_closeDialogWhenTouchOutside = 1216;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1217;

        /**
         * Last bool value. This file assigns no number between 1219 and 1514, so the next bool
         * after this one in sorted order would not collide with anything declared here.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1218;
    }

    /**
     * Values run without gaps from 86 to 308, one per name, in ASCII order of the names. Uppercase
     * sorts before lowercase, and "_" sorts after uppercase letters but before lowercase ones.
     * Keeping that order when inserting a name renumbers everything after the insertion point.
     */
    public static final class attr {
        /**
         * LoadingStyle and the two Shared names sort ahead of "action" only because uppercase
         * letters come before lowercase in ASCII. They take the lowest attr values, 86 to 88.
         */
        public static final int LoadingStyle = 86;
        public static final int SharedValue = 87;
        public static final int SharedValueId = 88;
        /**
         * "action" is the first lowercase name and continues the sequence at 89. Every later attr
         * value equals 89 plus that name's offset in sorted order.
         */
        public static final int action = 89;
        public static final int actionBarDivider = 90;
        public static final int actionBarItemBackground = 91;
        public static final int actionBarPopupTheme = 92;
        public static final int actionBarSize = 93;
        public static final int actionBarSplitStyle = 94;
        public static final int actionBarStyle = 95;
        public static final int actionBarTabBarStyle = 96;
        public static final int actionBarTabStyle = 97;
        public static final int actionBarTabTextStyle = 98;
        public static final int actionBarTheme = 99;
        public static final int actionBarWidgetTheme = 100;
        public static final int actionButtonStyle = 101;
        public static final int actionDropDownStyle = 102;
        public static final int actionLayout = 103;
        public static final int actionMenuTextAppearance = 104;
        public static final int actionMenuTextColor = 105;
        public static final int actionModeBackground = 106;
        public static final int actionModeCloseButtonStyle = 107;
        public static final int actionModeCloseContentDescription = 108;
        public static final int actionModeCloseDrawable = 109;
        public static final int actionModeCopyDrawable = 110;
        public static final int actionModeCutDrawable = 111;
        public static final int actionModeFindDrawable = 112;
        public static final int actionModePasteDrawable = 113;
        public static final int actionModePopupWindowStyle = 114;
        public static final int actionModeSelectAllDrawable = 115;
        public static final int actionModeShareDrawable = 116;
        public static final int actionModeSplitBackground = 117;
        public static final int actionModeStyle = 118;
        public static final int actionModeTheme = 119;
        public static final int actionModeWebSearchDrawable = 120;
        public static final int actionOverflowButtonStyle = 121;
        public static final int actionOverflowMenuStyle = 122;
        public static final int actionProviderClass = 123;
        public static final int actionTextColorAlpha = 124;
        public static final int actionViewClass = 125;
        public static final int activityChooserViewStyle = 126;
        public static final int album_dropdown_count_color = 127;
        public static final int album_dropdown_title_color = 128;
        public static final int album_element_color = 129;
        public static final int album_emptyView = 130;
        public static final int album_emptyView_textColor = 131;
        public static final int album_thumbnail_placeholder = 132;
        public static final int alertDialogButtonGroupStyle = 133;
        public static final int alertDialogCenterButtons = 134;
        public static final int alertDialogStyle = 135;
        public static final int alertDialogTheme = 136;
        public static final int alignContent = 137;
        public static final int alignItems = 138;
        public static final int allowStacking = 139;
        public static final int alpha = 140;
        public static final int alphabeticModifiers = 141;
        public static final int altSrc = 142;
        public static final int animateCircleAngleTo = 143;
        public static final int animateRelativeTo = 144;
        public static final int animationMode = 145;
        public static final int appBarLayoutStyle = 146;
        public static final int applyMotionScene = 147;
        public static final int arcMode = 148;
        public static final int argType = 149;
        public static final int arrowHeadLength = 150;
        public static final int arrowShaftLength = 151;
        public static final int assetName = 152;
        public static final int attributeName = 153;
        public static final int autoCompleteMode = 154;
        public static final int autoCompleteTextViewStyle = 155;
        public static final int autoSizeMaxTextSize = 156;
        public static final int autoSizeMinTextSize = 157;
        public static final int autoSizePresetSizes = 158;
        public static final int autoSizeStepGranularity = 159;
        public static final int autoSizeTextType = 160;
        public static final int autoTransition = 161;
        public static final int backColor = 162;
        public static final int backWidth = 163;
        public static final int background = 164;
        public static final int backgroundColor = 165;
        public static final int backgroundInsetBottom = 166;
        public static final int backgroundInsetEnd = 167;
        public static final int backgroundInsetStart = 168;
        public static final int backgroundInsetTop = 169;
        public static final int backgroundOverlayColorAlpha = 170;
        public static final int backgroundSplit = 171;
        public static final int backgroundStacked = 172;
        public static final int backgroundTint = 173;
        public static final int backgroundTintMode = 174;
        public static final int badgeGravity = 175;
        public static final int badgeStyle = 176;
        public static final int badgeTextColor = 177;
        public static final int barLength = 178;
        public static final int barrierAllowsGoneWidgets = 179;
        public static final int barrierDirection = 180;
        public static final int barrierMargin = 181;
        public static final int behavior_autoHide = 182;
        public static final int behavior_autoShrink = 183;
        public static final int behavior_draggable = 184;
        public static final int behavior_expandedOffset = 185;
        public static final int behavior_fitToContents = 186;
        public static final int behavior_halfExpandedRatio = 187;
        public static final int behavior_hideable = 188;
        public static final int behavior_overlapTop = 189;
        public static final int behavior_peekHeight = 190;
        public static final int behavior_saveFlags = 191;
        public static final int behavior_skipCollapsed = 192;
        public static final int blendSrc = 193;
        public static final int borderRound = 194;
        public static final int borderRoundPercent = 195;
        public static final int borderWidth = 196;
        public static final int borderlessButtonStyle = 197;
        public static final int bottomAppBarStyle = 198;
        public static final int bottomNavigationStyle = 199;
        public static final int bottomSheetDialogTheme = 200;
        public static final int bottomSheetStyle = 201;
        public static final int bottomToolbar_apply_textColor = 202;
        public static final int bottomToolbar_bg = 203;
        public static final int bottomToolbar_preview_textColor = 204;
        public static final int boxBackgroundColor = 205;
        public static final int boxBackgroundMode = 206;
        public static final int boxCollapsedPaddingTop = 207;
        public static final int boxCornerRadiusBottomEnd = 208;
        public static final int boxCornerRadiusBottomStart = 209;
        public static final int boxCornerRadiusTopEnd = 210;
        public static final int boxCornerRadiusTopStart = 211;
        public static final int boxStrokeColor = 212;
        public static final int boxStrokeErrorColor = 213;
        public static final int boxStrokeWidth = 214;
        public static final int boxStrokeWidthFocused = 215;
        public static final int brightness = 216;
        public static final int buttonBarButtonStyle = 217;
        public static final int buttonBarNegativeButtonStyle = 218;
        public static final int buttonBarNeutralButtonStyle = 219;
        public static final int buttonBarPositiveButtonStyle = 220;
        public static final int buttonBarStyle = 221;
        public static final int buttonCompat = 222;
        public static final int buttonGravity = 223;
        public static final int buttonIconDimen = 224;
        public static final int buttonPanelSideLayout = 225;
        public static final int buttonStyle = 226;
        public static final int buttonStyleSmall = 227;
        public static final int buttonTint = 228;
        public static final int buttonTintMode = 229;
        /**
         * button_color_normal follows buttonTintMode rather than buttonColor-style names. At the
         * seventh character, "_" (95) sorts after "T" (84), so it takes 230, right after
         * buttonTintMode at 229.
         */
        public static final int button_color_normal = 230;
        /**
         * The bvp_ names follow button_ because "v" sorts after "u". All sixteen bvp_ values form
         * one unbroken run from 231 to 246.
         */
        public static final int bvp_auto_play = 231;
        public static final int bvp_can_loop = 232;
        public static final int bvp_indicator_checked_color = 233;
        public static final int bvp_indicator_gravity = 234;
        public static final int bvp_indicator_normal_color = 235;
        public static final int bvp_indicator_radius = 236;
        public static final int bvp_indicator_slide_mode = 237;
        public static final int bvp_indicator_style = 238;
        public static final int bvp_indicator_visibility = 239;
        public static final int bvp_interval = 240;
        public static final int bvp_page_margin = 241;
        public static final int bvp_page_style = 242;
        public static final int bvp_reveal_width = 243;
        public static final int bvp_round_corner = 244;
        public static final int bvp_scroll_duration = 245;
        public static final int bvp_transformer_style = 246;
        /**
         * The calendar_ names come directly after bvp_transformer_style (246) and continue at 247.
         * They are numbered by sort position, not grouped by prefix, so a new name elsewhere can
         * move this whole run.
         */
        public static final int calendar_content_view_id = 247;
        public static final int calendar_height = 248;
        public static final int calendar_match_parent = 249;
        public static final int calendar_padding = 250;
        public static final int calendar_show_mode = 251;
        public static final int capture_textColor = 252;
        public static final int cardBackgroundColor = 253;
        public static final int cardCornerRadius = 254;
        public static final int cardElevation = 255;
        public static final int cardForegroundColor = 256;
        public static final int cardMaxElevation = 257;
        public static final int cardPreventCornerOverlap = 258;
        public static final int cardUseCompatPadding = 259;
        public static final int cardViewStyle = 260;
        public static final int carousel_backwardTransition = 261;
        public static final int carousel_emptyViewsBehavior = 262;
        public static final int carousel_firstView = 263;
        public static final int carousel_forwardTransition = 264;
        public static final int carousel_infinite = 265;
        public static final int carousel_nextState = 266;
        public static final int carousel_previousState = 267;
        public static final int carousel_touchUpMode = 268;
        public static final int carousel_touchUp_dampeningFactor = 269;
        public static final int carousel_touchUp_velocityThreshold = 270;
        public static final int chainUseRtl = 271;
        public static final int checkboxStyle = 272;
        public static final int checkedButton = 273;
        public static final int checkedChip = 274;
        public static final int checkedIcon = 275;
        public static final int checkedIconEnabled = 276;
        public static final int checkedIconTint = 277;
        public static final int checkedIconVisible = 278;
        public static final int checkedTextViewStyle = 279;
        public static final int chipBackgroundColor = 280;
        public static final int chipCornerRadius = 281;
        public static final int chipEndPadding = 282;
        public static final int chipGroupStyle = 283;
        public static final int chipIcon = 284;
        public static final int chipIconEnabled = 285;
        public static final int chipIconSize = 286;
        public static final int chipIconTint = 287;
        public static final int chipIconVisible = 288;
        public static final int chipMinHeight = 289;
        public static final int chipMinTouchTargetSize = 290;
        public static final int chipSpacing = 291;
        public static final int chipSpacingHorizontal = 292;
        public static final int chipSpacingVertical = 293;
        public static final int chipStandaloneStyle = 294;
        public static final int chipStartPadding = 295;
        public static final int chipStrokeColor = 296;
        public static final int chipStrokeWidth = 297;
        public static final int chipStyle = 298;
        public static final int chipSurfaceColor = 299;
        public static final int circleRadius = 300;
        public static final int circularflow_angles = 301;
        public static final int circularflow_defaultAngle = 302;
        public static final int circularflow_defaultRadius = 303;
        public static final int circularflow_radiusInDP = 304;
        public static final int circularflow_viewCenter = 305;
        public static final int clearsTag = 306;
        public static final int clickAction = 307;
        /**
         * Last attr value, 308. This file assigns no number from 309 up to the start of the bool
         * block at 1210.
         */
        public static final int closeIcon = 308;
    }

    /**
     * Values run without gaps from 1515 to 1722 in ASCII order of the names. This block does not
     * overlap the attr block (86–308) or the bool block (1210–1218). Because no number appears
     * twice anywhere in this file, constants from different nested classes can share one switch
     * statement without a duplicate case label.
     */
    public static final class color {
        /**
         * First color value. Colors whose names sort before material_slider_thumb_color are absent
         * from this class, so the block begins mid-alphabet at 1515 rather than at a round number.
         */
        public static final int material_slider_thumb_color = 1515;
        public static final int mtrl_bottom_nav_colored_item_tint = 1516;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1517;
        public static final int mtrl_bottom_nav_item_tint = 1518;
        public static final int mtrl_bottom_nav_ripple_color = 1519;
        public static final int mtrl_btn_bg_color_disabled = 1520;
        public static final int mtrl_btn_bg_color_selector = 1521;
        public static final int mtrl_btn_ripple_color = 1522;
        public static final int mtrl_btn_stroke_color_selector = 1523;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1524;
        public static final int mtrl_btn_text_btn_ripple_color = 1525;
        public static final int mtrl_btn_text_color_disabled = 1526;
        public static final int mtrl_btn_text_color_selector = 1527;
        public static final int mtrl_btn_transparent_bg_color = 1528;
        public static final int mtrl_calendar_item_stroke_color = 1529;
        public static final int mtrl_calendar_selected_range = 1530;
        public static final int mtrl_card_view_foreground = 1531;
        public static final int mtrl_card_view_ripple = 1532;
        public static final int mtrl_chip_background_color = 1533;
        public static final int mtrl_chip_close_icon_tint = 1534;
        public static final int mtrl_chip_ripple_color = 1535;
        public static final int mtrl_chip_surface_color = 1536;
        public static final int mtrl_chip_text_color = 1537;
        public static final int mtrl_choice_chip_background_color = 1538;
        public static final int mtrl_choice_chip_ripple_color = 1539;
        public static final int mtrl_choice_chip_text_color = 1540;
        /**
         * mtrl_error sorts between the mtrl_choice_ names and mtrl_fab_ because "e" falls between
         * "c" and "f". It takes 1541, leaving the following entries unchanged.
         */
        public static final int mtrl_error = 1541;
        public static final int mtrl_fab_bg_color_selector = 1542;
        public static final int mtrl_fab_icon_text_color_selector = 1543;
        public static final int mtrl_fab_ripple_color = 1544;
        public static final int mtrl_filled_background_color = 1545;
        public static final int mtrl_filled_icon_tint = 1546;
        public static final int mtrl_filled_stroke_color = 1547;
        public static final int mtrl_indicator_text_color = 1548;
        public static final int mtrl_navigation_item_background_color = 1549;
        public static final int mtrl_navigation_item_icon_tint = 1550;
        public static final int mtrl_navigation_item_text_color = 1551;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1552;
        public static final int mtrl_outlined_icon_tint = 1553;
        public static final int mtrl_outlined_stroke_color = 1554;
        public static final int mtrl_popupmenu_overlay_color = 1555;
        public static final int mtrl_scrim_color = 1556;
        public static final int mtrl_tabs_colored_ripple_color = 1557;
        public static final int mtrl_tabs_icon_color_selector = 1558;
        public static final int mtrl_tabs_icon_color_selector_colored = 1559;
        public static final int mtrl_tabs_legacy_text_color_selector = 1560;
        public static final int mtrl_tabs_ripple_color = 1561;
        public static final int mtrl_text_btn_text_color_selector = 1562;
        public static final int mtrl_textinput_default_box_stroke_color = 1563;
        public static final int mtrl_textinput_disabled_color = 1564;
        public static final int mtrl_textinput_filled_box_default_background_color = 1565;
        public static final int mtrl_textinput_focused_box_stroke_color = 1566;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1567;
        public static final int notification_action_color_filter = 1568;
        public static final int notification_icon_bg_color = 1569;
        public static final int notification_material_background_media_default_color = 1570;
        public static final int pickerview_bgColor_default = 1571;
        public static final int pickerview_bgColor_overlay = 1572;
        public static final int pickerview_bg_topbar = 1573;
        public static final int pickerview_timebtn_nor = 1574;
        public static final int pickerview_timebtn_pre = 1575;
        public static final int pickerview_topbar_title = 1576;
        public static final int pickerview_wheelview_textcolor_center = 1577;
        public static final int pickerview_wheelview_textcolor_divider = 1578;
        public static final int pickerview_wheelview_textcolor_out = 1579;
        public static final int preview_bottom_size = 1580;
        public static final int preview_bottom_toolbar_bg = 1581;
        public static final int primary_dark_material_dark = 1582;
        public static final int primary_dark_material_light = 1583;
        public static final int primary_material_dark = 1584;
        public static final int primary_material_light = 1585;
        public static final int primary_text_default_material_dark = 1586;
        public static final int primary_text_default_material_light = 1587;
        public static final int primary_text_disabled_material_dark = 1588;
        public static final int primary_text_disabled_material_light = 1589;
        public static final int progress_bac = 1590;
        public static final int radiobutton_course_detail_textcolor_selector = 1591;
        public static final int radiobutton_textcolor_black_green_selector = 1592;
        public static final int radiobutton_textcolor_selector = 1593;
        public static final int radiobutton_themeable_attribute_color = 1594;
        public static final int rail_button_focus = 1595;
        public static final int rail_color_accent = 1596;
        public static final int rail_color_primary = 1597;
        public static final int rail_color_primary_dark = 1598;
        public static final int rail_swl_color_1 = 1599;
        public static final int rail_swl_color_2 = 1600;
        public static final int rail_swl_color_3 = 1601;
        public static final int rail_swl_color_4 = 1602;
        public static final int rail_swl_color_5 = 1603;
        public static final int rail_textColor_Primary = 1604;
        public static final int rail_text_color = 1605;
        /**
         * red sorts before red_01 because a shorter name that is a prefix of a longer one comes
         * first. red_1 (1610) follows red_03 (1609) because "1" comes after "0".
         */
        public static final int red = 1606;
        public static final int red_01 = 1607;
        public static final int red_02 = 1608;
        public static final int red_03 = 1609;
        public static final int red_1 = 1610;
        public static final int reply_button_focus = 1611;
        public static final int reply_color_accent = 1612;
        public static final int reply_color_primary = 1613;
        public static final int reply_color_primary_dark = 1614;
        public static final int reply_swl_color_1 = 1615;
        public static final int reply_swl_color_2 = 1616;
        public static final int reply_swl_color_3 = 1617;
        public static final int reply_swl_color_4 = 1618;
        public static final int reply_swl_color_5 = 1619;
        public static final int reply_textColor_Primary = 1620;
        public static final int reply_text_color = 1621;
        public static final int ripple_material_dark = 1622;
        public static final int ripple_material_light = 1623;
        public static final int rpsdk_ab_face_color_alpha40white = 1624;
        public static final int rpsdk_ab_face_dialog_negative = 1625;
        public static final int rpsdk_ab_face_dialog_positive = 1626;
        public static final int rpsdk_color_333333 = 1627;
        public static final int rpsdk_common_text = 1628;
        public static final int rpsdk_common_text_light_dark_color = 1629;
        public static final int rpsdk_detile_parent_normalbg = 1630;
        public static final int rpsdk_gap_line = 1631;
        public static final int rpsdk_gray_light = 1632;
        public static final int rpsdk_guide_desc = 1633;
        public static final int rpsdk_guide_info = 1634;
        public static final int rpsdk_guide_title = 1635;
        public static final int rpsdk_identity_primary = 1636;
        public static final int rpsdk_loading_bg = 1637;
        public static final int rpsdk_orange = 1638;
        public static final int rpsdk_privacy_statement = 1639;
        public static final int rpsdk_privacy_title = 1640;
        public static final int rpsdk_progress_bar_bg = 1641;
        public static final int rpsdk_progress_error = 1642;
        public static final int rpsdk_progress_gradient_end = 1643;
        public static final int rpsdk_progress_gradient_start = 1644;
        public static final int rpsdk_progress_text = 1645;
        public static final int rpsdk_top_bar_title_color = 1646;
        public static final int rpsdk_transparency_65 = 1647;
        public static final int rpsdk_white = 1648;
        public static final int secondary_text_default_material_dark = 1649;
        public static final int secondary_text_default_material_light = 1650;
        public static final int secondary_text_disabled_material_dark = 1651;
        public static final int secondary_text_disabled_material_light = 1652;
        public static final int select_color = 1653;
        public static final int shrine_button_focus = 1654;
        public static final int shrine_color_accent = 1655;
        public static final int shrine_color_primary = 1656;
        public static final int shrine_color_primary_dark = 1657;
        public static final int shrine_swl_color_1 = 1658;
        public static final int shrine_swl_color_2 = 1659;
        public static final int shrine_swl_color_3 = 1660;
        public static final int shrine_swl_color_4 = 1661;
        public static final int shrine_swl_color_5 = 1662;
        public static final int shrine_textColor_Primary = 1663;
        public static final int shrine_text_color = 1664;
        public static final int switch_thumb_disabled_material_dark = 1665;
        public static final int switch_thumb_disabled_material_light = 1666;
        public static final int switch_thumb_material_dark = 1667;
        public static final int switch_thumb_material_light = 1668;
        public static final int switch_thumb_normal_material_dark = 1669;
        public static final int switch_thumb_normal_material_light = 1670;
        /**
         * tab_text_color_selector precedes table_blue because "_" (95) sorts before "l" (108).
         * That gives it 1671, with table_blue at 1672.
         */
        public static final int tab_text_color_selector = 1671;
        public static final int table_blue = 1672;
        public static final int table_green = 1673;
        public static final int table_title_bac_1 = 1674;
        public static final int table_title_bac_2 = 1675;
        public static final int test_mtrl_calendar_day = 1676;
        public static final int test_mtrl_calendar_day_selected = 1677;
        /**
         * textColorPrimary precedes text_bottom_comment because uppercase "C" sorts before "_". It
         * receives 1678, and text_bottom_comment receives 1679.
         */
        public static final int textColorPrimary = 1678;
        public static final int text_bottom_comment = 1679;
        public static final int tooltip_background_dark = 1680;
        public static final int tooltip_background_light = 1681;
        public static final int touming = 1682;
        public static final int trans_black = 1683;
        public static final int tras_black = 1684;
        public static final int tras_gray_char_line = 1685;
        public static final int tras_white = 1686;
        public static final int vip_bac = 1687;
        public static final int vip_bac_1 = 1688;
        public static final int wave_01 = 1689;
        public static final int wave_02 = 1690;
        public static final int wave_03 = 1691;
        /**
         * white sorts after the wave_ names and before the xupdate_ names, and takes 1692.
         * Renaming any constant can move it to a different sort position, which would change its
         * value and the values between its old and new places.
         */
        public static final int white = 1692;
        public static final int xupdate_button_text_color = 1693;
        public static final int xupdate_close_line_color = 1694;
        public static final int xupdate_content_text_color = 1695;
        public static final int xupdate_default_bg_color = 1696;
        public static final int xupdate_default_theme_color = 1697;
        public static final int xupdate_title_text_color = 1698;
        public static final int zhihu_album_dropdown_count_text = 1699;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 1700;
        public static final int zhihu_album_dropdown_title_text = 1701;
        public static final int zhihu_album_empty_view = 1702;
        public static final int zhihu_album_popup_bg = 1703;
        public static final int zhihu_bottom_toolbar_apply = 1704;
        public static final int zhihu_bottom_toolbar_apply_text = 1705;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 1706;
        public static final int zhihu_bottom_toolbar_bg = 1707;
        public static final int zhihu_bottom_toolbar_preview = 1708;
        public static final int zhihu_bottom_toolbar_preview_text = 1709;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1710;
        public static final int zhihu_capture = 1711;
        public static final int zhihu_check_original_radio_disable = 1712;
        public static final int zhihu_item_checkCircle_backgroundColor = 1713;
        public static final int zhihu_item_checkCircle_borderColor = 1714;
        public static final int zhihu_item_placeholder = 1715;
        public static final int zhihu_page_bg = 1716;
        public static final int zhihu_preview_bottom_toolbar_apply = 1717;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 1718;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1719;
        public static final int zhihu_preview_bottom_toolbar_back_text = 1720;
        public static final int zhihu_primary = 1721;
        /**
         * Last color value, 1722. The color block holds 1722 − 1515 + 1 = 208 constants with no
         * gaps.
         */
        public static final int zhihu_primary_dark = 1722;
    }
}
