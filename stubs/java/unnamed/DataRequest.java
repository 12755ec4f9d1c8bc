package unnamed;

/**
 * Stand-in for the Five ad SDK's request to start reading a prepared movie, run on the loader's
 * thread; the stand-in loader has nothing to read.
 */
public class DataRequest implements Callback<Object> {
    @Override
    public void accept(Object loader) {
    }
}
