/*
 * Lets the user write an answer to the question whose id arrives in the "id" extra, attach up to
 * nine images, and post it all as one multipart form. mSelected is shared by the grid adapter, the
 * picker result and submit, so each of those sees the others' changes. Tapping the add cell runs
 * requestPermission, then chooseImg, then onActivityResult with request code 1, which appends the
 * picked paths. submit compresses each image and uploads the form. Tapping the header title shows
 * a TitlePopu with the title and blanks the header until the popup is dismissed.
 */
package com.syrozo.common.uiv2.circle.question;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * 回复/我要回答
 */
public class AnswerActivity extends HryBaseActivity2 {
    /**
     * The adapter gets this same list instance, so every add or remove here must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    List<String> mSelected=new ArrayList<>();
    RecyclerView mRecyclerView;
    QuestionImageAdapter mAdapter;
    TitlePopu mPopu;
    TextInputEditText et_content;
    /**
     * Defaults to -1 when the extra is missing, and that value is still posted as wenId.
     */
    private int mId;
    private String mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_answer;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mId= getIntent().getIntExtra("id",-1);
        mTitle=getIntent().getStringExtra("title");
        // The fallback title is stored in mTitle, so the popup and the restore-on-dismiss use it
        // too.
        if(TextUtils.isEmpty(mTitle)){
            mTitle="我要回答";
        }
        setHeadTitle2(mTitle);
        et_content=findViewById(R.id.et_content);
        CommonUtils.EmojiFilter(this,et_content);
        mRecyclerView=findViewById(R.id.recyclerview);
        // The item decoration below assumes exactly three columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mAdapter=new QuestionImageAdapter(mSelected);
        mAdapter.setListener(new QuestionImageAdapter.OnClickListener() {
            @Override
            public void onDelete(int pos) {
                // pos indexes mSelected, and removing it shifts every later path, hence the full
                // refresh.
                mSelected.remove(pos);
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
                // The column comes from the adapter position modulo 3. Position 4 is column 1 and
                // gets half of dp10 on both sides, while columns 0 and 2 get half only on their
                // inner edge, so adjacent cells end up dp10 apart. A position of -1 gives -1 in
                // Java, which matches no branch, so only the bottom gap is set.
                int position = parent.getChildAdapterPosition(view) % 3;
                if (position == 0) {
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 1 ) {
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

    //动态权限申请
    private void requestPermission(View view) {
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionStorage = ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The snackbar explains only the permissions still missing, and none shows when both are
        // granted. The request below runs every time regardless.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionStorage != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, view, "相机权限说明：", "用于拍照、扫码、上传图片等场景","存储权限说明","用于APP写入/下载/保存/读取视频、图片、文件等场景");
        } else if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionStorage != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, view, "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等场景","","");
        } else if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionStorage == PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, view, "相机权限说明：", "用于拍照、扫码、上传图片等场景","","");
        }

        // requestEachCombined emits one result that is granted only if both permissions are. If
        // rationale is false after a denial, the user chose not to be asked again, so the settings
        // dialog is offered. A plain denial does nothing.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // Hides the explanatory snackbar whatever the outcome.
                    SnackBarUtil.dis();
                    if (permission.granted) {
                       chooseImg();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        //已经禁止提示了
                        openPermissionsDialog();
                    }
                });
    }
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system details page. Request code 0 is ignored by
                // onActivityResult, which reacts only to 1.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 0);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void chooseImg(){
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider", "hryun818"))
                .maxSelectable(9-mSelected.size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the list unchanged.
        if (requestCode == 1 && resultCode==RESULT_OK){
            List<String> tempList = Matisse.obtainPathResult(data);
            mSelected.addAll(tempList);
            mAdapter.notifyDataSetChanged();
        }
    }
    public void submit(View view){
        String content = et_content.getText().toString();
        // Blank text blocks submission even when images are attached.
        if(TextUtils.isEmpty(content)){
            ToastManager.show("请输入内容");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("wenId", String.valueOf(mId))
                .addFormDataPart("huifuContent",content);
        if(mSelected!=null&&mSelected.size()>0){
            for (String path : mSelected) {
                File oldFile = new File(path);
                // Each image is compressed to a new file on the thread that called submit, before
                // the request is built. The part keeps the original file's name.
                File newFile = CompressHelper.getDefault(this).compressToFile(oldFile);
                RequestBody body = MultipartBody.create(MediaType.parse("multipart/form-data"), newFile);
                // Every image uses the same part name "file", so the form carries that field once
                // per image.
                builder.addFormDataPart("file", oldFile.getName(), body);
            }
        }


        HryRepository.getInstance()
                .huifuWenda(builder.build())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> value) {
                        // onNext does not inspect the returned HttpResult. Any delivered value
                        // shows the success toast and closes the screen.
                        ToastManager.show("发布成功！");
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to CommonObserver's handling, and the screen stays open with
                        // the text and images kept.
                        super.onError(t);
                    }
                });
    }
    @Override
    public void onTitleClick() {
        super.onTitleClick();
        showPopu();
    }

    private void showPopu(){
        // The popup is built once and reused on later title clicks.
        if(mPopu==null){
            mPopu=new TitlePopu(this);
            mPopu.setTitle(mTitle);
            mPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Puts the title back, because showPopu blanks the header before showing.
                    setHeadTitle2(mTitle);
                }
            });
        }
        setHeadTitle2("");
        mPopu.show(findViewById(R.id.head_layout));

    }
}
