package com.socdm.d.adgeneration;

public final class R {

	private R() {
	}

	public static final class drawable {

		public static final int adg_native_ad_template_banner_cta = 0x7f070057;
		public static final int adg_native_ad_template_rect_cta = 0x7f070058;

		private drawable() {
		}
	}

	public static final class id {
		public static final int adg_native_ad_template_rect_view = 0x7f080057;
		public static final int adg_native_ad_template_rect_view_cta_text = 0x7f080058;
		public static final int adg_native_ad_template_rect_view_media_container = 0x7f080059;
		public static final int adg_native_ad_template_rect_view_sponsored = 0x7f08005a;
		public static final int adg_native_ad_template_rect_view_title = 0x7f08005b;

		public static final int adg_native_ad_template_banner_view = 0x7f080052;
		public static final int adg_native_ad_template_banner_view_cta_text = 0x7f080053;
		public static final int adg_native_ad_template_banner_view_media_container = 0x7f080054;
		public static final int adg_native_ad_template_banner_view_sponsored = 0x7f080055;
		public static final int adg_native_ad_template_banner_view_title = 0x7f080056;

		private id() {
		}
	}

	public static final class layout {
		public static final int adg_native_ad_template_rect_view = 0x7f0a009d;
		public static final int adg_native_ad_template_banner_view = 0x7f0a009c;

		private layout() {
		}
	}

	public static final class string {
		public static final int app_name = 0x7f0d0101;

		private string() {
		}
	}
}
