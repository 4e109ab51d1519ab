/*
 * Answers a read request for the install event in effect at a reference date-time, keyed by
 * exactly one of a device, a device configuration or a measuring component given as header ids.
 * read resolves each id to an entity, checks that exactly one was supplied, defaults the reference
 * time and hands the lookup to the installation-information retriever. When an event is found its
 * id, dates, service point, configuration, device and installation constant are copied into the
 * output element; otherwise the element is returned empty.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.device.routines.DeviceInstallationInformationRetriever;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.shared.common.ApplicationError;

public class DeviceInstallationInformationRetrieverService extends DeviceInstallationInformationRetrieverService_Gen {

    protected DataElement read(PageHeader pageHeader) throws ApplicationError {
        DataElement element = new DataElement();
        Device device = null;
        DeviceConfiguration deviceConfiguration = null;
        MeasuringComponent measuringComponent = null;

        // Each lookup returns null for an empty or missing id, so the later combination check
        // counts only ids that were supplied.
        device = validateAndRetrieveDevice(pageHeader.get(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.HEADER.D1_DEVICE_ID));
        deviceConfiguration = validateAndRetrieveDeviceConfiguration(pageHeader
                .get(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.HEADER.DEVICE_CONFIG_ID));
        measuringComponent = validateAndRetrieveMeasuringComponent(pageHeader
                .get(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.HEADER.MEASR_COMP_ID));

        // Runs after the lookups because it works on the resolved entities; an id that was given
        // but matched nothing resolves to null and is counted as not supplied.
        validateInputCombination(device, deviceConfiguration, measuringComponent);

        DateTime referenceDateTime = pageHeader
                .get(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.HEADER.D1_REF_DTTM);
        // A missing reference time becomes the process date-time, so the retriever always receives
        // a value.
        if (referenceDateTime == null) {
            referenceDateTime = getProcessDateTime();
        }

        DeviceInstallationInformationRetriever deviceInstallationInformationRetriever = DeviceInstallationInformationRetriever.Factory
                .newInstance();
        InstallEvent ie = deviceInstallationInformationRetriever.retrieveCurrentInstallationInformation(device,
                deviceConfiguration, measuringComponent, referenceDateTime);
        // Finding no event is not an error here: the caller gets an element with none of the
        // output fields set.
        if (isNull(ie)) {
            return element;
        }
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.INSTALL_EVT_ID, ie.getId()
                .getTrimmedValue());
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.D1_INSTALL_DTTM, ie.getInstallDateTime());
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.D1_REMOVAL_DTTM, ie.getRemovalDateTime());
        // Ids are trimmed before output; the device is reached through the event's configuration
        // rather than the input, so it is filled even when the request named only a configuration
        // or a measuring component.
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.D1_SP_ID, ie.getServicePoint().getId()
                .getIdValue().trim());
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.DEVICE_CONFIG_ID, ie.getDeviceConfiguration()
                .getId().getIdValue().trim());
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.D1_DEVICE_ID, ie.getDeviceConfiguration()
                .getDevice().getId().getIdValue().trim());
        element.put(DeviceInstallationInformationRetrieverService_Gen.STRUCTURE.INSTALLATION_CONST, ie.getInstallationConstant());
        return element;
    }

    /**
     * Returns null for an empty or null id; for a non-empty id that matches no device it records a
     * field-invalid error and still returns the lookup result, which is then null. The two methods
     * below follow the same pattern with their own field names.
     */
    private Device validateAndRetrieveDevice(String deviceIdString) {
        if (!isEmptyOrNull(deviceIdString)) {
            Device_Id deviceId = new Device_Id(deviceIdString);
            if (isNull(deviceId.getEntity())) {
                addError(StandardMessages.fieldInvalid("D1_DEVICE_ID"));
            }
            return (Device) deviceId.getEntity();
        }
        return null;
    }

    private DeviceConfiguration validateAndRetrieveDeviceConfiguration(String deviceConfigurationIdString) {
        if (!isEmptyOrNull(deviceConfigurationIdString)) {
            DeviceConfiguration_Id deviceConfigurationId = new DeviceConfiguration_Id(deviceConfigurationIdString);
            if (isNull(deviceConfigurationId.getEntity())) {
                addError(StandardMessages.fieldInvalid("DEVICE_CONFIG_ID"));
            }
            return (DeviceConfiguration) deviceConfigurationId.getEntity();
        }
        return null;
    }

    private MeasuringComponent validateAndRetrieveMeasuringComponent(String measuringComponentIdString) {
        if (!isEmptyOrNull(measuringComponentIdString)) {
            MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentIdString);
            if (isNull(measuringComponentId.getEntity())) {
                addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
            }
            return (MeasuringComponent) measuringComponentId.getEntity();
        }
        return null;
    }

    /**
     * Enforces that exactly one input is present: any pair, which also covers all three, raises
     * the error, and so does none. For example a device plus a measuring component fails the first
     * check, while a configuration alone passes both.
     */
    private void validateInputCombination(Device device, DeviceConfiguration deviceConfiguration,
            MeasuringComponent measuringComponent) {
        if ((device != null && deviceConfiguration != null) || (device != null && measuringComponent != null)
                || (deviceConfiguration != null && measuringComponent != null)) {
            addError(MessageRepository.onlyOneOfDeviceOrDeviceConfigurationOrMeasuringComponentMustBeSupplied());
        }
        if (device == null && deviceConfiguration == null && measuringComponent == null) {
            addError(MessageRepository.onlyOneOfDeviceOrDeviceConfigurationOrMeasuringComponentMustBeSupplied());
        }
    }
}
