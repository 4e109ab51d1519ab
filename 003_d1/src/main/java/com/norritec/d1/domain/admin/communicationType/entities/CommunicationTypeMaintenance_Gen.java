/*
 * Connects the CommunicationType entity and its CHARACTERISTICS child list to a page-maintenance
 * service through the framework base class EntityPageMaintenance. The STRUCTURE constants name the
 * service's root row fields, the fields of each CHARACTERISTICS row and the header key. Each final
 * override takes framework-typed arguments, casts them to the communication-type classes and
 * forwards them to a protected hook of matching name, which a subclass can override. List-level
 * hooks dispatch on the list name and route only "CHARACTERISTICS", passing any other name to
 * invalidList. createList and saveList pass every name to invalidList.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

/**
 * Declared abstract and package-private, so it is used through a subclass in this package. None of
 * its hooks are abstract, so that subclass overrides only the typed hooks it needs and inherits
 * the defaults for the rest.
 */
abstract class CommunicationTypeMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<CommunicationType>
{

  /**
   * Each constant wraps the string key for one field of the service data. Changing a string
   * changes which field that constant addresses, and the compiler cannot detect a mismatch.
   */
  public static interface STRUCTURE
  {
    public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField(
        "BO_DATA_AREA");
    public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
        "BUS_OBJ_CD");
    /**
     * The flag fields COMM_FLOW_FLG and COMM_TYPE_STAT_FLG are lookup fields bound to their lookup
     * classes. EXT_COMM_TYPE_FLG, despite its name, is declared further down as a plain string
     * field.
     */
    public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.CommunicationFlowLookup, com.norritec.d1.api.lookup.CommunicationFlowLookup> COMM_FLOW_FLG = new com.norritec.base.support.service.constants.LookupRowField(
        "COMM_FLOW_FLG");
    public static final com.norritec.base.support.service.constants.StringRowField COMM_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
        "COMM_TYPE_CD");
    public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.CommunicationTypeStatusLookup, com.norritec.d1.api.lookup.CommunicationTypeStatusLookup> COMM_TYPE_STAT_FLG = new com.norritec.base.support.service.constants.LookupRowField(
        "COMM_TYPE_STAT_FLG");
    public static final com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField(
        "DESCR100");
    public static final com.norritec.base.support.service.constants.StringRowField EXT_COMM_TYPE_FLG = new com.norritec.base.support.service.constants.StringRowField(
        "EXT_COMM_TYPE_FLG");
    public static final com.norritec.base.support.service.constants.StringRowField TRANS_BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
        "TRANS_BUS_OBJ_CD");
    /**
     * VERSION is a BigInteger field here, while CommunicationType_DTO holds the version as a long.
     */
    public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
        "VERSION");

    /**
     * These are the row fields of the CHARACTERISTICS child list. Its name constant wraps the same
     * literal that the dispatch methods below compare listName against, so the two must stay
     * equal. Each child row repeats COMM_TYPE_CD and has its own SEQ_NUM and VERSION.
     */
    public static interface list_CHARACTERISTICS
    {
      public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
          "CHARACTERISTICS");

      public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
          "ADHOC_CHAR_VAL");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_TYPE_CD");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_VAL");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_VAL_FK1");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_VAL_FK2");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_VAL_FK3");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_VAL_FK4");
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField(
          "CHAR_VAL_FK5");
      public static final com.norritec.base.support.service.constants.StringRowField COMM_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
          "COMM_TYPE_CD");
      public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField(
          "SEQ_NUM");
      public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
          "SRCH_CHAR_VAL");
      public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
          "VERSION");
    }

    /**
     * The header carries only COMM_TYPE_CD.
     */
    public static interface HEADER
    {
      public static final com.norritec.base.support.service.constants.StringHeaderField COMM_TYPE_CD = new com.norritec.base.support.service.constants.StringHeaderField(
          "COMM_TYPE_CD");
    }

  }

  /**
   * The interface is empty, so this class declares no default values.
   */
  public static interface DEFAULTS
  {
  }

  /**
   * In each root-level final hook, the framework's generic arguments are cast to CommunicationType
   * or CommunicationType_DTO and passed to the typed overload of the same name further down.
   * Because these are final, a subclass cannot bypass the typed overload. If the framework passed
   * another entity type, the cast would throw a ClassCastException.
   */
  protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement,
      com.norritec.base.api.BusinessEntity sourceEntity)
  {
    afterReadRoot(targetElement, (CommunicationType) sourceEntity);
  }

  protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity)
  {
    beforeChangeRoot(sourceElement, (CommunicationType_DTO) newDTO, (CommunicationType) originalEntity);
  }

  protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity)
  {
    afterChangeRoot(sourceElement, (CommunicationType) targetEntity);
  }

  protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject newDTO)
  {
    beforeAddRoot(sourceElement, (CommunicationType_DTO) newDTO);
  }

  protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity newEntity)
  {
    afterAddRoot(sourceElement, (CommunicationType) newEntity);
  }

  protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity)
  {
    aboutToDeleteRoot(sourceElement, (CommunicationType) targetEntity);
  }

  /**
   * This narrows the generic EntityId to CommunicationType_Id, so a subclass overriding the typed
   * copyEntityRoot works with the concrete id class.
   */
  @Override
  protected final CommunicationType copyEntityRoot(
      CommunicationType original, java.util.Map<String, Object> newIdFields,
      com.norritec.base.api.datatypes.EntityId<? super CommunicationType> newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition)
  {
    return copyEntityRoot(original, newIdFields, (CommunicationType_Id) newId, childDefinition);
  }

  /**
   * These six typed root hooks are empty defaults, each reached only through its final counterpart
   * above. A hook that is not overridden does nothing when called.
   */
  protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement,
      CommunicationType sourceCommunicationType)
  {
  }

  protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      CommunicationType_DTO newDTO, CommunicationType originalCommunicationType)
  {
  }

  protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      CommunicationType targetCommunicationType)
  {
  }

  protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      CommunicationType_DTO newDTO)
  {
  }

  protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      CommunicationType newCommunicationType)
  {
  }

  protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement,
      CommunicationType targetCommunicationType)
  {
  }

  /**
   * By default the copy is delegated to the base class's privateCopyEntity with the arguments
   * unchanged, and the result is cast back. privateCopyEntity must therefore return a
   * CommunicationType for this entity.
   */
  protected CommunicationType copyEntityRoot(CommunicationType originalCommunicationType,
      java.util.Map<String, Object> newIdFields, CommunicationType_Id newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition)
  {
    return (CommunicationType) privateCopyEntity(originalCommunicationType, newIdFields, newId, childDefinition);
  }

  /**
   * These are the element-level dispatchers. For example, afterPopulateElement with listName
   * "CHARACTERISTICS" casts sourceEntity to CommunicationTypeCharacteristic and calls
   * afterPopulateElement_CHARACTERISTICS. With any other name, such as "X", it calls invalidList
   * instead.
   */
  @Override
  protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement,
      String listName, com.norritec.base.api.BusinessEntity sourceEntity)
  {
    // The literal is on the left of equals, so a null listName yields false and reaches
    // invalidList rather than throwing a NullPointerException.
    if ("CHARACTERISTICS".equals(listName))
    {
      afterPopulateElement_CHARACTERISTICS(targetElement, (CommunicationTypeCharacteristic) sourceEntity);
      // This return keeps a matched list from falling through to invalidList. The same pattern
      // repeats in every dispatcher below.
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element,
      String listName, com.norritec.base.api.DataTransferObject sourceDto,
      com.norritec.base.api.BusinessEntity originalEntity)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      beforeChangeElement_CHARACTERISTICS(element, (CommunicationTypeCharacteristic_DTO) sourceDto,
          (CommunicationTypeCharacteristic) originalEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement,
      String listName, com.norritec.base.api.DataTransferObject newDto)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      beforeAddElement_CHARACTERISTICS(sourceElement, (CommunicationTypeCharacteristic_DTO) newDto);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void afterChangeElement(com.norritec.base.api.service.DataElement element,
      String listName, com.norritec.base.api.BusinessEntity entity)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      afterChangeElement_CHARACTERISTICS(element, (CommunicationTypeCharacteristic) entity);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement,
      String listName, com.norritec.base.api.BusinessEntity targetEntity)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      afterAddElement_CHARACTERISTICS(sourceElement, (CommunicationTypeCharacteristic) targetEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Only the id of the element being deleted is supplied here, not the entity, so the typed hook
   * receives a CommunicationTypeCharacteristic_Id.
   */
  @Override
  protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement,
      String listName, com.norritec.base.api.datatypes.EntityId targetId)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, (CommunicationTypeCharacteristic_Id) targetId);
      return;
    }
    invalidList(listName);
  }

  /**
   * These typed CHARACTERISTICS element hooks are empty defaults. They are reached only when the
   * list name matches, and each gets an argument already cast by its dispatcher.
   */
  protected void afterPopulateElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement targetDataElement,
      CommunicationTypeCharacteristic sourceCommunicationTypeCharacteristic)
  {
  }

  protected void beforeChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement,
      CommunicationTypeCharacteristic_DTO changedDTO,
      CommunicationTypeCharacteristic originalCommunicationTypeCharacteristic)
  {
  }

  protected void beforeAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement,
      CommunicationTypeCharacteristic_DTO newCommunicationTypeCharacteristicDTO)
  {
  }

  protected void afterChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement,
      CommunicationTypeCharacteristic targetCommunicationTypeCharacteristic)
  {
  }

  protected void afterAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement,
      CommunicationTypeCharacteristic targetCommunicationTypeCharacteristic)
  {
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement,
      CommunicationTypeCharacteristic_Id targetCommunicationTypeCharacteristicId)
  {
  }

  /**
   * The service item list is passed through as is. The source entity list is cast to
   * CommunicationTypeCharacteristics, and its parent is cast to CommunicationType.
   */
  @Override
  protected final void afterPopulateList(String listName,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      com.norritec.base.api.SimpleEntityList sourceList,
      com.norritec.base.api.BusinessEntity sourceListParent)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      afterPopulateList_CHARACTERISTICS(targetList, (CommunicationTypeCharacteristics) sourceList,
          (CommunicationType) sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * The list query goes to the typed hook together with the parent communication type, so a
   * subclass can add bindings that depend on the parent.
   */
  @Override
  protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query,
      com.norritec.base.api.BusinessEntity parentEntity)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      bindListQuery_CHARACTERISTICS(query, (CommunicationType) parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * This is empty by default, so no bindings are added to the query in this class.
   */
  protected void bindListQuery_CHARACTERISTICS(com.norritec.base.api.BindableQuery query,
      CommunicationType parentCommunicationType)
  {
  }

  /**
   * The copy dispatcher casts both owners to CommunicationType; parentIdFields and listDef pass
   * through unchanged.
   */
  @Override
  protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner,
      com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields,
      com.norritec.shared.environ.ListDefinition listDef, String listName)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      copyList_CHARACTERISTICS((CommunicationType) originalOwner, (CommunicationType) newOwner, parentIdFields,
          listDef);
      return;
    }
    invalidList(listName);
  }

  protected void afterPopulateList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      CommunicationTypeCharacteristics characteristics, CommunicationType sourceCommunicationType)
  {
  }

  /**
   * This is generic in the element type, so the typed result is converted back with an unchecked
   * cast to E.
   */
  @Override
  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original,
      java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition, String listName)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      return (E) copyEntity_CHARACTERISTICS((CommunicationTypeCharacteristic) original, newIdFields,
          (CommunicationTypeCharacteristic_Id) newId, childDefinition);
    }
    // If invalidList returns instead of throwing, the caller receives null rather than a copy.
    invalidList(listName);
    return null;
  }

  /**
   * By default the whole list copy is delegated to the base class's privateCopyList, with every
   * argument passed unchanged.
   */
  protected void copyList_CHARACTERISTICS(CommunicationType originalOwner, CommunicationType newOwner,
      java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * By default each characteristic copy goes to privateCopyEntity, as at root level, and is cast
   * back to CommunicationTypeCharacteristic.
   */
  protected CommunicationTypeCharacteristic copyEntity_CHARACTERISTICS(
      CommunicationTypeCharacteristic originalCommunicationTypeCharacteristic,
      java.util.Map<String, Object> newIdFields, CommunicationTypeCharacteristic_Id newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition)
  {
    return (CommunicationTypeCharacteristic) privateCopyEntity(originalCommunicationTypeCharacteristic, newIdFields,
        newId, childDefinition);
  }

  /**
   * After a save, the entity list is cast to CommunicationTypeCharacteristics and handed to the
   * typed hook together with the parent communication type.
   */
  @Override
  protected final void afterSaveList(String listName,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      com.norritec.base.api.SimpleEntityList entityList,
      com.norritec.base.api.BusinessEntity parentEntity)
  {
    if ("CHARACTERISTICS".equals(listName))
    {
      afterSaveList_CHARACTERISTICS(sourceList, (CommunicationTypeCharacteristics) entityList,
          (CommunicationType) parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * This is empty by default, so nothing extra happens after the CHARACTERISTICS list is saved.
   */
  protected void afterSaveList_CHARACTERISTICS(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      CommunicationTypeCharacteristics characteristics, CommunicationType parentCommunicationType)
  {
  }

  /**
   * Unlike the other list hooks, there is no CHARACTERISTICS branch here. The name read from the
   * item list always goes to invalidList, so this class accepts no list name in createList.
   */
  @Override
  protected final void createList(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      com.norritec.base.api.service.DataElement sourceParentElement,
      com.norritec.base.api.BusinessEntity sourceParentEntity,
      com.norritec.shared.environ.DataElementDefinition elementDef,
      com.norritec.base.api.service.ListLastInfo lastInfo)
  {
    String listName  = itemList.getName();
    invalidList(listName);
  }

  /**
   * As in createList, every list name, CHARACTERISTICS included, is passed directly to
   * invalidList.
   */
  @Override
  protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement,
      com.norritec.base.api.BusinessEntity sourceParentEntity,
      com.norritec.shared.environ.DataElementDefinition childElementDef,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList)
  {
    invalidList(listName);
  }

}
