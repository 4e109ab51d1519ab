/*
 * Holds the stored values of a measurement data snapshot type as a plain bean: one field per
 * value, with a getter and setter that only read or assign it. Related records are kept as id
 * objects or generic lookup values rather than loaded entities, apart from the two
 * BusinessObject_POJO references. The characteristics set starts empty, while languageEntities and
 * every reference start null until a setter runs. The only behaviour beyond storage is toString,
 * which reads the id.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class MeasurementDataSnapshotType_POJO  {
  /**
   * Key of this record; toString dereferences it, so it has to be set before the object is
   * printed.
   */
  private MeasurementDataSnapshotType_POJO_Id id;

  private TimeInterval secondsPerInterval;

  /**
   * XML DOM document for the business object data area; the setter keeps the reference it is
   * given, so later changes to that document show through here.
   */
  private Document businessObjectXMLDataArea;

  /**
   * Lookup values are held as the generic HibernatePOJOLookup type here, while the _Per entity
   * holds them as typed lookup classes.
   */
  private HibernatePOJOLookup intervalScalar;

  private HibernatePOJOLookup measurementDataSource;

  private HibernatePOJOLookup consumptionTypeD1;

  private BusinessObject_POJO businessObject;

  private BusinessObject_POJO measurementDataSnapshotBusinessObject;

  /**
   * Foreign references are kept as bare id objects, and nothing in this class resolves them to
   * entities.
   */
  private UnitOfMeasureD1_POJO_Id unitOfMeasureId;

  private TimeOfUseD1_POJO_Id timeOfUseId;

  private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;

  private Division_POJO_Id divisionId;

  /**
   * Starts as an empty HashSet so getCharacteristics gives a usable set on a new object;
   * setCharacteristics swaps in the given set itself, including null, rather than copying into
   * this one.
   */
  private Set characteristics= new HashSet();

  /**
   * Public, so the version can be written directly as well as through setVersion.
   */
  public long version;

  /**
   * Starts null, unlike characteristics, until setLanguageEntities is called.
   */
  public Set languageEntities;

  public MeasurementDataSnapshotType_POJO () {
  }

  public MeasurementDataSnapshotType_POJO_Id getId() {
    return this.id;
  }

  public void setId(MeasurementDataSnapshotType_POJO_Id newId) {
    this.id = newId;
  }

  public TimeInterval getSecondsPerInterval() {
    return this.secondsPerInterval;
  }

  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  public HibernatePOJOLookup getIntervalScalar() {
    return this.intervalScalar;
  }

  public void setIntervalScalar(HibernatePOJOLookup value) {
    this.intervalScalar = value;
  }

  public HibernatePOJOLookup getMeasurementDataSource() {
    return this.measurementDataSource;
  }

  public void setMeasurementDataSource(HibernatePOJOLookup value) {
    this.measurementDataSource = value;
  }

  public HibernatePOJOLookup getConsumptionTypeD1() {
    return this.consumptionTypeD1;
  }

  public void setConsumptionTypeD1(HibernatePOJOLookup value) {
    this.consumptionTypeD1 = value;
  }

  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public BusinessObject_POJO getMeasurementDataSnapshotBusinessObject() {
    return this.measurementDataSnapshotBusinessObject;
  }

  public void setMeasurementDataSnapshotBusinessObject(BusinessObject_POJO theValue) {
    this.measurementDataSnapshotBusinessObject = theValue;
  }

  public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
    return this.unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
    this.unitOfMeasureId = newId;
  }

  public TimeOfUseD1_POJO_Id getTimeOfUseId() {
    return this.timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
    this.timeOfUseId = newId;
  }

  public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
    return this.serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_POJO_Id newId) {
    this.serviceQuantityIdentifierId = newId;
  }

  public Division_POJO_Id getDivisionId() {
    return this.divisionId;
  }

  public void setDivisionId(Division_POJO_Id newId) {
    this.divisionId = newId;
  }

  public Set getCharacteristics() {
    return this.characteristics;
  }

  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public Set getLanguageEntities() {
    return this.languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  /**
   * Produces "Entity: " followed by the id's text; with a null id this throws
   * NullPointerException.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
