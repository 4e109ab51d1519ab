/*
 * Persistent implementation of a time-of-use group entity, built on TimeOfUseGroupD1_Impl and the
 * framework entity contract. Field getters, DTO building and language lookups call
 * verifyFreshState before reading state. Data moves through DTOs both ways: getDTO snapshots
 * fields plus the language description, while setAbstractDTOValues runs the superclass middle
 * layer for validation and defaulting before copying permitted DTO values into fields. Child
 * collections are kept as raw sets and wrapped lazily in generated list views, which are
 * re-pointed whenever a raw set is replaced.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseGroupD1_Per extends
		TimeOfUseGroupD1_Impl implements TimeOfUseGroupD1,
		FrameworkBusinessEntity<TimeOfUseGroupD1> {

	  private String businessObjectDataArea;
	  /**
	   * Foreign-key id kept beside the businessObject reference; setBusinessObject and
	   * setAbstractDTOValues update both, and getDTO exports only this id.
	   */
	  private BusinessObject_Id _id_businessObject;
	  private BusinessObject businessObject;
	  private Set<TimeOfUseGroupCharacteristic> characteristics = new HashSet<>();
	  /**
	   * Lazily built view over characteristics, null until getCharacteristics first runs.
	   */
	  private TimeOfUseGroupD1Characteristics characteristicsList;
	  private Set<com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU> timeOfUseGroupTOU = new HashSet<>();
	  private TimeOfUseGroupD1TimeOfUseGroupTOU timeOfUseGroupTOUList;
	
	public TimeOfUseGroupD1_Per() {
		super();
		// Freshness info is stored at construction, before any getter can run verifyFreshState.
		storePersistentFreshnessInfo(this);
		
	}
	
	  @Override
	  public TimeOfUseGroupD1_Id getId() {
	    // The id lives in the inherited private id slot; the cast assumes only TimeOfUseGroupD1_Id
	    // values are stored there.
	    return (TimeOfUseGroupD1_Id) getPrivateId();
	  }
	  
	  public void setId(TimeOfUseGroupD1_Id id) {
	    setPrivateId(id);
	  }
	  
	  @Override
	  public String getBusinessObjectDataArea() {
	    verifyFreshState();
	    return businessObjectDataArea;
	  }
	  
	  public void setBusinessObjectDataArea(String businessObjectDataArea) {
	    this.businessObjectDataArea = businessObjectDataArea;
	  }
	  
	  @Override
	  public BusinessObject getBusinessObject() {
	    verifyFreshState();
	    return businessObject;
	  }
	  
	  public void setBusinessObject(BusinessObject theValue) {
	    businessObject = theValue;
	    
	    // Clearing the reference also clears the foreign-key id, so getDTO then exports a null
	    // business object id.
	    if (theValue == null)
	      _id_businessObject = null;
	    else
	      _id_businessObject = theValue.getId();
	  }
	  
	@Override
	public void setDTO(
			DataTransferObject<TimeOfUseGroupD1> dto) {
		setDTOEtc(dto);
		
	}
	
	@Override
	public TimeOfUseGroupD1_DTO getDTO() {
	    verifyFreshState();
	    TimeOfUseGroupD1_DTO dto = new TimeOfUseGroupD1_DTO();
	    dto.setId(getId());
	    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
	    dto.setVersion(getVersion());
	    dto.setBusinessObjectId ( this._id_businessObject );
	    // Taken from the language row, and null when fetchLanguageEntity finds none.
	    dto.setLanguageDescription(fetchLanguageDescription());
	    return dto;
	  }
	
	public String entityName() {
		return "timeOfUseGroupD1";
		
	}
	
	  @Override
	  public TimeOfUseGroupD1Characteristics getCharacteristics() {
	    verifyFreshState();
	    // Built once and cached; setRawCharacteristics re-points it when the backing set is
	    // replaced.
	    if (characteristicsList == null)
	      characteristicsList = new TimeOfUseGroupD1Characteristics_Gen(this, characteristics);
	    return characteristicsList;
	  }
	  
	  public Set<TimeOfUseGroupCharacteristic> getRawCharacteristics() {
	    return characteristics;
	  }
	  
	  public void setRawCharacteristics(Set<TimeOfUseGroupCharacteristic> characteristics) {
	    this.characteristics = characteristics;
	    // Without this update an already-built view would keep reading the old set.
	    if (characteristicsList != null)
	      ((EntityList) characteristicsList).updateRawList(this.characteristics);
	  }
	  
	  @Override
	  public TimeOfUseGroupD1TimeOfUseGroupTOU getTimeOfUseGroupTOU() {
	    verifyFreshState();
	    if (timeOfUseGroupTOUList == null)
	      timeOfUseGroupTOUList = new TimeOfUseGroupD1TimeOfUseGroupTOU_Gen(this, timeOfUseGroupTOU);
	    return timeOfUseGroupTOUList;
	  }
	  
	  public Set<com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU> getRawTimeOfUseGroupTOU() {
	    return timeOfUseGroupTOU;
	  }
	  
	  public void setRawTimeOfUseGroupTOU(final Set<com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU> timeOfUseGroupTOU) {
	    this.timeOfUseGroupTOU = timeOfUseGroupTOU;
	    if (timeOfUseGroupTOUList != null)
	      ((EntityList) timeOfUseGroupTOUList).updateRawList(this.timeOfUseGroupTOU);
	  }
	  
	  @Override
	  public Class getLanguageEntityIdClass() {
	    return TimeOfUseGroupD1_LanguageId.class;
	  }
	  
	  @Override
	  public TimeOfUseGroupD1_Language fetchLanguageEntity() {
	    verifyFreshState();
	    return (TimeOfUseGroupD1_Language) super.fetchAbstractLanguageEntity();
	  }
	  
	  @Override
	  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
	    // Order matters: the new DTO first gets this entity's id, the language row then copies
	    // from it, and only after that does the superclass finish the update.
	    TimeOfUseGroupD1_DTO thisNewDTO = (TimeOfUseGroupD1_DTO) newDTO;
	    thisNewDTO.setId(getId());
	    fetchLanguageEntity().setDTO(thisNewDTO);
	    super.completeSetAbstractDTO(newDTO, oldDTO);
	  }
	  
	  @Override
	  public String fetchLanguageDescription() {
	    verifyFreshState();
	    TimeOfUseGroupD1_Language languageEntity = fetchLanguageEntity();
	    return languageEntity == null ? null : languageEntity.getDescription();
	  }
	  
	  @Override
	  public void delete() {
	    executeDelete();
	  }
	  
	public DataTransferObject<TimeOfUseGroupD1> 
	  setAbstractDTOValues(DataTransferObject<TimeOfUseGroupD1> newDto) {
		TimeOfUseGroupD1_DTO dto = 	(TimeOfUseGroupD1_DTO) newDto;
		
		Id thisId = getPrivateId();
	    // An entity counts as being added when it has no id or an id whose isNull is true; such
	    // entities get no old snapshot.
	    boolean beingAdded = (thisId == null) || thisId.isNull();
	    verifyFreshState();
	    TimeOfUseGroupD1_DTO oldDTO = null;
	    // this if clause requires a cast to access internal framework callbacks
	    FrameworkSession frameworkSession = (FrameworkSession) getSession();
	    // When change handling is disabled no snapshot is taken, so oldDTO stays null.
	    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
	      // We need to save this DTO for event handling
	      oldDTO = getDTO();
	    }
	    // The strategy decides below whether DTO values reach the fields at all; the middle layer
	    // receives TimeOfUseGroupD1_Id.NULL as this type's null id.
	    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
	    // Process dto with superclass layers for validation and defaulting
	    privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseGroupD1_Id.NULL, dto,
	        persistenceStrategy);
	    Id proposedId = dto.getId();
	    // Set internal values from DTO, but only assign those values
	    // which are allowed to be set
	    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
	      // Both a missing proposed id and one whose isNull is true are stored as null.
	      thisId = (proposedId == null || proposedId.isNull()) ? null : proposedId;
	      setPrivateId(thisId);
	      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
	      this._id_businessObject = dto.getBusinessObjectId();
	      // The foreign key is validated before the referenced business object is loaded.
	      validateForeignKeyExists((EntityId) this._id_businessObject);
	      // If the referenced business object is archived, the foreign-key id is kept but the
	      // loaded reference is left null.
	      try {
	        this.businessObject = dto.fetchBusinessObject();
	      }
	      catch (EntityIsArchivedError er) {
	        this.businessObject = null;
	      }
	      touchVersion(dto.getVersion());
	    }
	    // Returns the pre-change snapshot, or null for new entities or when change handling is
	    // disabled.
	    return oldDTO;
	  }
	
}
