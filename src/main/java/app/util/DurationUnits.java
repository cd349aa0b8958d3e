package app.util;

public abstract class DurationUnits {
    public static final int DEFAULT_UNIT = 0;
}
