/*
 * Declares a holder for a list of ElementData, with a Factory that gets instances from the current
 * session's business component lookup.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface RetrieveElementValueFromAdminBOInputOutputData extends BusinessComponent {

	/**
	 * Returns whatever list was last set, which is null if none was.
	 */
	List<ElementData> getElements();
	void setElements(List<ElementData> value);

	public static class Factory {

		public static RetrieveElementValueFromAdminBOInputOutputData newInstance() {
			return (RetrieveElementValueFromAdminBOInputOutputData) SessionHolder.getSession().getBusinessComponent(
					RetrieveElementValueFromAdminBOInputOutputData.class);
		}
	}
}
