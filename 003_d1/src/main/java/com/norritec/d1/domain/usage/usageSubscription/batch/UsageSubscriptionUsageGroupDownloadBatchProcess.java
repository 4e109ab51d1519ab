/*
 * Rebuilds usage-group download rows for usage subscriptions in a threaded batch. Each thread
 * walks a range of subscription ids, limited to ACTIVE subscriptions unless the initial-load
 * parameter is Y. For each subscription it reads the newest stored D1_US_USG_GRP_DL row, asks
 * DetermineSubscriptionUsageGroup for the groups from a derived start date up to the process date,
 * and writes them through JDBC batches. The worker fields latestEffUsUsageGroup and
 * latestEffUsUsageGroupDttm are set by getUsgSubUsgGrpStartDate and read by the inner helper's
 * execute, so the start date must be computed before the helper runs for the same subscription.
 */
package com.norritec.d1.domain.usage.usageSubscription.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.DetermineSubscriptionUsageGroup;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

public class UsageSubscriptionUsageGroupDownloadBatchProcess extends UsageSubscriptionUsageGroupDownloadBatchProcess_Gen {
	
	public Class<UsageSubscriptionUsageGroupDownloadBatchProcessWorker> getThreadWorkerClass() {
		return UsageSubscriptionUsageGroupDownloadBatchProcessWorker.class;
	}

	public static class UsageSubscriptionUsageGroupDownloadBatchProcessWorker extends
	UsageSubscriptionUsageGroupDownloadBatchProcessWorker_Gen {
		
		/**
		 * Holds the initial-load parameter upper-cased, so the later "Y".equals checks also match
		 * a lower-case y; null when the parameter is absent.
		 */
		private String initialLoad = null;
		/**
		 * Group code and start of the newest stored download row for the subscription being
		 * processed, or null when it has none; set per subscription by getUsgSubUsgGrpStartDate
		 * and read by the helper's execute.
		 */
		private String latestEffUsUsageGroup = null;
		private DateTime latestEffUsUsageGroupDttm = null;
		/**
		 * JDBC batch size from the Hibernate settings; a pending insert or update batch is sent
		 * once its count reaches this value. A value of 0 never matches, so all rows wait for the
		 * flush after the loop.
		 */
		private int allowedBatchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory())
				.getSettings().getJdbcBatchSize();
	
		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			
			JobParameters parameters = getParameters();
			initialLoad = notNull(parameters.getInitialLoad()) ? parameters.getInitialLoad().toUpperCase() : null;
			// Only Y or N is accepted, in any case; anything else, including a missing value,
			// records an invalid-parameter error before the superclass initialization runs.
			if(!"Y".equalsIgnoreCase(initialLoad) && !"N".equalsIgnoreCase(initialLoad)){
				addError(MessageRepository.invalidInitialLoadBatchParameter());
			}
			super.initializeThreadWork(initializationPreviouslySuccessful);
			  // Starts the thread's result-row iteration keyed by UsageSubscription_Id.
			  startResultRowQueryIteratorForThread(UsageSubscription_Id.class);
		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		/**
		 * Nothing per thread needs releasing here; each helper closes its own statements.
		 */
		@Override
		public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
		}

		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
			 // Selects subscription ids in the thread's inclusive id range, ordered by id. With N
			 // the status clause limits rows to ACTIVE subscriptions, while Y takes every status.
			 // The clause and its binding test the same condition, so the parameter is bound only
			 // when the clause exists.
			 StringBuilder usQuery = new StringBuilder();
			 usQuery.append(" from UsageSubscription US");
			 usQuery.append(" where US.id between :lowId and :highId ");
			 if(initialLoad.equalsIgnoreCase("N")){
				 usQuery.append(" and US.status = :statusCondition  ");
			 }
			 Query query = createQuery(usQuery.toString(), this.getClass().getName());
			 query.bindId("lowId",lowId);
			 query.bindId("highId",highId);
			 if(initialLoad.equalsIgnoreCase("N")){
				 query.bindStringProperty("statusCondition",UsageSubscription.properties.status ,UsStatusConditionLookup.constants.ACTIVE.getConstantName());
			 }
			 query.addResult("usId", "US.id");
			 query.orderBy("usId");
			 return query.iterate();  
		}

		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			// Each work unit carries one subscription id taken from the usId result column.
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("usId", UsageSubscription.class));
			return unit;
		}


		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			
			UsageSubscription_Id usageSubscriptionId =  (UsageSubscription_Id)unit.getPrimaryId();
			UsageSubscription usageSubscription = (UsageSubscription)usageSubscriptionId.getEntity();
			
			// An id whose entity no longer resolves is skipped and still reported as processed.
			if(isNull(usageSubscription)){
				return true;
			}
			
			// Call the routine to determine the usage group.
			DetermineSubscriptionUsageGroup detUsgSubUsgGrp = DetermineSubscriptionUsageGroup.Factory.newInstance();
			detUsgSubUsgGrp.setUsgeSubscriptionId(usageSubscriptionId.getIdValue());
			// getUsgSubUsgGrpStartDate also refreshes the latest-row fields that the helper reads,
			// so it must run here, before doWork.
			detUsgSubUsgGrp.setUsagePeriodStartDateTime(getUsgSubUsgGrpStartDate(usageSubscription));
			detUsgSubUsgGrp.setUsagePeriodEndDateTime(getProcessDateTime());
			List<UsageSubscriptionUsageGroupList> usgSubUsgGrpList = detUsgSubUsgGrp.determineUsageGroup();
			
			// A null or empty group list writes nothing; otherwise the helper runs on the
			// session's JDBC connection.
			if(notNull(usgSubUsgGrpList) && !usgSubUsgGrpList.isEmpty()){
				FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
				session.doWork(new UsageSubscriptionUsageGroupDownloadDBHelper(usageSubscription, usgSubUsgGrpList , initialLoad));
			}
			return true;
		}
		
		/**
		 * This method returns the starting date for determine usage group.
		 * @param usageSubscrip
		 * @return
		 */
		public DateTime getUsgSubUsgGrpStartDate(UsageSubscription usageSubscrip){
			DateTime startDateTime = null;
			SQLResultRow resultRow = retrieveLatestEffectiveUsUsageGroupDownload(usageSubscrip);
			if(notNull(resultRow)){
				latestEffUsUsageGroup = resultRow.getString("USG_GRP_CD");
				latestEffUsUsageGroupDttm = resultRow.getDateTime("EFF_START_DTTM");
			}else{
				// Do not carry over the values of a previously processed subscription
				latestEffUsUsageGroup = null;
				latestEffUsUsageGroupDttm = null;
			}
			
			// Example: with N and a stored newest row of group A starting at T0, the routine
			// starts from T0; with Y, or with no stored row, it starts from the subscription's own
			// start date.
			if("Y".equals(initialLoad) || isNull(latestEffUsUsageGroup)){
				startDateTime = usageSubscrip.getStartDateTime();
			}else{
				startDateTime = latestEffUsUsageGroupDttm;
			}
			return startDateTime;
		}
		
		/**
		 * This method will insert / update the records to UsageSubscriptionUsageGroupDownload table. 
		 * 
		 *
		 */
		private class UsageSubscriptionUsageGroupDownloadDBHelper extends ConnectionWork {
			
			/**
			 * Inputs for one subscription; the latest stored row comes from the enclosing worker's
			 * fields instead.
			 */
			List<UsageSubscriptionUsageGroupList> usgSubUsgGrpList = null;
			UsageSubscription usageSubscription = null;
			String initialLoad = null;
			
			/**
			 * This is a constructor which takes three input UsageSubscription, usgSubUsgGrpList, initialLoad
			 * @param usageSubscription
			 * @param usgSubUsgGrpList
			 * @param initialLoad
			 */
			public UsageSubscriptionUsageGroupDownloadDBHelper(UsageSubscription usageSubscription, 
					List<UsageSubscriptionUsageGroupList> usgSubUsgGrpList , String initialLoad){
				this.usageSubscription = usageSubscription;
				this.usgSubUsgGrpList = usgSubUsgGrpList;
				this.initialLoad = initialLoad;
			}

			/**
			 * This is a implemented execute method which do the insert/update to db
			 */
			public void execute(Connection connection) throws SQLException {
				
				boolean isInsert = false;
				boolean isUpdate = false;
				// Once the stored latest row has been closed, initialUpdate stays true for the
				// rest of the list, so every later group is inserted; isInsert and isUpdate are
				// reset each iteration.
				boolean initialUpdate = false;
				java.sql.PreparedStatement insertStatement = null;
				java.sql.PreparedStatement updateStatement = null;
				int insertBatchSize = 0;
				int updateBatchSize = 0;
				
				//Insert Query
				StringBuilder insertQuery = new StringBuilder();
				insertQuery.append("INSERT  INTO D1_US_USG_GRP_DL (US_ID, EFF_START_DTTM, ");
				insertQuery.append("EFF_END_DTTM, USG_GRP_CD, VERSION) ");
				insertQuery.append("VALUES(?, ?, ?, ?, ?)");
				
				//Update Query
				StringBuilder updateQuery = new StringBuilder();
				// With Y the row is matched by subscription and start, and it gets a new end and
				// group code. With N the stored latest row is also matched by its group code, and
				// only its end changes. Both forms increment VERSION.
				if("Y".equals(initialLoad)){
					updateQuery.append("UPDATE D1_US_USG_GRP_DL ");
					updateQuery.append("SET EFF_END_DTTM = ?, USG_GRP_CD = ?, VERSION = (VERSION+1) ");
					updateQuery.append("WHERE US_ID=? AND EFF_START_DTTM=?");
				}else{
					updateQuery.append("UPDATE D1_US_USG_GRP_DL ");
					updateQuery.append("SET EFF_END_DTTM = ?, VERSION = (VERSION+1) ");
					updateQuery.append("WHERE US_ID=? AND EFF_START_DTTM=? AND USG_GRP_CD = ?");
				}
				try{
					insertStatement = connection.prepareStatement(insertQuery.toString());
					updateStatement = connection.prepareStatement(updateQuery.toString());
					
					DateTime updEffStartDttm = null;
					DateTime updEffEndDttm = null;
					String updUsageGroup = null;
					UsageSubscriptionUsageGroupList usgSubUsgGrp = null;
					for(int ugIndex = 0 ; ugIndex < usgSubUsgGrpList.size() ; ugIndex++ ){
						usgSubUsgGrp = usgSubUsgGrpList.get(ugIndex);
						
						String usageGroupcode = usgSubUsgGrp.getUsageGroup().getIdValue();
						
						if("Y".equals(initialLoad)){
							// Initial load: a group whose subscription and start already have a
							// download row is updated; otherwise it is inserted.
							UsageSubscriptionUsageGroupDownload_Id usUsgGrpDlId = new UsageSubscriptionUsageGroupDownload_Id(usageSubscription.getId().getIdValue(), usgSubUsgGrp.getStartDateTime());
							UsageSubscriptionUsageGroupDownload usUsageGroupDl = (UsageSubscriptionUsageGroupDownload)usUsgGrpDlId.getEntity();
							if(isNull(usUsageGroupDl)){
								isInsert = true;
							}else{
								isUpdate = true;
							}
							// Only the last group of the list may have its end cleared, and this
							// must happen before its values are bound below.
							if(ugIndex == (usgSubUsgGrpList.size() - 1)){
								clearExpirationDate(usgSubUsgGrp);
							}
						}else if(isNull(latestEffUsUsageGroup) || initialUpdate){
							isInsert = true;
							if(ugIndex == (usgSubUsgGrpList.size() - 1)){
								clearExpirationDate(usgSubUsgGrp);
							}
						}else if(!latestEffUsUsageGroup.equals(usageGroupcode)){
							isInsert = true;
							isUpdate = true;
							initialUpdate = true;
							updUsageGroup = latestEffUsUsageGroup;
							updEffStartDttm = latestEffUsUsageGroupDttm;
							updEffEndDttm = usgSubUsgGrp.getStartDateTime();

							if(ugIndex == (usgSubUsgGrpList.size() - 1)){
								clearExpirationDate(usgSubUsgGrp);
							}
						}
						
						if(isUpdate){
							if("Y".equals(initialLoad)){
								DateTime.bindToSQL(updateStatement, 1,  usgSubUsgGrp.getEndDateTime());
								updateStatement.setString(2, usageGroupcode);
								updateStatement.setString(3, usageSubscription.getId().getIdValue());
								DateTime.bindToSQL(updateStatement, 4, usgSubUsgGrp.getStartDateTime());
							}else{
								DateTime.bindToSQL(updateStatement, 1,  updEffEndDttm);
								updateStatement.setString(2, usageSubscription.getId().getIdValue());
								DateTime.bindToSQL(updateStatement, 3, updEffStartDttm);
								updateStatement.setString(4,updUsageGroup);
							}
							updateStatement.addBatch();
							updateBatchSize = updateBatchSize + 1;
							// Sends pending updates when they reach the batch size and restarts
							// the count; with size 50, rows 50 and 100 each trigger a send.
							if (updateBatchSize == allowedBatchSize){
								updateStatement.executeBatch();
								updateStatement.clearBatch();
								updateBatchSize = 0;
							}
						}
						
						if(isInsert){
							insertStatement.setString(1, usageSubscription.getId().getIdValue());
							DateTime.bindToSQL(insertStatement, 2, usgSubUsgGrp.getStartDateTime());
							DateTime.bindToSQL(insertStatement, 3, usgSubUsgGrp.getEndDateTime());
							insertStatement.setString(4, usageGroupcode);
							// New rows always start at VERSION 1.
							insertStatement.setInt(5, 1);
							insertStatement.addBatch();
							insertBatchSize = insertBatchSize + 1;
							if (insertBatchSize == allowedBatchSize){
								insertStatement.executeBatch();
								insertStatement.clearBatch();
								insertBatchSize = 0;
							}
						}
						isInsert = false;
						isUpdate = false;
					}
					
					// Flushes any remainder below the batch size; here updates are sent before
					// inserts.
					if(updateBatchSize != 0){
						updateStatement.executeBatch();
						updateStatement.clearBatch();
					}
					if(insertBatchSize != 0){
						insertStatement.executeBatch();
						insertStatement.clearBatch();
					}
				}finally {
					// Both statements are closed even when a batch fails, and the SQLException
					// still propagates.
					if(insertStatement !=null){
						insertStatement.close();
						insertStatement = null;
					}
					if(updateStatement !=null){
						updateStatement.close();
						updateStatement = null;
					}
				}
			}
			
			/**
			 * Clears the end date of the last effective usage group when the subscription is active without
			 * an end date, or when the subscription ends after the usage group.
			 * @param lastEffectiveUG
			 */
			public void clearExpirationDate(UsageSubscriptionUsageGroupList lastEffectiveUG){
				String usSatus = usageSubscription.getStatus().trim();
				DateTime usEndDateTime = usageSubscription.getEndDateTime();
				DateTime ugEndDateTime = lastEffectiveUG.getEndDateTime();
						// The status is trimmed before it is compared with the ACTIVE constant
						// name. The change is made on the list element itself, so the later binds
						// of getEndDateTime see null.
						if(UsStatusConditionLookup.constants.ACTIVE.getConstantName().equals(usSatus) && isNull(usEndDateTime)){
							lastEffectiveUG.setEndDateTime(null);	
						}else if(notNull(usEndDateTime) && notNull(ugEndDateTime) && usEndDateTime.isAfter(lastEffectiveUG.getEndDateTime())){
							lastEffectiveUG.setEndDateTime(null);
						}
			}
		}
		
		/**
		 * This method will retrieve the latest effective usage group from UsageSubscriptionUsageGroupDownload
		 * @param usageSubscription
		 * @return
		 */
		private SQLResultRow retrieveLatestEffectiveUsUsageGroupDownload(UsageSubscription usageSubscription){
			StringBuilder hqlQuery = new StringBuilder();
			hqlQuery.append("SELECT USG_GRP_CD, EFF_START_DTTM  ");
			hqlQuery.append("FROM D1_US_USG_GRP_DL  ");
			hqlQuery.append("WHERE US_ID = :usId ");
			// The subquery picks the newest start for the subscription, so only rows at that start
			// are returned and firstRow takes the first; the caller treats a null row as no stored
			// download.
			hqlQuery.append("AND EFF_START_DTTM = (SELECT MAX(EFF_START_DTTM) FROM D1_US_USG_GRP_DL WHERE US_ID = :usId)");
			PreparedStatement statement = createPreparedStatement(hqlQuery.toString(), this.getClass().getName());
			statement.bindEntity("usId", usageSubscription);
			return (SQLResultRow) statement.firstRow();
		}
	}
}
