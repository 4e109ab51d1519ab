/*
 * Declares a business component that carries one SchemaInstance, the field work system address,
 * and can be read or written by either side of a call. The nested Factory gets instances from the
 * current session instead of constructing them.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.support.context.SessionHolder;

public interface CompareDerivedAndProvidedAddressConstituentsInputOutputData extends BusinessComponent {
	public SchemaInstance getFieldWorkSystemAddress();

	public void setFieldWorkSystemAddress(SchemaInstance fieldWorkSystemAddress);
	
	class Factory {
		public static CompareDerivedAndProvidedAddressConstituentsInputOutputData newInstance() {
			return SessionHolder.getSession()
				.getBusinessComponent(CompareDerivedAndProvidedAddressConstituentsInputOutputData.class);
		}
	}
}
