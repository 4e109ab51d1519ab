/*
 * Declares a data holder for one measuring component identifier, with its usage, priority and
 * source service quantity identifier, time of use and unit of measure. Instances can be ordered by
 * priority and are obtained through the nested Factory from the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */

public interface MeasuringComponentIdentifierData extends BusinessComponent, Comparable {

	MeasuringComponentUsageLookup getMeasuringComponentUsage();
	void setMeasuringComponentUsage(MeasuringComponentUsageLookup measuringComponentUsage);
	
	/**
	 * Priority is the only value compareTo orders on, so sorting these objects depends on it being
	 * set.
	 */
	PriorityLookup getPriority();
	void setPriority(PriorityLookup priority);
	
	ServiceQuantityIdentifierD1 getSourceSQI();
	void setSourceSQI(ServiceQuantityIdentifierD1 sourceSQI);
	
	TimeOfUseD1 getSourceTOU();
	void setSourceTOU(TimeOfUseD1 sourceTOU);
	
	UnitOfMeasureD1 getSourceUOM();
	void setSourceUOM(UnitOfMeasureD1 sourceUOM);
	    
	public static class Factory {
		
		/**
		 * Gets an instance from the current session's business component lookup instead of direct
		 * construction, and casts the result to this interface.
		 */
		public static MeasuringComponentIdentifierData newInstance() {
			return (MeasuringComponentIdentifierData) SessionHolder.getSession().getBusinessComponent(
					MeasuringComponentIdentifierData.class);
		}
	}
	/**
	 * Redeclared from raw Comparable with an Object parameter; the implementation casts the
	 * argument to this interface.
	 */
	int compareTo(Object compareEstimationIMDData);
}
