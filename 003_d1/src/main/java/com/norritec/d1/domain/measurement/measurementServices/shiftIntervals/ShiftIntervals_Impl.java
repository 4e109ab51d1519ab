/*
 * Shifts a list of interval consumptions to a new start date/time. First it works out the source
 * unit of measure (UOM) and seconds per interval (SPI), either from explicit values, from a
 * measuring component type, or from a measuring component. validateInput does this resolution and
 * records any errors. If a target UOM and a nonzero target SPI are given and either differs from
 * the source, the target UOM's axis conversion builds the output. Otherwise the input consumptions
 * are returned with the start rounded to the source SPI. The private methods share their working
 * values through instance fields, so they rely on the call order set by shiftIntervals.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

/**
 * Keeps per-call state in fields, so one instance serves one call at a time. sourceUom and
 * sourceSpi are cleared when a call starts.
 */
public class ShiftIntervals_Impl extends GenericBusinessComponent implements ShiftIntervals {

	/**
	 * Filled by determineSourceUomAndSpi. Used both by the comparison in
	 * shouldPerformAxisConversion and by the output of the non-conversion branch.
	 */
	private UnitOfMeasureD1 sourceUom = null;
	private TimeInterval sourceSpi = null;
	private UnitOfMeasureD1 targetUom = null;
	private TimeInterval targetSpi = null;
	/**
	 * Set only by invokeAxisConversionExecuter. populateOuputFromAxisConversion copies nothing
	 * when it is null.
	 */
	private AxisConversionOutputData axisConversionOutputData = null;
	private ShiftIntervalsOutputData shiftIntervalsOutputData = null;
	private IntervalPeriodHelper intervalPeriodHelper = null;
	private DateTime newStartDateTime = null;
	private ShiftIntervalsInputData shiftIntervalsInputData = null;
	/**
	 * The measuring component type that last supplied the source UOM and SPI, set by processMCType
	 * or processMCId.
	 */
	private MeasuringComponentType mcType = null;
	/**
	 * These two flags record which fallback resolved the source. determineSourceUomAndSpi resets
	 * both to FALSE before it starts.
	 */
	private Bool isMcTypeSpecified = Bool.FALSE;
	private Bool isMcIdSpecified = Bool.FALSE;

	/*
	 * Shift a consumption list to a new start date/time, converting its axis
	 * when the target UOM or SPI differ from the source
	 */

	@Override
	public ShiftIntervalsOutputData shiftIntervals(ShiftIntervalsInputData shiftIntervalsInputData_) {

		// With null input nothing is computed, and the method returns whatever
		// shiftIntervalsOutputData already holds: null if no earlier call set it.
		if (notNull(shiftIntervalsInputData_)) {
			shiftIntervalsInputData = shiftIntervalsInputData_;
			// Must run before the branch below, because it fills sourceUom and sourceSpi, which
			// the branch compares and copies.
			validateInput();
			targetUom = shiftIntervalsInputData.getTargetUom();
			targetSpi = shiftIntervalsInputData.getTargetSpi();
			shiftIntervalsOutputData = ShiftIntervalsOutputData.Factory.newInstance();

			// Example: a source UOM with a 900-second SPI and the same UOM with a 3600-second
			// target SPI differ in SPI, so conversion runs. Equal UOM and SPI, or a missing or
			// zero target SPI, take the else branch.
			if (shouldPerformAxisConversion()) {
				invokeAxisConversionExecuter();
				populateOuputFromAxisConversion();
			}
			else {
				intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
				// Only the start moves. It is rounded with ROUND_UP against the source SPI, while
				// the consumptions, UOM and SPI pass through unchanged.
				newStartDateTime = intervalPeriodHelper.roundDateTime(shiftIntervalsInputData.getNewStartDateTime(),
						sourceSpi, RoundingMethodD1Lookup.constants.ROUND_UP);

				shiftIntervalsOutputData.setIntervalConsumptions(shiftIntervalsInputData.getIntervalConsumptions());
				shiftIntervalsOutputData.setStartDateTime(newStartDateTime);
				shiftIntervalsOutputData.setUnitOfMeasure(sourceUom);
				shiftIntervalsOutputData.setSecondsPerInterval(sourceSpi);
			}

		}

		return shiftIntervalsOutputData;
	}

	private void populateOuputFromAxisConversion() {
		// If the conversion returned null, the freshly created output stays unpopulated.
		if (notNull(axisConversionOutputData)) {
			shiftIntervalsOutputData.setIntervalConsumptions(axisConversionOutputData.getConsumptionList());
			// SPI is only set when axis conversion returns one
			if (notNull(axisConversionOutputData.getSpi())) {
				shiftIntervalsOutputData.setSecondsPerInterval(axisConversionOutputData.getSpi());
			}
			// The start and UOM come from the conversion result, not from the request.
			shiftIntervalsOutputData.setStartDateTime(axisConversionOutputData.getStartDateTime());
			shiftIntervalsOutputData.setUnitOfMeasure(axisConversionOutputData.getUom());
		}
	}

	private void invokeAxisConversionExecuter() {
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceUom(sourceUom);
		axisConversionInputData.setSourceSpi(sourceSpi);
		axisConversionInputData.setTargetUom(targetUom);
		axisConversionInputData.setTargetSpi(targetSpi);
		axisConversionInputData.setStartDateTime(shiftIntervalsInputData.getNewStartDateTime());
		axisConversionInputData.setConsumptionList(shiftIntervalsInputData.getIntervalConsumptions());
		// The conversion is invoked on the target UOM. It receives the unrounded requested start
		// and the original consumption list.
		axisConversionOutputData = targetUom.invokeAxisConversion(axisConversionInputData);
	}

	private Boolean shouldPerformAxisConversion() {
		// When sourceUom is null, a present target UOM never equals it, so conversion is chosen.
		if (notNull(targetUom) && notNull(targetSpi) && !targetSpi.equals(TimeInterval.ZERO)) {
			if (!targetUom.equals(sourceUom) || !targetSpi.equals(sourceSpi)) {
				return true;
			}
		}
		return false;
	}

	private void validateInput() {
		// determine source uom and source spi
		determineSourceUomAndSpi(shiftIntervalsInputData.getUomSpiIdentificationData());
		// Covers resolution that found no UOM or produced a zero SPI.
		if (isNull(sourceUom) || sourceSpi.equals(TimeInterval.ZERO)) {
			addError(MessageRepository.uomSpiCannotBeDetermined());
		}
		if (isNull(shiftIntervalsInputData.getStartDateTime())) {
			addError(MessageRepository.startDateTimeMustBeSpecified());
		}
		if (isNull(shiftIntervalsInputData.getNewStartDateTime())) {
			addError(MessageRepository.newStartDateTimeMustBeSpecified());
		}
		// A null list and an empty list are reported with the same error.
		if (isNull(shiftIntervalsInputData.getIntervalConsumptions())
				|| shiftIntervalsInputData.getIntervalConsumptions().isEmpty()) {
			addError(MessageRepository.consumptionListMustHaveOneRow());
		}
	}

	private void determineSourceUomAndSpi(UomSpiIdentificationData uomSpiIdentificationData) {

		// Reset first so that a source resolved by an earlier call cannot carry into this one.
		sourceUom = null;
		sourceSpi = null;
		isMcTypeSpecified = Bool.FALSE;
		isMcIdSpecified = Bool.FALSE;

		if (isNull(uomSpiIdentificationData)) {
			return;
		}

		// An explicit UOM with a nonzero SPI takes precedence and skips both measuring-component
		// lookups.
		if (notNull(uomSpiIdentificationData.getUnitOfMeasure()) && notNull(uomSpiIdentificationData.getSpi())
				&& uomSpiIdentificationData.getSpi().compareTo(TimeInterval.ZERO) != 0) {
			sourceUom = uomSpiIdentificationData.getUnitOfMeasure();
			sourceSpi = uomSpiIdentificationData.getSpi();
			return;
		}

		// Check if MC type is present
		isMcTypeSpecified = processMCType(uomSpiIdentificationData);

		if (isMcTypeSpecified.isTrue()) {
			return;
		}

		// Check if MC is present
		isMcIdSpecified = processMCId(uomSpiIdentificationData);

		if (isMcIdSpecified.isTrue()) {
			return;
		}

	}

	private Bool processMCId(UomSpiIdentificationData uomSpiIdentificationData) {
		if (notNull(uomSpiIdentificationData.getMeasuringComponent())
				&& notNull(uomSpiIdentificationData.getMeasuringComponent().getMeasuringComponentType())) {
			mcType = uomSpiIdentificationData.getMeasuringComponent().getMeasuringComponentType();
			// The UOM is set only if the primary measurement value identifier and its UOM both
			// exist. The SPI is always taken from the type, so sourceSpi can be set while
			// sourceUom stays null, which validateInput then reports.
			if (notNull(mcType.determinePrimaryMeasurementValueIdentifier()) && notNull(
					mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure())) {
				sourceUom = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
			}
			sourceSpi = mcType.getSecondsPerInterval();
			isMcIdSpecified = Bool.TRUE;
		}
		return isMcIdSpecified;
	}

	private Bool processMCType(UomSpiIdentificationData uomSpiIdentificationData) {
		if (notNull(uomSpiIdentificationData.getMeasuringComponentType())) {
			// Same resolution as processMCId, but using the type supplied directly instead of one
			// reached through a measuring component.
			mcType = uomSpiIdentificationData.getMeasuringComponentType();
			if (notNull(mcType.determinePrimaryMeasurementValueIdentifier()) && notNull(
					mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure())) {
				sourceUom = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
			}
			sourceSpi = mcType.getSecondsPerInterval();
			isMcTypeSpecified = Bool.TRUE;
		}
		return isMcTypeSpecified;
	}

}
