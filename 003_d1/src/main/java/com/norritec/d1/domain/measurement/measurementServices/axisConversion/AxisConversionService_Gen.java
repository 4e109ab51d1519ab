/*
 * Routes each list-level callback from the page-maintenance base class to a hook for one of two
 * child lists, IN_IC_LIST and OUT_IC_LIST, chosen by comparing the list name against those two
 * names. Each final router tries IN_IC_LIST first and then OUT_IC_LIST, and passes any other name
 * to invalidList. The hooks for both lists are protected and mostly empty, so a subclass overrides
 * only those it needs. The copy hooks are the exception: they delegate to the base class's
 * privateCopyList and privateCopyEntity. The nested STRUCTURE interface names the header fields
 * and each list's element fields as typed constants, and the list names used by the routers appear
 * there as ServiceListConstant values.
 */
package com.norritec.d1.domain.measurement.measurementServices.axisConversion;

import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.PeakAggregationFunctionLookup;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so it is used through a subclass that overrides the per-list hooks, while the final
 * routers here keep the list-name dispatch fixed.
 */
abstract class AxisConversionService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance
{
  /**
   * Called after one element of a named list is filled from its source entity, and forwards that
   * element and entity to the matching list's hook.
   */
  protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity)
  {
    // The literal is the receiver of equals, so a null listName fails both tests and reaches
    // invalidList instead of raising a NullPointerException; the same holds in every router below.
    if ("IN_IC_LIST".equals(listName)) {
      afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
    } else {
      // Any name other than the two lists, including null or a differently cased name such as
      // "in_ic_list", ends here, because equals matches exact case.
      invalidList(listName);
    }
  }

  /**
   * Runs before a change is applied, passing the incoming DTO and the entity as it stood, so an
   * override can compare old and new values.
   */
  protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity)
  {
    if ("IN_IC_LIST".equals(listName)) {
      beforeChangeElement_IN_IC_LIST(element, sourceDto, originalEntity);
    } else if ("OUT_IC_LIST".equals(listName)) {
      beforeChangeElement_OUT_IC_LIST(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs before a new element becomes an entity, passing the DTO that will be used for it.
   */
  protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto)
  {
    if ("IN_IC_LIST".equals(listName)) {
      beforeAddElement_IN_IC_LIST(sourceElement, newDto);
    } else if ("OUT_IC_LIST".equals(listName)) {
      beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs after a changed element has been written to its entity.
   */
  protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.BusinessEntity entity)
  {
    if ("IN_IC_LIST".equals(listName)) {
      afterChangeElement_IN_IC_LIST(element, entity);
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterChangeElement_OUT_IC_LIST(element, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs after a new element has produced its target entity.
   */
  protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity)
  {
    if ("IN_IC_LIST".equals(listName)) {
      afterAddElement_IN_IC_LIST(sourceElement, targetEntity);
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs before deletion and passes only the target's id, not a loaded entity.
   */
  protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.datatypes.EntityId targetId)
  {
    if ("IN_IC_LIST".equals(listName)) {
      aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);
    } else if ("OUT_IC_LIST".equals(listName)) {
      aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs once per list after the whole target list is filled from the source entity list, with the
   * parent entity that owns the list.
   */
  protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent)
  {
    if ("IN_IC_LIST".equals(listName)) {
      afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Lets a list's hook bind parameters into the query that reads its rows for the given parent;
   * both hooks here leave the query unchanged.
   */
  protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity)
  {
    if ("IN_IC_LIST".equals(listName)) {
      bindListQuery_IN_IC_LIST(query, parentEntity);
    } else if ("OUT_IC_LIST".equals(listName)) {
      bindListQuery_OUT_IC_LIST(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Copies one named child list from the original owner to a new owner, with parentIdFields
   * carrying the new parent's key values.
   */
  protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef, String listName)
  {
    if ("IN_IC_LIST".equals(listName)) {
      copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("OUT_IC_LIST".equals(listName)) {
      copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Unlike the void routers, this one must return a value, so it returns straight from each
   * matching branch instead of using else-if.
   */
  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition, String listName)
  {
    if ("IN_IC_LIST".equals(listName)) {
      return copyEntity_IN_IC_LIST(original, newIdFields, newId, childDefinition);
    }

    if ("OUT_IC_LIST".equals(listName)) {
      return copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
    }

    // If invalidList returns normally, the caller receives null rather than a copied entity, so
    // callers passing an unknown name must handle a null result.
    invalidList(listName);
    return null;
  }

  /**
   * No list name is tested here, so every name, IN_IC_LIST and OUT_IC_LIST included, is passed to
   * invalidList.
   */
  protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity)
  {
    invalidList(listName);
  }

  /**
   * Unlike the other routers, this one takes the list name from the item list itself, so itemList
   * must be non-null.
   */
  protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo)
  {
    // The name read here selects the five-argument createList hook, which also receives lastInfo.
    String listName = itemList.getName();

    if ("IN_IC_LIST".equals(listName)) {
      createList_IN_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else if ("OUT_IC_LIST".equals(listName)) {
      createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Forwards the parent element, its entity, the child element definition and the list to be saved
   * to the matching list's save hook.
   */
  protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList)
  {
    if ("IN_IC_LIST".equals(listName)) {
      saveList_IN_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("OUT_IC_LIST".equals(listName)) {
      saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Empty by default, so the populated IN_IC_LIST elements stay as the base class built them
   * unless a subclass overrides this.
   */
  protected void afterPopulateList_IN_IC_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent)
  {
  }

  /**
   * Default copy behaviour for IN_IC_LIST: the base class's generic list copy with the same
   * arguments.
   */
  protected void copyList_IN_IC_LIST(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_IN_IC_LIST(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity)
  {
  }

  protected void beforeChangeElement_IN_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity)
  {
  }

  protected void beforeAddElement_IN_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto)
  {
  }

  protected void afterChangeElement_IN_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
  {
  }

  protected void afterAddElement_IN_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
  {
  }

  /**
   * Copies one IN_IC_LIST entity through the base class and casts the result to the caller's
   * entity type E.
   */
  protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_IN_IC_LIST(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition)
  {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_IN_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId)
  {
  }

  protected void bindListQuery_IN_IC_LIST(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity)
  {
  }

  protected void createList_IN_IC_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo)
  {
  }

  /**
   * Final and empty, so a subclass cannot override this four-argument form; the createList router
   * only calls the five-argument overload above.
   */
  @Deprecated
  protected final void createList_IN_IC_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef)
  {
  }

  /**
   * Empty by default, so nothing list-specific happens when IN_IC_LIST is saved unless a subclass
   * overrides it.
   */
  protected void saveList_IN_IC_LIST(com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList)
  {
  }

  /**
   * The OUT_IC_LIST hooks from here on mirror the IN_IC_LIST ones one for one, with the same
   * defaults.
   */
  protected void afterPopulateList_OUT_IC_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent)
  {
  }

  /**
   * Default copy for OUT_IC_LIST, using the same generic base-class copy as IN_IC_LIST.
   */
  protected void copyList_OUT_IC_LIST(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_OUT_IC_LIST(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity)
  {
  }

  protected void beforeChangeElement_OUT_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity)
  {
  }

  protected void beforeAddElement_OUT_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto)
  {
  }

  protected void afterChangeElement_OUT_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
  {
  }

  protected void afterAddElement_OUT_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity)
  {
  }

  /**
   * Copies one OUT_IC_LIST entity through the base class and casts the result to the caller's type
   * E.
   */
  protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_OUT_IC_LIST(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition)
  {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_OUT_IC_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId)
  {
  }

  protected void bindListQuery_OUT_IC_LIST(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity)
  {
  }

  protected void createList_OUT_IC_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo)
  {
  }

  /**
   * Final and empty like its IN_IC_LIST counterpart; the router passes lastInfo and so reaches the
   * overridable overload instead.
   */
  @Deprecated
  protected final void createList_OUT_IC_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef)
  {
  }

  protected void saveList_OUT_IC_LIST(com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList)
  {
  }

  /**
   * Declares no constants, so no default values are given in this class.
   */
  public static abstract interface DEFAULTS
  {
  }

  /**
   * Typed field constants for the header and for each list, each built from the string name the
   * field is keyed by.
   */
  public static abstract interface STRUCTURE
  {
    /**
     * TARGET_SPI, IDG_SPI and CMSO_SPI are time-interval fields, each paired below with a string
     * UOM field.
     */
    public static final TimeIntervalField TARGET_SPI = new TimeIntervalField("TARGET_SPI");
    public static final DateTimeField CMSO_START_DTTM = new DateTimeField("CMSO_START_DTTM");
    public static final StringField TARGET_UOM_CD = new StringField("TARGET_UOM_CD");
    /**
     * Lookup fields take their lookup class as both type parameters; the raw constructor call
     * leaves those types unchecked.
     */
    public static final LookupField<AxisConversionExcessLookup, AxisConversionExcessLookup> D1_AXIS_EXCESS = new LookupField("D1_AXIS_EXCESS");
    public static final LookupField<MeasurementConditionProcessingMethodLookup, MeasurementConditionProcessingMethodLookup> MEASR_COND_PROC = new LookupField("MEASR_COND_PROC");
    public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    public static final StringField DEFAULT_MSRMT_COND = new StringField("DEFAULT_MSRMT_COND");
    public static final TimeIntervalField IDG_SPI = new TimeIntervalField("IDG_SPI");
    public static final StringField IDG_UOM_CD = new StringField("IDG_UOM_CD");
    public static final TimeIntervalField CMSO_SPI = new TimeIntervalField("CMSO_SPI");
    public static final StringField CMSO_UOM_CD = new StringField("CMSO_UOM_CD");
    public static final LookupField<PeakAggregationFunctionLookup, PeakAggregationFunctionLookup> PEAK_AGG_FUNC = new LookupField("PEAK_AGG_FUNC");
    public static final StringField IDG_MEASR_COMP_ID = new StringField("IDG_MEASR_COMP_ID");
    public static final StringField IDG_MEASR_COMP_TYPE_CD = new StringField("IDG_MEASR_COMP_TYPE_CD");

    /**
     * Element fields of IN_IC_LIST, a sequence number, a decimal measurement value and a condition
     * flag, plus the list's name constant.
     */
    public static abstract interface list_IN_IC_LIST
    {
      /**
       * The ServiceListConstant holds the same string that the routers compare with, so the two
       * must match for a call to reach the IN_IC_LIST hooks.
       */
      public static final ServiceListConstant name = new ServiceListConstant("IN_IC_LIST");
      public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
      public static final BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");
      public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");
    }

    /**
     * Element fields of OUT_IC_LIST, the same three kinds of field as IN_IC_LIST, each named with
     * a CMSO_ prefix.
     */
    public static abstract interface list_OUT_IC_LIST
    {
      public static final ServiceListConstant name = new ServiceListConstant("OUT_IC_LIST");
      /**
       * The CMSO_ prefix matches the CMSO_SPI, CMSO_UOM_CD and CMSO_START_DTTM header fields
       * declared above.
       */
      public static final StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");
      public static final BigIntegerField CMSO_SEQNO = new BigIntegerField("CMSO_SEQNO");
      public static final BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField("CMSO_MSRMT_VAL");
    }

    /**
     * Declares no fields.
     */
    public static abstract interface HEADER
    {
    }
  }
}
