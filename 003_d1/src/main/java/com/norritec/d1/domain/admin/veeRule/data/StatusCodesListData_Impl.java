/*
 * Holds one sequence and status-code pair in two plain fields, with getters and setters that read
 * and write them directly.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;

import java.math.BigInteger;

public class StatusCodesListData_Impl extends GenericBusinessComponent implements StatusCodesListData {

    /**
     * Both fields start as null and stay null until their setter is called. The sequence is a
     * java.math.BigInteger, so it holds whole numbers only.
     */
    private BigInteger sequence;
    private ExtendedLookupValue_Id statusCode;

    /**
     * @return the sequence
     */
    @Override
    public BigInteger getSequence() {
        return sequence;
    }

    /**
     * @param sequence
     *            the sequence to set
     */
    @Override
    public void setSequence(BigInteger sequence) {
        // Stores the value exactly as given, with no null check and no range check, so a caller
        // can clear the field by passing null.
        this.sequence = sequence;
    }

    /**
     * @return the statusCode
     */
    @Override
    public ExtendedLookupValue_Id getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode
     *            the statusCode to set
     */
    @Override
    public void setStatusCode(ExtendedLookupValue_Id statusCode) {
        this.statusCode = statusCode;
    }

}
