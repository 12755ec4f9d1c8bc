/*
 * Runs execute and logs any Throwable through ErrorLogger instead of letting it escape run.
 */
package unnamed;

public abstract class SafeRunnable2 implements Runnable
{
    public abstract void execute() throws Exception;

    @Override
    public final void run()
    {
        try
        {
            execute();
        }
        catch (Throwable thrown)
        {
            ErrorLogger.log(thrown);
        }
    }
}
