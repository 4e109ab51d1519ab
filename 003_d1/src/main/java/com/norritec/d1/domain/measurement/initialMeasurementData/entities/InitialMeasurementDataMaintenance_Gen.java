package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * <p>Page maintenance base for the <code>InitialMeasurementData</code> entity
 * and its CHARACTERISTICS, LOGS and PARAMETERS lists.</p>
 *
 * <p>The generic hooks cast their arguments to the concrete entity, DTO and
 * ID types and delegate to typed hooks that subclasses may override.</p>
 */
public abstract class InitialMeasurementDataMaintenance_Gen
    extends EntityPageMaintenance<InitialMeasurementData> {

  /**
   * DEFAULTS declares no members.
   */
  public interface DEFAULTS {
  }

  /**
   * <p>This internal constant contains the structures used for list
   * properties.</p> 
   */
  public interface STRUCTURE {
    /**
     * <p>The structure of the "HEADER" list.</p>
     */
    interface HEADER {
      /**
       * The property ID.
       */
      StringHeaderField INIT_MSRMT_DATA_ID = new StringHeaderField("INIT_MSRMT_DATA_ID");
    }
    /**
     * Root-level fields sit directly in STRUCTURE, next to the nested list interfaces rather than
     * inside HEADER. Interface fields are implicitly public static final, so each is one shared
     * constant, keyed by the field name passed to it.
     */
    StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
    StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
    StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
    DateTimeRowField D1_FROM_DTTM = new DateTimeRowField("D1_FROM_DTTM");
    DateTimeRowField D1_TO_DTTM = new DateTimeRowField("D1_TO_DTTM");
    /**
     * A raw LookupRowField is assigned to a parameterized type. This is an unchecked conversion,
     * so the type arguments are not verified when the field is created.
     */
    LookupRowField<DataSrcLookup, DataSrcLookup> DATA_SRC_FLG = new LookupRowField("DATA_SRC_FLG");
    BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
    DateRowField ILM_DT = new DateRowField("ILM_DT");
    StringRowField IMD_BO_DATA_AREA = new StringRowField("IMD_BO_DATA_AREA");
    StringRowField IMD_EXT_ID = new StringRowField("IMD_EXT_ID");
    /**
     * The root declares INIT_MSRMT_DATA_ID as a StringRowField, while HEADER declares the same
     * name as a StringHeaderField. The two constants have different types and cannot be used in
     * place of each other.
     */
    StringRowField INIT_MSRMT_DATA_ID = new StringRowField("INIT_MSRMT_DATA_ID");
    DateTimeRowField LAST_UPDATE_DTTM = new DateTimeRowField("LAST_UPDATE_DTTM");
    StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
    StringRowField POSTVEE_BO_DATA_AREA = new StringRowField("POSTVEE_BO_DATA_AREA");
    StringRowField PREVEE_BO_DATA_AREA = new StringRowField("PREVEE_BO_DATA_AREA");
    StringRowField RAW_BO_DATA_AREA = new StringRowField("RAW_BO_DATA_AREA");
    /**
     * RETENTION_PERIOD and VERSION are BigIntegerRowField, so their values are BigInteger rather
     * than a primitive int.
     */
    BigIntegerRowField RETENTION_PERIOD = new BigIntegerRowField("RETENTION_PERIOD");
    DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
    StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");
    StringRowField TRACE_BO_DATA_AREA = new StringRowField("TRACE_BO_DATA_AREA");
    BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    /**
     * <p>The structure of the "LOGS" list.</p>
     */
    interface list_LOGS {
      /**
       * The service list name.
       */
      ServiceListConstant name = new ServiceListConstant("LOGS");
      /**
       * Besides its own log fields, a LOGS row also carries the characteristic fields:
       * ADHOC_CHAR_VAL, CHAR_TYPE_CD, CHAR_VAL and CHAR_VAL_FK1 to CHAR_VAL_FK5.
       */
      StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
      StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
      StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      StringRowField DESCRLONG = new StringRowField("DESCRLONG");
      StringRowField INIT_MSRMT_DATA_ID = new StringRowField("INIT_MSRMT_DATA_ID");
      DateTimeRowField LAST_UPDATE_DTTM = new DateTimeRowField("LAST_UPDATE_DTTM");
      DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
      /**
       * The two type arguments are different classes with the same simple name. The first is the
       * imported base LogEntryTypeLookup, and the second is the d1 one, written fully qualified
       * because the simple name is already taken. Swapping them changes the declared type of the
       * field.
       */
      LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
      BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
      BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
      BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      StringRowField USER_ID = new StringRowField("USER_ID");
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    /**
     * <p>The structure of the "PARAMETERS" list.</p>
     */
    interface list_PARAMETERS {
      /**
       * The service list name.
       */
      ServiceListConstant name = new ServiceListConstant("PARAMETERS");
      StringRowField INIT_MSRMT_DATA_ID = new StringRowField("INIT_MSRMT_DATA_ID");
      DateTimeRowField LAST_UPDATE_DTTM = new DateTimeRowField("LAST_UPDATE_DTTM");
      /**
       * This is the same unchecked raw-to-parameterized assignment, here typed with
       * MessageParameterTypeLookup.
       */
      LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
      StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
      /**
       * A PARAMETERS row repeats INIT_MSRMT_DATA_ID and SEQNO, the same two fields a LOGS row
       * carries, and adds its own PARM_SEQ. This matches the list's parent being a log row.
       */
      BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
      BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    /**
     * <p>The structure of the "CHARACTERISTICS" list.</p>
     */
    interface list_CHARACTERISTICS {
      /**
       * The service list name.
       */
      ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
      StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      StringRowField INIT_MSRMT_DATA_ID = new StringRowField("INIT_MSRMT_DATA_ID");
      DateTimeRowField LAST_UPDATE_DTTM = new DateTimeRowField("LAST_UPDATE_DTTM");
      /**
       * CHARACTERISTICS rows use SEQ_NUM, while LOGS and PARAMETERS rows use SEQNO. The names
       * differ, so a constant from one list cannot stand in for the other.
       */
      BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
      StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }
  
  /**
   * Casts the source entity and delegates to the typed afterReadRoot hook.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast makes the compiler pick the typed overload. Without it, this call would bind back
    // to this same method and recurse until the stack overflows. Any sourceEntity of another class
    // throws ClassCastException here. Because this method is final, subclasses hook in only
    // through the typed overload.
    afterReadRoot(targetElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) sourceEntity);
  }
  
  /**
   * Casts the DTO and original entity and delegates to the typed beforeChangeRoot hook.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
    // Two casts run here: newDTO to InitialMeasurementData_DTO and originalEntity to
    // InitialMeasurementData. Either mismatch throws ClassCastException before the typed hook is
    // called.
    beforeChangeRoot(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_DTO) newDTO, 
        (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) originalEntity);
  }
  
  /**
   * Casts the target entity and delegates to the typed afterChangeRoot hook.
   */
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) targetEntity);
  }
  
  /**
   * Casts the DTO and delegates to the typed beforeAddRoot hook.
   */
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_DTO) newDTO);
  }
  
  /**
   * Casts the new entity and delegates to the typed afterAddRoot hook.
   */
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) newEntity);
  }
  
  /**
   * Casts the target entity and delegates to the typed aboutToDeleteRoot hook.
   */
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) targetEntity);
  }
  
  /**
   * Casts the new ID and delegates to the typed copyEntityRoot hook.
   */
  @Override
  protected final InitialMeasurementData copyEntityRoot(InitialMeasurementData original, Map<String, Object> newIdFields, EntityId<? super InitialMeasurementData> newId, DataElementDefinition childDefinition) {
    // The generic EntityId is narrowed to InitialMeasurementData_Id, so overrides see the concrete
    // key type. A newId of any other ID class throws ClassCastException before the typed hook
    // runs.
    return copyEntityRoot(original, newIdFields, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id) newId, childDefinition);
  }
  
  /**
   * Override to perform processing as part of a Service read operation for the root element.
   * @param targetElement The target element. Data from the persistent object will be populated in the target element.
   * @param sourceInitialMeasurementData The source object that is used to get data from
   */
  protected void afterReadRoot(DataElement targetElement, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData sourceInitialMeasurementData) {
  }
  
  /**
   * Override to perform a validation prior to a change operation on the root element.
   * @param sourceElement The source element.
   * @param newDTO The new DTO.
   * @param originalInitialMeasurementData The original entity.
   */
  protected void beforeChangeRoot(DataElement sourceElement, InitialMeasurementData_DTO newDTO, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData originalInitialMeasurementData) {
  }
  
  /**
   * Override to perform processing after a change operation on the root element.
   * @param sourceElement The source element.
   * @param targetInitialMeasurementData The updated entity.
   */
  protected void afterChangeRoot(DataElement sourceElement, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData targetInitialMeasurementData) {
  }
  
  /**
   * Override to perform processing prior to an add operation on the root element.
   * @param sourceElement The source element. 
   * @param newDTO DTO with the data to be transferred to the entity. 
   */
  protected void beforeAddRoot(DataElement sourceElement, InitialMeasurementData_DTO newDTO) {
  }
  
  /**
   * Override to perform processing after an add operation on the root element.
   * @param sourceElement The source element.
   * @param newInitialMeasurementData The new object created from the source element.
   */
  protected void afterAddRoot(DataElement sourceElement, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData newInitialMeasurementData) {
  }
  
  /**
   * Override to perform processing before the root entity of the maintenance object is deleted.
   * @param sourceElement The source element.
   * @param targetInitialMeasurementData The target object that will be deleted.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData targetInitialMeasurementData) {
  }
  
  /**
   * Override to perform copy processing for the root element.
   * @param originalInitialMeasurementData The original entity.
   * @param newIdFields New ID fields of the new (copied) entity.
   * @param newId New entity ID of the new (copied) entity.
   * @param childDefinition The child definition.
   */
  protected InitialMeasurementData copyEntityRoot(InitialMeasurementData originalInitialMeasurementData, Map<String, Object> newIdFields, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // By default the copy comes from privateCopyEntity. An override that skips that call must
    // build and return the copy itself, because its result is what the framework-facing
    // copyEntityRoot returns.
    return (InitialMeasurementData) privateCopyEntity(originalInitialMeasurementData, newIdFields, newId, childDefinition);
  }
  
  /**
   * Dispatches to the afterPopulateElement hook of the named list; unknown lists go to invalidList.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    // The constant is on the left, so a null listName raises no NullPointerException and ends up
    // at invalidList. The comparison is exact and case-sensitive, and the literals must stay equal
    // to the list_*.name constants in STRUCTURE.
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      // Every matched branch returns, so invalidList runs only for a name that none of the three
      // branches accepted.
      return;
    }
  
    if ("LOGS".equals(listName)) {
      afterPopulateElement_LOGS(targetElement, sourceEntity);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
      return;
    }
  
    // This is reached for null, misspelled or unlisted names. The same fall-through rule holds in
    // every dispatcher below.
    invalidList(listName);
  }
  
  /**
   * Dispatches to the beforeChangeElement hook of the named list; unknown lists go to invalidList.
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      beforeChangeElement_LOGS(element, sourceDto, originalEntity);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the beforeAddElement hook of the named list; unknown lists go to invalidList.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      beforeAddElement_LOGS(sourceElement, newDto);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      beforeAddElement_PARAMETERS(sourceElement, newDto);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the afterChangeElement hook of the named list; unknown lists go to invalidList.
   */
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      afterChangeElement_LOGS(element, entity);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      afterChangeElement_PARAMETERS(element, entity);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the afterAddElement hook of the named list; unknown lists go to invalidList.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      afterAddElement_LOGS(sourceElement, targetEntity);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      afterAddElement_PARAMETERS(sourceElement, targetEntity);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the aboutToDeleteElement hook of the named list; unknown lists go to invalidList.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    // Delete hooks receive only the row's EntityId, not the row entity, so the typed hooks get an
    // ID class.
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      aboutToDeleteElement_LOGS(sourceElement, targetId);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the afterPopulateList hook of the named list; unknown lists go to invalidList.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
      return;
    }
  
    // For PARAMETERS, sourceListParent has to be a log row, while CHARACTERISTICS and LOGS take
    // the root entity.
    if ("PARAMETERS".equals(listName)) {
      afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the bindListQuery hook of the named list; unknown lists go to invalidList.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      bindListQuery_LOGS(query, parentEntity);
      return;
    }
  
    // For PARAMETERS, parentEntity has to be an InitialMeasurementDataLog rather than the root.
    // The helper casts it to that class.
    if ("PARAMETERS".equals(listName)) {
      bindListQuery_PARAMETERS(query, parentEntity);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the copyList hook of the named list; unknown lists go to invalidList.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
  
    // For PARAMETERS, both owners have to be log rows rather than root entities, because the
    // helper casts them to InitialMeasurementDataLog.
    if ("PARAMETERS".equals(listName)) {
      copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * Dispatches to the copyEntity hook of the named list; unknown lists go to invalidList.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    // Each branch returns its copy directly, so only an unmatched name reaches the code after the
    // third test.
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
  
    if ("LOGS".equals(listName)) {
      return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
    }
  
    if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    }
  
    invalidList(listName);
    // null is returned only when invalidList comes back without throwing, so a caller then gets no
    // copy for an unknown list name.
    return null;
  }
  
  /**
   * Dispatches to the afterSaveList hook of the named list; unknown lists go to invalidList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      return;
    }
  
    if ("LOGS".equals(listName)) {
      afterSaveList_LOGS(sourceList, entityList, parentEntity);
      return;
    }
  
    if ("PARAMETERS".equals(listName)) {
      afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
      return;
    }
  
    invalidList(listName);
  }
  
  /**
   * No list is created here; every list name is rejected via invalidList.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Every name, CHARACTERISTICS, LOGS and PARAMETERS included, goes to invalidList, so this
    // class builds no list here.
    String listName = itemList.getName();
  
    invalidList(listName);
  }
  
  /**
   * No list is saved here; every list name is rejected via invalidList.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    // saveList accepts no list name in this class, whether or not the name is one of the three
    // known lists.
    invalidList(listName);
  }
  
  /**
   * Casts the arguments and delegates to the typed hook.
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // The private helper and the protected hook share a name. Only the casts steer the call to the
    // typed hook, and without them the call would bind back to this helper. The same rule holds
    // for every private helper below.
    afterPopulateList_CHARACTERISTICS(targetList, (InitialMeasurementDataCharacteristics) sourceList, (InitialMeasurementData) sourceListParent);
  }
  
  /**
   * Override to perform processing as part of service read for the list.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, InitialMeasurementDataCharacteristics characteristics, InitialMeasurementData sourceInitialMeasurementData) {
  }
  
  /**
   * Casts the owners and delegates to the typed hook.
   */
  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) originalOwner, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) newOwner, parentIdFields, listDef);
  }
  
  /**
   * Override to perform processing for child list of the parent entity.
   * @param originalOwner The original entity.
   * @param newOwner The new entity.
   * @param parentIdFields Map containing new property values of the new parent.
   * @param listDef ListDefinition.
   */
  protected void copyList_CHARACTERISTICS(com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData originalOwner, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // The default copies the list through privateCopyList. Overriding this without calling
    // privateCopyList drops that default copy for CHARACTERISTICS.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement, (InitialMeasurementDataCharacteristic) sourceEntity);
  }
  
  /**
   * Casts the DTO and entity and delegates to the typed hook.
   */
  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement, (InitialMeasurementDataCharacteristic_DTO) changedDto, (InitialMeasurementDataCharacteristic) originalEntity);
  }
  
  /**
   * Casts the DTO and delegates to the typed hook.
   */
  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (InitialMeasurementDataCharacteristic_DTO) newDto);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (InitialMeasurementDataCharacteristic) targetEntity);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (InitialMeasurementDataCharacteristic) targetEntity);
  }
  
  /**
   * Casts the entity and ID and delegates to the typed copy hook.
   */
  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // Because of erasure, the (E) cast is unchecked and nothing is tested on the way out. A wrong
    // type surfaces only where the caller uses the result as a concrete class. The inbound casts
    // of original and newId are checked, and they throw ClassCastException for a row or ID from
    // another list.
    return (E) copyEntity_CHARACTERISTICS((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataCharacteristic) original, newIdFields, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataCharacteristic_Id) newId, childDefinition);
  }
  
  /**
   * Override to perform processing after a row element is populated from the entity.
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, InitialMeasurementDataCharacteristic sourceInitialMeasurementDataCharacteristic) {
  }
  
  /**
   * Override to perform processing before a row element is changed.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, InitialMeasurementDataCharacteristic_DTO changedDTO, InitialMeasurementDataCharacteristic originalInitialMeasurementDataCharacteristic) {
  }
  
  /**
   * Override to perform processing before a row element is added.
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, InitialMeasurementDataCharacteristic_DTO newInitialMeasurementDataCharacteristicDTO) {
  }
  
  /**
   * Override to perform processing after a row element is changed.
   */
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, InitialMeasurementDataCharacteristic targetInitialMeasurementDataCharacteristic) {
  }
  
  /**
   * Override to perform processing after a row element is added.
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, InitialMeasurementDataCharacteristic targetInitialMeasurementDataCharacteristic) {
  }
  
  /**
   * Override to perform copy processing for a list row element.
   */
  protected InitialMeasurementDataCharacteristic copyEntity_CHARACTERISTICS(InitialMeasurementDataCharacteristic originalInitialMeasurementDataCharacteristic, Map<String, Object> newIdFields, InitialMeasurementDataCharacteristic_Id newId, DataElementDefinition childDefinition) {
    // The default row copy goes through privateCopyEntity. An override that does not call it has
    // to return its own copy.
    return (InitialMeasurementDataCharacteristic) privateCopyEntity(originalInitialMeasurementDataCharacteristic, newIdFields, newId, childDefinition);
  }
  
  /**
   * Casts the ID and delegates to the typed hook.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    // The ID must be an InitialMeasurementDataCharacteristic_Id. An ID from the LOGS or PARAMETERS
    // list fails this cast.
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataCharacteristic_Id) targetId);
  }
  
  /**
   * Override to perform processing before a row element is deleted.
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, InitialMeasurementDataCharacteristic_Id targetInitialMeasurementDataCharacteristicId) {
  }
  
  /**
   * Casts the parent entity and delegates to the typed hook.
   * @param query The query.
   * @param parentEntity The parent entity.
   */
  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (InitialMeasurementData) parentEntity);
  }
  
  /**
   * Override to modify the query that finds the list of objects to display on the page.
   * @param query The query.
   * @param parentInitialMeasurementData The entity.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, InitialMeasurementData parentInitialMeasurementData) {
  }
  
  /**
   * Casts the list and parent entity and delegates to the typed hook.
   * @param sourceList The source list.
   * @param entityList The entity list.
   * @param parentEntity The parent entity.
   */
  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList, (InitialMeasurementDataCharacteristics) entityList, (InitialMeasurementData) parentEntity);
  }
  
  /**
   * Override to perform processing after the rows in a list are saved.
   * @param sourceList The source list.
   * @param characteristics List of characteristics.
   * @param parentInitialMeasurementData The parent entity.
   */
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, InitialMeasurementDataCharacteristics characteristics, InitialMeasurementData parentInitialMeasurementData) {
  }
  
  /**
   * Casts the arguments and delegates to the typed hook.
   */
  private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_LOGS(targetList, (InitialMeasurementDataLogs) sourceList, (InitialMeasurementData) sourceListParent);
  }
  
  /**
   * Override to perform processing as part of a service read for the list.
   */
  protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, InitialMeasurementDataLogs logs, InitialMeasurementData sourceInitialMeasurementData) {
  }
  
  /**
   * Casts the owners and delegates to the typed hook.
   */
  private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_LOGS((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) originalOwner, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) newOwner, parentIdFields, listDef);
  }
  
  /**
   * Override to perform processing for child list of the parent entity.
   * @param originalOwner The original entity (copy from).
   * @param newOwner The new entity (copy to).
   * @param parentIdFields Map containing new property values of the new parent.
   * @param listDef ListDefinition.
   */
  protected void copyList_LOGS(com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData originalOwner, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // The default copies LOGS through privateCopyList. An override that does not call it replaces
    // that copy.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_LOGS(targetElement, (InitialMeasurementDataLog) sourceEntity);
  }
  
  /**
   * Casts the DTO and entity and delegates to the typed hook.
   */
  private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_LOGS(sourceElement, (InitialMeasurementDataLog_DTO) changedDto, (InitialMeasurementDataLog) originalEntity);
  }
  
  /**
   * Casts the DTO and delegates to the typed hook.
   */
  private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_LOGS(sourceElement, (InitialMeasurementDataLog_DTO) newDto);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_LOGS(sourceElement, (InitialMeasurementDataLog) targetEntity);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_LOGS(sourceElement, (InitialMeasurementDataLog) targetEntity);
  }
  
  /**
   * Casts the entity and ID and delegates to the typed copy hook.
   */
  private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // As with CHARACTERISTICS, only the inbound casts are checked; the (E) cast on the result is
    // unchecked.
    return (E) copyEntity_LOGS((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog) original, newIdFields, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id) newId, childDefinition);
  }
  
  /**
   * Override to perform processing after a row element is populated from the entity.
   */
  protected void afterPopulateElement_LOGS(DataElement targetDataElement, InitialMeasurementDataLog sourceInitialMeasurementDataLog) {
  }
  
  /**
   * Override to perform processing before a row element is changed.
   */
  protected void beforeChangeElement_LOGS(DataElement sourceDataElement, InitialMeasurementDataLog_DTO changedDTO, InitialMeasurementDataLog originalInitialMeasurementDataLog) {
  }
  
  /**
   * Override to perform processing before a row element is added.
   */
  protected void beforeAddElement_LOGS(DataElement sourceDataElement, InitialMeasurementDataLog_DTO newInitialMeasurementDataLogDTO) {
  }
  
  /**
   * Override to perform processing after a row element is changed.
   */
  protected void afterChangeElement_LOGS(DataElement sourceDataElement, InitialMeasurementDataLog targetInitialMeasurementDataLog) {
  }
  
  /**
   * Override to perform processing after a row element is added.
   */
  protected void afterAddElement_LOGS(DataElement sourceDataElement, InitialMeasurementDataLog targetInitialMeasurementDataLog) {
  }
  
  /**
   * Override to perform copy processing for a list row element.
   */
  protected InitialMeasurementDataLog copyEntity_LOGS(InitialMeasurementDataLog originalInitialMeasurementDataLog, Map<String, Object> newIdFields, InitialMeasurementDataLog_Id newId, DataElementDefinition childDefinition) {
    return (InitialMeasurementDataLog) privateCopyEntity(originalInitialMeasurementDataLog, newIdFields, newId, childDefinition);
  }
  
  /**
   * Casts the ID and delegates to the typed hook.
   */
  private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_LOGS(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id) targetId);
  }
  
  /**
   * Override to perform processing before a row element is deleted.
   */
  protected void aboutToDeleteElement_LOGS(DataElement sourceElement, InitialMeasurementDataLog_Id targetInitialMeasurementDataLogId) {
  }
  
  /**
   * Casts the parent entity and delegates to the typed hook.
   * @param query The query.
   * @param parentEntity The parent entity.
   */
  private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_LOGS(query, (InitialMeasurementData) parentEntity);
  }
  
  /**
   * Override to modify the query that finds the list of objects to display on the page.
   * @param query The query.
   * @param parentInitialMeasurementData The entity.
   */
  protected void bindListQuery_LOGS(BindableQuery query, InitialMeasurementData parentInitialMeasurementData) {
  }
  
  /**
   * Casts the list and parent entity and delegates to the typed hook.
   * @param sourceList The source list.
   * @param entityList The entity list.
   * @param parentEntity The parent entity.
   */
  private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_LOGS(sourceList, (InitialMeasurementDataLogs) entityList, (InitialMeasurementData) parentEntity);
  }
  
  /**
   * Override to perform processing after the rows in a list are saved.
   * @param sourceList The source list.
   * @param logs The list of logs.
   * @param parentInitialMeasurementData The entity.
   */
  protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, InitialMeasurementDataLogs logs, InitialMeasurementData parentInitialMeasurementData) {
  }
  
  /**
   * Casts the arguments and delegates to the typed hook.
   */
  private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // PARAMETERS rows belong to a log row, not to the root entity. The parent is cast to
    // InitialMeasurementDataLog and the entity list to InitialMeasurementDataLogParameters.
    // Passing the InitialMeasurementData root here fails with a ClassCastException.
    afterPopulateList_PARAMETERS(targetList, (InitialMeasurementDataLogParameters) sourceList, (InitialMeasurementDataLog) sourceListParent);
  }
  
  /**
   * Override to perform processing as part of a service read for the list.
   */
  protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, InitialMeasurementDataLogParameters parameters, InitialMeasurementDataLog sourceInitialMeasurementDataLog) {
  }
  
  /**
   * Casts the owners and delegates to the typed hook.
   */
  private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Both owners are cast to InitialMeasurementDataLog, so this copy expects log rows as the
    // original and new owner, never the root entity.
    copyList_PARAMETERS((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog) originalOwner, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog) newOwner, parentIdFields, listDef);
  }
  
  /**
   * Override to perform processing for child list of the parent entity.
   * @param originalOwner The original entity.
   * @param newOwner The new entity.
   * @param parentIdFields Map containing new property values of the new parent.
   * @param listDef ListDefinition.
   */
  protected void copyList_PARAMETERS(com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog originalOwner, com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // The default copies PARAMETERS through privateCopyList, with log rows as owners.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_PARAMETERS(targetElement, (InitialMeasurementDataLogParameter) sourceEntity);
  }
  
  /**
   * Casts the DTO and entity and delegates to the typed hook.
   */
  private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_PARAMETERS(sourceElement, (InitialMeasurementDataLogParameter_DTO) changedDto, (InitialMeasurementDataLogParameter) originalEntity);
  }
  
  /**
   * Casts the DTO and delegates to the typed hook.
   */
  private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_PARAMETERS(sourceElement, (InitialMeasurementDataLogParameter_DTO) newDto);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_PARAMETERS(sourceElement, (InitialMeasurementDataLogParameter) targetEntity);
  }
  
  /**
   * Casts the entity and delegates to the typed hook.
   */
  private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_PARAMETERS(sourceElement, (InitialMeasurementDataLogParameter) targetEntity);
  }
  
  /**
   * Casts the entity and ID and delegates to the typed copy hook.
   */
  private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // As with CHARACTERISTICS, only the inbound casts are checked; the (E) cast on the result is
    // unchecked.
    return (E) copyEntity_PARAMETERS((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter) original, newIdFields, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter_Id) newId, childDefinition);
  }
  
  /**
   * Override to perform processing after a row element is populated from the entity.
   */
  protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, InitialMeasurementDataLogParameter sourceInitialMeasurementDataLogParameter) {
  }
  
  /**
   * Override to perform processing before a row element is changed.
   */
  protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, InitialMeasurementDataLogParameter_DTO changedDTO, InitialMeasurementDataLogParameter originalInitialMeasurementDataLogParameter) {
  }
  
  /**
   * Override to perform processing before a row element is added.
   */
  protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, InitialMeasurementDataLogParameter_DTO newInitialMeasurementDataLogParameterDTO) {
  }
  
  /**
   * Override to perform processing after a row element is changed.
   */
  protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, InitialMeasurementDataLogParameter targetInitialMeasurementDataLogParameter) {
  }
  
  /**
   * Override to perform processing after a row element is added.
   */
  protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, InitialMeasurementDataLogParameter targetInitialMeasurementDataLogParameter) {
  }
  
  /**
   * Override to perform copy processing for a list row element.
   */
  protected InitialMeasurementDataLogParameter copyEntity_PARAMETERS(InitialMeasurementDataLogParameter originalInitialMeasurementDataLogParameter, Map<String, Object> newIdFields, InitialMeasurementDataLogParameter_Id newId, DataElementDefinition childDefinition) {
    return (InitialMeasurementDataLogParameter) privateCopyEntity(originalInitialMeasurementDataLogParameter, newIdFields, newId, childDefinition);
  }
  
  /**
   * Casts the ID and delegates to the typed hook.
   */
  private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter_Id) targetId);
  }
  
  /**
   * Override to perform processing before a row element is deleted.
   */
  protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, InitialMeasurementDataLogParameter_Id targetInitialMeasurementDataLogParameterId) {
  }
  
  /**
   * Casts the parent entity and delegates to the typed hook.
   * @param query The query.
   * @param parentEntity The parent entity.
   */
  private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
    // The PARAMETERS query is bound against its parent log row, so the typed hook receives an
    // InitialMeasurementDataLog and not the root entity.
    bindListQuery_PARAMETERS(query, (InitialMeasurementDataLog) parentEntity);
  }
  
  /**
   * Override to modify the query that finds the list of objects to display on the page.
   * @param query The query.
   * @param parentInitialMeasurementDataLog The entity.
   */
  protected void bindListQuery_PARAMETERS(BindableQuery query, InitialMeasurementDataLog parentInitialMeasurementDataLog) {
  }
  
  /**
   * Casts the list and parent entity and delegates to the typed hook.
   * @param sourceList The source list.
   * @param entityList The entity list.
   * @param parentEntity The parent entity.
   */
  private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    // After saving, the PARAMETERS list is handed over with its parent log row. A root
    // InitialMeasurementData arriving here fails the cast.
    afterSaveList_PARAMETERS(sourceList, (InitialMeasurementDataLogParameters) entityList, (InitialMeasurementDataLog) parentEntity);
  }
  
  /**
   * Override to perform processing after the rows in a list are saved.
   * @param sourceList The source list.
   * @param parameters The list of parameters.
   * @param parentInitialMeasurementDataLog The entity.
   */
  protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, InitialMeasurementDataLogParameters parameters, InitialMeasurementDataLog parentInitialMeasurementDataLog) {
  }
}
