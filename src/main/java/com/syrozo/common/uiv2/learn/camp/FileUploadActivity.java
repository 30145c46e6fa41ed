/*
 * Lets the user view and upload a single document for a camp homework item. The item arrives as a
 * serializable "connect" extra; its sign picks the screen title and button labels, and its ossName
 * decides between the not-yet-uploaded and uploaded states in refreshPage. Tapping the upload
 * button opens a single-choice file picker limited by verify. The chosen path comes back through
 * onActivityResult to upload, which posts a multipart form and replaces the item with the server's
 * answer. On back, the updated item is returned to the caller only if an upload succeeded.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseMyStudySchedule.HomeworkInfoList;
import com.syrozo.common.uiv2.ActivityUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadActivity extends HryBaseActivity {

    @BindView(R2.id.iv_file)
    ImageView ivFile;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.btn_upload)
    Button btnUpload;
    /**
     * Homework item being shown; null when the intent carried no "connect" extra, in which case
     * the page keeps its layout defaults.
     */
    private HomeworkInfoList mConnect;
    /**
     * Set only after a successful upload; decides whether onBackPressed returns a result.
     */
    boolean setResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_upload_activity);
        ButterKnife.bind(this);
        // Default title, kept when the extra is missing or its sign matches none of the three
        // cases.
        setHeadTitle("上传文件");
        HomeworkInfoList homeworkInfoList = (HomeworkInfoList) getIntent().getSerializableExtra("connect");
        mConnect = homeworkInfoList;
        if (mConnect != null) {
            switch (mConnect.sign) {
                case "resume":
                    setHeadTitle("上传简历");
                    break;
                case "document_upload":
                    setHeadTitle("上传文件");
                    break;
                case "super_resume":
                    setHeadTitle("上传超级简历");
                    break;
            }
            refreshPage();
        }
    }

    private void refreshPage() {
        // An empty or null stored file name means nothing has been uploaded yet.
        if (TextUtils.isEmpty(mConnect.ossName)) {
            ivFile.setImageResource(R.mipmap.icon_fileupload_default);
            tvName.setVisibility(View.GONE);
            tvTime.setText("您还没有上传文件");
            switch (mConnect.sign) {
                case "resume":
                    btnUpload.setText("上传简历");
                    break;
                case "document_upload":
                    btnUpload.setText("上传文件");
                    break;
                case "super_resume":
                    btnUpload.setText("上传超级简历");
                    break;
            }
        } else {
            ivFile.setImageResource(R.mipmap.icon_file_upload_uploaded);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(mConnect.ossName);
            // The upload time is shown as the server's createTime string followed by a suffix,
            // with no formatting.
            tvTime.setText(mConnect.createTime + "上传");
            switch (mConnect.sign) {
                case "resume":
                    btnUpload.setText("重新上传简历");
                    break;
                case "document_upload":
                    btnUpload.setText("重新上传文件");
                    break;
                case "super_resume":
                    btnUpload.setText("重新上传超级简历");
                    break;
            }
        }
    }

    @OnClick({R2.id.btn_upload, R2.id.iv_file})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_upload) {
            FilePickerManager.INSTANCE
                    .from(this)
                    .filter(new AbstractFileFilter() {
                        @Override
                        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData) {
                            ArrayList<FileItemBeanImpl> fileBeans = new ArrayList<>();
                            for (int i = 0; i < listData.size(); i++) {
                                String filePath = listData.get(i).getFilePath();
                                if (listData.get(i).isDir() || verify(filePath)) {
                                    fileBeans.add(listData.get(i));
                                }

                            }
                            return fileBeans;
                        }
                    })
                    .enableSingleChoice()
                    .forResult(10401);
        } else if (view.getId() == R.id.iv_file) {
            // Opening the file needs both an item and a non-empty url; otherwise the tap does
            // nothing.
            if (mConnect != null && !TextUtils.isEmpty(mConnect.url)) {
                startActivity(ActivityUtil.getFileBrowIntent(this, mConnect.url));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10401 && resultCode == RESULT_OK) {
            // The picker result is read from the library's singleton rather than from the intent;
            // only the first path is used, which matches single-choice mode.
            List<String> list = FilePickerManager.INSTANCE.obtainData();
            if (list != null) {
                if (list.size() > 0) {
                    upload(list.get(0));
                }
            }
        }
    }

    /**
     * Takes the text after the last dot and accepts it only if it is exactly one of nine lowercase
     * extensions; a path with no dot is rejected. For example "/sd/cv.final.pdf" yields "pdf" and
     * passes, while "report.PDF" yields "PDF" and fails because the comparison is case-sensitive.
     */
    public boolean verify(String path) {
        if (!path.contains(".")) {
            return false;
        }
        String substring = path.substring(path.lastIndexOf(".") + 1);
        if (substring.equals("doc") || substring.equals("docx") || substring.equals("txt") || substring.equals("xls") || substring.equals("pdf") ||
                substring.equals("png") || substring.equals("jpg") || substring.equals("ppt") || substring.equals("xlsx")) {
            return true;
        } else {
            return false;
        }
    }

    private void upload(String url) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data"));
        // campId, connectId and sign of the current item identify which homework record the file
        // is attached to.
        builder.addFormDataPart("campId", String.valueOf(mConnect.campId))
                .addFormDataPart("connectId", String.valueOf(mConnect.connectId))
                .addFormDataPart("sign", mConnect.sign);
        File file = new File(url);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        try {
            // The file name is URL-encoded as UTF-8 before it goes into the part header, so
            // non-ASCII names are sent percent-encoded.
            builder.addFormDataPart("file", URLEncoder.encode(file.getName(), "utf-8"), fileBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HryRepository.getInstance().addHomeworkConnect(builder.build())
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HomeworkInfoList>>() {
                    @Override
                    public void onNext(HttpResult<HomeworkInfoList> listHttpResult) {
                        ToastManager.show("上传成功！");
                        setResult = true;
                        // The server's item replaces the local one, so refreshPage shows the new
                        // name and time and the back result carries it.
                        mConnect = listHttpResult.data;
                        refreshPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (setResult) {
            Intent intent = new Intent();
            intent.putExtra("connect", mConnect);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
