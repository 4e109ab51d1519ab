/*
 * Plain holder for a data source measuring component type in POJO form. It keeps a composite POJO
 * id, an open-content XML document, two lookup values, the related measuring component type POJO
 * and a version counter. Every getter returns its field and every setter stores its argument, with
 * no checks and no link between fields.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO;

public class DataSourceMeasuringComponentType_POJO
{
		private DataSourceMeasuringComponentType_POJO_Id _id;
	
		// Simple properties
		//	businessObjectXMLDataArea is  open content
		private org.w3c.dom.Document businessObjectXMLDataArea;
		
		// Lookups
		private com.norritec.base.support.api.HibernatePOJOLookup valueIdentifierType;
		/**
		 * Held as a HibernatePOJOLookup here, where the persistent entity uses a typed lookup
		 * class.
		 */
		private com.norritec.base.support.api.HibernatePOJOLookup usageSubscriptionMeasuringComponentRelationshipType;

		/**
		 * The related type is held as a whole POJO, not as an id.
		 */
		private MeasuringComponentType_POJO measuringComponentType;

/**
 * Public field, so it can be changed directly as well as through setVersion.
 */
public long version;

/** Getter method */
public com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentType_POJO_Id getId()
{
	return _id;
}

/** Setter method */
public void setId( com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentType_POJO_Id newId)
{
	_id = newId;
}

/** Getter method */
public org.w3c.dom.Document getBusinessObjectXMLDataArea()
{
	return businessObjectXMLDataArea;
}

/** Setter method */
public void setBusinessObjectXMLDataArea( org.w3c.dom.Document value)
{
	businessObjectXMLDataArea = value;
}

/** Getter method */
public com.norritec.base.support.api.HibernatePOJOLookup getValueIdentifierType()
{
	return valueIdentifierType;
}

/** Setter method */
public void setValueIdentifierType( com.norritec.base.support.api.HibernatePOJOLookup value)
{
	valueIdentifierType = value;
}

/** Getter method */
public com.norritec.base.support.api.HibernatePOJOLookup getUsageSubscriptionMeasuringComponentRelationshipType()
{
	return usageSubscriptionMeasuringComponentRelationshipType;
}

/** Setter method */
public void setUsageSubscriptionMeasuringComponentRelationshipType( 
	com.norritec.base.support.api.HibernatePOJOLookup value)
{
	usageSubscriptionMeasuringComponentRelationshipType = value;
}

/** Getter method */
public MeasuringComponentType_POJO getMeasuringComponentType()
{
	return measuringComponentType;
}

/** Setter method */
public void setMeasuringComponentType( MeasuringComponentType_POJO theValue )
{
	measuringComponentType = theValue;
}

/** Getter method */
public long getVersion()
{
	return version;
}

/** Setter method */
public void setVersion( long newVersion )
{
	version = newVersion;
}

/**
 * Needs the id to be set; the result is "Entity: " followed by the id's own toString.
 */
public String toString()
{
	return "Entity: " + _id.toString();
}	

}
