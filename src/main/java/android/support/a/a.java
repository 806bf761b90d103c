/*
 * Declares only constants, with no methods or state: int ids in the nested classes attr and id,
 * and int arrays in styleable. Each styleable array is followed by index constants that give a
 * named id's position in that array. Each 0x7f03 value in a styleable array equals one attr field,
 * and the id class repeats values from android.support.e.j. Nothing here is computed, so every
 * such cross-reference has to be kept in step by hand.
 */
package android.support.a;

/**
 * The class is final and holds only static nested classes, so it serves purely as a namespace for
 * the constants below.
 */
public final class a {

    /**
     * These ids reappear inside the arrays in styleable. For example, fontProviderAuthority
     * 0x7f0300dc is FontFamily[0], so editing one means editing the other.
     */
    public static final class attr {
        /**
         * Every attr value starts with 0x7f03, like the trailing entries of each styleable array
         * that uses it; alpha appears only in ColorStateListItem.
         */
        public static final int alpha = 0x7f03002a;
        public static final int font = 0x7f0300da;
        public static final int fontProviderAuthority = 0x7f0300dc;
        public static final int fontProviderCerts = 0x7f0300dd;
        public static final int fontProviderFetchStrategy = 0x7f0300de;
        public static final int fontProviderFetchTimeout = 0x7f0300df;
        public static final int fontProviderPackage = 0x7f0300e0;
        public static final int fontProviderQuery = 0x7f0300e1;
        public static final int fontStyle = 0x7f0300e2;
        public static final int fontVariationSettings = 0x7f0300e3;
        public static final int fontWeight = 0x7f0300e4;
        public static final int ttcIndex = 0x7f03020b;
    }

    /**
     * Each array here is paired with index constants that are positions, never ids.
     * FontFamily_fontProviderQuery (5), for example, stays valid only while FontFamily keeps six
     * entries.
     */
    public static final class styleable {
        /**
         * Entries are in ascending order, and each index constant below is the position of an id
         * in this array. ColorStateListItem_alpha is 2 because 0x7f03002a, the value of attr.alpha,
         * sits third.
         */
        public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f03002a };
        public static final int ColorStateListItem_alpha = 2;
        /**
         * android_alpha is 1 because 0x0101031f is the second entry; an id inserted below it in
         * sort order would shift both this and ColorStateListItem_alpha.
         */
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * These are the six attr fontProvider ids in the same order, so
         * FontFamily_fontProviderQuery = 5 points at 0x7f0300e1.
         */
        public static final int[] FontFamily = { 0x7f0300dc, 0x7f0300dd, 0x7f0300de, 0x7f0300df, 0x7f0300e0, 0x7f0300e1 };
        /**
         * FontFamily holds no 0x0101 ids at all, so its indices line up one to one with the attr
         * fontProvider fields in their declaration order.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * The index constants follow array order, not declaration order: android_fontWeight is 1
         * while android_fontStyle is 2. Indices 5 to 9 hold the attr ids font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex.
         */
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0300da, 0x7f0300e2, 0x7f0300e3, 0x7f0300e4, 0x7f03020b };
        public static final int FontFamilyFont_android_font = 0;
        /**
         * android_fontStyle is 2 because 0x0101053f is the third entry; the five android_
         * constants cover indices 0 to 4 with no gaps.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * The array has twelve ascending ids, and its index constants are declared in array order,
         * running from startColor at 0 to endY at 11.
         */
        public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_tileMode = 6;
        /**
         * centerColor is 7, not grouped with startColor and endColor, because 0x0101020b is the
         * eighth entry in ascending order.
         */
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;

        /**
         * With two ids the only valid indices are 0 and 1; 0x010101a5 at index 0 is also
         * ColorStateListItem[0], so both android_color constants are 0.
         */
        public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
        /**
         * offset is declared first but holds index 1, because 0x01010514 sorts after 0x010101a5.
         */
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColorItem_android_color = 0;
    }

    /**
     * These have the same names and values as class id in android.support.e.j; title, for example,
     * is 0x7f0800d1 in both.
     */
    public static final class id {
        /**
         * Values rise down the list, with gaps where j.id has extra entries such as ghost_view
         * (0x7f080059) between forever and icon.
         */
        public static final int action_container = 0x7f08000f;
        public static final int action_divider = 0x7f080011;
        public static final int action_image = 0x7f080012;
        public static final int action_text = 0x7f080018;
        public static final int actions = 0x7f080019;
        public static final int async = 0x7f08001f;
        public static final int blocking = 0x7f080024;
        public static final int chronometer = 0x7f080034;
        public static final int forever = 0x7f080058;
        public static final int icon = 0x7f080060;
        public static final int icon_group = 0x7f080061;
        public static final int info = 0x7f080065;
        public static final int italic = 0x7f080067;
        public static final int line1 = 0x7f08006d;
        public static final int line3 = 0x7f08006e;
        public static final int normal = 0x7f080080;
        public static final int notification_background = 0x7f080081;
        public static final int notification_main_column = 0x7f080082;
        public static final int notification_main_column_container = 0x7f080083;
        public static final int right_icon = 0x7f080093;
        public static final int right_side = 0x7f080094;
        public static final int tag_transition_group = 0x7f0800c4;
        public static final int tag_unhandled_key_event_manager = 0x7f0800c5;
        public static final int tag_unhandled_key_listeners = 0x7f0800c6;
        public static final int text = 0x7f0800c7;
        public static final int text2 = 0x7f0800c8;
        public static final int time = 0x7f0800d0;
        public static final int title = 0x7f0800d1;
    }
}
