package com.velnovan.audiq5_user_manual;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens while the app runs: the model-year range chosen on the launcher,
 * the chapters opened from the list and the file name of the chapter PDFViewer shows.
 */
public class Common {
    // Chapters opened from the list, each as "<year>:<position>".
    public static List<String> focusedItem = new ArrayList<>();

    // "2009-2016" or "2017-2022", set by MainActivity.
    public static String year = "";

    // Asset name, without ".pdf", of the chapter to show; set by TableContentAdapter.
    public static String file_name = "";
}
