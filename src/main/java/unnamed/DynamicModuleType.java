package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of dynamic module kinds with wire numbers 0 to 17, plus UNRECOGNIZED stored as -1.
 */
public enum DynamicModuleType
implements Internal.EnumLite {
    mdl_dyn_archive(0),
    mdl_dyn_pgc(1),
    mdl_dyn_cour_season(2),
    mdl_dyn_cour_batch(3),
    mdl_dyn_forward(4),
    mdl_dyn_draw(5),
    mdl_dyn_article(6),
    mdl_dyn_music(7),
    mdl_dyn_common(8),
    mdl_dyn_live(9),
    mdl_dyn_medialist(10),
    mdl_dyn_applet(11),
    mdl_dyn_subscription(12),
    mdl_dyn_live_rcmd(13),
    mdl_dyn_ugc_season(14),
    mdl_dyn_subscription_new(15),
    mdl_dyn_cour_batch_up(16),
    mdl_dyn_topic_set(17),
    UNRECOGNIZED(-1);

    public final int number;

    private DynamicModuleType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED reports through IllegalStateLogger and answers 0 instead of its stored -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        IllegalStateLogger.report("Can't get the number of an unknown enum value.");
        return 0;
    }

    static {
        // The array returned by values() is discarded.
        values();
    }
}
