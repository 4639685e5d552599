package com.briravio.common;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into any class that reads it, so changing a value here does not
 * reach callers until they are recompiled as well. Being constants is also what lets these fields
 * appear as switch case labels and as annotation arguments.
 */
public final class R2 {

	/**
	 * Values rise by exactly one per entry in name order, from 60 for actionBarDivider up to 213
	 * for color. That is 154 entries, since 213 - 60 + 1 = 154. A new entry placed in the middle
	 * either takes an unused number or shifts every later value. Shifting values matters to any
	 * caller that stored or compared the old numbers.
	 */
	public static final class attr {
		/**
		 * The lowest value in this file starts this block. No field in bool or color goes below
		 * 859, so this range does not overlap theirs.
		 */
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
		public static final int	background						= 111;
		public static final int	backgroundSplit					= 112;
		public static final int	backgroundStacked				= 113;
		public static final int	backgroundTint					= 114;
		public static final int	backgroundTintMode				= 115;
		public static final int	barLength						= 116;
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
		public static final int	civ_border_color				= 196;
		public static final int	civ_border_overlay				= 197;
		public static final int	civ_border_width				= 198;
		public static final int	civ_circle_background_color		= 199;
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
		 * This is the attribute that is spelled the same as the nested class color further down.
		 * The two stay separate fields, attr.color = 213 and color.* in its own class, so
		 * references need the class qualifier to pick the right one.
		 */
		public static final int	color							= 213;
	}

	/**
	 * This block continues straight after nothing in attr: it runs from 859 to 867, nine entries,
	 * with one step per name in alphabetical order. Its last value, 867, sits directly below the
	 * first value of color, so adding an entry here would run into color's range unless color is
	 * renumbered too.
	 */
	public static final class bool {
		public static final int	abc_action_bar_embed_tabs			= 859;
		public static final int	abc_action_bar_embed_tabs_pre_jb	= 860;
		/**
		 * Long names wrap, with the value on the next line. The value still belongs to the name
		 * above it and keeps the one-per-entry sequence (860 before, 862 after).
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
		public static final int	mtrl_btn_textappearance_all_caps	= 867;
	}

	/**
	 * This block runs from 868 to 1123, which is 256 consecutive values (1123 - 868 + 1 = 256),
	 * taking over at the number right after bool's last one. Names are ordered by character code,
	 * so uppercase letters sort before lowercase. That is why colorAccent comes after
	 * cardview_shadow_start_color and picture_color_529BeA comes after picture_color_4e4d4e.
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
		 * Plain names such as black, blue, gray and white sit among the longer prefixed names
		 * purely by alphabetical position. Their numbers carry no meaning beyond that position in
		 * the sequence.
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
		public static final int	gray								= 944;
		/**
		 * The suffixes after gray_, picture_color_ and ucrop_color_ are part of the field names
		 * only. Nothing in this file derives the int values from them: gray_82 is 945 simply
		 * because it follows gray at 944.
		 */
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
		/**
		 * Even this longest name keeps the sequence: 995 is the entry before it and 997 the entry
		 * after.
		 */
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
		public static final int	picture_color_a83					= 1020;
		public static final int	picture_color_aab2bd				= 1021;
		public static final int	picture_color_ba3					= 1022;
		public static final int	picture_color_bfe85d				= 1023;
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
		public static final int	viewfinder_corner					= 1115;
		public static final int	viewfinder_frame					= 1116;
		public static final int	viewfinder_laser					= 1117;
		public static final int	viewfinder_mask						= 1118;
		public static final int	viewfinder_result_point_color		= 1119;
		public static final int	viewfinder_text_color				= 1120;
		public static final int	white								= 1121;
		public static final int	white_28							= 1122;
		/**
		 * This is the last and highest value in the file. A new entry sorting after workdayColor
		 * would take 1124, provided no other range already uses that number.
		 */
		public static final int	workdayColor						= 1123;
	}
}
