/*
 * Abstract page-maintenance base for ServicePointVEEExceptionSnapshotDownload entities, pairing a
 * catalogue of field constants with typed hook methods. STRUCTURE holds the field constants: one
 * header field for the snapshot id and typed row fields keyed by column-style names. Each final
 * override receives framework-level BusinessEntity, DataTransferObject or EntityId arguments,
 * casts them to this entity's concrete types and forwards them to a same-named protected overload.
 * Those overloads do nothing by default, except copyEntityRoot, which hands off to
 * privateCopyEntity, so a subclass customises behaviour by overriding only the typed overloads.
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
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * The class is package-private and abstract, so it is used only through a subclass in this package
 * that overrides the empty typed hooks.
 */
abstract class ServicePointVEEExceptionSnapshotDownloadMaintenance_Gen extends EntityPageMaintenance<ServicePointVEEExceptionSnapshotDownload> {
  // <editor-fold defaultstate="collapsed" desc="Interface: DEFAULTS">
  public interface DEFAULTS{
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Interface: STRUCTURE">
  public interface STRUCTURE{
    // <editor-fold defaultstate="collapsed" desc="Interface: HEADER">
    public interface HEADER{
      /**
       * The key string matches the row field SP_VEE_EXCP_SNAP_ID further down; one constant is a
       * header field and the other a row field, so pick the one whose kind the caller needs.
       */
      public static StringHeaderField SP_VEE_EXCP_SNAP_ID = new StringHeaderField("SP_VEE_EXCP_SNAP_ID");

    }
    // </editor-fold>

    public static StringRowField ADDRESS_ID = new StringRowField("ADDRESS_ID");

    /**
     * The CIS_EXT_* constants are plain string row fields with no lookup or type conversion beyond
     * text.
     */
    public static StringRowField CIS_EXT_ACCT_ID = new StringRowField("CIS_EXT_ACCT_ID");

    public static StringRowField CIS_EXT_DSI = new StringRowField("CIS_EXT_DSI");

    public static StringRowField CIS_EXT_PERSON_ID = new StringRowField("CIS_EXT_PERSON_ID");

    public static StringRowField CIS_EXT_PREM_ID = new StringRowField("CIS_EXT_PREM_ID");

    public static StringRowField CIS_EXT_SA_ID = new StringRowField("CIS_EXT_SA_ID");

    public static StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");

    public static StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");

    /**
     * The LookupRowField constructor is called without type arguments, so the ImdTypeLookup
     * parameters come only from the declared field type.
     */
    public static LookupRowField<ImdTypeLookup, ImdTypeLookup> D1_IMD_TYPE_FLG = new LookupRowField("D1_IMD_TYPE_FLG");

    public static StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

    /**
     * The five D1_UDDFK fields and the five D1_UDDGEN fields below are all string row fields,
     * numbered 1 to 5.
     */
    public static StringRowField D1_UDDFK1 = new StringRowField("D1_UDDFK1");

    public static StringRowField D1_UDDFK2 = new StringRowField("D1_UDDFK2");

    public static StringRowField D1_UDDFK3 = new StringRowField("D1_UDDFK3");

    public static StringRowField D1_UDDFK4 = new StringRowField("D1_UDDFK4");

    public static StringRowField D1_UDDFK5 = new StringRowField("D1_UDDFK5");

    public static StringRowField D1_UDDGEN1 = new StringRowField("D1_UDDGEN1");

    public static StringRowField D1_UDDGEN2 = new StringRowField("D1_UDDGEN2");

    public static StringRowField D1_UDDGEN3 = new StringRowField("D1_UDDGEN3");

    public static StringRowField D1_UDDGEN4 = new StringRowField("D1_UDDGEN4");

    public static StringRowField D1_UDDGEN5 = new StringRowField("D1_UDDGEN5");

    /**
     * Constants are ordered by name as text, which is why D1_UDM10 sits between D1_UDM1 and
     * D1_UDM2; all ten D1_UDM fields carry BigDecimal values.
     */
    public static BigDecimalRowField D1_UDM1 = new BigDecimalRowField("D1_UDM1");

    public static BigDecimalRowField D1_UDM10 = new BigDecimalRowField("D1_UDM10");

    public static BigDecimalRowField D1_UDM2 = new BigDecimalRowField("D1_UDM2");

    public static BigDecimalRowField D1_UDM3 = new BigDecimalRowField("D1_UDM3");

    public static BigDecimalRowField D1_UDM4 = new BigDecimalRowField("D1_UDM4");

    public static BigDecimalRowField D1_UDM5 = new BigDecimalRowField("D1_UDM5");

    public static BigDecimalRowField D1_UDM6 = new BigDecimalRowField("D1_UDM6");

    public static BigDecimalRowField D1_UDM7 = new BigDecimalRowField("D1_UDM7");

    public static BigDecimalRowField D1_UDM8 = new BigDecimalRowField("D1_UDM8");

    public static BigDecimalRowField D1_UDM9 = new BigDecimalRowField("D1_UDM9");

    /**
     * Severity is exposed as a lookup field typed to ExceptionSeverityLookup, while the exception
     * type at EXCP_TYPE_CD below stays a plain string.
     */
    public static LookupRowField<ExceptionSeverityLookup, ExceptionSeverityLookup> EXCP_SEVERITY_FLG = new LookupRowField("EXCP_SEVERITY_FLG");

    public static StringRowField EXCP_TYPE_CD = new StringRowField("EXCP_TYPE_CD");

    /**
     * ILM_ARCH_SW is declared as a boolean field, unlike the string and numeric fields around it.
     */
    public static BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");

    /**
     * ILM_DT is a date-only field, whereas SNAPSHOT_DTTM below carries a date and time.
     */
    public static DateRowField ILM_DT = new DateRowField("ILM_DT");

    public static StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");

    /**
     * The three count fields use BigInteger, so they hold whole numbers with no fixed upper bound.
     */
    public static BigIntegerRowField NBR_IMDS_WITH_EXCP = new BigIntegerRowField("NBR_IMDS_WITH_EXCP");

    public static BigIntegerRowField NBR_IMDS_WITH_NO_EXCP = new BigIntegerRowField("NBR_IMDS_WITH_NO_EXCP");

    public static BigIntegerRowField NBR_OF_IMDS_MIN_ONE_EXCP = new BigIntegerRowField("NBR_OF_IMDS_MIN_ONE_EXCP");

    public static StringRowField PARENT_SP_ID = new StringRowField("PARENT_SP_ID");

    public static DateTimeRowField SNAPSHOT_DTTM = new DateTimeRowField("SNAPSHOT_DTTM");

    /**
     * The snapshot type is a lookup field typed to SnapshotTypeLookup, the third lookup-typed
     * constant here.
     */
    public static LookupRowField<SnapshotTypeLookup, SnapshotTypeLookup> SNAPSHOT_TYPE_FLG = new LookupRowField("SNAPSHOT_TYPE_FLG");

    public static StringRowField SPR1_CD = new StringRowField("SPR1_CD");

    public static StringRowField SPR2_CD = new StringRowField("SPR2_CD");

    public static StringRowField SP_VEE_EXCP_SNAP_ID = new StringRowField("SP_VEE_EXCP_SNAP_ID");

    public static StringRowField UDD1_CD = new StringRowField("UDD1_CD");

    public static StringRowField UDD2_CD = new StringRowField("UDD2_CD");

    public static StringRowField UDDGENLONG1 = new StringRowField("UDDGENLONG1");

    public static StringRowField UDDGENLONG2 = new StringRowField("UDDGENLONG2");

    public static StringRowField UDDGENLONG3 = new StringRowField("UDDGENLONG3");

    public static StringRowField UDDGENLONG4 = new StringRowField("UDDGENLONG4");

    public static StringRowField UDDGENLONG5 = new StringRowField("UDDGENLONG5");

    public static StringRowField US1_ID = new StringRowField("US1_ID");

    public static StringRowField US2_ID = new StringRowField("US2_ID");

    public static StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

    public static StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");

    public static StringRowField VEE_RULE_CD = new StringRowField("VEE_RULE_CD");

    /**
     * VERSION is exposed as a BigInteger row field alongside the data fields.
     */
    public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="PAGE: Page">
  @Override
  protected final void afterReadRoot(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // The cast throws ClassCastException if the framework passes an entity of another type;
    // otherwise the call lands in the typed overload.
    this.afterReadRoot(targetElement, (ServicePointVEEExceptionSnapshotDownload) sourceEntity);
  }
  @Override
  protected final void beforeChangeRoot(DataElement sourceElement,
      DataTransferObject newDTO, BusinessEntity originalEntity) {
    // Both the DTO and the original entity are narrowed, so the typed overload sees the proposed
    // values and the entity before the change.
    this.beforeChangeRoot(sourceElement, (ServicePointVEEExceptionSnapshotDownload_DTO) newDTO, (ServicePointVEEExceptionSnapshotDownload) originalEntity);
  }
  @Override
  protected final void afterChangeRoot(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // The same cast-and-forward pattern as the other final hooks; declaring it final keeps
    // subclasses on the typed signature.
    this.afterChangeRoot(sourceElement, (ServicePointVEEExceptionSnapshotDownload) targetEntity);
  }
  @Override
  protected final void beforeAddRoot(DataElement sourceElement,
      DataTransferObject newDTO) {
    // Only the DTO is passed here because no entity exists before the add.
    this.beforeAddRoot(sourceElement, (ServicePointVEEExceptionSnapshotDownload_DTO) newDTO);
  }
  @Override
  protected final void afterAddRoot(DataElement sourceElement,
      BusinessEntity newEntity) {
    // After an add, the newly created entity is narrowed and forwarded.
    this.afterAddRoot(sourceElement, (ServicePointVEEExceptionSnapshotDownload) newEntity);
  }
  @Override
  protected final void aboutToDeleteRoot(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // The entity about to be deleted is narrowed and forwarded.
    this.aboutToDeleteRoot(sourceElement, (ServicePointVEEExceptionSnapshotDownload) targetEntity);
  }
  @Override
  protected final ServicePointVEEExceptionSnapshotDownload copyEntityRoot(
      ServicePointVEEExceptionSnapshotDownload originalServicePointVEEExceptionSnapshotDownload,
      Map<String, Object> newIdFields,
      EntityId<? super ServicePointVEEExceptionSnapshotDownload> newId, DataElementDefinition childDefinition) {
    // The incoming id is typed as EntityId of a supertype; it is cast to the concrete _Id class so
    // the typed overload can declare that narrower parameter.
    return this.copyEntityRoot(originalServicePointVEEExceptionSnapshotDownload, newIdFields,
        (ServicePointVEEExceptionSnapshotDownload_Id) newId, childDefinition);
  }
  /**
   * Empty by default; a subclass overrides this to act after the root entity is read into the
   * target element.
   */
  protected void afterReadRoot(DataElement targetElement,
      ServicePointVEEExceptionSnapshotDownload sourceServicePointVEEExceptionSnapshotDownload) {

  } // $protect-overridable$

  /**
   * Empty by default; a subclass overrides this to inspect the new DTO against the original entity
   * before the change.
   */
  protected void beforeChangeRoot(DataElement sourceElement,
      ServicePointVEEExceptionSnapshotDownload_DTO newDTO,
      ServicePointVEEExceptionSnapshotDownload originalServicePointVEEExceptionSnapshotDownload) {

  } // $protect-overridable$

  /**
   * Empty by default; receives the entity after the change.
   */
  protected void afterChangeRoot(DataElement sourceElement,
      ServicePointVEEExceptionSnapshotDownload targetServicePointVEEExceptionSnapshotDownload) {

  } // $protect-overridable$

  /**
   * Empty by default; receives the DTO before the entity is added.
   */
  protected void beforeAddRoot(DataElement sourceElement,
      ServicePointVEEExceptionSnapshotDownload_DTO newDTO) {

  } // $protect-overridable$

  /**
   * Empty by default; receives the entity after the add.
   */
  protected void afterAddRoot(DataElement sourceElement,
      ServicePointVEEExceptionSnapshotDownload newServicePointVEEExceptionSnapshotDownload) {

  } // $protect-overridable$

  /**
   * Empty by default; receives the entity before it is deleted.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
      ServicePointVEEExceptionSnapshotDownload targetServicePointVEEExceptionSnapshotDownload) {

  } // $protect-overridable$

  /**
   * Unlike the other typed hooks this one has a working default, so an override that skips
   * privateCopyEntity must build and return the copy itself.
   */
  protected ServicePointVEEExceptionSnapshotDownload copyEntityRoot(
      ServicePointVEEExceptionSnapshotDownload originalServicePointVEEExceptionSnapshotDownload,
      Map<String, Object> newIdFields, ServicePointVEEExceptionSnapshotDownload_Id newId,
      DataElementDefinition childDefinition) {
    // The result of privateCopyEntity is cast back to this entity type to match the declared
    // return type.
    return (ServicePointVEEExceptionSnapshotDownload) privateCopyEntity(originalServicePointVEEExceptionSnapshotDownload, newIdFields, newId, childDefinition);
  }
  // </editor-fold>
}
