package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ImportedSourceLookup;
import com.norritec.d1.api.lookup.IndividuallyManagedByLookup;
import com.norritec.d1.api.lookup.InitiationMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup;
import com.norritec.d1.api.lookup.SeparateLookup;
import com.norritec.d1.api.lookup.SplitDatesLookup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * Data transfer object for a measuring component set.
 */
public class MeasuringComponentSet_DTO
	extends
	    AbstractDataTransferObject<MeasuringComponentSet>
	implements
	    Versioned {

	// Version
	private long version;

	// Subclass helper method
	public String entityName() {
		// Same name the id class returns from getEntityName, so the DTO and the id report one
		// entity name.
		return "measuringComponentSet";
	}

	/**
	 * The cast fails with a ClassCastException if the stored abstract id is of any type other than
	 * MeasuringComponentSet_Id.
	 */
	@Override
	public MeasuringComponentSet_Id getId() {
		return (MeasuringComponentSet_Id) getAbstractId();
	}

	/**
	 * @return version
	 */
	public long getVersion() {
		// Version carried for the Versioned contract. The setter stores any value without checks.
		return version;
	}

	/**
	 * @param newVersion
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	// Property: Status
	private String status = "";

	/**
	 * Get the Status property.
	 * 
	 * @return Status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Set the Status property.
	 * 
	 * @param newValue
	 */
	public void setStatus(String newValue) {
		this.status = newValue;
	}

	// Property: statusDateTime
	private DateTime statusDateTime = null;

	/**
	 * Get the statusDateTime property.
	 * 
	 * @return statusDateTime
	 */
	public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
		return statusDateTime;
	}

	/**
	 * Set the statusDateTime property.
	 * 
	 * @param newValue
	 */
	public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime newValue) {
		this.statusDateTime = newValue;
	}

	// Property: MeasuringComponentSetClass
	private com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup measuringComponentSetClass = (com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup.class, "");

	/**
	 * Get the measuringComponentSetClass property.
	 * 
	 * @return measuringComponentSetClass
	 */
	public com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup getMeasuringComponentSetClass() {
		return measuringComponentSetClass;
	}

	/**
	 * Set the measuringComponentSetClass property.
	 * 
	 * @param newValue
	 */
	public void setMeasuringComponentSetClass(com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup newValue) {
		this.measuringComponentSetClass = newValue;
	}

	// Property: sequence
	private BigInteger sequence = BigInteger.ZERO;

	/**
	 * Get the sequence property.
	 * 
	 * @return sequence
	 */
	public java.math.BigInteger getSequence() {
		return sequence;
	}

	/**
	 * Set the sequence property.
	 * 
	 * @param newValue
	 */
	public void setSequence(java.math.BigInteger newValue) {
		this.sequence = newValue;
	}

	// Property: importedSource
	private com.norritec.d1.api.lookup.ImportedSourceLookup importedSource = (com.norritec.d1.api.lookup.ImportedSourceLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ImportedSourceLookup.class, "");

	/**
	 * Get the importedSource property.
	 * 
	 * @return importedSource
	 */
	public com.norritec.d1.api.lookup.ImportedSourceLookup getImportedSource() {
		return importedSource;
	}

	/**
	 * Set the importedSource property.
	 * 
	 * @param newValue
	 */
	public void setImportedSource(com.norritec.d1.api.lookup.ImportedSourceLookup newValue) {
		this.importedSource = newValue;
	}

	// Property: separate
	private com.norritec.d1.api.lookup.SeparateLookup separate = (com.norritec.d1.api.lookup.SeparateLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.SeparateLookup.class, "");

	/**
	 * Get the separate property.
	 * 
	 * @return separate
	 */
	public com.norritec.d1.api.lookup.SeparateLookup getSeparate() {
		return separate;
	}

	/**
	 * Set the separate property.
	 * 
	 * @param newValue
	 */
	public void setSeparate(com.norritec.d1.api.lookup.SeparateLookup newValue) {
		this.separate = newValue;
	}

	// Property: creationDateTime
	private DateTime creationDateTime = null;

	/**
	 * Get the creationDateTime property.
	 * 
	 * @return creationDateTime
	 */
	public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * Set the creationDateTime property.
	 * 
	 * @param newValue
	 */
	public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime newValue) {
		this.creationDateTime = newValue;
	}

	// Property: managedFormula
	private String managedFormula = "";

	/**
	 * Get the managedFormula property.
	 * 
	 * @return managedFormula
	 */
	public String getManagedFormula() {
		return managedFormula;
	}

	/**
	 * Set the managedFormula property.
	 * 
	 * @param newValue
	 */
	public void setManagedFormula(String newValue) {
		// Unlike the other setters, this one goes through modifyVarCharString with the field name
		// and a limit of 254. Keep that limit in step with criteriaFormula, which uses the same
		// bound.
		this.managedFormula = modifyVarCharString("managedFormula", newValue, 254);
	}

	// Property: businessObjectXMLDataArea
	private Document businessObjectXMLDataArea = null;

	/**
	 * Get the businessObjectXMLDataArea property.
	 * 
	 * @return businessObjectXMLDataArea
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	/**
	 * Set the businessObjectXMLDataArea property.
	 * 
	 * @param newValue
	 */
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document newValue) {
		this.businessObjectXMLDataArea = newValue;
	}

	// Property: initiationMethod
	private com.norritec.d1.api.lookup.InitiationMethodLookup initiationMethod = (com.norritec.d1.api.lookup.InitiationMethodLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.InitiationMethodLookup.class, "");

	/**
	 * Get the initiationMethod property.
	 * 
	 * @return initiationMethod
	 */
	public com.norritec.d1.api.lookup.InitiationMethodLookup getInitiationMethod() {
		return initiationMethod;
	}

	/**
	 * Set the initiationMethod property.
	 * 
	 * @param newValue
	 */
	public void setInitiationMethod(com.norritec.d1.api.lookup.InitiationMethodLookup newValue) {
		this.initiationMethod = newValue;
	}

	// Property: criteriaFormula
	private String criteriaFormula = "";

	/**
	 * Get the criteriaFormula property.
	 * 
	 * @return criteriaFormula
	 */
	public String getCriteriaFormula() {
		return criteriaFormula;
	}

	/**
	 * Set the criteriaFormula property.
	 * 
	 * @param newValue
	 */
	public void setCriteriaFormula(String newValue) {
		// Same limit of 254 as managedFormula. The name passed must match the field so that any
		// message refers to the right property.
		this.criteriaFormula = modifyVarCharString("criteriaFormula", newValue, 254);
	}

	// Property: splitDates
	private com.norritec.d1.api.lookup.SplitDatesLookup splitDates = (com.norritec.d1.api.lookup.SplitDatesLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.SplitDatesLookup.class, "");

	/**
	 * Get the splitDates property.
	 * 
	 * @return splitDates
	 */
	public com.norritec.d1.api.lookup.SplitDatesLookup getSplitDates() {
		return splitDates;
	}

	/**
	 * Set the splitDates property.
	 * 
	 * @param newValue
	 */
	public void setSplitDates(com.norritec.d1.api.lookup.SplitDatesLookup newValue) {
		this.splitDates = newValue;
	}

	// Property: individuallyManagedBy
	private com.norritec.d1.api.lookup.IndividuallyManagedByLookup individuallyManagedBy = (com.norritec.d1.api.lookup.IndividuallyManagedByLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.IndividuallyManagedByLookup.class, "");

	/**
	 * Get the individuallyManagedBy property.
	 * 
	 * @return individuallyManagedBy
	 */
	public com.norritec.d1.api.lookup.IndividuallyManagedByLookup getIndividuallyManagedBy() {
		return individuallyManagedBy;
	}

	/**
	 * Set the individuallyManagedBy property.
	 * 
	 * @param newValue
	 */
	public void setIndividuallyManagedBy(com.norritec.d1.api.lookup.IndividuallyManagedByLookup newValue) {
		this.individuallyManagedBy = newValue;
	}

	// Property: businessObject
	private BusinessObject_Id businessObjectId;

	/**
	 * Set the businessObject property.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	/**
	 * Get the businessObject property.
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	/**
	 * Returns null both for a missing id and for an id whose isNull() is true. Only a non-empty id
	 * is asked for its entity.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();

		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		} else {
			return null;
		}

	}

	// Property: measuringComponentType
	private MeasuringComponentType_Id measuringComponentTypeId;

	/**
	 * Set the measuringComponentType property.
	 */
	public void setMeasuringComponentTypeId(MeasuringComponentType_Id theValue) {
		measuringComponentTypeId = theValue;
	}

	/**
	 * Get the measuringComponentType property.
	 */
	public MeasuringComponentType_Id getMeasuringComponentTypeId() {
		return measuringComponentTypeId;
	}

	/**
	 * Same null handling as fetchBusinessObject. The cast assumes the id resolves to a
	 * MeasuringComponentType.
	 */
	public MeasuringComponentType fetchMeasuringComponentType() {
		MeasuringComponentType_Id id = getMeasuringComponentTypeId();

		if (id != null && !id.isNull()) {
			return (MeasuringComponentType) id.getEntity();
		} else {
			return null;
		}

	}

	// Property: aggregationGroup
	private AggregationGroup_Id aggregationGroupId;

	/**
	 * Set the aggregationGroup property.
	 */
	public void setAggregationGroupId(AggregationGroup_Id theValue) {
		aggregationGroupId = theValue;
	}

	/**
	 * Get the aggregationGroup property.
	 */
	public AggregationGroup_Id getAggregationGroupId() {
		return aggregationGroupId;
	}

	/**
	 * Returns null when there is no aggregation group id or when that id is empty.
	 */
	public AggregationGroup fetchAggregationGroup() {
		AggregationGroup_Id id = getAggregationGroupId();

		if (id != null && !id.isNull()) {
			return (AggregationGroup) id.getEntity();
		} else {
			return null;
		}

	}

	// Property: statusReason
	private BusinessObjectStatusReason_Id statusReasonId;

	/**
	 * Set the statusReason property.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		statusReasonId = theValue;
	}

	/**
	 * Get the statusReason property.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	/**
	 * Returns null when there is no status reason id or when that id is empty.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();

		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		} else {
			return null;
		}

	}

	// Property: description
	private String language_description = "";

	/**
	 * Get the description property.
	 * 
	 * @return description
	 */
	public String getLanguageDescription() {
		return language_description;
	}

	/**
	 * Set the description property.
	 * 
	 * @param newValue
	 */
	public void setLanguageDescription(String newValue) {
		// The description passes a limit of 100 and the long description a limit of 4000. The
		// names passed carry the language_ prefix of the fields, not the names of the getters.
		this.language_description = modifyVarCharString("language_description", newValue, 100);
	}

	// Property: longDescription
	private String language_longDescription = "";

	/**
	 * Get the longDescription property.
	 * 
	 * @return longDescription
	 */
	public String getLanguageLongDescription() {
		return language_longDescription;
	}

	/**
	 * Set the longDescription property.
	 * 
	 * @param newValue
	 */
	public void setLanguageLongDescription(String newValue) {
		this.language_longDescription = modifyVarCharString("language_longDescription", newValue, 4000);
	}

	// Override getting a new entity
	@Override
	public MeasuringComponentSet newEntity() {
		// The cast assumes abstractNewEntity builds a MeasuringComponentSet. Any other type fails
		// with a ClassCastException.
		return (MeasuringComponentSet) abstractNewEntity();
	}

}
