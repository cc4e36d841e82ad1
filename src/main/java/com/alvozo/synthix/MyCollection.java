/*
 * Shows the activity_my_collection layout with no further setup or state.
 */
package com.alvozo.synthix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MyCollection extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
    }
}
