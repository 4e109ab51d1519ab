/*
 * Holds one snapshot-interval record as plain mutable values for the
 * MeasurementDataSnapshotInterval entity: one hundred ICU BigDecimal slots named 1 to 100 and
 * declared out of numeric order, start, local, last-updated and ILM dates, a transaction id, two
 * lookups, an archive flag and four foreign-key ids. Every value moves only through its getter and
 * setter pair, and no setter checks, copies or converts what it receives. The four fetch methods
 * turn a stored id into its entity, returning null when the id is absent or null-valued. The
 * entity-name, typed-id and new-entity methods narrow the superclass's untyped results to this
 * entity's types.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * Snapshot Interval Table
 *
 */
public class MeasurementDataSnapshotInterval_DTO extends
		AbstractDataTransferObject<MeasurementDataSnapshotInterval> {

	/**
	 * Measurement Value 35
	 */
	
	private BigDecimal measurementValue35 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 98
	 */
	
	private BigDecimal measurementValue98 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 37
	 */
	
	private BigDecimal measurementValue37 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 67
	 */
	
	private BigDecimal measurementValue67 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 23
	 */
	
	private BigDecimal measurementValue23 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 8
	 */
	
	private BigDecimal measurementValue8 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 6
	 */
	
	private BigDecimal measurementValue6 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 45
	 */
	
	private BigDecimal measurementValue45 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 14
	 */
	
	private BigDecimal measurementValue14 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 82
	 */
	
	private BigDecimal measurementValue82 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 100
	 */
	
	private BigDecimal measurementValue100 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 63
	 */
	
	private BigDecimal measurementValue63 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 30
	 */
	
	private BigDecimal measurementValue30 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 25
	 */
	
	private BigDecimal measurementValue25 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 59
	 */
	
	private BigDecimal measurementValue59 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 68
	 */
	
	private BigDecimal measurementValue68 = BigDecimal.ZERO;
	
	

	/**
	 * Last Update Date Time
	 */
	
	
	private DateTime lastUpdatedDateTime;
	
	

	/**
	 * Measurement Value 49
	 */
	
	private BigDecimal measurementValue49 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 41
	 */
	
	private BigDecimal measurementValue41 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 97
	 */
	
	private BigDecimal measurementValue97 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 36
	 */
	
	private BigDecimal measurementValue36 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 69
	 */
	
	private BigDecimal measurementValue69 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 38
	 */
	
	private BigDecimal measurementValue38 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 15
	 */
	
	private BigDecimal measurementValue15 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 70
	 */
	
	private BigDecimal measurementValue70 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 12
	 */
	
	private BigDecimal measurementValue12 = BigDecimal.ZERO;
	
	

	/**
	 * Local Date
	 */
	
	
	private Date localDate;
	
	

	/**
	 * Transaction ID
	 */
	
	private String transactionId = "";
	
	

	/**
	 * Measurement Value 51
	 */
	
	private BigDecimal measurementValue51 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 3
	 */
	
	private BigDecimal measurementValue3 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 9
	 */
	
	private BigDecimal measurementValue9 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 74
	 */
	
	private BigDecimal measurementValue74 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 54
	 */
	
	private BigDecimal measurementValue54 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 5
	 */
	
	private BigDecimal measurementValue5 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 32
	 */
	
	private BigDecimal measurementValue32 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 31
	 */
	
	private BigDecimal measurementValue31 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 19
	 */
	
	private BigDecimal measurementValue19 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 27
	 */
	
	private BigDecimal measurementValue27 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 13
	 */
	
	private BigDecimal measurementValue13 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 18
	 */
	
	private BigDecimal measurementValue18 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 42
	 */
	
	private BigDecimal measurementValue42 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 84
	 */
	
	private BigDecimal measurementValue84 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 4
	 */
	
	private BigDecimal measurementValue4 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 17
	 */
	
	private BigDecimal measurementValue17 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 52
	 */
	
	private BigDecimal measurementValue52 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 83
	 */
	
	private BigDecimal measurementValue83 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 53
	 */
	
	private BigDecimal measurementValue53 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 60
	 */
	
	private BigDecimal measurementValue60 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 22
	 */
	
	private BigDecimal measurementValue22 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 46
	 */
	
	private BigDecimal measurementValue46 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 99
	 */
	
	private BigDecimal measurementValue99 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 1
	 */
	
	private BigDecimal measurementValue1 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 56
	 */
	
	private BigDecimal measurementValue56 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 33
	 */
	
	private BigDecimal measurementValue33 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 89
	 */
	
	private BigDecimal measurementValue89 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 21
	 */
	
	private BigDecimal measurementValue21 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 64
	 */
	
	private BigDecimal measurementValue64 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 26
	 */
	
	private BigDecimal measurementValue26 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 34
	 */
	
	private BigDecimal measurementValue34 = BigDecimal.ZERO;
	
	

	/**
	 * Irregular Data
	 */
	
	
	private IrregularDataLookup irregularData = (IrregularDataLookup) LookupHelper.getLookupInstance(IrregularDataLookup.class,"");
	
	

	/**
	 * Measurement Value 76
	 */
	
	private BigDecimal measurementValue76 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 62
	 */
	
	private BigDecimal measurementValue62 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 75
	 */
	
	private BigDecimal measurementValue75 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 58
	 */
	
	private BigDecimal measurementValue58 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 86
	 */
	
	private BigDecimal measurementValue86 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 71
	 */
	
	private BigDecimal measurementValue71 = BigDecimal.ZERO;
	
	

	/**
	 * Missing Interval
	 */
	
	
	private MissingIntervalLookup missingInterval = (MissingIntervalLookup) LookupHelper.getLookupInstance(MissingIntervalLookup.class,"");
	
	

	/**
	 * Measurement Value 95
	 */
	
	private BigDecimal measurementValue95 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 80
	 */
	
	private BigDecimal measurementValue80 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 28
	 */
	
	private BigDecimal measurementValue28 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 88
	 */
	
	private BigDecimal measurementValue88 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 24
	 */
	
	private BigDecimal measurementValue24 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 50
	 */
	
	private BigDecimal measurementValue50 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 43
	 */
	
	private BigDecimal measurementValue43 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 96
	 */
	
	private BigDecimal measurementValue96 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 55
	 */
	
	private BigDecimal measurementValue55 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 85
	 */
	
	private BigDecimal measurementValue85 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 79
	 */
	
	private BigDecimal measurementValue79 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 77
	 */
	
	private BigDecimal measurementValue77 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 65
	 */
	
	private BigDecimal measurementValue65 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 44
	 */
	
	private BigDecimal measurementValue44 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 72
	 */
	
	private BigDecimal measurementValue72 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 7
	 */
	
	private BigDecimal measurementValue7 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 39
	 */
	
	private BigDecimal measurementValue39 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 29
	 */
	
	private BigDecimal measurementValue29 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 87
	 */
	
	private BigDecimal measurementValue87 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 57
	 */
	
	private BigDecimal measurementValue57 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 61
	 */
	
	private BigDecimal measurementValue61 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 78
	 */
	
	private BigDecimal measurementValue78 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 92
	 */
	
	private BigDecimal measurementValue92 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 90
	 */
	
	private BigDecimal measurementValue90 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 73
	 */
	
	private BigDecimal measurementValue73 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 10
	 */
	
	private BigDecimal measurementValue10 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 94
	 */
	
	private BigDecimal measurementValue94 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 40
	 */
	
	private BigDecimal measurementValue40 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 20
	 */
	
	private BigDecimal measurementValue20 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 11
	 */
	
	private BigDecimal measurementValue11 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 48
	 */
	
	private BigDecimal measurementValue48 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 2
	 */
	
	private BigDecimal measurementValue2 = BigDecimal.ZERO;
	
	

	/**
	 * Start Date Time
	 */
	
	
	private DateTime startDateTime;
	
	

	/**
	 * Measurement Value 93
	 */
	
	private BigDecimal measurementValue93 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 91
	 */
	
	private BigDecimal measurementValue91 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 47
	 */
	
	private BigDecimal measurementValue47 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 16
	 */
	
	private BigDecimal measurementValue16 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 81
	 */
	
	private BigDecimal measurementValue81 = BigDecimal.ZERO;
	
	

	/**
	 * Measurement Value 66
	 */
	
	private BigDecimal measurementValue66 = BigDecimal.ZERO;
	
	

	/**
	 * ILM Date
	 */
	
	
	private Date ilmDate;
	
	

	/**
	 * Archive Indicator
	 */
	
	
	private Bool isEligibleForArchiving = Bool.FALSE;
	
	

	/**
	 * Measurement Data Snapshot Type
	 */
	
	
	private MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId;
	
	

	/**
	 * Usage Subscription
	 */
	
	
	private UsageSubscription_Id usageSubscriptionId;
	
	

	/**
	 * Service Point
	 */
	
	
	private ServicePointD1_Id servicePointId;
	
	

	/**
	 * Measuring Component
	 */
	
	
	private MeasuringComponent_Id measuringComponentId;
	
	
      public String entityName() {
    // The name is a fixed literal, so every instance reports the same value whatever its fields
    // hold; changing the literal changes the key this DTO reports to any caller of entityName.
    return "measurementDataSnapshotInterval";
  }
  
  public MeasurementDataSnapshotInterval_Id getId() {
    // The id is kept by the superclass, not by a field here; this method only narrows it with a
    // cast. A null abstract id comes back as null, because casting null succeeds in Java.
    return (MeasurementDataSnapshotInterval_Id) getAbstractId();
  }
  
	  
		/**
		 * Measurement Value 35
		 */
  	
	    public BigDecimal getMeasurementValue35() {
	
	        // Starts as BigDecimal.ZERO from the field initializer, so a freshly built DTO reports
	        // zero here until a setter runs; after setMeasurementValue35(null) this returns null
	        // instead.
	        return measurementValue35;
	
	    }
	
	    public void setMeasurementValue35(BigDecimal value) {
	
	        // Stores the reference exactly as given, with no null check, rounding or scale change:
	        // passing new BigDecimal("1.50") makes the getter return a value whose scale is 2, not
	        // the shorter 1.5.
	        this.measurementValue35 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 98
		 */
  	
	    public BigDecimal getMeasurementValue98() {
	
	        // The type is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so code reading
	        // this slot must use the ICU API; arithmetic on the returned object yields new objects
	        // and leaves the stored one unchanged.
	        return measurementValue98;
	
	    }
	
	    public void setMeasurementValue98(BigDecimal value) {
	
	        // Any value is accepted, including negatives and values of any size; no range is
	        // enforced here, so for example -3.2 is stored and later returned unchanged.
	        this.measurementValue98 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 37
		 */
  	
	    public BigDecimal getMeasurementValue37() {
	
	        // Each slot is independent: reading or writing slot 37 never touches slot 36 or 38,
	        // and nothing in this class sums, orders or compares the slots with one another.
	        return measurementValue37;
	
	    }
	
	    public void setMeasurementValue37(BigDecimal value) {
	
	        // Replaces the default zero. To put the slot back into its starting state a caller
	        // passes BigDecimal.ZERO, because passing null leaves the getter returning null rather
	        // than zero.
	        this.measurementValue37 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 67
		 */
  	
	    public BigDecimal getMeasurementValue67() {
	
	        // Returns the very object the setter last received, so two reads with no set in
	        // between yield the same reference.
	        return measurementValue67;
	
	    }
	
	    public void setMeasurementValue67(BigDecimal value) {
	
	        // Setting this slot does not update lastUpdatedDateTime or any other field; each field
	        // changes only through its own setter.
	        this.measurementValue67 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 23
		 */
  	
	    public BigDecimal getMeasurementValue23() {
	
	        // Every measurement slot shares the single BigDecimal.ZERO constant as its default,
	        // across all slots and all instances; since that value is immutable, no slot can alter
	        // it for the others.
	        return measurementValue23;
	
	    }
	
	    public void setMeasurementValue23(BigDecimal value) {
	
	        // A value set to new BigDecimal("0.00") is numerically zero but is a different object
	        // from the default BigDecimal.ZERO, so an identity test against the constant tells the
	        // two apart.
	        this.measurementValue23 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 8
		 */
  	
	    public BigDecimal getMeasurementValue8() {
	
	        return measurementValue8;
	
	    }
	
	    public void setMeasurementValue8(BigDecimal value) {
	
	        // Stores no copy; the caller's object itself becomes the slot's content, which is
	        // harmless here because the value cannot be mutated afterwards.
	        this.measurementValue8 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 6
		 */
  	
	    public BigDecimal getMeasurementValue6() {
	
	        return measurementValue6;
	
	    }
	
	    public void setMeasurementValue6(BigDecimal value) {
	
	        // No digits are dropped on the way in: a value such as 0.333333333 keeps all nine
	        // decimal places when read back.
	        this.measurementValue6 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 45
		 */
  	
	    public BigDecimal getMeasurementValue45() {
	
	        return measurementValue45;
	
	    }
	
	    public void setMeasurementValue45(BigDecimal value) {
	
	        // The getter and setter pairs follow the fields' declaration order, not numeric order,
	        // so slot 45 sits between slots 6 and 14 in this class.
	        this.measurementValue45 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 14
		 */
  	
	    public BigDecimal getMeasurementValue14() {
	
	        return measurementValue14;
	
	    }
	
	    public void setMeasurementValue14(BigDecimal value) {
	
	        // Accepts null without complaint; a maintainer adding a check here would change
	        // behaviour for any caller that currently clears the slot this way.
	        this.measurementValue14 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 82
		 */
  	
	    public BigDecimal getMeasurementValue82() {
	
	        return measurementValue82;
	
	    }
	
	    public void setMeasurementValue82(BigDecimal value) {
	
	        // Slot 82 has no link to any other field; its meaning rests on code outside this class
	        // that reads it by name.
	        this.measurementValue82 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 100
		 */
  	
	    public BigDecimal getMeasurementValue100() {
	
	        // The highest slot number is 100 and the lowest is 1; there is no slot 0, so code
	        // mapping an index to these methods must start counting at 1.
	        return measurementValue100;
	
	    }
	
	    public void setMeasurementValue100(BigDecimal value) {
	
	        // Writing slot 100 replaces only this slot; nothing here shifts or renumbers the other
	        // ninety-nine values.
	        this.measurementValue100 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 63
		 */
  	
	    public BigDecimal getMeasurementValue63() {
	
	        return measurementValue63;
	
	    }
	
	    public void setMeasurementValue63(BigDecimal value) {
	
	        this.measurementValue63 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 30
		 */
  	
	    public BigDecimal getMeasurementValue30() {
	
	        // Until set, returns zero rather than null, so arithmetic on a fresh DTO's slots can
	        // proceed without a null test.
	        return measurementValue30;
	
	    }
	
	    public void setMeasurementValue30(BigDecimal value) {
	
	        // The last call wins: setting 5 and then 7 leaves 7 stored, with no record of the
	        // earlier value.
	        this.measurementValue30 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 25
		 */
  	
	    public BigDecimal getMeasurementValue25() {
	
	        return measurementValue25;
	
	    }
	
	    public void setMeasurementValue25(BigDecimal value) {
	
	        this.measurementValue25 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 59
		 */
  	
	    public BigDecimal getMeasurementValue59() {
	
	        return measurementValue59;
	
	    }
	
	    public void setMeasurementValue59(BigDecimal value) {
	
	        this.measurementValue59 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 68
		 */
  	
	    public BigDecimal getMeasurementValue68() {
	
	        return measurementValue68;
	
	    }
	
	    public void setMeasurementValue68(BigDecimal value) {
	
	        this.measurementValue68 = value;
	
	    }
	  
	  	  
		/**
		 * Last Update Date Time
		 */
  	
	    public DateTime getLastUpdatedDateTime() {
	
	        // This field has no initializer, so unlike the measurement slots it is null on a new
	        // DTO until setLastUpdatedDateTime runs.
	        return lastUpdatedDateTime;
	
	    }
	
	    public void setLastUpdatedDateTime(DateTime value) {
	
	        // No measurement setter calls this one; the timestamp moves only when a caller sets it
	        // explicitly, so it can lag behind changed values.
	        this.lastUpdatedDateTime = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 49
		 */
  	
	    public BigDecimal getMeasurementValue49() {
	
	        return measurementValue49;
	
	    }
	
	    public void setMeasurementValue49(BigDecimal value) {
	
	        this.measurementValue49 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 41
		 */
  	
	    public BigDecimal getMeasurementValue41() {
	
	        // Like every slot, returns the ICU type; passing the result where java.math.BigDecimal
	        // is expected needs an explicit conversion.
	        return measurementValue41;
	
	    }
	
	    public void setMeasurementValue41(BigDecimal value) {
	
	        this.measurementValue41 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 97
		 */
  	
	    public BigDecimal getMeasurementValue97() {
	
	        return measurementValue97;
	
	    }
	
	    public void setMeasurementValue97(BigDecimal value) {
	
	        this.measurementValue97 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 36
		 */
  	
	    public BigDecimal getMeasurementValue36() {
	
	        return measurementValue36;
	
	    }
	
	    public void setMeasurementValue36(BigDecimal value) {
	
	        // The parameter type must be the ICU BigDecimal; a java.math.BigDecimal is rejected at
	        // compile time rather than converted.
	        this.measurementValue36 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 69
		 */
  	
	    public BigDecimal getMeasurementValue69() {
	
	        return measurementValue69;
	
	    }
	
	    public void setMeasurementValue69(BigDecimal value) {
	
	        this.measurementValue69 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 38
		 */
  	
	    public BigDecimal getMeasurementValue38() {
	
	        return measurementValue38;
	
	    }
	
	    public void setMeasurementValue38(BigDecimal value) {
	
	        this.measurementValue38 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 15
		 */
  	
	    public BigDecimal getMeasurementValue15() {
	
	        return measurementValue15;
	
	    }
	
	    public void setMeasurementValue15(BigDecimal value) {
	
	        this.measurementValue15 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 70
		 */
  	
	    public BigDecimal getMeasurementValue70() {
	
	        return measurementValue70;
	
	    }
	
	    public void setMeasurementValue70(BigDecimal value) {
	
	        this.measurementValue70 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 12
		 */
  	
	    public BigDecimal getMeasurementValue12() {
	
	        // Returns zero on a fresh instance even though no reading has been stored, so a zero
	        // here cannot by itself show whether the slot was ever set.
	        return measurementValue12;
	
	    }
	
	    public void setMeasurementValue12(BigDecimal value) {
	
	        this.measurementValue12 = value;
	
	    }
	  
	  	  
		/**
		 * Local Date
		 */
  	
	    public Date getLocalDate() {
	
	        // Declared without an initializer, so a new DTO returns null here; callers formatting
	        // or comparing the date must handle that case.
	        return localDate;
	
	    }
	
	    public void setLocalDate(Date value) {
	
	        // Stores the Date reference as given; no link is made to startDateTime, so the two
	        // dates can disagree.
	        this.localDate = value;
	
	    }
	  
	  	  
		/**
		 * Transaction ID
		 */
  	
	    public String getTransactionId() {
	
	        // Initialized to an empty String, so a new DTO returns a non-null value here; only an
	        // explicit setTransactionId(null) makes it null.
	        return transactionId;
	
	    }
	
	    public void setTransactionId(String value) {
	
	        // No trimming or length check takes place: a value with surrounding spaces is kept and
	        // returned with those spaces intact.
	        this.transactionId = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 51
		 */
  	
	    public BigDecimal getMeasurementValue51() {
	
	        return measurementValue51;
	
	    }
	
	    public void setMeasurementValue51(BigDecimal value) {
	
	        this.measurementValue51 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 3
		 */
  	
	    public BigDecimal getMeasurementValue3() {
	
	        return measurementValue3;
	
	    }
	
	    public void setMeasurementValue3(BigDecimal value) {
	
	        // Setting slot 3 does not affect slot 30 or 31; names with shared digits are wholly
	        // separate fields.
	        this.measurementValue3 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 9
		 */
  	
	    public BigDecimal getMeasurementValue9() {
	
	        return measurementValue9;
	
	    }
	
	    public void setMeasurementValue9(BigDecimal value) {
	
	        this.measurementValue9 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 74
		 */
  	
	    public BigDecimal getMeasurementValue74() {
	
	        return measurementValue74;
	
	    }
	
	    public void setMeasurementValue74(BigDecimal value) {
	
	        this.measurementValue74 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 54
		 */
  	
	    public BigDecimal getMeasurementValue54() {
	
	        return measurementValue54;
	
	    }
	
	    public void setMeasurementValue54(BigDecimal value) {
	
	        // Stores the value without any scale normalisation: both 2 and 2.000 are accepted, and
	        // each comes back in the form it was given.
	        this.measurementValue54 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 5
		 */
  	
	    public BigDecimal getMeasurementValue5() {
	
	        return measurementValue5;
	
	    }
	
	    public void setMeasurementValue5(BigDecimal value) {
	
	        this.measurementValue5 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 32
		 */
  	
	    public BigDecimal getMeasurementValue32() {
	
	        return measurementValue32;
	
	    }
	
	    public void setMeasurementValue32(BigDecimal value) {
	
	        this.measurementValue32 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 31
		 */
  	
	    public BigDecimal getMeasurementValue31() {
	
	        return measurementValue31;
	
	    }
	
	    public void setMeasurementValue31(BigDecimal value) {
	
	        // Like the other setters, returns nothing and has no side effect beyond this single
	        // assignment, so calling it twice with the same value is harmless.
	        this.measurementValue31 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 19
		 */
  	
	    public BigDecimal getMeasurementValue19() {
	
	        return measurementValue19;
	
	    }
	
	    public void setMeasurementValue19(BigDecimal value) {
	
	        this.measurementValue19 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 27
		 */
  	
	    public BigDecimal getMeasurementValue27() {
	
	        return measurementValue27;
	
	    }
	
	    public void setMeasurementValue27(BigDecimal value) {
	
	        this.measurementValue27 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 13
		 */
  	
	    public BigDecimal getMeasurementValue13() {
	
	        return measurementValue13;
	
	    }
	
	    public void setMeasurementValue13(BigDecimal value) {
	
	        // The same value object may be stored in several slots at once; since it is immutable,
	        // the slots still cannot affect one another.
	        this.measurementValue13 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 18
		 */
  	
	    public BigDecimal getMeasurementValue18() {
	
	        return measurementValue18;
	
	    }
	
	    public void setMeasurementValue18(BigDecimal value) {
	
	        this.measurementValue18 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 42
		 */
  	
	    public BigDecimal getMeasurementValue42() {
	
	        return measurementValue42;
	
	    }
	
	    public void setMeasurementValue42(BigDecimal value) {
	
	        this.measurementValue42 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 84
		 */
  	
	    public BigDecimal getMeasurementValue84() {
	
	        return measurementValue84;
	
	    }
	
	    public void setMeasurementValue84(BigDecimal value) {
	
	        // Each DTO instance owns its own slot fields; setting slot 84 on one DTO never shows
	        // up on another, even though both began with the same shared zero.
	        this.measurementValue84 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 4
		 */
  	
	    public BigDecimal getMeasurementValue4() {
	
	        return measurementValue4;
	
	    }
	
	    public void setMeasurementValue4(BigDecimal value) {
	
	        this.measurementValue4 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 17
		 */
  	
	    public BigDecimal getMeasurementValue17() {
	
	        return measurementValue17;
	
	    }
	
	    public void setMeasurementValue17(BigDecimal value) {
	
	        this.measurementValue17 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 52
		 */
  	
	    public BigDecimal getMeasurementValue52() {
	
	        return measurementValue52;
	
	    }
	
	    public void setMeasurementValue52(BigDecimal value) {
	
	        // No event or flag is raised when a slot changes, so nothing here records which slots
	        // differ from their zero default.
	        this.measurementValue52 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 83
		 */
  	
	    public BigDecimal getMeasurementValue83() {
	
	        return measurementValue83;
	
	    }
	
	    public void setMeasurementValue83(BigDecimal value) {
	
	        this.measurementValue83 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 53
		 */
  	
	    public BigDecimal getMeasurementValue53() {
	
	        return measurementValue53;
	
	    }
	
	    public void setMeasurementValue53(BigDecimal value) {
	
	        this.measurementValue53 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 60
		 */
  	
	    public BigDecimal getMeasurementValue60() {
	
	        return measurementValue60;
	
	    }
	
	    public void setMeasurementValue60(BigDecimal value) {
	
	        // Replaces whatever was stored, including a null left by an earlier call; there is no
	        // merge or accumulation with the previous value.
	        this.measurementValue60 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 22
		 */
  	
	    public BigDecimal getMeasurementValue22() {
	
	        return measurementValue22;
	
	    }
	
	    public void setMeasurementValue22(BigDecimal value) {
	
	        this.measurementValue22 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 46
		 */
  	
	    public BigDecimal getMeasurementValue46() {
	
	        return measurementValue46;
	
	    }
	
	    public void setMeasurementValue46(BigDecimal value) {
	
	        this.measurementValue46 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 99
		 */
  	
	    public BigDecimal getMeasurementValue99() {
	
	        return measurementValue99;
	
	    }
	
	    public void setMeasurementValue99(BigDecimal value) {
	
	        // Slot 99 follows the same contract as slot 100 and every other slot: zero by default,
	        // any value or null accepted.
	        this.measurementValue99 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 1
		 */
  	
	    public BigDecimal getMeasurementValue1() {
	
	        // Slot 1 is declared far down the field list, among the upper numbers; its position in
	        // the class says nothing about its numeric order.
	        return measurementValue1;
	
	    }
	
	    public void setMeasurementValue1(BigDecimal value) {
	
	        // Negative, zero and positive values all pass through: -1, 0 and 12.75 are each stored
	        // and returned exactly.
	        this.measurementValue1 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 56
		 */
  	
	    public BigDecimal getMeasurementValue56() {
	
	        return measurementValue56;
	
	    }
	
	    public void setMeasurementValue56(BigDecimal value) {
	
	        this.measurementValue56 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 33
		 */
  	
	    public BigDecimal getMeasurementValue33() {
	
	        return measurementValue33;
	
	    }
	
	    public void setMeasurementValue33(BigDecimal value) {
	
	        this.measurementValue33 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 89
		 */
  	
	    public BigDecimal getMeasurementValue89() {
	
	        return measurementValue89;
	
	    }
	
	    public void setMeasurementValue89(BigDecimal value) {
	
	        this.measurementValue89 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 21
		 */
  	
	    public BigDecimal getMeasurementValue21() {
	
	        return measurementValue21;
	
	    }
	
	    public void setMeasurementValue21(BigDecimal value) {
	
	        // Very large values such as 1E+30 are kept, since BigDecimal holds values of arbitrary
	        // size and this setter imposes no bound.
	        this.measurementValue21 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 64
		 */
  	
	    public BigDecimal getMeasurementValue64() {
	
	        return measurementValue64;
	
	    }
	
	    public void setMeasurementValue64(BigDecimal value) {
	
	        this.measurementValue64 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 26
		 */
  	
	    public BigDecimal getMeasurementValue26() {
	
	        return measurementValue26;
	
	    }
	
	    public void setMeasurementValue26(BigDecimal value) {
	
	        this.measurementValue26 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 34
		 */
  	
	    public BigDecimal getMeasurementValue34() {
	
	        return measurementValue34;
	
	    }
	
	    public void setMeasurementValue34(BigDecimal value) {
	
	        this.measurementValue34 = value;
	
	    }
	  
	  	  
		/**
		 * Irregular Data
		 */
  	
	    public IrregularDataLookup getIrregularData() {
	
	        // Initialized per instance through LookupHelper.getLookupInstance with
	        // IrregularDataLookup.class and an empty code, then cast, so a new DTO returns that
	        // instance rather than null.
	        return irregularData;
	
	    }
	
	    public void setIrregularData(IrregularDataLookup value) {
	
	        // Accepts any IrregularDataLookup or null and drops the instance built at
	        // construction; this field's initializer never runs again for this object.
	        this.irregularData = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 76
		 */
  	
	    public BigDecimal getMeasurementValue76() {
	
	        return measurementValue76;
	
	    }
	
	    public void setMeasurementValue76(BigDecimal value) {
	
	        this.measurementValue76 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 62
		 */
  	
	    public BigDecimal getMeasurementValue62() {
	
	        return measurementValue62;
	
	    }
	
	    public void setMeasurementValue62(BigDecimal value) {
	
	        this.measurementValue62 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 75
		 */
  	
	    public BigDecimal getMeasurementValue75() {
	
	        return measurementValue75;
	
	    }
	
	    public void setMeasurementValue75(BigDecimal value) {
	
	        this.measurementValue75 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 58
		 */
  	
	    public BigDecimal getMeasurementValue58() {
	
	        return measurementValue58;
	
	    }
	
	    public void setMeasurementValue58(BigDecimal value) {
	
	        this.measurementValue58 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 86
		 */
  	
	    public BigDecimal getMeasurementValue86() {
	
	        return measurementValue86;
	
	    }
	
	    public void setMeasurementValue86(BigDecimal value) {
	
	        this.measurementValue86 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 71
		 */
  	
	    public BigDecimal getMeasurementValue71() {
	
	        return measurementValue71;
	
	    }
	
	    public void setMeasurementValue71(BigDecimal value) {
	
	        this.measurementValue71 = value;
	
	    }
	  
	  	  
		/**
		 * Missing Interval
		 */
  	
	    public MissingIntervalLookup getMissingInterval() {
	
	        // Set up the same way as the irregular-data lookup but from
	        // MissingIntervalLookup.class, so the two lookup fields start as separate instances of
	        // different types.
	        return missingInterval;
	
	    }
	
	    public void setMissingInterval(MissingIntervalLookup value) {
	
	        // Replacing this lookup has no effect on irregularData; the two lookups are set and
	        // read independently.
	        this.missingInterval = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 95
		 */
  	
	    public BigDecimal getMeasurementValue95() {
	
	        return measurementValue95;
	
	    }
	
	    public void setMeasurementValue95(BigDecimal value) {
	
	        this.measurementValue95 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 80
		 */
  	
	    public BigDecimal getMeasurementValue80() {
	
	        return measurementValue80;
	
	    }
	
	    public void setMeasurementValue80(BigDecimal value) {
	
	        this.measurementValue80 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 28
		 */
  	
	    public BigDecimal getMeasurementValue28() {
	
	        return measurementValue28;
	
	    }
	
	    public void setMeasurementValue28(BigDecimal value) {
	
	        // Stores the reference unchanged; a value read from another DTO can be passed straight
	        // in without conversion.
	        this.measurementValue28 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 88
		 */
  	
	    public BigDecimal getMeasurementValue88() {
	
	        return measurementValue88;
	
	    }
	
	    public void setMeasurementValue88(BigDecimal value) {
	
	        this.measurementValue88 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 24
		 */
  	
	    public BigDecimal getMeasurementValue24() {
	
	        return measurementValue24;
	
	    }
	
	    public void setMeasurementValue24(BigDecimal value) {
	
	        this.measurementValue24 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 50
		 */
  	
	    public BigDecimal getMeasurementValue50() {
	
	        return measurementValue50;
	
	    }
	
	    public void setMeasurementValue50(BigDecimal value) {
	
	        this.measurementValue50 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 43
		 */
  	
	    public BigDecimal getMeasurementValue43() {
	
	        return measurementValue43;
	
	    }
	
	    public void setMeasurementValue43(BigDecimal value) {
	
	        this.measurementValue43 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 96
		 */
  	
	    public BigDecimal getMeasurementValue96() {
	
	        return measurementValue96;
	
	    }
	
	    public void setMeasurementValue96(BigDecimal value) {
	
	        // No rounding mode applies anywhere in these accessors, so no value is rounded between
	        // set and get.
	        this.measurementValue96 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 55
		 */
  	
	    public BigDecimal getMeasurementValue55() {
	
	        return measurementValue55;
	
	    }
	
	    public void setMeasurementValue55(BigDecimal value) {
	
	        this.measurementValue55 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 85
		 */
  	
	    public BigDecimal getMeasurementValue85() {
	
	        return measurementValue85;
	
	    }
	
	    public void setMeasurementValue85(BigDecimal value) {
	
	        this.measurementValue85 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 79
		 */
  	
	    public BigDecimal getMeasurementValue79() {
	
	        return measurementValue79;
	
	    }
	
	    public void setMeasurementValue79(BigDecimal value) {
	
	        this.measurementValue79 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 77
		 */
  	
	    public BigDecimal getMeasurementValue77() {
	
	        return measurementValue77;
	
	    }
	
	    public void setMeasurementValue77(BigDecimal value) {
	
	        this.measurementValue77 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 65
		 */
  	
	    public BigDecimal getMeasurementValue65() {
	
	        return measurementValue65;
	
	    }
	
	    public void setMeasurementValue65(BigDecimal value) {
	
	        this.measurementValue65 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 44
		 */
  	
	    public BigDecimal getMeasurementValue44() {
	
	        return measurementValue44;
	
	    }
	
	    public void setMeasurementValue44(BigDecimal value) {
	
	        // Slot 44 stays at zero on instances where no caller sets it, so a reader cannot tell
	        // an unset slot from one set to zero.
	        this.measurementValue44 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 72
		 */
  	
	    public BigDecimal getMeasurementValue72() {
	
	        return measurementValue72;
	
	    }
	
	    public void setMeasurementValue72(BigDecimal value) {
	
	        this.measurementValue72 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 7
		 */
  	
	    public BigDecimal getMeasurementValue7() {
	
	        return measurementValue7;
	
	    }
	
	    public void setMeasurementValue7(BigDecimal value) {
	
	        this.measurementValue7 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 39
		 */
  	
	    public BigDecimal getMeasurementValue39() {
	
	        return measurementValue39;
	
	    }
	
	    public void setMeasurementValue39(BigDecimal value) {
	
	        this.measurementValue39 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 29
		 */
  	
	    public BigDecimal getMeasurementValue29() {
	
	        return measurementValue29;
	
	    }
	
	    public void setMeasurementValue29(BigDecimal value) {
	
	        this.measurementValue29 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 87
		 */
  	
	    public BigDecimal getMeasurementValue87() {
	
	        return measurementValue87;
	
	    }
	
	    public void setMeasurementValue87(BigDecimal value) {
	
	        this.measurementValue87 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 57
		 */
  	
	    public BigDecimal getMeasurementValue57() {
	
	        return measurementValue57;
	
	    }
	
	    public void setMeasurementValue57(BigDecimal value) {
	
	        // Like every setter here, takes the value as its only argument and performs a single
	        // assignment.
	        this.measurementValue57 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 61
		 */
  	
	    public BigDecimal getMeasurementValue61() {
	
	        return measurementValue61;
	
	    }
	
	    public void setMeasurementValue61(BigDecimal value) {
	
	        this.measurementValue61 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 78
		 */
  	
	    public BigDecimal getMeasurementValue78() {
	
	        return measurementValue78;
	
	    }
	
	    public void setMeasurementValue78(BigDecimal value) {
	
	        this.measurementValue78 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 92
		 */
  	
	    public BigDecimal getMeasurementValue92() {
	
	        return measurementValue92;
	
	    }
	
	    public void setMeasurementValue92(BigDecimal value) {
	
	        this.measurementValue92 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 90
		 */
  	
	    public BigDecimal getMeasurementValue90() {
	
	        return measurementValue90;
	
	    }
	
	    public void setMeasurementValue90(BigDecimal value) {
	
	        this.measurementValue90 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 73
		 */
  	
	    public BigDecimal getMeasurementValue73() {
	
	        return measurementValue73;
	
	    }
	
	    public void setMeasurementValue73(BigDecimal value) {
	
	        this.measurementValue73 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 10
		 */
  	
	    public BigDecimal getMeasurementValue10() {
	
	        return measurementValue10;
	
	    }
	
	    public void setMeasurementValue10(BigDecimal value) {
	
	        // Calling with the value already stored leaves the DTO in the same state; no change
	        // detection runs.
	        this.measurementValue10 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 94
		 */
  	
	    public BigDecimal getMeasurementValue94() {
	
	        return measurementValue94;
	
	    }
	
	    public void setMeasurementValue94(BigDecimal value) {
	
	        this.measurementValue94 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 40
		 */
  	
	    public BigDecimal getMeasurementValue40() {
	
	        return measurementValue40;
	
	    }
	
	    public void setMeasurementValue40(BigDecimal value) {
	
	        this.measurementValue40 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 20
		 */
  	
	    public BigDecimal getMeasurementValue20() {
	
	        return measurementValue20;
	
	    }
	
	    public void setMeasurementValue20(BigDecimal value) {
	
	        this.measurementValue20 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 11
		 */
  	
	    public BigDecimal getMeasurementValue11() {
	
	        return measurementValue11;
	
	    }
	
	    public void setMeasurementValue11(BigDecimal value) {
	
	        this.measurementValue11 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 48
		 */
  	
	    public BigDecimal getMeasurementValue48() {
	
	        return measurementValue48;
	
	    }
	
	    public void setMeasurementValue48(BigDecimal value) {
	
	        this.measurementValue48 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 2
		 */
  	
	    public BigDecimal getMeasurementValue2() {
	
	        return measurementValue2;
	
	    }
	
	    public void setMeasurementValue2(BigDecimal value) {
	
	        this.measurementValue2 = value;
	
	    }
	  
	  	  
		/**
		 * Start Date Time
		 */
  	
	    public DateTime getStartDateTime() {
	
	        // Declared without an initializer, so a new DTO returns null here until
	        // setStartDateTime runs.
	        return startDateTime;
	
	    }
	
	    public void setStartDateTime(DateTime value) {
	
	        // No ordering check is made against lastUpdatedDateTime or localDate, so a start time
	        // later than either is accepted as given.
	        this.startDateTime = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 93
		 */
  	
	    public BigDecimal getMeasurementValue93() {
	
	        return measurementValue93;
	
	    }
	
	    public void setMeasurementValue93(BigDecimal value) {
	
	        this.measurementValue93 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 91
		 */
  	
	    public BigDecimal getMeasurementValue91() {
	
	        return measurementValue91;
	
	    }
	
	    public void setMeasurementValue91(BigDecimal value) {
	
	        this.measurementValue91 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 47
		 */
  	
	    public BigDecimal getMeasurementValue47() {
	
	        return measurementValue47;
	
	    }
	
	    public void setMeasurementValue47(BigDecimal value) {
	
	        this.measurementValue47 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 16
		 */
  	
	    public BigDecimal getMeasurementValue16() {
	
	        return measurementValue16;
	
	    }
	
	    public void setMeasurementValue16(BigDecimal value) {
	
	        // Slot 16's zero default and unchecked setter match every other measurement slot.
	        this.measurementValue16 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 81
		 */
  	
	    public BigDecimal getMeasurementValue81() {
	
	        return measurementValue81;
	
	    }
	
	    public void setMeasurementValue81(BigDecimal value) {
	
	        this.measurementValue81 = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Value 66
		 */
  	
	    public BigDecimal getMeasurementValue66() {
	
	        return measurementValue66;
	
	    }
	
	    public void setMeasurementValue66(BigDecimal value) {
	
	        // Slot 66 is the last measurement slot declared; its getter and setter follow the same
	        // pattern as the rest.
	        this.measurementValue66 = value;
	
	    }
	  
	  	  
		/**
		 * ILM Date
		 */
  	
	    public Date getIlmDate() {
	
	        // Has no initializer, so this is null on a new DTO until setIlmDate runs; no other
	        // field's value sets it.
	        return ilmDate;
	
	    }
	
	    public void setIlmDate(Date value) {
	
	        // Stores the date without comparing it to any other date field in this DTO.
	        this.ilmDate = value;
	
	    }
	  
	  	  
		/**
		 * Archive Indicator
		 */
  	
	    public Bool getIsEligibleForArchiving() {
	
	        // Starts as Bool.FALSE from the field initializer; the type is the library's Bool, not
	        // a primitive, so it can also hold null.
	        return isEligibleForArchiving;
	
	    }
	
	    public void setIsEligibleForArchiving(Bool value) {
	
	        // Passing null here leaves the getter returning null, which is neither Bool.TRUE nor
	        // Bool.FALSE, so readers comparing against those constants then match neither.
	        this.isEligibleForArchiving = value;
	
	    }
	  
	  	  
		/**
		 * Measurement Data Snapshot Type
		 */
  	
	    public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() {
	
	        // Holds only the id; the entity itself is loaded on demand by
	        // fetchMeasurementDataSnapshotType.
	        return measurementDataSnapshotTypeId;
	
	    }
	
	    public void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_Id theValue) {
	
	        // Setting the id does not load or check the entity; an id that matches no record is
	        // only noticed when fetchMeasurementDataSnapshotType runs.
	        this.measurementDataSnapshotTypeId = theValue;
	
	    }
	    
	    /**
	     * Returns the fetched entity. If the id is null, then it returns a null entity.
	     */
	    public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType() {
	    
	        // Reads through the public getter rather than the field, so a subclass that overrides
	        // getMeasurementDataSnapshotTypeId changes what is fetched.
	        MeasurementDataSnapshotType_Id id = getMeasurementDataSnapshotTypeId();
	    
	        // The null test runs first so that isNull() is never called on a null reference; an
	        // unset id and an id whose isNull() is true both lead to null.
	        if(id == null || id.isNull())
	            return null;	
	        
	            // Nothing here caches the result, so each call asks the id for its entity again;
	            // the cast narrows the untyped result to the snapshot-type entity.
	            return ((MeasurementDataSnapshotType) id.getEntity());
	    }
	    
	  
	  	  
		/**
		 * Usage Subscription
		 */
  	
	    public UsageSubscription_Id getUsageSubscriptionId() {
	
	        // Starts null because the field has no initializer; fetchUsageSubscription returns
	        // null for that case without calling getEntity.
	        return usageSubscriptionId;
	
	    }
	
	    public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
	
	        // Only stores the id; the subscription is resolved later and only on request.
	        this.usageSubscriptionId = theValue;
	
	    }
	    
	    /**
	     * Returns the fetched entity. If the id is null, then it returns a null entity.
	     */
	    public UsageSubscription fetchUsageSubscription() {
	    
	        // Goes through the getter, keeping this method in step with any override of
	        // getUsageSubscriptionId.
	        UsageSubscription_Id id = getUsageSubscriptionId();
	    
	        // Both a missing id and a present id that reports isNull() end here with null, so
	        // getEntity runs only for a non-null id whose isNull() is false.
	        if(id == null || id.isNull())
	            return null;	
	        
	            // Each call resolves the entity again from the current id; changing the id with
	            // the setter changes the next fetch's result.
	            return ((UsageSubscription) id.getEntity());
	    }
	    
	  
	  	  
		/**
		 * Service Point
		 */
  	
	    public ServicePointD1_Id getServicePointId() {
	
	        // The stored id type is ServicePointD1_Id, and fetchServicePoint returns the matching
	        // ServicePointD1 entity.
	        return servicePointId;
	
	    }
	
	    public void setServicePointId(ServicePointD1_Id theValue) {
	
	        // No lookup happens on assignment; an invalid id is carried until fetchServicePoint
	        // resolves it.
	        this.servicePointId = theValue;
	
	    }
	    
	    /**
	     * Returns the fetched entity. If the id is null, then it returns a null entity.
	     */
	    public ServicePointD1 fetchServicePoint() {
	    
	        // Uses the getter, matching the other fetch methods, so overrides of getServicePointId
	        // take effect here too.
	        ServicePointD1_Id id = getServicePointId();
	    
	        // The short-circuit order protects the isNull() call: with a null id the second test
	        // is never evaluated.
	        if(id == null || id.isNull())
	            return null;	
	        
	            // The cast narrows the result of getEntity to ServicePointD1; no field here is
	            // updated by the fetch.
	            return ((ServicePointD1) id.getEntity());
	    }
	    
	  
	  	  
		/**
		 * Measuring Component
		 */
  	
	    public MeasuringComponent_Id getMeasuringComponentId() {
	
	        // Starts null on a new DTO, so fetchMeasuringComponent returns null until an id is
	        // set.
	        return measuringComponentId;
	
	    }
	
	    public void setMeasuringComponentId(MeasuringComponent_Id theValue) {
	
	        // Replaces the id only; a component fetched earlier is not held by this class and so
	        // is never stale here.
	        this.measuringComponentId = theValue;
	
	    }
	    
	    /**
	     * Returns the fetched entity. If the id is null, then it returns a null entity.
	     */
	    public MeasuringComponent fetchMeasuringComponent() {
	    
	        // Reads through the getter, as the other fetch methods do, so the same rule about
	        // overrides applies.
	        MeasuringComponent_Id id = getMeasuringComponentId();
	    
	        // Returns null both when no id was set and when the set id reports isNull(), sparing
	        // callers a separate check before fetching.
	        if(id == null || id.isNull())
	            return null;	
	        
	            // Resolution happens on every call with no caching, so repeated fetches repeat
	            // whatever work getEntity does.
	            return ((MeasuringComponent) id.getEntity());
	    }
	    
	    
	public MeasurementDataSnapshotInterval newEntity() {
	    // No field of this class is read here; the entity comes entirely from abstractNewEntity,
	    // and the cast only narrows its type to MeasurementDataSnapshotInterval.
	    return (MeasurementDataSnapshotInterval) abstractNewEntity();
	}
}
