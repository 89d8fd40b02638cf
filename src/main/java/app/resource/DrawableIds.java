/*
 * Holds only named public static int constants, one per name, declared in the ASCII order of their
 * names. Their values rise by one along that order, with a single skipped value. Most are constant
 * variables assigned at declaration. Fourteen are blank finals that get their values in the static
 * block at the end, which runs once when the class is initialized.
 */
package app.resource;

/**
 * Every field is final, so no value can change after class initialization, and any class can read
 * them directly.
 */
public final class DrawableIds {
	/**
	 * arrow_rankingico holds the smallest value in the class; each following entry adds one, e.g.
	 * bg_shadow is 2131558401 and btn_back_black is 2131558402.
	 */
	public static final int arrow_rankingico = 2131558400;
	public static final int bg_shadow = 2131558401;
	public static final int btn_back_black = 2131558402;
	public static final int btn_back_white = 2131558403;
	public static final int cbb_ic_pdown = 2131558404;
	public static final int cbb_ic_unfold = 2131558405;
	public static final int co_tag_talent = 2131558406;
	public static final int common_icon_close = 2131558407;
	public static final int contrastnew = 2131558408;
	public static final int darenbg = 2131558409;
	public static final int diagnosticreport_have = 2131558410;
	public static final int dxq_ic_data = 2131558411;
	public static final int dxq_ic_monitoring = 2131558412;
	public static final int dynamic = 2131558413;
	public static final int dynamic_on = 2131558414;
	public static final int efficiencyenhancing = 2131558415;
	public static final int efficiencyenhancing_on = 2131558416;
	public static final int font_vip_brown = 2131558417;
	public static final int historyicon = 2131558418;
	public static final int ic_accomplish = 2131558419;
	public static final int ic_add = 2131558420;
	public static final int ic_close = 2131558421;
	public static final int ic_clx = 2131558422;
	public static final int ic_date = 2131558423;
	public static final int ic_db = 2131558424;
	public static final int ic_delete_2 = 2131558425;
	public static final int ic_dw = 2131558426;
	public static final int ic_feedback = 2131558427;
	public static final int ic_group = 2131558428;
	public static final int ic_home = 2131558429;
	public static final int ic_home_hv = 2131558430;
	public static final int ic_hq = 2131558431;
	public static final int ic_hs = 2131558432;
	public static final int ic_hu = 2131558433;
	public static final int ic_hx_qh = 2131558434;
	public static final int ic_hx_skip_b = 2131558435;
	public static final int ic_hx_skips = 2131558436;
	public static final int ic_hx_tccql = 2131558437;
	public static final int ic_hx_tcczzz = 2131558438;
	public static final int ic_hx_tcczzzb = 2131558439;
	public static final int ic_hx_tcgddd = 2131558440;
	public static final int ic_hx_tcjll = 2131558441;
	public static final int ic_hx_tcjll_sc = 2131558442;
	public static final int ic_hx_tcjllb = 2131558443;
	public static final int ic_hx_tckj = 2131558444;
	public static final int ic_hx_tckstc = 2131558445;
	public static final int ic_hx_tckt = 2131558446;
	public static final int ic_hx_tcktbf = 2131558447;
	public static final int ic_hx_tcsxl = 2131558448;
	public static final int ic_hx_tctc = 2131558449;
	public static final int ic_hx_tctch = 2131558450;
	public static final int ic_hx_tctcs = 2131558451;
	public static final int ic_hx_tctcwxz = 2131558452;
	public static final int ic_hx_tctcxz = 2131558453;
	public static final int ic_hx_tcxx = 2131558454;
	public static final int ic_hx_tcztt = 2131558455;
	public static final int ic_in = 2131558456;
	public static final int ic_in_hv = 2131558457;
	/**
	 * As a blank final, ic_jp is not a constant variable: other classes read it at run time after
	 * this class initializes rather than inlining it, and it cannot appear as a switch case label.
	 * Its value 2131558458, set below, sits between ic_in_hv (2131558457) and ic_kc (2131558459),
	 * so the run stays unbroken.
	 */
	public static final int ic_jp;
	public static final int ic_kc = 2131558459;
	public static final int ic_la = 2131558460;
	public static final int ic_launcher = 2131558461;
	public static final int ic_launcher_round = 2131558462;
	public static final int ic_mb = 2131558463;
	public static final int ic_new = 2131558464;
	public static final int ic_question = 2131558465;
	public static final int ic_refresh = 2131558466;
	public static final int ic_register = 2131558467;
	public static final int ic_register_an = 2131558468;
	public static final int ic_remind = 2131558469;
	public static final int ic_sk = 2131558470;
	public static final int ic_skip = 2131558471;
	public static final int ic_skpb = 2131558472;
	public static final int ic_sph = 2131558473;
	public static final int ic_tcccececj = 2131558474;
	public static final int ic_time = 2131558475;
	/**
	 * Assigned 2131558476 in the static block, between ic_time (2131558475) and ic_up
	 * (2131558477).
	 */
	public static final int ic_tp;
	public static final int ic_up = 2131558477;
	public static final int ic_we = 2131558478;
	public static final int ic_wechat = 2131558479;
	public static final int ic_xh_add_l = 2131558480;
	public static final int ic_xq_adps = 2131558481;
	/**
	 * Assigned 2131558482 in the static block, between ic_xq_adps (2131558481) and ic_zd
	 * (2131558483).
	 */
	public static final int ic_yp;
	public static final int ic_zd = 2131558483;
	public static final int icon_arrow_sucuss = 2131558484;
	public static final int icon_arrows_993300 = 2131558485;
	public static final int icon_arrows_black = 2131558486;
	public static final int icon_business_college_header = 2131558487;
	public static final int icon_close = 2131558488;
	public static final int icon_custumer = 2131558489;
	public static final int icon_decline_g = 2131558490;
	public static final int icon_growth_vip = 2131558491;
	public static final int icon_home_curriculum = 2131558492;
	public static final int icon_home_like = 2131558493;
	public static final int icon_home_live_view = 2131558494;
	public static final int icon_home_message = 2131558495;
	public static final int icon_home_reward = 2131558496;
	public static final int icon_home_sell_goods = 2131558497;
	public static final int icon_home_telepro = 2131558498;
	public static final int icon_home_video = 2131558499;
	public static final int icon_lift_r = 2131558500;
	/**
	 * icon_new is 2131558502, two above icon_lift_r's 2131558500; this is the only step of two in
	 * the class. From here on, each value is the first value plus the entry's zero-based position
	 * plus one, e.g. zhibo_bg at position 192 holds 2131558593.
	 */
	public static final int icon_new = 2131558502;
	public static final int icon_new_right = 2131558503;
	public static final int icon_pay_success_helper = 2131558504;
	public static final int icon_pay_success_prompt = 2131558505;
	public static final int icon_pay_success_train = 2131558506;
	public static final int icon_placeholder_circle = 2131558507;
	public static final int icon_placeholder_corner = 2131558508;
	public static final int icon_placeholder_square = 2131558509;
	public static final int icon_poster_ps_red = 2131558510;
	public static final int icon_splash = 2131558511;
	public static final int icon_succeed = 2131558512;
	/**
	 * Assigned 2131558513 in the static block, between icon_succeed (2131558512) and icon_wx_group
	 * (2131558514).
	 */
	public static final int icon_tbtran;
	public static final int icon_wx_group = 2131558514;
	public static final int icon_xb_newvideo = 2131558515;
	public static final int identitytag_icon_vtop = 2131558516;
	public static final int img_bg = 2131558517;
	public static final int img_hx_add = 2131558518;
	public static final int img_hx_empty = 2131558519;
	public static final int img_hx_wc = 2131558520;
	public static final int img_hxtd = 2131558521;
	public static final int img_mask = 2131558522;
	public static final int img_navigation = 2131558523;
	public static final int img_share = 2131558524;
	public static final int img_share_applet = 2131558525;
	public static final int img_tga_timeactivities = 2131558526;
	public static final int img_toast_sl = 2131558527;
	public static final int img_tx = 2131558528;
	public static final int img_wjl = 2131558529;
	public static final int index_searchicon = 2131558530;
	public static final int indx_hx_title = 2131558531;
	public static final int indx_ic_hotlive = 2131558532;
	public static final int indx_ic_hotliving = 2131558533;
	public static final int indx_ic_hotvido = 2131558534;
	public static final int invitefriends_icon = 2131558535;
	public static final int li_comment = 2131558536;
	public static final int li_like = 2131558537;
	public static final int li_ps_expired = 2131558538;
	public static final int li_ps_sl = 2131558539;
	public static final int li_share = 2131558540;
	public static final int me_icon_invite = 2131558541;
	public static final int me_icon_qywecha = 2131558542;
	public static final int none_nomal = 2131558543;
	public static final int onsale_right = 2131558544;
	public static final int ordinary_user_bg = 2131558545;
	public static final int pay_success_bg = 2131558546;
	public static final int pays_title_li1 = 2131558547;
	public static final int pays_title_li1_on = 2131558548;
	public static final int placeholder_nosignal = 2131558549;
	public static final int pop_icon_refresh = 2131558550;
	public static final int pop_up_header = 2131558551;
	public static final int product_mohu1 = 2131558552;
	public static final int product_mohu2 = 2131558553;
	public static final int ranking_16ic_1 = 2131558554;
	public static final int ranking_16ic_2 = 2131558555;
	public static final int ranking_16ic_3 = 2131558556;
	/**
	 * The ten ranking_top entries follow string order, not numeric order. ranking_top10 is
	 * 2131558558, between ranking_top1 (2131558557) and ranking_top2 (2131558559), so a value
	 * cannot be worked out from the digit in the name alone.
	 */
	public static final int ranking_top1;
	public static final int ranking_top10;
	public static final int ranking_top2;
	public static final int ranking_top3;
	public static final int ranking_top4;
	public static final int ranking_top5;
	public static final int ranking_top6;
	public static final int ranking_top7;
	public static final int ranking_top8;
	public static final int ranking_top9;
	/**
	 * screen continues directly after ranking_top9's 2131558566, even though the ranking_top
	 * values are only set in the static block.
	 */
	public static final int screen = 2131558567;
	public static final int search_delete = 2131558568;
	public static final int searchcloseico = 2131558569;
	public static final int shengji = 2131558570;
	public static final int su_20ic_share_b = 2131558571;
	public static final int su_20ic_share_w = 2131558572;
	public static final int tab_ic_indx_def = 2131558573;
	public static final int tab_ic_indx_pre = 2131558574;
	public static final int tab_ic_inf_def = 2131558575;
	public static final int tab_ic_inf_pre = 2131558576;
	public static final int tab_ic_live_def = 2131558577;
	public static final int tab_ic_live_pre = 2131558578;
	public static final int tab_ic_me_def = 2131558579;
	public static final int tab_ic_me_pre = 2131558580;
	public static final int tab_ic_top_def = 2131558581;
	public static final int tab_ic_top_defon = 2131558582;
	public static final int tab_icon_live_default = 2131558583;
	public static final int tab_icon_live_selected = 2131558584;
	public static final int tag_tixtvip = 2131558585;
	public static final int tag_vip = 2131558586;
	public static final int vip_center_background = 2131558587;
	public static final int vip_ic_1 = 2131558588;
	public static final int vip_ic_2 = 2131558589;
	public static final int vip_ic_3 = 2131558590;
	public static final int vip_jiaobiao = 2131558591;
	public static final int vip_user_background = 2131558592;
	/**
	 * zhibo_bg holds the largest value, and nothing in the class exceeds it.
	 */
	public static final int zhibo_bg = 2131558593;

	static {
		// Each blank final declared above must be assigned exactly once here, or compilation
		// fails. These assignments run in order, once, while the class is initialized.
		ic_jp = 2131558458;
		ic_tp = 2131558476;
		ic_yp = 2131558482;
		icon_tbtran = 2131558513;
		ranking_top1 = 2131558557;
		ranking_top10 = 2131558558;
		ranking_top2 = 2131558559;
		ranking_top3 = 2131558560;
		ranking_top4 = 2131558561;
		ranking_top5 = 2131558562;
		ranking_top6 = 2131558563;
		ranking_top7 = 2131558564;
		ranking_top8 = 2131558565;
		ranking_top9 = 2131558566;
	}
}
