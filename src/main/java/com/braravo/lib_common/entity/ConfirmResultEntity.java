/*
 * A mutable holder pairing a name with a result string; both stay null until they are set.
 */
package com.braravo.lib_common.entity;

public class ConfirmResultEntity {
    private String name;
    private String result;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
