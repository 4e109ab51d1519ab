/*
 * Transfer object for a data-source measuring component type, carrying its id, version, XML data
 * area, two lookup values and the measuring component type's id. The reference is held only as an
 * id and is resolved on demand by fetchMeasuringComponentType. newEntity turns the DTO into an
 * entity through the base class.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

public class DataSourceMeasuringComponentType_DTO
	extends AbstractDataTransferObject<DataSourceMeasuringComponentType> implements Versioned {
	/**
	 * Version copied to and from the entity. A fresh DTO starts at 0.
	 */
	private long version;
	
	private org.w3c.dom.Document businessObjectXMLDataArea = null;
	/**
	 * Both lookups are initialised through LookupHelper.getLookupInstance at construction instead
	 * of being left unset.
	 */
	private com.norritec.d1.api.lookup.ValueIdentifierTypeLookup valueIdentifierType = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup.class, "");
	private com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup usageSubscriptionMeasuringComponentRelationshipType = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup.class, "");
	/**
	 * Only the referenced type's id is stored; the DTO holds no entity.
	 */
	private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id measuringComponentTypeId;

	public String entityName() {
		return "dataSourceMeasuringComponentType";
	}
	public com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentType_Id getId() {
		// The id is kept in the base class and cast back to the composite key type.
		return (com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentType_Id)getAbstractId();
	}
	public long getVersion() { return version; }
	public void setVersion(final long newVersion) { version = newVersion; }
	
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() { return businessObjectXMLDataArea; }
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) { businessObjectXMLDataArea = value; }
	
	public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType() { return valueIdentifierType; }
	public void setValueIdentifierType(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup value) { valueIdentifierType = value; }
	
	public com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup getUsageSubscriptionMeasuringComponentRelationshipType() { return usageSubscriptionMeasuringComponentRelationshipType; }
	public void setUsageSubscriptionMeasuringComponentRelationshipType(
	 com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup value) { usageSubscriptionMeasuringComponentRelationshipType = value; }
	
	public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id getMeasuringComponentTypeId() {
		return this.measuringComponentTypeId;
	}
	public void setMeasuringComponentTypeId(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id theValue) {
		this.measuringComponentTypeId=theValue;
	}
	public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType fetchMeasuringComponentType() {
		MeasuringComponentType_Id id = this.getMeasuringComponentTypeId();
 		// Returns null both for a missing id and for an id reporting isNull; otherwise the id
 		// resolves its own entity.
 		return (id == null || id.isNull()) ? null : (com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType) id.getEntity();
	}
	
public DataSourceMeasuringComponentType newEntity(){
// The base class builds the entity, and the cast assumes it implements
// DataSourceMeasuringComponentType.
return (com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentType)abstractNewEntity();
}
}
