/*
 * Abstract base for the page maintenance of the service point unreported usage snapshot download
 * entity. The nested STRUCTURE interface names every row field of the entity by its column name,
 * and HEADER names the key field. Hooks that take a generic BusinessEntity or DataTransferObject
 * are final: each casts its argument to the concrete entity or DTO type and hands it to a
 * same-named typed overload. Those typed overloads are empty, so a subclass adds behaviour by
 * overriding them. Entity copying follows the same pattern, narrowing the id type before calling
 * privateCopyEntity.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

abstract class ServicePointUnreportedUsageSnapshotDownloadMaintenance_Gen
  extends EntityPageMaintenance<ServicePointUnreportedUsageSnapshotDownload>
{
  /**
   * Each constant pairs a typed field class with a column-name string. The class fixes the value
   * kind read or written for that column: BigDecimal for the consumption buckets and the numbered
   * UDM measures, BigInteger for VERSION and the day total, Boolean for the archive switch, Date
   * or DateTime for the two time columns, and String for everything else.
   */
  public static abstract interface STRUCTURE
  {
    public static final StringRowField SP_UNR_USG_SNAP_ID = new StringRowField("SP_UNR_USG_SNAP_ID");
    /**
     * This is the only lookup-typed row field, and it is built with a raw constructor whose two
     * type arguments are both SnapshotTypeLookup. UNR_USG_SNAPSHOT_TYPE_FLG below is a plain
     * StringRowField, so its values are not typed as a lookup.
     */
    public static final LookupRowField<SnapshotTypeLookup, SnapshotTypeLookup> SNAPSHOT_TYPE_FLG = new LookupRowField("SNAPSHOT_TYPE_FLG");
    public static final DateTimeRowField SNAPSHOT_DTTM = new DateTimeRowField("SNAPSHOT_DTTM");
    /**
     * ILM_DT is date-only, unlike SNAPSHOT_DTTM above, which also carries a time of day.
     */
    public static final DateRowField ILM_DT = new DateRowField("ILM_DT");
    public static final BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
    public static final StringRowField US_ID = new StringRowField("US_ID");
    public static final StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
    public static final StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
    public static final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");
    public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
    /**
     * VERSION is a whole number held as BigInteger rather than as a decimal.
     */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    public static final StringRowField CIS_EXT_PERSON_ID = new StringRowField("CIS_EXT_PERSON_ID");
    public static final StringRowField CIS_EXT_ACCT_ID = new StringRowField("CIS_EXT_ACCT_ID");
    public static final StringRowField CIS_EXT_PREM_ID = new StringRowField("CIS_EXT_PREM_ID");
    public static final StringRowField CIS_EXT_DSI = new StringRowField("CIS_EXT_DSI");
    public static final StringRowField CIS_EXT_SA_ID = new StringRowField("CIS_EXT_SA_ID");
    /**
     * The four consumption buckets come in pairs: a BigDecimal amount followed by its String
     * description. Any added bucket needs both fields, or amounts and descriptions will no longer
     * line up by number.
     */
    public static final BigDecimalRowField CONS_SINCE_LAST_UT_BKT1 = new BigDecimalRowField("CONS_SINCE_LAST_UT_BKT1");
    public static final StringRowField CONS_SINCE_LAST_UT_BKT1_DESCR = new StringRowField("CONS_SINCE_LAST_UT_BKT1_DESCR");
    public static final BigDecimalRowField CONS_SINCE_LAST_UT_BKT2 = new BigDecimalRowField("CONS_SINCE_LAST_UT_BKT2");
    public static final StringRowField CONS_SINCE_LAST_UT_BKT2_DESCR = new StringRowField("CONS_SINCE_LAST_UT_BKT2_DESCR");
    public static final BigDecimalRowField CONS_SINCE_LAST_UT_BKT3 = new BigDecimalRowField("CONS_SINCE_LAST_UT_BKT3");
    public static final StringRowField CONS_SINCE_LAST_UT_BKT3_DESCR = new StringRowField("CONS_SINCE_LAST_UT_BKT3_DESCR");
    public static final BigDecimalRowField CONS_SINCE_LAST_UT_BKT4 = new BigDecimalRowField("CONS_SINCE_LAST_UT_BKT4");
    public static final StringRowField CONS_SINCE_LAST_UT_BKT4_DESCR = new StringRowField("CONS_SINCE_LAST_UT_BKT4_DESCR");
    public static final StringRowField SPR1_CD = new StringRowField("SPR1_CD");
    public static final StringRowField SPR2_CD = new StringRowField("SPR2_CD");
    public static final StringRowField UDD1_CD = new StringRowField("UDD1_CD");
    public static final StringRowField UDD2_CD = new StringRowField("UDD2_CD");
    public static final StringRowField ADDRESS_ID = new StringRowField("ADDRESS_ID");
    public static final StringRowField UNR_USG_SNAPSHOT_TYPE_FLG = new StringRowField("UNR_USG_SNAPSHOT_TYPE_FLG");
    /**
     * The total consumption is decimal, while the matching day count below is a BigInteger, and
     * the day bucket is kept as a separate string code.
     */
    public static final BigDecimalRowField TOT_CONS_SINCE_LAST_UT = new BigDecimalRowField("TOT_CONS_SINCE_LAST_UT");
    public static final BigIntegerRowField TOT_DAYS_SINCE_LAST_UT = new BigIntegerRowField("TOT_DAYS_SINCE_LAST_UT");
    public static final StringRowField TOT_DAYS_SINCE_LAST_UT_BKT_CD = new StringRowField("TOT_DAYS_SINCE_LAST_UT_BKT_CD");
    public static final StringRowField PARENT_SP_ID = new StringRowField("PARENT_SP_ID");
    public static final StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
    public static final StringRowField D1_UDDFK1 = new StringRowField("D1_UDDFK1");
    public static final StringRowField D1_UDDFK2 = new StringRowField("D1_UDDFK2");
    public static final StringRowField D1_UDDFK3 = new StringRowField("D1_UDDFK3");
    public static final BigDecimalRowField D1_UDM1 = new BigDecimalRowField("D1_UDM1");
    public static final BigDecimalRowField D1_UDM2 = new BigDecimalRowField("D1_UDM2");
    public static final BigDecimalRowField D1_UDM3 = new BigDecimalRowField("D1_UDM3");
    public static final StringRowField D1_UDDGEN1 = new StringRowField("D1_UDDGEN1");
    public static final StringRowField D1_UDDGEN2 = new StringRowField("D1_UDDGEN2");
    public static final StringRowField D1_UDDGEN3 = new StringRowField("D1_UDDGEN3");
    public static final StringRowField D1_UDDFK4 = new StringRowField("D1_UDDFK4");
    public static final StringRowField D1_UDDFK5 = new StringRowField("D1_UDDFK5");
    public static final StringRowField D1_UDDGEN4 = new StringRowField("D1_UDDGEN4");
    public static final StringRowField D1_UDDGEN5 = new StringRowField("D1_UDDGEN5");
    public static final BigDecimalRowField D1_UDM4 = new BigDecimalRowField("D1_UDM4");
    public static final BigDecimalRowField D1_UDM5 = new BigDecimalRowField("D1_UDM5");
    public static final BigDecimalRowField D1_UDM6 = new BigDecimalRowField("D1_UDM6");
    public static final BigDecimalRowField D1_UDM7 = new BigDecimalRowField("D1_UDM7");
    public static final BigDecimalRowField D1_UDM8 = new BigDecimalRowField("D1_UDM8");
    public static final BigDecimalRowField D1_UDM9 = new BigDecimalRowField("D1_UDM9");
    public static final BigDecimalRowField D1_UDM10 = new BigDecimalRowField("D1_UDM10");
    public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
    public static final StringRowField UDDGENLONG1 = new StringRowField("UDDGENLONG1");
    public static final StringRowField UDDGENLONG2 = new StringRowField("UDDGENLONG2");
    public static final StringRowField UDDGENLONG3 = new StringRowField("UDDGENLONG3");
    public static final StringRowField UDDGENLONG4 = new StringRowField("UDDGENLONG4");
    public static final StringRowField UDDGENLONG5 = new StringRowField("UDDGENLONG5");
    public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");

    /**
     * Only the key column is exposed as a header field. It uses the same column name as the
     * SP_UNR_USG_SNAP_ID row field but is typed as StringHeaderField.
     */
    public static abstract interface HEADER
    {
      public static final StringHeaderField SP_UNR_USG_SNAP_ID = new StringHeaderField("SP_UNR_USG_SNAP_ID");
    }
  }
 
  /**
   * The casts assume the caller always passes this entity and its DTO. Any other type fails with
   * ClassCastException. Because these wrappers are final, subclasses cannot skip the cast and must
   * override the typed versions below.
   */
  protected final void afterReadRoot(DataElement context, BusinessEntity instance) { afterReadRoot(context, (ServicePointUnreportedUsageSnapshotDownload)instance); }
  protected final void beforeChangeRoot(DataElement context, DataTransferObject dto, BusinessEntity instance) { beforeChangeRoot(context, (ServicePointUnreportedUsageSnapshotDownload_DTO)dto, (ServicePointUnreportedUsageSnapshotDownload)instance); }
  protected final void afterChangeRoot(DataElement context, BusinessEntity instance) { afterChangeRoot(context, (ServicePointUnreportedUsageSnapshotDownload)instance); }
  
  /**
   * The add hook before creation receives only the DTO because no entity instance exists yet. The
   * after-add and delete hooks receive the entity instead.
   */
  protected final void beforeAddRoot(DataElement context, DataTransferObject dto) { beforeAddRoot(context, (ServicePointUnreportedUsageSnapshotDownload_DTO)dto); }
  protected final void afterAddRoot(DataElement context, BusinessEntity instance) { afterAddRoot(context, (ServicePointUnreportedUsageSnapshotDownload)instance); }
  protected final void aboutToDeleteRoot(DataElement context, BusinessEntity instance) { aboutToDeleteRoot(context, (ServicePointUnreportedUsageSnapshotDownload)instance); }
  
  /**
   * This and the typed hooks below are empty by default, so a subclass that does not override one
   * leaves that step with no effect.
   */
  protected void afterReadRoot(DataElement context, ServicePointUnreportedUsageSnapshotDownload servicePointUnreportedUsageSnapshotDownload) {}
  
  protected void beforeChangeRoot(DataElement context, ServicePointUnreportedUsageSnapshotDownload_DTO dto, ServicePointUnreportedUsageSnapshotDownload servicePointUnreportedUsageSnapshotDownload) {}
  
  protected void afterChangeRoot(DataElement context, ServicePointUnreportedUsageSnapshotDownload servicePointUnreportedUsageSnapshotDownload) {}
  
  protected void beforeAddRoot(DataElement context, ServicePointUnreportedUsageSnapshotDownload_DTO dto) {}
  
  protected void afterAddRoot(DataElement context, ServicePointUnreportedUsageSnapshotDownload servicePointUnreportedUsageSnapshotDownload) {}
  
  protected void aboutToDeleteRoot(DataElement context, ServicePointUnreportedUsageSnapshotDownload servicePointUnreportedUsageSnapshotDownload) {}
  
  /**
   * The generic id is cast to the entity's own id class. An EntityId of any other subtype raises
   * ClassCastException here before any copying starts.
   */
  @Override
  protected final ServicePointUnreportedUsageSnapshotDownload copyEntityRoot(ServicePointUnreportedUsageSnapshotDownload source, Map<String, Object> overrides, EntityId<? super ServicePointUnreportedUsageSnapshotDownload> id, DataElementDefinition requestType) { return copyEntityRoot(source, overrides, (ServicePointUnreportedUsageSnapshotDownload_Id)id, requestType); }
  
  /**
   * The default copy passes source, overrides, id and request type unchanged to privateCopyEntity
   * and casts the result back to the entity type. Override this to change how a copy is produced
   * while keeping the id narrowing above.
   */
  protected ServicePointUnreportedUsageSnapshotDownload copyEntityRoot(ServicePointUnreportedUsageSnapshotDownload source, Map<String, Object> overrides, ServicePointUnreportedUsageSnapshotDownload_Id id, DataElementDefinition requestType) { return (ServicePointUnreportedUsageSnapshotDownload)privateCopyEntity(source, overrides, id, requestType); }
  
  /**
   * DEFAULTS declares no members, so it supplies no default values.
   */
  public static abstract interface DEFAULTS {}
}
