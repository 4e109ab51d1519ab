/*
 * Business component contract that resolves a measuring component type, together with a unit of
 * measure, time of use and service quantity identifier, to one value identifier of that type.
 * Instances come from the current session through the nested Factory.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

public interface MeasuringComponentTypeValueIdentifierRetriever
	extends
	BusinessComponent {
	
	public static class Factory {
		/**
		 * Asks the current session for the registered implementation of this interface and casts
		 * it.
		 */
		public static MeasuringComponentTypeValueIdentifierRetriever newInstance() {
				return (MeasuringComponentTypeValueIdentifierRetriever) SessionHolder.getSession().getBusinessComponent(MeasuringComponentTypeValueIdentifierRetriever.class);
		}
	}
	
	/**
	 * All four inputs together select the identifier returned.
	 */
	public MeasuringComponentTypeValueIdentifier determineMeasuringComponentTypeValueIdentifier(MeasuringComponentType measuringComponentType, UnitOfMeasureD1 unitOfMeasure, TimeOfUseD1 timeOfUse, ServiceQuantityIdentifierD1 serviceQuantityIdentifier);
}
