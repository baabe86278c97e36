package com.welberen.core;

public final class R {
    private R() {}

    public static final class array {
        public static final int pets_array=0x7f030000;
        private array() {}

    }

    public static final class dimen {
        public static final int fab_margin=0x7f070086;
        private dimen() {}

    }

    public static final class id {
        public static final int adoptionPending=0x7f090040;
        public static final int age=0x7f090041;
        public static final int avatar=0x7f09004f;
        public static final int breed=0x7f090056;
        public static final int button1=0x7f090057;
        public static final int button2=0x7f090058;
        public static final int button3=0x7f090059;
        public static final int description=0x7f090072;
        public static final int foster=0x7f090091;
        public static final int imageView=0x7f09009f;
        public static final int menu_share=0x7f0900b0;
        public static final int name=0x7f0900b7;
        public static final int petsSpinner=0x7f0900cb;
        public static final int progressBar=0x7f0900cf;
        public static final int recyclerView=0x7f0900d5;
        public static final int sex=0x7f0900f0;
        public static final int toolbar=0x7f090125;
        public static final int video=0x7f090136;
        private id() {}

    }

    public static final class layout {
        public static final int activity_cat_detail=0x7f0c001c;
        public static final int activity_main=0x7f0c001d;
        public static final int content_cat_detail=0x7f0c001e;
        public static final int content_main=0x7f0c001f;
        public static final int item_pet=0x7f0c002f;
        private layout() {}

    }

    public static final class menu {
        public static final int menu_pet=0x7f0d0000;
        private menu() {}

    }

    public static final class string {
        public static final int app_name=0x7f0e001b;
        public static final int share=0x7f0e002a;
        public static final int title_activity_cat_detail=0x7f0e002c;
        public static final int title_activity_main=0x7f0e002d;
        private string() {}

    }

    public static final class style {
        public static final int AppTheme=0x7f0f0006;
        public static final int AppTheme_AppBarOverlay=0x7f0f0007;
        public static final int AppTheme_NoActionBar=0x7f0f0008;
        public static final int AppTheme_PopupOverlay=0x7f0f0009;
        private style() {}

    }

}
