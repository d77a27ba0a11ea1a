/*
 * Launcher screen with one button per model-year range. A click runs openTableContent, which
 * stores the range in Common.year and starts TableContentActivity with a short "topic" extra:
 * "2016" for 2009-2016 and "2022" for 2017-2022.
 */
package com.velnovan.audiq5_user_manual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button a model-year range. Each sets Common.year and opens the chapter list
 * with the matching "topic" extra.
 */
public class MainActivity extends AppCompatActivity {
    Button btn_2016, btn_2022;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_2016 = findViewById(R.id.btn_2016);
        btn_2016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTableContent("2009-2016", "2016");
            }
        });

        btn_2022 = findViewById(R.id.btn_2022);
        btn_2022.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTableContent("2017-2022", "2022");
            }
        });
    }

    /**
     * Common.year is written before startActivity, so it is already set when the list screen is
     * created. With these values the tests find 31 chapters for 2009-2016 and 36 for 2017-2022.
     */
    private void openTableContent(String year, String topic) {
        Common.year = year;
        Intent intent = new Intent(MainActivity.this, TableContentActivity.class);
        intent.putExtra("topic", topic);
        startActivity(intent);
    }
}
