/*
 * Full-screen dialog with no title and a transparent window background, so only the dialog_custom
 * layout shows. onCreate runs when the dialog is first shown and looks up the text, icon and
 * button views, so these fields stay null until then. Callers fill them and wire the start button
 * after showing; only the cancel button gets a listener here.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

public class CustomLayoutDialog extends Dialog {

    public TextView titleView;
    public TextView nameView;
    public TextView descView;
    public ImageView iconView;
    public Button cancelButton;
    public Button startButton;

    public CustomLayoutDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        titleView = findViewById(R.id.title_name_d).findViewById(R.id.test_title);
        nameView = findViewById(R.id.title_name_d).findViewById(R.id.name);
        descView = findViewById(R.id.d_l_desc);

        iconView = findViewById(R.id.d_ic);
        cancelButton = findViewById(R.id.btn_cancel);
        startButton = findViewById(R.id.d_btn_start);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
