/*
 * Concrete exception type maintenance class that adds nothing to its generated base.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

public class ExceptionTypeMaintenance extends ExceptionTypeMaintenance_Gen {

}
