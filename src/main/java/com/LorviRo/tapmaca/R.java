package com.LorviRo.tapmaca;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int boxbg=0x7f020000;
        public static final int dd=0x7f020001;
        public static final int ic_launcher=0x7f020002;
    }
    public static final class id {
        public static final int action_settings=0x7f080014;
        public static final int btnBasla=0x7f080008;
        public static final int btnCavab=0x7f080006;
        public static final int btnE=0x7f080010;
        public static final int btnI=0x7f08000f;
        public static final int btnO=0x7f08000e;
        public static final int btnReturn=0x7f080007;
        public static final int btnSil=0x7f080011;
        public static final int btnSozluk=0x7f080005;
        public static final int btnU=0x7f08000c;
        public static final int btnUU=0x7f08000d;
        public static final int editText1=0x7f08000b;
        public static final int label=0x7f08000a;
        public static final int lay1=0x7f080000;
        public static final int layout=0x7f080009;
        public static final int listView1=0x7f080012;
        public static final int textSorquAr=0x7f080001;
        public static final int textSorquLa=0x7f080002;
        public static final int text_cavabAr=0x7f080003;
        public static final int text_cavabLa=0x7f080004;
        public static final int webView=0x7f080013;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int rasgele=0x7f030001;
        public static final int rowlayout=0x7f030002;
        public static final int second_rowlayout=0x7f030003;
        public static final int sozluk=0x7f030004;
        public static final int webcontent=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int item1=0x7f050003;
        public static final int item10=0x7f05000c;
        public static final int item11=0x7f05000d;
        public static final int item12=0x7f05000e;
        public static final int item13=0x7f05000f;
        public static final int item2=0x7f050004;
        public static final int item3=0x7f050005;
        public static final int item4=0x7f050006;
        public static final int item5=0x7f050007;
        public static final int item6=0x7f050008;
        public static final int item7=0x7f050009;
        public static final int item8=0x7f05000a;
        public static final int item9=0x7f05000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
