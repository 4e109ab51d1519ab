/*
 * Abstract base for the service point log entity. It declares the getters, both setDTO overloads,
 * getDTO, getOwningLists and the parameters collection, and each of these throws
 * UnsupportedOperationException here. A concrete subclass has to override every one of them,
 * because calling one that is not overridden fails at run time. thisEntity gives subclasses the
 * same object typed as ServicePointLog.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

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

/*-- Abstract business entity class for the ServicePointLog business entity.  Contains generated "getters". --*/
public abstract class ServicePointLog_Gen extends AbstractBusinessEntity<ServicePointLog> {
	protected ServicePointLog thisEntity() {
		// The cast succeeds only when the runtime object also implements ServicePointLog, which
		// this class does not declare itself.
		return (ServicePointLog) this;
	}

	/*-- Accessor methods. --*/
	public ServicePointLog_Id getId() {
		// Throws instead of returning null, so a missing override fails at its first call rather
		// than producing a null id later.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	/**
	 * Returns the User entity itself, while the DTO exposes the user as getUserId plus fetchUser.
	 */
	public User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	/**
	 * The message is offered both as an id and, through fetchMessage, as an entity, matching the
	 * DTO's pair of methods.
	 */
	public Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};


	/**
	 * The status reason and the characteristic type below follow the same id-and-fetch pattern as
	 * the message.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};


	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};

	public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};


	/*-- DTO methods. --*/
	public void setDTO(ServicePointLog_DTO lowestDto) {
		// Overload resolution uses the argument's static type: a variable typed
		// ServicePointLog_DTO selects this overload, and any other DataTransferObject selects the
		// generic one below.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*-- Access owned collections and/or collections owned by another --*/
	public ServicePointLogParameters getParameters() {
		// The parameter collection that ServicePointLogParameter_Per.getOwningLists reaches
		// through ServicePointLog.getParameters().
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*-- Internal Methods --*/
	public void setDTO(DataTransferObject<ServicePointLog> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<ServicePointLog>> getOwningLists() {
		// Owning lists of the log itself, as opposed to the parameter entity, which reports its
		// parent log's parameter collection.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
