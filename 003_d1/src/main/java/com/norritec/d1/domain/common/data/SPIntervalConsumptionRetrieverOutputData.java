/*
 * Declares the session-managed output component of the interval consumption retrieval. Each
 * instance describes a single measuring component, pairing its id with a unit of measure, a time
 * of use, an sqi and a list of interval data.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

public interface SPIntervalConsumptionRetrieverOutputData extends BusinessComponent {

	/**
	 * The intervals travel as a list of IntervalData, and this contract puts no ordering or length
	 * rule on it.
	 */
	public List<IntervalData> getIntervalsList();

	public void setIntervalsList(List<IntervalData> intervalsList);

	public MeasuringComponent_Id getMeasuringComponentId();

	public void setMeasuringComponentId(MeasuringComponent_Id measuringComponentId);

	public ServiceQuantityIdentifierD1 getSqi();

	public void setSqi(ServiceQuantityIdentifierD1 sqi);

	public TimeOfUseD1 getTou();

	public void setTou(TimeOfUseD1 tou);

	public UnitOfMeasureD1 getUom();

	public void setUom(UnitOfMeasureD1 uom);

	public static class Factory {

		/**
		 * Create a new instance of <code>SPIntervalConsumptionRetrieverOutputData</code>.

		 * @return an instance of <code>SPIntervalConsumptionRetrieverOutputData</code>
		 */
		public static SPIntervalConsumptionRetrieverOutputData newInstance() {
			// Resolved from the session by interface type, like the other components in this
			// package.
			return SessionHolder.getSession().getBusinessComponent(SPIntervalConsumptionRetrieverOutputData.class);
		}
	}
}
