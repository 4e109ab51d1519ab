/*
 * Concrete entity class that adds nothing to its generated base.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

public class ExceptionTypeCharacteristic_Impl
		extends
		ExceptionTypeCharacteristic_Gen {
}
