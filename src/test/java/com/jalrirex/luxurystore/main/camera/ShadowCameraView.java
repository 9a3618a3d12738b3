package com.jalrirex.luxurystore.main.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

/**
 * The host has no camera: a shot answers as a camera does, with a JPEG of 600 x 600 px handed to
 * the view's own callbacks, which pass it to the screen's listeners on the main thread.
 */
@Implements(CameraView.class)
public class ShadowCameraView extends ShadowViewGroup {
    @RealObject
    private CameraView view;

    @Implementation
    protected void takePicture() {
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(140, 109, 79));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.data = jpeg.toByteArray();
        stub.size = new Size(600, 600);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        ((CameraEngine.Callback) ReflectionHelpers.getField(view, "mCameraCallbacks")).dispatchOnPictureTaken(stub);
    }
}
