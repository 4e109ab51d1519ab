/*
 * Declares the retrieval service for interval consumption of a single measuring component. Each
 * query takes a ConsumptionRetrieverInputData and returns IntervalConsumptionData records. Results
 * come either as one list or, when the caller passes a list of inputs, as a map grouped by
 * ValueIdentifierTypeLookup. Variants differ between generic and plain retrieval, an optional
 * condition string and a raw-SQL path. The implementation is obtained through the nested Factory
 * from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;

import java.util.List;
import java.util.Map;

/**
 * Only the plain variants accept a condition string. The generic and raw-SQL queries take none, so
 * filtering by condition is possible only through those overloads.
 */
public interface IntervalConsumptionRetriever extends BusinessComponent {
    /**
     * Returns a list of generic interval consumption data for a specific measuring component.
     */
    public List<IntervalConsumptionData> retrieveGenericIntervalConsumption(MeasuringComponent mc,
        ConsumptionRetrieverInputData inputData);

    /**
     * Returns generic interval consumption data for all available value identifiers in a measuring component.
     */
    public Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveGenericIntervalConsumptionForAllValueIdentifiers(
        MeasuringComponent mc, List<ConsumptionRetrieverInputData> inputDataList);

    /**
     * Returns a list of interval consumption data for a specific measuring component.
     */
    public List<IntervalConsumptionData> retrieveIntervalConsumption(MeasuringComponent mc,
        ConsumptionRetrieverInputData inputData);

    /**
     * Returns interval consumption data for all available value identifiers in a measuring component.
     */
    public Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveIntervalConsumptionForAllValueIdentifiers(
        MeasuringComponent mc, List<ConsumptionRetrieverInputData> inputDataList, String condition);

    /**
     * Returns a list of interval consumption data for a specific measuring component and condition.
     */
    public List<IntervalConsumptionData> retrieveIntervalConsumption(MeasuringComponent mc,
        ConsumptionRetrieverInputData inputData, String condition);

    /**
     * Returns a list of interval consumption data for a specific measuring component using a raw SQL query.
     */
    public List<IntervalConsumptionData> retrieveIntervalConsumptionRawSql(MeasuringComponent mc,
        ConsumptionRetrieverInputData inputData);

    static public class Factory {
        /**
         * The implementation is resolved through the session SessionHolder returns at call time
         * rather than by direct construction.
         */
        public static IntervalConsumptionRetriever newInstance() {
            return SessionHolder.getSession().getBusinessComponent(IntervalConsumptionRetriever.class);
        }
    }
}
