/*
 * Declares the accessors of one attribute data snapshot log entry: its composite key, status,
 * descriptions, five characteristic value key strings, plain and ad hoc values, log entry type,
 * timestamp, user, and links to a message, a status reason and a characteristic type. Every body
 * here throws UnsupportedOperationException, so a concrete subclass must override each method it
 * expects callers to use. Each linked record has two accessors: a get...Id method returns its key
 * and a fetch... method returns the record itself. DTO access runs through getDTO and two setDTO
 * overloads.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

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

public abstract class AttributeDataSnapshotLog_Gen extends AbstractBusinessEntity<AttributeDataSnapshotLog> {

    
    /**
     * Narrows this to the AttributeDataSnapshotLog type argument of AbstractBusinessEntity.
     * Class.cast throws ClassCastException if the runtime object is not an
     * AttributeDataSnapshotLog, so only subclasses that are also of that type can use it.
     */
    protected AttributeDataSnapshotLog thisEntity() {
        return AttributeDataSnapshotLog.class.cast(this);
    }

    
    /**
     * Returns the composite key of parent snapshot plus sequence, as modelled by
     * AttributeDataSnapshotLog_Id.
     */
    public AttributeDataSnapshotLog_Id getId() {
throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

                public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
                public String getLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
                /**
                 * The first key is spelled ForeignKey1 and the fourth Fk4. These spellings match
                 * the AttributeDataSnapshotLog_POJO accessors, so callers must use them exactly.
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
                 * Returned as the typed LogEntryTypeLookup, while the POJO stores this value as a
                 * HibernatePOJOLookup.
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
    
                public DateTime getLogDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
                /**
                 * Unlike message, status reason and characteristic type, the user is exposed only
                 * as a User, with no separate id getter.
                 */
                public User getUser() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * The key half of the message pair: this gives the Message_Id, and fetchMessage below gives
     * the Message itself.
     */
    public Message_Id getMessageId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Message fetchMessage() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Key half of the status reason pair; fetchStatusReason gives the entity.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Key half of the characteristic type pair; fetchCharacteristicType gives the entity.
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CharacteristicType fetchCharacteristicType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
                                                                                    
    /**
     * Overload resolution picks this typed version whenever the argument's static type is
     * AttributeDataSnapshotLog_DTO. Arguments typed only as
     * DataTransferObject<AttributeDataSnapshotLog> go to the generic overload further down.
     */
    public void setDTO(AttributeDataSnapshotLog_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Overrides the inherited getDTO with the narrower AttributeDataSnapshotLog_DTO return type.
     */
    @Override
    public AttributeDataSnapshotLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Parameters come back as an AttributeDataSnapshotLogParameters object, while the POJO keeps
     * them in a raw Set.
     */
    public AttributeDataSnapshotLogParameters getParameters() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	public void setDTO(DataTransferObject<AttributeDataSnapshotLog> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a list of SimpleEntityList containers typed to this entity.
	 */
	public List<SimpleEntityList<AttributeDataSnapshotLog>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
