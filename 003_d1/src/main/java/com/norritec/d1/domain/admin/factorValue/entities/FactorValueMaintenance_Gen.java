/*
 * Turns the generic EntityPageMaintenance callbacks into typed hooks for pages whose root entity
 * is FactorValue and whose only child list is CHARACTERISTICS. Final methods receive base types
 * (DataElement, BusinessEntity, DataTransferObject, EntityId), cast them to FactorValue,
 * FactorValue_DTO, FactorValue_Id or the characteristic types, and call protected overloads that a
 * subclass overrides. Those overloads are empty by default, except the copy hooks, which pass
 * through to the base class's privateCopyEntity and privateCopyList. List callbacks route by list
 * name: "CHARACTERISTICS" reaches the typed hooks and any other name goes to invalidList.
 * STRUCTURE names the root fields, the header fields and the CHARACTERISTICS list columns that
 * pages bind to.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.IdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so a concrete subclass provides the page; the type argument FactorValue fixes the root
 * type that every cast below relies on.
 */
abstract class FactorValueMaintenance_Gen extends EntityPageMaintenance<FactorValue> {
  public interface DEFAULTS {}

  /**
   * Contains the structure field constants.
   */
  public interface STRUCTURE {
    /**
     * Each constant wraps only the field name string, and its class fixes the value type: for
     * example NUM_VAL is a BigDecimalRowField and VERSION a BigIntegerRowField.
     */
    public static final StringRowField  BUS_OBJ_CD                   = new StringRowField("BUS_OBJ_CD");

    /**
     * Both type arguments are IdentifierTypeLookup, while the constructor call itself takes only
     * the field name.
     */
    public static final LookupRowField<IdentifierTypeLookup, IdentifierTypeLookup> D1_ID_TYPE_FLG          = new LookupRowField(
      "D1_ID_TYPE_FLG");

    public static final DateTimeRowField EFF_DTTM               = new DateTimeRowField("EFF_DTTM");

    public static final StringRowField  FACTOR_CD                   = new StringRowField("FACTOR_CD");

    public static final StringRowField  FACTOR_CHAR_TYPE_CD         = new StringRowField("FACTOR_CHAR_TYPE_CD");

    public static final StringRowField  FACTOR_CHAR_VAL             = new StringRowField("FACTOR_CHAR_VAL");

    public static final StringRowField  ID_VALUE                    = new StringRowField("ID_VALUE");

    public static final StringRowField  MEASR_COMP_ID               = new StringRowField("MEASR_COMP_ID");

    public static final BigDecimalRowField NUM_VAL                     = new BigDecimalRowField("NUM_VAL");

    public static final StringRowField  VEE_GRP_CD                  = new StringRowField("VEE_GRP_CD");

    public static final BigIntegerRowField VERSION                     = new BigIntegerRowField("VERSION");

    /**
     * Header-field counterparts of four root row fields, sharing their names: FACTOR_CD,
     * FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL and EFF_DTTM.
     */
    interface HEADER {
      public static final StringHeaderField FACTOR_CD               = new StringHeaderField("FACTOR_CD");

      public static final StringHeaderField FACTOR_CHAR_TYPE_CD     = new StringHeaderField("FACTOR_CHAR_TYPE_CD");

      public static final StringHeaderField FACTOR_CHAR_VAL         = new StringHeaderField("FACTOR_CHAR_VAL");

      public static final DateTimeHeaderField EFF_DTTM               = new DateTimeHeaderField("EFF_DTTM");
    }

    /**
     * The name constant holds the same string that each list dispatcher below compares against, so
     * changing one without the other sends the list to invalidList.
     */
    interface list_CHARACTERISTICS {
      // list: CHARACTERISTICS
      public static final ServiceListConstant name              = new ServiceListConstant("CHARACTERISTICS");

      public static final StringRowField  ADHOC_CHAR_VAL        = new StringRowField("ADHOC_CHAR_VAL");

      public static final StringRowField  CHAR_TYPE_CD          = new StringRowField("CHAR_TYPE_CD");

      public static final StringRowField  CHAR_VAL              = new StringRowField("CHAR_VAL");

      public static final StringRowField  CHAR_VAL_FK1          = new StringRowField("CHAR_VAL_FK1");

      public static final StringRowField  CHAR_VAL_FK2          = new StringRowField("CHAR_VAL_FK2");

      public static final StringRowField  CHAR_VAL_FK3          = new StringRowField("CHAR_VAL_FK3");

      public static final StringRowField  CHAR_VAL_FK4          = new StringRowField("CHAR_VAL_FK4");

      public static final StringRowField  CHAR_VAL_FK5          = new StringRowField("CHAR_VAL_FK5");

      public static final DateTimeRowField EFF_DTTM              = new DateTimeRowField("EFF_DTTM");

      public static final StringRowField  FACTOR_CD             = new StringRowField("FACTOR_CD");

      public static final StringRowField  FACTOR_CHAR_TYPE_CD   = new StringRowField("FACTOR_CHAR_TYPE_CD");

      public static final StringRowField  FACTOR_CHAR_VAL       = new StringRowField("FACTOR_CHAR_VAL");

      public static final StringRowField  SRCH_CHAR_VAL         = new StringRowField("SRCH_CHAR_VAL");

      public static final BigIntegerRowField VERSION              = new BigIntegerRowField("VERSION");
    }

  }

  /**
   * Casts the generic entity to FactorValue and calls the typed overload; an entity of another
   * class fails here with ClassCastException before any hook runs. The other final root callbacks
   * follow the same cast-and-forward pattern.
   */
  protected final void afterReadRoot(DataElement targetFactorValue, BusinessEntity factorValueBusinessEntity) {
    afterReadRoot(targetFactorValue, (FactorValue) factorValueBusinessEntity);
  }

  /**
   * Only a DTO is passed because no entity exists yet on add; the cast assumes the framework hands
   * over this page's FactorValue_DTO.
   */
  protected final void beforeAddRoot(DataElement targetFactorValue, DataTransferObject factorValueDTO) {
    beforeAddRoot(targetFactorValue, (FactorValue_DTO) factorValueDTO);
  }

  /**
   * Passes both the incoming DTO and the stored entity, so the typed hook sees the old and the new
   * values before the change is applied.
   */
  protected final void beforeChangeRoot(DataElement targetFactorValue, DataTransferObject factorValueDTO,
    BusinessEntity factorValueBusinessEntity) {
    beforeChangeRoot(targetFactorValue, (FactorValue_DTO) factorValueDTO, (FactorValue) factorValueBusinessEntity);
  }

  protected final void afterAddRoot(DataElement targetFactorValue, BusinessEntity factorValueBusinessEntity) {
    afterAddRoot(targetFactorValue, (FactorValue) factorValueBusinessEntity);
  }

  protected final void afterChangeRoot(DataElement targetFactorValue, BusinessEntity factorValueBusinessEntity) {
    afterChangeRoot(targetFactorValue, (FactorValue) factorValueBusinessEntity);
  }

  /**
   * Runs before a root delete with the entity still available, unlike aboutToDeleteElement, which
   * gets only an id.
   */
  protected final void aboutToDeleteRoot(DataElement targetFactorValue, BusinessEntity factorValueBusinessEntity) {
    aboutToDeleteRoot(targetFactorValue, (FactorValue) factorValueBusinessEntity);
  }

  /**
   * The framework's id is EntityId<? super FactorValue>; it is narrowed to FactorValue_Id, which
   * throws ClassCastException for any other id class.
   */
  @Override
  protected final FactorValue copyEntityRoot(FactorValue rootToCopy, Map<String, Object> keysToRootToCopy,
    EntityId<? super FactorValue> newRootId, DataElementDefinition currentScope) {
    return copyEntityRoot(rootToCopy, keysToRootToCopy, (FactorValue_Id) newRootId, currentScope);
  }

  /**
   * Helper method invoked after the root element has been read.
   */
  protected void afterReadRoot(DataElement targetElement, FactorValue sourceFactorValue) {
  }

  /**
   * Helper method invoked before the root element is changed.
   */
  protected void beforeChangeRoot(DataElement sourceElement, FactorValue_DTO newDTO,
    FactorValue originalFactorValue) {
  }

  /**
   * Helper method invoked after the root element has been changed.
   */
  protected void afterChangeRoot(DataElement sourceElement, FactorValue targetFactorValue) {
  }

  /**
   * Helper method invoked before the root element is added.
   */
  protected void beforeAddRoot(DataElement sourceElement, FactorValue_DTO newDTO) {
  }

  /**
   * Helper method invoked after the root element has been added.
   */
  protected void afterAddRoot(DataElement sourceElement, FactorValue newFactorValue) {
  }

  /**
   * Helper method invoked before an object is deleted. 
   */
  protected void aboutToDeleteRoot(DataElement sourceElement, FactorValue targetFactorValue) {
  }

  /**
   * Hook for copying the root entity; by default it delegates to privateCopyEntity.
   */
  protected FactorValue copyEntityRoot(FactorValue originalFactorValue, Map<String, Object> newIdFields,
    FactorValue_Id newId, DataElementDefinition childDefinition) {
    // Hands all four arguments unchanged to the base class's privateCopyEntity; an override that
    // does not call it replaces the default copy.
    return privateCopyEntity(originalFactorValue, newIdFields, newId, childDefinition);
  }

  /**
   * Each list callback from here through afterSaveList has one shape: compare listName with the
   * literal "CHARACTERISTICS", forward to a private cast wrapper, otherwise pass the name to
   * invalidList. Because equals is called on the literal, a null listName takes the else branch
   * instead of throwing.
   */
  protected final void afterPopulateElement(DataElement targetDataElement, String listName,
    BusinessEntity listOwner) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetDataElement, listOwner);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeChangeElement(DataElement sourceDataElement, String listName,
    DataTransferObject dto, BusinessEntity originalEntity) {
    // Forwards both the incoming DTO and the original entity; the private wrapper casts them to
    // FactorValueCharacteristic_DTO and FactorValueCharacteristic.
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(sourceDataElement, dto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(DataElement sourceDataElement, String listName,
    DataTransferObject listElementDto) {
    // On add only the DTO exists, so no entity is forwarded.
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceDataElement, listElementDto);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(DataElement sourceDataElement, String listName,
    BusinessEntity newEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(sourceDataElement, newEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterAddElement(DataElement sourceDataElement, String listName,
    BusinessEntity newEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceDataElement, newEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Only the EntityId of the element is available here, not the entity itself; the wrapper narrows
   * it to FactorValueCharacteristic_Id.
   */
  protected final void aboutToDeleteElement(DataElement sourceDataElement, String listName,
    EntityId entityId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceDataElement, entityId);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> elementList,
    SimpleEntityList entityList, BusinessEntity entity) {
    // Receives the displayed elements, the loaded entity list and the owning entity after the list
    // is filled.
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(elementList, entityList, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Gives a subclass the query that loads CHARACTERISTICS rows for this parent; the default typed
   * hook binds nothing.
   */
  protected final void bindListQuery(String listName, BindableQuery entityQuery, BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(entityQuery, entity);
    } else {
      invalidList(listName);
    }
  }

  protected final void copyList(BusinessEntity originalParent, BusinessEntity newParent,
    Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    // The ListDefinition and the parent id fields go unchanged to the typed
    // copyList_CHARACTERISTICS, whose default calls privateCopyList.
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalParent, newParent, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Generic in E so the caller gets back its own entity type; the private wrapper casts to
   * FactorValueCharacteristic and back to E.
   */
  protected final <E extends BusinessEntity> E copyEntity(E entityToBeCopied,
    Map<String, Object> newParentIdFields, EntityId<E> newEntityId,
    DataElementDefinition lastSheetDefForTransaction, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(entityToBeCopied, newParentIdFields, newEntityId,
        lastSheetDefForTransaction);
    } else {
      // The caller receives null only if invalidList returns normally; this branch needs a return
      // value to compile.
      invalidList(listName);
      return null;
    }
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> elementList,
    SimpleEntityList childEntityList, BusinessEntity parent) {
    // Called after the list is persisted, with both the element list and the child entity list.
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(elementList, childEntityList, parent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * No name is matched here: the name read from elementList goes to invalidList whatever it is,
   * CHARACTERISTICS included.
   */
  protected final void createList(ItemList<DataElement> elementList, DataElement parentElement,
    BusinessEntity parentEntity, DataElementDefinition childDefinition, ListLastInfo lastInfo) {
    String listName = elementList.getName();
    invalidList(listName);
  }

  /**
   * Likewise passes every list name, CHARACTERISTICS included, to invalidList.
   */
  protected final void saveList(String listName, DataElement parentElement,
    BusinessEntity parentEntity, DataElementDefinition childElementDefinition,
    ItemList<DataElement> elementList) {
    invalidList(listName);
  }

  // hooks for list CHARACTERISTICS
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetCharacteristics,
    SimpleEntityList characteristics, BusinessEntity factorValueBusinessEntity) {
    // The private wrappers share names with the protected hooks, and Java's overload resolution on
    // the cast argument types picks the typed hook; here the list becomes
    // FactorValueCharacteristics and the owner FactorValue.
    afterPopulateList_CHARACTERISTICS(targetCharacteristics, (FactorValueCharacteristics) characteristics,
      (FactorValue) factorValueBusinessEntity);
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalParent, BusinessEntity newFactorValue,
    Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((FactorValue) originalParent, (FactorValue) newFactorValue, parentIdFields,
      listDef);
  }

  /**
   * Default copies the list through the base class's privateCopyList; an override that skips that
   * call leaves the new parent without the copied CHARACTERISTICS.
   */
  protected void copyList_CHARACTERISTICS(FactorValue originalParent, FactorValue newFactorValue,
    Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalParent, newFactorValue, parentIdFields, listDef);
  }

  /**
   * Helper method invoked after the children have been populated.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetFactorValue,
    FactorValueCharacteristics targetCharacteristics, FactorValue sourceFactorValue) {
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetFactorValueCharacteristic,
    BusinessEntity sourceFactorValueCharacteristic) {
    // A characteristic element of another class fails the cast with ClassCastException before the
    // typed hook runs.
    afterPopulateElement_CHARACTERISTICS(targetFactorValueCharacteristic,
      (FactorValueCharacteristic) sourceFactorValueCharacteristic);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement targetFactorValueCharacteristic,
    DataTransferObject factorValueCharacteristicDTO, BusinessEntity factorValueCharacteristic) {
    beforeChangeElement_CHARACTERISTICS(targetFactorValueCharacteristic,
      (FactorValueCharacteristic_DTO) factorValueCharacteristicDTO,
      (FactorValueCharacteristic) factorValueCharacteristic);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement targetFactorValueCharacteristic,
    DataTransferObject factorValueCharacteristicDTO) {
    beforeAddElement_CHARACTERISTICS(targetFactorValueCharacteristic,
      (FactorValueCharacteristic_DTO) factorValueCharacteristicDTO);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement targetFactorValueCharacteristic,
    BusinessEntity factorValueCharacteristic) {
    afterChangeElement_CHARACTERISTICS(targetFactorValueCharacteristic,
      (FactorValueCharacteristic) factorValueCharacteristic);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement targetFactorValueCharacteristic,
    BusinessEntity factorValueCharacteristic) {
    afterAddElement_CHARACTERISTICS(targetFactorValueCharacteristic,
      (FactorValueCharacteristic) factorValueCharacteristic);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E entityToBeCopied,
    Map<String, Object> newParentIdFields, EntityId<E> newEntityId,
    DataElementDefinition lastSheetDefForTransaction) {
    // The result is cast back to E without a check; it matches the caller's type because
    // copyEntity reaches this wrapper only for the CHARACTERISTICS list.
    return (E) copyEntity_CHARACTERISTICS((FactorValueCharacteristic) entityToBeCopied, newParentIdFields,
      (FactorValueCharacteristic_Id) newEntityId, lastSheetDefForTransaction);
  }

  /**
   * Helper method invoked after an element has been populated.
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetFactorValueCharacteristic,
    FactorValueCharacteristic sourceFactorValueCharacteristic) {
  }

  /**
   * Helper method invoked before the element is changed.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceFactorValueCharacteristic,
    FactorValueCharacteristic_DTO changedDTO, FactorValueCharacteristic originalFactorValueCharacteristic) {
  }

  /**
   * Helper method invoked before an element is added.
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceFactorValueCharacteristic,
    FactorValueCharacteristic_DTO newFactorValueCharacteristicDTO) {
  }

  /**
   * Helper method invoked after the element has been changed.
   */
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceFactorValueCharacteristic,
    FactorValueCharacteristic targetFactorValueCharacteristic) {
  }

  /**
   * Helper method invoked after the element has been added.
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceFactorValueCharacteristic,
    FactorValueCharacteristic newFactorValueCharacteristic) {
  }

  /**
   * Hook for copying a list item; by default it delegates to privateCopyEntity.
   */
  protected FactorValueCharacteristic copyEntity_CHARACTERISTICS(
    FactorValueCharacteristic originalFactorValueCharacteristic, Map<String, Object> newIdFields,
    FactorValueCharacteristic_Id newId, DataElementDefinition childDefinition) {
    // As for the root, the default copy is the base class's privateCopyEntity with the four
    // arguments unchanged.
    return privateCopyEntity(originalFactorValueCharacteristic, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceFactorValueCharacteristic,
    EntityId targetFactorValueCharacteristicId) {
    // Narrows the raw EntityId to FactorValueCharacteristic_Id; an id of another class throws
    // ClassCastException here.
    aboutToDeleteElement_CHARACTERISTICS(sourceFactorValueCharacteristic,
      (FactorValueCharacteristic_Id) targetFactorValueCharacteristicId);
  }

  /**
   * Helper method invoked before a list item is deleted.
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceFactorValueCharacteristic,
    FactorValueCharacteristic_Id targetFactorValueCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery entityQuery, BusinessEntity factorValueBusinessEntity) {
    // Only the parent entity is cast; the query object is forwarded as received.
    bindListQuery_CHARACTERISTICS(entityQuery, (FactorValue) factorValueBusinessEntity);
  }

  /**
   * Hook for binding additional filters to the list query.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery entityQuery, FactorValue parent) {
  }

  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> elementList,
    SimpleEntityList childEntityList, BusinessEntity factorValueBusinessEntity) {
    // Casts the saved child list to FactorValueCharacteristics and the parent to FactorValue
    // before calling the typed hook.
    afterSaveList_CHARACTERISTICS(elementList, (FactorValueCharacteristics) childEntityList,
      (FactorValue) factorValueBusinessEntity);
  }

  /**
   * Callback after a list is persisted.
   */
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> elementList,
    FactorValueCharacteristics childEntityList, FactorValue factorValueBusinessEntity) {
  }
}
