/*
 * Concrete entity class that adds nothing to AttributeDataSnapshot_Gen.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

public class AttributeDataSnapshot_Impl extends AttributeDataSnapshot_Gen {
}
