/*
 * Declares 576 named public int constants and nothing else: no methods, no instance state and no
 * call order to respect. Any class can read them as ViewIds.name. Each field is a constant
 * variable, so Java copies its value into every class that reads it, and a changed value reaches
 * those classes only when they are rebuilt. Names run in case-sensitive character order, with
 * upper-case initials first. Values rise strictly with the names, from 2131230722 to 2131231834,
 * so no two constants share a value.
 */
package app.resource;

/**
 * Being final, the class cannot be subclassed, so these names cannot be shadowed or added to
 * through inheritance. Every field is static, final and set from a literal, so each is a
 * compile-time constant expression. That lets it serve as a case label in a switch over an int.
 * Because every value differs from the others, any set of these constants can share one switch
 * without a duplicate-label error.
 */
public final class ViewIds {

    /**
     * Names compare by raw character code, so every name with an upper-case initial comes before
     * every lower-case one. BOTTOM_END through TOP_START take the lowest values here, 2131230722
     * to 2131230738, ahead of accelerate. A new constant keeps the rising pattern only if its
     * value also falls between those of its sorted neighbours.
     */
    public static final int BOTTOM_END                             = 2131230722;
    /**
     * Because 'E' sorts before 'S', BOTTOM_END is listed first and holds the smaller value,
     * 2131230722, one below this one. Adjacent names with adjacent values are common in this
     * class, but it is not a rule: the next pair, BOTTOM_START and the first BaseQuickAdapter
     * name, also differ by one only because 'O' (79) sorts before 'a' (97).
     */
    public static final int BOTTOM_START                           = 2131230723;
    /**
     * These four BaseQuickAdapter names take four consecutive values, 2131230724 to 2131230727. A
     * test such as value minus 2131230724 lying in the range 0 to 3 matches exactly this block and
     * no other constant declared here.
     */
    public static final int BaseQuickAdapter_databinding_support   = 2131230724;
    public static final int BaseQuickAdapter_dragging_support      = 2131230725;
    public static final int BaseQuickAdapter_swiping_support       = 2131230726;
    public static final int BaseQuickAdapter_viewholder_support    = 2131230727;
    /**
     * No constant here holds 2131230728, 2131230729 or 2131230730. The gap after
     * BaseQuickAdapter_viewholder_support (2131230727) is three wide, so code that subtracts
     * 2131230727 from this value gets 4, not 1.
     */
    public static final int NO_DEBUG                               = 2131230731;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS sit at 2131230733 to 2131230735. The value 2131230732,
     * between NO_DEBUG and SHOW_ALL, belongs to no constant declared here.
     */
    public static final int SHOW_ALL                               = 2131230733;
    public static final int SHOW_PATH                              = 2131230734;
    public static final int SHOW_PROGRESS                          = 2131230735;
    /**
     * TOP_END skips 2131230736, so the upper-case group ends on two values, 2131230737 and
     * 2131230738, rather than continuing straight on from SHOW_PROGRESS.
     */
    public static final int TOP_END                                = 2131230737;
    public static final int TOP_START                              = 2131230738;
    /**
     * accelerate is the first lower-case name. Its value, 2131230739, is exactly one above
     * TOP_START, so the jump from upper-case to lower-case initials leaves no gap in the
     * numbering.
     */
    public static final int accelerate                             = 2131230739;
    public static final int accessibility_action_clickable_span    = 2131230740;
    /**
     * The 32 accessibility_custom_action names fill the 32 consecutive values 2131230741 to
     * 2131230772. They are sorted as text, not by number. Here _0 is 2131230741 and _1 is
     * 2131230742, but the next value, 2131230743, goes to _10 and not to _2. Adding n to this
     * constant therefore does not give the name ending in n once n is 2 or more.
     */
    public static final int accessibility_custom_action_0          = 2131230741;
    public static final int accessibility_custom_action_1          = 2131230742;
    /**
     * Worked case: 2131230741 + 2 = 2131230743, which is this constant, _10. Because '1' followed
     * by '0' sorts before '2', all ten names _10 to _19 fall between _1 and _2.
     */
    public static final int accessibility_custom_action_10         = 2131230743;
    public static final int accessibility_custom_action_11         = 2131230744;
    public static final int accessibility_custom_action_12         = 2131230745;
    public static final int accessibility_custom_action_13         = 2131230746;
    public static final int accessibility_custom_action_14         = 2131230747;
    public static final int accessibility_custom_action_15         = 2131230748;
    public static final int accessibility_custom_action_16         = 2131230749;
    public static final int accessibility_custom_action_17         = 2131230750;
    public static final int accessibility_custom_action_18         = 2131230751;
    public static final int accessibility_custom_action_19         = 2131230752;
    /**
     * _2 is 2131230753, twelve above _0, because _10 through _19 take the ten values before it.
     * Likewise _3, further down, is 2131230764, twenty-three above _0.
     */
    public static final int accessibility_custom_action_2          = 2131230753;
    public static final int accessibility_custom_action_20         = 2131230754;
    public static final int accessibility_custom_action_21         = 2131230755;
    public static final int accessibility_custom_action_22         = 2131230756;
    public static final int accessibility_custom_action_23         = 2131230757;
    public static final int accessibility_custom_action_24         = 2131230758;
    public static final int accessibility_custom_action_25         = 2131230759;
    public static final int accessibility_custom_action_26         = 2131230760;
    public static final int accessibility_custom_action_27         = 2131230761;
    public static final int accessibility_custom_action_28         = 2131230762;
    public static final int accessibility_custom_action_29         = 2131230763;
    public static final int accessibility_custom_action_3          = 2131230764;
    /**
     * _30 and _31 take 2131230765 and 2131230766. Only then do _4 through _9 follow, because '3'
     * sorts before '4' and the two-digit names starting with 3 come first.
     */
    public static final int accessibility_custom_action_30         = 2131230765;
    public static final int accessibility_custom_action_31         = 2131230766;
    public static final int accessibility_custom_action_4          = 2131230767;
    public static final int accessibility_custom_action_5          = 2131230768;
    public static final int accessibility_custom_action_6          = 2131230769;
    public static final int accessibility_custom_action_7          = 2131230770;
    public static final int accessibility_custom_action_8          = 2131230771;
    /**
     * _9 closes the series at 2131230772. Value minus 2131230741 lying in the range 0 to 31
     * reliably means one of these 32 names, but the offset is not the name's suffix. For example,
     * offset 31 is _9, not _31.
     */
    public static final int accessibility_custom_action_9          = 2131230772;
    /**
     * action0 comes before every action_ name because the character '0' (48) sorts below '_' (95).
     * Its value, 2131230773, directly follows the last accessibility_custom_action value.
     */
    public static final int action0                                = 2131230773;
    public static final int action_bar                             = 2131230774;
    /**
     * action_bar is a prefix of the names that follow it, and a prefix always sorts ahead of its
     * own extensions. So action_bar (2131230774) comes before action_bar_activity_content
     * (2131230775) and the rest of that group.
     */
    public static final int action_bar_activity_content            = 2131230775;
    public static final int action_bar_container                   = 2131230776;
    public static final int action_bar_root                        = 2131230777;
    public static final int action_bar_spinner                     = 2131230778;
    public static final int action_bar_subtitle                    = 2131230779;
    public static final int action_bar_title                       = 2131230780;
    /**
     * action_container follows action_bar_title because "action_c" sorts after "action_b",
     * whatever the length of the rest. It also comes before action_context_bar, since "conta"
     * sorts below "conte".
     */
    public static final int action_container                       = 2131230781;
    public static final int action_context_bar                     = 2131230782;
    public static final int action_divider                         = 2131230783;
    public static final int action_image                           = 2131230784;
    public static final int action_menu_divider                    = 2131230785;
    public static final int action_menu_presenter                  = 2131230786;
    /**
     * action_mode_bar, action_mode_bar_stub and action_mode_close_button take 2131230787 to
     * 2131230789. The shorter name comes first, and "bar" sorts before "close".
     */
    public static final int action_mode_bar                        = 2131230787;
    public static final int action_mode_bar_stub                   = 2131230788;
    public static final int action_mode_close_button               = 2131230789;
    public static final int action_text                            = 2131230790;
    /**
     * actions (2131230791) follows action_text (2131230790) because '_' (95) sorts before 's'
     * (115). It comes before activity_chooser_view_content because "actio" sorts below "activ".
     */
    public static final int actions                                = 2131230791;
    public static final int activity_chooser_view_content          = 2131230792;
    public static final int add                                    = 2131230793;
    public static final int alertTitle                             = 2131230794;
    public static final int aligned                                = 2131230795;
    /**
     * No constant here holds 2131230796 or 2131230797, so always is three above aligned
     * (2131230795), not one.
     */
    public static final int always                                 = 2131230798;
    public static final int animateToEnd                           = 2131230800;
    public static final int animateToStart                         = 2131230801;
    public static final int appBarLayout                           = 2131230802;
    public static final int asConfigured                           = 2131230803;
    public static final int async                                  = 2131230804;
    /**
     * auto (2131230806) has a gap before it at 2131230805. The autoComplete names follow it in a
     * run of four. auto_focus comes last in the run because 'C' (67) sorts below '_' (95).
     */
    public static final int auto                                   = 2131230806;
    public static final int autoComplete                           = 2131230807;
    public static final int autoCompleteToEnd                      = 2131230808;
    public static final int autoCompleteToStart                    = 2131230809;
    public static final int auto_focus                             = 2131230810;
    /**
     * banner_data_key and banner_pos_key take consecutive values. 2131230811 and 2131230812,
     * between auto_focus and banner_data_key, belong to no constant declared here.
     */
    public static final int banner_data_key                        = 2131230813;
    public static final int banner_pos_key                         = 2131230814;
    public static final int baseline                               = 2131230816;
    /**
     * bcBarChart comes before bcvDailyShow because the upper-case 'B' (66) sorts below 'v' (118).
     * The three bc names take 2131230817 to 2131230819.
     */
    public static final int bcBarChart                             = 2131230817;
    public static final int bcvDailyShow                           = 2131230818;
    public static final int bcvLikeDistribute                      = 2131230819;
    public static final int beginning                              = 2131230821;
    public static final int blocking                               = 2131230822;
    public static final int bottom                                 = 2131230824;
    public static final int bounce                                 = 2131230825;
    public static final int buttonPanel                            = 2131230826;
    /**
     * cancel_action is 2131230828, and 2131230827 is skipped. The capture_ names that follow fill
     * the six consecutive values 2131230830 to 2131230835.
     */
    public static final int cancel_action                          = 2131230828;
    public static final int cancel_button                          = 2131230829;
    public static final int capture_flashlight                     = 2131230830;
    public static final int capture_frame                          = 2131230831;
    public static final int capture_preview_view                   = 2131230832;
    public static final int capture_scan_photo                     = 2131230833;
    public static final int capture_top_hint                       = 2131230834;
    public static final int capture_viewfinder_view                = 2131230835;
    public static final int center                                 = 2131230837;
    public static final int chain                                  = 2131230840;
    public static final int checkbox                               = 2131230842;
    public static final int checked                                = 2131230843;
    /**
     * chip is a prefix of the names that follow. chip1, chip2 and chip3 come next because digits
     * (48 to 57) sort below '_' (95), and chip_group follows them. The five names hold 2131230844
     * to 2131230848.
     */
    public static final int chip                                   = 2131230844;
    public static final int chip1                                  = 2131230845;
    public static final int chip2                                  = 2131230846;
    public static final int chip3                                  = 2131230847;
    public static final int chip_group                             = 2131230848;
    public static final int chronometer                            = 2131230849;
    /**
     * The four cl names step by two: 2131230853, 2131230855, 2131230857 and 2131230859. The odd
     * values between them, 2131230854, 2131230856 and 2131230858, belong to no constant declared
     * here.
     */
    public static final int clContent                              = 2131230853;
    public static final int clMasterUserInfo                       = 2131230855;
    public static final int clParent                               = 2131230857;
    public static final int clRoot                                 = 2131230859;
    /**
     * clear_text (2131230863) sorts after clRoot because the upper-case 'R' sorts below 'e'. Three
     * values, 2131230860 to 2131230862, lie unassigned before it.
     */
    public static final int clear_text                             = 2131230863;
    public static final int collapseActionView                     = 2131230866;
    public static final int confirm_button                         = 2131230868;
    public static final int confirm_picker_cancel                  = 2131230869;
    public static final int confirm_picker_ok                      = 2131230870;
    public static final int confirm_picker_title                   = 2131230871;
    public static final int container                              = 2131230872;
    /**
     * content and contentPanel are consecutive, 2131230873 and 2131230874 would be expected, but
     * contentPanel is 2131230875. 2131230874 belongs to no constant here.
     */
    public static final int content                                = 2131230873;
    public static final int contentPanel                           = 2131230875;
    public static final int coordinator                            = 2131230876;
    public static final int cos                                    = 2131230877;
    public static final int custom                                 = 2131230879;
    public static final int customPanel                            = 2131230880;
    public static final int cut                                    = 2131230881;
    /**
     * date_picker_actions is 2131230886. Four values, 2131230882 to 2131230885, lie unassigned
     * between cut (2131230881) and this one.
     */
    public static final int date_picker_actions                    = 2131230886;
    public static final int ddvLiveData                            = 2131230889;
    public static final int ddvVideoData                           = 2131230890;
    public static final int decelerate                             = 2131230891;
    public static final int decelerateAndComplete                  = 2131230892;
    /**
     * decode, decode_failed and decode_succeeded take 2131230893 to 2131230895.
     * decor_content_parent follows because '_' (95) sorts below 'r' (114).
     */
    public static final int decode                                 = 2131230893;
    public static final int decode_failed                          = 2131230894;
    public static final int decode_succeeded                       = 2131230895;
    public static final int decor_content_parent                   = 2131230896;
    public static final int default_activity_button                = 2131230897;
    public static final int deltaRelative                          = 2131230898;
    public static final int design_bottom_sheet                    = 2131230900;
    public static final int design_menu_item_action_area           = 2131230901;
    public static final int design_menu_item_action_area_stub      = 2131230902;
    public static final int design_menu_item_text                  = 2131230903;
    public static final int design_navigation_view                 = 2131230904;
    public static final int dialog_button                          = 2131230905;
    public static final int disableHome                            = 2131230909;
    /**
     * The six drag names hold 2131230915 to 2131230920 in alphabetical order: Down, End, Left,
     * Right, Start, Up. Their values follow that spelling order, not any pairing of opposite
     * directions.
     */
    public static final int dragDown                               = 2131230915;
    public static final int dragEnd                                = 2131230916;
    public static final int dragLeft                               = 2131230917;
    public static final int dragRight                              = 2131230918;
    public static final int dragStart                              = 2131230919;
    public static final int dragUp                                 = 2131230920;
    public static final int dropdown_menu                          = 2131230921;
    public static final int dwlDateSelect                          = 2131230926;
    /**
     * easeIn, easeInOut and easeOut take 2131230927 to 2131230929. easeIn is a prefix of
     * easeInOut, so it comes first. "easeInO" sorts below "easeO" because 'I' (73) sorts below 'O'
     * (79).
     */
    public static final int easeIn                                 = 2131230927;
    public static final int easeInOut                              = 2131230928;
    public static final int easeOut                                = 2131230929;
    public static final int edit_query                             = 2131230930;
    public static final int end                                    = 2131230931;
    public static final int end_padder                             = 2131230932;
    /**
     * etInput is 2131230939. Six values, 2131230933 to 2131230938, lie unassigned after end_padder
     * (2131230932).
     */
    public static final int etInput                                = 2131230939;
    public static final int expand_activities_button               = 2131230949;
    public static final int expanded_menu                          = 2131230950;
    public static final int fade                                   = 2131230951;
    public static final int fill                                   = 2131230955;
    public static final int filled                                 = 2131230958;
    public static final int fixed                                  = 2131230960;
    /**
     * fl (2131230961) is a prefix of flLoadEnd (2131230963), which comes before flip (2131230969)
     * because 'L' (76) sorts below 'i' (105). The values in between belong to no constant declared
     * here.
     */
    public static final int fl                                     = 2131230961;
    public static final int flLoadEnd                              = 2131230963;
    public static final int flip                                   = 2131230969;
    public static final int floating                               = 2131230970;
    public static final int forever                                = 2131230971;
    public static final int fragment_container_view_tag            = 2131230972;
    public static final int gap1                                   = 2131230981;
    public static final int ghost_view                             = 2131230982;
    public static final int ghost_view_holder                      = 2131230983;
    public static final int glide_custom_view_target_tag           = 2131230986;
    public static final int gone                                   = 2131230987;
    public static final int group_divider                          = 2131230992;
    /**
     * home is 2131231004. Eleven values, 2131230993 to 2131231003, lie unassigned between
     * group_divider (2131230992) and home.
     */
    public static final int home                                   = 2131231004;
    public static final int homeAsUp                               = 2131231005;
    public static final int honorRequest                           = 2131231006;
    public static final int horizontal                             = 2131231007;
    /**
     * The four hour_ names take 2131231008 to 2131231011. "12" sorts before "24", and "has" before
     * "no", so the values step through those combinations in that order.
     */
    public static final int hour_12_has_second                     = 2131231008;
    public static final int hour_12_no_second                      = 2131231009;
    public static final int hour_24_has_second                     = 2131231010;
    public static final int hour_24_no_second                      = 2131231011;
    public static final int icon                                   = 2131231012;
    public static final int icon_group                             = 2131231013;
    public static final int ifRoom                                 = 2131231014;
    public static final int ignore                                 = 2131231015;
    public static final int ignoreRequest                          = 2131231016;
    public static final int image                                  = 2131231019;
    public static final int info                                   = 2131231023;
    public static final int invisible                              = 2131231027;
    public static final int italic                                 = 2131231028;
    public static final int item_touch_helper_previous_elevation   = 2131231029;
    /**
     * The iv names run from 2131231031 to 2131231097 with gaps. ivEmpty (2131231043) and
     * ivEmptyImage (2131231044) are adjacent because one name is a prefix of the other.
     */
    public static final int ivArrows                               = 2131231031;
    public static final int ivBack                                 = 2131231032;
    public static final int ivClear                                = 2131231037;
    public static final int ivClose                                = 2131231038;
    public static final int ivEmpty                                = 2131231043;
    public static final int ivEmptyImage                           = 2131231044;
    public static final int ivHeadPic                              = 2131231051;
    /**
     * ivHeadPic comes before ivHeader because 'P' (80) sorts below 'e' (101). Their values,
     * 2131231051 and 2131231052, follow that order.
     */
    public static final int ivHeader                               = 2131231052;
    public static final int ivHeaderPic                            = 2131231053;
    public static final int ivImg                                  = 2131231057;
    public static final int ivLeftIcon                             = 2131231060;
    public static final int ivNetworkfailure                       = 2131231064;
    public static final int ivNikeNameTips                         = 2131231067;
    public static final int ivNoticeLeftIcon                       = 2131231068;
    public static final int ivNoticeRightIcon                      = 2131231069;
    public static final int ivNotify                               = 2131231070;
    public static final int ivQRCode                               = 2131231074;
    public static final int ivRankIndex                            = 2131231076;
    /**
     * ivShare is 2131231087, ten above ivRankIndex (2131231076), so code that steps through these
     * constants cannot assume neighbouring names differ by one.
     */
    public static final int ivShare                                = 2131231087;
    public static final int ivTips                                 = 2131231094;
    public static final int ivUpdateBg                             = 2131231096;
    public static final int ivVideoAccount                         = 2131231097;
    /**
     * jumpToEnd is 2131231106. The eight values after ivVideoAccount (2131231097) belong to no
     * constant declared here.
     */
    public static final int jumpToEnd                              = 2131231106;
    public static final int jumpToStart                            = 2131231107;
    public static final int labeled                                = 2131231108;
    public static final int largeLabel                             = 2131231109;
    public static final int launch_product_query                   = 2131231110;
    public static final int layout                                 = 2131231111;
    /**
     * layout_empty, layout_error and layout_loading take 2131231116 to 2131231118. layout itself
     * is 2131231111, and four unassigned values lie between them.
     */
    public static final int layout_empty                           = 2131231116;
    public static final int layout_error                           = 2131231117;
    public static final int layout_loading                         = 2131231118;
    public static final int left                                   = 2131231123;
    public static final int line                                   = 2131231125;
    /**
     * line1 is 2131231126 and line3 is 2131231127. The digit in the name does not track the value:
     * line3 is line1 + 1, and no line2 is declared.
     */
    public static final int line1                                  = 2131231126;
    public static final int line3                                  = 2131231127;
    public static final int lineBottom                             = 2131231128;
    public static final int lineCenter                             = 2131231129;
    /**
     * lineSCenter follows lineCenter because 'S' (83) sorts above 'C' (67). linear comes after
     * both because lower-case 'a' (97) sorts above every upper-case letter.
     */
    public static final int lineSCenter                            = 2131231130;
    public static final int linear                                 = 2131231131;
    public static final int listMode                               = 2131231132;
    public static final int list_item                              = 2131231133;
    public static final int liveList                               = 2131231137;
    public static final int liveListTitleBg                        = 2131231138;
    public static final int llProgress                             = 2131231145;
    /**
     * The four load_more_ names take 2131231148 to 2131231151, then loading_progress and
     * loading_text continue the run to 2131231153. "load_" sorts before "loadi" because '_' (95)
     * sorts below 'i' (105).
     */
    public static final int load_more_load_complete_view           = 2131231148;
    public static final int load_more_load_end_view                = 2131231149;
    public static final int load_more_load_fail_view               = 2131231150;
    public static final int load_more_loading_view                 = 2131231151;
    public static final int loading_progress                       = 2131231152;
    public static final int loading_text                           = 2131231153;
    public static final int marquee                                = 2131231156;
    public static final int masked                                 = 2131231158;
    public static final int media_actions                          = 2131231159;
    public static final int message                                = 2131231160;
    public static final int middle                                 = 2131231161;
    public static final int mini                                   = 2131231162;
    /**
     * The three mltvTotal names take 2131231163 to 2131231165 in the order Comment, Like, Share.
     */
    public static final int mltvTotalComment                       = 2131231163;
    public static final int mltvTotalLike                          = 2131231164;
    public static final int mltvTotalShare                         = 2131231165;
    /**
     * The seven month_ names fill 2131231172 to 2131231178. The longer navigation names sit
     * between month_grid and month_title, because "n" sorts between "g" and "t".
     */
    public static final int month_day                              = 2131231172;
    public static final int month_grid                             = 2131231173;
    public static final int month_navigation_bar                   = 2131231174;
    public static final int month_navigation_fragment_toggle       = 2131231175;
    public static final int month_navigation_next                  = 2131231176;
    public static final int month_navigation_previous              = 2131231177;
    public static final int month_title                            = 2131231178;
    public static final int motion_base                            = 2131231181;
    public static final int mpcPubTimePicChart                     = 2131231182;
    /**
     * The mtrl_ names fill the 21 consecutive values 2131231193 to 2131231213. mtvData directly
     * follows at 2131231214, because 'r' (114) sorts below 'v' (118).
     */
    public static final int mtrl_calendar_day_selector_frame       = 2131231193;
    public static final int mtrl_calendar_days_of_week             = 2131231194;
    public static final int mtrl_calendar_frame                    = 2131231195;
    public static final int mtrl_calendar_main_pane                = 2131231196;
    public static final int mtrl_calendar_months                   = 2131231197;
    public static final int mtrl_calendar_selection_frame          = 2131231198;
    public static final int mtrl_calendar_text_input_frame         = 2131231199;
    public static final int mtrl_calendar_year_selector_frame      = 2131231200;
    public static final int mtrl_card_checked_layer_id             = 2131231201;
    public static final int mtrl_child_content_container           = 2131231202;
    public static final int mtrl_internal_children_alpha_tag       = 2131231203;
    public static final int mtrl_motion_snapshot_view              = 2131231204;
    public static final int mtrl_picker_fullscreen                 = 2131231205;
    public static final int mtrl_picker_header                     = 2131231206;
    public static final int mtrl_picker_header_selection_text      = 2131231207;
    public static final int mtrl_picker_header_title_and_selection = 2131231208;
    public static final int mtrl_picker_header_toggle              = 2131231209;
    public static final int mtrl_picker_text_input_date            = 2131231210;
    public static final int mtrl_picker_text_input_range_end       = 2131231211;
    public static final int mtrl_picker_text_input_range_start     = 2131231212;
    public static final int mtrl_picker_title_text                 = 2131231213;
    /**
     * The mtv names start at 2131231214 and end at mtvSellMoney (2131231228), with gaps. multiply
     * comes after them because 't' (116) sorts below 'u' (117).
     */
    public static final int mtvData                                = 2131231214;
    public static final int mtvLikeNum                             = 2131231220;
    public static final int mtvLiveHot                             = 2131231222;
    public static final int mtvLookNum                             = 2131231223;
    public static final int mtvSecondLineData                      = 2131231226;
    public static final int mtvSellMoney                           = 2131231228;
    public static final int multiply                               = 2131231231;
    public static final int navigation_header_container            = 2131231237;
    /**
     * never is 2131231239 and none is 2131231244. Four values between them belong to no constant
     * declared here.
     */
    public static final int never                                  = 2131231239;
    public static final int none                                   = 2131231244;
    public static final int normal                                 = 2131231245;
    public static final int notification_background                = 2131231246;
    public static final int notification_main_column               = 2131231247;
    public static final int notification_main_column_container     = 2131231248;
    /**
     * off and on are adjacent at 2131231250 and 2131231251, since "of" sorts below "on" by 'f'
     * (102) against 'n' (110).
     */
    public static final int off                                    = 2131231250;
    public static final int on                                     = 2131231251;
    public static final int openVipTip                             = 2131231254;
    public static final int outline                                = 2131231255;
    /**
     * pDot comes before packed because the upper-case 'D' (68) sorts below 'a' (97). The value
     * 2131231256, just before pDot, belongs to no constant declared here.
     */
    public static final int pDot                                   = 2131231257;
    public static final int packed                                 = 2131231258;
    public static final int parallax                               = 2131231259;
    public static final int parent                                 = 2131231260;
    /**
     * parentPanel and parentRelative sort ahead of parent_matrix because upper-case letters sort
     * below '_' (95). The four parent names hold 2131231260 to 2131231263.
     */
    public static final int parentPanel                            = 2131231261;
    public static final int parentRelative                         = 2131231262;
    public static final int parent_matrix                          = 2131231263;
    public static final int password_toggle                        = 2131231264;
    public static final int path                                   = 2131231265;
    public static final int pathRelative                           = 2131231266;
    /**
     * pbProgress is 2131231267 and percent is 2131231271. Three values between them are
     * unassigned. "pb" sorts between "pa" and "pe" by its second letter.
     */
    public static final int pbProgress                             = 2131231267;
    public static final int percent                                = 2131231271;
    public static final int pin                                    = 2131231272;
    public static final int pointState                             = 2131231273;
    public static final int position                               = 2131231276;
    public static final int postLayout                             = 2131231277;
    public static final int progress_circular                      = 2131231279;
    public static final int progress_horizontal                    = 2131231280;
    public static final int publicTime                             = 2131231283;
    public static final int quit                                   = 2131231285;
    public static final int radio                                  = 2131231286;
    public static final int rankConditionSelectView                = 2131231287;
    /**
     * rectangles is 2131231299. Eleven values, 2131231288 to 2131231298, lie unassigned after
     * rankConditionSelectView (2131231287).
     */
    public static final int rectangles                             = 2131231299;
    public static final int recyclerView                           = 2131231300;
    public static final int restart_preview                        = 2131231302;
    public static final int return_scan_result                     = 2131231303;
    public static final int reverseSawtooth                        = 2131231304;
    public static final int rgCheckCondition                       = 2131231308;
    public static final int right                                  = 2131231312;
    public static final int right_icon                             = 2131231313;
    public static final int right_side                             = 2131231314;
    public static final int rounded                                = 2131231317;
    public static final int row_index_key                          = 2131231318;
    public static final int rvRecyclerView                         = 2131231321;
    public static final int save_non_transition_alpha              = 2131231323;
    public static final int save_overlay_view                      = 2131231324;
    public static final int sawtooth                               = 2131231325;
    public static final int scale                                  = 2131231327;
    public static final int screen                                 = 2131231328;
    /**
     * scrollIndicatorDown and scrollIndicatorUp hold 2131231330 and 2131231331. scrollView
     * (2131231332) comes before scrollable (2131231333) because 'V' (86) sorts below 'a' (97).
     */
    public static final int scrollIndicatorDown                    = 2131231330;
    public static final int scrollIndicatorUp                      = 2131231331;
    public static final int scrollView                             = 2131231332;
    public static final int scrollable                             = 2131231333;
    /**
     * The twelve search_ names fill 2131231334 to 2131231345 with no gaps. badge, bar, book and
     * button are ordered by their second and third letters.
     */
    public static final int search_badge                           = 2131231334;
    public static final int search_bar                             = 2131231335;
    public static final int search_book_contents_failed            = 2131231336;
    public static final int search_book_contents_succeeded         = 2131231337;
    public static final int search_button                          = 2131231338;
    public static final int search_close_btn                       = 2131231339;
    public static final int search_edit_frame                      = 2131231340;
    public static final int search_go_btn                          = 2131231341;
    public static final int search_mag_icon                        = 2131231342;
    public static final int search_plate                           = 2131231343;
    public static final int search_src_text                        = 2131231344;
    public static final int search_voice_btn                       = 2131231345;
    /**
     * select_dialog_listview comes before selected because "select_" and "selecte" differ at '_'
     * (95) against 'e' (101). Their values are 2131231349 and 2131231350.
     */
    public static final int select_dialog_listview                 = 2131231349;
    public static final int selected                               = 2131231350;
    public static final int shortcut                               = 2131231351;
    public static final int showCustom                             = 2131231352;
    public static final int showHome                               = 2131231353;
    public static final int showTitle                              = 2131231354;
    public static final int sin                                    = 2131231356;
    public static final int slide                                  = 2131231359;
    public static final int smallLabel                             = 2131231361;
    public static final int snackbar_action                        = 2131231363;
    public static final int snackbar_text                          = 2131231364;
    public static final int spacer                                 = 2131231368;
    public static final int spline                                 = 2131231369;
    public static final int split_action_bar                       = 2131231370;
    /**
     * spread and spread_inside are consecutive at 2131231371 and 2131231372. square and the three
     * src_ names continue the run to 2131231376, since "spr" sorts below "squ", which sorts below
     * "src".
     */
    public static final int spread                                 = 2131231371;
    public static final int spread_inside                          = 2131231372;
    public static final int square                                 = 2131231373;
    public static final int src_atop                               = 2131231374;
    public static final int src_in                                 = 2131231375;
    public static final int src_over                               = 2131231376;
    public static final int standard                               = 2131231378;
    /**
     * start (2131231379) follows standard because 'r' sorts above 'n'. startHorizontal and
     * startVertical follow it because a prefix sorts first.
     */
    public static final int start                                  = 2131231379;
    public static final int startHorizontal                        = 2131231380;
    public static final int startVertical                          = 2131231381;
    /**
     * staticLayout and staticPostLayout come before status_bar_latest_event_content because
     * "stati" sorts below "statu". Together they fill 2131231382 to 2131231384.
     */
    public static final int staticLayout                           = 2131231382;
    public static final int staticPostLayout                       = 2131231383;
    public static final int status_bar_latest_event_content        = 2131231384;
    public static final int stop                                   = 2131231385;
    public static final int stretch                                = 2131231386;
    public static final int submenuarrow                           = 2131231387;
    public static final int submit_area                            = 2131231388;
    public static final int swipeRefreshLayout                     = 2131231390;
    public static final int tabLayoutRankMain                      = 2131231392;
    public static final int tabMode                                = 2131231393;
    /**
     * The eight tag_ names fill 2131231395 to 2131231402. Value minus 2131231395 in the range 0 to
     * 7 matches exactly this group.
     */
    public static final int tag_accessibility_actions              = 2131231395;
    public static final int tag_accessibility_clickable_spans      = 2131231396;
    public static final int tag_accessibility_heading              = 2131231397;
    public static final int tag_accessibility_pane_title           = 2131231398;
    public static final int tag_screen_reader_focusable            = 2131231399;
    public static final int tag_transition_group                   = 2131231400;
    public static final int tag_unhandled_key_event_manager        = 2131231401;
    public static final int tag_unhandled_key_listeners            = 2131231402;
    /**
     * The four test_ names take 2131231413 to 2131231416. Ten values, 2131231403 to 2131231412,
     * lie unassigned after tag_unhandled_key_listeners.
     */
    public static final int test_checkbox_android_button_tint      = 2131231413;
    public static final int test_checkbox_app_button_tint          = 2131231414;
    public static final int test_radiobutton_android_button_tint   = 2131231415;
    public static final int test_radiobutton_app_button_tint       = 2131231416;
    /**
     * text2 comes before textSpacerNoButtons because '2' (50) sorts below 'S' (83). text is
     * 2131231417 and text2 is 2131231418.
     */
    public static final int text                                   = 2131231417;
    public static final int text2                                  = 2131231418;
    public static final int textSpacerNoButtons                    = 2131231420;
    public static final int textSpacerNoTitle                      = 2131231421;
    /**
     * The text_input_ names (2131231423 and 2131231424) come before the textinput_ names because
     * '_' (95) sorts below 'i' (105). The textinput_ run then continues without a break to
     * 2131231430.
     */
    public static final int text_input_end_icon                    = 2131231423;
    public static final int text_input_start_icon                  = 2131231424;
    public static final int textinput_counter                      = 2131231425;
    public static final int textinput_error                        = 2131231426;
    public static final int textinput_helper_text                  = 2131231427;
    public static final int textinput_placeholder                  = 2131231428;
    public static final int textinput_prefix_text                  = 2131231429;
    public static final int textinput_suffix_text                  = 2131231430;
    public static final int time                                   = 2131231431;
    /**
     * title is a prefix of titleBar and titleDividerNoCustom, so it comes first. title_template
     * follows them because upper-case letters sort below '_' (95). The four names hold 2131231432
     * to 2131231435.
     */
    public static final int title                                  = 2131231432;
    public static final int titleBar                               = 2131231433;
    public static final int titleDividerNoCustom                   = 2131231434;
    public static final int title_template                         = 2131231435;
    /**
     * tlTabLayout is 2131231436, and 2131231437 is skipped before toggle (2131231438). "tl" sorts
     * between "ti" and "to" by its second letter.
     */
    public static final int tlTabLayout                            = 2131231436;
    public static final int toggle                                 = 2131231438;
    public static final int top                                    = 2131231439;
    public static final int topPanel                               = 2131231440;
    public static final int touch_outside                          = 2131231443;
    public static final int transition_current_scene               = 2131231448;
    public static final int transition_layout_save                 = 2131231449;
    public static final int transition_position                    = 2131231450;
    public static final int transition_scene_layoutid_cache        = 2131231451;
    public static final int transition_transform                   = 2131231452;
    public static final int triangle                               = 2131231453;
    /**
     * tvAuth is 2131231463. Nine values, 2131231454 to 2131231462, lie unassigned after triangle
     * (2131231453).
     */
    public static final int tvAuth                                 = 2131231463;
    public static final int tvAuthInfo                             = 2131231465;
    public static final int tvCancel                               = 2131231474;
    public static final int tvChartDesc                            = 2131231477;
    public static final int tvCollection                           = 2131231478;
    public static final int tvComment                              = 2131231479;
    public static final int tvContent                              = 2131231482;
    public static final int tvCopyVideo                            = 2131231484;
    public static final int tvCurrentProgress                      = 2131231485;
    public static final int tvDataViewText                         = 2131231487;
    public static final int tvDesc                                 = 2131231489;
    public static final int tvDynamicListCondition                 = 2131231497;
    public static final int tvEmpty                                = 2131231498;
    public static final int tvEmptyData                            = 2131231499;
    /**
     * tvHot is 2131231525, twenty-six above tvEmptyData (2131231499). This is the widest gap among
     * the tv names declared here.
     */
    public static final int tvHot                                  = 2131231525;
    public static final int tvHotMasterTitle                       = 2131231526;
    public static final int tvIgnore                               = 2131231529;
    public static final int tvIndexName                            = 2131231536;
    public static final int tvJoinGroupGuide                       = 2131231544;
    public static final int tvLevel                                = 2131231547;
    public static final int tvLike                                 = 2131231548;
    /**
     * tvLike10w falls between tvLike and tvLikeCount because the digit '1' (49) sorts below 'C'
     * (67). The three names hold 2131231548 to 2131231550.
     */
    public static final int tvLike10w                              = 2131231549;
    public static final int tvLikeCount                            = 2131231550;
    public static final int tvLikeCountText                        = 2131231551;
    public static final int tvLiveData                             = 2131231554;
    public static final int tvLiveDuration                         = 2131231555;
    public static final int tvLiveListSelect                       = 2131231557;
    public static final int tvLiveMonitor                          = 2131231558;
    public static final int tvLiveState                            = 2131231559;
    public static final int tvLiveStatus                           = 2131231560;
    public static final int tvLivedText                            = 2131231562;
    public static final int tvLivedUnitText                        = 2131231563;
    public static final int tvLivedValue                           = 2131231564;
    public static final int tvLoadComplete                         = 2131231565;
    public static final int tvLoadFail                             = 2131231566;
    public static final int tvLoadingText                          = 2131231567;
    public static final int tvLocation                             = 2131231568;
    public static final int tvMasterTag                            = 2131231578;
    public static final int tvMaxProgress                          = 2131231579;
    public static final int tvMore                                 = 2131231583;
    public static final int tvName                                 = 2131231585;
    public static final int tvNewVersionName                       = 2131231587;
    /**
     * tvNickName and tvNickname differ only in the case of one letter. Java treats them as two
     * separate constants, 2131231588 and 2131231589. tvNikeName, 2131231590, is a third distinct
     * name, so referring to any one of them picks only that value.
     */
    public static final int tvNickName                             = 2131231588;
    public static final int tvNickname                             = 2131231589;
    public static final int tvNikeName                             = 2131231590;
    public static final int tvNoticeText                           = 2131231592;
    /**
     * tvOpenVIP (2131231599) and tvOpenVip (2131231600) are likewise separate constants that
     * differ only in letter case. The upper-case 'I' (73) sorts below 'i' (105), so tvOpenVIP
     * comes first.
     */
    public static final int tvOpenNow                              = 2131231598;
    public static final int tvOpenVIP                              = 2131231599;
    public static final int tvOpenVip                              = 2131231600;
    /**
     * tvPredictSellCount, its Text form, tvPredictSellMoney and its Text form fill 2131231604 to
     * 2131231607. In each pair the shorter name comes first because it is a prefix of the longer
     * one.
     */
    public static final int tvPredictSellCount                     = 2131231604;
    public static final int tvPredictSellCountText                 = 2131231605;
    public static final int tvPredictSellMoney                     = 2131231606;
    public static final int tvPredictSellMoneyText                 = 2131231607;
    public static final int tvProductionCount                      = 2131231611;
    public static final int tvProductionCountText                  = 2131231612;
    public static final int tvPublishTime                          = 2131231616;
    public static final int tvReFreshen                            = 2131231624;
    public static final int tvReload                               = 2131231626;
    public static final int tvRightText                            = 2131231633;
    public static final int tvSaveQRCode                           = 2131231637;
    public static final int tvSearch                               = 2131231639;
    public static final int tvSelectSell                           = 2131231645;
    public static final int tvSelectTime                           = 2131231646;
    public static final int tvSelfDesc                             = 2131231648;
    public static final int tvShare                                = 2131231654;
    public static final int tvStartLiveTime                        = 2131231662;
    public static final int tvSubTitle                             = 2131231663;
    public static final int tvSure                                 = 2131231666;
    public static final int tvText                                 = 2131231677;
    public static final int tvTitle                                = 2131231687;
    public static final int tvTitleText                            = 2131231688;
    public static final int tvToUpdate                             = 2131231691;
    public static final int tvTopItem                              = 2131231695;
    public static final int tvTopLeftText                          = 2131231696;
    /**
     * The eight tvTotal names fill 2131231697 to 2131231704, each base name followed by its Text
     * form. tvTotalCount + 2 gives tvTotalHot, 2131231699.
     */
    public static final int tvTotalCount                           = 2131231697;
    public static final int tvTotalCountText                       = 2131231698;
    public static final int tvTotalHot                             = 2131231699;
    public static final int tvTotalHotText                         = 2131231700;
    public static final int tvTotalLike                            = 2131231701;
    public static final int tvTotalLikeText                        = 2131231702;
    public static final int tvTotalPlay                            = 2131231703;
    public static final int tvTotalPlayText                        = 2131231704;
    public static final int tvUpdateInfo                           = 2131231706;
    public static final int tvUpdateTime                           = 2131231707;
    public static final int tvValue                                = 2131231710;
    public static final int tvVideoLink                            = 2131231713;
    public static final int tvVideoTitle                           = 2131231718;
    /**
     * tv_prompt (2131231728) follows tvVideoTitle because 'V' (86) sorts below '_' (95). It comes
     * before unchecked because 't' sorts below 'u'.
     */
    public static final int tv_prompt                              = 2131231728;
    public static final int unchecked                              = 2131231729;
    public static final int uniform                                = 2131231730;
    public static final int unlabeled                              = 2131231731;
    public static final int up                                     = 2131231732;
    public static final int updateProgress                         = 2131231733;
    public static final int useLogo                                = 2131231734;
    /**
     * vBottomLine is 2131231739. The five upper-case-second-letter v names run to vPublicTimeBg
     * (2131231761) with gaps between them.
     */
    public static final int vBottomLine                            = 2131231739;
    public static final int vDynamicListBg                         = 2131231745;
    public static final int vLine                                  = 2131231749;
    public static final int vOpenGuideBg                           = 2131231757;
    public static final int vPublicTimeBg                          = 2131231761;
    /**
     * vertical comes after vPublicTimeBg because lower-case 'e' (101) sorts above every upper-case
     * letter. Ten values lie unassigned between them.
     */
    public static final int vertical                               = 2131231772;
    public static final int vgvVipGuide                            = 2131231773;
    public static final int viewBg                                 = 2131231778;
    public static final int viewBottom                             = 2131231780;
    public static final int viewLine                               = 2131231784;
    public static final int viewTop                                = 2131231786;
    /**
     * view_offset_helper and view_tree_view_model_store_owner are consecutive at 2131231789 and
     * 2131231790. Both follow viewTop because upper-case letters sort below '_' (95).
     */
    public static final int view_offset_helper                     = 2131231789;
    public static final int view_tree_view_model_store_owner       = 2131231790;
    public static final int visible                                = 2131231792;
    public static final int visible_removing_fragment_view_tag     = 2131231793;
    public static final int vpRankMain                             = 2131231795;
    public static final int vpViewPager                            = 2131231796;
    /**
     * The 25 wheel_picker_ names fill 2131231799 to 2131231823 with no gaps. Value minus
     * 2131231799 in the range 0 to 24 matches exactly this group.
     */
    public static final int wheel_picker_date_day_label            = 2131231799;
    public static final int wheel_picker_date_day_wheel            = 2131231800;
    public static final int wheel_picker_date_month_label          = 2131231801;
    public static final int wheel_picker_date_month_wheel          = 2131231802;
    /**
     * wheel_picker_date_wheel (2131231803) falls between the month names and the year names
     * because "date_w" sorts between "date_m" and "date_y". It does not come at the end of the
     * date names.
     */
    public static final int wheel_picker_date_wheel                = 2131231803;
    public static final int wheel_picker_date_year_label           = 2131231804;
    public static final int wheel_picker_date_year_wheel           = 2131231805;
    public static final int wheel_picker_linkage_first_label       = 2131231806;
    public static final int wheel_picker_linkage_first_wheel       = 2131231807;
    public static final int wheel_picker_linkage_loading           = 2131231808;
    public static final int wheel_picker_linkage_second_label      = 2131231809;
    public static final int wheel_picker_linkage_second_wheel      = 2131231810;
    public static final int wheel_picker_linkage_third_label       = 2131231811;
    public static final int wheel_picker_linkage_third_wheel       = 2131231812;
    public static final int wheel_picker_number_label              = 2131231813;
    public static final int wheel_picker_number_wheel              = 2131231814;
    public static final int wheel_picker_option_label              = 2131231815;
    public static final int wheel_picker_option_wheel              = 2131231816;
    /**
     * The time_ names pair label with wheel for hour, minute and second, from 2131231817 to
     * 2131231822. time_wheel comes last at 2131231823 because "time_w" sorts above "time_s".
     */
    public static final int wheel_picker_time_hour_label           = 2131231817;
    public static final int wheel_picker_time_hour_wheel           = 2131231818;
    public static final int wheel_picker_time_minute_label         = 2131231819;
    public static final int wheel_picker_time_minute_wheel         = 2131231820;
    public static final int wheel_picker_time_second_label         = 2131231821;
    public static final int wheel_picker_time_second_wheel         = 2131231822;
    public static final int wheel_picker_time_wheel                = 2131231823;
    /**
     * withText (2131231824) directly follows the wheel_picker block. withinBounds comes next
     * because 'T' (84) sorts below 'i' (105).
     */
    public static final int withText                               = 2131231824;
    public static final int withinBounds                           = 2131231825;
    public static final int wrap                                   = 2131231826;
    public static final int wrap_content                           = 2131231827;
    /**
     * wvSelect is 2131231829, and 2131231828 is skipped. "wv" sorts after "wr" by its second
     * letter.
     */
    public static final int wvSelect                               = 2131231829;
    public static final int year_month                             = 2131231832;
    public static final int year_month_day                         = 2131231833;
    /**
     * zero_corner_chip holds the highest value here, 2131231834, which is 1112 above BOTTOM_END.
     * It is still 16,251,813 below Integer.MAX_VALUE (2147483647), so adding a larger offset to it
     * in int arithmetic would overflow to a negative number.
     */
    public static final int zero_corner_chip                       = 2131231834;
}
