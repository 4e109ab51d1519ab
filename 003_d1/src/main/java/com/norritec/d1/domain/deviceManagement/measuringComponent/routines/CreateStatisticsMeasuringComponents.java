package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Ensures a statistics MC exists for each statistics MC type configured on the physical MC's type.
 */
public interface CreateStatisticsMeasuringComponents extends BusinessComponent{

	/**
	 * Creates the statistics measuring components of the given physical measuring component.
	 */
	public boolean processStaticMeasuringComponents(String phyMeasuringComponentId);

	/**
	 * Factory for instantiating a new CreateStatisticsMeasuringComponents.
	 */
	public static class Factory {

		/**
		 * Returns a new instance of CreateStatisticsMeasuringComponents.
		 */
		public static CreateStatisticsMeasuringComponents newInstance() {
			// Session lookup of the registered implementation.
			return (CreateStatisticsMeasuringComponents)SessionHolder.getSession().getBusinessComponent(CreateStatisticsMeasuringComponents.class);
		}
	}
}
