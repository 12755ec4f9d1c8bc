/*
 * Activity that only shows the layout LayoutResources.activity_edit_text_unit; its onDestroy does
 * nothing beyond the superclass.
 */
package net.dalterel.widgetedittextunit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LayoutResources;

public class EditTextUnitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_edit_text_unit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
