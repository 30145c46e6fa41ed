package com.syrozo.common;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into any class that uses it. If a value changes here,
 * every class that reads it must be recompiled, or it will keep the old number.
 */
public final class R2 {

    /**
     * The values in this class run from 7608 to 7934 with no gaps and no repeats: 7934 - 7608 + 1
     * = 327 numbers for 327 fields. Keep new values unique so two names never stand for the same
     * integer. Callers may use these constants as switch case labels, and the compiler rejects two
     * case labels with the same value.
     */
    public static final class styleable {

        /**
         * This is the lowest value in the block. All ActionBar_ entries that follow take the next
         * numbers in turn, from 7608 through 7636.
         */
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

        /**
         * Several prefixes have a field with this same suffix: ActionBar_elevation is 7620,
         * AppBarLayout_elevation is 7675, BottomAppBar_elevation is 7873 and
         * BottomNavigationView_elevation is 7884. The prefix is part of the identity, so these
         * cannot be swapped for one another.
         */
        public static final int ActionBar_elevation = 7620;

        public static final int ActionBar_height = 7621;

        public static final int ActionBar_hideOnContentScroll = 7622;

        /**
         * AppCompatTheme_homeAsUpIndicator has the same suffix but a different value, 7793. Choose
         * the constant by its full name, not by the attribute part alone.
         */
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
         * This prefix has only one entry. It continues the count straight from
         * ActionBar_titleTextStyle at 7636.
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
         * From here the source order stops matching the numeric order. The AppBarLayoutStates_ and
         * AppBarLayout_Layout_ entries (7680 to 7685) appear before AppBarLayout_liftOnScroll,
         * AppBarLayout_liftOnScrollTargetViewId and AppBarLayout_statusBarForeground (7677 to
         * 7679). The numbers keep all plain AppBarLayout_ fields together as 7672 to 7679. Read
         * the literal, not the position in the file, when you need an ordering.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7680;

        public static final int AppBarLayoutStates_state_collapsible = 7681;

        public static final int AppBarLayoutStates_state_liftable = 7682;

        public static final int AppBarLayoutStates_state_lifted = 7683;

        /**
         * The AppBarLayout_Layout_ block is 7684 and 7685. It follows the four AppBarLayoutStates_
         * values, 7680 to 7683.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7684;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7685;

        /**
         * This is 7677, one past AppBarLayout_expanded at 7676, even though it is declared six
         * fields later. Moving lines around does not change any value.
         */
        public static final int AppBarLayout_liftOnScroll = 7677;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 7678;

        public static final int AppBarLayout_statusBarForeground = 7679;

        /**
         * Numeric order and declaration order match again from here to the end of the class.
         */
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

        /**
         * AppCompatTheme_ is the largest group here. It covers 7722 to 7848, which is 127 values,
         * so inserting a name in the middle would shift every value after it if the numbering is
         * to stay gap-free.
         */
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
         * Fields whose attribute part starts with android_ use the same counting as the rest of
         * their group. 7759 follows 7758 with no separate range.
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

        /**
         * The BannerViewPager_ entries, 7856 to 7871, use a bvp_ part inside the name. Use the
         * names as written, since the prefix before the first underscore is still BannerViewPager.
         */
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

        /**
         * BottomSheetBehavior_Layout_ is a single group from 7895 to 7907, even though its name
         * contains an extra underscore.
         */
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

        /**
         * The CalendarLayout_ entries (7909 to 7912) and CalendarView_ entries (7913 to 7934) are
         * separate groups. CalendarLayout_default_status and CalendarLayout_gesture_mode belong to
         * the first group despite having no calendar_ part.
         */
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

        /**
         * CalendarView_max_multi_select_size, CalendarView_max_select_range and
         * CalendarView_min_select_range are distinct constants, 7922, 7923 and 7927. The max_ and
         * min_ names are not adjacent in value because the entries follow name order.
         */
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
         * This is the highest value in the block, 7934. A new entry added after it that keeps the
         * sequence would be 7935.
         */
        public static final int CalendarView_month_view_show_mode = 7934;
    }
}
