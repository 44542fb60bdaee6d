/* Stand-in for the framework's picture viewer, which can't be had: one picture, from ImageLoader. */
package com.galrolix.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.galrolix.framework.v2.imageloader.ImageLoader;

public class PhotosViewerActivity extends Activity {

    public static final String URL = "url";

    public static void openPhotosViewerActivity(String url, Activity from) {
        from.startActivity(new Intent(from, PhotosViewerActivity.class).putExtra(URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        picture.setImageDrawable(ImageLoader.decode(getIntent().getStringExtra(URL), this));
        setContentView(picture);
    }
}
