/*
 * Concrete class that adds no members to the throwing base.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public class DataSourceCharacteristic_Impl extends DataSourceCharacteristic_Gen {
}
