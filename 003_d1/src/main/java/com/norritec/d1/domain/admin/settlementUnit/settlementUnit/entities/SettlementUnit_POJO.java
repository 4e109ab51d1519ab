/*
 * Plain data holder for a settlement unit that mirrors the persistent entity's state with POJO id
 * types in place of entity references. It holds an id, an XML document data area, a business
 * object, three referenced ids, three sets of child records, a version and a set of language
 * entities. Nothing is resolved, validated or copied here; each accessor reads or writes its field
 * directly.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class SettlementUnit_POJO {

  private SettlementUnit_POJO_Id id;

  public SettlementUnit_POJO_Id getId() {
    return id;
  }

  public void setId(SettlementUnit_POJO_Id newId) {
    this.id = newId;
  }

  private Document businessObjectXMLDataArea;

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  private BusinessObject_POJO businessObject;

  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  private BusinessObject_POJO_Id settUnitDimensionsBusinessObjectId;

  public BusinessObject_POJO_Id getSettUnitDimensionsBusinessObjectId() {
    return this.settUnitDimensionsBusinessObjectId;
  }

  public void setSettUnitDimensionsBusinessObjectId(BusinessObject_POJO_Id newId) {
    this.settUnitDimensionsBusinessObjectId = newId;
  }

  private Division_POJO_Id divisionId;

  public Division_POJO_Id getDivisionId() {
    return this.divisionId;
  }

  public void setDivisionId(Division_POJO_Id newId) {
    this.divisionId = newId;
  }

  private AttributeGroup_POJO_Id attributeGroupTypeId;

  public AttributeGroup_POJO_Id getAttributeGroupTypeId() {
    return this.attributeGroupTypeId;
  }

  public void setAttributeGroupTypeId(AttributeGroup_POJO_Id newId) {
    this.attributeGroupTypeId = newId;
  }

  /**
   * The three child-record sets start as empty HashSets, so a fresh instance returns an empty set
   * rather than null, and each setter replaces the set object itself rather than its contents.
   */
  private Set characteristics = new HashSet();

  public Set getCharacteristics() {
    return characteristics;
  }

  /**
   * Keeps the caller's set by reference, so later changes to that set show through
   * getCharacteristics.
   */
  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  private Set dimensions = new HashSet();

  public Set getDimensions() {
    return dimensions;
  }

  public void setDimensions(Set newSet) {
    this.dimensions = newSet;
  }

  private Set factors = new HashSet();

  public Set getFactors() {
    return factors;
  }

  public void setFactors(Set newSet) {
    this.factors = newSet;
  }

  public long version;

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Unlike the three child-record sets, languageEntities starts as null until setLanguageEntities
   * runs.
   */
  public Set languageEntities;

  public Set getLanguageEntities() {
    return languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  /**
   * Describes the instance by its id alone, as "Entity: " followed by the id's own toString.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }

}
