/*
 * Binds each table-of-contents title to a row; a tap records the row as visited and opens the PDF
 * viewer for it. The file name is taken from filesList at the same position as the title. It
 * reaches PDFViewer through the shared Common.file_name field rather than through the Intent.
 * Common.year and Common.focusedItem are shared as well, with visited rows kept as "year:position"
 * strings.
 */
package com.velnovan.audiq5_user_manual;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TableContentAdapter extends RecyclerView.Adapter<TableContentAdapter.MyViewHolder> {
    List<String> topicList = new ArrayList<>();

    List<String> filesList = new ArrayList<>();

    Context context;

    public TableContentAdapter(List<String> topicList, List<String> filenames, Context context) {
        this.topicList = topicList;
        this.filesList = filenames;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_content, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // highlight topics that were already opened; a recycled row first loses the red of the
        // row it showed before

        holder.txt_topic_name.setTextColor(Color.BLACK);
        for (int i = 0; i < Common.focusedItem.size(); i++) {
            // Highlighting is keyed by year range and position, so each list keeps its own marks.
            // Duplicate entries just repeat the same colour change.
            if(Common.focusedItem.get(i).equals(Common.year + ":" + position)){
                holder.txt_topic_name.setTextColor(Color.RED);
            }
        }
        holder.txt_topic_name.setText(topicList.get(position));

        holder.txt_topic_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key looks like "2009-2016:3". It is appended on every tap, so tapping the
                // same row again adds a duplicate.
                Common.focusedItem.add(Common.year + ":" + position);
                // If Common.year matches neither range, file_name keeps its previous value, and
                // the viewer opens whatever was set last.
                if(Common.year.equals("2009-2016")){
                    Common.file_name = filesList.get(position) + Common.year;
                }
                if(Common.year.equals("2017-2022")){
                    Common.file_name = filesList.get(position);
                }
                // PDFViewer learns what to show only from Common.file_name, so that field must be
                // assigned before startActivity.
                Intent pdfIntent = new Intent(context,  PDFViewer.class);
                context.startActivity(pdfIntent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows topicList alone. filesList must be at least as long, or a tap on a
        // later row throws IndexOutOfBoundsException.
        return topicList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View rowView;

        TextView txt_topic_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the adapter's context with this row view's context; the click handler then
            // uses it to start PDFViewer.
            context = itemView.getContext();
            rowView = itemView;

            //  initialize text view

            txt_topic_name = itemView.findViewById(R.id.txt_topic);
        }


        @Override
        public void onClick(View view) {


        }


    }

}
