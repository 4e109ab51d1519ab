/*
 * Declares the field and list constants of a measurements maintenance service and routes every
 * per-list maintenance callback to hooks for its single list, MSRMT_LIST. Each final dispatcher
 * compares the list name with "MSRMT_LIST", passes its arguments on to the matching _MSRMT_LIST
 * method and returns, while any other name goes to the inherited invalidList. The hooks are not
 * final, so a subclass can override them. Most do nothing by default, while the copy hooks fall
 * back to the inherited privateCopyList and privateCopyEntity. The class is abstract and
 * package-private, so it is used only through a subclass in the same package.
 */
package com.norritec.d1.domain.aggregation.services;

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
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class MaintainMeasurementsService_Gen extends AbstractPageMaintenance {
  /**
   * Field constants of the service's data area; each constant wraps its element name as a literal
   * string, so renaming a constant leaves the element name unchanged, but editing the string
   * changes it.
   */
  public interface STRUCTURE {
    StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
    BooleanField IGNORE_ERROR = new BooleanField("IGNORE_ERROR");
    BigDecimalField D1_BATCH_SIZE = new BigDecimalField("D1_BATCH_SIZE");
    StringField DFLT_MSRMT_CONDTN_FLG = new StringField("DFLT_MSRMT_CONDTN_FLG");
    BigIntegerField SUCCESS_COUNT = new BigIntegerField("SUCCESS_COUNT");

    /**
     * Columns of each row in the MSRMT_LIST list; the name constant holds the same string that
     * every dispatcher below compares against, so the two must change together.
     */
    interface list_MSRMT_LIST {
      ServiceListConstant name = new ServiceListConstant("MSRMT_LIST");

      DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");

      DateTimeField PREV_MSRMT_DTTM = new DateTimeField("PREV_MSRMT_DTTM");

      DateTimeField MSRMT_LOCAL_DTTM = new DateTimeField("MSRMT_LOCAL_DTTM");

      StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

      BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

      /**
       * MSRMT_VAL1 to MSRMT_VAL10 give each row ten more decimal values besides MSRMT_VAL, all
       * typed as BigDecimalField.
       */
      BigDecimalField MSRMT_VAL1 = new BigDecimalField("MSRMT_VAL1");

      BigDecimalField MSRMT_VAL2 = new BigDecimalField("MSRMT_VAL2");

      BigDecimalField MSRMT_VAL3 = new BigDecimalField("MSRMT_VAL3");

      BigDecimalField MSRMT_VAL4 = new BigDecimalField("MSRMT_VAL4");

      BigDecimalField MSRMT_VAL5 = new BigDecimalField("MSRMT_VAL5");

      BigDecimalField MSRMT_VAL6 = new BigDecimalField("MSRMT_VAL6");

      BigDecimalField MSRMT_VAL7 = new BigDecimalField("MSRMT_VAL7");

      BigDecimalField MSRMT_VAL8 = new BigDecimalField("MSRMT_VAL8");

      BigDecimalField MSRMT_VAL9 = new BigDecimalField("MSRMT_VAL9");

      BigDecimalField MSRMT_VAL10 = new BigDecimalField("MSRMT_VAL10");

      DateTimeField CRE_DTTM = new DateTimeField("CRE_DTTM");

    }

    interface HEADER {
    }

  }

  public interface DEFAULTS {
  }

  /**
   * The literal sits on the left of equals, so a null listName is routed to invalidList instead of
   * throwing NullPointerException; the same holds for every dispatcher below.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    if (("MSRMT_LIST").equals(listName)) {
      afterPopulateElement_MSRMT_LIST(targetElement, sourceEntity);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
      BusinessEntity originalEntity) {
    if (("MSRMT_LIST").equals(listName)) {
      beforeChangeElement_MSRMT_LIST(element, sourceDto, originalEntity);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if (("MSRMT_LIST").equals(listName)) {
      beforeAddElement_MSRMT_LIST(sourceElement, newDto);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if (("MSRMT_LIST").equals(listName)) {
      afterChangeElement_MSRMT_LIST(element, entity);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if (("MSRMT_LIST").equals(listName)) {
      afterAddElement_MSRMT_LIST(sourceElement, targetEntity);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if (("MSRMT_LIST").equals(listName)) {
      aboutToDeleteElement_MSRMT_LIST(sourceElement, targetId);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
    if (("MSRMT_LIST").equals(listName)) {
      afterPopulateList_MSRMT_LIST(targetList, sourceList, sourceListParent);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if (("MSRMT_LIST").equals(listName)) {
      bindListQuery_MSRMT_LIST(query, parentEntity);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if (("MSRMT_LIST").equals(listName)) {
      copyList_MSRMT_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    } else {
      invalidList(listName);
    }
  }

  /**
   * Unlike the other dispatchers this one returns a value, the copied entity produced by the
   * MSRMT_LIST hook.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if (("MSRMT_LIST").equals(listName)) {
      return copyEntity_MSRMT_LIST(original, newIdFields, newId, childDefinition);
    } else {
      invalidList(listName);
      // If invalidList returns instead of throwing, the caller receives null for an unknown list
      // name.
      return null;
    }
  }

  /**
   * Unlike the other dispatchers, this one has no MSRMT_LIST branch and passes every list name,
   * MSRMT_LIST included, to invalidList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * The list name is read from itemList.getName() rather than passed in, and lastInfo is
   * forwarded, so only the five-argument hook is ever reached from here.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    if (("MSRMT_LIST").equals(listName)) {
      createList_MSRMT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    } else {
      invalidList(listName);
    }
  }

  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    if (("MSRMT_LIST").equals(listName)) {
      saveList_MSRMT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    } else {
      invalidList(listName);
    }
  }

  /**
   * Empty hooks such as this one are no-ops unless a subclass overrides them; the dispatcher calls
   * them for every MSRMT_LIST event.
   */
  protected void afterPopulateList_MSRMT_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  protected void copyList_MSRMT_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // The default is the inherited privateCopyList with the same arguments; an override that does
    // not call it replaces that behaviour entirely.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_MSRMT_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_MSRMT_LIST(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_MSRMT_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_MSRMT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_MSRMT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected <E extends BusinessEntity> E copyEntity_MSRMT_LIST(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    // The result of privateCopyEntity is cast to E without a check, so a mismatched runtime type
    // surfaces only where the caller uses the returned value.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_MSRMT_LIST(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Binds nothing by default, so the query runs with whatever the framework has already bound.
   */
  protected void bindListQuery_MSRMT_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_MSRMT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Because it is final and empty, this four-argument form cannot be overridden and does nothing,
   * and createList calls only the five-argument hook.
   */
  @Deprecated()
  protected final void createList_MSRMT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Does nothing by default, so without an override the MSRMT_LIST items handed to saveList are
   * not processed here.
   */
  protected void saveList_MSRMT_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }
}
