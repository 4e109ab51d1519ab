/*
 * Implements the measuringComponentAttribute entity. It holds six string values, a criteria
 * lookup, table and column1 references kept as an object plus its id, and four field references
 * kept as ids whose objects load lazily. getDTO copies this state out into a
 * MeasuringComponentAttribute_DTO. setAbstractDTOValues copies a DTO back in and returns a
 * snapshot of the earlier state for change handling. Identity is the composite
 * MeasuringComponentAttribute_Id of owning measuring component and sequence, and the same id
 * decides which attribute list owns the entity.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MeasuringComponentAttribute_Per extends MeasuringComponentAttribute_Impl implements MeasuringComponentAttribute, FrameworkBusinessEntity<MeasuringComponentAttribute> {
  private CriteriaTypeD1Lookup criteriaTypeD1;
  private String columnValue1;
  private String columnValue4;
  private String columnValue3;
  private String columnValue5;
  private String sourceTypeD1;
  private String columnValue2;
  /**
   * Mirrors table's id. setTable and setAbstractDTOValues set the two together, and getDTO exports
   * only this id.
   */
  private Table_Id _id_table;
  private Table table;
  /**
   * Mirrors column1's id in the same way _id_table mirrors table.
   */
  private Field_Id _id_column1;
  private Field column1;
  /**
   * Optional reference stored by id. _opt_column5 caches the Field loaded from it, and
   * setColumn5Id clears that cache so a cached object never outlives a changed id.
   */
  private Field_Id column5Id;
  private Field _opt_column5;
  /**
   * Same id-plus-cache pairing as column5Id; the same holds for column4 and column2 below.
   */
  private Field_Id column3Id;
  private Field _opt_column3;
  private Field_Id column4Id;
  private Field _opt_column4;
  private Field_Id column2Id;
  private Field _opt_column2;

  public MeasuringComponentAttribute_Per() {
    // Runs on construction, before any getter calls verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public MeasuringComponentAttribute_Id getId() {
    // The cast relies on setId and setAbstractDTOValues having stored a
    // MeasuringComponentAttribute_Id or null as the private id.
    return (MeasuringComponentAttribute_Id)this.getPrivateId();
  }

  public void setId(MeasuringComponentAttribute_Id newId) {
    this.setPrivateId(newId);
  }

  @Override
  public CriteriaTypeD1Lookup getCriteriaTypeD1() {
    // Every field getter here runs verifyFreshState before reading. The setters do not, so writes
    // skip that check.
    verifyFreshState();
    return this.criteriaTypeD1;
  }

  public void setCriteriaTypeD1(CriteriaTypeD1Lookup value) {
    this.criteriaTypeD1 = value;
  }

  @Override
  public String getColumnValue1() {
    verifyFreshState();
    return this.columnValue1;
  }

  public void setColumnValue1(String value) {
    this.columnValue1 = value;
  }

  @Override
  public String getColumnValue4() {
    verifyFreshState();
    return this.columnValue4;
  }

  public void setColumnValue4(String value) {
    this.columnValue4 = value;
  }

  @Override
  public String getColumnValue3() {
    verifyFreshState();
    return this.columnValue3;
  }

  public void setColumnValue3(String value) {
    this.columnValue3 = value;
  }

  @Override
  public String getColumnValue5() {
    verifyFreshState();
    return this.columnValue5;
  }

  public void setColumnValue5(String value) {
    this.columnValue5 = value;
  }

  @Override
  public String getSourceTypeD1() {
    verifyFreshState();
    return this.sourceTypeD1;
  }

  public void setSourceTypeD1(String value) {
    this.sourceTypeD1 = value;
  }

  @Override
  public String getColumnValue2() {
    verifyFreshState();
    return this.columnValue2;
  }

  public void setColumnValue2(String value) {
    this.columnValue2 = value;
  }

  @Override
  public Table getTable() {
    verifyFreshState();
    return this.table;
  }

  public void setTable(Table theValue) {
    this.table = theValue;
    // Keeps _id_table in step with the object: a null table clears both, otherwise the id is taken
    // from the table itself.
    if (theValue == null) {
      this._id_table = null;
    } else {
      this._id_table = theValue.getId();
    }
  }

  @Override
  public Field getColumn1() {
    verifyFreshState();
    return this.column1;
  }

  public void setColumn1(Field theValue) {
    this.column1 = theValue;
    // Same pairing as setTable, applied to column1 and _id_column1.
    if (theValue == null) {
      this._id_column1 = null;
    } else {
      this._id_column1 = theValue.getId();
    }
  }

  @Override
  public Field_Id getColumn5Id() {
    verifyFreshState();
    return this.column5Id;
  }

  public void setColumn5Id(Field_Id newId) {
    // An id whose isNull() is true is stored as plain null, so fetchColumn5 and getDTO only need
    // to test for null. The cached Field is dropped so that the next fetch resolves the new id.
    if ((newId != null) && newId.isNull()) {
      newId = null;
    }
    this.column5Id = newId;
    this._opt_column5 = null;
  }

  @Override
  public Field fetchColumn5() {
    verifyFreshState();
    // Lazy load: the Field is resolved from column5Id on the first call after the id is set and
    // then cached. With a null id the method returns null without loading anything.
    if ((this._opt_column5 == null) && (this.column5Id != null)) {
      this._opt_column5 = (Field)this.column5Id.getEntity();
    }
    return this._opt_column5;
  }

  @Override
  public Field_Id getColumn3Id() {
    verifyFreshState();
    return this.column3Id;
  }

  public void setColumn3Id(Field_Id newId) {
    // Same normalisation and cache reset as setColumn5Id.
    if ((newId != null) && newId.isNull()) {
      newId = null;
    }
    this.column3Id = newId;
    this._opt_column3 = null;
  }

  @Override
  public Field fetchColumn3() {
    verifyFreshState();
    // Same lazy load as fetchColumn5.
    if ((this._opt_column3 == null) && (this.column3Id != null)) {
      this._opt_column3 = (Field)this.column3Id.getEntity();
    }
    return this._opt_column3;
  }

  @Override
  public Field_Id getColumn4Id() {
    verifyFreshState();
    return this.column4Id;
  }

  public void setColumn4Id(Field_Id newId) {
    // Same normalisation and cache reset as setColumn5Id.
    if ((newId != null) && newId.isNull()) {
      newId = null;
    }
    this.column4Id = newId;
    this._opt_column4 = null;
  }

  @Override
  public Field fetchColumn4() {
    verifyFreshState();
    if ((this._opt_column4 == null) && (this.column4Id != null)) {
      this._opt_column4 = (Field)this.column4Id.getEntity();
    }
    return this._opt_column4;
  }

  @Override
  public Field_Id getColumn2Id() {
    verifyFreshState();
    return this.column2Id;
  }

  public void setColumn2Id(Field_Id newId) {
    // Same normalisation and cache reset as setColumn5Id.
    if ((newId != null) && newId.isNull()) {
      newId = null;
    }
    this.column2Id = newId;
    this._opt_column2 = null;
  }

  @Override
  public Field fetchColumn2() {
    verifyFreshState();
    if ((this._opt_column2 == null) && (this.column2Id != null)) {
      this._opt_column2 = (Field)this.column2Id.getEntity();
    }
    return this._opt_column2;
  }

  @Override
  public void setDTO(DataTransferObject<MeasuringComponentAttribute> dto) {
    this.setDTOEtc(dto);
  }

  @Override
  public MeasuringComponentAttribute_DTO getDTO() {
    verifyFreshState();
    // Plain fields are copied directly and the four optional ids through their getters. Table and
    // column1 are copied only as their ids, so the DTO never carries the loaded Table or Field
    // objects.
    MeasuringComponentAttribute_DTO dto = new MeasuringComponentAttribute_DTO();
    dto.setId(this.getId());
    dto.setCriteriaTypeD1(this.criteriaTypeD1);
    dto.setColumnValue1(this.columnValue1);
    dto.setColumnValue4(this.columnValue4);
    dto.setColumnValue3(this.columnValue3);
    dto.setColumnValue5(this.columnValue5);
    dto.setSourceTypeD1(this.sourceTypeD1);
    dto.setColumnValue2(this.columnValue2);
    dto.setVersion(this.getVersion());
    dto.setColumn5Id(this.getColumn5Id());
    dto.setColumn3Id(this.getColumn3Id());
    dto.setColumn4Id(this.getColumn4Id());
    dto.setColumn2Id(this.getColumn2Id());
    dto.setTableId(this._id_table);
    dto.setColumn1Id(this._id_column1);
    return dto;
  }

  public String entityName() {
    return "measuringComponentAttribute";
  }

  @Override
  public MeasuringComponent fetchIdMeasuringComponent() {
    // Reads the owner straight from the composite id, so an id must be set before this is called.
    return this.getId().getMeasuringComponent();
  }

  @Override
  public BigInteger fetchIdSequence() {
    return this.getId().getSequence();
  }

  @Override
  public final List<SimpleEntityList<MeasuringComponentAttribute>> getOwningLists() {
    // Returns a new list that holds the owning measuring component's attributes list, or an empty
    // list when the id names no measuring component. An unset id throws, because getId() is
    // dereferenced.
    List<SimpleEntityList<MeasuringComponentAttribute>> owners = new ArrayList<SimpleEntityList<MeasuringComponentAttribute>>();
    MeasuringComponent myMeasuringComponent = this.getId().getMeasuringComponent();
    if (myMeasuringComponent != null) {
      owners.add(myMeasuringComponent.getAttributes());
    }
    return owners;
  }

  public DataTransferObject<MeasuringComponentAttribute> setAbstractDTOValues(
    DataTransferObject<MeasuringComponentAttribute> newDto) {
    MeasuringComponentAttribute_DTO dto = (MeasuringComponentAttribute_DTO)newDto;

    Id id = this.getPrivateId();
    // An entity with no id, or with an id whose isNull() is true, counts as being added, and such
    // an entity has no earlier state to snapshot.
    boolean beingAdded = id == null || id.isNull();
    this.verifyFreshState();

    MeasuringComponentAttribute_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
    // The old state is captured before any field changes, and only for existing entities while
    // change handling is on. In every other case the returned DTO is null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // Runs privateSetAbstractDTOValuesMiddle with the add flag and the NULL id value before any of
    // this class's fields are copied.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentAttribute_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // Fields are copied only when the persistence strategy asks for it. Otherwise the entity keeps
    // its values and only oldDTO is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id whose isNull() is true is stored as null, which leaves the entity without an
      // id.
      id = (proposedId != null) && !proposedId.isNull() ? proposedId : null;
      this.setPrivateId(id);

      this.criteriaTypeD1 = dto.getCriteriaTypeD1();
      this.columnValue1 = dto.getColumnValue1();
      this.columnValue4 = dto.getColumnValue4();
      this.columnValue3 = dto.getColumnValue3();
      this.columnValue5 = dto.getColumnValue5();
      this.sourceTypeD1 = dto.getSourceTypeD1();
      this.columnValue2 = dto.getColumnValue2();
      // The optional ids go through their setters, so null-valued ids are normalised and the
      // cached Fields are cleared.
      this.setColumn5Id(dto.getColumn5Id());
      this.setColumn3Id(dto.getColumn3Id());
      this.setColumn4Id(dto.getColumn4Id());
      this.setColumn2Id(dto.getColumn2Id());
      // The id is assigned and checked by validateForeignKeyExists before the object is fetched.
      // If the fetch meets an archived entity, the object is left null but the id is kept, so
      // getDTO still exports it.
      this._id_table = dto.getTableId();
      this.validateForeignKeyExists((EntityId)this._id_table);
      try {
        this.table = dto.fetchTable();
      } catch (EntityIsArchivedError error) {
        this.table = null;
      }
      // Same id-then-object handling as for table.
      this._id_column1 = dto.getColumn1Id();
      this.validateForeignKeyExists((EntityId)this._id_column1);
      try {
        this.column1 = dto.fetchColumn1();
      } catch (EntityIsArchivedError error) {
        this.column1 = null;
      }

      // The version is touched last, with the DTO's version, after all values are in place.
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
