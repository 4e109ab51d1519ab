/*
 * Holds the persistence-side composite key of a processing method: a service provider, that
 * provider's id and a processing role lookup. Setting the provider also sets or clears its id.
 * Unlike ProcessingMethod_Id, getServiceProvider has no lazy loading, so it returns only what was
 * set. The entity name and property-name arrays match those of ProcessingMethod_Id.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

public class ProcessingMethod_POJO_Id
	extends HibernatePOJOCompositeId {

	private ServiceProviderD1_POJO _serviceProvider;

	private ServiceProviderD1_POJO_Id _serviceProviderId;

	private HibernatePOJOLookup _processingRole;

	public ServiceProviderD1_POJO getServiceProvider(

		) {

		return _serviceProvider;
	}

	protected void setServiceProvider(

		ServiceProviderD1_POJO aValue
		) {

		// Assigning the provider also sets its id, or clears it when aValue is null, so the two
		// fields stay consistent.
		_serviceProvider = aValue;
		if ( aValue == null ) {
			_serviceProviderId = null;
		} else {
			_serviceProviderId = aValue.getId();
		}
	}

	protected void setServiceProviderId(

		ServiceProviderD1_POJO_Id anId
		) {

		// Setting only the id leaves any provider already stored unchanged, so the two can then
		// refer to different providers.
		_serviceProviderId = anId;
	}

	public ServiceProviderD1_POJO_Id getServiceProviderId(

		) {

		return _serviceProviderId;
	}

	public HibernatePOJOLookup getProcessingRole(

		) {

		return _processingRole;
	}

	protected void setProcessingRole(

		HibernatePOJOLookup lookup
		) {

		// The lookup is stored as given, with no conversion, unlike the LookupHelper step in
		// ProcessingMethod_Id.
		_processingRole = lookup;
	}

	public String getEntityName(

		) {

		return "processingMethod";
	}

	public String[] getManyToOneProperties(

		) {

		return new String[]{
			"serviceProviderId",
		};
	}

	public String[] getSimpleProperties(

		) {

		return new String[]{
			"processingRole",
		};
	}
}
