/*
 * Declares the lookup type for objects related to an activity, with eight predicates and a shared
 * Constants holder. Because constants is an interface field, it is public, static and final, and
 * one instance serves all callers. Each of its fields is filled by initialize from LookupHelper,
 * using this interface class plus a four-character code. Implementations compare their current
 * value against these fields to answer the predicates.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityRelatedObjectTypeLookup extends Lookup {
    Constants constants = new Constants();

    /**
     * Each predicate corresponds to the Constants field of the same name in upper case; for
     * example, isSender corresponds to SENDER.
     */
    public boolean isRequesterUserId();

    public boolean isTransactionId();

    public boolean isRelatedObjectForeignKey();

    public boolean isInitiatingEvent();

    public boolean isSender();

    public boolean isRecipient();

    public boolean isEndingEvent();

    public boolean isRequester();

    /**
     * The fields hold null until initialize has run, because Java gives reference fields that
     * default.
     */
    public static class Constants {
        public ActivityRelatedObjectTypeLookup REQUESTER_USER_ID;

        public ActivityRelatedObjectTypeLookup TRANSACTION_ID;

        public ActivityRelatedObjectTypeLookup RELATED_OBJECT_FOREIGN_KEY;

        public ActivityRelatedObjectTypeLookup INITIATING_EVENT;

        public ActivityRelatedObjectTypeLookup SENDER;

        public ActivityRelatedObjectTypeLookup RECIPIENT;

        public ActivityRelatedObjectTypeLookup ENDING_EVENT;

        public ActivityRelatedObjectTypeLookup REQUESTER;

        /**
         * Fetches all eight instances, one per code. REQUESTER_USER_ID and REQUESTER are separate
         * fields with the distinct codes D1RU and D1RQ.
         */
        public void initialize() {

                REQUESTER_USER_ID = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1RU");

                TRANSACTION_ID = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1TR");

                RELATED_OBJECT_FOREIGN_KEY = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1RO");

                INITIATING_EVENT = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1IE");

                SENDER = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1SN");

                RECIPIENT = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1RC");

                ENDING_EVENT = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1EE");

                REQUESTER = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, "D1RQ");

        }
    }
}
