/*
 * Holds the stored state of one usage transaction exception as a plain bean, with a no-argument
 * constructor and a getter/setter pair for each property. The DTO defaults status and data area to
 * empty strings and its lookups to empty-code instances, but every scalar field here starts as
 * null until a setter is called. Related records, the child collections and a version counter make
 * up the rest of the state.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_POJO_Id;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageTransactionException_POJO {
	/**
	 * Primary key, and the only field that toString reads.
	 */
	private UsageTransactionException_POJO_Id id; // pk
	private String status;
	private DateTime statusDateTime;
	/**
	 * Severity and the open/close indicator are kept as the generic HibernatePOJOLookup type, not
	 * the typed ExceptionSeverityLookup and OpenCloseLookup that the DTO exposes.
	 */
	private HibernatePOJOLookup exceptionSeverity;
	private Date ilmDate;
	private Bool isEligibleForArchiving;
	private DateTime creationDateTime;
	private HibernatePOJOLookup openClose;
	private String businessObjectDataArea;
	/**
	 * The business object and the usage are held as whole related POJO objects, while the four
	 * references below hold only the POJO id value of the related record.
	 */
	private BusinessObject_POJO businessObject; // fk
	private UsageTransaction_POJO usage; // fk
	private UsageRule_POJO_Id usageRuleId; // fk
	private Message_POJO_Id messageId; // fk
	private BusinessObjectStatusReason_POJO_Id statusReasonId; // fk
	private UsageTransactionExceptionType_POJO_Id usageTransactionExceptionTypeId; // fk
	/**
	 * Both child collections start as empty HashSets, so their getters return an empty set rather
	 * than null until a setter replaces them; the raw Set type declares no element type.
	 */
	private Set characteristics = new HashSet(); // collection
	private Set parameters = new HashSet(); // collection
	/**
	 * Public, so it can be read or written directly as well as through getVersion and setVersion.
	 */
	public long version;
	
	public UsageTransactionException_POJO() {
		super();
	}
	
	public UsageTransactionException_POJO_Id getId() {
		return id;
	}
	
	public void setId(UsageTransactionException_POJO_Id newId) {
		id = newId;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String value) {
		status = value;
	}
	
	public DateTime getStatusDateTime() {
		return statusDateTime;
	}
	
	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}
	
	public HibernatePOJOLookup getExceptionSeverity() {
		return exceptionSeverity;
	}
	
	public void setExceptionSeverity(HibernatePOJOLookup value) {
		exceptionSeverity = value;
	}
	
	public Date getIlmDate() {
		return ilmDate;
	}
	
	public void setIlmDate(Date value) {
		ilmDate = value;
	}
	
	public Bool getIsEligibleForArchiving() {
		return isEligibleForArchiving;
	}
	
	public void setIsEligibleForArchiving(Bool value) {
		isEligibleForArchiving = value;
	}
	
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}
	
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}
	
	public HibernatePOJOLookup getOpenClose() {
		return openClose;
	}
	
	public void setOpenClose(HibernatePOJOLookup value) {
		openClose = value;
	}
	
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}
	
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}
	
	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}
	
	public UsageTransaction_POJO getUsage() {
		return usage;
	}
	
	public void setUsage(UsageTransaction_POJO theValue) {
		usage = theValue;
	}
	
	public UsageRule_POJO_Id getUsageRuleId() {
		return usageRuleId;
	}
	
	public void setUsageRuleId(UsageRule_POJO_Id newId) {
		usageRuleId = newId;
	}
	
	public Message_POJO_Id getMessageId() {
		return messageId;
	}
	
	public void setMessageId(Message_POJO_Id newId) {
		messageId = newId;
	}
	
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return statusReasonId;
	}
	
	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		statusReasonId = newId;
	}
	
	public UsageTransactionExceptionType_POJO_Id getUsageTransactionExceptionTypeId() {
		return usageTransactionExceptionTypeId;
	}
	
	public void setUsageTransactionExceptionTypeId(UsageTransactionExceptionType_POJO_Id newId) {
		usageTransactionExceptionTypeId = newId;
	}
	
	public Set getCharacteristics() {
		return characteristics;
	}
	
	/**
	 * Stores the given set reference itself without copying it, so later changes made through the
	 * caller's set show up here, and passing null makes getCharacteristics return null.
	 */
	public void setCharacteristics(Set newSet) {
		characteristics = newSet;
	}
	
	public Set getParameters() {
		return parameters;
	}
	
	public void setParameters(Set newSet) {
		parameters = newSet;
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	/**
	 * Renders as "Entity: " followed by the id's string form, so id must be set before this is
	 * called.
	 */
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}
}
