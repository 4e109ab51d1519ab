/*
 * Defines the field and list keys of a service-point characteristics page and routes each
 * list-level maintenance event to a hook for the CHAR_LIST list. The framework calls the final
 * dispatch methods with a list name. Each one compares that name with the literal "CHAR_LIST" and
 * forwards to the matching _CHAR_LIST hook; any other name is passed to invalidList. Most hooks
 * are empty, so a subclass overrides only the ones it needs. The copy hooks instead default to the
 * inherited privateCopyList and privateCopyEntity. The class is abstract and package-private, so
 * it is only used through a subclass in this package.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 *
 * Generated code for the base of the SPCharacteristicsService Class.
 *
 */
@SuppressWarnings({"javadoc", "unused"})
abstract class SPCharacteristicsService_Gen extends AbstractPageMaintenance {



  /* ***********  Service Interface Definition   ******************* */

  public interface STRUCTURE {
    /**
     * Body-level key for the service point id, separate from the header key of the same name
     * below.
     */
    public static final StringField D1_SP_ID =
      new StringField("D1_SP_ID");

    /**
     * Header keys identify which service point the page is read for, and use the same field name
     * as the body key.
     */
    public interface HEADER {
      public static final StringHeaderField D1_SP_ID =
        new StringHeaderField("D1_SP_ID");

    }

    /**
     * Keys for the rows of the characteristics list: a characteristic type, its value fields and
     * an effective date.
     */
    public interface list_CHAR_LIST {
      /**
       * This is the name the dispatch methods test. It must equal the literal "CHAR_LIST" they
       * compare against, or events for this list fall through to invalidList.
       */
      public static final ServiceListConstant name =
          new ServiceListConstant("CHAR_LIST");

      public static final StringField ADHOC_CHAR_VAL =
        new StringField("ADHOC_CHAR_VAL");

      public static final StringField CHAR_TYPE_CD =
        new StringField("CHAR_TYPE_CD");

      public static final StringField CHAR_VAL =
        new StringField("CHAR_VAL");

      public static final StringField CHAR_VAL_FK1 =
        new StringField("CHAR_VAL_FK1");

      public static final StringField CHAR_VAL_FK2 =
        new StringField("CHAR_VAL_FK2");

      public static final StringField CHAR_VAL_FK3 =
        new StringField("CHAR_VAL_FK3");

      public static final StringField CHAR_VAL_FK4 =
        new StringField("CHAR_VAL_FK4");

      public static final StringField CHAR_VAL_FK5 =
        new StringField("CHAR_VAL_FK5");

      /**
       * EFFDT is the only date-typed field in the list; every other row field is a string.
       */
      public static final DateField EFFDT =
        new DateField("EFFDT");

    }
  }



  // No default values are declared for this page.
  public interface DEFAULTS {

  }

  /* ***************  Invocation methods  ******************* */
  /**
   * invokes field populate event
   */
  protected final void afterPopulateElement(DataElement targetElement,
      String listName, BusinessEntity sourceEntity) {
    // Every dispatcher has this shape: an exact, case-sensitive match on the literal. Because
    // equals is called on the literal, a null listName takes the else branch instead of throwing.
    if ("CHAR_LIST".equals(listName)) {
      afterPopulateElement_CHAR_LIST(targetElement, sourceEntity);
    } else {
      // Any other name, null included, goes to invalidList, and what that call does decides how
      // the event ends.
      invalidList(listName);
    }

  }

  /**
   * invokes field change event
   */
  protected final void beforeChangeElement(DataElement element,
      String listName, DataTransferObject sourceDto,
      BusinessEntity originalEntity) {
    // Change events give the hook both the incoming DTO and the entity passed as originalEntity,
    // so an override can compare the two before the change is applied.
    if ("CHAR_LIST".equals(listName)) {
      beforeChangeElement_CHAR_LIST(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes field add event
   */
  protected final void beforeAddElement(DataElement sourceElement,
      String listName, DataTransferObject newDto) {
    // The before-add hook gets only the new DTO, while the after-add dispatcher below gets the
    // created entity.
    if ("CHAR_LIST".equals(listName)) {
      beforeAddElement_CHAR_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes field change event
   */
  protected final void afterChangeElement(DataElement element,
      String listName, BusinessEntity entity) {
    if ("CHAR_LIST".equals(listName)) {
      afterChangeElement_CHAR_LIST(element, entity);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes field add event
   */
  protected final void afterAddElement(DataElement sourceElement,
      String listName, BusinessEntity targetEntity) {
    if ("CHAR_LIST".equals(listName)) {
      afterAddElement_CHAR_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes field delete event
   */
  protected final void aboutToDeleteElement(DataElement sourceElement,
      String listName, EntityId targetId) {
    // Deletion hands the hook only the target id, not a loaded entity.
    if ("CHAR_LIST".equals(listName)) {
      aboutToDeleteElement_CHAR_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes list populate event
   */
  protected final void afterPopulateList(String listName,
      ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
    if ("CHAR_LIST".equals(listName)) {
      afterPopulateList_CHAR_LIST(targetList, sourceList,
          sourceListParent);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes list query bind event
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    // Lets a subclass bind parameters on the query for this list using the parent entity; the
    // default hook binds nothing.
    if ("CHAR_LIST".equals(listName)) {
      bindListQuery_CHAR_LIST(query, parentEntity);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes copy list event
   */
  protected final void copyList(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef, String listName) {
    if ("CHAR_LIST".equals(listName)) {
      copyList_CHAR_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes copy entity event
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition, String listName) {
    // This is the only dispatcher that returns a value.
    if ("CHAR_LIST".equals(listName)) {
      return copyEntity_CHAR_LIST( original, newIdFields,
          newId,  childDefinition);
    } else {
      invalidList(listName);
      // If invalidList returns normally, an unknown list name makes the caller receive null
      // instead of a copied entity.
      return null;
    }

  }

  /**
   * invokes list save event
   */
  protected final void afterSaveList(String listName,
      ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    invalidList(listName);
  }

  @SuppressWarnings("deprecation")
  protected final void createList(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Unlike the other dispatchers, this one takes the list name from the item list itself rather
    // than from a separate argument.
    String listName = itemList.getName();
    if ("CHAR_LIST".equals(listName)) {
      // Passing lastInfo selects the five-argument, overridable hook. The four-argument overload
      // is final and empty, so a subclass cannot use it to take part in list creation.
      createList_CHAR_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
          lastInfo);
    } else {
      invalidList(listName);
    }

  }

  /**
   * invokes list save event
   */
  protected final void saveList(String listName,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    if ("CHAR_LIST".equals(listName)) {
      saveList_CHAR_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }

  }


  /* ***************  Events Methods ******************* */

  /**
   * invokes list populate event
   */
  protected void afterPopulateList_CHAR_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * invokes copy list event
   */
  protected void copyList_CHAR_LIST(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // Delegates to the inherited copy routine. An override of this hook replaces that behavior
    // unless it calls privateCopyList itself.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * invokes field populate event
   */
  protected void afterPopulateElement_CHAR_LIST(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  /**
   * invokes field change event
   */
  protected void beforeChangeElement_CHAR_LIST(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  /**
   * invokes field add event
   */
  protected void beforeAddElement_CHAR_LIST(DataElement sourceElement,
      DataTransferObject newDto) {
  }

  /**
   * invokes field change event
   */
  protected void afterChangeElement_CHAR_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * invokes field add event
   */
  protected void afterAddElement_CHAR_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * invokes copy entity event
   */
  protected <E extends BusinessEntity> E copyEntity_CHAR_LIST(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    // Returns whatever privateCopyEntity builds for the new id and id fields. An override that
    // returns null passes null back through copyEntity.
    return privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  /**
   * invokes field delete event
   */
  protected void aboutToDeleteElement_CHAR_LIST(DataElement sourceElement,
      EntityId targetId) {
  }

  /**
   * invokes list query bind event
   */
  protected void bindListQuery_CHAR_LIST(BindableQuery query,
      BusinessEntity parentEntity) {
  }

  /**
   * invokes list create event
   */
  protected void createList_CHAR_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * invokes list create event
   */
  @Deprecated
  protected final void createList_CHAR_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * invokes list save event
   */
  protected void saveList_CHAR_LIST(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }
}
