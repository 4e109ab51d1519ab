package com.norritec.d1.domain.admin.factor.entities;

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
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.FactorSubclassLookup;
import com.norritec.d1.api.lookup.HasValueInUsageSubscriptionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Typed bridge between the generic page maintenance callbacks and the Factor page. The final
 * methods receive framework calls with BusinessEntity, DataTransferObject and EntityId arguments,
 * cast them to the Factor types and forward them to protected hooks that a subclass may override.
 * Every hook except the copy methods is empty by default. Each private wrapper relies on its cast
 * to select the typed overload of the same name, so keep the casts when editing.
 */
abstract class FactorMaintenance_Gen
    extends EntityPageMaintenance<Factor> {

  /**
   * Default values of the service fields for the page.
   */
  public interface DEFAULTS {
  }

  /**
   * Provides access to the service structure for the page.
   */
  public interface STRUCTURE {

    /**
     * FACTOR_CD is declared both here as a header field and in the root row as a row field. Both
     * carry the same service field name, but their types differ, so they cannot be swapped.
     */
    public interface HEADER {

      /**
       * This is the factor cd.
       */
      public static final StringHeaderField FACTOR_CD = new StringHeaderField("FACTOR_CD");

    }

    /**
     * The fields that appear in the service's root row.
     */
    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    /**
     * Characteristic source algorithm of this factor.
     */
    public static final StringRowField CHAR_SRC_ALG_CD = new StringRowField("CHAR_SRC_ALG_CD");
    public static final StringRowField DESCR100 = new StringRowField("DESCR100");

    /**
     * This is the factor cd.
     */
    public static final StringRowField FACTOR_CD = new StringRowField("FACTOR_CD");

    /**
     * The characteristic type of this factor.
     */
    public static final StringRowField FACTOR_CHAR_TYPE_CD = new StringRowField("FACTOR_CHAR_TYPE_CD");

    /**
     * This is the factor Class Flag.
     */
    public static final LookupRowField<FactorClassLookup, FactorClassLookup> FACTOR_CLASS_FLG =
        new LookupRowField("FACTOR_CLASS_FLG");

    /**
     * This is the factor Subclass Flag.
     */
    public static final LookupRowField<FactorSubclassLookup, FactorSubclassLookup> FACTOR_SUBCLASS_FLG =
        new LookupRowField("FACTOR_SUBCLASS_FLG");

    /**
     * Flag that indicates whether the factor has a value in the usage subscription.
     */
    public static final LookupRowField<HasValueInUsageSubscriptionLookup, HasValueInUsageSubscriptionLookup> VAL_IN_US_FLG =
        new LookupRowField("VAL_IN_US_FLG");
    /**
     * BIGINT row field, kept apart from the VERSION fields of the two lists, which belong to their
     * own rows.
     */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * The fields that appear in the service's Characteristics list.
     */
    public interface list_CHARACTERISTICS {

      /**
       * The name of this list.
       */
      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      /**
       * Adhoc characteristic value.
       */
      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      /**
       * Characteristic Type for this Factor.
       */
      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      /**
       * Characteristic value.
       */
      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      /**
       * Foreign key value 1 of the characteristic.
       */
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      /**
       * Foreign key value 2 of the characteristic.
       */
      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      /**
       * Foreign key value 3 of the characteristic.
       */
      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      /**
       * Foreign key value 4 of the characteristic.
       */
      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      /**
       * Foreign key value 5 of the characteristic.
       */
      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      /**
       * This is the factor cd.
       */
      public static final StringRowField FACTOR_CD = new StringRowField("FACTOR_CD");

      /**
       * Sequence Number for this List row.
       */
      public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      /**
       * Searchable characteristic value.
       */
      public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      /**
       * Version of this row.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * The fields that appear in the service's Characteristic Values list.
     */
    public interface list_CHARACTERISTIC_VALUES {

      /**
       * The name of this list.
       */
      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTIC_VALUES");

      /**
       * Factor
       */
      public static final StringRowField FACTOR_CD = new StringRowField("FACTOR_CD");

      /**
       * Characteristic type of the factor.
       */
      public static final StringRowField FACTOR_CHAR_TYPE_CD = new StringRowField("FACTOR_CHAR_TYPE_CD");

      /**
       * Characteristic Value
       */
      public static final StringRowField FACTOR_CHAR_VAL = new StringRowField("FACTOR_CHAR_VAL");

      /**
       * Version of this row.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }

  /**
   * Called after the root entity has been read into the target element.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    Factor cast = (Factor) sourceEntity;
    // The cast is what picks the typed overload below. Passed as a BusinessEntity, the call would
    // resolve back to this same method and recurse until the stack overflows. A source entity that
    // is not a Factor fails here with a ClassCastException, before any subclass hook runs.
    afterReadRoot(targetElement, cast);
  }

  /**
   * Changes are being made to the existing entity using the given service input elements. The new values for the fields
   * are available in newDTO and the original values are available in originalEntity.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // The new values arrive in the DTO, while the original Factor keeps the stored ones.
    Factor_DTO cast = (Factor_DTO) newDTO;
    Factor castOriginalEntity = (Factor) originalEntity;
    // Both arguments must be cast, or overload resolution picks this same method again. The DTO
    // must be a Factor_DTO and the original entity a Factor.
    beforeChangeRoot(sourceElement, cast, castOriginalEntity);
  }

  /**
   * Changes have been made to the existing entity using the given service input elements.
   */
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    Factor cast = (Factor) targetEntity;
    afterChangeRoot(sourceElement, cast);
  }

  /**
   * A new entity is being created using the given service input elements. The values for the fields to be given to the
   * new entity are available in newDTO.
   */
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    // Only the DTO is narrowed, because no Factor exists yet.
    Factor_DTO cast = (Factor_DTO) newDTO;
    beforeAddRoot(sourceElement, cast);
  }

  /**
   * A new entity has been created using the given service input elements.
   */
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    Factor cast = (Factor) newEntity;
    afterAddRoot(sourceElement, cast);
  }

  /**
   * The service is about to delete the entity passed as the targetEntity.
   */
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    Factor cast = (Factor) targetEntity;
    aboutToDeleteRoot(sourceElement, cast);
  }

  /**
   * The original entity is being copied to the new entity.
   */
  @Override
  protected final Factor copyEntityRoot(Factor original, Map<String, Object> newIdFields,
      EntityId<? super Factor> newId, DataElementDefinition childDefinition) {
    // newId is typed as EntityId of any supertype of Factor, so only a Factor_Id passes this cast.
    // Any other id type throws a ClassCastException before the typed hook is called.
    Factor_Id castID = (Factor_Id) newId;
    return copyEntityRoot(original, newIdFields, castID, childDefinition);
  }

  /**
   * Called after the factor has been read into the target element.
   */
  protected void afterReadRoot(DataElement targetElement, Factor sourceFactor) {
  }

  /**
   * Changes are being made to the existing entity using the given service input elements. The new values for the fields
   * are available in newDTO and the original values are available in originalFactor.
   */
  protected void beforeChangeRoot(DataElement sourceElement, Factor_DTO newDTO, Factor originalFactor) {
  }

  /**
   * Changes have been made to the existing entity using the given service input elements.
   */
  protected void afterChangeRoot(DataElement sourceElement, Factor targetFactor) {
  }

  /**
   * A new entity is being created using the given service input elements. The values for the fields to be given to the
   * new entity are available in newDTO.
   */
  protected void beforeAddRoot(DataElement sourceElement, Factor_DTO newDTO) {
  }

  /**
   * A new entity has been created using the given service input elements.
   */
  protected void afterAddRoot(DataElement sourceElement, Factor newFactor) {
  }

  /**
   * The service is about to delete the entity passed as the targetFactor.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement, Factor targetFactor) {
  }

  protected Factor copyEntityRoot(Factor originalFactor, Map<String, Object> newIdFields, Factor_Id newId,
      DataElementDefinition childDefinition) {
    // Default copy of the root entity. An override that does not delegate to super or to
    // privateCopyEntity takes over building the whole copy.
    return privateCopyEntity(originalFactor, newIdFields, newId, childDefinition);
  }

  /**
   * Called after an element of the named list has been populated from its entity.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    // The literals must match the ServiceListConstant names "CHARACTERISTICS" and
    // "CHARACTERISTIC_VALUES" declared in STRUCTURE. If one side is renamed without the other,
    // that list falls through to invalidList. Calling equals on the literal means a null listName
    // does not throw here and also reaches invalidList.
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      afterPopulateElement_CHARACTERISTIC_VALUES(targetElement, sourceEntity);
      return;
    }

    // Every list name other than the two above, null included, ends here.
    invalidList(listName);
  }

  /**
   * Changes are being made to the existing entity using the given service input elements. The new values for the fields
   * are available in sourceDto and the original values are available in originalEntity.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      beforeChangeElement_CHARACTERISTIC_VALUES(element, sourceDto, originalEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * Creation of a new entity is being requested using the given service input elements. The values for the fields to be
   * given to the new entity are available in newDto.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      beforeAddElement_CHARACTERISTIC_VALUES(sourceElement, newDto);
      return;
    }

    invalidList(listName);
  }

  /**
   * Changes have been made to the existing entity using the given service input elements. The new values for each field
   * can be found in the <code>entity</code>.
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      afterChangeElement_CHARACTERISTIC_VALUES(element, entity);
      return;
    }

    invalidList(listName);
  }

  /**
   * A new entity has been created using the given service input elements. The values of the new entity can be found
   * on <code>targetEntity</code>.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      afterAddElement_CHARACTERISTIC_VALUES(sourceElement, targetEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * The service is about to delete the entity as indicated by the given <code>targetId</code>.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTIC_VALUES(sourceElement, targetId);
      return;
    }

    invalidList(listName);
  }

  /**
   * Called after the named list has been populated.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      afterPopulateList_CHARACTERISTIC_VALUES(targetList, sourceList, sourceListParent);
      return;
    }

    invalidList(listName);
  }

  /**
   * Called when the given list will have a query binded
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      bindListQuery_CHARACTERISTIC_VALUES(query, parentEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * Called when the named list of the original owner is being copied to the new owner.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      copyList_CHARACTERISTIC_VALUES(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    invalidList(listName);
  }

  /**
   * Called when an entity of the named list is being copied to a new entity.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      return copyEntity_CHARACTERISTIC_VALUES(original, newIdFields, newId, childDefinition);
    }

    // The return below is reached only if invalidList returns normally. Callers then receive null
    // instead of a copied entity.
    invalidList(listName);
    return null;
  }

  /**
   * After-save dispatch by list name. It follows the same routing rule as the other list
   * callbacks.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      return;
    }

    if ("CHARACTERISTIC_VALUES".equals(listName)) {
      afterSaveList_CHARACTERISTIC_VALUES(sourceList, entityList, parentEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * No list of this page is created in a custom way.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // The itemList is read before invalidList is called, so a null itemList fails here rather than
    // in invalidList.
    String listName = itemList.getName();

    // Every list on this page reaches invalidList, because none is built by custom code. Adding a
    // custom list means routing its name here before this call.
    invalidList(listName);
  }

  /**
   * No list of this page is saved in a custom way.
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    // As with createList, no list name is saved by custom code, so every name goes to invalidList.
    invalidList(listName);
  }

  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // The entity list must be a FactorCharacteristics and the parent a Factor.
    FactorCharacteristics cast = (FactorCharacteristics) sourceList;
    Factor castSourceListParent = (Factor) sourceListParent;
    afterPopulateList_CHARACTERISTICS(targetList, cast, castSourceListParent);
  }

  /**
   * Called after the factor characteristic list has been populated.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      FactorCharacteristics characteristics, Factor sourceFactor) {
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // The casts are inline but serve the same purpose as in the other wrappers. Without them the
    // call selects this private method and recurses.
    copyList_CHARACTERISTICS((Factor) originalOwner, (Factor) newOwner, parentIdFields, listDef);
  }

  /**
   * Called when the factor characteristic list of the original owner is being copied to the new owner.
   */
  protected void copyList_CHARACTERISTICS(Factor originalOwner, Factor newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy. An override that neither calls super nor privateCopyList leaves the new
    // owner without the copied characteristics.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // The entity must be a FactorCharacteristic, or this cast throws before the hook runs.
    FactorCharacteristic cast = (FactorCharacteristic) sourceEntity;
    afterPopulateElement_CHARACTERISTICS(targetElement, cast);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // The changed DTO and the original entity are both narrowed. The element itself is forwarded
    // as it is.
    FactorCharacteristic_DTO cast = (FactorCharacteristic_DTO) changedDto;
    FactorCharacteristic castOriginalEntity = (FactorCharacteristic) originalEntity;
    beforeChangeElement_CHARACTERISTICS(sourceElement, cast, castOriginalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject newDto) {
    // Only the DTO is narrowed. No entity exists yet at this point.
    FactorCharacteristic_DTO cast = (FactorCharacteristic_DTO) newDto;
    beforeAddElement_CHARACTERISTICS(sourceElement, cast);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // The entity passed here already carries the changed values.
    FactorCharacteristic cast = (FactorCharacteristic) targetEntity;
    afterChangeElement_CHARACTERISTICS(sourceElement, cast);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // The entity passed here is the newly created characteristic.
    FactorCharacteristic cast = (FactorCharacteristic) targetEntity;
    afterAddElement_CHARACTERISTICS(sourceElement, cast);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    FactorCharacteristic castOriginal = (FactorCharacteristic) original;
    FactorCharacteristic_Id castID = (FactorCharacteristic_Id) newId;
    // The cast to E is unchecked because of erasure. If an override returns an object of another
    // type, nothing fails here; the error surfaces only where the caller uses the result.
    return (E) copyEntity_CHARACTERISTICS(castOriginal, newIdFields, castID, childDefinition);
  }

  /**
   * Called after the factor characteristic has been populated into the target element.
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      FactorCharacteristic sourceFactorCharacteristic) {
  }

  /**
   * Changes are being made to the existing Factor Characteristic record using the given service input elements. The
   * new values for the fields are available in changedDTO and the original values are available in
   * originalFactorCharacteristic.
   * 
   * Triggered before Factor Characteristic is changed.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      FactorCharacteristic_DTO changedDTO, FactorCharacteristic originalFactorCharacteristic) {
  }

  /**
   * A new Factor Characteristic record is being created using the given service input elements. The values for the
   * fields are available in newFactorCharacteristicDTO.
   * 
   * Triggered before Factor Characteristic is created.
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      FactorCharacteristic_DTO newFactorCharacteristicDTO) {
  }

  /**
   * Changes have been made to the existing Factor Characteristic record using the given service input elements. The
   * new values for the fields can be found in the targetFactorCharacteristic entity.
   * 
   * Triggered after Factor Characteristic is edited.
   */
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      FactorCharacteristic targetFactorCharacteristic) {
  }

  /**
   * A new Factor Characteristic record has been created using the given service input elements. The values for the
   * fields can be found in the targetFactorCharacteristic entity.
   * 
   * Triggered after Factor Characteristic is created.
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      FactorCharacteristic targetFactorCharacteristic) {
  }

  /**
   * Called when the original factor characteristic is being copied to a new entity.
   */
  protected FactorCharacteristic copyEntity_CHARACTERISTICS(
      FactorCharacteristic originalFactorCharacteristic, Map<String, Object> newIdFields,
      FactorCharacteristic_Id newId, DataElementDefinition childDefinition) {
    // Default element copy. newIdFields and childDefinition are passed on unchanged.
    return privateCopyEntity(originalFactorCharacteristic, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    // The id must be a FactorCharacteristic_Id. The hook receives only the id, not a loaded
    // entity.
    FactorCharacteristic_Id castTarget = (FactorCharacteristic_Id) targetId;
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, castTarget);
  }

  /**
   * This is called when a factor characteristic entity is about to be deleted.
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      FactorCharacteristic_Id targetFactorCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    // The parent must be a Factor. The typed hook does nothing by default, so no binding is added
    // unless a subclass overrides it.
    Factor castParentEntity = (Factor) parentEntity;
    bindListQuery_CHARACTERISTICS(query, castParentEntity);
  }

  /**
   * Called when the factor characteristic list will have a query binded.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Factor parentFactor) {
  }

  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Only the entity list and its parent are narrowed. The source list stays an ItemList of
    // DataElement.
    FactorCharacteristics cast = (FactorCharacteristics) entityList;
    Factor castParentEntity = (Factor) parentEntity;
    afterSaveList_CHARACTERISTICS(sourceList, cast, castParentEntity);
  }

  /**
   * Called after the factor characteristic list has been saved.
   */
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      FactorCharacteristics characteristics, Factor parentFactor) {
  }

  private void afterPopulateList_CHARACTERISTIC_VALUES(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // The entity list must be a FactorCharacteristicValues and the parent a Factor.
    FactorCharacteristicValues cast = (FactorCharacteristicValues) sourceList;
    Factor castSourceListParent = (Factor) sourceListParent;
    afterPopulateList_CHARACTERISTIC_VALUES(targetList, cast, castSourceListParent);
  }

  /**
   * Called after the factor characteristic value list has been populated.
   */
  protected void afterPopulateList_CHARACTERISTIC_VALUES(ItemList<DataElement> targetList,
      FactorCharacteristicValues characteristicValues, Factor sourceFactor) {
  }

  private void copyList_CHARACTERISTIC_VALUES(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // The casts select the typed overload. Passing the owners uncast would call this method again.
    copyList_CHARACTERISTIC_VALUES((Factor) originalOwner, (Factor) newOwner, parentIdFields,
        listDef);
  }

  /**
   * Called when the factor characteristic value list of the original owner is being copied to the new owner.
   */
  protected void copyList_CHARACTERISTIC_VALUES(Factor originalOwner, Factor newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy for characteristic values. The same rule applies as for the characteristic
    // list.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTIC_VALUES(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // The entity must be a FactorCharacteristicValue.
    FactorCharacteristicValue cast = (FactorCharacteristicValue) sourceEntity;
    afterPopulateElement_CHARACTERISTIC_VALUES(targetElement, cast);
  }

  private void beforeChangeElement_CHARACTERISTIC_VALUES(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // The changed DTO must be a FactorCharacteristicValue_DTO and the original a
    // FactorCharacteristicValue.
    FactorCharacteristicValue_DTO cast = (FactorCharacteristicValue_DTO) changedDto;
    FactorCharacteristicValue castOriginalEntity = (FactorCharacteristicValue) originalEntity;
    beforeChangeElement_CHARACTERISTIC_VALUES(sourceElement, cast, castOriginalEntity);
  }

  private void beforeAddElement_CHARACTERISTIC_VALUES(DataElement sourceElement,
      DataTransferObject newDto) {
    // Only the DTO is narrowed, because the value entity is not created yet.
    FactorCharacteristicValue_DTO cast = (FactorCharacteristicValue_DTO) newDto;
    beforeAddElement_CHARACTERISTIC_VALUES(sourceElement, cast);
  }

  private void afterChangeElement_CHARACTERISTIC_VALUES(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // The entity passed here already carries the changed values.
    FactorCharacteristicValue cast = (FactorCharacteristicValue) targetEntity;
    afterChangeElement_CHARACTERISTIC_VALUES(sourceElement, cast);
  }

  private void afterAddElement_CHARACTERISTIC_VALUES(DataElement sourceElement,
      BusinessEntity targetEntity) {
    // The entity passed here is the newly created characteristic value.
    FactorCharacteristicValue cast = (FactorCharacteristicValue) targetEntity;
    afterAddElement_CHARACTERISTIC_VALUES(sourceElement, cast);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTIC_VALUES(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // Both the original and the id are narrowed so that the typed copy hook is selected.
    FactorCharacteristicValue castOriginal = (FactorCharacteristicValue) original;
    FactorCharacteristicValue_Id castID = (FactorCharacteristicValue_Id) newId;
    return (E) copyEntity_CHARACTERISTIC_VALUES(castOriginal, newIdFields, castID, childDefinition);
  }

  /**
   * Called after the factor characteristic value has been populated into the target element.
   */
  protected void afterPopulateElement_CHARACTERISTIC_VALUES(DataElement targetDataElement,
      FactorCharacteristicValue sourceFactorCharacteristicValue) {
  }

  /**
   * Changes are being made to the existing factor characteristic value record using the given service input elements.
   * The new values for the fields are available in changedDTO and the original values are available in
   * originalFactorCharacteristicValue.
   * 
   * Triggered before Factor Characteristic Value is changed.
   */
  protected void beforeChangeElement_CHARACTERISTIC_VALUES(DataElement sourceDataElement,
      FactorCharacteristicValue_DTO changedDTO,
      FactorCharacteristicValue originalFactorCharacteristicValue) {
  }

  /**
   * Creation of a new factor characteristic value record using the given service input elements. The values for the
   * fields to be given to the new entity are available in newFactorCharacteristicValueDTO.
   * 
   * Triggered before Factor Characteristic Value is created.
   */
  protected void beforeAddElement_CHARACTERISTIC_VALUES(DataElement sourceDataElement,
      FactorCharacteristicValue_DTO newFactorCharacteristicValueDTO) {
  }

  /**
   * Changes have been made to the existing factor characteristic value record using the given service input elements.
   * The new values for the fields can be found in the targetFactorCharacteristicValue entity.
   * 
   * Triggered after Factor Characteristic Value is edited.
   */
  protected void afterChangeElement_CHARACTERISTIC_VALUES(DataElement sourceDataElement,
      FactorCharacteristicValue targetFactorCharacteristicValue) {
  }

  /**
   * Creation of a new factor characteristic value record using the given service input elements. The values given to
   * the new entity are available on the new entity as passed by targetFactorCharacteristicValue.
   * 
   * Triggered after Factor Characteristic Value is created.
   */
  protected void afterAddElement_CHARACTERISTIC_VALUES(DataElement sourceDataElement,
      FactorCharacteristicValue targetFactorCharacteristicValue) {
  }

  /**
   * Called when the original factor characteristic value is being copied to a new entity.
   */
  protected FactorCharacteristicValue copyEntity_CHARACTERISTIC_VALUES(
      FactorCharacteristicValue originalFactorCharacteristicValue,
      Map<String, Object> newIdFields, FactorCharacteristicValue_Id newId,
      DataElementDefinition childDefinition) {
    // Default element copy for characteristic values. Arguments are passed on unchanged.
    return privateCopyEntity(originalFactorCharacteristicValue, newIdFields, newId,
        childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTIC_VALUES(DataElement sourceElement,
      EntityId targetId) {
    // The id must be a FactorCharacteristicValue_Id. The hook receives only the id.
    FactorCharacteristicValue_Id castTarget = (FactorCharacteristicValue_Id) targetId;
    aboutToDeleteElement_CHARACTERISTIC_VALUES(sourceElement, castTarget);
  }

  /**
   * This is called when a factor characteristic value entity is about to be deleted.
   */
  protected void aboutToDeleteElement_CHARACTERISTIC_VALUES(DataElement sourceElement,
      FactorCharacteristicValue_Id targetFactorCharacteristicValueId) {
  }

  private void bindListQuery_CHARACTERISTIC_VALUES(BindableQuery query,
      BusinessEntity parentEntity) {
    // The parent must be a Factor. The typed hook is empty by default.
    Factor castParentEntity = (Factor) parentEntity;
    bindListQuery_CHARACTERISTIC_VALUES(query, castParentEntity);
  }

  /**
   * Called when the factor characteristic values list will have a query binded.
   */
  protected void bindListQuery_CHARACTERISTIC_VALUES(BindableQuery query, Factor parentFactor) {
  }

  private void afterSaveList_CHARACTERISTIC_VALUES(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // The entity list must be a FactorCharacteristicValues and the parent a Factor, or this cast
    // throws.
    FactorCharacteristicValues cast = (FactorCharacteristicValues) entityList;
    Factor castParentEntity = (Factor) parentEntity;
    afterSaveList_CHARACTERISTIC_VALUES(sourceList, cast, castParentEntity);
  }

  /**
   * Called after the factor characteristic values list has been saved.
   */
  protected void afterSaveList_CHARACTERISTIC_VALUES(ItemList<DataElement> sourceList,
      FactorCharacteristicValues characteristicValues, Factor parentFactor) {
  }
}
