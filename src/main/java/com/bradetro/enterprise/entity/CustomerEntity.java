package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.File;

public class CustomerEntity {
    private String name;
    private String file;
    private transient File file2;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getFile() {
        return !TextUtils.isEmpty(file) ? file : "";
    }

    public File getFile2() {
        return file2;
    }

    public void setFile2(File file2) {
        this.file2 = file2;
    }
}
