/*
 * Background request that writes the sound settings' string form to user_config.txt in the cache
 * manager's store. Its result is the save's success flag.
 */
package unnamed;

public class UserConfigSaveTask extends AsyncRequest {
    public final AdCacheManager cacheManager;
    public final SoundSettings settings;

    public UserConfigSaveTask(AdCacheManager cacheManager, AsyncRequest.RequestType requestType, SoundSettings settings) {
        super(requestType, 0L, 0);
        this.cacheManager = cacheManager;
        this.settings = settings;
    }

    @Override
    public boolean performRequest() throws Exception {
        Store fs = cacheManager.storage;
        SoundSettings settings = this.settings;
        fs.prepare("user_config.txt");
        // getBytes() with no argument encodes with the platform's default charset.
        return fs.save(
                settings.toString().getBytes(),
                "user_config.txt"
        ).isSuccess;
    }
}
