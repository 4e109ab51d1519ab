/*
 * Empty subclass that takes all its behaviour from DataSourceMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public class DataSourceMaintenance extends DataSourceMaintenance_Gen {
}
