/*
 * Page-maintenance base for the ServicePointUsageSnapshotDownload entity: it names the fields that
 * maintenance rows and the header carry, and turns the framework's generic lifecycle callbacks
 * into typed ones. Seven final methods receive generic BusinessEntity, DataTransferObject or
 * EntityId arguments, cast them to the entity, its _DTO or its _Id type, and call the overload of
 * the same name. Those typed overloads are empty here, apart from copyEntityRoot, so a subclass
 * overrides only the ones it needs while read, add, change, delete and copy all pass through the
 * same cast-then-delegate step. The class holds no instance state; the field names are static
 * constants and everything else arrives as call arguments.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.service.DataElement;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * The class is abstract and package-private, so it is only ever used through a subclass declared
 * in this same package, which fills in whichever empty typed hooks below it needs.
 */
@SuppressWarnings({"all"})
abstract class ServicePointUsageSnapshotDownloadMaintenance_Gen
  extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload> {
  
  /**
   * Defaults Interface
   */
  @SuppressWarnings({"missingvalues", "unnecessary"})
  public interface DEFAULTS { }

  /**
   * Structure Interface
   */
  @SuppressWarnings({"missingvalues", "unnecessary"})
  public interface STRUCTURE {
    // Each constant pairs a field name string with a typed row-field wrapper; code refers to the
    // constant rather than the raw string, so a misspelt name fails at compile time instead of at
    // run time.
    public static final com.norritec.base.support.service.constants.StringRowField ADDRESS_ID = new com.norritec.base.support.service.constants.StringRowField("ADDRESS_ID");
    public static final com.norritec.base.support.service.constants.StringRowField CIS_EXT_ACCT_ID = new com.norritec.base.support.service.constants.StringRowField("CIS_EXT_ACCT_ID");
    public static final com.norritec.base.support.service.constants.StringRowField CIS_EXT_DSI = new com.norritec.base.support.service.constants.StringRowField("CIS_EXT_DSI");
    public static final com.norritec.base.support.service.constants.StringRowField CIS_EXT_PERSON_ID = new com.norritec.base.support.service.constants.StringRowField("CIS_EXT_PERSON_ID");
    public static final com.norritec.base.support.service.constants.StringRowField CIS_EXT_PREM_ID = new com.norritec.base.support.service.constants.StringRowField("CIS_EXT_PREM_ID");
    public static final com.norritec.base.support.service.constants.StringRowField CIS_EXT_SA_ID = new com.norritec.base.support.service.constants.StringRowField("CIS_EXT_SA_ID");
    public static final com.norritec.base.support.service.constants.StringRowField CONTACT_ID = new com.norritec.base.support.service.constants.StringRowField("CONTACT_ID");
    public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
    public static final com.norritec.base.support.service.constants.StringRowField D1_SP_ID = new com.norritec.base.support.service.constants.StringRowField("D1_SP_ID");
    public static final com.norritec.base.support.service.constants.StringRowField D1_TOU_CD = new com.norritec.base.support.service.constants.StringRowField("D1_TOU_CD");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDFK1 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDFK1");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDFK2 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDFK2");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDFK3 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDFK3");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDFK4 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDFK4");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDFK5 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDFK5");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDGEN1 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDGEN1");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDGEN2 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDGEN2");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDGEN3 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDGEN3");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDGEN4 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDGEN4");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UDDGEN5 = new com.norritec.base.support.service.constants.StringRowField("D1_UDDGEN5");
    // The BigDecimal fields are declared in name-string order, which is why D1_UDM10 sits between
    // D1_UDM1 and D1_UDM2; the order of declaration carries no other meaning.
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM1 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM1");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM10 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM10");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM2 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM2");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM3 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM3");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM4 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM4");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM5 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM5");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM6 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM6");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM7 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM7");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM8 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM8");
    public static final com.norritec.base.support.service.constants.BigDecimalRowField D1_UDM9 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_UDM9");
    public static final com.norritec.base.support.service.constants.StringRowField D1_UOM_CD = new com.norritec.base.support.service.constants.StringRowField("D1_UOM_CD");
    // ILM_ARCH_SW is the only BooleanRowField here and ILM_DT the only DateRowField; the change
    // handler in this package sets the ILM date and archiving switch on the DTO when a record is
    // added.
    public static final com.norritec.base.support.service.constants.BooleanRowField ILM_ARCH_SW = new com.norritec.base.support.service.constants.BooleanRowField("ILM_ARCH_SW");
    public static final com.norritec.base.support.service.constants.DateRowField ILM_DT = new com.norritec.base.support.service.constants.DateRowField("ILM_DT");
    public static final com.norritec.base.support.service.constants.StringRowField MEASR_COMP_ID = new com.norritec.base.support.service.constants.StringRowField("MEASR_COMP_ID");
    public static final com.norritec.base.support.service.constants.StringRowField MSRMT_COND_FLG = new com.norritec.base.support.service.constants.StringRowField("MSRMT_COND_FLG");
    // MSRMT_VAL is a BigDecimalRowField, while NBR_OF_MINS and NBR_OF_MSRMTS below are
    // BigIntegerRowFields, so the counts hold whole numbers and the measurement value can hold
    // fractions.
    public static final com.norritec.base.support.service.constants.BigDecimalRowField MSRMT_VAL = new com.norritec.base.support.service.constants.BigDecimalRowField("MSRMT_VAL");
    public static final com.norritec.base.support.service.constants.BigIntegerRowField NBR_OF_MINS = new com.norritec.base.support.service.constants.BigIntegerRowField("NBR_OF_MINS");
    public static final com.norritec.base.support.service.constants.BigIntegerRowField NBR_OF_MSRMTS = new com.norritec.base.support.service.constants.BigIntegerRowField("NBR_OF_MSRMTS");
    public static final com.norritec.base.support.service.constants.StringRowField PARENT_SP_ID = new com.norritec.base.support.service.constants.StringRowField("PARENT_SP_ID");
    // SNAPSHOT_DTTM is the only DateTimeRowField, unlike ILM_DT, which is a DateRowField.
    public static final com.norritec.base.support.service.constants.DateTimeRowField SNAPSHOT_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("SNAPSHOT_DTTM");
    // Unlike USG_SNAPSHOT_TYPE_FLG further down, which is a plain StringRowField, this flag is a
    // LookupRowField with SnapshotTypeLookup given for both type parameters, so its values are
    // handled through that lookup type rather than as free text.
    public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.SnapshotTypeLookup, com.norritec.d1.api.lookup.SnapshotTypeLookup> SNAPSHOT_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.SnapshotTypeLookup, com.norritec.d1.api.lookup.SnapshotTypeLookup>("SNAPSHOT_TYPE_FLG");
    public static final com.norritec.base.support.service.constants.StringRowField SPR1_CD = new com.norritec.base.support.service.constants.StringRowField("SPR1_CD");
    public static final com.norritec.base.support.service.constants.StringRowField SPR2_CD = new com.norritec.base.support.service.constants.StringRowField("SPR2_CD");
    public static final com.norritec.base.support.service.constants.StringRowField SP_USG_SNAP_ID = new com.norritec.base.support.service.constants.StringRowField("SP_USG_SNAP_ID");
    public static final com.norritec.base.support.service.constants.StringRowField UDD1_CD = new com.norritec.base.support.service.constants.StringRowField("UDD1_CD");
    public static final com.norritec.base.support.service.constants.StringRowField UDD2_CD = new com.norritec.base.support.service.constants.StringRowField("UDD2_CD");
    public static final com.norritec.base.support.service.constants.StringRowField UDDGENLONG1 = new com.norritec.base.support.service.constants.StringRowField("UDDGENLONG1");
    public static final com.norritec.base.support.service.constants.StringRowField UDDGENLONG2 = new com.norritec.base.support.service.constants.StringRowField("UDDGENLONG2");
    public static final com.norritec.base.support.service.constants.StringRowField UDDGENLONG3 = new com.norritec.base.support.service.constants.StringRowField("UDDGENLONG3");
    public static final com.norritec.base.support.service.constants.StringRowField UDDGENLONG4 = new com.norritec.base.support.service.constants.StringRowField("UDDGENLONG4");
    public static final com.norritec.base.support.service.constants.StringRowField UDDGENLONG5 = new com.norritec.base.support.service.constants.StringRowField("UDDGENLONG5");
    public static final com.norritec.base.support.service.constants.StringRowField US1_ID = new com.norritec.base.support.service.constants.StringRowField("US1_ID");
    public static final com.norritec.base.support.service.constants.StringRowField US2_ID = new com.norritec.base.support.service.constants.StringRowField("US2_ID");
    public static final com.norritec.base.support.service.constants.StringRowField USG_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("USG_GRP_CD");
    public static final com.norritec.base.support.service.constants.StringRowField USG_SNAPSHOT_TYPE_FLG = new com.norritec.base.support.service.constants.StringRowField("USG_SNAPSHOT_TYPE_FLG");
    public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

    /**
     * Header Interface
     */
    @SuppressWarnings({"missingvalues", "unnecessary"})
    public interface HEADER {
      // Only SP_USG_SNAP_ID is repeated as a header field, using the same name string as its row
      // constant in STRUCTURE, so the header carries just that one value while the rows carry the
      // full field list.
      public static final com.norritec.base.support.service.constants.StringHeaderField SP_USG_SNAP_ID = new com.norritec.base.support.service.constants.StringHeaderField("SP_USG_SNAP_ID");
    }
  }

  // Being final, this bridge cannot be overridden, so a subclass cannot skip the cast; a source
  // entity of any other runtime type makes the cast below throw ClassCastException.
  protected final void afterReadRoot(DataElement targetElement,
    com.norritec.base.api.BusinessEntity sourceEntity) {
    // The cast is what selects the typed overload: with the argument still statically a
    // BusinessEntity, this call would resolve to this same final method and recurse until the
    // stack overflows.
    afterReadRoot(targetElement,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload)sourceEntity);
  }

  // On update both the new DTO and the original entity are cast, so the typed hook sees the
  // incoming values and the entity as it stood before the change side by side.
  protected final void beforeChangeRoot(DataElement sourceElement,
    com.norritec.base.api.DataTransferObject newDTO,
    com.norritec.base.api.BusinessEntity originalEntity) {
    // As in afterReadRoot, dropping either cast would make this call resolve back to this final
    // method instead of the typed overload.
    beforeChangeRoot(sourceElement,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload_DTO)newDTO,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload)originalEntity);
  }

  // Runs after the change has been applied, so the typed hook receives only the updated entity and
  // no DTO.
  protected final void afterChangeRoot(DataElement sourceElement,
    com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload)targetEntity);
  }

  // On add no entity exists yet, so only the new DTO is cast and passed on.
  protected final void beforeAddRoot(DataElement sourceElement,
    com.norritec.base.api.DataTransferObject newDTO) {
    beforeAddRoot(sourceElement,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload_DTO)newDTO);
  }

  // Receives the newly created entity after the add, and hands it on after the same single cast.
  protected final void afterAddRoot(DataElement sourceElement,
    com.norritec.base.api.BusinessEntity newEntity) {
    afterAddRoot(sourceElement,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload)newEntity);
  }

  // Called before deletion, so the typed hook still gets the entity whose deletion is pending.
  protected final void aboutToDeleteRoot(DataElement sourceElement,
    com.norritec.base.api.BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload)targetEntity);
  }

  // Unlike the other bridges, the original already arrives typed through the class's generic
  // parameter; only the new id, declared as EntityId of a supertype, needs narrowing to the
  // concrete _Id class.
  @Override
  protected final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload copyEntityRoot(
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload original,
    Map<String, Object> newIdFields,
    com.norritec.base.api.datatypes.EntityId<? super ServicePointUsageSnapshotDownload> newId,
    DataElementDefinition childDefinition) {
    // The cast of newId picks the typed copyEntityRoot overload; an id of any other EntityId class
    // throws ClassCastException here.
    return copyEntityRoot(original,
      newIdFields,
      (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload_Id)newId,
      childDefinition);
  }

  /**
   * This method is invoked when a host system reads an existing ServicePointUsageSnapshotDownload.
   */
  protected void afterReadRoot(DataElement targetElement,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload sourceServicePointUsageSnapshotDownload) {
  }

  /**
   * This method is invoked before changes to a ServicePointUsageSnapshotDownload.
   * It is only invoked when a host system is UPDATING a ServicePointUsageSnapshotDownload entity.
   */
  protected void beforeChangeRoot(DataElement sourceElement,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload_DTO newDTO,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload originalServicePointUsageSnapshotDownload) {
  }

  /**
   * This method is invoked after a ServicePointUsageSnapshotDownload has been changed.
   * It is only invoked when a host system is UPDATING a ServicePointUsageSnapshotDownload entity.
   */
  protected void afterChangeRoot(DataElement sourceElement,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload targetServicePointUsageSnapshotDownload) {
  }

  /**
   * This method is invoked before adding a new ServicePointUsageSnapshotDownload.
   */
  protected void beforeAddRoot(DataElement sourceElement,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload_DTO newDTO) {
  }

  /**
   * This method is invoked after adding a new ServicePointUsageSnapshotDownload.
   */
  protected void afterAddRoot(DataElement sourceElement,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload newServicePointUsageSnapshotDownload) {
  }

  /**
   * This method is invoked before a ServicePointUsageSnapshotDownload is deleted.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload targetServicePointUsageSnapshotDownload) {
  }

  /**
   * This method is invoked when this private object is copied.
   */
  protected com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload copyEntityRoot(
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload originalServicePointUsageSnapshotDownload,
    Map<String, Object> newIdFields,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload_Id newId,
    DataElementDefinition childDefinition) {
    // The default copy delegates to the inherited privateCopyEntity and casts its result back to
    // the entity type; a subclass that overrides this typed method takes over copying of the root.
    return (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownload) privateCopyEntity(originalServicePointUsageSnapshotDownload,
      newIdFields,
      newId,
      childDefinition);
  }
}
