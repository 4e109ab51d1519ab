package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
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
 * Persistent state of one dynamic option log entry, keyed by the owning dynamic option plus a
 * sequence. Every getter calls verifyFreshState before reading; setters write the field directly
 * without that check.
 */
public class DynamicOptionLog_Per extends DynamicOptionLog_Impl
	implements DynamicOptionLog, FrameworkBusinessEntity<DynamicOptionLog> {
	
	
	private LogEntryTypeLookup logEntryType;	
	
	private DateTime logDateTime;	
	
	private String longDescription;	
	
	private String status;	
	
	private String characteristicValue;	
	
	private String adhocCharacteristicValue;	
	
	private String characteristicValueForeignKey1;	
	
	private String characteristicValueFK2;	
	
	private String characteristicValueFK3;	
	
	private String characteristicValueFk4;	
	
	private String characteristicValueFK5;	
	
	private String statusReason;	
	
	/**
	 * The user id is kept beside the User so that getDTO can report it without loading the user.
	 * setUser and setAbstractDTOValues keep the two in step.
	 */
	private User_Id _id_user;	
	
	private User user;	
	
	private Message_Id messageId;	
	
	/**
	 * Cached Message, resolved lazily from messageId. It is cleared whenever the id changes, so it
	 * never outlives the id it came from.
	 */
	private Message _opt_message;	
	
	private CharacteristicType_Id characteristicTypeId;	
	
	private CharacteristicType _opt_characteristicType;	
	
	private Set<DynamicOptionLogParameter> parameters = new HashSet<DynamicOptionLogParameter>();	
	
	private DynamicOptionLogParameters parametersList;	
	
/**
 * DynamicOptionLog_Per - Construct a DynamicOptionLog_Per.
 */
	public  DynamicOptionLog_Per() {
		// Registers this instance for the freshness checks that the getters run through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/**
 * getId - The getter for the associated Id property.
 */
	public DynamicOptionLog_Id getId() {
		return (DynamicOptionLog_Id) getPrivateId();
	}

	/**
 * setId - The setter for the associated Id property.
 */
	public void setId(DynamicOptionLog_Id newId) {
		setPrivateId(newId);
	}

	/**
 * getLogEntryType - The getter for the associated non-key data field.
 */
	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return this.logEntryType;
	}

	/**
 * setLogEntryType - The setter for the associated non-key data field.
 */
	public void setLogEntryType(LogEntryTypeLookup value) {
		this.logEntryType = value;
	}

	/**
 * getLogDateTime - The getter for the associated non-key data field.
 */
	public DateTime getLogDateTime() {
		verifyFreshState();
		return this.logDateTime;
	}

	/**
 * setLogDateTime - The setter for the associated non-key data field.
 */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	/**
 * getLongDescription - The getter for the associated non-key data field.
 */
	public String getLongDescription() {
		verifyFreshState();
		return this.longDescription;
	}

	/**
 * setLongDescription - The setter for the associated non-key data field.
 */
	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	/**
 * getStatus - The getter for the associated non-key data field.
 */
	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	/**
 * setStatus - The setter for the associated non-key data field.
 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
 * getCharacteristicValue - The getter for the associated non-key data field.
 */
	public String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	/**
 * setCharacteristicValue - The setter for the associated non-key data field.
 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
 * getAdhocCharacteristicValue - The getter for the associated non-key data field.
 */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	/**
 * setAdhocCharacteristicValue - The setter for the associated non-key data field.
 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
 * getCharacteristicValueForeignKey1 - The getter for the associated non-key data field.
 */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	/**
 * setCharacteristicValueForeignKey1 - The setter for the associated non-key data field.
 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
 * getCharacteristicValueFK2 - The getter for the associated non-key data field.
 */
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	/**
 * setCharacteristicValueFK2 - The setter for the associated non-key data field.
 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
 * getCharacteristicValueFK3 - The getter for the associated non-key data field.
 */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	/**
 * setCharacteristicValueFK3 - The setter for the associated non-key data field.
 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
 * getCharacteristicValueFk4 - The getter for the associated non-key data field.
 */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	/**
 * setCharacteristicValueFk4 - The setter for the associated non-key data field.
 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
 * getCharacteristicValueFK5 - The getter for the associated non-key data field.
 */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	/**
 * setCharacteristicValueFK5 - The setter for the associated non-key data field.
 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
 * getStatusReason - The getter for the associated non-key data field.
 */
	public String getStatusReason() {
		verifyFreshState();
		return this.statusReason;
	}

	/**
 * setStatusReason - The setter for the associated non-key data field.
 */
	public void setStatusReason(String value) {
		this.statusReason = value;
	}

	/**
 * getUser - The getter for the associated non-key data field.
 */
	public User getUser() {
		verifyFreshState();
		return this.user;
	}

	/**
 * setUser - The setter for the associated non-key data field.
 */
	public void setUser(User theValue) {
		this.user = theValue;
		// A null user clears the id too, so getDTO never reports the id of a user that was
		// removed.
		if (theValue == null) {
			this._id_user = null;
		}
		else {
			this._id_user = theValue.getId();
		}
	}

	/**
 * getMessageId - The getter for the associated Id property.
 */
	public Message_Id getMessageId() {
		verifyFreshState();
		return this.messageId;
	}

	/**
 * setMessageId - The setter for the associated Id property.
 */
	public void setMessageId(Message_Id newId) {
		// An id object that reports isNull is stored as a Java null. That lets fetchMessage skip
		// the lookup with a plain null check.
		if (newId != null && newId.isNull()) {
			this.messageId = null;
		}
		else {
			this.messageId = newId;
		}
		// Drops the cached entity so the next fetchMessage resolves the new id.
		this._opt_message = null;
	}

	/**
 * fetchMessage - Returns the underlying Message object.
 */
	public Message fetchMessage() {
		verifyFreshState();
		// Loaded once and cached. Returns null while no message id is set.
		if (this._opt_message == null) {
			if (this.messageId != null) {
				this._opt_message = (Message)this.messageId.getEntity();
			}
		}
		return this._opt_message;
	}

	/**
 * getCharacteristicTypeId - The getter for the associated Id property.
 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return this.characteristicTypeId;
	}

	/**
 * setCharacteristicTypeId - The setter for the associated Id property.
 */
	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if (newId != null && newId.isNull()) {
			this.characteristicTypeId = null;
		}
		else {
			this.characteristicTypeId = newId;
		}
		// Same rule as setMessageId: the cached type is always discarded on a new id.
		this._opt_characteristicType = null;
	}

	/**
 * fetchCharacteristicType - Returns the underlying CharacteristicType object.
 */
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if (this._opt_characteristicType == null) {
			if (this.characteristicTypeId != null) {
				this._opt_characteristicType = (CharacteristicType)this.characteristicTypeId.getEntity();
			}
		}
		return this._opt_characteristicType;
	}

	/**
 * setDTO - Applies the values of the given dto.
 */
	public void setDTO(DataTransferObject<DynamicOptionLog> dto) { 
		setDTOEtc(dto);
	}

	/**
 * getDTO - Produces a dto holding the current values.
 */
	public DynamicOptionLog_DTO getDTO() {
		verifyFreshState();
		DynamicOptionLog_DTO dto = new DynamicOptionLog_DTO();
		dto.setId(this.getId()); 
		dto.setLogEntryType(this.logEntryType); 
		dto.setLogDateTime(this.logDateTime); 
		dto.setLongDescription(this.longDescription); 
		dto.setStatus(this.status); 
		dto.setCharacteristicValue(this.characteristicValue); 
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue); 
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1); 
		dto.setCharacteristicValueFK2(this.characteristicValueFK2); 
		dto.setCharacteristicValueFK3(this.characteristicValueFK3); 
		dto.setCharacteristicValueFk4(this.characteristicValueFk4); 
		dto.setCharacteristicValueFK5(this.characteristicValueFK5); 
		dto.setStatusReason(this.statusReason); 
		// The version travels with the DTO so it can be handed back through touchVersion when the
		// DTO is applied.
		dto.setVersion(this.getVersion());
		dto.setMessageId(this.getMessageId()); 
		dto.setCharacteristicTypeId(this.getCharacteristicTypeId()); 
		// Holds only the raw user id, so building a DTO never loads the User.
		dto.setUserId(this._id_user); 
		return dto;
	}

	/**
 * entityName - Returns the name of this entity.
 */
	public String entityName() {
		return "dynamicOptionLog";
	}
	/**
 * getParameters - Returns the parameters collection, creating its wrapper on first use.
 */
	public DynamicOptionLogParameters getParameters() {
		verifyFreshState();
		if (this.parametersList == null) {
			// The wrapper is built once over the current backing set. setRawParameters pushes any
			// later set into this same wrapper.
			this.parametersList = new DynamicOptionLogParameters_Gen(this, this.parameters);
		}
		return this.parametersList;
	}
	/**
 * getRawParameters - Returns the raw parameter set.
 */
	public Set<DynamicOptionLogParameter> getRawParameters() {
		return this.parameters;
	}
	/**
 * setRawParameters - Replaces the raw parameter set and refreshes the collection wrapper.
 */
	public void setRawParameters(Set<DynamicOptionLogParameter> newSet) {
		this.parameters = newSet;
		// Without this update, a wrapper already handed out would keep reading the old set.
		if (this.parametersList != null) {
			((EntityList<DynamicOptionLogParameter>)this.parametersList).updateRawList(this.parameters);
		}
	}
	/**
 * fetchIdDynamicOption - getter for derived primary key part from base class.
 */
	public DynamicOption fetchIdDynamicOption() {
		// Needs an id to be set; with none, getId returns null and this call fails.
		return this.getId().getDynamicOption();
	}
	/**
 * fetchIdSequence - getter for derived primary key part from base class.
 */
	public BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}

	/**
 * getOwningLists - Returns the lists that own this entity.
 */
	public final List<SimpleEntityList<DynamicOptionLog>> getOwningLists() {
		List<SimpleEntityList<DynamicOptionLog>> owners = new ArrayList<SimpleEntityList<DynamicOptionLog>>();
		// The parent's logs list is the only owner. The result is empty when the id carries no
		// dynamic option.
		DynamicOption myDynamicOption = this.getId().getDynamicOption();
		if( myDynamicOption != null ){
			owners.add(myDynamicOption.getLogs());
		}
		return owners;
	}

	/**
	 * Applies a DTO and returns a snapshot from before the change for the change handlers. Returns
	 * null when adding, or when change handling is disabled.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public DataTransferObject<DynamicOptionLog> setAbstractDTOValues(DataTransferObject<DynamicOptionLog> newDto) {
		DynamicOptionLog_DTO dto = (DynamicOptionLog_DTO) newDto;
		Id id = getPrivateId();
		// No id, or an id that reports isNull, means the entity is being added.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();

		DynamicOptionLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// The snapshot must be taken before any field is overwritten below, or old and new
			// would compare equal.
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionLog_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields are copied only when the persistence strategy asks for it. Otherwise only the
		// middle step above applies.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as a Java null, matching the setters' rule.
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			setPrivateId(id);
			logEntryType = dto.getLogEntryType();
			logDateTime = dto.getLogDateTime();
			longDescription = dto.getLongDescription();
			status = dto.getStatus();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			statusReason = dto.getStatusReason();
			// Going through the setters normalises null-valued ids and clears the cached entities.
			setMessageId(dto.getMessageId()); 
			setCharacteristicTypeId(dto.getCharacteristicTypeId()); 
			this._id_user = dto.getUserId();
			validateForeignKeyExists(_id_user);
			//In case of archived record, just set it to null and continue 
			try {
				// On an archived user, user becomes null but _id_user keeps the id, so getDTO
				// still reports it.
				this.user = dto.fetchUser();
			} catch (EntityIsArchivedError e) {
				this.user = null;
			}
			// The version is applied last, after all field values.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// The key is the characteristic type plus the stored value string. Unlike
		// fetchCharacteristicType, this is looked up again on every call.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Exposes this log through the characteristic value interface, described by
		// DynamicOptionLog.properties.
		return new CharacteristicValueInstance(DynamicOptionLog.properties , this);
	}

}
