package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Device Config Type Valid MC Type 
 */

public class DeviceConfigurationTypeValidMCType_POJO {

/**
 * Composite key object. The lookup is kept as a raw HibernatePOJOLookup rather than a typed
 * lookup.
 */
private DeviceConfigurationTypeValidMCType_POJO_Id id;
private HibernatePOJOLookup measuringComponentRequired;
public long version;
/**
 * Get the value of id.
 * 
 */
public DeviceConfigurationTypeValidMCType_POJO_Id getId() {
    return this.id;
}

/** 
 * Set the value of id.
 * 
 */
public void setId(DeviceConfigurationTypeValidMCType_POJO_Id newId) {
    this.id = newId;
}
/**
 * Get the value of measuringComponentRequired.
 * 
 * Measuring Component IDs Required
 */
public HibernatePOJOLookup getMeasuringComponentRequired() {
    return this.measuringComponentRequired;
}

/** 
 * Set the value of measuringComponentRequired.
 * 
 */
public void setMeasuringComponentRequired(HibernatePOJOLookup value) {
    this.measuringComponentRequired = value;
}
/**
 * Get the value of version.
 * 
 * Version
 */
public long getVersion() {
    return this.version;
}

/** 
 * Set the value of version.
 * 
 */
public void setVersion(long newVersion) {
    this.version = newVersion;
}
public String toString() {
    // Throws NullPointerException when id has not been set.
    return "Entity: " + id.toString();
}
}
