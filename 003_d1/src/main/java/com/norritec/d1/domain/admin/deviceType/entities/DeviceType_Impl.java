package com.norritec.d1.domain.admin.deviceType.entities;

/**
 * Instance of a/an <a href="DeviceType.html">DeviceType</a>.
 *
 */
public class DeviceType_Impl extends DeviceType_Gen {
    /**
     * Constructor for DeviceType_Impl.
     */
    public DeviceType_Impl () {
        // Adds no overrides, so every getter inherited from DeviceType_Gen still throws.
        super();
    }
}
