/*
 * Clears the temporary measurement table and then refills it with one row per input item, sent as
 * a single JDBC batch. The delete runs in its own piece of session connection work with its own
 * statement. A second piece of work only prepares the insert statement and returns it; binding,
 * batching and closing it happen outside that callback. Items without their own measurement time
 * get one derived by stepping from the start time by the interval, so their timestamps depend on
 * list order.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ConnectionWorkWithResult;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.MeasurementDataTempInputData;
import com.norritec.d1.domain.installation.servicePoint.data.MeasurementTempInputData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public class InsertIntoMeasurementTemp_Impl extends GenericBusinessComponent
    implements InsertIntoMeasurementTemp {

  private static final Logger logger =
      LoggerFactory.getLogger(InsertIntoMeasurementTemp_Impl.class);

  /**
   * Bound into the condition column for any item that carries no condition of its own.
   */
  private static final BigDecimal REGULAR_CONDITION = new BigDecimal(500000);

  /**
   * Replaces the rows of D1_MSRMT_TMP with the given measurement data.
   * 
   * @param measurementTempInputData
   */
  @SuppressWarnings("resource")
  @Override
  public void processMeasurementTemporaryTableData(
      MeasurementTempInputData measurementTempInputData) {
    // Declared outside the try so the outer finally can close the insert statement; the delete
    // uses its own local statement.
    PreparedStatement ps = null;
    final FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    try {
      session.doWork(new ConnectionWork() {
        @Override
        public void execute(Connection connection) throws SQLException {
          // Runs before any insert, so afterwards the table holds only the rows from this call.
          String query = "DELETE FROM D1_MSRMT_TMP";
          PreparedStatement ps = null;
          try {
            // Obtain object holding a pre-processed SQL command
            ps = connection.prepareStatement(query);
            if (InsertIntoMeasurementTemp_Impl.this.notNull(ps)) {
              ps.execute();
            }
          } finally {
            try {
              if (InsertIntoMeasurementTemp_Impl.this.notNull(ps)) {
                ps.close();
                ps = null;
              }
            } catch (SQLException e) {
              throw LoggedException.wrap(InsertIntoMeasurementTemp_Impl.logger,
                  "Error Closing Prepared Statement ", e);
            }
          }
        }
      });

      List<MeasurementDataTempInputData> msrmtDataList =
          measurementTempInputData.getMeasurementDataTempInputDataList();
      DateTime startDateTime = measurementTempInputData.getStartDateTime();
      TimeInterval spi = measurementTempInputData.getSpi();

      // The prepared statement escapes the callback and is used after it returns, so closing it is
      // left to the outer finally.
      ps = session.doWorkWithResult(new ConnectionWorkWithResult<PreparedStatement>() {
        public PreparedStatement execute(Connection connection) throws SQLException {

          StringBuffer sb = new StringBuffer();

          sb.append("INSERT INTO D1_MSRMT_TMP ");
          sb.append("(MSRMT_DTTM, MSRMT_VAL, MSRMT_COND_FLG) VALUES (?,?, ?)");

          // Create a prepared statement
          return connection.prepareStatement(sb.toString());
        }
      });

      // Running timestamp carried across iterations: an item with its own time resets it, and
      // later items without one step forward from that point.
      DateTime dataTime = startDateTime;
      for (MeasurementDataTempInputData mDataItel : msrmtDataList) {
        DateTime msrmtDateTime = mDataItel.getMeasurementDateTime();
        // Example: start 10:00, interval 15 minutes, first two items with no time give 10:15 and
        // 10:30, so the first derived row is start plus one interval. If item 3 has 11:00, item 4
        // without a time gets 11:15.
        if (this.isNull(msrmtDateTime)) {
          if (isNull(dataTime) || isNull(spi)
              || spi.compareTo(TimeInterval.ZERO) == 0) {
            // Raised when there is no start time, no interval, or a zero interval to derive the
            // time from.
            addError(MessageRepository.startDateTimeAndSpiOrMeasurementDateTimeIsRequired());
          }
          dataTime = dataTime.add(spi);
        } else {
          dataTime = msrmtDateTime;
        }
        DateTime.bindToSQL(ps, 1, dataTime);
        // The value is read from every item, unlike the time and condition, which have fallbacks.
        ps.setBigDecimal(2, mDataItel.getMeasurementValue().toBigDecimal());
        if (this.notNull(mDataItel.getMeasurementCondition())) {
          ps.setString(3, mDataItel.getMeasurementCondition());
        } else {
          ps.setBigDecimal(3, REGULAR_CONDITION);
        }
        // Rows are only queued here; with an empty list nothing is queued and the table stays
        // empty after the delete.
        ps.addBatch();
      }
      if (this.notNull(ps)) {
        ps.executeBatch();
      }
    } catch (SQLException sqle) {
      // Wraps and logs SQL failures from the delete, the prepare and the batch alike.
      throw LoggedException.wrap(logger, "Error executing SQL ", sqle);
    } finally {
      try {
        if (notNull(ps)) {
          ps.close();
          ps = null;
        }
      } catch (SQLException e) {
        throw LoggedException.wrap(logger, "Error Closing Prepared Statement ", e);
      }
    }
  }

}
