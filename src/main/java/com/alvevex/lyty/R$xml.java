/*
 * Holds seven named int constants, 2131886080 through 2131886086. Each is one more than the
 * previous in name order, and all exceed every R$string value, so none collide.
 */
package com.alvevex.lyty;

public final class R$xml {
    public static final int file_paths = 2131886080;
    public static final int provider_paths = 2131886081;
    public static final int standalone_badge = 2131886082;
    public static final int standalone_badge_gravity_bottom_end = 2131886083;
    public static final int standalone_badge_gravity_bottom_start = 2131886084;
    public static final int standalone_badge_gravity_top_start = 2131886085;
    public static final int standalone_badge_offset = 2131886086;

    public R$xml() {
    }
}
