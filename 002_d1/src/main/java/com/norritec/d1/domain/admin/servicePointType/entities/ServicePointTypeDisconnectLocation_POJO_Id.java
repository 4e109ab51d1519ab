package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * POJO for the composite id servicePointTypeDisconnectLocation_Id.
 */
public class ServicePointTypeDisconnectLocation_POJO_Id extends HibernatePOJOCompositeId{
	/**
	 * Both the parent POJO and its id are held. setServicePointType keeps the id in step, but
	 * setServicePointTypeId alone leaves the POJO unchanged.
	 */
	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO _servicePointType;

	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id _servicePointTypeId;

	private HibernatePOJOLookup _disconnectLocation;


	/**
	 * Gets the service point type field.
	 */
	public com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO getServicePointType() {
		return _servicePointType;
	}

	/**
	 * Sets the servicePointType field.
	 */
	protected void setServicePointType(com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO aValue) {
		_servicePointType = aValue;
		// A null parent also clears the id.
		if (aValue == null){
			_servicePointTypeId = null;
		}
		else{
			_servicePointTypeId = aValue.getId();
		}
	}

	/**
	 * Gets the service point type field.
	 */
	public com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id getServicePointTypeId() {
		return _servicePointTypeId;
	}
		/**
	 * Sets the servicePointTypeId field.
	 */
	protected void setServicePointTypeId(com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id anId) {
		_servicePointTypeId = anId;
	}

	/**
	 * Gets the disconnectLocation field.
	 */
	public HibernatePOJOLookup getDisconnectLocation() {
		return _disconnectLocation;
	}

	/**
	 * Sets the disconnectLocation field.
	 */
	protected void setDisconnectLocation(HibernatePOJOLookup lookup) {
		// The lookup is stored as given, with no normalization through LookupHelper.
		_disconnectLocation = lookup;
	}


	// Looks up the name of the entity for this ID.
	public String getEntityName(){
		return "servicePointTypeDisconnectLocation";
	}

	/**
	 * These property names match the ones returned by ServicePointTypeDisconnectLocation_Id.
	 */
	public String[] getManyToOneProperties(){
		return new String[]{"servicePointTypeId"};
	}

	public String[] getSimpleProperties(){
		return new String[]{"disconnectLocation"};
	}

}
