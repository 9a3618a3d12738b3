/*
 * Static helpers for files on the device: checking external storage, filtered deletion of a file
 * or directory tree, building a cache-directory path, stripping extensions, writing byte arrays to
 * disk and formatting byte counts. The public delete sends a file to the single-file helper and a
 * directory to the directory helper. The directory helper recurses into itself and into the
 * single-file helper, so one FilenameFilter decides every file removal. I/O failures in the
 * writers are caught and printed rather than thrown, and the writers log the resulting size
 * through getSizeString.
 */
package com.mimezo.base.utils;

import android.content.Context;
import android.os.Environment;

import com.mimezo.mvplib.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

public class FileUtil {

    /**
     * 判断是否存在SDCard
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // True only when the state string equals MEDIA_MOUNTED; a read-only mount reports a
        // different state and gives false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 删除文件 存在指定路径的私有文件夹中的某一批文件
     * 支持批量删除
     */
    public static boolean delete(String TAG, String path, FilenameFilter filenameFilter) {
        // A missing path returns false at once; otherwise the result comes from the file or
        // directory helper, so true means every targeted item was actually removed.
        File file = new File(path);
        if (!file.exists()) {
            LogUtil.v(TAG, "删除文件失败：" + path + "文件不存在");
            return false;
        } else {
            if (file.isFile()) {
                // 以一定规则清除
                return deleteFile(TAG, path, filenameFilter);
            } else {
                // 清除该目录下的文件
                return deleteDirectory(TAG, path, filenameFilter);
            }
        }
    }

    /**
     * 删除单个文件
     */
    private static boolean deleteFile( String TAG, String filePath, FilenameFilter filenameFilter) {
        File file = new File(filePath);
        // The filter receives the File itself as its directory argument and the full path as its
        // name, so a filter has to judge by the whole path string, for example its suffix. A
        // rejected file counts as a failure, not a skip.
        if( filenameFilter.accept( file, filePath)){
            // 通过检查的文件才可以删除
        } else {
            LogUtil.v(TAG, "该文件不符合删除条件");
            return false;
        }

        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            // Reached only after the filter accepted; a directory or a path that no longer exists
            // skips this and ends in the failure log.
            if( file.delete()) {
                LogUtil.v(TAG, "删除单个文件" + filePath + "成功！");
                return true;
            }
        }
        LogUtil.v(TAG, "删除单个文件" + filePath + "失败！");
        return false;
    }

    /**
     * 删除目录及目录下的文件
     */
    private static boolean deleteDirectory( String TAG, String filePath, FilenameFilter filenameFilter) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if( dirFile.exists() && dirFile.isDirectory()){
            // 通过检查的目录才可以删除
        } else {
            // 如果dir对应的文件不存在，或者不是一个目录，则退出
            LogUtil.v(TAG, "删除目录失败 "+filePath + "目录不存在！");
            return false;
        }
        // flag holds the result of the last child, and the loop stops at the first failure,
        // including any file the filter rejects. Example: children a.txt (accepted) then b.log
        // (rejected) in listing order: a.txt is deleted, b.log stops the loop, the directory
        // stays, false is returned, and a.txt stays gone.
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles gives null when the directory cannot be read, which is treated as failure
        // rather than as an empty directory.
        if( files == null){
            LogUtil.v(TAG, "删除目录失败 files==null");
            return false;
        }
        // Files go through the filter; subdirectories are not filtered themselves and are removed
        // only once everything inside them was deleted.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = deleteFile( TAG, file.getAbsolutePath(), filenameFilter);
                if (!flag)
                    break;
            } else {
                // 删除子目录
                flag = deleteDirectory( TAG, file.getAbsolutePath(), filenameFilter);
                if (!flag)
                    break;
            }
        }
        // The directory itself is deleted only when every child was removed; an empty directory
        // goes straight to that step.
        if (!flag) {
            LogUtil.v(TAG, "删除目录失败");
            return false;
        }

        // 删除当前目录
        if( dirFile.delete()) {
            LogUtil.v( TAG, "删除目录" + filePath + "成功！");
            return true;
        }
        LogUtil.v( TAG, "删除目录" + filePath + "失败！");
        return false;
    }
    /**
     * 获取不带后缀名的文件名
     */
    public static String getFileNameWithoutExtension(String fileName) {
        if (fileName == null)
            return null;
        // Example: "a.b.txt" gives "a.b" and ".bashrc" gives an empty string. The search covers
        // the whole string, so "dir.v1/file" gives "dir".
        int length = fileName.lastIndexOf(".");
        if (length == -1)
            return fileName;
        return fileName.substring(0, length);
    }

    /**
     * 为APP 获取一个磁盘缓存文件夹  例如： /sdcard/Android/data/<application package>/cache/xxxxxx
     * 如果存在外部存储，则以外部存储为优先
     */
    public static String getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir;
        // The external cache is used when storage is mounted or is built in and not removable;
        // otherwise the internal cache dir is used. Only the path string is built, and no
        // uniqueName directory is created.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        // getExternalCacheDir can return null when storage is unavailable, so the caller then gets
        // null instead of a path.
        if (cacheDir == null) {
            return null;
        }
        return cacheDir.getAbsolutePath() + File.separator + uniqueName;
    }

    /**
     * 递归地删除文件
     */
    public static void deleteFile(File file) {
        // This overload takes a File and applies no filter. It ignores every delete result, so a
        // partial failure goes unreported. Children go first because a directory must be empty
        // before delete succeeds.
        if (file.isDirectory()) {
            File files[] = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                return;
            } else {
                for (File f : files) {
                    deleteFile(f);
                }
                file.delete();
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }
    /**
     * 保存文件
     */
    public static void saveFile( File dir, String fileName, byte[] data){
        // Any existing file at dir/fileName is deleted and recreated, so the write replaces rather
        // than appends. A missing dir makes createNewFile throw, which is caught, and the log then
        // shows 0B.
        File subFile = new File(dir, fileName);

        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            if (subFile.exists()) {
                subFile.delete();
            }
            subFile.createNewFile();
            fos = new FileOutputStream(subFile);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
            bos.flush();
        }catch ( Exception e ){
            e.printStackTrace();
        }finally {
            // Runs after success or failure; the size logged is the length actually on disk, so a
            // failed write shows as a short or zero length.
            if (fos!=null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos!=null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtil.d(subFile.getAbsolutePath()+"==="+ getSizeString(subFile.length()));
        }
    }
    /**
     * 保存文件
     */
    public static void saveFile( File dir,byte[] data){
        // Works like the three-argument overload but writes to the given File itself; an existing
        // file at that path is replaced.
        File subFile = dir;

        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            if (subFile.exists()) {
                subFile.delete();
            }
            subFile.createNewFile();
            fos = new FileOutputStream(subFile);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
            bos.flush();
        }catch ( Exception e ){
            e.printStackTrace();
        }finally {
            if (fos!=null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos!=null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtil.d(subFile.getAbsolutePath()+"==="+ getSizeString(subFile.length()));
        }
    }
    /**
     * Example: 1100 becomes "1.07421875KB" because the division is done in double with no
     * rounding, and 1536 gives "1.5KB". Sizes of 1 GiB or more match no branch and return an empty
     * string.
     */
    public static String getSizeString(long size) {
        String sizeString = "";
        if (size < 1024) {
            sizeString = size + "B";
        } else if (size < 1048576) {
            sizeString = size / 1024.00 + "KB";
        } else if (size < 1073741824) {
            sizeString = size / (1024.00 * 1024.00) + "MB";
        }
        return sizeString;
    }

}
