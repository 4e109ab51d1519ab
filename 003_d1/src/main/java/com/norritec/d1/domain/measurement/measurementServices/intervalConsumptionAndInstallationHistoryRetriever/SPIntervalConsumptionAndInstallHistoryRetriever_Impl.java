/*
 * Collects interval consumption for a service point across every device installed there during a
 * requested window. It fetches the point's install events and takes each event's interval
 * measuring components. For each component it narrows the window to that event, queries
 * IntervalConsumptionAndInstallationHistoryRetriever, and merges the result into one output. The
 * raw-SQL choice is shared state held in the isRawSql field on the instance.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;

import java.util.Iterator;
import java.util.List;

public class SPIntervalConsumptionAndInstallHistoryRetriever_Impl extends GenericBusinessComponent implements
    SPIntervalConsumptionAndInstallHistoryRetriever {
    /**
     * This starts as FALSE and only the three-argument overload changes it. It is never reset, so
     * a later two-argument call on the same instance keeps the last mode.
     */
    private Bool isRawSql = Bool.FALSE;

    @Override
    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
        ServicePointD1 sp, IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInputData) {

        // The bounds are copied to locals first because the loop rewrites start and end on this
        // same input object, and clipping needs the original window.
        DateTime startDateTime = icaihInputData.getConsumptionRetrieverInputData().getStartDateTime();
        DateTime endDateTime = icaihInputData.getConsumptionRetrieverInputData().getEndDateTime();

        List<InstallEvent> ieList = sp.getInstallationHistory(startDateTime, endDateTime, 1);

        // When there are no install events the method returns null rather than an empty output, so
        // callers must check for null.
        if (isNull(ieList) || (notNull(ieList) && ieList.isEmpty())) {
            return null;
        }

        // The per-component input receives only the three MC filters and the shared consumption
        // input; no other fields of the caller's input are copied.
        IntervalConsumptionAndInstallationHistoryRetrieverInputData spicaihInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
            .newInstance();
        // This is the caller's own object, so after the call its start and end hold the last
        // component's window.
        ConsumptionRetrieverInputData spcrInput = icaihInputData.getConsumptionRetrieverInputData();

        spicaihInputData.setMCFilterMeasuringComponentType(icaihInputData.getMCFilterMeasuringComponentType());
        spicaihInputData.setMCFilterSPI(icaihInputData.getMCFilterSPI());
        spicaihInputData.setMCFilterUomTouSqi(icaihInputData.getMCFilterUomTouSqi());

        IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
            .newInstance();

        IntervalConsumptionAndInstallationHistoryRetrieverOutputData spicaihOutputData = IntervalConsumptionAndInstallationHistoryRetrieverOutputData.Factory
            .newInstance();

        Iterator iter = ieList.iterator();
        while (iter.hasNext()) {
            InstallEvent ie = (InstallEvent) iter.next();

            List<MeasuringComponent> mcList = ie.getDeviceConfiguration().retrieveMeasuringComponents(
                IntervalScalarLookup.constants.INTERVAL);

            // A null list is skipped, and an empty list runs the inner loop zero times.
            if (isNull(mcList)) {
                continue;
            }

            Iterator iter2 = mcList.iterator();
            while (iter2.hasNext()) {
                MeasuringComponent mc = (MeasuringComponent) iter2.next();

                // Limit the retrieval period to the span of this install event
                if (ie.getInstallDateTime().isBefore(startDateTime)) {
                    spcrInput.setStartDateTime(startDateTime);
                }
                else {
                    spcrInput.setStartDateTime(ie.getInstallDateTime());
                }
                if (isNull(ie.getRemovalDateTime())
                    || (notNull(endDateTime) && endDateTime.isBefore(ie.getRemovalDateTime()))) {
                    spcrInput.setEndDateTime(endDateTime);
                }
                else {
                    spcrInput.setEndDateTime(ie.getRemovalDateTime());
                }

                spicaihInputData.setConsumptionRetrieverInputData(spcrInput);

                if (isRawSql.isTrue()) {
                    mergeOutputSPIntervalConsumptionData(spicaihOutputData, intervalConsumptionRetriever
                        .retrieveIntervalConsumption(mc, spicaihInputData, isRawSql));
                }
                else {
                    mergeOutputSPIntervalConsumptionData(spicaihOutputData, intervalConsumptionRetriever
                        .retrieveIntervalConsumption(mc, spicaihInputData));
                }
            }
        }

        return spicaihOutputData;
    }

    @Override
    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
        ServicePointD1 sp,
        IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInputData, Bool isRawSqlLocal) {
        isRawSql = isRawSqlLocal;

        return retrieveIntervalConsumption(sp, icaihInputData);
    }

    private void mergeOutputSPIntervalConsumptionData(
        IntervalConsumptionAndInstallationHistoryRetrieverOutputData spicaihOutput,
        IntervalConsumptionAndInstallationHistoryRetrieverOutputData mcicaihOutput) {
        // A result that is null or has no interval consumption is dropped whole, so its
        // installation list and other values are ignored too.
        if (isNull(mcicaihOutput) || isNull(mcicaihOutput.getIntervalConsumptionList())
            || (notNull(mcicaihOutput.getIntervalConsumptionList()) && mcicaihOutput.getIntervalConsumptionList()
                .isEmpty())) {
            return;
        }
        // The first non-empty result's list object is adopted as is, and later results are
        // appended into that same list.
        if (isNull(spicaihOutput.getIntervalConsumptionList())) {
            spicaihOutput.setIntervalConsumptionList(mcicaihOutput.getIntervalConsumptionList());
        }
        else {
            spicaihOutput.getIntervalConsumptionList().addAll(mcicaihOutput.getIntervalConsumptionList());
        }
        if (isNull(spicaihOutput.getMeasuringComponentInstallationList())) {
            spicaihOutput.setMeasuringComponentInstallationList(mcicaihOutput.getMeasuringComponentInstallationList());
        }
        else {
            spicaihOutput.getMeasuringComponentInstallationList().addAll(
                mcicaihOutput.getMeasuringComponentInstallationList());
        }

        // These three values come from the first merged result that supplies them, and later
        // components never overwrite them.
        if (isNull(spicaihOutput.getUomTouSqi())) {
            spicaihOutput.setUomTouSqi(mcicaihOutput.getUomTouSqi());
        }

        if (isNull(spicaihOutput.getSecondsPerInterval())) {
            spicaihOutput.setSecondsPerInterval(mcicaihOutput.getSecondsPerInterval());
        }

        if (isNull(spicaihOutput.getStartDateTime())) {
            spicaihOutput.setStartDateTime(mcicaihOutput.getStartDateTime());
        }
    }

}
