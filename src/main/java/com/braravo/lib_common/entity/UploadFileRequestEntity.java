/*
 * A mutable description of a file to upload: its path, an int type and a long duration. All three
 * are settable and start at null or zero.
 */
package com.braravo.lib_common.entity;

public class UploadFileRequestEntity {
    private String path;
    private int type;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
