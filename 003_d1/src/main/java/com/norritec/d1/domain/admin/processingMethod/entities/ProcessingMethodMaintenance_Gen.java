/*
 * Connects the page-maintenance framework's untyped callbacks to typed hooks for a
 * ProcessingMethod root and its CHARACTERISTICS child list. Each final override casts the
 * BusinessEntity, DataTransferObject or EntityId it receives to the concrete ProcessingMethod,
 * ProcessingMethodCharacteristic, DTO or id type. It then calls a protected overload of the same
 * name that a subclass may override. Most of those overloads are empty, while the copy hooks
 * default to privateCopyEntity and privateCopyList. List callbacks route on the list name, so
 * CHARACTERISTICS is the only list handled and any other name goes to invalidList. The nested
 * STRUCTURE interfaces name the row, header and list fields the maintenance exchanges.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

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
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so a concrete subclass supplies behaviour by overriding the protected typed hooks,
 * while the final overrides keep the casting and list routing fixed and out of the subclass's
 * reach.
 */
abstract class ProcessingMethodMaintenance_Gen extends EntityPageMaintenance<ProcessingMethod> {

  /**
   * Declares no members, so it provides no default constants to implementers.
   */
  public interface DEFAULTS {
  }

  @Override
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast assumes the framework hands over a ProcessingMethod for the root; any other entity
    // type fails here with ClassCastException before the typed hook runs.
    afterReadRoot(targetElement, (ProcessingMethod) sourceEntity);
  }

  @Override
  protected final void beforeChangeRoot(DataElement sourceElement,
      DataTransferObject newDTO, BusinessEntity originalEntity) {
    // Both arguments are cast, so the new DTO must be a ProcessingMethod_DTO and the original a
    // ProcessingMethod; the typed hook then receives the proposed values alongside the stored
    // entity.
    beforeChangeRoot(sourceElement, (ProcessingMethod_DTO) newDTO, (ProcessingMethod) originalEntity);
  }

  @Override
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (ProcessingMethod) targetEntity);
  }

  @Override
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    // Only the DTO is passed for an add, since no stored entity exists yet to compare against.
    beforeAddRoot(sourceElement,(ProcessingMethod_DTO) newDTO);
  }

  @Override
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (ProcessingMethod) newEntity);
  }

  @Override
  protected final void aboutToDeleteRoot(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // Casts to the root type like the other root bridges; the typed overload below is empty unless
    // a subclass overrides it.
    aboutToDeleteRoot(sourceElement, (ProcessingMethod) targetEntity);
  }

  @Override
  protected final ProcessingMethod copyEntityRoot(ProcessingMethod original,
      Map<String, Object> newIdFields, EntityId<? super ProcessingMethod> newId,
      DataElementDefinition childDefinition) {
    // Narrows the generic EntityId to ProcessingMethod_Id so the typed overload, and any subclass
    // override of it, works with the concrete key type; a different id class fails the cast.
    return copyEntityRoot(original, newIdFields, (ProcessingMethod_Id) newId, childDefinition);
  }

  /**
   * Empty by default, as is every typed root hook below except copyEntityRoot, so a subclass
   * overrides only the ones it needs.
   */
  protected void afterReadRoot(DataElement targetElement, ProcessingMethod sourceProcessingMethod) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, ProcessingMethod_DTO newDTO,
    ProcessingMethod originalProcessingMethod) {
  }

  protected void afterChangeRoot(DataElement sourceElement, ProcessingMethod targetProcessingMethod) {
  }

  protected void beforeAddRoot(DataElement sourceElement, ProcessingMethod_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, ProcessingMethod newProcessingMethod) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, ProcessingMethod targetProcessingMethod) {
  }

  protected ProcessingMethod copyEntityRoot(ProcessingMethod originalProcessingMethod,
      Map<String, Object> newIdFields, ProcessingMethod_Id newId, DataElementDefinition childDefinition) {
    // Default root copy delegates to the framework's privateCopyEntity with the new id fields, the
    // new id and the child definition; overriding this replaces how a copied root is built.
    return privateCopyEntity(originalProcessingMethod, newIdFields, newId, childDefinition);
  }

  // Startable List: CHARACTERISTICS
  @Override
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    // The literal is the same string as list_CHARACTERISTICS.name; since no other list is handled,
    // any other name falls to invalidList.
    if("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    } else {
      // Every list-routing method below uses this same if/else shape, so adding a list to this
      // page means adding a branch to each of them, including copyEntity.
      invalidList(listName);
    }
  }

  @Override
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    } else {
      invalidList(listName);
      // Reached only if invalidList returns normally; the caller then receives null instead of a
      // copied entity.
      return null;
    }
  }

  @Override
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  @Override
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Since there are no Transient Lists, this should not be called
    String listName = itemList.getName();
    // Unconditional: every item list reaching this method goes to invalidList, whatever its name,
    // and saveList below does the same.
    invalidList(listName);
  }

  @Override
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    // Since there are no Transient Lists, this should not be called
    invalidList(listName);
  }

  // ***************************************************************************************************************************
  // List CHARACTERISTICS
  // ***************************************************************************************************************************

  // Startable List Methods
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // The untyped list and parent are cast to ProcessingMethodCharacteristics and
    // ProcessingMethod. The private bridges in this section are what the routing methods above
    // call, and each forwards to a protected overload of the same name.
    afterPopulateList_CHARACTERISTICS(targetList, (ProcessingMethodCharacteristics) sourceList,
        (ProcessingMethod) sourceListParent);
  }

  /**
   * Empty by default; a subclass can adjust the populated item list here using the loaded
   * characteristics and their parent processing method.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      ProcessingMethodCharacteristics characteristics, ProcessingMethod sourceProcessingMethod) {
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((ProcessingMethod) originalOwner, (ProcessingMethod) newOwner, parentIdFields, listDef);
  }

  protected void copyList_CHARACTERISTICS(ProcessingMethod originalOwner, ProcessingMethod newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy passes both owners, the parent id fields and the list definition to
    // privateCopyList; a subclass override replaces how CHARACTERISTICS rows are carried to the
    // new owner.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast requires each element of this list to be a ProcessingMethodCharacteristic.
    afterPopulateElement_CHARACTERISTICS(targetElement, (ProcessingMethodCharacteristic) sourceEntity);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // The DTO and the stored entity are cast to the characteristic types, mirroring
    // beforeChangeRoot at list-element level.
    beforeChangeElement_CHARACTERISTICS(sourceElement, (ProcessingMethodCharacteristic_DTO) changedDto, (ProcessingMethodCharacteristic) originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (ProcessingMethodCharacteristic_DTO) newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement,(ProcessingMethodCharacteristic) targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (ProcessingMethodCharacteristic) targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The unchecked cast back to E relies on E being ProcessingMethodCharacteristic for this list,
    // which the casts of original and newId already require.
    return (E) copyEntity_CHARACTERISTICS((ProcessingMethodCharacteristic) original, newIdFields, (ProcessingMethodCharacteristic_Id) newId, childDefinition);
  }

  // Row Field Methods
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      ProcessingMethodCharacteristic sourceProcessingMethodCharacteristic) {
  }

  /**
   * Empty; a subclass can compare the changed DTO with the stored characteristic before the change
   * goes ahead.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, ProcessingMethodCharacteristic_DTO changedDTO, ProcessingMethodCharacteristic originalProcessingMethodCharacteristic) {
  }

  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, ProcessingMethodCharacteristic_DTO newProcessingMethodCharacteristicDTO) {
  }

  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, ProcessingMethodCharacteristic targetProcessingMethodCharacteristic) {
  }

  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, ProcessingMethodCharacteristic targetProcessingMethodCharacteristic) {
  }

  protected ProcessingMethodCharacteristic copyEntity_CHARACTERISTICS(ProcessingMethodCharacteristic originalProcessingMethodCharacteristic,
      Map<String, Object> newIdFields, ProcessingMethodCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    // Same default as the root copy: delegates to privateCopyEntity, here with the
    // characteristic's new id.
    return privateCopyEntity(originalProcessingMethodCharacteristic, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    // The id arrives as a raw EntityId and is cast to ProcessingMethodCharacteristic_Id; only the
    // id, not the entity, is passed to the delete hook.
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (ProcessingMethodCharacteristic_Id) targetId);
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      ProcessingMethodCharacteristic_Id targetProcessingMethodCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (ProcessingMethod) parentEntity);
  }

  /**
   * Empty, so this class adds no bindings to the CHARACTERISTICS query; a subclass binds values
   * from the parent processing method here.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, ProcessingMethod parentProcessingMethod) {
  }

  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Casts the saved entity list and its parent so the typed hook sees the ItemList and the
    // entity list side by side.
    afterSaveList_CHARACTERISTICS(sourceList, (ProcessingMethodCharacteristics) entityList,
        (ProcessingMethod) parentEntity);
  }

  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      ProcessingMethodCharacteristics characteristics, ProcessingMethod parentProcessingMethod) {
  }

  /**
   * Field constants for the root row, grouped with its HEADER and CHARACTERISTICS list; each
   * constant wraps the field name string given to its constructor.
   */
  public interface STRUCTURE {
    /** 
     * Memo BLOB Data Area
     */
    StringRowField BO_DATA_AREA = 
        new StringRowField("BO_DATA_AREA");

    /** 
     * Business Object
     */
    StringRowField BUS_OBJ_CD = 
        new StringRowField("BUS_OBJ_CD");

    /** 
     * Creation Date and Time
     */
    DateTimeRowField CRE_DTTM = 
        new DateTimeRowField("CRE_DTTM");

    /** 
     * PROCESSING METHOD
     */
    StringRowField D1_SPR_CD = 
        new StringRowField("D1_SPR_CD");

    /** 
     * Description 100
     */
    StringRowField DESCR100 = 
        new StringRowField("DESCR100");

    /** 
     * Status
     */
    LookupRowField<ProcessingMethodStatusLookup, ProcessingMethodStatusLookup> PROC_MTHD_STATUS_FLG = 
        new LookupRowField<>("PROC_MTHD_STATUS_FLG");

    /** 
     * Processing Role
     */
    LookupRowField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = 
        new LookupRowField<>("PROC_ROLE_FLG");

    /** 
     * Version
     */
    BigIntegerRowField VERSION = 
        new BigIntegerRowField("VERSION");

    /**
     * Header fields are the processing method code and processing role, the same two names that
     * the root row and each characteristic row also carry.
     */
    public interface HEADER {
      /** 
       * PROCESSING METHOD
       */
      StringHeaderField D1_SPR_CD = 
          new StringHeaderField("D1_SPR_CD");

      /** 
       * Processing Role
       */
      LookupHeaderField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = 
          new LookupHeaderField<>("PROC_ROLE_FLG");
    }


    public interface list_CHARACTERISTICS {
      /**
       * Same string that every list-routing method compares against listName.
       */
      ServiceListConstant name =
        new ServiceListConstant("CHARACTERISTICS");

      /** 
       * Adhoc Char Value
       */
      StringRowField ADHOC_CHAR_VAL = 
        new StringRowField("ADHOC_CHAR_VAL");

      /** 
       * Characteristic Type
       */
      StringRowField CHAR_TYPE_CD = 
        new StringRowField("CHAR_TYPE_CD");

      /** 
       * Characteristic Value
       */
      StringRowField CHAR_VAL = 
        new StringRowField("CHAR_VAL");

      /** 
       * Char Fk1
       */
      StringRowField CHAR_VAL_FK1 = 
        new StringRowField("CHAR_VAL_FK1");

      /** 
       * Char Fk2
       */
      StringRowField CHAR_VAL_FK2 = 
        new StringRowField("CHAR_VAL_FK2");

      /** 
       * Char Fk3
       */
      StringRowField CHAR_VAL_FK3 = 
        new StringRowField("CHAR_VAL_FK3");

      /** 
       * Char Fk4
       */
      StringRowField CHAR_VAL_FK4 = 
        new StringRowField("CHAR_VAL_FK4");

      /** 
       * Char Fk5
       */
      StringRowField CHAR_VAL_FK5 = 
        new StringRowField("CHAR_VAL_FK5");

      /** 
       * PROCESSING METHOD
       */
      StringRowField D1_SPR_CD = 
        new StringRowField("D1_SPR_CD");

      /** 
       * Processing Role
       */
      LookupRowField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = 
        new LookupRowField<>("PROC_ROLE_FLG");

      /** 
       * Sequence Number
       */
      BigIntegerRowField SEQ_NUM = 
        new BigIntegerRowField("SEQ_NUM");

      /** 
       * Search Char Value
       */
      StringRowField SRCH_CHAR_VAL = 
        new StringRowField("SRCH_CHAR_VAL");

      /** 
       * Version
       */
      BigIntegerRowField VERSION = 
        new BigIntegerRowField("VERSION");
    }
  }

}
