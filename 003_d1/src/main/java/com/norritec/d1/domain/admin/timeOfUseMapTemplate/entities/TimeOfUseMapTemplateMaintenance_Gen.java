package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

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
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base class for the Time of Use Map Template page maintenance. This base class contains the generated
 * hook methods.
 */
abstract class TimeOfUseMapTemplateMaintenance_Gen extends EntityPageMaintenance<TimeOfUseMapTemplateD1> {

  public interface DEFAULTS {

  }

  /*
   * Structure Information.
   * 
   * Contains interfaces with definitions for all the elements of this object's structure.
   */
  public static interface STRUCTURE {

    /* All the rows in the top level of the structure. */
    public StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    /**
     * Each constant's string is the element name it reads and writes. Renaming the Java constant
     * does not rename the element.
     */
    public StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    public StringRowField CALENDAR_CD = new StringRowField("CALENDAR_CD");

    public StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");

    public StringRowField D1_TOU_GRP_CD = new StringRowField("D1_TOU_GRP_CD");

    public StringRowField DESCR100 = new StringRowField("DESCR100");

    public StringRowField DESCRLONG = new StringRowField("DESCRLONG");

    /**
     * Unlike the surrounding fields, the seconds per interval value is held as a time interval,
     * not as a string or a number.
     */
    public TimeIntervalRowField SEC_PER_INTRVL = new TimeIntervalRowField("SEC_PER_INTRVL");

    public StringRowField TOU_MAP_TMPLT_CD = new StringRowField("TOU_MAP_TMPLT_CD");

    /**
     * VERSION is numeric. The characteristics rows carry their own VERSION as well.
     */
    public BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    public static interface HEADER {

      /**
       * The header uses the same element name as the row field TOU_MAP_TMPLT_CD, but as a header
       * field. The two are separate constants.
       */
      public StringHeaderField TOU_MAP_TMPLT_CD = new StringHeaderField("TOU_MAP_TMPLT_CD");
    }

    /* All the characteristics sub-rows. */
    interface list_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS {

      /**
       * The dispatch methods compare list names against this same string literal. If this name
       * changes and those literals do not, every list callback falls through to invalidList.
       */
      public ServiceListConstant name =
          new ServiceListConstant("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS");

      public StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      public StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      public StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      public StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      public StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      public StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      public StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      public StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      public BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      public StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      /**
       * Each characteristic row repeats its parent's template code, next to SEQ_NUM and
       * CHAR_TYPE_CD.
       */
      public StringRowField TOU_MAP_TMPLT_CD = new StringRowField("TOU_MAP_TMPLT_CD");

      public BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }

  /**
   * Each final bridge casts the untyped framework arguments and forwards them to the typed
   * overload below. Subclasses override the typed overload, not this one. An argument of any other
   * type fails here with a ClassCastException.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (TimeOfUseMapTemplateD1) sourceEntity);
  }

  /**
   * A change passes both the incoming DTO and the entity as it stood before the change, so the
   * typed hook can compare old and new values.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (TimeOfUseMapTemplateD1_DTO) newDTO,
        (TimeOfUseMapTemplateD1) originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (TimeOfUseMapTemplateD1) targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (TimeOfUseMapTemplateD1_DTO) newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (TimeOfUseMapTemplateD1) newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (TimeOfUseMapTemplateD1) targetEntity);
  }

  /**
   * The framework passes the new id as a generic EntityId. It is narrowed here to
   * TimeOfUseMapTemplateD1_Id, so a different id type fails before any copying starts.
   */
  @Override
  protected final TimeOfUseMapTemplateD1 copyEntityRoot(TimeOfUseMapTemplateD1 original,
      Map<String, Object> newIdFields, EntityId<? super TimeOfUseMapTemplateD1> newId,
      DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (TimeOfUseMapTemplateD1_Id) newId,
        childDefinition);
  }

  /**
   * Allows custom processing after data is read from the BO. Subclasses can override this.
   */
  protected void afterReadRoot(DataElement targetElement,
      TimeOfUseMapTemplateD1 sourceTimeOfUseMapTemplateD1) {
  }

  /**
   * Allows custom processing before the DTO data is copied into the BO during a change. Subclasses can override this.
   */
  protected void beforeChangeRoot(DataElement sourceElement,
      TimeOfUseMapTemplateD1_DTO newDTO,
      TimeOfUseMapTemplateD1 originalTimeOfUseMapTemplateD1) {
  }

  /**
   * Allows custom processing after copying the DTO data into the BO and just before persisting the changes to the
   * database. Subclasses can override this.
   */
  protected void afterChangeRoot(DataElement sourceElement,
      TimeOfUseMapTemplateD1 targetTimeOfUseMapTemplateD1) {
  }

  /**
   * Allows custom processing before the DTO data is copied into the new BO during an add. Subclasses can override this.
   */
  protected void beforeAddRoot(DataElement sourceElement, TimeOfUseMapTemplateD1_DTO newDTO) {
  }

  /**
   * Allows custom processing after copying the DTO data into the new BO and just before persisting the new BO to the
   * database. Subclasses can override this.
   */
  protected void afterAddRoot(DataElement sourceElement,
      TimeOfUseMapTemplateD1 newTimeOfUseMapTemplateD1) {
  }

  /**
   * Allows custom processing just before deletion. Subclasses can override this.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
      TimeOfUseMapTemplateD1 targetTimeOfUseMapTemplateD1) {
  }

  /**
   * Allows replacement of the standard BO copy behaviour
   */
  protected TimeOfUseMapTemplateD1 copyEntityRoot(TimeOfUseMapTemplateD1 originalTimeOfUseMapTemplateD1,
      Map<String, Object> newIdFields, TimeOfUseMapTemplateD1_Id newId,
      DataElementDefinition childDefinition) {
    // By default the copy is left to privateCopyEntity. An override that skips this call must
    // build the copy and its new id itself.
    return (TimeOfUseMapTemplateD1) privateCopyEntity(originalTimeOfUseMapTemplateD1, newIdFields, newId,
        childDefinition);
  }

  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    // Only the characteristics list is known to this page. Any other list name, including null,
    // falls through to invalidList. The literal must match the name constant in
    // list_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS.
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(targetElement, sourceEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(element, sourceDto,
          originalEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      beforeAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      afterChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(element, entity);
      return;
    }
    invalidList(listName);
  }

  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      afterAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement, targetEntity);
      // Reached after the new characteristic entity exists, so the typed hook receives the added
      // entity rather than its DTO.
      return;
    }
    invalidList(listName);
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      // Only the id of the characteristic is passed at delete time, not the entity itself.
      aboutToDeleteElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  /**
   * Dispatches the after-populate hook to the list named by listName.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      afterPopulateList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(targetList, sourceList,
          sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * Uses the query object for the appropriate list when it is bound.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      // Lets a subclass add bindings before the characteristics query runs for this parent.
      bindListQuery_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Dispatches list copying to the named list; unknown list names are reported as invalid.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      copyList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(originalOwner, newOwner, parentIdFields,
          listDef);
      return;
    }
    invalidList(listName);
  }

  /**
   * Dispatches entity copying to the named list; unknown list names are reported as invalid.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      return copyEntity_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(original, newIdFields, newId,
          childDefinition);
    }
    // The null return is reached only if invalidList returns normally, so callers must not rely on
    // getting a copy for an unknown list.
    invalidList(listName);
    return null;
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS".equals(listName)) {
      // Called once the characteristics list has been saved, with both the page rows and the saved
      // entity list.
      afterSaveList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceList, entityList, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * No list is created here; the list name is always reported as invalid.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // No list is built on this path. Every name, including the characteristics list, is passed to
    // invalidList.
    String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * No list is saved here; the list name is always reported as invalid.
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    // As with createList, every list name is passed to invalidList here.
    invalidList(listName);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void afterPopulateList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
    afterPopulateList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(targetList,
        (TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics) sourceList,
        (TimeOfUseMapTemplateD1) sourceListParent);
  }

  /**
   * When time of use map template characteristics is populated, this implementation allows the list to be changed
   * before it is returned.
   */
  protected void afterPopulateList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      ItemList<DataElement> targetList,
      TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics timeOfUseMapTemplateCharacteristics,
      TimeOfUseMapTemplateD1 sourceTimeOfUseMapTemplateD1) {
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void copyList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    copyList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
        (TimeOfUseMapTemplateD1) originalOwner, (TimeOfUseMapTemplateD1) newOwner, parentIdFields,
        listDef);
  }

  /**
   * Allows replacement of the standard copy list behaviour for a list.
   */
  protected void copyList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      TimeOfUseMapTemplateD1 originalOwner,
      TimeOfUseMapTemplateD1 newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // Default list copy. An override that drops this call leaves the new owner without copied
    // characteristics.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void afterPopulateElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(targetElement,
        (TimeOfUseMapTemplateCharacteristic) sourceEntity);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void beforeChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    beforeChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement,
        (TimeOfUseMapTemplateCharacteristic_DTO) changedDto,
        (TimeOfUseMapTemplateCharacteristic) originalEntity);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void beforeAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement,
        (TimeOfUseMapTemplateCharacteristic_DTO) newDto);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void afterChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement,
        (TimeOfUseMapTemplateCharacteristic) targetEntity);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void afterAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement,
        (TimeOfUseMapTemplateCharacteristic) targetEntity);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private <E extends BusinessEntity> E copyEntity_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      E original, Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    // This cast to E is unchecked. It holds because the copy of a characteristic is returned as
    // the same characteristic type the caller passed in.
    return (E) copyEntity_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
        (TimeOfUseMapTemplateCharacteristic) original, newIdFields,
        (TimeOfUseMapTemplateCharacteristic_Id) newId, childDefinition);
  }

  /**
   * Allows custom processing after data is read from the BO. Subclasses can override this.
   */
  protected void afterPopulateElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement targetDataElement,
      TimeOfUseMapTemplateCharacteristic sourceTimeOfUseMapTemplateCharacteristic) {
  }

  /**
   * Allows custom processing before the DTO data is copied into the BO during a change. Subclasses can override this.
   */
  protected void beforeChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceDataElement,
      TimeOfUseMapTemplateCharacteristic_DTO changedDTO,
      TimeOfUseMapTemplateCharacteristic originalTimeOfUseMapTemplateCharacteristic) {
  }

  /**
   * Allows custom processing before the DTO data is copied into the new BO during an add. Subclasses can override this.
   */
  protected void beforeAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceDataElement,
      TimeOfUseMapTemplateCharacteristic_DTO newTimeOfUseMapTemplateCharacteristicDTO) {
  }

  /**
   * Allows custom processing after copying the DTO data into the BO and just before persisting the changes to the
   * database. Subclasses can override this.
   */
  protected void afterChangeElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceDataElement,
      TimeOfUseMapTemplateCharacteristic targetTimeOfUseMapTemplateCharacteristic) {
  }

  /**
   * Allows custom processing after copying the DTO data into the new BO and just before persisting the new BO to the
   * database. Subclasses can override this.
   */
  protected void afterAddElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceDataElement,
      TimeOfUseMapTemplateCharacteristic targetTimeOfUseMapTemplateCharacteristic) {
  }

  /**
   * Allows replacement of the standard copy behaviour for the related object.
   */
  protected TimeOfUseMapTemplateCharacteristic copyEntity_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      TimeOfUseMapTemplateCharacteristic originalTimeOfUseMapTemplateCharacteristic,
      Map<String, Object> newIdFields, TimeOfUseMapTemplateCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    // Default element copy. The newIdFields and newId passed in decide the key of the copied
    // characteristic.
    return (TimeOfUseMapTemplateCharacteristic) privateCopyEntity(
        originalTimeOfUseMapTemplateCharacteristic, newIdFields, newId, childDefinition);
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void aboutToDeleteElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceElement,
        (TimeOfUseMapTemplateCharacteristic_Id) targetId);
  }

  /**
   * Allows custom processing just before deletion. Subclasses can override this.
   */
  protected void aboutToDeleteElement_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      DataElement sourceElement,
      TimeOfUseMapTemplateCharacteristic_Id targetTimeOfUseMapTemplateCharacteristicId) {
  }

  /**
   * Casts the arguments and delegates to the typed hook for time of use map template characteristics.
   */
  private void bindListQuery_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(BindableQuery query,
      BusinessEntity parentEntity) {
    bindListQuery_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(query,
        (TimeOfUseMapTemplateD1) parentEntity);
  }

  /**
   * This allows custom binding on the query for the data used to populate the list.
   */
  protected void bindListQuery_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(BindableQuery query,
      TimeOfUseMapTemplateD1 parentTimeOfUseMapTemplateD1) {
  }

  /**
   * Casts the saved entity list and its parent, then forwards them to the typed after-save hook.
   */
  private void afterSaveList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    afterSaveList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(sourceList,
        (TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics) entityList,
        (TimeOfUseMapTemplateD1) parentEntity);
  }

  /**
   * Called after the list is saved. Subclasses can override this.
   */
  protected void afterSaveList_TIME_OF_USE_MAP_TEMPLATE_CHARACTERISTICS(
      ItemList<DataElement> sourceList,
      TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics timeOfUseMapTemplateCharacteristics,
      TimeOfUseMapTemplateD1 parentTimeOfUseMapTemplateD1) {
  }
}
