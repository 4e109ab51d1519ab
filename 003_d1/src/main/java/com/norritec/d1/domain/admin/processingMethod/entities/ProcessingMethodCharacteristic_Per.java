/*
 * Holds the eight string value fields of a processing method characteristic. Its key (processing
 * method, characteristic type and sequence) lives in the composite id kept by the superclass.
 * Reads go through getters that first call verifyFreshState. getDTO copies the fields and version
 * into a DTO, and setAbstractDTOValues copies them back from a DTO after taking a snapshot of the
 * old values for change handling. The id also links the row to its owning processing method, whose
 * characteristics list getOwningLists reports, and to the characteristic type used to look up the
 * matching CharacteristicValue.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Generated Entity implementation.  Do not modify.
 */
public class ProcessingMethodCharacteristic_Per
extends ProcessingMethodCharacteristic_Impl
implements ProcessingMethodCharacteristic, FrameworkBusinessEntity<ProcessingMethodCharacteristic> {

	/**
	 * The characteristicValue field.
	 */
	private String characteristicValue;
	
	/**
	 * The adhocCharacteristicValue field.
	 */
	private String adhocCharacteristicValue;
	
	/**
	 * The characteristicValueForeignKey1 field.
	 */
	private String characteristicValueForeignKey1;
	
	/**
	 * The characteristicValueFK2 field.
	 */
	private String characteristicValueFK2;
	
	/**
	 * The characteristicValueFK3 field.
	 */
	private String characteristicValueFK3;
	
	/**
	 * The characteristicValueFk4 field.
	 */
	private String characteristicValueFk4;
	
	/**
	 * The characteristicValueFK5 field.
	 */
	private String characteristicValueFK5;
	
	/**
	 * The searchCharacteristicValue field.
	 */
	private String searchCharacteristicValue;

	
	/**
	 * Creates a new entity and records its freshness information.
	 */
	public ProcessingMethodCharacteristic_Per() {
		// Stores freshness information as soon as the entity is constructed, before any getter can
		// call verifyFreshState.
		this.storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the id of the entity.
	 */
	public ProcessingMethodCharacteristic_Id getId() {
		// The superclass stores the id as a generic private id, and it is cast back here. It can
		// be null for an entity with no key yet, which setAbstractDTOValues treats as being added.
		return (ProcessingMethodCharacteristic_Id) this.getPrivateId();
	}

	/**
	 * Sets a new Id.
	 */
	public void setId(ProcessingMethodCharacteristic_Id newId) {
		this.setPrivateId(newId);
	}
	
	/**
	 * Returns the characteristicValue field.
	 */
	public String getCharacteristicValue() {
		// Each getter runs the freshness check before reading its field, while the setters assign
		// their fields directly without it.
		this.verifyFreshState();
		return characteristicValue;
	}
	
		
	/**
	 * Sets the characteristicValue field.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}
	
	/**
	 * Returns the adhocCharacteristicValue field.
	 */
	public String getAdhocCharacteristicValue() {
		this.verifyFreshState();
		return adhocCharacteristicValue;
	}
	
		
	/**
	 * Sets the adhocCharacteristicValue field.
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}
	
	/**
	 * Returns the characteristicValueForeignKey1 field.
	 */
	public String getCharacteristicValueForeignKey1() {
		this.verifyFreshState();
		return characteristicValueForeignKey1;
	}
	
		
	/**
	 * Sets the characteristicValueForeignKey1 field.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}
	
	/**
	 * Returns the characteristicValueFK2 field.
	 */
	public String getCharacteristicValueFK2() {
		this.verifyFreshState();
		return characteristicValueFK2;
	}
	
		
	/**
	 * Sets the characteristicValueFK2 field.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}
	
	/**
	 * Returns the characteristicValueFK3 field.
	 */
	public String getCharacteristicValueFK3() {
		this.verifyFreshState();
		return characteristicValueFK3;
	}
	
		
	/**
	 * Sets the characteristicValueFK3 field.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}
	
	/**
	 * Returns the characteristicValueFk4 field.
	 */
	public String getCharacteristicValueFk4() {
		this.verifyFreshState();
		return characteristicValueFk4;
	}
	
		
	/**
	 * Sets the characteristicValueFk4 field.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}
	
	/**
	 * Returns the characteristicValueFK5 field.
	 */
	public String getCharacteristicValueFK5() {
		this.verifyFreshState();
		return characteristicValueFK5;
	}
	
		
	/**
	 * Sets the characteristicValueFK5 field.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}
	
	/**
	 * Returns the searchCharacteristicValue field.
	 */
	public String getSearchCharacteristicValue() {
		this.verifyFreshState();
		return searchCharacteristicValue;
	}
	
		
	/**
	 * Sets the searchCharacteristicValue field.
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}
	

	/**
	 * Sets the current field values from the DTO.
	 */
	public void setDTO(DataTransferObject<ProcessingMethodCharacteristic> dto) {
		this.setDTOEtc(dto);
	}

	/**
	 * Builds a new DTO from the raw fields rather than the getters, so the freshness check runs
	 * once here instead of once per field. The version is copied too, so the DTO carries it back
	 * through setAbstractDTOValues and touchVersion.
	 */
	public ProcessingMethodCharacteristic_DTO getDTO() {
		this.verifyFreshState();
		ProcessingMethodCharacteristic_DTO dto = new ProcessingMethodCharacteristic_DTO();
		dto.setId(this.getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setVersion(this.getVersion());
		return dto;
	}

	public String entityName() {
		return "processingMethodCharacteristic";
	}
	
		/**
		 * The three fetchId methods read through the composite id. There, getProcessingMethod and
		 * getCharacteristicType load the entity on first call and cache it in a transient field.
		 */
		public ProcessingMethod fetchIdProcessingMethod() {
			return this.getId().getProcessingMethod();
		}
	
		public CharacteristicType fetchIdCharacteristicType() {
			return this.getId().getCharacteristicType();
		}
	
		public BigInteger fetchIdSequence() {
			return this.getId().getSequence();
		}
	
	/**
	 * Returns a list of all the owning entities.
	 */
	@Override
	public final List<SimpleEntityList<ProcessingMethodCharacteristic>> getOwningLists() {
		// The list holds at most one entry: the characteristics list of the processing method
		// named in the id, or nothing when that lookup returns null.
		List<SimpleEntityList<ProcessingMethodCharacteristic>> owners = new ArrayList();
		ProcessingMethod myProcessingMethod = this.getId().getProcessingMethod();
		if (myProcessingMethod != null) {
			owners.add(myProcessingMethod.getCharacteristics());
		}
		return owners;
	}

	
	
	/**
	 * Method used by the DTO to set the values of all fields.
	 */
	public DataTransferObject<ProcessingMethodCharacteristic> setAbstractDTOValues(DataTransferObject<ProcessingMethodCharacteristic> newDto) {
		ProcessingMethodCharacteristic_DTO dto = (ProcessingMethodCharacteristic_DTO) newDto;
		Id idO = this.getPrivateId();
		PersistenceStrategy persistenceStrategy;
		// An entity counts as being added when it has no id or its id is the NULL id.
		boolean beingAdded = idO == null || idO.isNull();
		Id proposedId;
		ProcessingMethodCharacteristic_DTO oldDTO = null;

		this.verifyFreshState();
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

		// Old values are snapshotted only for an existing entity with change handling on, so the
		// method returns null for new entities or when change handling is off.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		persistenceStrategy = getPersistenceStrategy();
		
				// Passes the being-added flag, the NULL composite id, the DTO and the strategy to
				// the shared step before the proposed id is read from the DTO.
				this.privateSetAbstractDTOValuesMiddle(beingAdded,
						ProcessingMethodCharacteristic_Id.NULL, dto, persistenceStrategy);
			
		proposedId = dto.getId();
		// Fields are overwritten from the DTO only when the persistence strategy asks for it;
		// otherwise the entity keeps its values and only the snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL proposed id is stored as null, so the entity is treated as being
			// added on the next call.
			idO = proposedId == null || proposedId.isNull() ? null : proposedId;
			this.setPrivateId(idO);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// The DTO's version is handed to touchVersion rather than assigned to a field here.
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// The value is looked up by pairing the id's characteristic type with the stored
		// characteristicValue string. For type T and value "A" the lookup id is (T, "A"), which
		// getEntity then resolves.
		CharacteristicValue_Id id = new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue());
		return (CharacteristicValue) id.getEntity();
	}
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the property list declared on ProcessingMethodCharacteristic,
		// exposing it through the generic characteristic value interface.
		return new CharacteristicValueInstance(ProcessingMethodCharacteristic.properties, this);
	}


}
