/*
 * Holds one persisted interval snapshot: many numbered BigDecimal measurement values, a few dates
 * and times, a transaction id, two lookup codes, an archiving flag, and links to a snapshot type,
 * a usage subscription, a service point and a measuring component. Field getters call
 * verifyFreshState before returning, while setters store values directly with no check. The
 * subscription, service point and component are held as ids, and their entities are resolved on
 * first fetch and cached until the id changes; the snapshot type keeps its id and entity side by
 * side. getDTO copies all state out into a new DTO, and setAbstractDTOValues copies a DTO back in
 * and hands back the earlier state.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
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
import com.norritec.shared.common.EntityIsArchivedError;

/**
 * Joins the inherited _Impl behaviour with the framework entity contract, so identity, session,
 * persistence strategy, freshness checks and deletion come from the superclass; this class
 * supplies only the stored state and the DTO mapping.
 */
public class MeasurementDataSnapshotInterval_Per extends MeasurementDataSnapshotInterval_Impl
  implements MeasurementDataSnapshotInterval, FrameworkBusinessEntity<MeasurementDataSnapshotInterval> {

  // persistent fields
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
  private BigDecimal measurementValue100;
  private BigDecimal measurementValue63;
  private BigDecimal measurementValue30;
  private BigDecimal measurementValue25;
  private BigDecimal measurementValue59;
  private BigDecimal measurementValue68;
  /**
   * Stored as given by setLastUpdatedDateTime or the DTO copy; nothing in this class stamps it on
   * change.
   */
  private DateTime lastUpdatedDateTime;
  private BigDecimal measurementValue49;
  private BigDecimal measurementValue41;
  private BigDecimal measurementValue97;
  private BigDecimal measurementValue36;
  private BigDecimal measurementValue69;
  private BigDecimal measurementValue38;
  private BigDecimal measurementValue15;
  private BigDecimal measurementValue70;
  private BigDecimal measurementValue12;
  private Date localDate;
  /**
   * Plain String copied to and from the DTO unchanged; empty and null are both kept as they are,
   * with no trimming or normalising here.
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
  private BigDecimal measurementValue1;
  private BigDecimal measurementValue56;
  private BigDecimal measurementValue33;
  private BigDecimal measurementValue89;
  private BigDecimal measurementValue21;
  private BigDecimal measurementValue64;
  private BigDecimal measurementValue26;
  private BigDecimal measurementValue34;
  /**
   * Lookup value stored and copied as is; unlike the relationship ids, no isNull normalisation is
   * applied to it.
   */
  private IrregularDataLookup irregularData;
  private BigDecimal measurementValue76;
  private BigDecimal measurementValue62;
  private BigDecimal measurementValue75;
  private BigDecimal measurementValue58;
  private BigDecimal measurementValue86;
  private BigDecimal measurementValue71;
  private MissingIntervalLookup missingInterval;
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
  private BigDecimal measurementValue2;
  private DateTime startDateTime;
  private BigDecimal measurementValue93;
  private BigDecimal measurementValue91;
  private BigDecimal measurementValue47;
  private BigDecimal measurementValue16;
  private BigDecimal measurementValue81;
  private BigDecimal measurementValue66;
  private Date ilmDate;
  /**
   * A framework Bool rather than a primitive, so it can be null when neither a setter nor a DTO
   * has supplied it.
   */
  private Bool isEligibleForArchiving;

  // persistent relationships
  private MeasurementDataSnapshotType_Id _id_measurementDataSnapshotType;
  /**
   * Set together with _id_measurementDataSnapshotType by setMeasurementDataSnapshotType, but
   * setAbstractDTOValues can leave this null while the id field still holds a value, when fetching
   * the type raises EntityIsArchivedError.
   */
  private MeasurementDataSnapshotType measurementDataSnapshotType;
  /**
   * Null stands for "no subscription"; setUsageSubscriptionId turns an id whose isNull() is true
   * into null, so callers see a single empty state here.
   */
  private UsageSubscription_Id usageSubscriptionId;
  /**
   * Cache filled by fetchUsageSubscription and cleared by setUsageSubscriptionId, so it never
   * outlives a change of usageSubscriptionId made through that setter.
   */
  private UsageSubscription _opt_usageSubscription; // optional; if null, must be treated as 'not yet fetched'.
  /**
   * Same null rule as usageSubscriptionId: an id reporting isNull() is stored as null by
   * setServicePointId.
   */
  private ServicePointD1_Id servicePointId;
  private ServicePointD1 _opt_servicePoint; // optional; if null, must be treated as 'not yet fetched'.
  /**
   * Same null rule as the other relationship ids; _opt_measuringComponent below is its lazily
   * filled cache.
   */
  private MeasuringComponent_Id measuringComponentId;
  private MeasuringComponent _opt_measuringComponent; // optional; if null, must be treated as 'not yet fetched'.

  /**
   * Calls storePersistentFreshnessInfo on the new instance before any field is set, so whatever
   * verifyFreshState later checks is recorded from construction onward.
   */
  public MeasurementDataSnapshotInterval_Per() {
    storePersistentFreshnessInfo(this);
  }

  /**
   * Reads the inherited private id and narrows it to this entity's id type; unlike the field
   * getters it does not call verifyFreshState, so it can be used without the freshness check.
   */
  @Override
  public MeasurementDataSnapshotInterval_Id getId() {
    return (MeasurementDataSnapshotInterval_Id) getPrivateId();
  }

  /**
   * Writes straight to the inherited private id without the isNull normalisation that
   * setAbstractDTOValues applies to a proposed id.
   */
  public void setId(MeasurementDataSnapshotInterval_Id newId) {
    setPrivateId(newId);
  }

  /**
   * Each field getter follows this shape: verifyFreshState first, then the stored field with no
   * conversion, so a field never set comes back as null.
   */
  @Override
  public BigDecimal getMeasurementValue35() {
    verifyFreshState();
    return measurementValue35;
  }

  /**
   * Each plain setter follows this shape: the value, including null, is assigned with no freshness
   * check, validation or change tracking of its own; change capture happens only in
   * setAbstractDTOValues.
   */
  public void setMeasurementValue35(BigDecimal value) {
    measurementValue35 = value;
  }

  @Override
  public BigDecimal getMeasurementValue98() {
    verifyFreshState();
    return measurementValue98;
  }

  public void setMeasurementValue98(BigDecimal value) {
    measurementValue98 = value;
  }

  @Override
  public BigDecimal getMeasurementValue37() {
    verifyFreshState();
    return measurementValue37;
  }

  public void setMeasurementValue37(BigDecimal value) {
    measurementValue37 = value;
  }

  @Override
  public BigDecimal getMeasurementValue67() {
    verifyFreshState();
    return measurementValue67;
  }

  public void setMeasurementValue67(BigDecimal value) {
    measurementValue67 = value;
  }

  @Override
  public BigDecimal getMeasurementValue23() {
    verifyFreshState();
    return measurementValue23;
  }

  public void setMeasurementValue23(BigDecimal value) {
    measurementValue23 = value;
  }

  @Override
  public BigDecimal getMeasurementValue8() {
    verifyFreshState();
    return measurementValue8;
  }

  public void setMeasurementValue8(BigDecimal value) {
    measurementValue8 = value;
  }

  @Override
  public BigDecimal getMeasurementValue6() {
    verifyFreshState();
    return measurementValue6;
  }

  public void setMeasurementValue6(BigDecimal value) {
    measurementValue6 = value;
  }

  @Override
  public BigDecimal getMeasurementValue45() {
    verifyFreshState();
    return measurementValue45;
  }

  public void setMeasurementValue45(BigDecimal value) {
    measurementValue45 = value;
  }

  @Override
  public BigDecimal getMeasurementValue14() {
    verifyFreshState();
    return measurementValue14;
  }

  public void setMeasurementValue14(BigDecimal value) {
    measurementValue14 = value;
  }

  @Override
  public BigDecimal getMeasurementValue82() {
    verifyFreshState();
    return measurementValue82;
  }

  public void setMeasurementValue82(BigDecimal value) {
    measurementValue82 = value;
  }

  @Override
  public BigDecimal getMeasurementValue100() {
    verifyFreshState();
    return measurementValue100;
  }

  public void setMeasurementValue100(BigDecimal value) {
    measurementValue100 = value;
  }

  @Override
  public BigDecimal getMeasurementValue63() {
    verifyFreshState();
    return measurementValue63;
  }

  public void setMeasurementValue63(BigDecimal value) {
    measurementValue63 = value;
  }

  @Override
  public BigDecimal getMeasurementValue30() {
    verifyFreshState();
    return measurementValue30;
  }

  public void setMeasurementValue30(BigDecimal value) {
    measurementValue30 = value;
  }

  @Override
  public BigDecimal getMeasurementValue25() {
    verifyFreshState();
    return measurementValue25;
  }

  public void setMeasurementValue25(BigDecimal value) {
    measurementValue25 = value;
  }

  @Override
  public BigDecimal getMeasurementValue59() {
    verifyFreshState();
    return measurementValue59;
  }

  public void setMeasurementValue59(BigDecimal value) {
    measurementValue59 = value;
  }

  @Override
  public BigDecimal getMeasurementValue68() {
    verifyFreshState();
    return measurementValue68;
  }

  public void setMeasurementValue68(BigDecimal value) {
    measurementValue68 = value;
  }

  /**
   * Returns the stored DateTime reference itself, the same object getDTO passes on to the DTO.
   */
  @Override
  public DateTime getLastUpdatedDateTime() {
    verifyFreshState();
    return lastUpdatedDateTime;
  }

  /**
   * Accepts null and overwrites any earlier value; no ordering against startDateTime is checked
   * here.
   */
  public void setLastUpdatedDateTime(DateTime value) {
    lastUpdatedDateTime = value;
  }

  @Override
  public BigDecimal getMeasurementValue49() {
    verifyFreshState();
    return measurementValue49;
  }

  public void setMeasurementValue49(BigDecimal value) {
    measurementValue49 = value;
  }

  @Override
  public BigDecimal getMeasurementValue41() {
    verifyFreshState();
    return measurementValue41;
  }

  public void setMeasurementValue41(BigDecimal value) {
    measurementValue41 = value;
  }

  @Override
  public BigDecimal getMeasurementValue97() {
    verifyFreshState();
    return measurementValue97;
  }

  public void setMeasurementValue97(BigDecimal value) {
    measurementValue97 = value;
  }

  @Override
  public BigDecimal getMeasurementValue36() {
    verifyFreshState();
    return measurementValue36;
  }

  public void setMeasurementValue36(BigDecimal value) {
    measurementValue36 = value;
  }

  @Override
  public BigDecimal getMeasurementValue69() {
    verifyFreshState();
    return measurementValue69;
  }

  public void setMeasurementValue69(BigDecimal value) {
    measurementValue69 = value;
  }

  @Override
  public BigDecimal getMeasurementValue38() {
    verifyFreshState();
    return measurementValue38;
  }

  public void setMeasurementValue38(BigDecimal value) {
    measurementValue38 = value;
  }

  @Override
  public BigDecimal getMeasurementValue15() {
    verifyFreshState();
    return measurementValue15;
  }

  public void setMeasurementValue15(BigDecimal value) {
    measurementValue15 = value;
  }

  @Override
  public BigDecimal getMeasurementValue70() {
    verifyFreshState();
    return measurementValue70;
  }

  public void setMeasurementValue70(BigDecimal value) {
    measurementValue70 = value;
  }

  @Override
  public BigDecimal getMeasurementValue12() {
    verifyFreshState();
    return measurementValue12;
  }

  public void setMeasurementValue12(BigDecimal value) {
    measurementValue12 = value;
  }

  /**
   * Returns the framework Date held in localDate; no time zone or conversion is applied in this
   * class.
   */
  @Override
  public Date getLocalDate() {
    verifyFreshState();
    return localDate;
  }

  public void setLocalDate(Date value) {
    localDate = value;
  }

  /**
   * Returns transactionId exactly as last stored, whether by setTransactionId or by the DTO copy.
   */
  @Override
  public String getTransactionId() {
    verifyFreshState();
    return transactionId;
  }

  public void setTransactionId(String value) {
    transactionId = value;
  }

  @Override
  public BigDecimal getMeasurementValue51() {
    verifyFreshState();
    return measurementValue51;
  }

  public void setMeasurementValue51(BigDecimal value) {
    measurementValue51 = value;
  }

  @Override
  public BigDecimal getMeasurementValue3() {
    verifyFreshState();
    return measurementValue3;
  }

  public void setMeasurementValue3(BigDecimal value) {
    measurementValue3 = value;
  }

  @Override
  public BigDecimal getMeasurementValue9() {
    verifyFreshState();
    return measurementValue9;
  }

  public void setMeasurementValue9(BigDecimal value) {
    measurementValue9 = value;
  }

  @Override
  public BigDecimal getMeasurementValue74() {
    verifyFreshState();
    return measurementValue74;
  }

  public void setMeasurementValue74(BigDecimal value) {
    measurementValue74 = value;
  }

  @Override
  public BigDecimal getMeasurementValue54() {
    verifyFreshState();
    return measurementValue54;
  }

  public void setMeasurementValue54(BigDecimal value) {
    measurementValue54 = value;
  }

  @Override
  public BigDecimal getMeasurementValue5() {
    verifyFreshState();
    return measurementValue5;
  }

  public void setMeasurementValue5(BigDecimal value) {
    measurementValue5 = value;
  }

  @Override
  public BigDecimal getMeasurementValue32() {
    verifyFreshState();
    return measurementValue32;
  }

  public void setMeasurementValue32(BigDecimal value) {
    measurementValue32 = value;
  }

  @Override
  public BigDecimal getMeasurementValue31() {
    verifyFreshState();
    return measurementValue31;
  }

  public void setMeasurementValue31(BigDecimal value) {
    measurementValue31 = value;
  }

  @Override
  public BigDecimal getMeasurementValue19() {
    verifyFreshState();
    return measurementValue19;
  }

  public void setMeasurementValue19(BigDecimal value) {
    measurementValue19 = value;
  }

  @Override
  public BigDecimal getMeasurementValue27() {
    verifyFreshState();
    return measurementValue27;
  }

  public void setMeasurementValue27(BigDecimal value) {
    measurementValue27 = value;
  }

  @Override
  public BigDecimal getMeasurementValue13() {
    verifyFreshState();
    return measurementValue13;
  }

  public void setMeasurementValue13(BigDecimal value) {
    measurementValue13 = value;
  }

  @Override
  public BigDecimal getMeasurementValue18() {
    verifyFreshState();
    return measurementValue18;
  }

  public void setMeasurementValue18(BigDecimal value) {
    measurementValue18 = value;
  }

  @Override
  public BigDecimal getMeasurementValue42() {
    verifyFreshState();
    return measurementValue42;
  }

  public void setMeasurementValue42(BigDecimal value) {
    measurementValue42 = value;
  }

  @Override
  public BigDecimal getMeasurementValue84() {
    verifyFreshState();
    return measurementValue84;
  }

  public void setMeasurementValue84(BigDecimal value) {
    measurementValue84 = value;
  }

  @Override
  public BigDecimal getMeasurementValue4() {
    verifyFreshState();
    return measurementValue4;
  }

  public void setMeasurementValue4(BigDecimal value) {
    measurementValue4 = value;
  }

  @Override
  public BigDecimal getMeasurementValue17() {
    verifyFreshState();
    return measurementValue17;
  }

  public void setMeasurementValue17(BigDecimal value) {
    measurementValue17 = value;
  }

  @Override
  public BigDecimal getMeasurementValue52() {
    verifyFreshState();
    return measurementValue52;
  }

  public void setMeasurementValue52(BigDecimal value) {
    measurementValue52 = value;
  }

  @Override
  public BigDecimal getMeasurementValue83() {
    verifyFreshState();
    return measurementValue83;
  }

  public void setMeasurementValue83(BigDecimal value) {
    measurementValue83 = value;
  }

  @Override
  public BigDecimal getMeasurementValue53() {
    verifyFreshState();
    return measurementValue53;
  }

  public void setMeasurementValue53(BigDecimal value) {
    measurementValue53 = value;
  }

  @Override
  public BigDecimal getMeasurementValue60() {
    verifyFreshState();
    return measurementValue60;
  }

  public void setMeasurementValue60(BigDecimal value) {
    measurementValue60 = value;
  }

  @Override
  public BigDecimal getMeasurementValue22() {
    verifyFreshState();
    return measurementValue22;
  }

  public void setMeasurementValue22(BigDecimal value) {
    measurementValue22 = value;
  }

  @Override
  public BigDecimal getMeasurementValue46() {
    verifyFreshState();
    return measurementValue46;
  }

  public void setMeasurementValue46(BigDecimal value) {
    measurementValue46 = value;
  }

  @Override
  public BigDecimal getMeasurementValue99() {
    verifyFreshState();
    return measurementValue99;
  }

  public void setMeasurementValue99(BigDecimal value) {
    measurementValue99 = value;
  }

  @Override
  public BigDecimal getMeasurementValue1() {
    verifyFreshState();
    return measurementValue1;
  }

  public void setMeasurementValue1(BigDecimal value) {
    measurementValue1 = value;
  }

  @Override
  public BigDecimal getMeasurementValue56() {
    verifyFreshState();
    return measurementValue56;
  }

  public void setMeasurementValue56(BigDecimal value) {
    measurementValue56 = value;
  }

  @Override
  public BigDecimal getMeasurementValue33() {
    verifyFreshState();
    return measurementValue33;
  }

  public void setMeasurementValue33(BigDecimal value) {
    measurementValue33 = value;
  }

  @Override
  public BigDecimal getMeasurementValue89() {
    verifyFreshState();
    return measurementValue89;
  }

  public void setMeasurementValue89(BigDecimal value) {
    measurementValue89 = value;
  }

  @Override
  public BigDecimal getMeasurementValue21() {
    verifyFreshState();
    return measurementValue21;
  }

  public void setMeasurementValue21(BigDecimal value) {
    measurementValue21 = value;
  }

  @Override
  public BigDecimal getMeasurementValue64() {
    verifyFreshState();
    return measurementValue64;
  }

  public void setMeasurementValue64(BigDecimal value) {
    measurementValue64 = value;
  }

  @Override
  public BigDecimal getMeasurementValue26() {
    verifyFreshState();
    return measurementValue26;
  }

  public void setMeasurementValue26(BigDecimal value) {
    measurementValue26 = value;
  }

  @Override
  public BigDecimal getMeasurementValue34() {
    verifyFreshState();
    return measurementValue34;
  }

  public void setMeasurementValue34(BigDecimal value) {
    measurementValue34 = value;
  }

  /**
   * Returns the IrregularDataLookup reference as stored; null means none has been set.
   */
  @Override
  public IrregularDataLookup getIrregularData() {
    verifyFreshState();
    return irregularData;
  }

  public void setIrregularData(IrregularDataLookup value) {
    irregularData = value;
  }

  @Override
  public BigDecimal getMeasurementValue76() {
    verifyFreshState();
    return measurementValue76;
  }

  public void setMeasurementValue76(BigDecimal value) {
    measurementValue76 = value;
  }

  @Override
  public BigDecimal getMeasurementValue62() {
    verifyFreshState();
    return measurementValue62;
  }

  public void setMeasurementValue62(BigDecimal value) {
    measurementValue62 = value;
  }

  @Override
  public BigDecimal getMeasurementValue75() {
    verifyFreshState();
    return measurementValue75;
  }

  public void setMeasurementValue75(BigDecimal value) {
    measurementValue75 = value;
  }

  @Override
  public BigDecimal getMeasurementValue58() {
    verifyFreshState();
    return measurementValue58;
  }

  public void setMeasurementValue58(BigDecimal value) {
    measurementValue58 = value;
  }

  @Override
  public BigDecimal getMeasurementValue86() {
    verifyFreshState();
    return measurementValue86;
  }

  public void setMeasurementValue86(BigDecimal value) {
    measurementValue86 = value;
  }

  @Override
  public BigDecimal getMeasurementValue71() {
    verifyFreshState();
    return measurementValue71;
  }

  public void setMeasurementValue71(BigDecimal value) {
    measurementValue71 = value;
  }

  /**
   * Returns the MissingIntervalLookup reference as stored, null when unset.
   */
  @Override
  public MissingIntervalLookup getMissingInterval() {
    verifyFreshState();
    return missingInterval;
  }

  public void setMissingInterval(MissingIntervalLookup value) {
    missingInterval = value;
  }

  @Override
  public BigDecimal getMeasurementValue95() {
    verifyFreshState();
    return measurementValue95;
  }

  public void setMeasurementValue95(BigDecimal value) {
    measurementValue95 = value;
  }

  @Override
  public BigDecimal getMeasurementValue80() {
    verifyFreshState();
    return measurementValue80;
  }

  public void setMeasurementValue80(BigDecimal value) {
    measurementValue80 = value;
  }

  @Override
  public BigDecimal getMeasurementValue28() {
    verifyFreshState();
    return measurementValue28;
  }

  public void setMeasurementValue28(BigDecimal value) {
    measurementValue28 = value;
  }

  @Override
  public BigDecimal getMeasurementValue88() {
    verifyFreshState();
    return measurementValue88;
  }

  public void setMeasurementValue88(BigDecimal value) {
    measurementValue88 = value;
  }

  @Override
  public BigDecimal getMeasurementValue24() {
    verifyFreshState();
    return measurementValue24;
  }

  public void setMeasurementValue24(BigDecimal value) {
    measurementValue24 = value;
  }

  @Override
  public BigDecimal getMeasurementValue50() {
    verifyFreshState();
    return measurementValue50;
  }

  public void setMeasurementValue50(BigDecimal value) {
    measurementValue50 = value;
  }

  @Override
  public BigDecimal getMeasurementValue43() {
    verifyFreshState();
    return measurementValue43;
  }

  public void setMeasurementValue43(BigDecimal value) {
    measurementValue43 = value;
  }

  @Override
  public BigDecimal getMeasurementValue96() {
    verifyFreshState();
    return measurementValue96;
  }

  public void setMeasurementValue96(BigDecimal value) {
    measurementValue96 = value;
  }

  @Override
  public BigDecimal getMeasurementValue55() {
    verifyFreshState();
    return measurementValue55;
  }

  public void setMeasurementValue55(BigDecimal value) {
    measurementValue55 = value;
  }

  @Override
  public BigDecimal getMeasurementValue85() {
    verifyFreshState();
    return measurementValue85;
  }

  public void setMeasurementValue85(BigDecimal value) {
    measurementValue85 = value;
  }

  @Override
  public BigDecimal getMeasurementValue79() {
    verifyFreshState();
    return measurementValue79;
  }

  public void setMeasurementValue79(BigDecimal value) {
    measurementValue79 = value;
  }

  @Override
  public BigDecimal getMeasurementValue77() {
    verifyFreshState();
    return measurementValue77;
  }

  public void setMeasurementValue77(BigDecimal value) {
    measurementValue77 = value;
  }

  @Override
  public BigDecimal getMeasurementValue65() {
    verifyFreshState();
    return measurementValue65;
  }

  public void setMeasurementValue65(BigDecimal value) {
    measurementValue65 = value;
  }

  @Override
  public BigDecimal getMeasurementValue44() {
    verifyFreshState();
    return measurementValue44;
  }

  public void setMeasurementValue44(BigDecimal value) {
    measurementValue44 = value;
  }

  @Override
  public BigDecimal getMeasurementValue72() {
    verifyFreshState();
    return measurementValue72;
  }

  public void setMeasurementValue72(BigDecimal value) {
    measurementValue72 = value;
  }

  @Override
  public BigDecimal getMeasurementValue7() {
    verifyFreshState();
    return measurementValue7;
  }

  public void setMeasurementValue7(BigDecimal value) {
    measurementValue7 = value;
  }

  @Override
  public BigDecimal getMeasurementValue39() {
    verifyFreshState();
    return measurementValue39;
  }

  public void setMeasurementValue39(BigDecimal value) {
    measurementValue39 = value;
  }

  @Override
  public BigDecimal getMeasurementValue29() {
    verifyFreshState();
    return measurementValue29;
  }

  public void setMeasurementValue29(BigDecimal value) {
    measurementValue29 = value;
  }

  @Override
  public BigDecimal getMeasurementValue87() {
    verifyFreshState();
    return measurementValue87;
  }

  public void setMeasurementValue87(BigDecimal value) {
    measurementValue87 = value;
  }

  @Override
  public BigDecimal getMeasurementValue57() {
    verifyFreshState();
    return measurementValue57;
  }

  public void setMeasurementValue57(BigDecimal value) {
    measurementValue57 = value;
  }

  @Override
  public BigDecimal getMeasurementValue61() {
    verifyFreshState();
    return measurementValue61;
  }

  public void setMeasurementValue61(BigDecimal value) {
    measurementValue61 = value;
  }

  @Override
  public BigDecimal getMeasurementValue78() {
    verifyFreshState();
    return measurementValue78;
  }

  public void setMeasurementValue78(BigDecimal value) {
    measurementValue78 = value;
  }

  @Override
  public BigDecimal getMeasurementValue92() {
    verifyFreshState();
    return measurementValue92;
  }

  public void setMeasurementValue92(BigDecimal value) {
    measurementValue92 = value;
  }

  @Override
  public BigDecimal getMeasurementValue90() {
    verifyFreshState();
    return measurementValue90;
  }

  public void setMeasurementValue90(BigDecimal value) {
    measurementValue90 = value;
  }

  @Override
  public BigDecimal getMeasurementValue73() {
    verifyFreshState();
    return measurementValue73;
  }

  public void setMeasurementValue73(BigDecimal value) {
    measurementValue73 = value;
  }

  @Override
  public BigDecimal getMeasurementValue10() {
    verifyFreshState();
    return measurementValue10;
  }

  public void setMeasurementValue10(BigDecimal value) {
    measurementValue10 = value;
  }

  @Override
  public BigDecimal getMeasurementValue94() {
    verifyFreshState();
    return measurementValue94;
  }

  public void setMeasurementValue94(BigDecimal value) {
    measurementValue94 = value;
  }

  @Override
  public BigDecimal getMeasurementValue40() {
    verifyFreshState();
    return measurementValue40;
  }

  public void setMeasurementValue40(BigDecimal value) {
    measurementValue40 = value;
  }

  @Override
  public BigDecimal getMeasurementValue20() {
    verifyFreshState();
    return measurementValue20;
  }

  public void setMeasurementValue20(BigDecimal value) {
    measurementValue20 = value;
  }

  @Override
  public BigDecimal getMeasurementValue11() {
    verifyFreshState();
    return measurementValue11;
  }

  public void setMeasurementValue11(BigDecimal value) {
    measurementValue11 = value;
  }

  @Override
  public BigDecimal getMeasurementValue48() {
    verifyFreshState();
    return measurementValue48;
  }

  public void setMeasurementValue48(BigDecimal value) {
    measurementValue48 = value;
  }

  @Override
  public BigDecimal getMeasurementValue2() {
    verifyFreshState();
    return measurementValue2;
  }

  public void setMeasurementValue2(BigDecimal value) {
    measurementValue2 = value;
  }

  /**
   * Returns startDateTime as stored; nothing here derives it from localDate or the reverse.
   */
  @Override
  public DateTime getStartDateTime() {
    verifyFreshState();
    return startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    startDateTime = value;
  }

  @Override
  public BigDecimal getMeasurementValue93() {
    verifyFreshState();
    return measurementValue93;
  }

  public void setMeasurementValue93(BigDecimal value) {
    measurementValue93 = value;
  }

  @Override
  public BigDecimal getMeasurementValue91() {
    verifyFreshState();
    return measurementValue91;
  }

  public void setMeasurementValue91(BigDecimal value) {
    measurementValue91 = value;
  }

  @Override
  public BigDecimal getMeasurementValue47() {
    verifyFreshState();
    return measurementValue47;
  }

  public void setMeasurementValue47(BigDecimal value) {
    measurementValue47 = value;
  }

  @Override
  public BigDecimal getMeasurementValue16() {
    verifyFreshState();
    return measurementValue16;
  }

  public void setMeasurementValue16(BigDecimal value) {
    measurementValue16 = value;
  }

  @Override
  public BigDecimal getMeasurementValue81() {
    verifyFreshState();
    return measurementValue81;
  }

  public void setMeasurementValue81(BigDecimal value) {
    measurementValue81 = value;
  }

  @Override
  public BigDecimal getMeasurementValue66() {
    verifyFreshState();
    return measurementValue66;
  }

  public void setMeasurementValue66(BigDecimal value) {
    measurementValue66 = value;
  }

  /**
   * Returns ilmDate as stored; it is copied into and out of the DTO like every other scalar field.
   */
  @Override
  public Date getIlmDate() {
    verifyFreshState();
    return ilmDate;
  }

  public void setIlmDate(Date value) {
    ilmDate = value;
  }

  /**
   * May return null, since the Bool field has no default in this class.
   */
  @Override
  public Bool getIsEligibleForArchiving() {
    verifyFreshState();
    return isEligibleForArchiving;
  }

  /**
   * Stores the flag as given; nothing here reads it before delete or any other step.
   */
  public void setIsEligibleForArchiving(Bool value) {
    isEligibleForArchiving = value;
  }

  /**
   * Returns the held entity directly rather than resolving it lazily as the three fetch methods
   * do, so it can be null even when the type id is set, for example after an archived type was met
   * in setAbstractDTOValues.
   */
  @Override
  public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {
    verifyFreshState();
    return measurementDataSnapshotType;
  }

  /**
   * Keeps entity and id in step, so getDTO, which reads only _id_measurementDataSnapshotType,
   * reports the type set here; like the other setters it skips verifyFreshState.
   */
  public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType theValue) {
    measurementDataSnapshotType = theValue;

    // Passing null clears both the entity and its id, so the DTO will then carry a null snapshot
    // type id.
    if (theValue == null) {
      _id_measurementDataSnapshotType = null;
    } else {
      _id_measurementDataSnapshotType = theValue.getId();
    }
  }

  /**
   * Returns the normalised id: null, never an id whose isNull() is true, when it was set through
   * setUsageSubscriptionId.
   */
  @Override
  public UsageSubscription_Id getUsageSubscriptionId() {
    verifyFreshState();
    return usageSubscriptionId;
  }

  /**
   * Example: an id with isNull() true is stored as null, so fetchUsageSubscription then returns
   * null without any lookup; a real id is stored as given.
   */
  public void setUsageSubscriptionId(UsageSubscription_Id newId) {
    if ((newId != null) && newId.isNull()) {
      usageSubscriptionId = null;
    } else {
      usageSubscriptionId = newId;
    }
    // The cache is dropped on every call, even when the new id equals the old, so the next fetch
    // resolves the entity again.
    _opt_usageSubscription = null;
  }

  /**
   * Lazily resolves the subscription through the id's getEntity and caches it; with no id it
   * returns null and makes no lookup.
   */
  @Override
  public UsageSubscription fetchUsageSubscription() {
    verifyFreshState();

    // If getEntity yields null the cache stays null, so each later call tries the lookup again
    // instead of remembering the miss.
    if ((_opt_usageSubscription == null) && (usageSubscriptionId != null)) {
      _opt_usageSubscription = (UsageSubscription) usageSubscriptionId.getEntity();
    }
    return _opt_usageSubscription;
  }

  /**
   * Returns the normalised service point id, null when none is linked.
   */
  @Override
  public ServicePointD1_Id getServicePointId() {
    verifyFreshState();
    return servicePointId;
  }

  /**
   * Same normalisation as setUsageSubscriptionId: an id with isNull() true becomes null, and the
   * cached service point is dropped on every call.
   */
  public void setServicePointId(ServicePointD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      servicePointId = null;
    } else {
      servicePointId = newId;
    }
    _opt_servicePoint = null;
  }

  /**
   * Resolves and caches the service point on first use; the cast expects getEntity to yield a
   * ServicePointD1.
   */
  @Override
  public ServicePointD1 fetchServicePoint() {
    verifyFreshState();

    if ((_opt_servicePoint == null) && (servicePointId != null)) {
      _opt_servicePoint = (ServicePointD1) servicePointId.getEntity();
    }
    return _opt_servicePoint;
  }

  /**
   * Returns the normalised measuring component id, null when none is linked.
   */
  @Override
  public MeasuringComponent_Id getMeasuringComponentId() {
    verifyFreshState();
    return measuringComponentId;
  }

  /**
   * Same rule as the other id setters: an id with isNull() true is stored as null, and the cached
   * component is cleared each time.
   */
  public void setMeasuringComponentId(MeasuringComponent_Id newId) {
    if ((newId != null) && newId.isNull()) {
      measuringComponentId = null;
    } else {
      measuringComponentId = newId;
    }
    _opt_measuringComponent = null;
  }

  /**
   * Resolves the measuring component from its id on first call and reuses the cached entity until
   * setMeasuringComponentId runs again.
   */
  @Override
  public MeasuringComponent fetchMeasuringComponent() {
    verifyFreshState();

    if ((_opt_measuringComponent == null) && (measuringComponentId != null)) {
      _opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
    }
    return _opt_measuringComponent;
  }

  /**
   * Hands the DTO to the inherited setDTOEtc; no freshness check or field copy happens in this
   * class before that call.
   */
  @Override
  public void setDTO(DataTransferObject<MeasurementDataSnapshotInterval> dto) {
    setDTOEtc(dto);
  }

  /**
   * Builds a new DTO from current state on every call, so changes made to the returned DTO do not
   * reach this entity until it is passed back through setDTO.
   */
  @Override
  public MeasurementDataSnapshotInterval_DTO getDTO() {
    verifyFreshState();

    MeasurementDataSnapshotInterval_DTO dto = new MeasurementDataSnapshotInterval_DTO();
    // Uses getId rather than a field, so the DTO carries the inherited private id as narrowed
    // there.
    dto.setId(getId());
    // Scalar fields are read straight from the fields, not through their getters, so
    // verifyFreshState runs once at the top of this method instead of once per value.
    dto.setMeasurementValue35(measurementValue35);
    dto.setMeasurementValue98(measurementValue98);
    dto.setMeasurementValue37(measurementValue37);
    dto.setMeasurementValue67(measurementValue67);
    dto.setMeasurementValue23(measurementValue23);
    dto.setMeasurementValue8(measurementValue8);
    dto.setMeasurementValue6(measurementValue6);
    dto.setMeasurementValue45(measurementValue45);
    dto.setMeasurementValue14(measurementValue14);
    dto.setMeasurementValue82(measurementValue82);
    dto.setMeasurementValue100(measurementValue100);
    dto.setMeasurementValue63(measurementValue63);
    dto.setMeasurementValue30(measurementValue30);
    dto.setMeasurementValue25(measurementValue25);
    dto.setMeasurementValue59(measurementValue59);
    dto.setMeasurementValue68(measurementValue68);
    dto.setLastUpdatedDateTime(lastUpdatedDateTime);
    dto.setMeasurementValue49(measurementValue49);
    dto.setMeasurementValue41(measurementValue41);
    dto.setMeasurementValue97(measurementValue97);
    dto.setMeasurementValue36(measurementValue36);
    dto.setMeasurementValue69(measurementValue69);
    dto.setMeasurementValue38(measurementValue38);
    dto.setMeasurementValue15(measurementValue15);
    dto.setMeasurementValue70(measurementValue70);
    dto.setMeasurementValue12(measurementValue12);
    dto.setLocalDate(localDate);
    dto.setTransactionId(transactionId);
    dto.setMeasurementValue51(measurementValue51);
    dto.setMeasurementValue3(measurementValue3);
    dto.setMeasurementValue9(measurementValue9);
    dto.setMeasurementValue74(measurementValue74);
    dto.setMeasurementValue54(measurementValue54);
    dto.setMeasurementValue5(measurementValue5);
    dto.setMeasurementValue32(measurementValue32);
    dto.setMeasurementValue31(measurementValue31);
    dto.setMeasurementValue19(measurementValue19);
    dto.setMeasurementValue27(measurementValue27);
    dto.setMeasurementValue13(measurementValue13);
    dto.setMeasurementValue18(measurementValue18);
    dto.setMeasurementValue42(measurementValue42);
    dto.setMeasurementValue84(measurementValue84);
    dto.setMeasurementValue4(measurementValue4);
    dto.setMeasurementValue17(measurementValue17);
    dto.setMeasurementValue52(measurementValue52);
    dto.setMeasurementValue83(measurementValue83);
    dto.setMeasurementValue53(measurementValue53);
    dto.setMeasurementValue60(measurementValue60);
    dto.setMeasurementValue22(measurementValue22);
    dto.setMeasurementValue46(measurementValue46);
    dto.setMeasurementValue99(measurementValue99);
    dto.setMeasurementValue1(measurementValue1);
    dto.setMeasurementValue56(measurementValue56);
    dto.setMeasurementValue33(measurementValue33);
    dto.setMeasurementValue89(measurementValue89);
    dto.setMeasurementValue21(measurementValue21);
    dto.setMeasurementValue64(measurementValue64);
    dto.setMeasurementValue26(measurementValue26);
    dto.setMeasurementValue34(measurementValue34);
    dto.setIrregularData(irregularData);
    dto.setMeasurementValue76(measurementValue76);
    dto.setMeasurementValue62(measurementValue62);
    dto.setMeasurementValue75(measurementValue75);
    dto.setMeasurementValue58(measurementValue58);
    dto.setMeasurementValue86(measurementValue86);
    dto.setMeasurementValue71(measurementValue71);
    dto.setMissingInterval(missingInterval);
    dto.setMeasurementValue95(measurementValue95);
    dto.setMeasurementValue80(measurementValue80);
    dto.setMeasurementValue28(measurementValue28);
    dto.setMeasurementValue88(measurementValue88);
    dto.setMeasurementValue24(measurementValue24);
    dto.setMeasurementValue50(measurementValue50);
    dto.setMeasurementValue43(measurementValue43);
    dto.setMeasurementValue96(measurementValue96);
    dto.setMeasurementValue55(measurementValue55);
    dto.setMeasurementValue85(measurementValue85);
    dto.setMeasurementValue79(measurementValue79);
    dto.setMeasurementValue77(measurementValue77);
    dto.setMeasurementValue65(measurementValue65);
    dto.setMeasurementValue44(measurementValue44);
    dto.setMeasurementValue72(measurementValue72);
    dto.setMeasurementValue7(measurementValue7);
    dto.setMeasurementValue39(measurementValue39);
    dto.setMeasurementValue29(measurementValue29);
    dto.setMeasurementValue87(measurementValue87);
    dto.setMeasurementValue57(measurementValue57);
    dto.setMeasurementValue61(measurementValue61);
    dto.setMeasurementValue78(measurementValue78);
    dto.setMeasurementValue92(measurementValue92);
    dto.setMeasurementValue90(measurementValue90);
    dto.setMeasurementValue73(measurementValue73);
    dto.setMeasurementValue10(measurementValue10);
    dto.setMeasurementValue94(measurementValue94);
    dto.setMeasurementValue40(measurementValue40);
    dto.setMeasurementValue20(measurementValue20);
    dto.setMeasurementValue11(measurementValue11);
    dto.setMeasurementValue48(measurementValue48);
    dto.setMeasurementValue2(measurementValue2);
    dto.setStartDateTime(startDateTime);
    dto.setMeasurementValue93(measurementValue93);
    dto.setMeasurementValue91(measurementValue91);
    dto.setMeasurementValue47(measurementValue47);
    dto.setMeasurementValue16(measurementValue16);
    dto.setMeasurementValue81(measurementValue81);
    dto.setMeasurementValue66(measurementValue66);
    dto.setIlmDate(ilmDate);
    dto.setIsEligibleForArchiving(isEligibleForArchiving);
    // The three relationship ids go through their getters and so through verifyFreshState again;
    // no entity is resolved, only ids are exported.
    dto.setUsageSubscriptionId(getUsageSubscriptionId());
    dto.setServicePointId(getServicePointId());
    dto.setMeasuringComponentId(getMeasuringComponentId());
    // Only the type id goes into the DTO; the held MeasurementDataSnapshotType entity is not
    // exported.
    dto.setMeasurementDataSnapshotTypeId(_id_measurementDataSnapshotType);

    return dto;
  }

  /**
   * Fixed name string for this entity type, the same for every instance.
   */
  public String entityName() {
    return "measurementDataSnapshotInterval";
  }

  /**
   * Passes straight to the inherited executeDelete, with no freshness check or state change in
   * this class first.
   */
  @Override
  public void delete() {
    executeDelete();
  }

  /**
   * Loads a DTO's values into this entity and returns the prior state as a DTO, or null when no
   * prior state was captured; the unchecked cast to the concrete DTO type is why the warning is
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  public DataTransferObject<MeasurementDataSnapshotInterval> setAbstractDTOValues(
      DataTransferObject<MeasurementDataSnapshotInterval> newDto) {
    // A DTO of any other concrete type fails here with a ClassCastException before any state is
    // read or changed.
    MeasurementDataSnapshotInterval_DTO dto = (MeasurementDataSnapshotInterval_DTO) newDto;

    Id id = getPrivateId();
    // Example: an entity with no private id, or one whose id reports isNull(), is treated as new,
    // so no prior state is captured; one with a real id is treated as existing.
    boolean beingAdded = id == null || id.isNull();
    // beingAdded is worked out first, from the private id, and the freshness check runs only after
    // that.
    verifyFreshState();
    MeasurementDataSnapshotInterval_DTO oldDTO = null;
    // The session is narrowed to FrameworkSession only to ask whether change handling is off.
    FrameworkSession frameworkSession = (FrameworkSession) getSession();

    // The earlier state is captured before anything is overwritten; this has to stay ahead of the
    // copy block, or oldDTO would hold the new values. New entities and sessions with change
    // handling disabled skip it, which leaves oldDTO null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the inherited middle step with the add flag, this type's NULL id and the DTO before any
    // field is copied; the DTO id is read only afterwards, so any id the step places in the DTO is
    // the one applied.
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementDataSnapshotInterval_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();

    // When the strategy says no, every field, id and relationship keeps its current value, yet the
    // captured oldDTO is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A missing DTO id, or one reporting isNull(), clears the private id to null, so a later
      // call sees this entity as being added again.
      setPrivateId(proposedId != null && !proposedId.isNull() ? proposedId : null);
      // Every scalar field is overwritten with the DTO value, null included, so a DTO field left
      // unset clears the matching entity field.
      measurementValue35 = dto.getMeasurementValue35();
      measurementValue98 = dto.getMeasurementValue98();
      measurementValue37 = dto.getMeasurementValue37();
      measurementValue67 = dto.getMeasurementValue67();
      measurementValue23 = dto.getMeasurementValue23();
      measurementValue8 = dto.getMeasurementValue8();
      measurementValue6 = dto.getMeasurementValue6();
      measurementValue45 = dto.getMeasurementValue45();
      measurementValue14 = dto.getMeasurementValue14();
      measurementValue82 = dto.getMeasurementValue82();
      measurementValue100 = dto.getMeasurementValue100();
      measurementValue63 = dto.getMeasurementValue63();
      measurementValue30 = dto.getMeasurementValue30();
      measurementValue25 = dto.getMeasurementValue25();
      measurementValue59 = dto.getMeasurementValue59();
      measurementValue68 = dto.getMeasurementValue68();
      lastUpdatedDateTime = dto.getLastUpdatedDateTime();
      measurementValue49 = dto.getMeasurementValue49();
      measurementValue41 = dto.getMeasurementValue41();
      measurementValue97 = dto.getMeasurementValue97();
      measurementValue36 = dto.getMeasurementValue36();
      measurementValue69 = dto.getMeasurementValue69();
      measurementValue38 = dto.getMeasurementValue38();
      measurementValue15 = dto.getMeasurementValue15();
      measurementValue70 = dto.getMeasurementValue70();
      measurementValue12 = dto.getMeasurementValue12();
      localDate = dto.getLocalDate();
      transactionId = dto.getTransactionId();
      measurementValue51 = dto.getMeasurementValue51();
      measurementValue3 = dto.getMeasurementValue3();
      measurementValue9 = dto.getMeasurementValue9();
      measurementValue74 = dto.getMeasurementValue74();
      measurementValue54 = dto.getMeasurementValue54();
      measurementValue5 = dto.getMeasurementValue5();
      measurementValue32 = dto.getMeasurementValue32();
      measurementValue31 = dto.getMeasurementValue31();
      measurementValue19 = dto.getMeasurementValue19();
      measurementValue27 = dto.getMeasurementValue27();
      measurementValue13 = dto.getMeasurementValue13();
      measurementValue18 = dto.getMeasurementValue18();
      measurementValue42 = dto.getMeasurementValue42();
      measurementValue84 = dto.getMeasurementValue84();
      measurementValue4 = dto.getMeasurementValue4();
      measurementValue17 = dto.getMeasurementValue17();
      measurementValue52 = dto.getMeasurementValue52();
      measurementValue83 = dto.getMeasurementValue83();
      measurementValue53 = dto.getMeasurementValue53();
      measurementValue60 = dto.getMeasurementValue60();
      measurementValue22 = dto.getMeasurementValue22();
      measurementValue46 = dto.getMeasurementValue46();
      measurementValue99 = dto.getMeasurementValue99();
      measurementValue1 = dto.getMeasurementValue1();
      measurementValue56 = dto.getMeasurementValue56();
      measurementValue33 = dto.getMeasurementValue33();
      measurementValue89 = dto.getMeasurementValue89();
      measurementValue21 = dto.getMeasurementValue21();
      measurementValue64 = dto.getMeasurementValue64();
      measurementValue26 = dto.getMeasurementValue26();
      measurementValue34 = dto.getMeasurementValue34();
      irregularData = dto.getIrregularData();
      measurementValue76 = dto.getMeasurementValue76();
      measurementValue62 = dto.getMeasurementValue62();
      measurementValue75 = dto.getMeasurementValue75();
      measurementValue58 = dto.getMeasurementValue58();
      measurementValue86 = dto.getMeasurementValue86();
      measurementValue71 = dto.getMeasurementValue71();
      missingInterval = dto.getMissingInterval();
      measurementValue95 = dto.getMeasurementValue95();
      measurementValue80 = dto.getMeasurementValue80();
      measurementValue28 = dto.getMeasurementValue28();
      measurementValue88 = dto.getMeasurementValue88();
      measurementValue24 = dto.getMeasurementValue24();
      measurementValue50 = dto.getMeasurementValue50();
      measurementValue43 = dto.getMeasurementValue43();
      measurementValue96 = dto.getMeasurementValue96();
      measurementValue55 = dto.getMeasurementValue55();
      measurementValue85 = dto.getMeasurementValue85();
      measurementValue79 = dto.getMeasurementValue79();
      measurementValue77 = dto.getMeasurementValue77();
      measurementValue65 = dto.getMeasurementValue65();
      measurementValue44 = dto.getMeasurementValue44();
      measurementValue72 = dto.getMeasurementValue72();
      measurementValue7 = dto.getMeasurementValue7();
      measurementValue39 = dto.getMeasurementValue39();
      measurementValue29 = dto.getMeasurementValue29();
      measurementValue87 = dto.getMeasurementValue87();
      measurementValue57 = dto.getMeasurementValue57();
      measurementValue61 = dto.getMeasurementValue61();
      measurementValue78 = dto.getMeasurementValue78();
      measurementValue92 = dto.getMeasurementValue92();
      measurementValue90 = dto.getMeasurementValue90();
      measurementValue73 = dto.getMeasurementValue73();
      measurementValue10 = dto.getMeasurementValue10();
      measurementValue94 = dto.getMeasurementValue94();
      measurementValue40 = dto.getMeasurementValue40();
      measurementValue20 = dto.getMeasurementValue20();
      measurementValue11 = dto.getMeasurementValue11();
      measurementValue48 = dto.getMeasurementValue48();
      measurementValue2 = dto.getMeasurementValue2();
      startDateTime = dto.getStartDateTime();
      measurementValue93 = dto.getMeasurementValue93();
      measurementValue91 = dto.getMeasurementValue91();
      measurementValue47 = dto.getMeasurementValue47();
      measurementValue16 = dto.getMeasurementValue16();
      measurementValue81 = dto.getMeasurementValue81();
      measurementValue66 = dto.getMeasurementValue66();
      ilmDate = dto.getIlmDate();
      isEligibleForArchiving = dto.getIsEligibleForArchiving();
      // The relationship ids go through their setters rather than direct assignment, so isNull ids
      // become null and the three cached entities are dropped, forcing fresh lookups.
      setUsageSubscriptionId(dto.getUsageSubscriptionId());
      setServicePointId(dto.getServicePointId());
      setMeasuringComponentId(dto.getMeasuringComponentId());
      // The type id is assigned directly, bypassing setMeasurementDataSnapshotType, so id and
      // entity are set in two separate steps below.
      _id_measurementDataSnapshotType = dto.getMeasurementDataSnapshotTypeId();
      // Runs after every other field has been overwritten, so if it throws, the new scalar values,
      // ids and type id are already in place while the old type entity remains.
      validateForeignKeyExists(_id_measurementDataSnapshotType);

      // The entity comes from the DTO's own fetch, not from the id just checked through the id's
      // getEntity.
      try {
        measurementDataSnapshotType = dto.fetchMeasurementDataSnapshotType();

      } catch (EntityIsArchivedError error) {
        // an archived snapshot type leaves the reference unset
        measurementDataSnapshotType = null;
      }
    }
    // Null for a new entity, for a session with change handling disabled, or for an existing one
    // whose state was not captured; otherwise the DTO built before the copy, holding the earlier
    // values.
    return oldDTO;
  }
}
