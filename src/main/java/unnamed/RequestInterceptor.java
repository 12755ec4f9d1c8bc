package unnamed;

/**
 * Marker type that narrows ReflectCallable. It adds no members.
 */
public interface RequestInterceptor<R> extends ReflectCallable<R> {}
