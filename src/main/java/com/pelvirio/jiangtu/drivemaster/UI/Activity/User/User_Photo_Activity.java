/*
 * Lets the user replace the avatar. A click on take_photo starts the camera writing into a fixed
 * app file, and a click on choose_photo opens a content picker. onActivityResult turns either
 * result into an image/jpeg request body for upload(). upload() posts it as a multipart form with
 * the session id read in initData, shows mLoading while the call runs, and closes the screen only
 * on a confirmed success.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.photo.Photo;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改头像
 * Shows the current avatar (the "photo" extra, absent when there is none) and uploads a new one,
 * taken with the camera or chosen from the gallery. The settings screen reloads the photo when it
 * resumes.
 */
public class User_Photo_Activity extends BaseActivity {
    /**
     * The request codes route each result in onActivityResult back to the camera or the picker.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Must match the authorities of Utils.MyFileProvider in the manifest.
     */
    private static final String AUTHORITY = "com.pelvirio.jiangtu.drivemaster.fileprovider";

    private ImageView back;
    private TextView baseTitle;
    private ImageView userPhoto;
    private TextView takePhoto;
    private TextView choosePhoto;
    /**
     * Read from preferences in initData. AsharedPreference.get returns "" when no session is
     * stored, never null.
     */
    private String jsessionid;
    private Dialog mLoading;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.user_photo_activity;
    }

    @Override
    public void initView() {
        back = findView(R.id.back);
        baseTitle = findView(R.id.base_title);
        userPhoto = findView(R.id.user_photo);
        takePhoto = findView(R.id.take_photo);
        choosePhoto = findView(R.id.choose_photo);
        baseTitle.setText("修改头像");
        back.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        // Created once here and shown again for each upload. Building it in initView means the
        // dialog exists before any click can trigger an upload.
        mLoading = CustomProgressDialog.createLoadingDialog(this, "正在上传头像");
    }

    @Override
    public void initData() {
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        String photo = getIntent().getStringExtra("photo");
        // Without a photo the default avatar stays.
        if (!TextUtils.isEmpty(photo)) {
            Picasso.with(getBaseContext()).load(photo).placeholder(R.mipmap.morentouxiang).into(userPhoto);
        } else {
            userPhoto.setImageResource(R.mipmap.morentouxiang);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.take_photo:
                takePhoto();
                break;
            case R.id.choose_photo:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PHOTO);
                break;
        }
    }

    /**
     * The camera writes into getPhotoFile() through a content URI of MyFileProvider.
     */
    private void takePhoto() {
        // FileProvider.getUriForFile throws IllegalArgumentException if the file is not under a
        // path configured for this authority.
        Uri uri = FileProvider.getUriForFile(this, AUTHORITY, getPhotoFile());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The clip data carries the grant to the camera on every version.
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * A fixed name, so the file is found again after the camera returns, even if this activity was
     * recreated meanwhile. It lies under the paths of res/xml/file_paths.xml.
     */
    private File getPhotoFile() {
        // getExternalFilesDir returns null when external storage is unavailable. The cache
        // directory then holds the file instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getCacheDir();
        }
        // The result of mkdirs is not checked. If the directory cannot be made, the camera write
        // fails later.
        dir.mkdirs();
        return new File(dir, "user_photo.jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                // The body is built from the file, so OkHttp reads its bytes while sending, after
                // the camera has written them.
                upload(RequestBody.create(MediaType.parse("image/jpeg"), getPhotoFile()));
                break;
            case CHOOSE_PHOTO:
                if (data != null && data.getData() != null) {
                    try {
                        // A picked image is read fully into memory first, because a content URI
                        // cannot be handed to OkHttp as a File.
                        upload(RequestBody.create(MediaType.parse("image/jpeg"), readBytes(data.getData())));
                    } catch (IOException e) {
                        Toast.makeText(getBaseContext(), "读取图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private byte[] readBytes(Uri uri) throws IOException {
        // openInputStream may return null for a provider without data. That case becomes an
        // IOException so the caller shows the same toast.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The content is copied in 8192-byte chunks until read returns -1. The finally block
            // closes the stream even if a read throws.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * 上传头像的接口
     */
    private void upload(RequestBody image) {
        // The form has a single part named file with the filename user_photo.jpg, whatever the
        // image's source.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "user_photo.jpg", image)
                .build();
        LoginApi service = RetrofitService.createService(LoginApi.class);
        Call<Photo> call = service.SettingUserPhoto(jsessionid, true, body);
        // The dialog can be dismissed, but the call keeps running, and its callback still cancels
        // the dialog and may finish the screen.
        mLoading.setCancelable(true);
        mLoading.show();
        call.enqueue(new Callback<Photo>() {
            @Override
            public void onResponse(Call<Photo> call, Response<Photo> response) {
                mLoading.cancel();
                // The screen closes only when the server confirms; on a refusal the server
                // message is shown and another picture can be tried.
                if (response.isSuccessful() && Boolean.TRUE.equals(response.body().getSuccess())) {
                    Toast.makeText(getBaseContext(), "头像修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response.body() != null) {
                    Toast.makeText(getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Photo> call, Throwable t) {
                // onFailure covers network errors and responses that could not be converted to
                // Photo.
                mLoading.cancel();
                Toast.makeText(getBaseContext(), "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
