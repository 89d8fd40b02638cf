/*
 * Holds a flat table of named int constants and nothing else: no methods are declared, and callers
 * just read the static fields. Values rise by one in declaration order, from 2131558400 at
 * arrow_rankingico to 2131558593 at zhibo_bg, and the names are in alphabetical order. The values
 * 2131558461, 2131558462 and 2131558501 belong to no field. Most fields get their value in the
 * declaration and are compile-time constants. Thirteen are blank finals filled in by the static
 * block at the end, which changes how other code may use them.
 */
package app.res5;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so the default public
 * one remains, but every member is static and reading them needs no instance.
 */
final public class DrawableRes {
    /**
     * Each field's value is one more than the previous field's, except at the gaps noted further
     * down.
     */
    public final static int arrow_rankingico = 2131558400;
    public final static int bg_shadow = 2131558401;
    /**
     * Blank final: its value, 2131558402, comes from the static block, so unlike its neighbours it
     * is not a constant expression. It cannot be a switch case label or an annotation element
     * value. Other classes read it at run time rather than having the number copied into their own
     * class files, and reading it first initialises this class.
     */
    public final static int btn_back_black;
    public final static int btn_back_white = 2131558403;
    public final static int cbb_ic_pdown = 2131558404;
    public final static int cbb_ic_unfold = 2131558405;
    public final static int co_tag_talent = 2131558406;
    public final static int common_icon_close = 2131558407;
    public final static int contrastnew = 2131558408;
    public final static int darenbg = 2131558409;
    public final static int diagnosticreport_have = 2131558410;
    public final static int dxq_ic_data = 2131558411;
    public final static int dxq_ic_monitoring = 2131558412;
    public final static int dynamic = 2131558413;
    public final static int dynamic_on = 2131558414;
    public final static int efficiencyenhancing = 2131558415;
    public final static int efficiencyenhancing_on = 2131558416;
    public final static int font_vip_brown = 2131558417;
    public final static int historyicon = 2131558418;
    public final static int ic_accomplish = 2131558419;
    public final static int ic_add = 2131558420;
    public final static int ic_close = 2131558421;
    public final static int ic_clx = 2131558422;
    public final static int ic_date = 2131558423;
    /**
     * Blank final like btn_back_black, set to 2131558424 by the static block, which fits the run
     * between ic_date (2131558423) and ic_delete_2 (2131558425).
     */
    public final static int ic_db;
    public final static int ic_delete_2 = 2131558425;
    public final static int ic_dw = 2131558426;
    public final static int ic_feedback = 2131558427;
    public final static int ic_group = 2131558428;
    public final static int ic_home = 2131558429;
    public final static int ic_home_hv = 2131558430;
    public final static int ic_hq = 2131558431;
    public final static int ic_hs;
    public final static int ic_hu;
    public final static int ic_hx_qh = 2131558434;
    public final static int ic_hx_skip_b = 2131558435;
    public final static int ic_hx_skips = 2131558436;
    public final static int ic_hx_tccql = 2131558437;
    public final static int ic_hx_tcczzz = 2131558438;
    public final static int ic_hx_tcczzzb = 2131558439;
    public final static int ic_hx_tcgddd = 2131558440;
    public final static int ic_hx_tcjll = 2131558441;
    public final static int ic_hx_tcjll_sc = 2131558442;
    public final static int ic_hx_tcjllb = 2131558443;
    public final static int ic_hx_tckj = 2131558444;
    public final static int ic_hx_tckstc = 2131558445;
    public final static int ic_hx_tckt = 2131558446;
    public final static int ic_hx_tcktbf = 2131558447;
    public final static int ic_hx_tcsxl = 2131558448;
    public final static int ic_hx_tctc = 2131558449;
    public final static int ic_hx_tctch = 2131558450;
    public final static int ic_hx_tctcs = 2131558451;
    public final static int ic_hx_tctcwxz = 2131558452;
    public final static int ic_hx_tctcxz = 2131558453;
    public final static int ic_hx_tcxx = 2131558454;
    public final static int ic_hx_tcztt = 2131558455;
    public final static int ic_in = 2131558456;
    public final static int ic_in_hv = 2131558457;
    public final static int ic_jp = 2131558458;
    public final static int ic_kc = 2131558459;
    /**
     * ic_la gets 2131558460 and ic_mb gets 2131558463 from the static block, so 2131558461 and
     * 2131558462 have no field here, and ic_new resumes at 2131558464.
     */
    public final static int ic_la;
    public final static int ic_mb;
    public final static int ic_new = 2131558464;
    public final static int ic_question = 2131558465;
    public final static int ic_refresh = 2131558466;
    public final static int ic_register = 2131558467;
    public final static int ic_register_an = 2131558468;
    public final static int ic_remind = 2131558469;
    public final static int ic_sk = 2131558470;
    public final static int ic_skip = 2131558471;
    public final static int ic_skpb = 2131558472;
    public final static int ic_sph = 2131558473;
    public final static int ic_tcccececj = 2131558474;
    public final static int ic_time = 2131558475;
    public final static int ic_tp = 2131558476;
    public final static int ic_up = 2131558477;
    public final static int ic_we = 2131558478;
    public final static int ic_wechat = 2131558479;
    public final static int ic_xh_add_l = 2131558480;
    public final static int ic_xq_adps = 2131558481;
    public final static int ic_yp = 2131558482;
    public final static int ic_zd;
    public final static int icon_arrow_sucuss = 2131558484;
    public final static int icon_arrows_993300 = 2131558485;
    public final static int icon_arrows_black = 2131558486;
    public final static int icon_business_college_header = 2131558487;
    public final static int icon_close = 2131558488;
    public final static int icon_custumer = 2131558489;
    public final static int icon_decline_g;
    public final static int icon_growth_vip = 2131558491;
    public final static int icon_home_curriculum = 2131558492;
    public final static int icon_home_like = 2131558493;
    public final static int icon_home_live_view = 2131558494;
    public final static int icon_home_message = 2131558495;
    public final static int icon_home_reward = 2131558496;
    public final static int icon_home_sell_goods = 2131558497;
    public final static int icon_home_telepro = 2131558498;
    public final static int icon_home_video = 2131558499;
    /**
     * icon_lift_r is set to 2131558500 and icon_new starts at 2131558502, so 2131558501 has no
     * field in this table.
     */
    public final static int icon_lift_r;
    public final static int icon_new = 2131558502;
    public final static int icon_new_right = 2131558503;
    public final static int icon_pay_success_helper = 2131558504;
    public final static int icon_pay_success_prompt = 2131558505;
    public final static int icon_pay_success_train = 2131558506;
    public final static int icon_placeholder_circle = 2131558507;
    /**
     * Both placeholder entries here are blank finals (2131558508 and 2131558509), while
     * icon_placeholder_circle just above is a compile-time constant with 2131558507. A switch over
     * these three can use only the circle one as a case label.
     */
    public final static int icon_placeholder_corner;
    public final static int icon_placeholder_square;
    public final static int icon_poster_ps_red = 2131558510;
    public final static int icon_splash = 2131558511;
    public final static int icon_succeed = 2131558512;
    public final static int icon_tbtran = 2131558513;
    public final static int icon_wx_group = 2131558514;
    public final static int icon_xb_newvideo = 2131558515;
    public final static int identitytag_icon_vtop = 2131558516;
    public final static int img_bg = 2131558517;
    public final static int img_hx_add = 2131558518;
    public final static int img_hx_empty = 2131558519;
    public final static int img_hx_wc = 2131558520;
    public final static int img_hxtd = 2131558521;
    public final static int img_mask = 2131558522;
    public final static int img_navigation = 2131558523;
    public final static int img_share = 2131558524;
    public final static int img_share_applet;
    public final static int img_tga_timeactivities = 2131558526;
    public final static int img_toast_sl = 2131558527;
    public final static int img_tx = 2131558528;
    public final static int img_wjl = 2131558529;
    public final static int index_searchicon = 2131558530;
    public final static int indx_hx_title = 2131558531;
    public final static int indx_ic_hotlive = 2131558532;
    public final static int indx_ic_hotliving = 2131558533;
    public final static int indx_ic_hotvido = 2131558534;
    public final static int invitefriends_icon = 2131558535;
    public final static int li_comment = 2131558536;
    public final static int li_like = 2131558537;
    public final static int li_ps_expired = 2131558538;
    public final static int li_ps_sl = 2131558539;
    public final static int li_share = 2131558540;
    public final static int me_icon_invite = 2131558541;
    public final static int me_icon_qywecha = 2131558542;
    public final static int none_nomal = 2131558543;
    public final static int onsale_right = 2131558544;
    public final static int ordinary_user_bg = 2131558545;
    public final static int pay_success_bg = 2131558546;
    public final static int pays_title_li1 = 2131558547;
    public final static int pays_title_li1_on = 2131558548;
    public final static int placeholder_nosignal;
    public final static int pop_icon_refresh = 2131558550;
    public final static int pop_up_header = 2131558551;
    public final static int product_mohu1 = 2131558552;
    public final static int product_mohu2 = 2131558553;
    public final static int ranking_16ic_1 = 2131558554;
    public final static int ranking_16ic_2 = 2131558555;
    public final static int ranking_16ic_3 = 2131558556;
    /**
     * Alphabetical order puts ranking_top10 (2131558558) between ranking_top1 (2131558557) and
     * ranking_top2 (2131558559). A rank n therefore cannot be turned into a value as ranking_top1
     * + n - 1: for n = 2 that gives 2131558558, which is ranking_top10.
     */
    public final static int ranking_top1 = 2131558557;
    public final static int ranking_top10 = 2131558558;
    public final static int ranking_top2 = 2131558559;
    public final static int ranking_top3 = 2131558560;
    public final static int ranking_top4 = 2131558561;
    public final static int ranking_top5 = 2131558562;
    public final static int ranking_top6 = 2131558563;
    public final static int ranking_top7 = 2131558564;
    public final static int ranking_top8 = 2131558565;
    public final static int ranking_top9 = 2131558566;
    public final static int screen = 2131558567;
    public final static int search_delete = 2131558568;
    public final static int searchcloseico = 2131558569;
    public final static int shengji = 2131558570;
    public final static int su_20ic_share_b = 2131558571;
    public final static int su_20ic_share_w = 2131558572;
    /**
     * The tab icons come in pairs at adjacent values, for example tab_ic_indx_def 2131558573 and
     * tab_ic_indx_pre 2131558574. Nothing in the class ties the second of a pair to the first, so
     * each one is looked up by its own name rather than by adding one.
     */
    public final static int tab_ic_indx_def = 2131558573;
    public final static int tab_ic_indx_pre = 2131558574;
    public final static int tab_ic_inf_def = 2131558575;
    public final static int tab_ic_inf_pre = 2131558576;
    public final static int tab_ic_live_def = 2131558577;
    public final static int tab_ic_live_pre = 2131558578;
    public final static int tab_ic_me_def = 2131558579;
    public final static int tab_ic_me_pre = 2131558580;
    public final static int tab_ic_top_def = 2131558581;
    public final static int tab_ic_top_defon = 2131558582;
    public final static int tab_icon_live_default = 2131558583;
    public final static int tab_icon_live_selected = 2131558584;
    public final static int tag_tixtvip = 2131558585;
    public final static int tag_vip = 2131558586;
    public final static int vip_center_background = 2131558587;
    public final static int vip_ic_1 = 2131558588;
    public final static int vip_ic_2 = 2131558589;
    public final static int vip_ic_3 = 2131558590;
    public final static int vip_jiaobiao = 2131558591;
    public final static int vip_user_background = 2131558592;
    public final static int zhibo_bg = 2131558593;

    // 这些值在静态初始化块中赋值, 不作为编译期常量
    static {
        // Runs once, when the class is initialised, before any of these thirteen fields can be
        // read from outside. Java requires each blank static final to be assigned exactly once, so
        // dropping or repeating an assignment stops the class compiling. The values fill the slots
        // their names take in the alphabetical run, e.g. ic_hs 2131558432 and ic_hu 2131558433 sit
        // between ic_hq 2131558431 and ic_hx_qh 2131558434.
        btn_back_black = 2131558402;
        ic_db = 2131558424;
        ic_hs = 2131558432;
        ic_hu = 2131558433;
        ic_la = 2131558460;
        ic_mb = 2131558463;
        ic_zd = 2131558483;
        icon_decline_g = 2131558490;
        icon_lift_r = 2131558500;
        icon_placeholder_corner = 2131558508;
        icon_placeholder_square = 2131558509;
        img_share_applet = 2131558525;
        // Last assignment of the block. The order inside the block has no effect, because no
        // assignment reads another field.
        placeholder_nosignal = 2131558549;
    }
}
