package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent form of a log parameter. Its key is the parent log id plus the message parameter
 * sequence, and it holds the parameter value and type.
 */
public class ServicePointQuantityLogParameter_Per extends ServicePointQuantityLogParameter_Impl implements ServicePointQuantityLogParameter, FrameworkBusinessEntity<ServicePointQuantityLogParameter>	{
	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;

	/**
	 * The constructor.
	 */
	public ServicePointQuantityLogParameter_Per() {
		// Records freshness info at construction. The getters below call verifyFreshState before
		// they read fields.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the ID instance associated with this instance.
	 */
	public ServicePointQuantityLogParameter_Id getId() {
		return (ServicePointQuantityLogParameter_Id)getPrivateId();
	}

	/**
	 * Sets the ID instance associated with this instance.
	 */
	public void setId(ServicePointQuantityLogParameter_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Retrieves the value of the corresponding field.
	 */
	public String getMessageParameterValue() {
		// The getters check freshness. The setters write fields directly without that check.
		verifyFreshState();
		return messageParameterValue;
	}

	/**
	 * Sets the value of the corresponding field.
	 */
	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	/**
	 * Retrieves the value of the corresponding field.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	/**
	 * Sets the value of the corresponding field.
	 */
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	/**
	 * Sets the value of the DTO corresponding to this entity and stores it in the instance for later use.
	 */
	public void setDTO(DataTransferObject<ServicePointQuantityLogParameter> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns the value of the DTO corresponding to this entity.
	 */
	public ServicePointQuantityLogParameter_DTO getDTO() {
		// Each call builds a new DTO from the current fields. Changing it does not change this
		// entity.
		verifyFreshState();
		ServicePointQuantityLogParameter_DTO dto = new ServicePointQuantityLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterValue(messageParameterValue);
		dto.setMessageParameterType(messageParameterType);
		dto.setVersion(getVersion());
		return dto;
	}

	/**
	 * Returns the name of this entity.
	 */
	public String entityName() {
		return "servicePointQuantityLogParameter";
	}

	public ServicePointQuantityLog fetchIdServicePointQuantityLog() {
		return getId().getServicePointQuantityLog();
	}

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
	* A method that is used to get an entity's owning lists
	*/
	final public List<SimpleEntityList<ServicePointQuantityLogParameter>> getOwningLists() {
		// Holds at most one list, the parent log's parameters. It is empty when the parent
		// resolves to null. getId() must be set.
		List<SimpleEntityList<ServicePointQuantityLogParameter>> owners = new ArrayList<SimpleEntityList<ServicePointQuantityLogParameter>>();
		ServicePointQuantityLog myServicePointQuantityLog = getId().getServicePointQuantityLog();
		if(myServicePointQuantityLog != null)
			owners.add(myServicePointQuantityLog.getParameters());
		return owners;

	}
	/*** This method takes the passed DTO and sets the values of the entity according to the values in the DTO
	*/
	public DataTransferObject<ServicePointQuantityLogParameter> setAbstractDTOValues(DataTransferObject<ServicePointQuantityLogParameter> newDto)
	{
		ServicePointQuantityLogParameter_DTO oldDTO = null;
		ServicePointQuantityLogParameter_DTO dto = (ServicePointQuantityLogParameter_DTO) newDto;
		Id id = getPrivateId();
		// A null or NULL id means the entity is being added rather than changed.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// An old snapshot is taken only for updates with change handling enabled. Otherwise null
		// is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The framework step runs before any field is copied from the DTO. The NULL id is passed
		// as this type's null marker.
		privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointQuantityLogParameter_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields and version are copied only when the persistence strategy asks for it.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A NULL proposed id is stored as null, so the entity still counts as being added.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			messageParameterValue = dto.getMessageParameterValue();
			messageParameterType = dto.getMessageParameterType();
		touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
