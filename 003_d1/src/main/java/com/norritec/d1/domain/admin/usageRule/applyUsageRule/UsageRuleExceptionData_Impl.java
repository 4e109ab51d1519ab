package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;

/**
 * Plain field holder: every field starts null and setters accept null without any checks.
 */
public class UsageRuleExceptionData_Impl extends GenericBusinessComponent implements UsageRuleExceptionData {

    /**
     * The sequence.
     */
    private BigInteger sequence;

    /**
     * The usage rule code.
     */
    private UsageRule usageRuleCode;

    /**
     * The usage transaction exception type.
     */
    private UsageTransactionExceptionType usageTransactionExceptionType;

    /**
     * The exception severity.
     */
    private ExceptionSeverityLookup exceptionSeverity;

    /**
     * Determines if the exception requires approval.
     */
    private ExceptionRequiresApprovalLookup exceptionRequiresApproval;
    /**
     * The to do type.
     */
    private ToDoType toDoType;

    /**
     * The to do role.
     */
    private String toDoRole;

    /**
     * The usage rule exception message data.
     */
    private MdmMessageData mdmMessageData;

    /**
     * @return the usageRuleCode
     */
    public UsageRule getUsageRuleCode() {
        return usageRuleCode;
    }

    /**
     * @param usageRuleCode the usageRuleCode to set
     */
    public void setUsageRuleCode(UsageRule usageRuleCode) {
        this.usageRuleCode = usageRuleCode;
    }

    /**
     * @return the sequence
     */
    public BigInteger getSequence() {
        return sequence;
    }

    /**
     * @param sequence the sequence to set
     */
    public void setSequence(BigInteger sequence) {
        this.sequence = sequence;
    }

    /**
     * @return the toDoRole
     */
    public String getToDoRole() {
        return toDoRole;
    }

    /**
     * @param toDoRole the toDoRole to set
     */
    public void setToDoRole(String toDoRole) {
        this.toDoRole = toDoRole;
    }

    /**
     * @return the toDoType
     */
    public ToDoType getToDoType() {
        return toDoType;
    }

    /**
     * @param toDoType the toDoType to set
     */
    public void setToDoType(ToDoType toDoType) {
        this.toDoType = toDoType;
    }

    /**
     * @return the exceptionSeverity
     */
    public ExceptionSeverityLookup getExceptionSeverity() {
        return exceptionSeverity;
    }

    /**
     * @param exceptionSeverity the exceptionSeverity to set
     */
    public void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity) {
        this.exceptionSeverity = exceptionSeverity;
    }

    /**
     * @return the usageTransactionExceptionType
     */
    public UsageTransactionExceptionType getUsageTransactionExceptionType() {
        return usageTransactionExceptionType;
    }

    /**
     * @param usageTransactionExceptionType the usageTransactionExceptionType to set
     */
    public void setUsageTransactionExceptionType(UsageTransactionExceptionType usageTransactionExceptionType) {
        this.usageTransactionExceptionType = usageTransactionExceptionType;
    }

    /**
     * @return the mdmMessageData
     */
    public MdmMessageData getMdmMessageData() {
        return mdmMessageData;
    }

    /**
     * @param mdmMessageData the mdmMessageData to set
     */
    public void setMdmMessageData(MdmMessageData mdmMessageData) {
        // Only the reference is replaced; copies made earlier keep the previous message data.
        this.mdmMessageData = mdmMessageData;
    }

    /**
     * @return the exceptionRequiresApproval
     */
    public ExceptionRequiresApprovalLookup getExceptionRequiresApproval() {
        return exceptionRequiresApproval;
    }

    /**
     * @param exceptionRequiresApproval the exceptionRequiresApproval to set
     */
    public void setExceptionRequiresApproval(ExceptionRequiresApprovalLookup exceptionRequiresApproval) {
        this.exceptionRequiresApproval = exceptionRequiresApproval;
    }

    /**
     * Overriding the default implementation to list all fields.
     * @return Overriding string
     */
    public String toString() {
        // Each field goes on its own line; null fields print as the text null through %s.
        return String.format("UsageRuleExceptionData_Impl ["
                + "\n  sequence=%s,"
                + "\n  usageRuleCode=%s,"
                + "\n  usageTransactionExceptionType=%s,"
                + "\n  exceptionSeverity=%s,"
                + "\n  exceptionRequiresApproval=%s,"
                + "\n  toDoType=%s,"
                + "\n  toDoRole=%s,"
                + "\n  mdmMessageData=%s]",
                sequence, usageRuleCode, usageTransactionExceptionType, exceptionSeverity, exceptionRequiresApproval,
                toDoType, toDoRole, mdmMessageData);
    }

    /**
     * Creates and returns a shallow copy of this instance. Does not generate the next sequence value
     * but copies it from the 'this' instance.
     * @return UsageRuleExceptionData a copy of this instance
     */
    public UsageRuleExceptionData copy() {
        // Built directly rather than through the session factory. References are shared, so the
        // copy and the original point at the same entities and message data; setting a field on
        // one leaves the other unchanged.
        UsageRuleExceptionData_Impl cStructure = new UsageRuleExceptionData_Impl();
        cStructure.usageRuleCode = usageRuleCode;
        // The sequence is copied, not regenerated, so adding the copy to the same list repeats a
        // sequence value unless it is reset.
        cStructure.sequence = sequence;
        cStructure.toDoRole = toDoRole;
        cStructure.toDoType = toDoType;
        cStructure.exceptionSeverity = exceptionSeverity;
        cStructure.usageTransactionExceptionType = usageTransactionExceptionType;
        cStructure.mdmMessageData = mdmMessageData;
        cStructure.exceptionRequiresApproval = exceptionRequiresApproval;
        return cStructure;
    }

    /**
     * Make a copy of the current instance and sets MdmMessageData using the ServerMessage provided
     * @return UsageRuleExceptionData instance with MdmMessageData set
     */
    public UsageRuleExceptionData copyWith(ServerMessage serverMessage) {
        ServerMessageToMdmMessageConverter converter = ServerMessageToMdmMessageConverter.Factory.newInstance();

        // Copying first leaves this instance's message data untouched; only the returned copy
        // receives the converted message.
        UsageRuleExceptionData usageRuleExceptionToReturn = copy();
        MdmMessageData mdmMessage = converter.convertServerMessageToMdmMessage(serverMessage);
        usageRuleExceptionToReturn.setMdmMessageData(mdmMessage);
        return usageRuleExceptionToReturn;
    }

}
