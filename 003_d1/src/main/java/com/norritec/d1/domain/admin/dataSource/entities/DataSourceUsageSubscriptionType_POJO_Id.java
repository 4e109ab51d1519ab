package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

// Plain Ordinary Java Object composite id class
public class DataSourceUsageSubscriptionType_POJO_Id extends HibernatePOJOCompositeId {
	
	/** The manyToOne harbored for relational modeling
	 */
	private DataSource_POJO _dataSource;
	/** Get the holder of the manyToOne
	 */
	public DataSource_POJO getDataSource() {
		return _dataSource;
	}
	/** Set the holder of the manyToOne. Set dataSourceId accordingly.
	 */
	protected void setDataSource(DataSource_POJO aValue) {
		// Setting the object always overwrites the cached id. Passing null clears it, so
		// setDataSourceId must come after setDataSource(null), never before.
		_dataSource = aValue;
		// cache the id based on the object. If the object is
		// null, then assume the caller wants to set the id.
		if (aValue == null) {
			_dataSourceId = null;
		} else {
			_dataSourceId = aValue.getId();
		}
	}
	
	/** The cached id of the manyToOne
	 */
	private DataSource_POJO_Id _dataSourceId;
	/** Set the id of the manyToOne and caches it so that if needed, the _dataSource can be null.
	 */
	protected void setDataSourceId(DataSource_POJO_Id anId) {
		// Only the id is cached here; _dataSource is left as it was.
		_dataSourceId = anId;
	}
	/** Get the holder of the manyToOneId
	 */
	public DataSource_POJO_Id getDataSourceId() {
		return _dataSourceId;
	}
	
	
	
	private BigInteger _sequence;
	public BigInteger getSequence() {
		return _sequence;
	}
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}
	
	public String getEntityName() {
		return "dataSourceUsageSubscriptionType";
	}
		
	/**
	 * Together with getSimpleProperties this names the two key parts, matching getDataSourceId and
	 * getSequence.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{
			"dataSourceId"
				};
	}
	
	public String[] getSimpleProperties() {
		return new String[]{
			"sequence"
				};
	}	
}
