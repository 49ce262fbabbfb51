package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same jk7.a object; nothing is created per call.
     */
    public final di4 serializer() {
        return jk7.a;
    }
}
