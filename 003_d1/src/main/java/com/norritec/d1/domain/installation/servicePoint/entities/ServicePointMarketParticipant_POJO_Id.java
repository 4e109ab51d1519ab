/*
 * Bean-style mirror of the composite key: the same four parts, but using POJO entity and id types
 * and a raw HibernatePOJOLookup instead of the typed lookup. Unlike
 * ServicePointMarketParticipant_Id, it has no lazy loading, no map conversion and no NULL
 * constant; the getters just return their fields. Its two name lists match the entity id's lists,
 * so both classes describe the key parts the same way.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class ServicePointMarketParticipant_POJO_Id extends HibernatePOJOCompositeId {

	private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO _serviceProvider;

	private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id _serviceProviderId;

	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO _servicePoint;

	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id _servicePointId;

	private com.norritec.base.support.api.HibernatePOJOLookup _marketRelationshipType;

	private com.norritec.base.api.datatypes.DateTime _startDateTime;

	public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO getServiceProvider() {

		return _serviceProvider;
	}

	/**
	 * Setting the entity also copies its id, and null clears the id. Setters are protected, so
	 * only subclasses and this package can change the key.
	 */
	protected void setServiceProvider(com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO aValue) {

		_serviceProvider = aValue;
		if (aValue == null) {
			_serviceProviderId = null;
		} else {
			_serviceProviderId = aValue.getId();
		}
	}

	/**
	 * Sets only the id and leaves any earlier entity object in place, so the entity and the id can
	 * then differ.
	 */
	protected void setServiceProviderId(com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id anId) {

		_serviceProviderId = anId;
	}

	public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id getServiceProviderId() {

		return _serviceProviderId;
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO getServicePoint() {

		return _servicePoint;
	}

	/**
	 * Same pairing as setServiceProvider: the point's id is copied from the entity, or cleared
	 * when the entity is null.
	 */
	protected void setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO aValue) {

		_servicePoint = aValue;
		if (aValue == null) {
			_servicePointId = null;
		} else {
			_servicePointId = aValue.getId();
		}
	}

	protected void setServicePointId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id anId) {

		_servicePointId = anId;
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id getServicePointId() {

		return _servicePointId;
	}

	public com.norritec.base.support.api.HibernatePOJOLookup getMarketRelationshipType() {

		return _marketRelationshipType;
	}

	protected void setMarketRelationshipType(com.norritec.base.support.api.HibernatePOJOLookup lookup) {

		// Stored unconverted, unlike ServicePointMarketParticipant_Id, which normalizes the lookup
		// through LookupHelper.
		_marketRelationshipType = lookup;
	}

	public com.norritec.base.api.datatypes.DateTime getStartDateTime() {

		return _startDateTime;
	}

	protected void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {

		_startDateTime = value;
	}

	@Override
	public String getEntityName() {

		return "servicePointMarketParticipant";
	}

	@Override
	public String[] getManyToOneProperties() {

		// Same names and order as ServicePointMarketParticipant_Id uses for its reference and
		// simple parts.
		return new String[] {
			"serviceProviderId", "servicePointId"
		};
	}

	@Override
	public String[] getSimpleProperties() {

		return new String[] {
			"marketRelationshipType", "startDateTime"
		};
	}
}
