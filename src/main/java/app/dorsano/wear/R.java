package app.dorsano.wear;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 0x7f090001;
        private string() {}
    }

    public static final class drawable {
        public static int ic_stat_glider = 0x7f040023;
        public static int ic_launcher    = 0x7f040020;
        public static int ic_launcher_fg = 0x7f040022;
        public static int ic_launcher_bg = 0x7f040021;
        private drawable() {}
    }

    public static final class font {
        public static int barlow_sc_bold     = 0x7f050000;
        public static int barlow_sc_semibold = 0x7f050001;
        private font() {}
    }
}
