/*
 * Holds the single SchemaInstance behind
 * CompareDerivedAndProvidedAddressConstituentsInputOutputData. The field starts null, and the
 * setter stores the given reference as is, so every holder of this object sees the same instance.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;

public class CompareDerivedAndProvidedAddressConstituentsInputOutputData_Impl
	extends GenericBusinessComponent
	implements CompareDerivedAndProvidedAddressConstituentsInputOutputData {

	private SchemaInstance fieldWorkSystemAddress;

	public SchemaInstance getFieldWorkSystemAddress() {
		return fieldWorkSystemAddress;
	}

	public void setFieldWorkSystemAddress(SchemaInstance fieldWorkSystemAddress) {
		this.fieldWorkSystemAddress = fieldWorkSystemAddress;
	}

}
