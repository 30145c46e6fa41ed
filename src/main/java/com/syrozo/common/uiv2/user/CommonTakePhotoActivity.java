/*
 * Base activity that obtains an image from the camera or the gallery, crops it, and hands the
 * cropped file to subclasses through onResult. attemptShow asks for camera and storage permission,
 * then shows a popup to choose the source. A camera shot is written to picFile and a gallery pick
 * returns a content URI; either one is sent to the system crop intent. Its output path is
 * remembered in avatarName, so onActivityResult goes from PHOTO_GRAPH or PHOTO_RESOULT to a crop
 * and from PHOTO_ZOOM to onResult. Subclasses may set footView to anchor the popup.
 */
package com.syrozo.common.uiv2.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.aliyun.svideo.common.utils.FileUtils;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.utils.widgets.widget.ChangeAvatarPopu;
import com.syrozo.common.uiv2.HryunConstant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class CommonTakePhotoActivity extends HryBaseActivity {
    /*************普通相机*****************/
    protected View footView;
    /**
     * Set in onCreate to the app directory plus the picture subfolder; both the camera file and
     * the crop output go here.
     */
    protected String filePath = "";
    protected String fileName = "";
    //主要用来获取权限
    protected static final int PERMISSIONS_REQUEST_CODE = 0;
    /**
     * Request codes that onActivityResult switches on; PHOTO_RESOULT is the gallery pick, and
     * PHOTO_ZOOM is the crop.
     */
    protected static final int PHOTO_GRAPH = 1;// 拍照
    protected static final int PHOTO_ZOOM = 2; // 缩放
    protected static final int PHOTO_RESOULT = 3;// 结果
    protected static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Set each time a crop starts and read when PHOTO_ZOOM returns, so it must not change in
     * between.
     */
    protected String avatarName = "";
    private int outputX = 132;
    private int outputY = 132;
    private int aspectX = 1;
    private int aspectY = 1;
    /**
     * Null until the camera is chosen; the PHOTO_GRAPH case checks it.
     */
    protected File picFile = null;//拍照生成图片的文件

    ChangeAvatarPopu mPopu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = FileUtils.getDir(getApplicationContext()) + HryunConstant.PICTURE_DIR_PATH;
        // Fixed once per activity instance, so every camera shot here writes to the same file.
        fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(filePath);
        if (!file.exists()) {
            // mkdir creates only the last folder; if its parent does not exist, nothing is
            // created.
            file.mkdir();
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    protected void attemptShow() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // Combined result: granted only when both permissions are. A denial that can
                    // still be asked again does nothing, and only a denial without rationale leads
                    // to the settings dialog.
                    if (permission.granted) {
                        showAvatarPopu();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        openPermissionsDialog();
                    }
                });
    }

    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = "需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！";
        builder.setMessage(message);
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Request code 0 falls to the default case in onActivityResult, so returning from
                // settings does nothing and the user must start attemptShow again.
                startActivityForResult(intent, PERMISSIONS_REQUEST_CODE);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void showAvatarPopu() {
        // Created once and reused; either choice dismisses it after starting the matching intent.
        if (mPopu == null) {
            mPopu = new ChangeAvatarPopu(this);
            mPopu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.camera) {
                        selectCamera();
                    } else if (id == R.id.gallery) {
                        selectGallery();
                    }
                    mPopu.dismiss();
                }
            });
        }
        // Without footView the popup anchors on R.id.ll_content, so a subclass layout must contain
        // that view.
        if (footView != null) {
            mPopu.show(footView);
        } else {
            mPopu.show(findViewById(R.id.ll_content));
        }


    }

    private void selectCamera() {
        // The camera app writes the photo to this file; PHOTO_GRAPH later reads its length, and 0
        // (missing or empty) starts no crop.
        picFile = new File(filePath, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
        startActivityForResult(intent, PHOTO_GRAPH);
    }

    private void selectGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_UNSPECIFIED);
        startActivityForResult(intent, PHOTO_RESOULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each case decides by its own output, such as a file length or
        // null data.
        switch (requestCode) {
            case PHOTO_GRAPH://拍照
                if (picFile != null && picFile.length() > 0) {
                    startPhotoZoom(Uri.fromFile(picFile));
                }
                break;
            case PHOTO_ZOOM://截图
                // Built from avatarName, which startPhotoZoom set when it launched the crop.
                File file = new File(filePath, avatarName);
                if (file.length() > 0) {
                    onResult(file);
                }
                break;
            case PHOTO_RESOULT:
                // A cancelled gallery pick returns null data, so no crop starts.
                if (data == null) {
                    return;
                }
                startPhotoZoom(data.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Empty by default; subclasses override it to receive the cropped file.
     */
    public void onResult(File file) {

    }


    protected void setOutput(int x, int y) {
        outputX = x;
        outputY = y;
    }

    protected void setAspect(int x, int y) {
        aspectX = x;
        aspectY = y;
    }

    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A new timestamped name per crop, so one crop's output is not overwritten by the next.
        avatarName = System.currentTimeMillis() + "_avatar.jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(filePath, avatarName)));
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());// 图片格式
        startActivityForResult(intent, PHOTO_ZOOM);
    }
}
