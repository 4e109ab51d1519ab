/*
 * Stores the interval lookup input as three plain fields behind the
 * UsageTransactionGetIntervalInputData interface. Setters keep their arguments as given, without
 * validation, and getters return them unchanged. Any value that was never set reads back as null.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class UsageTransactionGetIntervalInputData_Impl extends GenericBusinessComponent
        implements UsageTransactionGetIntervalInputData {

    /**
     * A String id. An empty string and null stay distinct here because no normalisation is done.
     */
    private String usageTransactionId = null;

    private BigInteger usagePeriodSequenceNo = null;

    private BigInteger usageSqSequenceNo = null;

    /**
     * This empty constructor leaves all three fields null.
     */
    public UsageTransactionGetIntervalInputData_Impl() {

    }

    public BigInteger getUsagePeriodSequenceNo() {

        return usagePeriodSequenceNo;
    }

    public void setUsagePeriodSequenceNo(BigInteger usagePeriodSequenceNo) {

        this.usagePeriodSequenceNo = usagePeriodSequenceNo;
    }

    public BigInteger getUsageSqSequenceNo() {

        return usageSqSequenceNo;
    }

    public void setUsageSqSequenceNo(BigInteger usageSqSequenceNo) {

        this.usageSqSequenceNo = usageSqSequenceNo;
    }

    public String getUsageTransactionId() {

        return usageTransactionId;
    }

    public void setUsageTransactionId(String usageTransactionId) {

        this.usageTransactionId = usageTransactionId;
    }

}
