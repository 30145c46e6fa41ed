/*
 * Declares integer resource numbers, grouped into nested classes by resource kind from anim
 * through styleable. There are no methods and no mutable state. Every field is a public static
 * final int set from a literal, so it is a compile-time constant: the Java compiler copies the
 * number into each class that reads it, and such a field may appear in annotation arguments and
 * switch labels. Because of that copying, a reader sees a changed value only after it is
 * recompiled. Value ranges rise from one nested class to the next without overlapping, from 1 in
 * anim up to 0x252b, that is 9515, in styleable.
 */
package com.syrozo.common;

/**
 * Holds only nested classes of constants. Each field is a constant variable, so code that names
 * one does not cause R2 or the nested class to be initialised; the number was already copied in at
 * compile time.
 */
public final class R2 {
    /**
     * Animation numbers 1 to 66, given out one after another in the alphabetical order of the
     * names, so abc_fade_in is 1, abc_fade_out 2 and xupdate_app_window_out 66; no two fields in
     * this class share a value.
     */
    public static final class anim {
        /**
         * The count for the whole file starts here at 1, so no field anywhere below holds 0, the
         * value Android uses to mean no resource.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_enter_from_bottom = 13;
        public static final int anim_exit_from_bottom = 14;
        public static final int anim_marquee_in = 15;
        public static final int anim_marquee_out = 16;
        /**
         * Names are compared character by character, so all three btn_checkbox_to_checked entries
         * (17 to 19) come before the btn_checkbox_to_unchecked ones (20 to 22): after the shared
         * prefix, 'c' sorts below 'u'.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
        /**
         * The radio set follows the same rule: the to_off names take 23 to 25 and the to_on names
         * 26 to 28, because "off" and "on" first differ at 'f' against 'n'.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int fragment_close_enter = 33;
        public static final int fragment_close_exit = 34;
        public static final int fragment_fade_enter = 35;
        public static final int fragment_fade_exit = 36;
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int fragment_open_enter = 38;
        public static final int fragment_open_exit = 39;
        public static final int item_slide_down_anim_file_picker = 40;
        public static final int layout_item_anim_file_picker = 41;
        public static final int mtrl_bottom_sheet_slide_in = 42;
        public static final int mtrl_bottom_sheet_slide_out = 43;
        public static final int mtrl_card_lowers_interpolator = 44;
        public static final int nav_default_enter_anim = 45;
        public static final int nav_default_exit_anim = 46;
        public static final int nav_default_pop_enter_anim = 47;
        public static final int nav_default_pop_exit_anim = 48;
        public static final int pickerview_dialog_scale_in = 49;
        public static final int pickerview_dialog_scale_out = 50;
        public static final int pickerview_slide_in_bottom = 51;
        public static final int pickerview_slide_out_bottom = 52;
        public static final int pop_from_bottom_anim_in = 53;
        public static final int pop_from_bottom_anim_out = 54;
        public static final int rp_anim_face_bottom_in = 55;
        public static final int rp_anim_face_bottom_out = 56;
        public static final int rp_anim_face_left_in = 57;
        public static final int rp_anim_face_left_out = 58;
        public static final int rp_anim_face_right_in = 59;
        public static final int rp_anim_face_right_out = 60;
        public static final int rp_anim_face_top_in = 61;
        public static final int rp_anim_face_top_out = 62;
        public static final int view_speed_hide = 63;
        public static final int view_speed_show = 64;
        public static final int xupdate_app_window_in = 65;
        public static final int xupdate_app_window_out = 66;
    
    }

    /**
     * Array numbers 67 to 85 start one past anim's last value, 66, and again follow name order, so
     * branch_integer_array is 67 and year_view_week_string_array is 85.
     */
    public static final class array {
        /**
         * In each integer/string pair the integer form comes first, since 'i' sorts below 's':
         * branch_integer_array is 67 and branch_string_array 68, trunk_integer_array is 82 and
         * trunk_string_array 83.
         */
        public static final int branch_integer_array = 67;
        public static final int branch_string_array = 68;
        public static final int crane_swl_colors = 69;
        public static final int items = 70;
        public static final int lunar_first_of_month = 71;
        public static final int lunar_str = 72;
        public static final int month_string_array = 73;
        public static final int rail_swl_colors = 74;
        public static final int reply_swl_colors = 75;
        public static final int shrine_swl_colors = 76;
        public static final int solar_festival = 77;
        public static final int solar_term = 78;
        public static final int special_festivals = 79;
        public static final int titles = 80;
        public static final int tradition_festival = 81;
        public static final int trunk_integer_array = 82;
        public static final int trunk_string_array = 83;
        public static final int week_string_array = 84;
        public static final int year_view_week_string_array = 85;
    
    }

    /**
     * Attribute numbers run from 86 upward in character-code order of the names, which puts the
     * capitalised names first. LoadingStyle, SharedValue and SharedValueId take 86 to 88, and the
     * lowercase action only gets 89, because uppercase letters sort below lowercase ones.
     */
    public static final class attr {
        public static final int LoadingStyle = 86;
        public static final int SharedValue = 87;
        public static final int SharedValueId = 88;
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
        /**
         * A name that is a prefix of a longer name sorts first, so alpha is 140 and
         * alphabeticModifiers is 141.
         */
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
        public static final int button_color_normal = 230;
        /**
         * The sixteen bvp_ attributes hold 231 to 246. The BannerViewPager_bvp_ fields in
         * styleable reuse the same suffixes but hold 7856 to 7871, so the attr constant and the
         * styleable constant for one attribute are different numbers and cannot be swapped.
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
        public static final int closeIcon = 308;
    

        /**
         * onTouchUp is 807 here, while OnSwipe_onTouchUp in styleable is 9135; sharing an
         * attribute name does not mean sharing a value.
         */
        public static final int onTouchUp = 807;
        public static final int other_month_lunar_text_color = 808;
        public static final int other_month_text_color = 809;
        public static final int overlapAnchor = 810;
        public static final int overlay = 811;
        public static final int paddingBottomNoButtons = 812;
        public static final int paddingBottomSystemWindowInsets = 813;
        public static final int paddingEnd = 814;
        public static final int paddingLeftSystemWindowInsets = 815;
        public static final int paddingRightSystemWindowInsets = 816;
        public static final int paddingStart = 817;
        public static final int paddingTopNoTitle = 818;
        public static final int page_bg = 819;
        public static final int panEnabled = 820;
        public static final int panelBackground = 821;
        public static final int panelMenuListTheme = 822;
        public static final int panelMenuListWidth = 823;
        public static final int passwordToggleContentDescription = 824;
        public static final int passwordToggleDrawable = 825;
        public static final int passwordToggleEnabled = 826;
        public static final int passwordToggleTint = 827;
        public static final int passwordToggleTintMode = 828;
        /**
         * The underscore sorts above all letters, so pathMotionArc takes 829 ahead of path_percent
         * at 830: at the first difference 'M' comes before '_'.
         */
        public static final int pathMotionArc = 829;
        public static final int path_percent = 830;
        public static final int percentHeight = 831;
        public static final int percentWidth = 832;
        public static final int percentX = 833;
        public static final int percentY = 834;
        public static final int perpendicularPath_percent = 835;
        public static final int pivotAnchor = 836;
        public static final int placeholderText = 837;
        public static final int placeholderTextAppearance = 838;
        public static final int placeholderTextColor = 839;
        public static final int placeholder_emptyVisibility = 840;
        public static final int polarRelativeTo = 841;
        public static final int popEnterAnim = 842;
        public static final int popExitAnim = 843;
        public static final int popUpTo = 844;
        public static final int popUpToInclusive = 845;
        public static final int popupMenuBackground = 846;
        public static final int popupMenuStyle = 847;
        public static final int popupTheme = 848;
        public static final int popupWindowStyle = 849;
        public static final int prefixText = 850;
        public static final int prefixTextAppearance = 851;
        public static final int prefixTextColor = 852;
        public static final int preserveIconSpacing = 853;
        public static final int pressedTranslationZ = 854;
        public static final int preview_bottomToolbar_apply_textColor = 855;
        public static final int preview_bottomToolbar_back_textColor = 856;
        public static final int progColor = 857;
        public static final int progFirstColor = 858;
        public static final int progStartColor = 859;
        public static final int progWidth = 860;
        public static final int progress = 861;
        public static final int progressBarPadding = 862;
        public static final int progressBarStyle = 863;
        /**
         * The eight progress_ bar attributes, 864 to 871, appear again as
         * HorizontalProgressBarWithNumber_progress_ fields in styleable, which hold 8670 to 8677
         * in the same order.
         */
        public static final int progress_reached_bar_height = 864;
        public static final int progress_reached_color = 865;
        public static final int progress_text_color = 866;
        public static final int progress_text_offset = 867;
        public static final int progress_text_size = 868;
        public static final int progress_text_visibility = 869;
        public static final int progress_unreached_bar_height = 870;
        public static final int progress_unreached_color = 871;
        public static final int quantizeMotionInterpolator = 872;
        public static final int quantizeMotionPhase = 873;
        public static final int quantizeMotionSteps = 874;
        public static final int queryBackground = 875;
        public static final int queryHint = 876;
        public static final int quickScaleEnabled = 877;
        public static final int radioButtonStyle = 878;
        public static final int radius = 879;
        public static final int rangeFillColor = 880;
        public static final int ratingBarStyle = 881;
        public static final int ratingBarStyleIndicator = 882;
        public static final int ratingBarStyleSmall = 883;
        public static final int reactiveGuide_animateChange = 884;
        public static final int reactiveGuide_applyToAllConstraintSets = 885;
        public static final int reactiveGuide_applyToConstraintSet = 886;
        public static final int reactiveGuide_valueId = 887;
        public static final int recyclerViewStyle = 888;
        public static final int region_heightLessThan = 889;
        public static final int region_heightMoreThan = 890;
        public static final int region_widthLessThan = 891;
        public static final int region_widthMoreThan = 892;
        public static final int reverseLayout = 893;
        public static final int rippleColor = 894;
        public static final int rotationCenterId = 895;
        public static final int round = 896;
        public static final int roundPercent = 897;
        public static final int saturation = 898;
        public static final int scaleFromTextSize = 899;
        /**
         * The five scheme_ attributes, 900 to 904, return as CalendarView_scheme_ fields written
         * in hex, 0x1f01 to 0x1f05, which are 7937 to 7941.
         */
        public static final int scheme_lunar_text_color = 900;
        public static final int scheme_month_text_color = 901;
        public static final int scheme_text = 902;
        public static final int scheme_text_color = 903;
        public static final int scheme_theme_color = 904;
        public static final int scrimAnimationDuration = 905;
        public static final int scrimBackground = 906;
        public static final int scrimVisibleHeightTrigger = 907;
        public static final int searchHintIcon = 908;
        public static final int searchIcon = 909;
        public static final int searchViewStyle = 910;
        public static final int second_wave_color = 911;
        public static final int seekBarStyle = 912;
        public static final int select_mode = 913;
        public static final int selectableItemBackground = 914;
        public static final int selectableItemBackgroundBorderless = 915;
        public static final int selected_lunar_text_color = 916;
        public static final int selected_text_color = 917;
        public static final int selected_theme_color = 918;
        public static final int selectionRequired = 919;
        public static final int setsTag = 920;
        public static final int shapeAppearance = 921;
        public static final int shapeAppearanceLargeComponent = 922;
        public static final int shapeAppearanceMediumComponent = 923;
        public static final int shapeAppearanceOverlay = 924;
        public static final int shapeAppearanceSmallComponent = 925;
        public static final int showAsAction = 926;
        public static final int showDivider = 927;
        public static final int showDividerHorizontal = 928;
        public static final int showDividerVertical = 929;
        public static final int showDividers = 930;
        public static final int showMotionSpec = 931;
        public static final int showPaths = 932;
        public static final int showText = 933;
        public static final int showTitle = 934;
        public static final int shrinkMotionSpec = 935;
        public static final int singleChoiceItemLayout = 936;
        public static final int singleLine = 937;
        public static final int singleSelection = 938;
        public static final int sizePercent = 939;
        public static final int sliderStyle = 940;
        public static final int snackbarButtonStyle = 941;
        public static final int snackbarStyle = 942;
        public static final int snackbarTextViewStyle = 943;
        public static final int spanCount = 944;
        public static final int spinBars = 945;
        public static final int spinnerDropDownItemStyle = 946;
        public static final int spinnerStyle = 947;
        public static final int splitTrack = 948;
        public static final int springBoundary = 949;
        public static final int springDamping = 950;
        public static final int springMass = 951;
        public static final int springStiffness = 952;
        public static final int springStopThreshold = 953;
        public static final int src = 954;
        public static final int srcCompat = 955;
        public static final int stackFromEnd = 956;
        public static final int staggered = 957;
        public static final int starCount = 958;
        public static final int starDistance = 959;
        public static final int starEmpty = 960;
        public static final int starFill = 961;
        public static final int starSize = 962;
        public static final int startDestination = 963;
        public static final int startIconCheckable = 964;
        public static final int startIconContentDescription = 965;
        public static final int startIconDrawable = 966;
        public static final int startIconTint = 967;
        public static final int startIconTintMode = 968;
        /**
         * The state_ attributes 969 to 974 are also indexed in styleable under AppBarLayoutStates
         * (7680 to 7683), as MaterialCardView_state_dragged (8934) and as
         * PopupWindowBackgroundState_state_above_anchor (9148), so one attribute number can face
         * several styleable numbers.
         */
        public static final int state_above_anchor = 969;
        public static final int state_collapsed = 970;
        public static final int state_collapsible = 971;
        public static final int state_dragged = 972;
        public static final int state_liftable = 973;
        public static final int state_lifted = 974;
        public static final int statusBarBackground = 975;
        public static final int statusBarForeground = 976;
        public static final int statusBarScrim = 977;
        public static final int strokeColor = 978;
        public static final int strokeWidth = 979;
        public static final int subMenuArrow = 980;
        public static final int submitBackground = 981;
        public static final int subtitle = 982;
        public static final int subtitleTextAppearance = 983;
        public static final int subtitleTextColor = 984;
        public static final int subtitleTextStyle = 985;
        public static final int suffixText = 986;
        public static final int suffixTextAppearance = 987;
        public static final int suffixTextColor = 988;
        public static final int suggestionRowLayout = 989;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 990;
        public static final int switchMinWidth = 991;
        public static final int switchPadding = 992;
        public static final int switchStyle = 993;
        public static final int switchTextAppearance = 994;
        public static final int tabBackground = 995;
        public static final int tabContentStart = 996;
        public static final int tabGravity = 997;
        public static final int tabIconTint = 998;
        public static final int tabIconTintMode = 999;
        public static final int tabIndicator = 1000;
        public static final int tabIndicatorAnimationDuration = 1001;
        public static final int tabIndicatorColor = 1002;
        public static final int tabIndicatorFullWidth = 1003;
        public static final int tabIndicatorGravity = 1004;
        public static final int tabIndicatorHeight = 1005;
        public static final int tabInlineLabel = 1006;
        public static final int tabMaxWidth = 1007;
        public static final int tabMinWidth = 1008;
        public static final int tabMode = 1009;
        public static final int tabPadding = 1010;
        public static final int tabPaddingBottom = 1011;
        public static final int tabPaddingEnd = 1012;
        public static final int tabPaddingStart = 1013;
        public static final int tabPaddingTop = 1014;
        public static final int tabRippleColor = 1015;
        public static final int tabSelectedTextColor = 1016;
        public static final int tabStyle = 1017;
        public static final int tabTextAppearance = 1018;
        public static final int tabTextColor = 1019;
        public static final int tabUnboundedRipple = 1020;
        public static final int tag_gravity = 1021;
        public static final int targetId = 1022;
        public static final int targetPackage = 1023;
        public static final int telltales_tailColor = 1024;
        public static final int telltales_tailScale = 1025;
        public static final int telltales_velocityMode = 1026;
        public static final int textAllCaps = 1027;
        public static final int textAppearanceBody1 = 1028;
        public static final int textAppearanceBody2 = 1029;
        public static final int textAppearanceButton = 1030;
        public static final int textAppearanceCaption = 1031;
        public static final int textAppearanceHeadline1 = 1032;
        public static final int textAppearanceHeadline2 = 1033;
        public static final int textAppearanceHeadline3 = 1034;
        public static final int textAppearanceHeadline4 = 1035;
        public static final int textAppearanceHeadline5 = 1036;
        public static final int textAppearanceHeadline6 = 1037;
        public static final int textAppearanceLargePopupMenu = 1038;
        public static final int textAppearanceLineHeightEnabled = 1039;
        public static final int textAppearanceListItem = 1040;
        public static final int textAppearanceListItemSecondary = 1041;
        public static final int textAppearanceListItemSmall = 1042;
        public static final int textAppearanceOverline = 1043;
        public static final int textAppearancePopupMenuHeader = 1044;
        public static final int textAppearanceSearchResultSubtitle = 1045;
        public static final int textAppearanceSearchResultTitle = 1046;
        public static final int textAppearanceSmallPopupMenu = 1047;
        public static final int textAppearanceSubtitle1 = 1048;
        public static final int textAppearanceSubtitle2 = 1049;
        public static final int textBackground = 1050;
        public static final int textBackgroundPanX = 1051;
        public static final int textBackgroundPanY = 1052;
        public static final int textBackgroundRotate = 1053;
        public static final int textBackgroundZoom = 1054;
        public static final int textColorAlertDialogListItem = 1055;
        public static final int textColorSearchUrl = 1056;
        public static final int textEndPadding = 1057;
        public static final int textFillColor = 1058;
        public static final int textInputLayoutFocusedRectEnabled = 1059;
        public static final int textInputStyle = 1060;
        public static final int textLocale = 1061;
        public static final int textOutlineColor = 1062;
        public static final int textOutlineThickness = 1063;
        public static final int textPanX = 1064;
        public static final int textPanY = 1065;
        public static final int textStartPadding = 1066;
        public static final int textureBlurFactor = 1067;
        public static final int textureEffect = 1068;
        public static final int textureHeight = 1069;
        public static final int textureWidth = 1070;
        public static final int theme = 1071;
        public static final int themeLineHeight = 1072;
        public static final int thickness = 1073;
        public static final int thumbColor = 1074;
        public static final int thumbElevation = 1075;
        public static final int thumbRadius = 1076;
        public static final int thumbTextPadding = 1077;
        public static final int thumbTint = 1078;
        public static final int thumbTintMode = 1079;
        public static final int tickColor = 1080;
        public static final int tickColorActive = 1081;
        public static final int tickColorInactive = 1082;
        public static final int tickMark = 1083;
        public static final int tickMarkTint = 1084;
        public static final int tickMarkTintMode = 1085;
        public static final int tileBackgroundColor = 1086;
        public static final int tint = 1087;
        public static final int tintMode = 1088;
        public static final int title = 1089;
        public static final int titleEnabled = 1090;
        public static final int titleMargin = 1091;
        public static final int titleMarginBottom = 1092;
        public static final int titleMarginEnd = 1093;
        public static final int titleMarginStart = 1094;
        public static final int titleMarginTop = 1095;
        public static final int titleMargins = 1096;
        public static final int titleTextAppearance = 1097;
        public static final int titleTextColor = 1098;
        public static final int titleTextStyle = 1099;
        public static final int toolbar = 1100;
        public static final int toolbarId = 1101;
        public static final int toolbarNavigationButtonStyle = 1102;
        public static final int toolbarStyle = 1103;
        public static final int tooltipForegroundColor = 1104;
        public static final int tooltipFrameBackground = 1105;
        public static final int tooltipStyle = 1106;
        public static final int tooltipText = 1107;
        public static final int touchAnchorId = 1108;
        public static final int touchAnchorSide = 1109;
        public static final int touchRegionId = 1110;
        public static final int track = 1111;
        public static final int trackColor = 1112;
        public static final int trackColorActive = 1113;
        public static final int trackColorInactive = 1114;
        public static final int trackHeight = 1115;
        public static final int trackTint = 1116;
        public static final int trackTintMode = 1117;
        public static final int transformPivotTarget = 1118;
        public static final int transitionDisable = 1119;
        public static final int transitionEasing = 1120;
        public static final int transitionFlags = 1121;
        public static final int transitionPathRotate = 1122;
        public static final int transitionShapeAppearance = 1123;
        public static final int triggerId = 1124;
        public static final int triggerReceiver = 1125;
        public static final int triggerSlack = 1126;
        public static final int ttcIndex = 1127;
        public static final int upDuration = 1128;
        public static final int uri = 1129;
        public static final int useCompatPadding = 1130;
        public static final int useMaterialThemeColors = 1131;
        public static final int values = 1132;
        public static final int verticalOffset = 1133;
        public static final int viewInflaterClass = 1134;
        public static final int viewTransitionMode = 1135;
        public static final int viewTransitionOnCross = 1136;
        public static final int viewTransitionOnNegativeCross = 1137;
        public static final int viewTransitionOnPositiveCross = 1138;
        public static final int visibilityMode = 1139;
        public static final int voiceIcon = 1140;
        public static final int warmth = 1141;
        public static final int waveDecay = 1142;
        public static final int waveOffset = 1143;
        public static final int wavePeriod = 1144;
        public static final int wavePhase = 1145;
        public static final int waveShape = 1146;
        public static final int waveVariesBy = 1147;
        /**
         * wave_bg_color through wave_width (1148 to 1151) match WaveProgressView_wave_bg_color
         * through WaveProgressView_wave_width at 0x2516 to 0x2519, that is 9494 to 9497.
         * second_wave_color is 911 here and 0x2515, or 9493, there.
         */
        public static final int wave_bg_color = 1148;
        public static final int wave_color = 1149;
        public static final int wave_height = 1150;
        public static final int wave_width = 1151;
        public static final int week_background = 1152;
        public static final int week_bar_height = 1153;
        public static final int week_bar_view = 1154;
        public static final int week_line_background = 1155;
        public static final int week_line_margin = 1156;
        public static final int week_start_with = 1157;
        public static final int week_text_color = 1158;
        public static final int week_text_size = 1159;
        public static final int week_view = 1160;
        public static final int week_view_scrollable = 1161;
        /**
         * The seven wheelview_ attributes, 1162 to 1168, line up with the pickerview_wheelview_
         * fields at the end of styleable, 0x2525 to 0x252b, that is 9509 to 9515.
         */
        public static final int wheelview_dividerColor = 1162;
        public static final int wheelview_dividerWidth = 1163;
        public static final int wheelview_gravity = 1164;
        public static final int wheelview_lineSpacingMultiplier = 1165;
        public static final int wheelview_textColorCenter = 1166;
        public static final int wheelview_textColorOut = 1167;
        public static final int wheelview_textSize = 1168;
        public static final int windowActionBar = 1169;
        public static final int windowActionBarOverlay = 1170;
        public static final int windowActionModeOverlay = 1171;
        public static final int windowFixedHeightMajor = 1172;
        public static final int windowFixedHeightMinor = 1173;
        public static final int windowFixedWidthMajor = 1174;
        public static final int windowFixedWidthMinor = 1175;
        public static final int windowMinWidthMajor = 1176;
        public static final int windowMinWidthMinor = 1177;
        public static final int windowNoTitle = 1178;
        /**
         * xnpb_current is 1179 here, but XNumberProgressBar_xnpb_current is 0x251a, or 9498; the
         * ten xnpb_ names keep the same order in both places.
         */
        public static final int xnpb_current = 1179;
        public static final int xnpb_max = 1180;
        public static final int xnpb_reached_bar_height = 1181;
        public static final int xnpb_reached_color = 1182;
        public static final int xnpb_text_color = 1183;
        public static final int xnpb_text_offset = 1184;
        public static final int xnpb_text_size = 1185;
        public static final int xnpb_text_visibility = 1186;
        public static final int xnpb_unreached_bar_height = 1187;
        public static final int xnpb_unreached_color = 1188;
        /**
         * Capitals also sort before the underscore: yearSelectedStyle, yearStyle and
         * yearTodayStyle take 1189 to 1191, ahead of year_view at 1192.
         */
        public static final int yearSelectedStyle = 1189;
        public static final int yearStyle = 1190;
        public static final int yearTodayStyle = 1191;
        public static final int year_view = 1192;
        public static final int year_view_background = 1193;
        public static final int year_view_current_day_text_color = 1194;
        public static final int year_view_day_text_color = 1195;
        public static final int year_view_day_text_size = 1196;
        public static final int year_view_month_height = 1197;
        public static final int year_view_month_margin_bottom = 1198;
        public static final int year_view_month_margin_top = 1199;
        public static final int year_view_month_text_color = 1200;
        public static final int year_view_month_text_size = 1201;
        public static final int year_view_padding = 1202;
        public static final int year_view_scheme_color = 1203;
        public static final int year_view_scrollable = 1204;
        public static final int year_view_select_text_color = 1205;
        public static final int year_view_week_height = 1206;
        public static final int year_view_week_text_color = 1207;
        public static final int year_view_week_text_size = 1208;
        /**
         * zoomEnabled, 1209, is the highest attribute number; bool picks up at 1210.
         */
        public static final int zoomEnabled = 1209;
    
    }

    /**
     * Boolean numbers 1210 to 1218, one for each of the nine fields, consecutive and in name
     * order.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1210;

        public static final int abc_action_bar_embed_tabs_pre_jb = 1211;

        public static final int abc_action_bar_expanded_action_views_exclusive = 1212;

        public static final int abc_allow_stacked_button_bar = 1213;

        public static final int abc_config_actionMenuItemAllCaps = 1214;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 1215;

        public static final int abc_config_closeDialogWhenTouchOutside = 1216;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1217;

        public static final int mtrl_btn_textappearance_all_caps = 1218;
    
    }

    /**
     * Color numbers 1515 to 1722, consecutive and in name order, beginning with
     * material_slider_thumb_color.
     */
    public static final class color {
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
        /**
         * The rail_, reply_ and shrine_ sets each take eleven consecutive numbers with matching
         * suffixes: 1595 to 1605, 1611 to 1621 and 1654 to 1664.
         */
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
         * red_01, red_02 and red_03 take 1607 to 1609, ahead of red_1 at 1610. The comparison goes
         * by character and '0' sorts below '1', so the numeric suffixes are not read as numbers.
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
        public static final int tab_text_color_selector = 1671;
        public static final int table_blue = 1672;
        public static final int table_green = 1673;
        public static final int table_title_bac_1 = 1674;
        public static final int table_title_bac_2 = 1675;
        public static final int test_mtrl_calendar_day = 1676;
        public static final int test_mtrl_calendar_day_selected = 1677;
        public static final int textColorPrimary = 1678;
        public static final int text_bottom_comment = 1679;
        public static final int tooltip_background_dark = 1680;
        public static final int tooltip_background_light = 1681;
        public static final int touming = 1682;
        /**
         * trans_black (1683) and tras_black (1684) differ by one letter and are separate numbers;
         * tras_white follows at 1686.
         */
        public static final int trans_black = 1683;
        public static final int tras_black = 1684;
        public static final int tras_gray_char_line = 1685;
        public static final int tras_white = 1686;
        public static final int vip_bac = 1687;
        public static final int vip_bac_1 = 1688;
        /**
         * wave_01 to wave_03 here are 1689 to 1691, while id also declares wave_01 and wave_02, as
         * 3628 and 3629. The enclosing class name decides which value a reference gets.
         */
        public static final int wave_01 = 1689;
        public static final int wave_02 = 1690;
        public static final int wave_03 = 1691;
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
        /**
         * Highest color number, 1722.
         */
        public static final int zhihu_primary = 1721;
        public static final int zhihu_primary_dark = 1722;
    
    }

    /**
     * View ids that ButterKnife annotations read. Values written as plain numbers in annotations
     * (R2 ids inlined at the source) keep their value here, so the build maps each back to R.id.
     */
    public static final class id {
        /**
         * id values start at 3000 with action_certify, but they do not follow the listing.
         * addChannelIv, two lines down, is 3156, while its neighbours hold 3001 and 3002. To find
         * the name that goes with a number, search the whole class rather than relying on
         * position.
         */
        public static final int action_certify = 3000;

        public static final int action_comment = 3001;

        /**
         * addChannelIv (3156) and add_channel_iv (3002) read alike but are separate constants;
         * using one spelling in place of the other passes a different number.
         */
        public static final int addChannelIv = 3156;

        public static final int add_channel_iv = 3002;

        public static final int avatar = 3003;

        public static final int bannerNum = 3004;

        public static final int btn_buy = 3005;

        public static final int btn_buy_wenku = 3006;

        public static final int btn_cancel = 3007;

        public static final int btn_cancellation = 3008;

        public static final int btn_commit = 3009;

        public static final int btn_pay = 3010;

        public static final int btn_regist = 3011;

        public static final int btn_reservation = 3012;

        public static final int btn_upload = 3013;

        public static final int btn_watch = 3014;

        public static final int calendarLayout = 3015;

        public static final int calendarView = 3016;

        public static final int camp_action = 3017;

        public static final int camp_end = 3018;

        /**
         * card_view is numbered 3294, between rl_working_years (3293) and rl_wx_erweima (3295),
         * not near cb_all (3019) just below it.
         */
        public static final int card_view = 3294;

        public static final int cb_all = 3019;

        public static final int cb_service = 3020;

        public static final int cd_expert_advice = 3021;

        public static final int cd_learn_advice = 3022;

        public static final int checkZhankai = 3023;

        public static final int cl = 3024;

        /**
         * com_head_portrait, 3338, falls between tv_account (3337) and tv_account_cancellation
         * (3339).
         */
        public static final int com_head_portrait = 3338;

        public static final int confirm = 3025;

        public static final int container = 3026;

        public static final int content = 3027;

        public static final int cp_01 = 3028;

        public static final int cp_02 = 3029;

        public static final int ctv_open = 3030;

        public static final int cv_expert_advice = 3031;

        public static final int cv_learn_advice = 3032;

        public static final int cv_resume = 3033;

        public static final int cv_super_resume = 3034;

        /**
         * empty_view, 3433, sits between tv_jiyu_info (3432) and tv_keshi (3434).
         */
        public static final int empty_view = 3433;

        public static final int et_ali_account = 3035;

        public static final int et_coach_comment = 3036;

        public static final int et_code = 3037;

        public static final int et_company = 3038;

        public static final int et_content = 3039;

        public static final int et_dream = 3040;

        public static final int et_goal_five = 3041;

        /**
         * et_grsy is 3453, between tv_nickname (3452) and tv_num (3454), and away from the main
         * run of et_ fields at 3035 to 3054.
         */
        public static final int et_grsy = 3453;

        public static final int et_input_price = 3042;

        public static final int et_introduce = 3043;

        /**
         * et_ldltsjh, 3458, lies between tv_open_date (3457) and tv_order_number (3459).
         */
        public static final int et_ldltsjh = 3458;

        public static final int et_max_num = 3044;

        public static final int et_name = 3045;

        public static final int et_phone = 3046;

        public static final int et_price = 3047;

        public static final int et_pwd = 3048;

        public static final int et_real_name = 3049;

        public static final int et_req = 3050;

        public static final int et_search = 3051;

        public static final int et_sms = 3052;

        public static final int et_sms_1 = 3053;

        public static final int et_title = 3054;

        /**
         * et_xltsjh, et_ywzs and et_zynltsjh take 3477 to 3479, between tv_personality_un_test
         * (3476) and tv_phone (3480).
         */
        public static final int et_xltsjh = 3477;

        public static final int et_ywzs = 3478;

        public static final int et_zynltsjh = 3479;

        public static final int fl_avatar = 3055;

        public static final int fl_comment = 3056;

        public static final int fl_doc = 3057;

        public static final int fl_info_container = 3058;

        public static final int fl_video = 3059;

        public static final int fl_video_container = 3060;

        public static final int frameLayout = 3061;

        /**
         * headLayout (3062) and head_layout (3063) are adjacent in value yet distinct, so the
         * spelling chosen decides which of the two numbers is used.
         */
        public static final int headLayout = 3062;

        public static final int head_layout = 3063;

        public static final int img_back = 3064;

        public static final int iv_01 = 3065;

        public static final int iv_02 = 3066;

        public static final int iv_03 = 3067;

        public static final int iv_04 = 3068;

        public static final int iv_1 = 3069;

        public static final int iv_2 = 3070;

        public static final int iv_3 = 3071;

        public static final int iv_4 = 3072;

        public static final int iv_5 = 3073;

        public static final int iv_6 = 3074;

        public static final int iv_7 = 3075;

        public static final int iv_action = 3076;

        public static final int iv_ali = 3077;

        /**
         * iv_avatar is 3582, between tv_title_3 (3581) and tv_title_4 (3583), while iv_avatar2 is
         * 3078; the trailing 2 does not make the values related.
         */
        public static final int iv_avatar = 3582;

        public static final int iv_avatar2 = 3078;

        public static final int iv_back = 3079;

        public static final int iv_banner = 3080;

        public static final int iv_bg = 3081;

        /**
         * iv_camp, 3594, lies between tv_total_salary_cost (3593) and tv_total_score (3595), far
         * from camp_action and camp_end at 3017 and 3018.
         */
        public static final int iv_camp = 3594;

        public static final int iv_clear = 3082;

        public static final int iv_close = 3083;

        public static final int iv_collect = 3084;

        public static final int iv_comment = 3085;

        /**
         * iv_cover, 3602, lies between tv_upload_super_resume (3601) and tv_upload_time (3603).
         */
        public static final int iv_cover = 3602;

        public static final int iv_document_delete = 3086;

        public static final int iv_document_img = 3087;

        public static final int iv_download = 3088;

        public static final int iv_edit = 3089;

        public static final int iv_file = 3090;

        public static final int iv_free = 3091;

        public static final int iv_head_back = 3092;

        public static final int iv_image = 3093;

        public static final int iv_img = 3094;

        /**
         * iv_logo (3635), iv_qr_code (3661) and iv_scan_code (3671) are all above 3630, the value
         * of web, which is the last name listed.
         */
        public static final int iv_logo = 3635;

        public static final int iv_mark = 3095;

        public static final int iv_minute_1 = 3096;

        public static final int iv_minute_2 = 3097;

        public static final int iv_minute_3 = 3098;

        public static final int iv_minute_5 = 3099;

        public static final int iv_msg = 3100;

        public static final int iv_no_free = 3101;

        public static final int iv_pic = 3102;

        /**
         * iv_praise (3103) and iv_prise (3104) differ by one letter and are separate numbers;
         * tv_praise_num (3486) and tv_prise_num (3492) are likewise apart.
         */
        public static final int iv_praise = 3103;

        public static final int iv_prise = 3104;

        public static final int iv_qr_code = 3661;

        public static final int iv_scan_code = 3671;

        public static final int iv_search_tag = 3105;

        public static final int iv_select = 3106;

        public static final int iv_set = 3107;

        public static final int iv_sex = 3108;

        public static final int iv_share = 3109;

        public static final int iv_showpwd = 3110;

        public static final int iv_status = 3111;

        public static final int iv_switch = 3112;

        public static final int iv_video = 3113;

        public static final int iv_video_delete = 3114;

        public static final int iv_vip_privilege = 3115;

        public static final int iv_vip_tag = 3116;

        public static final int iv_wx = 3117;

        public static final int iv_wx_erweima = 3118;

        public static final int iv_zixun = 3119;

        public static final int label_company = 3120;

        public static final int label_name = 3121;

        public static final int label_phone = 3122;

        public static final int label_type = 3123;

        public static final int line_link = 3736;

        public static final int listview = 3124;

        public static final int listview_course = 3125;

        /**
         * llBottom is 3753 while ll_bottom is 3139; the camel-case and underscore spellings of one
         * phrase are independent constants.
         */
        public static final int llBottom = 3753;

        /**
         * llCamp through llUnPersonality hold 3126 to 3132. Their underscore forms are spread out:
         * ll_camp 3141, ll_eq 3157, ll_major 3165, ll_personality 3172, ll_un_eq 3188, ll_un_major
         * 3189.
         */
        public static final int llCamp = 3126;

        public static final int llEq = 3127;

        public static final int llMajor = 3128;

        public static final int llPersonality = 3129;

        public static final int llUnEq = 3130;

        public static final int llUnMajor = 3131;

        /**
         * llUnPersonality (3132) has two underscore relatives, ll_unPersonality (3187) and
         * ll_un_personality (3190), so three spellings carry three values.
         */
        public static final int llUnPersonality = 3132;

        public static final int ll_actions = 3133;

        public static final int ll_add_document = 3134;

        public static final int ll_add_photo = 3135;

        public static final int ll_add_video = 3136;

        public static final int ll_after_login = 3137;

        public static final int ll_ai_stydy = 3138;

        public static final int ll_bottom = 3139;

        public static final int ll_buy = 3140;

        public static final int ll_camp = 3141;

        public static final int ll_card = 3760;

        public static final int ll_category = 3142;

        public static final int ll_certificate = 3143;

        public static final int ll_class_num = 3144;

        public static final int ll_cloud_platform = 3145;

        public static final int ll_coach_comment = 3146;

        public static final int ll_coach_wx = 3147;

        public static final int ll_coe_library = 3148;

        public static final int ll_comment = 3149;

        public static final int ll_company_container = 3774;

        public static final int ll_container = 3775;

        /**
         * ll_container1 (3150), ll_container_1 (3151) and ll_container (3775) are three numbers.
         * Likewise ll_container2 is 3777 but ll_container_2 is 3152.
         */
        public static final int ll_container1 = 3150;

        public static final int ll_container2 = 3777;

        public static final int ll_container_1 = 3151;

        public static final int ll_container_2 = 3152;

        public static final int ll_content = 3153;

        public static final int ll_course_yxq = 3154;

        public static final int ll_document = 3800;

        public static final int ll_document_container = 3801;

        public static final int ll_empty = 3155;

        public static final int ll_eq = 3157;

        public static final int ll_first = 3158;

        public static final int ll_freedom = 3159;

        public static final int ll_genban = 3160;

        public static final int ll_genban1 = 3161;

        public static final int ll_homework = 3815;

        public static final int ll_homework_container = 3817;

        public static final int ll_images = 3819;

        public static final int ll_integral = 3162;

        public static final int ll_intro_text = 3822;

        public static final int ll_layout = 3824;

        public static final int ll_link = 3828;

        public static final int ll_link_container = 3829;

        public static final int ll_login_container = 3163;

        public static final int ll_login_register = 3164;

        public static final int ll_major = 3165;

        public static final int ll_model = 3833;

        public static final int ll_model_container = 3834;

        public static final int ll_month = 3166;

        public static final int ll_network_error = 3167;

        public static final int ll_notlogin = 3168;

        public static final int ll_offline_course_info = 3169;

        public static final int ll_one_to_one = 3170;

        public static final int ll_pay_way = 3171;

        public static final int ll_personality = 3172;

        public static final int ll_plan = 3848;

        public static final int ll_praise = 3173;

        public static final int ll_price = 3174;

        public static final int ll_progress = 3175;

        public static final int ll_recommend = 3176;

        public static final int ll_remain = 3177;

        public static final int ll_resume = 3178;

        public static final int ll_rg = 3179;

        public static final int ll_second = 3180;

        public static final int ll_send = 3181;

        public static final int ll_server_container = 3182;

        public static final int ll_super_resume = 3183;

        public static final int ll_tag = 3184;

        public static final int ll_tasks = 3879;

        public static final int ll_time = 3185;

        public static final int ll_type = 3186;

        public static final int ll_unPersonality = 3187;

        public static final int ll_un_eq = 3188;

        public static final int ll_un_major = 3189;

        public static final int ll_un_pay = 3895;

        public static final int ll_un_personality = 3190;

        public static final int ll_video = 3900;

        public static final int ll_video_container = 3901;

        public static final int lv_img = 3191;

        public static final int lv_service = 3192;

        public static final int mAppbar = 3193;

        /**
         * mXX1 to mXX5 hold 3194 to 3198. m_xx1 to m_xx5, listed further down, hold 3704 to 3708.
         * Java names are case-sensitive, so spelling alone separates the two sets.
         */
        public static final int mXX1 = 3194;

        public static final int mXX2 = 3195;

        public static final int mXX3 = 3196;

        public static final int mXX4 = 3197;

        public static final int mXX5 = 3198;

        public static final int m_xx1 = 3704;

        public static final int m_xx2 = 3705;

        public static final int m_xx3 = 3706;

        public static final int m_xx4 = 3707;

        public static final int m_xx5 = 3708;

        /**
         * nestedScrollView (3990), nested_scroll_view (3199) and nested_scrow (3200) are three
         * unrelated constants.
         */
        public static final int nestedScrollView = 3990;

        public static final int nested_scroll_view = 3199;

        public static final int nested_scrow = 3200;

        public static final int number = 3201;

        public static final int pb_progress = 3202;

        public static final int progressBar = 3203;

        public static final int radarChart = 4068;

        /**
         * radarChartPersonality (3204) and radar_chart_personality (3205) are consecutive but
         * separate, and radarChart on its own is 4068.
         */
        public static final int radarChartPersonality = 3204;

        public static final int radar_chart_personality = 3205;

        public static final int radioGroup = 3206;

        public static final int rb_img = 4078;

        public static final int rb_video = 4094;

        public static final int re_test = 4095;

        /**
         * Four spellings carry four values: recycleView 3207, recyclerView 4097, recycler_view
         * 3223 and recyclerview 4159.
         */
        public static final int recycleView = 3207;

        public static final int recyclerView = 4097;

        public static final int recyclerView2 = 3208;

        public static final int recyclerViewCamp = 3209;

        /**
         * recyclerViewJiuxingScore (3210), recyclerView_jiuxing_score (4132) and
         * recycler_view_jiuxing_score (3232) are three separate ids.
         */
        public static final int recyclerViewJiuxingScore = 3210;

        public static final int recyclerViewMajor = 3211;

        public static final int recyclerView_1 = 3212;

        public static final int recyclerView_2 = 3213;

        public static final int recyclerView_3 = 3214;

        public static final int recyclerView_bottom = 3215;

        public static final int recyclerView_career_develop_advice = 4111;

        public static final int recyclerView_career_match_advice = 4112;

        public static final int recyclerView_comment = 3216;

        public static final int recyclerView_dominant_personality = 4125;

        /**
         * recyclerView_dzb is 3217 and recycler_view_dzb is 4126, the latter next to
         * recyclerView_dominant_personality at 4125.
         */
        public static final int recyclerView_dzb = 3217;

        public static final int recyclerView_img = 3218;

        public static final int recyclerView_interest = 3219;

        public static final int recyclerView_jiuxing_score = 4132;

        public static final int recyclerView_personality_analysis = 4149;

        public static final int recyclerView_personality_career_match_left = 4150;

        public static final int recyclerView_personality_career_match_right = 4151;

        public static final int recyclerView_title = 3220;

        public static final int recyclerView_work = 3221;

        public static final int recyclerView_year = 3222;

        public static final int recycler_view = 3223;

        public static final int recycler_view_caiwu = 3224;

        public static final int recycler_view_camp = 3225;

        public static final int recycler_view_category = 3226;

        public static final int recycler_view_cloud_platform = 3227;

        public static final int recycler_view_coe_library = 3228;

        public static final int recycler_view_comment = 3229;

        public static final int recycler_view_course_yxq = 3230;

        public static final int recycler_view_dzb = 4126;

        public static final int recycler_view_hr_test = 3231;

        public static final int recycler_view_industry = 4294;

        public static final int recycler_view_jiuxing_score = 3232;

        public static final int recycler_view_major = 3233;

        public static final int recycler_view_offline_price = 3234;

        public static final int recycler_view_other = 3235;

        public static final int recycler_view_study = 3236;

        public static final int recycler_view_sub = 4153;

        public static final int recyclerview = 4159;

        public static final int recyclerview_document = 3237;

        public static final int rg_check = 4171;

        public static final int rl_address = 3238;

        public static final int rl_ali_pay = 3239;

        public static final int rl_auth = 3240;

        public static final int rl_avatar = 3241;

        public static final int rl_bar = 3242;

        public static final int rl_bottom = 3243;

        public static final int rl_buy = 3244;

        public static final int rl_buy_wenku = 3245;

        public static final int rl_cache = 3246;

        public static final int rl_comment = 3247;

        public static final int rl_comment_time = 4199;

        public static final int rl_commit_time = 4200;

        /**
         * rl_companyName (3248) and rl_company_name (3250) bracket rl_company_income (3249), so
         * the two spellings differ by two.
         */
        public static final int rl_companyName = 3248;

        public static final int rl_company_income = 3249;

        public static final int rl_company_name = 3250;

        public static final int rl_company_size = 3251;

        public static final int rl_container = 4204;

        public static final int rl_coupon = 3252;

        public static final int rl_downloading = 3253;

        public static final int rl_email = 3254;

        public static final int rl_goods = 3255;

        public static final int rl_gross_profit = 3256;

        public static final int rl_head = 3257;

        public static final int rl_human_cost = 3258;

        public static final int rl_income = 3259;

        public static final int rl_industry = 3260;

        public static final int rl_info = 3261;

        public static final int rl_integral = 3262;

        public static final int rl_intro = 3263;

        public static final int rl_introduce = 3264;

        public static final int rl_layout = 3265;

        public static final int rl_loading = 3266;

        public static final int rl_mark = 3267;

        public static final int rl_montn_people_num = 3268;

        public static final int rl_msg = 3269;

        public static final int rl_name = 3270;

        public static final int rl_offline_buy_num = 3271;

        public static final int rl_open_date = 3272;

        public static final int rl_org = 3273;

        public static final int rl_page = 3274;

        public static final int rl_pay_cost_gross_profit = 3275;

        public static final int rl_pay_cost_sales_volume = 3276;

        public static final int rl_pay_cost_total = 3277;

        public static final int rl_per_income = 3278;

        public static final int rl_per_profit = 3279;

        public static final int rl_per_wages = 3280;

        public static final int rl_position = 3281;

        public static final int rl_private = 3282;

        public static final int rl_profit = 3283;

        public static final int rl_pwd = 3284;

        public static final int rl_sales_volume = 3285;

        public static final int rl_search = 4265;

        public static final int rl_sex = 3286;

        public static final int rl_share_container = 3287;

        public static final int rl_source = 3288;

        public static final int rl_student_name = 3289;

        public static final int rl_study_mode = 3290;

        public static final int rl_task_time = 4277;

        public static final int rl_version = 3291;

        public static final int rl_wages = 3292;

        public static final int rl_working_years = 3293;

        public static final int rl_wx_erweima = 3295;

        public static final int rl_wx_pay = 3296;

        public static final int rl_year_people_num = 3297;

        public static final int rl_years = 3298;

        public static final int rlv = 3299;

        public static final int rv_3 = 3300;

        public static final int rv_4 = 3301;

        public static final int rv_5 = 3302;

        public static final int rv_6 = 3303;

        public static final int rv_7 = 3304;

        public static final int rv_image = 4315;

        public static final int rv_list = 3305;

        public static final int scrollView = 3306;

        public static final int see_certificate = 3307;

        public static final int see_jiyu = 3308;

        public static final int shop_banner = 3309;

        public static final int sign = 3310;

        public static final int slideview = 3311;

        public static final int st_download_switch = 3312;

        public static final int st_switch = 3313;

        public static final int starBar = 3314;

        public static final int sv_play = 3315;

        public static final int sv_push = 3316;

        public static final int sv_recommend = 3317;

        public static final int sv_wifi = 3318;

        /**
         * swipeLayout (3319) and swipe_layout (3320) are distinct, adjacent values.
         */
        public static final int swipeLayout = 3319;

        public static final int swipe_layout = 3320;

        public static final int tab = 3321;

        /**
         * tabLayout 3322, tab_layout 3323 and tablayout 4439 are three constants, and tab on its
         * own is 3321.
         */
        public static final int tabLayout = 3322;

        public static final int tab_layout = 3323;

        public static final int tablayout = 4439;

        public static final int text_progress_01 = 3324;

        public static final int text_progress_02 = 3325;

        public static final int ti_code = 3326;

        public static final int ti_phone = 3327;

        public static final int ti_pwd = 3328;

        public static final int tvDelete = 3329;

        public static final int tvDownload = 3330;

        public static final int tv_1_yaun = 3331;

        public static final int tv_2_yaun = 3332;

        public static final int tv_3_yaun = 3333;

        public static final int tv_5_yaun = 3334;

        /**
         * Because Java names are case-sensitive, tv_Intro (3335) and tv_intro (4788) are different
         * constants.
         */
        public static final int tv_Intro = 3335;

        public static final int tv_about = 3336;

        public static final int tv_account = 3337;

        public static final int tv_account_cancellation = 3339;

        public static final int tv_account_name = 3340;

        public static final int tv_account_num = 3341;

        public static final int tv_action = 3342;

        public static final int tv_actual_price = 3343;

        public static final int tv_address = 3344;

        public static final int tv_alipay = 3345;

        public static final int tv_alipay_account = 3346;

        public static final int tv_assistant_name = 3347;

        public static final int tv_auth_status = 3348;

        public static final int tv_avatar = 3349;

        public static final int tv_bar = 3350;

        public static final int tv_bind = 3351;

        public static final int tv_buy = 3352;

        public static final int tv_cache = 3353;

        /**
         * tv_camp_name is 4583, while tv_campname, with no underscore, is 3355.
         */
        public static final int tv_camp_name = 4583;

        public static final int tv_camp_price = 3354;

        public static final int tv_campname = 3355;

        public static final int tv_cancel = 3356;

        public static final int tv_category = 3357;

        public static final int tv_certificate_info = 3358;

        public static final int tv_certificate_num = 4599;

        public static final int tv_change_bind = 3359;

        public static final int tv_change_phone = 3360;

        public static final int tv_change_status = 3361;

        public static final int tv_classmates = 3362;

        public static final int tv_classmates2 = 3363;

        public static final int tv_clock_day = 4611;

        public static final int tv_clock_rank = 4612;

        public static final int tv_coach = 3364;

        public static final int tv_coach_wx = 3365;

        public static final int tv_code = 3366;

        public static final int tv_collect_num = 3367;

        public static final int tv_comment = 4625;

        public static final int tv_comment2 = 3368;

        public static final int tv_comment_content = 4627;

        /**
         * tv_comment_num is 4628 but tv_comment_num1 is 3369; the suffix does not place the values
         * side by side.
         */
        public static final int tv_comment_num = 4628;

        public static final int tv_comment_num1 = 3369;

        public static final int tv_comment_tag = 3370;

        public static final int tv_comment_time = 4631;

        public static final int tv_commit = 3371;

        /**
         * tv_commitTime (3372) and tv_commit_time (4636) are separate, as is rl_commit_time at
         * 4200.
         */
        public static final int tv_commitTime = 3372;

        public static final int tv_commit_time = 4636;

        public static final int tv_company = 3373;

        public static final int tv_company_income = 3374;

        public static final int tv_company_name = 3375;

        public static final int tv_company_scale = 3376;

        public static final int tv_company_size = 3377;

        public static final int tv_confirm = 3378;

        public static final int tv_content = 4645;

        public static final int tv_content_1 = 3379;

        public static final int tv_content_2 = 3380;

        public static final int tv_content_3 = 3381;

        public static final int tv_copy = 3382;

        public static final int tv_copy_link = 4654;

        public static final int tv_count = 4657;

        public static final int tv_coupon = 3383;

        public static final int tv_coupon_use_record = 4662;

        public static final int tv_course = 4663;

        public static final int tv_course_intro = 4664;

        public static final int tv_current_money = 3384;

        public static final int tv_current_phone = 3385;

        public static final int tv_current_post = 3386;

        public static final int tv_current_salary = 3387;

        public static final int tv_customized = 3388;

        public static final int tv_detail = 3389;

        public static final int tv_discount_amount = 3390;

        public static final int tv_dj_lll = 3391;

        public static final int tv_document = 3392;

        public static final int tv_document_size = 3393;

        public static final int tv_download = 3394;

        public static final int tv_download_frequency = 3395;

        public static final int tv_edit = 4707;

        public static final int tv_education = 3396;

        public static final int tv_email = 3397;

        public static final int tv_employee_wages = 3398;

        public static final int tv_eq_un_test = 3399;

        public static final int tv_evaluate_time = 4717;

        public static final int tv_exit = 3400;

        public static final int tv_exp = 3401;

        public static final int tv_expenditure = 3402;

        public static final int tv_experience = 3403;

        public static final int tv_expert_advice = 3404;

        public static final int tv_expert_name = 3405;

        public static final int tv_expire_time = 3406;

        public static final int tv_free_test = 3407;

        public static final int tv_freedom_start_time = 3408;

        public static final int tv_gain = 3409;

        public static final int tv_get_more = 4742;

        public static final int tv_get_sms_code = 3410;

        public static final int tv_get_sms_code_1 = 3411;

        public static final int tv_getcode = 3412;

        public static final int tv_go_clock = 4747;

        public static final int tv_go_clock_rank = 4748;

        public static final int tv_goal_post = 3413;

        public static final int tv_goods_title = 3414;

        public static final int tv_graduate_evaluate = 4753;

        public static final int tv_graduation_hall = 3415;

        public static final int tv_great_homework = 3416;

        public static final int tv_gross_profit = 3417;

        public static final int tv_hall_fame = 3418;

        public static final int tv_help = 3419;

        public static final int tv_homework = 3420;

        public static final int tv_homework_content = 3421;

        public static final int tv_homework_name = 3422;

        public static final int tv_homework_num = 3423;

        public static final int tv_human_cost = 3424;

        public static final int tv_income = 3425;

        public static final int tv_industry = 3426;

        public static final int tv_info = 4785;

        public static final int tv_integral = 3427;

        public static final int tv_intro = 4788;

        public static final int tv_intro_eq = 3428;

        public static final int tv_intro_major = 3429;

        public static final int tv_intro_personality = 3430;

        public static final int tv_intro_title = 4794;

        public static final int tv_introduce = 3431;

        public static final int tv_jiyu_info = 3432;

        public static final int tv_join = 4800;

        public static final int tv_keshi = 3434;

        public static final int tv_kt_vip_info = 3435;

        public static final int tv_label = 4807;

        public static final int tv_last = 3436;

        public static final int tv_last_unit = 3437;

        public static final int tv_learn_advice = 3438;

        public static final int tv_learn_declaration = 3439;

        public static final int tv_learn_name = 3440;

        public static final int tv_library_name = 3441;

        public static final int tv_link = 4841;

        public static final int tv_location = 3442;

        public static final int tv_login = 3443;

        public static final int tv_major_un_test = 3444;

        public static final int tv_month = 3445;

        public static final int tv_month_income = 3446;

        public static final int tv_month_people_num = 3447;

        /**
         * tv_msgNum (3448) and tv_msg_num (3449) are adjacent but distinct.
         */
        public static final int tv_msgNum = 3448;

        public static final int tv_msg_num = 3449;

        public static final int tv_my_post = 3450;

        public static final int tv_name = 4863;

        public static final int tv_name2 = 3451;

        public static final int tv_nickname = 3452;

        public static final int tv_num = 3454;

        public static final int tv_offline_buy_num = 3455;

        public static final int tv_one_to_one = 3456;

        public static final int tv_open_date = 3457;

        public static final int tv_order_number = 3459;

        public static final int tv_org_name = 3460;

        public static final int tv_own_company_1 = 3461;

        public static final int tv_own_company_2 = 3462;

        public static final int tv_password = 3463;

        public static final int tv_pay = 3464;

        public static final int tv_pay_cost_gross_profit = 3465;

        public static final int tv_pay_cost_sales_volume = 3466;

        public static final int tv_pay_cost_total = 3467;

        public static final int tv_pay_money = 3468;

        public static final int tv_per_income = 3469;

        public static final int tv_per_people = 3470;

        public static final int tv_per_profit = 3471;

        public static final int tv_per_wages = 3472;

        public static final int tv_personality = 3473;

        public static final int tv_personality_advise = 3474;

        public static final int tv_personality_tag = 3475;

        public static final int tv_personality_un_test = 3476;

        public static final int tv_phone = 3480;

        public static final int tv_pk_company_1 = 3481;

        public static final int tv_pk_company_2 = 3482;

        public static final int tv_position = 3483;

        public static final int tv_post_match = 3484;

        public static final int tv_post_name = 3485;

        public static final int tv_praise_num = 3486;

        public static final int tv_price = 3487;

        public static final int tv_price_buy = 3488;

        public static final int tv_price_old = 3489;

        public static final int tv_price_tag = 3490;

        public static final int tv_prise = 3491;

        public static final int tv_prise_num = 3492;

        public static final int tv_private = 3493;

        public static final int tv_profit = 3494;

        public static final int tv_publish = 3495;

        public static final int tv_qxkz = 3496;

        public static final int tv_re_test = 3497;

        public static final int tv_re_test_eq = 3498;

        public static final int tv_read_num = 3499;

        public static final int tv_recharge = 3500;

        public static final int tv_record = 3501;

        public static final int tv_remark = 3502;

        public static final int tv_remind = 3503;

        public static final int tv_renew = 3504;

        public static final int tv_reservation = 3505;

        public static final int tv_resume_name = 3506;

        public static final int tv_rg_01 = 3507;

        public static final int tv_rg_02 = 3508;

        public static final int tv_rg_03 = 3509;

        public static final int tv_rg_04 = 3510;

        public static final int tv_rztr = 3511;

        public static final int tv_sales_volume = 3512;

        public static final int tv_save = 3513;

        public static final int tv_save_drafts = 3514;

        public static final int tv_score = 4988;

        /**
         * tv_score1 to tv_score6 take 3515 to 3520 and tv_score_1 to tv_score_7 take 3521 to 3527,
         * while tv_score itself is 4988; only the underscore separates the two numbered series.
         */
        public static final int tv_score1 = 3515;

        public static final int tv_score2 = 3516;

        public static final int tv_score3 = 3517;

        public static final int tv_score4 = 3518;

        public static final int tv_score5 = 3519;

        public static final int tv_score6 = 3520;

        public static final int tv_score_1 = 3521;

        public static final int tv_score_2 = 3522;

        public static final int tv_score_3 = 3523;

        public static final int tv_score_4 = 3524;

        public static final int tv_score_5 = 3525;

        public static final int tv_score_6 = 3526;

        public static final int tv_score_7 = 3527;

        public static final int tv_score_item = 4996;

        public static final int tv_score_status = 3528;

        public static final int tv_score_tag = 3529;

        public static final int tv_search = 5000;

        public static final int tv_see = 3530;

        public static final int tv_see_all = 5003;

        public static final int tv_see_detail = 5004;

        public static final int tv_see_more_1 = 3531;

        public static final int tv_see_more_3 = 3532;

        public static final int tv_see_report = 5010;

        public static final int tv_select = 3533;

        public static final int tv_select_industry = 3534;

        public static final int tv_selected_post_major = 3535;

        public static final int tv_selected_post_personality = 3536;

        public static final int tv_send = 3537;

        public static final int tv_service = 3538;

        public static final int tv_sex = 3539;

        public static final int tv_share = 3540;

        public static final int tv_sign = 3541;

        public static final int tv_slogan = 3542;

        public static final int tv_source = 3543;

        public static final int tv_start_camp_time = 3544;

        public static final int tv_start_tag = 3545;

        public static final int tv_status = 3546;

        public static final int tv_student = 5047;

        public static final int tv_student_evaluate = 3547;

        public static final int tv_student_id = 3548;

        public static final int tv_student_id_card = 3549;

        public static final int tv_student_name = 3550;

        public static final int tv_study_mode = 3551;

        public static final int tv_submit = 3552;

        public static final int tv_super_intro = 3553;

        public static final int tv_super_resume_name = 3554;

        public static final int tv_tag = 5064;

        public static final int tv_tag_1 = 3555;

        public static final int tv_tag_2 = 3556;

        public static final int tv_target_obstacle = 3557;

        public static final int tv_taskName = 3558;

        public static final int tv_task_time = 5075;

        public static final int tv_teacher = 3559;

        public static final int tv_test_1 = 3560;

        public static final int tv_test_2 = 3561;

        public static final int tv_test_3 = 3562;

        public static final int tv_test_4 = 3563;

        public static final int tv_test_5 = 3564;

        public static final int tv_test_6 = 3565;

        public static final int tv_test_7 = 3566;

        public static final int tv_test_EQ = 3567;

        public static final int tv_test_major = 3568;

        public static final int tv_test_personality = 3569;

        public static final int tv_text1 = 3570;

        public static final int tv_text2 = 3571;

        public static final int tv_text_num = 3572;

        public static final int tv_three_post = 3573;

        public static final int tv_three_salary = 3574;

        public static final int tv_time = 5101;

        public static final int tv_tips = 3575;

        public static final int tv_tips1 = 3576;

        public static final int tv_tips2 = 3577;

        public static final int tv_title = 3578;

        public static final int tv_title_1 = 3579;

        public static final int tv_title_2 = 3580;

        public static final int tv_title_3 = 3581;

        public static final int tv_title_4 = 3583;

        public static final int tv_title_5 = 3584;

        public static final int tv_title_6 = 3585;

        public static final int tv_title_7 = 3586;

        public static final int tv_title_a = 3587;

        public static final int tv_title_b = 3588;

        public static final int tv_title_c = 3589;

        public static final int tv_today = 3590;

        public static final int tv_total = 3591;

        public static final int tv_total_class_hour = 5129;

        public static final int tv_total_income = 3592;

        public static final int tv_total_salary_cost = 3593;

        public static final int tv_total_score = 3595;

        public static final int tv_type = 3596;

        public static final int tv_unCommit = 3597;

        public static final int tv_unLogin_intro = 3598;

        public static final int tv_unlock = 3599;

        public static final int tv_upload_resume = 3600;

        public static final int tv_upload_super_resume = 3601;

        public static final int tv_upload_time = 3603;

        public static final int tv_url = 3604;

        public static final int tv_username = 3605;

        public static final int tv_value_01 = 3606;

        public static final int tv_value_02 = 3607;

        public static final int tv_version = 3608;

        public static final int tv_video_size = 3609;

        public static final int tv_wages = 3610;

        public static final int tv_warn = 3611;

        public static final int tv_wenku_price = 3612;

        public static final int tv_withdrawal = 3613;

        public static final int tv_work_position = 3614;

        /**
         * tv_work_year (3615), tv_working_years (3616), tv_work_years (5177) and tv_years (3622)
         * are four separate numbers.
         */
        public static final int tv_work_year = 3615;

        public static final int tv_work_years = 5177;

        public static final int tv_working_years = 3616;

        public static final int tv_wx_pay = 3617;

        public static final int tv_xwkz = 3618;

        public static final int tv_xzl_hj = 3619;

        public static final int tv_year = 3620;

        public static final int tv_year_people_num = 3621;

        public static final int tv_years = 3622;

        public static final int tv_zhuan_yue = 3623;

        public static final int tv_zx = 3624;

        public static final int vf = 3625;

        public static final int view_line = 3626;

        public static final int view_point = 3627;

        /**
         * viewpager, 5241, is the largest id value; the next class, menu, starts at 6117.
         */
        public static final int viewpager = 5241;

        /**
         * The name is also declared in color, with 1689. If both nested classes are brought in by
         * static on-demand imports, an unqualified wave_01 is ambiguous and does not compile;
         * qualify it to get 3628.
         */
        public static final int wave_01 = 3628;

        public static final int wave_02 = 3629;

        /**
         * web, 3630, is the last name listed, but larger values appear earlier in the listing,
         * such as viewpager at 5241.
         */
        public static final int web = 3630;
    }

    /**
     * The only menu number, 6117.
     */
    public static final class menu {
        public static final int bottom_nav_menu = 6117;
  
    }

    /**
     * error_over_count (6118) and mtrl_badge_content_description (6119) follow directly after
     * menu's 6117.
     */
    public static final class plurals {
        public static final int error_over_count = 6118;

        public static final int mtrl_badge_content_description = 6119;
  
    }

    /**
     * String numbers 6389 to 6811, consecutive and in character-code order of the names.
     */
    public static final class string {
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
         * Weekday names are numbered alphabetically, not in week order: fri 6528, mon 6611, sat
         * 6692, sun 6733, thu 6751, tue 6764, wed 6780. These values cannot serve as day indices,
         * nor do they sort into a week.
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
        /**
         * inout_accesskeyid_here (6566) comes before input_accesskeysecret_here (6567) because at
         * the third character 'o' sorts below 'p'.
         */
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
         * strNetworkTipsCancelBtn, 6706, follows status_bar_notification_info_overflow at 6705
         * because the third characters are 'a' and 'r'.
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
        /**
         * strToastCheckUpgradeError (6718) sorts before strToastCheckingUpgrade (6719): at the
         * first difference 'U' meets 'i', and every uppercase letter is below every lowercase one.
         */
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
         * yu_ji_dao_zhang, 6811, is the last string; style starts at the next number.
         */
        public static final int yu_ji_dao_zhang = 6811;
  
    }

    /**
     * Style numbers are written in hexadecimal, 0x1a9c to 0x1b04, that is 6812 to 6916. A hex
     * literal is an ordinary int, so 0x1a9c is exactly one past the last string.
     */
    public static final class style {
        public static final int ActivityDialogStyle = 0x1a9c;
        public static final int AlertDialog_AppCompat = 0x1a9d;
        public static final int AlertDialog_AppCompat_Light = 0x1a9e;
        public static final int AlivcDialog_Dialog = 0x1a9f;
        public static final int AndroidThemeColorAccentYellow = 0x1aa0;
        public static final int Animation_AppCompat_Dialog = 0x1aa1;
        public static final int Animation_AppCompat_DropDownUp = 0x1aa2;
        public static final int Animation_AppCompat_Tooltip = 0x1aa3;
        public static final int Animation_Design_BottomSheetDialog = 0x1aa4;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x1aa5;
        /**
         * AppBaseTheme (0x1aa6, 6822) comes before AppTheme (0x1aa7, 6823) because 'B' sorts below
         * 'T'.
         */
        public static final int AppBaseTheme = 0x1aa6;
        public static final int AppTheme = 0x1aa7;
        public static final int AppTheme_AppBarOverlay = 0x1aa8;
        public static final int AppTheme_NoActionBar = 0x1aa9;
        public static final int AppTheme_PopupOverlay = 0x1aaa;
        public static final int Base_AlertDialog_AppCompat = 0x1aab;
        public static final int Base_AlertDialog_AppCompat_Light = 0x1aac;
        public static final int Base_Animation_AppCompat_Dialog = 0x1aad;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x1aae;
        public static final int Base_Animation_AppCompat_Tooltip = 0x1aaf;
        public static final int Base_CardView = 0x1ab0;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x1ab1) comes before
         * Base_DialogWindowTitle_AppCompat (0x1ab2) because after the shared "Title", 'B' is below
         * '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x1ab1;
        public static final int Base_DialogWindowTitle_AppCompat = 0x1ab2;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1ab3;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1ab4;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1ab5;
        public static final int Base_TextAppearance_AppCompat = 0x1ab6;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x1ab7;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x1ab8;
        public static final int Base_TextAppearance_AppCompat_Button = 0x1ab9;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x1aba;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x1abb;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x1abc;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x1abd;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x1abe;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x1abf;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x1ac0;
        public static final int Base_TextAppearance_AppCompat_Large = 0x1ac1;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x1ac2;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1ac3;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1ac4;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x1ac5;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x1ac6;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x1ac7;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x1ac8;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x1ac9;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x1aca;
        public static final int Base_TextAppearance_AppCompat_Small = 0x1acb;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x1acc;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x1acd;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x1ace;
        public static final int Base_TextAppearance_AppCompat_Title = 0x1acf;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x1ad0;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x1ad1;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x1ad2;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x1ad3;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x1ad4;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x1ad5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x1ad6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x1ad7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x1ad8;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x1ad9;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x1ada;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x1adb;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x1adc;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x1add;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x1ade;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x1adf;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x1ae0;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x1ae1;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x1ae2;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x1ae3;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x1ae4;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x1ae5;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x1ae6;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1ae7;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1ae8;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1ae9;
        /**
         * Base_ThemeOverlay_AppCompat is 0x1aea, while Base_Theme_AppCompat is 0x1af6. 'O' sorts
         * below '_', so the ThemeOverlay styles, 0x1aea to 0x1af5, all come before the Theme_
         * styles.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x1aea;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x1aeb;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x1aec;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x1aed;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x1aee;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x1aef;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x1af0;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x1af1;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1af2;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1af3;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1af4;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1af5;
        public static final int Base_Theme_AppCompat = 0x1af6;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x1af7;
        public static final int Base_Theme_AppCompat_Dialog = 0x1af8;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x1af9;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x1afa;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x1afb;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x1afc;
        public static final int Base_Theme_AppCompat_Light = 0x1afd;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x1afe;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x1aff;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x1b00;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x1b01;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x1b02;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x1b03;
        /**
         * Base_Theme_MaterialComponents, 0x1b04 or 6916, is the highest style number.
         */
        public static final int Base_Theme_MaterialComponents = 0x1b04;
    
    }

    /**
     * Numbers named Group_attribute, from 7608 upward. Values go by group name and then by
     * attribute name, but the listing below puts some groups out of that order, so fields that are
     * neighbours by value can be far apart in the text.
     */
    public static final class styleable {
        public static final int ActionBar_background = 7608;

        public static final int ActionBar_backgroundSplit = 7609;

        public static final int ActionBar_backgroundStacked = 7610;

        public static final int ActionBar_contentInsetEnd = 7611;

        public static final int ActionBar_contentInsetEndWithActions = 7612;

        public static final int ActionBar_contentInsetLeft = 7613;

        public static final int ActionBar_contentInsetRight = 7614;

        public static final int ActionBar_contentInsetStart = 7615;

        public static final int ActionBar_contentInsetStartWithNavigation = 7616;

        public static final int ActionBar_customNavigationLayout = 7617;

        public static final int ActionBar_displayOptions = 7618;

        public static final int ActionBar_divider = 7619;

        public static final int ActionBar_elevation = 7620;

        public static final int ActionBar_height = 7621;

        public static final int ActionBar_hideOnContentScroll = 7622;

        public static final int ActionBar_homeAsUpIndicator = 7623;

        public static final int ActionBar_homeLayout = 7624;

        public static final int ActionBar_icon = 7625;

        public static final int ActionBar_indeterminateProgressStyle = 7626;

        public static final int ActionBar_itemPadding = 7627;

        public static final int ActionBar_logo = 7628;

        public static final int ActionBar_navigationMode = 7629;

        public static final int ActionBar_popupTheme = 7630;

        public static final int ActionBar_progressBarPadding = 7631;

        public static final int ActionBar_progressBarStyle = 7632;

        public static final int ActionBar_subtitle = 7633;

        public static final int ActionBar_subtitleTextStyle = 7634;

        public static final int ActionBar_title = 7635;

        public static final int ActionBar_titleTextStyle = 7636;

        /**
         * ActionBarLayout_android_layout_gravity, 7637, follows directly after
         * ActionBar_titleTextStyle (7636): the whole ActionBar group is numbered before the next
         * group begins.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7637;

        public static final int ActionMenuItemView_android_minWidth = 7638;

        public static final int ActionMode_background = 7639;

        public static final int ActionMode_backgroundSplit = 7640;

        public static final int ActionMode_closeItemLayout = 7641;

        public static final int ActionMode_height = 7642;

        public static final int ActionMode_subtitleTextStyle = 7643;

        public static final int ActionMode_titleTextStyle = 7644;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7645;

        public static final int ActivityChooserView_initialActivityCount = 7646;

        public static final int ActivityNavigator_action = 7647;

        public static final int ActivityNavigator_android_name = 7648;

        public static final int ActivityNavigator_data = 7649;

        public static final int ActivityNavigator_dataPattern = 7650;

        public static final int ActivityNavigator_targetPackage = 7651;

        public static final int AlertDialog_android_layout = 7652;

        public static final int AlertDialog_buttonIconDimen = 7653;

        public static final int AlertDialog_buttonPanelSideLayout = 7654;

        public static final int AlertDialog_listItemLayout = 7655;

        public static final int AlertDialog_listLayout = 7656;

        public static final int AlertDialog_multiChoiceItemLayout = 7657;

        public static final int AlertDialog_showTitle = 7658;

        public static final int AlertDialog_singleChoiceItemLayout = 7659;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7660;

        public static final int AnimatedStateListDrawableCompat_android_dither = 7661;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7662;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7663;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7664;

        public static final int AnimatedStateListDrawableCompat_android_visible = 7665;

        public static final int AnimatedStateListDrawableItem_android_drawable = 7666;

        public static final int AnimatedStateListDrawableItem_android_id = 7667;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 7668;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 7669;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 7670;

        public static final int AnimatedStateListDrawableTransition_android_toId = 7671;

        public static final int AppBarLayout_android_background = 7672;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 7673;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7674;

        public static final int AppBarLayout_elevation = 7675;

        public static final int AppBarLayout_expanded = 7676;

        /**
         * Listed above AppBarLayout_liftOnScroll but numbered after it. AppBarLayout runs 7672 to
         * 7679, AppBarLayoutStates 7680 to 7683, and AppBarLayout_Layout 7684 to 7685.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7680;

        public static final int AppBarLayoutStates_state_collapsible = 7681;

        public static final int AppBarLayoutStates_state_liftable = 7682;

        public static final int AppBarLayoutStates_state_lifted = 7683;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 7684;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7685;

        /**
         * AppBarLayout_liftOnScroll takes 7677, right after AppBarLayout_expanded at 7676, even
         * though it sits below the Layout entries.
         */
        public static final int AppBarLayout_liftOnScroll = 7677;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 7678;

        public static final int AppBarLayout_statusBarForeground = 7679;

        public static final int AppCompatImageView_android_src = 7686;

        public static final int AppCompatImageView_srcCompat = 7687;

        public static final int AppCompatImageView_tint = 7688;

        public static final int AppCompatImageView_tintMode = 7689;

        public static final int AppCompatSeekBar_android_thumb = 7690;

        public static final int AppCompatSeekBar_tickMark = 7691;

        public static final int AppCompatSeekBar_tickMarkTint = 7692;

        public static final int AppCompatSeekBar_tickMarkTintMode = 7693;

        public static final int AppCompatTextHelper_android_drawableBottom = 7694;

        public static final int AppCompatTextHelper_android_drawableEnd = 7695;

        public static final int AppCompatTextHelper_android_drawableLeft = 7696;

        public static final int AppCompatTextHelper_android_drawableRight = 7697;

        public static final int AppCompatTextHelper_android_drawableStart = 7698;

        public static final int AppCompatTextHelper_android_drawableTop = 7699;

        public static final int AppCompatTextHelper_android_textAppearance = 7700;

        public static final int AppCompatTextView_android_textAppearance = 7701;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 7702;

        public static final int AppCompatTextView_autoSizeMinTextSize = 7703;

        public static final int AppCompatTextView_autoSizePresetSizes = 7704;

        public static final int AppCompatTextView_autoSizeStepGranularity = 7705;

        public static final int AppCompatTextView_autoSizeTextType = 7706;

        public static final int AppCompatTextView_drawableBottomCompat = 7707;

        public static final int AppCompatTextView_drawableEndCompat = 7708;

        public static final int AppCompatTextView_drawableLeftCompat = 7709;

        public static final int AppCompatTextView_drawableRightCompat = 7710;

        public static final int AppCompatTextView_drawableStartCompat = 7711;

        public static final int AppCompatTextView_drawableTint = 7712;

        public static final int AppCompatTextView_drawableTintMode = 7713;

        public static final int AppCompatTextView_drawableTopCompat = 7714;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 7715;

        public static final int AppCompatTextView_fontFamily = 7716;

        public static final int AppCompatTextView_fontVariationSettings = 7717;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7718;

        public static final int AppCompatTextView_lineHeight = 7719;

        public static final int AppCompatTextView_textAllCaps = 7720;

        public static final int AppCompatTextView_textLocale = 7721;

        public static final int AppCompatTheme_actionBarDivider = 7722;

        public static final int AppCompatTheme_actionBarItemBackground = 7723;

        public static final int AppCompatTheme_actionBarPopupTheme = 7724;

        public static final int AppCompatTheme_actionBarSize = 7725;

        public static final int AppCompatTheme_actionBarSplitStyle = 7726;

        public static final int AppCompatTheme_actionBarStyle = 7727;

        public static final int AppCompatTheme_actionBarTabBarStyle = 7728;

        public static final int AppCompatTheme_actionBarTabStyle = 7729;

        public static final int AppCompatTheme_actionBarTabTextStyle = 7730;

        public static final int AppCompatTheme_actionBarTheme = 7731;

        public static final int AppCompatTheme_actionBarWidgetTheme = 7732;

        public static final int AppCompatTheme_actionButtonStyle = 7733;

        public static final int AppCompatTheme_actionDropDownStyle = 7734;

        public static final int AppCompatTheme_actionMenuTextAppearance = 7735;

        public static final int AppCompatTheme_actionMenuTextColor = 7736;

        public static final int AppCompatTheme_actionModeBackground = 7737;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7738;

        public static final int AppCompatTheme_actionModeCloseContentDescription = 7739;

        public static final int AppCompatTheme_actionModeCloseDrawable = 7740;

        public static final int AppCompatTheme_actionModeCopyDrawable = 7741;

        public static final int AppCompatTheme_actionModeCutDrawable = 7742;

        public static final int AppCompatTheme_actionModeFindDrawable = 7743;

        public static final int AppCompatTheme_actionModePasteDrawable = 7744;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 7745;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7746;

        public static final int AppCompatTheme_actionModeShareDrawable = 7747;

        public static final int AppCompatTheme_actionModeSplitBackground = 7748;

        public static final int AppCompatTheme_actionModeStyle = 7749;

        public static final int AppCompatTheme_actionModeTheme = 7750;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7751;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 7752;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 7753;

        public static final int AppCompatTheme_activityChooserViewStyle = 7754;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7755;

        public static final int AppCompatTheme_alertDialogCenterButtons = 7756;

        public static final int AppCompatTheme_alertDialogStyle = 7757;

        public static final int AppCompatTheme_alertDialogTheme = 7758;

        /**
         * Within a group the android_ attributes are sorted together with the rest, so
         * AppCompatTheme_android_windowAnimationStyle (7759) falls between alertDialogTheme (7758)
         * and autoCompleteTextViewStyle (7761).
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 7759;

        public static final int AppCompatTheme_android_windowIsFloating = 7760;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7761;

        public static final int AppCompatTheme_borderlessButtonStyle = 7762;

        public static final int AppCompatTheme_buttonBarButtonStyle = 7763;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7764;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7765;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7766;

        public static final int AppCompatTheme_buttonBarStyle = 7767;

        public static final int AppCompatTheme_buttonStyle = 7768;

        public static final int AppCompatTheme_buttonStyleSmall = 7769;

        public static final int AppCompatTheme_checkboxStyle = 7770;

        public static final int AppCompatTheme_checkedTextViewStyle = 7771;

        public static final int AppCompatTheme_colorAccent = 7772;

        public static final int AppCompatTheme_colorBackgroundFloating = 7773;

        public static final int AppCompatTheme_colorButtonNormal = 7774;

        public static final int AppCompatTheme_colorControlActivated = 7775;

        public static final int AppCompatTheme_colorControlHighlight = 7776;

        public static final int AppCompatTheme_colorControlNormal = 7777;

        public static final int AppCompatTheme_colorError = 7778;

        public static final int AppCompatTheme_colorPrimary = 7779;

        public static final int AppCompatTheme_colorPrimaryDark = 7780;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 7781;

        public static final int AppCompatTheme_controlBackground = 7782;

        public static final int AppCompatTheme_dialogCornerRadius = 7783;

        public static final int AppCompatTheme_dialogPreferredPadding = 7784;

        public static final int AppCompatTheme_dialogTheme = 7785;

        public static final int AppCompatTheme_dividerHorizontal = 7786;

        public static final int AppCompatTheme_dividerVertical = 7787;

        public static final int AppCompatTheme_dropDownListViewStyle = 7788;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7789;

        public static final int AppCompatTheme_editTextBackground = 7790;

        public static final int AppCompatTheme_editTextColor = 7791;

        public static final int AppCompatTheme_editTextStyle = 7792;

        public static final int AppCompatTheme_homeAsUpIndicator = 7793;

        public static final int AppCompatTheme_imageButtonStyle = 7794;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7795;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7796;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7797;

        public static final int AppCompatTheme_listDividerAlertDialog = 7798;

        public static final int AppCompatTheme_listMenuViewStyle = 7799;

        public static final int AppCompatTheme_listPopupWindowStyle = 7800;

        public static final int AppCompatTheme_listPreferredItemHeight = 7801;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7802;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7803;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7804;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7805;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7806;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7807;

        public static final int AppCompatTheme_panelBackground = 7808;

        public static final int AppCompatTheme_panelMenuListTheme = 7809;

        public static final int AppCompatTheme_panelMenuListWidth = 7810;

        public static final int AppCompatTheme_popupMenuStyle = 7811;

        public static final int AppCompatTheme_popupWindowStyle = 7812;

        public static final int AppCompatTheme_radioButtonStyle = 7813;

        public static final int AppCompatTheme_ratingBarStyle = 7814;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 7815;

        public static final int AppCompatTheme_ratingBarStyleSmall = 7816;

        public static final int AppCompatTheme_searchViewStyle = 7817;

        public static final int AppCompatTheme_seekBarStyle = 7818;

        public static final int AppCompatTheme_selectableItemBackground = 7819;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7820;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7821;

        public static final int AppCompatTheme_spinnerStyle = 7822;

        public static final int AppCompatTheme_switchStyle = 7823;

        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7824;

        public static final int AppCompatTheme_textAppearanceListItem = 7825;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7826;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 7827;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7828;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7829;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7830;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7831;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 7832;

        public static final int AppCompatTheme_textColorSearchUrl = 7833;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7834;

        public static final int AppCompatTheme_toolbarStyle = 7835;

        public static final int AppCompatTheme_tooltipForegroundColor = 7836;

        public static final int AppCompatTheme_tooltipFrameBackground = 7837;

        public static final int AppCompatTheme_viewInflaterClass = 7838;

        public static final int AppCompatTheme_windowActionBar = 7839;

        public static final int AppCompatTheme_windowActionBarOverlay = 7840;

        public static final int AppCompatTheme_windowActionModeOverlay = 7841;

        public static final int AppCompatTheme_windowFixedHeightMajor = 7842;

        public static final int AppCompatTheme_windowFixedHeightMinor = 7843;

        public static final int AppCompatTheme_windowFixedWidthMajor = 7844;

        public static final int AppCompatTheme_windowFixedWidthMinor = 7845;

        public static final int AppCompatTheme_windowMinWidthMajor = 7846;

        public static final int AppCompatTheme_windowMinWidthMinor = 7847;

        public static final int AppCompatTheme_windowNoTitle = 7848;

        public static final int Badge_backgroundColor = 7849;

        public static final int Badge_badgeGravity = 7850;

        public static final int Badge_badgeTextColor = 7851;

        public static final int Badge_horizontalOffset = 7852;

        public static final int Badge_maxCharacterCount = 7853;

        public static final int Badge_number = 7854;

        public static final int Badge_verticalOffset = 7855;

        public static final int BannerViewPager_bvp_auto_play = 7856;

        public static final int BannerViewPager_bvp_can_loop = 7857;

        public static final int BannerViewPager_bvp_indicator_checked_color = 7858;

        public static final int BannerViewPager_bvp_indicator_gravity = 7859;

        public static final int BannerViewPager_bvp_indicator_normal_color = 7860;

        public static final int BannerViewPager_bvp_indicator_radius = 7861;

        public static final int BannerViewPager_bvp_indicator_slide_mode = 7862;

        public static final int BannerViewPager_bvp_indicator_style = 7863;

        public static final int BannerViewPager_bvp_indicator_visibility = 7864;

        public static final int BannerViewPager_bvp_interval = 7865;

        public static final int BannerViewPager_bvp_page_margin = 7866;

        public static final int BannerViewPager_bvp_page_style = 7867;

        public static final int BannerViewPager_bvp_reveal_width = 7868;

        public static final int BannerViewPager_bvp_round_corner = 7869;

        public static final int BannerViewPager_bvp_scroll_duration = 7870;

        public static final int BannerViewPager_bvp_transformer_style = 7871;

        public static final int BottomAppBar_backgroundTint = 7872;

        public static final int BottomAppBar_elevation = 7873;

        public static final int BottomAppBar_fabAlignmentMode = 7874;

        public static final int BottomAppBar_fabAnimationMode = 7875;

        public static final int BottomAppBar_fabCradleMargin = 7876;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7877;

        public static final int BottomAppBar_fabCradleVerticalOffset = 7878;

        public static final int BottomAppBar_hideOnScroll = 7879;

        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7880;

        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7881;

        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7882;

        public static final int BottomNavigationView_backgroundTint = 7883;

        public static final int BottomNavigationView_elevation = 7884;

        public static final int BottomNavigationView_itemBackground = 7885;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7886;

        public static final int BottomNavigationView_itemIconSize = 7887;

        public static final int BottomNavigationView_itemIconTint = 7888;

        public static final int BottomNavigationView_itemRippleColor = 7889;

        public static final int BottomNavigationView_itemTextAppearanceActive = 7890;

        public static final int BottomNavigationView_itemTextAppearanceInactive = 7891;

        public static final int BottomNavigationView_itemTextColor = 7892;

        public static final int BottomNavigationView_labelVisibilityMode = 7893;

        public static final int BottomNavigationView_menu = 7894;

        public static final int BottomSheetBehavior_Layout_android_elevation = 7895;

        public static final int BottomSheetBehavior_Layout_backgroundTint = 7896;

        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7897;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7898;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7899;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7900;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7901;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7902;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7903;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7904;

        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7905;

        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7906;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7907;

        public static final int ButtonBarLayout_allowStacking = 7908;

        public static final int CalendarLayout_calendar_content_view_id = 7909;

        public static final int CalendarLayout_calendar_show_mode = 7910;

        public static final int CalendarLayout_default_status = 7911;

        public static final int CalendarLayout_gesture_mode = 7912;

        public static final int CalendarView_calendar_height = 7913;

        public static final int CalendarView_calendar_match_parent = 7914;

        public static final int CalendarView_calendar_padding = 7915;

        public static final int CalendarView_current_day_lunar_text_color = 7916;

        public static final int CalendarView_current_day_text_color = 7917;

        public static final int CalendarView_current_month_lunar_text_color = 7918;

        public static final int CalendarView_current_month_text_color = 7919;

        public static final int CalendarView_day_text_size = 7920;

        public static final int CalendarView_lunar_text_size = 7921;

        public static final int CalendarView_max_multi_select_size = 7922;

        public static final int CalendarView_max_select_range = 7923;

        public static final int CalendarView_max_year = 7924;

        public static final int CalendarView_max_year_day = 7925;

        public static final int CalendarView_max_year_month = 7926;

        public static final int CalendarView_min_select_range = 7927;

        public static final int CalendarView_min_year = 7928;

        public static final int CalendarView_min_year_day = 7929;

        public static final int CalendarView_min_year_month = 7930;

        public static final int CalendarView_month_view = 7931;

        public static final int CalendarView_month_view_auto_select_day = 7932;

        public static final int CalendarView_month_view_scrollable = 7933;

        /**
         * CalendarView_month_view_show_mode is 7934. The next field is written in hex as 0x1eff,
         * which is 7935, so the count continues unbroken across the change of notation.
         */
        public static final int CalendarView_month_view_show_mode = 7934;
    

        public static final int CalendarView_other_month_lunar_text_color = 0x1eff;
        public static final int CalendarView_other_month_text_color = 0x1f00;
        public static final int CalendarView_scheme_lunar_text_color = 0x1f01;
        public static final int CalendarView_scheme_month_text_color = 0x1f02;
        public static final int CalendarView_scheme_text = 0x1f03;
        public static final int CalendarView_scheme_text_color = 0x1f04;
        public static final int CalendarView_scheme_theme_color = 0x1f05;
        public static final int CalendarView_select_mode = 0x1f06;
        public static final int CalendarView_selected_lunar_text_color = 0x1f07;
        public static final int CalendarView_selected_text_color = 0x1f08;
        public static final int CalendarView_selected_theme_color = 0x1f09;
        public static final int CalendarView_week_background = 0x1f0a;
        public static final int CalendarView_week_bar_height = 0x1f0b;
        public static final int CalendarView_week_bar_view = 0x1f0c;
        public static final int CalendarView_week_line_background = 0x1f0d;
        public static final int CalendarView_week_line_margin = 0x1f0e;
        public static final int CalendarView_week_start_with = 0x1f0f;
        public static final int CalendarView_week_text_color = 0x1f10;
        public static final int CalendarView_week_text_size = 0x1f11;
        public static final int CalendarView_week_view = 0x1f12;
        public static final int CalendarView_week_view_scrollable = 0x1f13;
        public static final int CalendarView_year_view = 0x1f14;
        public static final int CalendarView_year_view_background = 0x1f15;
        public static final int CalendarView_year_view_current_day_text_color = 0x1f16;
        public static final int CalendarView_year_view_day_text_color = 0x1f17;
        public static final int CalendarView_year_view_day_text_size = 0x1f18;
        public static final int CalendarView_year_view_month_height = 0x1f19;
        public static final int CalendarView_year_view_month_margin_bottom = 0x1f1a;
        public static final int CalendarView_year_view_month_margin_top = 0x1f1b;
        public static final int CalendarView_year_view_month_text_color = 0x1f1c;
        public static final int CalendarView_year_view_month_text_size = 0x1f1d;
        public static final int CalendarView_year_view_padding = 0x1f1e;
        public static final int CalendarView_year_view_scheme_color = 0x1f1f;
        public static final int CalendarView_year_view_scrollable = 0x1f20;
        public static final int CalendarView_year_view_select_text_color = 0x1f21;
        public static final int CalendarView_year_view_week_height = 0x1f22;
        public static final int CalendarView_year_view_week_text_color = 0x1f23;
        public static final int CalendarView_year_view_week_text_size = 0x1f24;
        /**
         * CardView_android_minHeight is 0x1f25, that is 7973, and the CardView group ends at
         * CardView_contentPaddingTop, 0x1f31 or 7985.
         */
        public static final int CardView_android_minHeight = 0x1f25;
        public static final int CardView_android_minWidth = 0x1f26;
        public static final int CardView_cardBackgroundColor = 0x1f27;
        public static final int CardView_cardCornerRadius = 0x1f28;
        public static final int CardView_cardElevation = 0x1f29;
        public static final int CardView_cardMaxElevation = 0x1f2a;
        public static final int CardView_cardPreventCornerOverlap = 0x1f2b;
        public static final int CardView_cardUseCompatPadding = 0x1f2c;
        public static final int CardView_contentPadding = 0x1f2d;
        public static final int CardView_contentPaddingBottom = 0x1f2e;
        public static final int CardView_contentPaddingLeft = 0x1f2f;
        public static final int CardView_contentPaddingRight = 0x1f30;
        public static final int CardView_contentPaddingTop = 0x1f31;
        public static final int Carousel_carousel_backwardTransition = 0x1f32;
        public static final int Carousel_carousel_emptyViewsBehavior = 0x1f33;
        public static final int Carousel_carousel_firstView = 0x1f34;
        public static final int Carousel_carousel_forwardTransition = 0x1f35;
        public static final int Carousel_carousel_infinite = 0x1f36;
        public static final int Carousel_carousel_nextState = 0x1f37;
        public static final int Carousel_carousel_previousState = 0x1f38;
        public static final int Carousel_carousel_touchUpMode = 0x1f39;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x1f3a;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x1f3b;
        /**
         * Chip_android_checkable is 0x1f3c, that is 7996, which opens the Chip group.
         */
        public static final int Chip_android_checkable = 0x1f3c;
        public static final int Chip_android_ellipsize = 0x1f3d;
        public static final int Chip_android_maxWidth = 0x1f3e;
        public static final int Chip_android_text = 0x1f3f;
        public static final int Chip_android_textAppearance = 0x1f40;
        public static final int Chip_android_textColor = 0x1f41;
        public static final int Chip_checkedIcon = 0x1f42;
        public static final int Chip_checkedIconEnabled = 0x1f43;
        public static final int Chip_checkedIconTint = 0x1f44;
        public static final int Chip_checkedIconVisible = 0x1f45;
        public static final int Chip_chipBackgroundColor = 0x1f46;
        public static final int Chip_chipCornerRadius = 0x1f47;
        public static final int Chip_chipEndPadding = 0x1f48;
        public static final int Chip_chipIcon = 0x1f49;
        public static final int Chip_chipIconEnabled = 0x1f4a;
        public static final int Chip_chipIconSize = 0x1f4b;
        public static final int Chip_chipIconTint = 0x1f4c;
        public static final int Chip_chipIconVisible = 0x1f4d;
        public static final int Chip_chipMinHeight = 0x1f4e;
        public static final int Chip_chipMinTouchTargetSize = 0x1f4f;
        public static final int Chip_chipStartPadding = 0x1f50;
        public static final int Chip_chipStrokeColor = 0x1f51;
        public static final int Chip_chipStrokeWidth = 0x1f52;
        public static final int Chip_chipSurfaceColor = 0x1f53;
        public static final int Chip_closeIcon = 0x1f54;
        public static final int Chip_closeIconEnabled = 0x1f55;
        public static final int Chip_closeIconEndPadding = 0x1f56;
        public static final int Chip_closeIconSize = 0x1f57;
        public static final int Chip_closeIconStartPadding = 0x1f58;
        public static final int Chip_closeIconTint = 0x1f59;
        public static final int Chip_closeIconVisible = 0x1f5a;
        public static final int Chip_ensureMinTouchTargetSize = 0x1f5b;
        public static final int Chip_hideMotionSpec = 0x1f5c;
        public static final int Chip_iconEndPadding = 0x1f5d;
        public static final int Chip_iconStartPadding = 0x1f5e;
        public static final int Chip_rippleColor = 0x1f5f;
        public static final int Chip_shapeAppearance = 0x1f60;
        public static final int Chip_shapeAppearanceOverlay = 0x1f61;
        public static final int Chip_showMotionSpec = 0x1f62;
        public static final int Chip_textEndPadding = 0x1f63;
        public static final int Chip_textStartPadding = 0x1f64;
        /**
         * ChipGroup_checkedChip, 0x1f65 or 8037, follows Chip_textStartPadding at 0x1f64, 8036.
         */
        public static final int ChipGroup_checkedChip = 0x1f65;
        public static final int ChipGroup_chipSpacing = 0x1f66;
        public static final int ChipGroup_chipSpacingHorizontal = 0x1f67;
        public static final int ChipGroup_chipSpacingVertical = 0x1f68;
        public static final int ChipGroup_selectionRequired = 0x1f69;
        public static final int ChipGroup_singleLine = 0x1f6a;
        public static final int ChipGroup_singleSelection = 0x1f6b;
        public static final int CircularProgressView_backColor = 0x1f6c;
        public static final int CircularProgressView_backWidth = 0x1f6d;
        public static final int CircularProgressView_progColor = 0x1f6e;
        public static final int CircularProgressView_progFirstColor = 0x1f6f;
        public static final int CircularProgressView_progStartColor = 0x1f70;
        public static final int CircularProgressView_progWidth = 0x1f71;
        public static final int CircularProgressView_progress = 0x1f72;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1f73;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1f74;
        public static final int CollapsingToolbarLayout_contentScrim = 0x1f75;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1f76;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x1f77;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x1f78;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1f79;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1f7a;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1f7b;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1f7c;
        public static final int CollapsingToolbarLayout_maxLines = 0x1f7d;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1f7e;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1f7f;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x1f80;
        public static final int CollapsingToolbarLayout_title = 0x1f81;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x1f82;
        public static final int CollapsingToolbarLayout_toolbarId = 0x1f83;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x1f84;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1f85;
        public static final int ColorStateListItem_alpha = 0x1f86;
        public static final int ColorStateListItem_android_alpha = 0x1f87;
        public static final int ColorStateListItem_android_color = 0x1f88;
        public static final int CompoundButton_android_button = 0x1f89;
        public static final int CompoundButton_buttonCompat = 0x1f8a;
        public static final int CompoundButton_buttonTint = 0x1f8b;
        /**
         * CompoundButton_buttonTintMode is 0x1f8c, that is 8076.
         */
        public static final int CompoundButton_buttonTintMode = 0x1f8c;
        /**
         * ConstraintLayout_Layout_android_elevation is 0x2008, that is 8200.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x2008;
        public static final int ConstraintLayout_Layout_android_layout_height = 0x2009;
        public static final int ConstraintLayout_Layout_android_layout_margin = 0x200a;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x200b;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x200c;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x200d;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x200e;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x200f;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x2010;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x2011;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x2012;
        public static final int ConstraintLayout_Layout_android_layout_width = 0x2013;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x2014;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x2015;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x2016;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x2017;
        public static final int ConstraintLayout_Layout_android_orientation = 0x2018;
        public static final int ConstraintLayout_Layout_android_padding = 0x2019;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x201a;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x201b;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x201c;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x201d;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x201e;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x201f;
        public static final int ConstraintLayout_Layout_android_visibility = 0x2020;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x2021;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x2022;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x2023;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x2024;
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x2025;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x2026;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x2027;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x2028;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x2029;
        public static final int ConstraintLayout_Layout_constraintSet = 0x202a;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x202b;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x202c;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x202d;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x202e;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x202f;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x2030;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x2031;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x2032;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x2033;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x2034;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x2035;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x2036;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x2037;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x2038;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x2039;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x203a;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x203b;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x203c;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x203d;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x203e;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x203f;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x2040;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x2041;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x2042;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x2043;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x2044;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x2045;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x2046;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x2047;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x2048;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x2049;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x204a;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x204b;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x204c;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x204d;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x204e;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x204f;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x2050;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x2051;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x2052;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x2053;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x2054;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x2055;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x2056;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x2057;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x2058;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x2059;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x205a;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x205b;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x205c;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x205d;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x205e;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x205f;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x2060;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x2061;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x2062;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x2063;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x2064;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x2065;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x2066;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x2067;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x2068;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x2069;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x206a;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x206b;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x206c;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x206d;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x206e;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x206f;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x2070;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x2071;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x2072;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x2073;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x2074;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x2075;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x2076;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x2077;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x2078;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x2079;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x207a;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x207b;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x207c;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x207d;
        public static final int ConstraintLayout_placeholder_content = 0x207e;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x207f;
        /**
         * ConstraintLayout_placeholder_emptyVisibility (0x207f, 8319) and this field (0x2080,
         * 8320) differ only by a repeated word and are separate numbers.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x2080;
        public static final int ConstraintOverride_android_alpha = 0x2081;
        public static final int ConstraintOverride_android_elevation = 0x2082;
        public static final int ConstraintOverride_android_id = 0x2083;
        public static final int ConstraintOverride_android_layout_height = 0x2084;
        public static final int ConstraintOverride_android_layout_marginBottom = 0x2085;
        public static final int ConstraintOverride_android_layout_marginEnd = 0x2086;
        public static final int ConstraintOverride_android_layout_marginLeft = 0x2087;
        public static final int ConstraintOverride_android_layout_marginRight = 0x2088;
        public static final int ConstraintOverride_android_layout_marginStart = 0x2089;
        public static final int ConstraintOverride_android_layout_marginTop = 0x208a;
        public static final int ConstraintOverride_android_layout_width = 0x208b;
        public static final int ConstraintOverride_android_maxHeight = 0x208c;
        public static final int ConstraintOverride_android_maxWidth = 0x208d;
        public static final int ConstraintOverride_android_minHeight = 0x208e;
        public static final int ConstraintOverride_android_minWidth = 0x208f;
        public static final int ConstraintOverride_android_orientation = 0x2090;
        public static final int ConstraintOverride_android_rotation = 0x2091;
        public static final int ConstraintOverride_android_rotationX = 0x2092;
        public static final int ConstraintOverride_android_rotationY = 0x2093;
        public static final int ConstraintOverride_android_scaleX = 0x2094;
        public static final int ConstraintOverride_android_scaleY = 0x2095;
        public static final int ConstraintOverride_android_transformPivotX = 0x2096;
        public static final int ConstraintOverride_android_transformPivotY = 0x2097;
        public static final int ConstraintOverride_android_translationX = 0x2098;
        public static final int ConstraintOverride_android_translationY = 0x2099;
        public static final int ConstraintOverride_android_translationZ = 0x209a;
        public static final int ConstraintOverride_android_visibility = 0x209b;
        public static final int ConstraintOverride_animateCircleAngleTo = 0x209c;
        public static final int ConstraintOverride_animateRelativeTo = 0x209d;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x209e;
        public static final int ConstraintOverride_barrierDirection = 0x209f;
        public static final int ConstraintOverride_barrierMargin = 0x20a0;
        public static final int ConstraintOverride_chainUseRtl = 0x20a1;
        public static final int ConstraintOverride_constraint_referenced_ids = 0x20a2;
        public static final int ConstraintOverride_drawPath = 0x20a3;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 0x20a4;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x20a5;
        public static final int ConstraintOverride_flow_firstVerticalBias = 0x20a6;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 0x20a7;
        public static final int ConstraintOverride_flow_horizontalAlign = 0x20a8;
        public static final int ConstraintOverride_flow_horizontalBias = 0x20a9;
        public static final int ConstraintOverride_flow_horizontalGap = 0x20aa;
        public static final int ConstraintOverride_flow_horizontalStyle = 0x20ab;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 0x20ac;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x20ad;
        public static final int ConstraintOverride_flow_lastVerticalBias = 0x20ae;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 0x20af;
        public static final int ConstraintOverride_flow_maxElementsWrap = 0x20b0;
        public static final int ConstraintOverride_flow_verticalAlign = 0x20b1;
        public static final int ConstraintOverride_flow_verticalBias = 0x20b2;
        /**
         * ConstraintOverride_flow_verticalGap is 0x20b3, that is 8371.
         */
        public static final int ConstraintOverride_flow_verticalGap = 0x20b3;
    

        /**
         * The notation switches back to decimal with DrawerArrowToggle_drawableSize at 8576; both
         * forms are plain int literals.
         */
        public static final int DrawerArrowToggle_drawableSize = 8576;
        public static final int DrawerArrowToggle_gapBetweenBars = 8577;
        public static final int DrawerArrowToggle_spinBars = 8578;
        public static final int DrawerArrowToggle_thickness = 8579;
        public static final int DrawerLayout_elevation = 8580;
        public static final int ExtendedFloatingActionButton_elevation = 8581;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8582;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8583;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8584;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8585;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8586;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8587;
        public static final int FlexboxLayout_alignContent = 8588;
        public static final int FlexboxLayout_alignItems = 8589;
        public static final int FlexboxLayout_dividerDrawable = 8590;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 8591;
        public static final int FlexboxLayout_dividerDrawableVertical = 8592;
        public static final int FlexboxLayout_flexDirection = 8593;
        public static final int FlexboxLayout_flexWrap = 8594;
        public static final int FlexboxLayout_justifyContent = 8595;
        public static final int FlexboxLayout_maxLine = 8596;
        public static final int FlexboxLayout_showDivider = 8597;
        public static final int FlexboxLayout_showDividerHorizontal = 8598;
        public static final int FlexboxLayout_showDividerVertical = 8599;
        public static final int FlexboxLayout_Layout_layout_alignSelf = 8600;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 8601;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 8602;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 8603;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 8604;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 8605;
        public static final int FlexboxLayout_Layout_layout_minHeight = 8606;
        public static final int FlexboxLayout_Layout_layout_minWidth = 8607;
        public static final int FlexboxLayout_Layout_layout_order = 8608;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 8609;
        public static final int FloatingActionButton_android_enabled = 8610;
        public static final int FloatingActionButton_backgroundTint = 8611;
        public static final int FloatingActionButton_backgroundTintMode = 8612;
        public static final int FloatingActionButton_borderWidth = 8613;
        public static final int FloatingActionButton_elevation = 8614;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 8615;
        public static final int FloatingActionButton_fabCustomSize = 8616;
        public static final int FloatingActionButton_fabSize = 8617;
        public static final int FloatingActionButton_hideMotionSpec = 8618;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8619;
        public static final int FloatingActionButton_maxImageSize = 8620;
        public static final int FloatingActionButton_pressedTranslationZ = 8621;
        public static final int FloatingActionButton_rippleColor = 8622;
        public static final int FloatingActionButton_shapeAppearance = 8623;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 8624;
        public static final int FloatingActionButton_showMotionSpec = 8625;
        public static final int FloatingActionButton_useCompatPadding = 8626;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8627;
        public static final int FlowLayout_itemSpacing = 8628;
        public static final int FlowLayout_lineSpacing = 8629;
        /**
         * FontFamilyFont_android_font, 8637, is listed before FontFamily_fontProviderAuthority,
         * yet the FontFamily group is numbered first, 8630 to 8636, because it is the shorter
         * group name.
         */
        public static final int FontFamilyFont_android_font = 8637;
        public static final int FontFamilyFont_android_fontStyle = 8638;
        public static final int FontFamilyFont_android_fontVariationSettings = 8639;
        public static final int FontFamilyFont_android_fontWeight = 8640;
        public static final int FontFamilyFont_android_ttcIndex = 8641;
        /**
         * FontFamilyFont_font (8642) and FontFamilyFont_android_font (8637) are separate indices
         * for the plain and android_ forms of one attribute name.
         */
        public static final int FontFamilyFont_font = 8642;
        public static final int FontFamilyFont_fontStyle = 8643;
        public static final int FontFamilyFont_fontVariationSettings = 8644;
        public static final int FontFamilyFont_fontWeight = 8645;
        public static final int FontFamilyFont_ttcIndex = 8646;
        public static final int FontFamily_fontProviderAuthority = 8630;
        public static final int FontFamily_fontProviderCerts = 8631;
        public static final int FontFamily_fontProviderFetchStrategy = 8632;
        public static final int FontFamily_fontProviderFetchTimeout = 8633;
        public static final int FontFamily_fontProviderPackage = 8634;
        public static final int FontFamily_fontProviderQuery = 8635;
        public static final int FontFamily_fontProviderSystemFontFamily = 8636;
        public static final int ForegroundLinearLayout_android_foreground = 8647;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 8648;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 8649;
        public static final int Fragment_android_id = 8650;
        public static final int Fragment_android_name = 8651;
        public static final int Fragment_android_tag = 8652;
        public static final int FragmentContainerView_android_name = 8653;
        public static final int FragmentContainerView_android_tag = 8654;
        public static final int FragmentNavigator_android_name = 8655;
        public static final int GradientColor_android_centerColor = 8656;
        public static final int GradientColor_android_centerX = 8657;
        public static final int GradientColor_android_centerY = 8658;
        public static final int GradientColor_android_endColor = 8659;
        public static final int GradientColor_android_endX = 8660;
        public static final int GradientColor_android_endY = 8661;
        public static final int GradientColor_android_gradientRadius = 8662;
        public static final int GradientColor_android_startColor = 8663;
        public static final int GradientColor_android_startX = 8664;
        public static final int GradientColor_android_startY = 8665;
        public static final int GradientColor_android_tileMode = 8666;
        public static final int GradientColor_android_type = 8667;
        public static final int GradientColorItem_android_color = 8668;
        public static final int GradientColorItem_android_offset = 8669;
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 8670;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 8671;
        public static final int HorizontalProgressBarWithNumber_progress_text_color = 8672;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset = 8673;
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 8674;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 8675;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 8676;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 8677;
        public static final int ImageFilterView_altSrc = 8678;
        public static final int ImageFilterView_blendSrc = 8679;
        public static final int ImageFilterView_brightness = 8680;
        public static final int ImageFilterView_contrast = 8681;
        public static final int ImageFilterView_crossfade = 8682;
        public static final int ImageFilterView_imagePanX = 8683;
        public static final int ImageFilterView_imagePanY = 8684;
        public static final int ImageFilterView_imageRotate = 8685;
        public static final int ImageFilterView_imageZoom = 8686;
        public static final int ImageFilterView_overlay = 8687;
        public static final int ImageFilterView_round = 8688;
        public static final int ImageFilterView_roundPercent = 8689;
        public static final int ImageFilterView_saturation = 8690;
        public static final int ImageFilterView_warmth = 8691;
        public static final int Insets_paddingBottomSystemWindowInsets = 8692;
        public static final int Insets_paddingLeftSystemWindowInsets = 8693;
        public static final int Insets_paddingRightSystemWindowInsets = 8694;
        public static final int KeyAttribute_android_alpha = 8695;
        public static final int KeyAttribute_android_elevation = 8696;
        public static final int KeyAttribute_android_rotation = 8697;
        public static final int KeyAttribute_android_rotationX = 8698;
        public static final int KeyAttribute_android_rotationY = 8699;
        public static final int KeyAttribute_android_scaleX = 8700;
        public static final int KeyAttribute_android_scaleY = 8701;
        public static final int KeyAttribute_android_transformPivotX = 8702;
        public static final int KeyAttribute_android_transformPivotY = 8703;
        public static final int KeyAttribute_android_translationX = 8704;
        public static final int KeyAttribute_android_translationY = 8705;
        public static final int KeyAttribute_android_translationZ = 8706;
        public static final int KeyAttribute_curveFit = 8707;
        public static final int KeyAttribute_framePosition = 8708;
        public static final int KeyAttribute_motionProgress = 8709;
        public static final int KeyAttribute_motionTarget = 8710;
        public static final int KeyAttribute_transformPivotTarget = 8711;
        public static final int KeyAttribute_transitionEasing = 8712;
        public static final int KeyAttribute_transitionPathRotate = 8713;
        public static final int KeyCycle_android_alpha = 8714;
        public static final int KeyCycle_android_elevation = 8715;
        public static final int KeyCycle_android_rotation = 8716;
        public static final int KeyCycle_android_rotationX = 8717;
        public static final int KeyCycle_android_rotationY = 8718;
        public static final int KeyCycle_android_scaleX = 8719;
        public static final int KeyCycle_android_scaleY = 8720;
        public static final int KeyCycle_android_translationX = 8721;
        public static final int KeyCycle_android_translationY = 8722;
        public static final int KeyCycle_android_translationZ = 8723;
        public static final int KeyCycle_curveFit = 8724;
        public static final int KeyCycle_framePosition = 8725;
        public static final int KeyCycle_motionProgress = 8726;
        public static final int KeyCycle_motionTarget = 8727;
        public static final int KeyCycle_transitionEasing = 8728;
        public static final int KeyCycle_transitionPathRotate = 8729;
        public static final int KeyCycle_waveOffset = 8730;
        public static final int KeyCycle_wavePeriod = 8731;
        public static final int KeyCycle_wavePhase = 8732;
        public static final int KeyCycle_waveShape = 8733;
        public static final int KeyCycle_waveVariesBy = 8734;
        public static final int KeyPosition_curveFit = 8735;
        public static final int KeyPosition_drawPath = 8736;
        public static final int KeyPosition_framePosition = 8737;
        public static final int KeyPosition_keyPositionType = 8738;
        public static final int KeyPosition_motionTarget = 8739;
        public static final int KeyPosition_pathMotionArc = 8740;
        public static final int KeyPosition_percentHeight = 8741;
        public static final int KeyPosition_percentWidth = 8742;
        public static final int KeyPosition_percentX = 8743;
        public static final int KeyPosition_percentY = 8744;
        public static final int KeyPosition_sizePercent = 8745;
        public static final int KeyPosition_transitionEasing = 8746;
        public static final int KeyTimeCycle_android_alpha = 8747;
        public static final int KeyTimeCycle_android_elevation = 8748;
        public static final int KeyTimeCycle_android_rotation = 8749;
        public static final int KeyTimeCycle_android_rotationX = 8750;
        public static final int KeyTimeCycle_android_rotationY = 8751;
        public static final int KeyTimeCycle_android_scaleX = 8752;
        public static final int KeyTimeCycle_android_scaleY = 8753;
        public static final int KeyTimeCycle_android_translationX = 8754;
        public static final int KeyTimeCycle_android_translationY = 8755;
        public static final int KeyTimeCycle_android_translationZ = 8756;
        public static final int KeyTimeCycle_curveFit = 8757;
        public static final int KeyTimeCycle_framePosition = 8758;
        public static final int KeyTimeCycle_motionProgress = 8759;
        public static final int KeyTimeCycle_motionTarget = 8760;
        public static final int KeyTimeCycle_transitionEasing = 8761;
        public static final int KeyTimeCycle_transitionPathRotate = 8762;
        public static final int KeyTimeCycle_waveDecay = 8763;
        public static final int KeyTimeCycle_waveOffset = 8764;
        public static final int KeyTimeCycle_wavePeriod = 8765;
        public static final int KeyTimeCycle_wavePhase = 8766;
        public static final int KeyTimeCycle_waveShape = 8767;
        public static final int KeyTrigger_framePosition = 8768;
        public static final int KeyTrigger_motionTarget = 8769;
        public static final int KeyTrigger_motion_postLayoutCollision = 8770;
        public static final int KeyTrigger_motion_triggerOnCollision = 8771;
        public static final int KeyTrigger_onCross = 8772;
        public static final int KeyTrigger_onNegativeCross = 8773;
        public static final int KeyTrigger_onPositiveCross = 8774;
        public static final int KeyTrigger_triggerId = 8775;
        public static final int KeyTrigger_triggerReceiver = 8776;
        public static final int KeyTrigger_triggerSlack = 8777;
        public static final int KeyTrigger_viewTransitionOnCross = 8778;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 8779;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 8780;
        /**
         * Layout_android_layout_height is 8781, while
         * ConstraintLayout_Layout_android_layout_height is 0x2009, or 8201; the same attribute
         * gets a separate number in each group.
         */
        public static final int Layout_android_layout_height = 8781;
        public static final int Layout_android_layout_marginBottom = 8782;
        public static final int Layout_android_layout_marginEnd = 8783;
        public static final int Layout_android_layout_marginLeft = 8784;
        public static final int Layout_android_layout_marginRight = 8785;
        public static final int Layout_android_layout_marginStart = 8786;
        public static final int Layout_android_layout_marginTop = 8787;
        public static final int Layout_android_layout_width = 8788;
        public static final int Layout_android_orientation = 8789;
        public static final int Layout_barrierAllowsGoneWidgets = 8790;
        public static final int Layout_barrierDirection = 8791;
        public static final int Layout_barrierMargin = 8792;
        public static final int Layout_chainUseRtl = 8793;
        public static final int Layout_constraint_referenced_ids = 8794;
        public static final int Layout_constraint_referenced_tags = 8795;
        public static final int Layout_layout_constrainedHeight = 8796;
        public static final int Layout_layout_constrainedWidth = 8797;
        public static final int Layout_layout_constraintBaseline_creator = 8798;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 8799;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 8800;
        public static final int Layout_layout_constraintBaseline_toTopOf = 8801;
        public static final int Layout_layout_constraintBottom_creator = 8802;
        public static final int Layout_layout_constraintBottom_toBottomOf = 8803;
        public static final int Layout_layout_constraintBottom_toTopOf = 8804;
        public static final int Layout_layout_constraintCircle = 8805;
        public static final int Layout_layout_constraintCircleAngle = 8806;
        public static final int Layout_layout_constraintCircleRadius = 8807;
        public static final int Layout_layout_constraintDimensionRatio = 8808;
        public static final int Layout_layout_constraintEnd_toEndOf = 8809;
        public static final int Layout_layout_constraintEnd_toStartOf = 8810;
        public static final int Layout_layout_constraintGuide_begin = 8811;
        public static final int Layout_layout_constraintGuide_end = 8812;
        public static final int Layout_layout_constraintGuide_percent = 8813;
        public static final int Layout_layout_constraintHeight = 8814;
        public static final int Layout_layout_constraintHeight_default = 8815;
        public static final int Layout_layout_constraintHeight_max = 8816;
        public static final int Layout_layout_constraintHeight_min = 8817;
        public static final int Layout_layout_constraintHeight_percent = 8818;
        public static final int Layout_layout_constraintHorizontal_bias = 8819;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 8820;
        public static final int Layout_layout_constraintHorizontal_weight = 8821;
        public static final int Layout_layout_constraintLeft_creator = 8822;
        public static final int Layout_layout_constraintLeft_toLeftOf = 8823;
        public static final int Layout_layout_constraintLeft_toRightOf = 8824;
        public static final int Layout_layout_constraintRight_creator = 8825;
        public static final int Layout_layout_constraintRight_toLeftOf = 8826;
        public static final int Layout_layout_constraintRight_toRightOf = 8827;
        public static final int Layout_layout_constraintStart_toEndOf = 8828;
        public static final int Layout_layout_constraintStart_toStartOf = 8829;
        public static final int Layout_layout_constraintTop_creator = 8830;
        public static final int Layout_layout_constraintTop_toBottomOf = 8831;
        public static final int Layout_layout_constraintTop_toTopOf = 8832;
        public static final int Layout_layout_constraintVertical_bias = 8833;
        public static final int Layout_layout_constraintVertical_chainStyle = 8834;
        public static final int Layout_layout_constraintVertical_weight = 8835;
        public static final int Layout_layout_constraintWidth = 8836;
        public static final int Layout_layout_constraintWidth_default = 8837;
        public static final int Layout_layout_constraintWidth_max = 8838;
        public static final int Layout_layout_constraintWidth_min = 8839;
        public static final int Layout_layout_constraintWidth_percent = 8840;
        public static final int Layout_layout_editor_absoluteX = 8841;
        public static final int Layout_layout_editor_absoluteY = 8842;
        public static final int Layout_layout_goneMarginBaseline = 8843;
        public static final int Layout_layout_goneMarginBottom = 8844;
        public static final int Layout_layout_goneMarginEnd = 8845;
        public static final int Layout_layout_goneMarginLeft = 8846;
        public static final int Layout_layout_goneMarginRight = 8847;
        public static final int Layout_layout_goneMarginStart = 8848;
        public static final int Layout_layout_goneMarginTop = 8849;
        public static final int Layout_layout_marginBaseline = 8850;
        public static final int Layout_layout_wrapBehaviorInParent = 8851;
        public static final int Layout_maxHeight = 8852;
        public static final int Layout_maxWidth = 8853;
        public static final int Layout_minHeight = 8854;
        public static final int Layout_minWidth = 8855;
        public static final int LinearConstraintLayout_android_orientation = 8856;
        public static final int LinearLayoutCompat_android_baselineAligned = 8857;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8858;
        public static final int LinearLayoutCompat_android_gravity = 8859;
        public static final int LinearLayoutCompat_android_orientation = 8860;
        public static final int LinearLayoutCompat_android_weightSum = 8861;
        public static final int LinearLayoutCompat_divider = 8862;
        public static final int LinearLayoutCompat_dividerPadding = 8863;
        public static final int LinearLayoutCompat_measureWithLargestChild = 8864;
        public static final int LinearLayoutCompat_showDividers = 8865;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8866;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 8867;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 8868;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 8869;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8870;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 8871;
        public static final int LoadingView_android_color = 8872;
        public static final int LoadingView_loading_view_size = 8873;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 8874;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 8875;
        public static final int MaterialAlertDialog_backgroundInsetStart = 8876;
        public static final int MaterialAlertDialog_backgroundInsetTop = 8877;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8878;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8879;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8880;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8881;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8882;
        public static final int MaterialAutoCompleteTextView_android_inputType = 8883;
        public static final int MaterialButton_android_background = 8884;
        public static final int MaterialButton_android_checkable = 8885;
        public static final int MaterialButton_android_insetBottom = 8886;
        public static final int MaterialButton_android_insetLeft = 8887;
        public static final int MaterialButton_android_insetRight = 8888;
        public static final int MaterialButton_android_insetTop = 8889;
        public static final int MaterialButton_backgroundTint = 8890;
        public static final int MaterialButton_backgroundTintMode = 8891;
        public static final int MaterialButton_cornerRadius = 8892;
        public static final int MaterialButton_elevation = 8893;
        public static final int MaterialButton_icon = 8894;
        public static final int MaterialButton_iconGravity = 8895;
        public static final int MaterialButton_iconPadding = 8896;
        public static final int MaterialButton_iconSize = 8897;
        public static final int MaterialButton_iconTint = 8898;
        public static final int MaterialButton_iconTintMode = 8899;
        public static final int MaterialButton_rippleColor = 8900;
        public static final int MaterialButton_shapeAppearance = 8901;
        public static final int MaterialButton_shapeAppearanceOverlay = 8902;
        public static final int MaterialButton_strokeColor = 8903;
        public static final int MaterialButton_strokeWidth = 8904;
        public static final int MaterialButtonToggleGroup_checkedButton = 8905;
        public static final int MaterialButtonToggleGroup_selectionRequired = 8906;
        public static final int MaterialButtonToggleGroup_singleSelection = 8907;
        public static final int MaterialCalendar_android_windowFullscreen = 8908;
        public static final int MaterialCalendar_dayInvalidStyle = 8909;
        /**
         * MaterialCalendarItem_android_insetBottom, 8917, is listed between
         * MaterialCalendar_dayInvalidStyle (8909) and MaterialCalendar_daySelectedStyle (8910),
         * but it is numbered after MaterialCalendar_yearTodayStyle (8916).
         */
        public static final int MaterialCalendarItem_android_insetBottom = 8917;
        public static final int MaterialCalendarItem_android_insetLeft = 8918;
        public static final int MaterialCalendarItem_android_insetRight = 8919;
        public static final int MaterialCalendarItem_android_insetTop = 8920;
        public static final int MaterialCalendarItem_itemFillColor = 8921;
        public static final int MaterialCalendarItem_itemShapeAppearance = 8922;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8923;
        public static final int MaterialCalendarItem_itemStrokeColor = 8924;
        public static final int MaterialCalendarItem_itemStrokeWidth = 8925;
        public static final int MaterialCalendarItem_itemTextColor = 8926;
    

        /**
         * MaterialCalendar_daySelectedStyle, 8910, continues the MaterialCalendar group straight
         * on from MaterialCalendar_dayInvalidStyle (8909).
         */
        public static final int MaterialCalendar_daySelectedStyle = 8910;
        public static final int MaterialCalendar_dayStyle = 8911;
        public static final int MaterialCalendar_dayTodayStyle = 8912;
        public static final int MaterialCalendar_rangeFillColor = 8913;
        public static final int MaterialCalendar_yearSelectedStyle = 8914;
        public static final int MaterialCalendar_yearStyle = 8915;
        public static final int MaterialCalendar_yearTodayStyle = 8916;
        public static final int MaterialCardView_android_checkable = 8927;
        public static final int MaterialCardView_cardForegroundColor = 8928;
        public static final int MaterialCardView_checkedIcon = 8929;
        public static final int MaterialCardView_checkedIconTint = 8930;
        public static final int MaterialCardView_rippleColor = 8931;
        public static final int MaterialCardView_shapeAppearance = 8932;
        public static final int MaterialCardView_shapeAppearanceOverlay = 8933;
        public static final int MaterialCardView_state_dragged = 8934;
        public static final int MaterialCardView_strokeColor = 8935;
        public static final int MaterialCardView_strokeWidth = 8936;
        public static final int MaterialCheckBox_buttonTint = 8937;
        public static final int MaterialCheckBox_useMaterialThemeColors = 8938;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8939;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 8940;
        public static final int MaterialComponentsTheme_chipGroupStyle = 8941;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 8942;
        public static final int MaterialComponentsTheme_chipStyle = 8943;
        public static final int MaterialComponentsTheme_colorAccent = 8944;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 8945;
        public static final int MaterialComponentsTheme_colorPrimary = 8946;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 8947;
        public static final int MaterialComponentsTheme_colorSecondary = 8948;
        public static final int MaterialComponentsTheme_editTextStyle = 8949;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8950;
        public static final int MaterialComponentsTheme_materialButtonStyle = 8951;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 8952;
        public static final int MaterialComponentsTheme_navigationViewStyle = 8953;
        public static final int MaterialComponentsTheme_scrimBackground = 8954;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 8955;
        public static final int MaterialComponentsTheme_tabStyle = 8956;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 8957;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 8958;
        public static final int MaterialComponentsTheme_textAppearanceButton = 8959;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 8960;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 8961;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 8962;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 8963;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 8964;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 8965;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 8966;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 8967;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 8968;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 8969;
        public static final int MaterialComponentsTheme_textInputStyle = 8970;
        public static final int MaterialRadioButton_buttonTint = 8971;
        public static final int MaterialRadioButton_useMaterialThemeColors = 8972;
        public static final int MaterialShape_shapeAppearance = 8973;
        public static final int MaterialShape_shapeAppearanceOverlay = 8974;
        public static final int MaterialTextAppearance_android_lineHeight = 8975;
        public static final int MaterialTextAppearance_lineHeight = 8976;
        public static final int MaterialTextView_android_lineHeight = 8977;
        public static final int MaterialTextView_android_textAppearance = 8978;
        public static final int MaterialTextView_lineHeight = 8979;
        public static final int MenuGroup_android_checkableBehavior = 8980;
        public static final int MenuGroup_android_enabled = 8981;
        public static final int MenuGroup_android_id = 8982;
        public static final int MenuGroup_android_menuCategory = 8983;
        public static final int MenuGroup_android_orderInCategory = 8984;
        public static final int MenuGroup_android_visible = 8985;
        public static final int MenuItem_actionLayout = 8986;
        public static final int MenuItem_actionProviderClass = 8987;
        public static final int MenuItem_actionViewClass = 8988;
        public static final int MenuItem_alphabeticModifiers = 8989;
        public static final int MenuItem_android_alphabeticShortcut = 8990;
        public static final int MenuItem_android_checkable = 8991;
        public static final int MenuItem_android_checked = 8992;
        public static final int MenuItem_android_enabled = 8993;
        public static final int MenuItem_android_icon = 8994;
        public static final int MenuItem_android_id = 8995;
        public static final int MenuItem_android_menuCategory = 8996;
        public static final int MenuItem_android_numericShortcut = 8997;
        public static final int MenuItem_android_onClick = 8998;
        public static final int MenuItem_android_orderInCategory = 8999;
        public static final int MenuItem_android_title = 9000;
        public static final int MenuItem_android_titleCondensed = 9001;
        public static final int MenuItem_android_visible = 9002;
        public static final int MenuItem_contentDescription = 9003;
        public static final int MenuItem_iconTint = 9004;
        public static final int MenuItem_iconTintMode = 9005;
        public static final int MenuItem_numericModifiers = 9006;
        public static final int MenuItem_showAsAction = 9007;
        public static final int MenuItem_tooltipText = 9008;
        public static final int MenuView_android_headerBackground = 9009;
        public static final int MenuView_android_horizontalDivider = 9010;
        public static final int MenuView_android_itemBackground = 9011;
        public static final int MenuView_android_itemIconDisabledAlpha = 9012;
        public static final int MenuView_android_itemTextAppearance = 9013;
        public static final int MenuView_android_verticalDivider = 9014;
        public static final int MenuView_android_windowAnimationStyle = 9015;
        public static final int MenuView_preserveIconSpacing = 9016;
        public static final int MenuView_subMenuArrow = 9017;
        public static final int MockView_mock_diagonalsColor = 9018;
        public static final int MockView_mock_label = 9019;
        public static final int MockView_mock_labelBackgroundColor = 9020;
        public static final int MockView_mock_labelColor = 9021;
        public static final int MockView_mock_showDiagonals = 9022;
        public static final int MockView_mock_showLabel = 9023;
        /**
         * MotionEffect_motionEffect_alpha is 9034, directly after the Motion group's 9024 to 9033,
         * which is listed further down.
         */
        public static final int MotionEffect_motionEffect_alpha = 9034;
        public static final int MotionEffect_motionEffect_end = 9035;
        public static final int MotionEffect_motionEffect_move = 9036;
        public static final int MotionEffect_motionEffect_start = 9037;
        public static final int MotionEffect_motionEffect_strict = 9038;
        public static final int MotionEffect_motionEffect_translationX = 9039;
        public static final int MotionEffect_motionEffect_translationY = 9040;
        public static final int MotionEffect_motionEffect_viewTransition = 9041;
        public static final int MotionHelper_onHide = 9042;
        public static final int MotionHelper_onShow = 9043;
        public static final int MotionLabel_android_autoSizeTextType = 9044;
        public static final int MotionLabel_android_fontFamily = 9045;
        public static final int MotionLabel_android_gravity = 9046;
        public static final int MotionLabel_android_shadowRadius = 9047;
        public static final int MotionLabel_android_text = 9048;
        public static final int MotionLabel_android_textColor = 9049;
        public static final int MotionLabel_android_textSize = 9050;
        public static final int MotionLabel_android_textStyle = 9051;
        public static final int MotionLabel_android_typeface = 9052;
        public static final int MotionLabel_borderRound = 9053;
        public static final int MotionLabel_borderRoundPercent = 9054;
        public static final int MotionLabel_scaleFromTextSize = 9055;
        public static final int MotionLabel_textBackground = 9056;
        public static final int MotionLabel_textBackgroundPanX = 9057;
        public static final int MotionLabel_textBackgroundPanY = 9058;
        public static final int MotionLabel_textBackgroundRotate = 9059;
        public static final int MotionLabel_textBackgroundZoom = 9060;
        public static final int MotionLabel_textOutlineColor = 9061;
        public static final int MotionLabel_textOutlineThickness = 9062;
        public static final int MotionLabel_textPanX = 9063;
        public static final int MotionLabel_textPanY = 9064;
        public static final int MotionLabel_textureBlurFactor = 9065;
        public static final int MotionLabel_textureEffect = 9066;
        public static final int MotionLabel_textureHeight = 9067;
        public static final int MotionLabel_textureWidth = 9068;
        public static final int MotionLayout_applyMotionScene = 9069;
        public static final int MotionLayout_currentState = 9070;
        public static final int MotionLayout_layoutDescription = 9071;
        public static final int MotionLayout_motionDebug = 9072;
        public static final int MotionLayout_motionProgress = 9073;
        public static final int MotionLayout_showPaths = 9074;
        public static final int MotionScene_defaultDuration = 9075;
        public static final int MotionScene_layoutDuringTransition = 9076;
        public static final int MotionTelltales_telltales_tailColor = 9077;
        public static final int MotionTelltales_telltales_tailScale = 9078;
        public static final int MotionTelltales_telltales_velocityMode = 9079;
        /**
         * Motion_animateCircleAngleTo, 9024, opens the Motion group. That group is numbered ahead
         * of MotionEffect, MotionHelper and the others because Motion is a prefix of their names,
         * even though it is listed after them.
         */
        public static final int Motion_animateCircleAngleTo = 9024;
        public static final int Motion_animateRelativeTo = 9025;
        public static final int Motion_drawPath = 9026;
        public static final int Motion_motionPathRotate = 9027;
        public static final int Motion_motionStagger = 9028;
        public static final int Motion_pathMotionArc = 9029;
        public static final int Motion_quantizeMotionInterpolator = 9030;
        public static final int Motion_quantizeMotionPhase = 9031;
        public static final int Motion_quantizeMotionSteps = 9032;
        public static final int Motion_transitionEasing = 9033;
        public static final int NavAction_android_id = 9080;
        public static final int NavAction_destination = 9081;
        public static final int NavAction_enterAnim = 9082;
        public static final int NavAction_exitAnim = 9083;
        public static final int NavAction_launchSingleTop = 9084;
        public static final int NavAction_popEnterAnim = 9085;
        public static final int NavAction_popExitAnim = 9086;
        public static final int NavAction_popUpTo = 9087;
        public static final int NavAction_popUpToInclusive = 9088;
        public static final int NavArgument_android_defaultValue = 9089;
        public static final int NavArgument_android_name = 9090;
        public static final int NavArgument_argType = 9091;
        public static final int NavArgument_nullable = 9092;
        public static final int NavDeepLink_action = 9093;
        public static final int NavDeepLink_android_autoVerify = 9094;
        public static final int NavDeepLink_mimeType = 9095;
        public static final int NavDeepLink_uri = 9096;
        public static final int NavGraphNavigator_startDestination = 9097;
        /**
         * NavHostFragment_defaultNavHost is 9099, while NavHost_navGraph, listed after it, is
         * 9098: the shorter group name NavHost is numbered first.
         */
        public static final int NavHostFragment_defaultNavHost = 9099;
        public static final int NavHost_navGraph = 9098;
        public static final int NavInclude_graph = 9100;
        public static final int NavigationView_android_background = 9101;
        public static final int NavigationView_android_fitsSystemWindows = 9102;
        public static final int NavigationView_android_maxWidth = 9103;
        public static final int NavigationView_elevation = 9104;
        public static final int NavigationView_headerLayout = 9105;
        public static final int NavigationView_itemBackground = 9106;
        public static final int NavigationView_itemHorizontalPadding = 9107;
        public static final int NavigationView_itemIconPadding = 9108;
        public static final int NavigationView_itemIconSize = 9109;
        public static final int NavigationView_itemIconTint = 9110;
        public static final int NavigationView_itemMaxLines = 9111;
        public static final int NavigationView_itemShapeAppearance = 9112;
        public static final int NavigationView_itemShapeAppearanceOverlay = 9113;
        public static final int NavigationView_itemShapeFillColor = 9114;
        public static final int NavigationView_itemShapeInsetBottom = 9115;
        public static final int NavigationView_itemShapeInsetEnd = 9116;
        public static final int NavigationView_itemShapeInsetStart = 9117;
        public static final int NavigationView_itemShapeInsetTop = 9118;
        public static final int NavigationView_itemTextAppearance = 9119;
        public static final int NavigationView_itemTextColor = 9120;
        public static final int NavigationView_menu = 9121;
        public static final int Navigator_android_id = 9122;
        public static final int Navigator_android_label = 9123;
        public static final int OnClick_clickAction = 9124;
        public static final int OnClick_targetId = 9125;
        public static final int OnSwipe_autoCompleteMode = 9126;
        public static final int OnSwipe_dragDirection = 9127;
        public static final int OnSwipe_dragScale = 9128;
        public static final int OnSwipe_dragThreshold = 9129;
        public static final int OnSwipe_limitBoundsTo = 9130;
        public static final int OnSwipe_maxAcceleration = 9131;
        public static final int OnSwipe_maxVelocity = 9132;
        public static final int OnSwipe_moveWhenScrollAtTop = 9133;
        public static final int OnSwipe_nestedScrollFlags = 9134;
        public static final int OnSwipe_onTouchUp = 9135;
        public static final int OnSwipe_rotationCenterId = 9136;
        public static final int OnSwipe_springBoundary = 9137;
        public static final int OnSwipe_springDamping = 9138;
        public static final int OnSwipe_springMass = 9139;
        public static final int OnSwipe_springStiffness = 9140;
        public static final int OnSwipe_springStopThreshold = 9141;
        public static final int OnSwipe_touchAnchorId = 9142;
        public static final int OnSwipe_touchAnchorSide = 9143;
        public static final int OnSwipe_touchRegionId = 9144;
        public static final int PopupWindow_android_popupAnimationStyle = 9145;
        public static final int PopupWindow_android_popupBackground = 9146;
        public static final int PopupWindow_overlapAnchor = 9147;
        public static final int PopupWindowBackgroundState_state_above_anchor = 9148;
        public static final int PropertySet_android_alpha = 9149;
        public static final int PropertySet_android_visibility = 9150;
        public static final int PropertySet_layout_constraintTag = 9151;
        public static final int PropertySet_motionProgress = 9152;
        public static final int PropertySet_visibilityMode = 9153;
        public static final int RangeSlider_values = 9154;
        public static final int RatingBar_starCount = 9155;
        public static final int RatingBar_starDistance = 9156;
        public static final int RatingBar_starEmpty = 9157;
        public static final int RatingBar_starFill = 9158;
        public static final int RatingBar_starSize = 9159;
        public static final int RecycleListView_paddingBottomNoButtons = 9160;
        public static final int RecycleListView_paddingTopNoTitle = 9161;
        public static final int RecyclerView_android_clipToPadding = 9162;
        public static final int RecyclerView_android_descendantFocusability = 9163;
        public static final int RecyclerView_android_orientation = 9164;
        public static final int RecyclerView_fastScrollEnabled = 9165;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9166;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9167;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9168;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9169;
        public static final int RecyclerView_layoutManager = 9170;
        public static final int RecyclerView_reverseLayout = 9171;
        public static final int RecyclerView_spanCount = 9172;
        public static final int RecyclerView_stackFromEnd = 9173;
        public static final int RoundProgressBarWidthNumber_radius = 9174;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9175;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9176;
        public static final int SearchView_android_focusable = 9177;
        public static final int SearchView_android_imeOptions = 9178;
        public static final int SearchView_android_inputType = 9179;
        public static final int SearchView_android_maxWidth = 9180;
        public static final int SearchView_closeIcon = 9181;
        public static final int SearchView_commitIcon = 9182;
        public static final int SearchView_defaultQueryHint = 9183;
        public static final int SearchView_goIcon = 9184;
        public static final int SearchView_iconifiedByDefault = 9185;
        public static final int SearchView_layout = 9186;
        public static final int SearchView_queryBackground = 9187;
        public static final int SearchView_queryHint = 9188;
        public static final int SearchView_searchHintIcon = 9189;
        public static final int SearchView_searchIcon = 9190;
        public static final int SearchView_submitBackground = 9191;
        public static final int SearchView_suggestionRowLayout = 9192;
        public static final int SearchView_voiceIcon = 9193;
        public static final int ShapeAppearance_cornerFamily = 9194;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9195;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 9196;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 9197;
        public static final int ShapeAppearance_cornerFamilyTopRight = 9198;
        public static final int ShapeAppearance_cornerSize = 9199;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 9200;
        public static final int ShapeAppearance_cornerSizeBottomRight = 9201;
        public static final int ShapeAppearance_cornerSizeTopLeft = 9202;
        public static final int ShapeAppearance_cornerSizeTopRight = 9203;
        public static final int ShapeableImageView_shapeAppearance = 9204;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 9205;
        public static final int ShapeableImageView_strokeColor = 9206;
        public static final int ShapeableImageView_strokeWidth = 9207;
        public static final int Slider_android_enabled = 9208;
        public static final int Slider_android_stepSize = 9209;
        public static final int Slider_android_value = 9210;
        public static final int Slider_android_valueFrom = 9211;
        public static final int Slider_android_valueTo = 9212;
        public static final int Slider_haloColor = 9213;
        public static final int Slider_haloRadius = 9214;
        public static final int Slider_labelBehavior = 9215;
        public static final int Slider_labelStyle = 9216;
        public static final int Slider_thumbColor = 9217;
        public static final int Slider_thumbElevation = 9218;
        public static final int Slider_thumbRadius = 9219;
        public static final int Slider_tickColor = 9220;
        public static final int Slider_tickColorActive = 9221;
        public static final int Slider_tickColorInactive = 9222;
        public static final int Slider_trackColor = 9223;
        public static final int Slider_trackColorActive = 9224;
        public static final int Slider_trackColorInactive = 9225;
        public static final int Slider_trackHeight = 9226;
        public static final int Snackbar_snackbarButtonStyle = 9227;
        public static final int Snackbar_snackbarStyle = 9228;
        public static final int Snackbar_snackbarTextViewStyle = 9229;
        public static final int SnackbarLayout_actionTextColorAlpha = 9230;
        public static final int SnackbarLayout_android_maxWidth = 9231;
        public static final int SnackbarLayout_animationMode = 9232;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9233;
        public static final int SnackbarLayout_backgroundTint = 9234;
        public static final int SnackbarLayout_backgroundTintMode = 9235;
        public static final int SnackbarLayout_elevation = 9236;
        public static final int SnackbarLayout_maxActionInlineWidth = 9237;
        public static final int Spinner_android_dropDownWidth = 9238;
        public static final int Spinner_android_entries = 9239;
        public static final int Spinner_android_popupBackground = 9240;
        public static final int Spinner_android_prompt = 9241;
        public static final int Spinner_popupTheme = 9242;
        public static final int State_android_id = 9243;
        public static final int State_constraints = 9244;
        public static final int StateListDrawable_android_constantSize = 9245;
        public static final int StateListDrawable_android_dither = 9246;
        public static final int StateListDrawable_android_enterFadeDuration = 9247;
        public static final int StateListDrawable_android_exitFadeDuration = 9248;
        public static final int StateListDrawable_android_variablePadding = 9249;
        public static final int StateListDrawable_android_visible = 9250;
        public static final int StateListDrawableItem_android_drawable = 9251;
        public static final int StateSet_defaultState = 9252;
        public static final int SubsamplingScaleImageView_assetName = 9253;
        public static final int SubsamplingScaleImageView_panEnabled = 9254;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 9255;
        public static final int SubsamplingScaleImageView_src = 9256;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 9257;
        public static final int SubsamplingScaleImageView_zoomEnabled = 9258;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 9259;
        public static final int SwitchCompat_android_textOff = 9260;
        public static final int SwitchCompat_android_textOn = 9261;
        public static final int SwitchCompat_android_thumb = 9262;
        public static final int SwitchCompat_showText = 9263;
        public static final int SwitchCompat_splitTrack = 9264;
        public static final int SwitchCompat_switchMinWidth = 9265;
        public static final int SwitchCompat_switchPadding = 9266;
        public static final int SwitchCompat_switchTextAppearance = 9267;
        public static final int SwitchCompat_thumbTextPadding = 9268;
        public static final int SwitchCompat_thumbTint = 9269;
        public static final int SwitchCompat_thumbTintMode = 9270;
        public static final int SwitchCompat_track = 9271;
        public static final int SwitchCompat_trackTint = 9272;
        public static final int SwitchCompat_trackTintMode = 9273;
        public static final int SwitchMaterial_useMaterialThemeColors = 9274;
        public static final int TabItem_android_icon = 9275;
        public static final int TabItem_android_layout = 9276;
        public static final int TabItem_android_text = 9277;
        public static final int TabLayout_tabBackground = 9278;
        public static final int TabLayout_tabContentStart = 9279;
        public static final int TabLayout_tabGravity = 9280;
        public static final int TabLayout_tabIconTint = 9281;
        public static final int TabLayout_tabIconTintMode = 9282;
        public static final int TabLayout_tabIndicator = 9283;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9284;
        /**
         * TabLayout_tabIndicatorColor is 9285; the rest of the TabLayout group continues in hex
         * from 0x2446, which is 9286.
         */
        public static final int TabLayout_tabIndicatorColor = 9285;

  

        public static final int TabLayout_tabIndicatorFullWidth = 0x2446;
        public static final int TabLayout_tabIndicatorGravity = 0x2447;
        public static final int TabLayout_tabIndicatorHeight = 0x2448;
        public static final int TabLayout_tabInlineLabel = 0x2449;
        public static final int TabLayout_tabMaxWidth = 0x244a;
        public static final int TabLayout_tabMinWidth = 0x244b;
        public static final int TabLayout_tabMode = 0x244c;
        public static final int TabLayout_tabPadding = 0x244d;
        public static final int TabLayout_tabPaddingBottom = 0x244e;
        public static final int TabLayout_tabPaddingEnd = 0x244f;
        public static final int TabLayout_tabPaddingStart = 0x2450;
        public static final int TabLayout_tabPaddingTop = 0x2451;
        public static final int TabLayout_tabRippleColor = 0x2452;
        public static final int TabLayout_tabSelectedTextColor = 0x2453;
        public static final int TabLayout_tabTextAppearance = 0x2454;
        public static final int TabLayout_tabTextColor = 0x2455;
        public static final int TabLayout_tabUnboundedRipple = 0x2456;
        /**
         * TagFlowLayout_max_select is 0x2457, that is 9303.
         */
        public static final int TagFlowLayout_max_select = 0x2457;
        public static final int TagFlowLayout_tag_gravity = 0x2458;
        public static final int TextAppearance_android_fontFamily = 0x2459;
        public static final int TextAppearance_android_shadowColor = 0x245a;
        public static final int TextAppearance_android_shadowDx = 0x245b;
        public static final int TextAppearance_android_shadowDy = 0x245c;
        public static final int TextAppearance_android_shadowRadius = 0x245d;
        public static final int TextAppearance_android_textColor = 0x245e;
        public static final int TextAppearance_android_textColorHint = 0x245f;
        public static final int TextAppearance_android_textColorLink = 0x2460;
        public static final int TextAppearance_android_textFontWeight = 0x2461;
        public static final int TextAppearance_android_textSize = 0x2462;
        public static final int TextAppearance_android_textStyle = 0x2463;
        public static final int TextAppearance_android_typeface = 0x2464;
        public static final int TextAppearance_fontFamily = 0x2465;
        public static final int TextAppearance_fontVariationSettings = 0x2466;
        public static final int TextAppearance_textAllCaps = 0x2467;
        public static final int TextAppearance_textLocale = 0x2468;
        public static final int TextEffects_android_fontFamily = 0x2469;
        public static final int TextEffects_android_shadowColor = 0x246a;
        public static final int TextEffects_android_shadowDx = 0x246b;
        public static final int TextEffects_android_shadowDy = 0x246c;
        public static final int TextEffects_android_shadowRadius = 0x246d;
        public static final int TextEffects_android_text = 0x246e;
        public static final int TextEffects_android_textSize = 0x246f;
        public static final int TextEffects_android_textStyle = 0x2470;
        public static final int TextEffects_android_typeface = 0x2471;
        public static final int TextEffects_borderRound = 0x2472;
        public static final int TextEffects_borderRoundPercent = 0x2473;
        public static final int TextEffects_textFillColor = 0x2474;
        public static final int TextEffects_textOutlineColor = 0x2475;
        public static final int TextEffects_textOutlineThickness = 0x2476;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x2477;
        public static final int TextInputLayout_android_enabled = 0x2478;
        public static final int TextInputLayout_android_hint = 0x2479;
        public static final int TextInputLayout_android_textColorHint = 0x247a;
        public static final int TextInputLayout_boxBackgroundColor = 0x247b;
        public static final int TextInputLayout_boxBackgroundMode = 0x247c;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x247d;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x247e;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x247f;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x2480;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x2481;
        public static final int TextInputLayout_boxStrokeColor = 0x2482;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x2483;
        public static final int TextInputLayout_boxStrokeWidth = 0x2484;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x2485;
        public static final int TextInputLayout_counterEnabled = 0x2486;
        public static final int TextInputLayout_counterMaxLength = 0x2487;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x2488;
        public static final int TextInputLayout_counterOverflowTextColor = 0x2489;
        public static final int TextInputLayout_counterTextAppearance = 0x248a;
        public static final int TextInputLayout_counterTextColor = 0x248b;
        public static final int TextInputLayout_endIconCheckable = 0x248c;
        public static final int TextInputLayout_endIconContentDescription = 0x248d;
        public static final int TextInputLayout_endIconDrawable = 0x248e;
        public static final int TextInputLayout_endIconMode = 0x248f;
        public static final int TextInputLayout_endIconTint = 0x2490;
        public static final int TextInputLayout_endIconTintMode = 0x2491;
        public static final int TextInputLayout_errorContentDescription = 0x2492;
        public static final int TextInputLayout_errorEnabled = 0x2493;
        public static final int TextInputLayout_errorIconDrawable = 0x2494;
        public static final int TextInputLayout_errorIconTint = 0x2495;
        public static final int TextInputLayout_errorIconTintMode = 0x2496;
        public static final int TextInputLayout_errorTextAppearance = 0x2497;
        public static final int TextInputLayout_errorTextColor = 0x2498;
        public static final int TextInputLayout_helperText = 0x2499;
        public static final int TextInputLayout_helperTextEnabled = 0x249a;
        public static final int TextInputLayout_helperTextTextAppearance = 0x249b;
        public static final int TextInputLayout_helperTextTextColor = 0x249c;
        public static final int TextInputLayout_hintAnimationEnabled = 0x249d;
        public static final int TextInputLayout_hintEnabled = 0x249e;
        public static final int TextInputLayout_hintTextAppearance = 0x249f;
        public static final int TextInputLayout_hintTextColor = 0x24a0;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x24a1;
        public static final int TextInputLayout_passwordToggleDrawable = 0x24a2;
        public static final int TextInputLayout_passwordToggleEnabled = 0x24a3;
        public static final int TextInputLayout_passwordToggleTint = 0x24a4;
        public static final int TextInputLayout_passwordToggleTintMode = 0x24a5;
        public static final int TextInputLayout_placeholderText = 0x24a6;
        public static final int TextInputLayout_placeholderTextAppearance = 0x24a7;
        public static final int TextInputLayout_placeholderTextColor = 0x24a8;
        public static final int TextInputLayout_prefixText = 0x24a9;
        public static final int TextInputLayout_prefixTextAppearance = 0x24aa;
        public static final int TextInputLayout_prefixTextColor = 0x24ab;
        public static final int TextInputLayout_shapeAppearance = 0x24ac;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x24ad;
        public static final int TextInputLayout_startIconCheckable = 0x24ae;
        public static final int TextInputLayout_startIconContentDescription = 0x24af;
        public static final int TextInputLayout_startIconDrawable = 0x24b0;
        public static final int TextInputLayout_startIconTint = 0x24b1;
        public static final int TextInputLayout_startIconTintMode = 0x24b2;
        public static final int TextInputLayout_suffixText = 0x24b3;
        public static final int TextInputLayout_suffixTextAppearance = 0x24b4;
        public static final int TextInputLayout_suffixTextColor = 0x24b5;
        public static final int ThemeEnforcement_android_textAppearance = 0x24b6;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x24b7;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x24b8;
        public static final int Toolbar_android_gravity = 0x24b9;
        public static final int Toolbar_android_minHeight = 0x24ba;
        public static final int Toolbar_buttonGravity = 0x24bb;
        public static final int Toolbar_collapseContentDescription = 0x24bc;
        public static final int Toolbar_collapseIcon = 0x24bd;
        public static final int Toolbar_contentInsetEnd = 0x24be;
        public static final int Toolbar_contentInsetEndWithActions = 0x24bf;
        public static final int Toolbar_contentInsetLeft = 0x24c0;
        public static final int Toolbar_contentInsetRight = 0x24c1;
        public static final int Toolbar_contentInsetStart = 0x24c2;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x24c3;
        public static final int Toolbar_logo = 0x24c4;
        public static final int Toolbar_logoDescription = 0x24c5;
        public static final int Toolbar_maxButtonHeight = 0x24c6;
        public static final int Toolbar_menu = 0x24c7;
        public static final int Toolbar_navigationContentDescription = 0x24c8;
        public static final int Toolbar_navigationIcon = 0x24c9;
        public static final int Toolbar_popupTheme = 0x24ca;
        public static final int Toolbar_subtitle = 0x24cb;
        public static final int Toolbar_subtitleTextAppearance = 0x24cc;
        public static final int Toolbar_subtitleTextColor = 0x24cd;
        /**
         * Toolbar_title is 0x24ce, or 9422, while CollapsingToolbarLayout_title is 0x1f81, or
         * 8065, and attr's title is 1089: one attribute name, three numbers.
         */
        public static final int Toolbar_title = 0x24ce;
        public static final int Toolbar_titleMargin = 0x24cf;
        public static final int Toolbar_titleMarginBottom = 0x24d0;
        public static final int Toolbar_titleMarginEnd = 0x24d1;
        public static final int Toolbar_titleMarginStart = 0x24d2;
        public static final int Toolbar_titleMarginTop = 0x24d3;
        public static final int Toolbar_titleMargins = 0x24d4;
        public static final int Toolbar_titleTextAppearance = 0x24d5;
        public static final int Toolbar_titleTextColor = 0x24d6;
        public static final int Tooltip_android_layout_margin = 0x24d7;
        public static final int Tooltip_android_minHeight = 0x24d8;
        public static final int Tooltip_android_minWidth = 0x24d9;
        public static final int Tooltip_android_padding = 0x24da;
        public static final int Tooltip_android_text = 0x24db;
        public static final int Tooltip_android_textAppearance = 0x24dc;
        public static final int Tooltip_backgroundTint = 0x24dd;
        public static final int Transform_android_elevation = 0x24de;
        public static final int Transform_android_rotation = 0x24df;
        public static final int Transform_android_rotationX = 0x24e0;
        public static final int Transform_android_rotationY = 0x24e1;
        public static final int Transform_android_scaleX = 0x24e2;
        public static final int Transform_android_scaleY = 0x24e3;
        public static final int Transform_android_transformPivotX = 0x24e4;
        public static final int Transform_android_transformPivotY = 0x24e5;
        public static final int Transform_android_translationX = 0x24e6;
        public static final int Transform_android_translationY = 0x24e7;
        public static final int Transform_android_translationZ = 0x24e8;
        public static final int Transform_transformPivotTarget = 0x24e9;
        public static final int Transition_android_id = 0x24ea;
        public static final int Transition_autoTransition = 0x24eb;
        public static final int Transition_constraintSetEnd = 0x24ec;
        public static final int Transition_constraintSetStart = 0x24ed;
        public static final int Transition_duration = 0x24ee;
        public static final int Transition_layoutDuringTransition = 0x24ef;
        public static final int Transition_motionInterpolator = 0x24f0;
        public static final int Transition_pathMotionArc = 0x24f1;
        public static final int Transition_staggered = 0x24f2;
        public static final int Transition_transitionDisable = 0x24f3;
        public static final int Transition_transitionFlags = 0x24f4;
        public static final int Variant_constraints = 0x24f5;
        public static final int Variant_region_heightLessThan = 0x24f6;
        public static final int Variant_region_heightMoreThan = 0x24f7;
        public static final int Variant_region_widthLessThan = 0x24f8;
        public static final int Variant_region_widthMoreThan = 0x24f9;
        public static final int View_android_focusable = 0x24fa;
        public static final int View_android_theme = 0x24fb;
        public static final int View_paddingEnd = 0x24fc;
        public static final int View_paddingStart = 0x24fd;
        public static final int View_theme = 0x24fe;
        public static final int ViewBackgroundHelper_android_background = 0x24ff;
        public static final int ViewBackgroundHelper_backgroundTint = 0x2500;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x2501;
        public static final int ViewPager2_android_orientation = 0x2502;
        public static final int ViewStubCompat_android_id = 0x2503;
        public static final int ViewStubCompat_android_inflatedId = 0x2504;
        public static final int ViewStubCompat_android_layout = 0x2505;
        /**
         * ViewTransition_SharedValue (0x2506) and ViewTransition_SharedValueId (0x2507) come
         * before ViewTransition_android_id (0x2508) because capitals sort below lowercase, the
         * same rule that gave attr's SharedValue the value 87.
         */
        public static final int ViewTransition_SharedValue = 0x2506;
        public static final int ViewTransition_SharedValueId = 0x2507;
        public static final int ViewTransition_android_id = 0x2508;
        public static final int ViewTransition_clearsTag = 0x2509;
        public static final int ViewTransition_duration = 0x250a;
        public static final int ViewTransition_ifTagNotSet = 0x250b;
        public static final int ViewTransition_ifTagSet = 0x250c;
        public static final int ViewTransition_motionInterpolator = 0x250d;
        public static final int ViewTransition_motionTarget = 0x250e;
        public static final int ViewTransition_onStateTransition = 0x250f;
        public static final int ViewTransition_pathMotionArc = 0x2510;
        public static final int ViewTransition_setsTag = 0x2511;
        public static final int ViewTransition_transitionDisable = 0x2512;
        public static final int ViewTransition_upDuration = 0x2513;
        public static final int ViewTransition_viewTransitionMode = 0x2514;
        public static final int WaveProgressView_second_wave_color = 0x2515;
        public static final int WaveProgressView_wave_bg_color = 0x2516;
        public static final int WaveProgressView_wave_color = 0x2517;
        public static final int WaveProgressView_wave_height = 0x2518;
        public static final int WaveProgressView_wave_width = 0x2519;
        /**
         * XNumberProgressBar_xnpb_current is 0x251a, or 9498, whereas attr's xnpb_current is 1179.
         */
        public static final int XNumberProgressBar_xnpb_current = 0x251a;
        public static final int XNumberProgressBar_xnpb_max = 0x251b;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 0x251c;
        public static final int XNumberProgressBar_xnpb_reached_color = 0x251d;
        public static final int XNumberProgressBar_xnpb_text_color = 0x251e;
        public static final int XNumberProgressBar_xnpb_text_offset = 0x251f;
        public static final int XNumberProgressBar_xnpb_text_size = 0x2520;
        public static final int XNumberProgressBar_xnpb_text_visibility = 0x2521;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 0x2522;
        public static final int XNumberProgressBar_xnpb_unreached_color = 0x2523;
        /**
         * include_constraintSet, 0x2524 or 9508, comes after every capitalised group name such as
         * XNumberProgressBar, since names starting with a lowercase letter sort last.
         */
        public static final int include_constraintSet = 0x2524;
        public static final int pickerview_wheelview_dividerColor = 0x2525;
        public static final int pickerview_wheelview_dividerWidth = 0x2526;
        public static final int pickerview_wheelview_gravity = 0x2527;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x2528;
        public static final int pickerview_wheelview_textColorCenter = 0x2529;
        public static final int pickerview_wheelview_textColorOut = 0x252a;
        /**
         * pickerview_wheelview_textSize, 0x252b or 9515, is the highest number in the whole file.
         */
        public static final int pickerview_wheelview_textSize = 0x252b;
    
    }
}
