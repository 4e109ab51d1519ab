/*
 * Describes the field names of a service point quantity record and of its LOGS and PARAMETERS
 * lists, and turns the maintenance framework's generic callbacks into typed hooks. Each final
 * override takes base-typed arguments and casts them to the concrete entity, DTO or id type. For
 * list callbacks it first picks a handler by comparing the list name with the literals "LOGS" and
 * "PARAMETERS". Most of the typed hooks are empty. The copy hooks instead delegate to the
 * inherited privateCopyEntity and privateCopyList. Behaviour is changed by overriding the
 * protected typed hooks in a subclass, since the final entry points cannot be overridden, and any
 * list name matching neither literal is handed to invalidList.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Maintenance object containing business logic and data access methods for the ServicePointQuantity business entity.
 */
abstract class ServicePointQuantityMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<ServicePointQuantity> {


  /**
   * Declares no constants.
   */
  public static interface DEFAULTS {
  }
  
  



  /**
   * Defines the data structure of the root of this maintenance object.
   */ 
  public static interface STRUCTURE {
    /**
     * The name of the BO Status Code field.
     */
    public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
    /**
     * The name of the Business Object XML Data Area field.
     */
    public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
    /**
     * The name of the BO field.
     */
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    /**
     * The name of the Created Date Time field.
     */
    public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
    /**
     * The name of the Quantity field.
     */
    public static final BigDecimalRowField D1_QUANTITY1 = new BigDecimalRowField("D1_QUANTITY1");
    /**
     * The name of the Quantity field.
     */
    public static final BigDecimalRowField D1_QUANTITY2 = new BigDecimalRowField("D1_QUANTITY2");
    /**
     * The name of the Quantity field.
     */
    public static final BigDecimalRowField D1_QUANTITY3 = new BigDecimalRowField("D1_QUANTITY3");
    /**
     * The name of the Quantity field.
     */
    public static final BigDecimalRowField D1_QUANTITY4 = new BigDecimalRowField("D1_QUANTITY4");
    /**
     * The name of the Quantity field.
     */
    public static final BigDecimalRowField D1_QUANTITY5 = new BigDecimalRowField("D1_QUANTITY5");
    /**
     * The name of the Service Point ID field.
     */
    public static final StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
    /**
     * The name of the Service Point Quantity ID field.
     */
    public static final StringRowField D1_SP_QTY_ID = new StringRowField("D1_SP_QTY_ID");
    /**
     * The name of the Service Point Quantity Type Code field.
     */
    public static final StringRowField D1_SP_QTY_TYPE_CD = new StringRowField("D1_SP_QTY_TYPE_CD");
    /**
     * The name of the End Date Time field.
     */
    public static final DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
    /**
     * The name of the Service Point Quantity Usage Flag field.
     */
    public static final LookupRowField<ServicePointQuantityUsageLookup, ServicePointQuantityUsageLookup> SP_QTY_USG_FLG = new LookupRowField<ServicePointQuantityUsageLookup, ServicePointQuantityUsageLookup>("SP_QTY_USG_FLG");
    /**
     * The name of the Start Date Time field.
     */
    public static final DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
    /**
     * The name of the BO Status Update Date Time field.
     */
    public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
    /**
     * The name of the Version field.
     */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");


    /**
     * Defines the data structure of the header of this maintenance object.
     */ 
    public static interface HEADER {
      /**
       * The name of the Service Point Quantity ID field.
       */
      public static final StringHeaderField D1_SP_QTY_ID = new StringHeaderField("D1_SP_QTY_ID");
    }
    

    /**
     * Field names of the LOGS rows. Each row carries D1_SP_QTY_ID, the same name used by the root
     * and header, plus SEQNO. LOG_ENTRY_TYPE_FLG takes two different LogEntryTypeLookup types as
     * its type arguments: the imported base one and the d1 one. Code reading it must therefore use
     * the matching type for each side.
     */
    public static interface list_LOGS {
      /**
       * This list name must stay equal to the "LOGS" literal compared in every list dispatcher
       * below. If one is changed without the other, that list's callbacks fall through to
       * invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("LOGS");

      /**
       * The name of the Characteristic Value field.
       */
      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      /**
       * The name of the BO Status Code field.
       */
      public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
      /**
       * The name of the State Reason field.
       */
      public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
      /**
       * The name of the Characteristic Type field.
       */
      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      /**
       * The name of the Characteristic Value field.
       */
      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      /**
       * The name of the Characteristic Value Foreign Key 1 field.
       */
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      /**
       * The name of the Characteristic Value Foreign Key 2 field.
       */
      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      /**
       * The name of the Characteristic Value Foreign Key 3 field.
       */
      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      /**
       * The name of the Characteristic Value Foreign Key 4 field.
       */
      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      /**
       * The name of the Characteristic Value Foreign Key 5 field.
       */
      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      /**
       * The name of the Service Point Quantity ID field.
       */
      public static final StringRowField D1_SP_QTY_ID = new StringRowField("D1_SP_QTY_ID");
      /**
       * The name of the Description field.
       */
      public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");
      /**
       * The name of the Log Date Time field.
       */
      public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
      /**
       * The name of the Log Entry Flag field.
       */
      public static final LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");
      /**
       * The name of the Message Category Number field.
       */
      public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
      /**
       * The name of the Message Number field.
       */
      public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
      /**
       * The name of the Sequence Number field.
       */
      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      /**
       * The name of the User ID field.
       */
      public static final StringRowField USER_ID = new StringRowField("USER_ID");
      /**
       * The name of the Version field.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    

    /**
     * Field names of the PARAMETERS rows. They repeat D1_SP_QTY_ID and SEQNO from list_LOGS and
     * add PARM_SEQ, so each row carries two sequence numbers. The typed hooks below treat a
     * ServicePointQuantityLog as the parent of this list.
     */
    public static interface list_PARAMETERS {
      /**
       * This list name must stay equal to the "PARAMETERS" literal in the dispatchers, or the
       * list's callbacks reach invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");

      /**
       * The name of the Service Point Quantity ID field.
       */
      public static final StringRowField D1_SP_QTY_ID = new StringRowField("D1_SP_QTY_ID");
      /**
       * The name of the Type field.
       */
      public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");
      /**
       * The name of the Parameter field.
       */
      public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
      /**
       * The name of the Parameter Number field.
       */
      public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
      /**
       * The name of the Sequence Number field.
       */
      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      /**
       * The name of the Version field.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }
  



  /**
   * Bridges the untyped read callback to the typed afterReadRoot overload. The cast is what
   * selects that overload; without it this method would call itself. A sourceEntity that is not a
   * ServicePointQuantity fails with ClassCastException, while null passes through to the hook
   * unchanged.
   */
  protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) sourceEntity);
  }



  /**
   * Casts both the DTO and the original entity, so the typed beforeChangeRoot receives
   * ServicePointQuantity_DTO and ServicePointQuantity. As in afterReadRoot, the casts make the
   * call bind to the typed overload rather than to this method.
   */
  protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO)newDTO, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) originalEntity);
  }



  /**
   * Narrows the changed entity to ServicePointQuantity for the typed afterChangeRoot.
   */
  protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) targetEntity);
  }



  /**
   * Only the DTO is cast here, because the add callback has no existing entity yet.
   */
  protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO)newDTO);
  }



  /**
   * Narrows the newly added entity for the typed afterAddRoot.
   */
  protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) newEntity);
  }



  /**
   * Narrows the entity about to be deleted for the typed aboutToDeleteRoot.
   */
  protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) targetEntity);
  }



  /**
   * Final override of the framework's root copy callback; subclasses change copying through the
   * typed copyEntityRoot instead.
   */
  @Override
  protected final ServicePointQuantity copyEntityRoot(
    ServicePointQuantity original,
    java.util.Map<String, Object> newIdFields,
    com.norritec.base.api.datatypes.EntityId<? super ServicePointQuantity> newId,
    com.norritec.shared.environ.DataElementDefinition childDefinition
  ) {
    // newId is the only parameter whose declared type differs between the two overloads, so
    // casting it alone selects the typed one. An id of another type fails here with
    // ClassCastException.
    return copyEntityRoot(original, newIdFields, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_Id) newId, childDefinition);
  }

  /**
   * Empty by default; override it to adjust targetElement after the root record has been read into
   * it.
   */
  protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity sourceServicePointQuantity) {
  }



  /**
   * Empty by default. It receives the incoming DTO and the entity before the change, so an
   * override can compare old and new values.
   */
  protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO newDTO, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity originalServicePointQuantity) {
  }



  /**
   * Empty by default; receives the root entity after it has been changed.
   */
  protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity targetServicePointQuantity) {
  }



  /**
   * Empty by default; only the DTO exists at this point, so checks can work only on the incoming
   * values.
   */
  protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO newDTO) {
  }



  /**
   * Empty by default; receives the root entity once it has been added.
   */
  protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity newServicePointQuantity) {
  }



  /**
   * Empty by default; receives the entity while it still exists, before deletion.
   */
  protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity targetServicePointQuantity) {
  }



  /**
   * Default typed copy of the root record. The final copyEntityRoot above returns whatever this
   * returns, so an override must still return the copy.
   */
  protected ServicePointQuantity copyEntityRoot(
    ServicePointQuantity originalServicePointQuantity,
    java.util.Map<String, Object> newIdFields,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_Id newId,
    com.norritec.shared.environ.DataElementDefinition childDefinition) {
  
    // Delegates to the inherited privateCopyEntity with the arguments unchanged and casts its
    // result back to ServicePointQuantity.
    return (ServicePointQuantity) privateCopyEntity(originalServicePointQuantity,
      newIdFields,
      newId,
      childDefinition);
  }

  
  /**
   * Routes the per-element populate callback by list name. Each branch returns after its handler,
   * so at most one handler runs. Because the literal is the receiver of equals, a null name raises
   * no exception and reaches invalidList.
   */
  @Override
  protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity) {
    // The comparison is case-sensitive: "logs" does not match and falls through to invalidList.
    if ("LOGS".equals(listName)) {
      afterPopulateElement_LOGS(targetElement, sourceEntity);
      return;
    }

    // The entity is cast to ServicePointQuantityLogParameter inside the private bridge, so a wrong
    // type fails there rather than here.
    if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
      return;
    }

    invalidList(listName);
  }



  /**
   * Same dispatch pattern as afterPopulateElement. sourceDto carries the changed values and
   * originalEntity the stored ones; each bridge narrows both to its list's own types.
   */
  @Override
  protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity) {
    if ("LOGS".equals(listName)) {
      beforeChangeElement_LOGS(element, sourceDto, originalEntity);
      return;
    }

    if ("PARAMETERS".equals(listName)) {
      beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
      return;
    }

    // Reached only when listName is neither "LOGS" nor "PARAMETERS".
    invalidList(listName);
  }



  /**
   * Dispatches the before-add callback; only a DTO exists yet, so each bridge casts just newDto.
   */
  @Override
  protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto) {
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
   * Dispatches the after-change callback with the changed entity.
   */
  @Override
  protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.BusinessEntity entity) {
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
   * Dispatches the after-add callback with the entity just added.
   */
  @Override
  protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity) {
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
   * Deletion hands over only the element's id, not the entity. The typed hooks can therefore see
   * the key but not the row's field values.
   */
  @Override
  protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.datatypes.EntityId targetId) {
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
   * Dispatches the callback for a whole populated list. The LOGS bridge casts the parent to
   * ServicePointQuantity, while the PARAMETERS bridge casts it to ServicePointQuantityLog.
   * sourceListParent must therefore be the record that owns that particular list.
   */
  @Override
  protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    if ("LOGS".equals(listName)) {
      afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
      return;
    }

    if ("PARAMETERS".equals(listName)) {
      afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
      return;
    }

    invalidList(listName);
  }



  /**
   * Passes the query that loads a list, together with its parent entity, to a typed hook. Both
   * typed bindListQuery hooks are empty, so the query is left as received unless overridden.
   */
  @Override
  protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    if ("LOGS".equals(listName)) {
      bindListQuery_LOGS(query, parentEntity);
      return;
    }

    if ("PARAMETERS".equals(listName)) {
      bindListQuery_PARAMETERS(query, parentEntity);
      return;
    }

    invalidList(listName);
  }



  /**
   * Copies a child list from originalOwner to newOwner, passing parentIdFields on unchanged. For
   * LOGS both owners must be ServicePointQuantity; for PARAMETERS both must be
   * ServicePointQuantityLog.
   */
  @Override
  protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef, String listName) {
    if ("LOGS".equals(listName)) {
      copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    if ("PARAMETERS".equals(listName)) {
      copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    invalidList(listName);
  }



  /**
   * Generic copy of one list element. E runs from original through newId to the result, so the
   * copy comes back with the caller's static type. The private bridges cast the typed result back
   * to E without a runtime check.
   */
  @Override
  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(
    E original,
    java.util.Map<String, Object> newIdFields,
    com.norritec.base.api.datatypes.EntityId<E> newId,
    com.norritec.shared.environ.DataElementDefinition childDefinition,
    String listName
  ) {
    if ("LOGS".equals(listName)) {
      return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
    }

    if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    }

    // A name outside the two lists is reported through invalidList.
    invalidList(listName);
    // A non-void method needs a value on every path that completes. If invalidList returns
    // normally, the caller receives null.
    return null;
  }



  /**
   * Dispatches the callback run after a list has been saved; both typed afterSaveList hooks are
   * empty by default.
   */
  @Override
  protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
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
   * Matches no list name, so every call, LOGS and PARAMETERS included, goes straight to
   * invalidList.
   */
  @Override
  protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
    // Taken from the item list itself, because this callback has no separate listName parameter.
    String listName = itemList.getName();


    invalidList(listName);
  }



  /**
   * Like createList, matches no name, so every call reaches invalidList and the other parameters
   * are unused.
   */
  @Override
  protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {

    invalidList(listName);
  }



  /**
   * Narrows the list to ServicePointQuantityLogs and its parent to ServicePointQuantity. As with
   * the root bridges, these casts select the protected overload.
   */
  private void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    afterPopulateList_LOGS(targetList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogs) sourceList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) sourceListParent);
  }

  /**
   * Empty by default. logs is the entity list the elements of targetList were filled from, and
   * sourceServicePointQuantity owns it.
   */
  protected void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogs logs, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity sourceServicePointQuantity) {
  }



  /**
   * Both owners are cast to ServicePointQuantity, so LOGS is copied only between root records.
   */
  private void copyList_LOGS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    copyList_LOGS((com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) originalOwner, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) newOwner, parentIdFields, listDef);
  }


  protected void copyList_LOGS(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity originalOwner, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {

    // Default copy delegates to the inherited privateCopyList with the arguments unchanged.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }


  /**
   * Narrows a single LOGS element to ServicePointQuantityLog for the typed populate hook.
   */
  private void afterPopulateElement_LOGS(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    afterPopulateElement_LOGS(targetElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) sourceEntity);
  }



  /**
   * Casts the changed DTO and the stored log to their log-specific types for the typed hook.
   */
  private void beforeChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
    beforeChangeElement_LOGS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_DTO) changedDto, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) originalEntity);
  }



  /**
   * Only the DTO is cast, to ServicePointQuantityLog_DTO, since the log entity does not exist yet.
   */
  private void beforeAddElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
    beforeAddElement_LOGS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_DTO) newDto);
  }



  /**
   * Narrows the changed log entity for afterChangeElement_LOGS.
   */
  private void afterChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeElement_LOGS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) targetEntity);
  }



  /**
   * Narrows the newly added log entity for afterAddElement_LOGS.
   */
  private void afterAddElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    afterAddElement_LOGS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) targetEntity);
  }



  private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_LOGS(E original, java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // The id must be a ServicePointQuantityLog_Id or the cast fails. The cast to E is unchecked,
    // so a mismatch with the caller's expected type would surface only where the result is used.
    return (E)copyEntity_LOGS((com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) original, newIdFields, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_Id) newId, childDefinition);
  }


  /**
   * Empty by default; receives one LOGS element and the log it was filled from.
   */
  protected void afterPopulateElement_LOGS(com.norritec.base.api.service.DataElement targetDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog sourceServicePointQuantityLog) {
  }



  /**
   * Empty by default. changedDTO holds the new values and originalServicePointQuantityLog the
   * stored ones.
   */
  protected void beforeChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_DTO changedDTO, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog originalServicePointQuantityLog) {
  }



  /**
   * Empty by default; receives the DTO of a log row about to be added.
   */
  protected void beforeAddElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_DTO newServicePointQuantityLogDTO) {
  }



  /**
   * Empty by default; receives a log row after its change.
   */
  protected void afterChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog targetServicePointQuantityLog) {
  }



  /**
   * Empty by default; receives a log row after it has been added.
   */
  protected void afterAddElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog targetServicePointQuantityLog) {
  }



  /**
   * Default typed copy of one log row; whatever it returns is what copyEntity hands back for the
   * LOGS list.
   */
  protected ServicePointQuantityLog copyEntity_LOGS(
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog originalServicePointQuantityLog,
    java.util.Map<String, Object> newIdFields,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_Id newId,
    com.norritec.shared.environ.DataElementDefinition childDefinition) {
  
    // Delegates to the inherited privateCopyEntity and casts the result back to
    // ServicePointQuantityLog.
    return (ServicePointQuantityLog) privateCopyEntity(originalServicePointQuantityLog,
      newIdFields,
      newId,
      childDefinition);
  }


  /**
   * Deletion bridge for logs; only the id is cast, to ServicePointQuantityLog_Id.
   */
  private void aboutToDeleteElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
    aboutToDeleteElement_LOGS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_Id) targetId);
  }



  /**
   * Empty by default; only the log's id is available here.
   */
  protected void aboutToDeleteElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_Id targetServicePointQuantityLogId) {
  }




  /**
   * The parent of the LOGS query is cast to ServicePointQuantity.
   */
  private void bindListQuery_LOGS(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    bindListQuery_LOGS(query, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) parentEntity);
  }

  /**
   * Empty by default, so the LOGS query is used as the framework built it.
   */
  protected void bindListQuery_LOGS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity parentServicePointQuantity) {
  }



  /**
   * Narrows the saved list to ServicePointQuantityLogs and its parent to ServicePointQuantity.
   */
  private void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    afterSaveList_LOGS(sourceList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogs) entityList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity) parentEntity);
  }

  /**
   * Empty by default; sourceList is the element list that was saved and logs the matching entity
   * list.
   */
  protected void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogs logs, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity parentServicePointQuantity) {
  }






  /**
   * Here the parent is cast to ServicePointQuantityLog, not to the root. The PARAMETERS rows are
   * handled as children of a log entry.
   */
  private void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    afterPopulateList_PARAMETERS(targetList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameters) sourceList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) sourceListParent);
  }

  /**
   * Empty by default; parameters is the entity list and sourceServicePointQuantityLog the log that
   * owns it.
   */
  protected void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameters parameters, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog sourceServicePointQuantityLog) {
  }



  private void copyList_PARAMETERS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // Both owners are cast to ServicePointQuantityLog, so parameters are copied from one log to
    // another.
    copyList_PARAMETERS((com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) originalOwner, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) newOwner, parentIdFields, listDef);
  }


  protected void copyList_PARAMETERS(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog originalOwner, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {

    // Default copy delegates to the inherited privateCopyList with the arguments unchanged.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }


  /**
   * Narrows a PARAMETERS element to ServicePointQuantityLogParameter.
   */
  private void afterPopulateElement_PARAMETERS(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    afterPopulateElement_PARAMETERS(targetElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter) sourceEntity);
  }



  /**
   * Casts the changed DTO and the stored parameter to their parameter-specific types.
   */
  private void beforeChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
    beforeChangeElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_DTO) changedDto, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter) originalEntity);
  }



  /**
   * Only the DTO is cast, since the parameter row does not exist yet.
   */
  private void beforeAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
    beforeAddElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_DTO) newDto);
  }



  /**
   * Narrows the changed parameter entity for the typed hook.
   */
  private void afterChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter) targetEntity);
  }



  /**
   * Narrows the newly added parameter entity for the typed hook.
   */
  private void afterAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    afterAddElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter) targetEntity);
  }



  private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_PARAMETERS(E original, java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // The id must be a ServicePointQuantityLogParameter_Id. As in copyEntity_LOGS, the cast back
    // to E is unchecked.
    return (E)copyEntity_PARAMETERS((com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter) original, newIdFields, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_Id) newId, childDefinition);
  }


  /**
   * Empty by default; receives one PARAMETERS element and the parameter row it came from.
   */
  protected void afterPopulateElement_PARAMETERS(com.norritec.base.api.service.DataElement targetDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter sourceServicePointQuantityLogParameter) {
  }



  /**
   * Empty by default. changedDTO holds the new values and the entity holds the stored ones.
   */
  protected void beforeChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_DTO changedDTO, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter originalServicePointQuantityLogParameter) {
  }



  protected void beforeAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_DTO newServicePointQuantityLogParameterDTO) {
  }



  protected void afterChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter targetServicePointQuantityLogParameter) {
  }



  protected void afterAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter targetServicePointQuantityLogParameter) {
  }



  /**
   * Default typed copy of one parameter row, returned through copyEntity for the PARAMETERS list.
   */
  protected ServicePointQuantityLogParameter copyEntity_PARAMETERS(
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter originalServicePointQuantityLogParameter,
    java.util.Map<String, Object> newIdFields,
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_Id newId,
    com.norritec.shared.environ.DataElementDefinition childDefinition) {
  
    // Delegates to the inherited privateCopyEntity and casts the result back to
    // ServicePointQuantityLogParameter.
    return (ServicePointQuantityLogParameter) privateCopyEntity(originalServicePointQuantityLogParameter,
      newIdFields,
      newId,
      childDefinition);
  }


  /**
   * Deletion bridge for parameters; only the id is cast.
   */
  private void aboutToDeleteElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
    aboutToDeleteElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_Id) targetId);
  }



  /**
   * Empty by default; only the parameter's id is available.
   */
  protected void aboutToDeleteElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameter_Id targetServicePointQuantityLogParameterId) {
  }




  private void bindListQuery_PARAMETERS(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    // The parent of the PARAMETERS query is a ServicePointQuantityLog.
    bindListQuery_PARAMETERS(query, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) parentEntity);
  }

  /**
   * Empty by default, so the PARAMETERS query is used as received.
   */
  protected void bindListQuery_PARAMETERS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog parentServicePointQuantityLog) {
  }



  private void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    // Narrows the saved list to ServicePointQuantityLogParameters and its parent to
    // ServicePointQuantityLog.
    afterSaveList_PARAMETERS(sourceList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameters) entityList, (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog) parentEntity);
  }

  /**
   * Empty by default; runs once per saved PARAMETERS list with the log that owns it.
   */
  protected void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogParameters parameters, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog parentServicePointQuantityLog) {
  }
}
