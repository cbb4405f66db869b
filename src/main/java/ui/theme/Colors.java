package ui.theme;

import graphics.ColorUtil;

@SuppressWarnings("unused")
public final class Colors {
     public static final long colorPrimary;

     public static final long colorSecondary;

     // Only two palette colors are kept as fields
     static {
          ColorUtil.argb(4280405657L);
          ColorUtil.argb(4292737263L);
          ColorUtil.argb(4293459963L);
          ColorUtil.argb(4281900671L);
          ColorUtil.argb(4289129430L);
          ColorUtil.argb(4288488575L);
          ColorUtil.argb(4291404732L);
          ColorUtil.argb(4284683856L);
          ColorUtil.argb(4292130505L);
          ColorUtil.argb(4294279712L);
          ColorUtil.argb(4294625974L);
          ColorUtil.argb(4279505940L);
          ColorUtil.argb(4286085240L);
          ColorUtil.argb(4280295972L);
          ColorUtil.argb(4280888626L);
          colorPrimary = ColorUtil.argb(4289508797L);
          ColorUtil.argb(4292731621L);
          ColorUtil.argb(4294507002L);
          ColorUtil.argb(4282554231L);
          ColorUtil.argb(4294946848L);
          colorSecondary = ColorUtil.argb(4291904323L);
          ColorUtil.argb(4294967295L);
          ColorUtil.argb(4294829789L);
          ColorUtil.argb(4293661787L);
          ColorUtil.argb(4294347437L);
          ColorUtil.argb(4282365804L);
          ColorUtil.argb(4290436804L);
          ColorUtil.argb(4278565555L);
          ColorUtil.argb(4290043868L);
          ColorUtil.argb(4289239108L);
          ColorUtil.argb(4293977517L);
          ColorUtil.argb(4278190080L);
          ColorUtil.argb(4283237449L);
          ColorUtil.argb(4294955785L);
          ColorUtil.argb(4287959438L);
          ColorUtil.argb(2157253006L);
     }
 }
