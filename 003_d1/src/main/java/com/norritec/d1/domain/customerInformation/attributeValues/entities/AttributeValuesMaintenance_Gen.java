/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to typed hooks for an
 * AttributeValues root entity and its two child lists, LOGS and PARAMETERS. Each final method
 * takes base types (DataElement, BusinessEntity, DataTransferObject, EntityId), casts them to the
 * attribute-value types, and forwards them to a protected overload of the same name. List
 * callbacks pick the target by comparing the list name with "LOGS" or "PARAMETERS" and pass any
 * other name to invalidList. The casts show that PARAMETERS entries hang under a log entry
 * (AttributeValuesLog), not under the root. STRUCTURE holds typed field-name constants for the
 * root, the header and each list.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Abstract base for the AttributeValues maintenance. Every bridging and dispatching method is
 * final, so a subclass cannot alter the casts or the list routing. It changes behaviour only by
 * overriding the protected typed hooks. The root and list hooks are empty, and the copy hooks
 * default to privateCopyEntity or privateCopyList.
 */
abstract class AttributeValuesMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<AttributeValues> {
  /**
   * Typed field constants for the service data. Each constant's field name is the string passed to
   * its constructor, not the Java identifier. Renaming a constant leaves the field it refers to
   * unchanged, while editing the string changes it. Root-level fields sit directly here, the
   * header field in HEADER, and list row fields in the list_ interfaces.
   */
  public static interface STRUCTURE {
    public static final com.norritec.base.support.service.constants.StringRowField ATTR_GRP_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("ATTR_GRP_TYPE_CD");

    /**
     * The twenty ATTR_VAL_FIELD_VAL constants, VAL1 to VAL20, are declared in string sort order.
     * So VAL10 through VAL19 sit between VAL1 and VAL2, and VAL20 comes right after VAL2.
     */
    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL1 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL1");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL10 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL10");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL11 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL11");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL12 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL12");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL13 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL13");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL14 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL14");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL15 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL15");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL16 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL16");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL17 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL17");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL18 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL18");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL19 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL19");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL2 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL2");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL20 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL20");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL3 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL3");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL4 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL4");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL5 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL5");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL6 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL6");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL7 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL7");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL8 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL8");

    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_FIELD_VAL9 = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_FIELD_VAL9");

    /**
     * Row-level ATTR_VAL_ID. HEADER declares a header field with the same name string, and both
     * lists declare their own row field with this name too.
     */
    public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_ID = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_ID");

    /**
     * Status code and status reason code appear both at the root and in each LOGS row, as separate
     * constants with the same name strings.
     */
    public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");

    public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");

    public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");

    /**
     * Only CRE_DTTM and STATUS_UPD_DTTM use DateTimeRowField at the root, and only VERSION uses
     * BigIntegerRowField. All other root fields are plain strings.
     */
    public static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");

    public static final com.norritec.base.support.service.constants.StringRowField D1_SPR_CD = new com.norritec.base.support.service.constants.StringRowField("D1_SPR_CD");

    public static final com.norritec.base.support.service.constants.StringRowField DIVISION_CD = new com.norritec.base.support.service.constants.StringRowField("DIVISION_CD");

    public static final com.norritec.base.support.service.constants.StringRowField MKT_CD = new com.norritec.base.support.service.constants.StringRowField("MKT_CD");

    public static final com.norritec.base.support.service.constants.StringRowField RS_CLASS_CD = new com.norritec.base.support.service.constants.StringRowField("RS_CLASS_CD");

    public static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");

    /**
     * VERSION is declared separately at the root, in list_LOGS and in list_PARAMETERS. Each scope
     * therefore refers to its own constant even though the name strings are equal.
     */
    public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

    /**
     * Holds only the header-level ATTR_VAL_ID, typed as StringHeaderField rather than a row field.
     */
    public static interface HEADER {
      public static final com.norritec.base.support.service.constants.StringHeaderField ATTR_VAL_ID = new com.norritec.base.support.service.constants.StringHeaderField("ATTR_VAL_ID");
    }

    /**
     * Field constants for LOGS rows. Its name constant carries the literal "LOGS", the same string
     * every dispatch method below compares against. Changing one without the other would send this
     * list to invalidList.
     */
    public static interface list_LOGS {
      /**
       * A ServiceListConstant naming the list itself, not a row field.
       */
      public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("LOGS");

      public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");

      public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_ID = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_ID");

      public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");

      public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");

      /**
       * Five foreign-key value slots, CHAR_VAL_FK1 to CHAR_VAL_FK5, are declared alongside
       * CHAR_VAL and ADHOC_CHAR_VAL.
       */
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");

      public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");

      /**
       * The only date-time field in a LOGS row.
       */
      public static final com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");

      /**
       * The LookupRowField is created raw, without type arguments, and assigned to a type with two
       * lookup parameters: the base LogEntryTypeLookup and the d1 LogEntryTypeLookup. The
       * annotation suppresses the resulting raw-type warning.
       */
      @SuppressWarnings("shared.rawtype")
      public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("LOG_ENTRY_TYPE_FLG");

      /**
       * Message category and message number are BigInteger fields, like SEQNO and VERSION.
       */
      public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");

      public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");

      /**
       * PARAMETERS rows declare ATTR_VAL_ID and SEQNO with the same name strings as LOGS rows,
       * plus their own PARM_SEQ.
       */
      public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");

      public static final com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField("USER_ID");

      public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
    }

    /**
     * Field constants for PARAMETERS rows. Its name literal "PARAMETERS" must stay equal to the
     * string the dispatch methods test.
     */
    public static interface list_PARAMETERS {
      public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("PARAMETERS");

      public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_ID = new com.norritec.base.support.service.constants.StringRowField("ATTR_VAL_ID");

      /**
       * Raw LookupRowField as in LOGS. Here both type parameters are the same base
       * MessageParameterTypeLookup.
       */
      @SuppressWarnings("shared.rawtype")
      public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField("MSG_PARM_TYP_FLG");

      public static final com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");

      public static final com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");

      public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");

      public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
    }
  }

  /**
   * Declares no members.
   */
  public static interface DEFAULTS {
  }

  /**
   * Casts the generic entity to AttributeValues and calls the typed hook below. A
   * non-AttributeValues entity raises ClassCastException before the hook runs.
   */
  protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity)
   {
    afterReadRoot(targetElement, (AttributeValues)sourceEntity);
  }

  /**
   * Casts both the incoming DTO (to AttributeValues_DTO) and the original entity before calling
   * the typed hook. A mismatch in either argument raises ClassCastException.
   */
  protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity)
   {
    beforeChangeRoot(sourceElement, (AttributeValues_DTO)newDTO, (AttributeValues)originalEntity);
  }

  /**
   * Bridges to the typed afterChangeRoot by casting the target entity to AttributeValues.
   */
  protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
   {
    afterChangeRoot(sourceElement, (AttributeValues)targetEntity);
  }

  /**
   * Add path before an entity exists: only the DTO is cast and passed on.
   */
  protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO)
   {
    beforeAddRoot(sourceElement, (AttributeValues_DTO)newDTO);
  }

  /**
   * Add path after creation: the new entity is cast to AttributeValues and passed to the typed
   * hook.
   */
  protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity newEntity)
   {
    afterAddRoot(sourceElement, (AttributeValues)newEntity);
  }

  /**
   * Casts the entity about to be deleted and hands it to the typed hook. Unlike the element-level
   * delete methods, the root hook receives the entity itself, not its id.
   */
  protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
   {
    aboutToDeleteRoot(sourceElement, (AttributeValues)targetEntity);
  }

  @Override
  protected final AttributeValues copyEntityRoot(AttributeValues original, Map<String, Object> newIdFields, EntityId<? super AttributeValues> newId, DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (AttributeValues_Id)newId, childDefinition);
  }

  /**
   * Empty by default. The bridge above passes the DataElement being filled and the entity read.
   */
  protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, AttributeValues sourceAttributeValues)
   {
  }

  /**
   * Empty by default. It receives the new DTO together with the original entity, so an override
   * can compare the two.
   */
  protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, AttributeValues_DTO newDTO, AttributeValues originalAttributeValues)
   {
  }

  /**
   * Empty by default. It is called with the changed entity after the bridge cast.
   */
  protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, AttributeValues targetAttributeValues)
   {
  }

  /**
   * Empty by default. Only the DTO exists at this point.
   */
  protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, AttributeValues_DTO newDTO)
   {
  }

  /**
   * Empty by default. It receives the entity produced by the add.
   */
  protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, AttributeValues newAttributeValues)
   {
  }

  /**
   * Empty by default. It receives the entity, cast from the generic one.
   */
  protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, AttributeValues targetAttributeValues)
   {
  }

  /**
   * Default root copy: delegates to privateCopyEntity and casts the BusinessEntity it returns back
   * to AttributeValues. Overriding this replaces the copy step reached from the final
   * copyEntityRoot.
   */
  protected AttributeValues copyEntityRoot(AttributeValues originalAttributeValues, Map<String, Object> newIdFields, AttributeValues_Id newId, DataElementDefinition childDefinition) {
    return (AttributeValues)privateCopyEntity(originalAttributeValues, newIdFields, newId, childDefinition);
  }

  /**
   * Routes by list name. Comparing the literal with listName means a null name matches nothing and
   * reaches invalidList instead of throwing here. The match is case-sensitive. For example,
   * "PARAMETERS" fails the first test, passes the second, and goes to
   * afterPopulateElement_PARAMETERS.
   */
  protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity)
   {
    if ("LOGS".equals(listName)) {
      afterPopulateElement_LOGS(targetElement, sourceEntity);
      // The return keeps a matched list from falling through to invalidList.
      return;
    }

    if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
      return;
    }

    // Reached for any name other than the two exact literals, for example "logs" in lower case.
    invalidList(listName);
  }

  /**
   * Same routing as above. The generic DTO and original entity are passed unchanged to the private
   * bridge for the matched list, which does the casting.
   */
  protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity)
   {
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
   * Routes the add-before-creation callback. Only the DTO is forwarded because no entity exists
   * yet.
   */
  protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto)
   {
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
   * Routes the after-change callback with the changed entity.
   */
  protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.BusinessEntity entity)
   {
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
   * Routes the after-add callback with the newly added entity.
   */
  protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity)
   {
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
   * The target arrives as a raw EntityId. The private bridge for each list narrows it to that
   * list's id type.
   */
  protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, EntityId targetId)
   {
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
   * Routes the populate-list callback with the filled ItemList, the entity list it came from, and
   * that list's parent entity. The parent is cast later, per list.
   */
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
   * Routes query binding for a list's read, passing the parent entity. Both typed bind hooks are
   * empty, so by default nothing is bound here.
   */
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
   * Routes list copying between an original and a new owner. parentIdFields is forwarded unchanged
   * to privateCopyList by the default hooks.
   */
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
   * Generic copy for a list element. For "LOGS" or "PARAMETERS" it returns the copy from the
   * matching bridge, which casts the result back to E.
   */
  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {
    if ("LOGS".equals(listName)) {
      return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
    }

    if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    }

    invalidList(listName);
    // Reached only if invalidList returns normally. The caller then gets null instead of a copy.
    return null;
  }

  /**
   * Routes the after-save callback with the saved ItemList, the entity list and the parent entity.
   */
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
   * Takes the list name from the ItemList and passes it straight to invalidList. No name, not even
   * LOGS or PARAMETERS, is handled by this method.
   */
  protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
    String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * Like createList, this passes every list name to invalidList without any name test.
   */
  protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
    invalidList(listName);
  }

  /**
   * Casts the entity list to AttributeValuesLogs and its parent to AttributeValues, so LOGS is
   * read as a direct child of the root.
   */
  private void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent)
   {
    afterPopulateList_LOGS(targetList, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogs)sourceList, (AttributeValues)sourceListParent);
  }

  /**
   * Empty by default. It receives the populated ItemList with the typed log list and its root
   * parent.
   */
  protected void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogs logs, AttributeValues sourceAttributeValues)
   {
  }

  /**
   * Casts both owners to AttributeValues. Passing owners of another type raises
   * ClassCastException.
   */
  private void copyList_LOGS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    copyList_LOGS((AttributeValues)originalOwner, (AttributeValues)newOwner, parentIdFields, listDef);
  }

  /**
   * Default LOGS copy: hands both owners, the parent id fields and the list definition to
   * privateCopyList.
   */
  protected void copyList_LOGS(AttributeValues originalOwner, AttributeValues newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Casts the single LOGS element entity to AttributeValuesLog before calling the typed hook.
   */
  private void afterPopulateElement_LOGS(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity)
   {
    afterPopulateElement_LOGS(targetElement, (AttributeValuesLog)sourceEntity);
  }

  /**
   * Casts the changed DTO to AttributeValuesLog_DTO and the original entity to AttributeValuesLog.
   */
  private void beforeChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity)
   {
    beforeChangeElement_LOGS(sourceElement, (AttributeValuesLog_DTO)changedDto, (AttributeValuesLog)originalEntity);
  }

  /**
   * Casts the new DTO to AttributeValuesLog_DTO.
   */
  private void beforeAddElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto)
   {
    beforeAddElement_LOGS(sourceElement, (AttributeValuesLog_DTO)newDto);
  }

  /**
   * Casts the changed entity to AttributeValuesLog.
   */
  private void afterChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
   {
    afterChangeElement_LOGS(sourceElement, (AttributeValuesLog)targetEntity);
  }

  /**
   * Casts the added entity to AttributeValuesLog.
   */
  private void afterAddElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
   {
    afterAddElement_LOGS(sourceElement, (AttributeValuesLog)targetEntity);
  }

  /**
   * Narrows original and newId to the log types, calls the typed copy, and casts the
   * AttributeValuesLog result back to E in an unchecked cast.
   */
  private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_LOGS(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return (E)copyEntity_LOGS((AttributeValuesLog)original, newIdFields, (AttributeValuesLog_Id)newId, childDefinition);
  }

  /**
   * Empty by default. It is called for each LOGS element routed through afterPopulateElement.
   */
  protected void afterPopulateElement_LOGS(com.norritec.base.api.service.DataElement targetDataElement, AttributeValuesLog sourceAttributeValuesLog)
   {
  }

  /**
   * Empty by default. It receives the changed DTO and the original log entity.
   */
  protected void beforeChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLog_DTO changedDTO, AttributeValuesLog originalAttributeValuesLog)
   {
  }

  /**
   * Empty by default. It is called before a log entry is created from the DTO.
   */
  protected void beforeAddElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLog_DTO newAttributeValuesLogDTO)
   {
  }

  /**
   * Empty by default. It receives the changed log entity.
   */
  protected void afterChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLog targetAttributeValuesLog)
   {
  }

  /**
   * Empty by default. It receives the added log entity.
   */
  protected void afterAddElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLog targetAttributeValuesLog)
   {
  }

  /**
   * Default log copy: delegates to privateCopyEntity with the log-specific id and casts the result
   * to AttributeValuesLog.
   */
  protected AttributeValuesLog copyEntity_LOGS(AttributeValuesLog originalAttributeValuesLog, java.util.Map<String, Object> newIdFields, AttributeValuesLog_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return (AttributeValuesLog)privateCopyEntity(originalAttributeValuesLog, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw EntityId to AttributeValuesLog_Id. The hook sees only the id, not the entity
   * being deleted.
   */
  private void aboutToDeleteElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, EntityId targetId)
   {
    aboutToDeleteElement_LOGS(sourceElement, (AttributeValuesLog_Id)targetId);
  }

  /**
   * Empty by default. It receives the id of the log entry about to be removed.
   */
  protected void aboutToDeleteElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, AttributeValuesLog_Id targetAttributeValuesLogId)
   {
  }

  /**
   * Casts the parent to AttributeValues before calling the typed bind hook.
   */
  private void bindListQuery_LOGS(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    bindListQuery_LOGS(query, (AttributeValues)parentEntity);
  }

  /**
   * Empty, so the LOGS query is left unbound here unless a subclass binds parameters.
   */
  protected void bindListQuery_LOGS(com.norritec.base.api.BindableQuery query, AttributeValues parentAttributeValues) {
  }

  /**
   * Casts the saved entity list to AttributeValuesLogs and the parent to AttributeValues.
   */
  private void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    afterSaveList_LOGS(sourceList, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogs)entityList, (AttributeValues)parentEntity);
  }

  /**
   * Empty by default. It is called after a LOGS list save routed through afterSaveList.
   */
  protected void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogs logs, AttributeValues parentAttributeValues) {
  }

  /**
   * The parent is cast to AttributeValuesLog, not AttributeValues, so a PARAMETERS list belongs to
   * one log entry. Passing the root entity here would raise ClassCastException.
   */
  private void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent)
   {
    afterPopulateList_PARAMETERS(targetList, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogParameters)sourceList, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog)sourceListParent);
  }

  /**
   * Empty by default. It receives the typed parameter list and the log entry that owns it.
   */
  protected void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogParameters parameters, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog sourceAttributeValuesLog)
   {
  }

  /**
   * Both owners are log entries, matching the nesting of PARAMETERS under LOGS.
   */
  private void copyList_PARAMETERS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    copyList_PARAMETERS((com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog)originalOwner, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog)newOwner, parentIdFields, listDef);
  }

  /**
   * Default PARAMETERS copy: privateCopyList between the two log-entry owners.
   */
  protected void copyList_PARAMETERS(com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog originalOwner, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Casts the single element entity to AttributeValuesLogParameter.
   */
  private void afterPopulateElement_PARAMETERS(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity)
   {
    afterPopulateElement_PARAMETERS(targetElement, (AttributeValuesLogParameter)sourceEntity);
  }

  /**
   * Casts the changed DTO to AttributeValuesLogParameter_DTO and the original entity to
   * AttributeValuesLogParameter.
   */
  private void beforeChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity)
   {
    beforeChangeElement_PARAMETERS(sourceElement, (AttributeValuesLogParameter_DTO)changedDto, (AttributeValuesLogParameter)originalEntity);
  }

  /**
   * Casts the new DTO to AttributeValuesLogParameter_DTO.
   */
  private void beforeAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto)
   {
    beforeAddElement_PARAMETERS(sourceElement, (AttributeValuesLogParameter_DTO)newDto);
  }

  /**
   * Casts the changed entity to AttributeValuesLogParameter.
   */
  private void afterChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
   {
    afterChangeElement_PARAMETERS(sourceElement, (AttributeValuesLogParameter)targetEntity);
  }

  /**
   * Casts the added entity to AttributeValuesLogParameter.
   */
  private void afterAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
   {
    afterAddElement_PARAMETERS(sourceElement, (AttributeValuesLogParameter)targetEntity);
  }

  /**
   * Narrows original and newId to the parameter types and casts the typed copy back to E,
   * unchecked, as the LOGS version does.
   */
  private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_PARAMETERS(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return (E)copyEntity_PARAMETERS((AttributeValuesLogParameter)original, newIdFields, (AttributeValuesLogParameter_Id)newId, childDefinition);
  }

  /**
   * Empty by default. It is called for each PARAMETERS element being populated.
   */
  protected void afterPopulateElement_PARAMETERS(com.norritec.base.api.service.DataElement targetDataElement, AttributeValuesLogParameter sourceAttributeValuesLogParameter)
   {
  }

  /**
   * Empty by default. It receives the changed DTO and the original parameter entity.
   */
  protected void beforeChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLogParameter_DTO changedDTO, AttributeValuesLogParameter originalAttributeValuesLogParameter)
   {
  }

  /**
   * Empty by default. It is called before a parameter entity is created.
   */
  protected void beforeAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLogParameter_DTO newAttributeValuesLogParameterDTO)
   {
  }

  /**
   * Empty by default. It receives the changed parameter entity.
   */
  protected void afterChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLogParameter targetAttributeValuesLogParameter)
   {
  }

  /**
   * Empty by default. It receives the added parameter entity.
   */
  protected void afterAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, AttributeValuesLogParameter targetAttributeValuesLogParameter)
   {
  }

  /**
   * Default parameter copy: privateCopyEntity with the parameter id, with the result cast to
   * AttributeValuesLogParameter.
   */
  protected AttributeValuesLogParameter copyEntity_PARAMETERS(AttributeValuesLogParameter originalAttributeValuesLogParameter, java.util.Map<String, Object> newIdFields, AttributeValuesLogParameter_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return (AttributeValuesLogParameter)privateCopyEntity(originalAttributeValuesLogParameter, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw EntityId to AttributeValuesLogParameter_Id.
   */
  private void aboutToDeleteElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, EntityId targetId)
   {
    aboutToDeleteElement_PARAMETERS(sourceElement, (AttributeValuesLogParameter_Id)targetId);
  }

  /**
   * Empty by default. It receives only the id of the parameter row about to be removed.
   */
  protected void aboutToDeleteElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, AttributeValuesLogParameter_Id targetAttributeValuesLogParameterId)
   {
  }

  /**
   * Casts the parent to AttributeValuesLog, since a PARAMETERS query is read for one log entry.
   */
  private void bindListQuery_PARAMETERS(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    bindListQuery_PARAMETERS(query, (AttributeValuesLog)parentEntity);
  }

  /**
   * Empty, so the PARAMETERS query is left unbound here unless overridden.
   */
  protected void bindListQuery_PARAMETERS(com.norritec.base.api.BindableQuery query, AttributeValuesLog parentAttributeValuesLog) {
  }

  /**
   * Casts the saved list to AttributeValuesLogParameters and its parent to AttributeValuesLog.
   */
  private void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    afterSaveList_PARAMETERS(sourceList, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogParameters)entityList, (com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog)parentEntity);
  }

  /**
   * Empty by default. It is called after a PARAMETERS list save, with the owning log entry.
   */
  protected void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogParameters parameters, com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLog parentAttributeValuesLog) {
  }
}
