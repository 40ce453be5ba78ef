/*
 * Returns DeviceInfo.getId() by default, and subclasses may override it.
 */
package com.lanvodor.common.bootstrap;

import com.lanvodor.common.util.DeviceInfo;

public abstract class DeviceIdProvider {

    public String getDeviceId() {
        return DeviceInfo.getId();
    }
}
