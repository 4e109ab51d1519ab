/*
 * Plain persistence holder for a data source: its key, an XML data area, four lookup values, a
 * business object, division and snapshot-type keys, eight child collections and the language rows.
 * Each getter returns the stored reference and each setter replaces it, with no copy or check. The
 * eight child sets start as empty HashSets, while languageEntities and the single-valued object
 * fields start null until they are set.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class DataSource_POJO {
	// Identity
	private DataSource_POJO_Id id;

	/**
	 * Held by reference, so edits made to the returned Document change this holder's data.
	 */
	private Document businessObjectXMLDataArea;

	/**
	 * Each of the four lookups is kept as a HibernatePOJOLookup, while DataSource_Gen exposes
	 * typed lookup classes for the same values.
	 */
	private HibernatePOJOLookup dataSourceClass;

	private HibernatePOJOLookup intervalScalar;

	private HibernatePOJOLookup dataSourceStatus;

	private HibernatePOJOLookup consumptionTypeD1;

	private BusinessObject_POJO businessObject;

	// Foreign key references.
	private Division_POJO_Id divisionId;

	/**
	 * Only the keys of the related division and snapshot type are held, not the related objects.
	 */
	private AttributeDataSnapshotType_POJO_Id adsTypeId;

	/**
	 * Starts as an empty set, so the getter returns null only if a setter passes null; the other
	 * seven sets follow the same rule.
	 */
	private Set measuringComponentSets = new HashSet();

	private Set itemTypes = new HashSet();

	private Set characteristics = new HashSet();

	private Set measurementDataSnapshots = new HashSet();

	private Set measuringComponentTypes = new HashSet();

	private Set usageSubscriptionQuantities = new HashSet();

	private Set usageSubscriptionTypes = new HashSet();

	private Set servicePointQuantities = new HashSet();

	// Getter-setter methods
	public DataSource_POJO_Id getId() {
		return id;
	}

	public void setId(DataSource_POJO_Id value) {
		this.id = (value);
	}

	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public HibernatePOJOLookup getDataSourceClass() {
		return dataSourceClass;
	}

	public void setDataSourceClass(HibernatePOJOLookup value) {
		this.dataSourceClass = value;
	}

	public HibernatePOJOLookup getIntervalScalar() {
		return intervalScalar;
	}

	public void setIntervalScalar(HibernatePOJOLookup value) {
		this.intervalScalar = value;
	}

	public HibernatePOJOLookup getDataSourceStatus() {
		return dataSourceStatus;
	}

	public void setDataSourceStatus(HibernatePOJOLookup value) {
		this.dataSourceStatus = value;
	}

	public HibernatePOJOLookup getConsumptionTypeD1() {
		return consumptionTypeD1;
	}

	public void setConsumptionTypeD1(HibernatePOJOLookup value) {
		this.consumptionTypeD1 = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO value) {
		this.businessObject = value;
	}

	public Division_POJO_Id getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(Division_POJO_Id value) {
		this.divisionId = (value);
	}

	public AttributeDataSnapshotType_POJO_Id getAdsTypeId() {
		return adsTypeId;
	}

	public void setAdsTypeId(AttributeDataSnapshotType_POJO_Id value) {
		this.adsTypeId = (value);
	}

	public Set getMeasuringComponentSets() {
		return measuringComponentSets;
	}

	/**
	 * Replaces the set reference instead of copying its contents, so the caller's set becomes this
	 * holder's collection.
	 */
	public void setMeasuringComponentSets(Set value) {
		this.measuringComponentSets = value;
	}

	public Set getItemTypes() {
		return itemTypes;
	}

	public void setItemTypes(Set value) {
		this.itemTypes = value;
	}

	public Set getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(Set value) {
		this.characteristics = value;
	}

	public Set getMeasurementDataSnapshots() {
		return measurementDataSnapshots;
	}

	public void setMeasurementDataSnapshots(Set value) {
		this.measurementDataSnapshots = value;
	}

	public Set getMeasuringComponentTypes() {
		return measuringComponentTypes;
	}

	public void setMeasuringComponentTypes(Set value) {
		this.measuringComponentTypes = value;
	}

	public Set getUsageSubscriptionQuantities() {
		return usageSubscriptionQuantities;
	}

	public void setUsageSubscriptionQuantities(Set value) {
		this.usageSubscriptionQuantities = value;
	}

	public Set getUsageSubscriptionTypes() {
		return usageSubscriptionTypes;
	}

	public void setUsageSubscriptionTypes(Set value) {
		this.usageSubscriptionTypes = value;
	}

	public Set getServicePointQuantities() {
		return servicePointQuantities;
	}

	public void setServicePointQuantities(Set value) {
		this.servicePointQuantities = value;
	}

	/**
	 * The public version field starts at 0, as long fields do, until it is set.
	 */
	public long getVersion() {
		return version;
	}

	public void setVersion(long value) {
		version = value;
	}

	/**
	 * Unlike the eight child sets, languageEntities has no initial value, so this returns null
	 * until setLanguageEntities is called.
	 */
	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set value) {
		this.languageEntities = value;
	}

	// The version.
	public long version;

	// Languages
	public Set languageEntities;

	/**
	 * Leaves id null, so setId must be called before toString.
	 */
	public DataSource_POJO() {
	}

	@Override
	public String toString() {

		// Needs id to be non-null; with no id set, id.toString() throws NullPointerException.
		return "Entity: " + id.toString();
	}

}
