/*
 * Asks the request's factory to create a view and returns it in an InflateResult with a resolved
 * name and the request's context and attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflaterInterceptor implements Interceptor {
    @Override
    public InflateResult intercept(Chain chain) {
    InflateRequest request = ((InterceptorChainImpl) chain).request;
    View view = request.factory.onCreateView(request.parent, request.name, request.context, request.attrs);
    String name;
    // A null view keeps the requested tag name; otherwise the created view's concrete class name
    // is reported.
    if (view != null) {
    final Class<? extends View> aClass = view.getClass();
    if (aClass != null) {
    name = aClass.getName();
    } else {
    name = request.name;
    }
    } else {
    name = request.name;
    }
    Context context = request.context;
    AttributeSet attrs = request.attrs;
    return new InflateResult(view, name, context, attrs);
    }
}
