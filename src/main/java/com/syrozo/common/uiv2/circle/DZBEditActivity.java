/*
 * Screen for composing an entry of text plus up to nine images and posting it as one multipart
 * request. main reads the id and title from the launching intent, wires the text field and sets up
 * a three-column image grid whose add and delete callbacks edit mSelected. Adding asks for camera
 * and storage permission, then opens the Matisse picker, whose result under request code 1 is
 * appended to mSelected. submit checks the text, compresses every selected image and uploads them
 * with mId, closing the screen with RESULT_OK on success.
 */
package com.syrozo.common.uiv2.circle;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.question.QuestionImageAdapter;
import com.syrozo.common.uiv2.circle.question.TitlePopu;
import com.syrozo.common.widget.dialog.SnackBarUtil;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DZBEditActivity extends HryBaseActivity2 {

    /**
     * Read from the "id" intent extra, -1 when absent; sent as the totalId form field in submit.
     */
    private int mId;
    private String mTitle;

    TextInputEditText et_content;
    RecyclerView mRecyclerView;
    QuestionImageAdapter mAdapter;
    private Button btn_submit;

    /**
     * Local file paths of the chosen images in pick order; the picker's remaining quota is 9 minus
     * its size.
     */
    List<String> mSelected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_answer;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mId = getIntent().getIntExtra("id",-1);
        mTitle = getIntent().getStringExtra("title");
        setHeadTitle("写作业");
        et_content = findViewById(R.id.et_content);
        CommonUtils.EmojiFilter(this, et_content);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setText("提交");
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new QuestionImageAdapter(mSelected);
        // The position passed to onDelete is used directly as an index into mSelected, then the
        // whole grid is redrawn.
        mAdapter.setListener(new QuestionImageAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                mSelected.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd(View view) {
                requestPermission(view);
            }
        });

        // Splits a dp10 gutter across three columns: the first column gets half on its right, the
        // middle half on each side, the last half on its left, and every item a full dp10 below.
        // For example, adapter position 4 gives 4 % 3 = 1, the middle column. A view with no
        // adapter position returns -1, and -1 % 3 is -1 in Java, so only the bottom offset is set.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view) % 3;
                if (position == 0) {
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 2) {
                    outRect.left = AppContext.dp10 / 2;
                }
                outRect.bottom = AppContext.dp10;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows an explanation snackbar for whichever of camera and storage is not yet granted (none
     * when both are), then asks for both at once.
     */
    private void requestPermission(View view) {
        int mCameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int mStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 检查相机、存储权限
        if (!(mCameraPermission == PackageManager.PERMISSION_GRANTED) && !(mStoragePermission == PackageManager.PERMISSION_GRANTED)) {
            SnackBarUtil.show(this, view, "相机权限说明：", "用于拍照、扫码、上传图片等场景", "存储权限说明",
                    "用于APP写入/下载/保存/读取视频、图片、文件等场景");
        } else if (mCameraPermission == PackageManager.PERMISSION_GRANTED && !(mStoragePermission == PackageManager.PERMISSION_GRANTED)) {
            SnackBarUtil.show(this, view, "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等场景", "", "");
        } else if (!(mCameraPermission == PackageManager.PERMISSION_GRANTED) && mStoragePermission == PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, view, "相机权限说明：", "用于拍照、扫码、上传图片等场景", "", "");
        }

        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // requestEachCombined emits one result for the pair: granted only if both are granted, the
        // rationale case when a denial may still be asked again (nothing is done then), and
        // otherwise the settings dialog, since the system will no longer prompt.
        rxPermissions
                .requestEachCombined(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        // `permission.name` is granted !
                        chooseImg();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * Offers a jump to this app's system details page; it starts with request code 0, which
     * onActivityResult ignores, so returning from settings does not reopen the picker.
     */
    private void openPermissionsDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 0);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Opens the image picker with camera capture through the given FileProvider authority. The
     * limit shrinks as images build up: with 4 already chosen, only 5 more can be picked. Request
     * code 1 must match the check in onActivityResult.
     */
    private void chooseImg() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true) // 启用拍照功能
                .captureStrategy(
                        new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider", "hryun818")) // 配置拍照保存路径
                .maxSelectable(9 - mSelected.size())
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are appended; a cancelled picker or the return from
        // settings (code 0) leaves the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mSelected.addAll(Matisse.obtainPathResult(data));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty text stops submission with a toast even when images are attached; whitespace-only text
     * passes, since only emptiness is checked.
     */
    public void submit(View view) {
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)){
            ToastManager.show("请输入内容");
            return;
        }

        // totalId carries mId, so a screen opened without an "id" extra posts -1.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("totalId", String.valueOf(mId))
                .addFormDataPart("content", content);

        if (mSelected!=null && mSelected.size()>0){
            // Each image is compressed before upload, and all are added under the same part name
            // "file" with the original file's name rather than the compressed copy's.
            for (String url: mSelected){
                File file = new File(url);
                File file1 = CompressHelper.getDefault(DZBEditActivity.this).compressToFile(file);//压缩返回的File类型
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data") ,file1);
                builder.addFormDataPart("file",file.getName(), fileBody);
            }
        }

        // bindToLifecycle ties the request to this activity's lifecycle; on success a toast is
        // shown and RESULT_OK is returned to the caller before the screen closes, while errors go
        // to CommonObserver's own handling.
        HryRepository.getInstance()
                .addClassContent(builder.build())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("发布成功！");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Created lazily by showPopu and reused afterwards, so its title is set only once, on first
     * creation.
     */
    TitlePopu mPopu;

    private void showPopu() {
        if (mPopu == null) {
            mPopu = new TitlePopu(this);
            mPopu.setTitle(mTitle);
            mPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setHeadTitle2(mTitle);
                }
            });
        }
        // The header title is blanked while the popup is showing and set back to mTitle by the
        // dismiss listener.
        setHeadTitle2("");
        mPopu.show(findViewById(R.id.head_layout));
    }
}
