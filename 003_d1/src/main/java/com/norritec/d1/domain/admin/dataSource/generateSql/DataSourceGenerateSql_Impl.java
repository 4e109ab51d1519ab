/*
 * Loads the data source whose code is the given type and runs its generate SQL algorithms through
 * the dispatcher, returning the SQL they produce.
 */
package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource_Id;

/**
 * 
 *
 * Business component that runs the generate SQL algorithms of a data source
 */
public class DataSourceGenerateSql_Impl extends
		GenericBusinessComponent implements DataSourceGenerateSql {
		@Override
		public String generateSql(String dataSourceType, String queryType, String sql) {

		// If either the type or the query type is missing, it returns null without running any
		// algorithm; a null sql alone is still passed on.
		if (!isNull(dataSourceType) && !isNull(queryType)) {
			DataSource_Id dataSourceId = new DataSource_Id(dataSourceType);
			DataSource dataSource = dataSourceId.getEntity();
			DataSourceGenerateSqlAlgorithmExecuter executer = new DataSourceGenerateSqlAlgorithmExecuter(
					dataSourceType, queryType, sql);
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms(dataSource,
					BusinessObjectSystemEventLookup.constants.DATA_SOURCE_GENERATE_SQL, 
						executer,DataSourceGenerateSqlAlgorithmSpot.class);
			// Takes the SQL from the executer, which is the input SQL unless an algorithm replaced
			// it.
			sql = executer.getSql();
		} else
			return null;

		return sql;

	}

}
