package com.norritec.d1.domain.admin.exceptionType.entities;

/**
 * CM - exception type
 */
public class ExceptionType_Impl extends ExceptionType_Gen {
}
