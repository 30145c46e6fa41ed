package com.syrozo.common;

// Resource identifier constants for styleable attribute sets and style themes.
public final class R2 {
    /**
     * Every field in this file is a static final int with a constant initializer, so javac copies
     * its value into each class that reads it. A changed number reaches an already-compiled caller
     * only after that caller is rebuilt. Because they are constants, they are also legal as
     * annotation arguments and switch case labels, where a computed or non-final field would not
     * compile.
     */
    public static final class styleable {
        /**
         * Values rise by exactly one in declaration order with no gaps, from 0x2446 here to 0x252b
         * on the last entry, which makes 230 entries (0x252b - 0x2446 = 229, plus one). A new
         * entry placed between two existing ones has no free value, and renumbering would shift
         * every constant after it.
         */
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
        public static final int TagFlowLayout_max_select = 0x2457;
        public static final int TagFlowLayout_tag_gravity = 0x2458;
        /**
         * The android_ names are separate constants from their plain-named counterparts.
         * TextAppearance_android_fontFamily is 0x2459, while TextAppearance_fontFamily further
         * down is 0x2465, twelve values later. Reading one in place of the other still compiles
         * and yields a different number.
         */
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
        /**
         * The same attribute name under another group is a different constant.
         * TextInputLayout_android_textColorHint is 0x247a, but
         * TextAppearance_android_textColorHint above is 0x245f, so a caller must use the constant
         * carrying the prefix of the group it reads.
         */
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
        /**
         * Transition_android_id (0x24ea), ViewStubCompat_android_id (0x2503) and
         * ViewTransition_android_id (0x2508) share a suffix but not a value. Likewise
         * Transition_duration is 0x24ee and ViewTransition_duration is 0x250a.
         */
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
        /**
         * Each group's entries sit together and do not interleave with another group's. View ends
         * at 0x24fe, and ViewBackgroundHelper begins at 0x24ff.
         */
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
         * Within this group, names starting with a capital letter come before the lowercase ones,
         * so SharedValue and SharedValueId precede android_id. SharedValueId is 0x2507, one past
         * SharedValue at 0x2506. A shared name prefix does not make them the same entry.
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
         * Groups whose names start in lowercase follow every capitalized group, and the run ends
         * at pickerview_wheelview_textSize = 0x252b.
         */
        public static final int include_constraintSet = 0x2524;
        public static final int pickerview_wheelview_dividerColor = 0x2525;
        public static final int pickerview_wheelview_dividerWidth = 0x2526;
        public static final int pickerview_wheelview_gravity = 0x2527;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x2528;
        public static final int pickerview_wheelview_textColorCenter = 0x2529;
        public static final int pickerview_wheelview_textColorOut = 0x252a;
        public static final int pickerview_wheelview_textSize = 0x252b;
    }

    /**
     * Style values form their own run, 0x1a9c through 0x1b04, which is 105 entries, each one above
     * the previous. This range and the styleable range 0x2446 to 0x252b do not overlap. Both are
     * plain int, though, so the compiler will not reject a styleable constant passed where a style
     * value is expected.
     */
    public static final class style {
        public static final int ActivityDialogStyle = 0x1a9c;
        /**
         * AlertDialog_AppCompat (0x1a9d) and Base_AlertDialog_AppCompat (0x1aab) are separate
         * values. A common suffix does not link two style constants.
         */
        public static final int AlertDialog_AppCompat = 0x1a9d;
        public static final int AlertDialog_AppCompat_Light = 0x1a9e;
        public static final int AlivcDialog_Dialog = 0x1a9f;
        public static final int AndroidThemeColorAccentYellow = 0x1aa0;
        public static final int Animation_AppCompat_Dialog = 0x1aa1;
        public static final int Animation_AppCompat_DropDownUp = 0x1aa2;
        public static final int Animation_AppCompat_Tooltip = 0x1aa3;
        public static final int Animation_Design_BottomSheetDialog = 0x1aa4;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x1aa5;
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
         * Names in this class follow plain character-code order over the whole name. That puts
         * Base_DialogWindowTitleBackground_AppCompat ahead of Base_DialogWindowTitle_AppCompat,
         * and Base_ThemeOverlay_ ahead of Base_Theme_, because an uppercase letter codes below the
         * underscore.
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
        /**
         * Base_Theme_AppCompat (0x1af6) and Base_ThemeOverlay_AppCompat (0x1aea) are distinct
         * constants twelve apart, so picking the wrong one still compiles.
         */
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
        public static final int Base_Theme_MaterialComponents = 0x1b04;
    }
}
