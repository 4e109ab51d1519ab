/*
 * Persistent form of one measuring component log entry. It holds plain stored fields, references
 * to a user, message, status reason and characteristic type, and a set of owned parameters.
 * Reference ids are kept next to lazily fetched entity caches, and changing an id clears its
 * cache. Data comes in through setAbstractDTOValues and goes out through getDTO. The id is
 * composite, made of the owning measuring component and a sequence, and the owner and owning list
 * are both read from that id.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MeasuringComponentLog_Per extends MeasuringComponentLog_Impl implements MeasuringComponentLog, FrameworkBusinessEntity<MeasuringComponentLog> {

	/**
	 * Freshness info is recorded right after construction; every getter in this class calls
	 * verifyFreshState before it reads a field, while the setters write without that check.
	 */
	public MeasuringComponentLog_Per() {
		super();
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MeasuringComponentLog_Id getId() {
		
		// A cast of a null private id yields null, so an entity that has no id yet returns null
		// here rather than failing.
		return (MeasuringComponentLog_Id) super.getPrivateId();
	}

	public void setId(MeasuringComponentLog_Id newId) {
		super.setPrivateId(newId);
	}

	// @Getters-Setters: field entries retrieved from the Entity metadata

	private String status;     // Store

	/** {@inheritDoc} */
	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	/** {@inheritDoc} */
	public void setStatus(String value) {
		this.status = value;
	} 

	private LogEntryTypeLookup logEntryType;     // Store

	/** {@inheritDoc} */
	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return this.logEntryType;
	}

	/** {@inheritDoc} */
	public void setLogEntryType(LogEntryTypeLookup value) {
		this.logEntryType = value;
	} 

	private String characteristicValue;     // Store

	/** {@inheritDoc} */
	public String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	} 

	private String adhocCharacteristicValue;     // Store

	/** {@inheritDoc} */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	/** {@inheritDoc} */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	} 

	private String characteristicValueForeignKey1;     // Store

	/** {@inheritDoc} */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	} 

	private String characteristicValueFK2;     // Store

	/** {@inheritDoc} */
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	} 

	private String characteristicValueFK3;     // Store

	/** {@inheritDoc} */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	} 

	private String characteristicValueFk4;     // Store

	/** {@inheritDoc} */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	} 

	private String characteristicValueFK5;     // Store

	/** {@inheritDoc} */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	} 

	private String longDescription;     // Store

	/** {@inheritDoc} */
	public String getLongDescription() {
		verifyFreshState();
		return this.longDescription;
	}

	/** {@inheritDoc} */
	public void setLongDescription(String value) {
		this.longDescription = value;
	} 

	private DateTime logDateTime;     // Store

	/** {@inheritDoc} */
	public DateTime getLogDateTime() {
		verifyFreshState();
		return this.logDateTime;
	}

	/** {@inheritDoc} */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	} 

	/** {@inheritDoc} */
	@Override
	public User getUser() {
		verifyFreshState();
		return user;
	}

	/**
	 * The entity and its id are kept in step, because getDTO exports only _id_user and not the
	 * User object; passing null clears both.
	 */
	public void setUser(User theValue) {
		user = theValue;
		if (theValue == null) {
			_id_user = null;
		} else {
			_id_user = theValue.getId();
		}
	} 

	/** {@inheritDoc} */
	@Override
	public Message_Id getMessageId() {
		verifyFreshState();
		return messageId;
	}

	public void setMessageId(Message_Id newId) {
		// Both a Java null and an id whose isNull() is true are stored as plain null, so
		// getMessageId and fetchMessage only ever need a single null check.
		if (null != newId) {
			if (newId.isNull()) {
				this.messageId = null;
			} else {
				this.messageId = newId;
			}
		} else {
			this.messageId = null;
		}
		this._opt_message = null; // clear any cached entity
	} 

	/** {@inheritDoc} */
	@Override
	public Message fetchMessage() {
		verifyFreshState();
		// The message is loaded once through messageId.getEntity() and then cached. With no id the
		// method returns null, and because nothing is cached, every later call checks again.
		if (_opt_message == null) {
			if (messageId != null) {
				this._opt_message = (Message) messageId.getEntity();
			}
		}
		return _opt_message;
	}

	/** {@inheritDoc} */
	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * Follows the same normalise-then-clear-cache rule as setMessageId, so a stale status reason
	 * is never returned after the id changes.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		if (null != newId) {
			if (newId.isNull()) {
				this.statusReasonId = null;
			} else {
				this.statusReasonId = newId;
			}
		} else {
			this.statusReasonId = null;
		}
		this._opt_statusReason = null; // clear any cached entity
	} 

	/** {@inheritDoc} */
	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Lazy load with caching, the same as fetchMessage.
		if (_opt_statusReason == null) {
			if (statusReasonId != null) {
				this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
			}
		}
		return _opt_statusReason;
	}

	/** {@inheritDoc} */
	@Override
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return characteristicTypeId;
	}

	/**
	 * Follows the same normalise-then-clear-cache rule as setMessageId. fetchCharacteristicValue
	 * also depends on the characteristic type that this id resolves to.
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if (null != newId) {
			if (newId.isNull()) {
				this.characteristicTypeId = null;
			} else {
				this.characteristicTypeId = newId;
			}
		} else {
			this.characteristicTypeId = null;
		}
		this._opt_characteristicType = null; // clear any cached entity
	} 

	/** {@inheritDoc} */
	@Override
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if (_opt_characteristicType == null) {
			if (characteristicTypeId != null) {
				this._opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
			}
		}
		return _opt_characteristicType;
	}

	/**
	 * Set this entity from the contents of a DTO.
	 * 
	 * @param dto
	 */
	@Override
	public void setDTO(DataTransferObject<MeasuringComponentLog> dto) {
		// All of the work is delegated to the inherited setDTOEtc.
		setDTOEtc(dto);
	}

	/**
	 * @return an instance of this BusinessEntity's DTO populated with this instance's data.
	 */
	@Override 
	public MeasuringComponentLog_DTO getDTO() {
		verifyFreshState();
		// Reference fields are exported as ids, not entities, and the user goes out as _id_user,
		// so the DTO carries no loaded objects.
		MeasuringComponentLog_DTO dto = new MeasuringComponentLog_DTO();

		dto.setId(this.getId());
		dto.setStatus(status);
		dto.setLogEntryType(logEntryType);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setLongDescription(longDescription);
		dto.setLogDateTime(logDateTime);
		// The version is copied so that a DTO taken before an update still carries the version the
		// entity had then.
		dto.setVersion(this.getVersion());
		dto.setMessageId(this.getMessageId());
		dto.setStatusReasonId(this.getStatusReasonId());
		dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
		dto.setUserId(_id_user);

		return dto;
	}

	/** {@inheritDoc} */
	public String entityName() {

		return "measuringComponentLog";
	}

	// @Children-and-descendants
	private Set<MeasuringComponentLogParameter> parameters = new HashSet<MeasuringComponentLogParameter>();
	private MeasuringComponentLogParameters parametersList;
	private User_Id _id_user;
	private User user;
	private Message_Id messageId;
	private Message _opt_message;
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	private CharacteristicType_Id characteristicTypeId;
	private CharacteristicType _opt_characteristicType;


	/** Get the list of owned MeasuringComponentLogParameter objects.
	 * 
	 * A MeasuringComponentLog object controls the life-cycle (insertion, update and
	 * deletion) of its MeasuringComponentLogParameter objects.
	 * 
	 * @return  SimpleEntityList containing the owned MeasuringComponentLogParameter objects.
	 */
	@Override
	public MeasuringComponentLogParameters getParameters() {
		verifyFreshState();
		// The wrapper is built once around the current set. setRawParameters keeps that wrapper
		// pointing at any replacement set.
		if (parametersList == null) {
			parametersList = new MeasuringComponentLogParameters_Gen(this, this.parameters);
		}
		return parametersList;
	}

    public Set<MeasuringComponentLogParameter> getRawParameters() { return this.parameters; }
    public void setRawParameters(Set<MeasuringComponentLogParameter> newSet) {
        this.parameters = newSet;
        // When no wrapper exists yet there is nothing to update, and the next getParameters call
        // wraps the new set.
        if (parametersList != null) {
            ((EntityList) parametersList).updateRawList(this.parameters);
        }
    }

	/* Get the owning MeasuringComponent from the id. */
	@Override
	public MeasuringComponent fetchIdMeasuringComponent() { 
		// The owner is read from the composite id, so an id must already be set.
		return this.getId().getMeasuringComponent();
	}

	@Override
	public BigInteger fetchIdSequence() { 
		return this.getId().getSequence();
	}

	/* Get list of owners of this object. */
	@Override
	public final List<SimpleEntityList<MeasuringComponentLog>> getOwningLists() {
		// The result holds either no owner or exactly one, the parent's log list. It is empty when
		// the id names no measuring component.
		List<SimpleEntityList<MeasuringComponentLog>> owners = new ArrayList<SimpleEntityList<MeasuringComponentLog>>();
		MeasuringComponent myMeasuringComponent = this.getId().getMeasuringComponent();
		if (myMeasuringComponent != null) {
			owners.add(myMeasuringComponent.getLogs());
		}
		return owners;
	}

	/**
	 * Set this entity from the contents of a DTO.
	 *
	 * @return the previous DTO when updating with change handling enabled, else null.
	 */
	public DataTransferObject<MeasuringComponentLog> setAbstractDTOValues(DataTransferObject<MeasuringComponentLog> newDto) {
		MeasuringComponentLog_DTO dto = (MeasuringComponentLog_DTO) newDto;
		boolean beingAdded;
		Id id = this.getPrivateId();
		// A missing id and an id whose isNull() is true both mean the entity is being added. For
		// example, a fresh entity whose id is null gives beingAdded = true, so no old DTO is
		// produced.
		if ((id == null) || id.isNull()) {
			beingAdded = true;
		} else {
			beingAdded = false;
		}
		this.verifyFreshState();
		MeasuringComponentLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

		if (beingAdded || frameworkSession.isChangeHandlingDisabled())
		{	//If we are adding or change-handling is disabled, no old DTO is needed.
			oldDTO = null;
		}
		else
		{	//If we are updating and change-handling is enabled, get the old DTO to pass to the change handler.
			// The snapshot has to be taken here, before any field is overwritten below, so that
			// the change handler can compare the old values with the new ones.
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		

		privateSetAbstractDTOValuesMiddle(beingAdded, 
			MeasuringComponentLog_Id.NULL, dto, persistenceStrategy);

		Id proposedId;
		proposedId = dto.getId();
		// When the strategy declines, no field or id changes here, and only the old DTO is
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			{
				//Set Id if it is not null, else set Id to null
				id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			}

			this.status = dto.getStatus();
			this.logEntryType = dto.getLogEntryType();
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.longDescription = dto.getLongDescription();
			this.logDateTime = dto.getLogDateTime();
			// Reference ids go through their setters so they are normalised and their cached
			// entities are cleared, whereas plain values are assigned directly.
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			// The user id is taken from the DTO and checked before the entity is fetched. If the
			// user is archived, user becomes null but _id_user keeps the id, so getDTO still
			// exports that id while getUser returns null.
			this._id_user = dto.getUserId();
			validateForeignKeyExists((EntityId) _id_user);
			try {
				this.user = dto.fetchUser();
			} catch (EntityIsArchivedError e) {
				// an archived user is not kept as a reference
				this.user = null;
			}

			// The version is applied last, after all values have been copied.
			this.touchVersion(dto.getVersion());
		}

		// The result is null when the entity is being added or change handling is disabled;
		// otherwise it is the state from before this call.
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue(){
		// A new composite key is built from the fetched characteristic type and the stored value
		// string on every call, and nothing is cached. If the type id is null, a null type goes
		// into the key.
		CharacteristicValue_Id charValId = new CharacteristicValue_Id(
				this.fetchCharacteristicType(), this.getCharacteristicValue());
		return (CharacteristicValue) charValId.getEntity();
	}
	
	public CharacteristicValueInterface toCharacteristicInterface() {
	    // The entity is wrapped together with the static property metadata of
	    // MeasuringComponentLog, so it can be read through the generic characteristic-value
	    // interface.
	    return new CharacteristicValueInstance(MeasuringComponentLog.properties, this);
	  }

}
