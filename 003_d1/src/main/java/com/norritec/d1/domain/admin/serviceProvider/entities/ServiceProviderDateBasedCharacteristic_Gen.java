/*
 * Base entity class whose accessors all throw UnsupportedOperationException. They carry the entity
 * interface's method signatures, so code compiles against them, but a subclass must supply real
 * bodies before any of them can return data. Only `thisEntity` does real work.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated superclass of the ServiceProviderDateBasedCharacteristic implementation.
 */
public abstract class ServiceProviderDateBasedCharacteristic_Gen extends AbstractBusinessEntity<ServiceProviderDateBasedCharacteristic> {
		/**
		 * Returns this object as the primary interface
		 */
		protected ServiceProviderDateBasedCharacteristic thisEntity(){
			// The cast succeeds only when the runtime object implements the entity interface. This
			// class does not declare it, so calling it on an instance that lacks the interface
			// throws ClassCastException.
			return (ServiceProviderDateBasedCharacteristic)this;
		}

		public ServiceProviderDateBasedCharacteristic_Id getId() {
	        // Each accessor below throws in the same way. Returning data requires an override in a
	        // subclass.
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getCharacteristicValueForeignKey1() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getCharacteristicValueFK2() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getCharacteristicValueFK5() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getCharacteristicValue() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getAdhocCharacteristicValue() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getSearchCharacteristicValue() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getCharacteristicValueFK3() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public String getCharacteristicValueFk4() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		public Date getEffectiveEndDate() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
		

		/**
		 * This overload accepts only the concrete DTO type, while the one further down accepts any
		 * DTO for this entity; both throw here.
		 */
		public void setDTO(ServiceProviderDateBasedCharacteristic_DTO lowestDto) {
			throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
		}
		public ServiceProviderDateBasedCharacteristic_DTO getDTO() {
	        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		}		
		public void setDTO(final DataTransferObject<ServiceProviderDateBasedCharacteristic> dto) {
	        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	    }
	    /**
	     * Would list the entity lists that own this child row; it throws until overridden.
	     */
	    public List<SimpleEntityList<ServiceProviderDateBasedCharacteristic>> getOwningLists() {
	        throw new UnsupportedOperationException ("This method should be overridden by generated persistence code");
	    }
}
