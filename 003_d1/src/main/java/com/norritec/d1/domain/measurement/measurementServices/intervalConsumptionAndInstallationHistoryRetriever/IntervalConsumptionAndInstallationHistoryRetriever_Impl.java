package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentFilter;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Retrieves interval consumption for one measuring component, together with its installation
 * history and UOM/TOU/SQI triplet. Returns null when the component is filtered out.
 */
public class IntervalConsumptionAndInstallationHistoryRetriever_Impl extends
        GenericBusinessComponent implements IntervalConsumptionAndInstallationHistoryRetriever {
    /**
     * Selects the component's raw SQL retrieval instead of the standard one. Only the
     * three-argument overload sets it.
     */
    private Bool isRawSql = Bool.FALSE;

    /**
     * Retrieve the interval consumption as well as MC Installation history
     * 
     * @return IntervalConsumptionAndInstallationHistoryRetrieverOutputData
     * @param mc
     *            - a MeasuringComponent (must be an Interval MC)
     * @param icaihInputData -
     *            IntervalConsumptionAndInstallationHistoryRetrieverInputData
     */
    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
            MeasuringComponent mc, IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInputData) {

        IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutputData = IntervalConsumptionAndInstallationHistoryRetrieverOutputData.Factory
                .newInstance();

        // Check for Interval MC
        if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
            // The component's type must be interval.
            addError(MessageRepository.measuringComponentMustBeInterval());
        }

        // Check the MC filtering rules
        MeasuringComponentFilter mcFilter = MeasuringComponentFilter.Factory
                .newInstance();

        // A null result means the component is excluded, which differs from an output with an
        // empty consumption list. The SPI test below also returns null when it fails. A null, zero
        // or negative filter SPI disables that test. Otherwise the type's seconds per interval
        // must equal the filter exactly, so a 900-second filter drops a 3600-second component.
        if (mcFilter.isMeasuringComponentIncludedInConsumptionList(mc,
                icaihInputData.getMCFilterMeasuringComponentType(),
                icaihInputData.getMCFilterUomTouSqi()).isFalse()) {
            // The measuring component is not included in the list
            return null;
        }

        // Test for SPI Filter
        if (notNull(icaihInputData.getMCFilterSPI())
                && icaihInputData.getMCFilterSPI()
                        .isLongerThan(TimeInterval.ZERO)
                && !(icaihInputData.getMCFilterSPI().equals(mc
                        .getMeasuringComponentType().getSecondsPerInterval()))) {
            // The measuring component is not included in the list
            return null;
        }

        DateTime startDateTime = icaihInputData
                .getConsumptionRetrieverInputData().getStartDateTime();
        DateTime endDateTime = icaihInputData
                .getConsumptionRetrieverInputData().getEndDateTime();

        // A missing suppress flag counts as false, so history is output unless the flag is
        // explicitly true.
        if (isNull(icaihInputData.getSuppressInstallationHistoryOutput())
                || icaihInputData.getSuppressInstallationHistoryOutput()
                        .isFalse()) {
            // output the measuring component installation history
            icaihOutputData.setMeasuringComponentInstallationList(retrieveMCInstallationHistory(
                    mc, startDateTime, endDateTime));
        }

        // Output an UoM/TOU/SQI triplet.
        // For this, try to work out the value type...
        MeasuringComponentTypeValueIdentifier mcTypeValueId = null;

        // First, check for value type.
        if (notNull(icaihInputData.getConsumptionRetrieverInputData()
                .getValueIdentifierType()))
            mcTypeValueId = new MeasuringComponentTypeValueIdentifier_Id(mc
                    .getMeasuringComponentType(), icaihInputData
                    .getConsumptionRetrieverInputData()
                    .getValueIdentifierType()).getEntity();

        // ...else for MVI UOM/TOU/SQI
        if (isNull(mcTypeValueId)) {
            // Reached when no value identifier type was given, or when none exists for that type
            // on this component type.
            UomTouSqiData mviUomTouSqi = icaihInputData
                    .getConsumptionRetrieverInputData()
                    .getMeasurementValueIdentifierUomTouSqi();
            // If there is no MVI triplet, or all three parts are null, the component type's
            // MEASUREMENT identifier is used. If any one part is set, all three are passed to
            // determineValueIdentifier, nulls included.
            mcTypeValueId = determineMCTypeValueID(mc, mviUomTouSqi);

            if (isNull(mcTypeValueId)) {
                // none of the search options found a MCTypeValueID
                addError(MessageRepository.mcTypeValueIdCannotBeDetermined());
            }
        }

        // The triplet is output only when an identifier was found.
        if (mcTypeValueId != null) {
            UomTouSqiData outputUomTouSqi = UomTouSqiData.Factory
                    .newInstance();
            outputUomTouSqi.setUOM(mcTypeValueId.fetchUnitOfMeasure());
            outputUomTouSqi.setTOU(mcTypeValueId.fetchTimeOfUse());
            outputUomTouSqi.setSQI(mcTypeValueId.fetchServiceQuantityIdentifier());
            icaihOutputData.setUomTouSqi(outputUomTouSqi);
        }

        // output the MC SPI
        icaihOutputData.setSecondsPerInterval(mc.getMeasuringComponentType()
                .getSecondsPerInterval());

        // Retrieve all of the interval consumption
        List<IntervalConsumptionData> consumptionList = null;

        // The flag only switches the retrieval method; both methods take the same input data.
        if (isRawSql.isTrue())
            consumptionList = mc
                    .retrieveIntervalConsumptionRawSql(icaihInputData
                            .getConsumptionRetrieverInputData());
        else
            consumptionList = mc.retrieveIntervalConsumption(icaihInputData
                    .getConsumptionRetrieverInputData());

        // The list is passed on as the component returned it.
        icaihOutputData.setIntervalConsumptionList(consumptionList);
        // Set the starting datetime
        icaihOutputData.setStartDateTime(startDateTime);
        // The start returned is the requested start from the input.
        return icaihOutputData;
    }

    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
            MeasuringComponent mc,
            IntervalConsumptionAndInstallationHistoryRetrieverInputData inp,
            Bool bRawSql) {
        // The flag is stored on the instance before delegating.
        this.isRawSql = bRawSql;
        return retrieveIntervalConsumption(mc, inp);
    }

    /**
     * Retrieve the measuring component installation history
     * 
     * @param measuringComponent -
     *            a MeasuringComponent
     * @param startDateTime -
     *            start of the period
     * @param endDateTime -
     *            end of the period
     * @return List<MeasuringComponentInstallationData>
     */
    private List<MeasuringComponentInstallationData> retrieveMCInstallationHistory(
            MeasuringComponent measuringComponent, DateTime startDateTime,
            DateTime endDateTime) {

        // First retrieve the installation event history from the measuring component
        List<InstallEvent> installEventList = measuringComponent
                .getInstallationHistory(startDateTime, endDateTime, 1);

        // No history yields null rather than an empty list. An empty history yields an empty list.
        if (isNull(installEventList)) {
            return null;
        }

        List<MeasuringComponentInstallationData> mcInstallationList = new ArrayList<MeasuringComponentInstallationData>();
        // Now, build the output list
        Iterator iter = installEventList.iterator();
        while (iter.hasNext()) {
            // The raw iterator needs this cast, so every element must be an InstallEvent.
            InstallEvent ie = (InstallEvent) iter.next();
            MeasuringComponentInstallationData mcInstallData = MeasuringComponentInstallationData.Factory
                    .newInstance();
            // Each entry holds the component and the event, plus the event's install and removal
            // times as read here.
            mcInstallData.setMeasuringComponent(measuringComponent);
            mcInstallData.setInstallEvent(ie);
            mcInstallData.setInstallDateTime(ie.getInstallDateTime());
            mcInstallData.setRemovalDateTime(ie.getRemovalDateTime());
            mcInstallationList.add(mcInstallData);
        }

        return mcInstallationList;
    }

    /**
     * Determines the measuring component type value identifier.
     * 
     * @param measuringComponent -
     *            the measuring component
     * @param mviUomTouSqi -
     *            the MVI UomTouSqi if one is supplied
     * @return MeasuringComponentTypeValueIdentifier
     */
    private MeasuringComponentTypeValueIdentifier determineMCTypeValueID(
            MeasuringComponent measuringComponent, UomTouSqiData mviUomTouSqi) {
        // Now for MVI UOM/TOU/SQI   

        if (isNull(mviUomTouSqi)
                || (isNull(mviUomTouSqi.getUOM())
                        && isNull(mviUomTouSqi.getTOU()) && isNull(mviUomTouSqi
                        .getSQI())))

        {
            // if no mvi UOM/TOU/SQI is given, retrieve the MC Type Value Id of MEASUREMENT type
            return new MeasuringComponentTypeValueIdentifier_Id(
                    measuringComponent.getMeasuringComponentType(),
                    ValueIdentifierTypeLookup.constants.MEASUREMENT)
                    .getEntity();
        } else {
            // if one of the UOM/TOU/SQI's is set, use all three to find the Value Identifier
            return measuringComponent.getMeasuringComponentType()
                    .determineValueIdentifier(mviUomTouSqi.getUOM(),
                            mviUomTouSqi.getTOU(), mviUomTouSqi.getSQI());
        }

    }
}
