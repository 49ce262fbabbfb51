/*
 * Declares a fixed set of packed color values, each built once by ColorKt.Color from a 32-bit
 * literal when the class is first loaded. Code that draws with them reads the entries directly as
 * static fields, and the class has no instances or methods.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long paletteColor01;
    public static final long paletteColor02;
    public static final long paletteColor03;
    public static final long paletteColor04;
    public static final long paletteColor05;
    public static final long paletteColor06;
    public static final long paletteColor07;
    public static final long paletteColor08;
    public static final long paletteColor09;
    public static final long paletteColor10;
    public static final long paletteColor11;
    public static final long paletteColor12;
    public static final long paletteColor13;
    public static final long paletteColor14;
    public static final long paletteColor15;
    public static final long paletteColor16;
    public static final long paletteColor17;
    public static final long paletteColor18;
    public static final long paletteColor19;
    public static final long paletteColor20;
    public static final long paletteColor21;
    public static final long paletteColor22;

    static {
        // The initializer runs top to bottom, so an entry may reuse one assigned above it, as
        // paletteColor15 does with paletteColor03.
        paletteColor01 = ColorKt.Color(4286018477L);
        paletteColor02 = ColorKt.Color(4284373643L);
        paletteColor03 = ColorKt.Color(4288255439L);
        paletteColor04 = ColorKt.Color(4284193684L);
        ColorKt.Color(4286167214L);
        paletteColor05 = ColorKt.Color(4282350195L);
        ColorKt.Color(4291074908L);
        ColorKt.Color(4285572740L);
        ColorKt.Color(4291328120L);
        paletteColor06 = ColorKt.Color(4289307880L);
        paletteColor07 = ColorKt.Color(4287269514L);
        paletteColor08 = ColorKt.Color(4283387727L);
        paletteColor09 = ColorKt.Color(4279703319L);
        paletteColor10 = ColorKt.Color(4280427042L);
        paletteColor11 = ColorKt.Color(4281348144L);
        // paletteColor12 and paletteColor13 come from the same literal and so hold equal values,
        // but changing one literal leaves the other entry as it was.
        paletteColor12 = ColorKt.Color(4294111986L);
        paletteColor13 = ColorKt.Color(4294111986L);
        paletteColor14 = ColorKt.Color(4290295992L);
        // Aliasing keeps paletteColor15 equal to paletteColor03 even if the literal for
        // paletteColor03 changes.
        paletteColor15 = paletteColor03;
        paletteColor16 = ColorKt.Color(4294309883L);
        paletteColor17 = ColorKt.Color(4294967295L);
        paletteColor18 = ColorKt.Color(4293455093L);
        // paletteColor19 and paletteColor20 share one literal, like paletteColor12 and
        // paletteColor13.
        paletteColor19 = ColorKt.Color(4279705651L);
        paletteColor20 = ColorKt.Color(4279705651L);
        paletteColor21 = ColorKt.Color(4284048764L);
        // paletteColor22 copies paletteColor02 the same way paletteColor15 copies paletteColor03.
        paletteColor22 = paletteColor02;
    }
}
