package com.norritec.d1.domain.measurement.measurement.entities;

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
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * @generated
 */
abstract class MeasurementMaintenance_Gen extends EntityPageMaintenance<Measurement> {

  /**
   * Field constants of the measurement page service structure.
   */
  public static interface STRUCTURE {
    public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    public static final BigDecimalRowField COMBINED_MULTIPLIER = new BigDecimalRowField("COMBINED_MULTIPLIER");
    public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
    public static final DateTimeRowField LAST_UPDATE_DTTM = new DateTimeRowField("LAST_UPDATE_DTTM");
    public static final StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
    public static final StringRowField MSRMT_COND_FLG = new StringRowField("MSRMT_COND_FLG");
    public static final DateTimeRowField MSRMT_DTTM = new DateTimeRowField("MSRMT_DTTM");
    public static final DateTimeRowField MSRMT_LOCAL_DTTM = new DateTimeRowField("MSRMT_LOCAL_DTTM");
    public static final LookupRowField<UseMeasurementLookup, UseMeasurementLookup> MSRMT_USE_FLG = new LookupRowField(
        "MSRMT_USE_FLG");
    public static final BigDecimalRowField MSRMT_VAL = new BigDecimalRowField("MSRMT_VAL");
    public static final BigDecimalRowField MSRMT_VAL1 = new BigDecimalRowField("MSRMT_VAL1");
    public static final BigDecimalRowField MSRMT_VAL10 = new BigDecimalRowField("MSRMT_VAL10");
    public static final BigDecimalRowField MSRMT_VAL2 = new BigDecimalRowField("MSRMT_VAL2");
    public static final BigDecimalRowField MSRMT_VAL3 = new BigDecimalRowField("MSRMT_VAL3");
    public static final BigDecimalRowField MSRMT_VAL4 = new BigDecimalRowField("MSRMT_VAL4");
    public static final BigDecimalRowField MSRMT_VAL5 = new BigDecimalRowField("MSRMT_VAL5");
    public static final BigDecimalRowField MSRMT_VAL6 = new BigDecimalRowField("MSRMT_VAL6");
    public static final BigDecimalRowField MSRMT_VAL7 = new BigDecimalRowField("MSRMT_VAL7");
    public static final BigDecimalRowField MSRMT_VAL8 = new BigDecimalRowField("MSRMT_VAL8");
    public static final BigDecimalRowField MSRMT_VAL9 = new BigDecimalRowField("MSRMT_VAL9");
    public static final StringRowField ORIG_INIT_MSRMT_ID = new StringRowField("ORIG_INIT_MSRMT_ID");
    public static final DateTimeRowField PREV_MSRMT_DTTM = new DateTimeRowField("PREV_MSRMT_DTTM");
    public static final StringRowField READING_COND_FLG = new StringRowField("READING_COND_FLG");
    public static final BigDecimalRowField READING_VAL = new BigDecimalRowField("READING_VAL");
    public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
    public static final LookupRowField<UserEditedLookup, UserEditedLookup> USER_EDITED_FLG = new LookupRowField(
        "USER_EDITED_FLG");
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    public static interface HEADER {
      public static final StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
      public static final DateTimeHeaderField MSRMT_DTTM = new DateTimeHeaderField("MSRMT_DTTM");
    }

    public static interface list_CHARACTERISTICS {
      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      public static final DateTimeRowField LAST_UPDATE_DTTM = new DateTimeRowField("LAST_UPDATE_DTTM");
      public static final StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
      public static final DateTimeRowField MSRMT_DTTM = new DateTimeRowField("MSRMT_DTTM");
      public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
      public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }

  public static interface DEFAULTS {
  }

  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (Measurement) sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (Measurement_DTO) newDTO, (Measurement) originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (Measurement) targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (Measurement_DTO) newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (Measurement) newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (Measurement) targetEntity);
  }

  @Override
  protected final Measurement copyEntityRoot(Measurement original, Map<String, Object> newIdFields,
      EntityId<? super Measurement> newId, DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (Measurement_Id) newId, childDefinition);
  }

  protected void afterReadRoot(DataElement targetElement, Measurement sourceMeasurement) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, Measurement_DTO newDTO,
      Measurement originalMeasurement) {
  }

  protected void afterChangeRoot(DataElement sourceElement, Measurement targetMeasurement) {
  }

  protected void beforeAddRoot(DataElement sourceElement, Measurement_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, Measurement newMeasurement) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, Measurement targetMeasurement) {
  }

  protected Measurement copyEntityRoot(Measurement originalMeasurement,
      Map<String, Object> newIdFields, Measurement_Id newId, DataElementDefinition childDefinition) {
    return (Measurement) privateCopyEntity(originalMeasurement, newIdFields, newId, childDefinition);
  }

  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, (MeasurementCharacteristic) sourceEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, (MeasurementCharacteristic_DTO) sourceDto,
          (MeasurementCharacteristic) originalEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, (MeasurementCharacteristic_DTO) newDto);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, (MeasurementCharacteristic) entity);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, (MeasurementCharacteristic) targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement,
          (MeasurementCharacteristic_Id) targetId);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, (MeasurementCharacteristics) sourceList,
          (Measurement) sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, (Measurement) parentEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS((Measurement) originalOwner, (Measurement) newOwner, parentIdFields,
          listDef);
    } else {
      invalidList(listName);
    }
  }

  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return (E) copyEntity_CHARACTERISTICS((MeasurementCharacteristic) original, newIdFields,
          (MeasurementCharacteristic_Id) newId, childDefinition);
    } else {
      invalidList(listName);
    }
    return null;
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, (MeasurementCharacteristics) entityList,
          (Measurement) parentEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    invalidList(listName);
  }

  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    invalidList(listName);
  }

  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      MeasurementCharacteristics characteristics, Measurement sourceMeasurement) {
  }

  protected void copyList_CHARACTERISTICS(Measurement originalOwner, Measurement newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      MeasurementCharacteristic sourceMeasurementCharacteristic) {
  }

  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      MeasurementCharacteristic_DTO changedDTO,
      MeasurementCharacteristic originalMeasurementCharacteristic) {
  }

  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      MeasurementCharacteristic_DTO newMeasurementCharacteristicDTO) {
  }

  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      MeasurementCharacteristic targetMeasurementCharacteristic) {
  }

  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      MeasurementCharacteristic targetMeasurementCharacteristic) {
  }

  protected MeasurementCharacteristic copyEntity_CHARACTERISTICS(
      MeasurementCharacteristic originalMeasurementCharacteristic,
      Map<String, Object> newIdFields, MeasurementCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    return (MeasurementCharacteristic) privateCopyEntity(originalMeasurementCharacteristic,
        newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      MeasurementCharacteristic_Id targetMeasurementCharacteristicId) {
  }

  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Measurement parentMeasurement) {
  }

  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      MeasurementCharacteristics characteristics, Measurement parentMeasurement) {
  }
}
