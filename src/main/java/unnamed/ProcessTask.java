/*
 * A Runnable that, when run, casts the controller's listener to VideoAdView and reports the
 * controller as complete.
 */
package unnamed;

public class ProcessTask implements Runnable{
    public final VideoPlayerController task;

    public ProcessTask(VideoPlayerController task){
        this.task = task;
    }

    @Override
    public void run(){
        ((VideoAdView)this.task.listener).handleComplete(this.task);
    }
}
