/*
 * Declares the business component that retrieves business objects for a selection option,
 * returning a list of BusinessObjectsData; the nested Factory obtains the implementation from the
 * current session instead of constructing it.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.BusinessObjectsData;
import com.norritec.d1.domain.common.data.InstantiableBusinessObjectsRetrieveInputData;

import java.util.List;

/**
 * @BusinessComponent
 */
public interface InstantiableBusinessObjectsRetriever extends BusinessComponent {
	/**
	 * @BusinessComponentMethod
	 */
	List<BusinessObjectsData> retrieveInstantiableBusinessObjects(
			InstantiableBusinessObjectsRetrieveInputData instantiableBORetrieveInputData);

	/**
	 * Constructor method for the local interface.
	 */
	public static class Factory {
		/**
		 * The cast relies on the session returning the component registered for this interface
		 * class.
		 */
		public static InstantiableBusinessObjectsRetriever newInstance() {
			return (InstantiableBusinessObjectsRetriever) SessionHolder.getSession().getBusinessComponent(
					InstantiableBusinessObjectsRetriever.class);
		}
	}
}
