/*
 * Plain data holder for a measuring component attribute, with a getter and setter per field and no
 * other logic besides toString. It carries the composite id, the criteria lookup as a
 * HibernatePOJOLookup, six string values, the table and column1 as whole POJO objects, columns 2
 * to 5 only as Field_POJO_Id values, and a version number. Its shape follows
 * MeasuringComponentAttribute_Per, which keeps the same split between object references and
 * id-only references.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.domain.database.field.Field_POJO;
import com.norritec.base.domain.database.field.Field_POJO_Id;
import com.norritec.base.domain.database.table.Table_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class MeasuringComponentAttribute_POJO {

  private MeasuringComponentAttribute_POJO_Id id;
  private HibernatePOJOLookup criteriaTypeD1;
  private String columnValue1;
  private String columnValue4;
  private String columnValue3;
  private String columnValue5;
  private String sourceTypeD1;
  private String columnValue2;
  /**
   * Table and column1 are held as whole POJOs, while columns 2 to 5 below are held only as ids.
   * This matches the entity, which keeps those four as ids and loads their objects lazily.
   */
  private Table_POJO table;
  private Field_POJO column1;
  /**
   * Each of these ids may be null, since the entity stores an id whose isNull() is true as plain
   * null.
   */
  private Field_POJO_Id column5Id;
  private Field_POJO_Id column3Id;
  private Field_POJO_Id column4Id;
  private Field_POJO_Id column2Id;
  public long version;

  public MeasuringComponentAttribute_POJO_Id getId() {
    return this.id;
  }

  public void setId(MeasuringComponentAttribute_POJO_Id newId) {
    this.id = newId;
  }

  public HibernatePOJOLookup getCriteriaTypeD1() {
    return this.criteriaTypeD1;
  }

  public void setCriteriaTypeD1(HibernatePOJOLookup value) {
    this.criteriaTypeD1 = value;
  }

  public String getColumnValue1() {
    return this.columnValue1;
  }

  public void setColumnValue1(String value) {
    this.columnValue1 = value;
  }

  public String getColumnValue4() {
    return this.columnValue4;
  }

  public void setColumnValue4(String value) {
    this.columnValue4 = value;
  }

  public String getColumnValue3() {
    return this.columnValue3;
  }

  public void setColumnValue3(String value) {
    this.columnValue3 = value;
  }

  public String getColumnValue5() {
    return this.columnValue5;
  }

  public void setColumnValue5(String value) {
    this.columnValue5 = value;
  }

  public String getSourceTypeD1() {
    return this.sourceTypeD1;
  }

  public void setSourceTypeD1(String value) {
    this.sourceTypeD1 = value;
  }

  public String getColumnValue2() {
    return this.columnValue2;
  }

  public void setColumnValue2(String value) {
    this.columnValue2 = value;
  }

  public Table_POJO getTable() {
    return this.table;
  }

  public void setTable(Table_POJO theValue) {
    this.table = theValue;
  }

  public Field_POJO getColumn1() {
    return this.column1;
  }

  public void setColumn1(Field_POJO theValue) {
    this.column1 = theValue;
  }

  public Field_POJO_Id getColumn5Id() {
    return this.column5Id;
  }

  public void setColumn5Id(Field_POJO_Id newId) {
    this.column5Id = newId;
  }

  public Field_POJO_Id getColumn3Id() {
    return this.column3Id;
  }

  public void setColumn3Id(Field_POJO_Id newId) {
    this.column3Id = newId;
  }

  public Field_POJO_Id getColumn4Id() {
    return this.column4Id;
  }

  public void setColumn4Id(Field_POJO_Id newId) {
    this.column4Id = newId;
  }

  public Field_POJO_Id getColumn2Id() {
    return this.column2Id;
  }

  public void setColumn2Id(Field_POJO_Id newId) {
    this.column2Id = newId;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    // Relies on id's toString, so id must be set before this is called; otherwise it throws
    // NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
