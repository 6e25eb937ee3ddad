package com.mpaas.ocr.biz.api;

public final class R {
    private R() {}

    public static final class attr {
        public static final int detectAreaHeightWidthRatio = 2130968921;
        public static final int detectAreaMarginTop = 2130968922;
        public static final int detectAreaWidthPercent = 2130968923;
        public static final int detectCornerColor = 2130968924;
        public static final int detectCornerHeight = 2130968925;
        public static final int detectCornerLength = 2130968926;
        public static final int detectEdgeColor = 2130968927;
        public static final int detectEdgeWidth = 2130968928;
        public static final int maskBackgroundColor = 2130969252;
        public static final int mp_ocr_lefticon = 2130969326;
        public static final int mp_ocr_lefttext = 2130969327;
        public static final int mp_ocr_lefttextcolor = 2130969328;
        public static final int mp_ocr_lefttextsize = 2130969329;
        public static final int mp_ocr_righticon = 2130969330;

        private attr() {}
    }

    public static final class dimen {
        public static final int mp_ocr_AU_MARGIN_UNIVERSAL = 2131165413;
        public static final int mp_ocr_AU_SPACE12 = 2131165414;
        public static final int mp_ocr_AU_TEXTSIZE5 = 2131165415;
        public static final int mp_ocr_common_dimen_118dp = 2131165416;
        public static final int mp_ocr_common_dimen_4px = 2131165417;

        private dimen() {}
    }

    public static final class drawable {
        public static final int mp_ocr_ic_back_normal = 2131231134;
        public static final int mp_ocr_ic_back_pressed = 2131231135;
        public static final int mp_ocr_ic_close = 2131231136;
        public static final int mp_ocr_ic_flash_off = 2131231137;
        public static final int mp_ocr_ic_flash_on = 2131231138;
        public static final int mp_ocr_selector_btn_back = 2131231139;

        private drawable() {}
    }

    public static final class id {
        public static final int cameraContainer = 2131362004;
        public static final int capture_mask = 2131362007;
        public static final int icon = 2131362170;
        public static final int img1 = 2131362191;
        public static final int img2 = 2131362192;
        public static final int left_icon = 2131362252;
        public static final int left_text = 2131362253;
        public static final int result = 2131362451;
        public static final int right_icon = 2131362455;
        public static final int root_view = 2131362480;
        public static final int title = 2131362627;
        public static final int title_ly = 2131362629;
        public static final int tv_rect_tip = 2131362707;
        public static final int txt = 2131362726;
        public static final int white_bottom = 2131362786;

        private id() {}
    }

    public static final class layout {
        public static final int mp_ocr_activity_detect = 2131558574;
        public static final int mp_ocr_activity_detect_maskarea = 2131558575;
        public static final int mp_ocr_common_iconview = 2131558576;
        public static final int mp_ocr_common_titlebar = 2131558577;

        private layout() {}
    }

    public static final class string {
        public static final int mp_ocr_capture_rect_tip = 2131886389;
        public static final int mp_ocr_scan_card = 2131886390;
        public static final int mp_ocr_scan_id_card_back = 2131886391;
        public static final int mp_ocr_scan_id_card_front = 2131886392;
        public static final int mp_ocr_tips_unable_to_flush = 2131886393;

        private string() {}
    }

    public static final class styleable {
        public static final int CaptureMaskView_detectAreaHeightWidthRatio = 0;
        public static final int CaptureMaskView_detectAreaMarginTop = 1;
        public static final int CaptureMaskView_detectAreaWidthPercent = 2;
        public static final int CaptureMaskView_detectCornerColor = 3;
        public static final int CaptureMaskView_detectCornerHeight = 4;
        public static final int CaptureMaskView_detectCornerLength = 5;
        public static final int CaptureMaskView_detectEdgeColor = 6;
        public static final int CaptureMaskView_detectEdgeWidth = 7;
        public static final int CaptureMaskView_maskBackgroundColor = 8;
        public static final int[] CaptureMaskView = new int[]{
                R.attr.detectAreaHeightWidthRatio, R.attr.detectAreaMarginTop,
                R.attr.detectAreaWidthPercent, R.attr.detectCornerColor, R.attr.detectCornerHeight,
                R.attr.detectCornerLength, R.attr.detectEdgeColor, R.attr.detectEdgeWidth, R.attr.maskBackgroundColor};
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefticon = 0;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttext = 1;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor = 2;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextsize = 3;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_righticon = 4;
        public static final int[] mp_ocr_CommonTitleBar = new int[]{
                R.attr.mp_ocr_lefticon, R.attr.mp_ocr_lefttext,
                R.attr.mp_ocr_lefttextcolor, R.attr.mp_ocr_lefttextsize, R.attr.mp_ocr_righticon};

        private styleable() {}
    }
}
