/*
 * Declares named int constants, one per name, in a single final class with no methods. The names
 * run in ascending character order and the values climb with them from 0x7f0d0000 to 0x7f0d00c1,
 * one step per entry except for a single step of two, so no two fields share a value and each
 * value maps back to one name. Every field except ic_zd is a constant variable that Java inlines
 * into the classes reading it; ic_zd is set in the static initializer and is read from this class
 * at run time.
 */
package app.res2;

public final class DrawableRes {
    /**
     * This field, like the others given an initializer, is inlined into the code that reads it. A
     * class built against an older value keeps that value until it is rebuilt, so changing a
     * number here requires rebuilding every reader.
     */
    public static final int arrow_rankingico = 0x7f0d0000;

    public static final int bg_shadow = 0x7f0d0001;

    public static final int btn_back_black = 0x7f0d0002;

    public static final int btn_back_white = 0x7f0d0003;

    public static final int cbb_ic_pdown = 0x7f0d0004;

    public static final int cbb_ic_unfold = 0x7f0d0005;

    public static final int co_tag_talent = 0x7f0d0006;

    public static final int common_icon_close = 0x7f0d0007;

    public static final int contrastnew = 0x7f0d0008;

    public static final int darenbg = 0x7f0d0009;

    public static final int diagnosticreport_have = 0x7f0d000a;

    public static final int dxq_ic_data = 0x7f0d000b;

    public static final int dxq_ic_monitoring = 0x7f0d000c;

    /**
     * dynamic_on sorts right after dynamic, so its value is dynamic + 1 (0x7f0d000e = 0x7f0d000d +
     * 1). The same holds for efficiencyenhancing and efficiencyenhancing_on.
     */
    public static final int dynamic = 0x7f0d000d;

    public static final int dynamic_on = 0x7f0d000e;

    public static final int efficiencyenhancing = 0x7f0d000f;

    public static final int efficiencyenhancing_on = 0x7f0d0010;

    public static final int font_vip_brown = 0x7f0d0011;

    public static final int historyicon = 0x7f0d0012;

    public static final int ic_accomplish = 0x7f0d0013;

    public static final int ic_add = 0x7f0d0014;

    public static final int ic_close = 0x7f0d0015;

    public static final int ic_clx = 0x7f0d0016;

    public static final int ic_date = 0x7f0d0017;

    public static final int ic_db = 0x7f0d0018;

    public static final int ic_delete_2 = 0x7f0d0019;

    public static final int ic_dw = 0x7f0d001a;

    public static final int ic_feedback = 0x7f0d001b;

    public static final int ic_group = 0x7f0d001c;

    public static final int ic_home = 0x7f0d001d;

    /**
     * ic_home_hv is ic_home + 1 (0x7f0d001e after 0x7f0d001d), just as ic_in_hv is ic_in + 1
     * (0x7f0d0039 after 0x7f0d0038).
     */
    public static final int ic_home_hv = 0x7f0d001e;

    public static final int ic_hq = 0x7f0d001f;

    public static final int ic_hs = 0x7f0d0020;

    public static final int ic_hu = 0x7f0d0021;

    public static final int ic_hx_qh = 0x7f0d0022;

    public static final int ic_hx_skip_b = 0x7f0d0023;

    public static final int ic_hx_skips = 0x7f0d0024;

    public static final int ic_hx_tccql = 0x7f0d0025;

    public static final int ic_hx_tcczzz = 0x7f0d0026;

    public static final int ic_hx_tcczzzb = 0x7f0d0027;

    public static final int ic_hx_tcgddd = 0x7f0d0028;

    public static final int ic_hx_tcjll = 0x7f0d0029;

    /**
     * ic_hx_tcjll_sc falls between ic_hx_tcjll and ic_hx_tcjllb because '_' (0x5F) sorts before
     * 'b' (0x62). The three values therefore end in 0x29, 0x2a and 0x2b, in that order.
     */
    public static final int ic_hx_tcjll_sc = 0x7f0d002a;

    public static final int ic_hx_tcjllb = 0x7f0d002b;

    public static final int ic_hx_tckj = 0x7f0d002c;

    public static final int ic_hx_tckstc = 0x7f0d002d;

    public static final int ic_hx_tckt = 0x7f0d002e;

    public static final int ic_hx_tcktbf = 0x7f0d002f;

    public static final int ic_hx_tcsxl = 0x7f0d0030;

    public static final int ic_hx_tctc = 0x7f0d0031;

    public static final int ic_hx_tctch = 0x7f0d0032;

    public static final int ic_hx_tctcs = 0x7f0d0033;

    public static final int ic_hx_tctcwxz = 0x7f0d0034;

    public static final int ic_hx_tctcxz = 0x7f0d0035;

    public static final int ic_hx_tcxx = 0x7f0d0036;

    public static final int ic_hx_tcztt = 0x7f0d0037;

    public static final int ic_in = 0x7f0d0038;

    public static final int ic_in_hv = 0x7f0d0039;

    public static final int ic_jp = 0x7f0d003a;

    public static final int ic_kc = 0x7f0d003b;

    public static final int ic_la = 0x7f0d003c;

    public static final int ic_launcher = 0x7f0d003d;

    public static final int ic_launcher_round = 0x7f0d003e;

    public static final int ic_mb = 0x7f0d003f;

    public static final int ic_new = 0x7f0d0040;

    public static final int ic_question = 0x7f0d0041;

    public static final int ic_refresh = 0x7f0d0042;

    public static final int ic_register = 0x7f0d0043;

    public static final int ic_register_an = 0x7f0d0044;

    public static final int ic_remind = 0x7f0d0045;

    public static final int ic_sk = 0x7f0d0046;

    public static final int ic_skip = 0x7f0d0047;

    public static final int ic_skpb = 0x7f0d0048;

    public static final int ic_sph = 0x7f0d0049;

    public static final int ic_tcccececj = 0x7f0d004a;

    public static final int ic_time = 0x7f0d004b;

    public static final int ic_tp = 0x7f0d004c;

    public static final int ic_up = 0x7f0d004d;

    public static final int ic_we = 0x7f0d004e;

    public static final int ic_wechat = 0x7f0d004f;

    public static final int ic_xh_add_l = 0x7f0d0050;

    public static final int ic_xq_adps = 0x7f0d0051;

    public static final int ic_yp = 0x7f0d0052;

    /**
     * Declared without an initializer, so it is a blank final that must be assigned exactly once,
     * which the static block below does. As a result it is not a constant expression and, unlike
     * its neighbours, cannot be used as a switch case label.
     */
    public static final int ic_zd;

    /**
     * ic_zd's value 0x7f0d0053 fills the slot between ic_yp (0x7f0d0052) and this field
     * (0x7f0d0054), so the sequence has no break at this point.
     */
    public static final int icon_arrow_sucuss = 0x7f0d0054;

    /**
     * icon_arrows_993300 comes before icon_arrows_black because the digit '9' sorts before the
     * letter 'b'. The order follows character codes, not meaning.
     */
    public static final int icon_arrows_993300 = 0x7f0d0055;

    public static final int icon_arrows_black = 0x7f0d0056;

    public static final int icon_business_college_header = 0x7f0d0057;

    public static final int icon_close = 0x7f0d0058;

    public static final int icon_custumer = 0x7f0d0059;

    public static final int icon_decline_g = 0x7f0d005a;

    public static final int icon_growth_vip = 0x7f0d005b;

    public static final int icon_home_curriculum = 0x7f0d005c;

    public static final int icon_home_like = 0x7f0d005d;

    public static final int icon_home_live_view = 0x7f0d005e;

    public static final int icon_home_message = 0x7f0d005f;

    public static final int icon_home_reward = 0x7f0d0060;

    public static final int icon_home_sell_goods = 0x7f0d0061;

    public static final int icon_home_telepro = 0x7f0d0062;

    public static final int icon_home_video = 0x7f0d0063;

    public static final int icon_lift_r = 0x7f0d0064;

    /**
     * The step from icon_lift_r (0x7f0d0064) to icon_new (0x7f0d0066) is two, and no field here
     * holds 0x7f0d0065. From this point on, a value cannot be found by counting entries from the
     * start.
     */
    public static final int icon_new = 0x7f0d0066;

    public static final int icon_new_right = 0x7f0d0067;

    public static final int icon_pay_success_helper = 0x7f0d0068;

    public static final int icon_pay_success_prompt = 0x7f0d0069;

    public static final int icon_pay_success_train = 0x7f0d006a;

    public static final int icon_placeholder_circle = 0x7f0d006b;

    public static final int icon_placeholder_corner = 0x7f0d006c;

    public static final int icon_placeholder_square = 0x7f0d006d;

    public static final int icon_poster_ps_red = 0x7f0d006e;

    public static final int icon_splash = 0x7f0d006f;

    public static final int icon_succeed = 0x7f0d0070;

    public static final int icon_tbtran = 0x7f0d0071;

    public static final int icon_wx_group = 0x7f0d0072;

    public static final int icon_xb_newvideo = 0x7f0d0073;

    public static final int identitytag_icon_vtop = 0x7f0d0074;

    public static final int img_bg = 0x7f0d0075;

    public static final int img_hx_add = 0x7f0d0076;

    public static final int img_hx_empty = 0x7f0d0077;

    public static final int img_hx_wc = 0x7f0d0078;

    /**
     * img_hxtd follows img_hx_wc because '_' sorts before 't'.
     */
    public static final int img_hxtd = 0x7f0d0079;

    public static final int img_mask = 0x7f0d007a;

    public static final int img_navigation = 0x7f0d007b;

    public static final int img_share = 0x7f0d007c;

    public static final int img_share_applet = 0x7f0d007d;

    public static final int img_tga_timeactivities = 0x7f0d007e;

    public static final int img_toast_sl = 0x7f0d007f;

    public static final int img_tx = 0x7f0d0080;

    public static final int img_wjl = 0x7f0d0081;

    public static final int index_searchicon = 0x7f0d0082;

    public static final int indx_hx_title = 0x7f0d0083;

    public static final int indx_ic_hotlive = 0x7f0d0084;

    public static final int indx_ic_hotliving = 0x7f0d0085;

    public static final int indx_ic_hotvido = 0x7f0d0086;

    public static final int invitefriends_icon = 0x7f0d0087;

    public static final int li_comment = 0x7f0d0088;

    public static final int li_like = 0x7f0d0089;

    public static final int li_ps_expired = 0x7f0d008a;

    public static final int li_ps_sl = 0x7f0d008b;

    public static final int li_share = 0x7f0d008c;

    public static final int me_icon_invite = 0x7f0d008d;

    public static final int me_icon_qywecha = 0x7f0d008e;

    public static final int none_nomal = 0x7f0d008f;

    public static final int onsale_right = 0x7f0d0090;

    public static final int ordinary_user_bg = 0x7f0d0091;

    public static final int pay_success_bg = 0x7f0d0092;

    public static final int pays_title_li1 = 0x7f0d0093;

    public static final int pays_title_li1_on = 0x7f0d0094;

    public static final int placeholder_nosignal = 0x7f0d0095;

    public static final int pop_icon_refresh = 0x7f0d0096;

    public static final int pop_up_header = 0x7f0d0097;

    public static final int product_mohu1 = 0x7f0d0098;

    public static final int product_mohu2 = 0x7f0d0099;

    /**
     * ranking_16ic_1 to ranking_16ic_3 are consecutive (0x7f0d009a to 0x7f0d009c), so
     * ranking_16ic_1 + (n - 1) gives entry n for n from 1 to 3.
     */
    public static final int ranking_16ic_1 = 0x7f0d009a;

    public static final int ranking_16ic_2 = 0x7f0d009b;

    public static final int ranking_16ic_3 = 0x7f0d009c;

    public static final int ranking_top1 = 0x7f0d009d;

    /**
     * Names sort by character, so ranking_top10 sits between ranking_top1 and ranking_top2.
     * ranking_top1 + 1 is ranking_top10 (0x7f0d009e), not ranking_top2 (0x7f0d009f). Rank n for n
     * from 2 to 9 is ranking_top1 + n, and rank 10 is ranking_top1 + 1.
     */
    public static final int ranking_top10 = 0x7f0d009e;

    public static final int ranking_top2 = 0x7f0d009f;

    public static final int ranking_top3 = 0x7f0d00a0;

    public static final int ranking_top4 = 0x7f0d00a1;

    public static final int ranking_top5 = 0x7f0d00a2;

    public static final int ranking_top6 = 0x7f0d00a3;

    public static final int ranking_top7 = 0x7f0d00a4;

    public static final int ranking_top8 = 0x7f0d00a5;

    public static final int ranking_top9 = 0x7f0d00a6;

    public static final int screen = 0x7f0d00a7;

    public static final int search_delete = 0x7f0d00a8;

    public static final int searchcloseico = 0x7f0d00a9;

    public static final int shengji = 0x7f0d00aa;

    public static final int su_20ic_share_b = 0x7f0d00ab;

    public static final int su_20ic_share_w = 0x7f0d00ac;

    /**
     * Each _def/_pre pair below is adjacent, so the _pre value is the _def value plus one:
     * 0x7f0d00ad and 0x7f0d00ae here, and likewise for inf, live and me.
     */
    public static final int tab_ic_indx_def = 0x7f0d00ad;

    public static final int tab_ic_indx_pre = 0x7f0d00ae;

    public static final int tab_ic_inf_def = 0x7f0d00af;

    public static final int tab_ic_inf_pre = 0x7f0d00b0;

    public static final int tab_ic_live_def = 0x7f0d00b1;

    public static final int tab_ic_live_pre = 0x7f0d00b2;

    public static final int tab_ic_me_def = 0x7f0d00b3;

    public static final int tab_ic_me_pre = 0x7f0d00b4;

    public static final int tab_ic_top_def = 0x7f0d00b5;

    /**
     * tab_ic_top_defon is tab_ic_top_def + 1, and the next pair, tab_icon_live_default and
     * tab_icon_live_selected, follows it because "tab_ic_" sorts before "tab_ico".
     */
    public static final int tab_ic_top_defon = 0x7f0d00b6;

    public static final int tab_icon_live_default = 0x7f0d00b7;

    public static final int tab_icon_live_selected = 0x7f0d00b8;

    public static final int tag_tixtvip = 0x7f0d00b9;

    public static final int tag_vip = 0x7f0d00ba;

    public static final int vip_center_background = 0x7f0d00bb;

    /**
     * vip_ic_1 to vip_ic_3 are consecutive (0x7f0d00bc to 0x7f0d00be).
     */
    public static final int vip_ic_1 = 0x7f0d00bc;

    public static final int vip_ic_2 = 0x7f0d00bd;

    public static final int vip_ic_3 = 0x7f0d00be;

    public static final int vip_jiaobiao = 0x7f0d00bf;

    public static final int vip_user_background = 0x7f0d00c0;

    /**
     * Last field and highest value. No field in this class holds a value above 0x7f0d00c1.
     */
    public static final int zhibo_bg = 0x7f0d00c1;

    static {
        // Runs once, when the class is initialized on first access to ic_zd. Reading one of the
        // inlined constant fields does not trigger class initialization.
        ic_zd = 0x7f0d0053;
    }
}
