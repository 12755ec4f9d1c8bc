/*
 * Runs a Callback against the owner's player and turns any Throwable it raises into a
 * DetailedError, which is posted as a RendererErrorTask to the main-thread listener's handler.
 */
package unnamed;

public class ErrorReportingRunnable implements Runnable {

    public final AudioDecoderRenderer owner;
    public final Callback task;

    public ErrorReportingRunnable(AudioDecoderRenderer owner, Callback task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // 生成された例外もキャッチして、エラーリポートを行う
            task.accept(owner.player);
        } catch (Throwable t) {
            AudioDecoderRenderer.ErrorListener listener = owner.listener;
            DetailedError error = new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_AUDIO_PLAYER_UNCAUGHT_EXCEPTION, null, t);
            // Precondition: owner.listener must be a MainThreadRendererListener, because this cast
            // runs inside the catch and a ClassCastException here would leave run.
            MainThreadRendererListener mainThreadListener = (MainThreadRendererListener) listener;
            mainThreadListener.mainHandler.post(new RendererErrorTask(mainThreadListener, error));
        }
    }

}
