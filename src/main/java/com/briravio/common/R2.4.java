package com.briravio.common;

/**
 * Every field here is a static final int set to a literal, so the Java compiler copies each value
 * into the classes that use it. Changing a number therefore takes effect only once those classes
 * are recompiled. The fields can also serve as case labels in a switch.
 */
public final class R2 {

    /**
     * The ids cover 1811 to 2316 with no gaps, and each value appears exactly once. Values are
     * assigned in ASCII order of the field names, not in the order the fields are declared. Two
     * fields must never share a value, because code that tells ids apart by number would then
     * confuse them.
     */
    public static final class id {

        /**
         * Declared out of order, the four wrapper_ ids still follow ASCII name order: controls
         * 2312, reset_rotate 2313, rotate_by_angle 2314, states 2315. Underscore (95) sorts before
         * the letters, and "re" sorts before "ro".
         */
        public static final int wrapper_controls = 2312;
        public static final int wrapper_states = 2315;

        public static final int wrapper_rotate_by_angle = 2314;

        public static final int wrapper_reset_rotate = 2313;
        /**
         * status_btn sits between status_bar_util_translucent_view (2179) and stop_fullscreen
         * (2181) because 'b' sorts after "bar_" but before 'o'.
         */
        public static final int status_btn = 2180;

        /**
         * calligraphy_tag_id takes 1900, between buttonPanel (1899) and cameraView (1901). That
         * matches 'c' + "al" sorting before "am".
         */
        public static final int calligraphy_tag_id = 1900;

        /**
         * 1811 is the lowest id. Uppercase letters sort before lowercase in ASCII, so the
         * BaseQuickAdapter_ names come first.
         */
        public static final int BaseQuickAdapter_databinding_support = 1811;

        public static final int BaseQuickAdapter_dragging_support = 1812;

        public static final int BaseQuickAdapter_swiping_support = 1813;

        public static final int BaseQuickAdapter_viewholder_support = 1814;

        public static final int accessibility_action_clickable_span = 1822;

        public static final int accessibility_custom_action_0 = 1823;

        public static final int accessibility_custom_action_1 = 1824;

        /**
         * Suffixes compare as strings, not as numbers. That gives _1 = 1824, _10 = 1825 … _19 =
         * 1834, then _2 = 1835, and _9 = 1854 comes last of the 32.
         */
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

        public static final int accessibility_custom_action_9 = 1854;

        /**
         * action0 (1855) comes before action_bar (1856) because the digit '0' (48) sorts before
         * '_' (95).
         */
        public static final int action0 = 1855;

        /**
         * actions (1873) follows the whole action_ group, which ends with action_text (1872),
         * because 's' (115) sorts after '_' (95). activity_chooser_view_content then continues at
         * 1874.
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
         * The capitalised names FixedBehind through Translate take 1815 to 1821. They sort after
         * BaseQuickAdapter_ ('B' < 'F') and before every lowercase name ('Z' is 90, 'a' is 97), so
         * accessibility_ starts at 1822.
         */
        public static final int FixedBehind = 1815;

        public static final int FixedFront = 1816;

        public static final int MatchLayout = 1817;

        /**
         * N_monthCalendar (1818) comes before N_weekCalendar (1819), and both come before Scale
         * (1820), since 'N' < 'S'.
         */
        public static final int N_monthCalendar = 1818;

        public static final int N_weekCalendar = 1819;

        public static final int Scale = 1820;

        public static final int Translate = 1821;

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

        public static final int btnCancel = 1891;

        public static final int btnCheck = 1892;

        public static final int btnOk = 1893;

        public static final int btnSubmit = 1894;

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
         * The camelCase iv names (ivArrow 1986 to ivTorch 1991) come before iv_battery (1992)
         * because uppercase letters sort before '_'.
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

        /**
         * line1 (2016) and line3 (2017) follow line (2015): a shorter prefix sorts first, and the
         * values stay consecutive because no line2 exists.
         */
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

        /**
         * picture_send (2079) sorts before picture_title (2080), and picture_tvMediaNum (2081)
         * before picture_tv_cancel (2082), because 'M' sorts before '_'.
         */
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
         * rlAlbum (2106) and rlSeekBar (2107) come before every rl_ id because uppercase letters
         * sort before '_'.
         */
        public static final int rlAlbum = 2106;
        public static final int rlSeekBar = 2107;

        public static final int rl_bottom = 2108;

        /**
         * rl_right is declared before rl_extra, but its value 2113 comes after rl_list (2112) in
         * name order. rl_extra through rl_list hold 2109 to 2112.
         */
        public static final int rl_right = 2113;

        public static final int rl_extra = 2109;

        public static final int rl_indicator = 2110;

        public static final int rl_left = 2111;

        public static final int rl_list = 2112;

        public static final int rl_top_bar = 2114;
        public static final int rl_top_bar_content = 2115;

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

        /**
         * scrollIndicatorDown (2129) and scrollIndicatorUp (2130) come before scrollView (2131)
         * because 'I' < 'V'. scrollView2 (2132) follows scrollView, and scrollable (2133) comes
         * last since lowercase 'a' sorts after both.
         */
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
         * The camelCase tv names (tvCamera 2233 to tvTitle 2237) come before tv_PlayPause (2238).
         * Inside the tv_ group, the capitalised tv_PlayPause, tv_Quit and tv_Stop (2238 to 2240)
         * come before tv_confirm (2241).
         */
        public static final int tvCamera = 2233;

        public static final int tvCheck = 2234;

        public static final int tvLoading = 2235;

        public static final int tvMediaNum = 2236;

        public static final int tvTitle = 2237;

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
         * type_16_9 (2264) comes before type_4_3 (2265) because the first differing characters are
         * '1' and '4'.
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
         * year holds the top value, 2316, because 'y' sorts after the wrapper_ names ('w'), which
         * hold 2312 to 2315.
         */
        public static final int year = 2316;

    }

}
