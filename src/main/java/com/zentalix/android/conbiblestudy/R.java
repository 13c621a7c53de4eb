package com.zentalix.android.conbiblestudy;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background = 2131034141;
        public static int background_night = 2131034146;
        public static int bg = 2131034147;
        public static int black = 2131034148;
        public static int blue = 2131034149;
        public static int card = 2131034164;
        public static int headerBg = 2131034237;
        public static int ic_launcher_background = 2131034240;
        public static int nav_bar_color = 2131034892;
        public static int purple_200 = 2131034904;
        public static int purple_500 = 2131034905;
        public static int purple_700 = 2131034906;
        public static int red = 2131034907;
        public static int segmented_bg = 2131034914;
        public static int status_bar_color = 2131034915;
        public static int teal_200 = 2131034922;
        public static int teal_700 = 2131034923;
        public static int text = 2131034924;
        public static int v_bg = 2131034927;
        public static int white = 2131034930;

        private color() {
        }
    }

    public static final class drawable {
        public static int ads = 2131165306;
        public static int app_icon = 2131165307;
        public static int arrow_right = 2131165308;
        public static int buy = 2131165324;
        public static int changelog = 2131165325;
        public static int close = 2131165326;
        public static int conbiblestudy = 2131165346;
        public static int cover = 2131165347;
        public static int dark_theme = 2131165348;
        public static int delete = 2131165349;
        public static int delete_filled = 2131165350;
        public static int done = 2131165356;
        public static int email = 2131165357;
        public static int facebook = 2131165359;
        public static int help = 2131165373;
        public static int ic_about = 2131165374;
        public static int ic_back = 2131165376;
        public static int ic_baseline_arrow_back = 2131165377;
        public static int ic_calendar = 2131165378;
        public static int ic_conbiblestudy = 2131165387;
        public static int ic_feedback = 2131165388;
        public static int ic_launcher_background = 2131165390;
        public static int ic_launcher_foreground = 2131165391;
        public static int ic_rate = 2131165399;
        public static int ic_settings = 2131165401;
        public static int ic_share = 2131165402;
        public static int ic_study = 2131165403;
        public static int info_square = 2131165405;
        public static int license = 2131165406;
        public static int light_theme = 2131165407;
        public static int logo = 2131165408;
        public static int more = 2131165430;
        public static int more_circle = 2131165431;
        public static int notification = 2131165470;
        public static int privacy = 2131165484;
        public static int review = 2131165485;
        public static int right = 2131165486;
        public static int shield_done = 2131165487;
        public static int star = 2131165488;
        public static int title_bg = 2131165491;
        public static int title_bg_bs = 2131165492;
        public static int translate = 2131165495;
        public static int update = 2131165496;
        public static int website = 2131165498;
        public static int whatsapp = 2131165499;

        private drawable() {
        }
    }

    public static final class font {
        public static int gilroy_bold = 2131230720;
        public static int gilroy_regular = 2131230721;
        public static int gilroy_semibold = 2131230722;
        public static int roboto_bold = 2131230723;
        public static int roboto_medium = 2131230724;
        public static int roboto_regular = 2131230725;
        public static int universal_std = 2131230726;
        public static int urbanist_black = 2131230727;
        public static int urbanist_bold = 2131230728;
        public static int urbanist_extra_bold = 2131230729;
        public static int urbanist_light = 2131230730;
        public static int urbanist_medium = 2131230731;
        public static int urbanist_regular = 2131230732;
        public static int urbanist_thin = 2131230733;

        private font() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int consumer_onesignal_keep = 2131755010;
        public static int en_study = 2131755011;
        public static int igbo_study = 2131755013;
        public static int star = 2131755014;
        public static int yor_study = 2131755015;

        private raw() {
        }
    }

    public static final class string {
        public static int about = 2131820571;
        public static int about_tag = 2131820572;
        public static int ad_inter = 2131820573;
        public static int app_icon = 2131820575;
        public static int app_name = 2131820576;
        public static int banner_inter = 2131820578;
        public static int cancel = 2131820596;
        public static int cancel_anytime = 2131820597;
        public static int choose_email_client = 2131820601;
        public static int dark_theme = 2131820625;
        public static int downloading_start = 2131820661;
        public static int feedback = 2131820675;
        public static int gcm_defaultSenderId = 2131820770;
        public static int general = 2131820771;
        public static int google_api_key = 2131820772;
        public static int google_app_id = 2131820773;
        public static int google_crash_reporting_api_key = 2131820774;
        public static int google_storage_bucket = 2131820775;
        public static int home = 2131820777;
        public static int monthly = 2131820821;
        public static int more_app_name = 2131820822;
        public static int more_app_tag = 2131820823;
        public static int network_error = 2131820890;
        public static int new_app_ready = 2131820891;
        public static int no_conection_try_again = 2131820892;
        public static int per_month = 2131820911;
        public static int per_week = 2131820912;
        public static int per_year = 2131820913;
        public static int privacy_policy = 2131820914;
        public static int privacy_tag = 2131820915;
        public static int pro = 2131820916;
        public static int pro_version_not_purchased = 2131820917;
        public static int project_id = 2131820918;
        public static int zentalix = 2131820919;
        public static int purchase = 2131820920;
        public static int rate_app_name = 2131820923;
        public static int rate_tag = 2131820924;
        public static int recieve_notification = 2131820925;
        public static int remove_ads = 2131820926;
        public static int restart = 2131820927;
        public static int restore = 2131820928;
        public static int restore_purchase = 2131820929;
        public static int save85 = 2131820937;
        public static int secured_by_google_play = 2131820943;
        public static int send_feedback = 2131820945;
        public static int settings = 2131820946;
        public static int share_app = 2131820947;
        public static int share_app_message = 2131820948;
        public static int share_app_name = 2131820949;
        public static int share_app_subject = 2131820950;
        public static int share_app_summary = 2131820951;
        public static int share_app_tag = 2131820952;
        public static int share_via = 2131820953;
        public static int share_your_thoughts = 2131820954;
        public static int study = 2131820959;
        public static int sub_theme = 2131820960;
        public static int support = 2131820962;
        public static int tag_line = 2131820965;
        public static int theme = 2131820967;
        public static int theme_igbo = 2131820968;
        public static int theme_yo = 2131820969;
        public static int there_is_new_version = 2131820970;
        public static int update = 2131820986;
        public static int update_failed = 2131820987;
        public static int upgrade_to_pro = 2131820988;
        public static int upgrade_to_pro_description = 2131820989;
        public static int version = 2131820990;
        public static int watch_ad = 2131820991;
        public static int weekly = 2131820993;
        public static int weekly_memory_verse = 2131820994;
        public static int weekly_memory_verse_igbo = 2131820995;
        public static int weekly_memory_verse_yo = 2131820996;
        public static int welcome_to_pro_version = 2131820997;
        public static int yearly = 2131820998;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_CoNBibleStudy = 2131886685;
        public static int Theme_CoNBibleStudy_Splash = 2131886686;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {
        }
    }
}
