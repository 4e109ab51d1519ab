package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;

/**
 * Carries the attributes and foreign-key identifiers of a usage transaction exception apart from
 * the entity. It implements Versioned so that the entity version travels with the values.
 */
public class UsageTransactionException_DTO extends AbstractDataTransferObject<UsageTransactionException> implements Versioned {
	/**
	 * The strings, lookups and archiving flag start non-null: "", the lookup instance for the
	 * empty code, and FALSE. The dates and identifiers start null until they are set.
	 */
	private long version;
	private String status = "";
	private DateTime statusDateTime = null;
	private ExceptionSeverityLookup exceptionSeverity = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, "");
	private Date ilmDate = null;
	private Bool isEligibleForArchiving = Bool.FALSE;
	private DateTime creationDateTime = null;
	private OpenCloseLookup openClose = (OpenCloseLookup) LookupHelper.getLookupInstance(OpenCloseLookup.class, "");
	private String businessObjectDataArea = "";
	/**
	 * Referenced records are held only as identifiers here. The fetch methods resolve them to
	 * entities when called.
	 */
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id businessObjectId;
	private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id usageId;
	private com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id usageRuleId;
	private com.norritec.base.domain.common.message.Message_Id messageId;
	private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id statusReasonId;
	private com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id usageTransactionExceptionTypeId;
	
	public UsageTransactionException_DTO() {
		super();
	}
	
	/**
	 * This name must match getEntityName in UsageTransactionException_Id.
	 */
	public String entityName() {
		return "usageTransactionException";
	}
	
	@Override
	public UsageTransactionException_Id getId() {
		// The id kept by the base class is narrowed here. The cast fails if an id of another type
		// was stored.
		return (UsageTransactionException_Id) getAbstractId();
	}
	
	/**
	 * Returns the {@linkplain UsageTransactionException#getVersion() version} of the {@linkplain UsageTransactionException business entity} that corresponds with this {@linkplain UsageTransactionException_DTO DTO}.
	 * @return The version.
	 * @see com.norritec.base.api.Versioned#getVersion()
	 */
	public long getVersion() {
		return version;
	}
	
	/**
	 * Sets the {@linkplain UsageTransactionException#getVersion() version} of the {@linkplain UsageTransactionException business entity} that corresponds with this {@linkplain UsageTransactionException_DTO DTO}.
	 * @param newVersion The new version.
	 * @see com.norritec.base.api.Versioned#setVersion(long)
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	/**
	 * Returns the current status of the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * Sets the status attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The new status of the usage transaction exception.
	 */
	public void setStatus(String value) {
		status = value;
	}
	
	/**
	 * Returns the date and time when the status of the usage transaction exception was last changed.
	 * @return The value for this attribute.
	 */
	public DateTime getStatusDateTime() {
		return statusDateTime;
	}
	
	/**
	 * Sets the status date/time attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The date and time on which the exception's status was updated.
	 */
	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}
	
	/**
	 * Returns the severity of the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public ExceptionSeverityLookup getExceptionSeverity() {
		return exceptionSeverity;
	}
	
	/**
	 * Sets the severity attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The severity for this usage transaction exception.
	 */
	public void setExceptionSeverity(ExceptionSeverityLookup value) {
		exceptionSeverity = value;
	}
	
	/**
	 * Returns the ILM date of the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public Date getIlmDate() {
		return ilmDate;
	}
	
	/**
	 * Sets the ILM date attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The new ILM date for this usage transaction exception.
	 */
	public void setIlmDate(Date value) {
		ilmDate = value;
	}
	
	/**
	 * Returns whether the usage transaction exception is eligible for archiving.
	 * @return The value for this attribute.
	 */
	public Bool getIsEligibleForArchiving() {
		return isEligibleForArchiving;
	}
	
	/**
	 * Sets the eligible-for-archiving attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value Indicates whether or not the usage transaction exception is eligible for archiving.
	 */
	public void setIsEligibleForArchiving(Bool value) {
		isEligibleForArchiving = value;
	}
	
	/**
	 * Returns the date and time when the usage transaction exception record was created.
	 * @return The value for this attribute.
	 */
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}
	
	/**
	 * Sets the creation date/time attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The date and time at which the record was created.
	 */
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}
	
	/**
	 * Gets the open/close indicator for the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public OpenCloseLookup getOpenClose() {
		return openClose;
	}
	
	/**
	 * Sets the open/close attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The open/close indicator of the usage transaction exception.
	 */
	public void setOpenClose(OpenCloseLookup value) {
		openClose = value;
	}
	
	/**
	 * Returns the business object data area of the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	/**
	 * Sets the business object data area attribute of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param value The data area to associate to this usage transaction exception.
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}
	
	/**
	 * Gets the identifier of the business object of the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	/**
	 * Sets the business object identifier of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param theValue The identifier of the business object.
	 */
	public void setBusinessObjectId(com.norritec.base.domain.common.businessObject.BusinessObject_Id theValue) {
		// The cast does nothing, because the parameter already has this type.
		businessObjectId = (com.norritec.base.domain.common.businessObject.BusinessObject_Id) theValue;
	}
	
	/**
	 * Returns the business object referenced by the business object identifier.
	 * @return The referenced business object, or null if no identifier is set.
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
		com.norritec.base.domain.common.businessObject.BusinessObject_Id fk = getBusinessObjectId();
		com.norritec.base.domain.common.businessObject.BusinessObject result;
		// Both checks are needed. An unset reference may be a Java null or an id object whose
		// isNull() is true, and either case returns null instead of resolving.
		if ((fk != null) && !fk.isNull()) {
			// getEntity resolves the identifier to its entity. The cast narrows the generic
			// result.
			result = (com.norritec.base.domain.common.businessObject.BusinessObject) fk.getEntity();
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * Gets the identifier of the usage for which the usage transaction exception exists.
	 * @return The value for this attribute.
	 */
	public UsageTransaction_Id getUsageId() {
		return usageId;
	}
	
	/**
	 * Sets the usage identifier of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param theValue The identifier of the usage.
	 */
	public void setUsageId(UsageTransaction_Id theValue) {
		usageId = (UsageTransaction_Id) theValue;
	}
	
	/**
	 * Returns the usage referenced by the usage identifier.
	 * @return The referenced usage, or null if no identifier is set.
	 */
	public UsageTransaction fetchUsage() {
		UsageTransaction_Id fk = getUsageId();
		UsageTransaction result;
		// Same null handling as fetchBusinessObject: a missing or null-valued id gives null.
		if ((fk != null) && !fk.isNull()) {
			result = (UsageTransaction) fk.getEntity();
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * Returns the identifier of the usage rule.
	 * @return The value for this attribute.
	 */
	public com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id getUsageRuleId() {
		return usageRuleId;
	}
	
	/**
	 * Sets the usage rule identifier of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param theValue The identifier of the usage rule.
	 */
	public void setUsageRuleId(com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id theValue) {
		usageRuleId = (com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id) theValue;
	}
	
	/**
	 * Returns the usage rule referenced by the usage rule identifier.
	 * @return The referenced usage rule, or null if no identifier is set.
	 */
	public com.norritec.d1.domain.admin.usageRule.entities.UsageRule fetchUsageRule() {
		com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id fk = getUsageRuleId();
		com.norritec.d1.domain.admin.usageRule.entities.UsageRule result;
		// Same null handling as fetchBusinessObject.
		if ((fk != null) && !fk.isNull()) {
			result = (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) fk.getEntity();
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * Gets the identifier of the message associated with the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public com.norritec.base.domain.common.message.Message_Id getMessageId() {
		return messageId;
	}
	
	/**
	 * Sets the message identifier of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param theValue The identifier of the message describing the usage transaction exception.
	 */
	public void setMessageId(com.norritec.base.domain.common.message.Message_Id theValue) {
		messageId = (com.norritec.base.domain.common.message.Message_Id) theValue;
	}
	
	/**
	 * Returns the message referenced by the message identifier.
	 * @return The referenced message, or null if no identifier is set.
	 */
	public com.norritec.base.domain.common.message.Message fetchMessage() {
		com.norritec.base.domain.common.message.Message_Id fk = getMessageId();
		com.norritec.base.domain.common.message.Message result;
		if ((fk != null) && !fk.isNull()) {
			// Same null handling as fetchBusinessObject.
			result = (com.norritec.base.domain.common.message.Message) fk.getEntity();
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * Returns the identifier of the status reason of the usage transaction exception.
	 * @return The value for this attribute.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}
	
	/**
	 * Sets the status reason identifier of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param theValue The identifier of the status reason.
	 */
	public void setStatusReasonId(com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id theValue) {
		statusReasonId = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id) theValue;
	}
	
	/**
	 * Returns the status reason referenced by the status reason identifier.
	 * @return The referenced status reason, or null if no identifier is set.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
		com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id fk = getStatusReasonId();
		com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason result;
		if ((fk != null) && !fk.isNull()) {
			// Same null handling as fetchBusinessObject.
			result = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) fk.getEntity();
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * Returns the identifier of the usage transaction exception type.
	 * @return The value for this attribute.
	 */
	public com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id getUsageTransactionExceptionTypeId() {
		return usageTransactionExceptionTypeId;
	}
	
	/**
	 * Sets the usage transaction exception type identifier of the {@linkplain UsageTransactionException_DTO DTO} to <code>value</code>.
	 * @param theValue The type of exception.
	 */
	public void setUsageTransactionExceptionTypeId(com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id theValue) {
		usageTransactionExceptionTypeId = (com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id) theValue;
	}
	
	/**
	 * Returns the usage transaction exception type referenced by the type identifier.
	 * @return The referenced exception type, or null if no identifier is set.
	 */
	public com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType fetchUsageTransactionExceptionType() {
		com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id fk = getUsageTransactionExceptionTypeId();
		com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType result;
		if ((fk != null) && !fk.isNull()) {
			// Same null handling as fetchBusinessObject.
			result = (com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType) fk.getEntity();
		} else {
			result = null;
		}
		return result;
	}
	
	/**
	 * Create the business entity that this DTO represents.
	 * @return The newly created business entity that this DTO represents.
	 */
	@Override
	public UsageTransactionException newEntity() {
		// The base class builds the entity from this DTO. The cast narrows the result to this
		// entity type.
		return (UsageTransactionException) abstractNewEntity();
	}
}
