/*
 * Publishes a post of text, pictures or one video. Picked content is copied into the cache
 * directory and listed in fileList. publish validates the form and builds uploadList, adding a
 * generated cover for a video. uploadFile then sends each file in turn, collecting the returned
 * URLs in urlList in the same order. After the last upload succeeds, insert sends the text, type,
 * location and URLs, posts "refresh_ugc_list" and closes the screen. isVideo switches the picker,
 * title and fields to the video case, while PARAM1 selects pictures.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.GridImgAdapter;
import com.briravio.tcApp.adapter.HdTypeAdapter;
import com.briravio.tcApp.bean.UGCCateBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 发布: text (PARAM1 false) or text with pictures (PARAM1 true); UploadVideoActivity reuses it for
 * a video. Local files are uploaded one by one, then the post is inserted.
 */
public class UploadPaiKeActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell apart the file picker, the location screen
     * and the picture viewer.
     */
    private static final int PICK_FILE = 1;
    private static final int TO_LOCATION = 2;
    private static final int TO_SHOW_IMG = 3;

    private EditText etContent;
    private TextView tvType;
    private TextView tvLocation;
    private GridImgAdapter gridImgAdapter;
    private HdTypeAdapter hdTypeAdapter;
    /** Picked local files: the pictures, or the one video. */
    private ArrayList<String> fileList = new ArrayList<>();
    /** Files to upload; a video is followed by its cover when one could be made. */
    private List<String> uploadList = new ArrayList<>();
    /**
     * Server URLs of the uploaded files, index for index with uploadList, cleared before each
     * publish.
     */
    private List<String> urlList = new ArrayList<>();
    private List<UGCCateBean> typeList = new ArrayList<>();
    /**
     * Null until a type is tapped; publish refuses to go on while it is null.
     */
    private UGCCateBean ugcType;
    /**
     * Text returned by the location screen; it stays empty when none is chosen and is sent as it
     * is.
     */
    private String position = "";
    private boolean isImg;

    /**
     * Without PARAM1 the screen falls back to a text-only post.
     */
    public static void actionStar(Context context, boolean isImg) {
        Intent intent = new Intent(context, UploadPaiKeActivity.class);
        intent.putExtra("PARAM1", isImg);
        ActivityUtils.startActivity(context, intent);
    }

    protected boolean isVideo() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_paike;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title and the add button below depend on this flag, as does wiring the picture tap
        // callback in initClick.
        isImg = getIntent().getBooleanExtra("PARAM1", false);
        TopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle(isVideo() ? "发布视频" : isImg ? "发布图文" : "发布文字").hideSpace();
        etContent = findViewById(R.id.et_content);
        tvType = findViewById(R.id.tv_type);
        tvLocation = findViewById(R.id.tv_location);
        TextView tvAdd = findViewById(R.id.tv_add);
        // The add button appears only for pictures or video, so a text post never opens the
        // picker.
        tvAdd.setVisibility(isImg || isVideo() ? View.VISIBLE : View.GONE);
        if (isVideo()) {
            tvAdd.setText("选择视频");
        }
        gridImgAdapter = new GridImgAdapter(mContext, fileList);
        ((GridView) findViewById(R.id.gv_img)).setAdapter(gridImgAdapter);
        hdTypeAdapter = new HdTypeAdapter(mContext, typeList);
        ((GridView) findViewById(R.id.gv_type)).setAdapter(hdTypeAdapter);
        // Types load asynchronously, and the grid fills when the answer arrives; until then no
        // type can be tapped.
        getTypeList();
    }

    @Override
    protected void initClick() {
        super.initClick();
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType(isVideo() ? "video/*" : "image/*");
                startActivityForResult(intent, PICK_FILE);
            }
        });
        // The picture viewer is wired only in picture mode; UploadVideoActivity starts without
        // PARAM1, so it never sets this callback.
        if (isImg) {
            gridImgAdapter.setImgClickCallback(new GridImgAdapter.ImgClickCallback() {
                @Override
                public void imgClick(int pos) {
                    // Delete mode: ShowBigImgActivity returns the remaining pictures as PARAM2.
                    Intent intent = new Intent(mContext, ShowBigImgActivity.class);
                    intent.putExtra("PARAM1", pos);
                    intent.putStringArrayListExtra("PARAM2", fileList);
                    intent.putExtra("PARAM3", true);
                    startActivityForResult(intent, TO_SHOW_IMG);
                }
            });
        }
        ((GridView) findViewById(R.id.gv_type)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                ugcType = typeList.get(pos);
                tvType.setText("类型：" + ugcType.getUgcTypeName());
            }
        });
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, NearbyLocationActivity.class), TO_LOCATION);
            }
        });
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked item is copied first. If the copy fails nothing is added, and the toast from
        // copyToCache is the only sign.
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                if (isVideo()) {
                    // A video post holds one file, so a new pick replaces the previous video
                    // instead of being appended.
                    fileList.clear();
                }
                fileList.add(path);
                gridImgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == TO_LOCATION && resultCode == 1) {
            // The location screen reports success with result code 1 rather than RESULT_OK, and
            // its text comes back as "adree".
            position = data.getStringExtra("adree");
            tvLocation.setText(StringUtils.isEmpty(position) ? "所在位置" : position);
        } else if (requestCode == TO_SHOW_IMG && resultCode == RESULT_OK) {
            // The viewer's PARAM2 is the whole remaining list, so the current list is replaced
            // rather than trimmed.
            fileList.clear();
            fileList.addAll(data.getStringArrayListExtra("PARAM2"));
            gridImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the picked content into a file in the cache and returns its path, or null.
     */
    private String copyToCache(Uri uri) {
        // The copy is named by the current milliseconds, and its extension follows the mode, not
        // the picked content's actual type.
        File file = new File(getCacheDir(), System.currentTimeMillis() + (isVideo() ? ".mp4" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at the end of the stream, which ends the loop. The try block closes
            // both streams on every path.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (IOException e) {
            ToastUtils.showToast("读取文件失败");
            return null;
        }
    }

    /**
     * A frame of the video saved as a JPEG in the cache, or null when none can be read.
     */
    private String getVideoThumb(String videoPath) {
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (OutputStream out = new FileOutputStream(file)) {
            retriever.setDataSource(videoPath);
            // Called with no time, the retriever may return any frame it considers representative.
            Bitmap bitmap = retriever.getFrameAtTime();
            retriever.release();
            // A null frame or a failed compress yields null, and publish then uploads the video
            // without a cover.
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out) ? file.getPath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private void getTypeList() {
        Map<String, String> map = new HashMap<>();
        // An empty map is posted, and the reply's "data" array is parsed into UGCCateBean items.
        RetrofitApi.getService(NewMediaApi.class).baseQuestPost("http://203.0.113.1:10010/api/contribution/ugc/app/type_list", map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        List<UGCCateBean> list = JSON.parseArray(jsonObject.getString("data"), UGCCateBean.class);
                        if (list != null) {
                            // Entries are appended without clearing; this request is made once,
                            // from initView.
                            typeList.addAll(list);
                        }
                        hdTypeAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void publish() {
        // Checks run in order: content, then files in picture or video mode, then the type. The
        // first failure toasts and stops.
        if (StringUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        if ((isImg || isVideo()) && fileList.isEmpty()) {
            ToastUtils.showToast(isVideo() ? "请选择视频" : "请选择图片");
            return;
        }
        if (ugcType == null) {
            ToastUtils.showToast("请选择类型");
            return;
        }
        showLoadingDialog("发布中...");
        uploadList.clear();
        // For a video, fileList [v.mp4] becomes uploadList [v.mp4, cover.jpg] when a cover is
        // made. For a text post uploadList stays empty, so uploadFile(0) goes straight to insert.
        uploadList.addAll(fileList);
        if (isVideo()) {
            // The cover is extracted synchronously inside the click, before any upload is queued.
            String thumb = getVideoThumb(fileList.get(0));
            if (thumb != null) {
                uploadList.add(thumb);
            }
        }
        urlList.clear();
        uploadFile(0);
    }

    /**
     * Uploads uploadList from index i on, collecting the URLs, then inserts the post.
     */
    private void uploadFile(final int i) {
        // With three files, uploads run for 0, 1 and 2, and the call with 3 inserts the post.
        if (i == uploadList.size()) {
            insert();
            return;
        }
        File file = new File(uploadList.get(i));
        // Each request starts only after the previous one succeeded, so urlList order matches
        // uploadList. The file name travels as the name query parameter, and the body is the raw
        // bytes.
        RetrofitApi.getService(NewMediaApi.class)
                .upload("http://203.0.113.10:10010/api/contribution/file/upload?name=" + file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        urlList.add(response.getString("data"));
                        uploadFile(i + 1);
                    }

                    @Override
                    protected void onFail(String error) {
                        // A failed upload ends the chain: later files are not sent and insert is
                        // not called. Publishing again clears and rebuilds both lists.
                        dismissLoadingDialog();
                        super.onFail(error);
                    }
                });
    }

    private void insert() {
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject object = new JSONObject();
        object.put("memberId", userInfo.getMemberId());
        object.put("ugcTypeId", ugcType.getId());
        object.put("textContent", etContent.getText().toString().trim());
        // Pictures go as a JSON array string of URLs, e.g. ["u1","u2"]. For a video, index 0 is
        // the video and index 1, when present, is its cover.
        object.put("picUrl", isImg ? JSON.toJSONString(urlList) : "");
        object.put("videoUrl", isVideo() ? urlList.get(0) : "");
        object.put("thumb", isVideo() && urlList.size() > 1 ? urlList.get(1) : "");
        object.put("position", position);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/contribution/ugc/app/insert", object)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(response.getString("message"));
                        // Posts true under "refresh_ugc_list" for any observer of that key before
                        // the screen closes.
                        LiveDataBus.get().with("refresh_ugc_list").postValue(true);
                        finish();
                    }

                    @Override
                    protected void onFail(String error) {
                        dismissLoadingDialog();
                        super.onFail(error);
                    }
                });
    }
}
