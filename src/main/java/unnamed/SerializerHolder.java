package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same OfficialVerifySerializer.a object; nothing is created per call.
     */
    public final di4 serializer() {
        return OfficialVerifySerializer.a;
    }
}
