/*
 * Concrete attribute-values log entity; it inherits all behaviour from AttributeValuesLog_Gen.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

public class AttributeValuesLog_Impl extends AttributeValuesLog_Gen {
}
