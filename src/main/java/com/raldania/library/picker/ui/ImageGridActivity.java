/*
 * Lets the user pick images from MediaStore in a grid, optionally with a leading camera cell,
 * following the shared ImagePicker settings. Storage permission gates loadImages, which queries on
 * a worker thread and swaps the list in on the UI thread. In multi mode clicks toggle the selected
 * list up to selectLimit, and the OK button returns it. In single mode a click returns at once or
 * goes through ImageCropActivity, whose result is forwarded. A photo is written into a fresh
 * MediaStore row held in cameraUri and returned right after capture.
 */
package com.raldania.library.picker.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldania.R;
import com.raldania.library.base.XActivity;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 手机图片的网格。多选时最多选 selectLimit 张，点“完成”返回；单选时点一张即返回（需裁剪时先进入裁剪）。
 * 结果：resultCode 1004，extra "extra_result_items" 为 ArrayList&lt;ImageItem&gt;
 */
public class ImageGridActivity extends XActivity {

    /**
     * Permission request codes; onRequestPermissionsResult tells the storage request from the
     * camera request by these.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    private static final int REQUEST_PERMISSION_CAMERA = 2;
    /**
     * Activity request codes for the camera app and the crop screen; onActivityResult dispatches
     * on them.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_CROP = 1002;

    private ImagePicker picker;
    /**
     * All images from MediaStore, newest first, replaced on the UI thread after each load.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Multi-select picks in click order. contains and remove match items through ImageItem.equals.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private GridAdapter adapter;
    private Button btnOk;
    /**
     * Target row of the pending camera capture. It is saved in onSaveInstanceState, so a recreated
     * activity still knows which row to read or delete.
     */
    private Uri cameraUri;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_image_grid);
        picker = ImagePicker.getInstance();
        if (savedInstanceState != null) {
            // Restores the pending capture target when the activity was recreated while the camera
            // app was open.
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        // Thumbnails are cached in memory and turned according to their EXIF orientation; every
        // grid cell shares these options.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).build();

        findViewById(R.id.library_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnOk = (Button) findViewById(R.id.library_picker_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnItems(selected);
            }
        });
        // Single mode hides the button, since a click on an image returns at once.
        btnOk.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        // Sets the initial disabled state and the "完成(0/limit)" text before any pick.
        updateOkButton();

        GridView grid = (GridView) findViewById(R.id.library_picker_grid);
        grid.setEmptyView(findViewById(R.id.library_picker_empty));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item is the camera cell, which sits at position 0 when showCamera is on.
                ImageItem item = adapter.getItem(position);
                if (item == null) {
                    takePicture();
                } else {
                    onImageClick(item);
                }
            }
        });

        // Loads at once when access is already granted; otherwise loading waits for
        // onRequestPermissionsResult.
        String permission = storagePermission();
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION_STORAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    private static String storagePermission() {
        // On API 33 and later, READ_MEDIA_IMAGES is given as a literal string; older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (granted) {
                loadImages();
            } else {
                Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (granted) {
                // Retries the capture now that it is allowed, which runs the select-limit check
                // again.
                takePicture();
            } else {
                Toast.makeText(this, "没有使用相机的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 在工作线程查询 MediaStore，按添加时间从新到旧
     */
    private void loadImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the UI thread. images and the adapter are touched only in the
                // posted Runnable, since the adapter reads images on the UI thread.
                final ArrayList<ImageItem> list = queryImages(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes a repeated load replace the list rather than append
                        // to it.
                        images.clear();
                        images.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private ArrayList<ImageItem> queryImages(Uri uri, String selection, String[] args) {
        ArrayList<ImageItem> list = new ArrayList<>();
        // The column order here fixes the indexes 0..6 read below, so one cannot change without
        // the other.
        String[] projection = {
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, selection, args,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // A null cursor leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = nonNull(cursor.getString(0));
                item.path = nonNull(cursor.getString(1));
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = nonNull(cursor.getString(5));
                // DATE_ADDED is in seconds; multiplying by 1000 gives milliseconds, so 12 becomes
                // 12000.
                item.addTime = cursor.getLong(6) * 1000;
                // Rows without a path are skipped, since thumbnails and cropping read the file by
                // path.
                if (item.path.length() > 0) {
                    list.add(item);
                }
            }
        } catch (Exception e) {
            // On any query error, the rows read so far are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Turns null columns into "", so later length calls need no null check.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void onImageClick(ImageItem item) {
        // Single mode returns or crops at once and leaves selected untouched.
        if (!picker.isMultiMode()) {
            pickSingle(item);
            return;
        }
        // A click on an already picked image deselects it, even at the limit.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        updateOkButton();
        // Redraws the cells so each checkbox reflects the new selection.
        adapter.notifyDataSetChanged();
    }

    private void pickSingle(ImageItem item) {
        // Cropping happens only on this single-mode path; its result comes back under
        // REQUEST_CROP.
        if (picker.isCrop()) {
            Intent intent = new Intent(this, ImageCropActivity.class);
            intent.putExtra(ImageCropActivity.EXTRA_IMAGE_ITEM, item);
            startActivityForResult(intent, REQUEST_CROP);
        } else {
            ArrayList<ImageItem> list = new ArrayList<>();
            list.add(item);
            returnItems(list);
        }
    }

    private void updateOkButton() {
        btnOk.setEnabled(!selected.isEmpty());
        // For example, 3 picks with a limit of 9 reads "完成(3/9)".
        btnOk.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    private void returnItems(ArrayList<ImageItem> items) {
        Intent data = new Intent();
        // Passes a copy, so the result does not share the live selected list.
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(items));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /**
     * 相机把照片写入 MediaStore 中新建的一项
     */
    private void takePicture() {
        // In multi mode a full selection blocks the camera, since the photo would become one more
        // pick.
        if (picker.isMultiMode() && selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the camera permission it asks and returns; a grant in onRequestPermissionsResult
        // calls this method again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            return;
        }
        ContentValues values = new ContentValues();
        // Inserts an empty MediaStore row first; the camera app writes the photo into it through
        // EXTRA_OUTPUT.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // An exception or a null insert both lead to the toast below.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            cameraUri = null;
        }
        if (cameraUri == null) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // With no camera app, the row inserted above is deleted so it does not stay in
            // MediaStore.
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            Toast.makeText(this, "没有找到相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop result is forwarded unchanged; a cancelled crop leaves the grid open.
        if (requestCode == REQUEST_CROP && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            Uri uri = cameraUri;
            cameraUri = null;
            // A cancelled capture, or a row that yields no item with a path, counts as no photo.
            ArrayList<ImageItem> taken = resultCode == RESULT_OK ? queryImages(uri, null, null) : new ArrayList<ImageItem>();
            if (taken.isEmpty()) {
                // Removes the unused row so no empty entry is left in MediaStore.
                getContentResolver().delete(uri, null, null);
                return;
            }
            // 拍照后直接返回：单选（或裁剪）只有这张，多选时加在已选之后
            if (picker.isMultiMode()) {
                selected.add(taken.get(0));
                // Returns at once with the photo appended; the limit was checked before the
                // capture.
                returnItems(selected);
            } else {
                // Goes through pickSingle, so the photo is cropped first when crop is on.
                pickSingle(taken.get(0));
            }
        }
    }

    private class GridAdapter extends BaseAdapter {

        /**
         * When shown, the camera cell takes position 0 and shifts every image index by one.
         */
        private int cameraCount() {
            return picker.isShowCamera() ? 1 : 0;
        }

        @Override
        public int getCount() {
            // For example, 20 images plus the camera cell gives 21 positions.
            return images.size() + cameraCount();
        }

        /**
         * 相机格返回 null
         */
        @Override
        public ImageItem getItem(int position) {
            int index = position - cameraCount();
            // With the camera cell on, position 0 gives index -1 and returns null, while position
            // 5 returns images.get(4).
            return index < 0 ? null : images.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep the camera cell and the image cells from recycling each other's
            // layouts.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the camera cell and type 1 an image cell; both must stay below
            // getViewTypeCount.
            return getItem(position) == null ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageItem item = getItem(position);
            View view = convertView;
            // Only a missing convertView inflates a layout; a recycled view already has the right
            // type.
            if (view == null) {
                view = getLayoutInflater().inflate(item == null ? R.layout.library_item_picker_camera
                        : R.layout.library_item_picker_image, parent, false);
            }
            // 正方形格子
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / ((GridView) parent).getNumColumns();
            // The cell height set just above is the screen width divided by the column count, so
            // 1080 px over 4 columns gives 270 px. The camera cell gets no thumbnail or checkbox.
            if (item != null) {
                ImageView thumb = (ImageView) view.findViewById(R.id.library_picker_thumb);
                ImageLoader.getInstance().displayImage("file://" + item.path, thumb, options);
                CheckBox check = (CheckBox) view.findViewById(R.id.library_picker_check);
                // Checkboxes show only in multi mode, and their state is set on every bind because
                // views are recycled.
                check.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
                check.setChecked(selected.contains(item));
            }
            return view;
        }
    }
}
