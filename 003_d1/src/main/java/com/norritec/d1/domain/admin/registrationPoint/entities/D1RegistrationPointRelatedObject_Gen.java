/*
 * Declares the accessors of a registration point related object on top of AbstractBusinessEntity.
 * Every method here except thisEntity throws UnsupportedOperationException, so callers get working
 * behaviour only from a subclass that overrides them. The Impl subclass in this package declares
 * no overrides of its own.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class D1RegistrationPointRelatedObject_Gen extends AbstractBusinessEntity<D1RegistrationPointRelatedObject> {

	/**
	 * The cast succeeds only when the runtime object also implements
	 * D1RegistrationPointRelatedObject; otherwise it throws ClassCastException.
	 */
	protected D1RegistrationPointRelatedObject thisEntity(){
		return (D1RegistrationPointRelatedObject) this;
	}
	
       public D1RegistrationPointRelatedObject_Id getId() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public String getPrimaryKeyValue1() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public String getPrimaryKeyValue3() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public String getPrimaryKeyValue5() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public String getPrimaryKeyValue2() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public String getPrimaryKeyValue4() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public MaintenanceObject_Id getMaintenanceObjectId(){
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public MaintenanceObject fetchMaintenanceObject() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       /**
        * There are two setDTO overloads. This one takes the concrete DTO type and the other takes
        * the generic DataTransferObject; both throw here.
        */
       public void setDTO(D1RegistrationPointRelatedObject_DTO lowestDto) {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       /**
        * Overrides the base getter with the concrete DTO return type, so callers need no cast once
        * a subclass supplies the body.
        */
       @Override
       public D1RegistrationPointRelatedObject_DTO getDTO() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       public void setDTO(DataTransferObject<D1RegistrationPointRelatedObject> dto) {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       }
       /**
        * Also throws until it is overridden, so any code that walks the owning lists of this type
        * depends on a subclass body.
        */
       public List<SimpleEntityList<D1RegistrationPointRelatedObject>> getOwningLists() {
             throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
       	}
    }
