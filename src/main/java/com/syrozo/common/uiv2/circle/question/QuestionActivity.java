/*
 * Lets a user write a question with a required title, optional content and pictures, then uploads
 * it as one multipart request. Picked image paths live in mSelected, which the three-column grid
 * adapter shows. The adapter's add cell asks for camera and storage permission together; a grant
 * opens the Matisse picker, and onActivityResult appends the returned paths to the same list. Its
 * delete callback removes from that list. submit compresses each picture, posts everything and
 * closes the screen on success.
 */
package com.syrozo.common.uiv2.circle.question;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class QuestionActivity extends HryBaseActivity2 {

    TextInputEditText et_title, et_content;
    RecyclerView mRecyclerView;
    /**
     * Ordered paths of the picked images; the adapter is built on this list, and every change here
     * is followed by notifyDataSetChanged so the grid stays in step.
     */
    List<String> mSelected=new ArrayList<>();
    QuestionImageAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("我要提问");
        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);

        CommonUtils.EmojiFilter(this, et_content);
        CommonUtils.EmojiFilter(this, et_title);

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new QuestionImageAdapter(mSelected);
        mAdapter.setListener(new QuestionImageAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // The position comes from the adapter and indexes mSelected directly, so the grid
                // must list images in the same order as this list.
                mSelected.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd(View view) {
                requestPermission(view);
            }
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Splits one dp10 gap between neighbouring columns and leaves the outer edges
                // bare: column 0 gets half on its right, column 1 half on each side, column 2 half
                // on its left. For example, position 4 gives remainder 1, the middle column. Every
                // cell also gets a full dp10 below it.
                int remainder = parent.getChildAdapterPosition(view) %3;
                if(remainder==0){
                    outRect.right= AppContext.dp10/2;
                }else if(remainder==1){
                    outRect.left= AppContext.dp10/2;
                    outRect.right= AppContext.dp10/2;
                }else if(remainder==2){
                    outRect.left= AppContext.dp10/2;
                }
                outRect.bottom=AppContext.dp10;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Shown only when the combined permission was refused and no rationale should be shown; the
     * positive button opens this app's system settings page.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");

        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Request code 0 is not handled in onActivityResult, so returning from settings
                // changes nothing until the user taps add again.
                startActivityForResult(intent,0);
            }

        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    private void requestPermission(View view) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined merges both permissions into one result, which is granted only if
        // camera and storage are both granted.
        rxPermissions
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        chooseImg();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                    } else {
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * The picker limit keeps the total at nine: with 4 paths already in mSelected it allows 5
     * more.
     */
    private void chooseImg() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider","hryun818"))
                .maxSelectable(9-mSelected.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 1 with RESULT_OK adds paths; a cancelled picker leaves
        // the list as it was.
        if(requestCode==1&&resultCode==RESULT_OK){
            List<String> result = Matisse.obtainPathResult(data);
            mSelected.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the title is checked; empty content is still sent as an empty form field.
     */
    public void submit(View view) {
        String title = et_title.getText().toString();
        if(TextUtils.isEmpty(title)) {
            ToastManager.show("请输入问题标题");
            return;
        }
        String content = et_content.getText().toString();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data"));

        builder.addFormDataPart("title", title)
                .addFormDataPart("content", content);

        // 添加图片信息
        if(mSelected!=null&&mSelected.size()>0) {
            // Each picture is compressed on the calling thread before the request is built, and
            // every one goes in a part named "file" under the original file's name, not the
            // compressed file's name.
            for (String imgPath : mSelected) {
                // 创建文件
                File file = new File(imgPath);
                File compressedImageFile = CompressHelper.getDefault(this).compressToFile(file);
                RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }

        // A successful response shows a toast and closes the screen; errors are passed on to the
        // base observer without extra handling.
        HryRepository.getInstance().insertWenda(builder.build())
                .compose(this.<HttpResult<Object>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> s) {
                        ToastManager.show("发布成功！");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
