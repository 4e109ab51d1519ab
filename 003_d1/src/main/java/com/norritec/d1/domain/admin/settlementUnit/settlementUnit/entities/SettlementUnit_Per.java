/*
 * Persistent settlement unit entity holding scalar state, three foreign-key ids with lazily
 * fetched targets, a business object reference, three child sets wrapped in lazily built list
 * views, and a language entity for descriptions. setAbstractDTOValues is the write path. It
 * snapshots the old state as a DTO for updates when change handling is on, runs the shared middle
 * step, and then copies id, XML area, foreign keys, business object and version from the DTO, if
 * the persistence strategy allows. getDTO is the matching read path.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * The persistent class for the 'Settlement Unit' entity.
 */
public class SettlementUnit_Per extends SettlementUnit_Impl implements SettlementUnit, FrameworkBusinessEntity<SettlementUnit> {

  /**
   * Constructor
   */
  public SettlementUnit_Per() {
    // Records freshness information at construction, before any accessor below runs
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  // --------------------------------------------------------------------------
  // -- getId()
  // --------------------------------------------------------------------------
  /**
   * This method provides access to the id of the entity.
   * 
   * @return The unique id of the settlement unit.
   */
  @Override
  public SettlementUnit_Id getId() {
    return (SettlementUnit_Id) getPrivateId();
  }

  /**
   * This method is called by the framework if the id must be changed.
   * 
   * @param newId
   *          New unique id for the entity.
   */
  public void setId(SettlementUnit_Id newId) {
    setPrivateId(newId);
  }

  // --------------------------------------------------------------------------
  // -- getBusinessObjectXMLDataArea()
  // --------------------------------------------------------------------------
  private Document businessObjectXMLDataArea;

  /**
   * Returns the business object XML data area of the entity.
   */
  @Override
  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return this.businessObjectXMLDataArea;
  }

  /**
   * Sets the business object XML data area of the entity.
   * 
   * @param value
   *          new XML data area.
   */
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  // **************************************************************************
  // -- BUSINESSOBJECT
  // **************************************************************************

  // --------------------------------------------------------------------------
  // - businessObject: BusinessObject
  // --------------------------------------------------------------------------
  private BusinessObject_Id _id_businessObject;
  /**
   * The business object is held twice: the resolved object here and its id in _id_businessObject.
   * getDTO exports only the id.
   */
  private BusinessObject businessObject;

  @Override
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return this.businessObject;
  }

  /**
   * Keeps the id in step with the object; passing null clears both, so getDTO then reports a null
   * business object id.
   */
  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }

  /**
   * Only the id is stored; the _opt_ field caches the business object once
   * fetchSettUnitDimensionsBusinessObject has looked it up.
   */
  private BusinessObject_Id settUnitDimensionsBusinessObjectId;
  private BusinessObject _opt_settUnitDimensionsBusinessObject;

  @Override
  public BusinessObject_Id getSettUnitDimensionsBusinessObjectId() {
    verifyFreshState();
    return settUnitDimensionsBusinessObjectId;
  }

  public void setSettUnitDimensionsBusinessObjectId(BusinessObject_Id newId) {
    // An id object whose isNull is true is stored as a real null, so the fetch method and callers
    // need only test for null. Every call also clears the cached entity, so a later fetch resolves
    // the new id instead of returning the old target.
    if (newId != null && newId.isNull()) {
      settUnitDimensionsBusinessObjectId = null;
    } else {
      settUnitDimensionsBusinessObjectId = newId;
    }
    this._opt_settUnitDimensionsBusinessObject = null;
  }

  /**
   * The first call with a non-null id looks the entity up and caches it; with a null id it returns
   * null without a lookup. A null lookup result is not cached, so the next call looks it up again.
   */
  public BusinessObject fetchSettUnitDimensionsBusinessObject() {
    verifyFreshState();
    if (this._opt_settUnitDimensionsBusinessObject == null && settUnitDimensionsBusinessObjectId != null) {
      this._opt_settUnitDimensionsBusinessObject = (BusinessObject) settUnitDimensionsBusinessObjectId.getEntity();
    }
    return this._opt_settUnitDimensionsBusinessObject;
  }

  // **************************************************************************
  // -- DIVISION
  // **************************************************************************

  private Division_Id divisionId;
  private Division _opt_division;

  @Override
  public Division_Id getDivisionId() {
    verifyFreshState();
    return divisionId;
  }

  public void setDivisionId(Division_Id newId) {
    // Uses the same normalisation and cache reset as the dimensions business object id: a
    // Division_Id whose isNull is true is stored as null, and _opt_division is cleared.
    if (newId != null && newId.isNull()) {
      divisionId = null;
    } else {
      divisionId = newId;
    }
    this._opt_division = null;
  }

  public Division fetchDivision() {
    verifyFreshState();
    if (this._opt_division == null && divisionId != null) {
      this._opt_division = (Division) divisionId.getEntity();
    }
    return this._opt_division;
  }

  // **************************************************************************
  // -- ATTRIBUTEGROUPTYPE
  // **************************************************************************

  private AttributeGroup_Id attributeGroupTypeId;
  private AttributeGroup _opt_attributeGroupType;

  /**
   * Description: ID of the attribute group.
   * 
   */
  @Override
  public AttributeGroup_Id getAttributeGroupTypeId() {
    verifyFreshState();
    return attributeGroupTypeId;
  }

  /**
   * An isNull id becomes null, and the cached attribute group is dropped so the next fetch
   * resolves afresh.
   */
  public void setAttributeGroupTypeId(AttributeGroup_Id newId) {
    if (newId != null && newId.isNull()) {
      attributeGroupTypeId = null;
    } else {
      attributeGroupTypeId = newId;
    }
    this._opt_attributeGroupType = null;
  }

  /**
   * Resolves and caches the attribute group lazily, and returns null while no id is set.
   */
  @Override
  public AttributeGroup fetchAttributeGroupType() {
    verifyFreshState();
    if (this._opt_attributeGroupType == null && attributeGroupTypeId != null) {
      this._opt_attributeGroupType = (AttributeGroup) attributeGroupTypeId.getEntity();
    }
    return this._opt_attributeGroupType;
  }

  // --------------------------------------------------------------------------
  // -- setDTO(DataTransferObject dto)
  // --------------------------------------------------------------------------
  public void setDTO(DataTransferObject<SettlementUnit> dto) {
    setDTOEtc(dto);
  }

  // --------------------------------------------------------------------------
  // -- getDTO()
  // --------------------------------------------------------------------------
  /**
   * Used to fetch the data for the business object.
   * 
   */
  public SettlementUnit_DTO getDTO() {
    // Copies the scalar and id fields into a new DTO. The business object goes out as its id only,
    // and the two descriptions come from fetchLanguageEntity, null when it finds none.
    verifyFreshState();
    SettlementUnit_DTO dto = new SettlementUnit_DTO();

    dto.setId(getId());

    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);

    dto.setVersion(getVersion());

    dto.setSettUnitDimensionsBusinessObjectId(getSettUnitDimensionsBusinessObjectId());

    dto.setDivisionId(getDivisionId());

    dto.setAttributeGroupTypeId(getAttributeGroupTypeId());

    // Exports the stored id rather than businessObject.getId(), so the DTO still carries the id
    // when setAbstractDTOValues dropped the object as archived.
    dto.setBusinessObjectId(this._id_businessObject);

    dto.setLanguageDescription(fetchLanguageDescription());
    dto.setLanguageLongDescription(fetchLanguageLongDescription());

    return dto;
  }

  public String entityName() {
    return "settlementUnit";
  }

  // **************************************************************************
  // -- CHARACTERISTICS
  // **************************************************************************

  private Set<SettlementUnitCharacteristic> characteristics = new HashSet<SettlementUnitCharacteristic>();
  /**
   * The list view is built once, on the first getCharacteristics call, around the raw set.
   * setRawCharacteristics swaps the set and, if a view exists, passes the new set to it through
   * updateRawList.
   */
  private SettlementUnitCharacteristics characteristicsList;

  @Override
  public SettlementUnitCharacteristics getCharacteristics() {
    verifyFreshState();
    if (this.characteristicsList == null) {
      this.characteristicsList = new SettlementUnitCharacteristics_Gen(this, characteristics);
    }
    return this.characteristicsList;
  }

  /**
   * Returns the field itself with no freshness check, unlike getCharacteristics.
   */
  public Set<SettlementUnitCharacteristic> getRawCharacteristics() {
    return characteristics;
  }

  public void setRawCharacteristics(Set<SettlementUnitCharacteristic> newSet) {
    this.characteristics = newSet;
    if (this.characteristicsList != null) {
      ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
    }
  }

  private Set<SettlementUnitDimension> dimensions = new HashSet<SettlementUnitDimension>();
  /**
   * Dimensions follow the same raw-set and lazily built view pattern as characteristics.
   */
  private SettlementUnitDimensions dimensionsList;

  @Override
  public SettlementUnitDimensions getDimensions() {
    verifyFreshState();
    if (this.dimensionsList == null) {
      this.dimensionsList = new SettlementUnitDimensions_Gen(this, dimensions);
    }
    return this.dimensionsList;
  }

  public Set<SettlementUnitDimension> getRawDimensions() {
    return dimensions;
  }

  public void setRawDimensions(Set<SettlementUnitDimension> newSet) {
    this.dimensions = newSet;
    if (this.dimensionsList != null) {
      ((EntityList) this.dimensionsList).updateRawList(this.dimensions);
    }
  }

  private Set<ValidMultiVariableFactor> factors = new HashSet<ValidMultiVariableFactor>();
  /**
   * Factors follow the same raw-set and lazily built view pattern as characteristics.
   */
  private SettlementUnitFactors factorsList;

  /**
   * Description: Valid Multi Variable Factors
   * 
   */
  @Override
  public SettlementUnitFactors getFactors() {
    verifyFreshState();
    if (this.factorsList == null) {
      this.factorsList = new SettlementUnitFactors_Gen(this, factors);
    }
    return this.factorsList;
  }

  public Set<ValidMultiVariableFactor> getRawFactors() {
    return factors;
  }

  public void setRawFactors(Set<ValidMultiVariableFactor> newSet) {
    this.factors = newSet;
    if (this.factorsList != null) {
      ((EntityList) this.factorsList).updateRawList(this.factors);
    }
  }

  @Override
  public Class getLanguageEntityIdClass() {
    return SettlementUnit_LanguageId.class;
  }

  @Override
  public SettlementUnit_Language fetchLanguageEntity() {
    verifyFreshState();
    return (SettlementUnit_Language) super.fetchAbstractLanguageEntity();
  }

  /**
   * Stamps the new DTO with this entity's current id before handing it on, because
   * SettlementUnit_Language.setDTO builds its composite key from dto.getId(). The base class step
   * runs last.
   */
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
    SettlementUnit_DTO thisNewDTO = (SettlementUnit_DTO) newDTO;
    thisNewDTO.setId(getId());
    // Requires that a language entity exists for this unit, since its setDTO is called directly on
    // the result.
    fetchLanguageEntity().setDTO(thisNewDTO);
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  @Override
  public String fetchLanguageDescription() {
    verifyFreshState();
    SettlementUnit_Language languageEntity = fetchLanguageEntity();
    // Returns null when no language entity exists for this unit rather than failing; the long
    // description getter below does the same.
    return languageEntity == null ? null : languageEntity.getDescription();
  }

  @Override
  public String fetchLanguageLongDescription() {
    verifyFreshState();
    SettlementUnit_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getLongDescription();
  }

  @Override
  public void delete() {
    executeDelete();
  }

  /**
   * Applies the values of the input DTO to this entity.
   * 
   * 1) Check for freshness. 2) Determine if the operation is an add.
   * 
   * returns Old DTO (current persistent view), if this is not an add and change handling is enabled.
   * 
   */
  public DataTransferObject<SettlementUnit> setAbstractDTOValues(DataTransferObject<SettlementUnit> newDto) {
    SettlementUnit_DTO dto = (SettlementUnit_DTO) newDto;
    Id id = getPrivateId();
    // An entity counts as new when it has no id or its id reports isNull; for example, one created
    // by the constructor and never given an id takes the add path.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    SettlementUnit_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old snapshot is taken only for updates with change handling on; for an add, or with
    // change handling disabled, oldDTO stays null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      // getDTO must run before any field is overwritten below, or the snapshot would show the new
      // values instead of the persistent ones.
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // Passes the add flag, SettlementUnit_Id.NULL as this type's null id value, the DTO and the
    // strategy to the shared middle step.
    privateSetAbstractDTOValuesMiddle(beingAdded, SettlementUnit_Id.NULL, dto, persistenceStrategy);

    Id proposedId = (Id) dto.getId();

    // If the strategy says no, none of the assignments below run, and only oldDTO is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A missing id, or one reporting isNull, becomes a null private id, the same rule used for
      // beingAdded.
      id = (proposedId == null || (proposedId != null && proposedId.isNull())) ? null : (Id) proposedId;
      setPrivateId(id);

      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();

      // Goes through the setters, so isNull ids become null and cached targets are cleared.
      setSettUnitDimensionsBusinessObjectId(dto.getSettUnitDimensionsBusinessObjectId());

      setDivisionId(dto.getDivisionId());

      setAttributeGroupTypeId(dto.getAttributeGroupTypeId());

      // businessObject - BusinessObject (ENTITY)
      this._id_businessObject = dto.getBusinessObjectId();

      // The id is assigned before validateForeignKeyExists checks it, so the field already holds
      // the DTO's value if the check fails.
      validateForeignKeyExists(this._id_businessObject);
      try {
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        businessObject = null;
      }

      // The version is applied last, after every field has taken its new value.
      touchVersion(dto.getVersion());

    }

    // Null for an add or when change handling is disabled; otherwise the state as it was before
    // this call.
    return oldDTO;
  }
}
