package unnamed;

import kotlin.reflect.KCallable;

/**
 * Marker type that narrows KCallable. It adds no members.
 */
public interface RequestInterceptor<R> extends KCallable<R> {}
