/*
 * Holds the POJO form of a service point relationship's composite id: the service point POJO with
 * its id, and the relationship type as a HibernatePOJOLookup. The setters are protected. The
 * property-name methods return the same names as ServicePointRelationship_Id, so both forms
 * describe the same two key parts.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * The POJO composite id for the ServicePointRelationship entity.
 */
public class ServicePointRelationship_POJO_Id extends HibernatePOJOCompositeId {

	private ServicePointD1_POJO _servicePoint;
	private ServicePointD1_POJO_Id _servicePointId;
	private HibernatePOJOLookup _servicePointRelationshipType;

	public ServicePointD1_POJO getServicePoint() {
		return _servicePoint;
	}

	/**
	 * Setting the service point also replaces the stored id with that POJO's id, or with null when
	 * the POJO is null.
	 */
	protected void setServicePoint(ServicePointD1_POJO aValue) {
		_servicePoint = aValue;
		if (aValue == null) {
			_servicePointId = null;
		} else {
			_servicePointId = ((ServicePointD1_POJO) aValue).getId();
		}
	}

	protected void setServicePointId(ServicePointD1_POJO_Id anId) {
		_servicePointId = anId;
	}

	public ServicePointD1_POJO_Id getServicePointId() {
		return _servicePointId;
	}

	public HibernatePOJOLookup getServicePointRelationshipType() {
		return _servicePointRelationshipType;
	}

	protected void setServicePointRelationshipType(HibernatePOJOLookup lookup) {
		_servicePointRelationshipType = lookup;
	}

	public String getEntityName() {
		return "servicePointRelationship"; //$NON-NLS-1$
	}

	public String[] getManyToOneProperties() {
		return new String[] { "servicePointId" }; //$NON-NLS-1$
	}

	public String[] getSimpleProperties() {
		return new String[] { "servicePointRelationshipType" }; //$NON-NLS-1$
	}

}
