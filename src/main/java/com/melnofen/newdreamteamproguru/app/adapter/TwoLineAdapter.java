/*
 * Base for the text lists. A subclass only implements bind, which fills a Row built from the
 * platform's simple_list_item_2 layout through its text1 and text2. The item list sets the row
 * count and is indexed by position. The constructor hides the given ProgressBar at once, so an
 * adapter should be built only after its items have arrived.
 */
package com.melnofen.newdreamteamproguru.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Two-line rows; the fragment's spinner hides once they arrive.
public abstract class TwoLineAdapter<T> extends RecyclerView.Adapter<TwoLineAdapter.Row> {

    /**
     * Visible to subclasses, which use it to format strings and start activities.
     */
    final Context context;
    /**
     * Held by reference, not copied: later changes to the caller's list appear only when the
     * adapter is notified.
     */
    private final List<? extends T> items;

    TwoLineAdapter(Context context, ProgressBar progress, List<? extends T> items) {
        this.context = context;
        this.items = items;
        // GONE also removes the spinner from the layout. HomeTest checks for GONE as proof that
        // the list arrived.
        progress.setVisibility(View.GONE);
    }

    abstract void bind(Row row, T item);

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the parent passed and attach false, the row gets the RecyclerView's layout params
        // but isn't added yet; RecyclerView adds it itself.
        return new Row(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        bind(row, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up text1 and text2 once per view, so rebinding a recycled row doesn't search the view
     * tree again.
     */
    static class Row extends RecyclerView.ViewHolder {

        final TextView text1;
        final TextView text2;

        Row(View view) {
            super(view);
            text1 = view.findViewById(android.R.id.text1);
            text2 = view.findViewById(android.R.id.text2);
        }
    }
}
