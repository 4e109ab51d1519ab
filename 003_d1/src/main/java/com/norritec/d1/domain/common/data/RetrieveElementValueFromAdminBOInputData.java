/*
 * Declares the input for reading element values from a business object: the BusinessObject and the
 * BusinessObjectInstanceKey naming the instance, with a Factory that gets instances from the
 * current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface RetrieveElementValueFromAdminBOInputData extends BusinessComponent {
	
	BusinessObject getBo();
	void setBo(BusinessObject bo);
	
	/**
	 * Keys to the Business Object whose data is being retrieved.
	 */
	BusinessObjectInstanceKey getBusinessObjectKey();
	void setBusinessObjectKey(BusinessObjectInstanceKey value);

	
	public static class Factory {

		/**
		 * Casts whatever the session returns for this interface to the interface type.
		 */
		public static RetrieveElementValueFromAdminBOInputData newInstance() {
			return (RetrieveElementValueFromAdminBOInputData) SessionHolder.getSession().getBusinessComponent(
					RetrieveElementValueFromAdminBOInputData.class);
		}
	}
}
