/*
 * Holds one interval snapshot record as a plain mutable bean, and runs on the
 * GenericBusinessComponent base while meeting the UsageRuleIntervalSnapshotData contract. A record
 * has identifying references (a sequence, a snapshot type, a usage subscription, a service point,
 * a measuring component and a transaction id), a start date-time and a local date, two
 * lookup-typed flags, and one hundred numbered measurement values. Every method either returns one
 * field or overwrites that same field, with no validation, copying, derived values or side
 * effects. So no call order is required, and any field reads as null until its setter has run.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * This is an concrete implementation entity service implementation class for the entity class UsageRuleIntervalSnapshotData
 * 
 */
public class UsageRuleIntervalSnapshotData_Impl extends
		GenericBusinessComponent implements UsageRuleIntervalSnapshotData {

	/**
	 * Arbitrary-precision integer, so the stored sequence cannot overflow however large it grows.
	 * It starts as null, and getSequence returns that null rather than any default of zero.
	 */
	private java.math.BigInteger sequence;

	/**
	 * Holds the snapshot-type entity object itself, not an identifier for it. The setter keeps
	 * whatever instance it receives, so changes made to that entity elsewhere are visible through
	 * this field.
	 */
	private com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType msrmtDataSnapshotType;

	/**
	 * Kept as a direct object reference, set and read independently of the other references in
	 * this record.
	 */
	private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription usageSubscription;

	/**
	 * Declared as ServicePointD1, so only that class or one of its subclasses can be stored here.
	 */
	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 servicePoint;

	/**
	 * Nothing in this class checks that this measuring component, the service point and the usage
	 * subscription belong together. Each reference is set on its own, and any consistency between
	 * them is left to the callers that populate the record.
	 */
	private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent measuringComponent;

	/**
	 * Stored exactly as passed, with no trimming, length check or null check. An empty string and
	 * null therefore stay distinct values for callers to handle.
	 */
	private java.lang.String transId;

	/**
	 * Kept separately from localDate, and neither setter updates the other. If a caller changes
	 * one, nothing here keeps the two in step.
	 */
	private com.norritec.base.api.datatypes.DateTime startDateTime;

	private com.norritec.base.api.datatypes.Date localDate;

	/**
	 * Typed with lookup classes rather than boolean, so the setter accepts only
	 * IrregularDataLookup instances. A new instance holds null here, not any of the lookup's
	 * values.
	 */
	private com.norritec.d1.api.lookup.IrregularDataLookup irregularDataFlg;

	/**
	 * Works the same way as irregularDataFlg. It is set independently, and nothing here stops both
	 * flags from being set at once or leaves both unset.
	 */
	private com.norritec.d1.api.lookup.MissingIntervalLookup missingIntervalFlg;

	/**
	 * First of one hundred numbered measurement slots, measurementVal1 through measurementVal100.
	 * Each is declared as a separate field rather than as an array, so code that walks them must
	 * call the named accessors one by one. They use ICU's BigDecimal, which is a different class
	 * from java.math.BigDecimal, so values coming from code that uses the JDK type must be
	 * converted before they are set.
	 */
	private com.ibm.icu.math.BigDecimal measurementVal1;

	private com.ibm.icu.math.BigDecimal measurementVal2;

	private com.ibm.icu.math.BigDecimal measurementVal3;

	private com.ibm.icu.math.BigDecimal measurementVal4;

	private com.ibm.icu.math.BigDecimal measurementVal5;

	private com.ibm.icu.math.BigDecimal measurementVal6;

	private com.ibm.icu.math.BigDecimal measurementVal7;

	private com.ibm.icu.math.BigDecimal measurementVal8;

	private com.ibm.icu.math.BigDecimal measurementVal9;

	private com.ibm.icu.math.BigDecimal measurementVal10;

	private com.ibm.icu.math.BigDecimal measurementVal11;

	private com.ibm.icu.math.BigDecimal measurementVal12;

	private com.ibm.icu.math.BigDecimal measurementVal13;

	private com.ibm.icu.math.BigDecimal measurementVal14;

	private com.ibm.icu.math.BigDecimal measurementVal15;

	private com.ibm.icu.math.BigDecimal measurementVal16;

	private com.ibm.icu.math.BigDecimal measurementVal17;

	private com.ibm.icu.math.BigDecimal measurementVal18;

	private com.ibm.icu.math.BigDecimal measurementVal19;

	private com.ibm.icu.math.BigDecimal measurementVal20;

	private com.ibm.icu.math.BigDecimal measurementVal21;

	private com.ibm.icu.math.BigDecimal measurementVal22;

	private com.ibm.icu.math.BigDecimal measurementVal23;

	private com.ibm.icu.math.BigDecimal measurementVal24;

	private com.ibm.icu.math.BigDecimal measurementVal25;

	private com.ibm.icu.math.BigDecimal measurementVal26;

	private com.ibm.icu.math.BigDecimal measurementVal27;

	private com.ibm.icu.math.BigDecimal measurementVal28;

	private com.ibm.icu.math.BigDecimal measurementVal29;

	private com.ibm.icu.math.BigDecimal measurementVal30;

	private com.ibm.icu.math.BigDecimal measurementVal31;

	private com.ibm.icu.math.BigDecimal measurementVal32;

	private com.ibm.icu.math.BigDecimal measurementVal33;

	private com.ibm.icu.math.BigDecimal measurementVal34;

	private com.ibm.icu.math.BigDecimal measurementVal35;

	private com.ibm.icu.math.BigDecimal measurementVal36;

	private com.ibm.icu.math.BigDecimal measurementVal37;

	private com.ibm.icu.math.BigDecimal measurementVal38;

	private com.ibm.icu.math.BigDecimal measurementVal39;

	private com.ibm.icu.math.BigDecimal measurementVal40;

	private com.ibm.icu.math.BigDecimal measurementVal41;

	private com.ibm.icu.math.BigDecimal measurementVal42;

	private com.ibm.icu.math.BigDecimal measurementVal43;

	private com.ibm.icu.math.BigDecimal measurementVal44;

	private com.ibm.icu.math.BigDecimal measurementVal45;

	private com.ibm.icu.math.BigDecimal measurementVal46;

	private com.ibm.icu.math.BigDecimal measurementVal47;

	private com.ibm.icu.math.BigDecimal measurementVal48;

	private com.ibm.icu.math.BigDecimal measurementVal49;

	/**
	 * Nothing in this class ties a slot number to a time offset from startDateTime, to a unit or
	 * to the snapshot type. Any such mapping belongs to the callers that fill and read the slots;
	 * the slots themselves are just independent fields.
	 */
	private com.ibm.icu.math.BigDecimal measurementVal50;

	private com.ibm.icu.math.BigDecimal measurementVal51;

	private com.ibm.icu.math.BigDecimal measurementVal52;

	private com.ibm.icu.math.BigDecimal measurementVal53;

	private com.ibm.icu.math.BigDecimal measurementVal54;

	private com.ibm.icu.math.BigDecimal measurementVal55;

	private com.ibm.icu.math.BigDecimal measurementVal56;

	private com.ibm.icu.math.BigDecimal measurementVal57;

	private com.ibm.icu.math.BigDecimal measurementVal58;

	private com.ibm.icu.math.BigDecimal measurementVal59;

	private com.ibm.icu.math.BigDecimal measurementVal60;

	private com.ibm.icu.math.BigDecimal measurementVal61;

	private com.ibm.icu.math.BigDecimal measurementVal62;

	private com.ibm.icu.math.BigDecimal measurementVal63;

	private com.ibm.icu.math.BigDecimal measurementVal64;

	private com.ibm.icu.math.BigDecimal measurementVal65;

	private com.ibm.icu.math.BigDecimal measurementVal66;

	private com.ibm.icu.math.BigDecimal measurementVal67;

	private com.ibm.icu.math.BigDecimal measurementVal68;

	private com.ibm.icu.math.BigDecimal measurementVal69;

	private com.ibm.icu.math.BigDecimal measurementVal70;

	private com.ibm.icu.math.BigDecimal measurementVal71;

	private com.ibm.icu.math.BigDecimal measurementVal72;

	private com.ibm.icu.math.BigDecimal measurementVal73;

	private com.ibm.icu.math.BigDecimal measurementVal74;

	private com.ibm.icu.math.BigDecimal measurementVal75;

	private com.ibm.icu.math.BigDecimal measurementVal76;

	private com.ibm.icu.math.BigDecimal measurementVal77;

	private com.ibm.icu.math.BigDecimal measurementVal78;

	private com.ibm.icu.math.BigDecimal measurementVal79;

	private com.ibm.icu.math.BigDecimal measurementVal80;

	private com.ibm.icu.math.BigDecimal measurementVal81;

	private com.ibm.icu.math.BigDecimal measurementVal82;

	private com.ibm.icu.math.BigDecimal measurementVal83;

	private com.ibm.icu.math.BigDecimal measurementVal84;

	private com.ibm.icu.math.BigDecimal measurementVal85;

	private com.ibm.icu.math.BigDecimal measurementVal86;

	private com.ibm.icu.math.BigDecimal measurementVal87;

	private com.ibm.icu.math.BigDecimal measurementVal88;

	private com.ibm.icu.math.BigDecimal measurementVal89;

	private com.ibm.icu.math.BigDecimal measurementVal90;

	private com.ibm.icu.math.BigDecimal measurementVal91;

	private com.ibm.icu.math.BigDecimal measurementVal92;

	private com.ibm.icu.math.BigDecimal measurementVal93;

	private com.ibm.icu.math.BigDecimal measurementVal94;

	private com.ibm.icu.math.BigDecimal measurementVal95;

	private com.ibm.icu.math.BigDecimal measurementVal96;

	private com.ibm.icu.math.BigDecimal measurementVal97;

	private com.ibm.icu.math.BigDecimal measurementVal98;

	private com.ibm.icu.math.BigDecimal measurementVal99;

	/**
	 * Last slot: no measurementVal101 exists, so any loop or mapping that addresses slots by
	 * number must stay within 1 to 100.
	 */
	private com.ibm.icu.math.BigDecimal measurementVal100;

	/**
	 * Returns the stored reference directly. BigInteger is immutable, so callers cannot change
	 * this object's sequence through the returned value.
	 */
	public java.math.BigInteger getSequence() {
		return sequence;
	}

	/**
	 * Accepts null, zero and negative values alike, since no range is enforced. Calling it again
	 * simply replaces the earlier value.
	 */
	public void setSequence(java.math.BigInteger sequence) {
		this.sequence = sequence;
	}

	/**
	 * Returns the same entity instance that was set, not a copy. A change a caller makes to it is
	 * a change to the object this record refers to.
	 */
	public MeasurementDataSnapshotType getMsrmtDataSnapshotType() {
		return msrmtDataSnapshotType;
	}

	/**
	 * Replaces the reference outright, and passing null clears it. No check is made that the type
	 * suits the measurement values already stored.
	 */
	public void setMsrmtDataSnapshotType(
			MeasurementDataSnapshotType msrmtDataSnapshotType) {
		this.msrmtDataSnapshotType = msrmtDataSnapshotType;
	}

	/**
	 * Returns null if setUsageSubscription has not been called. Callers that dereference the
	 * result must check for that first.
	 */
	public UsageSubscription getUsageSubscription() {
		return usageSubscription;
	}

	public void setUsageSubscription(UsageSubscription usageSubscription) {
		this.usageSubscription = usageSubscription;
	}

	public ServicePointD1 getServicePoint() {
		return servicePoint;
	}

	/**
	 * Stores the reference as given. A later call with a different service point silently replaces
	 * it, with no link kept to the earlier one.
	 */
	public void setServicePoint(ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;
	}

	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	/**
	 * Overwrites the reference without checking it against servicePoint or usageSubscription, so
	 * callers that need the three to match must ensure that themselves.
	 */
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	public java.lang.String getTransId() {
		return transId;
	}

	/**
	 * Assigns the string unchanged, so formatting or uniqueness rules for transaction ids have to
	 * be enforced wherever ids are produced.
	 */
	public void setTransId(java.lang.String transId) {
		this.transId = transId;
	}

	public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Only this field changes. localDate keeps whatever value it had, even if it no longer matches
	 * the new start.
	 */
	public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public com.norritec.base.api.datatypes.Date getLocalDate() {
		return localDate;
	}

	/**
	 * Independent of startDateTime, as noted above, so setting a date here does not move or check
	 * the start date-time.
	 */
	public void setLocalDate(com.norritec.base.api.datatypes.Date localDate) {
		this.localDate = localDate;
	}

	/**
	 * Returns null until setIrregularDataFlg has been called, so callers should check for null
	 * before calling methods on the result.
	 */
	public com.norritec.d1.api.lookup.IrregularDataLookup getIrregularDataFlg() {
		return irregularDataFlg;
	}

	public void setIrregularDataFlg(
			com.norritec.d1.api.lookup.IrregularDataLookup irregularDataFlg) {
		this.irregularDataFlg = irregularDataFlg;
	}

	public com.norritec.d1.api.lookup.MissingIntervalLookup getMissingIntervalFlg() {
		return missingIntervalFlg;
	}

	/**
	 * Stores the lookup instance as given, and passing null clears the flag. The two flag setters
	 * do not affect each other or any measurement slot.
	 */
	public void setMissingIntervalFlg(
			com.norritec.d1.api.lookup.MissingIntervalLookup missingIntervalFlg) {
		this.missingIntervalFlg = missingIntervalFlg;
	}

	/**
	 * Each slot getter returns null for a slot that was never set. Callers totalling or comparing
	 * slots must tell that apart from a stored zero.
	 */
	public com.ibm.icu.math.BigDecimal getMeasurementVal1() {
		return measurementVal1;
	}

	/**
	 * ICU BigDecimal is immutable, so storing the caller's instance without copying cannot let the
	 * caller change this slot later. Passing null clears the slot.
	 */
	public void setMeasurementVal1(com.ibm.icu.math.BigDecimal measurementVal1) {
		this.measurementVal1 = measurementVal1;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal2() {
		return measurementVal2;
	}

	public void setMeasurementVal2(com.ibm.icu.math.BigDecimal measurementVal2) {
		this.measurementVal2 = measurementVal2;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal3() {
		return measurementVal3;
	}

	public void setMeasurementVal3(com.ibm.icu.math.BigDecimal measurementVal3) {
		this.measurementVal3 = measurementVal3;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal4() {
		return measurementVal4;
	}

	public void setMeasurementVal4(com.ibm.icu.math.BigDecimal measurementVal4) {
		this.measurementVal4 = measurementVal4;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal5() {
		return measurementVal5;
	}

	public void setMeasurementVal5(com.ibm.icu.math.BigDecimal measurementVal5) {
		this.measurementVal5 = measurementVal5;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal6() {
		return measurementVal6;
	}

	public void setMeasurementVal6(com.ibm.icu.math.BigDecimal measurementVal6) {
		this.measurementVal6 = measurementVal6;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal7() {
		return measurementVal7;
	}

	public void setMeasurementVal7(com.ibm.icu.math.BigDecimal measurementVal7) {
		this.measurementVal7 = measurementVal7;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal8() {
		return measurementVal8;
	}

	public void setMeasurementVal8(com.ibm.icu.math.BigDecimal measurementVal8) {
		this.measurementVal8 = measurementVal8;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal9() {
		return measurementVal9;
	}

	public void setMeasurementVal9(com.ibm.icu.math.BigDecimal measurementVal9) {
		this.measurementVal9 = measurementVal9;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal10() {
		return measurementVal10;
	}

	public void setMeasurementVal10(
			com.ibm.icu.math.BigDecimal measurementVal10) {
		this.measurementVal10 = measurementVal10;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal11() {
		return measurementVal11;
	}

	public void setMeasurementVal11(
			com.ibm.icu.math.BigDecimal measurementVal11) {
		this.measurementVal11 = measurementVal11;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal12() {
		return measurementVal12;
	}

	public void setMeasurementVal12(
			com.ibm.icu.math.BigDecimal measurementVal12) {
		this.measurementVal12 = measurementVal12;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal13() {
		return measurementVal13;
	}

	public void setMeasurementVal13(
			com.ibm.icu.math.BigDecimal measurementVal13) {
		this.measurementVal13 = measurementVal13;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal14() {
		return measurementVal14;
	}

	public void setMeasurementVal14(
			com.ibm.icu.math.BigDecimal measurementVal14) {
		this.measurementVal14 = measurementVal14;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal15() {
		return measurementVal15;
	}

	public void setMeasurementVal15(
			com.ibm.icu.math.BigDecimal measurementVal15) {
		this.measurementVal15 = measurementVal15;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal16() {
		return measurementVal16;
	}

	public void setMeasurementVal16(
			com.ibm.icu.math.BigDecimal measurementVal16) {
		this.measurementVal16 = measurementVal16;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal17() {
		return measurementVal17;
	}

	public void setMeasurementVal17(
			com.ibm.icu.math.BigDecimal measurementVal17) {
		this.measurementVal17 = measurementVal17;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal18() {
		return measurementVal18;
	}

	public void setMeasurementVal18(
			com.ibm.icu.math.BigDecimal measurementVal18) {
		this.measurementVal18 = measurementVal18;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal19() {
		return measurementVal19;
	}

	public void setMeasurementVal19(
			com.ibm.icu.math.BigDecimal measurementVal19) {
		this.measurementVal19 = measurementVal19;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal20() {
		return measurementVal20;
	}

	public void setMeasurementVal20(
			com.ibm.icu.math.BigDecimal measurementVal20) {
		this.measurementVal20 = measurementVal20;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal21() {
		return measurementVal21;
	}

	public void setMeasurementVal21(
			com.ibm.icu.math.BigDecimal measurementVal21) {
		this.measurementVal21 = measurementVal21;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal22() {
		return measurementVal22;
	}

	public void setMeasurementVal22(
			com.ibm.icu.math.BigDecimal measurementVal22) {
		this.measurementVal22 = measurementVal22;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal23() {
		return measurementVal23;
	}

	public void setMeasurementVal23(
			com.ibm.icu.math.BigDecimal measurementVal23) {
		this.measurementVal23 = measurementVal23;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal24() {
		return measurementVal24;
	}

	public void setMeasurementVal24(
			com.ibm.icu.math.BigDecimal measurementVal24) {
		this.measurementVal24 = measurementVal24;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal25() {
		return measurementVal25;
	}

	public void setMeasurementVal25(
			com.ibm.icu.math.BigDecimal measurementVal25) {
		this.measurementVal25 = measurementVal25;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal26() {
		return measurementVal26;
	}

	public void setMeasurementVal26(
			com.ibm.icu.math.BigDecimal measurementVal26) {
		this.measurementVal26 = measurementVal26;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal27() {
		return measurementVal27;
	}

	public void setMeasurementVal27(
			com.ibm.icu.math.BigDecimal measurementVal27) {
		this.measurementVal27 = measurementVal27;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal28() {
		return measurementVal28;
	}

	public void setMeasurementVal28(
			com.ibm.icu.math.BigDecimal measurementVal28) {
		this.measurementVal28 = measurementVal28;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal29() {
		return measurementVal29;
	}

	public void setMeasurementVal29(
			com.ibm.icu.math.BigDecimal measurementVal29) {
		this.measurementVal29 = measurementVal29;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal30() {
		return measurementVal30;
	}

	public void setMeasurementVal30(
			com.ibm.icu.math.BigDecimal measurementVal30) {
		this.measurementVal30 = measurementVal30;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal31() {
		return measurementVal31;
	}

	public void setMeasurementVal31(
			com.ibm.icu.math.BigDecimal measurementVal31) {
		this.measurementVal31 = measurementVal31;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal32() {
		return measurementVal32;
	}

	public void setMeasurementVal32(
			com.ibm.icu.math.BigDecimal measurementVal32) {
		this.measurementVal32 = measurementVal32;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal33() {
		return measurementVal33;
	}

	public void setMeasurementVal33(
			com.ibm.icu.math.BigDecimal measurementVal33) {
		this.measurementVal33 = measurementVal33;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal34() {
		return measurementVal34;
	}

	public void setMeasurementVal34(
			com.ibm.icu.math.BigDecimal measurementVal34) {
		this.measurementVal34 = measurementVal34;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal35() {
		return measurementVal35;
	}

	public void setMeasurementVal35(
			com.ibm.icu.math.BigDecimal measurementVal35) {
		this.measurementVal35 = measurementVal35;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal36() {
		return measurementVal36;
	}

	public void setMeasurementVal36(
			com.ibm.icu.math.BigDecimal measurementVal36) {
		this.measurementVal36 = measurementVal36;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal37() {
		return measurementVal37;
	}

	public void setMeasurementVal37(
			com.ibm.icu.math.BigDecimal measurementVal37) {
		this.measurementVal37 = measurementVal37;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal38() {
		return measurementVal38;
	}

	public void setMeasurementVal38(
			com.ibm.icu.math.BigDecimal measurementVal38) {
		this.measurementVal38 = measurementVal38;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal39() {
		return measurementVal39;
	}

	public void setMeasurementVal39(
			com.ibm.icu.math.BigDecimal measurementVal39) {
		this.measurementVal39 = measurementVal39;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal40() {
		return measurementVal40;
	}

	public void setMeasurementVal40(
			com.ibm.icu.math.BigDecimal measurementVal40) {
		this.measurementVal40 = measurementVal40;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal41() {
		return measurementVal41;
	}

	public void setMeasurementVal41(
			com.ibm.icu.math.BigDecimal measurementVal41) {
		this.measurementVal41 = measurementVal41;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal42() {
		return measurementVal42;
	}

	public void setMeasurementVal42(
			com.ibm.icu.math.BigDecimal measurementVal42) {
		this.measurementVal42 = measurementVal42;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal43() {
		return measurementVal43;
	}

	public void setMeasurementVal43(
			com.ibm.icu.math.BigDecimal measurementVal43) {
		this.measurementVal43 = measurementVal43;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal44() {
		return measurementVal44;
	}

	public void setMeasurementVal44(
			com.ibm.icu.math.BigDecimal measurementVal44) {
		this.measurementVal44 = measurementVal44;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal45() {
		return measurementVal45;
	}

	public void setMeasurementVal45(
			com.ibm.icu.math.BigDecimal measurementVal45) {
		this.measurementVal45 = measurementVal45;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal46() {
		return measurementVal46;
	}

	public void setMeasurementVal46(
			com.ibm.icu.math.BigDecimal measurementVal46) {
		this.measurementVal46 = measurementVal46;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal47() {
		return measurementVal47;
	}

	public void setMeasurementVal47(
			com.ibm.icu.math.BigDecimal measurementVal47) {
		this.measurementVal47 = measurementVal47;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal48() {
		return measurementVal48;
	}

	public void setMeasurementVal48(
			com.ibm.icu.math.BigDecimal measurementVal48) {
		this.measurementVal48 = measurementVal48;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal49() {
		return measurementVal49;
	}

	public void setMeasurementVal49(
			com.ibm.icu.math.BigDecimal measurementVal49) {
		this.measurementVal49 = measurementVal49;
	}

	/**
	 * Middle slots behave exactly like the first: the getter returns the field unchanged, and no
	 * slot's value depends on any other slot.
	 */
	public com.ibm.icu.math.BigDecimal getMeasurementVal50() {
		return measurementVal50;
	}

	public void setMeasurementVal50(
			com.ibm.icu.math.BigDecimal measurementVal50) {
		this.measurementVal50 = measurementVal50;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal51() {
		return measurementVal51;
	}

	public void setMeasurementVal51(
			com.ibm.icu.math.BigDecimal measurementVal51) {
		this.measurementVal51 = measurementVal51;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal52() {
		return measurementVal52;
	}

	public void setMeasurementVal52(
			com.ibm.icu.math.BigDecimal measurementVal52) {
		this.measurementVal52 = measurementVal52;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal53() {
		return measurementVal53;
	}

	public void setMeasurementVal53(
			com.ibm.icu.math.BigDecimal measurementVal53) {
		this.measurementVal53 = measurementVal53;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal54() {
		return measurementVal54;
	}

	public void setMeasurementVal54(
			com.ibm.icu.math.BigDecimal measurementVal54) {
		this.measurementVal54 = measurementVal54;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal55() {
		return measurementVal55;
	}

	public void setMeasurementVal55(
			com.ibm.icu.math.BigDecimal measurementVal55) {
		this.measurementVal55 = measurementVal55;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal56() {
		return measurementVal56;
	}

	public void setMeasurementVal56(
			com.ibm.icu.math.BigDecimal measurementVal56) {
		this.measurementVal56 = measurementVal56;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal57() {
		return measurementVal57;
	}

	public void setMeasurementVal57(
			com.ibm.icu.math.BigDecimal measurementVal57) {
		this.measurementVal57 = measurementVal57;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal58() {
		return measurementVal58;
	}

	public void setMeasurementVal58(
			com.ibm.icu.math.BigDecimal measurementVal58) {
		this.measurementVal58 = measurementVal58;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal59() {
		return measurementVal59;
	}

	public void setMeasurementVal59(
			com.ibm.icu.math.BigDecimal measurementVal59) {
		this.measurementVal59 = measurementVal59;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal60() {
		return measurementVal60;
	}

	public void setMeasurementVal60(
			com.ibm.icu.math.BigDecimal measurementVal60) {
		this.measurementVal60 = measurementVal60;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal61() {
		return measurementVal61;
	}

	public void setMeasurementVal61(
			com.ibm.icu.math.BigDecimal measurementVal61) {
		this.measurementVal61 = measurementVal61;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal62() {
		return measurementVal62;
	}

	public void setMeasurementVal62(
			com.ibm.icu.math.BigDecimal measurementVal62) {
		this.measurementVal62 = measurementVal62;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal63() {
		return measurementVal63;
	}

	public void setMeasurementVal63(
			com.ibm.icu.math.BigDecimal measurementVal63) {
		this.measurementVal63 = measurementVal63;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal64() {
		return measurementVal64;
	}

	public void setMeasurementVal64(
			com.ibm.icu.math.BigDecimal measurementVal64) {
		this.measurementVal64 = measurementVal64;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal65() {
		return measurementVal65;
	}

	public void setMeasurementVal65(
			com.ibm.icu.math.BigDecimal measurementVal65) {
		this.measurementVal65 = measurementVal65;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal66() {
		return measurementVal66;
	}

	public void setMeasurementVal66(
			com.ibm.icu.math.BigDecimal measurementVal66) {
		this.measurementVal66 = measurementVal66;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal67() {
		return measurementVal67;
	}

	public void setMeasurementVal67(
			com.ibm.icu.math.BigDecimal measurementVal67) {
		this.measurementVal67 = measurementVal67;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal68() {
		return measurementVal68;
	}

	public void setMeasurementVal68(
			com.ibm.icu.math.BigDecimal measurementVal68) {
		this.measurementVal68 = measurementVal68;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal69() {
		return measurementVal69;
	}

	public void setMeasurementVal69(
			com.ibm.icu.math.BigDecimal measurementVal69) {
		this.measurementVal69 = measurementVal69;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal70() {
		return measurementVal70;
	}

	public void setMeasurementVal70(
			com.ibm.icu.math.BigDecimal measurementVal70) {
		this.measurementVal70 = measurementVal70;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal71() {
		return measurementVal71;
	}

	public void setMeasurementVal71(
			com.ibm.icu.math.BigDecimal measurementVal71) {
		this.measurementVal71 = measurementVal71;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal72() {
		return measurementVal72;
	}

	public void setMeasurementVal72(
			com.ibm.icu.math.BigDecimal measurementVal72) {
		this.measurementVal72 = measurementVal72;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal73() {
		return measurementVal73;
	}

	public void setMeasurementVal73(
			com.ibm.icu.math.BigDecimal measurementVal73) {
		this.measurementVal73 = measurementVal73;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal74() {
		return measurementVal74;
	}

	public void setMeasurementVal74(
			com.ibm.icu.math.BigDecimal measurementVal74) {
		this.measurementVal74 = measurementVal74;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal75() {
		return measurementVal75;
	}

	public void setMeasurementVal75(
			com.ibm.icu.math.BigDecimal measurementVal75) {
		this.measurementVal75 = measurementVal75;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal76() {
		return measurementVal76;
	}

	public void setMeasurementVal76(
			com.ibm.icu.math.BigDecimal measurementVal76) {
		this.measurementVal76 = measurementVal76;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal77() {
		return measurementVal77;
	}

	public void setMeasurementVal77(
			com.ibm.icu.math.BigDecimal measurementVal77) {
		this.measurementVal77 = measurementVal77;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal78() {
		return measurementVal78;
	}

	public void setMeasurementVal78(
			com.ibm.icu.math.BigDecimal measurementVal78) {
		this.measurementVal78 = measurementVal78;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal79() {
		return measurementVal79;
	}

	public void setMeasurementVal79(
			com.ibm.icu.math.BigDecimal measurementVal79) {
		this.measurementVal79 = measurementVal79;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal80() {
		return measurementVal80;
	}

	public void setMeasurementVal80(
			com.ibm.icu.math.BigDecimal measurementVal80) {
		this.measurementVal80 = measurementVal80;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal81() {
		return measurementVal81;
	}

	public void setMeasurementVal81(
			com.ibm.icu.math.BigDecimal measurementVal81) {
		this.measurementVal81 = measurementVal81;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal82() {
		return measurementVal82;
	}

	public void setMeasurementVal82(
			com.ibm.icu.math.BigDecimal measurementVal82) {
		this.measurementVal82 = measurementVal82;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal83() {
		return measurementVal83;
	}

	public void setMeasurementVal83(
			com.ibm.icu.math.BigDecimal measurementVal83) {
		this.measurementVal83 = measurementVal83;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal84() {
		return measurementVal84;
	}

	public void setMeasurementVal84(
			com.ibm.icu.math.BigDecimal measurementVal84) {
		this.measurementVal84 = measurementVal84;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal85() {
		return measurementVal85;
	}

	public void setMeasurementVal85(
			com.ibm.icu.math.BigDecimal measurementVal85) {
		this.measurementVal85 = measurementVal85;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal86() {
		return measurementVal86;
	}

	public void setMeasurementVal86(
			com.ibm.icu.math.BigDecimal measurementVal86) {
		this.measurementVal86 = measurementVal86;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal87() {
		return measurementVal87;
	}

	public void setMeasurementVal87(
			com.ibm.icu.math.BigDecimal measurementVal87) {
		this.measurementVal87 = measurementVal87;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal88() {
		return measurementVal88;
	}

	public void setMeasurementVal88(
			com.ibm.icu.math.BigDecimal measurementVal88) {
		this.measurementVal88 = measurementVal88;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal89() {
		return measurementVal89;
	}

	public void setMeasurementVal89(
			com.ibm.icu.math.BigDecimal measurementVal89) {
		this.measurementVal89 = measurementVal89;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal90() {
		return measurementVal90;
	}

	public void setMeasurementVal90(
			com.ibm.icu.math.BigDecimal measurementVal90) {
		this.measurementVal90 = measurementVal90;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal91() {
		return measurementVal91;
	}

	public void setMeasurementVal91(
			com.ibm.icu.math.BigDecimal measurementVal91) {
		this.measurementVal91 = measurementVal91;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal92() {
		return measurementVal92;
	}

	public void setMeasurementVal92(
			com.ibm.icu.math.BigDecimal measurementVal92) {
		this.measurementVal92 = measurementVal92;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal93() {
		return measurementVal93;
	}

	public void setMeasurementVal93(
			com.ibm.icu.math.BigDecimal measurementVal93) {
		this.measurementVal93 = measurementVal93;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal94() {
		return measurementVal94;
	}

	public void setMeasurementVal94(
			com.ibm.icu.math.BigDecimal measurementVal94) {
		this.measurementVal94 = measurementVal94;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal95() {
		return measurementVal95;
	}

	public void setMeasurementVal95(
			com.ibm.icu.math.BigDecimal measurementVal95) {
		this.measurementVal95 = measurementVal95;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal96() {
		return measurementVal96;
	}

	public void setMeasurementVal96(
			com.ibm.icu.math.BigDecimal measurementVal96) {
		this.measurementVal96 = measurementVal96;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal97() {
		return measurementVal97;
	}

	public void setMeasurementVal97(
			com.ibm.icu.math.BigDecimal measurementVal97) {
		this.measurementVal97 = measurementVal97;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal98() {
		return measurementVal98;
	}

	public void setMeasurementVal98(
			com.ibm.icu.math.BigDecimal measurementVal98) {
		this.measurementVal98 = measurementVal98;
	}

	public com.ibm.icu.math.BigDecimal getMeasurementVal99() {
		return measurementVal99;
	}

	public void setMeasurementVal99(
			com.ibm.icu.math.BigDecimal measurementVal99) {
		this.measurementVal99 = measurementVal99;
	}

	/**
	 * Getter for the highest slot. This class does not sum, range-check or compare its value with
	 * the other ninety-nine slots.
	 */
	public com.ibm.icu.math.BigDecimal getMeasurementVal100() {
		return measurementVal100;
	}

	/**
	 * Like every setter here, it replaces the field and returns nothing, and it makes no call into
	 * the GenericBusinessComponent superclass.
	 */
	public void setMeasurementVal100(
			com.ibm.icu.math.BigDecimal measurementVal100) {
		this.measurementVal100 = measurementVal100;
	}
}
