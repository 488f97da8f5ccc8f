package com.pelderel.common;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int chart_item_background = 0x7f06005b;
        public static final int white = 0x7f060323;
        public static final int radio_button_bg = 0x7f0602c0;
        public static final int black = 0x7f060026;
        public static final int btn_corner = 0x7f060051;
        public static final int chart_item_normal = 0x7f06005c;
        public static final int chart_item_pressed = 0x7f06005d;
        public static final int chart_item_pressed_white = 0x7f06005e;
        public static final int chat_background = 0x7f06005f;
        public static final int layout_border = 0x7f0600ce;
        public static final int pop_background = 0x7f0602b3;
        public static final int pop_text = 0x7f0602b4;
        public static final int radio_button_line_divider = 0x7f0602c1;
        public static final int radio_button_text_normal = 0x7f0602c2;
        public static final int radio_button_text_press = 0x7f0602c3;
        public static final int whiteFFFDFA = 0x7f060327;

        private color() {
        }
    }

    public static final class drawable {
        public static final int item_background = 0x7f0801a9;

        public static final int ic_expand = 0x7f0800d6;
        public static final int item_background_white = 0x7f0801aa;
        public static final int item_selector = 0x7f0801ac;
        public static final int radiobutton_bg_big_selector = 0x7f0801ee;
        public static final int radiobutton_bg_small_selector = 0x7f0801f0;
        public static final int shape_frame = 0x7f080213;
        public static final int radiobutton_selector = 0x7f0801f1;
        public static final int radiobutton_selector_left = 0x7f0801f2;
        public static final int radiobutton_text_selector = 0x7f0801f4;
        public static final int shape_btn_corner = 0x7f08020f;
        public static final int bg_checked_left = 0x7f080070;
        public static final int bg_checked_right = 0x7f080071;
        public static final int bg_notice = 0x7f080089;
        public static final int bg_unchecked_left = 0x7f08009a;
        public static final int bg_unchecked_right = 0x7f08009b;
        public static final int ic_launcher_background = 0x7f0800dd;
        public static final int ic_launcher_foreground = 0x7f0800de;
        public static final int icon_landscape = 0x7f080155;
        public static final int radiobutton_bg_selector = 0x7f0801ef;
        public static final int radiobutton_selector_right = 0x7f0801f3;
        public static final int shape_item_press = 0x7f080214;
        public static final int triangle_down = 0x7f08023b;
        public static final int triangle_up = 0x7f08023c;
        public static final int triangle_up_white = 0x7f08023d;

        private drawable() {
        }
    }

    public static final class id {

        public static final int arrow_up = 0x7f090061;
        public static final int chart_group = 0x7f0900ce;
        public static final int radiobutton_fields = 0x7f090366;
        public static final int vchart = 0x7f0906ac;
        public static final int tv_content = 0x7f090509;
        public static final int chart1 = 0x7f0900cb;
        public static final int view_chart_kchart = 0x7f0906b5;
        public static final int chart2 = 0x7f0900cc;
        public static final int tracks = 0x7f0904b5;
        public static final int tradeinfochart = 0x7f0904b6;
        public static final int chart_layout = 0x7f0900cf;
        public static final int layout_fields = 0x7f09026d;
        public static final int chart_text_layout = 0x7f0900d2;
        public static final int listview = 0x7f09028a;
        public static final int chart_minute = 0x7f0900d0;
        public static final int chart_time = 0x7f0900db;
        public static final int chart_day = 0x7f0900cd;
        public static final int chart_week = 0x7f0900dc;
        public static final int chart_month = 0x7f0900d1;
        public static final int chart_textitem_date = 0x7f0900d4;
        public static final int chart_textitem_open = 0x7f0900d7;
        public static final int chart_textitem_high = 0x7f0900d5;
        public static final int fchart_tick = 0x7f090184;
        public static final int chart_textitem_rise_value = 0x7f0900d9;
        public static final int fchart_buy = 0x7f090182;
        public static final int chart_textitem_close = 0x7f0900d3;
        public static final int fchart_sell = 0x7f090183;
        public static final int chart_textitem_rise_percent = 0x7f0900d8;
        public static final int chart_textitem_time = 0x7f0900da;
        public static final int chart_textitem_low = 0x7f0900d6;


        public static final int layout_item = 0x7f090271;
        public static final int ll_second_chart_title = 0x7f0902d5;

        public static final int tv_title = 0x7f09065b;
        public static final int tv_second_chart_title = 0x7f090622;
        public static final int tv_second_chart = 0x7f090621;

        public static final int tv_item_first = 0x7f09057a;
        public static final int tv_item_second = 0x7f09057b;
        public static final int tv_item_third = 0x7f09057c;

        public static final int arrow_down = 0x7f090060;

        public static final int radiobutton_detail = 0x7f090365;
        public static final int tv_first_chart = 0x7f090557;
        public static final int scroller = 0x7f0903ad;
        public static final int iv_landscape = 0x7f090226;
        public static final int iv_icon = 0x7f090222;
        public static final int tchart = 0x7f09041b;
        public static final int view_chart_tchart = 0x7f0906b6;
        public static final int tchart_data = 0x7f09041c;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_chart = 0x7f0c0196;
        public static final int horiz_separator = 0x7f0c00dc;
        public static final int action_item_horizontal = 0x7f0c001d;
        public static final int item_fchart = 0x7f0c00e6;
        public static final int view_kchart = 0x7f0c0198;
        public static final int popup_horizontal = 0x7f0c0139;

        /**
         * Item layout style vertical.
         */
        public static final int popup_vertical = 0x7f0c013b;

        public static final int view_tchart = 0x7f0c0199;
        public static final int view_tradeinfochart = 0x7f0c019a;
        public static final int view_fchart = 0x7f0c0197;

        /**
         * Item layout style vertical: content in pure white.
         */
        public static final int popup_vertical_white = 0x7f0c013c;

        public static final int action_item = 0x7f0c001c;

        /**
         * Vertical style line.
         */
        public static final int item_line_vertical = 0x7f0c00e8;
        public static final int activity_main = 0x7f0c0050;
        public static final int chart_chooseitem = 0x7f0c007f;

        public static final int action_item_vertical = 0x7f0c001e;

        public static final int chart_tradeinfo_chooseitem = 0x7f0c0081;
        public static final int chart_textitem = 0x7f0c0080;

        private layout() {
        }
    }


    public static final class xml {
        public static final int data_extraction_rules = 0x7f140002;
        public static final int backup_rules = 0x7f140001;

        private xml() {
        }
    }

    public static final class dimen {
        public static final int radio_button_font_size_title = 0x7f0702c5;
        public static final int radio_button_font_size_title_small = 0x7f0702c6;
        public static final int radio_button_height = 0x7f0702c7;

        private dimen() {
        }
    }

    public static final class anim {
        public static final int grow_from_top = 0x7f010021;
        public static final int grow_from_bottom = 0x7f01001e;

        public static final int grow_from_bottomleft_to_topright = 0x7f01001f;
        public static final int grow_from_bottomright_to_topleft = 0x7f010020;
        public static final int grow_from_topright_to_bottomleft = 0x7f010023;
        public static final int grow_from_topleft_to_bottomright = 0x7f010022;
        public static final int shrink_from_topleft_to_bottomright = 0x7f010033;
        public static final int shrink_from_topright_to_bottomleft = 0x7f010034;
        public static final int shrink_from_top = 0x7f010032;
        public static final int shrink_from_bottomleft_to_topright = 0x7f010030;
        public static final int shrink_from_bottom = 0x7f01002f;
        public static final int shrink_from_bottomright_to_topleft = 0x7f010031;
        public static final int disappear = 0x7f01001c;
        public static final int pump_bottom = 0x7f01002d;
        public static final int pump_top = 0x7f01002e;

        private anim() {
        }
    }


    public static final class style {
        public static final int Animations_PopUpMenu_Right = 0x7f120012;
        public static final int Animations_PopUpMenu = 0x7f12000e;
        public static final int Animations_PopDownMenu_Right = 0x7f12000d;

        public static final int Animations_PopDownMenu = 0x7f120009;
        public static final int Animations_PopUpMenu_Center = 0x7f12000f;

        public static final int Animations = 0x7f120008;
        public static final int Animations_PopUpMenu_Left = 0x7f120010;
        public static final int Animations_PopDownMenu_Left = 0x7f12000b;
        public static final int Animations_PopUpMenu_Reflect = 0x7f120011;
        public static final int Animations_PopDownMenu_Center = 0x7f12000a;
        public static final int Animations_PopDownMenu_Reflect = 0x7f12000c;

        private style() {
        }
    }
}
