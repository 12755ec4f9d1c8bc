/*
 * Runs a callback on the loader's session and turns anything it throws, errors included, into an
 * uncaught-exception DetailedError passed to setError for the session.
 */
package unnamed;

public class SafeTask implements Runnable {

    public final MediaLoader dataManager;
    public final Callback action;

    @Override
    public void run() {
        try {
            action.accept(this.dataManager.session);
        } catch(Throwable e){
            dataManager.setError(dataManager.session, new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_DATA_MANAGER_UNCAUGHT_EXCEPTION, null, e));
        }
    }

    public SafeTask(final MediaLoader dataManager, final Callback action){
        this.dataManager = dataManager;
        this.action = action;
    }
}
