/*
 * Holds the business object and its instance key in two fields, with getters and setters that
 * store and return the references unchanged.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class RetrieveElementValueFromAdminBOInputData_Impl extends GenericBusinessComponent implements RetrieveElementValueFromAdminBOInputData {

	//BO
	private BusinessObject bo;
	/**
	 * Null until setBusinessObjectKey runs; the key and bo are set separately, so nothing here
	 * checks that the key belongs to that business object.
	 */
	private BusinessObjectInstanceKey businessObjectKey;
	
	@Override
	public BusinessObject getBo() {
		return bo;
	}
	@Override
	public void setBo(BusinessObject bo) {
		this.bo = bo;

	}

	/**
	 * Keys to the Business Object whose data is being retrieved.
	 */
	@Override
	public BusinessObjectInstanceKey getBusinessObjectKey(){
		return businessObjectKey;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey value){
		this.businessObjectKey = value;
	}
}
