/*
 * Persistent implementation of a dimension combination. It keeps the XML data area, a business
 * object together with its id, an optional attribute value id whose entity is fetched and cached
 * on demand, and a set of dimension values that is wrapped in a list view on first access. Most
 * getters call verifyFreshState before reading. getDTO copies the current fields into a
 * DimensionCombination_DTO. setAbstractDTOValues works the other way: it first takes a snapshot of
 * the old state, then copies the new values only when the persistence strategy allows it.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class DimensionCombination_Per extends DimensionCombination_Impl implements DimensionCombination,FrameworkBusinessEntity<DimensionCombination>
{
  
  private Document businessObjectXMLDataArea;
  //entity fields
  private BusinessObject_Id _id_businessObject;
  /**
   * Kept paired with the business object id by setBusinessObject, while setAbstractDTOValues sets
   * the two separately.
   */
  private BusinessObject businessObject;
  private AttributeValues_Id attributeValueId;
  //cached optional relationship, fetched on demand
  private AttributeValues _opt_attributeValue;
  /**
   * Backing set that the list view built in getDimensionValue wraps.
   */
  private Set<com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionValue> dimensionValue = new HashSet<com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionValue>();
  /**
   * Stays null until the first getDimensionValue call builds it.
   */
  private DimensionCombinationDimensionValue dimensionValueList;
    
  public DimensionCombination_Per() {
    // Runs in the constructor, before any getter calls verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  @Override
  public DimensionCombination_Id getId()
  {
    return (DimensionCombination_Id) getPrivateId();
  }

  public void setId(DimensionCombination_Id newId)
  {
    setPrivateId(newId);
  }
  
  @Override
  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return businessObjectXMLDataArea;    
  }
  
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }
  
  @Override
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }
  
  @Override
  public AttributeValues_Id getAttributeValueId() {
    verifyFreshState();
    return attributeValueId;    
  }
  
  /**
   * A non-null id whose isNull is true is stored as null, so having no attribute value has a
   * single form. The cached entity is dropped on every call, so the next fetch reloads it.
   */
  public void setAttributeValueId(AttributeValues_Id newId) {
    //setting a nullable ID to a null ID results in a quick internal conversion:
    if (newId != null && newId.isNull()) {
      this.attributeValueId = null;
    }
    else {
      this.attributeValueId = newId;
    }
    this._opt_attributeValue = null;
  }
  
  @Override
  public AttributeValues fetchAttributeValue() {
    verifyFreshState();
    // Fetches only when nothing is cached and an id is present; with no id it returns null each
    // time.
    if(_opt_attributeValue == null && this.attributeValueId != null) {
      _opt_attributeValue = attributeValueId.getEntity();
    }
    return _opt_attributeValue;
  }
  
  @Override
  public void setDTO(DataTransferObject<DimensionCombination> dto) {
    setDTOEtc(dto);
  }

  @Override
  public DimensionCombination_DTO getDTO(){
    verifyFreshState();
    DimensionCombination_DTO dto = new DimensionCombination_DTO();
    dto.setId(getId());
    dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
    dto.setVersion(getVersion());
    dto.setAttributeValueId(getAttributeValueId());
    // The DTO receives the business object id, not the entity itself.
    dto.setBusinessObjectId(this._id_businessObject);
    return dto;
  }

  public String entityName() {
    return "dimensionCombination";
  }

  /**
   * Related dimensionValue
   * @return dimensionValue 
   */
  @Override
  public DimensionCombinationDimensionValue getDimensionValue() {
    verifyFreshState();
    if (dimensionValueList == null)
    {
      // Built once; setRawDimensionValue later hands new sets to this same view through
      // updateRawList instead of replacing it.
      dimensionValueList = new DimensionCombinationDimensionValue_Gen(this, dimensionValue);
    }
    return dimensionValueList;
  }
  
  /**
   * Returns the backing set itself rather than a copy.
   */
  public Set<com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionValue> getRawDimensionValue() {
    return dimensionValue;
  }
  
  public void setRawDimensionValue(Set<com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionValue> newSet) {
    this.dimensionValue = newSet;
    // If no view exists yet, nothing is updated here, and getDimensionValue wraps the new set when
    // it is first called.
    if (this.dimensionValueList != null) {
      ((EntityList) dimensionValueList).updateRawList(this.dimensionValue);
    }
  }

  @Override
  public SettlementUnit fetchIdSettlementUnit() {
    // Depends on a non-null id and uses that id's lazy settlement unit lookup.
    return this.getId().getSettlementUnit();
  }

  @Override
  public BigInteger fetchIdDimCombinationSeqNo() {
    return this.getId().getDimCombinationSeqNo();
  }

  public void delete()
  {
    this.executeDelete();
  }
  
  public DataTransferObject<DimensionCombination> setAbstractDTOValues(DataTransferObject<DimensionCombination> newDto) {
    // Casts through Object, so a DTO of any other class throws ClassCastException.
    DimensionCombination_DTO dto = (DimensionCombination_DTO) (Object) newDto;
    Id id = getPrivateId();
    // The entity counts as new when it has no id or its id reports isNull.
    boolean beingAdded = (id == null || id.isNull());

    verifyFreshState();

    DimensionCombination_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old state is captured before any field changes, and only for an existing entity with
    // change handling on; for a new entity the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, DimensionCombination_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id whose isNull is true is stored as null, which matches the beingAdded test
      // above.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      // Goes through the setter so null ids are normalized and the cached attribute value is
      // dropped.
      setAttributeValueId(dto.getAttributeValueId());
      this._id_businessObject = dto.getBusinessObjectId();
      // The foreign key is checked before the business object is fetched.
      validateForeignKeyExists((EntityId) this._id_businessObject);
      try {
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        businessObject = null;
      }
      // The version is applied last, after every other field.
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
