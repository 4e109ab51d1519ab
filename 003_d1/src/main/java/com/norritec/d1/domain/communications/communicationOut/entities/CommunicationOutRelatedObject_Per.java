/*
 * Persistent entity class that holds the five key-value strings itself, keeps its ID in the
 * framework's private-ID slot, and converts to and from CommunicationOutRelatedObject_DTO. The
 * getters, getDTO and setAbstractDTOValues call verifyFreshState before reading, while the setters
 * write without that check. setAbstractDTOValues applies a DTO in three steps. It snapshots the
 * current state as the old DTO, runs the framework's middle step, and then, if the persistence
 * strategy asks for it, copies the ID, fields and version from the DTO. The fetchId methods and
 * getOwningLists reach the parents through the ID's lazy getters.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard Entity Subclass for
 * {@link com.norritec.d1.domain.communications.communicationOut.entities
 * .CommunicationOutRelatedObject}.
 * <p>
 * This Entity is used to persist modifications to
 * {@link com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutRelatedObject}
 * entities.
 *
 */
public class CommunicationOutRelatedObject_Per extends CommunicationOutRelatedObject_Impl
    implements CommunicationOutRelatedObject, FrameworkBusinessEntity<CommunicationOutRelatedObject> {

  /**
   * Construct a new, empty, non-initialized instance.
   */
  public CommunicationOutRelatedObject_Per() {
    storePersistentFreshnessInfo(this);
  }

  // --- Identity.
  public CommunicationOutRelatedObject_Id getId() {
    // Whatever was stored through setPrivateId must be a CommunicationOutRelatedObject_Id or null,
    // otherwise the cast throws ClassCastException.
    return (CommunicationOutRelatedObject_Id) getPrivateId();
  }

  public void setId(CommunicationOutRelatedObject_Id newId) {
    setPrivateId(newId);
  }
  private String primaryKeyValue1;

  
  public String getPrimaryKeyValue1() {
    verifyFreshState();
    return primaryKeyValue1;
  }

  
  public void setPrimaryKeyValue1(String value) {
    // Writes the field with no freshness check and no 254 limit; the limit is applied only when
    // the value passes through a DTO setter.
    primaryKeyValue1 = value;
  }

  private String primaryKeyValue2;

  
  public String getPrimaryKeyValue2() {
    verifyFreshState();
    return primaryKeyValue2;
  }

  
  public void setPrimaryKeyValue2(String value) {
    primaryKeyValue2 = value;
  }

  private String primaryKeyValue3;

  
  public String getPrimaryKeyValue3() {
    verifyFreshState();
    return primaryKeyValue3;
  }

  
  public void setPrimaryKeyValue3(String value) {
    primaryKeyValue3 = value;
  }

  private String primaryKeyValue4;

  
  public String getPrimaryKeyValue4() {
    verifyFreshState();
    return primaryKeyValue4;
  }

  
  public void setPrimaryKeyValue4(String value) {
    primaryKeyValue4 = value;
  }

  private String primaryKeyValue5;

  
  public String getPrimaryKeyValue5() {
    verifyFreshState();
    return primaryKeyValue5;
  }

  
  public void setPrimaryKeyValue5(String value) {
    primaryKeyValue5 = value;
  }

  
  public void setDTO(DataTransferObject<CommunicationOutRelatedObject> dto) {
    // Delegates to the inherited setDTOEtc.
    setDTOEtc(dto);
  }

  
  public CommunicationOutRelatedObject_DTO getDTO() {
    verifyFreshState();
    // Builds a new DTO on each call from the fields, read directly so the freshness check runs
    // once. Values pass through the DTO setters and therefore through modifyVarCharString with the
    // 254 limit.
    CommunicationOutRelatedObject_DTO dto = new CommunicationOutRelatedObject_DTO();
    dto.setId(getId());
    dto.setPrimaryKeyValue1(primaryKeyValue1);
    dto.setPrimaryKeyValue2(primaryKeyValue2);
    dto.setPrimaryKeyValue3(primaryKeyValue3);
    dto.setPrimaryKeyValue4(primaryKeyValue4);
    dto.setPrimaryKeyValue5(primaryKeyValue5);
    dto.setVersion(getVersion());
    return dto;
  }

  
  public String entityName() {
    return "communicationOutRelatedObject";
  }

  
  public CommunicationOut fetchIdCommunication() {
    // Throws NullPointerException when the entity has no ID; otherwise the ID loads and caches the
    // communication on first access.
    return getId().getCommunication();
  }

  
  public MaintenanceObject fetchIdMaintenanceObject() {
    return getId().getMaintenanceObject();
  }

  
  public CommunicationRelatedObjectTypeLookup fetchIdCommunicationRelatedObjectType() {
    return getId().getCommunicationRelatedObjectType();
  }

  
  /**
   * Returns a list with at most one element, the owning communication's getRelatedObjects list. It
   * is empty when the communication resolves to null.
   */
  public final List<SimpleEntityList<CommunicationOutRelatedObject>> getOwningLists() {
    List<SimpleEntityList<CommunicationOutRelatedObject>> owners =
        new ArrayList<SimpleEntityList<CommunicationOutRelatedObject>>();
    CommunicationOut myCommunicationOut = getId().getCommunication();
    if (myCommunicationOut != null) {
      owners.add(myCommunicationOut.getRelatedObjects());
    }
    return owners;
  }

  
  public DataTransferObject<CommunicationOutRelatedObject> setAbstractDTOValues(
      DataTransferObject<CommunicationOutRelatedObject> newDto) {
    CommunicationOutRelatedObject_DTO dto = (CommunicationOutRelatedObject_DTO) newDto;
    Id id = getPrivateId();
    // A new entity with no ID, or one whose ID reports isNull(), counts as being added, and no old
    // DTO is taken for it.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    DataTransferObject<CommunicationOutRelatedObject> oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The snapshot is taken before any field is overwritten, so it holds the previous values, and
    // only for an existing entity while change handling is enabled.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // CommunicationOutRelatedObject_Id.NULL is passed as the sentinel key for this entity type.
    privateSetAbstractDTOValuesMiddle(
        beingAdded, CommunicationOutRelatedObject_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed ID that is null or reports isNull() is stored as null rather than kept as a
      // placeholder.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      primaryKeyValue1 = dto.getPrimaryKeyValue1();
      primaryKeyValue2 = dto.getPrimaryKeyValue2();
      primaryKeyValue3 = dto.getPrimaryKeyValue3();
      primaryKeyValue4 = dto.getPrimaryKeyValue4();
      primaryKeyValue5 = dto.getPrimaryKeyValue5();
      touchVersion(dto.getVersion());
    }
    // Returns the pre-change snapshot, or null when the entity was being added or change handling
    // is disabled.
    return oldDTO;
  }

  

}
