/*
 * Declares the contract for a session-managed business component that carries the inputs of one
 * measurement calculation value lookup. These inputs are a measuring component, a base effective
 * date-time, an input period start and end, a string, a list of related objects, a measurement
 * business object instance and an element path. Callers fill it through the setters and read it
 * back through the getters, and the nested Factory is the way to obtain an instance.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.List;

public interface RetrieveMeasurementCalculationValueData extends BusinessComponent {

	public void setMeasuringComponent(MeasuringComponent measuringComponent);

	public void setBaseEffectiveDateTime(DateTime baseEffectiveDateTime);
	
	public void setVarString(String varString);
	
	public void setRelatedObjectsList(List<RelatedObjectData> relatedObjectData);
	
	public void setMeasurementBOData(BusinessObjectInstance measurementBOData);
	
	public void setIMDElementPath(String iMDElementPath);

	public MeasuringComponent getMeasuringComponent();

	public DateTime getBaseEffectiveDateTime();

	public String getVarString();

	public List<RelatedObjectData> getRelatedObjectsList();

	public BusinessObjectInstance getMeasurementBOData();

	public String getIMDElementPath();

	/**
	 * The input period is exposed as two separate date-times, and nothing in this contract ties
	 * them to the base effective date-time or checks their order.
	 */
	public DateTime getInputPeriodEndDateTime();

	public void setInputPeriodEndDateTime(DateTime inputPeriodEndDateTime);

	public DateTime getInputPeriodStartDateTime();

	public void setInputPeriodStartDateTime(DateTime inputPeriodStartDateTime);

	public static class Factory {

		/**
		 * Create a new instance of <code>RetrieveMeasurementCalculationValueData</code>.

		 * @return an instance of <code>RetrieveMeasurementCalculationValueData</code>
		 */
		public static RetrieveMeasurementCalculationValueData newInstance() {
			// Asks the session held by SessionHolder for a component of this interface type
			// instead of constructing an implementation, so a session must be available when this
			// is called.
			return SessionHolder.getSession().getBusinessComponent(RetrieveMeasurementCalculationValueData.class);
		}
	}
}
