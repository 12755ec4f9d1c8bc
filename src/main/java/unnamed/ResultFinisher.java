/*
 * Task that finishes the given result activity when executed, and holds a reference to the
 * activity until then.
 */
package unnamed;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ResultFinisher extends ActiveTask
{

    public final ResultActivity activity;

    public ResultFinisher(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        this.activity.finish();
    }
}
