/*
 * Declares a holder with one getter and setter pair for each of these values: a measuring
 * component and data source, a start interval with date-time, reading and condition, and an end
 * interval that also carries a quantity and a final condition. It also covers a condition for
 * missing values, an initiating and a generated schema instance, and a message category, number
 * and parameter list. The interface sets no order or dependency among them. A nested factory
 * obtains the implementation from the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;
import java.util.List;

public interface GenerateSubtractiveIntervalReconciliationImdData extends BusinessComponent {
	
	public MeasuringComponent getMeasuringComponent();
	public void setMeasuringComponent(MeasuringComponent measuringComponent);
	
	public DataSrcLookup getDataSource();
	public void setDataSource(DataSrcLookup dataSource);
	
	public DateTime getStartIntervalDateTime();
	public void setStartIntervalDateTime(DateTime startIntervalDateTime);
	
	/**
	 * Readings and the end quantity use the ICU BigDecimal, while the message number uses
	 * java.math.BigInteger, so arithmetic across them needs explicit conversion.
	 */
	public BigDecimal getStartIntervalReading();
	public void setStartIntervalReading(BigDecimal startIntervalReading);
	
	public String getStartIntervalReadingCondition();
	public void setStartIntervalReadingCondition(String startIntervalReadingCondition);
	
	public DateTime getEndIntervalDateTime();
	public void setEndIntervalDateTime(DateTime endIntervalDateTime);
	
	public BigDecimal getEndIntervalReading();
	public void setEndIntervalReading(BigDecimal endIntervalReading);
	
	public String getEndIntervalReadingCondition();
	public void setEndIntervalReadingCondition(String endIntervalReadingCondition);
	
	/**
	 * Only the end side carries a quantity and a final condition; the start side has just a
	 * reading and a condition.
	 */
	public BigDecimal getEndIntervalQuantity();
	public void setEndIntervalQuantity(BigDecimal endIntervalQuantity);
	
	public String getEndIntervalFinalCondition();
	public void setEndIntervalFinalCondition(String endIntervalFinalCondition);
	
	public String getMeasurementConditionForMissing();
	public void setMeasurementConditionForMissing(String measurementConditionForMissing);
	
	/**
	 * The initiating and the generated schema instances are separate properties, and setting one
	 * does not affect the other.
	 */
	public SchemaInstance getInitiatingImdBoData();
	public void setInitiatingImdBoData(SchemaInstance initiatingImdBoData);
	
	public SchemaInstance getGeneratedImdBoData();
	public void setGeneratedImdBoData(SchemaInstance generatedImdBoData);
	
	public MessageCategory getMessageCategory();
	public void setMessageCategory(MessageCategory messageCategory);
	
	public BigInteger getMessageNumber();
	public void setMessageNumber(BigInteger messageNumber);
	
	public List<MdmMessageParameterData> getMessageParameters();
	public void setMessageParameters(List<MdmMessageParameterData> messageParameters);

	public static class Factory {
		public static GenerateSubtractiveIntervalReconciliationImdData newInstance() {
			// Casts the session's component for this interface, so a registration of a different
			// type fails here with a ClassCastException.
			return (GenerateSubtractiveIntervalReconciliationImdData) SessionHolder.getSession().getBusinessComponent(GenerateSubtractiveIntervalReconciliationImdData.class);
		}
	}
}
