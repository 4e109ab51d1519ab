package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

/**
 * A value object for the SubtractiveIntervalListData business component.
 * <p>
 */
public interface SubtractiveIntervalListData extends BusinessComponent {

	/**
	 * Returns the value of the "sequence" field of this component.
	 * @return
	 * The sequence number for the list.  This value should be used to guarantee proper sorting of the readings by ascending date and time. 
	 */
	public BigInteger getSequence();

	/**
	 * Sets the value of the "sequence" field of this component.
	 * @param sequence
	 * <p>
	 * The sequence number for the list.  This value should be used to guarantee proper sorting of the readings by ascending date and time. <p> See {@link #getSequence()} for more information on this field.
	 */
	public void setSequence(BigInteger sequence);

	/**
	 * Returns the value of the "readingDateTime" field of this component.
	 * @return
	 * The date and time of the interval reading. 
	 */
	public DateTime getReadingDateTime();

	/**
	 * Sets the value of the "readingDateTime" field of this component.
	 * @param readingDateTime
	 * <p>
	 * The date and time of the interval reading. <p> See {@link #getReadingDateTime()} for more information on this field.
	 */
	public void setReadingDateTime(DateTime readingDateTime);

	/**
	 * Returns the value of the "reading" field of this component.
	 * @return
	 * The reading value. 
	 */
	public BigDecimal getReading();

	/**
	 * Sets the value of the "reading" field of this component.
	 * @param reading
	 * <p>
	 * The reading value. <p> See {@link #getReading()} for more information on this field.
	 */
	public void setReading(BigDecimal reading);

	/**
	 * Returns the value of the "readingCondition" field of this component.
	 * @return
	 * The Reading Condition for the current reading. 
	 */
	public String getReadingCondition();

	/**
	 * Sets the value of the "readingCondition" field of this component.
	 * @param readingCondition
	 * <p>
	 * The Reading Condition for the current reading. <p> See {@link #getReadingCondition()} for more information on this field.
	 */
	public void setReadingCondition(String readingCondition);

	/**
	 * Returns the value of the "quantity" field of this component.
	 * @return
	 * The quantity to use. 
	 */
	public BigDecimal getQuantity();

	/**
	 * Sets the value of the "quantity" field of this component.
	 * @param quantity
	 * <p>
	 * The quantity to use. <p> See {@link #getQuantity()} for more information on this field.
	 */
	public void setQuantity(BigDecimal quantity);

	/**
	 * Returns the value of the "finalCondition" field of this component.
	 * @return
	 * The condition associated with the entire readings list. 
	 */
	public String getFinalCondition();

	/**
	 * Sets the value of the "finalCondition" field of this component.
	 * @param finalCondition
	 * <p>
	 * The condition associated with the entire readings list. <p> See {@link #getFinalCondition()} for more information on this field.
	 */
	public void setFinalCondition(String finalCondition);

	/**
	 * Build one entry per interval reading and add it to the list on the input/output object.
	 */
	public static class Factory {

		/**
		 * Returns a new instance of SubtractiveIntervalListData.
		 */
		public static SubtractiveIntervalListData newInstance() {
			// Every field of a new entry is null. The caller must set sequence, because nothing
			// here assigns or checks it, yet the list is expected to be ordered by it.
			return (SubtractiveIntervalListData) SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData.class);
		}
	}

}
