/*
 * Holds the field values of one measurement data snapshot type while they move between callers and
 * the entity: its id, version, interval length, an XML data area, three lookup values, six
 * references and three per-language texts. References are stored only as id objects, and each
 * fetch method turns its id into the entity on demand. The description setters pass their input
 * through modifyVarCharString with a per-column limit, so the stored text can differ from the
 * argument. newEntity hands creation of a MeasurementDataSnapshotType to the base class, which
 * works from this DTO.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementDataSourceLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import org.w3c.dom.Document;

public class MeasurementDataSnapshotType_DTO extends AbstractDataTransferObject<MeasurementDataSnapshotType>
  implements Versioned {

  public String entityName() {
    return "measurementDataSnapshotType";
  }

  @Override
  public MeasurementDataSnapshotType_Id getId() {
    // The base class keeps the id untyped; this casts it, so a stored id of another class fails
    // here with ClassCastException.
    return (MeasurementDataSnapshotType_Id) getAbstractId();
  }

  /**
   * Kept for the Versioned contract; nothing in this class reads or compares it.
   */
  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Starts as TimeInterval.ZERO, so the getter returns a value even if the setter is never called;
   * it returns null only after setSecondsPerInterval(null).
   */
  private TimeInterval secondsPerInterval = TimeInterval.ZERO;

  public TimeInterval getSecondsPerInterval() {
    return this.secondsPerInterval;
  }

  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  /**
   * Unlike the other defaults this starts as null, so callers must allow for a missing XML
   * document.
   */
  private Document businessObjectXMLDataArea = null;

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  /**
   * Each lookup field starts as the instance LookupHelper.getLookupInstance returns for an empty
   * code, so its getter is non-null until a setter stores something else.
   */
  private IntervalScalarLookup intervalScalar = (IntervalScalarLookup) LookupHelper.getLookupInstance(
      IntervalScalarLookup.class, "");

  public IntervalScalarLookup getIntervalScalar() {
    return this.intervalScalar;
  }

  public void setIntervalScalar(IntervalScalarLookup value) {
    this.intervalScalar = value;
  }

  private MeasurementDataSourceLookup measurementDataSource = (MeasurementDataSourceLookup) LookupHelper
      .getLookupInstance(MeasurementDataSourceLookup.class, "");

  public MeasurementDataSourceLookup getMeasurementDataSource() {
    return this.measurementDataSource;
  }

  public void setMeasurementDataSource(MeasurementDataSourceLookup value) {
    this.measurementDataSource = value;
  }

  private ConsumptionTypeD1Lookup consumptionTypeD1 = (ConsumptionTypeD1Lookup) LookupHelper.getLookupInstance(
      ConsumptionTypeD1Lookup.class, "");

  public ConsumptionTypeD1Lookup getConsumptionTypeD1() {
    return this.consumptionTypeD1;
  }

  public void setConsumptionTypeD1(ConsumptionTypeD1Lookup value) {
    this.consumptionTypeD1 = value;
  }

  /**
   * Only the id is held; fetchBusinessObject resolves it to the entity when asked.
   */
  private BusinessObject_Id businessObjectId;

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * Returns null both when no id was set and when the id reports isNull(); otherwise it loads
   * through id.getEntity() on every call, since the DTO caches no entity.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();

    if ((id != null) && (!(id.isNull())))
      return (BusinessObject) id.getEntity();

    return null;
  }

  /**
   * A second business object reference, set and resolved apart from businessObjectId.
   */
  private BusinessObject_Id measurementDataSnapshotBusinessObjectId;

  public BusinessObject_Id getMeasurementDataSnapshotBusinessObjectId() {
    return this.measurementDataSnapshotBusinessObjectId;
  }

  public void setMeasurementDataSnapshotBusinessObjectId(BusinessObject_Id theValue) {
    this.measurementDataSnapshotBusinessObjectId = theValue;
  }

  public BusinessObject fetchMeasurementDataSnapshotBusinessObject() {
    BusinessObject_Id id = getMeasurementDataSnapshotBusinessObjectId();

    if ((id != null) && (!(id.isNull())))
      return (BusinessObject) id.getEntity();

    return null;
  }

  private UnitOfMeasureD1_Id unitOfMeasureId;

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    return this.unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
    this.unitOfMeasureId = theValue;
  }

  /**
   * With unitOfMeasureId never set the field is null, so this returns null and makes no lookup.
   */
  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    UnitOfMeasureD1_Id id = getUnitOfMeasureId();

    if ((id != null) && (!(id.isNull())))
      return (UnitOfMeasureD1) id.getEntity();

    return null;
  }

  private TimeOfUseD1_Id timeOfUseId;

  public TimeOfUseD1_Id getTimeOfUseId() {
    return this.timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
    this.timeOfUseId = theValue;
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    TimeOfUseD1_Id id = getTimeOfUseId();

    if ((id != null) && (!(id.isNull())))
      return (TimeOfUseD1) id.getEntity();

    return null;
  }

  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    return this.serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
    this.serviceQuantityIdentifierId = theValue;
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();

    if ((id != null) && (!(id.isNull())))
      return (ServiceQuantityIdentifierD1) id.getEntity();

    return null;
  }

  private Division_Id divisionId;

  public Division_Id getDivisionId() {
    return this.divisionId;
  }

  public void setDivisionId(Division_Id theValue) {
    this.divisionId = theValue;
  }

  /**
   * Follows the same rule as the other fetch methods: null id or a null-valued id gives null,
   * anything else is loaded and cast to Division.
   */
  public Division fetchDivision() {
    Division_Id id = getDivisionId();

    if ((id != null) && (!(id.isNull())))
      return (Division) id.getEntity();

    return null;
  }

  /**
   * The three language texts start as empty strings, so their getters do not return null unless a
   * setter stores null.
   */
  private String language_description = "";

  public String getLanguageDescription() {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // The field name and the limit of 100 go to modifyVarCharString, and whatever it returns is
    // what gets stored.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }

  private String language_longDescription = "";

  public String getLanguageLongDescription() {
    return this.language_longDescription;
  }

  public void setLanguageLongDescription(String value) {
    // The long description gets a limit of 4000, forty times that of the two shorter texts.
    this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
  }

  private String language_descrShort = "";

  public String getLanguageDescrShort() {
    return this.language_descrShort;
  }

  public void setLanguageDescrShort(String value) {
    this.language_descrShort = modifyVarCharString("language_descrShort", value, 100);
  }

  @Override
  public MeasurementDataSnapshotType newEntity() {
    // Casts the base class's new entity to MeasurementDataSnapshotType.
    return (MeasurementDataSnapshotType) abstractNewEntity();
  }
}
