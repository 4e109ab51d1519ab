package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;

/** Represents the abstract interval measurement-value snapshot data contract passed to apply usage rule algorithms. */
public interface UsageRuleIntervalSnapshotData extends BusinessComponent {

    /** Returns the sequence number for this snapshot row. */
    public BigInteger getSequence();

    /** Sets the sequence number for this snapshot row. */
    public void setSequence(BigInteger argument);

    /** Returns the measurement data snapshot type that defines the format of this interval snapshot data. */
    public MeasurementDataSnapshotType getMsrmtDataSnapshotType();

    /** Sets the measurement data snapshot type that defines the format of this interval snapshot data. */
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

    /** Returns the local date associated with this snapshot row. */
    public Date getLocalDate();

    /** Sets the local date associated with this snapshot row. */
    public void setLocalDate(Date argument);

    /** Returns the flag indicating whether the value in one or more interval numeric fields is known to be irregular. */
    public IrregularDataLookup getIrregularDataFlg();

    /**
     * Sets the flag indicating whether the value in one or more interval numeric fields is known to be irregular.
     */
    public void setIrregularDataFlg(IrregularDataLookup argument);

    /**
     * Returns the flag indicating whether measurement values for one or more intervals are missing for the period.
     */
    public MissingIntervalLookup getMissingIntervalFlg();

    /**
     * Sets the flag indicating whether measurement values for one or more intervals are missing for the period.
     */
    public void setMissingIntervalFlg(MissingIntervalLookup argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal1();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal1(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal2();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal2(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal3();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal3(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal4();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal4(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal5();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal5(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal6();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal6(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal7();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal7(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal8();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal8(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal9();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal9(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal10();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal10(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal11();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal11(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal12();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal12(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal13();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal13(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal14();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal14(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal15();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal15(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal16();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal16(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal17();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal17(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal18();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal18(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal19();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal19(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal20();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal20(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal21();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal21(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal22();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal22(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal23();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal23(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal24();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal24(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal25();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal25(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal26();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal26(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal27();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal27(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal28();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal28(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal29();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal29(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal30();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal30(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal31();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal31(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal32();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal32(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal33();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal33(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal34();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal34(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal35();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal35(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal36();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal36(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal37();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal37(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal38();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal38(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal39();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal39(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal40();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal40(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal41();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal41(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal42();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal42(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal43();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal43(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal44();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal44(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal45();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal45(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal46();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal46(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal47();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal47(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal48();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal48(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal49();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal49(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal50();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal50(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal51();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal51(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal52();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal52(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal53();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal53(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal54();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal54(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal55();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal55(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal56();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal56(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal57();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal57(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal58();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal58(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal59();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal59(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal60();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal60(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal61();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal61(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal62();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal62(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal63();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal63(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal64();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal64(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal65();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal65(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal66();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal66(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal67();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal67(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal68();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal68(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal69();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal69(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal70();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal70(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal71();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal71(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal72();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal72(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal73();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal73(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal74();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal74(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal75();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal75(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal76();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal76(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal77();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal77(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal78();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal78(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal79();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal79(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal80();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal80(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal81();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal81(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal82();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal82(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal83();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal83(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal84();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal84(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal85();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal85(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal86();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal86(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal87();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal87(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal88();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal88(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal89();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal89(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal90();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal90(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal91();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal91(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal92();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal92(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal93();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal93(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal94();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal94(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal95();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal95(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal96();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal96(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal97();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal97(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal98();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal98(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal99();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal99(BigDecimal argument);

    /** Returns the numeric measurement values. */
    public BigDecimal getMeasurementVal100();

    /** Sets the numeric measurement values. */
    public void setMeasurementVal100(BigDecimal argument);

    /**
     * Instances come from the session, not from a constructor, so callers never bind to a concrete
     * class. The component exposes 100 numbered value accessor pairs with no indexed form, so code
     * that walks the values has to call each numbered method by name. Those values are
     * com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so java.math values must be converted
     * before they are stored.
     */
    public static class Factory {

        /**
         * Requires a session to be available from SessionHolder when called; this interface offers
         * no other way to obtain an instance.
         */
        public static UsageRuleIntervalSnapshotData newInstance() {

            // The cast is checked only at run time. If the session resolves this interface to a
            // component of another type, the call fails here with ClassCastException.
            return (UsageRuleIntervalSnapshotData) SessionHolder.getSession()
                    .getBusinessComponent(UsageRuleIntervalSnapshotData.class);
        }
    }
}
