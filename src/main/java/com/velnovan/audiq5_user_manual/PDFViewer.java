package com.velnovan.audiq5_user_manual;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of the chapter named by Common.file_name, read from "<file_name>.pdf" in the
 * assets, one under the other. When the file can't be opened it says so and goes back.
 */
public class PDFViewer extends AppCompatActivity {
    LinearLayout pagesLayout;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        context = PDFViewer.this;
        pagesLayout = findViewById(R.id.pages);

        PDFBoxResourceLoader.init(getApplicationContext());
        try (PDDocument document = PDDocument.load(getAssets().open(Common.file_name + ".pdf"))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(context);
                page.setAdjustViewBounds(true);
                page.setImageBitmap(renderer.renderImage(i));
                pagesLayout.addView(page);
            }
        } catch (IOException e) {
            Toast.makeText(context, "This chapter could not be opened.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
