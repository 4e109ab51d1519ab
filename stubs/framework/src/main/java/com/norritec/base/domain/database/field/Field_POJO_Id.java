// Stand-in for the application framework's stored key of a field: only what this project calls.
package com.norritec.base.domain.database.field;

public class Field_POJO_Id {
}
