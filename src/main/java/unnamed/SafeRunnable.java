/*
 * Runs a callback against the owning loader's current session. Any Throwable, errors included, is
 * turned into an uncaught-exception error set on that same session, so nothing escapes run().
 */
package unnamed;

public class SafeRunnable implements java.lang.Runnable
{
    public final MediaLoader owner;
    public final Callback task;

    public SafeRunnable(MediaLoader owner, Callback task)
    {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run()
    {
        try {
            task.accept(owner.session);
        } catch (Throwable e) {
            owner.setError(owner.session, new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_DATA_MANAGER_UNCAUGHT_EXCEPTION, null, e));
        }
    }
}
