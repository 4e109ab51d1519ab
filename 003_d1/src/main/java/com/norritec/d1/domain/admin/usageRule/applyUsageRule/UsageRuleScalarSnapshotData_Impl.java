package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;

/**
 * Plain holder. Every setter stores its argument as given, with no null check, validation or copy,
 * and every getter returns the stored reference, so a mutable value shared by two callers stays
 * shared. All fields are null until set.
 */
public class UsageRuleScalarSnapshotData_Impl extends GenericBusinessComponent
        implements
            UsageRuleScalarSnapshotData {

    /**
     * Sequence uses java.math.BigInteger, while the measurement value uses
     * com.ibm.icu.math.BigDecimal; the two numeric types come from different libraries and do not
     * mix without conversion.
     */
    private BigInteger sequence;
    private MeasurementDataSnapshotType msrmtDataSnapshotType;
    private UsageSubscription usageSubscription;
    private ServicePointD1 servicePoint;
    private MeasuringComponent measuringComponent;
    private String transId;
    private DateTime startDateTime;
    /**
     * Nothing in this class checks that endDateTime is not before startDateTime; code that depends
     * on that order must check it itself.
     */
    private DateTime endDateTime;
    /**
     * The local dates are stored independently of the date-time fields and are not derived from
     * them here, so they can disagree if a caller updates only one side.
     */
    private Date startDateLocal;
    private Date endDateLocal;
    private IrregularDataLookup irregularDataFlg;
    /**
     * Single value slot, unlike the interval data's numbered series; an unset value stays null,
     * not zero.
     */
    private BigDecimal measurementVal1;
    /**
     * uom, tou and sqi are separate references. Setting one neither clears nor checks the others,
     * so any combination, including all null, can be stored.
     */
    private UnitOfMeasureD1 uom;
    private TimeOfUseD1 tou;
    private ServiceQuantityIdentifierD1 sqi;

    /** Returns the sequence number for this snapshot row. */
    @Override
    public BigInteger getSequence() {

        return sequence;
    }

    /** Sets the sequence number for this snapshot row. */
    @Override
    public void setSequence(BigInteger argument) {

        this.sequence = argument;
    }

    /** Returns the measurement data snapshot type that defines the format of this snapshot data. */
    @Override
    public MeasurementDataSnapshotType getMsrmtDataSnapshotType() {

        return msrmtDataSnapshotType;
    }

    /** Sets the measurement data snapshot type that defines the format of this snapshot data. */
    @Override
    public void setMsrmtDataSnapshotType(MeasurementDataSnapshotType argument) {

        this.msrmtDataSnapshotType = argument;
    }

    /** Returns the usage subscription associated with this snapshot row. */
    @Override
    public UsageSubscription getUsageSubscription() {

        return usageSubscription;
    }

    /** Sets the usage subscription associated with this snapshot row. */
    @Override
    public void setUsageSubscription(UsageSubscription argument) {

        this.usageSubscription = argument;
    }

    /** Returns the service point associated with this snapshot row. */
    @Override
    public ServicePointD1 getServicePoint() {

        return servicePoint;
    }

    /** Sets the service point associated with this snapshot row. */
    @Override
    public void setServicePoint(ServicePointD1 argument) {

        this.servicePoint = argument;
    }

    /** Returns the measuring component associated with this snapshot row. */
    @Override
    public MeasuringComponent getMeasuringComponent() {

        return measuringComponent;
    }

    /** Sets the measuring component associated with this snapshot row. */
    @Override
    public void setMeasuringComponent(MeasuringComponent argument) {

        this.measuringComponent = argument;
    }

    /** Returns the client's transaction ID. */
    @Override
    public String getTransId() {

        return transId;
    }

    /** Sets the client's transaction ID. */
    @Override
    public void setTransId(String argument) {

        this.transId = argument;
    }

    /** Returns the start date and time associated with this snapshot row. */
    @Override
    public DateTime getStartDateTime() {

        return startDateTime;
    }

    /** Sets the start date and time associated with this snapshot row. */
    @Override
    public void setStartDateTime(DateTime argument) {

        this.startDateTime = argument;
    }

    /** Returns the end date and time associated with this snapshot row. */
    @Override
    public DateTime getEndDateTime() {

        return endDateTime;
    }

    /** Sets the end date and time associated with this snapshot row. */
    @Override
    public void setEndDateTime(DateTime argument) {

        this.endDateTime = argument;
    }

    /** Returns the start date local (the same as start date and time expressed as a date in local time). */
    @Override
    public Date getStartDateLocal() {

        return startDateLocal;
    }

    /** Sets the start date local (the same as start date and time expressed as a date in local time). */
    @Override
    public void setStartDateLocal(Date argument) {

        this.startDateLocal = argument;
    }

    /** Returns the end date local (the same as end date and time expressed as a date in local time). */
    @Override
    public Date getEndDateLocal() {

        return endDateLocal;
    }

    /** Sets the end date local (the same as end date and time expressed as a date in local time). */
    @Override
    public void setEndDateLocal(Date argument) {

        this.endDateLocal = argument;
    }

    /** Returns the flag indicating whether the measurement value is known to be irregular. */
    @Override
    public IrregularDataLookup getIrregularDataFlg() {

        return irregularDataFlg;
    }

    /** Sets the flag indicating whether the measurement value is known to be irregular. */
    @Override
    public void setIrregularDataFlg(IrregularDataLookup argument) {

        this.irregularDataFlg = argument;
    }

    /** Returns the numeric measurement value. */
    @Override
    public BigDecimal getMeasurementVal1() {

        return measurementVal1;
    }

    /** Sets the numeric measurement value. */
    @Override
    public void setMeasurementVal1(BigDecimal argument) {

        this.measurementVal1 = argument;
    }

    /** Returns the unit of measure to be used to interpret the measurement value. */
    @Override
    public UnitOfMeasureD1 getUom() {

        return uom;
    }

    /** Sets the unit of measure to be used to interpret the measurement value. */
    @Override
    public void setUom(UnitOfMeasureD1 argument) {

        this.uom = argument;
    }

    /** Returns the time of use to be used to interpret the measurement value. */
    @Override
    public TimeOfUseD1 getTou() {

        return tou;
    }

    /** Sets the time of use to be used to interpret the measurement value. */
    @Override
    public void setTou(TimeOfUseD1 argument) {

        this.tou = argument;
    }

    /** Returns the service quantity identifier to be used to interpret the measurement value. */
    @Override
    public ServiceQuantityIdentifierD1 getSqi() {

        return sqi;
    }

    /** Sets the service quantity identifier to be used to interpret the measurement value. */
    @Override
    public void setSqi(ServiceQuantityIdentifierD1 argument) {

        this.sqi = argument;
    }
}
