/*
 * Reads and writes UTF-8 text files relative to the app's private files directory. writeFile
 * creates any missing parent folders and replaces existing content.
 */
package com.alipay.ams.component.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files under the app's files directory.
 */
public class FileUtils {

    public static String readFile(Context context, String path) throws Exception {
        File file = new File(context.getFilesDir(), path);
        if (!file.exists()) {
            // Gives null, not an exception, for a missing file; I/O errors still propagate.
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // A read may return fewer bytes than asked for, so the loop continues until the buffer
            // is full or the stream ends. If the file shrank in the meantime, only the bytes
            // actually read are decoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        }
    }

    public static void writeFile(Context context, String content, String path) throws Exception {
        File file = new File(context.getFilesDir(), path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is ignored; if the folder could not be made, opening the stream
            // below throws.
            dir.mkdirs();
        }
        // Without the append flag, the stream truncates an existing file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
