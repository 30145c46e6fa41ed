package com.syrozo.common;

/**
 * Resource identifier constants: attr, array and anim resource identifiers.
 */
public final class R2 {
    /**
     * Animation identifiers take the values 1 through 66, one apart in name order. Every constant
     * in this file is a static final int with a literal value, so it is a compile-time constant.
     * Code that reads it gets the number copied in when that code is compiled, and it may be used
     * as a switch case label or an annotation argument. A changed value only reaches other classes
     * once they are compiled again.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no constant in this file equals 0, and 0 cannot be mistaken
         * for any of them.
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
        /**
         * Names are ordered by character code rather than grouped by prefix, so
         * anim_enter_from_bottom (13) directly follows abc_tooltip_exit (12).
         */
        public static final int anim_enter_from_bottom = 13;
        public static final int anim_exit_from_bottom = 14;
        public static final int anim_marquee_in = 15;
        public static final int anim_marquee_out = 16;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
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
        /**
         * This is the highest animation value. The array class continues at 67, so the animation
         * and array constants share no value.
         */
        public static final int xupdate_app_window_out = 66;
    }

    /**
     * Array identifiers continue the same count from 67 to 85, which is 85 − 67 + 1 = 19
     * constants. The values stay unique across all three nested classes, so a single switch that
     * mixes animation, array and attribute identifiers has no duplicate case labels. Java rejects
     * a duplicate label at compile time.
     */
    public static final class array {
        /**
         * The first array value is one above the last animation value (66), which keeps the run 1
         * to 85 free of gaps and repeats.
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
     * Attribute identifiers run from 807 to 1209, one apart in name order. No constant in this
     * file has a value from 86 through 806. Renumbering an entry here would shift every later
     * value, and classes compiled against the old numbers would keep the old ones because the
     * values are inlined.
     */
    public static final class attr {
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
        /**
         * Sorting compares character codes, so upper-case letters come before the underscore.
         * placeholderTextColor (839) therefore precedes placeholder_emptyVisibility (840).
         */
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
        /**
         * By the same rule, progWidth (860) precedes progress (861), because 'W' sorts before 'r'.
         */
        public static final int progress = 861;
        public static final int progressBarPadding = 862;
        public static final int progressBarStyle = 863;
        /**
         * An underscore sorts after upper-case letters, so progressBarStyle (863) precedes
         * progress_reached_bar_height (864).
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
        /**
         * textureBlurFactor (1067) follows textStartPadding (1066) because 'S' sorts before 'u'.
         * Names that share the prefix "text" are not kept together.
         */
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
         * wave_bg_color (1148) comes after waveVariesBy (1147), again because the underscore sorts
         * after upper-case letters.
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
        /**
         * A name that is a prefix of another sorts first, so week_view (1160) precedes
         * week_view_scrollable (1161).
         */
        public static final int week_view_scrollable = 1161;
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
        public static final int yearSelectedStyle = 1189;
        public static final int yearStyle = 1190;
        public static final int yearTodayStyle = 1191;
        /**
         * year_view (1192) follows yearTodayStyle (1191) because 'T' sorts before the underscore.
         */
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
         * This is the largest value in the file. Since 1209 − 807 + 1 = 403 matches the number of
         * attribute constants, this class has no gaps and no repeated values.
         */
        public static final int zoomEnabled = 1209;
    }
}
