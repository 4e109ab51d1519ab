/*
 * Defines the input carried into estimation-suppression algorithms: a service point and the
 * measuring component that initiated the request, each with a setter and getter. The nested
 * Factory does not construct an object directly; it asks the current session's
 * getBusinessComponent for an implementation of this interface.
 */
package com.norritec.d1.domain.installation.servicePoint.estimationSuppression;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
* Section : Development
* This interface class is for algorithm type estimation suppression.
*/
public interface EstimationSuppressionInputData extends BusinessComponent {
	
	public void setServicePoint(ServicePointD1 servicePoint);

	public ServicePointD1 getServicePoint();
	
	public void setInitiatingMeasuringComponent(MeasuringComponent aggregatorMC);
	
	public MeasuringComponent getInitiatingMeasuringComponent();
	
	/**
	 * Section : Development
	 * Default code for the Factory class.
	 */
	public static class Factory {
		
		public static EstimationSuppressionInputData newInstance() {
			
			return SessionHolder.getSession().getBusinessComponent(
					EstimationSuppressionInputData.class);
		}
	}

}
