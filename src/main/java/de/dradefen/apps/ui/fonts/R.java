package de.dradefen.apps.ui.fonts;

public final class R {

	public static final class font {
		public static int ard_bold = 2131296256;
		public static int ard_extra_bold = 2131296257;
		public static int ard_light = 2131296258;
		public static int ard_normal = 2131296259;
		public static int ard_semi_bold = 2131296261;
		public static int ard_semi_light = 2131296262;
		public static int the_sans_c5s_bold = 2131296266;
		public static int the_sans_c5s_light = 2131296268;
		public static int the_sans_c5s_plain = 2131296270;
		public static int the_sans_c5s_semi_bold = 2131296272;
		public static int the_sans_c5s_semi_light = 2131296274;
	}
}
