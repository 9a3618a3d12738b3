package com.jalrirex.luxurystore;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its route tables by scanning the APK's dex files, which a JVM test does not have.
 * This shadow lists the classes of the package from the test class path instead (directories and
 * jars), so ARouter.init loads the app's and its own tables as it does on a device.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String name = file.getName();
                    if (name.endsWith(".class")) {
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
