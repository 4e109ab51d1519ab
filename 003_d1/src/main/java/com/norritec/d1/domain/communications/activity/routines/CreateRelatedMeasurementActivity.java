/*
 * Declares the contract for creating a related measurement activity from input data. Its nested
 * Factory gets the implementation from the current session.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.CreateRelatedMeasurementActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateRelatedMeasurementActivityOutputData;

public interface CreateRelatedMeasurementActivity extends BusinessComponent {

	/**
	 * Creates the related measurement activity for the given input data.
	 * 
	 * @param createRelatedMeasurementActivityInputData
	 * @return output
	 */
	public CreateRelatedMeasurementActivityOutputData createRelatedMeasurementActivity (
		CreateRelatedMeasurementActivityInputData createRelatedMeasurementActivityInputData);

	static public class Factory{
		
		/**
		 * Returns whatever the current session supplies for this interface class, cast to the
		 * interface.
		 */
		public static CreateRelatedMeasurementActivity newInstance(){
			return (CreateRelatedMeasurementActivity) SessionHolder.getSession().getBusinessComponent(CreateRelatedMeasurementActivity.class);
		}
	}

}
