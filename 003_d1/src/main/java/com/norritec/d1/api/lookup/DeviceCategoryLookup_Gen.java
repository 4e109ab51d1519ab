/*
 * Answers which device category the held lookup value is. Each check compares getLookup() by
 * equals with one of the shared constants on DeviceCategoryLookup, and those constants stay null
 * until that holder's initialize has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for identifying the category of the device.
 */
public class DeviceCategoryLookup_Gen extends AbstractComponentLookup<DeviceCategoryLookup> {

    @Override
    public String fieldName() {
        // The name is padded with trailing spaces to 30 characters, so a plain String.equals
        // against the unpadded name would be false.
        return "DEVICE_CATEGORY_FLG           ";
    }

    public boolean isCommunicationComponent() {
        return getLookup().equals(DeviceCategoryLookup.constants.COMMUNICATION_COMPONENT);
    }

    public boolean isAMR() {
        return getLookup().equals(DeviceCategoryLookup.constants.AMR);
    }

    public boolean isManual() {
        return getLookup().equals(DeviceCategoryLookup.constants.MANUAL);
    }

    public boolean isSmart() {
        return getLookup().equals(DeviceCategoryLookup.constants.SMART);
    }

    public boolean isItem() {
        return getLookup().equals(DeviceCategoryLookup.constants.ITEM);
    }
}
