/*
 * Callback that receives a list of FileEntity items and an ApiException together in one call.
 */
package unnamed;

import java.util.List;

/** 結果のリストとエラーを受け取るコールバック
 */
public interface DeliverableItemListener extends BaseCallback {
    void deliverItems(List<FileEntity> items, ApiException error);
}
