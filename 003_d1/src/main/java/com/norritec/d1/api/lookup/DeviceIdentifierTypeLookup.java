/*
 * Declares thirteen device identifier type checks and one shared Constants holder for their
 * values. Each isX method pairs with a field of Constants, and DeviceIdentifierTypeLookup_Gen
 * answers it by comparing its held value with that field. The fields are filled only when
 * initialize runs, each by asking LookupHelper for the instance of this interface class under a
 * four-character code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceIdentifierTypeLookup extends Lookup {
    /**
     * Interface fields are implicitly static and final, so this one holder is shared by all users,
     * while its own fields stay reassignable.
     */
    public Constants constants = new Constants();
    
    public boolean isSpecification();
    
    public boolean isPalletNumber();
    
    public boolean isSerialNumber();
    
    public boolean isMdmExternalId();
    
    public boolean isInternalMeterNumber();
    
    public boolean isExternalId();
    
    public boolean isNeuronId();
    
    public boolean isNicSerialNumber();
    
    public boolean isBadgeNumber();
    
    public boolean isConfiguration();
    
    public boolean isAssetId();
    
    public boolean isUtilityDeviceID();
    
    public boolean isName();
    
    /**
     * Field order matches the order of the checks above and of the assignments in initialize.
     */
    public static class Constants {
        public DeviceIdentifierTypeLookup SPECIFICATION;
        public DeviceIdentifierTypeLookup PALLET_NUMBER;
        public DeviceIdentifierTypeLookup SERIAL_NUMBER;
        public DeviceIdentifierTypeLookup MDM_EXTERNAL_ID;
        public DeviceIdentifierTypeLookup INTERNAL_METER_NUMBER;
        public DeviceIdentifierTypeLookup EXTERNAL_ID;
        public DeviceIdentifierTypeLookup NEURON_ID;
        public DeviceIdentifierTypeLookup NIC_SERIAL_NUMBER;
        public DeviceIdentifierTypeLookup BADGE_NUMBER;
        public DeviceIdentifierTypeLookup CONFIGURATION;
        public DeviceIdentifierTypeLookup ASSET_ID;
        public DeviceIdentifierTypeLookup UTILITY_DEVICE_I_D;
        public DeviceIdentifierTypeLookup NAME;
        
        /**
         * Before this runs every field is null, so no check against any of them can match a held
         * value.
         */
        public void initialize() {
            SPECIFICATION = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1SP");
            PALLET_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1PN");
            SERIAL_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1SN");
            MDM_EXTERNAL_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1MI");
            // The same code string is used for INACTIVE on DeviceEventTypeStatusLookup; only the
            // class argument tells the requests apart.
            INTERNAL_METER_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1IN");
            EXTERNAL_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1EI");
            // Most codes start with D1, but this one and those for NIC_SERIAL_NUMBER,
            // UTILITY_DEVICE_I_D and NAME use other prefixes; keep each exactly as written.
            NEURON_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D4NR");
            NIC_SERIAL_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D7NS");
            BADGE_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1BN");
            CONFIGURATION = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1CO");
            ASSET_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D1AS");
            UTILITY_DEVICE_I_D = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D7UD");
            NAME = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, "D7NA");
        }
    }
}
