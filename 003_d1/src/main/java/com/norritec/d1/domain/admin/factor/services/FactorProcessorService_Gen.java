/*
 * Base class for FactorProcessorService that declares the typed field constants of the service
 * structure and routes the page-maintenance list callbacks. STRUCTURE holds the top-level fields
 * that change reads and writes. list_FACTOR_VALUES holds the list name and the seven fields of
 * each factor-value row. Each final dispatcher compares the list name with the literal
 * FACTOR_VALUES and calls the matching overridable hook, and any other name goes to invalidList.
 * The hooks do nothing by default, except the two copy hooks, which delegate to privateCopyList
 * and privateCopyEntity.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it serves only as a superclass inside this package;
 * FactorProcessorService extends it and inherits the structure constants it uses.
 */
abstract class FactorProcessorService_Gen extends AbstractPageMaintenance {

  /**
   * A collection of local UIDs used to reference the entries on the
   * service script's STRUCTURE section.
   */
  public static interface STRUCTURE {
    /**
     * CHAR_VAL (string)
     */
    public static final StringField CHAR_VAL = new StringField("CHAR_VAL");
    /**
     * CHAR_VAL_USED (string)
     */
    public static final StringField CHAR_VAL_USED = new StringField(
        "CHAR_VAL_USED");
    /**
     * D1_DEVICE_ID (string)
     */
    public static final StringField D1_DEVICE_ID = new StringField(
        "D1_DEVICE_ID");
    /**
     * D1_SP_ID (string)
     */
    public static final StringField D1_SP_ID = new StringField("D1_SP_ID");
    /**
     * END_DTTM (date-time)
     */
    public static final DateTimeField END_DTTM = new DateTimeField(
        "END_DTTM");
    /**
     * ERROR_IF_NO_VALUE_SW (boolean)
     */
    public static final BooleanField ERROR_IF_NO_VALUE_SW = new BooleanField(
        "ERROR_IF_NO_VALUE_SW");
    /**
     * FACTOR_CD (string)
     */
    public static final StringField FACTOR_CD = new StringField("FACTOR_CD");
    /**
     * FACTOR_CLASS_FLG (FactorClassLookup)
     */
    public static final LookupField<FactorClassLookup, FactorClassLookup> FACTOR_CLASS_FLG = new LookupField<FactorClassLookup, FactorClassLookup>(
        "FACTOR_CLASS_FLG");
    /**
     * FILL_GAPS_SW (boolean)
     */
    public static final BooleanField FILL_GAPS_SW = new BooleanField(
        "FILL_GAPS_SW");
    /**
     * FOUND_GAP_SW (boolean)
     */
    public static final BooleanField FOUND_GAP_SW = new BooleanField(
        "FOUND_GAP_SW");
    /**
     * MEASR_COMP_ID (string)
     */
    public static final StringField MEASR_COMP_ID = new StringField(
        "MEASR_COMP_ID");
    /**
     * START_DTTM (date-time)
     */
    public static final DateTimeField START_DTTM = new DateTimeField(
        "START_DTTM");
    /**
     * US_ID (string)
     */
    public static final StringField US_ID = new StringField("US_ID");

    /**
     * Declares no fields; the inputs of this service are read from the main structure with
     * element.get rather than from a page header.
     */
    public static interface HEADER {
    }

    /**
     * The list FACTOR_VALUES.
     */
    public static interface list_FACTOR_VALUES {
      /**
       * FactorProcessorService passes this constant to newList, while the dispatchers below
       * compare against the bare string FACTOR_VALUES. The two must stay identical, or callbacks
       * for the list created through the constant would be sent to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant(
          "FACTOR_VALUES");

      /**
       * EFF_DTTM (date-time)
       */
      public static final DateTimeField EFF_DTTM = new DateTimeField("EFF_DTTM");
      /**
       * END_DTTM (date-time)
       */
      public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
      /**
       * FOUND_IN_US_SW (boolean)
       */
      public static final BooleanField FOUND_IN_US_SW = new BooleanField(
          "FOUND_IN_US_SW");
      /**
       * GAP_INDICATOR_SW (boolean)
       */
      public static final BooleanField GAP_INDICATOR_SW = new BooleanField(
          "GAP_INDICATOR_SW");
      /**
       * NUM_VAL (big-decimal)
       */
      public static final BigDecimalField NUM_VAL = new BigDecimalField(
          "NUM_VAL");
      /**
       * START_DTTM (date-time)
       */
      public static final DateTimeField START_DTTM = new DateTimeField(
          "START_DTTM");
      /**
       * STRING_VALUE (string)
       */
      public static final StringField STRING_VALUE = new StringField(
          "STRING_VALUE");

    }
  }

  /**
   * A collection of local UIDs used for single page default data.
   */
  public static interface DEFAULTS {
  }

  /**
   * Every dispatcher from here on has the same shape. It is final, so subclasses cannot change the
   * routing. A string comparison sends FACTOR_VALUES to its _FACTOR_VALUES hook and sends any
   * other name, null included, to invalidList.
   */
  protected final void afterPopulateElement(DataElement targetElement,
      String listName, BusinessEntity sourceEntity) {
    if ("FACTOR_VALUES".equals(listName)) {
      afterPopulateElement_FACTOR_VALUES(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeChangeElement(DataElement changedElement,
      String listName, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    if ("FACTOR_VALUES".equals(listName)) {
      beforeChangeElement_FACTOR_VALUES(changedElement, changedDto,
          originalEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(DataElement newElement,
      String listName, DataTransferObject newDto) {
    if ("FACTOR_VALUES".equals(listName)) {
      beforeAddElement_FACTOR_VALUES(newElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(DataElement changedElement,
      String listName, BusinessEntity targetEntity) {
    if ("FACTOR_VALUES".equals(listName)) {
      afterChangeElement_FACTOR_VALUES(changedElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterAddElement(DataElement newElement,
      String listName, BusinessEntity targetEntity) {
    if ("FACTOR_VALUES".equals(listName)) {
      afterAddElement_FACTOR_VALUES(newElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void aboutToDeleteElement(DataElement elementToDelete,
      String listName, EntityId entityToDeleteId) {
    if ("FACTOR_VALUES".equals(listName)) {
      aboutToDeleteElement_FACTOR_VALUES(elementToDelete, entityToDeleteId);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterPopulateList(String listName,
      ItemList<DataElement> populatedList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("FACTOR_VALUES".equals(listName)) {
      afterPopulateList_FACTOR_VALUES(populatedList, sourceList,
          sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("FACTOR_VALUES".equals(listName)) {
      bindListQuery_FACTOR_VALUES(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * copyList and copyEntity do real work by default, because their hooks call the private copy
   * routines of the base class instead of being empty.
   */
  protected final void copyList(BusinessEntity originalParentEntity,
      BusinessEntity newParentEntity,
      Map<String, Object> parentIdFields,
      ListDefinition sourceListDefinition, String listName) {
    if ("FACTOR_VALUES".equals(listName)) {
      copyList_FACTOR_VALUES(originalParentEntity, newParentEntity,
          parentIdFields, sourceListDefinition);
    } else {
      invalidList(listName);
    }
  }

  protected final <E extends BusinessEntity> E copyEntity(
      E originalEntity, Map<String, Object> newEntityKeys,
      EntityId<E> newEntityId,
      DataElementDefinition sourceElementDefinition, String listName) {
    if ("FACTOR_VALUES".equals(listName)) {
      return copyEntity_FACTOR_VALUES(originalEntity, newEntityKeys,
          newEntityId, sourceElementDefinition);
    } else {
      // For an unknown list name invalidList is called first, and null is returned only if that
      // call comes back normally.
      invalidList(listName);
      return null;
    }
  }

  /**
   * afterSaveList has no FACTOR_VALUES branch and calls invalidList for every list name, this one
   * included.
   */
  protected final void afterSaveList(String listName,
      ItemList<DataElement> sourceList, SimpleEntityList savedList,
      BusinessEntity parentEntity) {
    invalidList(listName);
  }

  protected final void createList(ItemList<DataElement> listToCreate,
      DataElement parentElement, BusinessEntity parentEntity,
      DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
    // Unlike the other dispatchers, createList takes the list name from the list object itself
    // rather than from a parameter.
    String listName = listToCreate.getName();
    if ("FACTOR_VALUES".equals(listName)) {
      createList_FACTOR_VALUES(listToCreate, parentElement, parentEntity,
          listDefinition, listLastInfo);
    } else {
      invalidList(listName);
    }
  }

  protected final void saveList(String listName, DataElement parentElement,
      BusinessEntity parentEntity,
      DataElementDefinition listDefinition,
      ItemList<DataElement> elementsToBeSaved) {
    if ("FACTOR_VALUES".equals(listName)) {
      saveList_FACTOR_VALUES(parentElement, parentEntity, listDefinition,
          elementsToBeSaved);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Empty default hooks. A subclass overrides only the ones it needs, and the rest leave the
   * element, entity or list untouched; FactorProcessorService overrides none of them.
   */
  protected void afterPopulateList_FACTOR_VALUES(
      ItemList<DataElement> populatedList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  protected void copyList_FACTOR_VALUES(BusinessEntity originalParentEntity,
      BusinessEntity newParentEntity,
      Map<String, Object> parentIdFields,
      ListDefinition sourceListDefinition) {
    // Passes its arguments unchanged to privateCopyList, so an override that does not call this
    // drops the default copy.
    privateCopyList(originalParentEntity, newParentEntity, parentIdFields,
        sourceListDefinition);
  }

  protected void afterPopulateElement_FACTOR_VALUES(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_FACTOR_VALUES(DataElement changedElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_FACTOR_VALUES(DataElement newElement,
      DataTransferObject newDto) {
  }

  protected <E extends BusinessEntity> E copyEntity_FACTOR_VALUES(
      E originalEntity, Map<String, Object> newEntityKeys,
      EntityId<E> newEntityId,
      DataElementDefinition sourceElementDefinition) {
    // The cast to E returns the copy typed as the kind of entity that was passed in.
    return (E) privateCopyEntity(originalEntity, newEntityKeys, newEntityId,
        sourceElementDefinition);
  }

  protected void afterChangeElement_FACTOR_VALUES(DataElement changedElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_FACTOR_VALUES(DataElement newElement,
      BusinessEntity targetEntity) {
  }

  protected void aboutToDeleteElement_FACTOR_VALUES(
      DataElement elementToDelete, EntityId entityToDeleteId) {
  }

  protected void bindListQuery_FACTOR_VALUES(BindableQuery query,
      BusinessEntity parentEntity) {
  }

  /**
   * This five-argument form is the one createList calls, and it does nothing unless a subclass
   * overrides it.
   */
  protected void createList_FACTOR_VALUES(ItemList<DataElement> listToCreate,
      DataElement parentElement, BusinessEntity parentEntity,
      DataElementDefinition listDefinition, ListLastInfo listLastInfo) {
  }

  /**
   * The older four-argument form is final and empty, so a subclass cannot override it and no
   * dispatcher here reaches it.
   */
  @Deprecated
  protected final void createList_FACTOR_VALUES(
      ItemList<DataElement> listToCreate, DataElement parentElement,
      BusinessEntity parentEntity, DataElementDefinition listDefinition) {
  }

  /**
   * By default the saveList dispatcher does nothing further for this list, so saving rows needs a
   * subclass override here.
   */
  protected void saveList_FACTOR_VALUES(DataElement parentElement,
      BusinessEntity parentEntity,
      DataElementDefinition listDefinition,
      ItemList<DataElement> elementsToBeSaved) {
  }
}
