/*
 * Concrete persistent entity: comments and removal date-time are fields here, while the key lives
 * in the framework's private id. Field getters and getDTO call verifyFreshState before reading.
 * getDTO snapshots state into a DTO; setAbstractDTOValues copies a DTO in, first capturing the
 * prior snapshot for change handling, and writes fields only when the persistence strategy allows.
 * Key parts are read through the id, which loads parent entities on demand.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation.
 *
 */
public class D1ServicePointEquipment_Per extends D1ServicePointEquipment_Impl implements D1ServicePointEquipment, FrameworkBusinessEntity<D1ServicePointEquipment>
{
  public D1ServicePointEquipment_Per() {
    // Runs in the constructor, before any getter can call verifyFreshState.
    storePersistentFreshnessInfo(this);
	}

  private String comments;
  private com.norritec.base.api.datatypes.DateTime removalDateTime;

  public D1ServicePointEquipment_Id getId() {
    return (D1ServicePointEquipment_Id)getPrivateId();
  }

  public void setId(D1ServicePointEquipment_Id newId) {
    setPrivateId(newId);
  }

  public String getComments() {
    verifyFreshState();
    return comments;
  }

  /**
   * Setters write the field directly, with no freshness check and no change handling.
   */
  public void setComments(String value) {
    comments = value;
  }

  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
    verifyFreshState();
    return removalDateTime;
  }

  public void setRemovalDateTime(com.norritec.base.api.datatypes.DateTime value) {
    removalDateTime = value;
  }

  public void setDTO(com.norritec.base.api.DataTransferObject<D1ServicePointEquipment> dto) {
    setDTOEtc(dto);
  }

  public D1ServicePointEquipment_DTO getDTO() {
	  // Fields are then read directly, so one freshness check covers the whole snapshot.
	  verifyFreshState();
	  D1ServicePointEquipment_DTO dto = new D1ServicePointEquipment_DTO();
	  dto.setId(getId());
	  // Goes through the DTO's setComments, which applies modifyVarCharString with a limit of 254.
	  dto.setComments(comments);
	  dto.setRemovalDateTime(removalDateTime);
	  dto.setVersion(getVersion());
	  return dto;
	}

   public String entityName() {
    return "d1ServicePointEquipment";
  }

  public ServicePointD1 fetchIdServicePoint() {
    // Delegates to the key, which loads and caches the service point on first call.
    return getId().getServicePoint();
  }


  public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchIdDevice() {
    return getId().getDevice();
  }


  public com.norritec.base.api.datatypes.DateTime fetchIdInstallDateTime() {
    return getId().getInstallDateTime();
  }


  
  public final List<SimpleEntityList<D1ServicePointEquipment>> getOwningLists() {
    List<SimpleEntityList<D1ServicePointEquipment>> owners = new ArrayList<>();
    // Only the service point's equipment list is an owner; the device is not. If the service point
    // is null the list is returned empty.
    ServicePointD1 myServicePointD1 = getId().getServicePoint();
    if (myServicePointD1 != null) {
      owners.add(myServicePointD1.getServicePointEquipments());
    }

    return owners;
  }

  /**
    * Copies the values of the given DTO onto this entity and returns the
    * previous DTO when one was captured.
    *
    */  
  @Override
	public DataTransferObject<D1ServicePointEquipment> setAbstractDTOValues(DataTransferObject<D1ServicePointEquipment> newDto) {
	  D1ServicePointEquipment_DTO lowestDTO = (D1ServicePointEquipment_DTO) newDto;
    Id id = getPrivateId();
    // A missing id or a null key means the entity is being added, so no prior state exists.
    boolean beingAdded = id == null || id.isNull();

    D1ServicePointEquipment_DTO oldDTO = null;
    verifyFreshState();
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old snapshot is taken only for an existing entity with change handling enabled;
    // otherwise null is returned.
    if (!beingAdded && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
		
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Passes the NULL key as the reference for an unset key.
    privateSetAbstractDTOValuesMiddle(beingAdded, D1ServicePointEquipment_Id.NULL, lowestDTO, persistenceStrategy);
    Id proposedId = lowestDTO.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
		  // A null or null-valued proposed key is stored as null rather than as the NULL key
		  // instance.
		  id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      comments = lowestDTO.getComments();
      removalDateTime = lowestDTO.getRemovalDateTime();
  
		  // The version comes from the DTO, which carries the value captured by getDTO.
		  touchVersion(lowestDTO.getVersion());
    }
		
    // Null for an added entity or when change handling is disabled.
    return oldDTO;
	}

}
