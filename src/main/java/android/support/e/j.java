/*
 * Holds only constants: the nested id class maps view and tag names to int ids in ascending value
 * order, with nothing to call and no order of use to respect.
 */
package android.support.e;

/**
 * The class is final and empty apart from its nested class, so it acts only as a container for id.
 */
public final class j {

    /**
     * Contains every id of class id in android.support.a.a with identical values, plus ghost_view,
     * parent_matrix, the save_* ids and the transition_* ids. An id edited in only one of the two
     * classes leaves them disagreeing for the same name.
     */
    public static final class id {
        public static final int action_container = 0x7f08000f;
        public static final int action_divider = 0x7f080011;
        public static final int action_image = 0x7f080012;
        public static final int action_text = 0x7f080018;
        public static final int actions = 0x7f080019;
        public static final int async = 0x7f08001f;
        public static final int blocking = 0x7f080024;
        public static final int chronometer = 0x7f080034;
        public static final int forever = 0x7f080058;
        /**
         * ghost_view takes 0x7f080059, one of the values between forever and icon that a.id does
         * not define.
         */
        public static final int ghost_view = 0x7f080059;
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
        /**
         * parent_matrix and the three save_ ids take values below tag_transition_group that a.id
         * does not define.
         */
        public static final int parent_matrix = 0x7f080089;
        public static final int right_icon = 0x7f080093;
        public static final int right_side = 0x7f080094;
        public static final int save_image_matrix = 0x7f080096;
        public static final int save_non_transition_alpha = 0x7f080097;
        public static final int save_scale_type = 0x7f080098;
        public static final int tag_transition_group = 0x7f0800c4;
        public static final int tag_unhandled_key_event_manager = 0x7f0800c5;
        public static final int tag_unhandled_key_listeners = 0x7f0800c6;
        public static final int text = 0x7f0800c7;
        public static final int text2 = 0x7f0800c8;
        public static final int time = 0x7f0800d0;
        public static final int title = 0x7f0800d1;
        /**
         * The five transition_ ids, 0x7f0800d8 to 0x7f0800dc, are the largest values here and lie
         * above title, the highest id shared with a.id.
         */
        public static final int transition_current_scene = 0x7f0800d8;
        public static final int transition_layout_save = 0x7f0800d9;
        public static final int transition_position = 0x7f0800da;
        public static final int transition_scene_layoutid_cache = 0x7f0800db;
        public static final int transition_transform = 0x7f0800dc;
    }
}
