/*
 * Adapts the generic page maintenance for a VEE group and its one child list, CHARACTERISTICS, to
 * typed hooks that a subclass can override. The framework calls the final overrides with base
 * types and a list name. Each override checks the name, casts its arguments to the VeeGroup or
 * characteristic types, and forwards to a protected hook. Those hooks are empty by default, except
 * the copy hooks, which delegate to the privateCopy helpers. Any other list name goes to
 * invalidList, and STRUCTURE holds the field and list constants that describe the page's header,
 * root row and characteristic rows.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

@SuppressWarnings("all")
abstract class VeeGroupMaintenance_Gen extends EntityPageMaintenance<VeeGroup> {

  /**
   * Field constants for the maintenance's data: the header key, the root row fields and the nested
   * CHARACTERISTICS list. VEE_GRP_CD is declared at all three levels as separate constants, so use
   * the one for the level being read or written.
   */
  public interface STRUCTURE {

    /**
     * The only header field is the VEE group code, held as a StringHeaderField rather than a row
     * field.
     */
    interface HEADER {

      StringHeaderField VEE_GRP_CD = new StringHeaderField("VEE_GRP_CD");
    }

    StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    StringRowField DESCR100 = new StringRowField("DESCR100");

    StringRowField DESCRLONG = new StringRowField("DESCRLONG");

    StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");

    /**
     * VERSION is a BigInteger row field, while VeeGroup_DTO keeps its version as a long.
     */
    BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    interface list_CHARACTERISTICS {

      /**
       * This name must equal the literal "CHARACTERISTICS" that every list dispatcher below
       * compares against. If only one of them is renamed, calls for this list fall through to
       * invalidList.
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

      BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");

      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    }

  }

  /**
   * Empty, so this maintenance declares no default values.
   */
  public interface DEFAULTS {

  }

  /**
   * Each root override casts the framework's base types and calls the typed overload of the same
   * name. A wrong runtime type fails with ClassCastException before any subclass code runs.
   */
  @Override
protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (VeeGroup)sourceEntity);
  }

  /**
   * beforeChangeRoot receives both the incoming DTO and the entity as it was before the change,
   * while afterChangeRoot only receives the resulting entity.
   */
  @Override
protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (VeeGroup_DTO) newDTO, (VeeGroup)originalEntity);
  }

  @Override
protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (VeeGroup)targetEntity);
  }

  @Override
protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (VeeGroup_DTO) newDTO);
  }

  @Override
protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (VeeGroup)newEntity);
  }

  @Override
protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (VeeGroup)targetEntity);
  }

  /**
   * Narrows the generic id to VeeGroup_Id, and the typed overload performs the copy.
   */
  @Override
protected final VeeGroup copyEntityRoot(VeeGroup original, Map<String, Object> newIdFields, EntityId<? super VeeGroup> newId, DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (VeeGroup_Id) newId, childDefinition);
  }

  /**
   * The typed root hooks from here down do nothing unless a subclass overrides them, so by default
   * the maintenance adds no behaviour of its own.
   */
  protected void afterReadRoot(DataElement targetElement, VeeGroup sourceVeeGroup) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, VeeGroup_DTO newDTO, VeeGroup originalVeeGroup) {
  }

  protected void afterChangeRoot(DataElement sourceElement, VeeGroup targetVeeGroup) {
  }

  protected void beforeAddRoot(DataElement sourceElement, VeeGroup_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, VeeGroup newVeeGroup) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, VeeGroup targetVeeGroup) {
  }

  /**
   * The default copy delegates to privateCopyEntity with the same id fields and definition. An
   * override that skips this call must build and return the copy itself.
   */
  protected VeeGroup copyEntityRoot(VeeGroup originalVeeGroup, Map<String, Object> newIdFields, VeeGroup_Id newId, DataElementDefinition childDefinition) {
    return (VeeGroup) privateCopyEntity(originalVeeGroup, newIdFields, newId, childDefinition);
  }

  /**
   * Each list dispatcher calls equals on the literal, so a null list name is simply unmatched and
   * goes to invalidList. The return after forwarding keeps a matched name from also reaching
   * invalidList.
   */
  @Override
protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  @Override
protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
      return;
    }
    invalidList(listName);
  }

  @Override
protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Deletion passes only the id, not the entity, so the typed hook receives a
   * VeeGroupCharacteristic_Id.
   */
  @Override
protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  @Override
protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * The characteristic list's query goes to a typed hook that binds nothing by default.
   */
  @Override
protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  /**
   * Casts the typed copy back to E for the caller. If invalidList returns for an unknown name, the
   * caller receives null.
   */
  @Override
protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    return null;
  }

  @Override
protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Every name, CHARACTERISTICS included, is passed to invalidList, so this override never
    // builds a list.
    String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    // Like createList, this sends every list name to invalidList and saves nothing itself.
    invalidList(listName);
  }

  /**
   * The private bridges share their names with the protected hooks. Their casts give the arguments
   * narrower static types, so overload resolution picks the typed hook instead of calling the
   * bridge again.
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_CHARACTERISTICS(targetList, (VeeGroupCharacteristics)sourceList, (VeeGroup)sourceListParent);
  }

  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      VeeGroupCharacteristics characteristics, VeeGroup sourceVeeGroup) {
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((VeeGroup)originalOwner, (VeeGroup)newOwner, parentIdFields, listDef);
  }

  /**
   * The default list copy passes the parent's id fields and the list definition to
   * privateCopyList.
   */
  protected void copyList_CHARACTERISTICS(VeeGroup originalOwner, VeeGroup newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement, (VeeGroupCharacteristic)sourceEntity);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement, (VeeGroupCharacteristic_DTO) changedDto, (VeeGroupCharacteristic)originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (VeeGroupCharacteristic_DTO)newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (VeeGroupCharacteristic)targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (VeeGroupCharacteristic)targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The cast back to E relies on the typed copy returning an object of the same runtime type as
    // the original.
    return (E) copyEntity_CHARACTERISTICS((VeeGroupCharacteristic)original, newIdFields, (VeeGroupCharacteristic_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      VeeGroupCharacteristic sourceVeeGroupCharacteristic) {
  }

  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeGroupCharacteristic_DTO changedDTO, VeeGroupCharacteristic originalVeeGroupCharacteristic) {
  }

  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeGroupCharacteristic_DTO newVeeGroupCharacteristicDTO) {
  }

  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeGroupCharacteristic targetVeeGroupCharacteristic) {
  }

  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeGroupCharacteristic targetVeeGroupCharacteristic) {
  }

  /**
   * The default characteristic copy delegates to privateCopyEntity, the same way the root copy
   * does.
   */
  protected VeeGroupCharacteristic copyEntity_CHARACTERISTICS(VeeGroupCharacteristic originalVeeGroupCharacteristic,
      Map<String, Object> newIdFields, VeeGroupCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    return (VeeGroupCharacteristic) privateCopyEntity(originalVeeGroupCharacteristic, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (VeeGroupCharacteristic_Id) targetId);
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      VeeGroupCharacteristic_Id targetVeeGroupCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (VeeGroup)parentEntity);
  }

  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, VeeGroup parentVeeGroup) {
  }

  /**
   * Casts the saved entity list to VeeGroupCharacteristics and its parent to VeeGroup before
   * calling the empty typed hook.
   */
  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList, (VeeGroupCharacteristics)entityList, (VeeGroup)parentEntity);
  }

  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      VeeGroupCharacteristics characteristics, VeeGroup parentVeeGroup) {
  }

}
