package unnamed;

public final class StringWrapper {
    public static final String KEY;
    public final String value;

    static {
        // reading baa.a makes sure baa is initialized first
        String ignored = baa.a;
        // Zero in base 36 is "0", so KEY is always "0".
        KEY = Integer.toString(0, 36);
    }

    public StringWrapper(String str) {
        this.value = str;
    }
}
