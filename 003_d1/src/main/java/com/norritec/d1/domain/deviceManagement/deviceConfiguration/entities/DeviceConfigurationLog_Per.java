package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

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
 * Persistent form of a DeviceConfigurationLog. Every getter calls verifyFreshState before it reads
 * a field. Setters do not, so the framework can fill a stale instance before freshness is checked.
 */
public class DeviceConfigurationLog_Per extends DeviceConfigurationLog_Impl implements DeviceConfigurationLog,
		FrameworkBusinessEntity<DeviceConfigurationLog> {

	/** The original value of the attribute. */
	private String status;

	/** The original value of the attribute. */
	private LogEntryTypeLookup logEntryType;

	/** The original value of the attribute. */
	private String characteristicValue;

	/** The original value of the attribute. */
	private String adhocCharacteristicValue;

	/** The original value of the attribute. */
	private String characteristicValueForeignKey1;

	/** The original value of the attribute. */
	private String characteristicValueFK2;

	/** The original value of the attribute. */
	private String characteristicValueFK3;

	/** The original value of the attribute. */
	private String characteristicValueFk4;

	/** The original value of the attribute. */
	private String characteristicValueFK5;

	/** The original value of the attribute. */
	private String longDescription;

	/** The original value of the attribute. */
	private DateTime logDateTime;

	/** The raw id used by this entity reference. */
	private User_Id _id_user;

	/** The referenced user. */
	private User user;
	
	/** The raw id used by this entity reference. */
	private Message_Id messageId;

	/** The optional reference. */
	private Message _opt_message;
	
	/** The raw id used by this entity reference. */
	private BusinessObjectStatusReason_Id statusReasonId;

	/** The optional reference. */
	private BusinessObjectStatusReason _opt_statusReason;
	
	/** The raw id used by this entity reference. */
	private CharacteristicType_Id characteristicTypeId;

	/** The optional reference. */
	private CharacteristicType _opt_characteristicType;
	
	/** The raw master set of the child objects for the 'parameters'
	 *  list property. The parameters list structure is created
	 *  only if a caller needs it.
	 */
	private Set<DeviceConfigurationLogParameter> parameters = new HashSet<DeviceConfigurationLogParameter>();

	/** The list of child objects. Used for accessing children.
	 */
	private DeviceConfigurationLogParameters parametersList;

	/**
	 * Creates the entity and records its persistent freshness information.
	 */
	public DeviceConfigurationLog_Per() {
		super();
		// Records the freshness baseline at construction, so later verifyFreshState calls have a
		// state to compare against.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * The Id of this entity.
	 */
	@Override
	public DeviceConfigurationLog_Id getId() {
		return (DeviceConfigurationLog_Id) getPrivateId();
	}

	/**
	 * Sets the Id value of this entity.
	 */
	public void setId(DeviceConfigurationLog_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getStatus() {
		verifyFreshState();

		return status;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();

		return logEntryType;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setLogEntryType(LogEntryTypeLookup value) {
		this.logEntryType = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getCharacteristicValue() {
		verifyFreshState();

		return characteristicValue;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();

		return adhocCharacteristicValue;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();

		return characteristicValueForeignKey1;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();

		return characteristicValueFK2;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();

		return characteristicValueFK3;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();

		return characteristicValueFk4;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();

		return characteristicValueFK5;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public String getLongDescription() {
		verifyFreshState();

		return longDescription;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	@Override
	public DateTime getLogDateTime() {
		verifyFreshState();

		return logDateTime;
	}

	/**
	 * This property corresponds to the attribute with the same name.
	 */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	/**
	 * This property corresponds to the relationship with the same name.
	 */
	@Override
	public User getUser() {
		verifyFreshState();

		return user;
	}

	/**
	 * This property corresponds to the relationship with the same name.
	 */
	public void setUser(User theValue) {
		// Keeps _id_user in step with user. A null user clears both, so getDTO never sends an id
		// for a user that has been removed.
		this.user = theValue;
		
		if (theValue == null) {
			this._id_user = null;
		}
		else {
			this._id_user = theValue.getId();
		}
	}

	/**
	 * This property corresponds to the relationship with the same name.
	 */
	@Override
	public Message_Id getMessageId() {
		verifyFreshState();

		return messageId;
	}

	/**
	 * This property corresponds to the relationship with the same name.
	 */
	public void setMessageId(Message_Id newId) {
		// An id object that reports isNull is stored as Java null, so getters, fetch and the DTO
		// see one empty form. The cached entity is dropped so the next fetch reloads it for the
		// new id.
		if ((newId != null) && newId.isNull()) {
			this.messageId = null;
		}
		else {
			this.messageId = newId;
		}
		
		this._opt_message = null;
	}

	/**
	 * This method fetches the Message entity corresponding to
	 * the messageId foreign key.
	 */
	@Override
	public Message fetchMessage() {
		verifyFreshState();

		// Loads lazily and caches the result until the id changes. With no id this returns null
		// without a lookup.
		if ((_opt_message == null) && (this.messageId != null)) {
			_opt_message = (Message) messageId.getEntity();
		}
		
		return _opt_message;
	}
	
	/**
	 * This property corresponds to the relationship with the same name.
	 */
	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();

		return statusReasonId;
	}
	
	/**
	 * This property corresponds to the relationship with the same name.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.statusReasonId = null;
		}
		else {
			this.statusReasonId = newId;
		}
		
		this._opt_statusReason = null;
	}

	/**
	 * This method fetches the BusinessObjectStatusReason entity corresponding to
	 * the statusReasonId foreign key.
	 */
	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();

		if ((_opt_statusReason == null) && (this.statusReasonId != null)) {
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		
		return _opt_statusReason;
	}
	
	/**
	 * This property corresponds to the relationship with the same name.
	 */
	@Override
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();

		return characteristicTypeId;
	}
	
	/**
	 * This property corresponds to the relationship with the same name.
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.characteristicTypeId = null;
		}
		else {
			this.characteristicTypeId = newId;
		}
		
		this._opt_characteristicType = null;
	}

	/**
	 * This method fetches the CharacteristicType entity corresponding to
	 * the characteristicTypeId foreign key.
	 */
	@Override
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();

		if ((_opt_characteristicType == null) && (this.characteristicTypeId != null)) {
			_opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
		}
		
		return _opt_characteristicType;
	}


	/**
	 * This method is invoked by the framework to set the internals of this entity
	 * from the given DTO.
	 */
	@Override
	public void setDTO( DataTransferObject<DeviceConfigurationLog> dto) {
		setDTOEtc(dto);
	}

	/**
	 * This method returns the data for this entity as a data transfer object.
	 */
	@Override
	public DeviceConfigurationLog_DTO getDTO() {
		verifyFreshState();

		DeviceConfigurationLog_DTO dto = new DeviceConfigurationLog_DTO();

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
		// The DTO carries only the user id, never the User entity; setAbstractDTOValues rebuilds
		// the entity from it.
		dto.setUserId(_id_user);
		
		return dto;
	}

	/**
	 * Returns the name of this entity.
	 */
	public String entityName() {
		return "deviceConfigurationLog";
	}

	/**
	 * This returns the merged view of the children of the list 'parameters'.
	 */
	@Override
	public DeviceConfigurationLogParameters getParameters() {
		verifyFreshState();
		
		// The list view is built on first use and wraps the same raw set. Changes through the view
		// therefore land in the set returned by getRawParameters.
		if (parametersList == null) {
			parametersList = new DeviceConfigurationLogParameters_Gen(this, parameters);
		}
		
		return parametersList;
	}

	/**
	 * This returns the raw master set for the children of the list 'parameters'.
	 */
	public Set<DeviceConfigurationLogParameter> getRawParameters() {
		return parameters;
	}

	/**
	 * This sets the raw master set for the children of the list 'parameters'.
	 */
	public void setRawParameters(Set<DeviceConfigurationLogParameter> newSet) {
		this.parameters = newSet;
		
		// An existing view must be repointed at the new set. Otherwise it would keep reading and
		// writing the old one.
		if (this.parametersList != null) {
			((EntityList) parametersList).updateRawList(parameters);
		}
	}

	/**
	 * This returns the value of the portion of the Id.
	 */
	@Override
	public DeviceConfiguration fetchIdDeviceConfiguration() {
		// Derived from the composite id, so the id must already be set or this throws.
		return getId().getDeviceConfiguration();
	}

	/**
	 * This returns the value of the portion of the Id.
	 */
	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/**
	 * Overriding method for instances of this entity that are in owned lists.
	 */
	@Override
	public final List<SimpleEntityList< DeviceConfigurationLog>> getOwningLists() {
		List<SimpleEntityList< DeviceConfigurationLog>> owners = new ArrayList< SimpleEntityList<DeviceConfigurationLog>>();

		// The owning configuration's logs list is the only owner. With no configuration in the id,
		// the list comes back empty.
		DeviceConfiguration myDeviceConfiguration = getId().getDeviceConfiguration();
		if (myDeviceConfiguration != null) {
			owners.add(myDeviceConfiguration.getLogs());
		}

		return owners;
	}

	/**
	 * The concrete class passes a concrete implementation of the DTO into here and we set the values.
	 */
	public DataTransferObject<DeviceConfigurationLog> setAbstractDTOValues(
		DataTransferObject<DeviceConfigurationLog> newDto) {
		DeviceConfigurationLog_DTO dto = (DeviceConfigurationLog_DTO) newDto;

		// Add versus change is decided from the current id before anything is overwritten. A null
		// id, or one that reports isNull, means the entity is being added.
		Id id = getPrivateId();
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();

		DeviceConfigurationLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// A snapshot of the old values is taken only for a change with change handling enabled.
		// For an add, or with handling disabled, this method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The framework's middle step runs before the proposed id is read from the DTO.
		privateSetAbstractDTOValuesMiddle(beingAdded, DeviceConfigurationLog_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are copied only when the persistence strategy asks for it. Otherwise only the old
		// snapshot is returned and the entity is untouched.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A DTO id that reports isNull is stored as null, matching the foreign key setters.
			id = ((proposedId == null) || proposedId.isNull()) ? null
					: proposedId;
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
			// These go through the setters so the isNull normalisation and the cache reset apply.
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			this._id_user = dto.getUserId();

			
			// The user id must refer to an existing row before the entity is fetched.
			validateForeignKeyExists((EntityId) _id_user);

			try {
				// An archived user leaves the entity reference null but keeps _id_user. getDTO
				// still returns the id in that case.
				this.user = dto.fetchUser();
			}
			catch (EntityIsArchivedError error) {
				this.user = null;
			}
			// The version is applied last, after all values are in place.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	/**
	 * This method fetches the CharacteristicValue entity identified by
	 * the combination of the characteristic type and the characteristic value.
	 */
	public CharacteristicValue fetchCharacteristicValue(){
		// Looks up the value by the pair of characteristic type and value string. Both parts come
		// from this log's own fields.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), this.getCharacteristicValue()).getEntity();
	}
	
	/**
	 * This method is for the characteristic change handling support.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(DeviceConfigurationLog.properties, this);
	}

}
