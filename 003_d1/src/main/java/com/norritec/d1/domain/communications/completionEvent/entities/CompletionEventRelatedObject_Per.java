package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Identifies an object that is associated to a completion event.
 * <ul>
 * <li><b>ComplEvtId</b> - The completion event.
 * <li><b>MaintObjCd</b> - The maintenance object of the related object.
 * <li><b>ComplEvtRelObjTypFlg</b> - The related object type.
 * <li><b>PKVal1</b> - Primary Key Value 1
 * <li><b>PKVal2</b> - Primary Key Value 2
 * <li><b>PKVal3</b> - Primary Key Value 3
 * <li><b>PKVal4</b> - Primary Key Value 4
 * <li><b>PKVal5</b> - Primary Key Value 5
 * </ul>
 * 
 * @see CompletionEventRelatedObject
 */
public class CompletionEventRelatedObject_Per extends CompletionEventRelatedObject_Impl implements
    CompletionEventRelatedObject, FrameworkBusinessEntity<CompletionEventRelatedObject> {

  /**
   * Getters call verifyFreshState before reading. Setters write straight through, with no
   * freshness check and no length limit.
   */
  private String primaryKeyValue1;

  private String primaryKeyValue2;

  private String primaryKeyValue3;

  private String primaryKeyValue4;

  private String primaryKeyValue5;

  /**
   * Default constructor
   *  
   */
  public CompletionEventRelatedObject_Per() {
    // Freshness info is stored at creation. Every getter and getDTO check against it through
    // verifyFreshState.
    this.storePersistentFreshnessInfo(this);
  }

  /**
   * @return Returns the primary key as CompletionEventRelatedObject_Id
   */
  @Override
  public CompletionEventRelatedObject_Id getId() {
    return (CompletionEventRelatedObject_Id) this.getPrivateId();
  }

  public void setId(final CompletionEventRelatedObject_Id aKey) {
    this.setPrivateId(aKey);
  }

  // ________________________________________________________________________________________
  // ________________________________________________________________________________________
  // Simple field accessor and updater
  /* (non-Javadoc)
   * @see com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventRelatedObject#getPrimaryKeyValue1()
   */
  @Override
  public String getPrimaryKeyValue1() {
    this.verifyFreshState();
    return this.primaryKeyValue1;
  }

  public void setPrimaryKeyValue1(final String value) {
    this.primaryKeyValue1 = value;
  }

  // ________________________________________________________________________________________
  // ________________________________________________________________________________________
  // Simple field accessor and updater
  /* (non-Javadoc)
   * @see com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventRelatedObject#getPrimaryKeyValue2()
   */
  @Override
  public String getPrimaryKeyValue2() {
    this.verifyFreshState();
    return this.primaryKeyValue2;
  }

  public void setPrimaryKeyValue2(final String value) {
    this.primaryKeyValue2 = value;
  }

  // ________________________________________________________________________________________
  // ________________________________________________________________________________________
  // Simple field accessor and updater
  /* (non-Javadoc)
   * @see com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventRelatedObject#getPrimaryKeyValue3()
   */
  @Override
  public String getPrimaryKeyValue3() {
    this.verifyFreshState();
    return this.primaryKeyValue3;
  }

  public void setPrimaryKeyValue3(final String value) {
    this.primaryKeyValue3 = value;
  }

  // ________________________________________________________________________________________
  // ________________________________________________________________________________________
  // Simple field accessor and updater
  /* (non-Javadoc)
   * @see com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventRelatedObject#getPrimaryKeyValue4()
   */
  @Override
  public String getPrimaryKeyValue4() {
    this.verifyFreshState();
    return this.primaryKeyValue4;
  }

  public void setPrimaryKeyValue4(final String value) {
    this.primaryKeyValue4 = value;
  }

  // ________________________________________________________________________________________
  // ________________________________________________________________________________________
  // Simple field accessor and updater
  /* (non-Javadoc)
   * @see com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventRelatedObject#getPrimaryKeyValue5()
   */
  @Override
  public String getPrimaryKeyValue5() {
    this.verifyFreshState();
    return this.primaryKeyValue5;
  }

  public void setPrimaryKeyValue5(final String value) {
    this.primaryKeyValue5 = value;
  }

  @Override
  public void setDTO(final DataTransferObject<CompletionEventRelatedObject> dto) {
    this.setDTOEtc(dto);
  }

  /* (non-Javadoc)
   * @see com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventRelatedObject#getDTO()
   */
  @Override
  public CompletionEventRelatedObject_DTO getDTO() {
    // Returns a new DTO on each call. Values pass through the DTO setters and therefore through
    // modifyVarCharString with limit 254.
    this.verifyFreshState();
    final CompletionEventRelatedObject_DTO entityDTO =
        new CompletionEventRelatedObject_DTO();
    entityDTO.setId(this.getId());
    entityDTO.setPrimaryKeyValue1(this.primaryKeyValue1);
    entityDTO.setPrimaryKeyValue2(this.primaryKeyValue2);
    entityDTO.setPrimaryKeyValue3(this.primaryKeyValue3);
    entityDTO.setPrimaryKeyValue4(this.primaryKeyValue4);
    entityDTO.setPrimaryKeyValue5(this.primaryKeyValue5);
    entityDTO.setVersion(this.getVersion());
    return entityDTO;
  }

  public String entityName() {
    return "completionEventRelatedObject";
  }

  // ______________________________________________
  // Many-to-one accessors for the 'Id' struct
  // ______________________________________________
  
  /**
   * Retrieves the many-to-one CompletionEvent associated with this instance
   * from the CompletionEventRelatedObject's embedded 'id' data structure.<br>
   * @return CompletionEvent
   */
  @Override
  public CompletionEvent fetchIdCompletionEvent() {
    // Goes through the id, which loads and caches the completion event on first use.
    return this.getId().getCompletionEvent();
  }
  
  /**
   * Retrieves the many-to-one MaintenanceObject associated with this instance
   * from the CompletionEventRelatedObject's embedded 'id' data structure.<br>
   * @return MaintenanceObject
   */
  @Override
  public MaintenanceObject fetchIdMaintenanceObject() {
    return this.getId().getMaintenanceObject();
  }
  
  /**
   * Retrieves the looked-up CompletionEventRelatedObjectTypeLookup instance associated with this instance
   * from the CompletionEventRelatedObject's embedded 'id' data structure.<br>
   * @return CompletionEventRelatedObjectTypeLookup
   */
  @Override
  public CompletionEventRelatedObjectTypeLookup fetchIdCompletionEventRelatedObjectType() {
    return this.getId().getCompletionEventRelatedObjectType();
  }


  /**
   * Final so that subclasses cannot change ownership. Returns an empty list when the id yields no
   * completion event.
   */
  @Override
  public final List<SimpleEntityList<CompletionEventRelatedObject>> getOwningLists() {
    final List<SimpleEntityList<CompletionEventRelatedObject>> owners = new ArrayList<>();
    final CompletionEvent myCompletionEvent = getId().getCompletionEvent();
    if (myCompletionEvent != null) {
      owners.add(myCompletionEvent.getRelatedObjects());
    }
    return owners;
  }


  @SuppressWarnings("null")
  public DataTransferObject<CompletionEventRelatedObject> setAbstractDTOValues(
      final DataTransferObject<CompletionEventRelatedObject> newDto) {
    // The cast through Object is needed because the generic parameter type differs. Any other DTO
    // class throws ClassCastException.
    final CompletionEventRelatedObject_DTO dto = (CompletionEventRelatedObject_DTO) (Object) newDto;
    Id id = this.getPrivateId();
    // A row counts as being added when it has no id or only a NULL id.
    final boolean beingAdded = (id == null || id.isNull());
    this.verifyFreshState();

    CompletionEventRelatedObject_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old values are snapshotted before the fields are overwritten below. This happens only
    // for existing rows with change handling enabled; otherwise null is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }
    final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // Passes the NULL sentinel key.
    privateSetAbstractDTOValuesMiddle(beingAdded,CompletionEventRelatedObject_Id.NULL,dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy declines, no field, id or version changes here, and only the snapshot is
    // returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed id is stored as null rather than as the sentinel.
      id =
          (proposedId != null && !proposedId.isNull() ? proposedId
              : null);
      this.setPrivateId(id);
      this.primaryKeyValue1 = dto.getPrimaryKeyValue1();
      this.primaryKeyValue2 = dto.getPrimaryKeyValue2();
      this.primaryKeyValue3 = dto.getPrimaryKeyValue3();
      this.primaryKeyValue4 = dto.getPrimaryKeyValue4();
      this.primaryKeyValue5 = dto.getPrimaryKeyValue5();
      this.touchVersion(dto.getVersion());      // Touch after all field updates are complete
    }

    return oldDTO;
  }
  
   
 
}
