/*
 * Describes an aggregation group log entry as a business entity: a composite key, status and text
 * values, several characteristic value slots, the entry type, time and user, references to a
 * message, status reason and characteristic type, and owned parameter rows. Values move in and out
 * as AggregationGroupLog_DTO through the getDTO and setDTO pair. Every method here is only a
 * signature that a concrete subclass has to replace.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

/**
 * Abstract base for the log entity. Every accessor throws, so each must be overridden by the
 * persistence subclass before it is called.
 */
public abstract class AggregationGroupLog_Gen extends AbstractBusinessEntity<AggregationGroupLog> {

	
	/**
	 * The cast succeeds only when the concrete subclass also implements AggregationGroupLog.
	 */
	protected AggregationGroupLog thisEntity() {
		// Returns the same object, not a copy, typed as the entity interface for code in the base
		// class.
		return (AggregationGroupLog)this;
	}

	
	/**
	 * The key combines the parent aggregation group id with a sequence number; see
	 * AggregationGroupLog_Id for how it is built and mapped to columns.
	 */
	public AggregationGroupLog_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/* property accessor methods */
	public String getStatus() {
		// Status and the text and characteristic values are plain Strings at this level; no code
		// list or length rule is applied here.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    /**
     * The five characteristic foreign-key slots are spelled differently (ForeignKey1, FK2, FK3,
     * Fk4, FK5), and each name has to be used exactly as declared, since the POJO uses the same
     * spellings.
     */
    public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    /**
     * Here the entry type is the typed LogEntryTypeLookup, whereas the persisted POJO holds it as
     * a plain HibernatePOJOLookup.
     */
    public LogEntryTypeLookup getLogEntryType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    /**
     * The time uses the platform DateTime type, matching the POJO field.
     */
    public DateTime getLogDateTime()  {
    	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Unlike the DTO, which keeps only a User_Id, the entity returns the user as a loaded object.
     */
    public User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    /**
     * The other references are offered both as an id and as a fetched entity, matching the DTO.
     */
    public Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    /**
     * Like the message, the status reason comes as an id getter plus a fetch method that returns
     * the loaded entity.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    /**
     * The characteristic type chooses which characteristic value slot applies, the same
     * id-plus-fetch pair as the other references.
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
 

	/**
	 * Two setDTO overloads exist. This one takes the concrete log DTO type.
	 */
	public void setDTO(AggregationGroupLog_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	@Override
	public AggregationGroupLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the owned parameter children, managed through AggregationGroupLogParameters.
	 */
	public AggregationGroupLogParameters getParameters() {
		// Unlike the single-valued references, parameters are child rows owned by this entry; the
		// POJO keeps them as a Set.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	/**
	 * This generic overload takes any DataTransferObject typed on the log entity; an argument
	 * whose static type is AggregationGroupLog_DTO reaches the other overload instead, because
	 * Java picks the most specific applicable parameter type at compile time.
	 */
	public void setDTO(DataTransferObject<AggregationGroupLog> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the lists this entry is a member of, each typed as a SimpleEntityList of log
	 * entries.
	 */
	public List<SimpleEntityList<AggregationGroupLog>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
