/*
 * Concrete Device class that supplies the three methods Device_Gen leaves abstract. The two
 * retrieval methods create a routine object through its Factory for each call, hand it this entity
 * or the caller's data, and return the routine's result. getInfo follows the chain from business
 * object to maintenance object to foreign-key reference option, and asks that reference for the
 * info text of this device's id. All other accessors come from Device_Gen.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueDevice;
import com.norritec.d1.domain.deviceManagement.device.routines.DeviceInstallationInformationRetriever;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

public class Device_Impl extends Device_Gen {
    /**
     * Class constructor.
     */
    public Device_Impl() {

    }

    /**
     * @param referenceDateTime
     * @return
     * @see com.norritec.d1.domain.deviceManagement.device.entities.Device_Gen#retrieveCurrentInstallationInformation(com.norritec.base.api.datatypes.DateTime)
     */
    public InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime) {
        DeviceInstallationInformationRetriever deviceInstallationInformationRetriever =
                DeviceInstallationInformationRetriever.Factory.newInstance();
        // Passes this entity and the reference date; the two middle arguments are always null from
        // here.
        return deviceInstallationInformationRetriever.retrieveCurrentInstallationInformation(this.thisEntity(), null, null,
                referenceDateTime);
    }

    /**
     * @return
     * @see com.norritec.d1.domain.deviceManagement.device.entities.Device_Gen#retrieveCharacteristicValue(com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData)
     */
    public RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
        RetrieveCharacteristicValueDevice retrieveCharacteristicValueDevice =
                RetrieveCharacteristicValueDevice.Factory.newInstance();
        // The data must be set before getCharacteristicValueForDevice runs, and the result is read
        // back from the routine afterwards, so these three calls must stay in this order.
        retrieveCharacteristicValueDevice.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
        retrieveCharacteristicValueDevice.getCharacteristicValueForDevice();
        return retrieveCharacteristicValueDevice.getRetrieveCharacteristicValueData();
    }

    /**
     * @return
     * @see com.norritec.d1.domain.deviceManagement.device.entities.Device_Gen#getInfo()
     */
    public String getInfo() {
        // Any null link before getEntity() would throw here; only a missing foreign-key reference
        // entity at the end of the chain is handled, by returning an empty string.
        ForeignKeyReference fkRef = this.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
        if (isNull(fkRef)) {
            return "";
        }
        // The info text comes from the foreign-key reference, given this device's id.
        return fkRef.getInfo(this.getId());
    }

}
