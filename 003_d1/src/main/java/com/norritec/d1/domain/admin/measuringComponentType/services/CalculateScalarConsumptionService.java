/*
 * Calculates consumption between a start and an end scalar read, returning the consumption, the
 * two reads and a threshold flag in a new element. read is the entry point. It copies the page
 * header's optional values into a fresh input data object, both through setInputParameters and
 * through its own checks, and puts the reads and any given consumption into a fresh input/output
 * object through setInputOutputParameters. It then runs the CalculateScalarConsumption routine and
 * builds the reply with populateOutputParameters. The fields pass state between these steps within
 * one call, so the helpers rely on read having created the data objects first.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;

/**
 * Service that calculates the consumption between a start and an end scalar read.
 */
public class CalculateScalarConsumptionService extends CalculateScalarConsumptionService_Gen {
	/**
	 * Set from the routine's return value in read and written out as CONS_EXCD_THR_SW, so it must
	 * be assigned before populateOutputParameters runs.
	 */
	private Bool hasConsumptionExceededThreshold = null;
	private CalculateScalarConsumption calculateScalarConsumption = null;
	private CalculateScalarConsumptionInputData calculateScalarConsumptionInputData = null;
	private CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData = null;
	/**
	 * Holds the reply element, which populateOutputParameters replaces with a new element on each
	 * call.
	 */
	private DataElement element = null;

	
	/**
	 * Constructor.
	 */
	public CalculateScalarConsumptionService() {
		super();
	}

	protected DataElement read(PageHeader dataElement)
		throws ApplicationError {
		// The input data object must exist before setInputParameters writes into it. It is
		// recreated on every call, so earlier requests leave nothing behind.
		calculateScalarConsumptionInputData = CalculateScalarConsumptionInputData.Factory
		.newInstance();
		setInputParameters(dataElement);
		
		// Set the measurement component multiplier
		if (notNull(dataElement.get(STRUCTURE.HEADER.MEASR_COMP_MULTIPLIER)))
			calculateScalarConsumptionInputData
					.setMeasuringComponentMultiplier(dataElement.get(STRUCTURE.HEADER.MEASR_COMP_MULTIPLIER));
		// Set the installation constant
		if (notNull(dataElement.get(STRUCTURE.HEADER.INSTALLATION_CONST)))
			calculateScalarConsumptionInputData
					.setInstallationConstant(dataElement.get(STRUCTURE.HEADER.INSTALLATION_CONST));
		// Set the rollover threshold factor
		if (notNull(dataElement.get(STRUCTURE.HEADER.ROLLOVER_THRESHOLD)))
			calculateScalarConsumptionInputData
					.setRolloverThresholdFactor(dataElement.get(STRUCTURE.HEADER.ROLLOVER_THRESHOLD));
		// Set the reference date
		if (notNull(dataElement.get(STRUCTURE.HEADER.DATETIME)))
			calculateScalarConsumptionInputData
					.setReferenceDate(dataElement.get(STRUCTURE.HEADER.DATETIME));
		// The input/output object is built after the inputs. It carries the start read, end read
		// and any given consumption into the routine, and the reply is read from it afterwards.
		calculateScalarConsumptionInputOutputData = CalculateScalarConsumptionInputOutputData.Factory
				.newInstance();
		setInputOutputParameters(dataElement);
		
		//call the routine to perform the calculation
		calculateScalarConsumption = CalculateScalarConsumption.Factory.newInstance();
		// The routine works on both data objects. Its Bool result is kept for the threshold flag,
		// while consumption and reads are taken from the input/output object only after this call.
		hasConsumptionExceededThreshold = calculateScalarConsumption.calculateConsumption(
				calculateScalarConsumptionInputData,calculateScalarConsumptionInputOutputData);

		//build the output data element to send to caller
		element = populateOutputParameters();

		// The element returned is the new reply, not the header that was passed in.
		return element;
		
	}
	/**
	 * Method to set the input parameters.
	 *
	 * @param dataElement
	 */
	private void setInputParameters(PageHeader dataElement) {
		// Set the calc mode flag
		if (notNull(dataElement.get(STRUCTURE.HEADER.CALC_MODE_FLG)))
			calculateScalarConsumptionInputData
					.setCalculationModeFlag((CalculationModeLookup) dataElement.get(STRUCTURE.HEADER.CALC_MODE_FLG));
		// Set the measurement component
		String measuringComponentId = dataElement.get(STRUCTURE.HEADER.MEASR_COMP_ID);
		// A blank or null ID leaves the measuring component unset; otherwise the trimmed ID is
		// resolved to its entity.
		if (!isBlankOrNull(measuringComponentId))
			calculateScalarConsumptionInputData
					.setMeasuringComponent((MeasuringComponent) new MeasuringComponent_Id(
							measuringComponentId.trim()).getEntity());
		
		// Set the consumptive subtractive flag
		ConsumptiveSubtractiveLookup consumptiveSubtractiveFlag = (ConsumptiveSubtractiveLookup) dataElement.get(
				STRUCTURE.HEADER.CONSUMPTIVE_SUBTRACTIVE_FLG);
		// The flag is applied only if both the lookup and its trimmed value are present, so a
		// lookup whose trimmed value is null is ignored.
		if (notNull(consumptiveSubtractiveFlag) && notNull(consumptiveSubtractiveFlag.trimmedValue()))
			calculateScalarConsumptionInputData
					.setConsumptionType(consumptiveSubtractiveFlag);
		
		// Set the number of dials
		if (notNull(dataElement.get(STRUCTURE.HEADER.NUM_OF_DIALS)))
			calculateScalarConsumptionInputData
					.setNumberOfDials(dataElement.get(STRUCTURE.HEADER.NUM_OF_DIALS));

	}

	/**
	 * Method to set the input output parameters.
	 *
	 * @param dataElement
	 */
	private void setInputOutputParameters(PageHeader dataElement) {
		// Set the Start Read
		if (notNull(dataElement.get(STRUCTURE.HEADER.START_READ)))
			calculateScalarConsumptionInputOutputData
					.setStartRead(dataElement.get(STRUCTURE.HEADER.START_READ));
		// Set the End Read
		if (notNull(dataElement.get(STRUCTURE.HEADER.END_READ)))
			calculateScalarConsumptionInputOutputData
					.setEndRead(dataElement.get(STRUCTURE.HEADER.END_READ));
		// Set the Consumption
		if (notNull(dataElement.get(STRUCTURE.HEADER.CONSUMPTION_AMT)))
			calculateScalarConsumptionInputOutputData
					.setConsumption(dataElement.get(STRUCTURE.HEADER.CONSUMPTION_AMT));

	}

	/**
	 * Method to set the output parameters.
	 */
	private DataElement populateOutputParameters() {
		// The reply is a new element rather than the request header, and it holds only the four
		// output fields.
		element = new DataElement();
		// If the input/output object were null, the element would be returned with no fields set.
		if (notNull(calculateScalarConsumptionInputOutputData)) {
			element.put(STRUCTURE.CONSUMPTION_AMT,
					calculateScalarConsumptionInputOutputData.getConsumption());
			element.put(STRUCTURE.CONS_EXCD_THR_SW,
					hasConsumptionExceededThreshold);
			element.put(STRUCTURE.START_READ,
					calculateScalarConsumptionInputOutputData.getStartRead());
			element.put(STRUCTURE.END_READ,
					calculateScalarConsumptionInputOutputData.getEndRead());

		}
		return element;
	}

}
