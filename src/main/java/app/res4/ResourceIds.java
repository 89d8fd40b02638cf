/*
 * Gives names to int values as public static final fields of one final class, with no methods and
 * no state that changes after initialization. Most fields hold a hexadecimal literal, which makes
 * each a compile-time constant. The compiler copies that number into every class that reads it, so
 * an edited value reaches a caller only once the caller is recompiled, and such a field may serve
 * as a switch case label. The remaining fields copy the R.id field of the same name when this
 * class is initialized, so each holds whatever that field held at that moment.
 */
package app.res4;

import com.video.mars.R;

/**
 * Being final, the class cannot be extended, so no subclass can declare a field that hides one of
 * these names. Every member is static, so code reads them as ResourceIds.NAME and never needs an
 * instance. Each field is final, of primitive type and assigned only during class initialization,
 * so every thread that reads it sees the same value.
 */
public final class ResourceIds {
  /**
   * Literal values mostly rise with declaration order but leave gaps. BOTTOM_END is 0x7f080002,
   * BOTTOM_START 0x7f080003 and BaseQuickAdapter_databinding_support 0x7f080004, yet NO_DEBUG
   * further down is 0x7f08000b, directly after 0x7f080007. Deriving one field from another by
   * adding an offset holds only inside a run whose values have been checked one by one.
   */
  public static final int BOTTOM_END = 0x7f080002;

  public static final int BOTTOM_START = 0x7f080003;

  /**
   * BaseQuickAdapter_* follows BOTTOM_* because the capital O has a lower character code than the
   * lower-case a. All names that start with a capital letter come before accelerate, so a new
   * field placed by case-blind alphabetical order would land away from the neighbours it has here.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080007;

  /**
   * NO_DEBUG at 0x7f08000b and SHOW_ALL at 0x7f08000d are not adjacent. SHOW_ALL, SHOW_PATH and
   * SHOW_PROGRESS below do run without a gap, from 0x7f08000d to 0x7f08000f.
   */
  public static final int NO_DEBUG = 0x7f08000b;

  public static final int SHOW_ALL = 0x7f08000d;

  public static final int SHOW_PATH = 0x7f08000e;

  public static final int SHOW_PROGRESS = 0x7f08000f;

  /**
   * TOP_END at 0x7f080011 and TOP_START at 0x7f080012 close the capital-letter names, and
   * accelerate follows one value higher at 0x7f080013.
   */
  public static final int TOP_END = 0x7f080011;

  public static final int TOP_START = 0x7f080012;

  public static final int accelerate = 0x7f080013;

  public static final int accessibility_action_clickable_span = 0x7f080014;

  /**
   * The 32 accessibility_custom_action_N fields fill 0x7f080015 to 0x7f080034 in the string order
   * of their suffixes, not in numeric order. _0 is 0x7f080015, _1 is 0x7f080016 and _10 is
   * 0x7f080017, while _2 comes only after _19. Computing accessibility_custom_action_0 + n
   * therefore gives _10 for n = 2, not _2. Mapping an index to one of these fields has to go
   * through the field names themselves.
   */
  public static final int accessibility_custom_action_0 = 0x7f080015;

  public static final int accessibility_custom_action_1 = 0x7f080016;

  public static final int accessibility_custom_action_10 = 0x7f080017;

  public static final int accessibility_custom_action_11 = 0x7f080018;

  public static final int accessibility_custom_action_12 = 0x7f080019;

  public static final int accessibility_custom_action_13 = 0x7f08001a;

  public static final int accessibility_custom_action_14 = 0x7f08001b;

  public static final int accessibility_custom_action_15 = 0x7f08001c;

  public static final int accessibility_custom_action_16 = 0x7f08001d;

  public static final int accessibility_custom_action_17 = 0x7f08001e;

  public static final int accessibility_custom_action_18 = 0x7f08001f;

  public static final int accessibility_custom_action_19 = 0x7f080020;

  /**
   * _2 takes 0x7f080021, one above _19 at 0x7f080020. _20 through _29 then run from 0x7f080022 to
   * 0x7f08002b, and _3 follows at 0x7f08002c.
   */
  public static final int accessibility_custom_action_2 = 0x7f080021;

  public static final int accessibility_custom_action_20 = 0x7f080022;

  public static final int accessibility_custom_action_21 = 0x7f080023;

  public static final int accessibility_custom_action_22 = 0x7f080024;

  public static final int accessibility_custom_action_23 = 0x7f080025;

  public static final int accessibility_custom_action_24 = 0x7f080026;

  public static final int accessibility_custom_action_25 = 0x7f080027;

  public static final int accessibility_custom_action_26 = 0x7f080028;

  public static final int accessibility_custom_action_27 = 0x7f080029;

  public static final int accessibility_custom_action_28 = 0x7f08002a;

  public static final int accessibility_custom_action_29 = 0x7f08002b;

  public static final int accessibility_custom_action_3 = 0x7f08002c;

  public static final int accessibility_custom_action_30 = 0x7f08002d;

  public static final int accessibility_custom_action_31 = 0x7f08002e;

  /**
   * Because of the string ordering, _31 at 0x7f08002e sits below _4 at 0x7f08002f. _9 at
   * 0x7f080034 is the highest value in the family, even though its suffix is not the largest
   * index.
   */
  public static final int accessibility_custom_action_4 = 0x7f08002f;

  public static final int accessibility_custom_action_5 = 0x7f080030;

  public static final int accessibility_custom_action_6 = 0x7f080031;

  public static final int accessibility_custom_action_7 = 0x7f080032;

  public static final int accessibility_custom_action_8 = 0x7f080033;

  public static final int accessibility_custom_action_9 = 0x7f080034;

  /**
   * action0 takes 0x7f080035, the number right after accessibility_custom_action_9. A range test
   * meant to match only the accessibility_custom_action_* family must stop at 0x7f080034.
   */
  public static final int action0 = 0x7f080035;

  public static final int action_bar = 0x7f080036;

  public static final int action_bar_activity_content = 0x7f080037;

  public static final int action_bar_container = 0x7f080038;

  public static final int action_bar_root = 0x7f080039;

  public static final int action_bar_spinner = 0x7f08003a;

  public static final int action_bar_subtitle = 0x7f08003b;

  public static final int action_bar_title = 0x7f08003c;

  public static final int action_container = 0x7f08003d;

  public static final int action_context_bar = 0x7f08003e;

  public static final int action_divider = 0x7f08003f;

  public static final int action_image = 0x7f080040;

  public static final int action_menu_divider = 0x7f080041;

  public static final int action_menu_presenter = 0x7f080042;

  public static final int action_mode_bar = 0x7f080043;

  public static final int action_mode_bar_stub = 0x7f080044;

  public static final int action_mode_close_button = 0x7f080045;

  public static final int action_text = 0x7f080046;

  public static final int actions = 0x7f080047;

  public static final int activity_chooser_view_content = 0x7f080048;

  public static final int add = 0x7f080049;

  public static final int alertTitle = 0x7f08004a;

  public static final int aligned = 0x7f08004b;

  /**
   * always at 0x7f08004e comes three values above aligned at 0x7f08004b, and animateToEnd skips
   * again to 0x7f080050. Neighbouring names here say nothing about neighbouring values.
   */
  public static final int always = 0x7f08004e;

  public static final int animateToEnd = 0x7f080050;

  public static final int animateToStart = 0x7f080051;

  public static final int asConfigured = 0x7f080053;

  public static final int async = 0x7f080054;

  public static final int auto = 0x7f080056;

  public static final int autoComplete = 0x7f080057;

  public static final int autoCompleteToEnd = 0x7f080058;

  public static final int autoCompleteToStart = 0x7f080059;

  public static final int auto_focus = 0x7f08005a;

  /**
   * bServiceBg is the first field that takes its value from R.id instead of a literal. It is a
   * constant expression, inlined into callers and usable as a case label, only if R.id.bServiceBg
   * is itself one. Otherwise it is assigned when this class is initialized. Its first read then
   * triggers that initialization, which a read of a literal field does not.
   */
  public static final int bServiceBg = R.id.bServiceBg;

  public static final int banner_data_key = 0x7f08005d;

  public static final int banner_pos_key = 0x7f08005e;

  public static final int baseline = 0x7f080060;

  public static final int beginning = 0x7f080065;

  public static final int blocking = 0x7f080066;

  public static final int bottom = 0x7f080068;

  public static final int bounce = 0x7f080069;

  public static final int buttonPanel = 0x7f08006a;

  public static final int cancel_action = 0x7f08006c;

  public static final int cancel_button = 0x7f08006d;

  /**
   * The six capture_* fields run without a gap from 0x7f08006e to 0x7f080073. In this run,
   * capture_scan_photo is capture_flashlight + 3, for example.
   */
  public static final int capture_flashlight = 0x7f08006e;

  public static final int capture_frame = 0x7f08006f;

  public static final int capture_preview_view = 0x7f080070;

  public static final int capture_scan_photo = 0x7f080071;

  public static final int capture_top_hint = 0x7f080072;

  public static final int capture_viewfinder_view = 0x7f080073;

  public static final int center = 0x7f080075;

  public static final int chain = 0x7f080078;

  public static final int checkbox = 0x7f08007a;

  public static final int checked = 0x7f08007b;

  public static final int chip = 0x7f08007c;

  public static final int chip1 = 0x7f08007d;

  public static final int chip2 = 0x7f08007e;

  public static final int chip3 = 0x7f08007f;

  public static final int chip_group = 0x7f080080;

  public static final int chronometer = 0x7f080081;

  /**
   * Fields copied from R.id sit among the literal ones purely by name. clShareContent lies between
   * chronometer at 0x7f080081 and clear_text at 0x7f08008f, but its own number cannot be worked
   * out from those neighbours.
   */
  public static final int clShareContent = R.id.clShareContent;

  public static final int clear_text = 0x7f08008f;

  public static final int collapseActionView = 0x7f080092;

  public static final int confirm_button = 0x7f080094;

  public static final int confirm_picker_cancel = 0x7f080095;

  public static final int confirm_picker_ok = 0x7f080096;

  public static final int confirm_picker_title = 0x7f080097;

  public static final int container = 0x7f080098;

  public static final int content = 0x7f080099;

  /**
   * contentBg and vContentBg further down are separate fields, each copying the R.id field spelled
   * exactly like it. Replacing one with the other changes the value a caller reads unless those
   * two R.id fields happen to be equal.
   */
  public static final int contentBg = R.id.contentBg;

  public static final int contentPanel = 0x7f08009b;

  public static final int coordinator = 0x7f08009c;

  public static final int cos = 0x7f08009d;

  public static final int custom = 0x7f08009f;

  public static final int customPanel = 0x7f0800a0;

  public static final int cut = 0x7f0800a1;

  public static final int date_picker_actions = 0x7f0800a6;

  public static final int decelerate = 0x7f0800ab;

  public static final int decelerateAndComplete = 0x7f0800ac;

  /**
   * decode, decode_failed and decode_succeeded take 0x7f0800ad to 0x7f0800af in that order. So in
   * this group alone, decode_failed is decode + 1 and decode_succeeded is decode + 2.
   */
  public static final int decode = 0x7f0800ad;

  public static final int decode_failed = 0x7f0800ae;

  public static final int decode_succeeded = 0x7f0800af;

  public static final int decor_content_parent = 0x7f0800b0;

  public static final int default_activity_button = 0x7f0800b1;

  public static final int deltaRelative = 0x7f0800b2;

  public static final int design_bottom_sheet = 0x7f0800b4;

  public static final int design_menu_item_action_area = 0x7f0800b5;

  public static final int design_menu_item_action_area_stub = 0x7f0800b6;

  public static final int design_menu_item_text = 0x7f0800b7;

  public static final int design_navigation_view = 0x7f0800b8;

  public static final int dialog_button = 0x7f0800b9;

  public static final int disableHome = 0x7f0800bd;

  /**
   * The six drag* fields are consecutive, 0x7f0800c3 to 0x7f0800c8, ordered Down, End, Left,
   * Right, Start, Up by name. Their values carry no link to any direction beyond that ordering.
   */
  public static final int dragDown = 0x7f0800c3;

  public static final int dragEnd = 0x7f0800c4;

  public static final int dragLeft = 0x7f0800c5;

  public static final int dragRight = 0x7f0800c6;

  public static final int dragStart = 0x7f0800c7;

  public static final int dragUp = 0x7f0800c8;

  public static final int dropdown_menu = 0x7f0800c9;

  /**
   * drvDataRightView1 and drvDataRightView2 each copy their own R.id field. Nothing here makes
   * their values consecutive, so code has to name each one rather than add 1 to the first.
   */
  public static final int drvDataRightView1 = R.id.drvDataRightView1;

  public static final int drvDataRightView2 = R.id.drvDataRightView2;

  public static final int dwlDateSelect = 0x7f0800ce;

  /**
   * easeIn, easeInOut and easeOut hold 0x7f0800cf, 0x7f0800d0 and 0x7f0800d1, three values in a
   * row.
   */
  public static final int easeIn = 0x7f0800cf;

  public static final int easeInOut = 0x7f0800d0;

  public static final int easeOut = 0x7f0800d1;

  public static final int edit_query = 0x7f0800d2;

  public static final int end = 0x7f0800d3;

  public static final int end_padder = 0x7f0800d4;

  public static final int etAuthCode = R.id.etAuthCode;

  public static final int etExchangeCode = R.id.etExchangeCode;

  public static final int etFlog = R.id.etFlog;

  public static final int etInput = 0x7f0800db;

  public static final int etMobile = R.id.etMobile;

  public static final int etPraise = R.id.etPraise;

  public static final int etvToolView = R.id.etvToolView;

  public static final int exchangeRule = R.id.exchangeRule;

  public static final int expand_activities_button = 0x7f0800e5;

  public static final int expanded_menu = 0x7f0800e6;

  public static final int fade = 0x7f0800e7;

  public static final int fill = 0x7f0800eb;

  public static final int filled = 0x7f0800ee;

  public static final int fixed = 0x7f0800f0;

  public static final int fl = 0x7f0800f1;

  public static final int flLoadEnd = 0x7f0800f3;

  public static final int flWebViewContainer = 0x7f0800f7;

  public static final int flip = 0x7f0800f9;

  public static final int floating = 0x7f0800fa;

  public static final int forever = 0x7f0800fb;

  public static final int fragment_container_view_tag = 0x7f0800fc;

  public static final int gMemberRightGroup = R.id.gMemberRightGroup;

  public static final int gSkuBuyGroup = R.id.gSkuBuyGroup;

  public static final int ghost_view = 0x7f080106;

  public static final int ghost_view_holder = 0x7f080107;

  public static final int glide_custom_view_target_tag = 0x7f08010a;

  public static final int gone = 0x7f08010b;

  public static final int group_divider = 0x7f080110;

  public static final int gtvGrowthView = R.id.gtvGrowthView;

  public static final int helperImage = R.id.helperImage;

  public static final int helperText = R.id.helperText;

  public static final int home = 0x7f08011c;

  public static final int homeAsUp = 0x7f08011d;

  public static final int honorRequest = 0x7f08011e;

  public static final int horizontal = 0x7f08011f;

  /**
   * hour_12_has_second through hour_24_no_second take the four consecutive values 0x7f080120 to
   * 0x7f080123. Within this block, an offset of 0 to 3 from hour_12_has_second picks one of them;
   * for example, hour_24_has_second is hour_12_has_second + 2.
   */
  public static final int hour_12_has_second = 0x7f080120;

  public static final int hour_12_no_second = 0x7f080121;

  public static final int hour_24_has_second = 0x7f080122;

  public static final int hour_24_no_second = 0x7f080123;

  public static final int icon = 0x7f080124;

  public static final int icon_group = 0x7f080125;

  public static final int ifRoom = 0x7f080126;

  public static final int ignore = 0x7f080127;

  public static final int ignoreRequest = 0x7f080128;

  public static final int ivBanner = R.id.ivBanner;

  public static final int ivCenterTitle = R.id.ivCenterTitle;

  public static final int ivClear = 0x7f08013d;

  public static final int ivClose = R.id.ivClose;

  public static final int ivEmpty = 0x7f080143;

  public static final int ivEmptyImage = 0x7f080144;

  public static final int ivHeadPic = R.id.ivHeadPic;

  public static final int ivHeader = R.id.ivHeader;

  public static final int ivIcon = R.id.ivIcon;

  public static final int ivImage = R.id.ivImage;

  public static final int ivImage1 = R.id.ivImage1;

  public static final int ivImg = R.id.ivImg;

  public static final int ivLeftIcon = 0x7f080154;

  public static final int ivNetworkfailure = 0x7f080158;

  public static final int ivNewRightTip = R.id.ivNewRightTip;

  public static final int ivNoticeLeftIcon = 0x7f08015c;

  public static final int ivNoticeRightIcon = 0x7f08015d;

  public static final int ivNotify = 0x7f08015e;

  public static final int ivQRCode = R.id.ivQRCode;

  public static final int ivRightIcon = R.id.ivRightIcon;

  public static final int ivRightTitle = R.id.ivRightTitle;

  public static final int ivShareImageBg = R.id.ivShareImageBg;

  public static final int ivSunCode = R.id.ivSunCode;

  public static final int ivTipsActive1 = R.id.ivTipsActive1;

  /**
   * ivUpdateBg, at 0x7f080178, is followed in the file by image at the lower value 0x7f08012b. The
   * iv* names are placed before image, info and invisible, yet their literal values lie above
   * item_touch_helper_previous_elevation at 0x7f080135. File position is therefore no guide to
   * numeric order here.
   */
  public static final int ivUpdateBg = 0x7f080178;

  public static final int ivVipTag = R.id.ivVipTag;

  public static final int image = 0x7f08012b;

  public static final int info = 0x7f08012f;

  public static final int invisible = 0x7f080133;

  public static final int italic = 0x7f080134;

  public static final int item_touch_helper_previous_elevation = 0x7f080135;

  public static final int jumpToEnd = 0x7f080182;

  public static final int jumpToStart = 0x7f080183;

  public static final int labeled = 0x7f080184;

  public static final int largeLabel = 0x7f080185;

  public static final int launch_product_query = 0x7f080186;

  public static final int layout = 0x7f080187;

  public static final int layoutBottomBuy = 0x7f080188;

  public static final int layoutHelper = R.id.layoutHelper;

  public static final int layoutPrompt = R.id.layoutPrompt;

  /**
   * layout_empty, layout_error and layout_loading are consecutive, 0x7f08018c to 0x7f08018e.
   */
  public static final int layout_empty = 0x7f08018c;

  public static final int layout_error = 0x7f08018d;

  public static final int layout_loading = 0x7f08018e;

  public static final int left = 0x7f080193;

  public static final int line = 0x7f080195;

  public static final int line1 = 0x7f080196;

  public static final int line3 = 0x7f080197;

  public static final int lineCenter = 0x7f080199;

  public static final int lineSCenter = 0x7f08019a;

  public static final int linear = 0x7f08019b;

  public static final int listMode = 0x7f08019c;

  public static final int list_item = 0x7f08019d;

  public static final int llEquityContent = R.id.llEquityContent;

  public static final int llProgress = 0x7f0801a9;

  /**
   * The four load_more_* fields, loading_progress and loading_text run without a gap from
   * 0x7f0801ac to 0x7f0801b1, six values in a row.
   */
  public static final int load_more_load_complete_view = 0x7f0801ac;

  public static final int load_more_load_end_view = 0x7f0801ad;

  public static final int load_more_load_fail_view = 0x7f0801ae;

  public static final int load_more_loading_view = 0x7f0801af;

  public static final int loading_progress = 0x7f0801b0;

  public static final int loading_text = 0x7f0801b1;

  public static final int marquee = 0x7f0801b4;

  public static final int marsPotato = R.id.marsPotato;

  public static final int masked = 0x7f0801b6;

  public static final int media_actions = 0x7f0801b7;

  public static final int message = 0x7f0801b8;

  public static final int middle = 0x7f0801b9;

  public static final int mini = 0x7f0801ba;

  /**
   * The seven month_* fields fill 0x7f0801c4 to 0x7f0801ca with no gap, from month_day up to
   * month_title.
   */
  public static final int month_day = 0x7f0801c4;

  public static final int month_grid = 0x7f0801c5;

  public static final int month_navigation_bar = 0x7f0801c6;

  public static final int month_navigation_fragment_toggle = 0x7f0801c7;

  public static final int month_navigation_next = 0x7f0801c8;

  public static final int month_navigation_previous = 0x7f0801c9;

  public static final int month_title = 0x7f0801ca;

  public static final int morePrivilege = R.id.morePrivilege;

  public static final int motion_base = 0x7f0801cd;

  public static final int msvBindMobile = R.id.msvBindMobile;

  public static final int msvHeaderPic = R.id.msvHeaderPic;

  public static final int msvMarsCode = R.id.msvMarsCode;

  public static final int msvNickname = R.id.msvNickname;

  public static final int msvSkuView = R.id.msvSkuView;

  /**
   * The mtrl_calendar_*, mtrl_card_*, mtrl_child_*, mtrl_internal_*, mtrl_motion_* and
   * mtrl_picker_* fields form one unbroken run of 21 values, 0x7f0801d9 to 0x7f0801ed. The eight
   * calendar fields take the first eight of those values.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0801d9;

  public static final int mtrl_calendar_days_of_week = 0x7f0801da;

  public static final int mtrl_calendar_frame = 0x7f0801db;

  public static final int mtrl_calendar_main_pane = 0x7f0801dc;

  public static final int mtrl_calendar_months = 0x7f0801dd;

  public static final int mtrl_calendar_selection_frame = 0x7f0801de;

  public static final int mtrl_calendar_text_input_frame = 0x7f0801df;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0801e0;

  public static final int mtrl_card_checked_layer_id = 0x7f0801e1;

  public static final int mtrl_child_content_container = 0x7f0801e2;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0801e3;

  public static final int mtrl_motion_snapshot_view = 0x7f0801e4;

  public static final int mtrl_picker_fullscreen = 0x7f0801e5;

  public static final int mtrl_picker_header = 0x7f0801e6;

  public static final int mtrl_picker_header_selection_text = 0x7f0801e7;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0801e8;

  public static final int mtrl_picker_header_toggle = 0x7f0801e9;

  public static final int mtrl_picker_text_input_date = 0x7f0801ea;

  public static final int mtrl_picker_text_input_range_end = 0x7f0801eb;

  public static final int mtrl_picker_text_input_range_start = 0x7f0801ec;

  public static final int mtrl_picker_title_text = 0x7f0801ed;

  public static final int mtvLikeNum = R.id.mtvLikeNum;

  public static final int mtvLiveHot = R.id.mtvLiveHot;

  public static final int mtvLookNum = R.id.mtvLookNum;

  public static final int mtvSellMoney = R.id.mtvSellMoney;

  public static final int multiply = 0x7f0801ff;

  public static final int navigation_header_container = 0x7f080205;

  public static final int nestedScrollView = R.id.nestedScrollView;

  public static final int never = 0x7f080207;

  public static final int none = 0x7f08020c;

  public static final int normal = 0x7f08020d;

  public static final int notification_background = 0x7f08020e;

  public static final int notification_main_column = 0x7f08020f;

  public static final int notification_main_column_container = 0x7f080210;

  /**
   * off and on are adjacent, 0x7f080212 and 0x7f080213, with off the lower of the two.
   */
  public static final int off = 0x7f080212;

  public static final int on = 0x7f080213;

  public static final int outline = 0x7f080217;

  public static final int pDot = R.id.pDot;

  public static final int packed = 0x7f08021a;

  public static final int parallax = 0x7f08021b;

  public static final int parent = 0x7f08021c;

  public static final int parentPanel = 0x7f08021d;

  public static final int parentRelative = 0x7f08021e;

  public static final int parent_matrix = 0x7f08021f;

  public static final int password_toggle = 0x7f080220;

  public static final int path = 0x7f080221;

  public static final int pathRelative = 0x7f080222;

  public static final int pbProgress = R.id.pbProgress;

  public static final int percent = 0x7f080227;

  public static final int pin = 0x7f080228;

  public static final int pointView = R.id.pointView;

  public static final int position = 0x7f08022c;

  public static final int postLayout = 0x7f08022d;

  public static final int progress_circular = 0x7f08022f;

  public static final int progress_horizontal = 0x7f080230;

  public static final int promptImage = R.id.promptImage;

  public static final int promptText = R.id.promptText;

  public static final int quit = 0x7f080235;

  public static final int radio = 0x7f080236;

  public static final int rectangles = 0x7f080243;

  /**
   * recyclerView and rvRecyclerView further down are distinct fields, each copying its own R.id
   * field. The shared word in their names implies nothing about their values.
   */
  public static final int recyclerView = R.id.recyclerView;

  public static final int restart_preview = 0x7f080246;

  /**
   * restart_preview and return_scan_result are consecutive, 0x7f080246 and 0x7f080247.
   * search_book_contents_failed and search_book_contents_succeeded below are likewise one apart,
   * at 0x7f080268 and 0x7f080269.
   */
  public static final int return_scan_result = 0x7f080247;

  public static final int reverseSawtooth = 0x7f080248;

  public static final int right = 0x7f080250;

  public static final int right_icon = 0x7f080251;

  public static final int right_side = 0x7f080252;

  public static final int rounded = 0x7f080255;

  public static final int row_index_key = 0x7f080256;

  public static final int rvRecyclerView = R.id.rvRecyclerView;

  public static final int rvSkuGroup = R.id.rvSkuGroup;

  public static final int save_non_transition_alpha = 0x7f08025b;

  public static final int save_overlay_view = 0x7f08025c;

  public static final int sawtooth = 0x7f08025d;

  public static final int scale = 0x7f08025f;

  public static final int screen = 0x7f080260;

  public static final int scrollIndicatorDown = 0x7f080262;

  public static final int scrollIndicatorUp = 0x7f080263;

  public static final int scrollView = 0x7f080264;

  public static final int scrollable = 0x7f080265;

  public static final int search_badge = 0x7f080266;

  public static final int search_bar = 0x7f080267;

  public static final int search_book_contents_failed = 0x7f080268;

  public static final int search_book_contents_succeeded = 0x7f080269;

  public static final int search_button = 0x7f08026a;

  public static final int search_close_btn = 0x7f08026b;

  public static final int search_edit_frame = 0x7f08026c;

  public static final int search_go_btn = 0x7f08026d;

  public static final int search_mag_icon = 0x7f08026e;

  public static final int search_plate = 0x7f08026f;

  public static final int search_src_text = 0x7f080270;

  public static final int search_voice_btn = 0x7f080271;

  public static final int select_dialog_listview = 0x7f080275;

  public static final int selected = 0x7f080276;

  public static final int shortcut = 0x7f080277;

  public static final int showCustom = 0x7f080278;

  public static final int showHome = 0x7f080279;

  public static final int showTitle = 0x7f08027a;

  public static final int sin = 0x7f08027c;

  public static final int skip = R.id.skip;

  public static final int slide = 0x7f08027f;

  public static final int smallLabel = 0x7f080281;

  public static final int snackbar_action = 0x7f080283;

  public static final int snackbar_text = 0x7f080284;

  public static final int spacer = 0x7f080288;

  public static final int spline = 0x7f080289;

  public static final int split_action_bar = 0x7f08028a;

  public static final int spread = 0x7f08028b;

  public static final int spread_inside = 0x7f08028c;

  public static final int square = 0x7f08028d;

  /**
   * src_atop, src_in and src_over take 0x7f08028e to 0x7f080290 in that order.
   */
  public static final int src_atop = 0x7f08028e;

  public static final int src_in = 0x7f08028f;

  public static final int src_over = 0x7f080290;

  public static final int srlRefresh = R.id.srlRefresh;

  public static final int standard = 0x7f080292;

  public static final int start = 0x7f080293;

  public static final int startHorizontal = 0x7f080294;

  public static final int startVertical = 0x7f080295;

  public static final int staticLayout = 0x7f080296;

  public static final int staticPostLayout = 0x7f080297;

  public static final int status_bar_latest_event_content = 0x7f080298;

  public static final int stop = 0x7f080299;

  public static final int stretch = 0x7f08029a;

  public static final int submenuarrow = 0x7f08029b;

  public static final int submit_area = 0x7f08029c;

  public static final int success = R.id.success;

  public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;

  public static final int tabMode = 0x7f0802a1;

  /**
   * The eight tag_* fields run from 0x7f0802a3 to 0x7f0802aa. tabMode, at 0x7f0802a1, is separated
   * from them by the single unused value 0x7f0802a2.
   */
  public static final int tag_accessibility_actions = 0x7f0802a3;

  public static final int tag_accessibility_clickable_spans = 0x7f0802a4;

  public static final int tag_accessibility_heading = 0x7f0802a5;

  public static final int tag_accessibility_pane_title = 0x7f0802a6;

  public static final int tag_screen_reader_focusable = 0x7f0802a7;

  public static final int tag_transition_group = 0x7f0802a8;

  public static final int tag_unhandled_key_event_manager = 0x7f0802a9;

  public static final int tag_unhandled_key_listeners = 0x7f0802aa;

  public static final int tbTitleBar = R.id.tbTitleBar;

  public static final int test_checkbox_android_button_tint = 0x7f0802b5;

  public static final int test_checkbox_app_button_tint = 0x7f0802b6;

  public static final int test_radiobutton_android_button_tint = 0x7f0802b7;

  public static final int test_radiobutton_app_button_tint = 0x7f0802b8;

  public static final int text = 0x7f0802b9;

  public static final int text2 = 0x7f0802ba;

  public static final int textSpacerNoButtons = 0x7f0802bc;

  public static final int textSpacerNoTitle = 0x7f0802bd;

  /**
   * text_input_end_icon and text_input_start_icon, spelled with an underscore, and the six
   * textinput_* fields, spelled without one, share a single run from 0x7f0802bf to 0x7f0802c6.
   * Only the exact spelling tells the two groups apart.
   */
  public static final int text_input_end_icon = 0x7f0802bf;

  public static final int text_input_start_icon = 0x7f0802c0;

  public static final int textinput_counter = 0x7f0802c1;

  public static final int textinput_error = 0x7f0802c2;

  public static final int textinput_helper_text = 0x7f0802c3;

  public static final int textinput_placeholder = 0x7f0802c4;

  public static final int textinput_prefix_text = 0x7f0802c5;

  public static final int textinput_suffix_text = 0x7f0802c6;

  public static final int time = 0x7f0802c7;

  /**
   * title copies R.id.title, while titleDividerNoCustom and title_template nearby are literals at
   * 0x7f0802ca and 0x7f0802cb. Only those two are certain to be compile-time constants.
   */
  public static final int title = R.id.title;

  public static final int titleBar = R.id.titleBar;

  public static final int titleDividerNoCustom = 0x7f0802ca;

  public static final int title_template = 0x7f0802cb;

  public static final int toggle = 0x7f0802ce;

  public static final int top = 0x7f0802cf;

  public static final int topPanel = 0x7f0802d0;

  public static final int touch_outside = 0x7f0802d3;

  public static final int trainImage = R.id.trainImage;

  public static final int trainText = R.id.trainText;

  public static final int transition_current_scene = 0x7f0802d8;

  public static final int transition_layout_save = 0x7f0802d9;

  public static final int transition_position = 0x7f0802da;

  public static final int transition_scene_layoutid_cache = 0x7f0802db;

  public static final int transition_transform = 0x7f0802dc;

  public static final int triangle = 0x7f0802dd;

  public static final int tvAddNow = R.id.tvAddNow;

  public static final int tvAddOfficialAccount = R.id.tvAddOfficialAccount;

  public static final int tvAuthCode = R.id.tvAuthCode;

  public static final int tvAuthState = 0x7f0802ea;

  public static final int tvBindMobile = R.id.tvBindMobile;

  public static final int tvBrokerageAmount = R.id.tvBrokerageAmount;

  public static final int tvBuyNow = R.id.tvBuyNow;

  public static final int tvBuyVipNow = R.id.tvBuyVipNow;

  public static final int tvCancel = 0x7f0802f2;

  public static final int tvCenterTitle = R.id.tvCenterTitle;

  public static final int tvContent = 0x7f0802fa;

  public static final int tvCopy = R.id.tvCopy;

  public static final int tvCurrentProgress = 0x7f0802fd;

  public static final int tvDataViewText = 0x7f0802ff;

  public static final int tvDesc = R.id.tvDesc;

  public static final int tvEmpty = 0x7f08030a;

  public static final int tvEmptyData = 0x7f08030b;

  public static final int tvExchange = R.id.tvExchange;

  public static final int tvFeedback = R.id.tvFeedback;

  public static final int tvForPayVip = R.id.tvForPayVip;

  public static final int tvHelperNow = R.id.tvHelperNow;

  public static final int tvHistoryOrder = R.id.tvHistoryOrder;

  public static final int tvIgnore = 0x7f080329;

  public static final int tvInVisit = R.id.tvInVisit;

  public static final int tvInVisitFriendVip = R.id.tvInVisitFriendVip;

  public static final int tvInVisitGetVip = R.id.tvInVisitGetVip;

  public static final int tvInVisitRecord = R.id.tvInVisitRecord;

  public static final int tvInviteActive1SubTitle = R.id.tvInviteActive1SubTitle;

  public static final int tvInviteActive1Title = R.id.tvInviteActive1Title;

  public static final int tvJoinGroup = R.id.tvJoinGroup;

  public static final int tvJoinGroupGuide = 0x7f080338;

  public static final int tvLeftTitle = R.id.tvLeftTitle;

  public static final int tvLinePrice = R.id.tvLinePrice;

  public static final int tvLiveStatus = 0x7f080348;

  public static final int tvLoadComplete = 0x7f08034d;

  public static final int tvLoadFail = 0x7f08034e;

  public static final int tvLoadingText = 0x7f08034f;

  public static final int tvLoginOut = R.id.tvLoginOut;

  public static final int tvLookBuyRecord = R.id.tvLookBuyRecord;

  public static final int tvLookEquity = R.id.tvLookEquity;

  public static final int tvLookNow = R.id.tvLookNow;

  public static final int tvLookRight = R.id.tvLookRight;

  public static final int tvMaxProgress = 0x7f08035b;

  public static final int tvName = R.id.tvName;

  public static final int tvNegative = R.id.tvNegative;

  public static final int tvNewVersionName = 0x7f080363;

  /**
   * tvNickName, tvNickname and tvNikeName are three different identifiers, since Java names are
   * case-sensitive and the spellings differ. Each copies the R.id field spelled exactly like it,
   * so a caller that picks the wrong spelling still compiles but reads a different field.
   */
  public static final int tvNickName = R.id.tvNickName;

  public static final int tvNickname = R.id.tvNickname;

  public static final int tvNikeName = R.id.tvNikeName;

  public static final int tvNoticeText = 0x7f080368;

  public static final int tvOpenNow = 0x7f08036e;

  public static final int tvOpenVIP = 0x7f08036f;

  public static final int tvPositive = R.id.tvPositive;

  public static final int tvPromptNow = R.id.tvPromptNow;

  public static final int tvPurchaseBuyNum = R.id.tvPurchaseBuyNum;

  public static final int tvPurchaseNum = R.id.tvPurchaseNum;

  public static final int tvPurchasePrice = R.id.tvPurchasePrice;

  public static final int tvPurchaseTime = R.id.tvPurchaseTime;

  public static final int tvPurchaseTitle = R.id.tvPurchaseTitle;

  public static final int tvQueryVipInfo = R.id.tvQueryVipInfo;

  public static final int tvReFreshen = 0x7f080388;

  public static final int tvReload = 0x7f08038a;

  public static final int tvResidueTime = R.id.tvResidueTime;

  public static final int tvRightCompare = R.id.tvRightCompare;

  public static final int tvRightDesc = R.id.tvRightDesc;

  public static final int tvRightName = R.id.tvRightName;

  public static final int tvRightText = 0x7f080391;

  public static final int tvRightTitle = R.id.tvRightTitle;

  public static final int tvSales = R.id.tvSales;

  public static final int tvSavePhoto = R.id.tvSavePhoto;

  public static final int tvSaveQRCode = R.id.tvSaveQRCode;

  public static final int tvSearch = 0x7f080397;

  public static final int tvShareEarn = R.id.tvShareEarn;

  public static final int tvShareFriends = R.id.tvShareFriends;

  public static final int tvShareNow = R.id.tvShareNow;

  public static final int tvSkuName = R.id.tvSkuName;

  public static final int tvSkuPrice = R.id.tvSkuPrice;

  public static final int tvSkuTime = R.id.tvSkuTime;

  public static final int tvStartLiveTime = 0x7f0803ae;

  public static final int tvSubTitle = R.id.tvSubTitle;

  public static final int tvSubmit = R.id.tvSubmit;

  public static final int tvSure = R.id.tvSure;

  public static final int tvText = 0x7f0803bd;

  public static final int tvTime = R.id.tvTime;

  public static final int tvTitle = R.id.tvTitle;

  public static final int tvTitleText = 0x7f0803c8;

  public static final int tvToUpdate = 0x7f0803cb;

  public static final int tvToUse = R.id.tvToUse;

  public static final int tvTopItem = 0x7f0803cf;

  public static final int tvUpDate = R.id.tvUpDate;

  public static final int tvUpdateInfo = 0x7f0803da;

  public static final int tvUserName = R.id.tvUserName;

  public static final int tvValue = 0x7f0803de;

  public static final int tvVersion = R.id.tvVersion;

  public static final int tvVipDeadline = R.id.tvVipDeadline;

  public static final int tvVipExchange = R.id.tvVipExchange;

  public static final int tvVipStateDesc = R.id.tvVipStateDesc;

  public static final int tvVipTitle = R.id.tvVipTitle;

  public static final int tv_prompt = 0x7f0803f0;

  public static final int unchecked = 0x7f0803f1;

  public static final int uniform = 0x7f0803f2;

  public static final int unlabeled = 0x7f0803f3;

  public static final int up = 0x7f0803f4;

  public static final int updateProgress = 0x7f0803f5;

  public static final int useLogo = 0x7f0803f6;

  /**
   * Of the v*Bg fields, only vOpenGuideBg holds a literal, 0x7f08040d. The rest copy R.id, so
   * within this group only vOpenGuideBg is sure to be a constant expression usable as a case
   * label.
   */
  public static final int vBottomBuyBg = R.id.vBottomBuyBg;

  public static final int vCodeBg = R.id.vCodeBg;

  public static final int vContentBg = R.id.vContentBg;

  public static final int vExchangeBg = R.id.vExchangeBg;

  public static final int vHelperBg = R.id.vHelperBg;

  public static final int vItemContainerBg = R.id.vItemContainerBg;

  public static final int vLine = 0x7f080405;

  public static final int vMemberRightBg = R.id.vMemberRightBg;

  public static final int vMorePrivilegeBg = R.id.vMorePrivilegeBg;

  public static final int vOpenGuideBg = 0x7f08040d;

  public static final int vParentBg = R.id.vParentBg;

  public static final int vPrivilegeBg = R.id.vPrivilegeBg;

  public static final int vPromptBg = R.id.vPromptBg;

  public static final int vTopBg = R.id.vTopBg;

  public static final int vTrainBg = R.id.vTrainBg;

  public static final int vUserBg = R.id.vUserBg;

  public static final int vUserInfoBg = R.id.vUserInfoBg;

  public static final int vertical = 0x7f08041c;

  public static final int viewBgVip = R.id.viewBgVip;

  public static final int viewLine = 0x7f080428;

  public static final int view_offset_helper = 0x7f08042d;

  public static final int view_tree_view_model_store_owner = 0x7f08042e;

  public static final int vipSku = R.id.vipSku;

  public static final int visible = 0x7f080430;

  public static final int visible_removing_fragment_view_tag = 0x7f080431;

  /**
   * The date wheel fields take 0x7f080437 to 0x7f08043d in this order: day_label, day_wheel,
   * month_label, month_wheel, date_wheel, year_label, year_wheel. date_wheel falls between the
   * month pair and the year pair, so the year fields are not two above the month fields.
   */
  public static final int wheel_picker_date_day_label = 0x7f080437;

  public static final int wheel_picker_date_day_wheel = 0x7f080438;

  public static final int wheel_picker_date_month_label = 0x7f080439;

  public static final int wheel_picker_date_month_wheel = 0x7f08043a;

  public static final int wheel_picker_date_wheel = 0x7f08043b;

  public static final int wheel_picker_date_year_label = 0x7f08043c;

  public static final int wheel_picker_date_year_wheel = 0x7f08043d;

  public static final int wheel_picker_linkage_first_label = 0x7f08043e;

  public static final int wheel_picker_linkage_first_wheel = 0x7f08043f;

  /**
   * wheel_picker_linkage_loading, at 0x7f080440, sits between the first wheel at 0x7f08043f and
   * the second label at 0x7f080441. Because of that, the linkage label and wheel pairs are not
   * evenly spaced from wheel_picker_linkage_first_label.
   */
  public static final int wheel_picker_linkage_loading = 0x7f080440;

  public static final int wheel_picker_linkage_second_label = 0x7f080441;

  public static final int wheel_picker_linkage_second_wheel = 0x7f080442;

  public static final int wheel_picker_linkage_third_label = 0x7f080443;

  public static final int wheel_picker_linkage_third_wheel = 0x7f080444;

  public static final int wheel_picker_number_label = 0x7f080445;

  public static final int wheel_picker_number_wheel = 0x7f080446;

  public static final int wheel_picker_option_label = 0x7f080447;

  public static final int wheel_picker_option_wheel = 0x7f080448;

  /**
   * The hour, minute and second label and wheel pairs run from 0x7f080449 to 0x7f08044e.
   * wheel_picker_time_wheel follows them at 0x7f08044f.
   */
  public static final int wheel_picker_time_hour_label = 0x7f080449;

  public static final int wheel_picker_time_hour_wheel = 0x7f08044a;

  public static final int wheel_picker_time_minute_label = 0x7f08044b;

  public static final int wheel_picker_time_minute_wheel = 0x7f08044c;

  public static final int wheel_picker_time_second_label = 0x7f08044d;

  public static final int wheel_picker_time_second_wheel = 0x7f08044e;

  public static final int wheel_picker_time_wheel = 0x7f08044f;

  public static final int withText = 0x7f080450;

  public static final int withinBounds = 0x7f080451;

  public static final int wrap = 0x7f080452;

  public static final int wrap_content = 0x7f080453;

  public static final int wvSelect = 0x7f080455;

  public static final int wvWebView = 0x7f080457;

  public static final int year_month = 0x7f080458;

  public static final int year_month_day = 0x7f080459;

  /**
   * zero_corner_chip ends the file with 0x7f08045a, the largest literal listed; the smallest is
   * BOTTOM_END at 0x7f080002. A literal that repeats a number already used would make two names
   * indistinguishable to any code that compares values.
   */
  public static final int zero_corner_chip = 0x7f08045a;
}
