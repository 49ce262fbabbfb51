package unnamed;

public final class PluginContextHolder implements yh1 {
    public final ti0 context;
    public final ph1 provider;

    public PluginContextHolder(ti0 context, ph1 provider) {
        // Only provider is null-checked, so context may be null.
        provider.getClass();
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final ph1 i() {
        return this.provider;
    }

}
