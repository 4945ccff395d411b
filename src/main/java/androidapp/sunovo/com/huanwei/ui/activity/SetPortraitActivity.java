/*
 * Screen that replaces the user's portrait with a gallery image or a camera photo, cropped to a
 * square, then shrunk and saved locally before confirming. The upload button opens a popup whose
 * choice starts the gallery pick (111) or the camera (222). Both results feed startCrop (333), and
 * the crop result is scaled, compressed, shown, and written to a file once storage permission is
 * held. The confirm button sends the saved file's path to the presenter only when hasNewPortrait
 * and portraitPath allow it. If permission is missing, onRequestPermissionsResult resumes the
 * save, or closes the screen on denial.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SetPortraitActivityPresenter;
import androidapp.sunovo.com.huanwei.selcontrol.UploadPopupWindow;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.MediaUtils;
import androidapp.sunovo.com.huanwei.utils.PermissionUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;
import com.lib.socialize.share.image.ImageCompressUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 设置个人头像
 */

@RequiresPresenter(SetPortraitActivityPresenter.class)
public class SetPortraitActivity extends NavigationBarActivity<SetPortraitActivityPresenter> {

    /**
     * Shows the portrait from the launching intent, then each new cropped bitmap.
     */
    @Bind(R.id.portrait) SimpleDraweeView portrait;

    /**
     * This activity itself, stored in onCreateView and used to build the popup.
     */
    private Context context;
    private UploadPopupWindow popupWindow;
    private String portraitUrl;
    /**
     * Absolute path of the last saved portrait file; stays null until saveAndShowPortrait writes
     * one.
     */
    String portraitPath;
    /**
     * Latest compressed crop result, kept so the save can resume after a permission prompt.
     */
    Bitmap portraitBitmap;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult does not compare
     * against it.
     */
    private final int permissionRequestCode = 666;
    /**
     * Set to 1 on any activity result, even a cancelled pick; confirming sends portraitPath only
     * once a portrait has been saved.
     */
    int hasNewPortrait = 0;

    /**
     * Left title cancels without sending; right title confirms and may send.
     */
    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.edit_portrait);
        setLeftTitle(R.string.cancle);
        setRightTitle(R.string.confirm);
    }

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.setportraitactivity,null);
        ButterKnife.bind(this, view);

        portraitUrl = getIntent().getExtras().getString("portrait");
        if (portraitUrl.startsWith("http")){
            portrait.setImageURI(Uri.parse(portraitUrl));
        } else {
            portrait.setImageURI(Uri.parse("file://"+portraitUrl));
        }
        context = this;
        return view;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Logs the analytics event on every confirm and sends only when a portrait file was
        // written; the screen closes either way.
        Analytics.onEvent(this,"login_visitor_header");
        if(hasNewPortrait == 1 && portraitPath != null) {
            getPresenter().sendSetPortraitMsg(portraitPath);
        }
        finish();
    }

    @OnClick(R.id.upload)
    public void setSetportrait_pload() {
        popupWindow = new UploadPopupWindow(context, popupClickListener);
        // Anchored at bottom centre of the mainLayout view, which must exist in this window.
        popupWindow.showAtLocation(findViewById(R.id.mainLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses before starting the chosen activity; each result returns to
            // onActivityResult under its request code.
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.photo:
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 111);
                    break;
                case R.id.photograph:
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                    // The camera writes its output to avatarImage.jpg in the external storage root
                    // instead of returning a thumbnail.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                    startActivityForResult(intent, 222);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        hasNewPortrait = 1;
        // resultCode is not examined; each branch is chosen by requestCode alone.
        switch (requestCode) {
            case 111:
                try {
                    // A cancelled pick delivers null data; the resulting NullPointerException is
                    // caught and no crop starts.
                    startCrop(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case 222:
                // Crops avatarImage.jpg under MediaUtils.getStoragePath().
                Uri uri = Uri.fromFile(new File(MediaUtils.getStoragePath() + "/avatarImage.jpg"));
                startCrop(uri);
                break;
            case 333:
                // Null data is skipped, so no crop result is handled.
                if (data != null) {
                    handleCropResult(data);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startCrop(Uri uri) {
        // Asks a crop activity for a 1:1 region scaled to 300x300, returned inline as a bitmap in
        // the data extra because return-data is set; the result comes back under 333.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);//取消人脸识别
        intent.putExtra("circleCrop", "false");//方形的
        startActivityForResult(intent, 333);
    }

    private void handleCropResult(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // Fits the crop within 150x150 and compresses it toward 30720 bytes, then decodes the
            // bytes back so the shown and saved bitmap is the compressed one; an empty result
            // yields a null bitmap.
            portraitBitmap = bytesToBitmap(scaleAndCompress((Bitmap) extras.getParcelable("data"),30720, 150, 150, false));
            portrait.setImageBitmap(portraitBitmap);
            // Without permission the save is deferred: checkStoragePermission starts the request
            // and onRequestPermissionsResult saves portraitBitmap later.
            if (checkStoragePermission()){
                saveAndShowPortrait(portraitBitmap);
            }
        }
    }


    /**
     * Returns compressed bytes, or an empty array for a null or recycled source or a failed
     * compression; callers test the length rather than null.
     */
    public byte[] scaleAndCompress(Bitmap srcBitmap, int compressBytes, int targetWidth, int targetHeight, boolean isSquare) {

        byte[] targetBytes;
        if (srcBitmap == null) {
            targetBytes = new byte[0];
        } else if (srcBitmap.isRecycled()) {
            targetBytes = new byte[0];
        } else {
            // Keeps the aspect ratio by dividing both sides by the ratio from getScaleRatio, e.g.
            // a 300x300 source with ratio 2.0 becomes 150x150; with isSquare true the target size
            // is used as given.
            if (isSquare == false) {
                int srcWidth = srcBitmap.getWidth();
                int srcHeight = srcBitmap.getHeight();

                double ratio = ImageCompressUtils.getScaleRatio(targetWidth, targetHeight, srcWidth, srcHeight);
                targetWidth = (int) (srcWidth / ratio);
                targetHeight = (int) (srcHeight / ratio);
            }

            Bitmap destBitmap = Bitmap.createScaledBitmap(srcBitmap, targetWidth, targetHeight, true);
            // createScaledBitmap returns the source itself when no scaling is needed, so the
            // source is recycled only when a new bitmap was made. Callers must not use srcBitmap
            // after this method.
            if (destBitmap != srcBitmap) {
                srcBitmap.recycle();
            }

            targetBytes = ImageCompressUtils.compressToBytes(destBitmap, compressBytes, true);
            if (targetBytes == null) {
                targetBytes = new byte[0];
            }
        }

        return targetBytes;
    }

    public Bitmap bytesToBitmap(byte[] bytes) {
        Bitmap avatarBitmap = null;
        // Empty input maps to null without decoding; decodeByteArray can also return null for
        // bytes it cannot decode.
        if (bytes.length != 0) {
            avatarBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return avatarBitmap;
    }

    public void saveAndShowPortrait(Bitmap portraitBitmap){
        // A null bitmap restores the original portrait from portraitUrl instead of saving.
        if (portraitBitmap == null){
            portrait.setImageURI(Uri.parse(portraitUrl));
        } else {
            // The timestamped name gives each save its own file; the exists/delete check only
            // matters on a clash within the same millisecond.
            File file = new File(MediaUtils.getStoragePath() + "/" + System.currentTimeMillis() + ".jpg");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                portraitBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                // Assigned only after the write completes, so a failed write leaves portraitPath
                // as it was for onRightClick.
                portraitPath = file.getAbsolutePath();
                portrait.setImageBitmap(portraitBitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.verifyPermissions(grantResults);
        // Handles every request code the same way: when verifyPermissions accepts the results, the
        // pending bitmap is saved; otherwise a failure toast shows and the screen closes.
        if (PermissionUtils.verifyPermissions(grantResults)){
            AppUtils2.showToastResId(R.string.set_suc);
            saveAndShowPortrait(portraitBitmap);
        } else {
            AppUtils2.showToastResId(R.string.set_fail);
            finish();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean checkStoragePermission() {
        boolean bl = true;
        // Returns true only when write access is already held; otherwise it starts a request and
        // returns false, so the caller waits for onRequestPermissionsResult.
        if (!PermissionUtils.hasPermissions((Context) this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            // When shouldShowRationale is false, an explanatory dialog comes first and its confirm
            // button issues the request; otherwise the request is made directly.
            if (!PermissionUtils.shouldShowRationale(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                showPermissionDialog(getResources().getString(R.string.permission_message),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(SetPortraitActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        permissionRequestCode);
                            }
                        });
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
            }
            bl = false;
        }
        return bl;
    }

    private void showPermissionDialog(String string, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(string)
                .setPositiveButton(R.string.confirm, onClickListener)
                .setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining the explanation closes the screen without saving.
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with DCAgent.pause in onPause so the tracking agent sees each resume and pause of
        // this screen.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
}
