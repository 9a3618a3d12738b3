package com.jalrirex.luxurystore.main.camera;

import android.content.ContentResolver;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The host's gallery can't decode a picture file: it keeps a saved picture as a gallery does and
 * answers with its content address, or fails as the platform does for a missing file.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {
    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
            throws java.io.FileNotFoundException {
        if (!new File(imagePath).isFile()) {
            throw new java.io.FileNotFoundException(imagePath);
        }
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + Math.abs(imagePath.hashCode());
    }
}
