package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;

/** Represents a contract that provides scalar measurement snapshot data to usage rules. */
public interface UsageRuleScalarSnapshotData extends BusinessComponent {

    /** Returns the sequence number for this snapshot row. */
    public BigInteger getSequence();

    /** Sets the sequence number for this snapshot row. */
    public void setSequence(BigInteger argument);

    /** Returns the measurement data snapshot type that defines the format of this snapshot data. */
    public MeasurementDataSnapshotType getMsrmtDataSnapshotType();

    /** Sets the measurement data snapshot type that defines the format of this snapshot data. */
    public void setMsrmtDataSnapshotType(MeasurementDataSnapshotType argument);

    /** Returns the usage subscription associated with this snapshot row. */
    public UsageSubscription getUsageSubscription();

    /** Sets the usage subscription associated with this snapshot row. */
    public void setUsageSubscription(UsageSubscription argument);

    /** Returns the service point associated with this snapshot row. */
    public ServicePointD1 getServicePoint();

    /** Sets the service point associated with this snapshot row. */
    public void setServicePoint(ServicePointD1 argument);

    /** Returns the measuring component associated with this snapshot row. */
    public MeasuringComponent getMeasuringComponent();

    /** Sets the measuring component associated with this snapshot row. */
    public void setMeasuringComponent(MeasuringComponent argument);

    /** Returns the client's transaction ID. */
    public String getTransId();

    /** Sets the client's transaction ID. */
    public void setTransId(String argument);

    /** Returns the start date and time associated with this snapshot row. */
    public DateTime getStartDateTime();

    /** Sets the start date and time associated with this snapshot row. */
    public void setStartDateTime(DateTime argument);

    /** Returns the end date and time associated with this snapshot row. */
    public DateTime getEndDateTime();

    /** Sets the end date and time associated with this snapshot row. */
    public void setEndDateTime(DateTime argument);

    /** Returns the start date local (the same as start date and time expressed as a date in local time). */
    public Date getStartDateLocal();

    /** Sets the start date local (the same as start date and time expressed as a date in local time). */
    public void setStartDateLocal(Date argument);

    /** Returns the end date local (the same as end date and time expressed as a date in local time). */
    public Date getEndDateLocal();

    /** Sets the end date local (the same as end date and time expressed as a date in local time). */
    public void setEndDateLocal(Date argument);

    /** Returns the flag indicating whether the measurement value is known to be irregular. */
    public IrregularDataLookup getIrregularDataFlg();

    /** Sets the flag indicating whether the measurement value is known to be irregular. */
    public void setIrregularDataFlg(IrregularDataLookup argument);

    /** Returns the numeric measurement value. */
    public BigDecimal getMeasurementVal1();

    /** Sets the numeric measurement value. */
    public void setMeasurementVal1(BigDecimal argument);

    /** Returns the unit of measure to be used to interpret the measurement value. */
    public UnitOfMeasureD1 getUom();

    /** Sets the unit of measure to be used to interpret the measurement value. */
    public void setUom(UnitOfMeasureD1 argument);

    /** Returns the time of use to be used to interpret the measurement value. */
    public TimeOfUseD1 getTou();

    /** Sets the time of use to be used to interpret the measurement value. */
    public void setTou(TimeOfUseD1 argument);

    /** Returns the service quantity identifier to be used to interpret the measurement value. */
    public ServiceQuantityIdentifierD1 getSqi();

    /** Sets the service quantity identifier to be used to interpret the measurement value. */
    public void setSqi(ServiceQuantityIdentifierD1 argument);

    /**
     * Instances come from the session, not from a constructor, so callers depend only on this
     * interface and not on UsageRuleScalarSnapshotData_Impl.
     */
    public static class Factory {

        /**
         * Requires a session to be available from SessionHolder when called; this interface offers
         * no other way to obtain an instance.
         */
        public static UsageRuleScalarSnapshotData newInstance() {

            // The cast is checked only at run time. If the session resolves this interface to a
            // component of another type, the call fails here with ClassCastException.
            return (UsageRuleScalarSnapshotData) SessionHolder.getSession()
                    .getBusinessComponent(UsageRuleScalarSnapshotData.class);
        }
    }
}
