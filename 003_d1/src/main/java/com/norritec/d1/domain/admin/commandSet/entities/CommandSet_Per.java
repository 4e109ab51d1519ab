/*
 * Persistent command set entity that replaces the throwing stubs of `CommandSet_Gen` with real
 * fields, lazy caches and the DTO round trip. Read accessors call `verifyFreshState` before
 * returning data. `setAbstractDTOValues` is the update path: it snapshots the old DTO for existing
 * entities, runs the base middle step, then copies DTO values into the fields when the persistence
 * strategy allows it. `completeSetAbstractDTO` then pushes the DTO's description into the active
 * language row.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.HashSet;
import java.util.Set;

public class CommandSet_Per extends CommandSet_Impl implements CommandSet, FrameworkBusinessEntity<CommandSet> {

	private String businessObjectDataArea;
	private BusinessObject_Id businessObjectId;
	/**
	 * Cache of the resolved business object; `setBusinessObjectId` clears it and
	 * `fetchBusinessObject` fills it.
	 */
	private BusinessObject _opt_businessObject;    
	private Set<CommandSetCharacteristic> characteristics    = new HashSet<CommandSetCharacteristic>();
	private CommandSetCharacteristics characteristicsList;
	private Set<CommandSetBusinessObjects> commandSetBusinessObjects    = new HashSet<CommandSetBusinessObjects>();
	private CommandSetCommandSetBusinessObjects commandSetBusinessObjectsList;


	public CommandSet_Per() {
		super();
		storePersistentFreshnessInfo(this);
	}


	public CommandSet_Id getId() {
		return (CommandSet_Id) getPrivateId();
	}


	public void setId(CommandSet_Id newId) {
		setPrivateId(newId);
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();

		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		verifyFreshState();

		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id newId) {
		// An id that reports `isNull` is stored as null, so the field holds either a real id or
		// null; an empty-key id therefore ends up as null.
		if (newId != null && newId.isNull()) {
			this.businessObjectId = null;
		} else {
			this.businessObjectId = newId;
		}

		// The cache is cleared on every set, so the next fetch resolves the new id instead of
		// returning the old entity.
		this._opt_businessObject = null;
	}

	public BusinessObject fetchBusinessObject() {
		verifyFreshState();

		// Resolves at most once per id; with a null id the method returns null without any lookup.
		if (this._opt_businessObject == null && businessObjectId != null) {
			this._opt_businessObject = (BusinessObject) businessObjectId.getEntity();
		}
		return this._opt_businessObject;
	}
	
	
	public void setDTO(DataTransferObject<CommandSet> dto) {
		
		setDTOEtc(dto);
	}

	public CommandSet_DTO getDTO() {
		verifyFreshState();

		CommandSet_DTO dto = new CommandSet_DTO();
		dto.setId(getId());
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setVersion(getVersion());
		dto.setBusinessObjectId(getBusinessObjectId());

		// The description comes from the active-language row and is null when no such row exists.
		dto.setLanguageDescription(fetchLanguageDescription());

		return dto;
	}
	
	public String entityName() {
		return "commandSet";
	}  


	public CommandSetCharacteristics getCharacteristics() {
		verifyFreshState();

		if (characteristicsList == null) {
			// The wrapper is built once around the raw set; `setRawCharacteristics` passes
			// replacement sets to it through `updateRawList`, so the wrapper and the field keep
			// the same set.
			characteristicsList = new CommandSetCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<CommandSetCharacteristic> getRawCharacteristics() {

		return characteristics;
	}

	public void setRawCharacteristics(Set<CommandSetCharacteristic> newSet) {
		characteristics = newSet;
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	
	public CommandSetCommandSetBusinessObjects getCommandSetBusinessObjects() {
		verifyFreshState();

		if (commandSetBusinessObjectsList == null) {
			// Same lazy wrapper pattern as the characteristics above, kept in sync by
			// `setRawCommandSetBusinessObjects`.
			commandSetBusinessObjectsList = new CommandSetCommandSetBusinessObjects_Gen(this, commandSetBusinessObjects);
		}
		return commandSetBusinessObjectsList;
	}

	public Set<CommandSetBusinessObjects> getRawCommandSetBusinessObjects() {

		return commandSetBusinessObjects;
	}

	public void setRawCommandSetBusinessObjects(Set<CommandSetBusinessObjects> newSet) {
		commandSetBusinessObjects = newSet;
		if (commandSetBusinessObjectsList != null) {
			((EntityList) commandSetBusinessObjectsList).updateRawList(commandSetBusinessObjects);
		}
	}
			
	
	
	
	public Class getLanguageEntityIdClass() {
		return CommandSet_LanguageId.class;
	}
	
	public CommandSet_Language fetchLanguageEntity() {

		verifyFreshState();
		return (CommandSet_Language) super.fetchAbstractLanguageEntity();
	}

	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		CommandSet_DTO thisNewDTO = (CommandSet_DTO) newDTO;
		thisNewDTO.setId(getId());
		// The id is set first because `CommandSet_Language.setDTO` builds its key from
		// `dto.getId()`. This step assumes a language row exists, since its result is used without
		// a null check.
		fetchLanguageEntity().setDTO(thisNewDTO);

		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public String fetchLanguageDescription() {

		verifyFreshState();
		CommandSet_Language languageEntity = (CommandSet_Language) fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	public void delete() {

		executeDelete();
	}

	public DataTransferObject<CommandSet> setAbstractDTOValues(DataTransferObject<CommandSet> newDto) {
		CommandSet_DTO dto = (CommandSet_DTO) newDto;

		Id id = getPrivateId();
		// The entity counts as new when it has no id or an empty id.
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();

		
		CommandSet_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// An old DTO is captured only for an existing entity while change handling is enabled; in
		// every other case the method returns null.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			
			// Taken before the middle step and the field copies, so it reflects the values as they
			// were before the update.
			oldDTO = getDTO();
			
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, CommandSet_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// An empty proposed id is stored as null; for example, a DTO whose id is "" leaves the
			// entity with a null private id.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;

			setPrivateId((CommandSet_Id) id);

			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			// Goes through the setter so that empty ids are turned into null and the cached
			// business object is cleared.
			setBusinessObjectId(dto.getBusinessObjectId());
			touchVersion(dto.getVersion());
		}

		
		// Null when adding or when change handling is disabled; otherwise it holds the pre-update
		// snapshot.
		return oldDTO;
	}
	
}
