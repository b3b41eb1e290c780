/*
 * Replaces DexFile under Robolectric so that ARouter's route scan reads the class path instead of
 * dex data. The empty constructor and close() let the caller open and close a file without any
 * real dex content. entries() returns the names of the generated route classes.
 */
package com.bradetro.enterprise.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * The host's part for ARouter: a JVM has no dex files, so ARouter's scan of them finds no routes.
 * This shadow lists the route classes of com.alibaba.android.arouter.routes found in the class path's folders,
 * so that BaseApp's own ARouter.init loads the routes as on a device.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Accepts any file name and does nothing with it, because entries() ignores the file and reads
     * the class path instead.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            // Only class-path entries that are folders can hold a routes subfolder that can be
            // listed; a jar or a missing folder gives null and is skipped.
            File[] files = new File(entry, ROUTES).listFiles();
            if (files == null) continue;
            for (File f : files) {
                if (f.getName().endsWith(".class")) {
                    // Turns a file into a binary class name. For example Foo.class becomes
                    // com.alibaba.android.arouter.routes.Foo.
                    names.add(ROUTES.replace('/', '.') + "." + f.getName().replace(".class", ""));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
