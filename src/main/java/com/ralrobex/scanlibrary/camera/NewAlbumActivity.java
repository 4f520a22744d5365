/*
 * Shows a grid of the image files found under the app's external pictures folder, newest first,
 * and shows one full-screen when it is tapped. collect walks the folder tree once in onCreate to
 * fill images, which the anonymous adapter and the click listener both index. The list is not
 * refreshed while the screen stays open. Thumbnails and the full view both decode through
 * PictureToolActivity.decode, with 300 and 2048 passed as the size argument.
 */
package com.ralrobex.scanlibrary.camera;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import com.tools.box.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The album: the pictures saved under the app's external pictures folder (subfolders included),
 * newest first; tapping one shows it whole, tapping that closes it.
 */
public class NewAlbumActivity extends AppCompatActivity {

    private final List<File> images = new ArrayList<>();

    private ImageView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_album);
        ((TextView) findViewById(R.id.title)).setText(getTitle());
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // Sorts by last-modified time, descending, so the newest file is at position 0 for both
        // the adapter and the click listener.
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        fullImage = findViewById(R.id.fullImage);
        fullImage.setOnClickListener(v -> fullImage.setVisibility(View.GONE));
        GridView grid = findViewById(R.id.albumGrid);
        grid.setEmptyView(findViewById(R.id.emptyText));
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public File getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView thumb = convertView != null ? (ImageView) convertView : new ImageView(NewAlbumActivity.this);
                // Each cell is a third of the grid's width tall, so on a 900 px grid it is 300 px.
                // Before layout the width is 0, and 300 px is used instead.
                int side = parent.getWidth() / 3;
                thumb.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side > 0 ? side : 300));
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Decodes the file again on every getView call, recycled views included.
                thumb.setImageBitmap(PictureToolActivity.decode(NewAlbumActivity.this, Uri.fromFile(getItem(position)), 300));
                return thumb;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            fullImage.setImageBitmap(PictureToolActivity.decode(this, Uri.fromFile(images.get(position)), 2048));
            fullImage.setVisibility(View.VISIBLE);
        });
    }

    private void collect(File folder) {
        // getExternalFilesDir can return null, and listFiles returns null for a folder it cannot
        // list. Either case ends that branch of the walk.
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-cased so that names like .JPG or .Png match the extension checks too.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                images.add(file);
            }
        }
    }
}
