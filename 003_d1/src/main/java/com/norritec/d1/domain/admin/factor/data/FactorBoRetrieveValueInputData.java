/*
 * Declares a sixteen-property bundle. The properties are a Factor and a MultiVariableFactor with
 * their class lookups, the usage subscription, device, measuring component, service point and
 * settlement unit, a period given by start and end date-times, a time zone, a characteristic
 * value, a dimension combination sequence and two Bool switches. Each property is a get/set pair.
 * The interface adds no rule, default or required order of calls. Callers obtain an instance from
 * the nested Factory, set what they need and read it back through the getters.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;

public interface FactorBoRetrieveValueInputData extends BusinessComponent {
    /**
     * Nested Factory lets callers obtain instances without naming an implementing class. Which
     * class comes back is up to the session that newInstance asks.
     */
    static public class Factory {
        static public FactorBoRetrieveValueInputData newInstance() {
            // Asks the session returned by SessionHolder.getSession() for the business component
            // of this interface type, so it depends on that call returning a session.
            return SessionHolder.getSession().getBusinessComponent(FactorBoRetrieveValueInputData.class);
        }
    }

    /**
     * The time zone sits beside the period bounds, but nothing in this interface applies it to
     * periodStartDateTime or periodEndDateTime.
     */
    TimeZone getTimeZone();

    void setTimeZone(TimeZone timezone);

    String getCharValueToBeUsed();

    void setCharValueToBeUsed(String charValueToBeUsed);

    Device getDevice();

    void setDevice(Device device);

    Factor getFactor();

    void setFactor(Factor factor);

    FactorClassLookup getFactorClass();

    void setFactorClass(FactorClassLookup factorClass);

    /**
     * Bool is an object type, so both switches can be null as well as set.
     */
    Bool getIsErrorIfNoValue();

    void setIsErrorIfNoValue(Bool isErrorIfNoValue);

    Bool getIsFillGap();

    void setIsFillGap(Bool isFillGap);

    MeasuringComponent getMeasuringComponent();

    void setMeasuringComponent(MeasuringComponent measuringComponent);

    ServicePointD1 getServicePoint();

    void setServicePoint(ServicePointD1 servicePoint);

    UsageSubscription getUsageSubscription();

    void setUsageSubscription(UsageSubscription usageSubscription);

    DateTime getPeriodEndDateTime();

    void setPeriodEndDateTime(DateTime periodEndDateTime);

    DateTime getPeriodStartDateTime();

    void setPeriodStartDateTime(DateTime periodStartDateTime);

    SettlementUnit getSettlementUnit();

    void setSettlementUnit(SettlementUnit settlementUnit);

    /**
     * BigInteger gives the sequence no fixed upper bound. The interface states no range or sign
     * rule for it.
     */
    BigInteger getDimensionCombinationSequence();

    void setDimensionCombinationSequence(BigInteger dimensionCombinationSequence);

    MultiVariableFactor getMultiVariableFactor();

    void setMultiVariableFactor(MultiVariableFactor multiVariableFactor);

    /**
     * These accessors use the short form MultiVarFactorClass while the factor accessors use
     * MultiVariableFactor, and implementations must match these exact method names.
     */
    MultiVariableFactorClassLookup getMultiVarFactorClass();

    void setMultiVarFactorClass(MultiVariableFactorClassLookup multiVarFactorClass);

}
