/*
 * Concrete entity class that adds nothing to DataSourceItemType_Gen.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public class DataSourceItemType_Impl extends DataSourceItemType_Gen {

}
