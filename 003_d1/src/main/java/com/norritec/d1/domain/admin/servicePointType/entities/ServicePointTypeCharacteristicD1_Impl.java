/*
 * Concrete entity class with no members; it inherits all behaviour from
 * ServicePointTypeCharacteristicD1_Gen.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

public class ServicePointTypeCharacteristicD1_Impl extends ServicePointTypeCharacteristicD1_Gen {
}
