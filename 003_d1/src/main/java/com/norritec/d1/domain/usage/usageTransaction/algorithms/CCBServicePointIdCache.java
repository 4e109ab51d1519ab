package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.support.context.ConnectionWorkWithResult;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.LoggedException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Application cache mapping an MDM service point id to its external id. A single shared instance
 * is registered with the context when created, so a context flush clears it.
 */
public class CCBServicePointIdCache implements ApplicationCache {
	private static final CCBServicePointIdCache INSTANCE = new CCBServicePointIdCache();
	private final ConcurrentMap<String, String> cache = new ConcurrentHashMap<String, String>();
	private FrameworkSession session = null;

	private CCBServicePointIdCache() {
		session = (FrameworkSession) SessionHolder.getSession();
		ContextHolder.getContext().registerCache(this);
	}

	/**
	 * Returns the name of the Cache which is CCBServicePointIdCache.
	 * 
	 * @return CCBServicePointIdCache
	 */
	public String getName() {
		return "CCBServicePointIdCache";
	}

	public static String getServicePointId(String mdmSpId) {
		return INSTANCE.getCachedSpId(mdmSpId);
	}

	/**
	 * This method checks within the cache to find the mapping of the given
	 * mdmSpId. If there is an entry in the cache it will be returned. If there
	 * isn't a mapping the retrieveExternalSPId method is called to retrieve the
	 * id and if exactly one is found it will be cached and returned. Otherwise
	 * null is returned.
	 * 
	 * @param mdmSpId
	 * @return String or null
	 */
	private String getCachedSpId(String mdmSpId) {
		// Only successful lookups are cached; ids with no match or several matches are queried
		// again on every call.
		String externalSpId = cache.get(mdmSpId);
		if (externalSpId == null) {
			ResultSet result = retrieveExternalSPId(mdmSpId);
			try {
				if (result != null) {
					// The result set is scrolled to the last row to count matches. Exactly one row
					// is cached and returned; zero or several rows return null.
					result.last();
					if (result.getRow() == 1) {
						result.first();
						externalSpId = result.getString("ID_VALUE");
						cache.put(mdmSpId, externalSpId);
					}
				}
			} catch (SQLException e) {
				// A SQL error is printed, and the method returns null for an id not already
				// cached.
				e.printStackTrace();
			}
		}
		return externalSpId;
	}

	/**
	 * This query will look for an id that is external indicated by the
	 * SP_ID_TYPE_FLG of "D1EI" in the D1_SP_IDENTIFIER table.
	 * 
	 * @param mdmSpId
	 * @return ResultSet
	 */
	private ResultSet retrieveExternalSPId(String mdmSpId) {
		// The service point id is bound as a parameter rather than concatenated into the SQL.
		String sqlString = "SELECT ID_VALUE FROM D1_SP_IDENTIFIER WHERE D1_SP_ID =?  AND SP_ID_TYPE_FLG = 'D1EI' ";

		return session
				.doWorkWithResult(new CCBServicePointIdCacheDBHelper(
						sqlString, mdmSpId));
	}

	public void flush() {
		// Clears the single shared map, so every later lookup queries the database again.
		INSTANCE.cache.clear();
	}

	// Inner class that executes the Sql
	private class CCBServicePointIdCacheDBHelper
			extends
			ConnectionWorkWithResult<ResultSet> {
		// Constructor
		public CCBServicePointIdCacheDBHelper(String sqlString, String mdmSpId) {
			this.sqlString = sqlString;
			this.mdmSpId = mdmSpId;
		}

		private String sqlString = null;
		private String mdmSpId = null;

		/**
		 * This method is called by the doWorkWithResult method and takes the
		 * sql made in the retrieveExternalSPId method and executes it using the
		 * mdmSpId to search on.
		 * 
		 */
		@Override
		public ResultSet execute(Connection connection) throws SQLException {
			PreparedStatement statement = null;
			try {

				// A scroll-insensitive, read-only result set allows the last() and first() calls
				// made by the caller.
				statement = connection.prepareStatement(sqlString,
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
				statement.setString(1, mdmSpId);
				CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
				rows.populate(statement.executeQuery());
				return rows;
			} finally {
				try {
					if (statement != null) {
						statement.close();
					}
				} catch (SQLException e) {
					// A failure while closing the statement is wrapped and rethrown as a
					// LoggedException.
					throw LoggedException.wrap("Error executing SQL ", e);
				}
			}
		}

	}

}
