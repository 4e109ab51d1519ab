package com.norritec.d1.domain.market.marketAward.entities;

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

/**
 * 
 * This business entity represents a log entry associated with a Market Award.  The log entry can include a
 * log entry type, a characteristic value, and up to five foreign key characteristic values.
 *
 */
public class MarketAwardLog_Per extends MarketAwardLog_Impl implements MarketAwardLog,
		FrameworkBusinessEntity<MarketAwardLog> {

	// Instance attributes
  	/** Status of the log entry */
	private String status;
  	/** A longer text description of the log entry.  */
	private String longDescription;
  	/** First foreign key characteristic value. */
	private String characteristicValueForeignKey1;
  	/** Second foreign key characteristic value. */
	private String characteristicValueFK2;
  	/** Fifth foreign key characteristic value. */
	private String characteristicValueFK5;
  	/** Characteristic value included in the log entry. */
	private String characteristicValue;
  	/** Ad-hoc characteristic value included in the log entry. */
	private String adhocCharacteristicValue;
  	/** Type of the log entry. */
	private LogEntryTypeLookup logEntryType;
  	/** Third foreign key characteristic value. */
	private String characteristicValueFK3;
  	/** Fourth foreign key characteristic value. */
	private String characteristicValueFk4;
  	/** The date and time of the log entry. */
	private com.norritec.base.api.datatypes.DateTime logDateTime;
  	/** Id of the user that owns the log entry. */
	private User_Id _id_user;
	/**
	 * Cached owner user, kept beside _id_user. setUser changes both together, but
	 * setAbstractDTOValues can leave this null while _id_user still holds an id.
	 */
	private User user;
	
	/**
	 * Once set through setMessageId this is null, never an empty id. The resolved Message is
	 * cached in _opt_message and dropped on every set.
	 */
	private Message_Id messageId;
	/** Message cached from the message id. */
	private com.norritec.base.domain.common.message.Message _opt_message;

	/**
	 * Same rule as messageId: an empty id becomes null, and _opt_statusReason is dropped whenever
	 * this is set.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;
	/** Status reason cached from the status reason id. */
	private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason _opt_statusReason;

	/**
	 * Same rule as messageId: an empty id becomes null, and _opt_characteristicType is dropped
	 * whenever this is set.
	 */
	private CharacteristicType_Id characteristicTypeId;
	/** Characteristic type cached from the characteristic type id. */
	private com.norritec.base.domain.common.characteristicType.CharacteristicType _opt_characteristicType;


  	/** The set of parameter rows of this log entry. */
	private Set<MarketAwardLogParameter> parameters = new HashSet<MarketAwardLogParameter>();
	/** Return the list of contained child elements */
	private MarketAwardLogParameters parametersList;

	/**
	 * Constructor
	 */
	public MarketAwardLog_Per() {
		// Runs once per construction; every getter in this class starts with verifyFreshState,
		// while the setters skip that check.
		storePersistentFreshnessInfo(this);
	}

    /**
     * Retrieves the "ID" attribute.
     *
     * @return simple primary key
     */
	@Override
	public MarketAwardLog_Id getId() {
		// Null until an id is assigned; fetchIdMarketAward, fetchIdSequence and getOwningLists all
		// read through this id, so they need one set first.
		return (MarketAwardLog_Id) getPrivateId();
	}

	/**
	 * Sets the "ID" attribute.
	 * @param newId
	 */
	public void setId(MarketAwardLog_Id newId) {
		setPrivateId(newId);
	}

    /**
     * Retrieves the "Status Code" attribute.
     * @return the "Status Code" attribute.
     */
	@Override
	public String getStatus() {
		verifyFreshState();
		return status;
	}

	/**
	 * Sets the "Status Code" attribute.
	 * @param value the status of the log entry
	 */
	public void setStatus(String value) {
		status = value;
	}

    /**
     * Retrieves the "Long Description" attribute.
     * @return the "Long Description" attribute.
     */
	@Override
	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	/**
	 * Sets the "Long Description" attribute.
	 * @param value a longer text description of the log entry. 
	 */
	public void setLongDescription(String value) {
		longDescription = value;
	}

    /**
     * Retrieves the "Characteristic Value Foreign Key 1" attribute.
     * @return the "Characteristic Value Foreign Key 1" attribute.
     */
	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	/**
	 * Sets the "Characteristic Value Foreign Key 1" attribute.
	 * @param value the first foreign key characteristic value
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

    /**
     * Retrieves the "Characteristic Value Foreign Key 2" attribute.
     * @return the "Characteristic Value Foreign Key 2" attribute.
     */
	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	/**
	 * Sets the "Characteristic Value Foreign Key 2" attribute.
	 * @param value the second foreign key characteristic value
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

    /**
     * Retrieves the "Characteristic Value Foreign Key 5" attribute.
     * @return the "Characteristic Value Foreign Key 5" attribute.
     */
	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	/**
	 * Sets the "Characteristic Value Foreign Key 5" attribute.
	 * @param value the fifth foreign key characteristic value
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

    /**
     * Retrieves the "Characteristic Value" attribute.
     * @return the "Characteristic Value" attribute.
     */
	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	/**
	 * Sets the "Characteristic Value" attribute.
	 * @param value the characteristic value included in the log entry
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

    /**
     * Retrieves the "Ad Hoc Characteristic Value" attribute.
     * @return the "Ad Hoc Characteristic Value" attribute.
     */
	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	/**
	 * Sets the "Ad Hoc Characteristic Value" attribute.
	 * @param value the ad-hoc value included in the log entry
	 */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

    /**
     * Retrieves the "Log Entry Type" attribute.
     * @return the "Log Entry Type" attribute.
     */
	@Override
	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return logEntryType;
	}

	/**
	 * Sets the "Log Entry Type" attribute.
	 * @param value the type of the log entry
	 */
	public void setLogEntryType(LogEntryTypeLookup value) {
		logEntryType = value;
	}

    /**
     * Retrieves the "Characteristic Value Foreign Key 3" attribute.
     * @return the "Characteristic Value Foreign Key 3" attribute.
     */
	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	/**
	 * Sets the "Characteristic Value Foreign Key 3" attribute.
	 * @param value the third foreign key characteristic value
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

    /**
     * Retrieves the "Characteristic Value Foreign Key 4" attribute.
     * @return the "Characteristic Value Foreign Key 4" attribute.
     */
	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	/**
	 * Sets the "Characteristic Value Foreign Key 4" attribute.
	 * @param value the fourth foreign key characteristic value
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

    /**
     * Retrieves the "Date and Time" attribute.
     * @return the "Date and Time" attribute.
     */
	@Override
	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
		verifyFreshState();
		return logDateTime;
	}

	/**
	 * Sets the "Date and Time" attribute.
	 * @param value the date and time of the log entry
	 */
	public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
		logDateTime = value;
	}

    /**
     * Retrieves the "Owner ID" association.
     * @return the "Owner ID" association.
     */
	@Override
	public User getUser() {
		verifyFreshState();
		return user;
	}

	/**
	 * Sets the "Owner ID" association.
	 * @param theValue the user owning the log entry; its id is kept as well
	 */
	public void setUser(User theValue) {
		this.user = theValue;

		// A null user clears the stored id too, so getDTO never reports the id of a user that was
		// taken away.
		if (theValue == null) {
			this._id_user = null;
		} else {
			this._id_user = theValue.getId();
		}
	}

    /**
     * Retrieves the "Message Id" attribute.
     * @return the "Message Id" attribute.
     */
	@Override
	public Message_Id getMessageId() {
		verifyFreshState();
		return messageId;
	}

	/**
	 * Sets the "Message Id" attribute.
	 * A null id is stored as null.
	 * @param newId
	 */
	public void setMessageId(Message_Id newId) {
		if ((newId != null) && newId.isNull()) {
			messageId = null;
		} else {
			messageId = newId;
		}
		// Dropped even when the same id is set again, so the next fetchMessage loads the entity
		// from the id afresh.
		_opt_message = null;
	}

	/**
	 * Retrieves the "Message" attribute.
	 * @return the "Message" attribute.
	 */
	@Override
	public com.norritec.base.domain.common.message.Message fetchMessage() {
		verifyFreshState();
		// Loads only on the first call after the id changes. With no id this returns null and
		// caches nothing.
		if ((_opt_message == null) && (messageId != null)) {
			_opt_message = (com.norritec.base.domain.common.message.Message) messageId.getEntity();
		}
		return _opt_message;
	}

    /**
     * Retrieves the "Status Reason Id" attribute.
     * @return the "Status Reason Id" attribute.
     */
	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * Sets the "Status Reason Id" attribute.
	 * A null id is stored as null.
	 * @param newId
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		if ((newId != null) && newId.isNull()) {
			statusReasonId = null;
		} else {
			statusReasonId = newId;
		}
		_opt_statusReason = null;
	}

	/**
	 * Retrieves the "Status Reason" attribute.
	 * @return the "Status Reason" attribute.
	 */
	@Override
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Same lazy load as fetchMessage: a null id gives null.
		if ((_opt_statusReason == null) && (statusReasonId != null)) {
			_opt_statusReason = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) statusReasonId
					.getEntity();
		}
		return _opt_statusReason;
	}

    /**
     * Retrieves the "Characteristic Type Id" attribute.
     * @return the "Characteristic Type Id" attribute.
     */
	@Override
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return characteristicTypeId;
	}

	/**
	 * Sets the "Characteristic Type Id" attribute.
	 * A null id is stored as null.
	 * @param newId
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if ((newId != null) && newId.isNull()) {
			characteristicTypeId = null;
		} else {
			characteristicTypeId = newId;
		}
		_opt_characteristicType = null;
	}

	/**
	 * Retrieves the "Characteristic Type" attribute.
	 * @return the "Characteristic Type" attribute.
	 */
	@Override
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if ((_opt_characteristicType == null) && (characteristicTypeId != null)) {
			_opt_characteristicType = (com.norritec.base.domain.common.characteristicType.CharacteristicType) characteristicTypeId
					.getEntity();
		}
		return _opt_characteristicType;
	}

	/**
	 * The method that maps a DTO's values onto this object.
	 * @param dto The DTO that contains all the attribute values
	 */
	@Override
	public void setDTO(DataTransferObject<MarketAwardLog> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Retrieve all data values of this business object instance
	 * @return DTO containing the data values
	 */
	@Override
	public MarketAwardLog_DTO getDTO() {
		// setAbstractDTOValues uses this to capture the state before an update, so every persisted
		// field must be copied here.
		verifyFreshState();
		MarketAwardLog_DTO dto = new MarketAwardLog_DTO();

		dto.setId(getId());

		dto.setStatus(status);
		dto.setLongDescription(longDescription);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setLogEntryType(logEntryType);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setLogDateTime(logDateTime);
		// Read through the inherited getVersion; setAbstractDTOValues writes it back with
		// touchVersion.
		dto.setVersion(getVersion());
		dto.setMessageId(getMessageId());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setCharacteristicTypeId(getCharacteristicTypeId());
		// Copied from _id_user rather than user, so an owner that was not loaded because it is
		// archived still keeps its id here.
		dto.setUserId(_id_user);

		return dto;
	}

	/**
	 * Returns the entity name
	 */
	public String entityName() {
		return "marketAwardLog";
	}

    /**
     * List of business object instances of MarketAwardLogParameter that are associated with this entity.
     * 
     * @return List of child business objects
     */
	@Override
	public MarketAwardLogParameters getParameters() {
		verifyFreshState();
		// The wrapper is built on first use and then reused; setRawParameters repoints it when the
		// set is replaced.
		if (parametersList == null) {
			parametersList = new MarketAwardLogParameters_Gen(this, parameters);
		}
		return parametersList;
	}

    /**
     * The raw set of MarketAwardLogParameter instances that are associated with this entity.
     * 
     */
	public Set<MarketAwardLogParameter> getRawParameters() {
		// Returns the live set itself, not a copy, so changes a caller makes show up in this
		// entity.
		return parameters;
	}

	/**
	 * Replaces the raw set of MarketAwardLogParameter instances and updates the list wrapping it, if any.
	 * 
	 */
	public void setRawParameters(Set<MarketAwardLogParameter> newSet) {
		parameters = newSet;
		// If getParameters already built a wrapper, it is pointed at the new set so both see the
		// same rows.
		if (parametersList != null) {
			((com.norritec.base.support.api.EntityList) parametersList).updateRawList(parameters);
		}
	}

	/*
	 * Finder methods for owner native keys
	 */

    /**
     * The Market Award that owns this log entry.
     * @return the "Market Award Id" attribute.
     * @see MarketAward
     */
	@Override
	public MarketAward fetchIdMarketAward() {
		// The owning award is part of this entry's compound id, so an id must be set before
		// calling this.
		return getId().getMarketAward();
	}

    /**
     * The sequence of the log entry.
     * @return the "Log Entry Sequence" attribute.
     */
	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/**
	 * A list of all the entity lists that own this object.
	 * 
	 * @return A {@link java.util.List} of the lists owning this entity instance.
	 */
	@Override
	public final List<com.norritec.base.api.SimpleEntityList<MarketAwardLog>> getOwningLists() {
		// Holds at most one list, the logs of the award taken from this entry's id. It is empty
		// when the id carries no award.
		List<com.norritec.base.api.SimpleEntityList<MarketAwardLog>> owners = new ArrayList<>();
		{
			MarketAward myMarketAward = getId().getMarketAward();

			if (myMarketAward != null) {
				owners.add(myMarketAward.getLogs());
			}
		}
		return owners;
	}

    /**
     * Set the values for this entity taking the values from an already filled DTO.
     * 
     * @param newDto DataTransferObject
     * @return DataTransferObject - the old entity info.
     */
	public DataTransferObject<MarketAwardLog> setAbstractDTOValues(DataTransferObject<MarketAwardLog> newDto) {
		MarketAwardLog_DTO dto = (MarketAwardLog_DTO) newDto;
		Id id = getPrivateId();

		// An entry counts as new when it has no id or only an empty one.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();

		MarketAwardLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// No old snapshot is taken for a new entry or when change handling is off; the caller then
		// gets null back.
		if ((beingAdded == true) || frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = null;
		} else {
			// Taken before any field is overwritten below; moving it later would return the new
			// values as the old ones.
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, MarketAwardLog_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// When the strategy says no, the fields stay as they are and only the old snapshot is
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// For MarketAwardLog
			if ((proposedId != null) && !proposedId.isNull()) {
				id = proposedId;
			} else {
				id = null;
			}
			setPrivateId(id);

			status = dto.getStatus();
			longDescription = dto.getLongDescription();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			logEntryType = dto.getLogEntryType();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			logDateTime = dto.getLogDateTime();

			// Ids go through their setters so empty ids become null and any cached entities are
			// dropped.
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			// The owner id is copied and checked before the user itself is loaded.
			_id_user = dto.getUserId();
			validateForeignKeyExists((EntityId) _id_user); // for Owner ID
			try { // for Owner ID
				this.user = dto.fetchUser();
			} catch (com.norritec.shared.common.EntityIsArchivedError err) {
				this.user = null;
			}

			touchVersion(dto.getVersion());
		}

		return oldDTO;

	}

    /**
     * Convenience method to find the CharacteristicValue record for this log entry.  
     * @return The characteristic value instance associated with this log.
     */		
    public CharacteristicValue fetchCharacteristicValue() {
    	// The key combines the fetched characteristic type with the stored value string. The
    	// entity is looked up on every call and nothing is cached.
    	return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
    }

	public com.norritec.base.api.changehandling.CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(MarketAwardLog.properties, this);
	}
}
