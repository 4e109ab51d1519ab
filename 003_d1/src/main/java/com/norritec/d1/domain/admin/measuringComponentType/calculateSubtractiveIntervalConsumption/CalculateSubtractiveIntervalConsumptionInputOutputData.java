package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * An input/output for the CalculateSubtractiveIntervalConsumption business component. 
 * <p>
 */
public interface CalculateSubtractiveIntervalConsumptionInputOutputData extends BusinessComponent {

	/**
	 * Returns the value of the "subtractiveIntervalList" field of this component.
	 * @return
	 * The list of interval readings and quantities.  This list should be ordered by the sequence values to guarantee that the readings are sorted by ascending date and time. 
	 */
	public List<SubtractiveIntervalListData> getSubtractiveIntervalList();

	/**
	 * Sets the value of the "subtractiveIntervalList" field of this component.
	 * @param subtractiveIntervalList
	 * <p>
	 * The list of interval readings and quantities.  This list should be ordered by the sequence values to guarantee that the readings are sorted by ascending date and time. <p> See {@link #getSubtractiveIntervalList()} for more information on this field.
	 */
	public void setSubtractiveIntervalList(List<SubtractiveIntervalListData> subtractiveIntervalList);

	/**
	 * The interval list travels both into and back out of the calculation on this object.
	 */
	public static class Factory {

		/**
		 * Returns a new instance of CalculateSubtractiveIntervalConsumptionInputOutputData.
		 */
		public static CalculateSubtractiveIntervalConsumptionInputOutputData newInstance() {
			// A new instance holds a null list, and nothing here sorts entries, so the caller must
			// set a list already ordered by sequence.
			return (CalculateSubtractiveIntervalConsumptionInputOutputData) SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData.class);
		}
	}

}
