/*
 * Concrete DataSource entity whose generateSql delegates to DataSourceGenerateSql.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.d1.domain.admin.dataSource.generateSql.DataSourceGenerateSql;

public class DataSource_Impl extends DataSource_Gen {

	@Override
	public String generateSql(String dataSourceType, String queryType, String sql) {
		// Each call gets a new generator from the factory, and its result is returned unchanged.
		DataSourceGenerateSql generator = DataSourceGenerateSql.Factory.newInstance();		
		String retSql = generator.generateSql(dataSourceType, queryType, sql);		
		return retSql;
	}
    
}
