package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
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
 * One row of D1_MDSI, keyed by a single id, with up to 100 decimal measurement columns MSRMT_VAL1
 * to MSRMT_VAL100. The row also holds interval timing, missing and irregular flags, ILM fields and
 * four references. This interface declares only getters and fetch methods. Apart from getId, the
 * whole row is reached through these accessors or through getDTO.
 */
public interface MeasurementDataSnapshotInterval
  extends SimpleKeyedBusinessEntity<MeasurementDataSnapshotInterval>, SessionManagedEntity {

  /**
   * Interface fields are implicitly public, static and final, so this single holder is shared by
   * all code that refers to MeasurementDataSnapshotInterval.properties. It is built when the
   * interface is initialized. That creates every property object declared in EntityProperties and
   * then ALL_PROPERTIES, once for this instance.
   */
  public static final MeasurementDataSnapshotInterval.EntityProperties  properties =
    new MeasurementDataSnapshotInterval.EntityProperties();


  /**
   * The key type returned here is the same one accepted by
   * ReferencePropertyValue.isEqualTo(MeasurementDataSnapshotInterval_Id). It is also the type
   * described by the id property in EntityProperties.
   */
  public MeasurementDataSnapshotInterval_Id getId();

  /**
   * Div=00 / Sub=00 / Serv=35
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 35 column.
   */
  public BigDecimal getMeasurementValue35();

  /**
   * Div=00 / Sub=00 / Serv=98
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 98 column.
   */
  public BigDecimal getMeasurementValue98();

  /**
   * Div=00 / Sub=00 / Serv=37
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 37 column.
   */
  public BigDecimal getMeasurementValue37();

  /**
   * Div=00 / Sub=00 / Serv=67
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 67 column.
   */
  public BigDecimal getMeasurementValue67();

  /**
   * Div=00 / Sub=00 / Serv=23
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 23 column.
   */
  public BigDecimal getMeasurementValue23();

  /**
   * Div=00 / Sub=00 / Serv=08
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 8 column.
   */
  public BigDecimal getMeasurementValue8();

  /**
   * Div=00 / Sub=00 / Serv=06
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 6 column.
   */
  public BigDecimal getMeasurementValue6();

  /**
   * Div=00 / Sub=00 / Serv=45
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 45 column.
   */
  public BigDecimal getMeasurementValue45();

  /**
   * Div=00 / Sub=00 / Serv=14
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 14 column.
   */
  public BigDecimal getMeasurementValue14();

  /**
   * Div=00 / Sub=00 / Serv=82
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 82 column.
   */
  public BigDecimal getMeasurementValue82();

  /**
   * Div=00 / Sub=00 / Serv=100
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 100 column.
   */
  public BigDecimal getMeasurementValue100();

  /**
   * Div=00 / Sub=00 / Serv=63
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 63 column.
   */
  public BigDecimal getMeasurementValue63();

  /**
   * Div=00 / Sub=00 / Serv=30
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 30 column.
   */
  public BigDecimal getMeasurementValue30();

  /**
   * Div=00 / Sub=00 / Serv=25
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 25 column.
   */
  public BigDecimal getMeasurementValue25();

  /**
   * Div=00 / Sub=00 / Serv=59
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 59 column.
   */
  public BigDecimal getMeasurementValue59();

  /**
   * Div=00 / Sub=00 / Serv=68
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 68 column.
   */
  public BigDecimal getMeasurementValue68();

  /**
   * Generic Last Updated Date Time field.
   * Internal use only. No further referencing required.<br/><br/>
   * 
   * @return The value of the Last Updated DateTime column.
   */
  public DateTime getLastUpdatedDateTime();

  /**
   * Div=00 / Sub=00 / Serv=49
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 49 column.
   */
  public BigDecimal getMeasurementValue49();

  /**
   * Div=00 / Sub=00 / Serv=41
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 41 column.
   */
  public BigDecimal getMeasurementValue41();

  /**
   * Div=00 / Sub=00 / Serv=97
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 97 column.
   */
  public BigDecimal getMeasurementValue97();

  /**
   * Div=00 / Sub=00 / Serv=36
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 36 column.
   */
  public BigDecimal getMeasurementValue36();

  /**
   * Div=00 / Sub=00 / Serv=69
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 69 column.
   */
  public BigDecimal getMeasurementValue69();

  /**
   * Div=00 / Sub=00 / Serv=38
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 38 column.
   */
  public BigDecimal getMeasurementValue38();

  /**
   * Div=00 / Sub=00 / Serv=15
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 15 column.
   */
  public BigDecimal getMeasurementValue15();

  /**
   * Div=00 / Sub=00 / Serv=70
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 70 column.
   */
  public BigDecimal getMeasurementValue70();

  /**
   * Div=00 / Sub=00 / Serv=12
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 12 column.
   */
  public BigDecimal getMeasurementValue12();

  /**
   * Date when reading is taken for Interval.<br/><br/>
   * 
   * @return The value of the Local Date column.
   */
  public Date getLocalDate();

  /**
   * The transaction Identifer.
   * The Identifer links all related (see ILM archive sets) data together
   *  for a full set of information for that subscription extract.
   * The Interval data records are linked to the Equipment data
   *  records on this value.<br/><br/>
   * 
   * @return The value of the D1 Transaction ID column.
   */
  public String getTransactionId();

  /**
   * Div=00 / Sub=00 / Serv=51
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 51 column.
   */
  public BigDecimal getMeasurementValue51();

  /**
   * Div=00 / Sub=00 / Serv=03
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 3 column.
   */
  public BigDecimal getMeasurementValue3();

  /**
   * Div=00 / Sub=00 / Serv=09
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 9 column.
   */
  public BigDecimal getMeasurementValue9();

  /**
   * Div=00 / Sub=00 / Serv=74
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 74 column.
   */
  public BigDecimal getMeasurementValue74();

  /**
   * Div=00 / Sub=00 / Serv=54
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 54 column.
   */
  public BigDecimal getMeasurementValue54();

  /**
   * Div=00 / Sub=00 / Serv=05
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 5 column.
   */
  public BigDecimal getMeasurementValue5();

  /**
   * Div=00 / Sub=00 / Serv=32
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 32 column.
   */
  public BigDecimal getMeasurementValue32();

  /**
   * Div=00 / Sub=00 / Serv=31
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 31 column.
   */
  public BigDecimal getMeasurementValue31();

  /**
   * Div=00 / Sub=00 / Serv=19
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 19 column.
   */
  public BigDecimal getMeasurementValue19();

  /**
   * Div=00 / Sub=00 / Serv=27
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 27 column.
   */
  public BigDecimal getMeasurementValue27();

  /**
   * Div=00 / Sub=00 / Serv=13
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 13 column.
   */
  public BigDecimal getMeasurementValue13();

  /**
   * Div=00 / Sub=00 / Serv=18
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 18 column.
   */
  public BigDecimal getMeasurementValue18();

  /**
   * Div=00 / Sub=00 / Serv=42
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 42 column.
   */
  public BigDecimal getMeasurementValue42();

  /**
   * Div=00 / Sub=00 / Serv=84
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 84 column.
   */
  public BigDecimal getMeasurementValue84();

  /**
   * Div=00 / Sub=00 / Serv=04
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 4 column.
   */
  public BigDecimal getMeasurementValue4();

  /**
   * Div=00 / Sub=00 / Serv=17
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 17 column.
   */
  public BigDecimal getMeasurementValue17();

  /**
   * Div=00 / Sub=00 / Serv=52
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 52 column.
   */
  public BigDecimal getMeasurementValue52();

  /**
   * Div=00 / Sub=00 / Serv=83
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 83 column.
   */
  public BigDecimal getMeasurementValue83();

  /**
   * Div=00 / Sub=00 / Serv=53
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 53 column.
   */
  public BigDecimal getMeasurementValue53();

  /**
   * Div=00 / Sub=00 / Serv=60
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 60 column.
   */
  public BigDecimal getMeasurementValue60();

  /**
   * Div=00 / Sub=00 / Serv=22
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 22 column.
   */
  public BigDecimal getMeasurementValue22();

  /**
   * Div=00 / Sub=00 / Serv=46
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 46 column.
   */
  public BigDecimal getMeasurementValue46();

  /**
   * Div=00 / Sub=00 / Serv=99
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 99 column.
   */
  public BigDecimal getMeasurementValue99();

  /**
   * Div=00 / Sub=00 / Serv=01
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 1 column.
   */
  public BigDecimal getMeasurementValue1();

  /**
   * Div=00 / Sub=00 / Serv=56
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 56 column.
   */
  public BigDecimal getMeasurementValue56();

  /**
   * Div=00 / Sub=00 / Serv=33
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 33 column.
   */
  public BigDecimal getMeasurementValue33();

  /**
   * Div=00 / Sub=00 / Serv=89
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 89 column.
   */
  public BigDecimal getMeasurementValue89();

  /**
   * Div=00 / Sub=00 / Serv=21
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 21 column.
   */
  public BigDecimal getMeasurementValue21();

  /**
   * Div=00 / Sub=00 / Serv=64
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 64 column.
   */
  public BigDecimal getMeasurementValue64();

  /**
   * Div=00 / Sub=00 / Serv=26
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 26 column.
   */
  public BigDecimal getMeasurementValue26();

  /**
   * Div=00 / Sub=00 / Serv=34
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 34 column.
   */
  public BigDecimal getMeasurementValue34();

  /**
   * Indicates if the interval is marked as Irregular Data or has not been set.
   * D1-RGLR = Irregular Data
   * D1-UNSET = Unset.<br/><br/>
   * 
   * @return The value of the Irregular Data column.
   */
  public IrregularDataLookup getIrregularData();

  /**
   * Div=00 / Sub=00 / Serv=76
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 76 column.
   */
  public BigDecimal getMeasurementValue76();

  /**
   * Div=00 / Sub=00 / Serv=62
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 62 column.
   */
  public BigDecimal getMeasurementValue62();

  /**
   * Div=00 / Sub=00 / Serv=75
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 75 column.
   */
  public BigDecimal getMeasurementValue75();

  /**
   * Div=00 / Sub=00 / Serv=58
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 58 column.
   */
  public BigDecimal getMeasurementValue58();

  /**
   * Div=00 / Sub=00 / Serv=86
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 86 column.
   */
  public BigDecimal getMeasurementValue86();

  /**
   * Div=00 / Sub=00 / Serv=71
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 71 column.
   */
  public BigDecimal getMeasurementValue71();

  /**
   * Indicates if the interval is a missing interval or has not been set.
   * D1-MSINTV = Missing Interval
   * D1-UNSET = Unset.<br/><br/>
   * 
   * @return The value of the Missing Interval column.
   */
  public MissingIntervalLookup getMissingInterval();

  /**
   * Div=00 / Sub=00 / Serv=95
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 95 column.
   */
  public BigDecimal getMeasurementValue95();

  /**
   * Div=00 / Sub=00 / Serv=80
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 80 column.
   */
  public BigDecimal getMeasurementValue80();

  /**
   * Div=00 / Sub=00 / Serv=28
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 28 column.
   */
  public BigDecimal getMeasurementValue28();

  /**
   * Div=00 / Sub=00 / Serv=88
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 88 column.
   */
  public BigDecimal getMeasurementValue88();

  /**
   * Div=00 / Sub=00 / Serv=24
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 24 column.
   */
  public BigDecimal getMeasurementValue24();

  /**
   * Div=00 / Sub=00 / Serv=50
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 50 column.
   */
  public BigDecimal getMeasurementValue50();

  /**
   * Div=00 / Sub=00 / Serv=43
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 43 column.
   */
  public BigDecimal getMeasurementValue43();

  /**
   * Div=00 / Sub=00 / Serv=96
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 96 column.
   */
  public BigDecimal getMeasurementValue96();

  /**
   * Div=00 / Sub=00 / Serv=55
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 55 column.
   */
  public BigDecimal getMeasurementValue55();

  /**
   * Div=00 / Sub=00 / Serv=85
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 85 column.
   */
  public BigDecimal getMeasurementValue85();

  /**
   * Div=00 / Sub=00 / Serv=79
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 79 column.
   */
  public BigDecimal getMeasurementValue79();

  /**
   * Div=00 / Sub=00 / Serv=77
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 77 column.
   */
  public BigDecimal getMeasurementValue77();

  /**
   * Div=00 / Sub=00 / Serv=65
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 65 column.
   */
  public BigDecimal getMeasurementValue65();

  /**
   * Div=00 / Sub=00 / Serv=44
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 44 column.
   */
  public BigDecimal getMeasurementValue44();

  /**
   * Div=00 / Sub=00 / Serv=72
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 72 column.
   */
  public BigDecimal getMeasurementValue72();

  /**
   * Div=00 / Sub=00 / Serv=07
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 7 column.
   */
  public BigDecimal getMeasurementValue7();

  /**
   * Div=00 / Sub=00 / Serv=39
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 39 column.
   */
  public BigDecimal getMeasurementValue39();

  /**
   * Div=00 / Sub=00 / Serv=29
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 29 column.
   */
  public BigDecimal getMeasurementValue29();

  /**
   * Div=00 / Sub=00 / Serv=87
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 87 column.
   */
  public BigDecimal getMeasurementValue87();

  /**
   * Div=00 / Sub=00 / Serv=57
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 57 column.
   */
  public BigDecimal getMeasurementValue57();

  /**
   * Div=00 / Sub=00 / Serv=61
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 61 column.
   */
  public BigDecimal getMeasurementValue61();

  /**
   * Div=00 / Sub=00 / Serv=78
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 78 column.
   */
  public BigDecimal getMeasurementValue78();

  /**
   * Div=00 / Sub=00 / Serv=92
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 92 column.
   */
  public BigDecimal getMeasurementValue92();

  /**
   * Div=00 / Sub=00 / Serv=90
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 90 column.
   */
  public BigDecimal getMeasurementValue90();

  /**
   * Div=00 / Sub=00 / Serv=73
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 73 column.
   */
  public BigDecimal getMeasurementValue73();

  /**
   * Div=00 / Sub=00 / Serv=10
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 10 column.
   */
  public BigDecimal getMeasurementValue10();

  /**
   * Div=00 / Sub=00 / Serv=94
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 94 column.
   */
  public BigDecimal getMeasurementValue94();

  /**
   * Div=00 / Sub=00 / Serv=40
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 40 column.
   */
  public BigDecimal getMeasurementValue40();

  /**
   * Div=00 / Sub=00 / Serv=20
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 20 column.
   */
  public BigDecimal getMeasurementValue20();

  /**
   * Div=00 / Sub=00 / Serv=11
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 11 column.
   */
  public BigDecimal getMeasurementValue11();

  /**
   * Div=00 / Sub=00 / Serv=48
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 48 column.
   */
  public BigDecimal getMeasurementValue48();

  /**
   * Div=00 / Sub=00 / Serv=02
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 2 column.
   */
  public BigDecimal getMeasurementValue2();

  /**
   * @return The value of the Start DateTime column.
   */
  public DateTime getStartDateTime();

  /**
   * Div=00 / Sub=00 / Serv=93
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 93 column.
   */
  public BigDecimal getMeasurementValue93();

  /**
   * Div=00 / Sub=00 / Serv=91
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 91 column.
   */
  public BigDecimal getMeasurementValue91();

  /**
   * Div=00 / Sub=00 / Serv=47
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 47 column.
   */
  public BigDecimal getMeasurementValue47();

  /**
   * Div=00 / Sub=00 / Serv=16
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 16 column.
   */
  public BigDecimal getMeasurementValue16();

  /**
   * Div=00 / Sub=00 / Serv=81
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 81 column.
   */
  public BigDecimal getMeasurementValue81();

  /**
   * Div=00 / Sub=00 / Serv=66
   * <br/><br/>
   * 
   * @return The value of the Measurement Value 66 column.
   */
  public BigDecimal getMeasurementValue66();

  /**
   * Field required by ILM to indicate the overall date that the set will be used to evaluate "purge/archive"
   * rules to.<br/><br/>
   * 
   * @return The value of the ILM Date column.
   */
  public Date getIlmDate();

  /**
   * Field required by ILM to indicate if the set is "undergoing" assessment or eligible to be archived. If
   * this field has a value, then this set will not be eligible for Archive again.<br/><br/>
   * 
   * @return The value of the Eligible for Archive Check Completed column.
   */
  public Bool getIsEligibleForArchiving();

  /**
   * The read context code or Reason Code used in the reading.<br/><br/>
   * 
   * @return The value of the Measurement Data Snapshot Type column.
   */
  public MeasurementDataSnapshotType getMeasurementDataSnapshotType();

  /**
   * The usage subscription on which all meter read data was taken from.<br/><br/>
   *  
   *
   * @return the ID of the Usage Subscription column.
   */
  public UsageSubscription_Id getUsageSubscriptionId();


  /**
   * The usage subscription on which all meter read data was taken from.<br/><br/>
   *  
   *
   * @return the Usage Subscription column.
   */
  public UsageSubscription fetchUsageSubscription();

  /**
   * The servicePoint ID linked to the US.<br/><br/>
   *  
   *
   * @return the ID of the Service Point column.
   */
  public ServicePointD1_Id getServicePointId();


  /**
   * The servicePoint ID linked to the US.<br/><br/>
   *  
   *
   * @return the Service Point column.
   */
  public ServicePointD1 fetchServicePoint();

  /**
   * The Measurement Component that the reading/interval is based on.<br/><br/>
   *  
   *
   * @return the ID of the Measuring Component column.
   */
  public MeasuringComponent_Id getMeasuringComponentId();


  /**
   * The Measurement Component that the reading/interval is based on.<br/><br/>
   *  
   *
   * @return the Measuring Component column.
   */
  public MeasuringComponent fetchMeasuringComponent();

  public MeasurementDataSnapshotInterval_DTO getDTO();
  
  /**
   * Returns descriptive strings for properties or
   * forward navigation strings.
   *
   */  
  public static class EntityProperties extends PropertyHolder<MeasurementDataSnapshotInterval> {

    /**
     * Used when this entity's properties are reached through a reference from elsewhere. This
     * mirrors the lookOn methods below, which wrap one of this entity's reference properties in
     * the referenced entity's holder. Each construction builds a full new set of property objects
     * and its own ALL_PROPERTIES array.
     */
    public EntityProperties(Property<MeasurementDataSnapshotInterval> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * The logical entity name, in the same lowerCamel style as the property names. It is a
     * different string from the table name D1_MDSI, so the two cannot be used in place of each
     * other.
     */
    public String getEntityName() {
      return "measurementDataSnapshotInterval";
    }

    /**
     * Hands out a new shallow copy on each call, so a caller that reorders, nulls or overwrites
     * entries in its array leaves ALL_PROPERTIES and every other caller's array unchanged. The
     * Property objects inside are the same instances the holder uses. The method is final, so a
     * subclass cannot hand out a different list.
     */
    public final Property[] getAllProperties() {
      // Returns a copy, so the array handed to a caller is never ALL_PROPERTIES itself. An
      // identity check against another call's result is always false.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The null referencing property marks a root holder that is not reached through another
     * entity's foreign key. Within this file the no-argument form is used only to build the shared
     * properties instance.
     */
    private EntityProperties() {
      // Passing null here, instead of a property, is what separates the root holder from holders
      // built by other entities' navigation.
      super(null);
    }

    /** 
      * Div=00 / Sub=00 / Serv=35
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 35 column.
      */
    public final DecimalProperty measurementValue35 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue35",
          "D1_MDSI                       ",
          "MSRMT_VAL35                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=98
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 98 column.
      */
    public final DecimalProperty measurementValue98 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue98",
          "D1_MDSI                       ",
          "MSRMT_VAL98                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=37
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 37 column.
      */
    public final DecimalProperty measurementValue37 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue37",
          "D1_MDSI                       ",
          "MSRMT_VAL37                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=67
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 67 column.
      */
    public final DecimalProperty measurementValue67 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue67",
          "D1_MDSI                       ",
          "MSRMT_VAL67                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=23
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 23 column.
      */
    public final DecimalProperty measurementValue23 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue23",
          "D1_MDSI                       ",
          "MSRMT_VAL23                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=08
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 8 column.
      */
    public final DecimalProperty measurementValue8 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue8",
          "D1_MDSI                       ",
          "MSRMT_VAL8                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=06
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 6 column.
      */
    public final DecimalProperty measurementValue6 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue6",
          "D1_MDSI                       ",
          "MSRMT_VAL6                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=45
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 45 column.
      */
    public final DecimalProperty measurementValue45 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue45",
          "D1_MDSI                       ",
          "MSRMT_VAL45                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=14
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 14 column.
      */
    public final DecimalProperty measurementValue14 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue14",
          "D1_MDSI                       ",
          "MSRMT_VAL14                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=82
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 82 column.
      */
    public final DecimalProperty measurementValue82 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue82",
          "D1_MDSI                       ",
          "MSRMT_VAL82                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=100
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 100 column.
      */
    public final DecimalProperty measurementValue100 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue100",
          "D1_MDSI                       ",
          "MSRMT_VAL100                  ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=63
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 63 column.
      */
    public final DecimalProperty measurementValue63 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue63",
          "D1_MDSI                       ",
          "MSRMT_VAL63                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=30
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 30 column.
      */
    public final DecimalProperty measurementValue30 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue30",
          "D1_MDSI                       ",
          "MSRMT_VAL30                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=25
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 25 column.
      */
    public final DecimalProperty measurementValue25 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue25",
          "D1_MDSI                       ",
          "MSRMT_VAL25                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=59
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 59 column.
      */
    public final DecimalProperty measurementValue59 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue59",
          "D1_MDSI                       ",
          "MSRMT_VAL59                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=68
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 68 column.
      */
    public final DecimalProperty measurementValue68 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue68",
          "D1_MDSI                       ",
          "MSRMT_VAL68                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Generic Last Updated Date Time field.
      * Internal use only. No further referencing required.<br/><br/>
      * 
      * @return The value of the Last Updated DateTime column.
      */
    public final DateTimeProperty lastUpdatedDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(
          this,
          "lastUpdatedDateTime",
          "D1_MDSI                       ",
          "LAST_UPD_DTTM                 ",
          false,
          26,
          0
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=49
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 49 column.
      */
    public final DecimalProperty measurementValue49 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue49",
          "D1_MDSI                       ",
          "MSRMT_VAL49                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=41
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 41 column.
      */
    public final DecimalProperty measurementValue41 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue41",
          "D1_MDSI                       ",
          "MSRMT_VAL41                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=97
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 97 column.
      */
    public final DecimalProperty measurementValue97 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue97",
          "D1_MDSI                       ",
          "MSRMT_VAL97                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=36
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 36 column.
      */
    public final DecimalProperty measurementValue36 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue36",
          "D1_MDSI                       ",
          "MSRMT_VAL36                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=69
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 69 column.
      */
    public final DecimalProperty measurementValue69 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue69",
          "D1_MDSI                       ",
          "MSRMT_VAL69                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=38
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 38 column.
      */
    public final DecimalProperty measurementValue38 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue38",
          "D1_MDSI                       ",
          "MSRMT_VAL38                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=15
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 15 column.
      */
    public final DecimalProperty measurementValue15 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue15",
          "D1_MDSI                       ",
          "MSRMT_VAL15                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=70
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 70 column.
      */
    public final DecimalProperty measurementValue70 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue70",
          "D1_MDSI                       ",
          "MSRMT_VAL70                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=12
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 12 column.
      */
    public final DecimalProperty measurementValue12 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue12",
          "D1_MDSI                       ",
          "MSRMT_VAL12                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Date when reading is taken for Interval.<br/><br/>
      * 
      * @return The value of the Local Date column.
      */
    public final DateProperty localDate = new DateProperty(
        new SinglePropertyStaticMetadata(
          this,
          "localDate",
          "D1_MDSI                       ",
          "D1_LOCAL_DT                   ",
          false,
          10,
          0
        )
      );

    /** 
      * The transaction Identifer.
      * The Identifer links all related (see ILM archive sets) data together
      *  for a full set of information for that subscription extract.
      * The Interval data records are linked to the Equipment data
      *  records on this value.<br/><br/>
      * 
      * @return The value of the D1 Transaction ID column.
      */
    public final StringProperty transactionId = new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "transactionId",
          "D1_MDSI                       ",
          "TRANS_ID                      ",
          false,
          12,
          0
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=51
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 51 column.
      */
    public final DecimalProperty measurementValue51 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue51",
          "D1_MDSI                       ",
          "MSRMT_VAL51                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=03
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 3 column.
      */
    public final DecimalProperty measurementValue3 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue3",
          "D1_MDSI                       ",
          "MSRMT_VAL3                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=09
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 9 column.
      */
    public final DecimalProperty measurementValue9 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue9",
          "D1_MDSI                       ",
          "MSRMT_VAL9                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=74
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 74 column.
      */
    public final DecimalProperty measurementValue74 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue74",
          "D1_MDSI                       ",
          "MSRMT_VAL74                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=54
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 54 column.
      */
    public final DecimalProperty measurementValue54 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue54",
          "D1_MDSI                       ",
          "MSRMT_VAL54                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=05
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 5 column.
      */
    public final DecimalProperty measurementValue5 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue5",
          "D1_MDSI                       ",
          "MSRMT_VAL5                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=32
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 32 column.
      */
    public final DecimalProperty measurementValue32 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue32",
          "D1_MDSI                       ",
          "MSRMT_VAL32                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=31
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 31 column.
      */
    public final DecimalProperty measurementValue31 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue31",
          "D1_MDSI                       ",
          "MSRMT_VAL31                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=19
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 19 column.
      */
    public final DecimalProperty measurementValue19 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue19",
          "D1_MDSI                       ",
          "MSRMT_VAL19                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=27
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 27 column.
      */
    public final DecimalProperty measurementValue27 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue27",
          "D1_MDSI                       ",
          "MSRMT_VAL27                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=13
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 13 column.
      */
    public final DecimalProperty measurementValue13 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue13",
          "D1_MDSI                       ",
          "MSRMT_VAL13                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=18
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 18 column.
      */
    public final DecimalProperty measurementValue18 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue18",
          "D1_MDSI                       ",
          "MSRMT_VAL18                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=42
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 42 column.
      */
    public final DecimalProperty measurementValue42 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue42",
          "D1_MDSI                       ",
          "MSRMT_VAL42                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=84
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 84 column.
      */
    public final DecimalProperty measurementValue84 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue84",
          "D1_MDSI                       ",
          "MSRMT_VAL84                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=04
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 4 column.
      */
    public final DecimalProperty measurementValue4 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue4",
          "D1_MDSI                       ",
          "MSRMT_VAL4                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=17
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 17 column.
      */
    public final DecimalProperty measurementValue17 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue17",
          "D1_MDSI                       ",
          "MSRMT_VAL17                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=52
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 52 column.
      */
    public final DecimalProperty measurementValue52 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue52",
          "D1_MDSI                       ",
          "MSRMT_VAL52                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=83
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 83 column.
      */
    public final DecimalProperty measurementValue83 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue83",
          "D1_MDSI                       ",
          "MSRMT_VAL83                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=53
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 53 column.
      */
    public final DecimalProperty measurementValue53 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue53",
          "D1_MDSI                       ",
          "MSRMT_VAL53                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=60
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 60 column.
      */
    public final DecimalProperty measurementValue60 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue60",
          "D1_MDSI                       ",
          "MSRMT_VAL60                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=22
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 22 column.
      */
    public final DecimalProperty measurementValue22 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue22",
          "D1_MDSI                       ",
          "MSRMT_VAL22                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=46
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 46 column.
      */
    public final DecimalProperty measurementValue46 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue46",
          "D1_MDSI                       ",
          "MSRMT_VAL46                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=99
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 99 column.
      */
    public final DecimalProperty measurementValue99 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue99",
          "D1_MDSI                       ",
          "MSRMT_VAL99                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=01
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 1 column.
      */
    public final DecimalProperty measurementValue1 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue1",
          "D1_MDSI                       ",
          "MSRMT_VAL1                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=56
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 56 column.
      */
    public final DecimalProperty measurementValue56 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue56",
          "D1_MDSI                       ",
          "MSRMT_VAL56                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=33
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 33 column.
      */
    public final DecimalProperty measurementValue33 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue33",
          "D1_MDSI                       ",
          "MSRMT_VAL33                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=89
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 89 column.
      */
    public final DecimalProperty measurementValue89 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue89",
          "D1_MDSI                       ",
          "MSRMT_VAL89                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=21
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 21 column.
      */
    public final DecimalProperty measurementValue21 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue21",
          "D1_MDSI                       ",
          "MSRMT_VAL21                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=64
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 64 column.
      */
    public final DecimalProperty measurementValue64 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue64",
          "D1_MDSI                       ",
          "MSRMT_VAL64                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=26
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 26 column.
      */
    public final DecimalProperty measurementValue26 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue26",
          "D1_MDSI                       ",
          "MSRMT_VAL26                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=34
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 34 column.
      */
    public final DecimalProperty measurementValue34 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue34",
          "D1_MDSI                       ",
          "MSRMT_VAL34                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Indicates if the interval is marked as Irregular Data or has not been set.
      * D1-RGLR = Irregular Data
      * D1-UNSET = Unset.<br/><br/>
      * 
      * @return The value of the Irregular Data column.
      */
    public final LookupProperty<IrregularDataLookup> irregularData = new LookupProperty<IrregularDataLookup>(
        new SinglePropertyStaticMetadata(
          this,
          "irregularData",
          "D1_MDSI                       ",
          "IRREGULAR_DATA_FLG            ",
          false,
          4,
          0
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=76
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 76 column.
      */
    public final DecimalProperty measurementValue76 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue76",
          "D1_MDSI                       ",
          "MSRMT_VAL76                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=62
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 62 column.
      */
    public final DecimalProperty measurementValue62 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue62",
          "D1_MDSI                       ",
          "MSRMT_VAL62                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=75
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 75 column.
      */
    public final DecimalProperty measurementValue75 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue75",
          "D1_MDSI                       ",
          "MSRMT_VAL75                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=58
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 58 column.
      */
    public final DecimalProperty measurementValue58 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue58",
          "D1_MDSI                       ",
          "MSRMT_VAL58                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=86
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 86 column.
      */
    public final DecimalProperty measurementValue86 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue86",
          "D1_MDSI                       ",
          "MSRMT_VAL86                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=71
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 71 column.
      */
    public final DecimalProperty measurementValue71 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue71",
          "D1_MDSI                       ",
          "MSRMT_VAL71                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Indicates if the interval is a missing interval or has not been set.
      * D1-MSINTV = Missing Interval
      * D1-UNSET = Unset.<br/><br/>
      * 
      * @return The value of the Missing Interval column.
      */
    public final LookupProperty<MissingIntervalLookup> missingInterval = new LookupProperty<MissingIntervalLookup>(
        new SinglePropertyStaticMetadata(
          this,
          "missingInterval",
          "D1_MDSI                       ",
          "MISS_INTV_FLG                 ",
          false,
          4,
          0
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=95
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 95 column.
      */
    public final DecimalProperty measurementValue95 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue95",
          "D1_MDSI                       ",
          "MSRMT_VAL95                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=80
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 80 column.
      */
    public final DecimalProperty measurementValue80 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue80",
          "D1_MDSI                       ",
          "MSRMT_VAL80                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=28
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 28 column.
      */
    public final DecimalProperty measurementValue28 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue28",
          "D1_MDSI                       ",
          "MSRMT_VAL28                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=88
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 88 column.
      */
    public final DecimalProperty measurementValue88 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue88",
          "D1_MDSI                       ",
          "MSRMT_VAL88                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=24
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 24 column.
      */
    public final DecimalProperty measurementValue24 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue24",
          "D1_MDSI                       ",
          "MSRMT_VAL24                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=50
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 50 column.
      */
    public final DecimalProperty measurementValue50 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue50",
          "D1_MDSI                       ",
          "MSRMT_VAL50                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=43
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 43 column.
      */
    public final DecimalProperty measurementValue43 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue43",
          "D1_MDSI                       ",
          "MSRMT_VAL43                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=96
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 96 column.
      */
    public final DecimalProperty measurementValue96 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue96",
          "D1_MDSI                       ",
          "MSRMT_VAL96                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=55
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 55 column.
      */
    public final DecimalProperty measurementValue55 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue55",
          "D1_MDSI                       ",
          "MSRMT_VAL55                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=85
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 85 column.
      */
    public final DecimalProperty measurementValue85 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue85",
          "D1_MDSI                       ",
          "MSRMT_VAL85                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=79
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 79 column.
      */
    public final DecimalProperty measurementValue79 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue79",
          "D1_MDSI                       ",
          "MSRMT_VAL79                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=77
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 77 column.
      */
    public final DecimalProperty measurementValue77 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue77",
          "D1_MDSI                       ",
          "MSRMT_VAL77                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=65
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 65 column.
      */
    public final DecimalProperty measurementValue65 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue65",
          "D1_MDSI                       ",
          "MSRMT_VAL65                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=44
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 44 column.
      */
    public final DecimalProperty measurementValue44 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue44",
          "D1_MDSI                       ",
          "MSRMT_VAL44                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=72
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 72 column.
      */
    public final DecimalProperty measurementValue72 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue72",
          "D1_MDSI                       ",
          "MSRMT_VAL72                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=07
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 7 column.
      */
    public final DecimalProperty measurementValue7 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue7",
          "D1_MDSI                       ",
          "MSRMT_VAL7                    ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=39
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 39 column.
      */
    public final DecimalProperty measurementValue39 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue39",
          "D1_MDSI                       ",
          "MSRMT_VAL39                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=29
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 29 column.
      */
    public final DecimalProperty measurementValue29 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue29",
          "D1_MDSI                       ",
          "MSRMT_VAL29                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=87
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 87 column.
      */
    public final DecimalProperty measurementValue87 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue87",
          "D1_MDSI                       ",
          "MSRMT_VAL87                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=57
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 57 column.
      */
    public final DecimalProperty measurementValue57 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue57",
          "D1_MDSI                       ",
          "MSRMT_VAL57                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=61
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 61 column.
      */
    public final DecimalProperty measurementValue61 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue61",
          "D1_MDSI                       ",
          "MSRMT_VAL61                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=78
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 78 column.
      */
    public final DecimalProperty measurementValue78 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue78",
          "D1_MDSI                       ",
          "MSRMT_VAL78                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=92
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 92 column.
      */
    public final DecimalProperty measurementValue92 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue92",
          "D1_MDSI                       ",
          "MSRMT_VAL92                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=90
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 90 column.
      */
    public final DecimalProperty measurementValue90 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue90",
          "D1_MDSI                       ",
          "MSRMT_VAL90                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=73
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 73 column.
      */
    public final DecimalProperty measurementValue73 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue73",
          "D1_MDSI                       ",
          "MSRMT_VAL73                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=10
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 10 column.
      */
    public final DecimalProperty measurementValue10 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue10",
          "D1_MDSI                       ",
          "MSRMT_VAL10                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=94
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 94 column.
      */
    public final DecimalProperty measurementValue94 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue94",
          "D1_MDSI                       ",
          "MSRMT_VAL94                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=40
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 40 column.
      */
    public final DecimalProperty measurementValue40 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue40",
          "D1_MDSI                       ",
          "MSRMT_VAL40                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=20
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 20 column.
      */
    public final DecimalProperty measurementValue20 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue20",
          "D1_MDSI                       ",
          "MSRMT_VAL20                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=11
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 11 column.
      */
    public final DecimalProperty measurementValue11 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue11",
          "D1_MDSI                       ",
          "MSRMT_VAL11                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=48
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 48 column.
      */
    public final DecimalProperty measurementValue48 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue48",
          "D1_MDSI                       ",
          "MSRMT_VAL48                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=02
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 2 column.
      */
    public final DecimalProperty measurementValue2 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue2",
          "D1_MDSI                       ",
          "MSRMT_VAL2                    ",
          false,
          16,
          6
        )
      );

    /** 
      * @return The value of the Start DateTime column.
      */
    public final DateTimeProperty startDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(
          this,
          "startDateTime",
          "D1_MDSI                       ",
          "START_DTTM                    ",
          false,
          26,
          0
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=93
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 93 column.
      */
    public final DecimalProperty measurementValue93 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue93",
          "D1_MDSI                       ",
          "MSRMT_VAL93                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=91
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 91 column.
      */
    public final DecimalProperty measurementValue91 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue91",
          "D1_MDSI                       ",
          "MSRMT_VAL91                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=47
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 47 column.
      */
    public final DecimalProperty measurementValue47 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue47",
          "D1_MDSI                       ",
          "MSRMT_VAL47                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=16
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 16 column.
      */
    public final DecimalProperty measurementValue16 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue16",
          "D1_MDSI                       ",
          "MSRMT_VAL16                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=81
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 81 column.
      */
    public final DecimalProperty measurementValue81 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue81",
          "D1_MDSI                       ",
          "MSRMT_VAL81                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Div=00 / Sub=00 / Serv=66
      * <br/><br/>
      * 
      * @return The value of the Measurement Value 66 column.
      */
    public final DecimalProperty measurementValue66 = new DecimalProperty(
        new SinglePropertyStaticMetadata(
          this,
          "measurementValue66",
          "D1_MDSI                       ",
          "MSRMT_VAL66                   ",
          false,
          16,
          6
        )
      );

    /** 
      * Field required by ILM to indicate the overall date that the set will be used to evaluate "purge/archive"
      * rules to.<br/><br/>
      * 
      * @return The value of the ILM Date column.
      */
    public final DateProperty ilmDate = new DateProperty(
        new SinglePropertyStaticMetadata(
          this,
          "ilmDate",
          "D1_MDSI                       ",
          "ILM_DT                        ",
          false,
          10,
          0
        )
      );

    /** 
      * Field required by ILM to indicate if the set is "undergoing" assessment or eligible to be archived. If
      * this field has a value, then this set will not be eligible for Archive again.<br/><br/>
      * 
      * @return The value of the Eligible for Archive Check Completed column.
      */
    public final BooleanProperty isEligibleForArchiving = new BooleanProperty(
        new SinglePropertyStaticMetadata(
          this,
          "isEligibleForArchiving",
          "D1_MDSI                       ",
          "ILM_ARCH_SW                   ",
          false,
          1,
          0
        )
      );

    /** 
      * The read context code or Reason Code used in the reading.<br/><br/>
      *
      * @return The ID of the measurementDataSnapshotType entity for which this is a reference.
      */
    public final com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType.EntityProperties.ReferenceProperty measurementDataSnapshotTypeId = new com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType.EntityProperties.ReferenceProperty(
        this,
        "measurementDataSnapshotTypeId",
        "D1_MDSI                       ",
        "D1T565R1    ",
        "D1  ",
        false,
        false
      );

    /**
     * Each call returns a new holder for the snapshot type, rooted at
     * measurementDataSnapshotTypeId, so conditions built from it are expressed through that
     * foreign key column. This reference is declared with false in the last constructor position,
     * while the usage subscription, service point and measuring component references pass true
     * there.
     */
    public final com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType.EntityProperties lookOnMeasurementDataSnapshotType() {
      // The fully qualified name refers to the snapshot type's own EntityProperties. It is not the
      // class declared in this file, which shares the simple name.
      return new com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType.EntityProperties(measurementDataSnapshotTypeId);
    }
    /** 
      * The usage subscription on which all meter read data was taken from.<br/><br/>
      *
      * @return The ID of the usageSubscription entity for which this is a reference.
      */
    public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty(
        this,
        "usageSubscriptionId",
        "D1_MDSI                       ",
        "D1T565R2    ",
        "D1  ",
        false,
        true
      );

    /**
     * Each call returns a new holder for the usage subscription, rooted at usageSubscriptionId.
     * Properties reached through it are tied to this foreign key rather than to a standalone usage
     * subscription.
     */
    public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties lookOnUsageSubscription() {
      // The fully qualified name refers to the usage subscription's own EntityProperties. It is
      // not the class declared in this file, which shares the simple name.
      return new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties(usageSubscriptionId);
    }
    /** 
      * The servicePoint ID linked to the US.<br/><br/>
      *
      * @return The ID of the servicePointD1 entity for which this is a reference.
      */
    public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty(
        this,
        "servicePointId",
        "D1_MDSI                       ",
        "D1T565R3    ",
        "D1  ",
        false,
        true
      );

    /**
     * Each call returns a new holder for the service point, rooted at servicePointId. Nothing here
     * checks that this service point belongs to the usage subscription on the same row.
     */
    public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties lookOnServicePoint() {
      // The fully qualified name refers to the service point's own EntityProperties. It is not the
      // class declared in this file, which shares the simple name.
      return new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties(servicePointId);
    }
    /** 
      * The Measurement Component that the reading/interval is based on.<br/><br/>
      *
      * @return The ID of the measuringComponent entity for which this is a reference.
      */
    public final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties.ReferenceProperty(
        this,
        "measuringComponentId",
        "D1_MDSI                       ",
        "D1T565R4    ",
        "D1  ",
        false,
        true
      );

    /**
     * Each call returns a new holder for the measuring component, rooted at measuringComponentId.
     * Like the other lookOn methods, it allocates a new holder and property set on every call.
     */
    public final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
      // The fully qualified name refers to the measuring component's own EntityProperties. It is
      // not the class declared in this file, which shares the simple name.
      return new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties(measuringComponentId);
    }

    /** 
      * Primary key property.
      *
      */
    public final IdProperty<MeasurementDataSnapshotInterval> id = new IdProperty<MeasurementDataSnapshotInterval>(
        this,
        "D1_MDSI                       ",
        "D1T565P0    ",
        "D1  "
      );

    /**
     * The property type that other entities use for a many-to-one reference pointing at this
     * entity's table. It adds typed equality tests on top of ManyToOnePropertyValue but does no
     * change tracking; that is added by ReferenceProperty.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementDataSnapshotInterval> {

      /**
       * The parameters follow ManyToOnePropertyValue's order. The table and column names are those
       * of the referencing side, while getReferencedTableName names this side.
       */
      public ReferencePropertyValue(
        PropertyHolder holder,
        String propertyName,
        String tableName,
        String dbName,
        String owner,
        boolean isInPK,
        boolean isOptional
      ) {
        // Passes everything straight through, with isInPK before isOptional. Any caller that
        // builds one by hand must keep that order, because both values are booleans and the
        // compiler cannot catch a swap.
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Compares this reference column with another reference to the same entity, such as the
       * old-value companion used by wasChanged.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        // Delegates to the inherited comparison. The public overloads exist only to limit, at
        // compile time, what the argument can be.
        return privateEqualTo(other);
      }

      /**
       * Compares this reference column with a concrete key of this entity. Because this method and
       * the one above overload on unrelated reference types, a bare null argument is ambiguous and
       * must be cast to pick one.
       */
      public Condition isEqualTo(MeasurementDataSnapshotInterval_Id other) {
        // Delegates to the same inherited comparison as the overload above, with a key value in
        // place of another reference column.
        return privateEqualTo(other);
      }

      /**
       * Returns the table name without the trailing spaces that the padded table literals in the
       * metadata above carry. Any code that compares the two must allow for that difference.
       */
      public String getReferencedTableName() {
        // This must name the same table as the padded D1_MDSI literals used throughout the
        // metadata. Renaming one without the other makes references to this entity point at a
        // table that this entity does not describe.
        return "D1_MDSI";
      }
    }

    /**
     * The form of the reference that supports change detection. It keeps a lazily built companion
     * for the old value and always reports itself as the new version.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      /**
       * Stays null until getOldValue is first called. It is never reset afterwards, so one
       * companion serves the whole life of this property object.
       */
      private ReferencePropertyValue oldValue;

      /**
       * Takes the same parameters, in the same order, as ReferencePropertyValue. getOldValue
       * relies on this when it rebuilds a companion from this object's getters.
       */
      public ReferenceProperty(
        PropertyHolder holder,
        String propertyName,
        String tableName,
        String dbName,
        String owner,
        boolean isInPK,
        boolean isOptional
      ) {
        // Only forwards its arguments. All change tracking lives in getOldValue and wasChanged,
        // not in construction, so building a ReferenceProperty never creates the old-value
        // companion.
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * The old-value companion is built lazily from this property's own holder, name, table,
       * column and flags, so both objects describe the same foreign key column. It is created on
       * the first call, cached, and returned unchanged after that.
       */
      public ReferencePropertyValue getOldValue() {
        // The null check makes creation lazy. Reference properties on which getOldValue and
        // wasChanged are never called never allocate the companion.
        if (this.oldValue == null) {
          // The arguments must stay in the superclass order: isPKForeignKeyProperty() fills the
          // isInPK slot and isOptionalFKProperty() fills the isOptional slot. Both are booleans,
          // so swapping them still compiles but gives the old value the wrong flags. The companion
          // is a plain ReferencePropertyValue, not a ReferenceProperty, so it has no getOldValue
          // or wasChanged of its own and cannot recurse.
          this.oldValue = new ReferencePropertyValue(
            this.getPropertyHolder(),
            this.getPropertyName(),
            this.getTableName(),
            this.getDbName(),
            this.getOwner(),
            this.isPKForeignKeyProperty(),
            this.isOptionalFKProperty()
          );
        }

        // Returns the cached companion, the same instance on every call after the first.
        return this.oldValue;
      }

      /**
       * Builds a Condition rather than returning a boolean. It compares this reference with its
       * old-value companion through the ReferencePropertyValue overload of isEqualTo and negates
       * the result. Calling it for the first time also triggers creation of the cached old value.
       */
      public Condition wasChanged() {
        // The not() applies to the whole equality, so the Condition holds exactly when the current
        // and old values differ.
        return this.isEqualTo(this.getOldValue()).not();
      }

      /**
       * Fixed for every ReferenceProperty. The old-value companion does not override isOldVersion
       * or isNewVersion, so the difference between the two objects rests on these overrides alone.
       */
      public boolean isOldVersion() {
          return false;
      }

      /**
       * Always reports the current side of the pair. This is the counterpart of the companion
       * object returned by getOldValue.
       */
      public boolean isNewVersion() {
          return true;
      }
    }

    /**
     * Keep this array as the last field in the class. Java runs instance field initializers in
     * textual order, so every property it lists must already be built when it is filled in. If
     * this array is moved above any of them, those slots are silently null. It holds 113 entries:
     * the 100 measurement values, eight other columns, four references and the key, in declaration
     * order rather than numeric order. A new property that is not added here is missing from
     * getAllProperties even though its field exists.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
        measurementValue35,  measurementValue98,  measurementValue37,  measurementValue67,  measurementValue23,  measurementValue8,  measurementValue6,
        measurementValue45,  measurementValue14,  measurementValue82,  measurementValue100,  measurementValue63,  measurementValue30,  measurementValue25,
        measurementValue59,  measurementValue68,  lastUpdatedDateTime,  measurementValue49,  measurementValue41,  measurementValue97,  measurementValue36,
        measurementValue69,  measurementValue38,  measurementValue15,  measurementValue70,  measurementValue12,  localDate,  transactionId,
        measurementValue51,  measurementValue3,  measurementValue9,  measurementValue74,  measurementValue54,  measurementValue5,  measurementValue32,
        measurementValue31,  measurementValue19,  measurementValue27,  measurementValue13,  measurementValue18,  measurementValue42,  measurementValue84,
        measurementValue4,  measurementValue17,  measurementValue52,  measurementValue83,  measurementValue53,  measurementValue60,  measurementValue22,
        measurementValue46,  measurementValue99,  measurementValue1,  measurementValue56,  measurementValue33,  measurementValue89,  measurementValue21,
        measurementValue64,  measurementValue26,  measurementValue34,  irregularData,  measurementValue76,  measurementValue62,  measurementValue75,
        measurementValue58,  measurementValue86,  measurementValue71,  missingInterval,  measurementValue95,  measurementValue80,  measurementValue28,
        measurementValue88,  measurementValue24,  measurementValue50,  measurementValue43,  measurementValue96,  measurementValue55,  measurementValue85,
        measurementValue79,  measurementValue77,  measurementValue65,  measurementValue44,  measurementValue72,  measurementValue7,  measurementValue39,
        measurementValue29,  measurementValue87,  measurementValue57,  measurementValue61,  measurementValue78,  measurementValue92,  measurementValue90,
        measurementValue73,  measurementValue10,  measurementValue94,  measurementValue40,  measurementValue20,  measurementValue11,  measurementValue48,
        measurementValue2,  startDateTime,  measurementValue93,  measurementValue91,  measurementValue47,  measurementValue16,  measurementValue81,
        measurementValue66,  ilmDate,  isEligibleForArchiving,  measurementDataSnapshotTypeId,  usageSubscriptionId,  servicePointId,
        measuringComponentId,  id};
    }
}
