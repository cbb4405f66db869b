/*
 * Holds two theme colors as static long fields, each taken from a ColorKt.Color call made in the
 * static initializer when the class first loads.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

@SuppressWarnings("unused")
public final class Colors {
     /**
      * Assigned exactly once in the static block; the first read of either field runs the whole
      * block, including every Color call in it.
      */
     public static final long colorPrimary;

     /**
      * Assigned the same way as colorPrimary, from a later call in the same block.
      */
     public static final long colorSecondary;

     // Only two palette colors are kept as fields
     static {
          // Calls run in written order, and each field is bound to the result of the single call
          // assigned to it.
          ColorKt.Color(4280405657L);
          ColorKt.Color(4292737263L);
          ColorKt.Color(4293459963L);
          ColorKt.Color(4281900671L);
          ColorKt.Color(4289129430L);
          ColorKt.Color(4288488575L);
          ColorKt.Color(4291404732L);
          ColorKt.Color(4284683856L);
          ColorKt.Color(4292130505L);
          ColorKt.Color(4294279712L);
          ColorKt.Color(4294625974L);
          ColorKt.Color(4279505940L);
          ColorKt.Color(4286085240L);
          ColorKt.Color(4280295972L);
          ColorKt.Color(4280888626L);
          colorPrimary = ColorKt.Color(4289508797L);
          ColorKt.Color(4292731621L);
          ColorKt.Color(4294507002L);
          ColorKt.Color(4282554231L);
          ColorKt.Color(4294946848L);
          colorSecondary = ColorKt.Color(4291904323L);
          ColorKt.Color(4294967295L);
          ColorKt.Color(4294829789L);
          ColorKt.Color(4293661787L);
          ColorKt.Color(4294347437L);
          ColorKt.Color(4282365804L);
          ColorKt.Color(4290436804L);
          ColorKt.Color(4278565555L);
          ColorKt.Color(4290043868L);
          ColorKt.Color(4289239108L);
          ColorKt.Color(4293977517L);
          ColorKt.Color(4278190080L);
          ColorKt.Color(4283237449L);
          ColorKt.Color(4294955785L);
          ColorKt.Color(4287959438L);
          ColorKt.Color(2157253006L);
     }
 }
