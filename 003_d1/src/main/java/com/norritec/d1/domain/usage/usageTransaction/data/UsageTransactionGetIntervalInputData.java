/*
 * Declares the input for fetching intervals: a usage transaction id plus a usage period sequence
 * number and an SQ sequence number. Instances come from Factory.newInstance.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface UsageTransactionGetIntervalInputData extends BusinessComponent {

    public BigInteger getUsagePeriodSequenceNo();

    public void setUsagePeriodSequenceNo(BigInteger usagePeriodSequenceNo);

    public BigInteger getUsageSqSequenceNo();

    public void setUsageSqSequenceNo(BigInteger usageSqSequenceNo);

    public String getUsageTransactionId();

    public void setUsageTransactionId(String usageTransactionId);

    static class Factory {
        /**
         * Looks up the implementation registered for this interface in the current session and
         * casts it, so a session must be active when this is called.
         */
        public static UsageTransactionGetIntervalInputData newInstance() {
            return (UsageTransactionGetIntervalInputData) SessionHolder.getSession()
                    .getBusinessComponent(UsageTransactionGetIntervalInputData.class);
        }
    }

}
