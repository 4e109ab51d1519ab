// Stand-in for the application framework's stored key of a table: only what this project calls.
package com.norritec.base.domain.database.table;

public class Table_POJO_Id {
}
