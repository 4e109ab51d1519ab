/*
 * Holds the stored state of one install event log entry: text, date and lookup fields, three
 * optional references kept as ids with lazily fetched entities, a user reference, and a set of
 * parameter children. Getters call verifyFreshState before reading, but setters assign without
 * that check. getDTO copies the state into a new DTO. setAbstractDTOValues copies a DTO back in
 * and returns an earlier snapshot for change handling. The id is composite, built from the parent
 * install event and a sequence, and that parent also supplies the one list that owns the entry.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

public class InstallEventLog_Per extends InstallEventLog_Impl implements InstallEventLog, FrameworkBusinessEntity<InstallEventLog> {
	private String status;
	private String adhocCharacteristicValue;
	private String characteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String longDescription;
	private DateTime logDateTime;
	private LogEntryTypeLookup logEntryType;
	/**
	 * Id of the user, kept next to the user entity. setUser keeps both in step.
	 * setAbstractDTOValues can leave the entity null while this id stays set.
	 */
	private User_Id _id_user;
	private User user;
	/**
	 * Each reference from here on is an id plus a cached entity. Changing the id clears the cache,
	 * and the matching fetch method fills it when asked.
	 */
	private Message_Id messageId;
	private Message _opt_message;
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	private CharacteristicType_Id characteristicTypeId;
	private CharacteristicType _opt_characteristicType;
	/**
	 * Raw backing set of parameter children. setRawParameters replaces it as a whole.
	 */
	private Set<InstallEventLogParameter> parameters = new HashSet();
	/**
	 * Wrapper over the parameters set, created on the first getParameters call and kept after
	 * that.
	 */
	private InstallEventLogParameters parametersList;

	/**
	 * Default constructor; records the persistent freshness information.
	 */
	public InstallEventLog_Per() {
        storePersistentFreshnessInfo(this);
	}

	/**
	 * Method defined by Id interface
	 **/
	public InstallEventLog_Id getId() {
		return ( InstallEventLog_Id ) this.getPrivateId();
	}

	/**
	 * Method defined by Id interface.
	 **/
	public void setId(InstallEventLog_Id newId) {
		this.setPrivateId(newId);
	}

	/**
	 * Status
	 **/
	public String getStatus() {
		verifyFreshState();
		return status;
	}

	/**
	 * Status
	 **/
	public void setStatus(String value) {
		this.status = value;
	}

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	public DateTime getLogDateTime() {
		verifyFreshState();
		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return logEntryType;
	}

	public void setLogEntryType(LogEntryTypeLookup value) {
		this.logEntryType = value;
	}

	/**
	 * Getter of user
	 **/
	public User getUser() {
		verifyFreshState();
		return user;
	}

	/**
	 * Setter of user
	 **/
	public void setUser(User theValue) {
		this.user = theValue;
		// A null user also clears the id, so getDTO then reports no user id.
		if (theValue == null) {
			_id_user = null;
		} else {
			_id_user = theValue.getId();
		}
	}

	/**
	 * Getter of messageId
	 **/
	public Message_Id getMessageId() {
		verifyFreshState();
		return messageId;
	}

	/**
	 * Setter of messageId
	 **/
	public void setMessageId(Message_Id newId) {
		// An id whose isNull() is true becomes null, so the getter, getDTO and fetchMessage only
		// see a real id or null.
		if ((newId != null) && newId.isNull()) { newId = null; } 
		this.messageId = newId;
		// Drops the entity cached for the previous id. Without this, fetchMessage would keep
		// returning the old message after the id changed.
		this._opt_message = null;
	}

	/**
	 * Method which fetches the object to which this object is related by the messageId reference
	 **/
	public Message fetchMessage() {
		verifyFreshState();
		if (_opt_message == null) {
			// Loads once and caches the result. With no id the result is null, and a null result
			// is looked up again on the next call.
			if (messageId != null) _opt_message = (Message) messageId.getEntity();
		}
		return _opt_message;
	}

	/**
	 * Getter of statusReasonId
	 **/
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * Setter of statusReasonId
	 **/
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// Same normalizing and cache clearing as setMessageId.
		if ((newId != null) && newId.isNull()) { newId = null; } 
		this.statusReasonId = newId;
		this._opt_statusReason = null;
	}

	/**
	 * Method which fetches the object to which this object is related by the statusReasonId reference
	 **/
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		if (_opt_statusReason == null) {
			// Same lazy load and cache as fetchMessage, keyed on statusReasonId.
			if (statusReasonId != null) _opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	/**
	 * Getter of characteristicTypeId
	 **/
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return characteristicTypeId;
	}

	/**
	 * Setter of characteristicTypeId
	 **/
	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		// Same normalizing and cache clearing as setMessageId.
		if ((newId != null) && newId.isNull()) { newId = null; } 
		this.characteristicTypeId = newId;
		this._opt_characteristicType = null;
	}

	/**
	 * Method which fetches the object to which this object is related by the characteristicTypeId reference
	 **/
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if (_opt_characteristicType == null) {
			// Same lazy load and cache as fetchMessage, keyed on characteristicTypeId.
			if (characteristicTypeId != null) _opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
		}
		return _opt_characteristicType;
	}

	/**
	 * Method which sets the values of this entity based on the information in the DTO object.
	 * @param dto InstallEventLog_DTO
	 **/
	public void setDTO( DataTransferObject<InstallEventLog> dto ) {
		setDTOEtc( dto );
	}

	/**
	 * Method which returns a new DTO object representing this entity.
	 * 
	 * @return InstallEventLog_DTO
	 **/
	public InstallEventLog_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on every call. setAbstractDTOValues uses one as the before-image of a
		// change.
		final InstallEventLog_DTO dto = new InstallEventLog_DTO();
		dto.setId(getId());
		dto.setStatus(this.status);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setLongDescription(this.longDescription);
		dto.setLogDateTime(this.logDateTime);
		dto.setLogEntryType(this.logEntryType);
		// The version travels with the DTO, and setAbstractDTOValues hands it back to
		// touchVersion.
		dto.setVersion(this.getVersion());
		dto.setMessageId(getMessageId());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setCharacteristicTypeId(getCharacteristicTypeId());
		// Reads the stored id rather than the user entity, so the id is still reported when the
		// user could not be loaded.
		dto.setUserId(_id_user);
		return dto;
	}

	public String entityName() {
		return "installEventLog";
	}

	/**
	 * Getter of parameters
	 **/
	public InstallEventLogParameters getParameters() {
		verifyFreshState();
		// Built once over the parameters set held at that moment, then reused on later calls.
		if (parametersList == null) { parametersList = new InstallEventLogParameters_Gen(this, this.parameters); };
		return parametersList;
	}

	/**
	 * Getter of parameters
	 **/
	public Set<InstallEventLogParameter> getRawParameters() {
		return parameters;
	}

	/**
	 * Setter of parameters
	 **/
	public void setRawParameters(Set<InstallEventLogParameter> newSet) {
		this.parameters = newSet;
		// Hands the new set to a wrapper that already exists, so getParameters does not keep
		// serving the old set.
		if (parametersList != null) { (( EntityList<InstallEventLogParameter> ) parametersList).updateRawList(parameters); }
	}

	/**
	 * Method which fetches the object to which this object is related by the  idInstallEvent reference
	 **/
	public InstallEvent fetchIdInstallEvent() {
		// The parent comes from the composite id. If no id is assigned, getId() returns null and
		// this call throws NullPointerException.
		return getId().getInstallEvent();
	}

	/**
	 *  Method which fetches the field idSequence
	 **/
	public BigInteger fetchIdSequence() {
		// The sequence is also read from the composite id, with the same need for an assigned id.
		return getId().getSequence();
	}

	public final List<SimpleEntityList<InstallEventLog>> getOwningLists() {
		List<SimpleEntityList<InstallEventLog>> owners = new ArrayList<SimpleEntityList<InstallEventLog>>();
		InstallEvent myInstallEvent = getId().getInstallEvent();
		// The result holds at most one list, the parent install event's logs. It is empty when the
		// id names no install event.
		if (myInstallEvent != null) {  owners.add(myInstallEvent.getLogs()); }
		return owners;
	}

	public DataTransferObject<InstallEventLog> setAbstractDTOValues(DataTransferObject<InstallEventLog> newDto) {
		final InstallEventLog_DTO dto = (InstallEventLog_DTO) newDto;
		Id id = this.getPrivateId();
		// Example: an entry never saved has no id, or has an id whose isNull() is true. beingAdded
		// is then true, so no before-image is taken and the method returns null.
		final boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		InstallEventLog_DTO oldDTO = null;
		final FrameworkSession frameworkSession = 
			(FrameworkSession) this.getSession();
		// The before-image is taken before any field changes. It is only taken for existing
		// entries while change handling is on; in every other case the method returns null.
		if (!beingAdded && 
				!frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// This shared step gets the add flag, the NULL id and the strategy. It runs after the
		// before-image is taken and before any field is copied.
		privateSetAbstractDTOValuesMiddle(beingAdded, InstallEventLog_Id.NULL, dto, persistenceStrategy);
		final Id proposedId = dto.getId();
		// When the strategy declines, no field changes here and only the before-image is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id whose isNull() is true is stored as null, which matches the
			// normalizing done in the id setters.
			id  = ((proposedId != null) && ! proposedId.isNull()) ? (InstallEventLog_Id) proposedId : null;
			this.setPrivateId(id);
			this.status = dto.getStatus();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValue = dto.getCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.longDescription = dto.getLongDescription();
			this.logDateTime = dto.getLogDateTime();
			this.logEntryType = dto.getLogEntryType();
			// These go through the setters, unlike the plain fields above. That way null-like ids
			// are normalized and any cached entities are dropped.
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			_id_user = dto.getUserId();
		        // validateForeignKeyExists runs on the user id before the user entity is fetched.
		        validateForeignKeyExists((EntityId) _id_user);
		        try {
				user = dto.fetchUser();
			} catch (final EntityIsArchivedError error) {
				user = null;
			}
			// The DTO's version is applied last, after every field has been copied.
			this.touchVersion( dto.getVersion() );
		}

		return oldDTO;
	}

public com.norritec.base.domain.common.characteristicType.CharacteristicValue fetchCharacteristicValue()
  {
	// The type comes through the cached fetch. It is paired with the characteristicValue text to
	// form the id of the value, and that id is then resolved to its entity.
	CharacteristicType type = this.fetchCharacteristicType();
	CharacteristicValue_Id characteristicValueId = new CharacteristicValue_Id(type, getCharacteristicValue());
	return (CharacteristicValue) characteristicValueId.getEntity();
  }


public  com.norritec.base.api.changehandling.CharacteristicValueInterface toCharacteristicInterface()
  {
	  // Wraps this entry, together with the InstallEventLog property set, for characteristic
	  // change handling.
	  return new com.norritec.base.support.changehandlers.CharacteristicValueInstance(InstallEventLog.properties,this);
  }

}
