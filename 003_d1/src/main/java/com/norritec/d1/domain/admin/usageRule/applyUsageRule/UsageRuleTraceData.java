package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;

/** Gathers information about the execution of a single usage rule for trace purpose. */
public interface UsageRuleTraceData extends BusinessComponent {

    /** Returns the criteria sequence number for this particular trace data. */
    public BigInteger getCriteriaSequence();

    /** Sets the criteria sequence number for this particular trace data. */
    public void setCriteriaSequence(BigInteger argument);

    /** Returns the usage rule. */
    public UsageRule getUsageRuleCode();

    /** Sets the usage rule. */
    public void setUsageRuleCode(UsageRule argument);

    /** Returns the sequence number. */
    public BigInteger getSequence();

    /** Sets the sequence number. */
    public void setSequence(BigInteger argument);

    /** Returns the MDM message data. */
    public MdmMessageData getMdmMessageData();

    /** Sets the MDM message data. */
    public void setMdmMessageData(MdmMessageData argument);

    /** Returns the duration the execution of the usage rule has taken. */
    public BigInteger getDuration();

    /** Sets the duration the execution of the usage rule has taken. */
    public void setDuration(BigInteger argument);

    /**
     * Instances come from the session, not from a constructor, so callers depend only on this
     * interface.
     */
    public static class Factory {

        /**
         * Requires a session to be available from SessionHolder when called.
         */
        public static UsageRuleTraceData newInstance() {

            // The cast is checked only at run time; a component of another type fails here with
            // ClassCastException.
            return (UsageRuleTraceData) SessionHolder.getSession().getBusinessComponent(UsageRuleTraceData.class);
        }
    }
}
