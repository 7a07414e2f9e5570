package com.melnovel.rioters;

public final class R {
    private R() {}

    public static final class color {
        public static int app_color = 2131034141;

        public static int back_color = 2131034142;

        public static int back_color2 = 2131034143;

        public static int bc_color = 2131034148;

        public static int black = 2131034149;

        public static int green = 2131034221;

        public static int ic_launcher_background = 2131034224;

        public static int it_color = 2131034225;

        public static int it_color2 = 2131034226;

        public static int red = 2131034891;

        public static int selector_color = 2131034898;

        public static int white = 2131034907;

        private color() {}
    }

    public static final class drawable {
        public static int about = 2131165304;

        public static int alert_dialog_background = 2131165305;

        public static int arrow_left = 2131165306;

        public static int arrow_right = 2131165307;

        public static int baseline_phone_android_24 = 2131165310;

        public static int baseline_phone_in_talk_24 = 2131165311;

        public static int baseline_security_24 = 2131165312;

        public static int batchmates = 2131165313;

        public static int blood = 2131165314;

        public static int call = 2131165323;

        public static int contact = 2131165343;

        public static int cover = 2131165344;

        public static int developer = 2131165350;

        public static int divider = 2131165351;

        public static int dob = 2131165352;

        public static int download = 2131165353;

        public static int edittext_bg = 2131165354;

        public static int facebook = 2131165355;

        public static int group = 2131165358;

        public static int heart = 2131165359;

        public static int heartpro = 2131165360;

        public static int history = 2131165361;

        public static int home = 2131165362;

        public static int ic_launcher_background = 2131165373;

        public static int ic_launcher_foreground = 2131165374;

        public static int in = 2131165383;

        public static int inbox = 2131165384;

        public static int jersey = 2131165386;

        public static int kj = 2131165387;

        public static int loading = 2131165388;

        public static int login = 2131165389;

        public static int logout = 2131165390;

        public static int memories = 2131165412;

        public static int menu = 2131165413;

        public static int messenger = 2131165414;

        public static int money = 2131165415;

        public static int notifications = 2131165466;

        public static int out = 2131165468;

        public static int profile = 2131165469;

        public static int round_background = 2131165470;

        public static int rv = 2131165471;

        public static int setting = 2131165472;

        public static int shakil = 2131165473;

        public static int share = 2131165474;

        public static int spa = 2131165475;

        public static int supporters = 2131165476;

        public static int whatsapp = 2131165480;

        public static int whatshot = 2131165481;

        private drawable() {}
    }

    public static final class id {
        public static int Admin_url = 2131230721;

        public static int BatchmatesActivity = 2131230724;

        public static int Bg = 2131230725;

        public static int BlanceBord = 2131230726;

        public static int DashbordFragment = 2131230728;

        public static int Dob = 2131230729;

        public static int GalleryFragment = 2131230731;

        public static int Home = 2131230732;

        public static int LikeButton = 2131230733;

        public static int LoginBtnInfo = 2131230734;

        public static int LoginInfo = 2131230735;

        public static int MemoriesActivity = 2131230737;

        public static int MessageFragment = 2131230738;

        public static int Mobile = 2131230739;

        public static int Name = 2131230741;

        public static int PlayersFragment = 2131230742;

        public static int PlayersgridView = 2131230743;

        public static int RegNumber = 2131230744;

        public static int RelativeLayoutMoneyInfo = 2131230745;

        public static int RollNumber = 2131230746;

        public static int SponsoredActivity = 2131230752;

        public static int SponsoredImage = 2131230753;

        public static int SponsoredInfo = 2131230754;

        public static int SponsoredMoney = 2131230755;

        public static int SponsoredName = 2131230756;

        public static int SponsoredgridView = 2131230757;

        public static int StatementsActivity = 2131230758;

        public static int SupportersActivity = 2131230759;

        public static int SupportersgridView = 2131230760;

        public static int aboutus = 2131230763;

        public static int animationView = 2131230831;

        public static int appBarLayout = 2131230834;

        public static int bBadg = 2131230844;

        public static int bBloodGroup = 2131230845;

        public static int bDob = 2131230846;

        public static int bGroup = 2131230847;

        public static int bHome = 2131230848;

        public static int bMobile = 2131230849;

        public static int bMoney = 2131230850;

        public static int bName = 2131230851;

        public static int bRegNumber = 2131230852;

        public static int bRollNumber = 2131230853;

        public static int batchInfo = 2131230856;

        public static int batchmates = 2131230857;

        public static int bfullname = 2131230862;

        public static int blanceLayout = 2131230863;

        public static int bnameInfo = 2131230865;

        public static int bottomNavigationView = 2131230867;

        public static int bplayerInfo = 2131230872;

        public static int bproImage = 2131230873;

        public static int buserid = 2131230874;

        public static int buttonLayout = 2131230875;

        public static int call = 2131230878;

        public static int cardview = 2131230881;

        public static int collectedBlance = 2131230901;

        public static int constraintlayout = 2131230905;

        public static int contactus = 2131230906;

        public static int coordinatorLayout = 2131230913;

        public static int developer = 2131230934;

        public static int downloadButton = 2131230944;

        public static int drawerLayout = 2131230953;

        public static int eGroup = 2131230955;

        public static int edBox = 2131230960;

        public static int edCode = 2131230961;

        public static int edMobile = 2131230962;

        public static int enlargedImage = 2131230971;

        public static int facebook = 2131230978;

        public static int frameLayout = 2131230994;

        public static int gridView = 2131231002;

        public static int gridView3 = 2131231003;

        public static int gridView4 = 2131231004;

        public static int gridView5 = 2131231005;

        public static int gridView6 = 2131231006;

        public static int gridView7 = 2131231007;

        public static int group1 = 2131231008;

        public static int group2 = 2131231009;

        public static int group3 = 2131231010;

        public static int home = 2131231018;

        public static int idLogin = 2131231026;

        public static int imageHeader = 2131231031;

        public static int imageViewSlider = 2131231032;

        public static int inbox = 2131231034;

        public static int jersyInfo = 2131231043;

        public static int jersyName = 2131231044;

        public static int jersyinfo = 2131231045;

        public static int logout = 2131231059;

        public static int main = 2131231062;

        public static int materialToolbar = 2131231067;

        public static int memories = 2131231089;

        public static int memoriesImage = 2131231090;

        public static int messageDes = 2131231092;

        public static int messageImage = 2131231093;

        public static int messageTitel = 2131231094;

        public static int nameHeader = 2131231128;

        public static int nameInfo = 2131231129;

        public static int navigationView = 2131231130;

        public static int nonetDescription = 2131231144;

        public static int nonetTitle = 2131231145;

        public static int numberInfo = 2131231151;

        public static int playerInfo = 2131231184;

        public static int playerType = 2131231185;

        public static int proImage = 2131231190;

        public static int profile = 2131231191;

        public static int progressBar = 2131231192;

        public static int psFullname = 2131231195;

        public static int psJersyHF = 2131231196;

        public static int psJersyName = 2131231197;

        public static int psJersyNumber = 2131231198;

        public static int psJersySize = 2131231199;

        public static int psMobile = 2131231200;

        public static int psMoney = 2131231201;

        public static int psProImage = 2131231202;

        public static int psType = 2131231203;

        public static int psid = 2131231204;

        public static int relativeLayout = 2131231208;

        public static int sDate = 2131231219;

        public static int sMoney = 2131231220;

        public static int sPurpose = 2131231221;

        public static int scrollView = 2131231230;

        public static int setting = 2131231245;

        public static int share = 2131231246;

        public static int shareButton = 2131231247;

        public static int showImage = 2131231253;

        public static int sliderPager = 2131231259;

        public static int spDate = 2131231266;

        public static int spentBlance = 2131231269;

        public static int sponsored = 2131231272;

        public static int sponsoredBlance = 2131231273;

        public static int statements = 2131231286;

        public static int supporters = 2131231294;

        public static int swipeRefreshLayout = 2131231295;

        public static int tabLayout = 2131231296;

        public static int textTitel = 2131231317;

        public static int textView = 2131231319;

        public static int totalBlance = 2131231336;

        public static int unLikeButton = 2131231349;

        public static int usInfo = 2131231354;

        public static int userid = 2131231356;

        public static int vBadge = 2131231357;

        public static int versionHeader = 2131231358;

        public static int viewPagerImageSlider = 2131231361;

        public static int whatsApp = 2131231372;

        public static int x = 2131231380;

        public static int y = 2131231383;

        private id() {}
    }

    public static final class layout {
        public static int activity_about = 2131427356;

        public static int activity_batchmates = 2131427357;

        public static int activity_main = 2131427358;

        public static int activity_memories = 2131427359;

        public static int activity_no_internet = 2131427360;

        public static int activity_sponsored = 2131427361;

        public static int activity_statements = 2131427362;

        public static int activity_supporters = 2131427363;

        public static int batchmate_profile = 2131427364;

        public static int dialog_contactus = 2131427381;

        public static int dialog_image_preview = 2131427382;

        public static int dp_profile = 2131427383;

        public static int fragment_contactus = 2131427384;

        public static int fragment_dashbord = 2131427385;

        public static int fragment_gallery = 2131427386;

        public static int fragment_message = 2131427387;

        public static int fragment_players = 2131427388;

        public static int fragment_profile = 2131427389;

        public static int fragment_slider = 2131427390;

        public static int header_layout = 2131427391;

        public static int image_preview = 2131427392;

        public static int item_image_slider = 2131427395;

        public static int memorie_image = 2131427415;

        public static int message_list = 2131427416;

        public static int ps_profile = 2131427455;

        public static int sponsored_image = 2131427459;

        public static int statements_information = 2131427460;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_items = 2131558400;

        public static int drawer_items = 2131558401;

        public static int tr_nav_items = 2131558402;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class raw {
        public static int no_internet = 2131755009;

        public static int nodata = 2131755010;

        private raw() {}
    }

    public static final class string {
        public static int Appupdate_Url = 2131820544;

        public static int Batchmates_url = 2131820545;

        public static int Blanced_url = 2131820546;

        public static int Contactus_url = 2131820547;

        public static int Developer_url = 2131820548;

        public static int FacebookPage_url = 2131820549;

        public static int Gallery_url = 2131820550;

        public static int Memories_url = 2131820551;

        public static int Message_url = 2131820552;

        public static int Players_url = 2131820553;

        public static int Slider_url = 2131820554;

        public static int Sponsored_Output_url = 2131820555;

        public static int Statements_url = 2131820556;

        public static int Supporters_url = 2131820557;

        public static int app_link = 2131820586;

        public static int app_name = 2131820587;

        public static int gcm_defaultSenderId = 2131820630;

        public static int google_api_key = 2131820631;

        public static int google_app_id = 2131820632;

        public static int google_crash_reporting_api_key = 2131820633;

        public static int google_storage_bucket = 2131820634;

        public static int project_id = 2131820743;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_KGRIOTERS = 2131886169;

        public static int Theme_KGRIOTERS = 2131886632;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017153;

        public static int file_paths = 2132017154;

        private xml() {}
    }
}
