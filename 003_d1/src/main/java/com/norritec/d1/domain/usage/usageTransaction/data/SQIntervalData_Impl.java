/*
 * Holds an SQ interval's four values as plain fields behind the SQIntervalData interface and
 * extends GenericBusinessComponent. Each setter stores its argument as given, with no checks or
 * copying, and each getter returns the stored reference. A new instance therefore reports null for
 * every value until it is set.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;

import java.math.BigInteger;

public class SQIntervalData_Impl extends GenericBusinessComponent implements SQIntervalData {

    /**
     * A BigInteger sequence number has no fixed upper bound, so large values cannot overflow here.
     */
    private BigInteger intervalSeqNo = null;

    private DateTime intervalDateTime = null;

    /**
     * This is ICU's BigDecimal, matching the interface signature, so a java.math.BigDecimal has to
     * be converted before it is stored.
     */
    private BigDecimal intervalQuantity = null;

    /**
     * Holds the lookup id reference that the caller passed in, or null when none was set.
     */
    private ExtendedLookupValue_Id condition = null;

    public DateTime getIntervalDateTime() {

        return intervalDateTime;
    }

    public void setIntervalDateTime(DateTime intervalDateTime) {

        this.intervalDateTime = intervalDateTime;
    }

    public BigDecimal getIntervalQuantity() {

        return intervalQuantity;
    }

    public void setIntervalQuantity(BigDecimal intervalQuantity) {

        this.intervalQuantity = intervalQuantity;
    }

    public BigInteger getIntervalSeqNo() {

        return intervalSeqNo;
    }

    public void setIntervalSeqNo(BigInteger intervalSeqNo) {

        this.intervalSeqNo = intervalSeqNo;
    }

    public ExtendedLookupValue_Id getCondition() {

        return condition;
    }

    public void setCondition(ExtendedLookupValue_Id condition) {

        this.condition = condition;
    }

}
