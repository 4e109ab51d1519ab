/*
 * Declares the routine that processes measurement temporary table data from a
 * MeasurementTempInputData. The Factory gets the implementation from the current session's
 * business components.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.data.MeasurementTempInputData;

public interface InsertIntoMeasurementTemp extends BusinessComponent {

	public void processMeasurementTemporaryTableData(MeasurementTempInputData measurementTempInputData);

	public static class Factory {
		
		public static InsertIntoMeasurementTemp newInstance() {
			
			return SessionHolder.getSession().getBusinessComponent(
					InsertIntoMeasurementTemp.class);
		}
	}

}
