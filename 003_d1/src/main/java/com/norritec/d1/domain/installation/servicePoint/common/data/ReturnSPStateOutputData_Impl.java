/*
 * Holds the service point state result as plain private fields, one per property of the interface.
 * Each getter returns the stored value and each setter overwrites it. No value is checked,
 * converted or copied, so a setter accepts null and a getter returns exactly the reference last
 * given, or null if the property was never set.
 */
package com.norritec.d1.domain.installation.servicePoint.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

/**
 * Adds only the fields below to the generic business component base class; nothing here ties one
 * field to another, so they can be set in any order.
 */
public class ReturnSPStateOutputData_Impl extends GenericBusinessComponent implements ReturnSPStateOutputData {
    private Boolean servicePointConnected;
    private DisconnectLocationLookup disconnectLocation;
    private Boolean deviceInstalledAtSP;
    private Device_Id deviceId;
    private String headEndSystem;
    private DeviceConfiguration_Id deviceConfigurationId;
    private Boolean deviceRequiresArming;
    private ArmingStatusLookup deviceArmingStatus;
    private InstallEvent_Id installEventId;
    private DateTime deviceInstallDateTime;
    private DateTime deviceRemovalDateTime;
    /**
     * Held as a plain string rather than a lookup type, so no set of allowed values is enforced
     * here.
     */
    private String installEventStatusOverride;
    private DateTime deviceOnDateTime;
    private DateTime deviceOffDateTime;
    private ServicePointCategoryLookup servicePointCategory;

    /**
     * An explicit no-argument constructor that does nothing, so each field starts at null,
     * including the Boolean flags, which are wrapper objects rather than false.
     */
    public ReturnSPStateOutputData_Impl() {
    }

    /**
     * Returns null rather than false when the flag was never set.
     */
    public Boolean getServicePointConnected() {
        return servicePointConnected;
    }

    public DisconnectLocationLookup getDisconnectLocation() {
        return disconnectLocation;
    }

    public Boolean getDeviceInstalledAtSP() {
        return deviceInstalledAtSP;
    }

    public Device_Id getDeviceId() {
        return deviceId;
    }

    public DeviceConfiguration_Id getDeviceConfigurationId() {
        return deviceConfigurationId;
    }

    public Boolean getDeviceRequiresArming() {
        return deviceRequiresArming;
    }

    public ArmingStatusLookup getDeviceArmingStatus() {
        return deviceArmingStatus;
    }

    public InstallEvent_Id getInstallEventId() {
        return installEventId;
    }

    public DateTime getDeviceInstallDateTime() {
        return deviceInstallDateTime;
    }

    public DateTime getDeviceRemovalDateTime() {
        return deviceRemovalDateTime;
    }

    public String getInstallEventStatusOverride() {
        return installEventStatusOverride;
    }

    public DateTime getDeviceOnDateTime() {
        return deviceOnDateTime;
    }

    public DateTime getDeviceOffDateTime() {
        return deviceOffDateTime;
    }

    /**
     * Stores the reference as given; if the argument's type is mutable, a later change to that
     * object is seen through the getter.
     */
    public void setServicePointConnected(Boolean servicePointConnected) {
        this.servicePointConnected = servicePointConnected;
    }

    public void setDisconnectLocation(DisconnectLocationLookup disconnectLocation) {
        this.disconnectLocation = disconnectLocation;
    }

    public void setDeviceInstalledAtSP(Boolean deviceInstalledAtSP) {
        this.deviceInstalledAtSP = deviceInstalledAtSP;
    }

    public void setDeviceId(Device_Id deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceConfigurationId(DeviceConfiguration_Id deviceConfigurationId) {
        this.deviceConfigurationId = deviceConfigurationId;
    }

    public void setDeviceRequiresArming(Boolean deviceRequiresArming) {
        this.deviceRequiresArming = deviceRequiresArming;
    }

    public void setDeviceArmingStatus(ArmingStatusLookup deviceArmingStatus) {
        this.deviceArmingStatus = deviceArmingStatus;
    }

    public void setInstallEventId(InstallEvent_Id installEventId) {
        this.installEventId = installEventId;
    }

    /**
     * No check relates the install, removal, on and off times to each other, so a removal time
     * before the install time is kept as given.
     */
    public void setDeviceInstallDateTime(DateTime deviceInstallDateTime) {
        this.deviceInstallDateTime = deviceInstallDateTime;
    }

    public void setDeviceRemovalDateTime(DateTime deviceRemovalDateTime) {
        this.deviceRemovalDateTime = deviceRemovalDateTime;
    }

    public void setInstallEventStatusOverride(String installEventStatusOverride) {
        this.installEventStatusOverride = installEventStatusOverride;
    }

    public void setDeviceOnDateTime(DateTime deviceOnDateTime) {
        this.deviceOnDateTime = deviceOnDateTime;
    }

    public void setDeviceOffDateTime(DateTime deviceOffDateTime) {
        this.deviceOffDateTime = deviceOffDateTime;
    }

    public String getHeadEndSystem() {
        return headEndSystem;
    }

    public void setHeadEndSystem(String headEndSystem) {
        this.headEndSystem = headEndSystem;
    }

    @Override
    public ServicePointCategoryLookup getServicePointCategory() {
        return servicePointCategory;
    }

    @Override
    public void setServicePointCategory(ServicePointCategoryLookup servicePointCategory) {
        this.servicePointCategory = servicePointCategory;

    }

}
