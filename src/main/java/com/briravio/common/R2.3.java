package com.briravio.common;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * The compiler copies the value into any class that reads it, so a changed value reaches those
 * classes only when they are recompiled. Being constant expressions, the fields can be used as
 * switch case labels and annotation arguments. Two fields with the same value could not both label
 * cases of one switch.
 */
public final class R2 {

    /**
     * Values run 2694 to 2704, one per name and rising by one in declaration order. This range
     * does not overlap the styleable range (4157 to 4479), so no value here is repeated in either
     * nested class.
     */
    public static final class style {
        public static final int AlertDialog = 2694;
        public static final int AlertDialog_AppCompat = 2695;
        public static final int AlertDialog_AppCompat_Light = 2696;
        public static final int Animation_AppCompat_Dialog = 2697;
        public static final int Animation_AppCompat_DropDownUp = 2698;
        public static final int Animation_AppCompat_Tooltip = 2699;
        public static final int Animation_Design_BottomSheetDialog = 2700;
        public static final int AppBaseTheme = 2701;
        public static final int AppTheme = 2702;
        public static final int BaseDialog = 2703;
        public static final int BaseTheme = 2704;
    }

    /**
     * Names join a group and an attribute with an underscore, and each group's entries sit
     * together. For example, TabLayout_ takes 4191 to 4215, which is 4215 - 4191 + 1 = 25 entries.
     * Values rise by one in declaration order. Entries sort first by group name and then by
     * attribute, comparing by character code.
     */
    public static final class styleable {
        public static final int Snackbar_snackbarButtonStyle = 4157;
        public static final int Snackbar_snackbarStyle = 4158;
        /**
         * The values 4159 to 4161 are not assigned here. The sequence picks up again at 4162 after
         * Snackbar_snackbarStyle at 4158.
         */
        public static final int Spinner_android_dropDownWidth = 4162;
        public static final int Spinner_android_entries = 4163;
        public static final int Spinner_android_popupBackground = 4164;
        public static final int Spinner_android_prompt = 4165;
        public static final int Spinner_popupTheme = 4166;
        public static final int StateListDrawable_android_constantSize = 4167;
        public static final int StateListDrawable_android_dither = 4168;
        public static final int StateListDrawable_android_enterFadeDuration = 4169;
        public static final int StateListDrawable_android_exitFadeDuration = 4170;
        public static final int StateListDrawable_android_variablePadding = 4171;
        public static final int StateListDrawable_android_visible = 4172;
        /**
         * StateListDrawableItem comes after every StateListDrawable_ entry because ordering is by
         * group name first. A group whose name extends another group's name sorts right after it.
         * ThemeEnforcement after Theme_ and ViewBackgroundHelper after View_ follow the same rule.
         */
        public static final int StateListDrawableItem_android_drawable = 4173;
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
        public static final int TabItem_android_icon = 4188;
        public static final int TabItem_android_layout = 4189;
        public static final int TabItem_android_text = 4190;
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
         * Inside a group, attributes with the android_ segment sort among the rest by character
         * code. Here all eleven TextAppearance_android_ entries (4216 to 4227) precede
         * TextAppearance_fontFamily at 4228.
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
        public static final int TextViewDrawable_drawableBottomHeight = 4260;
        public static final int TextViewDrawable_drawableBottomWidth = 4261;
        public static final int TextViewDrawable_drawableLeftHeight = 4262;
        public static final int TextViewDrawable_drawableLeftWidth = 4263;
        public static final int TextViewDrawable_drawableRightHeight = 4264;
        public static final int TextViewDrawable_drawableRightWidth = 4265;
        public static final int TextViewDrawable_drawableTopHeight = 4266;
        public static final int TextViewDrawable_drawableTopWidth = 4267;
        public static final int TextViewDrawable_isAlignCenter = 4268;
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
         * Theme_android_ entries fall between alertDialogTheme and autoCompleteTextViewStyle,
         * since "al" < "an" < "au" by character code.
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
        /**
         * Ordering is case-sensitive. "dropDown" precedes "dropdown" because 'D' (68) is lower
         * than 'd' (100), so 4330 comes before 4331.
         */
        public static final int Theme_dropDownListViewStyle = 4330;
        public static final int Theme_dropdownListPreferredItemHeight = 4331;
        public static final int Theme_editTextBackground = 4332;
        public static final int Theme_editTextColor = 4333;
        public static final int Theme_editTextStyle = 4334;
        public static final int Theme_homeAsUpIndicator = 4335;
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
        public static final int ThemeEnforcement_android_textAppearance = 4377;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4378;
        public static final int ThemeEnforcement_enforceTextAppearance = 4379;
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
        public static final int TopBar_contentBackground = 4410;
        public static final int TopBar_isImmersion = 4411;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 4412;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 4413;
        public static final int TwoLevelHeader_srlFloorDuration = 4414;
        public static final int TwoLevelHeader_srlFloorRage = 4415;
        public static final int TwoLevelHeader_srlMaxRage = 4416;
        public static final int TwoLevelHeader_srlRefreshRage = 4417;
        public static final int VideoView_enableAudioFocus = 4418;
        public static final int VideoView_looping = 4419;
        public static final int VideoView_playerBackgroundColor = 4420;
        public static final int VideoView_screenScaleType = 4421;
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
         * ViewfinderView follows ViewStubCompat because the upper-case 'S' sorts before the
         * lower-case 'f'. The block runs 4433 to 4455, which is 23 entries.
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
         * Names starting with a lower-case letter come after every name starting with an
         * upper-case letter, so these entries follow the last ViewfinderView value, 4455.
         */
        public static final int a_zhon_fab_orientation = 4456;
        public static final int a_zhon_fab_spacing = 4457;
        public static final int pickerview_wheelview_dividerColor = 4458;
        public static final int pickerview_wheelview_gravity = 4459;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4460;
        public static final int pickerview_wheelview_textColorCenter = 4461;
        public static final int pickerview_wheelview_textColorOut = 4462;
        public static final int pickerview_wheelview_textSize = 4463;
        /**
         * The ucrop_ entries close the class. 4479 is the highest value here.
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
}
