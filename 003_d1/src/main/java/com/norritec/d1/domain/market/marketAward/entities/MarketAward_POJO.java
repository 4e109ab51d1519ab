/*
 * A plain mutable bean that holds one market award's persisted state, with a getter and setter per
 * field and no validation. The fields follow the entity's accessors but use storage-side types.
 * Lookups are HibernatePOJOLookup values, some references are whole POJO objects and others are
 * POJO id keys. The five child collections start as empty HashSets, and a version counter is kept
 * alongside. toString shows only the id.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor_POJO_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct_POJO;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class MarketAward_POJO
{
  /**
   * The key uses MarketAward_POJO_Id, whose string form is converted by MarketAward_POJO_IdType.
   */
  private MarketAward_POJO_Id id;
  private DateTime creationDateTime;
  private Document businessObjectXMLDataArea;
  private String description;
  /**
   * Both awardClass and awardSource are kept as generic HibernatePOJOLookup values, while the
   * entity side exposes them as AwardClassLookup and AwardSourceLookup.
   */
  private HibernatePOJOLookup awardClass;
  private String longDescription;
  private HibernatePOJOLookup awardSource;
  private String status;
  private DateTime statusDateTime;
  private DateTime startDateTime;
  private DateTime endDateTime;
  /**
   * The quantity uses the ICU BigDecimal, matching the type that getAwardQuantity returns on the
   * entity side.
   */
  private BigDecimal awardQuantity;
  /**
   * The business object and market product are held as whole POJO objects, but the status reason,
   * measuring component and factor below are held only as id keys.
   */
  private BusinessObject_POJO businessObject;
  private MarketProduct_POJO marketProduct;
  private BusinessObjectStatusReason_POJO_Id statusReasonId;
  private MeasuringComponent_POJO_Id measuringComponentId;
  private Factor_POJO_Id factorId;
  /**
   * Each collection starts as an empty set, so it is never null unless a setter is given null.
   */
  private Set contractors = new HashSet();
  private Set characteristics = new HashSet();
  private Set identifiers = new HashSet();
  private Set dateBasedCharacteristics = new HashSet();
  private Set logs = new HashSet();
  /**
   * Version is public and is also exposed through getVersion and setVersion, so it can be written
   * either way.
   */
  public long version;

  public MarketAward_POJO_Id getId()
  {
    return this.id;
  }
  public void setId(MarketAward_POJO_Id newId) {
    this.id = newId;
  }

  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }
  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  public String getDescription() {
    return this.description;
  }
  public void setDescription(String value) {
    this.description = value;
  }

  public HibernatePOJOLookup getAwardClass() {
    return this.awardClass;
  }
  public void setAwardClass(HibernatePOJOLookup value) {
    this.awardClass = value;
  }

  public String getLongDescription() {
    return this.longDescription;
  }
  public void setLongDescription(String value) {
    this.longDescription = value;
  }

  public HibernatePOJOLookup getAwardSource() {
    return this.awardSource;
  }
  public void setAwardSource(HibernatePOJOLookup value) {
    this.awardSource = value;
  }

  public String getStatus() {
    return this.status;
  }
  public void setStatus(String value) {
    this.status = value;
  }

  public DateTime getStatusDateTime() {
    return this.statusDateTime;
  }
  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  public DateTime getStartDateTime() {
    return this.startDateTime;
  }
  public void setStartDateTime(DateTime value) {
    this.startDateTime = value;
  }

  public DateTime getEndDateTime() {
    return this.endDateTime;
  }
  public void setEndDateTime(DateTime value) {
    this.endDateTime = value;
  }

  public BigDecimal getAwardQuantity() {
    return this.awardQuantity;
  }
  public void setAwardQuantity(BigDecimal value) {
    this.awardQuantity = value;
  }

  public BusinessObject_POJO getBusinessObject()
  {
    return this.businessObject;
  }
  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public MarketProduct_POJO getMarketProduct()
  {
    return this.marketProduct;
  }
  public void setMarketProduct(MarketProduct_POJO theValue) {
    this.marketProduct = theValue;
  }

  public BusinessObjectStatusReason_POJO_Id getStatusReasonId()
  {
    return this.statusReasonId;
  }
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }

  public MeasuringComponent_POJO_Id getMeasuringComponentId()
  {
    return this.measuringComponentId;
  }
  public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId) {
    this.measuringComponentId = newId;
  }

  public Factor_POJO_Id getFactorId()
  {
    return this.factorId;
  }
  public void setFactorId(Factor_POJO_Id newId) {
    this.factorId = newId;
  }

  public Set getContractors()
  {
    return this.contractors;
  }
  /**
   * The setters store the given set reference as is, so later changes the caller makes to that set
   * show through this bean.
   */
  public void setContractors(Set newSet) {
    this.contractors = newSet;
  }

  public Set getCharacteristics()
  {
    return this.characteristics;
  }
  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  public Set getIdentifiers()
  {
    return this.identifiers;
  }
  public void setIdentifiers(Set newSet) {
    this.identifiers = newSet;
  }

  public Set getDateBasedCharacteristics()
  {
    return this.dateBasedCharacteristics;
  }
  public void setDateBasedCharacteristics(Set newSet) {
    this.dateBasedCharacteristics = newSet;
  }

  public Set getLogs()
  {
    return this.logs;
  }
  public void setLogs(Set newSet) {
    this.logs = newSet;
  }

  public long getVersion() {
    return this.version;
  }
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString()
  {
    // Requires id to be set; if id is null, toString throws NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
