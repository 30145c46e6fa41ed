package com.syrozo.common;

/**
 * Holds the nested styleable class with the integer constants for a run of
 * style attribute indices.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant that
   * javac copies into each class that reads it. A changed number here only reaches callers that
   * are recompiled; a stale caller keeps the old value and reports no error. The same rule lets
   * these fields be used as switch case labels, where two equal values would stop compilation. No
   * two fields in this class currently share a value.
   */
  public static final class styleable {
    /**
     * Inside one prefix group the values rise by one, so the seven MaterialCalendar_ fields take
     * 8910 through 8916. The full span of this class runs from 8910 here to 9285 on
     * TabLayout_tabIndicatorColor.
     */
    public static final int MaterialCalendar_daySelectedStyle = 8910;
    public static final int MaterialCalendar_dayStyle = 8911;
    public static final int MaterialCalendar_dayTodayStyle = 8912;
    public static final int MaterialCalendar_rangeFillColor = 8913;
    public static final int MaterialCalendar_yearSelectedStyle = 8914;
    public static final int MaterialCalendar_yearStyle = 8915;
    public static final int MaterialCalendar_yearTodayStyle = 8916;
    /**
     * The numbering jumps from 8916 to 8927 here, and no field in this class holds 8917 through
     * 8926. Code that walks the range, or that derives one constant from another by adding an
     * offset, would land on numbers nothing here names. Look each field up by name instead.
     */
    public static final int MaterialCardView_android_checkable = 8927;
    public static final int MaterialCardView_cardForegroundColor = 8928;
    public static final int MaterialCardView_checkedIcon = 8929;
    public static final int MaterialCardView_checkedIconTint = 8930;
    public static final int MaterialCardView_rippleColor = 8931;
    /**
     * The suffix shapeAppearance also appears under MaterialShape_ (8973) and ShapeableImageView_
     * (9204), each with its own number. A value belongs to its prefix group, so these fields are
     * not interchangeable even when the part after the underscore matches.
     */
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
    /**
     * Same suffix as MaterialCardView_shapeAppearance at 8932 and
     * ShapeableImageView_shapeAppearance at 9204, but a different value. Swapping one for another
     * compiles cleanly and silently reads the wrong slot.
     */
    public static final int MaterialShape_shapeAppearance = 8973;
    public static final int MaterialShape_shapeAppearanceOverlay = 8974;
    public static final int MaterialTextAppearance_android_lineHeight = 8975;
    public static final int MaterialTextAppearance_lineHeight = 8976;
    /**
     * One group can hold both an android_ form and a plain form of the same suffix. Here they are
     * 8977 and 8979, two separate values, so replacing one with the other changes the number that
     * is used.
     */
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
     * Another jump, from 9023 to 9034. The ten values in between are not skipped: they are held by
     * the Motion_ group declared further down.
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
     * From here on, declaration order stops matching value order. These ten fields, 9024 through
     * 9033, fall numerically between MockView_mock_showLabel at 9023 and
     * MotionEffect_motionEffect_alpha at 9034. Yet they are listed after
     * MotionTelltales_telltales_velocityMode at 9079. Anything that treats the source order as
     * sorted by value, such as a binary search over the fields as listed, fails on this block.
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
     * The same swap as the Motion_ block on a smaller scale. NavHostFragment_defaultNavHost is
     * declared first but holds 9099, one above NavHost_navGraph at 9098 on the next line.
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
    /**
     * Here the shorter prefix comes first in both orders: PopupWindow_overlapAnchor is 9147 and
     * this field is 9148. Snackbar_ (9227 to 9229) before SnackbarLayout_ (9230 onward) follows
     * the same pattern. Together with the Motion_ and NavHost_ blocks, this shows that a shorter
     * prefix always takes the lower numbers, while its place in the listing varies.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 9148;
    public static final int PropertySet_android_alpha = 9149;
    public static final int PropertySet_android_visibility = 9150;
    public static final int PropertySet_layout_constraintTag = 9151;
    public static final int PropertySet_motionProgress = 9152;
    public static final int PropertySet_visibilityMode = 9153;
    /**
     * A group may hold a single field, as RangeSlider_ does here with 9154. The next group starts
     * at the very next value, so a one-field group leaves no spare number around it.
     */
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
     * Last and highest value in the class. Any new field given 9286 or above would extend the run
     * without colliding with an existing entry. A number reused from inside 8910 to 9285, other
     * than the unused 8917 to 8926, would clash with an existing field.
     */
    public static final int TabLayout_tabIndicatorColor = 9285;

  };
}
