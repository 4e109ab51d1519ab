/*
 * Concrete entity class that adds nothing to its inherited base.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

public class AttributeGroupDateBasedCharacteristic_Impl extends AttributeGroupDateBasedCharacteristic_Gen  {
}
