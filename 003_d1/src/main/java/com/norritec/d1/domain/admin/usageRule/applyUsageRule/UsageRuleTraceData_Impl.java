package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;

/**
 * Plain holder. Setters store arguments as given, with no null check or validation, and getters
 * return the stored reference. All fields are null until set.
 */
public class UsageRuleTraceData_Impl extends GenericBusinessComponent implements UsageRuleTraceData {

    /**
     * sequence and criteriaSequence are separate values; nothing here keeps them consistent or
     * unique.
     */
    private BigInteger sequence;
    private UsageRule usageRuleCode;
    private BigInteger criteriaSequence;
    /**
     * No unit is recorded with the duration, so every writer and reader must use the same unit. A
     * negative value is accepted as is.
     */
    private BigInteger duration;
    private MdmMessageData mdmMessageData;

    /** Returns the criteria sequence number for this particular trace data. */
    @Override
    public BigInteger getCriteriaSequence() {

        return criteriaSequence;
    }

    /** Sets the criteria sequence number for this particular trace data. */
    @Override
    public void setCriteriaSequence(BigInteger argument) {

        this.criteriaSequence = argument;
    }

    /** Returns the usage rule. */
    @Override
    public UsageRule getUsageRuleCode() {

        return usageRuleCode;
    }

    /** Sets the usage rule. */
    @Override
    public void setUsageRuleCode(UsageRule argument) {

        this.usageRuleCode = argument;
    }

    /** Returns the sequence number. */
    @Override
    public BigInteger getSequence() {

        return sequence;
    }

    /** Sets the sequence number. */
    @Override
    public void setSequence(BigInteger argument) {

        this.sequence = argument;
    }

    /** Returns the MDM message data. */
    @Override
    public MdmMessageData getMdmMessageData() {

        return mdmMessageData;
    }

    /** Sets the MDM message data. */
    @Override
    public void setMdmMessageData(MdmMessageData argument) {

        this.mdmMessageData = argument;
    }

    /** Returns the duration the execution of the usage rule has taken. */
    @Override
    public BigInteger getDuration() {

        return duration;
    }

    /** Sets the duration the execution of the usage rule has taken. */
    @Override
    public void setDuration(BigInteger argument) {

        this.duration = argument;
    }

}
