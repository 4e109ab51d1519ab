/*
 * Static helpers for reading interval data: rounding date/times to interval boundaries, counting
 * intervals, shifting between legal and standard time, deriving a display start time, and testing
 * read conditions. Most of the work goes to an IntervalPeriodHelper, a
 * ShiftLegalDateTimeToStandard and a MeasurementConditionHelper. Each of these is created once on
 * first use and shared by all callers under a lock on the class. Two more methods shift a
 * date/time with duplicate-hour handling, one through a routine and one through the F1SHIFTTIME
 * service in the current session.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.routines.MeasurementConditionHelper;

import java.math.BigInteger;
import java.util.Set;

/**
 * This class exposes a bunch of public static methods which assist with the
 * various algorithms required by the display or calculation of reads. No public
 * constructor is exposed.
 */
@SuppressWarnings("serial")
public final class ReaderHelper extends GenericBusinessObject {

    /**
     * All members are static, so no instance is needed.
     */
    private ReaderHelper() {
        super();
    }


    //-- rounding methods

    public static DateTime roundUp(DateTime dt, int spi) {
        // A null date/time passes through as null; the interval length spi goes in the last
        // TimeInterval argument.
        if (dt == null) {
            return null;
        }
        return iph().roundDateTime(dt, new TimeInterval(0, 0L, 0L, 0L, spi), RoundingMethodD1Lookup.constants.ROUND_UP);
    }

    public static DateTime roundUp(DateTime dt, int spi, TimeZone tz) {
        if (dt == null) {
            return null;
        }
        // Rounding is applied to the seasonally shifted legal time, so the boundary lines up in
        // legal time. The result is then shifted back to standard time with tz as both source and
        // target and the duplicate-hour flag set to false.
        DateTime legalTime = convertToLegalTime(dt, tz);
        legalTime = iph().roundDateTime(legalTime, new TimeInterval(0, 0L, 0L, 0L, spi),
            RoundingMethodD1Lookup.constants.ROUND_UP);
        return convertToStandardTime(tz, tz, legalTime, Bool.FALSE);
    }

    public static DateTime roundDown(DateTime dt, int spi) {
        if (dt == null) {
            return null;
        }
        return iph().roundDateTime(dt, new TimeInterval(0, 0L, 0L, 0L, spi),
            RoundingMethodD1Lookup.constants.ROUND_DOWN);
    }

    public static DateTime roundDown(DateTime dt, int spi, TimeZone tz) {
        if (dt == null) {
            return null;
        }
        // Same legal-time round trip as the time-zone form of roundUp, rounding down instead.
        DateTime legalTime = convertToLegalTime(dt, tz);
        legalTime = iph().roundDateTime(legalTime, new TimeInterval(0, 0L, 0L, 0L, spi),
            RoundingMethodD1Lookup.constants.ROUND_DOWN);
        return convertToStandardTime(tz, tz, legalTime, Bool.FALSE);
    }


    // -- interval methods

    /**
     * Returns the number of intervals between the start and end dates. The
     * dates are treated as inclusive or exclusive according to isInclusive.
     * 
     * @return The number of intervals as an int.
     */
    public static int intervalCount(DateTime dt1, DateTime dt2, int spi, boolean isInclusive) {
        // The inclusive flag chooses which IncludeDateLookup value is passed, and the helper's
        // count is converted to an int.
        return iph()
            .deriveNumberOfIntervals(dt1, dt2, new TimeInterval(0, 0L, 0L, 0L, spi),
                isInclusive ? IncludeDateLookup.constants.DATE_INCLUSIVE
                    : IncludeDateLookup.constants.DATE_EXCLUSIVE).intValue();
    }

    /**
     * Quick and dirty difference method based on the difference in seconds,
     * rounds up (ceiling).
     */
    public static int intervalDifference(DateTime dt1, DateTime dt2, int spi, boolean isInclusive) {
        // Works only on elapsed seconds, so spi is read as seconds here. For example, 5400 s with
        // spi 3600 gives 1.5, rounded up to 2, or 3 when inclusive. An spi of zero makes the
        // division fail.
        int diff = new BigDecimal(dt2.difference(dt1).getAsSeconds()).divide(new BigDecimal(spi),
            MathContext.DEFAULT).setScale(0, BigDecimal.ROUND_CEILING).intValue();
        return isInclusive ? diff + 1 : diff;
    }


    //-- time shifting

    public static DateTime convertToStandardTime(TimeZone sourceTZ, TimeZone targetTZ, DateTime dt,
            Bool isDuplicateForSecondHour) {
        if (dt == null) {
            return null;
        }
        // Both zones and the duplicate-hour flag go unchanged to the shared shifter.
        return timeShifter().shiftToStandard(sourceTZ, targetTZ, dt, isDuplicateForSecondHour);
    }
    
    public static DateTime convertToLegalTime(DateTime dt, TimeZone targetTZ) {
        if (dt == null) {
            return null;
        }
        // The shift comes from the target zone's seasonal rule alone.
        return targetTZ.applySeasonalShift(dt);
    }


    //-- misc.

    public static DateTime determineStartDateTime(MeasuringComponent measuringComponent, DateTime endDateTime) {

        // A null value on the component's type gives the caller null instead of a start time.
        BigInteger hoursOfData = measuringComponent.getMeasuringComponentType().getHoursOfDataToDisplay();
        if (hoursOfData == null) {
            return null;
        }

        // The value fills the third TimeInterval position, and that span is subtracted from
        // endDateTime.
        TimeInterval timeInterval = new TimeInterval(0, 0L, hoursOfData.longValue(), 0L, 0L);
        return endDateTime.subtract(timeInterval);
    }

    public static boolean isNoRead(BusinessObject extendedLookupBO, String condition) {
        return mch().isNoRead(extendedLookupBO, condition);
    }

    public static boolean isConditionHidden(Set<String> excludedConditions, BusinessObject extendedLookupBO, String condition) {
        // Without an exclusion set, the no-read test alone decides whether a condition is hidden.
        if (excludedConditions != null) {
            return mch().isConditionHidden(excludedConditions, extendedLookupBO, condition);
        }
        return mch().isNoRead(extendedLookupBO, condition);
    }


    // -- helpers

    /**
     * Lazily created, shared IntervalPeriodHelper. Used to round date/times
     * and to calculate the number of intervals.
     */
    private static IntervalPeriodHelper IPH = null;

    private static IntervalPeriodHelper iph() {
        // Checking and creating inside the class lock means concurrent first calls create only one
        // instance, which later calls reuse.
        synchronized (ReaderHelper.class) {
            if (IPH == null) {
                IPH = IntervalPeriodHelper.Factory.newInstance();
            }
        }
        return IPH;
    }

    /**
     * Lazily created, shared ShiftLegalDateTimeToStandard. Shifts legal
     * date/times to standard time.
     */
    private static ShiftLegalDateTimeToStandard TIME_SHIFTER = null;

    /**
     * Same lazy, class-locked creation as iph().
     */
    private static ShiftLegalDateTimeToStandard timeShifter() {
        synchronized (ReaderHelper.class) {
            if (TIME_SHIFTER == null) {
                TIME_SHIFTER = ShiftLegalDateTimeToStandard.Factory.newInstance();
            }
        }
        return TIME_SHIFTER;
    }
    
    private static MeasurementConditionHelper MCH = null;

    /**
     * Same pattern for the condition helper used by isNoRead and isConditionHidden.
     */
    private static MeasurementConditionHelper mch() {
        synchronized (ReaderHelper.class) {
            if (MCH == null) {
                MCH = MeasurementConditionHelper.Factory.newInstance();
            }
        }
        return MCH;
    }

    public static ShiftDateTimeWithDuplicateHourInputOutputData invokeShiftDateTimeWithDuplicateHour(
            DateTime dateTimeToBeconverted, String pkValue, String moCode, TimeZone sourceTimeZone,
            TimeZone targetTimeZone, Boolean sourceIsInLegalSwitch, Boolean shiftTargetToLegalSwitch,
            Boolean setFormatDateTimeSwitch ) {

        // Result
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();
        // With a null input date/time the caller gets a fresh, unpopulated data object, and the
        // routine is not run.
        if (dateTimeToBeconverted == null) {
            return shiftDttmDupHourIOData;
        }
        // Locate
        ShiftDateTimeWithDuplicateHour shiftDttmDupHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();

        // Populate I/O Fields map to the input data
        shiftDttmDupHourIOData.setPrimaryKey1(pkValue);
        // The maintenance object is loaded as an entity from its code and set next to the primary
        // key value.
        shiftDttmDupHourIOData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id(moCode).getEntity());
        shiftDttmDupHourIOData.setDateTime(dateTimeToBeconverted);
        shiftDttmDupHourIOData.setTimeZone(sourceTimeZone);
        shiftDttmDupHourIOData.setTargetTimeZone(targetTimeZone);
        shiftDttmDupHourIOData.setInLegalSwitch(sourceIsInLegalSwitch);
        shiftDttmDupHourIOData.setOutputLegalSwitch(shiftTargetToLegalSwitch);
        shiftDttmDupHourIOData.setFormatDateTimeSwitch(setFormatDateTimeSwitch);
        // Run
        shiftDttmDupHour.shiftDateTimeWithDuplicateHour(shiftDttmDupHourIOData);

        // The object passed to the routine is the one returned, so callers read its results from
        // it.
        return shiftDttmDupHourIOData;
    }

    public static DateTime invokeShiftDateTimeService(DateTime dateTimeToBeconverted, TimeZone sourceTimeZone,
            TimeZone targetTimeZone, Boolean sourceIsInLegalSwitch, Boolean shiftTargetToLegalSwitch) {
        // This method has no null guard: the date/time and both zones are dereferenced, so they
        // must be non-null.
        PageBody body = new PageBody();
        body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTimeToBeconverted.toString());
        body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, sourceIsInLegalSwitch);
        body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, sourceTimeZone.getId().getIdValue());
        body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, targetTimeZone.getId().getIdValue());
        body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, shiftTargetToLegalSwitch);
        // The body is sent to F1SHIFTTIME through changeItemInSession with the current session's
        // request context and internal security. The returned body replaces the request body.
        body.setActionFlag("change");
        body = ServiceDispatcher.changeItemInSession("F1SHIFTTIME", body,
            SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
        // The service's output date/time field is parsed back from ISO text.
        DateTime shiftedDateTime = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
        return shiftedDateTime;
    }
}
