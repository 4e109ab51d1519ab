/*
 * Adds nothing to the generated base class; the persistent entity class extends it.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

public class AttributeValuesLogParameter_Impl extends AttributeValuesLogParameter_Gen {
}
