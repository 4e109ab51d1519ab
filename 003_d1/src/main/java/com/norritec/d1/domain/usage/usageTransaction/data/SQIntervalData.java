/*
 * Declares one SQ interval entry as a business component with four values: a timestamp, a
 * quantity, a sequence number and a condition lookup id. Callers get instances through
 * Factory.newInstance instead of naming an implementing class.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface SQIntervalData extends BusinessComponent {

    public DateTime getIntervalDateTime();

    public void setIntervalDateTime(DateTime intervalDateTime);

    /**
     * The quantity is ICU's BigDecimal, not java.math.BigDecimal, so callers must pass and expect
     * that type.
     */
    public BigDecimal getIntervalQuantity();

    public void setIntervalQuantity(BigDecimal intervalQuantity);

    public BigInteger getIntervalSeqNo();

    public void setIntervalSeqNo(BigInteger intervalSeqNo);

    public ExtendedLookupValue_Id getCondition();

    public void setCondition(ExtendedLookupValue_Id condition);

    static class Factory {
        /**
         * Asks the current session for the component registered for this interface and casts the
         * result, so it needs an active session.
         */
        public static SQIntervalData newInstance() {
            return (SQIntervalData) SessionHolder.getSession().getBusinessComponent(SQIntervalData.class);
        }
    }
}
