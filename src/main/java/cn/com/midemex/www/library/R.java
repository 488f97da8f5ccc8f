package cn.com.midemex.www.library;

public final class R {
  private R() {}

  public static final class attr {
    public static final int DrawableAndTextGravity=0x7f040000;
    public static final int animDuration=0x7f040037;
    public static final int borderColor=0x7f040080;
    public static final int borderWidth=0x7f040083;
    public static final int collapseDrawable=0x7f0400f6;
    public static final int collapseText=0x7f0400f8;
    public static final int contentLineSpacingMultiplier=0x7f04013a;
    public static final int contentTextColor=0x7f040143;
    public static final int contentTextSize=0x7f040144;
    public static final int expandCollapseTextColor=0x7f0401aa;
    public static final int expandDrawable=0x7f0401ab;
    public static final int expandText=0x7f0401ac;
    public static final int maxCollapsedLines=0x7f0402f2;
    public static final int maxHeight=0x7f0402f3;
    public static final int ptv_bold=0x7f04037c;
    public static final int ptv_sign_padding=0x7f04037d;
    public static final int ptv_sign_size=0x7f04037e;
    public static final int ptv_text=0x7f04037f;
    public static final int ptv_text_color=0x7f040380;
    public static final int ptv_text_size=0x7f040381;
    public static final int radius=0x7f04038f;
    public static final int scroll_maxHeight=0x7f0403ab;
    public static final int showIcon=0x7f0403c0;
    public static final int text=0x7f040459;
    public static final int top_radius=0x7f0404c7;

    private attr() {}
  }

  public static final class color {
    public static final int black=0x7f060026;
    public static final int black20=0x7f060027;
    public static final int black30=0x7f06002a;
    public static final int black36=0x7f06002b;
    public static final int blackTrans0=0x7f06002d;
    public static final int blackTrans1=0x7f06002e;
    public static final int blackTrans10=0x7f06002f;
    public static final int blackTrans15=0x7f060030;
    public static final int blackTrans20=0x7f060031;
    public static final int blackTrans30=0x7f060032;
    public static final int blackTrans5=0x7f060033;
    public static final int blackTrans50=0x7f060034;
    public static final int blackTrans60=0x7f060035;
    public static final int blackTrans8=0x7f060037;
    public static final int blackTrans80=0x7f060038;
    public static final int blackTrans90=0x7f060039;
    public static final int blue4B=0x7f06003e;
    public static final int brown4E=0x7f060045;
    public static final int brown4ETrans70=0x7f060046;
    public static final int brownC0=0x7f06004a;
    public static final int brownE4=0x7f06004b;
    public static final int green23=0x7f06009c;
    public static final int green44=0x7f06009e;
    public static final int grey=0x7f06009f;
    public static final int grey66=0x7f0600a0;
    public static final int grey8B=0x7f0600a1;
    public static final int greyAA=0x7f0600a7;
    public static final int greyAE=0x7f0600a8;
    public static final int greyCC=0x7f0600ab;
    public static final int greyDD=0x7f0600ac;
    public static final int greyE8=0x7f0600ad;
    public static final int greyEB=0x7f0600ae;
    public static final int greyError=0x7f0600b1;
    public static final int greyF5=0x7f0600b3;
    public static final int greyF6=0x7f0600b4;
    public static final int greyF7=0x7f0600b5;
    public static final int greyFB=0x7f0600b7;
    public static final int line=0x7f0600cf;
    public static final int orange=0x7f0602a7;
    public static final int pink=0x7f0602b1;
    public static final int redB8=0x7f0602c8;
    public static final int redEC=0x7f0602ce;
    public static final int redECTrans20=0x7f0602cf;
    public static final int redFF87=0x7f0602d3;
    public static final int shadow_color=0x7f0602e9;
    public static final int transparent=0x7f060303;
    public static final int white=0x7f060323;
    public static final int whiteF0=0x7f060324;
    public static final int whiteFA=0x7f060326;
    public static final int whiteFFFDFA=0x7f060327;
    public static final int whiteTrans10=0x7f060329;
    public static final int whiteTrans20=0x7f06032a;
    public static final int whiteTrans30=0x7f06032b;
    public static final int whiteTrans60=0x7f06032c;
    public static final int whiteTrans70=0x7f06032d;
    public static final int whiteTrans80=0x7f06032e;
    public static final int window=0x7f06032f;
    public static final int yellow=0x7f060339;

    private color() {}
  }

  public static final class dimen {
    public static final int _10=0x7f070000;
    public static final int _10dp=0x7f070001;
    public static final int _11=0x7f070002;
    public static final int _11dp=0x7f070003;
    public static final int _12=0x7f070004;
    public static final int _12dp=0x7f070005;
    public static final int _13=0x7f070006;
    public static final int _13dp=0x7f070007;
    public static final int _14=0x7f070008;
    public static final int _14dp=0x7f070009;
    public static final int _15=0x7f07000a;
    public static final int _15dp=0x7f07000b;
    public static final int _16=0x7f07000c;
    public static final int _16dp=0x7f07000d;
    public static final int _17=0x7f07000e;
    public static final int _17dp=0x7f07000f;
    public static final int _18=0x7f070010;
    public static final int _18dp=0x7f070011;
    public static final int _19=0x7f070012;
    public static final int _19dp=0x7f070013;
    public static final int _1dp=0x7f070014;
    public static final int _20=0x7f070015;
    public static final int _20dp=0x7f070016;
    public static final int _21dp=0x7f070017;
    public static final int _22dp=0x7f070018;
    public static final int _23dp=0x7f070019;
    public static final int _24dp=0x7f07001a;
    public static final int _25dp=0x7f07001b;
    public static final int _26dp=0x7f07001c;
    public static final int _27dp=0x7f07001d;
    public static final int _28dp=0x7f07001e;
    public static final int _29dp=0x7f07001f;
    public static final int _2dp=0x7f070020;
    public static final int _30dp=0x7f070021;
    public static final int _32dp=0x7f070022;
    public static final int _360dp=0x7f070023;
    public static final int _36dp=0x7f070024;
    public static final int _3dp=0x7f070025;
    public static final int _40dp=0x7f070026;
    public static final int _42dp=0x7f070027;
    public static final int _44dp=0x7f070028;
    public static final int _4dp=0x7f070029;
    public static final int _54dp=0x7f07002a;
    public static final int _56dp=0x7f07002b;
    public static final int _5dp=0x7f07002c;
    public static final int _6=0x7f07002d;
    public static final int _64dp=0x7f07002e;
    public static final int _68dp=0x7f07002f;
    public static final int _6dp=0x7f070030;
    public static final int _7dp=0x7f070031;
    public static final int _8=0x7f070032;
    public static final int _88dp=0x7f070033;
    public static final int _8dp=0x7f070034;
    public static final int _9dp=0x7f070035;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_expand_less_black_12dp=0x7f0800d7;
    public static final int ic_expand_more_black_12dp=0x7f0800d8;
    public static final int ic_loading_bg=0x7f0800df;
    public static final int ic_loading_white_01=0x7f0800e0;
    public static final int ic_loading_white_02=0x7f0800e1;
    public static final int ic_loading_white_03=0x7f0800e2;
    public static final int ic_loading_white_04=0x7f0800e3;
    public static final int ic_loading_white_05=0x7f0800e4;
    public static final int ic_loading_white_06=0x7f0800e5;
    public static final int ic_loading_white_07=0x7f0800e6;
    public static final int ic_loading_white_08=0x7f0800e7;
    public static final int ic_loading_white_09=0x7f0800e8;
    public static final int ic_loading_white_10=0x7f0800e9;
    public static final int ic_loading_white_11=0x7f0800ea;
    public static final int ic_loading_white_12=0x7f0800eb;
    public static final int icon_pic_add=0x7f08016d;
    public static final int icon_pic_delete=0x7f08016e;
    public static final int icon_play=0x7f08016f;
    public static final int progress_drawable_white=0x7f0801ec;
    public static final int progress_drawable_white_v22=0x7f0801ed;
    public static final int shape_r12=0x7f080215;
    public static final int shape_r2=0x7f080216;
    public static final int shape_r24=0x7f080217;
    public static final int shape_r4=0x7f080218;
    public static final int shape_r8=0x7f080219;
    public static final int tiktok_play_tiktok=0x7f080236;

    private drawable() {}
  }

  public static final class id {
    public static final int banner=0x7f09006a;
    public static final int center=0x7f0900c4;
    public static final int expand_collapse=0x7f09017e;
    public static final int expandable_text=0x7f09017f;
    public static final int iv_back=0x7f090200;
    public static final int iv_center=0x7f090207;
    public static final int iv_delete=0x7f090219;
    public static final int iv_picture=0x7f09023a;
    public static final int iv_play=0x7f09023b;
    public static final int left=0x7f090281;
    public static final int photo_view=0x7f090357;
    public static final int progress_bar=0x7f09035f;
    public static final int refresh_layout=0x7f090376;
    public static final int right=0x7f09037e;
    public static final int rl_title=0x7f09038d;
    public static final int root=0x7f09038f;
    public static final int rv=0x7f090393;
    public static final int tv_content=0x7f090509;
    public static final int tv_hint=0x7f090564;
    public static final int tv_index=0x7f09056e;
    public static final int tv_ptv_price=0x7f0905fb;
    public static final int tv_ptv_sign=0x7f0905fc;
    public static final int view_blank=0x7f0906b4;

    private id() {}
  }

  public static final class layout {
    public static final int activity_browse=0x7f0c0026;
    public static final int banner_picture=0x7f0c007b;
    public static final int banner_video=0x7f0c007c;
    public static final int dialog_loading=0x7f0c00a4;
    public static final int expandabletextview=0x7f0c00b8;
    public static final int layout_simple_refresh=0x7f0c00f2;
    public static final int price_text_view=0x7f0c013d;
    public static final int recycler_picture_edit=0x7f0c0167;

    private layout() {}
  }

  public static final class string {
    public static final int collapsed_string=0x7f1100a0;
    public static final int expand_string=0x7f1100dc;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme=0x7f120014;
    public static final int TransTheme=0x7f1202d0;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ExpandableTextView={
      0x7f040000, 0x7f040037, 0x7f0400f6, 0x7f0400f8,
      0x7f04013a, 0x7f040143, 0x7f040144, 0x7f0401aa,
      0x7f0401ab, 0x7f0401ac, 0x7f0402f2, 0x7f0403c0,
      0x7f040459
    };
    public static final int ExpandableTextView_DrawableAndTextGravity=0;
    public static final int ExpandableTextView_animDuration=1;
    public static final int ExpandableTextView_collapseDrawable=2;
    public static final int ExpandableTextView_collapseText=3;
    public static final int ExpandableTextView_contentLineSpacingMultiplier=4;
    public static final int ExpandableTextView_contentTextColor=5;
    public static final int ExpandableTextView_contentTextSize=6;
    public static final int ExpandableTextView_expandCollapseTextColor=7;
    public static final int ExpandableTextView_expandDrawable=8;
    public static final int ExpandableTextView_expandText=9;
    public static final int ExpandableTextView_maxCollapsedLines=10;
    public static final int ExpandableTextView_showIcon=11;
    public static final int ExpandableTextView_text=12;
    public static final int[] MaxHeightRecyclerView={
      0x7f0402f3
    };
    public static final int MaxHeightRecyclerView_maxHeight=0;
    public static final int[] MaxHeightScrollView={
      0x7f0403ab
    };
    public static final int MaxHeightScrollView_scroll_maxHeight=0;
    public static final int[] PriceTextView={
      0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f04037f,
      0x7f040380, 0x7f040381
    };
    public static final int PriceTextView_ptv_bold=0;
    public static final int PriceTextView_ptv_sign_padding=1;
    public static final int PriceTextView_ptv_sign_size=2;
    public static final int PriceTextView_ptv_text=3;
    public static final int PriceTextView_ptv_text_color=4;
    public static final int PriceTextView_ptv_text_size=5;
    public static final int[] RoundImageView={
      0x7f040080, 0x7f040083, 0x7f04038f
    };
    public static final int RoundImageView_borderColor=0;
    public static final int RoundImageView_borderWidth=1;
    public static final int RoundImageView_radius=2;
    public static final int[] RoundTopImageView={
      0x7f0404c7
    };
    public static final int RoundTopImageView_top_radius=0;

    private styleable() {}
  }
}
