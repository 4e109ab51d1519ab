/*
 * Adapts the framework's generic page-maintenance callbacks to the TimeOfUseMapD1 entity and its
 * four child collections. STRUCTURE holds typed field constants, and each collection's name
 * constant matches a literal that the dispatchers compare against. Each list callback checks the
 * list name in turn, passes control to a private adapter that casts the generic entity, DTO, list
 * or id to its concrete type, and that adapter calls a protected hook a subclass may override. The
 * hooks are empty except the copy hooks, which delegate to privateCopyEntity or privateCopyList.
 * PARAMETERS hangs off a TimeOfUseMapLog, while the other collections hang off the map.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Page Maintenance
 */
abstract class TimeOfUseMapMaintenance_Gen extends EntityPageMaintenance<TimeOfUseMapD1> {
  /**
   * Structure Definition
   */
  public static interface STRUCTURE {

    /**
     * Root Fields
     */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * Root row fields are addressed by these constants rather than by raw strings, so renaming a
     * column means changing the string passed to the constructor here and every use of the
     * constant follows.
     */
    public static final StringRowField TOU_MAP_TMPLT_CD = new StringRowField("TOU_MAP_TMPLT_CD");

    /**
     * The same column name reappears in the header and in every collection below, so a single map
     * identifier value ties the root row to its header and child rows.
     */
    public static final StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");

    public static final StringRowField D1_TOU_MAP_TYPE_CD = new StringRowField("D1_TOU_MAP_TYPE_CD");

    public static final StringRowField DESCR100 = new StringRowField("DESCR100");

    /**
     * BO_STATUS_CD, BO_STATUS_REASON_CD and STATUS_UPD_DTTM sit together on the root, and the
     * first two reappear on each log row, so a log row can carry the status and reason that
     * applied when it was written.
     */
    public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

    public static final StringRowField BO_STATUS_REASON_CD = new StringRowField(
        "BO_STATUS_REASON_CD");

    public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField(
        "STATUS_UPD_DTTM");

    /**
     * Held as a plain string field like the other text columns; this class reads or writes none of
     * its content.
     */
    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    /**
     * CRE_DTTM and STATUS_UPD_DTTM are the two root date-time fields, typed as DateTimeRowField
     * rather than DateRowField, so they carry a time of day as well as a date.
     */
    public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

    /**
     * Header Fields
     */
    public static interface HEADER {
      /**
       * The header repeats only the map identifier, typed as a StringHeaderField rather than a row
       * field, so header and root are reached through different constant classes even though the
       * column name is the same.
       */
      public static final StringHeaderField D1_TOU_MAP_ID = new StringHeaderField("D1_TOU_MAP_ID");
    }

    /**
     * Collection Name Definition: TIME_OF_USE_MAP_CHARACTERISTICS
     */
    public static interface list_TIME_OF_USE_MAP_CHARACTERISTICS {
      /**
       * The string passed here must stay identical to the "TIME_OF_USE_MAP_CHARACTERISTICS"
       * literal in every dispatcher below; if the two drift apart, callbacks for this collection
       * fall through to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant(
          "TIME_OF_USE_MAP_CHARACTERISTICS");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      /**
       * EFFDT is the one DateRowField in this collection, so characteristic rows carry a date with
       * no time of day, unlike the date-time fields on the root and on log rows.
       */
      public static final DateRowField EFFDT = new DateRowField("EFFDT");

      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      /**
       * CHAR_VAL, the five numbered FK columns, ADHOC_CHAR_VAL and SRCH_CHAR_VAL are separate
       * string fields for one characteristic row; the same value columns appear again on log rows.
       */
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      /**
       * Repeats the root's map identifier column on each characteristic row, which is how a row in
       * this collection matches the map that owns it.
       */
      public static final StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");

    }

    /**
     * Collection Name Definition: TIME_OF_USE_MAP_DYNAMICOPTIONS
     */
    public static interface list_TIME_OF_USE_MAP_DYNAMICOPTIONS {
      /**
       * Must match the "TIME_OF_USE_MAP_DYNAMICOPTIONS" literal used by the dispatchers; a
       * mismatch sends this collection's callbacks to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant(
          "TIME_OF_USE_MAP_DYNAMICOPTIONS");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      /**
       * Each dynamic option row holds two map identifier columns, D1_TOU_MAP_ID and
       * DYN_TOU_MAP_ID, so a row can name a second map alongside the one that owns it.
       */
      public static final StringRowField DYN_OPT_ID = new StringRowField("DYN_OPT_ID");

      public static final StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");

      public static final StringRowField DYN_TOU_MAP_ID = new StringRowField("DYN_TOU_MAP_ID");

      /**
       * SEQ_NUM is numeric (BigIntegerRowField), so ordering by it compares numbers, for example 2
       * before 10, rather than comparing text.
       */
      public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

    }

    /**
     * Collection Name Definition: TIME_OF_USE_MAP_LOGS
     */
    public static interface list_TIME_OF_USE_MAP_LOGS {
      /**
       * Must match the "TIME_OF_USE_MAP_LOGS" literal in the dispatchers; the PARAMETERS
       * collection nests under rows of this list.
       */
      public static final ServiceListConstant name = new ServiceListConstant("TIME_OF_USE_MAP_LOGS");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      /**
       * SEQNO together with D1_TOU_MAP_ID also appears in list_PARAMETERS, which is how a
       * parameter row lines up with the log row above it.
       */
      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

      public static final StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");

      public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

      public static final StringRowField BO_STATUS_REASON_CD = new StringRowField(
          "BO_STATUS_REASON_CD");

      /**
       * This field pairs the base LogEntryTypeLookup with the one in com.norritec.d1.api.lookup. The
       * second is written out in full because the import already binds the simple name to the base
       * class.
       */
      public static final LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>(
          "LOG_ENTRY_TYPE_FLG");

      /**
       * LOG_DTTM keeps a time of day, so two log rows written on the same date can still be told
       * apart by it.
       */
      public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      /**
       * MESSAGE_CAT_NBR and MESSAGE_NBR are both numeric and sit on the log row together with the
       * PARAMETERS collection, whose rows hold the parameter values for that log entry.
       */
      public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField(
          "MESSAGE_CAT_NBR");

      public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      /**
       * USER_ID and DESCRLONG are plain strings; this class neither fills nor checks them.
       */
      public static final StringRowField USER_ID = new StringRowField("USER_ID");

      public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

    }

    /**
     * Collection Name Definition: PARAMETERS
     */
    public static interface list_PARAMETERS {
      /**
       * Must match the "PARAMETERS" literal in the dispatchers, and that literal is tested first
       * in each of them.
       */
      public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      /**
       * PARM_SEQ is numeric and orders the parameters within a single log row, separate from
       * SEQNO, which identifies the log row itself.
       */
      public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

      /**
       * Unlike LOG_ENTRY_TYPE_FLG, both type arguments here are the same imported
       * MessageParameterTypeLookup, so no fully qualified second name is needed.
       */
      public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>(
          "MSG_PARM_TYP_FLG");

      public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

      /**
       * D1_TOU_MAP_ID and SEQNO here carry the same column names as the log row's key fields, so a
       * parameter row repeats its parent log's map id and sequence.
       */
      public static final StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");

      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

    }

  }

  /**
   * afterReadRoot.
   * @param targetElement
   * @param sourceEntity
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // Final, so a subclass cannot replace this bridge; it overrides the TimeOfUseMapD1 overload
    // instead. A source entity of any other type throws ClassCastException before the hook runs.
    afterReadRoot(targetElement, (TimeOfUseMapD1) sourceEntity);
  }

  /**
   * beforeChangeRoot.
   * @param sourceElement
   * @param newDTO
   * @param originalEntity
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // Both arguments are cast before the hook runs, so a wrong DTO type or a wrong entity type
    // fails here with ClassCastException and the typed hook is never called.
    beforeChangeRoot(sourceElement, (TimeOfUseMapD1_DTO) newDTO, (TimeOfUseMapD1) originalEntity);
  }

  /**
   * afterChangeRoot.
   * @param sourceElement
   * @param targetEntity
   */
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    // Narrows the entity so subclasses receive TimeOfUseMapD1 directly; the overload picked is the
    // typed one, because the cast argument makes it the more specific match.
    afterChangeRoot(sourceElement, (TimeOfUseMapD1) targetEntity);
  }

  /**
   * beforeAddRoot.
   * @param sourceElement
   * @param newDTO
   */
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    // No entity exists yet during an add, so only the DTO is cast; a subclass sees
    // TimeOfUseMapD1_DTO in its beforeAddRoot override.
    beforeAddRoot(sourceElement, (TimeOfUseMapD1_DTO) newDTO);
  }

  /**
   * afterAddRoot.
   * @param sourceElement
   * @param newEntity
   */
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    // Runs after the add, when the new entity exists, so the typed hook receives a TimeOfUseMapD1
    // instead of a DTO.
    afterAddRoot(sourceElement, (TimeOfUseMapD1) newEntity);
  }

  /**
   * aboutToDeleteRoot.
   * @param sourceElement
   * @param targetEntity
   */
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    // Casts the entity about to be deleted and passes it on; since the typed hook is empty,
    // nothing happens here unless a subclass overrides it.
    aboutToDeleteRoot(sourceElement, (TimeOfUseMapD1) targetEntity);
  }

  /**
   * copyEntityRoot.
   * @param original
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  protected final TimeOfUseMapD1 copyEntityRoot(TimeOfUseMapD1 original,
      Map<String, Object> newIdFields, EntityId<? super TimeOfUseMapD1> newId,
      DataElementDefinition childDefinition) {
    // The generic id is cast to TimeOfUseMapD1_Id, so an EntityId of another class throws
    // ClassCastException here, even though the generic bound accepts any EntityId for a supertype
    // of TimeOfUseMapD1.
    return copyEntityRoot(original, newIdFields, (TimeOfUseMapD1_Id) newId, childDefinition);
  }

  /**
   * afterReadRoot.
   * @param targetElement
   * @param sourceTimeOfUseMapD1
   */
  protected void afterReadRoot(DataElement targetElement, TimeOfUseMapD1 sourceTimeOfUseMapD1) {

  }

  /**
   * beforeChangeRoot.
   * @param sourceElement
   * @param newDTO
   * @param originalTimeOfUseMapD1
   */
  protected void beforeChangeRoot(DataElement sourceElement, TimeOfUseMapD1_DTO newDTO,
      TimeOfUseMapD1 originalTimeOfUseMapD1) {

  }

  /**
   * afterChangeRoot.
   * @param sourceElement
   * @param targetTimeOfUseMapD1
   */
  protected void afterChangeRoot(DataElement sourceElement, TimeOfUseMapD1 targetTimeOfUseMapD1) {

  }

  /**
   * beforeAddRoot.
   * @param sourceElement
   * @param newDTO
   */
  protected void beforeAddRoot(DataElement sourceElement, TimeOfUseMapD1_DTO newDTO) {

  }

  /**
   * afterAddRoot.
   * @param sourceElement
   * @param newTimeOfUseMapD1
   */
  protected void afterAddRoot(DataElement sourceElement, TimeOfUseMapD1 newTimeOfUseMapD1) {

  }

  /**
   * aboutToDeleteRoot.
   * @param sourceElement
   * @param targetTimeOfUseMapD1
   */
  protected void aboutToDeleteRoot(DataElement sourceElement, TimeOfUseMapD1 targetTimeOfUseMapD1) {

  }

  /**
   * copyEntityRoot.
   * @param originalTimeOfUseMapD1
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  protected TimeOfUseMapD1 copyEntityRoot(TimeOfUseMapD1 originalTimeOfUseMapD1,
      Map<String, Object> newIdFields, TimeOfUseMapD1_Id newId,
      DataElementDefinition childDefinition) {
    // Delegates the whole copy to the inherited privateCopyEntity and narrows its BusinessEntity
    // result back to TimeOfUseMapD1; a subclass overriding this hook can adjust the copy or
    // replace it.
    return (TimeOfUseMapD1) privateCopyEntity(originalTimeOfUseMapD1, newIdFields, newId,
      childDefinition);
  }

  /**
   * Default values
   */
  public static interface DEFAULTS {

  }

  /**
   * afterPopulateElement.
   * @param targetElement
   * @param listName
   * @param sourceEntity
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    // Calling equals on the literal rather than on listName means a null list name reaches the
    // final else and invalidList instead of throwing NullPointerException. For
    // "TIME_OF_USE_MAP_LOGS" the first three checks fail and the fourth matches.
    if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_TIME_OF_USE_MAP_CHARACTERISTICS(targetElement, sourceEntity);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      afterPopulateElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(targetElement, sourceEntity);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      afterPopulateElement_TIME_OF_USE_MAP_LOGS(targetElement, sourceEntity);
    } else {
      // Any name outside the four collections ends here, including names that differ only in
      // letter case, since equals is case-sensitive.
      invalidList(listName);
    }
  }

  /**
   * beforeChangeElement.
   * @param element
   * @param listName
   * @param sourceDto
   * @param originalEntity
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    // Same four-way name test as the other dispatchers; the original entity is passed still
    // untyped, and the private adapter for the matching list casts it.
    if ("PARAMETERS".equals(listName)) {
      beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(element, sourceDto, originalEntity);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      beforeChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(element, sourceDto, originalEntity);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      beforeChangeElement_TIME_OF_USE_MAP_LOGS(element, sourceDto, originalEntity);
    } else {
      // An unknown list reaches invalidList before any DTO or entity cast is attempted, so a bad
      // name never surfaces as a ClassCastException.
      invalidList(listName);
    }
  }

  /**
   * beforeAddElement.
   * @param sourceElement
   * @param listName
   * @param newDto
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    // Dispatches before-add for one collection row; the DTO stays untyped here and is cast by the
    // per-list adapter.
    if ("PARAMETERS".equals(listName)) {
      beforeAddElement_PARAMETERS(sourceElement, newDto);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      beforeAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement, newDto);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      beforeAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement, newDto);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      beforeAddElement_TIME_OF_USE_MAP_LOGS(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  /**
   * afterChangeElement.
   * @param element
   * @param listName
   * @param entity
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    // After a row change, routes the changed entity to its collection's typed hook; adding a fifth
    // collection means adding a branch here and in every sibling dispatcher.
    if ("PARAMETERS".equals(listName)) {
      afterChangeElement_PARAMETERS(element, entity);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      afterChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(element, entity);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      afterChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(element, entity);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      afterChangeElement_TIME_OF_USE_MAP_LOGS(element, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * afterAddElement.
   * @param sourceElement
   * @param listName
   * @param targetEntity
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    // After a row add, the new child entity is routed by list name; for "PARAMETERS" it must be a
    // TimeOfUseMapLogParameter or the adapter's cast fails.
    if ("PARAMETERS".equals(listName)) {
      afterAddElement_PARAMETERS(sourceElement, targetEntity);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      afterAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement, targetEntity);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      afterAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement, targetEntity);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      afterAddElement_TIME_OF_USE_MAP_LOGS(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * aboutToDeleteElement.
   * @param sourceElement
   * @param listName
   * @param targetId
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    // Only an id reaches the delete hooks, not the entity, so the per-list adapters cast to the
    // matching _Id class.
    if ("PARAMETERS".equals(listName)) {
      aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement, targetId);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      aboutToDeleteElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement, targetId);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      aboutToDeleteElement_TIME_OF_USE_MAP_LOGS(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * afterPopulateList.
   * @param listName
   * @param targetList
   * @param sourceList
   * @param sourceListParent
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // The sourceListParent differs by list: a TimeOfUseMapLog for PARAMETERS and TimeOfUseMapD1
    // for the other three, and the adapters cast accordingly.
    if ("PARAMETERS".equals(listName)) {
      afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      afterPopulateList_TIME_OF_USE_MAP_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      afterPopulateList_TIME_OF_USE_MAP_DYNAMICOPTIONS(targetList, sourceList, sourceListParent);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      afterPopulateList_TIME_OF_USE_MAP_LOGS(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * bindListQuery.
   * @param listName
   * @param query
   * @param parentEntity
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    // Gives subclasses a chance to bind values into the query that loads a collection; every typed
    // bind hook here is empty, so the query passes through unchanged unless one is overridden.
    if ("PARAMETERS".equals(listName)) {
      bindListQuery_PARAMETERS(query, parentEntity);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      bindListQuery_TIME_OF_USE_MAP_CHARACTERISTICS(query, parentEntity);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      bindListQuery_TIME_OF_USE_MAP_DYNAMICOPTIONS(query, parentEntity);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      bindListQuery_TIME_OF_USE_MAP_LOGS(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * copyList.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   * @param listName
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    // Routes list copying by name; each per-list copy hook defaults to privateCopyList with the
    // same four arguments.
    if ("PARAMETERS".equals(listName)) {
      copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      copyList_TIME_OF_USE_MAP_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      copyList_TIME_OF_USE_MAP_DYNAMICOPTIONS(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      copyList_TIME_OF_USE_MAP_LOGS(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * copyEntity.
   * @param original
   * @param newIdFields
   * @param newId
   * @param childDefinition
   * @param listName
   */
  @SuppressWarnings("unchecked")
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    // The generic E is not checked against the list name; for "PARAMETERS" the original must
    // really be a TimeOfUseMapLogParameter, or the adapter's cast throws.
    if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      return copyEntity_TIME_OF_USE_MAP_CHARACTERISTICS(original, newIdFields, newId,
        childDefinition);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      return copyEntity_TIME_OF_USE_MAP_DYNAMICOPTIONS(original, newIdFields, newId,
        childDefinition);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      return copyEntity_TIME_OF_USE_MAP_LOGS(original, newIdFields, newId, childDefinition);
    } else {
      // If invalidList returns normally, the caller receives null instead of a copied entity.
      invalidList(listName);
      return null;
    }
  }

  /**
   * afterSaveList.
   * @param listName
   * @param sourceList
   * @param entityList
   * @param parentEntity
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Dispatches after a collection has been saved, passing the submitted item list alongside the
    // entity list and its parent.
    if ("PARAMETERS".equals(listName)) {
      afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
    } else if ("TIME_OF_USE_MAP_CHARACTERISTICS".equals(listName)) {
      afterSaveList_TIME_OF_USE_MAP_CHARACTERISTICS(sourceList, entityList, parentEntity);
    } else if ("TIME_OF_USE_MAP_DYNAMICOPTIONS".equals(listName)) {
      afterSaveList_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceList, entityList, parentEntity);
    } else if ("TIME_OF_USE_MAP_LOGS".equals(listName)) {
      afterSaveList_TIME_OF_USE_MAP_LOGS(sourceList, entityList, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * createList.
   * @param itemList
   * @param sourceParentElement
   * @param sourceParentEntity
   * @param elementDef
   * @param lastInfo
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // The name is read only to hand it to invalidList; a null itemList throws NullPointerException
    // here before invalidList is reached.
    String listName = itemList.getName();
    // No list name is treated as valid by this method, so any createList call goes to invalidList
    // whatever the collection.
    invalidList(listName);
  }

  /**
   * saveList.
   * @param listName
   * @param sourceParentElement
   * @param sourceParentEntity
   * @param childElementDef
   * @param theList
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    // Like createList, every name, including the four collection names, is passed to invalidList.
    invalidList(listName);
  }

  /**
   * afterPopulateList_PARAMETERS.
   * @param targetList
   * @param sourceList
   * @param sourceListParent
   */
  private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // PARAMETERS rows belong to a log row, so the parent is cast to TimeOfUseMapLog rather than
    // TimeOfUseMapD1, and the list is cast to TimeOfUseMapLogParameters.
    afterPopulateList_PARAMETERS(targetList, (TimeOfUseMapLogParameters) sourceList,
      (TimeOfUseMapLog) sourceListParent);
  }

  /**
   * afterPopulateList_PARAMETERS.
   * @param targetList
   * @param parameters
   * @param sourceTimeOfUseMapLog
   */
  protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      TimeOfUseMapLogParameters parameters, TimeOfUseMapLog sourceTimeOfUseMapLog) {

  }

  /**
   * copyList_PARAMETERS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Both owners are cast to TimeOfUseMapLog, so copying parameters requires the copy to run at
    // the log level, not the map level.
    copyList_PARAMETERS((TimeOfUseMapLog) originalOwner, (TimeOfUseMapLog) newOwner, parentIdFields,
      listDef);
  }

  /**
   * copyList_PARAMETERS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  protected void copyList_PARAMETERS(TimeOfUseMapLog originalOwner, TimeOfUseMapLog newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Passes the log owners straight to privateCopyList; a subclass can override this hook to
    // filter or change the copied parameter rows.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * afterPopulateElement_PARAMETERS.
   * @param targetElement
   * @param sourceEntity
   */
  private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
    // The source entity for a parameter element is a single TimeOfUseMapLogParameter, unlike the
    // list hook, which receives the whole TimeOfUseMapLogParameters collection.
    afterPopulateElement_PARAMETERS(targetElement, (TimeOfUseMapLogParameter) sourceEntity);
  }

  /**
   * beforeChangeElement_PARAMETERS.
   * @param sourceElement
   * @param changedDto
   * @param originalEntity
   */
  private void beforeChangeElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Casts the DTO and the original parameter separately, so a correct DTO paired with a wrong
    // entity type still fails on the second cast.
    beforeChangeElement_PARAMETERS(sourceElement, (TimeOfUseMapLogParameter_DTO) changedDto,
      (TimeOfUseMapLogParameter) originalEntity);
  }

  /**
   * beforeAddElement_PARAMETERS.
   * @param sourceElement
   * @param newDto
   */
  private void beforeAddElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject newDto) {
    // Only the DTO is cast, because during a before-add the parameter entity does not exist yet.
    beforeAddElement_PARAMETERS(sourceElement, (TimeOfUseMapLogParameter_DTO) newDto);
  }

  /**
   * afterChangeElement_PARAMETERS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterChangeElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the changed entity to TimeOfUseMapLogParameter for the typed after-change hook.
    afterChangeElement_PARAMETERS(sourceElement, (TimeOfUseMapLogParameter) targetEntity);
  }

  /**
   * afterAddElement_PARAMETERS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterAddElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Same cast as the after-change adapter, used once a parameter row has been added.
    afterAddElement_PARAMETERS(sourceElement, (TimeOfUseMapLogParameter) targetEntity);
  }

  /**
   * copyEntity_PARAMETERS.
   * @param original
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  @SuppressWarnings("unchecked")
  private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The (E) cast is unchecked because of erasure, so a type mismatch would show up only where
    // the caller uses the result; the cast of newId to TimeOfUseMapLogParameter_Id is checked
    // here.
    return (E) copyEntity_PARAMETERS((TimeOfUseMapLogParameter) original, newIdFields,
      (TimeOfUseMapLogParameter_Id) newId, childDefinition);
  }

  /**
   * afterPopulateElement_PARAMETERS.
   * @param targetDataElement
   * @param sourceTimeOfUseMapLogParameter
   */
  protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
      TimeOfUseMapLogParameter sourceTimeOfUseMapLogParameter) {

  }

  /**
   * beforeChangeElement_PARAMETERS.
   * @param sourceDataElement
   * @param changedDTO
   * @param originalTimeOfUseMapLogParameter
   */
  protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
      TimeOfUseMapLogParameter_DTO changedDTO,
      TimeOfUseMapLogParameter originalTimeOfUseMapLogParameter) {

  }

  /**
   * beforeAddElement_PARAMETERS.
   * @param sourceDataElement
   * @param newTimeOfUseMapLogParameterDTO
   */
  protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
      TimeOfUseMapLogParameter_DTO newTimeOfUseMapLogParameterDTO) {

  }

  /**
   * afterChangeElement_PARAMETERS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapLogParameter
   */
  protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
      TimeOfUseMapLogParameter targetTimeOfUseMapLogParameter) {

  }

  /**
   * afterAddElement_PARAMETERS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapLogParameter
   */
  protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
      TimeOfUseMapLogParameter targetTimeOfUseMapLogParameter) {

  }

  /**
   * copyEntity_PARAMETERS.
   * @param originalTimeOfUseMapLogParameter
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  protected TimeOfUseMapLogParameter copyEntity_PARAMETERS(
      TimeOfUseMapLogParameter originalTimeOfUseMapLogParameter,
      Map<String, Object> newIdFields, TimeOfUseMapLogParameter_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to TimeOfUseMapLogParameter; if that result is some other
    // entity type, this line throws ClassCastException.
    return (TimeOfUseMapLogParameter) privateCopyEntity(originalTimeOfUseMapLogParameter,
      newIdFields, newId, childDefinition);
  }

  /**
   * aboutToDeleteElement_PARAMETERS.
   * @param sourceElement
   * @param targetId
   */
  private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
      EntityId targetId) {
    // The raw EntityId is cast to TimeOfUseMapLogParameter_Id; an id for a different collection
    // fails here rather than in the hook.
    aboutToDeleteElement_PARAMETERS(sourceElement, (TimeOfUseMapLogParameter_Id) targetId);
  }

  /**
   * aboutToDeleteElement_PARAMETERS.
   * @param sourceElement
   * @param targetTimeOfUseMapLogParameterId
   */
  protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
      TimeOfUseMapLogParameter_Id targetTimeOfUseMapLogParameterId) {

  }

  /**
   * bindListQuery_PARAMETERS.
   * @param query
   * @param parentEntity
   */
  private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
    // Parameter queries are bound against their log parent, hence the TimeOfUseMapLog cast.
    bindListQuery_PARAMETERS(query, (TimeOfUseMapLog) parentEntity);
  }

  /**
   * bindListQuery_PARAMETERS.
   * @param query
   * @param parentTimeOfUseMapLog
   */
  protected void bindListQuery_PARAMETERS(BindableQuery query,
      TimeOfUseMapLog parentTimeOfUseMapLog) {

  }

  /**
   * afterSaveList_PARAMETERS.
   * @param sourceList
   * @param entityList
   * @param parentEntity
   */
  private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Casts the saved entity list to TimeOfUseMapLogParameters and its parent to TimeOfUseMapLog
    // before the empty typed hook runs.
    afterSaveList_PARAMETERS(sourceList, (TimeOfUseMapLogParameters) entityList,
      (TimeOfUseMapLog) parentEntity);
  }

  /**
   * afterSaveList_PARAMETERS.
   * @param sourceList
   * @param parameters
   * @param parentTimeOfUseMapLog
   */
  protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      TimeOfUseMapLogParameters parameters, TimeOfUseMapLog parentTimeOfUseMapLog) {

  }

  /**
   * afterPopulateList_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param targetList
   * @param sourceList
   * @param sourceListParent
   */
  private void afterPopulateList_TIME_OF_USE_MAP_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Characteristics hang off the map, so the parent is cast to TimeOfUseMapD1 and the list to
    // TimeOfUseMapD1TimeOfUseMapCharacteristics.
    afterPopulateList_TIME_OF_USE_MAP_CHARACTERISTICS(targetList,
      (TimeOfUseMapD1TimeOfUseMapCharacteristics) sourceList, (TimeOfUseMapD1) sourceListParent);
  }

  /**
   * afterPopulateList_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param targetList
   * @param timeOfUseMapCharacteristics
   * @param sourceTimeOfUseMapD1
   */
  protected void afterPopulateList_TIME_OF_USE_MAP_CHARACTERISTICS(ItemList<DataElement> targetList,
      TimeOfUseMapD1TimeOfUseMapCharacteristics timeOfUseMapCharacteristics,
      TimeOfUseMapD1 sourceTimeOfUseMapD1) {

  }

  /**
   * copyList_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  private void copyList_TIME_OF_USE_MAP_CHARACTERISTICS(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Both owners are cast to TimeOfUseMapD1, so characteristics are copied from map to map.
    copyList_TIME_OF_USE_MAP_CHARACTERISTICS((TimeOfUseMapD1) originalOwner,
      (TimeOfUseMapD1) newOwner, parentIdFields, listDef);
  }

  /**
   * copyList_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  protected void copyList_TIME_OF_USE_MAP_CHARACTERISTICS(TimeOfUseMapD1 originalOwner,
      TimeOfUseMapD1 newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // The default copies all rows through privateCopyList; overriding this hook changes only how
    // characteristics are copied, not the other collections.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * afterPopulateElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param targetElement
   * @param sourceEntity
   */
  private void afterPopulateElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // One characteristic row is cast to TimeOfUseMapCharacteristic for the typed populate hook.
    afterPopulateElement_TIME_OF_USE_MAP_CHARACTERISTICS(targetElement,
      (TimeOfUseMapCharacteristic) sourceEntity);
  }

  /**
   * beforeChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceElement
   * @param changedDto
   * @param originalEntity
   */
  private void beforeChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // The DTO becomes TimeOfUseMapCharacteristic_DTO and the entity TimeOfUseMapCharacteristic;
    // either cast failing stops the hook from running.
    beforeChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement,
      (TimeOfUseMapCharacteristic_DTO) changedDto, (TimeOfUseMapCharacteristic) originalEntity);
  }

  /**
   * beforeAddElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceElement
   * @param newDto
   */
  private void beforeAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject newDto) {
    // Only the DTO is cast, since the characteristic entity does not exist before the add.
    beforeAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement,
      (TimeOfUseMapCharacteristic_DTO) newDto);
  }

  /**
   * afterChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the changed characteristic entity for the typed after-change hook.
    afterChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement,
      (TimeOfUseMapCharacteristic) targetEntity);
  }

  /**
   * afterAddElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the newly added characteristic entity for the typed after-add hook.
    afterAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement,
      (TimeOfUseMapCharacteristic) targetEntity);
  }

  /**
   * copyEntity_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param original
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  @SuppressWarnings("unchecked")
  private <E extends BusinessEntity> E copyEntity_TIME_OF_USE_MAP_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The unchecked (E) cast relies on the dispatcher's list name being correct; the id cast to
    // TimeOfUseMapCharacteristic_Id is checked here.
    return (E) copyEntity_TIME_OF_USE_MAP_CHARACTERISTICS((TimeOfUseMapCharacteristic) original,
      newIdFields, (TimeOfUseMapCharacteristic_Id) newId, childDefinition);
  }

  /**
   * afterPopulateElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param targetDataElement
   * @param sourceTimeOfUseMapCharacteristic
   */
  protected void afterPopulateElement_TIME_OF_USE_MAP_CHARACTERISTICS(
      DataElement targetDataElement,
      TimeOfUseMapCharacteristic sourceTimeOfUseMapCharacteristic) {

  }

  /**
   * beforeChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceDataElement
   * @param changedDTO
   * @param originalTimeOfUseMapCharacteristic
   */
  protected void beforeChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(
      DataElement sourceDataElement, TimeOfUseMapCharacteristic_DTO changedDTO,
      TimeOfUseMapCharacteristic originalTimeOfUseMapCharacteristic) {

  }

  /**
   * beforeAddElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceDataElement
   * @param newTimeOfUseMapCharacteristicDTO
   */
  protected void beforeAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceDataElement,
      TimeOfUseMapCharacteristic_DTO newTimeOfUseMapCharacteristicDTO) {

  }

  /**
   * afterChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapCharacteristic
   */
  protected void afterChangeElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceDataElement,
      TimeOfUseMapCharacteristic targetTimeOfUseMapCharacteristic) {

  }

  /**
   * afterAddElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapCharacteristic
   */
  protected void afterAddElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceDataElement,
      TimeOfUseMapCharacteristic targetTimeOfUseMapCharacteristic) {

  }

  /**
   * copyEntity_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param originalTimeOfUseMapCharacteristic
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  protected TimeOfUseMapCharacteristic copyEntity_TIME_OF_USE_MAP_CHARACTERISTICS(
      TimeOfUseMapCharacteristic originalTimeOfUseMapCharacteristic,
      Map<String, Object> newIdFields, TimeOfUseMapCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's BusinessEntity result to TimeOfUseMapCharacteristic before
    // returning it.
    return (TimeOfUseMapCharacteristic) privateCopyEntity(originalTimeOfUseMapCharacteristic,
      newIdFields, newId, childDefinition);
  }

  /**
   * aboutToDeleteElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceElement
   * @param targetId
   */
  private void aboutToDeleteElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceElement,
      EntityId targetId) {
    // Casts the raw id to TimeOfUseMapCharacteristic_Id; an id from another collection throws
    // ClassCastException here.
    aboutToDeleteElement_TIME_OF_USE_MAP_CHARACTERISTICS(sourceElement,
      (TimeOfUseMapCharacteristic_Id) targetId);
  }

  /**
   * aboutToDeleteElement_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceElement
   * @param targetTimeOfUseMapCharacteristicId
   */
  protected void aboutToDeleteElement_TIME_OF_USE_MAP_CHARACTERISTICS(DataElement sourceElement,
      TimeOfUseMapCharacteristic_Id targetTimeOfUseMapCharacteristicId) {

  }

  /**
   * bindListQuery_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param query
   * @param parentEntity
   */
  private void bindListQuery_TIME_OF_USE_MAP_CHARACTERISTICS(BindableQuery query,
      BusinessEntity parentEntity) {
    // Characteristic queries bind against the owning map, cast here to TimeOfUseMapD1.
    bindListQuery_TIME_OF_USE_MAP_CHARACTERISTICS(query, (TimeOfUseMapD1) parentEntity);
  }

  /**
   * bindListQuery_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param query
   * @param parentTimeOfUseMapD1
   */
  protected void bindListQuery_TIME_OF_USE_MAP_CHARACTERISTICS(BindableQuery query,
      TimeOfUseMapD1 parentTimeOfUseMapD1) {

  }

  /**
   * afterSaveList_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceList
   * @param entityList
   * @param parentEntity
   */
  private void afterSaveList_TIME_OF_USE_MAP_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Casts the saved list and its map parent before calling the empty typed after-save hook.
    afterSaveList_TIME_OF_USE_MAP_CHARACTERISTICS(sourceList,
      (TimeOfUseMapD1TimeOfUseMapCharacteristics) entityList, (TimeOfUseMapD1) parentEntity);
  }

  /**
   * afterSaveList_TIME_OF_USE_MAP_CHARACTERISTICS.
   * @param sourceList
   * @param timeOfUseMapCharacteristics
   * @param parentTimeOfUseMapD1
   */
  protected void afterSaveList_TIME_OF_USE_MAP_CHARACTERISTICS(ItemList<DataElement> sourceList,
      TimeOfUseMapD1TimeOfUseMapCharacteristics timeOfUseMapCharacteristics,
      TimeOfUseMapD1 parentTimeOfUseMapD1) {

  }

  /**
   * afterPopulateList_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param targetList
   * @param sourceList
   * @param sourceListParent
   */
  private void afterPopulateList_TIME_OF_USE_MAP_DYNAMICOPTIONS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Dynamic options also hang off the map; the list is cast to
    // TimeOfUseMapD1TimeOfUseMapDynamicOptions.
    afterPopulateList_TIME_OF_USE_MAP_DYNAMICOPTIONS(targetList,
      (TimeOfUseMapD1TimeOfUseMapDynamicOptions) sourceList, (TimeOfUseMapD1) sourceListParent);
  }

  /**
   * afterPopulateList_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param targetList
   * @param timeOfUseMapDynamicOptions
   * @param sourceTimeOfUseMapD1
   */
  protected void afterPopulateList_TIME_OF_USE_MAP_DYNAMICOPTIONS(ItemList<DataElement> targetList,
      TimeOfUseMapD1TimeOfUseMapDynamicOptions timeOfUseMapDynamicOptions,
      TimeOfUseMapD1 sourceTimeOfUseMapD1) {

  }

  /**
   * copyList_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  private void copyList_TIME_OF_USE_MAP_DYNAMICOPTIONS(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Both owners become TimeOfUseMapD1, matching the parent type used by the other dynamic option
    // adapters.
    copyList_TIME_OF_USE_MAP_DYNAMICOPTIONS((TimeOfUseMapD1) originalOwner,
      (TimeOfUseMapD1) newOwner, parentIdFields, listDef);
  }

  /**
   * copyList_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  protected void copyList_TIME_OF_USE_MAP_DYNAMICOPTIONS(TimeOfUseMapD1 originalOwner,
      TimeOfUseMapD1 newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default copy of dynamic option rows through privateCopyList; override to change how rows are
    // carried to the new map.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * afterPopulateElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param targetElement
   * @param sourceEntity
   */
  private void afterPopulateElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // One dynamic option row is cast to TimeOfUseMapDynamicOption for the typed populate hook.
    afterPopulateElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(targetElement,
      (TimeOfUseMapDynamicOption) sourceEntity);
  }

  /**
   * beforeChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceElement
   * @param changedDto
   * @param originalEntity
   */
  private void beforeChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Casts the DTO and the original entity to their dynamic option types before the empty
    // before-change hook.
    beforeChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement,
      (TimeOfUseMapDynamicOption_DTO) changedDto, (TimeOfUseMapDynamicOption) originalEntity);
  }

  /**
   * beforeAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceElement
   * @param newDto
   */
  private void beforeAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceElement,
      DataTransferObject newDto) {
    // Only the DTO is cast, because before the add the dynamic option entity does not exist yet.
    beforeAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement,
      (TimeOfUseMapDynamicOption_DTO) newDto);
  }

  /**
   * afterChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the changed dynamic option entity for the typed after-change hook.
    afterChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement,
      (TimeOfUseMapDynamicOption) targetEntity);
  }

  /**
   * afterAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the newly added dynamic option entity for the typed after-add hook.
    afterAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement,
      (TimeOfUseMapDynamicOption) targetEntity);
  }

  /**
   * copyEntity_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param original
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  @SuppressWarnings("unchecked")
  private <E extends BusinessEntity> E copyEntity_TIME_OF_USE_MAP_DYNAMICOPTIONS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The (E) cast is unchecked, while the id cast to TimeOfUseMapDynamicOption_Id is checked at
    // runtime here.
    return (E) copyEntity_TIME_OF_USE_MAP_DYNAMICOPTIONS((TimeOfUseMapDynamicOption) original,
      newIdFields, (TimeOfUseMapDynamicOption_Id) newId, childDefinition);
  }

  /**
   * afterPopulateElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param targetDataElement
   * @param sourceTimeOfUseMapDynamicOption
   */
  protected void afterPopulateElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement targetDataElement,
      TimeOfUseMapDynamicOption sourceTimeOfUseMapDynamicOption) {

  }

  /**
   * beforeChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceDataElement
   * @param changedDTO
   * @param originalTimeOfUseMapDynamicOption
   */
  protected void beforeChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(
      DataElement sourceDataElement, TimeOfUseMapDynamicOption_DTO changedDTO,
      TimeOfUseMapDynamicOption originalTimeOfUseMapDynamicOption) {

  }

  /**
   * beforeAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceDataElement
   * @param newTimeOfUseMapDynamicOptionDTO
   */
  protected void beforeAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceDataElement,
      TimeOfUseMapDynamicOption_DTO newTimeOfUseMapDynamicOptionDTO) {

  }

  /**
   * afterChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapDynamicOption
   */
  protected void afterChangeElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceDataElement,
      TimeOfUseMapDynamicOption targetTimeOfUseMapDynamicOption) {

  }

  /**
   * afterAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapDynamicOption
   */
  protected void afterAddElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceDataElement,
      TimeOfUseMapDynamicOption targetTimeOfUseMapDynamicOption) {

  }

  /**
   * copyEntity_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param originalTimeOfUseMapDynamicOption
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  protected TimeOfUseMapDynamicOption copyEntity_TIME_OF_USE_MAP_DYNAMICOPTIONS(
      TimeOfUseMapDynamicOption originalTimeOfUseMapDynamicOption, Map<String, Object> newIdFields,
      TimeOfUseMapDynamicOption_Id newId, DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to TimeOfUseMapDynamicOption before returning it.
    return (TimeOfUseMapDynamicOption) privateCopyEntity(originalTimeOfUseMapDynamicOption,
      newIdFields, newId, childDefinition);
  }

  /**
   * aboutToDeleteElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceElement
   * @param targetId
   */
  private void aboutToDeleteElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceElement,
      EntityId targetId) {
    // Casts the raw id to TimeOfUseMapDynamicOption_Id before the empty typed delete hook.
    aboutToDeleteElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceElement,
      (TimeOfUseMapDynamicOption_Id) targetId);
  }

  /**
   * aboutToDeleteElement_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceElement
   * @param targetTimeOfUseMapDynamicOptionId
   */
  protected void aboutToDeleteElement_TIME_OF_USE_MAP_DYNAMICOPTIONS(DataElement sourceElement,
      TimeOfUseMapDynamicOption_Id targetTimeOfUseMapDynamicOptionId) {

  }

  /**
   * bindListQuery_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param query
   * @param parentEntity
   */
  private void bindListQuery_TIME_OF_USE_MAP_DYNAMICOPTIONS(BindableQuery query,
      BusinessEntity parentEntity) {
    // Dynamic option queries bind against the owning map, cast here to TimeOfUseMapD1.
    bindListQuery_TIME_OF_USE_MAP_DYNAMICOPTIONS(query, (TimeOfUseMapD1) parentEntity);
  }

  /**
   * bindListQuery_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param query
   * @param parentTimeOfUseMapD1
   */
  protected void bindListQuery_TIME_OF_USE_MAP_DYNAMICOPTIONS(BindableQuery query,
      TimeOfUseMapD1 parentTimeOfUseMapD1) {

  }

  /**
   * afterSaveList_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceList
   * @param entityList
   * @param parentEntity
   */
  private void afterSaveList_TIME_OF_USE_MAP_DYNAMICOPTIONS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Casts the saved dynamic option list and its map parent before calling the empty typed hook.
    afterSaveList_TIME_OF_USE_MAP_DYNAMICOPTIONS(sourceList,
      (TimeOfUseMapD1TimeOfUseMapDynamicOptions) entityList, (TimeOfUseMapD1) parentEntity);
  }

  /**
   * afterSaveList_TIME_OF_USE_MAP_DYNAMICOPTIONS.
   * @param sourceList
   * @param timeOfUseMapDynamicOptions
   * @param parentTimeOfUseMapD1
   */
  protected void afterSaveList_TIME_OF_USE_MAP_DYNAMICOPTIONS(ItemList<DataElement> sourceList,
      TimeOfUseMapD1TimeOfUseMapDynamicOptions timeOfUseMapDynamicOptions,
      TimeOfUseMapD1 parentTimeOfUseMapD1) {

  }

  /**
   * afterPopulateList_TIME_OF_USE_MAP_LOGS.
   * @param targetList
   * @param sourceList
   * @param sourceListParent
   */
  private void afterPopulateList_TIME_OF_USE_MAP_LOGS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Log rows hang off the map, so the list is cast to TimeOfUseMapD1TimeOfUseMapLogs and the
    // parent to TimeOfUseMapD1; each log row is in turn the parent of a PARAMETERS list.
    afterPopulateList_TIME_OF_USE_MAP_LOGS(targetList, (TimeOfUseMapD1TimeOfUseMapLogs) sourceList,
      (TimeOfUseMapD1) sourceListParent);
  }

  /**
   * afterPopulateList_TIME_OF_USE_MAP_LOGS.
   * @param targetList
   * @param timeOfUseMapLogs
   * @param sourceTimeOfUseMapD1
   */
  protected void afterPopulateList_TIME_OF_USE_MAP_LOGS(ItemList<DataElement> targetList,
      TimeOfUseMapD1TimeOfUseMapLogs timeOfUseMapLogs, TimeOfUseMapD1 sourceTimeOfUseMapD1) {

  }

  /**
   * copyList_TIME_OF_USE_MAP_LOGS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  private void copyList_TIME_OF_USE_MAP_LOGS(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Both owners are TimeOfUseMapD1 here; the parameters under each log are copied by the
    // separate PARAMETERS copy hook, whose owners are logs.
    copyList_TIME_OF_USE_MAP_LOGS((TimeOfUseMapD1) originalOwner, (TimeOfUseMapD1) newOwner,
      parentIdFields, listDef);
  }

  /**
   * copyList_TIME_OF_USE_MAP_LOGS.
   * @param originalOwner
   * @param newOwner
   * @param parentIdFields
   * @param listDef
   */
  protected void copyList_TIME_OF_USE_MAP_LOGS(TimeOfUseMapD1 originalOwner,
      TimeOfUseMapD1 newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default copy of log rows through privateCopyList; overriding this hook changes only how logs
    // are copied.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * afterPopulateElement_TIME_OF_USE_MAP_LOGS.
   * @param targetElement
   * @param sourceEntity
   */
  private void afterPopulateElement_TIME_OF_USE_MAP_LOGS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // Casts one log row to TimeOfUseMapLog; the same type is the parent type in the PARAMETERS
    // adapters.
    afterPopulateElement_TIME_OF_USE_MAP_LOGS(targetElement, (TimeOfUseMapLog) sourceEntity);
  }

  /**
   * beforeChangeElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceElement
   * @param changedDto
   * @param originalEntity
   */
  private void beforeChangeElement_TIME_OF_USE_MAP_LOGS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Casts the DTO to TimeOfUseMapLog_DTO and the original to TimeOfUseMapLog before the empty
    // before-change hook.
    beforeChangeElement_TIME_OF_USE_MAP_LOGS(sourceElement, (TimeOfUseMapLog_DTO) changedDto,
      (TimeOfUseMapLog) originalEntity);
  }

  /**
   * beforeAddElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceElement
   * @param newDto
   */
  private void beforeAddElement_TIME_OF_USE_MAP_LOGS(DataElement sourceElement,
      DataTransferObject newDto) {
    // Only the DTO is cast, since the log entity is created only after this hook.
    beforeAddElement_TIME_OF_USE_MAP_LOGS(sourceElement, (TimeOfUseMapLog_DTO) newDto);
  }

  /**
   * afterChangeElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterChangeElement_TIME_OF_USE_MAP_LOGS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the changed log entity for the typed after-change hook.
    afterChangeElement_TIME_OF_USE_MAP_LOGS(sourceElement, (TimeOfUseMapLog) targetEntity);
  }

  /**
   * afterAddElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceElement
   * @param targetEntity
   */
  private void afterAddElement_TIME_OF_USE_MAP_LOGS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Narrows the newly added log entity for the typed after-add hook.
    afterAddElement_TIME_OF_USE_MAP_LOGS(sourceElement, (TimeOfUseMapLog) targetEntity);
  }

  /**
   * copyEntity_TIME_OF_USE_MAP_LOGS.
   * @param original
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  @SuppressWarnings("unchecked")
  private <E extends BusinessEntity> E copyEntity_TIME_OF_USE_MAP_LOGS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The unchecked (E) cast trusts the dispatcher's list name; the id cast to TimeOfUseMapLog_Id
    // is checked here.
    return (E) copyEntity_TIME_OF_USE_MAP_LOGS((TimeOfUseMapLog) original, newIdFields,
      (TimeOfUseMapLog_Id) newId, childDefinition);
  }

  /**
   * afterPopulateElement_TIME_OF_USE_MAP_LOGS.
   * @param targetDataElement
   * @param sourceTimeOfUseMapLog
   */
  protected void afterPopulateElement_TIME_OF_USE_MAP_LOGS(DataElement targetDataElement,
      TimeOfUseMapLog sourceTimeOfUseMapLog) {

  }

  /**
   * beforeChangeElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceDataElement
   * @param changedDTO
   * @param originalTimeOfUseMapLog
   */
  protected void beforeChangeElement_TIME_OF_USE_MAP_LOGS(DataElement sourceDataElement,
      TimeOfUseMapLog_DTO changedDTO, TimeOfUseMapLog originalTimeOfUseMapLog) {

  }

  /**
   * beforeAddElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceDataElement
   * @param newTimeOfUseMapLogDTO
   */
  protected void beforeAddElement_TIME_OF_USE_MAP_LOGS(DataElement sourceDataElement,
      TimeOfUseMapLog_DTO newTimeOfUseMapLogDTO) {

  }

  /**
   * afterChangeElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapLog
   */
  protected void afterChangeElement_TIME_OF_USE_MAP_LOGS(DataElement sourceDataElement,
      TimeOfUseMapLog targetTimeOfUseMapLog) {

  }

  /**
   * afterAddElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceDataElement
   * @param targetTimeOfUseMapLog
   */
  protected void afterAddElement_TIME_OF_USE_MAP_LOGS(DataElement sourceDataElement,
      TimeOfUseMapLog targetTimeOfUseMapLog) {

  }

  /**
   * copyEntity_TIME_OF_USE_MAP_LOGS.
   * @param originalTimeOfUseMapLog
   * @param newIdFields
   * @param newId
   * @param childDefinition
   */
  protected TimeOfUseMapLog copyEntity_TIME_OF_USE_MAP_LOGS(
      TimeOfUseMapLog originalTimeOfUseMapLog, Map<String, Object> newIdFields,
      TimeOfUseMapLog_Id newId, DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to TimeOfUseMapLog before returning it.
    return (TimeOfUseMapLog) privateCopyEntity(originalTimeOfUseMapLog, newIdFields, newId,
      childDefinition);
  }

  /**
   * aboutToDeleteElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceElement
   * @param targetId
   */
  private void aboutToDeleteElement_TIME_OF_USE_MAP_LOGS(DataElement sourceElement,
      EntityId targetId) {
    // Casts the raw id to TimeOfUseMapLog_Id before the empty typed delete hook.
    aboutToDeleteElement_TIME_OF_USE_MAP_LOGS(sourceElement, (TimeOfUseMapLog_Id) targetId);
  }

  /**
   * aboutToDeleteElement_TIME_OF_USE_MAP_LOGS.
   * @param sourceElement
   * @param targetTimeOfUseMapLogId
   */
  protected void aboutToDeleteElement_TIME_OF_USE_MAP_LOGS(DataElement sourceElement,
      TimeOfUseMapLog_Id targetTimeOfUseMapLogId) {

  }

  /**
   * bindListQuery_TIME_OF_USE_MAP_LOGS.
   * @param query
   * @param parentEntity
   */
  private void bindListQuery_TIME_OF_USE_MAP_LOGS(BindableQuery query, BusinessEntity parentEntity) {
    // Log queries bind against the owning map, cast here to TimeOfUseMapD1.
    bindListQuery_TIME_OF_USE_MAP_LOGS(query, (TimeOfUseMapD1) parentEntity);
  }

  /**
   * bindListQuery_TIME_OF_USE_MAP_LOGS.
   * @param query
   * @param parentTimeOfUseMapD1
   */
  protected void bindListQuery_TIME_OF_USE_MAP_LOGS(BindableQuery query,
      TimeOfUseMapD1 parentTimeOfUseMapD1) {

  }

  /**
   * afterSaveList_TIME_OF_USE_MAP_LOGS.
   * @param sourceList
   * @param entityList
   * @param parentEntity
   */
  private void afterSaveList_TIME_OF_USE_MAP_LOGS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Casts the saved log list and its map parent before calling the empty typed after-save hook.
    afterSaveList_TIME_OF_USE_MAP_LOGS(sourceList, (TimeOfUseMapD1TimeOfUseMapLogs) entityList,
      (TimeOfUseMapD1) parentEntity);
  }

  /**
   * afterSaveList_TIME_OF_USE_MAP_LOGS.
   * @param sourceList
   * @param timeOfUseMapLogs
   * @param parentTimeOfUseMapD1
   */
  protected void afterSaveList_TIME_OF_USE_MAP_LOGS(ItemList<DataElement> sourceList,
      TimeOfUseMapD1TimeOfUseMapLogs timeOfUseMapLogs, TimeOfUseMapD1 parentTimeOfUseMapD1) {

  }
}
