package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.List;

/** 
 * <p>
 * This is the implementation class for the <code>D1RegistrationPointRelationship</code> entity.
 * 
 * <p>
 * This class extends <code>D1RegistrationPointRelationship_Impl</code> which is the implementation/generated
 * implementation superclass for this entity. 
 */
public class D1RegistrationPointRelationship_Per extends D1RegistrationPointRelationship_Impl implements D1RegistrationPointRelationship,
    FrameworkBusinessEntity<D1RegistrationPointRelationship> {

  /* **************************************************
   * Attributes
   * **************************************************
   */
  private String serviceProvider;

  private Date endDate;

  /**
   * Instantiates a new <code>D1RegistrationPointRelationship_Per</code>.
   */
  public D1RegistrationPointRelationship_Per() {
    // The getters below call verifyFreshState, which depends on the freshness info recorded here.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the id for this <code>D1RegistrationPointRelationship_Per</code>.
   */
  public D1RegistrationPointRelationship_Id getId() {

    return (D1RegistrationPointRelationship_Id) getPrivateId();
  }

  /**
   * Sets the id for this <code>D1RegistrationPointRelationship_Per</code>.
   */
  public void setId(D1RegistrationPointRelationship_Id newId) {

    setPrivateId(newId);
  }

  /**
   * Returns the field 'serviceProvider'.
   */
  public String getServiceProvider() {
    verifyFreshState();
    return serviceProvider;
  }

  /**
   * Sets the field 'serviceProvider'.
   */

  public void setServiceProvider(String value) {

    this.serviceProvider = value;

  }

  /**
   * Returns the field 'endDate'.
   */
  public Date getEndDate() {
    verifyFreshState();
    return endDate;
  }

  /**
   * Sets the field 'endDate'.
   */

  public void setEndDate(Date value) {

    this.endDate = value;

  }

  /**
   * Sets the data transfer object for this class.
   */
  public void setDTO(DataTransferObject<D1RegistrationPointRelationship> dto) {

    setDTOEtc(dto);

  }

  /**
   * Returns the data transfer object for this class.
   */
  public D1RegistrationPointRelationship_DTO getDTO() {
    // Built from the current field values and version, so it reflects the state at the moment of
    // the call.
    verifyFreshState();
    D1RegistrationPointRelationship_DTO dto = new D1RegistrationPointRelationship_DTO();

    // Id.
    dto.setId(getId());
    dto.setServiceProvider(serviceProvider);
    dto.setEndDate(endDate);
    dto.setVersion(getVersion());

    return dto;
  }

  /**
   * Returns the name of the entity associated with this business entity.
   */
  public String entityName() {
    return "d1RegistrationPointRelationship";
  }

  /**
   * Returns the value of the idRegistrationPoint identifier property associated with this peristent entity. 
   */
  public D1RegistrationPoint fetchIdRegistrationPoint() {

    return getId().getRegistrationPoint();
  }

  /**
   * Returns the value of the idMarketRelationshipType identifier property associated with this peristent entity. 
   */
  public MarketRelationshipTypeLookup fetchIdMarketRelationshipType() {

    return getId().getMarketRelationshipType();
  }

  /**
   * Returns the value of the idStartDate identifier property associated with this peristent entity. 
   */
  public Date fetchIdStartDate() {

    return getId().getStartDate();
  }

  /**
   * Returns the list of the owner D1RegistrationPoint objects.
   */
  public final List<SimpleEntityList<D1RegistrationPointRelationship>> getOwningLists() {
    List<SimpleEntityList<D1RegistrationPointRelationship>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointRelationship>>();
    // Loads the parent through the id. With no parent entity the list is empty rather than null.
    D1RegistrationPoint myD1RegistrationPoint = getId().getRegistrationPoint();
    if (myD1RegistrationPoint != null) {
      owners.add(myD1RegistrationPoint.getRelationships());
    }
    return owners;
  }

  /**  
   * Applies the passed DTO's values and returns the previous DTO (null when the entity is being added
   * or change handling is disabled).
   */
  public DataTransferObject<D1RegistrationPointRelationship> setAbstractDTOValues(DataTransferObject<D1RegistrationPointRelationship> newDto) {
    D1RegistrationPointRelationship_DTO dto = (D1RegistrationPointRelationship_DTO) newDto;

    Id id = getPrivateId();
    // An entity with no id, or with a null-valued id, is treated as being added.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();

    D1RegistrationPointRelationship_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO must be taken before the values are applied below, or it would hold the new
    // values. It stays null on add or when change handling is off.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointRelationship_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // Fields are written only when the persistence strategy asks for it; otherwise only the middle
    // step above has run.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or null-valued proposed id is stored as null, so the entity still counts as being
      // added on the next call.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      serviceProvider = dto.getServiceProvider();
      endDate = dto.getEndDate();
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
