/*
 * Holds integer keys in six nested tables: styleable, style, id, attr, bool and color. Callers
 * read a key as R2.<table>.<name>; for example R2.id.btnOk is 1893. Every constant is a public
 * static final int set from a literal, so javac treats it as a compile-time constant. Its number
 * is copied into each class that reads it, it can be a switch case label or an annotation element
 * value, and reading it does not initialize the nested class. Nothing here runs or holds state,
 * and the shown number ranges of the six tables do not overlap.
 */
package com.briravio.common;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and because it is final
 * it cannot be extended. The six nested tables are static, so a reader writes R2.color.white
 * (1121) without creating any object. Each key is a plain int, so the compiler does not stop a key
 * from one table being passed where another table's key is expected. The tables' ranges are
 * disjoint, though, so 1121 from color lies outside the id range of 1811 to 2316 and matches no id
 * here.
 */
public final class R2 {

  /**
   * Holds keys whose names start with a group, such as ActionBar or Toolbar, followed by an
   * attribute part. Numbers run from 3265 to 4479. They are assigned by group name first and then
   * by attribute name within the group, so a group whose name is a prefix of another comes first.
   * Chip (3549 to 3582) therefore precedes ChipGroup (3583 to 3588), even though ChipGroup is
   * written earlier in the source. The source order is not a guide to the values; look a key up by
   * its name.
   */
  public static final class styleable {
    /**
     * Written in hex, 0x00000CDE is 3294. That places ActionBarLayout right after the ActionBar
     * group, which ends at 3293 with ActionBar_titleTextStyle, and before ActionMenuItemView at
     * 3295. The base of a literal has no effect on the stored int, so this key compares equal to
     * the decimal literal 3294.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0x00000CDE;
    /**
     * The ActionBar group spans 3265 to 3293, one number per attribute in alphabetical order,
     * which gives 29 entries. Shared suffixes do not share numbers: ActionBar_background is 3265
     * while ActionMode_background is 3296. Code that switches on keys read for one group must use
     * that group's constants.
     */
    public static final int ActionBar_background = 3265;
    public static final int ActionBar_backgroundSplit = 3266;
    public static final int ActionBar_backgroundStacked = 3267;
    /**
     * The contentInset family runs 3268 to 3273 here, and the same six suffixes reappear in
     * Toolbar at 4385 to 4390, a gap of 1117 for each pair. For example, contentInsetEnd is 3268
     * here and 4385 there, and contentInsetStartWithNavigation is 3273 here and 4390 there.
     */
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
     * 0x00000CDF is 3295, one above ActionBarLayout_android_layout_gravity (3294) and one below
     * ActionMode_background (3296). Together the hex and decimal entries form an unbroken run from
     * 3265 to 3301.
     */
    public static final int ActionMenuItemView_android_minWidth = 0x00000CDF;
    /**
     * ActionMode (3296 to 3301) reuses attribute names from ActionBar but with its own numbers.
     * height is 3278 in ActionBar and 3299 here; titleTextStyle is 3293 there and 3301 here.
     */
    public static final int ActionMode_background = 3296;
    public static final int ActionMode_backgroundSplit = 3297;
    public static final int ActionMode_closeItemLayout = 3298;
    public static final int ActionMode_height = 3299;
    public static final int ActionMode_subtitleTextStyle = 3300;
    public static final int ActionMode_titleTextStyle = 3301;
    /**
     * ActivityChooserView (3302, 3303) and AlertDialog (3304 to 3311) continue the run.
     * AlertDialog_android_layout, at 3304, sorts before buttonIconDimen because 'a' precedes 'b'.
     * Entries with an android_ part are therefore ordered by the same alphabetical rule as the
     * rest, not collected into a separate block.
     */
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
    /**
     * AnimatedStateListDrawableCompat runs 3312 to 3317. The same six suffixes reappear in
     * StateListDrawable at 4167 to 4172, a fixed gap of 855 for each pair: 3312 maps to 4167 and
     * 3317 maps to 4172. The gap stays fixed only because both groups list exactly the same
     * suffixes.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3312;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3313;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3314;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3315;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3316;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3317;
    /**
     * The Item group (3318, 3319) and the Transition group (3320 to 3323) follow the Compat group.
     * Their names extend the same stem with later-sorting words: Compat, then Item, then
     * Transition.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 3318;
    public static final int AnimatedStateListDrawableItem_android_id = 3319;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3320;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3321;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3322;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3323;
    /**
     * These four States entries are written before AppBarLayout_android_background yet carry the
     * higher numbers 3330 to 3333. The AppBarLayout group (3324 to 3329) sorts first because its
     * name is a prefix of the others. AppBarLayoutStates comes next, then AppBarLayout_Layout
     * (3334, 3335), since 'S' precedes '_' in character order.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3330;
    public static final int AppBarLayoutStates_state_collapsible = 3331;
    public static final int AppBarLayoutStates_state_liftable = 3332;
    public static final int AppBarLayoutStates_state_lifted = 3333;
    /**
     * AppBarLayout_Layout ends at 3335 and AppCompatImageView starts at 3336, so this pair closes
     * the AppBarLayout family with no gap.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3334;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3335;
    /**
     * The AppBarLayout group proper starts here at 3324, one above
     * AnimatedStateListDrawableTransition_android_toId (3323). Its elevation key (3327) is
     * distinct from ActionBar_elevation (3277).
     */
    public static final int AppBarLayout_android_background = 3324;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3325;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3326;
    public static final int AppBarLayout_elevation = 3327;
    public static final int AppBarLayout_expanded = 3328;
    public static final int AppBarLayout_liftOnScroll = 3329;
    /**
     * AppCompatImageView (3336 to 3339) and AppCompatSeekBar (3340 to 3343) hold four keys each.
     * The tint key here (3338) and tickMarkTint (3342) are different numbers despite the shared
     * tint wording.
     */
    public static final int AppCompatImageView_android_src = 3336;
    public static final int AppCompatImageView_srcCompat = 3337;
    public static final int AppCompatImageView_tint = 3338;
    public static final int AppCompatImageView_tintMode = 3339;
    public static final int AppCompatSeekBar_android_thumb = 3340;
    public static final int AppCompatSeekBar_tickMark = 3341;
    public static final int AppCompatSeekBar_tickMarkTint = 3342;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3343;
    /**
     * AppCompatTextHelper_android_textAppearance (3350) and
     * AppCompatTextView_android_textAppearance (3351) have the same suffix in neighbouring groups
     * and differ by one. Using one in place of the other would compile and quietly refer to the
     * neighbour's key.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3344;
    public static final int AppCompatTextHelper_android_drawableEnd = 3345;
    public static final int AppCompatTextHelper_android_drawableLeft = 3346;
    public static final int AppCompatTextHelper_android_drawableRight = 3347;
    public static final int AppCompatTextHelper_android_drawableStart = 3348;
    public static final int AppCompatTextHelper_android_drawableTop = 3349;
    public static final int AppCompatTextHelper_android_textAppearance = 3350;
    /**
     * AppCompatTextView runs 3351 to 3371. Its drawable entries run from drawableBottomCompat
     * (3357) to drawableTopCompat (3364). drawableTint (3362) and drawableTintMode (3363) fall
     * between Start and Top because "drawableTi" sorts before "drawableTo".
     */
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
     * AppCompatTheme spans 3372 to 3496, 125 keys, and shares most suffixes with the Theme group
     * at 4269 to 4376, 108 keys. No single fixed offset maps one group onto the other.
     * actionBarDivider goes from 3372 to 4269, a gap of 897, but each suffix found only here
     * shrinks the gap for later names by one.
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
    /**
     * android_windowAnimationStyle (3407) and android_windowIsFloating (3408) sort between
     * alertDialogTheme (3406) and autoCompleteTextViewStyle (3409), because 'n' falls between 'l'
     * and 'u'. Theme keeps the same two at 4304 and 4305, still 897 above.
     */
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
    /**
     * colorAccent is 3420 here and 4317 in Theme, still the 897 gap. The next entry,
     * colorBackgroundFloating (3421), has no Theme counterpart. So colorButtonNormal is 3422 here
     * against 4318 there, a gap of 896.
     */
    public static final int AppCompatTheme_colorAccent = 3420;
    public static final int AppCompatTheme_colorBackgroundFloating = 3421;
    public static final int AppCompatTheme_colorButtonNormal = 3422;
    public static final int AppCompatTheme_colorControlActivated = 3423;
    public static final int AppCompatTheme_colorControlHighlight = 3424;
    public static final int AppCompatTheme_colorControlNormal = 3425;
    /**
     * colorError (3426) is a second suffix with no Theme counterpart, which brings the gap down to
     * 895: colorPrimary is 3427 here and 4322 in Theme.
     */
    public static final int AppCompatTheme_colorError = 3426;
    public static final int AppCompatTheme_colorPrimary = 3427;
    public static final int AppCompatTheme_colorPrimaryDark = 3428;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3429;
    public static final int AppCompatTheme_controlBackground = 3430;
    /**
     * dialogCornerRadius (3431) exists only in this group, so the gap drops to 894:
     * dialogPreferredPadding is 3432 here and 4326 in Theme.
     */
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
    /**
     * imageButtonStyle (3442) has no Theme twin. homeAsUpIndicator just before it keeps the 894
     * gap (3441 against 4335), while listChoiceBackgroundIndicator just after it shows 893 (3443
     * against 4336).
     */
    public static final int AppCompatTheme_imageButtonStyle = 3442;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3443;
    /**
     * The two animated list indicators (3444, 3445) are also missing from Theme, so
     * listDividerAlertDialog sits at 3446 here and 4337 there, a gap of 891.
     */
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
     * srlClassicsSpinnerStyle appears as a suffix in BallPulseFooter (3498), ClassicsFooter (3594)
     * and ClassicsHeader (3612), and each is a separate key. BallPulseFooter itself spans 3497 to
     * 3499.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 3497;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 3498;
    public static final int BallPulseFooter_srlNormalColor = 3499;
    /**
     * BarChartView runs 3500 to 3506. barcharBackColor and barcharMarginLeft come before
     * barchartCount because uppercase 'B' and 'M' precede lowercase 't' in character order. The
     * same rule puts uppercase-led group names ahead of lowercase ones later in this table.
     */
    public static final int BarChartView_barcharBackColor = 3500;
    public static final int BarChartView_barcharMarginLeft = 3501;
    public static final int BarChartView_barchartCount = 3502;
    public static final int BarChartView_barchartDuration = 3503;
    public static final int BarChartView_barchartHeight = 3504;
    public static final int BarChartView_barchartShape = 3505;
    public static final int BarChartView_barchartWidth = 3506;
    /**
     * BezierRadarHeader's srlAccentColor (3507) and srlPrimaryColor (3509) share suffixes with
     * ClassicsFooter (3593, 3602) and ClassicsHeader (3611, 3621), but none of these numbers are
     * shared.
     */
    public static final int BezierRadarHeader_srlAccentColor = 3507;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 3508;
    public static final int BezierRadarHeader_srlPrimaryColor = 3509;
    /**
     * BottomAppBar runs 3510 to 3515. Its backgroundTint (3510) differs from
     * FloatingActionButton_backgroundTint (3819), from ViewBackgroundHelper_backgroundTint (4428)
     * and from attr.backgroundTint (114) in the attr table.
     */
    public static final int BottomAppBar_backgroundTint = 3510;
    public static final int BottomAppBar_fabAlignmentMode = 3511;
    public static final int BottomAppBar_fabCradleMargin = 3512;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3513;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3514;
    public static final int BottomAppBar_hideOnScroll = 3515;
    /**
     * BottomNavigationView spans 3516 to 3525. Its elevation key (3516) is one of four elevation
     * keys in this table, alongside 3277, 3327 and 3822.
     */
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
     * BottomSheetBehavior_Layout (3526 to 3529) follows BottomNavigationView directly, and
     * ButtonBarLayout takes 3530 right after it.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3526;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3527;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3528;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3529;
    public static final int ButtonBarLayout_allowStacking = 3530;
    /**
     * CameraView occupies 3531 to 3535. captureMode comes first and scaleType last, in plain
     * alphabetical order.
     */
    public static final int CameraView_captureMode = 3531;
    public static final int CameraView_flash = 3532;
    public static final int CameraView_lensFacing = 3533;
    public static final int CameraView_pinchToZoomEnabled = 3534;
    public static final int CameraView_scaleType = 3535;
    /**
     * CardView runs 3536 to 3548, its two android_ entries first. contentPadding (3544) precedes
     * contentPaddingBottom (3545) because a name that is a prefix of another sorts first. The next
     * number, 3549, belongs to Chip, which is written below ChipGroup.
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
     * ChipGroup is written ahead of Chip but numbered after it, at 3583 to 3588, because "Chip" is
     * a prefix of "ChipGroup". Code must not infer a key's value from its neighbours in this
     * listing.
     */
    public static final int ChipGroup_checkedChip = 3583;
    public static final int ChipGroup_chipSpacing = 3584;
    public static final int ChipGroup_chipSpacingHorizontal = 3585;
    public static final int ChipGroup_chipSpacingVertical = 3586;
    public static final int ChipGroup_singleLine = 3587;
    public static final int ChipGroup_singleSelection = 3588;
    /**
     * Chip starts at 3549, one above CardView_contentPaddingTop (3548), and ends with
     * textStartPadding at 3582.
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
    /**
     * chipIcon (3560) precedes chipIconEnabled (3561), chipIconSize (3562), chipIconTint (3563)
     * and chipIconVisible (3564). The bare name sorts before every longer name that extends it.
     */
    public static final int Chip_chipIcon = 3560;
    public static final int Chip_chipIconEnabled = 3561;
    public static final int Chip_chipIconSize = 3562;
        public static final int Chip_chipIconTint = 3563;
        public static final int Chip_chipIconVisible = 3564;
        public static final int Chip_chipMinHeight = 3565;
        public static final int Chip_chipStartPadding = 3566;
        public static final int Chip_chipStrokeColor = 3567;
        public static final int Chip_chipStrokeWidth = 3568;
        /**
         * The closeIcon family (3569 to 3575) follows the same prefix rule as chipIcon. A bare
         * closeIcon key is followed by its Enabled, EndPadding, Size, StartPadding, Tint and
         * Visible variants.
         */
        public static final int Chip_closeIcon = 3569;
        public static final int Chip_closeIconEnabled = 3570;
        public static final int Chip_closeIconEndPadding = 3571;
        public static final int Chip_closeIconSize = 3572;
        public static final int Chip_closeIconStartPadding = 3573;
        public static final int Chip_closeIconTint = 3574;
        public static final int Chip_closeIconVisible = 3575;
        public static final int Chip_hideMotionSpec = 3576;
        public static final int Chip_iconEndPadding = 3577;
        public static final int Chip_iconStartPadding = 3578;
        public static final int Chip_rippleColor = 3579;
        public static final int Chip_showMotionSpec = 3580;
        public static final int Chip_textEndPadding = 3581;
        public static final int Chip_textStartPadding = 3582;
        /**
         * CircleImageView runs 3589 to 3592, starting right after ChipGroup_singleSelection at
         * 3588, because "Chip" sorts before "Circ".
         */
        public static final int CircleImageView_civ_border_color = 3589;
        public static final int CircleImageView_civ_border_overlay = 3590;
        public static final int CircleImageView_civ_border_width = 3591;
        public static final int CircleImageView_civ_circle_background_color = 3592;

        /**
         * ClassicsFooter spans 3593 to 3610, 18 keys. ClassicsHeader follows at 3611, so a suffix
         * shared by both groups starts with a gap of 18: srlAccentColor is 3593 here and 3611
         * there.
         */
        public static final int ClassicsFooter_srlAccentColor = 3593;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 3594;
        public static final int ClassicsFooter_srlDrawableArrow = 3595;
        public static final int ClassicsFooter_srlDrawableArrowSize = 3596;
        public static final int ClassicsFooter_srlDrawableMarginRight = 3597;
        public static final int ClassicsFooter_srlDrawableProgress = 3598;
        public static final int ClassicsFooter_srlDrawableProgressSize = 3599;
        public static final int ClassicsFooter_srlDrawableSize = 3600;
        public static final int ClassicsFooter_srlFinishDuration = 3601;
        public static final int ClassicsFooter_srlPrimaryColor = 3602;
        public static final int ClassicsFooter_srlTextFailed = 3603;
        public static final int ClassicsFooter_srlTextFinish = 3604;
        public static final int ClassicsFooter_srlTextLoading = 3605;
        public static final int ClassicsFooter_srlTextNothing = 3606;
        public static final int ClassicsFooter_srlTextPulling = 3607;
        public static final int ClassicsFooter_srlTextRefreshing = 3608;
        public static final int ClassicsFooter_srlTextRelease = 3609;
        public static final int ClassicsFooter_srlTextSizeTitle = 3610;
        /**
         * ClassicsHeader spans 3611 to 3632, 22 keys. Its gap to ClassicsFooter changes as each
         * group gains entries the other lacks, so a header key cannot be computed from a footer
         * key.
         */
        public static final int ClassicsHeader_srlAccentColor = 3611;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 3612;
        public static final int ClassicsHeader_srlDrawableArrow = 3613;
        public static final int ClassicsHeader_srlDrawableArrowSize = 3614;
        public static final int ClassicsHeader_srlDrawableMarginRight = 3615;
        public static final int ClassicsHeader_srlDrawableProgress = 3616;
        public static final int ClassicsHeader_srlDrawableProgressSize = 3617;
        public static final int ClassicsHeader_srlDrawableSize = 3618;
        /**
         * srlEnableLastTime (3619) has no footer twin, which raises the gap to 19:
         * srlFinishDuration is 3601 in the footer and 3620 here.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 3619;
        public static final int ClassicsHeader_srlFinishDuration = 3620;
        public static final int ClassicsHeader_srlPrimaryColor = 3621;
        public static final int ClassicsHeader_srlTextFailed = 3622;
        public static final int ClassicsHeader_srlTextFinish = 3623;
        public static final int ClassicsHeader_srlTextLoading = 3624;
        /**
         * srlTextNothing (3606) exists only in the footer, which drops the gap back to 18:
         * srlTextPulling is 3607 there and 3625 here. After srlTextSecondary (3628) and
         * srlTextSizeTime (3629), the gap for srlTextSizeTitle becomes 20 (3610 against 3630).
         */
        public static final int ClassicsHeader_srlTextPulling = 3625;
        public static final int ClassicsHeader_srlTextRefreshing = 3626;
        public static final int ClassicsHeader_srlTextRelease = 3627;
        public static final int ClassicsHeader_srlTextSecondary = 3628;
        public static final int ClassicsHeader_srlTextSizeTime = 3629;
        public static final int ClassicsHeader_srlTextSizeTitle = 3630;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 3631;
        public static final int ClassicsHeader_srlTextUpdate = 3632;

        /**
         * CollapsingToolbarLayout occupies 3633 to 3648. expandedTitleMargin (3637) sorts before
         * its Bottom, End, Start and Top variants (3638 to 3641) by the prefix rule.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3633;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3634;
        public static final int CollapsingToolbarLayout_contentScrim = 3635;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3636;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3637;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3638;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3639;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3640;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3641;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3642;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3643;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3644;
        public static final int CollapsingToolbarLayout_statusBarScrim = 3645;
        public static final int CollapsingToolbarLayout_title = 3646;
        public static final int CollapsingToolbarLayout_titleEnabled = 3647;
        public static final int CollapsingToolbarLayout_toolbarId = 3648;

        /**
         * CollapsingToolbarLayout_Layout (3649, 3650) follows the group of the same stem, because
         * the bare group name sorts first.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3649;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3650;
        /**
         * alpha (3651) sorts before android_alpha (3652) because 'l' precedes 'n'. The two are
         * separate keys even though both refer to alpha.
         */
        public static final int ColorStateListItem_alpha = 3651;
        public static final int ColorStateListItem_android_alpha = 3652;
        public static final int ColorStateListItem_android_color = 3653;
        /**
         * CompoundButton takes 3654 to 3657, directly after ColorStateListItem_android_color at
         * 3653.
         */
        public static final int CompoundButton_android_button = 3654;
        public static final int CompoundButton_buttonCompat = 3655;
        public static final int CompoundButton_buttonTint = 3656;
        public static final int CompoundButton_buttonTintMode = 3657;
        /**
         * ConstraintLayout_Layout spans 3658 to 3717, 60 keys. Five of them are android_ entries
         * (3658 to 3662). ConstraintSet repeats most of the remaining suffixes 83 or 84 numbers
         * higher, as shown below.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 3658;
        public static final int ConstraintLayout_Layout_android_maxWidth = 3659;
        public static final int ConstraintLayout_Layout_android_minHeight = 3660;
        public static final int ConstraintLayout_Layout_android_minWidth = 3661;
        public static final int ConstraintLayout_Layout_android_orientation = 3662;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3663;
        public static final int ConstraintLayout_Layout_barrierDirection = 3664;
        public static final int ConstraintLayout_Layout_chainUseRtl = 3665;
        /**
         * constraintSet (3666) belongs to this group only. It is why the offset to the matching
         * ConstraintSet keys is 84 before it and 83 after it.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 3666;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3667;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3668;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3669;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3670;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3671;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3672;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3673;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3674;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 3675;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 3676;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 3677;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3678;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3679;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3680;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3681;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3682;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3683;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3684;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3685;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3686;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3687;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3688;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3689;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3690;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3691;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3692;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3693;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3694;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3695;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3696;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3697;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3698;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3699;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 3700;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 3701;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 3702;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 3703;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 3704;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 3705;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 3706;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 3707;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 3708;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3709;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3710;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3711;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3712;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3713;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3714;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3715;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3716;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3717;
        /**
         * The placeholder entries (3718, 3719) come after the whole Layout block because "Layout"
         * begins with uppercase 'L', which sorts before lowercase 'p'.
         */
        public static final int ConstraintLayout_placeholder_content = 3718;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 3719;
        /**
         * ConstraintSet runs 3720 to 3799, 80 keys. It opens with 27 android_ entries (3720 to
         * 3746), far more than the five in ConstraintLayout_Layout, so its shared suffixes start
         * later.
         */
        public static final int ConstraintSet_android_alpha = 3720;
        public static final int ConstraintSet_android_elevation = 3721;
        public static final int ConstraintSet_android_id = 3722;
        public static final int ConstraintSet_android_layout_height = 3723;
        public static final int ConstraintSet_android_layout_marginBottom = 3724;
        public static final int ConstraintSet_android_layout_marginEnd = 3725;
        public static final int ConstraintSet_android_layout_marginLeft = 3726;
        public static final int ConstraintSet_android_layout_marginRight = 3727;
        public static final int ConstraintSet_android_layout_marginStart = 3728;
        public static final int ConstraintSet_android_layout_marginTop = 3729;
        public static final int ConstraintSet_android_layout_width = 3730;
        public static final int ConstraintSet_android_maxHeight = 3731;
        public static final int ConstraintSet_android_maxWidth = 3732;
        public static final int ConstraintSet_android_minHeight = 3733;
        public static final int ConstraintSet_android_minWidth = 3734;
        public static final int ConstraintSet_android_orientation = 3735;
        public static final int ConstraintSet_android_rotation = 3736;
        public static final int ConstraintSet_android_rotationX = 3737;
        public static final int ConstraintSet_android_rotationY = 3738;
        public static final int ConstraintSet_android_scaleX = 3739;
        public static final int ConstraintSet_android_scaleY = 3740;
        public static final int ConstraintSet_android_transformPivotX = 3741;
        public static final int ConstraintSet_android_transformPivotY = 3742;
        public static final int ConstraintSet_android_translationX = 3743;
        public static final int ConstraintSet_android_translationY = 3744;
        public static final int ConstraintSet_android_translationZ = 3745;
        public static final int ConstraintSet_android_visibility = 3746;
        /**
         * barrierAllowsGoneWidgets is 3747 here and 3663 in ConstraintLayout_Layout, a gap of 84.
         * barrierDirection (3748 against 3664) and chainUseRtl (3749 against 3665) keep that gap.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 3747;
        public static final int ConstraintSet_barrierDirection = 3748;
        public static final int ConstraintSet_chainUseRtl = 3749;
        public static final int ConstraintSet_constraint_referenced_ids = 3750;
        /**
         * constrainedHeight is 3751 here and 3668 in ConstraintLayout_Layout, a gap of 83, because
         * that group's constraintSet key at 3666 has no counterpart here. The 83 holds through the
         * last pair, goneMarginTop at 3716 and 3799.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 3751;
        public static final int ConstraintSet_layout_constrainedWidth = 3752;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 3753;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 3754;
        public static final int ConstraintSet_layout_constraintBottom_creator = 3755;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 3756;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3757;
        public static final int ConstraintSet_layout_constraintCircle = 3758;
        public static final int ConstraintSet_layout_constraintCircleAngle = 3759;
        public static final int ConstraintSet_layout_constraintCircleRadius = 3760;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 3761;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3762;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3763;
        public static final int ConstraintSet_layout_constraintGuide_begin = 3764;
        public static final int ConstraintSet_layout_constraintGuide_end = 3765;
        public static final int ConstraintSet_layout_constraintGuide_percent = 3766;
        public static final int ConstraintSet_layout_constraintHeight_default = 3767;
        public static final int ConstraintSet_layout_constraintHeight_max = 3768;
        public static final int ConstraintSet_layout_constraintHeight_min = 3769;
        public static final int ConstraintSet_layout_constraintHeight_percent = 3770;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 3771;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3772;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 3773;
        public static final int ConstraintSet_layout_constraintLeft_creator = 3774;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3775;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3776;
        public static final int ConstraintSet_layout_constraintRight_creator = 3777;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3778;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 3779;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 3780;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 3781;
        public static final int ConstraintSet_layout_constraintTop_creator = 3782;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3783;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 3784;
        public static final int ConstraintSet_layout_constraintVertical_bias = 3785;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3786;
        public static final int ConstraintSet_layout_constraintVertical_weight = 3787;
        public static final int ConstraintSet_layout_constraintWidth_default = 3788;
        public static final int ConstraintSet_layout_constraintWidth_max = 3789;
        public static final int ConstraintSet_layout_constraintWidth_min = 3790;
        public static final int ConstraintSet_layout_constraintWidth_percent = 3791;
        public static final int ConstraintSet_layout_editor_absoluteX = 3792;
        public static final int ConstraintSet_layout_editor_absoluteY = 3793;
        public static final int ConstraintSet_layout_goneMarginBottom = 3794;
        public static final int ConstraintSet_layout_goneMarginEnd = 3795;
        public static final int ConstraintSet_layout_goneMarginLeft = 3796;
        public static final int ConstraintSet_layout_goneMarginRight = 3797;
        public static final int ConstraintSet_layout_goneMarginStart = 3798;
        public static final int ConstraintSet_layout_goneMarginTop = 3799;

        /**
         * CoordinatorLayout holds two keys (3800, 3801), and its Layout group follows at 3802 to
         * 3808 by the prefix rule.
         */
        public static final int CoordinatorLayout_keylines = 3800;
        public static final int CoordinatorLayout_statusBarBackground = 3801;

        /**
         * This android_layout_gravity key (3802) shares its suffix with
         * ActionBarLayout_android_layout_gravity (3294) but is a different number.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3802;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3803;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3804;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3805;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3806;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3807;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3808;
        /**
         * DesignTheme holds two keys, 3809 and 3810, and DrawerArrowToggle starts at the next
         * number.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 3809;
        public static final int DesignTheme_bottomSheetStyle = 3810;
        /**
         * DrawerArrowToggle runs 3811 to 3818. The attr table has keys with the same trailing
         * names, such as arrowHeadLength (102), which are unrelated numbers from a different
         * table.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3811;
        public static final int DrawerArrowToggle_arrowShaftLength = 3812;
        public static final int DrawerArrowToggle_barLength = 3813;
        public static final int DrawerArrowToggle_color = 3814;
        public static final int DrawerArrowToggle_drawableSize = 3815;
        public static final int DrawerArrowToggle_gapBetweenBars = 3816;
        public static final int DrawerArrowToggle_spinBars = 3817;
        public static final int DrawerArrowToggle_thickness = 3818;
        /**
         * FloatingActionButton spans 3819 to 3831, and its Behavior_Layout key follows at 3832.
         * fabCustomSize (3823) precedes fabSize (3824) because 'C' sorts before 'S'.
         */
        public static final int FloatingActionButton_backgroundTint = 3819;
        public static final int FloatingActionButton_backgroundTintMode = 3820;
        public static final int FloatingActionButton_borderWidth = 3821;
        public static final int FloatingActionButton_elevation = 3822;
        public static final int FloatingActionButton_fabCustomSize = 3823;
        public static final int FloatingActionButton_fabSize = 3824;
        public static final int FloatingActionButton_hideMotionSpec = 3825;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3826;
        public static final int FloatingActionButton_maxImageSize = 3827;
        public static final int FloatingActionButton_pressedTranslationZ = 3828;
        public static final int FloatingActionButton_rippleColor = 3829;
        public static final int FloatingActionButton_showMotionSpec = 3830;
        public static final int FloatingActionButton_useCompatPadding = 3831;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3832;
        /**
         * FlowLayout has itemSpacing (3833) and lineSpacing (3834), alphabetical as everywhere
         * else in this table.
         */
        public static final int FlowLayout_itemSpacing = 3833;
        public static final int FlowLayout_lineSpacing = 3834;
        /**
         * FontFamily takes 3835 to 3839, and its provider-related keys sort among themselves
         * alphabetically.
         */
        public static final int FontFamily_fontProviderAuthority = 3835;
        public static final int FontFamily_fontProviderCerts = 3836;
        public static final int FontFamily_fontProviderFetchStrategy = 3837;
        public static final int FontFamily_fontProviderFetchTimeout = 3838;
        public static final int FontFamily_fontProviderPackage = 3839;
        /**
         * The numbers step from 3839 to 3841 here, so consecutive groups are not always adjacent
         * in value. FontFamilyFont then runs without a break from 3841 to 3850.
         */
        public static final int FontFamilyFont_android_font = 3841;
        public static final int FontFamilyFont_android_fontStyle = 3842;
        public static final int FontFamilyFont_android_fontVariationSettings = 3843;
        public static final int FontFamilyFont_android_fontWeight = 3844;
        public static final int FontFamilyFont_android_ttcIndex = 3845;
        /**
         * font is 3846 and android_font is 3841. The five android_ suffixes (font, fontStyle,
         * fontVariationSettings, fontWeight, ttcIndex) are mirrored by five plain ones, so each
         * pair differs by exactly 5; for example, ttcIndex is 3845 and 3850.
         */
        public static final int FontFamilyFont_font = 3846;
        public static final int FontFamilyFont_fontStyle = 3847;
        public static final int FontFamilyFont_fontVariationSettings = 3848;
        public static final int FontFamilyFont_fontWeight = 3849;
        public static final int FontFamilyFont_ttcIndex = 3850;
        /**
         * Snackbar starts at 4157 while the entry above ends at 3850, a jump of 307. Readers must
         * not assume the numbers are dense across the whole table.
         */
        public static final int Snackbar_snackbarButtonStyle = 4157;
        public static final int Snackbar_snackbarStyle = 4158;
        /**
         * Spinner starts at 4162, four above Snackbar_snackbarStyle (4158), another step larger
         * than one.
         */
        public static final int Spinner_android_dropDownWidth = 4162;
        public static final int Spinner_android_entries = 4163;
        public static final int Spinner_android_popupBackground = 4164;
        public static final int Spinner_android_prompt = 4165;
        public static final int Spinner_popupTheme = 4166;
        /**
         * StateListDrawable runs 4167 to 4172, matching the Compat group at 3312 to 3317 pair by
         * pair with a gap of 855.
         */
        public static final int StateListDrawable_android_constantSize = 4167;
        public static final int StateListDrawable_android_dither = 4168;
        public static final int StateListDrawable_android_enterFadeDuration = 4169;
        public static final int StateListDrawable_android_exitFadeDuration = 4170;
        public static final int StateListDrawable_android_variablePadding = 4171;
        public static final int StateListDrawable_android_visible = 4172;
        /**
         * StateListDrawableItem_android_drawable (4173) and
         * AnimatedStateListDrawableItem_android_drawable (3318) share a suffix but not a value.
         */
        public static final int StateListDrawableItem_android_drawable = 4173;
        /**
         * SwitchCompat spans 4174 to 4187. Its android_thumb (4176) differs from
         * AppCompatSeekBar_android_thumb (3340). thumbTint (4183) precedes thumbTintMode (4184) by
         * the prefix rule.
         */
        public static final int SwitchCompat_android_textOff = 4174;
        public static final int SwitchCompat_android_textOn = 4175;
        public static final int SwitchCompat_android_thumb = 4176;
        public static final int SwitchCompat_showText = 4177;
        public static final int SwitchCompat_splitTrack = 4178;
        public static final int SwitchCompat_switchMinWidth = 4179;
        public static final int SwitchCompat_switchPadding = 4180;
        public static final int SwitchCompat_switchTextAppearance = 4181;
        public static final int SwitchCompat_thumbTextPadding = 4182;
        public static final int SwitchCompat_thumbTint = 4183;
        public static final int SwitchCompat_thumbTintMode = 4184;
        public static final int SwitchCompat_track = 4185;
        public static final int SwitchCompat_trackTint = 4186;
        public static final int SwitchCompat_trackTintMode = 4187;
        /**
         * TabItem (4188 to 4190) comes before TabLayout because 'I' sorts before 'L'.
         */
        public static final int TabItem_android_icon = 4188;
        public static final int TabItem_android_layout = 4189;
        public static final int TabItem_android_text = 4190;
        /**
         * TabLayout runs 4191 to 4215. tabIndicator (4196) precedes tabIndicatorAnimationDuration
         * (4197) and the other tabIndicator variants up to tabIndicatorHeight (4201).
         */
        public static final int TabLayout_tabBackground = 4191;
        public static final int TabLayout_tabContentStart = 4192;
        public static final int TabLayout_tabGravity = 4193;
        public static final int TabLayout_tabIconTint = 4194;
        public static final int TabLayout_tabIconTintMode = 4195;
        public static final int TabLayout_tabIndicator = 4196;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4197;
        public static final int TabLayout_tabIndicatorColor = 4198;
        public static final int TabLayout_tabIndicatorFullWidth = 4199;
        public static final int TabLayout_tabIndicatorGravity = 4200;
        public static final int TabLayout_tabIndicatorHeight = 4201;
        public static final int TabLayout_tabInlineLabel = 4202;
        public static final int TabLayout_tabMaxWidth = 4203;
        public static final int TabLayout_tabMinWidth = 4204;
        public static final int TabLayout_tabMode = 4205;
        public static final int TabLayout_tabPadding = 4206;
        public static final int TabLayout_tabPaddingBottom = 4207;
        public static final int TabLayout_tabPaddingEnd = 4208;
        public static final int TabLayout_tabPaddingStart = 4209;
        public static final int TabLayout_tabPaddingTop = 4210;
        public static final int TabLayout_tabRippleColor = 4211;
        public static final int TabLayout_tabSelectedTextColor = 4212;
        public static final int TabLayout_tabTextAppearance = 4213;
        public static final int TabLayout_tabTextColor = 4214;
        public static final int TabLayout_tabUnboundedRipple = 4215;
        /**
         * TextAppearance spans 4216 to 4231. android_fontFamily is 4216 while fontFamily is 4228;
         * the gap of 12 equals the number of android_ entries, 4216 to 4227.
         */
        public static final int TextAppearance_android_fontFamily = 4216;
        public static final int TextAppearance_android_shadowColor = 4217;
        public static final int TextAppearance_android_shadowDx = 4218;
        public static final int TextAppearance_android_shadowDy = 4219;
        public static final int TextAppearance_android_shadowRadius = 4220;
        public static final int TextAppearance_android_textColor = 4221;
        public static final int TextAppearance_android_textColorHint = 4222;
        public static final int TextAppearance_android_textColorLink = 4223;
        public static final int TextAppearance_android_textFontWeight = 4224;
        public static final int TextAppearance_android_textSize = 4225;
        public static final int TextAppearance_android_textStyle = 4226;
        public static final int TextAppearance_android_typeface = 4227;
        public static final int TextAppearance_fontFamily = 4228;
        public static final int TextAppearance_fontVariationSettings = 4229;
        public static final int TextAppearance_textAllCaps = 4230;
        public static final int TextAppearance_textLocale = 4231;
        /**
         * TextInputLayout runs 4232 to 4259. Its android_textColorHint (4233) is distinct from
         * TextAppearance_android_textColorHint (4222).
         */
        public static final int TextInputLayout_android_hint = 4232;
        public static final int TextInputLayout_android_textColorHint = 4233;
        public static final int TextInputLayout_boxBackgroundColor = 4234;
        public static final int TextInputLayout_boxBackgroundMode = 4235;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4236;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4237;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4238;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4239;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4240;
        public static final int TextInputLayout_boxStrokeColor = 4241;
        public static final int TextInputLayout_boxStrokeWidth = 4242;
        public static final int TextInputLayout_counterEnabled = 4243;
        public static final int TextInputLayout_counterMaxLength = 4244;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4245;
        public static final int TextInputLayout_counterTextAppearance = 4246;
        public static final int TextInputLayout_errorEnabled = 4247;
        public static final int TextInputLayout_errorTextAppearance = 4248;
        public static final int TextInputLayout_helperText = 4249;
        public static final int TextInputLayout_helperTextEnabled = 4250;
        public static final int TextInputLayout_helperTextTextAppearance = 4251;
        public static final int TextInputLayout_hintAnimationEnabled = 4252;
        public static final int TextInputLayout_hintEnabled = 4253;
        public static final int TextInputLayout_hintTextAppearance = 4254;
        public static final int TextInputLayout_passwordToggleContentDescription = 4255;
        public static final int TextInputLayout_passwordToggleDrawable = 4256;
        public static final int TextInputLayout_passwordToggleEnabled = 4257;
        public static final int TextInputLayout_passwordToggleTint = 4258;
        public static final int TextInputLayout_passwordToggleTintMode = 4259;
        /**
         * TextViewDrawable (4260 to 4268) sorts after TextInputLayout and before Theme.
         * isAlignCenter lands last because lowercase 'i' follows every uppercase-led drawable
         * name.
         */
        public static final int TextViewDrawable_drawableBottomHeight = 4260;
        public static final int TextViewDrawable_drawableBottomWidth = 4261;
        public static final int TextViewDrawable_drawableLeftHeight = 4262;
        public static final int TextViewDrawable_drawableLeftWidth = 4263;
        public static final int TextViewDrawable_drawableRightHeight = 4264;
        public static final int TextViewDrawable_drawableRightWidth = 4265;
        public static final int TextViewDrawable_drawableTopHeight = 4266;
        public static final int TextViewDrawable_drawableTopWidth = 4267;
        public static final int TextViewDrawable_isAlignCenter = 4268;
        /**
         * Theme spans 4269 to 4376, 108 keys. Its gap to AppCompatTheme falls from 897 at the
         * start to 880 at the end as that group's extra suffixes are passed.
         */
        public static final int Theme_actionBarDivider = 4269;
        public static final int Theme_actionBarItemBackground = 4270;
        public static final int Theme_actionBarPopupTheme = 4271;
        public static final int Theme_actionBarSize = 4272;
        public static final int Theme_actionBarSplitStyle = 4273;
        public static final int Theme_actionBarStyle = 4274;
        public static final int Theme_actionBarTabBarStyle = 4275;
        public static final int Theme_actionBarTabStyle = 4276;
        public static final int Theme_actionBarTabTextStyle = 4277;
        public static final int Theme_actionBarTheme = 4278;
        public static final int Theme_actionBarWidgetTheme = 4279;
        public static final int Theme_actionButtonStyle = 4280;
        public static final int Theme_actionDropDownStyle = 4281;
        public static final int Theme_actionMenuTextAppearance = 4282;
        public static final int Theme_actionMenuTextColor = 4283;
        public static final int Theme_actionModeBackground = 4284;
        public static final int Theme_actionModeCloseButtonStyle = 4285;
        public static final int Theme_actionModeCloseDrawable = 4286;
        public static final int Theme_actionModeCopyDrawable = 4287;
        public static final int Theme_actionModeCutDrawable = 4288;
        public static final int Theme_actionModeFindDrawable = 4289;
        public static final int Theme_actionModePasteDrawable = 4290;
        public static final int Theme_actionModePopupWindowStyle = 4291;
        public static final int Theme_actionModeSelectAllDrawable = 4292;
        public static final int Theme_actionModeShareDrawable = 4293;
        public static final int Theme_actionModeSplitBackground = 4294;
        public static final int Theme_actionModeStyle = 4295;
        public static final int Theme_actionModeWebSearchDrawable = 4296;
        public static final int Theme_actionOverflowButtonStyle = 4297;
        public static final int Theme_actionOverflowMenuStyle = 4298;
        public static final int Theme_activityChooserViewStyle = 4299;
        public static final int Theme_alertDialogButtonGroupStyle = 4300;
        public static final int Theme_alertDialogCenterButtons = 4301;
        public static final int Theme_alertDialogStyle = 4302;
        public static final int Theme_alertDialogTheme = 4303;
        /**
         * android_windowAnimationStyle is 4304 here and 3407 in AppCompatTheme, still the starting
         * gap of 897.
         */
        public static final int Theme_android_windowAnimationStyle = 4304;
        public static final int Theme_android_windowIsFloating = 4305;
        public static final int Theme_autoCompleteTextViewStyle = 4306;
        public static final int Theme_borderlessButtonStyle = 4307;
        public static final int Theme_buttonBarButtonStyle = 4308;
        public static final int Theme_buttonBarNegativeButtonStyle = 4309;
        public static final int Theme_buttonBarNeutralButtonStyle = 4310;
        public static final int Theme_buttonBarPositiveButtonStyle = 4311;
        public static final int Theme_buttonBarStyle = 4312;
        public static final int Theme_buttonStyle = 4313;
        public static final int Theme_buttonStyleSmall = 4314;
        public static final int Theme_checkboxStyle = 4315;
        public static final int Theme_checkedTextViewStyle = 4316;
        public static final int Theme_colorAccent = 4317;
        public static final int Theme_colorButtonNormal = 4318;
        public static final int Theme_colorControlActivated = 4319;
        public static final int Theme_colorControlHighlight = 4320;
        public static final int Theme_colorControlNormal = 4321;
        public static final int Theme_colorPrimary = 4322;
        public static final int Theme_colorPrimaryDark = 4323;
        public static final int Theme_colorSwitchThumbNormal = 4324;
        public static final int Theme_controlBackground = 4325;
        public static final int Theme_dialogPreferredPadding = 4326;
        public static final int Theme_dialogTheme = 4327;
        public static final int Theme_dividerHorizontal = 4328;
        public static final int Theme_dividerVertical = 4329;
        public static final int Theme_dropDownListViewStyle = 4330;
        public static final int Theme_dropdownListPreferredItemHeight = 4331;
        public static final int Theme_editTextBackground = 4332;
        public static final int Theme_editTextColor = 4333;
        public static final int Theme_editTextStyle = 4334;
        public static final int Theme_homeAsUpIndicator = 4335;
        /**
         * listChoiceBackgroundIndicator is 4336 here and 3443 in AppCompatTheme, a gap of 893.
         * That is four less than the starting 897, because of colorBackgroundFloating, colorError,
         * dialogCornerRadius and imageButtonStyle, which exist only in that group.
         */
        public static final int Theme_listChoiceBackgroundIndicator = 4336;
        public static final int Theme_listDividerAlertDialog = 4337;
        public static final int Theme_listPopupWindowStyle = 4338;
        public static final int Theme_listPreferredItemHeight = 4339;
        public static final int Theme_listPreferredItemHeightLarge = 4340;
        public static final int Theme_listPreferredItemHeightSmall = 4341;
        public static final int Theme_listPreferredItemPaddingLeft = 4342;
        public static final int Theme_listPreferredItemPaddingRight = 4343;
        public static final int Theme_panelBackground = 4344;
        public static final int Theme_panelMenuListTheme = 4345;
        public static final int Theme_panelMenuListWidth = 4346;
        public static final int Theme_popupMenuStyle = 4347;
        public static final int Theme_popupWindowStyle = 4348;
        public static final int Theme_radioButtonStyle = 4349;
        public static final int Theme_ratingBarStyle = 4350;
        public static final int Theme_searchViewStyle = 4351;
        public static final int Theme_selectableItemBackground = 4352;
        public static final int Theme_selectableItemBackgroundBorderless = 4353;
        public static final int Theme_spinnerDropDownItemStyle = 4354;
        public static final int Theme_spinnerStyle = 4355;
        public static final int Theme_switchStyle = 4356;
        public static final int Theme_textAppearanceLargePopupMenu = 4357;
        public static final int Theme_textAppearanceListItem = 4358;
        public static final int Theme_textAppearanceListItemSmall = 4359;
        public static final int Theme_textAppearanceSearchResultSubtitle = 4360;
        public static final int Theme_textAppearanceSearchResultTitle = 4361;
        public static final int Theme_textAppearanceSmallPopupMenu = 4362;
        public static final int Theme_textColorAlertDialogListItem = 4363;
        public static final int Theme_textColorSearchUrl = 4364;
        public static final int Theme_toolbarNavigationButtonStyle = 4365;
        public static final int Theme_toolbarStyle = 4366;
        /**
         * windowActionBar is 4367 here and 3487 in AppCompatTheme, a gap of 880, and the last
         * pair, windowNoTitle at 4376 and 3496, keeps 880. Converting a key between the two groups
         * must go by name, not by subtracting a constant.
         */
        public static final int Theme_windowActionBar = 4367;
        public static final int Theme_windowActionBarOverlay = 4368;
        public static final int Theme_windowActionModeOverlay = 4369;
        public static final int Theme_windowFixedHeightMajor = 4370;
        public static final int Theme_windowFixedHeightMinor = 4371;
        public static final int Theme_windowFixedWidthMajor = 4372;
        public static final int Theme_windowFixedWidthMinor = 4373;
        public static final int Theme_windowMinWidthMajor = 4374;
        public static final int Theme_windowMinWidthMinor = 4375;
        public static final int Theme_windowNoTitle = 4376;
        /**
         * ThemeEnforcement (4377 to 4379) follows the Theme group because "Theme" is a prefix of
         * its name.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4377;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4378;
        public static final int ThemeEnforcement_enforceTextAppearance = 4379;
        /**
         * Toolbar spans 4380 to 4409. titleMargin (4402) precedes titleMarginBottom (4403), while
         * titleMargins (4407) lands after titleMarginTop (4406) because lowercase 's' sorts after
         * uppercase 'T'.
         */
        public static final int Toolbar_android_gravity = 4380;
        public static final int Toolbar_android_minHeight = 4381;
        public static final int Toolbar_buttonGravity = 4382;
        public static final int Toolbar_collapseContentDescription = 4383;
        public static final int Toolbar_collapseIcon = 4384;
        public static final int Toolbar_contentInsetEnd = 4385;
        public static final int Toolbar_contentInsetEndWithActions = 4386;
        public static final int Toolbar_contentInsetLeft = 4387;
        public static final int Toolbar_contentInsetRight = 4388;
        public static final int Toolbar_contentInsetStart = 4389;
        public static final int Toolbar_contentInsetStartWithNavigation = 4390;
        public static final int Toolbar_logo = 4391;
        public static final int Toolbar_logoDescription = 4392;
        public static final int Toolbar_maxButtonHeight = 4393;
        public static final int Toolbar_menu = 4394;
        public static final int Toolbar_navigationContentDescription = 4395;
        public static final int Toolbar_navigationIcon = 4396;
        public static final int Toolbar_popupTheme = 4397;
        public static final int Toolbar_subtitle = 4398;
        public static final int Toolbar_subtitleTextAppearance = 4399;
        public static final int Toolbar_subtitleTextColor = 4400;
        public static final int Toolbar_title = 4401;
        public static final int Toolbar_titleMargin = 4402;
        public static final int Toolbar_titleMarginBottom = 4403;
        public static final int Toolbar_titleMarginEnd = 4404;
        public static final int Toolbar_titleMarginStart = 4405;
        public static final int Toolbar_titleMarginTop = 4406;
        public static final int Toolbar_titleMargins = 4407;
        public static final int Toolbar_titleTextAppearance = 4408;
        public static final int Toolbar_titleTextColor = 4409;
        /**
         * TopBar (4410, 4411) follows Toolbar because "Too" sorts before "Top".
         */
        public static final int TopBar_contentBackground = 4410;
        public static final int TopBar_isImmersion = 4411;
        /**
         * TwoLevelHeader occupies 4412 to 4417. Its srl-prefixed suffixes are separate from the
         * ClassicsHeader keys with similar prefixes.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 4412;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 4413;
        public static final int TwoLevelHeader_srlFloorDuration = 4414;
        public static final int TwoLevelHeader_srlFloorRage = 4415;
        public static final int TwoLevelHeader_srlMaxRage = 4416;
        public static final int TwoLevelHeader_srlRefreshRage = 4417;
        /**
         * VideoView runs 4418 to 4421 and is followed by the View group, because "Vid" sorts
         * before "Vie".
         */
        public static final int VideoView_enableAudioFocus = 4418;
        public static final int VideoView_looping = 4419;
        public static final int VideoView_playerBackgroundColor = 4420;
        public static final int VideoView_screenScaleType = 4421;
        /**
         * View spans 4422 to 4426, and android_theme (4423) and theme (4426) are separate keys.
         * ViewBackgroundHelper, ViewStubCompat and ViewfinderView follow in that order because 'B'
         * and 'S' sort before lowercase 'f'.
         */
        public static final int View_android_focusable = 4422;
        public static final int View_android_theme = 4423;
        public static final int View_paddingEnd = 4424;
        public static final int View_paddingStart = 4425;
        public static final int View_theme = 4426;
        public static final int ViewBackgroundHelper_android_background = 4427;
        public static final int ViewBackgroundHelper_backgroundTint = 4428;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4429;
        public static final int ViewStubCompat_android_id = 4430;
        public static final int ViewStubCompat_android_inflatedId = 4431;
        public static final int ViewStubCompat_android_layout = 4432;
        /**
         * ViewfinderView takes 4433 to 4455 and is the last group whose name starts with an
         * uppercase letter.
         */
        public static final int ViewfinderView_cornerColor = 4433;
        public static final int ViewfinderView_cornerRectHeight = 4434;
        public static final int ViewfinderView_cornerRectWidth = 4435;
        public static final int ViewfinderView_frameColor = 4436;
        public static final int ViewfinderView_frameHeight = 4437;
        public static final int ViewfinderView_frameLineWidth = 4438;
        public static final int ViewfinderView_frameRatio = 4439;
        public static final int ViewfinderView_frameWidth = 4440;
        public static final int ViewfinderView_gridColumn = 4441;
        public static final int ViewfinderView_gridHeight = 4442;
        public static final int ViewfinderView_labelText = 4443;
        public static final int ViewfinderView_labelTextColor = 4444;
        public static final int ViewfinderView_labelTextLocation = 4445;
        public static final int ViewfinderView_labelTextPadding = 4446;
        public static final int ViewfinderView_labelTextSize = 4447;
        public static final int ViewfinderView_laserColor = 4448;
        public static final int ViewfinderView_laserStyle = 4449;
        public static final int ViewfinderView_maskColor = 4450;
        public static final int ViewfinderView_resultPointColor = 4451;
        public static final int ViewfinderView_scannerAnimationDelay = 4452;
        public static final int ViewfinderView_scannerLineHeight = 4453;
        public static final int ViewfinderView_scannerLineMoveDistance = 4454;
        public static final int ViewfinderView_showResultPoint = 4455;
        /**
         * Groups with lowercase names start here at 4456, after every uppercase-led group, because
         * uppercase letters precede lowercase ones in character order.
         */
        public static final int a_zhon_fab_orientation = 4456;
        public static final int a_zhon_fab_spacing = 4457;
        /**
         * The pickerview group runs 4458 to 4463, between the a_zhon_fab pair and the ucrop
         * groups.
         */
        public static final int pickerview_wheelview_dividerColor = 4458;
        public static final int pickerview_wheelview_gravity = 4459;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4460;
        public static final int pickerview_wheelview_textColorCenter = 4461;
        public static final int pickerview_wheelview_textColorOut = 4462;
        public static final int pickerview_wheelview_textSize = 4463;
        /**
         * The ucrop groups run 4464 to 4479, AspectRatioTextView first and UCropView second.
         * ucrop_show_oval_crop_frame at 4479 is the highest value in this table.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 4464;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 4465;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 4466;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 4467;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 4468;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 4469;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 4470;
        public static final int ucrop_UCropView_ucrop_frame_color = 4471;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 4472;
        public static final int ucrop_UCropView_ucrop_grid_color = 4473;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 4474;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 4475;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 4476;
        public static final int ucrop_UCropView_ucrop_show_frame = 4477;
        public static final int ucrop_UCropView_ucrop_show_grid = 4478;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 4479;
    }

    /**
     * Holds eleven keys, 2694 to 2704, one per name in alphabetical order. They sit below every
     * styleable value and above every id value shown here.
     */
    public static final class style {
        /**
         * The style key AlertDialog (2694) is unrelated to the styleable keys that begin with
         * AlertDialog (3304 to 3311); the nested table, not the name, decides which number is
         * meant. AlertDialog_AppCompat (2695) follows by the prefix rule.
         */
        public static final int AlertDialog = 2694;
        public static final int AlertDialog_AppCompat = 2695;
        public static final int AlertDialog_AppCompat_Light = 2696;
        public static final int Animation_AppCompat_Dialog = 2697;
        public static final int Animation_AppCompat_DropDownUp = 2698;
        public static final int Animation_AppCompat_Tooltip = 2699;
        public static final int Animation_Design_BottomSheetDialog = 2700;
        /**
         * AppBaseTheme (2701) precedes AppTheme (2702) because 'B' sorts before 'T'. BaseDialog
         * (2703) and BaseTheme (2704) close the table.
         */
        public static final int AppBaseTheme = 2701;
        public static final int AppTheme = 2702;
        public static final int BaseDialog = 2703;
        public static final int BaseTheme = 2704;
    }

    /**
     * Holds keys from 1811 to 2316, numbered by the byte order of the names, which puts uppercase
     * before lowercase and digits before letters. Several entries are written far from their
     * numeric place, such as the wrapper group at the top. Reading R2.id.x compiles to the literal
     * number and does not initialize this class.
     */
    public static final class id {

        /**
         * These four wrapper keys are written first but numbered near the end, 2312 to 2315, in
         * the alphabetical order controls, reset_rotate, rotate_by_angle, states. Only year (2316)
         * is higher.
         */
        public static final int wrapper_controls = 2312;
        public static final int wrapper_states = 2315;

        public static final int wrapper_rotate_by_angle = 2314;

        public static final int wrapper_reset_rotate = 2313;
        /**
         * status_btn (2180) is written out of place. Its number falls between
         * status_bar_util_translucent_view (2179) and stop_fullscreen (2181), where its name
         * sorts.
         */
        public static final int status_btn = 2180;

        /**
         * calligraphy_tag_id (1900) also sits away from its numeric neighbours, buttonPanel (1899)
         * and cameraView (1901).
         */
        public static final int calligraphy_tag_id = 1900;

        /**
         * The four BaseQuickAdapter keys, 1811 to 1814, are the lowest in this table because
         * uppercase 'B' sorts before any lowercase letter.
         */
        public static final int BaseQuickAdapter_databinding_support = 1811;

        public static final int BaseQuickAdapter_dragging_support = 1812;

        public static final int BaseQuickAdapter_swiping_support = 1813;

        public static final int BaseQuickAdapter_viewholder_support = 1814;

        /**
         * accessibility_action_clickable_span (1822) comes right after the uppercase-led names end
         * at Translate (1821).
         */
        public static final int accessibility_action_clickable_span = 1822;

        /**
         * The 32 custom action keys are numbered by text order, not numeric order. After _0 (1823)
         * and _1 (1824) come _10 to _19 (1825 to 1834), and only then _2 at 1835.
         */
        public static final int accessibility_custom_action_0 = 1823;

        public static final int accessibility_custom_action_1 = 1824;

        public static final int accessibility_custom_action_10 = 1825;

        public static final int accessibility_custom_action_11 = 1826;

        public static final int accessibility_custom_action_12 = 1827;

        public static final int accessibility_custom_action_13 = 1828;

        public static final int accessibility_custom_action_14 = 1829;

        public static final int accessibility_custom_action_15 = 1830;

        public static final int accessibility_custom_action_16 = 1831;

        public static final int accessibility_custom_action_17 = 1832;

        public static final int accessibility_custom_action_18 = 1833;

        public static final int accessibility_custom_action_19 = 1834;

        /**
         * custom_action_2 is 1835, not 1825. Code that computes a key as 1823 plus an index would
         * get custom_action_10 for index 2, so each key must be named directly.
         */
        public static final int accessibility_custom_action_2 = 1835;

        public static final int accessibility_custom_action_20 = 1836;

        public static final int accessibility_custom_action_21 = 1837;

        public static final int accessibility_custom_action_22 = 1838;

        public static final int accessibility_custom_action_23 = 1839;

        public static final int accessibility_custom_action_24 = 1840;

        public static final int accessibility_custom_action_25 = 1841;

        public static final int accessibility_custom_action_26 = 1842;

        public static final int accessibility_custom_action_27 = 1843;

        public static final int accessibility_custom_action_28 = 1844;

        public static final int accessibility_custom_action_29 = 1845;

        public static final int accessibility_custom_action_3 = 1846;

        public static final int accessibility_custom_action_30 = 1847;

        public static final int accessibility_custom_action_31 = 1848;

        public static final int accessibility_custom_action_4 = 1849;

        public static final int accessibility_custom_action_5 = 1850;

        public static final int accessibility_custom_action_6 = 1851;

        public static final int accessibility_custom_action_7 = 1852;

        public static final int accessibility_custom_action_8 = 1853;

        /**
         * custom_action_9 is 1854, the last of the run, because '9' sorts after every other
         * leading digit used here.
         */
        public static final int accessibility_custom_action_9 = 1854;

        /**
         * action0 (1855) precedes action_bar (1856) because '0' sorts before '_', and '_' sorts
         * before 's'. As a result, actions gets 1873, after action_text (1872).
         */
        public static final int action0 = 1855;

        /**
         * actions is written here but numbered 1873. Its neighbours by value are action_text
         * (1872) and activity_chooser_view_content (1874), since "actio" sorts before "activ".
         */
        public static final int actions = 1873;

        public static final int action_bar = 1856;

        public static final int action_bar_activity_content = 1857;

        public static final int action_bar_container = 1858;

        public static final int action_bar_root = 1859;

        public static final int action_bar_spinner = 1860;

        public static final int action_bar_subtitle = 1861;

        public static final int action_bar_title = 1862;

        public static final int action_container = 1863;

        public static final int action_context_bar = 1864;

        public static final int action_divider = 1865;

        public static final int action_image = 1866;

        public static final int action_menu_divider = 1867;

        public static final int action_menu_presenter = 1868;

        public static final int action_mode_bar = 1869;

        public static final int action_mode_bar_stub = 1870;

        public static final int action_mode_close_button = 1871;

        public static final int action_text = 1872;

        public static final int activity_chooser_view_content = 1874;

        public static final int add = 1875;

        public static final int alertTitle = 1876;

        /**
         * FixedBehind (1815) through Translate (1821) are written after alertTitle but numbered
         * between the BaseQuickAdapter keys and the accessibility keys, because their uppercase
         * first letters sort before lowercase.
         */
        public static final int FixedBehind = 1815;

        public static final int FixedFront = 1816;

        public static final int MatchLayout = 1817;

        public static final int N_monthCalendar = 1818;

        public static final int N_weekCalendar = 1819;

        public static final int Scale = 1820;

        public static final int Translate = 1821;

        /**
         * always (1877) resumes the lowercase run right after alertTitle (1876), since "ale" sorts
         * before "alw".
         */
        public static final int always = 1877;

        public static final int async = 1878;

        public static final int auto = 1879;

        public static final int back = 1880;

        public static final int banner_indicator_container = 1881;

        public static final int beginning = 1882;

        public static final int blocking = 1883;

        public static final int bottom = 1884;

        public static final int bottomLine = 1885;

        public static final int bottom_container = 1886;

        public static final int bottom_left = 1887;

        public static final int bottom_line = 1888;

        public static final int bottom_progress = 1889;

        public static final int bottom_right = 1890;

        /**
         * btnCancel (1891), btnCheck, btnOk and btnSubmit (1894) precede btn_cancel (1895) because
         * uppercase letters sort before '_'. Both spellings can appear as case labels in one
         * switch, since a duplicate value there would be a compile error and these are distinct.
         */
        public static final int btnCancel = 1891;

        public static final int btnCheck = 1892;

        public static final int btnOk = 1893;

        public static final int btnSubmit = 1894;

        /**
         * btn_cancel (1895) and btnCancel (1891) differ only in spelling, but they are separate
         * keys four apart.
         */
        public static final int btn_cancel = 1895;

        public static final int btn_commit = 1896;

        public static final int btn_update_cancel = 1897;

        public static final int btn_update_sure = 1898;

        public static final int buttonPanel = 1899;

        public static final int cameraView = 1901;

        public static final int cancel_action = 1902;

        public static final int capture_layout = 1903;

        public static final int cb_original = 1904;

        public static final int center = 1905;

        public static final int centerCrop = 1906;

        public static final int centerInside = 1907;

        public static final int center_container = 1908;

        public static final int check = 1909;

        public static final int checkbox = 1910;

        public static final int checked = 1911;

        public static final int chronometer = 1912;

        public static final int collapseActionView = 1913;

        public static final int complete_container = 1914;

        public static final int container = 1915;

        public static final int content = 1916;

        public static final int contentPanel = 1917;

        public static final int content_container = 1918;

        public static final int controls_shadow = 1919;

        public static final int controls_wrapper = 1920;

        public static final int coordinator = 1921;

        public static final int curr_time = 1922;

        public static final int custom = 1923;

        public static final int customPanel = 1924;

        public static final int day = 1925;

        public static final int decode = 1926;

        public static final int decode_failed = 1927;

        public static final int decode_succeeded = 1928;

        public static final int decor_content_parent = 1929;

        public static final int default_activity_button = 1930;

        public static final int default_fab_id = 1931;

        public static final int design_bottom_sheet = 1932;

        public static final int design_menu_item_action_area = 1933;

        public static final int design_menu_item_action_area_stub = 1934;

        public static final int design_menu_item_text = 1935;

        public static final int design_navigation_view = 1936;

        public static final int dialog_button = 1937;

        public static final int disableHome = 1938;

        public static final int down = 1939;

        public static final int edit_query = 1940;

        public static final int empty_image = 1941;

        public static final int empty_text = 1942;

        public static final int end = 1943;

        public static final int end_padder = 1944;

        public static final int error_image = 1945;

        public static final int error_text = 1946;

        public static final int expand_activities_button = 1947;

        public static final int expanded_menu = 1948;

        public static final int fab_top = 1949;

        public static final int fill = 1950;

        public static final int filled = 1951;

        public static final int first_image = 1952;

        public static final int fixed = 1953;

        public static final int fl_video = 1954;

        public static final int folder_list = 1955;

        public static final int forever = 1956;

        public static final int front = 1957;

        public static final int fullscreen = 1958;

        public static final int ghost_view = 1959;

        public static final int ghost_view_holder = 1960;

        public static final int glide_custom_view_target_tag = 1961;

        public static final int gone = 1962;

        public static final int grid = 1963;

        public static final int group_divider = 1964;

        public static final int home = 1965;

        public static final int homeAsUp = 1966;

        public static final int hour = 1967;

        public static final int ib_delete = 1968;

        public static final int icon = 1969;

        public static final int icon_group = 1970;

        public static final int id_recycler = 1971;

        public static final int ifRoom = 1972;

        public static final int image = 1973;

        public static final int image_flash = 1974;

        public static final int image_preview = 1975;

        public static final int image_switch = 1976;

        public static final int image_view_crop = 1977;

        public static final int image_view_logo = 1978;

        public static final int image_view_state_aspect_ratio = 1979;

        public static final int image_view_state_rotate = 1980;

        public static final int image_view_state_scale = 1981;

        public static final int info = 1982;

        public static final int invisible = 1983;

        public static final int italic = 1984;

        public static final int item_touch_helper_previous_elevation = 1985;

        /**
         * ivArrow (1986) through ivTorch (1991) come before iv_battery (1992). The camel-case
         * names sort ahead of the underscore names because uppercase letters precede '_'.
         */
        public static final int ivArrow = 1986;

        public static final int ivImage = 1987;

        public static final int ivLoading = 1988;

        public static final int ivPicture = 1989;

        public static final int ivPlay = 1990;

        public static final int ivTorch = 1991;

        public static final int iv_battery = 1992;

        public static final int iv_bg = 1993;

        public static final int iv_close = 1994;

        public static final int iv_dot = 1995;

        public static final int iv_icon = 1996;

        public static final int iv_img = 1997;

        public static final int iv_left = 1998;

        public static final int iv_photo = 1999;

        public static final int iv_play = 2000;

        public static final int iv_refresh = 2001;

        public static final int iv_replay = 2002;

        public static final int iv_right = 2003;

        public static final int iv_update_logo = 2004;

        public static final int iv_video = 2005;

        public static final int labeled = 2006;

        public static final int largeLabel = 2007;

        public static final int launch_product_query = 2008;

        public static final int layout_aspect_ratio = 2009;

        public static final int layout_container = 2010;

        public static final int layout_rotate_wheel = 2011;

        public static final int layout_scale_wheel = 2012;

        public static final int left = 2013;

        public static final int left_back = 2014;

        public static final int line = 2015;

        public static final int line1 = 2016;

        public static final int line3 = 2017;

        public static final int listMode = 2018;

        public static final int list_item = 2019;

        public static final int ll_bg = 2020;

        public static final int ll_content = 2021;

        public static final int ll_left = 2022;

        public static final int ll_main_top_bar = 2023;

        public static final int ll_right = 2024;

        public static final int ll_title = 2025;

        public static final int load_more_load_end_view = 2026;

        public static final int load_more_load_fail_view = 2027;

        public static final int load_more_loading_view = 2028;

        public static final int loading = 2029;

        public static final int loading_progress = 2030;

        public static final int loading_text = 2031;

        public static final int lock = 2032;

        public static final int longImg = 2033;

        public static final int masked = 2034;

        public static final int media_actions = 2035;

        public static final int menu_crop = 2036;

        public static final int menu_loader = 2037;

        public static final int message = 2038;

        public static final int middle = 2039;

        public static final int min = 2040;

        public static final int mini = 2041;

        public static final int mixed = 2042;

        public static final int monday = 2043;

        public static final int month = 2044;

        public static final int mtrl_child_content_container = 2045;

        public static final int mtrl_internal_children_alpha_tag = 2046;

        public static final int multiply = 2047;

        public static final int musicSeekBar = 2048;

        public static final int mz_banner_item_tag = 2049;

        public static final int mzbanner_vp = 2050;

        public static final int navigation_header_container = 2051;

        public static final int negativeButton = 2052;

        public static final int net_warning_layout = 2053;

        public static final int never = 2054;

        public static final int none = 2055;

        public static final int normal = 2056;

        public static final int notification_background = 2057;

        public static final int notification_main_column = 2058;

        public static final int notification_main_column_container = 2059;

        public static final int number = 2060;

        public static final int off = 2061;

        public static final int on = 2062;

        public static final int options1 = 2063;

        public static final int options2 = 2064;

        public static final int options3 = 2065;

        public static final int optionspicker = 2066;

        public static final int outline = 2067;

        public static final int outmost_container = 2068;

        public static final int packed = 2069;

        public static final int parallax = 2070;

        public static final int parent = 2071;

        public static final int parentPanel = 2072;

        public static final int parent_matrix = 2073;

        public static final int percent = 2074;

        public static final int pictureLeftBack = 2075;

        public static final int picture_id_preview = 2076;

        public static final int picture_recycler = 2077;

        public static final int picture_right = 2078;

        public static final int picture_send = 2079;
        public static final int picture_title = 2080;

        public static final int picture_tvMediaNum = 2081;

        public static final int picture_tv_cancel = 2082;

        public static final int picture_tv_ok = 2083;

        public static final int picture_tv_photo = 2084;

        public static final int picture_tv_video = 2085;

        public static final int pin = 2086;

        public static final int point = 2087;

        public static final int positiveButton = 2088;

        public static final int preview_image = 2089;

        public static final int preview_pager = 2090;

        public static final int pro_percent = 2091;

        /**
         * progressBar (2092) and progress_bar (2093) are adjacent but separate keys; the
         * camel-case one sorts first.
         */
        public static final int progressBar = 2092;

        public static final int progress_bar = 2093;

        public static final int progress_bar_parent = 2094;

        public static final int progress_circular = 2095;

        public static final int progress_horizontal = 2096;

        public static final int quit = 2097;

        public static final int radio = 2098;

        public static final int refreshLayout = 2099;

        public static final int restart_preview = 2100;

        public static final int retry_button = 2101;

        public static final int return_scan_result = 2102;

        public static final int right = 2103;

        public static final int right_icon = 2104;

        public static final int right_side = 2105;
        /**
         * rlAlbum (2106) and rlSeekBar (2107) come before rl_bottom (2108), again because
         * uppercase letters sort ahead of '_'.
         */
        public static final int rlAlbum = 2106;
        public static final int rlSeekBar = 2107;

        public static final int rl_bottom = 2108;

        /**
         * rl_right (2113) is written before rl_extra but numbered after rl_list (2112). By value,
         * the rl_ keys run bottom, extra, indicator, left, list, right, top_bar.
         */
        public static final int rl_right = 2113;

        public static final int rl_extra = 2109;

        public static final int rl_indicator = 2110;

        public static final int rl_left = 2111;

        public static final int rl_list = 2112;

        public static final int rl_top_bar = 2114;
        public static final int rl_top_bar_content = 2115;

        /**
         * root (2116), rootView (2117) and rootViewBg (2118) follow the prefix rule, with the
         * shorter name first.
         */
        public static final int root = 2116;

        public static final int rootView = 2117;

        public static final int rootViewBg = 2118;

        public static final int rotate_scroll_wheel = 2119;

        public static final int rv_data = 2120;

        public static final int rv_gallery = 2121;

        public static final int rv_topbar = 2122;

        public static final int save_image_matrix = 2123;

        public static final int save_non_transition_alpha = 2124;

        public static final int save_overlay_view = 2125;

        public static final int save_scale_type = 2126;

        public static final int scale_scroll_wheel = 2127;

        public static final int screen = 2128;

        public static final int scrollIndicatorDown = 2129;
        public static final int scrollIndicatorUp = 2130;

        public static final int scrollView = 2131;

        public static final int scrollView2 = 2132;

        public static final int scrollable = 2133;

        public static final int search_badge = 2134;

        public static final int search_bar = 2135;

        public static final int search_button = 2136;

        public static final int search_close_btn = 2137;

        public static final int search_edit_frame = 2138;

        public static final int search_go_btn = 2139;

        public static final int search_mag_icon = 2140;

        public static final int search_plate = 2141;

        public static final int search_src_text = 2142;

        public static final int search_voice_btn = 2143;

        public static final int second = 2144;

        public static final int seekBar = 2145;

        public static final int select_bar_layout = 2146;

        public static final int select_dialog_listview = 2147;

        public static final int selected = 2148;

        public static final int shortcut = 2149;

        public static final int showCustom = 2150;
        public static final int showHome = 2151;

        public static final int showTitle = 2152;

        public static final int smallLabel = 2153;

        public static final int snackbar_action = 2154;

        public static final int snackbar_text = 2155;

        public static final int socialize_image_view = 2156;

        public static final int socialize_text_view = 2157;

        public static final int space_horizontal = 2158;

        public static final int space_vertical = 2159;

        public static final int spacer = 2160;

        public static final int split_action_bar = 2161;

        public static final int spread = 2162;

        public static final int spread_inside = 2163;

        public static final int src_atop = 2164;

        public static final int src_in = 2165;

        public static final int src_over = 2166;

        public static final int srl_classics_arrow = 2167;

        public static final int srl_classics_center = 2168;

        public static final int srl_classics_progress = 2169;

        public static final int srl_classics_title = 2170;

        public static final int srl_classics_update = 2171;

        public static final int start = 2172;

        public static final int start_play = 2173;

        public static final int state_aspect_ratio = 2174;

        public static final int state_rotate = 2175;

        public static final int state_scale = 2176;

        public static final int status_bar_latest_event_content = 2177;

        public static final int status_bar_util_fake_status_bar_view = 2178;

        public static final int status_bar_util_translucent_view = 2179;

        /**
         * stop_fullscreen (2181) is one above status_btn (2180), confirming where that
         * out-of-place entry belongs.
         */
        public static final int stop_fullscreen = 2181;

        public static final int stretch = 2182;

        public static final int submenuarrow = 2183;

        public static final int submit_area = 2184;

        public static final int sunday = 2185;

        public static final int surfaceView = 2186;

        public static final int sys_time = 2187;

        public static final int tabMode = 2188;

        public static final int tag_accessibility_actions = 2189;

        public static final int tag_accessibility_clickable_spans = 2190;

        public static final int tag_accessibility_heading = 2191;

        public static final int tag_accessibility_pane_title = 2192;

        public static final int tag_screen_reader_focusable = 2193;

        public static final int tag_transition_group = 2194;

        public static final int tag_unhandled_key_event_manager = 2195;

        public static final int tag_unhandled_key_listeners = 2196;

        public static final int text = 2197;

        public static final int text1 = 2198;

        public static final int text2 = 2199;

        public static final int textSpacerNoButtons = 2200;

        public static final int textSpacerNoTitle = 2201;

        public static final int text_input_password_toggle = 2202;

        public static final int text_view_crop = 2203;

        public static final int text_view_rotate = 2204;

        public static final int text_view_scale = 2205;

        public static final int textinput_counter = 2206;

        public static final int textinput_error = 2207;

        public static final int textinput_helper_text = 2208;

        public static final int textureView = 2209;

        public static final int thumb = 2210;

        public static final int time = 2211;

        public static final int timepicker = 2212;

        public static final int title = 2213;

        public static final int titleDividerNoCustom = 2214;

        public static final int titleViewBg = 2215;

        public static final int title_container = 2216;

        public static final int title_template = 2217;

        public static final int toolbar = 2218;

        public static final int toolbar_title = 2219;

        public static final int top = 2220;

        public static final int topPanel = 2221;

        public static final int top_bar = 2222;

        public static final int top_left = 2223;

        public static final int top_line = 2224;

        public static final int top_right = 2225;

        public static final int total_time = 2226;

        public static final int touch_outside = 2227;

        public static final int transition_current_scene = 2228;

        public static final int transition_layout_save = 2229;

        public static final int transition_position = 2230;

        public static final int transition_scene_layoutid_cache = 2231;

        public static final int transition_transform = 2232;

        /**
         * tvCamera (2233) through tvTitle (2237) precede the tv_ keys by the same
         * uppercase-before-underscore rule.
         */
        public static final int tvCamera = 2233;

        public static final int tvCheck = 2234;

        public static final int tvLoading = 2235;

        public static final int tvMediaNum = 2236;

        public static final int tvTitle = 2237;

        /**
         * tv_PlayPause (2238), tv_Quit (2239) and tv_Stop (2240) come before tv_confirm (2241)
         * because uppercase 'P', 'Q' and 'S' sort before lowercase 'c'.
         */
        public static final int tv_PlayPause = 2238;

        public static final int tv_Quit = 2239;

        public static final int tv_Stop = 2240;

        public static final int tv_confirm = 2241;

        public static final int tv_content = 2242;

        public static final int tv_duration = 2243;

        public static final int tv_empty = 2244;

        public static final int tv_folder_name = 2245;

        public static final int tv_gif = 2246;

        public static final int tv_isGif = 2247;

        public static final int tv_left = 2248;

        public static final int tv_long_chart = 2249;

        public static final int tv_musicStatus = 2250;

        public static final int tv_musicTime = 2251;

        public static final int tv_musicTotal = 2252;

        public static final int tv_note = 2253;

        public static final int tv_ok = 2254;

        public static final int tv_percent = 2255;

        public static final int tv_prompt = 2256;

        public static final int tv_right = 2257;

        public static final int tv_selected = 2258;

        public static final int tv_sign = 2259;

        public static final int tv_title = 2260;

        public static final int tv_to_login = 2261;

        public static final int tv_update_content = 2262;

        public static final int tv_update_title = 2263;

        /**
         * type_16_9 (2264) comes before type_4_3 (2265) because names are compared character by
         * character, so '1' beats '4' regardless of the numbers the digits spell.
         */
        public static final int type_16_9 = 2264;

        public static final int type_4_3 = 2265;

        public static final int type_center_crop = 2266;

        public static final int type_default = 2267;

        public static final int type_match_parent = 2268;

        public static final int type_original = 2269;

        public static final int ucrop = 2270;

        public static final int ucrop_frame = 2271;

        public static final int ucrop_photobox = 2272;

        public static final int umeng_back = 2273;

        public static final int umeng_del = 2274;

        public static final int umeng_image_edge = 2275;

        public static final int umeng_share_btn = 2276;

        public static final int umeng_share_icon = 2277;

        public static final int umeng_socialize_follow = 2278;

        public static final int umeng_socialize_follow_check = 2279;

        public static final int umeng_socialize_share_bottom_area = 2280;

        public static final int umeng_socialize_share_edittext = 2281;

        public static final int umeng_socialize_share_titlebar = 2282;

        public static final int umeng_socialize_share_word_num = 2283;

        public static final int umeng_socialize_titlebar = 2284;

        public static final int umeng_title = 2285;

        public static final int umeng_web_title = 2286;

        public static final int unchecked = 2287;

        public static final int uniform = 2288;

        public static final int unlabeled = 2289;

        public static final int up = 2290;

        public static final int upush_notification_banner = 2291;

        public static final int useLogo = 2292;

        public static final int video = 2293;

        public static final int video_line = 2294;

        public static final int video_play_preview = 2295;

        public static final int video_view = 2296;

        public static final int viewBorder = 2297;

        public static final int view_count_tag = 2298;

        public static final int view_index_tag = 2299;

        public static final int view_line = 2300;

        public static final int view_offset_helper = 2301;

        public static final int view_overlay = 2302;

        public static final int view_tag = 2303;

        public static final int viewfinderView = 2304;

        public static final int viewpager_inner = 2305;

        public static final int visible = 2306;

        public static final int webView = 2307;

        public static final int week = 2308;

        public static final int withText = 2309;

        public static final int wrap = 2310;

        public static final int wrap_content = 2311;

        /**
         * year (2316) is the highest id, one above wrapper_states (2315), the last of the wrapper
         * group written at the top.
         */
        public static final int year = 2316;

    }

    /**
     * Holds keys from 60 to 213 in alphabetical order, one per name, with no steps larger than
     * one. These are the lowest numbers of the six tables.
     */
    public static final class attr {
		public static final int	actionBarDivider				= 60;
		public static final int	actionBarItemBackground			= 61;
		public static final int	actionBarPopupTheme				= 62;
		public static final int	actionBarSize					= 63;
		public static final int	actionBarSplitStyle				= 64;
		public static final int	actionBarStyle					= 65;
		public static final int	actionBarTabBarStyle			= 66;
		public static final int	actionBarTabStyle				= 67;
		public static final int	actionBarTabTextStyle			= 68;
		public static final int	actionBarTheme					= 69;
		public static final int	actionBarWidgetTheme			= 70;
		public static final int	actionButtonStyle				= 71;
		public static final int	actionDropDownStyle				= 72;
		public static final int	actionLayout					= 73;
		public static final int	actionMenuTextAppearance		= 74;
		public static final int	actionMenuTextColor				= 75;
		public static final int	actionModeBackground				= 76;
		public static final int	actionModeCloseButtonStyle		= 77;
		public static final int	actionModeCloseDrawable			= 78;
		public static final int	actionModeCopyDrawable			= 79;
		public static final int	actionModeCutDrawable			= 80;
		public static final int	actionModeFindDrawable			= 81;
		public static final int	actionModePasteDrawable			= 82;
		public static final int	actionModePopupWindowStyle		= 83;
		public static final int	actionModeSelectAllDrawable		= 84;
		public static final int	actionModeShareDrawable			= 85;
		public static final int	actionModeSplitBackground		= 86;
		public static final int	actionModeStyle					= 87;
		public static final int	actionModeWebSearchDrawable		= 88;
		public static final int	actionOverflowButtonStyle		= 89;
		public static final int	actionOverflowMenuStyle			= 90;
		public static final int	actionProviderClass				= 91;
		public static final int	actionViewClass					= 92;
		public static final int	activityChooserViewStyle		= 93;
		public static final int	alertDialogButtonGroupStyle		= 94;
		public static final int	alertDialogCenterButtons		= 95;
		public static final int	alertDialogStyle				= 96;
		public static final int	alertDialogTheme				= 97;
		public static final int	allowStacking					= 98;
		/**
		 * alpha (99), alphaColor (100) and alphabeticModifiers (101) show byte ordering: the bare
		 * name comes first, and uppercase 'C' sorts before lowercase 'b'.
		 */
		public static final int	alpha							= 99;
		public static final int	alphaColor						= 100;
		public static final int	alphabeticModifiers				= 101;
		public static final int	arrowHeadLength					= 102;
		public static final int	arrowShaftLength				= 103;
		public static final int	assetName						= 104;
		public static final int	autoCompleteTextViewStyle		= 105;
		public static final int	autoSizeMaxTextSize				= 106;
		public static final int	autoSizeMinTextSize				= 107;
		public static final int	autoSizePresetSizes				= 108;
		public static final int	autoSizeStepGranularity			= 109;
		public static final int	autoSizeTextType				= 110;
		/**
		 * attr.background (111) is unrelated to styleable keys ending in background, such as
		 * ActionBar_background (3265); only the table a key comes from says which number is meant.
		 */
		public static final int	background						= 111;
		public static final int	backgroundSplit					= 112;
		public static final int	backgroundStacked				= 113;
		public static final int	backgroundTint					= 114;
		public static final int	backgroundTintMode				= 115;
		public static final int	barLength						= 116;
		/**
		 * barcharBackColor (117) and barcharMarginLeft (118) precede barchartCount (119), matching
		 * the order of the same suffixes in the styleable BarChartView group at 3500 to 3506.
		 */
		public static final int	barcharBackColor				= 117;
		public static final int	barcharMarginLeft				= 118;
		public static final int	barchartCount					= 119;
		public static final int	barchartDuration				= 120;
		public static final int	barchartHeight					= 121;
		public static final int	barchartShape					= 122;
		public static final int	barchartWidth					= 123;
		public static final int	barrierAllowsGoneWidgets		= 124;
		public static final int	barrierDirection				= 125;
		public static final int	behavior_autoHide				= 126;
		public static final int	behavior_fitToContents			= 127;
		public static final int	behavior_hideable				= 128;
		public static final int	behavior_overlapTop				= 129;
		public static final int	behavior_peekHeight				= 130;
		public static final int	behavior_skipCollapsed			= 131;
		/**
		 * bgCalendarColor (132) sorts between behavior_skipCollapsed (131) and borderWidth (133),
		 * because "beh" precedes "bgC" and "bgC" precedes "bor".
		 */
		public static final int	bgCalendarColor					= 132;
		public static final int	borderWidth						= 133;
		public static final int	borderlessButtonStyle			= 134;
		public static final int	bottomAppBarStyle				= 135;
		public static final int	bottomNavigationStyle			= 136;
		public static final int	bottomSheetDialogTheme			= 137;
		public static final int	bottomSheetStyle				= 138;
		public static final int	boxBackgroundColor				= 139;
		public static final int	boxBackgroundMode				= 140;
		public static final int	boxCollapsedPaddingTop			= 141;
		public static final int	boxCornerRadiusBottomEnd		= 142;
		public static final int	boxCornerRadiusBottomStart		= 143;
		public static final int	boxCornerRadiusTopEnd			= 144;
		public static final int	boxCornerRadiusTopStart			= 145;
		public static final int	boxStrokeColor					= 146;
		public static final int	boxStrokeWidth					= 147;
		public static final int	buttonBarButtonStyle			= 148;
		public static final int	buttonBarNegativeButtonStyle	= 149;
		public static final int	buttonBarNeutralButtonStyle		= 150;
		public static final int	buttonBarPositiveButtonStyle	= 151;
		public static final int	buttonBarStyle					= 152;
		public static final int	buttonCompat					= 153;
		public static final int	buttonGravity					= 154;
		public static final int	buttonIconDimen					= 155;
		public static final int	buttonPanelSideLayout			= 156;
		public static final int	buttonStyle						= 157;
		public static final int	buttonStyleSmall				= 158;
		public static final int	buttonTint						= 159;
		public static final int	buttonTintMode					= 160;
		public static final int	calendarHeight					= 161;
		public static final int	canLoop							= 162;
		public static final int	captureMode						= 163;
		public static final int	cardBackgroundColor				= 164;
		public static final int	cardCornerRadius				= 165;
		public static final int	cardElevation					= 166;
		public static final int	cardMaxElevation				= 167;
		public static final int	cardPreventCornerOverlap		= 168;
		public static final int	cardUseCompatPadding			= 169;
		public static final int	cardViewStyle					= 170;
		public static final int	chainUseRtl						= 171;
		public static final int	checkboxStyle					= 172;
		public static final int	checkedChip						= 173;
		public static final int	checkedIcon						= 174;
		public static final int	checkedIconEnabled				= 175;
		public static final int	checkedIconVisible				= 176;
		public static final int	checkedTextViewStyle			= 177;
		public static final int	chipBackgroundColor				= 178;
		public static final int	chipCornerRadius				= 179;
		public static final int	chipEndPadding					= 180;
		public static final int	chipGroupStyle					= 181;
		public static final int	chipIcon						= 182;
		public static final int	chipIconEnabled					= 183;
		public static final int	chipIconSize					= 184;
		public static final int	chipIconTint					= 185;
		public static final int	chipIconVisible					= 186;
		public static final int	chipMinHeight					= 187;
		public static final int	chipSpacing						= 188;
		public static final int	chipSpacingHorizontal			= 189;
		public static final int	chipSpacingVertical				= 190;
		public static final int	chipStandaloneStyle				= 191;
		public static final int	chipStartPadding				= 192;
		public static final int	chipStrokeColor					= 193;
		public static final int	chipStrokeWidth					= 194;
		public static final int	chipStyle						= 195;
		/**
		 * The civ_ keys (196 to 199) follow chipStyle (195) because 'h' precedes 'i'. They are
		 * distinct from the styleable CircleImageView keys at 3589 to 3592.
		 */
		public static final int	civ_border_color				= 196;
		public static final int	civ_border_overlay				= 197;
		public static final int	civ_border_width				= 198;
		public static final int	civ_circle_background_color		= 199;
		/**
		 * clip_background (200) comes after civ_circle_background_color (199) since "ci" sorts
		 * before "cl".
		 */
		public static final int	clip_background					= 200;
		public static final int	closeIcon						= 201;
		public static final int	closeIconEnabled				= 202;
		public static final int	closeIconEndPadding				= 203;
		public static final int	closeIconSize					= 204;
		public static final int	closeIconStartPadding			= 205;
		public static final int	closeIconTint					= 206;
		public static final int	closeIconVisible				= 207;
		public static final int	closeItemLayout					= 208;
		public static final int	collapseContentDescription		= 209;
		public static final int	collapseIcon					= 210;
		public static final int	collapsedTitleGravity			= 211;
		public static final int	collapsedTitleTextAppearance	= 212;
		/**
		 * attr.color (213) is the last shown entry of this table and has no connection to the
		 * separate color table starting at 868.
		 */
		public static final int	color							= 213;
    }

    /**
     * Holds nine keys, 859 to 867. The color table continues directly at 868, so the two tables
     * share no value.
     */
    public static final class bool {
		public static final int	abc_action_bar_embed_tabs			= 859;
		public static final int	abc_action_bar_embed_tabs_pre_jb	= 860;
		/**
		 * The declaration spans two lines and the value 861 sits on the next line. Java reads the
		 * statement up to its semicolon, so the key is as complete as the single-line ones.
		 */
		public static final int	abc_action_bar_expanded_action_views_exclusive
			= 861;
		public static final int	abc_allow_stacked_button_bar		= 862;
		public static final int	abc_config_actionMenuItemAllCaps	= 863;
		public static final int	abc_config_allowActionMenuItemTextWithIcon
			= 864;
		public static final int	abc_config_closeDialogWhenTouchOutside
			= 865;
		public static final int	abc_config_showMenuShortcutsWhenKeyboardPresent
			= 866;
		/**
		 * mtrl_btn_textappearance_all_caps (867) is the only key not starting with abc_, and it
		 * sorts last because 'm' follows 'a'.
		 */
		public static final int	mtrl_btn_textappearance_all_caps	= 867;
    }

    /**
     * Holds keys from 868 to 1123 in byte order of the names, starting one above the last bool
     * key. Several declarations wrap their value onto a second line, which changes nothing about
     * the constant.
     */
    public static final class color {
		public static final int	abc_background_cache_hint_selector_material_dark
			= 868;
		public static final int	abc_background_cache_hint_selector_material_light
			= 869;
		public static final int	abc_btn_colored_borderless_text_material
			= 870;
		public static final int	abc_btn_colored_text_material		= 871;
		public static final int	abc_color_highlight_material		= 872;
		public static final int	abc_hint_foreground_material_dark	= 873;
		public static final int	abc_hint_foreground_material_light	= 874;
		public static final int	abc_input_method_navigation_guard	= 875;
		public static final int	abc_primary_text_disable_only_material_dark
			= 876;
		public static final int	abc_primary_text_disable_only_material_light
			= 877;
		public static final int	abc_primary_text_material_dark		= 878;
		public static final int	abc_primary_text_material_light		= 879;
		public static final int	abc_search_url_text					= 880;
		public static final int	abc_search_url_text_normal			= 881;
		public static final int	abc_search_url_text_pressed			= 882;
		public static final int	abc_search_url_text_selected		= 883;
		public static final int	abc_secondary_text_material_dark	= 884;
		public static final int	abc_secondary_text_material_light	= 885;
		public static final int	abc_tint_btn_checkable				= 886;
		public static final int	abc_tint_default					= 887;
		public static final int	abc_tint_edittext					= 888;
		public static final int	abc_tint_seek_thumb					= 889;
		public static final int	abc_tint_spinner					= 890;
		public static final int	abc_tint_switch_thumb				= 891;
		public static final int	abc_tint_switch_track				= 892;
		public static final int	accent_material_dark				= 893;
		public static final int	accent_material_light				= 894;
		public static final int	background_floating_material_dark	= 895;
		public static final int	background_floating_material_light	= 896;
		public static final int	background_material_dark			= 897;
		public static final int	background_material_light			= 898;
		/**
		 * black (899) and blue (900) fall between background_material_light (898) and the bright_
		 * keys (901 on), exactly where their names sort.
		 */
		public static final int	black								= 899;
		public static final int	blue								= 900;
		public static final int	bright_foreground_disabled_material_dark
			= 901;
		public static final int	bright_foreground_disabled_material_light
			= 902;
		public static final int	bright_foreground_inverse_material_dark
			= 903;
		public static final int	bright_foreground_inverse_material_light
			= 904;
		public static final int	bright_foreground_material_dark		= 905;
		public static final int	bright_foreground_material_light	= 906;
		public static final int	button_material_dark				= 907;
		public static final int	button_material_light				= 908;
		public static final int	capture_navigation_bar_color		= 909;
		public static final int	capture_status_bar_color			= 910;
		public static final int	cardview_dark_background			= 911;
		public static final int	cardview_light_background			= 912;
		public static final int	cardview_shadow_end_color			= 913;
		public static final int	cardview_shadow_start_color			= 914;
		/**
		 * color.colorAccent (915) is a third distinct number for this name, alongside styleable
		 * keys AppCompatTheme_colorAccent (3420) and Theme_colorAccent (4317).
		 */
		public static final int	colorAccent							= 915;
		public static final int	colorPrimary						= 916;
		public static final int	colorPrimaryDark					= 917;
		public static final int	design_bottom_navigation_shadow_color
			= 918;
		public static final int	design_default_color_primary		= 919;
		public static final int	design_default_color_primary_dark	= 920;
		public static final int	design_error						= 921;
		public static final int	design_fab_shadow_end_color			= 922;
		public static final int	design_fab_shadow_mid_color			= 923;
		public static final int	design_fab_shadow_start_color		= 924;
		public static final int	design_fab_stroke_end_inner_color	= 925;
		public static final int	design_fab_stroke_end_outer_color	= 926;
		public static final int	design_fab_stroke_top_inner_color	= 927;
		public static final int	design_fab_stroke_top_outer_color	= 928;
		public static final int	design_snackbar_background_color	= 929;
		public static final int	design_tint_password_toggle			= 930;
		public static final int	dim_foreground_disabled_material_dark
			= 931;
		public static final int	dim_foreground_disabled_material_light
			= 932;
		public static final int	dim_foreground_material_dark		= 933;
		public static final int	dim_foreground_material_light		= 934;
		public static final int	disabledColor						= 935;
		public static final int	divider_color						= 936;
		public static final int	dkplayer_background_color			= 937;
		public static final int	dkplayer_theme_color				= 938;
		public static final int	dkplayer_theme_color_translucent	= 939;
		public static final int	error_color_material_dark			= 940;
		public static final int	error_color_material_light			= 941;
		public static final int	foreground_material_dark			= 942;
		public static final int	foreground_material_light			= 943;
		/**
		 * gray (944) precedes gray_82 (945) and the other gray_ keys by the prefix rule. Their
		 * suffixes are ordered as text, so gray_b2 (946) follows gray_82.
		 */
		public static final int	gray								= 944;
		public static final int	gray_82								= 945;
		public static final int	gray_b2								= 946;
		public static final int	gray_bf								= 947;
		public static final int	gray_c3								= 948;
		public static final int	gray_f5								= 949;
		public static final int	gray_f8								= 950;
		public static final int	highlighted_text_material_dark		= 951;
		public static final int	highlighted_text_material_light		= 952;
		public static final int	hintColor							= 953;
		public static final int	hint_foreground_material_dark		= 954;
		public static final int	hint_foreground_material_light		= 955;
		public static final int	holidayColor						= 956;
		public static final int	hollowCircleColor					= 957;
		public static final int	lunarHolidayTextColor				= 958;
		public static final int	lunarTextColor						= 959;
		public static final int	material_blue_grey_800				= 960;
		public static final int	material_blue_grey_900				= 961;
		public static final int	material_blue_grey_950				= 962;
		public static final int	material_deep_teal_200				= 963;
		public static final int	material_deep_teal_500				= 964;
		public static final int	material_grey_100					= 965;
		public static final int	material_grey_300					= 966;
		public static final int	material_grey_50					= 967;
		public static final int	material_grey_600					= 968;
		public static final int	material_grey_800					= 969;
		public static final int	material_grey_850					= 970;
		public static final int	material_grey_900					= 971;
		public static final int	mtrl_bottom_nav_colored_item_tint	= 972;
		public static final int	mtrl_bottom_nav_item_tint			= 973;
		public static final int	mtrl_btn_bg_color_disabled			= 974;
		public static final int	mtrl_btn_bg_color_selector			= 975;
		public static final int	mtrl_btn_ripple_color				= 976;
		public static final int	mtrl_btn_stroke_color_selector		= 977;
		public static final int	mtrl_btn_text_btn_ripple_color		= 978;
		public static final int	mtrl_btn_text_color_disabled		= 979;
		public static final int	mtrl_btn_text_color_selector		= 980;
		public static final int	mtrl_btn_transparent_bg_color		= 981;
		public static final int	mtrl_chip_background_color			= 982;
		public static final int	mtrl_chip_close_icon_tint			= 983;
		public static final int	mtrl_chip_ripple_color				= 984;
		public static final int	mtrl_chip_text_color				= 985;
		public static final int	mtrl_fab_ripple_color				= 986;
		public static final int	mtrl_scrim_color					= 987;
		public static final int	mtrl_tabs_colored_ripple_color		= 988;
		public static final int	mtrl_tabs_icon_color_selector		= 989;
		public static final int	mtrl_tabs_icon_color_selector_colored
			= 990;
		public static final int	mtrl_tabs_legacy_text_color_selector
			= 991;
		public static final int	mtrl_tabs_ripple_color				= 992;
		public static final int	mtrl_text_btn_text_color_selector	= 993;
		public static final int	mtrl_textinput_default_box_stroke_color
			= 994;
		public static final int	mtrl_textinput_disabled_color		= 995;
		public static final int	mtrl_textinput_filled_box_default_background_color
			= 996;
		public static final int	mtrl_textinput_hovered_box_stroke_color
			= 997;
		public static final int	notification_action_color_filter	= 998;
		public static final int	notification_icon_bg_color			= 999;
		public static final int	notification_material_background_media_default_color
			= 1000;
		public static final int	pickerview_bgColor_default			= 1001;
		public static final int	pickerview_bgColor_overlay			= 1002;
		public static final int	pickerview_bg_topbar				= 1003;
		public static final int	pickerview_timebtn_nor				= 1004;
		public static final int	pickerview_timebtn_pre				= 1005;
		public static final int	pickerview_topbar_title				= 1006;
		public static final int	pickerview_wheelview_textcolor_center
			= 1007;
		public static final int	pickerview_wheelview_textcolor_divider
			= 1008;
		public static final int	pickerview_wheelview_textcolor_out	= 1009;
		/**
		 * picture_color_20 (1010) precedes picture_color_20c064 (1011) by the prefix rule. Names
		 * that continue with digits, such as 394a3e (1012), follow before those starting with
		 * letters.
		 */
		public static final int	picture_color_20					= 1010;
		public static final int	picture_color_20c064				= 1011;
		public static final int	picture_color_394a3e				= 1012;
		public static final int	picture_color_4d					= 1013;
		public static final int	picture_color_4e4d4e				= 1014;
		public static final int	picture_color_529BeA				= 1015;
		public static final int	picture_color_53575e				= 1016;
		public static final int	picture_color_70					= 1017;
		public static final int	picture_color_80					= 1018;
		public static final int	picture_color_9b					= 1019;
		/**
		 * picture_color_a83 (1020) follows picture_color_9b (1019) because digits sort before
		 * letters in these suffixes.
		 */
		public static final int	picture_color_a83					= 1020;
		public static final int	picture_color_aab2bd				= 1021;
		public static final int	picture_color_ba3					= 1022;
		public static final int	picture_color_bfe85d				= 1023;
		/**
		 * picture_color_black (1024) follows picture_color_bfe85d (1023) because "bf" sorts before
		 * "bl".
		 */
		public static final int	picture_color_black					= 1024;
		public static final int	picture_color_blue					= 1025;
		public static final int	picture_color_e						= 1026;
		public static final int	picture_color_e0ff6100				= 1027;
		public static final int	picture_color_eb					= 1028;
		public static final int	picture_color_ec					= 1029;
		public static final int	picture_color_f0					= 1030;
		public static final int	picture_color_f2					= 1031;
		public static final int	picture_color_fa					= 1032;
		public static final int	picture_color_fa632d				= 1033;
		public static final int	picture_color_ff572e				= 1034;
		public static final int	picture_color_ffd042				= 1035;
		public static final int	picture_color_ffe85d				= 1036;
		public static final int	picture_color_grey					= 1037;
		public static final int	picture_color_grey_3e				= 1038;
		public static final int	picture_color_half_grey				= 1039;
		public static final int	picture_color_half_white			= 1040;
		public static final int	picture_color_light_grey			= 1041;
		public static final int	picture_color_transparent			= 1042;
		public static final int	picture_color_transparent_e0db		= 1043;
		public static final int	picture_color_transparent_white		= 1044;
		public static final int	picture_color_white					= 1045;
		public static final int	picture_list_text_color				= 1046;
		public static final int	picture_preview_text_color			= 1047;
		public static final int	pointColor							= 1048;
		public static final int	primary_dark_material_dark			= 1049;
		public static final int	primary_dark_material_light			= 1050;
		public static final int	primary_material_dark				= 1051;
		public static final int	primary_material_light				= 1052;
		public static final int	primary_text_default_material_dark	= 1053;
		public static final int	primary_text_default_material_light	= 1054;
		public static final int	primary_text_disabled_material_dark	= 1055;
		public static final int	primary_text_disabled_material_light
			= 1056;
		public static final int	ripple_material_dark				= 1057;
		public static final int	ripple_material_light				= 1058;
		public static final int	secondary_text_default_material_dark
			= 1059;
		public static final int	secondary_text_default_material_light
			= 1060;
		public static final int	secondary_text_disabled_material_dark
			= 1061;
		public static final int	secondary_text_disabled_material_light
			= 1062;
		public static final int	selectCircleColor					= 1063;
		public static final int	select_color						= 1064;
		public static final int	solarHolidayTextColor				= 1065;
		public static final int	solarTermTextColor					= 1066;
		public static final int	solarTextColor						= 1067;
		public static final int	stretchTextColor					= 1068;
		public static final int	switch_thumb_disabled_material_dark
			= 1069;
		public static final int	switch_thumb_disabled_material_light
			= 1070;
		public static final int	switch_thumb_material_dark			= 1071;
		public static final int	switch_thumb_material_light			= 1072;
		public static final int	switch_thumb_normal_material_dark	= 1073;
		public static final int	switch_thumb_normal_material_light	= 1074;
		public static final int	text_66_color						= 1075;
		public static final int	text_99_color						= 1076;
		public static final int	text_black							= 1077;
		public static final int	text_blue							= 1078;
		public static final int	text_color							= 1079;
		public static final int	text_content						= 1080;
		public static final int	text_title							= 1081;
		public static final int	themeRed							= 1082;
		public static final int	todaySolarTextColor					= 1083;
		public static final int	tooltip_background_dark				= 1084;
		public static final int	tooltip_background_light			= 1085;
		public static final int	transparent							= 1086;
		public static final int	txt_default_gray					= 1087;
		/**
		 * The ucrop_color_ keys run 1088 to 1113. ucrop_scale_text_view_selector (1114) follows
		 * them because 'c' sorts before 's'.
		 */
		public static final int	ucrop_color_active_aspect_ratio		= 1088;
		public static final int	ucrop_color_active_controls_color	= 1089;
		public static final int	ucrop_color_ba3						= 1090;
		public static final int	ucrop_color_black					= 1091;
		public static final int	ucrop_color_blaze_orange			= 1092;
		public static final int	ucrop_color_crop_background			= 1093;
		public static final int	ucrop_color_default_crop_frame		= 1094;
		public static final int	ucrop_color_default_crop_grid		= 1095;
		public static final int	ucrop_color_default_dimmed			= 1096;
		public static final int	ucrop_color_default_logo			= 1097;
		public static final int	ucrop_color_ebony_clay				= 1098;
		public static final int	ucrop_color_ec						= 1099;
		public static final int	ucrop_color_heather					= 1100;
		public static final int	ucrop_color_inactive_aspect_ratio	= 1101;
		public static final int	ucrop_color_inactive_controls_color	= 1102;
		public static final int	ucrop_color_progress_wheel_line		= 1103;
		public static final int	ucrop_color_statusbar				= 1104;
		public static final int	ucrop_color_toolbar					= 1105;
		public static final int	ucrop_color_toolbar_widget			= 1106;
		public static final int	ucrop_color_white					= 1107;
		public static final int	ucrop_color_widget					= 1108;
		public static final int	ucrop_color_widget_active			= 1109;
		public static final int	ucrop_color_widget_background		= 1110;
		public static final int	ucrop_color_widget_rotate_angle		= 1111;
		public static final int	ucrop_color_widget_rotate_mid_line	= 1112;
		public static final int	ucrop_color_widget_text				= 1113;
		public static final int	ucrop_scale_text_view_selector		= 1114;
		/**
		 * The viewfinder keys (1115 to 1120) follow the ucrop ones, alphabetical by their
		 * suffixes.
		 */
		public static final int	viewfinder_corner					= 1115;
		public static final int	viewfinder_frame					= 1116;
		public static final int	viewfinder_laser					= 1117;
		public static final int	viewfinder_mask						= 1118;
		public static final int	viewfinder_result_point_color		= 1119;
		public static final int	viewfinder_text_color				= 1120;
		/**
		 * white (1121) precedes white_28 (1122) by the prefix rule, and workdayColor (1123) closes
		 * the table as the highest color key.
		 */
		public static final int	white								= 1121;
		public static final int	white_28							= 1122;
		public static final int	workdayColor						= 1123;
    }
}
