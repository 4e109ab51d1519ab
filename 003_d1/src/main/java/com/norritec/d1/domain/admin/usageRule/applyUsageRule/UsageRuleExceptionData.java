package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;

/**
 * One exception raised while applying a usage rule: the rule, a sequence number, exception type,
 * severity, whether approval is required, To Do type and role, and the message data.
 */
public interface UsageRuleExceptionData extends BusinessComponent {

    /**
     * Provides Factory for creating concrete instance of UsageRuleExceptionData
     */
    public static class Factory {

        public static UsageRuleExceptionData newInstance() {

            // The concrete implementation comes from the current session, so a session must be
            // active when this is called.
            return SessionHolder.getSession().getBusinessComponent(UsageRuleExceptionData.class);
        }
    }

    /**
     * Get the usage rule code.
     * @return the usage rule code.
     */
    public UsageRule getUsageRuleCode();

    /**
     * Set the usage rule code.
     * @param usageRuleCode the usage rule code.
     */
    public void setUsageRuleCode(UsageRule usageRuleCode);

    /**
     * @return the sequence
     */
    public BigInteger getSequence();

    /**
     * @param sequence the sequence to set
     */
    public void setSequence(BigInteger sequence);

    /**
     * @return the toDoRole
     */
    public String getToDoRole();

    /**
     * @param toDoRole the toDoRole to set
     */
    public void setToDoRole(String toDoRole);

    /**
     * @return the toDoType
     */
    public ToDoType getToDoType();

    /**
     * @param toDoType the toDoType to set
     */
    public void setToDoType(ToDoType toDoType);

    /**
     * @return the exceptionSeverity
     */
    public ExceptionSeverityLookup getExceptionSeverity();

    /**
     * @param exceptionSeverity the exceptionSeverity to set
     */
    public void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity);

    /**
     * @return the usageTransactionExceptionType
     */
    public UsageTransactionExceptionType getUsageTransactionExceptionType();

    /**
     * @param usageTransactionExceptionType the usageTransactionExceptionType to set
     */
    public void setUsageTransactionExceptionType(UsageTransactionExceptionType usageTransactionExceptionType);

    /**
     * @return the mdmMessageData
     */
    public MdmMessageData getMdmMessageData();

    /**
     * @param mdmMessageData the mdmMessageData to set
     */
    public void setMdmMessageData(MdmMessageData mdmMessageData);

    /**
     * @return the exceptionRequiresApproval
     */
    public ExceptionRequiresApprovalLookup getExceptionRequiresApproval();

    /**
     * @param exceptionRequiresApproval the exceptionRequiresApproval to set
     */
    public void setExceptionRequiresApproval(ExceptionRequiresApprovalLookup exceptionRequiresApproval);

    /**
     * Overriding the default implementation to list all fields.
     * @return Overriding string
     */
    public String toString();

    /**
     * Creates and returns a shallow copy of this instance. Does not generate the next sequence value
     * but copies it from the 'this' instance.
     * @return UsageRuleExceptionData a copy of this instance
     */
    public UsageRuleExceptionData copy();

    /**
     * Make a copy of the current instance and sets MdmMessageData using the ServerMessage provided
     * @return UsageRuleExceptionData instance with MdmMessageData set
     */
    public UsageRuleExceptionData copyWith(ServerMessage serverMessage);
}
