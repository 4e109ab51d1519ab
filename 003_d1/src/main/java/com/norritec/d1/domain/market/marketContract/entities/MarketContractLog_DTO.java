/*
 * Data transfer object for a market contract log. It carries the version, status, description,
 * characteristic values and foreign-key parts, the log entry type, the log date-time, and the keys
 * of the user, message, status reason and characteristic type. Most string setters pass the value
 * through modifyVarCharString with the property name and a maximum length. Each fetch method turns
 * one of the four keys into its entity. newEntity builds a log entity from this DTO's state.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

public class MarketContractLog_DTO extends AbstractDataTransferObject<MarketContractLog> implements  Versioned {
	private long version;
	/**
	 * String fields start as empty strings, not null, so their getters return non-null values
	 * until a setter stores something else.
	 */
	private String status = ""; //$NON-NLS-1$
	private String longDescription = ""; //$NON-NLS-1$
	private String characteristicValueForeignKey1 = ""; //$NON-NLS-1$
	private String characteristicValueFK2 = ""; //$NON-NLS-1$
	private String characteristicValueFK5 = ""; //$NON-NLS-1$
	private String characteristicValue = ""; //$NON-NLS-1$
	private String adhocCharacteristicValue = ""; //$NON-NLS-1$
	/**
	 * The default entry type is the lookup instance LookupHelper returns for an empty code, not
	 * null.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(
		LogEntryTypeLookup.class, ""); //$NON-NLS-1$
	private String characteristicValueFK3 = ""; //$NON-NLS-1$
	private String characteristicValueFk4 = ""; //$NON-NLS-1$
	/**
	 * Unlike the string fields, the log date-time starts as null.
	 */
	private DateTime logDateTime = null;


	private User_Id userId;
	private Message_Id messageId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CharacteristicType_Id characteristicTypeId;


	public String entityName(){
		return "marketContractLog";
	}

	/**
	 * The key is held by the base class and cast to the log key type here.
	 */
	public MarketContractLog_Id getId() {
		return (MarketContractLog_Id)this.getAbstractId();
	}




	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}
	
	public String getLongDescription() {
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		// The 4000 limit is handed to modifyVarCharString together with the property name; what
		// happens to longer values is decided there.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}
	
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Stored as given, with no modifyVarCharString length handling, unlike the foreign-key parts
	 * and the ad hoc value.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}
	
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The limit for the ad hoc value is 254, against 50 for each foreign-key part.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	public LogEntryTypeLookup getLogEntryType() {
		return this.logEntryType;
	}

	/**
	 * The parameter is the base lookup type and is cast to the d1 lookup, so an instance of
	 * another subclass throws ClassCastException.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		this.logEntryType = (LogEntryTypeLookup) value;
	}
	
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	public DateTime getLogDateTime() {
		return this.logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}
	

	public User_Id getUserId() {
		return this.userId;
	}
	
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}
	
	/**
	 * A null key and a NULL key both yield null; any other key is resolved with getEntity. For
	 * example, a user key that was never set returns null instead of loading anything.
	 */
	public User fetchUser() { 
		User_Id theId = getUserId();
		if (theId == null || theId.isNull()) {
			return null;
		} else {
			return (User)(theId.getEntity());
		}

	}

	public Message_Id getMessageId() {
		return this.messageId;
	}
	
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}
	
	public Message fetchMessage() { 
		Message_Id theId = getMessageId();
		if (theId == null || theId.isNull()) {
			return null;
		} else {
			return (Message)(theId.getEntity());
		}

	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return this.statusReasonId;
	}
	
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}
	
	public BusinessObjectStatusReason fetchStatusReason() { 
		BusinessObjectStatusReason_Id theId = getStatusReasonId();
		if (theId == null || theId.isNull()) {
			return null;
		} else {
			return (BusinessObjectStatusReason)(theId.getEntity());
		}

	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}
	
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}
	
	public CharacteristicType fetchCharacteristicType() { 
		CharacteristicType_Id theId = getCharacteristicTypeId();
		if (theId == null || theId.isNull()) {
			return null;
		} else {
			return (CharacteristicType)(theId.getEntity());
		}

	}

	/**
	 * Creation is delegated to abstractNewEntity, whose deprecation warning is suppressed here.
	 */
	@SuppressWarnings("deprecation")
	public MarketContractLog newEntity() {
		return (MarketContractLog)abstractNewEntity();
	}

}
