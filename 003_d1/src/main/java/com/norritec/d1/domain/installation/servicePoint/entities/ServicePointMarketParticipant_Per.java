/*
 * Persistent form of a service point market participant record, keyed by service provider, service
 * point, market relationship type and start date time, with the end date time as its only own
 * value. Getters check freshness first. getDTO takes a snapshot. setAbstractDTOValues writes a DTO
 * back into the entity and returns the snapshot from before the change. getOwningLists links the
 * record to its service point's participant list.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class ServicePointMarketParticipant_Per extends ServicePointMarketParticipant_Impl implements com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant, com.norritec.base.support.api.FrameworkBusinessEntity<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant> {
  
  /**
   * Only non-key value held here; the start date time lives in the composite id.
   */
  private DateTime endDateTime;

  public ServicePointMarketParticipant_Per() {
    storePersistentFreshnessInfo(this);
  }

  public ServicePointMarketParticipant_Id getId() {
    return ((ServicePointMarketParticipant_Id) getPrivateId());
  }

  public void setId(final ServicePointMarketParticipant_Id newId) {
    setPrivateId(newId);
  }

  public DateTime getEndDateTime() {
    verifyFreshState();

    return endDateTime;
  }

  public void setEndDateTime(final DateTime value) {
    this.endDateTime = value;
  }

  public void setDTO(final com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant> dto) {
    setDTOEtc(dto);
  }

  /**
   * Builds a new DTO on every call, holding the id, end date time and version as they are at that
   * moment.
   */
  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant_DTO getDTO() {
    verifyFreshState();

    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant_DTO dto =
      new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant_DTO();
    dto.setId(getId());
    dto.setEndDateTime(endDateTime);
    dto.setVersion(getVersion());

    return dto;
  }

  public String entityName() {
    return "servicePointMarketParticipant";
  }

  /**
   * Each fetchId method reads one part of the composite key from the id.
   */
  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchIdServiceProvider() {
    return getId().getServiceProvider();
  }

  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchIdServicePoint() {
    return getId().getServicePoint();
  }

  public com.norritec.d1.api.lookup.MarketRelationshipTypeLookup fetchIdMarketRelationshipType() {
    return getId().getMarketRelationshipType();
  }

  public DateTime fetchIdStartDateTime() {
    return getId().getStartDateTime();
  }

  /**
   * Yields at most one owning list, the parent service point's market participants, and an empty
   * list when the key has no service point.
   */
  public final List<SimpleEntityList<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant>> getOwningLists() {
    List<SimpleEntityList<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant>> owners =
      new ArrayList<SimpleEntityList<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant>>();

    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 myServicePointD1 =
      getId().getServicePoint();

    if (myServicePointD1 != null)
      owners.add(myServicePointD1.getMarketParticipants());

    return owners;
  }

  public com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant> setAbstractDTOValues(
    final com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant> newDto) {
    final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant_DTO dto =
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant_DTO) newDto;

    Id id = getPrivateId();
    // The entity counts as new when it has no id yet or its id is a null id.
    final boolean beingAdded = ((id == null) || id.isNull());
    verifyFreshState();

    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant_DTO
      oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old snapshot must be taken before the values below are overwritten. It is skipped for
    // new entities and when the session disables change handling, and in those cases the method
    // returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Shared framework step, given this key type's null id; it runs before the internal values are
    // copied.
    privateSetAbstractDTOValuesMiddle(beingAdded,
      ServicePointMarketParticipant_Id.NULL, dto,
      persistenceStrategy);
    final Id proposedId = dto.getId();

    // The strategy decides whether the DTO's values are copied into this entity at all; if not,
    // only the steps above take effect.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A missing or null-valued proposed id is stored as null rather than as a null id object.
      id = (((proposedId != null) && !proposedId.isNull())) ? proposedId : null;

      setPrivateId(id);
      endDateTime = dto.getEndDateTime();

      // The version comes from the DTO after the id and end date time are set.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
