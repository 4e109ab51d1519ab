package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculateUsageModeLookup
 *
 */
public class CalculateUsageModeLookup_Gen extends AbstractComponentLookup<CalculateUsageModeLookup> {

    public String fieldName() {
        // The name is 17 characters plus 13 trailing spaces, the fixed 30-character width. Keep
        // the padding.
        return "CALC_USG_MODE_FLG             ";
    }

    /**
     * Method to check if the lookup is EXCLUDE_ALL_USAGE_SUBSCRIPTION_NOT_SUPPORT_W_S_S.
     *
     */
    public boolean isExcludeAllUsageSubscriptionNotSupportWSS() {
        // The method name shortens W_S_S to WSS, while the constant keeps the underscores.
        return getLookup().equals(CalculateUsageModeLookup.constants.EXCLUDE_ALL_USAGE_SUBSCRIPTION_NOT_SUPPORT_W_S_S);
    }

    /**
     * Method to check if the lookup is STANDARD.
     *
     */
    public boolean isStandard() {
        return getLookup().equals(CalculateUsageModeLookup.constants.STANDARD);
    }

    /**
     * Method to check if the lookup is INCLUDE_ALL_USAGE_SUBSCRIPTION.
     *
     */
    public boolean isIncludeAllUsageSubscription() {
        return getLookup().equals(CalculateUsageModeLookup.constants.INCLUDE_ALL_USAGE_SUBSCRIPTION);
    }

}
