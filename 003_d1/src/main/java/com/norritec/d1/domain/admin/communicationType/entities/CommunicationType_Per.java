package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CommunicationFlowLookup;
import com.norritec.d1.api.lookup.CommunicationTypeStatusLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Communication Type Business Entity.
 */
public class CommunicationType_Per extends CommunicationType_Impl implements CommunicationType, FrameworkBusinessEntity<CommunicationType> {

    /**
     * Business object data area.
  */
  private String businessObjectDataArea;
  
  /**
   * Communication flow for the communication type.<br/>
  */
  private CommunicationFlowLookup communicationFlow;
  
  /**
   * Communication type value in an external system.<br/>
  */
  private String externalCommunicationType;
  
  /**
   * Communication type status.<br/>
  */
  private CommunicationTypeStatusLookup communicationTypeStatus;
  
  /**
   * The raw id is kept alongside the entity, so getDTO still reports the reference after the
   * entity was set to null because it is archived.
   */
  private BusinessObject_Id _id_relatedTransactionBO;
  
  /**
   * Related Transaction BO<br/>
  */
  private BusinessObject relatedTransactionBO;
  
  private BusinessObject_Id _id_businessObject;
  
  /**
   * Business Object<br/>
  */
  private BusinessObject businessObject;
  
  /**
   * Raw set of characteristics. getCharacteristics wraps it lazily in characteristicsList.
   */
  private Set<CommunicationTypeCharacteristic> characteristics = new HashSet();
  
  private CommunicationTypeCharacteristics characteristicsList;
  
    /**
     * Constructor.
     */
    public CommunicationType_Per() {
        super();
        storePersistentFreshnessInfo(this);
    }
    
    /**
     * {@inheritDoc}
     */
    public CommunicationType_Id getId() {
        return (CommunicationType_Id) getPrivateId();
    }
    
    /**
     * set method for id. Utilized by framework
     */
    public void setId(CommunicationType_Id newId) {
        setPrivateId(newId);
    }
    
    /**
     * Get method for businessObjectDataArea.
     */
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }
    
    /**
     * set method for businessObjectDataArea
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }
    
    /**
     * Get method for communicationFlow.
     */
    public CommunicationFlowLookup getCommunicationFlow() {
        verifyFreshState();
        return communicationFlow;
    }
    
    /**
     * set method for communicationFlow
     */
    public void setCommunicationFlow(CommunicationFlowLookup value) {
        this.communicationFlow = value;
    }
    
    /**
     * Get method for externalCommunicationType.
     */
    public String getExternalCommunicationType() {
        verifyFreshState();
        return externalCommunicationType;
    }
    
    /**
     * set method for externalCommunicationType
     */
    public void setExternalCommunicationType(String value) {
        this.externalCommunicationType = value;
    }
    
    /**
     * Get method for communicationTypeStatus.
     */
    public CommunicationTypeStatusLookup getCommunicationTypeStatus() {
        verifyFreshState();
        return communicationTypeStatus;
    }
    
    /**
     * set method for communicationTypeStatus
     */
    public void setCommunicationTypeStatus(CommunicationTypeStatusLookup value) {
        this.communicationTypeStatus = value;
    }
    
    /**
     * Get method for relatedTransactionBO.
     */
    public BusinessObject getRelatedTransactionBO() {
        verifyFreshState();
        return relatedTransactionBO;
    }
    
    /**
     * Sets the associated entity as well as its raw ID.
     */
    public void setRelatedTransactionBO(BusinessObject theValue) {
        // Entity and raw id are always updated together. Passing null clears both.
        this.relatedTransactionBO = theValue;
        
        if (theValue == null) {
            this._id_relatedTransactionBO = null;
        } else {
            this._id_relatedTransactionBO = theValue.getId();
        }
    }
    
    /**
     * Get method for businessObject.
     */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }
    
    /**
     * Sets the associated entity as well as its raw ID.
     */
    public void setBusinessObject(BusinessObject theValue) {
        // Entity and raw id are always updated together. Passing null clears both.
        this.businessObject = theValue;
        
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = theValue.getId();
        }
    }
    
    /**
     * set the dto attributes for an entity.
     */
    public void setDTO(DataTransferObject<CommunicationType> dto) {
        setDTOEtc(dto);
    }
    
    /**
     * Constructs a new Data Transfer Object holding the values of this entity.
     */
    @Override
    public CommunicationType_DTO getDTO() {
        verifyFreshState();
        
        CommunicationType_DTO dto = new CommunicationType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setCommunicationFlow(this.communicationFlow);
        dto.setExternalCommunicationType(this.externalCommunicationType);
        dto.setCommunicationTypeStatus(this.communicationTypeStatus);
        dto.setVersion(getVersion());
        
        // The DTO carries only the ids of related business objects, not the entities.
        dto.setRelatedTransactionBOId(this._id_relatedTransactionBO);
        dto.setBusinessObjectId(this._id_businessObject);
        // The description comes from the language row for the active language, and is null when no
        // such row exists.
        dto.setLanguageDescription(fetchLanguageDescription());
        
        return dto;
    }
    
    public String entityName() {
        return "communicationType";
    }
    
    public CommunicationTypeCharacteristics getCharacteristics() {
        verifyFreshState();
        
        // The wrapper is built once over the current set. setRawCharacteristics pushes any
        // replacement set into it.
        if (this.characteristicsList == null) {
            this.characteristicsList = new CommunicationTypeCharacteristics_Gen(this,
                this.characteristics);
        }
        return this.characteristicsList;
    }
    
    public Set<CommunicationTypeCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }
    
    public void setRawCharacteristics(Set<CommunicationTypeCharacteristic> newSet) {
        this.characteristics = newSet;
    
        // Keeps an existing wrapper in step with the replaced set. Without this,
        // getCharacteristics would keep listing the old contents.
        if (this.characteristicsList != null ) {
            ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
        }
    }
    
    /**
     * Returns the class of the ID of the language entity.
     */
    public Class getLanguageEntityIdClass() {
        return CommunicationType_LanguageId.class;
    }
    
    public CommunicationType_Language fetchLanguageEntity() {
        verifyFreshState();
        return (CommunicationType_Language) super.fetchAbstractLanguageEntity();
    }
    
    /**
     * Sets the id on the new DTO and passes it to the language entity before completing the parent handling.
     */
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        // newDTO must be a CommunicationType_DTO.
        CommunicationType_DTO thisNewDTO = (CommunicationType_DTO) newDTO;
    
        // Update this language DTO with the id from the base DTO
        thisNewDTO.setId(getId());
    
        // Complete the language entity from the DTO
        CommunicationType_Language languageEntity = fetchLanguageEntity();
        // The id was copied onto the DTO just before, because this call keys the language row from
        // the DTO id. fetchLanguageEntity is expected to return a row here.
        languageEntity.setDTO(thisNewDTO);
    
        // Call parent
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }
    
    /**
     * Returns the language description of the language entity, or null if there is none.
     */
    public String fetchLanguageDescription() {
        verifyFreshState();
        
        CommunicationType_Language languageEntity = fetchLanguageEntity();
        
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }
    
    public void delete() {
        executeDelete();
    }
    
    /**
     * {@inheritDoc}
     */
    public DataTransferObject<CommunicationType> setAbstractDTOValues(DataTransferObject<CommunicationType> newDto) {
        final CommunicationType_DTO dto = (CommunicationType_DTO) newDto;
    
        // If it is being added for the first time, mark it as being added, which
        // also has an impact on
        // change handling.
        Id id = getPrivateId();
        // An entity counts as being added when it has no id or an id whose isNull() is true, such
        // as CommunicationType_Id.NULL.
        boolean beingAdded = (id == null) || id.isNull();
    
        // Verify validity of entity (not already deleted or archived)
        verifyFreshState();
    
        // Initialize information needed later on
        CommunicationType_DTO oldDTO = null;
    
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
    
        // Take note of the previous values of the entity
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // Old values are captured only for an update with change handling enabled. For adds,
            // or when change handling is disabled, oldDTO stays null.
            oldDTO = getDTO();
        }
        
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
        // Runs before any field is copied, with CommunicationType_Id.NULL as the empty-id marker.
        privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationType_Id.NULL, dto, persistenceStrategy);
    
        Id proposedId = dto.getId();
    
        // If requested, set the internal values from the set DTO
        if(persistenceStrategy.shouldSetInternalValuesFromSetDto()) {  
            
            // An empty proposed id is stored as null rather than as an empty id, which keeps the
            // beingAdded test above true on the next call.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            
            this.communicationFlow = dto.getCommunicationFlow();
            
            this.externalCommunicationType = dto.getExternalCommunicationType();
            
            this.communicationTypeStatus = dto.getCommunicationTypeStatus();
            
            this._id_relatedTransactionBO = dto.getRelatedTransactionBOId();
            
            // The referenced business object must exist. If it is archived, the entity field
            // becomes null while the raw id keeps the reference.
            validateForeignKeyExists((EntityId) this._id_relatedTransactionBO);
            
            try {
                this.relatedTransactionBO = dto.fetchRelatedTransactionBO();
            } catch (EntityIsArchivedError error) {
                // The entity is archived. Just set it to null.
                this.relatedTransactionBO = null;
            }
            
            this._id_businessObject = dto.getBusinessObjectId();
            
            // The referenced business object must exist. If it is archived, the entity field
            // becomes null while the raw id keeps the reference.
            validateForeignKeyExists((EntityId) this._id_businessObject);
            
            try {
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                // The entity is archived. Just set it to null.
                this.businessObject = null;
            }
            // The DTO's version is applied last, after all fields are copied.
            touchVersion(dto.getVersion());
            
        }
    
        // Returns the values from before the change so callers can compare them with the new ones.
        // It is null whenever none were captured.
        return oldDTO;
    }
}
