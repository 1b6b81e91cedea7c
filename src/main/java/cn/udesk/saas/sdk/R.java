package cn.udesk.saas.sdk;

public final class R {

	public final static class drawable {
		public static final int udesk_001 = 2130837760;
		public static final int udesk_002 = 2130837761;
		public static final int udesk_003 = 2130837762;
		public static final int udesk_004 = 2130837763;
		public static final int udesk_005 = 2130837764;
		public static final int udesk_006 = 2130837765;
		public static final int udesk_007 = 2130837766;
		public static final int udesk_008 = 2130837767;
		public static final int udesk_009 = 2130837768;
		public static final int udesk_010 = 2130837769;
		public static final int udesk_011 = 2130837770;
		public static final int udesk_012 = 2130837771;
		public static final int udesk_013 = 2130837772;
		public static final int udesk_014 = 2130837773;
		public static final int udesk_015 = 2130837774;
		public static final int udesk_016 = 2130837775;
		public static final int udesk_017 = 2130837776;
		public static final int udesk_018 = 2130837777;
		public static final int udesk_019 = 2130837778;
		public static final int udesk_020 = 2130837779;
		public static final int udesk_021 = 2130837780;
		public static final int udesk_022 = 2130837781;
		public static final int udesk_023 = 2130837782;
		public static final int udesk_024 = 2130837783;
		public static final int udesk_025 = 2130837784;
		public static final int udesk_026 = 2130837785;
		public static final int udesk_027 = 2130837786;
		public static final int udesk_028 = 2130837787;
		public static final int udesk_anim_progress = 2130837788;

		public static final int udesk_ic_arrow = 2130837789;
		public static final int udesk_ic_option_camera = 2130837790;
		public static final int udesk_ic_option_photo = 2130837791;

		public static final int udesk_ic_search = 2130837792;

		public static final int udesk_im_input_box = 2130837793;
		public static final int udesk_im_input_emoji = 2130837794;
		public static final int udesk_im_input_emoji_press = 2130837795;
		public static final int udesk_im_input_emoji_selector = 2130837796;

		public static final int udesk_im_input_options = 2130837797;
		public static final int udesk_im_input_options_press = 2130837798;
		public static final int udesk_im_input_options_selector = 2130837799;

		public static final int udesk_im_item_bg_green = 2130837800;
		public static final int udesk_im_item_bg_grey = 2130837801;

		public static final int udesk_im_option_selector = 2130837802;

		public static final int udesk_im_send = 2130837803;
		public static final int udesk_im_send_press = 2130837804;
		public static final int udesk_im_send_selector = 2130837805;

		public static final int udesk_progressbar = 2130837806;
	}

	public final static class layout {

		public static final int udesk_activity_helper = 2130903240;
		public static final int udesk_activity_im = 2130903241;

		public static final int udesk_layout_emoji_item = 2130903242;
		public static final int udesk_layout_get_more = 2130903243;
		public static final int udesk_layout_helper_item = 2130903244;
		public static final int udesk_layout_im_item = 2130903245;
		public static final int udesk_layout_navigation_bar = 2130903246;

	}

	public final static class string {

		public static final int udesk_domain_is_null = 2131427429;
		public static final int udesk_download_image = 2131427430;
		public static final int udesk_download_image_fail = 2131427431;
		public static final int udesk_get_more_history = 2131427432;
		public static final int udesk_helper_get_article_failed = 2131427433;
		public static final int udesk_helper_get_list_failed = 2131427434;
		public static final int udesk_helper_loadding = 2131427435;
		public static final int udesk_helper_search_empty = 2131427436;
		public static final int udesk_loading_more = 2131427437;
		public static final int udesk_navi_back = 2131427438;
		public static final int udesk_navi_close = 2131427439;

		public static final int udesk_navi_helper_input_hint = 2131427440;
		public static final int udesk_navi_helper_title_content = 2131427441;
		public static final int udesk_navi_helper_title_main = 2131427442;
		public static final int udesk_navi_helper_title_search = 2131427443;
		public static final int udesk_navi_im_title_offline = 2131427444;
		public static final int udesk_navi_im_title_online = 2131427445;
		public static final int udesk_navi_open_im = 2131427446;
		public static final int udesk_no_more_history = 2131427447;
		public static final int udesk_not_find_customer_service = 2131427448;
		public static final int udesk_option_select_picture = 2131427449;
		public static final int udesk_option_take_photo = 2131427450;
		public static final int udesk_release_to_get_more = 2131427451;
		public static final int udesk_send_message = 2131427452;
		public static final int udesk_upload_image = 2131427455;
		public static final int udesk_upload_image_error = 2131427456;
		public static final int udesk_upload_image_forbidden = 2131427457;
		public static final int udesk_upload_image_process = 2131427458;
	}

	public final static class id {

		public static final int udesk_conversation = 2131297019;
		public static final int udesk_bottom = 2131297020;
		public static final int udesk_bottom_show_option = 2131297021;
		public static final int udesk_bottom_show_emoji = 2131297022;
		public static final int udesk_bottom_input = 2131297023;
		public static final int udesk_bottom_send = 2131297024;
		public static final int udesk_bottom_options = 2131297027;
		public static final int udesk_bottom_upload = 2131297025;
		public static final int udesk_upload_hint = 2131297026;
		public static final int udesk_bottom_option_camera = 2131297028;
		public static final int udesk_bottom_option_photo = 2131297029;
		public static final int udesk_bottom_emojis = 2131297030;
		public static final int udesk_bottom_emoji_pannel = 2131297031;
		public static final int udesk_emoji_picture = 2131297032;
		public static final int udesk_get_more_tips = 2131297033;
		public static final int udesk_get_more_progress = 2131297034;
		public static final int udesk_im_item_my = 2131297036;
		public static final int udesk_im_item_cs = 2131297039;
		public static final int udesk_im_item_time = 2131297035;
		public static final int udesk_im_content = 2131297018;
		public static final int udesk_im_loading = 2131297017;
		public static final int udesk_im_my_message = 2131297037;
		public static final int udesk_im_my_image = 2131297038;

		public static final int udesk_im_cs_message = 2131297040;
		public static final int udesk_im_cs_image = 2131297041;
		public static final int udesk_navi_left = 2131297042;
		public static final int udesk_navi_title = 2131297043;
		public static final int udesk_navi_right = 2131297044;
		public static final int udesk_helper_search = 2131297009;
		public static final int udesk_helper_search_button = 2131297010;
		public static final int udesk_helper_search_input = 2131297011;
		public static final int udesk_helper_article = 2131297013;
		public static final int udesk_helper_list = 2131297012;
		public static final int udesk_helper_subject = 2131297014;
		public static final int udesk_helper_content = 2131297015;
		public static final int udesk_helper_loading = 2131297016;
	}

	public final static class style {
		public static final int udesk_navi_button_text_style = 2131492885;
	}
}
