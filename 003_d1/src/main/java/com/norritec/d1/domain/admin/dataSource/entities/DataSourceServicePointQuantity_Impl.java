/*
 * Concrete entity class that adds nothing to DataSourceServicePointQuantity_Gen.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public class DataSourceServicePointQuantity_Impl extends DataSourceServicePointQuantity_Gen {
}
