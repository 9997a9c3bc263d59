// Stand-in for the CLR enum behind the kratos_3.ConfigOptions proxy: the options the library reads,
// with defaults and, for ints, bounds.
package clr.kratos_3;

public enum ConfigOptions {
    SERVER_URL(""), USER_NAME(""), PASSWORD(""), OTP_PASSCODE(""), OTP_KEY(""),
    USE_PROXY(false), OUTPUT_FORMAT("csv"), INDEXING_STRING(""), WAIT_UNTIL_DONE(true),
    VERBOSE_LOGGING(false), NUMBER_OF_TRIES(3, 1, 10), TIMEOUT(30000, 100, 600000),
    LOG_SIZE(100000, 100, 10000000), TIME_ZONE("UTC");

    public final Object defaultValue;
    public final int min, max;

    ConfigOptions(Object defaultValue) {
        this(defaultValue, 0, 0);
    }

    ConfigOptions(Object defaultValue, int min, int max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    /** The proxy a caller or another part of the library hands around. */
    public kratos_3.ConfigOptions proxy() {
        try {
            return (kratos_3.ConfigOptions) clr.Runtime.wrap(this, kratos_3.ConfigOptions.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
