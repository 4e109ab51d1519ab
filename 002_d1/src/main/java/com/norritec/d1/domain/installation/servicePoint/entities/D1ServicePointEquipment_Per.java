package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent form of the entity. Getters check freshness before reading, and setters assign
 * directly.
 */
public class D1ServicePointEquipment_Per extends D1ServicePointEquipment_Impl implements D1ServicePointEquipment, com.norritec.base.support.api.FrameworkBusinessEntity<D1ServicePointEquipment> {
  public D1ServicePointEquipment_Per() {
    // Records freshness information at construction, which the later verifyFreshState() calls
    // check.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the id for this object, avoiding multiple layers of calls.
   */
  @Override
  public D1ServicePointEquipment_Id getId() {
    return (D1ServicePointEquipment_Id)getPrivateId();
  }

  public void setId(D1ServicePointEquipment_Id newId) {
    setPrivateId(newId);
  }

  private java.lang.String comments;
  @Override
  public java.lang.String getComments() {
    // Each getter checks freshness first. The matching setter does not.
    verifyFreshState();
    return this.comments;
  }

  public void setComments(java.lang.String newValue) {
    // Plain assignment with no length, null or freshness check.
    this.comments = newValue;
  }


  private com.norritec.base.api.datatypes.DateTime removalDateTime;
  @Override
  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
    verifyFreshState();
    return this.removalDateTime;
  }

  public void setRemovalDateTime(com.norritec.base.api.datatypes.DateTime newValue) {
    this.removalDateTime = newValue;
  }


  private com.ibm.icu.math.BigDecimal equipmentCount;
  @Override
  public com.ibm.icu.math.BigDecimal getEquipmentCount() {
    verifyFreshState();
    return this.equipmentCount;
  }

  public void setEquipmentCount(com.ibm.icu.math.BigDecimal newValue) {
    this.equipmentCount = newValue;
  }


  private java.lang.String businessObjectDataArea;
  @Override
  public java.lang.String getBusinessObjectDataArea() {
    verifyFreshState();
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(java.lang.String newValue) {
    this.businessObjectDataArea = newValue;
  }


  private java.math.BigInteger sequence;
  @Override
  public java.math.BigInteger getSequence() {
    verifyFreshState();
    return this.sequence;
  }

  public void setSequence(java.math.BigInteger newValue) {
    this.sequence = newValue;
  }


  private java.lang.String activeInactive;
  @Override
  public java.lang.String getActiveInactive() {
    verifyFreshState();
    return this.activeInactive;
  }

  public void setActiveInactive(java.lang.String newValue) {
    this.activeInactive = newValue;
  }


  @Override
  public D1ServicePointEquipment_DTO getDTO() {

    // A single freshness check covers the whole copy, because the fields below are read directly
    // rather than through the getters.
    verifyFreshState();
	 
    // make a new dto and fill it in from entity fields
	 D1ServicePointEquipment_DTO dto = new D1ServicePointEquipment_DTO();
    dto.setId(this.getId());
    
	 	dto.setComments(this.comments);
	 
	 	dto.setRemovalDateTime(this.removalDateTime);
	 
	 	dto.setEquipmentCount(this.equipmentCount);
	 
	 	dto.setBusinessObjectDataArea(this.businessObjectDataArea);
	 
	 	dto.setSequence(this.sequence);
	 
	 	dto.setActiveInactive(this.activeInactive);
	 
	 	// Carries the version across so that saving the DTO later can detect a concurrent change.
	 	dto.setVersion(this.getVersion());
	 
    return dto;
  }  
  
  /**
   * The name of this entity.
   */
  public java.lang.String entityName() {
    return "d1ServicePointEquipment";
  }

  
  
  /**
   * <p>
   * Returns the Id.idServicePoint field.
   * </p>
   * 
   * @return the Id.idServicePoint field.
   */
  @Override
  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchIdServicePoint() {
    // Reads from the composite id, so this throws NullPointerException if the id is null.
    return ((D1ServicePointEquipment)this).getId().getServicePoint();
  }
  
  /**
   * <p>
   * Returns the Id.idDevice field.
   * </p>
   * 
   * @return the Id.idDevice field.
   */
  @Override
  public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchIdDevice() {
    return ((D1ServicePointEquipment)this).getId().getDevice();
  }
  
  /**
   * <p>
   * Returns the Id.idInstallDateTime field.
   * </p>
   * 
   * @return the Id.idInstallDateTime field.
   */
  @Override
  public com.norritec.base.api.datatypes.DateTime fetchIdInstallDateTime() {
    return ((D1ServicePointEquipment)this).getId().getInstallDateTime();
  }

  /** This is the implementation of the getOwningLists method
   * 
   *  @return the service point equipment list of the owning service point, if any
   */
  @Override
  public final List<SimpleEntityList<D1ServicePointEquipment>> getOwningLists() {
    List<SimpleEntityList<D1ServicePointEquipment> > owners = new ArrayList<SimpleEntityList<D1ServicePointEquipment > >();
    // The owning list is added only when the id names a service point. Otherwise the result is an
    // empty list, never null.
    ServicePointD1 myServicePointD1 = ((D1ServicePointEquipment)this).getId().getServicePoint();
    if (myServicePointD1 != null)
      owners.add(myServicePointD1.getServicePointEquipments());
    return owners;
  }

  
  /**
   * <p>
   * Sets the values of this D1ServicePointEquipment instance, from the DTO.
   * </p>
   * 
   * @param dto the DTO containing values to set.
   */
  @Override
  public void setDTO(final DataTransferObject<D1ServicePointEquipment> dto) {
	setDTOEtc(dto);
  }
  
  
  /**
   * <p>
   * Copies the values of the DTO into this entity.
   * </p>
   * 
   * @param newDto the DTO containing values to set.
   * @return the DTO of this entity before the change, or null when it is being added or change handling is disabled
   */
  public DataTransferObject<D1ServicePointEquipment> setAbstractDTOValues(final DataTransferObject<D1ServicePointEquipment> newDto) {
    D1ServicePointEquipment_DTO dto = (D1ServicePointEquipment_DTO)newDto;
    Id id = getPrivateId();
    // A null id, or one whose isNull() is true, means the entity is being added, and no old
    // snapshot is taken.
    boolean beingAdded = id == null || id.isNull();

    verifyFreshState();

        // if this isn't being added and change handling is enabled, we need to store old info
    D1ServicePointEquipment_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old snapshot must be taken before anything below overwrites fields, so that change
    // handling can compare old and new values.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
           
    // D1ServicePointEquipment_Id.NULL is passed as the empty-id marker for this entity type.
    super.privateSetAbstractDTOValuesMiddle(beingAdded, D1ServicePointEquipment_Id.NULL, (D1ServicePointEquipment_DTO) dto, persistenceStrategy);
    
    Id proposedId = dto.getId();
    
    
    	    // When the strategy declines, the id, the simple fields and the version are all left
    	    // unchanged.
    	    if (! persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
	      // skip copying the simple values
	    } else {
    
    // Copy values from the DTO into the persistent data fields.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      // A proposed id that is null or isNull() is stored as null, so the next call treats the
      // entity as being added.
      setPrivateId(id);
    
            this.comments = dto.getComments();
                
            this.removalDateTime = dto.getRemovalDateTime();
                
            this.equipmentCount = dto.getEquipmentCount();
                
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
                
            this.sequence = dto.getSequence();
                
            this.activeInactive = dto.getActiveInactive();
            
        	    // Takes the version from the DTO, which the optimistic locking check uses.
        	    this.touchVersion(dto.getVersion());
      

    }
            
    // Null when the entity is being added or change handling is disabled.
    return oldDTO;  
    
  }

 
}
