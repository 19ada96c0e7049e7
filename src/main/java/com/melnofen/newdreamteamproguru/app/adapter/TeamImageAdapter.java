/*
 * Shows team banners, one bare ImageView per row. Each bind starts a new thread that downloads the
 * banner's image URL, decodes it to a Bitmap and posts it back to that view. The list is held by
 * reference, and its size sets the row count.
 */
package com.melnofen.newdreamteamproguru.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnofen.newdreamteamproguru.app.models.teamimages.TeamImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

// Team banners, each fetched off the main thread.
public class TeamImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TeamImage> banners;

    public TeamImageAdapter(Context context, List<TeamImage> banners, String gameID) {
        this.banners = banners;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The row is the
        // ImageView itself, which is why onBindViewHolder casts itemView back to it.
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder row, int position) {
        ImageView imageView = (ImageView) row.itemView;
        String url = banners.get(position).getImage();
        // A recycled view is cleared first so it doesn't show the previous row's picture while the
        // new one loads.
        imageView.setImageDrawable(null);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data it can't decode, and setImageBitmap(null)
                // then leaves the row blank.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The download runs off the main thread, so post hands the bitmap back to the
                // view's UI thread, the only thread that may change the view.
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException e) {
                // The row stays empty.
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
