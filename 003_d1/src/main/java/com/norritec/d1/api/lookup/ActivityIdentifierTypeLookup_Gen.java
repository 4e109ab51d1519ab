/*
 * Reports which of eight identifier types the current lookup holds. Each predicate calls
 * getLookup(), inherited from AbstractComponentLookup, and tests equals against the matching field
 * of ActivityIdentifierTypeLookup.constants. The constants are read at call time, so the results
 * depend on Constants.initialize having already run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityIdentifierTypeLookup_Gen extends AbstractComponentLookup<ActivityIdentifierTypeLookup> {

    public ActivityIdentifierTypeLookup_Gen() {
    }

    @Override
    public String fieldName() {
        // Padded with trailing spaces to 30 characters, like the other lookup field names.
        return "ACTIVITY_ID_TYPE_FLG          ";
    }

    /**
     * The predicates are independent: each one reads getLookup() afresh, so the order in which
     * callers test them does not change any result.
     */
    public boolean isExternalBulkRequestId() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.EXTERNAL_BULK_REQUEST_ID);
    }

    public boolean isFileName() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.FILE_NAME);
    }

    public boolean isInitiatingRequestId() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.INITIATING_REQUEST_ID);
    }

    public boolean isExternalBulkHeaderId() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.EXTERNAL_BULK_HEADER_ID);
    }

    public boolean isExternalSourceFileId() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.EXTERNAL_SOURCE_FILE_ID);
    }

    public boolean isMultiDeviceCommandRequest() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.MULTI_DEVICE_COMMAND_REQUEST);
    }

    public boolean isSpecificationGroup() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.SPECIFICATION_GROUP);
    }

    public boolean isDeviceGroup() {
        return getLookup().equals(ActivityIdentifierTypeLookup.constants.DEVICE_GROUP);
    }
}
