package com.app.reytech.bongkitchen;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_left = 2130772004;
        public static final int slide_in_right = 2130772005;
        public static final int slide_out_left = 2130772006;
        public static final int slide_out_right = 2130772007;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int Red = 2131099648;
        public static final int Yellow = 2131099649;
        public static final int black = 2131099683;
        public static final int ic_launcher_background = 2131099748;
        public static final int purple_200 = 2131100245;
        public static final int purple_500 = 2131100246;
        public static final int purple_700 = 2131100247;
        public static final int teal_200 = 2131100260;
        public static final int teal_700 = 2131100261;
        public static final int white = 2131100264;
        public static final int white_2 = 2131100265;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back = 2131230836;
        public static final int background = 2131230837;
        public static final int background1 = 2131230838;
        public static final int background2 = 2131230839;
        public static final int background3 = 2131230840;
        public static final int background4 = 2131230841;
        public static final int background5 = 2131230842;
        public static final int background6 = 2131230843;
        public static final int foodlogo = 2131230857;
        public static final int ic_launcher_background = 2131230860;
        public static final int ic_launcher_foreground = 2131230861;
        public static final int ic_share = 2131230869;
        public static final int ic_star = 2131230870;
        public static final int logo = 2131230871;
        public static final int photo4 = 2131230940;
        public static final int r1 = 2131230941;
        public static final int r10 = 2131230942;
        public static final int r11 = 2131230943;
        public static final int r12 = 2131230944;
        public static final int r2 = 2131230945;
        public static final int r3 = 2131230946;
        public static final int r4 = 2131230947;
        public static final int r5 = 2131230948;
        public static final int r6 = 2131230949;
        public static final int r7 = 2131230950;
        public static final int r8 = 2131230951;
        public static final int r9 = 2131230952;
        public static final int restaurant_icon = 2131230953;
        public static final int share = 2131230954;
        public static final int star = 2131230955;

        private drawable() {
        }
    }

    public static final class font {
        public static final int aclonica = 2131296256;
        public static final int ben1 = 2131296257;
        public static final int playlist = 2131296258;
        public static final int raleway = 2131296259;
        public static final int regular = 2131296260;
        public static final int snowpuppets = 2131296261;
        public static final int solaimanlipi = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static final int Recipes1 = 2131361799;
        public static final int Recipes10 = 2131361800;
        public static final int Recipes11 = 2131361801;
        public static final int Recipes12 = 2131361802;
        public static final int Recipes2 = 2131361803;
        public static final int Recipes3 = 2131361804;
        public static final int Recipes4 = 2131361805;
        public static final int Recipes5 = 2131361806;
        public static final int Recipes6 = 2131361807;
        public static final int Recipes7 = 2131361808;
        public static final int Recipes8 = 2131361809;
        public static final int Recipes9 = 2131361810;
        public static final int loading = 2131362049;
        public static final int more = 2131362083;
        public static final int privacy = 2131362148;
        public static final int rate = 2131362152;
        public static final int share = 2131362187;
        public static final int terms = 2131362241;
        public static final int text = 2131362242;
        public static final int toolbar = 2131362263;
        public static final int wv1 = 2131362296;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_button1 = 2131558428;
        public static final int activity_button10 = 2131558429;
        public static final int activity_button11 = 2131558430;
        public static final int activity_button12 = 2131558431;
        public static final int activity_button2 = 2131558432;
        public static final int activity_button3 = 2131558433;
        public static final int activity_button4 = 2131558434;
        public static final int activity_button5 = 2131558435;
        public static final int activity_button6 = 2131558436;
        public static final int activity_button7 = 2131558437;
        public static final int activity_button8 = 2131558438;
        public static final int activity_button9 = 2131558439;
        public static final int activity_main = 2131558440;
        public static final int toolbar = 2131558517;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951644;
        public static final int more_apps = 2131951699;
        public static final int privacy_policy = 2131951761;
        public static final int r1 = 2131951762;
        public static final int r10 = 2131951763;
        public static final int r11 = 2131951764;
        public static final int r12 = 2131951765;
        public static final int r2 = 2131951766;
        public static final int r3 = 2131951767;
        public static final int r4 = 2131951768;
        public static final int r5 = 2131951769;
        public static final int r6 = 2131951770;
        public static final int r7 = 2131951771;
        public static final int r8 = 2131951772;
        public static final int r9 = 2131951773;
        public static final int rate_feedback = 2131951774;
        public static final int share = 2131951776;
        public static final int terms_and_conditions = 2131951778;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BongKitchen = 2132017659;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
