/*
 * Describes the result record of the service point state algorithm. It covers whether the service
 * point is connected and where it was disconnected, and whether a device is installed there with
 * its identifiers, arming need and arming status. It also holds the install event with its
 * install, removal, on and off times, a status override string, the head end system and the
 * service point category. Callers get an instance through the nested factory, set the values, and
 * read them back through the getters.
 */
package com.norritec.d1.domain.installation.servicePoint.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

/**
 * This data class holds the output data for the Return Service Point State
 * Algorithm.
 * 
 */
public interface ReturnSPStateOutputData extends BusinessComponent {
    /**
     * The Boolean flags here can be null when never set, so unboxing one into a boolean throws a
     * NullPointerException; test for null first.
     */
    Boolean getServicePointConnected();

    DisconnectLocationLookup getDisconnectLocation();

    Boolean getDeviceInstalledAtSP();

    Device_Id getDeviceId();

    DeviceConfiguration_Id getDeviceConfigurationId();

    Boolean getDeviceRequiresArming();

    ArmingStatusLookup getDeviceArmingStatus();

    InstallEvent_Id getInstallEventId();

    DateTime getDeviceInstallDateTime();

    DateTime getDeviceRemovalDateTime();

    String getInstallEventStatusOverride();

    DateTime getDeviceOnDateTime();

    DateTime getDeviceOffDateTime();

    void setServicePointConnected(Boolean servicePointConnected);

    void setDisconnectLocation(DisconnectLocationLookup disconnectLocation);

    void setDeviceInstalledAtSP(Boolean deviceInstalledAtSP);

    void setDeviceId(Device_Id deviceId);

    void setDeviceConfigurationId(DeviceConfiguration_Id deviceConfigurationId);

    void setDeviceRequiresArming(Boolean deviceRequiresArming);

    void setDeviceArmingStatus(ArmingStatusLookup deviceArmingStatus);

    void setInstallEventId(InstallEvent_Id installEventId);

    void setDeviceInstallDateTime(DateTime deviceInstallDateTime);

    void setDeviceRemovalDateTime(DateTime deviceRemovalDateTime);

    void setInstallEventStatusOverride(String installEventStatusOverride);

    void setDeviceOnDateTime(DateTime deviceOnDateTime);

    void setDeviceOffDateTime(DateTime deviceOffDateTime);

    String getHeadEndSystem();

    void setHeadEndSystem(String headEndSystem);

    ServicePointCategoryLookup getServicePointCategory();

    void setServicePointCategory(ServicePointCategoryLookup servicePoiontCategory);

    public static class Factory {
        /**
         * Asks the current session for the business component registered under this interface and
         * casts the result, so a component of another type fails here with a ClassCastException.
         */
        public static ReturnSPStateOutputData newInstance() {
            return (ReturnSPStateOutputData) SessionHolder.getSession().getBusinessComponent(
                    ReturnSPStateOutputData.class);
        }
    }
}
