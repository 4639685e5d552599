package com.briravio.common;

/**
 * Holds int constants keyed by name. Every field is static final with a literal initializer, so it
 * is a compile-time constant. That means it can be used in annotation arguments and switch case
 * labels. It also means the value is copied into any class that reads it, so a renumbered value
 * only reaches callers when they are recompiled.
 */
public final class R2 {

    /**
     * Each name here is "<Group>_<attribute>". The number belongs to that whole pair, not to the
     * attribute alone. For example, rippleColor is 3579 under Chip and 3829 under
     * FloatingActionButton. Look a value up by the full name, never by the attribute part.
     */
    public static final class styleable {
        /**
         * Chip entries run without gaps from 3563 to 3582, which is 20 values. Any caller that
         * does arithmetic across this range depends on that ordering and spacing staying the same.
         */
        public static final int Chip_chipIconTint = 3563;
        public static final int Chip_chipIconVisible = 3564;
        public static final int Chip_chipMinHeight = 3565;
        public static final int Chip_chipStartPadding = 3566;
        public static final int Chip_chipStrokeColor = 3567;
        public static final int Chip_chipStrokeWidth = 3568;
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
         * The numbers jump from 3582 to 3589 here, and nothing in this class is defined for 3583
         * to 3588. Do not assume that values in this class are contiguous.
         */
        public static final int CircleImageView_civ_border_color = 3589;
        public static final int CircleImageView_civ_border_overlay = 3590;
        public static final int CircleImageView_civ_border_width = 3591;
        public static final int CircleImageView_civ_circle_background_color = 3592;

        /**
         * ClassicsFooter and ClassicsHeader share most attribute names, but each name has its own
         * value. The footer uses 3593 to 3610 (18 values). The header uses 3611 to 3632 (22
         * values).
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
         * The header has four attributes with no footer counterpart: srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime and srlTextTimeMarginTop. The footer has
         * srlTextNothing, which the header lacks. Because of this, a footer value cannot be turned
         * into the matching header value by adding a fixed offset.
         */
        public static final int ClassicsHeader_srlAccentColor = 3611;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 3612;
        public static final int ClassicsHeader_srlDrawableArrow = 3613;
        public static final int ClassicsHeader_srlDrawableArrowSize = 3614;
        public static final int ClassicsHeader_srlDrawableMarginRight = 3615;
        public static final int ClassicsHeader_srlDrawableProgress = 3616;
        public static final int ClassicsHeader_srlDrawableProgressSize = 3617;
        public static final int ClassicsHeader_srlDrawableSize = 3618;
        public static final int ClassicsHeader_srlEnableLastTime = 3619;
        public static final int ClassicsHeader_srlFinishDuration = 3620;
        public static final int ClassicsHeader_srlPrimaryColor = 3621;
        public static final int ClassicsHeader_srlTextFailed = 3622;
        public static final int ClassicsHeader_srlTextFinish = 3623;
        public static final int ClassicsHeader_srlTextLoading = 3624;
        public static final int ClassicsHeader_srlTextPulling = 3625;
        public static final int ClassicsHeader_srlTextRefreshing = 3626;
        public static final int ClassicsHeader_srlTextRelease = 3627;
        public static final int ClassicsHeader_srlTextSecondary = 3628;
        public static final int ClassicsHeader_srlTextSizeTime = 3629;
        public static final int ClassicsHeader_srlTextSizeTitle = 3630;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 3631;
        public static final int ClassicsHeader_srlTextUpdate = 3632;

        /**
         * The CollapsingToolbarLayout group and the CollapsingToolbarLayout_Layout group below it
         * are separate groups. The second one continues the numbering at 3649 without a gap.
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

        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3649;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3650;
        /**
         * alpha and android_alpha are two distinct names with two distinct values, 3651 and 3652.
         * The same applies to every other android_ prefix pair in this class, such as
         * FontFamilyFont_font (3846) and FontFamilyFont_android_font (3841).
         */
        public static final int ColorStateListItem_alpha = 3651;
        public static final int ColorStateListItem_android_alpha = 3652;
        public static final int ColorStateListItem_android_color = 3653;
        public static final int CompoundButton_android_button = 3654;
        public static final int CompoundButton_buttonCompat = 3655;
        public static final int CompoundButton_buttonTint = 3656;
        public static final int CompoundButton_buttonTintMode = 3657;
        /**
         * ConstraintLayout_Layout runs without gaps from 3658 to 3717, which is 60 values. Most of
         * its attribute names appear again under ConstraintSet starting at 3720, but the numbers
         * are different. Match entries by name and never by position.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 3658;
        public static final int ConstraintLayout_Layout_android_maxWidth = 3659;
        public static final int ConstraintLayout_Layout_android_minHeight = 3660;
        public static final int ConstraintLayout_Layout_android_minWidth = 3661;
        public static final int ConstraintLayout_Layout_android_orientation = 3662;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3663;
        public static final int ConstraintLayout_Layout_barrierDirection = 3664;
        public static final int ConstraintLayout_Layout_chainUseRtl = 3665;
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
         * These two placeholder entries sit between ConstraintLayout_Layout and ConstraintSet in
         * the numbering. This keeps ConstraintSet from starting directly after 3717.
         */
        public static final int ConstraintLayout_placeholder_content = 3718;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 3719;
        /**
         * ConstraintSet runs without gaps from 3720 to 3799, which is 80 values. It includes
         * transform attributes (rotation, scale, translation, pivot) and visibility, which
         * ConstraintLayout_Layout does not have.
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
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 3747;
        public static final int ConstraintSet_barrierDirection = 3748;
        public static final int ConstraintSet_chainUseRtl = 3749;
        public static final int ConstraintSet_constraint_referenced_ids = 3750;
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
         * CoordinatorLayout and CoordinatorLayout_Layout are different groups with consecutive
         * numbers (3800 to 3801, then 3802 to 3808). A name's prefix up to "_Layout_" decides
         * which group it belongs to.
         */
        public static final int CoordinatorLayout_keylines = 3800;
        public static final int CoordinatorLayout_statusBarBackground = 3801;

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3802;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3803;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3804;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3805;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3806;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3807;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3808;
        public static final int DesignTheme_bottomSheetDialogTheme = 3809;
        public static final int DesignTheme_bottomSheetStyle = 3810;
        public static final int DrawerArrowToggle_arrowHeadLength = 3811;
        public static final int DrawerArrowToggle_arrowShaftLength = 3812;
        public static final int DrawerArrowToggle_barLength = 3813;
        public static final int DrawerArrowToggle_color = 3814;
        public static final int DrawerArrowToggle_drawableSize = 3815;
        public static final int DrawerArrowToggle_gapBetweenBars = 3816;
        public static final int DrawerArrowToggle_spinBars = 3817;
        public static final int DrawerArrowToggle_thickness = 3818;
        /**
         * elevation, rippleColor, hideMotionSpec and showMotionSpec each appear again under other
         * groups with different values. Read these from the FloatingActionButton names only.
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
        /**
         * The group here is FloatingActionButton_Behavior_Layout, not FloatingActionButton. Its
         * single value, 3832, follows straight after the FloatingActionButton range and is not
         * part of it.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3832;
        public static final int FlowLayout_itemSpacing = 3833;
        public static final int FlowLayout_lineSpacing = 3834;
        /**
         * FontFamily covers 3835 to 3839. FontFamilyFont starts at 3841, so 3840 is not defined in
         * this class.
         */
        public static final int FontFamily_fontProviderAuthority = 3835;
        public static final int FontFamily_fontProviderCerts = 3836;
        public static final int FontFamily_fontProviderFetchStrategy = 3837;
        public static final int FontFamily_fontProviderFetchTimeout = 3838;
        public static final int FontFamily_fontProviderPackage = 3839;
        /**
         * FontFamilyFont lists both android_ and plain names for font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex. The android_ forms take 3841 to 3845 and
         * the plain forms take 3846 to 3850. Keep each pair distinct when reading either set.
         */
        public static final int FontFamilyFont_android_font = 3841;
        public static final int FontFamilyFont_android_fontStyle = 3842;
        public static final int FontFamilyFont_android_fontVariationSettings = 3843;
        public static final int FontFamilyFont_android_fontWeight = 3844;
        public static final int FontFamilyFont_android_ttcIndex = 3845;
        public static final int FontFamilyFont_font = 3846;
        public static final int FontFamilyFont_fontStyle = 3847;
        public static final int FontFamilyFont_fontVariationSettings = 3848;
        public static final int FontFamilyFont_fontWeight = 3849;
        public static final int FontFamilyFont_ttcIndex = 3850;
    }
}
