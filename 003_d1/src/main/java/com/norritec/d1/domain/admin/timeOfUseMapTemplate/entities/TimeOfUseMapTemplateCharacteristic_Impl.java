/*
 * Concrete entity class that takes every behaviour from TimeOfUseMapTemplateCharacteristic_Gen.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

public class TimeOfUseMapTemplateCharacteristic_Impl extends TimeOfUseMapTemplateCharacteristic_Gen
{

}
