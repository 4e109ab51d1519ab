// Stand-in for the application framework's metadata of one entity attribute: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.support.changehandlers.PropertyHolder;

/** Where one attribute lives: its holder, name, table and column, key flag, size and scale. */
public class SinglePropertyStaticMetadata<T> {

  private final PropertyHolder holder;
  private final String propertyName;
  private final String tableName;
  private final String columnName;
  private final int size;
  private final int scale;
  private final boolean inPrimaryKey;
  private final boolean languageDependent;

  public SinglePropertyStaticMetadata(PropertyHolder holder, String propertyName, String tableName, String columnName,
      boolean inPrimaryKey, int size, int scale) {
    this(holder, propertyName, tableName, columnName, inPrimaryKey, size, scale, false);
  }

  public SinglePropertyStaticMetadata(PropertyHolder holder, String propertyName, String tableName, String columnName,
      boolean inPrimaryKey, int size, int scale, boolean languageDependent) {
    this.holder = holder;
    this.propertyName = propertyName;
    this.tableName = tableName;
    this.columnName = columnName;
    this.size = size;
    this.scale = scale;
    this.inPrimaryKey = inPrimaryKey;
    this.languageDependent = languageDependent;
  }

  public PropertyHolder getPropertyHolder() {
    return holder;
  }

  public String getPropertyName() {
    return propertyName;
  }

  /** The table name, without the blank padding of the generated metadata. */
  public String getTableName() {
    return tableName.trim();
  }

  /** The column name, without the blank padding of the generated metadata. */
  public String getColumnName() {
    return columnName.trim();
  }

  public int getSize() {
    return size;
  }

  public int getScale() {
    return scale;
  }

  /** True for a column of the entity's key. */
  public boolean isInPrimaryKey() {
    return inPrimaryKey;
  }

  /** True for a column of the entity's language table. */
  public boolean isLanguageDependent() {
    return languageDependent;
  }
}
