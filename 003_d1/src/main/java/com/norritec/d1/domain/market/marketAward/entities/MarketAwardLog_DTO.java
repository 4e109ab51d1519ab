/*
 * Data transfer object for a market award log entry. It carries status, long description, five
 * characteristic foreign-key values, ad hoc and plain characteristic values, log entry type,
 * timestamp and version, plus keys for the user, message, status reason and characteristic type.
 * Most string setters pass through modifyVarCharString with the field name and a length. Each
 * fetch method turns a set, non-null key into its entity and otherwise returns null.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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

public class MarketAwardLog_DTO extends AbstractDataTransferObject<MarketAwardLog> implements Versioned {

	private long					version;
	/**
	 * The String fields start as empty strings, so their getters return non-null text on a fresh
	 * DTO.
	 */
	private String					status						= "";
	private String					longDescription				= "";
	private String					characteristicValueForeignKey1	= "";
	private String					characteristicValueFK2		= "";
	private String					characteristicValueFK5		= "";
	private String					characteristicValue			= "";
	private String					adhocCharacteristicValue	= "";
	/**
	 * The entry type starts as a lookup instance obtained from LookupHelper, not null.
	 */
	private LogEntryTypeLookup			logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	private String					characteristicValueFK3		= "";
	private String					characteristicValueFk4		= "";
	/**
	 * The timestamp and the four keys start null, so the fetch methods return null until a key is
	 * set.
	 */
	private DateTime				logDateTime					= null;
	private User_Id					userId;
	private Message_Id				messageId;
	private BusinessObjectStatusReason_Id	statusReasonId;
	private CharacteristicType_Id	characteristicTypeId;

	public String entityName() {
		return "marketAwardLog";
	}

	public MarketAwardLog_Id getId() {
		// The cast goes through Object so the compiler accepts narrowing the abstract id to
		// MarketAwardLog_Id.
		return (MarketAwardLog_Id) (Object) super.getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Status is stored exactly as given, with no modifyVarCharString call.
	 */
	public void setStatus(String value) {
		this.status = value;
	}
	
	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String value) {
		// The long description is passed with 4000; the characteristic foreign-key values below
		// use 50 and the ad hoc value uses 254.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Unlike the neighbouring characteristic fields, this value is stored as given, without
		// modifyVarCharString.
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}

	/**
	 * Accepts the base-package lookup type and casts it to the d1 LogEntryTypeLookup, so a lookup
	 * of any other subtype throws ClassCastException here.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup aValue) {
		this.logEntryType = (LogEntryTypeLookup) aValue;
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public DateTime getLogDateTime() {
		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public User_Id getUserId() {
		return userId;
	}

	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * A missing key and a key reporting isNull both give null instead of an entity lookup; the
	 * message, status reason and characteristic type fetchers follow the same rule.
	 */
	public User fetchUser() {
		User_Id id = getUserId();
		if (id != null && !id.isNull()) {
			return (User) id.getEntity();
		}
		return null;
	}

	public Message_Id getMessageId() {
		return messageId;
	}

	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	public Message fetchMessage() {
		Message_Id id = getMessageId();
		if (id != null && !id.isNull()) {
			return (Message) id.getEntity();
		}
		return null;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if (id != null && !id.isNull()) {
			return (CharacteristicType) id.getEntity();
		}
		return null;
	}

	/**
	 * Returns the entity that abstractNewEntity creates, cast to MarketAwardLog.
	 */
	public MarketAwardLog newEntity() {
		return (MarketAwardLog) abstractNewEntity();
	}

}
