/*
 * A persistent service point contact entity whose identity is a composite id holding the service
 * point, the contact and the relationship type; the fetch methods and the owning-list lookup read
 * those parts from the id. The DTO it produces carries only id and version, and
 * setAbstractDTOValues applies an incoming DTO, returning a snapshot of the prior state when an
 * existing entity is changed.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.SpContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;

import java.util.ArrayList;
import java.util.List;

public class ServicePointContact_Per extends ServicePointContact_Impl implements ServicePointContact,
      FrameworkBusinessEntity<ServicePointContact> {

  public ServicePointContact_Per() {
    // Do minimal work.  Actual work to be done in setDTO methods.
    // Records freshness info so that "verifyFreshState" can check this instance.
    storePersistentFreshnessInfo(this);
  }

  public ServicePointContact_Id getId() {
    return (ServicePointContact_Id) getPrivateId();
  }

  public void setId(ServicePointContact_Id newId) {
    setPrivateId(newId);
  }

  public void setDTO(DataTransferObject<ServicePointContact> dto) {
    setDTOEtc(dto);
  }

  /**
   * The fresh-state check runs before any value is read, and the copy holds only id and version,
   * so no other field travels in this DTO.
   */
  public ServicePointContact_DTO getDTO() {
    verifyFreshState();
    ServicePointContact_DTO dto = new ServicePointContact_DTO();
    dto.setId(getId());
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName() {
    return "servicePointContact";
  }

  public ServicePointD1 fetchIdServicePoint() {
    return getId().getServicePoint();
  }

  public Contact fetchIdContact() {
    return getId().getContact();
  }

  public SpContactRelationshipTypeLookup fetchIdContactRelationshipType() {
    return getId().getContactRelationshipType();
  }

  /**
   * Owners are found through the id's service point; when that is null the result is an empty
   * list, not null.
   */
  public final List<SimpleEntityList<ServicePointContact>> getOwningLists() {
    List<SimpleEntityList<ServicePointContact>> owners = new ArrayList<SimpleEntityList<ServicePointContact>>();
    ServicePointD1 myServicePointD1 = getId().getServicePoint();
    if (myServicePointD1 != null) {
      owners.add(myServicePointD1.getContacts());
    }
    return owners;
  }
 
  public DataTransferObject<ServicePointContact> setAbstractDTOValues(DataTransferObject<ServicePointContact> newDto) {
    ServicePointContact_DTO dto = (ServicePointContact_DTO) newDto;

    Id id = getPrivateId();
    // The entity counts as new when it has no id or a null-valued id, and a new entity has no
    // prior state to snapshot.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    ServicePointContact_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // oldDTO stays null both when adding and when the session disables change handling, so callers
    // get null in either case.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointContact_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-valued proposed id is stored as null, so a later call still treats the entity as
      // being added; the version is touched only under the same strategy check.
      setPrivateId((proposedId == null || proposedId.isNull()) ? null : proposedId);
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
