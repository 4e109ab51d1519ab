// Stand-in for the application framework's table fields: only what this project calls.
package com.norritec.base.domain.database.table;

public interface TableFields extends com.norritec.base.api.SimpleEntityList<TableField> {
}
