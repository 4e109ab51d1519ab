/*
 * Declares what a usage subscription log entry exposes: its composite id, time stamp, entry type
 * lookup, text and status, a characteristic type with several value slots, and references to a
 * user, a message and a status reason, plus DTO, parameter and owning-list access. Each referenced
 * record comes as a pair of methods, where get... returns the id object and fetch... returns the
 * entity itself. Every method except thisEntity throws UnsupportedOperationException. An instance
 * therefore does useful work only through a subclass that overrides these methods.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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

public abstract class UsageSubscriptionLog_Gen extends AbstractBusinessEntity<UsageSubscriptionLog> {

	/**
	 * Narrows this to the entity interface for the base class's generic type; the cast succeeds
	 * only when the runtime object also implements UsageSubscriptionLog, otherwise it throws
	 * ClassCastException.
	 */
	protected UsageSubscriptionLog thisEntity() {
		return (UsageSubscriptionLog) this;
	}
	
	/**
	 * Returns the composite key, which is the owning subscription id plus a sequence number, as
	 * built by UsageSubscriptionLog_Id.
	 */
	public UsageSubscriptionLog_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getLogDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public LogEntryTypeLookup getLogEntryType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public User getUser() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Message_Id getMessageId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Entity-returning counterpart of getMessageId; callers that need only the key can use the id
     * getter.
     */
    public Message fetchMessage() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Entity-returning counterpart of getStatusReasonId.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Entity-returning counterpart of getCharacteristicTypeId.
     */
    public CharacteristicType fetchCharacteristicType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Typed overload of setDTO; Java picks it at compile time whenever the argument's static type
     * is UsageSubscriptionLog_DTO, and picks the generic DataTransferObject overload below
     * otherwise.
     */
    public void setDTO(UsageSubscriptionLog_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overrides the base getter with a narrower return type, so callers get
	 * UsageSubscriptionLog_DTO without a cast.
	 */
	@Override
	public UsageSubscriptionLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public  UsageSubscriptionLogParameters getParameters() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Generic overload reached when the argument is typed only as
	 * DataTransferObject<UsageSubscriptionLog>.
	 */
	public void setDTO(DataTransferObject<UsageSubscriptionLog> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the lists that hold this entry, one SimpleEntityList per owner.
	 */
	public List<SimpleEntityList<UsageSubscriptionLog>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
