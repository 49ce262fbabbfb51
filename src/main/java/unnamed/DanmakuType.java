package unnamed;

import java.util.List;

/** The kinds of danmaku that the filter shows or blocks; All stands for every kind. */
public enum DanmakuType {
    All, Top, Scroll, Bottom;

    public static final List<DanmakuType> entries = List.of(values());
}
