/*
 * Clears this app's stored data in two independent static ways. deleteCacheAll wipes all user data
 * through the ActivityManager. deleteCache uses reflection to reach a PackageManager method that
 * is not public and deletes only the cache files of the package named in the code, passing an
 * observer that ignores the result.
 */
package com.jalrirex.luxurystore.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 删除程序缓存的工具类
 *
 */
public class CacheUtils {
    /**
     * 清除所有数据
     * 清除应用的所有用户数据（包括缓存，首选项和数据库）
     */
    public static void deleteCacheAll(Context context) {
        // 获取系统的ActivityManager服务
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // The boolean result of the request is discarded, so the caller cannot tell whether
        // clearing was accepted.
        am.clearApplicationUserData();
    }

    /**
     * 删除某个程序包对应的缓存
     */
    public static void deleteCache(Context context) {
        // 获取PackageManager
        PackageManager pm = context.getPackageManager();
        // 通过反射机制调用PackageManager的隐藏方法
        Class<?> clazz = PackageManager.class;
        // The method is looked up by name and parameter types. If it is absent or cannot be
        // invoked on the running platform, the exception is only printed, and the call returns
        // having deleted nothing.
        try {
            // 获得我们所要调用方法的Method对象
            Method method = clazz.getDeclaredMethod(
                    "deleteApplicationCacheFiles", String.class,
                    IPackageDataObserver.class);
            // 调用该方法deleteApplicationCacheFiles并需要传入两个参数，
            // 一个是要删除的应用程序的包名，另外一个是一个回调接口
            method.invoke(pm, "com.jalrirex.luxurystore", new ClearUserDataObserver());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * {@link PackageManager}类中的deleteApplicationCacheFiles方法需要一个回调接口{@link IPackageDataObserver}，
     * 所以需要继承该{@link IPackageDataObserver}回调接口。
     *
     * @see IPackageDataObserver IPackageDataObserver使用的是Binder机制
     */
    public static class ClearUserDataObserver extends IPackageDataObserver.Stub {
        /**
         * The completion callback is empty, so neither success nor failure of the deletion reaches
         * the caller.
         */
        @Override
        public void onRemoveCompleted(final String packageName,
                                      final boolean succeeded) {
        }
    }
}
