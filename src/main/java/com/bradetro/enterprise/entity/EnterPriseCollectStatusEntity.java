/*
 * Wraps one boolean status with no setter. It reads false by default.
 */
package com.bradetro.enterprise.entity;

public class EnterPriseCollectStatusEntity {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
