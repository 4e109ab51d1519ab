/*
 * Holds one interval snapshot record as a plain mutable bean: an identifier, one hundred numbered
 * decimal measurement slots, several date and time stamps, two lookup-typed fields, an archiving
 * flag and references to related records. Each member is a private field paired with a public
 * getter that returns it as stored and a public setter that overwrites it, with no checks,
 * conversions or defaults, so each field stays null until its setter runs. The only other
 * behaviour is toString, which reads the identifier alone. Callers may fill the fields in any
 * order, because no setter reads or changes another field.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

/**
 * No constructor is declared, so Java supplies the public no-argument one and a new instance
 * starts with every field null. The class overrides neither equals nor hashCode, so two instances
 * holding equal ids still compare unequal and hash apart when the objects themselves are used as
 * set members or map keys; compare getId() values when record identity is what matters.
 */
public class MeasurementDataSnapshotInterval_POJO {

    /**
     * Key of the record, held in its own _POJO_Id type. toString dereferences it, so it must be
     * set before an instance is printed or concatenated into a message.
     */
    private MeasurementDataSnapshotInterval_POJO_Id id;

    /**
     * The hundred measurementValue fields cover every number from 1 to 100 exactly once, but they
     * are declared, and their accessors written, in no numeric order. Look a slot up by its name,
     * never by its place in the file. They use the ICU BigDecimal from com.ibm.icu.math, not
     * java.math.BigDecimal; the two classes share no type, so code passing values in or reading
     * them out must convert explicitly.
     */
    private BigDecimal measurementValue35;

    private BigDecimal measurementValue98;

    private BigDecimal measurementValue37;

    private BigDecimal measurementValue67;

    private BigDecimal measurementValue23;

    private BigDecimal measurementValue8;

    private BigDecimal measurementValue6;

    private BigDecimal measurementValue45;

    private BigDecimal measurementValue14;

    private BigDecimal measurementValue82;

    /**
     * Highest slot. Numbering starts at 1, so there is no measurementValue0, and slot N is always
     * the field measurementValueN rather than an index into an array or list.
     */
    private BigDecimal measurementValue100;

    private BigDecimal measurementValue63;

    private BigDecimal measurementValue30;

    private BigDecimal measurementValue25;

    private BigDecimal measurementValue59;

    private BigDecimal measurementValue68;

    /**
     * Nothing in this class refreshes this stamp when another setter runs; it changes only through
     * setLastUpdatedDateTime, so a caller that edits measurement values must set it separately if
     * it should move.
     */
    private DateTime lastUpdatedDateTime;

    /**
     * Non-measurement fields are interleaved among the numbered slots, as here, so anyone reading
     * the declarations top to bottom meets timestamps, flags and ids mixed in with the values.
     */
    private BigDecimal measurementValue49;

    private BigDecimal measurementValue41;

    private BigDecimal measurementValue97;

    private BigDecimal measurementValue36;

    private BigDecimal measurementValue69;

    private BigDecimal measurementValue38;

    private BigDecimal measurementValue15;

    private BigDecimal measurementValue70;

    private BigDecimal measurementValue12;

    /**
     * Held as the project Date type, unlike the DateTime used for startDateTime and
     * lastUpdatedDateTime. The class keeps no link between this date and startDateTime, so the two
     * are set and read independently and are never reconciled here.
     */
    private Date localDate;

    /**
     * Plain String with no length, format or emptiness check; null and the empty string are both
     * stored as given.
     */
    private String transactionId;

    private BigDecimal measurementValue51;

    private BigDecimal measurementValue3;

    private BigDecimal measurementValue9;

    private BigDecimal measurementValue74;

    private BigDecimal measurementValue54;

    private BigDecimal measurementValue5;

    private BigDecimal measurementValue32;

    private BigDecimal measurementValue31;

    private BigDecimal measurementValue19;

    private BigDecimal measurementValue27;

    private BigDecimal measurementValue13;

    private BigDecimal measurementValue18;

    private BigDecimal measurementValue42;

    private BigDecimal measurementValue84;

    private BigDecimal measurementValue4;

    private BigDecimal measurementValue17;

    private BigDecimal measurementValue52;

    private BigDecimal measurementValue83;

    private BigDecimal measurementValue53;

    private BigDecimal measurementValue60;

    private BigDecimal measurementValue22;

    private BigDecimal measurementValue46;

    private BigDecimal measurementValue99;

    /**
     * Slot 1, the lowest number, sits midway through the declarations rather than first, which is
     * easy to miss when searching for the start of the series.
     */
    private BigDecimal measurementValue1;

    private BigDecimal measurementValue56;

    private BigDecimal measurementValue33;

    private BigDecimal measurementValue89;

    private BigDecimal measurementValue21;

    private BigDecimal measurementValue64;

    private BigDecimal measurementValue26;

    private BigDecimal measurementValue34;

    /**
     * Stored as a HibernatePOJOLookup rather than as a Bool like isEligibleForArchiving, and kept
     * and returned exactly as passed; null means it was never set.
     */
    private HibernatePOJOLookup irregularData;

    private BigDecimal measurementValue76;

    private BigDecimal measurementValue62;

    private BigDecimal measurementValue75;

    private BigDecimal measurementValue58;

    private BigDecimal measurementValue86;

    private BigDecimal measurementValue71;

    /**
     * Same HibernatePOJOLookup type as irregularData. The two fields are independent, and neither
     * setter inspects the other field or the measurement values, so no combination of them is
     * rejected here.
     */
    private HibernatePOJOLookup missingInterval;

    private BigDecimal measurementValue95;

    private BigDecimal measurementValue80;

    private BigDecimal measurementValue28;

    private BigDecimal measurementValue88;

    private BigDecimal measurementValue24;

    private BigDecimal measurementValue50;

    private BigDecimal measurementValue43;

    private BigDecimal measurementValue96;

    private BigDecimal measurementValue55;

    private BigDecimal measurementValue85;

    private BigDecimal measurementValue79;

    private BigDecimal measurementValue77;

    private BigDecimal measurementValue65;

    private BigDecimal measurementValue44;

    private BigDecimal measurementValue72;

    private BigDecimal measurementValue7;

    private BigDecimal measurementValue39;

    private BigDecimal measurementValue29;

    private BigDecimal measurementValue87;

    private BigDecimal measurementValue57;

    private BigDecimal measurementValue61;

    private BigDecimal measurementValue78;

    private BigDecimal measurementValue92;

    private BigDecimal measurementValue90;

    private BigDecimal measurementValue73;

    private BigDecimal measurementValue10;

    private BigDecimal measurementValue94;

    private BigDecimal measurementValue40;

    private BigDecimal measurementValue20;

    private BigDecimal measurementValue11;

    private BigDecimal measurementValue48;

    /**
     * Slot 2, declared near the end of the field list, far from slot 1 and slot 3.
     */
    private BigDecimal measurementValue2;

    /**
     * Separate from id within this class: setStartDateTime does not touch id, and setId does not
     * touch this field, so changing one never updates the other.
     */
    private DateTime startDateTime;

    private BigDecimal measurementValue93;

    private BigDecimal measurementValue91;

    private BigDecimal measurementValue47;

    private BigDecimal measurementValue16;

    private BigDecimal measurementValue81;

    private BigDecimal measurementValue66;

    /**
     * A Date held beside isEligibleForArchiving; neither setter reads or changes the other, and no
     * ordering against startDateTime or localDate is enforced.
     */
    private Date ilmDate;

    /**
     * Uses the project Bool type rather than the primitive boolean, so it can also be null. The
     * accessors keep the is-prefixed field name, which yields getIsEligibleForArchiving and
     * setIsEligibleForArchiving rather than isEligibleForArchiving.
     */
    private Bool isEligibleForArchiving;

    /**
     * Holds the whole MeasurementDataSnapshotType_POJO object, whereas the three references below
     * hold only their _POJO_Id key types. Reaching the subscription, service point or measuring
     * component from an instance therefore takes a separate lookup by that id; this class has no
     * field holding those objects.
     */
    private MeasurementDataSnapshotType_POJO measurementDataSnapshotType;

    private UsageSubscription_POJO_Id usageSubscriptionId;

    private ServicePointD1_POJO_Id servicePointId;

    private MeasuringComponent_POJO_Id measuringComponentId;

    /**
     * Returns the very reference that setId stored; no copy is made on the way in or out.
     */
    public MeasurementDataSnapshotInterval_POJO_Id getId() {
        return this.id;
    }

    public void setId(MeasurementDataSnapshotInterval_POJO_Id newId) {
        this.id = newId;
    }

    public BigDecimal getMeasurementValue35() {
        return measurementValue35;
    }

    /**
     * Like every setter in this class, accepts null and simply overwrites the previous value.
     * There is no rounding or rescaling, so a value set as 1.250 with scale 3 comes back from the
     * getter as the same object, still 1.250 with scale 3.
     */
    public void setMeasurementValue35(BigDecimal value) {
        this.measurementValue35 = value;
    }

    public BigDecimal getMeasurementValue98() {
        return measurementValue98;
    }

    public void setMeasurementValue98(BigDecimal value) {
        this.measurementValue98 = value;
    }

    public BigDecimal getMeasurementValue37() {
        return measurementValue37;
    }

    public void setMeasurementValue37(BigDecimal value) {
        this.measurementValue37 = value;
    }

    public BigDecimal getMeasurementValue67() {
        return measurementValue67;
    }

    public void setMeasurementValue67(BigDecimal value) {
        this.measurementValue67 = value;
    }

    public BigDecimal getMeasurementValue23() {
        return measurementValue23;
    }

    public void setMeasurementValue23(BigDecimal value) {
        this.measurementValue23 = value;
    }

    public BigDecimal getMeasurementValue8() {
        return measurementValue8;
    }

    public void setMeasurementValue8(BigDecimal value) {
        this.measurementValue8 = value;
    }

    public BigDecimal getMeasurementValue6() {
        return measurementValue6;
    }

    public void setMeasurementValue6(BigDecimal value) {
        this.measurementValue6 = value;
    }

    public BigDecimal getMeasurementValue45() {
        return measurementValue45;
    }

    public void setMeasurementValue45(BigDecimal value) {
        this.measurementValue45 = value;
    }

    public BigDecimal getMeasurementValue14() {
        return measurementValue14;
    }

    public void setMeasurementValue14(BigDecimal value) {
        this.measurementValue14 = value;
    }

    public BigDecimal getMeasurementValue82() {
        return measurementValue82;
    }

    public void setMeasurementValue82(BigDecimal value) {
        this.measurementValue82 = value;
    }

    /**
     * Returns null until setMeasurementValue100 has been called with a value; an unset slot and a
     * slot explicitly cleared with null look the same to callers.
     */
    public BigDecimal getMeasurementValue100() {
        return measurementValue100;
    }

    public void setMeasurementValue100(BigDecimal value) {
        this.measurementValue100 = value;
    }

    public BigDecimal getMeasurementValue63() {
        return measurementValue63;
    }

    public void setMeasurementValue63(BigDecimal value) {
        this.measurementValue63 = value;
    }

    public BigDecimal getMeasurementValue30() {
        return measurementValue30;
    }

    public void setMeasurementValue30(BigDecimal value) {
        this.measurementValue30 = value;
    }

    public BigDecimal getMeasurementValue25() {
        return measurementValue25;
    }

    public void setMeasurementValue25(BigDecimal value) {
        this.measurementValue25 = value;
    }

    public BigDecimal getMeasurementValue59() {
        return measurementValue59;
    }

    public void setMeasurementValue59(BigDecimal value) {
        this.measurementValue59 = value;
    }

    public BigDecimal getMeasurementValue68() {
        return measurementValue68;
    }

    public void setMeasurementValue68(BigDecimal value) {
        this.measurementValue68 = value;
    }

    /**
     * Returns whatever was last passed to setLastUpdatedDateTime, or null for a new instance.
     */
    public DateTime getLastUpdatedDateTime() {
        return this.lastUpdatedDateTime;
    }

    public void setLastUpdatedDateTime(DateTime value) {
        this.lastUpdatedDateTime = value;
    }

    public BigDecimal getMeasurementValue49() {
        return measurementValue49;
    }

    public void setMeasurementValue49(BigDecimal value) {
        this.measurementValue49 = value;
    }

    public BigDecimal getMeasurementValue41() {
        return measurementValue41;
    }

    public void setMeasurementValue41(BigDecimal value) {
        this.measurementValue41 = value;
    }

    /**
     * Reading a slot never triggers any calculation; the value is the stored ICU BigDecimal
     * reference, unchanged since its setter ran.
     */
    public BigDecimal getMeasurementValue97() {
        return measurementValue97;
    }

    public void setMeasurementValue97(BigDecimal value) {
        this.measurementValue97 = value;
    }

    public BigDecimal getMeasurementValue36() {
        return measurementValue36;
    }

    public void setMeasurementValue36(BigDecimal value) {
        this.measurementValue36 = value;
    }

    public BigDecimal getMeasurementValue69() {
        return measurementValue69;
    }

    public void setMeasurementValue69(BigDecimal value) {
        this.measurementValue69 = value;
    }

    public BigDecimal getMeasurementValue38() {
        return measurementValue38;
    }

    public void setMeasurementValue38(BigDecimal value) {
        this.measurementValue38 = value;
    }

    public BigDecimal getMeasurementValue15() {
        return measurementValue15;
    }

    public void setMeasurementValue15(BigDecimal value) {
        this.measurementValue15 = value;
    }

    public BigDecimal getMeasurementValue70() {
        return measurementValue70;
    }

    public void setMeasurementValue70(BigDecimal value) {
        this.measurementValue70 = value;
    }

    public BigDecimal getMeasurementValue12() {
        return measurementValue12;
    }

    public void setMeasurementValue12(BigDecimal value) {
        this.measurementValue12 = value;
    }

    /**
     * Returns the stored Date, which may be null; no default such as today's date is filled in.
     */
    public Date getLocalDate() {
        return this.localDate;
    }

    public void setLocalDate(Date value) {
        this.localDate = value;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * Stores the string as given; since Java strings are immutable, later edits by the caller
     * cannot change the value held here.
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    public BigDecimal getMeasurementValue51() {
        return measurementValue51;
    }

    public void setMeasurementValue51(BigDecimal value) {
        this.measurementValue51 = value;
    }

    public BigDecimal getMeasurementValue3() {
        return measurementValue3;
    }

    public void setMeasurementValue3(BigDecimal value) {
        this.measurementValue3 = value;
    }

    public BigDecimal getMeasurementValue9() {
        return measurementValue9;
    }

    public void setMeasurementValue9(BigDecimal value) {
        this.measurementValue9 = value;
    }

    public BigDecimal getMeasurementValue74() {
        return measurementValue74;
    }

    public void setMeasurementValue74(BigDecimal value) {
        this.measurementValue74 = value;
    }

    public BigDecimal getMeasurementValue54() {
        return measurementValue54;
    }

    public void setMeasurementValue54(BigDecimal value) {
        this.measurementValue54 = value;
    }

    public BigDecimal getMeasurementValue5() {
        return measurementValue5;
    }

    public void setMeasurementValue5(BigDecimal value) {
        this.measurementValue5 = value;
    }

    public BigDecimal getMeasurementValue32() {
        return measurementValue32;
    }

    public void setMeasurementValue32(BigDecimal value) {
        this.measurementValue32 = value;
    }

    public BigDecimal getMeasurementValue31() {
        return measurementValue31;
    }

    public void setMeasurementValue31(BigDecimal value) {
        this.measurementValue31 = value;
    }

    public BigDecimal getMeasurementValue19() {
        return measurementValue19;
    }

    public void setMeasurementValue19(BigDecimal value) {
        this.measurementValue19 = value;
    }

    public BigDecimal getMeasurementValue27() {
        return measurementValue27;
    }

    public void setMeasurementValue27(BigDecimal value) {
        this.measurementValue27 = value;
    }

    public BigDecimal getMeasurementValue13() {
        return measurementValue13;
    }

    public void setMeasurementValue13(BigDecimal value) {
        this.measurementValue13 = value;
    }

    public BigDecimal getMeasurementValue18() {
        return measurementValue18;
    }

    public void setMeasurementValue18(BigDecimal value) {
        this.measurementValue18 = value;
    }

    public BigDecimal getMeasurementValue42() {
        return measurementValue42;
    }

    public void setMeasurementValue42(BigDecimal value) {
        this.measurementValue42 = value;
    }

    public BigDecimal getMeasurementValue84() {
        return measurementValue84;
    }

    public void setMeasurementValue84(BigDecimal value) {
        this.measurementValue84 = value;
    }

    public BigDecimal getMeasurementValue4() {
        return measurementValue4;
    }

    public void setMeasurementValue4(BigDecimal value) {
        this.measurementValue4 = value;
    }

    public BigDecimal getMeasurementValue17() {
        return measurementValue17;
    }

    public void setMeasurementValue17(BigDecimal value) {
        this.measurementValue17 = value;
    }

    public BigDecimal getMeasurementValue52() {
        return measurementValue52;
    }

    public void setMeasurementValue52(BigDecimal value) {
        this.measurementValue52 = value;
    }

    public BigDecimal getMeasurementValue83() {
        return measurementValue83;
    }

    public void setMeasurementValue83(BigDecimal value) {
        this.measurementValue83 = value;
    }

    public BigDecimal getMeasurementValue53() {
        return measurementValue53;
    }

    public void setMeasurementValue53(BigDecimal value) {
        this.measurementValue53 = value;
    }

    public BigDecimal getMeasurementValue60() {
        return measurementValue60;
    }

    public void setMeasurementValue60(BigDecimal value) {
        this.measurementValue60 = value;
    }

    public BigDecimal getMeasurementValue22() {
        return measurementValue22;
    }

    public void setMeasurementValue22(BigDecimal value) {
        this.measurementValue22 = value;
    }

    public BigDecimal getMeasurementValue46() {
        return measurementValue46;
    }

    public void setMeasurementValue46(BigDecimal value) {
        this.measurementValue46 = value;
    }

    public BigDecimal getMeasurementValue99() {
        return measurementValue99;
    }

    public void setMeasurementValue99(BigDecimal value) {
        this.measurementValue99 = value;
    }

    /**
     * Getter for the lowest slot. As with every slot, the result can be null, so callers doing
     * arithmetic with ICU BigDecimal must test for null before calling methods on it.
     */
    public BigDecimal getMeasurementValue1() {
        return measurementValue1;
    }

    public void setMeasurementValue1(BigDecimal value) {
        this.measurementValue1 = value;
    }

    public BigDecimal getMeasurementValue56() {
        return measurementValue56;
    }

    public void setMeasurementValue56(BigDecimal value) {
        this.measurementValue56 = value;
    }

    public BigDecimal getMeasurementValue33() {
        return measurementValue33;
    }

    public void setMeasurementValue33(BigDecimal value) {
        this.measurementValue33 = value;
    }

    public BigDecimal getMeasurementValue89() {
        return measurementValue89;
    }

    public void setMeasurementValue89(BigDecimal value) {
        this.measurementValue89 = value;
    }

    public BigDecimal getMeasurementValue21() {
        return measurementValue21;
    }

    public void setMeasurementValue21(BigDecimal value) {
        this.measurementValue21 = value;
    }

    public BigDecimal getMeasurementValue64() {
        return measurementValue64;
    }

    public void setMeasurementValue64(BigDecimal value) {
        this.measurementValue64 = value;
    }

    public BigDecimal getMeasurementValue26() {
        return measurementValue26;
    }

    public void setMeasurementValue26(BigDecimal value) {
        this.measurementValue26 = value;
    }

    public BigDecimal getMeasurementValue34() {
        return measurementValue34;
    }

    public void setMeasurementValue34(BigDecimal value) {
        this.measurementValue34 = value;
    }

    /**
     * Returns the lookup object as set, or null; no fallback value is substituted.
     */
    public HibernatePOJOLookup getIrregularData() {
        return irregularData;
    }

    public void setIrregularData(HibernatePOJOLookup value) {
        this.irregularData = value;
    }

    public BigDecimal getMeasurementValue76() {
        return measurementValue76;
    }

    public void setMeasurementValue76(BigDecimal value) {
        this.measurementValue76 = value;
    }

    public BigDecimal getMeasurementValue62() {
        return measurementValue62;
    }

    public void setMeasurementValue62(BigDecimal value) {
        this.measurementValue62 = value;
    }

    public BigDecimal getMeasurementValue75() {
        return measurementValue75;
    }

    public void setMeasurementValue75(BigDecimal value) {
        this.measurementValue75 = value;
    }

    public BigDecimal getMeasurementValue58() {
        return measurementValue58;
    }

    public void setMeasurementValue58(BigDecimal value) {
        this.measurementValue58 = value;
    }

    public BigDecimal getMeasurementValue86() {
        return measurementValue86;
    }

    public void setMeasurementValue86(BigDecimal value) {
        this.measurementValue86 = value;
    }

    public BigDecimal getMeasurementValue71() {
        return measurementValue71;
    }

    public void setMeasurementValue71(BigDecimal value) {
        this.measurementValue71 = value;
    }

    /**
     * Returns the lookup object as set, or null, independently of what getIrregularData returns.
     */
    public HibernatePOJOLookup getMissingInterval() {
        return missingInterval;
    }

    public void setMissingInterval(HibernatePOJOLookup value) {
        this.missingInterval = value;
    }

    public BigDecimal getMeasurementValue95() {
        return measurementValue95;
    }

    public void setMeasurementValue95(BigDecimal value) {
        this.measurementValue95 = value;
    }

    public BigDecimal getMeasurementValue80() {
        return measurementValue80;
    }

    public void setMeasurementValue80(BigDecimal value) {
        this.measurementValue80 = value;
    }

    public BigDecimal getMeasurementValue28() {
        return measurementValue28;
    }

    public void setMeasurementValue28(BigDecimal value) {
        this.measurementValue28 = value;
    }

    public BigDecimal getMeasurementValue88() {
        return measurementValue88;
    }

    public void setMeasurementValue88(BigDecimal value) {
        this.measurementValue88 = value;
    }

    public BigDecimal getMeasurementValue24() {
        return measurementValue24;
    }

    public void setMeasurementValue24(BigDecimal value) {
        this.measurementValue24 = value;
    }

    public BigDecimal getMeasurementValue50() {
        return measurementValue50;
    }

    public void setMeasurementValue50(BigDecimal value) {
        this.measurementValue50 = value;
    }

    public BigDecimal getMeasurementValue43() {
        return measurementValue43;
    }

    public void setMeasurementValue43(BigDecimal value) {
        this.measurementValue43 = value;
    }

    public BigDecimal getMeasurementValue96() {
        return measurementValue96;
    }

    public void setMeasurementValue96(BigDecimal value) {
        this.measurementValue96 = value;
    }

    public BigDecimal getMeasurementValue55() {
        return measurementValue55;
    }

    public void setMeasurementValue55(BigDecimal value) {
        this.measurementValue55 = value;
    }

    public BigDecimal getMeasurementValue85() {
        return measurementValue85;
    }

    public void setMeasurementValue85(BigDecimal value) {
        this.measurementValue85 = value;
    }

    public BigDecimal getMeasurementValue79() {
        return measurementValue79;
    }

    public void setMeasurementValue79(BigDecimal value) {
        this.measurementValue79 = value;
    }

    public BigDecimal getMeasurementValue77() {
        return measurementValue77;
    }

    public void setMeasurementValue77(BigDecimal value) {
        this.measurementValue77 = value;
    }

    public BigDecimal getMeasurementValue65() {
        return measurementValue65;
    }

    public void setMeasurementValue65(BigDecimal value) {
        this.measurementValue65 = value;
    }

    public BigDecimal getMeasurementValue44() {
        return measurementValue44;
    }

    public void setMeasurementValue44(BigDecimal value) {
        this.measurementValue44 = value;
    }

    public BigDecimal getMeasurementValue72() {
        return measurementValue72;
    }

    public void setMeasurementValue72(BigDecimal value) {
        this.measurementValue72 = value;
    }

    public BigDecimal getMeasurementValue7() {
        return measurementValue7;
    }

    public void setMeasurementValue7(BigDecimal value) {
        this.measurementValue7 = value;
    }

    public BigDecimal getMeasurementValue39() {
        return measurementValue39;
    }

    public void setMeasurementValue39(BigDecimal value) {
        this.measurementValue39 = value;
    }

    public BigDecimal getMeasurementValue29() {
        return measurementValue29;
    }

    public void setMeasurementValue29(BigDecimal value) {
        this.measurementValue29 = value;
    }

    public BigDecimal getMeasurementValue87() {
        return measurementValue87;
    }

    public void setMeasurementValue87(BigDecimal value) {
        this.measurementValue87 = value;
    }

    public BigDecimal getMeasurementValue57() {
        return measurementValue57;
    }

    public void setMeasurementValue57(BigDecimal value) {
        this.measurementValue57 = value;
    }

    public BigDecimal getMeasurementValue61() {
        return measurementValue61;
    }

    public void setMeasurementValue61(BigDecimal value) {
        this.measurementValue61 = value;
    }

    public BigDecimal getMeasurementValue78() {
        return measurementValue78;
    }

    public void setMeasurementValue78(BigDecimal value) {
        this.measurementValue78 = value;
    }

    public BigDecimal getMeasurementValue92() {
        return measurementValue92;
    }

    public void setMeasurementValue92(BigDecimal value) {
        this.measurementValue92 = value;
    }

    public BigDecimal getMeasurementValue90() {
        return measurementValue90;
    }

    public void setMeasurementValue90(BigDecimal value) {
        this.measurementValue90 = value;
    }

    public BigDecimal getMeasurementValue73() {
        return measurementValue73;
    }

    public void setMeasurementValue73(BigDecimal value) {
        this.measurementValue73 = value;
    }

    public BigDecimal getMeasurementValue10() {
        return measurementValue10;
    }

    public void setMeasurementValue10(BigDecimal value) {
        this.measurementValue10 = value;
    }

    public BigDecimal getMeasurementValue94() {
        return measurementValue94;
    }

    public void setMeasurementValue94(BigDecimal value) {
        this.measurementValue94 = value;
    }

    public BigDecimal getMeasurementValue40() {
        return measurementValue40;
    }

    public void setMeasurementValue40(BigDecimal value) {
        this.measurementValue40 = value;
    }

    public BigDecimal getMeasurementValue20() {
        return measurementValue20;
    }

    public void setMeasurementValue20(BigDecimal value) {
        this.measurementValue20 = value;
    }

    public BigDecimal getMeasurementValue11() {
        return measurementValue11;
    }

    public void setMeasurementValue11(BigDecimal value) {
        this.measurementValue11 = value;
    }

    public BigDecimal getMeasurementValue48() {
        return measurementValue48;
    }

    public void setMeasurementValue48(BigDecimal value) {
        this.measurementValue48 = value;
    }

    /**
     * Accessors for slot 2 also sit near the end of the file, matching the field order rather than
     * the numbering.
     */
    public BigDecimal getMeasurementValue2() {
        return measurementValue2;
    }

    public void setMeasurementValue2(BigDecimal value) {
        this.measurementValue2 = value;
    }

    /**
     * Returns the stored DateTime unchanged; it is not derived from localDate or from id.
     */
    public DateTime getStartDateTime() {
        return this.startDateTime;
    }

    /**
     * Accepts null and any value without comparing it to lastUpdatedDateTime or localDate.
     */
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

    public BigDecimal getMeasurementValue93() {
        return measurementValue93;
    }

    public void setMeasurementValue93(BigDecimal value) {
        this.measurementValue93 = value;
    }

    public BigDecimal getMeasurementValue91() {
        return measurementValue91;
    }

    public void setMeasurementValue91(BigDecimal value) {
        this.measurementValue91 = value;
    }

    public BigDecimal getMeasurementValue47() {
        return measurementValue47;
    }

    public void setMeasurementValue47(BigDecimal value) {
        this.measurementValue47 = value;
    }

    public BigDecimal getMeasurementValue16() {
        return measurementValue16;
    }

    public void setMeasurementValue16(BigDecimal value) {
        this.measurementValue16 = value;
    }

    public BigDecimal getMeasurementValue81() {
        return measurementValue81;
    }

    public void setMeasurementValue81(BigDecimal value) {
        this.measurementValue81 = value;
    }

    public BigDecimal getMeasurementValue66() {
        return measurementValue66;
    }

    public void setMeasurementValue66(BigDecimal value) {
        this.measurementValue66 = value;
    }

    /**
     * Returns the stored Date or null; nothing computes it from the other dates.
     */
    public Date getIlmDate() {
        return this.ilmDate;
    }

    /**
     * Overwrites the date with no range check, so a value earlier than startDateTime is accepted
     * as readily as a later one.
     */
    public void setIlmDate(Date value) {
        this.ilmDate = value;
    }

    /**
     * May return null, so callers testing the flag must handle that case before reading a Bool
     * value from it.
     */
    public Bool getIsEligibleForArchiving() {
        return this.isEligibleForArchiving;
    }

    /**
     * Stores the Bool reference as passed, including null, which the getter then returns as null
     * rather than as a false value.
     */
    public void setIsEligibleForArchiving(Bool value) {
        this.isEligibleForArchiving = value;
    }

    /**
     * Returns the associated type object as set, or null if no type was assigned.
     */
    public MeasurementDataSnapshotType_POJO getMeasurementDataSnapshotType() {
        return this.measurementDataSnapshotType;
    }

    /**
     * Replaces the whole type object; there is no separate key field for it, so clearing it with
     * null leaves no other record of the type on this instance.
     */
    public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType_POJO theValue) {
        this.measurementDataSnapshotType = theValue;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId() {
        return this.usageSubscriptionId;
    }

    /**
     * Replaces only the key; nothing here loads the subscription or checks that one with this id
     * exists.
     */
    public void setUsageSubscriptionId(UsageSubscription_POJO_Id newId) {
        this.usageSubscriptionId = newId;
    }

    public ServicePointD1_POJO_Id getServicePointId() {
        return this.servicePointId;
    }

    public void setServicePointId(ServicePointD1_POJO_Id newId) {
        this.servicePointId = newId;
    }

    public MeasuringComponent_POJO_Id getMeasuringComponentId() {
        return this.measuringComponentId;
    }

    /**
     * Independent of servicePointId and usageSubscriptionId: setting one does not fill or clear
     * the others, so combinations of the three keys are not cross-checked in this class.
     */
    public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId) {
        this.measuringComponentId = newId;
    }

    /**
     * Builds the text from the identifier alone, so two instances with equal ids print identically
     * even when their measurement values, dates or flags differ; if the id renders as T, the
     * result is "Entity: " followed by T.
     */
    public String toString() {
        // Calls id.toString() explicitly, so a null or never-set id makes this throw
        // NullPointerException instead of producing text; set the id before logging or printing an
        // instance that is still being filled.
        String result = "Entity: " + this.id.toString();
        return result;
    }
}
