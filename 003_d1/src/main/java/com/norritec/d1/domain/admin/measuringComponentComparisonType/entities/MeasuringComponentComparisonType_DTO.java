package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ComparisonObjectLookup;
import com.norritec.d1.api.lookup.StartofExaminationPeriodLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * Data transfer object of a Measuring Component Comparison Type.
 */
public class MeasuringComponentComparisonType_DTO extends AbstractDataTransferObject<MeasuringComponentComparisonType> implements Versioned {
  
  /**
   * Internal use only
   */
  private long version;

  /**
   * Average difference eligibility.
   */
  private BigInteger averageDifferenceEligibility;

  /**
   * Object that is compared.
   */
  private ComparisonObjectLookup comparisonObject;

  /**
   * Algorithm used for the comparison.
   */
  private Algorithm_Id comparisonAlgorithmId;

  /**
   * Anchor time of the comparison.
   */
  private TimeInterval anchorTime;

  /**
   * Number of prior days to examine.
   */
  private BigInteger priorDaystoExamine;

  /**
   * Number of subsequent days to examine.
   */
  private BigInteger subsequentDaystoExamine;

  /**
   * XML data area of the business object.
   */
  private Document businessObjectXMLDataArea;

  /**
   * Number of data points to store.
   */
  private BigInteger dataPointsToStore;

  /**
   * Start of the examination period.
   */
  private StartofExaminationPeriodLookup startOfExaminationPeriod;

  /**
   * Like day eligibility template.
   */
  private String likeDayEligibilityTemplate;

  /**
   * Business object used for this entity.
   */
  private BusinessObject_Id business_object_id;
  /**
   * Both description setters pass through modifyVarCharString, with limits of 100 and 4000.
   */
  private String language_description;
  private String language_longDescription;

  /**
   * Creates a blank DTO.
   */
  public MeasuringComponentComparisonType_DTO () {
    // Defaults are set so that a new DTO returns non-null numbers, lookups and strings. Numbers
    // start at zero, lookups are built from an empty code, and strings are empty. Only the XML
    // area and the two ids start out null.
    averageDifferenceEligibility = BigInteger.ZERO;

    comparisonObject = (ComparisonObjectLookup) LookupHelper.getLookupInstance(ComparisonObjectLookup.class, "");

    anchorTime = TimeInterval.ZERO;

    priorDaystoExamine = BigInteger.ZERO;

    subsequentDaystoExamine = BigInteger.ZERO;

    // Unlike the other fields, the XML data area starts out null.
    businessObjectXMLDataArea = null;

    dataPointsToStore = BigInteger.ZERO;

    startOfExaminationPeriod = (StartofExaminationPeriodLookup) LookupHelper.getLookupInstance(StartofExaminationPeriodLookup.class, "");

    likeDayEligibilityTemplate = "";

    language_description = "";

    language_longDescription = "";
  }

  /**
   * Gets the entity name.
   */
  public String entityName() {
    return "measuringComponentComparisonType";
  }

  /**
   * Gets Id
   */
  public MeasuringComponentComparisonType_Id getId() {
    return (MeasuringComponentComparisonType_Id) getAbstractId();
  }

  /**
   * Internal use only
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * Sets Version
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Gets Average Difference Eligibility
   */
  public BigInteger getAverageDifferenceEligibility() {
    return this.averageDifferenceEligibility;
  }

  /**
   * Sets Average Difference Eligibility
   */
  public void setAverageDifferenceEligibility(BigInteger value) {
    this.averageDifferenceEligibility = value;
  }

  /**
   * Gets Comparison Object
   */
  public ComparisonObjectLookup getComparisonObject() {
    return this.comparisonObject;
  }

  /**
   * Sets Comparison Object
   */
  public void setComparisonObject(ComparisonObjectLookup value) {
    // Setters accept null, which replaces the non-null default set in the constructor.
    this.comparisonObject = value;
  }

  /**
   * Gets Comparison Algorithm
   */
  public Algorithm_Id getComparisonAlgorithmId() {
    return comparisonAlgorithmId;
  }

  /**
   * Sets Comparison Algorithm
   */
  public void setComparisonAlgorithmId(Algorithm_Id theValue){
    comparisonAlgorithmId = theValue;
  }

  /**
   * Returns the Algorithm entity corresponding to id comparisonAlgorithmId
   * @see #setComparisonAlgorithmId(Algorithm_Id)
   */
  public Algorithm fetchComparisonAlgorithm() {
    // Returns null for a missing or null-valued id without looking up any entity.
    Algorithm_Id id = getComparisonAlgorithmId();
    if (id != null && !id.isNull()) {
      return (Algorithm) id.getEntity();
    }
    return null;
  }

  /**
   * Gets Anchor Time
   */
  public TimeInterval getAnchorTime() {
    return this.anchorTime;
  }

  /**
   * Sets Anchor Time
   */
  public void setAnchorTime(TimeInterval value) {
    this.anchorTime = value;
  }

  /**
   * Gets Prior Days to Examine
   */
  public BigInteger getPriorDaystoExamine() {
    return this.priorDaystoExamine;
  }

  /**
   * Sets Prior Days to Examine
   */
  public void setPriorDaystoExamine(BigInteger value) {
    this.priorDaystoExamine = value;
  }

  /**
   * Gets Subsequent Days to Examine
   */
  public BigInteger getSubsequentDaystoExamine() {
    return this.subsequentDaystoExamine;
  }

  /**
   * Sets Subsequent Days to Examine
   */
  public void setSubsequentDaystoExamine(BigInteger value) {
    this.subsequentDaystoExamine = value;
  }

  /**
   * Gets Business object XML data
   */
  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  /**
   * Sets Business object XML data
   */
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  /**
   * Gets Number of Data Points stored
   */
  public BigInteger getDataPointsToStore() {
    return this.dataPointsToStore;
  }

  /**
   * Sets Number of Data Points stored
   */
  public void setDataPointsToStore(BigInteger value) {
    this.dataPointsToStore = value;
  }

  /**
   * Gets Start of Examination Period
   */
  public StartofExaminationPeriodLookup getStartOfExaminationPeriod() {
    return this.startOfExaminationPeriod;
  }

  /**
   * Sets Start of Examination Period
   */
  public void setStartOfExaminationPeriod(StartofExaminationPeriodLookup value) {
    this.startOfExaminationPeriod = value;
  }

  /**
   * Gets Like Day Eligibility Template
   */
  public String getLikeDayEligibilityTemplate() {
    return this.likeDayEligibilityTemplate;
  }

  /**
   * Sets Like Day Eligibility Template
   */
  public void setLikeDayEligibilityTemplate(String value) {
    // The 254 limit is applied by modifyVarCharString under the given property name. The numeric,
    // lookup and id setters store their value as given.
    this.likeDayEligibilityTemplate = modifyVarCharString("likeDayEligibilityTemplate", value, 254);
  }

  /**
   * Gets the business object id
   */
  public BusinessObject_Id getBusinessObjectId() {
    return business_object_id;
  }

  /**
   * Sets the business object id
   */
  public void setBusinessObjectId(BusinessObject_Id theValue){
    // No check is made here; a missing or null-valued id only shows up as null from
    // fetchBusinessObject.
    business_object_id = theValue;
  }

  /**
   * Returns the BusinessObject entity corresponding to id businessObjectId
   * @see #setBusinessObjectId(BusinessObject_Id)
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    if (id != null && !id.isNull()) {
      return (BusinessObject) id.getEntity();
    }
    return null;
  }

  /**
   * Gets the language description
   */
  public String getLanguageDescription() {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // Limited to 100 by modifyVarCharString, under the property name language_description.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }

  /**
   * Gets the language long description
   */
  public String getLanguageLongDescription() {
    return this.language_longDescription;
  }

  public void setLanguageLongDescription(String value) {
    // Limited to 4000 by modifyVarCharString, under the property name language_longDescription.
    this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
  }

  /**
   * Create a new measuringComponentComparisonType entity by populating data into the DTO.
   */
  public MeasuringComponentComparisonType newEntity() {
    // The new entity is built from the values currently held in this DTO, so setters must be
    // called before this.
    return (MeasuringComponentComparisonType) abstractNewEntity();
  }
}
