/*
 * Receives the result of a JSON fetch and drives the activity's start dialog. onStart shows a
 * fetching message. onResult either reports failure or reads the main contents and meta texts,
 * then arms the start button. A click on that button publishes the content and test id to
 * AdHelper's static fields and launches PlayActivity with the activity's config, then cancels the
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;
import net.dalterel.pstemp.activities.main.MiniDalterelActivity;

import org.json.JSONException;
import org.json.JSONObject;

    public class MiniDalterelDataCallback implements JsonFetchTask.Callback {
        /**
         * Activity whose dialog widgets, config, content and selected test this callback reads and
         * writes.
         */
        public final MiniDalterelActivity activity;

        public MiniDalterelDataCallback(MiniDalterelActivity activity) {
            this.activity = activity;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void onStart() {
            this.activity.dialogText.setText("データを取得中……");
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onResult(JSONObject result) {
            // A null result counts as a failed fetch: the error shows both as a toast and in the
            // dialog text.
            if (result == null) {
                AdUtils.showToast(this.activity, "データを取得できませんでした。");
                this.activity.dialogText.setText("データを取得できませんでした。");
            } else {
                try {
                    // The label is changed before parsing, so after a JSONException the button
                    // keeps the new label while the text shows the error.
                    this.activity.dialogButton.setText("診断スタート");
                    // contentJson is assigned before the meta keys are read, so a missing meta key
                    // leaves it set but attaches no start listener.
                    this.activity.contentJson = result.getJSONObject("contents").getJSONObject("main");
                    String mt_desc = result.getJSONObject("contents").getJSONObject("meta").getString("l_desc");
                    String mt_r1 = result.getJSONObject("contents").getJSONObject("meta").getString("r_head");
                    String mt_r2 = result.getJSONObject("contents").getJSONObject("meta").getString("r_foot");
                    // Head text first, then foot text; this replaces any earlier labels list in
                    // config.
                    ArrayList<String> texts = new ArrayList<>();
                    texts.add(mt_r1);
                    texts.add(mt_r2);
                    this.activity.config.labels = texts;
                    this.activity.dialogText.setText(mt_desc);
                    CustomLayoutDialog dialog = this.activity.dialog;
                    View.OnClickListener startListener = new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The activity is read at click time, so a test selected after the
                            // data arrived is the one passed on.
                            AdHelper.contentsObj = MiniDalterelDataCallback.this.activity.contentJson;
                            int testId = MiniDalterelDataCallback.this.activity.selectedTest.testId;
                            AdHelper.test_id = testId;

                            MiniDalterelDataCallback.this.activity.config.testName = MiniDalterelDataCallback.this.activity.selectedTest.title;
                            // The config goes into the intent as an extra, which requires its type
                            // to be Serializable or Parcelable.
                            Intent i = new Intent(MiniDalterelDataCallback.this.activity, PlayActivity.class);
                            i.putExtra("config", MiniDalterelDataCallback.this.activity.config);
                            i.putExtra("mt", true);
                            MiniDalterelDataCallback.this.activity.startActivity(i);
                            // The dialog is cancelled only after the next activity has been
                            // started.
                            MiniDalterelDataCallback.this.activity.dialog.cancel();
                        }
                    };
                    dialog.startButton.setOnClickListener(startListener);
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.activity.dialogText.setText("データを取得できませんでした。");
                    AdUtils.showToast(this.activity, "データを取得できませんでした。");
                }
            }
        }
    }
