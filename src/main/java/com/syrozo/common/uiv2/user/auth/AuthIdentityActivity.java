/*
 * Collects two identity photos and submits them for real-name verification. Tapping either photo
 * slot records that slot in currentPos, asks for camera and storage permission, and then opens the
 * Matisse image picker. The picked path is stored in mSelected at currentPos, and both image views
 * are refreshed. On submit, the agreement box and both slots are checked, each photo is compressed
 * and sent as a multipart part to realNameAuth, and the returned IdenBean is passed on to
 * IdentifyConfirmActivity.
 */
package com.syrozo.common.uiv2.user.auth;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthIdentityActivity extends HryBaseActivity {

    /**
     * iv_pic_1 shows the photo in slot 0 and iv_pic_2 the photo in slot 1, matching the indexes of
     * mSelected.
     */
    private ImageView iv_pic_1;
    private ImageView iv_pic_2;
    /**
     * Must be checked before clickEventSubmit will send anything.
     */
    private CheckBox cb_agree;
    private TextView mAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_check);
        ButterKnife.bind(this);
        setHeadTitle("身份校验");
        iv_pic_1 = findViewById(R.id.iv_pic_1);
        iv_pic_2 = findViewById(R.id.iv_pic_2);
        cb_agree = findViewById(R.id.cb_agree);
        mAgreement = findViewById(R.id.tv_agreement);
        // Tapping the agreement text opens the terms page in an in-app web screen built by
        // ActivityUtil.getWebIntent.
        mAgreement.setOnClickListener(v ->
                startActivity(ActivityUtil.getWebIntent(AuthIdentityActivity.this,
                        "https://portal.example/mobile/termsService.html#/", "COE私塾条款"))
        );
    }

    /**
     * requestEachCombined emits one combined result for both permissions, and granted is true only
     * when camera and storage are both allowed. If either permission is refused with "don't ask
     * again", rationale is false and the settings dialog is shown. A plain refusal does nothing,
     * so the user can tap the slot again to be asked once more.
     */
    private void requestPermission() {
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 已经获取权限
                        chooseImg();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // 拒绝权限请求，并不再询问
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * The settings screen is started with this code, but onActivityResult acts only on request
     * code 1, so coming back from settings triggers nothing here.
     */
    protected static final int PERMISSIONS_REQUEST_CODE = 0;

    private void openPermissionsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Opens this app's own details page in system settings, where the permissions can
                // be granted by hand.
                startActivityForResult(intent, PERMISSIONS_REQUEST_CODE);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Index of the slot the next picked image fills: 0 from clickEventOne and 1 from
     * clickEventTwo. It must be set before the picker result arrives.
     */
    private int currentPos = 0;
    /**
     * File paths of the picked photos, null until chosen: index 0 is the portrait side and index 1
     * the hand-held ID photo, as the submit messages state.
     */
    String[] mSelected = new String[2];

    /**
     * The picker allows only images, at most one, plus camera capture, and returns under request
     * code 1 to onActivityResult.
     */
    private void chooseImg() {
        Matisse.from(AuthIdentityActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider", "hryun818"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick has a result code other than RESULT_OK, so the slot keeps its earlier
        // photo.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // maxSelectable(1) means the first path is the only one.
            String s = list.get(0);
            // Picking again for the same slot replaces its path. Slots are never cleared.
            mSelected[currentPos] = s;
            fillImg();
        }
    }

    /**
     * Reloads both image views on every pick, not just the changed slot. Once a slot has a path,
     * its camera placeholder is hidden and the cover is shown; nothing here shows the placeholder
     * again.
     */
    private void fillImg() {
        GlideUtil.loadImage(this, mSelected[0], iv_pic_1);
        GlideUtil.loadImage(this, mSelected[1], iv_pic_2);
        if (!TextUtils.isEmpty(mSelected[0])) {
            findViewById(R.id.iv_camera_1).setVisibility(View.GONE);
            findViewById(R.id.tv_camera_1).setVisibility(View.GONE);
            findViewById(R.id.iv_camera_cover_1).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mSelected[1])) {
            findViewById(R.id.iv_camera_2).setVisibility(View.GONE);
            findViewById(R.id.tv_camera_2).setVisibility(View.GONE);
            findViewById(R.id.iv_camera_cover_2).setVisibility(View.VISIBLE);
        }
    }

    public void clickEventTwo(View view) {
        currentPos = 1;
        requestPermission();
    }


    public void clickEventOne(View view) {
        currentPos = 0;
        requestPermission();
    }

    /**
     * The checks run in order: agreement, then slot 0, then slot 1. The first one that fails shows
     * its toast and stops the submit.
     */
    public void clickEventSubmit(View view) {
        if (!cb_agree.isChecked()) {
            ToastManager.show("请先阅读并同意COE私塾条款");
            return;
        }
        if (TextUtils.isEmpty(mSelected[0])) {
            ToastManager.show("请上传人像面照片");
            return;
        }
        if (TextUtils.isEmpty(mSelected[1])) {
            ToastManager.show("请上传手持身份证照片");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("wenId", "sss").addFormDataPart("huifuContent", "sss");

        // Slots go in order 0 then 1. Each file is compressed with CompressHelper and added under
        // the same part name "file" with the original file name, so the server receives the
        // portrait part first.
        for (String item : mSelected) {
            File file = new File(item);
            File compressedImage = CompressHelper.getDefault(this).compressToFile(file);
            RequestBody requestFile =
                    MultipartBody.create(MediaType.parse("multipart/form-data"), compressedImage);
            builder.addFormDataPart("file", file.getName(), requestFile);
        }

        // bindToLifecycle ties the request to this activity's lifecycle. On success, the response
        // data goes to the confirm screen, and finish() removes this screen from the back stack.
        HryRepository.getInstance().realNameAuth(builder.build()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<IdenBean>>() {
                    @Override
                    public void onNext(HttpResult<IdenBean> ret) {
                        Intent intent = new Intent(AuthIdentityActivity.this, IdentifyConfirmActivity.class);
                        intent.putExtra("bean", ret.data);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to CommonObserver's shared handling.
                        super.onError(e);
                    }
                });
    }

}
