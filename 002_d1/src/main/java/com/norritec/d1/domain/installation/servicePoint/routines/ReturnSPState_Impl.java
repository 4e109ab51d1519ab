/*
 * Builds a snapshot of a service point's state at a reference time. The snapshot holds its type
 * and category, its connection status, and details from the first install event in its
 * installation history. Those details include the status override, the device and its head-end
 * system, the install time, arming data, and the first on/off history entry. `returnSPState` sets
 * the shared instance fields (reference time, output object, event list) before calling
 * `populateInstallEventInfo`. That method sets `installEvent` and then calls
 * `populateOnOffHistoryInfo`, which depends on it. Each call to `returnSPState` overwrites these
 * fields.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public class ReturnSPState_Impl extends GenericBusinessComponent implements ReturnSPState {

  private DateTime referenceDateTime;

  private ReturnSPStateOutputData returnSPStateOutputData;

  private List<InstallEvent> installEventList;

  private InstallEvent installEvent;

  private String deviceId;

  private Device device;

  private String headEndSystem;

  private DeviceType deviceType;

  public ReturnSPStateOutputData returnSPState(ServicePointD1 servicePoint, DateTime endReferenceDateTime) {
    // A null end time falls back to the process datetime, so the history query always has a bound.
    if (isNull(endReferenceDateTime)) {
      referenceDateTime = getProcessDateTime();
    } else {
      referenceDateTime = endReferenceDateTime;
    }
    
    // A new output object per call, so values from an earlier call never appear in this result.
    returnSPStateOutputData = ReturnSPStateOutputData.Factory.newInstance();
    // Obtain the service point type and category
    ServicePointTypeD1 spType = servicePoint.getServicePointType();
    // Without a service point type, category and type id stay unset.
    if (notNull(spType)) {
      returnSPStateOutputData.setServicePointCategory(spType.getServicePointCategory());
      returnSPStateOutputData.setServicePointTypeId(spType.getId());
    }
    // Obtain the service point connection status and basic information
    if (!servicePoint.getServicePointSourceStatus().equals(SpSourceStatusLookup.constants.SP_SOURCE_CONNECTED)) {
      returnSPStateOutputData.setServicePointConnected(Boolean.FALSE);
      returnSPStateOutputData.setDisconnectLocation(servicePoint.getDisconnectLocation());
    } else {
      returnSPStateOutputData.setServicePointConnected(Boolean.TRUE);
    }

    // Find installation history of service point
    installEventList = servicePoint.getInstallationHistory(null, referenceDateTime, -1);
    // The installed flag is set false here only when the history is null; otherwise the first
    // event decides it.
    if (isNull(installEventList)) {
      // Device has not been installed
      returnSPStateOutputData.setDeviceInstalledAtSP(Boolean.FALSE);
    } else {
      populateInstallEventInfo();
    }
    return returnSPStateOutputData;
  }

  private void populateInstallEventInfo() {
    // Use the first install event of the history
    installEvent = installEventList.iterator().next();
    returnSPStateOutputData.setInstallEventId(installEvent.getId());
    List<String> stateOptionsList = BusinessObjectDispatcher.getStatusOptions(installEvent.getBusinessObject(),
        new BusinessObjectStatusCode(installEvent.getBusinessObject().getId(), installEvent.getStatus()),
        BusinessObjectStatusOptionTypeLookup.constants.INSTALLATION_STATUS);
    // Populate status override, device installed at SP and removal date time
    if (stateOptionsList.size() > 0) {
      String stateOption = stateOptionsList.iterator().next();
      returnSPStateOutputData.setInstallEventStatusOverride(stateOption.trim());
      // Compared after trimming, so an option such as "Removed  " still marks the device as not
      // installed and copies the event's removal time.
      if (stateOption.trim().equals("Removed")) {
        returnSPStateOutputData.setDeviceInstalledAtSP(Boolean.FALSE);
        returnSPStateOutputData.setDeviceRemovalDateTime(installEvent.getRemovalDateTime());
      } else {
        returnSPStateOutputData.setDeviceInstalledAtSP(Boolean.TRUE);
      }
    }
    // Device info
    returnSPStateOutputData.setDeviceConfigurationId(installEvent.getDeviceConfiguration().getId());
    returnSPStateOutputData.setDeviceId(installEvent.getDeviceConfiguration().getDevice().getId());
    // The id value is used to load the `Device` entity, whose type and service provider are read
    // below.
    deviceId = installEvent.getDeviceConfiguration().getDevice().getId().getIdValue();
    if (notNull(deviceId)) {
      device = (Device) new Device_Id(deviceId).getEntity();
      deviceType = device.getDeviceType();
      // The head-end system comes from the device's service provider, falling back to the device
      // type's. If both are null, nothing is set.
      headEndSystem = isNull(device.getServiceProviderId()) ? null : device.getServiceProviderId().getIdValue();
      if (isNull(headEndSystem)) {
        headEndSystem = isNull(deviceType.getServiceProviderId()) ? null : deviceType.getServiceProviderId()
            .getIdValue();
      }
      if (notNull(headEndSystem)) {
        returnSPStateOutputData.setHeadEndSystem(headEndSystem);
      }
    }

    returnSPStateOutputData.setDeviceInstallDateTime(installEvent.getInstallDateTime());
    // Populate arming status
    returnSPStateOutputData.setDeviceArmingStatus(installEvent.getArmingStatus());
    // If blank lookup, populate device arming required indicator based on device type
    if (notNull(installEvent.getDeviceConfiguration().getDevice().getArmingRequired())) {
      if (installEvent.getDeviceConfiguration().getDevice().getArmingRequired().isBlankLookupValue()) {
        if (installEvent.getDeviceConfiguration().getDevice().getDeviceType().getArmingRequired().isArmingRequired()) {
          returnSPStateOutputData.setDeviceRequiresArming(Boolean.TRUE);
        } else {
          returnSPStateOutputData.setDeviceRequiresArming(Boolean.FALSE);
        }
      } else {
        if (installEvent.getDeviceConfiguration().getDevice().getArmingRequired().isArmingRequired()) {
          returnSPStateOutputData.setDeviceRequiresArming(Boolean.TRUE);
        } else {
          returnSPStateOutputData.setDeviceRequiresArming(Boolean.FALSE);
        }
      }
    }
    // Runs after `installEvent` is set above, which it relies on.
    populateOnOffHistoryInfo();
  }

  private void populateOnOffHistoryInfo() {
    // Only the first on/off entry is read. Its time goes to the on or off field according to its
    // indicator, and neither is set if the indicator is neither on nor off.
    if (installEvent.getOnOffHistories().size() > 0) {
      OnOffHistory onOffHistory = installEvent.getOnOffHistories().iterator().next();
      if (onOffHistory.getOnOffStatusIndicator().isOn()) {
        returnSPStateOutputData.setDeviceOnDateTime(onOffHistory.getEventDateTime());
      }
      if (onOffHistory.getOnOffStatusIndicator().isOff()) {
        returnSPStateOutputData.setDeviceOffDateTime(onOffHistory.getEventDateTime());
      }
    }
  }
}
