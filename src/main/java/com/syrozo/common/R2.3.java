package com.syrozo.common;

// Styleable attribute indices for drawer, flexbox, floating action button,
// layout constraint and material component views.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each one is a constant
     * expression. It can be used as an annotation value or a switch case label, and javac copies
     * the number into every class that reads it. Changing a value here has no effect on classes
     * already compiled against it until they are rebuilt as well.
     */
    public static final class styleable {
        /**
         * Values rise by one from 8576 and none repeats, so each number names exactly one
         * attribute. If two names shared a number, a switch over these constants would fail to
         * compile with a duplicate case label.
         */
        public static final int DrawerArrowToggle_drawableSize = 8576;
        public static final int DrawerArrowToggle_gapBetweenBars = 8577;
        public static final int DrawerArrowToggle_spinBars = 8578;
        public static final int DrawerArrowToggle_thickness = 8579;
        /**
         * Each styleable has its own constant even when the attribute suffix repeats. Elevation is
         * 8580 here, 8581 for the extended button, 8614 for the floating action button and 8893
         * for the material button. Reading one view's value with another view's constant uses a
         * different number.
         */
        public static final int DrawerLayout_elevation = 8580;
        public static final int ExtendedFloatingActionButton_elevation = 8581;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8582;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8583;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8584;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8585;
        /**
         * The Behavior_Layout entries continue the parent's run at 8586–8587. A lookup by the
         * prefix "ExtendedFloatingActionButton_" therefore matches these two as well as the
         * parent's own five (8581–8585).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8586;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8587;
        /**
         * FlexboxLayout_ proper covers 8588–8599, which is twelve constants. The prefix
         * "FlexboxLayout_" also matches the ten FlexboxLayout_Layout_ entries at 8600–8609, so a
         * prefix match returns 22.
         */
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
        /**
         * These ten belong to children placed inside the flexbox, not to the flexbox itself, even
         * though their names share its prefix.
         */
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
        /**
         * Within a group the android_ entries come first and the unprefixed ones follow. Here that
         * is 8610 for android_enabled, then 8611 onward.
         */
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
        /**
         * A single Behavior_Layout entry closes the floating action button run at 8627. The
         * extended button has two such entries, and the two sets do not share numbers.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8627;
        public static final int FlowLayout_itemSpacing = 8628;
        public static final int FlowLayout_lineSpacing = 8629;
        /**
         * In this stretch, declaration order is not numeric order. FontFamilyFont_ (8637–8646) is
         * declared above FontFamily_ (8630–8636), so anything that assumes values rise down the
         * file breaks here.
         */
        public static final int FontFamilyFont_android_font = 8637;
        public static final int FontFamilyFont_android_fontStyle = 8638;
        public static final int FontFamilyFont_android_fontVariationSettings = 8639;
        public static final int FontFamilyFont_android_fontWeight = 8640;
        public static final int FontFamilyFont_android_ttcIndex = 8641;
        /**
         * The five android_ entries at 8637–8641 are mirrored by five unprefixed entries at
         * 8642–8646, each offset by 5. For example, android_fontWeight is 8640 and fontWeight is
         * 8645. These are separate constants, so reading one never yields the other.
         */
        public static final int FontFamilyFont_font = 8642;
        public static final int FontFamilyFont_fontStyle = 8643;
        public static final int FontFamilyFont_fontVariationSettings = 8644;
        public static final int FontFamilyFont_fontWeight = 8645;
        public static final int FontFamilyFont_ttcIndex = 8646;
        /**
         * FontFamily_ takes the seven numbers right after FlowLayout_lineSpacing (8629), so its
         * run is 8630–8636.
         */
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
        /**
         * Matching on "Fragment" without the underscore also catches FragmentContainerView_ and
         * FragmentNavigator_. That covers 8650–8655, six constants across three groups.
         */
        public static final int Fragment_android_id = 8650;
        public static final int Fragment_android_name = 8651;
        public static final int Fragment_android_tag = 8652;
        public static final int FragmentContainerView_android_name = 8653;
        public static final int FragmentContainerView_android_tag = 8654;
        public static final int FragmentNavigator_android_name = 8655;
        /**
         * The prefix "GradientColor" also matches GradientColorItem_ (8668–8669). Only
         * "GradientColor_" limits a match to the twelve entries at 8656–8667.
         */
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
        /**
         * KeyAttribute_, KeyCycle_ and KeyTimeCycle_ share many suffixes but not numbers. For
         * example, android_alpha is 8695, 8714 and 8747 respectively. The groups also differ in
         * size: 19 (8695–8713), 21 (8714–8734) and 21 (8747–8767).
         */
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
        /**
         * From curveFit on, the unprefixed entries are in name order. transformPivotTarget (8711)
         * appears only in this group of the three.
         */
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
        /**
         * The wave entries close KeyCycle_ at 8730–8734. KeyTimeCycle_ has waveDecay at 8763
         * instead of waveVariesBy, so the two wave sets do not line up one to one.
         */
        public static final int KeyCycle_waveOffset = 8730;
        public static final int KeyCycle_wavePeriod = 8731;
        public static final int KeyCycle_wavePhase = 8732;
        public static final int KeyCycle_waveShape = 8733;
        public static final int KeyCycle_waveVariesBy = 8734;
        /**
         * KeyPosition_ has twelve constants (8735–8746) and no android_ entries. Its run sits
         * between the two cycle groups.
         */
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
        /**
         * This entry follows motionTarget (8769) rather than preceding it, so name order here is
         * not the simple letter order a reader might expect.
         */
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
         * Layout_ is the largest group, with 75 constants from 8781 to 8855. The prefix "Layout_"
         * does not match FlexboxLayout_Layout_ or LinearLayoutCompat_Layout_, which have their own
         * numbers.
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
        /**
         * After the nine android_ entries (8781–8789), the remaining Layout_ entries run in name
         * order. That puts barrier*, then constraint_referenced_*, then layout_*, and finally the
         * max/min sizes.
         */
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
        /**
         * Layout_maxHeight and FlexboxLayout_Layout_layout_maxHeight (8604) are different
         * constants. Likewise Layout_minWidth (8855) is not the same as
         * FlexboxLayout_Layout_layout_minWidth (8607).
         */
        public static final int Layout_maxHeight = 8852;
        public static final int Layout_maxWidth = 8853;
        public static final int Layout_minHeight = 8854;
        public static final int Layout_minWidth = 8855;
        /**
         * This group has one constant, 8856. Its android_orientation is separate from
         * Layout_android_orientation (8789) and LinearLayoutCompat_android_orientation (8860).
         */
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
        /**
         * The prefix "LinearLayoutCompat_" matches 13 constants (8857–8869), including these four
         * child-layout entries.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8866;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 8867;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 8868;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 8869;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8870;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 8871;
        public static final int LoadingView_android_color = 8872;
        public static final int LoadingView_loading_view_size = 8873;
        /**
         * The prefix "MaterialAlertDialog" also matches MaterialAlertDialogTheme_. The four insets
         * are at 8874–8877 and the five theme entries at 8878–8882.
         */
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
        /**
         * The prefix "MaterialButton" also catches MaterialButtonToggleGroup_ (8905–8907).
         * "MaterialButton_" alone covers the 21 entries at 8884–8904.
         */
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
        /**
         * MaterialCalendar_ has only 8908 and 8909 here, and the next value is 8917. No constant
         * in this class holds 8910–8916, so the count cannot be taken as last minus first plus
         * one. Computed that way, 8926 − 8576 + 1 gives 351, but the class declares 344 constants.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 8908;
        public static final int MaterialCalendar_dayInvalidStyle = 8909;
        /**
         * The prefix "MaterialCalendar" also matches these ten MaterialCalendarItem_ entries
         * (8917–8926). Their android_inset* constants differ from MaterialButton_android_inset*
         * (8886–8889).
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
    }
}
