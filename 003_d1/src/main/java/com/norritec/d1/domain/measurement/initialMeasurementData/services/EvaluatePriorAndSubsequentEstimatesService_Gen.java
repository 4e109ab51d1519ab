/*
 * Holds the typed field constants that the estimate-evaluation service uses to read its inputs
 * from a data element and write its results back. The subclass reads the measuring component,
 * start reading, conditions and range values, then writes the temporary IMD dates and the bypass
 * flag.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;

/**
 * Package-private and abstract, so it is only used as the base of the service class in the same
 * package.
 */
abstract class EvaluatePriorAndSubsequentEstimatesService_Gen extends AbstractPageMaintenance {

    public interface DEFAULTS {
    }

    /**
     * Each constant's string argument is the field name looked up in the data element, so renaming
     * one changes which field is read or written.
     */
    public interface STRUCTURE {
        public interface HEADER {
        }

        //Header
        final public static StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
        final public static DateTimeField START_READING_DTTM = new DateTimeField("START_READING_DTTM");
        final public static BigDecimalField START_READING_VAL = new BigDecimalField("START_READING_VAL");
        final public static StringField START_READING_CONDITION = new StringField("START_READING_CONDITION");
        final public static StringField MISSING_MSRMT_COND = new StringField("MISSING_MSRMT_COND");
        final public static StringField BOTTOM_RANGE_VALUE_FOR_ESTIMATE_COND = new StringField(
                "BOTTOM_RANGE_VALUE_FOR_ESTIMATE_COND");
        final public static StringField TOP_RANGE_VALUE_FOR_ESTIMATE_COND = new StringField(
                "TOP_RANGE_VALUE_FOR_ESTIMATE_COND");
        final public static StringField BOTTOM_RANGE_VALUE_FOR_MISSING_COND = new StringField(
                "BOTTOM_RANGE_VALUE_FOR_MISSING_COND");
        final public static StringField TOP_RANGE_VALUE_FOR_MISSING_COND = new StringField(
                "TOP_RANGE_VALUE_FOR_MISSING_COND");
        /**
         * Read as the input IMD document and overwritten with the routine's temporary IMD
         * document, renamed at its root.
         */
        final public static StringField INITIAL_MEASUREMENT_BO_DATA = new StringField("INITIAL_MEASUREMENT_BO_DATA");
        /**
         * Set from the routine's result after each change call.
         */
        final public static DateTimeField TEMP_NEW_IMD_FROM_DTTM = new DateTimeField("TEMP_NEW_IMD_FROM_DTTM");
        final public static DateTimeField TEMP_NEW_IMD_TO_DTTM = new DateTimeField("TEMP_NEW_IMD_TO_DTTM");
        final public static BooleanField BYPASS_CHECK_FOR_SUBSQ_READ = new BooleanField("BYPASS_CHECK_FOR_SUBSQ_READ");
        //Header ends
    }

}
