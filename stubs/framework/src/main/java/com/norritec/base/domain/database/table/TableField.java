// Stand-in for the application framework's table field: only what this project calls.
package com.norritec.base.domain.database.table;

public interface TableField {

  public com.norritec.base.api.datatypes.Bool getIsRequired();

  public com.norritec.base.domain.database.field.Field fetchIdField();

  public com.norritec.base.api.lookup.StandardTimeTypeLookup getStandardTimeType();
}
