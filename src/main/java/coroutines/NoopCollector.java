package coroutines;

// Continuation with an empty context that ignores every result.
final class NoopCollector implements gc.d_2<Object> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final NoopCollector INSTANCE = new NoopCollector();
    private static final gc.g_2 context = gc.h_2.f;

    private NoopCollector() {
    }

    @Override // gc.d_2
    public gc.g_2 f() {
        return context;
    }

    @Override // gc.d_2
    public void g(Object result) {
    }
}
