/*
 * Implements the subtractive interval reconciliation holder as sixteen private fields. Each field
 * has a plain getter and setter that neither validates nor converts. Fields are null until set,
 * and the class keeps no invariant across them, such as start before end or a quantity that
 * matches the readings, so any such rule must be kept by the code that fills it. No toString is
 * declared here, so its string form is inherited.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;
import java.util.List;

/**
 * Extends GenericBusinessComponent and implements every accessor of the interface with direct
 * field access.
 */
public class GenerateSubtractiveIntervalReconciliationImdData_Impl  extends GenericBusinessComponent implements GenerateSubtractiveIntervalReconciliationImdData{

	private MeasuringComponent measuringComponent;
	/**
	 * The data source lookup, held as given and null until set.
	 */
	private DataSrcLookup dataSource;
	/**
	 * The start values are a date-time, a reading and a condition; nothing here requires them to
	 * be set together.
	 */
	private DateTime startIntervalDateTime;
	private BigDecimal startIntervalReading;
	private String startIntervalReadingCondition;
	private DateTime endIntervalDateTime;
	/**
	 * ICU BigDecimal readings are stored as passed, with no scale or rounding applied.
	 */
	private BigDecimal endIntervalReading;
	private String endIntervalReadingCondition;
	/**
	 * The quantity is stored separately from the readings and is not derived from them. With a
	 * start reading of 100 and an end reading of 130, getEndIntervalQuantity still returns null
	 * until setEndIntervalQuantity is called.
	 */
	private BigDecimal endIntervalQuantity;
	private String endIntervalFinalCondition;
	private String measurementConditionForMissing;
	/**
	 * The initiating and generated schema instances are separate references; setting one leaves
	 * the other untouched.
	 */
	private SchemaInstance initiatingImdBoData;
	private SchemaInstance generatedImdBoData;
	/**
	 * Message category, number and parameters are independent fields, and nothing checks that they
	 * are set together or agree.
	 */
	private MessageCategory messageCategory;
	/**
	 * A java.math.BigInteger, unlike the ICU decimals above.
	 */
	private BigInteger messageNumber;
	private List<MdmMessageParameterData> messageParameters;

	@Override
	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public DataSrcLookup getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSrcLookup dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public DateTime getStartIntervalDateTime() {
		return startIntervalDateTime;
	}

	@Override
	public void setStartIntervalDateTime(DateTime startIntervalDateTime) {
		this.startIntervalDateTime = startIntervalDateTime;
	}

	@Override
	public BigDecimal getStartIntervalReading() {
		return startIntervalReading;
	}

	@Override
	public void setStartIntervalReading(BigDecimal startIntervalReading) {
		this.startIntervalReading = startIntervalReading;
	}

	@Override
	public String getStartIntervalReadingCondition() {
		return startIntervalReadingCondition;
	}

	@Override
	public void setStartIntervalReadingCondition(String startIntervalReadingCondition) {
		this.startIntervalReadingCondition = startIntervalReadingCondition;
	}

	@Override
	public DateTime getEndIntervalDateTime() {
		return endIntervalDateTime;
	}

	@Override
	public void setEndIntervalDateTime(DateTime endIntervalDateTime) {
		this.endIntervalDateTime = endIntervalDateTime;
	}

	@Override
	public BigDecimal getEndIntervalReading() {
		return endIntervalReading;
	}

	@Override
	public void setEndIntervalReading(BigDecimal endIntervalReading) {
		this.endIntervalReading = endIntervalReading;
	}

	@Override
	public String getEndIntervalReadingCondition() {
		return endIntervalReadingCondition;
	}

	@Override
	public void setEndIntervalReadingCondition(String endIntervalReadingCondition) {
		this.endIntervalReadingCondition = endIntervalReadingCondition;
	}

	@Override
	public BigDecimal getEndIntervalQuantity() {
		return endIntervalQuantity;
	}

	@Override
	public void setEndIntervalQuantity(BigDecimal endIntervalQuantity) {
		this.endIntervalQuantity = endIntervalQuantity;
	}

	@Override
	public String getEndIntervalFinalCondition() {
		return endIntervalFinalCondition;
	}

	@Override
	public void setEndIntervalFinalCondition(String endIntervalFinalCondition) {
		this.endIntervalFinalCondition = endIntervalFinalCondition;
	}

	@Override
	public String getMeasurementConditionForMissing() {
		return measurementConditionForMissing;
	}

	@Override
	public void setMeasurementConditionForMissing(String measurementConditionForMissing) {
		this.measurementConditionForMissing = measurementConditionForMissing;
	}

	@Override
	public SchemaInstance getInitiatingImdBoData() {
		return initiatingImdBoData;
	}

	@Override
	public void setInitiatingImdBoData(SchemaInstance initiatingImdBoData) {
		this.initiatingImdBoData = initiatingImdBoData;
	}

	@Override
	public SchemaInstance getGeneratedImdBoData() {
		return generatedImdBoData;
	}

	@Override
	public void setGeneratedImdBoData(SchemaInstance generatedImdBoData) {
		this.generatedImdBoData = generatedImdBoData;
	}

	@Override
	public MessageCategory getMessageCategory() {
		return messageCategory;
	}

	@Override
	public void setMessageCategory(MessageCategory messageCategory) {
		this.messageCategory = messageCategory;
	}

	@Override
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	@Override
	public void setMessageNumber(BigInteger messageNumber) {
		this.messageNumber = messageNumber;
	}

	@Override
	public List<MdmMessageParameterData> getMessageParameters() {
		// Returns the stored list itself, so callers can modify it in place.
		return messageParameters;
	}

	@Override
	public void setMessageParameters(List<MdmMessageParameterData> messageParameters) {
		// Stores the caller's list itself, not a copy, so later additions or removals through
		// either reference show up in the other. A null list is stored as null.
		this.messageParameters = messageParameters;
	}
	
}
