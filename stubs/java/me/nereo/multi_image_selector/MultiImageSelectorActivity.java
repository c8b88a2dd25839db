/*
 * A small replacement for me.nereo:multi-image-selector's picker screen, which no registry here serves.
 * Built in code: a grid of the images in MediaStore.Images (or, if it has none, the image files found
 * on external storage), with a camera cell first when EXTRA_SHOW_CAMERA is set. Tapping an image (or
 * taking a photo) returns its path as the string array list extra MultiImageSelector.EXTRA_RESULT
 * with RESULT_OK; back returns RESULT_CANCELED. Single pick only, the one mode the app uses.
 */
package me.nereo.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows every image in one flat grid and returns exactly one path per pick. The library's folder
 * chooser and its multi-select mode with a count limit are not offered in this stub.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";

    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PERMISSION = 110;
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    private final ArrayList<String> mPaths = new ArrayList<>();
    private boolean mShowCamera;
    private Uri mCameraUri;
    private int mCellSize;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        mShowCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        mCellSize = getResources().getDisplayMetrics().widthPixels / 3;

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setBackgroundColor(Color.BLACK);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mShowCamera && position == 0) {
                    takePhoto();
                } else {
                    returnResult(mPaths.get(mShowCamera ? position - 1 : position));
                }
            }
        });
        setContentView(grid);

        ArrayList<String> missing = new ArrayList<>();
        if (!granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            missing.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (mShowCamera) {
            if (!granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!granted(Manifest.permission.CAMERA)) missing.add(Manifest.permission.CAMERA);
        }
        if (missing.isEmpty()) {
            loadImages();
        } else {
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    private boolean granted(String permission) {
        return Build.VERSION.SDK_INT < 23 || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadImages();
        }
    }

    private void loadImages() {
        mPaths.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) mPaths.add(path);
            }
            cursor.close();
        }
        // When MediaStore returns no existing files, this stub walks the whole external storage
        // tree for the listed suffixes, skipping names that start with a dot. The library lists
        // only what MediaStore holds.
        if (mPaths.isEmpty()) {
            scan(Environment.getExternalStorageDirectory());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                scan(file);
            } else {
                String name = file.getName().toLowerCase(Locale.ROOT);
                for (String suffix : IMAGE_SUFFIXES) {
                    if (name.endsWith(suffix)) {
                        mPaths.add(file.getAbsolutePath());
                        break;
                    }
                }
            }
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!granted(Manifest.permission.CAMERA) || intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "无法使用相机", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (mCameraUri == null) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || mCameraUri == null) return;
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(mCameraUri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            String path = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) path = cursor.getString(0);
                cursor.close();
            }
            if (path != null) {
                returnResult(path);
                return;
            }
        }
        getContentResolver().delete(mCameraUri, null, null);
        mCameraUri = null;
    }

    private void returnResult(String path) {
        ArrayList<String> result = new ArrayList<>();
        result.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPaths.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return mShowCamera ? (position == 0 ? null : mPaths.get(position - 1)) : mPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mShowCamera && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                TextView camera = convertView != null ? (TextView) convertView : new TextView(MultiImageSelectorActivity.this);
                camera.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellSize));
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setText("拍摄照片");
                return camera;
            }
            ImageView image = convertView != null ? (ImageView) convertView : new ImageView(MultiImageSelectorActivity.this);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellSize));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MultiImageSelectorActivity.this).load(new File((String) getItem(position))).into(image);
            return image;
        }
    }
}
