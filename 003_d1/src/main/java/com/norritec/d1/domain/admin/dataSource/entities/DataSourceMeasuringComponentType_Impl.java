package com.norritec.d1.domain.admin.dataSource.entities;

/**
 * Empty layer between DataSourceMeasuringComponentType_Gen and
 * DataSourceMeasuringComponentType_Per, which extends it.
 */
public class DataSourceMeasuringComponentType_Impl extends DataSourceMeasuringComponentType_Gen
{
	// Add plug-in software here
}
