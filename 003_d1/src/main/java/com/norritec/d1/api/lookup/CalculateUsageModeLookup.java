/*
 * Defines three usage-mode values and their matching predicates. A single static Constants
 * instance, shared by every caller, is filled by initialize(), and CalculateUsageModeLookup_Gen
 * tests its own lookup against those fields with equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculate Usage Mode
 *
 */
public interface CalculateUsageModeLookup extends Lookup {

    boolean isExcludeAllUsageSubscriptionNotSupportWSS();

    boolean isStandard();

    boolean isIncludeAllUsageSubscription();

    /**
     * Constants class for CalculateUsageModeLookup
     *
     */
    static class Constants {

        /**
         * Mutable public field that holds whatever initialize() last assigned, and null before
         * that.
         */
        public CalculateUsageModeLookup EXCLUDE_ALL_USAGE_SUBSCRIPTION_NOT_SUPPORT_W_S_S;

        public CalculateUsageModeLookup STANDARD;

        public CalculateUsageModeLookup INCLUDE_ALL_USAGE_SUBSCRIPTION;

        public void initialize() {
            EXCLUDE_ALL_USAGE_SUBSCRIPTION_NOT_SUPPORT_W_S_S = (CalculateUsageModeLookup) LookupHelper.getLookupInstance(CalculateUsageModeLookup.class, "D2NS");
            STANDARD = (CalculateUsageModeLookup) LookupHelper.getLookupInstance(CalculateUsageModeLookup.class, "D2ST");
            // The same code string is passed for BypassOutageCheckLookup.YES and
            // CalculateTotalVectorsLookup.YES, so only the class argument tells those calls apart.
            INCLUDE_ALL_USAGE_SUBSCRIPTION = (CalculateUsageModeLookup) LookupHelper.getLookupInstance(CalculateUsageModeLookup.class, "D2YS");
        }
    }

    /**
     * Constants instance for CalculateUsageModeLookup
     *
     */
    static Constants constants = new Constants();

}
