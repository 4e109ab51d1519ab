/*
 * Concrete entity class that adds nothing to ServicePointCharacteristicD1_Gen.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointCharacteristicD1_Impl extends ServicePointCharacteristicD1_Gen {

}
