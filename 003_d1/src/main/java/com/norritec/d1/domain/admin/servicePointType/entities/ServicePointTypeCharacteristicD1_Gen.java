/*
 * Abstract base for the concrete entity class. Every getter, the DTO accessors and getOwningLists
 * throw UnsupportedOperationException here, so a working entity depends on a subclass that
 * overrides them.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointTypeCharacteristicD1_Gen extends AbstractBusinessEntity<ServicePointTypeCharacteristicD1> {
	/**
	 * The cast holds only for subclasses that also implement ServicePointTypeCharacteristicD1.
	 * Otherwise it throws ClassCastException.
	 */
	protected ServicePointTypeCharacteristicD1 thisEntity() {
		return (ServicePointTypeCharacteristicD1) this;
	}

			/**
			 * Calling any of these accessors on an instance that has not been overridden fails at
			 * run time rather than returning a value.
			 */
			public ServicePointTypeCharacteristicD1_Id getId() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getCharacteristicValue() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getAdhocCharacteristicValue() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getCharacteristicValueForeignKey1() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getCharacteristicValueFK2() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getCharacteristicValueFK3() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getCharacteristicValueFk4() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getCharacteristicValueFK5() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			public String getSearchCharacteristicValue() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			
			/**
			 * The typed overload takes this entity's own DTO class. The overload further down
			 * accepts any DataTransferObject for the entity.
			 */
			public void setDTO(ServicePointTypeCharacteristicD1_DTO lowestDto) {
				throw new UnsupportedOperationException(
						"This method should be overridden by generated persistence code");
			}

			public ServicePointTypeCharacteristicD1_DTO getDTO() {
				throw new UnsupportedOperationException(
						"This method should be overridden by generated persistence code");
			}

			public void setDTO(DataTransferObject<ServicePointTypeCharacteristicD1> dto) {
				throw new UnsupportedOperationException(
						"This method should be overridden by generated persistence code");
			}
			
			/**
			 * Lists the entity lists that own this child. No list is available until the method is
			 * overridden.
			 */
			public List<SimpleEntityList<ServicePointTypeCharacteristicD1>> getOwningLists() {
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}

	
}
