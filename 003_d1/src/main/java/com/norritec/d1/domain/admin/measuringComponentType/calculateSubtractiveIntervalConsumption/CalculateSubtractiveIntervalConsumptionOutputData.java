package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * An output for the CalculateSubtractiveIntervalConsumption business component. 
 * <p>
 */
public interface CalculateSubtractiveIntervalConsumptionOutputData extends BusinessComponent {

	/**
	 * Returns the value of the "calculateSubtractiveIntervalConsumptionExceptionList" field of this component.
	 * @return
	 * List of details for validation and processing errors that are encountered prior to or during execution of the algorithm. 
	 */
	public List<CalculateSubtractiveIntervalConsumptionExceptionListData> getCalculateSubtractiveIntervalConsumptionExceptionList();

	/**
	 * Sets the value of the "calculateSubtractiveIntervalConsumptionExceptionList" field of this component.
	 * @param calculateSubtractiveIntervalConsumptionExceptionList
	 * <p>
	 * List of details for validation and processing errors that are encountered prior to or during execution of the algorithm. <p> See {@link #getCalculateSubtractiveIntervalConsumptionExceptionList()} for more information on this field.
	 */
	public void setCalculateSubtractiveIntervalConsumptionExceptionList(List<CalculateSubtractiveIntervalConsumptionExceptionListData> calculateSubtractiveIntervalConsumptionExceptionList);

	/**
	 * Obtained from the session by interface class, as with the input components, rather than by
	 * constructing the implementation.
	 */
	public static class Factory {

		/**
		 * Returns a new instance of CalculateSubtractiveIntervalConsumptionOutputData.
		 */
		public static CalculateSubtractiveIntervalConsumptionOutputData newInstance() {
			// A new instance holds a null exception list until one is set. Errors recorded here
			// are separate from the error calculateConsumption adds when no algorithm is
			// configured, which comes with a null return instead of this object.
			return (CalculateSubtractiveIntervalConsumptionOutputData) SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionOutputData.class);
		}
	}

}
