/*
 * Declares the activity identifier lookup type, with eight predicates and a Constants holder that
 * has one field per predicate. The interface field constants is implicitly public static final, so
 * every user shares one Constants instance. Its fields are filled only when initialize is called,
 * each by asking LookupHelper for the instance that matches this interface class and a
 * four-character code. Implementations answer the predicates by comparing the current value
 * against these shared fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityIdentifierTypeLookup extends Lookup {
    Constants constants = new Constants();

    /**
     * Each predicate pairs with the Constants field of the same name; for example, isFileName
     * pairs with FILE_NAME.
     */
    public boolean isExternalBulkRequestId();

    public boolean isFileName();

    public boolean isInitiatingRequestId();

    public boolean isExternalBulkHeaderId();

    public boolean isExternalSourceFileId();

    public boolean isMultiDeviceCommandRequest();

    public boolean isSpecificationGroup();

    public boolean isDeviceGroup();

    /**
     * The fields are public and non-final, and Java sets them to null until initialize assigns
     * them.
     */
    public static class Constants {
        public ActivityIdentifierTypeLookup EXTERNAL_BULK_REQUEST_ID;

        public ActivityIdentifierTypeLookup FILE_NAME;

        public ActivityIdentifierTypeLookup INITIATING_REQUEST_ID;

        public ActivityIdentifierTypeLookup EXTERNAL_BULK_HEADER_ID;

        public ActivityIdentifierTypeLookup EXTERNAL_SOURCE_FILE_ID;

        public ActivityIdentifierTypeLookup MULTI_DEVICE_COMMAND_REQUEST;

        public ActivityIdentifierTypeLookup SPECIFICATION_GROUP;

        public ActivityIdentifierTypeLookup DEVICE_GROUP;

        /**
         * Assigns all eight fields in turn, each from its own code. Calling it again fetches every
         * field from LookupHelper once more.
         */
        public void initialize() {

                EXTERNAL_BULK_REQUEST_ID = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1EB");

                FILE_NAME = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1FN");

                INITIATING_REQUEST_ID = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1RI");

                EXTERNAL_BULK_HEADER_ID = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1BH");

                EXTERNAL_SOURCE_FILE_ID = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1SI");

                MULTI_DEVICE_COMMAND_REQUEST = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1MR");

                SPECIFICATION_GROUP = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1SG");

                DEVICE_GROUP = (ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(ActivityIdentifierTypeLookup.class, "D1DG");

        }
    }
}
