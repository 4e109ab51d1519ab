package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

/** Persistent implementation of the DeviceIdentifier table.
 */
public class DeviceIdentifier_Per extends DeviceIdentifier_Impl implements DeviceIdentifier , FrameworkBusinessEntity<DeviceIdentifier> {


	public DeviceIdentifier_Per() {
		super();
		// Records freshness info at construction; the getters below check it through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);

	}

	
	public DeviceIdentifier_Id getId() {
		return (DeviceIdentifier_Id) getPrivateId();
	}

	public void setId(DeviceIdentifier_Id newId) {
		setPrivateId(newId);
	}


	/** idValue attribute, column ID_VALUE.
	 */
	private String idValue;

	/**
	 * Get the idValue attribute.
	 * @return Object of type String
	 */
	public String getIdValue() {
		verifyFreshState();
		return idValue;
	}
	
	/**
	 * Set the idValue attribute.
	 * @param value Argument is of type String.
	 */
	public void setIdValue(String value) {
		this.idValue = value;
	}

	/** Set this entity using a DTO.
	*/
  	public void setDTO(DataTransferObject<DeviceIdentifier> dto) {
		this.setDTOEtc(dto);
	}

	/** Get the related DTO from this entity.
	*/
  	public DeviceIdentifier_DTO getDTO() {
		// Builds a new DTO on each call, so edits to it reach the entity only through setDTO.
		verifyFreshState();
		DeviceIdentifier_DTO dto = new DeviceIdentifier_DTO();
		dto.setId(this.getId());
		dto.setIdValue(idValue);
		dto.setVersion(getVersion());
		return dto;
	}

	/** Returns a String that contains the administration  name.
	 */
	public String entityName() {
		return "deviceIdentifier";
	}
 	/**
 	 * Gets the Device this identifier belongs to.
	 */
 	public Device fetchIdDevice() {
 		return ( Device )
 				getId().getDevice();
 	}
 	

		/**
	 * Gets the lookup string indicating the deviceIdentifierType attribute.
	 */
	public DeviceIdentifierTypeLookup fetchIdDeviceIdentifierType() {
		return (DeviceIdentifierTypeLookup)
		getId().getDeviceIdentifierType();
	}
 
 


	
	public final List<SimpleEntityList<DeviceIdentifier>> getOwningLists() {
		List<SimpleEntityList<DeviceIdentifier>> owners = 
			new ArrayList<SimpleEntityList<DeviceIdentifier>>();
	
		
		// The owning list comes from the id's device. With no device, the result is an empty list.
		Device myDevice = this.getId().getDevice();
		if (myDevice != null) {
			
			owners.add(myDevice.getIdentifiers());
		}
		return owners;
	}



	public DataTransferObject<DeviceIdentifier> setAbstractDTOValues(DataTransferObject<DeviceIdentifier> newDto) {	
		DeviceIdentifier_DTO dto = (DeviceIdentifier_DTO) newDto;
		
		Id id = this.getPrivateId();
		// An entity with no id, or with a null id, is treated as being added.
		boolean beingAdded = (id == null || id.isNull());
		this.verifyFreshState();	
		DeviceIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is captured only for existing entities while change handling is on, and
		// before any values are overwritten below. Otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {

			oldDTO = getDTO();

		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		this.privateSetAbstractDTOValuesMiddle(beingAdded, DeviceIdentifier_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Internal fields are copied only when the persistence strategy asks for it.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()){

			// A missing or null-valued proposed id clears the entity's id.
			if ((proposedId == null) || (proposedId.isNull())) {
				id = null;
			}
			else {
				id = proposedId;
			}
			this.setPrivateId(id);
			this.idValue = dto.getIdValue();
			this.touchVersion(dto.getVersion());

		}



		return oldDTO;
	}




}
