/*
 * Declares the accessors of a measurement data snapshot interval entity: its key, a run of
 * numbered BigDecimal measurement values, timestamps and dates, a transaction id, two lookup-typed
 * status fields, archiving fields, a snapshot type, and references to a usage subscription,
 * service point and measuring component. Every method body here throws
 * UnsupportedOperationException, so this class returns no data by itself and a concrete subclass
 * has to override each accessor it serves. Reading values, copying state in or out through the DTO
 * methods, and deleting all depend on that overriding code.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * The abstract base is bound to MeasurementDataSnapshotInterval through its type parameter, so the
 * inherited AbstractBusinessEntity contract works on that entity type. It declares no fields, so
 * it holds no state of its own and leaves every value to a subclass.
 */
public abstract class MeasurementDataSnapshotInterval_Gen extends AbstractBusinessEntity<MeasurementDataSnapshotInterval> {

    /**
     * Gives subclasses the typed view of this object. The cast succeeds only when the runtime
     * object also implements MeasurementDataSnapshotInterval; otherwise it throws
     * ClassCastException. Being protected, it can be reached from subclasses and this package but
     * not from outside callers.
     */
    protected MeasurementDataSnapshotInterval thisEntity() {
        return (MeasurementDataSnapshotInterval) this;
    }

    /**
     * Throws instead of returning the key, so any caller that compares or looks up entities by id
     * fails until a subclass overrides this. The declared id type has a field size of 14 and the
     * column name D1_MDSI_ID.
     */
    public MeasurementDataSnapshotInterval_Id getId() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Measurement values use com.ibm.icu.math.BigDecimal from ICU4J, not java.math.BigDecimal. The
     * two classes are unrelated, so mixing them in arithmetic or comparisons needs an explicit
     * conversion, for example through the string form. Like every getter in this class, this one
     * throws UnsupportedOperationException.
     */
    public BigDecimal getMeasurementValue35() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The numbered getters are declared in no numeric order (slot 98 follows slot 35 here), so
     * find a slot by searching for its full name rather than by scanning nearby methods.
     */
    public BigDecimal getMeasurementValue98() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue37() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue67() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue23() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue8() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue6() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue45() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue14() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue82() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Slot 100 is the highest number declared and slot 1 the lowest, with no getMeasurementValue0,
     * so code that maps an index to a getter has to start at 1.
     */
    public BigDecimal getMeasurementValue100() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue63() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue30() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue25() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue59() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue68() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Returns the framework DateTime type rather than a JDK time class, so callers that need
     * java.time values have to convert. It throws until overridden.
     */
    public DateTime getLastUpdatedDateTime() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue49() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue41() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue97() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue36() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue69() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue38() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue15() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue70() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue12() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Date here is com.norritec.base.api.datatypes.Date, a different class from java.util.Date
     * despite the same simple name, so importing java.util.Date into this file would clash.
     */
    public Date getLocalDate() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The transaction id is a plain String, unlike the typed id classes used for the entity key
     * and its references, so its type carries no field size or entity binding.
     */
    public String getTransactionId() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue51() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue3() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue9() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue74() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue54() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue5() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue32() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue31() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue19() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue27() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue13() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue18() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue42() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue84() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue4() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue17() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue52() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue83() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue53() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue60() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue22() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue46() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue99() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Slot 1 sits in the middle of the class, not first. The names have no zero padding, so
     * getMeasurementValue1 and getMeasurementValue10 differ by one digit and sort next to each
     * other as text.
     */
    public BigDecimal getMeasurementValue1() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue56() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue33() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue89() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue21() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue64() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue26() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue34() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Irregular data comes back as an IrregularDataLookup value rather than a raw String. The
     * getter throws until overridden.
     */
    public IrregularDataLookup getIrregularData() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue76() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue62() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue75() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue58() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue86() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue71() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Missing-interval status also uses a lookup type. Together with getIrregularData, this is one
     * of the only two lookup-typed accessors in this class.
     */
    public MissingIntervalLookup getMissingInterval() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue95() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue80() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue28() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue88() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue24() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue50() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue43() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue96() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue55() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue85() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue79() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue77() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue65() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue44() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue72() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue7() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue39() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue29() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue87() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue57() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue61() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue78() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue92() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue90() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue73() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue10() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue94() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue40() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue20() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue11() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue48() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue2() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The interval's start uses the framework DateTime, the same type as getLastUpdatedDateTime,
     * while getLocalDate and getIlmDate use the separate Date type.
     */
    public DateTime getStartDateTime() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue93() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue91() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue47() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue16() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue81() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BigDecimal getMeasurementValue66() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The Ilm date is a Date, not a DateTime, so it cannot be compared directly with the start or
     * last-updated timestamps without converting one side.
     */
    public Date getIlmDate() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Uses the framework Bool type, not boolean or Boolean. Since java.lang.Boolean is final, Bool
     * cannot be a Boolean, so auto-unboxing does not apply and the value cannot serve directly as
     * a Java if condition.
     */
    public Bool getIsEligibleForArchiving() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Unlike the three references below, the snapshot type is returned as the entity itself. There
     * is no separate id getter or fetch method for it.
     */
    public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * References come in id and fetch pairs. This getter yields only the UsageSubscription_Id key,
     * while fetchUsageSubscription returns the UsageSubscription entity, so a caller that just
     * compares or passes the key can use this form.
     */
    public UsageSubscription_Id getUsageSubscriptionId() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Returns the referenced entity rather than its key. Overrides of this method and
     * getUsageSubscriptionId have to agree, so that the fetched entity's id matches the key the
     * getter returns.
     */
    public UsageSubscription fetchUsageSubscription() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The service point reference follows the same id and fetch pairing as the usage subscription,
     * using ServicePointD1_Id as the key type.
     */
    public ServicePointD1_Id getServicePointId() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Returns the ServicePointD1 entity that matches getServicePointId. It throws until
     * overridden, like its id counterpart.
     */
    public ServicePointD1 fetchServicePoint() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The measuring component reference completes the third id and fetch pair, keyed by
     * MeasuringComponent_Id.
     */
    public MeasuringComponent_Id getMeasuringComponentId() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Returns the MeasuringComponent entity for getMeasuringComponentId. An override should keep
     * the two consistent, as with the other pairs.
     */
    public MeasuringComponent fetchMeasuringComponent() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * An overload of the inherited setDTO, not an override. A call whose argument is statically
     * typed as MeasurementDataSnapshotInterval_DTO binds to this method at compile time, while a
     * call holding a DataTransferObject<MeasurementDataSnapshotInterval> binds to the generic
     * version below. A subclass therefore has to override both, or the one it misses keeps
     * throwing.
     */
    public void setDTO(MeasurementDataSnapshotInterval_DTO dto) {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The return type is the entity-specific DTO, so callers get
     * MeasurementDataSnapshotInterval_DTO without casting. It throws until overridden, which
     * blocks copying the entity's state out.
     */
    @Override
    public MeasurementDataSnapshotInterval_DTO getDTO() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * This generic setDTO comes from the inherited contract and is separate from the typed
     * overload above. Which of the two runs depends on the argument's static type, so overriding
     * only one leaves the other throwing.
     */
    @Override
    public void setDTO(DataTransferObject<MeasurementDataSnapshotInterval> dto) {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * delete is overridden only to throw, so deleting through this class raises
     * UnsupportedOperationException instead of running any inherited delete behaviour.
     */
    @Override
    public void delete() {
        throw new java.lang.UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

}
