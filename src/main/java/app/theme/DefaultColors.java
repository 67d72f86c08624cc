/*
 * Declares the default colour values as static final longs. Most are built by ColorValue.fromArgb
 * from a long literal, three come from ColorPalette (paper, ink, snow), and the rest copy an
 * earlier field of this class. The class is abstract and has only static fields, so it is read by
 * name and not instantiated directly. Every field is set once, in the order written, when the
 * class is initialised.
 */
package app.theme;

import graphics.ColorValue;
import graphics.ColorPalette;

public abstract class DefaultColors {
    /**
     * Each literal here lies between 2^31 and 2^32 - 1, above Integer.MAX_VALUE, so it needs the L
     * suffix; written as an int literal it would not compile. Because fromArgb is a method call,
     * these fields are not compile-time constants, so callers read them from this class at run
     * time instead of inlining them.
     */
    public static final long defaultColorA = ColorValue.fromArgb(4278190080L);
    /**
     * Fields that repeat a literal are independent: editing one leaves the others with the same
     * literal unchanged. The alias chains below work differently, because they follow their source
     * field.
     */
    public static final long defaultColorB = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorC = ColorValue.fromArgb(4279497967L);
    public static final long defaultColorD = ColorValue.fromArgb(4278190080L);
    public static final long defaultColorE = ColorValue.fromArgb(4289638064L);
    public static final long defaultColorF = ColorValue.fromArgb(4278190080L);
    public static final long defaultColorG = ColorValue.fromArgb(4293852709L);
    public static final long defaultColorH = ColorValue.fromArgb(2155313015L);
    public static final long defaultColorI = ColorValue.fromArgb(4279703319L);
    public static final long defaultColorJ = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorK = ColorValue.fromArgb(4291085508L);
    public static final long defaultColorL = ColorValue.fromArgb(4278221818L);
    public static final long defaultColorM = ColorValue.fromArgb(4291085508L);
    public static final long defaultColorN = ColorValue.fromArgb(4280229663L);
    public static final long defaultColorO = ColorValue.fromArgb(4279945983L);
    public static final long defaultColorP = ColorValue.fromArgb(4278979596L);
    public static final long defaultColorQ = ColorValue.fromArgb(3623878656L);
    public static final long defaultColorR = ColorValue.fromArgb(4294637036L);
    public static final long defaultColorS = ColorValue.fromArgb(4278226431L);
    public static final long defaultColorT = ColorValue.fromArgb(4278190868L);
    public static final long defaultColorU = ColorValue.fromArgb(4278197311L);
    public static final long defaultColorV = ColorValue.fromArgb(4294637036L);
    public static final long defaultColorW = ColorValue.fromArgb(4281545523L);
    public static final long defaultColorX = ColorValue.fromArgb(4281221975L);
    public static final long defaultColorY = ColorValue.fromArgb(4294785081L);
    public static final long defaultColorZ = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorAa = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorBb = ColorValue.fromArgb(4294924038L);
    public static final long defaultColorCc = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorDd = ColorValue.fromArgb(4281221975L);
    public static final long defaultColorEe = ColorValue.fromArgb(4294967295L);
    /**
     * This field takes ColorPalette.paper rather than a literal. defaultColorKk, Pp, Uu, A0, E0
     * and O0 copy it in turn, so all seven end up equal to ColorPalette.paper, and changing this
     * line changes every one of them.
     */
    public static final long defaultColorFf = ColorPalette.paper;
    public static final long defaultColorGg = ColorValue.fromArgb(4281545523L);
    /**
     * defaultColorRr, B0, J0 and V0 copy this value in turn, so all five equal ColorPalette.ink.
     */
    public static final long defaultColorHh = ColorPalette.ink;
    public static final long defaultColorIi = ColorValue.fromArgb(4293457700L);
    public static final long defaultColorJj = ColorValue.fromArgb(4278190080L);
    /**
     * Copies an earlier field by simple name. Java rejects such a read above the source field's
     * declaration, so each alias must stay below the field it copies, and moving a chain link
     * above its source breaks compilation.
     */
    public static final long defaultColorKk = defaultColorFf;
    public static final long defaultColorLl = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorMm = ColorValue.fromArgb(4278190080L);
    public static final long defaultColorNn = ColorValue.fromArgb(4279769112L);
    public static final long defaultColorOo = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorPp = defaultColorKk;
    public static final long defaultColorQq = ColorValue.fromArgb(4281545523L);
    public static final long defaultColorRr = defaultColorHh;
    public static final long defaultColorSs = ColorValue.fromArgb(4293852709L);
    public static final long defaultColorTt = ColorValue.fromArgb(4278190080L);
    public static final long defaultColorUu = defaultColorPp;
    public static final long defaultColorVv = ColorValue.fromArgb(4294923813L);
    public static final long defaultColorWw = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorXx = ColorValue.fromArgb(4281545523L);
    public static final long defaultColorYy = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorZz = ColorValue.fromArgb(4294719545L);
    public static final long defaultColorA0 = defaultColorUu;
    public static final long defaultColorB0 = defaultColorRr;
    public static final long defaultColorC0 = ColorValue.fromArgb(4294785081L);
    public static final long defaultColorD0 = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorE0 = defaultColorA0;
    public static final long defaultColorF0 = ColorValue.fromArgb(4283027362L);
    public static final long defaultColorG0 = ColorValue.fromArgb(4278190080L);
    public static final long defaultColorH0 = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorI0 = ColorValue.fromArgb(4278190080L);
    public static final long defaultColorJ0 = defaultColorB0;
    public static final long defaultColorK0 = ColorValue.fromArgb(4290823627L);
    /**
     * Taken from ColorPalette.snow; unlike paper and ink, no other field in this class copies it.
     */
    public static final long defaultColorL0 = ColorPalette.snow;
    public static final long defaultColorM0 = ColorValue.fromArgb(4294246712L);
    public static final long defaultColorN0 = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorO0 = defaultColorE0;
    public static final long defaultColorP0 = ColorValue.fromArgb(4278457647L);
    public static final long defaultColorQ0 = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorR0 = ColorValue.fromArgb(4284839556L);
    public static final long defaultColorS0 = ColorValue.fromArgb(4294967295L);
    public static final long defaultColorT0 = ColorValue.fromArgb(4278321418L);
    public static final long defaultColorU0 = ColorValue.fromArgb(4281545523L);
    public static final long defaultColorV0 = defaultColorJ0;
    public static final long defaultColorW0 = ColorValue.fromArgb(4278391611L);
    /**
     * W0 through C1 alternate between two literals. Each field still holds its own value, so
     * changing one leaves its matching neighbours as they are.
     */
    public static final long defaultColorX0 = ColorValue.fromArgb(4286245375L);
    public static final long defaultColorY0 = ColorValue.fromArgb(4286245375L);
    public static final long defaultColorZ0 = ColorValue.fromArgb(4278391611L);
    public static final long defaultColorA1 = ColorValue.fromArgb(4286245375L);
    public static final long defaultColorB1 = ColorValue.fromArgb(4278391611L);
    public static final long defaultColorC1 = ColorValue.fromArgb(4286245375L);
    /** The bars behind the system bars around the premium panel (SettingsContentLambda): black. */
    public static final long barColor = ColorValue.fromArgb(4278190080L);
}
