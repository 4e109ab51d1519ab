/*
 * Persistent entity for one relationship of a measuring component set, holding the XML data area
 * and an optional related set id next to the composite key. Getters call verifyFreshState before
 * returning data, while setters write directly. DTOs carry values in and out: getDTO copies the
 * current state, and setAbstractDTOValues applies a new DTO after snapshotting the old one for
 * change handling. The related set and the key's parent set are each resolved lazily from their
 * ids.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.RelationshipTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Impl class for entity MeasuringComponentSetRelationship.
 * 
 */
public class MeasuringComponentSetRelationship_Per extends MeasuringComponentSetRelationship_Impl
    implements MeasuringComponentSetRelationship, FrameworkBusinessEntity<MeasuringComponentSetRelationship> {
  private Document businessObjectXMLDataArea;
  private MeasuringComponentSet_Id relatedMeasuringComponentSetId;
  private MeasuringComponentSet _opt_relatedMeasuringComponentSet; 

  public MeasuringComponentSetRelationship_Per() {
    super();
    // Freshness information is recorded at construction so that later verifyFreshState calls have
    // a baseline.
    storePersistentFreshnessInfo(this);
  }

  public MeasuringComponentSetRelationship_Id getId() {
    return (MeasuringComponentSetRelationship_Id) getPrivateId();
  }

  public void setId(MeasuringComponentSetRelationship_Id newId) {
    setPrivateId(newId);
  }

  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  public MeasuringComponentSet_Id getRelatedMeasuringComponentSetId() {
    verifyFreshState();
    return relatedMeasuringComponentSetId;
  }

  public void setRelatedMeasuringComponentSetId(MeasuringComponentSet_Id newId) {
    // An id that reports isNull is stored as null, so a stored related id is always either absent
    // or a real id.
    if ((newId == null) || (newId.isNull())) {
      relatedMeasuringComponentSetId = null;
    } else {
      relatedMeasuringComponentSetId = newId;
    }
    // Any cached related set is dropped so the next fetch resolves the new id.
    _opt_relatedMeasuringComponentSet = null;
  }

  public MeasuringComponentSet fetchRelatedMeasuringComponentSet() {
    verifyFreshState();
    if (_opt_relatedMeasuringComponentSet == null && relatedMeasuringComponentSetId != null) {
      // Loaded only when nothing is cached and an id exists; with no related id the result is
      // null.
      _opt_relatedMeasuringComponentSet = (MeasuringComponentSet) relatedMeasuringComponentSetId.getEntity();
    }
    return _opt_relatedMeasuringComponentSet;
  }

  public void setDTO(DataTransferObject<MeasuringComponentSetRelationship> dto) {
    setDTOEtc(dto);
  }

  public MeasuringComponentSetRelationship_DTO getDTO() {
    verifyFreshState();
    MeasuringComponentSetRelationship_DTO dto = new MeasuringComponentSetRelationship_DTO();
    dto.setId(getId());
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setVersion(getVersion()); //long

    dto.setRelatedMeasuringComponentSetId(getRelatedMeasuringComponentSetId());
    return dto;
  }

  public String entityName() {
    return "measuringComponentSetRelationship";
  }

  public MeasuringComponentSet fetchIdMeasuringComponentSet() {
    return this.getId().getMeasuringComponentSet();
  }

  public RelationshipTypeLookup fetchIdRelationshipType() {
    return this.getId().getRelationshipType();
  }

  public BigInteger fetchIdSequence() {
    return this.getId().getSequence();
  }

  public final List<SimpleEntityList<MeasuringComponentSetRelationship>> getOwningLists() {
    List<SimpleEntityList<MeasuringComponentSetRelationship>> owners = new ArrayList<SimpleEntityList<MeasuringComponentSetRelationship>>();
    // The parent comes from the key; when it resolves, its relationships list is the single owner,
    // otherwise the list is empty.
    MeasuringComponentSet myMeasuringComponentSet = this.getId().getMeasuringComponentSet();
    if (myMeasuringComponentSet != null) {
      owners.add(myMeasuringComponentSet.getRelationships());
    }
    return owners;
  }

  public DataTransferObject<MeasuringComponentSetRelationship> setAbstractDTOValues(
      DataTransferObject<MeasuringComponentSetRelationship> newDto) {
    MeasuringComponentSetRelationship_DTO dto = (MeasuringComponentSetRelationship_DTO) newDto;
    Id id = getPrivateId();
    // Captured before anything is applied, so the new DTO's id cannot affect whether this counts
    // as an add.
    boolean beingAdded = id == null || id.isNull(); //used below
    verifyFreshState();
    MeasuringComponentSetRelationship_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      // For an add, or when the session has change handling disabled, oldDTO stays null, and null
      // is what the method returns. For example, a new entity with no id returns null.
      oldDTO = getDTO(); //only set up the old DTO when needed and when not disabled
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetRelationship_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is null or reports isNull is stored as null rather than as a sentinel.
      id = proposedId != null && !proposedId.isNull() ? proposedId : null;
      setPrivateId(id);
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      setRelatedMeasuringComponentSetId(dto.getRelatedMeasuringComponentSetId());
      // The version is taken from the DTO after the other values have been copied.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
