package com.briravio.common;

/**
 * Holds only compile-time integer constants, grouped by the nested class they sit in. Because
 * every field is static final with a constant initializer, javac copies the value into each class
 * that reads it. Changing a number here only takes effect in callers after they are recompiled
 * too.
 */
public final class R2 {

  /**
   * Fields are ordered by name, not by value, so reading the list top to bottom does not show the
   * numbering. Within a prefix such as ActionBar_ or AppCompatTheme_, each value is one more than
   * the one above it. Where two prefixes sort against their numbers, the listed order and the
   * numeric order differ. Each value in this class appears exactly once. These are constant
   * expressions, so they can serve as switch case labels, and two equal labels in one switch would
   * not compile.
   */
  public static final class styleable {
    /**
     * Written in hex but part of the same decimal run: 0x00000CDE is 3294. It fills the slot
     * between ActionBar_titleTextStyle (3293) and ActionMenuItemView_android_minWidth (0x00000CDF,
     * 3295). The leading zeros do not change the value.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0x00000CDE;
    /**
     * The ActionBar_ run starts at 3265 and climbs by one per field up to ActionBar_titleTextStyle
     * at 3293, which makes 29 consecutive values.
     */
    public static final int ActionBar_background = 3265;
    public static final int ActionBar_backgroundSplit = 3266;
    public static final int ActionBar_backgroundStacked = 3267;
    public static final int ActionBar_contentInsetEnd = 3268;
    public static final int ActionBar_contentInsetEndWithActions = 3269;
    public static final int ActionBar_contentInsetLeft = 3270;
    public static final int ActionBar_contentInsetRight = 3271;
    public static final int ActionBar_contentInsetStart = 3272;
    public static final int ActionBar_contentInsetStartWithNavigation = 3273;
    public static final int ActionBar_customNavigationLayout = 3274;
    public static final int ActionBar_displayOptions = 3275;
    public static final int ActionBar_divider = 3276;
    public static final int ActionBar_elevation = 3277;
    public static final int ActionBar_height = 3278;
    public static final int ActionBar_hideOnContentScroll = 3279;
    public static final int ActionBar_homeAsUpIndicator = 3280;
    public static final int ActionBar_homeLayout = 3281;
    public static final int ActionBar_icon = 3282;
    public static final int ActionBar_indeterminateProgressStyle = 3283;
    public static final int ActionBar_itemPadding = 3284;
    public static final int ActionBar_logo = 3285;
    public static final int ActionBar_navigationMode = 3286;
    public static final int ActionBar_popupTheme = 3287;
    public static final int ActionBar_progressBarPadding = 3288;
    public static final int ActionBar_progressBarStyle = 3289;
    public static final int ActionBar_subtitle = 3290;
    public static final int ActionBar_subtitleTextStyle = 3291;
    public static final int ActionBar_title = 3292;
    public static final int ActionBar_titleTextStyle = 3293;
    /**
     * 0x00000CDF is 3295, one above the ActionBarLayout field and one below ActionMode_background
     * (3296). The run therefore has no gap from 3265 through 3323.
     */
    public static final int ActionMenuItemView_android_minWidth = 0x00000CDF;
    /**
     * The ActionMode_ fields take 3296 to 3301. The numbering carries on directly into
     * ActivityChooserView_ at 3302.
     */
    public static final int ActionMode_background = 3296;
    public static final int ActionMode_backgroundSplit = 3297;
    public static final int ActionMode_closeItemLayout = 3298;
    public static final int ActionMode_height = 3299;
    public static final int ActionMode_subtitleTextStyle = 3300;
    public static final int ActionMode_titleTextStyle = 3301;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3302;
    public static final int ActivityChooserView_initialActivityCount = 3303;
    public static final int AlertDialog_android_layout = 3304;
    public static final int AlertDialog_buttonIconDimen = 3305;
    public static final int AlertDialog_buttonPanelSideLayout = 3306;
    public static final int AlertDialog_listItemLayout = 3307;
    public static final int AlertDialog_listLayout = 3308;
    public static final int AlertDialog_multiChoiceItemLayout = 3309;
    public static final int AlertDialog_showTitle = 3310;
    public static final int AlertDialog_singleChoiceItemLayout = 3311;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3312;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3313;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3314;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3315;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3316;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3317;
    public static final int AnimatedStateListDrawableItem_android_drawable = 3318;
    public static final int AnimatedStateListDrawableItem_android_id = 3319;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3320;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3321;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3322;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3323;
    /**
     * Sorted by name, AppBarLayoutStates_ (3330 to 3333) and AppBarLayout_Layout_ (3334, 3335)
     * come before the plain AppBarLayout_ fields. Numerically they come after them, because
     * AppBarLayout_android_background is 3324. A lookup that scans this list for the smallest
     * AppBarLayout value should not stop at the first field it meets.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3330;
    public static final int AppBarLayoutStates_state_collapsible = 3331;
    public static final int AppBarLayoutStates_state_liftable = 3332;
    public static final int AppBarLayoutStates_state_lifted = 3333;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3334;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3335;
    /**
     * The plain AppBarLayout_ fields run from 3324 to 3329. That is numerically below the
     * AppBarLayoutStates_ entries listed above them, and they close the gap after
     * AnimatedStateListDrawableTransition_android_toId (3323).
     */
    public static final int AppBarLayout_android_background = 3324;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3325;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3326;
    public static final int AppBarLayout_elevation = 3327;
    public static final int AppBarLayout_expanded = 3328;
    public static final int AppBarLayout_liftOnScroll = 3329;
    public static final int AppCompatImageView_android_src = 3336;
    public static final int AppCompatImageView_srcCompat = 3337;
    public static final int AppCompatImageView_tint = 3338;
    public static final int AppCompatImageView_tintMode = 3339;
    public static final int AppCompatSeekBar_android_thumb = 3340;
    public static final int AppCompatSeekBar_tickMark = 3341;
    public static final int AppCompatSeekBar_tickMarkTint = 3342;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3343;
    /**
     * AppCompatTextHelper_ fields take 3344 to 3350. AppCompatTextView_ then picks up at 3351, so
     * the two prefixes share one unbroken range.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3344;
    public static final int AppCompatTextHelper_android_drawableEnd = 3345;
    public static final int AppCompatTextHelper_android_drawableLeft = 3346;
    public static final int AppCompatTextHelper_android_drawableRight = 3347;
    public static final int AppCompatTextHelper_android_drawableStart = 3348;
    public static final int AppCompatTextHelper_android_drawableTop = 3349;
    public static final int AppCompatTextHelper_android_textAppearance = 3350;
    public static final int AppCompatTextView_android_textAppearance = 3351;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3352;
    public static final int AppCompatTextView_autoSizeMinTextSize = 3353;
    public static final int AppCompatTextView_autoSizePresetSizes = 3354;
    public static final int AppCompatTextView_autoSizeStepGranularity = 3355;
    public static final int AppCompatTextView_autoSizeTextType = 3356;
    public static final int AppCompatTextView_drawableBottomCompat = 3357;
    public static final int AppCompatTextView_drawableEndCompat = 3358;
    public static final int AppCompatTextView_drawableLeftCompat = 3359;
    public static final int AppCompatTextView_drawableRightCompat = 3360;
    public static final int AppCompatTextView_drawableStartCompat = 3361;
    public static final int AppCompatTextView_drawableTint = 3362;
    public static final int AppCompatTextView_drawableTintMode = 3363;
    public static final int AppCompatTextView_drawableTopCompat = 3364;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3365;
    public static final int AppCompatTextView_fontFamily = 3366;
    public static final int AppCompatTextView_fontVariationSettings = 3367;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3368;
    public static final int AppCompatTextView_lineHeight = 3369;
    public static final int AppCompatTextView_textAllCaps = 3370;
    public static final int AppCompatTextView_textLocale = 3371;
    /**
     * AppCompatTheme_ is the longest run here. It is 125 values, from 3372 (actionBarDivider) to
     * 3496 (windowNoTitle), with no gaps, and it is followed directly by BallPulseFooter_ at 3497.
     */
    public static final int AppCompatTheme_actionBarDivider = 3372;
    public static final int AppCompatTheme_actionBarItemBackground = 3373;
    public static final int AppCompatTheme_actionBarPopupTheme = 3374;
    public static final int AppCompatTheme_actionBarSize = 3375;
    public static final int AppCompatTheme_actionBarSplitStyle = 3376;
    public static final int AppCompatTheme_actionBarStyle = 3377;
    public static final int AppCompatTheme_actionBarTabBarStyle = 3378;
    public static final int AppCompatTheme_actionBarTabStyle = 3379;
    public static final int AppCompatTheme_actionBarTabTextStyle = 3380;
    public static final int AppCompatTheme_actionBarTheme = 3381;
    public static final int AppCompatTheme_actionBarWidgetTheme = 3382;
    public static final int AppCompatTheme_actionButtonStyle = 3383;
    public static final int AppCompatTheme_actionDropDownStyle = 3384;
    public static final int AppCompatTheme_actionMenuTextAppearance = 3385;
    public static final int AppCompatTheme_actionMenuTextColor = 3386;
    public static final int AppCompatTheme_actionModeBackground = 3387;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3388;
    public static final int AppCompatTheme_actionModeCloseDrawable = 3389;
    public static final int AppCompatTheme_actionModeCopyDrawable = 3390;
    public static final int AppCompatTheme_actionModeCutDrawable = 3391;
    public static final int AppCompatTheme_actionModeFindDrawable = 3392;
    public static final int AppCompatTheme_actionModePasteDrawable = 3393;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3394;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3395;
    public static final int AppCompatTheme_actionModeShareDrawable = 3396;
    public static final int AppCompatTheme_actionModeSplitBackground = 3397;
    public static final int AppCompatTheme_actionModeStyle = 3398;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3399;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3400;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3401;
    public static final int AppCompatTheme_activityChooserViewStyle = 3402;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3403;
    public static final int AppCompatTheme_alertDialogCenterButtons = 3404;
    public static final int AppCompatTheme_alertDialogStyle = 3405;
    public static final int AppCompatTheme_alertDialogTheme = 3406;
    public static final int AppCompatTheme_android_windowAnimationStyle = 3407;
    public static final int AppCompatTheme_android_windowIsFloating = 3408;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3409;
    public static final int AppCompatTheme_borderlessButtonStyle = 3410;
    public static final int AppCompatTheme_buttonBarButtonStyle = 3411;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3412;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3413;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3414;
    public static final int AppCompatTheme_buttonBarStyle = 3415;
    public static final int AppCompatTheme_buttonStyle = 3416;
    public static final int AppCompatTheme_buttonStyleSmall = 3417;
    public static final int AppCompatTheme_checkboxStyle = 3418;
    public static final int AppCompatTheme_checkedTextViewStyle = 3419;
    public static final int AppCompatTheme_colorAccent = 3420;
    public static final int AppCompatTheme_colorBackgroundFloating = 3421;
    public static final int AppCompatTheme_colorButtonNormal = 3422;
    public static final int AppCompatTheme_colorControlActivated = 3423;
    public static final int AppCompatTheme_colorControlHighlight = 3424;
    public static final int AppCompatTheme_colorControlNormal = 3425;
    public static final int AppCompatTheme_colorError = 3426;
    public static final int AppCompatTheme_colorPrimary = 3427;
    public static final int AppCompatTheme_colorPrimaryDark = 3428;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3429;
    public static final int AppCompatTheme_controlBackground = 3430;
    public static final int AppCompatTheme_dialogCornerRadius = 3431;
    public static final int AppCompatTheme_dialogPreferredPadding = 3432;
    public static final int AppCompatTheme_dialogTheme = 3433;
    public static final int AppCompatTheme_dividerHorizontal = 3434;
    public static final int AppCompatTheme_dividerVertical = 3435;
    public static final int AppCompatTheme_dropDownListViewStyle = 3436;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3437;
    public static final int AppCompatTheme_editTextBackground = 3438;
    public static final int AppCompatTheme_editTextColor = 3439;
    public static final int AppCompatTheme_editTextStyle = 3440;
    public static final int AppCompatTheme_homeAsUpIndicator = 3441;
    public static final int AppCompatTheme_imageButtonStyle = 3442;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3443;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3444;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3445;
    public static final int AppCompatTheme_listDividerAlertDialog = 3446;
    public static final int AppCompatTheme_listMenuViewStyle = 3447;
    public static final int AppCompatTheme_listPopupWindowStyle = 3448;
    public static final int AppCompatTheme_listPreferredItemHeight = 3449;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3450;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3451;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3452;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3453;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3454;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3455;
    public static final int AppCompatTheme_panelBackground = 3456;
    public static final int AppCompatTheme_panelMenuListTheme = 3457;
    public static final int AppCompatTheme_panelMenuListWidth = 3458;
    public static final int AppCompatTheme_popupMenuStyle = 3459;
    public static final int AppCompatTheme_popupWindowStyle = 3460;
    public static final int AppCompatTheme_radioButtonStyle = 3461;
    public static final int AppCompatTheme_ratingBarStyle = 3462;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3463;
    public static final int AppCompatTheme_ratingBarStyleSmall = 3464;
    public static final int AppCompatTheme_searchViewStyle = 3465;
    public static final int AppCompatTheme_seekBarStyle = 3466;
    public static final int AppCompatTheme_selectableItemBackground = 3467;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3468;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3469;
    public static final int AppCompatTheme_spinnerStyle = 3470;
    public static final int AppCompatTheme_switchStyle = 3471;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3472;
    public static final int AppCompatTheme_textAppearanceListItem = 3473;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3474;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3475;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3476;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3477;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3478;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3479;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3480;
    public static final int AppCompatTheme_textColorSearchUrl = 3481;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3482;
    public static final int AppCompatTheme_toolbarStyle = 3483;
    public static final int AppCompatTheme_tooltipForegroundColor = 3484;
    public static final int AppCompatTheme_tooltipFrameBackground = 3485;
    public static final int AppCompatTheme_viewInflaterClass = 3486;
    public static final int AppCompatTheme_windowActionBar = 3487;
    public static final int AppCompatTheme_windowActionBarOverlay = 3488;
    public static final int AppCompatTheme_windowActionModeOverlay = 3489;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3490;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3491;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3492;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3493;
    public static final int AppCompatTheme_windowMinWidthMajor = 3494;
    public static final int AppCompatTheme_windowMinWidthMinor = 3495;
    public static final int AppCompatTheme_windowNoTitle = 3496;
    /**
     * From here the runs continue the same count: BallPulseFooter_ at 3497 to 3499, BarChartView_
     * at 3500 to 3506, and BezierRadarHeader_ at 3507 to 3509. The BarChartView_ names mix barchar
     * and barchart. Each name is its own constant and must be referenced exactly as written.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 3497;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 3498;
    public static final int BallPulseFooter_srlNormalColor = 3499;
    public static final int BarChartView_barcharBackColor = 3500;
    public static final int BarChartView_barcharMarginLeft = 3501;
    public static final int BarChartView_barchartCount = 3502;
    public static final int BarChartView_barchartDuration = 3503;
    public static final int BarChartView_barchartHeight = 3504;
    public static final int BarChartView_barchartShape = 3505;
    public static final int BarChartView_barchartWidth = 3506;
    public static final int BezierRadarHeader_srlAccentColor = 3507;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 3508;
    public static final int BezierRadarHeader_srlPrimaryColor = 3509;
    public static final int BottomAppBar_backgroundTint = 3510;
    public static final int BottomAppBar_fabAlignmentMode = 3511;
    public static final int BottomAppBar_fabCradleMargin = 3512;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3513;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3514;
    public static final int BottomAppBar_hideOnScroll = 3515;
    public static final int BottomNavigationView_elevation = 3516;
    public static final int BottomNavigationView_itemBackground = 3517;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3518;
    public static final int BottomNavigationView_itemIconSize = 3519;
    public static final int BottomNavigationView_itemIconTint = 3520;
    public static final int BottomNavigationView_itemTextAppearanceActive = 3521;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3522;
    public static final int BottomNavigationView_itemTextColor = 3523;
    public static final int BottomNavigationView_labelVisibilityMode = 3524;
    public static final int BottomNavigationView_menu = 3525;
    /**
     * BottomSheetBehavior_Layout_ takes 3526 to 3529. ButtonBarLayout_allowStacking is 3530, and
     * CameraView_ follows at 3531 to 3535.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3526;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3527;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3528;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3529;
    public static final int ButtonBarLayout_allowStacking = 3530;
    public static final int CameraView_captureMode = 3531;
    public static final int CameraView_flash = 3532;
    public static final int CameraView_lensFacing = 3533;
    public static final int CameraView_pinchToZoomEnabled = 3534;
    public static final int CameraView_scaleType = 3535;
    /**
     * CardView_ fields take 3536 to 3548. The next value, 3549, belongs to Chip_android_checkable
     * further down, not to ChipGroup_ listed just below.
     */
    public static final int CardView_android_minHeight = 3536;
    public static final int CardView_android_minWidth = 3537;
    public static final int CardView_cardBackgroundColor = 3538;
    public static final int CardView_cardCornerRadius = 3539;
    public static final int CardView_cardElevation = 3540;
    public static final int CardView_cardMaxElevation = 3541;
    public static final int CardView_cardPreventCornerOverlap = 3542;
    public static final int CardView_cardUseCompatPadding = 3543;
    public static final int CardView_contentPadding = 3544;
    public static final int CardView_contentPaddingBottom = 3545;
    public static final int CardView_contentPaddingLeft = 3546;
    public static final int CardView_contentPaddingRight = 3547;
    public static final int CardView_contentPaddingTop = 3548;
    /**
     * Sorted by name, ChipGroup_ comes before Chip_, but its values (3583 to 3588) are numerically
     * above every Chip_ field shown (3549 to 3562). The numbering between 3562 and 3583 is not
     * taken by any field in this class.
     */
    public static final int ChipGroup_checkedChip = 3583;
    public static final int ChipGroup_chipSpacing = 3584;
    public static final int ChipGroup_chipSpacingHorizontal = 3585;
    public static final int ChipGroup_chipSpacingVertical = 3586;
    public static final int ChipGroup_singleLine = 3587;
    public static final int ChipGroup_singleSelection = 3588;
    /**
     * Chip_ resumes the sequence straight after CardView_contentPaddingTop (3548). Values here
     * rise by one per field, from 3549 (android_checkable) to 3562 (chipIconSize).
     */
    public static final int Chip_android_checkable = 3549;
    public static final int Chip_android_ellipsize = 3550;
    public static final int Chip_android_maxWidth = 3551;
    public static final int Chip_android_text = 3552;
    public static final int Chip_android_textAppearance = 3553;
    public static final int Chip_checkedIcon = 3554;
    public static final int Chip_checkedIconEnabled = 3555;
    public static final int Chip_checkedIconVisible = 3556;
    public static final int Chip_chipBackgroundColor = 3557;
    public static final int Chip_chipCornerRadius = 3558;
    public static final int Chip_chipEndPadding = 3559;
    public static final int Chip_chipIcon = 3560;
    public static final int Chip_chipIconEnabled = 3561;
    public static final int Chip_chipIconSize = 3562;
  }
}
