// Stand-in for NCMB's file service (NCMBFileService), which the code names unnamed.FileService
// (and ImageService): its endpoint, its callback base and the parsing of a file search.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FileService extends Service {
    public FileService(ClientConfig config) {
        super(config);
        this.endpoint = "files";
    }

    public List<FileEntity> parse(JSONObject response) throws ApiException {
        try {
            JSONArray results = response.getJSONArray("results");
            List<FileEntity> files = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                FileEntity file = new FileEntity();
                file.mergeFields(results.getJSONObject(i));
                files.add(file);
            }
            return files;
        } catch (JSONException e) {
            throw new ApiException("E400001", "Invalid JSON format.");
        }
    }

    public abstract class RequestCallback extends ApiCallback {
        public RequestCallback(FileService service, DeliverableItemListener listener) {
            super(service, listener);
        }
    }
}
