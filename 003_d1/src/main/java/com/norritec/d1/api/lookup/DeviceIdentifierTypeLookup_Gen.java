/*
 * Answers, for each of the thirteen identifier types, whether the held lookup value is that type.
 * Every check calls getLookup() and compares it by equals with the matching field of
 * DeviceIdentifierTypeLookup.constants, so the checks depend on that holder's initialize having
 * run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device identifier types.
 */
public class DeviceIdentifierTypeLookup_Gen extends AbstractComponentLookup<DeviceIdentifierTypeLookup> {

    @Override
    public String fieldName() {
        // The field name carries trailing spaces that make it 30 characters long.
        return "DVC_ID_TYPE_FLG               ";
    }

    public boolean isSpecification() {
        // getLookup() is called without a null check, so it must return a value; the constant may
        // be null before initialization, and then the comparison is simply false.
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.SPECIFICATION);
    }

    public boolean isPalletNumber() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.PALLET_NUMBER);
    }

    public boolean isSerialNumber() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.SERIAL_NUMBER);
    }

    public boolean isMdmExternalId() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.MDM_EXTERNAL_ID);
    }

    public boolean isInternalMeterNumber() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.INTERNAL_METER_NUMBER);
    }

    public boolean isExternalId() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.EXTERNAL_ID);
    }

    public boolean isNeuronId() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.NEURON_ID);
    }

    public boolean isNicSerialNumber() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.NIC_SERIAL_NUMBER);
    }

    public boolean isBadgeNumber() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.BADGE_NUMBER);
    }

    public boolean isConfiguration() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.CONFIGURATION);
    }

    public boolean isAssetId() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.ASSET_ID);
    }

    public boolean isUtilityDeviceID() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.UTILITY_DEVICE_I_D);
    }

    public boolean isName() {
        return getLookup().equals(DeviceIdentifierTypeLookup.constants.NAME);
    }
}
