/*
 * Concrete log entry class that adds nothing to AttributeDataSnapshotLog_Gen.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

public class AttributeDataSnapshotLog_Impl extends AttributeDataSnapshotLog_Gen {

}
