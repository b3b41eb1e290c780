/*
 * Holds a customer name and file string, plus a File set after a download. getName and getFile
 * never return null. getDownloadedFile returns null until setDownloadedFile is called.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.File;

public class CustomerEntity {
    private String name;
    private String file;
    /**
     * transient keeps this local file out of any serializer that honors the modifier.
     */
    private transient File downloadedFile;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getFile() {
        return !TextUtils.isEmpty(file) ? file : "";
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }

    public void setDownloadedFile(File downloadedFile) {
        this.downloadedFile = downloadedFile;
    }
}
