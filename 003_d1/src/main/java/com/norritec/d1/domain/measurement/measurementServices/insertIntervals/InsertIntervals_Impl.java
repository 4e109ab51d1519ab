/*
 * Builds a padded series of interval consumptions for a measurement. It resolves the unit of
 * measure and seconds per interval from whichever identification source is present and rounds the
 * start up onto the interval grid. It then works out how many new intervals to add, either from an
 * explicit count or from a boundary date/time. The new intervals share the total quantity evenly
 * and carry the default condition, and they go before or after the supplied consumptions depending
 * on the placement flag. The resolved UOM and SPI are kept in instance fields set during
 * validation and read by every later step, so validateInput must run before anything else.
 */
package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InsertIntervals_Impl extends GenericBusinessComponent implements InsertIntervals {
    public static final Logger logger = LoggerFactory.getLogger(InsertIntervals.class);

    /**
     * Set by determineSourceUomAndSpi during validation and copied unchanged into the output by
     * createOutput.
     */
    private UnitOfMeasureD1 sourceUom;
    /**
     * Interval length used for rounding, date derivation and the output; validateInput reports an
     * error when it is zero.
     */
    private TimeInterval sourceSpi;

    /**
     * Validates the input and resolves UOM/SPI, rounds the start, then chooses a mode. A non-null,
     * non-zero interval count takes precedence over a boundary date/time. A count of zero is
     * treated as absent, so the boundary is used instead. Returns null when neither is given.
     */
    @Override
    public InsertIntervalsOutputData insertIntervals(InsertIntervalsInputData inputData) {

        // Must come first because it fills sourceSpi, which the rounding on the next line reads.
        validateInput(inputData);

        DateTime adjustedStartDateTime = adjustStartDateTime(inputData.getStartDateTime(), sourceSpi);

        if (!isNull(inputData.getNumberOfIntervals()) && !(BigInteger.ZERO.equals(inputData.getNumberOfIntervals()))) {
            return insertIntervalsUsingNumberOfIntervals(inputData, adjustedStartDateTime);
        } else if (!isNull(inputData.getBoundaryDateTime())) {
            return insertIntervalsUsingDateTime(inputData, adjustedStartDateTime);
        }
        return null;
    }

    /**
     * Reports problems through addError instead of returning a result. The UOM/SPI must resolve to
     * a UOM with a non-zero SPI, a start is required, and either a boundary or a non-zero count
     * must be present. The placement flag must be present and must be a valid lookup value.
     */
    private void validateInput(InsertIntervalsInputData inputData) {
        determineSourceUomAndSpi(inputData.getUomSpiIdentifiationData());
        if (isNull(sourceUom) || (sourceSpi.getAsSeconds() == 0)) {
            addError(MessageRepository.uomSpiCannotBeDetermined());
        }
        if (isNull(inputData.getStartDateTime())) {
            addError(StandardMessages.fieldMissing("START_DTTM"));
        }
        if (isNull(inputData.getBoundaryDateTime()) && (isNull(inputData.getNumberOfIntervals()) || BigInteger.ZERO.equals(inputData.getNumberOfIntervals()))) {
            addError(MessageRepository.insertionBoundaryInfoIsMissing());
        }
        if (isNull(inputData.getNewIntervalPlacement())) {
            addError(StandardMessages.fieldMissing("NEW_INTERVAL_PLACEMENT_FLG"));
        }
        if (!inputData.getNewIntervalPlacement().isValidLookupValue()) {
            addError(StandardMessages.fieldInvalid("NEW_INTERVAL_PLACEMENT_FLG"));
        }
    }

    /**
     * Takes the first usable source in priority order: an explicit UOM with a non-zero SPI, then a
     * measuring component type, then a measuring component, then the component referenced by the
     * initial measurement data. The last three take the UOM of the type's primary measurement
     * value identifier and the type's SPI. If the input is null or no branch matches, the fields
     * keep their current values.
     */
    private void determineSourceUomAndSpi (UomSpiIdentificationData uomSpiIdentificationData){

        if (isNull(uomSpiIdentificationData)){
            return;
        }
        // An explicit UOM is used only when its SPI is also non-zero; otherwise the lookup falls
        // through to the component-based sources.
        if (uomSpiIdentificationData.getUnitOfMeasure() != null && uomSpiIdentificationData.getSpi().getAsSeconds() != 0){
            sourceUom = uomSpiIdentificationData.getUnitOfMeasure();
            sourceSpi = uomSpiIdentificationData.getSpi();
        } else if (uomSpiIdentificationData.getMeasuringComponentType() != null){
            final MeasuringComponentType mcType = uomSpiIdentificationData.getMeasuringComponentType();
            sourceUom = uomSpiIdentificationData.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
            sourceSpi = mcType.getSecondsPerInterval();
        } else if (uomSpiIdentificationData.getMeasuringComponent() != null){
            final MeasuringComponentType mcType = uomSpiIdentificationData.getMeasuringComponent().getMeasuringComponentType();
            sourceUom = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
            sourceSpi = mcType.getSecondsPerInterval();
        } else if (uomSpiIdentificationData.getInitialMeasurementData() != null){
            // The initial measurement data holds only the component id, so its entity is fetched
            // and cast to MeasuringComponent to reach the type.
            final MeasuringComponentType mcType = ((MeasuringComponent) uomSpiIdentificationData.getInitialMeasurementData().getMeasuringComponentId().getEntity()).getMeasuringComponentType();
            sourceUom = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
            sourceSpi = mcType.getSecondsPerInterval();
        }

    }

    /**
     * Rounds the requested start up against the SPI with the shared period helper, so all later
     * interval arithmetic starts from an aligned point.
     */
    private DateTime adjustStartDateTime(DateTime startDateTime, TimeInterval spi) {
        IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
        return iph.roundDateTime(startDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_UP);
    }

    /**
     * Count mode. For beginning placement, the output start is derived from the rounded start, the
     * count and the SPI, and the new intervals precede the supplied consumptions. For end
     * placement, the start stays and the new intervals follow the supplied ones. Any other
     * placement value returns null.
     */
    private InsertIntervalsOutputData insertIntervalsUsingNumberOfIntervals(InsertIntervalsInputData inputData, DateTime startDateTime) {

        if (inputData.getNewIntervalPlacement().isBeginning()) {
            IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
            DateTime derivedStartDateTime = iph.deriveStartDateTime(startDateTime, inputData.getNumberOfIntervals(), sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
            return insertIntervalsAtBeginning(inputData, derivedStartDateTime, inputData.getNumberOfIntervals());
        } else if (inputData.getNewIntervalPlacement().isEnd()) {
            return insertIntervalsAtEnd(inputData, startDateTime, inputData.getNumberOfIntervals());
        } else {
            return null;
        }
    }

    /**
     * Boundary mode. The boundary is rounded up in the same way as the start, and the count comes
     * from the gap between the boundary and the existing data.
     */
    private InsertIntervalsOutputData insertIntervalsUsingDateTime(InsertIntervalsInputData inputData, DateTime startDateTime) {

        IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
        DateTime roundedBoundaryDateTime = iph.roundDateTime(inputData.getBoundaryDateTime(), sourceSpi, RoundingMethodD1Lookup.constants.ROUND_UP);

        if (inputData.getNewIntervalPlacement().isBeginning()) {
            // For beginning placement the boundary must not lie after the start. The intervals
            // between the boundary and the start become the new ones, and the output starts at the
            // boundary.
            if (roundedBoundaryDateTime.isAfter(startDateTime)) {
                addError(MessageRepository.boundaryDateTimeCannotBeAfterStartDateTime(roundedBoundaryDateTime, startDateTime));
            }
            BigInteger numberOfIntervals = iph.deriveNumberOfIntervals(roundedBoundaryDateTime, startDateTime, sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
            return insertIntervalsAtBeginning(inputData, roundedBoundaryDateTime, numberOfIntervals);
        } else if (inputData.getNewIntervalPlacement().isEnd()) {

            // With no supplied consumptions the existing data ends where it starts, so the whole
            // span from start to boundary is filled.
            DateTime endDateTime = startDateTime;

            if (notNull(inputData.getIntervalConsumptions()) && inputData.getIntervalConsumptions().size() > 0) {
                // The end of the supplied data is derived from the start plus one SPI per supplied
                // consumption, and the new intervals fill from there up to the boundary.
                endDateTime = iph.deriveEndDateTime(startDateTime, BigInteger.valueOf(inputData.getIntervalConsumptions().size()), sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
            }
            if (roundedBoundaryDateTime.isBefore(endDateTime)) {
                addError(MessageRepository.boundaryDateTimeCannotBeEarlierThanEndDateTime(roundedBoundaryDateTime, endDateTime));
            }
            BigInteger numberOfIntervals = iph.deriveNumberOfIntervals(endDateTime, roundedBoundaryDateTime, sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
            return insertIntervalsAtEnd(inputData, startDateTime, numberOfIntervals);
        } else {
            return null;
        }
    }

    /**
     * New intervals come first and the supplied ones after, matching a start taken from before the
     * supplied data.
     */
    private InsertIntervalsOutputData insertIntervalsAtBeginning(InsertIntervalsInputData inputData, DateTime startDateTime, BigInteger numberOfIntervals) {

        List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        consumptionList = insertNewIntervals(inputData, numberOfIntervals, consumptionList);
        consumptionList = addConsumptionListFromInput(inputData, consumptionList);
        return createOutput(startDateTime, consumptionList);
    }

    /**
     * Supplied consumptions come first and the new ones after, so the rounded original start stays
     * the output start.
     */
    private InsertIntervalsOutputData insertIntervalsAtEnd(InsertIntervalsInputData inputData, DateTime startDateTime, BigInteger numberOfIntervals) {

        List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        consumptionList = addConsumptionListFromInput(inputData, consumptionList);
        consumptionList = insertNewIntervals(inputData, numberOfIntervals, consumptionList);
        return createOutput(startDateTime, consumptionList);
    }


    /**
     * Splits the total quantity equally: each new interval gets the total divided by the count,
     * using the math context configured for MSRMT_VAL, then scaled for that field. For example, 10
     * over 4 intervals gives 2.5 each. Every new entry carries the default condition. A zero count
     * returns the list untouched, so no division by zero happens.
     */
    private List<ConsumptionAmountAndConditionData> insertNewIntervals (InsertIntervalsInputData inputData, BigInteger numberOfIntervals, List<ConsumptionAmountAndConditionData> consumptionList){
        if (BigInteger.ZERO.equals(numberOfIntervals)) {
            return consumptionList;
        }
        RoundingHelper rh = RoundingHelper.Factory.newInstance();
        String fieldName = "MSRMT_VAL";
        BigDecimal intervalQuantity = inputData.getTotalQuantity().divide(BigDecimal.valueOf(numberOfIntervals.intValue()), rh.getContext(fieldName));
        for (int i=0; i < numberOfIntervals.intValue(); i++){
            ConsumptionAmountAndConditionData consumption = ConsumptionAmountAndConditionData.Factory.newInstance();
            consumption.setConsumptionAmount(rh.scaleValue(fieldName, intervalQuantity));
            consumption.setCondition(inputData.getDefaultCondition());
            consumptionList.add(consumption);
        }
        return consumptionList;
    }

    private List<ConsumptionAmountAndConditionData> addConsumptionListFromInput(InsertIntervalsInputData inputData, List<ConsumptionAmountAndConditionData> consumptionList) {

        if (notNull(inputData.getIntervalConsumptions())) {

            Iterator<ConsumptionAmountAndConditionData> iter = inputData.getIntervalConsumptions().iterator();

            while (iter.hasNext()) {
                ConsumptionAmountAndConditionData consumption = iter.next();
                // Adds the same objects rather than copies, so later changes to the input entries
                // also show in the output.
                consumptionList.add(consumption);
            }
        }
        return consumptionList;
    }

    /**
     * Wraps the assembled list with the chosen start and the UOM and SPI held in the instance
     * fields.
     */
    private InsertIntervalsOutputData createOutput (DateTime startDateTime, List < ConsumptionAmountAndConditionData > consumptionList){

        InsertIntervalsOutputData outputData = InsertIntervalsOutputData.Factory.newInstance();
        outputData.setIntervalConsumptions(consumptionList);
        outputData.setStartDateTime(startDateTime);
        outputData.setSpi(sourceSpi);
        outputData.setUnitOfMeasure(sourceUom);

        return outputData;
    }
}
