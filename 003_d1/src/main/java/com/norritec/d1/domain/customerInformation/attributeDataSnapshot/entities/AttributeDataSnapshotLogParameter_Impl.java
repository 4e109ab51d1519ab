/*
 * Empty subclass of the generated parameter base class that adds no behavior.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

public class AttributeDataSnapshotLogParameter_Impl extends AttributeDataSnapshotLogParameter_Gen {
}
