// Stand-in for multi-image-selector (me.nereo.multi_image_selector) written for this project; not the library's code.
package me.nereo.multi_image_selector;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bm.ymqy.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures of the device: a grid of the MediaStore images (newest first). In multi mode a
 * tap ticks or unticks a picture, up to EXTRA_SELECT_COUNT, and the done button returns the ticked
 * paths; in single mode a tap returns that one path. The result is RESULT_OK with the paths as
 * EXTRA_RESULT (ArrayList&lt;String&gt;); back gives RESULT_CANCELED.
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    /** Max number of pictures (int, default 9). */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /** MODE_SINGLE or MODE_MULTI (int, default MODE_MULTI). */
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    /** Whether to offer the camera (boolean; the stand-in has no camera cell). */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    /** Paths ticked at the start (ArrayList&lt;String&gt;). */
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    /** Result: the ticked paths (ArrayList&lt;String&gt;). */
    public static final String EXTRA_RESULT = "select_result";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int DEFAULT_IMAGE_SIZE = 9;

    private final List<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxCount;
    private int mMode;
    private Button mCommit;
    private GridView mGrid;
    private ImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mis_activity_default);
        Intent intent = getIntent();
        mMaxCount = Math.max(1, intent.getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_IMAGE_SIZE));
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        List<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (mMode == MODE_MULTI && defaults != null) {
            for (String path : defaults) {
                if (path != null && !mSelected.contains(path) && mSelected.size() < mMaxCount) {
                    mSelected.add(path);
                }
            }
        }

        findViewById(R.id.mis_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mCommit = (Button) findViewById(R.id.mis_commit);
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelected.isEmpty()) {
                    finishWith(mSelected);
                }
            }
        });
        mCommit.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);

        // The pictures are read here on the main thread and all shown in one grid, whereas the
        // library loads them in the background through a loader and lets the user pick a folder.
        mImages.addAll(queryImages());
        mGrid = (GridView) findViewById(R.id.mis_grid);
        mAdapter = new ImageAdapter();
        mGrid.setAdapter(mAdapter);
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClicked(mImages.get(position));
            }
        });
        findViewById(R.id.mis_empty).setVisibility(mImages.isEmpty() ? View.VISIBLE : View.GONE);
        updateCommit();
    }

    /** Paths of the device's pictures, newest first. */
    private List<String> queryImages() {
        List<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (column >= 0 && cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && !path.isEmpty()) {
                        paths.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // No permission or no media provider: an empty grid.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return paths;
    }

    private void onImageClicked(String path) {
        if (mMode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, R.string.mis_msg_amount_limit, Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        mAdapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        if (mSelected.isEmpty()) {
            mCommit.setText(R.string.mis_action_done);
            mCommit.setEnabled(false);
        } else {
            mCommit.setText(getString(R.string.mis_action_done_count, mSelected.size(), mMaxCount));
            mCommit.setEnabled(true);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public String getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.mis_list_item_image, parent, false);
            }
            String path = mImages.get(position);
            ImageView image = (ImageView) view.findViewById(R.id.mis_image);
            CheckBox check = (CheckBox) view.findViewById(R.id.mis_check);
            check.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
            check.setChecked(mSelected.contains(path));
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).centerCrop().into(image);
            return view;
        }
    }
}
