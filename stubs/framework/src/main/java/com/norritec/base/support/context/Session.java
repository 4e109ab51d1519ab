// Stand-in for the application framework's session: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.shared.common.ServerMessage;

/** The session the current thread works in. */
public interface Session {

  /** A new instance of the business component {@code type}: its implementation {@code type_Impl}. */
  <T> T getBusinessComponent(Class<T> type);

  /** A new, empty data transfer object of the entity {@code type}: its class {@code type_DTO}. */
  <T> DataTransferObject<T> createDTO(Class<T> type);

  /** The context of the request this session serves. */
  RequestContext getRequestContext();

  /** The date-time the session's work counts as done at. */
  DateTime getProcessDateTime();

  <T> Query<T> createQuery(String queryText, String name);

  PreparedStatement createPreparedStatement(String sql, String name);

  PreparedStatement createPreparedStatement(String sql);

  /** Ends the current work with the error. */
  void addError(ServerMessage message);

  /** True when warnings were raised in the session. */
  boolean hasWarnings();

  /** Commits the session's work. */
  void commit();

  /** True when the session serves an online user rather than a batch run. */
  boolean isOnlineConnection();
}
