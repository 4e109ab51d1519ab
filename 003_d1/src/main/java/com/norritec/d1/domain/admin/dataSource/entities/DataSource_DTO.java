/*
 * Carries a data source's editable values between callers and the entity: an XML data area, four
 * lookups, three related-record ids, two language texts and a version. The lookups are filled in
 * the constructor through LookupHelper, the two texts go through modifyVarCharString with a length
 * bound, and every other setter stores its value as given. Each fetch method turns a stored id
 * into its entity on demand, and newEntity creates the DataSource entity from these values.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

public class DataSource_DTO extends AbstractDataTransferObject<DataSource> implements Versioned {
	
	public String entityName() {
		return "dataSource";
	}
	
	public DataSource_Id getId() {
		// The id is held by the base class and cast back to this entity's id type.
		return (DataSource_Id)getAbstractId();
	}
	
	// version field
	private long version;
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		// Version is plain state here; nothing in this DTO changes it by itself.
		version = newVersion;
	}
	// end version field
	private org.w3c.dom.Document businessObjectXMLDataArea = null;
	private com.norritec.d1.api.lookup.DataSourceClassLookup dataSourceClass;
	private com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalar;
	private com.norritec.d1.api.lookup.DataSourceStatusLookup dataSourceStatus;
	private com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup consumptionTypeD1;
	
	
	/** Construct an instance of the lookup with its default value
	*/
	public DataSource_DTO () {
		// Each lookup field gets an instance from LookupHelper for its own lookup class when the
		// DTO is built.
		dataSourceClass = (com.norritec.d1.api.lookup.DataSourceClassLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.DataSourceClassLookup.class, "");
		intervalScalar = (com.norritec.d1.api.lookup.IntervalScalarLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.IntervalScalarLookup.class, "");
		dataSourceStatus = (com.norritec.d1.api.lookup.DataSourceStatusLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.DataSourceStatusLookup.class, "");
		consumptionTypeD1 = (com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup.class, "");
	}
	
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		businessObjectXMLDataArea = value;
	}
	public com.norritec.d1.api.lookup.DataSourceClassLookup getDataSourceClass() {
		return dataSourceClass;
	}
	/**
	 * The lookup setters store whatever they are given, including null.
	 */
	public void setDataSourceClass(com.norritec.d1.api.lookup.DataSourceClassLookup value) {
		dataSourceClass = value;
	}
	public com.norritec.d1.api.lookup.IntervalScalarLookup getIntervalScalar() {
		return intervalScalar;
	}
	public void setIntervalScalar(com.norritec.d1.api.lookup.IntervalScalarLookup value) {
		intervalScalar = value;
	}
	public com.norritec.d1.api.lookup.DataSourceStatusLookup getDataSourceStatus() {
		return dataSourceStatus;
	}
	public void setDataSourceStatus(com.norritec.d1.api.lookup.DataSourceStatusLookup value) {
		dataSourceStatus = value;
	}
	public com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup getConsumptionTypeD1() {
		return consumptionTypeD1;
	}
	public void setConsumptionTypeD1(com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup value) {
		consumptionTypeD1 = value;
	}
	
	// begin data members for the BusinessObject related field
	private BusinessObject_Id businessObjectId;
	
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	/**
	 * Stores the id as given, even one that reports isNull; the fetch method below is where such
	 * ids are treated as absent.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}
	
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Returns null both for an unset id and for one that reports isNull, and otherwise loads
		// the entity through getEntity on every call, with nothing cached.
		if (id != null && !id.isNull()) {
			return (BusinessObject)id.getEntity();
		}
		return null;
	}
	// end data members for the relationship
	
	// begin data members for the Division related field
	private Division_Id divisionId;
	
	public Division_Id getDivisionId() {
		return divisionId;
	}
	
	public void setDivisionId(Division_Id theValue) {
		this.divisionId = theValue;
	}
	
	public Division fetchDivision() {
		Division_Id id = getDivisionId();
		// Same null rule as fetchBusinessObject, applied to the division id.
		if (id != null && !id.isNull()) {
			return (Division)id.getEntity();
		}
		return null;
	}
	// end data members for the relationship
	// begin data members for the AttributeDataSnapshotType related field
	private AttributeDataSnapshotType_Id adsTypeId;
	
	public AttributeDataSnapshotType_Id getAdsTypeId() {
		return adsTypeId;
	}
	
	public void setAdsTypeId(AttributeDataSnapshotType_Id theValue) {
		this.adsTypeId = theValue;
	}
	
	public AttributeDataSnapshotType fetchAdsType() {
		AttributeDataSnapshotType_Id id = getAdsTypeId();
		// Same null rule again, applied to the attribute data snapshot type id.
		if (id != null && !id.isNull()) {
			return (AttributeDataSnapshotType)id.getEntity();
		}
		return null;
	}
	// end data members for the relationship
	private String language_description = "";
	private String language_longDescription = "";

	public String getLanguageDescription() {
		return language_description;
	}
	public void setLanguageDescription(String value) {
		// The field name and the bound 100 are passed to modifyVarCharString, and its result is
		// stored in place of the argument.
		language_description = modifyVarCharString("language_description", value, 100);
	}
	public String getLanguageLongDescription() {
		return language_longDescription;
	}
	public void setLanguageLongDescription(String value) {
		// Same handling as the short description, with the bound 4000.
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}	 
	public DataSource newEntity() {
		// double cast is used - we could fix the abstract method to have the right generic return value.
		return (DataSource) (Object) abstractNewEntity();
	}
}
