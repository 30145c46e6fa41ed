package com.syrozo.common;

/**
 * Holds only int constants. Each is a compile-time constant, so javac copies the value into every
 * class that reads it. Changing a number here has no effect on already-compiled callers until they
 * are rebuilt. The same property lets these names serve as switch case labels and annotation
 * values.
 */
public final class R2 {
    /**
     * Each constant is named Group_attribute and gets one value. Within a run, values rise by
     * exactly one in the case-sensitive ASCII order of the attribute part. For example,
     * Chip_android_checkable is 0x1f3c and Chip_android_ellipsize is 0x1f3d. Inserting or removing
     * a name mid-run shifts every later value in that run.
     */
    public static final class styleable {
        /**
         * The first value is 0x1eff. Groups follow each other with no gap from here through
         * CompoundButton. For example, CalendarView ends at 0x1f24 and CardView starts at 0x1f25.
         */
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
         * Values belong to a group, not to an attribute name. android_minHeight is 0x1f25 here,
         * 0x2016 under ConstraintLayout_Layout and 0x208e under ConstraintOverride. Always use the
         * constant of the group being read.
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
        /**
         * touchUpMode (0x1f39) comes before touchUp_dampeningFactor (0x1f3a) because 'M' (0x4D) is
         * below '_' (0x5F) in ASCII.
         */
        public static final int Carousel_carousel_touchUpMode = 0x1f39;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x1f3a;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x1f3b;
        /**
         * The android_ entries come first in this group because 'a' sorts below 'c'. The same
         * holds in CardView, ColorStateListItem, ConstraintLayout_Layout and ConstraintOverride.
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
         * ChipGroup follows Chip even though 'G' (0x47) sorts below '_' (0x5F). Ordering is by
         * whole group name first, then by attribute within the group. It is not by the full
         * constant name as one string.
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
        /**
         * The CollapsingToolbarLayout_Layout entries form their own run after
         * CollapsingToolbarLayout_toolbarId. They continue the numbering at 0x1f84 rather than
         * starting a new range.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x1f84;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1f85;
        /**
         * alpha (0x1f86) and android_alpha (0x1f87) are separate entries with separate values. One
         * is not an alias for the other.
         */
        public static final int ColorStateListItem_alpha = 0x1f86;
        public static final int ColorStateListItem_android_alpha = 0x1f87;
        public static final int ColorStateListItem_android_color = 0x1f88;
        public static final int CompoundButton_android_button = 0x1f89;
        public static final int CompoundButton_buttonCompat = 0x1f8a;
        public static final int CompoundButton_buttonTint = 0x1f8b;
        public static final int CompoundButton_buttonTintMode = 0x1f8c;
        /**
         * Numbering jumps here from 0x1f8c to 0x2008. The 123 values from 0x1f8d through 0x2007
         * are not assigned in this class. Code that derives a constant from a neighbour plus an
         * offset would give wrong numbers across this point.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x2008;
        public static final int ConstraintLayout_Layout_android_layout_height = 0x2009;
        /**
         * android_layout_margin (0x200a), marginHorizontal (0x200d) and marginVertical (0x2012)
         * each have their own constant. The ASCII ordering places Horizontal, Left and Right
         * between End and Start.
         */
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
        /**
         * layoutDescription (0x203f) sorts before layout_constrainedHeight (0x2040) because 'D'
         * (0x44) is below '_' (0x5F). The order is case-sensitive ASCII, not case-folded
         * alphabetical.
         */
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
        /**
         * A name that is a prefix of another sorts first. layout_constraintCircle is 0x2049 and
         * layout_constraintCircleAngle is 0x204a.
         */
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
        /**
         * layout_editor_absoluteX and absoluteY follow layout_constraintWidth_percent because 'e'
         * is above 'c'. Their values, 0x206e and 0x206f, stay in the same contiguous run.
         */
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
        /**
         * The ReactiveGuide group comes before the placeholder group because uppercase 'R' (0x52)
         * is below lowercase 'p' (0x70).
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x207a;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x207b;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x207c;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x207d;
        public static final int ConstraintLayout_placeholder_content = 0x207e;
        /**
         * placeholder_emptyVisibility (0x207f) and placeholder_placeholder_emptyVisibility
         * (0x2080) are two distinct names with distinct values. Swapping one for the other reads a
         * different entry.
         */
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x207f;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x2080;
        /**
         * ConstraintOverride continues directly from 0x2080 with 0x2081. It shares many attribute
         * names with ConstraintLayout_Layout, but every value differs. For example,
         * barrierDirection is 0x2022 there and 0x209f here.
         */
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
         * This is the last value, 0x20b3. Every constant in this class lies between 0x1eff and
         * 0x20b3 and all are distinct. Any two can therefore share one switch or map without
         * colliding, even across groups.
         */
        public static final int ConstraintOverride_flow_verticalGap = 0x20b3;
    }
}
