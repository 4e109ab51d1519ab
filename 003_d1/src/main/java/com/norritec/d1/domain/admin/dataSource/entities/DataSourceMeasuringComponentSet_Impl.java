package com.norritec.d1.domain.admin.dataSource.entities;

/**
 * This class is used to implement the DataSourceMeasuringComponentSet interface. Code augmenting the implementation
 * of DataSourceMeasuringComponentSet goes in this class.
 */
public class DataSourceMeasuringComponentSet_Impl extends
        com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentSet_Gen {
}
