/*
 * Holds the stored state of one device event log entry and converts it to and from
 * DeviceEventLog_DTO. Every getter calls verifyFreshState before it returns a value, while setters
 * assign without that check. Reference ids are kept in fields, and the referenced entities are
 * loaded lazily by the fetch methods, whose caches are cleared whenever the id changes. The
 * composite id links the entry to its parent DeviceEvent and a sequence number, and getOwningLists
 * uses it to find the event's logs list that holds this entry.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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
 * PER - Persistent Class
 */
@SuppressWarnings({ "rawtypes" })
public class DeviceEventLog_Per extends DeviceEventLog_Impl implements DeviceEventLog, FrameworkBusinessEntity<DeviceEventLog> {

	private String status;
	private LogEntryTypeLookup logEntryType;

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String longDescription;
	private DateTime logDateTime;
	// Id of the user, kept in step with user by setUser and setAbstractDTOValues; getDTO exports
	// this id rather than the user entity.
	private User_Id _id_user;

	private User user;
	private Message_Id messageId;
	// Cache for fetchMessage; setMessageId resets it to null so a stale message is never returned
	// for a new id.
	private Message _opt_message;
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	private CharacteristicType_Id characteristicTypeId;
	private CharacteristicType _opt_characteristicType; // lazy-fetched

	// Raw set behind the parameters list; parametersList wraps this same set object, so changes
	// made through the list land here.
	private Set<DeviceEventLogParameter> parameters = new HashSet<DeviceEventLogParameter>();
	private DeviceEventLogParameters parametersList;

	public DeviceEventLog_Per() {
		super();
		// Runs in the constructor, so the freshness information exists before any getter's
		// verifyFreshState call.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public DeviceEventLog_Id getId() {
		return (DeviceEventLog_Id) getPrivateId();
	}

	public void setId(DeviceEventLog_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getStatus() {
		verifyFreshState();
		return status;
	}

	public void setStatus(String value) {
		status = value;
	}

	@Override
	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return logEntryType;
	}

	public void setLogEntryType(LogEntryTypeLookup value) {
		logEntryType = value;
	}

	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	@Override
	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	public void setLongDescription(String value) {
		longDescription = value;
	}

	@Override
	public DateTime getLogDateTime() {
		verifyFreshState();
		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		logDateTime = value;
	}

	@Override
	public User getUser() {
		verifyFreshState();
		return user;
	}

	// Keeps _id_user consistent with the entity; a null user also clears the id, so getDTO exports
	// a null user id.
	public void setUser(User theValue) {
		user = theValue;
		if (theValue == null) {
			_id_user = null;
		}
		else {
			_id_user = theValue.getId();
		}
	}

	@Override
	public Message_Id getMessageId() {
		verifyFreshState();
		return messageId;
	}

	public void setMessageId(Message_Id newId) {
		// An id object whose isNull() is true is stored as Java null, so getMessageId and
		// fetchMessage treat "no id" and a null-valued id the same way.
		if (newId != null && newId.isNull()) {
			messageId = null;
		}
		else {
			messageId = newId;
		}
		// Dropping the cached message forces fetchMessage to resolve the new id instead of
		// returning the entity for the old one.
		_opt_message = null;
	}

	@Override
	public Message fetchMessage() {
		verifyFreshState();
		// Resolves the id at most once while the cache is filled; with no messageId it returns
		// null, and if getEntity yields null the lookup is tried again on the next call.
		if (_opt_message == null && messageId != null) {
			_opt_message = (Message) messageId.getEntity();
		}
		return _opt_message;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// Same normalisation as setMessageId: a null-valued id becomes Java null, and the cached
		// status reason is discarded.
		if (newId != null && newId.isNull()) {
			statusReasonId = null;
		}
		else {
			statusReasonId = newId;
		}
		_opt_statusReason = null;
	}

	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Lazy load as in fetchMessage; returns null when no status reason id is set.
		if (_opt_statusReason == null && statusReasonId != null) {
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	@Override
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		// Same normalisation as setMessageId; the cached characteristic type is discarded so
		// fetchCharacteristicType reloads it.
		if (newId != null && newId.isNull()) {
			characteristicTypeId = null;
		}
		else {
			characteristicTypeId = newId;
		}
		_opt_characteristicType = null;
	}

	@Override
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if (_opt_characteristicType == null && characteristicTypeId != null) {
			_opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
		}
		return _opt_characteristicType;
	}

	@Override
	public void setDTO(DataTransferObject<DeviceEventLog> dto) {
		setDTOEtc(dto);
	}

	@Override
	public DeviceEventLog_DTO getDTO() {
		// Builds a new DTO from the current field values, so later edits to the DTO do not change
		// this entity until it is passed back through setDTO.
		verifyFreshState();
		DeviceEventLog_DTO dto = new DeviceEventLog_DTO();
		dto.setId(getId());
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
		dto.setVersion(getVersion());
		dto.setMessageId(getMessageId());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setCharacteristicTypeId(getCharacteristicTypeId());
		// The raw user id field is copied, not the id of the cached user entity; the two can
		// differ when an archived user left user null.
		dto.setUserId(_id_user);
		return dto;
	}

	public String entityName() {
		return "deviceEventLog";
	}

	@Override
	public DeviceEventLogParameters getParameters() {
		verifyFreshState();
		// The wrapper is built on first use over the same parameters set, and later calls return
		// that same wrapper.
		if (parametersList == null) {
			parametersList = new DeviceEventLogParameters_Gen(this, parameters);
		}
		return parametersList;
	}

	public Set<DeviceEventLogParameter> getRawParameters() {
		return parameters;
	}

	// Replaces the raw set; if a wrapper already exists it is pointed at the new set so an earlier
	// getParameters result keeps working.
	public void setRawParameters(Set<DeviceEventLogParameter> newSet) {
		parameters = newSet;
		if (parametersList != null) {
			((EntityList) parametersList).updateRawList(parameters);
		}
	}

	@Override
	public DeviceEvent fetchIdDeviceEvent() {
		// The parent device event is the first part of the composite id; fetchIdSequence returns
		// the second part.
		return getId().getDeviceEvent();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	// Returns the parent event's logs list as the single owner, or an empty list when the id
	// carries no device event.
	@Override
	public final List<SimpleEntityList<DeviceEventLog>> getOwningLists() {
		List<SimpleEntityList<DeviceEventLog>> owners = new ArrayList<SimpleEntityList<DeviceEventLog>>();
		DeviceEvent myDeviceEvent = getId().getDeviceEvent();
		if (myDeviceEvent != null) {
			owners.add(myDeviceEvent.getLogs());
		}
		return owners;
	}

	// Applies a DTO to this entity and returns the state from before the change for change
	// handling.
	public DataTransferObject<DeviceEventLog> setAbstractDTOValues(DataTransferObject<DeviceEventLog> newDto) {
		DeviceEventLog_DTO dto = (DeviceEventLog_DTO) newDto;
		Id id = getPrivateId();
		// The entity counts as new when it has no id yet or its id is null-valued.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		DeviceEventLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The "before" snapshot is taken only for an existing entity while change handling is on;
		// otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The middle step receives DeviceEventLog_Id.NULL as the null id marker for this type.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEventLog_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields are copied only when the persistence strategy asks for it; otherwise the entity
		// keeps its values and only the snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as Java null, e.g. DeviceEventLog_Id.NULL leaves
			// the entity without an id.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			status = dto.getStatus();
			logEntryType = dto.getLogEntryType();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			longDescription = dto.getLongDescription();
			logDateTime = dto.getLogDateTime();
			// The reference ids go through their setters so null-valued ids are normalised and
			// cached entities are cleared.
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			_id_user = dto.getUserId();
			// The user id is checked to refer to an existing row before the user entity itself is
			// fetched.
			validateForeignKeyExists((EntityId) _id_user);
			try {
				user = dto.fetchUser();
			}
			catch (EntityIsArchivedError error) {
				user = null;
			}
			// Version from the DTO is applied last, after all field values are in place.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Builds the value key from the lazily fetched characteristic type and the stored value
		// string, then resolves it to an entity.
		return (CharacteristicValue) new CharacteristicValue_Id(this.fetchCharacteristicType(), this.getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entry with the static property metadata so characteristic handling can read
		// its values.
		return new CharacteristicValueInstance(DeviceEventLog.properties, this);
	}
}
