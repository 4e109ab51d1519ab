/*
 * Declares the business component that answers whether a usage subscription or usage group is
 * supported for a period and usage kind. Callers get the session-registered implementation through
 * the nested factory instead of constructing one.
 */
package com.norritec.d1.domain.selfService.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SupportedUsageGroupLookup;

public interface DetermineUSSupportingWSS extends BusinessComponent {

    boolean determineIfUSSupportsWSS(String usageSubscriptionId, Bool processingMode, String usageGroup, DateTime startDttm,
            DateTime endDttm, String overideUsageGroupExternalId,SupportedUsageGroupLookup supportedUsageGroupIndicator);

    static class Factory {
        public static DetermineUSSupportingWSS newInstance() {
            return (DetermineUSSupportingWSS) SessionHolder.getSession().getBusinessComponent(DetermineUSSupportingWSS.class);
        }
    }
}
