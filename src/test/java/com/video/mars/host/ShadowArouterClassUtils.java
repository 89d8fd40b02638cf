/*
 * Supplies a shadow of ClassUtils.getFileNameByPackageName, declared through @Implements. It lists
 * the .class files in the class-path directory of the given package and returns their fully
 * qualified names, which ARouter then loads as its generated classes.
 */
package com.video.mars.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's start: on a device ARouter lists its generated route classes by
 * scanning the APK's dex files. Under Robolectric there is no dex, so this lists the same classes
 * from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowArouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) {
        Set<String> classNames = new HashSet<>();
        // Resource lookup uses slashes, so com.a.b becomes com/a/b.
        String path = packageName.replace('.', '/');
        try {
            URL url = ShadowArouterClassUtils.class.getClassLoader().getResource(path);
            // getResource returns only the first class-path entry that holds the package. A
            // package not on the class path gives null, and the method then returns an empty set.
            File[] files = url == null ? null : new File(url.toURI()).listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    // Nested classes are included as well. Removing the six characters of ".class"
                    // turns Foo$1.class into packageName.Foo$1.
                    if (name.endsWith(".class")) {
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
        } catch (URISyntaxException e) {
            // The checked exception is wrapped, so the shadow keeps ClassUtils' signature.
            throw new IllegalStateException(e);
        }
        return classNames;
    }
}
